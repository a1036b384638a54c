package com.green.watercamera.main;

import com.blankj.utilcode.util.GsonUtils;
import com.green.watercamera.bean.CountryEntity;
import com.green.watercamera.bean.CountryNumBean;
import com.green.watercamera.bean.CountrySectionEntity;
import com.green.watercamera.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds the calling-code list from the country table (Constants.JSON).
 */
public class DataManager {
    private static final DataManager instance = new DataManager();

    public static DataManager getInstance() {
        return instance;
    }

    /**
     * Countries whose name (Chinese, English or its pinyin) or code contains keyword, grouped under
     * their index letter (pinyin_first in Chinese, eng_first otherwise), letters in A-Z order.
     */
    public List<CountryEntity> generateSearchList(String keyword, boolean isChinese) {
        List<CountryNumBean> countries = GsonUtils.fromJson(Constants.JSON, GsonUtils.getListType(CountryNumBean.class));
        String kw = keyword.trim().toLowerCase(Locale.ROOT);
        Map<String, List<CountryEntity>> sections = new TreeMap<>();
        for (CountryNumBean c : countries) {
            if (!kw.isEmpty() && !(c.chinese_name + "|" + c.english_name + "|" + PinyinUtils.ccs2Pinyin(c.chinese_name)
                    + "|" + c.phone_code + "|" + c.country_code).toLowerCase(Locale.ROOT).contains(kw)) {
                continue;
            }
            String letter = isChinese ? c.pinyin_first : c.eng_first;
            List<CountryEntity> rows = sections.get(letter);
            if (rows == null) {
                rows = new ArrayList<>();
                sections.put(letter, rows);
            }
            rows.add(new CountryEntity(new CountrySectionEntity(isChinese ? c.chinese_name : c.english_name, c.phone_code)));
        }
        List<CountryEntity> list = new ArrayList<>();
        for (Map.Entry<String, List<CountryEntity>> section : sections.entrySet()) {
            list.add(new CountryEntity(true, section.getKey()));
            list.addAll(section.getValue());
        }
        return list;
    }
}

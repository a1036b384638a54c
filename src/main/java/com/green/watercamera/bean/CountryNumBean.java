/*
 * Holds one country's names, dialing code and index letters; extending LitePalSupport lets LitePal
 * persist it as a table row, while the annotated fields bind to JSON keys of the same names.
 */
package com.green.watercamera.bean;

import com.google.gson.annotations.SerializedName;

import org.litepal.crud.LitePalSupport;

/**
 * 作用：国家电话号码类
 */
public class CountryNumBean extends LitePalSupport {
    @SerializedName("english_name")
    public String english_name;
    @SerializedName("chinese_name")
    public String chinese_name;
    @SerializedName("country_code")
    public String country_code;
    @SerializedName("phone_code")
    public String phone_code;
    public String eng_first;
    public String pinyin_first;
    /**
     * Renders every field inside a JSON-shaped string; a null field prints as the quoted text
     * null.
     */
    @Override
    public String toString() {
        return "{" +
                "\"CountryNumBean\": {" +
                "\"english_name\": \"" + english_name + "\"" +
                ", \"chinese_name\": \"" + chinese_name + "\"" +
                ", \"country_code\": \"" + country_code + "\"" +
                ", \"phone_code\": \"" + phone_code + "\"" +
                ", \"eng_first\": \"" + eng_first + "\"" +
                ", \"pinyin_first\": \"" + pinyin_first + "\"" +
                "}}";
    }
}

/*
 * Lets the user pick a country from a searchable, sectioned list and returns the chosen entry's
 * globalNum to the caller through the activity result. Every change to the search text, and the
 * first load with an empty keyword, runs DataManager's search on a background thread. The result
 * is shown only if it still matches the box's current text. Each accepted result rebuilds indexMap
 * from its header rows, so side-bar touches can scroll to the matching section. When the target
 * row lies below the visible rows, the scroll takes two steps, linked through mShouldScroll and
 * mToPosition.
 */
package com.green.watercamera.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.green.watercamera.R;
import com.green.watercamera.adapter.SelectCountryAdapter;
import com.green.watercamera.bean.CountryEntity;
import com.green.watercamera.bean.CountrySectionEntity;
import com.green.watercamera.databinding.ActivitySelectCountryBinding;
import com.jlertele.sidebar.SideBarView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCountryActivity extends BaseActivity implements SideBarView.OnSideBarListener, TextWatcher {

    private ActivitySelectCountryBinding binding;
    /**
     * Side-bar labels: a localized "commonly used" entry first, then the letter set for the system
     * language; built once in initialSortList.
     */
    private final List<String> letterList = new ArrayList<>();
    private SelectCountryAdapter mAdapter;
    private final List<CountryEntity> mList = new ArrayList<>();
    /**
     * Maps a section header's text to its index in the adapter's data list; rebuilt on every
     * accepted search result.
     */
    private final Map<String, Integer> indexMap = new HashMap<>();
    /**
     * Pending second step of a scroll: set when the target is below the last visible row, consumed
     * by the next scroll-state change.
     */
    private boolean mShouldScroll = false;
    private int mToPosition = 0;
    private boolean isChinese = false;

    private final String[] letterEngArrays = {"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "Y", "Z"};

    private final String[] letterChnArrays = {"A", "B", "C", "D", "E", "F", "G", "H", "J", "K", "L", "M", "N",
            "P", "Q", "R", "S", "T", "W", "X", "Y", "Z"};


    @Override
    protected void process(Bundle savedState) {
        // An empty keyword loads the full list; onSuccess accepts it because the search box is
        // still empty at that point.
        generateAndSetData("");
    }

    /**
     * The running size of items equals the number of rows before each header, which is that
     * header's adapter position because the same list is passed to setNewData. For example, with
     * rows [header "A", country, country, header "B"], "B" maps to 3.
     */
    private void initSideBarIndex(List<CountryEntity> datas) {
        indexMap.clear();
        List<String> items = new ArrayList<>();
        for (CountryEntity data : datas) {
            if (data.isHeader) {
                indexMap.put(data.header, items.size());
                items.add(data.header);
            } else {
                items.add(data.t.name);
            }
        }
    }

    @Override
    protected void initPageViewListener() {
        binding.ivBack.setOnClickListener(view -> finish());
        binding.ivClear.setOnClickListener(view -> binding.etSearch.setText(""));
        // Completes the two-step jump: after the first smoothScrollToPosition changes the scroll
        // state, smoothMoveToPosition runs again with the target now near or in view.
        binding.rvSelectCountry.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(binding.rvSelectCountry, mToPosition);
                }
            }
        });
        // Relies on initPageView having already created mAdapter; a row click and a click on its
        // llRoot child both go to the same handler.
        mAdapter.setOnItemClickListener((adapter, view, position) -> fetchClickEvent(position));
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.llRoot) {
                fetchClickEvent(position);
            }
        });
        binding.etSearch.addTextChangedListener(this);
    }

    /**
     * Header rows and rows without a country are ignored, so only real country rows end the
     * screen.
     */
    private void fetchClickEvent(int position) {
        CountryEntity entity = mAdapter.getData().get(position);
        if (entity.isHeader) {
            return;
        }
        CountrySectionEntity dt = entity.t;
        if (dt == null) {
            return;
        }
        setResultData(dt);
    }

    /**
     * Finishes right after setting RESULT_OK, so the caller receives globalNum in
     * onActivityResult.
     */
    private void setResultData(CountrySectionEntity dt) {
        Intent intent = new Intent();
        intent.putExtra("globalNum", dt.globalNum);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 滚动RecyclerView到指定位置
     */
    private void smoothMoveToPosition(RecyclerView recyclerView, int position) {
        // Layout positions of the first and last attached children; these calls assume the list
        // has at least one child laid out.
        int firstItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(0));
        int lastItem = recyclerView.getChildLayoutPosition(recyclerView.getChildAt(recyclerView.getChildCount() - 1));
        if (position < firstItem) {//如果跳转位置在第一个可见项之前，则smoothScrollToPosition可以直接跳转，
            recyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {//如果要跳转的位置在第一个可见项之后，且在最后一个可见项之前，
            // 我们就smoothScrollBy来滚动到指定位置
            int movePosition = position - firstItem;
            // The target's child index is its offset from the first visible row. For example,
            // firstItem 10 and position 13 give child 3, and scrolling by that child's top brings
            // it to the top edge.
            if (movePosition >= 0 && movePosition < recyclerView.getChildCount()) {
                int top = recyclerView.getChildAt(movePosition).getTop();
                recyclerView.smoothScrollBy(0, top);
            }
        } else {//如果要跳转的位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged控制再次调用当前方法，从而实现两次滚动达到跳转位置
            recyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    @Override
    protected void initPageView() {
        // Needs binding from loadLayout; the adapter is created over mList, which later searches
        // replace through setNewData.
        initialSortList();
        binding.rvSelectCountry.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectCountryAdapter(R.layout.select_country_item_default_layout, R.layout.select_country_item_title_layout, mList);
        binding.rvSelectCountry.setAdapter(mAdapter);
    }

    private void initialSortList() {
        letterList.add(getString(R.string.commonly_used));
        // Only a "zh" system language selects the Chinese letter set; every other language gets
        // the English one, and isChinese is later read by the background search.
        if (StringUtils.equals("zh", LanguageUtils.getSystemLanguage().getLanguage())) {
            isChinese = true;
            letterList.addAll(Arrays.asList(letterChnArrays));
        } else {
            isChinese = false;
            letterList.addAll(Arrays.asList(letterEngArrays));
        }

        binding.sideBar.setLetters(letterList);
        binding.sideBar.setSideBarListener(this);
    }

    @Override
    protected void loadLayout() {
        binding = ActivitySelectCountryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void onSideSelected(SideBarView sideBarView, int index, float relativeY, String label) {
        // Labels without an entry in indexMap, such as the "commonly used" label when no header
        // has that text, do not scroll, but the hint is still shown.
        scrollPosition(label);
        binding.sideHint.setText(label);
        binding.sideHint.setVisibility(View.VISIBLE);
    }

    private void scrollPosition(String label) {
        Integer position = indexMap.get(label);
        if (position != null) {
            smoothMoveToPosition(binding.rvSelectCountry, position);
        }
    }

    @Override
    public void onSideTouchState(SideBarView sideBarView, boolean isStart) {
        // The hint stays visible while the finger is down and hides when the touch ends.
        if (!isStart) {
            binding.sideHint.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // just ignore
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // just ignore
    }

    @Override
    public void afterTextChanged(Editable s) {
        String kw = s.toString();
        // The clear button appears only while there is text to clear.
        binding.ivClear.setVisibility(StringUtils.isEmpty(kw) ? View.GONE : View.VISIBLE);
        // Each keystroke starts a background search; results may arrive out of order, and only
        // the one for the current text is shown.
        generateAndSetData(StringUtils.null2Length0(kw));
    }

    /**
     * 生成数据并设置到适配器
     */
    private void generateAndSetData(final String keywords){
        // The search runs on a cached thread pool; onSuccess is delivered back to the main thread
        // by ThreadUtils, where it touches the views and the adapter.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<List<CountryEntity>>() {
            @Override
            public List<CountryEntity> doInBackground() {
                return DataManager.getInstance().generateSearchList(keywords, isChinese);
            }

            @Override
            public void onSuccess(List<CountryEntity> result) {
                // Drops stale results. For example, typing "ab" quickly starts "a" and "ab"; if
                // "a" finishes last, it no longer equals the box text and is ignored.
                if (!StringUtils.equals(keywords, binding.etSearch.getText().toString())) {
                    return;
                }
                // The index is rebuilt from the same list before the adapter gets it, so side-bar
                // positions match the rows on screen.
                initSideBarIndex(result);
                mAdapter.setNewData(result);
            }
        });
    }

}

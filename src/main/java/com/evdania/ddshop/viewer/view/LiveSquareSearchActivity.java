/*
 * Runs a live-square search screen with a keyword box, saved search history, three dropdown
 * filters (live status, platform, live type) and a hosted LiveSquareFragment that shows the
 * results. initViews puts the screen in its history state, attaches or reuses the fragment, seeds
 * the fixed status and type options and requests the platform list, and initListeners wires the
 * controls. Searches from the button, the keyboard search action or a history tag all go through
 * performSearch, which saves the keyword, switches to the result bar and passes plate, liveStatus,
 * ziyingType and keyword to the fragment. Filter picks change those shared fields and call
 * updateFilterLabels(true), which refreshes the labels and runs the search again. All three
 * filters share one panel, middleFlLayout, whose tag (1, 2 or 3) records which list it is showing.
 */
package com.evdania.ddshop.viewer.view;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.viewer.LiveSquarePlatformBean;
import com.evdania.ddshop.databinding.LivesquareSearchActivityBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.viewer.adapter.LiveSquareSelectRvAdapter;
import com.evdania.ddshop.viewer.fragment.LiveSquareFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import history.SearchHistoryHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ui.dialog.AlertDialogBuilder;

public class LiveSquareSearchActivity extends BaseBindingActivity {

    /**
     * Created in the constructor so it exists before initViews; after recreation initViews swaps
     * it for the instance the FragmentManager restored.
     */
    public LiveSquareFragment         fragment;

    // 平台过滤数据
    public List<LiveSquarePlatformBean> statusList   = new ArrayList<>();
    /**
     * Replaced as a whole by fetchPlatforms on success and empty until then, so a platform filter
     * tap before loading starts a fetch instead of opening the panel.
     */
    public List<LiveSquarePlatformBean> platformList = new ArrayList<>();
    public List<LiveSquarePlatformBean> ziyingList   = new ArrayList<>();

    /**
     * Index of the selected entry in each list, with -1 meaning none; statusIndex starts at 0 to
     * match the first status option, which initPlatformData marks selected, and the starting
     * liveStatus.
     */
    public int statusIndex  = 0;
    public int platformIndex = -1;
    public int ziyingIndex  = -1;
    /**
     * Sent as live_type and to every search; the status panel keeps it in step with statusIndex.
     */
    public String liveStatus = "live_progress";

    /**
     * Null until a type is picked and "" once a pick is undone; plate "" means no platform filter.
     */
    public String ziyingType;
    public String plate      = "";

    /**
     * Last searched keyword; still null when initViews builds the fragment arguments.
     */
    public String keyword;

    /**
     * Reused buffer of history children, rebuilt on every render; inflater is set only by
     * renderHistory, so the collapsed and expanded views need renderHistory to have run first.
     */
    public List<View> views = new ArrayList<>();
    public LayoutInflater inflater;
    public LivesquareSearchActivityBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.livesquare_search_activity;
    }

    public LiveSquareSearchActivity() {
        fragment = new LiveSquareFragment();
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding = (LivesquareSearchActivityBinding) dataBinding;
        overridePendingTransition(R.anim.fade_out,R.anim.fade_in);
        binding.etSearchKeyword.requestFocus();

        // getDimensionPixelSize already returns pixels, so the size is applied with
        // COMPLEX_UNIT_PX; big-size mode uses sp_15, otherwise sp_11.
        if (CommonUtils.isBigSizeMode()) {
            binding.tvLiveSquareSearchResultKeyword.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.sp_15));
        } else {
            binding.tvLiveSquareSearchResultKeyword.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getResources().getDimensionPixelSize(R.dimen.sp_11));
        }

        // 初始化状态
        binding.llSearchNormal.setVisibility(View.VISIBLE);
        binding.llSearchResult.setVisibility(View.GONE);
        loadHistory();

        // Initial fragment arguments: keyword null, type null, status "live_progress", plate "".
        Bundle bundle = new Bundle();
        bundle.putString("keywords", keyword);
        bundle.putString("is_ziying", ziyingType);
        bundle.putString("live_type", liveStatus);
        bundle.putString("plate", plate);
        fragment.setArguments(bundle);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // After recreation the restored fragment already sits in the container, so it is reused
        // rather than adding a second one; the arguments set above then stay on the unused new
        // instance.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (restored instanceof LiveSquareFragment) {
            fragment = (LiveSquareFragment) restored;
        } else {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }

        binding.btnSearch.setMSolid(CommonUtils.getMainColor());

        // Must run before any updateFilterLabels call, since statusIndex 0 indexes statusList and
        // fetchPlatforms refreshes the labels when it finishes.
        initPlatformData();
        fetchPlatforms();
    }

    @Override
    public void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        binding.title2CloseImg.setOnClickListener(this::onCloseClicked);
        binding.ivClearKeyword.setOnClickListener(this::clearKeyword);
        binding.ivClearHistory.setOnClickListener(this::showClearHistoryDialog);
        binding.btnSearch.setOnClickListener(this::onSearchClick);
        // Tapping the collapsed result bar returns to editing through expandSearchBar.
        binding.searchResultBar.setOnClickListener(this::expandSearchBar);
        binding.etSearchKeyword.setOnEditorActionListener(this::onEditorAction);
        binding.ivClearSearch.setOnClickListener(this::clearInputClick);
        binding.tvLiveSquareSearchResultKeyword.setOnClickListener(this::clearAndSearch);

        binding.filterStatusLayout.setOnClickListener(this::onStatusFilterClick);
        binding.filterPlatformLayout.setOnClickListener(this::onPlatformFilterClick);
        binding.filterTypeLayout.setOnClickListener(this::onTypeFilterClick);
        binding.middleFlLayout.setOnClickListener(this::hideFilterPanel);
    }

    // ---- 点击回调 ----

    private void onBackClicked(View v) {
        hideKeyboard();
        finish();
    }

    private void onCloseClicked(View v) {
        hideKeyboard();
        finish();
    }

    /**
     * Empties the box only; the last search and its results stay as they are.
     */
    private void clearKeyword(View v) {
        keyword = "";
        binding.etSearchKeyword.setText(keyword);
    }

    /**
     * Not cancelable, so only the two buttons close it, and only the positive one clears.
     */
    private void showClearHistoryDialog(View v) {
        new AlertDialogBuilder(this)
                .builder()
                .setCancelable(false)
                .setMsg("您确定要清空历史记录吗？")
                .setPositiveButton("确定", view -> clearHistory(view))
                .setNegativeButton("取消", view -> {})
                .show();
    }

    private void clearHistory(View v) {
        // Same storage key as loadHistory and performSearch use.
        SearchHistoryHelper.clearHistory(LiveSquareSearchActivity.this, "search_history_livesquare");
        binding.llSearchHistory.setVisibility(View.GONE);
        binding.llNoHistory.setVisibility(View.VISIBLE);
    }

    private void onSearchClick(View v) {
        performSearch();
    }

    private void expandSearchBar(View v) {
        binding.llSearchNormal.setVisibility(View.VISIBLE);
        binding.llSearchResult.setVisibility(View.GONE);
        binding.etSearchKeyword.requestFocus();
        // The text is set before this returns, so the cursor is moved to the end without waiting
        // for the keyboard.
        showKeyboardDelayed();
        binding.etSearchKeyword.setSelection(binding.etSearchKeyword.getText().length());
        loadHistory();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Routes the keyboard search action through the button so both paths run performSearch;
        // returning true consumes the action.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.btnSearch.performClick();
            return true;
        }
        return false;
    }

    private void clearInputClick(View v) {
        // Clearing and then clicking the result bar reopens editing with an empty box and reloaded
        // history.
        binding.etSearchKeyword.setText("");
        binding.searchResultBar.performClick();
    }

    private void clearAndSearch(View v) {
        binding.etSearchKeyword.setText("");
        binding.searchResultBar.performClick();
    }

    // ---- Filter 点击回调 ----

    private void onStatusFilterClick(View v) {
        // Tapping the filter whose panel is already open (the tag is the int stored by
        // showFilterPanel) closes it; tapping another filter rebuilds the panel for that list.
        if (binding.middleFlLayout.getVisibility() == View.VISIBLE
                && (int) binding.middleFlLayout.getTag() == 1) {
            binding.middleFlLayout.setVisibility(View.GONE);
            return;
        }
        showFilterPanel(1);
    }

    private void onPlatformFilterClick(View v) {
        if (binding.middleFlLayout.getVisibility() == View.VISIBLE
                && (int) binding.middleFlLayout.getTag() == 2) {
            binding.middleFlLayout.setVisibility(View.GONE);
            return;
        }
        // With no platforms loaded the tap only starts a fetch; the panel opens on a later tap
        // once data has arrived.
        if (platformList != null && platformList.size() != 0) {
            showFilterPanel(2);
        } else {
            fetchPlatforms();
        }
    }

    private void onTypeFilterClick(View v) {
        if (binding.middleFlLayout.getVisibility() == View.VISIBLE
                && (int) binding.middleFlLayout.getTag() == 3) {
            binding.middleFlLayout.setVisibility(View.GONE);
            return;
        }
        showFilterPanel(3);
    }

    private void hideFilterPanel(View v) {
        binding.middleFlLayout.setVisibility(View.GONE);
    }

    // 维护历史记录的布局状态
    private void onExpandHistoryClick(List<String> tagList, int two, View v) {
        showHistoryExpanded(tagList, two);
    }

    private void onCollapseHistoryClick(List<String> tagList, int two, View v) {
        showHistoryCollapsed(tagList, two);
    }

    private void onHistoryItemClick(List<String> tagList, View view, int position) {
        // The tag index matches tagList because tags are built in list order; clicking the button
        // saves the keyword again and reloads the history.
        binding.etSearchKeyword.setText(tagList.get(position));
        binding.btnSearch.performClick();
    }

    // ---- 业务逻辑 ----

    public final void renderHistory(List<String> tagList) {
        // Builds one tag per entry, then waits for a layout pass to count the wrapped lines.
        this.inflater = LayoutInflater.from(this);
        this.views.clear();

        for (int i = 0; i < tagList.size(); i++) {
            TextView tvTag = (TextView) inflater.inflate(
                    R.layout.item_livesquare_search_history, binding.fcRvHistory, false);
            tvTag.setText(tagList.get(i));
            this.views.add(tvTag);
        }
        binding.fcRvHistory.setChildren(views);
        binding.fcRvHistory.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int line = binding.fcRvHistory.getLineCount();
                        // Tags exist but no lines were measured yet, so the listener stays for the
                        // next layout pass.
                        if (tagList.size() > 0 && line == 0) {
                            return;
                        }
                        // Removed once lines are known, so the check runs once per render.
                        binding.fcRvHistory.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int two = binding.fcRvHistory.getTwoLineViewCount();
                        // Past three lines the truncated view is shown with the first
                        // getTwoLineViewCount tags plus a toggle icon; with 20 tags on 5 lines and
                        // a count of 8, that is 8 tags and the icon.
                        if (line > 3) {
                            showHistoryExpanded(tagList, two);
                        }
                    }
                });
        binding.fcRvHistory.setOnTagClickListener((view, pos) -> {
            onHistoryItemClick(tagList, view, pos);
        });
    }

    public final void loadHistory() {
        List<String> list = SearchHistoryHelper.getHistory(this, "search_history_livesquare");
        // An empty list shows the no-history placeholder instead of the tag area.
        if (list.size() > 0) {
            renderHistory(list);
            binding.llSearchHistory.setVisibility(View.VISIBLE);
            binding.llNoHistory.setVisibility(View.GONE);
        } else {
            binding.llSearchHistory.setVisibility(View.GONE);
            binding.llNoHistory.setVisibility(View.VISIBLE);
        }
    }

    private void showKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) binding.etSearchKeyword.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.etSearchKeyword, 0);
    }

    public final void showKeyboardDelayed() {
        // The new Handler uses the calling thread's looper and asks for the keyboard 300 ms later,
        // after the visibility changes made just before it.
        new Handler().postDelayed(() -> {
            this.showKeyboard();
        }, 300L);
    }

    public final void performSearch() {
        // Trimmed; an empty keyword still switches to the result state and searches with "",
        // showing the placeholder label and saving nothing to history.
        String keyword = binding.etSearchKeyword.getText().toString().trim();
        if (TextUtils.isEmpty(keyword)) {
            binding.tvLiveSquareSearchResultKeyword.setVisibility(View.GONE);
            binding.tvLiveSquareSearchResultKeywordNone.setVisibility(View.VISIBLE);
        } else {
            binding.tvLiveSquareSearchResultKeyword.setVisibility(View.VISIBLE);
            binding.tvLiveSquareSearchResultKeywordNone.setVisibility(View.GONE);
            binding.tvLiveSquareSearchResultKeyword.setText(keyword);
            SearchHistoryHelper.saveHistory("search_history_livesquare", keyword, LiveSquareSearchActivity.this);
            loadHistory();
        }
        binding.llSearchNormal.setVisibility(View.GONE);
        binding.llSearchResult.setVisibility(View.VISIBLE);
        this.keyword = keyword;
        // Passes the current filter fields; ziyingType is still null if no type was ever picked.
        fragment.search(plate, liveStatus, ziyingType, keyword);
    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // Acts only when some view has focus and is attached to a window, i.e. its window token is
        // non-null.
        if (getCurrentFocus() != null && view.getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager)
                    getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(manager).hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * Shows every tag plus the search_open icon, whose tap goes back to the truncated view with
     * the same count.
     */
    public final void showHistoryCollapsed(List<String> tagList, int two) {
        this.views.clear();
        for (int i = 0; i < tagList.size(); i++) {
            TextView tvTag = (TextView) inflater.inflate(
                    R.layout.item_livesquare_search_history, binding.fcRvHistory, false);
            tvTag.setText(tagList.get(i));
            this.views.add(tvTag);
        }

        ImageView imageView = (ImageView) inflater.inflate(
                R.layout.item_search_history_img, binding.fcRvHistory, false);
        imageView.setImageResource(R.mipmap.search_open);
        imageView.setOnClickListener(view -> {
            onExpandHistoryClick(tagList, two, view);
        });
        this.views.add(imageView);
        binding.fcRvHistory.setChildren(views);
    }

    // 只显示前 two 条，并在布局超过三行时继续减少
    public final void showHistoryExpanded(List<String> tagList, int two) {
        this.views.clear();
        // Needs two to be no more than tagList.size(), or get throws.
        for (int i = 0; i < two; i++) {
            TextView tvTag = (TextView) inflater.inflate(
                    R.layout.item_livesquare_search_history, binding.fcRvHistory, false);
            tvTag.setText(tagList.get(i));
            this.views.add(tvTag);
        }

        ImageView imageView = (ImageView) inflater.inflate(
                R.layout.item_search_history_img, binding.fcRvHistory, false);
        imageView.setImageResource(R.mipmap.search_close);
        imageView.setOnClickListener(view -> {
            onCollapseHistoryClick(tagList, two, view);
        });
        this.views.add(imageView);
        binding.fcRvHistory.setChildren(views);
        // If the truncated tags plus icon still wrap past three lines, this rebuilds with one less
        // than the new getTwoLineViewCount and repeats until the tags fit; a new count of 7 gives
        // 6 tags and the icon.
        binding.fcRvHistory.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int line = binding.fcRvHistory.getLineCount();
                        if (tagList.size() > 0 && line == 0) {
                            return;
                        }
                        binding.fcRvHistory.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int two2 = binding.fcRvHistory.getTwoLineViewCount();
                        if (line > 3) {
                            showHistoryExpanded(tagList, two2 - 1);
                        }
                    }
                });
    }

    // 平台数据
    public final void initPlatformData() {
        // The second argument is the value read by getPlate and sent with the search; only the
        // first status starts selected, matching statusIndex 0. Each call appends, so a second
        // call would duplicate entries.
        statusList.add(new LiveSquarePlatformBean("正在直播", "live_progress", true));
        statusList.add(new LiveSquarePlatformBean("直播预告", "live_notice", false));
        statusList.add(new LiveSquarePlatformBean("精彩回放", "live_record", false));

        // Type options carry "1" and "0" as the is_ziying values.
        ziyingList.add(new LiveSquarePlatformBean("自主直播", "1", false));
        ziyingList.add(new LiveSquarePlatformBean("品牌直播", "0", false));
    }

    public final void fetchPlatforms() {
        // The request sends an empty parameter map.
        Map<String, String> map = new HashMap<>(2);
        String ONLINE_URL = "https://api.shop.example/api/app/v4/";

        OkUtil.getRequest(ONLINE_URL + "live_square/platform", this, map, new DialogCallback<ResponseBean<List<LiveSquarePlatformBean>>>(this) {

            @Override
            public void onFinish() {
                super.onFinish();
                // Refreshes the labels without searching once the request ends; this also closes
                // the filter panel.
                updateFilterLabels(false);
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<LiveSquarePlatformBean>>> response) {
                // A null or empty result hides the platform filter; otherwise the list is
                // replaced.
                if (response.body().getData() == null || response.body().getData().size() == 0) {
                    binding.filterPlatformLayout.setVisibility(View.GONE);
                } else {
                    binding.filterPlatformLayout.setVisibility(View.VISIBLE);
                    platformList = response.body().getData();
                }
            }
        });
    }

    public final void updateFilterLabels(boolean onOk)
    {
        // A chosen filter shows its option label in the main color, and -1 restores the default
        // label in #333333. mutate() keeps the tint on this icon from changing other users of the
        // same drawable.
        if (statusIndex != -1) {
            binding.tvFilterStatus.setText(statusList.get(statusIndex).getLabel());
            binding.tvFilterStatus.setTextColor(CommonUtils.getMainColor());
            binding.filterStatusIcon.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        } else {
            binding.tvFilterStatus.setText("正在直播");
            binding.tvFilterStatus.setTextColor(CommonUtils.getColor("#333333"));
            binding.filterStatusIcon.getDrawable().mutate().setTint(CommonUtils.getColor("#333333"));
        }

        if (platformIndex != -1) {
            binding.tvFilterPlatform.setText(platformList.get(platformIndex).getLabel());
            binding.tvFilterPlatform.setTextColor(CommonUtils.getMainColor());
            binding.filterItemIcon.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        } else {
            binding.tvFilterPlatform.setText("直播平台");
            binding.tvFilterPlatform.setTextColor(CommonUtils.getColor("#333333"));
            binding.filterItemIcon.getDrawable().mutate().setTint(CommonUtils.getColor("#333333"));
        }

        if (ziyingIndex != -1) {
            binding.tvFilterType.setText(ziyingList.get(ziyingIndex).getLabel());
            binding.tvFilterType.setTextColor(CommonUtils.getMainColor());
            binding.filterTypeIcon.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        } else {
            binding.tvFilterType.setText("直播类型");
            binding.tvFilterType.setTextColor(CommonUtils.getColor("#333333"));
            binding.filterTypeIcon.getDrawable().mutate().setTint(CommonUtils.getColor("#333333"));
        }

        // Any pick or refresh closes the panel.
        binding.middleFlLayout.setVisibility(View.GONE);

        // Only a filter pick passes true, so the results follow the new filter at once.
        if (onOk) {
            performSearch();
        }
    }

    public final void showFilterPanel(int viewTag) {

        // The tag lets the filter click handlers tell which list the open panel holds.
        binding.middleFlLayout.setTag(viewTag);
        binding.middleFlLayout.setVisibility(View.VISIBLE);

        if (viewTag == 1) {
            // The status filter is single-select in one column and always keeps one option chosen.
            BaseQuickAdapter<LiveSquarePlatformBean, BaseViewHolder> adapter = new LiveSquareSelectRvAdapter(statusList);
            binding.hideFilterRv.setLayoutManager(new GridLayoutManager(this, 1));
            binding.hideFilterRv.setAdapter(adapter);
            binding.hideFilterRv.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    for (int i = 0; i < statusList.size(); ++i) {
                        if (i == position) {
                            statusList.get(i).setSelected(true);
                        } else {
                            statusList.get(i).setSelected(false);
                        }
                    }
                    statusIndex = position;
                    liveStatus = statusList.get(position).getPlate();
                    updateFilterLabels(true);
                }
            });
        } else if (viewTag == 2) {
            // Platforms use a two-column grid. Each tap clears the filter first, so tapping the
            // chosen item deselects it: with platformIndex 1, tapping position 1 finds it
            // selected, clears it, and leaves index -1 and plate "".
            BaseQuickAdapter<LiveSquarePlatformBean, BaseViewHolder> adapter = new LiveSquareSelectRvAdapter(platformList);
            binding.hideFilterRv.setLayoutManager(new GridLayoutManager(this, 2));
            binding.hideFilterRv.setAdapter(adapter);
            binding.hideFilterRv.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    plate = "";
                    platformIndex = -1;
                    for (int i = 0; i < platformList.size(); ++i) {
                        if (i == position && !platformList.get(i).isSelected()) {
                            platformList.get(i).setSelected(true);
                            platformIndex = position;
                            plate = platformList.get(position).getPlate();
                        } else {
                            platformList.get(i).setSelected(false);
                        }
                    }
                    updateFilterLabels(true);
                }
            });

        } else if (viewTag == 3) {
            // Same toggle as platforms, in one column: tapping the chosen type again resets
            // ziyingIndex to -1 and ziyingType to "".
            BaseQuickAdapter<LiveSquarePlatformBean, BaseViewHolder> adapter = new LiveSquareSelectRvAdapter(ziyingList);
            binding.hideFilterRv.setLayoutManager(new GridLayoutManager(this, 1));
            binding.hideFilterRv.setAdapter(adapter);
            binding.hideFilterRv.setNestedScrollingEnabled(false);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                    ziyingType = "";
                    ziyingIndex = -1;
                    for (int i = 0; i < ziyingList.size(); ++i) {
                        if (i == position && !ziyingList.get(i).isSelected()) {
                            ziyingList.get(i).setSelected(true);
                            ziyingIndex = position;
                            ziyingType = ziyingList.get(position).getPlate();
                        } else {
                            ziyingList.get(i).setSelected(false);
                        }
                    }
                    updateFilterLabels(true);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the same fade animations used on entry.
        overridePendingTransition(R.anim.fade_out,R.anim.fade_in);
    }
}

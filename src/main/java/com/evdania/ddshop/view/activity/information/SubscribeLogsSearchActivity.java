/*
 * Search screen over three tabs of record lists, each shown by a
 * SubscribeLogsSearchResultFragment, with stored search keywords. initViews calls setupListeners,
 * which builds the tabs, loads the history and wires the inputs. The screen then switches between
 * a search layout holding the history and a result layout holding the pager. performSearch stores
 * the keyword, shows the results and searches the first tab; later tab switches run the same
 * keyword on the newly selected fragment. Each text edit is also posted on a LiveEventBus channel,
 * and history entries collapse behind a toggle once they exceed three lines.
 */
package com.evdania.ddshop.view.activity.information;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.databinding.ActivitySubscribeLogsSearchLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.information.SubscribeLogsSearchResultFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import history.SearchHistoryHelper;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import app.ui.dialog.AlertDialogBuilder;

import app.ui.BoldTitleView;
import app.ui.GradientLineIndicator;
import app.ui.LinePagerConfig;

/**
 *  搜索结果
 */
public class SubscribeLogsSearchActivity extends BaseBindingActivity implements View.OnClickListener {

    public ActivitySubscribeLogsSearchLayoutBinding logsSearchBinding;
    public LayoutInflater inflater;
    /**
     * Last submitted keyword, trimmed; tab switches reuse it so each tab searches the same text.
     * It starts empty, so setupListeners does not prefill the field on first open.
     */
    public String keyword = "";
    public List<OrderBean.OrderListBean.DataBean> orderList = new ArrayList<>();
    /**
     * Views currently handed to the flow layout; each history rendering method clears and rebuilds
     * this list.
     */
    public List<View> historyViews = new ArrayList<>();
    public FragmentVPAdapter viewPagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    /**
     * Index of the tab whose fragment last received a search; onPageSelected compares against it
     * so the same tab is not searched twice.
     */
    public int currentTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subscribe_logs_search_layout;
    }

    @Override
    public void initViews() {
        logsSearchBinding = (ActivitySubscribeLogsSearchLayoutBinding) binding;
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), true);
        // Plays the fade pair on entry; onDestroy applies the same pair on close.
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        setupListeners();
        // Focus is requested before the delayed keyboard call, so the soft keyboard opens on the
        // search field.
        logsSearchBinding.searchEt.requestFocus();
        showKeyboardDelayed();
    }

    public final void setupTabs() {
        // Both lists are cleared and refilled in step, so title i always names page i: fragment
        // types 1, 3 and 2 sit at positions 0, 1 and 2.
        titles.clear();
        fragments.clear();
        titles.add("收藏");
        fragments.add(SubscribeLogsSearchResultFragment.newInstance(1, 0));
        titles.add("历史");
        fragments.add(SubscribeLogsSearchResultFragment.newInstance(3, 0));
        titles.add("点赞");
        fragments.add(SubscribeLogsSearchResultFragment.newInstance(2, 0));
        viewPagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        logsSearchBinding.viewPager.setAdapter(viewPagerAdapter);
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setScrollPivotX(0.25f);
        navigator.setAdjustMode(true);
        // With three pages this limit keeps every result fragment alive, so switching tabs does
        // not recreate them.
        logsSearchBinding.viewPager.setOffscreenPageLimit(3);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerConfig indicator = new GradientLineIndicator(context, Color.parseColor("#333333"), Color.parseColor("#333333"));
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 40));
                indicator.setRoundRadius(UIUtil.dip2px(context, 1));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                BoldTitleView titleView = new BoldTitleView(context);
                titleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(Color.parseColor("#333333"));
                titleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.sp_14)));
                titleView.setPadding(ScreenUtil.dp2px(context, 16), 0, ScreenUtil.dp2px(context, 16), 0);
                // A title click only moves the pager; the search itself is started by
                // onPageSelected.
                titleView.setOnClickListener(view -> selectTab(index, view));
                return titleView;
            }

            private void selectTab(int index, View view) {
                logsSearchBinding.viewPager.setCurrentItem(index);
            }
        });
        logsSearchBinding.magicIndicator.setNavigator(navigator);

        // Binding keeps the indicator in step with swipes as well as with title clicks.
        ViewPagerHelper.bind(logsSearchBinding.magicIndicator, logsSearchBinding.viewPager);
        logsSearchBinding.viewPager.setCurrentItem(currentTab);
        logsSearchBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int pos, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Searches only when the page really changed. performSearch sets currentTab to 0
                // before moving to page 0, so the resulting onPageSelected(0) is ignored; a swipe
                // from 0 to 1 updates currentTab and searches fragment 1 with keyword.
                if (position != currentTab) {
                    currentTab = position;
                    SubscribeLogsSearchResultFragment fragment = (SubscribeLogsSearchResultFragment) fragments.get(currentTab);
                    fragment.search(keyword);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public final void setupListeners() {
        // Tabs are built first so the pager exists before any search can run; the starting state
        // shows the search layout and hides the result layout, hint and both delete icons.
        setupTabs();
        logsSearchBinding.ivEditDelete.setVisibility(View.GONE);
        logsSearchBinding.ivResultDelete.setVisibility(View.GONE);
        logsSearchBinding.searchLayout.setVisibility(View.VISIBLE);
        logsSearchBinding.resultLayout.setVisibility(View.GONE);
        logsSearchBinding.tvTipHint.setVisibility(View.GONE);
        logsSearchBinding.tvTipHint.setOnClickListener(this::onClick);
        logsSearchBinding.searchTv1.setOnClickListener(this);
        // keyword is still empty on the first call, so the field starts blank.
        if (!TextUtils.isEmpty(keyword)) {
            logsSearchBinding.searchEt.setText(keyword);
        }
        logsSearchBinding.backIv.setOnClickListener(this);
        logsSearchBinding.backIv1.setOnClickListener(this);
        logsSearchBinding.deleteHistory.setOnClickListener(this);
        logsSearchBinding.searchTv.setOnClickListener(this);
        logsSearchBinding.ivEditDelete.setOnClickListener(this);
        logsSearchBinding.ivResultDelete.setOnClickListener(this);

        loadHistory();

        // 设置软键盘搜索事件
        logsSearchBinding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // The keyboard's search key goes through searchTv's click, so it shares the onClick
            // path that runs the search and hides the keyboard; other actions return false and
            // keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                logsSearchBinding.searchTv.performClick();
                return true;
            }
            return false;
        });

        // 添加TextWatcher监视输入内容变化
        logsSearchBinding.searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icons are visible only while the field holds text; clearing the field
                // from code also passes through here.
                if (TextUtils.isEmpty(s.toString())) {
                    logsSearchBinding.ivResultDelete.setVisibility(View.GONE);
                    logsSearchBinding.ivEditDelete.setVisibility(View.GONE);
                } else {
                    logsSearchBinding.ivResultDelete.setVisibility(View.VISIBLE);
                    logsSearchBinding.ivEditDelete.setVisibility(View.VISIBLE);
                }
                // Every edit, clearing included, posts the untrimmed text to this channel, whether
                // or not a search is submitted.
                LiveEventBus.get("subscribe_refresh_search_fragment_logs").post(s.toString());
            }
        });
        // Tapping the keyword shown on the result layout returns to the search layout through
        // searchLl's click.
        logsSearchBinding.keywordTv.setOnClickListener(this::onSearchClick);
        logsSearchBinding.searchLl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_iv:
            case R.id.back_iv1:
                hideKeyboard();
                finish();
                break;
            case R.id.delete_history: {
                AlertDialogBuilder builder = new AlertDialogBuilder(this);
                // The dialog cannot be cancelled; only the confirm button clears the history, and
                // the cancel handler does nothing.
                builder.create().setCancelable(false).setTitle("确认清空全部搜索历史？").setPositiveButton("确认", this::onClearHistoryConfirm).setNegativeButton("取消", SubscribeLogsSearchActivity::onCancelClearClick).show();
                break;
            }
            case R.id.iv_edit_delete:
            case R.id.iv_result_delete: {
                // Clearing the text fires afterTextChanged, which hides both delete icons and
                // posts an empty string; callOnClick then runs the search_ll case to bring the
                // search layout back.
                logsSearchBinding.searchEt.setText("");
                logsSearchBinding.searchLl.callOnClick();
            }
            break;
            case R.id.search_ll:
            case R.id.tv_tip_hint:
                // Returning to the search layout puts the cursor at the end of the field and
                // reloads the history, so a keyword saved by the last search shows up.
                logsSearchBinding.searchLayout.setVisibility(View.VISIBLE);
                logsSearchBinding.resultLayout.setVisibility(View.GONE);
                logsSearchBinding.searchEt.requestFocus();
                showKeyboardDelayed();
                logsSearchBinding.searchEt.setSelection(logsSearchBinding.searchEt.getText().length());
                loadHistory();
                break;
            case R.id.search_tv:
            case R.id.search_tv_1:
                // The search runs before the keyboard is hidden, using the clicked view for the
                // hide call.
                performSearch();
                CommonUtils.hideSoftInput(this, v);
                break;
            default:
                break;
        }
    }

    public final void performSearch() {
        // Empty input after trimming still opens the result layout and searches with an empty
        // keyword, but shows the tip hint and saves nothing. For input "  abc ", "abc" is shown,
        // saved to history and searched.
        String key = logsSearchBinding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            logsSearchBinding.keywordTv.setVisibility(View.GONE);
            logsSearchBinding.tvTipHint.setVisibility(View.VISIBLE);
        } else {
            logsSearchBinding.tvTipHint.setVisibility(View.GONE);
            logsSearchBinding.keywordTv.setVisibility(View.VISIBLE);
            logsSearchBinding.keywordTv.setText(key);
            SearchHistoryHelper.saveHistory("search_history_subscribe_logs", key, this);
            loadHistory();
        }
        logsSearchBinding.searchLayout.setVisibility(View.GONE);
        logsSearchBinding.resultLayout.setVisibility(View.VISIBLE);
        keyword = key;
        // currentTab is reset before setCurrentItem so onPageSelected sees no change; fragment 0
        // is then searched exactly once, here.
        currentTab = 0;
        logsSearchBinding.viewPager.setCurrentItem(currentTab);
        SubscribeLogsSearchResultFragment fragment = (SubscribeLogsSearchResultFragment) fragments.get(currentTab);
        fragment.search(keyword);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

    @Override
    public void hideKeyboard() {
        // Hides the keyboard only when a focused view with a window token exists; otherwise it
        // does nothing.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            Object systemService = getSystemService(INPUT_METHOD_SERVICE);
            Objects.requireNonNull(systemService);
            ((InputMethodManager) systemService).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public final void loadHistory() {
        // 获取搜索历史
        List<String> history = SearchHistoryHelper.getHistory(this, "search_history_subscribe_logs");
        // The history block is hidden entirely when no keywords are stored under this key.
        if (history.size() > 0) {
            showHistory(history);
            logsSearchBinding.historyLayout.setVisibility(View.VISIBLE);
        } else {
            logsSearchBinding.historyLayout.setVisibility(View.GONE);
        }
    }

    public final void showKeyboardDelayed() {
        // Shows the keyboard 300 ms later on the looper of the calling thread, after the search
        // field has received focus.
        new Handler().postDelayed(this::showKeyboard, 300);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) logsSearchBinding.searchEt.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(logsSearchBinding.searchEt, 0);
    }

    /**
     * 显示历史记录
     */
    public final void showHistory(List<String> history) {
        // Stores the inflater in a field because showCollapsedHistory and showFullHistory reuse
        // it, so this method must run before either of them; every entry is rendered before any
        // collapsing.
        inflater = LayoutInflater.from(this);
        historyViews.clear();
        for (int i = 0; i < history.size(); i++) {
            // 将历史记录添加到流式布局
            TextView histView = (TextView) inflater.inflate(R.layout.item_search_history, logsSearchBinding.historyFlowLayout, false);
            histView.setText(history.get(i));
            historyViews.add(histView);
        }
        logsSearchBinding.historyFlowLayout.setChildren(historyViews);
        // Waits for a layout pass with a non-zero line count, then removes itself so it acts once.
        // If more than three lines are used, it switches to the collapsed view with as many
        // entries as fit in two lines; for example, 20 entries over five lines with 8 fitting in
        // two lines show 8 entries plus a toggle.
        logsSearchBinding.historyFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int linesCount = logsSearchBinding.historyFlowLayout.getLineCount();
                if (history.size() > 0 && linesCount == 0) {
                    return;
                }
                logsSearchBinding.historyFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int childCountInTwoLines = logsSearchBinding.historyFlowLayout.getTwoLineViewCount();//获取当两行时可见的子View个数
                if (linesCount > 3) {
                    showCollapsedHistory(history, childCountInTwoLines);
                }
            }
        });
        // position indexes the full history list; the chosen entry is put in the field and
        // searched through searchTv's click.
        logsSearchBinding.historyFlowLayout.setOnTagClickListener((charSequence, position) -> {
            logsSearchBinding.searchEt.setText(history.get(position));
            logsSearchBinding.searchTv.performClick();
        });
    }

    public final void showCollapsedHistory(List<String> history, int childCountInTwoLines) {
        // Shows the first childCountInTwoLines entries plus an expand toggle, so the count must
        // not exceed history.size().
        historyViews.clear();
        for (int i = 0; i < childCountInTwoLines; i++) {
            // 将历史记录添加到流式布局
            TextView histView = (TextView) inflater.inflate(R.layout.item_search_history, logsSearchBinding.historyFlowLayout, false);
            histView.setText(history.get(i));
            historyViews.add(histView);
        }
        ImageView imgView = (ImageView) inflater.inflate(R.layout.item_search_history_img, logsSearchBinding.historyFlowLayout, false);
        imgView.setImageResource(R.mipmap.search_close);
        imgView.setOnClickListener(v -> {
            onExpandClick(history, childCountInTwoLines, v);
        });
        historyViews.add(imgView);
        logsSearchBinding.historyFlowLayout.setChildren(historyViews);
        // After layout, if more than three lines are still used, this calls itself with one fewer
        // entry than the freshly measured two-line count, so each pass registers a new one-time
        // listener and drops an entry until the lines fit.
        logsSearchBinding.historyFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int linesCount = logsSearchBinding.historyFlowLayout.getLineCount();
                if (history.size() > 0 && linesCount == 0) {
                    return;
                }
                logsSearchBinding.historyFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int childCountInTwoLines = logsSearchBinding.historyFlowLayout.getTwoLineViewCount();//获取当两行时可见的子View个数
                if (linesCount > 3) {
                    showCollapsedHistory(history, childCountInTwoLines - 1);
                }
            }
        });
    }

    private void onCollapseClick(List<String> history, int childCountInTwoLines, View view) {
        showCollapsedHistory(history, childCountInTwoLines);
    }

    private void onExpandClick(List<String> history, int childCountInTwoLines, View view) {
        showFullHistory(history, childCountInTwoLines);
    }

    public final void showFullHistory(List<String> history, int childCountInTwoLines) {
        // Shows every entry plus a collapse toggle and adds no layout listener, so the full list
        // stays regardless of line count; the toggle goes back to the collapsed view with the
        // count it was given.
        historyViews.clear();
        for (int i = 0; i < history.size(); i++) {
            // 将历史记录添加到流式布局
            TextView histView = (TextView) inflater.inflate(R.layout.item_search_history, logsSearchBinding.historyFlowLayout, false);
            histView.setText(history.get(i));
            historyViews.add(histView);
        }
        ImageView imgView = (ImageView) inflater.inflate(R.layout.item_search_history_img, logsSearchBinding.historyFlowLayout, false);
        imgView.setImageResource(R.mipmap.search_open);
        imgView.setOnClickListener(v -> {
            onCollapseClick(history, childCountInTwoLines, v);
        });
        historyViews.add(imgView);
        logsSearchBinding.historyFlowLayout.setChildren(historyViews);
    }


    private void onSearchClick(View view) {
        // Same effect as tapping searchLl: the search layout reappears with focus and keyboard.
        logsSearchBinding.searchLl.performClick();
    }

    public static void onCancelClearClick(View v) {

    }

    private void onClearHistoryConfirm(View v) {
        // 清空历史记录
        SearchHistoryHelper.clearHistory(this, "search_history_subscribe_logs");
        logsSearchBinding.historyLayout.setVisibility(View.GONE);
    }
}

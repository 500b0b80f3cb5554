/*
 * Runs a search screen for trial-center goods, switching between a history panel and a paged
 * result grid. A search starts from the search button, the keyboard's search key, a history tag or
 * a "keywords" Intent extra; each path reaches performSearch, which saves the term, resets paging
 * and calls loadSearchResults. Load-more raises page and calls loadSearchResults again, so
 * keyword, defaultKeyword and page are the state these methods share. History lives in
 * SearchHistoryHelper under "search_history_trial_center" and is drawn as tags in a flow layout
 * that folds to fewer rows when it grows past three lines. Tapping a result first calls the
 * try/check endpoint and opens the details screen only when that call succeeds.
 */
package com.evdania.ddshop.view.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.bean.home.TrialCenterBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.IntegralMallSearchLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.home.TrialCenterRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import history.SearchHistoryHelper;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import adapter.SearchDiscoverAdapter;

import app.ui.dialog.AlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class TrialCenterSearchActivity extends BaseBindingActivity implements View.OnClickListener {
    /**
     * The base binding cast to this layout's type in initViews, before any other method uses it.
     */
    public IntegralMallSearchLayoutBinding searchBinding;
    /**
     * Set only in renderSearchHistory; renderCollapsedHistory and renderExpandedHistory reuse it,
     * so they run only after renderSearchHistory has filled it in.
     */
    public LayoutInflater inflater;
    /**
     * The term sent as "keywords" by loadSearchResults and shown in the result tip; it starts as
     * the Intent extra and performSearch replaces it with the trimmed input.
     */
    public String keyword;
    /**
     * The same list object is handed to findAdapter, so loadSearchFind appends to it and then only
     * needs to notify the adapter.
     */
    public List<SearchFindBean> searchFindList = new ArrayList<>();//搜索发现
    public TrialCenterRvAdapter resultAdapter;
    public SearchDiscoverAdapter findAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.integral_mall_search_layout;
    }

    @Override
    public void initViews() {
        searchBinding = (IntegralMallSearchLayoutBinding) binding;
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);

        // The extra is read inside the condition; the placeholder texts "搜索关键词" and "搜索" count as
        // no keyword, so an extra of "搜索" leaves keyword as "" and no automatic search runs.
        if (!TextUtils.isEmpty(keyword = getIntent().getStringExtra("keywords")) && (keyword.equals("搜索关键词") || keyword.equals("搜索"))) {
            keyword = "";
        }
        // 初始化UI变量
        initViews2();

        // 判断是否有传进来的关键字
        if (getIntent().hasExtra("keywords") && !TextUtils.isEmpty(keyword)) {
            // Cursor goes to the end, then performClick routes through onClick to performSearch,
            // so an incoming keyword is searched at once and saved to history; initViews2 must
            // already have wired the search_tv listener for this to work.
            searchBinding.searchEt.setText(keyword);
            searchBinding.searchEt.setSelection(searchBinding.searchEt.getText().length());
            searchBinding.searchTv.performClick();
        }

        if (!TextUtils.isEmpty(keyword)) {
            // loadSearchResults falls back to defaultKeyword when keyword is empty.
            defaultKeyword = keyword;
            searchBinding.searchEt.setHint(defaultKeyword);
        }
        // 设置提示文字
        searchBinding.searchEt.setHint("搜索");
        searchBinding.searchHintTv.setHint("搜索");

        // 如果需要加载搜索发现的数据
        if (getIntent() != null && getIntent().getBooleanExtra("showFind", false)) {
            loadSearchFind();
        }

        searchBinding.searchEt.requestFocus();
        // 延迟弹出软键盘
        focusSearchInput();
    }

    /**
     * 1-based page sent to try/load; performSearch resets it to 1 and load-more increments it, and
     * page 1 replaces the results while later pages append.
     */
    public int page = 1;

    /**
     * Scratch list reused by all three render methods: each one clears it, refills it and passes
     * it to setChildren.
     */
    public List<View> historyViews = new ArrayList<>();
    public String defaultKeyword = "";

    /**
     * Sets the starting state (history panel shown, result panel hidden), wires every click and
     * editor listener, loads history, and creates both adapters before initViews can trigger a
     * search.
     */
    public final void initViews2() {
        // 初始化搜索历史显示
        searchBinding.searchHistoryPanel.setVisibility(View.VISIBLE);
        searchBinding.searchResultPanel.setVisibility(View.GONE);
        searchBinding.searchHintTv.setVisibility(View.GONE);
        searchBinding.searchHintTv.setOnClickListener(this);
        searchBinding.tipHintView.setOnClickListener(this);

        if (!TextUtils.isEmpty(keyword)) {
            searchBinding.searchEt.setText(keyword);
        }
        searchBinding.backIv.setOnClickListener(this);
        searchBinding.backIv1.setOnClickListener(this);
        searchBinding.deleteHistory.setOnClickListener(this);
        searchBinding.searchTv.setOnClickListener(this);
        loadSearchHistory();

        // 初始化搜索发现列表
        findAdapter = new SearchDiscoverAdapter(this, searchFindList,
                position -> onFindItemClick(position));
        searchBinding.findRv.setAdapter(findAdapter);

        searchBinding.eyeCloseIv.setOnClickListener(this);
        searchBinding.eyeOpenIv.setOnClickListener(this);
        // 设置小眼睛初始状态
        updateEyeToggle();

        searchBinding.searchEt.setOnEditorActionListener((v, actionId, event) ->
                onSearchEditorAction(v, actionId, event));

        searchBinding.keywordTv.setOnClickListener(v -> onClearInputClick(v));
        searchBinding.searchLl.setOnClickListener(this);

        searchBinding.resultTipTv.setVisibility(View.GONE);
        // Pull-to-refresh is off; the refresh layout is used only for load-more at the bottom of
        // the grid.
        searchBinding.refreshLayout.setEnableRefresh(false);
        // 设置加载更多监听器
        searchBinding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMoreRequested(refreshLayout));

        // 初始化结果适配器
        resultAdapter = new TrialCenterRvAdapter(new ArrayList<>());
        searchBinding.resultRv.setAdapter(resultAdapter);
        // Results show in a two-column grid.
        searchBinding.resultRv.setLayoutManager(new GridLayoutManager(this, 2));
        resultAdapter.setOnItemClickListener((adapter, view, position) -> onResultItemClick(adapter, view, position));
        searchBinding.resultRv.setAdapter(resultAdapter);
    }

    /**
     * Maps the keyboard's search action onto the search button so both paths share performSearch;
     * returns true to consume that action and false for any other so default handling continues.
     */
    private boolean onSearchEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            searchBinding.searchTv.performClick();
            return true;
        }
        return false;
    }

    private void onLoadMoreRequested(RefreshLayout refreshLayout) {
        // The page is raised before the request, so after the first page the next call asks for
        // page 2.
        page++;
        loadSearchResults();
    }

    /**
     * Sends the tapped item's goods_id to try/check; only a successful response opens
     * GoodDetailsActivity with the same goods_id.
     */
    private void onResultItemClick(BaseQuickAdapter adapter, View view, int position) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", resultAdapter.getData().get(position).getGoods_id());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check", this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Code 1001 shows the certification dialog with the server message, or the
                    // default text when that message is empty; 403 posts "outLogin" on
                    // LiveEventBus; any other code is shown as a toast. Any exception thrown while
                    // reading the error, such as a ClassCastException when the exception is not a
                    // MyException, falls through to DialogCallback's default handling.
                    if (((MyException) response.getException()).getErrorBean().getCode() == 1001) {
                        UserOperationUtils.showCertificationDialog(TrialCenterSearchActivity.this, TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！"
                                : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                    } else if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                Intent intent = new Intent(TrialCenterSearchActivity.this, GoodDetailsActivity.class);
                // position was captured at tap time and is read again from the adapter data when
                // the response arrives.
                intent.putExtra("goods_id", resultAdapter.getData().get(position).getGoods_id());
                TrialCenterSearchActivity.this.startActivity(intent);
            }
        });
    }

    private void onFindItemClick(int position) {
        // Returns early when CommonUtils.isClickEnable reports false; otherwise navigates by the
        // item's app_path.
        if (!CommonUtils.isClickEnable()) return;
        NavigateUtils.navigate(this, searchFindList.get(position).getApp_path());
    }

    /**
     * Puts the tag's text in the field and runs a normal search, which saves the term to history
     * again and restarts from page 1.
     */
    private void onHistoryTagClick(List<String> historyList, View view, int position) {
        searchBinding.searchEt.setText(historyList.get(position));
        searchBinding.searchTv.performClick();
    }

    private void onConfirmClearHistory(View v) {
        // Removes the stored history for this screen's key, then hides the whole history section.
        SearchHistoryHelper.clearHistory(this, "search_history_trial_center");
        searchBinding.historyLayout.setVisibility(View.GONE);
    }

    public static void onCancelClearHistory(View v) {
    }

    /**
     * Redraws the tags with every entry plus a collapse icon; visibleItemCount is passed through
     * so collapsing restores the same count.
     */
    private void onExpandHistoryClick(List<String> historyList, int visibleItemCount, View v) {
        renderExpandedHistory(historyList, visibleItemCount);
    }

    private void onCollapseHistoryClick(List<String> historyList, int visibleItemCount, View v) {
        renderCollapsedHistory(historyList, visibleItemCount);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
            case R.id.back_iv1:
                // Hides the soft keyboard through both helpers before closing the screen.
                CommonUtils.hideSoftInput(this, searchBinding.searchEt);
                hideKeyboard();
                finish();
                break;
            case R.id.tv_tip_hint:
            case R.id.search_ll:
                // Returns from results to the history panel, puts focus and the cursor at the end
                // of the field, and reloads history so terms saved by the last search appear.
                searchBinding.searchHistoryPanel.setVisibility(View.VISIBLE);
                searchBinding.searchResultPanel.setVisibility(View.GONE);
                // 获取焦点并弹出软键盘，光标移到末尾
                searchBinding.searchEt.requestFocus();
                focusSearchInput();
                searchBinding.searchEt.setSelection(searchBinding.searchEt.getText().length());
                loadSearchHistory();
                break;
            case R.id.search_tv:
                performSearch();
                break;
            case R.id.delete_history:
                // The dialog cannot be dismissed by tapping outside it, so only its two buttons
                // close it; confirming clears history.
                new AlertDialogBuilder(this)
                        .builder()
                        .setCancelable(false)
                        .setMsg("您确定要清空历史记录吗？")
                        .setPositiveButton("确定", v -> onConfirmClearHistory(v))
                        .setNegativeButton("取消", v -> onCancelClearHistory(v))
                        .show();
                break;
            case R.id.eye_open_iv:
                // The open eye hides the discover list behind a placeholder view and the closed
                // eye shows the list again; updateEyeToggle then swaps which icon is visible.
                searchBinding.findHiddenView.setVisibility(View.VISIBLE);
                searchBinding.findRv.setVisibility(View.GONE);
                updateEyeToggle();
                break;
            case R.id.eye_close_iv:
                searchBinding.findHiddenView.setVisibility(View.GONE);
                searchBinding.findRv.setVisibility(View.VISIBLE);
                updateEyeToggle();
                break;

            default:
                break;
        }
    }

    public final void performSearch() {
        // Input is trimmed, so an entry of only spaces counts as empty and returns without
        // changing panels or paging.
        String inputText = searchBinding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(inputText)) {
            return;
        }
        if (TextUtils.isEmpty(inputText) && !TextUtils.isEmpty(defaultKeyword)) {
            inputText = defaultKeyword;
        }

        if (TextUtils.isEmpty(inputText)) {
            searchBinding.keywordTv.setVisibility(View.GONE);
            searchBinding.searchHintTv.setVisibility(View.VISIBLE);
        } else {
            searchBinding.searchHintTv.setVisibility(View.GONE);
            searchBinding.keywordTv.setVisibility(View.VISIBLE);
            searchBinding.keywordTv.setText(inputText);
            // The term is saved, then history is reloaded so the tags match the stored list.
            SearchHistoryHelper.saveHistory("search_history_trial_center", inputText, this);
            loadSearchHistory();
        }

        searchBinding.searchHistoryPanel.setVisibility(View.GONE);
        searchBinding.searchResultPanel.setVisibility(View.VISIBLE);

        // Clears the no-more-data flag that a previous search's short last page may have set, so
        // load-more works again for the new term.
        searchBinding.refreshLayout.setNoMoreData(false);
        page = 1;
        keyword = inputText;
        loadSearchResults();
    }

    /**
     * Tapping the keyword chip clears the field and goes back to the history panel through the
     * search_ll click path.
     */
    private void onClearInputClick(View v) {
        searchBinding.searchEt.setText("");
        searchBinding.searchLl.performClick();
    }

    /**
     * Shows the history section only when at least one stored term exists; an empty list hides it.
     */
    public final void loadSearchHistory() {
        List<String> searchHistoryList = SearchHistoryHelper.getHistoryList(this, "search_history_trial_center");
        if (searchHistoryList.size() > 0) {
            renderSearchHistory(searchHistoryList);
            searchBinding.historyLayout.setVisibility(View.VISIBLE);
        } else {
            searchBinding.historyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one tag per entry, then waits for layout to learn the line count.
     */
    public final void renderSearchHistory(List<String> searchHistoryList) {
        inflater = LayoutInflater.from(this);
        historyViews.clear();
        for (int i = 0; i < searchHistoryList.size(); i++) {
            TextView tagView = (TextView) inflater.inflate(R.layout.item_search_history, searchBinding.historyFlowLayout, false);
            tagView.setText(searchHistoryList.get(i));
            historyViews.add(tagView);
        }

        searchBinding.historyFlowLayout.setChildren(historyViews);
        searchBinding.historyFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = searchBinding.historyFlowLayout.getLineCount();
                // Line count 0 with entries present means the flow layout has not been measured
                // yet, so the listener stays registered and retries on the next layout pass.
                if (searchHistoryList.size() > 0 && lineCount == 0) {
                    return;
                }
                searchBinding.historyFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                int twoLineViewCount = searchBinding.historyFlowLayout.getTwoLineViewCount();
                // More than three lines folds the tags; for example 20 terms on five lines with a
                // two-line count of 8 are redrawn as 8 tags plus an expand icon.
                if (lineCount > 3) {
                    renderCollapsedHistory(searchHistoryList, twoLineViewCount);
                }
            }
        });
        searchBinding.historyFlowLayout.setOnTagClickListener((view, position) -> onHistoryTagClick(searchHistoryList, view, position));
    }

    /**
     * Shows the first visibleItemCount entries plus an expand icon; visibleItemCount must not
     * exceed historyList's size, since get reads up to index visibleItemCount - 1.
     */
    public final void renderCollapsedHistory(List<String> historyList, int visibleItemCount) {
        historyViews.clear();
        for (int i = 0; i < visibleItemCount; i++) {
            TextView tagView = (TextView) inflater.inflate(R.layout.item_search_history, searchBinding.historyFlowLayout, false);
            tagView.setText(historyList.get(i));
            historyViews.add(tagView);
        }

        ImageView expandView = (ImageView) inflater.inflate(R.layout.item_search_history_img, searchBinding.historyFlowLayout, false);
        expandView.setImageResource(R.mipmap.search_close);
        expandView.setOnClickListener(view -> onExpandHistoryClick(historyList, visibleItemCount, view));
        historyViews.add(expandView);

        searchBinding.historyFlowLayout.setChildren(historyViews);
        searchBinding.historyFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = searchBinding.historyFlowLayout.getLineCount();
                if (historyList.size() > 0 && lineCount == 0) {
                    return;
                }
                searchBinding.historyFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int twoLineViewCount = searchBinding.historyFlowLayout.getTwoLineViewCount();
                // When adding the icon still leaves more than three lines, the tags are redrawn
                // with one fewer than the new two-line count, and this repeats until the tags fit.
                if (lineCount > 3) {
                    renderCollapsedHistory(historyList, twoLineViewCount - 1);
                }
            }
        });
    }

    /**
     * Shows every entry plus a collapse icon and adds no layout listener, so the expanded view is
     * never measured or folded again; twoLineViewCount is only handed on to the collapse click.
     */
    public final void renderExpandedHistory(List<String> searchHistoryList, int twoLineViewCount) {
        historyViews.clear();
        for (int i = 0; i < searchHistoryList.size(); i++) {
            TextView tagView = (TextView) inflater.inflate(R.layout.item_search_history, searchBinding.historyFlowLayout, false);
            tagView.setText(searchHistoryList.get(i));
            historyViews.add(tagView);
        }

        ImageView collapseView = (ImageView) inflater.inflate(R.layout.item_search_history_img, searchBinding.historyFlowLayout, false);
        collapseView.setImageResource(R.mipmap.search_open);
        collapseView.setOnClickListener(view -> onCollapseHistoryClick(searchHistoryList, twoLineViewCount, view));
        historyViews.add(collapseView);

        searchBinding.historyFlowLayout.setChildren(historyViews);
    }

    public final void loadSearchResults() {
        // Every request, including load-more, first hides the soft keyboard.
        CommonUtils.hideSoftInput(this, searchBinding.searchEt);

        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        // "keywords" is keyword when set, otherwise defaultKeyword, and is left out of the request
        // when both are empty.
        if (TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(defaultKeyword)) {
            map.put("keywords", defaultKeyword);
        } else if (!TextUtils.isEmpty(keyword)) {
            map.put("keywords", keyword);
        }
        OkUtil.getRequest("https://api.shop.example/api/app/v3/try/load", this, map, new JsonCallback<ResponseBean<TrialCenterBean.ResultBean>>() {
            @Override
            public void onError(Response<ResponseBean<TrialCenterBean.ResultBean>> response) {
                // A failed first-page request empties the current results, so onFinish shows the
                // empty-state text. A failed later page keeps the results already shown.
                if (page == 1) {
                    resultAdapter.getData().clear();
                    resultAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so the loading indicators and the
                // empty state are settled here in either case.
                super.onFinish();
                searchBinding.refreshLayout.finishRefresh();
                searchBinding.refreshLayout.finishLoadMore();
                searchBinding.refreshLayout.closeHeaderOrFooter();

                // An empty adapter shows the empty-state message; otherwise the result content is
                // shown.
                if (resultAdapter.getData().size() == 0) {
                    searchBinding.statusView.showEmpty("没有搜索到符合条件的数据！");
                } else {
                    searchBinding.statusView.showContent();
                }

                if (TextUtils.isEmpty(keyword)) {
                    keyword = "";
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<TrialCenterBean.ResultBean>> response) {
                searchBinding.resultTipTv.setVisibility(View.VISIBLE);
                // The tip quotes the keyword field, not defaultKeyword.
                searchBinding.resultTipTv.setText("为您显示“" + keyword + "”相关的搜索结果");

                // A first page drops old results before adding new ones and re-enables load-more.
                if (page == 1) {
                    searchBinding.refreshLayout.setNoMoreData(false);
                    resultAdapter.getData().clear();
                }
                // Fewer than 9 items marks the last page: 6 items stops load-more, while exactly 9
                // allows one more request, which may come back with 0 items and then stops.
                if (response.body().getData().getData().size() < 9) {
                    searchBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                resultAdapter.addData(response.body().getData().getData());
                resultAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Appends to searchFindList without clearing it; initViews calls it only when the showFind
     * extra is true.
     */
    public final void loadSearchFind() {
        OkUtil.getRequest(Urls.SEARCH_FIND, this, new DialogCallback<ResponseBean<List<SearchFindBean>>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<List<SearchFindBean>>> response) {
                searchFindList.addAll(response.body().getData());
                findAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Derives the icon from findRv: a visible list shows the open eye, a hidden list shows the
     * closed eye.
     */
    public final void updateEyeToggle() {
        if (searchBinding.findRv.getVisibility() == View.VISIBLE) {
            searchBinding.eyeCloseIv.setVisibility(View.GONE);
            searchBinding.eyeOpenIv.setVisibility(View.VISIBLE);
        } else {
            searchBinding.eyeCloseIv.setVisibility(View.VISIBLE);
            searchBinding.eyeOpenIv.setVisibility(View.GONE);
        }
    }

    private void showSoftKeyboard() {
        // Asks the input method service to show the keyboard for the search field with no flags.
        InputMethodManager imm = (InputMethodManager) searchBinding.searchEt.getContext()
                .getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchBinding.searchEt, 0);
    }

    public final void focusSearchInput() {
        // Posted 300 ms later on the main thread, so the request comes after the field has taken
        // focus in initViews or onClick.
        new Handler().postDelayed(this::showSoftKeyboard, 300);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Applies the same fade pair that initViews uses on entry.
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }
}

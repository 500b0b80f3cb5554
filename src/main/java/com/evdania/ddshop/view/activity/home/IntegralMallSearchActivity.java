/*
 * Runs the points-mall search screen, which has a search panel (history, keyword suggestions,
 * discovery grid) and a result panel with a paged two-column product grid. initViews reads the
 * launch extras, calls initListeners4 to wire the views, and may start a search at once. Every
 * search route (button, keyboard search key, suggestion, history tag) clicks searchTv, which leads
 * to doSearch and then loadSearchResults. The fields page, keyword and hintKeyword are shared
 * between doSearch, load-more and the network callbacks. History is stored under
 * search_history_integral and laid out in a flow layout that is cut back to at most three lines.
 */
package com.evdania.ddshop.view.activity.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.adapter.SearchKeyWordAdapter;
import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallSearchBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.IntegralMallSearchLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.adapter.integralmall.IntegralMallSearchAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import history.SearchHistoryHelper;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import adapter.SearchDiscoverAdapter;

import app.ui.dialog.AlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class IntegralMallSearchActivity extends BaseBindingActivity implements View.OnClickListener {
    /**
     * Set in showHistory and reused by showLimitedHistory and showExpandedHistory, which are only
     * reached after showHistory has run.
     */
    public LayoutInflater inflater;
    /**
     * Passed to searchFindAdapter; loadSearchFind appends to it and then notifies that adapter.
     */
    public List<SearchFindBean> searchFindList = new ArrayList<>();
    public SearchDiscoverAdapter searchFindAdapter;
    /**
     * 1-based page of the current query: doSearch resets it to 1, load-more adds one, and onError
     * takes one back when a later page fails.
     */
    public int page = 1;
    /**
     * Fallback query: doSearch and loadSearchResults use it when the typed text or keyword is
     * empty. It holds the launch keyword that is shown as the input's hint.
     */
    public String hintKeyword = "";
    public IntegralMallSearchLayoutBinding binding;
    /**
     * Backing list of resultAdapter: page 1 replaces its contents and later pages are appended.
     */
    public List<IntegralMallSearchBean.DataBean> resultList = new ArrayList<>();
    public IntegralMallSearchAdapter resultAdapter;
    /**
     * Query sent with result requests. doSearch sets it to the trimmed input, or to hintKeyword
     * when the input is empty.
     */
    public String keyword;
    public SearchKeyWordAdapter keyWordAdapter;

    @Override
    public void initViews() {
        binding = (IntegralMallSearchLayoutBinding) viewBinding;
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        //设置页面动画
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        // The placeholder values "搜索关键词" and "搜索" are turned into an empty keyword, so
        // initListeners4 does not put them into the input box.
        keyword = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keyword)) {
            if (keyword.equals("搜索关键词") || keyword.equals("搜索")) {
                keyword = "";
            }
        }
        // Must run before the auto-search below, because it creates resultAdapter and the click
        // listeners that performClick and the result callbacks depend on.
        initListeners4();
        if (getIntent().hasExtra("keywords")) {
            keyword = getIntent().getStringExtra("keywords");
            if (!TextUtils.isEmpty(keyword)) {
                hintKeyword = keyword;
                binding.searchEt.setHint(keyword);
                // The launch keyword goes in as a hint while the text stays empty. The click below
                // then reaches doSearch, which falls back to hintKeyword, so the keyword is
                // searched without being typed.
                binding.searchEt.setText("");
                binding.searchEt.setSelection(binding.searchEt.getText().length());
                binding.searchTv.performClick();
            }
        }
        if (!TextUtils.isEmpty(keyword)) {
            hintKeyword = keyword;
            binding.searchEt.setHint(keyword);
        }
        // The discovery grid is only loaded when the caller asks for it; a missing extra counts as
        // false.
        if (getIntent() != null && getIntent().getBooleanExtra("showFind", false)) {
            loadSearchFind();
        }
        // Keyword suggestions are on unless the caller passes false for showKeywordsList. When
        // they are off, keyWordAdapter stays null and no text watcher is added.
        if (getIntent() != null && getIntent().getBooleanExtra("showKeywordsList", true)) {
            //关键词列表
            keyWordAdapter = new SearchKeyWordAdapter(new ArrayList<>());
            keyWordAdapter.setOnItemClickListener((adapter1, view, position) -> onKeywordItemClick(adapter1, view, position));
            binding.keywordRv.setLayoutManager(new LinearLayoutManager(this));
            binding.keywordRv.setAdapter(keyWordAdapter);
            //输入框文字监听
            binding.searchEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // When the input is cleared, the suggestion list is hidden without a request,
                    // so an empty query never reaches requestKeywords.
                    if (TextUtils.isEmpty(s.toString())) {
                        binding.keywordRv.setVisibility(View.GONE);
                        return;
                    }
                    if (TextUtils.isEmpty(binding.searchEt.getText().toString())) {
                        binding.keywordRv.setVisibility(View.GONE);
                    } else {
                        requestKeywords();
                    }
                }
            });
        }

        // Focus is taken at once, but the keyboard is shown 300 ms later through
        // showKeyboardDelayed.
        binding.searchEt.requestFocus();
        showKeyboardDelayed();
    }

    private void onKeywordItemClick(BaseQuickAdapter adapter1, View view, int position) {
        // Puts the chosen suggestion into the input, which fires the text watcher again. The click
        // then searches with that text, and the list is hidden last so a pending suggestion
        // request does not leave it visible.
        binding.searchEt.setText(keyWordAdapter.getItem(position));
        binding.searchTv.performClick();
        binding.keywordRv.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //设置页面动画
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
    }

    @Override
    public int getLayoutId() {
        return R.layout.integral_mall_search_layout;
    }

    @Override
    public void hideKeyboard() {
        // Does nothing when no view has focus or the focused view has no window token, because
        // hideSoftInputFromWindow needs that token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) Objects.requireNonNull(getSystemService(Context.INPUT_METHOD_SERVICE));
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Falls through to tv_tip_hint. Tapping the search bar or the empty-query tip both
            // return from the result panel to the search panel and reload the history.
            case R.id.search_ll:
                //点击搜索框
            case R.id.tv_tip_hint:
                binding.searchLayout.setVisibility(View.VISIBLE);
                binding.resultLayout.setVisibility(View.GONE);
                binding.searchEt.requestFocus();
                showKeyboardDelayed();
                binding.searchEt.setSelection(binding.searchEt.getText().length());
                //加载历史搜索
                loadSearchHistory();
                break;
            case R.id.search_tv:
            case R.id.search_tv_1:
                //搜索 显示搜索结果，隐藏搜索历史
                doSearch();
                break;
            // The grid visibility is set before toggleEyeState, which reads findRv's visibility to
            // pick the icon. Hiding the grid therefore shows eye_close, and the other case does
            // the reverse.
            case R.id.eye_open_iv:
                binding.findHiddenTip.setVisibility(View.VISIBLE);
                binding.findRv.setVisibility(View.GONE);
                toggleEyeState();
                break;
            case R.id.eye_close_iv:
                binding.findHiddenTip.setVisibility(View.GONE);
                binding.findRv.setVisibility(View.VISIBLE);
                toggleEyeState();
                break;
            case R.id.back_iv:
            case R.id.back_iv1:
                hideKeyboard();
                finish();
                break;
            // History is only cleared after the user confirms in the dialog. Cancelling does
            // nothing, because ignoreClick is empty.
            case R.id.delete_history:
                //删除搜索历史
                new AlertDialogBuilder(this)
                        .create()
                        .setCancelable(false)
                        .setTitle("您确定要清空历史记录吗？")
                        .setPositiveButton("确定", v1 -> onClearConfirm(v1))
                        .setNegativeButton("取消", v1 -> ignoreClick(v1))
                        .show();
                break;
        }
    }

    private static void ignoreClick(View v1) {
    }

    /**
     * 延迟显示键盘
     */
    public final void showKeyboardDelayed() {
        // Posts to a Handler on the thread calling this method (the main thread here) and shows
        // the keyboard after 300 ms.
        new Handler().postDelayed(() -> showKeyboard(), 300);
    }

    private void onClearConfirm(View v) {
        // Clears the stored history and hides its section. The views in historyFlowLayout are not
        // rebuilt here; they are rebuilt the next time loadSearchHistory finds entries.
        SearchHistoryHelper.clearHistory(this, "search_history_integral");
        binding.historyLayout.setVisibility(View.GONE);
    }

    /**
     * 加载历史搜索
     */
    public final void loadSearchHistory() {
        // Rebuilds the history chips only when entries exist; otherwise the whole history section
        // is hidden.
        List<String> history = SearchHistoryHelper.getHistory(this, "search_history_integral");
        if (history.size() > 0) {
            showHistory(history);
            binding.historyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.historyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 搜索
     */
    public final void doSearch() {
        // The query is the trimmed input. For example, with input "   " and hintKeyword "tea", the
        // search runs for "tea".
        String key = binding.searchEt.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            if (!TextUtils.isEmpty(hintKeyword)) {
                key = hintKeyword;
            }
        }
        //保存历史记录
        if (TextUtils.isEmpty(key)) {
            binding.keywordTv.setVisibility(View.GONE);
            binding.tipHintTv.setVisibility(View.VISIBLE);
        } else {
            binding.tipHintTv.setVisibility(View.GONE);
            binding.keywordTv.setVisibility(View.VISIBLE);
            binding.keywordTv.setText(key);
            SearchHistoryHelper.saveHistory("search_history_integral", key, this);
            loadSearchHistory();
        }
        binding.searchLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.VISIBLE);
        // Clears any no-more-data state left by the last query, so load-more works again for the
        // new one.
        binding.refreshLayout.setNoMoreData(false);
        // A new search starts again from page 1, so onSuccess replaces the whole list.
        page = 1;
        this.keyword = key;
        //加载数据
        loadSearchResults();
    }

    private void onClearTextClick(View v) {
        // Tapping the keyword label on the result panel clears the input and goes back to the
        // search panel through searchLl's click.
        binding.searchEt.setText("");
        binding.searchLl.performClick();
    }

    //显示键盘
    private void showKeyboard() {
        // showSoftInput opens the keyboard only if searchEt can take focus at that moment, which
        // is why it is called through showKeyboardDelayed.
        InputMethodManager imm = (InputMethodManager) binding.searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.searchEt, 0);
    }

    /**
     * 加载搜索结果
     */
    public final void loadSearchResults() {
        // Sends page and, when one is present, keywords, using keyword first and hintKeyword
        // second. With keyword "" and hintKeyword "tea", keywords=tea; when both are empty, the
        // parameter is left out.
        Map<String, String> params = new HashMap<>();
        params.put("page", page + "");
        if (TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(hintKeyword)) {
            params.put("keywords", hintKeyword);
        } else if (!TextUtils.isEmpty(keyword)) {
            params.put("keywords", keyword);
        }
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/integration/load", this, params, new JsonCallback<ResponseBean<IntegralMallSearchBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure. It ends the header or footer animation,
                // shows the empty state when the adapter holds no items, and closes the loading
                // dialog opened above.
                binding.refreshLayout.closeHeaderOrFooter();
                if (resultAdapter.getData().size() == 0) {
                    binding.statusView.showEmpty("暂无数据");
                } else {
                    binding.statusView.showContent();
                }
                if (TextUtils.isEmpty(keyword))
                    keyword = "";
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallSearchBean>> response) {
                // Page 1 replaces the list, and later pages add to it.
                if (page == 1) {
                    resultList.clear();
                }
                resultList.addAll(response.body().getData().getData());
                resultAdapter.notifyDataSetChanged();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(false);
                // A page with fewer than 9 items is treated as the last one. For example, 9 items
                // keep load-more on, while 5 items show the no-more-data footer.
                if (response.body().getData().getData().size() < 9) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onError(Response<ResponseBean<IntegralMallSearchBean>> response) {
                // A failed later page keeps the results shown, and the next load more asks for it
                // again.
                if (page > 1) {
                    page--;
                    return;
                }
                // A failed first page leaves no results, so onFinish then shows the empty state.
                resultAdapter.getData().clear();
                resultAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 加载搜索关键词
     */
    public final void requestKeywords() {
        Map<String, String> params = new HashMap<>();
        // Sends the raw, untrimmed input text.
        params.put("keywords", binding.searchEt.getText().toString());
        // Old suggestions are cleared before the request is sent, so they never appear for the new
        // text, even if the request fails.
        keyWordAdapter.getData().clear();
        keyWordAdapter.notifyDataSetChanged();
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/integration/getKeywords", this, params, new JsonCallback<ResponseBean<List<String>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // If the user cleared the input while the request was running, the suggestions
                // that arrived are dropped and the list stays hidden.
                if (TextUtils.isEmpty(binding.searchEt.getText().toString())) {
                    keyWordAdapter.getData().clear();
                }
                if (keyWordAdapter.getData().size() > 0) {
                    binding.keywordRv.setVisibility(View.VISIBLE);
                } else {
                    binding.keywordRv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<String>>> response) {
                // An empty or missing response leaves the adapter empty, so onFinish hides the
                // list.
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {
                    keyWordAdapter.setList(response.body().getData());
                }
            }

            @Override
            public void onError(Response<ResponseBean<List<String>>> response) {
            }
        });
    }

    /**
     * 加载搜索发现
     */
    public final void loadSearchFind() {
        // Uses DialogCallback with this activity and adds the results to searchFindList. No
        // onError is overridden here.
        OkUtil.getRequest(Urls.SEARCH_FIND, this, new DialogCallback<ResponseBean<List<SearchFindBean>>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<List<SearchFindBean>>> response) {
                searchFindList.addAll(response.body().getData());
                searchFindAdapter.notifyDataSetChanged();
            }
        });
    }

    public final void initListeners4() {
        //显示初始模式
        binding.searchLayout.setVisibility(View.VISIBLE);
        binding.resultLayout.setVisibility(View.GONE);
        binding.tipHintTv.setVisibility(View.GONE);
        binding.tipHintTv.setOnClickListener(this::onClick);
        binding.searchTv1.setOnClickListener(this);
        // At this point keyword holds the launch extra with the placeholder values already
        // removed, so a real launch keyword is shown in the input.
        if (!TextUtils.isEmpty(keyword)) {
            binding.searchEt.setText(keyword);
        }
        binding.backIv.setOnClickListener(this);
        binding.backIv1.setOnClickListener(this);
        binding.deleteHistory.setOnClickListener(this);
        binding.searchTv.setOnClickListener(this);
        //加载历史搜索
        loadSearchHistory();
        //发现网格
        searchFindAdapter = new SearchDiscoverAdapter(this, searchFindList, position -> {
            onFindItemClick(position);
        });
        binding.findRv.setAdapter(searchFindAdapter);
        binding.eyeCloseIv.setOnClickListener(this);
        binding.eyeOpenIv.setOnClickListener(this);
        // 初始化眼睛状态
        toggleEyeState();
        // 设置搜索按钮点击事件
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        binding.keywordTv.setOnClickListener(v -> onClearTextClick(v));
        binding.searchLl.setOnClickListener(this);
        binding.moreView.setVisibility(View.GONE);
        // Pull-to-refresh is off, so the only load gesture is load-more at the bottom.
        binding.refreshLayout.setEnableRefresh(false);
        // Load more asks for the next page of the current search, and onSuccess appends it.
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onRefreshAction(refreshLayout));
        //初始化适配器
        resultAdapter = new IntegralMallSearchAdapter(resultList);
        binding.resultRv.setAdapter(resultAdapter);
        //设置样式
        binding.resultRv.setLayoutManager(new GridLayoutManager(this, 2));
        resultAdapter.setOnItemClickListener((adapter1, view, position) -> onResultItemClick(adapter1, view, position));
        binding.resultRv.setAdapter(resultAdapter);
    }

    private void onResultItemClick(BaseQuickAdapter adapter1, View view, int position) {
        Intent intent = new Intent(IntegralMallSearchActivity.this, IntegralShopDetailActivity.class);
        // Opens the detail screen for the tapped product, passing its goods_id.
        intent.putExtra("goods_id", resultAdapter.getItem(position).getGoods_id());
        startActivity(intent);
    }

    private void onRefreshAction(RefreshLayout refreshLayout) {
        // Moves on to the next page before the request. onError takes it back if that page fails.
        page++;
        loadSearchResults();
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true for the search action consumes it; any other action is left to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            binding.searchTv.performClick();
            return true;
        }
        return false;
    }

    public final void toggleEyeState() {
        if (binding.findRv.getVisibility() == View.VISIBLE) {
            binding.eyeCloseIv.setVisibility(View.GONE);
            binding.eyeOpenIv.setVisibility(View.VISIBLE);
        } else {
            binding.eyeCloseIv.setVisibility(View.VISIBLE);
            binding.eyeOpenIv.setVisibility(View.GONE);
        }
    }

    private void onFindItemClick(int position) {
        // Returns early when CommonUtils.isClickEnable() is false; otherwise it opens the item's
        // app_path through NavigateUtils.
        if (!CommonUtils.isClickEnable()) return;
        NavigateUtils.navigate(this, searchFindList.get(position).getApp_path());
    }

    /**
     * 历史搜索
     */
    public final void showHistory(List<String> history) {
        inflater = LayoutInflater.from(IntegralMallSearchActivity.this);
        // historyViews is the one buffer used by all three history builders, so each rebuild
        // clears it before adding new views.
        historyViews.clear();
        for (int i = 0; i < history.size(); i++) {
            TextView historyTextView = (TextView) inflater.inflate(R.layout.item_search_history, binding.historyFlowLayout, false);
            historyTextView.setText(history.get(i));
            historyViews.add(historyTextView);
        }
        binding.historyFlowLayout.setChildren(historyViews);
        binding.historyFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = binding.historyFlowLayout.getLineCount();
                // A line count of 0 while entries exist means the layout has not measured the
                // chips yet. The listener stays registered and waits for a later layout pass.
                if ((history.size() > 0 && lineCount == 0)) {
                    return;
                }
                // Removed once the layout is measured, so this check runs only once for each
                // showHistory call.
                binding.historyFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int twoLineViewCount = binding.historyFlowLayout.getTwoLineViewCount();
                // More than three lines switches to the short view, which keeps only as many chips
                // as getTwoLineViewCount reports.
                if (lineCount > 3) {
                    showLimitedHistory(history, twoLineViewCount);
                }
            }
        });
        binding.historyFlowLayout.setOnTagClickListener((view, position) -> onHistoryTagClick(history, view, position));
    }

    //历史搜索点击
    private void onHistoryTagClick(List<String> history, View view, int position) {
        // The tapped position is used as an index into history, because the chips were added in
        // the same order as the list.
        String value = history.get(position);
        binding.searchEt.setText(value);
        binding.searchTv.performClick();
    }

    public List<View> historyViews = new ArrayList<>();

    //历史搜索展示
    public final void showLimitedHistory(List<String> history, int twoLineViewCount) {
        historyViews.clear();
        // Keeps the first twoLineViewCount entries and adds a trailing image (search_close) that
        // expands the list when tapped.
        for (int i = 0; i < twoLineViewCount; i++) {
            TextView historyTextView = (TextView) inflater.inflate(R.layout.item_search_history, binding.historyFlowLayout, false);
            historyTextView.setText(history.get(i));
            historyViews.add(historyTextView);
        }
        ImageView imageView = (ImageView) inflater.inflate(R.layout.item_search_history_img, binding.historyFlowLayout, false);
        imageView.setImageResource(R.mipmap.search_close);
        imageView.setOnClickListener(v -> onExpandClick(history, twoLineViewCount, v));
        historyViews.add(imageView);
        binding.historyFlowLayout.setChildren(historyViews);
        binding.historyFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = binding.historyFlowLayout.getLineCount();
                if ((history.size() > 0 && lineCount == 0)) {
                    return;
                }
                binding.historyFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                int twoLineViewCount1 = binding.historyFlowLayout.getTwoLineViewCount();
                // If the chips plus the icon still take more than three lines, the list is rebuilt
                // with one fewer chip than the new count reports. For example, a count of 8 that
                // still gives four lines is rebuilt with 7, and this repeats until it fits.
                if (lineCount > 3) {
                    showLimitedHistory(history, twoLineViewCount1 - 1);
                }
            }
        });
    }

    //点击展开
    private void onExpandClick(List<String> history, int twoLineViewCount, View v) {
        // Keeps twoLineViewCount so that collapsing later goes back to the same short length.
        showExpandedHistory(history, twoLineViewCount);
    }

    //点击收起
    private void onCollapseClick(List<String> history, int twoLineViewCount, View v) {
        showLimitedHistory(history, twoLineViewCount);
    }

    //全部展示
    public final void showExpandedHistory(List<String> history, int twoLineViewCount) {
        historyViews.clear();
        // Shows every entry followed by a collapse image (search_open). No layout listener is
        // added here, so the full list may take more than three lines.
        for (int i = 0; i < history.size(); i++) {
            TextView historyTextView = (TextView) inflater.inflate(R.layout.item_search_history, binding.historyFlowLayout, false);
            historyTextView.setText(history.get(i));
            historyViews.add(historyTextView);
        }
        ImageView imageView = (ImageView) inflater.inflate(R.layout.item_search_history_img, binding.historyFlowLayout, false);
        imageView.setImageResource(R.mipmap.search_open);
        imageView.setOnClickListener(v -> onCollapseClick(history, twoLineViewCount, v));
        historyViews.add(imageView);
        binding.historyFlowLayout.setChildren(historyViews);
    }
}

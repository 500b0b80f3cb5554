/*
 * Shows a searchable, paged list of refunds with pull-to-refresh and load-more. Every load path
 * sets page first and then calls loadData: the first load, refresh, load-more, the keyboard search
 * action, the search buttons and a "refresh_refund_list" event on LiveEventBus. loadData copies
 * the current search text into keywords, and requestList then sends page and keywords together.
 * The callback replaces or extends dataList, which the adapter shares. Its onFinish stops the
 * indicators and switches between the empty state and the content, and onError steps page back.
 * initListener must create the adapter before initViews sets its refund listener.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.RefundListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityRefundListBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.RefundRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class RefundListActivity extends BaseBindingActivity implements View.OnClickListener {
    private ActivityRefundListBinding binding;
    private int page = 1;
    /**
     * Trimmed search text, copied from searchEt before every request.
     */
    private String keywords = "";
    private List<RefundListBean.DataBean> dataList = new ArrayList<>();
    private RefundRvAdapter adapter;

    @Override
    public void initListeners() {
        super.initListeners();
        LiveEventBus
                .get("refresh_refund_list", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String str) {
                        // A posted event restarts from page 1 with the current search text. The
                        // observer is bound to this activity's lifecycle.
                        page = 1;
                        loadData();
                    }
                });
    }

    @Override
    public void initViews() {
        binding = (ActivityRefundListBinding) super.binding;
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);

        initListener();
        delayShowKeyboard();
        // This must follow initListener, because adapter is created there. The listener passes
        // storeId to goStore and ignores status.
        adapter.setRefundListener((storeId, status) -> goStore(storeId));
    }
    private void initListener() {
        binding.ivBack.setOnClickListener(this);
        binding.searchEt.setOnEditorActionListener((v, actionId, event) -> {
            // Only the search action on the keyboard starts a query. Other actions return false
            // and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                loadData();
                return true;
            }
            return false;
        });
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            loadData();
        });

        // The adapter holds dataList itself, so onSuccess changes it in place.
        adapter = new RefundRvAdapter(dataList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);

        // The first load requests page 1 with whatever is in searchEt, normally empty.
        loadData();
    }

    private void loadData() {
        keywords = binding.searchEt.getText().toString().trim();
        requestList();
    }

    private void requestList() {
        HashMap<String, String> params = new HashMap<>();
        // Both values are read when the request is built, so a load-more continues the latest
        // search.
        params.put("page", page + "");
        params.put("keywords", keywords);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/refund/index", this, params, new DialogCallback<ResponseBean<RefundListBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<RefundListBean>> response) {
                View emptyView = LayoutInflater.from(RefundListActivity.this).inflate(R.layout.empty_data_layout, null);
                TextView tvDesc = emptyView.findViewById(R.id.tv_desc);
                tvDesc.setText("暂无数据！");
                adapter.setEmptyView(emptyView);
                List<RefundListBean.DataBean> list = response.body().getData().getData();
                // Page 1 clears the rows and the no-more-data flag, so load-more works again after
                // a new search or a refresh.
                if (page == 1) {
                    dataList.clear();
                    binding.refreshLayout.setNoMoreData(false);
                }
                dataList.addAll(list);

                adapter.startCountdown(0L, RefundListActivity.this);
                adapter.notifyDataSetChanged();

                // Fewer than 9 items marks the last page. For example, 3 items show no more data,
                // while 9 items allow another load-more.
                if (list.size() < 9) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.closeHeaderOrFooter();

                // Runs after success and after failure: the background is grey when there are rows
                // and white when there are none.
                if (dataList.size() > 0) {
                    binding.refreshLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
                } else {
                    binding.refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                // The empty or content state is chosen after every request, so a failed first load
                // with no rows shows the empty message.
                if (adapter.getData().size() == 0) {
                    binding.multipleStatusView.showEmpty("暂无数据");
                } else {
                    binding.multipleStatusView.showContent();
                }

                CommonUtils.hideSoftInput(RefundListActivity.this, binding.searchEt);
            }

            @Override
            public void onError(Response<ResponseBean<RefundListBean>> response) {
                super.onError(response);
                // A failed load-more undoes its increment, so the next attempt requests the same
                // page. Page 1 never goes below 1.
                if (page > 1) {
                    page--;
                }
            }
        });
    }

    /**
     * 跳转店铺
     */
    private void goStore(String id) {
        Intent intent = new Intent(this, StoreActivity.class);
        intent.putExtra("storeId", id);
        startActivity(intent);
    }

    /**
     * 隐藏软键盘
     */
    @Override
    public void hideKeyboard() {
        // The keyboard is hidden only when a focused view with a window token exists. Otherwise
        // nothing happens.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(imm).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    private void delayShowKeyboard() {
        // The Handler uses the looper of the calling thread, so showKeyboard runs there 300 ms
        // after initViews.
        new Handler().postDelayed(() -> {
            showKeyboard();
        }, 300);
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) binding.searchEt.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
//得到InputMethodManager的实例
        imm.showSoftInput(binding.searchEt, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund_list;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Either back id hides the keyboard before finishing.
            case R.id.back_iv:
            case R.id.iv_back:
                hideKeyboard();
                finish();
                break;
            // Either search button restarts at page 1 with the current text, then hides the
            // keyboard for the clicked view.
            case R.id.search_tv:
            case R.id.search_tv_1:
                page = 1;
                loadData();
                CommonUtils.hideSoftInput(RefundListActivity.this, v);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        // The adapter is null if initViews never ran, so stopTimer is called only when it exists.
        if (adapter != null) {
            adapter.stopTimer();
        }
    }
}

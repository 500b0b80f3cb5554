/*
 * Shows the user's spendable points balance above a paged list of point records. initView styles
 * the red title bar, sets up the list with load-more, sets page to 1 and starts two independent
 * requests. One fetches the user profile, whose pay_points fill the balance, and the other fetches
 * page 1 of the records. Each load-more raises page before requesting, and a failed request lowers
 * it again so the same page is asked for next time. A successful request appends items, clearing
 * them first on page 1, and stops load-more once page reaches last_page. The right title text
 * opens the points help page.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.mine.DooDooBean;
import com.evdania.ddshop.bean.mine.UserDataBean;
import com.evdania.ddshop.bean.net.PageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.adapter.MoreMoneyRvAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MoreMoneyActivity extends BaseActivity {
    @BindView(R.id.tv_doodoo)
    TextView tv_doodoo;
    /**
     * Holds the records of all pages loaded so far. It is created in initView before the first
     * request, so the callbacks can use it.
     */
    public MoreMoneyRvAdapter adapter;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.tv_integral_name_desc)
    TextView tv_integral_name_desc;
    /**
     * The 1-based page of the latest request. It starts at 0 and is set to 1 in initView before
     * the first load.
     */
    public int page = 0;

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_more_money;
    }

    @Override
    public String getPageTitle() {
        return "可用" + CommonUtils.getIntegralName();
    }

    @Override
    public void initData() {
        // Only the click is wired here; the question-mark icon on the same view is set in
        // initView.
        getRightText().setOnClickListener(this::openUseDesc);
    }

    @Override
    public void initView() {
        getTitleLayout().setBackgroundColor(Color.parseColor("#F52A33"));
        // status bar colour, light icons
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#F52A33"), false);
        getBackImage().setImageResource(R.drawable.icon_white_back);
        getTitleText().setTextColor(ContextCompat.getColor(this,R.color.white));
        getGuideView().setVisibility(View.GONE);
        getRightText().setCompoundDrawablesWithIntrinsicBounds(null,null,null,ContextCompat.getDrawable(this,R.drawable.icon_wenhao));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter = new MoreMoneyRvAdapter(new ArrayList<>()));
        mRecyclerView.setNestedScrollingEnabled(false);
        // Pull-to-refresh stays off, so the list only grows through load-more.
        refreshLayout.setEnableRefresh(false);
        // load-more listener
        refreshLayout.setOnLoadMoreListener(this::loadMore);
        page = 1;
        loadIntegralList();
        loadUserInfo();
        tv_integral_name_desc.setText(CommonUtils.getIntegralName()+"可当现金使用哦~");
    }

    public final void loadUserInfo() {
        UserOperationUtils.getUserInfo(this, new UserOperationUtils.GetUserDataListener() {
            @Override
            public void onErrorData(Object data) {

            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onSuccessData(UserDataBean userDataBean) {
                if (userDataBean == null) {
                    return;
                }
                // A null or empty pay_points value is shown as "0".
                String points = userDataBean.getPay_points();
                tv_doodoo.setText(TextUtils.isEmpty(points) ? "0" : points);
            }
        });
    }

    private void loadMore(RefreshLayout refreshLayout) {
        // The increment comes before the request so loadIntegralList sends the new page; onError
        // undoes it on failure.
        page++;
        loadIntegralList();
    }

    public final void loadIntegralList() {
        HashMap<String, String> params = new HashMap<>();
        // The page is sent as a string parameter, for example page 3 as "3".
        params.put("page", page + "");
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/integral", this, params, new JsonCallback<ResponseBean<PageBean<DooDooBean>>>() {

            @Override
            public void onFinish() {
                super.onFinish();
                // finish load-more / refresh animations
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishRefresh();
                }
                if (refreshLayout.isLoading()) {
                    refreshLayout.finishLoadMore();
                }
                if (adapter == null) {
                    return;
                }

                // nothing loaded: turn off load-more and refresh
                if (adapter.getData().size() == 0) {
                    refreshLayout.setEnableRefresh(false);
                    refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onError(Response<ResponseBean<PageBean<DooDooBean>>> response) {
                super.onError(response);
                // The failed page was not loaded, so the next load-more asks for it again.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<PageBean<DooDooBean>>> response) {
                // The empty view is attached only once a response arrives, so it does not appear
                // while the first page is still loading.
                adapter.setEmptyView(R.layout.custom_empty_view);
                if (response.body().getData() != null) {
                    PageBean<DooDooBean> data = response.body().getData();
                    // Page 1 replaces any existing items, and later pages are appended.
                    if (page == 1) {
                        adapter.getData().clear();
                    }
                    if (data.getData() != null) {
                        adapter.getData().addAll(data.getData());
                    }
                    // last page reached: no more data
                    if (page >= data.getLast_page()) {
                        refreshLayout.setNoMoreData(true);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void openUseDesc(View v) {
        ActivityUtil.create(this).go(DooDooUseDescActivity.class).start();
    }
}

/*
 * Lists the user's own supply entries in a paged pull-to-refresh list and lets each entry be
 * toggled, edited or shared as a poster. initView builds the list and its click handling. initData
 * subscribes to two event bus keys, attaches the refresh and load-more listeners and loads page 1.
 * Every reload path resets the page field to 1 and calls loadData, while load-more advances the
 * field first; loadData's callbacks roll it back when a later page fails or comes back empty.
 * dataList is handed to the adapter, and loadData notifies the adapter after each change.
 */
package com.evdania.ddshop.view.activity.mine.inquiry_system;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.inqiruy.ShareImgBean;
import com.evdania.ddshop.bean.inqiruy.SupplyInquiryBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareDialogMySupply;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.inquirySystem.EditSupplyActivity;
import com.evdania.ddshop.view.adapter.inquirySystem.SupplyInquiryChildRvAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import popup.TitleMenuPopup;

public class MySupplyActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;


    public List<SupplyInquiryBean.SupplyInquiryData> dataList = new ArrayList<>();
    public SupplyInquiryChildRvAdapter adapter;
    /**
     * Page to request, starting at 1; after any load it names the last page that returned data.
     */
    public int page = 1;
    /**
     * Replaced by per_page from each non-empty response; a page shorter than this means there is
     * no more data.
     */
    public int pageSize = 10;

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_supply;
    }

    /**
     * Both event bus handlers ignore the message and reload from page 1, the same as a pull-down
     * refresh.
     */
    private void onRefreshEvent(String msg) {
        page = 1;
        loadData(page);
    }

    private void onOrderRefreshEvent(String msg) {
        page = 1;
        loadData(page);
    }

    /**
     * The field is incremented before the request, so it already names the page being fetched;
     * loadData undoes this if that page fails or is empty.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(++page);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData(page);
    }

    @Override
    public void initView() {
        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.color_gray_f2f2f2));
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        getGuideView().setVisibility(View.GONE);
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);
        getRightText().setOnClickListener(this::showMenu);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SupplyInquiryChildRvAdapter(dataList);
        adapter.setEditMode(true);
        // After attaching, the default item animator is cast to SimpleItemAnimator and its change
        // animations are turned off; requireNonNull throws if the list has no animator.
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);

        refreshLayout.setEnableRefresh(true);
        // Only taps on these three child ids reach onItemChildClick.
        adapter.addChildClickViewIds(R.id.stv_submit_call, R.id.stv_submit, R.id.stv_share_qrcode);
        adapter.setAnimationEnable(true);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        SupplyInquiryBean.SupplyInquiryData supplyInquiryData = (SupplyInquiryBean.SupplyInquiryData) adapter.getData().get(position);
        if (R.id.stv_submit_call == view.getId()) {
            // The toggle request is sent only when is_show is exactly "1"; any other value,
            // including null, ignores the tap.
            if ("1".equals(supplyInquiryData.getIs_show())) {
                changeShowStatus(supplyInquiryData.getId());
            }
        } else if (R.id.stv_submit == view.getId()) {
            /*修改*/
            EditSupplyActivity.launch(this, supplyInquiryData.getId(), "发布供应", false);
        } else if (R.id.stv_share_qrcode == view.getId()) {
            // Fetches the poster image for this entry before any share dialog is shown.
            showSharePoster(((SupplyInquiryBean.SupplyInquiryData) adapter.getData().get(position)).getId());
        }
    }

    @Override
    public String getPageTitle() {
        return "我的供应";
    }

    @Override
    public void initData() {
        // Both keys trigger a reload from page 1; observing with this activity as owner ties the
        // subscriptions to its lifecycle.
        LiveEventBus.get("705", String.class).observe(this, this::onRefreshEvent);
        LiveEventBus.get("refresh_inquiry_supply_order", String.class).observe(this, this::onOrderRefreshEvent);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        refreshLayout.setOnRefreshListener(this::onRefresh);
        page = 1;
        // The first load runs only after the refresh listeners are attached.
        loadData(page);
    }

    /**
     * Posts the entry id; on code 200 the server's message is shown and autoRefresh triggers the
     * refresh listener, reloading from page 1 so the new status appears. Other codes change
     * nothing here.
     */
    public final void changeShowStatus(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/supply/change", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if (200 == response.body().getCode()) {
                    ToastUtils.show(response.body().getMessage());
                    refreshLayout.autoRefresh();
                }
            }
        });
    }

    /**
     * The page parameter shadows the field: the callbacks read the requested page and write the
     * field through MySupplyActivity.this. The loading dialog shown here is cancelled in onFinish.
     */
    public void loadData(int page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/my", this, params, new JsonCallback<ResponseBean<SupplyInquiryBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<SupplyInquiryBean>> response) {
                SupplyInquiryBean data = response.body().getData();
                // An empty or missing first page clears the list; a later one leaves it untouched.
                if (data.getData() != null && data.getData().size() > 0) {
                    if (1 == page) {
                        dataList.clear();
                    }
                    dataList.addAll(data.getData());
                    // Example: with per_page 10 and 7 items returned, 7 < 10, so load-more is
                    // marked finished with no more data; a full page of 10 leaves it open after
                    // setNoMoreData(false).
                    pageSize = data.getPer_page();
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    refreshLayout.setNoMoreData(false);
                    // 当此次请求到的数据条数小于 pageSize 时结束刷新
                    if (data.getData().size() < pageSize) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else if (1 == page) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    // Empty later page: for example, if page 3 returns nothing the field goes back
                    // to 2, so the next load-more asks for 3 again.
                    MySupplyActivity.this.page = page - 1;
                }
            }

            @Override
            public void onError(Response<ResponseBean<SupplyInquiryBean>> response) {
                super.onError(response);
                // A failed later page is rolled back the same way; a failed page 1 keeps the field
                // at 1.
                if (page > 1) {
                    MySupplyActivity.this.page = page - 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after onSuccess or onError, so the header or footer and the loading dialog
                // are closed on both paths.
                refreshLayout.closeHeaderOrFooter();
                CommonUtils.cancelLoadingDialog();
                // With no rows, an empty view with a hint is set and load-more is turned off,
                // since there is nothing to page past; once any rows exist, load-more is enabled
                // again.
                if (adapter.getData().size() == 0) {
                    View view = LayoutInflater.from(MySupplyActivity.this).inflate(R.layout.custom_empty_view, null);
                    TextView text = (TextView) view.findViewById(R.id.status_hint_content);
                    text.setText("暂无供应数据");
                    adapter.setEmptyView(view);
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            }
        });
    }

    private void showMenu(View view) {
        new TitleMenuPopup(this).show(findViewById(R.id.rl_rootview));
    }

    /**
     * The share dialog opens only when the response has data with a non-empty img; onError is
     * overridden with an empty body, so a failed request shows nothing here.
     */
    public final void showSharePoster(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/get_poster", this, params, new DialogCallback<ResponseBean<ShareImgBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ShareImgBean>> response) {
                if (response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getImg())) {
                    ShareDialogMySupply.newInstance(response.body().getData().getImg())
                            .show(getSupportFragmentManager());
                }
            }

            @Override
            public void onError(Response<ResponseBean<ShareImgBean>> response) {
            }
        });
    }
}

/*
 * Shows supply listings page by page in a layout where pull-to-refresh is switched off and
 * load-more fetches further pages. The request carries only the page number, with no status
 * filter. initView builds childAdapter over supplyList, and initData wires the listeners, listens
 * for "refresh_inquiry_supply_order" and loads page 1. loadData shows a loading dialog, replaces
 * or appends rows on success, judges the last page with the server's per_page, and steps page back
 * when a later page fails or comes back empty. Row buttons open a call dialog for the stored
 * phone, open SupplyShowDetailsActivity, or fetch a share poster through showSharePoster.
 */
package com.evdania.ddshop.view.fragment.inquirySystem;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.inqiruy.ShareImgBean;
import com.evdania.ddshop.bean.inqiruy.SupplyInquiryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.CallPhoneDialog;
import com.evdania.ddshop.dialog.ShareDialogMySupply;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.inquirySystem.SupplyShowDetailsActivity;
import com.evdania.ddshop.view.adapter.inquirySystem.SupplyInquiryChildRvAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SupplyInquiryFragment extends BaseRxFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Backing list for childAdapter; onSuccess is the only code here that clears or appends to it.
     */
    public List<SupplyInquiryBean.SupplyInquiryData> supplyList = new ArrayList<>();
    public SupplyInquiryChildRvAdapter childAdapter;
    /**
     * page is the 1-based cursor. pageSize starts at 10 and is replaced by per_page from each
     * non-empty response, then used to detect a short last page.
     */
    public int page = 1, pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_child_inquiry;
    }

    @Override
    public void initData() {
        // Any post on this key sets page to 1 and reloads.
        LiveEventBus.get("refresh_inquiry_supply_order", String.class).observe(this, this::onOrderRefreshEvent);

        refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));

        page = 1;
        loadData(page);
    }

    @Override
    public void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        childAdapter = new SupplyInquiryChildRvAdapter(supplyList);
        recyclerView.setAdapter(childAdapter);
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);

        // setEnableRefresh(false) is set once before any data arrives. onFinish here never calls
        // setEnableRefresh again.
        refreshLayout.setEnableRefresh(false);

        // Only these three ids produce callbacks to onItemChildCLick.
        childAdapter.addChildClickViewIds(R.id.stv_submit_call, R.id.stv_submit, R.id.stv_share_qrcode);
        childAdapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildCLick(adapter, view, position));
    }

    /**
     * This uses JsonCallback, so the loading dialog is shown here and cancelled in onFinish, which
     * runs after both success and failure.
     */
    public void loadData(int page) {
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("page", String.valueOf(page));
        CommonUtils.showLoadingDialog(getContext());
        OkUtil.getHeaderRequest("https://api.marketplace.example/api/app/v3/supply/index", this,
                parameter, new JsonCallback<ResponseBean<SupplyInquiryBean>>() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Ends whichever animation, refresh or load-more, is running, so an empty
                        // or failed response, where onSuccess makes no finish calls, still stops
                        // it.
                        refreshLayout.closeHeaderOrFooter();
                        CommonUtils.cancelLoadingDialog();
                        // When the fragment has no activity, the else branch enables load-more
                        // without inflating the empty view.
                        if (getActivity() != null && childAdapter.getData().size() == 0) {
                            View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_empty_view, null);
                            TextView tvContent = emptyView.findViewById(R.id.status_hint_content);
                            tvContent.setText("暂无供应数据");
                            childAdapter.setEmptyView(emptyView);
                            refreshLayout.setEnableLoadMore(false);
                        } else {
                            refreshLayout.setEnableLoadMore(true);
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<SupplyInquiryBean>> response) {
                        SupplyInquiryBean data = response.body().getData();
                        // A null or empty first page clears supplyList; a later one leaves it,
                        // pageSize and the refresh state as they were.
                        if (data.getData() != null && data.getData().size() > 0) {
                            if (page == 1) {
                                supplyList.clear();
                            }
                            supplyList.addAll(data.getData());
                            // per_page from the server replaces the current value before the
                            // short-page check below.
                            pageSize = data.getPer_page();
                            childAdapter.notifyDataSetChanged();

                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            refreshLayout.setNoMoreData(false);
                            // With per_page 10, a page of 9 rows or fewer calls
                            // finishLoadMoreWithNoMoreData(). Exactly 10
                            // rows does not.
                            if (data.getData().size() < pageSize) {
                                refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else if (1 == page) {
                            supplyList.clear();
                            childAdapter.notifyDataSetChanged();
                        } else {
                            // An empty later page means the previous page was the last, so the
                            // cursor steps back: an empty page 3 leaves page at 2, and the next
                            // scroll asks for 3 again.
                            SupplyInquiryFragment.this.page = page - 1;
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<SupplyInquiryBean>> response) {
                        super.onError(response);
                        // Steps back on any failure after page 1, without comparing against the
                        // current field; a failed page 4 sets page to 3.
                        if (page > 1) {
                            SupplyInquiryFragment.this.page = page - 1;
                        }
                    }
                });
    }

    private void onItemChildCLick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes supplyList through the adapter's data.
        SupplyInquiryBean.SupplyInquiryData supplyBean = (SupplyInquiryBean.SupplyInquiryData) childAdapter.getData().get(position);
        if (R.id.stv_submit_call == view.getId()) {// 打电话
            // An empty phone returns early, so CallPhoneDialog only receives a non-empty number.
            if (TextUtils.isEmpty(((SupplyInquiryBean.SupplyInquiryData) childAdapter.getData().get(position)).getPhone())) {
                return;
            }
            CallPhoneDialog.newInstance(((SupplyInquiryBean.SupplyInquiryData) childAdapter.getData().get(position)).getPhone()).show(getFragmentManager());
        } else if (R.id.stv_submit == view.getId()) {// 查看详情
            // start2 receives this row's id.
            SupplyShowDetailsActivity.start2(getActivity(), supplyBean.getId());
        } else if (R.id.stv_share_qrcode == view.getId()) {
            showSharePoster(((SupplyInquiryBean.SupplyInquiryData) childAdapter.getData().get(position)).getId());// 分享的海报
        }
    }

    /**
     * Requests a poster for one supply id through DialogCallback built on this fragment's context;
     * the share dialog opens only when the response has data with a non-empty img.
     */
    public final void showSharePoster(String supplyId) {
        HashMap<String, String> parameter = new HashMap<String, String>();
        parameter.put("id", supplyId);
        OkUtil.getHeaderRequest("https://api.marketplace.example/api/app/v3/supply/get_poster", this,
                parameter, new DialogCallback<ResponseBean<ShareImgBean>>(getContext()) {

                    @Override
                    public void onSuccess(Response<ResponseBean<ShareImgBean>> response) {
                        if (response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getImg())) {
                            ShareDialogMySupply.newInstance(response.body().getData().getImg()).show(getChildFragmentManager());
                        }
                    }

                    // Overrides without calling super, so DialogCallback's own onError handling
                    // does not run.
                    @Override
                    public void onError(Response<ResponseBean<ShareImgBean>> response) {
                        // errors are silently ignored
                    }
                });
    }

    /**
     * Pre-increment: after page 1 a scroll requests page 2, and onError or an empty response steps
     * it back.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        loadData(++page);
    }


    /**
     * Resets the cursor so that onSuccess replaces the rows instead of appending.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadData(page);
    }

    private void onOrderRefreshEvent(String s) {
        page = 1;
        loadData(page);
    }
}

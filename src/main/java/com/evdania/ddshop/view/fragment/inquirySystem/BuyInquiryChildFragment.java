/*
 * Shows one status tab of the purchase-inquiry list as a paged RecyclerView filled from the
 * server. initView reads the tab index and wires the adapter and row clicks, and initData hooks
 * the reload triggers and fetches page 1. loadData turns the tab index into a status filter,
 * replaces or appends rows in dataList, settles the footer and empty view, and hands any share
 * data to the host activity. The page field holds the last page asked for and is rolled back when
 * a later page fails, and setPosition lets the parent switch the filter and reload.
 */
package com.evdania.ddshop.view.fragment.inquirySystem;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.bean.inqiruy.BuyInquiryListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.inquirySystem.BuyDetailActivity;
import com.evdania.ddshop.view.activity.inquirySystem.InquiryActivity;
import com.evdania.ddshop.view.activity.inquirySystem.SubmitQuoteActivity;
import com.evdania.ddshop.view.adapter.inquirySystem.BuyInquiryChildRvAdapter;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class BuyInquiryChildFragment extends BaseRxFragment {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows shown by the adapter; loadData clears it for page 1, appends for later pages, then
     * calls notifyDataSetChanged.
     */
    public List<BuyInquiryListBean.InquiryDataBean> dataList = new ArrayList<>();
    public BuyInquiryChildRvAdapter adapter;
    /**
     * Last page number requested; load-more bumps it before loading and every page-1 reload resets
     * it to 1.
     */
    public int page = 1;
    /**
     * Tab index chosen by the parent and turned into the status filter in loadData; it is not the
     * row index the click listeners receive.
     */
    public int position = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_child_inquiry;
    }

    @Override
    public void initData() {

        // Any post of this event resets paging and reloads the first page, replacing the current
        // rows.
        LiveEventBus.get("refresh_inquiry_buy_order", String.class).observe(this, s -> {
            page = 1;
            loadData(1);
        });
        //加载及刷新
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            // Incremented first so the request asks for the next page; onError rolls it back if
            // that request fails.
            page++;
            loadData(page);
        });
        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            page = 1;
            loadData(1);
        });

        page = 1;
        loadData(1);
    }

    @Override
    public void initView() {

        // Reads the tab index stored by newInstance; loadData's status filter depends on it.
        position = getArguments().getInt("position");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BuyInquiryChildRvAdapter(dataList);
        recyclerView.setAdapter(adapter);
        ((SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator())).setSupportsChangeAnimations(false);

        // Pull-to-refresh is switched off, so page 1 is reloaded through initData, the
        // refresh_inquiry_buy_order event or setPosition instead.
        refreshLayout.setEnableRefresh(false);

        adapter.addChildClickViewIds(R.id.stv_submit);
        // position in this lambda is the tapped row index, shadowing the tab-index field.
        adapter.setOnItemChildClickListener((BaseQuickAdapter, view123, position) -> {
            if (R.id.stv_submit == view123.getId()) {
                // Quoting needs a signed-in user; without one an outLogin event is posted instead
                // of opening the quote screen.
                if (!PreferencesManger.isLogin()) {
                    //去登录
                    LiveEventBus.get("outLogin").post("");
                } else {
                    BuyInquiryListBean.InquiryDataBean inquiryDataBean = adapter.getData().get(position);
                    //提交报价
                    startActivity(new Intent(getActivity(), SubmitQuoteActivity.class).putExtra("inquiry_price_id", inquiryDataBean.getId()));
                }
            }
        });

        adapter.setOnItemClickListener((BaseQuickAdapter, view1, position) -> {
            BuyInquiryListBean.InquiryDataBean dataBean = (BuyInquiryListBean.InquiryDataBean) BaseQuickAdapter.getData().get(position);
            //求购详情
            startActivity(new Intent(getContext(), BuyDetailActivity.class).putExtra("id", dataBean.getId()));
        });


    }


    /**
     * Stores the tab index in the arguments so it survives fragment recreation and is read back by
     * initView.
     */
    public static BuyInquiryChildFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        BuyInquiryChildFragment fragment = new BuyInquiryChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Loads one page of the purchase inquiry list for the current tab.
     *
     * @param page page number, starting at 1
     */
    public void loadData(int page) {

        HashMap<String, String> params = new HashMap<>();

        // Any index outside 0 to 4 adds no status parameter, so the request goes out without a
        // status filter.
        if (position == 0) {
            params.put("status", "-1");
        } else if (position == 1) {
            params.put("status", "0");
        } else if (position == 2) {
            params.put("status", "3");
        } else if (position == 3) {
            params.put("status", "1");
        } else if (position == 4) {
            params.put("status", "2");
        }

        params.put("page", String.valueOf(page));

        CommonUtils.showLoadingDialog(getContext());
        OkUtil.getHeaderRequest("https://api.app.example/api/app/v3/inquiry/list", this, params, new JsonCallback<ResponseBean<BuyInquiryListBean>>() {

            @Override
            public void onError(Response<ResponseBean<BuyInquiryListBean>> response) {
                super.onError(response);
                // Rolls back only a failed load-more that is still the latest request: with the
                // field at 3, a failing page 3 sets it to 2 so the next load-more retries page 3,
                // but if a reload set it to 1 meanwhile it stays 1.
                if (page > 1 && BuyInquiryChildFragment.this.page == page) {
                    BuyInquiryChildFragment.this.page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Closes whichever of the header or footer is still spinning, since onSuccess
                // finishes them only when rows came back.
                refreshLayout.closeHeaderOrFooter();
                CommonUtils.cancelLoadingDialog();
                // With no rows at all, show the empty hint and disable load-more so the footer
                // cannot page past an empty list; getActivity() is checked first because the
                // inflater needs a live activity.
                if (getActivity() != null && adapter.getData().size() == 0) {
                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.custom_empty_view, null);
                    TextView textView = view.findViewById(R.id.status_hint_content);
                    textView.setText("暂无求购数据");
                    adapter.setEmptyView(view);
                    refreshLayout.setEnableLoadMore(false);
                } else {
                    refreshLayout.setEnableLoadMore(true);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<BuyInquiryListBean>> response) {

                BuyInquiryListBean inquiryListBean = response.body().getData();

                // An empty or missing page leaves the title untouched, and clears the rows only on page 1.
                if (inquiryListBean != null && inquiryListBean.getData() != null && inquiryListBean.getData().size() > 0) {
                    LiveEventBus.get("set_inquiry_title").post(inquiryListBean.getPage_title());
                    if (page == 1) {
                        dataList.clear();
                    }
                    dataList.addAll(inquiryListBean.getData());
                    adapter.notifyDataSetChanged();
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();

                    // Clears any earlier no-more-data state first, so a fresh page 1 can page
                    // again after a previous short page.
                    refreshLayout.setNoMoreData(false);

                    // A page of fewer than 9 rows is taken as the last one: 5 rows marks the
                    // footer as finished, while 9 or more keeps load-more live.
                    if (inquiryListBean.getData().size() < 9) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else if (page == 1) {
                    dataList.clear();
                    adapter.notifyDataSetChanged();
                }


                if (inquiryListBean != null && inquiryListBean.getShare_data() != null) {
                    try {
                        //分享
                        ShareWechatMiniBean shareBean = null;
                        // The share bean stays null when the response has no mini share block, and
                        // setShareInfo then receives that null.
                        if (inquiryListBean.getShare_data().getShare_wechat_mini() != null) {
                            shareBean = new ShareWechatMiniBean();
                            shareBean.setMini_program_type(inquiryListBean.getShare_data().getShare_wechat_mini().getMini_program_type());
                            shareBean.setHd_image_data(inquiryListBean.getShare_data().getShare_wechat_mini().getHd_image_data());
                            shareBean.setPath(inquiryListBean.getShare_data().getShare_wechat_mini().getPath());
                            shareBean.setWith_share_ticket(inquiryListBean.getShare_data().getShare_wechat_mini().isWith_share_ticket());
                            shareBean.setUser_name(inquiryListBean.getShare_data().getShare_wechat_mini().getUser_name());
                            shareBean.setWeb_path_url(inquiryListBean.getShare_data().getShare_wechat_mini().getWeb_path_url());
                        }
                        ((InquiryActivity) getActivity()).setShareInfo(inquiryListBean.getShare_data().getShare_title(), inquiryListBean.getShare_data().getShare_desc(), inquiryListBean.getShare_data().getShare_url(), shareBean);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }
        });

    }

    /**
     * Called by the parent on tab changes; it always stores the filter but reloads page 1 only
     * once refreshLayout is bound, so a call before the view exists only stores the index.
     */
    public void setPosition(int position) {
        this.position = position;
        if (refreshLayout != null) {
            page = 1;
            loadData(page);
        }
    }
}

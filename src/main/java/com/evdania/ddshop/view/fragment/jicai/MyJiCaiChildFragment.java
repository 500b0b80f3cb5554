/*
 * Shows one tab of the user's order list as a pageable, pull-to-refresh RecyclerView and handles
 * the buttons on each order row. A position argument picks the status filter, and loadOrders sends
 * it with the page number, then fills or extends the adapter. The refresh and load-more listeners
 * set page before they call it. Row buttons cancel an order after confirmation, start WeChat Pay
 * for it, or open its details screen. Cancel success and pay success both post the
 * refresh_jicai_my_order_list event, which this fragment observes itself, so the list reloads from
 * page one.
 */
package com.evdania.ddshop.view.fragment.jicai;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.dialog.AlertDialogBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.evdania.ddshop.app.ComNum;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.jicai.MyJiCaiOrderListBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentMyJiCaiChildBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.jicai.JiCaiOrderDetailsActivity;
import com.evdania.ddshop.view.adapter.jicai.JiCaiMyChildListAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class MyJiCaiChildFragment extends BaseBindingFragment {
    public FragmentMyJiCaiChildBinding binding;
    /**
     * Tab index, taken from the arguments (-1 when absent) or set by selectStatus; loadOrders
     * turns it into the status filter.
     */
    public int position;
    /**
     * One-based page number sent to the server; the value 1 also tells the success handler to
     * replace the list rather than append to it.
     */
    public int page = 1;
    public JiCaiMyChildListAdapter adapter;

    public static MyJiCaiChildFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);

        MyJiCaiChildFragment fragment = new MyJiCaiChildFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_ji_cai_child;
    }

    @Override
    public void initViews() {
        binding = (FragmentMyJiCaiChildBinding) dataBinding;
        // Defaults to -1 when no position was stored; the switch in loadOrders has no case for it,
        // so status stays -1.
        position = getArguments().getInt("position", -1);

        adapter = new JiCaiMyChildListAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadOrders();
            }
        });
        binding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the success handler appends instead
                // of clearing.
                page++;
                loadOrders();
            }
        });
        // Only these three IDs reach onItemChildClick; clicks on other child views in a row are
        // not delivered.
        adapter.addChildClickViewIds(R.id.tv_cancel_order, R.id.tv_change_address, R.id.tv_go_details);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemChildClick(adapter, view, position));
        loadOrders();
        // The list reloads on three events: an explicit list refresh, a pay success (whose handler
        // re-posts the refresh event), and the 705 key. Observing with this as owner ties each
        // subscription to the fragment's lifecycle.
        LiveEventBus.get("refresh_jicai_my_order_list", String.class).observe(this, this::onRefreshOrderList);
        LiveEventBus.get(ComNum.WX_PAY_SUCCESS, String.class).observe(this, this::onPayResultEvent);
        LiveEventBus.get("705", String.class).observe(this, this::resetRefresh);
    }

    /**
     * autoRefresh starts the layout's own refresh, whose listener sets page to 1 again and calls
     * loadOrders.
     */
    private void onRefreshOrderList(String msg) {
        page = 1;
        binding.smartRefreshLayout.autoRefresh();
    }

    private void onPayResultEvent(String msg) {
        showPaySuccess();
    }

    private void resetRefresh(String msg) {
        binding.smartRefreshLayout.autoRefresh();
    }

    /**
     * Reads the row's order through this.adapter, the field, because the lambda parameter of the
     * same name shadows it; the position parameter likewise shadows the tab field.
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (R.id.tv_cancel_order == view.getId()) {
            showConfirmDialog("确定要取消订单吗?", "", "确认", "取消", true, this.adapter.getData().get(position).getOrder_id());
        } else if (R.id.tv_change_address == view.getId()) {
            // The tv_change_address child starts the pay request for the row's order.
            requestWxPay(this.adapter.getData().get(position).getOrder_id());
        } else if (R.id.tv_go_details == view.getId()) {
            startActivity(new Intent(getActivity(), JiCaiOrderDetailsActivity.class).putExtra("id", this.adapter.getData().get(position).getOrder_id()));
        }
    }

    public final void showPaySuccess() {
        LiveEventBus.get("refresh_jicai_my_order_list").post("");
        ToastUtils.show("支付成功");
    }

    public void selectStatus(int position) {
        this.position = position;
        page = 1;
        loadOrders();
    }

    /**
     * b sets whether the dialog can be cancelled; confirming sends id to cancelOrder, while the
     * negative button runs an empty handler.
     */
    public final void showConfirmDialog(String message, String msg, String confirm, String cancel, boolean b, String id
    ) {
        new AlertDialogBuilder(getActivity())
                .builder()
                .setCancelable(b)
                .setMsg(message)
                .setPositiveButton(confirm, view -> onCancelConfirm(id, view))
                .setNegativeButton(cancel, view -> onCancelClick(view))
                .show();
    }

    private void onCancelConfirm(String id, View v) {
        cancelOrder(id);
    }

    private void onCancelClick(View v) {
    }

    /**
     * The server's message is shown whatever the code, and only code 200 posts the list refresh
     * event.
     */
    public final void cancelOrder(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/jicai/cancel", getActivity(), map, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
                if (200 == response.body().getCode()) {
                    LiveEventBus.get("refresh_jicai_my_order_list").post("");
                }
            }
        });
    }

    public final void loadOrders() {
        HashMap<String, String> map = new HashMap<>();
        // Maps the selected tab position to the server's order status filter
        String status = "-1";
        // Worked example: position 3 sends status 1 and position 1 sends 4; any position outside 0
        // to 5 keeps the initial -1.
        switch (position) {
            case 0:
                status = "-1";
                break;
            case 1:
                status = "4";
                break;
            case 2:
                status = "0";
                break;
            case 3:
                status = "1";
                break;
            case 4:
                status = "2";
                break;
            case 5:
                status = "3";
                break;

        }
        map.put("status", status);
        map.put("page", String.valueOf(page));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/jicai/index", this, map, new DialogCallback<ResponseBean<MyJiCaiOrderListBean>>(getActivity()) {

            // Stops both the refresh and load-more indicators, since either may have started this
            // request, then picks the empty or content state from the adapter's size after any
            // data was added.
            @Override
            public void onFinish() {
                super.onFinish();
                binding.smartRefreshLayout.finishRefresh();
                binding.smartRefreshLayout.finishLoadMore();
                if (adapter.getData().size() == 0) {
                    binding.statusView.showEmpty();
                } else {
                    binding.statusView.showContent();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<MyJiCaiOrderListBean>> response) {
                Log.d("TAG", "onSuccess: " + response.body().getData().toString());
                // Page 1 replaces the list; later pages append to it.
                if (1 == page) {
                    adapter.getData().clear();
                }
                adapter.getData().addAll(response.body().getData().getList());
                adapter.notifyDataSetChanged();
                // When isHasPage is false, load-more switches to its no-more-data state, so
                // pulling up stops requesting further pages.
                if (!response.body().getData().isHasPage()) {
                    binding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
    }

    /**
     * Posts the order id with platform 1 and takes the reply as a raw string, parsing it here so
     * that a non-200 code can show the server's message.
     */
    public final void requestWxPay(String id) {
        Map<String, String> map = new HashMap<>(2);
        map.put("order_id", id);
        map.put("platform", "1");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/jicai/pay", this, map, new DialogCallback<String>(getActivity()) {
            @Override
            public void onSuccess(Response<String> response) {
                // Any parse failure or missing data ends in the catch, which prints it and tells the
                // user the payment could not start.
                try {
                    WxPayParamsBean bean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
                    if (bean.getCode() == 200) {
                        sendWxPayRequest(bean.getData().getPayment());
                    } else {
                        ToastUtils.show(bean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.show("支付失败");
                }
            }
        });
    }

    /**
     * Returns silently unless the payment's appid equals the ID registered below, and stops with a
     * toast if WeChat is not installed. Otherwise it copies the server's payment fields one to one
     * into a PayReq and hands it to the SDK. The pay outcome is not handled here; this fragment
     * reacts to the WX_PAY_SUCCESS event instead.
     */
    public final void sendWxPayRequest(WxPayParamsBean.DataBean.PaymentBean payV2) {
        if (!"YOUR_WX_APP_ID".equals(payV2.getAppid())) {
            return;
        }
        IWXAPI msgApi = WXAPIFactory.createWXAPI(getActivity(), null);
        msgApi.registerApp("YOUR_WX_APP_ID");
        if (!msgApi.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            return;
        }
        PayReq request = new PayReq();
        request.appId = payV2.getAppid();
        request.partnerId = payV2.getPartnerid();
        request.prepayId = payV2.getPrepayid();
        request.nonceStr = payV2.getNoncestr();
        request.timeStamp = payV2.getTimestamp();
        request.packageValue = payV2.getPackageX();
        request.sign = payV2.getSign();
        request.extData = "app data";
        msgApi.sendReq(request);
    }
}

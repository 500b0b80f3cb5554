/*
 * Shows the shipment tracking of one order. requestLogistics reads order_id and id from the intent
 * extras or the opening link and posts them to the logistics endpoint. On success it fills the
 * carrier and waybill lines and swaps the track entries into the RecyclerView list; onFinish then
 * shows either the data layout or the no-data layout, based on the adapter's size. The waybill
 * number kept from the last response is what the copy button puts on the clipboard. initView
 * starts the request before building the adapter, so the callbacks rely on arriving after initView
 * has returned.
 */
package com.evdania.ddshop.view.activity.order;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderLogisticsNormalBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.adapter.order.OrderLogisticsNormalAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderLogisticsNormalActivity extends BaseActivity {
    @BindView(R.id.ll_has_data)
    LinearLayout llHasData;
    @BindView(R.id.text_copy)
    ShapeTextView textCopy;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_ship_sn)
    TextView tvShipSn;
    @BindView(R.id.tv_ship_company)
    TextView tvShipCompany;

    /**
     * Track rows handed to the adapter at construction; onSuccess empties and refills this same
     * list, then notifies the adapter.
     */
    private List<OrderLogisticsNormalBean.ListBean> list = new ArrayList<>();
    private OrderLogisticsNormalAdapter adapter;
    /**
     * Stays empty until a response with a non-empty track list arrives, and onCopyClick ignores
     * taps while it is empty.
     */
    private String shipSn = "";

    @Override
    public int getContentLayout() {
        return R.layout.activity_order_logistics_normal_layout;
    }

    @Override
    public String getPageTitle() {
        return "物流轨迹";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The request is only started here; its callbacks touch adapter, which initRecyclerView
        // assigns on the next line, before any response can be delivered to this screen.
        requestLogistics();
        initRecyclerView();
        textCopy.setOnClickListener(view -> onCopyClick(view));
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderLogisticsNormalAdapter(list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * 更新物流详情
     */
    private void updateShipInfo(OrderLogisticsNormalBean normalBean) {
        // Labels are padded with spaces before the value, e.g. a carrier "SF" shows as "承运人:
        // SF".
        tvShipCompany.setText(String.format("承运人:     %s", normalBean.getShip_company()));
        tvShipSn.setText(String.format("货运单号:     %s", normalBean.getShip_sn()));
        // Kept separately from the TextView so the copy action gets the bare number without the
        // label.
        shipSn = normalBean.getShip_sn();
    }

    /**
     * 获取物流详情
     */
    private void requestLogistics() {

        HashMap<String, String> params = new HashMap<>();

        // The extras win over the query parameters of the link that opened the screen.
        Uri link = getIntent().hasExtra("order_id") ? null : getIntent().getData();
        // With no extras and no link data, both params end up null. With a link such as
        // ?order_id=5&id=9 and no order_id extra, the params are order_id=5 and id=9. Once an
        // order_id extra exists, id is also read from the extras, even if only the link carries
        // it.
        params.put("order_id", link == null ? getIntent().getStringExtra("order_id") : link.getQueryParameter("order_id"));
        params.put("id", link == null ? getIntent().getStringExtra("id") : link.getQueryParameter("id"));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/deliveryShip/ordinaryShow", this, params, new DialogCallback<ResponseBean<OrderLogisticsNormalBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<OrderLogisticsNormalBean>> response) {
                OrderLogisticsNormalBean normalBean = response.body().getData();
                // An empty or missing track list leaves state, ship info and rows untouched, so a
                // first load ends with the no-data layout.
                if (CommonUtils.isNotEmpty(normalBean.getList())) {
                    // The status is set before notifyDataSetChanged so that rows bound by the
                    // refresh already see it.
                    adapter.setStatus(normalBean.getState());
                    updateShipInfo(normalBean);
                    list.clear();
                    list.addAll(normalBean.getList());
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Response<ResponseBean<OrderLogisticsNormalBean>> response) {
                // The checks after the 404 log form one chain, so each error produces at most one
                // reaction. Timeouts and socket errors are only logged when a response code
                // exists. A MyException shows its message as a toast. Code 200 with an error means
                // the body failed to parse. Code -1 means no network: it broadcasts
                // "request_error" and shows a toast. Any other case is silent.
                int responseCode = response.code();
                if (responseCode == 404) {
                    Log.d("Tag", "404 当前链接不存在");
                }
                if (-1 != responseCode && response.getException() instanceof SocketTimeoutException) {
                    Log.d("JsonCallback", "请求超时");
                } else if (-1 != responseCode && response.getException() instanceof SocketException) {
                    Log.d("JsonCallback", "服务器异常");
                } else if (response.getException() instanceof MyException) {
                    ((MyException) response.getException()).getErrorBean().getCode();
                    ToastUtils.show(response.getException().getMessage());
                } else if (responseCode == 200) {
                    TLog.e("fromJson", "数据类型错误");
                } else if (responseCode == -1) {
                    LiveEventBus.get("request_error").post("");
                    ToastUtils.show("您的网络未连接，请刷新后尝试。");
                }
            }


            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success and after error alike, so the layout choice always follows
                // whatever rows the adapter holds at that point.
                if (adapter.getData().size() > 0) {
                    llNoData.setVisibility(View.GONE);
                    llHasData.setVisibility(View.VISIBLE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                    llHasData.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 复制物流单号
     */
    private void onCopyClick(View view) {

        if (TextUtils.isEmpty(shipSn)) {
            return;
        }
        // Copies only the stored number, not the label text shown in tvShipSn.
        CommonUtils.copyClipboard(this, shipSn);

    }


    @Override
    public void onRequestError() {
        // Network failures reported by the base class are handled by its own connectivity check
        // and toast.
        checkNetworkAndToast();
    }

}

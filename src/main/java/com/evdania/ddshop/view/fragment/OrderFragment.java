/*
 * Shows the user's orders page by page and, once the last order page is reached and the server
 * says recommendations exist, a two-column grid of recommended goods that keeps paging through the
 * same load-more gesture. initViews binds the views and reads the tab index and order id from the
 * arguments, and initData then registers the listeners and starts the first load. A page-1 request
 * uses the main order endpoint and replaces the list, while later pages use the paging endpoint
 * and append. Row buttons dispatch by action string to payment, cancel, delete, receipt,
 * address-change and share flows, and most successful changes reload page 1. The shared fields
 * page, totalPages, hasRecommend and recommendPage decide what load-more fetches next, and
 * selectedPosition and selectedOrderId carry the row being acted on across asynchronous dialogs.
 */
package com.evdania.ddshop.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.evdania.ddshop.app.ComNum;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseBean1;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.bean.order.OrderEditAddressBean;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.bean.order.OrderRecommendBean;
import com.evdania.ddshop.databinding.FragmentOrderBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ChangeAddressDialog;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.evdania.ddshop.view.activity.order.OrderApplyDeliveryActivity;
import com.evdania.ddshop.view.activity.order.OrderCommentBillActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.OrderRvAdapter;
import com.evdania.ddshop.view.adapter.order.NewUiOrderRecommendAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.view.fragment.order.OrderVerifyPhoneDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.ui.dialog.AlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class OrderFragment extends BaseBindingFragment {

    /* 订单列表 */
    private List<OrderBean.OrderListBean.DataBean> orderList = new ArrayList<>();
    /**
     * Built in initViews around orderList. Every load changes orderList first and then calls
     * notifyDataSetChanged on this adapter.
     */
    private OrderRvAdapter orderAdapter;
    /**
     * Reset to 1 before every full reload. onLoadMore pre-increments it, so it holds the page most
     * recently requested.
     */
    private int page = 1;//订单列表当前页
    /**
     * Set from each order response and 0 until the first one arrives. onLoadMore compares it with
     * page to decide whether to switch to recommendations.
     */
    private int totalPages = 0; //订单列表总页数

    /**
     * Only the page-1 response sets this flag. Later pages keep the value from the last page-1
     * load.
     */
    private boolean hasRecommend; //是否有购物推荐
    /**
     * Only a first load (isFirst on page 1) resets this to 0. Each recommend request
     * pre-increments it, so that load's first request asks for page 1.
     */
    private int recommendPage = 1;//推荐商品当前页
    /**
     * Set from each recommend response. When true, the footer is switched to "no more data".
     */
    private boolean noLastPage;
    private List<OrderRUGoodsBean> recommendGoods = new ArrayList<>();
    private NewUiOrderRecommendAdapter recommendAdapter = new NewUiOrderRecommendAdapter(recommendGoods);

    private FragmentOrderBinding binding;

    /**
     * Tab index taken from the "position" argument or from applySearch. requestOrders maps it to
     * the server's order_type value.
     */
    private int orderType = 0;

    //搜索
    private String searchKeyword = "";
    /**
     * Neither search field is put in the request map. They only choose the empty-view message, and
     * both must be non-blank to get the no-results text.
     */
    private String searchFilter = "";
    /**
     * Sent as the order_id parameter on every list request, even when it is empty.
     */
    private String orderId = "";

    private String placeholderText = "";

    /**
     * Both fields are written just before the asynchronous receipt or address request, because its
     * callbacks read them back instead of taking parameters.
     */
    private int selectedPosition; // 当前操作的订单位置
    private String selectedOrderId; // 当前操作的订单id
    /**
     * Set before leaving for the web delivery page, which returns no activity result. onResume
     * then reloads page 1 and clears the flag.
     */
    private boolean refreshOnResume; // 重新刷新列表

    /**
     * Created on the first share and reused afterwards. All of its callbacks are empty.
     */
    private IUiListener shareListener;
    /**
     * Cleared on every row-button click and set only by the deposit-pay action. Because of this,
     * onPaySuccess opens the success screen only after a deposit payment started here.
     */
    private String payOrderId;


    /**
     * Stores the tab index under "position" and the order id under "order_id", which are the keys
     * initViews reads back.
     */
    public static OrderFragment newInstance(int orderType, String orderId) {
        Bundle args = new Bundle();
        args.putInt("position", orderType);
        args.putString("order_id", orderId);
        OrderFragment fragment = new OrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_order;
    }

    /**
     * Uses binding, so initViews must already have run. The LiveEventBus observers take this
     * fragment as lifecycle owner, so they stop delivering when the fragment's lifecycle ends.
     */
    @Override
    public void initData() {
        //支付完成之后执行的事件
        LiveEventBus.get(ComNum.WX_PAY_SUCCESS, String.class).observe(this, this::onPayEvent);
        LiveEventBus.get("704", String.class).observe(this, this::onOrderRefreshEvent);
        binding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        binding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // The first load passes isFirst, which clears any old recommendations and shows the
        // loading dialog.
        page = 1;
        requestOrders(page, true);
        //地址完成之后执行的事件
        LiveEventBus.get("get_my_address", String.class).observe(this, this::onAddressEvent);
    }


    /**
     * 样式处理。
     */
    @Override
    public void initViews() {
        // dataBinding comes from the base class. Every later view access goes through this cast
        // copy.
        binding = (FragmentOrderBinding) dataBinding;

        Bundle ss = getArguments();
        // The arguments must have been set by newInstance, because a missing bundle would fail on
        // this call.
        orderType = ss.getInt("position");
        orderId = getArguments().getString("order_id");

        binding.rootLayout.setVisibility(View.GONE);

        orderAdapter = new OrderRvAdapter(orderList);
        binding.secondRecyclerView.setAdapter(orderAdapter);
        binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ((SimpleItemAnimator) Objects.requireNonNull(binding.secondRecyclerView.getItemAnimator())).setSupportsChangeAnimations(false);
        //订单列表
        orderAdapter.setShopClickListener(this::navigateToStore);

        //订单列表点击监听
        orderAdapter.setOrderButtonListener(new OrderRvAdapter.OrderButtonClickListener() {
            @Override
            public void onOrderButtonClick(String action, String orderId, int ipos) {
                payOrderId = "";
                OrderBean.OrderListBean.DataBean order = orderAdapter.getData().get(ipos);
                switch (action) {
                    case "can_pay":
                        startActivity(new Intent(getContext(), CashierDeskActivity.class).putExtra("orderId", orderId));
                        break;
                    case "can_cancel":
                        // A regular order is cancelled only after this dialog is confirmed, and
                        // the first attempt sends sure_deduct_deposit as false.
                        showConfirmDialog("确定要取消订单吗?", "", "确认", "取消", true, orderId, false);
                        break;
                    case "can_delete":
                        new AlertDialogBuilder(getActivity()).create().setCancelable(false)
                                .setTitle("确定删除订单？")
                                .setPositiveButton("确定", view -> onDeleteClick(orderId, view))
                                .setNegativeButton("取消", view -> onCancelDeleteClick(view))
                                .show();
                        break;
                    case "can_evaluate":
                        startActivity(new Intent(getActivity(), OrderCommentBillActivity.class).putExtra("order_id", orderId));
                        break;
                    case "can_ship":
                        //是否使用H5申请发货
                        if(!order.getOrder_info().isUse_h5_apply_ship()){
                            // Request code 1000 is matched in onActivityResult, which reloads page
                            // 1 only when the result code is 200.
                            startActivityForResult(new Intent(getActivity(), OrderApplyDeliveryActivity.class)
                                    .putExtra("order_id", orderId)
                                    .putExtra("address_id", order.getOrder_info().getAddress_id()), 1000);
                        }else {
                            // The web page gives no activity result, so the reload is deferred to
                            // onResume.
                            refreshOnResume = true;
                            NavigateUtils.navigate(getActivity(), order.getOrder_info().getDelivery_apply());
                        }
                        break;
                    case "show_ship":
                        GlobalRequest.checkOrderLogistics(getActivity(), orderId);
                        break;

                    case "can_dealer_receipt":
                    // Both actions share one receipt flow. The row is stored in fields first
                    // because confirmReceipt and its dialogs read them.
                    case "is_show_receipt":
                        selectedPosition = ipos;
                        selectedOrderId = orderId;
                        confirmReceipt();
                        break;
                    case "show_again":
                        // Only the first goods item of the order is opened. If the order has no
                        // goods, nothing happens.
                        if (order.getGoods() != null && order.getGoods().size() > 0) {
                            Intent intentDetail = new Intent(getActivity(), GoodDetailsActivity.class);
                            intentDetail.putExtra("goods_id", order.getGoods().get(0).getGoods_id());
                            startActivity(intentDetail);
                        }
                        break;
                    case "deposit_can_pay":
                        // Remembered so that the payment-success event can open the success screen
                        // for this order.
                        payOrderId = orderId;
                        startDepositPay(orderId);
                        break;
                    case "is_show_change_address_new":
                        selectedPosition = ipos;
                        selectedOrderId = orderId;
                        // selectedOrderId must be set before this call, because requestEditAddress
                        // reads it for the request.
                        requestEditAddress(order.getOrder_info().getAddress_id());
                        break;
                    case "small_order_can_cancel":
                        // Same confirmation dialog as the regular cancel, but with isSmallOrder
                        // set so that confirming calls the small-order endpoint.
                        showConfirmDialog("确定要取消订单吗?", "", "确认", "取消", true, orderId, true);
                        break;
                    case "canShareGroup":
                        // Both NormalCallback methods are empty. Only the boolean result of the
                        // third argument drives sharing, through onShareGroupResult.
                        GlobalRequest.checkLogin(getActivity(), new CallbackUtils.NormalCallback() {
                            @Override
                            public void onSuccess(int code, String message) {

                            }

                            @Override
                            public void onFailed(int code, String message) {

                            }
                        }, aBoolean -> onShareGroupResult(orderId,aBoolean));
                        break;
                }
            }
        });
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Opens the detail screen using the order id taken from the row's own data, not
                // from the button callback.
                Intent intentDetail = new Intent(getActivity(), OrderDetailActivity.class);
                intentDetail.putExtra("order_id", orderAdapter.getItem(position).getOrder_info().getOrder_id());
                startActivity(intentDetail);
            }
        });
        // 商品推荐 底部
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getContext(), 2);
        binding.listRecyclerView.setLayoutManager(mGridLayoutManager);
        binding.listRecyclerView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                OrderRUGoodsBean orderRUGoodsBean = (OrderRUGoodsBean) adapter.getData().get(position);
                Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
                intent.putExtra("goods_id", orderRUGoodsBean.getGoods_id());
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * --------------------业务处理-------------------
     * ----------------EventBus开始---------------------
     */
    private void onPayEvent(String s) {
        onPaySuccess();
    }

    /**
     * Reloads page 1 without the loading dialog and without resetting recommendations.
     * onPaySuccess and the address-change error path post this event.
     */
    private void onOrderRefreshEvent(String s) {
        page = 1;
        loadOrders(1);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadOrders(1);
    }

    /**
     * Once the last order page is shown and recommendations exist, each pull fetches the next
     * recommend page. For example, with totalPages 3, page 3 and hasRecommend true, recommendPage
     * goes from 1 to 2 while page stays 3, so every later pull keeps paging recommendations.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        if (page == totalPages && hasRecommend) {
            requestRecommend(++recommendPage);
        } else {
            loadOrders(++page);
        }
    }

    private void onAddressEvent(String s) {
        page = 1;
        loadOrders(1);
    }
    //门店。进入店铺

    private void navigateToStore(String storeId, String mType) {
        // mType must be non-null. "integral_shop" opens the points mall and ignores storeId, and
        // every other type opens the store screen with that id.
        if (mType.equals("integral_shop")) {
            startActivity(new Intent(getActivity(), IntegralMallActivity.class));
        } else {
            Intent intent = new Intent(getActivity(), StoreActivity.class);
            intent.putExtra("storeId", storeId);
            startActivity(intent);
        }

    }

    //请求订单
    public void loadOrders(int page) {
        requestOrders(page, false);
    }

    public void requestOrders(int currentPage, boolean isFirst) {
        // Only a first load on page 1 wipes the recommendation grid and hides its section. A
        // pull-to-refresh keeps the existing recommendations on screen.
        if (currentPage == 1 && isFirst) {
            recommendPage = 0;
            binding.tagLayout.setVisibility(View.GONE);
            recommendGoods.clear();
            recommendAdapter.setList(recommendGoods);
        }
        HashMap<String, String> map = new HashMap<>();
        // Maps the tab index to the server value: 0 to "0", 1 to "5", 2 to "1", 3 to "4", 4 to
        // "2", 5 to "7". Any other index sends no order_type at all.
        if (orderType == 0) {
            map.put("order_type", "0");
        } else if (orderType == 1) {
            map.put("order_type", "5");
        } else if (orderType == 2) {
            map.put("order_type", "1");
        } else if (orderType == 3) {
            map.put("order_type", "4");
        } else if (orderType == 4) {
            map.put("order_type", "2");
        } else if (5 == orderType) {
            map.put("order_type", "7");
        }
        map.put("page", String.valueOf(currentPage));
        map.put("order_id",orderId);
        if (isFirst) {
            CommonUtils.showLoadingDialog(getContext());
        }
        // Page 1 and later pages use different endpoints and response shapes. Only page 1 carries
        // hasRecommend and the buy/sell summary.
        if (currentPage == 1) {
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order", this, map, new JsonCallback<ResponseBean<OrderBean>>() {
                @Override
                public void onSuccess(Response<ResponseBean<OrderBean>> response) {
                    // Publishes the user_buy_sell summary for other observers on the
                    // "my_order_usual_data" channel.
                    LiveEventBus.get("my_order_usual_data").post(response.body().getData().getUser_buy_sell());
                    List<OrderBean.OrderListBean.DataBean> orders = response.body().getData().getOrder_list().getData();
                    hasRecommend = response.body().getData().isHas_recommend();
                    totalPages = response.body().getData().getOrder_list().getMeta().getPagination().getTotal_pages();
                    // Page 1 replaces the whole list instead of appending to it.
                    orderList.clear();
                    orderList.addAll(orders);
                    orderAdapter.startCountdown(0L, getActivity());
                    orderAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    // The no-more-data state is cleared first and then set again only on the last
                    // page with no recommendations. Without recommendations to follow, the footer
                    // would otherwise keep offering load-more.
                    binding.refreshLayout.setNoMoreData(false);
                    if (currentPage == totalPages && !hasRecommend) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (getActivity() != null) {
                        // The empty view is rebuilt on every response. This step is skipped when
                        // the fragment is no longer attached to an activity.
                        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_empty_view_order_list, null);
                        if (!CommonUtils.isBlank(searchKeyword) && !CommonUtils.isBlank(searchFilter)) {
                            TextView tv = mView.findViewById(R.id.status_hint_content);
                            tv.setText("没有搜索到符合条件的订单！");
                        } else {
                            TextView tv = mView.findViewById(R.id.status_hint_content);
                            tv.setText("您还没有相关订单");
                        }
                        orderAdapter.setEmptyView(mView);
                    }
                    //已刷新到最后一页，且有购物推荐
                    if (!CommonUtils.isNotEmpty(orderList) || currentPage == totalPages) {
                        if (hasRecommend) {
                            recommendPage++;
                            requestRecommend(recommendPage);
                        }
                    }
                }
                @Override
                public void onFinish() {
                    super.onFinish();
                    // In OkGo, onFinish runs after either success or error. This makes sure the
                    // refresh header/footer and the loading dialog are always closed.
                    binding.refreshLayout.closeHeaderOrFooter();
                    CommonUtils.cancelLoadingDialog();
                    // Posts this tab's orderType so that listeners on "hide_my_order_skeleton"
                    // know which tab finished loading.
                    LiveEventBus.get("hide_my_order_skeleton").post(orderType);
                }
            });
        } else {
            // Later pages come from a separate endpoint whose body is a bare list, with the
            // pagination read through getMate.
            OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/orderPage", this, map, new JsonCallback<ResponseBean1<List<OrderBean.OrderListBean.DataBean>>>() {
                @Override
                public void onSuccess(Response<ResponseBean1<List<OrderBean.OrderListBean.DataBean>>> response) {
                    List<OrderBean.OrderListBean.DataBean> orders = response.body().getData();
                    totalPages = response.body().getMate().getPagination().getTotal_pages();
                    // Appended after the rows already shown. A later page never starts
                    // recommendations itself, because that switch happens in onLoadMore.
                    orderList.addAll(orders);
                    orderAdapter.startCountdown(0L, getActivity());
                    orderAdapter.notifyDataSetChanged();
                    binding.refreshLayout.finishRefresh();
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.setNoMoreData(false);
                    if (currentPage == totalPages && !hasRecommend) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    if (getActivity() != null) {
                        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.custom_empty_view_order_list, null);
                        if (!CommonUtils.isBlank(searchKeyword) && !CommonUtils.isBlank(searchFilter)) {
                            TextView tv = (TextView) mView.findViewById(R.id.status_hint_content);
                            tv.setText("没有搜索到符合条件的订单！");
                        } else {
                            TextView tv = (TextView) mView.findViewById(R.id.status_hint_content);
                            tv.setText("您还没有相关订单");
                        }
                        orderAdapter.setEmptyView(mView);
                    }
                }
                @Override
                public void onFinish() {
                    super.onFinish();
                    binding.refreshLayout.closeHeaderOrFooter();
                    CommonUtils.cancelLoadingDialog();
                }
            });
        }
    }

    /**
     * Loads one page of recommended goods into the grid below the orders and updates the footer's
     * no-more-data state.
     */
    public void requestRecommend(int currentPage) {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", String.valueOf(currentPage));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/recommend", this, map, new JsonCallback<ResponseBean<OrderRecommendBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<OrderRecommendBean>> response) {
                OrderRecommendBean data = response.body().getData();
                // Stays false when the response has no data block.
                noLastPage = data.getData() != null && data.getData().isNo_last_page();
                // Only a non-empty result changes the grid. Page 1 clears the old goods first, so
                // a fresh sequence replaces the grid instead of extending it.
                if (data.getData() != null && data.getData().getGoods() != null && data.getData().getGoods().size() > 0) {
                    //第一页时先清空旧的推荐商品
                    if (currentPage == 1) {
                        recommendGoods.clear();
                    }
                    recommendGoods.addAll(data.getData().getGoods());
                    recommendAdapter.notifyDataSetChanged();
                    // An empty section name hides contentLayout. Otherwise the name is shown as
                    // the subtitle.
                    if (TextUtils.isEmpty(data.getName())) {
                        binding.contentLayout.setVisibility(View.GONE);
                    } else {
                        binding.contentLayout.setVisibility(View.VISIBLE);
                        binding.subtitleText.setText(data.getName());
                    }
                }
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setNoMoreData(false);
                // A true value marks the end of the recommendations, so the footer switches to "no
                // more data".
                if (noLastPage) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                binding.refreshLayout.closeHeaderOrFooter();
                // The section is shown whenever the adapter holds any goods, whether or not this
                // request succeeded.
                if (recommendAdapter.getData().size() > 0) {
                    binding.tagLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.tagLayout.setVisibility(View.GONE);
                }
            }
        });
    }
    /**
     * Posts "704", which this fragment also observes, so the list reloads page 1. The success
     * screen opens only when payOrderId was set by a deposit payment.
     */
    private void onPaySuccess() {
        LiveEventBus.get("704").post("");
        if (!TextUtils.isEmpty(payOrderId)) {
            startActivity(new Intent(getActivity(), CashierPaySuccessActivity.class)
                    .putExtra("mType", "dealerOrder")
                    .putExtra("order_id", payOrderId));
        }
    }

    /**
     * After a successful delete, the server message is shown as a toast and the list reloads as a
     * first load.
     */
    private void deleteOrder(String orderId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/order/deleted", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
                page = 1;
                requestOrders(page, true);
            }
        });
    }

    /**
     * confirm is sent as the string "true" or "false". On error code 1003, the server message is
     * shown as a dialog whose confirm button resends the cancel with true. Every other code, or an
     * exception that is not a MyException, goes to the default error handling.
     */
    private void cancelOrder(String oid, boolean confirm) {
        Map mapParam = new HashMap();
        mapParam.put("order_id", oid); // orderId为后台返回的订单id
        mapParam.put("sure_deduct_deposit", confirm + ""); // 用户是否确认扣除押金
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/cancel", this, mapParam, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("取消订单成功");
                page = 1;
                requestOrders(page, true);
            }

            @Override
            public void onError(Response<BaseMessageBean> e) {
                try {
                    // A non-MyException exception throws ClassCastException here. The catch below
                    // turns that into the default handling.
                    int code = ((MyException) e.getException()).getErrorBean().getCode();
                    String msg = ((MyException) e.getException()).getErrorBean().getMessage();
                    if (1003 == code) {
                        new AlertDialogBuilder(getActivity()).create().setCancelable(false)
                                .setTitle(msg)
                                .setPositiveButton("确定",view -> onCancelConfirmClick(oid,view))
                                .setNegativeButton("取消", view -> onDismissClick(view))
                                .show();
                    } else {
                        super.onError(e);
                    }
                } catch (Exception en) {
                    super.onError(e);
                }
            }
        });
    }

    //小订单取消
    private void cancelSmallOrder(String id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/small_order/cancel", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("取消订单成功");
                page = 1;
                requestOrders(page, true);
            }

            @Override
            public void onError(Response<BaseMessageBean> e) {
                try {
                    int code = ((MyException) e.getException()).getErrorBean().getCode();
                    String msg = ((MyException) e.getException()).getErrorBean().getMessage();
                    if (4000 == code) {
                        new AlertDialogBuilder(getActivity()).create().setCancelable(false)
                                .setMessage(msg)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        page = 1;
                                        requestOrders(page, true);
                                    }
                                })
                                .show();
                    } else {
                        super.onError(e);
                    }
                } catch (Exception en) {
                    super.onError(e);
                }
            }
        });
    }

    /**
     * Stores the tab, search fields and order id. It reloads page 1 only when the view is already
     * bound, so before that the values are just kept in the fields.
     */
    public void applySearch(int index, String keyword, String filter, String orderId) {
        orderType = index;
        searchKeyword = keyword;
        searchFilter = filter;
        this.orderId = orderId;
        if (binding != null && binding.refreshLayout != null) {
            page = 1;
            loadOrders(page);
        }
    }

    //显示是否取消的弹框。确认后 直接取消
    private void showConfirmDialog(String title, String message, String confirm, String negative, boolean cancel, String oid, boolean isSmallOrder) {
        new AlertDialogBuilder(getActivity()).create().setCancelable(cancel)
                .setTitle(title)
                .setNegativeButton(negative)
                .setPositiveButton(confirm, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isSmallOrder) {
                            cancelSmallOrder(oid);
                        } else {
                            cancelOrder(oid, false);
                        }
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only reacts to the delivery-request screen (request code 1000) returning result code
        // 200.
        if (1000 == requestCode && 200 == resultCode) {
            page = 1;
            loadOrders(page);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != orderAdapter) {
            // Stops the adapter's timer, which startCountdown starts on every load.
            orderAdapter.cancelTimer();
        }
    }
    @Override
    public void onResume() {
        // The reload runs as a first load, with the loading dialog and a recommendation reset. The
        // flag is then cleared either way, so only one resume after the web delivery page reloads.
        super.onResume();
        if (refreshOnResume) {
            page = 1;
            requestOrders(page, true);
        }
        refreshOnResume = false;
    }

    //显示修改地址的弹框
    private void showChangeAddressDialog(String id, String addressId, OrderEditAddressBean data) {
        if (data == null) {
            return;
        }
        selectedOrderId = id;
        changeAddressDialog = null;
        changeAddressDialog = new ChangeAddressDialog.Builder()
                .setCancelable(true)
                .setOrderId(id)
                .setEditAddress(data)
                .setAddressId(addressId)
                .build();
        changeAddressDialog.show(getFragmentManager());
    }

    /**
     * A null share_data gives a CommonShareData with nothing set. Otherwise null or empty title,
     * description and URL become empty strings, and the logo is always empty.
     */
    private void shareGroup(OrderBean.OrderListBean.DataBean.GroupBean.ShareDataBean data) {
        CommonShareData share = new CommonShareData();
        if (null != data) {
            share.setShare_title(TextUtils.isEmpty(data.getShare_title()) ? "" : data.getShare_title());
            share.setShare_desc(TextUtils.isEmpty(data.getShare_desc()) ? "" : data.getShare_desc());
            share.setShare_url(TextUtils.isEmpty(data.getShare_url()) ? "" : data.getShare_url());
            share.setLogo("");
        }
        if (null == shareListener) {
            shareListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {
                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {
                }
            };
        }
        ShareCommonDialog dialog = ShareCommonDialog.newInstance(share, shareListener);
        dialog.show(getChildFragmentManager());
    }

    /**
     * The confirmation happens in two steps: first the server checks the order, then the user
     * confirms, and confirming opens the phone-verification dialog for selectedPosition and
     * selectedOrderId. Code 403 gets the default handling, 404 shows the server message with the
     * same confirm buttons, and any other code shows the message with only an OK button.
     */
    private void confirmReceipt() {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", selectedOrderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/verify_order_goods", getContext(), map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                new AlertDialogBuilder(getContext())
                        .create()
                        .setCancelable(false)
                        .setTitle("确认收货")
                        .setMessage("确认收到货了吗？")
                        .setNegativeButton("取消", view -> onCancelReceiptClick(view))
                        .setPositiveButton("确认收货", view -> onConfirmReceiptClick(view))
                        .show();
            }

            @Override
            public void onError(Response<BaseMessageBean> e) {
                try {
                    int code = ((MyException) e.getException()).getErrorBean().getCode();
                    String msg = ((MyException) e.getException()).getErrorBean().getMessage();
                    if (403 == code) {
                        super.onError(e);
                    } else if (404 == code) {
                        new AlertDialogBuilder(getContext())
                                .create()
                                .setCancelable(false)
                                .setTitle("确认收货")
                                .setMessage(msg)
                                .setNegativeButton("取消", view -> onCancelClick(view))
                                .setPositiveButton("确认收货", view -> onConfirmClick(view))
                                .show();
                    } else {
                        new AlertDialogBuilder(getActivity())
                                .create()
                                .setPositiveButton("确定")
                                .setMessage(msg)
                                .setCancelable(false)
                                .show();
                    }
                } catch (Exception en) {
                    // This branch is reached when the exception is not a MyException or its error
                    // data cannot be read.
                    en.printStackTrace();
                    super.onError(e);
                }
            }

            private void onCancelReceiptClick(View view) {
            }

            private void onConfirmReceiptClick(View view) {
                OrderVerifyPhoneDialogFragment.newInstance(orderAdapter.getData(), selectedPosition, selectedOrderId).show(OrderFragment.this.getChildFragmentManager(), "OrderVerifyPhoneDialogFragment");
            }

            private void onCancelClick(View view) {
            }

            private void onConfirmClick(View view) {
                OrderVerifyPhoneDialogFragment.newInstance(orderAdapter.getData(), selectedPosition, selectedOrderId).show(OrderFragment.this.getChildFragmentManager(), "OrderVerifyPhoneDialogFragment");
            }
        });
    }

    //请求修改地址
    private void requestEditAddress(String addressId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", selectedOrderId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/order/edit_address", getContext(), map, new DialogCallback<ResponseBean<OrderEditAddressBean>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseBean<OrderEditAddressBean>> response) {
                //修改地址的弹框
                showChangeAddressDialog(selectedOrderId, addressId, response.body().getData());
            }

            @Override
            public void onError(Response<ResponseBean<OrderEditAddressBean>> e) {
                try {
                    ((MyException) e.getException()).getErrorBean().getCode();
                } catch (Exception en) {
                    en.printStackTrace();
                    return;
                }
                int code = ((MyException) e.getException()).getErrorBean().getCode();
                String msg = ((MyException) e.getException()).getErrorBean().getMessage();
                if (403 == code) {
                    super.onError(e);
                } else if (4000 == code) {
                    new AlertDialogBuilder(getActivity()).create().setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            LiveEventBus.get("704").post("");
                        }
                    }).setMessage(msg).setCancelable(false).show();
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    private void onCancelDeleteClick(View view) {
        //取消
    }

    private void onDeleteClick(String orderId, View view) {
        //确定删除
        deleteOrder(orderId);
    }

    /**
     * The body is requested as a String and parsed here with Gson. An application code of 200
     * starts the payment, and any other code shows the server message.
     */
    private void startDepositPay(String orderId) {
        Map mapParam = new HashMap(2);
        mapParam.put("order_id", orderId); // orderId为后台返回的订单id
        mapParam.put("pay_code", "wechat"); // 固定值wechat
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/depositPay", this, mapParam, new DialogCallback<String>(getContext()) {
            @Override
            public void onSuccess(Response<String> response) {
                WxPayParamsBean wxPayParamsBean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
                if (wxPayParamsBean.getCode() == 200) {
                    startWxPay(wxPayParamsBean.getData().getPayment());
                } else {
                    ToastUtils.show(wxPayParamsBean.getMessage());
                }
            }
        });
    }
    /**
     * 微信调用支付接口
     */

    private void startWxPay(WxPayParamsBean.DataBean.PaymentBean paymentParams) {
        // Payment goes ahead only when the app id in the response equals the id this API is
        // registered with. Any mismatch returns silently.
        if (!"YOUR_WX_APP_ID".equals(paymentParams.getAppid())) {
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), null);
        // The app must be registered with the SDK before sendReq, and the installed-app check
        // comes after registration.
        api.registerApp("YOUR_WX_APP_ID");
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            return;
        }
        PayReq req = new PayReq();
        // Each PayReq field is copied straight from the server's payment block, and the signature
        // must match these values exactly.
        req.appId = paymentParams.getAppid();
        req.partnerId = paymentParams.getPartnerid();
        req.prepayId = paymentParams.getPrepayid();
        req.nonceStr = paymentParams.getNoncestr();
        req.timeStamp = paymentParams.getTimestamp();
        req.packageValue = paymentParams.getPackageX();
        req.sign = paymentParams.getSign();
        req.extData = "app data";
        api.sendReq(req);
    }

    private ChangeAddressDialog changeAddressDialog;


    private void onDismissClick(View view) {
        //取消
    }

    /**
     * Resends the cancel with sure_deduct_deposit set to true after the user accepts the server's
     * prompt.
     */
    private void onCancelConfirmClick(String oid, View view) {
        //再次确认
        cancelOrder(oid, true);
    }

    /**
     * The order is found by id in the adapter's current data, not by row index. If no order
     * matches, nothing happens. When the user is not logged in, an empty "outLogin" event is
     * posted.
     */
    private void onShareGroupResult(String orderId,boolean isLoggedIn) {
        if (isLoggedIn) {
            for (OrderBean.OrderListBean.DataBean order : orderAdapter.getData()) {
                if (orderId.equals(order.getOrder_info().getOrder_id())) {
                    shareGroup(order.getGroup().getShare_data());
                    break;
                }
            }
        } else {
            LiveEventBus.get("outLogin").post("");
        }
    }
}

/*
 * Shows the payment-result page for three kinds of payment: a dealer order, an auction deposit, or
 * an ordinary goods order. The intent extras choose the branch. loadPayData fetches the matching
 * result and stores it in one of three bean fields. renderPayResult then fills the title, the
 * message row, the two action buttons and a two-column recommendation grid from that bean.
 * loadCouponWelfare runs alongside, either at once or after the delayed result, and shows an
 * automatic-coupon dialog or a tap-to-claim banner. Most action buttons navigate away and finish
 * this page; the delivery-application flow finishes it when the user comes back.
 */
package com.evdania.ddshop.view.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.PaySuccessCouponBean;
import com.evdania.ddshop.bean.bidding.AuctionDepositPaySuccessBean;
import com.evdania.ddshop.bean.goods.DealerOrderDoneSuccessBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.PaySuccessAutoCouponDialog;
import com.evdania.ddshop.dialog.PaySuccessManualCouponDialog;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.bidding.BiddingDetailActivity;
import com.evdania.ddshop.view.activity.bidding.MyDepositActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.order.OrderApplyDeliveryActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsOrderDownRecommendAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.ui.SpanTextBuilder;

public class CashierPaySuccessActivity extends BaseActivity {

    @BindView(R.id.pay_success_title)
    TextView pay_success_title;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;
    @BindView(R.id.tv_my_order)
    TextView tvMyOrder;
    @BindView(R.id.tv_service_phone)
    TextView tv_service_phone;

    //推荐商品列表
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ll_recommend_layout)
    LinearLayout llRecommendLayout;

    @BindView(R.id.ll_order_desc)
    LinearLayout llOrderDesc;
    @BindView(R.id.ll_order_normal)
    LinearLayout llOrderNormal;

    @BindView(R.id.rootview)
    LinearLayout rootview;
    /**
     * When true, the pay result is fetched six seconds after start and the coupon request waits
     * for that result; when false, both requests start at once.
     */
    public boolean needDelay;
    /**
     * Holds the delayed loadPayData runnable; onDestroy clears it so the request is not sent after
     * the page is gone.
     */
    private final Handler delayHandler = new Handler();
    /**
     * Placeholder laid over rootview at start; each render branch hides it only once its result
     * bean is present.
     */
    public SkeletonScreen skeletonScreen;
    public String orderId;
    public String depositId;
    /**
     * Compared only against "dealerOrder"; any other value, including null, falls through to the
     * deposit or goods branch.
     */
    public String payType;
    /**
     * At most one of these three beans is filled, by whichever loadPayData branch ran, and
     * renderPayResult reads that same one.
     */
    public DealerOrderDoneSuccessBean dealerOrderSuccess;
    public GoodsOrderDoneSuccessBean goodsOrderSuccess;
    public AuctionDepositPaySuccessBean auctionDepositSuccess;
    public boolean isDepositPay = false;

    @Override
    public int getContentLayout() {
        return R.layout.activity_cashier_pay_success_layout;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // Covers the real layout with the skeleton layout before any data arrives, with shimmer
        // turned off.
        skeletonScreen = Skeleton.bind(rootview)
                .load(R.layout.skeleton_activity_pay_success)
                .shimmer(false)
                .show();

        orderId = getIntent().getStringExtra("order_id");
        depositId = getIntent().getStringExtra("deposit_id");
        needDelay = getIntent().getBooleanExtra("needDelay", false);
        payType = getIntent().getStringExtra("mType");
        // Derived once here, but the dealer check in loadPayData and renderPayResult comes first,
        // so payType "dealerOrder" with a deposit id is still handled as a dealer order.
        isDepositPay = !TextUtils.isEmpty(depositId);

        // The banner stays hidden until the welfare response finds coupons to claim.
        llPayGiftCoupon.setVisibility(View.GONE);

        // 6 * 1000 = 6000 ms. The coupon request is not started here, because renderPayResult
        // starts it when needDelay is set.
        if (needDelay) {
            //延时6s后再加载支付结果，优惠券在结果返回后加载
            delayHandler.postDelayed(new Runnable() {
                public void run() {
                    loadPayData();
                }
            }, 1000 * 6);
        } else {
            // Both requests start together; their results write to separate views, so the order in
            // which they arrive does not matter.
            loadPayData();
            loadCouponWelfare();
        }
    }

    /**
     * Picks one of three endpoints in the same priority order that renderPayResult uses: dealer
     * order by payType, then deposit by depositId, then goods order. Each success stores its bean,
     * posts an empty LiveEventBus event and renders. With neither id present, nothing is requested
     * and the skeleton stays.
     */
    public final void loadPayData() {
        if (TextUtils.isEmpty(orderId) && TextUtils.isEmpty(depositId)) {
            return;
        }


        if ("dealerOrder".equals(payType)) {
            HashMap<String, String> param = new HashMap<>();
            param.put("order_id", orderId);
            // Dealer result is fetched with a GET carrying order_id, and its success posts on the
            // "704" channel before rendering.
            OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/dealer/pay/success", this, param, new DialogCallback<ResponseBean<DealerOrderDoneSuccessBean>>(this) {
                @Override
                public void onSuccess(Response<ResponseBean<DealerOrderDoneSuccessBean>> response) {
                    dealerOrderSuccess = response.body().getData();
                    LiveEventBus.get("704").post("");
                    renderPayResult();
                }
            });
        } else if (isDepositPay) {
            // The deposit page gets a white background before the request, so the background
            // already applies while loading.
            rootview.setBackgroundColor(Color.parseColor("#ffffff"));
            HashMap<String, String> param = new HashMap<>();
            param.put("deposit_id", depositId);
            OkUtil.getHeaderRequest("https://api.mall.example/api/app/v4/auctionDeposit/paySuccess", this, param, new DialogCallback<ResponseBean<AuctionDepositPaySuccessBean>>(this) {
                @Override
                public void onSuccess(Response<ResponseBean<AuctionDepositPaySuccessBean>> response) {
                    auctionDepositSuccess = response.body().getData();
                    // Deposit success posts on "refresh_deposit_list" instead of "704".
                    LiveEventBus.get("refresh_deposit_list").post("");
                    renderPayResult();
                }
            });
        } else {
            HashMap<String, String> param = new HashMap<>();
            param.put("order_id", orderId);
            // Goods orders use POST, unlike the two GET requests above.
            OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/order/paymentMethod/paySuccess", this, param, new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>(this) {
                @Override
                public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                    goodsOrderSuccess = response.body().getData();
                    LiveEventBus.get("704").post("");
                    renderPayResult();
                }
            });
        }
    }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }


    @BindView(R.id.tv_coupon_msg)
    TextView tvCouponMsg;

    @BindView(R.id.ll_pay_gift_coupon)
    View llPayGiftCoupon;

    public PaySuccessCouponBean couponInfo;
    public PaySuccessManualCouponDialog manualCouponDialog;

    /**
     * Requests post-payment coupon welfare for orderId and picks one display. Auto-sent coupons
     * pop a non-cancelable dialog showing the sent count. Otherwise a non-empty claimable list
     * shows a banner whose tap opens the claim dialog. A null body or data, or an empty list,
     * leaves the banner hidden, and errors are only logged.
     */
    public final void loadCouponWelfare() {
        HashMap<String, String> param = new HashMap<>();
        param.put("order_id", orderId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/order/paySuccess/welfare", this, param, new JsonCallback<ResponseBean<PaySuccessCouponBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<PaySuccessCouponBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    couponInfo = response.body().getData();
                    // The server may send the flag as "1" or "true"; both count as auto-sent.
                    if ("1".equals(couponInfo.getIs_auto_send()) || "true".equals(couponInfo.getIs_auto_send())) {
                        // Example: send_count "3" shows the dialog with 3. An empty value or "0"
                        // shows nothing, and the manual branch is not tried either.
                        if (!TextUtils.isEmpty(couponInfo.getSend_count()) && !"0".equals(couponInfo.getSend_count())) {
                            PaySuccessAutoCouponDialog dialog = new PaySuccessAutoCouponDialog.Builder()
                                    .setCancelable(false)
                                    .setCouponAmount(couponInfo.getSend_count() + "")
                                    .build();
                            dialog.show(getSupportFragmentManager());
                            // Keeps the banner hidden so the automatic dialog is the only coupon
                            // display.
                            llPayGiftCoupon.setVisibility(View.GONE);
                        }
                    } else {
                        if (couponInfo.getList() != null && couponInfo.getList().size() > 0) {
                            // The banner text embeds the list size in red; for example, a list of
                            // 2 coupons shows a red 2 between the two plain parts.
                            tvCouponMsg.setText(new SpanTextBuilder().append("送您 ")
                                    .appendColor(couponInfo.getList().size() + "", Color.parseColor("#f71111"))
                                    .append(" 张优惠券，快去领取哦~").getBuilder());

                            llPayGiftCoupon.setVisibility(View.VISIBLE);
                            llPayGiftCoupon.setOnClickListener(v -> showCouponDialog());
                        }
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<PaySuccessCouponBean>> response) {
                try {
                    // The catch turns any exception here, such as one from a missing body, into a
                    // printed stack trace instead of a crash in the callback.
                    Log.d("TAG", "onError: " + response.body().getCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            // Builds the manual-claim dialog once and reuses it on later taps, so its coupons are
            // those in couponInfo at the first tap.
            private void showCouponDialog() {
                if (manualCouponDialog == null) {
                    manualCouponDialog = new PaySuccessManualCouponDialog.Builder()
                            .setCancelable(false)
                            .setOrderId(orderId)
                            .setActivityId(couponInfo.getActivity_id())
                            .setCoupons(couponInfo.getList())
                            .build();
                }

                manualCouponDialog.show(getSupportFragmentManager());
            }
        });
    }


    /**
     * Fills the page from whichever result bean the current branch expects, using the same branch
     * order as loadPayData. In delayed mode it also starts the coupon request here, so coupons
     * appear only after the pay result. A null bean hides the recommendation area and leaves the
     * skeleton in place.
     */
    public final void renderPayResult() {

        if (needDelay) {
            loadCouponWelfare();
        }

        if ("dealerOrder".equals(payType)) {
            if (dealerOrderSuccess != null) {
                // Title and message come from content; the buttons and grid below are set even
                // when content is null.
                if (dealerOrderSuccess.getContent() != null) {
                    pay_success_title.setText(dealerOrderSuccess.getContent().getTitle());
                    //如果返回的信息中包含客服信息
                    if (dealerOrderSuccess.getContent().getMessage() != null) {
                        llOrderDesc.setVisibility(View.VISIBLE);
                        DealerOrderDoneSuccessBean.MessageBean msg = dealerOrderSuccess.getContent().getMessage();
                        // Joins the five message parts in order, replacing empty parts with "",
                        // and draws only the contact part in red.
                        tv_service_phone.setText(new SpanTextBuilder()
                                .appendColor(TextUtils.isEmpty(msg.getMessage_first()) ? "" : msg.getMessage_first(), Color.parseColor("#333333"))
                                .appendColor(TextUtils.isEmpty(msg.getShop_name()) ? "" : msg.getShop_name(), Color.parseColor("#333333"))
                                .appendColor(TextUtils.isEmpty(msg.getMessage_sec()) ? "" : msg.getMessage_sec(), Color.parseColor("#333333"))
                                .appendColor(TextUtils.isEmpty(msg.getContact()) ? "" : msg.getContact(), Color.parseColor("#F71111"))
                                .appendColor(TextUtils.isEmpty(msg.getMessage_last()) ? "" : msg.getMessage_last(), Color.parseColor("#333333"))
                                .getBuilder());
                    } else {
                        llOrderDesc.setVisibility(View.GONE);
                    }
                }

                tvMyOrder.setVisibility(View.VISIBLE);
                tvMyOrder.setText("我的订单");
                tvBackHome.setText("返回首页");
                tvBackHome.setOnClickListener(this::goHome);
                tvMyOrder.setOnClickListener(this::openMyOrders);

                //展示推荐列表
                llRecommendLayout.setVisibility(View.VISIBLE);
                // Two-column grid of recommended goods; tapping an item opens its detail page by
                // goods_id.
                GridLayoutManager layoutManger6 = new GridLayoutManager(this, 2);
                recyclerView.setLayoutManager(layoutManger6);
                GoodsOrderDownRecommendAdapter adapter6 = new GoodsOrderDownRecommendAdapter(dealerOrderSuccess.getRecommend());
                recyclerView.setAdapter(adapter6);
                adapter6.setOnItemClickListener((adapter, view, position) -> openDealerRecommendedGoods(adapter6, adapter, view, position));
                skeletonScreen.hide();
            } else {
                llRecommendLayout.setVisibility(View.GONE);
            }

        } else if (isDepositPay) {
            llRecommendLayout.setVisibility(View.GONE);
            if (auctionDepositSuccess != null) {
                // A missing title falls back to the default success text.
                pay_success_title.setText(!TextUtils.isEmpty(auctionDepositSuccess.getTitle()) ? auctionDepositSuccess.getTitle() : "订单支付成功!");
                // The message row shows only when the message is non-empty.
                llOrderDesc.setVisibility(TextUtils.isEmpty(auctionDepositSuccess.getMessage()) ? View.GONE : View.VISIBLE);
                tv_service_phone.setText(auctionDepositSuccess.getMessage());
                tvBackHome.setText("返回竞拍详情");
                // The first button returns to the auction detail and the second opens the deposit
                // page, both after the result has been stored.
                tvBackHome.setOnClickListener(this::openAuctionDetail);

                tvMyOrder.setVisibility(View.VISIBLE);
                tvMyOrder.setText("查看保证金");
                tvMyOrder.setOnClickListener(this::openDepositPage);
                skeletonScreen.hide();
            } else {
                llRecommendLayout.setVisibility(View.GONE);
            }

        } else {
            llRecommendLayout.setVisibility(View.VISIBLE);
            if (goodsOrderSuccess != null) {
                pay_success_title.setText(!TextUtils.isEmpty(goodsOrderSuccess.getTitle()) ? goodsOrderSuccess.getTitle() : "订单支付成功!");
                // With empty data the text view gets a default message ending with the service
                // phone read from preferences, while the next line hides the row in that same
                // case.
                tv_service_phone.setText(TextUtils.isEmpty(goodsOrderSuccess.getData()) ? "订单提交成功！等待平台管理员审核，审核结果会以短信形式告知。如有疑问，请联系采购员 或 拨打客服热线：" + PreferencesManger.getValue("service_phone", String.class) + "。" : goodsOrderSuccess.getData());
                llOrderDesc.setVisibility(TextUtils.isEmpty(goodsOrderSuccess.getData()) ? View.GONE : View.VISIBLE);
                // Button choice, first match wins. The integral flag gives my-orders and home
                // buttons. The is_ziying flag makes the first button open the order detail, with
                // the second button set by partial payment and status. Any other order gives
                // my-orders and home buttons.
                if ("true".equals(goodsOrderSuccess.isIs_integral()) || "1".equals(goodsOrderSuccess.isIs_integral())) {
                    //积分商品，返回我的订单
                    tvMyOrder.setVisibility(View.VISIBLE);
                    tvMyOrder.setText("我的订单");
                    tvBackHome.setText("返回首页");
                    tvBackHome.setOnClickListener(this::returnHomeFromOrder);
                    tvMyOrder.setOnClickListener(this::openMyOrderView);
                } else if ("true".equals(goodsOrderSuccess.getIs_ziying()) || "1".equals(goodsOrderSuccess.getIs_ziying())) {
                    //自营商品，返回我的订单详情
                    tvBackHome.setText("查看详情");
                    tvBackHome.setOnClickListener(this::openOrderDetail);
                    // Partial payment wins over status: the second button reopens the cashier
                    // desk.
                    if ("true".equals(goodsOrderSuccess.getIs_partial_payment()) || "1".equals(goodsOrderSuccess.getIs_partial_payment())) {
                        //分次支付
                        tvMyOrder.setVisibility(View.VISIBLE);
                        tvMyOrder.setText("继续付款");
                        tvMyOrder.setOnClickListener(this::continuePayment);
                    } else {
                        // Status "2" offers the delivery application, "0" hides the button, and
                        // any other value links to the order list.
                        if ("2".equals(goodsOrderSuccess.getStatus())) {
                            tvMyOrder.setVisibility(View.VISIBLE);
                            tvMyOrder.setText("申请发货");
                            tvMyOrder.setOnClickListener(this::applyDelivery);
                        } else if ("0".equals(goodsOrderSuccess.getStatus())) {
                            tvMyOrder.setVisibility(View.GONE);
                        } else {
                            tvMyOrder.setVisibility(View.VISIBLE);
                            tvMyOrder.setText("我的订单");
                            tvMyOrder.setOnClickListener(this::openMyOrderList);
                        }
                    }
                } else {
                    //其他类型的普通订单
                    tvMyOrder.setVisibility(View.VISIBLE);
                    tvMyOrder.setText("我的订单");
                    tvMyOrder.setOnClickListener(this::openMyOrderPage);
                    tvBackHome.setText("返回首页");
                    tvBackHome.setOnClickListener(this::returnHome);
                }

                //填充推荐列表
                llRecommendLayout.setVisibility(View.VISIBLE);
                GridLayoutManager layoutManger = new GridLayoutManager(this, 2);
                recyclerView.setLayoutManager(layoutManger);
                GoodsOrderDownRecommendAdapter adapter = new GoodsOrderDownRecommendAdapter(goodsOrderSuccess.getRecommend());
                recyclerView.setAdapter(adapter);
                adapter.setOnItemClickListener((adapter1, view1, position) -> openRecommendedGoods(adapter, adapter1, view1, position));
                skeletonScreen.hide();
            } else {
                llRecommendLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reads goods_id from the concrete adapter at the clicked position; the other callback
     * arguments are not used.
     */
    private void openRecommendedGoods(GoodsOrderDownRecommendAdapter adapter, BaseQuickAdapter adapter1, View view1, int position) {
        Intent intent = new Intent(CashierPaySuccessActivity.this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", adapter.getItem(position).getGoods_id());
        startActivity(intent);
    }

    /**
     * Wired only in the deposit branch after auctionDepositSuccess was set; finishing removes this
     * page from the back stack.
     */
    private void openAuctionDetail(View v) {
        if (TextUtils.isEmpty(depositId)) {
            return;
        }
        Intent intent = new Intent(this, BiddingDetailActivity.class);
        intent.putExtra("id", auctionDepositSuccess.getAuction_id());
        startActivity(intent);
        finish();
    }

    private void openDepositPage(View v) {
        if (TextUtils.isEmpty(depositId)) {
            return;
        }
        Intent intent = new Intent(this, MyDepositActivity.class);
        intent.putExtra("fragmentIndex", 0);
        startActivity(intent);
        finish();
    }

    private void openDealerRecommendedGoods(GoodsOrderDownRecommendAdapter adapter6, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(CashierPaySuccessActivity.this, GoodDetailsActivity.class);
        intent.putExtra("goods_id", adapter6.getItem(position).getGoods_id());
        startActivity(intent);
    }

    private void openMyOrders(View v) {
        Intent intent = new Intent(CashierPaySuccessActivity.this, MyOrderActivity.class);
        // Every order-list button on this page passes type "0" and then closes the page.
        intent.putExtra("type", "0");
        startActivity(intent);
        finish();
    }

    private void openMyOrderList(View v) {
        Intent intent = new Intent(CashierPaySuccessActivity.this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        finish();
    }

    /**
     * Posts "home" on go_cart_event, then starts MainActivity as the only screen in a fresh task.
     * setFlags drops any earlier flags, and CLEAR_TASK takes effect only together with NEW_TASK.
     */
    private void goHome(View v) {
        LiveEventBus.get("go_cart_event").post("home");
        Intent intent = new Intent(CashierPaySuccessActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void openMyOrderPage(View v) {
        Intent intent = new Intent(CashierPaySuccessActivity.this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        finish();
    }

    /**
     * Same home navigation as goHome, used by the ordinary-order branch.
     */
    private void returnHome(View v) {
        LiveEventBus.get("go_cart_event").post("home");
        Intent intent = new Intent(CashierPaySuccessActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Same home navigation as goHome, used by the integral-order branch.
     */
    private void returnHomeFromOrder(View v) {
        LiveEventBus.get("go_cart_event").post("home");
        Intent intent = new Intent(CashierPaySuccessActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    private void openMyOrderView(View v) {
        Intent intent = new Intent(CashierPaySuccessActivity.this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        finish();
    }

    /**
     * Opens the order detail for orderId and closes this page; without an order id it does
     * nothing.
     */
    private void openOrderDetail(View v) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Intent intent = new Intent(this, OrderDetailActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
        finish();
    }

    private void continuePayment(View v) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        // The extra key here is "orderId", unlike the "order_id" key this page reads from its own
        // intent.
        startActivity(new Intent(this, CashierDeskActivity.class).putExtra("orderId", orderId));
        finish();
    }

    /**
     * Set before navigating to the delivery-application address; onResume uses it once to refresh
     * and close this page.
     */
    public boolean needRefreshOnResume;

    /**
     * isUse_app_apply_ship picks the path. When false, it starts the native delivery form with
     * request code 1000 and the address and order ids. When true, it sets needRefreshOnResume and
     * navigates to delivery_apply. Either way this page finishes when the user returns, in
     * onActivityResult or onResume.
     */
    private void applyDelivery(View v) {
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        if (!goodsOrderSuccess.isUse_app_apply_ship()) {
            // 使用原生页面
            startActivityForResult(new Intent(this, OrderApplyDeliveryActivity.class)
                    .putExtra("address_id", goodsOrderSuccess.getAddress_id())
                    .putExtra("order_id", orderId), 1000);
        } else {
            // 跳转到返回的发货申请地址
            needRefreshOnResume = true;
            NavigateUtils.navigate(this, goodsOrderSuccess.getDelivery_apply());
        }
    }

    @Override
    public String getPageTitle() {
        return "支付成功";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //发货页面返回
        if (requestCode == 1000) {
            LiveEventBus.get("704").post("");
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefreshOnResume) {
            // The flag is cleared before finishing so a second resume cannot post again.
            needRefreshOnResume = false;
            LiveEventBus.get("704").post("");
            finish();
        }
    }

    @Override
    public void onDestroy() {
        // Drops the pending delayed load so loadPayData cannot run on a destroyed page.
        delayHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}

/*
 * Builds the screen shown after an order is placed, using the order bean passed in the intent.
 * That bean decides which status image, message, action button, recommendation grid, seller bank
 * details, gift icon and subscribe banner appear. The intent extra type and the pre-sale buy type
 * pick the layout branch. In deposit pre-sale mode the action button starts a WeChat payment:
 * requestDepositPay fetches the pay parameters and payWithWechat hands them to the WeChat SDK. A
 * WX_PAY_SUCCESS event observed in initListeners then runs confirmDepositPaid, which reloads the
 * order and rewrites the screen. orderData is shared by every handler and is replaced by that
 * reload, so later clicks read the newer bean.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.evdania.ddshop.app.ComNum;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.bean.order.WxSubscribeBean;
import com.evdania.ddshop.databinding.ActivityGoodsOrderDownSuccessLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.DrawALotteryOrRaffleDialog;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsOrderDownRecommendAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Screen state lives in public fields filled from the intent in initViews and read by the click
 * handlers below.
 */
public class GoodsOrderDownSuccessActivity extends BaseBindingActivity {


    public ActivityGoodsOrderDownSuccessLayoutBinding binding;
    /**
     * May be null or blank; only a positive numeric value makes the action button follow the
     * bean's button_url instead of opening the order list.
     */
    public String serviceId;
    /**
     * Null when no data extra was passed; then the recommendation grid is hidden and gift,
     * subscribe and share setup is skipped.
     */
    public GoodsOrderDoneSuccessBean orderData;
    /**
     * Sent as order_id by both deposit requests; empty, not null, when the extra is missing.
     */
    public String orderId;
    /**
     * Starts empty and stays empty when the extra is missing; the value buy_type_deposit switches
     * initViews and initListeners into deposit-payment mode.
     */
    public String preSaleBuyType = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_order_down_success_layout;
    }

    @Override
    public void initViews() {
        // The cast relies on dataBinding having been inflated from the layout returned by
        // getLayoutId.
        binding = (ActivityGoodsOrderDownSuccessLayoutBinding) dataBinding;

        binding.ivBack.setOnClickListener(this::onCloseClick);

        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        serviceId = getIntent().getStringExtra("service_id");

        // A missing or empty extra becomes an empty string, so later code can pass orderId without
        // a null check.
        orderId = TextUtils.isEmpty(getIntent().getStringExtra("order_id")) ? "" : getIntent().getStringExtra("order_id");
        preSaleBuyType = TextUtils.isEmpty(getIntent().getStringExtra("pre_sale_buy_type")) ? "" : getIntent().getStringExtra("pre_sale_buy_type");
        // The subscribe banner and gift icon start hidden; showSubscribeInfo and showGiftInfo
        // reveal them only when the bean carries that data.
        binding.layoutSubscribe.setVisibility(View.GONE);
        binding.ivGift.setVisibility(View.GONE);
        // The result code 200 is set before any branch, so the caller receives it however this
        // screen is later closed.
        setResult(200);

        orderData = (GoodsOrderDoneSuccessBean) getIntent().getSerializableExtra("data");
        // These neutral message colours are the default; requestDepositPaySuccess switches them to
        // a highlighted style after payment.
        binding.tvMessage.setBackgroundColor(Color.parseColor("#ffffff"));
        binding.tvMessage.setTextColor(Color.parseColor("#ff333333"));
        if (orderData != null) {
            // The type extra picks the layout: shiyong shows an optional message plus a back-home
            // button and hides the order action, jifen hides the message, and any other value gets
            // the normal or deposit layout.
            if (getIntent().getStringExtra("type") != null) {
                if (getIntent().getStringExtra("type").equals("shiyong")) {
                    binding.layoutOrderStatus.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(orderData.getMessage())) {
                        binding.tvMessage.setText(orderData.getMessage());
                        binding.layoutMessage.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutMessage.setVisibility(View.GONE);
                    }

                    binding.tvBackHome.setVisibility(View.VISIBLE);
                    binding.tvOrderAction.setVisibility(View.GONE);
                    binding.tvBackHome.setOnClickListener(this::onBackHomeClick);
                    binding.tvOrderAction.setOnClickListener(this::onMyOrderClick);

                } else if (getIntent().getStringExtra("type").equals("jifen")) {
                    binding.layoutOrderStatus.setVisibility(View.VISIBLE);
                    binding.layoutMessage.setVisibility(View.GONE);
                } else {
                    binding.layoutOrderStatus.setVisibility(View.VISIBLE);
                    binding.layoutMessage.setVisibility(View.VISIBLE);
                    //预售需要特殊逻辑支持
                    if (!TextUtils.isEmpty(preSaleBuyType) && preSaleBuyType.equals("buy_type_deposit")) {//刚下单的预售商品，需要支付定金
                        binding.layoutMessage.setVisibility(View.GONE);
                        binding.ivOrderStatus.setImageResource(R.mipmap.presell_order_submit_success);
                        binding.tvOrderAction.setText("去支付");
                        if (!TextUtils.isEmpty(orderData.getMessage())) {
                            binding.tvOrderTitle.setText(orderData.getMessage());
                        }
                    } else {
                        binding.ivOrderStatus.setImageResource(R.drawable.icon_goods_order_success);
                    }
                }
            } else {
                // With no type extra, the same normal-or-deposit choice is made as in the final
                // else branch above.
                binding.layoutOrderStatus.setVisibility(View.VISIBLE);
                binding.layoutMessage.setVisibility(View.VISIBLE);
                //预售需要特殊逻辑支持
                if (!TextUtils.isEmpty(preSaleBuyType) && preSaleBuyType.equals("buy_type_deposit")) {//刚下单的预售商品，需要支付定金
                    binding.layoutMessage.setVisibility(View.GONE);
                    binding.ivOrderStatus.setImageResource(R.mipmap.presell_order_submit_success);
                    binding.tvOrderAction.setText("去支付");
                    if (!TextUtils.isEmpty(orderData.getMessage())) {
                        binding.tvOrderTitle.setText(orderData.getMessage());
                    }
                } else {
                    if ("0".equals(orderData.getIs_ziying())) {
                        if (TextUtils.isEmpty(orderData.getMessage())) {
                            binding.layoutMessage.setVisibility(View.VISIBLE);
                            binding.tvMessage.setText(orderData.getMessage());
                        } else {
                            binding.layoutMessage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.layoutMessage.setVisibility(View.VISIBLE);
                    }
                    binding.ivOrderStatus.setImageResource(R.drawable.icon_goods_order_success);
                }
            }


            binding.layoutRecommend.setVisibility(View.VISIBLE);
            // The recommendations show in two columns, filled straight from the bean's recommend
            // list.
            binding.rvRecommend.setLayoutManager(new GridLayoutManager(this, 2));
            GoodsOrderDownRecommendAdapter recommendAdapter = new GoodsOrderDownRecommendAdapter(orderData.getRecommend());
            binding.rvRecommend.setAdapter(recommendAdapter);

            recommendAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendItemClick(recommendAdapter, adapter, view, position));
            // The bank section is hidden by default and shown only when the bean carries seller
            // bank info.
            binding.layoutBankInfo.setVisibility(View.GONE);
            if (orderData.getSeller_bank_info() != null) {
                showSellerBankInfo(orderData.getSeller_bank_info());
            }
        } else {
            binding.layoutRecommend.setVisibility(View.GONE);
        }

        // The share icon gets a click handler only when share data exists and is_ziying equals 1;
        // otherwise tapping it does nothing.
        if (orderData != null && orderData.getShare_data() != null && orderData.getIs_ziying().equals("1")) {
            binding.ivShare.setImageResource(R.mipmap.iv_share_icon);
            binding.ivShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orderData.getShare_data() != null) {
                        shareOrder();
                    }
                }
            });
        }

        //预售需要特殊逻辑支持
        if (!TextUtils.isEmpty(preSaleBuyType) && preSaleBuyType.equals("buy_type_deposit")) {//刚下单的预售商品，需要支付定金
            binding.tvOrderAction.setText("去支付");
            binding.tvOrderAction.setOnClickListener(this::onPayClick);
        } else if (CommonUtils.isBlank(serviceId) || Integer.parseInt(serviceId) <= 0) {
            binding.tvOrderAction.setText("我的订单");
            // With no bean the message is cleared; otherwise the bean's message is shown again
            // here, overriding earlier branch text.
            binding.tvMessage.setText(orderData == null ? "" : "" + orderData.getMessage());

            binding.tvOrderAction.setOnClickListener(this::onViewOrderClick);
        } else if (orderData != null) {
            binding.layoutMessage.setVisibility(View.VISIBLE);
            binding.tvMessage.setText(orderData.getMessage());
            binding.tvOrderAction.setText(orderData.getButton_title());
            binding.tvOrderAction.setOnClickListener(this::onButtonClick);
        }

        binding.ivCloseSubscribe.setOnClickListener(this::onHideNoticeClick);

        // The gift and subscribe banners need the bean, so both are skipped when no data extra was
        // passed.
        if (orderData != null) {
            showGiftInfo(orderData.getGift_info());
            showSubscribeInfo(orderData.getWechat_subscribe());

            binding.tvGoSubscribe.setOnClickListener(this::onSubscribeClick);
        }
    }

    private void onSubscribeClick(View view) {
        // This reads the current orderData, which may already have been replaced by the
        // deposit-payment reload.
        launchWechatMiniProgram(orderData.getWechat_subscribe());
    }

    private void onHideNoticeClick(View view) {
        binding.layoutSubscribe.setVisibility(View.GONE);
    }

    public final void showSubscribeInfo(WxSubscribeBean wechatSubscribe) {
        // Hiding first means a null subscribe bean leaves the banner hidden.
        binding.layoutSubscribe.setVisibility(View.GONE);
        if (wechatSubscribe != null) {
            binding.layoutSubscribe.setVisibility(View.VISIBLE);
            binding.tvSubscribeMsg.setText(wechatSubscribe.getMsg());
        }
    }

    private void onViewOrderClick(View view) {
        // Type "0" is passed to the order list, and an empty payload is posted on the 704 channel
        // for whatever observes it.
        Intent intent = new Intent(GoodsOrderDownSuccessActivity.this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        LiveEventBus.get("704").post("");

    }

    private void onButtonClick(View view) {
        // Returns early when CommonUtils.isClickEnable reports false, so the tap is dropped.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        NavigateUtils.navigate(this, orderData.getButton_url());
    }

    private void onPayClick(View view) {
        // Uses the orderId field read from the intent, not the bean.
        requestDepositPay(orderId);
    }

    private void onRecommendItemClick(GoodsOrderDownRecommendAdapter recommendAdapter, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(GoodsOrderDownSuccessActivity.this, GoodDetailsActivity.class);
        // The goods id comes from the recommend adapter's item at the tapped position.
        intent.putExtra("goods_id", recommendAdapter.getItem(position).getGoods_id());
        startActivity(intent);
    }

    private void onMyOrderClick(View view) {
        Intent intent = new Intent(GoodsOrderDownSuccessActivity.this, MyOrderActivity.class);
        intent.putExtra("type", "0");
        startActivity(intent);
        LiveEventBus.get("704").post("");
    }

    private void onBackHomeClick(View view) {
        LiveEventBus.get("go_cart_event").post("home");
        LiveEventBus.get("refresh_tab_content").post("home");

        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK only takes effect together with NEW_TASK, so both flags are set; this makes
        // MainActivity the sole activity in a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // Finishing here removes this screen even if the task clear did not remove it.
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * 展示赠品信息
     *
     * @param giftInfo 赠品信息
     */
    public final void showGiftInfo(OrderGiftInfo giftInfo) {

        // Hiding first means a null gift, or one with is_show false, leaves the icon hidden.
        binding.ivGift.setVisibility(View.GONE);
        if (giftInfo != null && giftInfo.isIs_show()) {
            binding.ivGift.setVisibility(View.VISIBLE);

            // A server image is loaded when present; otherwise a bundled animated GIF is shown
            // instead.
            if (!TextUtils.isEmpty(giftInfo.getGift_image())) {
                GlideEngine.loadUrlImage(this, giftInfo.getGift_image(), binding.ivGift);
            } else {
                Glide.with(this).asGif()
                        .load(R.drawable.gift_right)
                        .into(binding.ivGift);
            }

            // The icon is clickable only when the gift has a target url.
            if (!TextUtils.isEmpty(giftInfo.getGift_url())) {
                binding.ivGift.setOnClickListener(view -> onGiftClick(giftInfo,view));
            }
            // The lottery dialog opens every time a visible gift is shown, carrying the same gift
            // info.
            DrawALotteryOrRaffleDialog.Builder builder = new DrawALotteryOrRaffleDialog.Builder();
            builder.setmOrderDetailsBean(giftInfo);
            DrawALotteryOrRaffleDialog dialog = builder.build();
            dialog.show(getSupportFragmentManager());
        }
    }

    private void onGiftClick(OrderGiftInfo giftInfo, View view) {
        NavigateUtils.navigate(this, giftInfo.getGift_url());
    }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    @Override
    public void initListeners() {
        // The pay-success event is observed only in deposit mode, and the observer is bound to
        // this activity's lifecycle.
        if (!TextUtils.isEmpty(preSaleBuyType) && preSaleBuyType.equals("buy_type_deposit")) {
            LiveEventBus.get(ComNum.WX_PAY_SUCCESS, String.class).observe(this, this::onDepositPaid);
        }
        // A view keeps one click listener, so this replaces any handler set earlier on the
        // back-home button.
        binding.tvBackHome.setOnClickListener(this::onHomeClick);
    }

    private void onHomeClick(View view) {
        LiveEventBus.get("go_cart_event").post("home");
        // Unlike onBackHomeClick, this also posts a scroll_to_top event naming the home tab before
        // restarting MainActivity.
        LiveEventBus.get("scroll_to_top").post("首页");
        LiveEventBus.get("refresh_tab_content").post("home");
        Intent intent = new Intent(GoodsOrderDownSuccessActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }


    /**
     * The event payload is ignored; receiving the event is enough to confirm the deposit.
     */
    private void onDepositPaid(String refresh) {
        confirmDepositPaid();
    }

    public final void confirmDepositPaid() {
        //确认付定金成功
        LiveEventBus.get("704").post("");
        //调用后台接口，查询支付结果并刷新显示
        requestDepositPaySuccess();
    }

    /**
     * Asks the server for the order's state after payment, then redraws the screen from the
     * returned bean.
     */
    public final void requestDepositPaySuccess() {
        Map<String, String> params = new HashMap<>();
        params.put("order_id", orderId);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/order/depositPaySuccess", this, params, new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                // Replaces the shared orderData, so later handlers such as onSubscribeClick read
                // the post-payment bean.
                orderData = response.body().getData();
                binding.layoutOrderStatus.setVisibility(View.VISIBLE);
                binding.ivOrderStatus.setImageResource(R.drawable.icon_goods_order_success);
                binding.tvOrderTitle.setText(orderData.getTitle());
                binding.tvOrderAction.setText("我的订单");
                binding.tvPayStatus.setText("支付成功");
                // getData holds the follow-up note as text; when present it is shown in red on a
                // light background, otherwise the message row is hidden.
                if (TextUtils.isEmpty(orderData.getData())) {
                    binding.layoutMessage.setVisibility(View.GONE);
                } else {
                    binding.tvMessage.setBackgroundColor(Color.parseColor("#FFF9EE"));
                    binding.tvMessage.setTextColor(Color.parseColor("#F71111"));
                    binding.layoutMessage.setVisibility(View.VISIBLE);
                    binding.tvMessage.setText(orderData.getData());
                }

                // This replaces the pay handler, so after payment the action button opens the
                // order list and closes this screen rather than paying again.
                binding.tvOrderAction.setOnClickListener(v -> {
                    Intent intent = new Intent(GoodsOrderDownSuccessActivity.this, MyOrderActivity.class);
                    intent.putExtra("type", "0");
                    startActivity(intent);
                    LiveEventBus.get("704").post("");
                    finish();
                });
            }
        });
    }


    public final void requestDepositPay(String orderId) {
        // The map is sized for the two parameters put into it.
        Map<String, String> params = new HashMap<>(2);
        params.put("order_id", orderId);
        params.put("pay_code", "wechat");
        // The body is taken as a raw string and parsed with Gson here, so the code field can be
        // checked before any payment data is used.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/depositPay", GoodsOrderDownSuccessActivity.this, params, new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                Gson gson = new Gson();
                WxPayParamsBean paramsBean = gson.fromJson(response.body(), WxPayParamsBean.class);
                // Only code 200 starts the WeChat payment; any other code shows the server's
                // message as a toast.
                if (paramsBean.getCode() == 200) {
                    payWithWechat(paramsBean.getData().getPayment());
                } else {
                    ToastUtils.show(paramsBean.getMessage());
                }
            }
        });
    }

    /**
     * 向微信发送调起支付请求
     *
     * @param payment 微信支付参数
     */
    public final void payWithWechat(WxPayParamsBean.DataBean.PaymentBean payment) {
        String appId = payment.getAppid();
        // Returns silently unless the app id from the server equals the constant registered with
        // the SDK below.
        if (!"YOUR_WECHAT_APP_ID".equals(appId)) {
            return;
        }
        // The API is created without an app id and registered explicitly on the next line before
        // it is used.
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
        //判断是否安装了微信客户端
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            return;
        }
        PayReq req = new PayReq();
        // Each PayReq field is copied unchanged from the server's payment bean, which produced the
        // signature over them.
        req.appId = payment.getAppid();
        req.partnerId = payment.getPartnerid();
        req.prepayId = payment.getPrepayid();
        req.nonceStr = payment.getNoncestr();
        req.timeStamp = payment.getTimestamp();
        req.packageValue = payment.getPackageX();
        req.sign = payment.getSign();
        req.extData = "app data";
        api.sendReq(req);
    }

    /**
     * Each empty field shows a contact-the-merchant placeholder instead; the transfer comment is
     * shown as given. The section becomes visible and copyable only after all fields are set.
     */
    public final void showSellerBankInfo(GoodsOrderDoneSuccessBean.SellerBankInfoBean bankInfo) {
        binding.tvBankTip.setText("以下是商家的收款账户，请通过网银等渠道使用对公账户进行付款。商家在收到货款后会在 7 个工作日内进行核实，部分银行处理速度较慢可能会导致延期，请您耐心等待。");
        binding.tvSellerName.setText(TextUtils.isEmpty(bankInfo.getSeller_com()) ? "请联系商家提供" : bankInfo.getSeller_com());
        binding.tvBankAccount.setText(TextUtils.isEmpty(bankInfo.getBank_account())
                ? "请联系商家提供" : bankInfo.getBank_account());
        binding.tvOpenBank.setText(TextUtils.isEmpty(bankInfo.getOpen_bank())
                ? "请联系商家提供" : bankInfo.getOpen_bank());
        binding.tvBranchNo.setText(TextUtils.isEmpty(bankInfo.getBranch_no())
                ? "请联系商家提供" : bankInfo.getBranch_no());
        binding.tvTransferComment.setText(bankInfo.getComment());
        binding.layoutBankInfo.setVisibility(View.VISIBLE);
        binding.tvCopyBankInfo.setOnClickListener(view -> onCopyBankInfoClick(bankInfo,view));
    }

    /**
     * Copies five labelled lines joined by CRLF, built from the raw bean values rather than the
     * placeholder text shown on screen.
     */
    private void onCopyBankInfoClick(GoodsOrderDoneSuccessBean.SellerBankInfoBean bankInfo, View view) {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        String commercialName = String.format("收款方名称: %s", bankInfo.getSeller_com());
        String accountName = String.format("收款方账号: %s", bankInfo.getBank_account());
        String bankName = String.format("开户行名称: %s", bankInfo.getOpen_bank());
        String bankBranchNo = String.format("开户行行号: %s", bankInfo.getBranch_no());
        String comment = String.format("转账附言: %s", bankInfo.getComment());
        StringBuffer text = new StringBuffer();
        text.append(commercialName + "\r\n").append(accountName + "\r\n")
                .append(bankName + "\r\n").append(bankBranchNo + "\r\n")
                .append(comment);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text.toString()));
        ToastUtils.show("复制成功");
    }

    /**
     * Created once on first share and reused for later shares; all four of its callbacks do
     * nothing.
     */
    public IUiListener shareListener;

    public final void shareOrder() {
        CommonShareData shareData = new CommonShareData();
        // Missing title, description or url become empty strings, and the logo is always empty.
        if (orderData!=null&&orderData.getShare_data() != null) {
            shareData.setShare_title(TextUtils.isEmpty(orderData.getShare_data().getShare_title()) ? "" : orderData.getShare_data().getShare_title());
            shareData.setShare_desc(TextUtils.isEmpty(orderData.getShare_data().getShare_desc()) ? "" : orderData.getShare_data().getShare_desc());
            shareData.setShare_url(TextUtils.isEmpty(orderData.getShare_data().getShare_url()) ? "" : orderData.getShare_data().getShare_url());
            shareData.setLogo("");
        }
        // The mini-program card is attached only when the share data carries one, with missing
        // strings again turned into empty strings.
        if (orderData != null && orderData.getShare_data() != null && orderData.getShare_data().getShare_wechat_mini() != null) {
            CommonShareData.ShareWechatMiniDTO shareWechatMiniDTO = new CommonShareData.ShareWechatMiniDTO();
            shareWechatMiniDTO.setMini_program_type(orderData.getShare_data().getShare_wechat_mini().getMini_program_type());
            shareWechatMiniDTO.setPath(TextUtils.isEmpty(orderData.getShare_data().getShare_wechat_mini().getPath()) ? "" : orderData.getShare_data().getShare_wechat_mini().getPath());
            shareWechatMiniDTO.setWith_share_ticket(orderData.getShare_data().getShare_wechat_mini().isWith_share_ticket());
            shareWechatMiniDTO.setUser_name(TextUtils.isEmpty(orderData.getShare_data().getShare_wechat_mini().getUser_name()) ? "" : orderData.getShare_data().getShare_wechat_mini().getUser_name());
            shareWechatMiniDTO.setHd_image_data(TextUtils.isEmpty(orderData.getShare_data().getShare_wechat_mini().getHd_image_data()) ? "" : orderData.getShare_data().getShare_wechat_mini().getHd_image_data());
            shareWechatMiniDTO.setWeb_path_url(TextUtils.isEmpty(orderData.getShare_data().getShare_wechat_mini().getWeb_path_url()) ? "" : orderData.getShare_data().getShare_wechat_mini().getWeb_path_url());
            shareData.setShare_wechat_mini(shareWechatMiniDTO);
        }
        if (shareListener == null) {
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
        // The dialog gets the assembled share data and the shared listener, and opens through this
        // activity's fragment manager.
        ShareCommonDialog shareCommonDialog = ShareCommonDialog.newInstance(shareData, shareListener);
        shareCommonDialog.show(getSupportFragmentManager());
    }

    public final void launchWechatMiniProgram(WxSubscribeBean wechatSubscribe) {
        // Returns quietly when there is no subscribe bean.
        if (wechatSubscribe == null) {
            return;
        }
        String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(this, appId);

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = wechatSubscribe.getMini_code(); // 小程序原始id。
        // The path is set only when non-empty, so an empty path leaves the request's default in
        // place.
        if (!TextUtils.isEmpty(wechatSubscribe.getPath())) {
            req.path = wechatSubscribe.getPath();           // 拉起小程序页面的可带参路径，不填默认拉起小程序首页
        }
        req.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        api.sendReq(req);
    }
}

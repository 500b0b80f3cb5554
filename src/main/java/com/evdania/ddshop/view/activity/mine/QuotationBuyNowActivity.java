/*
 * Loads a quotation as a checkout page, lets the user pick an address and then submits it as an
 * order. initViews shows a skeleton placeholder and calls requestQuotation, which posts the
 * "order_id" intent extra and the current addressId to quotation/create. A successful response
 * fills the expiry date, type, totals, address, goods list and delivery method, and shows a dialog
 * for invalid goods. Address changes from the dialog, from an activity result or from a delete
 * event all update addressId, and most of them reload the quotation. onSubmitClicked checks the
 * loaded state and calls submitQuotation, which posts quotation/store and branches on the response
 * code; pendingRefresh makes onResume reload after a detour to another screen.
 */
package com.evdania.ddshop.view.activity.mine;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityQuotationBuyNowLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.FillOrderErrorDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.goods.GoodsOrderDownSuccessActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.evdania.ddshop.view.adapter.QuotationBuyGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.ui.dialog.AlertDialogBuilder;

public class QuotationBuyNowActivity extends BaseBindingActivity {

    private ActivityQuotationBuyNowLayoutBinding binding;
    /**
     * Id of the chosen shipping address; an empty string means none is chosen. showAddress, the
     * address dialog and onActivityResult set it, and onAddressDeleted clears it. It is sent by
     * both the create and the store requests.
     */
    private String addressId = "";
    /**
     * Sent as payment_method_code exactly as it stands when the order is stored.
     */
    private String paymentMethodCode = "";
    private String remark = "";
    /**
     * Each list is joined by CommonUtils.turnListToStringAppendComma into the bonus_id or
     * coupon_id parameter of the store request.
     */
    private List<String> bonusIds = new ArrayList<>();
    private List<String> couponIds = new ArrayList<>();
    private List<String> cannotUseBonusIds = new ArrayList<>();
    private List<String> cannotUseCouponIds = new ArrayList<>();
    private String integralFlag = "";
    private String shopName = "";
    private String buyType = "";
    private String extraText = "";
    private String limitNumber = "";
    private String increase = "";
    private String extraCode = "";
    private List<GoodsOrderCheckoutDirectBean.CouponListBean> couponList = new ArrayList<>();
    private List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> cannotUseCouponList = new ArrayList<>();
    private List<GoodsOrderCheckoutDirectBean.BonusListBean> bonusList = new ArrayList<>();
    private List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> cannotUseBonusList = new ArrayList<>();
    /**
     * Latest body returned by quotation/create. It is null until the first successful load, and
     * submitQuotation reads its total without a check, so onSubmitClicked must guard against null
     * first.
     */
    private GoodsOrderCheckoutDirectBean orderCheckout;
    /**
     * Only read in showGoodsList: when it is non-null with act_type 16, the adapter is built with
     * the plan display turned off.
     */
    private GoodsBean goods;
    /**
     * Rebuilt on every load that has goods; onUsePlanCompleted redraws it.
     */
    private QuotationBuyGoodsAdapter adapter;
    /**
     * When this equals "buy_type_deposit", a successful store skips the cashier and goes straight
     * to the success page. It is also forwarded to that page.
     */
    private String prepayType = "";
    private String preSaleBuyType = "";
    // 从认证或绑定手机页面返回后需要重新获取数据
    private boolean pendingRefresh = false;
    // 是否需要根据所选的配送方式判断显示地址
    private boolean addressRequired = true;
    /**
     * Placeholder over skeletonPager from initViews until the first create success hides it.
     */
    private SkeletonScreen skeleton;
    /**
     * Last address picked through the dialog or the activity result. The requests themselves use
     * addressId.
     */
    private AddressBean selectedAddress;

    @Override
    public int getLayoutId() {
        return R.layout.activity_quotation_buy_now_layout;
    }

    @Override
    public void initListeners() {
        // The observer is tied to this activity's lifecycle, so plan-completion events only reach
        // it while the activity is active.
        LiveEventBus.get("completed_use_plan", String.class)
                .observe(this, this::onUsePlanCompleted);
        // Both the "no address" prompt and the filled address block open the same selection
        // dialog.
        binding.tvNoAddress.setOnClickListener(this::onSelectAddressClicked);
        binding.llAddressInfo.setOnClickListener(this::onEditAddressClicked);

        // 无收货地址禁用编辑状态
        binding.llAddressInfo.setEnabled(false);
    }

    /**
     * 当可用优惠使用完成之后 通知更新用户价格明细
     */
    private void onUsePlanCompleted(String completedPlan) {
        //是否有使用计划
        if (TextUtils.isEmpty(String.valueOf(completedPlan))) {
            //没有使用计划
            TLog.i("没有使用计划");
        } else {
            //有使用的计划
            TLog.i("有使用计划：" + completedPlan);

        }
        // The plan string is only logged; the goods list is redrawn whether it is empty or not.
        adapter.notifyDataSetChanged();
    }
    
    /**
     * 选择收货地址点击事件
     */
    private void onSelectAddressClicked(View view) {
        // Shares showAddressDialog with the edit handler, so both entry points behave the same.
        showAddressDialog();
    }

    /**
     * 编辑收货地址点击事件
     */
    private void onEditAddressClicked(View view) {
        showAddressDialog();
    }
    
    /**
     * 返回按钮点击事件
     */
    private void onBackClicked(View view) {
        finish();
    }

    
    /**
     * 收货地址删除事件
     */
    private void onAddressDeleted(String addressId) {
        // Only a deletion of the address currently in use resets the view. The loaded totals are
        // not reloaded, and onSubmitClicked then blocks submission while an address is required.
        if (addressId.equals(this.addressId)) {
            this.addressId = "";
            binding.tvNoAddress.setVisibility(View.VISIBLE);
            binding.llAddressInfo.setVisibility(View.GONE);
        }
    }

    @Override
    public void initViews() {

        // The typed binding must be taken from the base class before any view is touched below.
        binding = (ActivityQuotationBuyNowLayoutBinding) super.binding;
        binding.tvTitle.setText("查看报价单");
        binding.ivBack.setOnClickListener(this::onBackClicked);

        // Without shimmer, this shows a static placeholder layout. Only the success path of
        // createQuotation hides it, so it stays up after an error or a null body.
        skeleton = Skeleton.bind(binding.skeletonPager)
                .load(R.layout.skeleton_activity_submit_order)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .show();

        // 获取订单信息
        requestQuotation();

        // Keeps the screen's address in step with deletions made on other screens while this one
        // is alive.
        LiveEventBus.get("delete_address", String.class)
                .observe(this, this::onAddressDeleted);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results that carry data are handled as address picks, and results without data as
        // returns from the success page.
        if (data != null) {
            // 处理从地址选择界面返回的数据
            if (requestCode == 1000 && resultCode == RESULT_OK) {
                // 获取通过Serializable传回来的数据
                selectedAddress = (AddressBean) data.getSerializableExtra("address");
                // Adopting the returned id before reloading makes the reload send the new address
                // to quotation/create.
                addressId = selectedAddress.getAddress_id();
                handleAddressSelected(selectedAddress);
            }
        } else {
            // 处理从下单成功页面返回
            if (requestCode == 2000 && resultCode == 200) {
                // Request code 2000 with result 200 means the success page asked this screen to
                // close too.
                finish();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one return from a detour triggers exactly one
        // reload. Only the 2002, 2003 and 3003 dialogs of the create request set it.
        if (pendingRefresh) {
            pendingRefresh = false;
            requestQuotation();
        }
    }

    /**
     * 获取报价订单数据
     */
    private void requestQuotation() {
        // Common entry point for every reload path: first load, onResume, address change, the 2007
        // dialog and "继续下单".
        createQuotation("0");
    }

    /**
     * 获取报价订单数据
     */
    private void createQuotation(String ladder) {
        // The body carries only the quotation sn and the current addressId, which is sent as ""
        // when no address is chosen yet.
        HashMap<String, String> params = new HashMap<>();
        params.put("sn", getIntent().getStringExtra("order_id"));
        params.put("addressId", addressId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/quotation/create", this, params, new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // 启用提交按钮
                enableSubmitButton();

                orderCheckout = response.body().getData();

                // A null body returns before skeleton.hide, which leaves the placeholder in place.
                if (orderCheckout == null) {
                    return;
                }

                binding.tvExpirationDate.setText(orderCheckout.getExpiration_date());
                binding.tvQuotationType.setText(orderCheckout.getType());

                // Amounts are only shown when a total block exists; submitQuotation later reads
                // the same total for its total and goods_price parameters.
                if (orderCheckout.getTotal() != null) {
                    binding.tvGoodsPrice.setText(CommonUtils.formatAmount(orderCheckout.getTotal().getGoodsPrice()));
                    // The total is formatted straight into tvTotal, with the four int arguments
                    // passed through to CommonUtils.formatAmount.
                    CommonUtils.formatAmount(binding.tvTotal,orderCheckout.getTotal().getTotal(),14, 24,24,14);
                }

                // 显示收货地址
                showAddress(orderCheckout.getAddress());

                // 显示商品列表
                showGoodsList(orderCheckout.getGoods());

                // 显示配送方式
                showDeliveryMethod(orderCheckout);

                // 移除加载动画
                skeleton.hide();

                // 处理已删除/下架或无货而无法正常购买的商品信息
                showInvalidGoods(orderCheckout.getInvalidationGoods());

            }

            @Override
            public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                try {
                    // The error is cast to MyException. A different exception type throws
                    // ClassCastException, which the catch below hands to the default onError. An
                    // empty message ends handling with no dialog.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    int mCode = ((MyException) response.getException()).getErrorBean().getCode();
                    if (1001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        // Code 1001 opens the shared certification dialog with the server message.
                        UserOperationUtils.showCertificationDialog(QuotationBuyNowActivity.this, ((MyException) response.getException()).getErrorBean().getMessage(), true, true, false);
                    } else if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {

                    } else if (2002 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        // Code 2002: "确定" closes the screen. "去认证" sets pendingRefresh and opens
                        // the qualifications screen, so onResume reloads the quotation when the
                        // user comes back.
                        new AlertDialogBuilder(QuotationBuyNowActivity.this).create().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        }).setPositiveButton("去认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pendingRefresh = true;
                                ActivityUtil.create(QuotationBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                            }
                        }).show();
                    } else if (2003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        // Code 2003 follows the same flow as 2002, with a "去修改" button that also
                        // leads to qualifications and also sets pendingRefresh.
                        new AlertDialogBuilder(QuotationBuyNowActivity.this).create().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        }).setPositiveButton("去修改", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pendingRefresh = true;
                                ActivityUtil.create(QuotationBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                            }
                        }).show();
                    } else if (3003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        // Code 3003 sends the user to bind a phone, with an empty number and
                        // national code and the "phone" mode; pendingRefresh makes the quotation
                        // reload on return.
                        new AlertDialogBuilder(QuotationBuyNowActivity.this).create().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        }).setPositiveButton("去绑定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pendingRefresh = true;
                                ActivityUtil.create(QuotationBuyNowActivity.this).go(SetPhoneActivity.class)
                                        .put("title", "修改注册手机") //修改页面标题
                                        .put("mobile_phone", "") //手机号
                                        .put("national_code", "")
                                        .put("modifyPhoneType", "phone") //是解绑还是绑定手机
                                        .start();
                            }
                        }).show();
                    } else {
                        // Any other code shows the message with a single button that closes the
                        // screen.
                        new AlertDialogBuilder(QuotationBuyNowActivity.this).create().setPositiveButton("确定", view -> onConfirm(view)).setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reached for non-MyException errors or a null error bean, and falls back to
                    // the callback's default error handling.
                    super.onError(response);
                }
            }

            private void onConfirm(View view) {
                finish();
            }
        });

    }

    /**
     * 获取下单成功信息并跳转到下单成功页面
     */
    private void navigateToDoneSuccess(String orderId, String serviceId) {
        // Asks done/success for the final order summary, using the ids that quotation/store
        // returned.
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("service_id", serviceId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/done/success", this, params, new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                GoodsOrderDoneSuccessBean orderData = response.body().getData();
                String message = response.body().getMessage();
                // The success page gets the summary, both ids, the server message and the presale
                // type. It starts with request code 2000, and this screen then finishes.
                Intent intent = new Intent(QuotationBuyNowActivity.this, GoodsOrderDownSuccessActivity.class);
                intent.putExtra("data", orderData);
                intent.putExtra("order_id", orderId);
                intent.putExtra("service_id", serviceId);
                intent.putExtra("message", message);
                intent.putExtra("pre_sale_buy_type", preSaleBuyType);
                startActivityForResult(intent,2000);
                finish();
            }
        });
    }

    /**
     * 提交订单到服务器
     */
    private void submitQuotationDefault() {
        submitQuotation("");
    }

    /**
     * 提交订单到服务器
     */
    private void submitQuotation(String code) {
        // code is empty on a normal submit and carries the captcha from SecurityVerificationDialog
        // when the 4032 branch retries.
        HashMap<String, String> params = new HashMap<>();
        params.put("code",code);
        params.put("sn", getIntent().getStringExtra("order_id"));
        // Provisional; address_id is overwritten again further down.
        params.put("address_id", addressId);
        params.put("integral_flag", integralFlag);
        params.put("bonus_id", CommonUtils.turnListToStringAppendComma(bonusIds));
        params.put("coupon_id", CommonUtils.turnListToStringAppendComma(couponIds));
        params.put("payment_method_code", paymentMethodCode);
        params.put("postscript", binding.etPostscript.getText().toString().trim());
        // Each optional intent extra is only added when present and non-empty, so a missing extra
        // leaves its key out rather than sending "".
        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id"))) {
            params.put("period_id", getIntent().getStringExtra("period_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id"))) {
            params.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id"))) {
            params.put("repository_id", getIntent().getStringExtra("repository_id"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id"))) {
            params.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        }
        // Final address_id: the real id only when the delivery method needs an address and one is
        // chosen, otherwise "0". For example, delivery method "2" sets addressRequired to false,
        // so "0" is sent even if an address is shown.
        if (addressRequired && !TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        } else {
            params.put("address_id", "0");
        }
        // Blank values become "" so the key is always sent.
        params.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);

        // Totals are echoed from the last create response; onSubmitClicked ensures orderCheckout
        // and its total exist before this point.
        params.put("total", orderCheckout.getTotal().getTotal());
        params.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        params.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        params.put("goods_price", orderCheckout.getTotal().getGoodsPrice());
        params.put("pre_sale_buy_type", preSaleBuyType);
        // Each extra is read in its own try, so a failure on one only omits that parameter and
        // does not abort the submit.
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ladder"))) {
                params.put("ladder", getIntent().getStringExtra("ladder"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("s"))) {
                params.put("s", getIntent().getStringExtra("s"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                params.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        try {
            // 配送方式
            if (orderCheckout.getDelivery_default_method() != null && !TextUtils.isEmpty(orderCheckout.getDelivery_default_method().getChecked())) {
                params.put("delivery_method", orderCheckout.getDelivery_default_method().getChecked());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/quotation/store", this, params, new DialogCallback<ResponseBean<GoodsOrderDownBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
                // The body's code, not the HTTP status, decides what happens next.
                int code = response.body().getCode();
                String message = response.body().getMessage();
                switch (code) {
                    case 200:
                        // Three exits for code 200, checked in order: a deposit presale goes
                        // straight to the success page, an order that can use WeChat Pay goes to
                        // the cashier, and any other order goes to the success page.
                        GoodsOrderDownBean data = response.body().getData();
                        // 预售定金情况下直接跳转至提交成功
                        if (!TextUtils.isEmpty(preSaleBuyType) && preSaleBuyType.equals("buy_type_deposit")) {
                            navigateToDoneSuccess(data.getOrder_id(), data.getService_id());
                        }
                        // 可以使用微信支付
                        else if (data.isCanUseWechatPay()) {
                            // The cashier only gets the order id, and this screen closes
                            // immediately.
                            startActivity(new Intent(QuotationBuyNowActivity.this, CashierDeskActivity.class).putExtra("orderId", data.getOrder_id()));
                            finish();
                        } else {
                            // 当获取到订单id和服务id后 跳转到订单完成界面
                            navigateToDoneSuccess(data.getOrder_id(), data.getService_id());
                        }
                        // 订单创建成功后 通知刷新报价单列表
                        LiveEventBus.get("refresh_quotation_data_list").post("");
                        // 收到704事件后进入下单成功页面
                        LiveEventBus.get("704").observe(QuotationBuyNowActivity.this, o -> onPaymentResult(data, o));
                        break;
                    case 2007:
                        // Code 2007: confirming reloads the quotation so the user sees current
                        // data before trying again.
                        new AlertDialogBuilder(QuotationBuyNowActivity.this).create().setCancelable(false).setMessage(message).setPositiveButton("确定", v -> {
                            requestQuotation();
                        }).show();
                        break;
                    case 3003:
                        // Code 3003: same phone-binding flow as the create error, but
                        // pendingRefresh is not set here, so coming back does not reload the
                        // quotation.
                        new AlertDialogBuilder(QuotationBuyNowActivity.this).create().setTitle(message).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        }).setPositiveButton("去绑定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityUtil.create(QuotationBuyNowActivity.this).go(SetPhoneActivity.class)
                                        .put("title", "修改注册手机") //修改页面标题
                                        .put("mobile_phone", "") //手机号
                                        .put("national_code", "")
                                        .put("modifyPhoneType", "phone") //是解绑还是绑定手机
                                        .start();
                            }
                        }).show();
                        break;
                    case 2002:
                        // Code 2002: "去认证" opens qualifications without setting pendingRefresh.
                        new AlertDialogBuilder(QuotationBuyNowActivity.this).create().setTitle(message).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        }).setPositiveButton("去认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityUtil.create(QuotationBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                            }
                        }).show();
                        break;
                    case 2003:
                        // Code 2003: "去修改" opens qualifications without setting pendingRefresh.
                        new AlertDialogBuilder(QuotationBuyNowActivity.this).create().setTitle(message).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                            }
                        }).setPositiveButton("去修改", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityUtil.create(QuotationBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                            }
                        }).show();
                        break;
                    case 1003:
                    case 1004:
                        // Codes 1003 and 1004 only show a toast and leave the page as it is.
                        ToastUtils.show(message);
                        break;
                    case 1001:
                        // Code 1001 uses the same certification dialog as a 1001 from the create
                        // request.
                        UserOperationUtils.showCertificationDialog(QuotationBuyNowActivity.this, response.body().getMessage(), true, true, false);
                        break;
                    case 1002:
                        // Code 1002: the deleted and sold-out lists and the canDone flag from the
                        // store response feed the same dialog that showInvalidGoods uses.
                        List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods = response.body().getData().getDeleteGoods();
                        List<GoodsOrderDownBean.SoldOutBean> soldOut = response.body().getData().getSoldOut();
                        showFillOrderError(deleteGoods, soldOut, response.body().getData().isCanDone());
                        break;
                    case 4001:
                        // Code 4001 shows the message; its button handler does nothing further and
                        // the screen stays.
                        new AlertDialogBuilder(QuotationBuyNowActivity.this).create().setCancelable(false).setMessage(message).setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        }).show();
                        break;
                    case 4032:
                        // Code 4032: the data's own data field is the phone shown in the
                        // verification dialog. A validated code resubmits the whole order, for
                        // example submitQuotation("123456") instead of "".
                        String phone = response.body().getData().getData();
                        new SecurityVerificationDialog.SecurityVerificationBuilder().setPhone(phone).setCallback(new SecurityVerificationDialog.CaptchaCallback() {
                            @Override
                            public void onValidated(String code1) {
                                submitQuotation(code1);
                            }
                        }).build2().show(getSupportFragmentManager());
                        break;
                    default:
                        // Any unlisted code shows the message, asks the cart tab to refresh, then
                        // closes the screen.
                        new AlertDialogBuilder(QuotationBuyNowActivity.this).create().setCancelable(false).setMessage(message).setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                LiveEventBus.get("refresh_tab_content").post("cart");
                                finish();
                            }
                        }).show();
                        break;
                }
            }

            private void onPaymentResult(GoodsOrderDownBean data, Object o) {
                // 进入购买成功页面
                navigateToDoneSuccess(data.getOrder_id(), data.getService_id());
            }

        });
    }

    /**
     * 地址改变后重新加载订单数据
     */
    private void handleAddressSelected(AddressBean addressBean) {
        // A null pick is ignored. Otherwise the quotation reloads with the addressId the caller
        // has already stored, so totals and delivery are recalculated.
        if (addressBean == null) {
            return;
        }
        requestQuotation();
    }
    
    /**
     * 显示收货地址对话框
     */
    private void showAddressDialog() {
        // The dialog opens with the current id preselected. A non-null pick updates both address
        // fields before the reload.
        new AddressSelectedDialog.AddressSelectedDialogBuilder()
                .setAddressId(addressId)
                .setActivity(QuotationBuyNowActivity.this)
                .setListener(new AddressSelectedDialog.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(AddressBean addressBean) {
                        if (addressBean != null) {
                            selectedAddress = addressBean;
                            addressId = selectedAddress.getAddress_id();
                            handleAddressSelected(selectedAddress);
                        }
                    }
                }).build().show(getSupportFragmentManager());
    }

    /**
     * 展示已删除/下架或无货商品的提示
     */
    private void showFillOrderError(List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods, List<GoodsOrderDownBean.SoldOutBean> soldOut, boolean canDone) {
        // Nothing is shown when both lists are empty.
        if (deleteGoods.size() < 1 && soldOut.size() < 1) {
            return;
        }

        if (deleteGoods.size() > 0 || soldOut.size() > 0) {
            FillOrderErrorDialog.FillOrderErrorBuilder builder = new FillOrderErrorDialog.FillOrderErrorBuilder();
            builder.setCancelable(false);
            // canDone is passed as the builder's partial flag.
            builder.setPartial(canDone);
            builder.setButton1Text("返回修改").setButton2Text("继续下单").setDeleteGoods(deleteGoods).setSoldOutGoods(soldOut).setMessage("抱歉，您本单购买的商品已被删除/下架！").setNoStockMessage("抱歉，您本单购买的商品无货！");
            builder.setOnButton1Click(new FillOrderErrorDialog.FillOrderErrorCallback() {

                @Override
                public void onClick() {
                    // "返回修改" refreshes the cart tab and leaves the checkout.
                    LiveEventBus.get("refresh_tab_content").post("cart");
                    finish();
                }
            }).setOnButton2Click(new FillOrderErrorDialog.FillOrderErrorCallback() {

                @Override
                public void onClick() {
                    // "继续下单" refreshes the cart tab and reloads the quotation instead of
                    // submitting.
                    LiveEventBus.get("refresh_tab_content").post("cart");
                    requestQuotation();
                }
            });
            FillOrderErrorDialog dialog = builder.build();
            dialog.show(getSupportFragmentManager());
        }
    }

    private void onSubmitClicked(View view) {
        // 防止频繁操作
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        // 订单数据或金额缺失时无法提交
        if (orderCheckout == null || orderCheckout.getTotal() == null) {
            return;
        }

        // 判断是否选择收货地址
        if (addressRequired && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }

        // 提交订单
        submitQuotationDefault();

    }
    
    /**
     * 处理已删除/下架或无货而无法正常购买的商品信息
     */
    private void showInvalidGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidationGoods) {
        // Invalid goods from the create response are copied into the store response's bean types,
        // so showFillOrderError can serve both responses.
        if (invalidationGoods == null) {
            return;
        }
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoodsBeans = invalidationGoods.getDeleteGoods();
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOutBeans = invalidationGoods.getSoldOut();
        // Both lists are read without null checks; the shortcut return skips copying when both are
        // empty.
        if (deleteGoodsBeans.size() < 1 && soldOutBeans.size() < 1) {
            return;
        }
        List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods = new ArrayList<>();
        List<GoodsOrderDownBean.SoldOutBean> soldOut = new ArrayList<>();
        // Copies id, name, thumbnail and number for each entry. For example, one deleted item and
        // no sold-out items produce a dialog with one deleted row.
        for (int i = 0; i < deleteGoodsBeans.size(); i++) {
            GoodsOrderDownBean.DeleteGoodsBean bean = new GoodsOrderDownBean.DeleteGoodsBean();
            bean.setGoods_id(deleteGoodsBeans.get(i).getGoods_id());
            bean.setGoods_name(deleteGoodsBeans.get(i).getGoods_name());
            bean.setGoods_thumb(deleteGoodsBeans.get(i).getGoods_thumb());
            bean.setNumber(deleteGoodsBeans.get(i).getNumber());
            deleteGoods.add(bean);
        }
        for (int i = 0; i < soldOutBeans.size(); i++) {
            GoodsOrderDownBean.SoldOutBean bean = new GoodsOrderDownBean.SoldOutBean();
            bean.setGoods_id(soldOutBeans.get(i).getGoods_id());
            bean.setGoods_name(soldOutBeans.get(i).getGoods_name());
            bean.setGoods_thumb(soldOutBeans.get(i).getGoods_thumb());
            bean.setNumber(soldOutBeans.get(i).getNumber());
            soldOut.add(bean);
        }
        showFillOrderError(deleteGoods, soldOut, invalidationGoods.isCanDone());
    }
    
    /**
     * 展示收货地址信息
     */
    private void showAddress(GoodsOrderCheckoutDirectBean.AddressBean addressBean) {
        // With no server address, the "no address" prompt is shown. addressId is left as it was,
        // not cleared.
        if (addressBean == null) {
            binding.tvNoAddress.setVisibility(View.VISIBLE);
            binding.llAddressInfo.setVisibility(View.GONE);
        } else {
            // The server's address id is adopted, so later create and store requests send it.
            addressId = addressBean.getAddress_id();
            binding.tvNoAddress.setVisibility(View.GONE);
            binding.llAddressInfo.setVisibility(View.VISIBLE);
            // Province, city and district are joined with no separator. For example, "A", "B" and
            // "C" give "ABC".
            binding.tvRegion.setText(String.format("%s%s%s", addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict()));
            binding.tvAddress.setText(addressBean.getAddress());
            binding.tvConsignee.setText(addressBean.getConsignee());
            binding.tvMobile.setText(addressBean.getMobile());
        }
    }
    
    /**
     * 显示配送方式，所选方式为"2"时不需要收货地址
     */
    private void showDeliveryMethod(GoodsOrderCheckoutDirectBean orderCheckoutDirectBean) {
        // Only a method with a non-empty option list changes addressRequired. Otherwise it keeps
        // its previous value, which starts as true.
        if (orderCheckoutDirectBean.getDelivery_default_method() != null) {
            if (orderCheckoutDirectBean.getDelivery_default_method().getDefault_list() != null && orderCheckoutDirectBean.getDelivery_default_method().getDefault_list().size() > 0) {
                // Value "2" hides the whole address block and drops the address requirement. Any
                // other value shows the block and requires an address.
                if ("2".equals(orderCheckoutDirectBean.getDelivery_default_method().getChecked())) {
                    binding.llAddress.setVisibility(View.GONE);
                    addressRequired = false;
                } else {
                    binding.llAddress.setVisibility(View.VISIBLE);
                    addressRequired = true;
                }
                // 显示所选配送方式名称
                for (int i = 0; i < orderCheckoutDirectBean.getDelivery_default_method().getDefault_list().size(); i++) {
                    if (TextUtils.equals(orderCheckoutDirectBean.getDelivery_default_method().getChecked(), orderCheckoutDirectBean.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                        binding.tvDeliveryMethod.setText(orderCheckoutDirectBean.getDelivery_default_method().getDefault_list().get(i).getLabel());
                        break;
                    }
                }
            }
        }
        // The submit listener is only attached here, on a successful load with a non-null body, so
        // taps before that do nothing.
        binding.tvSubmit.setOnClickListener(this::onSubmitClicked);
    }
    
    /**
     * 显示商品信息
     */
    private void showGoodsList(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> goods) {
        // An empty goods list leaves the RecyclerView and the adapter field as they were.
        if (goods.size() > 0) {
            binding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
            // Plan display is off when the intent's goods has act_type 16, and otherwise follows
            // orderCheckout.isShowPlan().
            adapter = new QuotationBuyGoodsAdapter(goods, this.goods != null && this.goods.getAct_type() == 16 ? false : orderCheckout.isShowPlan());
            binding.rvGoods.setAdapter(adapter);
            // The shop name is taken from the first goods item.
            shopName = goods.get(0).getShop_name();
        }
    }

    /**
     * 启用提交按钮
     */
    private void enableSubmitButton() {
        // White text together with enabled state marks the button as active once a create response
        // arrives.
        binding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        binding.tvSubmit.setEnabled(true);
    }

}

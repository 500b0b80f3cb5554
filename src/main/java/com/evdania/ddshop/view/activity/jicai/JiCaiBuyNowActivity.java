/*
 * Runs the group-purchase checkout screen. It asks the server for a checkout summary built from
 * the goods_number and seckill_id intent extras, the chosen address and the delivery choices. It
 * then renders the goods, address, delivery options, totals and payment method, and finally posts
 * the order. The fields checkoutBean, addressId, deliveryType, needAddress, paymentCode and
 * usePlans are shared state: the bottom sheets, the address picker and the event-bus observers
 * change them, and each later checkout or submit request reads them back. A successful submit
 * either fetches WeChat payment parameters and launches WeChat, or opens the order-success screen
 * directly. Server error codes become dialogs that may close the screen, open the qualification or
 * phone screens, ask for a security check or reload the checkout.
 */
package com.evdania.ddshop.view.activity.jicai;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.evdania.ddshop.app.ComNum;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.goods.UsePlanBean;
import com.evdania.ddshop.bean.jicai.JiCaiOrderDoneBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityJicaiBuyNowLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.FillOrderErrorDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsSpellGroupGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.goods.GoodsPaymentMethodDialogFragment;
import com.evdania.ddshop.view.fragment.order.ChooseDeliveryModeBottomDialogFragment;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.ui.dialog.AlertDialogBuilder;

import app.util.Utils2;

public class JiCaiBuyNowActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class's binding, cast in initViews. Every view access below goes
     * through it, so nothing may touch it before initViews has run.
     */
    public ActivityJicaiBuyNowLayoutBinding viewBinding;
    /**
     * Latest checkout summary from the server. It is null until the first checkout succeeds and is
     * replaced on each later success. The delivery sheets, payment dialog, rules link and submit
     * all read it. The delivery sheets also write their choices into it, which is how the next
     * request picks those choices up.
     */
    public GoodsOrderCheckoutDirectBean checkoutBean;
    /**
     * Last address picked in the selector or returned through onActivityResult. Requests send
     * addressId, not this object.
     */
    public AddressBean address;
    public SkeletonScreen skeletonScreen;

    /**
     * Created in showGoodsList only when the checkout has at least one goods group. The
     * delivery-type sheet, the use-plan observer and applyRegionLimit call it without a null
     * check, so they rely on a goods list having been shown.
     */
    public GoodsSpellGroupGoodsAdapter adapter;
    /**
     * Address sent with checkout and submit. It starts from the address_id intent extra, which is
     * null if the extra is absent. It is overwritten by the address the server returns in
     * showAddress or by a picked address, and it is emptied when the event bus reports that this
     * address was deleted.
     */
    public String addressId = "";
    /**
     * Code of the chosen payment method, sent as payment_method_code. It is set from the server's
     * selected entry in showCheckoutInfo and replaced when the payment sheet posts choice_payment.
     */
    public String paymentCode = "";

    /**
     * 是否重新刷新结算
     */
    public boolean needReload = false;
    /**
     * False while the default delivery method value is "2". In that state the address block is
     * hidden, submit does not insist on an address, and the order carries address_id "0".
     */
    public boolean needAddress = true;
    /**
     * 下单成功后需要的参数，用于打开下单成功页
     */
    public String orderId = "";

    /**
     * Delivery type sent as delivery_type. While empty, the next successful checkout adopts the
     * server's checked option. Once set, it is written back into each new checkout so the user's
     * choice survives reloads.
     */
    public String deliveryType = "";

    /**
     * Per-goods usage plans, sent as JSON in use_plan. The list is filled from the first checkout
     * and is then treated as the user's version. Later checkouts copy these plans onto goods with
     * the same goods_id, and onUsePlanCompleted rebuilds the list from the goods.
     */
    public List<UsePlanBean> usePlans = new ArrayList<>();
    /**
     * Controls whether the adapter shows usage plans and whether submit sends use_plan. An empty
     * completed_use_plan event turns it off.
     */
    public boolean usePlanEnabled = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jicai_buy_now_layout;
    }

    @Override
    public void initViews() {
        viewBinding = (ActivityJicaiBuyNowLayoutBinding) binding;
        viewBinding.tvTitle.setText("集采下单");

        viewBinding.ivBack.setOnClickListener(v -> {
            onBackClick(v);
        });

        // The skeleton covers the content until the first checkout answers, or fails.
        skeletonScreen = Skeleton.bind(viewBinding.layoutContent)
                .load(R.layout.skeleton_activity_submit_order)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .show();

        // Must be read before loadCheckout, which sends it as address_id.
        addressId = getIntent().getStringExtra("address_id");
        loadCheckout();

        // The payment sheet opened by showPaymentMethodDialog reports the user's choice through
        // this event rather than through a listener.
        LiveEventBus.get("choice_payment", GoodsPaymentMethodEvent.class)
                .observe(this, this::onPaymentMethodChosen);
        // Deletions are broadcast by whichever screen edits addresses. onAddressDeleted reacts
        // only when the deleted address is the one in use.
        LiveEventBus.get("delete_address", String.class)
                .observe(this, this::onAddressDeleted);
        LiveEventBus.get("activity_act_type", String.class)
                .observe(this, JiCaiBuyNowActivity::onActivityTypeChanged);

        viewBinding.tvRules.setOnClickListener(this::onRulesClick);
        // Opens the success page for orderId. requestWechatPay sets orderId only after the pay
        // parameters came back with code 200.
        LiveEventBus.get(ComNum.WX_PAY_SUCCESS, String.class)
                .observe(this, this::onRefreshRequested);
    }

    @Override
    public void initListeners() {

        // Fired when usage-plan editing finishes; onUsePlanCompleted then resyncs usePlans and the
        // adapter.
        LiveEventBus.get("completed_use_plan", String.class).observe(this, this::onUsePlanCompleted);
        // Both address layouts open the same selector. The card forwards its tap to
        // layoutAddressInfo.
        viewBinding.layoutAddressEmpty.setOnClickListener(this::onAddressSelectClick);
        viewBinding.layoutAddressInfo.setOnClickListener(this::onAddressEmptyClick);
        viewBinding.layoutAddressCard.setOnClickListener(this::onAddressCardClick);

        // Both sheets read checkoutBean, so they work only after a checkout has succeeded.
        viewBinding.layoutDeliveryMethod.setOnClickListener(this::showDeliveryDefaultDialog);
        viewBinding.layoutDeliveryType.setOnClickListener(this::showDeliveryTypeDialog);
    }

    /**
     * Plain reload of the checkout. It is used after an address change, after the invalid-goods
     * dialog, on order code 2007, and when returning from the qualification or phone screens.
     */
    public final void loadCheckout() {
        requestCheckout("0");
    }

    /**
     * Builds the checkout request from the intent extras and the current choices, then redraws the
     * whole screen from the answer.
     */
    public final void requestCheckout(String captcha) {
        viewBinding.layoutTip.setVisibility(View.GONE);

        HashMap<String, String> params = new HashMap<>();
        params.put("goods_number", getIntent().getStringExtra("goods_number"));
        params.put("seckill_id", getIntent().getStringExtra("seckill_id"));
        params.put("address_id", addressId);
        // On the first load checkoutBean is still null, so this lookup throws and the catch leaves
        // delivery_method out. On later loads, the value the method sheet wrote into checkoutBean
        // is sent.
        try {
            if (checkoutBean.getDelivery_default_method() != null) {
                if (!TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                    // 从结算信息中拿默认配送方式参数
                    params.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Left out while empty so the server picks the type. The success callback then adopts the
        // server's checked option.
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/jicai/checkout", this, params, new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(this) {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // Runs before the null check, so every answer resets the submit button, bottom bar
                // and region-limit strip. applyRegionLimit then decides on them again.
                enablePayButton();

                GoodsOrderCheckoutDirectBean data = response.body().getData();
                if (data == null) {
                    return;
                }
                // Replaced only when data is present. A null data keeps the previous bean and
                // leaves the skeleton showing.
                checkoutBean = data;

                // First checkout: snapshots each goods' server plan into usePlans, one UsePlanBean
                // per goods across all groups. Example: two groups holding 2 and 1 goods give
                // three entries, in group order.
                if (usePlans.size() < 1) {
                    for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
                        for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                            List<UsePlanBean.PlanBean> planBeans = new ArrayList<>();
                            for (int k = 0; k < checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                                GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k);
                                planBeans.add(new UsePlanBean.PlanBean(usePlan.getTime(), usePlan.getNumber()));
                            }

                            UsePlanBean usePlanBean = new UsePlanBean();
                            usePlanBean.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                            usePlanBean.setValue(planBeans);

                            usePlans.add(usePlanBean);
                        }
                    }
                } else {
                    // Later checkouts: for every goods whose goods_id matches a stored entry, the
                    // server's plan is replaced by the stored one, so the user's edits survive
                    // reloads. Goods with no match keep the server plan.
                    for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
                        for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                            for (UsePlanBean usePlanBean : usePlans) {
                                if (usePlanBean.getGoods_id().equals(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id())) {
                                    // 如果普通商品列表中存在用户配置的使用计划商品，则设置该使用计划
                                    List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> planBeans = new ArrayList<>();
                                    for (UsePlanBean.PlanBean planBean : usePlanBean.getValue()) {
                                        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan plan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                                        plan.setTime(planBean.getTime());
                                        plan.setNumber(planBean.getNumber());

                                        planBeans.add(plan);
                                    }

                                    checkoutBean.getGoods().get(i).getGoods().get(j).setUse_plan(planBeans);
                                }
                            }
                        }
                    }
                }
                // Reconciles deliveryType with the server. An empty local value adopts the
                // server's checked option; otherwise the local choice is written into the bean, so
                // showCheckoutInfo finds its label.
                if (checkoutBean.getDelivery_type_options() != null) {
                    if (TextUtils.isEmpty(deliveryType)) {
                        deliveryType = checkoutBean.getDelivery_type_options().getChecked();
                    } else {
                        checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                    }
                }
                // Order matters here. showGoodsList creates the adapter that applyRegionLimit
                // configures, and the skeleton is hidden only after the content has been filled.
                showGoodsList(checkoutBean.getGoods());
                showAddress(checkoutBean.getAddress());
                showCheckoutInfo(checkoutBean);
                applyRegionLimit(checkoutBean.getRegionLimitInfo());
                skeletonScreen.hide();

                // Runs after the checkout is drawn, so the invalid-goods dialog appears over the
                // rendered content.
                handleInvalidGoods(checkoutBean.getInvalidationGoods());

                // The agreement text embeds the shop_name preference, or nothing when that
                // preference is unset.
                viewBinding.tvAgreement.setText("集采需同意" + PreferencesManger.getValue("shop_name", "") + "集采");
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // Hidden on every failure. Only this path and a non-null success hide it.
                skeletonScreen.hide();
                // Expects the exception to be a MyException carrying an error body. If the cast or
                // any lookup throws, the catch hands the response to DialogCallback's default
                // handling. An empty message shows nothing at all.
                try {
                    if (!TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        ((MyException) response.getException()).getErrorBean().getCode();
                        // Code 1001 shows the real-name certification dialog through
                        // UserOperationUtils.
                        if (((MyException) response.getException()).getErrorBean().getCode() == 1001) {
                            UserOperationUtils.showCertificationDialog(JiCaiBuyNowActivity.this, ((MyException) response.getException()).getErrorBean().getMessage(), true, true, false);
                        } else if (((MyException) response.getException()).getErrorBean().getCode() == 403) {
                            // 403 不做处理
                        } else if (((MyException) response.getException()).getErrorBean().getCode() == 2002) {
                            // 资质未认证
                            new AlertDialogBuilder(JiCaiBuyNowActivity.this).create()
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    })
                                    .setPositiveButton("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Makes onResume reload the checkout once the user
                                            // returns from the qualification screen.
                                            needReload = true;
                                            ActivityUtil.create(JiCaiBuyNowActivity.this)
                                                    .go(MyQualificationsActivity.class)
                                                    .start();
                                        }
                                    })
                                    .show();
                        } else if (((MyException) response.getException()).getErrorBean().getCode() == 2003) {
                            new AlertDialogBuilder(JiCaiBuyNowActivity.this).create()
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    })
                                    .setPositiveButton("去修改", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            needReload = true;
                                            ActivityUtil.create(JiCaiBuyNowActivity.this)
                                                    .go(MyQualificationsActivity.class)
                                                    .start();
                                        }
                                    })
                                    .show();
                        } else if (((MyException) response.getException()).getErrorBean().getCode() == 3003) {
                            // 未绑定手机号
                            new AlertDialogBuilder(JiCaiBuyNowActivity.this).create()
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .setNegativeButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    })
                                    .setPositiveButton("去绑定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // As above, the checkout reloads in onResume after the
                                            // phone-binding screen closes.
                                            needReload = true;
                                            ActivityUtil.create(JiCaiBuyNowActivity.this)
                                                    .go(SetPhoneActivity.class)
                                                    .put("title", "修改注册手机")
                                                    .put("mobile_phone", "")
                                                    .put("national_code", "")
                                                    .put("modifyPhoneType", "phone")
                                                    .start();
                                        }
                                    })
                                    .show();
                        } else {
                            // Any other code shows a one-button dialog whose action closes the
                            // screen.
                            new AlertDialogBuilder(JiCaiBuyNowActivity.this).create()
                                    .setPositiveButton("确定", v -> {
                                        finishActivity(v);
                                    })
                                    .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    /**
     * 处理失效商品列表
     */
    public final void handleInvalidGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidationGoodsBean) {
        // Converts the checkout's invalid-goods lists into the bean types the order response uses,
        // so one dialog serves both the checkout and the submit paths.
        if (invalidationGoodsBean == null) {
            return;
        }

        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoods = invalidationGoodsBean.getDeleteGoods();
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOut = invalidationGoodsBean.getSoldOut();
        // Both lists are expected to be non-null. When both are empty there is nothing to report.
        if (deleteGoods.size() < 1 && soldOut.size() < 1) {
            return;
        }

        List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoodsBeans = new ArrayList<>();
        List<GoodsOrderDownBean.SoldOutBean> soldOutBeans = new ArrayList<>();
        for (int i = 0; i < deleteGoods.size(); i++) {
            GoodsOrderDownBean.DeleteGoodsBean deleteGoodsBean = new GoodsOrderDownBean.DeleteGoodsBean();
            deleteGoodsBean.setGoods_id(deleteGoods.get(i).getGoods_id());
            deleteGoodsBean.setGoods_name(deleteGoods.get(i).getGoods_name());
            deleteGoodsBean.setGoods_thumb(deleteGoods.get(i).getGoods_thumb());
            deleteGoodsBean.setNumber(deleteGoods.get(i).getNumber());
            deleteGoodsBeans.add(deleteGoodsBean);
        }
        for (int i = 0; i < soldOut.size(); i++) {
            GoodsOrderDownBean.SoldOutBean soldOutBean = new GoodsOrderDownBean.SoldOutBean();
            soldOutBean.setGoods_id(soldOut.get(i).getGoods_id());
            soldOutBean.setGoods_name(soldOut.get(i).getGoods_name());
            soldOutBean.setGoods_thumb(soldOut.get(i).getGoods_thumb());
            soldOutBean.setNumber(soldOut.get(i).getNumber());
            soldOutBeans.add(soldOutBean);
        }
        // isCanDone is passed as the dialog's partial flag.
        showInvalidGoodsDialog(deleteGoodsBeans, soldOutBeans, invalidationGoodsBean.isCanDone());
    }


    /**
     * Lets the user pick the default delivery method from checkoutBean's options. The label
     * updates at once, and the chosen value is written back into checkoutBean, so the next
     * checkout or submit sends it as delivery_method.
     */
    private void showDeliveryDefaultDialog(View view) {
        ChooseDistributionModeBottomDialogFragment
                .newInstance(checkoutBean.getDelivery_default_method())
                .setListener(new ChooseDistributionModeBottomDialogFragment.OnDistributionModeChosenListener() {
                    @Override
                    public void onItemSelected(int index) {
                        viewBinding.tvDeliveryMethod.setText(checkoutBean.getDelivery_default_method().getDefault_list().get(index).getLabel());
                        checkoutBean.getDelivery_default_method().setChecked(checkoutBean.getDelivery_default_method().getDefault_list().get(index).getValue());

                        // 隐藏地址选择布局，重新请求结算信息
                        if ("2".equals(checkoutBean.getDelivery_default_method().getDefault_list().get(index).getValue())) {
                            if (needAddress) {
                                requestCheckout(checkoutBean.getDelivery_default_method().getDefault_list().get(index).getValue());
                            }
                            viewBinding.layoutAddress.setVisibility(View.GONE);
                            needAddress = false;
                        } else {
                            if (!needAddress) {
                                requestCheckout(checkoutBean.getDelivery_default_method().getDefault_list().get(index).getValue());
                            }
                            viewBinding.layoutAddress.setVisibility(View.VISIBLE);
                            needAddress = true;
                        }
                    }
                })
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Picks the delivery type. The label and message update, and deliveryType and the bean are
     * synced, but no new checkout is requested.
     */
    private void showDeliveryTypeDialog(View view) {
        ChooseDeliveryModeBottomDialogFragment.newInstance(checkoutBean.getDelivery_type_options())
                .setListener(new ChooseDeliveryModeBottomDialogFragment.OnDeliveryModeChosenListener() {
                    @Override
                    public void onItemSelected(int index) {
                        viewBinding.tvDeliveryType.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(index).getLabel());
                        viewBinding.tvDeliveryTypeMessage.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(index).getMessage());
                        deliveryType = checkoutBean.getDelivery_type_options().getDefault_list().get(index).getValue();
                        checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                        // The badge shows when the type is empty or "2". For example, it is hidden
                        // for "1".
                        adapter.setShowBadge(TextUtils.isEmpty(deliveryType) ? true : "2".equals(deliveryType));
                        adapter.setShowUsePlan(usePlanEnabled);
                    }
                })
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Handles the end of usage-plan editing. An empty string disables plans. String.valueOf turns
     * null into "null", so a null value enables them.
     */
    private void onUsePlanCompleted(String s) {
        if (TextUtils.isEmpty(String.valueOf(s))) {
            TLog.i("没有使用计划");
            usePlanEnabled = false;
        } else {
            TLog.i("有使用计划：" + s);
            usePlanEnabled = true;
        }
        adapter.setShowUsePlan(usePlanEnabled);

        // Rebuilds usePlans from the use_plan lists the goods in checkoutBean now hold. It keeps
        // the same group and goods order as the first load, then redraws the list.
        usePlans.clear();
        for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
            for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                List<UsePlanBean.PlanBean> planBeans = new ArrayList<>();
                for (int k = 0; k < checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                    GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k);
                    planBeans.add(new UsePlanBean.PlanBean(usePlan.getTime(), usePlan.getNumber()));
                }

                UsePlanBean usePlanBean = new UsePlanBean();
                usePlanBean.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                usePlanBean.setValue(planBeans);

                usePlans.add(usePlanBean);
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * 选择地址
     */
    private void onAddressSelectClick(View view) {
        openAddressSelector();
    }

    /**
     * 选择地址
     */
    private void onAddressEmptyClick(View view) {
        openAddressSelector();
    }

    /**
     * Forwards to layoutAddressInfo, whose listener opens the address selector.
     */
    private void onAddressCardClick(View view) {
        viewBinding.layoutAddressInfo.callOnClick();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Receives choice_payment from the payment sheet. The name is shown; only the code is stored,
     * and showPaymentMethodDialog re-syncs the sheet's selected flags from that code next time.
     */
    private void onPaymentMethodChosen(GoodsPaymentMethodEvent event) {
        viewBinding.tvPaymentMethod.setText(event.getName());
        paymentCode = event.getCode();
    }

    /**
     * 如果被删除的是当前使用的地址则需要清空默认地址
     */
    private void onAddressDeleted(String value) {
        // Acts only when the deleted address is the one in use. The block flips to its empty
        // state, so submit asks for an address again while one is needed.
        if (value.equals(addressId)) {
            addressId = "";
            viewBinding.layoutAddressEmpty.setVisibility(View.VISIBLE);
            viewBinding.layoutAddressInfo.setVisibility(View.GONE);
        }
    }

    public static void onActivityTypeChanged(String s) {
        if (TextUtils.isEmpty(String.valueOf(s))) {
            return;
        }
        "6".equals(String.valueOf(s));
    }

    private void onRulesClick(View view) {
        // Ignored until a checkout has loaded, because the rules URL comes from it.
        if (checkoutBean == null) {
            return;
        }
        NavigateUtils.navigate(this, checkoutBean.getRules_url());
    }

    private void onRefreshRequested(String s) {
        openOrderSuccess();
    }

    /**
     * Shows the server's address, or the empty prompt when there is none. A non-null address also
     * becomes addressId, so each checkout's address replaces any earlier value.
     */
    public final void showAddress(GoodsOrderCheckoutDirectBean.AddressBean addressBean) {
        if (addressBean == null) {
            viewBinding.layoutAddressEmpty.setVisibility(View.VISIBLE);
            viewBinding.layoutAddressInfo.setVisibility(View.GONE);
        } else {
            addressId = addressBean.getAddress_id();

            viewBinding.layoutAddressEmpty.setVisibility(View.GONE);
            viewBinding.layoutAddressInfo.setVisibility(View.VISIBLE);

            // The default tag appears only when used is exactly "1". A blank or any other value
            // hides it.
            if (!CommonUtils.isBlank(addressBean.getUsed())) {
                if (addressBean.getUsed().equals("1")) {
                    viewBinding.tvDefaultTag.setVisibility(View.VISIBLE);
                    viewBinding.tvDefaultTag.setText("默认");
                } else {
                    viewBinding.tvDefaultTag.setVisibility(View.GONE);
                }
            } else {
                viewBinding.tvDefaultTag.setVisibility(View.GONE);
            }

            viewBinding.tvAddressTag.setVisibility(!TextUtils.isEmpty(addressBean.getAddress_type()) ? View.VISIBLE : View.GONE);

            CommonUtils.setAddressTagTheme(addressBean.getAddress_type(), viewBinding.tvAddressTag);
            // The region line is province, city and district joined with no separators.
            viewBinding.tvRegion.setText(String.format("%s%s%s", addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict()));
            viewBinding.tvAddress.setText(addressBean.getAddress());
            viewBinding.tvConsignee.setText(addressBean.getConsignee());
            viewBinding.tvMobile.setText(addressBean.getMobile());
        }
    }

    /**
     * 显示结算数据
     */
    public final void showCheckoutInfo(GoodsOrderCheckoutDirectBean doneInfo) {
        // 地址默认方式
        GoodsOrderCheckoutDirectBean.DeliveryDefaultMethodBean deliveryDefaultMethodBean = doneInfo.getDelivery_default_method();
        // The default-method row shows only when its option list is non-empty. Its checked value
        // also sets needAddress, with "2" meaning no address.
        if (deliveryDefaultMethodBean != null && doneInfo.getDelivery_default_method().getDefault_list() != null && doneInfo.getDelivery_default_method().getDefault_list().size() > 0) {
            viewBinding.layoutDeliveryMethod.setVisibility(View.VISIBLE);
            // 默认显示
            if ("2".equals(doneInfo.getDelivery_default_method().getChecked())) {
                viewBinding.layoutAddress.setVisibility(View.GONE);
                needAddress = false;
            } else {
                viewBinding.layoutAddress.setVisibility(View.VISIBLE);
                needAddress = true;
            }
            for (int i = 0; i < doneInfo.getDelivery_default_method().getDefault_list().size(); i++) {
                // Shows the label of the first option whose value equals checked. If none matches,
                // the label keeps its previous text.
                if (TextUtils.equals(doneInfo.getDelivery_default_method().getChecked(), doneInfo.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                    viewBinding.tvDeliveryMethod.setText(doneInfo.getDelivery_default_method().getDefault_list().get(i).getLabel());
                    break;
                }
            }
        } else {
            viewBinding.layoutDeliveryMethod.setVisibility(View.GONE);
        }

        // 配送方式
        GoodsOrderCheckoutDirectBean.DeliveryTypeOptionsBean deliveryTypeOptionsBean = doneInfo.getDelivery_type_options();
        if (deliveryTypeOptionsBean != null && doneInfo.getDelivery_type_options().getDefault_list() != null && doneInfo.getDelivery_type_options().getDefault_list().size() > 0) {
            viewBinding.layoutDeliveryType.setVisibility(View.VISIBLE);
            for (int i = 0; i < doneInfo.getDelivery_type_options().getDefault_list().size(); i++) {
                // The label lookup uses deliveryType, which the success callback has already
                // reconciled with the bean.
                if (deliveryType.equals(doneInfo.getDelivery_type_options().getDefault_list().get(i).getValue())) {
                    viewBinding.tvDeliveryType.setText(doneInfo.getDelivery_type_options().getDefault_list().get(i).getLabel());
                    viewBinding.tvDeliveryTypeMessage.setText(doneInfo.getDelivery_type_options().getDefault_list().get(i).getMessage());
                    break;
                }
            }
        } else {
            viewBinding.layoutDeliveryType.setVisibility(View.GONE);
        }

        // The divider shows only when both rows are visible, and the whole delivery card hides
        // when neither is.
        viewBinding.layoutDelivery.setVisibility(View.VISIBLE);
        viewBinding.viewDeliveryDivider.setVisibility(View.GONE);
        if (viewBinding.layoutDeliveryMethod.getVisibility() == View.VISIBLE && viewBinding.layoutDeliveryType.getVisibility() == View.VISIBLE) {
            viewBinding.viewDeliveryDivider.setVisibility(View.VISIBLE);
        }
        if (viewBinding.layoutDeliveryMethod.getVisibility() == View.GONE && viewBinding.layoutDeliveryType.getVisibility() == View.GONE) {
            viewBinding.layoutDelivery.setVisibility(View.GONE);
        }

        CommonUtils.formatAmount(viewBinding.tvTotal, doneInfo.getTotal().getTotal(), 14, 24, 24, 14);

        // 运费
        if (TextUtils.isEmpty(doneInfo.getTotal().getShip_price()) || "0.00".equals(doneInfo.getTotal().getShip_price()) || "0".equals(doneInfo.getTotal().getShip_price())) {
            viewBinding.tvShipPrice.setText(CommonUtils.formatAmount("0.00"));
        } else {
            viewBinding.tvShipPrice.setText(CommonUtils.formatAmount(doneInfo.getTotal().getShip_price()));
        }

        // 如果预付款为0则不显示
        if (doneInfo.getTotal().getDeposit().equals("0.00")) {
            viewBinding.layoutDeposit.setVisibility(View.GONE);
        } else {
            viewBinding.tvDeposit.setText(CommonUtils.formatAmount(doneInfo.getTotal().getDeposit()));
        }

        // 默认的支付方式
        viewBinding.layoutPayment.setVisibility(View.VISIBLE);
        // Every method is checked, so if several are marked selected the last one wins. If none is
        // marked, paymentCode keeps its earlier value. The payment row becomes clickable only when
        // the list is non-empty.
        if (doneInfo.getPaymentMethod().size() > 0) {
            for (int i = 0; i < doneInfo.getPaymentMethod().size(); i++) {
                if (doneInfo.getPaymentMethod().get(i).isSelected()) {
                    viewBinding.tvPaymentMethod.setText(doneInfo.getPaymentMethod().get(i).getName());
                    paymentCode = doneInfo.getPaymentMethod().get(i).getCode();
                }
            }

            viewBinding.layoutPaymentMethod.setOnClickListener(v -> showPaymentMethodDialog(doneInfo, v));
        }
        // tvSubmit gets its click handler only here, after a checkout has been rendered.
        viewBinding.tvSubmit.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Marks as selected exactly the entry whose code equals paymentCode before opening the sheet,
     * so the sheet reopens on the user's last pick. With an empty paymentCode, the flags stay as
     * the server sent them.
     */
    private void showPaymentMethodDialog(GoodsOrderCheckoutDirectBean doneBean, View view) {
        if (!TextUtils.isEmpty(paymentCode)) {
            for (int i = 0; i < doneBean.getPaymentMethod().size(); i++) {
                if (paymentCode.equals(doneBean.getPaymentMethod().get(i).getCode())) {
                    doneBean.getPaymentMethod().get(i).setSelected(true);
                } else {
                    doneBean.getPaymentMethod().get(i).setSelected(false);
                }
            }
        }
        GoodsPaymentMethodDialogFragment.newInstance(doneBean.getPaymentMethod())
                .show(getSupportFragmentManager(), "dialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads after returning from a screen opened by a checkout error dialog. The flag is
        // cleared first, so the reload happens once.
        if (needReload) {
            needReload = false;
            loadCheckout();
        }
    }

    /**
     * 下单成功后打开下单成功页面
     */
    public final void openOrderSuccess() {
        // Reached from the WX_PAY_SUCCESS event and uses the orderId recorded in requestWechatPay.
        startActivity(new Intent(this, JiCaiOrderDownSuccessActivity.class)
                .putExtra("order_id", orderId));
        finish();
    }

    private void onSubmitClick(View view) {
        // The tap is dropped whenever CommonUtils.isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        // 当该模式允许使用收货地址时，如果用户未选择收货地址，则提示选择；反之说明用户本次订单不需要收货地址
        if (needAddress && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }

        submitOrder();
    }

    /**
     * A normal submit, sent with an empty verification code.
     */
    public final void submitOrder() {
        requestSubmitOrder("");
    }

    /**
     * Posts the order. captcha is sent as code: it is empty on a normal submit and holds the
     * verification token when the order is resent after code 4032.
     */
    public final void requestSubmitOrder(String captcha) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", captcha);
        params.put("address_id", addressId);
        params.put("seckill_id", getIntent().getStringExtra("seckill_id"));
        params.put("payment_method_code", paymentCode);
        params.put("postscript", viewBinding.etPostscript.getText().toString().trim());
        params.put("goods_number", getIntent().getStringExtra("goods_number"));
        // 判断是否需要收货地址
        if (needAddress && !TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        } else {
            params.put("address_id", "0");
        }
        try {
            // Same delivery_method lookup as in requestCheckout.
            if (checkoutBean.getDelivery_default_method() != null) {
                if (!TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                    // 从结算信息中拿默认配送方式参数
                    params.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }
        // 使用计划
        if (usePlanEnabled) {
            // use_plan is sent as a fastjson array of UsePlanBean, one entry per goods, and only
            // while plans are enabled.
            params.put("use_plan", JSON.toJSONString(usePlans));
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/jicai/done", this, params, new DialogCallback<ResponseBean<JiCaiOrderDoneBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<JiCaiOrderDoneBean>> response) {
                String message = response.body().getMessage();
                // Every outcome, including refusals, is decided by the body code inside onSuccess.
                switch (response.body().getCode()) {
                    case 200:
                        JiCaiOrderDoneBean orderDoneBean = response.body().getData();
                        // With WeChat pay, the success page waits for the WX_PAY_SUCCESS event.
                        // Otherwise it opens now with the new order id.
                        if (orderDoneBean.isCanUseWechatPay()) {
                            // 请求微信支付
                            requestWechatPay(orderDoneBean.getId());
                        } else {
                            startActivity(new Intent(JiCaiBuyNowActivity.this, JiCaiOrderDownSuccessActivity.class)
                                    .putExtra("order_id", orderDoneBean.getId()));
                            finish();
                        }
                        break;
                    case 1002:
                        // Code 1002: the order response carries deleted and sold-out lists, which
                        // go to the same dialog the checkout uses.
                        List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods1 = response.body().getData().getDeleteGoods();
                        List<GoodsOrderDownBean.SoldOutBean> soldOut1 = response.body().getData().getSoldOut();

                        showInvalidGoodsDialog(deleteGoods1, soldOut1, response.body().getData().isCanDone());
                        break;
                    case 2003:
                        new AlertDialogBuilder(JiCaiBuyNowActivity.this).create()
                                .setTitle(message)
                                .setCancelable(false)
                                .setNegativeButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setPositiveButton("去修改", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(JiCaiBuyNowActivity.this)
                                                .go(MyQualificationsActivity.class)
                                                .start();
                                    }
                                })
                                .show();
                        break;
                    // Codes 1003 and 1004 only toast the server message.
                    case 1003:
                    case 1004:
                        ToastUtils.show(message);
                        break;
                    case 3003:
                        // 未绑定手机号
                        new AlertDialogBuilder(JiCaiBuyNowActivity.this).create()
                                .setTitle(message)
                                .setCancelable(false)
                                .setNegativeButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setPositiveButton("去绑定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(JiCaiBuyNowActivity.this)
                                                .go(SetPhoneActivity.class)
                                                .put("title", "修改注册手机")
                                                .put("mobile_phone", "")
                                                .put("national_code", "")
                                                .put("modifyPhoneType", "phone")
                                                .start();
                                    }
                                })
                                .show();
                        break;
                    case 4001:
                        // Code 4001 shows the message with a button that takes no action of its
                        // own.
                        new AlertDialogBuilder(JiCaiBuyNowActivity.this).create()
                                .setCancelable(false)
                                .setMessage(message)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .show();
                        break;
                    case 4032:
                        // Code 4032: data holds a string that is passed to the verification dialog
                        // as the phone. A validated token resubmits the whole order.
                        String tag = response.body().getData().getData();
                        new SecurityVerificationDialog.SecurityVerificationBuilder()
                                .setPhone(tag)
                                .setCallback(new SecurityVerificationDialog.CaptchaCallback() {
                                    @Override
                                    public void onValidated(String token) {
                                        requestSubmitOrder(token);
                                    }
                                })
                                .build2()
                                .show(getSupportFragmentManager());
                        break;
                    case 2002:
                        // 资质未认证
                        new AlertDialogBuilder(JiCaiBuyNowActivity.this).create()
                                .setTitle(message)
                                .setCancelable(false)
                                .setNegativeButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                })
                                .setPositiveButton("去认证", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ActivityUtil.create(JiCaiBuyNowActivity.this)
                                                .go(MyQualificationsActivity.class)
                                                .start();
                                    }
                                })
                                .show();
                        break;
                    case 1001:
                        // 用户未实名认证，不能下单
                        UserOperationUtils.showCertificationDialog(JiCaiBuyNowActivity.this, response.body().getMessage(), true, true, false);
                        break;
                    // Code 2007: after confirmation the checkout is reloaded instead of the screen
                    // closing.
                    case 2007:
                        new AlertDialogBuilder(JiCaiBuyNowActivity.this).create()
                                .setCancelable(false)
                                .setMessage(message)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        loadCheckout();
                                    }
                                })
                                .show();
                        break;
                    default:
                        // Any other code: confirming asks the cart tab to refresh through
                        // refresh_tab_content, then closes the screen.
                        new AlertDialogBuilder(JiCaiBuyNowActivity.this).create()
                                .setCancelable(false)
                                .setMessage(message)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LiveEventBus.get("refresh_tab_content")
                                                .post("cart");
                                        finish();
                                    }
                                })
                                .show();
                        break;
                }
            }
        });
    }

    /**
     * 地址切换之后重新请求结算
     */
    public final void onAddressChanged(AddressBean addressBean) {
        // A null pick is ignored. Otherwise the checkout reloads; callers have already set
        // addressId.
        if (addressBean == null) {
            return;
        }

        loadCheckout();
    }

    /**
     * Applies the server's region limit. isLimit and allTheFailure count as true when they are "1"
     * or "true". A full failure with a message hides the bottom bar, greys and disables submit,
     * shows the message and sets adapter limit "1". A partial limit only sets "2". With no limit,
     * the state that enablePayButton restored stays.
     */
    public final void applyRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo regionLimitInfo) {
        if (regionLimitInfo == null) {
            viewBinding.layoutRegionLimit.setVisibility(View.GONE);
            return;
        }

        if ("1".equals(regionLimitInfo.getIsLimit()) || "true".equals(regionLimitInfo.getIsLimit())) {
            if ("1".equals(regionLimitInfo.getAllTheFailure()) || "true".equals(regionLimitInfo.getAllTheFailure())) {
                // The bottom bar hides on a full failure even when the message is empty.
                viewBinding.layoutBottom.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(regionLimitInfo.getMessage())) {
                    viewBinding.tvRegionLimit.setText(regionLimitInfo.getMessage());

                    viewBinding.tvSubmit.setTextColor(Color.parseColor("#5Effffff"));
                    viewBinding.tvSubmit.setEnabled(false);

                    viewBinding.layoutRegionLimit.setVisibility(View.VISIBLE);

                    adapter.setLimitType("1");
                    adapter.notifyDataSetChanged();
                }
            } else {
                adapter.setLimitType("2");
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Clears each goods' shop price and unit before the adapter sees them. number passes through
     * Utils2.stripTrailingZero and keeps its raw value if that call throws. A fresh adapter is
     * built on every checkout; an empty goods list leaves the old adapter, or none, in place.
     */
    public final void showGoodsList(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> goods) {
        if (goods.size() > 0) {
            for (int i = 0; i < goods.size(); i++) {
                for (int j = 0; j < goods.get(i).getGoods().size(); j++) {
                    goods.get(i).getGoods().get(j).setShop_price("");
                    goods.get(i).getGoods().get(j).setUnit("");

                    try {
                        goods.get(i).getGoods().get(j).setNumber(Utils2.stripTrailingZero(goods.get(i).getGoods().get(j).getNumber()));
                    } catch (Exception e) {
                        e.printStackTrace();
                        goods.get(i).getGoods().get(j).setNumber(goods.get(i).getGoods().get(j).getNumber());
                    }
                }
            }

            viewBinding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
            adapter = new GoodsSpellGroupGoodsAdapter(goods, checkoutBean.isShowPlan());
            viewBinding.rvGoods.setAdapter(adapter);
            adapter.setShowBadge(TextUtils.isEmpty(deliveryType) ? true : "2".equals(deliveryType));
            adapter.setShowUsePlan(usePlanEnabled);
        }
    }

    /**
     * Resets what applyRegionLimit may have changed: a white, enabled submit button, a visible
     * bottom bar and a hidden limit strip.
     */
    public final void enablePayButton() {
        viewBinding.tvSubmit.setTextColor(Color.parseColor("#ffffff"));
        viewBinding.tvSubmit.setEnabled(true);

        viewBinding.layoutBottom.setVisibility(View.VISIBLE);
        viewBinding.layoutRegionLimit.setVisibility(View.GONE);
    }

    /**
     * 打开地址选择页
     */
    public final void openAddressSelector() {
        // The selector is seeded with the current addressId. A non-null pick replaces address and
        // addressId, then reloads the checkout.
        new AddressSelectedDialog.AddressSelectedDialogBuilder()
                .setAddressId(addressId)
                .setActivity(JiCaiBuyNowActivity.this)
                .setListener(new AddressSelectedDialog.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(AddressBean addressBean) {
                        if (addressBean != null) {
                            address = addressBean;
                            addressId = address.getAddress_id();
                            onAddressChanged(address);
                        }
                    }
                })
                .build()
                .show(getSupportFragmentManager());
    }

    /**
     * @param deleteGoodsBeans 已删除商品
     * @param soldOutBeans     无货商品
     * @param canDone          是否可结算
     */
    public final void showInvalidGoodsDialog(List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoodsBeans, List<GoodsOrderDownBean.SoldOutBean> soldOutBeans, boolean canDone) {
        // Both lists must be non-null. Nothing shows when both are empty.
        if (deleteGoodsBeans.size() < 1 && soldOutBeans.size() < 1) {
            return;
        }

        if (deleteGoodsBeans.size() <= 0 && soldOutBeans.size() <= 0) {
            return;
        }
        // Button 1 refreshes the cart tab and leaves the screen. Button 2 refreshes the cart tab
        // and reloads the checkout.
        new FillOrderErrorDialog.FillOrderErrorBuilder()
                .setCancelable(false)
                .setPartial(canDone)
                .setButton1Text("返回修改")
                .setButton2Text("继续下单")
                .setDeleteGoods(deleteGoodsBeans)
                .setSoldOutGoods(soldOutBeans)
                .setMessage("抱歉，您本单购买的商品已被删除/下架！")
                .setNoStockMessage("抱歉，您本单购买的商品无货！")
                .setOnButton1Click(new FillOrderErrorDialog.FillOrderErrorCallback() {
                    @Override
                    public void onClick() {
                        LiveEventBus.get("refresh_tab_content")
                                .post("cart");
                        finish();
                    }
                })
                .setOnButton2Click(new FillOrderErrorDialog.FillOrderErrorCallback() {
                    @Override
                    public void onClick() {
                        LiveEventBus.get("refresh_tab_content")
                                .post("cart");
                        loadCheckout();
                    }
                })
                .build()
                .show(getSupportFragmentManager());
    }


    /**
     * Asks the server for WeChat pay parameters for the new order, with platform "1". The body is
     * parsed with Gson. Only code 200 records orderId and starts payment; any other code toasts
     * the message, and a parse failure is only logged.
     */
    public final void requestWechatPay(String id) {
        Map<String, String> params = new HashMap<>(2);
        params.put("order_id", id);
        params.put("platform", "1");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/jicai/pay", this, params, new DialogCallback<String>(this) {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    WxPayParamsBean paramsBean = new Gson().fromJson(response.body(), WxPayParamsBean.class);
                    if (paramsBean.getCode() == 200) {
                        orderId = id;
                        invokeWechatPay(paramsBean.getData().getPayment());
                    } else {
                        ToastUtils.show(paramsBean.getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 调用微信支付
     */
    public final void invokeWechatPay(WxPayParamsBean.DataBean.PaymentBean paymentX) {
        String appId = paymentX.getAppid();
        // Payment proceeds only when the returned appid equals the id this app registers with. Any
        // other appid returns silently.
        if (!"YOUR_WECHAT_APP_ID".equals(appId)) {
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp("YOUR_WECHAT_APP_ID");

        // If WeChat is not installed, a toast explains and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.show("您没有安装微信");
            return;
        }

        // The PayReq fields are copied one to one from the server's payment block before the
        // WeChat SDK sends the request.
        PayReq request = new PayReq();
        request.appId = paymentX.getAppid();
        request.partnerId = paymentX.getPartnerid();
        request.prepayId = paymentX.getPrepayid();
        request.nonceStr = paymentX.getNoncestr();
        request.timeStamp = paymentX.getTimestamp();
        request.packageValue = paymentX.getPackageX();
        request.sign = paymentX.getSign();
        request.extData = "app data"; // optional
        api.sendReq(request);
    }

    /**
     * Request 1000 with RESULT_OK and data: the serialized address in the "address" extra becomes
     * the current address and the checkout reloads. Request 2000 with result code 200 and no data
     * closes the screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1000) {
                if (resultCode == RESULT_OK) {
                    address = (AddressBean) data.getSerializableExtra("address");
                    addressId = address.getAddress_id();
                    onAddressChanged(address);
                }
            }
        } else {
            if (requestCode == 2000 && resultCode == 200) {
                finish();
            }
        }
    }

    /**
     * Closes the screen; used by the generic checkout error dialog.
     */
    private void finishActivity(View view) {
        finish();
    }

}

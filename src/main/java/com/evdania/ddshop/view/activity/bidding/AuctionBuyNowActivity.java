/*
 * Builds and submits a deposit order for one auction item. initViews reads the auction id and
 * other extras, covers the content with a skeleton placeholder and calls getData. The checkout
 * response then fills the address, goods, delivery, use-plan and payment sections. Later choices
 * from dialogs and LiveEventBus events are written into the shared fields (addressId,
 * deliveryType, paymentCode, need_address, usePlanBeans) and into the checkout bean.
 * showCheckoutInfo attaches the submit handler, and submitDeposit builds its request from those
 * fields. It then sends the user to the cashier or a success page, shows a dialog, or resubmits
 * with a verification secret, depending on the response code.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.AuctionDepositOrderDoneSuccessBean;
import com.evdania.ddshop.bean.bidding.AuctionGoodsOrderDownBean;
import com.evdania.ddshop.bean.bidding.AuctionOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.UsePlanBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityAuctionBuyNowLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.adapter.order.UsePlanAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.goods.GoodsPaymentMethodDialogFragment;
import com.evdania.ddshop.view.fragment.order.ChooseDeliveryModeBottomDialogFragment;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;
import com.evdania.ddshop.view.fragment.order.UsePlanBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.ui.dialog.AlertDialogBuilder;

import com.luck.picture.lib.tools.ScreenUtils;

/**
 * 拍卖保证金提交订单
 */
public class AuctionBuyNowActivity extends BaseBindingActivity {
    /**
     * Flipped both by the check icon and by the leading clickable span built in setAgreement. The
     * submit handler refuses to continue while this is false.
     */
    private boolean agreed = false;
    /**
     * Last address picked in the selector dialog or returned through onActivityResult with request
     * code 1000. It is shown through saveAddressToCheckout.
     */
    private AddressBean address;
    private ActivityAuctionBuyNowLayoutBinding buyNowBinding;
    /**
     * Empty means no address is selected. It is filled by showAddress, the selector and the
     * activity result, and cleared by the delete_address event. submitDeposit sends it only while
     * need_address is true.
     */
    private String addressId = "";
    /**
     * Stays null until the first checkout request succeeds. The delivery dialog handlers return
     * early while it is null, and every later read assumes it has been set.
     */
    private AuctionOrderCheckoutDirectBean checkout;
    /**
     * Stays empty in this class and is forwarded as pre_sale_buy_type to the success page.
     */
    private String preSaleBuyType = "";
    /**
     * Code sent as the payment parameter on submit. It is set from the server-selected method in
     * showCheckoutInfo, or from the choice_payment event.
     */
    private String paymentCode = "";
    private GoodsBean goods;
    private SkeletonScreen mSkeletonScreen;

    /**
     * Read from the buy_type extra; a blank value is replaced by an empty string, so the field
     * never holds null after initViews.
     */
    private String buyType = "";

    private String total = "";
    private String limit_number = "";
    private String increase = "";
    private String goods_price = "";

    private String seckill_id = "";//拍卖ID

    /**
     * Becomes false when the chosen distribution method's value is "2". Submit then skips the
     * address check and sends address_id "0".
     */
    private boolean need_address = true;

    /**
     * Empty until the first checkout, which copies the server's checked option into it. On any
     * later response the local value is pushed back into the bean, so the user's choice survives a
     * reload. The value "2" shows the use-plan section.
     */
    private String deliveryType = "";

    /**
     * Use plans in the shape sent as the use_plan JSON parameter; the code in this class keeps
     * exactly one entry, for the single auctioned goods.
     */
    private List<UsePlanBean> usePlanBeans = new ArrayList<>();
    private boolean canSubmit = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_auction_buy_now_layout;
    }


    /**
     * Reads the launch extras, starts the checkout request and subscribes to events. The
     * subscriptions are tied to this activity's lifecycle through observe(this, ...).
     */
    @Override
    public void initViews() {
        buyNowBinding = (ActivityAuctionBuyNowLayoutBinding) binding;
        buyNowBinding.tvTitle.setText("填写订单");
        buyNowBinding.ivBack.setOnClickListener((v) -> {
            finish();
        });

        // seckill_id keys every request made here: checkout, deposit submit, and the extras of the
        // screens opened afterwards.
        seckill_id = getIntent().getStringExtra("seckill_id");
        buyType = getIntent().getStringExtra("buy_type");
        // CommonUtils.isBlank also covers a missing extra, so buyType becomes "" rather than null.
        if (CommonUtils.isBlank(buyType)) {
            buyType = "";
        }

        total = getIntent().getStringExtra("total");
        limit_number = getIntent().getStringExtra("limit_number");
        increase = getIntent().getStringExtra("increase");
        // Same normalisation as buyType: a missing or blank increase extra is stored as an empty
        // string.
        if (CommonUtils.isBlank(increase)) {
            increase = "";
        }

        goods_price = getIntent().getStringExtra("goods_price");

        //设置Skeleton骨架屏
        mSkeletonScreen = Skeleton.bind(buyNowBinding.llContent)
                .load(R.layout.skeleton_activity_submit_order)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .show();

        // The goods extra is cast to GoodsBean; the sections below are filled from the checkout
        // response instead.
        goods = (GoodsBean) getIntent().getSerializableExtra("data");


        // getData hides the skeleton placeholder on success or when the error code is 403. Every
        // other error keeps it up behind a dialog.
        getData();

        // Updates both the visible payment label and the code that submitDeposit sends, so the two
        // never disagree.
        LiveEventBus.get("choice_payment", GoodsPaymentMethodEvent.class).observe(this, event -> {
            buyNowBinding.tvPaymentMethod.setText(event.getName());
            paymentCode = event.getCode();
        });

        // Only reacts when the deleted address is the one selected. Clearing addressId makes
        // submit demand a new address while need_address is true, and the empty-address prompt
        // replaces the address card.
        LiveEventBus.get("delete_address", String.class).observe(this, (id) -> {
            if (id.equals(addressId)) {
                addressId = "";
                buyNowBinding.llNoAddress.setVisibility(View.VISIBLE);
                buyNowBinding.llAddressInfo.setVisibility(View.GONE);
            }
        });

        //切换同意按钮
        buyNowBinding.ivAgree.setOnClickListener((v) -> {
            // Shares the agreed flag with the first span in setAgreement; both handlers swap the
            // icon so it always matches the flag.
            agreed = !agreed;
            if (agreed) {
                buyNowBinding.ivAgree.setImageResource(R.mipmap.icon_selected);
            } else {
                buyNowBinding.ivAgree.setImageResource(R.mipmap.icon_un_selected);
            }
        });

        // The agreement link built here reads checkout when tapped, so it only works after getData
        // has succeeded.
        setAgreement();
    }

    /**
     * Requests the checkout for seckill_id, adding address_id only when one is selected. In
     * initViews addressId is still empty, so that first request carries just seckill_id.
     */
    private void getData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckill_id);

        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/checkout", this, params, new DialogCallback<ResponseBean<AuctionOrderCheckoutDirectBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<AuctionOrderCheckoutDirectBean>> response) {
                // Returns silently when the error bean has an empty message. Otherwise the error
                // code chooses the reaction: 1001 opens the certification dialog, 403 just hides
                // the skeleton, and anything else shows a non-cancelable alert whose button
                // finishes the activity.
                try {
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    int code = ((MyException) response.getException()).getErrorBean().getCode();


                    if (1001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        UserOperationUtils.showCertificationDialog(AuctionBuyNowActivity.this, ((MyException) response.getException()).getErrorBean().getMessage(), true, true, false);
                    } else if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        //没有错误弹窗，页面正常加载
                        mSkeletonScreen.hide();
                    } else {
                        new AlertDialogBuilder(AuctionBuyNowActivity.this).create()
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        finish();
                                    }
                                })
                                .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false).show();
                    }

                } catch (Exception e) {
                    // Reached when the exception is not a MyException or a getter on its error
                    // bean throws. The base DialogCallback handling then runs instead.
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<AuctionOrderCheckoutDirectBean>> response) {
                // Assigned before the use-plan merge below, because that merge reads and writes
                // the goods inside this bean.
                checkout = response.body().getData();

                // First load, with usePlanBeans empty, builds one UsePlanBean from the server's
                // use_plan. For example, plans (t1, 3) and (t2, 5) become one bean holding two
                // PlanBeans. On later loads the local plans win and are copied back into checkout
                // instead.
                if (usePlanBeans.size() < 1) {
                    List<UsePlanBean.PlanBean> valueBeans = new ArrayList<>();
                    for (int i = 0; i < checkout.getGoods().getUse_plan().size(); i++) {
                        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan use_plan = checkout.getGoods().getUse_plan().get(i);
                        valueBeans.add(new UsePlanBean.PlanBean(use_plan.getTime(), use_plan.getNumber()));
                    }

                    UsePlanBean useCartBean = new UsePlanBean();
                    // An empty goods id is stored as "0", so the serialized plan always carries a
                    // goods id.
                    useCartBean.setGoods_id(TextUtils.isEmpty(checkout.getGoods().getGoods_id()) ? "0" : checkout.getGoods().getGoods_id());
                    useCartBean.setValue(valueBeans);

                    usePlanBeans.add(useCartBean);
                } else {
                    // Rebuilds the goods' use_plan list from the locally kept plans, so a reload
                    // keeps the user's edited plan rather than the server's.
                    for (UsePlanBean useCart : usePlanBeans) {
                        List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> plans = new ArrayList<>();
                        for (UsePlanBean.PlanBean indexes : useCart.getValue()) {
                            GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan useCartsDTO = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                            useCartsDTO.setTime(indexes.getTime());
                            useCartsDTO.setNumber(indexes.getNumber());

                            plans.add(useCartsDTO);
                        }

                        checkout.getGoods().setUse_plan(plans);
                    }
                }

                // When delivery_type_options is present, the first response sets deliveryType from
                // the server's checked value. Later responses overwrite the server's checked value
                // with the user's earlier choice, so the label and the dialog show the same
                // option.
                if (checkout.getDelivery_type_options() == null) {

                } else {
                    if (TextUtils.isEmpty(deliveryType)) {
                        deliveryType = checkout.getDelivery_type_options().getChecked();
                    } else {
                        checkout.getDelivery_type_options().setChecked(deliveryType);
                    }
                }

                // Runs after deliveryType is settled, because the section is shown only when
                // deliveryType is "2".
                refreshUsePlanSection();

                // showAddress also copies the server's address id into addressId, so a preselected
                // address is ready for submit without opening the selector.
                showAddress(checkout.getAddress());
                showGoods(checkout.getGoods());
                showCheckoutInfo(checkout);

                // Hidden last, so the placeholder covers the content until every section has been
                // filled.
                mSkeletonScreen.hide();
            }
        });
    }

    /**
     * Shows the use-plan block only when deliveryType is "2", passing empty buy_type and goods_id
     * to the list. This needs checkout to be loaded and deliveryType to be non-null.
     */
    public void refreshUsePlanSection() {

        if (deliveryType.equals("2")) {
            buyNowBinding.llUsePlan.setVisibility(View.VISIBLE);
            showUsePlanList(checkout.getGoods().getUse_plan(), "", "");
        } else {
            buyNowBinding.llUsePlan.setVisibility(View.GONE);
        }

    }

    /**
     * 使用计划填写完成
     *
     * @param s 使用计划
     */
    private void onUsePlanCompleted(String s) {
        // String.valueOf turns a null payload into the text "null", so only an empty string counts
        // as having no plan.
        if (TextUtils.isEmpty(String.valueOf(s))) {
            TLog.i("没有使用计划");
            // "2" hides the plan list in showUsePlanList and keeps use_plan out of the submit
            // request. "1" shows the list and sends it.
            checkout.setPlan_default_checked("2");
        } else {
            TLog.i("有使用计划：" + s);
            checkout.setPlan_default_checked("1");
        }

        // Replaces the single kept entry with one rebuilt from checkout's current use_plan, so
        // submit serializes the same plans that the list displays.
        usePlanBeans.clear();
        List<UsePlanBean.PlanBean> planBeans = new ArrayList<>();
        for (int i = 0; i < checkout.getGoods().getUse_plan().size(); i++) {
            GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan use_plan = checkout.getGoods().getUse_plan().get(i);
            planBeans.add(new UsePlanBean.PlanBean(use_plan.getTime(), use_plan.getNumber()));
        }

        UsePlanBean useCartBean = new UsePlanBean();
        useCartBean.setGoods_id(TextUtils.isEmpty(checkout.getGoods().getGoods_id()) ? "0" : checkout.getGoods().getGoods_id());
        useCartBean.setValue(planBeans);

        usePlanBeans.add(useCartBean);


        refreshUsePlanSection();
    }

    @Override
    public void initListeners() {
        // A completed use plan arrives as an event rather than a callback; onUsePlanCompleted then
        // updates the flag, the kept plans and the section.
        LiveEventBus.get("completed_use_plan", String.class).observe(this, this::onUsePlanCompleted);

        // The empty prompt and the filled address card open the same selector, so either can be
        // used to pick or change the address.
        buyNowBinding.llNoAddress.setOnClickListener((View v) -> {
            showAddressSelector();
        });

        buyNowBinding.llAddressInfo.setOnClickListener((View v) -> {
            showAddressSelector();
        });

        //切换 配送方式
        buyNowBinding.rlDistributionMode.setOnClickListener((View v) -> {

            // The dialog needs the delivery options from the checkout response, so taps before it
            // arrives are ignored.
            if (checkout == null) {
                return;
            }
            ChooseDistributionModeBottomDialogFragment.newInstance(checkout.getDelivery_default_method()).setListener(new ChooseDistributionModeBottomDialogFragment.OnDistributionModeChosenListener() {
                @Override
                public void onItemSelected(int position) {
                    // The position indexes getDefault_list, so the dialog must list the options in
                    // that order. The chosen value is stored as checked, which submitDeposit later
                    // sends as delivery_method.
                    buyNowBinding.tvDistributionMode.setText(checkout.getDelivery_default_method().getDefault_list().get(position).getLabel());
                    //保存选中的值
                    checkout.getDelivery_default_method().setChecked(checkout.getDelivery_default_method().getDefault_list().get(position).getValue());

                    // Keeps need_address and the address block's visibility in the same state that
                    // showCheckoutInfo sets on load.
                    if ("2".equals(checkout.getDelivery_default_method().getDefault_list().get(position).getValue())) {
                        //值为2时隐藏收货地址
                        buyNowBinding.llAddress.setVisibility(View.GONE);
                        need_address = false;
                    } else {
                        buyNowBinding.llAddress.setVisibility(View.VISIBLE);
                        need_address = true;
                    }
                }
            }).show(getSupportFragmentManager(), "dialog");
        });

        //切换 配送方式
        buyNowBinding.rlDeliveryType.setOnClickListener((View v) ->

        {
            // Same guard as the distribution dialog: delivery types exist only once checkout has
            // loaded.
            if (checkout == null) {
                return;
            }
            ChooseDeliveryModeBottomDialogFragment.newInstance(checkout.getDelivery_type_options()).setListener(new ChooseDeliveryModeBottomDialogFragment.OnDeliveryModeChosenListener() {
                @Override
                public void onItemSelected(int position) {
                    buyNowBinding.tvDeliveryType.setText(checkout.getDelivery_type_options().getDefault_list().get(position).getLabel());
                    buyNowBinding.tvDeliveryTypeMessage.setText(checkout.getDelivery_type_options().getDefault_list().get(position).getMessage());
                    //保存选中的值
                    deliveryType = checkout.getDelivery_type_options().getDefault_list().get(position).getValue();
                    checkout.getDelivery_type_options().setChecked(deliveryType);

                    // Switching to or from the value "2" shows or hides the use-plan section right
                    // away.
                    refreshUsePlanSection();
                }
            }).show(getSupportFragmentManager(), "dialog");
        });
    }


    /**
     * 选择地址
     */
    private void showAddressSelector() {
        // Opens the selector with the current addressId so it can mark it. A null selection leaves
        // the current address untouched.
        new AddressSelectedDialog.AddressSelectedDialogBuilder().setAddressId(addressId).setActivity(AuctionBuyNowActivity.this).setListener(new AddressSelectedDialog.OnAddressSelectedListener() {
            @Override
            public void onAddressSelected(@Nullable AddressBean addressBeans) {
                if (addressBeans != null) {
                    address = addressBeans;
                    addressId = address.getAddress_id();

                    // Only updates the display and addressId; no new checkout request is made for
                    // the new address.
                    saveAddressToCheckout(address);
                }


            }
        }).build().show(getSupportFragmentManager());
    }


    /**
     * 支付方式选择
     */
    private void showPaymentMethodDialog(AuctionOrderCheckoutDirectBean directBean, View view) {
        // When a code was chosen before, only the method whose code equals paymentCode is flagged
        // as selected, so the dialog opens on the current choice. With no code chosen, the
        // server's flags stay as they are.
        if (!TextUtils.isEmpty(paymentCode)) { //之前有选过
            for (int i = 0; i < directBean.getPaymentMethod().size(); i++) {
                if (paymentCode.equals(directBean.getPaymentMethod().get(i).getCode())) { //之前选过的就是这个
                    directBean.getPaymentMethod().get(i).setSelected(true);
                } else {
                    directBean.getPaymentMethod().get(i).setSelected(false);
                }
            }
        }


        // Copies each method into the GoodsOrderCheckoutDirectBean.PaymentMethodBean type that
        // GoodsPaymentMethodDialogFragment.newInstance takes, keeping code, id, name and the
        // selection flag.
        List<GoodsOrderCheckoutDirectBean.PaymentMethodBean> data = new ArrayList<>();
        for (int i = 0; i < directBean.getPaymentMethod().size(); i++) {
            GoodsOrderCheckoutDirectBean.PaymentMethodBean paymentMethodBean = new GoodsOrderCheckoutDirectBean.PaymentMethodBean();
            paymentMethodBean.setCode(directBean.getPaymentMethod().get(i).getCode());
            paymentMethodBean.setId(directBean.getPaymentMethod().get(i).getId());
            paymentMethodBean.setSelected(directBean.getPaymentMethod().get(i).isSelected());
            paymentMethodBean.setName(directBean.getPaymentMethod().get(i).getName());
            data.add(paymentMethodBean);
        }

        GoodsPaymentMethodDialogFragment.newInstance(data).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * 显示使用计划列表
     */
    private void showUsePlanList(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> usePlans, String buy_type, String goods_id) {
        // The list shows only when there is at least one plan and the flag is not "2". With three
        // plans, for example, the count 3 is formatted into the label. Otherwise a fixed no-plan
        // label in grey replaces it.
        if (usePlans != null && usePlans.size() >= 1 && !checkout.getPlan_default_checked().equals("2")) {
            buyNowBinding.tvUsePlan.setText(String.format("分%s次使用", usePlans.size()));
            UsePlanAdapter adapter = new UsePlanAdapter(usePlans, buy_type);
            // The two columns here must match the span count of 2 in the spacing decoration below,
            // or items would be misaligned.
            buyNowBinding.rvUsePlan.setLayoutManager(new GridLayoutManager(this, 2));
            //避免重复添加间距
            if (buyNowBinding.rvUsePlan.getItemDecorationCount() == 0) {
                buyNowBinding.rvUsePlan.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(this, 8.0F), false));
            }
            // A new adapter is built on every refresh, so the list always reflects the latest
            // plans.
            buyNowBinding.rvUsePlan.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Red marks an active plan and grey the no-plan state; each branch sets both the text
            // and its color.
            buyNowBinding.tvUsePlan.setTextColor(Color.parseColor("#F71111"));
            buyNowBinding.rvUsePlan.setVisibility(View.VISIBLE);
        } else {
            buyNowBinding.tvUsePlan.setTextColor(Color.parseColor("#333333"));
            buyNowBinding.tvUsePlan.setText("无计划使用");
            buyNowBinding.rvUsePlan.setVisibility(View.GONE);
        }

        // Re-attached on each refresh, so the dialog always opens with the plans, buy_type and
        // goods_id of the latest call.
        buyNowBinding.tvUsePlan.setOnClickListener((View v) -> {
            showUsePlanDialog(usePlans, buy_type, goods_id, v);
        });
    }

    /**
     * 构建使用计划的底部弹框
     */
    private void showUsePlanDialog(List usePlanBeans, String buy_type, String goods_id, View view) {
        // The dialog is told whether a plan is currently on (flag "1") and is made non-cancelable,
        // so it can only be left through its own buttons.
        DialogFragment dialogFragment = UsePlanBottomDialogFragment.newInstance(usePlanBeans, buy_type, goods_id, checkout.getPlan_default_checked().equals("1"));
        dialogFragment.setCancelable(false);
        dialogFragment.show(getSupportFragmentManager(), "tag");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request 1000 with RESULT_OK delivers an address extra that is handled like a selector
        // pick. Request 2000 is the code used when the success page is opened; a result code of
        // 200 without data finishes this screen.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (requestCode == 1000 && resultCode == RESULT_OK) {
                address = (AddressBean) data.getSerializableExtra("address");
                addressId = address.getAddress_id();

                saveAddressToCheckout(address);
            }
        } else {
            if (requestCode == 2000 && resultCode == 200) {
                finish();
            }
        }
    }


    private void showAddress(AuctionOrderCheckoutDirectBean.AddressBean addressBean) {
        // A null address switches to the empty prompt, and addressId keeps its previous value.
        if (addressBean == null) {
            buyNowBinding.llNoAddress.setVisibility(View.VISIBLE);
            buyNowBinding.llAddressInfo.setVisibility(View.GONE);
        } else {
            // Taken from the address that is shown, so whatever is on screen is also what
            // submitDeposit sends.
            addressId = addressBean.getAddress_id();
            buyNowBinding.llNoAddress.setVisibility(View.GONE);
            buyNowBinding.llAddressInfo.setVisibility(View.VISIBLE);


            // The default badge appears only when used is exactly "1"; a blank or any other value
            // hides it.
            if (CommonUtils.isBlank(addressBean.getUsed()) || !addressBean.getUsed().equals("1")) {
                //非默认地址
                buyNowBinding.tvDefault.setVisibility(View.GONE);
            } else {
                buyNowBinding.tvDefault.setVisibility(View.VISIBLE);
                buyNowBinding.tvDefault.setText("默认");
            }

            // The tag shows only for a non-empty address type; CommonUtils.setAddressTagTheme then
            // styles it from that type.
            buyNowBinding.tvAddressTag.setVisibility(!TextUtils.isEmpty(addressBean.getAddress_type()) ? View.VISIBLE : View.GONE);
            //地址标识
            CommonUtils.setAddressTagTheme(addressBean.getAddress_type(), buyNowBinding.tvAddressTag);

            // Joins the three parts without separators, so province "A", city "B" and district "C"
            // give "ABC". A null part is printed as "null" by String.format.
            buyNowBinding.tvRegion.setText(String.format("%s%s%s", addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict()));
            buyNowBinding.tvAddressDetail.setText(addressBean.getAddress());
            buyNowBinding.tvConsignee.setText(addressBean.getConsignee());
            buyNowBinding.tvMobile.setText(addressBean.getMobile());
        }
    }

    /**
     * 保存选择的地址
     *
     * @param addressBean 选择的地址
     */
    private void saveAddressToCheckout(AddressBean addressBean) {
        // A null address leaves the current display and addressId unchanged.
        if (addressBean == null) {
            //没有地址
            return;
        }

        // Converts the user-picked address into the checkout's address type, so showAddress
        // renders picked and server addresses the same way. The checkout bean itself keeps the
        // address it was received with.
        AuctionOrderCheckoutDirectBean.AddressBean checkoutAddress = new AuctionOrderCheckoutDirectBean.AddressBean();
        checkoutAddress.setAddress(addressBean.getAddress());
        checkoutAddress.setAddress_id(addressBean.getAddress_id());
        checkoutAddress.setAddress_type(addressBean.getAddress_type());
        checkoutAddress.setCity(addressBean.getCity());
        checkoutAddress.setConsignee(addressBean.getConsignee());
        checkoutAddress.setCountry(addressBean.getCountry());
        checkoutAddress.setDistrict(addressBean.getDistrict());
        checkoutAddress.setMobile(addressBean.getMobile());
        checkoutAddress.setProvince(addressBean.getProvince());
        checkoutAddress.setTel(addressBean.getTel());
        checkoutAddress.setUsed(addressBean.getUsed());

        showAddress(checkoutAddress);
    }


    private void showCheckoutInfo(AuctionOrderCheckoutDirectBean directBean) {
        // The distribution row shows only when the default method has a non-empty option list. In
        // that case a checked value of "2" hides the address block and clears need_address, the
        // same rule the dialog applies.
        if (directBean.getDelivery_default_method() != null && directBean.getDelivery_default_method().getDefault_list() != null && directBean.getDelivery_default_method().getDefault_list().size() > 0) {
            //有配送方式，显示
            buyNowBinding.rlDistributionMode.setVisibility(View.VISIBLE);
            if ("2".equals(directBean.getDelivery_default_method().getChecked())) {
                //值为2时隐藏收货地址
                buyNowBinding.llAddress.setVisibility(View.GONE);
                need_address = false;
            } else {
                buyNowBinding.llAddress.setVisibility(View.VISIBLE);
                need_address = true;
            }

            //遍历配送方式
            for (int i = 0; i < directBean.getDelivery_default_method().getDefault_list().size(); i++) {
                // The label changes only on a matching value; with no match it keeps its previous
                // text, also when nothing is checked.
                if (TextUtils.equals(directBean.getDelivery_default_method().getChecked(), directBean.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                    buyNowBinding.tvDistributionMode.setText(directBean.getDelivery_default_method().getDefault_list().get(i).getLabel());
                    break;
                }
            }
        } else {
            buyNowBinding.rlDistributionMode.setVisibility(View.GONE);
        }

        //配送方式2
        if (directBean.getDelivery_type_options() != null && directBean.getDelivery_type_options().getDefault_list() != null && directBean.getDelivery_type_options().getDefault_list().size() > 0) {
            //有配送方式，显示
            buyNowBinding.rlDeliveryType.setVisibility(View.VISIBLE);
            //遍历配送方式
            for (int i = 0; i < directBean.getDelivery_type_options().getDefault_list().size(); i++) {
                // Matches against the deliveryType field rather than the bean's checked value;
                // getData has made the two equal before this runs.
                if (deliveryType.equals(directBean.getDelivery_type_options().getDefault_list().get(i).getValue())) {
                    buyNowBinding.tvDeliveryType.setText(directBean.getDelivery_type_options().getDefault_list().get(i).getLabel());
                    buyNowBinding.tvDeliveryTypeMessage.setText(directBean.getDelivery_type_options().getDefault_list().get(i).getMessage());
                    break;
                }
            }
        } else {
            buyNowBinding.rlDeliveryType.setVisibility(View.GONE);
        }


        // The divider shows only when both delivery rows are visible, and the whole group is
        // hidden when neither is.
        buyNowBinding.llDeliveryOptions.setVisibility(View.VISIBLE);
        buyNowBinding.vDeliveryDivider.setVisibility(View.GONE);
        if (buyNowBinding.rlDistributionMode.getVisibility() == View.VISIBLE && buyNowBinding.rlDeliveryType.getVisibility() == View.VISIBLE) {
            buyNowBinding.vDeliveryDivider.setVisibility(View.VISIBLE);
        }

        if (buyNowBinding.rlDistributionMode.getVisibility() == View.GONE && buyNowBinding.rlDeliveryType.getVisibility() == View.GONE) {
            buyNowBinding.llDeliveryOptions.setVisibility(View.GONE);
        }

        //保证金
        CommonUtils.formatAmount(buyNowBinding.tvTotalDeposit, directBean.getGoods().getDeposit_format(), 14, 24, 24, 14);

        //支付方式
        if (directBean.getPaymentMethod().size() > 0) {
            // Each method flagged as selected overwrites the label and paymentCode in turn, so if
            // several are flagged the last one wins. If none is flagged, the previous code is
            // kept.
            buyNowBinding.rlPaymentMethod.setVisibility(View.VISIBLE);
            for (int i = 0; i < directBean.getPaymentMethod().size(); i++) {
                if (directBean.getPaymentMethod().get(i).isSelected()) {
                    buyNowBinding.tvPaymentMethod.setText(directBean.getPaymentMethod().get(i).getName());
                    paymentCode = directBean.getPaymentMethod().get(i).getCode();
                }
            }

            // The listener captures this response's bean, so the dialog lists the methods of the
            // latest checkout.
            buyNowBinding.rlPaymentMethod.setOnClickListener((View v) -> {
                showPaymentMethodDialog(directBean, v);
            });
        } else {
            buyNowBinding.rlPaymentMethod.setVisibility(View.GONE);
        }

        //提交订单
        buyNowBinding.tvSubmit.setOnClickListener((View v) -> {
            // Checks run in a fixed order: agreement first (with a toast), then the tap gate, then
            // the address. Only after all three pass is an order submitted.
            if (!agreed) {
                ToastUtils.show(String.format("竞拍需同意%s竞拍《用户竞拍服务协议》", PreferencesManger.getValue("shop_name", "")));
                return;
            }

            // A false result from CommonUtils.isClickEnable drops this tap with no message.
            if (!CommonUtils.isClickEnable()) {
                return;
            }

            // An address is required only while need_address is true; with distribution value "2"
            // an empty addressId is accepted.
            if (need_address && TextUtils.isEmpty(addressId)) {
                ToastUtils.show("请选择收货地址");
                return;
            }

            submitOrder();
        });
    }


    /**
     * Fills the goods card from the checkout response. The deposit amount is formatted with
     * smaller text sizes than the total deposit in showCheckoutInfo.
     */
    private void showGoods(AuctionOrderCheckoutDirectBean.GoodsBean goodsBean) {
        buyNowBinding.tvShopName.setText(goodsBean.getShop_name());
        buyNowBinding.tvGoodsName.setText(goodsBean.getGoods_name());
        CommonUtils.formatAmount(buyNowBinding.tvGoodsDeposit, goodsBean.getDeposit_format(), 11, 15, 15, 11);
        GlideEngine.loadGoodsImage(this, goodsBean.getGoods_thumb(), buyNowBinding.ivGoods);
    }


    /**
     * The first attempt carries an empty verification code. A response code of 4032 resubmits
     * through submitDeposit with the secret from the verification dialog.
     */
    private void submitOrder() {
        submitDeposit("");
    }

    private void submitDeposit(String code) {

        HashMap<String, String> params = new HashMap<>();
        // Every call rebuilds all parameters from the current fields, so a resubmission with a
        // secret also picks up any changes made since the first attempt.
        params.put("code", code);
        params.put("seckill_id", seckill_id);

        // address_id falls back to "0" when no address is needed or none is chosen, so the
        // parameter is always present.
        if (need_address && !TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        } else {
            params.put("address_id", "0");
        }
        // delivery_method is sent only when a distribution method is checked. An exception while
        // reading it is printed and the request goes on without it.
        try {
            if (checkout.getDelivery_default_method() != null
                    && !TextUtils.isEmpty(checkout.getDelivery_default_method().getChecked())) {
                params.put("delivery_method", checkout.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // delivery_type is sent only once a delivery type has been set, from the server or by the
        // user.
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }

        // The kept plans are serialized with fastjson only while the plan flag is "1". With any
        // other flag, use_plan is left out.
        if ("1".equals(checkout.getPlan_default_checked())) {
            params.put("use_plan", JSON.toJSONString(usePlanBeans));
        }

        //支付方式
        params.put("payment", paymentCode);

        //提交订单
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/deposit/done", this, params, new DialogCallback<ResponseBean<AuctionGoodsOrderDownBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<AuctionGoodsOrderDownBean>> response) {
                super.onError(response);
            }

            @Override
            public void onSuccess(Response<ResponseBean<AuctionGoodsOrderDownBean>> response) {
                // Business outcomes come back through onSuccess, and the body's code chooses the
                // branch. Transport failures go to the base onError handling.
                int code = response.body().getCode();
                String message = response.body().getMessage();
                switch (code) {
                    case 200:
                        AuctionGoodsOrderDownBean downBean = response.body().getData();

                        // When payment is still due, the cashier opens with the deposit id and
                        // this screen finishes. Otherwise the deposit is already paid, and the
                        // success details are fetched next.
                        if (downBean.isIs_to_pay()) {
                            //去支付
                            Intent intent = new Intent(AuctionBuyNowActivity.this, CashierDeskActivity.class);
                            intent.putExtra("deposit_id", downBean.getDeposit_id());
                            startActivity(intent);
                            finish();
                            return;
                        }

                        //直接支付成功
                        openDepositSuccessPage(downBean.getDeposit_id(), downBean.getRemind_id());
                        break;
                    case 1001://企业认证
                        // Falls back to a fixed text when the server sends no message; the dialog
                        // does not close this screen.
                        UserOperationUtils.showCertificationDialog(AuctionBuyNowActivity.this, TextUtils.isEmpty(message) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : message, false, false, false);
                        break;
                    case 1002:
                        // Offers to open MyDepositActivity for this auction at fragment index 1;
                        // cancel just closes the dialog and leaves the order screen open.
                        new AlertDialogBuilder(AuctionBuyNowActivity.this)
                                .create()
                                .setNegativeButton("取消")
                                .setPositiveButton("去支付", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(AuctionBuyNowActivity.this, MyDepositActivity.class);
                                        intent.putExtra("seckill_id", seckill_id);
                                        intent.putExtra("fragmentIndex", 1);
                                        startActivity(intent);
                                    }
                                })
                                .setMessage(TextUtils.isEmpty(message) ? "您有一笔待支付的保证金订单，是否继续支付？" : message)
                                .setCancelable(false)
                                .show();
                        break;
                    // Both codes share one dialog showing the server message, with a button that
                    // opens the qualifications screen.
                    case 1003:
                    case 1004:
                        new AlertDialogBuilder(AuctionBuyNowActivity.this)
                                .create()
                                .setNegativeButton("确定")
                                .setPositiveButton("查看资质", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //跳转到我的资质页面
                                        ActivityUtil.create(AuctionBuyNowActivity.this)
                                                .go(MyQualificationsActivity.class)
                                                .start();
                                    }
                                })
                                .setMessage(message)
                                .setCancelable(false)
                                .show();
                        break;
                    case 4019: {// 出错
                        // Refreshes the shop configuration without a callback and shows a fixed
                        // retry message. Nothing is resubmitted automatically.
                        MainIconUtils.getShopConfig(null);
                        new AlertDialogBuilder(AuctionBuyNowActivity.this)
                                .create()
                                .setCancelable(false)
                                .setMessage("网络有问题，请重试")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .show();
                    }
                    break;
                    case 4032: {// 安全验证
                        // The phone number for verification is read from the nested data of the
                        // response. After validation the whole submit runs again with the secret
                        // as the code parameter.
                        String phone = response.body().getData().getData();
                        new SecurityVerificationDialog.SecurityVerificationBuilder()
                                .setPhone(phone)
                                .setCallback(new SecurityVerificationDialog.CaptchaCallback() {
                                    @Override
                                    public void onValidated(@Nullable String secret) {
                                        submitDeposit(secret);
                                    }
                                }).build2().show(getSupportFragmentManager());
                    }
                    break;
                    default:
                        // Any other code shows the server message in a non-cancelable dialog whose
                        // button only closes it.
                        new AlertDialogBuilder(AuctionBuyNowActivity.this)
                                .create()
                                .setCancelable(false)
                                .setMessage(message)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .show();
                        break;
                }
            }
        });
    }


    /**
     * 页面跳转-跳转到保证金支付成功页面
     */
    private void openDepositSuccessPage(String depositId, String remindId) {
        // Fetches the paid deposit's details and opens the success page with them, the auction id,
        // remind id, server message and pre-sale buy type, then finishes this screen.
        HashMap<String, String> params = new HashMap<>();
        params.put("deposit_id", depositId);
        params.put("remind_id", remindId);
        //获取保证金信息
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/doneSuccess", this, params, new DialogCallback<ResponseBean<AuctionDepositOrderDoneSuccessBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<AuctionDepositOrderDoneSuccessBean>> response) {
                AuctionDepositOrderDoneSuccessBean depositOrderDoneSuccessBean = response.body().getData();
                String message = response.body().getMessage();
                Intent intent = new Intent(AuctionBuyNowActivity.this, AuctionDepositOrderDownSuccessActivity.class);
                intent.putExtra("data", depositOrderDoneSuccessBean);
                intent.putExtra("seckill_id", seckill_id);
                intent.putExtra("remind_id", remindId);
                intent.putExtra("message", message);
                intent.putExtra("pre_sale_buy_type", preSaleBuyType);
                // Started for a result with request code 2000, the code that onActivityResult
                // checks.
                startActivityForResult(intent, 2000);
                finish();
            }
        });
    }


    private void setAgreement() {
        // The shop name from preferences is placed into the same sentence the submit toast uses,
        // so both texts match.
        String shopName = (String) PreferencesManger.getValue("shop_name", "");
        String string = String.format("竞拍需同意%s竞拍《用户竞拍服务协议》", shopName);
        buyNowBinding.tvAgreement.setText(string);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(string);

        //设置部分文字点击事件
        ClickableSpan clickableSpan;
        // The first span toggles the agreement the same way as the icon, so tapping the sentence
        // also ticks the box.
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                // Same toggle as the icon listener in initViews; any change to one must be made in
                // the other to keep the icon and flag in step.
                agreed = !agreed;
                if (agreed) {
                    buyNowBinding.ivAgree.setImageResource(R.mipmap.icon_selected);
                } else {
                    buyNowBinding.ivAgree.setImageResource(R.mipmap.icon_un_selected);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the toggle text dark and without an underline, so only the bracketed title
                // looks like a link.
                ds.setColor(Color.parseColor("#333333"));
                //去除点击后的下划线
                ds.setUnderlineText(false);
            }
        };
        //设置点击事件的位置
        builder.setSpan(clickableSpan, 0, string.indexOf("《") - 1, 0);


        //因设置部分文字的点击事件会去除部分文字的颜色改变 我们需要再次对其进行修改部分文字的颜色
        //部分文字点击
        clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {


                // Opens the agreement URL from the checkout response with type 2. This requires
                // checkout to have been loaded.
                WebShopActivity.start(AuctionBuyNowActivity.this, "", checkout.getAgree_url(), 2);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Red marks the bracketed title as the link, set after super so it overrides the
                // default link color.
                ds.setColor(Color.parseColor("#f71111"));
                //去除点击后的下划线
                ds.setUnderlineText(false);
            }
        };
        // The span starts at the opening bracket and covers ten characters: the two brackets plus
        // the eight-character title between them. The first span stops one character before the
        // bracket, so with a two-character shop name the bracket is at index 9 and the first span
        // covers indices 0 to 7.
        builder.setSpan(clickableSpan, string.indexOf("《"), string.indexOf("《") + 10, 0);
        // LinkMovementMethod is what delivers taps to the clickable spans. Setting the spannable
        // text replaces the plain text set earlier in this method.
        buyNowBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        buyNowBinding.tvAgreement.setText(builder, TextView.BufferType.SPANNABLE);
    }


}

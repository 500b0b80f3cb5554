/*
 * Runs the fill-order screen for a purchase: it loads checkout data from the server and draws the
 * address, delivery, price, coupon, bonus, points and payment rows from it. It recalculates the
 * price when the buyer changes coupons, bonuses or points, then submits the order and routes the
 * result. initViews calls refreshCheckout, whose loadCheckout success callback stores
 * checkoutBean, rebuilds the goods adapter and calls the bind methods in a fixed order. Dialogs
 * report back through LiveEventBus events that feed calculatePrice or paymentMethodCode. Most
 * handlers read checkoutBean and goodsAdapter, so they rely on one completed checkout load.
 */
package com.evdania.ddshop.view.activity.goods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCalculatePriceBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.goods.UsePlanBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityGoodsBuyNowLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.FillOrderErrorDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.SetPhoneActivity;
import com.evdania.ddshop.view.adapter.goods.GoodsSpellGroupGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.goods.GoodsFillOrderCouponDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsPaymentMethodDialogFragment;
import com.evdania.ddshop.view.fragment.goods.GoodsRedPacketDialogFragment;
import com.evdania.ddshop.view.fragment.order.ChooseDeliveryModeBottomDialogFragment;
import com.evdania.ddshop.view.fragment.order.ChooseDistributionModeBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

/**
 * bonusIds and couponIds hold the selection sent with each price calculation and with the final
 * order. couponIdCache and bonusIdCache are separate copies of the ids the server last returned.
 * Both pairs, plus the usable and unusable lists, are handed to the coupon and red-packet dialogs.
 */
public class ShoppingCarGoodsBuyNowActivity extends BaseBindingActivity {
    /**
     * Cast once from the base class binding in initViews; every view access here goes through it,
     * so initViews must run before any listener or callback touches the views.
     */
    public ActivityGoodsBuyNowLayoutBinding buyNowBinding;

    /**
     * Read from the "data" intent extra and only forwarded to the coupon and red-packet dialogs;
     * no request here sends it.
     */
    public GoodsBean goodsBean = null;
    /**
     * Last address picked in the address dialog or returned through onActivityResult; the requests
     * themselves use addressId.
     */
    public AddressBean address;
    /**
     * Empty means no address chosen. Checkout loads send it only when non-empty, and onSubmitClick
     * refuses to submit while it is empty and an address is required.
     */
    public String addressId = "";
    //交易方式
    public String paymentMethodCode = "";
    // 选择的红包id列表
    public List<String> bonusIds = new ArrayList<>();
    // 选择的优惠券id列表
    public List<String> couponIds = new ArrayList<>();
    // 选择的优惠券id列表临时变量
    public List<String> couponIdCache = new ArrayList<>();
    // 选择的红包id列表 临时变量
    public List<String> bonusIdCache = new ArrayList<>();
    /**
     * Holds "1" or "0", set by bindCheckout from the server's points amount and by the points
     * check box; sent as use_integral in price calculation and as integral_flag on submit.
     */
    public String useIntegral = "";
    /**
     * Taken from the first goods group in showGoodsList and passed to the coupon and red-packet
     * dialogs.
     */
    public String shopName = "";
    // 可用优惠券列表
    public List<GoodsOrderCheckoutDirectBean.CouponListBean> coupons = new ArrayList<>();
    // 不可用优惠券列表
    public List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> cannotUseCoupons = new ArrayList<>();
    // 可用红包列表
    public List<GoodsOrderCheckoutDirectBean.BonusListBean> bonuses = new ArrayList<>();
    // 不可用红包列表
    public List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> cannotUseBonuses = new ArrayList<>();
    /**
     * Latest checkout response. Price recalculation writes new totals into its total object
     * instead of replacing the bean, so other fields keep the last checkout's values.
     */
    public GoodsOrderCheckoutDirectBean checkoutBean;
    /**
     * Recreated on every successful checkout load with a non-empty goods list, so badge, use-plan
     * and limit settings are reapplied to the new adapter each time.
     */
    public GoodsSpellGroupGoodsAdapter goodsAdapter;
    /**
     * Set just before opening the qualification or phone screens from a checkout error, so that
     * onResume reloads the checkout once when the buyer returns.
     */
    public boolean reloadOnResume = false;
    /**
     * Created lazily on the first load that shows the skeleton and reused by later loads.
     */
    public SkeletonScreen skeletonScreen;
    /**
     * False when the checked delivery method value is "2". Then the address block is hidden,
     * onSubmitClick skips its address check and the order sends address_id "0".
     */
    public boolean addressRequired = true;
    /**
     * Empty until the first checkout response adopts the server's checked delivery type. After
     * that the local value wins and is written back into each new response.
     */
    public String deliveryType = "";
    // 使用计划
    public List<UsePlanBean> usePlans = new ArrayList<>();
    /**
     * Toggled by the "completed_use_plan" event; when false, submit leaves out use_plan and the
     * adapter hides the plans.
     */
    public boolean usePlanEnabled = true;

    /**
     * Wires the address rows, delivery rows and select-address button to their handlers and
     * registers event observers tied to this activity's lifecycle through observe(this, ...).
     */
    @Override
    public void initListeners() {
        //使用计划处理
        LiveEventBus.get("completed_use_plan", String.class).observe(this, s -> onUsePlanCompleted(s));

        // The empty-address bar and the filled address card both open the same address selection
        // dialog.
        buyNowBinding.linearLayoutFourteenth.setOnClickListener(this::onAddressBarClick); // 弹出地址列表

        buyNowBinding.linearLayoutEleventh.setOnClickListener(this::onAddressEditClick); // 弹出地址列表

        // A value of "6" reveals the full-reduction row and tags it so later binds keep it; see
        // onActivityTypeChanged.
        LiveEventBus.get("activity_act_type", String.class).observe(this, s -> onActivityTypeChanged(s));

        // Delegates to the address card's click listener, so this button also ends in
        // showAddressSelectDialog.
        buyNowBinding.shapeTextView.setOnClickListener(this::triggerSelectAddress); // 触发选择地址

        // Both dialog handlers read options from checkoutBean, so they rely on a finished checkout
        // load.
        buyNowBinding.linearLayoutSixth.setOnClickListener(this::showDistributionModeDialog);
        buyNowBinding.linearLayoutFourth.setOnClickListener(this::showDeliveryTypeDialog);
    }

    @Override
    public void initViews() {
        // The cast must come first because every following statement reaches views through
        // buyNowBinding.
        buyNowBinding = (ActivityGoodsBuyNowLayoutBinding) binding;

        buyNowBinding.textViewSecond.setText("填写订单");
        buyNowBinding.imageViewThird.setOnClickListener(this::onBackClick);

        // Only forwarded to the coupon and red-packet dialogs, so a missing extra leaves it null
        // without affecting the requests.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data");
        // The region-limit banner starts hidden; applyRegionLimit shows it only when the checkout
        // limits every item.
        buyNowBinding.linearLayoutSecond.setVisibility(View.GONE);
        // 加载结算页面
        refreshCheckout();

        // 选择了支付方式
        LiveEventBus.get("choice_payment", GoodsPaymentMethodEvent.class).observe(this, s -> onPaymentMethodChosen(s));
        // 选择了优惠券或红包
        LiveEventBus.get("choice_coupon_bonus", GoodsPaymentMethodEvent.class).observe(this, s -> onCouponBonusChosen(s));

        // Two observers on "delete_address" run the same check; either one clears the selection
        // when the deleted id equals addressId.
        LiveEventBus.get("delete_address", String.class).observe(this, s -> onAddressDeleted(s));
        LiveEventBus.get("delete_address", String.class).observe(this, s -> onAddressDeletedEvent(s));
    }

    // 显示欠删除的商品弹窗
    public final void handleInvalidGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidGoods) {
        // Runs after every successful checkout load. It converts the checkout's invalid-goods
        // lists into the order-submit bean types, so showFillOrderErrors, which also serves submit
        // result 1002, can show them.
        if (invalidGoods == null) return;
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoods1 = invalidGoods.getDeleteGoods();
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOut1 = invalidGoods.getSoldOut();
        // Returns without a dialog when both lists are empty, for example 0 deleted and 0 sold-out
        // items. The lists themselves must be non-null.
        if (deleteGoods1.size() < 1 && soldOut1.size() < 1) return;

        List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods2 = new ArrayList<>();
        List<GoodsOrderDownBean.SoldOutBean> soldOut2 = new ArrayList<>();
        // Copies only id, name, thumbnail and number for each entry, keeping the server's order.
        for (int i = 0; i < deleteGoods1.size(); i++) {
            GoodsOrderDownBean.DeleteGoodsBean bean = new GoodsOrderDownBean.DeleteGoodsBean();
            bean.setGoods_id(deleteGoods1.get(i).getGoods_id());
            bean.setGoods_name(deleteGoods1.get(i).getGoods_name());
            bean.setGoods_thumb(deleteGoods1.get(i).getGoods_thumb());
            bean.setNumber(deleteGoods1.get(i).getNumber());
            deleteGoods2.add(bean);
        }
        for (int i = 0; i < soldOut1.size(); i++) {
            GoodsOrderDownBean.SoldOutBean bean = new GoodsOrderDownBean.SoldOutBean();
            bean.setGoods_id(soldOut1.get(i).getGoods_id());
            bean.setGoods_name(soldOut1.get(i).getGoods_name());
            bean.setGoods_thumb(soldOut1.get(i).getGoods_thumb());
            bean.setNumber(soldOut1.get(i).getNumber());
            soldOut2.add(bean);
        }
        // The checkout's isCanDone value becomes the dialog's partial flag.
        showFillOrderErrors(deleteGoods2, soldOut2, invalidGoods.isCanDone());
    }

    // 显示选中的地址
    public final void showAddress(GoodsOrderCheckoutDirectBean.AddressBean addressBean) {
        // A null address shows the empty-address bar and hides the card but leaves addressId
        // unchanged, so an earlier choice is still sent with requests.
        if (addressBean == null) {
            buyNowBinding.linearLayoutFourteenth.setVisibility(View.VISIBLE);
            buyNowBinding.linearLayoutEleventh.setVisibility(View.GONE);
        } else {
            // Syncs addressId with the address the server returned, which is how the first load
            // picks up the server's choice when none was sent.
            addressId = addressBean.getAddress_id();

            buyNowBinding.linearLayoutFourteenth.setVisibility(View.GONE);
            buyNowBinding.linearLayoutEleventh.setVisibility(View.VISIBLE);
            // The default tag appears only when getUsed() is exactly "1"; a blank or any other
            // value hides it.
            if (!CommonUtils.isBlank(addressBean.getUsed()) && addressBean.getUsed().equals("1")) {
                buyNowBinding.textViewEleventh.setVisibility(View.VISIBLE);
                buyNowBinding.textViewEleventh.setText("默认");
            } else {
                buyNowBinding.textViewEleventh.setVisibility(View.GONE);
            }

            // The type tag is hidden for an empty address type, and setAddressTagTheme styles it
            // from the same value.
            buyNowBinding.shapeTextViewSecond.setVisibility(TextUtils.isEmpty(addressBean.getAddress_type()) ? View.GONE : View.VISIBLE);
            CommonUtils.setAddressTagTheme(addressBean.getAddress_type(), buyNowBinding.shapeTextViewSecond);
            // Province, city and district are joined with no separator between them.
            buyNowBinding.changeTextSizeViewFirst.setText(String.format("%s%s%s", addressBean.getProvince(), addressBean.getCity(), addressBean.getDistrict()));
            buyNowBinding.changeTextSizeViewFifth.setText(addressBean.getAddress());
            buyNowBinding.changeTextSizeViewEleventh.setText(addressBean.getConsignee());
            buyNowBinding.changeTextSizeViewTenth.setText(addressBean.getMobile());
        }
    }

    /**
     * Draws the red-packet row in three cases: no usable bonuses shows the none-available text, an
     * active selection shows the discount in red, and otherwise the row shows how many bonuses
     * qualify.
     */
    @SuppressLint("DefaultLocale")
    public final void bindBonusSummary() {
        if (bonuses.size() == 0) {
            buyNowBinding.changeTextSizeViewSeventeenth.setText("无可用");
            buyNowBinding.changeTextSizeViewSeventeenth.setTextColor(Color.parseColor("#333333"));
        } else {
            if (bonusIds.size() > 0) {
                // The amount comes from the total bonus in checkoutBean, so it reflects the last
                // checkout or price calculation rather than a sum over the selected ids.
                buyNowBinding.changeTextSizeViewSeventeenth.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getBonus())));
                buyNowBinding.changeTextSizeViewSeventeenth.setTextColor(Color.parseColor("#F71111"));
            } else {
                // Counts bonuses for which compareDouble(goods price, bonus money) returns 1. If 1
                // means the first value is larger, goods at 100 with bonuses of 20 and 150 give a
                // count of 1. Double.parseDouble throws on a blank or non-numeric amount.
                int usable = 0;
                for (GoodsOrderCheckoutDirectBean.BonusListBean b : bonuses) {
                    if (1 == (CommonUtils.compareDouble(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice()), Double.parseDouble(b.getMoney())))) {
                        usable++;
                    }
                }
                if (usable == 0) {
                    buyNowBinding.changeTextSizeViewSeventeenth.setText("无可用");
                } else {
                    buyNowBinding.changeTextSizeViewSeventeenth.setText(String.format("%d张可用", usable));
                }
                buyNowBinding.changeTextSizeViewSeventeenth.setTextColor(Color.parseColor("#333333"));
            }
        }

        // Reattached on every call. It opens the red-packet dialog with whatever lists and ids are
        // current at tap time.
        buyNowBinding.linearLayoutEighteenth.setOnClickListener(this::showRedPacketDialog); // 显示红包优惠券
    }

    /**
     * Draws the delivery, price, points and payment rows from a checkout bean. The parameter
     * shadows the field of the same name, and loadCheckout passes the same object.
     */
    public final void bindCheckout(GoodsOrderCheckoutDirectBean checkoutBean) {
        // region "配送方式"
        if (checkoutBean.getDelivery_default_method() == null || checkoutBean.getDelivery_default_method().getDefault_list() == null || checkoutBean.getDelivery_default_method().getDefault_list().size() <= 0) {
            // With no delivery-method options the row is hidden, and addressRequired keeps
            // whatever value it had before.
            buyNowBinding.linearLayoutSixth.setVisibility(View.GONE);
        } else {
            buyNowBinding.linearLayoutSixth.setVisibility(View.VISIBLE);
            // A checked value of "2" needs no address: the address block is hidden and the submit
            // check for an address is skipped.
            if ("2".equals(checkoutBean.getDelivery_default_method().getChecked())) {
                buyNowBinding.linearLayoutFirst.setVisibility(View.GONE);
                addressRequired = false;
            } else {
                buyNowBinding.linearLayoutFirst.setVisibility(View.VISIBLE);
                addressRequired = true;
            }
            // Shows the label of the option whose value equals the checked value; if none matches,
            // the row keeps its previous text.
            for (int k = 0; k < checkoutBean.getDelivery_default_method().getDefault_list().size(); k++) {
                if (TextUtils.equals(checkoutBean.getDelivery_default_method().getChecked(), checkoutBean.getDelivery_default_method().getDefault_list().get(k).getValue())) {
                    buyNowBinding.changeTextSizeViewSixth.setText(checkoutBean.getDelivery_default_method().getDefault_list().get(k).getLabel());
                    break;
                }
            }
        }
        // endregion
        // region "配送类型"
        if (checkoutBean.getDelivery_type_options() == null || checkoutBean.getDelivery_type_options().getDefault_list() == null || checkoutBean.getDelivery_type_options().getDefault_list().size() <= 0) {
            // The delivery-type row is hidden when the server offers no delivery-type options.
            buyNowBinding.linearLayoutFourth.setVisibility(View.GONE);
        } else {
            buyNowBinding.linearLayoutFourth.setVisibility(View.VISIBLE);
            for (int k = 0; k < checkoutBean.getDelivery_type_options().getDefault_list().size(); k++) {
                // Matches against the local deliveryType, which loadCheckout has already synced
                // with this response, and shows that option's label and message.
                if (deliveryType.equals(checkoutBean.getDelivery_type_options().getDefault_list().get(k).getValue())) {
                    buyNowBinding.changeTextSizeViewThird.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(k).getLabel());
                    buyNowBinding.textViewNinth.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(k).getMessage());
                    break;
                }
            }
        }
        // Dividers: viewSecond appears only when both delivery rows are visible, and viewFirst
        // hides only when both are gone. For example, method shown and type hidden keeps viewFirst
        // and hides viewSecond.
        buyNowBinding.viewFirst.setVisibility(View.VISIBLE);
        buyNowBinding.viewSecond.setVisibility(View.GONE);
        if (buyNowBinding.linearLayoutSixth.getVisibility() == View.VISIBLE && buyNowBinding.linearLayoutFourth.getVisibility() == View.VISIBLE) {
            buyNowBinding.viewSecond.setVisibility(View.VISIBLE);
        }
        if (buyNowBinding.linearLayoutSixth.getVisibility() == View.GONE && buyNowBinding.linearLayoutFourth.getVisibility() == View.GONE) {
            buyNowBinding.viewFirst.setVisibility(View.GONE);
        }
        // endregion

        buyNowBinding.goodsPriceText.setText(String.format("%s", CommonUtils.formatAmount(checkoutBean.getTotal().getGoodsPrice())));
        // An empty, "0.00" or "0" shipping price counts as free. Any other value, such as "5.00",
        // is formatted into both the shipping label and the price breakdown.
        if (TextUtils.isEmpty(checkoutBean.getTotal().getShip_price()) || "0.00".equals(checkoutBean.getTotal().getShip_price()) || "0".equals(checkoutBean.getTotal().getShip_price())) {
            buyNowBinding.textViewFourth.setText("免运费");
            buyNowBinding.changeTextSizeViewEighteenth.setText("+" + CommonUtils.formatAmount("0.00"));
        } else {
            buyNowBinding.textViewFourth.setText(CommonUtils.formatAmount(checkoutBean.getTotal().getShip_price()) + "运费");
            buyNowBinding.changeTextSizeViewEighteenth.setText("+" + CommonUtils.formatAmount(checkoutBean.getTotal().getShip_price()));
        }
        // With a zero full reduction the row stays visible only if onActivityTypeChanged tagged it
        // "6". A non-zero reduction leaves the row's visibility as it was, and both branches set
        // the same amount text.
        if (checkoutBean.getTotal().getFullReduction().equals("0.00")) {
            if ("6".equals(buyNowBinding.linearLayoutEighth.getTag())) {
                buyNowBinding.linearLayoutEighth.setVisibility(View.VISIBLE);
            } else {
                buyNowBinding.linearLayoutEighth.setVisibility(View.GONE);
            }
            buyNowBinding.changeTextSizeViewSeventh.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getFullReduction())));
        } else {
            buyNowBinding.changeTextSizeViewSeventh.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getFullReduction())));
        }

        // A zero deposit hides the deposit row. A non-zero deposit only sets the text, so the
        // row's visibility comes from the layout or an earlier bind.
        if (checkoutBean.getTotal().getDeposit().equals("0.00")) {
            buyNowBinding.linearLayoutFifth.setVisibility(View.GONE);
        } else {
            buyNowBinding.changeTextSizeViewFourth.setText(CommonUtils.formatAmount(checkoutBean.getTotal().getDeposit()));
        }
        // A points amount of "0" hides the points row and sends use_integral "0". Any other amount
        // turns points on by default and checks the box.
        if (checkoutBean.getTotal().getIntegral().equals("0")) {
            buyNowBinding.linearLayoutThirteenth.setVisibility(View.GONE);
            useIntegral = "0";
        } else {
            useIntegral = "1";
            buyNowBinding.linearLayoutThirteenth.setVisibility(View.VISIBLE);
            buyNowBinding.changeTextSizeViewNinth.setText(String.format("可用%s%s抵%s元", checkoutBean.getTotal().getIntegral(), CommonUtils.getIntegralName(), checkoutBean.getTotal().getIntegral_money()));
            // On the first bind no listener is attached yet, so checking the box here does not
            // start a price calculation; the listener is set right below.
            buyNowBinding.checkBox.setChecked(true);
        }

        // 积分开关
        buyNowBinding.checkBox.setOnCheckedChangeListener(this::onIntegralChanged);

        // region "支付方式"
        if (checkoutBean.getPaymentMethod().size() > 0) {
            // Each selected entry overwrites the label and code, so with several selected the last
            // one wins. With none selected, paymentMethodCode keeps its earlier value.
            for (int k = 0; k < checkoutBean.getPaymentMethod().size(); k++) {
                if (checkoutBean.getPaymentMethod().get(k).isSelected()) {
                    buyNowBinding.changeTextSizeViewTwelfth.setText(checkoutBean.getPaymentMethod().get(k).getName());
                    paymentMethodCode = checkoutBean.getPaymentMethod().get(k).getCode();
                }
            }
            // The payment row becomes clickable only when at least one method exists, and the
            // lambda captures this bean's method list.
            buyNowBinding.linearLayoutSeventeenth.setOnClickListener(view -> showPaymentMethodDialog(checkoutBean, view)); // 支付方式
        }
        // endregion

        CommonUtils.formatAmount(buyNowBinding.textViewTenth, checkoutBean.getTotal().getTotal(), 14, 24, 24, 14);
        // Reattached on every bind. Whether the button is enabled is decided by enablePayButton
        // and applyRegionLimit, not here.
        buyNowBinding.changeTextSizeViewTwentieth.setOnClickListener(this::onSubmitClick); // 提交订单

        buyNowBinding.linearLayoutTwentySecond.setVisibility(View.GONE);
    }

    // 显示优惠券
    @SuppressLint("DefaultLocale")
    public final void bindCouponSummary() {
        // Same three cases as bindBonusSummary, applied to coupons: none usable, an active
        // selection with the total coupon discount in red, or a count of coupons whose money
        // compares as 1 against the goods price.
        if (coupons.size() == 0) {
            buyNowBinding.changeTextSizeViewSecond.setText("无可用");
            buyNowBinding.changeTextSizeViewSecond.setTextColor(Color.parseColor("#333333"));
        } else {
            if (couponIds.size() > 0) {
                buyNowBinding.changeTextSizeViewSecond.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getCoupon())));
                buyNowBinding.changeTextSizeViewSecond.setTextColor(Color.parseColor("#F71111"));
            } else {
                int usable = 0;
                for (GoodsOrderCheckoutDirectBean.CouponListBean c : coupons) {
                    if (1 == (CommonUtils.compareDouble(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice()), Double.parseDouble(c.getMoney())))) {
                        usable++;
                    }
                }
                if (usable == 0) {
                    buyNowBinding.changeTextSizeViewSecond.setText("无可用");
                } else {
                    buyNowBinding.changeTextSizeViewSecond.setText(String.format("%d张可用", usable));
                }
                buyNowBinding.changeTextSizeViewSecond.setTextColor(Color.parseColor("#333333"));
            }
        }

        // Opens the coupon dialog with the selection and lists that are current when tapped.
        buyNowBinding.linearLayoutThird.setOnClickListener(this::showCouponDialog); // 显示优惠券
    }

    /**
     * Only a non-empty list replaces the adapter; an empty list keeps the old adapter and
     * shopName. The adapter reads checkoutBean.isShowPlan(), so checkoutBean must be assigned
     * before this call.
     */
    public final void showGoodsList(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> goodsList) {
        if (goodsList.size() > 0) {
            buyNowBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            goodsAdapter = new GoodsSpellGroupGoodsAdapter(goodsList, checkoutBean.isShowPlan());

            buyNowBinding.recyclerView.setAdapter(goodsAdapter);
            // The first goods group's shop name labels the coupon and red-packet dialogs.
            shopName = goodsList.get(0).getShop_name();

            // The badge shows when no delivery type is set yet or the type is "2"; for example,
            // type "1" hides it.
            goodsAdapter.setShowBadge(TextUtils.isEmpty(deliveryType) ? true : "2".equals(deliveryType));
            goodsAdapter.setShowUsePlan(usePlanEnabled);
        }
    }

    /**
     * Runs at the start of each successful checkout load to undo an earlier region-limit lock:
     * white enabled button, bottom bar shown, limit banner and the twenty-first row hidden.
     * applyRegionLimit runs later in the same callback and can lock it again.
     */
    public final void enablePayButton() {
        buyNowBinding.changeTextSizeViewTwentieth.setTextColor(Color.parseColor("#ffffff"));
        buyNowBinding.changeTextSizeViewTwentieth.setEnabled(true);
        buyNowBinding.linearLayoutSixteenth.setVisibility(View.VISIBLE);
        buyNowBinding.linearLayoutSecond.setVisibility(View.GONE);
        buyNowBinding.linearLayoutTwentyFirst.setVisibility(View.GONE);
    }

    /**
     * Handles the return from a screen started with request code 1000; both branches end in a
     * checkout reload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            // With data and RESULT_OK, the returned address becomes the selection before the
            // reload.
            if (requestCode == 1000 && resultCode == RESULT_OK) {
                address = (AddressBean) data.getSerializableExtra("address");
                addressId = address.getAddress_id();
                onAddressChanged(address);
            }
        } else {

            // Without data, the checkout still reloads using the current addressId.
            if (1000 == requestCode) {
                onAddressChanged(address);
            }
        }
    }

    /**
     * Reloads once after returning from the qualification or phone screens opened by a checkout
     * error.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (reloadOnResume) {
            // Cleared before reloading, so each return triggers at most one reload.
            reloadOnResume = false;
            refreshCheckout();
        }
    }

    /**
     * Full reload with the skeleton and delivery_method "0". Used on start, after the
     * invalid-goods dialog's continue button and after submit result 2007.
     */
    public final void refreshCheckout() {
        loadCheckout(true, "0");
    }

    /**
     * Posts the checkout request. showSkeleton controls the shimmer placeholder, deliveryMethod is
     * sent as delivery_method, and the success callback rebuilds the whole screen state.
     */
    public final void loadCheckout(boolean showSkeleton, String deliveryMethod) {
        if (showSkeleton) {
            if (skeletonScreen == null) {
                // The skeleton covers linearLayoutNineteenth until the response arrives.
                skeletonScreen = Skeleton.bind(buyNowBinding.linearLayoutNineteenth).load(R.layout.skeleton_activity_submit_order).shimmer(false).color(R.color.shimmer_color).show(); // 显示加载控件
            } else {
                skeletonScreen.show();
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("delivery_method", deliveryMethod);
        // delivery_type and address_id are sent only when set, so the first load lets the server
        // choose both.
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }
        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/checkout/index", ShoppingCarGoodsBuyNowActivity.this, params, new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(ShoppingCarGoodsBuyNowActivity.this) {

            @Override
            public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // Hides only when this call showed the skeleton; a silent reload never touches it.
                if (showSkeleton) skeletonScreen.hide();
                // The casts expect the exception to be a MyException carrying an error bean. Any
                // cast or null failure lands in the catch, which falls back to the default error
                // handling.
                try {
                    // An empty server message shows nothing and leaves the screen as it is.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()))
                        return;
                    ((MyException) response.getException()).getErrorBean().getCode();
                    // Code 403 shows nothing here.
                    if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                    } else if (2002 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        // Codes 2002 and 2003 show a dialog whose negative button closes this
                        // screen and whose positive button opens MyQualificationsActivity. Setting
                        // reloadOnResume makes the checkout load again on return.
                        new AlertDialogBuilder(ShoppingCarGoodsBuyNowActivity.this).create().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShoppingCarGoodsBuyNowActivity.this.finish();
                            }
                        }).setPositiveButton("去认证", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reloadOnResume = true;
                                ActivityUtil.create(ShoppingCarGoodsBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                            }
                        }).show();
                    } else if (2003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        new AlertDialogBuilder(ShoppingCarGoodsBuyNowActivity.this).create().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShoppingCarGoodsBuyNowActivity.this.finish();
                            }
                        }).setPositiveButton("去修改", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reloadOnResume = true;
                                ActivityUtil.create(ShoppingCarGoodsBuyNowActivity.this).go(MyQualificationsActivity.class).start();
                            }
                        }).show();
                    } else if (3003 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        // Code 3003 opens SetPhoneActivity with empty phone and national-code
                        // extras and also reloads on return.
                        new AlertDialogBuilder(ShoppingCarGoodsBuyNowActivity.this).create().setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShoppingCarGoodsBuyNowActivity.this.finish();
                            }
                        }).setPositiveButton("去绑定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                reloadOnResume = true;
                                ActivityUtil.create(ShoppingCarGoodsBuyNowActivity.this)
                                        .go(SetPhoneActivity.class)
                                        .put("title", "修改注册手机")
                                        .put("mobile_phone", "")
                                        .put("national_code", "")
                                        .put("modifyPhoneType", "phone")
                                        .start();
                            }
                        }).show();
                    } else {
                        // Any other code shows the server message with a single button that closes
                        // this screen.
                        new AlertDialogBuilder(ShoppingCarGoodsBuyNowActivity.this).create().setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShoppingCarGoodsBuyNowActivity.this.finish();
                            }
                        }).setTitle(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                    }
                } catch (Exception e) {
                    // Reached when the error is not a MyException or has no error bean; the
                    // default handling then takes over.
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                // Re-enables the submit button first; applyRegionLimit near the end may disable it
                // again, so this order must stay.
                enablePayButton();
                // Assigned before showGoodsList, because building the adapter reads
                // checkoutBean.isShowPlan().
                checkoutBean = response.body().getData();

                // 初始化使用计划参数
                if (usePlans.size() < 1) {
                    // First load: records each goods item's use plan as one UsePlanBean per
                    // goods_id with its time and number pairs. For example, two groups with 2 and
                    // 1 items give 3 entries.
                    for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
                        for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                            List<UsePlanBean.PlanBean> planBeans = new ArrayList<>();
                            for (int k = 0; k < checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                                UsePlanBean.PlanBean planBean = new UsePlanBean.PlanBean(checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getTime(), checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getNumber());
                                planBeans.add(planBean);
                            }
                            UsePlanBean usePlanBean = new UsePlanBean();
                            usePlanBean.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                            usePlanBean.setValue(planBeans);
                            usePlans.add(usePlanBean);
                        }
                    }
                } else {
                    // Later loads: overwrite each item's use_plan with the saved plan for the same
                    // goods_id, so plans kept in usePlans survive the reload. Items with no saved
                    // entry keep the server's plan.
                    for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
                        for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                            for (UsePlanBean u : usePlans) {
                                if (u.getGoods_id().equals(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id())) {
                                    List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> plans = new ArrayList<>();
                                    for (UsePlanBean.PlanBean p : u.getValue()) {
                                        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan p2 = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                                        p2.setTime(p.getTime());
                                        p2.setNumber(p.getNumber());
                                        plans.add(p2);
                                    }
                                    checkoutBean.getGoods().get(i).getGoods().get(j).setUse_plan(plans);
                                }
                            }
                        }
                    }
                }

                // The first response supplies the delivery type. Later responses get the local
                // choice written into them, so bindCheckout shows the buyer's pick.
                if (checkoutBean.getDelivery_type_options() != null) {
                    if (TextUtils.isEmpty(deliveryType)) {
                        deliveryType = checkoutBean.getDelivery_type_options().getChecked();
                    } else {
                        checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                    }
                }
                // Order matters: showGoodsList creates the adapter that applyRegionLimit uses, and
                // bindCheckout sets addressRequired before any submit.
                showGoodsList(checkoutBean.getGoods());
                showAddress(checkoutBean.getAddress());
                bindCheckout(checkoutBean);

                // 填充优惠券数据
                couponIds = checkoutBean.getCouponId();
                // The cache is filled as a separate list from the server's selected coupon ids and
                // is handed to the coupon dialog alongside couponIds.
                couponIdCache.clear();
                couponIdCache.addAll(checkoutBean.getCouponId());
                coupons.clear();
                coupons.addAll(checkoutBean.getCouponsList());
                cannotUseCoupons.clear();
                cannotUseCoupons.addAll(checkoutBean.getCannotUseCouponList());
                // Reads checkoutBean totals and the lists just filled, so it must follow them.
                bindCouponSummary();

                // 填充红包数据
                bonusIds = checkoutBean.getBonusId();
                bonusIdCache.clear();
                bonusIdCache.addAll(checkoutBean.getBonusId());
                bonuses.clear();
                cannotUseBonuses.clear();
                bonuses.addAll(checkoutBean.getBonusList());
                cannotUseBonuses.addAll(checkoutBean.getCannotUseBonusList());
                bindBonusSummary();

                // Runs after enablePayButton, so a limit found here locks the button again.
                applyRegionLimit(checkoutBean.getRegionLimitInfo());

                // Hidden only after all rows are bound, so the placeholder covers the screen until
                // the data is in place.
                if (showSkeleton) skeletonScreen.hide();

                // 显示失效商品弹窗
                handleInvalidGoods(checkoutBean.getInvalidationGoods());
            }
        });
    }

    /**
     * Handles the region limit. Null hides the banner. A limit flag of "1" or "true" plus an
     * all-failure flag of "1" or "true" hides the bottom bar and, when a message exists, shows it,
     * dims and disables submit and sets adapter limit "1". A limit without all-failure sets limit
     * "2".
     */
    public final void applyRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo regionLimitInfo) {
        if (regionLimitInfo == null) {
            buyNowBinding.linearLayoutSecond.setVisibility(View.GONE);
            return;
        }
        if ("1".equals(regionLimitInfo.getIsLimit()) || "true".equals(regionLimitInfo.getIsLimit())) {
            if ("1".equals(regionLimitInfo.getAllTheFailure()) || "true".equals(regionLimitInfo.getAllTheFailure())) {
                buyNowBinding.linearLayoutSixteenth.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(regionLimitInfo.getMessage())) {
                    buyNowBinding.textViewRegionLimit.setText(regionLimitInfo.getMessage());
                    // The ARGB colour keeps white at partial alpha, dimming the disabled submit
                    // text.
                    buyNowBinding.changeTextSizeViewTwentieth.setTextColor(Color.parseColor("#5Effffff"));
                    buyNowBinding.changeTextSizeViewTwentieth.setEnabled(false);
                    buyNowBinding.linearLayoutSecond.setVisibility(View.VISIBLE);
                    // Needs goodsAdapter from showGoodsList; the adapter is redrawn so items show
                    // the limit state.
                    goodsAdapter.setLimitType("1");
                    goodsAdapter.notifyDataSetChanged();
                }
            } else {
                goodsAdapter.setLimitType("2");
                goodsAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Posts a price recalculation for a coupon change ("coupon"), a bonus change ("bonus") or a
     * points change ("else"). inUseIds is the new selection, position is the tapped bonus index or
     * -1, and use_recommend asks for the server's suggested set. The update flags tell the server
     * which lists to return again.
     */
    public final void calculatePrice(List<String> inUseIds, String type, int position, String use_recommend) {
        HashMap<String, String> params = new HashMap<>();
        boolean updateCoupons = false, updateBonus = false;

        if (type.equals("coupon")) { // 选择优惠券
            // The new coupon selection is stored at once, before the server answers.
            couponIds = inUseIds;
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(inUseIds));
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(bonusIds));

            boolean flag = false;
            // If any selected bonus has canUse other than 1, bonus_id is sent empty and the bonus
            // list is refreshed. The break leaves only the inner loop, so the remaining ids are
            // still checked.
            for (int i = 0; i < bonusIds.size(); i++) {
                for (GoodsOrderCheckoutDirectBean.BonusListBean bonus : bonuses) {
                    if (bonusIds.get(i).equals(bonus.getBonusId())) {
                        if (1 != bonus.getCanUse()) {
                            params.put("bonus_id", "");
                            flag = true;
                            break;
                        }
                    }
                }
            }
            // Clearing every coupon also requests a fresh bonus list.
            if (couponIds.size() == 0) flag = true;
            updateBonus = flag;
        } else if (type.equals("bonus")) { // 选择红包
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(couponIds));
            bonusIds = inUseIds;

            boolean flag = false;
            // If any newly selected bonus has canUse other than 1, coupon_id is sent empty and a
            // fresh coupon list is requested.
            for (int i = 0; i < bonusIds.size(); i++) {
                for (GoodsOrderCheckoutDirectBean.BonusListBean bonus : bonuses) {
                    if (bonusIds.get(i).equals(bonus.getBonusId())) {
                        if (1 != bonus.getCanUse()) {
                            params.put("coupon_id", "");
                            flag = true;
                            break;
                        }
                    }
                }
            }
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(inUseIds));

            // Position -1 forces a coupon refresh. Otherwise, when no bonus remains selected, the
            // bonus at position decides: for example, clearing the last bonus at index 2 whose
            // canUse is 0 sets updateCoupons. Position must then be a valid index into bonuses.
            if ((position == -1) || ((bonusIds.size() == 0) && (bonuses.get(position).getCanUse() != 1))) {
                flag = true;
            }
            updateCoupons = flag;

        } else if (type.equals("else")) {
            // A points change resends the current selections, and the update flags stay false
            // unless a list is empty.
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(couponIds));
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(bonusIds));
        }

        // Both default to 0. Either recommendation type sets its own flag and requests both lists
        // again.
        params.put("use_bonus_recommend", "0");
        params.put("use_coupon_recommend", "0");
        if (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend")) {
            params.put("use_bonus_recommend", "1");
            updateBonus = true;
            updateCoupons = true;
        } else if (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend")) {
            params.put("use_coupon_recommend", "1");
            updateBonus = true;
            updateCoupons = true;
        }

        // An empty local list is always requested again; for example, no coupons loaded means
        // update_coupons is "1".
        if (coupons.size() == 0) {
            updateCoupons = true;
        }
        if (bonuses.size() == 0) {
            updateBonus = true;
        }
        params.put("update_bonus", updateBonus ? "1" : "0");
        params.put("update_coupons", updateCoupons ? "1" : "0");
        params.put("use_integral", useIntegral);

        // Copied into effectively final locals so the anonymous callback can read them.
        boolean finalUpdateBonus = updateBonus;
        boolean finalUpdateCoupons = updateCoupons;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/calculateCartPrice", ShoppingCarGoodsBuyNowActivity.this, params, new DialogCallback<ResponseBean<GoodsOrderCalculatePriceBean>>(ShoppingCarGoodsBuyNowActivity.this) {

            @Override
            public void onError(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                // After the default error handling, any open coupon or red-packet dialog is
                // refreshed with (false, true).
                super.onError(response);
                if (GoodsFillOrderCouponDialogFragment.getInstance() != null) {
                    GoodsFillOrderCouponDialogFragment.getInstance().refreshCouponsWith(false, true);
                }
                if (GoodsRedPacketDialogFragment.getInstance() != null) {
                    GoodsRedPacketDialogFragment.getInstance().refreshData(false, true);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
                GoodsOrderCalculatePriceBean goodsOrderCalculatePriceBean = response.body().getData();
                // Only the totals object is updated. Rows drawn by bindCheckout, such as shipping,
                // deposit, full reduction and points, keep their earlier text; only the grand
                // total is redrawn below.
                checkoutBean.getTotal().setTotal(goodsOrderCalculatePriceBean.getTotal().getTotal());
                checkoutBean.getTotal().setGoodsPrice(goodsOrderCalculatePriceBean.getTotal().getGoodsPrice());
                checkoutBean.getTotal().setBonus(goodsOrderCalculatePriceBean.getTotal().getBonus());
                checkoutBean.getTotal().setCoupon(goodsOrderCalculatePriceBean.getTotal().getCoupon());
                checkoutBean.getTotal().setIntegral(goodsOrderCalculatePriceBean.getIntegral().getIntegral());
                checkoutBean.getTotal().setIntegral_money(goodsOrderCalculatePriceBean.getIntegral().getIntegral_money());
                checkoutBean.getTotal().setDeposit(goodsOrderCalculatePriceBean.getTotal().getDeposit());
                checkoutBean.getTotal().setGroupPrice(goodsOrderCalculatePriceBean.getTotal().getGroupPrice());
                checkoutBean.getTotal().setFullReduction(goodsOrderCalculatePriceBean.getTotal().getFullReduction());
                checkoutBean.getTotal().setShip_price(goodsOrderCalculatePriceBean.getTotal().getShip_price());

                CommonUtils.formatAmount(buyNowBinding.textViewTenth, goodsOrderCalculatePriceBean.getTotal().getTotal(), 14, 24, 24, 14);

                // Bonus ids and lists are replaced when a coupon change asked for a bonus update
                // or when any recommendation was requested. A points-only change replaces neither.
                if (type.equals("coupon") && finalUpdateBonus || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend")) || !TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend")) {
                    bonusIds = goodsOrderCalculatePriceBean.getBonus_id();
                    bonusIdCache.clear();
                    bonusIdCache.addAll(goodsOrderCalculatePriceBean.getBonus_id());
                    bonuses.clear();
                    cannotUseBonuses.clear();
                    bonuses.addAll(goodsOrderCalculatePriceBean.getBonusList());
                    cannotUseBonuses.addAll(goodsOrderCalculatePriceBean.getCannotUseBonusList());
                }
                // The coupon side mirrors this: replaced after a bonus change that asked for a
                // coupon update, or after any recommendation.
                if (type.equals("bonus") && finalUpdateCoupons || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend")) || !TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend")) {
                    couponIds = goodsOrderCalculatePriceBean.getCoupon_id();
                    couponIdCache.clear();
                    couponIdCache.addAll(goodsOrderCalculatePriceBean.getCoupon_id());
                    coupons.clear();
                    cannotUseCoupons.clear();
                    coupons.addAll(goodsOrderCalculatePriceBean.getCouponsList());
                    cannotUseCoupons.addAll(goodsOrderCalculatePriceBean.getCannotUseCouponList());
                }

                // Both summaries redraw so the red discount amounts and counts match the new
                // totals.
                bindCouponSummary();
                bindBonusSummary();

                // After a recommendation, open dialogs are refreshed with true; every successful
                // result then refreshes them with false below.
                if (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend") || !TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend")) {
                    if (GoodsFillOrderCouponDialogFragment.getInstance() != null) {
                        GoodsFillOrderCouponDialogFragment.getInstance().refreshCoupons(true);
                    }
                    if (GoodsRedPacketDialogFragment.getInstance() != null) {
                        GoodsRedPacketDialogFragment.getInstance().refreshSelection(true);
                    }
                }
                // getInstance returns null when the dialog is not showing, and the refresh is then
                // skipped.
                if (GoodsFillOrderCouponDialogFragment.getInstance() != null) {
                    GoodsFillOrderCouponDialogFragment.getInstance().refreshCoupons(false);
                }
                if (GoodsRedPacketDialogFragment.getInstance() != null) {
                    GoodsRedPacketDialogFragment.getInstance().refreshSelection(false);
                }
            }
        });
    }

    /**
     * Fetches the success-page data for an order id, opens GoodsOrderDownSuccessActivity with that
     * data and the id, and closes this screen. Only the success path is handled here.
     */
    public final void openOrderSuccess(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/done/success", ShoppingCarGoodsBuyNowActivity.this, params, new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>(ShoppingCarGoodsBuyNowActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                GoodsOrderDoneSuccessBean successBean = response.body().getData();
                Intent intent = new Intent(ShoppingCarGoodsBuyNowActivity.this, GoodsOrderDownSuccessActivity.class);
                intent.putExtra("data", successBean);
                intent.putExtra("order_id", orderId);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Normal submission, without a verification code.
     */
    public final void submitOrder() {
        submitOrderWithCode("");
    }
    /**
     * Builds the order from the screen state and posts it. A 4032 result calls this again with the
     * code the buyer entered.
     */
    public final void submitOrderWithCode(String code) {

        /*********************************请求接口*************************************************************/
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        // Sends "0" when the delivery method needs no address or none is set; onSubmitClick
        // already blocks the case where one is required but missing.
        if (addressRequired && !TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        } else {
            params.put("address_id", "0");
        }
        params.put("integral_flag", useIntegral);
        params.put("bonus_id", CommonUtils.turnListToStringAppendComma(bonusIds));
        params.put("coupon_id", CommonUtils.turnListToStringAppendComma(couponIds));
        params.put("payment_method_code", paymentMethodCode);
        // The trimmed buyer note is sent only when non-empty.
        if (!TextUtils.isEmpty(buyNowBinding.editTextSizeView.getText().toString().trim())) { // 留言
            params.put("postscript", buyNowBinding.editTextSizeView.getText().toString().trim());
        }
        if (usePlanEnabled) { // 使用计划
            // Serialized with fastjson into one JSON string holding every goods item's plan.
            params.put("use_plan", JSON.toJSONString(usePlans));
        }
        // A failure reading the delivery method only leaves delivery_method out of the request.
        try {
            if (checkoutBean.getDelivery_default_method() != null && !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                params.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/done/index", ShoppingCarGoodsBuyNowActivity.this, params, new DialogCallback<ResponseBean<GoodsOrderDownBean>>(ShoppingCarGoodsBuyNowActivity.this) {

            @Override
            public void onError(Response<ResponseBean<GoodsOrderDownBean>> response) {
                // Checks that the error is a MyException with an error bean; if not, the default
                // handling runs and the method returns.
                try {
                    ((MyException) response.getException()).getErrorBean().getCode();
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                    return;
                }
                int code = ((MyException) response.getException()).getErrorBean().getCode();
                String message = ((MyException) response.getException()).getErrorBean().getMessage();
                // Code 403 shows nothing. Any other code shows the message, and its button
                // refreshes the cart tab and closes this screen.
                if (403 == code) {
                } else {
                    new AlertDialogBuilder(ShoppingCarGoodsBuyNowActivity.this).create().setCancelable(false).setMessage(message).setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //返回首页并刷新购物车列表
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            ShoppingCarGoodsBuyNowActivity.this.finish();
                        }
                    }).show();
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
                // The body's own code chooses the outcome, so results other than 200 are also
                // handled in this callback.
                int returnCode = response.body().getCode();
                String returnMessage = response.body().getMessage();
                switch (returnCode) {
                    case 200:
                        GoodsOrderDownBean downBean = response.body().getData();
                        // Announces the new order so cart screens refresh.
                        LiveEventBus.get("refreshCar").post("");
                        LiveEventBus.get("add_cart_event").post("");
                        // 拼团订单且商家设置可微信支付，或普通购买，且商家设置可微信支付，它们的效果是一样的
                        // 是跳转到相应的支付页面
                        if (downBean.isCanUseWechatPay() || (downBean.getGroup_info() != null && 1 == downBean.getGroup_info().getIs_group() && downBean.isCanUseWechatPay())) {
                            // Opens CashierDeskActivity with the order id and closes this screen
                            // when the returned order's pay flag is true; otherwise fetches the
                            // success-page data.
                            startActivity(new Intent(ShoppingCarGoodsBuyNowActivity.this, CashierDeskActivity.class).putExtra("orderId", downBean.getOrder_id()));
                            finish();
                        } else {
                            //return to success activity 成功页面
                            openOrderSuccess(downBean.getOrder_id());
                        }
                        break;
                    // Shows the same invalid-goods dialog that a checkout load uses, from the
                    // submit response's lists.
                    case 1002: // 失效商品
                        List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods = response.body().getData().getDeleteGoods();
                        List<GoodsOrderDownBean.SoldOutBean> soldOut = response.body().getData().getSoldOut();
                        showFillOrderErrors(deleteGoods, soldOut, response.body().getData().isCanDone());
                        break;
                    // Only a toast; the screen stays open for another attempt.
                    case 1003:
                    case 1004:
                        ToastUtils.show(returnMessage);
                        break;
                    // Shows the message in a dialog whose button runs no extra code, leaving the
                    // screen open.
                    case 4001:
                        new AlertDialogBuilder(ShoppingCarGoodsBuyNowActivity.this)
                                .create()
                                .setCancelable(false)
                                .setMessage(returnMessage)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .show();
                        break;
                    case 4019: // 弹窗提示用户：“网络有问题，请重试”。然后点击确定按钮后，跳转购物车或关闭当前页面
                        // Fetches the shop config with a null callback, then shows a fixed message
                        // whose button refreshes the cart tab and closes this screen.
                        MainIconUtils.getShopConfig(null);
                        new AlertDialogBuilder(ShoppingCarGoodsBuyNowActivity.this)
                                .create()
                                .setCancelable(false)
                                .setMessage("网络有问题，请重试")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        //返回首页并刷新购物车列表
                                        LiveEventBus.get("refresh_tab_content").post("cart");
                                        ShoppingCarGoodsBuyNowActivity.this.finish();
                                    }
                                })
                                .show();
                        break;
                    case 2007: // 弹窗提示，点击确定后重新加载结算页面
                        new AlertDialogBuilder(ShoppingCarGoodsBuyNowActivity.this)
                                .create()
                                .setCancelable(false)
                                .setMessage(returnMessage)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // A full reload with the skeleton, so the buyer sees fresh
                                        // prices before trying again.
                                        refreshCheckout();
                                    }
                                })
                                .show();
                        break;
                    case 4032:
                        // The response data carries the phone string for the verification dialog;
                        // after validation the same order is submitted again with the entered
                        // code.
                        String phone = response.body().getData().getData();
                        new SecurityVerificationDialog
                                .SecurityVerificationBuilder()
                                .setPhone(phone)
                                .setCallback(new SecurityVerificationDialog.CaptchaCallback() {
                                    @Override
                                    public void onValidated(String code) {
                                        submitOrderWithCode(code);
                                    }
                                })
                                .build2()
                                .show(getSupportFragmentManager());
                        break;
                    default:
                        // Code 403 shows nothing. Other unknown codes show the message, and its
                        // button refreshes the cart tab and closes this screen.
                        if (403 == returnCode) {
                        } else {
                            new AlertDialogBuilder(ShoppingCarGoodsBuyNowActivity.this).create().setCancelable(false).setMessage(returnMessage).setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //返回首页并刷新购物车列表
                                    LiveEventBus.get("refresh_tab_content").post("cart");
                                    ShoppingCarGoodsBuyNowActivity.this.finish();
                                }
                            }).show();
                        }
                        break;
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Layout inflated by the base class, whose binding initViews casts to
        // ActivityGoodsBuyNowLayoutBinding.
        return R.layout.activity_goods_buy_now_layout;
    }

/*************************************************事件监听*************************************************************************/
    // 切换是否使用积分
    private void onIntegralChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both branches request the same "else" recalculation and differ only in useIntegral; for
        // that type the empty list is ignored.
        if (isChecked) {
            useIntegral = "1";
            calculatePrice(new ArrayList<>(), "else", -1, "");
        } else {
            useIntegral = "0";
            calculatePrice(new ArrayList<>(), "else", -1, "");
        }
    }
    // 提交订单
    private void onSubmitClick(View view) {
        // Returns at once when CommonUtils.isClickEnable() is false.
        if (!CommonUtils.isClickEnable()) return;
        // An address is required but none is set: a toast is shown and no request is sent.
        if (addressRequired && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        submitOrder();
    }

    private void onActivityTypeChanged(String s) {
        // String.valueOf turns null into "null", so a null value passes this check but does not
        // equal "6" and changes nothing.
        if (TextUtils.isEmpty(String.valueOf(s))) {
            return;
        }
        // The tag lasts across loads, so bindCheckout keeps the full-reduction row visible even
        // when the reduction is "0.00".
        if ("6".equals(String.valueOf(s)) && buyNowBinding.linearLayoutEighth.getVisibility() != View.VISIBLE) {
            buyNowBinding.linearLayoutEighth.setVisibility(View.VISIBLE);
            buyNowBinding.linearLayoutEighth.setTag(s);
        }
    }

    // 监听使用计划处理
    private void onUsePlanCompleted(String s) {
        // An empty value turns plans off. Any other value turns them on, including null, which
        // String.valueOf turns into "null".
        if (TextUtils.isEmpty(String.valueOf(s))) {
            TLog.i("没有使用计划");
            usePlanEnabled = false;
        } else {
            TLog.i("有使用计划：" + s);
            usePlanEnabled = true;
        }
        goodsAdapter.setShowUsePlan(usePlanEnabled);

        // Discards the saved plans and rebuilds them from the current checkout goods, so
        // checkoutBean must be loaded.
        usePlans.clear();
        for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
            for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                List<UsePlanBean.PlanBean> planBeans = new ArrayList<>();
                for (int k = 0; k < checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                    UsePlanBean.PlanBean planBean = new UsePlanBean.PlanBean(checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getTime(), checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getNumber());
                    planBeans.add(planBean);
                }
                UsePlanBean usePlanBean = new UsePlanBean();
                usePlanBean.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                usePlanBean.setValue(planBeans);
                usePlans.add(usePlanBean);
            }
        }

        // Redraws the list so the use-plan visibility change takes effect.
        goodsAdapter.notifyDataSetChanged();
    }
    private void onAddressBarClick(View view) {
        showAddressSelectDialog();
    }
    private void onAddressEditClick(View view) {
        showAddressSelectDialog();
    }
    private void onBackClick(View view) {
        finish();
    }
    /**
     * Comes from the "choice_payment" event. The code is sent on submit and marks the selection
     * the next time the payment dialog opens.
     */
    private void onPaymentMethodChosen(GoodsPaymentMethodEvent event) {
        buyNowBinding.changeTextSizeViewTwelfth.setText(event.getName());
        paymentMethodCode = event.getCode();
    }
    private void onCouponBonusChosen(GoodsPaymentMethodEvent event) {
        // Forwards the dialog's ids, type, position and recommendation choice unchanged to
        // calculatePrice.
        calculatePrice(event.getIds(), event.getType(), event.getPosition(), event.getUse_recommend());
    }
    private void onAddressDeleted(String s) {
        // Clears only when the deleted address is the selected one. The card is replaced by the
        // empty-address bar, and submit asks for an address again if one is required.
        if (s.equals(addressId)) {
            addressId = "";
            buyNowBinding.linearLayoutFourteenth.setVisibility(View.VISIBLE);
            buyNowBinding.linearLayoutEleventh.setVisibility(View.GONE);
        }
    }
    private void onAddressDeletedEvent(String s) {
        if (s.equals(addressId)) {
            addressId = "";
            buyNowBinding.linearLayoutFourteenth.setVisibility(View.VISIBLE);
            buyNowBinding.linearLayoutEleventh.setVisibility(View.GONE);
        }
    }

    // 选择地址
    private void triggerSelectAddress(View view) {
        // callOnClick runs the card's listener even while the card is hidden.
        buyNowBinding.linearLayoutEleventh.callOnClick();
    }

    // 地址切换了，重新加载结算信息
    public final void onAddressChanged(AddressBean address) {
        // The argument is not used; the reload reads addressId, skips the skeleton and sends
        // delivery_method "0".
        loadCheckout(false, "0");
    }

    // 显示地址列表
    public final void showAddressSelectDialog() {
        // The dialog opens with the current addressId, and a null selection changes nothing.
        new AddressSelectedDialog.AddressSelectedDialogBuilder()
                .setAddressId(addressId)
                .setActivity(this)
                .setListener(new AddressSelectedDialog.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(AddressBean bean) {
                        if (bean != null) {
                            address = bean;
                            addressId = address.getAddress_id();
                            onAddressChanged(address);
                        }
                    }
                })
                .build()
                .show(getSupportFragmentManager());
    }

/*****************************************************显示弹窗***********************************************************/
    // 显示失效产品弹窗
    public final void showFillOrderErrors(List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods1, List<GoodsOrderDownBean.SoldOutBean> soldOut1, boolean canDone) {
        // Shared by the checkout load and submit result 1002. It appears only when at least one
        // item was deleted or sold out, and canDone becomes the dialog's partial flag.
        if (deleteGoods1.size() < 1 && soldOut1.size() < 1) return;

        if (deleteGoods1.size() > 0 || soldOut1.size() > 0) {
            new FillOrderErrorDialog
                    .FillOrderErrorBuilder()
                    .setCancelable(false)
                    .setPartial(canDone)
                    .setButton1Text("返回购物车")
                    .setButton2Text("继续下单")
                    .setDeleteGoods(deleteGoods1)
                    .setSoldOutGoods(soldOut1)
                    .setMessage("抱歉，您本单购买的商品已被删除/下架！")
                    .setNoStockMessage("抱歉，您本单购买的商品无货！")
                    .setOnButton1Click(new FillOrderErrorDialog.FillOrderErrorCallback() {
                        @Override
                        public void onClick() {
                            // The first button refreshes the cart tab and closes this screen.
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            ShoppingCarGoodsBuyNowActivity.this.finish();
                        }
                    })
                    .setOnButton2Click(new FillOrderErrorDialog.FillOrderErrorCallback() {
                        @Override
                        public void onClick() {
                            // The second button refreshes the cart tab and reloads the checkout,
                            // which also fetches the invalid-goods lists again.
                            LiveEventBus.get("refresh_tab_content").post("cart");
                            refreshCheckout();
                        }
                    })
                    .build()
                    .show(getSupportFragmentManager());
        }
    }

    // 显示配送方式弹窗
    private void showDistributionModeDialog(View view) {
        // Opens the delivery-method picker with the checkout's options; the choice is stored in
        // checkoutBean, which submit reads as delivery_method.
        ChooseDistributionModeBottomDialogFragment
                .newInstance(checkoutBean.getDelivery_default_method())
                .setListener(new ChooseDistributionModeBottomDialogFragment.OnDistributionModeChosenListener() {
                    @Override
                    public void onItemSelected(int position) {
                        buyNowBinding.changeTextSizeViewSixth.setText(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getLabel());
                        checkoutBean.getDelivery_default_method().setChecked(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());

                        // A reload happens only when the address requirement flips: picking "2"
                        // while an address is required, or leaving "2" when none is. For example,
                        // picking "2" with addressRequired true calls loadCheckout(false, "2");
                        // picking between two other methods only changes the label.
                        if ("2".equals(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue())) {
                            if (addressRequired) {
                                loadCheckout(false, checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
                            }
                            buyNowBinding.linearLayoutFirst.setVisibility(View.GONE);
                            addressRequired = false;
                        } else {
                            if (!addressRequired) {
                                loadCheckout(false, checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
                            }
                            buyNowBinding.linearLayoutFirst.setVisibility(View.VISIBLE);
                            addressRequired = true;
                        }
                    }
                })
                .show(getSupportFragmentManager(), "dialog");
    }

    // 显示配送类型弹窗
    private void showDeliveryTypeDialog(View view) {
        // Opens the delivery-type picker. A choice does not reload anything here and is sent with
        // the next checkout load and with submit.
        ChooseDeliveryModeBottomDialogFragment
                .newInstance(checkoutBean.getDelivery_type_options())
                .setListener(new ChooseDeliveryModeBottomDialogFragment.OnDeliveryModeChosenListener() {
                    @Override
                    public void onItemSelected(int position) {
                        buyNowBinding.changeTextSizeViewThird.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(position).getLabel());
                        buyNowBinding.textViewNinth.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(position).getMessage());
                        deliveryType = checkoutBean.getDelivery_type_options().getDefault_list().get(position).getValue();
                        checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                        // Same badge rule as showGoodsList: shown for no type or type "2".
                        goodsAdapter.setShowBadge(TextUtils.isEmpty(deliveryType) ? true : "2".equals(deliveryType));
                        goodsAdapter.setShowUsePlan(usePlanEnabled);
                    }
                })
                .show(getSupportFragmentManager(), "dialog");
    }

    // 显示支付方式
    private void showPaymentMethodDialog(GoodsOrderCheckoutDirectBean checkoutBean, View view) {
        // Before opening, marks only the method matching paymentMethodCode as selected, so the
        // dialog shows the buyer's current choice; with an empty code the server's flags stay. The
        // result returns through "choice_payment".
        if (!TextUtils.isEmpty(paymentMethodCode)) {
            for (int i = 0; i < checkoutBean.getPaymentMethod().size(); i++) {
                if (paymentMethodCode.equals(checkoutBean.getPaymentMethod().get(i).getCode())) {
                    checkoutBean.getPaymentMethod().get(i).setSelected(true);
                } else {
                    checkoutBean.getPaymentMethod().get(i).setSelected(false);
                }
            }
        }

        GoodsPaymentMethodDialogFragment.newInstance(checkoutBean.getPaymentMethod()).show(getSupportFragmentManager(), "dialog");
    }

    // 显示优惠券
    private void showCouponDialog(View view) {
        // Passes the current selection, the server's cached ids and both lists. The dialog's
        // result returns through "choice_coupon_bonus" into calculatePrice, which refreshes this
        // dialog through getInstance.
        GoodsFillOrderCouponDialogFragment.newInstance(shopName, couponIds, couponIdCache, coupons, cannotUseCoupons, goodsBean).show(getSupportFragmentManager(), "dialog");
    }

    // 显示红包
    private void showRedPacketDialog(View view) {
        // Same for bonuses: the red-packet dialog gets bonusIds, bonusIdCache and both bonus
        // lists, and its result returns through the same event.
        GoodsRedPacketDialogFragment.newInstance(shopName, bonusIds, bonusIdCache, bonuses, cannotUseBonuses, goodsBean).show(getSupportFragmentManager(), "dialog");
    }

}

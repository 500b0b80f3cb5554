/*
 * Builds and submits an order-confirmation screen for one purchase, which may be a group purchase.
 * It reads the purchase parameters from the launching Intent, posts them to a checkout endpoint,
 * and renders the returned GoodsOrderCheckoutDirectBean into the address, delivery, price, coupon,
 * red-packet and group sections. checkoutBean, the selected coupon and bonus id lists,
 * integralFlag, deliveryType, addressId and usePlanList are shared state. Bottom dialogs and
 * LiveEventBus events change that state and then trigger either a full checkout reload
 * (requestCheckout) or a price-only recalculation (requestPriceCalculation) that patches
 * checkoutBean's totals in place. Submitting posts the same state to an order endpoint and routes
 * on the response code to a cashier, success or group-detail screen, or to one of several dialogs.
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
import com.evdania.ddshop.databinding.ActivityGoodsSpellGroupLayoutBinding;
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
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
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

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.ui.dialog.AlertDialogBuilder;

/**
 * All state lives in public fields. Network callbacks, dialog listeners and event observers all
 * write to these fields, so any of them can change what the next request sends. viewBinding comes
 * from BaseBindingActivity and is cast into binding in initViews. Everything that touches a view
 * depends on that cast having been done.
 */
public class GoodsSpellGroupActivity extends BaseBindingActivity {

    /**
     * Holds the latest checkout response. It stays null until the first checkout succeeds, yet the
     * delivery dialogs and the use-plan event dereference it. Those paths therefore assume a load
     * has already finished. requestPriceCalculation changes only its getTotal() part; every other
     * section changes only when a new checkout arrives.
     */
    public GoodsOrderCheckoutDirectBean checkoutBean;
    /**
     * Holds the last address chosen through the selector dialog or returned through
     * onActivityResult. Requests send only its id, through addressId.
     */
    public AddressBean addressBean;
    /**
     * Holds the skeleton placeholder over linearLayout16. It is created lazily on the first
     * requestCheckout with isFirst set to true, and the same instance is shown and hidden on later
     * full loads.
     */
    public SkeletonScreen loadingDialog;
    /**
     * Can be null when the Intent has no address_id extra, so the code checks it with
     * TextUtils.isEmpty. It is overwritten by the address in each checkout response and by any
     * user selection. Checkout sends it only when it is non-empty. Submit sends "0" instead when
     * it is empty or when deliverToAddress is false.
     */
    public String addressId = "";
    /**
     * Read from the Intent "data" extra. Its act_type, act_id (sent as seckill_id), goods_id and
     * is_group go into all three order requests, so this field must be non-null before
     * loadCheckout runs.
     */
    public GoodsBean goodsBean;
    /**
     * Defaults to "0" when the Intent carries no group_id. renderGroupBuying treats "0" as
     * starting a new group; any other value is shown as joining an existing one.
     */
    public String groupId = "";
    /**
     * The two selected lists are reassigned, not copied, from the server response or from an
     * event's ids. The two available lists keep the same object and are refilled with
     * clear/addAll. The selected lists become comma-joined strings in the coupon_id and bonus_id
     * parameters.
     */
    public List<String> selectedBonusIds = new ArrayList<>();
    public List<String> selectedCouponIds = new ArrayList<>();
    public List<String> availableCouponIds = new ArrayList<>();
    public List<String> availableBonusIds = new ArrayList<>();
    /**
     * Taken from whichever payment method the checkout response marks as selected, or from a
     * "choice_payment" event. Submit sends it as payment_method_code. It may stay empty when the
     * response offers no methods.
     */
    public String paymentMethodCode = "";
    /**
     * Holds "1" or "0". renderCheckout sets it from whether integral is available, and the radio
     * toggle changes it later. It is sent as use_integral when recalculating the price and as
     * integral_flag when submitting.
     */
    public String integralFlag = "";
    /**
     * Copied from the first goods group's shop name in renderGoodsList. Only the coupon and
     * red-packet dialogs use it.
     */
    public String shopName = "";
    /**
     * Replaced by a new adapter on every checkout success that has goods. The "completed_use_plan"
     * observer, renderRegionLimit and the delivery dialogs call it without a null check, so they
     * rely on a non-empty goods list having loaded at least once.
     */
    public GoodsSpellGroupGoodsAdapter goodsAdapter;

    /**
     * These five purchase parameters come from Intent extras and are forwarded unchanged. buyType
     * and increase are reset to "" at read time. total, limitNumber and goodsPrice can stay null,
     * but each request turns a blank value into "" as it builds its parameters.
     */
    public String buyType = "";
    public String total = "";
    public String limitNumber = "";
    public String increase = "";
    public String goodsPrice = "";
    public ActivityGoodsSpellGroupLayoutBinding binding;

    /**
     * These lists are cleared and refilled from every checkout response. After a price
     * recalculation they are replaced only when the matching update flag or a recommendation
     * applies. The refresh*Views methods count entries from these lists.
     */
    public List<GoodsOrderCheckoutDirectBean.CouponListBean> couponList = new ArrayList<>();
    public List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> cannotUseCouponList = new ArrayList<>();

    public List<GoodsOrderCheckoutDirectBean.BonusListBean> bonusList = new ArrayList<>();
    public List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> cannotUseBonusList = new ArrayList<>();
    /**
     * Set to true just before the checkout error dialogs open the qualification or phone screens.
     * onResume then reloads the checkout once and clears the flag. The submit-path dialogs that
     * open the same screens do not set it.
     */
    public boolean needRefresh = false;
    /**
     * False when the checked distribution method is "2". While false, the address section
     * (linearLayout01) is hidden, submit does not require an address, and address_id is sent as
     * "0".
     */
    public boolean deliverToAddress = true;
    /**
     * Empty until the first checkout response whose delivery-type options are present. That
     * response's checked value is then adopted. After that the client value wins: it is written
     * back into each new response and sent as delivery_type. It also decides whether the adapter
     * shows a badge.
     */
    public String deliveryType = "";
    /**
     * Holds one UsePlanBean per goods_id. It is built from the first checkout response and used on
     * later responses to overwrite each goods' use_plan. It is also rebuilt by the
     * "completed_use_plan" event and serialised to JSON on submit while usePlanEnabled is true.
     */
    public List<UsePlanBean> usePlanList = new ArrayList<>();
    public boolean usePlanEnabled = true;
    /**
     * Holds at most two portrait URLs. renderGroupBuying clears it before each refill and hands it
     * to discussionAvatar.
     */
    public ArrayList<String> portraitList = new ArrayList<>();

    /**
     * Registers the use-plan event observer and the click handlers for the address and delivery
     * rows. The handlers read binding, which initViews assigns. The observer reads checkoutBean
     * and goodsAdapter, so it can only work after a checkout has loaded.
     */
    @Override
    public void initListeners() {

        // 使用计划完成的消息事件
        LiveEventBus.get("completed_use_plan", String.class).observe(this, event -> {
            // String.valueOf(null) yields "null", which is not empty. A null event therefore
            // counts as having a plan; only an empty string disables it.
            if (TextUtils.isEmpty(String.valueOf(event))) {
                TLog.i("没有使用计划");
                usePlanEnabled = false;
            } else {
                TLog.i("有使用计划：" + event);
                usePlanEnabled = true;
            }
            goodsAdapter.setShowUsePlan(usePlanEnabled);
            // Rebuilds the whole list from checkoutBean's current use_plan data instead of
            // merging, so earlier entries are dropped. Example: two goods groups with one goods
            // each, and three plan rows per goods, produce two UsePlanBean entries with three
            // PlanBean each.
            usePlanList.clear();
            for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
                for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                    List<UsePlanBean.PlanBean> use_plan = new ArrayList<>();
                    for (int k = 0; k < checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan use_plan1 = checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k);
                        use_plan.add(new UsePlanBean.PlanBean(use_plan1.getTime(), use_plan1.getNumber()));
                    }
                    UsePlanBean usePlanBean = new UsePlanBean();
                    usePlanBean.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                    usePlanBean.setValue(use_plan);
                    usePlanList.add(usePlanBean);
                }
            }
            // Redraws every row so the adapter picks up the new setShowUsePlan value and any
            // changed plan data.
            goodsAdapter.notifyDataSetChanged();
        });


        // The empty-address row (linearLayout11) and the filled-address row (linearLayout09) open
        // the same selector. Only one of them is visible at a time.
        binding.linearLayout11.setOnClickListener(view -> showAddressSelector());
        binding.linearLayout09.setOnClickListener(view -> showAddressSelector());
        // Forwards the tap to linearLayout09's listener, so both paths share one handler.
        binding.shapeTextView.setOnClickListener(view -> binding.linearLayout09.callOnClick());
        // linearLayout05 picks the distribution method, which can trigger a reload. linearLayout04
        // picks the delivery type, which only changes local state.
        binding.linearLayout05.setOnClickListener(this::showDistributionModeDialog);
        binding.linearLayout04.setOnClickListener(this::showDeliveryModeDialog);
    }

    /**
     * Reads the Intent extras, starts the first checkout load and registers the payment,
     * coupon/bonus, address-deletion and activity-type observers. Because the observers are passed
     * this as lifecycle owner, they stop delivering once the activity is destroyed.
     */
    @Override
    public void initViews() {
        // Must run before anything touches binding. Every other method reaches views through this
        // cast field.
        binding = (ActivityGoodsSpellGroupLayoutBinding) viewBinding;
        binding.secondTextView.setText("填写订单");
        binding.thirdImage.setOnClickListener(this::finishAfterBack);

        // The Intent extras may be absent. Only buyType and increase are normalised to "" here;
        // the other string fields are normalised when each request builds its parameters.
        buyType = getIntent().getStringExtra("buy_type");
        if (CommonUtils.isBlank(buyType)) {
            buyType = "";
        }
        total = getIntent().getStringExtra("total");
        limitNumber = getIntent().getStringExtra("limit_number");
        increase = getIntent().getStringExtra("increase");
        if (CommonUtils.isBlank(increase)) {
            increase = "";
        }
        goodsPrice = getIntent().getStringExtra("goods_price");

        // getSerializableExtra returns null when "data" is missing, and every request then fails
        // on goodsBean. This extra is a precondition of the screen.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data");
        groupId = getIntent().getStringExtra("group_id");
        addressId = getIntent().getStringExtra("address_id");
        if (TextUtils.isEmpty(groupId)) {
            groupId = String.valueOf(0);
        }
        // linearLayout07 starts hidden. It appears only through an "activity_act_type" event of
        // "6", or when renderCheckout finds that tag and a full reduction of "0.00".
        binding.linearLayout07.setVisibility(View.GONE);
        // The first load runs before the observers below exist. An event posted in between is
        // delivered only if LiveEventBus replays it to a new observer.
        loadCheckout();

        // Updates only the label and paymentMethodCode. Changing the payment method does not
        // recalculate the price.
        LiveEventBus.get("choice_payment", GoodsPaymentMethodEvent.class).observe(this, event -> {
            binding.fourteenthChangeTextSize.setText(event.getName());
            paymentMethodCode = event.getCode();
        });

        // The coupon and red-packet dialogs report their choices through this event. The ids, the
        // type ("coupon" or "bonus"), the tapped position and an optional recommendation flag go
        // straight to requestPriceCalculation.
        LiveEventBus.get("choice_coupon_bonus", GoodsPaymentMethodEvent.class).observe(this, event -> requestPriceCalculation(event.getIds(), event.getType(), event.getPosition(), event.getUse_recommend()));
        // Reacts only when the deleted address is the one in use. It then clears addressId and
        // shows the empty-address row, so submit will ask for a new address while deliverToAddress
        // is true.
        LiveEventBus.get("delete_address", String.class).observe(this, event -> {
            if (event.equals(addressId)) {
                addressId = "";
                binding.linearLayout11.setVisibility(View.VISIBLE);
                binding.linearLayout09.setVisibility(View.GONE);
            }
        });
        LiveEventBus.get("activity_act_type", String.class).observe(this, event -> {
            if (TextUtils.isEmpty(String.valueOf(event))) {
                return;
            }
            // Acts only on "6" and only while the row is not yet visible. The tag set here lets
            // later renderCheckout calls keep the row visible even when the full reduction is
            // "0.00".
            if ("6".equals(String.valueOf(event)) && binding.linearLayout07.getVisibility() != View.VISIBLE) {
                binding.linearLayout07.setVisibility(View.VISIBLE);
                binding.linearLayout07.setTag(event);
            }
        });

    }

    /**
     * Closes the screen from the title-bar image with no confirmation. Order state is not saved.
     */
    private void finishAfterBack(View view) {
        finish();
    }


    /**
     * Shows checkoutBean's delivery-type options. A choice updates the labels, deliveryType and
     * the bean's checked value, but sends no request: the new type reaches the server only on the
     * next checkout or on submit.
     */
    private void showDeliveryModeDialog(View view) {
        ChooseDeliveryModeBottomDialogFragment.newInstance(checkoutBean.getDelivery_type_options())
                .setListener(new ChooseDeliveryModeBottomDialogFragment.OnDeliveryModeChosenListener() {
                    @Override
                    public void onItemSelected(int position) {
                        binding.thirdChangeTextSize.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(position).getLabel());
                        binding.fifthTextView.setText(checkoutBean.getDelivery_type_options().getDefault_list().get(position).getMessage());
                        deliveryType = checkoutBean.getDelivery_type_options().getDefault_list().get(position).getValue();
                        checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                        // The badge shows when no type is chosen or the type is "2". Example:
                        // choosing value "1" hides it, and choosing "2" shows it.
                        goodsAdapter.setShowBadge(TextUtils.isEmpty(deliveryType) ? true : "2".equals(deliveryType));
                        goodsAdapter.setShowUsePlan(usePlanEnabled);
                    }
                }).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Shows the distribution methods. A request goes out only when the choice crosses between "2"
     * and any other value. Example: with deliverToAddress true, picking "2" reloads and hides the
     * address section. Picking "2" again, or switching between two non-"2" values, sends nothing.
     */
    private void showDistributionModeDialog(View view) {
        ChooseDistributionModeBottomDialogFragment.newInstance(checkoutBean.getDelivery_default_method())
                .setListener(new ChooseDistributionModeBottomDialogFragment.OnDistributionModeChosenListener() {
                    @Override
                    public void onItemSelected(int position) {
                        binding.fifthChangeTextSize.setText(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getLabel());
                        // Writing the checked value into checkoutBean is what makes submit send it
                        // as delivery_method. It also lets the reload triggered below see the new
                        // method.
                        checkoutBean.getDelivery_default_method().setChecked(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
                        if ("2".equals(checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue())) {
                            if (deliverToAddress) {
                                // The reload passes the chosen value as delivery_method and hides
                                // no skeleton. renderCheckout then sets deliverToAddress again
                                // from the response's checked value.
                                requestCheckout(false, checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
                            }
                            binding.linearLayout01.setVisibility(View.GONE);
                            deliverToAddress = false;
                        } else {
                            if (!deliverToAddress) {
                                requestCheckout(false, checkoutBean.getDelivery_default_method().getDefault_list().get(position).getValue());
                            }
                            binding.linearLayout01.setVisibility(View.VISIBLE);
                            deliverToAddress = true;
                        }
                    }
                }).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Converts the checkout response's deleted and sold-out goods into GoodsOrderDownBean types.
     * This lets the dialog used for submit code 1002 show them too. Null input is ignored, but
     * both inner lists are dereferenced, so they must be non-null.
     */
    public final void renderInvalidGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidationGoods) {
        if (invalidationGoods == null) {
            return;
        }
        final List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> deleteGoods = invalidationGoods.getDeleteGoods();
        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> soldOut = invalidationGoods.getSoldOut();
        // The dialog opens when either list has at least one item. isCanDone() decides whether it
        // is shown as partial.
        if (deleteGoods.size() >= 1 || soldOut.size() >= 1) {
            List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoodsList = new ArrayList<>();
            List<GoodsOrderDownBean.SoldOutBean> soldOutList = new ArrayList<>();
            for (int i = 0; i < deleteGoods.size(); i++) {
                GoodsOrderDownBean.DeleteGoodsBean deleteGoodsBean = new GoodsOrderDownBean.DeleteGoodsBean();
                deleteGoodsBean.setGoods_id(deleteGoods.get(i).getGoods_id());
                deleteGoodsBean.setGoods_name(deleteGoods.get(i).getGoods_name());
                deleteGoodsBean.setGoods_thumb(deleteGoods.get(i).getGoods_thumb());
                deleteGoodsBean.setNumber(deleteGoods.get(i).getNumber());
                deleteGoodsList.add(deleteGoodsBean);
            }
            for (int i = 0; i < soldOut.size(); i++) {
                GoodsOrderDownBean.SoldOutBean soldOutBean = new GoodsOrderDownBean.SoldOutBean();
                soldOutBean.setGoods_id(soldOut.get(i).getGoods_id());
                soldOutBean.setGoods_name(soldOut.get(i).getGoods_name());
                soldOutBean.setGoods_thumb(soldOut.get(i).getGoods_thumb());
                soldOutBean.setNumber(soldOut.get(i).getNumber());
                soldOutList.add(soldOutBean);
            }
            showGoodsErrorDialog(deleteGoodsList, soldOutList, invalidationGoods.isCanDone());
        }
    }

    /**
     * Shows the response's address. A null address switches to the empty-address row but leaves
     * addressId untouched, so an id from the Intent or an earlier selection is still sent on the
     * next request.
     */
    public final void renderAddress(GoodsOrderCheckoutDirectBean.AddressBean address) {
        if (address == null) {
            binding.linearLayout11.setVisibility(View.VISIBLE);
            binding.linearLayout09.setVisibility(View.GONE);
            return;
        }
        // The server's address id replaces any id from the Intent or from a selection. Later
        // requests use whatever address the checkout settled on.
        addressId = address.getAddress_id();
        binding.linearLayout11.setVisibility(View.GONE);
        binding.linearLayout09.setVisibility(View.VISIBLE);
        // The tag shows only when getUsed() is exactly "1". Any other or blank value hides it.
        if (!CommonUtils.isBlank(address.getUsed()) && address.getUsed().equals("1")) {
            binding.seventhTextView.setVisibility(View.VISIBLE);
            binding.seventhTextView.setText("默认");
        } else {
            binding.seventhTextView.setVisibility(View.GONE);
        }

        // The type tag hides when empty. Its text is still set, so an empty type leaves an empty
        // hidden label.
        binding.secondShapeTextView.setVisibility(TextUtils.isEmpty(address.getAddress_type()) ? View.GONE : View.VISIBLE);
        binding.secondShapeTextView.setText(address.getAddress_type());

        // The parts are joined with no separator. Example: province "A", city "B" and district "C"
        // show as "ABC", and a null part prints as "null".
        binding.firstChangeTextSize.setText(String.format("%s%s%s", address.getProvince(), address.getCity(), address.getDistrict()));
        binding.fourthChangeTextSize.setText(address.getAddress());
        binding.consigneeTextView.setText(address.getConsignee());
        binding.twelfthChangeTextSize.setText(address.getMobile());
    }

    /**
     * Sets the red-packet row to one of three states and reattaches its click handler each time.
     * It reads checkoutBean.getTotal(), so it must run after checkoutBean is set.
     */
    @SuppressLint("DefaultLocale")
    public final void refreshBonusViews() {
        // No usable bonus at all gives the neutral "none available" text, whatever ids are
        // selected.
        if (bonusList.size() == 0) {
            binding.fifteenthChangeTextSize.setText("无可用");
            binding.fifteenthChangeTextSize.setTextColor(Color.parseColor("#333333"));
        } else if (selectedBonusIds.size() > 0) {
            binding.fifteenthChangeTextSize.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getBonus())));
            binding.fifteenthChangeTextSize.setTextColor(Color.parseColor("#F71111"));
        } else {
            // With nothing selected, the row counts the entries for which
            // compareDouble(goodsPrice, money) returns 1 and shows that count, or "none available"
            // when it is zero. Both strings must parse as doubles, or parseDouble throws
            // NumberFormatException.
            int bonusNum = 0;
            for (GoodsOrderCheckoutDirectBean.BonusListBean bonus : bonusList) {
                if (1 == CommonUtils.compareDouble(
                        Double.parseDouble(checkoutBean.getTotal().getGoodsPrice()),
                        Double.parseDouble(bonus.getMoney()))) {
                    bonusNum++;
                }
            }
            if (bonusNum == 0) {
                binding.fifteenthChangeTextSize.setText("无可用");
            } else {
                binding.fifteenthChangeTextSize.setText(String.format("%d张可用", bonusNum));
            }
            binding.fifteenthChangeTextSize.setTextColor(Color.parseColor("#333333"));
        }
        binding.linearLayout15.setOnClickListener(this::showRedPacketDialog);
    }

    /**
     * Renders the delivery rows, their dividers, the price breakdown, the integral toggle, the
     * payment method and the submit handler from one checkout response. getTotal() and
     * getPaymentMethod() are dereferenced without checks and must be present.
     */
    public final void renderCheckout(GoodsOrderCheckoutDirectBean bean) {
        // The distribution row hides when the method object or its list is missing or empty. When
        // it hides, deliverToAddress keeps its previous value.
        if (bean.getDelivery_default_method() == null || bean.getDelivery_default_method().getDefault_list() == null || bean.getDelivery_default_method().getDefault_list().size() <= 0) {
            binding.linearLayout05.setVisibility(View.GONE);
        } else {
            binding.linearLayout05.setVisibility(View.VISIBLE);
            // A checked value of "2" hides the address section and makes address_id go out as "0".
            // Every other value shows the section.
            if ("2".equals(bean.getDelivery_default_method().getChecked())) {
                binding.linearLayout01.setVisibility(View.GONE);
                deliverToAddress = false;
            } else {
                binding.linearLayout01.setVisibility(View.VISIBLE);
                deliverToAddress = true;
            }
            // Shows the label of the entry whose value equals the checked value. When none
            // matches, the label keeps its previous text.
            for (int i = 0; i < bean.getDelivery_default_method().getDefault_list().size(); i++) {
                if (TextUtils.equals(bean.getDelivery_default_method().getChecked(), bean.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                    binding.fifthChangeTextSize.setText(bean.getDelivery_default_method().getDefault_list().get(i).getLabel());
                    break;
                }
            }
        }
        if (bean.getDelivery_type_options() == null || bean.getDelivery_type_options().getDefault_list() == null || bean.getDelivery_type_options().getDefault_list().size() <= 0) {
            binding.linearLayout04.setVisibility(View.GONE);
        } else {
            binding.linearLayout04.setVisibility(View.VISIBLE);
            for (int i = 0; i < bean.getDelivery_type_options().getDefault_list().size(); i++) {
                // Matches the local deliveryType, not the response's checked value. onSuccess has
                // already aligned the two before this runs.
                if (deliveryType.equals(bean.getDelivery_type_options().getDefault_list().get(i).getValue())) {
                    binding.thirdChangeTextSize.setText(bean.getDelivery_type_options().getDefault_list().get(i).getLabel());
                    binding.fifthTextView.setText(bean.getDelivery_type_options().getDefault_list().get(i).getMessage());
                    break;
                }
            }
        }
        // The dividers follow the visibility of the two delivery rows. Both visible shows both
        // dividers, both gone shows neither, and exactly one visible shows only firstView.
        binding.firstView.setVisibility(View.VISIBLE);
        binding.secondView.setVisibility(View.GONE);
        if (binding.linearLayout05.getVisibility() == View.VISIBLE && binding.linearLayout04.getVisibility() == View.VISIBLE) {
            binding.secondView.setVisibility(View.VISIBLE);
        }
        if (binding.linearLayout05.getVisibility() == View.GONE && binding.linearLayout04.getVisibility() == View.GONE) {
            binding.firstView.setVisibility(View.GONE);
        }

        binding.eighthChangeTextSize.setText(CommonUtils.formatAmount(bean.getTotal().getGoodsPrice()));
        // Only the exact strings "0.00" and "0" count as free shipping. Any other value, including
        // other spellings of zero, is shown with a plus sign.
        if (!"0.00".equals(bean.getTotal().getShip_price()) && !"0".equals(bean.getTotal().getShip_price())) {
            binding.sixthChangeTextSize.setText("+" + CommonUtils.formatAmount(bean.getTotal().getShip_price()) + "运费");
            binding.sixteenthChangeTextSize.setText("+" + CommonUtils.formatAmount(bean.getTotal().getShip_price()));
        } else {
            binding.sixthChangeTextSize.setText("免运费");
            binding.sixteenthChangeTextSize.setText("+" + CommonUtils.formatAmount("0.00"));
        }
        // The row hides only when the group price is exactly "0.0". This method never sets
        // linearLayout08 visible again, so a hidden row stays hidden on later renders.
        if (bean.getTotal().getGroupPrice().equals("0.0")) {
            binding.linearLayout08.setVisibility(View.GONE);
        } else {
            binding.ninthChangeTextSize.setText(String.format("-%s", CommonUtils.formatAmount(bean.getTotal().getGroupPrice())));
        }
        // integralFlag follows integral availability on every render. An available integral is
        // switched on by default.
        if (bean.getTotal().getIntegral().equals("0")) {
            integralFlag = "0";
            binding.linearLayout10.setVisibility(View.GONE);
        } else {
            integralFlag = "1";
            binding.linearLayout10.setVisibility(View.VISIBLE);
            binding.tenthChangeTextSize.setText(String.format("可用%s%s币抵%s元", bean.getTotal().getIntegral(), CommonUtils.getIntegralName(), bean.getTotal().getIntegral_money()));
            // This runs before the listener is set below. On the first render nothing fires. On
            // later renders the previous render's listener is still attached, so a change from
            // unchecked to checked starts a price recalculation.
            binding.radioButton.setChecked(true);
        }
        // With a zero full reduction, the row stays visible only when the "activity_act_type"
        // observer has tagged linearLayout07 with "6". The amount text is set in both branches.
        if (bean.getTotal().getFullReduction().equals("0.00")) {
            if ("6".equals(binding.linearLayout07.getTag())) {
                binding.linearLayout07.setVisibility(View.VISIBLE);
            } else {
                binding.linearLayout07.setVisibility(View.GONE);
            }
            binding.seventhChangeTextSize.setText(String.format("-%s", CommonUtils.formatAmount(bean.getTotal().getFullReduction())));
        } else {
            binding.seventhChangeTextSize.setText(String.format("-%s", CommonUtils.formatAmount(bean.getTotal().getFullReduction())));
        }
        binding.radioButton.setOnCheckedChangeListener(this::onIntegralToggled);
        // If several methods are flagged as selected, the last one wins. The payment row becomes
        // clickable only when the response lists at least one method.
        if (bean.getPaymentMethod().size() > 0) {
            for (int i = 0; i < bean.getPaymentMethod().size(); i++) {
                if (bean.getPaymentMethod().get(i).isSelected()) {
                    binding.fourteenthChangeTextSize.setText(bean.getPaymentMethod().get(i).getName());
                    paymentMethodCode = bean.getPaymentMethod().get(i).getCode();
                }
            }
            binding.linearLayout13.setOnClickListener(view -> showPaymentMethodDialog(bean, view));
        }
        // The first render always uses the 14/24 size set. requestPriceCalculation chooses between
        // this set and a larger one based on CommonUtils.isBigSizeMode().
        CommonUtils.formatAmount(binding.sixthTextView, bean.getTotal().getTotal(), 14, 24, 24, 14);
        binding.seventeenthChangeTextSize.setOnClickListener(this::onSubmitClicked);
    }

    /**
     * Both branches send an empty list with type "else". requestPriceCalculation then resends the
     * current coupon and bonus selections unchanged, asks for no refreshed lists, and sends the
     * new use_integral value.
     */
    private void onIntegralToggled(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            integralFlag = "1";
            requestPriceCalculation(new ArrayList<>(), "else", -1, "");
        } else {
            integralFlag = "0";
            requestPriceCalculation(new ArrayList<>(), "else", -1, "");
        }
    }

    /**
     * Syncs the isSelected flags with paymentMethodCode before opening the dialog. A method chosen
     * through a "choice_payment" event then shows as selected, because that event does not update
     * the bean. An empty code leaves the server's flags as they are.
     */
    private void showPaymentMethodDialog(GoodsOrderCheckoutDirectBean bean, View view) {
        if (!TextUtils.isEmpty(paymentMethodCode)) {
            for (int j = 0; j < bean.getPaymentMethod().size(); j++) {
                if (paymentMethodCode.equals(bean.getPaymentMethod().get(j).getCode())) {
                    bean.getPaymentMethod().get(j).setSelected(true);
                } else {
                    bean.getPaymentMethod().get(j).setSelected(false);
                }
            }
        }
        GoodsPaymentMethodDialogFragment.newInstance(bean.getPaymentMethod()).show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Submits only when CommonUtils.isClickEnable() allows it. An address is required only in
     * deliver-to-address mode.
     */
    private void onSubmitClicked(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (deliverToAddress && TextUtils.isEmpty(addressId)) {
            ToastUtils.show("请选择收货地址");
            return;
        }
        submitOrder();
    }

    /**
     * Gives the coupon row the same three states as refreshBonusViews, using the coupon list, the
     * coupon selection and the coupon total. The click handler is reattached on each call.
     */
    @SuppressLint("DefaultLocale")
    public final void refreshCouponViews() {
        if (couponList.size() == 0) {
            binding.secondChangeTextSize.setText("无可用");
            binding.secondChangeTextSize.setTextColor(Color.parseColor("#333333"));
        } else if (selectedCouponIds.size() > 0) {
            binding.secondChangeTextSize.setText(String.format("-%s", CommonUtils.formatAmount(checkoutBean.getTotal().getCoupon())));
            binding.secondChangeTextSize.setTextColor(Color.parseColor("#F71111"));
        } else {
            int couponNum = 0;
            for (GoodsOrderCheckoutDirectBean.CouponListBean coupon : couponList) {
                // Counts the coupons for which compareDouble(goodsPrice, money) returns 1. Both
                // strings are parsed with Double.parseDouble and must be numeric.
                if (1 == CommonUtils.compareDouble(Double.parseDouble(checkoutBean.getTotal().getGoodsPrice()), Double.parseDouble(coupon.getMoney()))) {
                    couponNum++;
                }
            }
            if (couponNum == 0) {
                binding.secondChangeTextSize.setText("无可用");
            } else {
                binding.secondChangeTextSize.setText(String.format("%d张可用", couponNum));
            }
            binding.secondChangeTextSize.setTextColor(Color.parseColor("#333333"));
        }
        binding.linearLayout03.setOnClickListener(this::showCouponDialog);
    }

    /**
     * Passes the current selection, the available ids and both coupon lists. The dialog reports
     * its choice back through the "choice_coupon_bonus" event rather than a return value.
     */
    private void showCouponDialog(View view) {
        GoodsFillOrderCouponDialogFragment.newInstance(shopName, selectedCouponIds, availableCouponIds, couponList, cannotUseCouponList, goodsBean)
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Works like showCouponDialog but with the bonus lists. The result comes back through the same
     * "choice_coupon_bonus" event, with type "bonus".
     */
    private void showRedPacketDialog(View view) {
        GoodsRedPacketDialogFragment.newInstance(shopName, selectedBonusIds, availableBonusIds, bonusList, cannotUseBonusList, goodsBean)
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Shows the group section only when portraits exist. groupBuying itself must be non-null. The
     * portrait count decides the layout, and groupId decides between the start-a-group and
     * join-a-group text.
     */
    @SuppressLint("DefaultLocale")
    public final void renderGroupBuying(GoodsOrderCheckoutDirectBean.GroupBuyingBean groupBuying) {
        if (groupBuying.getPortrait() != null && groupBuying.getPortrait().size() > 0) {
            portraitList.clear();
            // More than two portraits: the first two go to discussionAvatar, capped at two, and
            // fourthTextView and firstImage are shown. Example: five portraits show two avatars
            // plus the extra views. firstImage is not loaded in this branch.
            if (groupBuying.getPortrait().size() > 2) {
                portraitList.add(groupBuying.getPortrait().get(0));
                portraitList.add(groupBuying.getPortrait().get(1));
                binding.fourthTextView.setVisibility(View.VISIBLE);
                binding.firstImage.setVisibility(View.VISIBLE);
                binding.discussionAvatar.initData(portraitList, false);
                binding.discussionAvatar.setMaxCount(2);
            } else if (groupBuying.getPortrait().size() == 2) {
                portraitList.add(groupBuying.getPortrait().get(0));
                binding.fourthTextView.setVisibility(View.INVISIBLE);
                binding.firstImage.setVisibility(View.VISIBLE);
                GlideEngine.loadGroupAvatarImage(this, groupBuying.getPortrait().get(1), binding.firstImage);
                binding.discussionAvatar.initData(portraitList, false);
                binding.discussionAvatar.setMaxCount(1);
            }
            // "0" is the default set in initViews when no group_id was passed. Any other id shows
            // the surplus count and hides eleventhChangeTextSize.
            if ("0".equals(groupId)) {
                binding.eighteenthChangeTextSize.setText("您正在开团购买");
                binding.eleventhChangeTextSize.setVisibility(View.VISIBLE);
            } else {
                binding.eighteenthChangeTextSize.setText(String.format("为您加入仅差%d人的团", groupBuying.getSurplus_number()));
                binding.eleventhChangeTextSize.setVisibility(View.GONE);
            }
            binding.linearLayout14.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayout14.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a fresh adapter for each non-empty response and reapplies the badge and use-plan
     * flags, because a new adapter starts without them. An empty list keeps the previous adapter
     * and shopName.
     */
    public final void renderGoodsList(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> goods) {
        if (goods.size() > 0) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            goodsAdapter = new GoodsSpellGroupGoodsAdapter(goods, checkoutBean.isShowPlan());
            binding.recyclerView.setAdapter(goodsAdapter);
            shopName = goods.get(0).getShop_name();
            goodsAdapter.setShowBadge(TextUtils.isEmpty(deliveryType) ? true : "2".equals(deliveryType));
            goodsAdapter.setShowUsePlan(usePlanEnabled);
        }
    }

    /**
     * Re-enables and whitens the submit button, shows the price bar (linearLayout12) and hides the
     * region warning. onSuccess calls this first so that renderRegionLimit, which runs later, can
     * disable the button again.
     */
    public final void showSubmitButton() {
        binding.seventeenthChangeTextSize.setTextColor(Color.parseColor("#ffffff"));
        binding.seventeenthChangeTextSize.setEnabled(true);
        binding.linearLayout12.setVisibility(View.VISIBLE);
        binding.linearLayout02.setVisibility(View.GONE);
    }

    @Override // android.app.Activity
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, for example after backing out, changes nothing. addressBean must
        // be non-null when request code 1000 returns RESULT_OK.
        if (data == null) {
            return;
        }
        // The chosen address replaces addressId before the checkout reloads.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            addressBean = (AddressBean) data.getSerializableExtra("address");
            addressId = addressBean.getAddress_id();
            onAddressChanged(addressBean);
        }
    }

    /**
     * Reloads with the skeleton only after an error dialog has set needRefresh before opening
     * another screen. The flag is cleared before loading, so one return triggers one reload.
     */
    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        if (!needRefresh) {
            return;
        }
        needRefresh = false;
        loadCheckout();
    }

    /**
     * Loads the full page with the skeleton and delivery_method "0". Callers include the first
     * load, onResume, the continue button of the goods-error dialog and submit code 2007.
     */
    public final void loadCheckout() {
        requestCheckout(true, "0");
    }

    /**
     * Loads the checkout. isFirst shows the skeleton placeholder and hides it again when it ends.
     * method is sent as delivery_method.
     */
    public final void requestCheckout(boolean isFirst, String method) {
        // Reuses one skeleton instance. Its hide() calls in onError and onSuccess run only when
        // isFirst is true, which matches when it is shown here.
        if (isFirst) {
            if (loadingDialog == null) {
                loadingDialog = Skeleton.bind(binding.linearLayout16)
                        .load(R.layout.skeleton_activity_submit_order)
                        .shimmer(false).color(R.color.shimmer_color).show();
            } else {
                loadingDialog.show();
            }
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("delivery_method", method);
        // delivery_type is sent only after a type has been chosen or adopted from an earlier
        // response. The first load lets the server pick it.
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }
        params.put("act_type", String.valueOf(goodsBean.getAct_type()));
        // goods_number is read straight from the Intent on every request and is never normalised,
        // so a missing extra is put into the map as null.
        params.put("goods_number", getIntent().getStringExtra("goods_number"));
        params.put("seckill_id", goodsBean.getAct_id());
        params.put("goods_id", goodsBean.getGoods_id());
        params.put("is_group", String.valueOf(goodsBean.getIs_group()));
        params.put("group_id", groupId);
        // The four optional Intent ids are sent only when non-empty. The same block is repeated in
        // requestPriceCalculation and submitOrderWithCode, so the three requests stay in step.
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

        if (!TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        }

        // Blank values become "" so that each key is always present, even when the Intent lacked
        // it.
        params.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        params.put("total", CommonUtils.isBlank(total) ? "" : total);
        params.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        params.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        params.put("goods_price", !CommonUtils.isBlank(goodsPrice) ? goodsPrice : "");
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                params.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/checkout/direct", this, params,
                new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(this) {
                    // Used as the confirm action of the generic error dialogs. It closes the
                    // screen, because a failed checkout leaves nothing to show.
                    private void onDialogConfirm(View view) {
                        GoodsSpellGroupActivity.this.finish();
                    }

                    @Override
                    public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                        // The skeleton must be hidden before any dialog. Otherwise the placeholder
                        // would stay over the page behind the error.
                        if (isFirst) {
                            loadingDialog.hide();
                        }
                        try {
                            // Any exception that is not a MyException fails this cast and is
                            // handled by the catch below, which shows a generic message and
                            // closes this screen. An empty message shows nothing.
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            // Routes on the error bean's code. 1001 opens the certification
                            // dialog. 403 shows nothing. 2002 and 2003 offer
                            // MyQualificationsActivity, and 3003 offers SetPhoneActivity with
                            // empty phone fields. Any other code shows the message with a confirm
                            // button that closes the screen.
                            int code = ((MyException) response
                                    .getException()).getErrorBean().getCode();
                            if (1001 == code) {
                                UserOperationUtils.showCertificationDialog(GoodsSpellGroupActivity.this, ((MyException) response.getException()).getErrorBean().getMessage(), true, true, false);
                            } else if (403 == code) {
                                // no dialog for 403
                            } else if (2002 == code) {
                                new AlertDialogBuilder(GoodsSpellGroupActivity.this)
                                        .create()
                                        .setTitle(((MyException) response
                                                .getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .setNegativeButton("确定", new View.OnClickListener() {
                                            @Override // android.view.View.OnClickListener
                                            public void onClick(View view) {
                                                GoodsSpellGroupActivity.this.finish();
                                            }
                                        })
                                        .setPositiveButton("去认证", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Set before leaving, so onResume reloads the
                                                // checkout once the user comes back from the linked
                                                // screen.
                                                needRefresh = true;
                                                ActivityUtil.create(GoodsSpellGroupActivity.this)
                                                        .go(MyQualificationsActivity.class)
                                                        .start();
                                            }
                                        }).show();
                            } else if (2003 == code) {
                                new AlertDialogBuilder(GoodsSpellGroupActivity.this)
                                        .create()
                                        .setTitle(((MyException) response
                                                .getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .setNegativeButton("确定", new View.OnClickListener() {
                                            @Override // android.view.View.OnClickListener
                                            public void onClick(View view) {
                                                GoodsSpellGroupActivity.this.finish();
                                            }
                                        })
                                        .setPositiveButton("去修改", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                needRefresh = true;
                                                ActivityUtil.create(GoodsSpellGroupActivity.this)
                                                        .go(MyQualificationsActivity.class)
                                                        .start();
                                            }
                                        }).show();
                            } else if (3003 == code) {
                                new AlertDialogBuilder(GoodsSpellGroupActivity.this)
                                        .create()
                                        .setTitle(((MyException) response
                                                .getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .setNegativeButton("确定", new View.OnClickListener() {
                                            @Override // android.view.View.OnClickListener
                                            public void onClick(View view) {
                                                GoodsSpellGroupActivity.this.finish();
                                            }
                                        })
                                        .setPositiveButton("去绑定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                needRefresh = true;
                                                // Starts SetPhoneActivity with blank mobile_phone
                                                // and national_code extras and modifyPhoneType
                                                // "phone". The needRefresh flag set just above
                                                // reloads the order afterwards.
                                                ActivityUtil.create(GoodsSpellGroupActivity.this)
                                                        .go(SetPhoneActivity.class)
                                                        .put("title", "修改注册手机")
                                                        .put("mobile_phone", "")
                                                        .put("national_code", "")
                                                        .put("modifyPhoneType", "phone")
                                                        .start();
                                            }
                                        }).show();
                            } else {
                                new AlertDialogBuilder(GoodsSpellGroupActivity.this)
                                        .create()
                                        .setPositiveButton("确定", this::onDialogConfirm)
                                        .setTitle(((MyException) response
                                                .getException()).getErrorBean().getMessage())
                                        .setCancelable(false)
                                        .show();
                            }
                        } catch (Exception e) {
                            // Reached when the exception is not a MyException or its error bean is
                            // missing. The user sees a generic network message whose confirm
                            // closes the screen.
                            e.printStackTrace();
                            new AlertDialogBuilder(GoodsSpellGroupActivity.this)
                                    .create()
                                    .setPositiveButton("确定", this::onDialogConfirm)
                                    .setTitle("网络有问题，请重试")
                                    .setCancelable(false)
                                    .show();
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                        // Runs first, so that renderRegionLimit further down can turn the submit
                        // button off again for this response.
                        showSubmitButton();
                        checkoutBean = response.body().getData();
                        // The first successful response seeds usePlanList from the server's
                        // use_plan rows. Example: one group holding goods g1 (two rows) and g2 (no
                        // rows) yields two entries, with two PlanBean and zero PlanBean.
                        if (usePlanList.size() < 1) {
                            for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
                                for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                                    List<UsePlanBean.PlanBean> planList = new ArrayList<>();
                                    for (int k = 0; k < checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                                        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan plan = checkoutBean.getGoods().get(i).getGoods().get(j).getUse_plan().get(k);
                                        planList.add(new UsePlanBean.PlanBean(plan.getTime(), plan.getNumber()));
                                    }
                                    UsePlanBean usePlanBean = new UsePlanBean();
                                    usePlanBean.setGoods_id(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id());
                                    usePlanBean.setValue(planList);
                                    usePlanList.add(usePlanBean);
                                }
                            }
                        } else {
                            // Later responses keep the local plans. For each goods whose goods_id
                            // matches an entry, use_plan is replaced by that entry's rows. Goods
                            // without an entry keep the server's rows. If two entries share a
                            // goods_id, the last one wins.
                            for (int i = 0; i < checkoutBean.getGoods().size(); i++) {
                                for (int j = 0; j < checkoutBean.getGoods().get(i).getGoods().size(); j++) {
                                    for (UsePlanBean usePlanBean : usePlanList) {
                                        if (usePlanBean.getGoods_id().equals(checkoutBean.getGoods().get(i).getGoods().get(j).getGoods_id())) {
                                            List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> planList = new ArrayList<>();
                                            for (UsePlanBean.PlanBean planBean : usePlanBean.getValue()) {
                                                GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan plan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                                                plan.setTime(planBean.getTime());
                                                plan.setNumber(planBean.getNumber());
                                                planList.add(plan);
                                            }
                                            checkoutBean.getGoods().get(i).getGoods().get(j).setUse_plan(planList);
                                        }
                                    }
                                }
                            }
                        }
                        // After the first adoption the local choice is written back into the
                        // response. renderCheckout and the delivery dialog then see the user's
                        // type rather than the server default.
                        if (checkoutBean.getDelivery_type_options() != null) {
                            if (!TextUtils.isEmpty(deliveryType)) {
                                checkoutBean.getDelivery_type_options().setChecked(deliveryType);
                            } else {
                                deliveryType = checkoutBean.getDelivery_type_options().getChecked();
                            }
                        }
                        // The goods list is rendered first because renderRegionLimit, at the end,
                        // calls goodsAdapter. renderAddress runs before renderCheckout, and
                        // renderCheckout may hide the address section again.
                        renderGoodsList(checkoutBean.getGoods());
                        renderAddress(checkoutBean.getAddress());
                        renderGroupBuying(checkoutBean.getGroupBuying());
                        renderCheckout(checkoutBean);
                        // selectedCouponIds becomes the very list inside checkoutBean, while
                        // availableCouponIds gets a copy. The coupon lists are filled before
                        // refreshCouponViews counts them.
                        selectedCouponIds = checkoutBean.getCouponId();
                        availableCouponIds.clear();
                        availableCouponIds.addAll(checkoutBean.getCouponId());
                        couponList.clear();
                        couponList.addAll(checkoutBean.getCouponsList());
                        cannotUseCouponList.clear();
                        cannotUseCouponList.addAll(checkoutBean.getCannotUseCouponList());
                        refreshCouponViews();
                        // Bonuses are handled like coupons, except that availableBonusIds is not
                        // refilled here. Only requestPriceCalculation fills that list.
                        selectedBonusIds = checkoutBean.getBonusId();
                        bonusList.clear();
                        cannotUseBonusList.clear();
                        bonusList.addAll(checkoutBean.getBonusList());
                        cannotUseBonusList.addAll(checkoutBean.getCannotUseBonusList());
                        refreshBonusViews();
                        renderRegionLimit(checkoutBean.getRegionLimitInfo());
                        // The skeleton hides only after every section has been rendered. The
                        // goods-error dialog then opens over the finished page.
                        if (isFirst) {
                            loadingDialog.hide();
                        }
                        renderInvalidGoods(checkoutBean.getInvalidationGoods());
                    }
                });
    }

    /**
     * Posts the current coupon, bonus and integral choices for a new price. update_bonus and
     * update_coupons are computed to ask whether refreshed lists should come back. On success the
     * totals in checkoutBean are patched in place, lists are replaced under the same rules, the
     * coupon and bonus rows are refreshed, and any open coupon or red-packet dialog is notified.
     */
    public final void requestPriceCalculation(List<String> ids, String type, int position, String use_recommend) {
        HashMap<String, String> params = new HashMap<>();
        params.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        params.put("total", CommonUtils.isBlank(total) ? "" : total);
        params.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        params.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        params.put("goods_price", CommonUtils.isBlank(goodsPrice) ? "" : goodsPrice);
        params.put("goods_id", goodsBean.getGoods_id());
        params.put("act_type", String.valueOf(goodsBean.getAct_type()));
        params.put("seckill_id", goodsBean.getAct_id());
        params.put("is_group", String.valueOf(goodsBean.getIs_group()));
        params.put("group_id", groupId);
        // whether the coupon / bonus lists are taken over from the response
        boolean updateCoupons = false;
        boolean updateBonus = false;
        // A coupon choice replaces selectedCouponIds and resends the current bonuses. If any
        // selected bonus has a getCanUse() other than 1, bonus_id is sent as "".
        if (type.equals("coupon")) {
            this.selectedCouponIds = ids;
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(ids));
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(this.selectedBonusIds));
            boolean unusableBonusSelected = false;
            // A selected bonus whose canUse is not 1 blanks the whole bonus_id parameter, not only
            // that bonus. unusableBonusSelected is only used when at least one coupon stays selected. With
            // no coupons selected, the bonus lists are always requested.
            for (int i = 0; i < this.selectedBonusIds.size(); i++) {
                for (GoodsOrderCheckoutDirectBean.BonusListBean bonus : this.bonusList) {
                    if (this.selectedBonusIds.get(i).equals(bonus.getBonusId()) && 1 != bonus.getCanUse()) {
                        unusableBonusSelected = true;
                        params.put("bonus_id", "");
                        break;
                    }
                }
            }
            // Example: the user clears every coupon, so ids is empty and updateBonus becomes true.
            // The user keeps one coupon while a selected bonus is not usable, so updateBonus is
            // true. The user keeps one coupon and every bonus is usable, so updateBonus is false.
            if (this.selectedCouponIds.size() == 0) {
                updateBonus = true;
            } else {
                updateBonus = unusableBonusSelected;
            }
        } else if (type.equals("bonus")) {
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(this.selectedCouponIds));
            this.selectedBonusIds = ids;
            for (int i = 0; i < this.selectedBonusIds.size(); i++) {
                for (GoodsOrderCheckoutDirectBean.BonusListBean bonus : this.bonusList) {
                    if (this.selectedBonusIds.get(i).equals(bonus.getBonusId()) && 1 != bonus.getCanUse()) {
                        params.put("coupon_id", "");
                        updateCoupons = true;
                        break;
                    }
                }
            }
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(ids));
            // Position -1 always asks for refreshed coupons. Otherwise an empty bonus selection
            // looks up bonusList at position, so position must then be a valid index there, and
            // asks for refreshed coupons when that entry is not usable.
            if (position == -1) {
                updateCoupons = true;
            } else if (this.selectedBonusIds.size() == 0) {
                GoodsOrderCheckoutDirectBean.BonusListBean bonus = this.bonusList.get(position);
                if (bonus.getCanUse() != 1) {
                    updateCoupons = true;
                }
            }
        } else {
            params.put("coupon_id", CommonUtils.turnListToStringAppendComma(this.selectedCouponIds));
            params.put("bonus_id", CommonUtils.turnListToStringAppendComma(this.selectedBonusIds));
        }
        // Both recommendation parameters default to "0". Either recommendation sets its own
        // parameter to "1" and asks for both lists to be refreshed.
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
        // An empty local list always asks the server for that list, whatever was decided above.
        if (this.couponList.size() == 0) {
            updateCoupons = true;
        }
        if (this.bonusList.size() == 0) {
            updateBonus = true;
        }
        params.put("update_bonus", updateBonus ? "1" : "0");
        params.put("update_coupons", updateCoupons ? "1" : "0");
        params.put("use_integral", integralFlag);
        params.put("goods_number", getIntent().getStringExtra("goods_number"));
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
        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                params.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Final copies are needed because the anonymous callback below captures them. The
        // updateBonus and updateCoupons variables are assigned more than once above.
        final boolean shouldUpdateBonus = updateBonus;
        final boolean shouldUpdateCoupons = updateCoupons;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/calculatePrice", this, params,
                new DialogCallback<ResponseBean<GoodsOrderCalculatePriceBean>>() {
                    @Override
                    public void onError(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {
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
                        GoodsOrderCalculatePriceBean data = response.body().getData();
                        checkoutBean.getTotal().setTotal(data.getTotal().getTotal());
                        checkoutBean.getTotal().setGoodsPrice(data.getTotal().getGoodsPrice());
                        checkoutBean.getTotal().setBonus(data.getTotal().getBonus());
                        checkoutBean.getTotal().setCoupon(data.getTotal().getCoupon());
                        checkoutBean.getTotal().setIntegral(data.getIntegral().getIntegral());
                        checkoutBean.getTotal().setIntegral_money(data.getIntegral().getIntegral_money());
                        checkoutBean.getTotal().setDeposit(data.getTotal().getDeposit());
                        checkoutBean.getTotal().setGroupPrice(data.getTotal().getGroupPrice());
                        checkoutBean.getTotal().setFullReduction(data.getTotal().getFullReduction());
                        checkoutBean.getTotal().setShip_price(data.getTotal().getShip_price());
                        // The total uses the larger size set in big-size mode. renderCheckout
                        // always uses the smaller set.
                        if (CommonUtils.isBigSizeMode()) {
                            CommonUtils.formatAmount(binding.sixthTextView, data.getTotal().getTotal(), 18, 27, 27, 18);
                        } else {
                            CommonUtils.formatAmount(binding.sixthTextView, data.getTotal().getTotal(), 14, 24, 24, 14);
                        }
                        // && binds tighter than ||, so this reads (coupon and shouldUpdateBonus)
                        // or any recommendation. Example: type "bonus" with shouldUpdateBonus true
                        // because bonusList was empty does not replace the bonus lists unless a
                        // recommendation was requested.
                        if (type.equals("coupon") && shouldUpdateBonus || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend")) || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend"))) {
                            selectedBonusIds = data.getBonus_id();
                            availableBonusIds.clear();
                            availableBonusIds.addAll(data.getBonus_id());
                            bonusList.clear();
                            cannotUseBonusList.clear();
                            bonusList.addAll(data.getBonusList());
                            cannotUseBonusList.addAll(data.getCannotUseBonusList());
                        }
                        // Mirrors the bonus rule above. Coupon lists are replaced only for a bonus
                        // choice that asked for coupons, or for any recommendation. Note that
                        // selectedCouponIds is reassigned to the response's list.
                        if (type.equals("bonus") && shouldUpdateCoupons || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend")) || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend"))) {
                            selectedCouponIds = data.getCoupon_id();
                            availableCouponIds.clear();
                            availableCouponIds.addAll(data.getCoupon_id());
                            couponList.clear();
                            cannotUseCouponList.clear();
                            couponList.addAll(data.getCouponsList());
                            cannotUseCouponList.addAll(data.getCannotUseCouponList());
                        }
                        // Both rows are refreshed even when no list changed, because the coupon
                        // and bonus totals were just patched.
                        refreshCouponViews();
                        refreshBonusViews();
                        // After a recommendation, the open dialogs are refreshed with true. The
                        // unconditional calls below then also run with false, so those dialogs
                        // receive both calls in that order.
                        if ((!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend")) || (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend"))) {
                            if (GoodsFillOrderCouponDialogFragment.getInstance() != null) {
                                GoodsFillOrderCouponDialogFragment.getInstance().refreshCoupons(true);
                            }
                            if (GoodsRedPacketDialogFragment.getInstance() != null) {
                                GoodsRedPacketDialogFragment.getInstance().refreshSelection(true);
                            }
                        }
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
     * Posts the order and service ids to the success endpoint. It then opens
     * GoodsOrderDownSuccessActivity with the returned data, both ids and the server message, and
     * closes this screen. Failures are left to DialogCallback's own handling.
     */
    public final void finishOrderSuccess(String orderId, String service_id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("service_id", service_id);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/done/success", this, params,
                new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {
                        GoodsOrderDoneSuccessBean data = response.body().getData();
                        String message = response.body().getMessage();
                        Intent intent = new Intent(GoodsSpellGroupActivity.this, GoodsOrderDownSuccessActivity.class);
                        intent.putExtra("data", data);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("service_id", service_id);
                        intent.putExtra("message", message);
                        GoodsSpellGroupActivity.this.startActivity(intent);
                        GoodsSpellGroupActivity.this.finish();
                    }
                });
    }

    /**
     * A normal submit sends an empty code. Only the security-verification path in
     * submitOrderWithCode supplies a real one.
     */
    public final void submitOrder() {
        submitOrderWithCode("");
    }

    /**
     * Builds the order from the current shared state and posts it. code is "" on the first attempt
     * and is the value returned by the verification dialog when response code 4032 requests a
     * retry.
     */
    public final void submitOrderWithCode(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        params.put("act_type", String.valueOf(goodsBean.getAct_type()));
        params.put("goods_number", getIntent().getStringExtra("goods_number"));
        params.put("seckill_id", goodsBean.getAct_id());
        params.put("goods_id", goodsBean.getGoods_id());
        params.put("is_group", String.valueOf(goodsBean.getIs_group()));
        params.put("group_id", groupId);
        params.put("integral_flag", integralFlag);
        params.put("bonus_id", CommonUtils.turnListToStringAppendComma(this.selectedBonusIds));
        params.put("coupon_id", CommonUtils.turnListToStringAppendComma(this.selectedCouponIds));
        params.put("payment_method_code", paymentMethodCode);
        // The remark text is trimmed before sending, so text made only of spaces goes out as "".
        params.put("postscript", binding.editChangeTextSize.getText().toString().trim());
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
        // "0" stands in for no address whenever deliverToAddress is false or no address is set.
        // onSubmitClicked has already blocked the case of delivering with no address.
        if (deliverToAddress && !TextUtils.isEmpty(addressId)) {
            params.put("address_id", addressId);
        } else {
            params.put("address_id", "0");
        }

        params.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        params.put("total", CommonUtils.isBlank(total) ? "" : total);
        params.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        params.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        params.put("goods_price", !CommonUtils.isBlank(goodsPrice) ? goodsPrice : "");

        // Sends the plan list as a JSON array through fastjson, only while plans are enabled.
        // Example: one goods with two rows becomes one object holding goods_id and a value array
        // of two time/number items.
        if (usePlanEnabled) {
            params.put("use_plan", JSON.toJSONString(usePlanList));
        }

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                params.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // delivery_method comes from the checked value the distribution dialog wrote into
            // checkoutBean, or from the server's own default. Any exception is logged and the
            // parameter is left out.
            if (checkoutBean.getDelivery_default_method() != null && !TextUtils.isEmpty(checkoutBean.getDelivery_default_method().getChecked())) {
                params.put("delivery_method", checkoutBean.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(deliveryType)) {
            params.put("delivery_type", deliveryType);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/done/direct", this, params,
                new DialogCallback<ResponseBean<GoodsOrderDownBean>>(this) {
                    private void onDialogConfirm(View view) {
                        GoodsSpellGroupActivity.this.finish();
                    }

                    // An exception that is not a MyException, or an error bean that is missing,
                    // falls to the catch and to DialogCallback's default handling. An empty
                    // message or code 403 shows nothing. Any other code shows the message with a
                    // confirm that closes the screen.
                    @Override
                    public void onError(Response<ResponseBean<GoodsOrderDownBean>> response) {
                        try {
                            if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                                return;
                            }
                            int code = ((MyException) response
                                    .getException()).getErrorBean().getCode();
                            if (403 == code) {
                                return;
                            }
                            new AlertDialogBuilder(GoodsSpellGroupActivity.this)
                                    .create()
                                    .setPositiveButton("确定", this::onDialogConfirm)
                                    .setTitle(((MyException) response
                                            .getException()).getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {
                        int status = response.body().getCode();
                        String message = response.body().getMessage();
                        switch (status) {
                            case 200:
                                // Posts "add_cart_event" before navigating, so observers elsewhere
                                // see the order has been placed.
                                LiveEventBus.get("add_cart_event").post("");
                                GoodsOrderDownBean data = response.body().getData();
                                // The checks run in order. The WeChat-pay flag opens the cashier
                                // desk with the order id. Otherwise a missing group_info goes
                                // through finishOrderSuccess, and a present group_info opens the
                                // group detail screen as a fresh start.
                                if (data.isCanUseWechatPay()) {
                                    GoodsSpellGroupActivity.this.startActivity(new Intent(GoodsSpellGroupActivity.this, CashierDeskActivity.class)
                                            .putExtra("orderId", data.getOrder_id()));
                                    GoodsSpellGroupActivity.this.finish();
                                } else if (data.getGroup_info() == null) {
                                    finishOrderSuccess(data.getOrder_id(), data.getService_id());
                                } else {
                                    Intent intent = new Intent(GoodsSpellGroupActivity.this, GoodsSpellGroupDetailActivity.class);
                                    intent.putExtra("id", data.getGroup_info().getGroup_id());
                                    intent.putExtra("isStartActivity", true);
                                    GoodsSpellGroupActivity.this.startActivity(intent);
                                    GoodsSpellGroupActivity.this.finish();
                                }
                                break;
                            case 403:
                                break;
                            // Reuses the goods-error dialog with the deleted and sold-out lists
                            // from the response. Its buttons either leave the screen or reload the
                            // checkout.
                            case 1002:
                                List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods =
                                        response.body().getData().getDeleteGoods();
                                List<GoodsOrderDownBean.SoldOutBean> soldOut =
                                        response.body().getData().getSoldOut();
                                showGoodsErrorDialog(deleteGoods, soldOut, response.body().getData().isCanDone());
                                break;
                            case 1003:
                            case 1004:
                                ToastUtils.show(message);
                                break;
                            // Unlike the checkout error path, this dialog does not set
                            // needRefresh. Coming back from MyQualificationsActivity therefore
                            // does not reload the order.
                            case 2002:
                                new AlertDialogBuilder(GoodsSpellGroupActivity.this)
                                        .create()
                                        .setTitle(message)
                                        .setCancelable(false)
                                        .setNegativeButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                GoodsSpellGroupActivity.this.finish();
                                            }
                                        })
                                        .setPositiveButton("去认证", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ActivityUtil.create(GoodsSpellGroupActivity.this)
                                                        .go(MyQualificationsActivity.class)
                                                        .start();
                                            }
                                        })
                                        .show();
                                break;
                            case 2003:
                                new AlertDialogBuilder(GoodsSpellGroupActivity.this)
                                        .create()
                                        .setTitle(message)
                                        .setCancelable(false)
                                        .setNegativeButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                GoodsSpellGroupActivity.this.finish();
                                            }
                                        })
                                        .setPositiveButton("去修改", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ActivityUtil.create(GoodsSpellGroupActivity.this)
                                                        .go(MyQualificationsActivity.class)
                                                        .start();
                                            }
                                        })
                                        .show();
                                break;
                            // Reloads the checkout before starting the verification flow, so the
                            // page behind it is rebuilt from fresh data.
                            case 2007:
                                new AlertDialogBuilder(GoodsSpellGroupActivity.this)
                                        .create()
                                        .setCancelable(false)
                                        .setMessage(message)
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                loadCheckout();
                                                UserOperationUtils.verifyToPersonalOrCompanyAct(GoodsSpellGroupActivity.this, false);
                                            }
                                        }).show();
                                break;
                            case 3003:
                                new AlertDialogBuilder(GoodsSpellGroupActivity.this)
                                        .create()
                                        .setTitle(message)
                                        .setCancelable(false)
                                        .setNegativeButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                GoodsSpellGroupActivity.this.finish();
                                            }
                                        })
                                        .setPositiveButton("去绑定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                ActivityUtil.create(GoodsSpellGroupActivity.this)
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
                            // Shows the message only. The confirm handler is empty, and the user
                            // stays on the screen with the order unchanged.
                            case 4001:
                                new AlertDialogBuilder(GoodsSpellGroupActivity.this)
                                        .create()
                                        .setCancelable(false)
                                        .setMessage(message)
                                        .setPositiveButton("确定", new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                            }
                                        })
                                        .show();
                                break;
                            // Refreshes the shop configuration through
                            // MainIconUtils.getShopConfig(null), then shows a generic network
                            // message whose confirm closes the screen.
                            case 4019:
                                MainIconUtils.getShopConfig(null);
                                new AlertDialogBuilder(GoodsSpellGroupActivity.this)
                                        .create()
                                        .setPositiveButton("确定", this::onDialogConfirm)
                                        .setTitle("网络有问题，请重试")
                                        .setCancelable(false)
                                        .show();
                                break;
                            // The phone string comes from the response data's own data field. A
                            // successful verification resubmits the whole order with the returned
                            // value as code, rebuilding every parameter from the current state.
                            case 4032:
                                String phone = response.body().getData().getData();
                                new SecurityVerificationDialog.SecurityVerificationBuilder()
                                        .setPhone(phone)
                                        .setCallback(new SecurityVerificationDialog.CaptchaCallback() {
                                            @Override
                                            public void onValidated(String ticket) {
                                                submitOrderWithCode(ticket);
                                            }
                                        }).build2()
                                        .show(GoodsSpellGroupActivity.this.getSupportFragmentManager());
                                break;
                            // Any code not listed shows the server message with a confirm that
                            // closes the screen.
                            default:
                                new AlertDialogBuilder(GoodsSpellGroupActivity.this)
                                        .create()
                                        .setPositiveButton("确定", this::onDialogConfirm)
                                        .setTitle(message)
                                        .setCancelable(false)
                                        .show();
                                break;
                        }
                    }
                });
    }

    @Override // com.evdania.ddshop.view.base.BaseBindingActivity
    public int getLayoutId() {
        return R.layout.activity_goods_spell_group_layout;
    }

    /**
     * Reloads without the skeleton and always sends delivery_method "0", whatever distribution
     * method is currently checked. Callers must set addressId first, because the request reads it
     * from the field, not from the argument.
     */
    public final void onAddressChanged(AddressBean address) {
        if (address == null) {
            return;
        }
        requestCheckout(false, "0");
    }

    /**
     * A null value hides the warning. A limited region ("1" or "true") where every item fails
     * hides the price bar, disables the submit button with translucent text when a message exists,
     * and marks the adapter with limit type "1". A partial limit marks it "2". An unlimited region
     * leaves the adapter's previous type unchanged.
     */
    public final void renderRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo regionLimitInfo) {
        if (regionLimitInfo == null) {
            binding.linearLayout02.setVisibility(View.GONE);
            return;
        }
        if ("1".equals(regionLimitInfo.getIsLimit()) || "true".equals(regionLimitInfo.getIsLimit())) {
            if ("1".equals(regionLimitInfo.getAllTheFailure()) || "true".equals(regionLimitInfo.getAllTheFailure())) {
                binding.linearLayout12.setVisibility(View.GONE);
                // An empty message returns after hiding the price bar, leaving submit enabled and
                // the adapter's limit type unchanged.
                if (TextUtils.isEmpty(regionLimitInfo.getMessage())) {
                    return;
                }
                binding.thirdTextView.setText(regionLimitInfo.getMessage());
                binding.seventeenthChangeTextSize.setTextColor(Color.parseColor("#5Effffff"));
                binding.seventeenthChangeTextSize.setEnabled(false);
                binding.linearLayout02.setVisibility(View.VISIBLE);
                goodsAdapter.setLimitType("1");
                goodsAdapter.notifyDataSetChanged();
                return;
            }
            goodsAdapter.setLimitType("2");
            goodsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Passes the current addressId to the dialog. A non-null selection updates addressBean and
     * addressId, then reloads the checkout without the skeleton. A null selection changes nothing.
     */
    public final void showAddressSelector() {
        new AddressSelectedDialog.AddressSelectedDialogBuilder()
                .setAddressId(addressId)
                .setActivity(this)
                .setListener(new AddressSelectedDialog.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(AddressBean addressBean) {
                        if (addressBean != null) {
                            GoodsSpellGroupActivity.this.addressBean = addressBean;
                            addressId = GoodsSpellGroupActivity.this.addressBean.getAddress_id();
                            onAddressChanged(GoodsSpellGroupActivity.this.addressBean);
                        }
                    }
                })
                .build()
                .show(getSupportFragmentManager());
    }

    /**
     * Returns when both lists are empty. Both lists must be non-null. canDone becomes the dialog's
     * partial mode. Both buttons post "refresh_tab_content" with "cart": the first then closes
     * this screen, and the second reloads the checkout to continue.
     */
    public final void showGoodsErrorDialog(List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoods, List<GoodsOrderDownBean.SoldOutBean> soldOut, boolean canDone) {
        if (deleteGoods.size() < 1 && soldOut.size() < 1) {
            return;
        }
        if (deleteGoods.size() <= 0 && soldOut.size() <= 0) {
            return;
        }
        new FillOrderErrorDialog.FillOrderErrorBuilder()
                .setCancelable(false)
                .setPartial(canDone)
                .setButton1Text("返回修改")
                .setButton2Text("继续下单")
                .setDeleteGoods(deleteGoods)
                .setSoldOutGoods(soldOut)
                .setMessage("抱歉，您本单购买的商品已被删除/下架！")
                .setNoStockMessage("抱歉，您本单购买的商品无货！")
                .setOnButton1Click(new FillOrderErrorDialog.FillOrderErrorCallback() {
                    @Override
                    public void onClick() {
                        LiveEventBus.get("refresh_tab_content").post("cart");
                        finish();
                    }
                })
                .setOnButton2Click(new FillOrderErrorDialog.FillOrderErrorCallback() {
                    @Override
                    public void onClick() {
                        LiveEventBus.get("refresh_tab_content").post("cart");
                        loadCheckout();
                    }
                })
                .build()
                .show(getSupportFragmentManager());
    }
}

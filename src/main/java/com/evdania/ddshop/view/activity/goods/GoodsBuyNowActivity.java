/*
 * Runs a direct "buy now" checkout screen. On creation it reads the goods and purchase parameters
 * from the launching Intent and posts them to the checkout endpoint. It then renders the reply's
 * goods, address, delivery options, totals, coupons and bonuses. User choices (address, delivery
 * method or type, seller store, coupons, bonuses, integral, payment method) are kept in shared
 * fields. Each choice either re-requests checkout, or requests a price recalculation that patches
 * the stored checkout totals in place. Submitting builds the order request from those same fields,
 * and the server's reply code picks the next step: cashier desk, order-success page, a
 * verification-code retry, or one of several dialogs.
 */
package com.evdania.ddshop.view.activity.goods;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCalculatePriceBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.bean.goods.GoodsOrderDownBean;
import com.evdania.ddshop.bean.goods.UsePlanBean;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityGoodsBuyNowLayoutBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.AddressSelectedDialog;
import com.evdania.ddshop.dialog.FillOrderErrorDialog;
import com.evdania.ddshop.dialog.SecurityVerificationDialog;
import com.evdania.ddshop.dialog.StoreAddressSelectedDialog;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.address.AddressEditActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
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

import app.ui.SpanTextBuilder;

/**
 * Holds the checkout state in fields rather than in views. The only place `checkout` is assigned
 * is a successful checkout reply, and most click handlers, dialogs and recalculations dereference
 * it, so they rely on that first request having succeeded.
 */
public class GoodsBuyNowActivity extends BaseBindingActivity {


    /**
     * Set in initViews by casting the base class's mBinding; every view access in this class goes
     * through it.
     */
    private ActivityGoodsBuyNowLayoutBinding binding;
    /**
     * Read from the "data" extra in initViews. Its act_type, act_id, goods_id and is_group values
     * feed the checkout, recalculation and submit requests, and act_type 16 and 21 switch parts of
     * the layout.
     */
    private GoodsBean goodsBean;
    /**
     * The "type" extra. Only the value "shop" changes behaviour: it makes requestCalculatePrice
     * add the period, pay type, repository and shipping extras.
     */
    private String pageType;
    /**
     * Rebuilt by initGoodsList on each checkout reply whose goods list is non-empty. The use-plan
     * listener, the delivery type dialog and applyRegionLimit all call into it, so they need a
     * checkout reply with goods to have arrived first.
     */
    private GoodsSpellGroupGoodsAdapter goodsAdapter;
    /**
     * The last address object picked in the selector dialog or returned through onActivityResult;
     * only its id is used for requests.
     */
    private AddressBean address;
    /**
     * The latest checkout reply. Recalculation writes new totals into its total object, the
     * delivery dialogs write the chosen values back into its option objects, and submit reads the
     * checked delivery method from it.
     */
    private GoodsOrderCheckoutDirectBean checkout;
    /**
     * Starts empty but initViews replaces it with the "address_id" extra, which may be null. It is
     * sent to checkout only when non-empty, is replaced by the address each reply carries, and is
     * cleared by onAddressDeleted. Submitting with address delivery requires it to be non-empty.
     */
    private String addressId = "";
    /**
     * Code of the chosen payment method. It comes from the selected entry in the checkout reply,
     * is forced to "online" for deposit pre-sale, or comes from a "choice_payment" event.
     */
    private String paymentMethodCode = "";
    /**
     * Placeholder shown over the order content in initViews; both the success and error paths of
     * requestCheckout hide it.
     */
    private SkeletonScreen skeletonScreen;
    /**
     * The "group_id" extra, sent unchanged as group_id by checkout, recalculation and submit.
     */
    private String groupId = "";
    /**
     * Bonus ids currently chosen. The field is reassigned, not refilled, by a checkout reply, a
     * "bonus" recalculation or a recommendation reply, so it can point at the list object that
     * came with the reply or event.
     */
    private List<String> selectedBonusIds = new ArrayList<>();

    /**
     * Coupon ids currently chosen. Like the bonus ids, it is reassigned from checkout replies,
     * "coupon" events and recommendation replies; submit sends it comma-joined.
     */
    private List<String> selectedCouponIds = new ArrayList<>();

    /**
     * The coupon ids the server last selected. Unlike selectedCouponIds it is cleared and refilled
     * rather than reassigned, so it keeps the same list object that is handed to the coupon
     * dialog.
     */
    private List<String> checkoutCouponIds = new ArrayList<>();
    /**
     * The bonus ids the server last selected, cleared and refilled in place. Only recalculation
     * replies fill it; a checkout reply leaves it as it was.
     */
    private List<String> serverBonusIds = new ArrayList<>();


    /**
     * "1" or "0". renderCheckout sets it from whether the reply's integral is "0", and the
     * integral checkbox flips it. It is sent as use_integral when recalculating and as
     * integral_flag on submit, and stays empty until the first render.
     */
    private String integralFlag = "";

    /**
     * Shop name of the first goods group in the latest non-empty goods list, passed to the coupon
     * and red packet dialogs.
     */
    private String shopName = "";

    /**
     * From the "buy_type" extra and normalised to "" in initViews. With act_type 16, the value "1"
     * hides the payment method row.
     */
    private String buyType = "";

    /**
     * From the "total" extra. It may stay null, which is why each request maps a blank value to
     * "".
     */
    private String total = "";

    /**
     * From the "limit_number" extra. It may stay null; requests send "" when it is blank.
     */
    private String limitNumber = "";

    /**
     * From the "increase" extra, normalised to "" in initViews when blank.
     */
    private String increase = "";

    /**
     * From the "goods_price" extra. It may stay null; requests send "" when it is blank.
     */
    private String goodsPrice = "";

    /**
     * Usable coupons from the latest reply that carried them, refilled in place so the coupon
     * dialog's list stays current.
     */
    private List<GoodsOrderCheckoutDirectBean.CouponListBean> couponList = new ArrayList<>();

    /**
     * Coupons the server marked unusable, refilled alongside couponList.
     */
    private List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> cannotUseCouponList = new ArrayList<>();

    /**
     * Usable bonuses. Both recalculation branches read each entry's canUse to decide whether the
     * other kind's selection must be dropped.
     */
    private List<GoodsOrderCheckoutDirectBean.BonusListBean> bonusList = new ArrayList<>();

    /**
     * Bonuses the server marked unusable, refilled alongside bonusList.
     */
    private List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> cannotUseBonusList = new ArrayList<>();

    /**
     * The "is_group" extra when present, otherwise goodsBean.getIs_group() as a string. It is
     * recomputed the same way before reloading after an address pick and after the invalid-goods
     * dialog.
     */
    private String isGroup = "";

    /**
     * The "pre_sale_buy_type" extra, or "". "buy_type_deposit" switches the screen to the deposit
     * layout and routes a successful submit straight to the order-success request. Any other
     * non-empty value only hides the coupon and bonus rows.
     */
    private String preSaleBuyType = "";

    /**
     * Set when a checkout error dialog sends the user off to fix qualifications or a phone number.
     * onResume consumes it and reloads checkout once.
     */
    private boolean needRefresh = false;

    /**
     * False when the checked delivery method is "2", true otherwise. It controls whether the
     * address block is shown, whether a method change re-requests checkout, and which address and
     * store ids submit sends.
     */
    private boolean deliveryToAddress = true;

    /**
     * Empty until the first checkout reply supplies its checked value. After that the local choice
     * is written into each new reply, so the user's pick survives reloads.
     */
    private String deliveryType = "";

    /**
     * The store chosen in the store dialog, or null. Submit requires it for act_type 21 when not
     * delivering to an address.
     */
    private GoodsOrderCheckoutDirectBean.SellerStoreBean sellerStore;

    /**
     * Per-goods-item use plans. The first checkout reply builds it, and later replies get their
     * use_plan lists replaced from it by goods_id. The "completed_use_plan" event rebuilds it from
     * the current checkout.
     */
    private List<UsePlanBean> usePlans = new ArrayList<>();

    /**
     * Set by the "completed_use_plan" event. It decides whether the adapter shows use plans and
     * whether submit sends the use_plan JSON.
     */
    private boolean usePlanEnabled = true;

    /**
     * Address id sent with a seller store. It takes the first address id that displayAddress sees,
     * or the first entry of the address list, and is cleared if that address is deleted.
     */
    private String storeAddressId = "";

    private boolean firstLoad = true;


    /**
     * Wires the use-plan event and the address, delivery and store row clicks. Several handlers
     * read checkout and goodsAdapter, so they can only run meaningfully after a checkout reply has
     * arrived.
     */
    @Override
    public void initListeners() {
        LiveEventBus.get("completed_use_plan", String.class).observe(this, useTime -> {

            // String.valueOf turns a null payload into "null", which is non-empty. So only an
            // empty string payload turns use plans off.
            if (TextUtils.isEmpty(String.valueOf(useTime))) {
                TLog.i("没有使用计划");
                usePlanEnabled = false;
            } else {
                TLog.i("有使用计划：" + useTime);
                usePlanEnabled = true;
            }

            goodsAdapter.setShowUsePlan(usePlanEnabled);

            // Rebuilds usePlans from the checkout's nested goods, producing one UsePlanBean per
            // inner goods item. For example, two groups holding 3 and 1 items give 4 entries, each
            // carrying a copy of that item's time/number pairs.
            usePlans.clear();

            for (int i = 0; i < checkout.getGoods().size(); i++) {
                for (int j = 0; j < checkout.getGoods().get(i).getGoods().size(); j++) {
                    List<UsePlanBean.PlanBean> planBeans = new ArrayList<>();
                    for (int k = 0; k < checkout.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                        planBeans.add(new UsePlanBean.PlanBean(checkout.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getTime(),
                                checkout.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getNumber()));
                    }
                    UsePlanBean usePlanBean = new UsePlanBean();

                    usePlanBean.setGoods_id(checkout.getGoods().get(i).getGoods().get(j).getGoods_id());

                    usePlanBean.setValue(planBeans);

                    usePlans.add(usePlanBean);
                }
            }

            // Full refresh, because setShowUsePlan may have changed how every row is drawn.
            goodsAdapter.notifyDataSetChanged();

        });

        // The "add address" row and the filled address row both open the same address selector.
        binding.linearLayoutFourteenth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddressClicked(v);
            }
        });

        binding.linearLayoutEleventh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddressEditClicked(v);
            }
        });

        binding.shapeTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onAddressAreaClicked(v);
            }
        });

        // Delivery method row (linearLayoutSixth) and delivery type row (linearLayoutFourth) open
        // their bottom-sheet choosers.
        binding.linearLayoutSixth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showDistributionModeDialog(v);

            }
        });

        binding.linearLayoutFourth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeliveryTypeDialog(v);
            }
        });

        // Store chooser row (linearLayoutFifteenth) and store detail row (linearLayoutTwelfth);
        // tapping the detail row reopens the chooser.
        binding.linearLayoutFifteenth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSellerStoreDialog(v);
            }
        });

        binding.linearLayoutTwelfth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSellerStoreAreaClicked(v);
            }
        });

    }

    /**
     * Routes through the chooser row's click listener, so both rows share one dialog path.
     */
    private void onSellerStoreAreaClicked(View v) {
        binding.linearLayoutFifteenth.callOnClick();
    }

    /**
     * Preselects the current store's id, or "" when none is chosen, and lists the stores from the
     * latest checkout reply.
     */
    private void showSellerStoreDialog(View view) {

        StoreAddressSelectedDialog.Builder builder = new StoreAddressSelectedDialog.Builder().setActivity(this);

        String selectedId = "";

        if (sellerStore != null) {
            selectedId = sellerStore.getId();
        }

        builder.setSelectedId(selectedId)
                .setStores(checkout.getSeller_store())
                .setListener(new StoreAddressSelectedDialog.AddressSelectListener() {
                    @Override
                    public void onAddressSelected(GoodsOrderCheckoutDirectBean.SellerStoreBean sellerStore) {

                        // Picking the store that is already chosen returns early, so the store
                        // rows are not redrawn.
                        if (GoodsBuyNowActivity.this.sellerStore != null) {
                            if (GoodsBuyNowActivity.this.sellerStore.getId().equals(sellerStore.getId())) {
                                return;
                            }
                        }

                        showSellerStore(sellerStore);

                    }
                })
                .build()
                .show(getSupportFragmentManager());
    }

    /**
     * Records the store and fills the detail row, with the labels in grey and the values in dark
     * text. It then swaps the chooser row for the detail row.
     */
    private void showSellerStore(GoodsOrderCheckoutDirectBean.SellerStoreBean store) {

        sellerStore = store;

        binding.storeNameText.setText(store.getName());

        binding.storeAddressText.setText(sellerStore.getAddress());

        binding.storeContactText.setText(new SpanTextBuilder()
                .append("联系人：", Color.parseColor("#999999"))
                .append(sellerStore.getContact(), Color.parseColor("#333333"))
                .build());

        binding.storePhoneText.setText(new SpanTextBuilder()
                .append("联系电话：", Color.parseColor("#999999"))
                .append(sellerStore.getPhone(), Color.parseColor("#333333"))
                .build());

        binding.linearLayoutFifteenth.setVisibility(View.GONE);

        binding.linearLayoutTwelfth.setVisibility(View.VISIBLE);

    }

    /**
     * The position indexes the type list of the latest checkout. No request is sent here: the new
     * deliveryType reaches the server on the next checkout request or on submit, and is written
     * into checkout so later renders keep it.
     */
    private void showDeliveryTypeDialog(View view) {

        ChooseDeliveryModeBottomDialogFragment.newInstance(checkout.getDelivery_type_options())
                .setListener(new ChooseDeliveryModeBottomDialogFragment.OnDeliveryModeChosenListener() {
                    @Override
                    public void onItemSelected(int position) {

                        binding.changeTextSizeViewThird.setText(checkout.getDelivery_type_options().getDefault_list().get(position).getLabel());

                        binding.textViewNinth.setText(checkout.getDelivery_type_options().getDefault_list().get(position).getMessage());

                        deliveryType = checkout.getDelivery_type_options().getDefault_list().get(position).getValue();

                        checkout.getDelivery_type_options().setChecked(deliveryType);

                        // Badges show when the type is empty or "2"; for example, a type of "1"
                        // hides them.
                        goodsAdapter.setShowBadge(TextUtils.isEmpty(deliveryType) ? true : ("2".equals(deliveryType) ? true : false));

                        goodsAdapter.setShowUsePlan(usePlanEnabled);

                    }
                })
                .show(getSupportFragmentManager(), "dialog");

    }

    /**
     * A chosen value of "2" hides the address block, and any other value shows it. Checkout is
     * re-requested only when the choice crosses between these two groups, judged by
     * deliveryToAddress before it is updated. Choosing again within the same group only changes
     * the label and the checked value in checkout.
     */
    private void showDistributionModeDialog(View view) {

        ChooseDistributionModeBottomDialogFragment.newInstance(checkout.getDelivery_default_method())
                .setListener(new ChooseDistributionModeBottomDialogFragment.OnDistributionModeChosenListener() {
                    @Override
                    public void onItemSelected(int position) {

                        binding.changeTextSizeViewSixth.setText(checkout.getDelivery_default_method().getDefault_list().get(position).getLabel());

                        checkout.getDelivery_default_method().setChecked(checkout.getDelivery_default_method().getDefault_list().get(position).getValue());

                        if ("2".equals(checkout.getDelivery_default_method().getDefault_list().get(position).getValue())) {

                            // For act_type 21, switching to "2" with no known store address
                            // prompts the user to add one.
                            if (21 == goodsBean.getAct_type()) {
                                if (TextUtils.isEmpty(storeAddressId)) {
                                    showAddAddressDialog();
                                }
                            }

                            // Sends the newly chosen method. The reply's renderCheckout then sets
                            // deliveryToAddress again from the reply's checked value.
                            if (deliveryToAddress) {
                                requestCheckout(checkout.getDelivery_default_method().getDefault_list().get(position).getValue());
                            }

                            binding.linearLayoutFirst.setVisibility(View.GONE);

                            deliveryToAddress = false;

                        } else {

                            // Switching back from "2" to an address method also reloads checkout.
                            if (!deliveryToAddress) {
                                requestCheckout(checkout.getDelivery_default_method().getDefault_list().get(position).getValue());
                            }

                            binding.linearLayoutFirst.setVisibility(View.VISIBLE);

                            deliveryToAddress = true;
                        }
                    }
                })
                .show(getSupportFragmentManager(), "dialog");

    }

    /**
     * Forwards to the filled address row, which opens the address selector.
     */
    private void onAddressAreaClicked(View v) {
        binding.linearLayoutEleventh.callOnClick();
    }

    /**
     * Hosts the dialog on MyApplication.getTopActivity(), and the dialog cannot be dismissed by
     * back or an outside tap. "Cancel" does nothing. The other button opens AddressEditActivity
     * with action 1 under request code 8989. onActivityResult reloads the address list when that
     * request returns RESULT_OK with no data Intent.
     */
    private void showAddAddressDialog() {
        new AlertDialogBuilder(MyApplication.getTopActivity())
                .builder()
                .setMessage("请添加至少1条收货地址")
                .setCancelable(false)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("去添加", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivityForResult(new Intent(GoodsBuyNowActivity.this, AddressEditActivity.class)
                                .putExtra("action", 1), 8989);
                    }
                })
                .show();
    }

    /**
     * Same selector as the edit row; see showAddressSelectDialog.
     */
    private void onAddressClicked(View view) {

        showAddressSelectDialog();

    }

    private void onAddressEditClicked(View v) {
        showAddressSelectDialog();
    }

    /**
     * Leaves without any confirmation; nothing on this screen is saved.
     */
    private void onBackClicked(View v) {
        finish();
    }

    /**
     * A null address is ignored. Otherwise isGroup is recomputed and checkout reloaded with
     * delivery_method "0", so the reload does not carry the currently checked method.
     */
    private void onAddressSelected(AddressBean address) {

        if (null == address) {
            return;
        }

        if (TextUtils.isEmpty(getIntent().getStringExtra("is_group"))) {
            isGroup = String.valueOf(goodsBean.getIs_group());
        } else {
            isGroup = getIntent().getStringExtra("is_group");
        }

        loadDefaultCheckout();

    }

    /**
     * When a code has already been chosen, marks the matching entry selected and the others not,
     * so the dialog opens on the current choice. With no code yet, the server's flags stay as they
     * came. The choice comes back through the "choice_payment" event, not through a callback here.
     */
    private void showPaymentMethodDialog(GoodsOrderCheckoutDirectBean bean, View view) {

        if (!TextUtils.isEmpty(paymentMethodCode)) {

            for (int i = 0; i < bean.getPaymentMethod().size(); i++) {

                if (paymentMethodCode.equals(bean.getPaymentMethod().get(i).getCode())) {
                    bean.getPaymentMethod().get(i).setSelected(true);
                } else {
                    bean.getPaymentMethod().get(i).setSelected(false);
                }

            }

        }

        GoodsPaymentMethodDialogFragment.newInstance(bean.getPaymentMethod()).show(getSupportFragmentManager(), "dialog");



    }

    /**
     * Updates only the label and the code; no recalculation is requested.
     */
    private void onPaymentMethodChosen(GoodsPaymentMethodEvent event) {

        binding.changeTextSizeViewTwelfth.setText(event.getName());

        paymentMethodCode = event.getCode();

    }

    /**
     * Checkout with delivery_method "0". Reply-driven renders then take the checked method from
     * the reply.
     */
    private void loadDefaultCheckout() {
        requestCheckout("0");
    }

    /**
     * Passes the current addressId so the dialog can mark it. Non-null picks update both address
     * and addressId before the reload, so the reload sends the new address_id.
     */
    private void showAddressSelectDialog() {
        new AddressSelectedDialog.AddressSelectedDialogBuilder()
                .setAddressId(addressId)
                .setActivity(this)
                .setListener(new AddressSelectedDialog.OnAddressSelectedListener() {
                                 @Override
                                 public void onAddressSelected(AddressBean bean) {

                                     if (bean != null) {

                                         address = bean;

                                         addressId = address.getAddress_id();

                                         GoodsBuyNowActivity.this.onAddressSelected(address);

                                     }

                                 }
                             }
                )
                .build()
                .show(getSupportFragmentManager());
    }

    /**
     * Hides the deposit row first; renderCheckout shows it again for deposit pre-sale. Optional
     * keys are added only when non-empty, so the server falls back to its own defaults, such as
     * the default address that displayAddress then adopts. goods_number and is_group are put even
     * when null.
     */
    private void requestCheckout(String delivery_method) {

        binding.relativeLayoutFirst.setVisibility(View.GONE);

        HashMap<String, String> map = new HashMap<>();

        map.put("delivery_method", delivery_method);

        if (!TextUtils.isEmpty(deliveryType)) {
            map.put("delivery_type", deliveryType);
        }

        map.put("act_type", String.valueOf(goodsBean.getAct_type()));

        map.put("goods_number", getIntent().getStringExtra("goods_number"));

        // Checkout sends "" for an empty act_id, while recalculation and submit pass act_id
        // unchanged.
        map.put("seckill_id", TextUtils.isEmpty(goodsBean.getAct_id()) ? "" : goodsBean.getAct_id());

        map.put("goods_id", goodsBean.getGoods_id());

        map.put("is_group", isGroup);

        map.put("group_id", groupId);

        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id"))) {
            map.put("period_id", getIntent().getStringExtra("period_id"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id"))) {
            map.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id"))) {
            map.put("repository_id", getIntent().getStringExtra("repository_id"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id"))) {
            map.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        }

        if (!TextUtils.isEmpty(addressId)) {
            map.put("address_id", addressId);
        }

        // Each of these intent-derived values goes out as "" when blank, so null never reaches the
        // map under these keys.
        map.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        map.put("total", CommonUtils.isBlank(total) ? "" : total);
        map.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        map.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        map.put("goods_price", CommonUtils.isBlank(goodsPrice) ? "" : goodsPrice);
        map.put("pre_sale_buy_type", preSaleBuyType);

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ladder"))) {
                map.put("ladder", getIntent().getStringExtra("ladder"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("s"))) {
                map.put("s", getIntent().getStringExtra("s"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                map.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Posts the form to the direct checkout endpoint; the reply drives the whole first render.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/checkout/direct", this, map, new DialogCallback<ResponseBean<GoodsOrderCheckoutDirectBean>>(this) {

            // Hides the skeleton first, so the screen is not left on the placeholder. Any failure
            // in this block (an exception that is not a MyException, a missing error bean) lands
            // in the catch and falls back to the default error handling. An empty error message
            // returns silently.
            @Override
            public void onError(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {
                skeletonScreen.hide();

                try {

                    MyException exception = (MyException) response.getException();

                    if (TextUtils.isEmpty(exception.getErrorBean().getMessage())) {
                        return;
                    }

                    switch (exception.getErrorBean().getCode()) {

                        // 1001 shows the certification dialog, and 1007 offers the real-name form.
                        // Both dialogs can be dismissed and leave the screen open.
                        case 1001:

                            UserOperationUtils.showCertificationDialog(GoodsBuyNowActivity.this, exception.getErrorBean().getMessage(), true, true, false);

                            break;

                        case 1007:

                            new AlertDialogBuilder(GoodsBuyNowActivity.this)
                                    .builder()
                                    .setNegativeButton("取消", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {

                                        }
                                    })
                                    .setPositiveButton("去认证", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            ActivityUtil.create(GoodsBuyNowActivity.this)
                                                    .go(AuthenticationPersonalEditActivity.class)
                                                    .start();
                                        }
                                    })
                                    .setTitle("请先进行实名认证")
                                    .setCancelable(true)
                                    .show();

                            break;

                        // 403 shows nothing; the skeleton is already hidden.
                        case 403:

                            // no dialog for 403
                            break;

                        // 2002, 2003 and 3003 cannot be dismissed. "确定" closes the screen, while
                        // the other button sets needRefresh before navigating away, so onResume
                        // reloads checkout on return.
                        case 2002:

                            new AlertDialogBuilder(GoodsBuyNowActivity.this)
                                    .builder()
                                    .setTitle(exception.getErrorBean().getMessage())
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
                                            needRefresh = true;
                                            ActivityUtil.create(GoodsBuyNowActivity.this)
                                                    .go(MyQualificationsActivity.class)
                                                    .start();
                                        }
                                    })
                                    .show();

                            break;

                        case 2003:

                            new AlertDialogBuilder(GoodsBuyNowActivity.this)
                                    .builder()
                                    .setTitle(exception.getErrorBean().getMessage())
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
                                            needRefresh = true;
                                            ActivityUtil.create(GoodsBuyNowActivity.this)
                                                    .go(MyQualificationsActivity.class)
                                                    .start();
                                        }
                                    })
                                    .show();

                            break;

                        case 3003:

                            new AlertDialogBuilder(GoodsBuyNowActivity.this)
                                    .builder()
                                    .setTitle(exception.getErrorBean().getMessage())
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
                                            needRefresh = true;
                                            // Opens the phone binding screen with empty phone and
                                            // country code, asking it to change the registered
                                            // phone.
                                            ActivityUtil.create(GoodsBuyNowActivity.this)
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

                        // Any other code shows the message with a single button that closes the
                        // screen.
                        default:

                            new AlertDialogBuilder(GoodsBuyNowActivity.this)
                                    .builder()
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    })
                                    .setTitle(exception.getErrorBean().getMessage())
                                    .setCancelable(false)
                                    .show();

                            break;

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }

            }

            // Resets the submit area before anything else, so applyRegionLimit, which runs later,
            // can disable it again when this reply is region-limited.
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCheckoutDirectBean>> response) {

                resetSubmitButton();

                // With no data the method returns before any view update. checkout then keeps
                // the previous reply, and the views keep that reply's content.
                GoodsOrderCheckoutDirectBean data = response.body().getData();

                if (data == null) {
                    return;
                }

                // The only assignment of checkout; every later handler reads this object.
                checkout = data;

                // The first reply seeds usePlans from the server. Later replies have each matching
                // item's use_plan overwritten from usePlans. For example, if usePlans holds
                // goods_id "A" with two time/number pairs, item "A" in the new reply gets exactly
                // those two pairs, whatever the server sent.
                if (usePlans.size() < 1) {

                    for (int i = 0; i < checkout.getGoods().size(); i++) {

                        for (int j = 0; j < checkout.getGoods().get(i).getGoods().size(); j++) {

                            List<UsePlanBean.PlanBean> planBeans = new ArrayList<>();

                            for (int k = 0; k < checkout.getGoods().get(i).getGoods().get(j).getUse_plan().size(); k++) {
                                planBeans.add(new UsePlanBean.PlanBean(checkout.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getTime(),
                                        checkout.getGoods().get(i).getGoods().get(j).getUse_plan().get(k).getNumber()));
                            }

                            UsePlanBean usePlanBean = new UsePlanBean();

                            usePlanBean.setGoods_id(checkout.getGoods().get(i).getGoods().get(j).getGoods_id());

                            usePlanBean.setValue(planBeans);

                            usePlans.add(usePlanBean);
                        }

                    }

                } else {

                    for (int i = 0; i < checkout.getGoods().size(); i++) {

                        for (int j = 0; j < checkout.getGoods().get(i).getGoods().size(); j++) {

                            for (UsePlanBean usePlanBean : usePlans) {

                                if (usePlanBean.getGoods_id().equals(checkout.getGoods().get(i).getGoods().get(j).getGoods_id())) {

                                    List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> uses = new ArrayList<>();

                                    for (UsePlanBean.PlanBean planBean : usePlanBean.getValue()) {
                                        GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan use_plan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                                        use_plan.setTime(planBean.getTime());
                                        use_plan.setNumber(planBean.getNumber());
                                        uses.add(use_plan);
                                    }

                                    checkout.getGoods().get(i).getGoods().get(j).setUse_plan(uses);
                                }

                            }

                        }

                    }

                }

                // The first reply adopts the server's checked type. Later replies are overwritten
                // with the local choice, so renderCheckout and the type dialog show the user's
                // pick.
                if (checkout.getDelivery_type_options() != null) {

                    if (TextUtils.isEmpty(deliveryType)) {
                        deliveryType = checkout.getDelivery_type_options().getChecked();
                    } else {

                        checkout.getDelivery_type_options().setChecked(deliveryType);

                    }

                }

                // initGoodsList must run before applyRegionLimit, which calls the adapter.
                // displayAddress must run before the storeAddressId check below, because it may
                // fill that id.
                initGoodsList(checkout.getGoods());

                displayAddress(checkout.getAddress());

                renderCheckout(checkout);

                // selectedCouponIds takes the reply's list object itself, while checkoutCouponIds
                // and the coupon lists are refilled in place.
                selectedCouponIds = checkout.getCouponId();
                checkoutCouponIds.clear();
                checkoutCouponIds.addAll(checkout.getCouponId());
                couponList.clear();
                couponList.addAll(checkout.getCouponsList());
                cannotUseCouponList.clear();
                cannotUseCouponList.addAll(checkout.getCannotUseCouponList());

                updateCouponText();

                // The server's bonus choice replaces the local one; serverBonusIds is not touched
                // here.
                selectedBonusIds = checkout.getBonusId();
                bonusList.clear();
                cannotUseBonusList.clear();
                bonusList.addAll(checkout.getBonusList());
                cannotUseBonusList.addAll(checkout.getCannotUseBonusList());

                updateBonusText();

                // Runs after resetSubmitButton, so a limit can hide or disable what the reset just
                // showed.
                applyRegionLimit(checkout.getRegionLimitInfo());

                skeletonScreen.hide();

                // May open the invalid-goods dialog; the goods list is already rendered underneath
                // it.
                showInvalidGoods(checkout.getInvalidationGoods());

                // Fetches the address list only when no store address is known, which after
                // displayAddress means the reply carried no address.
                if (TextUtils.isEmpty(storeAddressId)) {
                    loadAddressList();
                }

                firstLoad = false;
            }

        });
    }

    /**
     * A null info hides the region warning. When isLimit is "1" or "true" but allTheFailure is
     * not, the adapter gets limit type "2". When everything fails, the Sixteenth block is hidden;
     * if a message exists, submit is greyed and disabled, the warning is shown and the adapter
     * gets type "1". Any other isLimit leaves the reset state.
     */
    private void applyRegionLimit(GoodsOrderCheckoutDirectBean.RegionLimitInfo info) {

        if (info == null) {

            binding.linearLayoutSecond.setVisibility(View.GONE);

        } else if ("1".equals(info.getIsLimit()) || "true".equals(info.getIsLimit())) {

            if (!"1".equals(info.getAllTheFailure()) && !"true".equals(info.getAllTheFailure())) {

                goodsAdapter.setLimitType("2");

                goodsAdapter.notifyDataSetChanged();

            } else {

                binding.linearLayoutSixteenth.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(info.getMessage())) {

                    binding.textViewRegionLimit.setText(info.getMessage());

                    binding.changeTextSizeViewTwentieth.setTextColor(Color.parseColor("#5Effffff"));

                    binding.changeTextSizeViewTwentieth.setEnabled(false);

                    binding.linearLayoutSecond.setVisibility(View.VISIBLE);

                    goodsAdapter.setLimitType("1");

                    goodsAdapter.notifyDataSetChanged();

                }

            }

        }

    }

    /**
     * Requests page 1 and takes the first address id. An empty list makes get(0) throw, which is
     * caught and leaves "". A null data list or a failed request leaves storeAddressId unchanged.
     */
    private void loadAddressList() {

        HashMap<String, String> map = new HashMap<>();

        map.put("page", "1");

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/list", this, map, new JsonCallback<ResponseListBean<AddressBean>>() {

            @Override
            public void onSuccess(Response<ResponseListBean<AddressBean>> response) {

                if (response.body().getData() != null) {
                    try {
                        storeAddressId = response.body().getData().get(0).getAddress_id();
                    } catch (Exception e) {
                        storeAddressId = "";
                    }
                }

            }

            @Override
            public void onError(Response<ResponseListBean<AddressBean>> response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });

    }

    /**
     * Converts the reply's deleted and sold-out goods into the GoodsOrderDownBean types, so the
     * same dialog serves both this checkout path and the submit reply's 1002 code. Returns when
     * both lists are empty.
     */
    private void showInvalidGoods(GoodsOrderCheckoutDirectBean.InvalidationGoodsBean invalidationGoods) {

        if (invalidationGoods == null) {
            return;
        }

        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.DeleteGoodsBean> beans = invalidationGoods.getDeleteGoods();

        List<GoodsOrderCheckoutDirectBean.InvalidationGoodsBean.SoldOutBean> outBeans = invalidationGoods.getSoldOut();

        if (beans.size() < 1 && outBeans.size() < 1) {
            return;
        }

        List<GoodsOrderDownBean.DeleteGoodsBean> deleteGoodsBeans = new ArrayList<>();

        List<GoodsOrderDownBean.SoldOutBean> soldOutBeans = new ArrayList<>();

        for (int i = 0; i < beans.size(); i++) {

            GoodsOrderDownBean.DeleteGoodsBean deleteGoodsBean = new GoodsOrderDownBean.DeleteGoodsBean();
            deleteGoodsBean.setGoods_id(beans.get(i).getGoods_id());
            deleteGoodsBean.setGoods_name(beans.get(i).getGoods_name());
            deleteGoodsBean.setGoods_thumb(beans.get(i).getGoods_thumb());
            deleteGoodsBean.setNumber(beans.get(i).getNumber());

            deleteGoodsBeans.add(deleteGoodsBean);

        }

        for (int i = 0; i < outBeans.size(); i++) {

            GoodsOrderDownBean.SoldOutBean soldOutBean = new GoodsOrderDownBean.SoldOutBean();

            soldOutBean.setGoods_id(outBeans.get(i).getGoods_id());
            soldOutBean.setGoods_name(outBeans.get(i).getGoods_name());
            soldOutBean.setGoods_thumb(outBeans.get(i).getGoods_thumb());
            soldOutBean.setNumber(outBeans.get(i).getNumber());

            soldOutBeans.add(soldOutBean);

        }

        // isCanDone is passed as the dialog's partial flag.
        showFillOrderErrorDialog(deleteGoodsBeans, soldOutBeans, invalidationGoods.isCanDone());

    }

    /**
     * Recalculates the price after a coupon, bonus, integral or other change. ids is the new
     * selection for the kind named by action ("coupon", "bonus" or "else"). pos is the
     * index of the toggled bonus, or -1. use_recommend is empty, "use_bonus_recommend" or
     * "use_coupon_recommend". update_bonus and update_coupons tell the server whether to return
     * fresh lists for each kind.
     */
    private void requestCalculatePrice(List<String> ids, String action, int pos, String use_recommend) {

        // These keys are sent whatever the action. Coupon, bonus and update flags are decided
        // below.
        HashMap<String, String> map = new HashMap<>();

        map.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        map.put("total", CommonUtils.isBlank(total) ? "" : total);
        map.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        map.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        map.put("goods_price", CommonUtils.isBlank(goodsPrice) ? "" : goodsPrice);
        map.put("goods_id", goodsBean.getGoods_id());
        map.put("act_type", String.valueOf(goodsBean.getAct_type()));
        map.put("seckill_id", goodsBean.getAct_id());
        map.put("is_group", isGroup);
        map.put("group_id", groupId);

        boolean updateCoupon = false;
        boolean updateBonus = false;

        // For a coupon change, the new coupon ids are sent with the current bonus ids. If a
        // selected bonus is found in bonusList with canUse other than 1, bonus_id is blanked and a
        // fresh bonus list requested. For example, selected ["b1"] where b1 has canUse 0 sends
        // bonus_id "" and update_bonus "1". The break only leaves the inner loop.
        if (action.equals("coupon")) {

            selectedCouponIds = ids;

            map.put("coupon_id", CommonUtils.turnListToStringAppendComma(ids));

            map.put("bonus_id", CommonUtils.turnListToStringAppendComma(selectedBonusIds));

            for (int i = 0; i < selectedBonusIds.size(); i++) {

                for (int j = 0; j < bonusList.size(); j++) {

                    if (selectedBonusIds.get(i).equals(bonusList.get(j).getBonusId())) {

                        if (1 != bonusList.get(j).getCanUse()) {
                            map.put("bonus_id", "");
                            updateBonus = true;
                            break;
                        }

                    }

                }

            }

            // Clearing all coupons also asks for fresh bonuses.
            if (selectedCouponIds.size() == 0) {
                updateBonus = true;
            }

        } else if (action.equals("bonus")) {

            map.put("coupon_id", CommonUtils.turnListToStringAppendComma(selectedCouponIds));

            selectedBonusIds = ids;

            for (int i = 0; i < selectedBonusIds.size(); i++) {

                for (int j = 0; j < bonusList.size(); j++) {

                    if (selectedBonusIds.get(i).equals(bonusList.get(j).getBonusId())) {

                        if (1 != bonusList.get(j).getCanUse()) {
                            map.put("coupon_id", "");
                            updateCoupon = true;
                            break;
                        }

                    }

                }

            }

            map.put("bonus_id", CommonUtils.turnListToStringAppendComma(ids));

            // pos names the toggled bonus. If the selection is now empty and that bonus's canUse
            // is not 1, coupons are refreshed. A pos of -1 always refreshes coupons. pos must
            // index bonusList.
            if (pos != -1) {
                if (selectedBonusIds.size() == 0) {
                    if (bonusList.get(pos).getCanUse() != 1) {
                        updateCoupon = true;
                    }

                }
            } else {
                updateCoupon = true;
            }

        } else if (action.equals("else")) {
            map.put("coupon_id", CommonUtils.turnListToStringAppendComma(selectedCouponIds));
            map.put("bonus_id", CommonUtils.turnListToStringAppendComma(selectedBonusIds));
        }

        // Recommendation flags default to "0". Either recommendation sets its flag to "1" and asks
        // for both lists, because the server may pick new coupons and bonuses together.
        map.put("use_bonus_recommend", "0");

        map.put("use_coupon_recommend", "0");

        if (!TextUtils.isEmpty(use_recommend)) {

            //重新请求服务器获取推荐的红包id和优惠券id
            if (use_recommend.equals("use_bonus_recommend")) {

                map.put("use_bonus_recommend", "1");

                updateBonus = true;

                updateCoupon = true;

            } else if (use_recommend.equals("use_coupon_recommend")) {

                map.put("use_coupon_recommend", "1");

                updateBonus = true;

                updateCoupon = true;
            }

        }

        // An empty local list forces an update so the server can supply one. This covers, for
        // example, the first recalculation after a reply with no coupons.
        if (couponList.size() == 0) {
            updateCoupon = true;
        }

        if (bonusList.size() == 0) {
            updateBonus = true;
        }

        // Encodes the two decisions above as "1"/"0" for the server.
        map.put("update_bonus", updateBonus ? "1" : "0");
        map.put("update_coupons", updateCoupon ? "1" : "0");

        map.put("use_integral", integralFlag);

        // Unlike checkout, this request does not send delivery_method, delivery_type, address_id
        // or pre_sale_buy_type.
        map.put("goods_number", getIntent().getStringExtra("goods_number"));

        // Only a "shop" page (pageType) adds the period, pay type, repository and shipping extras.
        // Checkout and submit add them whenever they are present.
        if ("shop".equals(pageType)) {

            if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id"))) {
                map.put("period_id", getIntent().getStringExtra("period_id"));
            }

            if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id"))) {
                map.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
            }

            if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id"))) {
                map.put("repository_id", getIntent().getStringExtra("repository_id"));
            }

            if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id"))) {
                map.put("shipping_id", getIntent().getStringExtra("shipping_id"));
            }

        }

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ladder"))) {
                map.put("ladder", getIntent().getStringExtra("ladder"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("s"))) {
                map.put("s", getIntent().getStringExtra("s"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                map.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Effectively final copies so the anonymous callback can read the flags.
        boolean finalUpdateBonus = updateBonus;
        boolean finalUpdateCoupon = updateCoupon;

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/calculatePrice", this, map, new DialogCallback<ResponseBean<GoodsOrderCalculatePriceBean>>(this) {
            // Patches checkout's total object in place instead of replacing checkout.
            // renderCheckout is not rerun, so only the amount view, the coupon and bonus labels
            // and any open dialogs refresh. Integral values come from the reply's separate
            // integral object.
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderCalculatePriceBean>> response) {

                GoodsOrderCalculatePriceBean bean = response.body().getData();

                checkout.getTotal().setTotal(bean.getTotal().getTotal());
                checkout.getTotal().setGoodsPrice(bean.getTotal().getGoodsPrice());
                checkout.getTotal().setBonus(bean.getTotal().getBonus());
                checkout.getTotal().setCoupon(bean.getTotal().getCoupon());
                checkout.getTotal().setIntegral(bean.getIntegral().getIntegral());
                checkout.getTotal().setIntegral_money(bean.getIntegral().getIntegral_money());
                checkout.getTotal().setDeposit(bean.getTotal().getDeposit());
                checkout.getTotal().setGroupPrice(bean.getTotal().getGroupPrice());
                checkout.getTotal().setFullReduction(bean.getTotal().getFullReduction());
                checkout.getTotal().setShip_price(bean.getTotal().getShip_price());

                // Big-size mode only changes the font sizes handed to formatAmount.
                if (CommonUtils.isBigSizeMode()) {
                    CommonUtils.formatAmount(binding.textViewTenth, bean.getTotal().getTotal(), 18, 27, 27, 18);
                } else {
                    CommonUtils.formatAmount(binding.textViewTenth, bean.getTotal().getTotal(), 14, 24, 24, 14);
                }

                // Adopts the server's bonus selection and lists after a coupon change that
                // requested fresh bonuses, or after either recommendation. Otherwise the local
                // bonus state stays as it was.
                if (action.equals("coupon") && finalUpdateBonus) {

                    selectedBonusIds = bean.getBonus_id();

                    serverBonusIds.clear();

                    serverBonusIds.addAll(bean.getBonus_id());

                    bonusList.clear();
                    cannotUseBonusList.clear();
                    bonusList.addAll(bean.getBonusList());
                    cannotUseBonusList.addAll(bean.getCannotUseBonusList());

                } else if (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend")) {

                    selectedBonusIds = bean.getBonus_id();

                    serverBonusIds.clear();

                    serverBonusIds.addAll(bean.getBonus_id());

                    bonusList.clear();
                    cannotUseBonusList.clear();
                    bonusList.addAll(bean.getBonusList());
                    cannotUseBonusList.addAll(bean.getCannotUseBonusList());

                } else if (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend")) {

                    selectedBonusIds = bean.getBonus_id();

                    serverBonusIds.clear();

                    serverBonusIds.addAll(bean.getBonus_id());

                    bonusList.clear();
                    cannotUseBonusList.clear();
                    bonusList.addAll(bean.getBonusList());
                    cannotUseBonusList.addAll(bean.getCannotUseBonusList());

                }

                // Adopts the server's coupon selection and lists after a bonus change that
                // requested fresh coupons, or after either recommendation.
                if (action.equals("bonus") && finalUpdateCoupon) {

                    selectedCouponIds = bean.getCoupon_id();

                    checkoutCouponIds.clear();

                    checkoutCouponIds.addAll(bean.getCoupon_id());

                    couponList.clear();
                    cannotUseCouponList.clear();
                    couponList.addAll(bean.getCouponsList());
                    cannotUseCouponList.addAll(bean.getCannotUseCouponList());

                } else if (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend")) {

                    selectedCouponIds = bean.getCoupon_id();

                    checkoutCouponIds.clear();

                    checkoutCouponIds.addAll(bean.getCoupon_id());

                    couponList.clear();
                    cannotUseCouponList.clear();
                    couponList.addAll(bean.getCouponsList());
                    cannotUseCouponList.addAll(bean.getCannotUseCouponList());

                } else if (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend")) {

                    selectedCouponIds = bean.getCoupon_id();

                    checkoutCouponIds.clear();

                    checkoutCouponIds.addAll(bean.getCoupon_id());

                    couponList.clear();
                    cannotUseCouponList.clear();
                    couponList.addAll(bean.getCouponsList());
                    cannotUseCouponList.addAll(bean.getCannotUseCouponList());

                }

                // Labels are recomputed from the possibly replaced lists and from the patched
                // totals.
                updateCouponText();
                updateBonusText();

                // After a recommendation, open dialogs get a refresh with true. The unconditional
                // calls below then refresh them again with false, so a recommendation refreshes
                // each open dialog twice.
                if (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_bonus_recommend")) {

                    if (GoodsFillOrderCouponDialogFragment.getInstance() != null) {
                        GoodsFillOrderCouponDialogFragment.getInstance().refreshCoupons(true);
                    }

                    if (GoodsRedPacketDialogFragment.getInstance() != null) {
                        GoodsRedPacketDialogFragment.getInstance().refreshSelection(true);

                    }

                } else if (!TextUtils.isEmpty(use_recommend) && use_recommend.equals("use_coupon_recommend")) {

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

            @Override
            public void onFinish() {
                super.onFinish();
            }

            // Runs the default error handling, then tells any open dialog that the recalculation
            // failed.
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
        });

    }

    /**
     * Puts the submit area back in its enabled state and hides the region warning and the
     * Twentyfirst row. renderCheckout shows that row again for act_type 21 with method "2", and
     * applyRegionLimit can disable submit again.
     */
    private void resetSubmitButton() {

        binding.changeTextSizeViewTwentieth.setTextColor(Color.parseColor("#ffffff"));

        binding.changeTextSizeViewTwentieth.setEnabled(true);

        binding.linearLayoutSixteenth.setVisibility(View.VISIBLE);

        binding.linearLayoutSecond.setVisibility(View.GONE);

        binding.linearLayoutTwentyFirst.setVisibility(View.GONE);

    }

    /**
     * act_type 16 hides the bonus row and returns before the click listener is set. An empty list
     * shows "无可用" (none available). A selection shows "-" plus the checkout's bonus amount in red.
     * Otherwise the label counts the bonuses for which compareDouble(goods price, bonus money)
     * returns 1; if that holds for two of three, the label reads "2张可用".
     */
    @SuppressLint("DefaultLocale")
    private void updateBonusText() {

        if (goodsBean != null && goodsBean.getAct_type() == 16) {
            binding.linearLayoutEighteenth.setVisibility(View.GONE);
            return;
        }

        if (bonusList.size() == 0) {
            binding.changeTextSizeViewSeventeenth.setText("无可用");
            binding.changeTextSizeViewSeventeenth.setTextColor(Color.parseColor("#333333"));
        } else if (selectedBonusIds.size() > 0) {
            binding.changeTextSizeViewSeventeenth.setText(String.format("-%s", CommonUtils.formatAmount(checkout.getTotal().getBonus())));
            binding.changeTextSizeViewSeventeenth.setTextColor(Color.parseColor("#F71111"));
        } else {

            int canUseSize = 0;

            for (GoodsOrderCheckoutDirectBean.BonusListBean bean : bonusList) {
                if (1 == CommonUtils.compareDouble(Double.parseDouble(checkout.getTotal().getGoodsPrice()), Double.parseDouble(bean.getMoney()))) {
                    canUseSize++;
                }
            }

            if (canUseSize == 0) {
                binding.changeTextSizeViewSeventeenth.setText("无可用");
            } else {
                binding.changeTextSizeViewSeventeenth.setText(String.format("%d张可用", canUseSize));
            }

            binding.changeTextSizeViewSeventeenth.setTextColor(Color.parseColor("#333333"));
        }

        // Reassigned on each call, so the row holds a single listener.
        binding.linearLayoutEighteenth.setOnClickListener(v -> {

            showRedPacketDialog(v);

        });

    }

    /**
     * Coupon twin of updateBonusText, reading couponList, selectedCouponIds and the checkout's
     * coupon amount; act_type 16 hides the coupon row.
     */
    @SuppressLint("DefaultLocale")
    private void updateCouponText() {

        if (goodsBean != null && goodsBean.getAct_type() == 16) {
            binding.linearLayoutThird.setVisibility(View.GONE);
            return;
        }

        if (couponList.size() == 0) {
            binding.changeTextSizeViewSecond.setText("无可用");
            binding.changeTextSizeViewSecond.setTextColor(Color.parseColor("#333333"));
        } else if (selectedCouponIds.size() > 0) {
            binding.changeTextSizeViewSecond.setText(String.format("-%s", CommonUtils.formatAmount(checkout.getTotal().getCoupon())));
            binding.changeTextSizeViewSecond.setTextColor(Color.parseColor("#F71111"));
        } else {

            int canUseSize = 0;

            for (GoodsOrderCheckoutDirectBean.CouponListBean bean : couponList) {
                if (1 == CommonUtils.compareDouble(Double.parseDouble(checkout.getTotal().getGoodsPrice()), Double.parseDouble(bean.getMoney()))) {
                    canUseSize++;
                }
            }

            if (canUseSize == 0) {
                binding.changeTextSizeViewSecond.setText("无可用");
            } else {
                binding.changeTextSizeViewSecond.setText(String.format("%d张可用", canUseSize));
            }

            binding.changeTextSizeViewSecond.setTextColor(Color.parseColor("#333333"));
        }

        binding.linearLayoutThird.setOnClickListener(v -> {

            showCouponDialog(v);

        });

    }

    /**
     * Hands the current coupon state to the dialog. The activity handles the "choice_coupon_bonus"
     * event by recalculating through onCouponBonusChosen.
     */
    private void showCouponDialog(View v) {

        GoodsFillOrderCouponDialogFragment.newInstance(shopName, selectedCouponIds, checkoutCouponIds, couponList, cannotUseCouponList, goodsBean)
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Bonus twin of showCouponDialog, passing serverBonusIds as the server's selection.
     */
    private void showRedPacketDialog(View v) {

        GoodsRedPacketDialogFragment.newInstance(shopName, selectedBonusIds, serverBonusIds, bonusList, cannotUseBonusList, goodsBean)
                .show(getSupportFragmentManager(), "dialog");
    }

    /**
     * Builds the static parts of the screen from a reply: delivery rows, dividers, the price block
     * (deposit or normal), integral, payment, submit and the act_type 21 extras. It is called only
     * from the checkout success path, so recalculations do not pass through it.
     */
    private void renderCheckout(GoodsOrderCheckoutDirectBean checkout) {

        if (checkout.getDelivery_default_method() != null && checkout.getDelivery_default_method().getDefault_list() != null && checkout.getDelivery_default_method().getDefault_list().size() > 0) {

            binding.linearLayoutSixth.setVisibility(View.VISIBLE);

            // A checked method "2" hides the address block. For act_type 21 it also shows the
            // store chooser and reapplies an earlier chosen store, which swaps the chooser back to
            // the detail row.
            if ("2".equals(checkout.getDelivery_default_method().getChecked())) {

                binding.linearLayoutFirst.setVisibility(View.GONE);

                deliveryToAddress = false;

                if (21 == goodsBean.getAct_type()) {

                    binding.linearLayoutTwentyFirst.setVisibility(View.VISIBLE);

                    binding.linearLayoutFifteenth.setVisibility(View.VISIBLE);

                    binding.linearLayoutTwelfth.setVisibility(View.GONE);

                    if (sellerStore != null) {
                        showSellerStore(sellerStore);
                    }

                }

            } else {

                binding.linearLayoutFirst.setVisibility(View.VISIBLE);

                deliveryToAddress = true;

            }

            // The label comes from the first list entry whose value equals the checked value; with
            // no match, the previous label stays.
            for (int i = 0; i < checkout.getDelivery_default_method().getDefault_list().size(); i++) {

                if (TextUtils.equals(checkout.getDelivery_default_method().getChecked(), checkout.getDelivery_default_method().getDefault_list().get(i).getValue())) {
                    binding.changeTextSizeViewSixth.setText(checkout.getDelivery_default_method().getDefault_list().get(i).getLabel());
                    break;
                }

            }

        } else {

            binding.linearLayoutSixth.setVisibility(View.GONE);

        }


        // The delivery type row is shown only when the reply offers options. Its label and message
        // come from the entry matching deliveryType.
        if (checkout.getDelivery_type_options() != null && checkout.getDelivery_type_options().getDefault_list() != null && checkout.getDelivery_type_options().getDefault_list().size() > 0) {

            binding.linearLayoutFourth.setVisibility(View.VISIBLE);

            for (int i = 0; i < checkout.getDelivery_type_options().getDefault_list().size(); i++) {

                if (deliveryType.equals(checkout.getDelivery_type_options().getDefault_list().get(i).getValue())) {

                    binding.changeTextSizeViewThird.setText(checkout.getDelivery_type_options().getDefault_list().get(i).getLabel());

                    binding.textViewNinth.setText(checkout.getDelivery_type_options().getDefault_list().get(i).getMessage());

                    break;

                }

            }

        } else {
            binding.linearLayoutFourth.setVisibility(View.GONE);

        }


        // viewSecond shows only when both delivery rows are visible, and viewFirst hides only when
        // both are hidden. For example, with only the type row showing, viewFirst stays and
        // viewSecond is hidden.
        binding.viewFirst.setVisibility(View.VISIBLE);

        binding.viewSecond.setVisibility(View.GONE);

        if (binding.linearLayoutSixth.getVisibility() == View.VISIBLE && binding.linearLayoutFourth.getVisibility() == View.VISIBLE) {
            binding.viewSecond.setVisibility(View.VISIBLE);
        }

        if (binding.linearLayoutSixth.getVisibility() == View.GONE && binding.linearLayoutFourth.getVisibility() == View.GONE) {
            binding.viewFirst.setVisibility(View.GONE);
        }


        // Deposit pre-sale hides coupons, bonuses and the normal price rows, shows the deposit row
        // with deposit, balance and payment window, and fixes payment to "online". It uses the
        // normal font sizes even in big-size mode.
        if (!TextUtils.isEmpty(preSaleBuyType) && preSaleBuyType.equals("buy_type_deposit")) {

            binding.linearLayoutThird.setVisibility(View.GONE);
            binding.linearLayoutEighteenth.setVisibility(View.GONE);
            binding.relativeLayoutFirst.setVisibility(View.VISIBLE);
            binding.changeTextSizeViewSixteenth.setText("商品定金");
            binding.linearLayoutSeventh.setVisibility(View.GONE);
            binding.linearLayoutTwentieth.setVisibility(View.GONE);
            binding.linearLayoutEighth.setVisibility(View.GONE);
            binding.linearLayoutFifth.setVisibility(View.GONE);
            binding.linearLayoutThirteenth.setVisibility(View.GONE);
            binding.goodsPriceText.setText(CommonUtils.formatAmount(checkout.getPre_sale().getDeposit_price_format()));
            CommonUtils.formatAmount(binding.textViewTenth, checkout.getPre_sale().getDeposit_price_format(), 14, 24, 24, 14);
            binding.changeTextSizeViewFifteenth.setText(CommonUtils.formatAmount(checkout.getPre_sale().getDeposit_price_format()));
            binding.changeTextSizeViewThirteenth.setText(CommonUtils.formatAmount(checkout.getPre_sale().getBalance_price_format()));
            binding.changeTextSizeViewFourteenth.setText("尾款支付开始时间：" + checkout.getPre_sale().getPay_start_time() + "\n尾款支付结束时间：" + checkout.getPre_sale().getPay_end_time());
            binding.changeTextSizeViewTwelfth.setText("在线支付");
            paymentMethodCode = "online";
            binding.imageView.setVisibility(View.GONE);

        } else {

            // Other pre-sale types keep the normal price layout but still hide coupons and
            // bonuses.
            if (!TextUtils.isEmpty(preSaleBuyType)) {
                binding.linearLayoutThird.setVisibility(View.GONE);
                binding.linearLayoutEighteenth.setVisibility(View.GONE);
            } else {
                binding.linearLayoutThird.setVisibility(View.VISIBLE);
                binding.linearLayoutEighteenth.setVisibility(View.VISIBLE);
            }

            binding.relativeLayoutFirst.setVisibility(View.GONE);
            binding.changeTextSizeViewSixteenth.setText("商品总额");
            binding.goodsPriceText.setText(CommonUtils.formatAmount(checkout.getTotal().getGoodsPrice()));
            CommonUtils.formatAmount(binding.textViewTenth, checkout.getTotal().getTotal(), 14, 24, 24, 14);

            // Empty, "0.00" or "0" shipping shows the free-shipping label and "+" followed by 0.00
            // formatted; any other value shows that fee.
            if (!TextUtils.isEmpty(checkout.getTotal().getShip_price()) && !"0.00".equals(checkout.getTotal().getShip_price()) && !"0".equals(checkout.getTotal().getShip_price())) {
                binding.textViewFourth.setText(CommonUtils.formatAmount(checkout.getTotal().getShip_price()) + "运费");
                binding.changeTextSizeViewEighteenth.setText("+" + CommonUtils.formatAmount(checkout.getTotal().getShip_price()));
            } else {
                binding.textViewFourth.setText("免运费");

                binding.changeTextSizeViewEighteenth.setText("+" + CommonUtils.formatAmount("0.00"));
            }

            // A zero full reduction shows its row only when onActivityTypeChanged has tagged it
            // "6". A non-zero reduction leaves the row's visibility as it was, and the text is set
            // either way.
            if (checkout.getTotal().getFullReduction().equals("0.00")) {
                if ("6".equals(binding.linearLayoutEighth.getTag())) {
                    binding.linearLayoutEighth.setVisibility(View.VISIBLE);
                } else {
                    binding.linearLayoutEighth.setVisibility(View.GONE);
                }
                binding.changeTextSizeViewSeventh.setText(String.format("-%s", CommonUtils.formatAmount(checkout.getTotal().getFullReduction())));

            } else {
                binding.changeTextSizeViewSeventh.setText(String.format("-%s", CommonUtils.formatAmount(checkout.getTotal().getFullReduction())));
            }

            // A zero deposit hides its row; a non-zero one only updates the text, leaving
            // visibility unchanged.
            if (checkout.getTotal().getDeposit().equals("0.00")) {
                binding.linearLayoutFifth.setVisibility(View.GONE);
            } else {
                binding.changeTextSizeViewFourth.setText(CommonUtils.formatAmount(checkout.getTotal().getDeposit()));
            }

            // Integral "0" hides the row and sends "0". Otherwise the label shows the usable
            // points and their value, and the box is checked. From the second render on, the
            // previous listener is still attached, so if the user had unchecked the box, this
            // setChecked(true) fires it and sends a recalculation.
            if (checkout.getTotal().getIntegral().equals("0")) {
                binding.linearLayoutThirteenth.setVisibility(View.GONE);
                integralFlag = "0";
            } else {
                integralFlag = "1";
                binding.linearLayoutThirteenth.setVisibility(View.VISIBLE);
                binding.changeTextSizeViewNinth.setText(String.format("可用%s%s抵%s元", checkout.getTotal().getIntegral(), CommonUtils.getIntegralName(), checkout.getTotal().getIntegral_money()));
                binding.checkBox.setChecked(true);
            }

            // Both states recalculate with action "else"; only integralFlag differs.
            binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

                if (isChecked) {
                    integralFlag = "1";

                    requestCalculatePrice(new ArrayList<>(), "else", -1, "");

                } else {
                    integralFlag = "0";

                    requestCalculatePrice(new ArrayList<>(), "else", -1, "");

                }

            });

            binding.imageView.setVisibility(View.VISIBLE);

            // If several entries are marked selected, the last one wins. The row opens the payment
            // dialog only when methods exist.
            if (checkout.getPaymentMethod().size() > 0) {
                for (int i = 0; i < checkout.getPaymentMethod().size(); i++) {
                    if (checkout.getPaymentMethod().get(i).isSelected()) {
                        binding.changeTextSizeViewTwelfth.setText(checkout.getPaymentMethod().get(i).getName());
                        paymentMethodCode = checkout.getPaymentMethod().get(i).getCode();
                    }
                }
                binding.linearLayoutSeventeenth.setOnClickListener(v -> {
                    showPaymentMethodDialog(checkout, v);
                });
            }

        }

        // For act_type 16 with buy type "1" the payment row is hidden.
        if (goodsBean != null && goodsBean.getAct_type() == 16 && (!TextUtils.isEmpty(buyType) && buyType.equals("1"))) {
            binding.linearLayoutSeventeenth.setVisibility(View.GONE);
        }

        binding.changeTextSizeViewTwentieth.setOnClickListener(v -> {
            onSubmitClicked(v);

        });

        // act_type 21 shows an extra discount row filled from the total's gb_coupon amount.
        if (21 == goodsBean.getAct_type()) {
            binding.linearLayoutTwentySecond.setVisibility(View.VISIBLE);
            binding.textViewFifth.setText(String.format("-%s", CommonUtils.formatAmount(checkout.getTotal().getGb_coupon())));
            binding.textViewFifth.setTextColor(Color.parseColor("#F71111"));
        } else {
            binding.linearLayoutTwentySecond.setVisibility(View.GONE);
        }

    }

    /**
     * Throttled by CommonUtils.isClickEnable. Address delivery needs an addressId, and act_type 21
     * without address delivery needs a chosen store; otherwise a toast explains and nothing is
     * sent.
     */
    private void onSubmitClicked(View v) {

        if (!CommonUtils.isClickEnable()) {
            return;
        }

        if (deliveryToAddress) {

            if (TextUtils.isEmpty(addressId)) {

                ToastUtils.show("请选择收货地址");
                return;

            }

        } else {

            if (21 == goodsBean.getAct_type()) {

                if (sellerStore == null) {

                    ToastUtils.show("请选择门店地址");
                    return;

                }

            }

        }

        submitOrder();

    }

    /**
     * An empty list keeps the previous adapter and shop name. A non-empty one gets a fresh
     * adapter, which then gets the current badge and use-plan settings. act_type 16 forces the
     * plan display off.
     */
    private void initGoodsList(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> list) {

        if (list.size() > 0) {

            binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

            goodsAdapter = new GoodsSpellGroupGoodsAdapter(list, goodsBean != null && goodsBean.getAct_type() == 16 ? false : checkout.isShowPlan());

            binding.recyclerView.setAdapter(goodsAdapter);

            shopName = list.get(0).getShop_name();

            goodsAdapter.setShowBadge(TextUtils.isEmpty(deliveryType) ? true : ("2".equals(deliveryType) ? true : false));

            goodsAdapter.setShowUsePlan(usePlanEnabled);

        }

    }

    /**
     * A null address shows the "add address" row but leaves addressId unchanged. Otherwise the
     * reply's address becomes the current one. storeAddressId is filled only while it is still
     * empty, so the first address seen sticks.
     */
    private void displayAddress(GoodsOrderCheckoutDirectBean.AddressBean bean) {

        if (bean == null) {

            binding.linearLayoutFourteenth.setVisibility(View.VISIBLE);

            binding.linearLayoutEleventh.setVisibility(View.GONE);

        } else {

            if (TextUtils.isEmpty(storeAddressId)) {
                storeAddressId = bean.getAddress_id();
            }

            addressId = bean.getAddress_id();

            binding.linearLayoutFourteenth.setVisibility(View.GONE);

            binding.linearLayoutEleventh.setVisibility(View.VISIBLE);

            // The "默认" (default) tag appears when used is "1".
            if (!CommonUtils.isBlank(bean.getUsed()) && bean.getUsed().equals("1")) {
                binding.textViewEleventh.setVisibility(View.VISIBLE);
                binding.textViewEleventh.setText("默认");
            } else {
                binding.textViewEleventh.setVisibility(View.GONE);
            }

            binding.shapeTextViewSecond.setVisibility(TextUtils.isEmpty(bean.getAddress_type()) ? View.GONE : View.VISIBLE);

            CommonUtils.setAddressTagTheme(bean.getAddress_type(), binding.shapeTextViewSecond);

            binding.changeTextSizeViewFirst.setText(String.format("%s%s%s", bean.getProvince(), bean.getCity(), bean.getDistrict()));
            binding.changeTextSizeViewFifth.setText(bean.getAddress());

            binding.changeTextSizeViewEleventh.setText(bean.getConsignee());
            binding.changeTextSizeViewTenth.setText(bean.getMobile());

        }

    }

    /**
     * The first button refreshes the cart tab and closes the screen. The second refreshes the
     * cart, recomputes isGroup and reloads checkout so the server can drop the invalid goods.
     * canDone decides the dialog's partial mode.
     */
    private void showFillOrderErrorDialog(List<GoodsOrderDownBean.DeleteGoodsBean> list, List<GoodsOrderDownBean.SoldOutBean> outBeans, boolean candone) {

        if (list.size() < 1 && outBeans.size() < 1) {
            return;
        }

        if (list.size() > 0 || outBeans.size() > 0) {
            new FillOrderErrorDialog.FillOrderErrorBuilder()
                    .setCancelable(false)
                    .setPartial(candone)
                    .setButton1Text("返回修改")
                    .setButton2Text("继续下单")
                    .setDeleteGoods(list)
                    .setSoldOutGoods(outBeans)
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
                            if (TextUtils.isEmpty(getIntent().getStringExtra("is_group"))) {
                                isGroup = String.valueOf(goodsBean.getIs_group());
                            } else {
                                isGroup = getIntent().getStringExtra("is_group");
                            }
                            loadDefaultCheckout();
                        }
                    })
                    .build()
                    .show(getSupportFragmentManager());
        }

    }

    /**
     * First submit attempt, with an empty verification code.
     */
    private void submitOrder() {
        submitOrderWithCode("");
    }

    /**
     * code is "" on the first attempt. A 4032 reply opens the verification dialog, which calls
     * this method again with the entered code and otherwise the same state.
     */
    private void submitOrderWithCode(String code) {

        HashMap<String, String> map = new HashMap<>();

        map.put("code", code);

        map.put("act_type", String.valueOf(goodsBean.getAct_type()));

        map.put("goods_number", getIntent().getStringExtra("goods_number"));

        map.put("seckill_id", goodsBean.getAct_id());

        map.put("goods_id", goodsBean.getGoods_id());

        // May be overwritten by the address and store block below.
        map.put("address_id", addressId);

        map.put("is_group", isGroup);

        map.put("group_id", groupId);

        map.put("integral_flag", integralFlag);

        map.put("bonus_id", CommonUtils.turnListToStringAppendComma(selectedBonusIds));

        map.put("coupon_id", CommonUtils.turnListToStringAppendComma(selectedCouponIds));

        map.put("payment_method_code", paymentMethodCode);

        map.put("postscript", binding.editTextSizeView.getText().toString().trim());

        if (!TextUtils.isEmpty(getIntent().getStringExtra("period_id"))) {
            map.put("period_id", getIntent().getStringExtra("period_id"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("pay_type_id"))) {
            map.put("pay_type_id", getIntent().getStringExtra("pay_type_id"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("repository_id"))) {
            map.put("repository_id", getIntent().getStringExtra("repository_id"));
        }

        if (!TextUtils.isEmpty(getIntent().getStringExtra("shipping_id"))) {
            map.put("shipping_id", getIntent().getStringExtra("shipping_id"));
        }

        // With address delivery and an addressId, sends that address and store "0". With address
        // delivery but no addressId, a chosen store sends its id with storeAddressId, and no store
        // sends "0" for both. The non-address path follows the same store logic. A store with no
        // known store address shows the add-address prompt and aborts the submit.
        if (deliveryToAddress) {
            if (!TextUtils.isEmpty(addressId)) {
                map.put("address_id", addressId);
                map.put("seller_store_id", "0");
            } else {
                if (sellerStore != null) {
                    map.put("seller_store_id", sellerStore.getId());

                    if (TextUtils.isEmpty(storeAddressId)) {
                        showAddAddressDialog();
                        return;
                    } else {
                        map.put("address_id", storeAddressId);
                    }

                } else {
                    map.put("seller_store_id", "0");
                    map.put("address_id", "0");
                }

            }
        } else {
            if (sellerStore != null) {
                map.put("seller_store_id", sellerStore.getId());

                if (TextUtils.isEmpty(storeAddressId)) {
                    showAddAddressDialog();
                    return;
                } else {
                    map.put("address_id", storeAddressId);
                }

            } else {
                map.put("seller_store_id", "0");
                map.put("address_id", "0");
            }
        }

        map.put("buy_type", CommonUtils.isBlank(buyType) ? "" : buyType);
        map.put("total", CommonUtils.isBlank(total) ? "" : total);
        map.put("limit_number", CommonUtils.isBlank(limitNumber) ? "" : limitNumber);
        map.put("increase", CommonUtils.isBlank(increase) ? "" : increase);
        map.put("goods_price", CommonUtils.isBlank(goodsPrice) ? "" : goodsPrice);
        map.put("pre_sale_buy_type", preSaleBuyType);

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("ladder"))) {
                map.put("ladder", getIntent().getStringExtra("ladder"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("s"))) {
                map.put("s", getIntent().getStringExtra("s"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("sku_id"))) {
                map.put("sku_id", getIntent().getStringExtra("sku_id"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Takes the checked delivery method from the latest checkout, as changed by the method
            // dialog; the try guards against missing option objects.
            if (checkout.getDelivery_default_method() != null && !TextUtils.isEmpty(checkout.getDelivery_default_method().getChecked())) {
                map.put("delivery_method", checkout.getDelivery_default_method().getChecked());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(deliveryType)) {

            map.put("delivery_type", deliveryType);

        }

        // Serialises usePlans with fastjson only while use plans are enabled.
        if (usePlanEnabled) {
            map.put("use_plan", JSON.toJSONString(usePlans));
        }

        // the verification code is left out of the log
        HashMap<String, String> logMap = new HashMap<>(map);
        // The logged copy omits the code, while the request map keeps it.
        logMap.remove("code");
        Log.d("提交", logMap.toString()
        );

        // Business outcomes arrive as codes in a successful HTTP reply, so they are handled in
        // onSuccess; transport failures go to DialogCallback's default handling.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/newOrder/done/direct", this, map, new DialogCallback<ResponseBean<GoodsOrderDownBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDownBean>> response) {

                int code = response.body().getCode();
                String msg = response.body().getMessage();
                switch (code) {
                    // Deposit pre-sale goes straight to the order-success request. Otherwise an
                    // order that can use WeChat Pay opens the cashier desk with its id and closes
                    // this screen, and any other order requests order success.
                    case 200:

                        GoodsOrderDownBean data = response.body().getData();

                        if (!TextUtils.isEmpty(preSaleBuyType) && preSaleBuyType.equals("buy_type_deposit")) {
                            requestOrderDoneSuccess(data.getOrder_id(), data.getService_id());
                        } else {
                            if (data.isCanUseWechatPay()) {

                                startActivity(new Intent(GoodsBuyNowActivity.this, CashierDeskActivity.class).putExtra("orderId", data.getOrder_id()));

                                finish();

                            } else {

                                requestOrderDoneSuccess(data.getOrder_id(), data.getService_id());
                            }
                        }


                        // Registers, after each 200 reply, an observer of the "704" event that
                        // requests order success for this order's ids, bound to this activity's
                        // lifecycle.
                        LiveEventBus.get("704").observe(GoodsBuyNowActivity.this, o -> {
                            requestOrderDoneSuccess(data.getOrder_id(), data.getService_id());
                        });

                        break;

                    case 1001:

                        UserOperationUtils.showCertificationDialog(GoodsBuyNowActivity.this, response.body().getMessage(), true, true, false);

                        break;

                    // 1002 shows the same invalid-goods dialog as checkout, built from the submit
                    // reply's lists.
                    case 1002:

                        List<GoodsOrderDownBean.DeleteGoodsBean> list = response.body().getData().getDeleteGoods();

                        List<GoodsOrderDownBean.SoldOutBean> outBeans = response.body().getData().getSoldOut();

                        showFillOrderErrorDialog(list, outBeans, response.body().getData().isCanDone());

                        break;

                    // 1003 and 1004 only show a toast; the screen stays for another try.
                    case 1003:
                    case 1004:

                        ToastUtils.show(msg);

                        break;

                    // 2002, 2003 and 3003 mirror the checkout error dialogs but do not set
                    // needRefresh, so coming back does not reload checkout.
                    case 2002:

                        new AlertDialogBuilder(GoodsBuyNowActivity.this)
                                .builder()
                                .setTitle(msg)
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
                                        ActivityUtil.create(GoodsBuyNowActivity.this)
                                                .go(MyQualificationsActivity.class)
                                                .start();
                                    }
                                })
                                .show();

                        break;

                    case 2003:

                        new AlertDialogBuilder(GoodsBuyNowActivity.this)
                                .builder()
                                .setTitle(msg)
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
                                        ActivityUtil.create(GoodsBuyNowActivity.this)
                                                .go(MyQualificationsActivity.class)
                                                .start();
                                    }
                                })
                                .show();

                        break;

                    // 2007 reloads checkout once the user confirms, with delivery_method "0".
                    case 2007:

                        new AlertDialogBuilder(GoodsBuyNowActivity.this)
                                .builder()
                                .setCancelable(false)
                                .setMessage(msg)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        loadDefaultCheckout();

                                    }
                                })
                                .show();

                        break;

                    case 3003:

                        new AlertDialogBuilder(GoodsBuyNowActivity.this)
                                .builder()
                                .setTitle(msg)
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
                                        ActivityUtil.create(GoodsBuyNowActivity.this)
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

                    // 4001 only shows the message; its button does nothing beyond closing the
                    // dialog.
                    case 4001:

                        new AlertDialogBuilder(GoodsBuyNowActivity.this)
                                .builder()
                                .setCancelable(false)
                                .setMessage(msg)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .show();

                        break;

                    // 4019 refreshes the shop configuration, then shows a network message whose
                    // button refreshes the cart tab and closes the screen.
                    case 4019:

                        MainIconUtils.getShopConfig(null);

                        new AlertDialogBuilder(GoodsBuyNowActivity.this)
                                .builder()
                                .setCancelable(false)
                                .setMessage("网络有问题，请重试")
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LiveEventBus.get("refresh_tab_content").post("cart");
                                        finish();
                                    }
                                })
                                .show();

                        break;

                    // 4032 takes the phone number from the reply's data and asks for a code before
                    // resubmitting.
                    case 4032:

                        String phone = response.body().getData().getData();

                        new SecurityVerificationDialog.SecurityVerificationBuilder()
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

                    // Any other code shows the message; confirming refreshes the cart tab and
                    // closes the screen.
                    default:

                        new AlertDialogBuilder(GoodsBuyNowActivity.this)
                                .builder()
                                .setCancelable(false)
                                .setMessage(msg)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        LiveEventBus.get("refresh_tab_content").post("cart");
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
     * Fetches the order-success details and opens the success screen with them, the ids, the
     * message and the pre-sale type under request code 2000. This screen then finishes right away.
     */
    private void requestOrderDoneSuccess(String orderId, String serviceId) {

        HashMap<String, String> map = new HashMap<>();

        map.put("order_id", orderId);

        map.put("service_id", serviceId);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/order/done/success", this, map, new DialogCallback<ResponseBean<GoodsOrderDoneSuccessBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<GoodsOrderDoneSuccessBean>> response) {

                GoodsOrderDoneSuccessBean bean = response.body().getData();

                String message = response.body().getMessage();

                Intent intent = new Intent(GoodsBuyNowActivity.this, GoodsOrderDownSuccessActivity.class);

                intent.putExtra("data", bean);

                intent.putExtra("order_id", orderId);

                intent.putExtra("service_id", serviceId);

                intent.putExtra("message", message);

                intent.putExtra("pre_sale_buy_type", preSaleBuyType);

                startActivityForResult(intent, 2000);

                GoodsBuyNowActivity.this.finish();

            }

        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_buy_now_layout;
    }

    /**
     * Reads the purchase extras, shows the skeleton before the first checkout request (both
     * callbacks hide it), then subscribes to the payment, coupon/bonus, address deletion and
     * activity type events. goodsBean is dereferenced here whenever the "is_group" extra is empty.
     */
    @Override
    public void initViews() {

        binding = (ActivityGoodsBuyNowLayoutBinding) mBinding;

        binding.textViewSecond.setText("填写订单");

        binding.imageViewThird.setOnClickListener(v -> {
            onBackClicked(v);
        });

        // Blank buy_type and increase become "", while total, limit_number and goods_price may
        // stay null; requests guard all five with isBlank.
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
        groupId = getIntent().getStringExtra("group_id");
        // Replaces the "" initializer with the extra, which may be null; checks on addressId use
        // TextUtils.isEmpty, which treats null as empty.
        addressId = getIntent().getStringExtra("address_id");

        skeletonScreen = Skeleton.bind(binding.linearLayoutNineteenth)
                .load(R.layout.skeleton_activity_submit_order)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .show();

        // Must be read before the isGroup derivation and before loadDefaultCheckout, both of which
        // use it.
        goodsBean = (GoodsBean) getIntent().getSerializableExtra("data");

        pageType = getIntent().getStringExtra("type");

        if (TextUtils.isEmpty(getIntent().getStringExtra("is_group"))) {
            isGroup = String.valueOf(goodsBean.getIs_group());
        } else {
            isGroup = getIntent().getStringExtra("is_group");
        }

        preSaleBuyType = !TextUtils.isEmpty(getIntent().getStringExtra("pre_sale_buy_type")) ? getIntent().getStringExtra("pre_sale_buy_type") : "";

        // Starts the first checkout while the skeleton is still showing; the reply fills the
        // screen.
        loadDefaultCheckout();

        // Observers are bound to this activity's lifecycle, so they stop when it is destroyed.
        LiveEventBus.get("choice_payment", GoodsPaymentMethodEvent.class).observe(this, event -> {

            onPaymentMethodChosen(event);

        });

        LiveEventBus.get("choice_coupon_bonus", GoodsPaymentMethodEvent.class).observe(this, event -> {

            onCouponBonusChosen(event);

        });

        LiveEventBus.get("delete_address", String.class).observe(this, address_id -> {

            onAddressDeleted(address_id);

        });

        LiveEventBus.get("activity_act_type", String.class).observe(this, act_type -> {

            onActivityTypeChanged(act_type);

        });

    }

    /**
     * A null value turns into "null" through String.valueOf and gets past the empty check. "6"
     * shows the full-reduction row and tags it, only if the row is not already visible. The tag
     * lets renderCheckout keep the row visible when the reduction is "0.00".
     */
    private void onActivityTypeChanged(String act_type) {

        if (TextUtils.isEmpty(String.valueOf(act_type))) {
            return;
        }

        if ("6".equals(String.valueOf(act_type))) {

            if (binding.linearLayoutEighth.getVisibility() != View.VISIBLE) {
                binding.linearLayoutEighth.setVisibility(View.VISIBLE);
                binding.linearLayoutEighth.setTag(act_type);
            }

        }

    }

    /**
     * Only the current address matters. Deleting it clears addressId and shows the "add address"
     * row, and clears storeAddressId too when it is the same address. Deleting any other address
     * changes nothing here.
     */
    private void onAddressDeleted(String address_id) {
        if (address_id.equals(addressId)) {
            addressId = "";

            binding.linearLayoutFourteenth.setVisibility(View.VISIBLE);

            binding.linearLayoutEleventh.setVisibility(View.GONE);

            if (address_id.equals(storeAddressId)) {
                storeAddressId = "";
            }

        }
    }

    /**
     * Passes the event's ids, kind, toggled position and recommendation flag straight to
     * requestCalculatePrice.
     */
    private void onCouponBonusChosen(GoodsPaymentMethodEvent event) {

        requestCalculatePrice(event.getIds(), event.getType(), event.getPosition(), event.getUse_recommend());

    }

    /**
     * A data Intent with request 1000 and RESULT_OK (-1) adopts the returned address and reloads
     * checkout. With no data, request 2000 returning 200 closes this screen, and request 8989
     * returning RESULT_OK reloads the address list, for example after adding an address from the
     * prompt.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null != data) {
            if (1000 == requestCode && -1 == resultCode) {

                address = (AddressBean) data.getSerializableExtra("address");

                addressId = address.getAddress_id();

                onAddressSelected(address);

            }


        } else {
            if (2000 == requestCode && 200 == resultCode) finish();
            if (8989 == requestCode && -1 == resultCode) {
                loadAddressList();
            }
        }

    }

    /**
     * needRefresh is cleared before reloading, so each error-dialog detour triggers one reload on
     * return.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (needRefresh) {
            needRefresh = false;
            loadDefaultCheckout();
        }

    }
}

/*
 * Shows a bottom-sheet dialog for a pre-sale item where the buyer picks full payment or deposit,
 * shipping, warehouse, pay type, payment period and a quantity, then adds the item to the cart,
 * buys now or opens the group screen. onStart builds the tag lists from the GoodsDetailBean
 * argument, preselects entries and prices the item through calculateTotal, which also sets the
 * quantity bounds through refreshCountLimits. Quantity changes and the submit button all go
 * through checkGoodsNumber, a server check whose reply either adjusts the count (when the edited
 * flag is set) or, by the "type" argument, goes on to submitAddCart, the buy-now screen or the
 * group screen. Selection changes are broadcast on LiveEventBus as "key,value" strings.
 */
package com.evdania.ddshop.view.fragment.preSell;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.ShopTransportBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupActivity;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 预售
 */
public class PreSellBottomDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.iv_presell_close)
    ImageView ivClose;
    @BindView(R.id.fag_iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_goods_price_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_goods_subtitle)
    TextView tvGoodsSubtitle;
    @BindView(R.id.tv_limit_msg)
    TextView tvLimitMsg;
    @BindView(R.id.flow_delivery_warehouse)
    TagFlowLayout flowDeliveryWarehouse;
    @BindView(R.id.flow_transport)
    TagFlowLayout flowTransport;
    @BindView(R.id.flow_pay)
    TagFlowLayout flowPay;
    @BindView(R.id.flow_period)
    TagFlowLayout flowPeriod;
    @BindView(R.id.add_delete_count)
    AddDeleteCount addDeleteCount;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_flow_period)
    LinearLayout llFlowPeriod;
    @BindView(R.id.ll_flow_pay)
    LinearLayout llFlowPay;
    @BindView(R.id.ll_flow_transport)
    LinearLayout llFlowTransport;
    @BindView(R.id.ll_flow_delivery_warehouse)
    LinearLayout llFlowDeliveryWarehouse;

    /**
     * Pre-sale views: the full/deposit chooser, the participant count line, the deposit note and
     * its divider line, and the logistics text. updatePresellPayInfo shows the note and divider
     * only in deposit mode.
     */
    @BindView(R.id.flow_presell_pay_type)
    TagFlowLayout flow_presell_pay_type;
    @BindView(R.id.tv_presell_pay_people_num)
    TextView tv_presell_pay_people_num;
    @BindView(R.id.tv_presell_pay_part_des)
    TextView tv_presell_pay_part_des;
    @BindView(R.id.tv_presell_pay_part_line)
    View tv_presell_pay_part_line;
    @BindView(R.id.tv_presell_logistics_desc)
    TextView tv_presell_logistics_desc;

    //活动数据
    public GoodsDetailBean.ProSaleBean proSale;
    //当前选择支付类型
    public String presellBuyType = "";
    //当前支付类型设置
    public List<GoodsDetailBean.GoodsCostBean.PayTypesBean> presellPayTypes = new ArrayList<>();
    /**
     * Adapter over presellPayTypes. It is kept as a field so buildPayTypes can refresh it when a
     * check reply brings a new deposit price, and so onPresellTypeTagClick can move its selection.
     */
    public TagAdapter<GoodsDetailBean.GoodsCostBean.PayTypesBean> payTypeAdapter;

    /**
     * Read from the "data" argument in onStart. Every pricing, limit and request method
     * dereferences it, so none of them may run before onStart.
     */
    public GoodsDetailBean goodsDetail;
    /**
     * Assigned in onStart and compared with getDialog() there, so setup runs once per dialog. It
     * is dismissed by the close icon, by a successful add-to-cart and before either activity is
     * started.
     */
    public BottomSheetDialog dialog;
    /**
     * Behaviour of the sheet container, configured once in onStart as not hideable, expanded, with
     * a fixed peek height.
     */
    public BottomSheetBehavior<FrameLayout> behavior;
    /**
     * Each of the four ShopTransportBean lists backs one tag adapter and pairs with an id string.
     * The id stays "" until a tag is tapped or preselected, and empty ids are left out of the
     * add-to-cart request.
     */
    public List<ShopTransportBean> shippingList = new ArrayList<>();
    public String shippingId = "";
    /**
     * Rebuilt by loadRepositories. Entries are flagged invalid when their stock is "0" or below
     * the current count, and invalid tags are drawn grey and disabled.
     */
    public List<ShopTransportBean> repositoryList = new ArrayList<>();
    public String repositoryId = "";
    /**
     * Pay types may carry a price; calculateTotal adds the price of the selected pay type to the
     * unit price.
     */
    public List<ShopTransportBean> payTypeList = new ArrayList<>();
    public String payTypeId = "";
    /**
     * Payment periods. They only affect the period_id sent onward, not the price.
     */
    public List<ShopTransportBean> periodList = new ArrayList<>();
    public String periodId = "";
    /**
     * Starts as the goods' format_goods_number and is overwritten by format_goods_number from each
     * successful check reply.
     */
    public String formatGoodsNumber;
    /**
     * Last result of calculateTotal, sent as goods_price to the buy-now screen.
     */
    public double totalPrice;
    /**
     * Held as a string because it comes from stock fields. calculateTotal resets it to the goods
     * stock and then to the selected warehouse's stock, and refreshCountLimits parses it for the
     * counter's maximum.
     */
    public String limitNumber = "0";//商品限购量
    /**
     * String form of the index of a valid warehouse the server flagged as selected, written by
     * loadRepositories; "" means no flag was found. It is only written when a flag is found.
     */
    public String selectedRepositoryIndex = "";
    /**
     * Decides what a 200 check reply does: true means adjust the count and recompute, false means
     * go on to add, buy or group. Text changes, focus, +/- taps and warehouse changes set it; a
     * 200 or 1003 reply clears it.
     */
    public boolean edited;
    /**
     * Field copy of the warehouse adapter, so that loadRepositories can notify it and
     * onRepositoryTagClick can move its selection.
     */
    public TagAdapter<ShopTransportBean> repositoryAdapter;

    /**
     * Packs the arguments read later: "data"; "type", compared with "add", "group" and "buy" in
     * the check reply and with "group" in pricing; "seckill_id" from sessionId, which picks the
     * check endpoint; and "isBuy", sent as is_buy. "group_id" is stored empty here, so both
     * screens receive an empty group_id.
     */
    public static PreSellBottomDialogFragment newInstance(String sessionId, GoodsDetailBean data,
                                                        String type, String isBuy) {
        PreSellBottomDialogFragment fragment = new PreSellBottomDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        bundle.putString("type", type);
        bundle.putString("group_id", "");
        bundle.putString("seckill_id", sessionId);
        bundle.putString("isBuy", isBuy);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Returns a plain BottomSheetDialog. onStart casts getDialog() to this type and uses its
        // delegate, so the two must stay in step.
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife binds the annotated fields to this view. onStart runs after the view exists,
        // so the bound widgets are ready there.
        View view = inflater.inflate(R.layout.fragment_add_cart_presell, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onStart() {
        super.onStart();
        // Setup runs once per dialog.
        if (dialog != null && dialog == getDialog()) return;
        // The cast relies on onCreateDialog having returned a BottomSheetDialog.
        dialog = (BottomSheetDialog) getDialog();
        Window window = dialog.getWindow();
        // The sheet container in the dialog window gets a transparent background, so only the
        // inflated layout's own background is visible.
        window.findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // If the sheet container is not found, the whole setup block below is skipped, but the
        // forced quantity check at the end of onStart still runs.
        FrameLayout view = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        goodsDetail = (GoodsDetailBean) getArguments().getSerializable("data");
        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();
        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();
        if (view != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) view.getLayoutParams();
            // WRAP_CONTENT height, a non-hideable behaviour, a 410dp peek height from
            // getPeekHeight(true) and the expanded state make the sheet open at its full content
            // height and not close when dragged down.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
            behavior = BottomSheetBehavior.from(view);
            behavior.setHideable(false);
            behavior.setPeekHeight(getPeekHeight(true));
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            ivClose.setOnClickListener(this::onCloseClick);
            if (goodsDetail != null) {
                GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), ivImage, R.drawable.app_nopic);
                // The subtitle row is hidden for pre-sale items.
                tvGoodsSubtitle.setVisibility(View.GONE);

                // Activity data comes from the top-level pro_sale, otherwise from the one nested
                // in goods. The lines below read proSale directly, so at least one of the two is
                // expected to be present.
                if(goodsDetail.getPro_sale() != null){
                    proSale = goodsDetail.getPro_sale();
                }else if(goodsDetail.getGoods() != null && goodsDetail.getGoods().getPro_sale() != null){
                    proSale = goodsDetail.getGoods().getPro_sale();
                }
                if(!TextUtils.isEmpty(proSale.getLogistics_desc())){
                    tv_presell_logistics_desc.setText(proSale.getLogistics_desc());
                }
                // The first deposit label uses the deposit price from the activity data;
                // buildPayTypes runs again with the server's deposit price after each successful
                // check.
                buildPayTypes(proSale.getFormat_deposit_price());
                TagAdapter<GoodsDetailBean.GoodsCostBean.PayTypesBean> presellAdapter = payTypeAdapter = new TagAdapter<GoodsDetailBean.GoodsCostBean.PayTypesBean>(presellPayTypes) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsDetailBean.GoodsCostBean.PayTypesBean item) {
                        TextView tv_item = (TextView) getLayoutInflater()
                                .inflate(R.layout.item_normal_presell_layout, flowTransport, false);
                        tv_item.setText(item.getName());
                        return tv_item;
                    }
                };
                flow_presell_pay_type.setAdapter(presellAdapter);
                flow_presell_pay_type.setOnTagClickListener(this::onPresellTypeTagClick);
                // Index 0 is full payment when buy_type_sale is "1", otherwise deposit. Index 0 is
                // read here, so at least one of the two buy-type flags is expected to be "1".
                presellAdapter.setSelectedPosition(0);
                presellBuyType = presellPayTypes.get(0).getId();
                // Both the price text and the participant info depend on presellBuyType, so they
                // are refreshed only after it has been set.
                updateShopPriceText();
                updatePresellPayInfo();

                // Without goods_cost, all four selection rows are hidden (in the else branch) and
                // none of the four ids is filled.
                if (goodsDetail.getGoods_cost() != null) {
                    shippingList.clear();
                    if (goodsDetail.getGoods_cost().getShipping().size() > 0) {
                        String selectedShippingIndex = "";
                        ShopTransportBean shopTransportBean;
                        // Copies shipping id and name into the list and keeps the index of the
                        // last option the server flagged as selected, as a string.
                        for (int i = 0; i < goodsDetail.getGoods_cost().getShipping().size(); i++) {
                            shopTransportBean = new ShopTransportBean();
                            shopTransportBean.setId(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_id());
                            shopTransportBean.setName(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_name());
                            if (goodsDetail.getGoods_cost().getShipping().get(i).isSelected()) {
                                selectedShippingIndex = String.valueOf(i);
                            }
                            shippingList.add(shopTransportBean);
                        }

                        TagAdapter<ShopTransportBean> shippingAdapter = new TagAdapter<ShopTransportBean>(shippingList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean item) {
                                TextView tv_item = (TextView) getLayoutInflater()
                                        .inflate(R.layout.item_normal_cart_layout, flowTransport, false);
                                tv_item.setText(item.getName());
                                return tv_item;
                            }
                        };
                        flowTransport.setAdapter(shippingAdapter);
                        flowTransport.setOnTagClickListener((view1, position, parent) -> onShippingTagClick(shippingAdapter, view1, position, parent));

                        //自动勾选第一项运输方式，只有一项才这么来
                        if (shippingList.size() == 1) {
                            // A single shipping option is selected without asking, even when the
                            // server did not flag it.
                            shippingAdapter.setSelectedPosition(0);
                            shippingId = shippingList.get(0).getId();
                        } else {
                            //初始勾选运输方式
                            if (TextUtils.isEmpty(selectedShippingIndex)) {
                                // With several options and none flagged, the option whose name
                                // equals the fixed label is selected. If no name matches, nothing
                                // is preselected and the submit check asks for a choice.
                                for (int i = 0; i < shippingList.size(); i++) {
                                    if ("上门自提".equals(shippingList.get(i).getName())) {
                                        shippingAdapter.setSelectedPosition(i);
                                        shippingId = shippingList.get(i).getId();
                                    }
                                }
                            } else {
                                // The server-flagged index wins; for example "2" selects the third
                                // tag and takes its id.
                                shippingAdapter.setSelectedPosition(Integer.parseInt(selectedShippingIndex));
                                shippingId = shippingList.get(Integer.parseInt(selectedShippingIndex)).getId();
                            }
                        }
                    } else {
                        llFlowTransport.setVisibility(View.GONE);
                    }

                    // The list is cleared here and refilled by loadRepositories before the adapter
                    // is built over it.
                    repositoryList.clear();
                    if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                        // repositoryAdapter is still null on the first call, so loadRepositories
                        // skips its notify. If getCount() is 0 at this point, the
                        // stock-versus-count test is skipped and only zero-stock warehouses are
                        // disabled.
                        loadRepositories();
                        TagAdapter<ShopTransportBean> repositoryAdapter = this.repositoryAdapter =
                                new TagAdapter<ShopTransportBean>(repositoryList) {
                                    @Override
                                    public View getView(FlowLayout parent, int position,
                                                        ShopTransportBean item) {
                                        TextView tv_item = (TextView) getLayoutInflater()
                                                .inflate(R.layout.item_normal_ware_house_layout,
                                                        flowDeliveryWarehouse, false);
                                        tv_item.setText(item.getName());
                                        // Invalid tags are greyed and added to disabledPositions.
                                        // A valid tag is re-enabled if it was disabled earlier,
                                        // because invalid flags change each time loadRepositories
                                        // rebuilds the list for a new count.
                                        if (item.isInvalid()) {
                                            tv_item.setBackgroundResource(R.drawable.shape_cart_not_click);
                                            tv_item.setTextColor(Color.parseColor("#999999"));
                                            flowDeliveryWarehouse.disabledPositions.add(
                                                    position);//禁用后放入禁用名单
                                        } else {
                                            if (flowDeliveryWarehouse.disabledPositions.contains(position)) {
                                                flowDeliveryWarehouse.enablePosition(position);
                                            }
                                        }
                                        return tv_item;
                                    }
                                };
                        flowDeliveryWarehouse.setAdapter(repositoryAdapter);
                        flowDeliveryWarehouse.setOnTagClickListener(
                                (view1, position, parent) -> onRepositoryTagClick(view1, position, parent));

                        // Picks the first valid warehouse, unless repositoryId is still empty and
                        // the server flagged one. Example: with repositoryId "" and
                        // selectedRepositoryIndex "1", index 1 is chosen if it is valid; if index
                        // 1 is invalid, nothing is selected.
                        for (int i = 0; i < repositoryList.size(); i++) {
                            if (!repositoryList.get(i).isInvalid()) {
                                if (!TextUtils.isEmpty(repositoryId) || TextUtils.isEmpty(
                                        selectedRepositoryIndex)) {
                                    repositoryAdapter.setSelectedPosition(i);
                                    repositoryId = repositoryList.get(i).getId();
                                    // The chosen warehouse's stock becomes the purchase cap until
                                    // calculateTotal recomputes it.
                                    limitNumber = repositoryList.get(i).getNumber();
                                    break;
                                } else {
                                    if (String.valueOf(i).equals(selectedRepositoryIndex)) {
                                        repositoryAdapter.setSelectedPosition(i);
                                        repositoryId = repositoryList.get(i).getId();
                                        limitNumber = repositoryList.get(i).getNumber();
                                        break;
                                    }
                                }
                            }
                        }
                    } else {
                        // No warehouses: the row is hidden and repositoryId stays "".
                        llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    }

                    payTypeList.clear();
                    if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                        ShopTransportBean shopTransportBean;
                        // Pay types copy id, name and, when present, the price that calculateTotal
                        // adds on.
                        String selectedPayIndex = "";//勾选的支付方式的下标
                        for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                            shopTransportBean = new ShopTransportBean();
                            shopTransportBean.setId(goodsDetail.getGoods_cost().getPayTypes().get(i).getId());
                            shopTransportBean.setName(goodsDetail.getGoods_cost().getPayTypes().get(i).getName());
                            if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice())) {
                                shopTransportBean.setPrice(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice());
                            }
                            if (goodsDetail.getGoods_cost().getPayTypes().get(i).isSelected()) {
                                selectedPayIndex = String.valueOf(i);
                            }
                            payTypeList.add(shopTransportBean);
                        }

                        TagAdapter<ShopTransportBean> payAdapter = new TagAdapter<ShopTransportBean>(payTypeList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean item) {
                                TextView tv_item = (TextView) getLayoutInflater()
                                        .inflate(R.layout.item_normal_cart_layout, flowPay, false);
                                tv_item.setText(item.getName());
                                return tv_item;
                            }
                        };
                        flowPay.setAdapter(payAdapter);
                        flowPay.setOnTagClickListener((view1, position, parent) -> onPayTypeTagClick(payAdapter, view1, position, parent));

                        //自动勾选
                        if (!TextUtils.isEmpty(selectedPayIndex)) {
                            // Only a server-flagged pay type is preselected. With none flagged,
                            // payTypeId stays "" and the submit check asks for a choice.
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                                if (String.valueOf(i).equals(selectedPayIndex)) {
                                    payAdapter.setSelectedPosition(i);
                                    payTypeId = payTypeList.get(i).getId();
                                }
                            }
                        }
                    } else {
                        llFlowPay.setVisibility(View.GONE);
                    }

                    periodList.clear();
                    // Periods are built the same way as pay types, without a price.
                    if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                        ShopTransportBean shopTransportBean;
                        String selectedPeriodIndex = "";//勾选的到期期限的下标
                        for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                            shopTransportBean = new ShopTransportBean();
                            shopTransportBean.setId(goodsDetail.getGoods_cost().getPeriods().get(i).getId());
                            shopTransportBean.setName(goodsDetail.getGoods_cost().getPeriods().get(i).getName());
                            if (goodsDetail.getGoods_cost().getPeriods().get(i).isSelected()) {
                                selectedPeriodIndex = String.valueOf(i);
                            }
                            periodList.add(shopTransportBean);
                        }

                        TagAdapter<ShopTransportBean> periodAdapter = new TagAdapter<ShopTransportBean>(periodList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean item) {
                                TextView tv_item = (TextView) getLayoutInflater()
                                        .inflate(R.layout.item_normal_cart_layout, flowPeriod, false);
                                tv_item.setText(item.getName());
                                return tv_item;
                            }
                        };
                        flowPeriod.setAdapter(periodAdapter);
                        flowPeriod.setOnTagClickListener((view1, position, parent) -> onPeriodTagClick(periodAdapter, view1, position, parent));

                        //自动勾选
                        if (!TextUtils.isEmpty(selectedPeriodIndex)) {
                            // Selects the flagged period and takes its id; with no flag, periodId
                            // stays "".
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                                if (String.valueOf(i).equals(selectedPeriodIndex)) {
                                    periodId = periodList.get(i).getId();
                                    periodAdapter.setSelectedPosition(i);
                                }
                            }
                        }
                    } else {
                        llFlowPeriod.setVisibility(View.GONE);
                    }
                } else {
                    // No cost data, so none of the four selectors can be used.
                    llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    llFlowTransport.setVisibility(View.GONE);
                    llFlowPay.setVisibility(View.GONE);
                    llFlowPeriod.setVisibility(View.GONE);
                }

                tvSubmit.setOnClickListener(this::onSubmitClick);
                // First pricing pass, run before the counter has its minimum. It runs again at the
                // end of this block once the count is known, because tier prices depend on the
                // count.
                calculateTotal();

                // Passing false to setEdtCountEdited appears to start the quantity field as not
                // directly editable. onEditCountClick only opens the keyboard when isEdited() is
                // true.
                addDeleteCount.setEdtCountEdited(false);
                addDeleteCount.setmUnit(goodsDetail.getGoods().getUnit());
                try {
                    // The parsed min_number is passed to setChangeNumber. A non-numeric value is
                    // only logged, and the widget keeps whatever it had before.
                    addDeleteCount.setChangeNumber(Double.parseDouble(goodsDetail.getGoods().getMin_number()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The count starts at the widget's minimum before any earlier quantity is
                // restored.
                addDeleteCount.setCount(addDeleteCount.getMin());
                addDeleteCount.setCan_use_decimal(goodsDetail.getGoods().isCan_use_decimal());
                addDeleteCount.getEdt_count().setOnClickListener(this::onEditCountClick);
                addDeleteCount.getEdt_count()
                        .addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count,
                                                          int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before,
                                                      int count) {
                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                // Any typed change marks the quantity as edited, so the next
                                // successful check adjusts the count instead of submitting.
                                if (!edited) {
                                    edited = true;
                                }
                            }
                        });
                // Gaining focus sets edited and losing it clears it; see onEditFocusChange.
                addDeleteCount.setOnFocusChangeListener((v, hasFocus) -> onEditFocusChange(v, hasFocus));
                addDeleteCount.getAdd().setOnClickListener(this::onIncreaseClick);
                addDeleteCount.getDelete().setOnClickListener(this::onDecreaseClick);

                // A quantity stored on the goods as changedGoodsNumber replaces the minimum; a
                // non-numeric value throws here.
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getChangedGoodsNumber())) {
                    addDeleteCount.setCount(Double.parseDouble(goodsDetail.getGoods().getChangedGoodsNumber()));
                }

                calculateTotal();
            }
        }

        // Forces a check of the shown quantity with edited set, so the reply adjusts the count and
        // limits instead of adding to the cart or navigating.
        edited = true;
        checkGoodsNumber(addDeleteCount.getEdt_count().getText().toString().trim());
    }

    /**
     * The close icon only dismisses the dialog; no event is posted.
     */
    private void onCloseClick(View view) {
        dialog.dismiss();
    }

    /**
     * Switching between full payment and deposit changes the mode sent by checkGoodsNumber and the
     * shown price and participant text, but does not rerun calculateTotal.
     */
    private boolean onPresellTypeTagClick(View view, int position, FlowLayout parent) {
        presellBuyType = presellPayTypes.get(position).getId();
        payTypeAdapter.setSelectedPosition(position);

        updatePresellPayInfo();
        updateShopPriceText();
        return true;
    }

    /**
     * A shipping choice changes no price here; it only records the id and announces it.
     */
    private boolean onShippingTagClick(TagAdapter tagAdapter, View view, int position,
                                       FlowLayout parent) {
        shippingId = shippingList.get(position).getId();
        tagAdapter.setSelectedPosition(position);

        // Listeners receive a "shipping_id,<id>" string; the other taps use the same "key,value"
        // pattern.
        LiveEventBus.get("update_goods_addcarnormalbottom")
                .post(String.format("shipping_id,%s", shippingId));
        return true;
    }

    /**
     * The tag is reselected on every tap, but the work below runs only when a different warehouse
     * is chosen.
     */
    private boolean onRepositoryTagClick(View view, int position, FlowLayout parent) {
        repositoryAdapter.setSelectedPosition(position);
        //刷新配送方式和计算总价格和计算编辑数量
        if (!repositoryId.equals(repositoryList.get(position).getId())) {
            repositoryId = repositoryList.get(position).getId();

            // calculateTotal runs after repositoryId changes, so it adds the new warehouse's price
            // and takes its stock as the cap. loadRepositories then re-flags warehouses against
            // the current count and refreshes the tags.
            calculateTotal();
            loadRepositories();
            edited = true;//强制调用calculateTotal;
            // With edited forced true, a 200 reply adjusts the count to the new limits instead of
            // submitting the order.
            checkGoodsNumber(addDeleteCount.getEdt_count().getText().toString());
            LiveEventBus.get("update_goods_addcarnormalbottom")
                    .post(String.format("repository_id,%s", repositoryId));
        }
        return true;
    }

    /**
     * A pay type can carry a price, so the total is recomputed after the selection moves.
     */
    private boolean onPayTypeTagClick(TagAdapter tagAdapter, View view, int position,
                                      FlowLayout parent) {
        tagAdapter.setSelectedPosition(position);
        payTypeId = payTypeList.get(position).getId();
        calculateTotal();
        LiveEventBus.get("update_goods_addcarnormalbottom")
                .post(String.format("pay_type_id,%s", payTypeId));
        return true;
    }

    /**
     * Only the id and the event change; periods do not affect the price.
     */
    private boolean onPeriodTagClick(TagAdapter tagAdapter, View view, int position,
                                     FlowLayout parent) {
        periodId = periodList.get(position).getId();
        tagAdapter.setSelectedPosition(position);
        LiveEventBus.get("update_goods_addcarnormalbottom")
                .post(String.format("period_id,%s", periodId));
        return true;
    }

    private void onSubmitClick(View view) {
        //快速点击拦截
        if (CommonUtils.isClickEnable()) {
            Log.d("setOnClickListener", "onStart: checkFocus" + edited);
            // Missing selections are checked only when edited is false. When the quantity was just
            // edited, the check below only adjusts the count and clears edited, so a second tap
            // goes through these checks and then submits.
            if (!edited && goodsDetail.getGoods_cost() != null) {
                if (goodsDetail.getGoods_cost().getShipping().size() > 0
                        && flowTransport.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择运输方式");
                    return;
                }
                if (goodsDetail.getGoods_cost().getRepositorys().size() > 0
                        && flowDeliveryWarehouse.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择发货仓库");
                    return;
                }
                if (goodsDetail.getGoods_cost().getPayTypes().size() > 0
                        && flowPay.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择付款方式");
                    return;
                }
                if (goodsDetail.getGoods_cost().getPeriods().size() > 0
                        && flowPeriod.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择付款到期");
                    return;
                }
            }
            // Reaching this call with edited false makes a 200 reply dispatch by the "type"
            // argument.
            checkGoodsNumber(addDeleteCount.getEdt_count().getText().toString().trim());
        }
    }

    /**
     * Puts the caret at the end of the text. The field is made focusable and the keyboard is shown
     * only when the widget reports isEdited().
     */
    private void onEditCountClick(View view) {
        addDeleteCount.getEdt_count().setSelection(addDeleteCount.getEdt_count().getText().length());
        if (addDeleteCount.isEdited()) {
            addDeleteCount.getEdt_count().setFocusable(true);
            addDeleteCount.getEdt_count().setFocusableInTouchMode(true);
            addDeleteCount.getEdt_count().requestFocus();
            addDeleteCount.getEdt_count().findFocus();
            //设置可点击再弹出软键盘
            CommonUtils.showSoftInput(getActivity(), addDeleteCount.getEdt_count());
        }
    }

    private void onEditFocusChange(View v, boolean hasFocus) {
        // Focus state is copied directly, so tapping elsewhere clears edited even after typing.
        edited = hasFocus;
    }

    private void onIncreaseClick(View view) {
        edited = true;//强制去调用计算选中数量价格配送方式接口
        // The next count is only proposed to the server; the counter changes only when the reply
        // is 200 or 1003. For example, at 3 with step 1 the check is for "3" plus the step as a
        // double string.
        checkGoodsNumber(String.valueOf(addDeleteCount.getNextCount()));
    }

    private void onDecreaseClick(View view) {
        edited = true;//强制去调用计算选中数量价格配送方式接口
        // Same as increase with the previous count; a proposed "0" or "0.0" is dropped by
        // checkGoodsNumber without a request.
        checkGoodsNumber(String.valueOf(addDeleteCount.getPrevCount()));
    }


    /**
     * Sends goods id, the shown quantity and only the non-empty selection ids to the cart store
     * endpoint.
     */
    public final void submitAddCart() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("goods_number", addDeleteCount.getEdt_count().getText().toString().trim());
        if (!TextUtils.isEmpty(periodId)) {
            params.put("period_id", periodId);
        }
        if (!TextUtils.isEmpty(payTypeId)) {
            params.put("pay_type_id", payTypeId);
        }
        if (!TextUtils.isEmpty(repositoryId)) {
            params.put("repository_id", repositoryId);
        }
        if (!TextUtils.isEmpty(shippingId)) {
            params.put("shipping_id", shippingId);
        }
        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v3/cart/store", this,
                params, new JsonCallback<BaseMessageBean>() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs whether or not the request succeeded, so the tab, cart and
                        // add-cart listeners are notified in both cases.
                        LiveEventBus.get("refresh_tab_content").post("");
                        LiveEventBus.get("refreshCar").post("");
                        LiveEventBus.get("add_cart_event").post("");
                    }

                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        ToastUtils.show("添加成功");
                        // Only a successful response shows the toast and closes the sheet.
                        dialog.dismiss();
                    }
                });
    }

    /**
     * Called from a 200 reply with edited false and type "buy"; it only delegates.
     */
    public final void dispatchBuyNow(GoodsDetailBean data) {
        startBuyNowActivity(data);
    }

    public final void dispatchSpellGroup(GoodsDetailBean data) {
        startSpellGroupActivity(data);
    }

    /**
     * Rebuilds repositoryList from goods_cost without touching repositoryId, so a selected
     * warehouse can become invalid while it stays selected by id.
     */
    public final void loadRepositories() {
        if (goodsDetail.getGoods_cost() != null) {
            if (goodsDetail.getGoods_cost().getRepositorys() != null) {
                if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                    repositoryList.clear();
                    ShopTransportBean shopTransportBean;
                    //勾选的发货仓库的索引
                    for (int i = 0; i < goodsDetail.getGoods_cost().getRepositorys().size(); i++) {
                        shopTransportBean = new ShopTransportBean();
                        shopTransportBean.setId(
                                goodsDetail.getGoods_cost().getRepositorys().get(i).getRepositories_id());
                        shopTransportBean.setName(
                                goodsDetail.getGoods_cost().getRepositorys().get(i).getName());
                        shopTransportBean.setNumber(
                                goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number());
                        if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice())) {
                            shopTransportBean.setPrice(
                                    goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice());
                        }
                        // A stock string of exactly "0" disables the warehouse; other spellings
                        // such as "0.00" pass this test.
                        if ("0".equals(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number())) {
                            shopTransportBean.setInvalid(true);
                        }

                        if (!shopTransportBean.isInvalid()) {
                            // Code 2 from compareDouble is read as the stock being below the
                            // count. Example: stock "3" with count 5 marks the warehouse invalid;
                            // a count of 0 skips this test.
                            if (0 != addDeleteCount.getCount() && 2 == CommonUtils.compareDouble(
                                    Double.valueOf(
                                            goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number()),
                                    Double.valueOf(addDeleteCount.getCount()))) {
                                shopTransportBean.setInvalid(true);
                            }

                            // A server-selected flag is recorded only for valid warehouses, so a
                            // flagged warehouse that runs out of stock is ignored.
                            if (goodsDetail.getGoods_cost().getRepositorys().get(i).isSelected()) {
                                selectedRepositoryIndex = String.valueOf(i);
                            }
                        }
                        repositoryList.add(shopTransportBean);
                    }
                    if (repositoryAdapter != null) {
                        // The tag views are redrawn so the getView in onStart reapplies the grey
                        // style and the disabled positions.
                        repositoryAdapter.notifyDataChanged();
                    }
                }
            }
        }
    }

    /**
     * Sets the counter's minimum and its bounds text, then derives the maximum from the goods
     * limit_number and limitNumber.
     */
    public final void refreshCountLimits() {
        int goodsType = goodsDetail.getGoods().getAct_type();
        addDeleteCount.setMin(goodsDetail.getGoods().getMin_number());
        tvGoodsCount.setText(
                goodsDetail.getGoods().getMin_number() + goodsDetail.getGoods().getUnit());
        try {
            double originLimit = Double.parseDouble(
                    goodsDetail.getGoods().getLimit_number());
            double realLimit = Double.parseDouble(limitNumber);
            tvLimitMsg.setVisibility(View.GONE);
            // Code 1 is read as greater than. When limit_number is above 0 and the stock exceeds
            // it, the limit is the max; otherwise the stock is. Example: limit 5 and stock 20 give
            // 5; limit 0 and stock 20 give 20.
            if (1 == CommonUtils.compareDouble(Double.valueOf(originLimit), Double.valueOf(0))) {
                if (1 == CommonUtils.compareDouble(Double.valueOf(realLimit),
                        Double.valueOf(originLimit))) {
                    addDeleteCount.setMax(goodsDetail.getGoods().getLimit_number());
                } else {
                    addDeleteCount.setMax(limitNumber);
                }
            } else {
                addDeleteCount.setMax(limitNumber);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * 构建定金信息等
     *
     * @param presellDepositPrice 定金
     */
    public final void buildPayTypes(String presellDepositPrice){
        // Cleared first so that rebuilding with a new deposit price replaces the entries instead
        // of duplicating them; the list keeps at most two entries.
        presellPayTypes.clear();
        if("1".equals(proSale.getBuy_type_sale())){
            GoodsDetailBean.GoodsCostBean.PayTypesBean payType = new GoodsDetailBean.GoodsCostBean.PayTypesBean();
            payType.setName("全款");
            payType.setId("buy_type_sale");
            presellPayTypes.add(payType);
        }
        if("1".equals(proSale.getBuy_type_deposit())){
            GoodsDetailBean.GoodsCostBean.PayTypesBean payType = new GoodsDetailBean.GoodsCostBean.PayTypesBean();
            // Existing occurrences of the deposit word are removed before it is prefixed, so
            // "定金50" and "50" both become "定金50". A null price throws here.
            payType.setName("定金" + presellDepositPrice.replace("定金",""));
            payType.setId("buy_type_deposit");
            presellPayTypes.add(payType);
        }
        // Null on the first call from onStart, because the adapter is created after the list is
        // built.
        if (payTypeAdapter != null){
            payTypeAdapter.notifyDataChanged();
        }
    }

    /**
     * 当定金购买时设置定金参与人数和定金内容
     */
    public final void updatePresellPayInfo(){
        // Deposit mode shows base_deposit participants plus the buy message and divider. Full
        // payment shows base_full_payment and hides both. An empty count shows "0".
        if("buy_type_deposit".equals(presellBuyType)){
            tv_presell_pay_people_num.setText(String.format("参与人数：%s", TextUtils.isEmpty(proSale.getBase_deposit()) ? "0" : proSale.getBase_deposit()));
            tv_presell_pay_part_des.setText(proSale.getBuy_message());
            tv_presell_pay_part_des.setVisibility(View.VISIBLE);
            tv_presell_pay_part_line.setVisibility(View.VISIBLE);
        }else{
            tv_presell_pay_people_num.setText(String.format("参与人数：%s", TextUtils.isEmpty(proSale.getBase_full_payment()) ? "0" : proSale.getBase_full_payment()));
            tv_presell_pay_part_des.setVisibility(View.GONE);
            tv_presell_pay_part_line.setVisibility(View.GONE);
        }
    }

    /**
     * 根据全款或者定金设置价格
     */
    public final void updateShopPriceText(){
        // Shows the unit price, not the total: deposit_total_price in deposit mode, otherwise
        // shop_price, each 0 when empty and formatted with CommonUtils.decimalFormat after "¥".
        if("buy_type_deposit".equals(presellBuyType)){
            double deposit_total_price = TextUtils.isEmpty(
                    proSale.getDeposit_total_price()) ? 0 : Double.parseDouble(
                    proSale.getDeposit_total_price());
            tvShopPrice.setText(
                    String.format("¥%s", CommonUtils.decimalFormat.format(deposit_total_price)));
        }else{
            double shop_price =
                    TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ? 0 : Double.parseDouble(
                            goodsDetail.getGoods().getShop_price());
            tvShopPrice.setText(
                    String.format("¥%s", CommonUtils.decimalFormat.format(shop_price)));
        }
    }

    /**
     * Prices one unit of the current selection and resets the purchase cap. The steps are: base
     * price (group price for type "group"), tier price for act_type 9, plus the selected pay-type
     * and warehouse prices. It stores the result in totalPrice and then updates the counter
     * bounds.
     */
    public final void calculateTotal() {
        //拼团按团价计算
        double shop_price =
                TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ? 0 : Double.parseDouble(
                        goodsDetail.getGoods().getShop_price());
        if ("group".equals(getArguments().getString("type"))) {
            shop_price = TextUtils.isEmpty(
                    goodsDetail.getGoods().getGroup_price()) ? 0 : Double.parseDouble(
                    goodsDetail.getGoods().getGroup_price());
        }
        // Starts the cap at the goods stock; the warehouse loop below may replace it with the
        // selected warehouse's stock.
        limitNumber = goodsDetail.getGoods().getGoods_number();
        try {
            // act_type 9 prices by quantity tiers. The formatted ladder gives each tier's amount
            // and max_amount; the price ladder (the group ladder for type "group") gives its price
            // at the same index, so the lists must line up.
            if (goodsDetail.getGoods().getAct_type() == 9) {//阶梯团
                //1通过当前输入的购买量去找到对应的价格阶梯
                double count = addDeleteCount.getCount();
                GoodsBean.PriceLadderBean priceLadderBean;
                GoodsBean.PriceLadderBean nextPriceLadderBean;
                GoodsBean.FormatPriceLadderBean formatNextPriceLadderBean = null;
                if (goodsDetail.getGoods().getFormat_price_ladder() != null && goodsDetail.getGoods().getFormat_price_ladder().size() > 0) {
                    // The first matching tier breaks the loop. With no match, the base price from
                    // above stays.
                    for (int i = 0; i < goodsDetail.getGoods().getFormat_price_ladder().size(); i++) {
                        GoodsBean.FormatPriceLadderBean formatPriceLadderBean = goodsDetail.getGoods().getFormat_price_ladder().get(i);
                        if ("group".equals(getArguments().getString("type"))) {
                            priceLadderBean = goodsDetail.getGoods().getGroup_price_ladder().get(i);
                            if (i != goodsDetail.getGoods().getFormat_price_ladder().size() - 1) {
                                nextPriceLadderBean = goodsDetail.getGoods().getGroup_price_ladder().get(i + 1);
                                formatNextPriceLadderBean = goodsDetail.getGoods().getFormat_price_ladder().get(i + 1);
                            } else {
                                nextPriceLadderBean = null;
                            }
                        } else {
                            priceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i);
                            if (i != goodsDetail.getGoods().getFormat_price_ladder().size() - 1) {
                                nextPriceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                                formatNextPriceLadderBean = goodsDetail.getGoods().getFormat_price_ladder().get(i + 1);
                            } else {
                                nextPriceLadderBean = null;
                            }
                        }

                        if (TextUtils.isEmpty(formatPriceLadderBean.getMax_amount())) {//如果最大值为空，那么默认上一项的最大值为下一项的前一个
                            if (i != goodsDetail.getGoods().getFormat_price_ladder().size() - 1) {
                                if (formatNextPriceLadderBean != null) {//为了确保不为null
                                    // Codes read as before, with 2 meaning below. The tier applies
                                    // when the count is at least its amount and below the next
                                    // tier's amount. Example: amounts 1, 10, 50 with no max and
                                    // count 12 give no match at index 0 and the price of index 1
                                    // at index 1.
                                    if (2 != CommonUtils.compareDouble(
                                            Double.valueOf(count),
                                            Double.valueOf(
                                                    Double.parseDouble(formatPriceLadderBean.getAmount())))
                                            && 2 == CommonUtils.compareDouble(Double.valueOf(count),
                                            Double.valueOf(Double.parseDouble(
                                                    formatNextPriceLadderBean.getAmount())))) {//下一个阶梯的起始加量已经大于
                                        shop_price = Double.parseDouble(priceLadderBean.getPrice());
                                        break;
                                    }
                                    // On the second-to-last tier, a count at or past the last
                                    // tier's amount takes the last price at once. Example: amounts
                                    // 1, 10 and count 15 take index 1's price while still at index
                                    // 0.
                                    if (i + 1 == goodsDetail.getGoods().getFormat_price_ladder().size() - 1
                                            && 2 != CommonUtils.compareDouble(Double.valueOf(count),
                                            Double.valueOf(Double.parseDouble(
                                                    formatNextPriceLadderBean.getAmount())))) {//大于下一个阶梯的起始值
                                        shop_price = Double.parseDouble(nextPriceLadderBean.getPrice());
                                        break;
                                    }
                                }
                            } else {//如果是最后一个阶梯且最大值为空,则要看是否小于当前阶梯的起始值

                                // A last tier with no max applies to any count at or above its
                                // amount.
                                if (2 != CommonUtils.compareDouble(
                                        Double.valueOf(count),
                                        Double.valueOf(Double.parseDouble(formatPriceLadderBean.getAmount())))) {
                                    shop_price = Double.parseDouble(priceLadderBean.getPrice());
                                    break;
                                }
                            }
                        } else {
                            // A tier with a max applies when amount ≤ count ≤ max. Example: tiers
                            // 1–9 and 10–49 with count 10 match index 1; count 9 matches index 0.
                            if (2 != CommonUtils.compareDouble(
                                    Double.valueOf(count),
                                    Double.valueOf(
                                            Double.parseDouble(formatPriceLadderBean.getAmount())))
                                    && 1 != CommonUtils.compareDouble(Double.valueOf(count),
                                    Double.valueOf(Double.parseDouble(
                                            formatPriceLadderBean.getMax_amount())))) {
                                shop_price = Double.parseDouble(priceLadderBean.getPrice());
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any parse or index failure in the ladder is logged and leaves the base price in
            // place.
            e.printStackTrace();
            Log.d("TAG", "setTotalNumber: " + e.toString());
        }

        //选择支付方式时更改累加
        if (flowPay.getSelectedList().iterator().hasNext()) {
            for (int pos : flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(payTypeList.get(pos).getPrice())) {
                    shop_price = CommonUtils.doubleAdd(shop_price,
                            Double.parseDouble(payTypeList.get(pos).getPrice()));
                }
            }
        }

        //选择仓库时更改累加
        if (flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            // limitNumber was reset to the goods stock above. It switches to the warehouse stock
            // when the selected warehouse is the current repositoryId.
            for (int pos : flowDeliveryWarehouse.getSelectedList()) {
                //设置成功之后由于更改发货仓库更改限购数
                if (!TextUtils.isEmpty(repositoryList.get(pos).getPrice())) {
                    // The selected warehouse's price, when present, is added on top of the
                    // pay-type price.
                    shop_price = CommonUtils.doubleAdd(shop_price,
                            Double.parseDouble(repositoryList.get(pos).getPrice()));
                }
                if (repositoryList.get(pos).getId().equals(repositoryId)) {
                    limitNumber = repositoryList.get(pos).getNumber();
                }
            }
        }

        // totalPrice is stored before the bounds refresh, so refreshCountLimits sees the
        // limitNumber chosen above.
        totalPrice = shop_price;
        refreshCountLimits();
    }

    /**
     * Closes the sheet, then passes the selection, pre_sale_buy_type, the shown quantity and
     * totalPrice, with type "shop" and is_group "0".
     */
    public final void startBuyNowActivity(GoodsDetailBean data) {
        dialog.dismiss();
        Intent intent = new Intent(getActivity(), GoodsBuyNowActivity.class);
        intent.putExtra("data", data.getGoods());
        intent.putExtra("period_id", periodId);
        intent.putExtra("type", "shop");
        intent.putExtra("is_group", "0");
        intent.putExtra("pay_type_id", payTypeId);
        intent.putExtra("pre_sale_buy_type", presellBuyType);
        intent.putExtra("repository_id", repositoryId);
        intent.putExtra("shipping_id", shippingId);
        intent.putExtra("group_id", getArguments().getString("group_id"));
        intent.putExtra("goods_number", addDeleteCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", data.getGoods().getBuy_type());
        intent.putExtra("total", data.getGoods().getTotal());
        intent.putExtra("limit_number", data.getGoods().getLimit_number());
        intent.putExtra("increase", data.getGoods().getIncrease());
        // totalPrice is sent as its string form, for example 12.5 becomes "12.5".
        intent.putExtra("goods_price", totalPrice + "");
        startActivity(intent);
    }

    /**
     * Passes is_group "1", no pre_sale_buy_type and no type "shop". The price comes from
     * computeGoodsPrice instead of totalPrice.
     */
    public final void startSpellGroupActivity(GoodsDetailBean data) {
        dialog.dismiss();
        Intent intent = new Intent(getActivity(), GoodsSpellGroupActivity.class);
        intent.putExtra("data", data.getGoods());
        intent.putExtra("period_id", periodId);
        intent.putExtra("is_group", "1");
        intent.putExtra("pay_type_id", payTypeId);
        intent.putExtra("repository_id", repositoryId);
        intent.putExtra("shipping_id", shippingId);
        intent.putExtra("group_id", getArguments().getString("group_id"));
        intent.putExtra("goods_number", addDeleteCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", data.getGoods().getBuy_type());
        intent.putExtra("total", data.getGoods().getTotal());
        intent.putExtra("limit_number", data.getGoods().getLimit_number());
        intent.putExtra("increase", data.getGoods().getIncrease());
        intent.putExtra("goods_price", computeGoodsPrice());
        startActivity(intent);
    }

    /**
     * 检测购买数量是否合适
     *
     * @param goodsNumber 商品购买数量
     */
    public final void checkGoodsNumber(String goodsNumber) {
        // Zero quantities, for example from decreasing past the minimum, end here without a
        // request, so the counter keeps its value.
        if ("0.0".equals(goodsNumber)) {
            return;
        }
        if ("0".equals(goodsNumber)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        String url = "";
        // Without a seckill_id, the goods check sends act_type, goods, buy type, is_buy and the
        // warehouse; with one, the pre-sale check sends only the session, number and buy type.
        if (TextUtils.isEmpty(getArguments().getString("seckill_id", ""))) {
            params.put("act_type", String.valueOf(goodsDetail.getGoods().getAct_type()));
            params.put("goods_id", goodsDetail.getGoods().getGoods_id());
            params.put("number", goodsNumber);
            params.put("buy_type", goodsDetail.getGoods().getBuy_type());
            params.put("is_buy", getArguments().getString("isBuy"));
            params.put("good_repository_id", repositoryId);
            url = "https://api.shop.example/api/app/v3/goods/checkNumber";
        } else {
            params.put("seckill_id", getArguments().getString("seckill_id", ""));
            params.put("number", goodsNumber);
            params.put("buy_type", goodsDetail.getGoods().getBuy_type());
            url = "https://api.shop.example/api/app/v3/pre/goods/checkNumber";
        }

        // The mode follows the current type. If it is full payment, it is sent as full payment;
        // otherwise it is sent as deposit.
        if(!TextUtils.isEmpty(presellBuyType) && presellPayTypes.size() > 0){
            //设置支付模式
            if("buy_type_sale".equals(presellBuyType)){
                params.put("pre_sale_buy_type", "buy_type_sale");
            }else{
                params.put("pre_sale_buy_type", "buy_type_deposit");
            }
        }
        // Requests go through DialogCallback built with the host activity.
        OkUtil.postHeaderRequest(url, this, params, new DialogCallback<JSONObject>(getActivity()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // After any reply the + and - images are greyed and unselected when the next step
                // would pass the max or the previous step would fall below the min.
                if (addDeleteCount.getNextCount() > addDeleteCount.getMax()) {
                    addDeleteCount.getAddImage().setSelected(false);
                    addDeleteCount.getAddImage().setColorFilter(Color.parseColor("#d5d5d5"));
                }
                if (addDeleteCount.getPrevCount() < addDeleteCount.getMin()) {
                    addDeleteCount.getDeleteImage().setSelected(false);
                    addDeleteCount.getDeleteImage().setColorFilter(Color.parseColor("#d5d5d5"));
                }
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject result = response.body();
                try {
                    // Reads code, message and data from the reply body; a parse failure is only
                    // logged and the counter is left unchanged.
                    int code = result.getIntValue("code");
                    String message = result.getString("message");
                    JSONObject data = result.getJSONObject("data");
                    switch (code) {
                        case 200:
                            // A 200 reply refreshes the formatted stock text and the deposit label
                            // before branching on edited.
                            formatGoodsNumber = data.getString("format_goods_number");
                            try{
                                String useDepositPrice = "";
                                //获取定金
                                if(TextUtils.isEmpty(data.getString("preSaleDepositPrice"))){
                                    // The camelCase deposit key is tried first and the snake_case
                                    // one is the fallback. If both are empty, the pay types are
                                    // not rebuilt.
                                    useDepositPrice = data.getString("pre_sale_deposit_price");
                                }else{
                                    useDepositPrice = data.getString("preSaleDepositPrice");
                                }
                                if(!TextUtils.isEmpty(useDepositPrice)){
                                    buildPayTypes(useDepositPrice);
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }


                            //校验成功且编辑框
                            if (edited) {
                                // The count becomes the checked number when it is above the
                                // minimum, otherwise the minimum. Example: min 1 with "3" gives 3,
                                // and with "0.5" gives 1.
                                if (2 == CommonUtils.compareDouble(Double.valueOf(addDeleteCount.getMin()),
                                        Double.valueOf(Double.parseDouble(goodsNumber)))) {
                                    addDeleteCount.setCount(Double.parseDouble(goodsNumber));
                                } else {
                                    addDeleteCount.setCount(addDeleteCount.getMin());
                                }
                                // The count is locked and edited is cleared before recomputing, so
                                // the next submit tap goes on to dispatch.
                                addDeleteCount.lockInput();
                                edited = false;
                                calculateTotal();
                                loadRepositories();//查询自己选中的仓库库存
                                LiveEventBus.get("update_goods_addcarnormalbottom")
                                        .post(String.format("changedGoodsNumber,%s",
                                                addDeleteCount.getEdt_count().getText().toString()));
                            } else {
                                // The same submit path leads to add-to-cart, the group screen or
                                // buy-now, according to the "type" argument; other types do
                                // nothing.
                                if (getArguments().getString("type").equals("add")) {
                                    submitAddCart();
                                } else if (getArguments().getString("type").equals("group")) {
                                    dispatchSpellGroup(goodsDetail);
                                } else if (getArguments().getString("type").equals("buy")) {
                                    dispatchBuyNow(goodsDetail);
                                }
                            }
                            break;
                        case 403:
                            // 403 only posts the outLogin event and leaves the dialog open.
                            LiveEventBus.get("outLogin").post("");
                            break;
                        case 1003:
                            ToastUtils.show(message);
                            // A rejected number snaps to the minimum when it is at or below the
                            // minimum, otherwise to the server's goods_number. Example: min 1,
                            // "20" and goods_number 8 give 8.
                            if (2 != CommonUtils.compareDouble(Double.valueOf(addDeleteCount.getMin()),
                                    Double.valueOf(Double.parseDouble(goodsNumber)))) {
                                addDeleteCount.setCount(addDeleteCount.getMin());
                            } else {
                                addDeleteCount.setCount(data.getDoubleValue("goods_number"));
                            }
                            calculateTotal();
                            addDeleteCount.lockInput();
                            edited = false;
                            loadRepositories();
                            LiveEventBus.get("update_goods_addcarnormalbottom")
                                    .post(String.format("changedGoodsNumber,%s",
                                            addDeleteCount.getEdt_count().getText().toString()));
                            break;
                        case 1005:
                            // 1005 closes the fragment without a message; other unknown codes show
                            // the message first.
                            PreSellBottomDialogFragment.this.dismiss();
                            break;
                        default:
                            ToastUtils.show(message);
                            PreSellBottomDialogFragment.this.dismiss();
                            break;
                    }
                    // Every code except 200 and 403 also refreshes the tab, cart and add-cart
                    // listeners, including 1003, which keeps the dialog open.
                    if (!(code == 200 || code == 403)) {
                        LiveEventBus.get("refresh_tab_content").post("");
                        LiveEventBus.get("refreshCar").post("");
                        LiveEventBus.get("add_cart_event").post("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Returns 410dp when true and 456dp when false; onStart passes true.
     */
    public int getPeekHeight(boolean hasPeriod) {
        return hasPeriod ? ScreenUtil.dip2px(410) : ScreenUtil.dip2px(456);
    }

    /**
     * Repeats calculateTotal's unit pricing without the group-price switch and without touching
     * limitNumber, totalPrice or the counter bounds. It always uses shop_price and price_ladder,
     * so a group order is priced from the regular ladder.
     */
    public final String computeGoodsPrice() {
        double shop_price =
                TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ? 0 : Double.parseDouble(
                        goodsDetail.getGoods().getShop_price());
        try {
            if (goodsDetail.getGoods().getAct_type() == 9) {//阶梯团
                //1通过当前输入的购买量去找到对应的价格阶梯
                double count = addDeleteCount.getCount();
                GoodsBean.PriceLadderBean priceLadderBean;
                GoodsBean.PriceLadderBean nextPriceLadderBean;
                GoodsBean.FormatPriceLadderBean formatNextPriceLadderBean = null;
                if (goodsDetail.getGoods().getFormat_price_ladder() != null && goodsDetail.getGoods().getFormat_price_ladder().size() > 0) {
                    for (int i = 0; i < goodsDetail.getGoods().getFormat_price_ladder().size(); i++) {
                        GoodsBean.FormatPriceLadderBean formatPriceLadderBean = goodsDetail.getGoods().getFormat_price_ladder().get(i);
                        // The regular price ladder is read at the same index as the formatted
                        // ladder, so the two lists must line up.
                        priceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i);
                        if (i != goodsDetail.getGoods().getFormat_price_ladder().size() - 1) {
                            nextPriceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                            formatNextPriceLadderBean = goodsDetail.getGoods().getFormat_price_ladder().get(i + 1);
                        } else {
                            nextPriceLadderBean = null;
                        }

                        if (TextUtils.isEmpty(formatPriceLadderBean.getMax_amount())) {//如果最大值为空，那么默认上一项的最大值为下一项的前一个
                            if (i != goodsDetail.getGoods().getFormat_price_ladder().size() - 1) {
                                if (formatNextPriceLadderBean != null) {//为了确保不为null
                                    // Same tier test as in calculateTotal: count at least this
                                    // amount and below the next tier's amount.
                                    if (2 != CommonUtils.compareDouble(
                                            Double.valueOf(count),
                                            Double.valueOf(
                                                    Double.parseDouble(formatPriceLadderBean.getAmount())))
                                            && 2 == CommonUtils.compareDouble(Double.valueOf(count),
                                            Double.valueOf(Double.parseDouble(
                                                    formatNextPriceLadderBean.getAmount())))) {//下一个阶梯的起始加量已经大于
                                        shop_price = Double.parseDouble(priceLadderBean.getPrice());
                                        break;
                                    }
                                    // On the second-to-last tier, a count at or past the last
                                    // tier's amount takes the last price.
                                    if (i + 1 == goodsDetail.getGoods().getFormat_price_ladder().size() - 1
                                            && 2 != CommonUtils.compareDouble(Double.valueOf(count),
                                            Double.valueOf(Double.parseDouble(
                                                    formatNextPriceLadderBean.getAmount())))) {//大于下一个阶梯的起始值
                                        shop_price = Double.parseDouble(nextPriceLadderBean.getPrice());
                                        break;
                                    }
                                }
                            } else {//如果是最后一个阶梯且最大值为空,则要看是否小于当前阶梯的起始值

                                // A final tier without max_amount covers every count at or above
                                // its amount.
                                if (2 != CommonUtils.compareDouble(
                                        Double.valueOf(count),
                                        Double.valueOf(Double.parseDouble(formatPriceLadderBean.getAmount())))) {
                                    shop_price = Double.parseDouble(priceLadderBean.getPrice());
                                    break;
                                }
                            }
                        } else {
                            // A tier with max_amount applies when amount ≤ count ≤ max, with both
                            // ends included.
                            if (2 != CommonUtils.compareDouble(
                                    Double.valueOf(count),
                                    Double.valueOf(
                                            Double.parseDouble(formatPriceLadderBean.getAmount())))
                                    && 1 != CommonUtils.compareDouble(Double.valueOf(count),
                                    Double.valueOf(Double.parseDouble(
                                            formatPriceLadderBean.getMax_amount())))) {
                                shop_price = Double.parseDouble(priceLadderBean.getPrice());
                                break;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // A failure is logged and the base shop_price is kept.
            e.printStackTrace();
            Log.d("TAG", "setTotalNumber: " + e.toString());
        }
        //选择支付方式时更改累加
        if (flowPay.getSelectedList().iterator().hasNext()) {
            // Adds the selected pay type's price, as calculateTotal does.
            for (int pos : flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(payTypeList.get(pos).getPrice())) {
                    shop_price = CommonUtils.doubleAdd(shop_price,
                            Double.parseDouble(payTypeList.get(pos).getPrice()));
                }
            }
        }

        //选择仓库时更改累加
        if (flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            // Adds the selected warehouse's price; unlike calculateTotal, the cap is not changed.
            for (int pos : flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(repositoryList.get(pos).getPrice())) {
                    shop_price = CommonUtils.doubleAdd(shop_price,
                            Double.parseDouble(repositoryList.get(pos).getPrice()));
                }
            }
        }
        // Returned as a plain double string, for example 30.0 becomes "30.0".
        return shop_price + "";
    }
}

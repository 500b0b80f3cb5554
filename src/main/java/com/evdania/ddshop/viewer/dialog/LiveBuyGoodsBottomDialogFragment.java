/*
 * Shows a bottom-sheet buy dialog for a live-stream item: the GoodsBean2 passed in the arguments
 * becomes a GoodsDetailBean, and the user picks tag options or spec values and a quantity. onStart
 * sets up the dialog once. It sizes the sheet with computeSheetHeight and shows either the four
 * tag groups, when costBean is present, or the spec list, when skuParamBean is present. The flag
 * inputChanged is shared by the listeners and the network callbacks and decides what a successful
 * checkLiveGoods reply does. When set, the reply only corrects the quantity and clears the flag;
 * when clear, it calls goToBuyNow, which opens GoodsBuyNowActivity. updatePrice rebuilds the shown
 * price from the base price plus the surcharges of the selected pay type and warehouse, and runs
 * after tag clicks, SKU updates and stock checks.
 */
package com.evdania.ddshop.viewer.dialog;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.GoodsBean2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;
import com.evdania.ddshop.bean.goods.ShopTransportBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.adapter.integralmall.IntegralGoodsSpecsAdapter;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances come from the newInstance overloads, which put the goods and at most one of costBean
 * or skuParamListBean into the arguments. The fields below hold selection state that the tag
 * listeners, count buttons and network callbacks all read and write.
 */
public class LiveBuyGoodsBottomDialogFragment extends BottomSheetDialogFragment {
    /**
     * Assigned in onStart only when the sheet container is found; it keeps the sheet expanded and
     * not hideable.
     */
    private BottomSheetBehavior<FrameLayout> behavior;
    //运输方式
    private List<ShopTransportBean> shippingList = new ArrayList<>();
    /**
     * Id of the chosen shipping tag, sent as the shipping_id extra; it stays empty until
     * initTagGroups preselects a tag or the user taps one.
     */
    private String shippingId = "";
    //发货仓库
    private List<ShopTransportBean> warehouseList = new ArrayList<>();
    /**
     * Sent to checkLiveGoods as good_repository_id and to the buy screen as repository_id.
     * onWarehouseTagClick compares against it to tell a real change from a repeated tap.
     */
    private String warehouseId = "";
    //支付方式
    private List<ShopTransportBean> payTypeList = new ArrayList<>();
    /**
     * Id of the chosen payment tag, passed on as pay_type_id; the surcharge in updatePrice comes
     * from flowPay's selection, not from this id.
     */
    private String payTypeId = "";
    //选择期限
    private List<ShopTransportBean> periodList = new ArrayList<>();
    /**
     * Id of the chosen period tag, passed on as period_id.
     */
    private String periodId = "";
    /**
     * True means the next successful stock check only adjusts the count; false means it goes on to
     * goToBuyNow. Count edits, count buttons and a warehouse change set it, and the end of onStart
     * sets it too. Each server reply that corrects the count clears it.
     */
    private boolean inputChanged;
    private TagAdapter<ShopTransportBean> warehouseAdapter;
    /**
     * Cleared by initCountLimits for buy_type "1" or "1.0", where min and max are pinned to one
     * value; after that the count listeners return at once.
     */
    private boolean countEditable = true;
    /**
     * Stock ceiling as a decimal string. It starts from the goods' max number and is replaced by
     * goods_number from each code 200 reply of checkLiveGoods.
     */
    private String goodsNumber = "0";
    /**
     * String form of the index of the last valid repository that the server flagged as selected;
     * initTagGroups uses it only while warehouseId is still empty.
     */
    private String selectedWarehouseIndex = "";
    /**
     * SKU id taken from skuParamBean or from an updateSkuParam reply; sent as sku_id in both the
     * stock check and the buy intent.
     */
    private String skuId;
    private String goodsCountText;
    private double totalPrice;
    private GoodsSkuParamListBean skuParamBean;
    private GoodsSkuBean sku;
    /**
     * Built in onStart from goodsInfo; every later read of price, stock, type or ids goes through
     * goodsDetail.getGoods().
     */
    GoodsDetailBean goodsDetail;
    GoodsBean2 goodsInfo;
    GoodsDetailBean.GoodsCostBean costBean;
    /**
     * The first dialog seen in onStart; later onStart calls compare against it so setup is not
     * repeated.
     */
    BottomSheetDialog dialog;

    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.tv_goods_subtitle)
    TextView tvGoodsSubtitle;

    @BindView(R.id.iv_image)
    ImageView ivImage;

    @BindView(R.id.iv_close)
    ImageView ivClose;

    @BindView(R.id.ll_flow_delivery_warehouse)
    LinearLayout llFlowDeliveryWarehouse;

    @BindView(R.id.ll_flow_transport)
    LinearLayout llFlowTransport;

    @BindView(R.id.ll_flow_pay)
    LinearLayout llFlowPay;

    @BindView(R.id.ll_flow_period)
    LinearLayout llFlowPeriod;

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

    @BindView(R.id.recyclerview_specs)
    RecyclerView recyclerview_specs;

    @BindView(R.id.ll_content_layout)
    View ll_content_layout;

    @BindView(R.id.tv_limit_msg)
    TextView tvLimitMsg;

    private IntegralGoodsSpecsAdapter specsAdapter;

    /**
     * Without cost options or spec parameters, onStart hides all four tag rows and shows only
     * quantity and price.
     */
    public static LiveBuyGoodsBottomDialogFragment newInstance(GoodsBean2 goodsInfo) {
        LiveBuyGoodsBottomDialogFragment sddf = new LiveBuyGoodsBottomDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", goodsInfo);
        sddf.setArguments(args);
        return sddf;
    }

    /**
     * The cost bean supplies the shipping, warehouse, payment and period options shown as tag
     * groups.
     */
    public static LiveBuyGoodsBottomDialogFragment newInstance(GoodsBean2 goodsInfo, GoodsDetailBean.GoodsCostBean costDetail) {
        LiveBuyGoodsBottomDialogFragment sddf = new LiveBuyGoodsBottomDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", goodsInfo);
        args.putSerializable("costBean", costDetail);
        sddf.setArguments(args);
        return sddf;
    }

    /**
     * The spec parameters fill the spec list; the tag rows are hidden in this mode.
     */
    public static LiveBuyGoodsBottomDialogFragment newInstance(GoodsBean2 goodsInfo, GoodsSkuParamListBean skuParamListBean) {
        LiveBuyGoodsBottomDialogFragment sddf = new LiveBuyGoodsBottomDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", goodsInfo);
        args.putSerializable("skuParamListBean", skuParamListBean);
        sddf.setArguments(args);
        return sddf;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // onStart casts getDialog() to BottomSheetDialog, so this method has to keep returning
        // that type.
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife fills the @BindView fields here, and onStart reads them, so binding has to
        // happen before the fragment starts.
        View view = inflater.inflate(R.layout.fragment_live_buy_goodsl_layout, container, false);

        ButterKnife.bind(this, view);

        return view;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onStart() {
        super.onStart();
        // Setup runs once per dialog.
        if (dialog != null && dialog == getDialog()) return;
        dialog = (BottomSheetDialog) getDialog();
        Window window = dialog.getWindow();
        // 底部弹窗背景透明
        window.findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // bottom-sheet
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);

        // The goods argument is required; every factory puts it under "data".
        goodsInfo = (GoodsBean2) getArguments().getSerializable("data");

        try {
            // getSerializable returns null when this key is absent; the try only guards against a
            // value of another type failing the cast.
            costBean = (GoodsDetailBean.GoodsCostBean) getArguments().getSerializable("costBean");
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            skuParamBean = (GoodsSkuParamListBean) getArguments().getSerializable("skuParamListBean");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The wrapper is built before the sheet is sized, but computeSheetHeight reads only
        // costBean and skuParamBean, which were read just above.
        goodsDetail = new GoodsDetailBean();

        goodsDetail.setGoods(toGoodsBean(goodsInfo));
        goodsCountText = goodsDetail.getGoods().getFormat_goods_number();
        // An empty or blank count text shows as an empty label rather than the raw value.
        tvGoodsCount.setText(CommonUtils.isBlank(goodsCountText) ? "" : goodsCountText);

        // If the container is not found, all view setup inside this block is skipped, and only the
        // initial check and the two click listeners below are set.
        if (bottomSheet != null) {
            @SuppressLint("RestrictedApi")
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // 设置高度
            layoutParams.height = computeSheetHeight();
            // The height comes from computeSheetHeight, which grows with the number of option
            // groups and spec rows read from the arguments above.
            bottomSheet.setLayoutParams(layoutParams);

            behavior = BottomSheetBehavior.from(bottomSheet);

            behavior.setHideable(false);
            // The peek height equals the full height and the state is expanded, so dragging the
            // sheet cannot leave it half shown, and setHideable(false) stops it being swiped away.
            behavior.setPeekHeight(computeSheetHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            ivClose.setOnClickListener(v -> dialog.dismiss());

            if (goodsDetail != null) {
                GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), ivImage, R.drawable.app_nopic);

                tvGoodsSubtitle.setText(goodsDetail.getGoods().getGoods_subtitle());

                // costBean is checked first; with neither cost options nor spec parameters, only
                // the picture, price and quantity stay visible.
                if(costBean != null){
                    initTagGroups();
                    recyclerview_specs.setVisibility(View.GONE);
                }else if (skuParamBean != null){
                    showSpecs(skuParamBean);
                    llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    llFlowTransport.setVisibility(View.GONE);
                    llFlowPay.setVisibility(View.GONE);
                    llFlowPeriod.setVisibility(View.GONE);
                }else {
                    llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    llFlowTransport.setVisibility(View.GONE);
                    llFlowPay.setVisibility(View.GONE);
                    llFlowPeriod.setVisibility(View.GONE);
                }

                // This runs after initTagGroups, so it replaces any warehouse stock that method
                // stored in goodsNumber with the goods' max number.
                goodsNumber = goodsDetail.getGoods().getGoods_number();

                try {
                    // The numeric size arguments are passed straight to CommonUtils.formatAmount;
                    // if formatting throws, the preformatted price string is shown instead.
                    CommonUtils.formatAmount(tvShopPrice,
                            goodsDetail.getGoods().getShop_price(), 10, 15, 11, 11);
                } catch (Exception e) {
                    e.printStackTrace();
                    tvShopPrice.setText(goodsDetail.getGoods().getFormat_shop_price());
                }

                addDeleteCount.setmUnit(goodsDetail.getGoods().getUnit());
                // Unit and decimal permission go to the count widget before its limits are set in
                // initCountLimits.
                addDeleteCount.setCan_use_decimal(goodsDetail.getGoods().isCan_use_decimal());

                // A tap moves the cursor to the end of the number, and opens the keyboard only
                // when the widget allows editing; fixed-quantity goods never get focus this way.
                addDeleteCount.getEdt_count().setOnClickListener(v -> {
                    addDeleteCount.getEdt_count().setSelection(addDeleteCount.getEdt_count().getText().length());
                    if (addDeleteCount.isEdtCountEdited()) {
                        addDeleteCount.getEdt_count().setFocusable(true);
                        addDeleteCount.getEdt_count().setFocusableInTouchMode(true);
                        addDeleteCount.getEdt_count().requestFocus();
                        addDeleteCount.getEdt_count().findFocus();

                        CommonUtils.showSoftInput(getActivity(), addDeleteCount.getEdt_count());
                    }
                });

                addDeleteCount.getEdt_count().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Any text change while the count is editable marks the input as pending,
                        // so the next stock check corrects the count instead of buying.
                        if (!countEditable) return;

                        inputChanged = true;
                    }
                });

                addDeleteCount.setOnFocusChangeListener((v, hasFocus) -> {
                    if (!countEditable) return;

                    // Gaining focus sets the flag and losing focus clears it, so after focus
                    // leaves the field a submit tap goes straight to the purchase path.
                    inputChanged = hasFocus;
                });

                addDeleteCount.getAdd().setOnClickListener(v -> {
                    if (!countEditable) return;

                    inputChanged = true;
                    // The value returned by addCount is checked with the server at once, with the
                    // loading dialog shown.
                    checkGoodsCount(String.valueOf(addDeleteCount.addCount()));
                });

                addDeleteCount.getDelete().setOnClickListener(v -> {
                    if (!countEditable) return;

                    inputChanged = true;
                    checkGoodsCount(String.valueOf(addDeleteCount.subtractCount()));

                });

                initCountLimits();
                // The count starts at the minimum that initCountLimits just set.
                addDeleteCount.setCount(addDeleteCount.getMin());
            }
        }
        if(costBean != null){
            // Adds the surcharges of any payment or warehouse tag preselected by initTagGroups to
            // the base price.
            updatePrice();
        }

        // Set before the first check so that a code 200 reply only adjusts the count and never
        // opens the buy screen.
        inputChanged = true;

        if(!"0".equals(addDeleteCount.getEdt_count().getText().toString().trim())){
            // The first check runs without the loading dialog; a count of "0" skips it.
            checkLiveGoods(addDeleteCount.getEdt_count().getText().toString().trim(), false);
        }

        tvSubmit.setOnClickListener(v -> {
            // CommonUtils.isClickEnable filters rapid repeat taps.
            if (!CommonUtils.isClickEnable()) return;

            Log.d("setOnClickListener", "onStart: checkFocus" + inputChanged);

            // The choice checks run only when no edit is pending. With an edit pending, the tap
            // sends the count for checking, the reply corrects it and clears the flag, and a
            // second tap then validates and buys.
            if (!inputChanged) {
                if(costBean != null){
                    // A group is required only when the cost bean offers at least one option for
                    // it; each failed check shows a toast and stops the submit.
                    if(costBean.getShipping() != null && costBean.getShipping().size() > 0 && flowTransport.getSelectedList().size() == 0){
                        ToastUtils.show("请选择运输方式");
                        return;
                    }

                    if(costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0 && flowDeliveryWarehouse.getSelectedList().size() == 0){
                        ToastUtils.show("请选择发货仓库");
                        return;
                    }

                    if(costBean.getPayTypes() != null && costBean.getPayTypes().size() > 0 && flowPay.getSelectedList().size() == 0){
                        ToastUtils.show("请选择付款方式");
                        return;
                    }

                    if(costBean.getPeriods() != null && costBean.getPeriods().size() > 0 && flowPeriod.getSelectedList().size() == 0){
                        ToastUtils.show("请选择付款到期");
                        return;
                    }
                }
            }

            // Spec checks likewise run only with no pending edit; validateSpecs passes when the
            // spec list is hidden or has no adapter.
            if (!inputChanged && recyclerview_specs != null) {
                if(!validateSpecs()) return;
            }

            // With inputChanged false, a code 200 reply to this check calls goToBuyNow.
            checkGoodsCount(addDeleteCount.getEdt_count().getText().toString().trim());
        });

        ll_content_layout.setOnClickListener(v -> {
            // Tapping the content area commits a pending count edit by checking it; with nothing
            // pending the tap does nothing.
            if (inputChanged) {
                Log.d("", "onStart: ***************");
                checkGoodsCount(addDeleteCount.getEdt_count().getText().toString().trim());
            }
        });
    }

    /**
     * Turns each cost-bean list into ShopTransportBean tags with their own adapter, click listener
     * and initial choice, and hides the row of any empty group. The getShipping, getRepositorys,
     * getPayTypes and getPeriods lists are dereferenced without null checks, so the cost bean must
     * carry all four lists.
     */
    private void initTagGroups() {
        shippingList.clear();
        if (costBean.getShipping().size() > 0) {
            ShopTransportBean shippingBean;
            String shippingIndex = "";
            for (int i = 0; i < costBean.getShipping().size(); i++) {
                shippingBean = new ShopTransportBean();
                shippingBean.setId(costBean.getShipping().get(i).getShipping_id());
                shippingBean.setName(costBean.getShipping().get(i).getShipping_name());

                if (costBean.getShipping().get(i).isSelected()) {
                    // When more than one option is flagged, the last flagged index wins.
                    shippingIndex = String.valueOf(i);
                }

                shippingList.add(shippingBean);
            }

            TagAdapter<ShopTransportBean> shippingAdapter = new TagAdapter<ShopTransportBean>(shippingList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean s) {
                    TextView tv = (TextView) getLayoutInflater().inflate(
                            R.layout.item_normal_cart_layout, flowTransport, false);

                    tv.setText(s.getName());
                    return tv;
                }
            };

            flowTransport.setAdapter(shippingAdapter);

            flowTransport.setOnTagClickListener((view, position, parent) ->
                    onShippingTagClick(shippingAdapter, view, position, parent));

            // Example: with three options and none flagged, the option named 上门自提 is selected if
            // present. If no option has that name, nothing is selected and submit asks for a
            // shipping choice.
            if (shippingList.size() == 1) {
                shippingAdapter.setSelectedPosition(0);

                shippingId = shippingList.get(0).getId();
            } else {
                if (TextUtils.isEmpty(shippingIndex)) {
                    for (int i = 0; i < shippingList.size(); i++) {
                        if ("上门自提".equals(shippingList.get(i).getName())) {
                            shippingAdapter.setSelectedPosition(i);
                            shippingId = shippingList.get(i).getId();
                        }
                    }
                } else {
                    // The stored index string is parsed back to pick the flagged option.
                    shippingAdapter.setSelectedPosition(Integer.parseInt(shippingIndex));
                    shippingId = shippingList.get(Integer.parseInt(shippingIndex)).getId();
                }
            }
        } else {
            llFlowTransport.setVisibility(View.GONE);
        }

        warehouseList.clear();

        if (costBean.getRepositorys().size() > 0) {
            // Fills warehouseList, marks entries invalid and records selectedWarehouseIndex;
            // warehouseAdapter is still null on the first call, so no refresh is sent.
            refreshWarehouseList();

            warehouseAdapter = new TagAdapter<ShopTransportBean>(warehouseList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean s) {
                    TextView tv = (TextView) getLayoutInflater().inflate(
                            R.layout.item_normal_ware_house_layout, flowDeliveryWarehouse, false);
                    tv.setText(s.getName());

                    // Invalid tags are greyed and their positions added to the layout's
                    // invalidPositions. A position drawn as valid later is removed from that set,
                    // so the set follows the data after each notifyDataChanged.
                    if (s.isInvalid()) {
                        tv.setBackgroundResource(R.drawable.shape_cart_not_click);
                        tv.setTextColor(Color.parseColor("#999999"));

                        flowDeliveryWarehouse.invalidPositions.add(position);
                    } else {
                        if (flowDeliveryWarehouse.invalidPositions.contains(position)) {
                            flowDeliveryWarehouse.removeInvalidPosition(position);
                        }
                    }

                    return tv;
                }
            };

            flowDeliveryWarehouse.setAdapter(warehouseAdapter);

            flowDeliveryWarehouse.setOnTagClickListener((view, position, parent) ->
                    onWarehouseTagClick(view, position, parent));


            // Picks the first valid warehouse, unless warehouseId is empty and the server flagged
            // one, in which case only that flagged index matches. Example: flagged index "2" with
            // entries 0 and 2 valid selects entry 2 and takes its stock as goodsNumber.
            for (int i = 0; i < warehouseList.size(); i++) {
                if (!warehouseList.get(i).isInvalid()) {

                    if (TextUtils.isEmpty(warehouseId) && !TextUtils.isEmpty(selectedWarehouseIndex)) {
                        if (String.valueOf(i).equals(selectedWarehouseIndex)) {
                            warehouseAdapter.setSelectedPosition(i);
                            warehouseId = warehouseList.get(i).getId();

                            goodsNumber = warehouseList.get(i).getNumber();
                            break;
                        }
                    } else {
                        warehouseAdapter.setSelectedPosition(i);
                        warehouseId = warehouseList.get(i).getId();
                        goodsNumber = warehouseList.get(i).getNumber();
                        break;
                    }
                }
            }
        } else {
            llFlowDeliveryWarehouse.setVisibility(View.GONE);
        }


        payTypeList.clear();
        if (costBean.getPayTypes().size() > 0) {
            ShopTransportBean transportBean;
            String payTypeIndex = "";

            for (int i = 0; i < costBean.getPayTypes().size(); i++) {
                transportBean = new ShopTransportBean();
                transportBean.setId(costBean.getPayTypes().get(i).getId());
                transportBean.setName(costBean.getPayTypes().get(i).getName());

                // A payment option's price is kept only when present; updatePrice adds it as a
                // surcharge.
                if (!TextUtils.isEmpty(costBean.getPayTypes().get(i).getPrice()))
                    transportBean.setPrice(costBean.getPayTypes().get(i).getPrice());

                if (costBean.getPayTypes().get(i).isSelected()) {
                    payTypeIndex = String.valueOf(i);
                }

                payTypeList.add(transportBean);
            }

            TagAdapter<ShopTransportBean> tagAdapter = new TagAdapter<ShopTransportBean>(payTypeList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean s) {
                    TextView tv = (TextView) getLayoutInflater().inflate(
                            R.layout.item_normal_cart_layout, flowPay, false);

                    tv.setText(s.getName());
                    return tv;
                }
            };

            flowPay.setAdapter(tagAdapter);

            flowPay.setOnTagClickListener((view, position, parent) ->
                    onPayTagClick(tagAdapter, view, position, parent));

            // A payment tag is preselected only when the server flagged one; otherwise the user
            // must pick.
            if (!TextUtils.isEmpty(payTypeIndex)) {
                for (int i = 0; i < costBean.getPayTypes().size(); i++) {
                    if (String.valueOf(i).equals(payTypeIndex)) {
                        tagAdapter.setSelectedPosition(i);
                        payTypeId = payTypeList.get(i).getId();
                    }
                }
            }
        } else {
            llFlowPay.setVisibility(View.GONE);
        }


        periodList.clear();

        if (costBean.getPeriods().size() > 0) {
            ShopTransportBean intervalBean;
            String intervalIndex = "";

            for (int i = 0; i < costBean.getPeriods().size(); i++) {
                intervalBean = new ShopTransportBean();
                intervalBean.setId(costBean.getPeriods().get(i).getId());
                intervalBean.setName(costBean.getPeriods().get(i).getName());

                if (costBean.getPeriods().get(i).isSelected()) {
                    intervalIndex = String.valueOf(i);
                }

                periodList.add(intervalBean);
            }

            TagAdapter<ShopTransportBean> tagAdapter = new TagAdapter<ShopTransportBean>(periodList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean s) {
                    TextView tv = (TextView) getLayoutInflater().inflate(
                            R.layout.item_normal_cart_layout, flowPeriod, false);

                    tv.setText(s.getName());
                    return tv;
                }
            };

            flowPeriod.setAdapter(tagAdapter);

            flowPeriod.setOnTagClickListener((view, position, parent) ->
                    onPeriodTagClick(tagAdapter, view, position, parent));

            // The period tag follows the same rule: preselected only when flagged.
            if (!TextUtils.isEmpty(intervalIndex)) {
                for (int i = 0; i < costBean.getPeriods().size(); i++) {
                    if (String.valueOf(i).equals(intervalIndex)) {
                        periodId = periodList.get(i).getId();
                        tagAdapter.setSelectedPosition(i);
                    }
                }
            }
        } else {
            llFlowPeriod.setVisibility(View.GONE);
        }
    }

    private boolean onPeriodTagClick(TagAdapter<ShopTransportBean> tagAdapter, View view, int position, FlowLayout parent) {
        // Stores the id before selecting; the period has no effect on price.
        periodId = periodList.get(position).getId();

        tagAdapter.setSelectedPosition(position);
        return true;
    }

    private boolean onShippingTagClick(TagAdapter<ShopTransportBean> tagAdapter, View view, int position, FlowLayout parent) {

        // Shipping changes touch neither price nor stock; only the id is kept.
        shippingId = shippingList.get(position).getId();

        tagAdapter.setSelectedPosition(position);
        return true;
    }


    /**
     * The tag is selected first. Only a different warehouse id marks the input changed, recomputes
     * the surcharge and checks the current count again, because the stock check sends warehouseId;
     * tapping the current warehouse again changes nothing else.
     */
    private boolean onWarehouseTagClick(View view, int position, FlowLayout parent) {

        warehouseAdapter.setSelectedPosition(position);

        if (!warehouseId.equals(warehouseList.get(position).getId())) {
            warehouseId = warehouseList.get(position).getId();
            inputChanged = true;
            updatePrice();
            checkGoodsCount(addDeleteCount.getEdt_count().getText().toString());
        }

        return true;
    }

    /**
     * updatePrice reads flowPay's selected list after setSelectedPosition below runs.
     */
    private boolean onPayTagClick(TagAdapter<ShopTransportBean> tagAdapter, View view, int position, FlowLayout parent) {
        tagAdapter.setSelectedPosition(position);
        // The id is kept only for the buy intent; the surcharge is taken from the adapter
        // selection set on the line above.
        payTypeId = payTypeList.get(position).getId();

        updatePrice();
        return true;
    }

    /**
     * Copies GoodsBean2 fields into a GoodsBean. The cross mappings matter: shop_price comes from
     * getPrice, format_shop_price from getShop_price, goods_number from getMax_number and act_id
     * from getSeckill_id.
     */
    private GoodsBean toGoodsBean(GoodsBean2 info) {
        GoodsBean goodsBean = new GoodsBean();

        //商品名称
        goodsBean.setGoods_name(info.getGoods_name());

        try {
            // A numeric id is parsed and reformatted through CommonUtils.getDoubleIntString; a
            // non-numeric or null id makes the parse throw, and the raw value is kept instead.
            goodsBean.setGoods_id(CommonUtils.getDoubleIntString(Double.parseDouble(info.getGoods_id())));
        } catch (Exception e) {
            e.printStackTrace();
            goodsBean.setGoods_id(info.getGoods_id());
        }

        //商品图片
        goodsBean.setGoods_thumb(info.getGoods_thumb());

        //商品副标题
        goodsBean.setGoods_subtitle(info.getGoods_subtitle());

        //商品价格
        goodsBean.setShop_price(info.getPrice());

        //商品价格
        goodsBean.setFormat_shop_price(info.getShop_price());

        //商品类型
        goodsBean.setBuy_type(info.getBuy_type());

        //商品单位
        goodsBean.setUnit(info.getUnit());

        //剩余数量
        goodsBean.setGoods_number(info.getMax_number());

        //剩余数量文字表述格式
        goodsBean.setFormat_goods_number(info.getFormat_goods_number());

        //场景类型
        goodsBean.setAct_type(info.getAct_type());

        //总库存数
        goodsBean.setTotal(info.getTotal());

        //起批
        goodsBean.setMin_number(info.getMin_number());

        //秒杀id
        goodsBean.setAct_id(info.getSeckill_id());

        //递增
        goodsBean.setIncrease(info.getIncrease());

        //是否可以输入小数
        goodsBean.setCan_use_decimal(info.isCan_use_decimal());

        goodsBean.setLimit_number(info.getLimit_number());
        // The ladder value is forwarded by goToBuyNow only for act_type 6 with buy_type "7".
        goodsBean.setLadder(info.getLadder());
        return goodsBean;
    }

    /**
     * The base height is the larger of a third of the screen and dp_300. Add dp_80 for each
     * non-empty cost group and for each spec parameter, then cap the result at two thirds of the
     * screen. Example: with a 2400 px screen, dp_300 at 900 px and dp_80 at 240 px, four groups
     * give 900 + 960 = 1860, which is capped to 1600.
     */
    public int computeSheetHeight() {
        int fullHeight = getResources().getDisplayMetrics().heightPixels;
        int minHeight = getResources().getDimensionPixelSize(R.dimen.dp_300);
        int thirdHeight = fullHeight / 3;
        int initHeight = thirdHeight;
        if (minHeight > initHeight)
            initHeight = minHeight;

        int itemHeight = getResources().getDimensionPixelSize(R.dimen.dp_80);

        if(costBean != null){
            if (costBean.getPayTypes() != null && costBean.getPayTypes().size() > 0) {
                initHeight = initHeight + itemHeight;
            }

            if (costBean.getPeriods() != null && costBean.getPeriods().size() > 0) {
                initHeight = initHeight + itemHeight;
            }

            if (costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0) {
                initHeight = initHeight + itemHeight;
            }

            if (costBean.getShipping() != null && costBean.getShipping().size() > 0) {
                initHeight = initHeight + itemHeight;
            }
        }

        if(skuParamBean != null && skuParamBean.getParam() != null && skuParamBean.getParam().size() > 0){
            int skuItemHeight = itemHeight * skuParamBean.getParam().size();
            initHeight = initHeight + skuItemHeight;
        }

        int maxHeight = fullHeight - thirdHeight;

        if (initHeight > maxHeight)
            initHeight = maxHeight;

        return initHeight;
    }

    /**
     * The list stays hidden unless at least one parameter has values. A spec choice in the adapter
     * goes through onSpecSelected to updateSkuParam, which asks the server for the matching SKU.
     */
    private void showSpecs(GoodsSkuParamListBean goodsSkuParamListBean) {
        recyclerview_specs.setVisibility(View.GONE);

        if (goodsSkuParamListBean == null) return;

        if (goodsSkuParamListBean.getSku() != null) {
            sku = goodsSkuParamListBean.getSku();

            // The initial SKU id lets the first stock check and a direct purchase go out without
            // any spec tap.
            skuId = sku.getId();
        }

        if (goodsSkuParamListBean.getParam() != null && goodsSkuParamListBean.getParam().size() > 0) {
            List<IntegralGoodsSpecsBean> list = new ArrayList<>();

            for (IntegralGoodsSpecsBean bean : goodsSkuParamListBean.getParam()) {
                //规格项有内容才显示
                if (bean.getValues() != null && bean.getValues().size() > 0) {
                    list.add(bean);
                }
            }

            if (list.size() > 0) {
                recyclerview_specs.setVisibility(View.VISIBLE);

                recyclerview_specs.setLayoutManager(new LinearLayoutManager(getActivity()));
                specsAdapter = new IntegralGoodsSpecsAdapter(list);
                // The adapter receives the goods id as its source id.
                specsAdapter.setActivityAndSource(getActivity(), goodsDetail.getGoods().getGoods_id());
                specsAdapter.setListener(spec -> onSpecSelected(spec));

                recyclerview_specs.setAdapter(specsAdapter);
            } else {
                recyclerview_specs.setVisibility(View.GONE);
            }
        }
    }

    private void onSpecSelected(String spec) {
        updateSkuParam(spec);
    }


    /**
     * Rebuilds the warehouse list from the cost bean on every call. An entry is invalid when its
     * stock is "0", or when the count is nonzero and compareDouble(stock, count) returns 2. It
     * runs after each code 200 check and after an SKU reset, so availability follows the current
     * quantity; warehouseId and the adapter selection are left as they are.
     */
    private void refreshWarehouseList(){
        if(costBean != null && costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0){
            warehouseList.clear();

            for (int i = 0; i < costBean.getRepositorys().size(); i++) {
                ShopTransportBean bean = new ShopTransportBean();
                bean.setId(costBean.getRepositorys().get(i).getRepositories_id());
                bean.setName(costBean.getRepositorys().get(i).getName());
                bean.setNumber(costBean.getRepositorys().get(i).getGoods_number());

                if (!TextUtils.isEmpty(costBean.getRepositorys().get(i).getPrice()))
                    bean.setPrice(costBean.getRepositorys().get(i).getPrice());

                if ("0".equals(costBean.getRepositorys().get(i).getGoods_number())) {
                    bean.setInvalid(true);
                }

                if (!bean.isInvalid()) {
                    if (0 != addDeleteCount.getCount()) {
                        // The stock string is parsed as a double here; with a zero count this step
                        // is skipped.
                        if (2 == CommonUtils.compareDouble(Double.parseDouble(costBean.getRepositorys().get(i).getGoods_number()), addDeleteCount.getCount())) {
                                bean.setInvalid(true);
                        }
                    }

                    if (costBean.getRepositorys().get(i).isSelected()) {
                        // Only valid, flagged entries update the index, and a later flagged entry
                        // overrides an earlier one.
                        selectedWarehouseIndex = String.valueOf(i);
                    }
                }
                warehouseList.add(bean);
            }

            if (warehouseAdapter != null) warehouseAdapter.notifyDataChanged();
        }
    }


    private void initCountLimits() {
        goodsDetail.getGoods().getAct_type();

        // The minimum comes from min_number. hasGoodsNumber below is true only when
        // compareDouble(goodsNumber, min) returns 2.
        addDeleteCount.setMin(goodsDetail.getGoods().getMin_number());

        tvLimitMsg.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(goodsInfo.getLimit_desc())){
            tvLimitMsg.setVisibility(View.VISIBLE);
            // The limit text is shown in parentheses only when the goods carry one; otherwise the
            // label stays hidden.
            tvLimitMsg.setText("(" + goodsInfo.getLimit_desc() + ")");
        }

        boolean hasGoodsNumber = false;

        if (!TextUtils.isEmpty(goodsNumber) && 2 == CommonUtils.compareDouble(Double.parseDouble(goodsNumber), addDeleteCount.getMin())) {
            hasGoodsNumber = true;
        }

        addDeleteCount.setEdtCountEdited(true);

        // For buy_type "1" or "1.0" min and max are pinned to one value (the stock when
        // hasGoodsNumber, else min_number) and editing is turned off. For other types the max
        // becomes goodsNumber whenever it is non-empty.
        if ("1.0".equals(goodsDetail.getGoods().getBuy_type()) || "1".equals(goodsDetail.getGoods().getBuy_type())) {
            if (hasGoodsNumber) {
                addDeleteCount.setMin(goodsNumber);
                addDeleteCount.setMax(goodsNumber);
            } else {
                addDeleteCount.setMax(goodsDetail.getGoods().getMin_number());
                addDeleteCount.setMin(goodsDetail.getGoods().getMin_number());
            }

            addDeleteCount.setEdtCountEdited(false);

            countEditable = false;
        } else {
            if (hasGoodsNumber) {
                addDeleteCount.setMax(goodsNumber);
            } else {
                if (!TextUtils.isEmpty(goodsNumber)) {
                    addDeleteCount.setMax(goodsNumber);
                }
            }
        }
    }

    /**
     * Starts from the base price each time, so surcharges never pile up across calls. Example:
     * base "100", pay type price "5" and warehouse price "2.5" give 107.5, formatted through
     * CommonUtils.decimalFormat. An empty base counts as 0. checkLiveGoods and updateSkuParam
     * replace the base before calling here.
     */
    private void updatePrice() {

        double shopPrice;
        if(TextUtils.isEmpty(goodsDetail.getGoods().getShop_price())){
            shopPrice = 0;
        }else{
            shopPrice = Double.parseDouble(goodsDetail.getGoods().getShop_price());
        }

        // The selected positions index payTypeList and warehouseList, which share order with the
        // tags built in initTagGroups and refreshWarehouseList.
        if(flowPay.getSelectedList().iterator().hasNext()){
            for (Integer index : flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(payTypeList.get(index).getPrice()))
                    shopPrice = CommonUtils.doubleAdd(shopPrice, Double.parseDouble(payTypeList.get(index).getPrice()));
            }
        }

        if (flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (Integer index : flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(warehouseList.get(index).getPrice()))
                    shopPrice = CommonUtils.doubleAdd(shopPrice, Double.parseDouble(warehouseList.get(index).getPrice()));
            }
        }

        // Keeps the sum in totalPrice; the buy intent reads the price back from the label instead.
        totalPrice = shopPrice;

        try {
            CommonUtils.formatAmount(tvShopPrice,
                    CommonUtils.decimalFormat.format(shopPrice), 10, 15, 11, 11);
        } catch (Exception e) {
            e.printStackTrace();
            // If the styled format throws, the plain formatted amount is shown with a currency
            // sign.
            tvShopPrice.setText(String.format("¥%s", CommonUtils.decimalFormat.format(shopPrice)));
        }
    }

    /**
     * Dismisses the sheet, then starts GoodsBuyNowActivity with the chosen ids, count and goods
     * fields. Empty total, limit_number and increase values go out as "0", and the address and
     * group ids go out empty.
     */
    private void goToBuyNow() {
        dialog.dismiss();

        Intent intent = new Intent(getActivity(), GoodsBuyNowActivity.class);
        intent.putExtra("data", goodsDetail.getGoods());
        intent.putExtra("period_id", periodId);
        intent.putExtra("type", "shop");
        intent.putExtra("is_group", "0");
        intent.putExtra("pay_type_id", payTypeId);
        intent.putExtra("repository_id", warehouseId);
        intent.putExtra("shipping_id", shippingId);
        intent.putExtra("group_id", "");
        intent.putExtra("goods_number", addDeleteCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", goodsDetail.getGoods().getBuy_type());
        intent.putExtra("total", TextUtils.isEmpty(goodsDetail.getGoods().getTotal()) ? "0" : goodsDetail.getGoods().getTotal());
        intent.putExtra("limit_number", TextUtils.isEmpty(goodsDetail.getGoods().getLimit_number()) ? "0" : goodsDetail.getGoods().getLimit_number());
        intent.putExtra("increase", TextUtils.isEmpty(goodsDetail.getGoods().getIncrease()) ? "0" : goodsDetail.getGoods().getIncrease());
        // The price is read back from the label through CommonUtils.replaceDNumber, so the buy
        // screen gets the amount last shown by updatePrice.
        intent.putExtra("goods_price", CommonUtils.replaceDNumber(tvShopPrice.getText().toString().trim()));
        intent.putExtra("address_id", "");
        intent.putExtra("s", "live");

        if (goodsDetail != null && goodsDetail.getGoods() != null) {
            if (6 == goodsDetail.getGoods().getAct_type() && "7".equals(goodsDetail.getGoods().getBuy_type())) {
                intent.putExtra("ladder", TextUtils.isEmpty(goodsDetail.getGoods().getLadder()) ? "" : goodsDetail.getGoods().getLadder());
            }
        }

        // sku_id is added only when a SKU id is known, so goods without specs send no sku_id
        // extra.
        if (!TextUtils.isEmpty(skuId))
            intent.putExtra("sku_id", skuId);

        // The event is posted before the activity starts; its receivers lie outside this class.
        LiveEventBus.get("send_lv_message_go_to_buying").post("");

        startActivity(intent);
    }

    /**
     * Sends the chosen spec id with the goods id and act id, then refreshes the spec list from the
     * reply using only parameters that have values. A returned SKU supplies the new base price,
     * the SKU id and a possible count correction. With no SKU the count falls back to the minimum,
     * pending input is cleared and the warehouse list is rebuilt.
     */
    private void updateSkuParam(String spec_id) {

        HashMap<String, String> params = new HashMap<>();
        params.put("spec_id", spec_id);
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("seckill_id", goodsDetail.getGoods().getAct_id());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/updateSkuParam",
                this, params, new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsSkuParamListBean>> response) {

                        if (response.body().getData() != null) {
                            if (response.body().getData().getParam() != null) {
                                List<IntegralGoodsSpecsBean> list = new ArrayList<>();
                                for (IntegralGoodsSpecsBean bean : response.body().getData().getParam()) {
                                    //规格项有内容才显示
                                    if (bean.getValues() != null && bean.getValues().size() > 0) {
                                        list.add(bean);
                                    }
                                }
                                specsAdapter.setNewData(list);
                            }

                            sku = response.body().getData().getSku();

                            if (sku != null) {

                                // The SKU price replaces the base only when it is non-empty and
                                // different, and updatePrice below then adds the current
                                // surcharges to it.
                                if (!TextUtils.isEmpty(sku.getShop_price()) && !sku.getShop_price().equals(goodsDetail.getGoods().getShop_price())) {
                                    goodsDetail.getGoods().setShop_price(sku.getShop_price());
                                }

                                goodsCountText = sku.getFormat_goods_number();

                                updatePrice();

                                // The count is set to the SKU's stock number when
                                // compareDouble(stock, count) returns 2.
                                if (2 == CommonUtils.compareDouble(Double.parseDouble(sku.getNumber()), addDeleteCount.getCount())) {
                                    addDeleteCount.setCount(Double.parseDouble(sku.getNumber()));
                                }
                                try {
                                    skuId = sku.getId();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                addDeleteCount.setCount(addDeleteCount.getMin());
                                updatePrice();
                                addDeleteCount.refreshCount();
                                inputChanged = false;
                                refreshWarehouseList();
                            }
                        }
                    }
                });
    }


    /**
     * User-driven checks show the loading dialog; only the first check in onStart passes false.
     */
    private void checkGoodsCount(String number) {
        checkLiveGoods(number, true);
    }

    private void checkLiveGoods(String number, boolean showDialog) {

        // Empty, "0" and "0.0" counts are never sent; other forms of zero, such as "0.00", reach
        // the server.
        if ("0.0".equals(number) || "0".equals(number) || TextUtils.isEmpty(number)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("act_type", String.valueOf(goodsDetail.getGoods().getAct_type()));
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("number", number);
        params.put("is_buy", "true");
        params.put("good_repository_id", warehouseId);
        // skuId may still be null here when the goods have no SKU; the HashMap accepts it.
        params.put("sku_id", skuId);

        // The dialog shown here is closed in onFinish, which the callback uses for both outcomes,
        // so the two stay paired.
        if(showDialog){
            CommonUtils.showLoadingDialog(getActivity());
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/checkLiveGoods",
                this, params, new JsonCallback<JSONObject>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();

                        if(showDialog){
                            CommonUtils.cancelLoadingDialog();
                        }
                    }
                    @Override
                    public void onSuccess(Response<JSONObject> response) {
                        JSONObject jsonObject = response.body();
                        try {
                            int code = jsonObject.getIntValue("code");
                            String message = jsonObject.getString("message");
                            JSONObject data = jsonObject.getJSONObject("data");

                            // Code 200 takes the reply's stock and price; the price field "price"
                            // becomes the new base, and updatePrice recomputes the total. With
                            // inputChanged set, the count becomes the checked number when
                            // compareDouble(min, number) returns 2, otherwise the minimum, and the
                            // flag is cleared. With the flag clear, the purchase starts. The
                            // warehouse list is rebuilt in both cases.
                            switch (code) {
                                case 200:
                                    goodsCountText = data.getString("format_goods_number");
                                    goodsNumber = data.getString("goods_number");
                                    data.getString("shop_price");
                                    String shopPrice = data.getString("price");

                                    goodsDetail.getGoods().setShop_price(shopPrice);

                                    updatePrice();

                                    tvGoodsCount.setText(goodsCountText);

                                    // Fixed-quantity buy types keep the max pinned by
                                    // initCountLimits; other types take the new stock as their
                                    // max.
                                    if (!"1.0".equals(goodsDetail.getGoods().getBuy_type()) && !"1".equals(goodsDetail.getGoods().getBuy_type())) {
                                        if (!TextUtils.isEmpty(goodsNumber)) {
                                            addDeleteCount.setMax(goodsNumber);
                                        }
                                    }

                                    if (inputChanged) {
                                        if (2 == CommonUtils.compareDouble(addDeleteCount.getMin(), Double.parseDouble(number))) {
                                            addDeleteCount.setCount(Double.parseDouble(number));
                                        } else {
                                            addDeleteCount.setCount(addDeleteCount.getMin());
                                        }
                                        addDeleteCount.refreshCount();
                                        inputChanged = false;
                                    } else {
                                        goToBuyNow();
                                    }

                                    refreshWarehouseList();
                                    break;

                                case 403:
                                    //登录过期，需要退出登录
                                    LiveEventBus.get("outLogin").post("");

                                    // The fragment is dismissed after the logout event is posted.
                                    LiveBuyGoodsBottomDialogFragment.this.dismiss();
                                    break;

                                // Code 1003 shows the server message and sets the count to the
                                // reply's goods_number when compareDouble(min, number) returns 2,
                                // otherwise to the minimum; the flag is cleared, so the next tap
                                // goes through validation.
                                case 1003:
                                    ToastUtils.show(message);
                                    if (2 == CommonUtils.compareDouble(addDeleteCount.getMin(), Double.parseDouble(number))) {
                                        addDeleteCount.setCount(data.getDoubleValue("goods_number"));
                                    } else {
                                        addDeleteCount.setCount(addDeleteCount.getMin());
                                    }
                                    addDeleteCount.refreshCount();
                                    inputChanged = false;
                                    break;
                                // Any other code shows the message and resets the count to the
                                // minimum; the try around setCount keeps a failure there from
                                // skipping the refresh and flag reset.
                                default:
                                    ToastUtils.show(message);
                                    try {
                                        addDeleteCount.setCount(addDeleteCount.getMin());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    addDeleteCount.refreshCount();
                                    inputChanged = false;
                                    break;
                            }

                            // Every code except 200 and 403 also posts three refresh events for
                            // listeners elsewhere in the app.
                            if (200 != code && 403 != code) {
                                LiveEventBus.get("refresh_tab_content").post("");
                                LiveEventBus.get("refreshCar").post("");
                                LiveEventBus.get("add_cart_event").post("");
                            }

                        } catch (Exception e) {
                            // A missing field, such as no data object on code 200, throws inside
                            // the try; it is logged, and the steps after it in that branch do not
                            // run.
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * Each visible spec group needs at least one value marked selected; the first group without
     * one is named in a toast and the check fails. A missing adapter or a hidden list passes.
     */
    private boolean validateSpecs() {
        if (specsAdapter != null && recyclerview_specs.getVisibility() == View.VISIBLE) {
            for (IntegralGoodsSpecsBean bean : specsAdapter.getData()) {

                List<IntegralGoodsSpecsBean> list = bean.getValues();
                boolean hasSelected = false;
                for (IntegralGoodsSpecsBean bean2 : list) {
                    if(bean2.isSelected()) hasSelected = true;
                }

                if(!hasSelected){
                    ToastUtils.show("请选择" + bean.getName());
                    return false;
                }
            }
        }
        return true;
    }
}

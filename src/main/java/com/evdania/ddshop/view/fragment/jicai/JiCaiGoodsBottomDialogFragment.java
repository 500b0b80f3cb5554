/*
 * Shows a bottom sheet for buying a group-purchase item. It converts the passed
 * JiCaiGoodsDetailsBean into a GoodsDetailBean, then does one of three things: builds tag rows for
 * shipping, warehouse, payment and payment period from a cost bean; builds a spec list from a sku
 * parameter bean; or hides all of these. onStart does all setup in a fixed order, because the
 * sheet height, the stock bound and the count limits depend on arguments read first. The
 * countEdited flag routes every stock check: while it is true, a successful check only settles the
 * typed count, and once it is false, a successful check from the submit button opens
 * JiCaiBuyNowActivity. The shown price is the shop price plus any surcharge of the chosen payment
 * type and warehouse.
 */
package com.evdania.ddshop.view.fragment.jicai;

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
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;
import com.evdania.ddshop.bean.goods.ShopTransportBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsDetailsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.jicai.JiCaiBuyNowActivity;
import com.evdania.ddshop.view.adapter.integralmall.IntegralGoodsSpecsAdapter;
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
 * The view fields below are bound by ButterKnife in onCreateView, so they are null until then and
 * are only used from onStart onward.
 */
public class JiCaiGoodsBottomDialogFragment extends BottomSheetDialogFragment {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_goods_subtitle)
    TextView tvGoodsSubtitle;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.recyclerview_specs)
    RecyclerView recyclerview_specs;
    @BindView(R.id.tv_limit_msg)
    TextView tvLimitMsg;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.add_delete_count)
    AddDeleteCount addDeleteCount;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @BindView(R.id.flow_transport)
    TagFlowLayout flowTransport;
    @BindView(R.id.flow_delivery_warehouse)
    TagFlowLayout flowDeliveryWarehouse;
    @BindView(R.id.flow_pay)
    TagFlowLayout flowPay;
    @BindView(R.id.flow_period)
    TagFlowLayout flowPeriod;
    @BindView(R.id.ll_fow_tansport)
    LinearLayout llFlowTransport;
    @BindView(R.id.ll_fow_delivery_warehouse)
    LinearLayout llFlowDeliveryWarehouse;
    @BindView(R.id.ll_fow_pay)
    LinearLayout llFlowPay;
    @BindView(R.id.ll_fow_period)
    LinearLayout llFlowPeriod;
    @BindView(R.id.ll_content_layout)
    View ll_content_layout;


    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    public BottomSheetDialog dialog;
    /**
     * Wrapper whose goods part is filled by convertToGoodsBean in onStart; every read of price,
     * unit, count limits and buy type goes through detailBean.getGoods().
     */
    public GoodsDetailBean detailBean;
    public JiCaiGoodsDetailsBean jiCaiDetails;
    /**
     * Optional argument under the key costBean; when present it drives the four tag rows and the
     * extra rows in getPeekHeight, and when null the rows are hidden and onStart skips its closing
     * updatePrice call.
     */
    public GoodsDetailBean.GoodsCostBean costBean;
    //配送方式
    public List<ShopTransportBean> shippingList = new ArrayList<>();
    /**
     * Kept as a field, unlike the other three tag adapters, so refreshWarehouseList can ask it to
     * redraw and onWarehouseClick can move its selection.
     */
    public TagAdapter<ShopTransportBean> warehouseAdapter;
    /**
     * Id of the chosen shipping option; empty until initFlowLayouts or onShippingClick picks one.
     */
    public String shippingId = "";
    //发货仓库
    public List<ShopTransportBean> warehouseList = new ArrayList<>();
    /**
     * Empty until a warehouse is picked; onStart checks it to decide whether goodsNumber comes
     * from a warehouse or from the goods, and onWarehouseClick compares against it to ignore
     * reselecting the same warehouse.
     */
    public String warehouseId = "";
    //付款方式
    public List<ShopTransportBean> payList = new ArrayList<>();
    public String payId = "";
    //付款到期
    public List<ShopTransportBean> periodList = new ArrayList<>();
    public String periodId = "";

    /**
     * Optional argument under the key skuParamListBean; it is only used to build the spec list
     * when costBean is null, but getPeekHeight counts its groups either way.
     */
    public GoodsSkuParamListBean skuParamList;
    public IntegralGoodsSpecsAdapter specsAdapter;
    public GoodsSkuBean sku;
    /**
     * Id of the current sku, first taken from skuParamList and then from each updateSkuParam
     * reply.
     */
    public String skuId;
    /**
     * Cleared by setupCount for fixed-quantity goods; while false, the text watcher, focus
     * listener and add/delete handlers return without touching countEdited or the count.
     */
    public boolean editable = true;
    /**
     * Stock bound for the counter as a numeric string, starting at "0". It is replaced by the
     * selected warehouse's stock in initFlowLayouts or by the goods' own number in onStart.
     */
    public String goodsNumber = "0";
    /**
     * Index, as a string, of the last valid warehouse the server flagged as selected;
     * refreshWarehouseList sets it and initFlowLayouts selects that position while no warehouse id
     * is chosen yet.
     */
    public String selectedWarehouseIndex = "";
    public String formatNumber;
    /**
     * True while a count change waits for the server's stock check; checkNumberRequest clears it
     * after a reply, and when it is already false a successful check goes on to buyNow.
     */
    public boolean countEdited;
    /**
     * Sum computed by the most recent updatePrice call.
     */
    public double totalPrice;


    /**
     * Stores the goods under data and the address under address_id, which is read back only in
     * buyNow. onStart also reads costBean and skuParamListBean; Bundle.getSerializable returns
     * null for keys never put, so those parts stay null unless added to the arguments.
     */
    public static JiCaiGoodsBottomDialogFragment newInstance(JiCaiGoodsDetailsBean goodsDetailsBean, String addressId) {
        Bundle args = new Bundle();
        args.putSerializable("data", goodsDetailsBean);
        args.putString("address_id", addressId);
        JiCaiGoodsBottomDialogFragment fragment = new JiCaiGoodsBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // A plain BottomSheetDialog; onStart casts getDialog() back to this type to reach its
        // window and delegate.
        return new BottomSheetDialog(getContext());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jicai_buy_goods_layout, container, false);
        // Binds the @BindView fields to the inflated layout; everything in onStart depends on this
        // having run.
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onStart() {
        super.onStart();
        dialog = (BottomSheetDialog) getDialog();
        // Clears the default sheet background so the layout's own shape shows through.
        dialog.getWindow().findViewById(com.google.android.material.R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        // This argument must be present: convertToGoodsBean, buyNow and the stock checks call
        // methods on it directly.
        jiCaiDetails = (JiCaiGoodsDetailsBean) getArguments().getSerializable("data");
        // Each optional argument is read in its own try, so a failed cast only logs and leaves
        // that field null without stopping the other read.
        try {
            costBean = (GoodsDetailBean.GoodsCostBean) getArguments().getSerializable("costBean");
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            skuParamList = (GoodsSkuParamListBean) getArguments().getSerializable("skuParamListBean");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Built before the sheet is sized, since everything after this reads detailBean, and
        // getPeekHeight reads costBean and skuParamList set just above.
        detailBean = new GoodsDetailBean();
        detailBean.setGoods(convertToGoodsBean(jiCaiDetails));
        formatNumber = detailBean.getGoods().getFormat_goods_number();
        // Shows the minimum order quantity followed by the unit, e.g. "10" and "kg" give "10kg".
        tvGoodsCount.setText(detailBean.getGoods().getMin_number() + detailBean.getGoods()
                .getUnit());
        // All view setup below runs only if the design bottom sheet view was found; otherwise only
        // the tail of onStart runs against the counter's defaults.
        if (bottomSheet != null) {
            //修改高度
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // The same getPeekHeight value is used as the fixed layout height and as the peek
            // height, so the peeked and expanded sheet have the same size.
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            //不可下拉隐藏
            bottomSheetBehavior.setHideable(false);
            //设置高度
            bottomSheetBehavior.setPeekHeight(getPeekHeight());
            //初始为展开状态
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);


            ivClose.setOnClickListener(v -> onCloseClick(v));
            if (detailBean != null) {
                GlideEngine.loadImageWithPlaceHolder(getActivity(), detailBean.getGoods()
                        .getGoods_thumb(), ivImage, R.drawable.app_nopic);
                tvGoodsSubtitle.setText(detailBean.getGoods().getGoods_subtitle());
                // At most one mode is set up: cost rows when costBean exists, otherwise specs when
                // skuParamList exists, otherwise neither. Unused rows are hidden so they take no
                // space.
                if (costBean != null) {
                    initFlowLayouts();
                    recyclerview_specs.setVisibility(View.GONE);
                } else if (skuParamList != null) {
                    initSpecs(skuParamList);
                    llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    llFlowTransport.setVisibility(View.GONE);
                    llFlowPay.setVisibility(View.GONE);
                    llFlowPeriod.setVisibility(View.GONE);
                } else {
                    llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    llFlowTransport.setVisibility(View.GONE);
                    llFlowPay.setVisibility(View.GONE);
                    llFlowPeriod.setVisibility(View.GONE);
                }
                // The goods' own number is used only when initFlowLayouts selected no warehouse.
                // setupCount below bounds the count by goodsNumber.
                if (TextUtils.isEmpty(warehouseId))
                    goodsNumber = detailBean.getGoods().getGoods_number();
                // formatAmount styles the price text; if it throws, the plain shop price string is
                // shown instead.
                try {
                    CommonUtils.formatAmount(tvShopPrice, detailBean.getGoods().getShop_price(), 10, 15, 11, 11);

                } catch (Exception e) {
                    e.printStackTrace();
                    tvShopPrice.setText(detailBean.getGoods().getFormat_shop_price());
                }
                addDeleteCount.setmUnit(detailBean.getGoods().getUnit());
                addDeleteCount.setCan_use_decimal(detailBean.getGoods().isCan_use_decimal());
                // Tapping the number field moves the caret to the end and opens the keyboard only
                // when the counter allows typing.
                addDeleteCount.getEdt_count().setOnClickListener(v -> onCountClick(v));
                addDeleteCount.getEdt_count().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    // Any text change marks the count as pending confirmation, except for
                    // fixed-quantity goods.
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!editable)
                            return;
                        countEdited = true;
                    }
                });
                addDeleteCount.setOnFocusChangeListener((v, hasFocus) -> onCountFocusChange(v,
                        hasFocus));
                addDeleteCount.getAdd().setOnClickListener(v -> onAddClick(v));
                addDeleteCount.getDelete().setOnClickListener(v -> onDeleteClick(v));
                // setupCount must run before setCount so the minimum and maximum it sets already
                // apply to the first value.
                setupCount();
                addDeleteCount.setCount(addDeleteCount.getMin());
            }
        }
        // Only cost-based goods get their price recomputed here, adding the surcharges of the
        // payment type and warehouse preselected by initFlowLayouts.
        if (costBean != null)
            updatePrice();
        // Forcing countEdited makes the check below only settle the initial count. The reply then
        // clears the flag, so the next submit can lead to buyNow.
        countEdited = true;
        // A count of "0" is skipped here, and checkNumberRequest also skips "0", "0.0" and empty
        // text. This automatic check runs without the loading dialog.
        if (!"0".equals(addDeleteCount.getEdt_count().getText().toString().trim())) {
            checkNumberRequest(addDeleteCount.getEdt_count().getText().toString().trim(), false);
        }
        tvSubmit.setOnClickListener(v -> onSubmitClick(v));
        ll_content_layout.setOnClickListener(v -> onContentClick(v));
    }

    /**
     * 获取BottomSheet的高度
     */
    public int getPeekHeight() {
        // Starts from the larger of dp_300 and a third of the screen height. It adds one dp_80 row
        // for each non-empty cost list and for each sku parameter group, then caps at height minus
        // a third. Example with a 1920 px screen, dp_300 at 900 px and dp_80 at 240 px: start at
        // 900, two cost lists give 1380, and the cap 1920 - 640 = 1280 is returned.
        int peekHeight;
        int height = getResources().getDisplayMetrics().heightPixels;
        int heightDimen = getResources().getDimensionPixelSize(R.dimen.dp_300);
        peekHeight = heightDimen > height / 3 ? heightDimen : height / 3;
        int lineHeight = getResources().getDimensionPixelSize(R.dimen.dp_80);
        if (costBean != null) {
            if (costBean.getPayTypes() != null && costBean.getPayTypes().size() > 0) {
                peekHeight += lineHeight;
            }
            if (costBean.getPeriods() != null && costBean.getPeriods().size() > 0) {
                peekHeight += lineHeight;
            }
            if (costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0) {
                peekHeight += lineHeight;
            }
            if (costBean.getShipping() != null && costBean.getShipping().size() > 0) {
                peekHeight += lineHeight;
            }
        }
        if (skuParamList != null && skuParamList.getParam() != null && skuParamList.getParam().size() > 0) {
            peekHeight += (lineHeight * skuParamList.getParam().size());
        }
        // Integer division keeps the cap at about two thirds, e.g. 2000 - 666 = 1334.
        int maxHeight = height - height / 3;
        return peekHeight > maxHeight ? maxHeight : peekHeight;
    }

    /**
     * Needs a non-null costBean whose four lists are all non-null, since each is sized without a
     * check. Each row is copied into its list field and given a TagAdapter and click listener,
     * then a default is picked; a row with no entries is hidden.
     */
    public final void initFlowLayouts() {
        // Holds, as a string, the index of the option the server flagged as selected; empty means
        // none was flagged, and if several are flagged the last one wins.
        final String[] transportIndex = {""};
        //配送方式
        shippingList.clear();
        if (costBean.getShipping().size() > 0) {
            for (int i = 0; i < costBean.getShipping().size(); i++) {
                ShopTransportBean shopTransportBean = new ShopTransportBean();
                shopTransportBean.setId(costBean.getShipping().get(i).getShipping_id());
                shopTransportBean.setName(costBean.getShipping().get(i).getShipping_name());
                if (costBean.getShipping().get(i).isSelected())
                    transportIndex[0] = String.valueOf(i);
                shippingList.add(shopTransportBean);
            }
            TagAdapter<ShopTransportBean> adapter = new TagAdapter<ShopTransportBean>(shippingList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {
                    TextView textView = (TextView) getLayoutInflater().inflate(R.layout
                            .item_normal_cart_layout, flowTransport, false);
                    textView.setText(shopTransportBean.getName());
                    return textView;
                }
            };
            flowTransport.setAdapter(adapter);
            flowTransport.setOnTagClickListener((view, position, parent) -> onShippingClick
                    (adapter, view, position, parent));
            // Selection order: a single option is taken automatically, otherwise the
            // server-flagged one, otherwise an option named "上门自提" (the last one if several
            // match). If none matches, no tag is selected here and shippingId keeps its previous
            // value.
            if (shippingList.size() == 1) {
                adapter.setSelectedPosition(0);
                shippingId = shippingList.get(0).getId();
            } else {
                if (TextUtils.isEmpty(transportIndex[0])) {
                    for (int i = 0; i < shippingList.size(); i++) {
                        if ("上门自提".equals(shippingList.get(i).getName())) {
                            adapter.setSelectedPosition(i);
                            shippingId = shippingList.get(i).getId();
                        }
                    }
                } else {
                    adapter.setSelectedPosition(Integer.parseInt(transportIndex[0]));
                    shippingId = shippingList.get(Integer.parseInt(transportIndex[0])).getId();
                }
            }
        } else {
            llFlowTransport.setVisibility(View.GONE);
        }


        //发货仓库
        warehouseList.clear();
        // refreshWarehouseList fills warehouseList, marks warehouses with zero or too little stock
        // as invalid and records the server-preferred index.
        if (costBean.getRepositorys().size() > 0) {
            refreshWarehouseList();
            warehouseAdapter = new TagAdapter<ShopTransportBean>(warehouseList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {
                    TextView textView = (TextView) getLayoutInflater().inflate(R.layout
                            .item_normal_ware_house_layout, flowDeliveryWarehouse, false);
                    textView.setText(shopTransportBean.getName());
                    // Invalid warehouses are greyed out and their position is recorded in
                    // invalidPositions. A valid one recorded earlier is re-enabled, so a redraw
                    // after the count drops can make a warehouse choosable again.
                    if (shopTransportBean.isInvalid()) {
                        textView.setBackgroundResource(R.drawable.shape_cart_not_click);
                        textView.setTextColor(Color.parseColor("#999999"));
                        flowDeliveryWarehouse.invalidPositions.add(position);
                    } else {
                        if (flowDeliveryWarehouse.invalidPositions.contains(position)) {
                            flowDeliveryWarehouse.enablePosition(position);
                        }
                    }
                    return textView;
                }
            };
            flowDeliveryWarehouse.setAdapter(warehouseAdapter);
            flowDeliveryWarehouse.setOnTagClickListener((view, position, parent) -> onWarehouseClick
                    (view, position, parent));
            // Picks one valid warehouse. When no id is chosen yet and the server preferred an
            // index, only that index is taken; otherwise the first valid warehouse is. Example:
            // entry 0 invalid, entries 1 and 2 valid, preferred index "2" selects entry 2; without
            // a preferred index, entry 1. If every warehouse is invalid, none is selected and
            // warehouseId and goodsNumber keep their values.
            for (int i = 0; i < warehouseList.size(); i++) {
                if (!warehouseList.get(i).isInvalid()) {
                    if (TextUtils.isEmpty(warehouseId) && !TextUtils.isEmpty
                            (selectedWarehouseIndex)) {
                        if (String.valueOf(i).equals(selectedWarehouseIndex)) {
                            warehouseAdapter.setSelectedPosition(i);
                            warehouseId = warehouseList.get(i).getId();
                            // goodsNumber becomes the chosen warehouse's stock. onStart keeps it
                            // as the count bound.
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

        //付款方式
        payList.clear();
        // payIndex uses the same flagged-index scheme as shipping but has no automatic default: if
        // nothing is flagged, no payment type is selected.
        String payIndex = "";
        if (costBean.getPayTypes().size() > 0) {
            for (int i = 0; i < costBean.getPayTypes().size(); i++) {
                ShopTransportBean shopTransportBean = new ShopTransportBean();
                shopTransportBean.setId(costBean.getPayTypes().get(i).getId());
                shopTransportBean.setName(costBean.getPayTypes().get(i).getName());
                // Only a non-empty price is copied, so updatePrice adds nothing for a payment type
                // without a surcharge.
                if (!TextUtils.isEmpty(costBean.getPayTypes().get(i).getPrice()))
                    shopTransportBean.setPrice(costBean.getPayTypes().get(i).getPrice());
                if (costBean.getPayTypes().get(i).isSelected())
                    payIndex = String.valueOf(i);
                payList.add(shopTransportBean);
            }
            TagAdapter<ShopTransportBean> adapter = new TagAdapter<ShopTransportBean>(payList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {
                    TextView textView = (TextView) getLayoutInflater().inflate(R.layout
                            .item_normal_cart_layout, flowPay, false);
                    textView.setText(shopTransportBean.getName());
                    return textView;
                }
            };
            flowPay.setAdapter(adapter);
            flowPay.setOnTagClickListener((view, position, parent) -> onPayClick(adapter, view,
                    position, parent));
            // The loop finds the flagged index by string comparison and selects that single
            // position.
            if (!TextUtils.isEmpty(payIndex)) {
                for (int i = 0; i < costBean.getPayTypes().size(); i++) {
                    if (String.valueOf(i).equals(payIndex)) {
                        adapter.setSelectedPosition(i);
                        payId = payList.get(i).getId();
                    }
                }
            }
        } else {
            llFlowPay.setVisibility(View.GONE);
        }

        //付款日期
        periodList.clear();
        // The payment period follows the payment-type pattern but carries no price, so choosing
        // one never changes the total.
        String periodIndex = "";
        if (costBean.getPeriods().size() > 0) {
            for (int i = 0; i < costBean.getPeriods().size(); i++) {
                ShopTransportBean shopTransportBean = new ShopTransportBean();
                shopTransportBean.setId(costBean.getPeriods().get(i).getId());
                shopTransportBean.setName(costBean.getPeriods().get(i).getName());
                if (costBean.getPeriods().get(i).isSelected())
                    periodIndex = String.valueOf(i);
                periodList.add(shopTransportBean);
            }
            TagAdapter<ShopTransportBean> adapter = new TagAdapter<ShopTransportBean>(periodList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {
                    TextView textView = (TextView) getLayoutInflater().inflate(R.layout
                            .item_normal_cart_layout, flowPeriod, false);
                    textView.setText(shopTransportBean.getName());
                    return textView;
                }
            };
            flowPeriod.setAdapter(adapter);
            flowPeriod.setOnTagClickListener((view, position, parent) -> onPeriodClick(adapter,
                    view, position, parent));
            if (!TextUtils.isEmpty(periodIndex)) {
                for (int i = 0; i < costBean.getPeriods().size(); i++) {
                    if (String.valueOf(i).equals(periodIndex)) {
                        periodId = periodList.get(i).getId();
                        adapter.setSelectedPosition(i);
                    }
                }
            }
        } else {
            llFlowPeriod.setVisibility(View.GONE);
        }
    }

    /**
     * Shipping choice only records the id; it affects neither price nor count.
     */
    private boolean onShippingClick(TagAdapter<ShopTransportBean> adapter, View view, int position, FlowLayout parent) {
        shippingId = shippingList.get(position).getId();
        adapter.setSelectedPosition(position);
        return true;
    }

    /**
     * Reselecting the current warehouse changes nothing. Switching recomputes the price for the
     * new warehouse surcharge and marks the count as edited, so the stock check that follows only
     * revalidates the current count and does not open checkout.
     */
    private boolean onWarehouseClick(View view, int position, FlowLayout parent) {
        warehouseAdapter.setSelectedPosition(position);
        if (!warehouseId.equals(warehouseList.get(position).getId())) {
            //切换仓库
            warehouseId = warehouseList.get(position).getId();
            countEdited = true;
            updatePrice();
            checkNumber(addDeleteCount.getEdt_count().getText().toString());
        }
        return true;
    }

    /**
     * Payment types can carry a surcharge, so the displayed price is recomputed right after the
     * selection moves.
     */
    private boolean onPayClick(TagAdapter<ShopTransportBean> adapter, View view, int position, FlowLayout parent) {
        adapter.setSelectedPosition(position);
        payId = payList.get(position).getId();
        updatePrice();
        return true;
    }

    private boolean onPeriodClick(TagAdapter<ShopTransportBean> adapter, View view, int position, FlowLayout parent) {
        periodId = periodList.get(position).getId();
        adapter.setSelectedPosition(position);
        return true;
    }

    /**
     * Maps the group-purchase fields onto a GoodsBean. goods_id is parsed as a double and passed
     * through CommonUtils.getDoubleIntString; if parsing fails, for example on a null or
     * non-numeric id, the raw id is kept.
     */
    public final GoodsBean convertToGoodsBean(JiCaiGoodsDetailsBean goodsDetailsBean) {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setGoods_name(goodsDetailsBean.getGoods_name());
        try {
            goodsBean.setGoods_id(CommonUtils.getDoubleIntString(Double.parseDouble
                    (goodsDetailsBean.getGoods_id())));
        } catch (Exception e) {
            e.printStackTrace();
            goodsBean.setGoods_id(goodsDetailsBean.getGoods_id());
        }
        goodsBean.setGoods_thumb(goodsDetailsBean.getGoods_thumb());
        goodsBean.setGoods_subtitle(goodsDetailsBean.getGoods_subtitle());
        goodsBean.setShop_price(goodsDetailsBean.getShop_price());
        goodsBean.setFormat_shop_price(goodsDetailsBean.getShop_price());
        goodsBean.setUnit(goodsDetailsBean.getUnit());
        // Stock bound: with no limit (empty or "0") it is the surplus number. Otherwise it is the
        // limit, replaced by the surplus when compareDouble(limit, surplus) returns 1; an empty
        // value counts as 0 in that comparison, and a parse error keeps the limit.
        if (TextUtils.isEmpty(goodsDetailsBean.getLimit_number())
                || "0".equals(goodsDetailsBean.getLimit_number())) {
            goodsBean.setGoods_number(goodsDetailsBean.getSurplus_number());
        } else {
            goodsBean.setGoods_number(goodsDetailsBean.getLimit_number());
            try {
                if (1 == CommonUtils.compareDouble(Double.parseDouble(TextUtils.isEmpty(goodsDetailsBean.getLimit_number()) ? "0" : goodsDetailsBean.getLimit_number()), Double.parseDouble(TextUtils.isEmpty(goodsDetailsBean.getSurplus_number()) ? "0" : goodsDetailsBean.getSurplus_number()))) {
                    goodsBean.setGoods_number(goodsDetailsBean.getSurplus_number());
                } else {
                    goodsBean.setGoods_number(goodsDetailsBean.getLimit_number());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // format_goods_number starts as the minimum order; requestUpdateSku later replaces
        // formatNumber with the sku's own value.
        goodsBean.setFormat_goods_number(goodsDetailsBean.getMin_number());
        goodsBean.setTotal(goodsDetailsBean.getTotal());
        goodsBean.setMin_number(goodsDetailsBean.getMin_number());
        goodsBean.setLimit_number(goodsDetailsBean.getLimit_number());
        // When the minimum equals the limit the quantity is fixed: buy_type "1" makes setupCount
        // lock the counter. getMin_number must be non-null here because equals is called on it.
        if (goodsDetailsBean.getMin_number().equals(goodsDetailsBean.getLimit_number()))
            goodsBean.setBuy_type("1");
        return goodsBean;
    }

    /**
     * Used only when no costBean exists. It records the initial sku, drops parameter groups with
     * no values, and shows the list only if at least one group remains; picking a value calls
     * requestUpdateSku.
     */
    public final void initSpecs(GoodsSkuParamListBean bean) {
        recyclerview_specs.setVisibility(View.GONE);
        if (bean == null)
            return;
        if (bean.getSku() != null) {
            sku = bean.getSku();
            skuId = sku.getId();
        }
        if (bean.getParam() != null && bean.getParam().size() > 0) {
            List<IntegralGoodsSpecsBean> list = new ArrayList<>();
            for (IntegralGoodsSpecsBean specsBean : bean.getParam()) {
                if (specsBean.getValues() == null || specsBean.getValues().size() <= 0)
                    continue;
                list.add(specsBean);
            }
            if (list.size() > 0) {
                recyclerview_specs.setVisibility(View.VISIBLE);
                recyclerview_specs.setLayoutManager(new LinearLayoutManager(getActivity()));
                specsAdapter = new IntegralGoodsSpecsAdapter(list);
                // The adapter receives the goods id as normalised by convertToGoodsBean.
                specsAdapter.setActivityAndSource(getActivity(), detailBean.getGoods().getGoods_id());
                specsAdapter.setListener(spec -> onSpecSelected(spec));
                recyclerview_specs.setAdapter(specsAdapter);
            } else {
                recyclerview_specs.setVisibility(View.GONE);
            }
        }
    }

    private void onSpecSelected(String specs) {
        requestUpdateSku(specs);
    }

    /**
     * Rebuilds warehouseList from costBean's repositories; it runs again after each accepted stock
     * check, so validity follows the current count. A warehouse is invalid when its stock is "0",
     * or when the count is non-zero and compareDouble(stock, count) returns 2. Only valid entries
     * can set selectedWarehouseIndex. With no repositories it does nothing and the old list stays.
     */
    public final void refreshWarehouseList() {
        if (costBean != null && costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0) {
            warehouseList.clear();
            for (int i = 0; i < costBean.getRepositorys().size(); i++) {
                ShopTransportBean shopTransportBean = new ShopTransportBean();
                shopTransportBean.setId(costBean.getRepositorys().get(i).getRepositories_id());
                shopTransportBean.setName(costBean.getRepositorys().get(i).getName());
                shopTransportBean.setNumber(costBean.getRepositorys().get(i).getGoods_number());
                if (!TextUtils.isEmpty(costBean.getRepositorys().get(i).getPrice()))
                    shopTransportBean.setPrice(costBean.getRepositorys().get(i).getPrice());
                if ("0".equals(costBean.getRepositorys().get(i).getGoods_number()))
                    shopTransportBean.setInvalid(true);
                if (!shopTransportBean.isInvalid()) {
                    // A count of 0 skips the stock comparison, so every warehouse whose stock is
                    // not "0" stays valid.
                    if (0 != addDeleteCount.getCount()) {
                        if (2 == CommonUtils.compareDouble(Double.parseDouble(costBean.getRepositorys().get(i).getGoods_number()), addDeleteCount.getCount())) {
                            shopTransportBean.setInvalid(true);
                        }
                    }
                    if (costBean.getRepositorys().get(i).isSelected()) {
                        selectedWarehouseIndex = String.valueOf(i);
                    }
                }
                warehouseList.add(shopTransportBean);
            }
            // The adapter is null on the first call from initFlowLayouts, which creates it right
            // after; later calls redraw the existing tags.
            if (warehouseAdapter != null)
                warehouseAdapter.notifyDataChanged();
        }
    }

    /**
     * Sets the counter's bounds from detailBean and goodsNumber, so goodsNumber must already hold
     * its final value. Fixed-quantity goods get equal min and max and editing disabled. Other
     * goods keep the minimum order as min and get goodsNumber as max when it is not empty.
     */
    public final void setupCount() {
        detailBean.getGoods().getAct_type();
        addDeleteCount.setMin(detailBean.getGoods().getMin_number());
        tvLimitMsg.setVisibility(View.GONE);
        // The limit note appears only for a real limit; an empty limit or "0" means unlimited.
        if (!TextUtils.isEmpty(detailBean.getGoods().getLimit_number()) && !"0".equals(detailBean.getGoods().getLimit_number())) {
            tvLimitMsg.setVisibility(View.VISIBLE);
            tvLimitMsg.setText("(每人限购" + (detailBean.getGoods().getLimit_number()) + detailBean.getGoods().getUnit() + ")");
        }
        // True when goodsNumber is non-empty and compareDouble(goodsNumber, min) returns 2; a
        // non-empty goodsNumber must parse as a number or this throws.
        boolean number_null = !TextUtils.isEmpty(goodsNumber) && 2 == CommonUtils.compareDouble(Double.parseDouble(goodsNumber), addDeleteCount.getMin());
        addDeleteCount.setEdtCountEdited(true);
        // buy_type is accepted both as "1" and as "1.0".
        if ("1.0".equals(detailBean.getGoods().getBuy_type()) || "1".equals(detailBean.getGoods().getBuy_type())) {
            // Example for fixed goods with min 10: when the flag holds for goodsNumber "6", the
            // counter is pinned to 6; otherwise it is pinned to 10.
            if (number_null) {
                addDeleteCount.setMin(goodsNumber);
                addDeleteCount.setMax(goodsNumber);
            } else {
                addDeleteCount.setMax(detailBean.getGoods().getMin_number());
                addDeleteCount.setMin(detailBean.getGoods().getMin_number());
            }
            // Disables typing and clears editable, which turns the text watcher, focus listener
            // and add/delete handlers into no-ops.
            addDeleteCount.setEdtCountEdited(false);
            editable = false;
        } else {
            if (number_null) {
                addDeleteCount.setMax(goodsNumber);
            } else {
                if (!TextUtils.isEmpty(goodsNumber)) {
                    addDeleteCount.setMax(goodsNumber);
                }
            }
        }
    }

    private void onCloseClick(View v) {
        dialog.dismiss();
    }

    private void onCountClick(View v) {
        addDeleteCount.getEdt_count().setSelection(addDeleteCount.getEdt_count().getText()
                .length());
        if (addDeleteCount.isEdtCountEdited()) {
            addDeleteCount.getEdt_count().setFocusable(true);
            addDeleteCount.getEdt_count().setFocusableInTouchMode(true);
            addDeleteCount.getEdt_count().requestFocus();
            addDeleteCount.getEdt_count().findFocus();
            CommonUtils.showSoftInput(getActivity(), addDeleteCount.getEdt_count());
        }
    }

    /**
     * Gaining focus marks the count as pending and losing it clears the flag, so leaving the field
     * without a stock check lets the next submit go through validation to buyNow.
     */
    private void onCountFocusChange(View v, boolean hasFocus) {
        if (!editable)
            return;
        countEdited = hasFocus;
    }

    /**
     * Each step marks the count as pending and sends the new value for a stock check, so a tap on
     * plus or minus never buys.
     */
    private void onAddClick(View v) {
        if (!editable)
            return;
        countEdited = true;
        checkNumber(String.valueOf(addDeleteCount.addCount()));
    }

    private void onDeleteClick(View v) {
        if (!editable)
            return;
        countEdited = true;
        checkNumber(String.valueOf(addDeleteCount.deleteCount()));
    }

    /**
     * Selections and specs are validated only when no count change is pending. With a pending
     * change the click just confirms the count, and a second tap buys. Each cost row that has
     * options must have a selected tag.
     */
    private void onSubmitClick(View v) {
        if (!CommonUtils.isClickEnable())
            return;
        Log.d("setOnClickListener", "onStart: checkFocus" + countEdited);
        if (!countEdited) {
            if (costBean != null) {
                if (costBean.getShipping() != null && costBean.getShipping().size() > 0 && flowTransport.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择运输方式");
                    return;
                }
                if (costBean.getRepositorys() != null && costBean.getRepositorys().size() > 0 && flowDeliveryWarehouse.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择发货仓库");
                    return;
                }
                if (costBean.getPayTypes() != null && costBean.getPayTypes().size() > 0 && flowPay.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择付款方式");
                    return;
                }
                if (costBean.getPeriods() != null && costBean.getPeriods().size() > 0 && flowPeriod.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择付款到期");
                    return;
                }
            }
        }
        // validateSpecs passes when no adapter exists or the spec list is hidden, so goods without
        // specs are not blocked.
        if (!countEdited && recyclerview_specs != null) {
            if (!validateSpecs())
                return;
        }
        // Final stock check: with countEdited false, its success calls buyNow.
        checkNumber(addDeleteCount.getEdt_count().getText().toString().trim());
    }

    /**
     * Every group in the visible spec list needs at least one selected value; the first group
     * without one is named in a toast and false is returned.
     */
    public final boolean validateSpecs() {
        if (specsAdapter != null && recyclerview_specs.getVisibility() == View.VISIBLE) {
            List<IntegralGoodsSpecsBean> list = specsAdapter.getData();
            for (IntegralGoodsSpecsBean specsBean : list) {
                boolean selected = false;
                for (IntegralGoodsSpecsBean valuesBean : specsBean.getValues()) {
                    if (valuesBean.isSelected()) {
                        selected = true;
                    }
                }
                if (!selected) {
                    ToastUtils.show("请选择" + specsBean.getName());
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Tapping the content area commits a pending count by sending it for a stock check.
     */
    private void onContentClick(View v) {
        if (countEdited) {
            Log.d("", "onStart: ***************");
            checkNumber(addDeleteCount.getEdt_count().getText().toString().trim());
        }
    }

    /**
     * Total is the shop price plus the price of each selected payment tag and each selected
     * warehouse tag, summed with CommonUtils.doubleAdd. Example: shop price "100", payment
     * surcharge "5" and warehouse surcharge "2.5" give 107.5. An empty shop price counts as 0, and
     * tags without a price add nothing.
     */
    public final void updatePrice() {
        double price = TextUtils.isEmpty(detailBean.getGoods().getShop_price()) ? 0 :
                Double.parseDouble(detailBean.getGoods().getShop_price());
        for (int position : flowPay.getSelectedList()) {
            if (!TextUtils.isEmpty(payList.get(position).getPrice())) {
                price = CommonUtils.doubleAdd(price, Double.parseDouble(payList.get(position).getPrice()));
            }
        }
        for (int position : flowDeliveryWarehouse.getSelectedList()) {
            if (!TextUtils.isEmpty(warehouseList.get(position).getPrice())) {
                price = CommonUtils.doubleAdd(price, Double.parseDouble(warehouseList.get(position).getPrice()));
            }
        }
        totalPrice = price;
        try {
            // If formatAmount throws, the total is shown as plain text with a ¥ prefix.
            CommonUtils.formatAmount(tvShopPrice, CommonUtils.decimalFormat.format(price), 10, 15, 11, 11);
        } catch (Exception ex) {
            ex.printStackTrace();
            tvShopPrice.setText(String.format("¥%s", CommonUtils.decimalFormat.format(price)));
        }
    }

    /**
     * Opens the checkout screen with the activity id, the current count as a string and the
     * address id given to newInstance.
     */
    public final void buyNow() {
        dialog.dismiss();
        Intent intent = new Intent(getActivity(), JiCaiBuyNowActivity.class);
        intent.putExtra("seckill_id", jiCaiDetails.getAct_id());
        intent.putExtra("goods_number", addDeleteCount.getCount() + "");
        intent.putExtra("address_id", getArguments().getString("address_id"));
        startActivity(intent);
        dismiss();
    }

    /**
     * Sends the chosen spec combination with the goods and activity ids to updateSkuParam, then
     * refreshes the spec groups and the current sku from the reply. It is only reached through the
     * specs adapter's listener, so specsAdapter is set when the reply arrives.
     */
    public final void requestUpdateSku(String specs) {
        HashMap<String, String> params = new HashMap<>();
        params.put("spec_id", specs);
        params.put("goods_id", detailBean.getGoods().getGoods_id());
        params.put("seckill_id", detailBean.getGoods().getAct_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/updateSkuParam",
                JiCaiGoodsBottomDialogFragment.this, params, new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {

                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsSkuParamListBean>> response) {
                        if (response.body().getData() != null) {
                            if (response.body().getData().getParam() != null) {
                                List<IntegralGoodsSpecsBean> list = new ArrayList<>();
                                for (IntegralGoodsSpecsBean specsBean : response.body().getData().getParam()) {
                                    if (specsBean.getValues() == null || specsBean.getValues().size() <= 0)
                                        continue;
                                    list.add(specsBean);
                                }
                                // Groups without values are filtered out the same way initSpecs
                                // does before the adapter's list is replaced.
                                specsAdapter.setNewData(list);
                            }
                            sku = response.body().getData().getSku();
                            if (sku != null) {
                                // A sku with its own non-empty price replaces the goods price, and
                                // updatePrice then redraws the total from it.
                                if (!TextUtils.isEmpty(sku.getShop_price()) && !sku.getShop_price().equals(detailBean.getGoods().getShop_price())) {
                                    detailBean.getGoods().setShop_price(sku.getShop_price());
                                }
                                formatNumber = sku.getFormat_goods_number();
                                updatePrice();
                                // When compareDouble(sku number, count) returns 2, the counter is
                                // set to the sku's number.
                                if (2 == CommonUtils.compareDouble(Double.parseDouble(sku.getNumber
                                                ()),
                                        addDeleteCount.getCount())) {
                                    addDeleteCount.setCount(Double.parseDouble(sku.getNumber()));
                                }
                                try {
                                    skuId = sku.getId();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // No sku for this combination: the count returns to the minimum,
                                // any pending edit is closed, and warehouse validity is rebuilt
                                // for that count.
                                addDeleteCount.setCount(addDeleteCount.getMin());
                                updatePrice();
                                addDeleteCount.finishEdit();
                                countEdited = false;
                                refreshWarehouseList();
                            }
                        }
                    }
                });
    }

    /**
     * Stock check with the loading dialog; onStart calls checkNumberRequest directly to run it
     * silently.
     */
    public final void checkNumber(String count) {
        checkNumberRequest(count, true);
    }

    /**
     * Posts the activity id and count to checkNumber; "0", "0.0" and empty counts send no request.
     * Replies are handled by code: 200 accepts the count, 403 signals logout, and 1003 or any
     * other code shows the message and resets the count. Each code other than 200 and 403 also
     * broadcasts refresh events. The count must parse as a double for the 200 and 1003 paths.
     */
    public final void checkNumberRequest(String count, boolean showLoading) {
        if (!"0.0".equals(count) && !"0".equals(count) && !TextUtils.isEmpty(count)) {
            HashMap<String, String> params = new HashMap<>();
            params.put("id", jiCaiDetails.getAct_id());
            params.put("number", count);
            if (showLoading)
                CommonUtils.showLoadingDialog(getActivity());
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/jicai/show/checkNumber", this, params, new JsonCallback<JSONObject>() {
                @Override
                public void onFinish() {
                    // The loading dialog is closed in onFinish, so it goes away whether the
                    // request succeeded or failed.
                    super.onFinish();
                    if (showLoading)
                        CommonUtils.cancelLoadingDialog();
                }

                @Override
                public void onSuccess(Response<JSONObject> response) {
                    JSONObject object = response.body();
                    try {
                        int code = object.getIntValue("code");
                        String message = object.getString("message");
                        JSONObject jsonObject = object.getJSONObject("data");
                        if (code == 200) {
                            updatePrice();
                            // For adjustable goods without a purchase limit, max is reset to
                            // goodsNumber after each accepted check.
                            if (!"1.0".equals(detailBean.getGoods().getBuy_type()) && !"1".equals(detailBean.getGoods().getBuy_type())) {
                                if (TextUtils.isEmpty(detailBean.getGoods().getLimit_number()) || "0".equals(detailBean.getGoods().getLimit_number())) {
                                    if (!TextUtils.isEmpty(goodsNumber)) {
                                        addDeleteCount.setMax(goodsNumber);
                                    }
                                }
                            }
                            // With a pending edit, the count becomes the minimum unless
                            // compareDouble(min, count) returns 2, in which case the checked count
                            // is kept; e.g. min 10 and count 25 keep 25 when that result is 2,
                            // else 10. Without a pending edit this was the final check, and buyNow
                            // opens checkout.
                            if (countEdited) {
                                if (2 != CommonUtils.compareDouble(addDeleteCount.getMin(), Double.parseDouble(count))) {
                                    addDeleteCount.setCount(addDeleteCount.getMin());
                                } else {
                                    addDeleteCount.setCount(Double.parseDouble(count));
                                }
                                addDeleteCount.finishEdit();
                                countEdited = false;
                            } else {
                                buyNow();
                            }
                            // Also runs after buyNow, rebuilding warehouse validity against the
                            // accepted count.
                            refreshWarehouseList();
                        } else if (code == 403) {
                            // Posts outLogin on LiveEventBus and closes the sheet.
                            LiveEventBus.get("outLogin").post("");
                            dismiss();
                        } else if (code == 1003) {
                            ToastUtils.show(message);
                            // The count becomes the server's data.goods_number when
                            // compareDouble(min, count) returns 2, otherwise the minimum. A
                            // missing data object makes getDoubleValue throw, which the outer
                            // catch logs.
                            if (2 == CommonUtils.compareDouble(addDeleteCount.getMin(), Double.parseDouble(count))) {
                                addDeleteCount.setCount(jsonObject.getDoubleValue("goods_number"));
                            } else {
                                addDeleteCount.setCount(addDeleteCount.getMin());
                            }
                            addDeleteCount.finishEdit();
                            countEdited = false;
                        } else {
                            // Any other code shows the server message and resets the counter to
                            // its minimum, closing the pending edit.
                            ToastUtils.show(message);
                            try {
                                addDeleteCount.setCount(addDeleteCount.getMin());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            addDeleteCount.finishEdit();
                            countEdited = false;
                        }
                        // Each rejected check except a logout posts refresh_tab_content,
                        // refreshCar and add_cart_event with empty payloads.
                        if (200 != code && 403 != code) {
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
    }
}

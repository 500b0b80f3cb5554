/*
 * Shows a bottom sheet for one cart row where the user picks shipping, warehouse, payment and
 * period options and any spec values, re-prices the item after each change, and submits the
 * choice. newInstance puts the cost data in the arguments and the cart fragment, row position and
 * cart adapter in fields. onStart reads the data, sizes the sheet, fills it through fillCostInfo
 * and wires the submit button. Every tag or spec click stores an id in the shared id fields and
 * calls requestCostPrice, which sends all current ids and refreshes price, stock and specs. A
 * successful submit hands the result to the cart fragment and closes the sheet.
 */
package com.evdania.ddshop.view.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.evdania.ddshop.bean.ShoppingCarCostBean;
import com.evdania.ddshop.bean.cart.GetCostGoodPriceBean;
import com.evdania.ddshop.bean.cart.GetCostInfoBean;
import com.evdania.ddshop.bean.goods.ShopTransportBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.ShoppingCarItemRvAdapter;
import com.evdania.ddshop.view.adapter.integralmall.IntegralGoodsSpecsAdapter;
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

public class CostInfoBottomDialogFragment extends BottomSheetDialogFragment {

    /**
     * Option lists backing the four tag rows; fillCostInfo clears and rebuilds each one, the click
     * handlers read ids from them by tag index, and the submit check treats a non-empty list as a
     * choice the user must make.
     */
    public List<ShopTransportBean> transportList = new ArrayList<>();
    public List<ShopTransportBean> warehouseList = new ArrayList<>();
    public List<ShopTransportBean> payList = new ArrayList<>();
    public List<ShopTransportBean> periodList = new ArrayList<>();

    /**
     * Views below are bound by ButterKnife in onCreateView, so they stay null until that has run.
     */
    @BindView(R.id.flow_transport)
    TagFlowLayout flowTransport;
    @BindView(R.id.flow_delivery_warehouse)
    TagFlowLayout flowDeliveryWarehouse;
    @BindView(R.id.flow_pay)
    TagFlowLayout flowPay;
    @BindView(R.id.flow_period)
    TagFlowLayout flowPeriod;
    @BindView(R.id.recyclerview_specs)
    RecyclerView recyclerview_specs;
    @BindView(R.id.ll_flow_transport)
    LinearLayout llFlowTransport;
    @BindView(R.id.ll_flow_delivery_warehouse)
    LinearLayout llFlowDeliveryWarehouse;
    @BindView(R.id.ll_flow_pay)
    LinearLayout llFlowPay;
    @BindView(R.id.ll_flow_period)
    LinearLayout llFlowPeriod;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_goods_subtitle)
    TextView tvGoodsSubtitle;
    @BindView(R.id.tv_number_count_title)
    TextView tv_number_count_title;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Current choices, kept in step with the selected tags; fillCostInfo seeds them from the
     * server data, the click handlers overwrite them, and both requests send them.
     */
    public String shippingId = "";
    public String repositoryId = "";
    public String payTypeId = "";
    public String periodId = "";
    /**
     * Stays null until setupSpecs finds at least one spec group with values; both requests add it
     * only when it is non-empty.
     */
    public String specId;
    /**
     * Set in onStart only when the sheet container is found, so it can stay null.
     */
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    public GetCostInfoBean costInfo;
    /**
     * Stock text shown in tvGoodsCount; set from the server data, then from the tapped warehouse
     * or the latest price reply.
     */
    public String goodsStock;
    /**
     * Row index and adapter are not used here except to be handed back to applyCostInfo after a
     * successful submit.
     */
    public int position;
    public UpShoppingCartFragment upCartFragment;
    public ShoppingCarItemRvAdapter cartAdapter;
    public IntegralGoodsSpecsAdapter specsAdapter;
    /**
     * False until the first onStart; lets later starts skip reading arguments, refilling views and
     * registering observers.
     */
    private boolean started;


    /**
     * Used by newInstance; these three values live only in fields and not in the arguments, so
     * they are lost when the system re-creates the fragment.
     */
    public CostInfoBottomDialogFragment(UpShoppingCartFragment upCartFragment,int position, ShoppingCarItemRvAdapter cartAdapter) {
        this.upCartFragment = upCartFragment;
        this.position = position;
        this.cartAdapter = cartAdapter;
    }

    /**
     * The system re-creates a shown sheet through this constructor, without the cart row it works
     * on, so onStart closes it.
     */
    public CostInfoBottomDialogFragment() {
    }

    /**
     * Runs on every start, but loads the data, fills the views, wires submit and registers the
     * event observers only on the first one.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onStart() {
        super.onStart();
        // A null cart fragment means the sheet was re-created through the empty constructor and
        // has no row to edit, so it closes itself.
        if (upCartFragment == null) {
            dismiss();
            return;
        }
        // Arguments are read on the first start only, so any data a 404 reply swapped in
        // and the user's choices are kept when the sheet starts again.
        boolean firstStart = !started;
        started = true;
        if (firstStart) {
            costInfo = (GetCostInfoBean) getArguments().getSerializable("data");
        }
        // Clearing the container background lets the layout's own background and shape show
        // through.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        FrameLayout bottomSheet = dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps no longer close the sheet; it closes through the close
        // icon or the submit results below.
        dialog.setCancelable(false);

        BottomSheetDialog d = (BottomSheetDialog) getDialog();
        // Height and peek height both come from computePeekHeight, and the sheet opens expanded
        // and cannot be swiped away because hiding is turned off.
        FrameLayout design_bottom_sheet = d.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (design_bottom_sheet != null) {
            ViewGroup.LayoutParams layoutParams = design_bottom_sheet.getLayoutParams();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) layoutParams;
            params.height = computePeekHeight();
            design_bottom_sheet.setLayoutParams(params);
            bottomSheetBehavior = BottomSheetBehavior.from(design_bottom_sheet);
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setPeekHeight(computePeekHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            // Closing also asks the cart fragment to refresh its page, so the row reflects the
            // server state rather than any choices made here.
            ivClose.setOnClickListener(v -> {
                dialog.dismiss();
                upCartFragment.refreshCartPage();
            });
            if(costInfo!=null && firstStart){
                goodsStock = costInfo.getFormat_goods_stock();
                // Initial stock text; a blank value shows nothing instead of the raw value.
                tvGoodsCount.setText(CommonUtils.isBlank(goodsStock) ? "" : goodsStock);
                fillCostInfo(costInfo);
                // Each option row that has entries must have an id chosen, checked in the order
                // transport, warehouse, payment, period; the first one missing shows a toast and
                // stops the submit.
                tvSubmit.setOnClickListener(v -> {
                    // CommonUtils.isClickEnable gates repeated taps; when it reports false the tap
                    // is ignored.
                    if (!CommonUtils.isClickEnable()) {
                        return;
                    }
                    if (transportList.size() > 0&&TextUtils.isEmpty(shippingId) ) {
                        ToastUtils.show("请选择运输方式");
                        return;
                    }
                    if (warehouseList.size() > 0&&TextUtils.isEmpty(repositoryId) ) {
                        ToastUtils.show("请选择仓库");
                        return;
                    }
                    if (payList.size() > 0&&TextUtils.isEmpty(payTypeId) ) {
                        ToastUtils.show("请选择支付方式");
                        return;
                    }
                    if (periodList.size() > 0&&TextUtils.isEmpty(periodId)) {
                        ToastUtils.show("请选择帐期");
                        return;
                    }
                    if(checkSpecsSelected()){
                        // Only non-empty ids are sent, so a row with no options contributes no
                        // key.
                        HashMap<String, String> map = new HashMap<>();
                        map.put("goods_id",costInfo.getGoods_id());
                        map.put("rec_id",costInfo.getRec_id());
                        if(!TextUtils.isEmpty(periodId)){
                            map.put("period_id",periodId);
                        }
                        if(!TextUtils.isEmpty(payTypeId)){
                            map.put("pay_type_id",payTypeId);
                        }
                        if(!TextUtils.isEmpty(repositoryId)){
                            map.put("repository_id",repositoryId);
                        }
                        if(!TextUtils.isEmpty(shippingId)){
                            map.put("shipping_id",shippingId);
                        }
                        if(!TextUtils.isEmpty(specId)){
                            map.put("spec_id",specId);
                        }
                        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/costSure", CostInfoBottomDialogFragment.this, map,
                                new DialogCallback<String>(getActivity()) {
                                    @Override
                                    public void onSuccess(Response<String> response) {
                                        ShoppingCarCostBean shoppingCarCostBean = new Gson().fromJson(response.body(), ShoppingCarCostBean.class);
                                        // Code "200" passes the returned data to the cart fragment
                                        // for this row and closes the sheet; "404" shows the
                                        // message and then either closes and refreshes the cart or
                                        // refills this sheet with replacement data; any other code
                                        // only shows the message and leaves the sheet open.
                                        if ("200".equals(shoppingCarCostBean.getCode())) {
                                            upCartFragment.applyCostInfo(position, cartAdapter, shoppingCarCostBean.getData());
                                            dialog.dismiss();
                                        } else if("404".equals(shoppingCarCostBean.getCode())){
                                            ToastUtils.show(shoppingCarCostBean.getMessage());
                                            // When the server asks for a refresh, or sends no
                                            // replacement data, the sheet closes and the whole
                                            // cart page reloads.
                                            if(shoppingCarCostBean.getData().isIs_refresh()){
                                                dialog.dismiss();
                                                upCartFragment.refreshCartPage();
                                            }else {
                                                if( shoppingCarCostBean.getData().getData()!=null){
                                                    // The replacement data becomes the sheet's cost
                                                    // info, so later price requests and submits use its
                                                    // goods and cart ids; fillCostInfo also resets all
                                                    // chosen ids to the server's values.
                                                    costInfo = shoppingCarCostBean.getData().getData();
                                                    fillCostInfo(costInfo);
                                                }else {
                                                    dialog.dismiss();
                                                    upCartFragment.refreshCartPage();
                                                }
                                            }
                                        } else {
                                            ToastUtils.show(shoppingCarCostBean.getMessage());
                                        }
                                    }
                                });

                    }
                });
             }
        }

        // Observers are tied to this fragment's lifecycle, so registering them again on a later
        // start would add a second copy of each.
        if (!firstStart) {
            return;
        }
        // A non-empty image URL posted on this key replaces the product image, for example when a
        // spec value with its own picture is chosen.
        LiveEventBus.get("integral_selected_pic_url", String.class)
                .observe(this, (name) -> {
                    if(!TextUtils.isEmpty(name)){
                        GlideEngine.loadGoodsImage(getActivity(), name, ivImage);
                    }
                });

        // Any non-empty value on this key restores the product's own image from costInfo; the
        // value itself is not used as a URL.
        LiveEventBus.get("integral_un_selected_pic_url", String.class)
                .observe(this, (name) -> {
                    if(!TextUtils.isEmpty(name)){
                        GlideEngine.loadImageWithPlaceHolder(getActivity(), costInfo.getImage(), ivImage,R.drawable.app_nopic);
                    }
                });

    }

    /**
     * Returns true when there are no specs shown; otherwise each spec group must have at least one
     * selected value. For groups Color with nothing selected and Size with one value chosen, the
     * loop stops at Color, shows a toast naming it and returns false. Only the first missing group
     * is reported.
     */
    public final boolean checkSpecsSelected() {
        boolean specsCanGo = true;
        // The check is skipped when no adapter was built or the list is hidden, which covers items
        // without spec groups.
        if (specsAdapter != null
                && recyclerview_specs.getVisibility() == View.VISIBLE) {
            for (IntegralGoodsSpecsBean item : specsAdapter.getData()) {
                boolean isSelect = false;
                for (IntegralGoodsSpecsBean item1 : item.getValues()) {
                    if (item1.isSelected()) {
                        isSelect = true;
                    }
                }
                if (!isSelect) {
                    ToastUtils.show("请选择" + item.getName());
                    specsCanGo = false;
                    break;
                }
            }
        }
        return specsCanGo;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must happen here, before onStart touches any of the bound views.
        View view = inflater.inflate(R.layout.fragment_cost_info_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // onStart casts getDialog() to BottomSheetDialog, so this must keep returning that type.
        BottomSheetDialog dialog = new BottomSheetDialog(getContext());
        return dialog;
    }

    /**
     * Only the cost data goes into the arguments, under the "data" key onStart reads; the cart
     * fragment, position and adapter go through the constructor.
     */
    public static CostInfoBottomDialogFragment newInstance(GetCostInfoBean data,UpShoppingCartFragment upCartFragment, int position, ShoppingCarItemRvAdapter cartAdapter) {
        CostInfoBottomDialogFragment fragment = new CostInfoBottomDialogFragment(upCartFragment,position,cartAdapter);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Resets the whole sheet from one cost info object: image, subtitle, the four chosen ids, each
     * option row, specs, price and stock label. It is called on first start and again when a "404"
     * reply brings replacement data, so each list is cleared before it is rebuilt.
     */
    public final void fillCostInfo(GetCostInfoBean costInfo) {
        GlideEngine.loadImageWithPlaceHolder(getActivity(), costInfo.getImage(), ivImage,R.drawable.app_nopic);
        tvGoodsSubtitle.setText(costInfo.getGoods_subtitle());
        periodId = costInfo.getPeriod_id();
        payTypeId = costInfo.getPay_type_id();
        repositoryId = costInfo.getRepository_id();
        shippingId = costInfo.getShipping_id();

        transportList.clear();
        // An empty option list hides its whole row, which also keeps its choice from being
        // required on submit.
        if (costInfo.getShips().size() > 0) {
            llFlowTransport.setVisibility(View.VISIBLE);
            for (int i = 0; i < costInfo.getShips().size(); i++) {
                ShopTransportBean transportBean = new ShopTransportBean();
                transportBean.setId(costInfo.getShips().get(i).getShipping_id());
                transportBean.setName(costInfo.getShips().get(i).getShipping_name());
                transportList.add(transportBean);
            }
            TagAdapter<ShopTransportBean> transportAdapter = new TagAdapter<ShopTransportBean>(transportList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean transportInfoBean) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_normal_cart_layout, flowTransport, false);
                    tv.setText(transportInfoBean.getName());
                    return tv;
                }
            };
            flowTransport.setAdapter(transportAdapter);
            // Tag clicks go through the shared handlers below, which update the chosen id and
            // re-price.
            flowTransport.setOnTagClickListener((v, index, parent) -> onTransportTagClick(transportAdapter, v, index, parent));
            // Preselects the tag whose id equals the server's current shipping id; if none match,
            // no tag is selected and the stored id stays as the server sent it.
            if (transportList.size() > 0) {
                for (int i = 0; i < transportList.size(); i++) {
                    if (costInfo.getShipping_id().equals(transportList.get(i).getId())) {
                        transportAdapter.setSelectedList(i);
                    }
                }
            }
           }  else {
            llFlowTransport.setVisibility(View.GONE);
            }
        warehouseList.clear();
        if (costInfo.getRepostorys().size() > 0) {
            llFlowDeliveryWarehouse.setVisibility(View.VISIBLE);
            for (int i = 0; i < costInfo.getRepostorys().size(); i++) {
                ShopTransportBean warehouseInfoBean = new ShopTransportBean();
                warehouseInfoBean.setId(costInfo.getRepostorys().get(i).getRepositories_id());
                warehouseInfoBean.setName(costInfo.getRepostorys().get(i).getName());
                warehouseInfoBean.setNumber(costInfo.getRepostorys().get(i).getGoods_number());
                warehouseInfoBean.setInvalid(costInfo.getRepostorys().get(i).isInvalid());
                warehouseInfoBean.setFormat_goods_number(costInfo.getRepostorys().get(i).getFormat_goods_number());
                // Price is copied only when present, leaving the bean's default otherwise.
                if (!TextUtils.isEmpty(costInfo.getRepostorys().get(i).getPrice())) {
                    warehouseInfoBean.setPrice(costInfo.getRepostorys().get(i).getPrice());
                }
                warehouseList.add(warehouseInfoBean);
            }
            TagAdapter<ShopTransportBean> warehouseAdapter = new TagAdapter<ShopTransportBean>(warehouseList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean warehouseInfoBean) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_other_cart_layout, flowDeliveryWarehouse, false);
                    tv.setText(warehouseInfoBean.getName());
                    // Invalid warehouses are greyed out and marked as not selectable
                    if (warehouseInfoBean.isInvalid()) {
                        tv.setBackgroundResource(R.drawable.shape_cart_not_click);
                        tv.setTextColor(Color.parseColor("#999999"));
                        flowDeliveryWarehouse.disabledPositions.add(position);
                    }
                    return tv;
                }
            };
            flowDeliveryWarehouse.setAdapter(warehouseAdapter);
            flowDeliveryWarehouse.setOnTagClickListener((v, index, parent) -> onWarehouseTagClick(warehouseAdapter, v, index, parent));
            if (warehouseList.size() > 0) {
                for (int i = 0; i < warehouseList.size(); i++) {
                    // Preselects the warehouse matching the server's current repository id.
                    if (costInfo.getRepository_id().equals(warehouseList.get(i).getId())) {
                        warehouseAdapter.setSelectedList(i);
                    }
                }
            }
        } else {
            llFlowDeliveryWarehouse.setVisibility(View.GONE);
        }
        payList.clear();
        if (costInfo.getPays().size() > 0) {
            llFlowPay.setVisibility(View.VISIBLE);
            for (int i = 0; i < costInfo.getPays().size(); i++) {
                ShopTransportBean payInfoBean = new ShopTransportBean();
                payInfoBean.setId(costInfo.getPays().get(i).getPay_id());
                payInfoBean.setName(costInfo.getPays().get(i).getPay_name());
                // Payment price is copied only when present, as for warehouses.
                if (!TextUtils.isEmpty(costInfo.getPays().get(i).getPay_price())) {
                    payInfoBean.setPrice(costInfo.getPays().get(i).getPay_price());
                }
                payList.add(payInfoBean);
            }
            TagAdapter<ShopTransportBean> payAdapter = new TagAdapter<ShopTransportBean>(payList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean shopPayInfeBean) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_normal_cart_layout, flowPay, false);
                    tv.setText(shopPayInfeBean.getName());
                    return tv;
                }
            };
            flowPay.setAdapter(payAdapter);
            flowPay.setOnTagClickListener((v, index, parent) -> onPayTagClick(payAdapter, v, index, parent));
            if (payList.size() > 0) {
                for (int i = 0; i < payList.size(); i++) {
                    // Preselects the payment type matching the server's current pay type id.
                    if (costInfo.getPay_type_id().equals(payList.get(i).getId())) {
                        payAdapter.setSelectedList(i);
                    }
                }
            }
        } else {
            llFlowPay.setVisibility(View.GONE);
        }

        periodList.clear();
        if (costInfo.getPeriods().size() > 0) {
            llFlowPeriod.setVisibility(View.VISIBLE);
            for (int i = 0; i < costInfo.getPeriods().size(); i++) {
                ShopTransportBean periodInfoBean = new ShopTransportBean();
                periodInfoBean.setId(costInfo.getPeriods().get(i).getPeriods_id());
                periodInfoBean.setName(costInfo.getPeriods().get(i).getName());
                periodList.add(periodInfoBean);
            }
            TagAdapter<ShopTransportBean> periodAdapter = new TagAdapter<ShopTransportBean>(periodList) {
                @Override
                public View getView(FlowLayout parent, int position, ShopTransportBean shopPeriodInfoBean) {
                    TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_normal_cart_layout, flowPeriod, false);
                    tv.setText(shopPeriodInfoBean.getName());
                    return tv;
                }
            };
            flowPeriod.setAdapter(periodAdapter);
            flowPeriod.setOnTagClickListener((v, index, parent) -> onPeriodTagClick(periodAdapter, v, index, parent));
            if (periodList.size() > 0) {
                for (int i = 0; i < periodList.size(); i++) {
                    // Preselects the period matching the server's current period id.
                    if (costInfo.getPeriod_id().equals(periodList.get(i).getId())) {
                        periodAdapter.setSelectedList(i);
                    }
                }
            }
        } else {
            llFlowPeriod.setVisibility(View.GONE);
        }

        // Specs are rebuilt after the option rows and may set specId from the adapter's initial
        // selection.
        setupSpecs();

        // An empty price shows as zero; the value is formatted with CommonUtils.decimalFormat and
        // prefixed with the yuan sign.
        double shopPrice = TextUtils.isEmpty(costInfo.getGoods_price()) ? 0 : Double.parseDouble(costInfo.getGoods_price());
        tvShopPrice.setText(String.format("¥%s", CommonUtils.decimalFormat.format(shopPrice)));

        // Act types "6", "1" and "2" get one stock title and every other value, including null,
        // gets the other.
        if("6".equals(costInfo.getAct_type())||
                "1".equals(costInfo.getAct_type())||
                "2".equals(costInfo.getAct_type())){
            tv_number_count_title.setText("活动库存:");
        }else {
            tv_number_count_title.setText("商品库存:");
        }
    }

    // Sheet height grows with each option row and spec group, capped at the screen height minus a third
    public int computePeekHeight() {
        // The base is the larger of dp_300 and a third of the screen, then dp_50 is added per
        // non-empty option list and dp_80 per spec group, and the sum is capped at the screen
        // minus a third. Example: screen 1800 px, dp_300 at 900, dp_50 at 150, dp_80 at 240; with
        // payments and ships present and two spec groups, 900 + 300 + 480 = 1680, capped to 1200.
        int winH = getResources().getDisplayMetrics().heightPixels;
        int partH = getResources().getDimensionPixelSize(R.dimen.dp_300);
        if (partH <= winH / 3) {
            partH = winH / 3;
        }
        int k=getResources().getDimensionPixelSize(R.dimen.dp_50);
        // Without cost info only the base height is used, still subject to the cap.
        if (costInfo != null) {
            if (costInfo.getPays().size() > 0) {
                partH += k;
            }
            if (costInfo.getPeriods().size() > 0) {
                partH += k;
            }
            if (costInfo.getRepostorys().size() > 0) {
                partH += k;
            }
            if (costInfo.getShips().size() > 0) {
                partH += k;
            }
        }
        // Counts every spec group, including ones setupSpecs later drops for having no values.
        if (costInfo != null && costInfo.getSku_data() != null && costInfo.getSku_data().getParam() != null && costInfo.getSku_data().getParam().size()>0){
            partH += getResources().getDimensionPixelSize(R.dimen.dp_80) * costInfo.getSku_data().getParam().size();
        }
        if (partH > winH - winH / 3) {
            partH = winH - winH / 3;
        }
        return partH;
    }

    private boolean onTransportTagClick(TagAdapter<ShopTransportBean> adapter, View view, int index, FlowLayout parent) {
        // When the layout reports a selection after the tap, the tapped transport becomes the
        // choice and the price is requested again with all current ids. Otherwise the tapped tag
        // is marked selected through the adapter and its id stored without a request.
        if (flowTransport.getSelectedList().size() > 0) {
            shippingId = transportList.get(index).getId();
            requestCostPrice(specId, periodId, payTypeId, repositoryId, shippingId);
        } else {
            adapter.setSelectedList(index);
            shippingId = transportList.get(index).getId();
        }
        return true;
    }

    private boolean onWarehouseTagClick(TagAdapter<ShopTransportBean> adapter, View view, int index, FlowLayout parent) {
        if (flowDeliveryWarehouse.getSelectedList().size() > 0) {
            // A warehouse whose number is "0" clears the chosen warehouse and shows a toast
            // instead of re-pricing, so submit will then ask for a warehouse.
            if (warehouseList.get(index).getNumber().equals("0")) {
                repositoryId = "";
                ToastUtils.show("不能选择");
            } else {
                // A usable warehouse shows its own stock text before the price request, which may
                // overwrite it with the server's value.
                goodsStock = warehouseList.get(index).getFormat_goods_number();
                tvGoodsCount.setText(CommonUtils.isBlank(goodsStock) ? "" : goodsStock);
                repositoryId = warehouseList.get(index).getId();
                requestCostPrice(specId, periodId, payTypeId, repositoryId, shippingId);
            }
        } else {
            // As for transport, the tag is marked selected again and its id stored without a
            // request.
            adapter.setSelectedList(index);
            repositoryId = warehouseList.get(index).getId();
        }
        return true;
    }

    private boolean onPayTagClick(TagAdapter<ShopTransportBean> adapter, View view, int index, FlowLayout parent) {
        // Same pattern as transport: a reported selection re-prices, otherwise the tag is selected
        // again without a request.
        if (flowPay.getSelectedList().size() > 0) {
            payTypeId = payList.get(index).getId();
            requestCostPrice(specId, periodId, payTypeId, repositoryId, shippingId);
        } else {
            adapter.setSelectedList(index);
            payTypeId = payList.get(index).getId();
        }
        return true;
    }

    private boolean onPeriodTagClick(TagAdapter<ShopTransportBean> adapter, View view, int index, FlowLayout parent) {
        // Same pattern as transport, for the payment period.
        if (flowPeriod.getSelectedList().size() > 0) {
            periodId = periodList.get(index).getId();
            requestCostPrice(specId, periodId, payTypeId, repositoryId, shippingId);
        } else {
            periodId = periodList.get(index).getId();
            adapter.setSelectedList(index);
        }
        return true;
    }

    /**
     * Queries the item price for the given choices and updates price, stock and spec lists from
     * the reply. Unlike submit, every option id is sent even when empty, together with the goods
     * id and buy number from costInfo; the spec id is added only when non-empty.
     */
    public final void requestCostPrice(String specId, String periodId, String payTypeId, String repositoryId, String shippingId) {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", costInfo.getGoods_id());
        map.put("period_id", periodId);
        map.put("pay_type_id", payTypeId);
        map.put("repository_id", repositoryId);
        map.put("shipping_id", shippingId);
        map.put("buy_number", costInfo.getBuy_number());
        if(!TextUtils.isEmpty(specId)){
            map.put("spec_id", specId);
        }
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/cart/getNewCostGoodPrice",
                CostInfoBottomDialogFragment.this,
                map,new DialogCallback<ResponseBean<GetCostGoodPriceBean>>(getActivity()) {
                    @Override
                    public void onSuccess(Response<ResponseBean<GetCostGoodPriceBean>> response) {
                        // The price is shown as the server sends it, without the decimal
                        // formatting fillCostInfo applies.
                        tvShopPrice.setText(String.format("¥%s", response.body().getData().getGoods_price()));
                        // Stock text is replaced only when the reply carries one, so an empty
                        // value keeps the earlier text.
                        if(!TextUtils.isEmpty(response.body().getData().getFormat_goods_stock())){
                            goodsStock = response.body().getData().getFormat_goods_stock();
                            tvGoodsCount.setText(CommonUtils.isBlank(goodsStock) ? "" : goodsStock);
                        }
                        // Spec groups are replaced only when an adapter already exists and the
                        // reply has sku data; as in setupSpecs, groups with no values are dropped.
                        if(response.body().getData().getSku_data()!=null && specsAdapter != null){
                            List<IntegralGoodsSpecsBean> specList = new ArrayList<>();
                            if (response.body().getData().getSku_data().getParam() != null) {
                                for (IntegralGoodsSpecsBean item : response.body().getData().getSku_data().getParam()) {
                                    if (item.getValues() != null && item.getValues().size() > 0) {
                                        specList.add(item);
                                    }
                                }
                            }
                            specsAdapter.setNewData(specList);
                        }
                    }
                });
    }

    /**
     * Starts with the list hidden and shows it only when at least one spec group has values. Such
     * groups get a fresh adapter whose current selection seeds specId, and spec taps are routed to
     * onSpecSelected.
     */
    public final void setupSpecs() {
        recyclerview_specs.setVisibility(View.GONE);
        if(costInfo.getSku_data()!=null){
            if(costInfo.getSku_data().getParam()!=null){
                if(costInfo.getSku_data().getParam().size()>0){
                    List<IntegralGoodsSpecsBean> specList = new ArrayList<>();
                    for (int i = 0; i < costInfo.getSku_data().getParam().size(); i++) {
                        if(costInfo.getSku_data().getParam().get(i).getValues()!=null && costInfo.getSku_data().getParam().get(i).getValues().size()>0){
                            specList.add(costInfo.getSku_data().getParam().get(i));
                        }
                    }
                    // When every group lacks values the list stays hidden, and checkSpecsSelected
                    // then skips the spec check.
                    if(specList!=null && specList.size()>0){
                        recyclerview_specs.setVisibility(View.VISIBLE);
                        recyclerview_specs.setLayoutManager(new LinearLayoutManager(getActivity()));
                        specsAdapter = new IntegralGoodsSpecsAdapter(specList);
                        // The empty string is passed as the adapter's source.
                        specsAdapter.setActivityAndSource(getActivity(), "");
                        specId = specsAdapter.getSelectedIds();
                        specsAdapter.setListener((id) -> onSpecSelected(id));
                        recyclerview_specs.setAdapter(specsAdapter);
                    }else {
                        recyclerview_specs.setVisibility(View.GONE);
                    }
                }
            }
        }

    }

    /**
     * Each spec choice replaces specId with the adapter's id string and re-prices using the other
     * current choices.
     */
    private void onSpecSelected(String id) {
        specId = id;
        requestCostPrice(specId, periodId, payTypeId, repositoryId, shippingId);
    }


}

/*
 * Shows a bottom sheet where the user picks a spec, a shipping method, a warehouse, a pay type, a
 * payment period and a quantity for one goods item, then checks that quantity with the server
 * before adding to the cart or opening the buy-now or group-buy screen. newInstance packs the
 * goods detail and flags into arguments, and onStart builds every choice list and the counter once
 * per dialog. Tag clicks store the chosen id in a field, post a "key,value" message on the
 * "update_goods_addcarnormalbottom" channel, and refresh the price and the summary line. Spec
 * clicks go through updateSkuParam, which replaces the current sku. Count changes and submits both
 * go through checkNumber, where the checkFocus flag decides whether a successful reply only
 * applies the count or carries out the purchase action.
 */
package com.evdania.ddshop.view.fragment.goods;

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
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.goods.GoodsSkuBean;
import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;
import com.evdania.ddshop.bean.goods.ShopTransportBean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.DemandJCActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupActivity;
import com.evdania.ddshop.view.adapter.goods.NewGoodsSpecsAdapter;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import app.ui.dialog.AlertDialogBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddCartNormalBottomDialogFragment extends BottomSheetDialogFragment {
    /**
     * These views are bound by ButterKnife in onCreateView, so any code that touches them must run
     * after onCreateView, as onStart and the click handlers do.
     */
    @BindView(R.id.ivImage)
    ImageView ivImage;
    @BindView(R.id.tvShopPrice)
    TextView tvShopPrice;
    @BindView(R.id.tvGoodsSubtitle)
    TextView tvGoodsSubtitle;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.recyclerview_specs)
    RecyclerView recyclerview_specs;
    @BindView(R.id.stvConditionMsg)
    TextView stvConditionMsg;
    @BindView(R.id.llFlowTransport)
    LinearLayout llFlowTransport;
    @BindView(R.id.flowTransport)
    TagFlowLayout flowTransport;
    @BindView(R.id.llFlowDeliveryWarehouse)
    LinearLayout llFlowDeliveryWarehouse;
    @BindView(R.id.flowDeliveryWarehouse)
    TagFlowLayout flowDeliveryWarehouse;
    @BindView(R.id.llFlowPay)
    LinearLayout llFlowPay;
    @BindView(R.id.llFlowPeriod)
    LinearLayout llFlowPeriod;
    @BindView(R.id.flowPay)
    TagFlowLayout flowPay;
    @BindView(R.id.flowPeriod)
    TagFlowLayout flowPeriod;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.tvLimitMsg)
    TextView tvLimitMsg;
    @BindView(R.id.addDeleteCount)
    AddDeleteCount addDeleteCount;
    @BindView(R.id.tv_number_count_title)
    TextView tv_number_count_title;
    @BindView(R.id.tvGoodsCount)
    TextView tvGoodsCount;
    @BindView(R.id.ll_bottom_btn_two)
    LinearLayout ll_bottom_btn_two;
    @BindView(R.id.sllGoodsBuy)
    ShapeLinearLayout sllGoodsBuy;
    @BindView(R.id.tvAddCar)
    ShapeTextView tvAddCar;
    @BindView(R.id.tvGoodsBuy)
    ShapeTextView tvGoodsBuy;
    @BindView(R.id.tvGroupDiscount)
    TextView tvGroupDiscount;

    /**
     * Read from the "data" argument in onStart. Most methods below dereference it and its goods
     * without a null check, so they depend on onStart having run first.
     */
    public GoodsDetailV4Bean goodsDetail;
    /**
     * Holds the dialog that onStart last built the sheet for. onStart compares it with getDialog()
     * to tell whether setup has already happened.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Starts as the sku preselected in sku_param_list and is replaced by each updateSkuParam
     * reply, which may set it to null. While it is null or has no shop price, pricing falls back
     * to the goods-level prices and the price ladder.
     */
    public GoodsSkuBean sku;
    /**
     * Created only when at least one spec group has values. It stays null otherwise, and code that
     * uses it checks that the spec list is visible first.
     */
    public NewGoodsSpecsAdapter specsAdapter;
    /**
     * Each of the four lists mirrors the matching goods_cost list position by position, so a tag
     * position indexes both. The matching id field holds the chosen entry's id, and "" means
     * nothing is chosen.
     */
    public List<ShopTransportBean> shippingList = new ArrayList<>();
    public String shippingId = "";
    /**
     * Kept as a field, unlike the other tag adapters, because refreshRepositories and the
     * warehouse click handler need to reach it after onStart.
     */
    public TagAdapter<ShopTransportBean> repositoryAdapter;
    public List<ShopTransportBean> repositoryList = new ArrayList<>();
    public String repositoryId = "";
    public List<ShopTransportBean> payTypeList = new ArrayList<>();
    public String payTypeId = "";
    public List<ShopTransportBean> periodList = new ArrayList<>();
    public String periodId = "";
    /**
     * May stay null when the goods has no preselected sku. Callers check it with TextUtils.isEmpty
     * before sending it.
     */
    public String skuId;
    /**
     * Decides what a successful checkNumber reply does. When true, the reply only applies the
     * checked count. When false, it goes on to the cart, buy or group action. Text edits, the plus
     * and minus buttons and warehouse changes set it to true. Applying a count or losing focus
     * sets it back to false.
     */
    public boolean checkFocus;
    /**
     * Unit price parsed from calculatePrice by refreshPrice. It is sent as goods_price when
     * opening the buy-now screen.
     */
    public double totalPrice;
    /**
     * Stock text shown in tvGoodsCount. It is replaced by the sku's value in updateSkuParam and by
     * format_goods_number from a successful checkNumber reply.
     */
    public String formatGoodsNumber;
    /**
     * Upper stock bound for the counter, kept as a string because the counter's setMax takes one.
     * refreshPrice recomputes it from goods, sku and warehouse stock.
     */
    public String maxNumber = "0";
    /**
     * Set to "add", "buy" or "group" only by the two-button row. It stays "" when tvSubmit is
     * tapped directly, and then the "type" argument alone picks the action.
     */
    public String actionType = "";
    /**
     * Index, as a string, of the last warehouse the server flagged as selected that is still
     * valid. refreshRepositories sets it and never clears it, so an older index persists when no
     * entry is flagged.
     */
    public String selectedRepositoryIndex = "";
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    /**
     * Keeps the two LiveEventBus observers from being registered again when onStart runs a second
     * time for a new dialog.
     */
    private boolean listenersAdded;

    /**
     * onlyAddCart is stored as "clickSelectedSku", which updateBottomButtons reads to choose
     * between the two-button row and the single submit button.
     */
    public static AddCartNormalBottomDialogFragment newInstance(boolean onlyAddCart, String addressId,
            String groupId, GoodsDetailV4Bean data, String type, String isBuy) {
        Bundle args = new Bundle();
        args.putSerializable("data", data);
        args.putString("type", type);
        args.putString("group_id", groupId);
        args.putString("isBuy", isBuy);
        args.putBoolean("clickSelectedSku", onlyAddCart);
        // A blank address is stored as "" so that the "" + getString("address_id") concatenation
        // in the open*Activity methods yields an empty extra rather than the text "null".
        if (!CommonUtils.isBlank(addressId)) {
            args.putString("address_id", addressId);
        } else {
            args.putString("address_id", "");
        }
        AddCartNormalBottomDialogFragment fragment = new AddCartNormalBottomDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * onStart casts getDialog() to BottomSheetDialog, so this must keep returning that type.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the dialog fragment attaches the returned view to the
        // dialog itself.
        View rootView = inflater.inflate(R.layout.fragment_add_cart_normal_layout, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * Builds the whole sheet when its dialog first starts. It sizes the sheet and fills the spec,
     * shipping, warehouse, pay and period choices with their defaults. It then sets up the counter
     * and validates the starting count.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onStart() {
        super.onStart();
        // onStart runs each time the fragment becomes visible again, for example after returning
        // from an opened activity. The guard keeps the lists, selections and count from being
        // rebuilt and reset. It also skips the count check and the listener registration at the
        // end of this method.
        if (bottomSheetDialog != null && bottomSheetDialog == getDialog()) return;
        bottomSheetDialog = (BottomSheetDialog) getDialog();
        // Clears the sheet container's background so that only the inflated layout's own
        // background shows.
        bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A null container skips all setup inside the block below. The count check after that
        // block still runs.
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        goodsDetail = (GoodsDetailV4Bean) getArguments().getSerializable("data");

        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();

        // Both action areas start hidden. updateBottomButtons shows exactly one of them at the end
        // of setup.
        ll_bottom_btn_two.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.INVISIBLE);

        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();
        tvGoodsCount.setText(CommonUtils.isBlank(formatGoodsNumber) ? "" : formatGoodsNumber);

        // The sheet height and peek height both come from calculatePeekHeight, and the state is
        // forced to expanded, so the sheet opens at a fixed height sized to the number of option
        // rows.
        if (null != bottomSheet) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = calculatePeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            //不允许下滑隐藏
            bottomSheetBehavior.setHideable(false);
            // 初始设置为展开状态
            bottomSheetBehavior.setPeekHeight(calculatePeekHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            ivClose.setOnClickListener(v -> onCloseClick(v));

            if (null != goodsDetail) {
                GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), ivImage,
                        R.drawable.app_nopic);

                // Must run before refreshPrice, because it sets sku and skuId, which the price and
                // stock calculation read.
                initSpecsAdapter();

                tvGoodsSubtitle.setText(goodsDetail.getGoods().getGoods_subtitle());

                if (null != goodsDetail.getGoods_cost()) {

                    // Copies each shipping entry into a ShopTransportBean at the same position.
                    // When several entries are flagged as selected, the last flagged index wins.
                    shippingList.clear();
                    if (goodsDetail.getGoods_cost().getShipping().size() > 0) {
                        String shippingIndex = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getShipping().size(); i++) {
                            ShopTransportBean shopTransportBean = new ShopTransportBean();
                            shopTransportBean.setId(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_id());
                            shopTransportBean.setName(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_name());
                            if (goodsDetail.getGoods_cost().getShipping().get(i).isSelected()) {
                                shippingIndex = String.valueOf(i);
                            }
                            shippingList.add(shopTransportBean);
                        }
                        // A tag is highlighted by comparing its id with shippingId rather than by
                        // the flow layout's selection, so shippingId must be set before
                        // notifyDataChanged redraws. flowDeliveryWarehouse is only used as the
                        // inflate parent for layout params, and the view is not attached to it.
                        TagAdapter<ShopTransportBean> shippingAdapter = new TagAdapter<ShopTransportBean>(shippingList) {

                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {

                                @SuppressLint("InflateParams")
                                View view = getLayoutInflater().inflate(R.layout.item_new_normal_tag_view_layout, flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = view.findViewById(R.id.stv_content);
                                TextView tvSellOut = view.findViewById(R.id.tv_sell_out);

                                stvContent.setText(shopTransportBean.getName());
                                tvSellOut.setVisibility(View.GONE);
                                CommonUtils.setTagViewBgSelected(shopTransportBean.getId().equals(shippingId),
                                        stvContent);

                                return view;
                            }
                        };
                        flowTransport.setAdapter(shippingAdapter);
                        flowTransport.setOnTagClickListener((view, position, parent) -> onShippingTagClick(shippingAdapter, view, position, parent));

                        // Default choice: a single option is always selected. Otherwise the
                        // server-flagged index wins, and failing that the option named 上门自提. For
                        // example, three unflagged options with that name at position 1 select
                        // position 1. With no flag and no such name, shippingId stays "".
                        if (shippingList.size() == 1) {
                            shippingAdapter.setSelectedList(0);
                            shippingId = shippingList.get(0).getId();
                        } else {
                            if (TextUtils.isEmpty(shippingIndex)) {
                                for (int i = 0; i < shippingList.size(); i++) {
                                    if ("上门自提".equals(shippingList.get(i).getName())) {
                                        shippingAdapter.setSelectedList(i);
                                        shippingId = shippingList.get(i).getId();
                                    }
                                }
                            } else {
                                shippingAdapter.setSelectedList(Integer.parseInt(shippingIndex));
                                shippingId = shippingList.get(Integer.parseInt(shippingIndex)).getId();
                            }
                        }
                        // Posted even when shippingId is "". Every message on this channel is a
                        // "key,value" string for the host to parse.
                        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("shipping_id,%s", shippingId));
                        shippingAdapter.notifyDataChanged();
                    } else {
                        llFlowTransport.setVisibility(View.GONE);
                    }

                    // refreshRepositories fills repositoryList and marks entries invalid by stock.
                    // At this point the counter still holds its default count, because the count
                    // is set further down.
                    repositoryList.clear();
                    if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                        refreshRepositories();

                        repositoryAdapter = new TagAdapter<ShopTransportBean>(repositoryList) {

                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {
                                @SuppressLint("InflateParams")
                                View view = getLayoutInflater().inflate(R.layout.item_new_normal_tag_view_layout, flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = view.findViewById(R.id.stv_content);
                                TextView tvSellOut = view.findViewById(R.id.tv_sell_out);

                                stvContent.setText(shopTransportBean.getName());
                                CommonUtils.setTagViewBgSelected(shopTransportBean.getId().equals(repositoryId),
                                        stvContent);

                                // Validity can change each time refreshRepositories runs with a
                                // new count. For that reason, invalid positions are added to the
                                // flow layout's disabled set, and valid ones are re-enabled if an
                                // earlier pass disabled them.
                                if (shopTransportBean.isInvalid()) {
                                    tvSellOut.setVisibility(View.GONE);
                                    flowDeliveryWarehouse.disabledPositions.add(position);
                                    stvContent.setTextColor(Color.parseColor("#929292"));
                                } else {
                                    if (flowDeliveryWarehouse.disabledPositions.contains(position)) {
                                        flowDeliveryWarehouse.enablePosition(position);
                                    }
                                    tvSellOut.setVisibility(View.GONE);
                                }

                                // The sell-out label depends only on the stock string being
                                // exactly "0". An entry made invalid because its stock is below
                                // the count stays dimmed without the label.
                                if ("0".equals(shopTransportBean.getNumber())) {
                                    tvSellOut.setVisibility(View.VISIBLE);
                                }

                                return view;
                            }
                        };
                        flowDeliveryWarehouse.setAdapter(repositoryAdapter);
                        flowDeliveryWarehouse.setOnTagClickListener((view, position, parent) -> onRepositoryTagClick(view, position, parent));

                        // Picks the first valid warehouse when repositoryId is already set or the
                        // server flagged none. Otherwise it picks the valid warehouse at
                        // selectedRepositoryIndex. For example, entries [invalid, valid, valid and
                        // flagged] with repositoryId "" give index "2", so position 1 is passed
                        // over and position 2 is chosen. If no position matches, nothing is
                        // selected and repositoryId stays "".
                        for (int i = 0; i < repositoryList.size(); i++) {
                            // 默认选中可用仓库
                            if (!repositoryList.get(i).isInvalid()) {
                                if (!TextUtils.isEmpty(repositoryId) || TextUtils.isEmpty(selectedRepositoryIndex)) {
                                    repositoryAdapter.setSelectedList(i);
                                    repositoryId = repositoryList.get(i).getId();
                                    // The maxNumber set here is overwritten by the refreshPrice
                                    // call after this block, which recomputes it from the
                                    // selection.
                                    maxNumber = repositoryList.get(i).getNumber();
                                    LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("repository_id,%s", repositoryId));
                                    break;
                                } else {
                                    if (String.valueOf(i).equals(selectedRepositoryIndex)) {
                                        repositoryAdapter.setSelectedList(i);
                                        repositoryId = repositoryList.get(i).getId();
                                        maxNumber = repositoryList.get(i).getNumber();
                                        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("repository_id,%s", repositoryId));
                                        break;
                                    }
                                }
                            }
                        }
                        repositoryAdapter.notifyDataChanged();
                    } else {
                        llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    }

                    // A pay type's surcharge is copied only when non-empty. calculatePrice adds it
                    // for the selected pay type.
                    payTypeList.clear();
                    if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                        String payTypeIndex = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                            ShopTransportBean shopTransportBean = new ShopTransportBean();
                            shopTransportBean.setId(goodsDetail.getGoods_cost().getPayTypes().get(i).getId());
                            shopTransportBean.setName(goodsDetail.getGoods_cost().getPayTypes().get(i).getName());
                            if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice())) {
                                shopTransportBean.setPrice(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice());
                            }
                            if (goodsDetail.getGoods_cost().getPayTypes().get(i).isSelected()) {
                                payTypeIndex = String.valueOf(i);
                            }
                            payTypeList.add(shopTransportBean);
                        }
                        TagAdapter<ShopTransportBean> payAdapter = new TagAdapter<ShopTransportBean>(payTypeList) {

                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {

                                @SuppressLint("InflateParams")
                                View view = getLayoutInflater().inflate(R.layout.item_new_normal_tag_view_layout, flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = view.findViewById(R.id.stv_content);
                                TextView tvSellOut = view.findViewById(R.id.tv_sell_out);

                                stvContent.setText(shopTransportBean.getName());
                                tvSellOut.setVisibility(View.GONE);
                                CommonUtils.setTagViewBgSelected(shopTransportBean.getId().equals(payTypeId),
                                        stvContent);

                                return view;
                            }
                        };
                        flowPay.setAdapter(payAdapter);
                        flowPay.setOnTagClickListener((view, position, parent) -> onPayTypeTagClick(payAdapter, view, position, parent));

                        // Pay type and period get no fallback default. Without a server flag,
                        // nothing is preselected and the id stays "".
                        if (!TextUtils.isEmpty(payTypeIndex)) {
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                                if (String.valueOf(i).equals(payTypeIndex)) {

                                    payAdapter.setSelectedList(i);
                                    payTypeId = payTypeList.get(i).getId();
                                    LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("pay_type_id,%s", payTypeId));
                                }
                            }
                        }
                        payAdapter.notifyDataChanged();
                    } else {
                        llFlowPay.setVisibility(View.GONE);
                    }

                    // Built like the pay types, but periods carry no price, so choosing one never
                    // changes the total.
                    periodList.clear();
                    if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                        String periodIndex = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                            ShopTransportBean shopTransportBean = new ShopTransportBean();
                            shopTransportBean.setId(goodsDetail.getGoods_cost().getPeriods().get(i).getId());
                            shopTransportBean.setName(goodsDetail.getGoods_cost().getPeriods().get(i).getName());
                            if (goodsDetail.getGoods_cost().getPeriods().get(i).isSelected()) {
                                periodIndex = String.valueOf(i);
                            }
                            periodList.add(shopTransportBean);
                        }
                        TagAdapter<ShopTransportBean> periodAdapter = new TagAdapter<ShopTransportBean>(periodList) {

                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean shopTransportBean) {

                                @SuppressLint("InflateParams")
                                View view = getLayoutInflater().inflate(R.layout.item_new_normal_tag_view_layout, flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = view.findViewById(R.id.stv_content);
                                TextView tvSellOut = view.findViewById(R.id.tv_sell_out);

                                stvContent.setText(shopTransportBean.getName());
                                tvSellOut.setVisibility(View.GONE);
                                CommonUtils.setTagViewBgSelected(shopTransportBean.getId().equals(periodId), stvContent);

                                return view;
                            }
                        };
                        flowPeriod.setAdapter(periodAdapter);
                        flowPeriod.setOnTagClickListener((view, position, parent) -> onPeriodTagClick(periodAdapter, view, position, parent));

                        if (!TextUtils.isEmpty(periodIndex)) {
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                                if (String.valueOf(i).equals(periodIndex)) {
                                    periodId = periodList.get(i).getId();
                                    LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("period_id,%s", periodId));
                                    periodAdapter.setSelectedList(i);
                                }
                            }
                        }
                        periodAdapter.notifyDataChanged();
                    } else {
                        llFlowPeriod.setVisibility(View.GONE);
                    }

                }

                // tvSubmit gets its click listener here, whether or not goods_cost is present. The
                // two-button row also routes through tvSubmit.callOnClick, so every action
                // path depends on this listener.
                tvSubmit.setOnClickListener(v -> onSubmitClick(v));

                // The first refresh sets maxNumber and the counter's min and max through
                // updateStockAndLimit. It must come before setCount(getMin()), which reads that
                // min.
                refreshPrice();

                // The counter is editable by default. For act_type 9 with increase_type 1, the
                // step becomes min_number and typing is locked. An unparsable min_number leaves
                // the default step and editability.
                addDeleteCount.setEdtCountEdited(true);
                addDeleteCount.setmUnit(goodsDetail.getGoods().getUnit());
                try {
                    if (9 == goodsDetail.getGoods().getAct_type() && 1 == goodsDetail.getGoods().getIncrease_type()) {
                        addDeleteCount.setChangeNumber(Double.parseDouble(goodsDetail.getGoods().getMin_number()));
                        //是否可以编辑,以及锁定输入框
                        addDeleteCount.setEdtCountEdited(false);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                // Starts at the minimum set by updateStockAndLimit. A stored changedGoodsNumber
                // below can replace it.
                addDeleteCount.setCount(addDeleteCount.getMin());
                //是否可以使用小数点
                addDeleteCount.setCan_use_decimal(goodsDetail.getGoods().isCan_use_decimal());

                // Tapping the field puts the cursor at the end. It grabs focus and opens the
                // keyboard only while the counter allows editing.
                addDeleteCount.getEdt_count().setOnClickListener(v -> onCountEditClick(v));

                // Any edit marks the count as unchecked. As a result, the first submit after
                // typing only validates and applies the count, and a second submit performs the
                // action.
                addDeleteCount.getEdt_count().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        checkFocus = true;
                    }
                });
                // Losing focus sets checkFocus to false, so a following submit goes straight
                // through the selection checks to the action.
                addDeleteCount.setOnFocusChangeListener((v, isFocus) -> onCountFocusChange(v, isFocus));

                // The plus and minus buttons do not change the count themselves. They send the
                // next or previous value to checkNumber, and the count changes only when the reply
                // applies it.
                addDeleteCount.getAdd().setOnClickListener(v -> onAddCountClick(v));
                addDeleteCount.getDelete().setOnClickListener(v -> onMinusCountClick(v));

                // Restores a count this sheet posted earlier as changedGoodsNumber, for goods that
                // keep that value between openings.
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getChangedGoodsNumber())) {
                    addDeleteCount.setCount(Double.parseDouble(goodsDetail.getGoods().getChangedGoodsNumber()));
                }
                // Refreshed again because the ladder price in calculatePrice depends on the count
                // just set. The bottom buttons and summary line come last, once all selections
                // exist.
                refreshPrice();
                updateBottomButtons();
                refreshConditionMsg();
            }
        }

        // The starting count is checked with the server unless it reads "0". checkFocus is true,
        // so a successful reply only clamps and applies the count.
        checkFocus = true;
        if (!("0".equals(addDeleteCount.getEdt_count().getText().toString().trim()))) {
            checkNumber(addDeleteCount.getEdt_count().getText().toString().trim());
        }

        // Observers are bound to this fragment's lifecycle. The flag keeps them from being added
        // twice when onStart builds a second dialog.
        if (!listenersAdded) {
            listenersAdded = true;
            //选中时的图片
            LiveEventBus.get("integral_selected_pic_url", String.class).observe(this, url -> loadSelectedPic(url));
            //未选中时的图片
            LiveEventBus.get("integral_un_selected_pic_url", String.class).observe(this, url -> loadUnselectedPic(url));
        }
    }

    /**
     * Called by the spec adapter with the id of the tapped spec value. It hands the id to the
     * server to fetch the matching sku.
     */
    private void onSpecSelected(String specId) {
        updateSkuParam(specId);
    }

    /**
     * Only dismisses. Selections made so far are already posted on the update channel as they
     * happen.
     */
    private void onCloseClick(View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Shipping has no price or stock part, so only the highlight, the posted id and the summary
     * line change. Returning true marks the tap as handled.
     */
    private boolean onShippingTagClick(TagAdapter<ShopTransportBean> shippingAdapter, View view,
            int position, FlowLayout parent) {
        shippingId = shippingList.get(position).getId();
        shippingAdapter.setSelectedList(position);
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("shipping_id,%s", shippingId));
        shippingAdapter.notifyDataChanged();
        refreshConditionMsg();
        return true;
    }

    /**
     * Shows the image for a selected spec value. An empty url leaves the current image in place.
     */
    private void loadSelectedPic(String picUrl) {
        if (!TextUtils.isEmpty(picUrl)) {
            GlideEngine.loadGoodsImage(getActivity(), picUrl, ivImage);
        }
    }

    /**
     * A non-empty url triggers a reload of the goods thumbnail; the url's own value is not loaded.
     */
    private void loadUnselectedPic(String picUrl) {
        if (!TextUtils.isEmpty(picUrl)) {
            GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), ivImage,
                    R.drawable.app_nopic);
        }
    }

    /**
     * Runs only when a different warehouse is tapped. The selection is set first so that
     * refreshPrice finds the warehouse's stock. Warehouse validity is then recomputed, and
     * checkFocus is set so the count check that follows only clamps the count to the new stock.
     */
    private boolean onRepositoryTagClick(View view, int position, FlowLayout parent) {
        repositoryAdapter.setSelectedList(position);
        if (!repositoryId.equals(repositoryList.get(position).getId())) {
            repositoryId = repositoryList.get(position).getId();
            refreshPrice();
            refreshRepositories();
            checkFocus = true;
            checkNumber(addDeleteCount.getEdt_count().getText().toString());
            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("repository_id,%s", repositoryId));
            refreshConditionMsg();
        }
        return true;
    }

    /**
     * A pay type can carry a surcharge, so the price is recomputed before the id is posted.
     */
    private boolean onPayTypeTagClick(TagAdapter<ShopTransportBean> payAdapter, View view, int position,
            FlowLayout parent) {
        payAdapter.setSelectedList(position);
        payTypeId = payTypeList.get(position).getId();
        refreshPrice();
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("pay_type_id,%s", payTypeId));
        payAdapter.notifyDataChanged();
        refreshConditionMsg();
        return true;
    }

    /**
     * Periods carry no price, so only the id, the highlight and the summary line change.
     */
    private boolean onPeriodTagClick(TagAdapter<ShopTransportBean> periodAdapter, View view,
            int position, FlowLayout parent) {
        periodId = periodList.get(position).getId();
        periodAdapter.setSelectedList(position);
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("period_id,%s", periodId));
        periodAdapter.notifyDataChanged();
        refreshConditionMsg();
        return true;
    }

    /**
     * Returns early when CommonUtils.isClickEnable reports false. The missing-choice toasts are
     * shown only while checkFocus is false. With a pending count edit, this click only sends the
     * count to checkNumber.
     */
    private void onSubmitClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        Log.d("setOnClickListener", "onStart: checkFocus" + checkFocus);
        if (!checkFocus && null != goodsDetail.getGoods_cost()) {
            // For each option row the goods has, at least one tag must be selected. The first
            // empty row stops the submit with its toast.
            if (goodsDetail.getGoods_cost().getShipping().size() > 0) {
                if (flowTransport.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择运输方式");
                    return;
                }
            }
            if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                if (flowDeliveryWarehouse.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择发货仓库");
                    return;
                }
            }
            if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                if (flowPay.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择付款方式");
                    return;
                }
            }
            if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                if (flowPeriod.getSelectedList().size() == 0) {
                    ToastUtils.show("请选择付款到期");
                    return;
                }
            }
        }
        // Spec groups are checked after the option rows. checkNumber then performs the action
        // through its successful reply when checkFocus is false.
        if (validateSpecsSelected()) {
            checkNumber(addDeleteCount.getEdt_count().getText().toString().trim());
        }
    }

    /**
     * setFocusable and setFocusableInTouchMode are set again here because lockInput may have
     * turned them off after a previous check.
     */
    private void onCountEditClick(View view) {
        addDeleteCount.getEdt_count().setSelection(addDeleteCount.getEdt_count().getText().length());
        if (addDeleteCount.isEdited()) {
            addDeleteCount.getEdt_count().setFocusable(true);
            addDeleteCount.getEdt_count().setFocusableInTouchMode(true);
            addDeleteCount.getEdt_count().requestFocus();
            addDeleteCount.getEdt_count().findFocus();

            //打开软键盘
            CommonUtils.showSoftInput(getActivity(), addDeleteCount.getEdt_count());
        }
    }

    /**
     * Mirrors the count field's focus. Typing sets checkFocus true, and leaving the field clears
     * it.
     */
    private void onCountFocusChange(View v, boolean isFocused) {
        checkFocus = isFocused;
    }

    /**
     * The next value comes from the counter's step. checkFocus is forced true so the reply only
     * applies the count.
     */
    private void onAddCountClick(View v) {
        checkFocus = true;
        checkNumber(String.valueOf(addDeleteCount.getNextCount()));
    }

    private void onMinusCountClick(View v) {
        checkFocus = true;
        checkNumber(String.valueOf(addDeleteCount.getPrevCount()));
    }

    /**
     * callOnClick runs tvSubmit's listener even while tvSubmit is hidden, so these row buttons
     * share the submit checks and only differ in actionType.
     */
    private void onBuyClick(View v) {
        actionType = "buy";
        tvSubmit.callOnClick();
    }

    private void onGroupClick(View v) {
        actionType = "group";
        tvSubmit.callOnClick();
    }

    private void onAddCartClick(View v) {
        actionType = "add";
        tvSubmit.callOnClick();
    }

    private void onBuyNowClick(View v) {
        actionType = "buy";
        tvSubmit.callOnClick();
    }

    /**
     * The price comes from the sku when it has a shop price, otherwise from the goods. Group mode
     * replaces it with the group price. When act_type is 9, the goods price ladder is walked by
     * the current count. The surcharges of the selected pay type and warehouse are then folded in
     * with CommonUtils.doubleAdd. The result is returned as a string such as "12.0".
     */
    public final String calculatePrice() {

        double shoppingPrice = 0;

        if (sku == null || TextUtils.isEmpty(sku.getShop_price())) {
            if (TextUtils.isEmpty(goodsDetail.getGoods().getShop_price())) {
                shoppingPrice = 0;
            } else {
                shoppingPrice = Double.parseDouble(goodsDetail.getGoods().getShop_price());
            }

            // In group mode an empty goods group price yields 0, even when a shop price exists.
            if ("group".equals(getArguments().getString("type"))) {

                if (TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price())) {
                    shoppingPrice = 0;
                } else {
                    shoppingPrice = Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                }

            }

            try {
                // The ladder is used only on the goods-level branch. Any exception inside it, such
                // as an unparsable amount or a group ladder shorter than the price ladder, is
                // caught, and the price set above is kept.
                if (9 == goodsDetail.getGoods().getAct_type()) { //阶梯价
                    double number = addDeleteCount.getCount();

                    if (null != goodsDetail.getGoods().getPrice_ladder() && 0 < goodsDetail.getGoods().getPrice_ladder().size()) {

                        for (int i = 0; i < goodsDetail.getGoods().getPrice_ladder().size(); i++) {
                            GoodsBean.PriceLadderBean priceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i);
                            // For tier i, bean1 supplies the price, taken from the group ladder in
                            // group mode. bean2 is the next tier's price source, and bean3 is the
                            // next tier of the normal ladder, whose amount is the boundary.
                            GoodsBean.PriceLadderBean priceLadderBean1 = null;
                            if ("group".equals(getArguments().getString("type"))) {
                                priceLadderBean1 = goodsDetail.getGoods().getGroup_price_ladder().get(i);
                            } else {
                                priceLadderBean1 = goodsDetail.getGoods().getPrice_ladder().get(i);

                            }
                            GoodsBean.PriceLadderBean priceLadderBean2 = null;
                            GoodsBean.PriceLadderBean priceLadderBean3 = null;
                            if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {

                                if ("group".equals(getArguments().getString("type"))) {
                                    priceLadderBean2 = goodsDetail.getGoods().getGroup_price_ladder().get(i + 1);
                                } else {

                                    priceLadderBean2 = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                                }
                                priceLadderBean3 = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                            }

                            // A tier without max_amount matches when compareDouble(count, its
                            // amount) is not 2 and compareDouble(count, next amount) is 2. When
                            // the next tier is the last one and the second test fails, the next
                            // tier's price is taken directly. The last tier matches on its amount
                            // alone.
                            if (TextUtils.isEmpty(priceLadderBean.getMax_amount())) {
                                if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {

                                    if (null != priceLadderBean3) {
                                        if (2 != CommonUtils.compareDouble(number,
                                                Double.parseDouble(priceLadderBean.getAmount()))
                                                && 2 == CommonUtils.compareDouble(number,
                                                Double.parseDouble(priceLadderBean3.getAmount()))) {
                                            shoppingPrice = Double.parseDouble(priceLadderBean1.getPrice());
                                            break;
                                        }
                                        if (i + 1 == goodsDetail.getGoods().getPrice_ladder().size() - 1
                                                && 2 != CommonUtils.compareDouble(number,
                                                Double.parseDouble(priceLadderBean3.getAmount()))) {
                                            shoppingPrice = Double.parseDouble(priceLadderBean2.getPrice());
                                            break;
                                        }
                                    }
                                } else {
                                    if (2 != CommonUtils.compareDouble(number,
                                            Double.parseDouble(priceLadderBean.getAmount()))) {
                                        shoppingPrice = Double.parseDouble(priceLadderBean1.getPrice());
                                        break;
                                    }
                                }
                            } else {
                                // A tier with max_amount matches when compareDouble against its
                                // amount is not 2 and compareDouble against max_amount is not 1.
                                // The first matching tier ends the walk.
                                if (2 != CommonUtils.compareDouble(number,
                                        Double.parseDouble(priceLadderBean.getAmount()))
                                        && 1 != CommonUtils.compareDouble(number,
                                        Double.parseDouble(priceLadderBean.getMax_amount()))) {
                                    shoppingPrice = Double.parseDouble(priceLadderBean1.getPrice());
                                    break;
                                }
                            }

                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "setTotalNumber: " + e.toString());
            }

        } else {
            // The sku branch never uses the ladder. Group mode prefers the sku group price and
            // falls back to the goods group price, and 0 results when both are empty.
            if (TextUtils.isEmpty(sku.getShop_price())) {
                shoppingPrice = 0;
            } else {
                shoppingPrice = Double.parseDouble(sku.getShop_price());
            }

            if ("group".equals(getArguments().getString("type"))) {
                if (TextUtils.isEmpty(sku.getGroup_price())) {

                    if (TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price())) {
                        shoppingPrice = 0;
                    } else {
                        shoppingPrice = Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                    }

                } else {

                    if (TextUtils.isEmpty(sku.getGroup_price())) {
                        shoppingPrice = 0;
                    } else {
                        shoppingPrice = Double.parseDouble(sku.getGroup_price());
                    }
                }
            }
        }

        // Prices are looked up by the flow layout's selected positions, so the lists must stay
        // aligned with the tags. An empty surcharge adds nothing.
        if (flowPay.getSelectedList().iterator().hasNext()) {
            for (Integer selected : flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(payTypeList.get(selected).getPrice())) {
                    shoppingPrice = CommonUtils.doubleAdd(shoppingPrice,
                            Double.parseDouble(payTypeList.get(selected).getPrice()));
                }
            }
        }

        if (flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (Integer selected : flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(repositoryList.get(selected).getPrice())) {
                    shoppingPrice = CommonUtils.doubleAdd(shoppingPrice,
                            Double.parseDouble(repositoryList.get(selected).getPrice()));
                }
            }
        }

        // String concatenation of a double, so a whole price such as 10 comes out as "10.0".
        // refreshPrice parses it back.
        return "" + shoppingPrice;
    }

    /**
     * The list starts hidden and is shown only when a spec group with values exists. Its
     * visibility later decides whether refreshConditionMsg shows a spec summary and whether
     * validateSpecsSelected checks anything.
     */
    public final void initSpecsAdapter() {
        recyclerview_specs.setVisibility(View.GONE);

        if (goodsDetail.getSku_param_list() != null) {

            // The server's preselected sku seeds sku and skuId, so pricing starts from the sku
            // before the user taps anything.
            if (goodsDetail.getSku_param_list().getSku() != null) {
                sku = goodsDetail.getSku_param_list().getSku();
                skuId = sku.getId();
            }

            if (goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {

                List<IntegralGoodsSpecsBean> ruleList = new ArrayList<>();
                // Spec groups with a null or empty value list are dropped, because they offer
                // nothing to choose.
                for (IntegralGoodsSpecsBean integralGoodsSpecsBean : goodsDetail.getSku_param_list().getParam()) {

                    if (integralGoodsSpecsBean.getValues() != null && integralGoodsSpecsBean.getValues().size() > 0) {
                        ruleList.add(integralGoodsSpecsBean);
                    }
                }

                if (ruleList.size() > 0) {
                    recyclerview_specs.setVisibility(View.VISIBLE);

                    recyclerview_specs.setLayoutManager(new LinearLayoutManager(getActivity()));
                    specsAdapter = new NewGoodsSpecsAdapter(ruleList);

                    // Gives the adapter the host activity, goods id and thumbnail it needs to
                    // render the groups. Taps then reach onSpecSelected.
                    specsAdapter.initHost(getActivity(), goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_thumb());

                    specsAdapter.setSpecChangeListener(this::onSpecSelected);

                    recyclerview_specs.setAdapter(specsAdapter);
                } else {
                    recyclerview_specs.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * goods_number is the counter's text as shown, trimmed. Empty ids and an empty skuId are left
     * out of the request rather than sent as blanks.
     */
    public final void addToCart() {
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("goods_number", addDeleteCount.getEdt_count().getText().toString().trim());
        if (!TextUtils.isEmpty(periodId))
            params.put("period_id", periodId);
        if (!TextUtils.isEmpty(payTypeId))
            params.put("pay_type_id", payTypeId);
        if (!TextUtils.isEmpty(repositoryId))
            params.put("repository_id", repositoryId);
        if (!TextUtils.isEmpty(shippingId))
            params.put("shipping_id", shippingId);
        if (!TextUtils.isEmpty(skuId))
            params.put("sku_id", skuId);

        // Success shows a toast and closes the sheet. onFinish posts the three refresh events
        // whether or not the request succeeded.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/store", this, params,
                new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("添加成功");
                bottomSheetDialog.dismiss();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                LiveEventBus.get("refresh_tab_content").post("");
                LiveEventBus.get("refreshCar").post("");
                LiveEventBus.get("add_cart_event").post("");
            }
        });
    }

    /**
     * Thin wrappers that checkNumber calls once a count has been accepted.
     */
    public final void goToBuyNow(GoodsDetailV4Bean goodsDetail) {
        openBuyNowActivity(goodsDetail);
    }

    public final void goToSpellGroup(GoodsDetailV4Bean goodsDetail) {
        openSpellGroupActivity(goodsDetail);
    }

    /**
     * The sheet height starts from dp_300, raised to a third of the screen height if smaller. It
     * adds dp_80 for each option row present, dp_100 for each spec group, and another dp_100 for
     * each group with more than three values. The total is capped at two thirds of the screen. For
     * example, on a 1800 px screen at density 3, a 900 px base plus pay and shipping rows gives
     * 1380, which the 1200 px cap clips to 1200.
     */
    public int calculatePeekHeight() {
        int[] winSize = {getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels};
        int dp330 = getResources().getDimensionPixelSize(R.dimen.dp_300);
        int h = winSize[1];
        //不能小于屏幕高度的三分之一
        if (dp330 <= h / 3) {
            // Raises the base height to a third of the screen, so short layouts still open at a
            // usable size.
            dp330 = h / 3;
        }

        int dp80 = getResources().getDimensionPixelSize(R.dimen.dp_80);
        int dp100 = getResources().getDimensionPixelSize(R.dimen.dp_100);

        if (goodsDetail.getGoods_cost() != null) {
            if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                dp330 += dp80;
            }
            if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                dp330 += dp80;
            }

            if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                dp330 += dp80;
            }

            if (goodsDetail.getGoods_cost().getShipping().size() > 0) {
                dp330 += dp80;
            }
        }

        // Counts the server's raw spec groups, including ones initSpecsAdapter drops for having no
        // values.
        if (goodsDetail.getSku_param_list() != null && goodsDetail.getSku_param_list().getParam() != null && goodsDetail.getSku_param_list().getParam().size() > 0) {

            dp330 += goodsDetail.getSku_param_list().getParam().size() * dp100;

            for (IntegralGoodsSpecsBean integralGoodsSpecsBean : goodsDetail.getSku_param_list().getParam()) {
                if (integralGoodsSpecsBean.getValues() != null && integralGoodsSpecsBean.getValues().size() > 3) {
                    dp330 += dp100;
                }
            }
        }

        //不能大于屏幕高度的三分之二
        if (dp330 > h - h / 3) {
            // h - h / 3 is used instead of 2 * h / 3 so that integer rounding favours the taller
            // value, for example 1201 px gives 801.
            dp330 = h - h / 3;
        }
        return dp330;
    }

    /**
     * Follows calculatePrice with two differences. The ladder always reads the normal price
     * ladder, even in group mode. The sku branch returns the sku shop price and never the group
     * price. The selected pay type and warehouse surcharges are still folded in.
     */
    public final String calculateGroupPrice() {
        double shoppingPrice = 0;
        if (sku == null || TextUtils.isEmpty(sku.getShop_price())) {
            if (TextUtils.isEmpty(goodsDetail.getGoods().getShop_price())) {
                shoppingPrice = 0;
            } else {
                shoppingPrice = Double.parseDouble(goodsDetail.getGoods().getShop_price());
            }
            // Without a usable sku, group mode still switches to the goods group price before any
            // ladder lookup.
            if ("group".equals(getArguments().getString("type"))) {
                if (TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price())) {
                    shoppingPrice = 0;
                } else {
                    shoppingPrice = Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                }
            }
            try {
                if (9 == goodsDetail.getGoods().getAct_type()) { //阶梯价
                    double number = addDeleteCount.getCount();
                    if (null != goodsDetail.getGoods().getPrice_ladder() && 0 < goodsDetail.getGoods().getPrice_ladder().size()) {
                        for (int i = 0; i < goodsDetail.getGoods().getPrice_ladder().size(); i++) {
                            GoodsBean.PriceLadderBean priceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i);
                            GoodsBean.PriceLadderBean priceLadderBean1 = goodsDetail.getGoods().getPrice_ladder().get(i);
                            GoodsBean.PriceLadderBean priceLadderBean2 = null;
                            GoodsBean.PriceLadderBean priceLadderBean3;
                            if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                priceLadderBean2 = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                                priceLadderBean3 = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                            } else {
                                priceLadderBean3 = null;
                            }
                            // Same tier rules as calculatePrice, but bean1 and bean2 both come
                            // from the normal ladder, so every matched price is a regular ladder
                            // price.
                            if (TextUtils.isEmpty(priceLadderBean.getMax_amount())) {
                                if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                    if (null != priceLadderBean3) {
                                        if (2 != CommonUtils.compareDouble(number,
                                                Double.parseDouble(priceLadderBean.getAmount()))
                                                && 2 == CommonUtils.compareDouble(number,
                                                Double.parseDouble(priceLadderBean3.getAmount()))) {
                                            shoppingPrice = Double.parseDouble(priceLadderBean1.getPrice());
                                            break;
                                        }
                                        if (i + 1 == goodsDetail.getGoods().getPrice_ladder().size() - 1
                                                && 2 != CommonUtils.compareDouble(number,
                                                Double.parseDouble(priceLadderBean3.getAmount()))) {
                                            shoppingPrice = Double.parseDouble(priceLadderBean2.getPrice());
                                            break;
                                        }
                                    }
                                } else {
                                    if (2 != CommonUtils.compareDouble(number,
                                            Double.parseDouble(priceLadderBean.getAmount()))) {
                                        shoppingPrice = Double.parseDouble(priceLadderBean1.getPrice());
                                        break;
                                    }
                                }
                            } else {
                                if (2 != CommonUtils.compareDouble(number,
                                        Double.parseDouble(priceLadderBean.getAmount()))
                                        && 1 != CommonUtils.compareDouble(number,
                                        Double.parseDouble(priceLadderBean.getMax_amount()))) {
                                    shoppingPrice = Double.parseDouble(priceLadderBean1.getPrice());
                                    break;
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "setTotalNumber: " + e.toString());
            }
        } else {
            if (TextUtils.isEmpty(sku.getShop_price())) {
                shoppingPrice = 0;
            } else {
                shoppingPrice = Double.parseDouble(sku.getShop_price());
            }
        }

        // Surcharges follow the flow layouts' current selections, so this must be called while the
        // sheet's views still exist.
        if (flowPay.getSelectedList().iterator().hasNext()) {
            for (Integer selected : flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(payTypeList.get(selected).getPrice())) {
                    shoppingPrice = CommonUtils.doubleAdd(shoppingPrice,
                            Double.parseDouble(payTypeList.get(selected).getPrice()));
                }
            }
        }

        // Warehouse surcharges are read at the selected positions, so repositoryList must match
        // the tags when this runs.
        if (flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (Integer selected : flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(repositoryList.get(selected).getPrice())) {
                    shoppingPrice = CommonUtils.doubleAdd(shoppingPrice,
                            Double.parseDouble(repositoryList.get(selected).getPrice()));
                }
            }
        }

        return "" + shoppingPrice;
    }

    /**
     * Rebuilds repositoryList from goods_cost in the same order. Stock "0" marks an entry invalid.
     * A non-zero count also marks it invalid when compareDouble(stock, count) is 2. With no
     * warehouse data the old list is left as it is.
     */
    public final void refreshRepositories() {
        if (null != goodsDetail.getGoods_cost() &&
                null != goodsDetail.getGoods_cost().getRepositorys() &&
                0 < goodsDetail.getGoods_cost().getRepositorys().size()) {
            repositoryList.clear();
            for (int i = 0; i < goodsDetail.getGoods_cost().getRepositorys().size(); i++) {
                ShopTransportBean shopTransportBean = new ShopTransportBean();
                shopTransportBean.setId(goodsDetail.getGoods_cost().getRepositorys().get(i).getRepositories_id());
                shopTransportBean.setName(goodsDetail.getGoods_cost().getRepositorys().get(i).getName());
                shopTransportBean.setNumber(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number());
                if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice())) {
                    shopTransportBean.setPrice(goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice());
                }

                // The stock string is parsed in the next check, so a valid entry needs a numeric
                // goods_number.
                if ("0".equals(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number())) {
                    shopTransportBean.setInvalid(true);
                }

                if (!shopTransportBean.isInvalid()) {
                    if (0 != addDeleteCount.getCount()) {
                        if (2 == CommonUtils.compareDouble(Double.parseDouble(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number()), addDeleteCount.getCount())) {
                            shopTransportBean.setInvalid(true);
                        }
                    }

                    // Only valid entries can record the server's selected flag, so a flagged
                    // warehouse without stock is never picked as the default.
                    if (goodsDetail.getGoods_cost().getRepositorys().get(i).isSelected()) {
                        selectedRepositoryIndex = String.valueOf(i);
                    }
                }

                repositoryList.add(shopTransportBean);
            }

            // Redraws the tags, which re-evaluates which positions are disabled. The adapter is
            // null on the first call from onStart, because it is created afterwards.
            if (null != repositoryAdapter) {
                repositoryAdapter.notifyDataChanged();
            }
        }
    }

    /**
     * With "clickSelectedSku" set, the two-button row replaces tvSubmit. Group goods show single
     * purchase and open-group buttons. buy_type "1" shows only buy-now. Other goods show
     * add-to-cart and buy-now. Otherwise only tvSubmit shows, and the "type" argument alone
     * decides the action.
     */
    public final void updateBottomButtons() {
        if (getArguments().getBoolean("clickSelectedSku", false)) {
            ll_bottom_btn_two.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.GONE);
            tvGroupDiscount.setVisibility(View.GONE);

            // For group goods the listeners go on tvAddCar and on the sllGoodsBuy container, while
            // tvGoodsBuy only shows the label. The discount text appends "/unit" only when a unit
            // exists.
            if (goodsDetail.getGoods().getIs_group() == 1) { //判断是不是团购
                tvAddCar.setVisibility(View.VISIBLE);
                sllGoodsBuy.setVisibility(View.VISIBLE);
                tvAddCar.setText("单独购买");
                tvAddCar.setMGradientStartColor(Color.parseColor("#FACB37"));
                tvAddCar.setMGradientEndColor(Color.parseColor("#FACB37"));
                tvGoodsBuy.setText("我要开团");
                tvGroupDiscount.setVisibility(View.VISIBLE);
                tvGroupDiscount.setText("已优惠 " + CommonUtils.formatAmount(goodsDetail.getGoods().getGroup_discount_price())
                        + (TextUtils.isEmpty(goodsDetail.getGoods().getUnit()) ? "" : "/" + goodsDetail.getGoods().getUnit()));
                sllGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                sllGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                tvAddCar.setOnClickListener(v -> onBuyClick(v));
                sllGoodsBuy.setOnClickListener(v -> onGroupClick(v));
            } else {
                // The margins are set in both branches because the same layout params are reused
                // whenever this method runs again.
                if (goodsDetail.getGoods().getBuy_type().equals("1")) {
                    tvAddCar.setVisibility(View.GONE);
                    tvGoodsBuy.setText("立即购买");
                    sllGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                    sllGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sllGoodsBuy.getLayoutParams();
                    layoutParams.setMargins(ScreenUtil.dip2px(20), 0, ScreenUtil.dip2px(15), 0);
                    sllGoodsBuy.setLayoutParams(layoutParams);
                } else {
                    tvAddCar.setVisibility(View.VISIBLE);
                    tvAddCar.setText("加入购物车");
                    tvAddCar.setAlpha(1);
                    tvAddCar.setMGradientStartColor(Color.parseColor("#FACB37"));
                    tvAddCar.setMGradientEndColor(Color.parseColor("#FACB37"));
                    tvGoodsBuy.setText("立即购买");
                    sllGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                    sllGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) sllGoodsBuy.getLayoutParams();
                    layoutParams.setMargins(0, 0, 0, 0);
                    sllGoodsBuy.setLayoutParams(layoutParams);
                }

                // Both buttons set actionType and then fire tvSubmit, so the submit checks and
                // checkNumber run before any cart or purchase call.
                tvAddCar.setOnClickListener(v -> onAddCartClick(v)); //加入购物车 和 立即购买
                tvGoodsBuy.setOnClickListener(v -> onBuyNowClick(v));
            }

        } else {
            ll_bottom_btn_two.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the counter's minimum from min_number and its maximum from maxNumber. For act_type 1 or
     * 2 with a positive limit_number, it uses the limit when compareDouble(stock, limit) is 1 and
     * shows the per-person limit message. For example, stock "30" and limit "5" give a maximum of
     * 5 when that comparison returns 1.
     */
    public final void updateStockAndLimit() {
        int actType = goodsDetail.getGoods().getAct_type();
        if (6 == actType) {
            tv_number_count_title.setText("库存:");
        } else if (1 == actType) {
            tv_number_count_title.setText("库存:");
        } else if (2 == actType) {
            tv_number_count_title.setText("库存:");
        } else {
            tv_number_count_title.setText("库存:");
        }
        // Shows the latest formatGoodsNumber, so stock text changes from the sku or from
        // checkNumber appear on the next refreshPrice.
        tvGoodsCount.setText(CommonUtils.isBlank(formatGoodsNumber) ? "" : formatGoodsNumber);
        addDeleteCount.setMin(goodsDetail.getGoods().getMin_number());

        if (1 == actType || 2 == actType) {
            try {
                // Both numbers are parsed before any UI change. A non-numeric limit or stock jumps
                // to the catch, which leaves the counter's max unchanged.
                double limitNumber = Double.parseDouble(goodsDetail.getGoods().getLimit_number());
                double scrollNumber = Double.parseDouble(maxNumber);

                // The limit message is hidden first, so it disappears when the limit is 0 or
                // negative.
                tvLimitMsg.setVisibility(View.GONE);
                if (1 == CommonUtils.compareDouble(limitNumber, 0D)) {
                    if (1 == CommonUtils.compareDouble(scrollNumber, limitNumber)) {
                        addDeleteCount.setMax(goodsDetail.getGoods().getLimit_number());
                    } else {
                        addDeleteCount.setMax(maxNumber);
                    }

                    tvLimitMsg.setVisibility(View.VISIBLE);
                    tvLimitMsg.setText(String.format("(每人限购%s%s)", CommonUtils.getDoubleIntString(Double.parseDouble(goodsDetail.getGoods().getLimit_number())), goodsDetail.getGoods().getUnit()));
                } else {
                    addDeleteCount.setMax(maxNumber);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                // The fallback shows the raw limit text but does not change the message's
                // visibility, which stays as the try block left it.
                tvLimitMsg.setText(String.format("(每人限购%s%s)", goodsDetail.getGoods().getLimit_number(), goodsDetail.getGoods().getUnit()));
            }
        } else {
            // For other act types the message's visibility is not touched, and only the stock
            // bound applies.
            addDeleteCount.setMax(maxNumber);
        }
    }

    /**
     * Recomputes maxNumber, sets totalPrice from calculatePrice, shows it, and then updates the
     * counter bounds. The order matters, because updateStockAndLimit reads the maxNumber computed
     * here.
     */
    public final void refreshPrice() {
        // maxNumber starts as the goods stock and is replaced by the sku stock, or the chosen
        // warehouse's lower stock, when an sku is chosen.
        maxNumber = goodsDetail.getGoods().getGoods_number();

        // Stock is read only from a selected tag whose id equals repositoryId. It stays "" when no
        // warehouse is selected or the selection does not match the stored id.
        String selectedStockNumber = "";
        if (flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (Integer selected : flowDeliveryWarehouse.getSelectedList()) {
                if (repositoryList.get(selected).getId().equals(repositoryId)) {
                    selectedStockNumber = repositoryList.get(selected).getNumber();
                }
            }
        }

        // With a sku, the sku's stock replaces the goods stock. With a chosen warehouse, the
        // warehouse stock is used when compareDouble(warehouse, sku) is 2. For example, a
        // warehouse holding "8" against a sku holding "20" gives "8" if that comparison returns 2,
        // and "20" otherwise.
        if (!TextUtils.isEmpty(maxNumber) && null != sku) {
            String skuNumber = sku.getNumber();
            if (TextUtils.isEmpty(selectedStockNumber)) {//没有选择仓库
                maxNumber = skuNumber;
            } else {
                if (2 == CommonUtils.compareDouble(Double.parseDouble(selectedStockNumber), Double.parseDouble(skuNumber))) {
                    maxNumber = selectedStockNumber;
                } else {
                    maxNumber = skuNumber;
                }
            }
        }

        // The same no-warehouse case assigns the sku stock again, so with a sku and no warehouse,
        // maxNumber ends as sku.getNumber().
        if (!TextUtils.isEmpty(maxNumber) && null != sku && TextUtils.isEmpty(selectedStockNumber)) {
            maxNumber = sku.getNumber();
        }

        String result = calculatePrice();
        totalPrice = Double.parseDouble(result);

        try {
            // The formatted amount is drawn with the given text sizes. If that throws, a plain "¥"
            // prefix with the same decimal format is shown instead.
            CommonUtils.formatAmount(tvShopPrice, CommonUtils.decimalFormat.format(totalPrice), 14, 25,
                    14, 14);
        } catch (Exception e) {
            e.printStackTrace();
            tvShopPrice.setText(String.format("¥%s", CommonUtils.decimalFormat.format(totalPrice)));
        }

        updateStockAndLimit();
    }

    /**
     * Chooses the spec summary whenever the spec list is visible, and the option summary
     * otherwise.
     */
    public final void refreshConditionMsg() {
        updateConditionMsg(recyclerview_specs.getVisibility() == View.VISIBLE);
    }

    /**
     * With specs, only the spec summary is shown and specsAdapter must be non-null. Without specs,
     * the line hides when all four option rows are gone. Otherwise it joins the chosen shipping,
     * warehouse, pay and period names with commas, for example "A,B," with only the first two
     * chosen, which the trailing-comma trim turns into "已选择 A,B".
     */
    public final void updateConditionMsg(boolean hasSpecs) {
        if (hasSpecs) {
            // Builds the summary from the adapter's current selections. An empty or blank name
            // shows the prompt in the darker colour.
            String skuName = CommonUtils.getSkuSelectedName(specsAdapter.getData());
            if (TextUtils.isEmpty(skuName.toString().trim())) {
                stvConditionMsg.setText("请选择规格");
                stvConditionMsg.setTextColor(Color.parseColor("#333333"));
            } else {
                stvConditionMsg.setText("已选择 " + skuName);
                stvConditionMsg.setTextColor(Color.parseColor("#999999"));

            }
            stvConditionMsg.setVisibility(View.VISIBLE);
            return;
        }

        if (llFlowPay.getVisibility() == View.GONE &&
                llFlowPeriod.getVisibility() == View.GONE &&
                llFlowTransport.getVisibility() == View.GONE &&
                llFlowDeliveryWarehouse.getVisibility() == View.GONE) {
            stvConditionMsg.setVisibility(View.GONE);
            return;
        }

        stvConditionMsg.setVisibility(View.VISIBLE);
        StringBuffer sb = new StringBuffer();

        // Each name is found by id in its list. An id that no longer matches any entry adds
        // nothing.
        if (!TextUtils.isEmpty(shippingId)) {
            for (ShopTransportBean shipping : shippingList) {
                if (shippingId.equals(shipping.getId())) {
                    sb.append(shipping.getName());
                    sb.append(",");
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(repositoryId)) {
            for (ShopTransportBean repository : repositoryList) {
                if (repositoryId.equals(repository.getId())) {
                    sb.append(repository.getName());
                    sb.append(",");
                    break;
                }
            }
        }

        if (!TextUtils.isEmpty(payTypeId)) {
            for (ShopTransportBean payType : payTypeList) {
                if (payTypeId.equals(payType.getId())) {
                    sb.append(payType.getName());
                    sb.append(",");
                    break;
                }
            }
        }

        // The period is appended last without a comma, so a trailing comma appears only when the
        // period is missing.
        if (!TextUtils.isEmpty(periodId)) {
            for (ShopTransportBean period : periodList) {
                if (periodId.equals(period.getId())) {
                    sb.append(period.getName());
                    break;
                }
            }
        }

        if (TextUtils.isEmpty(sb.toString().trim())) {
            stvConditionMsg.setText("请选择");
            stvConditionMsg.setTextColor(Color.parseColor("#333333"));
        } else {
            // 去掉末尾的逗号
            String selectedText = sb.toString();
            // Only one trailing comma can be present, because each name adds at most one.
            if (selectedText.endsWith(",")) {
                selectedText = selectedText.substring(0, selectedText.length() - 1);
            }
            stvConditionMsg.setText("已选择 " + selectedText);
            stvConditionMsg.setTextColor(Color.parseColor("#999999"));
        }
    }

    /**
     * Dismisses the sheet and opens the buy-now screen with all chosen ids, the count text as
     * shown, and totalPrice as goods_price. The ladder extra is added only for act_type 6 with
     * buy_type "7".
     */
    public final void openBuyNowActivity(GoodsDetailV4Bean data) {
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(getActivity(), GoodsBuyNowActivity.class);
        intent.putExtra("data", data.getGoods());
        intent.putExtra("period_id", periodId);
        intent.putExtra("type", "shop");
        intent.putExtra("is_group", "0");
        intent.putExtra("pay_type_id", payTypeId);

        intent.putExtra("repository_id", repositoryId);
        intent.putExtra("shipping_id", shippingId);
        intent.putExtra("group_id", getArguments().getString("group_id"));
        intent.putExtra("goods_number", addDeleteCount.getEdt_count().getText().toString().trim());
        intent.putExtra("buy_type", data.getGoods().getBuy_type());
        intent.putExtra("total", data.getGoods().getTotal());
        intent.putExtra("limit_number", data.getGoods().getLimit_number());
        intent.putExtra("increase", data.getGoods().getIncrease());
        intent.putExtra("goods_price", "" + totalPrice);

        // Concatenating with "" means an absent argument would arrive as the text "null";
        // newInstance stores "" to keep the extra empty.
        intent.putExtra("address_id", "" + getArguments().getString("address_id"));
        if (null != data.getGoods() && 6 == data.getGoods().getAct_type() && "7".equals(data.getGoods().getBuy_type())) {
            intent.putExtra("ladder", TextUtils.isEmpty(data.getGoods().getLadder()) ? "" : data.getGoods().getLadder());
        }

        // sku_id is attached only when a sku is known, so screens without specs receive no sku
        // extra.
        if (!TextUtils.isEmpty(skuId)) {
            intent.putExtra("sku_id", skuId);
        }
        startActivity(intent);
    }

    /**
     * Opens the group-buy screen like the buy-now path, with "is_group" set to "1". goods_price is
     * recomputed by calculateGroupPrice at this moment rather than taken from totalPrice, and no
     * "type" or ladder extras are sent.
     */
    public final void openSpellGroupActivity(GoodsDetailV4Bean data) {
        bottomSheetDialog.dismiss();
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
        intent.putExtra("goods_price", calculateGroupPrice());

        intent.putExtra("address_id", "" + getArguments().getString("address_id"));
        if (!TextUtils.isEmpty(skuId)) {
            intent.putExtra("sku_id", skuId);
        }
        startActivity(intent);
    }

    /**
     * Asks the server for the sku that matches the tapped spec, sending the goods' act_id as
     * seckill_id. The reply replaces the spec groups and sku, then notifies the host activity.
     */
    public final void updateSkuParam(String specId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("spec_id", specId);
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("seckill_id", goodsDetail.getGoods().getAct_id());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/updateSkuParam", this, params,
                new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {
            // Runs after success or failure, so the spec summary always reflects the adapter's
            // selections, even when the request failed.
            @Override
            public void onFinish() {
                super.onFinish();
                updateConditionMsg(true);
            }

            @Override
            public void onSuccess(final Response<ResponseBean<GoodsSkuParamListBean>> response) {
                // A null data block leaves the specs, sku, count and host unchanged.
                if (response.body().getData() != null) {
                    if (response.body().getData().getParam() != null) {
                        List<IntegralGoodsSpecsBean> ruleList = new ArrayList<>();
                        for (IntegralGoodsSpecsBean integralGoodsSpecsBean : response.body().getData().getParam()) {
                            if (integralGoodsSpecsBean.getValues() != null && integralGoodsSpecsBean.getValues().size() > 0) {
                                ruleList.add(integralGoodsSpecsBean);
                            }
                        }
                        // Groups without values are filtered as in initSpecsAdapter before they
                        // replace the adapter's list.
                        specsAdapter.setList(ruleList);
                    }

                    // The sku may come back null. That case takes the else branch below, which
                    // resets the count.
                    sku = response.body().getData().getSku();
                    if (sku != null) {
                        formatGoodsNumber = sku.getFormat_goods_number();
                        refreshPrice();
                        // When compareDouble(sku stock, count) is 2, the count is cut to the sku's
                        // stock and the new count is posted for the host. For example, a count of
                        // 12 against sku stock "10" becomes 10 if that comparison returns 2.
                        if (2 == CommonUtils.compareDouble(Double.parseDouble(sku.getNumber()), addDeleteCount.getCount())) {
                            addDeleteCount.setCount(Double.parseDouble(sku.getNumber()));
                            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("changedGoodsNumber,%s", addDeleteCount.getEdt_count().getText().toString()));
                        }

                        try {
                            skuId = sku.getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With no sku, the count returns to the minimum and input is locked.
                        // checkFocus is cleared, and warehouse validity is recomputed for that
                        // count. skuId keeps its previous value.
                        addDeleteCount.setCount(addDeleteCount.getMin());
                        refreshPrice();
                        addDeleteCount.lockInput();
                        checkFocus = false;

                        refreshRepositories();
                        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("changedGoodsNumber,%s", addDeleteCount.getEdt_count().getText().toString()));
                    }

                    // The cast requires the fragment to be hosted by GoodDetailsActivity. Any
                    // other host would throw here.
                    if (getActivity() != null) {
                        ((GoodDetailsActivity) getActivity()).updateSku(sku, specsAdapter.getSelectedSpecIds(), skuId);
                    }
                }
            }
        });
    }

    /**
     * Sends the count to the server with the goods, warehouse and sku context, and acts on the
     * reply code. The "0.0" guard catches a zero produced by String.valueOf of a double, while
     * onStart filters the "0" text itself.
     */
    public final void checkNumber(String number) {
        if ("0.0".equals(number)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("act_type", String.valueOf(goodsDetail.getGoods().getAct_type()));
        params.put("goods_id", goodsDetail.getGoods().getGoods_id());
        params.put("number", number);
        params.put("buy_type", goodsDetail.getGoods().getBuy_type());
        params.put("is_buy", getArguments().getString("isBuy"));
        // repositoryId is always sent, as "" when no warehouse is chosen, unlike sku_id, which is
        // left out when empty.
        params.put("good_repository_id", repositoryId);
        if (!TextUtils.isEmpty(skuId)) {
            params.put("sku_id", skuId);
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/checkNumber", this, params,
                new DialogCallback<JSONObject>(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject json = response.body();
                try {
                    int code = json.getIntValue("code");
                    String message = json.getString("message");
                    JSONObject data = json.getJSONObject("data");
                    switch (code) {
                        // Code 1003 shows the server message. It sets the count to the minimum
                        // when compareDouble(min, requested) is not 2, and to the server's
                        // goods_number otherwise. It then refreshes the price and warehouses,
                        // locks input and clears checkFocus.
                        case 1003:
                            ToastUtils.show(message);
                            if (2 != CommonUtils.compareDouble(addDeleteCount.getMin(), Double.parseDouble(number))) {
                                addDeleteCount.setCount(addDeleteCount.getMin());
                            } else {
                                addDeleteCount.setCount(data.getDoubleValue("goods_number"));
                            }

                            refreshPrice();
                            addDeleteCount.lockInput();
                            checkFocus = false;
                            refreshRepositories();
                            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("changedGoodsNumber,%s", addDeleteCount.getEdt_count().getText().toString()));
                            break;
                        // Code 403 only posts "outLogin". No count or selection changes here, and
                        // no refresh events are posted afterwards.
                        case 403:
                            LiveEventBus.get("outLogin").post("");
                            break;
                        // Code 200 first stores the returned stock text. With checkFocus set, the
                        // requested count is applied, or the minimum if compareDouble(min,
                        // requested) is not 2. In that case no purchase action runs.
                        case 200:
                            formatGoodsNumber = data.getString("format_goods_number");
                            if (checkFocus) {
                                if (2 != CommonUtils.compareDouble(addDeleteCount.getMin(), Double.parseDouble(number))) {
                                    addDeleteCount.setCount(addDeleteCount.getMin());
                                } else {
                                    addDeleteCount.setCount(Double.parseDouble(number));
                                }

                                addDeleteCount.lockInput();
                                checkFocus = false;
                                refreshPrice();
                                refreshRepositories();
                                LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("changedGoodsNumber,%s", addDeleteCount.getEdt_count().getText().toString()));
                            } else {
                                // Each test accepts either actionType or the "type" argument. A
                                // "type" of "add" therefore sends every submit to the cart. With
                                // actionType "" and type "group", the group screen opens.
                                if ("add".equals(actionType) || getArguments().getString("type").equals("add")) {
                                    //添加购物车
                                    addToCart();
                                } else if ("group".equals(actionType) || getArguments().getString("type").equals("group")) {//团购
                                    goToSpellGroup(goodsDetail);
                                } else if ("buy".equals(actionType) || getArguments().getString("type").equals("buy")) {
                                    goToBuyNow(goodsDetail);
                                }
                            }
                            break;
                        // Code 1008 shows a dialog with the server message. Its button opens the
                        // demand page through openDemandPage.
                        case 1008:
                            //弹窗提示,点击[立即申请]跳转到申请页面
                            new AlertDialogBuilder(AddCartNormalBottomDialogFragment.this.getActivity())
                                    .create()
                                    .setCancelable(true)
                                    .setMessage(message)
                                    .setPositiveButton("立即申请", this::openDemandPage)
                                    .show();

                            break;
                        // Code 1005 closes the sheet without a toast. Any other code shows the
                        // message and closes the sheet.
                        case 1005:
                            AddCartNormalBottomDialogFragment.this.dismiss();
                            break;
                        default:
                            ToastUtils.show(message);
                            AddCartNormalBottomDialogFragment.this.dismiss();
                            break;
                    }

                    // After any code other than 200 and 403, the three refresh events are posted
                    // so other screens reload. Exceptions while reading the reply are swallowed
                    // after logging.
                    if (200 != code && 403 != code) {
                        LiveEventBus.get("refresh_tab_content").post("");
                        LiveEventBus.get("refreshCar").post("");
                        LiveEventBus.get("add_cart_event").post("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Passes the goods id, name, unit and shop price to DemandJCActivity, then closes the
            // sheet.
            private void openDemandPage(View v) {
                DemandJCActivity.start(AddCartNormalBottomDialogFragment.this.getActivity(),
                        goodsDetail.getGoods().getGoods_id(),
                        goodsDetail.getGoods().getGoods_name(),
                        goodsDetail.getGoods().getUnit(),
                        goodsDetail.getGoods().getShop_price());
                AddCartNormalBottomDialogFragment.this.dismiss();
            }
        });
    }

    /**
     * Returns true when no spec list is shown. Otherwise each spec group needs at least one
     * selected value, and the first group without one is named in a toast before returning false.
     */
    public final boolean validateSpecsSelected() {
        if (null != specsAdapter && recyclerview_specs.getVisibility() == View.VISIBLE) {
            for (IntegralGoodsSpecsBean item : specsAdapter.getData()) {
                boolean selected = false;
                for (IntegralGoodsSpecsBean specsBean : item.getValues()) {
                    if (specsBean.isSelected()) {
                        selected = true;
                    }
                }
                if (!selected) {
                    ToastUtils.show("请选择" + item.getName());
                    return false;
                }
            }
        }
        return true;
    }
}

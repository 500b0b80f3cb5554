/*
 * Shows a bottom-sheet purchase panel for one goods item: spec choices, tag groups for shipping,
 * warehouse, pay type and payment period, a quantity stepper, stock and price, and buy, group-buy
 * or add-to-cart buttons. newInstance packs the goods detail and flags into arguments, and onStart
 * reads them once per dialog, sizes the sheet, builds each group and picks default selections. A
 * selection writes a shared id field, re-runs updateStockAndPrice where stock or price depends on
 * it, and posts a "key,value" string on the "update_goods_addcarnormalbottom" bus key. Quantity
 * changes and submits both go through checkNumberAndUpdate, where the edited flag decides whether
 * a 200 reply adjusts the count or starts the purchase.
 */
package com.evdania.ddshop.view.fragment.assistant;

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
import com.evdania.ddshop.view.activity.goods.GoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.goods.GoodsSpellGroupActivity;
import com.evdania.ddshop.view.adapter.goods.NewGoodsSpecsAdapter;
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

import app.ui.dialog.AlertDialogBuilder;

/**
 * Bottom sheet whose bound views only exist after onCreateView, and whose logic only runs after
 * onStart has read goodsDetail; nearly every public method dereferences goodsDetail, so none of
 * them may be called earlier.
 */
public class AiAssisstantBottomDialogFragment extends BottomSheetDialogFragment {
    /**
     * Quantity stepper; its count, min and max feed the price ladder, the warehouse stock test in
     * loadRepositoryTags and the value sent to checkNumberAndUpdate.
     */
    @BindView(R.id.add_buy_count)
    AddDeleteCount addDeleteCount;
    /**
     * Each TagFlowLayout's selected positions are indexes into the list with the same name
     * (flowTransport to shippingList, flowDeliveryWarehouse to repositoryList, flowPay to
     * payTypeList, flowPeriod to periodList), so list order and adapter order must stay the same.
     */
    @BindView(R.id.flow_delivery_warehouse)
    TagFlowLayout flowDeliveryWarehouse;
    @BindView(R.id.flow_pay)
    TagFlowLayout flowPay;
    @BindView(R.id.flow_period)
    TagFlowLayout flowPeriod;
    @BindView(R.id.flow_transport)
    TagFlowLayout flowTransport;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    /**
     * Assigned in onStart from getDialog(); besides being used for dismiss calls it is the
     * once-per-dialog guard, since onStart returns early while it still equals the current dialog.
     */
    public BottomSheetDialog bottomSheetDialog;
    /**
     * Behavior of the sheet container, set only when that container view is found in onStart.
     */
    public BottomSheetBehavior<FrameLayout> bottomSheetBehavior;
    /**
     * Kept as a field, unlike the other three tag adapters, because loadRepositoryTags refreshes
     * it after rebuilding repositoryList; it is null during the first load in onStart, so that
     * refresh is skipped then.
     */
    public TagAdapter<ShopTransportBean> repositoryFlowAdapter;
    /**
     * Containers of the four tag groups; each is set GONE when its source list is empty, and
     * updateConditionMessage reads these visibilities to decide whether any choice exists at all.
     */
    @BindView(R.id.ll_flow_delivery_warehouse)
    LinearLayout llFlowDeliveryWarehouse;
    @BindView(R.id.ll_flow_pay)
    LinearLayout llFlowPay;
    @BindView(R.id.ll_flow_period)
    LinearLayout llFlowPeriod;
    @BindView(R.id.ll_flow_transport)
    LinearLayout llFlowTransport;
    /**
     * Two-button bar; hidden first in onStart and shown only by setupBottomButtons when the
     * clickSelectedSku argument is true, otherwise tvSubmit is the single button.
     */
    @BindView(R.id.ll_bottom_btn_two)
    LinearLayout ll_bottom_btn_two;

    /**
     * 数量是否被编辑过
     */
    public boolean edited;
    //价格
    public double goodsPrice;
    /**
     * Stock text shown in tvGoodsCount; it starts from the goods record and is replaced by the
     * sku's value in requestSkuParam or the server's value after a 200 check reply.
     */
    public String formatGoodsNumber;
    /**
     * Read from the "data" argument in onStart; every stock, price and request method reads it.
     */
    public GoodsDetailV4Bean goodsDetail;
    /**
     * Current sku, first from sku_param_list and then from each requestSkuParam reply; when
     * non-null its number caps stock and its shop price replaces the goods-level price.
     */
    public GoodsSkuBean sku;
    /**
     * Created only in setupSpecs when at least one spec has values; that is also the only time
     * recyclerview_specs becomes VISIBLE, which is what refreshConditionMessage and
     * validateSpecsSelected check before touching it.
     */
    public NewGoodsSpecsAdapter specsAdapter;

    @BindView(R.id.recyclerview_specs)
    RecyclerView recyclerview_specs;
    /**
     * Sku id sent with cart, check and purchase intents only when non-empty; a requestSkuParam
     * reply without a sku leaves it unchanged.
     */
    public String skuId;
    @BindView(R.id.sll_goods_buy)
    ShapeLinearLayout sllGoodsBuy;
    @BindView(R.id.stv_condition_msg)
    TextView stvConditionMsg;
    @BindView(R.id.tv_add_car)
    ShapeTextView tvAddCar;
    @BindView(R.id.tv_goods_buy)
    ShapeTextView tvGoodsBuy;
    @BindView(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @BindView(R.id.tv_goods_subtitle)
    TextView tvGoodsSubtitle;
    @BindView(R.id.tv_group_discount)
    TextView tvGroupDiscount;
    @BindView(R.id.tv_limit_msg)
    TextView tvLimitMsg;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_number_count_title)
    TextView tv_number_count_title;
    /**
     * Each option list is rebuilt as ShopTransportBean items in onStart, and its paired id string
     * holds the selected item's id, with "" meaning nothing chosen; request maps and the condition
     * message skip empty ids.
     */
    public List<ShopTransportBean> shippingList = new ArrayList<>();
    public String shippingId = "";
    public List<ShopTransportBean> repositoryList = new ArrayList<>();
    public String repositoryId = "";
    public List<ShopTransportBean> payTypeList = new ArrayList<>();
    public String payTypeId = "";
    public List<ShopTransportBean> periodList = new ArrayList<>();
    public String periodId = "";
    /**
     * 数量限制
     */
    public String goodsNumber = "0";
    /**
     * Set to "buy", "group" or "add" by the two-button bar just before it fires tvSubmit;
     * checkNumberAndUpdate tests it together with the "type" argument.
     */
    public String actionType = "";
    /**
     * String index of a valid warehouse flagged selected by the server, written by
     * loadRepositoryTags; a later rebuild with no such flag keeps the previous value.
     */
    public String selectedRepositoryIndex = "";

    /**
     * Only supported way to build the sheet: clickSelectedSku picks the two-button bar, type
     * chooses group pricing and the fallback action, isBuy is forwarded to the number check and
     * groupId and addressId go into purchase intents.
     */
    public static AiAssisstantBottomDialogFragment newInstance(boolean clickSelectedSku, String addressId, String groupId,
                                                               GoodsDetailV4Bean goodsDetailV4Bean, String type, String isBuy) {
        AiAssisstantBottomDialogFragment fragment = new AiAssisstantBottomDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", goodsDetailV4Bean);
        args.putString("type", type);
        args.putString("group_id", groupId);
        args.putString("isBuy", isBuy);
        args.putBoolean("clickSelectedSku", clickSelectedSku);
        // A blank address id is stored as "" so later reads always find the key present.
        if (!CommonUtils.isBlank(addressId))
            args.putString("address_id", addressId);
        else
            args.putString("address_id", "");
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup
            container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_cart_ai_assisstant_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * A plain BottomSheetDialog is returned so onStart can cast getDialog() to it and reach its
     * delegate and sheet container.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    /**
     * Chooses the sheet height: three quarters of the screen when goods_cost has any non-empty
     * option list or sku_param_list has params, otherwise half. On a 2400 px screen that gives
     * 2400 - 2400/4 = 1800 or 2400/2 = 1200; integer division makes a 2401 px screen give 2401 -
     * 600 = 1801. The four goods_cost lists are sized without null checks, so they must be
     * non-null whenever goods_cost is.
     */
    public int getSheetPeekHeight() {
        int displayHeight = getResources().getDisplayMetrics().heightPixels;
        int thirdy_five_height = getResources().getDimensionPixelSize(R.dimen.dp_300);
        if (goodsDetail.getGoods_cost() != null) {
            if (goodsDetail.getGoods_cost().getPayTypes().size() > 0 || goodsDetail.getGoods_cost().getPeriods().size() > 0 ||
                            goodsDetail.getGoods_cost().getRepositorys().size() > 0 ||
                            goodsDetail.getGoods_cost().getShipping().size() > 0
            ) {
                return displayHeight - displayHeight / 4;
            }
        }
        // Reached when goods_cost is null or all four of its lists are empty; only sku params can
        // still earn the taller sheet.
        if (goodsDetail.getSku_param_list() != null) {
            if (goodsDetail.getSku_param_list().getParam() != null) {
                if (goodsDetail.getSku_param_list().getParam().size() > 0) {
                    return displayHeight - displayHeight / 4;
                } else {
                    return displayHeight / 2;
                }
            } else return displayHeight / 2;
        } else return displayHeight / 2;

    }

    /**
     * Listener given to NewGoodsSpecsAdapter; the value it reports goes out as spec_id to fetch
     * the matching sku.
     */
    private void onSpecChanged(String item) {
        requestSkuParam(item);
    }

    private void onCloseClick(View view) {
        bottomSheetDialog.dismiss();
    }

    /**
     * Tag click for shipping; position indexes shippingList. Shipping beans carry no price, so
     * unlike pay type and warehouse clicks this does not re-run updateStockAndPrice. Returning
     * true tells the flow layout the click was handled.
     */
    private boolean onTransportTagClick(TagAdapter adapter2, View view, int position, FlowLayout parent) {
        //配送方式
        shippingId = shippingList.get(position).getId();
        // The adapter's getView colours each tag by comparing its id with shippingId, so the field
        // is set before notifyDataChanged redraws the tags.
        adapter2.select(position);
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("shipping_id,%s", shippingId));
        adapter2.notifyDataChanged();
        refreshConditionMessage();
        return true;
    }

    /**
     * Observer for the "integral_selected_pic_url" bus key; an empty URL leaves the current image
     * in place.
     */
    private void loadSelectedImage(String url) {
        //选中图片
        if (!TextUtils.isEmpty(url))
            GlideEngine.loadGoodsImage(getActivity(), url, ivImage);
    }

    /**
     * Observer for the "integral_un_selected_pic_url" bus key; the URL only gates the call, and
     * the image loaded is the goods thumbnail with app_nopic as placeholder.
     */
    private void loadDefaultImage(String url) {
        //默认图片
        if (!TextUtils.isEmpty(url))
            GlideEngine.loadImageWithPlaceHolder(getActivity(),
                    goodsDetail.getGoods().getGoods_thumb(),
                    ivImage, R.drawable.app_nopic);
    }

    /**
     * Tag click for warehouses. Clicking the already-chosen warehouse only reselects it; a new one
     * updates repositoryId, recomputes stock and price, rebuilds the tags and asks the server to
     * check the current count against the new warehouse.
     */
    private boolean onRepositoryTagClick(View view, int position, FlowLayout parent) {
        //可选仓库
        repositoryFlowAdapter.select(position);
        if (!repositoryId.equals(repositoryList.get(position).getId())) {
            repositoryId = repositoryList.get(position).getId();
            // Must run after repositoryId changes, because updateStockAndPrice only takes a
            // warehouse's stock when its id equals repositoryId, and it adds the warehouse price.
            updateStockAndPrice();
            //重新加载一遍仓库因为每个仓库的可购买库存数有限制
            loadRepositoryTags();
            // Setting edited first makes a 200 check reply re-clamp the count instead of starting
            // a purchase.
            edited = true;
            checkNumberAndUpdate(addDeleteCount.getEdt_count().getText().toString());
            LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("repository_id,%s", repositoryId));
            refreshConditionMessage();
        }
        return true;
    }

    /**
     * Tag click for pay type; a pay type may carry a price that calculateDisplayPrice adds to the
     * unit price, so the price is recomputed after the id changes.
     */
    private boolean onPayTypeTagClick(TagAdapter adapter, View view1, int position, FlowLayout parent) {
        //支付类型
        adapter.select(position);
        payTypeId = payTypeList.get(position).getId();
        updateStockAndPrice();
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("pay_type_id,%s", payTypeId));
        adapter.notifyDataChanged();
        refreshConditionMessage();
        return true;
    }

    /**
     * Tag click for the payment period; periods carry no price, so only the id, the bus message,
     * the redraw and the condition text change.
     */
    private boolean onPeriodTagClick(TagAdapter adapter, View view1, int position, FlowLayout parent) {
        //支付到期
        periodId = periodList.get(position).getId();
        adapter.select(position);
        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("period_id,%s", periodId));
        adapter.notifyDataChanged();
        refreshConditionMessage();
        return true;
    }

    /**
     * Submit handler, also triggered by callOnClick from the bottom buttons. isClickEnable drops
     * rapid repeats; then required groups, then specs are checked, and last the current count goes
     * to checkNumberAndUpdate, which with edited false starts the chosen action on a 200 reply.
     */
    private void onSubmitClick(View view) {
        if (!CommonUtils.isClickEnable()) return;
        Log.d("setOnClickListener", "onStart: checkFocus" + edited);
        // When edited is true the check below only re-clamps the count and does not purchase, so
        // the required-group toasts are applied only on the submit that can actually lead to a
        // purchase.
        if (!edited) {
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
        // Stops when any visible spec group has no chosen value; validateSpecsSelected has already
        // shown the toast.
        if (!validateSpecsSelected())
            return;
        // The trimmed text of the count field is what the server checks, not the stepper's numeric
        // count.
        checkNumberAndUpdate(addDeleteCount.getEdt_count().getText().toString().trim());
    }

    /**
     * Moves the caret to the end of the count text; when the widget reports isEdited, it also
     * forces focus and opens the soft keyboard so typing is possible.
     */
    private void onCountEditClick(View view) {
        addDeleteCount.getEdt_count().setSelection(addDeleteCount.getEdt_count().getText().length());
        if (addDeleteCount.isEdited()) {
            addDeleteCount.getEdt_count().setFocusable(true);
            addDeleteCount.getEdt_count().setFocusableInTouchMode(true);
            addDeleteCount.getEdt_count().requestFocus();
            addDeleteCount.getEdt_count().findFocus();
            CommonUtils.showSoftInput(getActivity(), addDeleteCount.getEdt_count());
        }
    }

    /**
     * edited follows focus: gaining it marks the count as being changed, losing it clears the flag
     * so the next submit can proceed to a purchase.
     */
    private void onCountFocusChange(View v1, boolean hasFocus) {
        if (hasFocus) {
            edited = true;
        } else {
            edited = false;
        }
    }

    /**
     * The next count is sent to checkNumberAndUpdate rather than applied here; its 200 or 1003
     * branch sets the count on the widget.
     */
    private void onAddCountClick(View view) {
        edited = true;
        checkNumberAndUpdate(String.valueOf(addDeleteCount.getNextCount()));
    }

    /**
     * Same path as the add button, using the previous count from the widget.
     */
    private void onDeleteCountClick(View view) {
        edited = true;
        checkNumberAndUpdate(String.valueOf(addDeleteCount.getPrevCount()));
    }

    /**
     * In the group layout this is the single-purchase button; callOnClick runs onSubmitClick at
     * once, so actionType is already set when it is read.
     */
    private void onBuyNowClick(View v) {
        actionType = "buy";
        tvSubmit.callOnClick();
    }

    /**
     * Group-buy button of the group layout; the submit path ends in openSpellGroup.
     */
    private void onGroupBuyClick(View view) {
        actionType = "group";
        tvSubmit.callOnClick();
    }

    /**
     * Add-to-cart button of the non-group layout; the submit path ends in requestAddToCart.
     */
    private void onAddCartClick(View v) {
        actionType = "add";
        tvSubmit.callOnClick();
    }

    /**
     * Buy button of the non-group layout; it is wired to tvGoodsBuy, whereas the group layout
     * wires sllGoodsBuy.
     */
    private void onBuyNowSecondaryClick(View view) {
        actionType = "buy";
        tvSubmit.callOnClick();
    }

    /**
     * Builds the whole sheet once per dialog: sheet size and behaviour, image, specs, the four tag
     * groups with default selections, quantity limits, buttons and the condition text, then checks
     * the initial count with the server and starts observing image changes.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onStart() {
        super.onStart();
        // Setup runs once per dialog.
        if (bottomSheetDialog != null && bottomSheetDialog == getDialog()) return;
        // The cast holds because onCreateDialog always returns a BottomSheetDialog.
        bottomSheetDialog = (BottomSheetDialog) getDialog();
        // The sheet container gets a transparent background so only the inflated layout's own
        // shapes are drawn.
        bottomSheetDialog.getWindow()
                .findViewById(R.id.design_bottom_sheet)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // When this lookup fails, the whole configuration block below is skipped and only the
        // count check and image observers run.
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.getDelegate()
                .findViewById(R.id.design_bottom_sheet);
        // goodsDetail must be set before getSheetPeekHeight and every other method that reads it.
        goodsDetail = (GoodsDetailV4Bean) getArguments().getSerializable("data");
        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();
        // Both button sets start hidden; setupBottomButtons later shows exactly one of them.
        ll_bottom_btn_two.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.INVISIBLE);
        formatGoodsNumber = goodsDetail.getGoods().getFormat_goods_number();
        tvGoodsCount.setText(CommonUtils.isBlank(formatGoodsNumber) ? "" : formatGoodsNumber);
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            // Height and peek height use the same value and the state is EXPANDED, so the sheet
            // opens at full size at that height.
            layoutParams.height = getSheetPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
            //屏蔽向下滑动取消dialog
            bottomSheetBehavior.setHideable(false);
            bottomSheetBehavior.setPeekHeight(getSheetPeekHeight());
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            ivClose.setOnClickListener(this::onCloseClick);
            if (goodsDetail != null) {
                GlideEngine.loadImageWithPlaceHolder(getActivity(), goodsDetail.getGoods().getGoods_thumb(), ivImage, R.drawable.app_nopic);
                // Specs are set up first because refreshConditionMessage decides between spec mode
                // and option mode from recyclerview_specs' visibility.
                setupSpecs();
                tvGoodsSubtitle.setText(goodsDetail.getGoods().getGoods_subtitle());
                // With goods_cost null no tag group is built and tvSubmit gets no click listener,
                // so the bottom buttons' callOnClick then does nothing.
                if (goodsDetail.getGoods_cost() != null) {
                    //初始化配送方式
                    shippingList.clear();
                    if (goodsDetail.getGoods_cost().getShipping().size() > 0) {
                        // Holds the index, as a string, of the last shipping entry the server
                        // flagged as selected; "" when none is flagged.
                        String shipping_id = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getShipping().size(); i++) {
                            ShopTransportBean bean = new ShopTransportBean();
                            bean.setId(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_id());
                            bean.setName(goodsDetail.getGoods_cost().getShipping().get(i).getShipping_name());
                            if (goodsDetail.getGoods_cost().getShipping().get(i).isSelected())
                                shipping_id = String.valueOf(i);
                            shippingList.add(bean);
                        }
                        // Shipping tags show no sell-out label; the flowDeliveryWarehouse parent
                        // is only used for layout params since the view is not attached.
                        TagAdapter<ShopTransportBean> adapter2 = new TagAdapter<ShopTransportBean>(shippingList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean itemValues) {
                                View itemView = getLayoutInflater().inflate(R.layout.item_new_normal_tag_view_layout,
                                        flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = itemView.findViewById(R.id.stv_content);
                                TextView tvSellOut = itemView.findViewById(R.id.tv_sell_out);
                                stvContent.setText(itemValues.getName());
                                tvSellOut.setVisibility(View.GONE);
                                String sku_id = itemValues.getId();
                                CommonUtils.setTagViewBgSelected(sku_id.equals(shippingId), stvContent);
                                return itemView;
                            }
                        };
                        flowTransport.setAdapter(adapter2);
                        flowTransport.setOnTagClickListener(
                                (view1, position, parent) -> onTransportTagClick(adapter2, view1, position, parent));
                        // Default choice: a single option is always taken; otherwise the
                        // server-flagged index; otherwise an option whose name matches the fixed
                        // string, with the last match winning since the loop does not break. If
                        // none applies shippingId stays "" and submit demands a choice.
                        if (shippingList.size() == 1) {
                            adapter2.select(0);
                            shippingId = shippingList.get(0).getId();
                        } else {
                            if (TextUtils.isEmpty(shipping_id)) {
                                for (int i = 0; i < shippingList.size(); i++) {
                                    if ("上门自提".equals(shippingList.get(i).getName())) {
                                        adapter2.select(i);
                                        shippingId = shippingList.get(i).getId();
                                    }
                                }
                            } else {
                                adapter2.select(Integer.parseInt(shipping_id));
                                shippingId = shippingList.get(Integer.parseInt(shipping_id)).getId();
                            }
                        }
                        // Posted even when shippingId is still "", which sends "shipping_id," with
                        // an empty value.
                        LiveEventBus.get("update_goods_addcarnormalbottom").post(String.format("shipping_id,%s", shippingId));
                        adapter2.notifyDataChanged();
                    } else {
                        llFlowTransport.setVisibility(View.GONE);
                    }
                    //初始化支持仓库
                    repositoryList.clear();
                    if (goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                        // Fills repositoryList before the adapter is created around it;
                        // repositoryFlowAdapter is still null here, so its refresh inside
                        // loadRepositoryTags is skipped.
                        loadRepositoryTags();
                        // Warehouse tags: invalid ones are greyed and their positions recorded in
                        // invalidPositions, a valid one that was listed there is deselected, and a
                        // stock of exactly "0" shows the sell-out label.
                        repositoryFlowAdapter = new TagAdapter<ShopTransportBean>(repositoryList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean itemValues) {
                                View itemView = getLayoutInflater().inflate(R.layout.item_new_normal_tag_view_layout,
                                        flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = itemView.findViewById(R.id.stv_content);
                                TextView tvSellOut = itemView.findViewById(R.id.tv_sell_out);
                                stvContent.setText(itemValues.getName());
                                String sku_id = itemValues.getId();
                                CommonUtils.setTagViewBgSelected(sku_id.equals(repositoryId), stvContent);
                                if (itemValues.isInvalid()) {
                                    //无效颜色
                                    tvSellOut.setVisibility(View.GONE);
                                    flowDeliveryWarehouse.invalidPositions.add(position);
                                    stvContent.setTextColor(Color.parseColor("#929292"));
                                } else {
                                    if (flowDeliveryWarehouse.invalidPositions.contains(position))
                                        flowDeliveryWarehouse.deselectPosition(position);
                                    tvSellOut.setVisibility(View.GONE);
                                }
                                //判断是否是0库存，如是则显示无货
                                if ("0".equals(itemValues.getNumber())) {
                                    tvSellOut.setVisibility(View.VISIBLE);
                                }
                                return itemView;
                            }
                        };
                        flowDeliveryWarehouse.setAdapter(repositoryFlowAdapter);
                        flowDeliveryWarehouse.setOnTagClickListener(
                                AiAssisstantBottomDialogFragment.this::onRepositoryTagClick);
                        // Selects the first valid warehouse; when selectedRepositoryIndex is set,
                        // only the valid warehouse at that index is taken. Example: stocks "0",
                        // "8", "5" with the second flagged selected make the first invalid, the
                        // index "1", and the second chosen. With every warehouse invalid nothing
                        // is selected and goodsNumber keeps its earlier value.
                        for (int i = 0; i < repositoryList.size(); i++) {
                            if (!repositoryList.get(i).isInvalid()) {
                                // On the first run repositoryId is still "" from its initializer,
                                // so this branch applies only if the id was set earlier; it then
                                // takes the first valid warehouse and overwrites repositoryId with
                                // that entry's id.
                                if (!TextUtils.isEmpty(repositoryId)) {
                                    repositoryFlowAdapter.select(i);
                                    repositoryId = repositoryList.get(i).getId();
                                    // goodsNumber takes the chosen warehouse's stock; the next
                                    // updateStockAndPrice call recomputes it from goods, warehouse
                                    // and sku.
                                    goodsNumber = repositoryList.get(i).getNumber();
                                    LiveEventBus.get("update_goods_addcarnormalbottom")
                                            .post(String.format("repository_id,%s", repositoryId));
                                    break;
                                } else {
                                    if (!TextUtils.isEmpty(selectedRepositoryIndex)) {
                                        if (String.valueOf(i).equals(selectedRepositoryIndex)) {
                                            repositoryFlowAdapter.select(i);
                                            repositoryId = repositoryList.get(i).getId();
                                            goodsNumber = repositoryList.get(i).getNumber();
                                            LiveEventBus.get("update_goods_addcarnormalbottom")
                                                    .post(String.format("repository_id,%s", repositoryId));
                                            break;
                                        }
                                    } else {
                                        repositoryFlowAdapter.select(i);
                                        repositoryId = repositoryList.get(i).getId();
                                        goodsNumber = repositoryList.get(i).getNumber();
                                        LiveEventBus.get("update_goods_addcarnormalbottom")
                                                .post(String.format("repository_id,%s", repositoryId));
                                        break;
                                    }
                                }
                            }
                        }
                        repositoryFlowAdapter.notifyDataChanged();
                    } else {
                        llFlowDeliveryWarehouse.setVisibility(View.GONE);
                    }
                    //初始化支付类型
                    payTypeList.clear();
                    if (goodsDetail.getGoods_cost().getPayTypes().size() > 0) {
                        // Index, as a string, of the last pay type the server flagged as selected;
                        // "" when none is.
                        String pay_type = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                            ShopTransportBean bean = new ShopTransportBean();
                            bean.setId(goodsDetail.getGoods_cost().getPayTypes().get(i).getId());
                            bean.setName(goodsDetail.getGoods_cost().getPayTypes().get(i).getName());
                            // Only a non-empty price is copied, so pay types without one add
                            // nothing in calculateDisplayPrice.
                            if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice())) {
                                bean.setPrice(goodsDetail.getGoods_cost().getPayTypes().get(i).getPrice());
                            }
                            if (goodsDetail.getGoods_cost().getPayTypes().get(i).isSelected())
                                pay_type = String.valueOf(i);
                            payTypeList.add(bean);
                        }
                        TagAdapter<ShopTransportBean> adapter1 = new TagAdapter<ShopTransportBean>(payTypeList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean itemValues) {
                                View itemView = getLayoutInflater().inflate(R.layout.item_new_normal_tag_view_layout,
                                        flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = itemView.findViewById(R.id.stv_content);
                                TextView tvSellOut = itemView.findViewById(R.id.tv_sell_out);
                                stvContent.setText(itemValues.getName());
                                tvSellOut.setVisibility(View.GONE);
                                String notifyId = itemValues.getId();
                                CommonUtils.setTagViewBgSelected(notifyId.equals(payTypeId), stvContent);
                                return itemView;
                            }
                        };
                        flowPay.setAdapter(adapter1);
                        flowPay.setOnTagClickListener(
                                (view1, position, parent) -> onPayTypeTagClick(adapter1, view1, position, parent));
                        // Selects the flagged pay type; with none flagged payTypeId stays "" and
                        // submit will ask for a choice.
                        if (!TextUtils.isEmpty(pay_type)) {
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPayTypes().size(); i++) {
                                if (String.valueOf(i).equals(pay_type)) {
                                    adapter1.select(i);
                                    payTypeId = payTypeList.get(i).getId();
                                    LiveEventBus.get("update_goods_addcarnormalbottom")
                                            .post(String.format("pay_type_id,%s", payTypeId));
                                }
                            }
                        }
                        adapter1.notifyDataChanged();
                    } else {
                        llFlowPay.setVisibility(View.GONE);
                    }
                    //初始化支付到期
                    periodList.clear();
                    if (goodsDetail.getGoods_cost().getPeriods().size() > 0) {
                        // Index, as a string, of the last flagged period; "" when none is.
                        String period = "";
                        for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                            ShopTransportBean bean = new ShopTransportBean();
                            bean.setId(goodsDetail.getGoods_cost().getPeriods().get(i).getId());
                            bean.setName(goodsDetail.getGoods_cost().getPeriods().get(i).getName());
                            if (goodsDetail.getGoods_cost().getPeriods().get(i).isSelected())
                                period = String.valueOf(i);
                            periodList.add(bean);
                        }
                        TagAdapter<ShopTransportBean> adapter1 = new TagAdapter<ShopTransportBean>(periodList) {
                            @Override
                            public View getView(FlowLayout parent, int position, ShopTransportBean itemValues) {
                                View itemView = getLayoutInflater().inflate(R.layout.item_new_normal_tag_view_layout,
                                        flowDeliveryWarehouse, false);
                                ShapeTextView stvContent = itemView.findViewById(R.id.stv_content);
                                TextView tvSellOut = itemView.findViewById(R.id.tv_sell_out);
                                stvContent.setText(itemValues.getName());
                                tvSellOut.setVisibility(View.GONE);
                                String notifyId = itemValues.getId();
                                CommonUtils.setTagViewBgSelected(notifyId.equals(periodId), stvContent);
                                return itemView;
                            }
                        };
                        flowPeriod.setAdapter(adapter1);
                        flowPeriod.setOnTagClickListener(
                                (view1, position, parent) -> onPeriodTagClick(adapter1, view1, position, parent));
                        // Selects the flagged period and announces it; with none flagged periodId
                        // stays "".
                        if (!TextUtils.isEmpty(period)) {
                            for (int i = 0; i < goodsDetail.getGoods_cost().getPeriods().size(); i++) {
                                if (String.valueOf(i).equals(period)) {
                                    periodId = periodList.get(i).getId();
                                    LiveEventBus.get("update_goods_addcarnormalbottom")
                                            .post(String.format("period_id,%s", periodId));
                                    adapter1.select(i);
                                }
                            }
                        }
                        adapter1.notifyDataChanged();
                    } else {
                        llFlowPeriod.setVisibility(View.GONE);
                    }
                    //  确定按钮
                    tvSubmit.setOnClickListener(this::onSubmitClick);
                }
                // Sets goodsNumber, price and the count's min and max before the count is set
                // below, so getMin() returns the goods minimum.
                updateStockAndPrice();
                addDeleteCount.setEdtCountEdited(true);
                addDeleteCount.setmUnit(goodsDetail.getGoods().getUnit());
                // 按最小起购数量递增
                try {
                    // For act_type 9 with increase_type 1 the stepper moves in steps of min_number
                    // and its edited setting is turned off; a min_number that is not a number
                    // leaves the defaults.
                    if (9 == goodsDetail.getGoods().getAct_type() && 1 == goodsDetail.getGoods().getIncrease_type()) {
                        addDeleteCount.setChangeNumber(Double.parseDouble(goodsDetail.getGoods().getMin_number()));
                        addDeleteCount.setEdtCountEdited(false);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The count always starts at the minimum, so the warehouse stock test and ladder
                // price start from it.
                addDeleteCount.setCount(addDeleteCount.getMin());
                addDeleteCount.setCan_use_decimal(goodsDetail.getGoods().isCan_use_decimal());
                addDeleteCount.getEdt_count().setOnClickListener(this::onCountEditClick);
                // Any change to the count text marks the count as changed, so the next check
                // re-clamps it instead of purchasing.
                addDeleteCount.getEdt_count().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        edited = true;
                    }
                });
                addDeleteCount.setOnFocusChangeListener(this::onCountFocusChange);
                addDeleteCount.getAdd().setOnClickListener(this::onAddCountClick);
                addDeleteCount.getDelete().setOnClickListener(this::onDeleteCountClick);
                // A count posted earlier on the bus as changedGoodsNumber, when the goods record
                // carries one, replaces the starting minimum.
                if (!TextUtils.isEmpty(goodsDetail.getGoods().getChangedGoodsNumber())) {
                    addDeleteCount.setCount(Double.parseDouble(goodsDetail.getGoods().getChangedGoodsNumber()));
                }
                // Run again because the count may have changed above, and the ladder price and
                // limits depend on it.
                updateStockAndPrice();
                setupBottomButtons();
                refreshConditionMessage();
            }
        }
        // Forces the initial check to re-clamp the count rather than purchase; a count text of "0"
        // is not sent.
        edited = true;
        if (!"0".equals(addDeleteCount.getEdt_count().getText().toString().trim())) {
            checkNumberAndUpdate(addDeleteCount.getEdt_count().getText().toString().trim());
        }
        // Observers are bound to this fragment's lifecycle and, like all of onStart's setup,
        // registered once per dialog because of the early return.
        LiveEventBus.get("integral_selected_pic_url", String.class).observe(this, this::loadSelectedImage);
        //默认图片
        LiveEventBus.get("integral_un_selected_pic_url", String.class).observe(this, this::loadDefaultImage);
    }

    /**
     * Chooses spec mode when the spec list is visible, otherwise option mode.
     */
    public final void refreshConditionMessage() {
        boolean hasSpecs = recyclerview_specs.getVisibility() == View.VISIBLE;
        updateConditionMessage(hasSpecs);
    }

    /**
     * Spec mode shows the adapter's selected spec names or a prompt. Option mode hides the line
     * when all four groups are GONE; otherwise it joins the names of the chosen shipping,
     * warehouse, pay type and period in that order. Example: shipping "A" and pay type "C" give
     * "A,C," and display as the prefix followed by "A,C".
     */
    public final void updateConditionMessage(boolean hasSpecs) {
        if (hasSpecs) {
            List<IntegralGoodsSpecsBean> selectedList = specsAdapter.getData();
            String skuName = CommonUtils.getSkuSelectedName(selectedList);
            // An empty selected-name string means no spec value is chosen yet, shown in the darker
            // prompt colour.
            if (TextUtils.isEmpty(skuName.toString().trim())) {
                stvConditionMsg.setText("请选择规格");
                stvConditionMsg.setTextColor(Color.parseColor("#333333"));
            } else {
                stvConditionMsg.setText("已选择 " + skuName);
                stvConditionMsg.setTextColor(Color.parseColor("#999999"));
            }
            stvConditionMsg.setVisibility(View.VISIBLE);
        } else {
            //判断是否有其他可选择项
            if (llFlowPay.getVisibility() == View.GONE && llFlowPeriod.getVisibility() == View.GONE
                    && llFlowTransport.getVisibility() == View.GONE && llFlowDeliveryWarehouse.getVisibility() == View.GONE) {
                stvConditionMsg.setVisibility(View.GONE);
            } else {
                stvConditionMsg.setVisibility(View.VISIBLE);
                StringBuffer condition = new StringBuffer();
                // Each lookup matches the stored id against its list and stops at the first match;
                // an id not found adds nothing.
                if (!TextUtils.isEmpty(shippingId)) {
                    for (ShopTransportBean bean : shippingList) {
                        if (shippingId.equals(bean.getId())) {
                            condition.append(bean.getName());
                            condition.append(",");
                            break;
                        }
                    }
                }

                if (!TextUtils.isEmpty(repositoryId)) {
                    for (ShopTransportBean bean : repositoryList) {
                        if (repositoryId.equals(bean.getId())) {
                            condition.append(bean.getName());
                            condition.append(",");
                            break;
                        }
                    }
                }

                if (!TextUtils.isEmpty(payTypeId)) {
                    for (ShopTransportBean bean : payTypeList) {
                        if (payTypeId.equals(bean.getId())) {
                            condition.append(bean.getName());
                            condition.append(",");
                            break;
                        }
                    }
                }

                if (!TextUtils.isEmpty(periodId)) {
                    for (ShopTransportBean bean : periodList) {
                        if (periodId.equals(bean.getId())) {
                            condition.append(bean.getName());
                            condition.append(",");
                            break;
                        }
                    }
                }

                // Nothing chosen in any visible group leaves the buffer empty and shows the plain
                // prompt.
                if (TextUtils.isEmpty(condition.toString().trim())) {
                    stvConditionMsg.setText("请选择");
                    stvConditionMsg.setTextColor(Color.parseColor("#333333"));
                } else {
                    // Every appended name is followed by a comma, so dropping the last character
                    // removes exactly the trailing comma.
                    stvConditionMsg.setText("已选择 " + condition.toString().substring(0, condition.length() - 1));
                    stvConditionMsg.setTextColor(Color.parseColor("#999999"));
                }
            }
        }
    }

    /**
     * Reads the default sku and its id, then keeps only spec groups that have values. The list
     * stays GONE when there are no params or none has values, and the adapter is only created when
     * at least one group remains.
     */
    public final void setupSpecs() {
        recyclerview_specs.setVisibility(View.GONE);
        if (goodsDetail.getSku_param_list() != null) {
            if (goodsDetail.getSku_param_list().getSku() != null) {
                sku = goodsDetail.getSku_param_list().getSku();
                skuId = sku.getId();
            }
            // An early return here still keeps the sku and skuId read above.
            if (goodsDetail.getSku_param_list().getParam() == null || goodsDetail.getSku_param_list().getParam().size() <= 0)
                return;
            List<IntegralGoodsSpecsBean> skuParamList = new ArrayList<>();
            for (IntegralGoodsSpecsBean specsBean : goodsDetail.getSku_param_list().getParam()) {
                if (specsBean.getValues() != null && specsBean.getValues().size() > 0) {
                    skuParamList.add(specsBean);
                }
            }
            if (skuParamList.size() > 0) {
                recyclerview_specs.setVisibility(View.VISIBLE);
                recyclerview_specs.setLayoutManager(new LinearLayoutManager(getActivity()));
                specsAdapter = new NewGoodsSpecsAdapter(skuParamList);
                specsAdapter.initHost(getActivity(), goodsDetail.getGoods().getGoods_id(), goodsDetail.getGoods().getGoods_thumb());
                specsAdapter.setSpecChangeListener(this::onSpecChanged);
                recyclerview_specs.setAdapter(specsAdapter);
            } else {
                recyclerview_specs.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds the current count to the cart; optional ids are sent only when non-empty. onFinish
     * posts three refresh events whether the call succeeded or failed; only success shows the
     * toast and closes the sheet.
     */
    public final void requestAddToCart() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id", goodsDetail.getGoods().getGoods_id());
        map.put("goods_number", addDeleteCount.getEdt_count().getText().toString().trim());
        if (!TextUtils.isEmpty(periodId)) {
            map.put("period_id", periodId);
        }
        if (!TextUtils.isEmpty(payTypeId)) {
            map.put("pay_type_id", payTypeId);
        }
        if (!TextUtils.isEmpty(repositoryId)) {
            map.put("repository_id", repositoryId);
        }
        if (!TextUtils.isEmpty(shippingId)) {
            map.put("shipping_id", shippingId);
        }
        if (!TextUtils.isEmpty(skuId)) {
            map.put("sku_id", skuId);
        }

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/cart/store", this, map, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onFinish() {
                super.onFinish();
                LiveEventBus.get("refresh_tab_content").post("");
                LiveEventBus.get("refreshCar").post("");
                LiveEventBus.get("add_cart_event").post("");
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("加入购物车成功");
                bottomSheetDialog.dismiss();
            }
        });

    }

    /**
     * Reached from a 200 check reply with an unchanged count when the action resolves to "buy".
     */
    public final void openBuyNow(GoodsDetailV4Bean bean) {
        startBuyNowActivity(bean);
    }

    /**
     * Reached from a 200 check reply with an unchanged count when the action resolves to "group".
     */
    public final void openSpellGroup(GoodsDetailV4Bean bean) {
        startSpellGroupActivity(bean);
    }

    /**
     * Rebuilds repositoryList from goods_cost. A warehouse is invalid when its stock is "0", or
     * when the count is nonzero and compareDouble(stock, count) returns 2. A null or empty
     * warehouse list leaves repositoryList as it was.
     */
    public final void loadRepositoryTags() {
        if (goodsDetail.getGoods_cost() != null) {
            if (goodsDetail.getGoods_cost().getRepositorys() != null && goodsDetail.getGoods_cost().getRepositorys().size() > 0) {
                repositoryList.clear();
                for (int i = 0; i < goodsDetail.getGoods_cost().getRepositorys().size(); i++) {
                    ShopTransportBean bean = new ShopTransportBean();
                    bean.setId(goodsDetail.getGoods_cost().getRepositorys().get(i).getRepositories_id());
                    bean.setName(goodsDetail.getGoods_cost().getRepositorys().get(i).getName());
                    bean.setNumber(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number());
                    if (!TextUtils.isEmpty(goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice())) {
                        bean.setPrice(goodsDetail.getGoods_cost().getRepositorys().get(i).getPrice());
                    }
                    if ("0".equals(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number())) {
                        bean.setInvalid(true);
                    }
                    if (!bean.isInvalid()) {
                        // A zero count skips the stock-versus-count test, so any warehouse whose
                        // stock is not "0" stays selectable.
                        if (0 != addDeleteCount.getCount()) {
                            if (2 == CommonUtils.compareDouble(Double
                                            .parseDouble(goodsDetail.getGoods_cost().getRepositorys().get(i).getGoods_number()),
                                    addDeleteCount.getCount())) {
                                bean.setInvalid(true);
                            }
                        }
                        // Only valid warehouses can set selectedRepositoryIndex; when several are
                        // flagged the last one wins.
                        if (goodsDetail.getGoods_cost().getRepositorys().get(i).isSelected()) {
                            selectedRepositoryIndex = String.valueOf(i);
                        }
                    }
                    repositoryList.add(bean);
                }
                if (repositoryFlowAdapter != null)
                    repositoryFlowAdapter.notifyDataChanged();
            }
        }
    }

    /**
     * Without clickSelectedSku only tvSubmit shows. With it, group goods get a single-buy button
     * (action "buy") and a group button (action "group") with the discount per unit; other goods
     * get add-to-cart and buy, and buy_type "1" hides add-to-cart and gives the buy button side
     * margins of 20 and 15 dp.
     */
    public final void setupBottomButtons() {

        boolean clickSelectedSku = getArguments().getBoolean("clickSelectedSku", false);
        if (clickSelectedSku) {
            ll_bottom_btn_two.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.GONE);
            tvGroupDiscount.setVisibility(View.GONE);
            if (goodsDetail.getGoods().getIs_group() == 1) {
                tvAddCar.setVisibility(View.VISIBLE);
                sllGoodsBuy.setVisibility(View.VISIBLE);
                tvAddCar.setText("单独购买");
                tvAddCar.setMGradientStartColor(Color.parseColor("#FACB37"));
                tvAddCar.setMGradientEndColor(Color.parseColor("#FACB37"));
                tvGoodsBuy.setText("我要开团");
                tvGroupDiscount.setVisibility(View.VISIBLE);
                // Example: a discount of 5 and unit "kg" show the prefix, the amount formatted by
                // formatAmount, then "/kg"; an empty unit drops the slash part.
                tvGroupDiscount.setText("已优惠 " + CommonUtils.formatAmount(goodsDetail.getGoods().getGroup_discount_price())
                        + (TextUtils.isEmpty(goodsDetail.getGoods().getUnit()) ? "" : ("/" + goodsDetail.getGoods().getUnit())));
                sllGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                sllGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                tvAddCar.setOnClickListener(this::onBuyNowClick);
                sllGoodsBuy.setOnClickListener(this::onGroupBuyClick);
            } else {
                if (goodsDetail.getGoods().getBuy_type().equals("1")) {
                    tvAddCar.setVisibility(View.GONE);
                    tvGoodsBuy.setText("立即购买");
                    sllGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                    sllGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sllGoodsBuy.getLayoutParams();
                    params.setMargins(ScreenUtil.dip2px(20), 0, ScreenUtil.dip2px(15), 0);
                    sllGoodsBuy.setLayoutParams(params);
                } else {
                    tvAddCar.setVisibility(View.VISIBLE);
                    tvAddCar.setText("加入购物车");
                    tvAddCar.setAlpha(1); // 默认
                    tvAddCar.setMGradientStartColor(Color.parseColor("#FACB37"));
                    tvAddCar.setMGradientEndColor(Color.parseColor("#FACB37"));
                    tvGoodsBuy.setText("立即购买");
                    sllGoodsBuy.setMGradientStartColor(Color.parseColor("#F71111"));
                    sllGoodsBuy.setMGradientEndColor(Color.parseColor("#FA5F5F"));
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) sllGoodsBuy.getLayoutParams();
                    params.setMargins(0, 0, 0, 0);
                    sllGoodsBuy.setLayoutParams(params);
                }
                tvAddCar.setOnClickListener(this::onAddCartClick);
                tvGoodsBuy.setOnClickListener(this::onBuyNowSecondaryClick);
            }
        } else {
            ll_bottom_btn_two.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets the stock label and text, the minimum from min_number and the maximum. For act_type 1
     * or 2 a positive per-person limit caps the maximum at the limit or at goodsNumber, chosen by
     * compareDouble, and shows the limit text; any other act_type uses goodsNumber alone.
     */
    public final void updateCountLimits() {
        int actType = goodsDetail.getGoods().getAct_type();
        if (6 == actType ||
                1 == actType ||
                2 == actType) {
            tv_number_count_title.setText("库存:");
        } else {
            tv_number_count_title.setText("库存:");
        }
        tvGoodsCount.setText(CommonUtils.isBlank(formatGoodsNumber) ? "" : formatGoodsNumber);
        addDeleteCount.setMin(goodsDetail.getGoods().getMin_number());
        // goodsNumber must already be current, which is why updateStockAndPrice calls this method
        // last.
        if (1 == actType || 2 == actType) {
            try {
                double limitNumber = Double.parseDouble(goodsDetail.getGoods().getLimit_number());
                double stockNumber = Double.parseDouble(goodsNumber);
                tvLimitMsg.setVisibility(View.GONE);
                // compareDouble(limit, 0) returning 1 selects the capped case; any other result
                // uses the stock as maximum and leaves the limit text hidden.
                if (CommonUtils.compareDouble(limitNumber, 0D) == 1) {
                    if (CommonUtils.compareDouble(stockNumber, limitNumber) == 1) {
                        addDeleteCount.setMax(goodsDetail.getGoods().getLimit_number());
                    } else {
                        addDeleteCount.setMax(goodsNumber);
                    }
                    tvLimitMsg.setVisibility(View.VISIBLE);
                    tvLimitMsg.setText(String.format("(每人限购%s%s)",
                            CommonUtils.getDoubleIntString(Double.parseDouble(goodsDetail.getGoods().getLimit_number())),
                            goodsDetail.getGoods().getUnit()));
                } else {
                    addDeleteCount.setMax(goodsNumber);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                tvLimitMsg.setText(String.format("(每人限购%s%s)",
                        goodsDetail.getGoods().getLimit_number(),
                        goodsDetail.getGoods().getUnit()));
            }
        } else {
            addDeleteCount.setMax(goodsNumber);
        }
    }

    /**
     * Unit price as a string. With a sku shop price it starts from that, switching to the sku
     * group price, or the goods group price when the sku has none, for type "group". Otherwise it
     * uses goods pricing plus the act_type 9 ladder. Selected pay type and warehouse prices are
     * added last.
     */
    public final String calculateDisplayPrice() {
        double originalPrice = 0d;
        if (sku != null && !TextUtils.isEmpty(sku.getShop_price())) {
            // Empty prices count as 0; a non-empty price that does not parse throws out of the
            // method.
            originalPrice = TextUtils.isEmpty(sku.getShop_price()) ? 0 : Double.parseDouble(sku.getShop_price());
            // 首先判断是单买还是拼团
            String type = getArguments().getString("type");
            if ("group".equals(type)) {
                double groupPrice = 0;
                if (TextUtils.isEmpty(sku.getGroup_price())) {
                    groupPrice = TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price()) ? 0 :
                            Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                } else {
                    groupPrice = TextUtils.isEmpty(sku.getGroup_price()) ? 0 : Double.parseDouble(sku.getGroup_price());
                }
                originalPrice = groupPrice;
            }
        } else {
            originalPrice = TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ? 0 :
                    Double.parseDouble(goodsDetail.getGoods().getShop_price());
            // 首先判断是单买还是拼团
            String type = getArguments().getString("type");
            if ("group".equals(type)) {
                double groupPrice = 0;
                groupPrice = TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price()) ? 0 :
                        Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                originalPrice = groupPrice;
            }
            // 判断是否启用阶梯价格,
            try {
                // Ladder tiers are matched against the current count using amount, max_amount and
                // the next tier's amount, stopping at the first match; no match keeps the base or
                // group price. Any exception inside, including a group ladder shorter than
                // price_ladder, is caught and also keeps that price.
                if (9 == goodsDetail.getGoods().getAct_type()) {
                    double addNumber = addDeleteCount.getCount();
                    if (goodsDetail.getGoods().getPrice_ladder() != null && goodsDetail.getGoods().getPrice_ladder().size() > 0) {
                        GoodsBean.PriceLadderBean priceLadderBean = null;
                        GoodsBean.PriceLadderBean nextLadderInfo = null;
                        GoodsBean.PriceLadderBean priceLadder = null;
                        GoodsBean.PriceLadderBean nextPriceLadder = null;
                        for (int i = 0; i < goodsDetail.getGoods().getPrice_ladder().size(); i++) {
                            priceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i);
                            // Bounds come from price_ladder while the price comes from the group
                            // ladder for type "group", so both lists are read at the same index.
                            if ("group".equals(getArguments().getString("type")))
                                priceLadder = goodsDetail.getGoods().getGroup_price_ladder().get(i);
                            else
                                priceLadder = goodsDetail.getGoods().getPrice_ladder().get(i);
                            if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                if ("group".equals(getArguments().getString("type")))
                                    nextPriceLadder = goodsDetail.getGoods().getGroup_price_ladder().get(i + 1);
                                else
                                    nextPriceLadder = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                                nextLadderInfo = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                            } else {
                                nextPriceLadder = null;
                                nextLadderInfo = null;
                            }
                            // A tier without max_amount is bounded by the next tier's amount; when
                            // the next tier is the last one and the count also passes that bound,
                            // the next tier's price is taken at once.
                            if (TextUtils.isEmpty(priceLadderBean.getMax_amount())) {
                                //获取数量梯度的范围
                                if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                    if (null != nextLadderInfo) {

                                        if (2 != CommonUtils.compareDouble(addNumber, Double.parseDouble(priceLadderBean.getAmount()))
                                                && 2 == CommonUtils.compareDouble(addNumber, Double.parseDouble(nextLadderInfo.getAmount()))) {
                                            originalPrice = Double.parseDouble(priceLadder.getPrice());
                                            break;
                                        }
                                        if (i + 1 == goodsDetail.getGoods().getPrice_ladder().size() - 1
                                                && 2 != CommonUtils.compareDouble(addNumber, Double.parseDouble(nextLadderInfo.getAmount()))) {
                                            originalPrice = Double.parseDouble(nextPriceLadder.getPrice());
                                            break;
                                        }
                                    }
                                } else {
                                    //购买数量大于阶梯最小数量
                                    if (2 != CommonUtils.compareDouble(addNumber, Double.parseDouble(priceLadderBean.getAmount()))) {
                                        originalPrice = Double.parseDouble(priceLadder.getPrice());
                                        break;
                                    }
                                }
                            } else {
                                // A tier with max_amount matches when compareDouble(count, amount)
                                // is not 2 and compareDouble(count, max_amount) is not 1.
                                if (2 != CommonUtils.compareDouble(addNumber, Double.parseDouble(priceLadderBean.getAmount()))) {
                                    if (1 != CommonUtils.compareDouble(addNumber, Double.parseDouble(priceLadderBean.getMax_amount()))) {
                                        originalPrice = Double.parseDouble(priceLadder.getPrice());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "setTotalNumber: " + e.toString());
            }
        }
        // Selected positions index payTypeList; each non-empty price is added with doubleAdd.
        // Example: base 10 plus a pay type price "2" and a warehouse price "1.5" gives 13.5,
        // returned as "13.5".
        if (flowPay.getSelectedList().iterator().hasNext()) {
            for (Integer index : flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(payTypeList.get(index).getPrice()))
                    originalPrice = CommonUtils.doubleAdd(originalPrice, Double.parseDouble(payTypeList.get(index).getPrice()));
            }
        }
        if (flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (Integer index : flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(repositoryList.get(index).getPrice()))
                    originalPrice = CommonUtils.doubleAdd(originalPrice, Double.parseDouble(repositoryList.get(index).getPrice()));
            }
        }

        return originalPrice + "";
    }

    /**
     * Sets goodsNumber, the stock used for the maximum, from the goods, the chosen warehouse and
     * the sku; then computes goodsPrice, shows it, and finally updates count limits, which reads
     * both. Example: with a sku of number "50" and no warehouse stock, goods_number "200" is
     * replaced by "50".
     */
    public final void updateStockAndPrice() {
        goodsNumber = goodsDetail.getGoods().getGoods_number();

        //判断是否选了仓库
        String repositoryNumber = "";
        // A warehouse's stock is used when the selected warehouse's id equals repositoryId.
        if (flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (Integer e : flowDeliveryWarehouse.getSelectedList()) {
                if (repositoryList.get(e).getId().equals(repositoryId)) {
                    repositoryNumber = repositoryList.get(e).getNumber();
                }
            }
        }
        if (!TextUtils.isEmpty(goodsNumber) && sku != null) {
            String number = sku.getNumber();
            // With warehouse stock present, compareDouble(warehouse, sku) returning 2 keeps the
            // warehouse stock; any other result uses the sku's number.
            goodsNumber = TextUtils.isEmpty(repositoryNumber) ? number :
                    (2 == CommonUtils.compareDouble(Double.parseDouble(repositoryNumber), Double.parseDouble(number)) ? repositoryNumber : number);
        }
        // When an sku is present, goods_number is non-empty and no warehouse stock applies,
        // goodsNumber ends as the sku's number.
        if (!TextUtils.isEmpty(goodsNumber) && sku != null && TextUtils.isEmpty(repositoryNumber)) {
            goodsNumber = sku.getNumber();
        }
        //获取价格
        goodsPrice = Double.parseDouble(calculateDisplayPrice());
        try {
            // Styled price with four text sizes; if formatting throws, a plain text with the
            // currency sign and the same formatted number is shown instead.
            CommonUtils.formatAmount(tvShopPrice, CommonUtils.decimalFormat.format(goodsPrice), 14, 25, 14, 14);
        } catch (Exception e) {
            e.printStackTrace();
            tvShopPrice.setText(String.format("¥%s", CommonUtils.decimalFormat.format(goodsPrice)));
        }
        updateCountLimits();
    }
    /**
     * 跳转立即购买
     *
     * @param bean 商品详情
     */
    public final void startBuyNowActivity(GoodsDetailV4Bean bean) {
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(getActivity(), GoodsBuyNowActivity.class);
        intent.putExtra("data", bean.getGoods());
        intent.putExtra("period_id", periodId);
        intent.putExtra("type", "shop");
        intent.putExtra("is_group", "0");
        intent.putExtra("pay_type_id", payTypeId);
        intent.putExtra("repository_id", repositoryId);
        intent.putExtra("shipping_id", shippingId);
        intent.putExtra("group_id", getArguments().getString("group_id"));
        String number = addDeleteCount.getEdt_count().getText().toString().trim();
        intent.putExtra("goods_number", number);
        intent.putExtra("buy_type", bean.getGoods().getBuy_type());
        intent.putExtra("total", bean.getGoods().getTotal());
        intent.putExtra("limit_number", bean.getGoods().getLimit_number());
        intent.putExtra("increase", bean.getGoods().getIncrease());
        intent.putExtra("goods_price", goodsPrice + "");
        intent.putExtra("address_id", getArguments().getString("address_id") + "");
        if (bean.getGoods() != null) {
            if (6 == bean.getGoods().getAct_type() &&
                    "7".equals(bean.getGoods().getBuy_type())) {
                intent.putExtra("ladder", TextUtils.isEmpty(bean.getGoods().getLadder()) ? "" : bean.getGoods().getLadder());
            }
        }
        if (!TextUtils.isEmpty(skuId)) {
            intent.putExtra("sku_id", skuId);
        }
        startActivity(intent);
    }

    /**
     * Unit price for the group page. It differs from calculateDisplayPrice in two ways: a sku shop
     * price is used as is, with no group price substitution, and ladder prices always come from
     * price_ladder. Pay type and warehouse prices are added the same way.
     */
    public final String calculateSpellGroupPrice() {
        double originalPrice = 0d;
        if (sku != null && !TextUtils.isEmpty(sku.getShop_price())) {
            originalPrice = TextUtils.isEmpty(sku.getShop_price()) ? 0 : Double.parseDouble(sku.getShop_price());
        } else {
            originalPrice = TextUtils.isEmpty(goodsDetail.getGoods().getShop_price()) ? 0 :
                    Double.parseDouble(goodsDetail.getGoods().getShop_price());
            // 首先判断是单买还是拼团
            String type = getArguments().getString("type");
            if ("group".equals(type)) {
                double groupPrice = 0;
                groupPrice = TextUtils.isEmpty(goodsDetail.getGoods().getGroup_price()) ? 0 :
                        Double.parseDouble(goodsDetail.getGoods().getGroup_price());
                originalPrice = groupPrice;
            }

            // 判断是否启用阶梯价格,
            try {
                if (9 == goodsDetail.getGoods().getAct_type()) {
                    double addNumber = addDeleteCount.getCount();
                    if (goodsDetail.getGoods().getPrice_ladder() != null && goodsDetail.getGoods().getPrice_ladder().size() > 0) {
                        GoodsBean.PriceLadderBean priceLadderBean = null;
                        GoodsBean.PriceLadderBean nextLadderInfo = null;
                        GoodsBean.PriceLadderBean priceLadder = null;
                        for (int i = 0; i < goodsDetail.getGoods().getPrice_ladder().size(); i++) {
                            priceLadderBean = goodsDetail.getGoods().getPrice_ladder().get(i);
                            priceLadder = goodsDetail.getGoods().getPrice_ladder().get(i);
                            if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                nextLadderInfo = goodsDetail.getGoods().getPrice_ladder().get(i + 1);
                            } else {
                                nextLadderInfo = null;
                            }
                            if (TextUtils.isEmpty(priceLadderBean.getMax_amount())) {
                                //获取数量梯度的范围
                                if (i != goodsDetail.getGoods().getPrice_ladder().size() - 1) {
                                    if (null != nextLadderInfo) {

                                        if (2 != CommonUtils.compareDouble(addNumber, Double.parseDouble(priceLadderBean.getAmount()))
                                                && 2 == CommonUtils.compareDouble(addNumber, Double.parseDouble(nextLadderInfo.getAmount()))) {
                                            originalPrice = Double.parseDouble(priceLadder.getPrice());
                                            break;
                                        }
                                        if (i + 1 == goodsDetail.getGoods().getPrice_ladder().size() - 1
                                                && 2 != CommonUtils.compareDouble(addNumber, Double.parseDouble(nextLadderInfo.getAmount()))) {
                                            originalPrice = Double.parseDouble(nextLadderInfo.getPrice());
                                            break;
                                        }
                                    }
                                } else {
                                    //购买数量大于阶梯最小数量
                                    if (2 != CommonUtils.compareDouble(addNumber, Double.parseDouble(priceLadderBean.getAmount()))) {
                                        originalPrice = Double.parseDouble(priceLadder.getPrice());
                                        break;
                                    }
                                }
                            } else {
                                if (2 != CommonUtils.compareDouble(addNumber, Double.parseDouble(priceLadderBean.getAmount()))) {
                                    if (1 != CommonUtils.compareDouble(addNumber, Double.parseDouble(priceLadderBean.getMax_amount()))) {
                                        originalPrice = Double.parseDouble(priceLadder.getPrice());
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("TAG", "setTotalNumber: " + e.toString());
            }
        }
        if (flowPay.getSelectedList().iterator().hasNext()) {
            for (Integer index : flowPay.getSelectedList()) {
                if (!TextUtils.isEmpty(payTypeList.get(index).getPrice()))
                    originalPrice = CommonUtils.doubleAdd(originalPrice, Double.parseDouble(payTypeList.get(index).getPrice()));
            }
        }
        if (flowDeliveryWarehouse.getSelectedList().iterator().hasNext()) {
            for (Integer index : flowDeliveryWarehouse.getSelectedList()) {
                if (!TextUtils.isEmpty(repositoryList.get(index).getPrice()))
                    originalPrice = CommonUtils.doubleAdd(originalPrice, Double.parseDouble(repositoryList.get(index).getPrice()));
            }
        }
        return originalPrice + "";
    }

    /**
     * 跳转拼团
     *
     * @param bean 商品详情
     */
    public final void startSpellGroupActivity(GoodsDetailV4Bean bean) {
        bottomSheetDialog.dismiss();
        Intent intent = new Intent(getActivity(), GoodsSpellGroupActivity.class);
        intent.putExtra("data", bean.getGoods());
        intent.putExtra("period_id", periodId);
        intent.putExtra("is_group", "1");
        intent.putExtra("pay_type_id", payTypeId);
        intent.putExtra("repository_id", repositoryId);
        intent.putExtra("shipping_id", shippingId);
        intent.putExtra("group_id", getArguments().getString("group_id"));
        String number = addDeleteCount.getEdt_count().getText().toString().trim();
        intent.putExtra("goods_number", number);
        intent.putExtra("buy_type", bean.getGoods().getBuy_type());
        intent.putExtra("total", bean.getGoods().getTotal());
        intent.putExtra("limit_number", bean.getGoods().getLimit_number());
        intent.putExtra("increase", bean.getGoods().getIncrease());
        intent.putExtra("goods_price", calculateSpellGroupPrice());
        intent.putExtra("address_id", getArguments().getString("address_id") + "");
        if (!TextUtils.isEmpty(skuId)) {
            intent.putExtra("sku_id", skuId);
        }
        startActivity(intent);
    }

    /**
     * Asks the server for the sku matching the chosen spec value; act_id is sent as seckill_id.
     * onFinish refreshes the spec text whether or not the call succeeded.
     */
    public final void requestSkuParam(String item) {
        HashMap<String, String> map = new HashMap<>();
        map.put("spec_id", item);
        map.put("goods_id", goodsDetail.getGoods().getGoods_id());
        map.put("seckill_id", goodsDetail.getGoods().getAct_id());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/updateSkuParam", this, map,
                new JsonCallback<ResponseBean<GoodsSkuParamListBean>>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        updateConditionMessage(true);
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<GoodsSkuParamListBean>> response) {
                        // A reply without data changes nothing; params that come back null keep
                        // the current spec list.
                        if (response.body().getData() != null) {
                            if (response.body().getData().getParam() != null) {
                                List<IntegralGoodsSpecsBean> skuParamList = new ArrayList<>();
                                for (IntegralGoodsSpecsBean specsBean : response.body().getData().getParam()) {
                                    if (specsBean.getValues() != null && specsBean.getValues().size() > 0) {
                                        skuParamList.add(specsBean);
                                    }
                                }
                                specsAdapter.setList(skuParamList);
                            }
                            // The reply's sku replaces the current one even when null, so a
                            // missing sku falls back to goods-level stock and price.
                            sku = response.body().getData().getSku();
                            if (sku != null) {
                                formatGoodsNumber = sku.getFormat_goods_number();
                                updateStockAndPrice();
                                // When compareDouble(sku number, count) returns 2 the count is set
                                // to the sku's number and the new count is announced.
                                if (2 == CommonUtils.compareDouble(Double.parseDouble(sku.getNumber()), addDeleteCount.getCount())) {
                                    addDeleteCount.setCount(Double.parseDouble(sku.getNumber()));
                                    LiveEventBus.get("update_goods_addcarnormalbottom")
                                            .post(String.format("changedGoodsNumber,%s", addDeleteCount.getEdt_count().getText().toString()));
                                }
                                try {
                                    skuId = sku.getId();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                //锁定数量
                                addDeleteCount.setCount(addDeleteCount.getMin());
                                updateStockAndPrice();
                                addDeleteCount.lockInput();
                                edited = false;
                                loadRepositoryTags();
                                LiveEventBus.get("update_goods_addcarnormalbottom")
                                        .post(String.format("changedGoodsNumber,%s", addDeleteCount.getEdt_count().getText().toString()));
                            }
                        }
                    }
                });
    }

    /**
     * Validates a count with the server. A 200 reply with edited set re-clamps the count; with
     * edited clear it starts the purchase. Other codes adjust the count, close the sheet, log out
     * or offer an application dialog. A count of exactly "0.0" is never sent; "0" or "0.00" would
     * be.
     */
    public final void checkNumberAndUpdate(String number) {
        if ("0.0".equals(number)) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("act_type", String.valueOf(goodsDetail.getGoods().getAct_type()));
        map.put("goods_id", goodsDetail.getGoods().getGoods_id());
        map.put("number", number);
        map.put("buy_type", goodsDetail.getGoods().getBuy_type());
        map.put("is_buy", getArguments().getString("isBuy"));
        // repositoryId is always sent, as "" when no warehouse is chosen.
        map.put("good_repository_id", repositoryId);
        if (!TextUtils.isEmpty(skuId)) {
            map.put("sku_id", skuId);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/goods/checkNumber", this, map, new DialogCallback<JSONObject>(getActivity()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                try {
                    int code = body.getIntValue("code");
                    String message = body.getString("message");
                    JSONObject jsonObject = body.getJSONObject("data");
                    switch (code) {
                        case 200:
                            formatGoodsNumber = jsonObject.getString("format_goods_number");
                            // Changed count: the minimum is used when compareDouble(min, number)
                            // is not 2, otherwise the requested number; then input is locked,
                            // edited cleared, stock, price and warehouses refreshed and the new
                            // count announced.
                            if (edited) {
                                //数量发生了改变
                                if (2 != CommonUtils.compareDouble(addDeleteCount.getMin(), Double.parseDouble(number))) {
                                    addDeleteCount.setCount(addDeleteCount.getMin());
                                } else {
                                    addDeleteCount.setCount(Double.parseDouble(number));
                                }
                                addDeleteCount.lockInput();
                                edited = false;
                                updateStockAndPrice();
                                loadRepositoryTags();
                                LiveEventBus.get("update_goods_addcarnormalbottom")
                                        .post(String.format("changedGoodsNumber,%s", addDeleteCount.getEdt_count().getText().toString()));
                            } else {
                                //数量未发生改变
                                if ("add".equals(actionType) || getArguments().getString("type").equals("add")) {
                                    requestAddToCart();
                                } else if ("group".equals(actionType) || getArguments().getString("type").equals("group")) {
                                    openSpellGroup(goodsDetail);
                                } else if ("buy".equals(actionType) || getArguments().getString("type").equals("buy")) {
                                    openBuyNow(goodsDetail);
                                }
                            }
                            break;
                        // Count rejected: the server's message is shown and the count becomes the
                        // minimum when compareDouble(min, number) is not 2, otherwise the server's
                        // goods_number; the refresh sequence is the same as for a changed count.
                        case 1003:
                            ToastUtils.show(message);
                            if (2 != CommonUtils.compareDouble(addDeleteCount.getMin(), Double.parseDouble(number))) {
                                addDeleteCount.setCount(addDeleteCount.getMin());
                            } else {
                                addDeleteCount.setCount(jsonObject.getDoubleValue("goods_number"));
                            }
                            updateStockAndPrice();
                            addDeleteCount.lockInput();
                            edited = false;
                            loadRepositoryTags();
                            LiveEventBus.get("update_goods_addcarnormalbottom")
                                    .post(String.format("changedGoodsNumber,%s", addDeleteCount.getEdt_count().getText().toString()));
                            break;
                        case 1005:
                            AiAssisstantBottomDialogFragment.this.dismiss();
                            break;
                        case 403://重新登录
                            LiveEventBus.get("outLogin").post("");
                            break;
                        // Offers an application form; its button opens DemandJCActivity with the
                        // goods' id, name, unit and shop price and then closes the sheet.
                        case 1008:
                            new AlertDialogBuilder(getActivity())
                                    .create()
                                    .setCancelable(true)
                                    .setMessage(message)
                                    .setPositiveButton("立即申请", this::onApplyDemand)
                                    .show();
                            break;
                        default:
                            ToastUtils.show(message);
                            AiAssisstantBottomDialogFragment.this.dismiss();
                            break;
                    }
                    // Every reply except 200 and 403 also posts the three refresh events; any
                    // exception while reading the reply is printed and ignored.
                    if (200 != code && 403 != code) {
                        LiveEventBus.get("refresh_tab_content").post("");
                        LiveEventBus.get("refreshCar").post("");
                        LiveEventBus.get("add_cart_event").post("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void onApplyDemand(View view) {
                DemandJCActivity.start(getActivity(), goodsDetail.getGoods().getGoods_id(),
                        goodsDetail.getGoods().getGoods_name(),
                        goodsDetail.getGoods().getUnit(),
                        goodsDetail.getGoods().getShop_price());
                AiAssisstantBottomDialogFragment.this.dismiss();
            }
        });
    }

    /**
     * Passes when no spec list is shown. Otherwise each spec group needs at least one selected
     * value; the first group without one triggers a toast with its name and a false result.
     */
    public final boolean validateSpecsSelected() {
        if (specsAdapter != null && recyclerview_specs.getVisibility() == View.VISIBLE) {
            List<IntegralGoodsSpecsBean> allSpecs = specsAdapter.getData();
            for (IntegralGoodsSpecsBean goodsSpecsBean : allSpecs) {
                boolean hasSelected = false;
                for (IntegralGoodsSpecsBean bean : goodsSpecsBean.getValues()) {
                    if (bean.isSelected()) {
                        hasSelected = true;
                    }
                }
                if (!hasSelected) {
                    ToastUtils.show("请选择" + goodsSpecsBean.getName());
                    return false;
                }
            }
        }
        return true;
    }
}

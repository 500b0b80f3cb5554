/*
 * Shows a bottom sheet where a points-mall item's quantity and spec are chosen before ordering.
 * onStart runs its setup once, reading the arguments newInstance stored. It shows the price via
 * showPrice and the stock via showStockStatus, then wires the quantity field, the buttons and the
 * spec list. Quantity edits update goodsNumber, rerun updateButtonStates and write the count back
 * into sku_param_list. Spec selections go through updateSkuParam, which refreshes the specs, the
 * SKU, the price and the stock, and reports them to the host IntegralShopDetailActivity. Submit
 * runs a login check, then checkSpecsSelected, then checkStockAndSubmit, which dismisses the sheet
 * on code 200 and opens the order screen unless chooseSpec is set.
 */
package com.evdania.ddshop.view.fragment.integralmall;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.integralmall.IntegralShopDetailBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralSubmitOrderActivity;
import com.evdania.ddshop.view.adapter.integralmall.IntegralGoodsSpecsAdapter;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 积分商品详情的底部弹框选择框
 */
public class IntegralShopDetailBottomSheetDialogFragment extends BottomSheetDialogFragment {
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_image)
    RoundImageView ivImage;
    @BindView(R.id.tv_integral_num)
    TextView tvIntegralNum;
    @BindView(R.id.tv_integral_num_unit)
    TextView tvIntegralNumUnit;
    @BindView(R.id.tv_shop_price_unit)
    TextView tvShopPriceUnit;
    @BindView(R.id.tv_shop_price)
    TextView tvShopPrice;
    @BindView(R.id.tv_shop_price_end)
    TextView tvShopPriceEnd;
    @BindView(R.id.ll_integral_num)
    LinearLayout llIntegralNum;
    @BindView(R.id.ll_shop_price)
    LinearLayout llShopPrice;
    @BindView(R.id.tv_shop_price_plus)
    TextView tvShopPricePlus;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_minus)
    TextView tvMinus;
    @BindView(R.id.et_num)
    EditText etNum;
    @BindView(R.id.tv_plus)
    TextView tvPlus;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_goods_number)
    View ll_goods_number;
    @BindView(R.id.recyclerview_specs)
    RecyclerView recyclerview_specs;

    /**
     * Created in onStart only when at least one spec has values, and otherwise left null;
     * checkSpecsSelected treats null as nothing to check, and updateSkuParam is reached only
     * through this adapter's listener.
     */
    public IntegralGoodsSpecsAdapter specsAdapter; // 规格适配器
    /**
     * Starts at 1 and is changed by the plus and minus buttons and by the text watcher; it is sent
     * as goods_number both in the stock check and in the order intent.
     */
    public int goodsNumber = 1; //购买商品的数量
    /**
     * Taken from sku_param_list's sku in onStart and replaced by each updateSkuParam response,
     * where it may become null; while it is set, its integral number and stock take precedence
     * over goods_info in updateButtonStates.
     */
    public IntegralShopDetailBean.SkuBean selectedSku; // 当前选中的 sku
    public IntegralShopDetailBean detailBean;

    /**
     * Read from the arguments; when true, a stock check that passes only dismisses the sheet and
     * does not open the order screen.
     */
    public boolean chooseSpec;
    /**
     * Starts as the "sku_id" argument, or "" when that is absent, and is overwritten by the id of
     * the SKU the server returns; it is sent and passed on only when non-empty.
     */
    public String skuId;

    // 价格展示方式
    public int priceMode = -1;

    /**
     * onStart runs every time the fragment starts again, so this flag keeps the text watcher, the
     * click listeners and the event observer from being registered more than once.
     */
    private boolean initialized;

    /**
     * 创建当前对象
     */
    public static IntegralShopDetailBottomSheetDialogFragment newInstance(IntegralShopDetailBean detailBean, boolean specSelect, String skuId) {
        // The keys "data", "chooseSpec" and "sku_id" must match the ones onStart reads back; the
        // detail bean goes in through putSerializable.
        IntegralShopDetailBottomSheetDialogFragment fragment = new IntegralShopDetailBottomSheetDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", detailBean);
        bundle.putBoolean("chooseSpec", specSelect);
        bundle.putString("sku_id", skuId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Returning a BottomSheetDialog is what makes the cast in onStart and the dialog
        // parameters passed through the click handlers hold.
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_integral_shop_detail_bottomsheet_layout, container, false);
        // Fills the @BindView fields, so no view field can be used before onCreateView has run.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both server requests are tagged with this fragment, so cancelling the tag keeps their
        // callbacks from touching views after destroy.
        OkUtil.cancelTag(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (initialized) {
            return;
        }
        initialized = true;
        // getDialog() is non-null here only because the dialog exists by onStart; the cast depends
        // on onCreateDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        //====设置 dialog 背景透明====
        dialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //====设置BottomSheetDialog====
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            // The sheet sits inside the dialog's CoordinatorLayout. Both its height and its peek
            // height are set from getPeekHeight, and it starts expanded and cannot be hidden by
            // dragging, so it stays at three quarters of the screen.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            //弹框高度
            layoutParams.height = getPeekHeight();
            bottomSheet.setLayoutParams(layoutParams);
            //BottomSheetBehavior
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            //禁止滑动隐藏
            behavior.setHideable(false);
            //默认显示高度
            behavior.setPeekHeight(getPeekHeight());
            //展开 State
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            //参数
            detailBean = (IntegralShopDetailBean) getArguments().getSerializable("data");
            chooseSpec = getArguments().getBoolean("chooseSpec", false);
            // The arguments are read here, after the guard, so they are parsed once; a missing
            // sku_id yields "".
            skuId = getArguments().getString("sku_id", "");
            // The price, the quantity field, the watcher and the plus, minus and submit listeners
            // are all set up only when a detail bean was passed.
            if (null != detailBean) {
                tvSubmit.setText("确定");
                //判断是不是单独的价格，如果是只显示积分价格或者是现金价格的时候需要分开处理
                if (detailBean.getSku_param_list() != null && detailBean.getSku_param_list().getSku() != null) {
                    // A default SKU in sku_param_list supplies integral_number and shop_price;
                    // otherwise goods_info's integral_num and integral_money are shown.
                    showPrice(detailBean.getSku_param_list().getSku().getIntegral_number(), detailBean.getSku_param_list().getSku().getShop_price());
                } else {
                    showPrice(detailBean.getGoods_info().getIntegral_num(), detailBean.getGoods_info().getIntegral_money());
                }
                //商品数量
                etNum.setText(String.valueOf(goodsNumber));
                //封面图
                GlideEngine.loadGoodsImage(getActivity(), detailBean.getGoods_info().getGoods_thumb(), ivImage);

                // Right after setText the field holds goodsNumber, which is 1 on first start, so
                // minus begins disabled and the count cannot be stepped below 1 by the button.
                if (TextUtils.isEmpty(etNum.getText().toString().trim()) || etNum.getText().toString().trim().equals("1") || etNum.getText().toString().trim().equals("0")) {
                    tvMinus.setEnabled(false);
                    tvMinus.setTextColor(Color.parseColor("#CCCCCC"));
                }

                // The watcher is registered before the showStockStatus calls below, so the setText
                // calls they make already fire it and run updateButtonStates.
                etNum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Empty text leaves goodsNumber at its previous value, and that stale
                        // count is still what updateButtonStates and sku_param_list receive.
                        if (s.length() > 0) {
                            if (!s.toString().equals("1") && !s.toString().equals("0")) {
                                tvMinus.setEnabled(true);
                                tvMinus.setTextColor(Color.parseColor("#333333"));
                            } else {
                                tvMinus.setEnabled(false);
                                tvMinus.setTextColor(Color.parseColor("#CCCCCC"));
                            }
                            goodsNumber = Integer.parseInt(s.toString().trim());
                        }
                        
                        // 实时更新积分和库存限制状态
                        updateButtonStates(goodsNumber);

                        // Writing the count back lets showStockStatus restore it into the field
                        // after a spec change, instead of resetting the field to 1.
                        if (null != detailBean.getSku_param_list()) {
                            detailBean.getSku_param_list().setGoods_number(goodsNumber);
                        }
                    }
                });

                // 点击事件
                tvMinus.setOnClickListener(view -> onMinusClick(view));
                tvPlus.setOnClickListener(view -> onPlusClick(view));
                // The dialog is passed down through the login check to checkStockAndSubmit, which
                // dismisses it after a successful stock check.
                tvSubmit.setOnClickListener(view -> onSubmitClick(dialog, view));
            }

            // 右上角关闭按钮
            ivClose.setOnClickListener(view -> dismissDialog(dialog, view));

            // 光标移到末尾
            etNum.setSelection(etNum.getText().length());

            // 默认隐藏规格区域
            recyclerview_specs.setVisibility(View.GONE);
            // This row is shown again by showStockStatus when the stock parses, or made INVISIBLE
            // when it does not.
            ll_goods_number.setVisibility(View.GONE);

            // 显示商品库存
            showStockStatus(detailBean.getGoods_info().getGoods_number());

            if (detailBean.getSku_param_list() != null) {
                if (detailBean.getSku_param_list().getSku() != null) {
                    // Assigning selectedSku before showing its stock makes the watcher run fired
                    // by that call check points and stock against the SKU rather than goods_info.
                    selectedSku = detailBean.getSku_param_list().getSku();
                    // 有 sku 时显示 sku 库存
                    showStockStatus(selectedSku.getNumber());
                }
                // 如果有规格参数，显示规格区域
                if (detailBean.getSku_param_list().getParam() != null && detailBean.getSku_param_list().getParam().size() > 0) {
                    //只有有规格可选时才显示
                    List<IntegralGoodsSpecsBean> hasValueBeans = new ArrayList<>();
                    // Only specs that have at least one value are listed; when none do, the list
                    // stays hidden and checkSpecsSelected lets every submit through.
                    for (IntegralGoodsSpecsBean bean : detailBean.getSku_param_list().getParam()) {
                        if (bean.getValues() != null && bean.getValues().size() > 0)
                            hasValueBeans.add(bean);
                    }
                    if (hasValueBeans.size() > 0) {
                        recyclerview_specs.setVisibility(View.VISIBLE);
                        recyclerview_specs.setLayoutManager(new LinearLayoutManager(getActivity()));
                        specsAdapter = new IntegralGoodsSpecsAdapter(hasValueBeans);
                        specsAdapter.setActivityAndSource(getActivity(), detailBean.getGoods_info().getGoods_id());
                        // The adapter reports the chosen value ids as one string, which
                        // updateSkuParam sends as spec_id.
                        specsAdapter.setListener(new IntegralGoodsSpecsAdapter.SelectionListener() {
                            @Override
                            public void onSelectionChanged(String selectedIds) {
                                updateSkuParam(selectedIds);
                            }
                        });
                        recyclerview_specs.setAdapter(specsAdapter);
                    } else {
                        recyclerview_specs.setVisibility(View.GONE);
                    }
                }
            }
        }

        // 监听图片 URL 事件
        LiveEventBus.get("integral_selected_pic_url", String.class).observe(this, picUrl -> {
            // The observer is bound to this fragment's lifecycle and is registered once because of
            // the initialized guard; a new picture URL only swaps the cover image.
            loadSelectedPic(picUrl);
        });
    }

    public int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        // Uses integer division, so a 2400 px tall screen gives 2400 - 2400/4 = 1800 px.
        return peekHeight - peekHeight / 4;
    }

    private void onMinusClick(View view) {
        // No lower bound is checked here; the watcher disables minus when the field reaches "1" or
        // "0". setText fires the watcher, which re-parses the count and refreshes the buttons.
        goodsNumber--;
        etNum.setText(String.valueOf(goodsNumber));
        etNum.setSelection(etNum.getText().length());
    }

    private void onPlusClick(View view) {
        // The upper limit comes from updateButtonStates, which disables plus when points or stock
        // run out.
        goodsNumber++;
        etNum.setText(String.valueOf(goodsNumber));
        etNum.setSelection(etNum.getText().length());
    }

    private void onSubmitClick(BottomSheetDialog dialog, View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }

        // 校验登录状态
        GlobalRequest.checkLogin(getActivity(), new CallbackUtils.NormalCallback() {
            @Override
            public void onSuccess(int code, String msg) {
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        }, isLogin -> handleLoginResult(dialog, isLogin));
    }

    private void handleLoginResult(BottomSheetDialog dialog, boolean isLogin) {
        if (isLogin) {
            // 下单前校验规格
            if (checkSpecsSelected()) {
                checkStockAndSubmit(dialog);
            }
        } else {
            // When the user is not logged in, an empty "outLogin" event is posted and the sheet
            // stays open.
            LiveEventBus.get("outLogin").post("");
        }
    }

    public static void dismissDialog(BottomSheetDialog dialog, View view) {
        dialog.dismiss();
    }

    private void loadSelectedPic(String picUrl) {
        // A null or empty URL is ignored, so the current image remains.
        if (!TextUtils.isEmpty(picUrl)) {
            GlideEngine.loadGoodsImage(getActivity(), picUrl, ivImage);
        }
    }

    /**
     * 根据积分和库存显示按钮文案和状态
     *
     * @param goodsNumber 购买数量
     */
    public final void updateButtonStates(int goodsNumber) {
        // 判断积分是否充足，然后显示确定的按钮文案
        try {
            // The cost is goodsNumber × price. For example, 4 × 120 = 480 is compared with
            // all_integral, say 500; only a compareDouble result of 2 disables submit with 积分不足
            // and disables plus.
            Double number = Double.parseDouble(detailBean.getGoods_info().getAll_integral());
            Double price = Double.parseDouble(selectedSku != null ? selectedSku.getIntegral_number() : detailBean.getGoods_info().getIntegral_num());
            if (2 != CommonUtils.compareDouble(number, CommonUtils.doubleMul(Double.valueOf(goodsNumber), price))) {
                tvSubmit.setText("确定");
                tvSubmit.setAlpha(1f);
                tvSubmit.setEnabled(true);
                tvPlus.setEnabled(true);
                tvPlus.setTextColor(Color.parseColor("#333333"));
            } else {
                tvSubmit.setEnabled(false);
                tvSubmit.setText("积分不足");
                tvSubmit.setAlpha(0.2f);
                tvPlus.setEnabled(false);
                tvPlus.setTextColor(Color.parseColor("#CCCCCC"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvSubmit.setText("确定");
            tvSubmit.setAlpha(1f);
            tvSubmit.setEnabled(true);
            tvPlus.setEnabled(true);
            tvPlus.setTextColor(Color.parseColor("#333333"));
        }

        // 判断库存是否充足，然后显示加号按钮的状态
        try {
            // This second check can disable plus again, but it re-enables plus only when submit
            // stayed enabled, so a points shortage from the first block is kept.
            Double number;
            // 优先使用 sku 库存
            if (selectedSku != null) {
                number = Double.parseDouble(selectedSku.getNumber());
            } else {
                number = Double.parseDouble(detailBean.getGoods_info().getGoods_number());
            }

            // Any compareDouble result other than 2, comparing the count with the stock, disables
            // plus.
            if (2 != CommonUtils.compareDouble(Double.valueOf(goodsNumber), number)) {
                tvPlus.setEnabled(false);
                tvPlus.setTextColor(Color.parseColor("#CCCCCC"));
            } else if (tvSubmit.isEnabled()) {
                tvPlus.setEnabled(true);
                tvPlus.setTextColor(Color.parseColor("#333333"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvPlus.setEnabled(true);
            tvPlus.setTextColor(Color.parseColor("#333333"));
        }
    }

    /**
     * 控制展示的样式
     * 1、如果现金价格或者积分是0，则只显示一个价格
     * 2、否则展示两个价格，优先展示积分
     */
    public final void showPrice(String integralNumber, String shopPrice) {

        // The price decides the display mode. ("0", "8.00") and a null integral are cash only,
        // mode 1. ("100", "0.00"), ("100", "0") and ("100", "") are points only, mode 2. ("100",
        // "12.50") shows both, mode 0.
        if (null != integralNumber && !integralNumber.equals("0")) {
            //有积分
            if (!TextUtils.isEmpty(shopPrice) && !shopPrice.equals("0")) {
                if (shopPrice.equals("0.00")) {
                    //积分+0元
                    llShopPrice.setVisibility(View.GONE);
                    llIntegralNum.setVisibility(View.VISIBLE);
                    tvShopPricePlus.setVisibility(View.GONE);
                    tvShopPriceUnit.setVisibility(View.VISIBLE);
                    tvShopPrice.setVisibility(View.VISIBLE);
                    tvIntegralNum.setText(integralNumber);
                    // With a unit such as 件, the label reads 积分/件; with no unit it is just 积分.
                    tvIntegralNumUnit.setText("积分" + (TextUtils.isEmpty(detailBean.getGoods_info().getUnit()) ? "" : "/" + detailBean.getGoods_info().getUnit()));
                    priceMode = 2;
                } else {
                    //积分+现金价格
                    boolean shop = shopPrice.equals("0") && shopPrice.equals("0.00");
                    boolean num = integralNumber.equals("0");
                    if (!shop && !num) {
                        // Points come first, followed by "+" and the cash amount in yuan.
                        llIntegralNum.setVisibility(View.VISIBLE);
                        llShopPrice.setVisibility(View.VISIBLE);
                        tvShopPricePlus.setVisibility(View.VISIBLE);
                        tvIntegralNum.setText(integralNumber);
                        tvIntegralNumUnit.setText("积分");
                        tvShopPricePlus.setText("+");
                        tvShopPriceUnit.setText("¥");
                        // split[1] is the fraction, "00" when shopPrice has no '.'. For example
                        // "12.50" shows "12." and then "50", followed by "/unit" when a unit is
                        // set.
                        String[] split = shopPrice.split("\\.");
                        tvShopPrice.setText(String.format("%s.", split[0]));
                        tvShopPriceEnd.setText((split.length > 1 ? split[1] : "00") + (TextUtils.isEmpty(detailBean.getGoods_info().getUnit()) ? "" : "/" + detailBean.getGoods_info().getUnit()));
                        priceMode = 0;
                    }
                }
            } else {
                //积分+0元
                llShopPrice.setVisibility(View.GONE);
                llIntegralNum.setVisibility(View.VISIBLE);
                tvShopPricePlus.setVisibility(View.GONE);
                tvShopPriceUnit.setVisibility(View.VISIBLE);
                tvShopPrice.setVisibility(View.VISIBLE);
                tvIntegralNum.setText(integralNumber);
                tvIntegralNumUnit.setText("积分" + (TextUtils.isEmpty(detailBean.getGoods_info().getUnit()) ? "" : "/" + detailBean.getGoods_info().getUnit()));
                priceMode = 2;
            }
        } else {
            //单独的价格
            llIntegralNum.setVisibility(View.GONE);
            llShopPrice.setVisibility(View.VISIBLE);
            tvShopPricePlus.setVisibility(View.GONE);
            tvShopPriceUnit.setText("¥");
            // The cash-only branch splits shopPrice the same way; "8.00" shows "8." and "00".
            String[] split = shopPrice.split("\\.");
            tvShopPrice.setText(String.format("%s.", split[0]));
            tvShopPriceEnd.setText((split.length > 1 ? split[1] : "00") + (TextUtils.isEmpty(detailBean.getGoods_info().getUnit()) ? "" : "/" + detailBean.getGoods_info().getUnit()));
            priceMode = 1;
        }
    }

    public final void showStockStatus(String goodsNumberStr) {
        try {
            double number = Double.parseDouble(goodsNumberStr);
            // The labels follow the compareDouble results: 1 against 50 gives 库存充裕; otherwise 1
            // against 20 gives 库存紧张; otherwise 1 against 0 shows the raw count with its unit, so
            // "12" with unit 件 shows 12件; any other case shows 无货.
            int filled = CommonUtils.compareDouble(number, 50.0);
            int urgent = CommonUtils.compareDouble(number, 20.0);
            int noStock = CommonUtils.compareDouble(number, 0.0);

            if (1 == filled) {
                tvGoodsNumber.setText("库存充裕");
            } else if (1 == urgent && 1 != filled) {
                tvGoodsNumber.setText("库存紧张");
            } else if (1 == noStock && 1 != urgent) {
                // 带单位展示库存
                tvGoodsNumber.setText(String.format("%s%s", goodsNumberStr,
                        TextUtils.isEmpty(detailBean.getGoods_info().getUnit()) ? "" : detailBean.getGoods_info().getUnit()));
            } else {
                tvGoodsNumber.setText("无货");
            }

            //如果有已选的，同步下
            if (detailBean.getSku_param_list() != null && detailBean.getSku_param_list().getGoods_number() != 0) {
                // Setting the text fires the watcher, so the buttons are recomputed against the
                // stock just shown. A count of 0 in sku_param_list, or no sku_param_list at all,
                // resets the field to "1".
                etNum.setText(String.valueOf(detailBean.getSku_param_list().getGoods_number()));
            } else {
                etNum.setText("1");
            }

            ll_goods_number.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
            // A failed parse, such as a null stock, hides the row but keeps its space, and the
            // quantity field is left untouched.
            ll_goods_number.setVisibility(View.INVISIBLE);
        }
    }

    public final void updateSkuParam(String selectedIds) {
        HashMap<String, String> paramsMap = new HashMap<>();
        // The request is tagged with this fragment, so onDestroy cancels it.
        paramsMap.put("spec_id", selectedIds);
        paramsMap.put("goods_id", detailBean.getGoods_info().getGoods_id());

        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/integration/goods/updateSkuParam", this, paramsMap, new JsonCallback<ResponseBean<IntegralShopDetailBean.SkuParamList>>() {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralShopDetailBean.SkuParamList>> response) {
                // A null data body changes nothing and does not notify the host. Otherwise the
                // host activity, which is cast to IntegralShopDetailActivity, always receives the
                // SKU, the current spec list and skuId, even when the SKU is null.
                if (response.body().getData() != null) {
                    if (response.body().getData().getParam() != null) {
                        List<IntegralGoodsSpecsBean> hasValueBeans = new ArrayList<>();
                        for (IntegralGoodsSpecsBean bean : response.body().getData().getParam()) {
                            if (bean.getValues() != null && bean.getValues().size() > 0)
                                hasValueBeans.add(bean);
                        }
                        // The adapter's list is replaced with the server's specs, again keeping
                        // only those that have values.
                        specsAdapter.setNewData(hasValueBeans);
                    }
                    // When the response has no SKU, selectedSku becomes null, the stock falls back
                    // to goods_info, and the price shown earlier stays.
                    selectedSku = response.body().getData().getSku();

                    if (selectedSku != null) {
                        showStockStatus(selectedSku.getNumber());
                        showPrice(selectedSku.getIntegral_number(), selectedSku.getShop_price());
                        try {
                            skuId = selectedSku.getId();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        showStockStatus(detailBean.getGoods_info().getGoods_number());
                    }
                    ((IntegralShopDetailActivity) getActivity()).onSkuSelected(selectedSku, specsAdapter.getData(), skuId);
                }
            }
        });
    }

    /**
     * 提交前校验规格选择
     *
     * @return true 表示校验通过，false 表示不通过
     */
    public final boolean checkSpecsSelected() {
        // With no adapter, or with the spec list hidden, there is nothing to select, so the check
        // passes.
        if (specsAdapter == null || recyclerview_specs.getVisibility() != View.VISIBLE) {
            return true;
        }

        List<IntegralGoodsSpecsBean> specs = specsAdapter.getData();
        boolean result = true;
        // The loop stops at the first spec with no selected value, shows one toast naming it, and
        // returns false.
        for (IntegralGoodsSpecsBean specsBean : specs) {
            boolean isSelect = false;
            for (IntegralGoodsSpecsBean valueBean : specsBean.getValues()) {
                if (valueBean.isSelected()) {
                    isSelect = true;
                }
            }
            if (!isSelect) {
                ToastUtils.show("请选择" + specsBean.getName());
                result = false;
                break;
            }
        }
        return result;
    }

    public final void checkStockAndSubmit(BottomSheetDialog dialog) {
        // These are the same goods_id, goods_number and optional sku_id values that are passed to
        // the order screen.
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("goods_id", detailBean.getGoods_info().getGoods_id());
        paramsMap.put("goods_number", String.valueOf(goodsNumber));
        if (!TextUtils.isEmpty(skuId)) {
            paramsMap.put("sku_id", skuId);
        }

        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/integral/checkGoodsNumber", this, paramsMap, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Only code 200 goes on; any other code leaves the dialog open and shows nothing
                // here.
                if (response.body().getCode() == 200) {
                    dialog.dismiss();
                    if (!chooseSpec) {
                        // goods_number is sent as a String, and sku_id is added only when it is
                        // non-empty, matching the request parameters.
                        Intent intent = new Intent(getActivity(), IntegralSubmitOrderActivity.class);
                        intent.putExtra("goods_id", detailBean.getGoods_info().getGoods_id());
                        if (!TextUtils.isEmpty(skuId)) {
                            intent.putExtra("sku_id", skuId);
                        }
                        intent.putExtra("goods_number", String.valueOf(goodsNumber));
                        startActivity(intent);
                    }
                }
            }
        });
    }
}

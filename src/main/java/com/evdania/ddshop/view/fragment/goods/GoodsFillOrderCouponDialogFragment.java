/*
 * Runs a bottom-sheet dialog where the buyer picks coupons for an order, with one tab for usable
 * coupons and one for unusable ones. newInstance packs the inputs into the argument bundle, and
 * onStart reads them back, sizes the sheet and wires the lists and clicks. Selection is held
 * twice: as ids in selectedCouponIds and as each CouponListBean's selected flag.
 * updateDiscountSummary rebuilds the flags from the ids and sums the discount. Item clicks change
 * the flags, rebuild the ids, refresh the summary and post the ids on LiveEventBus key
 * "choice_coupon_bonus". The static instance exposes the fragment whose view is currently alive.
 */
package com.evdania.ddshop.view.fragment.goods;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.dialog.CanUseGoodsDialog;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.goods.GoodsFillOrderCouponAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsFillOrderNotCouponAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;
import app.ui.dialog.DialogUtils;
import app.ui.SpanTextBuilder;

public class GoodsFillOrderCouponDialogFragment extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView only while it still points to this
     * fragment, so tearing down an older fragment does not wipe a newer one's registration.
     */
    public static GoodsFillOrderCouponDialogFragment instance;

    public static GoodsFillOrderCouponDialogFragment getInstance() {
        return instance;
    }
    /**
     * Ids of the chosen coupons. onStart replaces this list with the one from the arguments, and
     * most refresh paths treat it as the source of truth for the beans' selected flags.
     */
    public List<String> selectedCouponIds = new ArrayList<>();
    /**
     * Snapshot of selectedCouponIds taken at the start of each item click; restoreSelectedIds
     * rolls the selection back to it.
     */
    public List<String> backupCouponIds = new ArrayList<>();
    /**
     * Ids of the recommended coupon set, applied by selectWonderfulCoupons and
     * applyWonderfulCoupons.
     */
    public List<String> wonderfulIds = new ArrayList<>();

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.iv_can_use)
    ImageView ivCanUse;
    @BindView(R.id.iv_not_use)
    ImageView ivNotUse;
    @BindView(R.id.recyclerView_can)
    RecyclerView recyclerViewCan;
    @BindView(R.id.recyclerView_can_not)
    RecyclerView recyclerViewCanNot;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_can)
    LinearLayout llCan;
    @BindView(R.id.ll_can_not)
    LinearLayout llCanNot;
    @BindView(R.id.tv_can)
    TextView tvCan;
    @BindView(R.id.tv_can_not)
    TextView tvCanNot;
    @BindView(R.id.tv_click_explains)
    View tvClickExplains;
    @BindView(R.id.ll_submit_layout)
    LinearLayout llSubmitLayout;
    @BindView(R.id.ll_no_discount_layout)
    LinearLayout llNoDiscountLayout;
    @BindView(R.id.ll_current_discount_layout)
    LinearLayout llCurrentDiscountLayout;
    @BindView(R.id.tv_selected_discount)
    TextView tvSelectedDisCount;
    @BindView(R.id.tv_current_selected_discount)
    TextView tvCurrentSelectedDiscount;
    @BindView(R.id.ll_discount)
    LinearLayout llDiscount;
    public GoodsFillOrderCouponAdapter couponAdapter;
    public List<GoodsOrderCheckoutDirectBean.CouponListBean> couponList;
    public List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> cannotUseCouponList;
    public GoodsBean goodsBean;
    /**
     * Additivity flag of the most recently clicked coupon; "1" lets that coupon stay selected
     * alongside other "1" coupons.
     */
    public String selectedAdditivity;

    /**
     * Null id lists are stored as empty lists, so onStart always reads a list back. The coupon
     * lists and bean are stored as given, so the casts need Serializable list instances. The keys
     * must match the ones read in onStart.
     */
    public static GoodsFillOrderCouponDialogFragment newInstance(String shopName, List<String> selectedCouponId, List<String> wonderfulId, List<GoodsOrderCheckoutDirectBean.CouponListBean> couponList, List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> cannotUseCouponList, GoodsBean bean) {
        GoodsFillOrderCouponDialogFragment fragment = new GoodsFillOrderCouponDialogFragment();
        Bundle args = new Bundle();
        if (selectedCouponId == null) {
            args.putSerializable("coupon_id", new ArrayList<String>());
        } else {
            args.putSerializable("coupon_id", (Serializable) selectedCouponId);
        }
        if (wonderfulId == null) {
            args.putSerializable("wonderfulId", new ArrayList<String>());
        } else {
            args.putSerializable("wonderfulId", (Serializable) wonderfulId);
        }
        args.putString("shopName", shopName);
        args.putSerializable("data", (Serializable) couponList);
        args.putSerializable("data1", (Serializable) cannotUseCouponList);
        args.putSerializable("bean", bean);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Three quarters of the screen height. For example, 2400 px gives 2400 - 2400 / 4 = 1800 px.
     * It is used both as the sheet height and as the peek height.
     */
    public int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        return peekHeight - peekHeight / 4;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        instance = this;
        View view = inflater.inflate(R.layout.fragment_goods_fill_order_coupon_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroyView();
    }

    @SuppressLint({"DefaultLocale", "ClickableViewAccessibility"})
    @Override
    public void onStart() {
        super.onStart();
        // The arguments are read on every onStart, so the fields point at the bundle's lists.
        // couponList and cannotUseCouponList must be non-null because their sizes are read below.
        selectedCouponIds = (List<String>) getArguments().getSerializable("coupon_id");
        wonderfulIds = (List<String>) getArguments().getSerializable("wonderfulId");
        goodsBean = (GoodsBean) getArguments().getSerializable("bean");
        couponList = (List<GoodsOrderCheckoutDirectBean.CouponListBean>) getArguments().getSerializable("data");
        cannotUseCouponList = (List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean>) getArguments().getSerializable("data1");
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // Clears the sheet container's background, so only the inflated layout draws a background.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Fixes the sheet's height at the peek height. If the container is not found, setup stops
        // here, and no lists or listeners are wired.
        FrameLayout mBottomSheet = (FrameLayout) dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        if (mBottomSheet != null) {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mBottomSheet.getLayoutParams();
            params.height = getPeekHeight();
            mBottomSheet.setLayoutParams(params);
        } else {
            return;
        }
        // 初始化BottomSheetBehavior
        BottomSheetBehavior behavior = BottomSheetBehavior.from(mBottomSheet);
        // The sheet cannot be swiped away and opens fully expanded. Because peek and height are
        // equal, it has no partly open state.
        behavior.setHideable(false);
        behavior.setPeekHeight(getPeekHeight());
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        ivClose.setOnClickListener(view -> dismissBottomSheet(dialog, view));
        //初始化数据
        ivCanUse.setVisibility(View.VISIBLE);
        ivNotUse.setVisibility(View.GONE);
        recyclerViewCan.setVisibility(View.VISIBLE);
        recyclerViewCanNot.setVisibility(View.GONE);
        tvCan.setTextColor(Color.parseColor("#333333"));
        tvCanNot.setTextColor(Color.parseColor("#666666"));
        // Counts above 99 are capped, so 150 coupons shows "99+" and 12 shows "12".
        tvCan.setText(String.format("可用优惠券(%s)", couponList.size() > 99 ? "99+" : String.valueOf(couponList.size())));
        tvCanNot.setText(String.format("不可用优惠券(%s)", cannotUseCouponList.size() > 99 ? "99+" : String.valueOf(cannotUseCouponList.size())));

        recyclerViewCan.setLayoutManager(new LinearLayoutManager(getActivity()));
        couponAdapter = new GoodsFillOrderCouponAdapter(couponList);
        recyclerViewCan.setAdapter(couponAdapter);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.goods_empty_coupon, null);
        couponAdapter.setEmptyView(view);
        couponAdapter.setOnItemClickListener((adapter, view1, position) -> onCouponItemClick(adapter, view1, position));
        /*阻断选中*/
        if (couponList.size() > 0) {
            for (int i = 0; i < couponList.size(); i++) {
                couponList.get(i).setSelected(false);
            }
            couponAdapter.notifyDataSetChanged();
        }

        //标示已选优惠券
        markSelectedCoupons();

        recyclerViewCanNot.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The unusable list reacts only to child clicks on the limit-info row and the usable-goods
        // button, which are registered below.
        BaseQuickAdapter adapter = new GoodsFillOrderNotCouponAdapter(cannotUseCouponList);
        recyclerViewCanNot.setAdapter(adapter);
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.goods_empty_coupon, null);
        ((TextView) view1.findViewById(R.id.tv_msg_2)).setText("暂无优惠券");
        adapter.setEmptyView(view1);
        adapter.addChildClickViewIds(R.id.ll_limitInfo, R.id.tv_can_use_goods);
        adapter.setOnItemChildClickListener((itemAdapter, v, position) -> onCannotUseItemClick(itemAdapter, v, position));

        llCan.setOnClickListener(v -> showCanUseTab(v));

        llCanNot.setOnClickListener(v -> showCanNotUseTab(v));

        tvSubmit.setOnClickListener(v -> dismissBottomSheetOnClick(dialog, v));

        tvClickExplains.setOnClickListener(v -> onExplainsClick(v));

        // Starts on the usable tab, so the submit and discount rows follow whether any usable
        // coupon exists.
        updateTabVisibility(0);

    }

    /**
     * 恢复优惠券ID列表
     */
    public void restoreSelectedIds() {
        // The ids are restored and the selected flags cleared; updateDiscountSummary then rebuilds
        // the flags from the ids.
        selectedCouponIds.clear();
        selectedCouponIds.addAll(backupCouponIds);
        for (GoodsOrderCheckoutDirectBean.CouponListBean bean : couponList) {
            bean.setSelected(false);
        }
        // With nothing left selected, the adapter's use type is reset to empty, as
        // onCouponItemClick does.
        if (selectedCouponIds.size() == 0) {
            couponAdapter.setUseType("");
        }
        updateDiscountSummary();
        couponAdapter.notifyDataSetChanged();
    }


    /**
     * 刷新优惠券
     * @param final_change
     */
    public void refreshCoupons(boolean final_change) {
        refreshCouponsWith(final_change, false);
    }



    /**
     * close wins over final_change, so (true, true) restores the backup. (false, true) applies the
     * recommended set, and (false, false) only redraws the current selection.
     */
    public void refreshCouponsWith(boolean final_change, boolean close) {
        if (close) {
            restoreSelectedIds();
        } else if (final_change) {
            applyWonderfulCoupons();
        } else {
            updateDiscountSummary();
            couponAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 选择默认优惠券
     */
    public final void selectWonderfulCoupons() {
        // The id in wonderfulIds is matched against couponList, taking the first matching coupon.
        // Ids with no match are skipped, and the adapter's use type ends as the additivity of the
        // last match. Unlike applyWonderfulCoupons, this also posts the selection with position -1
        // and the recommend flag.
        if (couponList.size() == 0) {
            return;
        }
        selectedCouponIds.clear();
        for (int i = 0; i < wonderfulIds.size(); i++) {
            for (int j = 0; j < couponList.size(); j++) {
                if (wonderfulIds.get(i).equals(couponList.get(j).getCouponId())) {
                    couponAdapter.setUseType(couponList.get(j).getIsAdditivity());
                    couponAdapter.getData().get(j).setSelected(true);
                    selectedCouponIds.add(couponList.get(j).getCouponId());//优惠券id
                    break;
                }
            }
        }
        updateDiscountSummary();
        couponAdapter.notifyDataSetChanged();
        postCouponEvent(-1, true);
    }

    /**
     * 应用默认优惠券
     */
    public final void applyWonderfulCoupons() {
        // Same matching as selectWonderfulCoupons, but no event is posted.
        if (couponList.size() == 0) {
            return;
        }
        selectedCouponIds.clear();
        for (int i = 0; i < wonderfulIds.size(); i++) {
            for (int j = 0; j < couponList.size(); j++) {
                if (wonderfulIds.get(i).equals(couponList.get(j).getCouponId())) {
                    couponAdapter.setUseType(couponList.get(j).getIsAdditivity());
                    couponAdapter.getData().get(j).setSelected(true);
                    selectedCouponIds.add(couponList.get(j).getCouponId());//优惠券id
                    break;
                }
            }
        }
        updateDiscountSummary();
        couponAdapter.notifyDataSetChanged();
    }

    /**
     * 切换优惠券选中状态
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onCouponItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Ignores rapid repeated clicks, as decided by CommonUtils.isClickEnable.
        if (!CommonUtils.isClickEnable()) return;
        // Saves the current ids before changing anything, so restoreSelectedIds can undo this
        // click.
        backupCouponIds.clear();
        backupCouponIds.addAll(selectedCouponIds);
        selectedAdditivity = couponAdapter.getItem(position).getIsAdditivity();
        couponAdapter.setUseType(selectedAdditivity);

        // Selecting a "1" coupon keeps other selected "1" coupons and deselects the rest.
        // Selecting any other coupon leaves it as the only selection. For example, with A("1")
        // selected, clicking C("1") gives A and C, while clicking D("0") gives only D.
        if (!couponAdapter.getItem(position).isSelected()) {//选中加1
            if ("1".equals(selectedAdditivity)) {
                for (int j = 0; j < couponAdapter.getData().size(); j++) {
                    if (couponAdapter.getItem(j).isSelected()) {
                        if (TextUtils.isEmpty(couponAdapter.getItem(j).getIsAdditivity()) || !couponAdapter.getItem(j).getIsAdditivity().equals("1")) {
                            couponAdapter.getItem(j).setSelected(false);
                        }
                    }
                }
                couponAdapter.getItem(position).setSelected(true);
            } else {
                for (int j = 0; j < couponAdapter.getData().size(); j++) {
                    couponAdapter.getItem(j).setSelected(false);
                }
                couponAdapter.getItem(position).setSelected(true);
            }
        } else {//取消选中
            // Clicking an already selected coupon deselects just that coupon.
            couponAdapter.getItem(position).setSelected(false);
        }
        // The ids are rebuilt in adapter order, not click order.
        selectedCouponIds.clear();
        for (GoodsOrderCheckoutDirectBean.CouponListBean bean : couponAdapter.getData()) {
            if (bean.isSelected()) {
                selectedCouponIds.add(bean.getCouponId());//优惠券id
            }
        }
        if (selectedCouponIds.size() == 0) {
            couponAdapter.setUseType("");
        }

        updateDiscountSummary();
        couponAdapter.notifyDataSetChanged();
        // Tells listeners the new selection, with the clicked position and an empty recommend
        // flag.
        postCouponEvent(position, false);
    }

    /**
     * 更新优惠信息
     */
    public final void updateDiscountSummary() {
        // With no usable coupons, both the prompt row and the summary row are hidden.
        if (couponList.size() < 1) {
            llNoDiscountLayout.setVisibility(View.GONE);
            llCurrentDiscountLayout.setVisibility(View.GONE);
        } else {
            if (selectedCouponIds.size() < 1) {
                // With coupons but no selection, the prompt row is shown, and tapping its text
                // applies the recommended set.
                llNoDiscountLayout.setVisibility(View.VISIBLE);
                llCurrentDiscountLayout.setVisibility(View.GONE);

                tvSelectedDisCount.setOnClickListener(v -> onWonderfulClick(v));
            } else {
                // Flags are reset and then set again from the ids, so the flags always match
                // selectedCouponIds after this runs.
                for (int i = 0; i < couponList.size(); i++) {
                    couponList.get(i).setSelected(false);
                }
                double discountTotal = 0d;
                for (int i = 0; i < couponList.size(); i++) {
                    for (int j = 0; j < selectedCouponIds.size(); j++) {
                        if (selectedCouponIds.get(j).equals(couponList.get(i).getCouponId())) {
                            couponList.get(i).setSelected(true);
                            couponAdapter.setUseType(couponList.get(i).getIsAdditivity());
                            // totalDiscountAmount is used when it is non-empty and not "0", "0.0"
                            // or "0.00"; otherwise money is used. For example, ("0.00", "5") adds
                            // 5 and ("3.5", "5") adds 3.5. The chosen string must parse as a
                            // number.
                            if (!TextUtils.isEmpty(couponList.get(i).getTotalDiscountAmount()) && !"0".equals(couponList.get(i).getTotalDiscountAmount()) && !"0.0".equals(couponList.get(i).getTotalDiscountAmount()) && !"0.00".equals(couponList.get(i).getTotalDiscountAmount())) {
                                discountTotal = CommonUtils.doubleAdd(discountTotal, Double.parseDouble(couponList.get(i).getTotalDiscountAmount()));
                            } else {
                                discountTotal = CommonUtils.doubleAdd(discountTotal, Double.parseDouble(couponList.get(i).getMoney()));
                            }
                            break;
                        }
                    }
                }
                llNoDiscountLayout.setVisibility(View.GONE);
                llCurrentDiscountLayout.setVisibility(View.VISIBLE);
                // Shows the selected count and the formatted total, both in the highlight color.
                tvCurrentSelectedDiscount.setText(new SpanTextBuilder().append("您已选中优惠券").appendColor("" + selectedCouponIds.size(), -585455).append("张，共可抵用").appendColor(CommonUtils.formatAmount(CommonUtils.decimalFormat.format(discountTotal)), -585455).getBuilder());
            }
        }
    }

    /**
     * 更新选中标签
     *
     * @param position
     */
    public final void updateTabVisibility(int position) {
        // Position 0 is the usable tab, which shows the submit and discount rows unless couponList
        // is empty. A null list counts as non-empty here. Any other position hides both rows.
        if (position == 0) {
            if (couponList != null && couponList.size() == 0) {
                llSubmitLayout.setVisibility(View.GONE);
                llDiscount.setVisibility(View.GONE);
            } else {
                llSubmitLayout.setVisibility(View.VISIBLE);
                llDiscount.setVisibility(View.VISIBLE);
            }
        } else {
            llSubmitLayout.setVisibility(View.GONE);
            llDiscount.setVisibility(View.GONE);
        }
    }

    /**
     * 展示不可用优惠券
     *
     * @param view
     */
    private void showCanNotUseTab(View view) {
        // INVISIBLE keeps the hidden tab indicator's space, so the tab row does not shift when
        // switching tabs.
        ivCanUse.setVisibility(View.INVISIBLE);
        ivNotUse.setVisibility(View.VISIBLE);
        recyclerViewCan.setVisibility(View.GONE);
        recyclerViewCanNot.setVisibility(View.VISIBLE);
        tvCan.setTextColor(Color.parseColor("#666666"));
        tvCanNot.setTextColor(Color.parseColor("#333333"));
        updateTabVisibility(1);
    }

    /**
     * 可用优惠券
     *
     * @param view
     */
    private void showCanUseTab(View view) {
        ivCanUse.setVisibility(View.VISIBLE);
        ivNotUse.setVisibility(View.INVISIBLE);
        recyclerViewCan.setVisibility(View.VISIBLE);
        recyclerViewCanNot.setVisibility(View.GONE);
        tvCan.setTextColor(Color.parseColor("#333333"));
        tvCanNot.setTextColor(Color.parseColor("#666666"));
        updateTabVisibility(0);
    }

    /**
     * 优惠券点击
     *
     * @param adapter
     * @param view
     * @param position
     */
    private void onCannotUseItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes cannotUseCouponList directly, because that list is the adapter's data.
        GoodsOrderCheckoutDirectBean.CannotUseCouponListBean bean = cannotUseCouponList.get(position);
        if (R.id.ll_limitInfo == view.getId()) {
            // The limit dialog opens only for a clickable coupon that has non-empty limit info.
            if (!bean.isCanClick()) {
                return;
            }
            if (TextUtils.isEmpty(bean.getLimitInfo())) {
                return;
            }

            // The title strips ASCII and full-width colons from limitTitle before formatting it,
            // and an empty limitTitle gives an empty title. The dialog is built on the top
            // activity.
            new AlertDialogBuilder(MyApplication.getTopActivity())
                    .create()
                    .setPositiveButton("我知道了")
                    .setTitle(!"".equals(bean.getLimitTitle()) ? String.format("%s优惠券", bean.getLimitTitle().replace(":", "").replace("：", "")) : "")
                    .setMessage(bean.getLimitInfo())
                    .setCancelable(true)
                    .show();
        } else if (R.id.tv_can_use_goods == view.getId()) {
            // Shown through the child fragment manager, so the goods dialog is tied to this
            // fragment.
            new CanUseGoodsDialog.CanUseGoodsDialogBuilder()
                    .setCancelable(true)
                    .setGoodsList(bean.getGoods())
                    .build().show(getChildFragmentManager());
        }
    }

    /**
     * 点击选择推荐优惠券
     *
     * @param view
     */
    private void onWonderfulClick(View view) {
        selectWonderfulCoupons();
    }
    /**
     * The clicked view is not used; the helper only dismisses the given dialog.
     */
    public static void dismissBottomSheet(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 点击提交关闭弹窗
     *
     * @param dialog
     * @param v
     */
    public static void dismissBottomSheetOnClick(BottomSheetDialog dialog, View v) {
        dialog.dismiss();
    }

    /**
     * 点击说明
     *
     * @param view
     */
    private void onExplainsClick(View view) {
        showExplainsDialog();
    }

    /**
     * 显示优惠券说明
     */
    public final void showExplainsDialog() {
        View contentView1 = getLayoutInflater().inflate(R.layout.dialog_coupon_explains, null);
        // The stored "shop_name" preference is spliced into the last line, defaulting to "".
        String contentStr = "优惠券须在有效期内使用，每个订单只能使用一张优惠券；\n优惠券不能抵扣运费、不开发票、仅限本人使用；\n使用优惠券支付的订单，如发生退货，退款结算按照实际结算金额退款；\n如果优惠券面额高于订单支付金额，多余部分将不能再次被其他订单使用；\n具体面额比例按每次平台活动展示为主，优惠金额非固定。\n如有疑问请联系" + PreferencesManger.getValue("shop_name", "") + "客服或电话热线处理。";
        ((TextView) contentView1.findViewById(R.id.coupon_content_layout).findViewById(R.id.tv_shop_name)).setText(contentStr);
        Dialog dialog = DialogUtils.showBottomDialog(getActivity(), contentView1);
        // The "got it" button closes the dialog returned by DialogUtils.showBottomDialog.
        contentView1.findViewById(R.id.tv_i_know).setOnClickListener(view1 -> dismissDialog(dialog, view1));
    }

    public static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }


    /**
     * 发送优惠券状态
     *
     * @param position
     * @param caozuo
     */
    public final void postCouponEvent(int position, boolean caozuo) {
        // The event carries type "coupon" and the current id list. position is -1 when posted for
        // the recommended set, and use_recommend is "use_coupon_recommend" only when caozuo is
        // true.
        GoodsPaymentMethodEvent event = new GoodsPaymentMethodEvent();
        event.setType("coupon");
        event.setIds(selectedCouponIds);//优惠券id
        event.setPosition(position);
        event.setUse_recommend(caozuo ? "use_coupon_recommend" : "");
        LiveEventBus.get("choice_coupon_bonus").post(event);
    }

    /**
     * 标示已选元素
     */
    public final void markSelectedCoupons() {
        // Only sets flags to true for matching ids and never clears any. This relies on onStart
        // clearing all flags before calling it.
        if (couponList.size() == 0) {
            return;
        }
        for (int i = 0; i < selectedCouponIds.size(); i++) {
            for (int j = 0; j < couponList.size(); j++) {
                if (selectedCouponIds.get(i).equals(couponList.get(j).getCouponId())) {
                    couponAdapter.getData().get(j).setSelected(true);
                    break;
                }
            }
        }
        updateDiscountSummary();
        couponAdapter.notifyDataSetChanged();
    }
}

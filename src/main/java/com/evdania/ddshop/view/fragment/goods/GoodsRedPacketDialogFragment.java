/*
 * Shows a bottom sheet that lists the order's usable and unusable red packets (bonuses), lets the
 * user pick usable ones and broadcasts each pick. newInstance packs the preselected ids, the
 * recommended ids, both bonus lists and the goods bean into the arguments, and onStart reads them
 * back to build the two lists, the tabs and the click handlers. Item clicks, applySelectedBonuses,
 * the recommended-selection methods and restoreSelection all edit selectedIds and the beans'
 * selected flags, then call updateDiscountSummary to rebuild the summary and notify the adapter.
 * postPaymentEvent sends the ids on the "choice_coupon_bonus" LiveEventBus channel, and the static
 * instance lets code outside reach the live fragment to call refreshData.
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
import com.evdania.ddshop.view.adapter.goods.GoodsCanNotUseRedPacketAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsCanUseRedPacketAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;
import app.ui.dialog.DialogUtils;

import app.ui.SpanTextBuilder;

public class GoodsRedPacketDialogFragment extends BottomSheetDialogFragment {

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_can)
    TextView tvCan;
    @BindView(R.id.iv_can_use)
    ImageView ivCanUse;
    @BindView(R.id.ll_can)
    LinearLayout llCan;
    @BindView(R.id.tv_can_not)
    TextView tvCanNot;
    @BindView(R.id.iv_not_use)
    ImageView ivNotUse;
    @BindView(R.id.ll_can_not)
    LinearLayout llCanNot;
    @BindView(R.id.recyclerView_can)
    RecyclerView recyclerViewCan;
    @BindView(R.id.recyclerView_can_not)
    RecyclerView recyclerViewCanNot;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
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

    /**
     * Usable bonuses read from the "data" argument in onStart; the code indexes this list and
     * canUseAdapter.getData() with the same index, so both must hold the same items in the same
     * order.
     */
    public List<GoodsOrderCheckoutDirectBean.BonusListBean> bonusList;

    public List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> cannotUseBonusList;

    /**
     * Ids of the chosen usable bonuses. onStart replaces it with the "bonus_id" argument list, and
     * this list's contents are what postPaymentEvent sends as the event's ids.
     */
    public List<String> selectedIds = new ArrayList<>();

    /**
     * Copy of selectedIds taken at the start of every usable-item click, so restoreSelection can
     * undo that click.
     */
    public List<String> savedSelectedIds = new ArrayList<>();

    /**
     * Ids picked by the two recommended-selection methods; onStart reads them from the
     * "wonderfulId" argument.
     */
    public List<String> wonderfulIds = new ArrayList<>();

    public GoodsBean goods;

    /**
     * Stacking value of the last clicked bonus, where "1" means it may be combined with other
     * stackable bonuses.
     */
    public String is_additivity;
    /**
     * Set in onCreateView and cleared in onDestroyView, so it holds the fragment whose view
     * currently exists and is null otherwise.
     */
    public static GoodsRedPacketDialogFragment instance;
    /**
     * Adapter for the usable list, created in onStart; every method that edits the selection
     * depends on it, so none may run before onStart.
     */
    public GoodsCanUseRedPacketAdapter canUseAdapter;

    /**
     * Returns null while no view exists, so callers must check before use.
     */
    public static GoodsRedPacketDialogFragment getInstance() {
        return instance;
    }

    /**
     * Null id lists become empty ArrayLists so onStart can take their size, but both bonus lists
     * are stored as given and onStart calls size on them, so they must be non-null. Every list
     * passed in must be Serializable, or the casts throw ClassCastException.
     */
    public static GoodsRedPacketDialogFragment newInstance(String shopName,
                                                           List<String> bonus_id,
                                                           List<String> wonderfulId,
                                                           List<GoodsOrderCheckoutDirectBean.BonusListBean> bonusList,
                                                           List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> list,
                                                           GoodsBean goodsBean) {
        GoodsRedPacketDialogFragment f = new GoodsRedPacketDialogFragment();

        Bundle args = new Bundle();
        args.putString("shopName", shopName);
        if (bonus_id == null) {
            args.putSerializable("bonus_id", new ArrayList<>());
        } else {
            args.putSerializable("bonus_id", (Serializable) bonus_id);
        }
        if (wonderfulId == null) {
            args.putSerializable("wonderfulId", new ArrayList<>());
        } else {
            args.putSerializable("wonderfulId", (Serializable) wonderfulId);
        }
        args.putSerializable("data", (Serializable) bonusList);//可用列表
        args.putSerializable("data1", (Serializable) list);//不可用列表
        args.putSerializable("bean", goodsBean);
        f.setArguments(args);
        return f;
    }


    /**
     * onStart casts getDialog() to BottomSheetDialog, so this must keep returning that type.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        //创建并返回BottomSheetDialog实例
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //引入fragment_goods_red_packet_layout布局文件作为BottomSheetDialog的内容

        instance = this;
        // Inflating with attachToRoot false leaves adding the view to the dialog's container.
        View v = inflater.inflate(R.layout.fragment_goods_red_packet_layout, container, false);
        ButterKnife.bind(this, v);

        return v;
    }

    @Override
    public void onDestroyView() {
        // Only clears the field if it still points at this fragment, so a newer fragment that has
        // already replaced it stays reachable.
        if (instance == this) {
            instance = null;
        }
        super.onDestroyView();
    }


    /**
     * onStart runs on every start, so the arguments are read and both adapters are rebuilt each
     * time.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        // A transparent sheet container lets the inflated layout's own background and shape show.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        //得到Fragment的根布局
        FrameLayout bottomSheet = dialog.getDelegate().findViewById(R.id.design_bottom_sheet);
        // If the sheet view is missing, everything below is skipped, including reading the
        // arguments and wiring the lists.
        if (bottomSheet == null) {
            return;
        }
        // The sheet's height and its peek height both come from getSheetHeight, so the sheet opens
        // fully expanded at one fixed height.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
        //设置根布局高度为屏幕高度的3/4
        layoutParams.height = getSheetHeight();
        bottomSheet.setLayoutParams(layoutParams);

        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
        // Not hideable, so a downward swipe cannot dismiss the sheet; the close icon and submit
        // button are the ways out.
        behavior.setHideable(false);
        behavior.setPeekHeight(getSheetHeight());
        //初始状态为展开状态
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        ivClose.setOnClickListener(view -> {
            dialog.dismiss();
        });

        goods = (GoodsBean) getArguments().getSerializable("bean");
        bonusList = (List<GoodsOrderCheckoutDirectBean.BonusListBean>) getArguments().getSerializable("data");
        cannotUseBonusList = (List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean>) getArguments().getSerializable("data1");
        // The preselected and recommended ids are read after the bonus lists; applySelectedBonuses
        // below needs both.
        selectedIds = (List<String>) getArguments().getSerializable("bonus_id");

        wonderfulIds = (List<String>) getArguments().getSerializable("wonderfulId");

        ivCanUse.setVisibility(View.VISIBLE);
        ivNotUse.setVisibility(View.GONE);
        recyclerViewCan.setVisibility(View.VISIBLE);
        recyclerViewCanNot.setVisibility(View.GONE);
        tvCan.setTextColor(Color.parseColor("#333333"));
        tvCanNot.setTextColor(Color.parseColor("#666666"));
        // Counts above 99 are capped: 120 usable bonuses shows "99+", while 7 shows "7".
        tvCan.setText(String.format("可用红包(%s)", bonusList.size() > 99 ? "99+" : String.valueOf(bonusList.size())));
        tvCanNot.setText(String.format("不可用红包(%s)", cannotUseBonusList.size() > 99 ? "99+" : String.valueOf(cannotUseBonusList.size())));
        recyclerViewCan.setLayoutManager(new LinearLayoutManager(getActivity()));
        canUseAdapter = new GoodsCanUseRedPacketAdapter(bonusList);
        recyclerViewCan.setAdapter(canUseAdapter);
        // Selection rules, traced: with A (stackable) and B (not stackable) selected, clicking
        // unselected stackable C clears B and keeps A, giving A and C. Clicking unselected
        // non-stackable D clears everything and leaves only D. Clicking an item that is already
        // selected only deselects it.
        canUseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Ignores clicks that CommonUtils.isClickEnable rejects, before any state is touched.
            if (!CommonUtils.isClickEnable()) return;
            // The snapshot comes before any flag changes, so restoreSelection returns to the state
            // before this click.
            savedSelectedIds.clear();
            savedSelectedIds.addAll(selectedIds);

            is_additivity = canUseAdapter.getItem(position).getIsAdditivity();//当前点击的红包是否支持叠加:1.支持叠加,""空字符串都为不支持叠加。
            canUseAdapter.setStackingFlag(is_additivity);//调用适配器方法，带上当前点击的红包是否支持叠加。

            if (!canUseAdapter.getItem(position).isSelected()) {//未选中的
                if (is_additivity.equals("1")) {//判断,如果当前点击的红包允许叠加

                    for (int j = 0; j < canUseAdapter.getData().size(); j++) {
                        // The condition deselects a bonus whose stacking value is empty or
                        // anything but "1", so only stackable bonuses survive next to a stackable
                        // pick.
                        if (canUseAdapter.getItem(j).isSelected()
                                && (TextUtils.isEmpty(canUseAdapter.getItem(j).getIsAdditivity())
                                || !canUseAdapter.getItem(j).getIsAdditivity().equals("1"))) {//取消不支持叠加的红包
                            canUseAdapter.getItem(j).setSelected(false);
                        }
                    }
                    canUseAdapter.getItem(position).setSelected(true);//选中，点击的红包
                } else {//当前红包 不允许叠加
                    for (int j = 0; j < canUseAdapter.getData().size(); j++) {//遍历所有红包，取消所有选择
                        canUseAdapter.getItem(j).setSelected(false);
                    }
                    canUseAdapter.getItem(position).setSelected(true);//选中，点击的红包
                }
            } else {//取消选中
                canUseAdapter.getItem(position).setSelected(false);
            }
            // The ids are rebuilt from the flags in list order, not click order.
            selectedIds.clear();
            for (GoodsOrderCheckoutDirectBean.BonusListBean bean : canUseAdapter.getData()) {//遍历展示的红包，收集选中的红包
                if (bean.isSelected()) {//选中的红包加进选中的list
                    selectedIds.add(bean.getBonusId());
                }
            }
            // With nothing selected, the adapter's stacking flag is cleared so no stacking rule
            // carries over to the next pick.
            if (selectedIds.size() == 0) {//重置Adapter 是否支持叠加为空
                canUseAdapter.setStackingFlag("");
            }

            // updateDiscountSummary re-derives the flags from selectedIds and sets the stacking
            // flag from the last selected bonus in list order, so it must run after selectedIds is
            // rebuilt.
            updateDiscountSummary();
            canUseAdapter.notifyDataSetChanged();
            // Each click posts the new selection at once, with the clicked position and an empty
            // recommend marker.
            postPaymentEvent(position, false);
        });
        // Shown by the usable adapter when its list is empty.
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.goods_empty_coupon, null);
        TextView tv_msg_2 = headerView.findViewById(R.id.tv_msg_2);
        tv_msg_2.setText("您暂无可以使用的红包");
        canUseAdapter.setEmptyView(headerView);

        // Clearing every flag first means only bonuses whose ids are in selectedIds end up
        // selected after applySelectedBonuses.
        if (bonusList.size() > 0) {//初始选中为空，先取消所有可用红包选中
            for (int i = 0; i < bonusList.size(); i++) {
                bonusList.get(i).setSelected(false);
            }
            canUseAdapter.notifyDataSetChanged();
        }
        applySelectedBonuses();

        recyclerViewCanNot.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The unusable list has no selection; only its two child views react to taps.
        BaseQuickAdapter baseQuickAdapter = new GoodsCanNotUseRedPacketAdapter(cannotUseBonusList);
        recyclerViewCanNot.setAdapter(baseQuickAdapter);
        View headerView1 = LayoutInflater.from(getActivity()).inflate(R.layout.goods_empty_coupon, null);
        TextView tv_msg_3 = headerView1.findViewById(R.id.tv_msg_2);
        tv_msg_3.setText("暂无红包");
        baseQuickAdapter.setEmptyView(headerView1);
        //不可用红包 的点击事件
        baseQuickAdapter.addChildClickViewIds(R.id.ll_limitInfo, R.id.tv_can_use_goods);
        baseQuickAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GoodsOrderCheckoutDirectBean.CannotUseBonusListBean bean = cannotUseBonusList.get(position);
            if (R.id.ll_limitInfo == view.getId()) {
                // Taps on the limit area do nothing unless the bean allows clicks and has limit
                // text.
                if (!bean.isCanClick()) {
                    return;
                }
                if (TextUtils.isEmpty(bean.getLimitInfo())) {
                    return;
                }
                // The title drops ASCII and full-width colons from the limit title and adds a
                // suffix; an empty limit title gives an empty title.
                new AlertDialogBuilder(MyApplication.getTopActivity())
                        .create()
                        .setPositiveButton("我知道了")
                        .setTitle(!"".equals(bean.getLimitTitle()) ? String.format("%s红包", bean.getLimitTitle().replace(":", "").replace("：", "")) : "")
                        .setMessage(bean.getLimitInfo())
                        .setCancelable(true)
                        .show();
            } else if (R.id.tv_can_use_goods == view.getId()) {
                // Shown through the child fragment manager, so this dialog belongs to the
                // fragment.
                new CanUseGoodsDialog.CanUseGoodsDialogBuilder().setCancelable(true)
                        .setGoodsList(bean.getGoods())
                        .build()
                        .show(getChildFragmentManager());
            }

        });

        // Switching back to the usable tab shows the footer again, unless the usable list is
        // empty.
        llCan.setOnClickListener(v -> {
            ivCanUse.setVisibility(View.VISIBLE);
            ivNotUse.setVisibility(View.INVISIBLE);
            recyclerViewCan.setVisibility(View.VISIBLE);
            recyclerViewCanNot.setVisibility(View.GONE);
            tvCan.setTextColor(Color.parseColor("#333333"));
            tvCanNot.setTextColor(Color.parseColor("#666666"));
            updateFooterVisibility(0);

        });
        llCanNot.setOnClickListener(v -> {
            ivCanUse.setVisibility(View.INVISIBLE);
            ivNotUse.setVisibility(View.VISIBLE);
            recyclerViewCan.setVisibility(View.GONE);
            recyclerViewCanNot.setVisibility(View.VISIBLE);
            tvCan.setTextColor(Color.parseColor("#666666"));
            tvCanNot.setTextColor(Color.parseColor("#333333"));
            updateFooterVisibility(1);

        });
        // Submit only closes the sheet, because every click has already posted its selection.
        tvSubmit.setOnClickListener(v -> dialog.dismiss());
        tvClickExplains.setOnClickListener(v -> showRedPacketExplains());
        // Sets the footer for the usable tab, which is the tab shown first.
        updateFooterVisibility(0);
    }

    /**
     * Resets the ids to the snapshot taken before the last click and clears the flags;
     * updateDiscountSummary then re-derives the flags from those ids.
     */
    public void restoreSelection() {
        selectedIds.clear();
        selectedIds.addAll(savedSelectedIds);
        for (int i = 0; i < bonusList.size(); i++) {
            bonusList.get(i).setSelected(false);
        }
        // Empty restored ids also clear the stacking flag, matching what a click that deselects
        // the last bonus does.
        if (selectedIds.size() == 0) {
            canUseAdapter.setStackingFlag("");
        }
        updateDiscountSummary();
        canUseAdapter.notifyDataSetChanged();
    }

    /**
     * Marks each id in selectedIds that matches a usable bonus, taking the first match per id. Ids
     * with no match are skipped here, but updateDiscountSummary still counts them in the shown
     * total.
     */
    public final void applySelectedBonuses() {
        if (bonusList.size() == 0) {
            return;
        }
        for (int i = 0; i < selectedIds.size(); i++) {
            for (int j = 0; j < bonusList.size(); j++) {
                if (selectedIds.get(i).equals(bonusList.get(j).getBonusId())) {
                    canUseAdapter.getData().get(j).setSelected(true);
                    break;
                }
            }
        }
        updateDiscountSummary();
        canUseAdapter.notifyDataSetChanged();
    }

    /**
     * Shows the red packet rules in a bottom dialog; the shop name is read from preferences with
     * an empty default, and the button in the dialog closes it.
     */
    public final void showRedPacketExplains() {
        View contentView = getLayoutInflater().inflate(R.layout.dialog_redpacket_explains, null);
        View show_coupon_content_layout = contentView.findViewById(R.id.coupon_content_layout);
        TextView coupon_shop_name_1 = show_coupon_content_layout.findViewById(R.id.tv_shop_name);
        coupon_shop_name_1.setText("红包须在有效期内使用，每个订单只能使用一张红包；\n" +
                "每个用户只能领取一个红包，每个红包只能使用一次，不能叠加或拆分使用；\n" +
                "红包无店铺限制，满足使用条件才能使用；\n" +
                "如果红包面额高于订单支付金额，多余部分将不能被其他订单使用；\n" +
                "红包不能充值/提现、抵扣运费、不开发票、仅限本人使用；\n" +
                "平台发布的红包为现金红包，购买商品时可直接抵扣现金使用；\n" +
                "具体面额比例按每次平台活动展示为主，优惠金额非固定；\n" +
                "如有疑问请联系" + PreferencesManger.getValue("shop_name", "") + "客服或电话热线处理。");

        Dialog dialog = DialogUtils.showBottomDialog(getActivity(), contentView);
        contentView.findViewById(R.id.tv_i_know).setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Redraws the summary from selectedIds. An empty usable list hides both layouts, and no
     * selection shows the prompt whose tap picks the recommended set. Otherwise all flags are
     * cleared and re-set from the ids, and the money of each matching bonus is added up.
     */
    public final void updateDiscountSummary() {
        if (bonusList.size() < 1) {
            llNoDiscountLayout.setVisibility(View.GONE);
            llCurrentDiscountLayout.setVisibility(View.GONE);
            return;
        }
        if (selectedIds.size() < 1) {
            llNoDiscountLayout.setVisibility(View.VISIBLE);
            llCurrentDiscountLayout.setVisibility(View.GONE);
            tvSelectedDisCount.setOnClickListener(this::onSelectedDiscountClick);
        } else {
            for (int i = 0; i < bonusList.size(); i++) {
                bonusList.get(i).setSelected(false);
            }
            double selectedPrice = 0;
            for (int j = 0; j < bonusList.size(); j++) {
                for (int z = 0; z < selectedIds.size(); z++) {
                    GoodsOrderCheckoutDirectBean.BonusListBean couponBean = bonusList.get(j);
                    if (selectedIds.get(z).equals(couponBean.getBonusId())) {
                        couponBean.setSelected(true);
                        // Each match overwrites the stacking flag, so the last matching bonus in
                        // list order decides it.
                        canUseAdapter.setStackingFlag(couponBean.getIsAdditivity());
                        // Money strings go through Double.parseDouble, so each must be numeric
                        // text.
                        selectedPrice = CommonUtils.doubleAdd(selectedPrice, Double.parseDouble(couponBean.getMoney()));
                        break;
                    }
                }
            }
            llNoDiscountLayout.setVisibility(View.GONE);
            llCurrentDiscountLayout.setVisibility(View.VISIBLE);
            SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
            spanTextBuilder.append("您已选中红包").appendColor(selectedIds.size() + "", 0XFFF71111).append("张，共可抵用").appendColor(CommonUtils.formatAmount(CommonUtils.decimalFormat.format(selectedPrice)), 0XFFF71111);
            tvCurrentSelectedDiscount.setText(spanTextBuilder.getBuilder());
        }
    }

    /**
     * Index 0 is the usable tab, where the footer hides only for an empty list; a null list counts
     * as non-empty and shows it. Any other index hides the footer.
     */
    public final void updateFooterVisibility(int index) {
        if (index == 0) {
            if (bonusList != null && bonusList.size() == 0) {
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
     * Bound to the prompt shown when no bonus is selected, in updateDiscountSummary.
     */
    private void onSelectedDiscountClick(View v) {
        selectRecommendedBonusesAndNotify();
    }

    public void refreshSelection(boolean isOnlyRecommend) {
        refreshData(isOnlyRecommend, false);
    }

    /**
     * isReset wins over isOnlyRecommend. Recommended mode selects the recommended set without
     * posting an event, and plain mode only redraws.
     */
    public void refreshData(boolean isOnlyRecommend, boolean isReset) {
        if (isReset) {
            restoreSelection();
            return;
        }
        if (isOnlyRecommend) {
            selectRecommendedBonuses();
        } else {
            updateDiscountSummary();
            canUseAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Replaces the selection with the recommended ids, in wonderfulIds order, and posts it with
     * position -1 and the recommend marker. An empty usable list leaves everything untouched.
     */
    public final void selectRecommendedBonusesAndNotify() {
        if (bonusList.size() == 0) {
            return;
        }
        selectedIds.clear();
        for (int i = 0; i < wonderfulIds.size(); i++) {
            for (int j = 0; j < bonusList.size(); j++) {
                if (wonderfulIds.get(i).equals(bonusList.get(j).getBonusId())) {
                    // Each match overwrites the stacking flag, so the last recommended id that
                    // matches decides it.
                    canUseAdapter.setStackingFlag(bonusList.get(j).getIsAdditivity());
                    canUseAdapter.getData().get(j).setSelected(true);
                    selectedIds.add(bonusList.get(j).getBonusId());
                    break;
                }
            }
        }
        updateDiscountSummary();
        canUseAdapter.notifyDataSetChanged();
        postPaymentEvent(-1, true);
    }

    /**
     * Does the same selection as selectRecommendedBonusesAndNotify but posts no event.
     */
    public final void selectRecommendedBonuses() {
        if (bonusList.size() == 0) {
            return;
        }
        selectedIds.clear();
        for (int i = 0; i < wonderfulIds.size(); i++) {
            for (int j = 0; j < bonusList.size(); j++) {
                if (wonderfulIds.get(i).equals(bonusList.get(j).getBonusId())) {
                    canUseAdapter.setStackingFlag(bonusList.get(j).getIsAdditivity());
                    canUseAdapter.getData().get(j).setSelected(true);
                    selectedIds.add(bonusList.get(j).getBonusId());
                    break;
                }
            }
        }
        updateDiscountSummary();
        canUseAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the current ids, tagged "bonus". position is the clicked row, or -1 when the
     * recommended set was applied, and recommendedBonus sets the use_recommend marker.
     */
    public final void postPaymentEvent(int position, boolean recommendedBonus) {
        GoodsPaymentMethodEvent event = new GoodsPaymentMethodEvent();
        event.setType("bonus");
        event.setIds(selectedIds);
        event.setPosition(position);
        event.setUse_recommend(recommendedBonus ? "use_bonus_recommend" : "");
        LiveEventBus.get("choice_coupon_bonus").post(event);
    }

    /**
     * Three quarters of the screen height, using integer division: 2400 px gives 2400 − 600 =
     * 1800, and 2401 px gives 2401 − 600 = 1801.
     */
    public int getSheetHeight() {
        return (int) getResources().getDisplayMetrics().heightPixels - (getResources().getDisplayMetrics().heightPixels / 4);
    }
}

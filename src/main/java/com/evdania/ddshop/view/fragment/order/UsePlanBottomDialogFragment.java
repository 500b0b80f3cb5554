/*
 * Bottom sheet for choosing whether an ordered item has a use plan, and for editing that plan's
 * rows of time and quantity. newInstance passes the plans, the unit, a default quantity and the
 * initial choice as arguments. onStart reads them and snapshots each plan's time and number once.
 * It then sizes the sheet to four fifths of the screen and builds a two-tag chooser and the plan
 * list. A tag click sets haveUsePlan, and refreshPlanView shows or hides the list to match,
 * seeding one row when the list is empty. The submit button checks every row before posting the
 * choice on completed_use_plan. The close icon restores the snapshot and posts the same event
 * before dismissing.
 */
package com.evdania.ddshop.view.fragment.order;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.bean.goods.GoodsDetailBean;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.order.AddUsePlanAdapter;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UsePlanBottomDialogFragment extends BottomSheetDialogFragment {
    /**
     * Behavior of the sheet container, assigned in onStart when the container is found.
     */
    public BottomSheetBehavior<FrameLayout> behavior;
    @BindView(R.id.iv_dialog_close)
    View iv_dialog_close;
    @BindView(R.id.tvSubmit)
    View tvSubmit;

    @BindView(R.id.sll_add_use_plan)
    ShapeLinearLayout sll_add_use_plan;
    @BindView(R.id.view_divider_line)
    View view_divider_line;
    @BindView(R.id.tv_use_plan_des)
    TextView tv_use_plan_des;
    @BindView(R.id.flowLayout)
    TagFlowLayout flowLayout;
    @BindView(R.id.tvSubmitAdd)
    TextView tvSubmitAdd;
    @BindView(R.id.recyclerView_plan)
    RecyclerView recyclerView_plan;

    /**
     * Dialog cast in onStart and used there to reach the sheet container.
     */
    public BottomSheetDialog dialog;
    /**
     * The two tags shown in flowLayout. Index 0 means a plan is used and index 1 means none;
     * onTagSelected and refreshPlanView rely on this order.
     */
    public List<GoodsDetailBean.GoodsCostBean.PayTypesBean> payTypes = new ArrayList<>();
    /**
     * Plan rows read from the data argument on every onStart. refreshPlanView may append a seed
     * row, and onConfirm refills the list from planCopy.
     */
    public List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> usePlans;
    public TagAdapter<GoodsDetailBean.GoodsCostBean.PayTypesBean> tagAdapter;
    public AddUsePlanAdapter planAdapter;
    public String unit;
    /**
     * The current choice, read from the arguments in onStart and changed afterwards by tag clicks.
     */
    public boolean haveUsePlan = true;
    /**
     * Default quantity given to the seed row that refreshPlanView adds to an empty plan list.
     */
    public String number;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Snapshot of each plan's time and number, copied field by field into new objects, so later
     * edits to the rows leave it unchanged.
     */
    public List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> planCopy = new ArrayList<>();
    /**
     * Stops the snapshot from being retaken on a later onStart, when the rows may already hold
     * unsaved edits.
     */
    private boolean planCopyTaken = false;
    @BindView(R.id.iv_add_use_plan_icon)
    ImageView iv_add_use_plan_icon;


    /**
     * usePlans is cast to Serializable, so the list passed in must implement it or the cast fails
     * at runtime.
     */
    public static UsePlanBottomDialogFragment newInstance(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> usePlans, String unit, String number, boolean haveUsePlan) {
        UsePlanBottomDialogFragment dialogFragment = new UsePlanBottomDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", (Serializable) usePlans);
        args.putString("unit", unit);
        args.putString("number", number);
        args.putBoolean("haveUsePlan", haveUsePlan);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_use_plan_dialog, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onStart() {
        super.onStart();

        // 获取并隐藏背景色
        dialog = (BottomSheetDialog) getDialog();
        // Makes the sheet container transparent, so only the inflated layout's own background is
        // drawn.
        dialog.getWindow().findViewById(R.id.design_bottom_sheet)
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // 获取对话框布局
        FrameLayout bottomSheet = dialog.getDelegate()
                .findViewById(R.id.design_bottom_sheet);

        usePlans = (List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan>) getArguments().getSerializable("data");
        if (!planCopyTaken) {
            planCopy.clear();
            for (int i = 0; i < usePlans.size(); i++) {
                GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                usePlan.setTime(usePlans.get(i).getTime());
                usePlan.setNumber(usePlans.get(i).getNumber());
                planCopy.add(usePlan);
            }
            planCopyTaken = true;
        }
        unit = getArguments().getString("unit");
        number = getArguments().getString("number");
        haveUsePlan = getArguments().getBoolean("haveUsePlan");
        if (bottomSheet != null) {

            // 设置固定高度
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getSheetHeight();
            bottomSheet.setLayoutParams(layoutParams);

            // 获取对话框行为对象
            behavior = BottomSheetBehavior.from(bottomSheet);
            // With hiding off and the peek height equal to the full sheet height, the sheet opens
            // fully and cannot be dragged to a hidden state.
            behavior.setHideable(false);
            behavior.setPeekHeight(getSheetHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

            // The chooser, the list and all listeners are built only when the plans argument is
            // present.
            if (usePlans != null) {
                payTypes.clear();
                GoodsDetailBean.GoodsCostBean.PayTypesBean payTypesBean = new GoodsDetailBean.GoodsCostBean.PayTypesBean();
                payTypesBean.setName("有计划使用");
                payTypesBean.setId("has_plan");
                payTypes.add(payTypesBean);

                GoodsDetailBean.GoodsCostBean.PayTypesBean payTypesBean2 = new GoodsDetailBean.GoodsCostBean.PayTypesBean();
                payTypesBean2.setName("无计划使用");
                payTypesBean2.setId("has_no_plan");
                payTypes.add(payTypesBean2);

                // Each tag is a TextView inflated from item_normal_add_use_plan that shows the
                // option name.
                tagAdapter = new TagAdapter<GoodsDetailBean.GoodsCostBean.PayTypesBean>(payTypes) {
                    @Override
                    public View getView(FlowLayout parent, int position, GoodsDetailBean.GoodsCostBean.PayTypesBean payTypesBean) {
                        TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_normal_add_use_plan, flowLayout, false);
                        tv.setText(payTypesBean.getName());
                        return tv;
                    }
                };
                tagAdapter.notifyDataChanged();
                flowLayout.setAdapter(tagAdapter);
                // A tag click returns true after onTagSelected has updated the selection itself.
                flowLayout.setOnTagClickListener((view, position, parent) -> {
                    return onTagSelected(view, position, parent);
                });


                // planAdapter is still null at this point, which is why refreshPlanView checks it
                // before notifying. The adapter below is then constructed with usePlans.
                refreshPlanView();
                planAdapter = new AddUsePlanAdapter(usePlans);
                planAdapter.setUnit(unit);
                recyclerView_plan.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView_plan.setAdapter(planAdapter);
                // The listeners use planAdapter, so this call must follow its creation.
                bindListeners();
                updateAddButtonState();
            }
        }
    }

    /**
     * Screen height minus a fifth of it, with integer division: 2000 px gives 2000 - 400 = 1600.
     */
    public final int getSheetHeight() {
        int windowHeight = getResources().getDisplayMetrics().heightPixels;
        return windowHeight - (windowHeight / 5);
    }


    /**
     * Position 0 turns plans on and any other position turns them off; refreshPlanView then
     * reselects the matching tag and updates the views.
     */
    private boolean onTagSelected(View view, int position, FlowLayout parent) {
        tagAdapter.setSelectedList(position);
        if (position != 0) {
            haveUsePlan = false;
        } else haveUsePlan = true;
        refreshPlanView();
        return true;
    }

    public final void refreshPlanView() {
        if (haveUsePlan) {
            tagAdapter.setSelectedList(0);
            // An empty plan list gets one row dated seven days ahead, with its time as epoch
            // seconds in text. At 1000 s the new row's time is 1000 + 604800 = 605800.
            if (usePlans.size() == 0) {
                GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                usePlan.setTime((System.currentTimeMillis() / 1000 + 7 * 24 * 60 * 60) + "");
                usePlan.setNumber(number);
                usePlans.add(usePlan);
                if (planAdapter != null) {
                    planAdapter.notifyDataSetChanged();
                }

            }
            tv_use_plan_des.setText("我们将根据您填写的使用日期和使用数量依次发货，最多填写10个计划哦！");

            recyclerView_plan.setVisibility(View.VISIBLE);
            // The divider stays hidden in both states.
            view_divider_line.setVisibility(View.GONE);
            sll_add_use_plan.setVisibility(View.VISIBLE);
        } else {
            // In the no-plan state the rows are kept, but the list and the add button are hidden.
            tagAdapter.setSelectedList(1);
            tv_use_plan_des.setText("我们将根据订单的确认时间或付款时间依次发货，请耐心等待！");
            recyclerView_plan.setVisibility(View.GONE);
            view_divider_line.setVisibility(View.GONE);
            sll_add_use_plan.setVisibility(View.GONE);
        }
    }

    public final void bindListeners() {
        // The close icon also confirms, but through onConfirm, which resets usePlans to the
        // snapshot; tvSubmit keeps the edits after checking them.
        iv_dialog_close.setOnClickListener(view -> onConfirm(view));
        tvSubmit.setOnClickListener(view -> validateAndConfirm(view));
        tvSubmitAdd.setOnClickListener(view -> onAddPlanClick(view));
        planAdapter.addChildClickViewIds(R.id.tv_plan_delete);
        planAdapter.setOnItemChildClickListener((adapter, view, position) -> onPlanDeleteClick(adapter, view, position));
    }

    /**
     * Replaces the plan rows with the snapshot from the first start, then reports the current
     * haveUsePlan value. The tag choice therefore stands while row edits to usePlans are undone.
     */
    private void onConfirm(View view) {
        usePlans.clear();
        usePlans.addAll(planCopy);
        LiveEventBus.get("completed_use_plan").post(haveUsePlan ? "haveUsePlan" : "");
        dismiss();
    }

    /**
     * With plans on, the first row that lacks a time, lacks a number or has a number not above 0
     * shows a toast and returns before any event is posted. With plans off, no row is checked. For
     * example, numbers 2 and 0.5 pass, while 0 and "." fail.
     */
    private void validateAndConfirm(View view) {
        if (haveUsePlan) {
            for (GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan : planAdapter.getData()) {
                if (haveUsePlan) {
                    if (planAdapter.getData().size() > 0 && TextUtils.isEmpty(usePlan.getTime())) {
                        ToastUtils.show("请选择使用日期");
                        return;
                    }
                    if (planAdapter.getData().size() > 0 && TextUtils.isEmpty(usePlan.getNumber())) {
                        ToastUtils.show("请输入数量");
                        return;
                    }
                    if (!isPositiveNumber(usePlan.getNumber())) {
                        ToastUtils.show("请输入数量");
                        return;
                    }
                }
            }
        }
        // Posts "haveUsePlan" or an empty string on completed_use_plan, the same payloads
        // onConfirm uses.
        if (!haveUsePlan) {
            LiveEventBus.get("completed_use_plan").post("");
        } else {
            LiveEventBus.get("completed_use_plan").post("haveUsePlan");
        }
        dismiss();
    }

    /** Whether a typed quantity is a number above 0; a lone "." is not a number. */
    private static boolean isPositiveNumber(String number) {
        try {
            // Callers return on an empty or null number before reaching this point, so parseDouble
            // only sees non-empty text. Text that cannot be parsed counts as not positive.
            return CommonUtils.compareDouble(Double.parseDouble(number), 0.0) == 1;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * A new row is allowed only when the last element of planAdapter.getData() has both time and a
     * number that compares above 0.
     */
    private void onAddPlanClick(View view) {
        // Reads the last row at index size() - 1, so at least one row must exist;
        // onPlanDeleteClick never removes the first row.
        if (!TextUtils.isEmpty(planAdapter.getData().get(planAdapter.getData().size() - 1).getTime())
                && !TextUtils.isEmpty(planAdapter.getData().get(planAdapter.getData().size() - 1).getNumber())) {
            if (!isPositiveNumber(planAdapter.getData().get(planAdapter.getData().size() - 1).getNumber())) {
                ToastUtils.show("请输入数量");
                return;
            }


            // More than 9 rows means the cap of 10 is already reached. With 10 rows a toast is
            // shown; with 9 a tenth row is added.
            if (planAdapter.getData().size() > 9)
                ToastUtils.show("最多添加10条计划哦~");
            else {
                GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan usePlan = new GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan();
                planAdapter.getData().add(usePlan);
                planAdapter.notifyDataSetChanged();
                // Recolors the add button, which turns gray once this row makes 10.
                updateAddButtonState();

                // The 200 ms delay lets the new row be laid out before the scroll view moves down
                // toward it.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        nestedScrollView.smoothScrollTo(0, 3000);//直接控制滚动的位置
                    }
                }, 200);
            }
        } else ToastUtils.show("请将已有使用计划补充完整后再确定哦~");

    }


    private void onPlanDeleteClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_plan_delete) {
            // The first row is never deleted, which keeps at least one row for onAddPlanClick to
            // read.
            if (position > 0) {
                adapter.getData().remove(position);
                adapter.notifyDataSetChanged();
            }
            // Refreshes the add button color, since a removal may have brought the count below 10.
            updateAddButtonState();
        }
    }

    public final void updateAddButtonState() {
        // Only changes colors: gray with the gray plus icon at 10 or more rows, red otherwise.
        // onAddPlanClick enforces the cap itself.
        if (planAdapter.getData().size() > 9) {
            sll_add_use_plan.setStroke(Color.parseColor("#cccccc"));
            tvSubmitAdd.setTextColor(Color.parseColor("#cccccc"));
            iv_add_use_plan_icon.setImageResource(R.mipmap.plus_gray);
        } else {
            sll_add_use_plan.setStroke(Color.parseColor("#f71111"));
            tvSubmitAdd.setTextColor(Color.parseColor("#f71111"));
            iv_add_use_plan_icon.setImageResource(R.mipmap.plus_red);
        }
    }

}

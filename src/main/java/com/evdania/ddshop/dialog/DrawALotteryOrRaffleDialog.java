/*
 * Shows a prize popup for an order, using an OrderGiftInfo that the Builder puts into the fragment
 * arguments. initViews reads the bean back and wires the close icon. It makes the gift image open
 * gift_url and close the dialog only when that URL is non-empty, and it shows the gifts in a
 * horizontal list only when the gift list has entries. onActivityCreated stretches the window to
 * full screen with a translucent black background and no dimming before initData runs.
 */
package com.evdania.ddshop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.DrawALotteryOrRaffleAdapter;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.databinding.DialogDrawALotteryOrFaffleBinding;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

/**
 * 中奖弹窗
 */
public class DrawALotteryOrRaffleDialog extends BaseDialogFragment {
    public DialogDrawALotteryOrFaffleBinding binding;
    /**
     * Set only by the Builder and kept in a plain field, unlike the order bean, which travels in
     * the arguments.
     */
    public Activity activity;
    public OrderGiftInfo mOrderDetailsBean;
    public DrawALotteryOrRaffleAdapter dataAdapter;

    public static class Builder {
        public Activity activity;
        public OrderGiftInfo mOrderDetailsBean;
        /**
         * Defaults to false, so unless it is changed the dialog cannot be closed by back press or
         * an outside touch.
         */
        public boolean cancelable = false;

        public Builder() {
        }

        public Builder setmOrderDetailsBean(OrderGiftInfo mOrderDetailsBean) {
            this.mOrderDetailsBean = mOrderDetailsBean;
            return this;
        }

        /**
         * mOrderDetailsBean must be non-null, since initViews reads it without a check. It is kept in
         * the arguments, so a dialog the system re-creates reads it back.
         */
        public DrawALotteryOrRaffleDialog build() {
            DrawALotteryOrRaffleDialog dialog = new DrawALotteryOrRaffleDialog();
            dialog.activity = activity;
            Bundle args = new Bundle();
            args.putSerializable("mOrderDetailsBean", mOrderDetailsBean);
            dialog.setArguments(args);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    /**
     * The public no-argument constructor lets the system re-create the fragment, so state has to
     * come from the arguments.
     */
    public DrawALotteryOrRaffleDialog() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_draw_a_lottery_or_faffle;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (DialogDrawALotteryOrFaffleBinding) super.binding;
        mOrderDetailsBean = (OrderGiftInfo) getArguments().getSerializable("mOrderDetailsBean");
        binding.ivDialogClose.setOnClickListener(v -> onCloseClick(v));
        // Without a gift URL the image gets no click listener, and tapping it does nothing.
        if (!TextUtils.isEmpty(mOrderDetailsBean.getGift_url())) {
            binding.ivGift.setOnClickListener(v -> onGiftClick(v));
        }
        // A null or empty gift list hides the list view entirely, and no adapter is created.
        if (mOrderDetailsBean.getGift_list() != null && mOrderDetailsBean.getGift_list().size() > 0) {
            dataAdapter = new DrawALotteryOrRaffleAdapter(mOrderDetailsBean.getGift_list());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            // Gifts scroll horizontally in a single row.
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.recyclerViewData.setLayoutManager(layoutManager);
            binding.recyclerViewData.setAdapter(dataAdapter);
            binding.recyclerViewData.setVisibility(View.VISIBLE);
        } else {
            binding.recyclerViewData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Stores the child fragment manager in the inherited field before the window is
        // configured.
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.black_percent_80);
            window.setDimAmount(0f);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.BOTTOM;
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }

        initData(savedInstanceState);
    }

    private void onCloseClick(View view){
        dismiss();
    }

    private void onGiftClick(View view){
        // Navigates with the host activity and the gift URL, then closes the dialog.
        NavigateUtils.navigate(getActivity(), mOrderDetailsBean.getGift_url());
        dismiss();
    }

}

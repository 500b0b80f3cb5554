/*
 * Shows a product's gift item in a bottom sheet. The caller passes a GoodsDetailV4Bean.GiveGoods
 * under the argument key "data". onCreateView inflates and binds the views, and onStart sizes and
 * expands the sheet, fills in the title, name and description, and wires the buttons. Tapping the
 * detail row, or the detail icon that forwards to it, opens GoodDetailsActivity for the gift's
 * goods_id and closes the sheet, while the close icon only dismisses it.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.xjnyhg.R;

/**
 * 商品赠品展示
 */
public class GoodsGiveItemDialogFragment extends BottomSheetDialogFragment {
    @BindView(R.id.iv_close) ImageView ivClose;
    @BindView(R.id.tv_goods_give_des_type) TextView tv_goods_give_des_type;
    @BindView(R.id.tv_give_name) TextView tv_give_name;
    @BindView(R.id.tv_give_desc) TextView tv_give_desc;
    @BindView(R.id.ll_go_details) View ll_go_details;
    @BindView(R.id.iv_go_details) View iv_go_details;

    public GoodsDetailV4Bean.GiveGoods giveGoods;

    /**
     * Sheet height comes from ScreenUtil.dip2px(400f); onStart uses it as both the layout height
     * and the peek height, so the sheet opens at exactly this size.
     */
    public int getSheetHeight() {
        int heightPix = getResources().getDisplayMetrics().heightPixels;
        return ScreenUtil.dip2px(400f);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_give_item_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog d = (BottomSheetDialog) getDialog();
        Window window = d.getWindow();
        // Making the sheet container transparent lets the inflated layout's own background show
        // instead of the default sheet background.
        View rootView = window.findViewById(R.id.design_bottom_sheet);
        rootView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet =
                        d.getDelegate().findViewById(R.id.design_bottom_sheet);

        // When the sheet container is not found, nothing below runs, so no size, text or click
        // listeners are set.
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams =
                            (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getSheetHeight();
            bottomSheet.setLayoutParams(layoutParams);

            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // The sheet is not hideable and is expanded with a peek equal to its full height, so
            // it opens fully and cannot be dragged down out of view.
            behavior.setHideable(false);
            behavior.setPeekHeight(getSheetHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            ivClose.setOnClickListener(v -> dismissDialog(d, v));
            // The bound views exist here because onCreateView runs before onStart. The arguments
            // must hold a GiveGoods under "data", or the cast or the getter calls below fail.
            giveGoods = (GoodsDetailV4Bean.GiveGoods)getArguments().getSerializable("data");
            tv_goods_give_des_type.setText(giveGoods.getTitle());
            // TextUtils.isEmpty treats null as empty; otherwise the description is wrapped in
            // parentheses, so "gift box" becomes "(gift box)".
            tv_give_desc.setText(TextUtils.isEmpty(giveGoods.getDesc()) ?
                "" : "(" + giveGoods.getDesc() + ")");
            tv_give_name.setText(giveGoods.getName());
            ll_go_details.setOnClickListener(v -> openGoodsDetails(d, v));
            iv_go_details.setOnClickListener(v -> triggerDetailsClick(v));
        }
    }

    public static void dismissDialog(BottomSheetDialog d, View v) {
        d.dismiss();
    }

    private void openGoodsDetails(BottomSheetDialog d, View v) {
        // With a null or empty goods_id the tap does nothing and the sheet stays open. Otherwise
        // the detail page receives the id as extra "goods_id" and the sheet closes.
        if (!TextUtils.isEmpty(giveGoods.getGoods_id())) {
            startActivity(new Intent(getActivity(), GoodDetailsActivity.class).putExtra("goods_id", giveGoods.getGoods_id()));
            d.dismiss();
        }
    }

    /**
     * Routes icon taps through the row's listener via callOnClick, so both share openGoodsDetails
     * and its empty-id check.
     */
    private void triggerDetailsClick(View v) {
        ll_go_details.callOnClick();
    }
}

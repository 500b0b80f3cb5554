/*
 * Lets the user pick one payment method in a bottom sheet and reports the choice. newInstance
 * stores the list under "data", and onStart reads it back, sizes and expands the sheet, fills a
 * TagFlowLayout with one TextView per method and preselects the first method flagged selected. Tag
 * taps update selectedId, selectedName, selectedCode and the tips text. Submit posts those three
 * values as a GoodsPaymentMethodEvent on LiveEventBus key "choice_payment" and then dismisses,
 * while the close icon dismisses without posting anything.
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
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.event.GoodsPaymentMethodEvent;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.io.Serializable;
import java.util.List;

/**
 * 商品支付方式选择
 */
public class GoodsPaymentMethodDialogFragment extends BottomSheetDialogFragment {
    @BindView(R.id.iv_close) ImageView ivClose;
    @BindView(R.id.iv_goods_payment_close) ImageView ivGoodsPaymentClose;
    @BindView(R.id.ll_goods_payment_close) LinearLayout llGoodsPaymentClose;
    @BindView(R.id.flow_payment_method) TagFlowLayout flowPaymentMethod;
    @BindView(R.id.tv_submit) TextView tvSubmit;
    @BindView(R.id.tv_tips_of_payment_method) TextView tv_tips_of_payment_method;

    /**
     * These hold the current choice, filled from the preselected or tapped method. They stay empty
     * strings when no method is flagged selected and none is tapped, and submit then posts these
     * empty values.
     */
    public String selectedId = "";
    public String selectedName = "";
    public String selectedCode = "";

    public List<GoodsOrderCheckoutDirectBean.PaymentMethodBean> paymentMethods;

    public static GoodsPaymentMethodDialogFragment newInstance(List<GoodsOrderCheckoutDirectBean.PaymentMethodBean> data) {
        GoodsPaymentMethodDialogFragment fragment = new GoodsPaymentMethodDialogFragment();
        Bundle args = new Bundle();
        // The cast requires the list implementation to be Serializable, otherwise it throws
        // ClassCastException; onStart reads the same key back.
        args.putSerializable("data", (Serializable) data);
        fragment.setArguments(args);
        return fragment;
    }

    public int getSheetHeight() {
        int heightPix = getResources().getDisplayMetrics().heightPixels;
        // The height is three quarters of the screen height using integer division, so 2400 px
        // gives 2400 - 600 = 1800 and 2401 gives 1801.
        return heightPix - heightPix / 4;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new BottomSheetDialog(getContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_payment_method_layout, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog d = (BottomSheetDialog) getDialog();
        Window window = d.getWindow();
        View rootView = window.findViewById(R.id.design_bottom_sheet);
        // A transparent container background lets the inflated layout draw its own background.
        rootView.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        FrameLayout bottomSheet =
                        d.getDelegate().findViewById(R.id.design_bottom_sheet);
        // Without the sheet container nothing below runs, so no list, preselection or listeners
        // are set up.
        if (bottomSheet != null) {
            CoordinatorLayout.LayoutParams layoutParams =
                            (CoordinatorLayout.LayoutParams) bottomSheet.getLayoutParams();
            layoutParams.height = getSheetHeight();
            bottomSheet.setLayoutParams(layoutParams);

            BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
            // A peek equal to the full height plus the expanded state opens the sheet at full
            // size, and it cannot be dragged away.
            behavior.setHideable(false);
            behavior.setPeekHeight(getSheetHeight());
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            TagAdapter myTagAdapter;
            paymentMethods = (List<GoodsOrderCheckoutDirectBean.PaymentMethodBean>)getArguments().getSerializable("data");
            ivClose.setOnClickListener(v -> dismissDialog(d, v));
            myTagAdapter = new TagAdapter<GoodsOrderCheckoutDirectBean.PaymentMethodBean>(paymentMethods) {
                @Override
                public View getView(FlowLayout parent, int position, GoodsOrderCheckoutDirectBean.PaymentMethodBean o) {
                    // Each tag is inflated from item_payment_method_layout, whose root must be a
                    // TextView for the cast. attachToRoot is false, so inflate uses the parent
                    // only for layout params and returns the unattached view.
                    TextView tv = (TextView) getLayoutInflater().inflate(
                                    R.layout.item_payment_method_layout,
                                    flowPaymentMethod, false);
                    tv.setText(o.getName());
                    return tv;
                }
            };
            flowPaymentMethod.setAdapter(myTagAdapter);

            // The break means only the first method flagged selected is passed to setSelectedList
            // and copied into the fields; with none flagged, the tips view keeps its layout state.
            for (int i = 0; i < paymentMethods.size(); i++) {
                if (paymentMethods.get(i).isSelected()) {
                    myTagAdapter.setSelectedList(i);
                    selectedName = paymentMethods.get(i).getName();
                    selectedId = paymentMethods.get(i).getId();
                    selectedCode = paymentMethods.get(i).getCode();
                    showTips(paymentMethods.get(i).getDesc());
                    break;
                }
            }
            flowPaymentMethod.setOnTagClickListener(
                            (view, position, parent) -> onTagSelected(myTagAdapter, view, position, parent));
            tvSubmit.setOnClickListener(v -> onSubmitClick(d, v));
        }
    }

    public static void dismissDialog(BottomSheetDialog d, View v) {
        d.dismiss();
    }

    private boolean onTagSelected(TagAdapter myTagAdapter, View view, int position,
        FlowLayout parent) {
        // A tap replaces the current choice with the method at that position and refreshes the
        // tips, so tapping index 1 copies that method's name, id and code and passes 1 to
        // setSelectedList.
        selectedName = paymentMethods.get(position).getName();
        selectedId = paymentMethods.get(position).getId();
        selectedCode = paymentMethods.get(position).getCode();
        myTagAdapter.setSelectedList(position);
        showTips(paymentMethods.get(position).getDesc());
        return true;
    }

    private void onSubmitClick(BottomSheetDialog dlg, View v) {
        // When CommonUtils.isClickEnable() returns false the tap is ignored, so no event is posted
        // and the sheet stays open.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        GoodsPaymentMethodEvent event = new GoodsPaymentMethodEvent();
        event.setId(selectedId);
        event.setName(selectedName);
        event.setCode(selectedCode);
        // The event is posted before dismiss() and carries whatever the three fields hold at that
        // moment.
        LiveEventBus.get("choice_payment").post(event);
        dlg.dismiss();
    }

    public final void showTips(String tips) {
        // Null or empty tips hide the view with GONE so it takes no space; otherwise the view is
        // shown with the text.
        if (TextUtils.isEmpty(tips)) {
            tv_tips_of_payment_method.setVisibility(View.GONE);
        } else {
            tv_tips_of_payment_method.setVisibility(View.VISIBLE);
            tv_tips_of_payment_method.setText(tips);
        }
    }
}

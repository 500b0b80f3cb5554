/*
 * Shows a centred pickup confirmation popup for one goods item, with its picture, name, quantity
 * and attributes, and reports a confirm press to a listener the caller supplies. Callers fill a
 * Builder, whose build() creates the dialog, copies gravity, listener and goods into it through
 * the static setters, and then sets cancelability on the fragment. The base dialog then drives the
 * lifecycle. initViews assigns the binding and must run before initListeners, which reads it.
 * onActivityCreated sizes the window and then calls initData.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.mine.ExchangeGoodsBean;
import com.evdania.ddshop.databinding.DialogExchangeGoodsBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

/**
 *提货消息 弹窗
 */
public class ExchangeGoodDialog extends BaseDialogFragment {
    /**
     * Cast from the base class's binding in initViews and null until then.
     */
    public DialogExchangeGoodsBinding exchangeGoodBinding;
    /**
     * Starts as Gravity.CENTER. build() copies the Builder's value into it, which is also
     * Gravity.CENTER unless that public field is changed.
     */
    public int gravity = Gravity.CENTER;
    /**
     * Called once for each confirm press, before the dialog dismisses. It may be null, in which
     * case confirm only closes the dialog.
     */
    public ConfirmListener listener;
    public ExchangeGoodsBean goodsBean;

    /**
     * Each static setter stores one value on the given dialog and returns that value rather than
     * the dialog. build() calls them in turn on a new instance.
     */
    public static int setGravity(ExchangeGoodDialog dialog, int gravity) {
        dialog.gravity = gravity;
        return gravity;
    }

    public static ConfirmListener setListener(ExchangeGoodDialog dialog, ConfirmListener listener) {
        dialog.listener = listener;
        return listener;
    }

    public static ExchangeGoodsBean setGoodsBean(ExchangeGoodDialog dialog, ExchangeGoodsBean goodsBean) {
        dialog.goodsBean = goodsBean;
        return goodsBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exchange_goods;
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        // shapeTextView confirms and firstImageView closes. Both read exchangeGoodBinding, so this
        // relies on initViews having assigned it first.
        exchangeGoodBinding.shapeTextView.setOnClickListener(this::onConfirmClicked);
        exchangeGoodBinding.firstImageView.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        exchangeGoodBinding = (DialogExchangeGoodsBinding) binding;
        // goodsBean and the listener are set through the Builder. A dialog the system re-creates
        // has neither, so it closes and the goods are chosen again.
        if (goodsBean == null) {
            dismiss();
            return;
        }
        // Image loading is handed to GlideEngine, with the activity as context.
        GlideEngine.loadGoodsImage(getActivity(), goodsBean.getGoods_thumb(), exchangeGoodBinding.secondImageView);
        exchangeGoodBinding.secondTextView.setText(goodsBean.getGoods_name());
        // The quantity line is a label at size 12 followed by the goods number at size 15, joined
        // into one spanned text. For example, number "3" shows as 数量：3 with the digit larger.
        exchangeGoodBinding.thirdTextView.setText(new SpanTextBuilder().appendSize("数量：", 12).appendSize(goodsBean.getGoods_number(), 15).getBuilder());
        exchangeGoodBinding.firstTextView.setText(goodsBean.getGoods_attr());
    }

    /**
     * 确定点击
     */
    private void onConfirmClicked(View view) {
        // The listener fires before dismiss, so the caller's action runs while the dialog is still
        // attached.
        if (listener != null) {
            listener.onConfirm();
        }
        dismiss();
    }

    /**
     * 取消点击
     */
    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Child fragments opened from this dialog go through its own fragment manager.
        fragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Clears the default window background, so only the layout's own drawing is
                // visible, and applies the base class's dim amount.
                window.setBackgroundDrawableResource(R.color.transparent);
                window.setDimAmount(getDimAmount());
                // attr is the window's live attribute object, so the gravity set on it takes
                // effect when setLayout below pushes the attributes to the window.
                WindowManager.LayoutParams attr = window.getAttributes();
                attr.gravity = Gravity.CENTER;
                // The width is ScreenUtil.dip2px(260) and the height wraps the content.
                window.setLayout(ScreenUtil.dip2px(260), LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        }
        // initData runs last, after the window has been configured.
        initData(savedInstanceState);
    }

    /**
     * 创建
     */
    public static class Builder {

        /**
         * The defaults are centred, no listener, no goods, and cancelable false, because a boolean
         * field starts false. A dialog built without setCancelable(true) therefore can't be closed
         * by a back press or an outside touch.
         */
        public int gravity = Gravity.CENTER;
        public ExchangeGoodDialog.ConfirmListener listener;
        public ExchangeGoodsBean goodsBean;
        public boolean cancelable;

        /**
         * 设置点击事件监听器
         *
         * @param listener 点击事件监听
         */
        public Builder setListener(ExchangeGoodDialog.ConfirmListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 设置商品数据
         *
         * @param bean 商品数据
         */
        public Builder setGoodsBean(ExchangeGoodsBean bean) {
            this.goodsBean = bean;
            return this;
        }

        /**
         * 设置是否可以点击外部取消
         *
         * @param cancelable 是否可取消
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }


        /**
         * 构建{@link ExchangeGoodDialog}
         */
        public ExchangeGoodDialog build() {
            ExchangeGoodDialog dialog = new ExchangeGoodDialog();
            ExchangeGoodDialog.setGravity(dialog, gravity);
            ExchangeGoodDialog.setListener(dialog, listener);
            ExchangeGoodDialog.setGoodsBean(dialog, goodsBean);
            // This is DialogFragment's own setCancelable, applied after the fields are copied.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    public interface ConfirmListener {
        void onConfirm();
    }
}

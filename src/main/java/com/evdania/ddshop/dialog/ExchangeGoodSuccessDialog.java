/*
 * Shows a centred pickup-success popup with a fixed two-part message and two buttons. Each button
 * reports to its own optional listener and then closes the dialog. Builder.build() creates the
 * dialog, copies gravity, both listeners and goodsBean through the static setters, and sets
 * cancelability. The base dialog drives the lifecycle: initViews assigns the binding and fills the
 * message, and initListeners then wires the buttons using that binding. onActivityCreated sizes
 * the window before calling initData.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.mine.ExchangeGoodsBean;
import com.evdania.ddshop.databinding.DialogExchangeGoodsSuccessBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

/**
* 提货成功消息 弹窗
*/
public class ExchangeGoodSuccessDialog extends BaseDialogFragment {
    /**
     * Cast from the base class's binding in initViews. initListeners reads it, so it must already
     * be set by then.
     */
    public DialogExchangeGoodsSuccessBinding exchangeSuccessBinding;
    public int gravity = Gravity.CENTER;
    /**
     * Optional. It is called once for each confirm press, and the dialog dismisses whether or not
     * it is set.
     */
    public ClickListener confirmListener;
    public ClickListener cancelListener;
    public ExchangeGoodsBean goodsBean;

    /**
     * Each static setter writes one field of the given dialog and returns the value it wrote.
     * build() calls them in turn on a new instance.
     */
    public static int setGravity(ExchangeGoodSuccessDialog dialog, int gravity) {
        dialog.gravity = gravity;
        return gravity;
    }

    public static ClickListener setCancelListener(ExchangeGoodSuccessDialog dialog, ClickListener cancelListener) {
        dialog.cancelListener = cancelListener;
        return cancelListener;
    }

    public static ClickListener setConfirmListener(ExchangeGoodSuccessDialog dialog, ClickListener confirmListener) {
        dialog.confirmListener = confirmListener;
        return confirmListener;
    }

    public static ExchangeGoodsBean setGoodsBean(ExchangeGoodSuccessDialog dialog, ExchangeGoodsBean goodsBean) {
        dialog.goodsBean = goodsBean;
        return goodsBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exchange_goods_success;
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        // stvExchangeSuccess1 is the confirm button and stvExchangeSuccess2 is the cancel button.
        exchangeSuccessBinding.stvExchangeSuccess1.setOnClickListener(this::onConfirmClicked);
        exchangeSuccessBinding.stvExchangeSuccess2.setOnClickListener(this::onCancelClicked);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        exchangeSuccessBinding = (DialogExchangeGoodsSuccessBinding) binding;
        // The message is built from two styled runs joined into one text. Both are size 15 with
        // the same final flag; the first is #333333 and the second is #E60012.
        exchangeSuccessBinding.tvSuccessMsg.setText(new SpanTextBuilder()
                .appendStyle("恭喜您，商品提货成功, ", Color.parseColor("#333333"), 15, true)
                .appendStyle(" 您可以！", Color.parseColor("#E60012"), 15, true)
                .getBuilder());
    }

    /**
     * 确定点击
     */
    private void onConfirmClicked(View view) {
        // Because of the null check, a dialog built without a confirm listener still closes on
        // this press.
        if (confirmListener != null) {
            confirmListener.onClick();
        }
        dismiss();
    }

    /**
     * 取消点击
     */
    private void onCancelClicked(View view) {
        // Same order as confirm: the listener runs first, then the dialog dismisses, so a null
        // cancel listener just closes it.
        if (cancelListener != null) {
            cancelListener.onClick();
        }
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Child fragments opened from this dialog go through its own manager.
        fragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                // Clears the window background and applies the base class's dim amount.
                window.setBackgroundDrawableResource(R.color.transparent);
                window.setDimAmount(getDimAmount());
                // attr is the window's live attributes object, so the Gravity.CENTER set here
                // reaches the window through the setLayout call below.
                WindowManager.LayoutParams attr = window.getAttributes();
                attr.gravity = Gravity.CENTER;
                // The width is ScreenUtil.dip2px(260) and the height wraps the content.
                window.setLayout(ScreenUtil.dip2px(260), LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        }
        // Runs only after the window is set up.
        initData(savedInstanceState);
    }

    /**
     * 创建
     */
    public static class Builder {

        /**
         * The defaults are centred, no listeners, no goods, and not cancelable, because a boolean
         * field starts false.
         */
        public int gravity = Gravity.CENTER;
        public ClickListener confirmListener;
        public ClickListener cancelListener;
        public ExchangeGoodsBean goodsBean;
        public boolean cancelable;

        /**
         * 确认点击事件监听
         *
         * @param listener 点击事件监听
         */
        public Builder setConfirmListener(ClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        /**
         * 取消点击事件监听
         *
         * @param listener 点击事件监听
         */
        public Builder setCancelListener(ClickListener listener) {
            this.cancelListener = listener;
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
         * 构建{@link ExchangeGoodSuccessDialog}
         */
        public ExchangeGoodSuccessDialog build() {
            // build() creates a fresh instance on each call. Dialogs built from the same Builder
            // share only the listener and goods references.
            ExchangeGoodSuccessDialog dialog = new ExchangeGoodSuccessDialog();
            ExchangeGoodSuccessDialog.setGravity(dialog, gravity);
            ExchangeGoodSuccessDialog.setCancelListener(dialog, cancelListener);
            ExchangeGoodSuccessDialog.setConfirmListener(dialog, confirmListener);
            ExchangeGoodSuccessDialog.setGoodsBean(dialog, goodsBean);
            // DialogFragment's setCancelable decides whether back presses and outside touches
            // close the dialog.
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

    public interface ClickListener {
        void onClick();
    }
}

/*
 * Lets the user enter a quantity to pick up from an exchange order. If the quantity passes two
 * checks against the order's remaining amount, it opens the exchange purchase screen with that
 * quantity. Builder.build() creates the dialog, copies gravity and the order through the static
 * setters, and sets cancelability. initViews assigns the binding and wires the cancel and confirm
 * buttons, initListeners wires the close icon, and onActivityCreated sizes the window before
 * calling initData. Confirm first rejects blank input, then submitDelivery parses and checks the
 * number; every rejection shows a toast and keeps the dialog open.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;
import com.evdania.ddshop.databinding.DialogExchangeTakeDeliveryBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.mine.exchange.ExchangeBuyNowActivity;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.hjq.toast.ToastUtils;
import com.xjnyhg.R;

/**
 * 提货弹窗
 * */
public class ExchangeTakeDeliveryDialog extends BaseDialogFragment {
    /**
     * Assigned in initViews. initListeners and the click handlers read it afterwards.
     */
    public DialogExchangeTakeDeliveryBinding takeDeliveryBinding;
    public int gravity = Gravity.CENTER;
    /**
     * Supplies the remaining pickup amount, the activity id and the goods id. It must be set
     * before submitDelivery runs.
     */
    public ExchangeOrderBean orderBean;

    public static int setGravity(ExchangeTakeDeliveryDialog dialog, int gravity) {
        dialog.gravity = gravity;
        return gravity;
    }

    public static ExchangeOrderBean setOrderBean(ExchangeTakeDeliveryDialog dialog, ExchangeOrderBean orderBean) {
        dialog.orderBean = orderBean;
        return orderBean;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exchange_take_delivery;
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        // The close icon only dismisses, with no callback.
        takeDeliveryBinding.ivCloseLogs.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        takeDeliveryBinding = (DialogExchangeTakeDeliveryBinding) binding;
        // stvExchangeSuccess1 cancels and stvExchangeSuccess2 confirms. These two are wired here
        // rather than in initListeners.
        takeDeliveryBinding.stvExchangeSuccess1.setOnClickListener(this::onCancelClicked);
        takeDeliveryBinding.stvExchangeSuccess2.setOnClickListener(this::onConfirmClicked);
    }

    /**
     * 关闭点击
     */
    private void onCloseClicked(View view) {
        dismiss();
    }

    /**
     * 取消点击
     */
    private void onCancelClicked(View view) {
        // Cancel does the same as close: it dismisses and reports nothing.
        dismiss();
    }

    /**
     * 确定点击
     */
    private void onConfirmClicked(View view) {
        // Blank or whitespace-only input gets a prompt. Anything else, including non-numeric text,
        // goes on to submitDelivery, where parsing rejects it.
        if (TextUtils.isEmpty(takeDeliveryBinding.setNumber.getText().toString().trim())) {
            ToastUtils.show("请输入提货数量");
        } else {
            submitDelivery();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                window.setBackgroundDrawableResource(R.color.transparent);
                window.setDimAmount(getDimAmount());
                WindowManager.LayoutParams attr = window.getAttributes();
                attr.gravity = Gravity.CENTER;
                window.setLayout(ScreenUtil.dip2px(260), LinearLayout.LayoutParams.WRAP_CONTENT);
            }
        }
        initData(savedInstanceState);
    }

    public final void submitDelivery() {
        try {
            // Both counts are parsed as decimals, so an order number of "5" and an input of "2.5"
            // are compared as 5.0 and 2.5.
            Double remainCount = Double.parseDouble(orderBean.getNumber());
            Double requestCount = Double.parseDouble(takeDeliveryBinding.setNumber.getText().toString().trim());
            // The first check passes zero and the requested count to CommonUtils.compareDouble and
            // tests for result code 3. On a match it prompts and returns.
            if (3 == CommonUtils.compareDouble(0d, requestCount)) {
                // String.valueOf(5.0) gives "5.0", which is passed through decimalsRemoveZero
                // before it is shown.
                ToastUtils.show("当前剩余可提货数量：" + CommonUtils.decimalsRemoveZero(String.valueOf(remainCount)) + "，请重新输入提交");
                return;
            }
            // The second check passes the remaining and requested counts and tests for result code
            // 2. A match gives the same prompt as above; any other result lets the request go
            // ahead.
            if (2 == CommonUtils.compareDouble(remainCount, requestCount)) {   //判断输入的提货数量是否有效
                ToastUtils.show("当前剩余可提货数量：" + CommonUtils.decimalsRemoveZero(String.valueOf(remainCount)) + "，请重新输入提交");
            } else {
                // act_id takes the order's id and goods_id takes the order goods' id, so
                // orderBean.getGoods() must be non-null.
                GoodsBean bean = new GoodsBean();
                bean.setAct_id(orderBean.getId());
                bean.setGoods_id(orderBean.getGoods().getGoods_id());
                Intent intent = new Intent(getActivity(), ExchangeBuyNowActivity.class);
                intent.putExtra("data", bean);
                // The quantity is sent as the trimmed text, not the parsed number, so input "3"
                // arrives as "3" rather than "3.0".
                intent.putExtra("goods_number", takeDeliveryBinding.setNumber.getText().toString().trim());
                startActivity(intent);
                // Dismisses only after the purchase screen has been started.
                dismiss();
            }
        } catch (Exception e) {
            // Any failure, including input that is not a number, is printed and a prompt is shown.
            // The dialog stays open.
            e.printStackTrace();
            ToastUtils.show("请输入正确的提货数量");
        }
    }

    /**
     * 创建
     */
    public static class Builder {

        /**
         * The defaults are centred, no order, and not cancelable.
         */
        public int gravity = Gravity.CENTER;
        public ExchangeOrderBean orderBean;
        public boolean cancelable;

        /**
         * 设置订单数据
         *
         * @param bean 订单数据
         */
        public Builder setOrderBean(ExchangeOrderBean bean) {
            this.orderBean = bean;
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
         * 构建{@link ExchangeTakeDeliveryDialog}
         */
        public ExchangeTakeDeliveryDialog build() {
            // build() creates a fresh dialog on each call, copying in gravity and the order before
            // cancelability is set.
            ExchangeTakeDeliveryDialog dialog = new ExchangeTakeDeliveryDialog();
            ExchangeTakeDeliveryDialog.setGravity(dialog, gravity);
            ExchangeTakeDeliveryDialog.setOrderBean(dialog, orderBean);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}

/*
 * Lists the pickup log entries of one exchange order inside a fixed-size centred popup. Tapping an
 * entry's operation view opens that entry's order detail screen. Builder.build() creates the
 * dialog, copies gravity and the order through the static setters, and sets cancelability.
 * initViews builds the list adapter from the order's logs, so the order must be set before the
 * views are initialised. onActivityCreated then sizes the window and calls initData.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.adapter.exchange.ExchangeLogsRvAdapter;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;
import com.evdania.ddshop.databinding.DialogExchangeLogsBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

/**
 * 提货日志
 */
public class ExchangeLogsDialog extends BaseDialogFragment {
    public int gravity = Gravity.CENTER;
    /**
     * Assigned in initViews. initListeners uses it for the close icon, so initViews must run
     * first.
     */
    public DialogExchangeLogsBinding exchangeLogsBinding;
    /**
     * Must be non-null when the views are built, because initViews reads its logs straight away.
     */
    public ExchangeOrderBean orderBean;
    /**
     * Built from orderBean.getLogs() in initViews, and replaced each time initViews runs.
     */
    public ExchangeLogsRvAdapter adapter;

    /**
     * Each static setter writes into the given dialog and returns the value written. build() uses
     * them on a new instance.
     */
    public static int setGravity(ExchangeLogsDialog dialog, int gravity) {
        dialog.gravity = gravity;
        return gravity;
    }

    public static ExchangeOrderBean setOrderBean(ExchangeLogsDialog dialog, ExchangeOrderBean orderBean) {
        dialog.orderBean = orderBean;
        return orderBean;
    }

    /**
     * 关闭点击
     */
    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_exchange_logs;
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
        exchangeLogsBinding.ivCloseLogs.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        exchangeLogsBinding = (DialogExchangeLogsBinding) binding;
        // The adapter's rows are the order's log entries, one row per entry; an empty log list
        // gives no rows.
        adapter = new ExchangeLogsRvAdapter(orderBean.getLogs());
        exchangeLogsBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        exchangeLogsBinding.recyclerView.setAdapter(adapter);
        // Only taps on the tv_order_operation view inside a row reach the child-click listener.
        // Taps elsewhere in the row do nothing here.
        adapter.addChildClickViewIds(R.id.tv_order_operation);
        // The lambda's adapter parameter shadows the field, so onItemClicked receives the adapter
        // that raised the click.
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemClicked(adapter, view, position));
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        // Row data is cast to LogsDataBean. position indexes the adapter's current data list, so
        // tapping the third row opens the order of the third log entry.
        ExchangeOrderBean.LogsDataBean bean = (ExchangeOrderBean.LogsDataBean) adapter.getData().get(position);
        // The order id travels under the key "order_id", and the dialog dismisses right after the
        // screen is started.
        getContext().startActivity(new Intent(getContext(), OrderDetailActivity.class)
                .putExtra("order_id", bean.getOrder_id()));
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
                // attr is the window's live attributes object, so this gravity reaches the window
                // through the setLayout call below.
                WindowManager.LayoutParams attr = window.getAttributes();
                attr.gravity = Gravity.CENTER;
                // A fixed size of ScreenUtil.dip2px(262) by ScreenUtil.dip2px(250), unlike the
                // wrap-content height of the other exchange dialogs.
                window.setLayout(ScreenUtil.dip2px(262), ScreenUtil.dip2px(250));
            }
        }
        // Runs only after the window is configured.
        initData(savedInstanceState);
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
         * 构建{@link ExchangeLogsDialog}
         */
        public ExchangeLogsDialog build() {
            ExchangeLogsDialog dialog = new ExchangeLogsDialog();
            ExchangeLogsDialog.setGravity(dialog, gravity);
            // The order reference is handed over as it is. setOrderBean must have been called
            // first, since initViews reads the order.
            ExchangeLogsDialog.setOrderBean(dialog, orderBean);
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }

}

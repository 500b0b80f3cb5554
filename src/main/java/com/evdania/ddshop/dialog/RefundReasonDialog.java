/*
 * Shows a bottom sheet listing refund reasons and reports the one the user confirms. A
 * RefundReasonBuilder collects the title, reason list, listener and cancelable flag, and build()
 * copies them onto a new dialog. initViews then binds the list to a RefundReasonAdapter, sizes its
 * container and wires the buttons. Item taps only mark a row inside the adapter; the choice leaves
 * the dialog only when confirm reads it back from the adapter.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.RefundReasonParamsBean;
import com.evdania.ddshop.databinding.DialogRefundReasonBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.mine.RefundReasonAdapter;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款理由选择弹窗
 */
public class RefundReasonDialog extends BaseBottomDialogFragment {
    public ReasonSelectListener listener;
    public String title;
    /**
     * Must stay non-null, because updateListHeight calls size() on it and the adapter is built
     * from it; build() replaces it with whatever list the builder holds.
     */
    public List<RefundReasonParamsBean> reasons = new ArrayList<>();
    public DialogRefundReasonBinding binding;
    public RefundReasonAdapter adapter;

    /**
     * 退款理由选择监听接口
     */
    public interface ReasonSelectListener {
        /**
         * 退款理由选择完成回调
         * @param selectedReason 选中的退款理由
         */
        void onReasonSelected(RefundReasonParamsBean selectedReason);
    }

    /**
     * 退款理由弹窗构建者类
     */
    public static class RefundReasonBuilder {
        public boolean cancelable;
        public ReasonSelectListener listener;
        public String title;
        /**
         * Starts empty, so a dialog built without setReasons shows no rows and takes the
         * wrap-content height.
         */
        public List<RefundReasonParamsBean> reasons = new ArrayList<>();

        /**
         * 构建退款理由弹窗
         * @return 配置好的RefundReasonDialog实例
         */
        public RefundReasonDialog build() {
            RefundReasonDialog dialogFragment = new RefundReasonDialog();
            dialogFragment.setCancelable(cancelable);
            dialogFragment.listener = listener;
            dialogFragment.title = title;
            // Only the reference is assigned, so the dialog and the caller share the same list
            // object.
            dialogFragment.reasons = reasons;
            return dialogFragment;
        }

        /**
         * 设置弹窗是否可取消
         * @param cancelable 是否可取消
         * @return 当前Builder实例
         */
        public RefundReasonBuilder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * 设置退款理由列表
         * @param reasons 退款理由列表
         * @return 当前Builder实例
         */
        public RefundReasonBuilder setReasons(List<RefundReasonParamsBean> reasons) {
            this.reasons = reasons;
            return this;
        }

        /**
         * 设置选择监听器
         * @param listener 选择监听器
         * @return 当前Builder实例
         */
        public RefundReasonBuilder setListener(ReasonSelectListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * 设置弹窗标题
         * @param title 弹窗标题
         * @return 当前Builder实例
         */
        public RefundReasonBuilder setTitle(String title) {
            this.title = title;
            return this;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_refund_reason;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Narrows the base class's generic binding to this layout's type; updateListHeight and the
        // listeners below rely on this field being set first.
        binding = (DialogRefundReasonBinding) super.binding;
        binding.rvReason.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new RefundReasonAdapter(reasons);
        binding.rvReason.setAdapter(adapter);
        // A tap only moves the adapter's selection; nothing reaches the listener until confirm.
        adapter.setOnItemClickListener(this::onItemClick);

        binding.btnConfirm.setOnClickListener(this::onConfirmClick);
        // Called after binding is assigned because it writes layout params on
        // binding.reasonContainer.
        updateListHeight();

        binding.btnCancel.setOnClickListener(this::onCancelClick);
    }

    /**
     * 更新列表容器高度
     *
     * 根据退款理由数量动态调整列表容器的高度：
     * - 当理由数量超过5个时，设置固定高度为400dp
     * - 当理由数量不超过5个时，设置为自适应高度（WRAP_CONTENT）
     */
    public final void updateListHeight() {
        // Example: 6 reasons exceed 5, so the container is capped at 400dp (converted to pixels by
        // ScreenUtil) and the rows scroll within it; with 5 or fewer the container wraps its rows.
        if (reasons.size() > 5) {
            ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(400.0F));
            binding.reasonContainer.setLayoutParams(lp);
        } else {
            ViewGroup.LayoutParams lp = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            binding.reasonContainer.setLayoutParams(lp);
        }
    }

    /**
     * 处理理由项点击事件
     *
     * @param adapter RecyclerView适配器实例
     * @param view 被点击的View对象
     * @param position 被点击项在列表中的位置索引
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Uses the dialog's own adapter field rather than the parameter; position is the tapped
        // row index handed to selectItem.
        this.adapter.selectItem(position);
    }

    /**
     * 处理确定按钮点击事件
     *
     * 获取当前选中的退款理由，通过回调返回给调用方，并关闭弹窗
     * 如果没有选中任何理由，会显示提示信息
     *
     * @param view 被点击的View对象
     */
    private void onConfirmClick(View view) {
        // adapter is null until initViews has run, in which case the click does nothing.
        if (adapter != null) {
            RefundReasonParamsBean selectedReason = adapter.getSelectedReason();
            // With no selection the dialog stays open and only a toast is shown.
            if (selectedReason != null) {
                if (listener != null) {
                    listener.onReasonSelected(selectedReason);
                }
                // Dismisses even when no listener is set, in which case the chosen reason goes
                // nowhere.
                dismiss();
            } else {
                ToastUtils.show("请选择原因");
            }
        }
    }

    /**
     * 处理取消按钮点击事件
     *
     * 关闭弹窗，不进行任何其他操作
     *
     * @param view 被点击的View对象
     */
    private void onCancelClick(View view) {
        dismiss();
    }
}

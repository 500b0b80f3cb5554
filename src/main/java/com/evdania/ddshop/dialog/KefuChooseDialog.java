/*
 * Shows a bottom sheet of contact options for an order's platform. newInstance stores the platform
 * in the arguments bundle and keeps the listener in a field on the instance. initView reads the
 * platform back to show or hide a phone entry and a chat entry. Each tap on an entry reports an
 * option number to the listener before dismissing, while tapping the root or cancel only
 * dismisses.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.databinding.DialogKefuLayoutBinding;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.xjnyhg.R;

/**
 * 客服选择弹框
 */
public class KefuChooseDialog extends BaseBottomDialogFragment {

    private OptionListener mListener;
    private DialogKefuLayoutBinding mBinding;
    private OrderDetailBean.PlatformBean platform = null;

    /**
     * The platform is put into the Bundle as a Serializable under the same key that initView reads
     * it back from.
     */
    public static KefuChooseDialog newInstance(OptionListener mListener, OrderDetailBean.PlatformBean platform) {
        KefuChooseDialog kefuChooseDialog = new KefuChooseDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("platformBeans", platform);
        kefuChooseDialog.setArguments(bundle);
        kefuChooseDialog.setListener(mListener);
        return kefuChooseDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_kefu_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding = (DialogKefuLayoutBinding) binding;
        // The platform is used right away, so initView expects the arguments to hold a non-null
        // one.
        platform = (OrderDetailBean.PlatformBean) getArguments().getSerializable("platformBeans");
        mBinding.firstMsgText.setText(platform.getMobile_phone());

        // The phone row shows the phone text and is hidden when that text is empty.
        if (TextUtils.isEmpty(platform.getMobile_phone())) {
            mBinding.firstMsgText.setVisibility(View.GONE);
        } else {
            mBinding.firstMsgText.setVisibility(View.VISIBLE);
        }

        // The chat row's visibility depends only on the flag being exactly "1", while its label is
        // set in every case.
        if ("1".equals(platform.getChat_is_show())) {
            mBinding.secondMsgText.setVisibility(View.VISIBLE);
        } else {
            mBinding.secondMsgText.setVisibility(View.GONE);
        }
        mBinding.secondMsgText.setText(platform.getChildren_button_name());
        // Tapping the root area closes the sheet without notifying the listener.
        mBinding.rootLayout.setOnClickListener(v -> onCloseClick(v));
        mBinding.secondMsgText.setOnClickListener(v -> onChatClick(v));
        mBinding.firstMsgText.setOnClickListener(v -> onPhoneClick(v));
        mBinding.shareCancelText.setOnClickListener(v -> onCancelClick(v));
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    private void onChatClick(View v) {
        if (mListener != null) {
            // Option 2 is the chat choice here, and the phone handler below sends 1, matching the
            // OptionListener contract.
            mListener.onOptionSelected(2);
        }
        dismiss();
    }

    private void onPhoneClick(View v) {
        if (mListener != null) {
            mListener.onOptionSelected(1);
        }
        dismiss();
    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * 设置监听器
     */
    public void setListener(OptionListener listener) {
        this.mListener = listener;
    }

    public interface OptionListener {
        /**
         * 客服按钮点击
         *
         * @param option 选项 1 手机客服 2 聊天客服
         */
        void onOptionSelected(int option);
    }
}

/*
 * Bottom sheet offering up to three contact options for a store: a card entry, a phone number and
 * online service. newInstance stores three string flags as fragment arguments and sets the
 * listener, and initView reads those arguments to decide which rows are visible. Tapping an option
 * reports its code to the listener, if one is set, and then dismisses; close and cancel only
 * dismiss.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.databinding.DialogStoreKefuLayoutBinding;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.xjnyhg.R;

public class StoreKefuChooseDialog extends BaseBottomDialogFragment {

    /**
     * 选择回调
     */
    public OptionSelectedListener listener;
    public DialogStoreKefuLayoutBinding binding;

    /**
     * All arguments are strings. server_is_show must be "1" to show online service, is_card must
     * be "1" or "true" to show the card row, and a null or empty kefu_phone hides the phone row.
     */
    public static StoreKefuChooseDialog newInstance(StoreKefuChooseDialog.OptionSelectedListener listener, String server_is_show, String is_card, String kefu_phone) {
        StoreKefuChooseDialog dialog = new StoreKefuChooseDialog();
        Bundle args = new Bundle();
        args.putString("server_is_show", server_is_show);
        args.putString("is_card", is_card);
        args.putString("kefu_phone", kefu_phone);
        dialog.setArguments(args);
        dialog.setListener(listener);
        return dialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_store_kefu_layout;
    }

    @Override
    public void initView(final Bundle savedInstanceState) {
        binding = (DialogStoreKefuLayoutBinding) dataBinding;
        // The phone row's text is the number itself, so the row is hidden rather than left blank
        // when no number is given.
        binding.tvPhone.setText(getArguments().getString("kefu_phone"));
        if (TextUtils.isEmpty(getArguments().getString("kefu_phone"))) {
            binding.tvPhone.setVisibility(View.GONE);
        } else {
            binding.tvPhone.setVisibility(View.VISIBLE);
        }
        if ("1".equals(getArguments().getString("server_is_show"))) {
            binding.tvOnlineService.setVisibility(View.VISIBLE);
        } else {
            binding.tvOnlineService.setVisibility(View.GONE);
        }
        binding.tvOnlineService.setText("在线客服");
        if ("1".equals(getArguments().getString("is_card")) || "true".equals(getArguments().getString("is_card"))) {
            binding.tvCard.setVisibility(View.VISIBLE);
        } else {
            binding.tvCard.setVisibility(View.GONE);
        }
        binding.ivClose.setOnClickListener(this::onCloseClicked);
        binding.tvOnlineService.setOnClickListener(this::onOnlineServiceClicked);
        binding.tvPhone.setOnClickListener(this::onPhoneCallClicked);
        binding.tvCard.setOnClickListener(this::onCardClicked);
        binding.tvCancel.setOnClickListener(this::onDismissClicked);

    }

    private void onCloseClicked(View v) {
        dismiss();
    }

    /**
     * Option codes passed to onOptionSelected are 2 for online service, 1 for phone and 0 for
     * card.
     */
    private void onOnlineServiceClicked(View v) {
        if (null != listener) {
            listener.onOptionSelected(2);
        }
        dismiss();
    }

    private void onPhoneCallClicked(View v) {
        if (null != listener) {
            listener.onOptionSelected(1);
        }
        dismiss();
    }

    private void onCardClicked(View v) {
        if (null != listener) {
            listener.onOptionSelected(0);
        }
        dismiss();
    }

    private void onDismissClicked(View v) {
        dismiss();
    }


    /**
     * 注册选择回调
     *
     * @param listener OptionSelectedListener
     */
    public void setListener(OptionSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 选择监听
     */
    public interface OptionSelectedListener {
        /**
         * 选择回调
         */
        void onOptionSelected(int option);
    }
}

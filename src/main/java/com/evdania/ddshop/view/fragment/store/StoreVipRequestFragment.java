/*
 * Shows a centered dialog with an optional title and message and a confirm button that may also
 * close a given activity. Builder collects the settings and build() copies them into the
 * fragment's fields, which initView reads when the view is created. A confirm listener passed in
 * fully replaces the default confirm action, which dismisses the dialog and, when finishOnConfirm
 * is set, first finishes the activity.
 */
package com.evdania.ddshop.view.fragment.store;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.evdania.ddshop.databinding.DialogStoreVipBinding;
import com.evdania.ddshop.viewer.dialog.BaseCenterDialogFragment;
import com.xjnyhg.R;

public class StoreVipRequestFragment extends BaseCenterDialogFragment {
    public String title;
    public String message;
    /**
     * Set from Builder's cancelable, so one flag decides both whether the dialog can be cancelled
     * and whether the cancel button gets a click handler.
     */
    public boolean showCancel = true;
    public Activity activity;
    public boolean finishOnConfirm = false;
    public View.OnClickListener confirmListener;

    public DialogStoreVipBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_store_vip;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        binding = (DialogStoreVipBinding) super.dataBinding;

        // A null or empty title hides the view rather than showing blank text; the message below
        // works the same way.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(title);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            binding.tvMessage.setVisibility(View.VISIBLE);
            binding.tvMessage.setText(message);
        } else {
            binding.tvMessage.setVisibility(View.GONE);
        }

        // A custom listener fully replaces onConfirmClick, so the dialog is neither dismissed nor
        // the activity finished unless that listener does it.
        if (confirmListener != null) {
            binding.tvConfirm.setOnClickListener(confirmListener);
        } else {
            binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        }

        // When showCancel is false, tvCancel gets no listener, but its visibility is not changed
        // here.
        if (showCancel) {
            binding.tvCancel.setOnClickListener(this::onCancelClick);
        }
    }

    private void onConfirmClick(View v) {
        // The activity field must be set through Builder.setActivity whenever finishOnConfirm is
        // true; the activity is finished before the dialog is dismissed.
        if (finishOnConfirm) {
            activity.finish();
        }
        getDialog().dismiss();
    }

    private void onCancelClick(View v) {
        getDialog().dismiss();
    }

    /**
     * Holds settings until build(). Without any setter calls the result is cancelable, does not
     * finish an activity, and uses the default confirm action.
     */
    public static class Builder {
        public String title;
        public String message;
        public boolean cancelable = true;
        public Activity activity;
        public boolean finishOnConfirm = false;
        public View.OnClickListener confirmListener;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setFinishOnConfirm(boolean finishOnConfirm) {
            this.finishOnConfirm = finishOnConfirm;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        /**
         * Creates a new fragment on each call, full-screen with a 0.5 dim. cancelable goes both to
         * setCancelable and to showCancel.
         */
        public StoreVipRequestFragment build() {
            StoreVipRequestFragment fragment = new StoreVipRequestFragment();
            fragment.setCancelable(cancelable);
            fragment.message = message;
            fragment.title = title;
            fragment.showCancel = cancelable;
            fragment.activity = activity;
            fragment.finishOnConfirm = finishOnConfirm;
            fragment.setFullScreen(true);
            fragment.setDimAmount(0.5f);
            fragment.confirmListener = confirmListener;
            return fragment;
        }
    }
}

/*
 * Shows a two-item bottom menu during playback and reports the choice to a
 * PlayVideoActivity.OnSelectListener. The first item reports 0 and the second reports 1, and
 * either one then dismisses the dialog; the cancel button dismisses it without reporting. The
 * listener is called without a null check, so the builder must supply one.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.ibilive.vhalllib.databinding.LvDialogPlayvideoMenuBinding;
import com.xjnyhg.R;

/**
  * @desc 观看直播时，底部菜单对话框
 */
public class ViewerMenuDialog extends BottomDialogFragment {

    public LvDialogPlayvideoMenuBinding binding;
    public PlayVideoActivity.OnSelectListener listener;
    public Activity activity;

    @Override
    public int getLayoutId() {
        return R.layout.lv_dialog_playvideo_menu;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (LvDialogPlayvideoMenuBinding) dataBinding;

        // 第一个菜单项
        binding.firstItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSelected(0);
                dismiss();
            }
        });

        binding.secondItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSelected(1);
                dismiss();
            }
        });

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Copies the activity and listener into a new dialog and applies cancelability, which defaults
     * to true.
     */
    public static class MenuDialogBuilder {

        public Activity activity;
        public PlayVideoActivity.OnSelectListener listener;
        public boolean cancelable = true;

        public MenuDialogBuilder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public MenuDialogBuilder withListener(PlayVideoActivity.OnSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public MenuDialogBuilder withCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ViewerMenuDialog build() {
            ViewerMenuDialog dialog = new ViewerMenuDialog();
            dialog.activity = this.activity;
            dialog.listener = this.listener;
            dialog.setCancelable(cancelable);

            return dialog;
        }

    }
}

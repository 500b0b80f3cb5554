/*
 * Shows the outcome of a lucky-bag draw. The Builder copies the won flag, prize image URL and
 * title onto the fragment, and initView passes them to showResult. showResult switches the texts,
 * shows either the failure image or the prize area, and rebinds the main button. After a loss the
 * button just closes the dialog. After a win the image is loaded, and the button closes this
 * dialog and opens AddSuperWelfareAddressDialog with that image and title; tapping the root layout
 * closes it in either case.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.databinding.DialogViewerSuperWelfareResultBinding;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

/**
 * 超级福袋-抽奖结果弹窗
 */
public class SuperWelfareResultDialog extends BaseCenterDialogFragment {
    public DialogViewerSuperWelfareResultBinding binding;
    public Activity activity;
    /**
     * Defaults to true, so a Builder that never calls setWon shows the winning layout.
     */
    public boolean won = true;
    public String imageUrl;
    public String prizeTitle;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_viewer_super_welfare_result;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setFullScreen(true);
        binding = (DialogViewerSuperWelfareResultBinding) dataBinding;

        // showResult writes to binding, so it can only run after binding is assigned on the line
        // above.
        showResult(imageUrl, prizeTitle, won);//通过 builder 去设置

        binding.clRoot.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onDismissClick(View view) {
        dismiss();
    }

    /**
     * Dismisses first, then shows the address dialog in the host activity's support fragment
     * manager; the first two setInfo arguments are passed as empty strings.
     */
    private void onAddressClick(String image, String title, View view) {
        dismiss();
        new AddSuperWelfareAddressDialog.Builder()
                .setCancelable(true)
                .setInfo("", "", image, title)
                .build().showInManager(getActivity().getSupportFragmentManager());
    }

    /**
     * Writes its arguments back into won, imageUrl and prizeTitle before updating the views, so a
     * later call after initView switches both the stored state and what is shown.
     */
    public void showResult(String image, String title, boolean result) {
        won = result;
        imageUrl = image;
        prizeTitle = title;

        if (!result) {
            binding.tvSuperWelfareTitle.setText("-  没有抽中福袋  -");
            binding.tvSuperWelfareDesc.setText("祝你下次好运");
            binding.stvSuperWelfareBtn.setText("知道了");
            binding.ivSuperWelfareFailure.setVisibility(View.VISIBLE);
            binding.rlSuperWelfarePrize.setVisibility(View.GONE);
            binding.ivSuperWelfareImg.setVisibility(View.GONE);
            binding.stvSuperWelfareBtn.setOnClickListener(this::onDismissClick);
        } else {
            binding.tvSuperWelfareTitle.setText("-  抽中福袋  -");
            binding.tvSuperWelfareDesc.setText("恭喜你中奖啦");
            binding.stvSuperWelfareBtn.setText("填写收货地址");
            binding.ivSuperWelfareFailure.setVisibility(View.GONE);
            binding.rlSuperWelfarePrize.setVisibility(View.VISIBLE);
            binding.ivSuperWelfareImg.setVisibility(View.VISIBLE);
            // The prize image is loaded only in the winning branch; in the losing branch its view
            // is hidden instead.
            GlideEngine.loadUrlImage(getActivity(), image, binding.ivSuperWelfareImg);
            // The lambda captures image and title from this call, so the address dialog receives
            // the prize currently shown.
            binding.stvSuperWelfareBtn.setOnClickListener(v -> onAddressClick(image, title, v));
        }

    }

    public static class Builder {
        public boolean cancelable = true;
        public Activity activity;
        public boolean won = true;
        public String imageUrl;
        public String prizeTitle;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPrizeInfo(String image, String title) {
            this.imageUrl = image;
            this.prizeTitle = title;
            return this;
        }

        public Builder setWon(boolean won) {
            this.won = won;
            return this;
        }

        /**
         * The values are set as plain fields on the new fragment rather than placed in its
         * arguments.
         */
        public SuperWelfareResultDialog build() {
            SuperWelfareResultDialog dialog = new SuperWelfareResultDialog();
            dialog.activity = activity;
            dialog.won = won;
            dialog.imageUrl = imageUrl;
            dialog.prizeTitle = prizeTitle;

            dialog.setCancelable(cancelable);

            return dialog;
        }
    }
}

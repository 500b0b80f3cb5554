/*
 * Shows the result of a red packet claim full screen. With a prize it shows the prize text and the
 * image; without one it shows the server message instead. It closes on the close icon, or when a
 * "show_new_red_pack_dialog" event arrives, which clears this result away once a newer packet
 * dialog is announced.
 */
package com.evdania.ddshop.viewer.dialog;

import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.databinding.DialogRedPackPrizeBinding;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

public class OpenRedPackPrizeDialog extends BaseCenterDialogFragment {

    private String title;

    private String message;

    private String prize;

    private DialogRedPackPrizeBinding binding;

    private boolean hasPrize;

    public static class Builder {

        private String title;

        private String message;

        private String prize;

        private boolean hasPrize;

        /**
         * Defaults to true; OpenRedPack1Dialog sets false so only the close icon or the event can
         * close it.
         */
        private boolean cancelable = true;

        public OpenRedPackPrizeDialog build() {
            OpenRedPackPrizeDialog dialog = new OpenRedPackPrizeDialog();
            dialog.title = title;
            dialog.message = message;
            dialog.prize = prize;
            dialog.hasPrize = hasPrize;
            dialog.setCancelable(cancelable);
            return dialog;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPrize(String prize) {
            this.prize = prize;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setHasPrize(boolean hasPrize) {
            this.hasPrize = hasPrize;
            return this;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_red_pack_prize;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setFullScreen(true);

        binding = (DialogRedPackPrizeBinding) dataBinding;

        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // hasPrize decides which field is read: prize when true, message when false. The other
        // value is not shown.
        if (hasPrize) {
            binding.thirdText.setText(prize);

            binding.roundImage.setVisibility(View.VISIBLE);
            binding.firstText.setVisibility(View.GONE);
        } else {
            binding.secondText.setText(message);

            binding.firstText.setVisibility(View.VISIBLE);
            binding.roundImage.setVisibility(View.GONE);
        }

        // The observer follows this dialog's lifecycle. Any payload on the channel closes the
        // dialog.
        LiveEventBus
                .get("show_new_red_pack_dialog", String.class)
                .observe(this, this::dismissOnEvent);
    }

    private void dismissOnEvent(String event) {
        dismiss();
    }
}

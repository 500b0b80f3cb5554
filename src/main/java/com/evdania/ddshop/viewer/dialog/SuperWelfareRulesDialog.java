/*
 * Bottom dialog that shows the activity rules text handed to its Builder. initView puts the text
 * into the view and closes the dialog on a tap on either the root layout or the back icon.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.evdania.ddshop.databinding.DialogViewerSuperWelfareRulesBinding;
import com.xjnyhg.R;

/**
 * 福袋-活动规则弹窗
 */
public class SuperWelfareRulesDialog extends BottomDialogFragment {
    public DialogViewerSuperWelfareRulesBinding binding;
    public Activity activity;
    public String rules;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_viewer_super_welfare_rules;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        (binding = (DialogViewerSuperWelfareRulesBinding) dataBinding).llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.ivBack.setOnClickListener(this::onCloseClick);
        // rules comes from the Builder; if setRules was never called it is null and the TextView
        // shows no text.
        binding.tvSuperWelfareRules.setText(rules);
    }

    private void onCloseClick(View view) {
        dismiss();
    }


    public static class Builder {
        public String rules;

        public boolean cancelable = true;
        public Activity activity;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setRules(String rules) {
            this.rules = rules;
            return this;
        }

        /**
         * Copies rules and the activity field onto the new dialog and applies the cancel flag,
         * which defaults to true.
         */
        public SuperWelfareRulesDialog build() {
            SuperWelfareRulesDialog dialog = new SuperWelfareRulesDialog();
            dialog.activity = activity;
            dialog.rules = rules;

            dialog.setCancelable(cancelable);

            return dialog;
        }
    }
}

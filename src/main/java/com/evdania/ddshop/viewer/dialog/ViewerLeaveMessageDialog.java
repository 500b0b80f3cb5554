/*
 * Collects a viewer's name, phone number and optional remark in a centered, full-screen dialog and
 * posts them for the live room identified by alias. initView marks the name and contact titles
 * with a red asterisk and wires the submit button to onSubmitClick. onSubmitClick validates the
 * fields in order and stops at the first failure with a toast. Only when every check passes does
 * submitMessage send the request, and the dialog closes itself only when the server replies with
 * code 200.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.DialogViewerLeaveMessageBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

import com.evdania.ddshop.viewer.listener.OnItemClickListener;

import app.ui.SpanTextBuilder;

/**
  * @desc 观众留言对话框
 */
public class ViewerLeaveMessageDialog extends BottomDialogFragment {

    public DialogViewerLeaveMessageBinding binding;

    /**
     * Serves as both the request context and the owner passed to DialogCallback, so the builder
     * has to supply it before anything is submitted.
     */
    public Activity activity;
    public OnItemClickListener listener;
    /**
     * Live-room alias sent with every message.
     */
    public String alias;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_viewer_leave_message;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogViewerLeaveMessageBinding) dataBinding;

        //  顶部关闭按钮
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // 设置必填字段样式
        binding.nameTitle.setText(new SpanTextBuilder()
                .appendColored("*", Color.parseColor("#f71111"))
                .append("姓名")
                .build());
        binding.contactTitle.setText(new SpanTextBuilder()
                .appendColored("*", Color.parseColor("#f71111"))
                .append("联系方式")
                .build());

        binding.submitButton.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Checks run in this order: the name is not blank after trimming, the phone is not blank after
     * trimming, CommonUtils.checkPhone accepts the untrimmed phone text, and a non-blank remark
     * has at most 100 characters. The first failure shows its toast and returns without sending.
     */
    private void onSubmitClick(View view) {
        if (TextUtils.isEmpty(binding.nameEdit.getText().toString().trim())) {
            ToastUtils.show("请输入姓名");
            return;
        }

        if (TextUtils.isEmpty(binding.phoneEdit.getText().toString().trim())) {
            ToastUtils.show("请输入手机号码");
            return;
        }

        if (!CommonUtils.checkPhone(binding.phoneEdit.getText().toString())) {
            ToastUtils.show("请输入正确的手机号码");
            return;
        }

        if (!CommonUtils.isBlank(binding.remarkEdit.getText().toString())
                && binding.remarkEdit.getText().length() > 100) {
            ToastUtils.show("备注仅支持输入100个字符");
            return;
        }

        submitMessage();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The window is configured after the superclass call, so these settings are the last ones
        // this method applies.
        fragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // 透明背景，居中全屏显示
            window.setBackgroundDrawableResource(R.color.transparent);
            window.setDimAmount(dimAmount);
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.CENTER;
            // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen and its
            // content can sit centered.
            window.setLayout(-1, -1);
        }

        // onWindowReady and then onDialogReady are called only after the window setup above.
        onWindowReady(savedInstanceState);
        onDialogReady(savedInstanceState);
    }

    /**
     * 提交留言信息
     */
    public final void submitMessage() {
        // Sends the trimmed name, but the phone and remark exactly as typed.
        HashMap<String, String> params = new HashMap<>();
        params.put("alias", alias);
        params.put("name", binding.nameEdit.getText().toString().trim());
        params.put("phone", binding.phoneEdit.getText().toString());
        params.put("comment", binding.remarkEdit.getText().toString());

        OkUtil.postRequest("https://api.liveshop.example/api/app/v3/live/saveLiveMessage", activity, params, new DialogCallback<BaseMessageBean>(activity) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                BaseMessageBean body = response.body();
                // Any other code leaves the dialog open, and this callback shows nothing.
                if (200 == body.getCode()) {
                    // 留言成功
                    ToastUtils.show("感谢您的留言！我们将在直播结束后安排专业客服主动联系您，请耐心等待！");
                    ViewerLeaveMessageDialog.this.dismiss();
                }
            }
        });
    }

    /**
     * Builds the dialog with the activity, alias and cancelability; cancelable defaults to true,
     * and fields left unset stay null.
     */
    public static class LeaveMessageDialogBuilder {

        public Activity activity;
        public OnItemClickListener listener;
        public boolean cancelable = true;
        public String alias;

        public LeaveMessageDialogBuilder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public LeaveMessageDialogBuilder withAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public LeaveMessageDialogBuilder withCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ViewerLeaveMessageDialog build() {
            ViewerLeaveMessageDialog dialog = new ViewerLeaveMessageDialog();
            dialog.activity = this.activity;
            dialog.listener = this.listener;
            dialog.alias = this.alias;
            dialog.setCancelable(this.cancelable);

           return dialog;
        }

    }
}

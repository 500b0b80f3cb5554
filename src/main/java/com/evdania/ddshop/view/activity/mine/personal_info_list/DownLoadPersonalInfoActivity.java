/*
 * Lets the user ask for a copy of their personal information to be sent by email. The screen puts
 * the stored shop name into its description text. On tapping confirm, it checks that the typed
 * address is not empty and matches an email pattern, then shows a confirmation dialog that repeats
 * the address. Confirming posts the address. On success it opens PersonalInfoSubmitSuccessActivity
 * with the address as the "email" extra and closes this screen.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.ui.dialog.AlertDialogBuilder;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.databinding.ActivityDownLoadPersonalInfoBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

public class DownLoadPersonalInfoActivity extends BaseBindingActivity {

    public ActivityDownLoadPersonalInfoBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_down_load_personal_info;
    }

    @Override
    public void initViews() {
        binding = (ActivityDownLoadPersonalInfoBinding) super.binding;
        binding.ivBack.setOnClickListener(this::onBackClick);

        // Read with an empty default, so the description still formats when no shop name is
        // stored.
        String shop_name = (String) PreferencesManger.getValue("shop_name","");
        binding.tvContent.setText(String.format("包括您的%s账号、昵称、账号绑定手机号等", shop_name));

        binding.tvConfirm.setOnClickListener(this::onDownloadClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onDownloadClick(View view) {
        // Text is trimmed before every check, so an input of only spaces counts as empty.
        if (TextUtils.isEmpty(binding.etEmail.getText().toString().trim())) {
            ToastUtils.show("请输入您的接收邮箱");
            return;
        }
        if (!CommonUtils.isSpecialPattern(binding.etEmail.getText().toString().trim(), "^((\\w|-)+\\.?)+@((\\w|-)+\\.)+[a-zA-Z]{2,6}$")) {
            ToastUtils.show("请输入正确格式的邮箱");
            return;
        }
        // The address is shown again so the user can check it before any data is sent. The dialog
        // cannot be dismissed from outside, and cancelling only closes it.
        new AlertDialogBuilder(this).create()
                .setMessage(String.format("文件将会被发送到以下邮箱：%s，请确认邮箱地址是否正确，避免信息泄露", binding.etEmail.getText().toString().trim()))
                .setCancelable(false)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startDownload(DownLoadPersonalInfoActivity.this);
                    }
                })
                .show();
    }

    /**
     * Forwards to the instance method on the given activity, which reads its own email field.
     */
    public static void startDownload(DownLoadPersonalInfoActivity context) {
        context.sendDownloadRequest();
    }
    public final void sendDownloadRequest() {
        // Read again at send time, trimmed just as it was during validation. The value is captured
        // so that the success screen receives the same string that was posted.
        String email = binding.etEmail.getText().toString().trim();
        HashMap<String, String> map = new HashMap<>();
        map.put("email", email);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/privacy_collection/userInfoDownload", this, map,
                new JsonCallback<BaseMessageBean>(){

                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {

                        startActivity(new Intent(DownLoadPersonalInfoActivity.this, PersonalInfoSubmitSuccessActivity.class)
                                .putExtra("email",email));
                        // Closing this screen means that going back from the success screen skips
                        // the form.
                        finish();
                    }

                }
        );
    }
}

/*
 * Records audio as soon as the views are set up and stops when the finish button is pressed or the
 * recorder reports its maximum duration. It then uploads the WAV file and passes the returned file
 * URL to an UploadCallback. AudioRecordUtil2 is a shared instance: initViews installs a finish
 * listener that clicks the finish button. onCancel replaces that listener with an empty one and
 * stops recording, so a late max-duration event no longer reaches this dialog's views.
 */
package com.evdania.ddshop.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.DialogVoiceIdentifyBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.audio.AudioRecordUtil2;
import com.evdania.ddshop.util.audio.EnterMaxDurationRecordListener;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.io.File;
import java.util.HashMap;

import app.ui.SpanTextBuilder;

public class VoiceIdentifyDialog extends BaseDialogFragment {

    public DialogVoiceIdentifyBinding binding;
    public UploadCallback callback;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_voice_identify;
    }

    @Override
    public void initListeners(Bundle savedInstanceState) {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (DialogVoiceIdentifyBinding) super.binding;
        Glide.with(context).asGif().load(R.drawable.record_voice).into(binding.ivRecording);
        binding.tvVoiceIdentifyDesc.setText(
                new SpanTextBuilder()
                        .append("（仅支持")
                        .appendColor("单条",Color.parseColor("#f71111"))
                        .append("识别）")
                        .getBuilder());
        // Reaching the maximum duration goes through the same click handler as the button, so both
        // paths stop and upload the same file.
        AudioRecordUtil2.getInstance().setFinishRecordListener(new EnterMaxDurationRecordListener() {
            @Override
            public void finishRecord() {
                binding.stvRecordVoiceFinish.callOnClick();
            }
        });
        // The millisecond time plus a fixed suffix names the file, e.g. 12345 gives
        // 12345address.wav in the app's external cache directory; recording starts at once.
        String fileName = "" + System.currentTimeMillis();
        String wavPath = MyApplication.getInstance().getExternalCacheDir().getPath() + "/" + fileName + "address.wav";
        AudioRecordUtil2.getInstance().start(wavPath);

        Log.d(tag, "initView: path" + wavPath);

        binding.stvRecordVoiceFinish.setMSolid(CommonUtils.getMainColor());

        binding.stvRecordVoiceFinish.setOnClickListener(view -> {
            stopAndUpload(wavPath, view);
        });
    }

    /**
     * The arguments stay empty; the callback lives on the instance only.
     */
    public static VoiceIdentifyDialog newInstance(UploadCallback callback) {
        VoiceIdentifyDialog dialog = new VoiceIdentifyDialog();
        Bundle args = new Bundle();
        dialog.setArguments(args);
        dialog.setCallback(callback);
        return dialog;
    }

    /**
     * 停止并上传文件
     */
    private void stopAndUpload(String wavPath, View view) {

        AudioRecordUtil2.getInstance().stop();
        uploadFile(wavPath);

    }

    /**
     * 上传文件
     */
    public final void uploadFile(String wavPath) {
        HashMap<String, String> params = new HashMap<>();
        params.put("auth", "0");


        // The recorded file and params are sent through OkUtil with a DialogCallback built on the
        // activity; only the success path is handled here.
        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", this, params, new File(wavPath), new DialogCallback<ResponseBean<UploadBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                // The URL is read from the response data's file field. If no callback was set, the
                // dialog stays open and the URL is only logged.
                String fileUrl = response.body().getData().getFile();
                Log.d(tag, "upload: " + fileUrl);
                if (callback != null) {
                    // A failure while dismissing is caught and logged, so the callback still
                    // receives the URL.
                    try {
                        VoiceIdentifyDialog.this.dismiss();

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.d(tag, "upload:error " + ex.toString());
                    }
                    callback.onSuccess(fileUrl);
                }
            }
        });
    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Swaps in an empty listener before stopping, so a finish event from the shared recorder
        // can't click this cancelled dialog's button.
        AudioRecordUtil2.getInstance().setFinishRecordListener(new EnterMaxDurationRecordListener() {
            @Override
            public void finishRecord() {
            }
        });
        AudioRecordUtil2.getInstance().stop();
    }

    public interface UploadCallback {
        void onSuccess(String downloadUrl);
    }
}

/*
 * Collects a feedback message, an optional phone number and up to 8 pictures, then posts them as
 * JSON to the feedback endpoint. Pictures are uploaded one by one as soon as they are picked in
 * TakePhotoDialog, and each upload's returned file path is shown in the picture grid and added to
 * imagePaths. onSubmitClick validates the inputs before submitFeedback sends the content, phone
 * and collected paths. A successful reply shows a toast and closes the screen two seconds later.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdania.ddshop.bean.ImageRemarkItem;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.util.seletpicture.NineAddPicturesAdapter;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityImageFeedBackBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 图片反馈
 */
public class ImageFeedBackActivity extends BaseBindingActivity {

    /**
     * Cast from viewBinding in initViews, so it is null until initViews has run.
     */
    public ActivityImageFeedBackBinding binding;

    public NineAddPicturesAdapter picturesAdapter;

    /**
     * Reused as a one-item buffer: each upload response clears it and puts in only its own item
     * before addAll.
     */
    public List<ImageRemarkItem> remarkItems = new ArrayList<>();

    /**
     * Server file paths from successful uploads, in the order their responses arrive; sent as
     * message_img.
     */
    public List<String> imagePaths = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_feed_back;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.btnBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    public void initViews() {
        binding = (ActivityImageFeedBackBinding) viewBinding;
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        picturesAdapter = new NineAddPicturesAdapter(this, 8);
        picturesAdapter.setOnClickAddListener(this::showTakePhotoDialog);
        binding.rvPictures.setAdapter(picturesAdapter);
        binding.btnSubmit.setMSolid(CommonUtils.getMainColor());
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The watcher is detached while the counter is written and attached again
                // afterwards; the counter shows the full untrimmed length, so "ab " shows 3.
                binding.etContent.removeTextChangedListener(this);
                binding.tvCount.setText(s.toString().length() + "");
                binding.etContent.addTextChangedListener(this);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    private void onSubmitClick(View v) {
        // Checks run in this order: blank content after trimming, more than 500 characters in the
        // untrimmed text, then the phone format only when a non-blank phone was typed.
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            ToastUtils.show("请输入反馈或建议内容");
            return;
        }
        if (binding.etContent.getText().toString().length() > 500) {
            ToastUtils.show("最多输入500个字哦!");
            return;
        }
        if (!TextUtils.isEmpty(binding.etPhone.getText().toString().trim()) && !CommonUtils.checkPhone(binding.etPhone.getText().toString())) {
            ToastUtils.show("请输入正确的手机号");
            return;
        }
        submitFeedback();
    }

    private void showTakePhotoDialog(int count) {
        // The dialog may return at most 8 minus the pictures already in the grid; with 3 shown, 5
        // more can be picked.
        TakePhotoDialog.newInstanceWithOptions(this, new TakePhotoDialog.TakePhotoCallback() {
            @Override
            public void onResult(List<LocalMedia> data) {
                HashMap<String, String> headers = new HashMap<>();
                // Upload requests carry an "auth" header set to "0".
                headers.put("auth", "0");

                for (int i = 0; i < data.size(); i++) {
                    // Each picked item is uploaded on its own from its compressed file path, so
                    // one picture can fail while the others still reach the grid and imagePaths.
                    File file = new File(data.get(i).getCompressPath());
                    OkUtil.uploadHeaderRequest(
                            "https://api.shop.example/api/app/upload",
                            this, headers, file,
                            new DialogCallback<ResponseBean<UploadBean>>(activity) {
                                @Override
                                public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                                    ImageRemarkItem item = new ImageRemarkItem();
                                    item.setPath(response.body().getData().getFile());
                                    remarkItems.clear();
                                    remarkItems.add(item);
                                    imagePaths.add(response.body().getData().getFile());
                                    picturesAdapter.addAll(remarkItems);
                                }
                            });
                }
                // Replaced on every dialog result; deleting a grid item removes the path at the
                // same position from imagePaths.
                picturesAdapter.setOnClickDeleteListener(new NineAddPicturesAdapter.OnClickDeteleListener() {
                    @Override
                    public void onClickDetele(int position) {
                        imagePaths.remove(position);
                    }
                });
            }

            @Override
            public void onSuccess(String imagePath) {

            }

        }, 0, 0, false, 8 - picturesAdapter.getPhotoCount()).showDialog(getSupportFragmentManager());
    }

    public final void submitFeedback() {
        HashMap<String, Object> map = new HashMap<>();

        map.put("msg_content", binding.etContent.getText().toString().trim());

        // The phone is included only when its text is non-empty, and it is then sent trimmed.
        if (!TextUtils.isEmpty(binding.etPhone.getText().toString()))
            map.put("mobile_phone", binding.etPhone.getText().toString().trim());

        // message_img is left out entirely when no upload has succeeded.
        if (imagePaths != null && imagePaths.size() > 0)
            map.put("message_img", imagePaths);

        OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/feedback/store", this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("意见反馈成功！");
                // The finish is posted on the content field's view with a 2000 ms delay rather
                // than run at once.
                binding.etContent.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ImageFeedBackActivity.this.finish();
                    }
                }, 2000);
            }
        });
    }
}

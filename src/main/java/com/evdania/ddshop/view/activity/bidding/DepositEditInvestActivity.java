/*
 * Screen for creating, editing or viewing a deposit recharge request. initView hides the content,
 * reads the apply id from the intent and calls loadDepositInfo. Its success handler stores the
 * returned bean, binds the fields through bindDepositInfo and only then reveals the content. The
 * bean's is_edit value decides whether the form is editable or a read-only detail view; in edit
 * mode the payment mode, amount, receipt image and contact fields feed submitDeposit once
 * validateInput passes. The receipt image goes through a storage-permission check, the gallery
 * picker and an upload, and the returned file URL is kept in flowImg, which both the preview and
 * the submission read.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.bidding.ShowDepositRechargeBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.ui.dialog.AlertDialogBuilder;

import com.luck.picture.lib.PictureSelector;

import app.ui.DecimalPlacesFilter;

import popup.TitleMenuPopup;

public class DepositEditInvestActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    View tvBack;
    @BindView(R.id.tv_submit)
    View tvSubmit;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    /**
     * Shows one tag per payment mode option; its adapter, and in edit mode its click listener, are
     * attached in bindDepositInfo.
     */
    @BindView(R.id.flow_pay)
    TagFlowLayout flowPay;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.iv_deposit_add_pic)
    ImageView ivDepositAddPic;
    @BindView(R.id.iv_deposit_delete)
    ImageView ivDepositDelete;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_payment_desc)
    TextView tvPaymentDesc;
    @BindView(R.id.tv_bank_account)
    TextView tvBankAccount;
    @BindView(R.id.tv_seller_com)
    TextView tvSellerCom;
    @BindView(R.id.tv_open_bank)
    TextView tvOpenBank;
    @BindView(R.id.tv_bank_no)
    TextView tvBankNo;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    /**
     * Container of the back and submit buttons; it is hidden in the read-only detail view.
     */
    @BindView(R.id.ll_bottom_btn)
    View llBottomBtn;
    /**
     * Hidden in initView and shown only after a load that returns a non-null body and data, so the
     * form never displays unbound values.
     */
    @BindView(R.id.rl_content)
    View rlContent;
    @BindView(R.id.sll_money)
    ShapeLinearLayout sllMoney;
    @BindView(R.id.sll_contact)
    ShapeLinearLayout sllContact;
    @BindView(R.id.sll_mobile)
    ShapeLinearLayout sllMobile;


    /**
     * Last bean returned by the show endpoint; it is set only in loadDepositInfo's success
     * handler.
     */
    public ShowDepositRechargeBean depositData;

    /**
     * The mode_id of the chosen payment option, sent as the mode parameter. It is set by the
     * preselection loop in bindDepositInfo or by a tag click, and stays null if neither has
     * happened.
     */
    public String selectedModeId;
    /**
     * Server URL of the recharge receipt image. It is filled from the loaded bean or from an
     * upload, and set to an empty string by clearFlowImage; validateInput refuses to submit while
     * it is empty.
     */
    public String flowImg;

    /**
     * Id of an existing application, passed in the intent. When it is empty the request is treated
     * as new: edit mode is forced and the id is left out of both the load and the submit
     * parameters.
     */
    public String depositApplyId;

    @Override
    public int getContentLayout() {
        return R.layout.activity_deposit_edit_invest;
    }

    @Override
    public void initData() {
        // The delete icon clears the receipt only on this screen; nothing reaches the server until
        // the next submit.
        ivDepositDelete.setOnClickListener(this::clearFlowImage);

    }

    /**
     * Resets the preview to the add-picture placeholder and hides the delete icon, matching the
     * empty-image branch of bindDepositInfo.
     */
    private void clearFlowImage(View view) {
        flowImg = "";
        ivDepositAddPic.setImageResource(R.drawable.iv_add_pic_with_border);
        ivDepositDelete.setVisibility(View.GONE);
    }

    @Override
    public void initView() {
        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.white));
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), true);
        // Puts the menu icon on the title bar's right text; tapping it opens TitleMenuPopup
        // anchored on the root view.
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);

        getRightText().setOnClickListener(this::showMoreMenu);


        getGuideView().setVisibility(View.GONE);
        ivDepositAddPic.setOnClickListener(this::choosePicture);

        // The content stays hidden until loadDepositInfo succeeds. The id must be read before the
        // request, because both the request and the later binding depend on it.
        rlContent.setVisibility(View.GONE);
        depositApplyId = getIntentParam("deposit_apply_id");
        loadDepositInfo();

        // Back simply finishes the screen without saving anything.
        tvBack.setOnClickListener(this::goBack);
        tvSubmit.setOnClickListener(this::submitRecharge);

        // The amount field accepts digits and a decimal point, using DecimalPlacesFilter built
        // with 2. bindDepositInfo applies the same setup again in edit mode.
        etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        InputFilter[] filters = {new DecimalPlacesFilter(2)};
        etMoney.setFilters(filters);


    }

    private void showMoreMenu(View view) {
        new TitleMenuPopup(this).show(findViewById(R.id.rl_rootview));
    }

    /**
     * Picks the storage permission by target SDK: READ_MEDIA_IMAGES at 33 and above,
     * READ_EXTERNAL_STORAGE below. If it is already granted, the picker flow starts directly;
     * otherwise a confirmation dialog is shown whose wording and action depend on a stored flag.
     */
    private void choosePicture(View view) {
        if (!XXPermissions.isGranted(this, CommonUtils.getTargetSdkVersion(this) >= 33 ?
                "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE")) {

            // The flag is stored under the permission name itself. When it is true, the user is
            // sent to system settings instead of being asked again in-app.
            boolean rejectFlag = CommonUtils.getTargetSdkVersion(this) >= 33 ?
                    (boolean) PreferencesManger.getValue("android.permission.READ_MEDIA_IMAGES", false) :
                    (boolean) PreferencesManger.getValue("android.permission.READ_EXTERNAL_STORAGE", false);
            // 权限曾被拒绝时引导到设置页开启
            if (rejectFlag) {
                // Both dialogs put the stored shop_name, or a default word, into the title and are
                // not cancelable, so the user must choose one of the two buttons.
                new AlertDialogBuilder(this).create()
                        .setTitle(String.format("允许“%s”使用手机存储？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("请在设置中开启存储权限，用于保存图片等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("去设置", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The outcome of the settings page is not observed here; the user
                                // taps the picture again to retry.
                                PermissionUtil.gotoPermissionSettings(DepositEditInvestActivity.this);
                            }
                        })
                        .show();
            } else {
                new AlertDialogBuilder(this).create()
                        .setTitle(String.format("允许“%s”使用手机存储？", "" + PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("用于保存图片等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Requests the permission from inside the dialog. A full grant
                                // clears the flag and continues to requestImagePermission, while a
                                // partial grant sets the flag to true, so the next tap shows the
                                // settings dialog.
                                XXPermissions.with(DepositEditInvestActivity.this)
                                        .permission(CommonUtils.getTargetSdkVersion(DepositEditInvestActivity.this) >= 33 ?
                                                "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE")
                                        .request(new OnPermissionCallback() {

                                            @Override
                                            public void onGranted(@NonNull List<String> permissions, boolean all) {
                                                if (all) {
                                                    if (CommonUtils.getTargetSdkVersion(DepositEditInvestActivity.this) >= 33) {
                                                        PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
                                                    } else {
                                                        PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);
                                                    }

                                                    requestImagePermission();
                                                } else {
                                                    if (CommonUtils.getTargetSdkVersion(DepositEditInvestActivity.this) >= 33) {
                                                        PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", true);
                                                    } else {
                                                        PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", true);
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                                // Passes the denied permission list to
                                                // CommonUtils.saveRejectPermissionMsg; this callback
                                                // writes no flag itself.
                                                CommonUtils.saveRejectPermissionMsg(permissions);

                                            }
                                        });
                            }
                        })
                        .show();
            }

        } else {
            // Already granted: the stored flag is reset to false, so a later revocation starts
            // again from the plain request dialog rather than the settings one.
            if (CommonUtils.getTargetSdkVersion(this) >= 33) {
                PreferencesManger.saveValue("android.permission.READ_MEDIA_IMAGES", false);
            } else {
                PreferencesManger.saveValue("android.permission.READ_EXTERNAL_STORAGE", false);
            }
            requestImagePermission();
        }
    }


    private void goBack(View view) {
        finish();
    }

    /**
     * Submission runs only when every field check passes; validateInput reports the first failure
     * as a toast.
     */
    private void submitRecharge(View view) {
        if (validateInput()) {
            submitDeposit();
        }
    }

    /**
     * Maps the tapped tag position to the option at the same index of getMode_options, the list
     * the adapter was built from, and marks only that position as selected. The listener always
     * returns true.
     */
    private boolean onModeSelected(ShowDepositRechargeBean depositData, TagAdapter tagAdapter, View view, int position, FlowLayout parent) {
        selectedModeId = depositData.getMode_options().get(position).getMode_id();
        tagAdapter.setSelectedList(position);

        return true;
    }


    /**
     * Fills the read-only bank details and the form fields from the bean, then switches every
     * input between editable and read-only styling and preselects the saved payment mode.
     */
    public final void bindDepositInfo(ShowDepositRechargeBean deposit) {
        tvPaymentDesc.setText(deposit.getPayment_desc());
        tvBankAccount.setText(deposit.getPayment_info().getBank_account());
        tvSellerCom.setText(deposit.getPayment_info().getSeller_com());
        tvOpenBank.setText(deposit.getPayment_info().getOpen_bank());
        tvBankNo.setText(deposit.getPayment_info().getBranch_no());
        tvComment.setText(deposit.getPayment_info().getComment());


        tvCompanyName.setText(deposit.getCompany_name());
        // A missing apply id means a new request, so is_edit is forced to "1" on the bean. This
        // happens before the adapter is built, so the tags receive the enabled style.
        if (TextUtils.isEmpty(depositApplyId)) {
            deposit.setIs_edit("1");
        }
        TagAdapter repaymentAdapter = new TagAdapter<ShowDepositRechargeBean.ModeOptionsDTO>(deposit.getMode_options()) {
            @Override
            public View getView(FlowLayout parent, int position, ShowDepositRechargeBean.ModeOptionsDTO s) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.item_deposit_payment_type_layout,
                        flowPay, false);
                // is_edit counts as editable for both "1" and "true"; any other value, including
                // null, gives the grey disabled style.
                if ("1".equals(deposit.getIs_edit()) || "true".equals(deposit.getIs_edit())) {
                    tv.setBackgroundResource(R.drawable.deposit_payment_selector);
                    tv.setTextColor(Color.parseColor("#f71111"));
                } else {
                    tv.setBackgroundResource(R.drawable.deposit_payment_selector_unable);
                    tv.setTextColor(Color.parseColor("#999999"));
                }
                tv.setText(s.getMode_name());
                return tv;
            }
        };
        flowPay.setAdapter(repaymentAdapter);
        etMoney.setText(deposit.getMoney());
        // The delete icon starts hidden and is shown below only in edit mode with an existing
        // image, so the read-only view never offers deletion.
        flowImg = deposit.getFlow_img();
        ivDepositDelete.setVisibility(View.GONE);
        if (TextUtils.isEmpty(flowImg)) {
            ivDepositAddPic.setImageResource(R.drawable.iv_add_pic_with_border);
        } else {
            GlideEngine.loadUrlImage(this, flowImg, ivDepositAddPic);
        }
        etContact.setText(deposit.getContact());
        etMobile.setText(deposit.getMobile());

        // Read-only branch: no tag click listener is attached, so selectedModeId can only come
        // from the preselection loop below.
        if (!"1".equals(deposit.getIs_edit()) && !"true".equals(deposit.getIs_edit())) {
            //显示详情，均不可编辑
            getTitleText().setText("保证金充值详情");
            flowPay.setTabViewSelected(false);
            sllMoney.setSolid(Color.parseColor("#F8F8F8"));
            etMoney.setEnabled(false);
            etMoney.setTextColor(Color.parseColor("#999999"));
            ivDepositAddPic.setEnabled(false);

            sllContact.setSolid(Color.parseColor("#F8F8F8"));
            etContact.setEnabled(false);
            etContact.setTextColor(Color.parseColor("#999999"));
            sllMobile.setSolid(Color.parseColor("#F8F8F8"));
            etMobile.setEnabled(false);
            etMobile.setTextColor(Color.parseColor("#999999"));
            llBottomBtn.setVisibility(View.GONE);
        } else {
            getTitleText().setText("保证金充值");
            // Tag clicks are wired only in this branch, so only an editable request can change the
            // payment mode.
            flowPay.setOnTagClickListener((view, position, parent) ->
                    onModeSelected(deposit, repaymentAdapter, view, position, parent));
            sllMoney.setSolid(Color.WHITE);

            etMoney.setEnabled(true);
            etMoney.setTextColor(Color.parseColor("#333333"));
            etMoney.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            InputFilter[] filters = {new DecimalPlacesFilter(2)};
            etMoney.setFilters(filters);
            ivDepositAddPic.setEnabled(true);


            sllContact.setSolid(Color.WHITE);
            etContact.setEnabled(true);
            etContact.setTextColor(Color.parseColor("#333333"));
            sllMobile.setSolid(Color.WHITE);
            etMobile.setEnabled(true);
            etMobile.setTextColor(Color.parseColor("#333333"));
            llBottomBtn.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(flowImg)) {
                ivDepositDelete.setVisibility(View.VISIBLE);
            }
        }
        // Preselects the option whose mode_id equals the bean's mode, stopping at the first match;
        // for example, with option ids 1 and 2 and mode 2, index 1 is selected. With no match
        // nothing is selected and selectedModeId keeps its previous value.
        for (int i = 0; i < deposit.getMode_options().size(); i++) {
            if (deposit.getMode_options().get(i).getMode_id().equals(deposit.getMode())) {
                repaymentAdapter.setSelectedList(i);
                selectedModeId = deposit.getMode_options().get(i).getMode_id();
                break;
            }
        }
    }

    /**
     * Builds the parameters from the current view values, so edits made since loading are
     * included. deposit_apply_id is added only when an id was passed in.
     */
    public final void submitDeposit() {
        HashMap<String, String> params = new HashMap<>();

        params.put("company_name", tvCompanyName.getText().toString());
        params.put("contact", etContact.getText().toString());
        params.put("flow_img", flowImg);
        params.put("mobile", etMobile.getText().toString());
        params.put("mode", selectedModeId);
        params.put("money", etMoney.getText().toString());
        if (!TextUtils.isEmpty(depositApplyId)) {
            params.put("deposit_apply_id", depositApplyId);
        }

        OkUtil.postHeaderRequest("https://api.store.example/api/app/v4/deposit/recharge/store", this, params
                , new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        // Code 200 shows the server message in a non-cancelable dialog, and
                        // confirming opens AuctionDepositBillActivity at index 1 and closes this
                        // screen. Any other code only shows the message as a toast and keeps the
                        // form open.
                        if (200 == response.body().getCode()) {
                            new AlertDialogBuilder(DepositEditInvestActivity.this).create()
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            AuctionDepositBillActivity.startAtIndex(DepositEditInvestActivity.this, 1);
                                            finish();
                                        }
                                    })
                                    .setTitle("提示").setMessage(response.body().getMessage()).setCancelable(false).show();
                        } else {
                            ToastUtils.show(response.body().getMessage());

                        }
                    }

                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        // Code 1001 from a MyException opens the certification dialog, with a
                        // default text when the server message is empty. An exception of another
                        // type fails the cast and lands in the catch, which, like other codes,
                        // falls back to the default error handling.
                        try {
                            if (1001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                                UserOperationUtils.showCertificationDialog(DepositEditInvestActivity.this,
                                        TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ?
                                                "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" :
                                                ((MyException) response.getException()).getErrorBean().getMessage(), true, false, false);
                            } else {
                                super.onError(response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }
                });
    }

    /**
     * Uploads the picked file together with the stored mobile and token. On success the returned
     * file URL replaces flowImg, is loaded into the preview and reveals the delete icon; otherwise
     * flowImg keeps its previous value.
     */
    public final void uploadFlowImage(String fileUrl) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", (String) PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        params.put("is_auth", "0");

        OkUtil.uploadHeaderRequest("https://api.store.example/api/app/upload", this, params, new File(fileUrl)
                , new DialogCallback<ResponseBean<UploadBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                        flowImg = response.body().getData().getFile();
                        GlideEngine.loadUrlImage(DepositEditInvestActivity.this, flowImg, ivDepositAddPic);
                        ivDepositDelete.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * Checks fields in a fixed order and stops at the first failure: amount present, not exactly
     * "0", not an integer longer than 10 characters, receipt uploaded, contact present and at most
     * 50 characters after trimming, mobile present and accepted by CommonUtils.checkPhone. For
     * example, "12345678901" (11 digits) is rejected by the length rule.
     */
    public final boolean validateInput() {
        if (TextUtils.isEmpty(etMoney.getText().toString().toString())) {
            ToastUtils.show("请输入充值金额");
            return false;
        }
        if ("0".equals(etMoney.getText().toString().toString())) {
            ToastUtils.show("充值金额不能为0");
            return false;
        }
        if (CommonUtils.isInteger(etMoney.getText().toString()) && etMoney.getText().toString().length() > 10) {
            ToastUtils.show("充值金额不能超过10个字符，请修改");
            return false;
        }
        if (TextUtils.isEmpty(flowImg)) {
            ToastUtils.show("请上传充值凭证");
            return false;
        }
        if (TextUtils.isEmpty(etContact.getText().toString().toString())) {
            ToastUtils.show("请输入联系人姓名");
            return false;
        }
        if (etContact.getText().toString().trim().length() > 50) {
            ToastUtils.show("联系人姓名不能超过50个字符，请修改");
            return false;
        }
        if (TextUtils.isEmpty(etMobile.getText().toString().toString())) {
            ToastUtils.show("请输入联系人手机号");
            return false;
        }
        if (!CommonUtils.checkPhone(etMobile.getText().toString().trim())) {
            ToastUtils.show("手机号格式错误，请重新输入");
            return false;
        }
        return true;
    }

    /**
     * Opens the gallery for images only, with single selection and camera and compression enabled.
     * The compressed path of the first result is uploaded; an empty result or a cancel does
     * nothing.
     */
    public final void openPictureSelector() {
        PictureSelector.create(this)
                .openGallery(com.luck.picture.lib.config.PictureMimeType.ofImage())
                .isCamera(true)
                .isZoomAnim(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(1)
                .isCamera(true)
                .compress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> medias) {
                        if (medias.size() > 0) {
                            String path = medias.get(0).getCompressPath();
                            uploadFlowImage(path);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * Last step before the picker: it opens only when all requested permissions are granted, and
     * otherwise the user is asked by toast to grant them.
     */
    public final void requestImagePermission() {
        XXPermissions.with(this)
                .permission(CommonUtils.getTargetSdkVersion(this) >= 33 ?
                        "android.permission.READ_MEDIA_IMAGES" : "android.permission.READ_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissions, boolean all) {
                        if (all) {
                            openPictureSelector();
                        } else {
                            ToastUtils.show("请授予相关权限");
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                        ToastUtils.show("请授予相关权限");

                    }
                });
    }

    @Override
    public String getPageTitle() {
        // The base title is left empty; bindDepositInfo sets the real title once the edit mode is
        // known.
        return "";
    }

    /**
     * Fetches the request; without an apply id no id parameter is sent. A response with a null
     * body or null data leaves the content hidden.
     */
    public final void loadDepositInfo() {
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(depositApplyId)) {
            params.put("id", depositApplyId);
        }
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v4/deposit/recharge/show", this, params, new DialogCallback<ResponseBean<ShowDepositRechargeBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ShowDepositRechargeBean>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    depositData = response.body().getData();
                    bindDepositInfo(depositData);

                    rlContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<ResponseBean<ShowDepositRechargeBean>> response) {
                // Same 1001 handling as in submitDeposit, except that the last flag passed to
                // showCertificationDialog is true here.
                try {
                    if (1001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        UserOperationUtils.showCertificationDialog(DepositEditInvestActivity.this,
                                TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ?
                                        "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" :
                                        ((MyException) response.getException()).getErrorBean().getMessage(), true, false, true);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }

            }
        });
    }
}

/*
 * Shows an existing deposit withdrawal application and, when the server marks it as still
 * editable, lets the user change it and resubmit. initView reads the application id from the
 * intent, hides the content and starts loadWithdrawData. On success, bindWithdrawData fills the
 * form, decides editability from the status, selects the current withdrawal mode, and then the
 * content is revealed. The fields withdrawData and modeId carry state from loading into
 * onSubmitClick, where validateInput checks the form against the loaded limits before
 * submitWithdraw posts it. A successful post shows a dialog whose button opens the deposit bill
 * screen and closes this one.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import app.ui.SpanTextBuilder;
import app.ui.dialog.AlertDialogBuilder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.bidding.ShowDepositRechargeBean;
import com.evdania.ddshop.bean.bidding.ShowDepositWithDrawBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.HashMap;

import popup.TitleMenuPopup;

/**
 * 保证金的提现
 */
public class DepositShowWithdrawActivity extends BaseActivity {

    @BindView(R.id.rl_rootview)
    View rlContent;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.tv_back)
    View tvBack;
    @BindView(R.id.tv_submit)
    View tvSubmit;
    @BindView(R.id.tv_money_desc)
    TextView tvMoneyDesc;

    //开户银行账号
    @BindView(R.id.et_bank_number)
    EditText etBankNumber;
    //付款渠道
    @BindView(R.id.flow_pay)
    TagFlowLayout flowPay;

    @BindView(R.id.sll_money)
    ShapeLinearLayout sllMoney;
    @BindView(R.id.sll_bank_number)
    ShapeLinearLayout sllBankNumber;
    @BindView(R.id.sll_contact)
    ShapeLinearLayout sllContact;
    @BindView(R.id.sll_mobile)
    ShapeLinearLayout sllMobile;
    @BindView(R.id.sll_depositary_bank)
    ShapeLinearLayout sll_depositary_bank;
    @BindView(R.id.et_depositary_bank)
    EditText et_depositary_bank;

    @BindView(R.id.sll_bank_account_child)
    ShapeLinearLayout sll_bank_account_child;
    @BindView(R.id.et_bank__child)
    EditText et_bank__child;

    /**
     * Application id taken from the intent extra deposit_apply_id; it is sent with both the load
     * request and the update request.
     */
    public String depositApplyId;
    /**
     * Set by bindWithdrawData from the loaded status and read by the tag adapter as it builds each
     * chip, so it must be set before the adapter is attached.
     */
    public boolean editable = false;

    /**
     * Selected withdrawal mode id. It stays null until bindWithdrawData finds the loaded mode
     * among the options or the user taps a chip, and validateInput refuses to submit while it is
     * empty.
     */
    public String modeId;
    /**
     * Last loaded application data; validateInput reads the minimum amount and the available
     * balance from it.
     */
    public ShowDepositWithDrawBean withdrawData;


    @Override
    public int getContentLayout() {
        return R.layout.activity_deposit_show_withdraw;
    }

    @Override
    public String getPageTitle() {
        return "保证金提现";
    }

    @Override
    public void initView() {

        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.white));
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);

        // The title bar's right text gets a menu icon on its left side, and tapping it opens the
        // title menu popup.
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);
        getRightText().setOnClickListener(this::onMoreClick);

        getGuideView().setVisibility(View.GONE);
        // The content stays hidden until the load succeeds; an empty or failed response leaves it
        // hidden.
        rlContent.setVisibility(View.GONE);
        depositApplyId = getIntentParam("deposit_apply_id");

        loadWithdrawData();

        tvBack.setOnClickListener(this::onBackClick);
        tvSubmit.setOnClickListener(this::onSubmitClick);

    }


    @Override
    public void initData() {

    }

    private void onMoreClick(View view) { //查看更多
        TitleMenuPopup menuPopup = new TitleMenuPopup(this);
        // The popup is anchored to the root content view.
        menuPopup.show(findViewById(R.id.rl_rootview));
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * The withdrawal is only posted once every check passes; each failed check shows its own toast
     * and stops.
     */
    private void onSubmitClick(View view) {
        if (!validateInput()) {
            return;
        }
        submitWithdraw();
    }

    /**
     * Checks run in a fixed order and return at the first failure, so the user sees one message at
     * a time. The order is: mode, then the amount (present, non-zero, length, range), then bank
     * account, branch name, branch number, contact and mobile.
     */
    public final boolean validateInput() {

        if (TextUtils.isEmpty(modeId)) {
            ToastUtils.show("请选择提现类型");
            return false;
        }

        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            ToastUtils.show("请输入提现金额");
            return false;
        }
        // Only the exact text "0" is caught here; text such as "0.00" passes on to the numeric
        // comparison with the minimum.
        if ("0".equals(etMoney.getText().toString().toString())) {
            ToastUtils.show("提现金额不能为0");
            return false;
        }
        // The 10-character limit applies only when CommonUtils.isInteger accepts the text. For
        // example, "12345678901" (11 digits) is rejected, while text with a decimal point is not
        // length-checked here.
        if (CommonUtils.isInteger(etMoney.getText().toString())) { //是否超输入的额字符长度
            if (etMoney.getText().toString().length() > 10) {
                ToastUtils.show("提现金额不能超过10个字符，请修改");
                return false;
            }
        }

        // Any failure while parsing the two limits or the entered amount, such as the input "12a",
        // lands in the catch and is reported as an invalid amount.
        try {

            Double minMoney = Double.parseDouble(withdrawData.getWithdrawal_min_money());
            Double useMoney = Double.parseDouble(withdrawData.getWithdrawal_use_money());
            Double money = Double.parseDouble(etMoney.getText().toString());

            // A compareDouble result of 2 is treated as below the minimum and a result of 1 as
            // above the available balance. With a minimum of 100 and a balance of 500, an entry of
            // 50 fails the first check and an entry of 600 fails the second.
            if (2 == CommonUtils.compareDouble(money, minMoney)) {
                ToastUtils.show("输入的金额不得小于最低提现金额");
                return false;
            }

            if (1 == CommonUtils.compareDouble(money, useMoney)) {
                ToastUtils.show("输入的金额不得大于可用余额");
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("请输入正确的提现金额");
            return false;
        }

        if (TextUtils.isEmpty(etBankNumber.getText().toString())) {
            ToastUtils.show("请输入银行账号");
            return false;
        }
        // The trimmed account must be 6 to 50 characters inclusive; for example, "12345" is
        // rejected.
        if (etBankNumber.getText().toString().trim().length() < 6 || etBankNumber.getText().toString().trim().length() > 50) {
            ToastUtils.show("请输入正确的银行账号");
            return false;
        }

        if (TextUtils.isEmpty(et_depositary_bank.getText().toString().trim())) {
            ToastUtils.show("请输入开户支行名称");
            return false;
        }
        if (et_depositary_bank.getText().toString().trim().length() > 50) {//限制长度
            ToastUtils.show("输入的开户支行名称不能超过50个字符");
            return false;
        }

        // The branch number only has to be non-blank; no length limit is applied.
        if (TextUtils.isEmpty(et_bank__child.getText().toString().trim())) {
            ToastUtils.show("请输入开户支行行号");
            return false;
        }

        // The empty test uses the untrimmed text, while the length limit below uses the trimmed
        // text.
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
        // The mobile format is decided by CommonUtils.checkPhone on the trimmed text.
        if (!CommonUtils.checkPhone(etMobile.getText().toString().trim())) {
            ToastUtils.show("手机号格式错误，请重新输入");
            return false;
        }

        return true;
    }

    /**
     * Requests the application with type edit. On success the data is stored, bound to the form,
     * and the content made visible.
     */
    public final void loadWithdrawData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "edit");
        params.put("deposit_apply_id", depositApplyId);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/deposit/apply/withdrawal/show", this, params,
                new DialogCallback<ResponseBean<ShowDepositWithDrawBean>>(this) {

                    @Override
                    public void onError(Response<ResponseBean<ShowDepositWithDrawBean>> response) {
                        // Server error code 1001 shows the certification dialog, using the
                        // server's message, or a fixed fallback text when that message is empty.
                        // Any other code goes to the default error handling.
                        try {
                            if (1001 == ((MyException) response.getException()).getErrorBean().getCode()) {//未认证
                                UserOperationUtils.showCertificationDialog(DepositShowWithdrawActivity.this,
                                        TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), true, false, true);
                            } else {
                                super.onError(response);
                            }
                        } catch (Exception e) {
                            // If the exception is not a MyException, the cast throws and control
                            // ends up here, which also falls back to the default handling.
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<ShowDepositWithDrawBean>> response) {
                        if (response.body() == null || response.body().getData() == null) {
                            return;
                        }

                        // Stored so that validateInput can later compare the entered amount with
                        // the limits in it.
                        withdrawData = response.body().getData();
                        bindWithdrawData(withdrawData);
                        rlContent.setVisibility(View.VISIBLE);

                    }
                });
    }

    /**
     * Fills every field from the loaded data and switches the whole form between editable and
     * read-only styling. It then preselects the withdrawal mode that the application already has.
     */
    public final void bindWithdrawData(ShowDepositWithDrawBean data) {

        // Only status "2" makes the form editable; any other value, null included, makes it
        // read-only.
        if ("2".equals(data.getStatus())) {
            editable = true;
        } else {
            editable = false;
        }

        tvCompanyName.setText(data.getCompany_name());
        etMoney.setText(data.getMoney());
        // The text combines the minimum amount with the available balance, with the balance part
        // in red; the view is then set to GONE.
        tvMoneyDesc.setText(new SpanTextBuilder().append("最低提现金额为").append(data.getWithdrawal_min_money()).append("元，").appendColor("可用余额为", Color.parseColor("#f71111")).appendColor(data.getWithdrawal_use_money(), Color.parseColor("#f71111")).appendColor("元", Color.parseColor("#f71111")).getBuilder());
        tvMoneyDesc.setVisibility(View.GONE);

        etBankNumber.setText(data.getBank_account());
        et_depositary_bank.setText(data.getDepositary_bank());
        et_bank__child.setText(data.getBranch_number());

        etContact.setText(data.getContact());
        etMobile.setText(data.getMobile());

        // One chip is inflated per withdrawal mode option, styled from editable at the moment it
        // is created.
        TagAdapter<ShowDepositRechargeBean.ModeOptionsDTO> adapter = new TagAdapter<ShowDepositRechargeBean.ModeOptionsDTO>(data.getWithdrawal_mode()) {
            @Override
            public View getView(FlowLayout parent, int position, ShowDepositRechargeBean.ModeOptionsDTO modeOptions) {
                TextView textView = (TextView) getLayoutInflater().inflate(R.layout.item_deposit_payment_type_layout, flowPay, false);
                textView.setText(modeOptions.getMode_name());

                if (editable) {
                    textView.setBackgroundResource(R.drawable.deposit_payment_selector);
                    textView.setTextColor(Color.parseColor("#f71111"));
                } else {
                    textView.setBackgroundResource(R.drawable.deposit_payment_selector_unable);
                    textView.setTextColor(Color.parseColor("#999999"));

                }

                return textView;
            }

        };

        flowPay.setAdapter(adapter);

        // Both branches style the same six input groups: white background, enabled input and dark
        // text when editable, versus grey background, disabled input and grey text when not.
        // Submit and back are visible only when editable.
        if (editable) {

            // Tag clicks are wired only in the editable case, so a read-only form cannot change
            // the mode.
            flowPay.setOnTagClickListener((view, position, parent) -> onPaymentModeSelected(data, adapter, view, position, parent));

            sllMoney.setSolid(Color.WHITE);
            etMoney.setEnabled(true);
            etMoney.setTextColor(Color.parseColor("#333333"));

            sllBankNumber.setSolid(Color.WHITE);
            etBankNumber.setEnabled(true);
            etBankNumber.setTextColor(Color.parseColor("#333333"));

            sllContact.setSolid(Color.WHITE);
            etContact.setEnabled(true);
            etContact.setTextColor(Color.parseColor("#333333"));

            sllMobile.setSolid(Color.WHITE);
            etMobile.setEnabled(true);
            etMobile.setTextColor(Color.parseColor("#333333"));

            sll_depositary_bank.setSolid(Color.WHITE);
            et_depositary_bank.setEnabled(true);
            et_depositary_bank.setTextColor(Color.parseColor("#333333"));

            sll_bank_account_child.setSolid(Color.WHITE);
            et_bank__child.setEnabled(true);
            et_bank__child.setTextColor(Color.parseColor("#333333"));

            tvSubmit.setVisibility(View.VISIBLE);
            tvBack.setVisibility(View.VISIBLE);

        } else {
            flowPay.setTabViewSelected(false);

            sllMoney.setSolid(Color.parseColor("#F8F8F8"));
            etMoney.setEnabled(false);
            etMoney.setTextColor(Color.parseColor("#999999"));

            sllBankNumber.setSolid(Color.parseColor("#F8F8F8"));
            etBankNumber.setEnabled(false);
            etBankNumber.setTextColor(Color.parseColor("#999999"));

            sllContact.setSolid(Color.parseColor("#F8F8F8"));
            etContact.setEnabled(false);
            etContact.setTextColor(Color.parseColor("#999999"));

            sllMobile.setSolid(Color.parseColor("#F8F8F8"));
            etMobile.setEnabled(false);
            etMobile.setTextColor(Color.parseColor("#999999"));

            sll_depositary_bank.setSolid(Color.parseColor("#F8F8F8"));
            et_depositary_bank.setEnabled(false);
            et_depositary_bank.setTextColor(Color.parseColor("#999999"));

            sll_bank_account_child.setSolid(Color.parseColor("#F8F8F8"));
            et_bank__child.setEnabled(false);
            et_bank__child.setTextColor(Color.parseColor("#999999"));

            tvSubmit.setVisibility(View.GONE);
            tvBack.setVisibility(View.GONE);
        }

        // The first option whose id equals data.getMode_id() is selected and copied into modeId.
        // For example, with option ids "1" and "3" and a loaded mode of "3", position 1 is
        // selected and modeId becomes "3". If no option matches, modeId keeps its previous value.
        for (int i = 0; i < data.getWithdrawal_mode().size(); i++) {
            if (data.getWithdrawal_mode().get(i).getMode_id().equals(data.getMode_id())) {
                adapter.setSelectedPosition(i);
                modeId = data.getWithdrawal_mode().get(i).getMode_id();
                break;
            }
        }
    }

    /**
     * Records the tapped option's id and marks its position as selected, then returns true to the
     * listener.
     */
    private boolean onPaymentModeSelected(ShowDepositWithDrawBean data, TagAdapter<ShowDepositRechargeBean.ModeOptionsDTO> adapter, View view, int position, FlowLayout parent) {

        modeId = data.getWithdrawal_mode().get(position).getMode_id();
        adapter.setSelectedPosition(position);

        return true;
    }

    /**
     * Posts the fields as typed, without trimming, together with the shown company name and the
     * application id. It is called from onSubmitClick once validateInput passes.
     */
    public final void submitWithdraw() {

        HashMap<String, String> params = new HashMap<>();
        params.put("company_name", tvCompanyName.getText().toString());
        params.put("contact", etContact.getText().toString());
        params.put("mobile", etMobile.getText().toString());
        params.put("mode_id", modeId);
        params.put("money", etMoney.getText().toString());
        params.put("bank_account", etBankNumber.getText().toString());
        params.put("deposit_apply_id", depositApplyId);
        params.put("branch_number", et_bank__child.getText().toString());
        params.put("depositary_bank", et_depositary_bank.getText().toString());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/deposit/apply/withdrawal/update", this, params,
                new JsonCallback<BaseMessageBean>() {
                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        // Same handling as the load request: code 1001 opens the certification
                        // dialog, and any other code or a failed cast uses the default error
                        // handling.
                        try {
                            if (1001 == ((MyException) response.getException()).getErrorBean().getCode()) {//未认证
                                UserOperationUtils.showCertificationDialog(DepositShowWithdrawActivity.this,
                                        TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), true, false, true);
                            } else {
                                super.onError(response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }

                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        // Code 200 shows a non-cancelable dialog with the server message; its
                        // single button opens the deposit bill screen at index 2 and finishes this
                        // activity. Any other code only toasts the message.
                        if (200 == response.body().getCode()) {
                            new AlertDialogBuilder(DepositShowWithdrawActivity.this)
                                    .create()
                                    .setPositiveButton("确定", new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            AuctionDepositBillActivity.startAtIndex(DepositShowWithdrawActivity.this, 2);
                                            finish();
                                        }
                                    })
                                    .setTitle("提示")
                                    .setMessage(response.body().getMessage())
                                    .setCancelable(false)
                                    .show();
                        } else {
                            ToastUtils.show(response.body().getMessage());
                        }
                    }
                });
    }

}

/*
 * Runs the bank-payment step of enterprise certification. It loads the payout status and the
 * company name, then switches one screen between a bank-account form and a payout-result panel.
 * initViews hides every section, wires the buttons and starts both requests. requestPaymentStatus
 * feeds showPaymentStatus, which stores the bean in paymentStatus, copies its bank details into
 * confirmParams and the form, sets showingResult, and then calls setSpecialViewVisibility and
 * showPayeeDetails. Bank and branch come back from SearchBankActivity through onActivityResult;
 * submitBankInfo posts confirmParams and re-requests the status, while submitAmount posts the
 * refilled amount and opens EnterpriseIdShowActivity on success.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.BankBean;
import com.evdania.ddshop.bean.mine.EnterpriseCertificationBean;
import com.evdania.ddshop.bean.mine.PaymentConfirmBankParams;
import com.evdania.ddshop.bean.mine.PaymentStatusBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityEnterpriseCertificationPaymentBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.Map;

import app.ui.dialog.AlertDialogBuilder;

import app.ui.DecimalPlacesFilter;
import app.ui.SpanTextBuilder;

/***
 *     1 显示打款结果
 *     2 显示默认开户行和支行
 *     3、点击确定 进入回填金额页面
 *
 *     */
public class EnterpriseCertificationPaymentActivity extends BaseBindingActivity {
    /**
     * Assigned in initViews from dataBinding; every view access in this class goes through it.
     */
    public ActivityEnterpriseCertificationPaymentBinding binding;

    /**
     * Last status returned by the server. It stays null until the first status response with data,
     * is set in showPaymentStatus, and is read by showPayeeDetails, submitBankInfo and the account
     * field's focus listener.
     */
    public PaymentStatusBean paymentStatus;

    // 是否已显示结果，用于控制界面切换
    public boolean showingResult = false;
    // 是否存在隐藏账号，用于处理账号填充逻辑
    public boolean hasHiddenAccount = false;
    //开户信息
    public PaymentConfirmBankParams confirmParams = new PaymentConfirmBankParams();


    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding = (ActivityEnterpriseCertificationPaymentBinding) dataBinding;
        //判断是否登录
        if(!PreferencesManger.isLogin()){
            GlobalRequest.tryToFastLogin(this,this,true);
            finish();
            return;
        }
        // Every section starts hidden. contentLayout appears only once a status response with data
        // arrives; the other five are toggled together by setSpecialViewVisibility.
        binding.contentLayout.setVisibility(View.GONE);
        binding.payoutInfoLayout.setVisibility(View.GONE);
        binding.bankFormLayout.setVisibility(View.GONE);
        binding.resultLayout.setVisibility(View.GONE);
        binding.bankButtonLayout.setVisibility(View.GONE);
        binding.resultButtonLayout.setVisibility(View.GONE);

        binding.stepThreeIcon.setText("3");
        binding.otherStepLayout.setVisibility(View.GONE);
        binding.paymentStepLayout.setVisibility(View.VISIBLE);
        // Steps one and two get a solid main-color fill with a half-alpha stroke. Step three gets
        // only main-color text and a lighter stroke from getMainAlphaColor(0.1f), so the first two
        // stand out from the third.
        binding.stepOneIcon.setMSolid(CommonUtils.getMainColor());
        binding.stepOneIcon.setMStroke(CommonUtils.getMainAlphaColor(0.5f));
        binding.stepOneLabel.setTextColor(CommonUtils.getMainColor());
        // 设置第二步
        binding.stepTwoIcon.setTextColor(Color.WHITE);
        binding.stepTwoIcon.setMStroke( CommonUtils.getMainAlphaColor(0.5f));
        binding.stepTwoIcon.setMSolid(CommonUtils.getMainColor());
        // 设置第二步
        binding.stepTwoLabel.setTextColor(CommonUtils.getMainColor());
        // 设置第三步
        binding.stepThreeIcon.setTextColor(CommonUtils.getMainColor());
        binding.stepThreeIcon.setMStroke(CommonUtils.getMainAlphaColor(0.1f));
        // 设置第三步
        binding.stepThreeLabel.setTextColor(CommonUtils.getMainColor());
        // Both requests start here. Each callback fills its own views, so neither depends on the
        // other's result or on which one arrives first.
        requestPaymentStatus();
        loadEnterpriseInfo();

        binding.confirmButton.setText("确定");
        binding.confirmButton.setTextColor(Color.WHITE);
        binding.confirmButton.setMSolid(CommonUtils.getMainColor());
        binding.confirmButton.setOnClickListener(this::onConfirmBankClick);

        binding.submitButton.setText("提交");
        binding.submitButton.setTextColor(Color.WHITE);
        binding.submitButton.setMSolid(CommonUtils.getMainColor());
        binding.submitButton.setOnClickListener(this::onSubmitMoneyClick);
        // 上一步按钮
        binding.previousButton.setText("上一步");
        binding.previousButton.setTextColor(CommonUtils.getMainColor());
        binding.previousButton.setMStroke(CommonUtils.getMainColor());
        binding.previousButton.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        binding.previousButton.setOnClickListener(this::onPreviousClick);

        binding.openBankText.setOnClickListener(this::onOpenBankClick);
        binding.branchText.setOnClickListener(this::onBranchClick);
        // Numeric keyboard with a decimal point, and DecimalPlacesFilter(2) caps the fraction at
        // two digits, so typing 0.123 stops at 0.12; setFilters replaces any filters set in the
        // layout.
        binding.moneyInput.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // 设置小数位数过滤器（最多两位小数）
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new DecimalPlacesFilter(2); // 限制小数位数为2位
        binding.moneyInput.setFilters(filters);
        binding.backButton.setOnClickListener(this::onBackClick);

    }
    /**
     * The bank form is posted only when all three fields are non-empty.
     */
    private void onConfirmBankClick(View v) {
        if (validateInput()) {
            submitBankInfo();
        }
    }
    private void onSubmitMoneyClick(View v) {
        // Only an empty amount is rejected here; whether the value is right is decided by the
        // server, whose codes submitAmount handles.
        if(TextUtils.isEmpty(binding.moneyInput.getText().toString())){
            ToastUtils.show("请输入数字金额");
            return;
        }
        submitAmount();
    }
    /**
     * Sets showingResult to false so setSpecialViewVisibility shows the bank form and hides the
     * result and payout sections; no request is made.
     */
    private void onPreviousClick(View v) {
        showingResult = false;
        setSpecialViewVisibility();
    }
    private void onOpenBankClick(View v) {
        // Request code 9898 tells onActivityResult to treat the picked BankBean as the opening
        // bank.
        startActivityForResult(new Intent(this,SearchBankActivity.class),9898);
    }
    private void onBranchClick(View v) {
        // The branch search needs the chosen bank name, so it is blocked until one is set; the
        // name and type 1 go to SearchBankActivity, and its result returns under 9899.
        if(TextUtils.isEmpty(binding.openBankText.getText().toString())){
            ToastUtils.show("请选择开户银行");
            return;
        }
        startActivityForResult(new Intent(this,SearchBankActivity.class)
                .putExtra("bankName",binding.openBankText.getText().toString().trim())
                .putExtra("type",1),9899);
    }
    private void onBackClick(View v) {
        finish();
    }
    /**
     * Re-requests the status, which redraws the screen through showPaymentStatus.
     */
    private void onRefreshClick(View v) {
        requestPaymentStatus();
    }
    /**
     * Non-cancelable help dialog that explains the payout timing and what to do if the payout
     * fails; it closes only through its button.
     */
    private void showPaymentHelp(View v) {
        new AlertDialogBuilder(this)
                .create()
                .setCancelable(false)
                .setTitle("提示")
                .setMessageGravity(3)
                .setMessage("1、认证操作：请联系贵司财务处查询获取打款金额，准确回填金额后即可完成认证。\n" +
                        "2、到账时间：受银行结算影响，打款到账需 5 分钟 - 72 小时，请耐心等待。\n" +
                        "3、异常处理\n" +
                        "如遇超 72 小时未到账，可能受银行结算时间影响，可能退票（如信息错误），请联系平台客服处理；\n" +
                        "到账却无法输入金额，因银行信息延迟，建议 1 天后重试。")
                .setPositiveButton("知道了", dia -> onDialogDismiss(dia))
                .show();
    }
    /**
     * Empty handler for the positive button of the help dialog; it adds no action of its own.
     */
    public static void onDialogDismiss(View dia) {}

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_certification_payment;
    }

    // 封装验证输入数据的逻辑
    public final boolean validateInput() {
        Log.d(tag, "checkInputData:params+params "+confirmParams.toString());
        // Checks bank, then branch, then account, and stops at the first empty one with its own
        // toast. Text is trimmed, so a field holding only spaces counts as empty.
        if (TextUtils.isEmpty(binding.openBankText.getText().toString().trim())) {
            ToastUtils.show("请选择开户银行");
            return false;
        }
        if (TextUtils.isEmpty(binding.branchText.getText().toString().trim())) {
            ToastUtils.show("请选择开户支行");
            return false;
        }
        if (TextUtils.isEmpty(binding.bankAccountInput.getText().toString().trim())) {
            ToastUtils.show("请输入银行账号");
            return false;
        }
        return true;
    }

    /**
     *  提交金额
     */
    public final void submitAmount() {
        // Only the trimmed amount is sent, e.g. "0.35" as typed; the input filter has already
        // limited it to two decimals.
        Map<String,String> params = new HashMap<>();
        params.put("money",binding.moneyInput.getText().toString().trim());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/company/confirm_money", this, params, new DialogCallback<JSONObject>(this) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject returnJson = response.body();
                 try {
                     // The reply is read as raw JSON for code and message. Any exception while
                     // reading it, such as a missing data object for 1009, is caught and only
                     // printed, and the screen stays as it was.
                     int code = returnJson.getIntValue("code");
                     String message = returnJson.getString("message");
                     // Code 200 opens EnterpriseIdShowActivity and finishes this screen, so Back
                     // does not return here.
                     if (200 == code) {
                         startActivity(new Intent(EnterpriseCertificationPaymentActivity.this,EnterpriseIdShowActivity.class));
                         finish();
                     }else if(403 == code){
                         // Code 403 posts an empty "outLogin" event through LiveEventBus to
                         // whichever observer listens for it; this screen stays open.
                         LiveEventBus.get("outLogin").post("");
                     } else if(1007 ==code){
                             // Code 1007 shows the server message in a dialog whose only button
                             // goes back to the bank form.
                             new AlertDialogBuilder(EnterpriseCertificationPaymentActivity.this)
                                     .create()
                                     .setCancelable(false)
                                     .setTitle("金额校验失败")
                                     .setMessage(message)
                                     .setPositiveButton("重新认证", dia -> onRetryClick(dia))
                                     .show();
                     } else if(1009 ==code){
                         // Code 1009 also shows data.msg as a sub-message; if data is absent this
                         // throws and lands in the catch below.
                         String subMessage = returnJson.getJSONObject("data").getString("msg");
                         new AlertDialogBuilder(EnterpriseCertificationPaymentActivity.this)
                                 .create()
                                 .setCancelable(false)
                                 .setTitle("金额校验失败")
                                 .setSubMessage(subMessage)
                                 .setMessage(message)
                                 .setPositiveButton("知道了", dia -> onKnownClick(dia))
                                 .show();
                     } else {
                         // Any other code shows the server message as a toast.
                         ToastUtils.show(message);
                     }
                 }catch (Exception e){
                     e.printStackTrace();
                 }

            }
            // Reuses the previous button's listener, onPreviousClick, so retrying returns to the
            // bank form exactly as that button does.
            private void onRetryClick(View dia) {
                //重新验证
                binding.previousButton.callOnClick();
            }

            // Empty handler for the 1009 dialog button; it adds no action of its own.
            public static void onKnownClick (View dia){

            }
        });
    }
    /**
     * 获取企业信息
     **/
    public final void loadEnterpriseInfo() {
        // Only the company name is used; a response without data leaves the name text unchanged.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/zizhi/show", this, new JsonCallback<ResponseBean<EnterpriseCertificationBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<EnterpriseCertificationBean>> response) {
                if (response.body().getData() != null) {
                    binding.companyNameText.setText(response.body().getData().getCom_name());
                }
            }
        });
    }

    /**
     * 获取状态
     */
    public final void requestPaymentStatus() {
        // Content becomes visible only on a response with non-null data; empty data changes
        // nothing, so on the first call every section stays hidden.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/company/get_payouts_status", this, new DialogCallback<ResponseBean<PaymentStatusBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<PaymentStatusBean>> response) {
                if (response.body().getData() != null) {
                    showPaymentStatus(response.body().getData());
                    binding.contentLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the bank search started by onOpenBankClick; a cancelled search or a missing
        // BankBean extra changes nothing.
        if (9898 == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    BankBean bank = (BankBean) data.getSerializableExtra("BankBean");
                    if(bank!=null){
                        // A different bank name clears the branch text and the branch name and
                        // number in confirmParams, since they were picked for the old bank.
                        // Picking the same bank again keeps them.
                        if (!TextUtils.equals(bank.getBankName(), binding.openBankText.getText().toString())) {
                            binding.branchText.setText("");
                            confirmParams.setVerify_branch("");
                            confirmParams.setPutBankNumber("");
                        }
                        binding.openBankText.setText(bank.getBankName());
                        confirmParams.setVerify_open_blank(bank.getBankName());
                    }
                }
            }
        } else if (9899 == requestCode) {
            // Result of the branch search: the BankBean's name becomes the branch, and its bank
            // number becomes the branch number that submitBankInfo sends.
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    BankBean bank = (BankBean) data.getSerializableExtra("BankBean");
                    if(bank!=null){
                        binding.branchText.setText(bank.getBankName());
                        confirmParams.setVerify_branch(bank.getBankName());
                        confirmParams.setPutBankNumber(bank.getBankNumber());
                    }
                }
            }

        }
    }


    //处理打款相关信息展示
    public final void showPayeeDetails() {
        //处理打款相关信息展示
        if (paymentStatus != null) {
            // 处理打款信息部分
            binding.payeeTipText.setText(new SpanTextBuilder()
                    .appendColored("1、", Color.parseColor("#ff333333"))
                    .append("贵司")
                    .append(TextUtils.isEmpty(paymentStatus.getPayee_msg()) ? "" : "“"+paymentStatus.getPayee_msg()+"”")
                    .append("将收到")
                    .append(TextUtils.isEmpty(paymentStatus.getPayout_company()) ? "" : "“"+paymentStatus.getPayout_company()+"”的")
                    .append("随机打款（0.01-0.99元）")
                    .append("\n")
                    .appendColored("2、", Color.parseColor("#ff333333"))
                    .append("打款成功后请尽快查收款项并完成回填，确保认证流程顺利完成。如有疑问，请联系平台客服咨询。")
                    .getBuilder());
            // 处理银行账户信息
            if (TextUtils.isEmpty(paymentStatus.getPayout_bank()) && TextUtils.isEmpty(paymentStatus.getPayout_bank_number()) &&  TextUtils.isEmpty(paymentStatus.getPayout_company())) {
                // When all three payer fields are empty, the whole payer-bank block is hidden.
                binding.payoutBankLayout.setVisibility(View.GONE);
            } else {
                // Each line's prefix, label and value appear only when that field is non-empty,
                // but both newlines are always appended. For example, with only a bank number the
                // text becomes "\n\n3、银行账号：" followed by the number.
                binding.payoutBankText.setText(new SpanTextBuilder()
                        .appendColored(TextUtils.isEmpty(paymentStatus.getPayout_company()) ? "" : "1、", Color.parseColor("#ff333333"))
                        .append(
                                TextUtils.isEmpty(paymentStatus.getPayout_company()) ?  "" :  "名称公司："
                        )
                        .append(TextUtils.isEmpty(paymentStatus.getPayout_company()) ?  "" :
                                paymentStatus.getPayout_company()
                        )
                        .append("\n")
                        .appendColored(TextUtils.isEmpty(paymentStatus.getPayout_bank()) ? "" : "2、", Color.parseColor("#ff333333"))
                        .append(TextUtils.isEmpty(paymentStatus.getPayout_bank()) ?  "" :  "开户银行：")
                        .append(
                                TextUtils.isEmpty(paymentStatus.getPayout_bank()) ?  "" :
                                        paymentStatus.getPayout_bank()
                        )
                        .append("\n")
                        .appendColored(
                                TextUtils.isEmpty(paymentStatus.getPayout_bank_number()) ? "" : "3、", Color.parseColor("#ff333333"))
                        .append(
                                TextUtils.isEmpty(paymentStatus.getPayout_bank_number()) ?  "" :
                                        "银行账号：")
                        .append( !TextUtils.isEmpty(paymentStatus.getPayout_bank_number()) ?
                                 paymentStatus.getPayout_bank_number() : "")
                        .getBuilder());
            }
            // 处理款项处理方式说明
            binding.refundTipText.setText(new SpanTextBuilder()
                    .appendColored("1、", Color.parseColor("#ff333333"))
                    .append("原路退回：按打款方账户信息退回款项。\n")
                    .appendColored("2、", Color.parseColor("#ff333333"))
                    .append("不做处理：无需操作，款项可留存账户。")
                    .getBuilder());
        } else {
            // Reached only when no status has been stored, so the payout section is hidden.
            binding.payoutInfoLayout.setVisibility(View.GONE);
        }
    }
    //显示打款结果和状态  设置半个页面的View是否需要展示出来
    public final void showPaymentStatus(PaymentStatusBean bean) {
        // Stored first so the later steps, showPayeeDetails and the focus listener all read this
        // bean.
        paymentStatus = bean;
        binding.refreshText.setVisibility(View.GONE);
        /*
        打款状态  1：打款中2：打款成功3：打款失败
        */
        showingResult = true;
        // Status codes "1", "2" and "3" keep showingResult true and show the result panel. Any
        // other value resets it to false, so the bank form is shown instead.
        switch (paymentStatus.getPayouts_status()) {
            case "1":
                binding.statusTitleText.setText("打款中~");
                binding.statusDescText.setText("受银行结算时间影响，打款到账时间5分钟~72小时不等，请耐心等待。点击刷新>>");
                binding.refreshText.setVisibility(View.GONE);
                binding.refreshText.setTextColor(CommonUtils.getMainColor());
                binding.refreshText.setOnClickListener(this::onRefreshClick);
                // 1. 初始显示文本
                binding.statusDescText.setText("受银行结算时间影响，打款到账时间5分钟~72小时不等，请耐心等待。点击刷新>>");
                // 2. 获取文本内容并设置可点击部分
                SpannableStringBuilder ss = new SpannableStringBuilder();
                // The text is 39 characters long and "点" sits at index 33, so the span from 33 to
                // 39 covers "点击刷新>>". Editing this text needs new indices, or setSpan throws when
                // end exceeds the length.
                String allText = "受银行结算时间影响，打款到账时间5分钟~72小时不等，请耐心等待。点击刷新>>";
                ss.append(allText);
                // 3. 为"点击刷新>>"设置可点击
                int start = 33; // "点击刷新>>"的起始位置
                int end = 39; // "点击刷新>>"的结束位置
                // Tapping the span re-requests the status; updateDrawState draws it in the main
                // color without an underline.
                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        requestPaymentStatus();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(CommonUtils.getMainColor()); // 链接颜色使用主色
                        ds.setUnderlineText(false); // 去掉下划线
                    }
                }, start, end, 0);
                // 4. 设置监听器和文本
                binding.statusDescText.setMovementMethod(LinkMovementMethod.getInstance());
                binding.statusDescText.setText(ss, TextView.BufferType.SPANNABLE);
                binding.statusImage.setImageResource(R.mipmap.common_payment_result_one);
                break;
            case "2":
                binding.statusTitleText.setText("打款成功");
                //请查询 1 元内的随机到账金额，并将金额回填到该页面，金额核实无误后方可认证成功
                binding.statusDescText.setText("请查询1元内的随机到账金额，并将金额回填到该页面，金额核实无误后方可认证成功");
                binding.statusImage.setImageResource(R.mipmap.common_payment_result_three);
                break;
            case "3":
                binding.statusTitleText.setText("打款失败");
                binding.statusDescText.setText("打款失败，请返回上一步核对企业对公账户是否正确");
                binding.statusImage.setImageResource(R.mipmap.common_payment_result_two);
                break;
            default:
                showingResult = false;
                break;
        }
        // Builds the deadline line around getValid_payment, which is inserted as returned.
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("最晚于有效期（")
                .append(bean.getValid_payment())
                .append(")前回填金额");
        binding.validPeriodText.setText(sb.toString());
        binding.helpText.setTextColor(CommonUtils.getMainColor());
        binding.helpText.setOnClickListener(this::showPaymentHelp);

        // 设置开户银行
        binding.openBankText.setText(TextUtils.isEmpty(paymentStatus.getVerify_open_blank())  ? "" : paymentStatus.getVerify_open_blank());
        // 设置开户支行
        binding.branchText.setText(TextUtils.isEmpty(paymentStatus.getVerify_branch())  ? "" : paymentStatus.getVerify_branch());
        // 设置默认的银行账号
        // 处理银行账号信息
        binding.bankAccountInput.setText(!TextUtils.isEmpty(paymentStatus.getHidden_verify_blank_account())  ? paymentStatus.getHidden_verify_blank_account() :  "");
        if(!TextUtils.isEmpty(paymentStatus.getHidden_verify_blank_account())){
            hasHiddenAccount = true;
        }
        // 添加焦点监听器
        binding.bankAccountInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On the first focus while masked, the field swaps in the full account with the
                // cursor at its end. The flag is cleared, so later focuses keep the user's edits.
                if (hasFocus && hasHiddenAccount) {
                    hasHiddenAccount = false;
                    binding.bankAccountInput.setText(paymentStatus.getVerify_blank_account());
                    binding.bankAccountInput.setSelection(paymentStatus.getVerify_blank_account().length());
                }
            }
        });

        //设置点击下一步时需要提交的参数
        confirmParams.setVerify_blank_account(paymentStatus.getVerify_blank_account());
        confirmParams.setVerify_open_blank(paymentStatus.getVerify_open_blank());
        confirmParams.setPutBankNumber(paymentStatus.getVerify_branch_number());
        confirmParams.setVerify_branch(paymentStatus.getVerify_branch());
        //动态展示与隐藏View

        setSpecialViewVisibility();
        //处理打款相关信息展示
        showPayeeDetails();
    }
    /**
     * 辅助方法：按是否显示结果统一设置特殊View的可见性
     */
    public final void setSpecialViewVisibility() {
        // Both branches set all five sections: result mode shows the result panel, its buttons and
        // the payout info, and form mode shows the reverse.
        if(showingResult){
            binding.bankFormLayout.setVisibility(View.GONE);
            binding.resultLayout.setVisibility(View.VISIBLE);
            binding.bankButtonLayout.setVisibility(View.GONE);
            binding.resultButtonLayout.setVisibility(View.VISIBLE);
            binding.payoutInfoLayout.setVisibility(View.VISIBLE);
        }else {
            binding.bankFormLayout.setVisibility(View.VISIBLE);
            binding.resultLayout.setVisibility(View.GONE);
            binding.bankButtonLayout.setVisibility(View.VISIBLE);
            binding.resultButtonLayout.setVisibility(View.GONE);
            binding.payoutInfoLayout.setVisibility(View.GONE);
        }
    }
    /**
     * 提交银行账户绑定信息
     */
    public final void submitBankInfo() {
        Map<String,String> params = new HashMap<>();
        // If the field still holds the masked account because it was never focused, confirmParams
        // keeps the full account set in showPaymentStatus; otherwise the typed text is used.
        if (!hasHiddenAccount) {
            confirmParams.setVerify_blank_account(binding.bankAccountInput.getText().toString().trim());
        }
        // 输入的账号与隐藏账号一致时，提交完整的银行账号
        if (!TextUtils.isEmpty(paymentStatus.getHidden_verify_blank_account())
                && paymentStatus.getHidden_verify_blank_account().equals(confirmParams.getVerify_blank_account())) {
            confirmParams.setVerify_blank_account(paymentStatus.getVerify_blank_account());
        }

        // The four confirmParams values are posted as form fields.
        params.put("verify_open_blank",confirmParams.getVerify_open_blank()); //开户银行
        params.put("verify_blank_account",confirmParams.getVerify_blank_account()); //银行账号
        params.put("verify_branch",confirmParams.getVerify_branch()); //开户支行
        // The branch number is sent under two keys with the same value.
        params.put("putBankNumber",confirmParams.getPutBankNumber()); //开户支行号
        params.put("verify_branch_number",confirmParams.getPutBankNumber()); //开户支行号
        // On success the status is requested again; the redraw shows the result panel when the
        // returned status is 1, 2 or 3.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/company/confirm_bank", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                //刷新状态
                requestPaymentStatus();
            }
            public static void onKnownClick(View com) {
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Reads the error code from the MyException carried by the response. Codes
                    // 1007 and 1008 show the server message in a dialog. Other codes, or a failed
                    // cast or null along the way, fall back to the default error handling of
                    // DialogCallback.
                    int code = ((MyException)response.getException()).getErrorBean().getCode();
                    if(1008 == code || 1007 == code){
                        new AlertDialogBuilder(EnterpriseCertificationPaymentActivity.this)
                                .create()
                                .setCancelable(false)
                                .setTitle("金额校验失败")
                                .setMessage(((MyException)response.getException()).getErrorBean().getMessage() )
                                .setPositiveButton("知道了", dia -> onKnownClick(dia))
                                .show();
                    }else {
                        super.onError(response);
                    }
                }catch (Exception e){
                    super.onError(response);
                }
            }
        });
    }
}

/*
 * Builds the screen for requesting a withdrawal of deposit money. initView hides the form, wires
 * the buttons and starts loadWithdrawalInfo, a GET request. On success, fillData fills in the
 * company, the suggested amount, the bank fields, the limits text and the payout-mode tags, and
 * only then shows the form. Picking a tag stores modeId; the submit button runs checkInput and,
 * only if that passes, submitWithdrawal posts the form. withdrawalInfo and modeId are the state
 * these steps share, and in both requests an error code of 1001 opens a certification dialog
 * instead of the default error handling.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.evdania.ddshop.bean.bidding.ShowDepositApplyBean;
import com.evdania.ddshop.bean.bidding.ShowDepositRechargeBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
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

import app.ui.dialog.AlertDialogBuilder;

import app.ui.DecimalPlacesFilter;
import app.ui.SpanTextBuilder;

import popup.TitleMenuPopup;

/**
 * Layout, title and view set-up come from the BaseActivity hooks overridden below; the view fields
 * are filled by the matching _ViewBinding class.
 */
public class DepositAddWithdrawActivity extends BaseActivity {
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
    @BindView(R.id.et_bank_number)
    EditText etBankNumber;
    @BindView(R.id.flow_pay)
    TagFlowLayout flowPay;

    @BindView(R.id.sll_depositary_bank)
    View sll_depositary_bank;//开户支行的布局
    @BindView(R.id.et_depositary_bank)
    EditText et_depositary_bank;
    @BindView(R.id.sll_bank_account_child)//开户支行行号的布局
            View sll_bank_account_child;
    @BindView(R.id.et_bank__child)//开户支行行号EditText
            EditText et_bank__child;

    /**
     * Stays null until a load returns non-null data; checkInput reads its minimum and usable
     * amounts from it.
     */
    public ShowDepositApplyBean withdrawalInfo;

    /**
     * Set either by the single-mode preselect in fillData or by a tag click; checkInput refuses an
     * empty value, and the value is sent as mode_id.
     */
    public String modeId;

    @Override
    public int getContentLayout() {
        return R.layout.activity_deposit_add_withdraw;
    }

    @Override
    public String getPageTitle() {
        return "保证金提现";
    }

    @Override
    public void initView() {
        // The title bar and status bar are both white, and the status bar is called with true
        // alongside that colour; the right title text shows a menu icon that opens TitleMenuPopup.
        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.white));
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);
        getRightText().setOnClickListener(this::showPopupOnRoot);
        getGuideView().setVisibility(View.GONE);
        // The form stays hidden until the load succeeds, so nothing can be typed before the limits
        // and modes are known.
        rlContent.setVisibility(View.GONE);
        loadWithdrawalInfo();
        tvBack.setOnClickListener(this::goBack);
        tvSubmit.setOnClickListener(this::onSubmitClick);

        // The keyboard is numeric with decimals; a DecimalPlacesFilter built with 2 is the only
        // input filter on the amount.
        etMoney.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_CLASS_NUMBER);
        InputFilter[] filters = {new DecimalPlacesFilter(2)};
        etMoney.setFilters(filters);
    }

    @Override
    public void initData() {

    }

    private void showPopupOnRoot(View view) {
        TitleMenuPopup popupWindow = new TitleMenuPopup(this);
        // The popup is anchored on rl_rootview, the same view bound to rlContent.
        popupWindow.show(this.findViewById(R.id.rl_rootview));
    }

    private void goBack(View view) {
        finish();
    }

    private void onSubmitClick(View view) {
        // A failed check has already shown its own toast, so nothing is sent.
        if (checkInput()) {
            submitWithdrawal();
        }
    }

    public final void loadWithdrawalInfo() {
        HashMap<String, String> params = new HashMap<>();
        // The init request carries type=add as its only parameter.
        params.put("type", "add");
        String url = "https://api.shop.example/api/app/v4/deposit/apply/initWithdrawal";
        OkUtil.getHeaderRequest(url, this, params, new DialogCallback<ResponseBean<ShowDepositApplyBean>>(DepositAddWithdrawActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<ShowDepositApplyBean>> response) {
                // A missing body or missing data leaves the form hidden, and this method shows no
                // message.
                if (response.body() != null && response.body().getData() != null) {
                    withdrawalInfo = response.body().getData();

                    fillData(withdrawalInfo);

                    rlContent.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(Response<ResponseBean<ShowDepositApplyBean>> response) {
                try {
                    // The cast throws if the exception is not a MyException; the catch below then
                    // falls back to the default error handling.
                    MyException myException = (MyException) response.getException();
                    if (1001 == myException.getErrorBean().getCode()) {
                        // The server message is used when present; otherwise a fixed text says
                        // enterprise certification is required.
                        UserOperationUtils.showCertificationDialog(DepositAddWithdrawActivity.this, TextUtils.isEmpty(myException.getErrorBean().getMessage()) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : myException.getErrorBean().getMessage(), true, false, true);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    // This also catches a null exception or a null error bean, which both end in
                    // the default handling.
                    e.printStackTrace();
                    super.onError(response);
                }
            }
        });
    }

    public final void fillData(ShowDepositApplyBean picker) {
        tvCompanyName.setText(picker.getCompany_name());

        // The amount is prefilled with the whole usable balance unless that balance is zero; for
        // example "0.00" parses to 0.0 and the field stays empty, while "120.50" is filled in.
        if (!TextUtils.isEmpty(picker.getWithdrawal_use_money())) {
            try {
                //剔除可用余额为0的情况
                if (0d != Double.parseDouble(picker.getWithdrawal_use_money())) {
                    etMoney.setText(picker.getWithdrawal_use_money());
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Text that fails to parse is still copied into the field as it is.
                etMoney.setText(picker.getWithdrawal_use_money());
            }
        }
        et_depositary_bank.setText(picker.getDepositary_bank());

        // The text reads "minimum withdrawal X yuan," followed by "usable balance Y yuan" in red;
        // both values are shown exactly as the server sent them.
        tvMoneyDesc.setText(new SpanTextBuilder()
                .append("最低提现金额为")
                .append(picker.getWithdrawal_min_money())
                .append("元，")
                .appendColor("可用余额为", Color.parseColor("#f71111"))
                .appendColor(picker.getWithdrawal_use_money(), Color.parseColor("#f71111"))
                .appendColor("元", Color.parseColor("#f71111"))
                .getBuilder());

        etBankNumber.setText(picker.getBank_account());

        // One tag view is built per withdrawal mode and labelled with its mode name; the view is
        // inflated against flowPay but not attached to it.
        TagAdapter mTagAdapter = new TagAdapter<ShowDepositRechargeBean.ModeOptionsDTO>(picker.getWithdrawal_mode()) {
            @Override
            public View getView(FlowLayout parent, int position, ShowDepositRechargeBean.ModeOptionsDTO s) {
                TextView tvTag = (TextView) getLayoutInflater().inflate(R.layout.item_deposit_payment_type_layout, flowPay, false);
                tvTag.setText(s.getMode_name());
                return tvTag;
            }
        };
        flowPay.setAdapter(mTagAdapter);
        flowPay.setOnTagClickListener((view, position, parent) -> onPayModeSelected(picker, mTagAdapter, view, position, parent));
        // With exactly one mode, it is selected and modeId is set so the user need not tap it;
        // with zero or several modes, modeId waits for a click.
        if (picker.getWithdrawal_mode() != null && picker.getWithdrawal_mode().size() == 1) {
            mTagAdapter.setSelectedList(0);
            modeId = picker.getWithdrawal_mode().get(0).getMode_id();
        }
    }

    private boolean onPayModeSelected(ShowDepositApplyBean picker, TagAdapter tagAdapter, View view, int position, FlowLayout parent) {
        // The click position indexes the same list the adapter was built from, so the tag and the
        // stored mode id match.
        modeId = picker.getWithdrawal_mode().get(position).getMode_id();
        tagAdapter.setSelectedList(position);
        return true;
    }

    /**
     * The checks run in a fixed order: mode, amount, bank account, branch name, branch number,
     * contact, mobile. The first failure shows a toast and returns false.
     */
    public final boolean checkInput() {
        if (TextUtils.isEmpty(modeId)) {
            ToastUtils.show("请选择提现类型");
            return false;
        }

        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            ToastUtils.show("请输入提现金额");
            return false;
        }
        // Only the literal text "0" is caught here.
        if ("0".equals(etMoney.getText().toString().toString())) {
            ToastUtils.show("提现金额不能为0");
            return false;
        }
        // Whole-number text longer than 10 characters is refused; for example "12345678901" has
        // 11. Text with a decimal point skips this length check.
        if (CommonUtils.isInteger(etMoney.getText().toString())) {
            if (etMoney.getText().toString().length() > 10) {
                ToastUtils.show("提现金额不能超过10个字符，请修改");
                return false;
            }
        }
        // An amount that does not parse is refused. Any other parse failure, including a null
        // withdrawalInfo or unparseable limits, is swallowed and skips both bound checks.
        // Validation then continues with the bank fields.
        Double money;
        try {
            money = Double.parseDouble(etMoney.getText().toString());
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入正确的提现金额");
            return false;
        }
        try {
            // Worked example with a minimum of 100 and usable 500: entering 50 is refused as below
            // the minimum, 600 as above the balance, and 300 passes both.
            Double minMoney = Double.parseDouble(withdrawalInfo.getWithdrawal_min_money());
            Double useMoney = Double.parseDouble(withdrawalInfo.getWithdrawal_use_money());
            //存在小数的对比

            if (2 == CommonUtils.compareDouble(money, minMoney)) {
                ToastUtils.show("输入的金额不得小于最低提现金额");
                return false;
            }
            //存在小数的对比
            if (1 == CommonUtils.compareDouble(money, useMoney)) {
                ToastUtils.show("输入的金额不得大于可用余额");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(etBankNumber.getText().toString())) {
            ToastUtils.show("请输入银行账号");
            return false;
        } else if (etBankNumber.getText().toString().trim().length() < 6 || etBankNumber.getText().toString().trim().length() > 50) {
            ToastUtils.show("请输入正确的银行账号");
            return false;
        }
        if (TextUtils.isEmpty(et_depositary_bank.getText().toString().trim())) {
            ToastUtils.show("请输入开户支行名称");
            return false;
        } else if (et_depositary_bank.getText().toString().trim().length() > 50) {
            ToastUtils.show("输入的开户支行名称不能超过50个字符");
            return false;
        }
        // The branch number is only checked for being non-empty after trimming.
        if (TextUtils.isEmpty(et_bank__child.getText().toString().trim())) {
            ToastUtils.show("请输入开户支行行号");
            return false;
        }


        if (TextUtils.isEmpty(etContact.getText().toString())) {
            ToastUtils.show("请输入联系人姓名");
            return false;
        } else if (etContact.getText().toString().trim().length() > 50) {
            ToastUtils.show("联系人姓名不能超过50个字符，请修改");
            return false;
        }
        if (TextUtils.isEmpty(etMobile.getText().toString())) {
            ToastUtils.show("请输入联系人手机号");
            return false;
        } else if (!CommonUtils.checkPhone(etMobile.getText().toString().trim())) {
            ToastUtils.show("手机号格式错误，请重新输入");
            return false;
        }
        return true;
    }

    public final void submitWithdrawal() {
        // The values are sent as the raw, untrimmed field text; the company name comes from the
        // TextView that fillData set.
        HashMap<String, String> params = new HashMap<>();
        params.put("company_name", tvCompanyName.getText().toString());
        params.put("contact", etContact.getText().toString());
        params.put("mobile", etMobile.getText().toString());
        params.put("mode_id", modeId);
        params.put("money", etMoney.getText().toString());
        params.put("bank_account", etBankNumber.getText().toString());
        params.put("branch_number", et_bank__child.getText().toString());
        params.put("depositary_bank", et_depositary_bank.getText().toString());
        String url = "https://api.shop.example/api/app/v4/deposit/apply/initiateWithdrawal";
        OkUtil.postHeaderRequest(url, this, params, new DialogCallback<BaseMessageBean>(DepositAddWithdrawActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // A body code of 200 leads to a dialog with the server message; any other code
                // shows that message as a toast and keeps the form open.
                if (200 == response.body().getCode()) {
                    new AlertDialogBuilder(DepositAddWithdrawActivity.this)
                            .create()
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Confirming opens the deposit bill screen with index 2 and
                                    // closes this screen; the dialog is marked not cancelable, so
                                    // its button is the way out.
                                    AuctionDepositBillActivity.startAtIndex(DepositAddWithdrawActivity.this, 2);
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

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    MyException myException = (MyException) response.getException();
                    // Same 1001 certification handling as in loadWithdrawalInfo, with the same
                    // fallback to the default error handling.
                    if (1001 == myException.getErrorBean().getCode()) {
                        UserOperationUtils.showCertificationDialog(DepositAddWithdrawActivity.this, TextUtils.isEmpty(myException.getErrorBean().getMessage()) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : myException.getErrorBean().getMessage(), true, false, true);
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

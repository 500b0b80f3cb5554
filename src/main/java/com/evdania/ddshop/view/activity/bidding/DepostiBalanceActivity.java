/*
 * Shows the user's deposit balance, locked balance and deposit records, and puts the top-up and
 * withdraw actions behind a certification check. initViews starts the deposit request through
 * initData and sets up the click handlers and the record list adapter. The response callback
 * stores depositBalanceBean and calls updateAmount, which either formats the amounts or masks
 * them, depending on isShow. isShow is read from preferences when the activity is created and
 * written back on every eye toggle, so the hidden or shown state carries over between visits.
 * checkOperator chains the personal-info request and UserOperationUtils.getCerConfigBean, then
 * either opens the top-up or withdraw page or shows a certification dialog.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.bidding.DepositBalanceBean;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityDepostiBalanceBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationPaymentActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdShowActivity;
import com.evdania.ddshop.view.adapter.bidding.DepositStreamAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;

import app.ui.dialog.AlertDialogBuilder;
import popup.TitleMenuPopup;

public class DepostiBalanceActivity extends BaseBindingActivity
{

    public ActivityDepostiBalanceBinding binding;
    /**
     * Read once, when the activity is constructed, so it is ready before any amount is drawn. It
     * defaults to true, so amounts are visible when nothing has been saved yet. The cast expects
     * the stored value to be a Boolean.
     */
    public boolean isShow = (boolean) PreferencesManger.getValue("my_deposit_bill_isShow", true);
    public DepositBalanceBean depositBalanceBean;
    public DepositStreamAdapter depositStreamAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_deposti_balance;
    }

    @Override
    public void initViews() {
        // Narrows the base class's binding to this layout's binding type. Every later view access
        // in this class goes through this field.
        binding = (ActivityDepostiBalanceBinding) super.binding;
        initData();
        binding.ivEye.setOnClickListener(this::onEyeClick);
        binding.rvDepositStream.setLayoutManager(new LinearLayoutManager(this));
        depositStreamAdapter = new DepositStreamAdapter(new ArrayList<>());
        binding.rvDepositStream.setAdapter(this.depositStreamAdapter);
        binding.tvBondInvoiceDetails.setOnClickListener(this::onBillClick);
        binding.rlRightTitle.setOnClickListener(this::onRightTitleClick);
        binding.ivTitleMenu.setOnClickListener(this::onMenuClick);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvInvest.setOnClickListener(this::onInvestClick);
        binding.tvWithdraw.setOnClickListener(this::onWithdrawClick);
        // Only registered child ids reach the child-click listener, so both the "more" text and
        // its icon inside a record row must be listed here.
        depositStreamAdapter.addChildClickViewIds(R.id.tv_item_bill_more, R.id.iv_item_bill_more);
        depositStreamAdapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * Both registered views lead to the same bill list page, and the clicked position is not used.
     */
    private void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (R.id.tv_item_bill_more == view.getId() || R.id.iv_item_bill_more == view.getId()) {
            //查看更多
            AuctionDepositBillActivity.start(this);
        }
    }

    /**
     * 检查用户是否可以进行该操作，如果可以，则跳转到相应页面
     *
     * @param types 操作类型
     */
    public final void checkOperator(int types) {
        // onSuccess is the only callback overridden here, so a failed request starts no page and
        // shows no dialog. The certification config is fetched only after this response arrives,
        // so the decision below can use both results.
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/personal/index", this, new JsonCallback<ResponseBean<UserCertificationBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<UserCertificationBean>> response) {
                //对响应体做合法验证，不合法时直接终止代码运行
                if (response.body() == null) return;
                // Without personal data there is nothing to check against personal_info, so the
                // flow stops silently.
                if (response.body().getData() == null) return;
                UserOperationUtils.getCerConfigBean(DepostiBalanceActivity.this, new UserOperationUtils.GetCerConfigBeanListener() {
                    @Override
                    public void onFinish() {

                    }

                    @Override
                    public void onSuccessData(CerConfigBean cerConfigBean) {
                        String cert_status = cerConfigBean.getCert_status();
                        // The direct path needs data_status "3" and no personal_info. For example,
                        // data_status "3", personal_info null and types 1 opens
                        // DepositEditInvestActivity. data_status "2", or any non-null
                        // personal_info, falls to the dialog instead. A types value other than 1
                        // or 2 on this path starts nothing.
                        if ("3".equals(cerConfigBean.getData_status()) && response.body().getData().getPersonal_info() == null) {
                            if (1 == types) {
                                startActivity(new Intent(DepostiBalanceActivity.this, DepositEditInvestActivity.class));
                            } else if (2 == types) {
                                //进入添加保证金提现账户页面
                                startActivity(new Intent(DepostiBalanceActivity.this, DepositAddWithdrawActivity.class));
                            }
                        } else {
                            // The negative button only writes a debug log. The positive button
                            // picks the certification page that matches the user's current state.
                            new AlertDialogBuilder(DepostiBalanceActivity.this)
                                    .builder()
                                    .setNegativeButton("确定", v -> {
                                        Log.d("UserOperationUtils", "onClick: test1");
                                    })
                                    .setPositiveButton("去认证", v -> {
                                        // personal_info is checked again here because the dialog
                                        // is also reached when personal_info is set, and that case
                                        // only gets a toast.
                                        if (response.body().getData().getPersonal_info() != null) {
                                            ToastUtils.show("抱歉，您已实名认证，不支持进行企业认证。");
                                        } else {
                                            // data_status "2" goes to the payment page. Otherwise
                                            // cert_status "0" opens the certification form, and
                                            // any other cert_status opens the ID image page.
                                            if ("2".equals(cerConfigBean.getData_status())) {
                                                startActivity(new Intent(DepostiBalanceActivity.this, EnterpriseCertificationPaymentActivity.class));
                                            } else {
                                                //判断是显示企业身份证还是去认证企业信息
                                                if ("0".equals(cert_status)) {
                                                    //未认证
                                                    startActivity(new Intent(DepostiBalanceActivity.this, EnterpriseCertificationActivity.class));
                                                } else {
                                                    //显示身份证图片
                                                    startActivity(new Intent(DepostiBalanceActivity.this, EnterpriseIdShowActivity.class));
                                                }
                                            }

                                        }
                                    })
                                    .setMessage("很抱歉！此功能仅对企业用户开放，您需要通过企业认证后再操作。")
                                    .setCancelable(true)
                                    .show();
                        }
                    }

                    @Override
                    public void onErrorData(Object data) {

                    }
                });
            }
        });
    }

    public final void initData() {
        // Fetches the balance and the record list in one response, and the page fills both from
        // it.
        OkUtil.getRequest("https://api.mall.example/api/app/v4/deposit", this, new DialogCallback<ResponseBean<DepositBalanceBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<DepositBalanceBean>> response) {
                // If the body or its data is missing, the earlier amounts and list stay as they
                // were, and the status layout is not switched.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                depositBalanceBean = response.body().getData();
                // Uses the current isShow value, so a balance that arrives while amounts are
                // masked stays masked.
                updateAmount(isShow);

                //流水
                if (depositBalanceBean.getData() != null && depositBalanceBean.getData().size() > 0) {
                    // A non-empty list shows the content and replaces the adapter's items. A null
                    // or empty list shows the empty state with the "暂无数据" message.
                    binding.statusLayout.showContent();
                    depositStreamAdapter.getData().clear();
                    depositStreamAdapter.setList(depositBalanceBean.getData());
                } else {
                    binding.statusLayout.showEmpty("暂无数据！");
                }

            }
        });
    }


    /**
     * Passing true shows formatted amounts, the open-eye icon and the detail layout. Passing false
     * shows "****" for both amounts, the closed-eye icon and hides the details. Empty amount
     * strings become zero: deposit_money "" shows "¥0.00", and frozen_money "" shows "锁定余额：¥0.00".
     * A null bean, as before the first response, shows zeros for both.
     */
    public final void updateAmount(boolean isShowType) {
        if (isShowType) {
            if (depositBalanceBean != null) {
                binding.tvDepositMoney.setText(TextUtils.isEmpty(depositBalanceBean.getDeposit_money()) ? "¥0.00" : "¥" + CommonUtils.permillageUtils(depositBalanceBean.getDeposit_money()));
                binding.tvFrozenMoney.setText(!TextUtils.isEmpty(depositBalanceBean.getFrozen_money()) ? "锁定余额：¥" + CommonUtils.permillageUtils(depositBalanceBean.getFrozen_money()) : "锁定余额：¥0.00");
            } else {
                binding.tvDepositMoney.setText("¥0.00");
                binding.tvFrozenMoney.setText("锁定余额：¥0.00");
            }
            binding.ivEye.setImageResource(R.mipmap.deposit_eye_open);
            binding.layoutAmountDetail.setVisibility(View.VISIBLE);
        } else {
            binding.tvDepositMoney.setText("****");
            binding.tvFrozenMoney.setText("锁定余额：****");
            binding.ivEye.setImageResource(R.mipmap.deposit_eye_close);
            binding.layoutAmountDetail.setVisibility(View.GONE);
        }
    }

    /**
     * The new value is saved before re-rendering, and updateAmount uses the in-memory field, so
     * the screen matches what was stored.
     */
    private void onEyeClick(View v) {
        isShow = !isShow;
        PreferencesManger.saveValue("my_deposit_bill_isShow", isShow);
        updateAmount(isShow);
    }

    private void onBillClick(View v) {
        //保证金账单
        AuctionDepositBillActivity.start(this);
    }

    /**
     * Forwards to the bill link's own click handler, so the right title and the link behave the
     * same way.
     */
    private void onRightTitleClick(View v) {
        binding.tvBondInvoiceDetails.callOnClick();
    }

    //菜单按钮
    private void onMenuClick(View v) {
        // The popup is anchored to the rl_content view found in this activity's layout.
        new TitleMenuPopup(this).show(findViewById(R.id.rl_content));
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * 1 is the top-up branch in checkOperator.
     */
    private void onInvestClick(View v) {
        checkOperator(1);
    }

    /**
     * 2 is the withdraw-account branch in checkOperator.
     */
    private void onWithdrawClick(View v) {
        //跳入添加提现账户页面
        checkOperator(2);
    }
}

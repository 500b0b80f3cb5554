/*
 * Shows one balance transaction passed in through the intent extra "info" as a Serializable
 * BalanceInfoBean. Six text views are filled once in initView, and each empty field falls back to
 * a default text. No network request is made.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evdania.ddshop.bean.mine.BalanceInfoBean;
import com.evdania.ddshop.view.base.BaseActivity;
import com.xjnyhg.R;

public class BalanceInfoActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tv_money;

    @BindView(R.id.tv_pay)
    TextView tv_pay;

    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;

    @BindView(R.id.tv_company)
    TextView tv_company;

    @BindView(R.id.tv_remark)
    TextView tv_remark;

    @BindView(R.id.tv_time)
    TextView tv_time;

    public BalanceInfoBean info;

    @Override
    public int getContentLayout() {
        return R.layout.activity_balance_pay_info;
    }

    @Override
    public String getPageTitle() {
        return "收支明细";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        getGuideView().setVisibility(View.GONE);
        // Set by BalanceListActivity.openBalanceInfo; the fields are read right below, so the
        // extra must be present.
        info = (BalanceInfoBean) getIntent().getSerializableExtra("info");

        // An empty amount shows "0", an empty remark a placeholder text, and every other empty
        // field a blank string.
        tv_money.setText(TextUtils.isEmpty(info.getMoney_app()) ? "0": info.getMoney_app());
        tv_pay.setText(TextUtils.isEmpty(info.getOperate()) ? "" : info.getOperate());
        tv_pay_way.setText(TextUtils.isEmpty(info.getPay_type()) ? "" : info.getPay_type());
        tv_company.setText(TextUtils.isEmpty(info.getCompany()) ? "" : info.getCompany());
        tv_remark.setText(TextUtils.isEmpty(info.getMark()) ? "暂无" : info.getMark());
        tv_time.setText(!TextUtils.isEmpty(info.getAdd_time()) ? info.getAdd_time() : "");

    }
}

/*
 * Shows the user's total balance and a per-company breakdown, and opens a company's transaction
 * list when a row is tapped. initView styles the title bar, attaches an empty BalanceRvAdapter and
 * starts requestBalance. The request callback fills the total and the adapter, and onFinish then
 * picks the empty or content state. The right-hand title text opens a fixed tips dialog.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.mine.BalanceBean;
import com.evdania.ddshop.bean.mine.BalanceCompanyBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.BalanceRvAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import app.ui.dialog.AlertDialogBuilder;

import com.classic.common.MultipleStatusView;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class BalanceActivity extends BaseActivity {

    /**
     * Created empty in initView and filled only by requestBalance; onFinish uses its size to
     * choose between the empty state and the content state.
     */
    public BalanceRvAdapter balanceAdapter;
    /**
     * Data of the latest balance response; stays null when the server sends no data, and then the
     * screen is left untouched.
     */
    public BalanceBean balance;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.tv_balance)
    TextView tv_balance;

    @BindView(R.id.status_view)
    MultipleStatusView status_view;


    @Override
    public void onRequestError() {
        // Request failures are handed to the base class's network check and toast.
        checkNetworkAndToast();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_balance;
    }

    @Override
    public String getPageTitle() {
        return "余额";
    }

    @Override
    public void initData() {
        // Uses balanceAdapter, which initView creates, so this must run after initView or it
        // throws a NullPointerException.
        balanceAdapter.setOnItemClickListener(this::openBalanceList);
        // The title bar's right text, which shows only the question-mark icon set in initView,
        // opens the tips dialog.
        getRightText().setOnClickListener(this::showTipsDialog);
    }

    @Override
    public void initView() {

        // The title bar and status bar use the same red so they look like one block; the back icon
        // and title colour are switched to white to stay readable on it.
        getTitleLayout().setBackgroundColor(Color.parseColor("#F52A33"));
        StatusBarUtil.setStatusBarColor(this, Color.parseColor("#F52A33"), false);
        getBackImage().setImageResource(R.drawable.icon_white_back);
        getTitleText().setTextColor(ContextCompat.getColor(this, R.color.white));
        getGuideView().setVisibility(View.GONE);
        // Places the icon at the end of the right text, so the tap target set in initData is
        // visible.
        getRightText().setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_wenhao), null);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is attached before requestBalance runs, so the success callback always has
        // an adapter to add rows to.
        balanceAdapter = new BalanceRvAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(balanceAdapter);

        requestBalance();
    }

    /**
     * 请求余额
     */
    public final void requestBalance() {
        // The balance request sends no body parameters.
        HashMap<String, String> map = new HashMap<>();
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/balance", this, map, new JsonCallback<ResponseBean<BalanceBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<BalanceBean>> response) {
                balance = response.body().getData();
                if (balance == null) {
                    return;
                }

                // A null or empty total is shown as "0" rather than as a blank label.
                tv_balance.setText(TextUtils.isEmpty(balance.getTotal_money_app()) ? "0" : balance.getTotal_money_app());
                if (balance.getInfo() != null) {
                    // Rows are appended after any already present; a null info list adds nothing,
                    // and onFinish then shows the empty state.
                    balanceAdapter.addData(balance.getInfo());
                    balanceAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Response<ResponseBean<BalanceBean>> response) {
                // Any exception that is not a MyException carrying an error bean is printed and
                // passed to the default handling.
                try {
                    ((MyException) response.getException()).getErrorBean().getCode();
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                    return;
                }
                // A MyException with error code 404 is swallowed, so the page simply ends in the
                // empty state; any other code, such as 500, gets the default error handling.
                if (((MyException) response.getException()).getErrorBean().getCode() != 404) {
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success and after error, so the status view always leaves
                // its loading state; for example, zero rows leads to showEmpty.
                if (balanceAdapter.getData().size() == 0) {
                    status_view.showEmpty("暂无数据！");
                } else {
                    status_view.showContent();
                }

            }
        });
    }

    private void showTipsDialog(View v) {

        // Built fresh on each tap; with setCancelable(false) the user closes it through the
        // confirm button.
        new AlertDialogBuilder(this)
                .create()
                .setPositiveButton("确定")
                .setTitle("温馨提示")
                .setMessage("1、账户余额按公司区分展示，目前只开放用户在自营公司的收支明细；\n2、用户在消费时，只有购买该公司店铺下的商品才能使用余额支付。")
                .setCancelable(false)
                .show();
    }

    private void openBalanceList(BaseQuickAdapter adapter, View view, int i) {
        // The tapped position indexes the adapter's own data list; a null entry opens nothing.
        BalanceCompanyBean item = balanceAdapter.getData().get(i);
        if (item != null) {
            Intent intent = new Intent(this, BalanceListActivity.class);
            // BalanceListActivity reads this id in initView and sends it with every page request.
            intent.putExtra("company_id", item.getCompany_id());
            startActivity(intent);
        }
    }
}

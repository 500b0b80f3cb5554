/*
 * Shows the user's membership in one store: the rank name, a greeting with the returned name, and
 * the list of membership rules. The screen receives only a store id. It posts the account and
 * token to the membership show endpoint and fills its views from the response. It draws under the
 * status bar, so the top layout is padded by that bar's height. The right title view opens the
 * same popup menu as the apply screen.
 */
package com.evdania.ddshop.view.activity.store;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.adapter.StoreVipRuleAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.base.BaseNoTitleActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

import popup.TitleMenuPopup;

public class StoreVipInfoActivity extends BaseNoTitleActivity {
    @BindView(R.id.tv_level)
    TextView tv_level;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.rv_rule)
    RecyclerView rv_rule;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;

    public String storeId;
    /**
     * Replaced by each response, and null until the first request succeeds.
     */
    public StoreVipBean vipInfo;
    public StoreVipRuleAdapter ruleAdapter;
    @BindView(R.id.title_right)
    View titleRight;
    @BindView(R.id.cl_root_layout)
    View clRootLayout;

    @Override
    public int getContentLayout() {
        return R.layout.activity_store_vip_info;
    }

    @Override
    public void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this).init();
        // ImmersionBar lets content draw under the status bar, so the top layout is pushed down by
        // the bar's height to keep its views visible.
        layout_top.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        storeId = getIntent().getStringExtra("storeId");

        // Runs after storeId is read, because the request sends it as seller_id.
        requestVipInfo();

        titleRight.setOnClickListener(this::onTitleRightClick);
    }

    public final void requestVipInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", storeId);
        params.put("mobile", (String) PreferencesManger.getValue("account", ""));
        params.put("token", PreferencesManger.getToken());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/membership/show", this, params, new DialogCallback<ResponseBean<StoreVipBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreVipBean>> response) {
                vipInfo = response.body().getData();
                // Null data leaves the views as they were laid out.
                if (vipInfo != null) {
                    tv_level.setText(vipInfo.getRanks());
                    tv_company_name.setText(String.format("Hi!  %s", vipInfo.getName()));

                    // A new adapter is built for each response, so a repeated request replaces the
                    // rows rather than appending to them.
                    ruleAdapter = new StoreVipRuleAdapter();
                    // Mark the last rule so the adapter can draw it differently
                    if (vipInfo.getList().size() > 0) {
                        vipInfo.getList().get(vipInfo.getList().size() - 1).setLastDate(true);
                    }
                    ruleAdapter.getData().addAll(vipInfo.getList());
                    rv_rule.setLayoutManager(new LinearLayoutManager(StoreVipInfoActivity.this));
                    rv_rule.setAdapter(ruleAdapter);
                }
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onTitleRightClick(View view) {
        new TitleMenuPopup(this).show(clRootLayout);
    }
}

/*
 * Lets the user pick industry-chain entries of interest and then leaves the screen through the
 * redirect it was started with. initView attaches the adapter to the shared industryChains list
 * and starts a GET whose callback fills that list with parents that have at least one child.
 * Confirm posts the selected ids, and a successful post, the back arrow and the right-hand "skip"
 * text all call proceed. proceed sends a login-token URL to GlobalRequest.scanToLogin, posts any
 * other redirect to NavigateUtils after 500 ms, and otherwise just finishes. Pending requests are
 * cancelled by tag in onDestroy.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.adapter.IndustryOfInterestAdapter;
import com.evdania.ddshop.bean.mine.IndustrialChainBean;
import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IndustryOfInterestActivity extends BaseActivity {

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.tv_confirm)
    ShapeTextView tv_confirm;

    /**
     * The adapter is constructed with this same instance, so loadIndustryChains clears and refills
     * it in place instead of reassigning it, then notifies the adapter.
     */
    public List<IndustryChainBean> industryChains = new ArrayList<>();
    public IndustryOfInterestAdapter adapter;
    public String redirectUrl = "";
    /**
     * Set the first time a delayed navigation is posted, so later calls to proceed (for example
     * tapping skip twice within the 500 ms delay) post no second navigation.
     */
    private boolean redirectPosted = false;

    @Override
    public int getContentLayout() {
        return R.layout.activity_industry_of_interest;
    }

    @Override
    public String getPageTitle() {
        return "您感兴趣的产业链";
    }

    @Override
    public void initView() {
        // getStringExtra returns null when the extra is absent, and proceed treats null the same
        // as an empty string, so the screen then just finishes.
        redirectUrl = getIntent().getStringExtra("redirect");

        // 状态栏
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        getTitleLayout().setBackgroundColor(ContextCompat.getColor(this, R.color.backColor));

        // 右上角"跳过"
        getRightText().setText("跳过");
        getRightText().setTextColor(Color.parseColor("#999999"));

        // 返回和跳过都走同一个流程
        getBackImage().setOnClickListener(v -> proceed());
        getRightText().setOnClickListener(v -> proceed());
        getGuideView().setVisibility(View.INVISIBLE);

        adapter = new IndustryOfInterestAdapter(this, industryChains);
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        rv_data.setAdapter(adapter);
        // Runs after the adapter is attached, so the callback's notifyDataSetChanged reaches a
        // live adapter.
        loadIndustryChains();

        tv_confirm.setMSolid(CommonUtils.getMainColor());
        tv_confirm.setOnClickListener(this::onConfirmClick);
    }

    public final void loadIndustryChains() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/industrialChain/index", IndustryOfInterestActivity.this, new DialogCallback<ResponseBean<List<IndustrialChainBean>>>(IndustryOfInterestActivity.this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<IndustrialChainBean>>> response) {
                // Each server parent becomes an IndustryChainBean with the same name and id, and
                // each of its selves becomes an unselected child (false). A parent with zero
                // selves is dropped, so three parents where the second has no selves give a list
                // of two.
                List<IndustrialChainBean> data = response.body().getData();
                industryChains.clear();
                for (int i = 0; i < data.size(); i++) {
                    IndustrialChainBean industrialChainBean = data.get(i);
                    IndustryChainBean industryChainBean = new IndustryChainBean();
                    industryChainBean.setName(industrialChainBean.getName());
                    industryChainBean.setId(industrialChainBean.getId());
                    List<IndustryChainBean.IndustryChainChildBean> industryChainChildBeanList = new ArrayList<>();
                    // 有子节点才显示
                    if (data.get(i).getSelves().size() >= 1) {
                        for (int j = 0; j < data.get(i).getSelves().size(); j++) {
                            industryChainChildBeanList.add(new IndustryChainBean.IndustryChainChildBean(data.get(i).getSelves().get(j).getName(),data.get(i).getSelves().get(j).getId(), false));
                        }
                        industryChainBean.setChildren(industryChainChildBeanList);
                        industryChains.add(industryChainBean);
                    }
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onConfirmClick(View view) {
        // An empty string from the adapter means nothing was selected: a toast is shown and no
        // request is sent.
        String industrialChainIds = adapter.joinSelectedIds();
        if (industrialChainIds.length() == 0) {
            ToastUtils.show("请选择感兴趣的产业链");
            return;
        }
        submitSelection(industrialChainIds);
    }

    /**
     * 提交选择，成功后区分扫码登录和默认流程
     */
    public final void submitSelection(String industrialChainIds) {
        HashMap<String, String> params = new HashMap<>();
        // All selected ids travel as one string under a single parameter.
        params.put("industrial_chain_ids", industrialChainIds);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/industrialChain/store", IndustryOfInterestActivity.this, params, new DialogCallback<ResponseBean>(this) {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                ToastUtils.show(response.body().getMessage());
                // A successful save continues exactly like the skip path.
                proceed();
            }
        });
    }

    /**
     * 统一流程：有 redirectUrl 则跳转，否则直接关闭
     */
    public final void proceed() {
        if (!TextUtils.isEmpty(redirectUrl)) {
            // Token login URLs are passed to scanToLogin with "SCANED" and empty callbacks; the
            // activity finishes at once without waiting for that call's outcome, and
            // redirectPosted is not consulted here.
            if (redirectUrl.contains("/login?lgToken=")) {
                GlobalRequest.scanToLogin(this, redirectUrl, "SCANED", new CallbackUtils.NormalCallback() {
                    @Override
                    public void onSuccess(int type, String data) {

                    }

                    @Override
                    public void onFailed(int type, String msg) {

                    }
                });
                finish();
            } else {
                if (redirectPosted) {
                    return;
                }
                redirectPosted = true;
                // The no-argument Handler posts to the calling thread's Looper; the navigation and
                // finish both happen 500 ms later inside the runnable.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        NavigateUtils.navigate(IndustryOfInterestActivity.this, redirectUrl);
                        finish();
                    }
                }, 500);

            }
        } else {
            finish();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * 外部入口，携带 redirectUrl 启动
     */
    public static void start(Context context, String redirectUrl) {
        // The "redirect" extra is the one initView reads; passing null or "" gives a screen that
        // only finishes on proceed.
        Intent intent = new Intent(context, IndustryOfInterestActivity.class);
        intent.putExtra("redirect", redirectUrl);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both requests above pass this activity to OkUtil, and this cancels those still pending
        // by that tag.
        OkUtil.cancelTag(this);
    }
}

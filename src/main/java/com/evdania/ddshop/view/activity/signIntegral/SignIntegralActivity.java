/*
 * Runs the daily sign-in points page. A skeleton placeholder covers the content until a sign-in
 * data request succeeds. The response is then stored in signBean, which drives the header colours
 * and banners, the points and streak text, the seven-column sign table, the task list and the sign
 * button. The page reloads on two event-bus keys, after a successful sign-in, and in onResume when
 * a task click has set pendingRefresh before leaving the page. Task buttons either open a link
 * directly or, for the two focus aliases, first post the task id and then open goods or store
 * details from the response.
 */
package com.evdania.ddshop.view.activity.signIntegral;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.GlanceOverBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.signIntegral.SignStoreBean;
import com.evdania.ddshop.databinding.ActivitySignIntegralBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.SignIntegralGameDialog;
import com.evdania.ddshop.dialog.SignIntegralRuleDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralDetailActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralMallActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.signIntegral.SignIntegralStoreRvAdapter;
import com.evdania.ddshop.view.adapter.signIntegral.SignIntegralTaskRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import com.bumptech.glide.request.RequestOptions;

import app.ui.SpanTextBuilder;

public class SignIntegralActivity extends BaseBindingActivity {


    /**
     * Shown in initViews and hidden only after a successful load that carries data; if every
     * request fails or returns no data, the placeholder stays on screen.
     */
    public SkeletonScreen skeletonScreen;

    public ActivitySignIntegralBinding binding;

    /**
     * Stays null until the first successful load. The header, rule, button and list methods read
     * it directly, so they may only run after it has been assigned.
     */
    public SignStoreBean signBean;
    public SignIntegralStoreRvAdapter storeAdapter;
    public SignIntegralTaskRvAdapter taskAdapter;

    /**
     * Both observers are bound to this activity as lifecycle owner. The "705" key reloads with the
     * loading dialog, while the game-score key reloads silently.
     */
    @Override
    public void initListeners() {
        super.initListeners();

        LiveEventBus.get("705", String.class).observe(this, this::onRefreshEvent);
        LiveEventBus.get("refresh_sign_game_score", String.class).observe(this, this::onGameScoreRefresh);
    }

    @Override
    public void initViews() {
        super.initViews();
        binding = (ActivitySignIntegralBinding) viewBinding;
        skeletonScreen = Skeleton.bind(binding.rootLayout)
                .load(R.layout.skeleton_activity_sign_integral) // 设置骨架布局
                .shimmer(false) // 不显示阴影渐变区域
                .duration(1000) // 设置骨架动画时长
                .color(R.color.shimmer_color) // 设置阴影颜色
                .angle(20) // 设置角度
                .show(); // 显示骨架屏
        // 初始隐藏真实内容
        binding.contentLayout.setVisibility(View.GONE);

        binding.backButton.setOnClickListener(this::onBackClick);

        // Seven sign-table items per row.
        binding.rvSignStore.setLayoutManager(new GridLayoutManager(this, 7));
        storeAdapter = new SignIntegralStoreRvAdapter(new ArrayList<>());
        binding.rvSignStore.setAdapter(storeAdapter);

        binding.rvTask.setLayoutManager(new LinearLayoutManager(this));
        taskAdapter = new SignIntegralTaskRvAdapter(new ArrayList<>());
        binding.rvTask.setAdapter(taskAdapter);

        // Runs after both adapters exist, because the success callback fills them and calls
        // setSelectedPosition on storeAdapter.
        loadSignData();

        binding.integralDetailButton.setOnClickListener(this::onIntegralDetailClick);

        binding.integralMallButton.setOnClickListener(this::onIntegralMallClick);

    }

    private void onIntegralDetailClick(View v) {
        startActivity(new Intent(this, IntegralDetailActivity.class));
    }

    private void onIntegralMallClick(View v) {
        startActivity(new Intent(this, IntegralMallActivity.class));
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRefreshEvent(String data){
        loadSignData();
    }

    /**
     * The posted score is not used; the page just reloads from the server without a loading
     * dialog.
     */
    private void onGameScoreRefresh(String finalIntegral) {
        loadSignData(false);
    }

    public final void loadSignData() {
        loadSignData(true);
    }
    /**
     * The same flag gates both showing and cancelling the dialog, so a silent reload never cancels
     * a dialog it did not open. onFinish runs after both success and error.
     */
    public final void loadSignData(boolean showLoadingDialog){
        if (showLoadingDialog) {
            CommonUtils.showLoadingDialog(this);
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/signIntegral", this,
                new JsonCallback<ResponseBean<SignStoreBean>>() {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        if (showLoadingDialog) {
                            CommonUtils.cancelLoadingDialog();
                        }
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<SignStoreBean>> response) {
                        // When the body or its data is null, nothing is updated and the skeleton
                        // stays visible.
                        if (response.body() != null && response.body().getData() != null) {
                            signBean = response.body().getData();
                            applyHeaderStyle();         // 顶部状态栏与横幅
                            bindRuleClick();            // 规则按钮点击
                            // 顶部积分与连续天数
                            if (signBean.getMy_data() != null) {
                                binding.tvMyIntegral.setText(signBean.getMy_data().getMy_integral());
                                // Builds a sentence with only the streak number in red; for
                                // example, row_sign_numb 3 gives "已连续签到 3 天!" with "3" coloured.
                                binding.tvSignDays.setText(new SpanTextBuilder()
                                        .append("已连续签到 ")
                                        .appendColor(signBean.getMy_data().getRow_sign_numb() + "", Color.parseColor("#f71111"))
                                        .append(" 天!")
                                        .getBuilder());
                            }
                            // 渲染签到表与签到任务
                            renderLists();
                            updateSignButton();
                            // 数据加载完成，隐藏 Skeleton，显示真实内容
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            // The content is made visible before the skeleton is hidden, so the
                            // real layout is in place when the placeholder is removed.
                            skeletonScreen.hide();
                        }
                    }
                });
    }



    private void onRuleClick(View v) {
        // An empty or missing rule text opens no dialog.
        if (TextUtils.isEmpty(signBean.getRegular())) return;
        new SignIntegralRuleDialog.Builder().setCancelable(true).setContent(signBean.getRegular()).build().show(getSupportFragmentManager());
    }


    /**
     * The sign request sends the integral value of the table entry that updateSignButton matched
     * to today.
     */
    private void onSignClick(SignStoreBean bean, View v) {
        requestSignIn(bean.getIntegral());
    }

    /**
     * Set just before navigating away for a task; onResume reloads once and clears it, so
     * returning from the task shows updated progress.
     */
    public boolean pendingRefresh = false;
    /**
     * Row clicks do nothing without an app_url. A logged-out user triggers the "outLogin" event
     * instead of navigating, and tasks whose is_to_complate is "1" are not opened.
     */
    private void onTaskItemClick(BaseQuickAdapter adapter, View view, int position) {
        SignStoreBean bean = (SignStoreBean) adapter.getData().get(position);
        if (TextUtils.isEmpty(bean.getApp_url())) {
            return;
        }
        boolean isLogin = PreferencesManger.isLogin();
        if (!isLogin) {LiveEventBus.get("outLogin").post("");
        }
        else {
            if ("1".equals(bean.getIs_to_complate())) return;
            pendingRefresh = true; // 标记返回时要刷新
            NavigateUtils.navigate(this, bean.getApp_url());
        }

    }

    /**
     * Needs at least one of app_url or h5_url. pendingRefresh is set before the focus requests are
     * sent, so the page reloads on the next resume even if that request fails. For other aliases,
     * app_url takes precedence over h5_url.
     */
    private void onTaskButtonClick(BaseQuickAdapter adapter, View view, int position) {
        boolean isLogin = PreferencesManger.isLogin();
        if (!isLogin)
            LiveEventBus.get("outLogin").post("");
        else {
            SignStoreBean bean = (SignStoreBean) adapter.getData().get(position);
            if (TextUtils.isEmpty(bean.getApp_url()) && TextUtils.isEmpty(bean.getH5_url())) return;
            pendingRefresh = true; // 标记返回时要刷新
            // 跳转到别的页面后待更新
            String id = bean.getId();

            if ("look_focus_goods".equals(bean.getAlias())) {
                requestFocusGoods(id,bean.getApp_url());
            } else if ("look_focus_shop".equals(bean.getAlias())) {
                requestFocusShop(id,bean.getApp_url());
            } else {
                if (!TextUtils.isEmpty(bean.getApp_url())) {
                    NavigateUtils.navigate(this, bean.getApp_url());
                } else if (!TextUtils.isEmpty(bean.getH5_url())) {
                    NavigateUtils.navigate(this, bean.getH5_url());
                }
            }
        }
    }
    /**
     * Posts the task id. On success it opens goods details with the goods_id from the response,
     * and passes the whole response bean along as an extra.
     */
    public final void requestFocusGoods(String id,String appUrl) {
        HashMap<String, String> goodsParams = new HashMap<>();
        goodsParams.put("id", id );
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/look/focus/goods", SignIntegralActivity.this, goodsParams,
                new JsonCallback<ResponseBean<GlanceOverBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<GlanceOverBean>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            startActivity(new Intent(SignIntegralActivity.this, GoodDetailsActivity.class).putExtra("id", response.body().getData().getGoods_id()).putExtra("GlanceOverBean",  response.body().getData()));
                        }
                    }
                });
    }
    /**
     * Works like requestFocusGoods, but the store page receives the task id itself as "id" instead
     * of an id taken from the response.
     */
    public final void requestFocusShop(String id,String appUrl) {
        HashMap<String, String> goodsParams = new HashMap<>();
        goodsParams.put("id", id );
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/integral/look/focus/shop", SignIntegralActivity.this, goodsParams,
                new JsonCallback<ResponseBean<GlanceOverBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<GlanceOverBean>> response) {
                        if (response.body() != null && response.body().getData() != null) {
                            startActivity(new Intent(SignIntegralActivity.this, StoreActivity.class).putExtra("id", id).putExtra("GlanceOverBean",  response.body().getData()));
                        }
                    }
                });
    }

    /**
     * The response is read as raw JSON rather than a typed bean. Code 200 may show the game dialog
     * and then reloads silently, 403 posts "outLogin", and any other code does nothing. Parsing
     * exceptions are caught and printed.
     */
    public final void requestSignIn(String integral) {
        // 签到接口请求
        Map<String, String> params = new HashMap<>(1);
        params.put("integral", integral);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/signIntegral/userSign", this, params, new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject jsonObject = response.body();
                try {
                    int jsonCode = jsonObject.getIntValue("code");
                    jsonObject.getString("message");
                    if (200 == jsonCode) {
                        Log.d(tag, "onSuccess: flip_display"+ signBean.getFlip_display());
                        // The game dialog appears only when the server's flip_display flag is "1",
                        // and it shows the signed integral as its bonus text.
                        if (signBean != null && "1".equals(signBean.getFlip_display())) {
                            new SignIntegralGameDialog.Builder().setBonusText(integral).setCancelable(true).build().show(getSupportFragmentManager());
                        }
                        // 签到成功后刷新整个页面
                        loadSignData(false);
                    } else if (403 == jsonCode) {LiveEventBus.get("outLogin").post("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * pendingRefresh starts false, so the first resume does not duplicate the load already started
     * in initViews.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (pendingRefresh) {
            loadSignData();
            pendingRefresh = false;
        }
    }

        /**
         * The fixed default colour is applied first. It is then replaced by the server colour only
         * when that colour is non-empty and Color.parseColor accepts it; otherwise the default
         * stays.
         */
        public final void applyHeaderStyle() {
        StatusBarUtil.setStatusBarColor(this,
                ContextCompat.getColor(this, R.color.FF4242),
                true);
        if (!TextUtils.isEmpty(signBean.getApp_integral_sign_color())) {
            try {
                StatusBarUtil.setStatusBarColor(this,
                        Color.parseColor(signBean.getApp_integral_sign_color()),
                        true);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        // Both banner lists must be present; if either is null, the two images keep whatever they
        // showed before.
        if (signBean.getApp_integral_sign_nav_banner() == null ||
                signBean.getApp_integral_sign_banner() == null) {
            return;
        }
        RequestOptions optionsTop =
                new RequestOptions()
                        .placeholder(R.drawable.iv_bg0_sign_integral)
                        .skipMemoryCache(false);
        RequestOptions optionsTasks =
                new RequestOptions()
                        .placeholder(R.drawable.iv_bg1_sign_integral)
                        .skipMemoryCache(false);
        // get(0) on an empty list throws, which is caught here, so both banners stay untouched in
        // that case.
        try {
            Glide.with(this)
                    .load(signBean.getApp_integral_sign_nav_banner().get(0).getImage())
                    .apply(optionsTop)
                    .into(binding.ivNavBanner);
            Glide.with(this)
                    .load(signBean.getApp_integral_sign_banner().get(0).getImage())
                    .apply(optionsTasks)
                    .into(binding.ivSignBanner);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_integral;
    }

    public final void bindRuleClick() {
        binding.ruleButton.setOnClickListener(this::onRuleClick);
    }

    /**
     * Leaves the button unchanged when there is no sign data or no user data.
     */
    public final void updateSignButton() {
        if (signBean.getSign_data() == null || signBean.getSign_data().size() <= 0 ||
                signBean.getMy_data() == null) {
            return;
        }
        for (SignStoreBean uuBean : signBean.getSign_data()) {
            try {
                // Days are split on the dot and the second part is compared with today's day of
                // the month; for example, "6.15" gives ["6","15"] and matches on the 15th. Entries
                // without a dot are skipped, and non-numeric parts are caught.
                String[] arr = uuBean.getDays().split("\\.");
                if (arr.length > 1 && Integer.parseInt(arr[1]) == CommonUtils.getCurrentDay()) {
                    // A signed day gets the pale gradient and its click listener removed; an
                    // unsigned day gets the red gradient, and clicking signs in with that entry.
                    // If no entry matches today, the button keeps its previous text and listener.
                    if ("1".equals(uuBean.getIs_sign())) {
                        binding.signButton.setText("今日已签到");

                        binding.signButton.setMGradientStartColor(Color.parseColor("#FF8F8F"));
                        binding.signButton.setMGradientEndColor(Color.parseColor("#FFECEC"));
                        binding.signButton.setOnClickListener(null);
                    } else {
                        binding.signButton.setText("立即签到");

                        binding.signButton.setMGradientStartColor(Color.parseColor("#FA5F5F"));
                        binding.signButton.setMGradientEndColor(Color.parseColor("#F71111"));

                        binding.signButton.setOnClickListener(v -> onSignClick(uuBean, v));
                    }
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Empty or missing lists leave the adapters showing their previous content.
     */
    public final void renderLists() {
        if (signBean.getSign_data() != null && signBean.getSign_data().size() > 0) {
            if (signBean.getMy_data() != null) {
                // The streak count is passed as the selected position and set before setList, so
                // the new list is bound with it.
                storeAdapter.setSelectedPosition(signBean.getMy_data().getRow_sign_numb());
            }
            storeAdapter.setList(signBean.getSign_data());
        }
        if (signBean.getTask_data() != null && signBean.getTask_data().size() > 0) {
            taskAdapter.setList(signBean.getTask_data());
            // Listeners and the child view id are registered again on every successful load, not
            // once.
            taskAdapter.setOnItemClickListener(this::onTaskItemClick);
            taskAdapter.addChildClickViewIds(R.id.stv_task_btn_red);
            taskAdapter.setOnItemChildClickListener(this::onTaskButtonClick);
        }
    }
}

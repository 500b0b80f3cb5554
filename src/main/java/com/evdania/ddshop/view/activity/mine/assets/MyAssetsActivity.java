/*
 * Shows the user's assets: counts of red packets, coupons, pay points and integral, plus a list of
 * payment accounts. initView covers the root with a skeleton placeholder and sets up the list. A
 * user who is not logged in is sent to quick login and the screen closes. Each onResume reloads
 * the summary from the server: success fills the four counters and replaces the list, and the
 * skeleton is hidden when the request finishes. The four summary blocks open their own detail
 * screens, and list items open a balance screen chosen by payment code.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.adapter.MyAssetsAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.MyAssetsDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.bidding.DepostiBalanceActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralDetailActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

public class MyAssetsActivity extends BaseActivity {

    @BindView(R.id.layout_doodoo)
    LinearLayout layout_doodoo;
    @BindView(R.id.layout_score)
    LinearLayout layout_score;
    @BindView(R.id.layout_red)
    LinearLayout layout_red;
    @BindView(R.id.layout_coupon)
    LinearLayout layout_coupon;
    @BindView(R.id.rv_data)
    RecyclerView rv_data;

    @BindView(R.id.tv_red_packet)
    TextView tv_red_packet;
    @BindView(R.id.tv_coupon)
    TextView tv_coupon;
    @BindView(R.id.tv_doodoo)
    TextView tv_doodoo;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_integral_name)
    TextView tv_integral_name;
    @BindView(R.id.rootview)
    LinearLayout rootview;

    /**
     * Created in initView and hidden in the onFinish of loadAssets.
     */
    public SkeletonScreen skeleton;
    /**
     * Data from the last successful response, replaced on every reload.
     */
    public MyAssetsDataBean assetsData;
    public MyAssetsAdapter adapter;

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_my_assets;
    }

    @Override
    public String getPageTitle() {
        return "我的资产";
    }

    @Override
    public void initData() {
        layout_doodoo.setOnClickListener(this::openMoreMoney);
        layout_score.setOnClickListener(this::openIntegralDetail);
        layout_red.setOnClickListener(this::openRedPack);
        layout_coupon.setOnClickListener(this::openCoupon);
    }

    @Override
    public void initView() {
        // skeleton placeholder over the root view until the assets are loaded
        skeleton = Skeleton.bind(rootview)
                .load(R.layout.skeleton_activity_my_assets)
                .shimmer(false)
                .show();
        // The adapter and list are set up before the login check, so they exist even when the
        // activity finishes early.
        adapter = new MyAssetsAdapter(new ArrayList<>());
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        rv_data.setAdapter(adapter);
        if (!PreferencesManger.isLogin()) {
            // When not logged in, quick login is started and this screen finishes, skipping the
            // remaining styling and the item click setup.
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
            return;
        }
        // status bar colour, dark icons
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);
        getTitleLayout().setBackgroundResource(R.color.white);
        getGuideView().setVisibility(View.INVISIBLE);
        // item click listener
        adapter.setOnItemClickListener(this::onAssetItemClick);
        tv_integral_name.setText(CommonUtils.getIntegralName());
    }

    private void onAssetItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // Repeated clicks are dropped whenever CommonUtils.isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Items whose server flag disallows jumping do nothing.
        boolean isCan = adapter.getData().get(position).isIs_can_jump();
        if (!isCan) {
            return;
        }
        String paymentCode = adapter.getData().get(position).getPayment_code();
        // Only these two payment codes navigate; any other code falls through without action.
        switch (paymentCode) {
            case "account_balance":
                startActivity(new Intent(this, BalanceActivity.class));
                break;
            case "deposit_balance":
                startActivity(new Intent(this, DepostiBalanceActivity.class));
                break;
        }
    }

    /**
     * Called from onResume, so the counters and list are fetched again each time the screen
     * returns to the foreground.
     */
    public final void loadAssets() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/user/assets", this, new DialogCallback<ResponseBean<MyAssetsDataBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<MyAssetsDataBean>> response) {
                assetsData = response.body().getData();
                if (assetsData == null) {
                    return;
                }
                // Each counter shows "0" when its value is null or empty, so a bonus of ""
                // displays as "0".
                tv_red_packet.setText(TextUtils.isEmpty(assetsData.getDiscount_data().getBonus()) ? "0" : assetsData.getDiscount_data().getBonus());
                tv_coupon.setText(TextUtils.isEmpty(assetsData.getDiscount_data().getCoupon()) ? "0" : assetsData.getDiscount_data().getCoupon());
                tv_doodoo.setText(TextUtils.isEmpty(assetsData.getDiscount_data().getPay_points()) ? "0" : assetsData.getDiscount_data().getPay_points());
                tv_score.setText(TextUtils.isEmpty(assetsData.getDiscount_data().getIntegral()) ? "0" : assetsData.getDiscount_data().getIntegral());
                // replace the payment list
                adapter.setList(assetsData.getPayment_data());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Hiding the skeleton in onFinish rather than in onSuccess removes the placeholder
                // even when the request fails or the data is null.
                skeleton.hide();
            }
        });
    }

    private void openMoreMoney(View v) {
        Intent intent = new Intent(MyAssetsActivity.this, MoreMoneyActivity.class);
        startActivity(intent);
    }

    private void openIntegralDetail(View v) {
        Intent intent = new Intent(MyAssetsActivity.this, IntegralDetailActivity.class);
        startActivity(intent);
    }

    private void openRedPack(View v) {
        ActivityUtil.create(this).go(RedPackActivity.class).start();
    }

    private void openCoupon(View v) {
        ActivityUtil.create(this).go(CouponActivity.class).start();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on each resume means counts changed on a detail screen appear when the user
        // comes back.
        loadAssets();
    }
}

/*
 * Confirmation screen shown after an order is placed. initView covers ll_parent with a skeleton
 * and requests success info for the "order_id" intent extra. The returned title is written both to
 * tv_title and to the base class's title bar, and then the skeleton is hidden. Two buttons leave
 * the screen: one posts a refresh event and opens the order list, the other opens the list screen.
 * Both finish this activity, so back does not return here.
 */
package com.evdania.ddshop.view.activity.jicai;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.jicai.JiCaiDownSuccessBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

/**
 * 下单成功页面
 */

public class JiCaiOrderDownSuccessActivity extends BaseActivity {
    /**
     * These fields are filled by JiCaiOrderDownSuccessActivity_ViewBinding; each id must exist in
     * the content layout or the lookup throws.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;
    @BindView(R.id.tv_message)
    ShapeTextView tv_message;
    @BindView(R.id.tv_my_order)
    TextView tvMyOrder;
    @BindView(R.id.iv_order_pic)
    ImageView iv_order_pic;
    @BindView(R.id.ll_parent)
    View ll_parent;
    public SkeletonScreen skeletonScreen;

    private void onMyOrderClick(View v) {
        // Subscribers to the "refresh_jicai_my_order_list" key are told to reload before the order
        // list opens; the empty-string payload carries no data and only the key matters.
        LiveEventBus.get("refresh_jicai_my_order_list").post("");
        startActivity(new Intent(this, MyJiCaiActivity.class)
        );
        finish();
    }

    private void onBackHomeClick(View v) {
        startActivity(new Intent(this, JiCaiMainListActivity.class)
        );
        finish();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_jicai_order_down_success_layout;
    }

    @Override
    public String getPageTitle() {
        // Left empty because the real title is set from the response in requestSuccessInfo.
        return "";
    }

    @Override
    public void initData() {
        tvMyOrder.setOnClickListener(this::onMyOrderClick);
        tvBackHome.setOnClickListener(this::onBackHomeClick);
    }

    @Override
    public void initView() {
        // The placeholder covers ll_parent until the success-info response arrives.
        skeletonScreen = Skeleton.bind(ll_parent)
                .load(R.layout.skeleton_activity_jicai_success)
                .shimmer(false)
                .duration(1000)
                .color(R.color.shimmer_color)
                .angle(20)
                .show();

        requestSuccessInfo();
    }

    public final void requestSuccessInfo() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("order_id", getIntent().getStringExtra("order_id"));
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/order/jicai/doneSuccess", this, map, new DialogCallback<ResponseBean<JiCaiDownSuccessBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<JiCaiDownSuccessBean>> response) {
                tv_title.setText(response.body().getData().getTitle());
                getTitleText().setText(response.body().getData().getTitle());

                skeletonScreen.hide();
            }
        });
    }
}

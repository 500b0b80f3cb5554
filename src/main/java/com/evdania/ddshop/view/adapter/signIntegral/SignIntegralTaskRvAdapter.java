/*
 * Binds one task row for each SignStoreBean: it loads the icon through GlideEngine, shows the name
 * and builds "奖励 N 积分" with N in red, using "0" when integral_num is empty. An action button
 * appears only for tasks with is_to_complate "1" and at least one URL. For the look_focus_goods
 * and look_focus_shop aliases, the description is rebuilt from the first entry of the JSON config
 * array.
 */
package com.evdania.ddshop.view.adapter.signIntegral;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.signIntegral.ConfigBean;
import com.evdania.ddshop.bean.signIntegral.SignStoreBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

import app.ui.SpanTextBuilder;

public class SignIntegralTaskRvAdapter extends BaseQuickAdapter<SignStoreBean, BaseViewHolder> {

    public SignIntegralTaskRvAdapter(List<SignStoreBean> datas) {
        super(R.layout.rv_item_sign_task, datas);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable SignStoreBean item) {
        GlideEngine.loadUrlImage(helper.itemView.getContext(), item.getIcon(), (ImageView) helper.getView(R.id.iv_task_icon));
        helper.setText(R.id.tv_task_title, item.getName());
        ((TextView) helper.getView(R.id.tv_task_desc)).setText(new SpanTextBuilder()
                .append("奖励").append(" ")
                .appendColor(TextUtils.isEmpty(item.getIntegral_num()) ? "0" : item.getIntegral_num(), Color.parseColor("#f71111"))
                .append(" ")
                .append("积分")
                .getBuilder());

        // 可前往完成时显示按钮：已完成显示灰色，否则显示红色
        helper.setGone(R.id.stv_task_btn_red, true);
        // Both buttons are hidden first so a recycled holder never keeps a button from an earlier
        // row. At most one is made visible below: gray when is_over is "1", red otherwise.
        helper.setGone(R.id.stv_task_btn_gray, true);
        if ("1".equals(item.getIs_to_complate())) {
            // Either the app URL or the H5 URL alone is enough. With both empty, no button is
            // shown, even for a completable task.
            if (!TextUtils.isEmpty(item.getApp_url()) || !TextUtils.isEmpty(item.getH5_url())) {
                if ("1".equals(item.getIs_over())) {
                    helper.setVisible(R.id.stv_task_btn_gray, true);
                } else {
                    helper.setVisible(R.id.stv_task_btn_red, true);
                }
            }
        }

        // 浏览并关注XX个商品/店铺
        if ("look_focus_goods".equals(item.getAlias()) || "look_focus_shop".equals(item.getAlias())) {
            // An empty config keeps the plain reward text set above.
            if (!TextUtils.isEmpty(item.getConfig())) {
                // config must be a JSON array. For example, [{"look":"2","focus":"5"}] shows 查看奖励
                // 2 积分,关注奖励 5 积分, and a missing value shows as 0. Malformed JSON or an empty array
                // throws; the exception is printed and the plain reward text remains.
                try {
                    // 查看奖励 X 积分,关注奖励 Y 积分
                    List<ConfigBean> configBean = JSON.parseArray(item.getConfig()).toJavaList(ConfigBean.class);
                    configBean.size();
                    ((TextView) helper.getView(R.id.tv_task_desc)).setText(new SpanTextBuilder()
                            .append("查看奖励").append(" ")
                            .appendColor(TextUtils.isEmpty(configBean.get(0).getLook()) ? "0" : configBean.get(0).getLook(), Color.parseColor("#f71111"))
                            .append(" ")
                            .append("积分,")
                            .append("关注奖励").append(" ")
                            .appendColor(TextUtils.isEmpty(configBean.get(0).getFocus()) ? "0" : configBean.get(0).getFocus(), Color.parseColor("#f71111"))
                            .append(" ")
                            .append("积分")
                            .getBuilder());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

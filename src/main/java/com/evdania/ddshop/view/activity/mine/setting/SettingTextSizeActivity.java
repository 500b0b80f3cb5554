/*
 * Lets the user choose between normal and big text size. The chosen mode string is kept in
 * sizeMode, saved to the "text_size_mode" preference when it changes, and read back through
 * CommonUtils.getCurrentSizeMode. The "text_size_mode" event then tells other screens, such as the
 * settings label, about the change. updateButtonStyles draws the active mode's button filled and
 * the other outlined; tapping the mode that is already active does nothing.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.graphics.Color;
import android.view.View;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivitySettingTestSizeBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

public class SettingTextSizeActivity extends BaseBindingActivity {

    public ActivitySettingTestSizeBinding textSizeBinding;


    private void onBackClick(View view) {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting_test_size;
    }

    /**
     * Holds the active mode string. initViews replaces this starting value with the stored mode
     * before the first styling pass.
     */
    public String sizeMode = "NormalSizeMode";

    @Override
    public void initViews() {
        super.initViews();

        textSizeBinding = (ActivitySettingTestSizeBinding) binding;
        textSizeBinding.ivBack.setOnClickListener(this::onBackClick);

        sizeMode = CommonUtils.getCurrentSizeMode();
        textSizeBinding.stvNormalSize.setOnClickListener(this::onNormalSizeClick);
        textSizeBinding.stvBigSize.setOnClickListener(this::onBigSizeClick);


        updateButtonStyles();

        // The shop name comes from preferences, with "多多" as default, and appears twice in the
        // description.
        String shopName = (String) PreferencesManger.getValue("shop_name", "多多");
        textSizeBinding.tvTextSizeDesc.setText(new SpanTextBuilder()
                .append("设置后，会改变")
                .append(shopName)
                .append("首页、搜索页、购物车、订单、商详等页面的字体大小。如果使用过程中存在任何问题，请反馈给")
                .append(shopName)
                .append("。")
                .getBuilder());



    }

    /**
     * Saves the preference first, reads the mode back through CommonUtils so sizeMode matches what
     * that helper reports, restyles, and posts the event last so listeners see the saved value.
     */
    private void onNormalSizeClick(View view) {
        if (!"NormalSizeMode".equals(sizeMode)) {
            PreferencesManger.saveValue("text_size_mode", "NormalSizeMode");
            sizeMode = CommonUtils.getCurrentSizeMode();
            updateButtonStyles();
            LiveEventBus.get("text_size_mode").post("");
        }
    }

    private void onBigSizeClick(View view) {

            if (!"BigSizeMode".equals(sizeMode)) {
                PreferencesManger.saveValue("text_size_mode", "BigSizeMode");
                sizeMode = CommonUtils.getCurrentSizeMode();
                updateButtonStyles();
                LiveEventBus.get("text_size_mode").post("");
            }

    }


    /**
     * The comparisons are written as literal.equals(sizeMode), so a null mode does not throw. Any
     * value other than the two known strings, null included, falls to the last branch and is
     * styled like normal mode.
     */
    public final void updateButtonStyles() {
        if ("NormalSizeMode".equals(sizeMode)) {
            textSizeBinding.stvNormalSize.setMSolid(CommonUtils.getMainColor());
            textSizeBinding.stvNormalSize.setMStroke(CommonUtils.getMainColor());
            textSizeBinding.stvNormalSize.setTextColor(Color.WHITE);


            textSizeBinding.stvBigSize.setMSolid(Color.WHITE);
            textSizeBinding.stvBigSize.setMStroke(CommonUtils.getMainColor());
            textSizeBinding.stvBigSize.setTextColor(CommonUtils.getMainColor());

        } else if ("BigSizeMode".equals(sizeMode)) {
            textSizeBinding.stvNormalSize.setMSolid(Color.WHITE);
            textSizeBinding.stvNormalSize.setMStroke(CommonUtils.getMainColor());
            textSizeBinding.stvNormalSize.setTextColor(CommonUtils.getMainColor());


            textSizeBinding.stvBigSize.setMSolid(CommonUtils.getMainColor());
            textSizeBinding.stvBigSize.setMStroke(CommonUtils.getMainColor());
            textSizeBinding.stvBigSize.setTextColor(Color.WHITE);


        } else {
            textSizeBinding.stvNormalSize.setMSolid(CommonUtils.getMainColor());
            textSizeBinding.stvNormalSize.setMStroke(CommonUtils.getMainColor());
            textSizeBinding.stvNormalSize.setTextColor(Color.WHITE);


            textSizeBinding.stvBigSize.setMSolid(Color.WHITE);
            textSizeBinding.stvBigSize.setMStroke(CommonUtils.getMainColor());
            textSizeBinding.stvBigSize.setTextColor(CommonUtils.getMainColor());

        }
    }


}

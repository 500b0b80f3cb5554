/*
 * Builds the platform benefits page. Four explanatory texts are fixed in code and set at once, a
 * banner image is fetched from the benefit endpoint and shown only if one is present, and four
 * heading TextViews are drawn in a thickened style. All of this happens from initView through
 * loadRightsContent.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.annotation.SuppressLint;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.bean.integralmall.IntegralBenefitBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import com.bumptech.glide.request.RequestOptions;

public class IntegralPlatformRightActivity extends BaseActivity {
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_integral_rights)
    TextView tvIntegralRights;
    @BindView(R.id.tv_get_integral)
    TextView tvGetIntegral;
    @BindView(R.id.tv_integral_period)
    TextView tvIntegralPeriod;
    @BindView(R.id.tv_use_integral)
    TextView tvUseIntegral;
    @BindView(R.id.tv_what_integral)
    TextView tvWhatIntegral;
    @BindView(R.id.tv_integral_date)
    TextView tvIntegralDate;
    @BindView(R.id.tv_how_get_integral)
    TextView tvHowGetIntegral;
    @BindView(R.id.tv_how_use_integral)
    TextView tvHowUseIntegral;


    @Override
    public int getContentLayout() {
        return R.layout.activity_integral_paltform_layout;
    }

    @Override
    public String getPageTitle() {
        return "平台权益";
    }

    /**
     * Left empty because all setup happens in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.color_gray_f2f2f2));
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        // The texts are set synchronously, but the banner only arrives later through the request
        // callback.
        loadRightsContent();
    }

    public final void loadRightsContent() {
        String rightsString = "平台权益是平台为了回馈平台客户，赠予客户使用积分权益，积分可以兑换相应积分值的商品，参与各种活动等。";
        tvIntegralRights.setText(rightsString);

        String getIntegralContent = "1、完成今日任务，浏览、查看、关注推荐的商品和店铺即可获得相对应积分值；\n2、用户在乐购平台注册账户、企业认证、开通线上支付、开通电子签章、线上咨询、线上咨询回复、下单、使用电子签章、申请试样、使用在线支付等均可获得相应积分值。";
        tvGetIntegral.setText(getIntegralContent);

        String getIntegralPeriodString = "平台自用户第1次获得积分开始，当达到第3年度的1月1日时，平台将对用户第1年度的积分做清零处理。始终保留1年有效积分。\n" +
                "例：用户在2021年1月1日，获得第1次积分，到2023年1月1日，平台将2021年1月1日-2021年12月31日期间获得的积分做清零处理；\n" +
                "又如：用户在2021年10月10日，获得第1次积分，到2023年1月1日，平台将2021年10月10日-2021年12月31日期间获得的积分做清零处理。";
        tvIntegralPeriod.setText(getIntegralPeriodString);

        String useIntegralString = "积分需在有效期内使用，在积分商城使用，积分可兑换相应积分值的积分商品。";
        tvUseIntegral.setText(useIntegralString);

        // Hidden before the request so the image takes no space unless a banner with a non-empty
        // image URL comes back; an empty banner list leaves it hidden.
        ivImage.setVisibility(View.GONE);
        OkUtil.getRequest("https://api.mall.example/api/app/v3/integration/benefit", this, new DialogCallback<ResponseBean<IntegralBenefitBean>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<IntegralBenefitBean>> response) {
                // Glide's RoundedCorners takes its radius in pixels, so the same 20 looks smaller
                // on denser screens.
                RoundedCorners transform = new RoundedCorners(20);//设置圆角
                RequestOptions options = RequestOptions.bitmapTransform(transform);// 设置图片圆角角度
                // Guards get(0); only the first banner is used, and any further ones are ignored.
                if (response.body().getData().getBanner().size() > 0) {
                    // If the load call throws, the step that makes the image visible is skipped,
                    // so the image stays hidden and the error is only printed.
                    try {
                        if (!TextUtils.isEmpty(response.body().getData().getBanner().get(0).getImage())) {
                            Glide.with(IntegralPlatformRightActivity.this)
                                    .load(response.body().getData().getBanner().get(0).getImage())
                                    .apply(options)
                                    .into(ivImage);
                            ivImage.setVisibility(View.VISIBLE);
                        } else {
                            ivImage.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Drawing with FILL_AND_STROKE at a stroke width of 0.9 thickens the glyphs without a bold
        // typeface. The change is made on each TextView's own paint, so it lasts for that view,
        // and the same two steps repeat for the four heading views.
        TextPaint getDatePaint = tvWhatIntegral.getPaint();
        getDatePaint.setStrokeWidth(0.9f);
        getDatePaint.setStyle(Paint.Style.FILL_AND_STROKE);//加粗效果

        TextPaint cardPaint = tvHowGetIntegral.getPaint();
        cardPaint.setStrokeWidth(0.9f);
        cardPaint.setStyle(Paint.Style.FILL_AND_STROKE);//加粗效果

        TextPaint sealPaint = tvIntegralDate.getPaint();
        sealPaint.setStrokeWidth(0.9f);
        sealPaint.setStyle(Paint.Style.FILL_AND_STROKE);//加粗效果

        TextPaint localCardPaint = tvHowUseIntegral.getPaint();
        localCardPaint.setStrokeWidth(0.9f);
        localCardPaint.setStyle(Paint.Style.FILL_AND_STROKE);//加粗效果
    }
}

/*
 * Builds a static help page about the shop's points currency. Every heading and paragraph is
 * assembled at runtime from four values: the configured points name and exchange scale from
 * CommonUtils, and the shop name and website read from preferences. The results are written
 * straight into fixed TextViews of the layout, so the page always matches the current
 * configuration.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseActivity;
import com.xjnyhg.R;

public class DooDooUseDescActivity extends BaseActivity {

    @Override
    public int getContentLayout() {
        return R.layout.activity_doodoo_use_desc;
    }

    /**
     * The title is the configured points name followed by a fixed suffix, so it changes whenever
     * CommonUtils returns a different name.
     */
    @Override
    public String getPageTitle() {
        String name = CommonUtils.getIntegralName();
        return name + "使用说明";
    }

    /**
     * Nothing to load here, because all text comes from local settings in initView.
     */
    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getGuideView().setVisibility(View.GONE);
        // Both preference reads default to an empty string, so a missing shop name or website
        // leaves a gap in the sentences instead of failing.
        String shopName = (String) PreferencesManger.getValue("shop_name", "");
        String shopWebsite = (String) PreferencesManger.getValue("shop_website", "");
        String integralName = CommonUtils.getIntegralName();
        // The scale is inserted as-is in the exchange-rate line, so a scale of "100" reads as 100
        // points equal to 1 yuan.
        String integralScale = CommonUtils.getIntegralScale();
        String tvFirstDesc = integralName + "是" + shopName + "用户在" + shopName + "网站（" +
                shopWebsite +
                "）购物、评价、晒单等相关活动情况给予的优惠，" +
                integralName + "仅可在" + shopName + "网站使用，如用户账号暂停使用，则" + shopName + "将取消该用户账号内" +
                integralName + "相关使用权益";
        ((TextView) findViewById(R.id.tv1)).setText(tvFirstDesc);

        // The two %s slots take the points name first and the shop name second.
        String tvSecondDesc = String.format("%s在%s平台一直有效", integralName, shopName);
        ((TextView) findViewById(R.id.tv_coin_desc_second)).setText(tvSecondDesc);

        ((TextView) findViewById(R.id.tv_integral_name_title)).setText("1、什么是" + integralName);
        ((TextView) findViewById(R.id.tv_integral_name_date)).setText("2、" + integralName + "的有效期");
        ((TextView) findViewById(R.id.tv_integral_name_scale_title)).setText("3、" + integralName + "的兑换比例");
        ((TextView) findViewById(R.id.tv_integral_name_scale)).setText(integralName + "和人民币兑换比例" + integralScale + ":1，即" + integralScale + "个" + integralName + "=1元");
        ((TextView) findViewById(R.id.tv_integral_get)).setText("4、" + integralName + "如何获取");
        ((TextView) findViewById(R.id.tv_integral_get_one)).setText("1、购物回馈" + integralName + "。" + integralName + "回馈数量以订单完成时的金额和比例为准");
        ((TextView) findViewById(R.id.tv_integral_get_two)).setText("2、评价回馈" + integralName + "。使用商品评价功能，我们将在您评价成功后，给予相应的" + integralName + "回馈（用户只能评价该用户名下购买过的商品");
        ((TextView) findViewById(R.id.tv_integral_get_three)).setText("3、晒单回馈" + integralName + "。通过晒单向其他购买者分享购物的经历、使用心得、真实照片等，可获得" + integralName + "回馈");
        ((TextView) findViewById(R.id.tv_integral_five)).setText("5、" + integralName + "的扣除");
        ((TextView) findViewById(R.id.tv_integral_five_desc)).setText("所购商品发生退货，需要扣除该商品通过购物、评价/晒单所获赠的" + integralName + "，如账户" + integralName + "不足，则从商品退款金额中扣除相应的金额");

    }


}

/*
 * Shows coupon usage rules, with the shop name from a common-config request inserted into a fixed
 * text. The request starts in initView, and the text is set only when the response carries data.
 * Request failures go to the base class's network check.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

public class CouponUseDescActivity extends BaseActivity {


    @BindView(R.id.tv_shop_name)
    TextView tvShopName;



    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon_use_desc;
    }

    @Override
    public String getPageTitle() {
        return "优惠券使用说明";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        getGuideView().setVisibility(View.GONE);

        // GET request for the shared configuration; only its shop name is used here.
        OkUtil.getRequestMD5("https://api.mall.example/api/app/v4/common_config", this, new JsonCallback<ResponseBean<ConfigBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean bean = response.body().getData();
                // Without data the label keeps whatever text the layout gives it.
                if (bean == null) {
                    return;
                }
                // The shop name is placed in the last rule, which names who to contact with
                // questions.
                tvShopName.setText("优惠券须在有效期内使用，每个订单只能使用一张优惠券；\n"
                                + "优惠券不能抵扣运费、不开发票、仅限本人使用；\n"
                                + "使用优惠券支付的订单，如发生退货，退款结算按照实际结算金额退款；\n"
                                + "如果优惠券面额高于订单支付金额，多余部分将不能再次被其他订单使用；\n"
                                + "具体面额比例按每次平台活动展示为主，优惠金额非固定。\n"
                                + "如有疑问请联系" + bean.getShop_name() + "客服或电话热线处理。");
            }
        });

    }
}

/*
 * Shows the red packet usage rules as one fixed block of text, with the shop name from the common
 * configuration request put into the final contact line. The text is only set when that request
 * succeeds with non-null data. Otherwise the TextView keeps whatever the layout gives it.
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

public class RedUseDescActivity extends BaseActivity {
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;

    @Override
    public int getContentLayout() {
        return R.layout.activity_red_use_desc;
    }

    @Override
    public String getPageTitle() {
        return "红包使用说明";
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // The guide view supplied by BaseActivity is hidden on this page.
        getGuideView().setVisibility(View.GONE);

        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new JsonCallback<ResponseBean<ConfigBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                // Only the data object is checked for null. When it is null, the rules text is not
                // written at all.
                ConfigBean bean = response.body().getData();
                if (bean != null) {
                    tvShopName.setText("红包须在有效期内使用，每个订单只能使用一张红包；\n"
                            +"每个用户只能领取一个红包，每个红包只能使用一次，不能叠加或拆分使用；\n"
                            + "红包无店铺限制，满足使用条件才能使用；\n"
                            + "如果红包面额高于订单支付金额，多余部分将不能被其他订单使用；\n"
                            + "红包不能充值/提现、抵扣运费、不开发票、仅限本人使用；\n"
                            +"平台发布的红包为现金红包，购买商品时可直接抵扣现金使用；\n"
                            +"具体面额比例按每次平台活动展示为主，优惠金额非固定；\n"
                            +"如有疑问请联系"+bean.getShop_name()+"客服或电话热线处理。");
                }
            }
        });
    }

    @Override
    public void onRequestError() {
        // Request errors are handed to checkNetworkAndToast.
        checkNetworkAndToast();
    }

}

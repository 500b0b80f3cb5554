/*
 * Shows one order's details. initViews puts a skeleton over the root layout and requests the order
 * named by the "id" intent extra. On a non-null payload, showDetails fills the address block,
 * shop, order fields and a one-row goods list, and then the skeleton is hidden. The fetch runs
 * once per creation and there is no refresh.
 */
package com.evdania.ddshop.view.activity.jicai;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.jicai.JiCaiGoodsBean;
import com.evdania.ddshop.bean.jicai.JiCaiOrderDetailsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityJiCaiOrderDetailsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.view.adapter.jicai.JiCaiOrderDetailsGoodsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

/**
 * 集采订单详情
 */
public class JiCaiOrderDetailsActivity extends BaseBindingActivity {

    public ActivityJiCaiOrderDetailsBinding binding;

    public SkeletonScreen skeletonScreen;

    @Override
    public void initViews() {
        binding = (ActivityJiCaiOrderDetailsBinding) dataBinding;

        skeletonScreen = Skeleton.bind(binding.rootLayout)
                .load(R.layout.skeleton_activity_order_details)
                .shimmer(false)
                .color(R.color.shimmer_color)
                .show();

        requestDetails();

        binding.titleBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    public final void requestDetails() {
        // The query sends the order id from the launching intent; if the extra is absent, a null
        // value goes into the map.
        Map<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/order/jicai/show", this, map, new DialogCallback<ResponseBean<JiCaiOrderDetailsBean>>(this) {

            @Override
            public void onSuccess(Response<ResponseBean<JiCaiOrderDetailsBean>> response) {
                // The skeleton is hidden only after showDetails has filled the views; null data
                // leaves it covering the screen.
                if (response.body().getData() != null) {
                    showDetails(response.body().getData());
                    skeletonScreen.hide();
                }
            }
        });
    }

    public final void showDetails(JiCaiOrderDetailsBean orderDetailsBean) {

        // The address block is shown when the flag is either "1" or "true", so both numeric and
        // boolean-text encodings work. Any other value, including null, hides it.
        if ("1".equals(orderDetailsBean.getIs_show_receipt_address())
                || "true".equals(orderDetailsBean.getIs_show_receipt_address())) {
            binding.llAddress.setVisibility(View.VISIBLE);
            binding.tvConsignee.setText(orderDetailsBean.getConsignee());
            binding.tvMobile.setText(orderDetailsBean.getMobile());
            binding.tvAddress.setText(orderDetailsBean.getAddress());
        } else {
            binding.llAddress.setVisibility(View.GONE);
        }
        binding.tvShopName.setText(orderDetailsBean.getShop_name());
        // The listener captures this order bean. A null or empty shop_id makes the tap do nothing;
        // otherwise the store screen opens with the id under "storeId".
        binding.tvShopName.setOnClickListener(v -> {
            if (TextUtils.isEmpty(orderDetailsBean.getShop_id())) {
                return;
            }
            startActivity(new Intent(JiCaiOrderDetailsActivity.this, StoreActivity.class)
                    .putExtra("storeId", orderDetailsBean.getShop_id()));
        });
        binding.tvOrderSn.setText(orderDetailsBean.getOrder_sn());
        binding.tvOrderStatus.setText(orderDetailsBean.getOrder_status());
        binding.tvOrderAddTime.setText(orderDetailsBean.getOrder_add_time());
        binding.tvPayName.setText(orderDetailsBean.getPay_name());
        binding.tvDeliveryMethod.setText(orderDetailsBean.getDelivery_method());
        binding.tvPostscript.setText(orderDetailsBean.getPostscript());
        binding.tvDeposit.setText(orderDetailsBean.getDeposit());
        binding.tvShippingFee.setText(orderDetailsBean.getShipping_fee());
        // The order carries a single goods bean, so it is wrapped in a one-element list for the
        // adapter, and a new adapter is built on each call.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<JiCaiGoodsBean> list = new ArrayList<>();
        list.add(orderDetailsBean.getGoods());
        JiCaiOrderDetailsGoodsAdapter adapter = new JiCaiOrderDetailsGoodsAdapter(list);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ji_cai_order_details;
    }

}

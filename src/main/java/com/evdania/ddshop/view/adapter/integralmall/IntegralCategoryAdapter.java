/*
 * Renders each integral area as a titled card with its name, a points range line, a background
 * image and a horizontal list of its goods fed to IntegralCategoryGoodsAdapter. Child clicks in
 * that list go through onGoodsClick, and the title's more view goes through onMoreClick. Both more
 * paths end in openShareActivity, which passes the range text currently shown as the title. A
 * goods cell click instead opens IntegralShopDetailActivity for that goods_id.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallBean;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.integralmall.IntegralShareActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.xjnyhg.R;

import java.util.List;

public class IntegralCategoryAdapter extends BaseQuickAdapter<IntegralMallNewIndexBean.IntegralArea, BaseViewHolder> {
    public IntegralCategoryAdapter(List<IntegralMallNewIndexBean.IntegralArea> data) {
        super(R.layout.rv_item_imtegral_category, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralMallNewIndexBean.IntegralArea item) {
        // Holders for these cards are never recycled, so each card keeps its own nested list and
        // listeners.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_item_title_name, item.getName());
        // An empty or "0" minimum shows only the ceiling, so min "0" and max "500" give "500积分以下",
        // while min "100" and max "500" give "100-500积分".
        if (TextUtils.isEmpty(item.getMin_integral()) || "0".equals(item.getMin_integral())) {
            helper.setText(R.id.tv_item_title_desc, String.format("%s积分以下", item.getMax_integral()));
        } else {
            helper.setText(R.id.tv_item_title_desc, String.format("%s-%s积分", item.getMin_integral(), item.getMax_integral()));
        }
        GlideEngine.loadUrlImage(getContext(), item.getApp_img_url(), helper.getView(R.id.iv_item_image_bg));
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // A new nested adapter is built on every bind over item.getGoods().
        IntegralCategoryGoodsAdapter integralCategoryGoodsAdapter = new IntegralCategoryGoodsAdapter(item.getGoods());
        recyclerView.setAdapter(integralCategoryGoodsAdapter);
        // Only these two child ids reach the listener below, and other taps inside a cell are not
        // delivered to it.
        integralCategoryGoodsAdapter.addChildClickViewIds(R.id.goods_parent_ll,
                R.id.ll_item_goods_more);
        integralCategoryGoodsAdapter.setOnItemChildClickListener((adapter, view, index) -> {
            onGoodsClick(item, helper, adapter, view, index);
        });
        helper.getView(R.id.sll_item_title_more).setOnClickListener(v -> {
            onMoreClick(item, helper, v);
        });
    }

    private void onGoodsClick(IntegralMallNewIndexBean.IntegralArea item, BaseViewHolder helper,
            BaseQuickAdapter adapter, View view, int index) {
        if (R.id.goods_parent_ll == view.getId()) {
            Intent intent = new Intent(getContext(), IntegralShopDetailActivity.class);
            // The clicked entry is cast to IntegralMallBean.IntegralClassDataBean.DataBean, the
            // item type IntegralCategoryGoodsAdapter holds.
            intent.putExtra("goods_id", ((IntegralMallBean.IntegralClassDataBean.DataBean) adapter.getItem(index)).getGoods_id());
            getContext().startActivity(intent);
        } else if (R.id.ll_item_goods_more == view.getId()) {
            // Reads the description back from the view, so the title passed on is exactly the
            // range string built in convert.
            openShareActivity(item, ((TextView) helper.getView(R.id.tv_item_title_desc)).getText().toString());
        }
    }

    private void onMoreClick(IntegralMallNewIndexBean.IntegralArea item, BaseViewHolder helper, View v) {
        openShareActivity(item, ((TextView) helper.getView(R.id.tv_item_title_desc)).getText().toString());
    }

    public final void openShareActivity(IntegralMallNewIndexBean.IntegralArea item, String title) {
        Intent intent = new Intent(getContext(), IntegralShareActivity.class);
        // The extras are the area id under class_id, the given title, and the fixed value "area"
        // under from.
        intent.putExtra("class_id", item.getId());
        intent.putExtra("title", title);
        intent.putExtra("from", "area");
        getContext().startActivity(intent);
    }
}

/*
 * Binds one row per seller in a direct checkout: the shop name, a nested list of that seller's
 * goods, and a tap on the name that opens the seller's store.
 */
package com.evdania.ddshop.view.adapter;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.xjnyhg.R;

import java.util.List;

public class QuotationBuyGoodsAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX, BaseViewHolder> {
    public boolean showCheckBox;
    /**
     * Read at each bind and passed to every nested adapter as its mode, so a change shows only on
     * rows bound afterwards. Starts as an empty string.
     */
    public String tag;
    public QuotationBuyGoodsAdapter(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> list, boolean showCheckBox) {
        super(R.layout.item_quotation_goods_layout, list);
        this.showCheckBox = showCheckBox;
        tag = "";
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.GoodsBeanX item) {
        helper.setText(R.id.tv_shop_name, item.getShop_name());

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // With no goods, the nested list gets no new layout manager and its adapter is cleared at this bind.
        if (item.getGoods().size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // A new nested adapter is built on every bind, given the seller's goods list and the
            // showCheckBox flag from this adapter's constructor.
            GoodsQuotationGoodsNextAdapter goodsBuySettleAdapter = new GoodsQuotationGoodsNextAdapter(item.getGoods(), showCheckBox);
            goodsBuySettleAdapter.setMode(tag);
            recyclerView.setAdapter(goodsBuySettleAdapter);
        } else {
            recyclerView.setAdapter(null);
        }
        helper.getView(R.id.tv_shop_name).setOnClickListener(v -> {
            openSellerStore(item,v);
        });

    }

    public static void openSellerStore(GoodsOrderCheckoutDirectBean.GoodsBeanX item,View v) {
        // Uses the application's top activity both to start the store screen and as the Intent
        // context; the seller ID goes under "storeId".
        MyApplication.getTopActivity().startActivity(new Intent(MyApplication.getTopActivity(), StoreActivity.class)
                .putExtra("storeId",item.getSeller_id()));
    }
}

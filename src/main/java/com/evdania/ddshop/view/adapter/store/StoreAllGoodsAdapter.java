/*
 * Binds a store's goods rows. Each AllGoodsBean fills the image, name, unit suffix, a tag row of
 * activity names, a formatted price and a source label. storeId and storeName are given once at
 * construction and shared by every row. Tapping the store name opens StoreDetailsActivity for that
 * store.
 */
package com.evdania.ddshop.view.adapter.store;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.AllGoodsBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreDetailsActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreAllGoodsAdapter extends BaseQuickAdapter<AllGoodsBean, BaseViewHolder> {
    /**
     * The same storeId serves every row and is the only extra passed to StoreDetailsActivity.
     */
    public String storeId;
    /**
     * Shown unchanged in each row's tv_store_name, or blank when empty.
     */
    public String storeName;

    public StoreAllGoodsAdapter(List<AllGoodsBean> datas, String storeId, String storeName) {
        super(R.layout.item_store_all_goods, datas);
        this.storeId = storeId;
        this.storeName = storeName;
    }

    /**
     * The clicked view is ignored. Every row opens the same store details, keyed "storeId".
     */
    private void openStoreDetails(View view) {
        ActivityUtil.create(getContext())
                .go(StoreDetailsActivity.class)
                .put("storeId", storeId)
                .start();
    }


    @Override
    public void convert(BaseViewHolder helper, AllGoodsBean item) {
        // A null item writes nothing, so the holder keeps whatever the row it last showed put
        // there.
        if (item != null) {
            GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getGoods_thumb(), (ImageView) helper.getView(R.id.iv_img));
            ((TextView) helper.getView(R.id.tv_goods_name)).setText(TextUtils.isEmpty(item.getGoods_name()) ? "" : item.getGoods_name()); // 商品标题
            ((TextView) helper.getView(R.id.tv_unit)).setText(TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit()); // 计量单位
            // 店铺名称
            ((TextView) helper.getView(R.id.tv_store_name)).setText(TextUtils.isEmpty(storeName) ? "" : storeName);

            // 优惠活动
            TagFlowLayout mFlowLayout = (TagFlowLayout) helper.getView(R.id.mFlowLayout);
            // A fresh list is built on each bind. For example, act_name "A,B" becomes two tags,
            // and an empty act_name leaves the tag row empty.
            List mVals = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getAct_name())) {
                mVals.addAll(Arrays.asList(item.getAct_name().split(",")));
            }
            // A new TagAdapter is set on each bind so that tags from a previous row never carry
            // over to a recycled holder.
            mFlowLayout.setAdapter(new TagAdapter<String>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    // Inflated with attachToRoot false; the view is returned for the flow layout
                    // to place.
                    View view = LayoutInflater.from(StoreAllGoodsAdapter.this.getContext()).inflate(R.layout.flow_store_all_goods_tag, mFlowLayout, false);
                    ((TextView) view.findViewById(R.id.tv_tag)).setText(s);
                    return view;
                }

                @Override
                public int getCount() {
                    return mVals.size();
                }
            });

            // 店铺名称点击事件
            helper.getView(R.id.tv_store_name).setOnClickListener(this::openStoreDetails);

            CommonUtils.formatAmount(((TextView) helper.getView(R.id.tv_price)), item.getShop_price(), 11, 15, 11, 11);// 格式化商品价格
            CommonUtils.setTextSource(((TextView) helper.getView(R.id.is_dd_xh_tv)), item.getAttribute_source());// 商品来源
        }
    }
}

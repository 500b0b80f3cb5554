/*
 * Binds each store row in the store street: logo, name, follower count, a sign label and a
 * five-star rating. Each row also shows a three-column grid of that store's goods. The sign goes
 * into one of two text views, chosen by whether is_ziying is "1". A fresh goods adapter is created
 * on every bind, so the grid only ever holds the current store's goods. Tapping a goods cell opens
 * GoodDetailsActivity with that goods' id.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreStreetBean;
import com.evdania.ddshop.bean.store.StoreStreetGoodsBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class StoreStreetAdapter extends BaseQuickAdapter<StoreStreetBean, BaseViewHolder> {
    public StoreStreetAdapter(List<StoreStreetBean> data) {
        super(R.layout.item_store_street, data);
    }

    /**
     * Sets every view of the row on each bind, since rows are recycled and would otherwise keep
     * the previous store's state.
     */
    @Override
    public void convert(BaseViewHolder holder, StoreStreetBean item) {
        //logo
        GlideEngine.loadShopLogoImage(getContext(), item.getStreet_logo(),
                (ImageView) holder.findView(R.id.iv_logo));
        ((TextView) holder.findView(R.id.tv_store_name)).setText(TextUtils.isEmpty(item.getShop_name()) ? "" : item.getShop_name());
        ((TextView) holder.findView(R.id.tv_attention_count)).setText(item.getFocus_counts() + "人关注");
        TextView tv1 = holder.findView(R.id.tv_type1);
        TextView tv2 = holder.findView(R.id.tv_type2);
        // Both label views get a visibility in every branch: tv1 for is_ziying "1", tv2 for any
        // other value, and both hidden when the sign is empty.
        if (!TextUtils.isEmpty(item.getSign())) {
            //自营店
            if ("1".equals(item.getIs_ziying())) {
                tv2.setVisibility(View.GONE);
                tv1.setVisibility(View.VISIBLE);
                tv1.setText(item.getSign());
            } else {
                tv2.setVisibility(View.VISIBLE);
                tv1.setVisibility(View.GONE);
                tv2.setText(item.getSign());
            }
        } else {
            tv2.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
        }

        ImageView iv_star1 = holder.findView(R.id.iv_star1);
        ImageView iv_star2 = holder.findView(R.id.iv_star2);
        ImageView iv_star3 = holder.findView(R.id.iv_star3);
        ImageView iv_star4 = holder.findView(R.id.iv_star4);
        ImageView iv_star5 = holder.findView(R.id.iv_star5);
        try {
            // An empty rank counts as 0, and rank "3" fills the first three stars. A rank that is
            // not an integer throws NumberFormatException, which is caught, and all five stars are
            // shown empty.
            int rank = Integer.parseInt(TextUtils.isEmpty(item.getRank()) ? "0" : item.getRank());
            // Ranks 0 to 4 fill that many stars from the left; any other integer, such as 7 or -1,
            // falls to the last branch and fills all five.
            if (rank == 0) {
                iv_star1.setImageResource(R.mipmap.ic_star_empty);
                iv_star2.setImageResource(R.mipmap.ic_star_empty);
                iv_star3.setImageResource(R.mipmap.ic_star_empty);
                iv_star4.setImageResource(R.mipmap.ic_star_empty);
                iv_star5.setImageResource(R.mipmap.ic_star_empty);
            } else if (rank == 1) {
                iv_star1.setImageResource(R.mipmap.ic_star_fill);
                iv_star2.setImageResource(R.mipmap.ic_star_empty);
                iv_star3.setImageResource(R.mipmap.ic_star_empty);
                iv_star4.setImageResource(R.mipmap.ic_star_empty);
                iv_star5.setImageResource(R.mipmap.ic_star_empty);
            } else if (rank == 2) {
                iv_star1.setImageResource(R.mipmap.ic_star_fill);
                iv_star2.setImageResource(R.mipmap.ic_star_fill);
                iv_star3.setImageResource(R.mipmap.ic_star_empty);
                iv_star4.setImageResource(R.mipmap.ic_star_empty);
                iv_star5.setImageResource(R.mipmap.ic_star_empty);
            } else if (rank == 3) {
                iv_star1.setImageResource(R.mipmap.ic_star_fill);
                iv_star2.setImageResource(R.mipmap.ic_star_fill);
                iv_star3.setImageResource(R.mipmap.ic_star_fill);
                iv_star4.setImageResource(R.mipmap.ic_star_empty);
                iv_star5.setImageResource(R.mipmap.ic_star_empty);
            } else if (rank == 4) {
                iv_star1.setImageResource(R.mipmap.ic_star_fill);
                iv_star2.setImageResource(R.mipmap.ic_star_fill);
                iv_star3.setImageResource(R.mipmap.ic_star_fill);
                iv_star4.setImageResource(R.mipmap.ic_star_fill);
                iv_star5.setImageResource(R.mipmap.ic_star_empty);
            } else {
                iv_star1.setImageResource(R.mipmap.ic_star_fill);
                iv_star2.setImageResource(R.mipmap.ic_star_fill);
                iv_star3.setImageResource(R.mipmap.ic_star_fill);
                iv_star4.setImageResource(R.mipmap.ic_star_fill);
                iv_star5.setImageResource(R.mipmap.ic_star_fill);
            }
        } catch (Exception e) {
            iv_star1.setImageResource(R.mipmap.ic_star_empty);
            iv_star2.setImageResource(R.mipmap.ic_star_empty);
            iv_star3.setImageResource(R.mipmap.ic_star_empty);
            iv_star4.setImageResource(R.mipmap.ic_star_empty);
            iv_star5.setImageResource(R.mipmap.ic_star_empty);
        }

        RecyclerView rv_goods = holder.findView(R.id.rv_goods);
        // Goods are laid out three per row.
        rv_goods.setLayoutManager(new GridLayoutManager(getContext(), 3));
        List<StoreStreetGoodsBean> goodsBeanList = new ArrayList<>();
        StoreStreetGoodsAdapter rv_goodsAdapter = new StoreStreetGoodsAdapter(goodsBeanList);
        rv_goods.setAdapter(rv_goodsAdapter);
        // Goods are copied in only when the list is non-null and non-empty; otherwise the new
        // adapter stays empty and the grid shows nothing.
        if (item.getGoods() != null && item.getGoods().size() > 0) {
            rv_goodsAdapter.getData().clear();
            rv_goodsAdapter.getData().addAll(item.getGoods());
            rv_goodsAdapter.notifyDataSetChanged();
        }

        // position indexes the grid adapter's data, so the goods id comes from the cell that was
        // tapped.
        rv_goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            ActivityUtil.create(this.getContext()).go(GoodDetailsActivity.class)
                    .put("goods_id", ((StoreStreetGoodsBean) rv_goodsAdapter.getData().get(position)).getGoods_id())
                    .start();
        });
    }
}

/*
 * Fills one store row with its logo, name, follower count, a sign tag, a five-star rating from the
 * rank string, and a nested three-column grid of the store's goods. Each bind builds a fresh
 * GridLayoutManager and StoreStreetGoodsAdapter for that row, so nothing from the row's earlier
 * binding carries over. A tap on a goods cell goes through openGoodsDetail. That method first
 * clears pending work on the Handler supplied by setHandler, then opens GoodDetailsActivity for
 * the tapped goods_id.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import android.os.Handler;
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
import com.evdania.ddshop.view.adapter.StoreStreetGoodsAdapter;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class GlanceOverStoreAdapter extends BaseQuickAdapter<StoreStreetBean, BaseViewHolder> {

    /**
     * Set from outside through setHandler and null until then, in which case openGoodsDetail skips
     * the clearing step.
     */
    public Handler handler;

    public GlanceOverStoreAdapter(List<StoreStreetBean> data) {
        super(R.layout.item_store_street,data);
    }

    @Override
    public void convert(BaseViewHolder holder, StoreStreetBean bean) {

        //店铺logo
        GlideEngine.loadShopLogoImage(getContext(),bean.getStreet_logo(),holder.findView(R.id.iv_logo));

        //店铺名
        TextView tv_store_name = holder.findView(R.id.tv_store_name);
        String shop_name = bean.getShop_name();
        // A null or empty name shows as an empty string, so the reused view does not keep its
        // previous text.
        tv_store_name.setText(TextUtils.isEmpty(shop_name) ? "" : shop_name);

        //关注数量
        TextView tv_attention_count = holder.findView(R.id.tv_attention_count);
        // The count is concatenated as returned, so 12 gives "12人关注".
        tv_attention_count.setText(bean.getFocus_counts()+"人关注");

        TextView tv_type1 = holder.findView(R.id.tv_type1);
        TextView tv_type2 = holder.findView(R.id.tv_type2);
        //标签
        if (!TextUtils.isEmpty(bean.getSign())) {
            // Only the exact string "1" picks tv_type1, and any other value, including null, picks
            // tv_type2. Both views get a visibility in every branch, so a reused row never keeps
            // the other tag showing.
            if ("1".equals(bean.getIs_ziying())) {
                tv_type2.setVisibility(View.GONE);
                tv_type1.setVisibility(View.VISIBLE);
                tv_type1.setText(bean.getSign());
            } else {
                tv_type2.setVisibility(View.VISIBLE);
                tv_type1.setVisibility(View.GONE);
                tv_type2.setText(bean.getSign());
            }

        } else {
            tv_type2.setVisibility(View.GONE);
            tv_type1.setVisibility(View.GONE);
        }

        //星星
        ImageView iv_star1 = holder.findView(R.id.iv_star1);
        ImageView iv_star2 = holder.findView(R.id.iv_star2);
        ImageView iv_star3 = holder.findView(R.id.iv_star3);
        ImageView iv_star4 = holder.findView(R.id.iv_star4);
        ImageView iv_star5 = holder.findView(R.id.iv_star5);
        try {
            // An empty or null rank counts as 0. Levels 0 to 4 fill that many stars from the left,
            // and any other integer fills all five. A rank that is not an integer shows five empty
            // stars.
            String rank = TextUtils.isEmpty(bean.getRank()) ? "0" : bean.getRank();
            int level = Integer.parseInt(rank);
            if (level==0) {
                iv_star1.setImageResource(R.mipmap.ic_star_empty);
                iv_star2.setImageResource(R.mipmap.ic_star_empty);
                iv_star3.setImageResource(R.mipmap.ic_star_empty);
                iv_star4.setImageResource(R.mipmap.ic_star_empty);
                iv_star5.setImageResource(R.mipmap.ic_star_empty);
            } else if (level==1) {
                iv_star1.setImageResource(R.mipmap.ic_star_fill);
                iv_star2.setImageResource(R.mipmap.ic_star_empty);
                iv_star3.setImageResource(R.mipmap.ic_star_empty);
                iv_star4.setImageResource(R.mipmap.ic_star_empty);
                iv_star5.setImageResource(R.mipmap.ic_star_empty);
            } else if (level==2) {
                iv_star1.setImageResource(R.mipmap.ic_star_fill);
                iv_star2.setImageResource(R.mipmap.ic_star_fill);
                iv_star3.setImageResource(R.mipmap.ic_star_empty);
                iv_star4.setImageResource(R.mipmap.ic_star_empty);
                iv_star5.setImageResource(R.mipmap.ic_star_empty);
            } else if (level==3) {
                iv_star1.setImageResource(R.mipmap.ic_star_fill);
                iv_star2.setImageResource(R.mipmap.ic_star_fill);
                iv_star3.setImageResource(R.mipmap.ic_star_fill);
                iv_star4.setImageResource(R.mipmap.ic_star_empty);
                iv_star5.setImageResource(R.mipmap.ic_star_empty);
            } else if (level==4) {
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

        //店铺商品列表
        RecyclerView rv_goods = holder.findView(R.id.rv_goods);
        // Three columns per row, so a store with five goods fills one full row and two cells of a
        // second.
        GridLayoutManager goodsLayoutManager = new GridLayoutManager(getContext(),3);
        rv_goods.setLayoutManager(goodsLayoutManager);

        List<StoreStreetGoodsBean> goodsList = new ArrayList<>();
        // The list starts empty, so a store whose goods are null or empty shows an empty grid.
        StoreStreetGoodsAdapter goodsAdapter = new StoreStreetGoodsAdapter(goodsList);
        rv_goods.setAdapter(goodsAdapter);

        //商品数据
        if (bean.getGoods()!=null && bean.getGoods().size()>0) {
            // Copies the store's goods into the adapter's own data list and then redraws the grid.
            goodsAdapter.getData().clear();
            goodsAdapter.getData().addAll(bean.getGoods());
            goodsAdapter.notifyDataSetChanged();
        }

        //商品点击事件
        goodsAdapter.setOnItemClickListener((adapter, view, position) -> {
            openGoodsDetail(goodsAdapter,adapter,view, position);
        });
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 进入商品详情
     */
    private void openGoodsDetail(StoreStreetGoodsAdapter storeStreetGoodsAdapter, BaseQuickAdapter adapter,View view,int position) {
        // removeCallbacksAndMessages(null) drops every pending Runnable and message on that
        // handler before the detail page is opened.
        if (handler!=null){
            handler.removeCallbacksAndMessages(null);
        }

        // The position comes from the click on the nested adapter and indexes the data list that
        // convert filled from bean.getGoods().
        String goods_id = storeStreetGoodsAdapter.getData().get(position).getGoods_id();

        // Passes goods_id as an extra and the number 2222 to startForResult.
        ActivityUtil.create(getContext()).go(GoodDetailsActivity.class)
                .put("goods_id", goods_id)
                .startForResult(2222);
    }
}

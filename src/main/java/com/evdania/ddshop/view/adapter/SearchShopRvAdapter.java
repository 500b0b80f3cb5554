/*
 * Binds each shop found by a search into a card row: logo, name, follower count, an optional sign
 * badge, a five-star rank and a three-column grid of the shop's goods. The adapter library calls
 * convert for each row it shows, and each call resets every view it touches because row views are
 * reused across shops. Tapping the store link launches StoreActivity with the shop's seller id.
 */
package com.evdania.ddshop.view.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.SearchShopBean;
import com.evdania.ddshop.bean.store.StoreStreetGoodsBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class SearchShopRvAdapter extends BaseQuickAdapter<SearchShopBean.ListBeanX, BaseViewHolder> {
    public SearchShopRvAdapter(List<SearchShopBean.ListBeanX> data) {
        // Every row is inflated from item_store_street, and the given list becomes the adapter's
        // data.
        super(R.layout.item_store_street, data);
    }

    /**
     * Builds an explicit intent from the adapter's context and passes the seller id under the
     * storeId key.
     */
    private void  openStore(SearchShopBean.ListBeanX data, View v){
        Intent i = new Intent(getContext(), StoreActivity.class);
        i.putExtra("storeId",data.getSeller_id());
        getContext().startActivity(i);
    }

    @Override
    public void convert(BaseViewHolder helper, SearchShopBean.ListBeanX data) {
        ImageView ivHead = helper.findView(R.id.iv_logo);
        GlideEngine.loadShopLogoImage(getContext(),data.getShop_logo(),ivHead);

        TextView tvStoreName = helper.findView(R.id.tv_store_name);
        // Null and empty shop names both map to an empty string before the text is set.
        String stroeName = TextUtils.isEmpty(data.getShop_name()) ? "" : data.getShop_name();
        tvStoreName.setText(stroeName);

        TextView tvAttentionCount = helper.findView(R.id.tv_attention_count);
        // The follower count is joined to a fixed suffix, so a count of 12 shows the number 12
        // followed by that suffix.
        tvAttentionCount.setText(data.getFocus_counts() + "人关注");

        TextView tvType1 = helper.findView(R.id.tv_type1);
        TextView tvType2 = helper.findView(R.id.tv_type2);
        // A shop sign is shown only when non-empty: it goes into tvType1 when is_ziying is 1 and
        // into tvType2 for any other value. Every branch sets the visibility of both views, so a
        // reused row never keeps the badge of the shop it showed before.
        if(!TextUtils.isEmpty(data.getShop_sign())){
            if(data.getIs_ziying() == 1){
                tvType2.setVisibility(View.GONE);
                tvType1.setVisibility(View.VISIBLE);
                tvType1.setText(data.getShop_sign());
            }else{
                tvType2.setVisibility(View.VISIBLE);
                tvType1.setVisibility(View.GONE);
                tvType2.setText(data.getShop_sign());
            }
        }else{
            tvType2.setVisibility(View.GONE);
            tvType1.setVisibility(View.GONE);
        }

        ImageView ivStar1 = helper.findView(R.id.iv_star1);
        ImageView ivStar2 = helper.findView(R.id.iv_star2);
        ImageView ivStar3 = helper.findView(R.id.iv_star3);
        ImageView ivStar4 = helper.findView(R.id.iv_star4);
        ImageView ivStar5 = helper.findView(R.id.iv_star5);
        try{
            // The rank fills stars from the left: 0 fills none, 1 to 4 fill that many, and any
            // other value, including negatives and anything above 4, fills all five. For example,
            // rank 3 fills stars 1 to 3 and leaves 4 and 5 empty.
            int xx = data.getRank();
            if(xx == 0){
                ivStar1.setImageResource(R.mipmap.ic_star_empty);
                ivStar2.setImageResource(R.mipmap.ic_star_empty);
                ivStar3.setImageResource(R.mipmap.ic_star_empty);
                ivStar4.setImageResource(R.mipmap.ic_star_empty);
                ivStar5.setImageResource(R.mipmap.ic_star_empty);
            }else if(xx == 1){
                ivStar1.setImageResource(R.mipmap.ic_star_fill);
                ivStar2.setImageResource(R.mipmap.ic_star_empty);
                ivStar3.setImageResource(R.mipmap.ic_star_empty);
                ivStar4.setImageResource(R.mipmap.ic_star_empty);
                ivStar5.setImageResource(R.mipmap.ic_star_empty);
            }else if(xx == 2){
                ivStar1.setImageResource(R.mipmap.ic_star_fill);
                ivStar2.setImageResource(R.mipmap.ic_star_fill);
                ivStar3.setImageResource(R.mipmap.ic_star_empty);
                ivStar4.setImageResource(R.mipmap.ic_star_empty);
                ivStar5.setImageResource(R.mipmap.ic_star_empty);
            }else if(xx == 3){
                ivStar1.setImageResource(R.mipmap.ic_star_fill);
                ivStar2.setImageResource(R.mipmap.ic_star_fill);
                ivStar3.setImageResource(R.mipmap.ic_star_fill);
                ivStar4.setImageResource(R.mipmap.ic_star_empty);
                ivStar5.setImageResource(R.mipmap.ic_star_empty);
            }else if(xx == 4){
                ivStar1.setImageResource(R.mipmap.ic_star_fill);
                ivStar2.setImageResource(R.mipmap.ic_star_fill);
                ivStar3.setImageResource(R.mipmap.ic_star_fill);
                ivStar4.setImageResource(R.mipmap.ic_star_fill);
                ivStar5.setImageResource(R.mipmap.ic_star_empty);
            }else{
                ivStar1.setImageResource(R.mipmap.ic_star_fill);
                ivStar2.setImageResource(R.mipmap.ic_star_fill);
                ivStar3.setImageResource(R.mipmap.ic_star_fill);
                ivStar4.setImageResource(R.mipmap.ic_star_fill);
                ivStar5.setImageResource(R.mipmap.ic_star_fill);
            }
        }catch (Exception e){

        }

        RecyclerView rvGoods = helper.findView(R.id.rv_goods);
        // A new three-column grid layout and goods adapter are attached on each bind, so the
        // nested list starts from this shop's goods and not from those of a reused row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
        rvGoods.setLayoutManager(layoutManager);
        ArrayList<StoreStreetGoodsBean> listGoods = new ArrayList<>();
        StoreStreetGoodsAdapter goodsAdapter = new StoreStreetGoodsAdapter(listGoods);
        rvGoods.setAdapter(goodsAdapter);
        // With no goods list, the grid keeps its new empty adapter. Otherwise the goods are copied
        // into the adapter's data and the grid is refreshed.
        if(data.getList() != null){
            goodsAdapter.getData().clear();
            goodsAdapter.getData().addAll(data.getList());
            goodsAdapter.notifyDataSetChanged();
        }

        // The listener is set again on every bind, so it captures this row's data. A reused view
        // would otherwise open the shop it showed before.
        helper.findView(R.id.tv_store).setOnClickListener(v -> {
            openStore(data,v);
        });
    }
}

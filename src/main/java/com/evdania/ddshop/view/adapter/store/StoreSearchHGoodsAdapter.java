/*
 * Binds each store search result to an item_store_search_h_goods row showing a placeholder-backed
 * image, name, price, unit, comma-separated activity tags and a source label. Tag views come from
 * flow_store_index_goods_tag. A tag that is exactly "VIP" shows the rounded badge and hides the
 * plain text view. The item is read without a null check. The flow layout's visibility is never
 * changed; when act_name is empty it gets an empty tag list.
 */
package com.evdania.ddshop.view.adapter.store;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aries.ui.view.radius.RadiusTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreSearchGoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StoreSearchHGoodsAdapter extends BaseQuickAdapter<StoreSearchGoodsBean, BaseViewHolder> {


    public StoreSearchHGoodsAdapter(List<StoreSearchGoodsBean> data) {
        super(R.layout.item_store_search_h_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StoreSearchGoodsBean item) {

        // Loads with the app_nopic drawable as the placeholder; the trailing 20 is passed through
        // to GlideEngine as given.
        GlideEngine.loadImageWithPlaceHolder(helper.itemView.getContext(), item.getImages(),
                (ImageView) helper.getView(R.id.iv_img), R.drawable.app_nopic, 20);

        ((TextView) helper.getView(R.id.tv_name)).setText(TextUtils.isEmpty(item.getGoods_name()) ? "" : ("" + item.getGoods_name()));

        CommonUtils.formatAmount(helper.getView(R.id.tv_price), item.getShop_price(), 11, 15, 11, 11);

        ((TextView) helper.getView(R.id.tv_unit)).setText(!TextUtils.isEmpty(item.getUnit()) ? ("/" + item.getUnit()) : "");

        TagFlowLayout mFlowLayout = helper.getView(R.id.mFlowLayout);
        final List<String> strings = new ArrayList<>();
        if (!TextUtils.isEmpty(item.getAct_name())) {
            // Splits act_name on commas, so "Sale,VIP" yields two tags, and an empty or null
            // act_name leaves no tags.
            String[] tagArr = item.getAct_name().split(",");
            strings.addAll(Arrays.asList(tagArr));
        }
        // A new tag adapter on each bind replaces the previous item's tags on a recycled row.
        mFlowLayout.setAdapter(new TagAdapter<String>(strings) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                View view = LayoutInflater.from(StoreSearchHGoodsAdapter.this.getContext())
                        .inflate(R.layout.flow_store_index_goods_tag, mFlowLayout, false);
                TextView tv_tag = view.findViewById(R.id.tv_tag);
                RadiusTextView tv_tag_vip = view.findViewById(R.id.tv_tag_vip);

                // The match is exact and case-sensitive; only "VIP" swaps to the badge, and tv_tag
                // still receives the text either way.
                if ("VIP".equals(tag)) {
                    tv_tag.setVisibility(View.GONE);
                    tv_tag_vip.setVisibility(View.VISIBLE);
                } else {
                    tv_tag.setVisibility(View.VISIBLE);
                    tv_tag_vip.setVisibility(View.GONE);
                }
                tv_tag.setText(tag);
                return view;
            }

            @Override
            public int getCount() {
                // The count comes from the same list handed to the TagAdapter constructor, so the
                // two stay in step.
                return strings.size();
            }
        });

        CommonUtils.setTextSource(helper.getView(R.id.is_dd_xh_tv), item.getAttribute_source());
    }

}

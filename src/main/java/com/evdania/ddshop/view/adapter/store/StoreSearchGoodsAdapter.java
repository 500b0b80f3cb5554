/*
 * Binds store search results to goods cards showing image, name, price, unit, comma-separated
 * activity tags and a source label. A tag that reads exactly "VIP" is shown as a separate rounded
 * badge instead of plain text. setEmptyViewForPairs treats the data as left and right pairs by
 * even and odd index. When one card in a pair has tags, it sets showEmptyView on the other card.
 * That method only changes the beans' flags and does not refresh the list itself.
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

public class StoreSearchGoodsAdapter extends BaseQuickAdapter<StoreSearchGoodsBean, BaseViewHolder> {


    public StoreSearchGoodsAdapter(List<StoreSearchGoodsBean> data) {
        // The row layout is fixed to item_store_search_goods, and the data list is handed to
        // BaseQuickAdapter.
        super(R.layout.item_store_search_goods, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StoreSearchGoodsBean item) {

        if (item != null) {
            GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getImages(), (ImageView) helper.getView(R.id.iv_img));

            ((TextView) helper.getView(R.id.tv_goods_name)).setText(TextUtils.isEmpty(item.getGoods_name()) ? "" : item.getGoods_name());


            CommonUtils.formatAmount(helper.getView(R.id.tv_price), item.getShop_price(), 11, 15, 11, 11);

            ((TextView) helper.getView(R.id.tv_unit)).setText(!TextUtils.isEmpty(item.getUnit()) ? ("/" + item.getUnit()) : "");

            TagFlowLayout mFlowLayout = helper.getView(R.id.mFlowLayout);
            final List<String> strings = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getAct_name())) {
                // Splits act_name on commas, so "Sale,VIP" gives two tags, the second of which is
                // drawn as the badge.
                String[] tagArr = item.getAct_name().split(",");
                strings.addAll(Arrays.asList(tagArr));
                // setGone(id, false) shows the flow layout when there are tags, and the else
                // branch hides it, so cards without act_name take no tag row.
                helper.setGone(R.id.mFlowLayout, false);
            } else {
                helper.setGone(R.id.mFlowLayout, true);
            }

            // A fresh tag adapter on every bind replaces the tags a recycled holder showed for its
            // previous item.
            mFlowLayout.setAdapter(new TagAdapter<String>(strings) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    View view = LayoutInflater.from(StoreSearchGoodsAdapter.this.getContext())
                            .inflate(R.layout.flow_store_search_goods_tag, mFlowLayout, false);
                    TextView tv_tag = view.findViewById(R.id.tv_tag);
                    RadiusTextView tv_tag_vip = view.findViewById(R.id.tv_tag_vip);

                    // The match is exact and case-sensitive, so "vip" stays a plain tag; the text
                    // is still written to tv_tag in both cases.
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
                    return strings.size();
                }
            });

            CommonUtils.setTextSource(helper.getView(R.id.is_dd_xh_tv), item.getAttribute_source());
        }

    }

    /**
     * Walks the data in index order, pairing 0 with 1, 2 with 3, and so on. For an item with a
     * non-empty act_name, its partner is flagged: if item 2 has tags, item 3 is flagged, and if
     * item 5 has tags, item 4 is flagged. Flags are only ever set to true here and never cleared.
     */
    public void setEmptyViewForPairs() {
        for (int i = 0; i < getData().size(); i++) {
            if (!TextUtils.isEmpty(getData().get(i).getAct_name())) {
                if (i % 2 == 0) {//左边
                    // A left item that is last in the list has no right partner, so nothing is
                    // flagged; for example, with five items, index 4 flags nothing.
                    if (i != getData().size() - 1) {
                        //下一个显示emptyView
                        getData().get(i + 1).setShowEmptyView(true);
                    }
                } else {
                    //上一个显示emptyView
                    getData().get(i - 1).setShowEmptyView(true);
                }
            }
        }
    }
}

/*
 * Binds a grouped recycler list of a store's newly listed goods. Each group is a date entry from
 * dateList, and each child is one goods item in that group. The parent class supplies group and
 * child counts, header presence and layout ids. This class fills each header with the date, and
 * each child with image, name, unit, price, source label and comma-separated activity tags.
 * Tapping the store name on any child opens the store details screen with the storeId given at
 * construction.
 */
package com.evdania.ddshop.view.adapter.store;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdania.ddshop.bean.store.StoreNewDateBean;
import com.evdania.ddshop.bean.store.StoreNewGoodsBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreDetailsActivity;
import com.evdania.ddshop.view.adapter.group.BaseGroupViewHolder;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 商家上新商品
 *
 */
public class StoreNewGoodsAdapter extends StoreNewGoodsGroupedListAdapter {


    /**
     * Set once in the constructor and shared by every row: storeName is shown on each child, and
     * storeId is sent when store details are opened.
     */
    public String storeId, storeName;

    /**
     * Passes the date groups and layout ids up to the parent, which uses them for counts and
     * layouts; only the store fields are kept here.
     */
    public StoreNewGoodsAdapter(Context context, String storeId, String storeName, List<StoreNewDateBean> dateList, int childLayoutId, int headerLayoutId, int footerLayoutId) {
        super(context, dateList, childLayoutId, headerLayoutId, footerLayoutId);
        this.storeId = storeId;
        this.storeName = storeName;
    }

    @Override
    public void onBindChildViewHolder(BaseGroupViewHolder holder, int groupPosition, int childPosition) {
        // Looks up the goods by group index and then child index, both bounded by the parent's
        // counts; the cast relies on each group's list holding StoreNewGoodsBean objects.
        StoreNewGoodsBean item = (StoreNewGoodsBean) dateList.get(groupPosition).getList().get(childPosition);

        if (item != null) {

            GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getGoods_thumb(), (ImageView) holder.get(R.id.iv_img));

            ((TextView) holder.get(R.id.tv_goods_name)).setText(TextUtils.isEmpty(item.getGoods_name()) ? "" : item.getGoods_name());

            ((TextView) holder.get(R.id.tv_unit)).setText(TextUtils.isEmpty(item.getUnit()) ? "" : ("/" + item.getUnit()));

            ((TextView) holder.get(R.id.tv_store_name)).setText(TextUtils.isEmpty(storeName) ? "" : storeName);

            TagFlowLayout mFlowLayout = holder.get(R.id.mFlowLayout);
            // Activity names arrive as one comma-separated string, so "A,B" becomes two tags,
            // while an empty or null string leaves the list empty and no tags are drawn.
            final List<String> strings = new ArrayList<>();
            if (!TextUtils.isEmpty(item.getAct_name())) {
                String[] tagArr = item.getAct_name().split(",");
                strings.addAll(Arrays.asList(tagArr));
            }
            // Setting a fresh tag adapter on every bind replaces whatever tags a recycled holder
            // showed for its previous item.
            mFlowLayout.setAdapter(new TagAdapter<String>(strings) {
                @Override
                public View getView(FlowLayout parent, int position, String tag) {
                    // Inflating against the flow layout with attachToRoot false takes layout
                    // params from it and leaves adding the view to the flow layout.
                    View view = LayoutInflater.from(StoreNewGoodsAdapter.this.context).inflate(R.layout.flow_store_all_goods_tag, mFlowLayout, false);
                    TextView tv_tag = view.findViewById(R.id.tv_tag);
                    tv_tag.setText(tag);
                    return view;
                }

                @Override
                public int getCount() {
                    return strings.size();
                }
            });

            // Re-set on every bind; the click ignores which item was tapped and always opens this
            // adapter's single storeId.
            holder.get(R.id.tv_store_name).setOnClickListener(this::openStoreDetails);

            CommonUtils.formatAmount(holder.get(R.id.tv_price), item.getShop_price(), 11, 15, 11, 11);

            CommonUtils.setTextSource(holder.get(R.id.is_dd_xh_tv), item.getAttribute_source());
        }
    }

    /**
     * Nothing to bind, because the parent's hasFooter returns false for every group.
     */
    @Override
    public void onBindFooterViewHolder(BaseGroupViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindHeaderViewHolder(BaseGroupViewHolder holder, int groupPosition) {
        StoreNewDateBean newDateBean = dateList.get(groupPosition);
        // Headers exist only for groups whose date is non-empty (see the parent's hasHeader), so
        // the blank branch is only a fallback.
        holder.setText(R.id.tv_new_goods_date, TextUtils.isEmpty(newDateBean.getDate()) ? "" : (newDateBean.getDate() + "本店上新"));
    }

    /**
     * 打开商家详情
     */
    private void openStoreDetails(View v) {
        // Starts StoreDetailsActivity through ActivityUtil, with the store id put under the key
        // "storeId".
        ActivityUtil.create(context)
                .go(StoreDetailsActivity.class)
                .put("storeId", storeId)
                .start();
    }
}

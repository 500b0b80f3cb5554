/*
 * Binds each group-purchase entry into item_group_list_goods. The thumbnail and name come from the
 * nested goods object, loaded through Glide. The price and group size come from the entry itself.
 */
package com.evdania.ddshop.view.adapter.group;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.group.GroupListBean;
import com.xjnyhg.R;

import java.util.List;

/**
 * The group-purchase goods list: picture, name, group price and how many people make a group.
 */
public class GroupListAdapter extends BaseQuickAdapter<GroupListBean.DataBean, BaseViewHolder> {

    public GroupListAdapter(List<GroupListBean.DataBean> data) {
        super(R.layout.item_group_list_goods, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, GroupListBean.DataBean item) {
        GroupListBean.DataBean.GoodsBean goods = item.getGoods();
        ImageView image = holder.getView(R.id.iv_goods_image);
        // When the entry has no goods object, Glide is given a null model and the name is set
        // empty, so the row still binds without a NullPointerException.
        Glide.with(getContext()).load(goods == null ? null : goods.getGoods_thumb()).into(image);
        holder.setText(R.id.tv_goods_name, goods == null ? "" : goods.getGoods_name());
        // Neither value is formatted, only prefixed or suffixed: price 29.9 and people_number 3
        // show as "¥29.9" and "3人团".
        holder.setText(R.id.tv_group_price, "¥" + item.getPrice());
        holder.setText(R.id.tv_people_number, item.getPeople_number() + "人团");
    }
}

/*
 * Binds the recommended goods cards for an order: image, name, unit, price, a sign tag, group and
 * activity markers, shop name and source label. Tapping the shop name reports the item's seller id
 * through OnSellerClickListener, which the host sets with setListener; when no listener is set,
 * the tap does nothing.
 */
package com.evdania.ddshop.view.adapter.order;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderDetailRecommendBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;
import java.util.Objects;

public class OrderDetailRecommendAdapter extends BaseQuickAdapter<OrderDetailRecommendBean, BaseViewHolder> {

    public interface OnSellerClickListener {
        void onSellerSelected(String id);
    }

    public OnSellerClickListener listener;

    public void setListener(OnSellerClickListener listener) {
        this.listener = listener;
    }

    private void onShopNameClick(OrderDetailRecommendBean item, View v) {
        if (listener != null) {
            listener.onSellerSelected(item.getSeller_id());
        }
    }

    public OrderDetailRecommendAdapter(List<OrderDetailRecommendBean> data) {
        super(R.layout.gridview_goods_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, OrderDetailRecommendBean item) {
        Context context = holder.itemView.getContext();
        // requireNonNull throws at once if the layout has no goods_icon_iv view.
        GlideEngine.loadGoodsImage(context, item.getImage(), Objects.requireNonNull(holder.getView(R.id.goods_icon_iv)));
        holder.setText(R.id.title_tv, item.getGoods_name());
        // A unit of "kg" becomes "/kg" after the price. A null or empty unit sets empty text, so a
        // recycled card shows no old unit.
        String unit = TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit();
        holder.setText(R.id.unit_tv, unit);
        holder.setText(R.id.is_dd_ziying_tv, item.getSign());
        if (CommonUtils.isBigSizeMode()) {
            // Big-size mode uses 12,17,17,12 against 11,15,15,11 in normal mode.
            CommonUtils.formatAmount((TextView) holder.findView(R.id.price_tv), item.getShop_price(), 12, 17, 17, 12);
        } else {
            CommonUtils.formatAmount((TextView) holder.findView(R.id.price_tv), item.getShop_price(), 11, 15, 15, 11);
        }

        // Only a non-null value other than "1" picks the second background; "1" and null share the
        // first.
        if (item.getIs_ziying() != null) {
            if (item.getIs_ziying().equals("1")) {
                holder.setBackgroundResource(R.id.is_dd_ziying_tv, R.drawable.shape_corner_f71111_fa5f5f_2);
            } else {
                holder.setBackgroundResource(R.id.is_dd_ziying_tv, R.drawable.shape_corner_5436d5_735cff_2);
            }
        } else {
            holder.setBackgroundResource(R.id.is_dd_ziying_tv, R.drawable.shape_corner_f71111_fa5f5f_2);
        }
        // An empty or null sign hides the tag, whatever background was set above.
        if (TextUtils.isEmpty(item.getSign())) {
            holder.setGone(R.id.is_dd_ziying_tv, true);
        } else {
            holder.setVisible(R.id.is_dd_ziying_tv, true);
        }

        // The group marker is shown only when isIs_group is true.
        holder.setGone(R.id.tv_is_group, !item.isIs_group());
        // A null or empty activity type is passed on as an empty string.
        CommonUtils.setActTypeUi(holder.getView(R.id.act_type_tv), TextUtils.isEmpty(item.getAct_type()) ? "" : item.getAct_type());
        holder.setText(R.id.shop_name_tv, item.getShop_name());
        ((TextView) holder.getView(R.id.shop_name_tv)).setOnClickListener(v -> onShopNameClick(item, v));
        CommonUtils.setTextSource((TextView) holder.getView(R.id.is_dd_xh_tv), item.getAttribute_source());
    }
}

/*
 * Renders one exchange order row: the shop name, the goods thumbnail, name and attributes, the
 * counts, the expiry time and a coloured status label, and it decides whether the logs and submit
 * buttons show. Every view that convert touches is set in both the present and the absent branch,
 * so a recycled row keeps nothing from the item it showed before. The submit button stays visible
 * only when the number is not "0" and the status is 待提货.
 */
package com.evdania.ddshop.adapter.exchange;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.mine.ExchangeOrderBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;
import java.util.Objects;

/**
 * Binds one ExchangeOrderBean per row. The shop and goods views are filled when those parts
 * are non-null. Otherwise they are cleared.
 */
public class ExchangeOrderRvAdapter extends BaseQuickAdapter<ExchangeOrderBean, BaseViewHolder> {

    public ExchangeOrderRvAdapter(List<ExchangeOrderBean> data) {
        super(R.layout.rv_exchange_item_order, data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder holder, @Nullable ExchangeOrderBean item) {
        // A reused row could still hold the previous shop name, which is why the null case writes
        // an empty string.
        if (item.getShop() != null){
            holder.setText(R.id.tv_shop_name, item.getShop().getShop_name());
        }else {
            holder.setText(R.id.tv_shop_name, "");
        }

        if (item.getGoods() != null){
            GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getGoods().getGoods_thumb(), Objects.requireNonNull(holder.findView(R.id.iv_goods_thumb)));
            holder.setText(R.id.tv_goods_name, item.getGoods().getGoods_name());

            holder.setText(R.id.tv_goods_attrs, item.getGoods().getGoods_attr());
            // TextUtils.isEmpty is true for both null and "", so either one removes the attribute
            // line from the layout with GONE.
            if (TextUtils.isEmpty(item.getGoods().getGoods_attr())){
                holder.setGone(R.id.tv_goods_attrs, true);
            }else {
                holder.setVisible(R.id.tv_goods_attrs, true);
            }
        }else {
            // Clearing the image as well as the texts keeps a recycled row from showing the
            // previous item's thumbnail when this order has no goods.
            holder.setImageDrawable(R.id.iv_goods_thumb, null);
            holder.setText(R.id.tv_goods_name, "");
            holder.setText(R.id.tv_goods_attrs, "");
            holder.setGone(R.id.tv_goods_attrs, true);
        }

        // Both counts get an "x " prefix, so a number of 3 shows as "x 3". Java string
        // concatenation turns a null into "x null".
        holder.setText(R.id.tv_goods_number, "x " + item.getNumber());
        holder.setText(R.id.tv_receive_quantity, "x " + item.getReceive_quantity());
        holder.setText(R.id.tv_time, item.getExpiration_time());

        // The logs button shows only for a non-null, non-empty logs list. A null list and an empty
        // list both hide it.
        if (item.getLogs() != null && item.getLogs().size() > 0){
            holder.setVisible(R.id.stv_logs, true);
        }else {
            holder.setGone(R.id.stv_logs, true);
        }

        if (item.getLogs() != null && item.getLogs().size() > 0){
            holder.setVisible(R.id.stv_logs, true);
        }else {
            holder.setGone(R.id.stv_logs, true);
        }

        // This is a string comparison, so "0" hides submit, while "00" or a null number leaves it
        // visible. The status branches below can hide it again. For example, number "5" with
        // status 待提货 stays visible, and number "5" with status 提货完成 ends hidden.
        if ("0".equals(item.getNumber())){
            holder.setGone(R.id.stv_submit, true);
        }else {
            holder.setVisible(R.id.stv_submit, true);
        }

        // Each status branch sets a pair of colours on this label. Only 待提货 leaves the submit
        // visibility decided above untouched, and 提货完成 and any other status both hide submit.
        ShapeTextView textView = holder.findView(R.id.tv_msg);
        if ("提货完成".equals(item.getStatus())){
            textView.setMSolid(Color.parseColor("#F2FBF8"));
            textView.setTextColor(Color.parseColor("#06B67A"));
            holder.setGone(R.id.stv_submit, true);
        }else if ("待提货".equals(item.getStatus())){
            textView.setMSolid(Color.parseColor("#FFF3F3"));
            textView.setTextColor(Color.parseColor("#F71111"));
        }else {
            textView.setMSolid(Color.parseColor("#F2F2F2"));
            textView.setTextColor(Color.parseColor("#999999"));
            holder.setGone(R.id.stv_submit, true);
        }
        // The label shows the raw status text whatever colour branch was taken, so an unknown
        // status is shown as is in grey.
        textView.setText(item.getStatus());
    }
}

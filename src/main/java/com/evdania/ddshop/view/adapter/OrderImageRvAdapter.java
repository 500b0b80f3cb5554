/*
 * Binds order goods to rows showing image, name, quantity, price, unit, gift badge, refund status
 * and attributes. Each good's children are shown through a nested instance of this same adapter,
 * so the binding repeats to any depth. Only instances built with an order read its pre-sale data
 * to fill the logistics note. Nested child lists are built without an order, so they skip that
 * step. Touches on any nested list are forwarded to the row that contains it.
 */
package com.evdania.ddshop.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单图片
 */
public class OrderImageRvAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean.GoodsBean, BaseViewHolder> {

    /**
     * Null unless the two-argument constructor set it. The pre-sale block in convert runs only
     * when it is present.
     */
    public OrderBean.OrderListBean.DataBean order;

    public OrderImageRvAdapter(List<OrderBean.OrderListBean.DataBean.GoodsBean> data) {
        super(R.layout.rv_item_order_image_list, data);
    }

    /**
     * Supplies the order so convert can read its pre-sale info. Child lists created inside convert
     * use the single-argument constructor.
     */
    public OrderImageRvAdapter(List<OrderBean.OrderListBean.DataBean.GoodsBean> data, OrderBean.OrderListBean.DataBean order) {
        super(R.layout.rv_item_order_image_list, data);
        this.order = order;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable OrderBean.OrderListBean.DataBean.GoodsBean item) {
        // The refund button is hidden in every row this adapter binds.
        baseViewHolder.setGone(R.id.tv_refund_btn, true);
        // The image is loaded through GlideEngine into the thumbnail view. The trailing 0 argument
        // is passed through unchanged.
        GlideEngine.loadImage(getContext(), item.getImage(), (ImageView) baseViewHolder.getView(R.id.iv_goods_thumb),0);
        baseViewHolder.setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_number, "X" + item.getGoods_number());
        // CommonUtils.formatAmount gets a larger set of size arguments when big-size mode is on
        // and a smaller set otherwise, so the price scales with the app-wide size setting.
        if (CommonUtils.isBigSizeMode()) {
            CommonUtils.formatAmount((TextView) baseViewHolder.getView(R.id.tv_shop_price), item.getGoods_price(), 14, 18, 14, 14);
        } else {
            CommonUtils.formatAmount((TextView) baseViewHolder.getView(R.id.tv_shop_price), item.getGoods_price(), 12, 16, 13, 12);
        }
        // An empty or null unit hides the unit view entirely. Otherwise the view is made visible
        // again, since a reused row may have hidden it.
        if (TextUtils.isEmpty(item.getUnit())) {
            baseViewHolder.setGone(R.id.tv_shop_price_unit, true);
        } else {
            baseViewHolder.setVisible(R.id.tv_shop_price_unit, true);
            baseViewHolder.setText(R.id.tv_shop_price_unit, item.getUnit());
        }

        // A gift is recognised by either the string "1" or "true". A gift shows its badge and a
        // grey price over a line background. Every other good hides the badge and gets a
        // transparent background with dark text.
        if ("1".equals(item.getIs_gift()) || "true".equals(item.getIs_gift())) {
            baseViewHolder.setGone(R.id.stv_is_gift, false);
            baseViewHolder.setBackgroundResource(R.id.tv_shop_price, R.drawable.solid_line_999999_1);
            baseViewHolder.setTextColor(R.id.tv_shop_price, Color.parseColor("#999999"));
        } else {
            baseViewHolder.setGone(R.id.stv_is_gift, true);
            baseViewHolder.setBackgroundColor(R.id.tv_shop_price, Color.parseColor("#00000000"));
            baseViewHolder.setTextColor(R.id.tv_shop_price, Color.parseColor("#333333"));
        }

        // Only status 2 (refund in progress) and 3 (refund succeeded) show the status label.
        // Statuses 0, 1 and any other value hide it.
        if (item.getIs_show_after_sales() == 0) {
            baseViewHolder.setGone(R.id.tv_refund_status, true);
        } else {
            // Setting visibility in every case keeps a reused row from showing a label left over
            // from another good.
            switch (item.getIs_show_after_sales()) {
                case 1:
                    baseViewHolder.setGone(R.id.tv_refund_status, true);
                    break;
                // Status 2 shows the text meaning refund in progress.
                case 2:
                    baseViewHolder.setGone(R.id.tv_refund_status, false);
                    baseViewHolder.setText(R.id.tv_refund_status, "退款中");
                    break;
                // Status 3 shows the text meaning refund succeeded.
                case 3:
                    baseViewHolder.setGone(R.id.tv_refund_status, false);
                    baseViewHolder.setText(R.id.tv_refund_status, "退款成功");
                    break;
                default:
                    baseViewHolder.setGone(R.id.tv_refund_status, true);
                    break;
            }
        }

        // The goods name gets two lines when no attributes are shown and one line when the
        // attribute line takes the space below it.
        TextView goodsName = baseViewHolder.getView(R.id.tv_goods_name);
        TextView tv_goods_attrs = baseViewHolder.getView(R.id.tv_goods_attrs);
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            tv_goods_attrs.setVisibility(View.GONE);
            goodsName.setMaxLines(2);
        } else {
            tv_goods_attrs.setText(item.getGoods_attr());
            tv_goods_attrs.setVisibility(View.VISIBLE);
            goodsName.setMaxLines(1);
        }

        // 预售信息
        if (order != null && !TextUtils.isEmpty(order.getPre_info().getPre_sale_type()) && order.getPre_info().getPre_sale_type().equals("buy_type_deposit")) {
            // 交定金
            // 物流说明
            baseViewHolder.setText(R.id.tv_presell_logistics_desc, order.getPre_info().getLogistics_desc());
        }

        // Children of this good are shown in a nested list built on each bind. The pre-sale note
        // above is set only when an order is attached and its pre-sale type is "buy_type_deposit".
        RecyclerView recyclerView = baseViewHolder.findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<OrderBean.OrderListBean.DataBean.GoodsBean> listBeans = new ArrayList<>();
        // A non-empty children list gets its own OrderImageRvAdapter without an order. That
        // adapter binds its rows through this same convert method, so deeper children nest the
        // same way.
        if (CommonUtils.isNotEmpty(item.getChildren())) {
            listBeans.addAll(item.getChildren());
            OrderImageRvAdapter orderImageRvAdapter = new OrderImageRvAdapter(listBeans);
            recyclerView.setAdapter(orderImageRvAdapter);
            recyclerView.setOnTouchListener((v, event) -> itemOnTouchEvent(baseViewHolder, v, event));
        } else {
            // With no children, the adapter and touch listener are cleared so a reused row drops
            // the previous good's nested list and forwarding.
            recyclerView.setAdapter(null);
            recyclerView.setOnTouchListener(null);
        }
    }

    /**
     * Replays touches from the nested list on the containing row's itemView and returns that
     * view's handling result.
     */
    private boolean itemOnTouchEvent(BaseViewHolder holder, View v, MotionEvent event) {
        return holder.itemView.onTouchEvent(event);
    }
}

/*
 * Wires the review screen's views into OrderCommentBillActivity: the constructor looks up each
 * view by id in source and assigns it to the matching package-visible field. It covers all
 * eighteen @BindView fields. Butter Knife's findRequiredViewAsType throws if an id is missing or
 * has the wrong type, so the layout must contain every one of these views.
 */
package com.evdania.ddshop.view.activity.order;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class OrderCommentBillActivity_ViewBinding implements Unbinder {
    public OrderCommentBillActivity target;

    @UiThread
    public OrderCommentBillActivity_ViewBinding(OrderCommentBillActivity target, View source) {
        this.target = target;

        // The quoted field name is used only in the exception message when the lookup fails.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.cbUseAnonymous = Utils.findRequiredViewAsType(source, R.id.cb_use_anonymous, "field 'cbUseAnonymous'", CheckBox.class);
        target.tvAnonymous = Utils.findRequiredViewAsType(source, R.id.tv_anonymous, "field 'tvAnonymous'", TextView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.llDetailsComments = Utils.findRequiredViewAsType(source, R.id.ll_details_comments, "field 'llDetailsComments'", LinearLayout.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'mContent'", LinearLayout.class);
        target.srbRank = Utils.findRequiredViewAsType(source, R.id.srb_rank, "field 'srbRank'", SimpleRatingBar.class);
        target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank_msg, "field 'tvRank'", TextView.class);
        target.srbProductRank = Utils.findRequiredViewAsType(source, R.id.srb_product_rank, "field 'srbProductRank'", SimpleRatingBar.class);
        target.tvProductRank = Utils.findRequiredViewAsType(source, R.id.tv_product_rank, "field 'tvProductRank'", TextView.class);
        target.srbPriceRank = Utils.findRequiredViewAsType(source, R.id.srb_price_rank, "field 'srbPriceRank'", SimpleRatingBar.class);
        target.tvPriceRank = Utils.findRequiredViewAsType(source, R.id.tv_price_rank, "field 'tvPriceRank'", TextView.class);
        target.srbBusRank = Utils.findRequiredViewAsType(source, R.id.srb_bus_rank, "field 'srbBusRank'", SimpleRatingBar.class);
        target.tvBusRank = Utils.findRequiredViewAsType(source, R.id.tv_bus_rank, "field 'tvBusRank'", TextView.class);
        target.srbDeliveryRank = Utils.findRequiredViewAsType(source, R.id.srb_delivery_rank, "field 'srbDeliveryRank'", SimpleRatingBar.class);
        target.tvDeliveryRank = Utils.findRequiredViewAsType(source, R.id.tv_delivery_rank, "field 'tvDeliveryRank'", TextView.class);
        target.srbSalesRank = Utils.findRequiredViewAsType(source, R.id.srb_sales_rank, "field 'srbSalesRank'", SimpleRatingBar.class);
        target.tvSalesRank = Utils.findRequiredViewAsType(source, R.id.tv_sales_rank, "field 'tvSalesRank'", TextView.class);
    }

    @Override
    public void unbind() {
        target = null;
    }

}

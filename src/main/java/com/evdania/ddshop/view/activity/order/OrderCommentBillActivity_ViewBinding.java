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

import d.a_2;

/**
 * Assigns every view field of the activity by id from the given root view.
 */
public class OrderCommentBillActivity_ViewBinding implements Unbinder {
    public OrderCommentBillActivity target;

    @UiThread
    public OrderCommentBillActivity_ViewBinding(OrderCommentBillActivity target, View source) {
        this.target = target;

        // Each lookup checks the view against the class passed in; the quoted field name is only
        // used in the error text.
        target.recyclerView = a_2.c(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.cbUseAnonymous = a_2.c(source, R.id.cb_use_anonymous, "field 'cbUseAnonymous'", CheckBox.class);
        target.tvAnonymous = a_2.c(source, R.id.tv_anonymous, "field 'tvAnonymous'", TextView.class);
        target.tvSubmit = a_2.c(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.llDetailsComments = a_2.c(source, R.id.ll_details_comments, "field 'llDetailsComments'", LinearLayout.class);
        target.mContent = a_2.c(source, R.id.content, "field 'mContent'", LinearLayout.class);
        target.srbRank = a_2.c(source, R.id.srb_rank, "field 'srbRank'", SimpleRatingBar.class);
        target.tvRank = a_2.c(source, R.id.tv_rank_msg, "field 'tvRank'", TextView.class);
        target.srbProductRank = a_2.c(source, R.id.srb_product_rank, "field 'srbProductRank'", SimpleRatingBar.class);
        target.tvProductRank = a_2.c(source, R.id.tv_product_rank, "field 'tvProductRank'", TextView.class);
        target.srbPriceRank = a_2.c(source, R.id.srb_price_rank, "field 'srbPriceRank'", SimpleRatingBar.class);
        target.tvPriceRank = a_2.c(source, R.id.tv_price_rank, "field 'tvPriceRank'", TextView.class);
        target.srbBusRank = a_2.c(source, R.id.srb_bus_rank, "field 'srbBusRank'", SimpleRatingBar.class);
        target.tvBusRank = a_2.c(source, R.id.tv_bus_rank, "field 'tvBusRank'", TextView.class);
        target.srbDeliveryRank = a_2.c(source, R.id.srb_delivery_rank, "field 'srbDeliveryRank'", SimpleRatingBar.class);
        target.tvDeliveryRank = a_2.c(source, R.id.tv_delivery_rank, "field 'tvDeliveryRank'", TextView.class);
        target.srbSalesRank = a_2.c(source, R.id.srb_sales_rank, "field 'srbSalesRank'", SimpleRatingBar.class);
        target.tvSalesRank = a_2.c(source, R.id.tv_sales_rank, "field 'tvSalesRank'", TextView.class);
    }

    @Override
    public void unbind() {
        // Only drops the reference to the activity. The view fields already set on it stay
        // assigned.
        target = null;
    }

}

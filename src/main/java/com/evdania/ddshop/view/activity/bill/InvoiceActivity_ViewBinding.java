/*
 * Butter Knife binding for InvoiceActivity: the constructor finds the two tab labels, the
 * indicator and the pager in source by id and stores them in the activity's fields. Each lookup
 * throws when its view is missing or has a different type, so the layout must contain all four
 * ids.
 */
package com.evdania.ddshop.view.activity.bill;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class InvoiceActivity_ViewBinding implements Unbinder {

    public InvoiceActivity target;

    @UiThread
    public InvoiceActivity_ViewBinding(InvoiceActivity target, View source) {
        this.target = target;
        target.tvSupermarketInvoice = Utils.findRequiredViewAsType(source, R.id.tv_supermarket_invoice, "field 'tvSupermarketInvoice'", TextView.class);
        target.tvMarketInvoice = Utils.findRequiredViewAsType(source, R.id.tv_market_invoice, "field 'tvMarketInvoice'", TextView.class);
        target.tabIndicator = Utils.findRequiredViewAsType(source, R.id.tab_indicator, "field 'tabIndicator'", TabIndicatorLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    /**
     * Nothing is cleared here; the activity keeps its view references after unbinding.
     */
    @Override
    public void unbind() {

    }
}

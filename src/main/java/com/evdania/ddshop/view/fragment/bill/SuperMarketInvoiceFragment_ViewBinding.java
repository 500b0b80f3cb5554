/*
 * Fills SuperMarketInvoiceFragment's mRecyclerView with the R.id.recyclerView view inside a given
 * root view, and nulls that field on unbind. Each binding can be unbound once; a repeated call
 * sees target already null and throws IllegalStateException.
 */
package com.evdania.ddshop.view.fragment.bill;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class SuperMarketInvoiceFragment_ViewBinding implements Unbinder {
    public SuperMarketInvoiceFragment target;

    @UiThread
    public SuperMarketInvoiceFragment_ViewBinding(SuperMarketInvoiceFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SuperMarketInvoiceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRecyclerView = null;
    }
}

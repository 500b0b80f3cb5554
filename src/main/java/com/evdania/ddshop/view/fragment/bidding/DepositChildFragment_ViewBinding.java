/*
 * Binds a DepositChildFragment to views found inside a given root view, filling its recyclerView
 * and refreshLayout fields, and clears both fields on unbind. Unbind works once per binding: a
 * second call finds target already null and throws IllegalStateException.
 */
package com.evdania.ddshop.view.fragment.bidding;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

public class DepositChildFragment_ViewBinding implements Unbinder {
    public DepositChildFragment target;

    @UiThread
    public DepositChildFragment_ViewBinding(DepositChildFragment target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is missing or of another
        // type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        DepositChildFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
    }
}

/*
 * Binds the mall fragment's recyclerView and tvMore fields by id for ButterKnife and nulls them in
 * unbind(). findRequiredViewAsType throws when an id is missing or has another view type, and a
 * second unbind() throws because target is cleared first.
 */
package com.evdania.ddshop.view.fragment.integralmall;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class IntegralMallFragment_ViewBinding implements Unbinder {
    public IntegralMallFragment target;

    @UiThread
    public IntegralMallFragment_ViewBinding(IntegralMallFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IntegralMallFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvMore = null;
    }
}

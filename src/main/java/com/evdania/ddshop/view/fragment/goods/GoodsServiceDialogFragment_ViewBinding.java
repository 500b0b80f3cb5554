/*
 * Wires the four view fields of GoodsServiceDialogFragment to views found by id in the inflated
 * layout, and clears them again on unbind. Each lookup is required: the library call fails if an
 * id is missing or has the wrong type, and the quoted field name identifies which one. unbind
 * works only once.
 */
package com.evdania.ddshop.view.fragment.goods;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class GoodsServiceDialogFragment_ViewBinding implements Unbinder {
    public GoodsServiceDialogFragment target;

    @UiThread
    public GoodsServiceDialogFragment_ViewBinding(GoodsServiceDialogFragment target, View source) {
        this.target = target;

        target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
        target.rv_service = Utils.findRequiredViewAsType(source, R.id.rv_service, "field 'rv_service'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodsServiceDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes a second unbind throw at the check
        // above.
        this.target = null;

        target.ivClose = null;
        target.rv_service = null;
        target.tv_title = null;
        target.tv_content = null;
    }
}

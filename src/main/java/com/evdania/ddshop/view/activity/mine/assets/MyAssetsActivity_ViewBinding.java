/*
 * Connects MyAssetsActivity's eleven view fields to the views with matching ids under the given
 * root, checking each view's expected type. unbind clears the same eleven fields. The binding
 * keeps the activity as target until unbind. The first unbind nulls target before clearing the
 * fields, so a second call finds it null and throws IllegalStateException instead of touching the
 * activity again.
 */
package com.evdania.ddshop.view.activity.mine.assets;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class MyAssetsActivity_ViewBinding implements Unbinder {
    public MyAssetsActivity target;

    /**
     * Marked for the UI thread. Each lookup throws if its id is missing from source or the view is
     * not of the requested class, so the layout must contain all eleven views.
     */
    @UiThread
    public MyAssetsActivity_ViewBinding(MyAssetsActivity target, View source) {
        this.target = target;

        // rootview is the view the activity's skeleton placeholder covers while the assets load.
        target.rootview = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootview'", LinearLayout.class);
        target.layout_doodoo = Utils.findRequiredViewAsType(source, R.id.layout_doodoo, "field 'layout_doodoo'", LinearLayout.class);
        target.layout_score = Utils.findRequiredViewAsType(source, R.id.layout_score, "field 'layout_score'", LinearLayout.class);
        target.layout_red = Utils.findRequiredViewAsType(source, R.id.layout_red, "field 'layout_red'", LinearLayout.class);
        target.layout_coupon = Utils.findRequiredViewAsType(source, R.id.layout_coupon, "field 'layout_coupon'", LinearLayout.class);
        target.tv_red_packet = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tv_red_packet'", TextView.class);
        target.tv_coupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'tv_coupon'", TextView.class);
        target.tv_doodoo = Utils.findRequiredViewAsType(source, R.id.tv_doodoo, "field 'tv_doodoo'", TextView.class);
        target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
        // rv_data holds the payment list that the activity fills from the assets response.
        target.rv_data = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rv_data'", RecyclerView.class);
        target.tv_integral_name = Utils.findRequiredViewAsType(source, R.id.tv_integral_name, "field 'tv_integral_name'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAssetsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first is what turns a repeated unbind into the exception above.
        this.target = null;

        target.rootview = null;
        target.layout_doodoo = null;
        target.layout_score = null;
        target.layout_red = null;
        target.layout_coupon = null;
        target.tv_red_packet = null;
        target.tv_coupon = null;
        target.tv_doodoo = null;
        target.tv_score = null;
        target.rv_data = null;
        target.tv_integral_name = null;
    }
}

/*
 * Declares the back button, title and details text views of a layout as final fields, with a
 * constructor that passes the root to ViewDataBinding and then stores each given view unchanged.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPermissionDetailsBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvDetails;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Parameters run ivBack, tvDetails, tvTitle, and the subclass passes slots 1, 3 and 2 in that
     * order.
     */
    public ActivityPermissionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBack, android.widget.TextView tvDetails, android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.tvDetails = tvDetails;
        this.tvTitle = tvTitle;
    }

}

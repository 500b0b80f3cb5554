/*
 * Holds a footer layout's root LinearLayout and its name TextView as final fields, assigned once
 * by a subclass.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AttentionGoodsFooterviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvName;

    public AttentionGoodsFooterviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout rootLayout
        ,TextView tvName
        ) {
        // The superclass is built first; the count argument is passed on unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvName = tvName;
    }

}

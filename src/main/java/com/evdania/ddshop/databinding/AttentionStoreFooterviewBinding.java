/*
 * Keeps a footer layout's root LinearLayout and name TextView as final fields, set once by a
 * subclass.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AttentionStoreFooterviewBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView tvName;

    public AttentionStoreFooterviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout rootLayout
        ,TextView tvName
        ) {
        // Builds the superclass first and passes the observed-field count through unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvName = tvName;
    }

}

/*
 * Holds the root LinearLayout of an empty-message layout as its only field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CustomEmptyChatMessageBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout emptyView;

    public CustomEmptyChatMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,LinearLayout emptyView
        ) {
        // The superclass is built first, then the root is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
    }

}

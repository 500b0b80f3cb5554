/*
 * Holds typed references to a dialog's views: the rootLayout frame and three text views named
 * tvCall, tvPhone and tvShareCancel. A subclass resolves the views and passes them in, and the
 * constructor hands the binding component, root and local field count to ViewDataBinding before it
 * stores each view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCallPhoneLayoutBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvShareCancel;

    public DialogCallPhoneLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout rootLayout, TextView tvCall, TextView tvPhone, TextView tvShareCancel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.tvCall = tvCall;
        this.tvPhone = tvPhone;
        this.tvShareCancel = tvShareCancel;
    }

}

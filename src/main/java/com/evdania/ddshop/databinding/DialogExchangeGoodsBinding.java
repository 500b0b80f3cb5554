/*
 * Holds typed references to eight views of an exchange-goods dialog: two image views, a linear
 * layout, a relative layout, a ShapeTextView and three text views. A subclass passes the views in,
 * and the constructor forwards the binding component, root and local field count to
 * ViewDataBinding and then stores each view in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class DialogExchangeGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView firstImageView;

    @NonNull
    public final ImageView secondImageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final ShapeTextView shapeTextView;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final TextView secondTextView;

    @NonNull
    public final TextView thirdTextView;

    /**
     * Parameters are grouped by type (images, layouts, shape text, texts), and views of the same
     * type, such as the three TextViews, must be passed in the right order because the compiler
     * cannot tell them apart.
     */
    public DialogExchangeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImageView, ImageView secondImageView, LinearLayout linearLayout
        , RelativeLayout relativeLayout, ShapeTextView shapeTextView, TextView firstTextView
        , TextView secondTextView, TextView thirdTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.shapeTextView = shapeTextView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }

}

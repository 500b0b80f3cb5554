/*
 * Holds typed references to three views: the layoutEmpty RelativeLayout, the statusViewImage
 * ImageView and the btnRetry ShapeTextView. A subclass finds the views and passes them to the
 * constructor, which first hands the binding component, root and local field count to
 * ViewDataBinding and then stores each view in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class CustomNewMainViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout layoutEmpty;

    @NonNull
    public final ImageView statusViewImage;

    @NonNull
    public final ShapeTextView btnRetry;

    public CustomNewMainViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout layoutEmpty, ImageView statusViewImage, ShapeTextView btnRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutEmpty = layoutEmpty;
        this.statusViewImage = statusViewImage;
        this.btnRetry = btnRetry;
    }

}

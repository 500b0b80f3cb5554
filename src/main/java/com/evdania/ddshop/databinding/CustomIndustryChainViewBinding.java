/*
 * Keeps four views of a status layout as final fields: the RelativeLayout root, a status image and
 * two ShapeTextViews, one for retrying and one for going back home. A subclass sets them once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class CustomIndustryChainViewBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ShapeTextView goBackToHome;
    @NonNull
    public final ImageView statusViewImage;
    @NonNull
    public final ShapeTextView retryView;

    public CustomIndustryChainViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        ,RelativeLayout rootLayout
        ,ShapeTextView goBackToHome
        ,ImageView statusViewImage
        ,ShapeTextView retryView
        ) {
        // The superclass is built first; the two ShapeTextView parameters share a type, so
        // swapping them would still compile.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.goBackToHome = goBackToHome;
        this.statusViewImage = statusViewImage;
        this.retryView = retryView;
    }

}

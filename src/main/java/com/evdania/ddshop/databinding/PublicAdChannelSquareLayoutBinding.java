/*
 * Declares the views of a square ad channel layout as final fields: a title row with an icon, text
 * and tag, a top divider, a ViewFlipper, and the binding of an included item layout. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and then
 * stores each view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class PublicAdChannelSquareLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ItemAdChannelSquareLayoutBinding itemBinding;
    @NonNull
    public final ImageView titleIcon;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView titleTag;
    @NonNull
    public final View topDivider;
    @NonNull
    public final ChangeTextSizeView titleText;
    @NonNull
    public final ViewFlipper viewFlipper;
    public PublicAdChannelSquareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ItemAdChannelSquareLayoutBinding itemBinding, ImageView titleIcon, LinearLayout titleLayout,
        com.example.shapelibrary.widget.ShapeTextView titleTag, View topDivider,
        ChangeTextSizeView titleText, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemBinding = itemBinding;
        this.titleIcon = titleIcon;
        this.titleLayout = titleLayout;
        this.titleTag = titleTag;
        this.topDivider = topDivider;
        this.titleText = titleText;
        this.viewFlipper = viewFlipper;
    }

}

/*
 * Declares the views of a multi-image ad layout: an image, two LinearLayouts, a RecyclerView, a
 * ChangeTextSizeView and a spacer view. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and stores each view in a final field that is never
 * reassigned.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class PublicAdMultiImageLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ChangeTextSizeView textSizeView;
    @NonNull
    public final View spacerView;
    public PublicAdMultiImageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageView, LinearLayout firstLayout, LinearLayout secondLayout,
        RecyclerView recyclerView, ChangeTextSizeView textSizeView, View spacerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.recyclerView = recyclerView;
        this.textSizeView = textSizeView;
        this.spacerView = spacerView;
    }

}

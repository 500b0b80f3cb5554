/*
 * Holds final references to ten views of one layout on top of ViewDataBinding and adds no behavior
 * of its own. A subclass finds the views and passes them to the single constructor, which hands
 * the binding component, root view and local field count to ViewDataBinding and then stores each
 * view in its field.
 */
package com.evdania.ddshop.databinding;

import androidx.annotation.NonNull;

public abstract class ActivityEditNewTransportInfoBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout backButton;
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.ImageView titleRightImage;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.classic.common.MultipleStatusView statusView;
    /**
     * addButton, historyButton and submitButton share the ShapeTextView type and sit next to each
     * other, so only the order of the constructor arguments decides which view each field holds.
     */
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView addButton;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView historyButton;
    @NonNull
    public final com.example.shapelibrary.widget.ShapeTextView submitButton;
    @NonNull
    public final android.widget.ImageView titleRightIcon;
    @NonNull
    public final android.widget.TextView titleText;
    public ActivityEditNewTransportInfoBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout backButton, android.widget.ImageView backImage, android.widget.ImageView titleRightImage, androidx.recyclerview.widget.RecyclerView recyclerView, com.classic.common.MultipleStatusView statusView, com.example.shapelibrary.widget.ShapeTextView addButton, com.example.shapelibrary.widget.ShapeTextView historyButton, com.example.shapelibrary.widget.ShapeTextView submitButton, android.widget.ImageView titleRightIcon, android.widget.TextView titleText
    ) {
        // Java requires this call before any field is set; ActivityEditNewTransportInfoBindingImpl
        // passes 0 for _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.backImage = backImage;
        this.titleRightImage = titleRightImage;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.addButton = addButton;
        this.historyButton = historyButton;
        this.submitButton = submitButton;
        this.titleRightIcon = titleRightIcon;
        this.titleText = titleText;
    }

}

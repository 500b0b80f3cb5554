/*
 * Declares five typed view fields for a layout with a title bar, a back button, title text and a
 * PDF viewer, and a constructor that stores each given view in its same-named field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPdfviewerBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backIv;
    /**
     * ActivityPdfviewerBindingImpl fills this with slot 0, the layout root, while the view with id
     * title_bar goes to appBarLayout.
     */
    @NonNull
    public final android.widget.LinearLayout titleBar;
    @NonNull
    public final com.github.barteksc.pdfviewer.PDFView pdfView;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.TextView tvTitle;

    public ActivityPdfviewerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backIv, android.widget.LinearLayout titleBar, com.github.barteksc.pdfviewer.PDFView pdfView, com.google.android.material.appbar.AppBarLayout appBarLayout
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIv = backIv;
        this.titleBar = titleBar;
        this.pdfView = pdfView;
        this.appBarLayout = appBarLayout;
        this.tvTitle = tvTitle;
    }

}

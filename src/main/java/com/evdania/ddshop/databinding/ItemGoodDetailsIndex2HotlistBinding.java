/*
 * Holds the two typed views of layout item_good_details_index2_hotlist, a LinearLayout root and a
 * ChangeTextSizeView, each set once by the constructor. Also binds an already inflated view to
 * that layout through the default component.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.xjnyhg.R;

public abstract class ItemGoodDetailsIndex2HotlistBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ChangeTextSizeView hotList;

    /**
     * The argument order, root first and then hotList, must match the subclass's super call, which
     * passes slots 0 and 1.
     */
    public ItemGoodDetailsIndex2HotlistBinding(Object _bindingComponent, View _root, int _localFieldCount
                                               , LinearLayout rootLayout, ChangeTextSizeView hotList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.hotList = hotList;
    }

    public static ItemGoodDetailsIndex2HotlistBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGoodDetailsIndex2HotlistBinding bindViewWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast assumes bind returns a binding of this type for that layout id.
        return (ItemGoodDetailsIndex2HotlistBinding)bind(component, view, R.layout.item_good_details_index2_hotlist);
    }
}

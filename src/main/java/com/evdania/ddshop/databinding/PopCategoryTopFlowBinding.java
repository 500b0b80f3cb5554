/*
 * Holds final references to the five views of the PopCategoryTopFlow layout, with the root,
 * viewMask, among them. They are set once by the constructor, which PopCategoryTopFlowBindingImpl
 * calls with cast entries from its bindings array.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class PopCategoryTopFlowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTopCategoryMore;

  @NonNull
  public final LinearLayout llPopContent;

  @NonNull
  public final RelativeLayout viewMask;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Arguments are positional and follow declaration order, not name order (viewMask comes third),
   * so the subclass must cast in exactly this sequence.
   */
  public PopCategoryTopFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTopCategoryMore, LinearLayout llPopContent, RelativeLayout viewMask,
      TagFlowLayout flowLayout, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTopCategoryMore = ivTopCategoryMore;
    this.llPopContent = llPopContent;
    this.viewMask = viewMask;
    this.flowLayout = flowLayout;
    this.tvCategoryName = tvCategoryName;
  }
}

/*
 * Holds final references to a SimpleRatingBar and a TextView from one layout, which a generated
 * subclass passes in through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.star.SimpleRatingBar;

public abstract class ActivityAddCommentBinding extends ViewDataBinding {
  @NonNull
  public final SimpleRatingBar srbStar;
  @NonNull
  public final TextView tvStarCount;

  public ActivityAddCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SimpleRatingBar srbStar
      , TextView tvStarCount
  ) {
    // The superclass stores the component, the root and the observed-field count before the two
    // views are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.srbStar = srbStar;
    this.tvStarCount = tvStarCount;
  }
}

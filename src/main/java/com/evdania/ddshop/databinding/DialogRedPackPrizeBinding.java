/*
 * Stores five views of a prize dialog as final, non-null fields: first, second and third
 * TextViews, an icon ImageView and a round ImageView. The constructor passes the binding
 * component, root and local field count to ViewDataBinding before assigning them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogRedPackPrizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final ImageView roundImage;
  @NonNull
  public final TextView secondText;
  @NonNull
  public final TextView thirdText;

  public DialogRedPackPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView firstText
      , ImageView iconImage
      , ImageView roundImage
      , TextView secondText
      , TextView thirdText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.iconImage = iconImage;
    this.roundImage = roundImage;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}

/*
 * Holds direct references to eight views of a group-buying item layout, so callers can reach them
 * without searching the view tree. The concrete subclass finds each view and passes it to the
 * constructor, which stores it once in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;

public abstract class ItemGoodsGroupBuyingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final DiscussionAvatarView groupAvatarView;
  @NonNull
  public final ImageView groupDefaultImage;
  @NonNull
  public final LinearLayout llGroup;
  @NonNull
  public final TextView tvAreaLimit;
  @NonNull
  public final TextView tvClickBtn;
  @NonNull
  public final TextView tvEllipsis;
  @NonNull
  public final TextView tvSurplusNumber;
  @NonNull
  public final TextView tvTime;

  public ItemGoodsGroupBuyingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , DiscussionAvatarView groupAvatarView
      , ImageView groupDefaultImage
      , LinearLayout llGroup
      , TextView tvAreaLimit
      , TextView tvClickBtn
      , TextView tvEllipsis
      , TextView tvSurplusNumber
      , TextView tvTime
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupAvatarView = groupAvatarView;
    this.groupDefaultImage = groupDefaultImage;
    this.llGroup = llGroup;
    this.tvAreaLimit = tvAreaLimit;
    this.tvClickBtn = tvClickBtn;
    this.tvEllipsis = tvEllipsis;
    this.tvSurplusNumber = tvSurplusNumber;
    this.tvTime = tvTime;
  }
}

/*
 * Holds final references to the views of one large layout, so calling code can reach each view
 * without looking it up by id. The one constructor passes the binding component, root view and
 * observable-field count to ViewDataBinding, then copies each view argument into the field of the
 * same name. Nothing here binds data or checks arguments. Only the parameter order ties each
 * argument to its field, so a subclass must pass the views in exactly the order declared.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeRelativeLayout;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;

import zhangphil.iosdialog.widget.CircleImageView;

public abstract class ActivityOrderDetailLayoutBinding extends ViewDataBinding {
  /**
   * The class declares six numbered ImageView fields, from imageView1 to imageView6. Because they
   * share a type, the compiler cannot catch two of them passed in swapped positions.
   */
  @NonNull
  public final ImageView imageView1;

  /**
   * Typed as the project's own avatar widget, so its methods can be called without a cast.
   */
  @NonNull
  public final DiscussionAvatarView discussionAvatarView;

  /**
   * Typed as the CircleImageView from the zhangphil.iosdialog library, not a platform ImageView.
   */
  @NonNull
  public final CircleImageView circleAvatarView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * First of the numbered LinearLayout fields. The numbering skips 19, and layoutDeposit takes
   * that position in the constructor.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * First of the ShapeLinearLayout fields from the shape library. The numbering skips 3, and
   * layoutBonus takes that position.
   */
  @NonNull
  public final ShapeLinearLayout shapeLinearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout2;

  /**
   * The only FrameLayout field.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * A ShapeLinearLayout, not a plain LinearLayout, so code treating it like the numbered
   * LinearLayout fields needs the shape-library type.
   */
  @NonNull
  public final ShapeLinearLayout layoutBonus;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final LinearLayout linearLayout13;

  @NonNull
  public final LinearLayout linearLayout14;

  @NonNull
  public final LinearLayout linearLayout15;

  @NonNull
  public final LinearLayout linearLayout16;

  @NonNull
  public final LinearLayout linearLayout17;

  @NonNull
  public final LinearLayout linearLayout18;

  /**
   * A plain LinearLayout that sits between linearLayout18 and linearLayout20 in the constructor.
   */
  @NonNull
  public final LinearLayout layoutDeposit;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final LinearLayout linearLayout21;

  @NonNull
  public final LinearLayout linearLayout22;

  @NonNull
  public final LinearLayout linearLayout23;

  @NonNull
  public final LinearLayout linearLayout24;

  @NonNull
  public final LinearLayout linearLayout25;

  @NonNull
  public final LinearLayout linearLayout26;

  @NonNull
  public final LinearLayout linearLayout27;

  @NonNull
  public final LinearLayout linearLayout28;

  @NonNull
  public final LinearLayout linearLayout29;

  @NonNull
  public final LinearLayout linearLayout30;

  @NonNull
  public final LinearLayout linearLayout31;

  @NonNull
  public final LinearLayout linearLayout32;

  @NonNull
  public final LinearLayout linearLayout33;

  @NonNull
  public final LinearLayout linearLayout34;

  @NonNull
  public final LinearLayout linearLayout35;

  /**
   * The only NestedScrollView field; the constructor passes it right after linearLayout35.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * First of three RecyclerView fields, passed in the order 1, 2, 3.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * The only ShapeRelativeLayout field; relativeLayout1 and relativeLayout2 are plain
   * RelativeLayout fields.
   */
  @NonNull
  public final ShapeRelativeLayout shapeRelativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout4;

  @NonNull
  public final ShapeLinearLayout shapeLinearLayout5;

  @NonNull
  public final ImageView imageView5;

  /**
   * The only ConstraintLayout field.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView6;

  /**
   * The text fields mix TextView and ChangeTextSizeView. Same-numbered names do not share a type:
   * textView1 is a TextView, while changeTextSizeView1 is the project widget.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView1;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView2;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView3;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView4;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView5;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView6;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView7;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView8;

  /**
   * A TextView whose position falls between textView2 and textView4; the numbered TextView fields
   * skip 3.
   */
  @NonNull
  public final TextView tvCopyRemit;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView9;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView10;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView11;

  /**
   * A ChangeTextSizeView whose position falls between changeTextSizeView11 and
   * changeTextSizeView13; the numbered fields skip 12.
   */
  @NonNull
  public final ChangeTextSizeView tvGroupInvite;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView13;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView14;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView15;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView16;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView17;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView18;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView19;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView20;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView21;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView22;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView23;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView24;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView25;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView26;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView27;

  @NonNull
  public final TextView textView6;

  /**
   * Typed as ChangeTextSizeView, while tvFirstPhaseStatus is a TextView, so code that updates both
   * phase fields works with two different types.
   */
  @NonNull
  public final ChangeTextSizeView tvSecondPhaseStatus;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView29;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView30;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView31;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView32;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView33;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView34;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView35;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView36;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView37;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView38;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView39;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView40;

  /**
   * A TextView that takes the place of textView12 in the numbering, unlike tvSecondPhaseStatus,
   * which is a ChangeTextSizeView.
   */
  @NonNull
  public final TextView tvFirstPhaseStatus;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView41;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView42;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView43;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView44;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView45;

  @NonNull
  public final TextView textView16;

  /**
   * A ChangeTextSizeView that takes the place of changeTextSizeView46 in the numbering.
   */
  @NonNull
  public final ChangeTextSizeView tvShipTime;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView47;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  /**
   * Last group of ChangeTextSizeView fields, numbered 48 to 51, passed just before the four
   * dividers.
   */
  @NonNull
  public final ChangeTextSizeView changeTextSizeView48;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView49;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView50;

  @NonNull
  public final ChangeTextSizeView changeTextSizeView51;

  /**
   * The four dividers are typed as plain View, so only View methods are available on them without
   * a cast.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  /**
   * The parameter list mirrors the field declarations in order. Many neighbours share a type, such
   * as the long runs of LinearLayout and ChangeTextSizeView, so passing two of them in swapped
   * positions still compiles and only shows up at run time. _bindingComponent is taken as Object
   * and handed unchanged to ViewDataBinding.
   */
  public ActivityOrderDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView1, DiscussionAvatarView discussionAvatarView,
      CircleImageView circleAvatarView, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, LinearLayout linearLayout1, ShapeLinearLayout shapeLinearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4,
      LinearLayout linearLayout5, ShapeLinearLayout shapeLinearLayout2, FrameLayout frameLayout,
      LinearLayout linearLayout6, LinearLayout linearLayout7, RelativeLayout relativeLayout1,
      ShapeLinearLayout layoutBonus, LinearLayout linearLayout8, LinearLayout linearLayout9,
      LinearLayout linearLayout10, LinearLayout linearLayout11, LinearLayout linearLayout12,
      LinearLayout linearLayout13, LinearLayout linearLayout14, LinearLayout linearLayout15,
      LinearLayout linearLayout16, LinearLayout linearLayout17, LinearLayout linearLayout18,
      LinearLayout layoutDeposit, LinearLayout linearLayout20, LinearLayout linearLayout21,
      LinearLayout linearLayout22, LinearLayout linearLayout23, LinearLayout linearLayout24,
      LinearLayout linearLayout25, LinearLayout linearLayout26, LinearLayout linearLayout27,
      LinearLayout linearLayout28, LinearLayout linearLayout29, LinearLayout linearLayout30,
      LinearLayout linearLayout31, LinearLayout linearLayout32, LinearLayout linearLayout33,
      LinearLayout linearLayout34, LinearLayout linearLayout35, NestedScrollView nestedScrollView,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
      ShapeRelativeLayout shapeRelativeLayout, RelativeLayout relativeLayout2,
      ShapeLinearLayout shapeLinearLayout4, ShapeLinearLayout shapeLinearLayout5,
      ImageView imageView5, ConstraintLayout constraintLayout, ImageView imageView6,
      TextView textView1, ChangeTextSizeView changeTextSizeView1,
      ChangeTextSizeView changeTextSizeView2, ChangeTextSizeView changeTextSizeView3,
      ChangeTextSizeView changeTextSizeView4, TextView textView2,
      ChangeTextSizeView changeTextSizeView5, ChangeTextSizeView changeTextSizeView6,
      ChangeTextSizeView changeTextSizeView7, ChangeTextSizeView changeTextSizeView8,
      TextView tvCopyRemit, ChangeTextSizeView changeTextSizeView9,
      ChangeTextSizeView changeTextSizeView10, ChangeTextSizeView changeTextSizeView11,
      ChangeTextSizeView tvGroupInvite, TextView textView4,
      ChangeTextSizeView changeTextSizeView13, ChangeTextSizeView changeTextSizeView14,
      ChangeTextSizeView changeTextSizeView15, ChangeTextSizeView changeTextSizeView16,
      ChangeTextSizeView changeTextSizeView17, TextView textView5,
      ChangeTextSizeView changeTextSizeView18, ChangeTextSizeView changeTextSizeView19,
      ChangeTextSizeView changeTextSizeView20, ChangeTextSizeView changeTextSizeView21,
      ChangeTextSizeView changeTextSizeView22, ChangeTextSizeView changeTextSizeView23,
      ChangeTextSizeView changeTextSizeView24, ChangeTextSizeView changeTextSizeView25,
      ChangeTextSizeView changeTextSizeView26, ChangeTextSizeView changeTextSizeView27,
      TextView textView6, ChangeTextSizeView tvSecondPhaseStatus,
      ChangeTextSizeView changeTextSizeView29, ChangeTextSizeView changeTextSizeView30,
      ChangeTextSizeView changeTextSizeView31, ChangeTextSizeView changeTextSizeView32,
      ChangeTextSizeView changeTextSizeView33, TextView textView7, TextView textView8,
      TextView textView9, ChangeTextSizeView changeTextSizeView34, TextView textView10,
      ChangeTextSizeView changeTextSizeView35, TextView textView11,
      ChangeTextSizeView changeTextSizeView36, ChangeTextSizeView changeTextSizeView37,
      ChangeTextSizeView changeTextSizeView38, ChangeTextSizeView changeTextSizeView39,
      ChangeTextSizeView changeTextSizeView40, TextView tvFirstPhaseStatus,
      ChangeTextSizeView changeTextSizeView41, ChangeTextSizeView changeTextSizeView42,
      TextView textView13, TextView textView14, TextView textView15,
      ChangeTextSizeView changeTextSizeView43, ChangeTextSizeView changeTextSizeView44,
      ChangeTextSizeView changeTextSizeView45, TextView textView16,
      ChangeTextSizeView tvShipTime, TextView textView17,
      ChangeTextSizeView changeTextSizeView47, TextView textView18, TextView textView19,
      TextView textView20, TextView textView21, TextView textView22,
      ChangeTextSizeView changeTextSizeView48, ChangeTextSizeView changeTextSizeView49,
      ChangeTextSizeView changeTextSizeView50, ChangeTextSizeView changeTextSizeView51,
      View divider1, View divider2, View divider3, View divider4) {
    // The parent constructor must run first, so the component, root and field count are set before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // No null checks follow. The NonNull annotations depend on the caller passing a view for every
    // parameter.
    this.imageView1 = imageView1;
    this.discussionAvatarView = discussionAvatarView;
    this.circleAvatarView = circleAvatarView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.linearLayout1 = linearLayout1;
    this.shapeLinearLayout1 = shapeLinearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.shapeLinearLayout2 = shapeLinearLayout2;
    this.frameLayout = frameLayout;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.relativeLayout1 = relativeLayout1;
    // layoutBonus fills the ShapeLinearLayout position between shapeLinearLayout2 and
    // shapeLinearLayout4.
    this.layoutBonus = layoutBonus;
    this.linearLayout8 = linearLayout8;
    this.linearLayout9 = linearLayout9;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.linearLayout18 = linearLayout18;
    // layoutDeposit fills the LinearLayout position between linearLayout18 and linearLayout20.
    this.layoutDeposit = layoutDeposit;
    this.linearLayout20 = linearLayout20;
    this.linearLayout21 = linearLayout21;
    this.linearLayout22 = linearLayout22;
    this.linearLayout23 = linearLayout23;
    this.linearLayout24 = linearLayout24;
    this.linearLayout25 = linearLayout25;
    this.linearLayout26 = linearLayout26;
    this.linearLayout27 = linearLayout27;
    this.linearLayout28 = linearLayout28;
    this.linearLayout29 = linearLayout29;
    this.linearLayout30 = linearLayout30;
    this.linearLayout31 = linearLayout31;
    this.linearLayout32 = linearLayout32;
    this.linearLayout33 = linearLayout33;
    this.linearLayout34 = linearLayout34;
    this.linearLayout35 = linearLayout35;
    // The scroll container and the three list views follow the last numbered LinearLayout.
    this.nestedScrollView = nestedScrollView;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.shapeRelativeLayout = shapeRelativeLayout;
    this.relativeLayout2 = relativeLayout2;
    this.shapeLinearLayout4 = shapeLinearLayout4;
    this.shapeLinearLayout5 = shapeLinearLayout5;
    this.imageView5 = imageView5;
    this.constraintLayout = constraintLayout;
    this.imageView6 = imageView6;
    // From here the assignments alternate between TextView and ChangeTextSizeView fields in the
    // declared order.
    this.textView1 = textView1;
    this.changeTextSizeView1 = changeTextSizeView1;
    this.changeTextSizeView2 = changeTextSizeView2;
    this.changeTextSizeView3 = changeTextSizeView3;
    this.changeTextSizeView4 = changeTextSizeView4;
    this.textView2 = textView2;
    this.changeTextSizeView5 = changeTextSizeView5;
    this.changeTextSizeView6 = changeTextSizeView6;
    this.changeTextSizeView7 = changeTextSizeView7;
    this.changeTextSizeView8 = changeTextSizeView8;
    // tvCopyRemit fills the TextView position between textView2 and textView4.
    this.tvCopyRemit = tvCopyRemit;
    this.changeTextSizeView9 = changeTextSizeView9;
    this.changeTextSizeView10 = changeTextSizeView10;
    this.changeTextSizeView11 = changeTextSizeView11;
    // tvGroupInvite fills the ChangeTextSizeView position between changeTextSizeView11 and
    // changeTextSizeView13.
    this.tvGroupInvite = tvGroupInvite;
    this.textView4 = textView4;
    this.changeTextSizeView13 = changeTextSizeView13;
    this.changeTextSizeView14 = changeTextSizeView14;
    this.changeTextSizeView15 = changeTextSizeView15;
    this.changeTextSizeView16 = changeTextSizeView16;
    this.changeTextSizeView17 = changeTextSizeView17;
    this.textView5 = textView5;
    this.changeTextSizeView18 = changeTextSizeView18;
    this.changeTextSizeView19 = changeTextSizeView19;
    this.changeTextSizeView20 = changeTextSizeView20;
    this.changeTextSizeView21 = changeTextSizeView21;
    this.changeTextSizeView22 = changeTextSizeView22;
    this.changeTextSizeView23 = changeTextSizeView23;
    this.changeTextSizeView24 = changeTextSizeView24;
    this.changeTextSizeView25 = changeTextSizeView25;
    this.changeTextSizeView26 = changeTextSizeView26;
    this.changeTextSizeView27 = changeTextSizeView27;
    this.textView6 = textView6;
    // tvSecondPhaseStatus fills the ChangeTextSizeView position between changeTextSizeView27 and
    // changeTextSizeView29.
    this.tvSecondPhaseStatus = tvSecondPhaseStatus;
    this.changeTextSizeView29 = changeTextSizeView29;
    this.changeTextSizeView30 = changeTextSizeView30;
    this.changeTextSizeView31 = changeTextSizeView31;
    this.changeTextSizeView32 = changeTextSizeView32;
    this.changeTextSizeView33 = changeTextSizeView33;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.changeTextSizeView34 = changeTextSizeView34;
    this.textView10 = textView10;
    this.changeTextSizeView35 = changeTextSizeView35;
    this.textView11 = textView11;
    this.changeTextSizeView36 = changeTextSizeView36;
    this.changeTextSizeView37 = changeTextSizeView37;
    this.changeTextSizeView38 = changeTextSizeView38;
    this.changeTextSizeView39 = changeTextSizeView39;
    this.changeTextSizeView40 = changeTextSizeView40;
    // tvFirstPhaseStatus is assigned from a TextView parameter, unlike its second-phase
    // counterpart.
    this.tvFirstPhaseStatus = tvFirstPhaseStatus;
    this.changeTextSizeView41 = changeTextSizeView41;
    this.changeTextSizeView42 = changeTextSizeView42;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.changeTextSizeView43 = changeTextSizeView43;
    this.changeTextSizeView44 = changeTextSizeView44;
    this.changeTextSizeView45 = changeTextSizeView45;
    this.textView16 = textView16;
    // tvShipTime fills the ChangeTextSizeView position between changeTextSizeView45 and
    // changeTextSizeView47.
    this.tvShipTime = tvShipTime;
    this.textView17 = textView17;
    this.changeTextSizeView47 = changeTextSizeView47;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.changeTextSizeView48 = changeTextSizeView48;
    this.changeTextSizeView49 = changeTextSizeView49;
    this.changeTextSizeView50 = changeTextSizeView50;
    this.changeTextSizeView51 = changeTextSizeView51;
    // The dividers are the last four parameters, so a subclass passing fewer views shifts nothing
    // silently; the call would simply not compile.
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.divider4 = divider4;
  }
}

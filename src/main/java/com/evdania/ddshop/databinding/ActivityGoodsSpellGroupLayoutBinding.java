/*
 * Holds typed references to the spell-group layout's views: one public final field per view, each
 * set once from the matching constructor argument and then read directly by other code. The class
 * is abstract, so a subclass has to supply the views and the data-binding lifecycle methods. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * then stores the views. Nothing checks that a view matches its field, so callers must pass the
 * views in the declared parameter order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * ViewDataBinding keeps the root view and binding component passed up by the constructor; the
 * fields below add plain references and no behaviour.
 */
public abstract class ActivityGoodsSpellGroupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.evdania.ddshop.widget.EditChangeTextSizeView editChangeTextSize;
  /**
   * Custom widgets from the app and from the shape library sit beside platform widgets. The stored
   * object is whatever the caller passes, so its runtime type depends on the caller's cast.
   */
  @NonNull
  public final com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView discussionAvatar;
  @NonNull
  public final android.widget.ImageView firstImage;
  @NonNull
  public final android.widget.ImageView secondImage;
  /**
   * All seventeen LinearLayout fields share one type, so a caller that swaps two of them still
   * compiles and binds the wrong views. Only the argument position keeps them apart.
   */
  @NonNull
  public final android.widget.LinearLayout linearLayout01;
  @NonNull
  public final android.widget.LinearLayout linearLayout02;
  @NonNull
  public final android.widget.LinearLayout linearLayout03;
  @NonNull
  public final android.widget.LinearLayout linearLayout04;
  @NonNull
  public final android.widget.LinearLayout linearLayout05;
  @NonNull
  public final android.widget.LinearLayout linearLayout06;
  @NonNull
  public final android.widget.LinearLayout linearLayout07;
  @NonNull
  public final android.widget.LinearLayout linearLayout08;
  @NonNull
  public final android.widget.LinearLayout linearLayout09;
  @NonNull
  public final android.widget.LinearLayout linearLayout10;
  @NonNull
  public final android.widget.LinearLayout linearLayout11;
  @NonNull
  public final android.widget.LinearLayout linearLayout12;
  @NonNull
  public final android.widget.LinearLayout linearLayout13;
  @NonNull
  public final android.widget.LinearLayout linearLayout14;
  @NonNull
  public final android.widget.LinearLayout linearLayout15;
  @NonNull
  public final android.widget.LinearLayout linearLayout16;
  @NonNull
  public final android.widget.LinearLayout linearLayout17;
  /**
   * Only a reference is kept; this class sets no check state on the RadioButton and no adapter on
   * the RecyclerView below.
   */
  @NonNull
  public final android.widget.RadioButton radioButton;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  @NonNull
  public final com.example.shapelibrary.widget.ShapeTextView shapeTextView;
  @NonNull
  public final android.widget.ImageView thirdImage;
  @NonNull
  public final android.widget.RelativeLayout relativeLayout;
  @NonNull
  public final android.widget.TextView consigneeTextView;
  @NonNull
  public final android.widget.TextView secondTextView;
  /**
   * The eighteen ChangeTextSizeView fields, firstChangeTextSize through eighteenthChangeTextSize,
   * are interleaved with TextView and ShapeTextView fields rather than grouped. The constructor
   * parameters follow the same interleaving.
   */
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView firstChangeTextSize;
  @NonNull
  public final com.example.shapelibrary.widget.ShapeTextView secondShapeTextView;
  @NonNull
  public final android.widget.TextView thirdTextView;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView secondChangeTextSize;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView thirdChangeTextSize;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView fourthChangeTextSize;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView fifthChangeTextSize;
  @NonNull
  public final android.widget.TextView fourthTextView;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView sixthChangeTextSize;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView seventhChangeTextSize;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView eighthChangeTextSize;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView ninthChangeTextSize;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView tenthChangeTextSize;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView eleventhChangeTextSize;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView twelfthChangeTextSize;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView thirteenthChangeTextSize;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView fourteenthChangeTextSize;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView fifteenthChangeTextSize;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView sixteenthChangeTextSize;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView seventeenthChangeTextSize;
  @NonNull
  public final com.evdania.ddshop.widget.ChangeTextSizeView eighteenthChangeTextSize;
  @NonNull
  public final android.widget.TextView fifthTextView;
  @NonNull
  public final android.widget.TextView sixthTextView;
  @NonNull
  public final android.widget.TextView seventhTextView;
  /**
   * Typed only as View, so any view subclass can be passed in; this class calls nothing on these
   * two references.
   */
  @NonNull
  public final android.view.View firstView;
  @NonNull
  public final android.view.View secondView;
  /**
   * Each parameter after the first three lands in the field of the same name. Renaming, adding or
   * removing a view means changing the field, this parameter list and the subclass's call
   * together, or the positions drift apart.
   */
  public ActivityGoodsSpellGroupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , com.evdania.ddshop.widget.EditChangeTextSizeView editChangeTextSize
      , com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView discussionAvatar
      , android.widget.ImageView firstImage
      , android.widget.ImageView secondImage
      , android.widget.LinearLayout linearLayout01
      , android.widget.LinearLayout linearLayout02
      , android.widget.LinearLayout linearLayout03
      , android.widget.LinearLayout linearLayout04
      , android.widget.LinearLayout linearLayout05
      , android.widget.LinearLayout linearLayout06
      , android.widget.LinearLayout linearLayout07
      , android.widget.LinearLayout linearLayout08
      , android.widget.LinearLayout linearLayout09
      , android.widget.LinearLayout linearLayout10
      , android.widget.LinearLayout linearLayout11
      , android.widget.LinearLayout linearLayout12
      , android.widget.LinearLayout linearLayout13
      , android.widget.LinearLayout linearLayout14
      , android.widget.LinearLayout linearLayout15
      , android.widget.LinearLayout linearLayout16
      , android.widget.LinearLayout linearLayout17
      , android.widget.RadioButton radioButton
      , androidx.recyclerview.widget.RecyclerView recyclerView
      , com.example.shapelibrary.widget.ShapeTextView shapeTextView
      , android.widget.ImageView thirdImage
      , android.widget.RelativeLayout relativeLayout
      , android.widget.TextView consigneeTextView
      , android.widget.TextView secondTextView
      , com.evdania.ddshop.widget.ChangeTextSizeView firstChangeTextSize
      , com.example.shapelibrary.widget.ShapeTextView secondShapeTextView
      , android.widget.TextView thirdTextView
      , com.evdania.ddshop.widget.ChangeTextSizeView secondChangeTextSize
      , com.evdania.ddshop.widget.ChangeTextSizeView thirdChangeTextSize
      , com.evdania.ddshop.widget.ChangeTextSizeView fourthChangeTextSize
      , com.evdania.ddshop.widget.ChangeTextSizeView fifthChangeTextSize
      , android.widget.TextView fourthTextView
      , com.evdania.ddshop.widget.ChangeTextSizeView sixthChangeTextSize
      , com.evdania.ddshop.widget.ChangeTextSizeView seventhChangeTextSize
      , com.evdania.ddshop.widget.ChangeTextSizeView eighthChangeTextSize
      , com.evdania.ddshop.widget.ChangeTextSizeView ninthChangeTextSize
      , com.evdania.ddshop.widget.ChangeTextSizeView tenthChangeTextSize
      , com.evdania.ddshop.widget.ChangeTextSizeView eleventhChangeTextSize
      , com.evdania.ddshop.widget.ChangeTextSizeView twelfthChangeTextSize
      , com.evdania.ddshop.widget.ChangeTextSizeView thirteenthChangeTextSize
      , com.evdania.ddshop.widget.ChangeTextSizeView fourteenthChangeTextSize
      , com.evdania.ddshop.widget.ChangeTextSizeView fifteenthChangeTextSize
      , com.evdania.ddshop.widget.ChangeTextSizeView sixteenthChangeTextSize
      , com.evdania.ddshop.widget.ChangeTextSizeView seventeenthChangeTextSize
      , com.evdania.ddshop.widget.ChangeTextSizeView eighteenthChangeTextSize
      , android.widget.TextView fifthTextView
      , android.widget.TextView sixthTextView
      , android.widget.TextView seventhTextView
      , android.view.View firstView
      , android.view.View secondView
      ) {
    // The superclass must be initialised first, as Java requires. _localFieldCount tells
    // ViewDataBinding how many observable fields it will track, and the component and root are
    // passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments copy references only; no view is inspected, measured or modified here.
    this.editChangeTextSize = editChangeTextSize;
    this.discussionAvatar = discussionAvatar;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.linearLayout01 = linearLayout01;
    this.linearLayout02 = linearLayout02;
    this.linearLayout03 = linearLayout03;
    this.linearLayout04 = linearLayout04;
    this.linearLayout05 = linearLayout05;
    this.linearLayout06 = linearLayout06;
    this.linearLayout07 = linearLayout07;
    this.linearLayout08 = linearLayout08;
    this.linearLayout09 = linearLayout09;
    this.linearLayout10 = linearLayout10;
    this.linearLayout11 = linearLayout11;
    this.linearLayout12 = linearLayout12;
    this.linearLayout13 = linearLayout13;
    this.linearLayout14 = linearLayout14;
    this.linearLayout15 = linearLayout15;
    this.linearLayout16 = linearLayout16;
    this.linearLayout17 = linearLayout17;
    this.radioButton = radioButton;
    this.recyclerView = recyclerView;
    this.shapeTextView = shapeTextView;
    this.thirdImage = thirdImage;
    this.relativeLayout = relativeLayout;
    this.consigneeTextView = consigneeTextView;
    this.secondTextView = secondTextView;
    this.firstChangeTextSize = firstChangeTextSize;
    this.secondShapeTextView = secondShapeTextView;
    this.thirdTextView = thirdTextView;
    this.secondChangeTextSize = secondChangeTextSize;
    this.thirdChangeTextSize = thirdChangeTextSize;
    this.fourthChangeTextSize = fourthChangeTextSize;
    this.fifthChangeTextSize = fifthChangeTextSize;
    this.fourthTextView = fourthTextView;
    this.sixthChangeTextSize = sixthChangeTextSize;
    this.seventhChangeTextSize = seventhChangeTextSize;
    this.eighthChangeTextSize = eighthChangeTextSize;
    this.ninthChangeTextSize = ninthChangeTextSize;
    this.tenthChangeTextSize = tenthChangeTextSize;
    this.eleventhChangeTextSize = eleventhChangeTextSize;
    this.twelfthChangeTextSize = twelfthChangeTextSize;
    this.thirteenthChangeTextSize = thirteenthChangeTextSize;
    this.fourteenthChangeTextSize = fourteenthChangeTextSize;
    this.fifteenthChangeTextSize = fifteenthChangeTextSize;
    this.sixteenthChangeTextSize = sixteenthChangeTextSize;
    this.seventeenthChangeTextSize = seventeenthChangeTextSize;
    this.eighteenthChangeTextSize = eighteenthChangeTextSize;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.seventhTextView = seventhTextView;
    this.firstView = firstView;
    // Last assignment: every final field is now set exactly once, as Java requires before the
    // constructor returns.
    this.secondView = secondView;
  }
}

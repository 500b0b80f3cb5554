/*
 * Holds typed, final references to one screen's views so callers can reach them as fields. The
 * single constructor passes the binding component, root view and local field count to
 * ViewDataBinding, then stores each remaining argument in the field of the same name. The class is
 * abstract, so instances come only from a concrete subclass that collects the views and passes
 * them to this constructor in parameter order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.EditChangeTextSizeView;

/**
 * Adds nothing but fields and their assignment. ViewDataBinding supplies the rebind machinery and
 * declares the abstract methods that a concrete subclass must implement.
 */
public abstract class ActivityGoodsBuyNowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final EditChangeTextSizeView editTextSizeView;
  /**
   * goodsPriceText is a ChangeTextSizeView, not a TextView. In the constructor it arrives between
   * changeTextSizeViewSeventh and changeTextSizeViewNinth.
   */
  @NonNull
  public final ChangeTextSizeView goodsPriceText;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewEighteenth;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewEleventh;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewFifteenth;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewFifth;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewFirst;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewFourteenth;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewFourth;
  /**
   * textViewFifth is typed ChangeTextSizeView, unlike the other textView fields, which are plain
   * TextView. Code that works with it must use that class.
   */
  @NonNull
  public final ChangeTextSizeView textViewFifth;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewNinth;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewSecond;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewSeventeenth;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewSeventh;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewSixteenth;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewSixth;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewTenth;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewThirteenth;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewThird;
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewTwelfth;
  /**
   * There is no changeTextSizeViewEighth or changeTextSizeViewNineteenth field, so look these
   * fields up by name rather than by assuming a complete numbered run.
   */
  @NonNull
  public final ChangeTextSizeView changeTextSizeViewTwentieth;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final ImageView imageViewSecond;
  @NonNull
  public final ImageView imageViewThird;
  /**
   * The LinearLayout fields run from First to TwentySecond with none missing. They are declared
   * here in alphabetical order, not numeric order.
   */
  @NonNull
  public final LinearLayout linearLayoutEighteenth;
  @NonNull
  public final LinearLayout linearLayoutEighth;
  @NonNull
  public final LinearLayout linearLayoutEleventh;
  @NonNull
  public final LinearLayout linearLayoutFifteenth;
  @NonNull
  public final LinearLayout linearLayoutFifth;
  @NonNull
  public final LinearLayout linearLayoutFirst;
  @NonNull
  public final LinearLayout linearLayoutFourteenth;
  @NonNull
  public final LinearLayout linearLayoutFourth;
  @NonNull
  public final LinearLayout linearLayoutNineteenth;
  @NonNull
  public final LinearLayout linearLayoutNinth;
  @NonNull
  public final LinearLayout linearLayoutSecond;
  @NonNull
  public final LinearLayout linearLayoutSeventeenth;
  @NonNull
  public final LinearLayout linearLayoutSeventh;
  @NonNull
  public final LinearLayout linearLayoutSixteenth;
  @NonNull
  public final LinearLayout linearLayoutSixth;
  @NonNull
  public final LinearLayout linearLayoutTenth;
  @NonNull
  public final LinearLayout linearLayoutThird;
  @NonNull
  public final LinearLayout linearLayoutThirteenth;
  @NonNull
  public final LinearLayout linearLayoutTwelfth;
  @NonNull
  public final LinearLayout linearLayoutTwentieth;
  @NonNull
  public final LinearLayout linearLayoutTwentyFirst;
  @NonNull
  public final LinearLayout linearLayoutTwentySecond;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RelativeLayout relativeLayoutFirst;
  @NonNull
  public final RelativeLayout relativeLayoutSecond;
  @NonNull
  public final ShapeTextView shapeTextView;
  @NonNull
  public final ShapeTextView shapeTextViewSecond;
  @NonNull
  public final TextView textViewFirst;
  @NonNull
  public final TextView storeNameText;
  @NonNull
  public final TextView textViewEleventh;
  @NonNull
  public final TextView storeAddressText;
  @NonNull
  public final TextView textViewFourth;
  @NonNull
  public final TextView textViewNinth;
  @NonNull
  public final TextView textViewSecond;
  @NonNull
  public final TextView storePhoneText;
  @NonNull
  public final TextView storeContactText;
  @NonNull
  public final TextView textViewTenth;
  @NonNull
  public final TextView textViewRegionLimit;
  @NonNull
  public final View viewFirst;
  @NonNull
  public final View viewSecond;

  /**
   * Arguments are positional and many share a type. Twenty-two LinearLayout parameters run in a
   * row, so swapping two of them still compiles and puts each view in the other's field. Example:
   * passing the third layout as linearLayoutSecond makes linearLayoutSecond refer to it for the
   * binding's whole lifetime, since the fields are final.
   */
  public ActivityGoodsBuyNowLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditChangeTextSizeView editTextSizeView,
      ImageView imageView, ImageView imageViewSecond,
      LinearLayout linearLayoutFirst, LinearLayout linearLayoutSecond,
      LinearLayout linearLayoutThird, LinearLayout linearLayoutFourth,
      LinearLayout linearLayoutFifth, LinearLayout linearLayoutSixth,
      LinearLayout linearLayoutSeventh, LinearLayout linearLayoutEighth,
      LinearLayout linearLayoutNinth, LinearLayout linearLayoutTenth,
      LinearLayout linearLayoutEleventh, LinearLayout linearLayoutTwelfth,
      LinearLayout linearLayoutThirteenth, LinearLayout linearLayoutFourteenth,
      LinearLayout linearLayoutFifteenth, LinearLayout linearLayoutSixteenth,
      LinearLayout linearLayoutSeventeenth, LinearLayout linearLayoutEighteenth,
      LinearLayout linearLayoutNineteenth, LinearLayout linearLayoutTwentieth,
      LinearLayout linearLayoutTwentyFirst, LinearLayout linearLayoutTwentySecond,
      CheckBox checkBox, RecyclerView recyclerView, RelativeLayout relativeLayoutFirst,
      ShapeTextView shapeTextView, ImageView imageViewThird, RelativeLayout relativeLayoutSecond,
      TextView textViewFirst, TextView textViewSecond, ChangeTextSizeView changeTextSizeViewFirst,
      ShapeTextView shapeTextViewSecond, TextView textViewRegionLimit,
      ChangeTextSizeView changeTextSizeViewSecond, ChangeTextSizeView changeTextSizeViewThird,
      ChangeTextSizeView changeTextSizeViewFourth, ChangeTextSizeView changeTextSizeViewFifth,
      ChangeTextSizeView changeTextSizeViewSixth, TextView textViewFourth,
      ChangeTextSizeView changeTextSizeViewSeventh, ChangeTextSizeView goodsPriceText,
      ChangeTextSizeView changeTextSizeViewNinth, ChangeTextSizeView changeTextSizeViewTenth,
      ChangeTextSizeView changeTextSizeViewEleventh, ChangeTextSizeView changeTextSizeViewTwelfth,
      ChangeTextSizeView changeTextSizeViewThirteenth,
      ChangeTextSizeView changeTextSizeViewFourteenth,
      ChangeTextSizeView changeTextSizeViewFifteenth,
      ChangeTextSizeView changeTextSizeViewSixteenth,
      ChangeTextSizeView changeTextSizeViewSeventeenth,
      ChangeTextSizeView changeTextSizeViewEighteenth, TextView storeAddressText,
      TextView storeContactText, TextView storePhoneText, TextView storeNameText,
      ChangeTextSizeView textViewFifth,
      ChangeTextSizeView changeTextSizeViewTwentieth, TextView textViewNinth,
      TextView textViewTenth, TextView textViewEleventh, View viewFirst, View viewSecond) {
    // Must come first, as Java requires. It gives ViewDataBinding the component, the root view and
    // the number of watched local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final, so it is assigned exactly once, here. The order of these assignments
    // does not matter, because none of them reads another field.
    this.checkBox = checkBox;
    this.editTextSizeView = editTextSizeView;
    this.goodsPriceText = goodsPriceText;
    this.changeTextSizeViewEighteenth = changeTextSizeViewEighteenth;
    this.changeTextSizeViewEleventh = changeTextSizeViewEleventh;
    this.changeTextSizeViewFifteenth = changeTextSizeViewFifteenth;
    this.changeTextSizeViewFifth = changeTextSizeViewFifth;
    this.changeTextSizeViewFirst = changeTextSizeViewFirst;
    this.changeTextSizeViewFourteenth = changeTextSizeViewFourteenth;
    this.changeTextSizeViewFourth = changeTextSizeViewFourth;
    // textViewFifth receives a ChangeTextSizeView argument. Its parameter sits after storeNameText
    // and before changeTextSizeViewTwentieth.
    this.textViewFifth = textViewFifth;
    this.changeTextSizeViewNinth = changeTextSizeViewNinth;
    this.changeTextSizeViewSecond = changeTextSizeViewSecond;
    this.changeTextSizeViewSeventeenth = changeTextSizeViewSeventeenth;
    this.changeTextSizeViewSeventh = changeTextSizeViewSeventh;
    this.changeTextSizeViewSixteenth = changeTextSizeViewSixteenth;
    this.changeTextSizeViewSixth = changeTextSizeViewSixth;
    this.changeTextSizeViewTenth = changeTextSizeViewTenth;
    this.changeTextSizeViewThirteenth = changeTextSizeViewThirteenth;
    this.changeTextSizeViewThird = changeTextSizeViewThird;
    this.changeTextSizeViewTwelfth = changeTextSizeViewTwelfth;
    this.changeTextSizeViewTwentieth = changeTextSizeViewTwentieth;
    this.imageView = imageView;
    this.imageViewSecond = imageViewSecond;
    this.imageViewThird = imageViewThird;
    this.linearLayoutEighteenth = linearLayoutEighteenth;
    this.linearLayoutEighth = linearLayoutEighth;
    this.linearLayoutEleventh = linearLayoutEleventh;
    this.linearLayoutFifteenth = linearLayoutFifteenth;
    this.linearLayoutFifth = linearLayoutFifth;
    this.linearLayoutFirst = linearLayoutFirst;
    this.linearLayoutFourteenth = linearLayoutFourteenth;
    this.linearLayoutFourth = linearLayoutFourth;
    this.linearLayoutNineteenth = linearLayoutNineteenth;
    this.linearLayoutNinth = linearLayoutNinth;
    this.linearLayoutSecond = linearLayoutSecond;
    this.linearLayoutSeventeenth = linearLayoutSeventeenth;
    this.linearLayoutSeventh = linearLayoutSeventh;
    this.linearLayoutSixteenth = linearLayoutSixteenth;
    this.linearLayoutSixth = linearLayoutSixth;
    this.linearLayoutTenth = linearLayoutTenth;
    this.linearLayoutThird = linearLayoutThird;
    this.linearLayoutThirteenth = linearLayoutThirteenth;
    this.linearLayoutTwelfth = linearLayoutTwelfth;
    this.linearLayoutTwentieth = linearLayoutTwentieth;
    this.linearLayoutTwentyFirst = linearLayoutTwentyFirst;
    this.linearLayoutTwentySecond = linearLayoutTwentySecond;
    this.recyclerView = recyclerView;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.shapeTextView = shapeTextView;
    this.shapeTextViewSecond = shapeTextViewSecond;
    this.textViewFirst = textViewFirst;
    // The four store text fields arrive in the parameter list as address, contact, phone, then
    // name. Callers must follow that order, even though the fields are assigned by name.
    this.storeNameText = storeNameText;
    this.textViewEleventh = textViewEleventh;
    this.storeAddressText = storeAddressText;
    this.textViewFourth = textViewFourth;
    this.textViewNinth = textViewNinth;
    this.textViewSecond = textViewSecond;
    this.storePhoneText = storePhoneText;
    this.storeContactText = storeContactText;
    this.textViewTenth = textViewTenth;
    this.textViewRegionLimit = textViewRegionLimit;
    // viewFirst and viewSecond are plain View, the last two parameters, so a view of any type is
    // accepted for them.
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
  }
}

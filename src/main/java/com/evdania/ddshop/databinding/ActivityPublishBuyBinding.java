/*
 * Holds final, non-null references to the twenty-one views of the publish-buy form. These are text
 * inputs, buttons, a goods list, a region row and labels. Each is assigned once from the
 * constructor, whose parameter order matches the slot casts in the subclass. The class adds no
 * behaviour beyond storing the views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityPublishBuyBinding extends ViewDataBinding {
  /**
   * addGoodsButton, categoryButton and publishButton are declared as plain View. Only View methods
   * are reachable through these fields unless a caller casts them.
   */
  @NonNull
  public final View addGoodsButton;
  @NonNull
  public final EditText addressEdit;
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final View categoryButton;
  @NonNull
  public final ShapeTextView changeNumButton;
  @NonNull
  public final EditText companyNameEdit;
  @NonNull
  public final EditText descEdit;
  @NonNull
  public final RecyclerView goodsRecyclerView;
  /**
   * Each *Layout field is declared as TextView, while the matching *Text field below is an
   * EditText. Code that reads input must use the Text field.
   */
  @NonNull
  public final TextView inquiryEndTimeLayout;
  @NonNull
  public final EditText inquiryEndTimeText;
  @NonNull
  public final EditText linkNameEdit;
  @NonNull
  public final EditText linkPhoneEdit;
  @NonNull
  public final TextView pageTitleText;
  @NonNull
  public final ShapeTextView partQuoteButton;
  @NonNull
  public final View publishButton;
  @NonNull
  public final TextView quoteEndTimeLayout;
  @NonNull
  public final EditText quoteEndTimeText;
  /**
   * This is the only LinearLayout in the form. regionText, which comes next, is a separate
   * TextView field.
   */
  @NonNull
  public final LinearLayout regionLayout;
  @NonNull
  public final TextView regionText;
  @NonNull
  public final TextView shipTypeText;
  @NonNull
  public final EditText titleEdit;

  /**
   * The twenty-one parameters follow slot order 1 to 21 from the subclass's sViewsWithIds. If two
   * views of the same type are swapped here, the fields would silently point at the wrong views.
   */
  public ActivityPublishBuyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View addGoodsButton
      , EditText addressEdit
      , ImageView backIcon
      , View categoryButton
      , ShapeTextView changeNumButton
      , EditText companyNameEdit
      , EditText descEdit
      , RecyclerView goodsRecyclerView
      , TextView inquiryEndTimeLayout
      , EditText inquiryEndTimeText
      , EditText linkNameEdit
      , EditText linkPhoneEdit
      , TextView pageTitleText
      , ShapeTextView partQuoteButton
      , View publishButton
      , TextView quoteEndTimeLayout
      , EditText quoteEndTimeText
      , LinearLayout regionLayout
      , TextView regionText
      , TextView shipTypeText
      , EditText titleEdit
  ) {
    // The base class is set up before any field is stored, so the views are ready once the
    // constructor returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.addGoodsButton = addGoodsButton;
    this.addressEdit = addressEdit;
    this.backIcon = backIcon;
    this.categoryButton = categoryButton;
    this.changeNumButton = changeNumButton;
    this.companyNameEdit = companyNameEdit;
    this.descEdit = descEdit;
    this.goodsRecyclerView = goodsRecyclerView;
    this.inquiryEndTimeLayout = inquiryEndTimeLayout;
    this.inquiryEndTimeText = inquiryEndTimeText;
    this.linkNameEdit = linkNameEdit;
    this.linkPhoneEdit = linkPhoneEdit;
    this.pageTitleText = pageTitleText;
    this.partQuoteButton = partQuoteButton;
    this.publishButton = publishButton;
    this.quoteEndTimeLayout = quoteEndTimeLayout;
    this.quoteEndTimeText = quoteEndTimeText;
    this.regionLayout = regionLayout;
    this.regionText = regionText;
    this.shipTypeText = shipTypeText;
    this.titleEdit = titleEdit;
  }
}

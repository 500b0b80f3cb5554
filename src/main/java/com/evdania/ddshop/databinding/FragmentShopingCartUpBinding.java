/*
 * Exposes the 28 views of a fragment layout as final, non-null fields. The constructor passes the
 * binding component, root and local field count to ViewDataBinding, then stores each view argument
 * in the field of the same name. FragmentShopingCartUpBindingImpl calls it with views cast from
 * its bindings array, so the parameter order is a contract between the two classes.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.ts_xiaoa.ts_widget.RichTextView;

import com.classic.common.MultipleStatusView;

public abstract class FragmentShopingCartUpBinding extends ViewDataBinding {
  /**
   * Taken from slot 22 (R.id.all_price) by the Impl constructor.
   */
  @NonNull
  public final ChangeTextSizeView allPriceView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ConstraintLayout cartTitleLayout;

  @NonNull
  public final ConstraintLayout emptyViewLayout;

  @NonNull
  public final RecyclerView gridView;

  /**
   * Slot 3, R.id.iv_back.
   */
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final ImageView emptyImageView;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final CardView loseCard;

  @NonNull
  public final ChangeTextSizeView loseCardEmptyView;

  @NonNull
  public final RecyclerView loseRecycler;

  @NonNull
  public final ChangeTextSizeView lostTextNumView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LinearLayout nestedScrollViewLayout;

  /**
   * Slot 13, R.id.recyclerview. This is distinct from gridView (slot 19) and loseRecycler (slot
   * 17), which are also RecyclerViews.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Not the binding root, despite the name: this is slot 1 (R.id.root_view), while the root view
   * is statusView in slot 0.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RichTextView clearAllSelectedText;

  @NonNull
  public final RichTextView selectAllText;

  /**
   * The layout root, slot 0, whose tag the Impl constructor clears.
   */
  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final ShapeTextView deleteSelectedButton;

  /**
   * Slot 24, R.id.stv_remote_to_attention.
   */
  @NonNull
  public final ShapeTextView moveToAttentionButton;

  /**
   * A plain View from slot 27 (R.id.top_frameview), the last mapped id.
   */
  @NonNull
  public final View topFrameView;

  @NonNull
  public final ChangeTextSizeView cancelAttentionView;

  /**
   * A TextView, not an EditText, from slot 5 (R.id.tv_shopping_car_edit).
   */
  @NonNull
  public final TextView editText;

  @NonNull
  public final ChangeTextSizeView emptyCartView;

  @NonNull
  public final TextView cartTitleText;

  @NonNull
  public final ChangeTextSizeView emptyGoView;

  /**
   * The 28 view arguments must come in this order. Several share a type, including six
   * ChangeTextSizeViews and three RecyclerViews, so two swapped arguments of the same type would
   * still compile but would point the fields at the wrong views.
   */
  public FragmentShopingCartUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChangeTextSizeView allPriceView, LinearLayout bottomLayout,
      ConstraintLayout cartTitleLayout, ConstraintLayout emptyViewLayout, RecyclerView gridView,
      ImageView backImageView, ImageView emptyImageView, LinearLayout recommendLayout,
      CardView loseCard, ChangeTextSizeView loseCardEmptyView, RecyclerView loseRecycler,
      ChangeTextSizeView lostTextNumView, NestedScrollView nestedScrollView,
      LinearLayout nestedScrollViewLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, RelativeLayout rootView,
      RichTextView clearAllSelectedText, RichTextView selectAllText, MultipleStatusView statusView,
      ShapeTextView deleteSelectedButton, ShapeTextView moveToAttentionButton, View topFrameView,
      ChangeTextSizeView cancelAttentionView, TextView editText, ChangeTextSizeView emptyCartView,
      TextView cartTitleText, ChangeTextSizeView emptyGoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allPriceView = allPriceView;
    this.bottomLayout = bottomLayout;
    this.cartTitleLayout = cartTitleLayout;
    this.emptyViewLayout = emptyViewLayout;
    this.gridView = gridView;
    this.backImageView = backImageView;
    this.emptyImageView = emptyImageView;
    this.recommendLayout = recommendLayout;
    this.loseCard = loseCard;
    this.loseCardEmptyView = loseCardEmptyView;
    this.loseRecycler = loseRecycler;
    this.lostTextNumView = lostTextNumView;
    this.nestedScrollView = nestedScrollView;
    this.nestedScrollViewLayout = nestedScrollViewLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
    this.clearAllSelectedText = clearAllSelectedText;
    this.selectAllText = selectAllText;
    this.statusView = statusView;
    this.deleteSelectedButton = deleteSelectedButton;
    this.moveToAttentionButton = moveToAttentionButton;
    this.topFrameView = topFrameView;
    this.cancelAttentionView = cancelAttentionView;
    this.editText = editText;
    this.emptyCartView = emptyCartView;
    this.cartTitleText = cartTitleText;
    this.emptyGoView = emptyGoView;
  }
}

/*
 * Binds the IntegralMallActivity view fields with ButterKnife. The constructor finds each one in
 * the source view, including the banner, refresh layout, pager and the image rows of two to five
 * images. unbind then nulls every field and the activity reference, so the activity does not keep
 * views after teardown.
 */
package com.evdania.ddshop.view.activity.integralmall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.app.abby.xbanner.XBanner;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the activity only between construction and unbind.
 */
public class IntegralMallActivity_ViewBinding implements Unbinder {
  public IntegralMallActivity target;

  @UiThread
  public IntegralMallActivity_ViewBinding(IntegralMallActivity target, View source) {
    // The target is stored before the lookups so that unbind can later reach it.
    this.target = target;

    // Five image slots with their row container, followed by rows of four, three and two. Each
    // slot is looked up by its own id.
    target.ivFiveImage1 = Utils.findRequiredViewAsType(source, R.id.iv_five_image_1, "field 'ivFiveImage1'", ImageView.class);
    target.ivFiveImage2 = Utils.findRequiredViewAsType(source, R.id.iv_five_image_2, "field 'ivFiveImage2'", ImageView.class);
    target.ivFiveImage3 = Utils.findRequiredViewAsType(source, R.id.iv_five_image_3, "field 'ivFiveImage3'", ImageView.class);
    target.ivFiveImage4 = Utils.findRequiredViewAsType(source, R.id.iv_five_image_4, "field 'ivFiveImage4'", ImageView.class);
    target.ivFiveImage5 = Utils.findRequiredViewAsType(source, R.id.iv_five_image_5, "field 'ivFiveImage5'", ImageView.class);
    target.llFiveImage = Utils.findRequiredViewAsType(source, R.id.ll_five_image, "field 'llFiveImage'", LinearLayout.class);
    target.ivFourImage1 = Utils.findRequiredViewAsType(source, R.id.iv_four_image_1, "field 'ivFourImage1'", ImageView.class);
    target.ivFourImage2 = Utils.findRequiredViewAsType(source, R.id.iv_four_image_2, "field 'ivFourImage2'", ImageView.class);
    target.ivFourImage3 = Utils.findRequiredViewAsType(source, R.id.iv_four_image_3, "field 'ivFourImage3'", ImageView.class);
    target.ivFourImage4 = Utils.findRequiredViewAsType(source, R.id.iv_four_image_4, "field 'ivFourImage4'", ImageView.class);
    target.llFourImage = Utils.findRequiredViewAsType(source, R.id.ll_four_image, "field 'llFourImage'", LinearLayout.class);
    target.ivThreeImage1 = Utils.findRequiredViewAsType(source, R.id.iv_three_image_1, "field 'ivThreeImage1'", ImageView.class);
    target.ivThreeImage2 = Utils.findRequiredViewAsType(source, R.id.iv_three_image_2, "field 'ivThreeImage2'", ImageView.class);
    target.ivThreeImage3 = Utils.findRequiredViewAsType(source, R.id.iv_three_image_3, "field 'ivThreeImage3'", ImageView.class);
    target.llThreeImage = Utils.findRequiredViewAsType(source, R.id.ll_three_image, "field 'llThreeImage'", LinearLayout.class);
    target.ivTwoImage1 = Utils.findRequiredViewAsType(source, R.id.iv_two_image_1, "field 'ivTwoImage1'", ImageView.class);
    target.ivTwoImage2 = Utils.findRequiredViewAsType(source, R.id.iv_two_image_2, "field 'ivTwoImage2'", ImageView.class);
    target.llTwoImage = Utils.findRequiredViewAsType(source, R.id.ll_two_image, "field 'llTwoImage'", LinearLayout.class);
    // rootView is looked up without a type check, so any view under that id is accepted.
    target.rootView = Utils.findRequiredView(source, R.id.ll_root_view, "field 'rootView'");
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MagicIndicator.class);
    target.ivToSign = Utils.findRequiredViewAsType(source, R.id.iv_to_sign, "field 'ivToSign'", ImageView.class);
    target.ivToSignClose = Utils.findRequiredViewAsType(source, R.id.iv_to_sign_close, "field 'ivToSignClose'", ImageView.class);
    target.rlToSign = Utils.findRequiredViewAsType(source, R.id.rl_to_sign, "field 'rlToSign'", RelativeLayout.class);
    // Any view found under an id but of the wrong class makes these typed lookups throw.
    target.rlCategoryStoreGoods = Utils.findRequiredViewAsType(source, R.id.rl_category_store_goods, "field 'rlCategoryStoreGoods'", RecyclerView.class);
    // The points banner and its surrounding container are bound as separate fields.
    target.integralBanner = Utils.findRequiredViewAsType(source, R.id.integral_banner, "field 'integralBanner'", XBanner.class);
    target.llIntegralBanner = Utils.findRequiredViewAsType(source, R.id.ll_integral_banner, "field 'llIntegralBanner'", LinearLayout.class);
    target.recyclerView_recommend_parent = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend_parent, "field 'recyclerView_recommend_parent'", LinearLayout.class);
    target.recyclerViewRecommend = Utils.findRequiredViewAsType(source, R.id.recyclerView_recommend, "field 'recyclerViewRecommend'", RecyclerView.class);
    target.recyclerViewKingClass = Utils.findRequiredViewAsType(source, R.id.recyclerView_king_class, "field 'recyclerViewKingClass'", RecyclerView.class);
    // The refresh layout is a SmartRefreshLayout, so the id must point to that class in the
    // layout.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.tvNoMoreData = Utils.findRequiredViewAsType(source, R.id.tv_no_more_data, "field 'tvNoMoreData'", TextView.class);
    // The layout id is all lowercase "viewpager" while the field is "viewPager". The id must match
    // the layout exactly.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so the nulling below can still reach
    // the activity.
    IntegralMallActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field bound in the constructor is set back to null here, in the same order, so a field
    // added there needs a matching line here.
    target.ivFiveImage1 = null;
    target.ivFiveImage2 = null;
    target.ivFiveImage3 = null;
    target.ivFiveImage4 = null;
    target.ivFiveImage5 = null;
    target.llFiveImage = null;
    target.ivFourImage1 = null;
    target.ivFourImage2 = null;
    target.ivFourImage3 = null;
    target.ivFourImage4 = null;
    target.llFourImage = null;
    target.ivThreeImage1 = null;
    target.ivThreeImage2 = null;
    target.ivThreeImage3 = null;
    target.llThreeImage = null;
    target.ivTwoImage1 = null;
    target.ivTwoImage2 = null;
    target.llTwoImage = null;
    target.rootView = null;
    target.searchTv = null;
    target.tabLayout = null;
    target.ivToSign = null;
    target.ivToSignClose = null;
    target.rlToSign = null;
    target.rlCategoryStoreGoods = null;
    target.integralBanner = null;
    target.llIntegralBanner = null;
    target.recyclerView_recommend_parent = null;
    target.recyclerViewRecommend = null;
    target.recyclerViewKingClass = null;
    target.mRefreshLayout = null;
    target.tvNoMoreData = null;
    target.viewPager = null;
    target.recyclerView = null;
  }
}

/*
 * Holds final references to 43 views of one scrolling layout, each set once in the constructor, so
 * that code can reach them without lookups. FragmentMineBindingImpl fills every field from its own
 * slot of the mapped array, slots 0 through 42, with the root SmartRefreshLayout in slot 0.
 * Several field names do not echo the layout ids they come from, so the source id is named
 * wherever they differ.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.evdania.ddshop.widget.ObservableScrollView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * A ChangeTextSizeView taken from id action_bar, slot 38.
   */
  @NonNull
  public final ChangeTextSizeView actionBar;

  /**
   * certifiedLayout comes from certification_certified (slot 15) and notCertifyLayout from
   * certification_not_certify (slot 13). Both are ConstraintLayouts, so swapping them would not
   * cause a compile error.
   */
  @NonNull
  public final ConstraintLayout certifiedLayout;

  @NonNull
  public final ConstraintLayout notCertifyLayout;

  /**
   * A plain View taken from id iv_bg, slot 3.
   */
  @NonNull
  public final View loginView;

  /**
   * serviceIcon, settingIcon and settingMsgIcon come from iv_service, iv_setting and
   * iv_setting_msg, in slots 40 to 42.
   */
  @NonNull
  public final ImageView serviceIcon;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final ImageView settingMsgIcon;

  @NonNull
  public final RoundImageView userHeadImage;

  /**
   * Taken from id iv_vip_arrows, slot 17.
   */
  @NonNull
  public final ImageView registerView;

  @NonNull
  public final LinearLayout couponLayout;

  @NonNull
  public final LinearLayout doodooCoinLayout;

  @NonNull
  public final RadiusLinearLayout headLayout;

  @NonNull
  public final LinearLayout redEnvelopesLayout;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LinearLayout assetsLayout;

  @NonNull
  public final LinearLayout attentionGoodsLayout;

  @NonNull
  public final LinearLayout attentionShopsLayout;

  @NonNull
  public final LinearLayout myAssetDataLayout;

  @NonNull
  public final LinearLayout myOrderAllLayout;

  /**
   * Taken from id ll_setting, slot 39; tv_vip feeds vipText instead.
   */
  @NonNull
  public final LinearLayout vipView;

  /**
   * unLoginLayout is ll_un_login (slot 6) and userNameLayout is ll_user_name (slot 9).
   */
  @NonNull
  public final LinearLayout unLoginLayout;

  @NonNull
  public final LinearLayout userNameLayout;

  /**
   * The root of the layout, slot 0, rather than an id-mapped child.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * dataRecycler is rv_data (slot 37) and orderRecycler is rv_order_mine_item (slot 24).
   */
  @NonNull
  public final RecyclerView dataRecycler;

  @NonNull
  public final RecyclerView orderRecycler;

  /**
   * scrollView is id scrollview, slot 2, and contentLayout is rl_content_layout, slot 1.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final ShapeLinearLayout sellerLayout;

  /**
   * These ChangeTextSizeView fields come from tv_ ids: assetsTitleView from tv_assets_title_name,
   * attentionGoodsView from tv_attention_goods, and attentionShopsView from tv_attention_shops.
   */
  @NonNull
  public final ChangeTextSizeView assetsTitleView;

  @NonNull
  public final ChangeTextSizeView attentionGoodsView;

  @NonNull
  public final ChangeTextSizeView attentionShopsView;

  @NonNull
  public final TextView companyNameText;

  @NonNull
  public final TextView couponText;

  @NonNull
  public final TextView doodooCoinText;

  /**
   * integralNameView is tv_integral_name, slot 34, while scoreText is tv_score, slot 36.
   */
  @NonNull
  public final ChangeTextSizeView integralNameView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final ChangeTextSizeView orderTitleView;

  @NonNull
  public final TextView redEnvelopesText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final ChangeTextSizeView toLoginText;

  /**
   * Taken from id tv_to_regisger, slot 8.
   */
  @NonNull
  public final ChangeTextSizeView toRegisterText;

  @NonNull
  public final TextView usernameText;

  @NonNull
  public final ChangeTextSizeView vipText;

  /**
   * Arguments are stored in the order given, and the Impl's casts must follow that order exactly.
   * Long runs of LinearLayout and ChangeTextSizeView arguments sit side by side, so a swap still
   * compiles but binds the wrong view.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChangeTextSizeView actionBar, ConstraintLayout certifiedLayout,
      ConstraintLayout notCertifyLayout, View loginView, ImageView serviceIcon,
      ImageView settingIcon, ImageView settingMsgIcon, RoundImageView userHeadImage,
      ImageView registerView, LinearLayout couponLayout, LinearLayout doodooCoinLayout,
      RadiusLinearLayout headLayout, LinearLayout redEnvelopesLayout, LinearLayout scoreLayout,
      LinearLayout assetsLayout, LinearLayout attentionGoodsLayout,
      LinearLayout attentionShopsLayout, LinearLayout myAssetDataLayout,
      LinearLayout myOrderAllLayout, LinearLayout vipView, LinearLayout unLoginLayout,
      LinearLayout userNameLayout, SmartRefreshLayout refreshLayout, RelativeLayout contentLayout,
      RecyclerView dataRecycler, RecyclerView orderRecycler, ObservableScrollView scrollView,
      ShapeLinearLayout sellerLayout, ChangeTextSizeView assetsTitleView,
      ChangeTextSizeView attentionGoodsView, ChangeTextSizeView attentionShopsView,
      TextView companyNameText, TextView couponText, TextView doodooCoinText,
      ChangeTextSizeView integralNameView, TextView nicknameText, ChangeTextSizeView orderTitleView,
      TextView redEnvelopesText, TextView scoreText, ChangeTextSizeView toLoginText,
      ChangeTextSizeView toRegisterText, TextView usernameText,
      ChangeTextSizeView vipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    this.certifiedLayout = certifiedLayout;
    this.notCertifyLayout = notCertifyLayout;
    this.loginView = loginView;
    this.serviceIcon = serviceIcon;
    this.settingIcon = settingIcon;
    this.settingMsgIcon = settingMsgIcon;
    this.userHeadImage = userHeadImage;
    this.registerView = registerView;
    this.couponLayout = couponLayout;
    this.doodooCoinLayout = doodooCoinLayout;
    this.headLayout = headLayout;
    this.redEnvelopesLayout = redEnvelopesLayout;
    this.scoreLayout = scoreLayout;
    this.assetsLayout = assetsLayout;
    this.attentionGoodsLayout = attentionGoodsLayout;
    this.attentionShopsLayout = attentionShopsLayout;
    this.myAssetDataLayout = myAssetDataLayout;
    this.myOrderAllLayout = myOrderAllLayout;
    this.vipView = vipView;
    this.unLoginLayout = unLoginLayout;
    this.userNameLayout = userNameLayout;
    this.refreshLayout = refreshLayout;
    this.contentLayout = contentLayout;
    this.dataRecycler = dataRecycler;
    this.orderRecycler = orderRecycler;
    this.scrollView = scrollView;
    this.sellerLayout = sellerLayout;
    this.assetsTitleView = assetsTitleView;
    this.attentionGoodsView = attentionGoodsView;
    this.attentionShopsView = attentionShopsView;
    this.companyNameText = companyNameText;
    this.couponText = couponText;
    this.doodooCoinText = doodooCoinText;
    this.integralNameView = integralNameView;
    this.nicknameText = nicknameText;
    this.orderTitleView = orderTitleView;
    this.redEnvelopesText = redEnvelopesText;
    this.scoreText = scoreText;
    this.toLoginText = toLoginText;
    this.toRegisterText = toRegisterText;
    this.usernameText = usernameText;
    this.vipText = vipText;
  }
}

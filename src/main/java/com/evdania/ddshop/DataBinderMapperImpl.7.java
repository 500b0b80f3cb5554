package com.evdania.ddshop;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex14GoodsDeletedBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex1TopBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex2HotlistBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex3BasicInfoBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex4GroupBuyingBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex5CommentBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex6AskTheSellerBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex7StoreInfoBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex8GoodsParametersBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodDetailsIndex9ShopCouponBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodsBannerIndicatorLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemGoodsGroupBuyingLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRecommendGoodsIndustryChainLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateProductLevelParentBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateProductParentBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateThreeLevelParentBindingImpl;
import com.evdania.ddshop.databinding.ItemRvCateThreeLevelSecondBindingImpl;
import com.evdania.ddshop.databinding.ItemRvIndustryChainRecommendCatLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRvNewsCateLayoutBindingImpl;
import com.evdania.ddshop.databinding.ItemRvRefundTypeBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeAllLogArticleBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeAllLogsTimeBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeArticleStyleBindingImpl;
import com.evdania.ddshop.databinding.ItemSubscribeLogSearchResultBindingImpl;
import com.evdania.ddshop.databinding.ItemTvTabBindingImpl;
import com.evdania.ddshop.databinding.LayoutAuctionPaymentInformationBindingImpl;
import com.evdania.ddshop.databinding.LayoutInquiryCheckStatusBindingImpl;
import com.evdania.ddshop.databinding.LayoutInquiryNoriceBindingImpl;
import com.evdania.ddshop.databinding.LayoutPaymentInformationBindingImpl;
import com.evdania.ddshop.databinding.LivesquareSearchActivityBindingImpl;
import com.evdania.ddshop.databinding.PlayVideoLayoutBindingImpl;
import com.evdania.ddshop.databinding.PopCategoryTopFlowBindingImpl;
import com.evdania.ddshop.databinding.PopSelectCityBindingImpl;
import com.evdania.ddshop.databinding.PublicAdBrandImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdChannelSquareLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdChannelSquareParentLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuCateProduct1BindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuCateProduct2BindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuLayout2BindingImpl;
import com.evdania.ddshop.databinding.PublicAdMenuLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdMultiImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdSingleImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdSubjectImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicAdThreeScrollImageLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataFlashSaleLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataHotListLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataHotSaleGoodsLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataNewZhishuaAppIndexLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataNewsLayoutBindingImpl;
import com.evdania.ddshop.databinding.PublicDataNewsThemeCateShowLayoutBindingImpl;

/**
 * Turns a layout id and the root view inflated from that layout into the binding class for that
 * layout. Each call gives one of three results: a new binding instance, an
 * IllegalArgumentException, or null. No instance is cached or reused, so two calls with the same
 * view give two separate bindings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout ids 251 to 300: checks the root view's tag and creates the matching binding.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
        int layoutId, Object tag) {
    // Ids 251 to 300 are contiguous and follow the alphabetical order of the layout names. The id,
    // the tag literal and the binding class in each case must all name the same layout. Adding,
    // removing or renaming a layout here means checking that every later case still pairs them
    // correctly, because nothing else cross-checks them.
    switch(layoutId) {
          // Alphabetical order is why index14 gets 251 and index1 gets 252. After the shared
          // "index1", the next characters are "4" and "_", and "4" sorts before "_", so
          // "index14_goods_deleted" comes first.
          case 251: {
              // The literal is the receiver of equals, so a null tag makes the check false and
              // ends in the exception below instead of a NullPointerException. The match is exact
              // and case-sensitive, including the "layout/" prefix and the "_0" suffix. A view
              // carrying a different layout's tag is rejected even if its id is right.
              if ("layout/item_good_details_index14_goods_deleted_0".equals(tag)) {
                  return new ItemGoodDetailsIndex14GoodsDeletedBindingImpl(component, view);
              }
              // The message drops the "layout/" prefix and the "_0" suffix from the layout name,
              // but prints the received tag as it is. A view with no tag shows up as "Received:
              // null".
              throw new IllegalArgumentException("The tag for item_good_details_index14_goods_deleted is invalid. Received: " + tag);
          }
          case 252: {
              // This tag differs from case 251 only after "index1", so each literal has to be
              // copied in full. A shortened or shared prefix would make these two layouts accept
              // each other's views.
              if ("layout/item_good_details_index1_top_0".equals(tag)) {
                  return new ItemGoodDetailsIndex1TopBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index1_top is invalid. Received: " + tag);
          }
          case 253: {
              if ("layout/item_good_details_index2_hotlist_0".equals(tag)) {
                  return new ItemGoodDetailsIndex2HotlistBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index2_hotlist is invalid. Received: " + tag);
          }
          case 254: {
              if ("layout/item_good_details_index3_basic_info_0".equals(tag)) {
                  return new ItemGoodDetailsIndex3BasicInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index3_basic_info is invalid. Received: " + tag);
          }
          case 255: {
              if ("layout/item_good_details_index4_group_buying_0".equals(tag)) {
                  return new ItemGoodDetailsIndex4GroupBuyingBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index4_group_buying is invalid. Received: " + tag);
          }
          case 256: {
              if ("layout/item_good_details_index5_comment_0".equals(tag)) {
                  return new ItemGoodDetailsIndex5CommentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index5_comment is invalid. Received: " + tag);
          }
          case 257: {
              if ("layout/item_good_details_index6_ask_the_seller_0".equals(tag)) {
                  return new ItemGoodDetailsIndex6AskTheSellerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index6_ask_the_seller is invalid. Received: " + tag);
          }
          case 258: {
              if ("layout/item_good_details_index7_store_info_0".equals(tag)) {
                  return new ItemGoodDetailsIndex7StoreInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index7_store_info is invalid. Received: " + tag);
          }
          case 259: {
              if ("layout/item_good_details_index8_goods_parameters_0".equals(tag)) {
                  return new ItemGoodDetailsIndex8GoodsParametersBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index8_goods_parameters is invalid. Received: " + tag);
          }
          case 260: {
              if ("layout/item_good_details_index9_shop_coupon_0".equals(tag)) {
                  return new ItemGoodDetailsIndex9ShopCouponBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_good_details_index9_shop_coupon is invalid. Received: " + tag);
          }
          // Like every case, this returns only when the tag matches. Any other tag, including one
          // from a similar goods layout, throws rather than falling through to a later case.
          case 261: {
              if ("layout/item_goods_banner_indicator_layout_0".equals(tag)) {
                  return new ItemGoodsBannerIndicatorLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_goods_banner_indicator_layout is invalid. Received: " + tag);
          }
          case 262: {
              if ("layout/item_goods_group_buying_layout_0".equals(tag)) {
                  return new ItemGoodsGroupBuyingLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_goods_group_buying_layout is invalid. Received: " + tag);
          }
          case 263: {
              if ("layout/item_recommend_goods_industry_chain_layout_0".equals(tag)) {
                  return new ItemRecommendGoodsIndustryChainLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_recommend_goods_industry_chain_layout is invalid. Received: " + tag);
          }
          case 264: {
              if ("layout/item_rv_cate_product_level_parent_0".equals(tag)) {
                  return new ItemRvCateProductLevelParentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_rv_cate_product_level_parent is invalid. Received: " + tag);
          }
          case 265: {
              if ("layout/item_rv_cate_product_parent_0".equals(tag)) {
                  return new ItemRvCateProductParentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_rv_cate_product_parent is invalid. Received: " + tag);
          }
          case 266: {
              if ("layout/item_rv_cate_three_level_parent_0".equals(tag)) {
                  return new ItemRvCateThreeLevelParentBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_rv_cate_three_level_parent is invalid. Received: " + tag);
          }
          case 267: {
              if ("layout/item_rv_cate_three_level_second_0".equals(tag)) {
                  return new ItemRvCateThreeLevelSecondBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_rv_cate_three_level_second is invalid. Received: " + tag);
          }
          case 268: {
              if ("layout/item_rv_industry_chain_recommend_cat_layout_0".equals(tag)) {
                  return new ItemRvIndustryChainRecommendCatLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_rv_industry_chain_recommend_cat_layout is invalid. Received: " + tag);
          }
          case 269: {
              if ("layout/item_rv_news_cate_layout_0".equals(tag)) {
                  return new ItemRvNewsCateLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_rv_news_cate_layout is invalid. Received: " + tag);
          }
          case 270: {
              if ("layout/item_rv_refund_type_0".equals(tag)) {
                  return new ItemRvRefundTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_rv_refund_type is invalid. Received: " + tag);
          }
          case 271: {
              if ("layout/item_subscribe_all_log_article_0".equals(tag)) {
                  return new ItemSubscribeAllLogArticleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_subscribe_all_log_article is invalid. Received: " + tag);
          }
          case 272: {
              if ("layout/item_subscribe_all_logs_time_0".equals(tag)) {
                  return new ItemSubscribeAllLogsTimeBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_subscribe_all_logs_time is invalid. Received: " + tag);
          }
          case 273: {
              if ("layout/item_subscribe_article_style_0".equals(tag)) {
                  return new ItemSubscribeArticleStyleBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_subscribe_article_style is invalid. Received: " + tag);
          }
          case 274: {
              if ("layout/item_subscribe_log_search_result_0".equals(tag)) {
                  return new ItemSubscribeLogSearchResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_subscribe_log_search_result is invalid. Received: " + tag);
          }
          case 275: {
              if ("layout/item_tv_tab_0".equals(tag)) {
                  return new ItemTvTabBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for item_tv_tab is invalid. Received: " + tag);
          }
          case 276: {
              if ("layout/layout_auction_payment_information_0".equals(tag)) {
                  return new LayoutAuctionPaymentInformationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_auction_payment_information is invalid. Received: " + tag);
          }
          case 277: {
              if ("layout/layout_inquiry_check_status_0".equals(tag)) {
                  return new LayoutInquiryCheckStatusBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_inquiry_check_status is invalid. Received: " + tag);
          }
          case 278: {
              if ("layout/layout_inquiry_norice_0".equals(tag)) {
                  return new LayoutInquiryNoriceBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_inquiry_norice is invalid. Received: " + tag);
          }
          case 279: {
              if ("layout/layout_payment_information_0".equals(tag)) {
                  return new LayoutPaymentInformationBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for layout_payment_information is invalid. Received: " + tag);
          }
          case 280: {
              if ("layout/livesquare_search_activity_0".equals(tag)) {
                  return new LivesquareSearchActivityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for livesquare_search_activity is invalid. Received: " + tag);
          }
          case 281: {
              if ("layout/play_video_layout_0".equals(tag)) {
                  return new PlayVideoLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for play_video_layout is invalid. Received: " + tag);
          }
          case 282: {
              if ("layout/pop_category_top_flow_0".equals(tag)) {
                  return new PopCategoryTopFlowBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pop_category_top_flow is invalid. Received: " + tag);
          }
          case 283: {
              if ("layout/pop_select_city_0".equals(tag)) {
                  return new PopSelectCityBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for pop_select_city is invalid. Received: " + tag);
          }
          case 284: {
              if ("layout/public_ad_brand_image_layout_0".equals(tag)) {
                  return new PublicAdBrandImageLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_brand_image_layout is invalid. Received: " + tag);
          }
          case 285: {
              if ("layout/public_ad_channel_square_layout_0".equals(tag)) {
                  return new PublicAdChannelSquareLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_channel_square_layout is invalid. Received: " + tag);
          }
          case 286: {
              if ("layout/public_ad_channel_square_parent_layout_0".equals(tag)) {
                  return new PublicAdChannelSquareParentLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_channel_square_parent_layout is invalid. Received: " + tag);
          }
          case 287: {
              // The "_1" is part of the layout name. Every tag in this method then adds its own
              // "_0", so the full tag is "public_ad_menu_cate_product_1_0". Case 288 differs from
              // this one only in that single digit.
              if ("layout/public_ad_menu_cate_product_1_0".equals(tag)) {
                  return new PublicAdMenuCateProduct1BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_menu_cate_product_1 is invalid. Received: " + tag);
          }
          case 288: {
              if ("layout/public_ad_menu_cate_product_2_0".equals(tag)) {
                  return new PublicAdMenuCateProduct2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_menu_cate_product_2 is invalid. Received: " + tag);
          }
          case 289: {
              if ("layout/public_ad_menu_layout_0".equals(tag)) {
                  return new PublicAdMenuLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_menu_layout is invalid. Received: " + tag);
          }
          case 290: {
              // "public_data_news_layout_0" is not a prefix of the tag in case 300, because the
              // "_0" directly follows "layout". A theme-cate-show view passed with id 299 is
              // therefore rejected, not bound with the wrong class.
              if ("layout/public_ad_menu_layout2_0".equals(tag)) {
                  return new PublicAdMenuLayout2BindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_menu_layout2 is invalid. Received: " + tag);
          }
          case 291: {
              if ("layout/public_ad_multi_image_layout_0".equals(tag)) {
                  return new PublicAdMultiImageLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_multi_image_layout is invalid. Received: " + tag);
          }
          case 292: {
              if ("layout/public_ad_single_image_layout_0".equals(tag)) {
                  return new PublicAdSingleImageLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_single_image_layout is invalid. Received: " + tag);
          }
          case 293: {
              if ("layout/public_ad_subject_image_layout_0".equals(tag)) {
                  return new PublicAdSubjectImageLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_subject_image_layout is invalid. Received: " + tag);
          }
          case 294: {
              if ("layout/public_ad_three_scroll_image_layout_0".equals(tag)) {
                  return new PublicAdThreeScrollImageLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_ad_three_scroll_image_layout is invalid. Received: " + tag);
          }
          case 295: {
              if ("layout/public_data_flash_sale_layout_0".equals(tag)) {
                  return new PublicDataFlashSaleLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_data_flash_sale_layout is invalid. Received: " + tag);
          }
          case 296: {
              if ("layout/public_data_hot_list_layout_0".equals(tag)) {
                  return new PublicDataHotListLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_data_hot_list_layout is invalid. Received: " + tag);
          }
          case 297: {
              if ("layout/public_data_hot_sale_goods_layout_0".equals(tag)) {
                  return new PublicDataHotSaleGoodsLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_data_hot_sale_goods_layout is invalid. Received: " + tag);
          }
          case 298: {
              if ("layout/public_data_new_zhishua_app_index_layout_0".equals(tag)) {
                  return new PublicDataNewZhishuaAppIndexLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_data_new_zhishua_app_index_layout is invalid. Received: " + tag);
          }
          case 299: {
              if ("layout/public_data_news_layout_0".equals(tag)) {
                  return new PublicDataNewsLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_data_news_layout is invalid. Received: " + tag);
          }
          case 300: {
              if ("layout/public_data_news_theme_cate_show_layout_0".equals(tag)) {
                  return new PublicDataNewsThemeCateShowLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for public_data_news_theme_cate_show_layout is invalid. Received: " + tag);
          }
    }
    // Only ids outside 251 to 300 reach this line, because every case in the switch either returns
    // or throws. For those ids the tag is never examined, and the caller gets null rather than an
    // exception.
    return null;
  }

}

/*
 * Binds a mixed home list in which each bean becomes either a goods card or an image-ad banner,
 * depending on its type. Ad rows build a Banner from the bean's image URLs and register it with
 * the given LifecycleOwner. Banner taps and hot-list taps go out through the shared
 * ItemEventListener as event code 2 with a URL. Taps on the goods image and on the store tag start
 * GoodDetailsActivity or StoreActivity directly. bindGoods fills the image, the title with an
 * optional self-run badge, at most one of four sign tags, the price, the source label and the
 * hot-list label. It hides each optional view before deciding whether to show it.
 */
package com.evdania.ddshop.view.adapter.home;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import badge.BadgeType;
import badge.TagStyle;

import badge.BadgeHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.PublicHomeRecommendGoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.xjnyhg.R;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.ArrayList;
import java.util.List;

import app.ui.SpanTextBuilder;

// 推荐好货以及广告
public class PublicRecommendGoodsAndAdAdapter extends BaseQuickAdapter<PublicHomeRecommendGoodsBean, BaseViewHolder> {
    /**
     * Each ad row's banner is registered with this owner through addBannerLifecycleObserver.
     */
    public LifecycleOwner lifecycleOwner;

    public PublicRecommendGoodsAndAdAdapter(@Nullable List<PublicHomeRecommendGoodsBean> data, LifecycleOwner lifecycleOwner) {
        super(R.layout.public_rv_recommend_goods_and_ad_layout, data);
        this.lifecycleOwner = lifecycleOwner;

    }

    /**
     * Stays null until setListener is called. Both handlers that use it check for null first, so
     * without a listener, banner and hot-list taps do nothing.
     */
    public PublicHomePageAdapter.ItemEventListener listener;


    /**
     * The click lambdas read this field when tapped, not when bound, so a listener set later also
     * reaches rows that are already bound.
     */
    public void setListener(PublicHomePageAdapter.ItemEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable PublicHomeRecommendGoodsBean item) {
        // Type 1 is a goods row and every other type is an ad banner. Each branch calls setGone and
        // setVisible on both cardview and goods_parent_ll in opposite roles, so a recycled holder
        // is reset whatever type it held before.
        if (1 == item.getType()) {
            helper.setGone(R.id.cardview, true);
            helper.setVisible(R.id.goods_parent_ll, true);
            bindGoods(helper, item);
        } else {
            helper.setVisible(R.id.cardview, true);
            helper.setGone(R.id.goods_parent_ll, true);
            // A new BannerImageAdapter is built on every bind, so a recycled banner shows only the
            // current bean's images.
            Banner banner = helper.findView(R.id.banner0);
            // URLs are collected in img_data order. A banner page's position later indexes back
            // into img_data for its link, so the two lists line up.
            List<String> list = new ArrayList<>();
            for (PublicHomeRecommendGoodsBean.HomeAdImageRecommendData homeAdImageRecommendData : item.getImg_data()) {
                list.add(homeAdImageRecommendData.getImg_url());
            }
            banner.setAdapter(new BannerImageAdapter<String>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                    // FIT_XY stretches each image to fill the banner, ignoring its aspect ratio.
                    holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    GlideEngine.loadUrlImage(holder.itemView.getContext(), data, holder.imageView);
                }
            }).addBannerLifecycleObserver(lifecycleOwner);
            // Indicator setup runs after the adapter is attached to the banner.
            CommonUtils.setIndicatorBase(banner, getContext());
            // Position is the page index. For example, tapping the second image sends
            // img_data.get(1).getUrl() with event code 2.
            banner.setOnBannerListener((data, position) -> {
                if (listener != null)
                    listener.dispatchEvent(2, item.getImg_data().get(position).getUrl());
            });

        }

    }

    public final void bindGoods(BaseViewHolder helper, PublicHomeRecommendGoodsBean item) {
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), helper.findView(R.id.goods_icon_iv));
        // The title uses size 15 in big-size mode and 12 otherwise. Only the goods name is added
        // to the builder.
        helper.setText(R.id.title_tv, new SpanTextBuilder()
                .appendSize(item.getGoods_name(),
                        CommonUtils.isBigSizeMode() ? 15 : 12)
                .getBuilder());
        // Tapping the goods image opens GoodDetailsActivity, passing the bean's goods_id under the
        // key "goods_id".
        helper
                .getView(R.id.goods_icon_iv)
                .setOnClickListener(v -> {
                    getContext().startActivity(new Intent(getContext(), GoodDetailsActivity.class)
                            .putExtra("goods_id", item.getGoods_id()));
                });
        // The badge is built only when ziying_sign has text. Sizes go through dip2px, so the badge
        // text is 12 or 10 dp depending on big-size mode. An is_ziying of "1" picks one gradient
        // pair, and any other value picks the other.
        if (!TextUtils.isEmpty(item.getZiying_sign())) {
            TagStyle tagStyle = new TagStyle(BadgeType.TEXT);
            tagStyle.setText(item.getZiying_sign());
            tagStyle.setTextSize(ScreenUtil.dip2px(CommonUtils.isBigSizeMode() ? 12 : 10));
            tagStyle.setCornerRadius(ScreenUtil.dip2px(3));
            tagStyle.setPaddingLeft(ScreenUtil.dip2px(5));
            tagStyle.setPaddingRight(ScreenUtil.dip2px(5));
            tagStyle.setMarginRight(ScreenUtil.dip2px(2));
            tagStyle.setPaddingTop(ScreenUtil.dip2px(1));
            tagStyle.setPaddingBottom(ScreenUtil.dip2px(1));
            if ("1".equals(item.getIs_ziying())) {
                tagStyle.setStartColor(Color.parseColor("#FFFA5F5F"));
                tagStyle.setEndColor(Color.parseColor("#F71111"));
            } else {
                tagStyle.setStartColor(Color.parseColor("#FF5436D5"));
                tagStyle.setEndColor(Color.parseColor("#FF735CFF"));
            }
            // The tag is attached to title_tv after the span title above has been set on it.
            BadgeHelper.addTag(helper.findView(R.id.title_tv), tagStyle);
        }

        // Every optional tag view goes through setGone first. Each sign_type case then calls
        // setVisible only on the view it fills, so tags from a recycled row do not carry over.
        helper.setGone(R.id.ll_goods_act, true);
        helper.setGone(R.id.stv_type_sign, true);
        helper.setGone(R.id.stv_type_group_sign, true);
        helper.setGone(R.id.ll_goods_youhui, true);
        helper.setGone(R.id.ll_go_store, true);
        helper.setGone(R.id.tv_goods_desc, true);
        // Only sign_type 1 to 4 shows a tag. Any other value leaves all of them gone.
        switch (item.getSign_type()) {
            case 1:
                // 活动标签1
                if (item.getActivity_info() != null && !TextUtils.isEmpty(item.getActivity_info().getAct_type())) {
                    if (item.isIs_group()) {
                        if (!TextUtils.isEmpty(item.getActivity_info().getType_sign()) || !TextUtils.isEmpty(item.getActivity_info().getActivity_desc())) {
                            helper.setText(R.id.stv_type_group_sign, item.getActivity_info().getType_sign());
                            helper.setText(R.id.tv_type_desc, item.getActivity_info().getActivity_desc());
                            helper.setVisible(R.id.stv_type_group_sign, true);
                            helper.setVisible(R.id.ll_goods_act, true);
                        }
                    } else {
                        // Non-group goods map act_type to a fixed label. Any act_type other than
                        // "1", "2", "6" or "21" leaves ll_goods_act hidden.
                        switch (item.getActivity_info().getAct_type()) {
                            case "1":
                                // 秒杀
                                helper.setText(R.id.stv_type_sign, "秒杀中");
                                helper.setText(R.id.tv_type_desc, item.getActivity_info().getActivity_desc());
                                helper.setVisible(R.id.stv_type_sign, true);
                                helper.setVisible(R.id.ll_goods_act, true);

                                break;
                            case "2":
                                // 特卖
                                helper.setText(R.id.stv_type_sign, "特卖");
                                helper.setText(R.id.tv_type_desc, item.getActivity_info().getActivity_desc());
                                helper.setVisible(R.id.stv_type_sign, true);
                                helper.setVisible(R.id.ll_goods_act, true);

                                break;
                            case "6":
                                // 满减
                                helper.setText(R.id.stv_type_sign, "满减");
                                helper.setText(R.id.tv_type_desc, item.getActivity_info().getActivity_desc());
                                helper.setVisible(R.id.stv_type_sign, true);
                                helper.setVisible(R.id.ll_goods_act, true);
                                break;

                            case "21":
                                // 国补
                                helper.setText(R.id.stv_type_sign, "国补");
                                // With an empty description, tv_type_desc is cleared.
                                if (!TextUtils.isEmpty(item.getActivity_info().getActivity_desc())) {
                                    helper.setText(R.id.tv_type_desc, item.getActivity_info().getActivity_desc());
                                } else {
                                    helper.setText(R.id.tv_type_desc, "");
                                }

                                helper.setVisible(R.id.stv_type_sign, true);
                                helper.setVisible(R.id.ll_goods_act, true);
                                break;
                        }
                    }

                }


                break;
            case 2:
                // 优惠券标签2
                if (!TextUtils.isEmpty(item.getCoupon())) {
                    helper.setText(R.id.tv_coupon, item.getCoupon());
                    helper.setVisible(R.id.ll_goods_youhui, true);
                }
                break;
            case 3:
                // 进店标签3
                if (item.getFrequent_visits() != null) {
                    helper.setText(R.id.tv_usual_store, item.getFrequent_visits().getSign());
                    helper.setVisible(R.id.ll_go_store, true);
                    helper.getView(R.id.ll_go_store).setOnClickListener(v -> {

                        getContext().startActivity(new Intent(getContext(), StoreActivity.class)
                                .putExtra("storeId", item.getFrequent_visits().getSeller_id()));

                    });
                }
                break;
            case 4:
                // 文字说明标签4
                if (!TextUtils.isEmpty(item.getGoods_subtitle())) {
                    helper.setText(R.id.tv_goods_desc, item.getGoods_subtitle());
                    helper.setVisible(R.id.tv_goods_desc, true);
                }
                break;
            default:
                break;
        }
        // Only the size arguments differ between the two modes: 13, 20, 13, 13, 13 in big-size
        // mode and 11, 17, 11, 11, 11 otherwise. Both calls use the same color, unit and price.
        if (CommonUtils.isBigSizeMode()) {
            CommonUtils.formatAmount("", item.getUnit(), helper.getView(R.id.tv_goods_price)
                    , item.getShop_price(), 13, 20, 13, 13, 13, Color.parseColor("#333333"));
        } else {
            CommonUtils.formatAmount("", item.getUnit(), helper.getView(R.id.tv_goods_price)
                    , item.getShop_price(), 11, 17, 11, 11, 11, Color.parseColor("#333333"));
        }
        ShapeTextView is_dd_xh_tv = helper.findView(R.id.is_dd_xh_tv);
        // attribute_source "1" and "2" each set text color, fill and stroke, with fill and stroke
        // equal, and show goods_type. Any other value, including null, calls setGone on the view.
        if ("1".equals(item.getAttribute_source())) {
            is_dd_xh_tv.setTextColor(Color.parseColor("#f71111"));
            is_dd_xh_tv.setMSolid(Color.parseColor("#0AF71111"));

            is_dd_xh_tv.setMStroke(Color.parseColor("#0AF71111"));
            is_dd_xh_tv.setText(item.getGoods_type());
            helper.setVisible(R.id.is_dd_xh_tv, true);
        } else if ("2".equals(item.getAttribute_source())) {
            is_dd_xh_tv.setTextColor(Color.parseColor("#FFFF8F1F"));
            is_dd_xh_tv.setMSolid(Color.parseColor("#1FFFC300"));

            is_dd_xh_tv.setMStroke(Color.parseColor("#1FFFC300"));
            is_dd_xh_tv.setText(item.getGoods_type());
            helper.setVisible(R.id.is_dd_xh_tv, true);

        } else {
            helper.setGone(R.id.is_dd_xh_tv, true);
        }
        // Reset first, then setVisible is called only when hot_heat exists. For example, top 3
        // gives the label act_name + "排行榜TOP3".
        helper.setGone(R.id.ll_hot_list, true);
        if (item.getHot_heat() != null) {
            helper.setText(R.id.tv_hot_name, item.getHot_heat().getAct_name() + "排行榜TOP" + item.getHot_heat().getTop());
            // The hot-list tap sends event code 2 with hot_heat's h5_url, the same code banner
            // taps use.
            helper.getView(R.id.ll_hot_list).setOnClickListener(v -> {
                if (listener != null)
                    listener.dispatchEvent(2, item.getHot_heat().getH5_url());
            });
            helper.setVisible(R.id.ll_hot_list, true);
        }
    }
}

/*
 * Binds channel-square cards by item type: "3" shows up to two custom images, "1" fills a
 * ViewFlipper with pages of product pairs, and every other type, null included, fills the flipper
 * with price index rows. A card whose data for its type is missing or empty is collapsed to zero
 * height, and the next bind restores wrap-content height first. Clicks are sent to the optional
 * clickListener as event 2 with a URL. On the product-pair flipper, a user who is not logged in
 * gets an "outLogin" post on LiveEventBus instead. The card title is set last, whatever the type.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.ComponentItemBaseData;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.List;

public class ChannelSquareRvAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    /**
     * Optional: every click handler checks it for null and does nothing without it.
     */
    public PublicHomePageAdapter.ItemEventListener clickListener;

    public ChannelSquareRvAdapter(List<HomePageBean.MenuBean> data) {
        super(R.layout.public_ad_channel_square_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, @Nullable HomePageBean.MenuBean item) {
        // A reused row may have been collapsed for an item with no data; restore its size first.
        PublicPageUtils.setLayoutParamsHeight(holder, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The position is looked up from the item; positions 0 and 1 hide the top divider, and
        // every later position shows it.
        int position = getItemPosition(item);
        if (0 == position || 1 == position) {
            holder.setGone(R.id.top_divider_line, true);
        } else {
            holder.setVisible(R.id.top_divider_line, true);
        }
        // Calling equals on the constant handles a null type, which falls through to the price
        // branch.
        if ("3".equals(item.getType())) {
            // The image type hides the shared flipper and shows the custom image area, and the
            // flipper types do the reverse, so a recycled card shows only the area for its current
            // type.
            holder.setGone(R.id.viewfilpper, true);
            holder.setVisible(R.id.custom_channel_square_image, true);
            //副标题
            if (!TextUtils.isEmpty(item.getSubtitle())) {
                holder.setVisible(R.id.tv_subtitle, true);
                holder.setText(R.id.tv_subtitle, item.getSubtitle());
                // Color.parseColor throws on a string it cannot parse, such as "12ab" without '#';
                // the catch then uses #F71111. An empty color string leaves the row's earlier text
                // color unchanged.
                try {
                    if (!TextUtils.isEmpty(item.getSubtitle_font_color())) {
                        holder.setTextColor(R.id.tv_subtitle, Color.parseColor(item.getSubtitle_font_color()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.setTextColor(R.id.tv_subtitle, Color.parseColor("#F71111"));
                }
            } else {
                // An empty or null subtitle hides the subtitle view.
                holder.setVisible(R.id.tv_subtitle, false);
            }
            //自定义图片
            if (item.getCustom_data() != null && item.getCustom_data().size() > 0) {
                // A null first entry binds no image and does not collapse the card.
                if (item.getCustom_data().get(0) != null) {
                    GlideEngine.loadImage(getContext(), ((ComponentItemBaseData.ChannelItemDataBean) item.getCustom_data().get(0)).getImage(), (ImageView) holder.getView(R.id.iv_square_image1), 10.0F);
                    holder.getView(R.id.iv_square_image1).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (clickListener != null) {
                                // The URL is read from the list when the click happens, not when
                                // the row was bound.
                                clickListener.dispatchEvent(2, ((ComponentItemBaseData.ChannelItemDataBean) item.getCustom_data().get(0)).getUrl());
                            }
                        }
                    });
                    // A list with only one entry makes get(1) throw IndexOutOfBoundsException, and
                    // the catch hides the second image. A null second entry leaves that image's
                    // visibility as it was.
                    try {
                        if (item.getCustom_data().get(1) != null) {
                            GlideEngine.loadImage(getContext(), ((ComponentItemBaseData.ChannelItemDataBean) item.getCustom_data().get(1)).getImage(), (ImageView) holder.getView(R.id.iv_square_image2), 10.0F);
                            holder.setVisible(R.id.iv_square_image2, true);
                            holder.getView(R.id.iv_square_image2).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (clickListener != null) {
                                        clickListener.dispatchEvent(2, ((ComponentItemBaseData.ChannelItemDataBean) item.getCustom_data().get(1)).getUrl());
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        holder.setGone(R.id.iv_square_image2, true);
                    }
                }
            } else {
                // With no custom data the card collapses to zero height; the wrap-content reset at
                // the start of the next bind undoes this.
                PublicPageUtils.setLayoutParamsZero(holder);
            }
        } else if ("1".equals(item.getType())) {// 产品涨跌
            // A product-pair card needs at least one inner list; otherwise it collapses like the
            // other types.
            if (item.getUp_down_data() != null && item.getUp_down_data().size() > 0) {
                bindUpDownFlipper(holder, item);
                holder.setVisible(R.id.viewfilpper, true);
                holder.setGone(R.id.custom_channel_square_image, true);
            } else {
                PublicPageUtils.setLayoutParamsZero(holder);
            }
        } else {
            // All types other than "3" and "1" are treated as price index cards.
            if (item.getPrice_data() != null && item.getPrice_data().size() > 0) {
                //价格指数渲染
                bindPriceFlipper(holder, item);
                holder.setVisible(R.id.viewfilpper, true);
                holder.setGone(R.id.custom_channel_square_image, true);
            } else {
                PublicPageUtils.setLayoutParamsZero(holder);
            }
        }
        //设置顶部标题
        PublicPageUtils.setChannelSquareTitle(getContext(), holder, item);
    }

    /**
     * Replaces any earlier listener. Handlers already set read the field at click time, so they
     * pick up the new listener.
     */
    public void setClickListener(PublicHomePageAdapter.ItemEventListener publicHomeEventListener) {
        this.clickListener = publicHomeEventListener;
    }

    /**
     * 价格指数板块渲染
     */
    public final void bindPriceFlipper(BaseViewHolder holder, HomePageBean.MenuBean menuBean) {
        // Clearing the flipper first stops a recycled card from keeping pages from its previous
        // item.
        final ViewFlipper viewFlipper = (ViewFlipper) holder.findView(R.id.viewfilpper);
        viewFlipper.removeAllViews();
        for (ComponentItemBaseData.ChannelItemDataBean dataBean : menuBean.getPrice_data()) {
            // Each price entry gets a page of its own, inflated with no parent, and the page is
            // added to the flipper below.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_price_indexl_layout, null);
            TextView nameTv = view.findViewById(R.id.tv_right_number1);
            TextView changeTv = view.findViewById(R.id.tv_right_number2);
            nameTv.setText(dataBean.getProduce_name());
            changeTv.setText(dataBean.getIndex_price());
            ImageView priceIvBlack = view.findViewById(R.id.iv_square_image_black);
            ImageView priceIvRed = view.findViewById(R.id.iv_square_image_red);
            ImageView priceIvGreen = view.findViewById(R.id.iv_square_image_green);
            // The text color is reset for each page so that the fallback branch and the catch keep
            // #333333.
            changeTv.setTextColor(Color.parseColor("#333333"));
            try {
                // An empty change string is parsed as "0"; a non-numeric one throws
                // NumberFormatException, which the catch handles. A result of 2 shows the red icon
                // with #f71111 text, 1 shows the green icon with #00B578 text, and any other value
                // shows the black icon.
                final double res = CommonUtils.compareDouble(0.0, Double.parseDouble(TextUtils.isEmpty(dataBean.getChange()) ? "0" : dataBean.getChange()));
                if (2 == res) {
                    priceIvRed.setVisibility(View.VISIBLE);
                    priceIvGreen.setVisibility(View.GONE);
                    priceIvBlack.setVisibility(View.GONE);
                    changeTv.setTextColor(Color.parseColor("#f71111"));
                } else if (1 == res) {
                    priceIvGreen.setVisibility(View.VISIBLE);
                    priceIvRed.setVisibility(View.GONE);
                    priceIvBlack.setVisibility(View.GONE);
                    changeTv.setTextColor(Color.parseColor("#00B578"));
                } else {
                    priceIvRed.setVisibility(View.GONE);
                    priceIvGreen.setVisibility(View.GONE);
                    priceIvBlack.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                priceIvRed.setVisibility(View.GONE);
                priceIvGreen.setVisibility(View.GONE);
                priceIvBlack.setVisibility(View.VISIBLE);


            }
            viewFlipper.addView(view);
        }
        //viewFlipper点击
        viewFlipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    clickListener.dispatchEvent(2, menuBean.getUrl());
                }
            }
        });
        //滚动
        if (menuBean.getPrice_data().size() > 1) {
            viewFlipper.startFlipping();
        }
    }

    /**
     * 产品涨跌渲染
     */
    public final void bindUpDownFlipper(BaseViewHolder holder, HomePageBean.MenuBean menuBean) {
        // Each inner list becomes one page, with its first product on the left and its optional
        // second product on the right.
        final ViewFlipper viewFlipper = (ViewFlipper) holder.findView(R.id.viewfilpper);
        viewFlipper.removeAllViews();
        for (List<ComponentItemBaseData.ChannelItemDataBean> list : menuBean.getUp_down_data()) {
            // Null or empty inner lists add no page.
            if (list != null && list.size() > 0) {
                View view = LayoutInflater.from(getContext()).inflate(R.layout.item_goods_rise_and_fall_layout, null);
                final View leftView = view.findViewById(R.id.rl_good_left);
                //左侧数据
                TextView leftNameTv = view.findViewById(R.id.tv_left_good_name);
                TextView leftPriceTv = view.findViewById(R.id.tv_left_number1);
                TextView leftChangeTv = view.findViewById(R.id.tv_left_number2);
                ImageView leftIconTv = view.findViewById(R.id.iv_left_status_icon);
                //右侧数据
                final View rightLayout = view.findViewById(R.id.rl_good_right);
                TextView rightNameTv = view.findViewById(R.id.tv_right_good_name);
                TextView rightPriceTv = view.findViewById(R.id.tv_right_number1);
                TextView rightChangeTv = view.findViewById(R.id.tv_right_number2);
                ImageView rightIconTv = view.findViewById(R.id.iv_right_status_icon);
                PublicPageUtils.setProductItemData(list.get(0), menuBean.isIs_login(), menuBean.isIs_need_vip(), leftNameTv, leftPriceTv, leftChangeTv, leftIconTv);
                // With no usable second product the right half is made INVISIBLE, so it keeps its
                // space in the layout but shows nothing.
                if (list.size() > 1 && list.get(1) != null) {
                    PublicPageUtils.setProductItemData(list.get(1), menuBean.isIs_login(), menuBean.isIs_need_vip(), rightNameTv, rightPriceTv, rightChangeTv, rightIconTv);
                    rightLayout.setVisibility(View.VISIBLE);
                } else {
                    rightLayout.setVisibility(View.INVISIBLE);
                }
                viewFlipper.addView(view);
            }
            //viewFlipper点击
            viewFlipper.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A user who is not logged in gets an "outLogin" post with an empty string,
                    // and no URL is sent.
                    if (!menuBean.isIs_login()) {
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        if (clickListener != null) {
                            clickListener.dispatchEvent(2, menuBean.getUrl());
                        }
                    }
                }
            });
        }
        //自动滚动
        if (menuBean.getUp_down_data().size() > 1) {
            viewFlipper.startFlipping();
        }
    }
}

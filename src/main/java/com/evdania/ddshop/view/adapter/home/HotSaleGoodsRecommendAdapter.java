/*
 * Binds hot-sale recommended goods: thumbnail, a name sized by big-size mode, an optional gradient
 * badge attached to the name view, price, unit and a source label whose colours depend on
 * attribute_source.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;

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
import com.xjnyhg.R;

import java.util.List;
import java.util.Objects;

import app.ui.SpanTextBuilder;

public class HotSaleGoodsRecommendAdapter extends BaseQuickAdapter<PublicHomeRecommendGoodsBean, BaseViewHolder> {



    public HotSaleGoodsRecommendAdapter(List<PublicHomeRecommendGoodsBean> data) {
        super(R.layout.rv_hot_sale_goods_recommend_layout, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, PublicHomeRecommendGoodsBean publicHomeRecommendGoodsBean) {
        GlideEngine.loadGoodsImage(
                getContext(),
                publicHomeRecommendGoodsBean.getGoods_thumb(),
                Objects.requireNonNull(baseViewHolder.findView(R.id.goods_icon_iv)));
        //商品名称
        baseViewHolder.setText(R.id.title_tv,
                new SpanTextBuilder()
                        .appendSize(publicHomeRecommendGoodsBean.getGoods_name(), CommonUtils.isBigSizeMode() ? 15 : 12)
                        .getBuilder());
        //自营标识
        if (!TextUtils.isEmpty(publicHomeRecommendGoodsBean.getZiying_sign())) {
            TagStyle tag = new TagStyle(BadgeType.TEXT);
            tag.setText(publicHomeRecommendGoodsBean.getZiying_sign());
            tag.setTextSize(ScreenUtil.dip2px((CommonUtils.isBigSizeMode()) ? 12 : 10 ));
            tag.setRadius(ScreenUtil.dip2px(3));
            tag.setPaddingLeft(ScreenUtil.dip2px(5));
            tag.setPaddingRight(ScreenUtil.dip2px(5));
            tag.setMarginRight(ScreenUtil.dip2px(2));
            tag.setPaddingTop(ScreenUtil.dip2px(1));
            tag.setPaddingBottom(ScreenUtil.dip2px(1));
            // An is_ziying of "1" gives the red gradient; any other value, including null, gives
            // the other one.
            if ("1".equals(publicHomeRecommendGoodsBean.getIs_ziying())) {
                tag.setEndColor(Color.parseColor("#FFFA5F5F"));
                tag.setStartColor(Color.parseColor("#F71111"));
            } else {
                tag.setEndColor(Color.parseColor("#FF5436D5"));
                tag.setStartColor(Color.parseColor("#FF735CFF"));
            }
            BadgeHelper.attach(baseViewHolder.findView(R.id.title_tv), tag);
        }
        // Big-size mode passes larger size values to formatAmount for the price text.
        if (CommonUtils.isBigSizeMode()) {
            CommonUtils.formatAmount(baseViewHolder.findView(R.id.tv_goods_price),
                    publicHomeRecommendGoodsBean.getShop_price(), 13, 20, 13,
                    13);
        } else {
            CommonUtils.formatAmount(baseViewHolder.findView(R.id.tv_goods_price),
                    publicHomeRecommendGoodsBean.getShop_price(), 11, 17, 11,
                    11);
        }
        //单位
        baseViewHolder.setText(R.id.unit_tv,
                TextUtils.isEmpty(publicHomeRecommendGoodsBean.getUnit()) ? "" : " / " + publicHomeRecommendGoodsBean.getUnit());

        ShapeTextView shapeTextView = baseViewHolder.findView(R.id.is_dd_xh_tv);
        // The label is first made visible because a recycled row may have hidden it; only an
        // attribute_source of "1" or "2" keeps it shown, each with its own text, fill and stroke
        // colours.
        baseViewHolder.setGone(R.id.is_dd_xh_tv, false);
        if ("1".equals(publicHomeRecommendGoodsBean.getAttribute_source())) {
            shapeTextView.setTextColor(Color.parseColor("#f71111"));
            shapeTextView.setMSolid(Color.parseColor("#0AF71111"));
            shapeTextView.setMStroke(Color.parseColor("#0AF71111"));
        } else if ("2".equals(publicHomeRecommendGoodsBean.getAttribute_source())) {
            shapeTextView.setTextColor(Color.parseColor("#FFFF8F1F"));
            shapeTextView.setMSolid(Color.parseColor("#1FFFC300"));
            shapeTextView.setMStroke(Color.parseColor("#1FFFC300"));
        }else {
            // Any other source value, including null, hides the label; its text is still set below
            // from goods_type.
            baseViewHolder.setGone(R.id.is_dd_xh_tv,true);
        }
        baseViewHolder.setText(R.id.is_dd_xh_tv,publicHomeRecommendGoodsBean.getGoods_type());
    }
}

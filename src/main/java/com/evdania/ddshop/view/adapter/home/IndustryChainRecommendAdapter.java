/*
 * Binds recommended goods into cards that show a thumbnail, a title that may carry a tag badge, a
 * formatted price with its unit, and a source label. Title, tag and price sizes switch to a larger
 * set when CommonUtils.isBigSizeMode() is on. The tag's gradient depends on is_ziying, the label's
 * colours depend on attribute_source, and the label is hidden when that field is neither "1" nor
 * "2".
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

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

public class IndustryChainRecommendAdapter extends BaseQuickAdapter<PublicHomeRecommendGoodsBean, BaseViewHolder> {

    public IndustryChainRecommendAdapter(List<PublicHomeRecommendGoodsBean> list) {
        super(R.layout.rv_industry_chain_recommend_layout, list);
    }

    @Override
    public void convert(BaseViewHolder helper, PublicHomeRecommendGoodsBean item) {
        // requireNonNull makes a layout without goods_icon_iv fail at once with a
        // NullPointerException instead of handing null to the image loader.
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), Objects.requireNonNull(helper.findView(R.id.goods_icon_iv)));
        helper.setText(R.id.title_tv, new SpanTextBuilder()
                .appendSize(item.getGoods_name(), CommonUtils.isBigSizeMode() ? 15 : 12)
                .getBuilder());
        // Prefix the title with the self-operated tag when the goods carry one.
        if (!TextUtils.isEmpty(item.getZiying_sign())) {
            // Every size here is converted from dp to pixels through ScreenUtil, so the badge
            // scales with screen density; only the text size changes in big-size mode, 12dp
            // against 10dp.
            TagStyle style = new TagStyle(BadgeType.TEXT);
            style.setText(item.getZiying_sign());
            style.setTextSize(ScreenUtil.dip2px(CommonUtils.isBigSizeMode() ? 12.0F : 10.0F));
            style.setRadius(ScreenUtil.dip2px(3.0F));
            style.setPaddingLeft(ScreenUtil.dip2px(5.0F));
            style.setPaddingRight(ScreenUtil.dip2px(5.0F));
            style.setMarginRight(ScreenUtil.dip2px(2.0F));
            style.setPaddingTop(ScreenUtil.dip2px(1.0F));
            style.setPaddingBottom(ScreenUtil.dip2px(1.0F));
            // An is_ziying of exactly "1" picks the first gradient pair; any other value, null
            // included, picks the second.
            if ("1".equals(item.getIs_ziying())) {
                style.setStartColor(Color.parseColor("#FFFA5F5F"));
                style.setEndColor(Color.parseColor("#F71111"));
            } else {
                style.setStartColor(Color.parseColor("#FF5436D5"));
                style.setEndColor(Color.parseColor("#FF735CFF"));
            }
            BadgeHelper.applyTag((TextView) helper.findView(R.id.title_tv), style);
        }
        if (CommonUtils.isBigSizeMode()) {
            // Big-size mode passes the size set 13, 20, 20, 13 in place of 11, 17, 17, 11.
            CommonUtils.formatAmount(helper.findView(R.id.tv_goods_price), item.getShop_price(), 13, 20, 20, 13);
        } else {
            CommonUtils.formatAmount(helper.findView(R.id.tv_goods_price), item.getShop_price(), 11, 17, 17, 11);
        }
        // A unit of "kg" shows as " / kg"; a null or empty unit writes an empty string, so a
        // recycled row does not keep the previous row's unit.
        helper.setText(R.id.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : " / " + item.getUnit());
        ShapeTextView stv = helper.findView(R.id.is_dd_xh_tv);
        // The label is made visible first because a recycled view may still be hidden from an
        // earlier row; only the final else branch hides it again.
        helper.setGone(R.id.is_dd_xh_tv, false);
        if ("1".equals(item.getAttribute_source())) {
            stv.setTextColor(Color.parseColor("#f71111"));
            stv.setMSolid(Color.parseColor("#0AF71111"));
            stv.setMStroke(Color.parseColor("#0AF71111"));
        } else if ("2".equals(item.getAttribute_source())) {
            stv.setTextColor(Color.parseColor("#FFFF8F1F"));
            stv.setMSolid(Color.parseColor("#1FFFC300"));
            stv.setMStroke(Color.parseColor("#1FFFC300"));
        } else {
            helper.setGone(R.id.is_dd_xh_tv, true);
        }
        helper.setText(R.id.is_dd_xh_tv, item.getGoods_type());
    }
}

/*
 * Binds one recommended-goods row per OrderRUGoodsBean: it loads the thumbnail, sets the name, and
 * can put a text badge in front of the title. Most sizes switch on CommonUtils.isBigSizeMode(),
 * which is read again at each decision: title text size, badge padding and text size, title height
 * and the price sizes given to CommonUtils.formatAmount. The unit is appended after the price. A
 * source tag takes its colors from attribute_source, or is hidden when the value is neither "1"
 * nor "2".
 */
package com.evdania.ddshop.view.adapter.order;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import badge.BadgeType;
import badge.TagStyle;
import badge.BadgeHelper;
import app.ui.SpanTextBuilder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.order.OrderRUGoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class NewUiOrderRecommendAdapter extends BaseQuickAdapter<OrderRUGoodsBean, BaseViewHolder> {
    public NewUiOrderRecommendAdapter(List<OrderRUGoodsBean> mList) {
        // The row layout is fixed here, and the given list becomes the adapter's data.
        super(R.layout.rv_public_mine_menu_recommend_layout, mList);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderRUGoodsBean item) {
        Context context = getContext();
        GlideEngine.loadGoodsImage(context, item.getGoods_thumb(), (ImageView) helper.findView(R.id.goods_icon_iv));
        // Title text size is 15 in big-size mode and 12 otherwise, applied as a span over the
        // whole goods name.
        helper.setText(R.id.title_tv, new SpanTextBuilder().appendSize(item.getGoods_name(), CommonUtils.isBigSizeMode() ? 15 : 12).getBuilder());

        //商品属性 ******************************************
        if (!TextUtils.isEmpty(item.getZiying_sign())) {
            // A badge is built only when the ziying sign text is non-empty, so rows without it
            // keep a plain title.
            TagStyle iconOption = new TagStyle(BadgeType.TEXT);
            iconOption.setText(item.getZiying_sign());
            if (CommonUtils.isBigSizeMode()) {
                iconOption.setPaddingLeft(ScreenUtil.dip2px(1));
                iconOption.setPaddingRight(ScreenUtil.dip2px(1));
                iconOption.setTextSize(ScreenUtil.dip2px(12));
            } else {
                iconOption.setPaddingLeft(ScreenUtil.dip2px(5));
                iconOption.setPaddingRight(ScreenUtil.dip2px(5));
                iconOption.setTextSize((float) ScreenUtil.dip2px(10));
            }
            iconOption.setTextSize(CommonUtils.isBigSizeMode() ? ScreenUtil.dip2px(12):ScreenUtil.dip2px(10));
            iconOption.setRadius(ScreenUtil.dip2px(3));
            iconOption.setMarginRight(ScreenUtil.dip2px(2));
            iconOption.setPaddingTop(ScreenUtil.dip2px(1));
            iconOption.setPaddingBottom(ScreenUtil.dip2px(1));
            // An is_ziying value of exactly "1" picks the first gradient pair; any other value,
            // including null, picks the second.
            if("1".equals(item.getIs_ziying())){
                iconOption.setStartColor(Color.parseColor("#FFFA5F5F"));
                iconOption.setEndColor(Color.parseColor("#F71111"));
            }else{
                iconOption.setStartColor(Color.parseColor("#FF5436D5"));
                iconOption.setEndColor(Color.parseColor("#FF735CFF"));
            }
            // The badge is applied to the title view after its text was set above, so it attaches
            // to the current goods name.
            BadgeHelper.applyBadge(((TextView) helper.findView(R.id.title_tv)), iconOption);
        }

        //判断是大屏模式
        if (CommonUtils.isBigSizeMode()) {
            // Big-size mode fixes the title height at 45dp and passes its own four size values to
            // formatAmount; normal mode uses 40dp and a different set.
            helper.getView(R.id.title_tv).getLayoutParams().height = ScreenUtil.dip2px(45);
            CommonUtils.formatAmount((TextView) helper.findView(R.id.tv_goods_price), item.getShop_price(),
                    13, 20, 13, 13);
        } else {
            helper.getView(R.id.title_tv).getLayoutParams().height = ScreenUtil.dip2px(40);
            CommonUtils.formatAmount((TextView) helper.findView(R.id.tv_goods_price), item.getShop_price(),
                    11, 17, 17, 11);
        }

        // An empty or null unit leaves the label blank; a unit such as "box" is shown as " / box".
        helper.setText(R.id.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : " / " + item.getUnit());

        //商品来源标签
        ShapeTextView mTvDdXh = (ShapeTextView) helper.findView(R.id.is_dd_xh_tv);
        // Rows are recycled, so the tag is made visible first; otherwise a row hidden for an
        // earlier item would stay hidden.
        helper.setGone(R.id.is_dd_xh_tv, false);
        if ("1".equals(item.getAttribute_source())) {
            mTvDdXh.setTextColor(Color.parseColor("#f71111"));
            mTvDdXh.setMSolid(Color.parseColor("#0AF71111"));
            mTvDdXh.setMStroke(Color.parseColor("#0AF71111"));
        } else if ("2".equals(item.getAttribute_source())) {
            mTvDdXh.setTextColor(Color.parseColor("#FFFF8F1F"));
            mTvDdXh.setMSolid(Color.parseColor("#1FFFC300"));
            mTvDdXh.setMStroke(Color.parseColor("#1FFFC300"));
        } else {
            // Any attribute_source other than "1" or "2", null included, hides the tag.
            helper.setGone(R.id.is_dd_xh_tv, true);
        }
        // The tag text is set in every case, even when the tag is hidden.
        helper.setText(R.id.is_dd_xh_tv, item.getGoods_type());
    }
}

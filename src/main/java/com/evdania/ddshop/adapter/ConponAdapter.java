/*
 * Binds each coupon to an rv_coupon row: title, shop, usage remark, validity range, formatted
 * amount, expiry and new-user tags, an optional restriction section for limited goods and shops,
 * and a custom description. Each optional view is hidden or reset first and shown only when its
 * data is present, because recycled rows keep what the previous coupon set. The limited-goods text
 * is laid out multi-line first. A one-shot pre-draw listener then measures it and decides whether
 * to collapse it to one ellipsized line and which arrow to show.
 */
package com.evdania.ddshop.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.text.DecimalFormat;
import java.util.List;

public class ConponAdapter extends BaseQuickAdapter<CouponBean.CouponListBean, BaseViewHolder> {

    /**
     * Two-decimal pattern: 5 formats as "5.00" and 3.456 as "3.46".
     */
    public DecimalFormat priceFormat=new DecimalFormat("0.00");
    public ConponAdapter(List<CouponBean.CouponListBean> data) {
        // Every row inflates rv_coupon. The list is handed to BaseQuickAdapter, which calls
        // convert for each bound position.
        super(R.layout.rv_coupon, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CouponBean.CouponListBean item) {
        helper.setGone(R.id.tv_desc,true);
        LinearLayout layoutLimit = helper.itemView.findViewById(R.id.layout_limit);
        LinearLayout llLimitGoods = helper.itemView.findViewById(R.id.ll_limit_goods);
        TextView tvLimitGoods = helper.getView(R.id.tv_limit_goods);
        // Resets the text to multi-line with no ellipsis so the pre-draw pass measures the full
        // text, since a recycled row may still be collapsed from its previous coupon.
        tvLimitGoods.setSingleLine(false);
        tvLimitGoods.setEllipsize(null);
        //绘制前根据省略状态和行数设置展开/收起箭头
        tvLimitGoods.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself first, so each registration runs once; every bind
                // adds a fresh listener, and leaving it attached would stack listeners on reused
                // rows. Returning false cancels this frame's draw, so the view redraws with the
                // changes made here.
                tvLimitGoods.getViewTreeObserver().removeOnPreDrawListener(this);
                // With no goods text nothing is measured, and the arrow keeps whatever state it
                // had.
                if(TextUtils.isEmpty(tvLimitGoods.getText().toString())){
                    return false;
                }
                //说明是收起状态
                if(TextUtils.TruncateAt.END==tvLimitGoods.getEllipsize()){
                    // The text is already ellipsized, so the isNotSingleShow choice is applied
                    // without checking the line count.
                    if(item.isNotSingleShow()){
                        helper.setVisible(R.id.iv_arraws_icon,true);
                        tvLimitGoods.setSingleLine(false);
                        ((ImageView)helper.getView(R.id.iv_arraws_icon)).setImageResource(R.mipmap.arrows_up_icon);

                    }else{
                        helper.setVisible(R.id.iv_arraws_icon,true);
                        tvLimitGoods.setSingleLine(true);
                        tvLimitGoods.setEllipsize(TextUtils.TruncateAt.END);
                        ((ImageView)helper.getView(R.id.iv_arraws_icon)).setImageResource(R.mipmap.arrows_down_icon);

                    }
                }else{
                    //展开状态

                    if(1 == tvLimitGoods.getLineCount()){
                        //一行
                        helper.setGone(R.id.iv_arraws_icon,true);
                    }else{
                        // The text wraps onto several lines. If isNotSingleShow is true, it stays
                        // expanded with the up arrow. Otherwise it collapses to one line ending in
                        // an ellipsis, with the down arrow. For example, goods text that wraps to
                        // three lines with isNotSingleShow false ends as one truncated line.
                        if(item.isNotSingleShow()){
                            helper.setVisible(R.id.iv_arraws_icon,true);
                            tvLimitGoods.setSingleLine(false);
                            ((ImageView)helper.getView(R.id.iv_arraws_icon)).setImageResource(R.mipmap.arrows_up_icon);

                        }else{
                            helper.setVisible(R.id.iv_arraws_icon,true);
                            tvLimitGoods.setSingleLine(true);
                            tvLimitGoods.setEllipsize(TextUtils.TruncateAt.END);
                            ((ImageView)helper.getView(R.id.iv_arraws_icon)).setImageResource(R.mipmap.arrows_down_icon);

                        }
                    }
                }
                return false;
            }
        });
        // Hides the whole restriction section and both of its rows first; the checks below re-show
        // only the parts that have data.
        layoutLimit.setVisibility(View.GONE);
        helper.getView(R.id.tv_limit_shop).setVisibility(View.GONE);
        llLimitGoods.setVisibility(View.GONE);
        if(!CommonUtils.isBlank(item.getLimit_info())){
            llLimitGoods.setVisibility(View.VISIBLE);
            // Title and info are joined with no separator between them.
            tvLimitGoods.setText(item.getLimit_title()+item.getLimit_info());

        }
        if(!CommonUtils.isBlank(item.getLimit_shop_info()))
        {
            helper.getView(R.id.tv_limit_shop).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tv_limit_shop)).setText(item.getLimit_shop_title()+item.getLimit_shop_info());
        }

        // The section is shown when either row is visible. content_view then takes
        // radius_white_tl_tr5dp; otherwise it takes lv_radius_white_5dp.
        if(helper.getView(R.id.tv_limit_shop).getVisibility()==View.VISIBLE||llLimitGoods.getVisibility()==View.VISIBLE)
        {
            layoutLimit.setVisibility(View.VISIBLE);
            helper.getView(R.id.content_view).setBackgroundResource(R.drawable.radius_white_tl_tr5dp);
        }
        else
        {
            layoutLimit.setVisibility(View.GONE);
            helper.getView(R.id.content_view).setBackgroundResource(R.drawable.lv_radius_white_5dp);
        }

        ((TextView)helper.getView(R.id.tv_title)).setText(TextUtils.isEmpty(item.getName()) ? "":item.getName());
        ((TextView)helper.getView(R.id.tv_store)).setText(!TextUtils.isEmpty(item.getShop_name())? item.getShop_name():"");
        // With no desc, the remark is built from the minimum amount. The unit defaults to 元 and an
        // empty min_amount to 0, so min_amount "100" with no unit gives 满100元可用.
        if(TextUtils.isEmpty(item.getDesc())){
            String unit="元";
            if(!TextUtils.isEmpty(item.getUnit())){
                unit=item.getUnit();
            }
            if(TextUtils.isEmpty(item.getMin_amount())){
                ((TextView)helper.getView(R.id.tv_remark)).setText("满"+"0"+unit+"可用");
            }else{
                ((TextView)helper.getView(R.id.tv_remark)).setText("满"+item.getMin_amount()+unit+"可用");
            }
        }else{
            ((TextView)helper.getView(R.id.tv_remark)).setText(item.getDesc());
        }
        ((TextView)helper.getView(R.id.tv_time)).setText(item.getStart_time()+"~"+item.getEnd_time());
        // CommonUtils formats the amount using the three sizes and the red color passed here.
        CommonUtils.formatAmountWithoutUnit((TextView) helper.getView(R.id.tv_price),item.getMoney(),18,12,12,
                Color.parseColor("#f71111"));
        // An order value of "3" marks the coupon as about to expire; any other value hides the
        // tag.
        if("3".equals(item.getOrder())){
            //即将过期
            helper.getView(R.id.tv_expire).setVisibility(View.VISIBLE);
            ((TextView)helper.getView(R.id.tv_expire)).setText("即将过期");
        }else{
            helper.getView(R.id.tv_expire).setVisibility(View.GONE);
        }

        // Tints the button background with the main color from CommonUtils on every bind.
        helper.getView(R.id.btn_use).getBackground().setTint(CommonUtils.getMainColor());

        // tv_new_user_yellow, like tv_desc at the top, goes through setGone on every bind, and
        // setVisible is applied only when its condition holds.
        helper.setGone(R.id.tv_new_user_yellow,true);
        if("1".equals(item.getIs_new_guest())){
            //新用户专享
            helper.setVisible(R.id.tv_new_user_yellow,true);
        }
        // tv_desc, hidden at the top of convert, is shown only for style type "3" with a non-blank
        // desc_show, which becomes its text.
        if("3".equals(item.getStyle_type()) && !CommonUtils.isBlank(item.getDesc_show()) ){
            //显示优惠券自定义文案
            helper.setText(R.id.tv_desc,item.getDesc_show());
            helper.setVisible(R.id.tv_desc,true);
        }
    }


}

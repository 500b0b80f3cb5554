/*
 * Renders used or expired coupons from CouponBean list entries, with the status fixed at
 * construction choosing the flag icon and grey text shade for every row. Each bind resets the
 * limit rows and fills the title, shop, minimum-spend remark, validity period and a price split
 * into a large integer part and small decimals. It then optionally shows a new-user tag and a
 * style-3 description. A one-shot pre-draw listener on the goods-limit text decides after layout
 * whether to collapse it to one ellipsized line with a down arrow or leave it expanded with an up
 * arrow, following the item's isNotSingleShow flag.
 */
package com.evdania.ddshop.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import app.ui.SpanTextBuilder;

public class CouponUnusableAdapter extends BaseQuickAdapter<CouponBean.CouponListBean, BaseViewHolder> {
    /**
     * A value of 0 renders rows as used, in a darker grey; any other value renders them as
     * expired, in a lighter grey.
     */
    public int status;
    /**
     * Locale.US fixes the decimal separator to a dot, which the split below relies on. Two fixed
     * decimals always give exactly two parts.
     */
    public DecimalFormat moneyFormat =new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    public CouponUnusableAdapter(List<CouponBean.CouponListBean> value, int i) {
        super(R.layout.rv_item_coupon_unusable, value);
        status = i;
    }
    @Override
    public void convert(BaseViewHolder helper, CouponBean.CouponListBean item) {

        // Hidden on every bind and shown again only by the style-3 branch at the end, so recycled
        // rows never carry a stale description.
        helper.setGone(R.id.tv_desc, true);
        ImageView ivFlag = helper.getView(R.id.iv_flag);
        ImageView ivArrows = helper.getView(R.id.iv_arraws_icon);
        ConstraintLayout contentView = helper.getView(R.id.content_view);
        TextView tvPriceUnit = helper.getView(R.id.tv_price_unit);
        TextView tvPrice = helper.getView(R.id.tv_price);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvStore = helper.getView(R.id.tv_store);
        TextView tvRemark = helper.getView(R.id.tv_remark);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvLimitShop = helper.getView(R.id.tv_limit_shop);
        TextView tvLimitDesc = helper.getView(R.id.tv_desc);
        TextView tvLimitGoods = helper.getView(R.id.tv_limit_goods);
        LinearLayout layoutLimit = helper.itemView.findViewById(R.id.layout_limit);
        LinearLayout llLimitGoods = helper.itemView.findViewById(R.id.ll_limit_goods);
        // Each bind starts expanded with no ellipsis, so the pre-draw check sees the full text
        // before any collapse is applied.
        tvLimitGoods.setSingleLine(false);
        tvLimitGoods.setEllipsize(null);
        if (status == 0) {
            ivFlag.setImageResource(R.mipmap.icon_used);
            tvPriceUnit.setTextColor(Color.parseColor("#666666"));
            tvPrice.setTextColor(Color.parseColor("#666666"));
            tvTitle.setTextColor(Color.parseColor("#333333"));
            tvStore.setTextColor(Color.parseColor("#666666"));
            tvRemark.setTextColor(Color.parseColor("#666666"));
            tvTime.setTextColor(Color.parseColor("#666666"));
            tvLimitShop.setTextColor(Color.parseColor("#666666"));
            tvLimitGoods.setTextColor(Color.parseColor("#666666"));
            tvLimitDesc.setTextColor(Color.parseColor("#666666"));
        } else {
            ivFlag.setImageResource(R.mipmap.icon_expire);
            tvPriceUnit.setTextColor(Color.parseColor("#999999"));
            tvPrice.setTextColor(Color.parseColor("#999999"));
            tvTitle.setTextColor(Color.parseColor("#999999"));
            tvStore.setTextColor(Color.parseColor("#999999"));
            tvRemark.setTextColor(Color.parseColor("#999999"));
            tvTime.setTextColor(Color.parseColor("#999999"));
            tvLimitShop.setTextColor(Color.parseColor("#999999"));
            tvLimitGoods.setTextColor(Color.parseColor("#999999"));
            tvLimitDesc.setTextColor(Color.parseColor("#999999"));
        }
        if (!TextUtils.isEmpty(item.getType())) {
            item.getType();
        }
        // Runs after layout because line count and ellipsis are only known then. It removes itself
        // first, so later frames of this row do not repeat the toggle.
        tvLimitGoods.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tvLimitGoods.getViewTreeObserver().removeOnPreDrawListener(this);
                if (TextUtils.isEmpty(tvLimitGoods.getText().toString())) {
                    return false;
                }
                if (TextUtils.TruncateAt.END == tvLimitGoods.getEllipsize()) {
                    //文本过长
                    if (item.isNotSingleShow()) {
                        ivArrows.setVisibility(View.VISIBLE);
                        tvLimitGoods.setSingleLine(false);
                        ivArrows.setImageResource(R.mipmap.arrows_up_icon);
                    } else {
                        ivArrows.setVisibility(View.VISIBLE);
                        tvLimitGoods.setSingleLine(true);
                        tvLimitGoods.setEllipsize(TextUtils.TruncateAt.END);
                        ivArrows.setImageResource(R.mipmap.arrows_down_icon);
                    }
                } else {
                    //文本未过长
                    if (1 == tvLimitGoods.getLineCount()) {
                        //一行文本
                        ivArrows.setVisibility(View.GONE);
                    } else {
                        // Reached only when the text spans several lines. A true isNotSingleShow
                        // keeps it expanded with an up arrow; false collapses it to one ellipsized
                        // line with a down arrow.
                        if (item.isNotSingleShow()) {
                            ivArrows.setVisibility(View.VISIBLE);
                            tvLimitGoods.setSingleLine(false);
                            ivArrows.setImageResource(R.mipmap.arrows_up_icon);

                        } else {
                            ivArrows.setVisibility(View.VISIBLE);
                            tvLimitGoods.setSingleLine(true);
                            tvLimitGoods.setEllipsize(TextUtils.TruncateAt.END);
                            ivArrows.setImageResource(R.mipmap.arrows_down_icon);
                        }
                    }
                }
                // Returning false cancels the current drawing pass, so the row is laid out again
                // with the line and arrow changes before it appears.
                return false;
            }
        });

        layoutLimit.setVisibility(View.GONE);
        tvLimitShop.setVisibility(View.GONE);
        llLimitGoods.setVisibility(View.GONE);
        // The goods limit text is the title followed by the info, and its row shows only when the
        // info is non-blank.
        if (!CommonUtils.isBlank(item.getLimit_info())) {
            llLimitGoods.setVisibility(View.VISIBLE);
            tvLimitGoods.setText(item.getLimit_title() + item.getLimit_info());
        }
        if (!CommonUtils.isBlank(item.getLimit_shop_info())) {
            tvLimitShop.setVisibility(View.VISIBLE);
            tvLimitShop.setText(item.getLimit_shop_title() + item.getLimit_shop_info());
        }
        // The limit block shows if either limit line shows, and the card background switches
        // between two drawables to match.
        if (tvLimitShop.getVisibility() == View.VISIBLE || llLimitGoods.getVisibility() == View.VISIBLE) {
            layoutLimit.setVisibility(View.VISIBLE);
            contentView.setBackgroundResource(R.drawable.radius_white_tl_tr5dp);
        } else {
            layoutLimit.setVisibility(View.GONE);
            contentView.setBackgroundResource(R.drawable.lv_radius_white_5dp);
        }
        tvTitle.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        tvStore.setText(TextUtils.isEmpty(item.getShop_name()) ? "" : item.getShop_name());
        String unit = TextUtils.isEmpty(item.getUnit()) ? "元" : item.getUnit();
        // With min_amount "100" and no unit this gives "满100元可用". An empty min_amount gives
        // "满元可用", since 元 is the default unit.
        String minAmountText = TextUtils.isEmpty(item.getMin_amount()) ? "满":  "满" + item.getMin_amount();
        tvRemark.setText(minAmountText + unit + "可用");

        tvTime.setText(item.getStart_time_format() + "~" + item.getEnd_time_format());
        int textColor = status == 0 ? 0xff666666 : 0xff999999;

        // getMoney must parse as a double or parseDouble throws. For example, "12.5" formats to
        // "12.50" and shows "12" at size 18, then ".50" at size 12. "8" gives "8.00" and shows
        // only "8", because a "00" fraction drops both the dot and the decimals.
        String[] split = moneyFormat.format(Double.parseDouble(item.getMoney())).split("\\.");
        tvPrice.setText(new SpanTextBuilder()
                .appendStyle(split[0], textColor, 18, true)
                .appendStyle("00".equals(split[1]) ? "" : ".", textColor, 12, true)
                .appendStyle("00".equals(split[1]) ? "" : split[1], textColor, 12, true)
                .getBuilder());

        TextView tvGray = helper.getView(R.id.tv_new_user_gray);
        tvGray.setVisibility(View.GONE);
        if("1".equals(item.getIs_new_guest()))
            tvGray.setVisibility(View.VISIBLE);


        // Style "3" with a non-blank list description shows it in tv_desc, and a non-blank desc
        // then replaces the minimum-spend remark set above.
        if("3".equals(item.getStyle()) && !CommonUtils.isBlank(item.getList_desc())){
            helper.setText(R.id.tv_desc,item.getList_desc());
            helper.setVisible(R.id.tv_desc,true);

            if(!CommonUtils.isBlank(item.getDesc())){
                tvRemark.setText(item.getDesc());
            }
        }
    }
}

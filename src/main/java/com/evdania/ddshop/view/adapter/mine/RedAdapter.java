/*
 * Fills the shared coupon row layout with one red-packet entry. It hides the coupon-only
 * description and store views, builds an optional limit section from goods and shop limit text,
 * and shows the title, spending threshold, validity range, amount, expiry note and a new-user tag.
 * A one-shot pre-draw listener runs after the text is laid out and chooses between a collapsed
 * single line with a down arrow and an expanded view with an up arrow, based on the item's
 * isNotSingleShow flag.
 */
package com.evdania.ddshop.view.adapter.mine;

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
import com.evdania.ddshop.bean.mine.RedBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 我的红包适配器
 */
public class RedAdapter extends BaseQuickAdapter<RedBean.RedListBean, BaseViewHolder> {

    public DecimalFormat priceFormat = new DecimalFormat("0.00");

    /**
     * Uses the coupon row layout, so views it has that red packets don't use are hidden explicitly
     * in convert.
     */
    public RedAdapter(List<RedBean.RedListBean> mRedBeanList) {
        super(R.layout.rv_coupon, mRedBeanList);
    }

    @Override
    public void convert(final BaseViewHolder helper, final RedBean.RedListBean item) {
        helper.setGone(R.id.tv_desc, true);

        LinearLayout layout_limit = (LinearLayout) helper.itemView.findViewById(R.id.layout_limit); //限商品或门店布局
        LinearLayout ll_limit_goods = (LinearLayout) helper.itemView.findViewById(R.id.ll_limit_goods);  //限定商品布局
        String use_rang = item.getSend_type();
        if (!TextUtils.isEmpty(use_rang)) {
            item.getSend_type();
        }
        // The text is reset to multi-line with no ellipsis so the pre-draw check sees the row's
        // own state and not one left by another binding.
        TextView tvLimitGoods = helper.getView(R.id.tv_limit_goods);
        tvLimitGoods.setSingleLine(false);
        tvLimitGoods.setEllipsize(null);
        tvLimitGoods.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removes itself first so it runs once per bind and not on every later frame.
                tvLimitGoods.getViewTreeObserver().removeOnPreDrawListener(this);
                if (!TextUtils.isEmpty(tvLimitGoods.getText().toString())) {
                    // A truncated or multi-line text gets an arrow. The item's isNotSingleShow
                    // flag picks expanded (up arrow) or a single line ending in an ellipsis (down
                    // arrow). Exactly one line hides the arrow.
                    if (TextUtils.TruncateAt.END == tvLimitGoods.getEllipsize()) { //表示显示不全文字
                        if (item.isNotSingleShow()) {//表示已经设置成非单行显示
                            helper.setVisible(R.id.iv_arraws_icon, true);
                            tvLimitGoods.setSingleLine(false);
                            ((ImageView) helper.getView(R.id.iv_arraws_icon)).setImageResource(R.mipmap.arrows_up_icon);//箭头向上
                        } else {//没有设置非单行显示
                            helper.setVisible(R.id.iv_arraws_icon, true);
                            tvLimitGoods.setSingleLine(true);
                            tvLimitGoods.setEllipsize(TextUtils.TruncateAt.END);
                            ((ImageView) helper.getView(R.id.iv_arraws_icon)).setImageResource(R.mipmap.arrows_down_icon);//箭头向下
                        }
                    } else { //没有显示不全
                        //这里需要考虑是否多行显示
                        if (1 == tvLimitGoods.getLineCount()) { //单行显示
                            //箭头不显示
                            helper.setGone(R.id.iv_arraws_icon, true);
                        } else { //多行显示
                            if (item.isNotSingleShow()) { //设置成非单行显示
                                helper.setVisible(R.id.iv_arraws_icon, true);
                                tvLimitGoods.setSingleLine(false);
                                ((ImageView) helper.getView(R.id.iv_arraws_icon)).setImageResource(R.mipmap.arrows_up_icon);//箭头向上
                            } else {
                                helper.setVisible(R.id.iv_arraws_icon, true);
                                tvLimitGoods.setSingleLine(true);
                                tvLimitGoods.setEllipsize(TextUtils.TruncateAt.END);
                                ((ImageView) helper.getView(R.id.iv_arraws_icon)).setImageResource(R.mipmap.arrows_down_icon);//箭头向下

                            }
                        }
                    }
                }
                // Returning false cancels this frame's draw, so the view is drawn again with the
                // single-line and arrow settings chosen above.
                return false;
            }
        });

        // The limit section and both of its parts start hidden, and each is shown below only when
        // its text is not blank.
        layout_limit.setVisibility(View.GONE);
        TextView limitstoreText = helper.getView(R.id.tv_limit_shop);
        limitstoreText.setVisibility(View.GONE);
        ll_limit_goods.setVisibility(View.GONE);
        if (!CommonUtils.isBlank(item.getLimit_info())) {
            ll_limit_goods.setVisibility(View.VISIBLE);
            TextView limit_goods = helper.getView(R.id.tv_limit_goods);
            // The title and info are joined with no separator.
            limit_goods.setText(item.getLimit_title() + item.getLimit_info());
        }

        if (!CommonUtils.isBlank(item.getLimit_shop_info())) {
            limitstoreText.setVisibility(View.VISIBLE);
            limitstoreText.setText(item.getLimit_shop_title() + item.getLimit_shop_info());
        }

        // When any limit line shows, the section is shown and the card gets a different background
        // drawable than when no limit line shows.
        if (limitstoreText.getVisibility() == View.VISIBLE || ll_limit_goods.getVisibility() == View.VISIBLE) {
            layout_limit.setVisibility(View.VISIBLE);
            ConstraintLayout cl = helper.getView(R.id.content_view);
            cl.setBackgroundResource(R.drawable.radius_white_tl_tr5dp);
        } else {
            layout_limit.setVisibility(View.GONE);
            ConstraintLayout cl = helper.getView(R.id.content_view);
            cl.setBackgroundResource(R.drawable.lv_radius_white_5dp);
        }
        TextView store_name = helper.getView(R.id.tv_store);
        store_name.setVisibility(View.GONE);

        //红包类型名,若后台未设置,则显示空串
        TextView tv_title = helper.getView(R.id.tv_title);
        // The title is an empty string when type_name is null or empty.
        String couponName = "";
        if (!TextUtils.isEmpty(item.getType_name())) {
            couponName = item.getType_name();
        }
        tv_title.setText(couponName);

        //使用门槛
        TextView tv_remark = helper.getView(R.id.tv_remark);
        // An empty threshold amount falls back to 0. For example, "50" gives "满50元可用".
        String max_discount = "满0元可用";
        if (!TextUtils.isEmpty(item.getMin_goods_amount())) {
            max_discount = "满" + item.getMin_goods_amount() + "元可用";
        }
        tv_remark.setText(max_discount);
        //优惠券时间段
        TextView tv_time = helper.getView(R.id.tv_time);
        // Joins the formatted start and end dates as "start~end". A null date appears as the text
        // "null".
        String startDate = String.format("%s~%s", item.getUse_start_date_format(), item.getUse_end_date_format());
        tv_time.setText(startDate);
        //红包金额
        TextView tv_price = helper.getView(R.id.tv_price);

        // The amount is drawn in red through CommonUtils with the size values 18, 12 and 12.
        CommonUtils.formatAmountWithoutUnit(tv_price, item.getType_money(), 18, 12, 12, Color.parseColor("#f71111"));

        // The expiry line is shown only when info is non-empty.
        if (!TextUtils.isEmpty(item.getInfo())) {
            helper.getView(R.id.tv_expire).setVisibility(View.VISIBLE);
            TextView textView = (TextView) helper.getView(R.id.tv_expire);
            textView.setText(item.getInfo());

        } else {
            helper.getView(R.id.tv_expire).setVisibility(View.GONE);
        }

        // The use button's background is tinted with the app's main color on every bind.
        helper.getView(R.id.btn_use).getBackground().setTint(CommonUtils.getMainColor());
        helper.setGone(R.id.tv_new_user_yellow, true);
        // The tag is hidden first and shown only for the exact string "1". Comparing against the
        // literal also handles a null value.
        if ("1".equals(item.getIs_new_guest())) { //表示显示新人可用
            helper.setVisible(R.id.tv_new_user_yellow, true);
        }
    }
}

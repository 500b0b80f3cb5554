/*
 * Binds each row of a list of coupons that can no longer be used. The constructor's type picks a
 * stamp icon and a text gray for the whole list. On every bind, convert first resets the
 * visibility of the store, limit and new-guest views, because holders are recycled. It then fills
 * the limit strip, title, spend threshold, date range and amount. The goods-limit text is measured
 * after layout by a one-shot pre-draw listener, which chooses between a collapsed single line and
 * the full text from the line count and the item's isNotSingleShow flag.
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
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import app.ui.SpanTextBuilder;

public class RedUnusableAdapter extends BaseQuickAdapter<RedBean.RedListBean, BaseViewHolder> {

    /**
     * Zero selects the icon_used stamp with #666666/#333333 text; any other value selects
     * icon_expire with #999999 everywhere. convert reads it on every bind, so a change only
     * affects rows bound afterwards.
     */
    public int type;

    /**
     * Always gives two fraction digits, with "." as the separator in every locale. The split on
     * "." in convert depends on this.
     */
    public DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

    public RedUnusableAdapter(List<RedBean.RedListBean> data, int type) {
        super(R.layout.rv_item_coupon_unusable, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, RedBean.RedListBean item) {
        // Hidden on every bind, and nothing later in convert shows it again.
        helper.setGone(R.id.tv_desc, true);
        ImageView iv_flag = helper.getView(R.id.iv_flag);
        ImageView iv_arraws_icon = helper.getView(R.id.iv_arraws_icon);
        ConstraintLayout content_view = helper.getView(R.id.content_view);
        TextView tv_price_unit = helper.getView(R.id.tv_price_unit);
        TextView tv_price = helper.getView(R.id.tv_price);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_store = helper.getView(R.id.tv_store);
        TextView tv_remark = helper.getView(R.id.tv_remark);
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_limit_shop = helper.getView(R.id.tv_limit_shop);
        TextView tv_limit_goods = helper.getView(R.id.tv_limit_goods);
        LinearLayout layout_limit = helper.itemView.findViewById(R.id.layout_limit);
        LinearLayout ll_limit_goods = helper.itemView.findViewById(R.id.ll_limit_goods);

        // Stays gone for every row; the color calls below still style it, but that has no visible
        // effect.
        tv_store.setVisibility(View.GONE);

        if (type == 0) {
            iv_flag.setImageResource(R.mipmap.icon_used);
            tv_price_unit.setTextColor(Color.parseColor("#666666"));
            tv_price.setTextColor(Color.parseColor("#666666"));
            tv_title.setTextColor(Color.parseColor("#333333"));
            tv_store.setTextColor(Color.parseColor("#666666"));
            tv_remark.setTextColor(Color.parseColor("#666666"));
            tv_time.setTextColor(Color.parseColor("#666666"));
            tv_limit_shop.setTextColor(Color.parseColor("#666666"));
            tv_limit_goods.setTextColor(Color.parseColor("#666666"));
        } else {
            iv_flag.setImageResource(R.mipmap.icon_expire);
            tv_price_unit.setTextColor(Color.parseColor("#999999"));
            tv_price.setTextColor(Color.parseColor("#999999"));
            tv_title.setTextColor(Color.parseColor("#999999"));
            tv_store.setTextColor(Color.parseColor("#999999"));
            tv_remark.setTextColor(Color.parseColor("#999999"));
            tv_time.setTextColor(Color.parseColor("#999999"));
            tv_limit_shop.setTextColor(Color.parseColor("#999999"));
            tv_limit_goods.setTextColor(Color.parseColor("#999999"));
        }
        if (!TextUtils.isEmpty(item.getSend_type())) {
            item.getSend_type();
        }

        // Reset to multi-line with no ellipsis before measuring, so a holder collapsed for an
        // earlier item does not pass its single-line state to this one and the listener reads a
        // real line count.
        tv_limit_goods.setSingleLine(false);
        tv_limit_goods.setEllipsize(null);
        // Registered before the limit text is set below; it runs at the next pre-draw, after
        // layout has measured whatever text this bind left in the view.
        tv_limit_goods.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so it fires once per bind; otherwise each rebind of a recycled
                // holder would stack another listener on the same view.
                tv_limit_goods.getViewTreeObserver().removeOnPreDrawListener(this);
                String goodsText = tv_limit_goods.getText().toString();
                if (TextUtils.isEmpty(goodsText)) {
                    // Returning false cancels this draw pass; with no goods text, nothing is
                    // changed.
                    return false;
                }
                // If the view already ellipsizes at END, isNotSingleShow alone picks the state.
                // false gives a collapsed single line with a down arrow; true gives full lines
                // with an up arrow.
                if (TextUtils.TruncateAt.END == tv_limit_goods.getEllipsize()) {
                    if (!item.isNotSingleShow()) {
                        iv_arraws_icon.setVisibility(View.VISIBLE);
                        tv_limit_goods.setSingleLine(true);
                        tv_limit_goods.setEllipsize(TextUtils.TruncateAt.END);
                        iv_arraws_icon.setImageResource(R.mipmap.arrows_down_icon);
                    } else {
                        iv_arraws_icon.setVisibility(View.VISIBLE);
                        tv_limit_goods.setSingleLine(false);
                        iv_arraws_icon.setImageResource(R.mipmap.arrows_up_icon);
                    }
                } else {
                    // Example: text wrapping to 3 lines with isNotSingleShow false collapses to
                    // one ellipsized line with a down arrow, and with true it keeps all 3 lines
                    // with an up arrow; text that fits on exactly 1 line hides the arrow.
                    int lineCount = tv_limit_goods.getLineCount();
                    if (1 == lineCount) {
                        iv_arraws_icon.setVisibility(View.GONE);
                    } else {
                        if (!item.isNotSingleShow()) {
                            iv_arraws_icon.setVisibility(View.VISIBLE);
                            tv_limit_goods.setSingleLine(true);
                            tv_limit_goods.setEllipsize(TextUtils.TruncateAt.END);
                            iv_arraws_icon.setImageResource(R.mipmap.arrows_down_icon);
                        } else {
                            iv_arraws_icon.setVisibility(View.VISIBLE);
                            tv_limit_goods.setSingleLine(false);
                            iv_arraws_icon.setImageResource(R.mipmap.arrows_up_icon);
                        }
                    }
                }
                // Cancels the current frame, so the next frame draws with the single-line and
                // arrow state chosen above.
                return false;
            }
        });

        // All three start hidden so a recycled row shows only the limits this item actually has.
        layout_limit.setVisibility(View.GONE);
        tv_limit_shop.setVisibility(View.GONE);
        ll_limit_goods.setVisibility(View.GONE);
        if (!CommonUtils.isBlank(item.getLimit_info())) {
            ll_limit_goods.setVisibility(View.VISIBLE);
            // Title and info are joined with no separator, so any spacing or colon has to come
            // from the title string.
            tv_limit_goods.setText(item.getLimit_title() + item.getLimit_info());
        }
        if (!CommonUtils.isBlank(item.getLimit_shop_info())) {
            tv_limit_shop.setVisibility(View.VISIBLE);
            tv_limit_shop.setText(item.getLimit_shop_title() + item.getLimit_shop_info());
        }

        // The card gets a background with only its top corners rounded when the limit strip sits
        // beneath it, and one with all corners rounded otherwise.
        if (tv_limit_shop.getVisibility() == View.VISIBLE || ll_limit_goods.getVisibility() == View.VISIBLE) {
            layout_limit.setVisibility(View.VISIBLE);
            content_view.setBackgroundResource(R.drawable.radius_white_tl_tr5dp);
        } else {
            layout_limit.setVisibility(View.GONE);
            content_view.setBackgroundResource(R.drawable.lv_radius_white_5dp);
        }

        tv_title.setText(TextUtils.isEmpty(item.getType_name()) ? "" : item.getType_name());
        // An empty minimum amount is shown as a zero threshold, not hidden.
        tv_remark.setText(TextUtils.isEmpty(item.getMin_goods_amount()) ? "满0元可用" : "满" + item.getMin_goods_amount() + "元可用");
        tv_time.setText(item.getUse_start_date_format() + "~" +
                item.getUse_end_date_format());
        // The same grays as the price text above, as ARGB ints for SpanTextBuilder.
        int amountColor = type == 0 ? 0xff666666 : 0xff999999;
        //金额
        String[] values = decimalFormat.format(Double.parseDouble(item.getType_money())).split("\\.");
        tv_price.setText(new SpanTextBuilder().appendStyle(values[0], amountColor, 18, true).
                appendStyle("00".equals(values[1]) ? "" : ".", amountColor, 12, true).
                appendStyle("00".equals(values[1]) ? "" : values[1], amountColor, 12, true).getBuilder());

        TextView tv_new_user_gray=helper.getView(R.id.tv_new_user_gray);
        // Hidden first so a recycled row does not keep the badge; it is shown only when
        // is_new_guest is exactly "1".
        tv_new_user_gray.setVisibility(View.GONE);
        if ("1".equals(item.getIs_new_guest())){
            tv_new_user_gray.setVisibility(View.VISIBLE);
        }

    }

}

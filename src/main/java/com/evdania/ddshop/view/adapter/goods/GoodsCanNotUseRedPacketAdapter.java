/*
 * Binds coupons that cannot be used on an order at checkout. Each row shows the name, minimum
 * amount, validity range and a price, plus either a limit description or limit info. ll_limitDesc
 * is tagged "limitDesc", "goods" or "limitInfo" to record which case was bound. For limit info, a
 * one-time pre-draw check writes canClick back into the item, based on whether the text ends in an
 * ellipsis.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import app.ui.SpanTextBuilder;

public class GoodsCanNotUseRedPacketAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean, BaseViewHolder> {

    /**
     * Formats money with exactly two decimals using US symbols, so the split below finds a '.'
     * separator whatever the device locale is.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));//保留两位小数

    public GoodsCanNotUseRedPacketAdapter(List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> data) {
        super(R.layout.item_goods_fill_order_not_coupon_layout, data);

    }

    @Override
    public void convert(BaseViewHolder holder, GoodsOrderCheckoutDirectBean.CannotUseBonusListBean item) {
        // The optional sections are hidden first and the branches below show only what the item
        // needs, so every recycled row starts from the same state.
        holder.setGone(R.id.ll_limitInfo, true);
        holder.setGone(R.id.ll_limitDesc, true);
        holder.setGone(R.id.ll_desc, true);
        holder.setGone(R.id.tv_shopName, true);
        holder.setGone(R.id.tv_can_use_goods, true);
        holder.setText(R.id.tv_couponName, item.getName())
                .setText(R.id.tv_minAmount, "\u6ee1" + item.getMinAmount() + "\u5143\u53ef\u7528")
                .setText(R.id.tv_time, item.getStarTime() + " - " + item.getEndTime());


        // A blank limitInfo selects the limit-description layout; any other value selects the
        // limit-info layout.
        if (CommonUtils.isBlank(item.getLimitInfo())){
            holder.setGone(R.id.tv_limitTitle, true);
            holder.setGone(R.id.ll_limitDesc, false);
            holder.setText(R.id.tv_limitDesc, item.getLimitDesc());
            holder.getView(R.id.ll_limitDesc).setTag("limitDesc");

            // More than one goods entry turns the row into a can-use-goods link and retags it
            // "goods". With null, zero or one entry, the arrow icon shows and the tag stays
            // "limitDesc".
            if (item.getGoods()!=null&&item.getGoods().size()>1){
                holder.setText(R.id.tv_can_use_goods, "\u672c\u5355\u53ef\u7528\u5546\u54c1>");
                holder.setVisible(R.id.tv_can_use_goods, true);
                holder.setGone(R.id.tv_right_icon, true);
                holder.getView(R.id.ll_limitDesc).setTag("goods");
            }else {
                holder.setVisible(R.id.tv_right_icon, true);
            }
        } else {
            // In the limit-info case the title is hidden when blank, and the pre-draw check below
            // decides the arrow's final visibility.
            holder.setGone(R.id.tv_right_icon, true);
            holder.setGone(R.id.tv_limitTitle, CommonUtils.isBlank(item.getLimitTitle()));
            holder.setText(R.id.tv_limitTitle, item.getLimitTitle());
            holder.setGone(R.id.ll_limitInfo, false);
            holder.setText(R.id.tv_limitInfo, item.getLimitInfo());
            holder.getView(R.id.ll_limitDesc).setTag("limitInfo");

            TextView tvLimitInfo = holder.getView(R.id.tv_limitInfo);
            // Line and ellipsis data exist only once the text is laid out, so the check waits for
            // the first pre-draw and then removes its own listener.
            tvLimitInfo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    //只检查一次：末行未被省略时不可点击，并隐藏右侧图标
                    TextView tvContent1 = holder.getView(R.id.tv_limitInfo);
                    tvContent1.getViewTreeObserver().removeOnPreDrawListener(this);
                    // If the last line has no ellipsized characters, the whole text fits, so the
                    // item becomes non-clickable and the arrow is hidden. Otherwise the arrow
                    // shows and the item becomes clickable.
                    if (tvContent1.getLayout().getEllipsisCount(tvContent1.getLineCount() - 1) == 0) {
                        item.setCanClick(false);
                        holder.setGone(R.id.tv_right_icon, true);
                    } else {
                        holder.setVisible(R.id.tv_right_icon, true);
                        item.setCanClick(true);
                    }
                    // Returning false cancels this draw pass, so the frame is not drawn before the
                    // arrow visibility change is applied.
                    return false;
                }
            });
        }


        // Money is parsed, formatted to two decimals and split at the point: "12.5" becomes
        // "12.50", giving ["12", "50"]. A non-numeric money string throws NumberFormatException
        // here.
        String[] formatStr = decimalFormat.format((Double.parseDouble(item.getMoney()))).split("\\.");
        SpanTextBuilder builder = new SpanTextBuilder();

        // The integer part is drawn at size 18 and the decimals at 12. A fraction of "00" drops
        // both the point and the digits, so 8.00 shows as 8 while 8.50 shows as 8.50.
        holder.setText(R.id.tv_price, builder
                .appendStyle(formatStr[0], 0xff666666, 18, true)
                .appendStyle("00".equals(formatStr[1]) ? "" : ".", 0xff666666, 12, true)
                .appendStyle("00".equals(formatStr[1]) ? "" : formatStr[1], 0xff666666, 12, true)
                .getBuilder());

        // The new-user badge is hidden first and shown again only when is_new_guest equals "1".
        holder.setGone(R.id.tv_new_user_gray, true);
        if ("1".equals(item.getIs_new_guest())) {
            holder.setVisible(R.id.tv_new_user_gray, true);
        }

    }
}

/*
 * Binds each deposit ledger entry to a row that shows its direction icon, signed amount, optional
 * status, description, time, resulting balance and a free-text comment. The comment line can be
 * collapsed to one ellipsized line or expanded, with an up or down arrow. Because expanding or
 * collapsing needs the laid-out line count, convert registers a one-shot pre-draw listener before
 * setting the comment text. That listener decides the line mode once the text has been measured.
 * The bean's isNotSingleShow flag picks expanded (true) or collapsed (false).
 */
package com.evdania.ddshop.view.adapter.bidding;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.bidding.DepositBIllTypeBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * FileName: DepositFragmentSBillAdapter
 */
public class DepositFragmentSBillAdapter extends BaseQuickAdapter<DepositBIllTypeBean, BaseViewHolder> {


    public DecimalFormat moneyFormat = new DecimalFormat("0.00");

    /**
     * Every row inflates item_rv_fragment_deposit_stream; the list passed in becomes the adapter's
     * backing data.
     */
    public DepositFragmentSBillAdapter(List<DepositBIllTypeBean> data) {
        super(R.layout.item_rv_fragment_deposit_stream, data);
    }

    @Override
    public void convert(BaseViewHolder holder, DepositBIllTypeBean bean) {
        //文本布局完成后根据省略状态和行数决定展开/收起及箭头图标

        final TextView textView = holder.getView(R.id.tv_limit_goods);
        // The listener is added before the comment text is set at the end of convert, so at
        // pre-draw time the TextView already holds this bean's comment and has been measured.
        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Unregistering first makes the check run once per bind; otherwise it would run on
                // every frame and the listeners from recycled binds would pile up.
                textView.getViewTreeObserver().removeOnPreDrawListener(this);
                // An empty comment hides the arrow and changes nothing about the line mode.
                if (TextUtils.isEmpty(textView.getText().toString())) {
                    holder.setGone(R.id.iv_arraws_icon, true);
                    return false;
                }
                // An END ellipsize means the view is already in the collapsed state, possibly left
                // over from a recycled row, so the line count would read 1 and cannot be trusted;
                // the bean flag alone decides here.
                if (TextUtils.TruncateAt.END == textView.getEllipsize()) {
                    if (bean.isNotSingleShow()) {
                        holder.setVisible(R.id.iv_arraws_icon, true);
                        textView.setSingleLine(false);
                        ((ImageView) holder.getView(R.id.iv_arraws_icon)).setImageResource(R.mipmap.arrows_up_gray_icon);
                    } else {
                        holder.setVisible(R.id.iv_arraws_icon, true);
                        textView.setSingleLine(true);
                        textView.setEllipsize(TextUtils.TruncateAt.END);
                        ((ImageView) holder.getView(R.id.iv_arraws_icon)).setImageResource(R.mipmap.arrows_down_gray_icon);
                    }
                } else {
                    // With no ellipsize, a one-line comment needs no arrow; for two or more lines
                    // the bean flag decides between expanded and collapsed.
                    if (1 == textView.getLineCount()) {
                        holder.setGone(R.id.iv_arraws_icon, true);
                    } else {
                        if (bean.isNotSingleShow()) {
                            holder.setVisible(R.id.iv_arraws_icon, true);
                            textView.setSingleLine(false);
                            ((ImageView) holder.getView(R.id.iv_arraws_icon)).setImageResource(R.mipmap.arrows_up_gray_icon);
                        } else {
                            holder.setVisible(R.id.iv_arraws_icon, true);
                            textView.setSingleLine(true);
                            textView.setEllipsize(TextUtils.TruncateAt.END);
                            ((ImageView) holder.getView(R.id.iv_arraws_icon)).setImageResource(R.mipmap.arrows_down_gray_icon);
                        }
                    }
                }
                // Returning false cancels the pending draw so the row is laid out again with the
                // new single-line setting before it appears.
                return false;
            }
        });
        // The status label is hidden up front so that a recycled row keeps no label from an
        // earlier outgoing entry; only the outgoing branch can show it again.
        holder.setGone(R.id.tv_item_type_status, true);
        // Only type "1" counts as an increase; any other value, including null, takes the outgoing
        // branch, and the literal-first equals keeps null safe.
        if ("1".equals(bean.getType())) {
            //增加
            holder.setImageResource(R.id.iv_item_bill_type, R.mipmap.balance_stream_blue_icon);
            holder.setTextColor(R.id.tv_item_type_money, Color.parseColor("#E50000"));
            // Incoming amounts are shown as returned, with a leading "+"; outgoing amounts go
            // through CommonUtils.permillageUtils before the "-" is added.
            holder.setText(R.id.tv_item_type_money, "+" + bean.getMoney());
        } else {
            // A status is appended in parentheses only for outgoing entries, and only when it is
            // non-empty.
            if (!TextUtils.isEmpty(bean.getStatus())) {
                holder.setVisible(R.id.tv_item_type_status, true);
                holder.setText(R.id.tv_item_type_status, "(" + bean.getStatus() + ")");
            }
            holder.setImageResource(R.id.iv_item_bill_type, R.mipmap.balance_stream_red_icon);
            holder.setTextColor(R.id.tv_item_type_money, Color.parseColor("#333333"));
            holder.setText(R.id.tv_item_type_money, "-" + CommonUtils.permillageUtils(bean.getMoney()));

        }
        holder.setText(R.id.tv_item_type_desc, bean.getType_desc());
        holder.setText(R.id.tv_item_created_at, bean.getCreated_at());
        // The balance after this entry is shown behind the fixed "余额" label and is formatted the
        // same way as outgoing amounts.
        holder.setText(R.id.tv_item_user_deposit_money, "余额" + CommonUtils.permillageUtils(bean.getUser_deposit_money()));
        holder.setText(R.id.tv_limit_goods, bean.getComment());
    }


}

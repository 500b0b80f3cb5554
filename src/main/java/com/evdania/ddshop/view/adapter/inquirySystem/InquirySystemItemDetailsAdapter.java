/*
 * Renders title and content rows from HTML strings. Per-item colours and bold flags are applied,
 * and any property an item doesn't override is reset. The original text colours are kept in each
 * TextView's plain tag, so a colour of 0 can bring them back on recycled views.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.xjnyhg.R;

import java.util.List;

public class InquirySystemItemDetailsAdapter extends BaseQuickAdapter<InquiryNoticeDialogInfoBean, BaseViewHolder> {

    public InquirySystemItemDetailsAdapter(List<InquiryNoticeDialogInfoBean> data) {
        super(R.layout.rv_item_inquiry_info_item, data);
    }

    @Override
    public void convert(BaseViewHolder holder, InquiryNoticeDialogInfoBean item) {
        TextView tv_content = (TextView) holder.getView(R.id.tv_content);
        TextView tv_title = (TextView) holder.getView(R.id.tv_title);
        // Html.fromHtml turns markup in the title and content into styled text, rather than
        // showing the tags literally.
        tv_title.setText(Html.fromHtml(item.getTitle()));
        tv_content.setText(Html.fromHtml(item.getContent()));
        // A colour of 0 restores the layout's default text colour.
        if (tv_content.getTag() == null) {
            // Stored only when the tag is null, which is the first bind of the view, so the cached
            // colours are the layout's and never an item's override.
            tv_content.setTag(tv_content.getTextColors());
        }
        if (tv_title.getTag() == null) {
            tv_title.setTag(tv_title.getTextColors());
        }
        if (item.getRightTextColor() != 0) {
            tv_content.setTextColor(item.getRightTextColor());
        } else {
            tv_content.setTextColor((ColorStateList) tv_content.getTag());
        }
        if (item.getLeftTextColor() != 0) {
            tv_title.setTextColor(item.getLeftTextColor());
        } else {
            tv_title.setTextColor((ColorStateList) tv_title.getTag());
        }
        // Both branches set a typeface explicitly, so a recycled row that was bold goes back to
        // normal when its new item isn't bold.
        if (item.isLeftBold()) {
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv_title.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        if (item.isRightBold()) {
            tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv_content.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }
}

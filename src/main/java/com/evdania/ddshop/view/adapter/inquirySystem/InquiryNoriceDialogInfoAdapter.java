/*
 * Lists notice title and content pairs. Each text colour is either the bean's left or right colour
 * or, when that value is 0, the colour the layout originally gave the TextView. The originals are
 * cached on the views through layoutColor, so recycled rows can be restored after an override.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.inqiruy.InquiryNoticeDialogInfoBean;
import com.xjnyhg.R;

import java.util.List;

public class InquiryNoriceDialogInfoAdapter extends BaseQuickAdapter<InquiryNoticeDialogInfoBean, BaseViewHolder> {
    public Context context;

    public InquiryNoriceDialogInfoAdapter(List<InquiryNoticeDialogInfoBean> data, Context context) {
        super(R.layout.rv_item_inquiry_norice_item, data);
        this.context = context;
    }

    @Override
    public void convert(BaseViewHolder holder, InquiryNoticeDialogInfoBean item) {
        holder.setText(R.id.tv_title, item.getTitle()).
                setText(R.id.tv_content, item.getContent());
        TextView content = holder.getView(R.id.tv_content);
        TextView title = holder.getView(R.id.tv_title);
        // Both defaults are captured before any colour is applied below. On a view's first bind
        // the cache therefore holds the layout's colour, not an override.
        ColorStateList contentLayoutColor = layoutColor(content);
        ColorStateList titleLayoutColor = layoutColor(title);
        // A colour value of 0 means "no override", and the cached layout colour is put back.
        // Otherwise a recycled row would keep another item's colour.
        if (item.getRightTextColor() != 0) {
            holder.setTextColor(R.id.tv_content, item.getRightTextColor());
        } else {
            content.setTextColor(contentLayoutColor);
        }
        if (item.getLeftTextColor() != 0) {
            holder.setTextColor(R.id.tv_title, item.getLeftTextColor());
        } else {
            title.setTextColor(titleLayoutColor);
        }
    }

    /**
     * Caches the view's original ColorStateList in a tag keyed by the view's own id and returns it
     * on later calls. Reading getTextColors() again after an override would return the override
     * instead of the layout colour.
     */
    private ColorStateList layoutColor(TextView view) {
        ColorStateList colors = (ColorStateList) view.getTag(view.getId());
        if (colors == null) {
            colors = view.getTextColors();
            view.setTag(view.getId(), colors);
        }
        return colors;
    }
}

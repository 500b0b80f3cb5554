/*
 * Renders bottom menu entries whose look depends on each item's selected flag. A selected item
 * shows its check title, the selected color and its selection image. Any other item shows the
 * plain title, the default color and the default image. When the selection changes, the affected
 * items need an adapter update so their rows rebind.
 */
package com.evdania.ddshop.view.adapter.information;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.InformationBottomBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class InformationBottomItemAdapter extends BaseQuickAdapter<InformationBottomBean.InformationBottomItemBean, BaseViewHolder> {

    /**
     * These are passed straight to setTextColor, so they must be resolved color ints such as
     * 0xFF0062EA, not resource ids.
     */
    public int selectedColor;
    public int defaultColor;


    public InformationBottomItemAdapter(List<InformationBottomBean.InformationBottomItemBean> data, int selectedColor, int defaultColor) {
        super(R.layout.rv_item_information_bottom_item, data);
        this.selectedColor = selectedColor;
        this.defaultColor = defaultColor;
    }


    @Override
    public void convert(BaseViewHolder helper, @Nullable InformationBottomBean.InformationBottomItemBean item) {

        if (item.isSelected()) {
            helper.setText(R.id.tv_menu_name, item.getCheck_title());
            helper.setTextColor(R.id.tv_menu_name, selectedColor);
            GlideEngine.loadUrlImage(getContext(), item.getSelection_image(), helper.getView(R.id.iv_menu_icon));

        } else {
            helper.setText(R.id.tv_menu_name, item.getTitle());
            helper.setTextColor(R.id.tv_menu_name, defaultColor);
            GlideEngine.loadUrlImage(getContext(), item.getDefault_image(), helper.getView(R.id.iv_menu_icon));
        }


    }

}

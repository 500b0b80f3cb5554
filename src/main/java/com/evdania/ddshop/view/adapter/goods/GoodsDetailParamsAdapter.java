/*
 * Binds goods attribute rows, where tv_name holds the attribute name and tv_content holds its
 * value. Each name is padded with the space_like_a_chinese_word string until it reaches nameWidth
 * characters, so the values line up, and a divider is shown only on the first row.
 */
package com.evdania.ddshop.view.adapter.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.xjnyhg.R;

import java.util.List;

public class GoodsDetailParamsAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.GoodsAttrBean.StandardBean, BaseViewHolder>{

    public int nameWidth;

    public GoodsDetailParamsAdapter(List<GoodsDetailV4Bean.GoodsAttrBean.StandardBean> data, int originWidth) {
        super(R.layout.item_goods_detail_params_layout, data);
        nameWidth = originWidth;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailV4Bean.GoodsAttrBean.StandardBean item) {
        // For example, with nameWidth 4 and a 2-character name, two padding strings are appended;
        // a name at least nameWidth long gives space ≤ 0, and no padding is added.
        int space = nameWidth - item.getAttr_name().length();
        StringBuffer buffer = new StringBuffer();
        buffer.append(item.getAttr_name());
        for(int i = 0; i < space; i++) {
            buffer.append(getContext().getResources().getString(R.string.space_like_a_chinese_word));
        }
        helper.setText(R.id.tv_name, buffer.toString());
        helper.setText(R.id.tv_content, item.getAttr_value());
        // getItemPosition looks the item up in the data, so only the row at position 0 shows the
        // divider.
        if(getItemPosition(item) == 0) {
            helper.setVisible(R.id.divide_view, true);
        } else {
            helper.setVisible(R.id.divide_view, false);
        }
    }

}

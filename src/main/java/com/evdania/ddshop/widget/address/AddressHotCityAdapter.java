/*
 * Binds each HotCityBean to a hot-city item view, putting its name in the label and styling the
 * label as selected or not from the bean's own isSelected flag.
 */
package com.evdania.ddshop.widget.address;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class AddressHotCityAdapter extends BaseQuickAdapter<HotCityBean, BaseViewHolder> {
    public AddressHotCityAdapter(List<HotCityBean> data) {
        super(R.layout.item_normal_hot_city_layout, data);
    }

    @Override
    public void convert(BaseViewHolder holder, @Nullable HotCityBean data) {
        TextView tvHotName = holder.getView(R.id.tv_hot_name);
        holder.setText(R.id.tv_hot_name, data.getName());
        // Both branches set the background and the text colour because item views are recycled;
        // leaving one branch out would let a reused row keep the previous item's look.
        if (data.isSelected()) {
            tvHotName.setBackgroundResource(R.drawable.btn_normal_10dp);
            tvHotName.getBackground().setTint(CommonUtils.getMainColor());//选择后的颜色
            tvHotName.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            tvHotName.setBackgroundResource(R.drawable.transpant_bg);
            tvHotName.setTextColor(getContext().getResources().getColor(R.color.black6));
        }
    }
}

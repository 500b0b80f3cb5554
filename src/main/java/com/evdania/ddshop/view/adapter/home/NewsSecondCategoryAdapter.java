/*
 * Binds second-level news categories as shaped labels whose text colour and fill mark the selected
 * entry. selectItem clears all flags, selects one position and redraws the list, after which
 * convert restyles every row from its flag.
 */
package com.evdania.ddshop.view.adapter.home;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.home.PublicNewsCateShowBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class NewsSecondCategoryAdapter extends BaseQuickAdapter<PublicNewsCateShowBean, BaseViewHolder> {

    public NewsSecondCategoryAdapter(List<PublicNewsCateShowBean> list) {
        super(R.layout.public_rv_news_second_category_layout, list);
    }

    public void selectItem(int position) {
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).setSelected(false);
        }
        getData().get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable PublicNewsCateShowBean item) {
        // The category name goes through formatSubstringStringLength with 4 as its length argument
        // before it is shown.
        helper.setText(R.id.stv_category_subtitle, CommonUtils.formatSubstringStringLength(item.getCat_name(), 4));
        ShapeTextView stv = helper.getView(R.id.stv_category_subtitle);
        // Both branches set the text colour and the fill, so a recycled view never keeps the other
        // state's styling.
        if (item.isSelected()) {
            stv.setTextColor(Color.parseColor("#f71111"));
            stv.setMSolid(Color.parseColor("#FFF1F1"));
        } else {
            stv.setTextColor(Color.parseColor("#FF3D3D3D"));
            stv.setMSolid(Color.parseColor("#F7F7F7"));
        }
    }
}

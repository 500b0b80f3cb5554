/*
 * Shows the promotion tags on the goods detail page, each with its name and short description. For
 * the types "sample", "jicai_demand" and "gift", the type picks the tag's outline background and
 * matching text colour.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.xjnyhg.R;

import java.util.List;

public class GoodsDetailActivityAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.ActivityBean, BaseViewHolder> {
    public GoodsDetailActivityAdapter(List<GoodsDetailV4Bean.ActivityBean> list) {
        super(R.layout.item_goods_detail_activity_layout, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GoodsDetailV4Bean.ActivityBean activityBean) {
        TextView tv_tag = baseViewHolder.getView(R.id.tv_name);
        tv_tag.setText(activityBean.getName());

        baseViewHolder.setText(R.id.tv_desc, activityBean.getShort_desc());

        // Any other type keeps whatever background and colour the view already has, from the
        // layout or from a recycled row of another type.
        switch (activityBean.getType()) {
            case "sample":
                tv_tag.setBackgroundResource(R.drawable.shape_corner_outline_ff8f1f_3);
                tv_tag.setTextColor(Color.parseColor("#FF8F1F"));
                break;
            case "jicai_demand":
                tv_tag.setBackgroundResource(R.drawable.shape_corner_outline_00b578_3);
                tv_tag.setTextColor(Color.parseColor("#00B578"));
                break;
            case "gift":
                tv_tag.setBackgroundResource(R.drawable.shape_corner_outline_f71111_3);
                tv_tag.setTextColor(Color.parseColor("#F71111"));
                break;
            default:
                break;
        }
    }
}

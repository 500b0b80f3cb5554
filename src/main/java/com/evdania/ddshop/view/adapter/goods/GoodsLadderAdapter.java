/*
 * Binds one price-ladder tier on goods detail: each tile is a third of the screen wide and shows
 * its quantity range in the shared unit and its price.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.TLog;
import com.xjnyhg.R;

public class GoodsLadderAdapter extends BaseQuickAdapter<GoodsBean.FormatPriceLadderBean, BaseViewHolder> {

    //单位
    public String unit;

    public GoodsLadderAdapter() {
        super(R.layout.item_goods_detail_ladder_layout);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsBean.FormatPriceLadderBean item) {
        // Integer division of the screen width, e.g. 1080 px gives 360 px per tile; the tile's
        // layout params are replaced on every bind.
        int itemWidth = ScreenUtil.getScreenWidth()/3;
        LinearLayout ll_price = helper.findView(R.id.ll_price);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.width = itemWidth;
        ll_price.setLayoutParams(layoutParams);

        TLog.i("每个宽度:" + itemWidth);

        // A bounded tier reads amount~max_amount, e.g. 10~49箱 with unit 箱, and an open top tier
        // reads ≥50箱. A null unit is concatenated as the text "null".
        if (item.getMax_amount() != null){
            helper.setText(R.id.tv_amount,item.getAmount() + "~" + item.getMax_amount() + unit);
        }else{
            helper.setText(R.id.tv_amount,"≥" + item.getAmount() + unit);
        }

        TextView tv_price = helper.getView(R.id.tv_price);
        CommonUtils.formatAmount(tv_price,item.getPrice(),10,11,11,11);
    }
}

/*
 * Binds each inner discount entry of the goods detail discount popup to one row of
 * item_goods_detail_discount_layout. The row shows the entry's title in tv_name and its
 * description in tv_desc, and the list given to the constructor becomes the adapter's data.
 */
package com.evdania.ddshop.view.adapter.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.xjnyhg.R;

import java.util.List;

public class GoodsDetailDiscountAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.InnerDiscountListBean, BaseViewHolder>{

    public GoodsDetailDiscountAdapter(List<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.InnerDiscountListBean> data) {
        super(R.layout.item_goods_detail_discount_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailV4Bean.DiscountListBean.PopupDataBean.InnerDiscountListBean item) {
        helper.setText(R.id.tv_name, item.getTitle ());
        helper.setText(R.id.tv_desc, item.getDesc ());
    }

}

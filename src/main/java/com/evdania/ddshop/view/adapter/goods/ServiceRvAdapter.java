/*
 * Shows each service entry of a goods detail page as one row whose text view holds the entry's
 * title.
 */
package com.evdania.ddshop.view.adapter.goods;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.xjnyhg.R;

import java.util.List;

public class ServiceRvAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.ServiceBean.ItemsBean, BaseViewHolder> {

    public ServiceRvAdapter(List<GoodsDetailV4Bean.ServiceBean.ItemsBean> data) {
        super(R.layout.rv_item_goods_service, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable GoodsDetailV4Bean.ServiceBean.ItemsBean item) {
        // Only the title is bound; no other field of the entry is shown, and the row is not
        // otherwise changed.
        helper.setText(R.id.textView,item.getTitle());
    }
}

/*
 * Binds one goods cell of an integral area's horizontal list: its thumbnail, its name, and a
 * points-and-money text that CommonUtils.formatIntegralAndMoney builds from the integral count,
 * money amount and unit. The last cell of a list longer than two also shows ll_item_goods_more.
 * IntegralCategoryAdapter turns a click on that view into opening the area's share page.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class IntegralCategoryGoodsAdapter extends BaseQuickAdapter<IntegralMallBean.IntegralClassDataBean.DataBean, BaseViewHolder> {

    public IntegralCategoryGoodsAdapter(List<IntegralMallBean.IntegralClassDataBean.DataBean> data) {
        super(R.layout.item_integral_category_good_adapter_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralMallBean.IntegralClassDataBean.DataBean item) {
        GlideEngine.loadGoodsImage(helper.itemView.getContext(), item.getGoods_thumb(),
                helper.getView(R.id.iv_goods_thumb));
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        CommonUtils.formatIntegralAndMoney(helper.getView(R.id.tv_integral_and_money),
                item.getIntegral_num(), item.getIntegral_money(), item.getUnit(),
                14, 10, 12, 14, 10);
        // The setVisible branch runs only when getItemPosition(item) equals getData().size() - 1
        // and getData() holds more than two entries. With 3 entries only position 2 qualifies,
        // and with 2 entries none does.
        if (getItemPosition(item) == getData().size() - 1 && getData().size() > 2) {
            helper.setVisible(R.id.ll_item_goods_more, true);
        } else {
            // Every other cell hides the view explicitly, so a holder reused from a former last
            // cell does not keep it.
            helper.setGone(R.id.ll_item_goods_more, true);
        }
    }
}

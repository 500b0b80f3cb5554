/*
 * Binds one shop row of a checkout list: it shows the shop name and nests a vertical list of that
 * shop's goods, drawn by GoodsSpellGroupGoodsNextAdapter. The public flags and limitType are
 * copied into the nested adapter only when a row binds. They must be set before the rows bind, or
 * be followed by a refresh. Only setShowBadge triggers that refresh itself.
 */
package com.evdania.ddshop.view.adapter.goods;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.xjnyhg.R;

import java.util.List;

public class GoodsSpellGroupGoodsAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX, BaseViewHolder> {

    public boolean spellGroup;
    public boolean showBadge = true;
    public boolean showUsePlan = true;
    public String limitType;

    public GoodsSpellGroupGoodsAdapter(List<GoodsOrderCheckoutDirectBean.GoodsBeanX> data, boolean spellGroup) {
        super(R.layout.item_spell_group_goods_layout, data);
        this.spellGroup = spellGroup;
        this.limitType = "";
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.GoodsBeanX item) {
        helper.setText(R.id.tv_shop_name, item.getShop_name());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // A new nested adapter is built on every bind, so flag changes apply on the next bind;
        // with no goods, the row's list is cleared of any adapter it already had.
        if (item.getGoods().size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The nested adapter shows its use-plan section only when this adapter was built for
            // group buying and badges are enabled; both flags must be true.
            GoodsSpellGroupGoodsNextAdapter nextAdapter = new GoodsSpellGroupGoodsNextAdapter(item.getGoods(), spellGroup && showBadge, showUsePlan);
            // The limit type is handed over right after construction because the nested adapter
            // has no default for it.
            nextAdapter.setLimitType(limitType);
            recyclerView.setAdapter(nextAdapter);
        } else {
            recyclerView.setAdapter(null);
        }
    }

    /**
     * Rebinds every row, so each nested list is rebuilt with the new badge flag.
     */
    public void setShowBadge(boolean showBadgeValue) {
        this.showBadge = showBadgeValue;
        notifyDataSetChanged();
    }

    /**
     * No refresh here; the value reaches nested lists only on their next bind.
     */
    public void setShowUsePlan(boolean showUsePlan) {
        this.showUsePlan = showUsePlan;
    }

    /**
     * Like setShowUsePlan, this takes effect only for rows bound afterwards.
     */
    public void setLimitType(String limitType) {
        this.limitType = limitType;
    }
}

/*
 * Binds flash-sale goods into cards with a thumbnail, a formatted price, a sold-progress bar and a
 * sold-out badge. Prices use the larger size set in big-size mode. The bar, its label and the
 * badge are driven by limit_total, sold_quantity and rate from each menu entry.
 */
package com.evdania.ddshop.view.adapter.home;

import android.text.TextUtils;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.xjnyhg.R;

import java.util.List;

public class PublicFlashSaleGoodsAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    public PublicFlashSaleGoodsAdapter(List<HomePageBean.MenuBean> list) {
        super(R.layout.public_rv_flash_sale_child_layout, list);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable HomePageBean.MenuBean item) {
        RoundImageView rivImage = helper.findView(R.id.rv_goods_image);
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), rivImage);
        if (CommonUtils.isBigSizeMode()) {
            CommonUtils.formatAmount(helper.getView(R.id.tv_goods_price), item.getGoods_price(), 16, 16, 13, 13);
        } else {
            CommonUtils.formatAmount(helper.getView(R.id.tv_goods_price), item.getGoods_price(), 13, 13, 10, 10);
        }
        ProgressBar pbDay = helper.getView(R.id.progress_day);
        // Max and progress are both cast to int, so a limit of 50 with 20 sold fills the bar to
        // 40%.
        pbDay.setMax((int) item.getLimit_total());
        pbDay.setProgress((int) item.getSold_quantity());
        // A null or empty rate leaves only the fixed prefix, never the text "null".
        helper.setText(R.id.tv_sale_progress, "已售" + (TextUtils.isEmpty(item.getRate()) ? "" : item.getRate()));
        // The sold-out badge only shows once the sale rate reaches 100%.
        if ("100%".equals(item.getRate()) || "100%".equals(item.getRate())) {
            helper.setVisible(R.id.stv_sell_out, true);
        } else {
            // Gone removes the badge from layout rather than just hiding it, so the other branch
            // must set it visible again for recycled rows that carry a gone badge.
            helper.setGone(R.id.stv_sell_out, true);
        }
    }
}

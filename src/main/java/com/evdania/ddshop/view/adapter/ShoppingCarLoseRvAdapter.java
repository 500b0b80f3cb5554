/*
 * Binds the cart's invalid goods rows, showing a message and an optional action label chosen by
 * invalid_type. Tapping a row opens goods details only for the out_of_stock and promote_change
 * types, and each row's menu layout has swiping switched off at bind time.
 */
package com.evdania.ddshop.view.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ShoppingCarBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.ts_xiaoa.ts_widget.ItemMenuLayout;
import com.xjnyhg.R;

import java.util.List;
import java.util.Objects;

public class ShoppingCarLoseRvAdapter extends BaseQuickAdapter<ShoppingCarBean.InvalidGoodsBean, BaseViewHolder> {

    public ShoppingCarLoseRvAdapter(List<ShoppingCarBean.InvalidGoodsBean> data) {
        super(R.layout.rv_item_shoppingcar_lose, data);

    }


    @Override
    public void convert(BaseViewHolder helper, @Nullable ShoppingCarBean.InvalidGoodsBean item) {
        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), (ImageView) Objects.requireNonNull(helper.findView(R.id.iv_goods_pic)));
        helper.setText(R.id.tv_goods_info, item.getGoods_name());
        // out_of_stock shows the sold-out marker and a find-similar label, is_delete hides both,
        // and promote_change shows a reselect label. Any other type leaves these three views as
        // they were.
        if ("out_of_stock".equals(item.getInvalid_type())) {
            helper.setVisible(R.id.iv_goods_out_of_stock, true);
            helper.setVisible(R.id.shapeTextView, true);
            helper.setText(R.id.shapeTextView, "找相似");
            helper.setText(R.id.text_sign, "该商品已售罄，请选择其他商品购买吧！");
        } else if ("is_delete".equals(item.getInvalid_type())) {
            helper.setGone(R.id.iv_goods_out_of_stock, true);
            helper.setGone(R.id.shapeTextView, true);
            helper.setText(R.id.text_sign, "该商品已不能购买，请联系商家处理哦！");
        } else if ("promote_change".equals(item.getInvalid_type())) {
            helper.setGone(R.id.iv_goods_out_of_stock, true);
            helper.setVisible(R.id.shapeTextView, true);
            helper.setText(R.id.shapeTextView, "重选");
            helper.setText(R.id.text_sign, "该商品的促销模式已改变，请重选选购！");
        }

        // The whole row takes taps, but onInvalidGoodsClick acts on only two invalid types.
        helper.findView(R.id.item_menu_layout).setOnClickListener((view) -> {
            onInvalidGoodsClick(item, view);
        });


        ((ItemMenuLayout)helper.getView(R.id.child_layout)).setSwipeEnable(false);

    }

    /**
     * is_delete and unrecognised types do nothing on tap. The other two open details with goods_id
     * only, without a sku_id.
     */
    private void onInvalidGoodsClick(ShoppingCarBean.InvalidGoodsBean bean, View view) {
        if ("out_of_stock".equals(bean.getInvalid_type()) || "promote_change".equals(bean.getInvalid_type())) {
            getContext().startActivity(new Intent(getContext(), GoodDetailsActivity.class).putExtra("goods_id", bean.getGoods_id()));
        }
    }
}

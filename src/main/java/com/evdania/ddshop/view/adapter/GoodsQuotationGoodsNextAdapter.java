/*
 * Binds goods rows showing either a region-limited layout or a normal layout with price, quantity,
 * an optional use plan and a gift line. The mode set through setMode and the showUsePlan flag from
 * the constructor pick the branches. Both are read on every bind, so mode must be set before
 * binding or followed by a refresh. Normal rows post their activity type on a LiveEventBus
 * channel. The use-plan label opens a bottom dialog that needs an AppCompatActivity context.
 */
package com.evdania.ddshop.view.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.order.UsePlanAdapter;
import com.evdania.ddshop.view.fragment.order.UsePlanBottomDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.xjnyhg.R;

import java.util.List;

import com.luck.picture.lib.tools.ScreenUtils;

public class GoodsQuotationGoodsNextAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean, BaseViewHolder> {

    /**
     * Consulted only for rows in the normal layout when mode is not "1".
     */
    public boolean showUsePlan;
    /**
     * "2" enables the region-limited layout, and "1" skips use-plan and gift handling. Null or any
     * other value gets the full normal layout, since neither equals check matches.
     */
    public String mode;

    public GoodsQuotationGoodsNextAdapter(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean> data, boolean showUsePlan) {
        super(R.layout.item_quotation_goods_next_layout, data);
        this.showUsePlan = showUsePlan;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean item) {
        // Every row except the last shows a bottom divider, found by comparing the item's position
        // in the data with the last index.
        if (getItemPosition(item) != getData().size() - 1) {
            helper.setVisible(R.id.divider_line_bottom, true);
        } else {
            helper.setGone(R.id.divider_line_bottom, true);
        }

        // Reset first, so the limited layout and the cc cost line stay hidden unless a branch
        // below shows them.
        helper.setGone(R.id.ll_limit_goods, true);
        helper.setGone(R.id.ll_basis_cc_cost_price, true);

        // A non-empty basis contact shows the contact and its cost price with a leading minus; for
        // example, cost "5.00" appears as "-5.00".
        if(!TextUtils.isEmpty(item.getBasis_contact())){
            helper.setVisible(R.id.ll_basis_contact, true);
            helper.setVisible(R.id.ll_basis_cost_price, true);

            helper.setText(R.id.tv_basis_contact, item.getBasis_contact());
            helper.setText(R.id.tv_basis_cost_price, "-"+item.getBasis_cost_price());
        }else{
            helper.setGone(R.id.ll_basis_contact, true);
            helper.setGone(R.id.ll_basis_cost_price, true);
        }

        // is_limit is accepted as either "1" or "true". A null region_limit falls through to the
        // normal layout.
        if ("2".equals(mode) && item.getRegion_limit() != null && ("1".equals(item.getRegion_limit().getIs_limit()) || "true".equals(item.getRegion_limit().getIs_limit()))) {
            helper.setVisible(R.id.ll_limit_goods, true);
            helper.setGone(R.id.ll_normal_goods, true);
            ImageView imageView = helper.getView(R.id.iv_limit_goods_thumb);
            GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), imageView);
            helper.setText(R.id.tv_limit_goods_name, item.getGoods_name())
                    .setText(R.id.tv_limit_shop_price, item.getShop_price())
                    .setText(R.id.tv_limit_unit, !TextUtils.isEmpty(item.getUnit()) ? "/" + item.getUnit() : "")
                    .setText(R.id.tv_limit_number, "x" + item.getNumber());
            TextView tvLimitShopPrice = helper.getView(R.id.tv_limit_shop_price);
            CommonUtils.formatAmount(tvLimitShopPrice, item.getShop_price(), 12, 15, 15, 12);
        } else {
            helper.setGone(R.id.layout_use_plan, true);
            helper.setGone(R.id.ll_limit_goods, true);
            helper.setVisible(R.id.ll_normal_goods, true);
            helper.setGone(R.id.ll_goods_gift_item, true);
            ImageView imageView = helper.getView(R.id.iv_goods_thumb);
            GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), imageView);
            helper.setText(R.id.tv_goods_name, item.getGoods_name())
                    .setText(R.id.tv_shop_price, item.getShop_price())
                    .setText(R.id.tv_unit, !TextUtils.isEmpty(item.getUnit()) ? "/" + item.getUnit() : "")
                    .setText(R.id.tv_number, "x" + item.getNumber());
            TextView tvNormalShopPrice = helper.getView(R.id.tv_shop_price);
            CommonUtils.formatAmount(tvNormalShopPrice, item.getShop_price(), 11, 15, 15, 11);

            // Posted on every normal-row bind, including rebinds while scrolling, so observers
            // hold the act type of the most recently bound row.
            LiveEventBus.get("activity_act_type").post(String.valueOf(item.getAct_type()));

            if (!"1".equals(mode)) {
                if (showUsePlan) {
                    helper.setGone(R.id.layout_use_plan, false);
                    bindUsePlan(helper, item.getUse_plan(), item.getUnit(), String.valueOf(item.getNumber()));
                } else {
                    helper.setGone(R.id.layout_use_plan, true);
                }
                // A no-op listener is installed first and replaced with the detail opener only
                // when a gift exists, so a recycled row never opens a previous item's gift.
                helper.getView(R.id.ll_goods_gift_item).setOnClickListener(view -> onGiftItemClick(view));
                if (item.getGive_good() != null) {
                    helper.setText(R.id.tv_item_gift_name, item.getGive_good().getGoods_name());
                    helper.setText(R.id.tv_item_gift_number, item.getGive_good().getGive_number());
                    helper.setVisible(R.id.ll_goods_gift_item, true);
                    helper.getView(R.id.ll_goods_gift_item).setOnClickListener(view -> openGiftDetail(item, view));
                }
            }
        }
        TextView tvGoodsAttrs = helper.getView(R.id.tv_goods_attrs);
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            tvGoodsAttrs.setVisibility(View.INVISIBLE);
        } else {
            tvGoodsAttrs.setText(item.getGoods_attr());
            tvGoodsAttrs.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Opens the gift's goods detail page with its goods_id as an extra, and does nothing if that
     * id is empty. It is wired only when give_good is non-null.
     */
    private void openGiftDetail(GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean item, View view) {
        if (!TextUtils.isEmpty(item.getGive_good().getGoods_id())) {
            getContext().startActivity(new Intent(getContext(), GoodDetailsActivity.class).putExtra("goods_id", item.getGive_good().getGoods_id()));
        }
    }

    public static void onGiftItemClick(View view) {


    }


    /**
     * When the plan has entries, shows a red label with the count (three entries give "分3次使用") and
     * a two-column grid of entries. Otherwise it shows a grey no-plan label and hides the grid.
     * Either way, tapping the label opens the plan dialog.
     */
    public final void bindUsePlan(BaseViewHolder helper, List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> plan, String unit,
                             String number) {
        if (plan != null && plan.size() >= 1) {
            helper.setText(R.id.tv_use_play_use_type, String.format("分%s次使用", plan.size()));
            RecyclerView.Adapter adapter = new UsePlanAdapter(plan, unit);

            ((RecyclerView) helper.getView(R.id.recyclerView_use_plan)).setLayoutManager(new GridLayoutManager(getContext(), 2));

            // Decoration is added only when the recycled RecyclerView has none; otherwise each
            // rebind would stack another 8dp of spacing.
            if (((RecyclerView) helper.getView(R.id.recyclerView_use_plan)).getItemDecorationCount() == 0) {
                ((RecyclerView) helper.getView(R.id.recyclerView_use_plan)).addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dip2px(getContext(), 8), false));
            }
            ((RecyclerView) helper.getView(R.id.recyclerView_use_plan)).setAdapter(adapter);
            adapter.notifyDataSetChanged();
            helper.setTextColor(R.id.tv_use_play_use_type, Color.parseColor("#F71111"));
            ((RecyclerView) helper.getView(R.id.recyclerView_use_plan)).setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(R.id.tv_use_play_use_type, Color.parseColor("#333333"));
            helper.setText(R.id.tv_use_play_use_type, "无计划使用");
            helper.getView(R.id.recyclerView_use_plan).setVisibility(View.GONE);

        }

        // The dialog receives the plan as given, including null or empty.
        helper.getView(R.id.tv_use_play_use_type).setOnClickListener(v -> showUsePlanDialog(plan, unit, number, v));
    }

    private void showUsePlanDialog(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> usePlan, String unit,
                                   String number, View view) {
        // Non-cancelable, so back presses and outside touches do not dismiss it. The cast below
        // throws ClassCastException when the adapter's context is not an AppCompatActivity.
        DialogFragment newFragment = UsePlanBottomDialogFragment.newInstance(usePlan, unit, number, true);
        newFragment.setCancelable(false);
        newFragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "tag");
    }

    public void setMode(String mode) {
        this.mode = mode;
    }
}

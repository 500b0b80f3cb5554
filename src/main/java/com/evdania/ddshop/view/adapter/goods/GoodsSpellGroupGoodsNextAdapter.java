/*
 * Binds each goods line inside a shop row, using one of two layouts. With limit type "2" and a
 * region-limit flag of "1" or "true", the limit layout shows image, name, price, unit and
 * quantity. Otherwise the normal layout shows the same fields and, unless the limit type is "1", a
 * use-plan section and a gift line. bindUsePlan fills a two-column plan grid and makes its label
 * open UsePlanBottomDialogFragment, and tapping a gift opens that gift's detail screen. A null
 * limitType matches neither "1" nor "2", so it gets the full normal layout.
 */
package com.evdania.ddshop.view.adapter.goods;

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
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.adapter.order.UsePlanAdapter;
import com.evdania.ddshop.view.fragment.order.UsePlanBottomDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.xjnyhg.R;

import java.util.List;

import com.luck.picture.lib.tools.ScreenUtils;

public class GoodsSpellGroupGoodsNextAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean, BaseViewHolder> {
    public boolean spellGroup;
    public boolean showUsePlan;
    public String limitType;
    public GoodsSpellGroupGoodsNextAdapter(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean> data, boolean spellGroup,
                                           boolean showUsePlan) {
        super(R.layout.item_spell_group_goods_next_layout, data);
        this.spellGroup = spellGroup;
        this.showUsePlan = showUsePlan;
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean item) {
        // The limit layout is hidden first so that only the branch below decides whether it
        // appears on this recycled holder.
        helper.setGone(R.id.ll_limit_goods, true);
        // Only the first goods line hides its top divider, so dividers appear only between lines.
        if (getItemPosition(item) == 0) {
            helper.setGone(R.id.top_divider_line, true);
        } else {
            helper.setGone(R.id.top_divider_line, false);
        }

        // A missing region_limit object sends the line to the normal layout even when the limit
        // type is "2".
        if ("2".equals(limitType) && ((item.getRegion_limit() != null) && ("1".equals(item.getRegion_limit().getIs_limit()) || "true".equals(item.getRegion_limit().getIs_limit())))) {
            // 区域限购商品
            helper.setVisible(R.id.ll_limit_goods, true);
            helper.setGone(R.id.ll_normal_goods, true); // 隐藏正常商品布局
            // 加载限购商品图片
            ImageView iv_limit_goods_thumb = helper.getView(R.id.iv_limit_goods_thumb);
            GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), iv_limit_goods_thumb);

            helper.setText(R.id.tv_limit_goods_name, item.getGoods_name())
                    .setText(R.id.tv_limit_shop_price, item.getShop_price())
                    .setText(R.id.tv_limit_unit, (TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit()))
                    .setText(R.id.tv_limit_number, "x" + item.getNumber());

            // Big-size mode passes the larger size set (13/17 instead of 11/15) to the price
            // formatter; this runs after setText and overrides its plain text.
            if (CommonUtils.isBigSizeMode()) {
                CommonUtils.formatAmount(helper.getView(R.id.tv_limit_shop_price), item.getShop_price(), 13, 17, 17, 13);
            } else {
                CommonUtils.formatAmount(helper.getView(R.id.tv_limit_shop_price), item.getShop_price(), 11, 15, 15, 11);
            }
        } else {
            // Plan, limit layout and gift line are all reset before any decision. A holder reused
            // from a line with a gift or a plan therefore starts hidden, and only the checks below
            // show them again.
            helper.setGone(R.id.layout_use_plan, true);
            helper.setGone(R.id.ll_limit_goods, true); // 隐藏限购布局
            helper.setVisible(R.id.ll_normal_goods, true); // 显示正常商品布局
            helper.setGone(R.id.ll_goods_gift_item, true); // 隐藏赠品信息

            // 加载商品图片
            ImageView iv_goods_thumb = helper.getView(R.id.iv_goods_thumb);
            GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), iv_goods_thumb);

            helper.setText(R.id.tv_goods_name, item.getGoods_name())
                    .setText(R.id.tv_shop_price, item.getShop_price())
                    .setText(R.id.tv_unit, (TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit()))
                    .setText(R.id.tv_number, "x" + item.getNumber());

            // Besides the price sizes, the name view's height is fixed at 38 dp in big-size mode
            // and 34 dp otherwise.
            if (CommonUtils.isBigSizeMode()) {
                helper.getView(R.id.tv_goods_name).getLayoutParams().height = ScreenUtil.dip2px(38);
                CommonUtils.formatAmount(helper.getView(R.id.tv_shop_price), item.getShop_price(), 13, 17, 17, 13);
            } else {
                helper.getView(R.id.tv_goods_name).getLayoutParams().height = ScreenUtil.dip2px(34);
                CommonUtils.formatAmount(helper.getView(R.id.tv_shop_price), item.getShop_price(), 11, 15, 15, 11);
            }
            // Each bind of a normal line posts its act type on the "activity_act_type" channel;
            // String.valueOf turns a null type into the text "null".
            LiveEventBus.get("activity_act_type").post(String.valueOf(item.getAct_type()));
            // When the limit type is "1", both the plan and the gift line stay hidden, as reset
            // above.
            if (!"1".equals(limitType)) {
                if (spellGroup) {
                    helper.setGone(R.id.layout_use_plan, false); // 显示使用计划
                    bindUsePlan(helper, item.getUse_plan(), item.getUnit(), item.getNumber());
                } else {
                    helper.setGone(R.id.layout_use_plan, true); // 隐藏使用计划
                }
                // A no-op listener replaces whatever gift listener this recycled holder had, so a
                // line without a gift never opens a previous line's gift.
                helper.getView(R.id.ll_goods_gift_item).setOnClickListener(v -> {
                });
                // The gift line appears only when a gift object exists; its name and count come
                // from that object.
                if (null != item.getGive_good()) {
                    helper.setText(R.id.tv_item_gift_name, item.getGive_good().getGoods_name());
                    helper.setText(R.id.tv_item_gift_number, item.getGive_good().getGive_number());
                    helper.setVisible(R.id.ll_goods_gift_item, true);
                    helper.getView(R.id.ll_goods_gift_item).setOnClickListener(v -> openGiftDetail(item, v));
                }
            }
        }
        // Attributes are handled for both layouts. Empty attributes make the view INVISIBLE rather
        // than GONE, so the view keeps its space.
        TextView goodsAttrsView = helper.getView(R.id.tv_goods_attrs);
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            goodsAttrsView.setVisibility(View.INVISIBLE);
        } else {
            goodsAttrsView.setText(item.getGoods_attr());
            goodsAttrsView.setVisibility(View.VISIBLE);
        }


    }


    /**
     * With showUsePlan on and at least one entry, the label shows the entry count, so three
     * entries give "分3次使用". The entries are filled into a fresh UsePlanAdapter on a two-column
     * grid. The spacing decoration is added only when none exists, because repeated binds of the
     * same holder would otherwise stack spacing. In every other case, including a null list, the
     * label reads "无计划使用" and the grid is hidden.
     */
    public final void bindUsePlan(BaseViewHolder helper, List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> usePlan, String unit, String number) {
        if (showUsePlan && usePlan != null && usePlan.size() >= 1) {
            helper.setText(R.id.tv_use_play_use_type, String.format("分%s次使用", usePlan.size()));
            UsePlanAdapter planAdapter = new UsePlanAdapter(usePlan, unit);
            ((RecyclerView) helper.getView(R.id.recyclerView_use_plan)).setLayoutManager(new GridLayoutManager(getContext(), 2));
            if (((RecyclerView) helper.getView(R.id.recyclerView_use_plan)).getItemDecorationCount() == 0) {
                ((RecyclerView) helper.getView(R.id.recyclerView_use_plan)).addItemDecoration(
                        new GridSpacingItemDecoration(2, ScreenUtils.dip2px(getContext(), 8), false));
            }
            ((RecyclerView) helper.getView(R.id.recyclerView_use_plan)).setAdapter(planAdapter);
            planAdapter.notifyDataSetChanged();
            helper.setTextColor(R.id.tv_use_play_use_type, Color.parseColor("#F71111"));
            ((RecyclerView) helper.getView(R.id.recyclerView_use_plan)).setVisibility(View.VISIBLE);
        } else {
            helper.setTextColor(R.id.tv_use_play_use_type, Color.parseColor("#333333"));
            helper.setText(R.id.tv_use_play_use_type, "无计划使用");
            helper.getView(R.id.recyclerView_use_plan).setVisibility(View.GONE);
        }

        // The label is clickable in both branches, so the dialog also opens for a null or empty
        // plan list.
        helper.getView(R.id.tv_use_play_use_type).setOnClickListener((v) -> showUsePlanDialog(usePlan, unit, number, v));
    }


    /**
     * Reached only from the gift listener, which is set only when a gift exists. An empty goods id
     * does nothing, and any other id is passed under the "goods_id" extra.
     */
    private void openGiftDetail(GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean item, View v) {
        if (!TextUtils.isEmpty(item.getGive_good().getGoods_id())) {
            getContext().startActivity(new Intent(getContext(), GoodDetailsActivity.class).putExtra("goods_id", item.getGive_good().getGoods_id()));
        }
    }

    /**
     * The context must be an AppCompatActivity, or the cast throws. The dialog cannot be dismissed
     * by back press or an outside tap.
     */
    private void showUsePlanDialog(List<GoodsOrderCheckoutDirectBean.GoodsBeanX.GoodsBean.UsePlan> usePlan, String unit, String number, View v) {
        DialogFragment fragment = UsePlanBottomDialogFragment.newInstance(usePlan, unit, number, showUsePlan);
        fragment.setCancelable(false);
        fragment.show(((AppCompatActivity) getContext()).getSupportFragmentManager(), "tag");
    }

    /**
     * Must be called before the first bind; the parent adapter does this right after construction.
     */
    public void setLimitType(String type) {
        this.limitType = type;
    }
}

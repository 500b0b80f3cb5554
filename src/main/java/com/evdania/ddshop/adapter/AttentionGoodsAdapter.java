/*
 * Lists followed goods and supports a multi-select edit mode. setSelectionMode switches the mode,
 * clears the selection when leaving it and rebinds every row. In edit mode a row tap adds the
 * goods to selectedGoods or removes them; outside it, a tap opens the detail screen for goods
 * still on sale. Selection is kept by goods_id rather than by object identity, so isSelected and
 * removeGoods still match after the list is reloaded with new objects. convertPayload redraws only
 * the check icon, for partial refreshes of a single row.
 */
package com.evdania.ddshop.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.AttentionGoods;
import com.evdania.ddshop.databinding.RvAttentionGoodsBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class AttentionGoodsAdapter extends BaseRvAdapter<AttentionGoods> {

    /**
     * Created lazily by getSelectedGoods; this class reads it only through that getter, so it is
     * never null here.
     */
    public List<AttentionGoods> selectedGoods;
    public boolean selectionMode = false;
    public GoodsSelectionListener listener;


    /**
     * Leaving edit mode drops every selection, so entering it again starts with nothing checked.
     */
    public void setSelectionMode(boolean mode) {
        this.selectionMode = mode;
        if (!mode) {
            getSelectedGoods().clear();
        }
        notifyDataSetChanged();
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setListener(GoodsSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.rv_attention_goods;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(@NonNull BaseViewHolder holder,
                        @NonNull ViewDataBinding dataBinding, AttentionGoods data) {
        RvAttentionGoodsBinding binding = (RvAttentionGoodsBinding) dataBinding;
        Context context = holder.itemView.getContext();

        GlideEngine.loadGoodsImage(context, data.getGoods_thumb(), Objects.requireNonNull(holder.<ImageView>findView(R.id.iv_cover)));
        binding.tvGoodsName.setText(data.getGoods_name());
        // Hidden on every bind and shown again below only for act_type "11", so a recycled row
        // never keeps a stale VIP badge.
        binding.tvVip.setVisibility(View.GONE);


        //下架处理
        if (data.getIs_on_sale() != 1) {
            binding.llPrice.setVisibility(View.GONE);
            binding.tvGoodsName.setAlpha(0.3f);

            binding.viewOffSaleMask.setVisibility(View.VISIBLE);
            binding.tvOffSale.setVisibility(View.VISIBLE);
        } else {
            binding.llPrice.setVisibility(View.VISIBLE);
            binding.tvGoodsName.setAlpha(1f);

            binding.viewOffSaleMask.setVisibility(View.GONE);
            binding.tvOffSale.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(data.getPrice_diff())) {
                binding.tvPriceDrop.setText("比关注时降"+data.getPrice_diff()+"元");
                binding.llPriceDrop.setVisibility(View.VISIBLE);
            } else {
                binding.llPriceDrop.setVisibility(View.GONE);
            }



            //商品标签
            if (data.getIs_ziying() == 1) {
                binding.tvGoodsSign.setBackgroundResource(R.drawable.shape_corner_f71111_fa5f5f_2);
            } else {
                binding.tvGoodsSign.setBackgroundResource(R.drawable.shape_corner_5436d5_735cff_2);
            }
            binding.tvGoodsSign.setText(data.getSign());

            if (TextUtils.isEmpty(data.getSign())) {
                binding.tvGoodsSign.setVisibility(View.GONE);
            } else {
                binding.tvGoodsSign.setVisibility(View.VISIBLE);
            }
            //商品优惠券
            if (!"1".equals(data.getHas_coupon())) {

                binding.tvCoupon.setVisibility(View.GONE);
            } else {
                binding.tvCoupon.setVisibility(View.VISIBLE);
                binding.tvCoupon.setText("券");
            }


            //活动文字
            String act_type="";
            if (!TextUtils.isEmpty(data.getAct_type())) {
                act_type=data.getAct_type();
            }
            CommonUtils.setActTypeUi(binding.tvActType,act_type);

            if ("11".equals(data.getAct_type())) {
                binding.tvVip.setVisibility(View.VISIBLE);
            }
            //拼团
            if (data.getIs_group()) {
                binding.tvGroup.setVisibility(View.VISIBLE);
            } else {

                binding.tvGroup.setVisibility(View.GONE);
            }


            //价格
            String[] price = data.getShop_price().split("\\.");
            binding.tvPriceInteger.setText(price[0] + ".");
            binding.tvPriceDecimal.setText(price.length > 1 ? price[1] : "00");


            //单位
            if (!TextUtils.isEmpty(data.getUnit())) {
                binding.tvUnit.setText(String.format("/%s", data.getUnit()));
            } else {
                binding.tvUnit.setText("");
            }

        }





        // Runs for on-sale and off-sale goods alike, so the check state is drawn whatever the sale
        // status.
        if (isSelected(data)) {
            binding.ivCheck.setImageResource(R.mipmap.icon_selected);
            binding.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            binding.ivCheck.setImageResource(R.mipmap.ic_check_unselected);
        }
        //设置滑动
        binding.itemMenuLayout.setSwipeEnable(!selectionMode);
        //可选框
        binding.ivCheck.setVisibility(selectionMode ? View.VISIBLE : View.GONE);


        // Set first as the edit-mode handler. The check icon is hidden exactly when selectionMode
        // is false, and in that case this listener is replaced below by the navigation one.
        binding.llContent.setOnClickListener(v -> onSelectClick(data, holder, v));

        binding.tvCancelAttention.setVisibility(View.GONE);
        //取消编辑的情况下，商品可以跳转
        if (binding.ivCheck.getVisibility() == View.GONE) {
            binding.llContent.setOnClickListener(v -> onGoodsClick(data, v));
        }
        //显示货源标签
        CommonUtils.setTextSource(binding.tvGoodsSource, data.getAttribute_source());
    }

    @Override
    public void convertPayload(@NonNull BaseViewHolder holder, @NonNull ViewDataBinding dataBinding, AttentionGoods data) {
        RvAttentionGoodsBinding binding = (RvAttentionGoodsBinding) dataBinding;
        if (isSelected(data)) {
            binding.ivCheck.setImageResource(R.mipmap.icon_selected);
            binding.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            binding.ivCheck.setImageResource(R.mipmap.ic_check_unselected);
        }
    }


    /**
     * Ignores taps outside edit mode, then toggles membership by goods_id and refreshes only this
     * row's position.
     */
    private void onSelectClick(AttentionGoods data, BaseViewHolder holder, View view) {
        if (!selectionMode) return;
        if (isSelected(data)) {
            removeGoods(data);
        } else {
            getSelectedGoods().add(data);
        }
        refreshItem(holder.getLayoutPosition());

    }

    /**
     * Off-sale goods do nothing on tap, in line with the mask drawn for them in convert.
     */
    private void onGoodsClick(AttentionGoods data, View view) {
        if (data.getIs_on_sale()!=1){
            return;
        }
        Intent intent = new Intent(context, GoodDetailsActivity.class);
        intent.putExtra("goods_id", data.getGoods_id());
        context.startActivity(intent);
    }

    public final boolean isSelected(AttentionGoods goods) {
        for (AttentionGoods g : getSelectedGoods()) {
            if (g.getGoods_id().equals(goods.getGoods_id())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every entry with the same goods_id, so duplicates added earlier are all cleared.
     */
    public final void removeGoods(AttentionGoods prod) {
        Iterator<AttentionGoods> each = getSelectedGoods().iterator();
        while (each.hasNext()) {
            if (each.next().getGoods_id().equals(prod.getGoods_id())) {
                each.remove();
            }
        }
    }

    public List<AttentionGoods> getSelectedGoods() {
        if (selectedGoods == null) {
            selectedGoods = new ArrayList<>();
        }
        return selectedGoods;
    }

    public interface GoodsSelectionListener {

    }
}

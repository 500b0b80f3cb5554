/*
 * Lists followed stores with a swipe menu on each row and the same multi-select edit mode as the
 * goods list, keyed here by the store's id. Rows other than the first show a set-top action. The
 * cancel and set-top actions report to StoreActionListener with type 1 or 2 and the row's adapter
 * position. Outside edit mode, a tap opens the store page using the seller id. setSelectionMode
 * clears the selection on exit and rebinds all rows, while convertPayload redraws only the check
 * icon.
 */
package com.evdania.ddshop.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.AttentionStore;
import com.evdania.ddshop.databinding.RvAttentionStoreBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AttentionStoreAdapter extends BaseRvAdapter<AttentionStore> {

    /**
     * Created lazily by getSelectedStores and read only through it in this class.
     */
    public List<AttentionStore> selectedStores;
    public boolean selectionMode = false;
    public StoreActionListener listener;


    public void setSelectionMode(boolean mode) {
        this.selectionMode = mode;
        if (!mode) {
            getSelectedStores().clear();
        }
        notifyDataSetChanged();
    }

    public boolean isSelectionMode() {
        return selectionMode;
    }

    public void setListener(StoreActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.rv_attention_store;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void convert(@NonNull BaseViewHolder holder,
                        @NonNull ViewDataBinding dataBinding, final AttentionStore data) {
        RvAttentionStoreBinding binding = (RvAttentionStoreBinding) dataBinding;
        // The first row is already at the top, so it gets no set-top action.
        if (holder.getLayoutPosition() == 0){
            binding.tvSetTop.setVisibility(View.GONE);
        }else {
            binding.tvSetTop.setVisibility(View.VISIBLE);
        }
        binding.ivShopLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        GlideEngine.loadImageWithPlaceHolder(holder.itemView.getContext(),
            data.getWap_logo(),
            binding.ivShopLogo,
            R.mipmap.ic_default_shop);

        binding.tvShopName.setText(data.getShop_name());
        binding.srbRank.setStarCount(data.getRank());
        binding.tvAttentionCount.setText(CommonUtils.formatNumber(data.getCount()) + "人关注");
        //自营标签
        if (data.getIs_ziying() == 1) {
            binding.tvShopSign.setBackgroundResource(R.drawable.shape_corner_f71111_fa5f5f_2);
        } else {
            binding.tvShopSign.setBackgroundResource(R.drawable.shape_corner_5436d5_735cff_2);
        }
        binding.tvShopSign.setText(data.getSign());

        if (TextUtils.isEmpty(data.getSign())) {
            binding.tvShopSign.setVisibility(View.GONE);
        } else {
            binding.tvShopSign.setVisibility(View.VISIBLE);
        }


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


        // Tapping the surrounding frame folds an open swipe menu back; the inner content view has
        // its own listener.
        binding.flContent.setOnClickListener(v -> closeSwipe(binding, v));
        binding.llContent.setOnClickListener(v -> onSelectClick(data, holder, v));
        binding.tvCancelAttention.setOnClickListener(v -> onDeleteClick(data, holder, v));
        binding.tvSetTop.setOnClickListener(v -> onActionClick(holder, v));

        //取消编辑的情况下，店铺可以跳转
        if (binding.ivCheck.getVisibility() == View.GONE) {
            // Replaces the selection handler set above whenever the check icon is hidden, which is
            // whenever selectionMode is false.
            binding.llContent.setOnClickListener(v -> onStoreClick(data, v));
        }
        //是否有活动展示
        if ("1".equals(data.getIs_act())) {
            binding.tvAct.setVisibility(View.VISIBLE);
        } else {
            binding.tvAct.setVisibility(View.GONE);
        }

        // has_coupon is compared as a number here, unlike the string flag is_act above.
        if (1 == data.getHas_coupon()) { //显示领取领取优惠券
            binding.tvCoupon.setVisibility(View.VISIBLE);
        } else {
            binding.tvCoupon.setVisibility(View.GONE);
        }
    }
    /**
     * 收起右侧滑动菜单
     */
    public static void closeSwipe(RvAttentionStoreBinding binding, View v) {
        binding.itemMenuLayout.closeMenu();
    }

    @Override
    public void convertPayload(@NonNull BaseViewHolder holder, @NonNull ViewDataBinding dataBinding, AttentionStore data) {
        RvAttentionStoreBinding binding = (RvAttentionStoreBinding) dataBinding;

        if (isSelected(data)) {
            binding.ivCheck.setImageResource(R.mipmap.icon_selected);
            binding.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            binding.ivCheck.setImageResource(R.mipmap.ic_check_unselected);
        }
    }

    private void onSelectClick(AttentionStore data, BaseViewHolder holder, View view) {
        if (!selectionMode) return;
        if (isSelected(data)) {
            removeStore(data);
        } else {
            getSelectedStores().add(data);
        }
        refreshItem(holder.getLayoutPosition());
    }

    /**
     * Drops the store from the selection first, so a removed row cannot stay checked, then reports
     * type 1; the listener is called without a null check, so setListener must run before rows can
     * be tapped.
     */
    private void onDeleteClick(AttentionStore data, BaseViewHolder holder, View view){
        if (isSelected(data)) {
            removeStore(data);
        }
        listener.onStoreAction(1,holder.getAdapterPosition());
    }

    /**
     * Also calls the listener without a null check, so a set-top tap before setListener has run
     * has no receiver.
     */
    private void onActionClick(BaseViewHolder holder, View view){
        // Type 2 comes from the set-top (置顶) view's click.
        listener.onStoreAction(2,holder.getAdapterPosition());
    }

    /**
     * Navigation uses seller_id, while isSelected and removeStore match on id; the two fields are
     * separate.
     */
    private void onStoreClick(AttentionStore data, View view) {
        Intent intent = new Intent(context, StoreActivity.class);
        intent.putExtra("storeId", data.getSeller_id());
        context.startActivity(intent);
    }

    public final boolean isSelected(AttentionStore store) {
        for (AttentionStore s : getSelectedStores()) {
            if (s.getId().equals(store.getId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes every entry that shares this id, so duplicates are all cleared.
     */
    public final void removeStore(AttentionStore prod) {
        Iterator<AttentionStore> each = getSelectedStores().iterator();
        while (each.hasNext()) {
            if (each.next().getId().equals(prod.getId())) {
                each.remove();
            }
        }
    }

    public List<AttentionStore> getSelectedStores() {
        if (selectedStores == null) {
            selectedStores = new ArrayList<>();
        }
        return selectedStores;
    }

    public interface StoreActionListener {
        /**
         * type is 1 for delete and 2 for set top. pos is the adapter position.
         */
        void onStoreAction(int type, int pos);
    }
}

/*
 * Lists CityAddress rows with an optional pinyin initial header, a name and a check mark. The
 * adapter alone holds which row is selected, as a layout position, and a tap moves that highlight
 * and forwards the click.
 */
package com.evdania.ddshop.widget.address;

import android.graphics.Color;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.databinding.RvPopCityBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

public class PopCityAdapter extends BaseRvAdapter<CityAddress> {
    public int selectedPosition = -1;//默认不选中

    /**
     * Example: with row 2 selected, tapping row 5 sets selectedPosition to 5 and rebinds rows 2
     * and 5, so the highlight moves without redrawing the whole list.
     */
    private void onItemClick(BaseViewHolder viewHolder, View view) {
        int lastSelectPosition = selectedPosition;
        selectedPosition = viewHolder.getLayoutPosition();
        notifyItemChanged(lastSelectPosition);
        notifyItemChanged(selectedPosition);
        if (getItemClickListener() != null)
            getItemClickListener().onItemClick(view, viewHolder.getLayoutPosition());
    }


    @Override
    public int getLayoutId(int viewType) {
        return R.layout.rv_pop_city;
    }

    //获取选中的item
    public CityAddress getSelectedItem() {
        // Returns null while selectedPosition is not an index inside getData().
        if (selectedPosition < 0 || selectedPosition >= getData().size()) return null;
        return getData().get(selectedPosition);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public void convert(BaseViewHolder holder, ViewDataBinding binding, CityAddress data) {
        RvPopCityBinding viewBinding = (RvPopCityBinding) binding;
        // The header is set to GONE otherwise, so a recycled row does not keep a stale initial.
        if (data.isShowFirstPinYin()) {//如果需要显示
            viewBinding.tvNameKey.setVisibility(View.VISIBLE);
            viewBinding.tvNameKey.setText(data.getPinyin_first());
        } else {
            viewBinding.tvNameKey.setVisibility(View.GONE);
        }
        viewBinding.tvName.setText(data.getName());
        // Selection is compared with the holder's layout position at bind time, so it follows the
        // index, not the CityAddress object.
        viewBinding.tvName.setSelected(selectedPosition == holder.getLayoutPosition());
        viewBinding.tvName.setTextColor(selectedPosition == holder.getLayoutPosition() ? CommonUtils.getMainColor() : Color.parseColor("#808080"));
        viewBinding.ivSelected.getDrawable().setTint(CommonUtils.getMainColor());
        viewBinding.ivSelected.setVisibility(selectedPosition == holder.getLayoutPosition() ? View.VISIBLE : View.GONE);
        // Set again on every bind so the lambda refers to this binding's holder.
        viewBinding.getRoot().setOnClickListener(view -> onItemClick(holder, view));
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}

/*
 * Binds address rows for a list that works in two modes. In normal mode a row shows consignee,
 * phone, area, detail, a type tag and a default marker, with its action buttons enabled. In edit
 * mode a check box on each row toggles a selected flag stored on the AddressBean itself, and the
 * other actions are disabled. A separately held selectedAddress, set by id through
 * selectAddressById, decides which row shows the chosen-address mark. Button taps are forwarded
 * with the row position to an AddressActionListener, while getSelectedItems and clearSelection
 * read and reset the per-item flags.
 */
package com.evdania.ddshop.adapter;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.databinding.RvAddressBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class AddressAdapter extends BaseRvAdapter<AddressBean> {
    public boolean editMode = false;
    public AddressActionListener listener;
    /**
     * Compared by address id in isSelectedAddress and assigned by selectAddressById.
     */
    public AddressBean selectedAddress;
    public int mode;
    public String filter;

    public void setMode(int mode){
        this.mode = mode;
    }
    public void setFilter(String filter){
        this.filter = filter;
    }

    /**
     * Only stores the flag. convert reads editMode at bind time, so rows keep their old look until
     * the caller notifies the adapter.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public void setOnAddressActionListener(AddressActionListener listener) {
        this.listener = listener;
    }

    /**
     * Scans every item and keeps the last one whose id equals the argument. If none matches, or
     * the data list is null, selectedAddress becomes a new empty AddressBean rather than null.
     * Example: with ids "7", "8", "8" and the argument "8", the item at index 2 is chosen.
     */
    public void selectAddressById(String id){
        AddressBean defaultBean = new AddressBean();
        if(getData()!=null){
            for (int i =0 ;i<getData().size();i++){
                if(getData().get(i).getAddress_id().equals(id)){
                    defaultBean = getData().get(i);
                }
            }
        }
        this.selectedAddress = defaultBean;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.rv_address;
    }

    public boolean isEditMode() {
        return editMode;
    }

    // 判断当前item是否为选中的地址
    public final boolean isSelectedAddress(AddressBean address) {
        // Returns false while no address has been chosen. Otherwise rows match by id, so a
        // different bean object with the same id still counts as selected.
        return getSelectedAddress() != null && address.getAddress_id().equals(getSelectedAddress().getAddress_id());
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ViewDataBinding viewDataBinding, AddressBean address) {
        RvAddressBinding binding = (RvAddressBinding) viewDataBinding;

        // 设置数据
        binding.tvConsignee.setText(Html.fromHtml(address.getConsignee()));

        // In edit mode this mark is hidden again further down, so it only shows in normal mode.
        if(isSelectedAddress(address)){
            binding.ivSelectedAddress.setVisibility(View.VISIBLE);
        }else{
            binding.ivSelectedAddress.setVisibility(View.GONE);
        }

        // 显示电话（处理空值情况）
        int length_mobile = address.getMobile().length();
        // An empty number clears the text, so a recycled row does not keep the previous row's
        // phone number.
        if(length_mobile>0){
            binding.tvMobile.setText(Html.fromHtml(address.getMobile()));
        }else{
            binding.tvMobile.setText("");
        }

        // 显示地址标签并主题化
        if(!TextUtils.isEmpty(address.getAddress_type())){
            CommonUtils.setAddressTagTheme(address.getAddress_type(), binding.stvAddressTag);
        }else{
            binding.stvAddressTag.setVisibility(View.GONE);
        }

        // 默认地址标识和样式主题化
        String used = TextUtils.isEmpty(address.getUsed())?"0":address.getUsed();
        // Only the exact string "1" marks the default address. A missing value is treated as "0".
        boolean isDefault = used.equals("1");
        if (isDefault) {
            binding.tvSetDefault.setText("已设为默认");
            binding.tvSetDefault.setTextColor(CommonUtils.getMainColor());
            binding.ivSetDefault.setColorFilter(CommonUtils.getMainColor());
        } else {
            binding.tvSetDefault.setText("设为默认");
            binding.tvSetDefault.setTextColor(Color.parseColor("#797979"));
            binding.ivSetDefault.setColorFilter(CommonUtils.getColor("#dddddd"));
        }
        // 显示详细地址
        binding.tvAddressDetail.setText(TextUtils.isEmpty(address.getAddress())?"":address.getAddress());
        // 显示区域信息
        binding.tvAddressArea.setText((TextUtils.isEmpty(address.getProvince())?"":address.getProvince())+
                (TextUtils.isEmpty(address.getCity())?"":address.getCity())+
                (TextUtils.isEmpty(address.getDistrict())?"":address.getDistrict()));

        // 绑定点击事件
        binding.llSetDefault.setOnClickListener(view -> onSelectClick(address,holder,view));
        binding.llDelete.setOnClickListener(view -> onDeleteClick(address,holder,view));
        // The callbacks follow this wiring: the set-default row calls onAddressSelect, the edit
        // button calls onAddressSetDefault, and the address block calls onAddressEdit.
        binding.llEdit.setOnClickListener(view -> onDefaultClick(address,holder,view));
        binding.llAddressInfo.setOnClickListener(view -> onEditClick(address,holder,view));

        // Both branches set the visibility, text colour and enabled state of the same action
        // views, so a recycled row takes on the look of the current mode.
        if (editMode) {
            // 编辑模式设置
            if (address.isSelected()) {
                binding.ivCheck.setImageResource(R.mipmap.iv_address_selected);
            } else {
                getData().get(holder.getLayoutPosition()).setSelected(false);
                binding.ivCheck.setImageResource(R.mipmap.iv_address_unselected);
            }
            binding.ivCheck.setOnClickListener(v -> onCheckClick(holder,binding,v));
            binding.ivCheck.setVisibility(View.VISIBLE);
            binding.llSetDefault.setVisibility(View.INVISIBLE); // 编辑模式下隐藏选中按钮
            // 编辑模式下显示灰色
            binding.tvEdit.setTextColor(Color.parseColor("#999999"));
            binding.tvDelete.setTextColor(Color.parseColor("#999999"));
            // Disabled views do not fire their click listeners, and llSetDefault is invisible.
            // Among the row's action views, only the check box responds in edit mode.
            binding.llAddressInfo.setEnabled(false);
            binding.llEdit.setEnabled(false);
            binding.llDelete.setEnabled(false);

            binding.ivSelectedAddress.setVisibility(View.GONE);
        } else {
            // 隐藏编辑按钮
            binding.llSetDefault.setVisibility(View.VISIBLE);
            binding.ivCheck.setVisibility(View.GONE);
            // 还原原色
            binding.tvEdit.setTextColor(Color.parseColor("#666666"));
            binding.tvDelete.setTextColor(Color.parseColor("#666666"));
            binding.llAddressInfo.setEnabled(true);
            binding.llEdit.setEnabled(true);
            binding.llDelete.setEnabled(true);
        }
    }


    // 点击事件
    private void onCheckClick(@NonNull BaseViewHolder holder,RvAddressBinding binding, View v) {
        // The flag is toggled only when a listener is set. With no listener, taps on the check box
        // change nothing.
        if (listener != null) {
            // The item is looked up by the holder's current position, and the icon is then updated
            // directly instead of rebinding the row.
            boolean isSelected = !getData().get(holder.getLayoutPosition()).isSelected();
            getData().get(holder.getLayoutPosition()).setSelected(isSelected);

            // 点击选中按钮，手动更新当前的选中样式
            binding.ivCheck.setImageResource(isSelected?R.mipmap.iv_address_selected:R.mipmap.iv_address_unselected);

            // 通知列表更新选中的条目数量
            listener.onSelectionChanged();
        }
    }
    private void onEditClick(AddressBean addressBean, @NonNull BaseViewHolder holder, View v) {
        if(listener!=null){
            listener.onAddressEdit(addressBean,holder.getLayoutPosition());
        }
    }
    private void onDefaultClick(AddressBean addressBean, @NonNull BaseViewHolder holder, View v) {
        if(listener!=null){
            listener.onAddressSetDefault(addressBean, holder.getLayoutPosition());
        }
    }
    private void onDeleteClick(AddressBean addressBean, @NonNull BaseViewHolder holder, View v) {
        if(listener!=null){
            listener.onAddressDelete(addressBean,holder.getLayoutPosition());
        }
    }
    private void onSelectClick(AddressBean addressBean, @NonNull BaseViewHolder holder, View v) {
        if(listener!=null){
            listener.onAddressSelect(addressBean,holder.getLayoutPosition());
        }
    }


    // 获取当前选中的地址
    public AddressBean getSelectedAddress() {
        return selectedAddress;
    }

    // 获取所有选中的地址
    public List<AddressBean> getSelectedItems() {
        // Walks the items in list order and returns an empty list when none is flagged.
        List<AddressBean> list = new ArrayList<>();
        for (AddressBean address :getData()) {
            if (address.isSelected()) {
                list.add(address);
            }
        }
        return list;
    }

    // 清空选中的地址列表
    public void clearSelection() {
        // Only resets the flags. Check box icons change after the caller refreshes the list.
        for (int i = 0;i<getData().size();i++){
            getData().get(i).setSelected(false);
        }
    }

    // 地址操作回调
    public interface AddressActionListener {
        // 地址选中按钮点击时调用
        void onAddressSelect(AddressBean addressBean,int pos);
        // 地址删除按钮点击时调用
        void onAddressDelete(AddressBean addressBean,int pos);
        // 地址设置默认按钮点击时调用
        void onAddressSetDefault(AddressBean addressBean,int pos);
        // 地址修改按钮点击时调用
        void onAddressEdit(AddressBean addressBean,int pos);
        // 列表中条目选择改变
        void onSelectionChanged();
    }
}

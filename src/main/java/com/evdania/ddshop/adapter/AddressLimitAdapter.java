/*
 * Binds a list of saved delivery addresses. Each row shows the consignee, a partly masked phone
 * number, the joined region and street, and a tick on the one selected address. The selection is a
 * single AddressBean chosen by id through selectAddress, and isSelected compares each bound row's
 * id against it, so selectAddress must run before rows bind for the tick to appear. Taps on the
 * switch, info area, delete and edit views are passed, with the row's layout position, to one
 * AddressActionListener. They are dropped while no listener is set.
 */
package com.evdania.ddshop.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.databinding.RvLimitAddressBinding;
import com.xjnyhg.R;

public class AddressLimitAdapter extends BaseRvAdapter<AddressBean> {


    /**
     * Receives the four row actions; each handler checks it for null first, so while it is unset
     * those taps do nothing.
     */
    public AddressActionListener listener;



    public void setListener(AddressActionListener listener) {
        this.listener = listener;
    }

    public AddressBean selectedAddress;

    /**
     * Scans every row without stopping, so with duplicate ids the last match wins; if no row
     * matches or the data is null, the selection becomes a fresh empty AddressBean rather than
     * null.
     */
    public void selectAddress(String address_id) {
        AddressBean address = new AddressBean();
        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getAddress_id().equals(address_id)) {
                    address = getData().get(i);
                }
            }
        }
        selectedAddress = address;
    }
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.rv_limit_address;
    }

    public AddressBean getSelectedAddress(){

        return  selectedAddress;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, @NonNull ViewDataBinding dataBinding, final AddressBean item) {
        RvLimitAddressBinding binding = (RvLimitAddressBinding) dataBinding;

        if (isSelected(item)) {
            binding.ivSelected.setVisibility(View.VISIBLE);
        } else {
            binding.ivSelected.setVisibility(View.GONE);
        }
        binding.tvConsignee.setText(item.getConsignee());
        // Masks the characters at index 3 to 6 and keeps the rest, e.g. "12345678901" becomes
        // "123****8901"; a number shorter than four characters is shown unchanged.
        StringBuilder jiamihou = new StringBuilder();
        //隐藏手机号码第4至7位
        if (item.getMobile().length() > 0) {
            for (int i = 0; i < item.getMobile().length(); i++) {
                char a = item.getMobile().charAt(i);
                if (i >= 3 && i <= 6) {
                    jiamihou.append('*');
                } else {
                    jiamihou.append(a);
                }
            }
            binding.tvMobile.setText(jiamihou.toString());
        } else {
            binding.tvMobile.setText("");
        }
        binding.tvAddressTag.setVisibility(View.GONE);

        // A missing used flag counts as "0", so only rows whose flag is exactly "1" show the
        // switch button.
        String used = TextUtils.isEmpty(item.getUsed())?"0":item.getUsed();
        if (used.equals("1")) {
            binding.tvSwitchAddress.setVisibility(View.VISIBLE);
        } else {
            binding.tvSwitchAddress.setVisibility(View.GONE);
        }
        // Province, city and district are joined with no separator and one space comes before the
        // street; each missing part becomes an empty string instead of the text "null".
        binding.tvAddress.setText((TextUtils.isEmpty(item.getProvince()) ? "" : item.getProvince())
                + (TextUtils.isEmpty(item.getCity()) ? "" : item.getCity())

                + (TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict())
                + " " + (TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress()));
        //切换到该地址
        binding.tvSwitchAddress.setOnClickListener(v -> handleSwitchClick(item, holder, v));



        binding.llAddressInfo.setOnClickListener(v -> handleItemClick(item, holder, v));

        //删除地址
        binding.tvDelete.setOnClickListener(v -> handleDeleteClick(item, holder, v));

        //编辑地址
        binding.tvEdit.setOnClickListener(v -> handleEditClick(item, holder, v));
    }

    private void handleSwitchClick(AddressBean item, BaseViewHolder holder, View v) {
        if (listener != null) {

            listener.onSwitchAddress(item, holder.getLayoutPosition());
        }
    }

    private void handleItemClick(AddressBean item, BaseViewHolder holder, View v) {
        if (listener != null) {

            listener.onAddressClick(item, holder.getLayoutPosition());
        }
    }

    private void handleEditClick(AddressBean item, BaseViewHolder holder, View v) {
        if (listener != null) {

            listener.onEditAddress(item, holder.getLayoutPosition());
        }
    }

    private void handleDeleteClick(AddressBean item, BaseViewHolder holder, View v) {
        if (listener != null) {

            listener.onDeleteAddress(item, holder.getLayoutPosition());
        }
    }


    /**
     * Returns false while nothing has been selected; otherwise rows match on address_id alone.
     */
    public final boolean isSelected(AddressBean item) {

        if (getSelectedAddress() != null) {
            return item.getAddress_id().equals(getSelectedAddress().getAddress_id());
        }
        return false;

    }


    public interface AddressActionListener {

        void onEditAddress(AddressBean selectedAddress, int layoutPosition);

        void onAddressClick(AddressBean selectedAddress, int layoutPosition);

        void onSwitchAddress(AddressBean item, int layoutPosition);

        void onDeleteAddress(AddressBean item, int layoutPosition);
    }
}

/*
 * Address list built on BaseRvAdapter, using the rv_change_address data-binding layout for every
 * row. convert masks the phone number, builds the address line, shows tag and default badges, and
 * wires edit, set-default, delete and select taps to an AddressActionListener with the holder's
 * layout position. Selection is kept in selectedAddress, which selectAddress sets by id;
 * isSelected compares address ids during binding, and a selected row's check icon is tinted with
 * CommonUtils.getMainColor().
 */
package com.evdania.ddshop.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.databinding.RvChangeAddressBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.xjnyhg.R;

public class ChangeAddressAdapter extends BaseRvAdapter<AddressBean> {

    /**
     * Optional; every tap handler does nothing while it is null.
     */
    public AddressActionListener listener;

    public interface AddressActionListener {
        void onEditAddress(AddressBean item, int position);

        void onDeleteAddress(AddressBean item, int position);

        void onSelectAddress(AddressBean item, int position);

        void onSetDefaultAddress(AddressBean item, int position);
    }

    public void setListener(AddressActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.rv_change_address;
    }

    @Override
    public void convert(BaseViewHolder holder, ViewDataBinding binding, AddressBean item) {
        // The cast holds because getLayoutId returns rv_change_address for every view type.
        RvChangeAddressBinding mBinding = (RvChangeAddressBinding) binding;

        if (isSelected(item)) {
            mBinding.ivCheck.setImageResource(R.mipmap.icon_selected);
            mBinding.ivCheck.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            //取消选择
            mBinding.ivCheck.setImageResource(R.mipmap.iv_add_report_gray_circle);
        }

        mBinding.ivCheck.setVisibility(View.VISIBLE);
        //设置收货人
        mBinding.tvConsignee.setText(CommonUtils.formatStringInMaxLength(item.getConsignee(), 4));
// 设置联系方式，中间四位用星号替代
        StringBuilder maskedMobile = new StringBuilder();
        if (item.getMobile().length() > 0) {
            for (int i = 0; i < item.getMobile().length(); i++) {
                char currentChar = item.getMobile().charAt(i);
                // Characters at indices 3 to 6 become '*': "13812345678" becomes "138****5678",
                // and a short value such as "12345" becomes "123**".
                if (i >= 3 && i <= 6) {
                    maskedMobile.append('*');
                } else {
                    maskedMobile.append(currentChar);
                }
            }
            mBinding.tvMobile.setText(maskedMobile.toString());
        } else {
            mBinding.tvMobile.setText("");
        }
//设置地址标签
        if (!TextUtils.isEmpty(item.getAddress_type())) {
            mBinding.tvAddressTag.setVisibility(View.VISIBLE);
            mBinding.tvAddressTag.setText(TextUtils.isEmpty(item.getAddress_type()) ? "" : item.getAddress_type());
        } else {
            mBinding.tvAddressTag.setVisibility(View.GONE);
        }
//设置默认标图
        String isDefault = TextUtils.isEmpty(item.getUsed()) ? "0" : item.getUsed();
        if (isDefault.equals("1")) {
            mBinding.tvDefaultTag.setVisibility(View.VISIBLE);
            mBinding.tvSetDefault.setVisibility(View.GONE);
        } else {
            mBinding.tvDefaultTag.setVisibility(View.GONE);
            mBinding.tvSetDefault.setVisibility(View.VISIBLE);
        }
//设置地址
        String mAddress = "";
        // Example: province "A", city "B", district "C" and address "D 1" give "ABC D 1"; empty
        // parts add nothing, but the separating space is always present.
        mAddress = (TextUtils.isEmpty(item.getProvince()) ? "" : item.getProvince())
                + (TextUtils.isEmpty(item.getCity()) ? "" : item.getCity())
                + (TextUtils.isEmpty(item.getDistrict()) ? "" : item.getDistrict())
                + " " + (TextUtils.isEmpty(item.getAddress()) ? "" : item.getAddress())
        ;
        mBinding.tvAddress.setText(mAddress);

        mBinding.tvSetDefault.setOnClickListener(view -> onSetDefaultClick(item, holder, view));
        mBinding.tvEdit.setOnClickListener(view -> onEditClick(item, holder, view));
        mBinding.tvDelete.setVisibility(View.GONE);
        mBinding.tvDelete.setOnClickListener(view -> onDeleteClick(item, holder, view));
        mBinding.llAddressInfo.setOnClickListener(view -> onSelectClick(item, holder, view));
        // The row marked isEnd gets 60dp of bottom padding, converted with ScreenUtil.dip2px, and
        // no divider; other rows reset both, because a recycled view may still carry the previous
        // row's state.
        if (item.isEnd()) {
            mBinding.llContainer.setPadding(0, 0, 0, ScreenUtil.dip2px(60.0F));
            mBinding.viewDivider.setVisibility(View.GONE);
        } else {
            mBinding.llContainer.setPadding(0, 0, 0, 0);
            mBinding.viewDivider.setVisibility(View.VISIBLE);
        }

    }

    private void onEditClick(AddressBean item, BaseViewHolder holder, View view) {
        if (listener != null) {
            // Sends the holder's layout position at tap time, which equals the data index only
            // while no header layout is set.
            listener.onEditAddress(item, holder.getLayoutPosition());
        }
    }

    private void onDeleteClick(AddressBean item, BaseViewHolder holder, View view) {
        if (listener != null) {
            listener.onDeleteAddress(item, holder.getLayoutPosition());
        }
    }

    private void onSetDefaultClick(AddressBean item, BaseViewHolder holder, View view) {
        if (listener != null) {
            listener.onSetDefaultAddress(item, holder.getLayoutPosition());
        }
    }

    private void onSelectClick(AddressBean item, BaseViewHolder holder, View view) {
        if (listener != null) {
            listener.onSelectAddress(item, holder.getLayoutPosition());
        }
    }

    //选择地址
    public void selectAddress(String address_id) {
        // Scans every row and keeps the last one whose id equals address_id; when none matches,
        // selectedAddress becomes this new empty AddressBean rather than null.
        AddressBean mAddress = new AddressBean();
        if (getData() != null) {
            for (int i = 0; i < getData().size(); i++) {
                if (getData().get(i).getAddress_id().equals(address_id)) {
                    mAddress = getData().get(i);
                }
            }
        }
        selectedAddress = mAddress;
        // Redraws all rows so the old and new selections both update their check icons.
        notifyDataSetChanged();
    }

    public AddressBean selectedAddress;

    public AddressBean getSelectedAddress() {
        return selectedAddress;
    }

    public final boolean isSelected(AddressBean item) {
        // A row counts as selected when its address id equals the selected address's id, compared
        // with item.getAddress_id().equals.
        return getSelectedAddress() != null && item.getAddress_id().equals(getSelectedAddress().getAddress_id());
    }
}

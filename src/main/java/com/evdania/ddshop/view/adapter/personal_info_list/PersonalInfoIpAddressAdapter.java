/*
 * Lists IP-derived addresses with how many times each was obtained, hiding the divider under the
 * last row.
 */
package com.evdania.ddshop.view.adapter.personal_info_list;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.personal_info_list.IpLocationAddressBean;
import com.xjnyhg.R;

import java.util.List;

public class PersonalInfoIpAddressAdapter extends BaseQuickAdapter<IpLocationAddressBean, BaseViewHolder> {
    public PersonalInfoIpAddressAdapter(List<IpLocationAddressBean> data) {
        super(R.layout.rv_item_personal_info_ip_address, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable IpLocationAddressBean item) {
        //地址
        helper.setText(R.id.tv_address, item.getIp_address());
        // Empty or null counts show as "获取0次".
        helper.setText(R.id.tv_number, String.format("获取%s次", TextUtils.isEmpty(item.getNumber())?"0":item.getNumber()));
        // The divider is shown again for every other row because a recycled view may have had it
        // hidden while it was the last row.
        if (getItemPosition(item) == getData().size() - 1) {
            helper.setGone(R.id.view_divider_line, true);
        } else {
            helper.setVisible(R.id.view_divider_line, true);
        }
    }
}

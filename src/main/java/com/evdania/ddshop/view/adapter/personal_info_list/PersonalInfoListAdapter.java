/*
 * Lists personal-information categories, each row binding an icon loaded through GlideEngine, a
 * title and a detail message from PersonalInfoListBean; it keeps no state and does no formatting,
 * so every value appears exactly as the bean supplies it.
 */
package com.evdania.ddshop.view.adapter.personal_info_list;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoListBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class PersonalInfoListAdapter extends BaseQuickAdapter<PersonalInfoListBean, BaseViewHolder> {
    public PersonalInfoListAdapter(List<PersonalInfoListBean> data) {
        super(R.layout.rv_item_personal_info_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable PersonalInfoListBean item) {
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        GlideEngine.loadImage(getContext(), item.getIcon(), ivIcon);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_details, item.getMsg());
    }
}

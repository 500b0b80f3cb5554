/*
 * Shows one local drawable per row: each MyQualificationsItemBean supplies a resource id that is
 * set on iv_picture, with no network loading.
 */
package com.evdania.ddshop.view.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.MyQualificationsItemBean;
import com.xjnyhg.R;

import java.util.List;

public class MyQualificationsAdapter extends BaseQuickAdapter<MyQualificationsItemBean, BaseViewHolder> {
    public MyQualificationsAdapter(List<MyQualificationsItemBean> data) {
        super(R.layout.item_my_qualifications, data);
    }

    @Override
    public void convert(BaseViewHolder holder, MyQualificationsItemBean data) {
        // The id is used as given, so it must name a drawable among this app's resources.
        holder.setImageResource(R.id.iv_picture, data.getPicResId());
    }
}

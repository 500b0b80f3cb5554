package com.evdania.ddshop.view.adapter.home;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.PublicPageBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.List;

/**
 * The information (资讯) home page: the blocks of PublicIndexAdapter, whose item types the
 * information components map to (ZiXunPublicPageUtils), plus a single public image (31). The
 * futures block (23) reports its position on "new_index_zixun_futures_position" so the page can
 * refresh just that row, with the payload "notifyQiData".
 */
public class PublicInformationIndexAdapter extends PublicIndexAdapter {

    public PublicInformationIndexAdapter(List<PublicPageBean> data) {
        super(data);
        addItemType(31, R.layout.public_ad_single_image_layout);
    }

    public void setItemEventListener(PublicHomePageAdapter.ItemEventListener listener) {
        setClickListener(listener);
    }

    @Override
    public void convert(BaseViewHolder helper, PublicPageBean item) {
        if (31 == helper.getItemViewType()) {
            PublicPageUtils.setImageAdData(columnCount, helper, item, clickListener, lifecycleOwner);
            return;
        }
        super.convert(helper, item);
        if (23 == helper.getItemViewType()) {
            LiveEventBus.get("new_index_zixun_futures_position").post(helper.getBindingAdapterPosition());
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, PublicPageBean item, @NonNull List<?> payloads) {
        // "notifyQiData" carries fresh futures quotes: the row is bound again with them.
        convert(helper, item);
    }
}

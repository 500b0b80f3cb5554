/*
 * Binds video subscription logs in a list that mixes item types. Date headers show the bean title
 * with the bottom divider visible. Type-2 rows only load a poster with a placeholder. Type 1 and
 * Integer.MAX_VALUE both map to the empty layout and are passed to
 * PublicPageUtils.setLayoutParamsZero.
 */
package com.evdania.ddshop.view.adapter.information;

import android.util.Log;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.SubscribeLogsBean;
import com.evdania.ddshop.util.PublicPageUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class SubscribeLogsVideoAdapter extends BaseMultiItemQuickAdapter<SubscribeLogsBean, BaseViewHolder>{

    public SubscribeLogsVideoAdapter(List<SubscribeLogsBean> data) {
        super(data);
        // Integer.MIN_VALUE：时间标题，2：视频，其余为空白
        addItemType(Integer.MIN_VALUE, R.layout.item_subscribe_all_logs_time);
        // Type 1 is registered with the blank layout, so article entries in the data still map to
        // a layout and fall into the last branch of convert.
        addItemType(1, R.layout.rv_empty_header_view);
        addItemType(2, R.layout.rv_item_subscribe_details_video);
        addItemType(Integer.MAX_VALUE, R.layout.rv_empty_header_view);
    }

    @Override
    public void convert(BaseViewHolder helper, SubscribeLogsBean bean) {
        int viewType = helper.getItemViewType();
        Log.d("TAG", "convert: "+bean.getTitle());
        if (Integer.MIN_VALUE == viewType) {
            helper.setText(R.id.tv_time, bean.getTitle());
            // The divider under the header is made visible here, while the all-logs adapter hides
            // it.
            helper.setVisible(R.id.view_video_bottom_line, true);
        }else if(2 == viewType) {
            // For video rows only the poster is bound. R.drawable.app_nopic is passed as the
            // placeholder.
            GlideEngine.loadImageWithPlaceHolder(getContext(),bean.getPoster(),helper.getView(R.id.iv_poster),R.drawable.app_nopic);
        }
        else {
            PublicPageUtils.setLayoutParamsZero(helper);
        }
    }
}

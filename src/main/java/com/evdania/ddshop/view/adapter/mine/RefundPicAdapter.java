/*
 * Binds each refund image row: a row with a non-empty URL shows the picture and hides the empty
 * placeholder. The picture is loaded through GlideEngine with 5dp corners converted to pixels. A
 * row with an empty URL shows the placeholder instead. The public showDeletePic flag, set at
 * construction, then decides whether rows that hold a picture show the delete icon.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class RefundPicAdapter extends BaseQuickAdapter<CustomAddReportBean.ReportImage, BaseViewHolder> {

    /**
     * Public and mutable; a new value only affects rows that are bound after it is changed.
     */
    public boolean showDeletePic;

    public RefundPicAdapter(List<CustomAddReportBean.ReportImage> data,  boolean showDeletePic) {
        super(R.layout.item_refund_pic, data);
        this.showDeletePic = showDeletePic;
    }

    @Override
    public void convert(BaseViewHolder helper, CustomAddReportBean.ReportImage item) {
        if (!TextUtils.isEmpty(item.getUrl())) {
            helper.setGone(R.id.ll_empty_pic_layout, true);
            helper.setVisible(R.id.iv_item_pic, true);

            GlideEngine.loadImage(getContext(), item.getUrl(),
                    (ImageView) helper.getView(R.id.iv_item_pic), ScreenUtil.dip2px(5.0F));

            helper.setVisible(R.id.iv_delete_pic, true);
        } else {//填充图片
            helper.setVisible(R.id.ll_empty_pic_layout, true);
            helper.setGone(R.id.iv_item_pic, true);
            helper.setGone(R.id.iv_delete_pic, true);

        }
        // This check runs last and decides iv_delete_pic, overriding the earlier branch: only rows
        // with a URL take the setVisible branch, and only while showDeletePic is set.
        if (showDeletePic && !TextUtils.isEmpty(item.getUrl())) {
            helper.setVisible(R.id.iv_delete_pic, true);

        } else {
            helper.setGone(R.id.iv_delete_pic, true);
        }

    }
}

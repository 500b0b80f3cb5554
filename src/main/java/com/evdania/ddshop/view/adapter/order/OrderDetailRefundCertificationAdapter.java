/*
 * Shows refund certificate images, one URL string per row, loaded into iv_image with
 * MyApplication's top activity as the load context rather than the row's own context.
 */
package com.evdania.ddshop.view.adapter.order;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class OrderDetailRefundCertificationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OrderDetailRefundCertificationAdapter(List<String> data) {
        super(R.layout.rv_order_refund_certification_img,data);
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        GlideEngine.loadUrlImage(MyApplication.getTopActivity(),item,holder.getView(R.id.iv_image));
    }
}

/*
 * Binds the service items of the goods detail service dialog, one per row. Each row gets its icon
 * through GlideEngine.loadImage, plus title and content text. The divider is shown only for the
 * item that getItemPosition places first.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class GoodsDetailServiceDialogAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.ServiceBean.ItemsBean, BaseViewHolder>{

    public GoodsDetailServiceDialogAdapter(List<GoodsDetailV4Bean.ServiceBean.ItemsBean> data) {
        super(R.layout.item_goods_detail_service_dialog_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsDetailV4Bean.ServiceBean.ItemsBean item) {
        GlideEngine.loadImage(getContext(), item.getIcon(), (ImageView) helper.getView(R.id.iv_icon), 0.0F );
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        // Every other row hides divide_view, so the divider appears once, above the list content.
        if(getItemPosition(item) == 0) {
            helper.setVisible(R.id.divide_view, true);
        } else {
            helper.setVisible(R.id.divide_view, false);
        }
    }

}

/*
 * Binds buyer questions together with the shop's answers. Both avatars load as circles. The reply
 * text fallback and the reply time both depend on whether reply_content is empty.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsBuyConsultBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class GoodsBuyConsultAdapter extends BaseQuickAdapter<GoodsBuyConsultBean, BaseViewHolder> {
    public GoodsBuyConsultAdapter(List<GoodsBuyConsultBean> data) {
        super(R.layout.item_goods_buy_consult_layouty, data);
    }

    @Override
    public void convert(BaseViewHolder holder, GoodsBuyConsultBean item) {
        // Shop and user avatars use the same circle loader, each given the colour #F71111.
        GlideEngine.loadCircleImageView(getContext(), item.getShop_portrait(), (ImageView) holder.getView(R.id.iv_shop_portrait), true, Color.parseColor("#F71111"));
        GlideEngine.loadCircleImageView(getContext(), item.getUser_portrait(), (ImageView) holder.getView(R.id.iv_user_portrait), true, Color.parseColor("#F71111"));
        // When reply_content is null or empty, the reply view shows a fixed placeholder string and
        // the updated time is blanked. An unanswered question therefore shows only its created
        // time.
        holder.setText(R.id.tv_content, item.getContent())
                .setText(R.id.tv_reply_content, TextUtils.isEmpty(item.getReply_content()) ? "\u6682\u65e0\u56de\u7b54\uff0c\u5546\u5bb6\u6b63\u98de\u901f\u8d76\u6765" : item.getReply_content())
                .setText(R.id.tv_created_at, item.getCreated_at())
                .setText(R.id.tv_updated_at, TextUtils.isEmpty(item.getReply_content())? "":item.getUpdated_at());
    }
}

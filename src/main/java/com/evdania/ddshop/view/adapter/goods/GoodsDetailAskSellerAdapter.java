package com.evdania.ddshop.view.adapter.goods;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.xjnyhg.R;

import java.util.List;

/**
 * Questions asked to the seller about the goods, each shown with its reply count.
 */
public class GoodsDetailAskSellerAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.InquiryBean.CommentListBean, BaseViewHolder> {
    public GoodsDetailAskSellerAdapter(List<GoodsDetailV4Bean.InquiryBean.CommentListBean> list) {
        super(R.layout.item_goods_detail_ask_seller_layout, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GoodsDetailV4Bean.InquiryBean.CommentListBean data) {
        baseViewHolder.setText(R.id.tv_ask_content, data.getContent());
        baseViewHolder.setText(R.id.tv_answer_count, data.getReply_content_num());

        // Both branches call setGone on divide_view, so every bind decides the divider again and a
        // recycled first row does not carry over.
        if(getItemPosition(data) == 0){//第一条去掉分割线
            baseViewHolder.setGone(R.id.divide_view,true);
        }else{
            baseViewHolder.setGone(R.id.divide_view,false);
        }
    }
}

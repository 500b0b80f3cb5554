/*
 * Binds the comment tag entries from the goods-detail data to rows, putting each tag's name and
 * its count into two text views of the tag item layout.
 */
package com.evdania.ddshop.view.adapter.goods;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.xjnyhg.R;

import java.util.List;

public class GoodDetailsCommentTagRvAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.GoodsCommentBean.SemanticsTagListBean, BaseViewHolder> {
    public GoodDetailsCommentTagRvAdapter(List<GoodsDetailV4Bean.GoodsCommentBean.SemanticsTagListBean> data) {
        super(R.layout.rv_item_goods_comment_tag, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable GoodsDetailV4Bean.GoodsCommentBean.SemanticsTagListBean item) {
        helper.setText(R.id.tv_name, item.getName());
        // Name and count are both set on every bind, so a recycled row never keeps an earlier
        // tag's values.
        helper.setText(R.id.tv_count, item.getCount());

    }
}

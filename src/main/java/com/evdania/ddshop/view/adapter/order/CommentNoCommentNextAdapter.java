/*
 * Binds the goods lines of one order that awaits review. Each line shows its thumbnail and name,
 * with a divider on every line but the first and a review button only on the last. The review
 * button reports the line's adapter position and goods id to the listener set through
 * setOnGoodsClickListener. CommentNoCommentAdapter forwards that report with the order id.
 */
package com.evdania.ddshop.view.adapter.order;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.CommentNoCommentListBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class CommentNoCommentNextAdapter extends BaseQuickAdapter<CommentNoCommentListBean.ResultBean.DataBean.GoodsBean, BaseViewHolder> {

    public CommentNoCommentNextAdapter(List<CommentNoCommentListBean.ResultBean.DataBean.GoodsBean> data) {
        super(R.layout.item_common_no_comment_next_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentNoCommentListBean.ResultBean.DataBean.GoodsBean item) {
        GlideEngine.loadGoodsImage(getContext(), item.getImage(), (ImageView) helper.getView(R.id.iv_image));

        // Only the first goods line takes the setGone branch for its divider.
        if (getItemPosition(item) == 0) {//第一个
            helper.setGone(R.id.view_item_divider, true);
        } else {
            helper.setVisible(R.id.view_item_divider, true);
        }
        helper.setText(R.id.tv_goods_name, item.getGoods_name());

        // Only the last goods line in the shop takes the setVisible branch for tv_comment. All
        // others take setGone.
        if (getData().size() - 1 != getItemPosition(item))
            helper.setGone(R.id.tv_comment, true);
        else
            helper.setVisible(R.id.tv_comment, true);

        // The listener is attached on every line, but only the last line's button is visible to be
        // tapped.
        helper.getView(R.id.tv_comment).setOnClickListener((v) -> onCommentClick(helper, item, v));
    }

    /**
     * getAdapterPosition is read at click time, so it stays correct after the list shifts; with no
     * listener set, the tap is ignored.
     */
    private void onCommentClick(BaseViewHolder helper, CommentNoCommentListBean.ResultBean.DataBean.GoodsBean item, View v) {
        if (goodsClickListener != null) {
            goodsClickListener.onGoodsClick(helper.getAdapterPosition(), item.getGoods_id());

        }
    }

    public CommentNoCommentNextAdapter.OnGoodsClickListener goodsClickListener;

    public void setOnGoodsClickListener(OnGoodsClickListener goodsClickListener) {
        this.goodsClickListener = goodsClickListener;
    }

    public interface OnGoodsClickListener {
        public void onGoodsClick(int position, String goodId);
    }
}

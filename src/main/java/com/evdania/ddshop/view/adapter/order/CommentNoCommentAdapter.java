/*
 * Lists orders that still await reviews, one row per order, with its shop name and a nested
 * vertical list of the order's goods built by CommentNoCommentNextAdapter. Three taps are routed.
 * The shop name goes to the OnShopClickListener with the seller id. A goods line opens
 * GoodDetailsActivity with its goods_id. The inner review button goes to the
 * OnOrderCommentListener with this order's row position, the goods id and the order id.
 */
package com.evdania.ddshop.view.adapter.order;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.CommentNoCommentListBean;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.xjnyhg.R;

import java.util.List;

public class CommentNoCommentAdapter extends BaseQuickAdapter<CommentNoCommentListBean.ResultBean.DataBean, BaseViewHolder> {

    public CommentNoCommentAdapter(List<CommentNoCommentListBean.ResultBean.DataBean> data) {
        super(R.layout.item_common_no_comment_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentNoCommentListBean.ResultBean.DataBean item) {

        helper.setText(R.id.tv_shop_name, item.getShop_name());

        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new inner adapter and new listeners are made on every bind, so the callbacks always
        // capture the order bean bound to this row.
        CommentNoCommentNextAdapter nextAdapter = new CommentNoCommentNextAdapter(item.getGoods());
        recyclerView.setAdapter(nextAdapter);


        helper.getView(R.id.tv_shop_name).setOnClickListener((v) -> onShopNameClick(item, v));

        // The inner position pos is dropped; the outer holder's adapter position is sent instead,
        // read at click time so it reflects where the order row is now. commentClick carries the
        // goods id from the inner adapter.
        nextAdapter.setOnGoodsClickListener((pos, commentClick) -> onOrderCommentClick(helper, item, pos, commentClick));//评论点击

        nextAdapter.setOnItemClickListener((adapter, view, position) -> onGoodsClick(nextAdapter, adapter, view, position));//商品点击
    }

    private void onOrderCommentClick(BaseViewHolder helper, CommentNoCommentListBean.ResultBean.DataBean item, int pos, String commentClick) {
        if (orderCommentListener != null) {
            orderCommentListener.onOrderCommentClick(helper.getAdapterPosition(), commentClick, item.getOrder_id());
        }
    }

    private void onGoodsClick(CommentNoCommentNextAdapter nextAdapter, BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        // position indexes the goods list of nextAdapter, the same adapter that reported the
        // click.
        intent.putExtra("goods_id", nextAdapter.getItem(position).getGoods_id());
        getContext().startActivity(intent);
    }

    private void onShopNameClick(CommentNoCommentListBean.ResultBean.DataBean item, View v) {//点击商铺
        // Taps are ignored until setOnShopClickListener has been called.
        if (shopClickListener != null) {
            shopClickListener.onShopClick(item.getSeller_id());
        }

    }

    public CommentNoCommentAdapter.OnOrderCommentListener orderCommentListener;

    public void setOnOrderCommentListener(OnOrderCommentListener orderCommentListener) {
        this.orderCommentListener = orderCommentListener;
    }

    public interface OnOrderCommentListener {
        public void onOrderCommentClick(int position, String commentClick, String order_id);
    }

    public CommentNoCommentAdapter.OnShopClickListener shopClickListener;

    public void setOnShopClickListener(OnShopClickListener shopClickListener) {
        this.shopClickListener = shopClickListener;
    }

    public interface OnShopClickListener {
        public void onShopClick(String shopId);
    }
}

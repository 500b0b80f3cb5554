/*
 * Lists reviews the user has already written. Each row shows shop, goods name, text, star rating,
 * goods thumbnail and a review status label, plus a nested three-column grid of the review's
 * images. Tapping the shop name passes the seller id to the listener set with
 * setSellerClickListener. Tapping an image opens PhotoViewActivity with every image of that review
 * and the tapped index.
 */
package com.evdania.ddshop.view.adapter.order;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.ImageRemarkItem;
import com.evdania.ddshop.bean.order.CommentHasCommentListBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.util.seletpicture.PhotoViewActivity;
import com.evdania.ddshop.widget.star.SimpleRatingBar;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.tools.ScreenUtils;

public class CommentHasCommentAdapter extends BaseQuickAdapter<CommentHasCommentListBean.ResultBean.DataBean, BaseViewHolder> {

    public CommentHasCommentAdapter(List<CommentHasCommentListBean.ResultBean.DataBean> data) {
        super(R.layout.item_common_has_comment_layout, data);

    }

    @Override
    public void convert(BaseViewHolder helper, CommentHasCommentListBean.ResultBean.DataBean item) {

        helper.setText(R.id.tv_shop_name, item.getShop_name())
                .setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_content, item.getContent())
        ;


        SimpleRatingBar srb_star = helper.getView(R.id.srb_star);
        srb_star.setRating(item.getRank());

        GlideEngine.loadGoodsImage(getContext(), item.getGoods_thumb(), (ImageView) helper.getView(R.id.iv_image));

        helper.getView(R.id.tv_shop_name).setOnClickListener((v) -> onShopNameClick(item, v));

        // Status is a string code. A value other than "0", "1" or "2" matches no case and leaves
        // tv_status with whatever text it held, which on a reused row is the previous review's
        // label.
        switch (item.getStatus()) {//0未审核1审核通过2审核未通过
            case "0":
                helper.setText(R.id.tv_status, "待审核");
                break;
            case "1":
                helper.setText(R.id.tv_status, "审核通过");

                break;
            case "2":
                helper.setText(R.id.tv_status, "审核不通过");

                break;
        }


        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // getImages must return a list here; an empty list hides the grid.
        if (item.getImages().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and inner adapter are made on every bind, so the grid always
            // reflects the image list of the review bound to this row.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            layoutManager.setOrientation(GridLayoutManager.VERTICAL);

            recyclerView.setLayoutManager(layoutManager);
            // recycled rows keep their decorations, so add the spacing only once
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dip2px(getContext(), 5.0F), false));
            }
            // The inner adapter is built on the review's own image list, so the click position it
            // reports is also the index into that list passed to the preview.
            CommentHasCommentImageAdapter adapter = new CommentHasCommentImageAdapter(item.getImages());
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> openImagePreview(item, adapter1, view, position));
        } else
            recyclerView.setVisibility(View.GONE);
    }

    /**
     * Does nothing until a listener has been set.
     */
    private void onShopNameClick(CommentHasCommentListBean.ResultBean.DataBean item, View v) {//点击商铺
        if (sellerClickListener != null) {
            sellerClickListener.onSellerClick(item.getSeller_id());
        }

    }
    public CommentHasCommentAdapter.OnSellerClickListener sellerClickListener;

    public void setSellerClickListener(CommentHasCommentAdapter.OnSellerClickListener sellerClickListener) {
        this.sellerClickListener = sellerClickListener;
    }

    public interface OnSellerClickListener {
        void onSellerClick(String sellerId);
    }

    /**
     * Wraps each image path in an ImageRemarkItem. The preview receives the whole list under
     * "data" and the starting index under "position". The intent names the top activity as its
     * context, but it is started from the adapter's context.
     */
    private void openImagePreview(CommentHasCommentListBean.ResultBean.DataBean item, BaseQuickAdapter adapter1, View view, int i) {
        ArrayList<ImageRemarkItem> datas = new ArrayList<>();
        for (int j = 0; j < item.getImages().size(); j++) {
            ImageRemarkItem imageRemarkItem = new ImageRemarkItem();
            imageRemarkItem.setPath(item.getImages().get(j));
            datas.add(imageRemarkItem);
        }
        Intent openLargeImage = new Intent(MyApplication.getTopActivity(), PhotoViewActivity.class);
        openLargeImage.putExtra("data", datas);
        openLargeImage.putExtra("position", i);

        getContext().startActivity(openLargeImage);
    }

}

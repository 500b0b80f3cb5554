/*
 * Binds one image URL string per cell of a review's image grid, loading it into iv_image through
 * GlideEngine's goods-image loader. CommentHasCommentAdapter creates it for each review that has
 * images.
 */
package com.evdania.ddshop.view.adapter.order;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class CommentHasCommentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public CommentHasCommentImageAdapter(List<String> data) {
        super(R.layout.item_common_has_comment_image_layout, data);

    }


    @Override
    public void convert(BaseViewHolder helper, String item) {
        GlideEngine.loadGoodsImage(getContext(), item, (ImageView) helper.getView(R.id.iv_image));
    }

}

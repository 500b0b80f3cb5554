/*
 * Renders each review in a goods-detail comment list: avatar, nickname with an anonymity marker,
 * star rank, text, and a three-column grid of review pictures. When a review has pictures, convert
 * builds a nested GoodsCommentsImageAdapter and a LocalMedia list in the same order, so a tap
 * position in the grid indexes both. Taps open the PictureSelector viewer from the Activity given
 * to the constructor. The viewer chosen is video, audio or image preview, by media type.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.ts_xiaoa.ts_widget.StarBar;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.PictureSelector;

/*商品详情 - 评价 适配器*/
public class GoodDetailsCommentsAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.GoodsCommentBean.CommentListBean, BaseViewHolder> {

    /**
     * Host activity passed to PictureSelector.create whenever a review picture is tapped.
     */
    private Activity activity;

    public GoodDetailsCommentsAdapter(List<GoodsDetailV4Bean.GoodsCommentBean.CommentListBean> data, Activity activity) {
        super(R.layout.item_good_details_comments_layout, data);
        this.activity = activity;
    }


    @Override
    public void convert(BaseViewHolder helper, GoodsDetailV4Bean.GoodsCommentBean.CommentListBean item) {
        // The divider is hidden only for the item at the last index of the data; with 3 comments,
        // only the third has no divider. Both branches set it so a recycled row is reset.
        if (getItemPosition(item) == getData().size() - 1) {
            helper.setGone(R.id.divide_view, true);
        } else {
            helper.setGone(R.id.divide_view, false);
        }
        // Avatar loads as a circle through the Glide helper, with the colour #E5E5E5 and the true
        // flag passed along.
        GlideEngine.loadCircleImageView(getContext(), item.getPortrait(), (ImageView) helper.getView(R.id.iv_portrait), true, Color.parseColor("#E5E5E5"));

        //用户昵称
        if (TextUtils.isEmpty(item.getNickname())) {
            // An empty nickname falls back to a fixed placeholder string and hides the anonymity
            // marker whatever the anonymous flag holds.
            helper.setText(R.id.tv_nickname, "\u672a\u8bbe\u7f6e\u6635\u79f0");
            helper.setVisible(R.id.tv_hind_nickname, false);
        } else {
            helper.setText(R.id.tv_nickname, item.getNickname());
            // The marker shows only when is_anonymous is the string "1"; any other value hides it.
            if (item.getIs_anonymous().equals("1")) {
                helper.setVisible(R.id.tv_hind_nickname, true);
            } else {
                helper.setVisible(R.id.tv_hind_nickname, false);
            }
        }
        // Add-time text and the rank container are hidden on every row, whatever the item holds.
        helper.setGone(R.id.tv_add_time, true);
        helper.setGone(R.id.ll_rank, true);

        //评价内容
        TextView tvContent = helper.getView(R.id.tv_content);
        // Empty content is replaced by a fixed default sentence instead of leaving the text view
        // blank.
        if (TextUtils.isEmpty(item.getContent())) {
            tvContent.setText("\u8bc4\u4ef7\u65b9\u672a\u53ca\u65f6\u505a\u51fa\u8bc4\u4ef7\uff0c\u7cfb\u7edf\u9ed8\u8ba4\u597d\u8bc4\uff01");
        } else {
            tvContent.setText(item.getContent());
        }

        StarBar ratingBar = helper.getView(R.id.star_rank);
        // The star count is taken straight from the item's rank value.
        ratingBar.setStarCount(item.getRank());

        //评论图片
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        if (CommonUtils.isNotEmpty(item.getImages())) {
            recyclerView.setVisibility(View.VISIBLE);
            // A new three-column vertical grid manager and a new image adapter are built on every
            // bind, replacing the ones a recycled row carried.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
            gridLayoutManager.setOrientation(OrientationHelper.VERTICAL);
            recyclerView.setLayoutManager(gridLayoutManager);
            GoodsCommentsImageAdapter imageAdapter = new GoodsCommentsImageAdapter(item.getImages());
            recyclerView.setAdapter(imageAdapter);

            // selectList is filled in the same order as getImages(), so grid position maps
            // one-to-one to a LocalMedia entry; tapping position 2 previews the third image.
            List<LocalMedia> selectList = new ArrayList<>();
            for (int i = 0; i < item.getImages().size(); i++) {
                selectList.add(GlideEngine.getImageMedia(item.getImages().get(i)));
            }

            imageAdapter.setOnItemClickListener((adapter, view, position) -> {
                LocalMedia media = selectList.get(position);
                // PictureMimeType codes 2 and 3 select the external video and audio players; every
                // other code falls through to image preview.
                int mediaType = PictureMimeType.getMimeType(media.getMimeType());
                if (mediaType == 2) {// 视频预览
                    PictureSelector.create(activity).externalPictureVideo(media.getPath());
                } else if (mediaType == 3) {// 音频播放
                    PictureSelector.create(activity).externalPictureAudio(media.getPath());
                } else {// 图片预览
                    // Image preview opens at the tapped position over the whole selectList, with
                    // the isNotPreviewDownload option set and Glide as the image engine.
                    PictureSelector.create(activity)
                            .themeStyle(R.style.picture_default_style)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(position, selectList);
                }
            });
        } else {
            // Rows without images hide the grid, so a recycled row does not show an earlier
            // review's pictures.
            recyclerView.setVisibility(View.GONE);
        }
    }

}

/*
 * Binds certification image slots in a list. A slot with a blank URL shows an empty placeholder.
 * Otherwise the URL is loaded as a bitmap through Glide and a copy blurred by BlurUtil is
 * displayed. The image view's tag carries the pending Glide target from one bind to the next, so a
 * recycled row cancels its old load first. The public deletable flag decides whether filled slots
 * show the delete icon and shadow.
 */
package com.evdania.ddshop.view.adapter.mine;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.CertificateTypeBean;
import com.evdania.ddshop.util.BlurUtil;
import com.xjnyhg.R;

import java.util.List;

import com.bumptech.glide.request.transition.Transition;

public class AddCertificationPicAdapter extends BaseQuickAdapter<CertificateTypeBean.ImageBean, BaseViewHolder> {

    /**
     * Read on every bind, so changing it only affects rows bound after the adapter next refreshes;
     * when false, the delete icon and shadow stay hidden on every slot.
     */
    public boolean deletable = true;

    public AddCertificationPicAdapter(List<CertificateTypeBean.ImageBean> data) {
        super(R.layout.item_custom_add_certification_pic, data);
    }

    @Override
    public void convert(BaseViewHolder holder, CertificateTypeBean.ImageBean item) {
        ImageView picView = (ImageView) holder.getView(R.id.iv_item_pic);
        // A recycled holder may still carry the Glide target from its previous item; clearing it
        // cancels that load so an old picture cannot arrive in this row.
        Object previousTarget = picView.getTag();
        if (previousTarget instanceof SimpleTarget) {
            com.bumptech.glide.Glide.with(holder.itemView.getContext()).clear((SimpleTarget<?>) previousTarget);
            picView.setTag(null);
        }
        // TextUtils.isEmpty treats null and "" alike, so both show the empty placeholder.
        if (TextUtils.isEmpty(item.getUrl())) {
            holder.setVisible(R.id.ll_empty_pic_layout, true);
            holder.setGone(R.id.iv_item_pic, true);
            holder.setGone(R.id.iv_delete_pic, true);
            holder.setGone(R.id.iv_item_shadow, true);
        } else {
            holder.setGone(R.id.ll_empty_pic_layout, true);
            holder.setVisible(R.id.iv_item_pic, true);
            // Load the picture as a bitmap and show a blurred copy of it
            SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource == null) {
                        return;
                    }
                    try {
                        Bitmap blurBitmap = BlurUtil.doBlur(holder.itemView.getContext(), resource, 1, 3);
                        ImageView view = (ImageView) holder.getView(R.id.iv_item_pic);
                        view.setImageBitmap(blurBitmap);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // Stored in the tag so the next bind of this view can find and clear it.
            picView.setTag(target);
            com.bumptech.glide.Glide.with(holder.itemView.getContext()).asBitmap().load(item.getUrl()).into(target);
            holder.setVisible(R.id.iv_delete_pic, true);
            holder.setVisible(R.id.iv_item_shadow, true);
        }
        if (deletable) {
            if (TextUtils.isEmpty(item.getUrl())){
                holder.setGone(R.id.iv_delete_pic, true);
                holder.setGone(R.id.iv_item_shadow, true);
            } else {
                holder.setVisible(R.id.iv_delete_pic, true);
                holder.setVisible(R.id.iv_item_shadow, true);
            }
        } else {
            holder.setGone(R.id.iv_delete_pic, true);
            holder.setGone(R.id.iv_item_shadow, true);
        }
    }

}

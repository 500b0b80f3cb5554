package com.evdania.ddshop.view.adapter.mine;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.mine.RefundHistoryListBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import com.luck.picture.lib.PictureSelector;

import app.ui.SpanTextBuilder;

import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.tools.ScreenUtils;

/**
 * Binds the refund history list, one row per RefundHistoryListBean. Each row shows an avatar, a
 * name, a time, a joined summary line, an optional logistics block, an optional refund-proof image
 * grid and an optional description. Each image grid gets a RefundHistoryImageAdapter over a URL
 * list, plus a LocalMedia list built from the same URLs in the same order, so a tapped position
 * indexes both lists. The click handlers then open the PictureSelector previewer from the stored
 * activity. Every optional block is shown or hidden on each bind because holders are recycled.
 */
public class RefundHistoryListAdapter extends BaseQuickAdapter<RefundHistoryListBean, BaseViewHolder> {

    /**
     * Held for the adapter's lifetime and passed to PictureSelector.create when opening previews.
     */
    public Activity activity;

    public RefundHistoryListAdapter(List<RefundHistoryListBean> data,Activity mActivity) {
        super(R.layout.item_refund_history_item_layout, data);
        activity = mActivity;
    }

    /**
     * Dispatches on PictureMimeType.getMimeType(media.getMimeType()). Values 2 and 3 each take their own call with media.getPath();
     * anything else opens the list preview at position. Keep it in step with
     * onRefundCertificateClick, which is identical.
     */
    private void onCertificateClick(List<LocalMedia> selectList ,BaseQuickAdapter adapter, View view, int position) {
        // position comes from the image adapter's click and indexes selectList, which convert
        // fills in the same order as that adapter's data.
        LocalMedia media = selectList.get(position);
        int mimeType = PictureMimeType.getMimeType(media.getMimeType());
        switch (mimeType) {
            case 2:
                PictureSelector.create(activity).externalPictureVideo(media.getPath());
                break;
            case 3:
                PictureSelector.create(activity).externalPictureAudio(media.getPath());
                break;
            default:
                // 预览图片
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
                break;
        }
    }

    private void onRefundCertificateClick(List<LocalMedia> selectList ,BaseQuickAdapter adapter, View view, int position) {
        LocalMedia media = selectList.get(position);
        int mimeType = PictureMimeType.getMimeType(media.getMimeType());
        switch (mimeType) {
            case 2:
                PictureSelector.create(activity).externalPictureVideo(media.getPath());
                break;
            case 3:
                PictureSelector.create(activity).externalPictureAudio(media.getPath());
                break;
            default:
                // 预览图片
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, selectList);
                break;
        }
    }

    @Override
    public void convert(BaseViewHolder helper, RefundHistoryListBean item) {
        ImageView iv_portrait = helper.getView(R.id.iv_portrait);
        GlideEngine.loadImageWithPlaceHolder(getContext(),item.getImg(),iv_portrait,R.mipmap.icon_head_default);

        if (TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_nickname,"");
        } else {
            helper.setText(R.id.tv_nickname,item.getName());
        }
        helper.setText(R.id.tv_add_time,item.getCreated_at());

        // tv_content is hidden only when both money and action are empty, so a row with just a
        // reason or a quantity also stays hidden.
        if (TextUtils.isEmpty(item.getMoney()) && TextUtils.isEmpty(item.getAction())) {
            helper.setGone(R.id.tv_content, true);
        } else {
            helper.setGone(R.id.tv_content, false);
        }

        // Each present part ends with a full-width comma, except the quantity. type "1" labels the
        // reason as a rejection reason, and any other type labels it as a refund reason. An empty
        // or "0" refund_number drops the quantity part. Example: action A and reason R with type
        // "1", and nothing else, build "A，拒绝原因：R，".
        String contentStr = new StringBuffer().
                append(TextUtils.isEmpty(item.getAction()) ? "" :
                        item.getAction() + "，").
                append(TextUtils.isEmpty(item.getReason()) ? "" :
                        ("1".equals(item.getType()) ? "拒绝原因：" : "退款原因：") +
                                item.getReason() + "，").
                append(TextUtils.isEmpty(item.getMoney()) ? "" :
                        "退款金额：" +
                                CommonUtils.formatAmount(item.getMoney()) + "，").
                append(TextUtils.isEmpty(item.getRefund_number()) || "0".equals(item.getRefund_number()) ? "" :
                        "退款数量：" +
                                item.getRefund_number() + item.getUnit()).
                toString();
        // Strips one trailing comma, so the example above shows "A，拒绝原因：R".
        helper.setText(R.id.tv_content, contentStr.endsWith("，") ? contentStr.substring(0, contentStr.length() - 1) : contentStr);

        // A null shipping object hides the whole logistics block; otherwise each sub-field is
        // shown only when it is non-empty.
        if (item.getApply_refund_shipping() != null) {
            helper.setGone(R.id.ll_logistics,false);

            if (TextUtils.isEmpty(item.getApply_refund_shipping().getCompany())) {
                helper.setGone(R.id.tv_logistics_company,true);
            } else {
                helper.setGone(R.id.tv_logistics_company,false);
                helper.setText(R.id.tv_logistics_company,new SpanTextBuilder().
                        appendStyle("物流公司：", Color.parseColor("#777777"), 13, false).
                        appendStyle(item.getApply_refund_shipping().getCompany(), Color.parseColor("#333333"), 13, false).getBuilder());
            }

            if (TextUtils.isEmpty(item.getApply_refund_shipping().getSn())) {
                helper.setGone(R.id.tv_logistics_num,true);
            } else {
                helper.setGone(R.id.tv_logistics_num,false);
                helper.setText(R.id.tv_logistics_num,new SpanTextBuilder().
                        appendStyle("物流单号：", Color.parseColor("#777777"), 13, false).
                        appendStyle(item.getApply_refund_shipping().getSn(), Color.parseColor("#333333"), 13, false).getBuilder());
            }

            if (TextUtils.isEmpty(item.getApply_refund_shipping().getPhone())) {
                helper.setGone(R.id.tv_logistics_mobile,true);
            } else {
                helper.setGone(R.id.tv_logistics_mobile,false);
                helper.setText(R.id.tv_logistics_mobile,new SpanTextBuilder().
                        appendStyle("联系电话：", Color.parseColor("#777777"), 13, false).
                        appendStyle(item.getApply_refund_shipping().getPhone(), Color.parseColor("#333333"), 13, false).getBuilder());
            }

            // The shipping certificate list is read without a null check, so it has to be non-null
            // whenever shipping exists; an empty list hides the grid.
            helper.setGone(R.id.recyclerView,item.getApply_refund_shipping().getCertificate().size()==0);

            RecyclerView recyclerView_pic = helper.getView(R.id.recyclerView);

            if (item.getApply_refund_shipping().getCertificate().size() > 0) {
                // A new 4-column manager and adapter are set on each bind, replacing whatever the
                // recycled holder last had.
                GridLayoutManager layoutManager_p = new GridLayoutManager(getContext(), 4);
                layoutManager_p.setOrientation(RecyclerView.VERTICAL);
                recyclerView_pic.setLayoutManager(layoutManager_p);
                // 复用的列表只加一次间距
                if (recyclerView_pic.getItemDecorationCount() == 0) {
                    recyclerView_pic.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(getContext(), 8.f), false));
                }
                RefundHistoryImageAdapter refundHistoryImageAdapter = new RefundHistoryImageAdapter(item.getApply_refund_shipping().getCertificate());
                recyclerView_pic.setAdapter(refundHistoryImageAdapter);
                // Built fresh per bind and captured by the click lambda, so a tap opens this
                // item's media rather than a recycled row's.
                List<LocalMedia> selectList = new ArrayList<>();

                for (int i = 0; i < item.getApply_refund_shipping().getCertificate().size(); i ++) {
                    selectList.add(GlideEngine.getImageMedia(item.getApply_refund_shipping().getCertificate().get(i)));
                }
                refundHistoryImageAdapter.setOnItemClickListener(((adapter, view, position) -> onCertificateClick(selectList,adapter,view,position)));
            }

            if (TextUtils.isEmpty(item.getApply_refund_shipping().getCommit())) {
                helper.setGone(R.id.tv_logistics_desc,true);
            } else {
                helper.setGone(R.id.tv_logistics_desc,false);
                helper.setText(R.id.tv_logistics_desc,new SpanTextBuilder().
                        appendStyle("补充描述：" + item.getApply_refund_shipping().getCommit(), Color.parseColor("#333333"), 13, false).getBuilder());
            }
        } else {
            helper.setGone(R.id.ll_logistics,true);
        }

        // A null or empty list hides the refund-proof block, so inside this branch the setGone
        // below always passes false and the size check always holds.
        if (item.getCertificate() != null && item.getCertificate().size() > 0) {
            helper.setGone(R.id.ll_refund,false);
            helper.setGone(R.id.refund_recyclerView,item.getCertificate().size()==0);

            RecyclerView recyclerView_pic_refund = helper.getView(R.id.refund_recyclerView);

            if (item.getCertificate().size() > 0) {
                GridLayoutManager layoutManager_p = new GridLayoutManager(getContext(), 4);
                layoutManager_p.setOrientation(RecyclerView.VERTICAL);
                recyclerView_pic_refund.setLayoutManager(layoutManager_p);
                // 复用的列表只加一次间距
                if (recyclerView_pic_refund.getItemDecorationCount() == 0) {
                    recyclerView_pic_refund.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(getContext(), 8.f), false));
                }
                // As with the shipping grid, the adapter and the captured media list are rebuilt
                // for each bind and share one order.
                RefundHistoryImageAdapter refundHistoryImageAdapter = new RefundHistoryImageAdapter(item.getCertificate());
                recyclerView_pic_refund.setAdapter(refundHistoryImageAdapter);
                List<LocalMedia> selectList = new ArrayList<>();

                for (int i = 0; i < item.getCertificate().size(); i ++) {
                    selectList.add(GlideEngine.getImageMedia(item.getCertificate().get(i)));
                }
                refundHistoryImageAdapter.setOnItemClickListener(((adapter, view, position) -> onRefundCertificateClick(selectList,adapter,view,position)));
            }
        } else {
            helper.setGone(R.id.ll_refund,true);
        }

        // Shown only when apply_comment is non-empty; the label and text share one style.
        if (TextUtils.isEmpty(item.getApply_comment())) {
            helper.setGone(R.id.tv_refund_desc,true);
        } else {
            helper.setGone(R.id.tv_refund_desc,false);
            helper.setText(R.id.tv_refund_desc,new SpanTextBuilder().
                    appendStyle("退款描述：" + item.getApply_comment(), Color.parseColor("#333333"), 13, false).getBuilder());
        }

    }
}

/*
 * Binds one supply listing per row in one of two looks chosen by editMode: a management look with
 * price and quantity rows, a share button and a close control, or a browsing look with a call
 * button and those rows hidden. Button colours follow CommonUtils.getMainColor. editMode is read
 * only in convert, so after setEditMode rows already on screen keep their old look until the list
 * rebinds them.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.inqiruy.SupplyInquiryBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class SupplyInquiryChildRvAdapter extends BaseQuickAdapter<SupplyInquiryBean.SupplyInquiryData, BaseViewHolder> {
    public boolean editMode = false;

    public SupplyInquiryChildRvAdapter(List<SupplyInquiryBean.SupplyInquiryData> data) {
        super(R.layout.rv_item_supply_inquiry_child, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable SupplyInquiryBean.SupplyInquiryData item) {
        // A missing user or portrait clears the image so a reused row does not keep the previous
        // listing's picture.
        if (item.getUser() != null && !TextUtils.isEmpty(item.getUser().getPortrait())){
            GlideEngine.loadUrlImage(getContext(), item.getUser().getPortrait(), (ImageView) helper.getView(R.id.iv_portrait));
        } else {
            ((ImageView) helper.getView(R.id.iv_portrait)).setImageDrawable(null);
        }
        ShapeTextView stvTemp = helper.getView(R.id.stv_temp);
        ShapeTextView stvSubmitCall = helper.getView(R.id.stv_submit_call);
        ShapeTextView stvSubmit = helper.getView(R.id.stv_submit);
        ShapeTextView stvShareQrcode = helper.getView(R.id.stv_share_qrcode);
        stvShareQrcode.setMSolid(CommonUtils.getMainColor());
        // Both branches set the text or colours of the call and submit buttons and the visibility
        // of every toggled view, so a row reused from the other mode is fully redrawn.
        if (editMode) {
            stvTemp.setVisibility(View.GONE);
            stvShareQrcode.setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_goods_price).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_goods_number).setVisibility(View.VISIBLE);
            stvSubmit.setTextColor(Color.parseColor("#ffffff"));
            stvSubmit.setMSolid(CommonUtils.getMainColor());
            stvSubmit.setMStroke(CommonUtils.getMainColor());
            // is_show "1" gives an outlined close button in the main colour; any other value, null
            // included, gives a grey already-closed state.
            if ("1".equals(item.getIs_show())) {//is_show是否显示0否 1是
                stvSubmitCall.setText("关闭");
                stvSubmitCall.setTextColor(CommonUtils.getMainColor());
                stvSubmitCall.setMSolid(Color.parseColor("#ffffff"));
                stvSubmitCall.setMStroke(CommonUtils.getMainColor());
            } else {
                stvSubmitCall.setText("已关闭");
                stvSubmitCall.setTextColor(Color.parseColor("#999999"));
                stvSubmitCall.setMSolid(Color.parseColor("#F2F2F2"));
                stvSubmitCall.setMStroke(Color.parseColor("#F2F2F2"));
            }
        } else {
            // INVISIBLE rather than GONE keeps the placeholder's space in the browsing look.
            stvTemp.setVisibility(View.INVISIBLE);
            stvShareQrcode.setVisibility(View.GONE);
            helper.getView(R.id.ll_goods_price).setVisibility(View.GONE);
            helper.getView(R.id.ll_goods_number).setVisibility(View.GONE);
            stvSubmitCall.setText("拨打电话");
            stvSubmitCall.setTextColor(Color.parseColor("#666666"));
            stvSubmitCall.setMSolid(Color.parseColor("#ffffff"));
            stvSubmitCall.setMStroke(Color.parseColor("#666666"));
            stvSubmit.setTextColor(CommonUtils.getMainColor());
            stvSubmit.setMSolid(Color.parseColor("#ffffff"));
            stvSubmit.setMStroke(CommonUtils.getMainColor());
        }
        // An empty category name, brand or goods_sn shows "--"; the date is suffixed with 发布, and
        // the quantity reads as number/unit, e.g. "100/件".
        helper.setText(R.id.tv_goods_category, (item.getCategory() != null && !TextUtils.isEmpty(item.getCategory().getCat_name())) ? item.getCategory().getCat_name() : "--")
                .setText(R.id.tv_link_name, item.getCompany_name())
                .setText(R.id.tv_created_at, item.getCreated_at() + "发布")
                .setText(R.id.tv_goods_name, item.getGoods_name())
                .setText(R.id.tv_brand_name, !TextUtils.isEmpty(item.getBrand()) ? item.getBrand() : "--")
                .setText(R.id.tv_goods_sn, !TextUtils.isEmpty(item.getGoods_sn()) ? item.getGoods_sn() : "--")
                .setText(R.id.tv_goods_price, item.getShop_price())
                .setText(R.id.tv_goods_number, item.getGoods_number() + "/" + item.getUnit());
    }

    /**
     * Only stores the flag; rows change their look when next bound.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }
}

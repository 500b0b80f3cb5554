/*
 * Lists seller store addresses for choosing a pickup store. It shows name, address, and contact
 * with phone. The row whose id equals selectedId gets a "currently selected" text badge next to
 * the store name and a visible check icon.
 */
package com.evdania.ddshop.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import badge.BadgeHelper;
import badge.BadgeType;
import badge.TagStyle;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.RvStoreAddressBinding;
import com.evdania.ddshop.util.ScreenUtil;
import com.xjnyhg.R;

import app.ui.SpanTextBuilder;

public class StoreAddressAdapter extends BaseRvAdapter<GoodsOrderCheckoutDirectBean.SellerStoreBean> {
    /*** 当前选择地址id */
    public String selectedId;

    @Override
    public int getLayoutId(int i) {
        return R.layout.rv_store_address;
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, ViewDataBinding viewDataBinding, GoodsOrderCheckoutDirectBean.SellerStoreBean mBean) {
        RvStoreAddressBinding mBinding = (RvStoreAddressBinding) viewDataBinding;
        mBinding.ttvStoreName.setText(mBean.getName());
        mBinding.tvStoreAddress.setText(mBean.getAddress());
        // The emptiness check runs first, so a missing selection never compares ids. Each bean's
        // id must be non-null whenever a selection is set.
        if (!TextUtils.isEmpty(selectedId) && mBean.getId().equals(selectedId)) {
            TagStyle style = new TagStyle(BadgeType.TEXT);
            style.setText("当前选择");
            style.setTextSize(ScreenUtil.dip2px(9.0f));
            style.setPadding(ScreenUtil.dip2px(2.0f));
            style.setPaddingTop(ScreenUtil.dip2px(4.0f));
            style.setPaddingBottom(ScreenUtil.dip2px(4.0f));
            style.setPaddingLeft(ScreenUtil.dip2px(2.0f));
            style.setPaddingRight(ScreenUtil.dip2px(8.0f));
            style.setBadgeMargin(ScreenUtil.dip2px(1.0f));
            style.setStrokeWidth(ScreenUtil.dip2px(1.0f));
            // The badge offset is the name's character count, for example 7 for a seven-character
            // name.
            style.setOffset(mBean.getName().length());
            style.setTextColor(Color.parseColor("#F64651"));
            style.setBackgroundColor(Color.parseColor("#F71111"));
            // The badge is attached to the name view only in this branch.
            BadgeHelper.apply(mBinding.ttvStoreName, style);
            mBinding.ivItemSelected.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the icon's space, so selected and unselected rows line up the same.
            mBinding.ivItemSelected.setVisibility(View.INVISIBLE);
        }
        // 白色的"占"字作为联系人与电话之间的空白间隔
        mBinding.tvStoreAddressContact.setText(new SpanTextBuilder()
                .appendColored(mBean.getContact(), Color.parseColor("#333333"))
                .appendColored("占", Color.parseColor("#ffffff"))
                .appendColored(mBean.getPhone(), Color.parseColor("#999999"))
                .getBuilder());
    }

    /***
     * 设置当前选择的地址id
     *
     * @param selectedId
     */
    public void setSelectedId(String selectedId) {
        // Only stores the id. The list must be refreshed for the badge and icon to move.
        this.selectedId = selectedId;
    }
}

/*
 * Renders one buy inquiry card. The header is coloured and labelled by the status code, followed
 * by the poster's portrait, name, publish time, title, company name and an optional address. The
 * inquiry's goods are listed in a nested RecyclerView. The card is rebuilt on every bind: status
 * views, address row and nested list are each set explicitly, so recycled holders don't keep a
 * previous inquiry's state. Tapping any goods row opens BuyDetailActivity for the whole inquiry.
 */
package com.evdania.ddshop.view.adapter.inquirySystem;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.inqiruy.BuyInquiryListBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.inquirySystem.BuyDetailActivity;
import com.xjnyhg.R;

import java.util.List;

public class BuyInquiryChildRvAdapter extends BaseQuickAdapter<BuyInquiryListBean.InquiryDataBean, BaseViewHolder> {

    public BuyInquiryChildRvAdapter(List<BuyInquiryListBean.InquiryDataBean> data) {
        super(R.layout.rv_item_buy_inquiry_child, data);
    }

    @Override
    public void convert(BaseViewHolder holder, @Nullable BuyInquiryListBean.InquiryDataBean bean) {
        // Hidden first so that only the "0" status branch below turns the submit button back on.
        // Without this, a recycled holder would keep a button made visible by an earlier
        // in-progress inquiry.
        holder.setGone(R.id.stv_submit, true);
        TextView tv_status_name = (TextView) holder.getView(R.id.tv_status_name);
        ShapeLinearLayout sll_title_status = (ShapeLinearLayout) holder.getView(R.id.sll_title_status);
        // Each handled status sets four things together: the header's solid fill, both status
        // strips, the label colour and the label text. A status outside "0", "1", "2" and "3"
        // matches no branch and leaves these as the view last had them.
        if ("0".equals(bean.getStatus())) {// 0=> 报价中  1=> 已完成 2=>关闭
            sll_title_status.setSolid(Color.parseColor("#FFFBF1"));
            holder.getView(R.id.view_status_1).setBackgroundColor(Color.parseColor("#80FF9518"));
            holder.getView(R.id.view_status_2).setBackgroundColor(Color.parseColor("#80FF9518"));
            tv_status_name.setTextColor(Color.parseColor("#ffff7f18"));
            tv_status_name.setText("报价中");
            holder.setVisible(R.id.stv_submit, true);
        } else if ("3".equals(bean.getStatus())) {// 是否结束报价：0=>否；3=>是
            sll_title_status.setSolid(Color.parseColor("#FFF6F6"));
            holder.getView(R.id.view_status_1).setBackgroundColor(Color.parseColor("#b3f71111"));
            holder.getView(R.id.view_status_2).setBackgroundColor(Color.parseColor("#b3f71111"));
            tv_status_name.setTextColor(Color.parseColor("#F71111"));
            tv_status_name.setText("已截止");
        } else if ("1".equals(bean.getStatus())) {
            sll_title_status.setSolid(Color.parseColor("#F5FEFB"));
            holder.getView(R.id.view_status_1).setBackgroundColor(Color.parseColor("#99079B6C"));
            holder.getView(R.id.view_status_2).setBackgroundColor(Color.parseColor("#99079B6C"));
            tv_status_name.setTextColor(Color.parseColor("#079B6C"));
            tv_status_name.setText("已完成");
        } else if ("2".equals(bean.getStatus())) {
            sll_title_status.setSolid(Color.parseColor("#F7F7F7"));
            holder.getView(R.id.view_status_1).setBackgroundColor(Color.parseColor("#b3333333"));
            holder.getView(R.id.view_status_2).setBackgroundColor(Color.parseColor("#b3333333"));
            tv_status_name.setTextColor(Color.parseColor("#666666"));
            tv_status_name.setText("已关闭");
        }


        // The portrait goes straight into the row's ImageView through GlideEngine, using the
        // bean's portrait URL.
        GlideEngine.loadUrlImage(getContext(), bean.getPortrait(), (ImageView) holder.getView(R.id.iv_portrait));
        holder.setText(R.id.tv_link_name, bean.getLink_name())
                .setText(R.id.tv_created_at, bean.getCreated_at() + " 发布")
                .setText(R.id.tv_title, bean.getTitle())
                .setText(R.id.tv_company_name, TextUtils.isEmpty(bean.getCom_name()) ? "公司名称需报价方中标后可见" : bean.getCom_name());

        // The whole address row is hidden, not just emptied, when there is no address. It is shown
        // again explicitly for beans that have one.
        if (TextUtils.isEmpty(bean.getAddress())) {
            holder.setGone(R.id.ll_address, true);
        } else {
            holder.setVisible(R.id.ll_address, true);
            holder.setText(R.id.tv_address, bean.getAddress());
        }

        // A fresh LinearLayoutManager and child adapter are created on every bind. The click
        // lambda captures this bind's bean, so every goods row leads to its parent inquiry. A null
        // or empty goods list hides the nested view.
        if (bean.getGoods() != null && bean.getGoods().size() > 0) {
            holder.setVisible(R.id.recyclerview_goods, true);
            RecyclerView recyclerview_goods = (RecyclerView) holder.getView(R.id.recyclerview_goods);

            recyclerview_goods.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerview_goods.setAdapter(new BuyInquiryChildGoodsRvAdapter(bean.getGoods()));
            ((BuyInquiryChildGoodsRvAdapter) recyclerview_goods.getAdapter()).setOnItemClickListener((adapter, view, position) -> {
                openDetail(bean, adapter, view, position);
            });
        } else {
            holder.setGone(R.id.recyclerview_goods, true);
        }
    }

    /**
     * Starts BuyDetailActivity with the inquiry's id under the "id" extra. The adapter, view and
     * position of the tapped goods row don't change which detail opens.
     */
    private void openDetail(BuyInquiryListBean.InquiryDataBean item, BaseQuickAdapter adapter, View view, int position) {
        getContext().startActivity(new Intent(getContext(), BuyDetailActivity.class).putExtra("id", item.getId()));
    }
}

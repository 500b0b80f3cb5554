/*
 * Shows goods on the live room's notice page, one item_rv_vierer_notice_goods row per GoodsBean2.
 * Binding follows the live-room goods list: a price line, an image, a sort badge, an act_type tag
 * and an optional description. The only tap handled is on the whole row, which reports code 1.
 * Unlike that list, it zero-pads sort numbers, hides the divider on the first row and indents the
 * title's first line whenever a tag is shown. Each view is reset before the per-type branch so
 * recycled holders start clean.
 */
package com.evdania.ddshop.viewer.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.vhalllib.bean.GoodsBean2;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import com.evdania.ddshop.viewer.listener.OnItemClickListener;

import app.ui.SpanTextBuilder;

/**
 * <p>Description: 直播间公告集合页 商品列表页 Adapter</p>
 */
public class ViewerNoticeGoodsAdapter extends BaseRecycleViewAdapter {
    public List<GoodsBean2> items;
    public Context context;
    public OnItemClickListener itemListener;
    public LayoutInflater inflater;

    /**
     * A null list becomes an empty ArrayList so that getItemCount can call size() from the first
     * layout.
     */
    public ViewerNoticeGoodsAdapter(Context context, List<GoodsBean2> items) {
        if (items == null) {
            this.items = new ArrayList<>();
        } else {
            this.items = items;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<GoodsBean2> getItems() {
        return items;
    }

    /**
     * The new list is used as given without a null check, so it must not be null. The whole list
     * is redrawn afterwards.
     */
    public void setItems(List<GoodsBean2> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemListener(OnItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        ViewViewHolder viewHolder = (ViewViewHolder) holder;
        GoodsBean2 goodsBean = getItems().get(position);
        //动作监听
        if (itemListener != null) {
            ViewViewHolder.getGoodsItemLayout(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.onItemClick(holder.itemView, position, 1);
                }
            });
        }
        // The price line is the two price parts followed by "/unit" in red at size 12 when the
        // unit is non-empty. When the unit is empty, an empty string is appended and nothing
        // shows.
        ViewViewHolder.getGoodsMsg(viewHolder).setText(
                new SpanTextBuilder()
                        .append(CommonUtils.getFirstElement(goodsBean.getShop_price()))
                        .append(CommonUtils.replaceDNumber(goodsBean.getShop_price()))
                        .appendStyled(TextUtils.isEmpty(goodsBean.getUnit()) ? "" : "/" + goodsBean.getUnit(), 0xFFF11111, 12)
                        .build()
        );
        GlideEngine.loadImageWithPlaceHolder(context, goodsBean.getGoods_thumb(), ViewViewHolder.getGoodsImage(viewHolder), R.drawable.app_nopic,14);
        // Pinned goods show "热" instead of a number. Every branch sets the text, so a recycled
        // holder never keeps an old badge.
        if (goodsBean.isIs_top()) {
            ViewViewHolder.getLeftCount(viewHolder).setText("热");
        } else {
            // Sort values below 10 are padded to two characters: 7 becomes "07", while 12 is shown
            // as "12".
            if(goodsBean.getSort() < 10){
                ViewViewHolder.getLeftCount(viewHolder).setText("0"+goodsBean.getSort());

            }else{
                ViewViewHolder.getLeftCount(viewHolder).setText(String.valueOf(goodsBean.getSort()));

            }

        }
        //重置描述文字
        ViewViewHolder.getGoodsDesc(viewHolder).setTextColor(Color.parseColor("#F71111"));
        // The description is hidden and turned red before the type branch, so an auction row's
        // grey text or a stale description does not carry over to the next row bound into this
        // holder.
        ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.GONE);
        //设置商品类型
        if (1 == goodsBean.getAct_type()) {  //秒杀
            // The tag text per act_type is the same as in the live-room list: 1, 2, 6, 11, 3 and
            // 21 show a tag, and any other code hides it. Code 3 also shows auction_total in grey
            // and rebuilds the price without a unit.
            ViewViewHolder.getBtnTip(viewHolder).setText("秒杀");
            ViewViewHolder.getBtnTip(viewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(goodsBean.getDesc())) {
                ViewViewHolder.getGoodsDesc(viewHolder).setText(goodsBean.getDesc());
                ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.VISIBLE);
            }
        } else if (2 == goodsBean.getAct_type()) {  //特卖
            ViewViewHolder.getBtnTip(viewHolder).setText("特卖");
            ViewViewHolder.getBtnTip(viewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(goodsBean.getDesc())) {
                ViewViewHolder.getGoodsDesc(viewHolder).setText(goodsBean.getDesc());
                ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.VISIBLE);
            }
        } else if (6 == goodsBean.getAct_type()) {  //满减
            ViewViewHolder.getBtnTip(viewHolder).setText("满减");
            ViewViewHolder.getBtnTip(viewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(goodsBean.getDesc())) {
                ViewViewHolder.getGoodsDesc(viewHolder).setText(goodsBean.getDesc());
                ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.VISIBLE);
            }
        } else if (11 == goodsBean.getAct_type()) {  //VIP专享
            ViewViewHolder.getBtnTip(viewHolder).setText("VIP");
            ViewViewHolder.getBtnTip(viewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(goodsBean.getDesc())) {
                ViewViewHolder.getGoodsDesc(viewHolder).setText(goodsBean.getDesc());
                ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.VISIBLE);
            }
        } else if (3 == goodsBean.getAct_type()) {
            ViewViewHolder.getBtnTip(viewHolder).setText("竞拍");
            ViewViewHolder.getBtnTip(viewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(goodsBean.getAuction_total())) {
                ViewViewHolder.getGoodsDesc(viewHolder).setText(goodsBean.getAuction_total());
                ViewViewHolder.getGoodsDesc(viewHolder).setTextColor(Color.parseColor("#999999"));
                ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.VISIBLE);
            }
            //竞拍价格不带单位
            ViewViewHolder.getGoodsMsg(viewHolder).setText(
                    new SpanTextBuilder()
                            .append(CommonUtils.getFirstElement(goodsBean.getShop_price()))
                            .append(CommonUtils.replaceDNumber(goodsBean.getShop_price()))
                            .build()
            );
        } else if (21 == goodsBean.getAct_type()) {
            //设置国补专享
            ViewViewHolder.getBtnTip(viewHolder).setText("国补");
            ViewViewHolder.getBtnTip(viewHolder).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(goodsBean.getDesc())) {
                ViewViewHolder.getGoodsDesc(viewHolder).setText(goodsBean.getDesc());
                ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.VISIBLE);
            }
        } else {
            ViewViewHolder.getBtnTip(viewHolder).setVisibility(View.GONE);
        }

        //第一项不显示分割线
        ViewViewHolder.getDivider(viewHolder).setVisibility(View.VISIBLE);

        // The divider is made visible first and hidden only at position 0, so a holder recycled
        // from the top row gets its divider back.
        if (position == 0){
            ViewViewHolder.getDivider(viewHolder).setVisibility(View.GONE);
        }

        //有标签时标题首行缩进，避免与标签重叠
        if (ViewViewHolder.getBtnTip(viewHolder).getVisibility() == View.VISIBLE) {
            // The title is indented by 36dp, converted to pixels.
            // LeadingMarginSpan.Standard(indent, 0) indents only the first line, and later lines
            // start at the left edge. This check reads the tag's visibility as set above, so it
            // must stay after the act_type branch.
            int indent = ScreenUtil.dip2px(36.0F);
            SpannableString title = new SpannableString(goodsBean.getGoods_name());
            title.setSpan(new LeadingMarginSpan.Standard(indent, 0), 0, title.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ViewViewHolder.getGoodsTitle(viewHolder).setText(title);
        } else {
            // A plain string is set when there is no tag. This also drops an indent span left on a
            // recycled holder by a tagged row.
            ViewViewHolder.getGoodsTitle(viewHolder).setText(goodsBean.getGoods_name());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rv_vierer_notice_goods, parent, false);
        return new ViewViewHolder(view, viewType);
    }

    /**
     * Looks up the row's child views once, when the row is created. The static getters only return
     * these fields.
     */
    public static class ViewViewHolder extends RecyclerView.ViewHolder {
        public TextView goodsTitle;
        public ImageView goodsImage;
        public TextView goodsMsg;
        public TextView goodsDesc;
        public TextView leftCount;
        public View goodsItemLayout;
        public TextView btnTip;
        public View divider;

        public ViewViewHolder(View itemView, int itemViewType) {
            super(itemView);
            goodsDesc = itemView.findViewById(R.id.tv_goods_desc);
            leftCount = itemView.findViewById(R.id.tv_left_count);
            goodsMsg = itemView.findViewById(R.id.tv_goods_msg);
            goodsImage = itemView.findViewById(R.id.iv_goods_image);
            goodsTitle = itemView.findViewById(R.id.tv_goods_title);
            btnTip = itemView.findViewById(R.id.tv_btn_tip);
            goodsItemLayout = itemView.findViewById(R.id.rl_goods_item);
            divider = itemView.findViewById(R.id.view_divider);
        }

        public static TextView getGoodsTitle(ViewViewHolder viewViewHolder) {
            return viewViewHolder.goodsTitle;
        }

        public static ImageView getGoodsImage(ViewViewHolder viewViewHolder) {
            return viewViewHolder.goodsImage;
        }

        public static TextView getGoodsMsg(ViewViewHolder viewViewHolder) {
            return viewViewHolder.goodsMsg;
        }

        public static TextView getLeftCount(ViewViewHolder viewViewHolder) {
            return viewViewHolder.leftCount;
        }

        public static View getGoodsItemLayout(ViewViewHolder viewViewHolder) {
            return viewViewHolder.goodsItemLayout;
        }

        public static TextView getGoodsDesc(ViewViewHolder viewViewHolder) {
            return viewViewHolder.goodsDesc;
        }

        public static TextView getBtnTip(ViewViewHolder viewViewHolder) {
            return viewViewHolder.btnTip;
        }

        public static View getDivider(ViewViewHolder viewViewHolder) {
            return viewViewHolder.divider;
        }

    }

}

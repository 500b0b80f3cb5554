/*
 * Shows the live room's goods list. Each GoodsBean2 row gets an image, a title, a styled price, a
 * sort badge, an activity tag chosen by act_type and an optional description. Taps are not handled
 * here: they go to the OnItemClickListener with an action code that tells the caller what was
 * tapped, and a position. setItems and setEnabled replace state and redraw the whole list through
 * notifyDataSetChanged. Because recycled holders keep whatever an earlier row set,
 * onBindViewHolder resets its views before the act_type branch fills them in.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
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
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import com.evdania.ddshop.viewer.listener.OnItemClickListener;

import app.ui.SpanTextBuilder;

/**
 * <p>Description: 直播间商品列表页Adapter</p>
 */
public class ViewerGoodsAdapter extends BaseRecycleViewAdapter {
    public List<GoodsBean2> items;
    public Context context;
    public OnItemClickListener itemListener;

    public boolean enabled = true;
    public LayoutInflater inflater;

    /**
     * A null list is swapped for an empty ArrayList so that getItemCount can call size() safely
     * from the start.
     */
    public ViewerGoodsAdapter(Context context, List<GoodsBean2> items) {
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

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * Unlike the constructor, this does not replace a null list, so callers must pass a non-null
     * list. Otherwise getItemCount fails on the next layout.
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
        // The position doubles as the id, so ids move with the rows whenever the list is replaced
        // or reordered.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewViewHolder viewHolder = (ViewViewHolder) holder;
        GoodsBean2 goodsBean = getItems().get(position);
        //动作监听
        if (itemListener != null) {
            ViewViewHolder.getPrimaryButton(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The action code depends on the button's label when it is tapped. "报名参拍",
                    // which auction rows set below, reports 5; any other label, such as "去抢购",
                    // reports 1. The position is the one captured when the row was bound.
                    String btnTip = ViewViewHolder.getPrimaryButton(viewHolder).getText().toString().trim();
                    if ("报名参拍".equals(btnTip)) {
                        itemListener.onItemClick(holder.itemView, position, 5);
                    } else {
                        itemListener.onItemClick(holder.itemView, position, 1);
                    }
                }
            });

            ViewViewHolder.getSecondaryButton(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Two callbacks fire in this order. The first passes the goods' sort value in
                    // the position slot with code 2. The second passes the adapter position with
                    // code 3. Receivers must tell them apart by code, because the first does not
                    // carry an index.
                    itemListener.onItemClick(holder.itemView, goodsBean.getSort(), 2);
                    itemListener.onItemClick(holder.itemView, position, 3);
                }
            });

            ViewViewHolder.getGoodsItemLayout(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the whole row reports 5 for act_type 3, the same code as the auction
                    // signup button, and 4 for every other type.
                    if (3 == goodsBean.getAct_type()) {
                        itemListener.onItemClick(holder.itemView, position, 5);
                    } else {
                        itemListener.onItemClick(holder.itemView, position, 4);
                    }
                }
            });
        }
        // The formatted price is split on the decimal point. If replaceDNumber yields "12.50", the
        // parts are "12" and "50": the whole-number part is drawn at 15 and the fraction and dot
        // at 12. A price with no dot, or with more than one, takes the else branch and is drawn
        // whole at 15.
        String[] rePrice = CommonUtils.replaceDNumber(goodsBean.getShop_price()).split("\\.");
        // The leading space keeps the label apart from the price or unit. The label is appended
        // only when has_live_price equals "1"; otherwise an empty string is added.
        String liveTitle = " 直播价";
        if (rePrice != null && rePrice.length == 2) {
            // The unit is prefixed with "/" and shown in grey only when it is non-empty; for
            // example, unit "kg" becomes "/kg". When the unit is empty, an empty string keeps the
            // builder chain unchanged.
            ViewViewHolder.getGoodsMsg(viewHolder).setText(
                    new SpanTextBuilder()
                            .appendStyled(CommonUtils.getFirstElement(goodsBean.getShop_price()), 0xFFFC3047, 12)
                            .append(" ")
                            .appendStyled(rePrice[0], 0xFFFC3047, 15)
                            .appendStyled(".", 0xFFFC3047, 12)
                            .appendStyled(rePrice[1], 0xFFFC3047, 12)
                            .appendStyled(TextUtils.isEmpty(goodsBean.getUnit()) ? "" : "/" + goodsBean.getUnit(), 0xFF999999, 12)
                            .appendStyled("1".equals(goodsBean.getHas_live_price()) ? liveTitle : "", 0xFF999999, 10)
                            .build()
            );
        } else {
            ViewViewHolder.getGoodsMsg(viewHolder).setText(
                    new SpanTextBuilder()
                            .appendStyled(CommonUtils.getFirstElement(goodsBean.getShop_price()), 0xFFFC3047, 12)
                            .append(" ")
                            .appendStyled(CommonUtils.replaceDNumber(goodsBean.getShop_price()), 0xFFFC3047, 15)
                            .appendStyled(TextUtils.isEmpty(goodsBean.getUnit()) ? "" : "/" + goodsBean.getUnit(), 0xFF999999, 12)
                            .appendStyled("1".equals(goodsBean.getHas_live_price()) ? liveTitle : "", 0xFF999999, 10)
                            .build()
            );
        }
        // The image is loaded fit-center into the holder's view on every bind, so a recycled row
        // does not keep the previous goods' picture.
        GlideEngine.loadImageFitCenter(context, goodsBean.getGoods_thumb(), ViewViewHolder.getGoodsImage(viewHolder), 14.0F);
        ViewViewHolder.getGoodsTitle(viewHolder).setText(goodsBean.getGoods_name());
        // Pinned goods show the hot icon with empty text, and the rest show their sort number on
        // another background. Both branches set the background and the text, so a recycled holder
        // is fully overwritten.
        if (goodsBean.isIs_top()) {
            ViewViewHolder.getLeftCount(viewHolder).setBackgroundResource(R.mipmap.lv_good_new_hot_icon);
            ViewViewHolder.getLeftCount(viewHolder).setText("");
        } else {
            ViewViewHolder.getLeftCount(viewHolder).setBackgroundResource(R.mipmap.lv_good_hot_top_icon);
            ViewViewHolder.getLeftCount(viewHolder).setText(String.valueOf(goodsBean.getSort()));
        }

        //重置描述和按钮文字
        ViewViewHolder.getGoodsDesc(viewHolder).setTextColor(Color.parseColor("#F71111"));
        // The description's colour, visibility and the primary label are reset before the act_type
        // branch. Without this, a holder that last showed an auction row would keep grey text, the
        // "报名参拍" label and its click code 5, or a stale description.
        ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.GONE);
        ViewViewHolder.getPrimaryButton(viewHolder).setText("去抢购");
        //设置商品类型
        if (1 == goodsBean.getAct_type()) {  //秒杀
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
            Log.d("TAG", "onBindViewHolder: "+goodsBean.getDesc()) ;
            if (!TextUtils.isEmpty(goodsBean.getDesc())) {
                ViewViewHolder.getGoodsDesc(viewHolder).setText(goodsBean.getDesc());
                ViewViewHolder.getGoodsDesc(viewHolder).setVisibility(View.VISIBLE);
            }
        } else if (11 == goodsBean.getAct_type()) { //VIP专享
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
            //设置报名参拍
            ViewViewHolder.getPrimaryButton(viewHolder).setText("报名参拍");
            // Auction rows replace the price built above with a plain two-part price in one
            // colour, with no size change, unit or live-price label. The label change just above
            // is what makes a primary-button tap report code 5.
            ViewViewHolder.getGoodsMsg(viewHolder).setText(
                    new SpanTextBuilder()
                            .appendColored(CommonUtils.getFirstElement(goodsBean.getShop_price()), 0xFFFC3047)
                            .appendColored(CommonUtils.replaceDNumber(goodsBean.getShop_price()), 0xFFFC3047)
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
        // Every row in this list shows its divider, including the first.
        ViewViewHolder.getDivider(viewHolder).setVisibility(View.VISIBLE);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_rv_vierer_goods, parent, false);
        return new ViewViewHolder(view, viewType);
    }

    /**
     * Looks up all of the row's child views once, when the row is created. The static getters only
     * return these fields and do no checks.
     */
    public static class ViewViewHolder extends RecyclerView.ViewHolder {
        public TextView goodsTitle;
        public ImageView goodsImage;
        public TextView goodsMsg;
        public TextView primaryButton;
        public TextView leftCount;
        public TextView btnTip;
        public View secondaryButton;
        public View goodsItemLayout;
        public View divider;
        public TextView goodsDesc;

        public ViewViewHolder(View itemView, int itemViewType) {
            super(itemView);
            leftCount = itemView.findViewById(R.id.tv_left_count);
            primaryButton = itemView.findViewById(R.id.tv_btn_r1);
            secondaryButton = itemView.findViewById(R.id.tv_btn_r2);
            goodsMsg = itemView.findViewById(R.id.tv_goods_msg);
            goodsImage = itemView.findViewById(R.id.iv_goods_image);
            goodsTitle = itemView.findViewById(R.id.tv_goods_title);
            btnTip = itemView.findViewById(R.id.tv_btn_tip);
            goodsItemLayout = itemView.findViewById(R.id.rl_goods_item);
            divider = itemView.findViewById(R.id.view_divider);
            goodsDesc = itemView.findViewById(R.id.tv_goods_desc);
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

        public static TextView getPrimaryButton(ViewViewHolder viewViewHolder) {
            return viewViewHolder.primaryButton;
        }

        public static TextView getLeftCount(ViewViewHolder viewViewHolder) {
            return viewViewHolder.leftCount;
        }

        public static View getSecondaryButton(ViewViewHolder viewViewHolder) {
            return viewViewHolder.secondaryButton;
        }

        public static TextView getBtnTip(ViewViewHolder viewViewHolder) {
            return viewViewHolder.btnTip;
        }

        public static View getGoodsItemLayout(ViewViewHolder viewViewHolder) {
            return viewViewHolder.goodsItemLayout;
        }

        public static View getDivider(ViewViewHolder viewViewHolder) {
            return viewViewHolder.divider;
        }

        public static TextView getGoodsDesc(ViewViewHolder viewViewHolder) {
            return viewViewHolder.goodsDesc;
        }
    }

}

/*
 * Lists GoodsBean2 goods in rows of R.layout.lv_goods_item_pushed with sort number, name, optional
 * activity sign, price via CommonUtils, optional unit and a Glide thumbnail. Two buttons take a
 * filled look when the bean's Is_explain or Is_top flag is true. Each sends
 * PushActivity.sendPushEvent with the goods id and "is_explain" or "is_top", and a third button
 * sends "is_push" for the same goods. No flag is changed here, so a button's look only changes
 * once new beans are passed to updateGoods and the rows are rebound.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.vhalllib.bean.GoodsBean2;
import com.example.vhalllib.view.XCRoundRectImageView;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.viewer.view.PushActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class GoodsPushedAdapter extends BaseRecycleViewAdapter {

    public Context context;
    /**
     * Backs every position; null in the constructor becomes an empty list, while updateGoods
     * stores its argument unchanged.
     */
    public List<GoodsBean2> goods;
    public int selectedIndex = -1;
    public LayoutInflater inflater;

    public GoodsPushedAdapter(Context context, List<GoodsBean2> goods) {
        if (goods == null) {
            this.goods = new ArrayList<GoodsBean2>();
        } else {
            this.goods = goods;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the new reference without copying and rebinds all rows, which redraws both button
     * styles from the new flags.
     */
    public void updateGoods(List<GoodsBean2> goods){
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * The id is the position, so it tracks the list place and not the goods.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the row's child views once per inflation; viewType is not read.
     */
    public class DiscoverViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public XCRoundRectImageView goodsIconImage;
        public TextView goodsIndexTv;
        public TextView titleTv;
        public TextView seckillTv;
        public TextView unitOfMoneyTv;
        public TextView priceTv;
        public TextView unitTv;
        public TextView explainTv;
        public TextView hotSellingTv;
        public TextView callBackTv;

        public View topDividerLine;

        public DiscoverViewHolder(View itemView, int viewType) {
            super(itemView);

            itemLayout = (LinearLayout) itemView.findViewById(R.id.goods_parent_ll);
            goodsIndexTv = (TextView) itemView.findViewById(R.id.goods_index_tv);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            seckillTv = (TextView) itemView.findViewById(R.id.seckill_tv);
            unitOfMoneyTv = (TextView) itemView.findViewById(R.id.unit_of_money_tv);
            priceTv = (TextView) itemView.findViewById(R.id.price_tv);
            unitTv = (TextView) itemView.findViewById(R.id.unit_tv);
            explainTv = (TextView) itemView.findViewById(R.id.explaining_tv);
            hotSellingTv = (TextView) itemView.findViewById(R.id.hot_selling_tv);
            callBackTv = (TextView) itemView.findViewById(R.id.call_back_tv);
            goodsIconImage = (XCRoundRectImageView) itemView.findViewById(R.id.goods_icon_iv);
            topDividerLine = itemView.findViewById(R.id.top_divider_line);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final DiscoverViewHolder viewHolder = (DiscoverViewHolder) holder;

        // Reset to visible first for recycled holders; only position 0 hides the top divider.
        viewHolder.topDividerLine.setVisibility(View.VISIBLE);
        if(position==0){
            viewHolder.topDividerLine.setVisibility(View.GONE);
        }

        final GoodsBean2 bean = goods.get(position);

        // Appending "" turns the sort value into a String, so a sort of 3 shows as "3".
        viewHolder.goodsIndexTv.setText(bean.getSort()+"");
        viewHolder.titleTv.setText(bean.getGoods_name());
        viewHolder.seckillTv.setVisibility(View.GONE);

        // Shows the activity sign only when it is non-empty; otherwise the label stays hidden.
        if(!TextUtils.isEmpty(bean.getAct_sign())){
            viewHolder.seckillTv.setText(bean.getAct_sign());
            viewHolder.seckillTv.setVisibility(View.VISIBLE);
        }else{
            viewHolder.seckillTv.setVisibility(View.GONE);
        }

        // Both price views receive the same getShop_price value through two different CommonUtils
        // helpers.
        viewHolder.unitOfMoneyTv.setText(CommonUtils.getFirstElement(bean.getShop_price()));
        viewHolder.priceTv.setText(CommonUtils.replaceDNumber(bean.getShop_price()));

        // A unit such as "kg" is shown as "/kg"; null or empty hides the view.
        if(TextUtils.isEmpty(bean.getUnit())){
            viewHolder.unitTv.setVisibility(View.GONE);
        }else{
            viewHolder.unitTv.setText("/"+bean.getUnit());
            viewHolder.unitTv.setVisibility(View.VISIBLE);
        }

        // Both buttons are reset to the outline drawable with #cf9c65 text on every bind. Without
        // this, a reused holder would keep the filled look of an earlier row.
        viewHolder.explainTv.setBackground(context.getResources().getDrawable(R.drawable.lv_round_cf9c65_14));
        viewHolder.explainTv.setTextColor(Color.parseColor("#cf9c65"));

        viewHolder.hotSellingTv.setBackground(context.getResources().getDrawable(R.drawable.lv_round_cf9c65_14));
        viewHolder.hotSellingTv.setTextColor(Color.parseColor("#cf9c65"));

        // The two flags are checked independently, so both buttons can be filled at once. A true
        // flag replaces the outline with the filled drawable and white text.
        if(bean.isIs_explain()){

            viewHolder.explainTv.setBackground(context.getResources().getDrawable(R.drawable.lv_round_e9ca9b_cf9c65_14));
            viewHolder.explainTv.setTextColor(Color.parseColor("#ffffff"));
        }

        if(bean.isIs_top()){

            viewHolder.hotSellingTv.setBackground(context.getResources().getDrawable(R.drawable.lv_round_e9ca9b_cf9c65_14));
            viewHolder.hotSellingTv.setTextColor(Color.parseColor("#ffffff"));
        }


        // Sends the goods id with an empty second argument and "is_explain", whatever the current
        // flag.
        viewHolder.explainTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PushActivity.sendPushEvent(bean.getGoods_id(),"","is_explain");
            }
        });

        // Same call with "is_top" for the hot-selling button.
        viewHolder.hotSellingTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PushActivity.sendPushEvent(bean.getGoods_id(),"","is_top");
            }
        });

        // Sends "is_push" for this goods straight away, with no confirmation dialog.
        viewHolder.callBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PushActivity.sendPushEvent(bean.getGoods_id(),"","is_push");
            }
        });


        // One drawable serves as placeholder and error image. Exceptions thrown while starting the
        // load are caught and printed.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(R.drawable.app_nopic);
        options.error(R.drawable.app_nopic);
        try {
            Glide.with(context).load(bean.getGoods_thumb()).apply(options).into(viewHolder.goodsIconImage);
        }catch (Exception e){
            e.printStackTrace();
        }

        // An empty listener makes the row clickable, so a tap on it does nothing.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }

    /**
     * Inflates without attaching, leaving RecyclerView to add the row to the parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_goods_item_pushed, parent, false);
        return new DiscoverViewHolder(view,viewType);

    }

}

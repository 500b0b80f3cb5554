/*
 * Lists GoodsBean2 goods in rows of R.layout.lv_goods_item_has_not_pushed, showing name, an
 * optional activity sign, the shop price passed through two CommonUtils helpers, an optional unit
 * and a Glide thumbnail. Each row has a push button that calls PushActivity.sendPushEvent with the
 * goods id and "is_push". It also has a delete button that asks for confirmation before calling
 * PushActivity.deleteGoods. The adapter only reads its list; fresh data comes back through
 * updateGoods, which swaps the list and rebinds every row.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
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

import app.ui.dialog.AlertDialogBuilder;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class GoodsHasNotPushedAdapter extends BaseRecycleViewAdapter {

    public Context context;
    /**
     * Backs every position; null in the constructor becomes an empty list, while updateGoods keeps
     * its argument reference as given.
     */
    public List<GoodsBean2> goods;
    public int selectedIndex = -1;
    public LayoutInflater inflater;

    public GoodsHasNotPushedAdapter(Context context, List<GoodsBean2> goods) {
        if (goods == null) {
            this.goods = new ArrayList<GoodsBean2>();
        } else {
            this.goods = goods;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Stores the new reference without copying and rebinds all visible rows.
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
     * The position doubles as the id, tying ids to list places rather than goods.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Caches the row's child views once per inflation; viewType is passed but not used.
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
        public TextView pushTv;
        public TextView deleteTv;

        public View topDividerLine;
        public View lastItemBottom;

        public DiscoverViewHolder(View itemView, int viewType) {
            super(itemView);

            itemLayout = (LinearLayout) itemView.findViewById(R.id.goods_parent_ll);
            goodsIndexTv = (TextView) itemView.findViewById(R.id.goods_index_tv);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            seckillTv = (TextView) itemView.findViewById(R.id.seckill_tv);
            unitOfMoneyTv = (TextView) itemView.findViewById(R.id.unit_of_money_tv);
            priceTv = (TextView) itemView.findViewById(R.id.price_tv);
            unitTv = (TextView) itemView.findViewById(R.id.unit_tv);
            pushTv = (TextView) itemView.findViewById(R.id.push_tv);
            deleteTv = (TextView) itemView.findViewById(R.id.delete_tv);
            goodsIconImage = (XCRoundRectImageView) itemView.findViewById(R.id.goods_icon_iv);
            topDividerLine = itemView.findViewById(R.id.top_divider_line);
            lastItemBottom = itemView.findViewById(R.id.last_item_bottom);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final DiscoverViewHolder viewHolder = (DiscoverViewHolder) holder;

        // Both decorations are reset first because holders are reused. The top divider is hidden
        // only on the first row and the bottom spacer is shown only on the last. With a single
        // item, position 0 is both, so it gets no divider and does get the spacer.
        viewHolder.topDividerLine.setVisibility(View.VISIBLE);
        if(position==0){
            viewHolder.topDividerLine.setVisibility(View.GONE);
        }
        viewHolder.lastItemBottom.setVisibility(View.GONE);
        if(position==goods.size() - 1){
            viewHolder.lastItemBottom.setVisibility(View.VISIBLE);
        }

        // Final so the push and delete listeners capture the goods of this binding.
        final GoodsBean2 bean = goods.get(position);

        // The index label is always hidden in this list.
        viewHolder.goodsIndexTv.setVisibility(View.GONE);

        viewHolder.titleTv.setText(bean.getGoods_name());
        viewHolder.seckillTv.setVisibility(View.GONE);

        // The activity sign appears only when it is non-empty; null or "" leaves the label hidden.
        if(!TextUtils.isEmpty(bean.getAct_sign())){
            viewHolder.seckillTv.setText(bean.getAct_sign());
            viewHolder.seckillTv.setVisibility(View.VISIBLE);
        }else{
            viewHolder.seckillTv.setVisibility(View.GONE);
        }

        // Both price views are fed the same getShop_price value, one through getFirstElement and
        // the other through replaceDNumber.
        viewHolder.unitOfMoneyTv.setText(CommonUtils.getFirstElement(bean.getShop_price()));
        viewHolder.priceTv.setText(CommonUtils.replaceDNumber(bean.getShop_price()));

        // A unit such as "kg" shows as "/kg"; a null or empty unit hides the view.
        if(TextUtils.isEmpty(bean.getUnit())){
            viewHolder.unitTv.setVisibility(View.GONE);
        }else{
            viewHolder.unitTv.setText("/"+bean.getUnit());
            viewHolder.unitTv.setVisibility(View.VISIBLE);
        }

        // Sends the push with the goods id, an empty second argument and "is_push".
        viewHolder.pushTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                PushActivity.sendPushEvent(bean.getGoods_id(),"","is_push");
            }
        });

        // The confirmation dialog cannot be cancelled. Only its positive button calls deleteGoods
        // with this goods id; the negative button runs nothing.
        viewHolder.deleteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialogBuilder(context).create().setCancelable(false)
                        .setTitle("您确定删除该商品吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                PushActivity.deleteGoods(bean.getGoods_id());

                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();

            }
        });


        // The same drawable covers placeholder and error. Exceptions thrown while starting the
        // load are caught and printed, so binding finishes.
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
     * Inflates without attaching; RecyclerView adds the view to the parent.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_goods_item_has_not_pushed, parent, false);
        return new DiscoverViewHolder(view,viewType);

    }

}

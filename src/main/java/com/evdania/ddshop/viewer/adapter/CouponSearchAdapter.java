/*
 * Shows PaymentOptionBean coupons as selectable rows of R.layout.lv_coupon_search_item, with a
 * check icon that follows each bean's Is_selected flag. Tapping a row flips that state and writes
 * it into static state on AddCouponActivity: the id-string collection selectedCouponIds and the
 * bean at the same index in AddCouponActivity.coupons. The click handler reads the flag from this
 * adapter's bean but writes through the activity's list. Both lists therefore have to hold the
 * same coupons in the same order for a tap to reach the right entry.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.vhalllib.bean.PaymentOptionBean;
import com.example.vhalllib.view.XCRoundRectImageView;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.viewer.view.AddCouponActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class CouponSearchAdapter extends BaseRecycleViewAdapter {

    public Context context;
    /**
     * Backs every position; a null constructor argument becomes an empty list, while updateCoupons
     * stores its argument as is.
     */
    public List<PaymentOptionBean> coupons;
    public int selectedIndex = -1;
    public LayoutInflater inflater;

    public CouponSearchAdapter(Context context, List<PaymentOptionBean> coupons) {
        if (coupons == null) {
            this.coupons = new ArrayList<>();
        } else {
            this.coupons = coupons;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the reference without copying it and rebinds all rows, which redraws every check
     * icon from the beans' flags.
     */
    public void updateCoupons(List<PaymentOptionBean> coupons){
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return coupons.size();
    }

    /**
     * The position serves as the id, so ids follow list places and not coupons.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public class DiscoverViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public XCRoundRectImageView goodsIconImage;
        public TextView currencyTv;
        public TextView moneyTv;
        public TextView typeTv;
        public TextView descTv;
        public View bottomDividerLine;

        /**
         * Holds the tick icon, which is set both on bind and directly inside the click handler.
         */
        public ImageView selectedImage;

        public DiscoverViewHolder(View itemView, int viewType) {
            super(itemView);

            itemLayout = (LinearLayout) itemView.findViewById(R.id.goods_parent_ll);
            currencyTv = (TextView) itemView.findViewById(R.id.currency_tv);
            moneyTv = (TextView) itemView.findViewById(R.id.money_tv);
            descTv = (TextView) itemView.findViewById(R.id.desc_tv);
            typeTv = (TextView) itemView.findViewById(R.id.type_tv);
            selectedImage = (ImageView) itemView.findViewById(R.id.selected_iv);
            goodsIconImage = (XCRoundRectImageView) itemView.findViewById(R.id.goods_icon_iv);
            bottomDividerLine = itemView.findViewById(R.id.bottom_divider_line);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final DiscoverViewHolder viewHolder = (DiscoverViewHolder) holder;

        final PaymentOptionBean bean = coupons.get(position);

        viewHolder.currencyTv.setText(bean.getCurrency_format());
        viewHolder.moneyTv.setText(bean.getMoney());
        viewHolder.typeTv.setText("（"+bean.getType_desc()+"）");
        viewHolder.descTv.setText(bean.getDesc());

        // The divider is first made visible because the holder may have been the last row before.
        // It is hidden only under the last row, for example position 2 in a list of 3.
        viewHolder.bottomDividerLine.setVisibility(View.VISIBLE);
        if (position == coupons.size() - 1) {
            viewHolder.bottomDividerLine.setVisibility(View.GONE);
        }

        // Resets the icon to not-selected before checking the flag, so a recycled holder never
        // keeps an old tick.
        viewHolder.selectedImage.setImageResource(R.mipmap.lv_good_not_selected_icon);
        if((bean.isIs_selected())){
            viewHolder.selectedImage.setImageResource(R.mipmap.lv_good_selected_icon);
        }

        // The default picture is both placeholder and error image. Exceptions from starting the
        // load are caught and printed.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(R.mipmap.lv_picture_default);
        options.error(R.mipmap.lv_picture_default);
        try {
            Glide.with(context).load(bean.getThumb()).apply(options).into(viewHolder.goodsIconImage);
        }catch (Exception e){
            e.printStackTrace();
        }

        // Reads the current flag at click time, so repeated taps alternate. A selected coupon
        // loses its tick and its id string leaves the collection; an unselected one gains both.
        // The index written in AddCouponActivity.coupons is the position captured at bind time.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if((bean.isIs_selected())){//取消选中
                    viewHolder.selectedImage.setImageResource(R.mipmap.lv_good_not_selected_icon);
                    AddCouponActivity.selectedCouponIds.remove(""+bean.getId());
                    AddCouponActivity.coupons.get(position).setIs_selected(false);
                }else{//被选中
                    viewHolder.selectedImage.setImageResource(R.mipmap.lv_good_selected_icon);
                    AddCouponActivity.selectedCouponIds.add(""+bean.getId());
                    AddCouponActivity.coupons.get(position).setIs_selected(true);
                }

            }
        });

    }

    /**
     * Inflates without attaching, as RecyclerView adds the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_coupon_search_item, parent, false);
        return new DiscoverViewHolder(view,viewType);

    }

}

/*
 * Lists coupons in a RecyclerView, one row per CouponBean2, each with a state button, an amount
 * line and a minimum-spend line. The button shows whether the coupon has ended (status 2), is
 * already received, or can still be received. Taps on it go to the OnItemClickListener with action
 * code 3, whatever the state. Amount and limit text are composed from the bean's fields with
 * SpanTextBuilder and CommonUtils, and a divider is shown on every row except the first.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.example.vhalllib.bean.CouponBean2;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import com.evdania.ddshop.viewer.listener.OnItemClickListener;

import app.ui.SpanTextBuilder;

public class ViewerCouponAdapter extends BaseRecycleViewAdapter {

    public Context context;

    public LayoutInflater inflater;

    public List<CouponBean2> coupons;

    public OnItemClickListener clickListener;


    /**
     * A null list becomes an empty one, so the adapter can be attached before data arrives.
     */
    public ViewerCouponAdapter(Context context, List<CouponBean2> coupons) {
        if (coupons == null) {
            this.coupons = new ArrayList<>();
        } else {
            this.coupons = coupons;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<CouponBean2> getCoupons() {
        return coupons;
    }

    /**
     * No null guard here, so the argument must be non-null for getItemCount to work.
     */
    public void setCoupons(List<CouponBean2> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        return coupons.size();
    }


    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the coupon.
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_rv_vierer_coupon, parent, false);

        return new ViewViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewViewHolder viewHolder = (ViewViewHolder) holder;
        CouponBean2 coupon = getCoupons().get(position);


        // Status is compared as text in both "2" and "2.0" forms, so an ended coupon is recognised
        // whether its value is written as an integer or a decimal.
        if ("2".equals(coupon.getStatus()) || "2.0".equals(coupon.getStatus())) {
            // 失效
            ViewViewHolder.getButton(viewHolder).setText("已结束");
            ViewViewHolder.getButton(viewHolder).setTextColor(Color.parseColor("#999999"));
            ViewViewHolder.getButton(viewHolder).setMSolid(Color.parseColor("#F2F2F2"));
            ViewViewHolder.getButton(viewHolder).setMStroke(Color.parseColor("#F2F2F2"));

        } else {
            // Only coupons that have not ended reach this branch; isGet picks between the 领取 and
            // 已领取 styles.
            if (!coupon.isGet()) {
                ViewViewHolder.getButton(viewHolder).setText("领取");
                ViewViewHolder.getButton(viewHolder).setTextColor(Color.parseColor("#f71111"));
                ViewViewHolder.getButton(viewHolder).setMSolid(Color.parseColor("#FFF4F4"));
                ViewViewHolder.getButton(viewHolder).setMStroke(Color.parseColor("#FF9191"));
            } else {
                ViewViewHolder.getButton(viewHolder).setText("已领取");
                ViewViewHolder.getButton(viewHolder).setTextColor(Color.parseColor("#DE952F"));
                ViewViewHolder.getButton(viewHolder).setMSolid(Color.parseColor("#FFF5E6"));
                ViewViewHolder.getButton(viewHolder).setMStroke(Color.parseColor("#FAEBD6"));
            }
        }


        // The same code 3 is sent in every state, so the listener must inspect the coupon to tell
        // an ended or already received one from one still open.
        if (clickListener != null) {
            ViewViewHolder.getButton(viewHolder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(ViewViewHolder.getButton(viewHolder), position, 3);
                }
            });
        }


        String sendType = "";
        // send_type is turned into text, so the check works for any field type; 2 adds 限品类, 3 adds
        // 限商品, and every other value, 0 included, adds no suffix.
        if (!"0".equals(String.valueOf(coupon.getSend_type()))) {
            if ("2".equals(String.valueOf(coupon.getSend_type()))) {
                sendType = "限品类";

            } else if ("3".equals(String.valueOf(coupon.getSend_type()))) {
                sendType = "限商品";
            }
        }

        // For money "10" the line reads ¥10 at size 13; when a scope applies, "(限品类)" or "(限商品)"
        // follows at size 11.
        if (TextUtils.isEmpty(sendType)) {
            ViewViewHolder.getGoodsMsgText(viewHolder).setText(new SpanTextBuilder()
                    .appendColorSize("¥", 0xFF333333, 13)
                    .appendColorSize(coupon.getMoney(), 0xFF333333, 13)
                    .build());


        } else {
            ViewViewHolder.getGoodsMsgText(viewHolder).setText(new SpanTextBuilder()
                    .appendColorSize("¥", 0xFF333333, 13)
                    .appendColorSize(coupon.getMoney(), 0xFF333333, 13)
                    .appendColorSize("(", 0xFF333333, 11)
                    .appendColorSize(sendType, 0xFF333333, 11)
                    .appendColorSize(")", 0xFF333333, 11)
                    .build());

        }

        // A missing unit falls back to 元; if decimalsRemoveZero yields "100", the line reads
        // 满100元可用.
        String unit = TextUtils.isEmpty(coupon.getCoupon_unit()) ? "元" : coupon.getCoupon_unit();
        String min_amount = CommonUtils.decimalsRemoveZero(coupon.getMin_amount());

        ViewViewHolder.getLimitMoneyText(viewHolder).setText("满" + min_amount + unit + "可用");

        // The first row hides its divider and every later row shows one; both branches set it,
        // because holders are reused across positions.
        if (position != 0) {
            ViewViewHolder.getDividerView(viewHolder).setVisibility(View.VISIBLE);
        } else {
            ViewViewHolder.getDividerView(viewHolder).setVisibility(View.GONE);
        }

    }

    /**
     * 优惠券viewholder
     */
    public static class ViewViewHolder extends RecyclerView.ViewHolder {

        public ShapeTextView button;
        public TextView goodsMsgText;
        public TextView limitMoneyText;
        public ImageView image;
        public View dividerView;

        /**
         * Finds the five row views once per inflated row; the static getters below return these
         * fields for a given holder.
         */
        public ViewViewHolder(View view, int viewType) {
            super(view);
            button = view.findViewById(R.id.tv_get);
            image = view.findViewById(R.id.iv_image);
            goodsMsgText = view.findViewById(R.id.tv_goods_msg);
            limitMoneyText = view.findViewById(R.id.tv_limit_money);
            dividerView = view.findViewById(R.id.view_divider_line);
        }

        public static ShapeTextView getButton(ViewViewHolder viewHolder) {
            return viewHolder.button;
        }

        public static TextView getGoodsMsgText(ViewViewHolder viewHolder) {
            return viewHolder.goodsMsgText;
        }

        public static TextView getLimitMoneyText(ViewViewHolder viewHolder) {
            return viewHolder.limitMoneyText;
        }

        public static View getDividerView(ViewViewHolder viewHolder) {
            return viewHolder.dividerView;
        }
    }
}

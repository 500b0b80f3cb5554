/*
 * Shows coupon packs that can be received or bought, one RecyclerView row each. Each bind picks an
 * active or grey palette from the surplus value and renders the price from its formatted string,
 * with a smaller decimal part. It also labels the action button either for free receipt or with
 * the purchase price. Taps go to the listener set through setCouponClickListener, carrying the
 * button, the row position and action code 1 for receive or 2 for buy. The listener is read at
 * bind time, so it must be set before rows are bound to take effect.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.example.vhalllib.bean.CouponBean2;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import com.evdania.ddshop.viewer.listener.OnItemClickListener;

import app.ui.SpanTextBuilder;

public class ViewerBuyCouponAdapter extends BaseRecycleViewAdapter {

    public Context context;

    public LayoutInflater inflater;

    public List<CouponBean2> coupons;

    public OnItemClickListener couponClickListener;

    /**
     * A null list is replaced by an empty one, so getItemCount works before any data arrives.
     */
    public ViewerBuyCouponAdapter(Context context, List<CouponBean2> coupons) {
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

    @Override
    public int getItemCount() {
        return coupons.size();
    }


    @Override
    public long getItemId(int position) {
        // Item ids are the positions themselves, so an id follows the slot, not the coupon, when
        // the list is replaced.
        return position;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_item_rv_vierer_buy_coupon, parent, false);

        return new ViewViewHolder(view, viewType);
    }

    /**
     * Replaces the list reference without the constructor's null guard, so callers must pass a
     * non-null list.
     */
    public void setCoupons(List<CouponBean2> coupons) {
        this.coupons = coupons;
        notifyDataSetChanged();
    }


    public void setCouponClickListener(OnItemClickListener couponClickListener) {
        this.couponClickListener = couponClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewViewHolder viewViewHolder = (ViewViewHolder) holder;
        CouponBean2 couponBean = getCoupons().get(position);

        // A surplus of 0 selects the grey palette and shows saleIcon; any other value, negative
        // included, uses the coloured palette and hides it.
        if (couponBean.getSurplus() != 0) {

            ViewViewHolder.getContentLayout(viewViewHolder).setMGradientStartColor(Color.parseColor("#FFEED3"));
            ViewViewHolder.getContentLayout(viewViewHolder).setMGradientEndColor(Color.parseColor("#FFF3DF"));
            ViewViewHolder.getPriceText(viewViewHolder).setTextColor(Color.parseColor("#F71111"));
            ViewViewHolder.getTitleText(viewViewHolder).setTextColor(Color.parseColor("#333333"));
            ViewViewHolder.getTipText(viewViewHolder).setMGradientStartColor(Color.parseColor("#ffa366"));
            ViewViewHolder.getTipText(viewViewHolder).setMGradientEndColor(Color.parseColor("#ff5400"));
            ViewViewHolder.getCouponMsgText(viewViewHolder).setTextColor(Color.parseColor("#ED5000"));
            ViewViewHolder.getGetButton(viewViewHolder).setMGradientStartColor(Color.parseColor("#FA5F5F"));
            ViewViewHolder.getGetButton(viewViewHolder).setMGradientEndColor(Color.parseColor("#F71111"));
            ViewViewHolder.getDividerView(viewViewHolder).setBackgroundColor(Color.parseColor("#FFDA9B"));
            ViewViewHolder.getSaleIcon(viewViewHolder).setVisibility(View.INVISIBLE);

        } else {

            ViewViewHolder.getContentLayout(viewViewHolder).setMGradientStartColor(Color.parseColor("#F2F2F2"));
            ViewViewHolder.getContentLayout(viewViewHolder).setMGradientEndColor(Color.parseColor("#F2F2F2"));
            ViewViewHolder.getPriceText(viewViewHolder).setTextColor(Color.parseColor("#666666"));
            ViewViewHolder.getTitleText(viewViewHolder).setTextColor(Color.parseColor("#666666"));
            ViewViewHolder.getTipText(viewViewHolder).setMGradientStartColor(Color.parseColor("#CCCCCC"));
            ViewViewHolder.getTipText(viewViewHolder).setMGradientEndColor(Color.parseColor("#CCCCCC"));
            ViewViewHolder.getCouponMsgText(viewViewHolder).setTextColor(Color.parseColor("#999999"));
            ViewViewHolder.getGetButton(viewViewHolder).setMGradientStartColor(Color.parseColor("#CCCCCC"));
            ViewViewHolder.getGetButton(viewViewHolder).setMGradientEndColor(Color.parseColor("#CCCCCC"));
            ViewViewHolder.getDividerView(viewViewHolder).setBackgroundColor(Color.parseColor("#DADADA"));
            ViewViewHolder.getSaleIcon(viewViewHolder).setVisibility(View.VISIBLE);
            // msgsLayout visibility is decided again by the coupon-count check further down, which
            // runs for every row.
            ViewViewHolder.getMsgsLayout(viewViewHolder).setVisibility(View.GONE);
        }


        // split takes a regular expression, so the dot is escaped: "12.50" gives ["12", "50"], and
        // "12" gives ["12"].
        String cou[] = couponBean.getCoupon_price_format().split("\\.");

        String dob = "";
        try {
            // Only a single dot yields a decimal part; "1.2.3" splits into three pieces and leaves
            // dob empty.
            if (cou.length == 2) {
                dob = cou[1];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // For "12.50", the text is getFirstElement's result at size 10, then "12" in bold
            // after replaceDNumber, then "." and "50" at size 10. Without a decimal part, the last
            // two appends add empty strings.
            ViewViewHolder.getPriceText(viewViewHolder).setText(new SpanTextBuilder()
                    .appendSize(CommonUtils.getFirstElement(couponBean.getCoupon_price_format()), 10)
                    .appendBold(CommonUtils.replaceDNumber(cou[0]), true)
                    .appendSize(TextUtils.isEmpty(dob) ? "" : ".", 10)
                    .appendSize(TextUtils.isEmpty(dob) ? "" : dob, 10).getBuilder());
        } catch (Exception e) {
            e.printStackTrace();
            // If building the span throws, formatAmount lays out the whole formatted string
            // instead, with sizes 10, 18, 10 and 10.
            CommonUtils.formatAmount(ViewViewHolder.getPriceText(viewViewHolder), couponBean.getCoupon_price_format(), 10, 18, 10, 10);
        }

        ViewViewHolder.getTitleText(viewViewHolder).setText(couponBean.getName());
        // Packs holding more than one coupon show a line with the count; a count of one or less
        // hides the line.
        if (couponBean.getCoupon_count() > 1) {
            ViewViewHolder.getCouponMsgText(viewViewHolder).setText(String.format("券包内含%s个优惠券", couponBean.getCoupon_count()));
            ViewViewHolder.getMsgsLayout(viewViewHolder).setVisibility(View.VISIBLE);
        } else {
            ViewViewHolder.getMsgsLayout(viewViewHolder).setVisibility(View.GONE);
        }
        // buy_receive 0 gives a 领取 button reported with code 1; any other value shows the price
        // above 购买 and reports code 2.
        if (couponBean.getBuy_receive() == 0) {
            ViewViewHolder.getGetButton(viewViewHolder).setText("领取");
            // The handler is attached only when a listener already exists at bind time.
            if (couponClickListener != null) {
                ViewViewHolder.getGetButton(viewViewHolder).setOnClickListener((v) -> {
                    onReceiveClick(viewViewHolder, position, v);
                });
            }

        } else {
            ViewViewHolder.getGetButton(viewViewHolder).setText(String.format("%s\n购买", couponBean.getPrice_format()));
            if (couponClickListener != null) {
                // Each bind installs a fresh lambda, so the captured position matches the row just
                // bound.
                ViewViewHolder.getGetButton(viewViewHolder).setOnClickListener((v) ->onBuyClick(viewViewHolder, position, v));
            }
        }
    }

    private void  onReceiveClick(ViewViewHolder holder,int position ,View view){
        // Action code 1 tells the listener the receive button was tapped; the button itself is
        // passed as the view.
        couponClickListener.onItemClick(ViewViewHolder.getGetButton(holder), position, 1);
    }

    private void  onBuyClick( ViewViewHolder holder,  int position,  View view){
        // Action code 2 marks a tap on the purchase button.
        couponClickListener.onItemClick(ViewViewHolder.getGetButton(holder), position, 2);
    }

    /**
     * Looks up all nine row views once per inflated row; the static getters below take a holder
     * and return the matching field.
     */
    public static class ViewViewHolder extends RecyclerView.ViewHolder {


        public ShapeLinearLayout contentLayout;
        public TextView priceText;
        public TextView titleText;
        public LinearLayout msgsLayout;
        public ShapeTextView tipText;
        public TextView couponMsgText;
        public ShapeTextView getButton;
        public View dividerView;
        public ImageView saleIcon;

        public ViewViewHolder(View itemView, int v) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.sll_item_content);
            priceText = itemView.findViewById(R.id.tv_item_coupon_price);
            titleText = itemView.findViewById(R.id.tv_item_title_msg);
            msgsLayout = itemView.findViewById(R.id.ll_item_msgs);
            tipText = itemView.findViewById(R.id.stv_item_coupon_tip);
            couponMsgText = itemView.findViewById(R.id.tv_item_coupon_msg);
            getButton = itemView.findViewById(R.id.tv_item_coupon_get);
            dividerView = itemView.findViewById(R.id.view_item_coupon_divider);
            saleIcon = itemView.findViewById(R.id.iv_item_coupon_sale_icon);
        }

        public static ShapeLinearLayout getContentLayout(ViewViewHolder viewViewHolder) {
            return viewViewHolder.contentLayout;
        }

        public static TextView getPriceText(ViewViewHolder viewViewHolder) {
            return viewViewHolder.priceText;
        }

        public static TextView getTitleText(ViewViewHolder viewViewHolder) {
            return viewViewHolder.titleText;
        }

        public static ShapeTextView getTipText(ViewViewHolder viewViewHolder) {
            return viewViewHolder.tipText;
        }

        public static TextView getCouponMsgText(ViewViewHolder viewViewHolder) {
            return viewViewHolder.couponMsgText;
        }

        public static ShapeTextView getGetButton(ViewViewHolder viewViewHolder) {
            return viewViewHolder.getButton;
        }

        public static View getDividerView(ViewViewHolder viewViewHolder) {
            return viewViewHolder.dividerView;
        }

        public static ImageView getSaleIcon(ViewViewHolder viewViewHolder) {
            return viewViewHolder.saleIcon;
        }

        public static LinearLayout getMsgsLayout(ViewViewHolder viewViewHolder) {
            return viewViewHolder.msgsLayout;
        }
    }
}

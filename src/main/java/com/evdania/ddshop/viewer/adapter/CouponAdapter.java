/*
 * Binds PaymentOptionBean coupons into RecyclerView rows of R.layout.lv_coupon_item, showing
 * currency, amount, type, description and a Glide-loaded thumbnail. The Is_push and Disable_push
 * strings of each bean pick one of three control states: a clickable push button, a filled push
 * button with a withdraw button, or a plain status label. Push clicks and confirmed withdrawals
 * both go to the static PushActivity.sendPushEvent with the coupon id and "is_coupon", so this
 * adapter never edits its own list. New data arrives through updateCoupons, which swaps the list
 * and rebinds every row.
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
import com.example.vhalllib.bean.PaymentOptionBean;
import com.example.vhalllib.view.XCRoundRectImageView;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.viewer.view.PushActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class CouponAdapter extends BaseRecycleViewAdapter {

    public Context context;
    /**
     * Backs every position. The constructor turns a null argument into an empty list so
     * getItemCount returns 0, but updateCoupons stores whatever reference it receives.
     */
    public List<PaymentOptionBean> coupons;
    public int selectedIndex = -1;
    public LayoutInflater inflater;

    public CouponAdapter(Context context,List<PaymentOptionBean> coupons) {
        if (coupons == null) {
            this.coupons = new ArrayList<>();
        } else {
            this.coupons = coupons;
        }
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list reference without copying it, then notifyDataSetChanged rebinds
     * every visible row against it. Later edits the caller makes to that same list appear only
     * after another notify.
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
     * The position doubles as the id, so an id follows a row's place in the list and not the
     * coupon shown there.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up each child view once per inflated row so binding can reuse them; the viewType
     * argument is not read here.
     */
    public class DiscoverViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout itemLayout;
        public XCRoundRectImageView goodsIconImage;
        public TextView currencyTv;
        public TextView moneyTv;
        public TextView typeTv;
        public TextView descTv;
        public View bottomDividerLine;
        public View lastItemBottom;
        public TextView pushTv;
        public TextView callBackTv;
        public TextView hasPushedTv;

        public DiscoverViewHolder(View itemView, int viewType) {
            super(itemView);

            itemLayout = (LinearLayout) itemView.findViewById(R.id.goods_parent_ll);
            currencyTv = (TextView) itemView.findViewById(R.id.currency_tv);
            moneyTv = (TextView) itemView.findViewById(R.id.money_tv);
            descTv = (TextView) itemView.findViewById(R.id.desc_tv);
            typeTv = (TextView) itemView.findViewById(R.id.type_tv);
            pushTv = (TextView) itemView.findViewById(R.id.push_tv);
            callBackTv = (TextView) itemView.findViewById(R.id.call_back_tv);
            hasPushedTv = (TextView) itemView.findViewById(R.id.has_pushed_tv);
            goodsIconImage = (XCRoundRectImageView) itemView.findViewById(R.id.goods_icon_iv);
            bottomDividerLine = itemView.findViewById(R.id.bottom_divider_line);
            lastItemBottom = itemView.findViewById(R.id.last_item_bottom);

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        final DiscoverViewHolder viewHolder = (DiscoverViewHolder) holder;

        // Holders are recycled, so every visibility, drawable, color and clickable flag is reset
        // before the state checks. Otherwise a row could keep the look of a coupon bound to it
        // earlier. Only the last row, for example position 4 in a list of 5, swaps the divider for
        // the bottom spacer.
        viewHolder.lastItemBottom.setVisibility(View.GONE);
        viewHolder.bottomDividerLine.setVisibility(View.VISIBLE);
        if(position==coupons.size() - 1){
            viewHolder.lastItemBottom.setVisibility(View.VISIBLE);
            viewHolder.bottomDividerLine.setVisibility(View.GONE);
        }

        // Declared final so the click listeners created below capture the coupon of this binding.
        final PaymentOptionBean bean = coupons.get(position);

        viewHolder.currencyTv.setText(bean.getCurrency_format());
        viewHolder.moneyTv.setText(bean.getMoney());
        // Wraps the type description in full-width brackets, so "x" shows as "（x）". A null
        // description shows as "（null）" through string concatenation.
        viewHolder.typeTv.setText("（"+bean.getType_desc()+"）");
        viewHolder.descTv.setText(bean.getDesc());

        // Default outline look for both buttons; the second state below overrides the push button
        // with a filled drawable and white text.
        viewHolder.pushTv.setBackground(context.getResources().getDrawable(R.drawable.lv_round_cf9c65_14));
        viewHolder.pushTv.setTextColor(Color.parseColor("#cf9c65"));

        viewHolder.callBackTv.setBackground(context.getResources().getDrawable(R.drawable.lv_round_cf9c65_14));
        viewHolder.callBackTv.setTextColor(Color.parseColor("#cf9c65"));

        viewHolder.pushTv.setClickable(true);

        // All three controls start hidden. A bean whose flags match none of the three checks, such
        // as Is_push "1" with Disable_push "0" or an empty flag, shows no control at all.
        viewHolder.pushTv.setVisibility(View.GONE);
        viewHolder.callBackTv.setVisibility(View.GONE);
        viewHolder.hasPushedTv.setVisibility(View.GONE);

        // Both flags "0": the push button appears and sends this coupon's id as a string, with an
        // empty first argument and "is_coupon".
        if(!TextUtils.isEmpty(bean.getIs_push())&&
                bean.getIs_push().equals("0") &&
                !TextUtils.isEmpty(bean.getDisable_push())&&
                bean.getDisable_push().equals("0")){
            //未推送
            viewHolder.pushTv.setVisibility(View.VISIBLE);

            viewHolder.pushTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PushActivity.sendPushEvent("",""+bean.getId(),"is_coupon");
                }
            });

        }else if(!TextUtils.isEmpty(bean.getIs_push())&&
                bean.getIs_push().equals("1")&&
                !TextUtils.isEmpty(bean.getDisable_push())&&
                bean.getDisable_push().equals("1")){
            //已推送
            viewHolder.pushTv.setVisibility(View.VISIBLE);
            // Both flags "1": the push button is drawn filled and made non-clickable, and the
            // withdraw button is shown beside it.
            viewHolder.callBackTv.setVisibility(View.VISIBLE);

            viewHolder.pushTv.setBackground(context.getResources().getDrawable(R.drawable.lv_round_e9ca9b_cf9c65_14));
            viewHolder.pushTv.setTextColor(Color.parseColor("#ffffff"));
            viewHolder.callBackTv.setVisibility(View.VISIBLE);

            viewHolder.pushTv.setClickable(false);

        }else if(!TextUtils.isEmpty(bean.getIs_push())&&
                bean.getIs_push().equals("0")&&
                !TextUtils.isEmpty(bean.getDisable_push())&&
                bean.getDisable_push().equals("1")){
            // Is_push "0" with Disable_push "1" shows only the status label and no buttons.
            viewHolder.hasPushedTv.setVisibility(View.VISIBLE);
        }

        // One default picture serves as both placeholder and error image. Any exception thrown
        // while starting the Glide request is caught and printed, so the rest of the bind still
        // runs.
        BaseRequestOptions<RequestOptions> options = new RequestOptions();
        options.placeholder(R.mipmap.lv_picture_default);
        options.error(R.mipmap.lv_picture_default);
        try {
            Glide.with(context).load(bean.getThumb()).apply(options).into(viewHolder.goodsIconImage);
        }catch (Exception e){
            e.printStackTrace();
        }

        // An empty listener makes the row body clickable, so a tap on it does nothing.
        viewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Opens a confirmation dialog that cannot be cancelled. Only the positive button sends the
        // event, with the same arguments as the push button; the negative button runs nothing.
        viewHolder.callBackTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new AlertDialogBuilder(context).create().setCancelable(false)
                        .setTitle("您确定要撤回吗？\n\n撤回后，您将不能再次推送该优惠券。")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                PushActivity.sendPushEvent("",""+bean.getId(),"is_coupon");
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        }).show();

            }
        });

    }

    /**
     * Inflates with the parent's context and attachToRoot false, because RecyclerView attaches the
     * row view itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lv_coupon_item, parent, false);
        return new DiscoverViewHolder(view,viewType);

    }

}

/*
 * A RecyclerView adapter that draws one row per LotteryActivity item, with its title, limit, unit
 * and thumbnail, and shows push, recall, edit and delete controls chosen from the item's is_push
 * and disable_push flags. onCreateViewHolder inflates a row and DiscoverViewHolder looks up its
 * views once. onBindViewHolder then resets every divider, style and visibility before applying the
 * current item, because holders are reused for other positions. Push and recall send events
 * through PushActivity.sendWelfareEvent, delete calls PushActivity.deleteWelfare after a
 * confirmation dialog, and edit opens AddWelfareActivity with the item. setItems swaps the shared
 * list and rebinds every row.
 */
package com.evdania.ddshop.viewer.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.vhalllib.bean.LotteryActivity;
import com.example.vhalllib.view.XCRoundRectImageView;
import com.example.vhalllib.view.adapter.BaseRecycleViewAdapter;
import com.evdania.ddshop.viewer.view.AddWelfareActivity;
import com.evdania.ddshop.viewer.view.PushActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

import app.log.AppLog;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public class WelfareAdapter extends BaseRecycleViewAdapter {

    public int selectedIndex = -1;
    /**
     * The constructor puts an empty list here when given null, so getItemCount returns 0 instead
     * of failing.
     */
    public List<LotteryActivity> items;

    public Context context;

    public LayoutInflater inflater;

    /**
     * Keeps the context for resources, Glide and starting activities, and builds an inflater from
     * it.
     */
    public WelfareAdapter(Context context, List<LotteryActivity> items) {
        if (items == null) {
            this.items = new ArrayList<LotteryActivity>();
        } else {
            this.items = items;
        }
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A static accessor that the anonymous click listeners use to reach the adapter's context.
     */
    public static Context contextOf(WelfareAdapter adapter) {
        return adapter.context;
    }

    /**
     * Stores the given list reference itself, then notifyDataSetChanged makes every visible row
     * rebind against it.
     */
    public void setItems(List<LotteryActivity> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, and attachToRoot is false because RecyclerView
        // attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.lv_welfare_item, parent, false);
        // viewType is passed on but the holder's constructor does not use it.
        return new DiscoverViewHolder(itemView, viewType);
    }

    public class DiscoverViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout goodsParentLayout;
        /**
         * 商品标题 TITLE
         */
        public TextView titleTextView;
        /**
         * 限量
         */
        public TextView limitTextView;
        /**
         * 单位
         */
        public TextView unitTextView;
        /**
         * 推送
         */
        public TextView pushTextView;
        /**
         * 撤回
         */
        public TextView callBackTextView;
        /**
         * 编辑
         */
        public TextView editTextView;
        /**
         * 删除
         */
        public TextView deleteTextView;

        /**
         * 已推送
         */
        public TextView hasPushedTextView;

        /**
         * 商品图片
         */
        public XCRoundRectImageView goodsIconView;

        /**
         * 顶部分割线
         */
        public View topDividerLine;

        /**
         * 最后一条的底部分割线
         */
        public View lastItemBottomLine;

        /**
         * Finds each child view once, so binding only reads these fields instead of searching the
         * row again.
         */
        public DiscoverViewHolder(View itemView, int viewType) {
            super(itemView);
            goodsParentLayout = (LinearLayout) itemView.findViewById(R.id.goods_parent_ll);
            titleTextView = (TextView) itemView.findViewById(R.id.title_tv);
            limitTextView = (TextView) itemView.findViewById(R.id.limit_tv);
            unitTextView = (TextView) itemView.findViewById(R.id.unit_tv);
            pushTextView = (TextView) itemView.findViewById(R.id.push_tv);
            callBackTextView = (TextView) itemView.findViewById(R.id.call_back_tv);
            editTextView = (TextView) itemView.findViewById(R.id.edit_tv);
            deleteTextView = (TextView) itemView.findViewById(R.id.delete_tv);
            hasPushedTextView = (TextView) itemView.findViewById(R.id.has_pushed_tv);
            goodsIconView = (XCRoundRectImageView) itemView.findViewById(R.id.goods_icon_iv);

            topDividerLine = itemView.findViewById(R.id.top_divider_line);
            lastItemBottomLine = itemView.findViewById(R.id.last_item_bottom);

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so an item gets a new id whenever items before it are added
        // or removed.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever creates DiscoverViewHolder.
        DiscoverViewHolder viewHolder1 = (DiscoverViewHolder) viewHolder;
        // item is final so the listeners below capture it, and since every bind sets the listeners
        // again, a recycled row acts on its current item.
        final LotteryActivity item = items.get(position);

        /**
         * 顶部与底部分割线
         */
        viewHolder1.topDividerLine.setVisibility(View.VISIBLE);
        // The first row hides its top divider; with 3 items, only rows 1 and 2 show one.
        if (position == 0) {
            viewHolder1.topDividerLine.setVisibility(View.GONE);
        }

        // Reset to GONE first, since this holder may last have drawn the final row; with 3 items,
        // only position 2 shows the bottom line.
        viewHolder1.lastItemBottomLine.setVisibility(View.GONE);
        if (position == (items.size() - 1)) {
            viewHolder1.lastItemBottomLine.setVisibility(View.VISIBLE);
        }

        viewHolder1.titleTextView.setText(item.getTitle());
        // Concatenating with an empty string turns the limit into text before setText gets it.
        viewHolder1.limitTextView.setText(item.getLimit() + "");
        // A null or empty unit falls back to the default unit text.
        if (TextUtils.isEmpty(item.getUnit())) {
            viewHolder1.unitTextView.setText("个");
        } else {
            viewHolder1.unitTextView.setText(item.getUnit());
        }

        // Restores the outlined style on both buttons every time, because the pushed-and-live
        // branch below changes the push button's background and text colour.
        viewHolder1.pushTextView.setBackground(context.getResources().getDrawable(R.drawable.lv_round_cf9c65_14));
        viewHolder1.pushTextView.setTextColor(Color.parseColor("#cf9c65"));
        viewHolder1.callBackTextView.setBackground(context.getResources().getDrawable(R.drawable.lv_round_cf9c65_14));
        viewHolder1.callBackTextView.setTextColor(Color.parseColor("#cf9c65"));

        // Makes push clickable again and hides every action view; each branch below then shows
        // only the views its state allows.
        viewHolder1.pushTextView.setClickable(true);
        viewHolder1.pushTextView.setVisibility(View.GONE);
        viewHolder1.callBackTextView.setVisibility(View.GONE);
        viewHolder1.editTextView.setVisibility(View.GONE);
        viewHolder1.deleteTextView.setVisibility(View.GONE);
        viewHolder1.hasPushedTextView.setVisibility(View.GONE);

        // is_push "0" with disable_push "0" shows push, edit and delete. The checks use
        // TextUtils.isEmpty first, so a null flag skips the branch instead of throwing.
        if (
                !TextUtils.isEmpty(item.getIs_push())
                        && item.getIs_push().equals("0")
                        && !TextUtils.isEmpty(item.getDisable_push())
                        && item.getDisable_push().equals("0")) {
            viewHolder1.pushTextView.setVisibility(View.VISIBLE);

            viewHolder1.editTextView.setVisibility(View.VISIBLE);
            viewHolder1.deleteTextView.setVisibility(View.VISIBLE);
            viewHolder1.pushTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping push sends a "start" event with the item's countdown and its id as a
                    // string.
                    PushActivity.sendWelfareEvent(item.getCountdown(), "start", "" + item.getId(), "is_welfare");
                }
            });
        } else if (
                !TextUtils.isEmpty(item.getIs_push())
                        && item.getIs_push().equals("1")
                        && !TextUtils.isEmpty(item.getDisable_push())
                        && item.getDisable_push().equals("1")) {

            // is_push "1" with disable_push "1" shows push in the filled style but not clickable,
            // next to the recall button.
            viewHolder1.pushTextView.setVisibility(View.VISIBLE);
            viewHolder1.callBackTextView.setVisibility(View.VISIBLE);
            viewHolder1.pushTextView.setBackground(context.getResources().getDrawable(R.drawable.lv_round_e9ca9b_cf9c65_14));
            viewHolder1.pushTextView.setTextColor(Color.parseColor("#ffffff"));

            viewHolder1.callBackTextView.setVisibility(View.VISIBLE);
            viewHolder1.pushTextView.setClickable(false);
        } else if (
                !TextUtils.isEmpty(item.getIs_push())
                        && item.getIs_push().equals("0")
                        && !TextUtils.isEmpty(item.getDisable_push())
                        && item.getDisable_push().equals("1")) {

            // is_push "0" with disable_push "1" shows only the pushed label. Any other pair,
            // including a null or empty flag, leaves every action view hidden.
            viewHolder1.hasPushedTextView.setVisibility(View.VISIBLE);

        }

        // The same default image is used while loading and when the load fails.
        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
        requestOptions.placeholder(R.mipmap.lv_picture_default);
        requestOptions.error(R.mipmap.lv_picture_default);
        // Any exception from the Glide call is caught and printed, so the rest of the binding
        // still runs.
        try {
            Glide
                    .with(context)
                    .load(item.getThumb())
                    .apply(requestOptions)
                    .into(viewHolder1.goodsIconView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppLog.info("查看图片设置" + position + "路径：" + item.getThumb());

        /**
         * 点击item
         */
        viewHolder1.goodsParentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        /**
         * 编辑
         */
        viewHolder1.editTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The item goes into a Bundle as a Serializable under "welfareBean", and the
                // Bundle goes into the intent under "bundle".
                Intent intent = new Intent(WelfareAdapter.contextOf(WelfareAdapter.this), AddWelfareActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("welfareBean", item);
                intent.putExtra("bundle", bundle);
                WelfareAdapter.contextOf(WelfareAdapter.this).startActivity(intent);
            }
        });

        /**
         * 删除
         */
        viewHolder1.deleteTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A confirmation that cannot be cancelled. Only the positive button calls
                // deleteWelfare with the item's id, and the negative handler does nothing.
                new AlertDialogBuilder(WelfareAdapter.contextOf(WelfareAdapter.this))
                        .create()
                        .setCancelable(false)
                        .setTitle("您确定删除礼品吗？")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PushActivity.deleteWelfare("" + item.getId());
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .show();
            }
        });

        /**
         * 撤回
         */
        viewHolder1.callBackTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirming sends a "stop" event for the item with a countdown of 0. The dialog
                // text says the item cannot be pushed again after this.
                new AlertDialogBuilder(WelfareAdapter.contextOf(WelfareAdapter.this))
                        .create()
                        .setCancelable(false)
                        .setTitle("您确定要撤回吗？\n\n撤回后，您将不能再次推送该礼品。")
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                PushActivity.sendWelfareEvent(0, "stop", "" + item.getId(), "is_welfare");
                            }
                        })
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .show();
            }
        });


    }

}

/*
 * Binds each order to a list row with a nested goods-image list, order number, time and status
 * message, a deposit pre-sale block or a split amount, shop name, logistics line, star block,
 * action buttons and a group-buy block with avatars. Clicks on goods, shop name, logistics and
 * buttons either start detail screens or go out through the two listener interfaces. All group
 * countdowns share the nowTime field and one Timer: startCountdown sets nowTime and starts a
 * once-a-second task that lowers each group's end_time and calls notifyItemChanged with the
 * payload "notifyTime". That payload bind ends by rewriting the countdown text, and once a row has
 * 1 or less left the timer is cancelled and an event is posted.
 */
package com.evdania.ddshop.view.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.evdania.ddshop.view.adapter.order.OrderBottomBtnRvAdapter;
import com.evdania.ddshop.widget.discussionavatarview.DiscussionAvatarView;
import com.evdania.ddshop.widget.star.SimpleRatingBarCustomImage;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Rows use R.layout.rv_item_order; either listener may be left null, and then shop and button
 * clicks do nothing.
 */
public class OrderRvAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean, BaseViewHolder>  {

    // 订单按钮点击回调接口
    public OrderButtonClickListener orderButtonListener;

    public ShopClickListener shopClickListener;
    /**
     * One Timer drives the countdowns of every row; it is null when none is running (see
     * cancelTimer).
     */
    public Timer timer;
    public List<String> stringList = new ArrayList<>();
    /**
     * Reference time for all group countdowns. It stays fixed while the timer ticks, because the
     * countdown advances by lowering each end_time instead. 0 means unset.
     */
    public long nowTime = 0;

    public OrderRvAdapter(List<OrderBean.OrderListBean.DataBean> dataBeans) {
        super(R.layout.rv_item_order, dataBeans);


    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, OrderBean.OrderListBean.DataBean item) {
        // Full bind: with an empty payload list the "notifyTime" countdown-only branch never
        // matches.
        convert(holder,item,new ArrayList<>());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder holder, @Nullable OrderBean.OrderListBean.DataBean dataBean, List<?> payloads) {
        // The holder is kept out of the recycling pool, so it stays bound to one order together
        // with the nested adapters and listeners created below.
        holder.setIsRecyclable(false);
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<OrderBean.OrderListBean.DataBean.GoodsBean> goodsBeanList = new ArrayList<>();
        // The image adapter receives goodsBeanList itself; showAllGoods later refills this same
        // list object.
        OrderImageRvAdapter orderImageRvAdapter = new OrderImageRvAdapter(goodsBeanList, dataBean);
        // 商品数大于三时只显示前3个商品，其余商品通过“查看剩余”展开
        if (dataBean.getGoods().size() > 3) {
            goodsBeanList.add(dataBean.getGoods().get(0));
            goodsBeanList.add(dataBean.getGoods().get(1));
            goodsBeanList.add(dataBean.getGoods().get(2));
            holder.getView(R.id.ll_show_remaining).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_show_remaining).setOnClickListener(v -> {
                showAllGoods(goodsBeanList, dataBean, holder, orderImageRvAdapter, v);
            });

            // Example: with 5 goods the first three are shown and the text reads 查看剩余2个商品.
            holder.setText(R.id.tv_show_remaining_num, String.format("查看剩余%s个商品", String.valueOf(dataBean.getGoods().size() - 3)));
        } else {
            goodsBeanList.addAll(dataBean.getGoods());
            holder.getView(R.id.ll_show_remaining).setVisibility(View.GONE);
        }
        orderImageRvAdapter.setOnItemClickListener((orderAdapter, view, position) -> {
            onGoodsItemClick(dataBean, orderAdapter, view, position);
        });

        recyclerView.setAdapter(orderImageRvAdapter);
        recyclerView.setOnTouchListener((v, event) -> dispatchItemTouch(holder, v, event)); // 将内层列表的触摸事件交给外层条目处理

        holder.setText(R.id.tv_order_sn, "订单号: " + dataBean.getOrder_info().getOrder_sn())
                .setText(R.id.tv_add_time, dataBean.getOrder_info().getAdd_time());

        TextView tvMsg = (TextView) holder.getView(R.id.tv_msg);
        tvMsg.setText(dataBean.getOrder_info().getMsg());
        // 服务端标记为灰色时显示灰色文字，否则显示红色
        if (dataBean.getOrder_info().isMsg_gray()) {
            tvMsg.setTextColor(Color.parseColor("#999999"));
        } else {
            tvMsg.setTextColor(Color.parseColor("#F71111"));
        }
        // Only "buy_type_deposit" counts as deposit pre-sale; an empty or any other type takes the
        // normal branch, which also hides tv_msg_desc.
        if (!TextUtils.isEmpty(dataBean.getPre_info().getPre_sale_type()) && dataBean.getPre_info().getPre_sale_type().equals("buy_type_deposit")) {// 判断是否为定金预售商品
            bindPresellInfo(holder,  dataBean);
            holder.setGone(R.id.ll_presell,false);
            holder.setGone(R.id.ll_normal_counts,true);
        }else {
            holder.setGone(R.id.ll_presell,true);
            holder.setGone(R.id.tv_msg_desc,true);

            holder.setGone(R.id.ll_normal_counts,false);
            // 金额按小数点拆分为整数部分和小数部分分别显示
            String[] tvOrderAmountFormatTemp = dataBean.getOrder_info().getOrder_amount().split("\\.");
            // Expects the amount string to contain a decimal point, e.g. "128.50" splits into
            // "128." and "50".
            holder.setText(R.id.tv_order_amount_format,tvOrderAmountFormatTemp[0] + ".");
            holder.setText(R.id.tv_order_amount_format_end,tvOrderAmountFormatTemp[1]);
        }


        // An order of type "integral_shop" shows the fixed label 积分商城 instead of its shop name;
        // the click listener is attached either way.
        holder.setText(R.id.tv_shop_name, (dataBean.getOrder_info().getType().equals("integral_shop") ? "积分商城" : dataBean.getOrder_info().getShop_name() ))
                .getView(R.id.tv_shop_name).setOnClickListener(v -> onShopNameClick(dataBean, v));

        // 物流消息
        if (dataBean.getLogistics() != null && dataBean.getLogistics().getShip_info() != null && !TextUtils.isEmpty(dataBean.getLogistics().getShip_info().getContext())) {
            // Shown only when ship_info exists and its context text is non-empty; status and
            // context fill the two text views.
            holder.setGone(R.id.ll_logistics,false)
                    .setText(R.id.tv_logistics_status,dataBean.getLogistics().getShip_info().getStatus())
                    .setText(R.id.tv_logistics_msg,dataBean.getLogistics().getShip_info().getContext());

            // 点击查看物流详情
            holder.getView(R.id.ll_logistics).setOnClickListener(v -> onLogisticsClick(dataBean, v));
        } else {
            holder.setGone(R.id.ll_logistics,true);
        }

        // 星星评价
        if (dataBean.getOrder_info().isShow_evaluate()) {
            holder.setGone(R.id.ll_star,false);
            SimpleRatingBarCustomImage simpleRatingBarCustomImage = (SimpleRatingBarCustomImage) holder.getView(R.id.srb_star);
            // Rating 4 and the text 非常满意 are fixed for every order with show_evaluate set; no
            // order data feeds them.
            simpleRatingBarCustomImage.setRating(4);
            holder.setText(R.id.tv_comment,"非常满意");
        } else {
            holder.setGone(R.id.ll_star,true);
        }

        // 底部按钮列表
        RecyclerView bottomBtnRv = holder.getView(R.id.rv_bottom_btn);
        // With no buttons the whole bottom bar is hidden.
        if (dataBean.getButton().size() > 0) {
            List<OrderBean.OrderListBean.DataBean.ButtonBean> buttonBeanList = new ArrayList<>();

            holder.setGone(R.id.ll_bottom_btn,false);
            if (dataBean.getButton().size() > 3) {
                // With more than three buttons the row keeps the last three and the tv_more popup
                // lists the rest. Example: 5 buttons put indices 2, 3, 4 here and 0, 1 in the
                // popup.
                for (int i = dataBean.getButton().size() - 3; i < dataBean.getButton().size(); i++) {
                    buttonBeanList.add(dataBean.getButton().get(i));
                }

                TextView tvMore = (TextView) holder.getView(R.id.tv_more);

                tvMore.setVisibility(View.VISIBLE);
                tvMore.setOnClickListener(v -> {
                    onMoreClick(tvMore, dataBean, v);
                }); // 点击展开更多操作

            } else {
                holder.setGone(R.id.tv_more,true);
                // Three or fewer: the order's own button list is used directly.
                buttonBeanList = dataBean.getButton();
            }

            // 设置底部按钮
            LinearLayoutManager layoutManager=new LinearLayoutManager(getContext());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            bottomBtnRv.setLayoutManager(layoutManager);
            OrderBottomBtnRvAdapter orderBottomBtnRvAdapter = new OrderBottomBtnRvAdapter(buttonBeanList,true);
            bottomBtnRv.setAdapter(orderBottomBtnRvAdapter);
            bottomBtnRv.setNestedScrollingEnabled(false);// 确保滚动事件只由父RecyclerView处理
            orderBottomBtnRvAdapter.setList(buttonBeanList);
            orderBottomBtnRvAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // 处理按钮点击
                    if (orderButtonListener != null) {
                        // getItemPosition is evaluated at click time, so the index reported is the
                        // order's position in the data at that moment.
                        orderButtonListener.onOrderButtonClick(
                                orderBottomBtnRvAdapter.getItem(position).getAlias(),
                                dataBean.getOrder_info().getOrder_id(),
                                getItemPosition(dataBean)
                        );
                    }
                }
            });
        } else {
            holder.setGone(R.id.ll_bottom_btn,true);
        }

        // 处理团购信息
        if (dataBean.getGroup() != null) {
            // A non-null group shows the block first; the checks below hide it again when now_time
            // is empty, the end time is not ahead of nowTime, or parsing throws.
            holder.setGone(R.id.ll_group,false);

            if (TextUtils.isEmpty(dataBean.getGroup().getNow_time())) {
                holder.setGone(R.id.ll_group,true);// 隐藏团购区域显示
            } else {
                try {
                    // nowTime is taken from a group here only while it is still 0, so the first
                    // group bound sets it and later rows reuse it until startCountdown replaces
                    // it.
                    if (0 == nowTime) {
                        nowTime = Long.parseLong(dataBean.getGroup().getNow_time());
                    }
                    // An empty end_time counts as 0, which leaves no positive difference and hides
                    // the block.
                    if ( Long.parseLong(TextUtils.isEmpty(dataBean.getGroup().getEnd_time()) ? "0": dataBean.getGroup().getEnd_time()) - nowTime > 0) {
                        // A "notifyTime" payload comes from a timer tick: only the countdown text
                        // is rewritten and the method returns before the avatar code. A full bind
                        // does not set tv_end_time here; the next tick writes it.
                        if (payloads != null && payloads.size() > 0 && "notifyTime".equals(payloads.get(0).toString())) {
                            updateGroupCountdown(holder,dataBean.getGroup());
                            return;
                        }
                    } else {
                        holder.setGone(R.id.ll_group,true);// 隐藏团购区域显示
                    }
                } catch (Exception e) {
                    // Reached on a non-numeric now_time or end_time, or the ParseException that
                    // updateGroupCountdown declares.
                    holder.setGone(R.id.ll_group,true);
                    e.printStackTrace();
                }
            }
            DiscussionAvatarView discussionAvatarView = (DiscussionAvatarView) holder.getView(R.id.iv_group);
            if (CommonUtils.isNotEmpty(dataBean.getGroup().getDefault_portrait())) {
                discussionAvatarView.setVisibility(View.VISIBLE);

                ArrayList<String> portraits = new ArrayList<>();
                for (int j = 0; j < dataBean.getGroup().getDefault_portrait().size(); j++) {
                    // Only entries equal to "ellipsis" are dropped; empty entries still pass.
                    // Example: ["a","ellipsis","b"] gives ["a","b"].
                    if (TextUtils.isEmpty(dataBean.getGroup().getDefault_portrait().get(j)) || !dataBean.getGroup().getDefault_portrait().get(j).equals("ellipsis")) { // 如果是省略号 不要传递
                        portraits.add(dataBean.getGroup().getDefault_portrait().get(j));
                    }
                }
                discussionAvatarView.setAvatars(portraits,false, R.drawable.icon_group_default_human);
            } else {
                discussionAvatarView.setVisibility(View.GONE);
            }

        } else {
            holder.setGone(R.id.ll_group,true);// 隐藏团购区域显示
        }
    }

    /**
     * 商品图片列表中的Item点击事件处理
     * @param dataBean
     * @param orderAdapter
     * @param view
     * @param position
     */
    private void onGoodsItemClick(OrderBean.OrderListBean.DataBean dataBean, BaseQuickAdapter orderAdapter, View view, int position) {
        // 赠品打开商品详情，其余商品打开订单详情
        OrderBean.OrderListBean.DataBean.GoodsBean goodsBean = (OrderBean.OrderListBean.DataBean.GoodsBean) orderAdapter.getData().get(position);
        // is_gift is accepted as either "1" or "true"; any other value, null included, takes the
        // order-detail branch.
        if ("1".equals(goodsBean.getIs_gift()) ||"true".equals(goodsBean.getIs_gift())) { // 赠品
            // The order's type, not anything on the goods item, decides which detail screen
            // openGoodsDetail starts.
            openGoodsDetail(goodsBean,dataBean.getOrder_info().getType());
        } else {
            Intent intent = new Intent(getContext(), OrderDetailActivity.class);
            intent.putExtra("order_id", dataBean.getOrder_info().getOrder_id());
            getContext().startActivity(intent);
        }
    }

    public final void openGoodsDetail(OrderBean.OrderListBean.DataBean.GoodsBean goodsBean,String type) {
        // A "pre_sale" type opens the pre-sale page, which receives the goods ID under the key
        // "seckill_id"; every other type passes it as "goods_id".
        if("pre_sale".equals(type)){
            Intent intent = new Intent(getContext(), PreSellDetailsActivity.class);
            intent.putExtra("seckill_id", goodsBean.getGoods_id());
            getContext().startActivity(intent);
        }else{
            Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
            intent.putExtra("goods_id", goodsBean.getGoods_id());// 商品ID
            getContext().startActivity(intent);
        }
    }

    /**
     * 用户点击了店铺名称。
     * @param dataBean
     * @param v
     */
    private void onShopNameClick(OrderBean.OrderListBean.DataBean dataBean, View v) {
        // Nothing happens unless a ShopClickListener was set; it receives seller_id and the order
        // type.
        if (shopClickListener!=null){
            shopClickListener.onShopClick(dataBean.getOrder_info().getSeller_id(), dataBean.getOrder_info().getType());
        }
    }

    /**
     * 用户单击物流信息
     * @param dataBean
     * @param v
     */
    private void onLogisticsClick(OrderBean.OrderListBean.DataBean dataBean,  View v) {
        // getContext() must be an Activity here, because it is cast before the logistics request.
        GlobalRequest.checkOrderLogistics((Activity) getContext(), dataBean.getOrder_info().getOrder_id());
    }
    /**
     * 用户点击更多操作按钮
     * @param tvMore
     * @param dataBean
     * @param v
     */
    private void onMoreClick(TextView tvMore, OrderBean.OrderListBean.DataBean dataBean, View v) {
        showMoreOptionsPopup(tvMore, dataBean);
    }

    /**
     * Receives the clicked button's alias, the order ID and the order's index in the adapter; both
     * the bottom row and the popup call it.
     */
    public interface OrderButtonClickListener {
        void onOrderButtonClick(String alias, String order_id, int position);
    }

    public interface ShopClickListener {
        void onShopClick(String storeID,String type);
    }

    public void setOrderButtonListener(OrderButtonClickListener listener) {
        this.orderButtonListener = listener;
    }

    public void setShopClickListener(ShopClickListener listener){
        this.shopClickListener = listener;
    }

    // 取消计时器方法
    public void cancelTimer() {
        // Does nothing when no timer exists; clearing the field lets a later startTimer create a
        // fresh one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    // 使用PopupWindow来展示更多的操作按钮
    public final void showMoreOptionsPopup(View anchorView, OrderBean.OrderListBean.DataBean dataBean) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_order_more_option_layout, null);
        RecyclerView rvMore = popupView.findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMore.setLayoutManager(layoutManager);
        OrderBottomBtnRvAdapter orderBottomBtnRvAdapter = new OrderBottomBtnRvAdapter(new ArrayList<>(), false);
        rvMore.setAdapter(orderBottomBtnRvAdapter);
        rvMore.setNestedScrollingEnabled(false);// 确保滚动事件只由父RecyclerView处理
        List<OrderBean.OrderListBean.DataBean.ButtonBean> buttonBeanArrayList = new ArrayList<>();
        // Takes indices 0 to size-4, the buttons the row leaves out; this is reached from
        // onMoreClick, whose listener is attached only when there are more than three buttons.
        for (int i = 0; i < dataBean.getButton().size() - 3; i++) {
            buttonBeanArrayList.add(dataBean.getButton().get(i));
        }
        orderBottomBtnRvAdapter.setList(buttonBeanArrayList);
        // Created before the item listener so the click handler can dismiss it after forwarding
        // the button.
        PopupWindow popupWindow = new PopupWindow(getContext());
        orderBottomBtnRvAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // 处理更多按钮点击
                if (orderButtonListener != null) {
                    orderButtonListener.onOrderButtonClick(
                            orderBottomBtnRvAdapter.getItem(position).getAlias(),
                            dataBean.getOrder_info().getOrder_id(),
                            getItemPosition(dataBean)
                    );
                }

                popupWindow.dismiss();
            }
        });

        // 设置PopupWindow内容
        popupWindow.setContentView(popupView);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // 设置背景、点击外部取消等
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable and outside-touchable with a background drawable set, the popup closes on a
        // tap outside it or on back.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // 获取anchorView在屏幕上的位置
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        // Measured unconstrained before showing, since the popup has not been laid out yet and its
        // height is needed to place it above the anchor.
        popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popupHeight = popupView.getMeasuredHeight();
        // x is a fixed 10dp from the screen's left; y puts the popup's bottom 10 pixels above the
        // anchor's top. Example: anchor top 1500 and popup height 300 give y = 1190.
        int popupWidth = popupView.getMeasuredWidth();
        // 显示PopupWindow并指定显示位置和尺寸
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, ScreenUtil.dip2px(10), location[1] - popupHeight - 10);
    }

    /**
     * 绑定定金预售的相关信息
     * @param dataBean
     */
    public final void bindPresellInfo( BaseViewHolder holder, OrderBean.OrderListBean.DataBean dataBean) {


        // tv_msg_desc is hidden when msg_desc is empty, and its text is set to empty then.
        holder.setGone(R.id.tv_msg_desc,TextUtils.isEmpty(dataBean.getPre_info().getMsg_desc()));
        holder.setText(R.id.tv_msg_desc,TextUtils.isEmpty(dataBean.getPre_info().getMsg_desc()) ? "" : dataBean.getPre_info().getMsg_desc());

        if (TextUtils.isEmpty(dataBean.getPre_info().getBalance_msg())) { // 定金不分期
            // Without a balance message only the right pair is used, carrying the deposit message
            // and the formatted deposit price.
            holder.setGone(R.id.tv_presell_msg_left,true);
            holder.setGone(R.id.tv_presell_price_left,true);
            holder.setText(R.id.tv_presell_msg_right,dataBean.getPre_info().getDeposit_msg());
            CommonUtils.formatAmount((TextView) holder.getView(R.id.tv_presell_price_right), dataBean.getPre_info().getDeposit_price_format(), 14, 20, 14, 14);
        } else {
            // With a balance message the deposit goes on the left as plain text and the balance on
            // the right with formatAmount styling.
            holder.setGone(R.id.tv_presell_msg_left,false);
            holder.setGone(R.id.tv_presell_price_left,false);
            holder.setText(R.id.tv_presell_msg_left,dataBean.getPre_info().getDeposit_msg());
            holder.setText(R.id.tv_presell_price_left,dataBean.getPre_info().getDeposit_price_format());


            holder.setText(R.id.tv_presell_msg_right,dataBean.getPre_info().getBalance_msg());
            CommonUtils.formatAmount((TextView) holder.getView(R.id.tv_presell_price_right), dataBean.getPre_info().getBalance_price_format(), 14, 20, 14, 14);
        }
    }

    /**
     * 将内层RecyclerView收到的触摸事件交给外层条目处理，使点击商品图片区域时外层条目也能响应。
     * @param viewHolder
     * @param v
     * @param event
     * @return
     */
    public static boolean dispatchItemTouch(BaseViewHolder viewHolder, View v, MotionEvent event) {
        // Returning the outer row's onTouchEvent result means the inner RecyclerView skips its own
        // handling whenever the row consumes the event.
        return viewHolder.itemView.onTouchEvent(event);
    }

    // 启动计时器
    public void startCountdown(long nowTime, Context context) {
            // Replaces the shared reference time for all rows before the new timer starts.
            this.nowTime = nowTime;

            cancelTimer(); // 先取消之前的定时器
            startTimer(context);
    }

    public final void startTimer(Context context) {
        // Ticks on the Timer's background thread every 1000 ms with no initial delay; each tick
        // posts the update to the UI thread, so context must be an Activity.
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (context == null) {
                    return;
                }
                ((Activity) context).runOnUiThread(() -> updateCountdowns());
            }

            private void updateCountdowns() {
                // No reference time yet, so there is nothing to count down.
                if (nowTime == 0) return;
                // 在此方法中遍历数据列表，更新相应条目的计时器信息
                for (int i = 0; i < getData().size(); i++) {
                    if (getData().get(i).getGroup() != null){
                        long endTime = Long.parseLong(TextUtils.isEmpty(getData().get(i).getGroup().getEnd_time()) ? "0" : getData().get(i).getGroup().getEnd_time());
                        // Example: end_time 1000 and nowTime 990 give 10; the tick stores end_time
                        // 999, so the difference drops by one each second while nowTime stays put.
                        long timeDiff = endTime - nowTime;

                        if (timeDiff > 1) {
                            timeDiff -= 1;// 减去一秒钟
                            getData().get(i).getGroup().setEnd_time(nowTime + timeDiff + "");
                            // timeFlag is cleared only on a tick that reaches 1 or less while it
                            // was set; every other tick sets it to true.
                            if (timeDiff <= 1 && getData().get(i).getGroup().isTimeFlag()) {
                                getData().get(i).getGroup().setTimeFlag(false);
                            }else {
                                getData().get(i).getGroup().setTimeFlag(true);
                            }
                            // The payload sends the row into the countdown-only branch of convert.
                            // Rows whose difference is already 1 or less are not notified.
                            notifyItemChanged(i, "notifyTime"); // 通知那个条目更新 刷新时间
                        }
                    }
                }
            }
        }, 0, 1000);
    }

    public final void updateGroupCountdown(BaseViewHolder viewHolder,OrderBean.OrderListBean.DataBean.GroupBean groupBean) throws ParseException {
        // More than 1 left shows the running time. At 1 or less the text is zeroed, the shared
        // timer is cancelled, which stops the countdown for every row, and an empty event is
        // posted on channel "704".
        if (Long.parseLong(TextUtils.isEmpty(groupBean.getEnd_time()) ? "0": groupBean.getEnd_time()) - nowTime > 1) {
            showGroupCountdown(viewHolder,groupBean);
        } else {
            viewHolder.setText(R.id.tv_end_time,"距结束：00天00:00:00");
            cancelTimer();
            LiveEventBus.get("704").post(""); // 团购倒计时结束，发送通知

        }
    }

    public final void showGroupCountdown(BaseViewHolder viewHolder,OrderBean.OrderListBean.DataBean.GroupBean groupBean) {
        // The difference goes to getLookTime as is; elements 1 to 3 fill the hh:mm:ss slots, and a
        // day part of "0" is shown as "00天".
        String[] endTimeFinal = CommonUtils.getLookTime(Long.parseLong(TextUtils.isEmpty(groupBean.getEnd_time()) ? "0": groupBean.getEnd_time()) - nowTime,false);
        viewHolder.setText(R.id.tv_end_time,(String.format("距结束：%s%s:%s:%s"
                ,"0".equals(endTimeFinal[0]) ? "00天" : endTimeFinal[0] + "天", endTimeFinal[1], endTimeFinal[2], endTimeFinal[3]
        )));
    }

    /**
     * 显示全部
     * @param list
     * @param dataBean
     * @param viewHolder
     * @param orderImageRvAdapter
     * @param v
     */
    public static void showAllGoods(List<OrderBean.OrderListBean.DataBean.GoodsBean> list,OrderBean.OrderListBean.DataBean dataBean,BaseViewHolder viewHolder,OrderImageRvAdapter orderImageRvAdapter,View v) {
            // Clears and refills the list object given to the image adapter at bind, hides the
            // expand link, then redraws the nested list.
            list.clear();
            list.addAll(dataBean.getGoods());
            viewHolder.getView(R.id.ll_show_remaining).setVisibility(View.GONE);
            orderImageRvAdapter.notifyDataSetChanged();
    }
}

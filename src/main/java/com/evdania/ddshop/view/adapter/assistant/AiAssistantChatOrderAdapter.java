/*
 * Shows order query results inside a chat answer: each row builds one styled text block from the
 * order info and its first goods entry, and, when the order carries buttons, a horizontal child
 * list of them. Taps on those buttons go to an OrderButtonListener set from outside. The
 * constructor's int is kept as orderType and passed back unchanged on every tap; the chat adapter
 * passes the chat row position there.
 */
package com.evdania.ddshop.view.adapter.assistant;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderBean;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import app.ui.SpanTextBuilder;

public class AiAssistantChatOrderAdapter extends BaseQuickAdapter<OrderBean.OrderListBean.DataBean, BaseViewHolder> {
    /**
     * Not read here except to pass back to the listener; when built by the chat adapter it is the
     * chat message's position.
     */
    public int orderType;

    public AiAssistantChatOrderAdapter(List<OrderBean.OrderListBean.DataBean> data, int type) {
        super(R.layout.rv_item_ai_chat_order, data);
        orderType = type;
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, OrderBean.OrderListBean.DataBean dataBean) {
        // Delegates with an empty payload list, so full and partial binds run the same code.
        convert(baseViewHolder, dataBean, new ArrayList<>());

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable OrderBean.OrderListBean.DataBean dataBean, @NonNull List<?> payloads) {
        // Only the first goods entry is used; with no goods both strings stay empty, and for a
        // first entry of 2 units of "box" the count reads "2box".
        StringBuilder goodsName=new StringBuilder();
        StringBuilder goodsCount=new StringBuilder();
        if (dataBean.getGoods() != null && dataBean.getGoods().size() > 0) {
            goodsName.append(dataBean.getGoods().get(0).getGoods_name());
            goodsName.append(" ");
            goodsCount.append(dataBean.getGoods().get(0).getGoods_number());
            goodsCount.append(dataBean.getGoods().get(0).getUnit());

        }
        // Labels are drawn in grey and values in the default colour, each label after the first
        // starting on a new line.
        baseViewHolder.setText(R.id.tv_order_msg, new SpanTextBuilder()
                .appendColor("订单编号：", Color.parseColor("#999999"))
                .append(dataBean.getOrder_info().getOrder_sn())
                .appendColor("\n订单状态：", Color.parseColor("#999999"))
                .append(dataBean.getOrder_info().getMsg())
                .appendColor("\n商品名称：", Color.parseColor("#999999"))
                .append(goodsName.toString())
                .appendColor("\n下单时间：", Color.parseColor("#999999"))
                .append(dataBean.getOrder_info().getAdd_time())
                .appendColor("\n数", Color.parseColor("#999999"))
                .appendColor("占位", Color.parseColor("#ffffff"))
                .appendColor("量：", Color.parseColor("#999999"))
                .append(goodsCount.toString())
                .appendColor("\n价", Color.parseColor("#999999"))
                .appendColor("占位", Color.parseColor("#ffffff"))
                .appendColor("格：", Color.parseColor("#999999"))
                .append(dataBean.getOrder_info().getOrder_amount())
                .append("元")
                .getBuilder()
        );
        RecyclerView rvBottomBtn = baseViewHolder.getView(R.id.rv_bottom_btn);
        //订单弹出按钮
        if (dataBean.getButton().size() > 0) {
            List<OrderBean.OrderListBean.DataBean.GoodsBean> goodsBeanList = new ArrayList<>();
            // Passing false to setGone shows the button area again after a recycled row may have
            // hidden it.
            baseViewHolder.setGone(R.id.ll_bottom_btn, false);
            List<OrderBean.OrderListBean.DataBean.ButtonBean> buttonBeans = dataBean.getButton();
            LinearLayoutManager llm = new LinearLayoutManager(getContext());
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvBottomBtn.setLayoutManager(llm);
            AiAssistantOrderBottomBtnRvAdapter bottomBtnRvAdapter =
                    new AiAssistantOrderBottomBtnRvAdapter(buttonBeans, true, false);
            rvBottomBtn.setAdapter(bottomBtnRvAdapter);
            // Keeps the horizontal button list out of nested scrolling with the chat list.
            rvBottomBtn.setNestedScrollingEnabled(false);
            bottomBtnRvAdapter.setList(buttonBeans);
            bottomBtnRvAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Sends the button alias, the order id, orderType and this order's position in
                    // this adapter; with no listener set the tap does nothing.
                    if (buttonListener != null)
                        buttonListener.onButtonClick(bottomBtnRvAdapter.getItem(position).getAlias(), dataBean.getOrder_info().getOrder_id(), orderType, getItemPosition(dataBean));
                }
            });
        } else {
            baseViewHolder.setGone(R.id.ll_bottom_btn, true);
        }
    }


    public OrderButtonListener buttonListener;

    public void setButtonListener(OrderButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    /**
     * field receives the tapped button's alias, and orderType is whatever int this adapter was
     * built with.
     */
    public interface OrderButtonListener {
        void onButtonClick(String field, String orderId, int orderType, int position);
    }
}

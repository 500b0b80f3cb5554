/*
 * Renders deleted orders, one per row, each with a nested list of goods that starts at three items
 * when there are more. Each row also shows the order number, deletion time, message, shop name and
 * an amount split at the decimal point. Tapping the shop name opens the store screen with the
 * seller id. Tapping the restore text sends a "rollback" event through a listener shared with
 * OrderRvAdapter's interface. The nested list forwards its touches to the outer row so the row
 * still reacts to them.
 */
package com.evdania.ddshop.view.adapter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.bean.order.OrderDeletedBean;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are built fresh on every bind, including the inner adapter and its goods list, so no goods
 * state is kept between binds.
 */
public class OrderDeletedRvAdapter extends BaseQuickAdapter<OrderDeletedBean, BaseViewHolder> {

    /**
     * Set through setListener. While it is null, the restore tap does nothing.
     */
    public OrderRvAdapter.OrderButtonClickListener listener;

    public OrderDeletedRvAdapter(List<OrderDeletedBean> data) {
        super(R.layout.rv_item_order_deleted, data);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable OrderDeletedBean item) {
        // The holder is marked non-recyclable because the row owns a per-item inner adapter and a
        // click closure that grows listBeans. Reusing the holder for another order would mix the
        // two.
        baseViewHolder.setIsRecyclable(false);

        RecyclerView recyclerView = baseViewHolder.findView(R.id.recyclerView);
        // A new LinearLayoutManager and adapter are created on each bind. The adapter wraps
        // listBeans, so later changes to that list appear after a notify.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<OrderBean.OrderListBean.DataBean.GoodsBean> listBeans = new ArrayList<>();
        OrderImageRvAdapter orderImageRvAdapter = new OrderImageRvAdapter(listBeans);

        // With 5 goods, the first three are shown and the label reads "view the remaining 2
        // goods". With exactly 3 or fewer, all goods are shown and the expand control is hidden.
        if (item.getGoods().size() > 3) {
            //超过三件商品时先显示前三件,点击查看剩余后显示全部
            listBeans.add(item.getGoods().get(0));
            listBeans.add(item.getGoods().get(1));
            listBeans.add(item.getGoods().get(2));
            baseViewHolder.getView(R.id.ll_show_remaining).setVisibility(View.VISIBLE);
            // On tap, the remaining goods from index 3 to the end are appended and the control is
            // hidden. Hiding it keeps the same goods from being appended a second time.
            baseViewHolder.getView(R.id.ll_show_remaining).setOnClickListener(v -> {
                listBeans.addAll(item.getGoods().subList(3, item.getGoods().size()));
                baseViewHolder.getView(R.id.ll_show_remaining).setVisibility(View.GONE);
                orderImageRvAdapter.notifyDataSetChanged();
            });
            // The remaining count is the goods count minus the three shown.
            baseViewHolder.setText(R.id.tv_show_remaining_num, String.format("查看剩余%s个商品", String.valueOf(item.getGoods().size() - 3)));
        } else {
            listBeans.addAll(item.getGoods());
            baseViewHolder.getView(R.id.ll_show_remaining).setVisibility(View.GONE);
        }
        recyclerView.setAdapter(orderImageRvAdapter);
        // Touches on the inner list are replayed on the outer row's itemView. The row's own touch
        // result decides whether the event is consumed.
        recyclerView.setOnTouchListener((v, event) -> itemOnTouchEvent(baseViewHolder, v, event));


        baseViewHolder.setText(R.id.tv_order_sn, "订单号: " + item.getOrder_sn())
                .setText(R.id.tv_deleted_time, item.getDeleted_time() + "删除")
                .setText(R.id.tv_msg, item.getMsg());

        baseViewHolder.setText(R.id.tv_shop_name, item.getShop_name());
        // The amount string is split on a literal dot, so "128.50" gives "128." in the first view
        // and "50" in the second. This relies on the amount always containing a dot.
        String[] amountStrings = item.getOrder_amount().split("\\.");
        baseViewHolder.setText(R.id.tv_order_amount_format, amountStrings[0] + ".");
        baseViewHolder.setText(R.id.tv_order_amount_format_end, amountStrings[1]);

        TextView shopNameTv = baseViewHolder.getView(R.id.tv_shop_name);
        // The store screen receives the seller id under the "storeId" extra and is started from
        // the adapter's context.
        shopNameTv.setOnClickListener(v -> {
            openStore(item, v);
        });
        // The restore action reports through the listener, not here, so the caller decides what to
        // do and refreshes the list.
        baseViewHolder.getView(R.id.tv_text).setOnClickListener(v -> {
            rollbackOrder(item, v);
        });
    }

    //打开门店
    private void openStore(OrderDeletedBean item, View v) {
        Intent intent = new Intent(getContext(), StoreActivity.class);
        intent.putExtra("storeId", item.getSeller_id());
        getContext().startActivity(intent);
    }

    //恢复已删除的订单
    private void rollbackOrder(OrderDeletedBean item, View v) {
        // The field is copied to a local first, so the null check and the call see the same
        // listener.
        OrderRvAdapter.OrderButtonClickListener listener = this.listener;
        if (listener != null) {
            listener.onOrderButtonClick("rollback", item.getOrder_id(), getItemPosition(item));
        }
    }

    /**
     * Called by the inner list's touch listener. Its return value becomes the inner list's touch
     * result.
     */
    private boolean itemOnTouchEvent(BaseViewHolder holder, View v, MotionEvent event) {
        return holder.itemView.onTouchEvent(event);
    }

    /**
     * Replaces any earlier listener. Passing null turns the restore action off.
     */
    public void setListener(OrderRvAdapter.OrderButtonClickListener listener) {
        this.listener = listener;
    }
}

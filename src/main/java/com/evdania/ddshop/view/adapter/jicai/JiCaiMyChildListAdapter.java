/*
 * Binds a group-purchase order row. It sets the order number, time and status, and a cancel
 * control and a change-address control whose visibility follows the order's flags. The order's
 * single goods bean is shown in a nested list backed by a new JiCaiMyChildGoodsAdapter that is
 * created on every bind.
 */
package com.evdania.ddshop.view.adapter.jicai;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.jicai.JiCaiGoodsBean;
import com.evdania.ddshop.bean.jicai.MyJiCaiOrderBean;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class JiCaiMyChildListAdapter extends BaseQuickAdapter<MyJiCaiOrderBean, BaseViewHolder> {

    public JiCaiMyChildListAdapter() {
        super(R.layout.item_jicai_my_child_list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, MyJiCaiOrderBean myJiCaiOrderBean) {

        // A new child adapter and a one-element list are built on each bind; the order's single
        // goods bean is wrapped in that list and copied into the adapter data before setAdapter.
        JiCaiMyChildGoodsAdapter adapter = new JiCaiMyChildGoodsAdapter();

        List<JiCaiGoodsBean> l = new ArrayList<>();
        l.add(myJiCaiOrderBean.getGoods());

        adapter.getData().addAll(l);
        RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerview_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        baseViewHolder.setText(R.id.tv_jc_sn, "集采订单号：" + myJiCaiOrderBean.getOrder_sn());
        baseViewHolder.setText(R.id.tv_jc_time, myJiCaiOrderBean.getAdd_time());

        // The status view shows only when the status text is non-empty; otherwise it is set gone
        // so it takes no space.
        if (!TextUtils.isEmpty(myJiCaiOrderBean.getOrder_status())) {
            baseViewHolder.setText(R.id.tv_order_status, myJiCaiOrderBean.getOrder_status());
            baseViewHolder.setVisible(R.id.tv_order_status, true);
        } else {
            baseViewHolder.setGone(R.id.tv_order_status, true);
        }

        // isCan_cancel alone decides whether the cancel control shows.
        if (myJiCaiOrderBean.isCan_cancel()) {
            baseViewHolder.setVisible(R.id.tv_cancel_order, true);
        } else {
            baseViewHolder.setGone(R.id.tv_cancel_order, true);
        }

        // The change-address control's visibility is driven by isCan_pay, not by a separate
        // address flag.
        if (myJiCaiOrderBean.isCan_pay()) {
            baseViewHolder.setVisible(R.id.tv_change_address, true);
        } else {
            baseViewHolder.setGone(R.id.tv_change_address, true);
        }
    }
}

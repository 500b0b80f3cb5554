/*
 * Binds invoice groups, each with a date heading above a nested list of that date's invoice
 * records. Each bind creates a new nested adapter for the group's records. Taps on a record, or on
 * its right-hand text, go to one SuperMarketInvoiceActionListener with the group position and the
 * record position.
 */
package com.evdania.ddshop.view.adapter;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.InvoiceBean;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class SuperMarketInvoiceRvAdapter extends BaseQuickAdapter<InvoiceBean, BaseViewHolder> {

    /**
     * Receives all record taps; the handlers call it without a null check, so it must be set
     * before rows can be tapped.
     */
    public SuperMarketInvoiceActionListener listener;

    public SuperMarketInvoiceRvAdapter(List<InvoiceBean> data) {
        super(R.layout.rv_item_invoice, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable InvoiceBean item) {
        helper.setText(R.id.text_title, item.getDate());
        RecyclerView recyclerView = helper.findView(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        // A new nested adapter is created on every bind, so a recycled row never shows another
        // group's records.
        SuperMarketInvoiceItemRvAdapter itemRvAdapter = new SuperMarketInvoiceItemRvAdapter(new ArrayList<>());
        recyclerView.setAdapter(itemRvAdapter);
        itemRvAdapter.setList(item.getList());
        // Only text_right is registered as a child view; a tap on it goes to onRightTextClick, and
        // taps elsewhere on the record go to onItemClick.
        itemRvAdapter.addChildClickViewIds(R.id.text_right);
        itemRvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The group position is read when the tap happens, so it reflects the row's current
            // place in the list.
            listener.onRightTextClick(helper.getAdapterPosition(), position);
        });
        itemRvAdapter.setOnItemClickListener((adapter1, view1, position1) -> {
            listener.onItemClick(helper.getAdapterPosition(), position1);
        });
    }

    public void setListener(SuperMarketInvoiceActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks where superParentPosition is the group row and parentPosition is the record inside
     * that group's nested list.
     */
    public interface SuperMarketInvoiceActionListener {
        /**
         * 点击了条目右侧的文字
         *
         * @param superParentPosition
         * @param parentPosition
         */
        void onRightTextClick(int superParentPosition, int parentPosition);

        /**
         * 点击了条目
         *
         * @param superParentPosition
         * @param parentPosition
         */
        void onItemClick(int superParentPosition, int parentPosition);


    }
}

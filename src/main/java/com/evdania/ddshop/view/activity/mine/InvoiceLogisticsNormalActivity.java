/*
 * Shows the shipment tracking for an invoice. The carrier name and waybill number come from the
 * "name" and "number" intent extras. The tracking entries are read from the InvoiceShipDate store
 * under the key "data", where the invoice detail screen saves them before opening this one.
 * initView fills the header, builds the list and loads the entries, and initData wires the copy
 * button, which puts the "number" extra on the clipboard.
 */
package com.evdania.ddshop.view.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.InvoiceShipDate;
import com.evdania.ddshop.bean.order.OrderLogisticsNormalBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.order.OrderLogisticsNormalAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 物流信息
 */
public class InvoiceLogisticsNormalActivity extends BaseActivity {
    @BindView(R.id.text_copy)
    ShapeTextView mTextCopy;
    @BindView(R.id.tv_ship_company)
    TextView tvShipCompany;
    @BindView(R.id.tv_ship_sn)
    TextView tvShipSn;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initRecyclerView, and loadShipItems notifies it, so it must exist before any
     * load.
     */
    public OrderLogisticsNormalAdapter adapter;

    /**
     * The adapter holds this same list instance, so entries are refilled in place rather than by
     * assigning a new list.
     */
    public List<OrderLogisticsNormalBean.ListBean> shipItems = new ArrayList<>();

    /**
     * 复制单号
     */
    private void copyNumber(View view) {
        // Reads the waybill number from the intent again on each click instead of keeping a copy.
        String number = getIntent().getStringExtra("number");
        CommonUtils.copyClipboard(this, number);

    }


    @Override
    public int getContentLayout() {
        return R.layout.activity_order_logistics_normal_layout;
    }

    @Override
    public String getPageTitle() {
        return "物流信息";
    }

    @Override
    public void initData() {
        mTextCopy.setOnClickListener(this::copyNumber);
    }

    @Override
    public void initView() {
        tvShipCompany.setText(String.format("承运人:     %s", getIntent().getStringExtra("name")));
        tvShipSn.setText(String.format("货运单号:     %s", getIntent().getStringExtra("number")));
        // The order matters: loadShipItems calls notifyDataSetChanged on the adapter, which exists
        // only after initRecyclerView.
        initRecyclerView();
        loadShipItems();
    }

    public final void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderLogisticsNormalAdapter(shipItems);

        recyclerView.setAdapter(adapter);
    }

    public final void loadShipItems() {
        // Clearing first makes a repeat call replace the entries rather than append duplicates.
        shipItems.clear();
        shipItems.addAll(InvoiceShipDate.getInstance().retrieve("data"));
		adapter.notifyDataSetChanged();
    }
}

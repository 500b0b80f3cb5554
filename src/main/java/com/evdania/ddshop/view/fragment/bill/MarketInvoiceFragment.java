/*
 * Shows the invoice list from the cropBill endpoint in a vertical list and opens a detail screen
 * when an item is tapped. initViews builds the adapter over an empty list and starts the request,
 * and initData then attaches the click listener to that adapter, so it depends on initViews having
 * run first. When the request succeeds, the response data replaces the adapter's list.
 */
package com.evdania.ddshop.view.fragment.bill;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.InvoiceBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.MarketInvoiceInfoActivity;
import com.evdania.ddshop.view.adapter.SuperMarketInvoiceRvAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class MarketInvoiceFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    public SuperMarketInvoiceRvAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_market_invoice_layout;
    }

    @Override
    public void initData() {
        adapter.setListener(new SuperMarketInvoiceRvAdapter.SuperMarketInvoiceActionListener() {
            @Override
            public void onRightTextClick(int groupPosition, int childPosition) {

            }

            @Override
            public void onItemClick(int groupPosition, int childPosition) {
                // The item is looked up by group, then by child within that group's list;
                // appending an empty string turns bill_id into text, so 42 is sent as "42".
                startActivity(new Intent(getContext(), MarketInvoiceInfoActivity.class)
                        .putExtra("bill_id", adapter.getItem(groupPosition).getList().get(childPosition).getBill_id() + ""));
            }
        });
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and is filled only when loadInvoices succeeds.
        mRecyclerView.setAdapter(adapter = new SuperMarketInvoiceRvAdapter(new ArrayList<>()));
        loadInvoices();
    }

    public final void loadInvoices() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/cropBill", this, new DialogCallback<ResponseBean<List<InvoiceBean>>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseBean<List<InvoiceBean>>> response) {
                // The body's data list is handed to setList as is, replacing whatever the adapter
                // held.
                adapter.setList(response.body().getData());
            }
        });
    }
}

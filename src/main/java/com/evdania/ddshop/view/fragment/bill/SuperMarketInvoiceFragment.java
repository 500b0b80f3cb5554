/*
 * Lists invoices from the bill endpoint, opens a detail screen when one is tapped, and lets the
 * user cancel an invoice request after confirming in a dialog. initViews builds the adapter over
 * an empty list and starts loadInvoices, and initData then attaches the listener to that adapter,
 * so it relies on initViews having run first. Cancelling posts the bill_id to the delete endpoint,
 * and only on success removes the entry from the adapter's data, dropping its group if the group
 * is left empty.
 */
package com.evdania.ddshop.view.fragment.bill;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.InvoiceBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.SuperInvoiceInfoActivity;
import com.evdania.ddshop.view.adapter.SuperMarketInvoiceRvAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.dialog.AlertDialogBuilder;

public class SuperMarketInvoiceFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    public SuperMarketInvoiceRvAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_super_market_invoice_layout;
    }

    @Override
    public void initData() {
        adapter.setListener(new SuperMarketInvoiceRvAdapter.SuperMarketInvoiceActionListener() {
            @Override
            public void onRightTextClick(int groupPosition, int childPosition) {
                // Only the positive button calls deleteInvoice; the negative button, or dismissing
                // the cancelable dialog, leaves the invoice untouched.
                new AlertDialogBuilder(getActivity()).create().setNegativeButton("取消")
                        .setPositiveButton("确认", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteInvoice(groupPosition, childPosition);
                            }
                        }).setTitle("确定要取消该条发票申请吗？").setCancelable(true).setMessage("取消后，您需要在“申请发票”页面中重新申请开票。").show();
            }

            @Override
            public void onItemClick(int groupPosition, int childPosition) {
                // The bill_id travels as a string extra, so 42 is sent as "42".
                startActivity(new Intent(getContext(), SuperInvoiceInfoActivity.class)
                        .putExtra("bill_id", adapter.getItem(groupPosition).getList().get(childPosition).getBill_id() + ""));
            }
        });
    }

    @Override
    public void initViews() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter = new SuperMarketInvoiceRvAdapter(new ArrayList<>()));
        loadInvoices();
    }

    /**
     * The same two positions choose the bill_id here and the entry removed after success, so the
     * adapter data must keep its order until the request returns.
     */
    public final void deleteInvoice(int groupPosition, int childPosition) {
        Map<String, String> params = new HashMap<>(1);

        params.put("bill_id", adapter.getItem(groupPosition).getList().get(childPosition).getBill_id() + "");

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/bill/delete", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Local data changes only after the server confirms. For example, deleting child 1
                // of a two-invoice group leaves one entry, while deleting a group's only invoice
                // also removes that group.
                adapter.getData().get(groupPosition).getList().remove(childPosition);
                // Drop the whole group once its last invoice is gone
                if (adapter.getData().get(groupPosition).getList().size() == 0) {
                    adapter.getData().remove(groupPosition);
                }
                // A full refresh is needed because removing a whole group shifts the positions of
                // every later group.
                adapter.notifyDataSetChanged();
            }
        });
    }

    public final void loadInvoices() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/bill", this, new DialogCallback<ResponseBean<List<InvoiceBean>>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseBean<List<InvoiceBean>>> response) {
                // The response data list replaces the adapter's contents, including any local
                // removals made since the last load.
                adapter.setList(response.body().getData());
            }
        });
    }
}

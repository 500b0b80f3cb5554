/*
 * Shows one invoice's details. initView sets up the order list and requests the invoice by the
 * "bill_id" extra. The success callback stores the result in invoiceInfo and fills the company,
 * tax, bank and mailing fields plus the list. When the response has shipping entries, the first
 * entry is previewed and the logistics row is made visible. Tapping that row saves the full entry
 * list to the InvoiceShipDate store under "data" and opens InvoiceLogisticsNormalActivity with the
 * carrier and number as extras.
 */
package com.evdania.ddshop.view.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.InvoiceShipDate;
import com.evdania.ddshop.bean.SuperInvoiceInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.mine.InvoiceInfoRvAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MarketInvoiceInfoActivity extends BaseActivity {

    @BindView(R.id.text_certification1)
    TextView mTextCertification1;
    @BindView(R.id.text_certification2)
    TextView mTextCertification2;
    @BindView(R.id.text_certification3)
    TextView mTextCertification3;
    @BindView(R.id.text_certification4)
    TextView mTextCertification4;
    @BindView(R.id.text_certification5)
    TextView mTextCertification5;
    @BindView(R.id.text_certification6)
    TextView mTextCertification6;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.text_address1)
    TextView mTextAddress1;
    @BindView(R.id.text_address2)
    TextView mTextAddress2;
    @BindView(R.id.text_address3)
    TextView mTextAddress3;
    @BindView(R.id.cl_logistics_info)
    ConstraintLayout mClLogisticsInfo;
    @BindView(R.id.tv_logistic_new_msg)
    TextView mTvLogisticNewMsg;
    @BindView(R.id.tv_logistic_time)
    TextView mTvLogisticTime;
    public InvoiceInfoRvAdapter adapter;
    /**
     * Assigned only in the success callback, and the logistics click reads it, so it always
     * reflects the last response received.
     */
    public SuperInvoiceInfoBean invoiceInfo;

    @Override
    public int getContentLayout() {
        return R.layout.activity_invoice_info;
    }

    @Override
    public String getPageTitle() {
        return "开票明细";
    }

    @Override
    public void initData() {
        mClLogisticsInfo.setOnClickListener(this::onLogisticsClick);
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; setList replaces the contents when the response arrives.
        adapter = new InvoiceInfoRvAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        // Lets the list move with its scrolling parent instead of scrolling on its own.
        mRecyclerView.setNestedScrollingEnabled(false);
        requestInvoiceInfo();
    }

    private void onLogisticsClick(View view) {
        //物流信息保存
        InvoiceShipDate.getInstance().save("data", invoiceInfo.getShip_info());
        // Only the carrier and number travel as extras; the entry list reaches the next screen
        // through the store written just above, so that write must come before startActivity.
        startActivity(new Intent(this,InvoiceLogisticsNormalActivity.class)
    			.putExtra("name", invoiceInfo.getShip_company())
    			.putExtra("number", invoiceInfo.getShip_number()));
    }

    public final void requestInvoiceInfo() {
        // Capacity 1 because the only parameter sent is the bill id.
        Map<String, String> args = new HashMap<>(1);
        args.put("id", getIntent().getStringExtra("bill_id"));
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/cropBill/show", this, args, new DialogCallback<ResponseBean<SuperInvoiceInfoBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<SuperInvoiceInfoBean>> response) {
                invoiceInfo = response.body().getData();
                // Entry 0 fills the preview text and time. With no entries, the row's visibility
                // is left as the layout sets it, so it cannot be tapped into an empty tracking
                // screen from here.
                if(invoiceInfo.getShip_info().size()> 0){
                	mClLogisticsInfo.setVisibility(View.VISIBLE);
                	mTvLogisticNewMsg.setText(invoiceInfo.getShip_info().get(0).getContext());
                	mTvLogisticTime.setText(invoiceInfo.getShip_info().get(0).getTime());
                }
                // Replaces the order list contents with the invoice's order entries.
                adapter.setList(invoiceInfo.getOrder_info());
                mTextCertification1.setText(invoiceInfo.getCom_name());
                mTextCertification2.setText(invoiceInfo.getTaxer_no());
                mTextCertification3.setText(invoiceInfo.getReg_tel());
                mTextCertification4.setText(invoiceInfo.getReg_addr());
                mTextCertification5.setText(invoiceInfo.getOpen_blank());
                mTextCertification6.setText(invoiceInfo.getBlank_account());
                mTextAddress1.setText(invoiceInfo.getTicket_username());
                mTextAddress2.setText(invoiceInfo.getTicket_phone());
                mTextAddress3.setText(invoiceInfo.getTicket_address());
            }
        });
    }
}

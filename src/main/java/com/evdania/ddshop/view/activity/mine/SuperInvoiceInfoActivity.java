/*
 * Shows one invoice's details, loaded by bill_id from the intent. initView attaches an empty order
 * adapter and starts loadInvoiceInfo. On success, the callback stores the response in invoiceInfo
 * and fills the screen. It shows the first shipping entry if there is one, lists the orders and
 * sets a four-step progress row from bill_status. It also copies the company and mailing fields
 * into text views. Tapping the logistics block hands the stored shipping list and carrier details
 * to InvoiceLogisticsNormalActivity. The view fields are assigned by
 * SuperInvoiceInfoActivity_ViewBinding.
 */
package com.evdania.ddshop.view.activity.mine;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.evdania.ddshop.view.adapter.mine.SuperInvoiceInfoRvAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SuperInvoiceInfoActivity extends BaseActivity {

    /**
     * Holds the order list. Its nested scrolling is switched off in initView.
     */
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_logistic_new_msg)
    TextView mTvLogisticNewMsg;
    @BindView(R.id.tv_logistic_time)
    TextView mTvLogisticTime;
    /**
     * Made visible only when the response has at least one shipping entry. It is also the click
     * target that opens the logistics screen.
     */
    @BindView(R.id.cl_logistics_info)
    ConstraintLayout mClLogisticsInfo;
    /**
     * Certification fields 1 to 6 receive, in order, company name, tax number, registered phone,
     * registered address, getOpen_blank and getBlank_account.
     */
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
    /**
     * Address fields 1 to 3 receive the ticket recipient's name, phone and address.
     */
    @BindView(R.id.text_address1)
    TextView mTextAddress1;
    @BindView(R.id.text_address2)
    TextView mTextAddress2;
    @BindView(R.id.text_address3)
    TextView mTextAddress3;
    /**
     * Images 1 to 4 are the progress step icons, and bill views 1 to 3 are the connectors between
     * neighbouring steps.
     */
    @BindView(R.id.bill_image1)
    ImageView mBillImage1;
    @BindView(R.id.linearLayout1)
    LinearLayout mLinearLayout1;
    @BindView(R.id.bill_view1)
    View mBillView1;
    @BindView(R.id.bill_image2)
    ImageView mBillImage2;
    @BindView(R.id.linearLayout2)
    LinearLayout mLinearLayout2;
    @BindView(R.id.bill_view2)
    View mBillView2;
    @BindView(R.id.bill_image3)
    ImageView mBillImage3;
    @BindView(R.id.linearLayout3)
    LinearLayout mLinearLayout3;
    @BindView(R.id.bill_view3)
    View mBillView3;
    @BindView(R.id.bill_image4)
    ImageView mBillImage4;
    @BindView(R.id.linearLayout4)
    LinearLayout mLinearLayout4;
    /**
     * Set visible in the success callback, before the step icons are updated.
     */
    @BindView(R.id.bill_layout)
    ConstraintLayout mBillLayout;
    /**
     * Created with an empty list, then filled by setNewData with the order info from the response.
     */
    public SuperInvoiceInfoRvAdapter adapter;
    /**
     * Null until the request succeeds. onLogisticsClick dereferences it, and the logistics block
     * only becomes visible in the same callback that assigns it.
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
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SuperInvoiceInfoRvAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setNestedScrollingEnabled(false);
        loadInvoiceInfo();
    }

    @Override
    public void initData() {
        mClLogisticsInfo.setOnClickListener(this::onLogisticsClick);
    }

    private void onLogisticsClick(View view) {
        // The full shipping list goes into the InvoiceShipDate singleton under "data", since the
        // intent carries only the carrier name and number.
        InvoiceShipDate.getInstance().save("data",invoiceInfo.getShip_info());
        Intent intent = new Intent(this,InvoiceLogisticsNormalActivity.class).putExtra("name",invoiceInfo.getWuliuGongsi()).putExtra("number",invoiceInfo.getWuliuNumber());
        startActivity(intent);
    }

    public final void loadInvoiceInfo() {
        // Sized for the single bill_id parameter.
        Map<String,String> parameters = new HashMap<>(1);
        // Comes straight from the launching intent and is null if the extra was not supplied.
        parameters.put("bill_id",getIntent().getStringExtra("bill_id"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/bill/show",this,parameters,new DialogCallback<ResponseBean<SuperInvoiceInfoBean>>(this){
            @Override
            public void onSuccess(Response<ResponseBean<SuperInvoiceInfoBean>> response) {
                invoiceInfo = response.body().getData();
                // Only entry 0 of the shipping list is shown here, as its text and time. An empty
                // list leaves the block in its layout state.
                if (invoiceInfo.getShip_info().size()>0){
                    mClLogisticsInfo.setVisibility(View.VISIBLE);
                    mTvLogisticNewMsg.setText(invoiceInfo.getShip_info().get(0).getContext());
                    mTvLogisticTime.setText(invoiceInfo.getShip_info().get(0).getTime());
                }
                adapter.setNewData(invoiceInfo.getOrder_info());
                mBillLayout.setVisibility(View.VISIBLE);
                // Progress steps: each status marks one more step as done
                if (invoiceInfo.getBill_status() == 0) {
                    // Status 0 ticks step 1 only and leaves all three connectors in the cc dashed
                    // style.
                    mBillImage1.setImageResource(R.mipmap.iv_circle_right);
                    mBillImage2.setImageResource(R.mipmap.icon_un_selected);
                    mBillImage3.setImageResource(R.mipmap.icon_un_selected);
                    mBillImage4.setImageResource(R.mipmap.icon_un_selected);
                    mBillView1.setBackgroundResource(R.drawable.shape_dash_line_cc);
                    mBillView2.setBackgroundResource(R.drawable.shape_dash_line_cc);
                    mBillView3.setBackgroundResource(R.drawable.shape_dash_line_cc);
                } else if (invoiceInfo.getBill_status() == 1) {
                    mBillImage1.setImageResource(R.mipmap.iv_circle_right);
                    mBillImage2.setImageResource(R.mipmap.iv_circle_right);
                    mBillImage3.setImageResource(R.mipmap.icon_un_selected);
                    mBillImage4.setImageResource(R.mipmap.icon_un_selected);
                    mBillView1.setBackgroundResource(R.drawable.shape_dash_line_red);
                    mBillView2.setBackgroundResource(R.drawable.shape_dash_line_cc);
                    mBillView3.setBackgroundResource(R.drawable.shape_dash_line_cc);
                } else if (invoiceInfo.getBill_status() == 2) {
                    // For example, status 2 ticks steps 1 to 3, leaves step 4 unselected, turns
                    // connectors 1 and 2 red and leaves connector 3 cc.
                    mBillImage1.setImageResource(R.mipmap.iv_circle_right);
                    mBillImage2.setImageResource(R.mipmap.iv_circle_right);
                    mBillImage3.setImageResource(R.mipmap.iv_circle_right);
                    mBillImage4.setImageResource(R.mipmap.icon_un_selected);
                    mBillView1.setBackgroundResource(R.drawable.shape_dash_line_red);
                    mBillView2.setBackgroundResource(R.drawable.shape_dash_line_red);
                    mBillView3.setBackgroundResource(R.drawable.shape_dash_line_cc);
                } else if (invoiceInfo.getBill_status() == 3) {
                    // Status 3 ticks all four steps and turns every connector red.
                    mBillImage1.setImageResource(R.mipmap.iv_circle_right);
                    mBillImage2.setImageResource(R.mipmap.iv_circle_right);
                    mBillImage3.setImageResource(R.mipmap.iv_circle_right);
                    mBillImage4.setImageResource(R.mipmap.iv_circle_right);
                    mBillView1.setBackgroundResource(R.drawable.shape_dash_line_red);
                    mBillView2.setBackgroundResource(R.drawable.shape_dash_line_red);
                    mBillView3.setBackgroundResource(R.drawable.shape_dash_line_red);
                }

                // The values are copied as returned, with no formatting or empty checks.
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

/*
 * Collects return-shipping details for an existing refund application: bill number, shipping
 * company, contact phone, an optional description and up to three proof images, which it then
 * posts. On start it loads ship info using the apply_refund_id from the intent. That response
 * fills the phone field and supplies the company choices, so the company picker does nothing until
 * it arrives. In the picture grid's list, an item with an empty url is the add-image placeholder;
 * uploads fill the placeholder and deletes rebuild the list. A submit that returns code 200 posts
 * refresh events for the refund list and details, then closes the screen.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.bean.mine.ApplyRefundShipInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityFillInTheNumberBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.view.adapter.mine.RefundPicAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import ui.picker.ApplyRefundShipDialog;
import ui.picker.SelectionListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FillInTheNumberActivity extends BaseBindingActivity {

    public ActivityFillInTheNumberBinding fillInNumberBinding;
    /**
     * Backing list for the picture adapter; an item without a url is the placeholder cell that
     * starts an upload.
     */
    public List<CustomAddReportBean.ReportImage> picList = new ArrayList<>();
    public RefundPicAdapter picAdapter;
    /**
     * When false, no placeholder is inserted and no child click listener is set, so the grid only
     * displays images.
     */
    public boolean canAddPic = true;
    /**
     * The application id from the intent, sent in both the ship-info request and the submit.
     */
    public String applyRefundId;
    /**
     * Null until requestShipInfo gets data with code 200; onCompanyClick returns early while it is
     * null.
     */
    public ApplyRefundShipInfoBean shipInfo;

    /**
     * Static accessors let code holding the activity reach its binding, ship info and picture
     * adapter.
     */
    public static ActivityFillInTheNumberBinding getBinding(FillInTheNumberActivity activity){
        return activity.fillInNumberBinding;
    }

    public static ApplyRefundShipInfoBean getShipInfo(FillInTheNumberActivity activity){
        return activity.shipInfo;
    }

    /**
     * Stores the bean and returns that same reference, so the call can be used inline.
     */
    public static ApplyRefundShipInfoBean setShipInfo(FillInTheNumberActivity activity, ApplyRefundShipInfoBean info){
        activity.shipInfo = info;
        return info;
    }

    public static RefundPicAdapter getPicAdapter(FillInTheNumberActivity activity){
        return activity.picAdapter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_in_the_number;
    }

    @Override
    public void initViews() {
        fillInNumberBinding = (ActivityFillInTheNumberBinding) binding;
        fillInNumberBinding.ivBack.setOnClickListener(this::onBackClick);
        applyRefundId = getIntent().getStringExtra("apply_refund_id");
        initPicList();
        fillInNumberBinding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(TextUtils.isEmpty(s.toString())){
                    fillInNumberBinding.tvDescCount.setText("0/200");
                }else{
                    fillInNumberBinding.tvDescCount.setText(s.length() + "/200");
                }
            }
        });
        fillInNumberBinding.tvSubmitRefund.setOnClickListener(this::onSubmitClick);
        fillInNumberBinding.tvRefundCompany.setOnClickListener(this::onCompanyClick);
        requestShipInfo();
    }

    public final void requestShipInfo(){
        HashMap<String, String> param = new HashMap<>();
        param.put("apply_refund_id",applyRefundId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/apply_refund_ship_info", FillInTheNumberActivity.this,
                param, new JsonCallback<ResponseBean<ApplyRefundShipInfoBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<ApplyRefundShipInfoBean>> response) {
                        // Needs both non-null data and a body code of 200; otherwise shipInfo
                        // stays null and the phone field keeps its layout text.
                        if(response.body().getData()!=null && 200 == response.body().getCode()){
                            shipInfo = response.body().getData();
                            fillInNumberBinding.tvRefundPhone.setText(shipInfo.getMobile());
                        }
                    }
                });
    }

    public final void initPicList(){
        fillInNumberBinding.recyclerViewPic.setLayoutManager(new GridLayoutManager(this,3));
        // Inserts one placeholder at the front while fewer than three items exist; for example, an
        // empty list becomes a single add cell.
        if(canAddPic && picList.size() < 3){
            picList.add(0,new CustomAddReportBean.ReportImage());
        }
        picAdapter = new RefundPicAdapter(picList,canAddPic);
        fillInNumberBinding.recyclerViewPic.setAdapter(picAdapter);
        // Child clicks go to onPicItemChildClick only when adding is allowed.
        if(canAddPic) {
            picAdapter.addChildClickViewIds(R.id.ll_empty_pic_layout, R.id.iv_item_pic, R.id.iv_delete_pic);
            picAdapter.setOnItemChildClickListener(this::onPicItemChildClick);
        }
    }

    private void onPicItemChildClick(BaseQuickAdapter adapter, View view, int position){
        if (R.id.ll_empty_pic_layout == view.getId()){
            TakePhotoDialog.newInstance(FillInTheNumberActivity.this, new TakePhotoDialog.TakePhotoCallback() {
                @Override
                public void onSuccess(String ossUrl) {
                    // The uploaded url fills the tapped placeholder in place. A new placeholder is
                    // appended only while the list holds fewer than three items, so the third
                    // upload leaves no add cell.
                    picAdapter.getData().get(position).setUrl(ossUrl);
                    if(picAdapter.getData().size() < 3){
                        picAdapter.getData().add(new CustomAddReportBean.ReportImage());
                    }
                    picAdapter.notifyDataSetChanged();
                }

                @Override
                public void onResult(List<LocalMedia> imagesSelected) {

                }
            }).show(getSupportFragmentManager());
        }
        else if(R.id.iv_delete_pic == view.getId()){
            //删除 删除后直接刷新list
            List<CustomAddReportBean.ReportImage> afterDelete = new ArrayList<>();
            // Copies every item that has a url except the deleted position, dropping any old
            // placeholder. At the last index it appends one new placeholder and swaps the list in;
            // for example, [a, b, c] with position 1 deleted becomes [a, c, placeholder].
            for(int i=0;i<picAdapter.getData().size();i++){
                CustomAddReportBean.ReportImage reportImg = picAdapter.getData().get(i);
                if(i!=position) {
                    if (!TextUtils.isEmpty(reportImg.getUrl())) {
                        afterDelete.add(reportImg);
                    }
                }
                if(i == picAdapter.getData().size()-1){
                    afterDelete.add(new CustomAddReportBean.ReportImage());
                    picAdapter.setList(afterDelete);
                    picAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private void onBackClick(View v){
        finish();
    }

    private void onSubmitClick(View v){
        // Bill number and company are required, checked in that order; each toast joins the
        // field's hint with a fixed suffix and stops the submit.
        if(TextUtils.isEmpty(fillInNumberBinding.tvRefundBillNumber.getText().toString())){
            ToastUtils.show(fillInNumberBinding.tvRefundBillNumber.getHint() + "物流单号");
            return;
        }
        if(TextUtils.isEmpty(fillInNumberBinding.tvRefundCompany.getText().toString())){
            ToastUtils.show(fillInNumberBinding.tvRefundCompany.getHint() + "物流公司");
            return;
        }
        submitShipInfo();
    }

    private void onCompanyClick(View v){
        // Needs ship info loaded with at least one company. The chosen value is written into the
        // company text, which the submit then sends as company.
        if(shipInfo == null) return;
        if(shipInfo.getShip_company()!=null && shipInfo.getShip_company().size()>0){
            new ApplyRefundShipDialog(new SelectionListener() {
                @Override
                public void onSelected(String selectedValue, int position) {
                    fillInNumberBinding.tvRefundCompany.setText(selectedValue);
                }
            },shipInfo.getShip_company()).show(this);
        }
    }

    public final void submitShipInfo(){
        HashMap<String, String> param = new HashMap<>();
        param.put("apply_refund_id",applyRefundId);
        param.put("sn",fillInNumberBinding.tvRefundBillNumber.getText().toString());
        param.put("company",fillInNumberBinding.tvRefundCompany.getText().toString());
        param.put("phone",fillInNumberBinding.tvRefundPhone.getText().toString());
        // Joins the non-empty image urls with commas and drops the trailing comma, so urls u1 and
        // u2 become "u1,u2"; with no uploaded images, certificate is sent as an empty string.
        StringBuffer sBuf = new StringBuffer();
        if(picAdapter.getData()!=null && picAdapter.getData().size()>0){

            for(CustomAddReportBean.ReportImage ri : picAdapter.getData()){
                if(!TextUtils.isEmpty(ri.getUrl())){
                    sBuf.append(ri.getUrl());
                    sBuf.append(",");
                }
            }
            if(sBuf.length() > 0){
                param.put("certificate",sBuf.substring(0,sBuf.length() -1));
            }else{
                param.put("certificate","");
            }
        }
        else{
            param.put("certificate","");
        }
        // An empty description is sent as an empty commit value instead of being left out.
        if(!TextUtils.isEmpty(fillInNumberBinding.etDesc.getText().toString())){
            param.put("commit",fillInNumberBinding.etDesc.getText().toString());
        }else{
            param.put("commit","");
        }
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/apply_refund_add_ship", FillInTheNumberActivity.this,
                param, new DialogCallback<BaseMessageBean>(FillInTheNumberActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        // Only a body code of 200 triggers the refresh, toast and close; any other
                        // code leaves the screen open with its input intact.
                        if(200 == response.body().getCode()){
                            //提交成功刷新列表和详情
                            LiveEventBus.get("refresh_refund_list").post("");
                            LiveEventBus.get("refresh_refund_details").post("");
                            ToastUtils.show(response.body().getMessage());
                            finish();
                        }
                    }
                });
    }
}

/*
 * Screen where a user fills in and submits a trial report for one seckill item. On start it reads
 * seckill_id from the intent, requests the report form, and turns each visible server field into a
 * typed row in reportItems, which feeds the RecyclerView adapter. A click delivered by the adapter
 * runs validation, which fills title and storeParams; only if that passes is a confirm dialog
 * shown, and confirming posts title, seckill_id and the collected fields. Keep that order, since
 * submitReport sends only the state that validation leaves behind.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.dialog.AlertDialogBuilder;

import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.bean.TryGoods.RepostInitBean;
import com.evdania.ddshop.bean.TryGoods.StoreReportParams;
import com.evdania.ddshop.bean.TryGoods.StoreReportParams.ParamsBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityTryGoodsAddRepostBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.tryGoods.AddRepostAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class TryGoodsAddRepostActivity extends BaseBindingActivity{

    @Override
    public int getLayoutId() {
        return R.layout.activity_try_goods_add_repost;
    }

    /**
     * Cast from the base class's viewBinding in initViews; it is null before that, so nothing may
     * touch it earlier.
     */
    public ActivityTryGoodsAddRepostBinding binding;

    public AddRepostAdapter adapter;
    /**
     * Rows shown by the adapter: a leading blank row, the visible form fields in server order,
     * then a trailing row with report_type Integer.MAX_VALUE. The list stays empty if the form
     * load fails or returns no fields.
     */
    public List<CustomAddReportBean> reportItems = new ArrayList<>();
    /**
     * Read from the intent in initViews and sent with both the form request and the submission.
     */
    public String secKillId;
    public RepostInitBean repostInit;
    /**
     * Holds the field values from the last successful validateAndCollectParams call; submitReport
     * sends nothing while its data is still null.
     */
    public StoreReportParams storeParams=new StoreReportParams();
    /**
     * Filled during validation from the content of the report_type 0 row.
     */
    public String title="";

    @Override
    public void initViews() {
        binding=(ActivityTryGoodsAddRepostBinding) viewBinding;
        binding.back.setOnClickListener(v->onBackClicked(v));
        secKillId=getIntentParam("seckill_id");
        // The form is requested before the adapter is set up; its callbacks fill reportItems and
        // then refresh the adapter.
        loadInitData();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new AddRepostAdapter(reportItems,this);
        binding.recyclerView.setAdapter(adapter);
        // This listener is the only path into submission here, and each click validates all rows
        // again from scratch.
        adapter.setClickListener(onClickListener);
    }


    /**
     * 点击事件
     */
    public View.OnClickListener onClickListener =new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showSubmitConfirm();
        }
    };


    /**
     * Validation runs before the dialog, so a missing required field shows a toast and no dialog.
     * On success, title and storeParams already hold the values that submitReport will send.
     */
    public final void showSubmitConfirm(){
        if (validateAndCollectParams()) {
            new AlertDialogBuilder(this).create()
                    .setPositiveButton("确定", this::onConfirmSubmit)
                    .setNegativeButton("取消")
                    .setTitle("提示")
                    .setMessage("是否确定提交报告？")
                    .setCancelable(false)
                    .show();
        }
    }

    private void onConfirmSubmit(View view) {
        submitReport();
    }

    private void onBackClicked(View view) {
        finish();
    }

    public final void loadInitData(){
        HashMap<String,String> args=new HashMap<>();
        args.put("seckill_id",secKillId);
        // Fetches the form definition for this secKillId. onSuccess adds the rows, and onFinish,
        // which runs once the request ends, appends the trailing row and redraws the list.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/report/index", TryGoodsAddRepostActivity.this,args,
                new JsonCallback<ResponseBean<RepostInitBean>>() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The trailing Integer.MAX_VALUE row is appended only when onSuccess added
                        // rows, that is, when the form had fields. validateAndCollectParams
                        // matches no branch for that type, so the row adds nothing to the
                        // submission.
                        if(reportItems.size()>0){
                            CustomAddReportBean addReportBean=new CustomAddReportBean();
                            addReportBean.setReport_type(Integer.MAX_VALUE);
                            reportItems.add(reportItems.size(),addReportBean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public void onSuccess(Response<ResponseBean<RepostInitBean>> response) {
                        if (null != response.body()) {
                            repostInit=response.body().getData();
                            // A body with no data leaves reportItems empty, so onFinish adds no
                            // trailing row.
                            if(repostInit==null){
                                return;
                            }
                            if(response.body().getData().getTry_report_items()!=null&&
                                    response.body().getData().getTry_report_items().size()>0){
                                // A blank bean goes first as the head row. If its report_type is
                                // left at 0, validation reads it as the title row and requires
                                // content for it.
                                reportItems.add(new CustomAddReportBean());
                                addVisibleItems(response.body().getData().getTry_report_items());
                            }
                        }
                    }
                });
    }

    public final void submitReport(){
        HashMap<String,Object> args=new HashMap<>();
        args.put("title",title);
        args.put("seckill_id",secKillId);
        // Null only if validation never succeeded; in that case no request is made.
        if(storeParams.getData()!=null){
            args.put("data",storeParams.getData());
            OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/try/report/store", this,args,
                    new DialogCallback<ResponseListBean<JSONObject>>(TryGoodsAddRepostActivity.this
                    ) {
                        @Override
                        public void onSuccess(Response<ResponseListBean<JSONObject>> response) {
                            int code = response.body().getCode();
                            String message = response.body().getMessage();
                            // 200 toasts the server message at once, then after 2000 ms posts
                            // refresh_try_goods_details on LiveEventBus and closes the screen. 411
                            // shows the message and keeps the screen open. 412 shows the message
                            // and closes the screen when confirmed. Any other code does nothing.
                            if (200==code) {
                                // View.postDelayed runs the Runnable on the main thread, and the
                                // screen stays open for 2000 ms while the toast shows.
                                binding.recyclerView.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        LiveEventBus.get("refresh_try_goods_details").post("");
                                        TryGoodsAddRepostActivity.this.finish();
                                    }
                                },2000);
                                ToastUtils.show(message);

                            } else if(411 == code){
                                new AlertDialogBuilder(TryGoodsAddRepostActivity.this).create()
                                        .setPositiveButton("确定")
                                        .setMessage(message)
                                        .setTitle("提示")
                                        .setCancelable(false)
                                        .show();
                            }else if(412==code){
                                new AlertDialogBuilder(TryGoodsAddRepostActivity.this).create()
                                        .setPositiveButton("确定",this::finishActivity)
                                        .setMessage(message)
                                        .setTitle("提示")
                                        .setCancelable(false)
                                        .show();
                            }

                        }


                        // Bound as the positive action of the 412 dialog, so confirming leaves the
                        // screen.
                        private void finishActivity(View v) {
                            TryGoodsAddRepostActivity.this.finish();
                        }

                    });
        }
    }



    /**
     * Appends each server field to reportItems as a typed row, keeping server order: text 1,
     * textarea 2, more_file 3, select 4, radio 5, checkbox 6, date 7. Fields whose is_show is
     * neither "1" nor "true" are dropped, and so are fields of any other type.
     */
    public final void addVisibleItems(List<CustomAddReportBean> items){
        for (CustomAddReportBean bean: items) {
            if(!"1".equals(bean.getIs_show())&&!"true".equals(bean.getIs_show())){
                continue;
            }
            switch (bean.getType()){
                case "text":
                    bean.setReport_type(1);
                    reportItems.add(bean);
                    break;
                case "textarea":
                    bean.setReport_type(2);
                    reportItems.add(bean);
                    break;
                case "select":
                    // Options are comma separated, with one ReportSpinnerBean per piece: "S,M,L"
                    // gives three options. String.split drops trailing empty pieces, so ",,"
                    // yields length 0 and the field is dropped, as is a field with an empty option
                    // string.
                    if(!TextUtils.isEmpty(bean.getSelect_options())){
                        String[] strings=bean.getSelect_options().split(",");
                        if(strings.length>0){
                            List<CustomAddReportBean.ReportSpinnerBean> items2=new ArrayList<>();
                            for (int i = 0; i < strings.length; i++) {
                                items2.add(new CustomAddReportBean.ReportSpinnerBean(strings[i]));
                            }
                            bean.setSpinnerList(items2);
                            bean.setReport_type(4);
                            reportItems.add(bean);
                        }
                    }
                    break;
                // Same option parsing as select; only report_type 5 differs.
                case "radio":
                    if(!TextUtils.isEmpty(bean.getSelect_options())){
                        String[] strings=bean.getSelect_options().split(",");
                        if(strings.length>0){
                            List<CustomAddReportBean.ReportSpinnerBean> items2=new ArrayList<>();
                            for (int i = 0; i < strings.length; i++) {
                                items2.add(new CustomAddReportBean.ReportSpinnerBean(strings[i]));
                            }
                            bean.setSpinnerList(items2);
                            bean.setReport_type(5);
                            reportItems.add(bean);
                        }
                    }
                    break;
                // Same option parsing again, stored as report_type 6 for multiple choice.
                case "checkbox":
                    if(!TextUtils.isEmpty(bean.getSelect_options())){
                        String[] strings=bean.getSelect_options().split(",");
                        if(strings.length>0){
                            List<CustomAddReportBean.ReportSpinnerBean> items2=new ArrayList<>();
                            for (int i = 0; i < strings.length; i++) {
                                items2.add(new CustomAddReportBean.ReportSpinnerBean(strings[i]));
                            }
                            bean.setSpinnerList(items2);
                            bean.setReport_type(6);
                            reportItems.add(bean);
                        }
                    }
                    break;
                case "more_file":
                    bean.setReport_type(3);
                    reportItems.add(bean);
                    break;
                case "date":
                    bean.setReport_type(7);
                    reportItems.add(bean);
                    break;
            }
        }

    }

    /**
     * Walks the adapter's rows in order and stops at the first required field left empty, showing
     * a toast and returning false with storeParams untouched. Empty optional fields are skipped,
     * and filled ones become ParamsBean(name, type, value). On success the list, possibly empty,
     * replaces the data in storeParams and true is returned.
     */
    public final boolean validateAndCollectParams(){
        List<ParamsBean> list=new ArrayList<>();
        for (CustomAddReportBean bean : adapter.getData()) {
            boolean isRequest=false;
            // A field is required when is_need is "true" or "1"; any other value, null included,
            // makes it optional.
            if("true".equals(bean.getIs_need())||"1".equals(bean.getIs_need())){
                isRequest=true;
            }
            // The title row is required whatever its is_need says.
            if(bean.getReport_type()==0){//标题
                if(TextUtils.isEmpty(bean.getContent())){
                    ToastUtils.show("请输入标题名称");
                    return false;
                }else {
                    title=bean.getContent();
                }
            }else if(1==bean.getReport_type()){//文本框

                if(isRequest&&(TextUtils.isEmpty(bean.getContent()))){
                    ToastUtils.show("请输入"+bean.getName());
                    return false;
                }else if(!TextUtils.isEmpty(bean.getContent())){
                    list.add(new ParamsBean(bean.getName(),bean.getType(),bean.getContent()));
                }

            }else if(2==bean.getReport_type()){//多行文本框
                if(isRequest&&(TextUtils.isEmpty(bean.getContent()))){
                    ToastUtils.show("请输入"+bean.getName());
                    return false;
                }else if(!TextUtils.isEmpty(bean.getContent())){
                    list.add(new ParamsBean(bean.getName(),bean.getType(),bean.getContent()));
                }

            }else if(3==bean.getReport_type()){//图片
                StringBuffer sb=new StringBuffer();
                    // Only the first image slot is checked against the required flag; later slots
                    // just add their url when it is set. Non-empty urls are joined with commas and
                    // the trailing comma is cut: urls "a", "", "b" give "a,b".
                    for (int i = 0; i < bean.getImages().size(); i++) {
                        String url=bean.getImages().get(i).getUrl();
                        if(i==0){
                            if(isRequest&&TextUtils.isEmpty(url)){
                                ToastUtils.show("请上传"+bean.getName());
                                return false;
                            }else if(!TextUtils.isEmpty(url)){
                                sb.append(url);
                                sb.append(",");
                            }
                        }else{
                            if(!TextUtils.isEmpty(url)){
                                sb.append(url);
                                sb.append(",");
                            }
                        }

                    }
                // An image field with no urls adds no entry.
                if(sb.length()>0){
                    list.add(new ParamsBean(bean.getName(),bean.getType(),sb.substring(0,sb.length()-1)));
                }


            }else if(4==bean.getReport_type()){//下拉选择框
                if(isRequest&&(TextUtils.isEmpty(bean.getContent()))){
                    ToastUtils.show("请输入"+bean.getName());
                    return false;
                }else if(!TextUtils.isEmpty(bean.getContent())){
                    list.add(new ParamsBean(bean.getName(),bean.getType(),bean.getContent()));
                }
            }else if(5==bean.getReport_type()){//单选
                CustomAddReportBean.ReportSpinnerBean selectBean=null;
                // If several options are marked selected, the last one wins, because the loop
                // keeps overwriting selectBean.
                for (CustomAddReportBean.ReportSpinnerBean spinnerBean :
                        bean.getSpinnerList()) {
                    if(spinnerBean.isSelected()){
                        selectBean=spinnerBean;
                    }
                }
                if(selectBean==null){
                    if(isRequest){
                        ToastUtils.show("请选择"+bean.getName());
                        return false;
                    }
                }else {
                    list.add(new ParamsBean(bean.getName(),bean.getType(),selectBean.getKey()));
                }
            }else if(6==bean.getReport_type()){//多选
                // Selected keys are joined in list order with the trailing comma removed:
                // selecting keys x and z gives "x,z".
                StringBuffer sb=new StringBuffer();
                for (CustomAddReportBean.ReportSpinnerBean spinnerBean :
                        bean.getSpinnerList()) {
                    if(spinnerBean.isSelected()){
                        sb.append(spinnerBean.getKey());
                        sb.append(",");
                    }
                }
                if(sb.length()==0){
                    if(isRequest){
                        ToastUtils.show("请选择"+bean.getName());
                        return false;
                    }
                }else {
                    list.add(new ParamsBean(bean.getName(),bean.getType(),sb.substring(0,sb.length()-1)));
                }
            }else if(7==bean.getReport_type()){
                if(isRequest&&(TextUtils.isEmpty(bean.getContent()))){
                    ToastUtils.show("请选择"+bean.getName());
                    return false;
                }else if(!TextUtils.isEmpty(bean.getContent())){
                    list.add(new ParamsBean(bean.getName(),bean.getType(),bean.getContent()));
                }
            }
        }
        // Reached only when no required row was left empty.
        storeParams.setData(list);
        return true;
    }

}

/*
 * Loads a saved try-goods report for the id passed in the intent and shows it as a list of typed
 * rows in a RecyclerView. The rows can then be checked and submitted back. loadReportInit fetches
 * the template and saved values, and buildReportItems turns them into rows in the reportItems
 * list, which the adapter shares, so the list is changed in place and the adapter is notified
 * afterwards. Tapping the adapter's add-report control runs collectReportParams over the adapter's
 * data, which validates rows and fills reportParams. A confirm dialog then calls submitReport,
 * which posts the title, seckill id and collected data. Server codes 200, 411 and 412 decide
 * whether the screen closes right away, stays open, or closes after the user confirms.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.bean.TryGoods.RepostInitBean;
import com.evdania.ddshop.bean.TryGoods.StoreReportParams;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityTryGoodsShowRepostBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.tryGoods.ShowRepostAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import app.ui.dialog.AlertDialogBuilder;

public class TryGoodsShowRepostActivity extends BaseBindingActivity {

    /**
     * Generated binding for this layout, taken from the base class in initViews; it is null before
     * initViews runs.
     */
    public ActivityTryGoodsShowRepostBinding binding;

    /**
     * Report id read from the intent extra "id" and sent as the "id" key when loading the report.
     */
    public String reportId;

    /**
     * Read from the intent extra "seckill_id" and posted unchanged as "seckill_id" on submit.
     */
    public String seckillId;

    public ShowRepostAdapter adapter;

    /**
     * True when the server's is_deal value is "2". It is set in onSuccess and read in onFinish,
     * where it drives adapter.setEditable and adds a trailing row. It stays at its previous value
     * (false on first load) when no body arrives.
     */
    public boolean dealt;

    /**
     * The same list instance is handed to the adapter, so buildReportItems clears and refills it
     * instead of assigning a new list; a new list would not reach the adapter.
     */
    public List<CustomAddReportBean> reportItems = new ArrayList<>();

    /**
     * Given to the adapter in initViews; each click validates the rows before any dialog is shown.
     */
    public View.OnClickListener submitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showSubmitConfirm();
        }
    };

    /**
     * Filled by collectReportParams and read by submitReport, so it holds the data from the most
     * recent successful validation.
     */
    public StoreReportParams reportParams = new StoreReportParams();

    /**
     * Set from the title row (report type 0) during collectReportParams and posted as "title".
     */
    public String reportTitle = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_try_goods_show_repost;
    }

    @Override
    public void initViews() {
        // Narrows the base class binding to this layout's binding type so views such as titleBack
        // and recyclerView can be reached by name.
        binding = (ActivityTryGoodsShowRepostBinding) super.binding;

        binding.titleBack.setOnClickListener(this::onBackClick);
        reportId = getIntentParam("id");
        seckillId = getIntentParam("seckill_id");

        // The reject area starts hidden and becomes visible only when the loaded report carries a
        // non-empty comment.
        binding.sllRejectLayout.setVisibility(View.GONE);

        // Starts the network request; rows appear later when its callbacks rebuild reportItems and
        // refresh the adapter.
        loadReportInit();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over reportItems itself, so later changes to that list show after a
        // notify call.
        adapter = new ShowRepostAdapter(reportItems, this);
        binding.recyclerView.setAdapter(adapter);
        adapter.setAddReportClickListener(submitListener);
    }

    /**
     * The dialog appears only when collectReportParams returns true; on failure that method has
     * already shown a toast naming the missing field, and nothing is submitted.
     */
    public final void showSubmitConfirm() {

        if ( collectReportParams() ) { // 先收集参数并验证
            new AlertDialogBuilder(this).create()
                    .setPositiveButton("确定", v -> onConfirmSubmit(v))
                    .setNegativeButton("取消")
                    .setTitle("提示")
                    .setMessage("是否确定提交报告？")
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * Runs after the user confirms; reportParams was filled by the validation that came just
     * before the dialog.
     */
    private void onConfirmSubmit(View v){
        submitReport();
    }


    private void onBackClick(View v) {
        finish();
    }

    /**
     * 从列表中查找 name 与 type 相同的项并拷贝一份，找不到时返回空项
     */
    public final CustomAddReportBean copyMatchingItem(String name, String type, List<CustomAddReportBean> items) {
        // Returns a new bean and copies fields from the first item whose name and type both equal
        // the arguments, then stops searching. With no match, the fresh bean is returned as
        // constructed. name and type must be non-null because equals is called on them.
        CustomAddReportBean targetItem = new CustomAddReportBean();
        for (CustomAddReportBean item : items) {
            if (name.equals(item.getName()) && type.equals(item.getType())) {
                targetItem.setName(item.getName());
                targetItem.setImages(item.getImages());
                targetItem.setReport_type(item.getReport_type());
                targetItem.setIs_show(item.getIs_show());
                targetItem.setType(item.getType());
                targetItem.setContent(item.getContent());
                targetItem.setSpinnerList(item.getSpinnerList());
                targetItem.setSelect_options(item.getSelect_options());
                targetItem.setIs_need(item.getIs_need());
                break;
            }
        }

        return targetItem;
    }

    /**
     * GET request with the report id; onSuccess builds the rows and onFinish, which runs when the
     * request ends, sets edit mode and refreshes the list.
     */
    public final void loadReportInit() {
        HashMap<String, String> keys = new HashMap<>();
        keys.put("id", reportId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/report/show", this, keys,
                new JsonCallback<ResponseBean<RepostInitBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<RepostInitBean>> response) {

                        // Only the body is null-checked; getData() is used directly from here on.
                        if (response.body() != null) {
                            //是否已经处理
                            if ("2".equals(response.body().getData().getIs_deal())) {
                                // Only the string "2" marks the report as dealt; "1", any other
                                // value or null gives false.
                                dealt = true;
                            } else {
                                dealt = false;
                            }

                            // A non-empty comment is written into the reject area and makes it
                            // visible; an empty comment leaves the area hidden.
                            if (!TextUtils.isEmpty(response.body().getData().getComment())) {
                                binding.sllRejectLayout.setVisibility(View.VISIBLE);
                                binding.tvRejectComment.setText(response.body().getData().getComment());
                            }


                            // Rows are rebuilt only when the template item list is non-empty;
                            // otherwise reportItems keeps its current contents, which is empty on
                            // first load.
                            if (response.body().getData().getTry_report_items() != null
                                    && response.body().getData().getTry_report_items().size() > 0){
                                // Passes the report title, the field templates, and the saved
                                // field values that drive which rows are built.
                                buildReportItems(response.body().getData().getTitle(),
                                        response.body().getData().getTry_report_items(),
                                        response.body().getData().getSelected_fields());
                            }

                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                        // 已处理时在列表末尾追加一项
                        if (dealt && reportItems.size() > 0) {
                            // Trailing row with report type Integer.MAX_VALUE. collectReportParams
                            // handles only types 0 to 7, so this row is skipped when data is
                            // collected. It is added only when dealt is true and at least one row
                            // exists.
                            CustomAddReportBean item = new CustomAddReportBean();
                            item.setReport_type(Integer.MAX_VALUE);
                            reportItems.add(reportItems.size(), item);
                        }

                        adapter.setEditable(dealt);  // 先设置编辑模式 再通知刷新
                        // A full refresh is used because the list may have been cleared and
                        // rebuilt in onSuccess.
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * Posts title, seckill_id and the collected data as JSON; when reportParams holds no data, no
     * request is made.
     */
    public final void submitReport() {
        HashMap<String, Object>  keys = new HashMap<>();
        keys.put("title", reportTitle);
        keys.put("seckill_id", seckillId);

        if ( reportParams.getData() != null ){
            keys.put("data", reportParams.getData());

            OkUtil.postHeaderRequestWithJson("https://api.shop.example/api/app/v3/try/report/store", this, keys,
                    new DialogCallback<ResponseListBean<JSONObject>>(this) {
                        @Override
                        public void onSuccess(Response<ResponseListBean<JSONObject>> response) {
                            // The code decides the outcome, and the message text is shown to the
                            // user in each handled case.
                            int code = response.body().getCode();
                            String msg = response.body().getMessage();
                            // On 200 the message is shown as a toast, and the screen closes after
                            // a 2000 ms delay so the user can still read it.
                            if ( 200 == code ){
                                // Posting on a view of this screen queues the finish call on that
                                // view's handler.
                                binding.sllRejectLayout.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        TryGoodsShowRepostActivity.this.finish();
                                    }
                                }, 2000);

                                ToastUtils.show(msg);
                            }else if ( 411 == code ){
                                // On 411 the message is shown in a dialog whose button only
                                // dismisses it, so the user stays on the screen and can edit.
                                new AlertDialogBuilder(TryGoodsShowRepostActivity.this).create()
                                        .setPositiveButton("确定")
                                        .setMessage(msg)
                                        .setTitle("提示")
                                        .setCancelable(false)
                                        .show();
                            }else if ( 412 == code ){
                                // On 412 confirming the dialog closes the screen; codes other than
                                // 200, 411 and 412 trigger no action here.
                                new AlertDialogBuilder(TryGoodsShowRepostActivity.this).create()
                                        .setPositiveButton("确定", v -> onConfirm(v))
                                        .setTitle("提示")
                                        .setMessage(msg)
                                        .setCancelable(false)
                                        .show();
                            }
                        }
                    });
        }
    }

    /**
     * Used by the 412 dialog so that confirming closes the screen.
     */
    private void onConfirm(View v){
        finish();
    }

    /**
     * Rebuilds reportItems with a title row (type 0) first, then one row per saved field with a
     * non-empty value. Each row's type is 1 to 7 and follows the field type. Rows keep the order
     * of dataParams; items only supply metadata such as name, options and is_need through
     * copyMatchingItem. Field types not listed in the switch produce no row.
     */
    public final void buildReportItems(String title, List<CustomAddReportBean> items,
                                  List<StoreReportParams.ParamsBean> dataParams) {
        reportItems.clear();
        CustomAddReportBean reportBean = new CustomAddReportBean();
        reportBean.setContent(title);
        reportBean.setReport_type(0); // 标题
        reportItems.add(reportBean);



        // dataParams must be non-null; each entry gives a key (matched against template names), a
        // type and a saved value.
        for (StoreReportParams.ParamsBean dp : dataParams) {

            CustomAddReportBean targetItem = new CustomAddReportBean();
            // Fields with an empty saved value are left out of the list entirely.
            if (!TextUtils.isEmpty(dp.getValue())) {
                switch (dp.getType()) {
                    case "text": // 输入框
                        // Text field: the saved value becomes the row content with report type 1.
                        targetItem = copyMatchingItem(dp.getKey(), dp.getType(), items);
                        targetItem.setContent(dp.getValue());
                        targetItem.setReport_type(1);
                        reportItems.add(targetItem);
                        break;
                    case "textarea": // 多行文本
                        // Multi-line text field: saved value as content, report type 2.
                        targetItem = copyMatchingItem(dp.getKey(), dp.getType(), items);
                        targetItem.setContent(dp.getValue());
                        targetItem.setReport_type(2);
                        reportItems.add(targetItem);
                        break;
                    case "more_file": // 图片
                        targetItem = copyMatchingItem(dp.getKey(), dp.getType(), items);
                        targetItem.setContent(dp.getValue());
                        targetItem.setReport_type(3);
                        // The copied image list is emptied and rebuilt from the saved value, so
                        // the row shows only the saved images.
                        targetItem.getImages().clear();
                        // The value holds comma-separated URLs; for example "a.jpg,b.jpg" gives
                        // two ReportImage entries.
                        String[] urls = dp.getValue().split(",");
                        if (urls.length > 0) {
                            for (String url : urls) {
                                targetItem.getImages().add(new CustomAddReportBean.ReportImage(url));
                            }
                            reportItems.add(targetItem);
                        }
                        break;
                    case "select": // 下拉框
                        // Select field, report type 4. The content holds the chosen value, and
                        // options come from the template.
                        targetItem = copyMatchingItem(dp.getKey(), dp.getType(), items);
                        if (!TextUtils.isEmpty(dp.getValue())) {
                            targetItem.setContent(dp.getValue());
                            targetItem.setReport_type(4);

                            // Options come from the template's select_options. For example "S,M,L"
                            // gives three entries, none marked selected. With no options, the
                            // spinner list copied from the template is kept.
                            String[] keys = TextUtils.isEmpty(targetItem.getSelect_options())
                                    ? new String[0] : targetItem.getSelect_options().split(",");
                            if ( keys.length > 0 ){
                                List<CustomAddReportBean.ReportSpinnerBean> spinnerList = new ArrayList<>();
                                for (int i = 0; i < keys.length; i++) {
                                    spinnerList.add(new CustomAddReportBean.ReportSpinnerBean(keys[i]));
                                }
                                targetItem.setSpinnerList(spinnerList);
                            }
                            reportItems.add(targetItem);
                        }
                        break;
                    case "radio": // 单选
                        // Radio field, report type 5; the row is added only when the template has
                        // options.
                        targetItem = copyMatchingItem(dp.getKey(), dp.getType(), items);
                        if (!TextUtils.isEmpty(targetItem.getSelect_options())) {
                            targetItem.setContent(dp.getValue());
                            targetItem.setReport_type(5);

                            String[] keys = targetItem.getSelect_options().split(",");
                            if ( keys.length > 0 ){
                                List<CustomAddReportBean.ReportSpinnerBean> spinnerList = new ArrayList<>();
                                for (int i = 0; i < keys.length; i++) {
                                    CustomAddReportBean.ReportSpinnerBean bean = new CustomAddReportBean.ReportSpinnerBean(keys[i]);
                                    // Marks the option equal to the saved value. For options
                                    // "A,B,C" and value "B", only B is selected.
                                    if (targetItem.getContent().equals(bean.getKey())) {
                                        bean.setSelected(true);
                                    }
                                    spinnerList.add(bean);
                                }
                                targetItem.setSpinnerList(spinnerList);
                                reportItems.add(targetItem);
                            }
                        }
                        break;
                    case "checkbox": // 多选框
                        targetItem = copyMatchingItem(dp.getKey(), dp.getType(), items);

                        if (!TextUtils.isEmpty(targetItem.getSelect_options())) {// 选项不为空才添加
                            targetItem.setContent(dp.getValue());
                            targetItem.setReport_type(6);
                            // Counts how many saved values have been matched so far, so marking
                            // stops once every saved value has been used.
                            int selectedSize = 0;
                            String[] keys = targetItem.getContent().split(",");
                            String[] allKeys = targetItem.getSelect_options().split(",");
                            if (allKeys.length > 0 && keys.length > 0) {
                                List<CustomAddReportBean.ReportSpinnerBean> spinnerList = new ArrayList<>();
                                for (int i = 0; i < allKeys.length; i++) {
                                    CustomAddReportBean.ReportSpinnerBean bean = new CustomAddReportBean.ReportSpinnerBean(allKeys[i]); // 原始
                                    for (String key : keys) { // 已选的

                                        // For options "a,b,c" and value "a,c", a and c are
                                        // selected and selectedSize ends at 2. For options "a,a"
                                        // and value "a", only the first a is selected, because
                                        // selectedSize already equals keys.length.
                                        if (key.equals(bean.getKey()) && selectedSize != keys.length) {
                                            ++selectedSize;
                                            bean.setSelected(true);
                                        }
                                    }
                                    spinnerList.add(bean);
                                }

                                targetItem.setSpinnerList(spinnerList);
                                reportItems.add(targetItem);
                            }
                        }
                        break;
                    case "date":  // 日期
                        // Date field: the saved value becomes the content with report type 7.
                        targetItem = copyMatchingItem(dp.getKey(), dp.getType(), items);
                        targetItem.setContent(dp.getValue());
                        targetItem.setReport_type(7);
                        reportItems.add(targetItem);
                        break;
                }
            }
        }
    }

    /**
     * 收集并校验整体提交的参数
     *
     */
    public final boolean collectReportParams() {
        List<StoreReportParams.ParamsBean> data = new ArrayList<>();
        // Walks the rows the adapter holds, including user edits. The first failing row shows a
        // toast and returns false, leaving reportParams unchanged.
        for (CustomAddReportBean repostItem : adapter.getData()) {
            // is_need counts as required only when it is "true" or "1"; any other value, including
            // null, makes the field optional.
            int isNeed = "true".equals(repostItem.getIs_need()) || "1".equals(repostItem.getIs_need()) ? 1 : 0;

            // The title row is always required, whatever its is_need, and its content becomes
            // reportTitle.
            if (repostItem.getReport_type() == 0) { // 标题的
                if ( TextUtils.isEmpty(repostItem.getContent()) ){
                    ToastUtils.show("请输入标题名称"); return false;
                }
                reportTitle = repostItem.getContent();
            } else if (1 == repostItem.getReport_type()) { // 输入框
                if (isNeed == 1 && TextUtils.isEmpty(repostItem.getContent())) {
                    ToastUtils.show("请输入" + repostItem.getName());return false;
                }
                if (!TextUtils.isEmpty(repostItem.getContent())) {
                    data.add(new StoreReportParams.ParamsBean(repostItem.getName(),
                            repostItem.getType(),
                            repostItem.getContent()));
                }
            } else if (2 == repostItem.getReport_type()) { // 多行文本
                if (isNeed==1 && TextUtils.isEmpty(repostItem.getContent())) {
                    ToastUtils.show("请输入" + repostItem.getName()); return false;
                }
                if (!TextUtils.isEmpty(repostItem.getContent())) {
                    data.add(new StoreReportParams.ParamsBean(repostItem.getName(),
                            repostItem.getType(),
                            repostItem.getContent()));
                }
            } else if (3 == repostItem.getReport_type()) { // 图片

                // Non-empty image URLs are joined, each followed by a comma. The required check
                // looks only at the first image; later empty URLs are skipped silently.
                StringBuffer imgStr = new StringBuffer();

                for (int i = 0; i < repostItem.getImages().size(); i++) {
                    CustomAddReportBean.ReportImage image = repostItem.getImages().get(i);
                    String imgUrl = image.getUrl();
                    if (i == 0) { // 第一项

                        if (isNeed==1 && TextUtils.isEmpty(imgUrl)) {
                            ToastUtils.show("请上传" + repostItem.getName());
                            return false;
                        } else if (!TextUtils.isEmpty(imgUrl)) {
                            imgStr.append(imgUrl);
                            imgStr.append(",");
                        }
                    } else { // 其他项
                        if (!TextUtils.isEmpty(imgUrl)) {
                            imgStr.append(imgUrl);
                            imgStr.append(",");
                        }
                    }
                }

                // Removes the trailing comma; for example "a.jpg,b.jpg," is sent as "a.jpg,b.jpg".
                // When no URL is present the field is omitted.
                if (imgStr.length() > 0) { // 多图用逗号分隔
                    data.add(new StoreReportParams.ParamsBean(repostItem.getName(),
                            repostItem.getType(),
                            imgStr.substring(0, imgStr.length() - 1)));
                }

            } else if (4 == repostItem.getReport_type()) { // 下拉框
                if (isNeed==1 && TextUtils.isEmpty(repostItem.getContent())) {
                    ToastUtils.show("请输入" + repostItem.getName());
                    return false;
                } else if (!TextUtils.isEmpty(repostItem.getContent())) {
                    data.add(new StoreReportParams.ParamsBean(repostItem.getName(),
                            repostItem.getType(),
                            repostItem.getContent()));
                }
            } else if (5 == repostItem.getReport_type()) { // 单选框

                // If several options are marked, the last selected one in the list is sent.
                CustomAddReportBean.ReportSpinnerBean selectedSpinner = null;
                for (CustomAddReportBean.ReportSpinnerBean spinnerBean : repostItem.getSpinnerList()) {
                    if (spinnerBean.isSelected()){
                        selectedSpinner = spinnerBean;
                    }
                }

                if (null == selectedSpinner) {
                    if (isNeed==1 ) {
                        ToastUtils.show("请选择" + repostItem.getName());
                        return false;
                    }
                } else {
                    data.add(new StoreReportParams.ParamsBean(repostItem.getName(),
                            repostItem.getType(),
                            selectedSpinner.getKey()));
                }

            } else if (6 == repostItem.getReport_type()) { // 多选框

                // Selected keys are joined in option order, each followed by a comma. For example,
                // with b and c selected, "b,c," is built and "b,c" is sent.
                StringBuffer spinnerStr = new StringBuffer();
                for (CustomAddReportBean.ReportSpinnerBean spinnerBean : repostItem.getSpinnerList()) {
                    if (spinnerBean.isSelected()) {
                        spinnerStr.append(spinnerBean.getKey()).append(",");
                    }
                }
                if (spinnerStr.length() == 0 ) {
                    if (isNeed==1 ) {
                        ToastUtils.show("请选择" + repostItem.getName());
                        return false;
                    }
                } else {
                    data.add(new StoreReportParams.ParamsBean(repostItem.getName(),
                            repostItem.getType(),
                            spinnerStr.substring(0, spinnerStr.length() - 1)));
                }
            } else if (7 == repostItem.getReport_type()) { // 日期

                // A required date must have content; an optional empty date is omitted from the
                // data.
                if (isNeed==1 && TextUtils.isEmpty(repostItem.getContent())) {
                    ToastUtils.show("请选择" + repostItem.getName());
                    return false;
                } else if (!TextUtils.isEmpty(repostItem.getContent())) {
                    data.add(new StoreReportParams.ParamsBean(repostItem.getName(),
                            repostItem.getType(),
                            repostItem.getContent()));
                }
            }
        }

        // Reached only when every row passed, and replaces the data from any earlier collection.
        reportParams.setData(data);
        return true;
    }
}

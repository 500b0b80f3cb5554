/*
 * Lets the user fill in, or edit, a welfare entry with a title, a total, a per-claim limit and a
 * countdown, then posts it signed to AppConfig.addWelfareUrl. onCreate loads the four String
 * fields, either from a LotteryActivity passed in the intent's "bundle" extra or left at their
 * defaults. initViews then copies those fields into the EditTexts. saveModifyClicked reads the
 * boxes back into the same fields and checks them in a fixed order, and only then calls
 * submitWelfare. A response with code 200 calls PushActivity.queryWelfare(false) and closes the
 * screen, and attachBaseContext and getResources both hold the font scale at 1.0.
 */
package com.evdania.ddshop.viewer.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.LotteryActivity;
import com.evdania.ddshop.util.CommonUtils;
import com.hjq.toast.ToastUtils;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.Map;

import app.log.AppConfig;
import app.log.AppLog;
import app.log.SignUtil;
import statusbar.StatusBarUtil;

import app.util.HttpHelper;

public class AddWelfareActivity extends Activity
{
    /**
     * Set to each new instance in onCreate and never cleared in this class, so it holds the most
     * recently created one.
     */
    public static Context currentActivity;

    public EditText titleEdit;
    public EditText totalEdit;
    public EditText limitEdit;
    public EditText timerEdit;

    public String title;//名称
    public String total;//数量
    public String limit;
    /**
     * The only text field with a default. In add mode title, total and limit stay null until
     * saveModifyClicked fills them.
     */
    public String countdown = "";

    public LotteryActivity welfareBean;

    /**
     * -1 means add mode, so submitWelfare leaves out "id". onCreate replaces it with the bean's id
     * when a bundle is passed.
     */
    public int welfareId = -1;

    public final void initViews()
    {
        titleEdit = findViewById(R.id.title_et);
        totalEdit = findViewById(R.id.total_et);
        limitEdit = findViewById(R.id.limit_et);
        timerEdit = findViewById(R.id.timer_et);

        // Runs after onCreate has loaded the fields, so in edit mode the boxes show the bean's
        // values.
        titleEdit.setText(title);
        totalEdit.setText(total);
        limitEdit.setText(limit);
        timerEdit.setText(countdown);
    }


    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // applyOverrideConfiguration only works before the activity's resources are first used,
        // which is why it is called from here and not later.
        resetFontScale(newBase);
    }

    /**
     * 重置字体缩放比例
     * @param activity 上下文
     */
    public final void resetFontScale(Context activity) {
        if (activity == null) {
            return;
        }

        Configuration configuration = activity.getResources().getConfiguration();
        configuration.fontScale = 1.0f; // 将字体大小让系统恢复默认状态
        applyOverrideConfiguration(configuration); // 应用Configuration修改
    }

    public void backClicked(View view) {
        finish();
    }

    /**
     * 添加/编辑礼品活动
     */
    public final void submitWelfare(){
        CommonUtils.showLoadingDialog(this);
        Map<String, String> map = new HashMap<>();
        map.put("api_id", AppConfig.apiId);
        map.put("room_id", AppConfig.roomId + "");
        // The presence of "id" is the only difference in the request between adding and editing.
        if(welfareId != -1){
            map.put("id", welfareId+"");
        }
        map.put("title", title);
        map.put("total", total);
        map.put("limit", limit);
        map.put("countdown", countdown);
        // The map returned by SignUtil.signParams is what gets posted, not map itself.
        Map<String, String> sortMap = SignUtil.signParams(map);

        HttpHelper httpHelper = new HttpHelper(this);
        httpHelper.postJson(sortMap,AppConfig.addWelfareUrl, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(JSONObject response) {
                // The dialog is cancelled first on both the success and the failure path.
                CommonUtils.cancelLoadingDialog();
                AppLog.infoWithTag("发送添加修改礼品事件响应", response.toString());
                try {
                    int code = response.getIntValue("code");
                    // Any other code leaves the screen open, and only the log line above records
                    // it.
                    if(code == 200){
                        ToastUtils.show("添加成功");
                        PushActivity.queryWelfare(false);
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
                // Only the dialog closes, so the fields and the screen stay as they were and the
                // user can press save again.
                CommonUtils.cancelLoadingDialog();
            }
        });
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Runs on every call and resets the scale in place whenever the resources report anything
        // other than 1.0.
        if (configuration.fontScale != 1.0f) { // 非默认值
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparentStatusBar(this);
        StatusBarUtil.setStatusBarDarkMode(this);
        setContentView(R.layout.lv_add_welfare_activity);

        currentActivity = this;

        // A bundle means edit mode. Without it welfareId stays -1 and the fields keep their
        // defaults.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if(bundle != null){
            welfareBean = (LotteryActivity) bundle.get("welfareBean");
            welfareId = welfareBean.getId();
            title = welfareBean.getTitle();
            // The numeric getters are turned into text by concatenation, so a total of 10 becomes
            // "10" in the box.
            total = welfareBean.getTotal()+"";
            limit = welfareBean.getLimit()+"";
            countdown = welfareBean.getCountdown()+"";
        }

        initViews();
    }

    public void saveModifyClicked(View view) {
        // Trimmed, so input of only spaces counts as empty. The fields are overwritten even if a
        // later check fails.
        title = titleEdit.getText().toString().trim();
        total = totalEdit.getText().toString().trim();
        limit = limitEdit.getText().toString().trim();
        countdown = timerEdit.getText().toString().trim();
        // The checks run as title, total, limit, both numbers parse, limit not above total,
        // countdown present, countdown parses, countdown at most 60. The first one that fails
        // shows a toast and stops.
        if(TextUtils.isEmpty(title)){
            ToastUtils.show("请输入礼品名称");
            return;
        }

        if(TextUtils.isEmpty(total)){
            ToastUtils.show("请输入总量");
            return;
        }

        if(TextUtils.isEmpty(limit)){
            ToastUtils.show("请输入限领数量");
            return;
        }

        int totalInt;
        int limitInt;
        try {
            totalInt = Integer.parseInt(total);
            limitInt = Integer.parseInt(limit);
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入有效的数字");
            return;
        }

        // Equality is allowed: total "5" with limit "5" passes, but limit "6" is rejected.
        if (limitInt > totalInt) {
            ToastUtils.show("输入的限领数量必须小于等于总量");
            return;
        }

        if(TextUtils.isEmpty(countdown)){
            ToastUtils.show("请输入倒计时");
            return;
        }

        int countdownInt;
        try {
            countdownInt = Integer.parseInt(countdown);
        } catch (NumberFormatException e) {
            ToastUtils.show("请输入有效的数字");
            return;
        }

        // Only an upper bound is checked, so "60" passes and "61" is rejected.
        if (countdownInt > 60) {
            ToastUtils.show("倒计时时间应该小于或等于60s");
            return;
        }

        // Sends the trimmed strings, not the parsed ints, so an entry of "05" is posted as "05".
        submitWelfare();
    }
}

/*
 * Drives one screen that collects two security questions with answers, in one of four flows picked
 * by the intent's type: checking the current questions, replacing them, recovering a password by
 * username, or finishing registration. initView reads the type, starts loading the question list
 * and wires the submit button to that flow's handler. The pickers fill the question labels and
 * securityOneId/securityTwoId from the loaded list. Every flow except the update first asks the
 * server whether a captcha is needed, then shows it or goes straight to dispatchAction, which
 * posts a handler message that sends the flow's request. captchaValidate carries the captcha
 * result into those requests.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfidentialityBean;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.VerifyPhoneWebCodeBean;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.securityBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.Md5Util;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.xjnyhg.R;

import ui.picker.OptionPicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设置密保(注册、修改密保、核实原密保、通过原密保找回)
 */
public class ConfidentialityActivity extends BaseActivity {

    @BindView(R.id.tv_question_one)
    TextView tv_question_one;
    /**
     * Holds the typed answer to question one; validateInputs requires 4 to 20 characters after
     * trimming.
     */
    @BindView(R.id.et_question_one)
    TextView et_question_one;
    @BindView(R.id.tv_question_two)
    TextView tv_question_two;
    @BindView(R.id.et_question_two)
    TextView et_question_two;


    /**
     * Read from the "mType" extra in initView; a missing extra leaves it null, which falls into
     * the registration branch.
     */
    public
    String type; //2  原密保验证 ，3 修改密保 ，4 忘记密保来的，其他 注册

    @BindView(R.id.btn_register)
    ShapeTextView btn_register;
    @BindView(R.id.view_top_empty)
    View view_top_empty;
    @BindView(R.id.ll_user_name_layout)
    View ll_user_name_layout;
    @BindView(R.id.tv_user_name)
    EditText tv_user_name;
    /**
     * Set only in the registration branch, from the "comeInTime" extra, falling back to the
     * current time.
     */
    public long comeInTime;



    /**
     * Filled asynchronously by loadSecurityQuestions; the pickers open only once it is non-empty,
     * and picker positions index straight into it.
     */
    public List<ConfidentialityBean> questions = new ArrayList<>();
    /**
     * Rebuilt from empty before each update or registration request, then serialized to JSON as
     * id/answer pairs.
     */
    public List<securityBean> securities = new ArrayList<>();
    /**
     * Id of the chosen question one; the picker sets it and resets it to empty when a duplicate
     * pick is rejected. Sent by the two check requests.
     */
    public String securityOneId = "";
    public String securityTwoId = "";
    /**
     * Puts only the "mType" extra; the registration branch reads further extras (user_name,
     * password, user_token and others) that this method does not supply.
     */
    public static void start(Context context,String type){

        Intent intent = new Intent(context,ConfidentialityActivity.class);
        intent.putExtra("mType",type);
        context.startActivity(intent);

    }



    @Override
    public void initView() {

        // Must be read before the branch below.
        type = getIntent().getStringExtra("mType");
        // The request is asynchronous, so tapping a question row does nothing until it returns a
        // non-empty list.
        loadSecurityQuestions();
        getGuideView().setVisibility(View.GONE);
        btn_register.setMSolid(CommonUtils.getMainColor());
        // Default label; the branches below override it where needed.
        btn_register.setText("确定");
        view_top_empty.setVisibility(View.VISIBLE);
        ll_user_name_layout.setVisibility(View.GONE);
        if("2".equals(type)){
            getTitleText().setText("原密保问题验证");
            btn_register.setText("下一步");
            bindVerifyOriginalSubmit();

        }else if("3".equals(type)) {
            getTitleText().setText("新密保问题");
            bindUpdateSecuritySubmit();
        }else if("4".equals(type)){
            getTitleText().setText("通过密保问题找回");
            view_top_empty.setVisibility(View.GONE);
            ll_user_name_layout.setVisibility(View.VISIBLE);
            btn_register.setText("下一步");
            bindForgetSubmit();
        }else{

            getTitleText().setText("密保问题设置");
            btn_register.setText("注册");
            comeInTime = getIntent().getLongExtra("comeInTime", System.currentTimeMillis());
            bindRegisterSubmit();
        }
        // Runs for every flow, so both question rows open pickers whatever the type.
        bindClickListeners();

    }

    /**
     * The update flow posts directly after validation, with no captcha step.
     */
    public final void bindUpdateSecuritySubmit() {
        btn_register.setOnClickListener(view -> submitSecurityUpdate(view));
    }

    /**
     * The verify flow goes through the captcha step with "verifyOriginal", ending in
     * checkSecurityOnServer.
     */
    public final void bindVerifyOriginalSubmit() {
        btn_register.setOnClickListener(view -> submitVerifyOriginal(view));
    }

    /**
     * The recovery flow checks the username first, then the captcha step with "forgetPassword",
     * ending in checkUserNameOnServer and then checkSecurityWithUserToken.
     */
    public final void bindForgetSubmit() {

        btn_register.setOnClickListener(view -> submitForgetUserName(view));
    }

    /**
     * Registration goes through the captcha step with "register", ending in submitRegistration.
     */
    public final void bindRegisterSubmit() {
        btn_register.setOnClickListener(view -> submitRegister(view));
    }

    @Override
    public String getPageTitle() {
        // Empty here; initView sets the real title for each flow through getTitleText.
        return "";
    }

    @Override
    public void initData() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_confidentiality;
    }

    /**
     * Replaces the question list with the server's; on error the list keeps what it had, which on
     * first load is nothing.
     */
    public final void loadSecurityQuestions(){
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/security/index", ConfidentialityActivity.this, new JsonCallback<ResponseListBean<ConfidentialityBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<ConfidentialityBean>> response) {
                List<ConfidentialityBean> data = response.body().getData();
                // Clearing before adding keeps a repeated load from doubling the list.
                questions.clear();
                questions.addAll(response.body().getData());
            }

            @Override
            public void onError(Response<ResponseListBean<ConfidentialityBean>> response) {
            }
        });
    }



    private void showQuestionOnePicker(View view) {

        if(questions!=null&&questions.size()>0) {
            OptionPicker picker = new OptionPicker(this::selectQuestionOne,questions);
            picker.show(this);
        }
    }

    /**
     * Rejects picking the label already shown for question two, clearing both the id and the label
     * so validateInputs later stops on the empty question. Example: two shows "A"; picking "A"
     * here leaves one empty, picking "B" stores the id at positon.
     */
    private void selectQuestionOne(String one,int positon){

        if(TextUtils.isEmpty(tv_question_two.getText().toString().trim())){
            tv_question_one.setText(one);
            securityOneId = questions.get(positon).getId();
        }else {
            if(tv_question_two.getText().toString().trim().equals(one)){
                ToastUtils.show("不支持密保问题一样请重新选择");
                securityOneId = "";
                tv_question_one.setText("");
            }else {
                securityOneId = questions.get(positon).getId();
                tv_question_one.setText(one);
            }
        }
    }

    private void showQuestionTwoPicker(View view) {

        if(questions!=null&&questions.size()>0) {
            OptionPicker picker = new OptionPicker(this::selectQuestionTwo,questions);
            picker.show(this);
        }
    }

    /**
     * Mirror of selectQuestionOne with the roles swapped.
     */
    private void selectQuestionTwo(String two,int position){

        if (TextUtils.isEmpty(tv_question_one.getText().toString().trim())) {
            tv_question_two.setText(two);
            securityTwoId = questions.get(position).getId();
        } else {
            if (tv_question_one.getText().toString().trim().equals(two)) {
                ToastUtils.show("不支持密保问题一样请重新选择");
                securityTwoId = "";
                tv_question_two.setText("");
            } else {
                securityTwoId = questions.get(position).getId();
                tv_question_two.setText(two);
            }
        }

    }

    /**
     * Tapping the label delegates to the row's listener, so both open the same picker.
     */
    private void forwardQuestionOneClick(View view) {

        findViewById(R.id.ll_question_one).callOnClick();
    }

    private void forwardQuestionTwoClick(View view) {
        findViewById(R.id.ll_question_two).callOnClick();
    }

    public final void bindClickListeners() {
        findViewById(R.id.ll_question_one).setOnClickListener(view -> showQuestionOnePicker(view));
        findViewById(R.id.ll_question_two).setOnClickListener(view -> showQuestionTwoPicker(view));
        findViewById(R.id.tv_question_one).setOnClickListener(view -> forwardQuestionOneClick(view));
        findViewById(R.id.tv_question_two).setOnClickListener(view -> forwardQuestionTwoClick(view));
    }

    /**
     * Checks question one, then question two, stopping at the first failure with a toast. Answers
     * are measured after trimming, so "  abc " counts 3 characters, fails, and the answer field's
     * hint is shown as the message.
     */
    public final boolean validateInputs(boolean isVerify){
        if (TextUtils.isEmpty(tv_question_one.getText().toString().trim())) {
            ToastUtils.show("请选择密保问题");
            return false;
        }
        if (TextUtils.isEmpty(et_question_one.getText().toString().trim())) {
            ToastUtils.show("请输入问题答案");
            return false;
        }
        if (!TextUtils.isEmpty(et_question_one.getText().toString().trim())) {
            // Bounds are inclusive: 4 and 20 characters pass, 3 and 21 fail.
            if (et_question_one.getText().toString().trim().length() < 4 || et_question_one.getText().toString().trim().length() > 20) {
                ToastUtils.show(et_question_one.getHint());
                return false;
            }
        }
        if (TextUtils.isEmpty(tv_question_two.getText().toString().trim())) {
            ToastUtils.show("请选择密保问题");
            return false;
        }
        if (TextUtils.isEmpty(et_question_two.getText().toString().trim())) {
            ToastUtils.show("请输入问题答案");
            return false;
        }
        if (!TextUtils.isEmpty(et_question_two.getText().toString().trim())) {
            if (et_question_two.getText().toString().trim().length() < 4 || et_question_two.getText().toString().trim().length() > 20) {
                ToastUtils.show(et_question_two.getHint());
                return false;
            }
        }
        return true;
    }

    private void submitSecurityUpdate(View view) {
        if(validateInputs(false)){
            updateSecurity();
        }

    }


    /**
     * Bound to the looper of the thread that builds the activity, so the requests below start from
     * there; codes 1, 2 and 3 match those sent by dispatchAction.
     */
    public Handler handler = new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Any other code is ignored.
            switch (msg.what) {

                case 1:
                    submitRegistration();
                    break;
                case 2:
                    checkUserNameOnServer();
                    break;
                case 3:
                    checkSecurityOnServer();

                    break;
            }
        }
    };


    private void submitVerifyOriginal(View view) {
        if(validateInputs(true)){
            requestCaptchaConfig("verifyOriginal");

        }

    }

    /**
     * Finds each chosen question by comparing its label with getKeys, so a label absent from the
     * list adds no pair and a label listed twice adds two.
     */
    public final void updateSecurity(){
        Map<String, String> data = new HashMap<>();
        securities.clear();
        for(ConfidentialityBean item : questions){
            if(item.getKeys().equals(tv_question_one.getText().toString().trim())){
                securities.add(new securityBean(item.getId(),et_question_one.getText().toString().trim()));
            }
        }
        for(ConfidentialityBean item : questions){
            if(item.getKeys().equals(tv_question_two.getText().toString().trim())){
                securities.add(new securityBean(item.getId(),et_question_two.getText().toString().trim()));
            }
        }

        data.put("securities", JSON.toJSONString(securities));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/security/update_security", ConfidentialityActivity.this, data, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show(response.body().getMessage());
                // The server message is toasted whatever the code; only code 200 closes the page,
                // half a second later.
                if (200==response.body().getCode()) {
                    tv_question_one.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);

                }
            }
        });
    }

    /**
     * Second step of recovery: sends the username, both question ids and answers and the captcha
     * token under the token from the username check. Only data carrying a non-empty user_id moves
     * on to SetNewPwdActivity with that id; anything else leaves the page open without a message.
     */
    public final void checkSecurityWithUserToken(String token) {
        Map<String, String> data = new HashMap<>();
        data.put("user_name", tv_user_name.getText().toString().trim());
        data.put("security_one", securityOneId);
        data.put("answer_one", et_question_one.getText().toString().trim());
        data.put("security_two", securityTwoId);
        data.put("answer_two", et_question_two.getText().toString().trim());
        // When the captcha was skipped, captchaValidate is still empty and the fixed value
        // "noyidun" is sent instead.
        data.put("validate", TextUtils.isEmpty(captchaValidate)?"noyidun":captchaValidate);
        OkUtil.postHeaderWithUserTokenRequest("https://api.shop.example/api/app/v3/security/checkSecurity", ConfidentialityActivity.this, data,token, new JsonCallback<ResponseBean<VerifyPhoneWebCodeBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<VerifyPhoneWebCodeBean>> response) {
                if(response.body().getData()!=null&&!TextUtils.isEmpty(response.body().getData().getUser_id())){
                    startActivity(new Intent(ConfidentialityActivity.this,SetNewPwdActivity.class).putExtra("user_id",response.body().getData().getUser_id()));
                    finish();
                }
            }
        });
    }

    /**
     * Looks up the typed username; only a response with data passes its token on to
     * checkSecurityWithUserToken, otherwise the flow stops silently.
     */
    public final void checkUserNameOnServer() {
        Map<String, String> data = new HashMap<>();
        data.put("user_name", tv_user_name.getText().toString().trim());
        data.put("is_register", "0");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/register/checkUserName", ConfidentialityActivity.this, data, new JsonCallback<ResponseBean<RegisterBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
               if(response.body().getData()!=null){
                   checkSecurityWithUserToken(response.body().getData().getToken());
               }
            }
        });
    }

    /**
     * Only a response with code 200 reopens this page as flow "3", so new questions can be set,
     * and closes the current page. Any other code shows the server message.
     */
    public final void checkSecurityOnServer() {
        Map<String, String> data = new HashMap<>();
        data.put("security_one", securityOneId);
        data.put("answer_one", et_question_one.getText().toString().trim());
        data.put("security_two", securityTwoId);
        data.put("answer_two", et_question_two.getText().toString().trim());
        data.put("validate", TextUtils.isEmpty(captchaValidate)?"noyidun":captchaValidate);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/security/check_user_security", ConfidentialityActivity.this, data, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if (200 != response.body().getCode()) {
                    ToastUtils.show(response.body().getMessage());
                    return;
                }
                start(ConfidentialityActivity.this,"3");
                finish();

            }
        });

    }



    /**
     * Checks run in order and stop at the first failure: empty, listed special characters, a
     * character in the given Unicode range or a length outside 3 to 22, digits or digits and
     * underscores only, leading underscore. Examples: "ab" fails on length, "12_3" on digits and
     * underscores, "_ab1" on the underscore. Only then come the question checks and the captcha
     * step.
     */
    private void submitForgetUserName(View view) {

        if (TextUtils.isEmpty(tv_user_name.getText().toString().trim())) {
            ToastUtils.show("请输入您的用户名");
            return;
        }
        if(CommonUtils.isSpecialPattern(tv_user_name.getText().toString().trim(),".*[!@#\uffe5%^&+=-]+.*")){
            ToastUtils.show("输入的用户名不能包含特殊字符。");
            return;
        }
        if(CommonUtils.isSpecialPattern(tv_user_name.getText().toString().trim(),"[\u4E00-\u9FA5]")
                || tv_user_name.getText().toString().trim().length() < 3
                || tv_user_name.getText().toString().trim().length() > 22){
            ToastUtils.show("用户名3-22个字符，建议使用“_”、数字或字母（区分大小写）组合");
            return;

        }
        // 不能全为数字，也不能只由数字和下划线组成
        if(!CommonUtils.isSpecialPattern(tv_user_name.getText().toString().trim(),"^(?![0-9]+$)")
                || CommonUtils.isSpecialPattern(tv_user_name.getText().toString(),"^[0-9_]{1,}$")){
            ToastUtils.show("用户名不能设置为纯数字");
            return;
        }
        // The lookahead "^(?!_)" matches at the start only when the first character is not an
        // underscore.
        if(!CommonUtils.isSpecialPattern(tv_user_name.getText().toString().trim(),"^(?!_)")){
            ToastUtils.show("用户名不能以“_”开头”");
            return;
        }
        if(validateInputs(true)){
            requestCaptchaConfig("forgetPassword");

        }

    }


    private void submitRegister(View v) {

        if(validateInputs(false)){
            requestCaptchaConfig("register");
        }
    }
    /**
     * Builds the registration request from extras set by the launching screen plus the two
     * id/answer pairs. The password is sent RSA-encrypted, both as typed and as an MD5 digest, and
     * the call carries the caller's user_token.
     */
    public final void submitRegistration() {

        Map<String, String> data = new HashMap<>();

        data.put("user_name", getIntent().getStringExtra("user_name"));
        data.put("password", RSAUtil.encrypt(getIntent().getStringExtra("password")));
        data.put("password_confirmation", RSAUtil.encrypt(getIntent().getStringExtra("password_confirmation")));
        data.put("encrypted_password", RSAUtil.encrypt(Md5Util.md5(getIntent().getStringExtra("password"))));
        data.put("company_name", getIntent().getStringExtra("company_name"));
        data.put("register_agreement", "1");
        data.put("parent_id", getIntent().getStringExtra("parent_id"));
        data.put("contacts", getIntent().getStringExtra("contacts"));
        data.put("department_name", getIntent().getStringExtra("department_name"));
        data.put("position", getIntent().getStringExtra("position"));
        securities.clear();
        for(ConfidentialityBean item : questions){
            if(item.getKeys().equals(tv_question_one.getText().toString().trim())){
                securities.add(new securityBean(item.getId(),et_question_one.getText().toString().trim()));
            }
        }
        for(ConfidentialityBean item : questions){
            if(item.getKeys().equals(tv_question_two.getText().toString().trim())){
                securities.add(new securityBean(item.getId(),et_question_two.getText().toString().trim()));
            }
        }
        data.put("security", JSON.toJSONString(securities));



        OkUtil.postHeaderWithUserTokenJsonRequest("https://api.shop.example/api/app/v3/register/security", this, data,getIntent().getStringExtra("user_token"), new JsonCallback<ResponseBean<RegisterBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                // Null data means failure: the server message is shown and the page stays open.
                if (response.body().getData() == null) {
                    ToastUtils.show(response.body().getMessage());
                    return;
                }
                // On success the token is stored, "register" is posted on the "705" event channel,
                // and the page finishes with result code 1 carrying is_show_industry_chain to its
                // caller.
                PreferencesManger.saveToken(response.body().getData().getToken());
                LiveEventBus.get("705").post("register");
                Intent intent = new Intent();
                intent.putExtra("is_show_industry_chain",response.body().getData().isIs_show_industry_chain());
                setResult(1,intent);
                finish();

            }
        });


    }


    /*************************************************获取易盾配置信息**********************************************************************/

    public String captchaValidate = "";
    /**
     * Fetches the common config on each submit. A check flag of exactly "0" runs the action at
     * once; an empty flag or any other value takes the captcha path, which needs a captcha id.
     * Null data does nothing here.
     */
    public final void requestCaptchaConfig(String action) {
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", ConfidentialityActivity.this,
                new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean configs = response.body().getData();
                if (null != configs) {
                    if(!TextUtils.isEmpty(configs.getNet_east_is_check())&&"0".equals(configs.getNet_east_is_check())){
                        dispatchAction(action);
                    }else{
                        if (TextUtils.isEmpty(configs.getCaptcha_id())) {
                            ToastUtils.show("未获取到验证信息");
                            return;
                        }
                        showCaptchaDialog(configs.getCaptcha_id(),action);

                    }


                }
            }
        });
    }

    /**
     * Stores whatever validate string the captcha returns, even an empty one, so a failed attempt
     * wipes an earlier token; only a non-empty one continues the flow.
     */
    public final void showCaptchaDialog(String captchaId, String action) {

        CaptchaConfiguration config = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onValidate(String result, String validate, String message) {
                        captchaValidate = validate;
                        if (!TextUtils.isEmpty(validate)) {
                            dispatchAction(action);
                        } else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtils.show("验证出错");
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }

                    @Override
                    public void onReady() {
                    }
                }).build(this);

        // Reuses the single captcha instance, initialized again on each call and released in
        // onDestroy.
        Captcha.getInstance().init(config).validate();
    }

    /**
     * Turns the action into a handler message; an unknown action sends nothing.
     */
    public final void dispatchAction(String action) {
        if ("register".equals(action)) {
            handler.sendEmptyMessage(1);
        } else if ("forgetPassword".equals(action)) {
            handler.sendEmptyMessage(2);
        }else if("verifyOriginal".equals(action)){
            handler.sendEmptyMessage(3);
        }
    }

    @Override
    public void onDestroy() {
        // Releases the captcha instance before the activity tears down.
        Captcha.getInstance().destroy();
        super.onDestroy();
    }

}

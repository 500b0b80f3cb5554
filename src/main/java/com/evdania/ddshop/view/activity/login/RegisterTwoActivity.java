/*
 * Runs the second registration screen, where the user enters a user name, company, the optional
 * contact, department and position fields, a password twice and an invite code. On creation it
 * requests the server password rule and the position list. Focus changes and taps outside the
 * focused EditText validate fields one at a time and write messages into the matching error
 * labels; the password is also checked by a server call. Submitting runs validateForm, then, once
 * agreement is given, checkUserName. Its returned token feeds submitRegistration, and a successful
 * registration ends in finishRegistration, which picks the next screen from a server flag and the
 * redirect extra. The fields currentEditText, passwordRule, registerInit, positionValue and agreed
 * carry state between these steps.
 */
package com.evdania.ddshop.view.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.login.PasswordConfigRuleBean;
import com.evdania.ddshop.bean.login.RegisterBean;
import com.evdania.ddshop.bean.login.RegisterInitBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.Md5Util;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.RSA.RSAUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.evdania.ddshop.view.activity.mine.setting.IndustryOfInterestActivity;
import com.evdania.ddshop.view.base.BasePersonActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import ui.picker.StringDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.dialog.AlertDialogBuilder;

/**
 * Every bound view below is injected by ButterKnife in onCreate, so none of them may be touched
 * before that bind call.
 */
public class RegisterTwoActivity extends BasePersonActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_user_name)
    EditText et_user_name;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.et_user_contact_name)
    EditText et_user_contact_name;
    @BindView(R.id.et_department_dep)
    EditText et_department_dep;
    @BindView(R.id.et_department_label)
    EditText et_department_label;
    @BindView(R.id.et_first_password)
    EditText et_first_password;
    @BindView(R.id.et_again_second_password)
    EditText et_again_second_password;
    @BindView(R.id.et_invite)
    EditText et_invite;
    @BindView(R.id.tv_agreement)
    TextView tv_agreement;
    @BindView(R.id.btn_register)
    ShapeTextView btn_register;
    @BindView(R.id.iv_choose)
    ImageView iv_choose;

    @BindView(R.id.logo_iv)
    ImageView logo_iv;

    /**
     * One error label per field. showFieldError and the focus listeners write to them, and
     * INVISIBLE rather than GONE is used to hide them, so each label keeps its space in the
     * layout.
     */
    @BindView(R.id.tv_user_name_error)
    TextView tv_user_name_error;
    @BindView(R.id.tv_company_name_error)
    TextView tv_company_name_error;
    @BindView(R.id.tv_user_contact_name_error)
    TextView tv_user_contact_name_error;
    @BindView(R.id.tv_user_department_error)
    TextView tv_user_department_error;
    @BindView(R.id.tv_user_department_label_error)
    TextView tv_user_department_label_error;
    @BindView(R.id.tv_first_password_error)
    TextView tv_first_password_error;
    @BindView(R.id.tv_again_second_password_error)
    TextView tv_again_second_password_error;


    /**
     * Tapping this view opens the position picker; the chosen label text is written into
     * et_department_label.
     */
    @BindView(R.id.tv_department_label_show)
    TextView tv_department_label_show;
    /**
     * Holds the contact, department and position inputs. Its visibility decides whether
     * validateForm checks those three fields and which field the password focus listener treats as
     * the one before it.
     */
    @BindView(R.id.isShowContacts)
    LinearLayout isShowContacts;


    /**
     * Length bounds and message from the server. It stays null until requestPasswordRule succeeds,
     * and while it is null the password length checks and the password hint texts are skipped.
     */
    public PasswordConfigRuleBean passwordRule;

    /**
     * Tick state of the terms checkbox. The checkbox and the first agreement span toggle it, and
     * the dialog's agree button sets it to true.
     */
    public boolean agreed = false;
    /**
     * Overwritten in initViews with the intent extra, which may be null; finishRegistration treats
     * null and empty alike.
     */
    public String redirect = "";

    /**
     * Set in initViews and passed along as comeInTime in the extras bundle built by checkUserName.
     */
    public long startTime;

    /**
     * The form field that last gained focus. Each focus listener compares it with the field just
     * before its own in form order and validates that earlier field only on a match. For example,
     * moving from user name to company validates the user name, but jumping from user name to the
     * password does not.
     */
    public EditText currentEditText = et_user_name;
    /**
     * Set only inside isTouchOutside, to the EditText that had focus at the last ACTION_DOWN;
     * dispatchTouchEvent uses it to hide the keyboard and validate that field.
     */
    public EditText lastEditText;
    /**
     * Server value of the chosen position, sent as position. It stays empty until
     * onPositionSelected runs.
     */
    public String positionValue = "";

    /**
     * Password text from the last finished verify request. An identical password is not sent
     * again.
     */
    public String lastVerifiedPassword = "";
    /**
     * Built in requestRegisterInit and null until that response arrives. The position picker reads
     * its list.
     */
    public RegisterInitBean registerInit;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_two;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before requestPasswordRule and initViews, since both end up touching the bound
        // views.
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        //请求密码规则
        requestPasswordRule();

        // Runs right after the rule request is sent, not after it returns, so focus listeners can
        // fire while passwordRule is still null.
        initViews();
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN can dismiss the keyboard. A press outside the focused EditText hides
        // the keyboard, drops focus and validates that field. Non-down events go to the window
        // first and fall back to onTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // isTouchOutside also records the focused EditText in lastEditText, so it must run
            // before lastEditText is read on the lines below.
            if (isTouchOutside(getCurrentFocus(), ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // lastEditText stays null until a touch has happened while an EditText had
                    // focus; until then nothing is hidden or validated.
                    if (null != lastEditText) {
                        CommonUtils.hideSoftInput(this, lastEditText);
                        lastEditText.clearFocus();
                        // Clearing focus first means no focus listener re-shows the grey hint; the
                        // red result from showFieldError is what stays visible.
                        showFieldError(lastEditText);
                    }
                }
            }
            // The down event is still dispatched normally, so the tapped view gets its click
            // whether or not the keyboard was hidden.
            return super.dispatchTouchEvent(ev);
        } else {
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
            return onTouchEvent(ev);
        }
    }

    /**
     * Result of the server password check: onSuccess on a response code of 200, onError with the
     * server message on any other code.
     */
    public interface PasswordVerifyCallback {
        void onSuccess();

        void onError(String errorMessage);
    }

    /**
     * Sends the RSA-encrypted password for a server check and reports the outcome through the
     * callback. If the same non-empty text was already verified, it returns at once without
     * calling the callback, so the error label keeps whatever text and colour the caller set just
     * before.
     */
    public final void verifyPassword(String password, int type, PasswordVerifyCallback callback) {
        if (!TextUtils.isEmpty(lastVerifiedPassword) && lastVerifiedPassword.equals(password)) {
            return;
        }

        HashMap<String, String> params = new HashMap<>();
        // The password is encrypted with RSAUtil before it goes into the request map.
        params.put("password", RSAUtil.encrypt(password));

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/user/passwordVerify", this, params,new JsonCallback<JSONObject>() {
            @Override
            public void onSuccess(Response<JSONObject> response) {
               JSONObject jsonObject = response.body();
                try {
                    // The response is read as a raw JSON object: a code of exactly 200 counts as
                    // success, and any other code passes the message field to onError.
                    if (200 == jsonObject.getIntValue("code")) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    } else {
                        String errorMessage = jsonObject.getString("message");
                        if (callback != null) {
                            callback.onError(errorMessage);
                        }
                    }
                } catch (Exception e) {
                    // A parsing failure, such as a null body, is only printed, and the callback is
                    // not called.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Recorded after the request completes, whether it succeeded or failed, so a
                // password the server rejected is not re-sent until the text changes.
                lastVerifiedPassword = password;
            }

            @Override
            public void onError(Response<JSONObject> response) {
            }
        });

    }


    /**
     * Positive button of the agreement dialog. validateForm already passed before the dialog was
     * shown, so it marks agreement, ticks the icon in the theme colour and goes straight to the
     * user name check.
     */
    private void onAgreeClick(View view) {
        agreed = true;
        iv_choose.setImageResource(R.mipmap.icon_selected);
        iv_choose.getDrawable().setTint(CommonUtils.getMainColor());
        checkUserName();
    }

    /**
     * Nothing is sent unless validateForm passes. If the terms are not yet ticked, a
     * non-cancelable dialog with links to both agreement pages asks for consent, and its agree
     * button continues the flow through onAgreeClick.
     */
    private void onRegisterClick(View view) {
        if (validateForm()) {
            if (agreed) {
                checkUserName();
                return;
            }
            // The two link URLs come from the stored preference values userAgreeUrl and
            // privacyPolicyUrl, read when the dialog is built.
            new AlertDialogBuilder(RegisterTwoActivity.this)
                    .create()
                    .setNegativeButton("取消")
                    .setPositiveButton("同意并注册", this::onAgreeClick)
                    .setLinkText("请先阅读并同意《用户协议》《隐私政策》", "",
                            PreferencesManger.getValue("userAgreeUrl",String.class).toString(), PreferencesManger.getValue("privacyPolicyUrl",String.class).toString())
                    .setCancelable(false)
                    .show();

        }
    }

    /**
     * Toggles agreement. Ticking applies the theme colour tint to the icon; unticking only swaps
     * the image back.
     */
    private void onCheckboxClick(View view) {
        agreed = !agreed;
        if (agreed) {
            iv_choose.setImageResource(R.mipmap.icon_selected);
            iv_choose.getDrawable().setTint(CommonUtils.getMainColor());
        } else {
            iv_choose.setImageResource(R.mipmap.icon_un_selected);
        }
    }

    private void onBackClick(View view) {
        finish();
    }



    /**
     * Opens the position picker; showPositionPicker decides whether any list is available.
     */
    private void onDepartmentLabelClick(View view) {
        showPositionPicker();
    }

    /**
     * The list index picks the matching entry of default_position_data. This relies on
     * showPositionPicker building its label list in the same order and on the list not changing
     * while the dialog is open. The field is then re-validated, which hides its error once text is
     * present.
     */
    private void onPositionSelected(String item, int position) {
        et_department_label.setText(item);
        positionValue = registerInit.getDefault_position_data().get(position).getValue();
        showFieldError(et_department_label);
    }


    /**
     * Checks the fields in form order and stops at the first failure. Only the empty-field checks
     * call showFieldError; format and length failures return false and leave the labels unchanged,
     * so on those failures the labels keep showing whatever the focus handlers last wrote.
     */
    public final boolean validateForm() {

        if (TextUtils.isEmpty(et_user_name.getText().toString().trim())) {
            showFieldError(et_user_name);
            return false;
        }
      // The user name rules here match the branches of showFieldError one for one, so a change to
      // one rule must be made in both places.
      if( CommonUtils.isSpecialPattern(et_user_name.getText().toString().trim(),".*[!@#￥%^&+=-]+.*")){
          return false;
      }

      if(CommonUtils.isSpecialPattern(et_user_name.getText().toString().trim(),"[\u4e00-\u9fa5]"))
      {
          return false;
      }

      // Length is counted on the trimmed text: "ab" (2) fails, "abc" (3) and a 22-character name
      // pass, and 23 fails.
      if(et_user_name.getText().toString().trim().length()<3 || et_user_name.getText().toString().trim().length()>22){
          return false;
      }

      if(!CommonUtils.isSpecialPattern(et_user_name.getText().toString().trim(),"^(?![0-9]+$)")){
          return false;
      }

      if(CommonUtils.isSpecialPattern(et_user_name.getText().toString(),"^[0-9_]{1,}$")){
          return false;
      }

      if(!CommonUtils.isSpecialPattern(et_user_name.getText().toString().trim(),"^(?!_)")){
          return false;
      }

        // The company name must be 6 to 60 characters once trimmed, the same bounds showFieldError
        // reports.
        if (TextUtils.isEmpty(et_company_name.getText().toString().trim())) {
            showFieldError(et_company_name);
            return false;
        }
        if(et_company_name.getText().toString().trim().length()<6 ||et_company_name.getText().toString().trim().length()>60){
            return false;
        }

        // The contact, department and position fields are required only while their container is
        // visible.
        if(isShowContacts.getVisibility() == View.VISIBLE ){
            if (TextUtils.isEmpty(et_user_contact_name.getText().toString().trim())) {
                showFieldError(et_user_contact_name);
                return false;
            }
            if (TextUtils.isEmpty(et_department_dep.getText().toString().trim())) {
                showFieldError(et_department_dep);
                return false;
            }
            if (TextUtils.isEmpty(et_department_label.getText().toString().trim())) {
                showFieldError( et_department_label);
                return false;
            }
        }



        if (TextUtils.isEmpty(et_first_password.getText().toString().trim())) {
            showFieldError( et_first_password);
            return false;
        }
        // The password length bound is enforced only once the rule has loaded. With min 8 and max
        // 20, a 7-character password fails and an 8-character one passes. The server verification
        // result from showFieldError plays no part here.
        if(null!=passwordRule ){
            if( et_first_password.getText().toString().trim().length()<passwordRule.getMin_len() || et_first_password.getText().toString().trim().length()>passwordRule.getMax_len()){
                return false;
            }
        }

        if (TextUtils.isEmpty(et_again_second_password.getText().toString().trim())) {
            showFieldError( et_again_second_password);
            return false;
        }
        // Both passwords are compared trimmed, as they are sent.
        if(!et_again_second_password.getText().toString().trim().equals(et_first_password.getText().toString().trim())){
            return false;
        }

        // Reaching this line means every check passed; the invite code is never checked, so it may
        // be empty.
        return true;
    }

    /**
     * Re-validates one field and writes the first failing rule's message into its label in red. If
     * every rule passes, the label is hidden. The password branch may also start a server check
     * whose result arrives later. A view that is none of the listed fields is ignored.
     */
    public final void showFieldError(EditText editText) {

       // Each branch first makes its label visible and red, then either sets a message or hides it
       // again in the final else.
       if (editText == et_user_name) { //用户名
           tv_user_name_error.setVisibility(View.VISIBLE);
           tv_user_name_error.setTextColor(Color.parseColor("#ff2525"));
            if (TextUtils.isEmpty(et_user_name.getText().toString().trim())) {
                tv_user_name_error.setText("请输入您的用户名");

            }else if( CommonUtils.isSpecialPattern(et_user_name.getText().toString().trim(),".*[!@#￥%^&+=-]+.*")){
                tv_user_name_error.setText("输入的用户名不能包含特殊字符。");

            }else if(CommonUtils.isSpecialPattern(et_user_name.getText().toString().trim(),"[\u4e00-\u9fa5]")) {
                tv_user_name_error.setText("3-22个字符，请用“_”、数字、字母 (区分大小写) 组合");

            }else if(et_user_name.getText().toString().trim().length()<3 || et_user_name.getText().toString().trim().length()>22){
                tv_user_name_error.setText("3-22个字符，请用“_”、数字、字母 (区分大小写) 组合");

            }else if(!CommonUtils.isSpecialPattern(et_user_name.getText().toString().trim(),"^(?![0-9]+$)")){
                tv_user_name_error.setText("用户名不能设置为纯数字");

            }else if(CommonUtils.isSpecialPattern(et_user_name.getText().toString(),"^[0-9_]{1,}$")){
                tv_user_name_error.setText("用户名不能设置为纯数字");

            }else if(!CommonUtils.isSpecialPattern(et_user_name.getText().toString().trim(),"^(?!_)")){
                tv_user_name_error.setText("用户名不能以“_”开头”");

            }else{
                // INVISIBLE keeps the label's space, so the form does not shift as errors come and
                // go.
                tv_user_name_error.setVisibility(View.INVISIBLE);
            }

        }else if(editText == et_company_name){//公司名

           tv_company_name_error.setVisibility(View.VISIBLE);
           tv_company_name_error.setTextColor(Color.parseColor("#ff2525"));
           if (TextUtils.isEmpty(et_company_name.getText().toString().trim())) {

               tv_company_name_error.setText("请输入公司名称");

           }else if(et_company_name.getText().toString().trim().length()<6 ||et_company_name.getText().toString().trim().length()>60){
               tv_company_name_error.setText("请输入6-60个字的公司名称");
           }else{
               tv_company_name_error.setVisibility(View.INVISIBLE);
           }

       }else if(editText == et_user_contact_name) {//联系人姓名

           tv_user_contact_name_error.setVisibility(View.VISIBLE);
           tv_user_contact_name_error.setTextColor(Color.parseColor("#ff2525"));
           if (TextUtils.isEmpty(et_user_contact_name.getText().toString().trim())) {

               tv_user_contact_name_error.setText("请输入联系人姓名");

           } else {
               tv_user_contact_name_error.setVisibility(View.INVISIBLE);
           }

       }else if(editText == et_department_dep){//部门名称
           tv_user_department_error.setVisibility(View.VISIBLE);
           tv_user_department_error.setTextColor(Color.parseColor("#ff2525"));
           if (TextUtils.isEmpty(et_department_dep.getText().toString().trim())) {

               tv_user_department_error.setText("请输入部门名称");

           } else {
               tv_user_department_error.setVisibility(View.INVISIBLE);
           }

       }else if(editText == et_department_label){
           tv_user_department_label_error.setVisibility(View.VISIBLE);
           tv_user_department_label_error.setTextColor(Color.parseColor("#ff2525"));
           if (TextUtils.isEmpty(et_department_label.getText().toString().trim())) {

               tv_user_department_label_error.setText("请选择职位");

           } else {
               tv_user_department_label_error.setVisibility(View.INVISIBLE);
           }
       }else if(editText == et_first_password){
           tv_first_password_error.setVisibility(View.VISIBLE);
           tv_first_password_error.setTextColor(Color.parseColor("#ff2525"));
           if (TextUtils.isEmpty(et_first_password.getText().toString().trim())) {

               tv_first_password_error.setText("请输入账户密码");
           }else{
               // The local length check runs only when the rule has a non-empty message to show.
               // Without a loaded rule, the text goes straight to the server check.
               if(null != passwordRule && !TextUtils.isEmpty(passwordRule.getErr_msg())){
                   //密码规则校验
                   if( et_first_password.getText().toString().trim().length()<passwordRule.getMin_len() || et_first_password.getText().toString().trim().length()>passwordRule.getMax_len()){
                       tv_first_password_error.setText(passwordRule.getErr_msg());
                       // Returning here skips the server check, so a password of the wrong length
                       // never reaches verifyPassword.
                       return;
                   }

               }
               // The untrimmed text is sent. The label stays red with its previous text until the
               // callback replaces or hides it, and a repeated identical password gets no
               // callback.
               verifyPassword(et_first_password.getText().toString(), 1, new PasswordVerifyCallback() {
                           @Override
                           public void onSuccess() {
                               tv_first_password_error.setVisibility(View.INVISIBLE);

                           }

                           @Override
                           public void onError(String errorMessage) {
                            // An error with an empty message hides the label rather than showing a
                            // blank red line.
                            if(!TextUtils.isEmpty(errorMessage)){
                                tv_first_password_error.setText(errorMessage);
                            }else{
                                tv_first_password_error.setVisibility(View.INVISIBLE);
                            }

                           }
                       });
           }

    }else if(editText == et_again_second_password){
           tv_again_second_password_error.setVisibility(View.VISIBLE);
           tv_again_second_password_error.setTextColor(Color.parseColor("#ff2525"));
           if (TextUtils.isEmpty(et_again_second_password.getText().toString().trim())) {

               tv_again_second_password_error.setText("请再次输入账户密码");
           }else  if(!et_again_second_password.getText().toString().trim().equals(et_first_password.getText().toString().trim())){
               tv_again_second_password_error.setText("输入的密码与第一次输入不一致");

           }else{
               tv_again_second_password_error.setVisibility(View.INVISIBLE);
           }
    }

    }


    /**
     * Builds the agreement line with three click regions. The first toggles agreement the same way
     * as the checkbox, and the other two open the stored agreement pages in WebShopActivity.
     */
    public final void setAgreementText() {
        final String agreement = "我已认真阅读、理解并同意《用户协议》《隐私政策》";
        tv_agreement.setText(agreement);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(agreement);

        // Covers the leading plain text. Its colour override keeps it from looking like a link
        // while still making it tappable.
        ClickableSpan agreeSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                agreed = !agreed;
                if (agreed) {
                    iv_choose.setImageResource(R.mipmap.icon_selected);
                    iv_choose.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    iv_choose.setImageResource(R.mipmap.icon_un_selected);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);
            }
        };
        // Span offsets are hard-coded character indices into the 24-character agreement string.
        // 0..12 covers the first 12 characters, 12..18 the first bracketed title and 18..24 the
        // second. Editing the text means recounting all three ranges.
        spannableString.setSpan(agreeSpan, 0, 12, 0);

        // Opens the page stored under userAgreeUrl and draws its range in the theme colour without
        // underline.
        ClickableSpan privacySpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                WebShopActivity.start(RegisterTwoActivity.this, "", PreferencesManger.getValue("userAgreeUrl",String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(privacySpan, 12, 18, 0);

        // Opens the page stored under privacyPolicyUrl and is styled the same as the previous
        // span.
        ClickableSpan policySpan = new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                WebShopActivity.start(RegisterTwoActivity.this, "", PreferencesManger.getValue("privacyPolicyUrl",String.class).toString(), 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(policySpan, 18, 24, 0);

        // ClickableSpan only receives taps when the TextView has LinkMovementMethod, so this call
        // is needed for all three spans to respond.
        tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        tv_agreement.setText(spannableString, TextView.BufferType.SPANNABLE);
    }

    /**
     * Shows the contact section by default, starts the position list request, stamps startTime,
     * loads the logo, reads the redirect extra and wires every listener.
     */
    public final void initViews() {
        // Set visible before the init response arrives, so the contact fields are validated from
        // the start even if the request fails.
        isShowContacts.setVisibility(View.VISIBLE);
        requestRegisterInit();
        startTime = System.currentTimeMillis();
        // An empty logo_color preference loads the bundled image; otherwise the stored value is
        // loaded with that image as placeholder.
        if (TextUtils.isEmpty((String)PreferencesManger.getValue("logo_color", ""))) {
            GlideEngine.loadImage(this, R.mipmap.ic_bottom_center, logo_iv);
        } else {
            GlideEngine.loadImageWithPlaceHolder(this, (String)PreferencesManger.getValue("logo_color", ""), logo_iv, R.mipmap.ic_bottom_center, 0);
        }

        redirect = getIntent().getStringExtra("redirect");
            btn_register.setMSolid(CommonUtils.getMainColor());
            btn_register.setOnClickListener(this::onRegisterClick);
                iv_choose.setOnClickListener(this::onCheckboxClick);
                    iv_back.setOnClickListener(this::onBackClick);

                    // The first field has no field before it, so gaining focus only shows its
                    // format hint in grey (#333333). Validation later turns the same label red
                    // (#ff2525).
                    et_user_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus) {
                                currentEditText = et_user_name;
                                //显示当前字段错误信息
                                tv_user_name_error.setVisibility(View.VISIBLE);
                                tv_user_name_error.setTextColor(Color.parseColor("#333333"));
                                tv_user_name_error.setText("3-22个字符，请用“_”、数字、字母 (区分大小写) 组合");

                            }
                        }
                    });

            // Each of the following listeners validates the field before it only if that field was
            // the last one focused, then takes over currentEditText and shows its own grey hint.
            et_company_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            if (currentEditText == et_user_name) {
                                //显示上一个字段错误信息
                                showFieldError(currentEditText);
                            }
                            currentEditText = et_company_name;
                            //显示当前字段错误信息
                            tv_company_name_error.setVisibility(View.VISIBLE);
                            tv_company_name_error.setTextColor(Color.parseColor("#333333"));
                            tv_company_name_error.setText("请输入6-60个字的公司名称");

                        }
                    }
                });

            et_user_contact_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (currentEditText == et_company_name) {
                            //显示上一个字段错误信息
                            showFieldError(currentEditText);
                        }
                        currentEditText = et_user_contact_name;
                        //显示当前字段错误信息

                        tv_user_contact_name_error.setVisibility(View.VISIBLE);
                        tv_user_contact_name_error.setTextColor(Color.parseColor("#333333"));
                        tv_user_contact_name_error.setText("请输入联系人姓名");
                    }
                }
            });

     //部门
            et_department_dep.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (currentEditText == et_user_contact_name) {
                            //显示上一个字段错误信息
                            showFieldError(currentEditText);
                        }
                        currentEditText = et_department_dep;
                        //显示当前字段错误信息
                        tv_user_department_error.setVisibility(View.VISIBLE);
                        tv_user_department_error.setTextColor(Color.parseColor("#333333"));
                        tv_user_department_error.setText("请输入部门名称");

                    }
                }
            });

            et_department_label.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (currentEditText == et_department_dep) {
                            //显示上一个字段错误信息
                            showFieldError(currentEditText);
                        }
                        currentEditText = et_department_label;
                        //显示当前字段错误信息
                        tv_user_department_label_error.setVisibility(View.VISIBLE);
                        tv_user_department_label_error.setTextColor(Color.parseColor("#333333"));
                        tv_user_department_label_error.setText("请选择职位");
                    }
                }
            });

            // Its predecessor depends on the layout: the position field when the contact section
            // is shown, otherwise the company field.
            et_first_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                        if (hasFocus) {
                            // This local variable shadows the lastEditText field and does not
                            // change it.
                            EditText lastEditText = (isShowContacts.getVisibility() == View.VISIBLE) ?
                                    et_department_label : et_company_name;

                            if (currentEditText == lastEditText) {
                            //显示上一个字段错误信息
                                showFieldError(currentEditText);
                            }
                        currentEditText = et_first_password;
                        //显示当前字段规则
                            if(null != passwordRule && !TextUtils.isEmpty(passwordRule.getErr_msg())){
                                    tv_first_password_error.setVisibility(View.VISIBLE);
                                    tv_first_password_error.setTextColor(Color.parseColor("#333333"));
                                    tv_first_password_error.setText(passwordRule.getErr_msg());
                               }
                        }
                    }
                });
            // Validates the first password when coming from it, which may trigger the server
            // check, then shows the same rule message as a hint for the confirmation field.
            et_again_second_password.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        if (currentEditText == et_first_password) {
                        //显示上一个字段错误信息
                        showFieldError(currentEditText);
                        }
                        currentEditText = et_again_second_password;
                        //显示当前字段规则
                        if(null != passwordRule && !TextUtils.isEmpty(passwordRule.getErr_msg())){
                            tv_again_second_password_error.setVisibility(View.VISIBLE);
                            tv_again_second_password_error.setTextColor(Color.parseColor("#333333"));
                            tv_again_second_password_error.setText(passwordRule.getErr_msg());
                        }

                    }
                }
                    });

        // Attaches the clickable spans after the listeners are set; the position trigger is wired
        // last.
        setAgreementText();
            tv_department_label_show.setOnClickListener(this::onDepartmentLabelClick);


    }

    /**
     * Returns true only when view is an EditText and the touch lies strictly outside its on-screen
     * box. As a side effect it stores that EditText in lastEditText. A null or non-EditText view
     * returns false and leaves lastEditText unchanged.
     */
    public boolean isTouchOutside(View view, MotionEvent event) {

        boolean ret = false;
        if (view != null && (view instanceof EditText)) {
            //获取当前获取焦点  的EditText
            lastEditText = (EditText) view;
            // getLocationInWindow fills this array with the view's left and top position in window
            // coordinates, which the event's X and Y are compared against.
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            // Example: a field at left 40, top 200, width 600, height 120 spans x 40–640 and y
            // 200–320. A touch at (100, 250) is inside and returns false; (100, 400) returns true.
            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            //点击位置若不在当前对象内, 返回true.
            if (!(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom)) {
                ret = true;
            }
        }
        return ret;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled. It reads the industry-chain flag from the returned intent
        // and runs the same exit path as a successful registration.
        if (resultCode == 1) {
            boolean isShowIndustryChain = data.getBooleanExtra("is_show_industry_chain", false);
            finishRegistration(isShowIndustryChain);
            return;
        }
    }

    /**
     * 【注册】-【提交注册信息】
     * <p>
     * 参数是：
     * |user_name|用户名
     * |password|密码
     * |password_confirmation|确认密码
     * |company_name|公司名称
     * |register_agreement|注册协议 1同意
     * |parent_id|邀请码
     * |contacts|联系人名称
     * |department_name|部门名称
     * |position|职位
     *
     * @param data
     */

    public final void submitRegistration(Intent data) {
        // Reads the extras bundle built by checkUserName. The user_token extra authorises this
        // request, so this method has to run after a successful user name check.
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_name", data.getStringExtra("user_name"));
        // Both password fields are RSA-encrypted separately from the plain text carried in the
        // extras.
        params.put("password", RSAUtil.encrypt(data.getStringExtra("password")));
        params.put("password_confirmation", RSAUtil.encrypt(data.getStringExtra("password_confirmation")));
        // A third form of the password is sent: the MD5 hash of the plain text, then
        // RSA-encrypted.
        params.put("encrypted_password", RSAUtil.encrypt(Md5Util.md5(data.getStringExtra("password"))));
        params.put("company_name", data.getStringExtra("company_name"));
        // Fixed at "1", since this method is reached only after agreement has been given.
        params.put("register_agreement", "1");
        params.put("parent_id", data.getStringExtra("parent_id"));
        params.put("contacts", data.getStringExtra("contacts"));
        params.put("department_name", data.getStringExtra("department_name"));
        params.put("position", data.getStringExtra("position"));

            OkUtil.postHeaderWithUserTokenJsonRequest("https://api.shop.example/api/app/v3/register/security", this, params, data.getStringExtra("user_token"), new JsonCallback<ResponseBean<RegisterBean>>() {


                @Override
                public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                    // A response without data shows the server message as a toast and leaves the
                    // user on this screen.
                    if (response.body().getData() == null) {
                        ToastUtils.show(response.body().getMessage());
                        return;
                    }
                    // The token issued by the server replaces the stored one before other parts of
                    // the app are notified on the event bus.
                    PreferencesManger.saveToken(response.body().getData().getToken());  //换签发的token 赋值全局

                    LiveEventBus.get("705").post("register"); //全局刷新token

                    // The server's is_show_industry_chain flag picks the next screen.
                    finishRegistration(response.body().getData().isIs_show_industry_chain());
                }
            });

    }


    /**
     * Chooses where to go after registering. If the industry flag is set, it opens
     * IndustryOfInterestActivity with redirect and closes. Otherwise a null or empty redirect just
     * closes, a scan-login redirect reports the scan and closes, and any other redirect is
     * navigated to after a 500 ms delay before closing.
     */
    public final void finishRegistration(boolean isShowIndustryChain) {
        if (isShowIndustryChain) {
            IndustryOfInterestActivity.start(this, redirect);
            finish();
        } else {
            if (TextUtils.isEmpty(redirect)) {
                finish();
                return;
            }
            // For a redirect containing the scan-login path, the status "SCANED" is sent and the
            // screen closes at once; the callbacks are empty, so the outcome of that request is
            // not waited for.
            if (redirect.contains("/login?lgToken=")) {
                GlobalRequest.scanToLogin(this, redirect, "SCANED", new CallbackUtils.NormalCallback() {
                    @Override
                    public void onSuccess(int code, String message) {

                    }

                    @Override
                    public void onFailed(int code, String message) {

                    }
                });
                finish();
                return;
            }
            // Posted on a view, so the navigation runs on the main thread half a second later and
            // the screen finishes only after navigation has started.
            tv_agreement.postDelayed(new Runnable() {
                @Override
                public void run() {
                    NavigateUtils.navigate(RegisterTwoActivity.this, redirect);
                    finish();
                }
            }, 500L);
        }
    }


    /**
     * 【注册】-【检查用户名是否存在】
     * <p>
     * 参数是：
     * |user_name|用户名
     * |company_name|公司名称
     * |is_register|是否注册流程 1是
     * |parent_id|邀请码
     */
    public final void checkUserName() {
        // Name, company and invite code are sent trimmed, together with the fixed flag
        // is_register=1.
        Map<String, String> params = new HashMap<String, String>();
        params.put("user_name", et_user_name.getText().toString().trim());
        params.put("company_name", et_company_name.getText().toString().trim());
        params.put("is_register", "1");
        params.put("parent_id", et_invite.getText().toString().trim());

            // Any response without data ends the flow here with no message shown; only a response
            // with data moves on to submitRegistration.
            OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/register/checkUserName", this, params, new JsonCallback<ResponseBean<RegisterBean>>() {
                @Override
                public void onSuccess(Response<ResponseBean<RegisterBean>> response) {
                    if (response.body().getData() != null) {
                        // This intent is never launched. It only carries the form values and the
                        // server token into submitRegistration, so the keys used here must match
                        // the keys that method reads.
                        Intent data = new Intent();
                        data.putExtra("mType", "1");
                        data.putExtra("redirect", redirect);
                        data.putExtra("user_name", et_user_name.getText().toString().trim());
                        data.putExtra("password", et_first_password.getText().toString().trim());
                        data.putExtra("password_confirmation", et_again_second_password.getText().toString().trim());
                        data.putExtra("company_name", et_company_name.getText().toString().trim());
                        data.putExtra("comeInTime", startTime);
                        data.putExtra("user_token", response.body().getData().getToken());
                        data.putExtra("parent_id", et_invite.getText().toString());
                        data.putExtra("contacts",et_user_contact_name.getText().toString().trim());
                        data.putExtra("department_name",et_department_dep.getText().toString().trim());
                        data.putExtra("position",positionValue);
                        submitRegistration(data);
                    }
                }
            });



    }

    public final void showPositionPicker(){
        if(isShowContacts.getVisibility() == View.VISIBLE ){
            // Opens only when the contact section is visible and the position list has loaded with
            // at least one entry; otherwise a tap does nothing.
            if(null!=registerInit && null!= registerInit.getDefault_position_data() && registerInit.getDefault_position_data().size()>0){
                List<String> items = new ArrayList<>();
                for (RegisterInitBean.defaultPositionData  dataItem: registerInit.default_position_data ) {
                    items.add(dataItem.getLabel());
                }
                if(items.size()>0){
                    // The dialog returns the chosen label and its index to onPositionSelected.
                    StringDialog  dialog = new StringDialog(this::onPositionSelected,items);
                    dialog.show(this);
                }
                // Hides the keyboard for the position field whenever a list is available, even if
                // the dialog did not open.
                CommonUtils.hideSoftInput(this, et_department_label);
            }

        }

    }

    /**
     * 请求密码规则
     *
     */
    public final void requestPasswordRule() {

        // The request is sent with an empty parameter map.
        Map<String, String> params = new HashMap<>();

        // Request failures are ignored, so passwordRule stays null and every check that depends on
        // it stays off.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/user/passwordRule", RegisterTwoActivity.this, params,  new JsonCallback<ResponseBean<PasswordConfigRuleBean>>() {
            @Override
            public void onError(Response<ResponseBean<PasswordConfigRuleBean>> response) {

            }

            @Override
            public void onSuccess(Response<ResponseBean<PasswordConfigRuleBean>> response) {
               // A null body or data returns early.
               if(null == response.body() || null == response.body().getData()){
                   return;
               }
               // A response without a config also leaves any earlier rule in place.
               if(null != response.body().getData().getConfig()){
                   passwordRule=  response.body().getData().getConfig();
               }

            }
        });

    }


    public final void requestRegisterInit() {

        // The response is a list of position entries, not a full RegisterInitBean, so the bean is
        // assembled here from that list.
        OkUtil.getRequest("https://api.shop.example/api/app/v3/register/init", RegisterTwoActivity.this,  new JsonCallback<ResponseListBean<RegisterInitBean.defaultPositionData>>() {

            @Override
            public void onSuccess(Response<ResponseListBean<RegisterInitBean.defaultPositionData>> response) {


                // On success with data, registerInit is replaced; without data it stays as before,
                // and the picker stays closed if it was null.
                if(null != response.body().getData()){
                     registerInit = new RegisterInitBean();
                    // is_show_contacts is set to "1" just before the check below, so the check
                    // always picks VISIBLE whenever this branch runs.
                    registerInit.setIs_show_contacts("1");
                    registerInit.setDefault_position_data(response.body().getData());

                    if("1".equals(registerInit.getIs_show_contacts()) ||"true".equals(registerInit.getIs_show_contacts())   ){
                        isShowContacts.setVisibility(View.VISIBLE);
                    }else{
                        isShowContacts.setVisibility(View.GONE);
                    }
                }

            }
        });
    }

}

/*
 * Root activity base. It builds the swipe-back helper before super.onCreate, then sets the layout
 * either plainly or through data binding. It subscribes to app-wide LiveEventBus events (logout,
 * request errors, text size mode, outLogin, "705") with this activity as lifecycle owner. Font
 * scale is pinned to 1 both in the base context and in every getResources call. A resumed flag
 * backs isActivityAlive, and share dialogs and QQ share results go through one shared IUiListener.
 */
package com.evdania.ddshop.view.base;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;

import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.activity.MainActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import history.SearchHistoryHelper;

import java.util.Objects;

public abstract class BasePersonActivity extends AppCompatActivity implements BGASwipeBackHelper.Delegate {

    /** 是否可用 */
    public boolean isResumed = true;
    /** 是否开启分享回调 */
    public boolean isShareActive = false;
    /**
     * Created by the first showShareDialog call and then reused. onActivityResult forwards to it
     * only while isShareActive is set.
     */
    public IUiListener shareListener;

    public abstract int getLayoutId();

    /**
     * Built in initSwipeBack before super.onCreate runs.
     */
    public BGASwipeBackHelper swipeBackHelper;

    /**
     * Set only when useDataBinding returns true; otherwise it stays null. Subclasses also read it
     * as viewBinding, dataBinding or mBinding, which hold the same object.
     */
    public ViewDataBinding binding;
    public ViewDataBinding viewBinding;
    public ViewDataBinding dataBinding;
    public ViewDataBinding mBinding;

    /**
     * Lookup order: a non-empty string extra wins. If the key is absent from the extras, the query
     * parameter of the intent's data URI is tried. An extra that is present but empty does not
     * fall back to the URI. Every miss returns "", never null. For example, with no "id" extra and
     * a data URI whose query has id=7, the result is "7".
     */
    public String getIntentParam(String field) {
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra(field))) {
            return getIntent().getStringExtra(field);
        } else if (getIntent() != null) {
            if (getIntent().hasExtra(field)) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra(field))) {
                    return getIntent().getStringExtra(field);
                }
            } else {
                if (getIntent().getData() != null) {
                    Uri data = getIntent().getData();
                    if (!TextUtils.isEmpty(data.getQueryParameter(field))) {
                        return data.getQueryParameter(field);
                    }
                }
            }
        }
        return "";
    }

    /**
     * Subclasses return true to make onCreate set the layout through DataBindingUtil and fill the
     * binding fields.
     */
    public boolean useDataBinding() {
        return false;
    }

    /**
     * 根据中心网络请求异常 通知各子类自行处理
     */
    public void onRequestError() {

    }

    /**
     * 文字模式改变
     */
    public void onTextSizeChanged() {

    }

    /**
     * 退出登录：清除令牌并返回首页
     */
    private void logout(String from) {
        // Runs on the "logout" event and ignores its payload. CLEAR_TASK together with NEW_TASK
        // empties the task, so MainActivity becomes its only activity.
        PreferencesManger.clearToken();

        Intent intent = new Intent(BasePersonActivity.this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * 根据中心网络请求异常 通知各子类自行处理
     */
    private void onRequestErrorEvent(String url) {
        onRequestError();
    }

    private void onTextSizeModeEvent(String from) {
        onTextSizeChanged();
    }

    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        // applyOverrideConfiguration may only be called before the activity's resources are first
        // created, which is why the reset happens here rather than in onCreate.
        resetFontScale(context);
    }

    public final void resetFontScale(Context context) {
        if (context == null) {
            return;
        }
        // Sets fontScale to 1 on the context's configuration and applies that as the override, so
        // layouts ignore the system text size.
        Configuration configuration = context.getResources().getConfiguration();
        // 强制设置字体缩放为1f
        configuration.fontScale = 1f;
        applyOverrideConfiguration(configuration);
    }

    @Override
    public Resources getResources() {
        // A second guard: if the resources still report another scale, it is forced back and
        // pushed with updateConfiguration. For example, a system scale of 1.3 reads as 1.0 from
        // the next getResources call.
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // 强制设置字体缩放为1f
        if (configuration.fontScale != 1f) {
            configuration.fontScale = 1f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    /**
     * 收到"705"事件时回调，供子类处理
     */
    public void onRefreshRequired() {

    }

    /**
     * 显示分享弹窗 带内容
     */
    public void share(String title, String desc, String url) {
        // Passes no image and no mini-program data.
        showShareDialog(title, desc, url, null, null);
    }

    /**
     * 显示小程序分享弹窗
     */
    public void shareMiniProgram(String title, String desc, String url, ShareWechatMiniBean shareWechatMini) {
        showShareDialog(title, desc, url, null, shareWechatMini);
    }

    /**
     * 显示分享弹窗，url为空时不显示
     */
    public void showShareDialog(String title, String desc, String url, String imageUrl, ShareWechatMiniBean shareWechatMini) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        CommonShareData commonShareData = new CommonShareData();

        commonShareData.setShare_title(title);
        commonShareData.setShare_desc(desc);
        commonShareData.setShare_url(url);
        commonShareData.setLogo("");
        if (shareWechatMini != null) {
            CommonShareData.ShareWechatMiniDTO wechatMini = new CommonShareData.ShareWechatMiniDTO();
            wechatMini.setMini_program_type(shareWechatMini.getMini_program_type());
            // Each optional mini-program string is turned from null or empty into "", so these
            // four DTO fields never hold null.
            wechatMini.setPath(TextUtils.isEmpty(shareWechatMini.getPath()) ? "" : shareWechatMini.getPath());
            wechatMini.setWith_share_ticket(shareWechatMini.isWith_share_ticket());
            wechatMini.setUser_name(TextUtils.isEmpty(shareWechatMini.getUser_name()) ? "" : shareWechatMini.getUser_name());
            wechatMini.setHd_image_data(TextUtils.isEmpty(shareWechatMini.getHd_image_data()) ? "" : shareWechatMini.getHd_image_data());
            wechatMini.setWeb_path_url(TextUtils.isEmpty(shareWechatMini.getWeb_path_url()) ? "" : shareWechatMini.getWeb_path_url());
            commonShareData.setShare_wechat_mini(wechatMini);
        }

        // The listener's callbacks do nothing. Creating it also turns on isShareActive, so later
        // activity results are forwarded.
        if (shareListener == null) {
            shareListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {
                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWarning(int i) {
                }
            };
            isShareActive = true;
        }
        // The dialog receives the same listener instance that onActivityResult later passes to
        // Tencent.
        ShareCommonDialog.newInstance(commonShareData, shareListener).show(getSupportFragmentManager());
    }

    /**
     * 开启分享回调
     * 开启后才能收到分享回调
     */
    public void enableShareListener() {
        isShareActive = true;
    }

    /**
     * 将结果转交给QQ分享回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding happens only after a share dialog or enableShareListener has turned it on and
        // a listener exists.
        if (isShareActive && shareListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, shareListener);
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while a swipe-back slide is under way.
        if (swipeBackHelper.isSliding()) {
            return;
        }
        super.onBackPressed();
    }

    @CallSuper
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The helper is created first, so onBackPressed and onSwipeBackLayoutExecuted() never see a null swipeBackHelper.
        initSwipeBack();
        super.onCreate(savedInstanceState);
        // The layout is set exactly once, by one of the two branches.
        if (useDataBinding()) {
            binding = DataBindingUtil.setContentView(this, getLayoutId());
            viewBinding = binding;
            dataBinding = binding;
            mBinding = binding;
        } else {
            setContentView(getLayoutId());
        }

        // 通过事件总线强制拉回登录页面
        LiveEventBus
                .get("logout", String.class)
                .observe(this, this::logout);
        // 通过注册事件感应中央请求异常
        LiveEventBus
                .get("request_error", String.class)
                .observe(this, this::onRequestErrorEvent);
        // 通过注册事件监听文字模式
        LiveEventBus
                .get("text_size_mode", String.class)
                .observe(this, this::onTextSizeModeEvent);
        // 退出登录同步删除数据库里的user信息

        LiveEventBus.get("outLogin", String.class).observe(this, new Observer<String>() {
            // Handles "outLogin". The payload names the sender and decides which of the branches
            // below runs. Like the other observers here, it is tied to this activity's lifecycle.
            @Override
            public void onChanged(String from) {
                // The unread-message and cart counters are reset to 0 first, whatever the sender.
                LiveEventBus.get("refresh_unread_msg_num").post(0);
                LiveEventBus.get("refreshCarNum").post(0);
                //清空缓存的user_id
                if (!TextUtils.isEmpty(PreferencesManger.getToken()) && !"logout_by_user".equals("" + from)) {
                    // Reached only with a stored token and a sender other than "logout_by_user".
                    // Prefixing "" turns a null sender into "null", so that equals call cannot
                    // fail.
                    if (CommonUtils.deleteUserIdFromDB(false, PreferencesManger.getUseId())) {
                        TLog.d("删除账号成功");
                    } else {
                        TLog.d("删除账号失败");
                    }
                }

                // needShowDialog copies the login state at this moment, before the token is
                // cleared below.
                if (PreferencesManger.isLogin()) {
                    CommonUtils.needShowDialog = true;
                } else {
                    CommonUtils.needShowDialog = false;
                }


                // A non-blank sender other than this class's name clears the token. If it contains
                // "http", it is passed to tryToFastLogin; otherwise MainActivity restarts as a new
                // task with extra from=1. A blank sender, or one equal to this class name, goes to
                // the else branch.
                if (!from.equals(getClass().getName()) && !CommonUtils.isBlank(from)) {
                    if (from.contains("http")) {
                        PreferencesManger.clearToken();
                        GlobalRequest.tryToFastLogin(BasePersonActivity.this, BasePersonActivity.this, from);
                    } else {
                        PreferencesManger.clearToken();
                        Intent intent = new Intent(BasePersonActivity.this, MainActivity.class);
                        intent.putExtra("from", 1);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    PreferencesManger.clearToken();

                    MyApplication.getInstance();
                    // The logged-out dialog is shown on the application's top activity.
                    CommonUtils.showOutlogDialog(MyApplication.getTopActivity());
                }


            }
        });


        // Any "705" event, whatever its payload, refreshes search history for this activity and
        // then calls onRefreshRequired.
        LiveEventBus.get("705", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String payTypeInfo) {

                SearchHistoryHelper.refresh(BasePersonActivity.this);
                onRefreshRequired();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isResumed = false;
        // Cancels requests tagged with this activity and calls CommonUtils.cancelLoadingDialog.
        OkUtil.cancelTag(this);
        CommonUtils.cancelLoadingDialog();
    }

    @Override
    public void onPause() {
        super.onPause();
        // isResumed starts true and is set again only in onResume. onPause, onStop and onDestroy
        // clear it.
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        isResumed = false;
    }


    public void checkNetworkAndToast() {
        if (isActivityAlive()) {
            CommonUtils.showNoNetWorkToast();
        }
    }

    /**
     * 判断当前 Activity 是否已销毁或正在销毁
     *
     * @return true 可用
     */
    public boolean isActivityAlive() {
        // For example, after onPause but before finish, isFinishing and isDestroyed are false
        // while isResumed is false. This method then returns false, and checkNetworkAndToast shows
        // nothing.
        if (isFinishing()) {
            return false;
        }
        if (isDestroyed()) {
            return false;
        }
        return isResumed;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }


    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        // Called when the swipe-back gesture completes, and hands the result to the helper's
        // swipeBackward.
        swipeBackHelper.swipeBackward();
    }

    /**
     * 初始化滑动返回
     */
    public final void initSwipeBack() {
        // Built once per activity and kept in swipeBackHelper for onBackPressed and onSwipeBackLayoutExecuted().
        swipeBackHelper = new BGASwipeBackHelper(this, this);

        swipeBackHelper.setSwipeBackEnable(true);
        swipeBackHelper.setIsOnlyTrackingLeftEdge(true);
        swipeBackHelper.setIsWeChatStyle(true);
        swipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        swipeBackHelper.setIsNeedShowShadow(true);
        swipeBackHelper.setIsShadowAlphaGradient(true);
        swipeBackHelper.setSwipeBackThreshold(0.3f);
        swipeBackHelper.setIsNavigationBarOverlap(false);
    }


    /**
     * 隐藏键盘
     */
    public void hideKeyboard() {
        // Acts only when some view has focus and a window token. Unlike BaseActivity's back
        // handler, it does nothing when no view is focused.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            Objects.requireNonNull(manager).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}

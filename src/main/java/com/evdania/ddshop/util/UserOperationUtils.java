/*
 * Fetches the current user's certification data, profile and enterprise qualification status over
 * header-authenticated requests, and uses the results to decide which certification screen to
 * open. Each fetch method wraps its HTTP callback and forwards the outcome to a small listener
 * interface, checking first that the listener is not null. The routing methods chain these
 * fetches: verifyToPersonalOrCompanyAct loads the certification bean and may hand off to
 * zizhiJudgeEnterprise, which loads the qualification bean and starts one enterprise activity.
 * Everything is static, with no shared state, and the certification dialog's positive button feeds
 * into the same routing chain.
 */
package com.evdania.ddshop.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.bean.mine.UserDataBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationPersonalEditActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.AuthenticationSelectTypeActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseCertificationPaymentActivity;
import com.evdania.ddshop.view.activity.mine.enterprise.EnterpriseIdShowActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;

import app.ui.dialog.AlertDialogBuilder;

public class UserOperationUtils {
    /**
     * Contract for getUserCertificationBean: onErrorData receives the failed Response on a
     * transport error, or null when the call succeeded but carried no usable data.
     */
    public interface GetCertificationUserDataListener {
        void onSuccessData(UserCertificationBean userData);

        void onErrorData(Object error);

        void onFinish();
    }

    /**
     * Posts to the personal certification endpoint with headers. A success whose body or data is
     * null is turned into onErrorData(null), so onSuccessData only ever receives a non-null bean.
     * With a null listener the request is still sent and its results are dropped.
     */
    public static void getUserCertificationBean(Context context, GetCertificationUserDataListener getUserDataListener) {
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/personal/index", context, new JsonCallback<ResponseBean<UserCertificationBean>>() {
            public void onError(Response<ResponseBean<UserCertificationBean>> response) {
                if (getUserDataListener != null) {
                    getUserDataListener.onErrorData(response);
                }
            }

            public void onFinish() {
                // Runs JsonCallback's own finish handling first, then forwards the finish event.
                super.onFinish();
                if (getUserDataListener != null) {
                    getUserDataListener.onFinish();
                }
            }

            public void onSuccess(Response<ResponseBean<UserCertificationBean>> response) {
                if (getUserDataListener != null) {
                    if (response.body() == null || response.body().getData() == null) {
                        getUserDataListener.onErrorData(null);
                    } else {
                        getUserDataListener.onSuccessData(response.body().getData());
                    }
                }
            }
        });
    }

    /**
     * Contract for getUserInfo; onErrorData receives the failed Response object.
     */
    public interface GetUserDataListener {
        void onSuccessData(UserDataBean userData);

        void onErrorData(Object error);

        void onFinish();
    }

    /**
     * GET with headers to the user endpoint; on success the body's data is passed straight to
     * onSuccessData.
     */
    public static void getUserInfo(Activity activity, GetUserDataListener getUserDataListener) {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/user", activity, new JsonCallback<ResponseBean<UserDataBean>>() {
            public void onError(Response<ResponseBean<UserDataBean>> response) {
                if (getUserDataListener != null) {
                    getUserDataListener.onErrorData(response);
                }
            }

            public void onFinish() {
                super.onFinish();
                if (getUserDataListener != null) {
                    getUserDataListener.onFinish();
                }
            }

            public void onSuccess(Response<ResponseBean<UserDataBean>> response) {
                if (getUserDataListener != null) {
                    getUserDataListener.onSuccessData(response.body().getData());
                }
            }
        });
    }

    /**
     * Loads the qualification bean and opens exactly one enterprise screen. data_status is tested
     * before cert_status. For example, data_status "2" opens the payment screen even when
     * cert_status is "0", while a data_status of null with cert_status "0" opens the certification
     * form. Every other combination ends on the ID show screen. On an error nothing is opened and
     * the activity is not finished.
     */
    public static void zizhiJudgeEnterprise(Activity mActivity, boolean finishActivity) {
        getCerConfigBean(mActivity, new GetCerConfigBeanListener() {
            @Override
            public void onErrorData(Object error) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccessData(CerConfigBean bean) {
                String cert_status = bean.getCert_status();
                // The constant comes first in each equals call, so a null status falls through to
                // the next branch instead of throwing.
                if ("3".equals(bean.getData_status())) {
                    mActivity.startActivity(new Intent(mActivity, EnterpriseIdShowActivity.class));
                } else if ("2".equals(bean.getData_status())) {
                    mActivity.startActivity(new Intent(mActivity, EnterpriseCertificationPaymentActivity.class));
                } else if ("0".equals(cert_status)) {
                    mActivity.startActivity(new Intent(mActivity, EnterpriseCertificationActivity.class));
                } else {
                    mActivity.startActivity(new Intent(mActivity, EnterpriseIdShowActivity.class));
                }
                // The current activity is finished only on the success path, and only after the
                // next screen has been started.
                if (finishActivity) {
                    mActivity.finish();
                }
            }

        });
    }

    /**
     * Convenience overload that keeps the calling activity open.
     */
    public static void zizhiJudgeEnterprise(Activity activity) {
        zizhiJudgeEnterprise(activity, false);
    }

    /**
     * Contract for getCerConfigBean, with the same null-data-as-error rule as the certification
     * listener.
     */
    public interface GetCerConfigBeanListener {
        void onSuccessData(CerConfigBean result);

        void onErrorData(Object error);

        void onFinish();
    }

    /**
     * Same wrapping as getUserCertificationBean: a missing body or data is reported as
     * onErrorData(null).
     */
    public static void getCerConfigBean(Context context, GetCerConfigBeanListener getCerConfigBeanListener) {
        String url = "https://api.shop.example/api/app/v3/zizhi/judge";
        OkUtil.getHeaderRequest(url, context, new JsonCallback<ResponseBean<CerConfigBean>>() {
            @Override
            public void onError(Response<ResponseBean<CerConfigBean>> response) {
                if (getCerConfigBeanListener != null) {
                    getCerConfigBeanListener.onErrorData(response);
                }
            }

            public void onFinish() {
                super.onFinish();
                if (getCerConfigBeanListener != null) {
                    getCerConfigBeanListener.onFinish();
                }
            }

            public void onSuccess(Response<ResponseBean<CerConfigBean>> response) {
                if (getCerConfigBeanListener != null) {
                    if (response.body() == null || response.body().getData() == null) {
                        getCerConfigBeanListener.onErrorData(null);
                    } else {
                        getCerConfigBeanListener.onSuccessData(response.body().getData());
                    }
                }
            }

        });
    }

    /**
     * Negative button logs a message and finishes mActivity only when negativeFinishAct is true.
     * Positive button calls the two-argument verifyToPersonalOrCompanyAct, which refuses when the
     * user already has personal info and otherwise routes to the enterprise screens, passing
     * positiveFinishCurrentAc as finishActivity.
     */
    public static void showBaseCertificationDialog(Activity mActivity, String negativeText, String positiveText, String title, boolean negativeFinishAct, boolean positiveFinishCurrentAc, boolean cancelable, UserDataBean userData) {
        new AlertDialogBuilder(mActivity).create().setNegativeButton(negativeText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("UserOperationUtils", "onClick: test1");
                if (negativeFinishAct) {
                    mActivity.finish();
                }
            }
        }).setPositiveButton(positiveText, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyToPersonalOrCompanyAct(mActivity, positiveFinishCurrentAc);
            }
        }).setTitle(title).setCancelable(cancelable).show();
    }

    /**
     * Uses the fixed button labels and passes no user data.
     */
    public static void showCertificationDialog(Activity activity, String title, boolean negativeFinishAct, boolean positiveFinishCurrentAc, boolean cancelable) {
        showBaseCertificationDialog(activity,"确定", "去认证", title, negativeFinishAct, positiveFinishCurrentAc, cancelable, null);
    }

    /**
     * Same fixed labels; the given userData is passed through.
     */
    public static void showCertificationDialogWithUserData(Activity activity, String title, boolean negativeFinishAct, boolean positiveFinishCurrentAc, boolean cancelable, UserDataBean userData) {
        showBaseCertificationDialog(activity,"确定", "去认证", title, negativeFinishAct, positiveFinishCurrentAc, cancelable, userData);
    }

    /**
     * Routes by jump_type: "1" opens the personal edit screen with the bean attached, "2" runs
     * enterprise routing without finishing, and "3" opens the type selection screen. Any other
     * value, or an error, does nothing.
     */
    public static void verifyToPersonalOrCompanyAct(Activity mActivity) {
        getUserCertificationBean(mActivity, new GetCertificationUserDataListener() {
            @Override
            public void onErrorData(Object error) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccessData(UserCertificationBean bean) {
                if ("1".equals(bean.getJump_type())) {
                    // The bean travels under the key "UserCertificationBean", so putExtra needs it
                    // to be Serializable or Parcelable.
                    mActivity.startActivity(new Intent(mActivity, AuthenticationPersonalEditActivity.class).putExtra("UserCertificationBean", bean));
                } else if ("2".equals(bean.getJump_type())) {
                    zizhiJudgeEnterprise(mActivity);
                } else if ("3".equals(bean.getJump_type())) {
                    mActivity.startActivity(new Intent(mActivity, AuthenticationSelectTypeActivity.class));
                }
            }
        });
    }

    /**
     * Ignores jump_type. A non-null personal_info shows a toast and stops; otherwise enterprise
     * routing runs and finishes the activity when finishActivity is true.
     */
    public static void verifyToPersonalOrCompanyAct(Activity mActivity, boolean finishActivity) {
        getUserCertificationBean(mActivity, new GetCertificationUserDataListener() {
            @Override
            public void onErrorData(Object error) {
            }

            @Override
            public void onFinish() {
            }

            @Override
            public void onSuccessData(UserCertificationBean bean) {
                if (null != bean.getPersonal_info()) {
                    ToastUtils.show("抱歉，您已实名认证，不支持进行企业认证。");

                } else {
                    zizhiJudgeEnterprise(mActivity, finishActivity);
                }
            }
        });
    }
}

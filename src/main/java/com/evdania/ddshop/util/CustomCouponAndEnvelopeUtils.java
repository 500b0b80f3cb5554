/*
 * Static helpers that bind the coupon and red-envelope items of a custom activity section to their
 * views. They set the date text, the receive button's text, colors and click action, and the
 * sold-out or received badges, and they hold the two network calls that claim a coupon or an
 * envelope. Button state comes from the is_receive string: "0" offers a claim, "1" looks claimed,
 * and "2" is received, which becomes a use button opening goods search when type is 2. A
 * successful claim posts LiveEventBus events for subscribers elsewhere, and a failure is routed by
 * server error code to the default handler, a dialog or a toast.
 */
package com.evdania.ddshop.util;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.customact.CustomActIdsData;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.mine.coupon.CouponActivity;
import com.evdania.ddshop.view.activity.mine.coupon.CouponSearchGoodsActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackActivity;
import com.evdania.ddshop.view.activity.mine.red_pack.RedPackSearchGoodsActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

import app.ui.dialog.AlertDialogBuilder;

/**
 * 自定义版块优惠券和红包公共配置
 */
public class CustomCouponAndEnvelopeUtils {

    /**
     * 设置优惠券日期的显示方式
     *
     * @param data
     * @param tv_time
     */
    public static void setCouponTimeUI(CustomActIdsData data, TextView tv_time) {
        // start_time doubles as a mode flag. "0" makes end_time a day count starting at the claim,
        // "1" a day count starting the next day, and anything else is a literal start date shown
        // as "start~end". For example, start "0" and end "7" shows "usable within 7 days after
        // claiming". Any exception falls back to the range format.
        try {
            if ("0".equals(data.getStart_time())) {
                tv_time.setText("领取后" + data.getEnd_time() + "天内可用");
            } else if ("1".equals(data.getStart_time())) {
                tv_time.setText("领取次日起" + data.getEnd_time() + "天内可用");
            } else {
                tv_time.setText(data.getStart_time() + "~" + data.getEnd_time());
            }
        } catch (Exception e) {
            e.printStackTrace();
            tv_time.setText(data.getStart_time() + "~" + data.getEnd_time());
        }

    }

    /**
     * 设置登录样式时右侧按钮的样式
     */
    public static void setCouponBtnStatusUI(boolean isLogin, CustomActStyleParamsBean bean, String is_receive, ShapeTextView view, String couponId, int type) {
        // Integer.MAX_VALUE can never equal 3, so this overload always gets the horizontal,
        // single-line button variant.
        setCouponBtnStatusUI(isLogin, bean, Integer.MAX_VALUE, is_receive, view, couponId, type);
    }

    /**
     * 设置优惠券按钮的样式
     */
    public static void setCouponBtnStatusUI(boolean isLogin, CustomActStyleParamsBean bean, int currentLoginType, String is_receive, ShapeTextView view, String couponId, int type) {

        // With isLogin true, a "1" is rebound as "0", so the claimed look of case "1" appears only
        // when isLogin is false. A null is_receive throws NullPointerException at the switch.
        // Values other than "0", "1" and "2" leave the view and its old click listener as they
        // were.
        if ("1".equals(is_receive) && isLogin) {
            is_receive = "0";
        }

        switch (is_receive) {
            case "0":
                // A currentLoginType of 3 selects the vertical layout, with one character per line
                // and its own default palette.
                if (3 == currentLoginType) {
                    view.setText("立\n即\n领\n取");
                    view.setMSolid(Color.parseColor("#FFD10000"));
                    view.setTextColor(Color.parseColor("#FFFFFF"));
                    view.setMStroke(Color.parseColor("#FFD10000"));

                    // Colors from the bean's button style override the defaults. If any parse
                    // fails, all three defaults are set again, so a half-applied custom style does
                    // not remain. For example, a valid button color with a bad font color ends
                    // with every color at its default.
                    if (bean != null && bean.getButton_style() != null) {
                        try {
                            view.setMSolid(Color.parseColor(CustomActUtils.getCustomBtnColor(bean)));
                            view.setTextColor(Color.parseColor(CustomActUtils.getCustomBtnFontColor(bean)));
                            view.setMStroke(Color.parseColor(CustomActUtils.getCustomBtnColor(bean)));
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.setMSolid(Color.parseColor("#FFD10000"));
                            view.setTextColor(Color.parseColor("#FFFFFF"));
                            view.setMStroke(Color.parseColor("#FFD10000"));
                        }
                    }

                } else {
                    view.setText("立即领取");
                    view.setMSolid(Color.parseColor("#FFF9EED4"));
                    view.setTextColor(Color.parseColor("#ffd10000"));
                    view.setMStroke(Color.parseColor("#FFF9EED4"));

                    // Unlike the vertical branch, a failure here is only logged. With a valid
                    // button color and a bad font color, the fill is custom while the text and
                    // stroke keep the defaults set above.
                    if (bean != null && bean.getButton_style() != null) {
                        try {
                            view.setMSolid(Color.parseColor(CustomActUtils.getCustomBtnColor(bean)));
                            view.setTextColor(Color.parseColor(CustomActUtils.getCustomBtnFontColor(bean)));
                            view.setMStroke(Color.parseColor(CustomActUtils.getCustomBtnColor(bean)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
                // Claiming calls getCoupon. This method does not rebind the button after the
                // request, so the new state shows only on the next call.
                view.setOnClickListener(v -> {
                    //立即领取
                    getCoupon(couponId);
                });

                break;
            case "1":
                if (3 == currentLoginType) {
                    view.setText("已\n领\n取");
                    view.setMSolid(Color.parseColor("#6B9B9B9B"));
                    view.setTextColor(Color.parseColor("#FFFFFFFF"));
                    view.setMStroke(Color.parseColor("#6B9B9B9B"));
                } else {
                    view.setText("已领取");
                    view.setMSolid(Color.parseColor("#4DFFFFFF"));
                    view.setTextColor(Color.parseColor("#FFFFFFFF"));
                    view.setMStroke(Color.parseColor("#4DFFFFFF"));
                }


                // An empty listener replaces any claim or use listener left on a reused view, so
                // tapping a claimed button does nothing.
                view.setOnClickListener(v -> {

                });
                break;
            case "2":
                // Only type 2 turns a received coupon into a use button; other types show the
                // claimed look with an inert listener.
                if (2 == type) {
                    if (3 == currentLoginType) {
                        view.setText("立\n即\n使\n用");
                        view.setMSolid(Color.parseColor("#FFD10000"));
                        view.setTextColor(Color.parseColor("#FFFFFF"));
                        view.setMStroke(Color.parseColor("#FFD10000"));
                    } else {
                        view.setText("立即使用");
                        view.setMSolid(Color.parseColor("#00000000"));
                        view.setTextColor(Color.parseColor("#FFF9EED4"));
                        view.setMStroke(Color.parseColor("#FFF9EED4"));
                    }
                    //立即使用
                    view.setOnClickListener(v -> {
                        // The coupon id travels as the "coupon_id" extra, and the screen is
                        // started from whatever MyApplication reports as the top activity.
                        MyApplication.getTopActivity().startActivity(new Intent(MyApplication.getTopActivity(), CouponSearchGoodsActivity.class).putExtra("coupon_id", couponId));
                    });
                } else {
                    if (3 == currentLoginType) {
                        view.setText("已\n领\n取");
                        view.setMSolid(Color.parseColor("#6B9B9B9B"));
                        view.setTextColor(Color.parseColor("#FFFFFFFF"));
                        view.setMStroke(Color.parseColor("#00000000"));
                    } else {
                        view.setText("已领取");
                        view.setMSolid(Color.parseColor("#4DFFFFFF"));
                        view.setTextColor(Color.parseColor("#FFFFFFFF"));
                        view.setMStroke(Color.parseColor("#4DFFFFFF"));
                    }
                    view.setOnClickListener(v -> {
                    });
                }
                break;

        }


    }


    /**
     * 设置右侧图标和领取按钮的显示
     */
    public static void setRightBtn(CustomActIdsData data, ImageView img, int position, ShapeTextView tv_get_receive){
        // An item with is_select false that the user has not received ("2") is treated as fully
        // handed out: the sold-out badge is shown and the button is removed from layout.
        if (!data.isIs_select() && !"2".equals(data.getIs_receive())) {
            //优惠券派发完
            img.setImageResource(R.mipmap.icon_act_logo_sell_out);
            img.setVisibility(View.VISIBLE);
            tv_get_receive.setVisibility(View.GONE);
        } else {
            tv_get_receive.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置红包按钮的状态
     */
    public static void setRedEnvelopeBtnStatusUI(boolean isLogin, CustomActStyleParamsBean bean, String is_receive, ShapeTextView view, String typeId, int type) {

        // This is the same "1" to "0" rewrite as for coupons; envelopes have no vertical layout
        // and no login-type parameter.
        if ("1".equals(is_receive) && isLogin) {
            is_receive = "0";
        }

        switch (is_receive) {
            case "0":
                view.setText("立即领取");
                view.setMSolid(Color.parseColor("#FFF8EEC6"));
                view.setTextColor(Color.parseColor("#FFF64834"));
                view.setMStroke(Color.parseColor("#FFF8EEC6"));
                // A failing custom color is only logged, so a partly applied custom style can
                // remain on the button.
                if (bean != null && bean.getButton_style() != null) {
                    try {
                        view.setMSolid(Color.parseColor(CustomActUtils.getCustomBtnColor(bean)));
                        view.setTextColor(Color.parseColor(CustomActUtils.getCustomBtnFontColor(bean)));
                        view.setMStroke(Color.parseColor(CustomActUtils.getCustomBtnColor(bean)));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Claiming goes through checkBouns with the envelope's type id.
                view.setOnClickListener(v -> {
                    //立即领取
                    checkBouns(typeId);
                });
                break;
            case "1":
                view.setText("已领取");
                view.setMSolid(Color.parseColor("#4DFFFFFF"));
                view.setTextColor(Color.parseColor("#FFFFFFFF"));
                view.setMStroke(Color.parseColor("#4DFFFFFF"));

                view.setOnClickListener(v -> {
                });
                break;
            case "2":
                if (2 == type) {
                    view.setText("立即使用");
                    view.setMSolid(Color.parseColor("#00000000"));
                    view.setTextColor(Color.parseColor("#FFF9EED4"));
                    view.setMStroke(Color.parseColor("#FFF9EED4"));
                } else {
                    view.setText("已领取");
                    view.setMSolid(Color.parseColor("#4DFFFFFF"));
                    view.setTextColor(Color.parseColor("#FFFFFFFF"));
                    view.setMStroke(Color.parseColor("#4DFFFFFF"));
                }
                // The listener repeats the type check, so for types other than 2 the
                // claimed-looking button ignores taps. For type 2 the id is passed as
                // "bonus_type_id".
                view.setOnClickListener(v -> {
                    if (2 == type) {
                        //立即使用红包
                        Intent intent = new Intent(MyApplication.getTopActivity(), RedPackSearchGoodsActivity.class);
                        intent.putExtra("bonus_type_id", typeId);
                        MyApplication.getTopActivity().startActivity(intent);
                    }
                });
                break;

        }
    }

    /**
     * 设置右侧按钮的状态
     */
    public static void setRightBtn(int position, CustomActIdsData data, ImageView img) {
        // The two conditions cannot both hold, since one requires "2" and the other excludes it.
        // Received items get the received badge, and unselected unreceived ones get the sold-out
        // badge. A selected, unreceived item leaves the image as it was.
        if ("2".equals(data.getIs_receive())) {
            img.setImageResource(R.mipmap.icon_act_logo_received);
            img.setVisibility(View.VISIBLE);
        }
        if (!data.isIs_select() && !"2".equals(data.getIs_receive())) {
            img.setImageResource(R.mipmap.icon_act_logo_sell_out);
            img.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置时间的显示方式
     *
     * @param position
     * @param data
     * @param tv_time
     */
    public static void setTimeUI(int position, CustomActIdsData data, TextView tv_time) {
        // Equal start and end dates collapse to a single-day "usable only on that day" text;
        // otherwise the range is shown. getUse_end_date must be non-null or equals throws.
        if (data.getUse_end_date().equals(data.getUse_start_date())) {
            tv_time.setText("限" + data.getUse_start_date() + "当天使用");
        } else {
            tv_time.setText(data.getUse_start_date() + "~" + data.getUse_end_date());
        }
    }

    /**
     * 立即领取
     */
    private static void getCoupon(String couponId) {
        // The coupon is claimed by posting its id as "id" through OkUtil with the top activity. On
        // success, both ADD_COUPON_SUCCESS and refresh_activies are posted with empty payloads.
        HashMap<String, String> map = new HashMap<>();
        map.put("id", couponId);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/usercoupon/add", MyApplication.getTopActivity(), map, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("领取成功!");
                LiveEventBus.get("ADD_COUPON_SUCCESS").post("");
                LiveEventBus.get("refresh_activies").post("");
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                // Every branch casts the failure to MyException. If the cause is another type, or
                // its error bean is null, the resulting exception is caught below and passed to
                // the default onError.
                try {
                    // An empty server message ends handling silently, except for a 403, which
                    // still goes to the default handling.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())
                            && 403 != ((MyException) response.getException()).getErrorBean().getCode()) {
                        return;
                    }
                    // Codes route as follows: 403 goes to the default handling; 1003 shows a
                    // dialog whose second button opens the coupon list; 1001 and 1002 show a
                    // confirm-only dialog; any other code toasts the server message.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (403 == code) {//执行父类
                        super.onError(response);
                    } else if (1003 == code) {
                        new AlertDialogBuilder(MyApplication.getTopActivity()).create().setCancelable(false).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).setPositiveButton("查看优惠券", v -> {
                            ActivityUtil.create(MyApplication.getTopActivity()).go(CouponActivity.class).start();
                        }).show();
                    } else if (1001 == code || 1002 == code) {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        new AlertDialogBuilder(MyApplication.getTopActivity()).create().setCancelable(false).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).show();

                    } else {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }


            }

        });
    }

    /**
     * 领取红包
     */
    private static void checkBouns(String typeId) {
        // Envelopes are claimed with a GET carrying "type_id". Success posts only
        // refresh_activies, not the coupon event.
        HashMap<String, String> map = new HashMap<>();
        map.put("type_id", typeId);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/act/checkBonus", MyApplication.getTopActivity(), map, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("领取成功！");
                LiveEventBus.get("refresh_activies").post("");
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                // Routing matches getCoupon, but without its early exit on an empty message. Here
                // only codes 1001 and 1002 check for an empty message, and the 1003 dialog's
                // second button opens the envelope list instead.
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (403 == code) {//执行父类
                        super.onError(response);
                    } else if (1003 == code) {
                        new AlertDialogBuilder(MyApplication.getTopActivity()).create().setCancelable(false).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setNegativeButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).setPositiveButton("查看红包", v -> {
                            ActivityUtil.create(MyApplication.getTopActivity()).go(RedPackActivity.class).start();
                        }).show();
                    } else if (1001 == code || 1002 == code) {
                        if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                            return;
                        }
                        new AlertDialogBuilder(MyApplication.getTopActivity()).create().setCancelable(false).setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                            }
                        }).show();

                    } else {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }


            }

        });
    }
}

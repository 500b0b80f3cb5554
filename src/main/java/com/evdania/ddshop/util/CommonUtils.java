package com.evdania.ddshop.util;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.QuestionnaireSurveyBean;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.bean.mine.UserDataBean;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;
import com.evdania.ddshop.greendao.AccountEntityDao;
import com.evdania.ddshop.greendao.CommonDaoUtils;
import com.evdania.ddshop.greendao.DaoUtilsStore;
import com.evdania.ddshop.greendao.entity.AccountEntity;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.viewer.view.PlayVideoActivity;
import com.evdania.ddshop.widget.ChangeTextSizeView;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.taobao.sophix.SophixManager;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xjnyhg.R;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.ui.dialog.AlertDialogBuilder;
import app.log.ScreenshotHelper;
import popup.LoadingDialog;
import app.span.PaddedImageSpan;
import app.ui.SpanTextBuilder;
import table.TableCell;
import table.TransportRow;

public class CommonUtils {
    /**
     * Log tag used by savePicByPNG, bmpToByteArray and fileCanUpload.
     */
    private static final String TAG = "CommonUtils";
    /**
     * Cached logout dialog. getMessageDialog builds it lazily, and showOutlogDialog clears it
     * before each show so the next build is tied to the calling Activity.
     */
    private static AlertDialogBuilder messageDialog;
    /**
     * While true, showOutlogDialog shows the logout notice. The notice's confirm button sets it
     * false, after which showOutlogDialog tries GlobalRequest.tryToFastLogin instead.
     */
    public static boolean needShowDialog = true;
    public static boolean needShowServiceDialog = true;
    /**
     * The single loading dialog shared by both showLoadingDialog overloads and
     * cancelLoadingDialog. A second show request while it is visible is ignored.
     */
    private static Dialog dialog;
    /**
     * Set true when getMessageDialog builds a new logout dialog and false when its confirm button
     * is pressed. While true, showOutlogDialog does not start a fast login.
     */
    public static boolean dialogIsShowing;
    public static boolean serviceDialogIsShowing;
    //点击间隔时间
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Time in milliseconds of the last click that isClickEnable accepted. A value of 0 lets the
     * next check pass at once.
     */
    private static long lastClickTime;

    /**
     * Accepts at most one click per MIN_CLICK_DELAY_TIME window and stores the accepted time.
     * Example: with lastClickTime at 5000, a click at 5600 is rejected and logged, and a click at
     * 6000 passes and moves lastClickTime to 6000. Rejected clicks do not move the window, so
     * rapid tapping cannot keep pushing it forward.
     */
    public static boolean isClickEnable() {
        boolean flag = false;
        long currentClickTime = System.currentTimeMillis();
        if ((currentClickTime - lastClickTime) >= MIN_CLICK_DELAY_TIME) {
            flag = true;
            lastClickTime = currentClickTime;
        }
        if (!flag) {
            TLog.e("很抱歉，您的操作过于频繁，请稍后再试！");
        }
        return flag;
    }

    /**
     * Resets the throttle so the next isClickEnable call returns true however recent the last
     * accepted click was.
     */
    public static void setClickEnable() {
        lastClickTime = 0;
    }

    /**
     * 根据活动类型显示活动标签
     */
    public static void setActTypeUi(View actImg, String isVip) {
        // Codes 1, 2, 6, 11 and 21 make the view visible and pick a label. Any other value,
        // including null, hides it, because equals on a literal never throws.
        String tagName = "";
        if ("1".equals(isVip)) {
            actImg.setVisibility(View.VISIBLE);
            tagName = "秒杀";
        } else if ("2".equals(isVip)) {
            actImg.setVisibility(View.VISIBLE);
            tagName = "特卖";
        } else if ("6".equals(isVip)) {
            actImg.setVisibility(View.VISIBLE);
            tagName = "满减";
        } else if ("11".equals(isVip)) {
            actImg.setVisibility(View.VISIBLE);
            tagName = "VIP";
        } else if ("21".equals(isVip)) {
            actImg.setVisibility(View.VISIBLE);
            tagName = "国补";
        } else {
            actImg.setVisibility(View.GONE);
        }

        // Text is only written once the view is visible. Views that are neither TextView nor
        // ChangeTextSizeView keep their current content.
        if (actImg.getVisibility() == View.VISIBLE) {
            if (actImg instanceof TextView) {
                ((TextView) actImg).setText(tagName);
            } else if (actImg instanceof ChangeTextSizeView) {
                ((ChangeTextSizeView) actImg).setText(isVip);
            }
        }

    }

    /**
     * Reused buffer for getDurationText. It is created on first use and emptied at the start of
     * each call, so each result must be taken with toString before the next call.
     */
    private static StringBuilder sStringBuilder;
    private static Toast toast;

    //保留两位小数
    public static DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public static String getString(Context context, int strID) {
        Resources resources = context.getResources();
        return resources.getString(strID);
    }

    /**
     * 格式化数字（超过1万  以万为单位并保留两位小数 其他情况不处理直接返回）
     *
     * @param num
     * @return
     */
    public static String formatNumber(int num) {
        // Values up to 9999 come back as plain digits. Larger values are divided by 10000, printed
        // with two decimals, stripped of trailing zeros and a dangling dot, and then 万 is
        // appended.
        String str = "";
        if (num > 9999) {
            // Worked example: 123400 becomes 12.34 and then 12.34万, and 150000 becomes 15.00, is
            // trimmed to 15, and gives 15万.
            str = String.format("%.2f", (float) (num / 10000.0));
            char lastchanr = str.charAt(str.length() - 1);
            // The loop stops once no dot remains, so zeros in the integer part survive. Example:
            // 100000 goes from 10.00 to 10.0, then 10., then 10.
            while (str.contains(".") && (lastchanr == '0' || lastchanr == '.')) {
                str = str.substring(0, str.length() - 1);
                lastchanr = str.charAt(str.length() - 1);
            }
            return str + "万";
        } else {
            str = num + "";
        }
        return str;
    }

    /**
     * Creates a loading dialog with the given text only when none is currently showing, and stores
     * it in the shared field so cancelLoadingDialog can dismiss it later.
     */
    public static void showLoadingDialog(Context context, String str) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        dialog = LoadingDialog.createLoadingDialog(context, str);
        // show can throw if the context's window is no longer valid. The exception is printed, and
        // the dialog stays stored but unshown.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //    设置渐变字体
    public static void setGradientFont(TextView tv, String oneColor, String twoColor) {
        // 设置渐变色
        LinearGradient mShader = new LinearGradient(0, 0, 0, tv.getPaint().getTextSize(),
                Color.parseColor(oneColor),
                Color.parseColor(twoColor), Shader.TileMode.CLAMP);
        // The gradient runs vertically from oneColor at y=0 to twoColor at the text-size height,
        // and CLAMP repeats the end colours beyond that. Both strings go through Color.parseColor,
        // which throws on a value it cannot parse.
        tv.getPaint().setShader(mShader);
        // Changing the paint's shader does not schedule a redraw by itself, so invalidate is
        // needed for the gradient to appear.
        tv.invalidate();
    }

    /**
     * Clips the view to a rounded rectangle. cornerSize reaches setRoundRect unchanged, so it acts
     * as a pixel radius.
     */
    public static void clipViewCornerByDp(View view, int cornerSize) {
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is rebuilt from the current width and height each time the framework
                // asks for it, so the clip follows later size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), cornerSize);
            }
        });
    }

    /**
     * Clips the view to the oval inscribed in its bounds. The result is a circle only when the
     * view is square.
     */
    public static void clipViewCircle(View view) {
        view.setClipToOutline(true);
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
    }

    /**
     * 格式化积分积分人民币换算问题
     */
    public static void formatIntegralAndMoney(TextView tv, String integral, String money, String unit, int colorIntegralPrice, int colorPrice, int colorIntegralTxt, int colorPlus, int colorUnitSize) {
        // Builds a price line from points and money. With integral null or 0, only the money is
        // shown. With empty or zero money, only the points followed by 积分 are shown. Otherwise
        // points, a plus sign and the money are shown. The money-drawing paths read numArr[1], so
        // the money text needs a dot there.
        SpanTextBuilder ssb = new SpanTextBuilder();
        if (integral == null || integral.equals("0")) {
            // Example: money 12.50 splits into 12 and 50. The sign is drawn in colorUnitSize, 12.
            // in colorIntegralPrice and 50 in colorPrice, and a non-empty unit follows as /unit.
            String[] numArr = money.split("\\.");
            ssb.appendSize("\u00a5", colorUnitSize);
            ssb.appendSize(numArr[0] + ".", colorIntegralPrice);
            ssb.appendSize(numArr[1], colorPrice);
            ssb.appendSize(TextUtils.isEmpty(unit) ? "" : "/" + unit, colorPrice);
            tv.setText(ssb.getBuilder());
        } else if (TextUtils.isEmpty(money) || money.equals("0.00") || money.equals("0")) {
            // Only reached when integral is non-null and not 0. Empty, null, 0.00 and 0 money all
            // lead to a points-only price.
            ssb.appendSize(integral, colorIntegralPrice);
            ssb.appendSize(" 积分", colorIntegralTxt);
            ssb.appendSize(TextUtils.isEmpty(unit) ? "" : "/" + unit, colorIntegralTxt);
            tv.setText(ssb.getBuilder());
        } else if (money.equals("0") || money.equals("0.00")) {
        } else if (integral.equals("0")) {
        } else {
            // Mixed price: the points part is built as in the branch above, then a plus sign in
            // colorPlus, then the money split like the money-only branch.
            ssb.appendSize(integral, colorIntegralPrice);
            ssb.appendSize(" 积分", colorIntegralTxt);
            ssb.appendSize(" + ", colorPlus);
            String[] numArr = money.split("\\.");
            ssb.appendSize("\u00a5", colorUnitSize);
            ssb.appendSize(numArr[0] + ".", colorIntegralPrice);
            ssb.appendSize(numArr[1], colorPrice);
            ssb.appendSize(TextUtils.isEmpty(unit) ? "" : "/" + unit, colorPrice);
            tv.setText(ssb.getBuilder());
        }
    }

    /**
     * 金额前补全人民币符号
     */
    public static String formatAmount(String amount) {
        if (TextUtils.isEmpty(amount)) {
            return amount;
        }
        if (CommonUtils.isNumeric(amount.substring(0, 1))) {
            return "\u00a5" + amount;
        }
        if ("\uffe5".equals(amount.substring(0, 1))) {
            return amount.replace("\uffe5", "\u00a5");
        }
        return amount;
    }

    /**
     * 将金额按符号、整数、小数点、小数分段设置字号和颜色
     */
    public static String formatAmount(TextView tv, String amount, int colorIntegralPrice, int colorDot, int colorPrice, int colorUnitSize, int unitColor) {
        // Splits the amount into sign, integer part, dot and fraction, styling each with unitColor
        // and its own size. The size parameters map as follows: colorIntegralPrice sizes the sign,
        // colorDot the integer part, colorPrice the dot and colorUnitSize the fraction.
        try {
            if (CommonUtils.isNumeric(amount.substring(0, 1))) {
                if (amount.contains(".")) {
                    String[] numArr = amount.split("\\.");
                    tv.setText(new SpanTextBuilder().appendColorSize("\u00a5", unitColor, colorIntegralPrice).appendColorSize(numArr[0], unitColor, colorDot).appendColorSize(".", unitColor, colorPrice).appendColorSize(numArr[1], unitColor, colorUnitSize).getBuilder());
                } else {
                    tv.setText(new SpanTextBuilder().appendColorSize("\u00a5", unitColor, colorIntegralPrice).appendColorSize(amount, unitColor, colorDot).getBuilder());
                }
            } else {
                String smbol = amount.substring(0, 1);
                if ("\uffe5".equals(smbol)) {
                    smbol = "\u00a5";
                }
                amount = amount.substring(1);
                if (amount.contains(".")) {
                    String[] numArr = amount.split("\\.");
                    tv.setText(new SpanTextBuilder().appendColorSize(smbol, unitColor, colorIntegralPrice).appendColorSize(numArr[0], unitColor, colorDot).appendColorSize(".", unitColor, colorPrice).appendColorSize(numArr[1], unitColor, colorUnitSize).getBuilder());
                } else {
                    tv.setText(new SpanTextBuilder().appendColorSize(smbol, unitColor, colorIntegralPrice).appendColorSize(amount, unitColor, colorDot).getBuilder());
                }
            }
        } catch (Exception e) {
            // Any failure, such as an empty amount throwing on substring, leaves the view's text
            // unchanged. The method always returns whatever text the view holds afterwards.
            e.printStackTrace();
        }

        return tv.getText().toString();
    }

    /**
     * Lookahead-only fragment: it matches the start of any input that is not made only of digits.
     * It is therefore meaningful with a find-style check such as isSpecialPattern.
     */
    public static final String patternSpecialCharFour = "^(?![0-9]+$)";
    /**
     * Matches letters, digits and underscores, one or more, except when the whole string is only
     * digits, only underscores or only letters. Example: abc1 matches, while abc and 123 do not.
     */
    public static final String patternSpecialCharFive = "^(?![0-9]+$)(?![_]+$)(?![a-zA-Z]+$)([0-9A-Za-z_]{1,})$";
    /**
     * Matches a single CJK ideograph in the basic range. Used with isSpecialPattern's find, it
     * detects any Chinese character in the text.
     */
    public static final String patternSpecialCharTwo = "[\u4e00-\u9fa5]";
    /**
     * Whole-string match of digits and underscores only, at least one character. Example: 12_3
     * matches, 12a does not.
     */
    public static final String patternSpecialCharThree = "^[0-9_]{1,}$";
    /**
     * Matches the start of any string that does not begin with an underscore.
     */
    public static final String patternSpecialCharOne = "^(?!_)";
    /**
     * True for any string that contains at least one of the listed symbols. The hyphen is last in
     * the class, so it is a literal character, not a range.
     */
    public static final String patternSpecialChar = ".*[!@#\uffe5%^&+=-]+.*";
    public static final String patternEmail = "^((\\w|-)+\\.?)+@((\\w|-)+\\.)+[a-zA-Z]{2,6}$";

    /**
     * Needs at least six characters from letters, digits and the listed ASCII and full-width
     * symbols. Its three lookaheads ask for a letter or digit, a letter or symbol, and a digit or
     * symbol. So abcdef and 123456 fail, while abc123 passes. The field is not final, so other
     * code can assign a different rule.
     */
    public static String patternSpecialCharFromServiceDefault = "^(?=.*[a-zA-Z\\d])(?=.*[a-zA-Z#@$%&*-+~<>.}{:\\\"'\\\\\\?\u3011\u3010\\[\\]\uff09\uff08\uff0c\u3002\u3001\u3015\u3014\u300b\u2014\u300a\u2026\u00a5\uffe5\uff01])(?=.*[\\d#@%$&*-+~<>.}{:\\\"'\\\\\\?\u3011\u3010\\[\\]\uff09\uff08\uff0c\u3002\u3001\u3015\u3014\u300b\u2014\u300a\u2026\u00a5\uffe5\uff01])[a-zA-Z\\d#@$%&*-+~<>.}{:\\\"'\\\\\\?\u3011\u3010\\[\\]\uff09\uff08\uff0c\u3002\u3001\u3015\u3014\u300b\u2014\u300a\u2026\u00a5\uffe5\uff01]{6,}$";

    /**
     * Accepts exactly eleven digits that start with 1 and have 3 to 9 as the second digit.
     * Example: 13812345678 passes and 12812345678 fails on its second digit. Empty or null returns
     * false before any regex runs.
     */
    public static boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        String phoneReg = "^1[3-9][0-9]{9}$";

        if (Pattern.matches(phoneReg, phone)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkPhoneWhitFixedPhone(String phone) {
        // True when the number fits any of three shapes: an eleven-digit mobile number, a landline
        // with optional 0-led area code and optional extension, or a 400 number in two groups of
        // three or four digits. Examples: 010-12345678-123 and 1234567 pass as landlines, and
        // 400-123-4567 passes as a 400 number. There is no empty check, so null makes
        // Pattern.matches throw.
        Boolean mobileC = Pattern.matches("^1[3456789]\\d{9}$", phone);
        //包括手机号+座机号的验证，区号的验证，固定电话的验证，分机号的验证
        boolean fixedLineTelephone = Pattern.matches("^(?:(?:0\\d{2,3})(-)?)?(?:\\d{7,8})(-(?:\\d{3,}))?$", phone);
        // 400客服电话验证
        Boolean customerServiceC = Pattern.matches("^400((-)?\\d{3,4}){2}$", phone);
        if (mobileC || fixedLineTelephone || customerServiceC) {
            return true;
        } else {
            return false;
        }
    }

    //两个Double数相乘，返回BigDecimal
    public static BigDecimal doubleMulNumber(Double v1, Double v2) {
        // Both values enter BigDecimal through Double.toString, so they are exact decimals such as
        // 1.1. The product is converted to double and wrapped again, so 1.1 × 3 gives 3.3 rather
        // than the plain double result 3.3000000000000003.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());

        return BigDecimal.valueOf(b1.multiply(b2).doubleValue());
    }

    // 两个Double数相除
    public static Double doubleDivision(Double v1, Double v2) {
        // Divides to 10 decimal places, with rounding mode 4, BigDecimal.ROUND_HALF_UP. Example: 1
        // / 3 gives 0.3333333333. A zero divisor throws ArithmeticException, and a null argument
        // throws on toString.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());

        return new Double(b1.divide(b2, 10, 4).doubleValue());
    }

    // 两个Double数相加
    public static Double doubleAdd(Double v1, Double v2) {
        // Adding through decimal strings makes 0.1 + 0.2 come back as 0.3 instead of
        // 0.30000000000000004.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.add(b2).doubleValue());
    }

    //两个Double数相减
    public static Double doubleSub(Double v1, Double v2) {
        // Example: 1.0 - 0.9 returns 0.1, where plain double subtraction gives
        // 0.09999999999999998.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.subtract(b2).doubleValue());
    }

    //两个Double数相乘
    public static Double doubleMul(Double v1, Double v2) {
        // Same decimal multiplication as doubleMulNumber, but the result is returned as a Double.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return new Double(b1.multiply(b2).doubleValue());
    }

    /***
     * 对比两个double类型的数的大小
     * @param dbA 第一个 double 数
     * @param dbB 第二个double 数
     * @return int 3 则两个相等  ，1 则a大 ，2 则b大
     */
    public static int compareDouble(Double dbA, Double dbB) {
        // compareTo ignores scale, so 1.0 and 1.00 count as equal. Callers test the codes
        // directly: isBiggerThanZero checks for 1 and isNotZero for 3.
        BigDecimal a = new BigDecimal(dbA.toString());
        BigDecimal b = new BigDecimal(dbB.toString());
        int c = 0;
        if (a.compareTo(b) < 0) {
            c = 2;
        }
        if (a.compareTo(b) == 0) {
            c = 3;
        }
        if (a.compareTo(b) > 0) {
            c = 1;
        }

        return c;
    }

    /**
     * 求余
     *
     */
    public static double mod(Double v1, Double v2) {
        // The remainder takes the sign of the dividend: mod(7.5, 2.0) is 1.5 and mod(-7.5, 2.0) is
        // -1.5. A zero divisor throws ArithmeticException.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        BigDecimal[] bigDecimals = b1.divideAndRemainder(b2);
        return bigDecimals[1].doubleValue();
    }

    /**
     * 是否有网的状态
     *
     * @return
     */
    public static boolean isNetWorkConnected() {

        // Uses the application context from MyApplication, so no caller context is needed. True
        // only when an active network exists and is both available and connected.
        ConnectivityManager cwjManager = (ConnectivityManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cwjManager != null) {
            NetworkInfo info = cwjManager.getActiveNetworkInfo();
            if (info != null && info.isAvailable() && info.isConnected())
                return true;
            else
                return false;
        }
        return false;
    }

    /**
     * Parses the text as a double. So 0.01 gives true, 0 and -3 give false, empty or null gives
     * false, and non-numeric text throws NumberFormatException.
     */
    public static boolean isBiggerThanZero(String vauel) {
        if (TextUtils.isEmpty(vauel)) {
            return false;
        }
        return compareDouble(Double.parseDouble(vauel), 0.0) == 1 ? true : false;
    }

    /**
     * Empty text counts as zero here and returns false. 0.00 also returns false, because
     * compareDouble treats it as equal to 0.0.
     */
    public static boolean isNotZero(String vauel) {
        if (TextUtils.isEmpty(vauel)) {
            return false;
        }
        return compareDouble(Double.parseDouble(vauel), 0.0) == 3 ? false : true;
    }

    /**
     * Returns 1 or 0 rather than a boolean. After the connectivity check, 1 requires either an
     * active Wi-Fi network with mobile data switched on, or an active mobile network. For example,
     * a Wi-Fi connection with mobile data off returns 0.
     */
    public static int isNetworkAvailable() {
        if (!isNetWorkConnected()) {
            return 0;
        } else {
            if (isAllEnable(MyApplication.getInstance().getApplicationContext()) || isMobileEnable(MyApplication.getInstance().getApplicationContext())) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Looks only at the type of the active network, so it is false while Wi-Fi is on but another
     * network is active.
     */
    public static boolean isWiFiEnable(Context ctx) {
        ConnectivityManager connectivity = (ConnectivityManager) ctx.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isAvailable() && info.getType() == ConnectivityManager.TYPE_WIFI)
                return true;
            else
                return false;
        }
    }

    /**
     * Reports whether the GPS location provider is enabled. A missing LocationManager counts as
     * off.
     */
    public static boolean isGpsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // GPS定位是否开启
        return locationManager != null ? locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) : false;
    }

    /**
     * Same check as isWiFiEnable, but for an active network of mobile type.
     */
    public static boolean isMobileEnable(Context ctx) {
        ConnectivityManager connectivity = (ConnectivityManager) ctx.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity == null) {
            return false;
        } else {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (info != null && info.isAvailable() && info.getType() == ConnectivityManager.TYPE_MOBILE)
                return true;
            else
                return false;
        }
    }

    /**
     * True only when the active network is Wi-Fi and, at the same time, the mobile data switch is
     * on with a SIM present.
     */
    public static boolean isAllEnable(Context ctx) {
        return isWiFiEnable(ctx) && isMobileEnableReflex(ctx);
    }

    /**
     * Reads the mobile data switch by calling getMobileDataEnabled, looked up by name through
     * reflection, and then also requires a SIM. Any reflection or invocation failure is printed
     * and treated as off.
     */
    public static boolean isMobileEnableReflex(Context ctx) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) ctx
                    .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

            Method method = ConnectivityManager.class.getDeclaredMethod(
                    "getMobileDataEnabled");
            method.setAccessible(true);
            return ((boolean) method.invoke(connectivityManager)) && isHasSIMCard(ctx);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Absent and unknown SIM states count as no card. Every other state, such as locked or ready,
     * counts as a card being present.
     */
    private static boolean isHasSIMCard(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        int simState = telephonyManager.getSimState();

        return !(simState == TelephonyManager.SIM_STATE_ABSENT
                || simState == TelephonyManager.SIM_STATE_UNKNOWN);
    }

    /**
     * Same check as isGpsOpen, but for the network location provider.
     */
    public static boolean isGpsNetWorkOpen(Context ctx) {
        LocationManager locationManager = (LocationManager) ctx
                .getSystemService(Context.LOCATION_SERVICE);
        //网络定位是否开启
        return locationManager != null ? locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) : false;
    }

    /**
     * 跳转浏览器
     *
     * @param context
     * @param url
     */
    public static void goToBrowser(Context context, String url) {
        // Hands the address to whichever activity handles ACTION_VIEW. Empty input returns
        // silently, and input rejected by isValidUrl is logged and dropped. startActivity throws
        // if no activity can handle the intent.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // 验证URL格式
        if (!isValidUrl(url)) {
            TLog.w("CommonUtils", "Invalid URL format: " + url);
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);

        Uri contentUrl = Uri.parse(url);
        intent.setData(contentUrl);
        context.startActivity(intent);
    }

    /**
     * 验证URL是否有效
     *
     * @param url URL字符串
     * @return 是否有效URL
     */
    public static boolean isValidUrl(String url) {
        // Accepts only http or https schemes with a non-empty host. The scheme comparison is
        // exact, so upper-case schemes are rejected. Any exception during parsing also returns
        // false.
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        try {
            Uri uri = Uri.parse(url);
            String scheme = uri.getScheme();

            // 检查是否有有效的协议
            if (scheme == null
                    || !(scheme.equals("http") || scheme.equals("https"))) {
                return false;
            }

            // 检查是否有有效的主机
            if (TextUtils.isEmpty(uri.getHost())) {
                return false;
            }

            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Brings this app's task to the front when it is not already in the foreground. It scans up to
     * 100 running tasks and moves the first whose top activity belongs to this package, then
     * stops.
     */
    public static void setTopApp(Context context) {
        if (isRunningForeground(context)) {
            return;
        }
        //获取ActivityManager
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        //获得当前运行的task(任务)
        List<ActivityManager.RunningTaskInfo> taskInfoList = activityManager.getRunningTasks(100);
        for (ActivityManager.RunningTaskInfo taskInfo : taskInfoList) {
            //找到本应用的 task，并将它切换到前台
            if (taskInfo.topActivity.getPackageName().equals(context.getPackageName())) {
                activityManager.moveTaskToFront(taskInfo.id, 0);
                break;
            }
        }
    }

    public static boolean isRunningForeground(Context context) {
        // Compares against ApplicationInfo.processName, which equals the package name unless the
        // manifest sets another process. True only when that process is at foreground importance.
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> appProcessInfos = am.getRunningAppProcesses();
        String packageName = context.getApplicationInfo().processName;
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcessInfos) {
            if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                    && appProcess.processName.equals(packageName)) {
                return true;
            }
        }
        return false;
    }

    public static List<String> getImgStr(String htmlStr) {
        // Collects the src value of each img tag in the HTML. If the HTML contains an inline
        // base64 PNG anywhere, the search is skipped and an empty list is returned.
        List<String> pics = new ArrayList<>();
        if (!TextUtils.isEmpty(htmlStr) && htmlStr.contains("data:image/png;base64")) {
            return pics;
        }

        Pattern p_image;
        Matcher m_image;
        // The outer pattern finds img tags. The inner one reads what follows src= up to a quote, a
        // > or whitespace, dropping an opening quote. Example: <img src="a.jpg"> yields a.jpg.
        String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
        m_image = p_image.matcher(htmlStr);
        while (m_image.find()) {
            Pattern p = Pattern.compile("src\\s*=\\s*\"?(.*?)(\"|>|\\s+)");
            Matcher m = p.matcher(m_image.group());
            while (m.find()) {
                pics.add(m.group(1)); //匹配src后面的url 去掉""
            }
        }

        return pics;
    }

    /*
     * 递归删除文件和文件夹
     */
    public static void deleteFile(File file) {
        // Depth-first: children are deleted before their directory, since File.delete fails on a
        // non-empty directory. All exceptions are swallowed, so a partial delete leaves no trace.
        try {
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles returns null for a directory that cannot be read. The resulting
                // exception is caught by the surrounding handler, and that subtree stays in place.
                for (int i = 0; i < files.length; i++) {
                    File f = files[i];
                    deleteFile(f);
                }
                file.delete();
            } else if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
        }
    }

    public static int getTargetSdkVersion(Context context) {
        int targetSdkVersion = context.getApplicationInfo().targetSdkVersion;
        return targetSdkVersion;
    }

    /**
     * Returns 2 when the file does not exist and 3 otherwise, whether or not a share target was
     * found. The file is exposed through the <package>.fileprovider authority with a temporary
     * read grant. getUriForFile throws if that provider is not configured to cover the path.
     */
    public static int sharePic(Context context, String imagUrl) {
        File file = new File(imagUrl);
        if (!file.exists()) {
            return 2;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context,
                context.getPackageName() + ".fileprovider", file));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");   //分享发送的数据类型
        Intent chooser = Intent.createChooser(shareIntent, "分享到：");

        // The inner intent is checked for a receiver. If nothing can take an image share, the
        // chooser is not started and the method still returns 3.
        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(chooser);
        }
        return 3;
    }

    public static void shareText(Context context, String text) {
        // Sends plain text through the system chooser. Nothing is started when no app accepts text
        // shares.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");   //分享发送的数据类型
        shareIntent.putExtra(Intent.EXTRA_TEXT, text);

        Intent chooser = Intent.createChooser(shareIntent, "分享到：");

        if (shareIntent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(chooser);
        }
    }

    public static boolean isNumeric(String str) {
        // Only unsigned digit strings pass: 123 passes, while -1 and 1.5 fail. Empty or null
        // returns false, even though the pattern itself would match an empty string.
        if (TextUtils.isEmpty(str)) {
            return false;
        }

        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (isNum.matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isInteger(String str) {
        // Allows an optional leading sign followed by digits. The digit part uses *, so a lone +
        // or - also passes. Blank input, as defined by isBlank, returns false.
        if (isBlank(str)) {
            return false;
        }
        String rex = "^[-\\+]?[\\d]*$";
        return Pattern.compile(rex).matcher(str).matches();
    }

    //判断是不是空字符串
    public static boolean isBlank(String str) {
        // Beyond null and whitespace-only text, the words undefined, defined and null in any
        // letter case, and a single asterisk, also count as blank.
        return (str == null || str.trim().equals("")
                || str.toLowerCase().equals("undefined")
                || str.toLowerCase().equals("defined")
                || str.toLowerCase().equals("null")
                || str.toLowerCase().equals("*") || str
                .length() == 0);
    }

    public static boolean isNotEmpty(List list) {
        // Takes a raw List, so any element type works. Null and empty lists both give false.
        if (list != null && list.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 替换固定长度
     *
     * @param phone 手机号
     * @return
     */
    public static String hidePhone(String phone) {
        // Masks the four digits after the first three: 13812345678 becomes 138****5678. Every run
        // of eleven digits in the text is masked, and shorter numbers are left as they are.
        if (TextUtils.isEmpty(phone)) {
            return "";
        } else {
            return phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2");
        }
    }

    /**
     * 中间部分隐藏，显示首尾
     */
    public static String hideCenterShowFirstAndLast(String content) {
        // Keeps the first and last character and puts one asterisk for each hidden character: abcd
        // becomes a**d. A one-character string comes back doubled, since its first and last
        // characters are both appended: a gives aa.
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        StringBuffer strBu = new StringBuffer();
        strBu.append(content.substring(0, 1));
        for (int i = 0; i < content.length() - 2; i++) {
            strBu.append("*");
        }
        strBu.append(content.substring(content.length() - 1));
        return strBu.toString();
    }

    /**
     * Reads the whole response body into memory when the status is 200. The finally block closes
     * the stream and disconnects after the bytes have been copied. The network call is blocking,
     * so it cannot run on the main thread.
     */
    public static byte[] getHtmlByteArray(final String URL) {
        InputStream inputStream = null;
        HttpURLConnection conn = null;
        try {
            URL url = new URL(URL);
            conn = (HttpURLConnection) url.openConnection();
            int code = conn.getResponseCode();
            if (code == 200) {
                inputStream = conn.getInputStream();
                return inputStreamToByte(inputStream);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return inputStreamToByte(inputStream);
    }

    public static byte[] inputStreamToByte(InputStream is) {
        // Copies the stream one byte at a time into memory. Any read failure returns null, and so
        // does a null stream, because the NullPointerException is caught.
        try {
            ByteArrayOutputStream bytestream = new ByteArrayOutputStream();
            int ch;
            while ((ch = is.read()) != -1) {
                bytestream.write(ch);
            }
            byte[] imgdata = bytestream.toByteArray();
            bytestream.close();
            return imgdata;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    public static String getContentHistoryId(int type, TransportRow bean) {
        // Maps type 0, 1, 2 or 3 to the cell key carNo, trainNumber, boatName or airName and
        // returns that cell's value. Any other type returns an empty string.
        if (type == 0) {
            return getValueByType("carNo", bean);
        } else if (1 == type) {
            return getValueByType("trainNumber", bean);
        } else if (2 == type) {
            return getValueByType("boatName", bean);
        } else if (3 == type) {
            return getValueByType("airName", bean);
        }
        return "";
    }

    public static String getValueByType(String type, TransportRow bean) {
        // Returns the value of the first cell whose type equals the key, or an empty string when
        // none match.
        List<TableCell> list = bean.getRightDates();
        for (TableCell mybean : list) {
            if (type.equals(mybean.getType())) {
                return mybean.getValue();
            }
        }

        return "";
    }


    /**
     * 将图片以PNG格式保存到指定路径
     */
    public static void savePicByPNG(Bitmap mBitmap, String savePath, Context context) {
        // Writes the bitmap as PNG to savePath, replacing any existing file. If the file cannot be
        // created there, it retries in the app's external files Pictures folder under a timestamp
        // name. After writing, it shows a toast, logs the path and asks the media scanner to index
        // the file.
        String full_path = savePath;
        File file = new File(full_path);
        if (file.exists()) {//检查文件是否存在
            file.delete();
        }
        file.getParentFile().mkdirs();
        try {
            file.createNewFile();
        } catch (Exception e) {
            e.printStackTrace();
            String sdCardDir = context.getExternalFilesDir(null).getAbsolutePath();
            savePath = sdCardDir + "/Pictures/" + System.currentTimeMillis() + ".png";
            file = new File(savePath);
            if (file.exists()) {//检查文件是否存在
                file.delete();
            }
            file.getParentFile().mkdirs();
            try {
                file.createNewFile();
            } catch (Exception e1) {
                e.printStackTrace();
                ToastUtils.show("保存失败");
                e.printStackTrace();
                cancelLoadingDialog();
            }
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // The quality value does not matter for PNG, because that format is lossless.
            mBitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.flush();
            fos.close();
            ToastUtils.show("保存成功");
            Log.d(TAG, "savePicByPNG: 保存成功" + savePath);
            Uri uri = Uri.fromFile(file);
            // The scan request makes the new image visible to gallery apps without a device
            // rescan.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 将bitmap转为带前缀的PNG base64字符串
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // Encodes the bitmap as PNG and prefixes a data-URI header, so the result can go straight
        // into an img src. A null bitmap gives null. Base64.DEFAULT inserts line breaks in long
        // output.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                result = "data:image/png;base64," + Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (baos != null) {
                    baos.flush();
                    baos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static String getVersionName(Context context) {
        // Returns an empty string when the package lookup fails.
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return versionName;
    }


    public static String getChannel() {
        // Turning the fixed channel name into UTF-8 bytes and back yields the same text. The
        // Android fallback is returned only if that conversion throws.
        String channelName = "示例商城";
        try {
            channelName = new String(channelName.getBytes("UTF-8"), "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "Android";
        }
        return channelName;
    }

    public static String getSystemVersion() {
        // Returns the user-visible OS release string, e.g. 13.
        return android.os.Build.VERSION.RELEASE;
    }

    public static String allDeviceInfo() {
        // Builds a comma-separated key:value string of the device id from preferences, package
        // name, version code and name, OS version, and brand. device_model is brand and model
        // joined with no separator.
        StringBuffer deviceSB = new StringBuffer();
        deviceSB.append("device_id:").append(PreferencesManger.getValue("device_id", String.class).toString())
                .append(",").append("app_id:").append(MyApplication.getInstance().getPackageName())
                .append(",").append("app_version_code:").append(getVersionCode(MyApplication.getInstance()) + "")
                .append(",").append("app_version:").append(getVersionName(MyApplication.getInstance()))
                .append(",").append("system_type:").append("Android")
                .append(",").append("system_version:").append(DeviceInfoUtil.getSystemVersion())
                .append(",").append("device_model:").append(DeviceInfoUtil.getDeviceBrand() + DeviceInfoUtil.getSystemModel())
                .append(",").append("device_name:").append(DeviceInfoUtil.getDeviceBrand());
        return deviceSB.toString();
    }


    public static int getVersionCode(Context context) {
        // Returns 0 when the package lookup fails.
        int versionCode = 0;
        try {
            //获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().
                    getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    public static void setFontStyle(boolean bold, Context ctx, TextView tv, int type) {
    }

    public static void setFontStyle(Context ctx, TextView tv, int type) {
        setFontStyle(false, ctx, tv, type);
    }

    /**
     * 当前网络状态
     *
     * @param context
     * @return
     */
    public static String getNetworkType(Context context) {
        // Returns WIFI, or 4G, 3G or 2G for an available mobile connection. It returns null when
        // there is no context, no available network, or a network of another type. Mobile subtypes
        // that match none of the listed ones are reported as 2G.
        String netType = null;
        if (context != null) {
            ConnectivityManager connMgr = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isAvailable()) {
                int nType = networkInfo.getType();
                if (nType == ConnectivityManager.TYPE_WIFI) {
                    netType = "WIFI";
                } else if (nType == ConnectivityManager.TYPE_MOBILE) {
                    int nSubType = networkInfo.getSubtype();
                    TelephonyManager mTelephony = (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);

                    if (nSubType == TelephonyManager.NETWORK_TYPE_LTE
                            && !mTelephony.isNetworkRoaming()) {
                        netType = "4G";
                    } else if (nSubType == TelephonyManager.NETWORK_TYPE_UMTS
                            || nSubType == TelephonyManager.NETWORK_TYPE_HSDPA
                            || nSubType == TelephonyManager.NETWORK_TYPE_EVDO_0
                            && !mTelephony.isNetworkRoaming()) {
                        netType = "3G";
                    } else if (nSubType == TelephonyManager.NETWORK_TYPE_GPRS
                            || nSubType == TelephonyManager.NETWORK_TYPE_EDGE
                            || nSubType == TelephonyManager.NETWORK_TYPE_CDMA
                            && !mTelephony.isNetworkRoaming()) {
                        netType = "2G";
                    } else {
                        netType = "2G";
                    }
                }
            }
        }
        return netType;
    }

    public static void hideSoftInput(Context context, View v) {
        // Needs a view attached to a window, because its window token identifies which input the
        // keyboard belongs to.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    public static void showNoNetWorkToast() {
        // Shows a fixed no-network toast. Any exception from the toast library is printed instead
        // of thrown.
        try {
            ToastUtils.show("您的网络未连接，请刷新后尝试");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @Description 判断 EditText 的内容是否可以上下滚动，也即是文本的高度是否大于编辑框的显示高度
     */
    public static boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();
        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        // Equal heights mean the text fits exactly, so there is nothing to scroll. getLayout
        // returns null before the first layout pass, so the method must be called after layout.
        if (scrollDifference == 0) {
            return false;
        }

        // True while the text can still move: scrolled below the top, or above the bottom offset.
        // Example: range 300 and extent 200 give a difference of 100, and scrollY 0 is below 99,
        // so the result is true.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }

    public static String timestampToString(String timestamp) {
        // Seconds-based timestamp formatted with the default yyyy年MM月dd日 pattern.
        return timestampToString(timestamp, "");
    }

    public static String timestampToString(String timestamp, String pattern) {

        // The timestamp is in seconds and is multiplied by 1000 before formatting in the default
        // time zone. Example: 86400 is one day after the epoch. A non-numeric timestamp or a bad
        // pattern returns an empty string.
        String s = "";

        try {
            pattern = TextUtils.isEmpty(pattern) ? "yyyy年MM月dd日" : pattern;
            long time = Long.parseLong(timestamp) * 1000;
            Date date = new Date(time);

            SimpleDateFormat sdf = new SimpleDateFormat(pattern);

            s = sdf.format(date);
        } catch (Exception e) {
        }

        return s;


    }

    public static String millistimestampToString(String timestamp, String pattern) {

        // Same as timestampToString, except the input is already in milliseconds and is not
        // scaled.
        String s = "";

        try {
            pattern = TextUtils.isEmpty(pattern) ? "yyyy年MM月dd日" : pattern;
            long time = Long.parseLong(timestamp);
            Date date = new Date(time);

            SimpleDateFormat sdf = new SimpleDateFormat(pattern);

            s = sdf.format(date);
        } catch (Exception e) {
        }

        return s;


    }

    public interface onUpdateListener {
        void success();

        void failed();
    }

    // 判断手机是否有SD卡
    public static boolean isSdcardExist() {
        // True only in the fully mounted read-write state. Read-only or removed media counts as
        // absent.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    /**
     * 得到临时文件夹的路径
     */
    public static final String getTempFolderName(Context context) {

        // Builds the path string under data/data/<package>/temp/ only. The folder itself is not
        // created here.
        final String cacheDirPath = "data/data/" + context.getPackageName()
                + "/temp/";

        return cacheDirPath;
    }

    public static boolean deleteUserIdFromDB(boolean isDeleteAll, String userId) {
        // With isDeleteAll, the whole account table is cleared and userId is ignored. Otherwise
        // only the first row whose User_id equals userId is deleted, and a successful delete posts
        // delete_account_from_db_successful on LiveEventBus. Any exception returns false.
        try {
            CommonDaoUtils<AccountEntity> accountModeUtils = DaoUtilsStore.getInstance().getAccountModeUtils();
            if (isDeleteAll) {
                return accountModeUtils.deleteAll();
            } else {
                if (TextUtils.isEmpty(userId)) {
                    return false;
                }
                List<AccountEntity> list = accountModeUtils.queryByQueryBuilder(AccountEntityDao.Properties.User_id.eq(userId));
                if (list.size() > 0) {
                    boolean result = accountModeUtils.delete(list.get(0));
                    if (result) {
                        LiveEventBus.get("delete_account_from_db_successful").post("");
                    }
                    return result;
                } else {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean deleteUserIdFromDB(boolean isDeleteAll, List<String> userIds) {
        // Runs the single-id delete for each id and returns false if any of them failed. An empty
        // list returns true without touching the database.
        boolean isRemoveSuccess = true;
        for (String userId : userIds) {
            boolean result = deleteUserIdFromDB(isDeleteAll, userId);
            if (!result) {
                isRemoveSuccess = result;
            }
        }
        return isRemoveSuccess;
    }


    public static void darkenWindowBackGround(Activity context, Float bgcolor) {
        // Sets the whole window's alpha to bgcolor, where 0.5 means half-transparent, and adds
        // FLAG_DIM_BEHIND. The value is applied through setAttributes, since changing the params
        // object alone has no effect.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgcolor;
        context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        context.getWindow().setAttributes(lp);
    }

    //文件转base64
    @RequiresApi(api = Build.VERSION_CODES.O)
    public static String convertToBase64(String documentsPath) {

        // Reads the file into one array sized by file.length, Base64-encodes it and always labels
        // the result as a jpg data URI. An IOException is printed, and the bare prefix is
        // returned. java.util.Base64 needs API 26, hence the annotation.
        String base64Str = "";

        try {
            // 读取文件数据
            File file = new File(documentsPath);
            FileInputStream inputStream = new FileInputStream(file);
            try {
                byte[] bytes = new byte[(int) file.length()];
                inputStream.read(bytes);

                base64Str = java.util.Base64.getEncoder().encodeToString(bytes);
            } finally {
                // 关闭文件输入流
                inputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        String base64Str2 = "data:image/jpg;base64," + base64Str;

        return base64Str2;
    }

    public static boolean isSpecialPattern(String str, String pattern) {
        // Uses find, so the pattern only has to match somewhere in the text. Example: with
        // patternSpecialCharTwo, any text containing a Chinese character returns true. Empty input
        // returns false.
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            Pattern p = Pattern.compile(pattern);
            Matcher m = p.matcher(str);
            if (m.find()) {
                return true;
            }
        }
        return false;
    }

    public static boolean isSpecialChar(String str) {
        // True when the text contains anything other than letters, digits, underscores and
        // basic-range Chinese characters. An empty string also returns true, because the pattern
        // needs at least one character.
        Pattern pat = Pattern.compile("^([a-zA-Z0-9\\u4e00-\\u9fa5_]+$)"); // 正则判断
        return !pat.matcher(str).find();
    }

    public static void setShapeTextViewWithoutStrokeSelected(View itemView, boolean isSelected) {
        // Selected: fill and border in the main colour with white text. Unselected: white fill,
        // light grey border and dark text. The view must be a ShapeTextView, or the cast throws.
        ShapeTextView textView = (ShapeTextView) itemView;
        int bgColor;
        int strokeColor;
        if (isSelected) {
            bgColor = getMainColor();
            strokeColor = getMainColor();
        } else {
            bgColor = Color.WHITE;
            strokeColor = Color.parseColor("#EBEBEB");
        }
        textView.setMSolid(bgColor);
        textView.setMStroke(strokeColor);
        textView.setTextColor(Color.parseColor(isSelected ? "#ffffff" : "#333333"));
    }


    public static void setShapeTextViewWithStrokeSelected(View itemView, boolean isSelected) {
        // The border always uses the main colour. Selected fills with the main colour at 0.1 alpha
        // and uses the main colour for text. Unselected fills with light grey and uses dark text.
        ShapeTextView textView = (ShapeTextView) itemView;
        int bgColor;
        int strokeColor;
        if (isSelected) {
            bgColor = getMainSelectedColor(isSelected);
            strokeColor = getMainColor();
        } else {
            bgColor = Color.parseColor("#f2f2f2");
            strokeColor = getMainColor();
        }

        textView.setMSolid(bgColor);
        textView.setMStroke(strokeColor);
        textView.setTextColor(isSelected ? getMainColor() : Color.parseColor("#333333"));
    }

    public static int getMainSelectedColor(boolean isSelected) {
        // Selected gives the theme colour with alpha 25 of 255, from 0.1 × 255. Unselected gives
        // fixed light grey.
        if (isSelected) {
            return getMainAlphaColor(0.1f);
        }
        return Color.parseColor("#f2f2f2");
    }

    //用图片的透明通道生成指定颜色的bitmap
    public static Bitmap getAlphaBitmap(Bitmap inBitmap, int mainColor) {
        // Recolours the bitmap into a single-colour silhouette. extractAlpha keeps only the alpha
        // channel, and drawing an alpha-only bitmap paints its coverage in the paint's colour.
        Bitmap alphaBitmap = Bitmap.createBitmap(inBitmap.getWidth(), inBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(alphaBitmap);
        Paint paint = new Paint();
        paint.setColor(mainColor);
        canvas.drawBitmap(inBitmap.extractAlpha(), 0, 0, paint);
        return alphaBitmap;
    }

    /**
     * 获取添加透明度后的颜色的值
     *
     * @param color       原来颜色值，比如：0xFF......
     * @param alphaFactor 在原始颜色值上加上一个透明度参数，范围是0.0～1.0
     * @return
     */
    public static int getAlphaColor(int color, float alphaFactor) {
        // Replaces the alpha rather than scaling it, so the original alpha bits are dropped.
        // Example: 0xFF165DFF with 0.5 gives alpha 127, which is 0x7F165DFF.
        int r = (0x00ff0000 & color) >> 16;
        int g = (0x0000ff00 & color) >> 8;
        int b = (0x000000ff & color);
        int a = (int) (alphaFactor * 255);
        return Color.argb(a, r, g, b);
    }

    public static boolean isCurOriLand(Context ctx) {
        // Landscape gives true and portrait gives false. Any other orientation value, or an
        // exception, also gives true.
        try {
            int orientation = ctx.getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return true;
            } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;

    }

    public static void showHighLightText(TextView textView, String txt, String d0572aa, String c333333) {
        // Treats <em> and </em> as toggles. After closing tags become opening ones, pieces at even
        // indexes use c333333 and odd ones use d0572aa. Example: a<em>b</em>c splits into a, b and
        // c, so only b is highlighted. Both colour strings must parse.
        if (TextUtils.isEmpty(txt)) {
            return;
        }
        txt = txt.replaceAll("</em>", "<em>");
        String[] textsplit = txt.split("<em>");
        SpanTextBuilder ssb = new SpanTextBuilder();
        for (int i = 0; i < textsplit.length; i++) {
            if (i % 2 == 0) {
                ssb.appendColor(textsplit[i], Color.parseColor(c333333));
            } else {
                ssb.appendColor(textsplit[i], Color.parseColor(d0572aa));
            }
        }
        textView.setText(ssb.getBuilder());
    }

    /**
     * While needShowDialog is true, a fresh logout notice is shown for this Activity. Once the
     * user has confirmed it, later calls try a fast login instead, unless a dialog is still
     * flagged as showing.
     */
    public static void showOutlogDialog(Activity context) {
        if (CommonUtils.needShowDialog) {
            // getMessageDialog builds a dialog when none is cached, so this branch always runs. It
            // dismisses that dialog and clears the cache, and the next line builds one tied to the
            // given Activity.
            if (getMessageDialog(context) != null) {
                getMessageDialog(context).dismiss2();
                messageDialog = null;
            }
            getMessageDialog(context).show();
        } else if (!dialogIsShowing) {
            GlobalRequest.tryToFastLogin(context, context);
        }
    }

    /**
     * Builds the non-cancelable logout notice once and caches it. Building it also sets
     * dialogIsShowing.
     */
    private static AlertDialogBuilder getMessageDialog(Activity activity) {
        if (messageDialog == null) {
            dialogIsShowing = true;
            messageDialog = new AlertDialogBuilder(activity).create().setTitle("账号掉线了！").setGravity2(Gravity.LEFT).setMessage("账号安全提示：非常抱歉，登录超时，原因可能是：\n" +
                            "1)长时间不登录导致您的登录超时；\n" +
                            "2)一个账号在多个设备上进行登录；\n" +
                            "3)网络原因导致登录超时。\n" +
                            "如果您的密码设置较为简单，请在APP/PC端的“账户设置”进行修改。"
                    )
                    .setCancelable(false)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirming turns off further logout notices and clears the showing
                            // flag before anything else. Inside PlayVideoActivity, the dialog only
                            // closes.
                            CommonUtils.needShowDialog = false;
                            CommonUtils.dialogIsShowing = false;
                            messageDialog.dismiss2();
                            if (activity instanceof PlayVideoActivity) {
                                return;
                            }
                            // Posts go_cart_event with the value mine, then starts MainActivity
                            // from this Activity.
                            LiveEventBus.get("go_cart_event").post("mine");
                            Intent intent = new Intent(activity, MainActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            activity.startActivity(intent);
                        }
                    });
        }
        return messageDialog;
    }

    /**
     * 设置红色字体
     *
     */
    private static void setRedIcon(TextView textView, String text, String redText, int color) {
        // Puts redText in the given colour in front of text, which keeps the view's default style.
        SpanTextBuilder ssb = new SpanTextBuilder();
        ssb.appendColor(redText, color).append(text);
        textView.setText(ssb.getBuilder());
    }

    /**
     * 设置红色字体
     */
    public static void setRedIcon(TextView textView, String text) {
        // Prefixes a single * drawn in 0xFFF61D4A.
        setRedIcon(textView, text, "*", 0xFFF61D4A);
    }

    /**
     * 毫秒数转换为时分秒
     *
     */
    public static String getDurationText(long millis) {
        // Formats milliseconds as HH:MM:SS and drops the hour part when it is zero. Example:
        // 3723000 gives 01:02:03 and 65000 gives 01:05. Hours are padded to at least two digits,
        // so 100 hours prints as 100:00:00.
        if (sStringBuilder == null) {
            sStringBuilder = new StringBuilder();
        }
        int hour = (int) (millis / (1000 * 60 * 60));
        int minute = (int) (millis % (1000 * 60 * 60) / (1000 * 60));
        int second = (int) (millis % (1000 * 60) / 1000);
        sStringBuilder.delete(0, sStringBuilder.length());
        if (hour > 0) {
            if (hour < 10) {
                sStringBuilder.append("0");
            }
            sStringBuilder.append(String.valueOf(hour));
            sStringBuilder.append(":");
        }
        if (minute > 0) {
            if (minute < 10) {
                sStringBuilder.append("0");
            }
            sStringBuilder.append(String.valueOf(minute));
            sStringBuilder.append(":");
        } else {
            sStringBuilder.append("00:");
        }

        if (second > 0) {
            if (second < 10) {
                sStringBuilder.append("0");
            }
            sStringBuilder.append(String.valueOf(second));
        } else {
            sStringBuilder.append("00");
        }
        return sStringBuilder.toString();
    }

    public static void showHighLightText(TextView textView, String txt) {
        // Uses #f71111 for highlighted pieces and #333333 for the rest.
        showHighLightText(textView, txt, "#f71111", "#333333");
    }

    public static void cancelLoadingDialog() {
        // Dismisses the stored loading dialog but keeps the reference. showLoadingDialog then sees
        // it as not showing and creates a new one next time.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public static int getMainColor() {
        // Order of choice: #165DFF when no top activity exists, otherwise the main_color resource.
        // A non-empty config_scheme_shop_color preference then overrides both. If that string
        // fails to parse, the first choice is used again.
        int mainColor;
        if (MyApplication.getTopActivity() == null) {
            mainColor = Color.parseColor("#165DFF");
        } else {
            mainColor = MyApplication.getTopActivity().getColor(R.color.main_color);
        }

        if (!TextUtils.isEmpty((String) PreferencesManger.getValue("config_scheme_shop_color", ""))) {
            try {
                mainColor = Color.parseColor((String) PreferencesManger.getValue("config_scheme_shop_color", ""));
            } catch (Exception e) {
                e.printStackTrace();
                mainColor = MyApplication.getTopActivity() == null ? Color.parseColor("#165DFF") : MyApplication.getTopActivity().getColor(R.color.main_color);
            }
        }

        return mainColor;
    }

    public static int getDialogMainColor(Context context) {
        // Same override rule as getMainColor, but the base colour is dialog_main_color read from
        // the given context.
        int mainColor = context.getColor(R.color.dialog_main_color);
        if (!TextUtils.isEmpty((String) PreferencesManger.getValue("config_scheme_shop_color", ""))) {
            try {
                mainColor = Color.parseColor((String) PreferencesManger.getValue("config_scheme_shop_color", ""));
            } catch (Exception e) {
                e.printStackTrace();
                mainColor = context.getColor(R.color.dialog_main_color);
            }
        }
        return mainColor;
    }

    public static int getMainAlphaColor(float alpha) {
        // Picks the colour exactly as getMainColor does, then replaces its alpha through
        // getAlphaColor. Example: alpha 0.1 gives 25.
        int mainColor;
        if (MyApplication.getTopActivity() == null) {
            mainColor = Color.parseColor("#165DFF");
        } else {
            mainColor = MyApplication.getTopActivity().getColor(R.color.main_color);
        }

        if (!TextUtils.isEmpty((String) PreferencesManger.getValue("config_scheme_shop_color", ""))) {
            try {
                mainColor = Color.parseColor((String) PreferencesManger.getValue("config_scheme_shop_color", ""));
            } catch (Exception e) {
                e.printStackTrace();
                mainColor = MyApplication.getTopActivity() == null ? Color.parseColor("#165DFF") : MyApplication.getTopActivity().getColor(R.color.main_color);
            }
        }
        return getAlphaColor(mainColor, alpha);

    }

    public static OrderApplyDeliveryBean.OrderGoodsInfoBean getGoodInfoBean(OrderApplyDeliveryBean.OrderGoodsInfoBean goodsInfoBean) {
        // Field-by-field copy into a new bean, with selected forced to false, so the copy can be
        // toggled without touching the source. Fields not listed here keep the new bean's
        // defaults.
        OrderApplyDeliveryBean.OrderGoodsInfoBean returnBean = new OrderApplyDeliveryBean.OrderGoodsInfoBean();
        returnBean.setApplicationQuantity(goodsInfoBean.getApplicationQuantity());
        returnBean.setGoodsCode(goodsInfoBean.getGoodsCode());
        returnBean.setGoodsName(goodsInfoBean.getGoodsName());
        returnBean.setGoodsNumber(goodsInfoBean.getGoodsNumber());
        returnBean.setTotalNumber(goodsInfoBean.getTotalNumber());
        returnBean.setUnit(goodsInfoBean.getUnit());
        returnBean.setPrice(goodsInfoBean.getPrice());
        returnBean.setProductId(goodsInfoBean.getProductId());
        returnBean.setProductWarehouseName(goodsInfoBean.getProductWarehouseName());
        returnBean.setSelected(false);
        returnBean.setPetTihuoPrice(goodsInfoBean.getPetTihuoPrice());
        returnBean.setPetProductModle(goodsInfoBean.getPetProductModle());

        return returnBean;
    }

    /**
     * 聊天室地址，原样返回
     */
    public static String appendHsUuidToChatUrl(String imageUrl) {
        return imageUrl;
    }

    public static void contactTheServices(Context context, int text, String phone) {
        // Uses the int's decimal text as the title.
        contactTheServices(context, "" + text, phone);
    }

    public static void contactTheServices(Context context, String title, String phone) {
        // Delegates with empty content and confirm texts. phone becomes the message that is shown
        // and dialled.
        contactTheServices(context, title, phone, "", "");
    }

    public static void showSoftInput(final Context context, final View editText) {
        // Waits 500 ms before focusing and opening the keyboard, which gives the view time to
        // attach and lay out. The input manager is null-checked, and the request is skipped
        // without it.
        editText.postDelayed(new Runnable() {
            @Override
            public void run() {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, 0);
                }
            }
        }, 500);
    }

    public static String getDateToString(long milSecond, String pattern) {
        // Formats milliseconds in the default time zone. A malformed pattern throws
        // IllegalArgumentException.
        Date date = new Date(milSecond);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * Seconds counterpart of getDateToString. The 1000L factor makes the product a long, so large
     * second values do not overflow int.
     */
    public static String getDateToMDHmString(long milSecond, String pattern) {
        //时间戳的单位是秒，这里要乘以1000
        Date date = new Date(milSecond * 1000L);
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        return format.format(date);
    }

    /**
     * 打开微信小程序
     */
    public static void startWXMiniProgram(Context context) {
        // Opens the configured mini program in its release build. When the h5url preference is
        // set, the program starts at /pages/h5/h5 with url set to h5url plus wish/index, encoded.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        String wxowebUrl = PreferencesManger.getValue("h5url", String.class).toString(); // 填小程序页面路径
        if (!TextUtils.isEmpty(wxowebUrl)) {
            // The whole web address is encoded so that it survives as one query value. If encoding
            // fails, path stays unset and the mini program opens at its default page.
            String shareId = urlEncoderIng(wxowebUrl + "wish/index");
            if (!TextUtils.isEmpty(shareId)) {
                req.path = "/pages/h5/h5?url=" + shareId;
            }
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    /**
     * 打开指定的微信小程序
     */
    public static void startWXMiniProgram(Context context, String originalId, String url) {
        // Uses url as the page path only when it is non-empty. Otherwise the mini program opens at
        // its default page.
        IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = originalId; // 填小程序原始id
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(url)) {
            req.path = url;
        }
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }

    public static String urlEncoderIng(String url) {
        // Encodes as application/x-www-form-urlencoded, so spaces become + rather than %20. Any
        // failure returns an empty string.
        String returnStr = "";
        try {
            returnStr = URLEncoder.encode(url, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return returnStr;
    }

    public static String replaceDNumber(String proStatus) {
        if (TextUtils.isEmpty(proStatus)) {
            return proStatus;
        }
        if (CommonUtils.isNumeric(proStatus.substring(0, 1))) {
            return proStatus;
        } else {
            return proStatus.replace(proStatus.substring(0, 1), "");
        }
    }

    public static String getFirstElement(String proStatus) {
        if (TextUtils.isEmpty(proStatus)) {
            return proStatus;
        }
        if (CommonUtils.isNumeric(proStatus.substring(0, 1))) {
            return "\u00a5";
        }
        return proStatus.substring(0, 1);
    }

    public static Boolean isSameYear(Date date1, Date date2) {
        // Compares calendar years in the default time zone. A null date throws in setTime.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        return (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR));
    }

    // 是否同月
    public static Boolean isSameMonth(Date date1, Date date2) {
        // The year is checked first, because MONTH alone would match the same month in different
        // years.
        if (!isSameYear(date1, date2)) {
            return false;
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        return (cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH));
    }

    public static String permillageUtils(String amount) {
        // Inserts a comma before each group of three digits counted back from the end of the text:
        // 1234567 becomes 1,234,567. A null amount throws inside the try, and null is returned.
        try {
            return amount.replaceAll("(?<=\\d)(?=(?:\\d{3})+$)", ",");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return amount;
    }

    public static String getGoodsCostName(GoodsDetailV4Bean.GoodsCostBean goodsCostBean) {
        // Joins, comma-separated, the first selected entry of each of four lists in fixed order:
        // shipping, warehouse, payment type and period. A list with no selected entry adds
        // nothing, and a comma is only written when text already precedes it.
        StringBuffer costBuffer = new StringBuffer();

        if (isNotEmpty(goodsCostBean.getShipping())) {
            for (GoodsDetailV4Bean.GoodsCostBean.ShippingBean shippingBean : goodsCostBean.getShipping()) {
                if (shippingBean.isSelected()) {
                    costBuffer.append(shippingBean.getShipping_name());
                    break;
                }
            }
        }

        if (isNotEmpty(goodsCostBean.getRepositorys())) {
            for (GoodsDetailV4Bean.GoodsCostBean.RepositorysBean repositorysBean : goodsCostBean.getRepositorys()) {
                if (repositorysBean.isSelected()) {
                    if (costBuffer.length() > 0) {
                        costBuffer.append(",");
                    }
                    costBuffer.append(repositorysBean.getName());
                    break;
                }
            }
        }

        if (isNotEmpty(goodsCostBean.getPayTypes())) {
            for (GoodsDetailV4Bean.GoodsCostBean.PayTypesBean payTypesBean : goodsCostBean.getPayTypes()) {
                if (payTypesBean.isSelected()) {
                    if (costBuffer.length() > 0) {
                        costBuffer.append(",");
                    }
                    costBuffer.append(payTypesBean.getName());
                    break;
                }
            }
        }

        if (isNotEmpty(goodsCostBean.getPeriods())) {
            for (GoodsDetailV4Bean.GoodsCostBean.PeriodsBean periodsBean : goodsCostBean.getPeriods()) {
                if (periodsBean.isSelected()) {
                    if (costBuffer.length() > 0) {
                        costBuffer.append(",");
                    }
                    costBuffer.append(periodsBean.getName());
                    break;
                }
            }
        }

        return costBuffer.toString();

    }

    public static String getSkuSelectedName(List<IntegralGoodsSpecsBean> specsBeans) {
        // Visits every selected value in every spec group and joins their names with commas, then
        // trims the final comma. Example: red and XL selected give red,XL. A null or empty list
        // gives an empty string.
        if (specsBeans != null && specsBeans.size() > 0) {
            StringBuffer names = new StringBuffer();
            for (IntegralGoodsSpecsBean specsBean : specsBeans) {
                for (IntegralGoodsSpecsBean bean : specsBean.getValues()) {
                    if (bean.isSelected()) {
                        names.append(bean.getName()).append(",");
                    }
                }
            }
            if (!TextUtils.isEmpty(names)) {
                return names.substring(0, names.length() - 1).toString();
            }
        }
        return "";
    }

    public static String getSelectedIdAndName(List<IntegralGoodsSpecsBean> specsBeans) {
        // Builds group:value pairs separated by semicolons, e.g. color:red;size:XL, then trims the
        // last semicolon. The ids buffer only serves as a second non-empty check.
        if (specsBeans != null && specsBeans.size() > 0) {
            StringBuffer ids = new StringBuffer();
            StringBuffer names = new StringBuffer();
            for (IntegralGoodsSpecsBean specsBean : specsBeans) {
                for (IntegralGoodsSpecsBean bean : specsBean.getValues()) {
                    if (bean.isSelected()) {
                        ids.append(bean.getId()).append("_");
                        names.append(specsBean.getName()).append(":").append(bean.getName()).append(";");
                    }
                }
            }
            if (!TextUtils.isEmpty(names) && !TextUtils.isEmpty(ids)) {
                return names.substring(0, names.length() - 1).toString();
            }
        }
        return "";
    }

    public static String getIntegralName() {
        // Reads the preference under the key 多多币, with the same text as the fallback.
        return PreferencesManger.getValue("多多币", "多多币").toString();
    }

    public static String getIntegralScale() {
        // Reads the preference under the key 100, with 100 as the fallback.
        return PreferencesManger.getValue("100", "100").toString();
    }

    /**
     * 格式化为 yyyy年MM月
     */
    public static String getStringDate(Date date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy年MM月");
        String dateString = formatter.format(date);
        return dateString;
    }

    /**
     * 将 2020-08-20 格式的字符串转为日期
     *
     * @param timeStr 日期字符串
     */
    public static Date stringToDate(String timeStr) {
        // Parses yyyy-MM-dd text. Empty input or a parse failure returns null. SimpleDateFormat is
        // lenient by default, so 2020-13-01 rolls over to January 2021.
        Date date = null;

        if (TextUtils.isEmpty(timeStr)) {
            return date;
        }

        SimpleDateFormat formatDate = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = formatDate.parse(timeStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Description: 将字符串转成MD5值
     */
    public static String stringToMd5(String string) {
        // Hashes the string's bytes in the platform default charset and returns 32 lowercase hex
        // digits. A missing MD5 provider is turned into a RuntimeException.
        byte[] hash;
        try {
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.update(string.getBytes());
            hash = instance.digest();
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("没有md5这个算法！");
        }

        //对生成的16字节数组进行补零操作
        StringBuilder hex = new StringBuilder(new BigInteger(1, hash).toString(16));
        // BigInteger drops leading zeros, so a hash starting with 0x0a prints one digit short.
        // Zeros are inserted at the front until the string is 32 digits long.
        while (hex.length() < 32) {
            hex.insert(0, "0");
        }
        return hex.toString();
    }

    /**
     * Returns true when the question blocks submission, after a toast has given the reason.
     * Questions whose isShowParamBean is false always pass. Optional questions only get their
     * multi-choice limits checked, and required ones are checked by item type. For upload items,
     * the file list is also written as JSON into the first answer, as a side effect.
     */
    public static boolean isRequireData(QuestionnaireSurveyBean.QuestionnaireSurveyParamBean paramBean) {
        if (1 != paramBean.getIs_required()) {//非必填
            if (paramBean.isShowParamBean()) {
                // Optional upload items still copy their files into the first answer as JSON. A
                // missing answer list throws there, and the exception is caught and printed.
                if (6 == paramBean.getItemType()) {
                    try {
                        if (paramBean.getFiles() != null && paramBean.getFiles().size() > 0) {
                            (paramBean.getAnswer().get(0)).setValue(JSON.toJSONString(paramBean.getFiles()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (2 == paramBean.getItemType()) {///多选
                    // For optional multi-choice questions, the min and max limits apply only once
                    // something has been picked.
                    if (verifySelectedCondition(paramBean, paramBean.getIs_required())) {
                        return true;
                    }
                }
            }
        } else {
            if (paramBean.isShowParamBean()) {
                // Types 1 and 5 need at least one answer with is_checked equal to 1. A missing or
                // empty answer list fails as well.
                if (1 == paramBean.getItemType() || 5 == paramBean.getItemType()) {
                    boolean isSelected = false;
                    if (paramBean.getAnswer() != null && paramBean.getAnswer().size() > 0) {
                        for (QuestionnaireSurveyBean.QuestionAnswer answer : paramBean.getAnswer()) {
                            if ("1".equals(answer.getIs_checked())) {
                                isSelected = true;
                                break;
                            }
                        }
                    }
                    if (!isSelected) {
                        ToastUtils.show("请选择选项");
                        return true;
                    }
                } else if (2 == paramBean.getItemType()) {//多选

                    if (verifySelectedCondition(paramBean, paramBean.getIs_required())) {
                        return true;
                    }
                } else if (7 == paramBean.getItemType()
                        || 8 == paramBean.getItemType()
                        || 9 == paramBean.getItemType()
                        || 10 == paramBean.getItemType()) {////输入框（单行）//输入框（多行）//省市区//日期
                    // Types 7 to 10 fail on the first answer whose value is empty, with a toast
                    // worded for the type: a date for 10, a region for 9, text otherwise. An item
                    // with no answer list passes.
                    String toastMsg = "";
                    if (10 == paramBean.getItemType()) {
                        toastMsg = "请选择日期";
                    } else if (9 == paramBean.getItemType()) {
                        toastMsg = "请选择省市区";
                    } else {
                        toastMsg = "请填写内容";
                    }

                    if (paramBean.getAnswer() != null && paramBean.getAnswer().size() > 0) {
                        for (QuestionnaireSurveyBean.QuestionAnswer answer : paramBean.getAnswer()) {
                            if (TextUtils.isEmpty(answer.getValue())) {
                                ToastUtils.show(toastMsg);
                                return true;
                            }
                        }
                    }
                } else if (6 == paramBean.getItemType()) {// 上传
                    // A non-empty file list must contain at least one entry with a url. A
                    // file_type of 2 changes the toast to ask for a video. An empty or missing
                    // list skips this check.
                    if (paramBean.getFiles() != null && paramBean.getFiles().size() > 0) {
                        boolean isHasFile = false;
                        for (QuestionnaireSurveyBean.UploadFileBean uploadFileBean : paramBean.getFiles()) {
                            if (!TextUtils.isEmpty(uploadFileBean.getUrl())) {
                                isHasFile = true;
                                break;
                            }
                        }
                        if (!isHasFile) {
                            ToastUtils.show("2".equals(paramBean.getFile_type()) ? "请上传视频" : "请上传图片");
                            return true;
                        }
                    }

                    try {
                        if (paramBean.getFiles() != null && paramBean.getFiles().size() > 0) {
                            (paramBean.getAnswer().get(0)).setValue(JSON.toJSONString(paramBean.getFiles()));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if ((11 == paramBean.getItemType() || 12 == paramBean.getItemType())) {
                    // Matrix items: each row title needs at least one checked answer whose
                    // row_title equals it, and the first row without one fails. Without row titles
                    // or without answers, the item passes.
                    if (paramBean.getRow_titles() != null && paramBean.getRow_titles().size() > 0) {
                        if (paramBean.getAnswer() != null && paramBean.getAnswer().size() > 0) {
                            int titleCount = paramBean.getRow_titles().size();
                            boolean[] isTitlesSelects = new boolean[titleCount];
                            for (int i = 0; i < paramBean.getRow_titles().size(); i++) {
                                boolean isTitleSelected = false;
                                for (QuestionnaireSurveyBean.QuestionAnswer answer : paramBean.getAnswer()) {
                                    if (paramBean.getRow_titles().get(i).getTitle().equals(answer.getRow_title())) {
                                        if ("1".equals(answer.getIs_checked())) {//选中
                                            isTitleSelected = true;
                                            break;
                                        }
                                    }
                                }
                                isTitlesSelects[i] = isTitleSelected;
                            }
                            for (int i = 0; i < titleCount; i++) {
                                if (!isTitlesSelects[i]) {
                                    ToastUtils.show("请选择选项");
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * @param type 必填
     * @return
     */
    public static boolean verifySelectedCondition(QuestionnaireSurveyBean.QuestionnaireSurveyParamBean paramBean, int type) {
        // min and max are parsed from strings. If either is missing, zero or unparseable, only "at
        // least one checked" is tested. Type 1 means required: nothing selected fails with a
        // toast. For optional questions, nothing selected passes.
        int minNum = 0;
        int maxNum = 0;
        try {
            minNum = Integer.parseInt(paramBean.getMin());
            maxNum = Integer.parseInt(paramBean.getMax());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (paramBean.getAnswer() != null && paramBean.getAnswer().size() > 0) {
            boolean isSelected = false;
            int selectedNumber = 0;
            // The first loop may stop at the first checked answer, because only presence matters.
            // The second loop must see every answer so it can count them.
            if (minNum == 0 || maxNum == 0) {//判断至少一个选项
                for (QuestionnaireSurveyBean.QuestionAnswer answer : paramBean.getAnswer()) {
                    if ("1".equals(answer.getIs_checked())) {
                        isSelected = true;
                        break;
                    }
                }
            } else {//条件限制
                for (QuestionnaireSurveyBean.QuestionAnswer answer : paramBean.getAnswer()) {
                    if ("1".equals(answer.getIs_checked())) {
                        selectedNumber++;
                        isSelected = true;
                    }
                }
            }
            if (1 == type) {//必填
                if (isSelected) {
                    if (minNum != 0 && maxNum != 0) {
                        if (calculateSelectedNumber(selectedNumber, maxNum, minNum, paramBean.getTitle())) {
                            return true;
                        }
                    }
                } else {
                    ToastUtils.show("请选择选项");
                    return true;
                }
            } else {
                if (isSelected) {//非必填   至少选择一个
                    if (minNum != 0 && maxNum != 0) {
                        if (calculateSelectedNumber(selectedNumber, maxNum, minNum, paramBean.getTitle())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Toasts and returns true when the count falls outside min to max, both ends included.
     * Example: min 2, max 4 and one selected gives the message that one more is needed, and five
     * selected gives the maximum message.
     */
    private static boolean calculateSelectedNumber(int selectedNumber, int maxNum, int minNum, String errorTitle) {
        StringBuffer sb = new StringBuffer();
        if (selectedNumber < minNum) {
            sb.append(errorTitle).append("此题最少要选择").append(minNum).append("项，")
                    .append("你少选了" + (minNum - selectedNumber)).append("项");
            ToastUtils.show(sb);
            return true;
        } else if (selectedNumber > maxNum) {
            sb.append(errorTitle).append("此题最多只能选择").append(maxNum).append("项");
            ToastUtils.show(sb);
            return true;
        }
        return false;
    }

    /**
     * 跳转到设置通知页面
     *
     * @param context 上下文对象
     */
    public static void gotoSet(Context context) {
        // Opens this app's notification settings page, an action available from API 26.
        // FLAG_ACTIVITY_NEW_TASK lets it start from a context that is not an Activity.
        Intent localIntent = new Intent();
        localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
        String pkg = context.getPackageName();
        localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, pkg);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(localIntent);
    }

    /**
     * 判断是否打开通知管理
     *
     * @param context
     * @return
     */
    public static boolean isNotificationEnabled(Context context) {
        // Any exception while asking NotificationManagerCompat counts as disabled.
        boolean isOpened = false;
        try {
            isOpened = NotificationManagerCompat.from(context).areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isOpened;
    }

    /**
     * 是否需要去打开通知的对话框
     *
     * @param context
     * @return
     */
    public static boolean showNotificationSettings(Context context) {
        // Limits the prompt to once per 15 days through lastShowDialogTime. The very first call
        // only records the time and returns false. So the first prompt can come 15 days later, and
        // only if notifications are off at that point.
        String time = "" + PreferencesManger.getValue("lastShowDialogTime", "0");
        // The stored value is text and must parse as a long, or this throws NumberFormatException.
        long lastShowTime = Long.parseLong(time + "");
        long currentTimeMillis = System.currentTimeMillis();

        if (currentTimeMillis - lastShowTime < 1000L * 60 * 60 * 24 * 15) {//15天
            return false;
        } else {
            PreferencesManger.saveValue("lastShowDialogTime", currentTimeMillis + "");
            if (lastShowTime == 0)
                return false;
            return !CommonUtils.isNotificationEnabled(context);
        }

    }

    /**
     * Returns the SHA-1 fingerprint of the first signing certificate as colon-separated upper-case
     * hex pairs, such as AB:CD. It returns null if the digest or certificate encoding fails.
     */
    public static String getSignatureSHA1(Context context) {
        // 得到签名证书的字节数组
        PackageManager pm = context.getPackageManager();
        String packageName = context.getPackageName();
        int flags = PackageManager.GET_SIGNATURES;
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(packageName, flags);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 通过packageinfo get certificate
        byte[] cert = packageInfo.signatures[0].toByteArray();
        // 字节数组转证书对象
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        String hexString = null;
        try {
            // 计算证书的SHA1摘要
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(c.getEncoded());
            // 字节转成16进制
            hexString = byte2HexFormatted(publicKey);
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (CertificateEncodingException e) {
            e.printStackTrace();
        }
        return hexString;
    }

    /**
     * 将每一个字节转化成16进制的形式
     *
     * @param arr 字节数组
     * @return 转化好的字符串
     */
    private static String byte2HexFormatted(byte[] arr) {
        // Integer.toHexString sign-extends negative bytes, so -1 prints as ffffffff and only its
        // last two characters are kept. A single digit gets a leading zero. Example: bytes 0x0F
        // and 0xAB give 0F:AB.
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);
            str.append(h.toUpperCase());
            if (i < (arr.length - 1))
                str.append((':'));
        }
        return str.toString();
    }

    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        // Uses 32 as the default maxK limit.
        return bmpToByteArray(bmp, needRecycle, 32);
    }

    //压缩到不超过指定的大小
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle, final int maxK) {
        // First tries ScreenshotHelper.compressBitmapToSize with maxK. If that throws, it falls
        // back to a full-quality JPEG with no size limit and recycles the bitmap when needRecycle
        // is set. If the fallback fails too, whatever was written so far is returned.
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        try {
            Log.d(TAG, "bmpToByteArray: success");
            return ScreenshotHelper.compressBitmapToSize(bmp, maxK);
        } catch (Exception ex1) {
            Log.d(TAG, "bmpToByteArray: error");
            try {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
                if (needRecycle) {
                    bmp.recycle();
                }
                byte[] result = output.toByteArray();
                try {
                    output.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            } catch (Exception ex) {
                ex1.printStackTrace();
            }
            return output.toByteArray();
        }
    }

    public static WXMediaMessage setWxShareThumb(WXMediaMessage mediaMessage, int resources) {
        // Decodes the share_logo mipmap, compresses it within the default limit into the message's
        // thumbnail bytes, and recycles the decoded bitmap.
        mediaMessage.thumbData = bmpToByteArray(BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.share_logo), true);
        return mediaMessage;
    }

    public static void checkHotfixPatch(ConfigBean configBean) {
        // Compares the server's hotfix version with the built-in version 11. When the server's
        // version is newer and no patch marker is stored, it asks Sophix to query and load the
        // newest patch. A server value of 0, or one that does not parse, changes nothing. An equal
        // or older server version clears the stored marker.
        if (configBean != null) {
            String android_hotfix_version = configBean.getAndroid_hotfix_version();
            Log.i("sophix#", "android_hotfix_version" + android_hotfix_version);
            Log.i("sophix#", "currentHotfixVersion" + "11");
            if ("0".equals(android_hotfix_version)) {
                return;
            }
            int currentHotfixVersion = 0;
            int remoteHotfixVersion = 0;
            try {
                currentHotfixVersion = Integer.parseInt("11");
                remoteHotfixVersion = Integer.parseInt(android_hotfix_version);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }

            if (!TextUtils.isEmpty(android_hotfix_version) && remoteHotfixVersion > currentHotfixVersion) {
                boolean hasHotfixPatch = !TextUtils.isEmpty(PreferencesManger.getValue("", String.class).toString());
                if (hasHotfixPatch) {
                    Log.i("sophix#", "存储的HOTFIX_PATCH_QUARY" + PreferencesManger.getValue("", ""));
                    return;
                }
                SophixManager.getInstance().queryAndLoadNewPatch();
            } else {
                PreferencesManger.saveValue("", "");
            }

        }
    }

    /**
     * 获取导航栏高度
     *
     * @param activity
     * @return
     */
    private static int getSoftButtonsBarHeight(Activity activity) {
        // getMetrics leaves out system decorations such as the navigation bar, while
        // getRealMetrics covers the whole display, so the height difference is the bar. Example:
        // 2400 real and 2280 usable give 120. One metrics object is reused for both reads.
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * 获取软键盘高度
     *
     * @param activity
     * @return
     */
    public static int getSupportSoftInputHeight(Activity activity) {
        // The keyboard height is the root view height minus the visible frame's bottom minus the
        // navigation bar. Example: root 2400, visible bottom 1400 and a 120 bar give 880. With no
        // keyboard, the result is 0 or can be negative, and a negative value is logged.
        Rect r = new Rect();
        /*
         * decorView是window中的最顶层view，可以从window中通过getDecorView获取到decorView。
         * 通过decorView获取到程序显示的区域，包括标题栏，但不包括状态栏。
         */
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
        //获取屏幕的高度
        int screenHeight = activity.getWindow().getDecorView().getRootView().getHeight();
        //计算底部导航栏的高度
        int bottomInset = getSoftButtonsBarHeight(activity);

        TLog.d("observeSoftKeyboard---9", String.valueOf(getSoftButtonsBarHeight(activity)));
        /*
         * 此处就是用来获取键盘高度的，
         * 在键盘没有弹出的时候 此高度为0 键盘弹出的时候为一个正数
         */
        int softInputHeight = screenHeight - r.bottom - bottomInset;

        if (softInputHeight < 0) {
            Log.w("EmotionInputDetector", "Warning: value of softInputHeight is below zero!");
        }

        return softInputHeight;
    }

    public interface OnDialogClickListener {
        void onCancleClock();

        void onPriformClock();
    }

    public static boolean isShowSoftInput(Context context) {
        // isActive reports whether any view is currently the input method's target, which can be
        // true without the keyboard being on screen.
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        return manager.isActive();
    }

    public static void setBlackAndWhiteView(View view, boolean isEnd) {
        // Draws the view through a hardware layer whose paint carries a saturation matrix.
        // Saturation 0 gives greyscale, and 1 leaves colours as they are. Both branches keep the
        // hardware layer.
        if (isEnd) {
            //变成黑白图
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(0);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        } else {
            //变成彩色图
            Paint paint = new Paint();
            ColorMatrix colorMatrix = new ColorMatrix();
            colorMatrix.setSaturation(1);
            paint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
            view.setLayerType(View.LAYER_TYPE_HARDWARE, paint);
        }
    }

    public static boolean ifExistsShortcutInfo(Context context, String shortcutId) {
        // Checks only dynamic shortcuts, by exact id. ShortcutManager needs API 25.
        List<ShortcutInfo> dynamicShortcuts = context.getSystemService(ShortcutManager.class).getDynamicShortcuts();
        for (ShortcutInfo shortcutInfo : dynamicShortcuts) {
            if (shortcutInfo.getId().equals(shortcutId)) {
                Log.d("i", "快捷方式已存在");
                return true;
            }
        }
        return false;
    }

    public static void removeShortcutInfo(Context context, String shortcutId) {
        // Removes the dynamic shortcut with this id. Pinned copies of it on the launcher are not
        // removed by this call.
        context.getSystemService(ShortcutManager.class).removeDynamicShortcuts(
                Arrays.asList(shortcutId));
    }

    public static void addShortcutInfo(Context context, String shortcutId, Intent intent, String shortLabel, int icon) {
        // setDynamicShortcuts replaces the whole dynamic list, so adding a new id removes any
        // other dynamic shortcuts already published. An id that already exists is left as it is.
        if (ifExistsShortcutInfo(context, shortcutId)) {
            return;
        }
        Icon iconResource = Icon.createWithResource(context, icon);
        context.getSystemService(ShortcutManager.class).setDynamicShortcuts(Arrays.asList(
                new ShortcutInfo.Builder(context, shortcutId)
                        .setShortLabel(shortLabel)
                        .setIcon(iconResource)
                        .setIntent(intent)
                        .build()));
    }

    public static void setIndicatorBaseGray(Banner banner, Context context) {
        // Grey rectangular indicator: the selected bar is 15 dp wide and the others 5 dp, all 3 dp
        // tall and 5 dp apart, sitting 15 dp above the bottom.
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        margins.bottomMargin = ScreenUtil.dip2px(15);
        banner.setIndicator(new RectangleIndicator(context)).setIndicatorRadius(ScreenUtil.dip2px(1)).setIndicatorSelectedWidth(ScreenUtil.dip2px(15)).setIndicatorSpace(ScreenUtil.dip2px(5)).setIndicatorHeight(ScreenUtil.dip2px(3))
                .setIndicatorNormalWidth(ScreenUtil.dip2px(5)).setIndicatorSelectedColor(Color.parseColor("#666666")).setIndicatorNormalColor(Color.parseColor("#cbcccc")).setIndicatorMargins(margins);
    }

    public static void setHomeIndicatorBase(Banner banner, Context context) {
        // White indicator with 5 dp dots and a 13 dp selected bar, with unselected dots at #80
        // alpha. A null banner or context is ignored.
        if (context == null || banner == null) {
            return;
        }
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        margins.bottomMargin = ScreenUtil.dip2px(10);
        banner.setIndicator(new RectangleIndicator(context))
                .setIndicatorRadius(ScreenUtil.dip2px(5))
                .setIndicatorSelectedWidth(ScreenUtil.dip2px(13))
                .setIndicatorSpace(ScreenUtil.dip2px(5))
                .setIndicatorHeight(ScreenUtil.dip2px(5))
                .setIndicatorNormalWidth(ScreenUtil.dip2px(5))
                .setIndicatorSelectedColor(Color.parseColor("#ffffff"))
                .setIndicatorNormalColor(Color.parseColor("#80ffffff"))
                .setIndicatorMargins(margins);
    }

    public static void setIndicatorBase(Banner banner, Context context) {
        // Selected and unselected bars are both white, so only their widths tell them apart: 15 dp
        // against 5 dp.
        if (context == null || banner == null) {
            return;
        }
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        margins.bottomMargin = ScreenUtil.dip2px(10);
        banner.setIndicator(new RectangleIndicator(context)).setIndicatorRadius(ScreenUtil.dip2px(1)).setIndicatorSelectedWidth(ScreenUtil.dip2px(15)).setIndicatorSpace(ScreenUtil.dip2px(5)).setIndicatorHeight(ScreenUtil.dip2px(3))
                .setIndicatorNormalWidth(ScreenUtil.dip2px(5)).setIndicatorSelectedColor(Color.parseColor("#ffffff")).setIndicatorNormalColor(Color.parseColor("#ffffff")).setIndicatorMargins(margins);
    }

    public static void setIndicatorBaseGray(Banner banner, int count, Context context) {
        // Each bar starts 45 dp wide with 15 dp gaps. When count bars would be wider than the
        // screen plus one bar and gap, the size becomes screenWidth / count minus 45 dp plus 15
        // dp. Example at density 1 on a 360-wide screen with 10 bars: 600 exceeds 420, so the size
        // is 36 - 45 + 15 = 6.
        int screenWidth = ScreenUtil.getScreenWidth();
        int size = ScreenUtil.dip2px(45);
        if ((size + ScreenUtil.dip2px(15)) * count > (screenWidth + size + ScreenUtil.dip2px(15))) {
            screenWidth = screenWidth / count;
            size = screenWidth - size + ScreenUtil.dip2px(15);
        }
        IndicatorConfig.Margins margins = new IndicatorConfig.Margins();
        margins.bottomMargin = ScreenUtil.dip2px(36);
        margins.leftMargin = ScreenUtil.dip2px(15);
        margins.rightMargin = ScreenUtil.dip2px(15);
        banner.setIndicator(new RectangleIndicator(context)).setIndicatorRadius(ScreenUtil.dip2px(2)).setIndicatorSelectedWidth(size).setIndicatorSpace(ScreenUtil.dip2px(15)).setIndicatorHeight(ScreenUtil.dip2px(4))
                .setIndicatorNormalWidth(size).setIndicatorSelectedColor(Color.parseColor("#b2000000")).setIndicatorNormalColor(Color.parseColor("#55cccccc")).setIndicatorMargins(margins);
    }

    /**
     * 记录被拒绝的权限
     *
     * @param permissions
     */
    public static void saveRejectPermissionMsg(List<String> permissions) {
        // Stores true under the permission's own name for the seven listed permissions and ignores
        // all others. No method in this class clears these flags again.
        if (permissions != null && permissions.size() > 0) {
            for (String name : permissions) {
                switch (name) {
                    case Manifest.permission.READ_EXTERNAL_STORAGE:
                        PreferencesManger.saveValue(Manifest.permission.READ_EXTERNAL_STORAGE, true);
                        break;
                    case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                        PreferencesManger.saveValue(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
                        break;
                    case Manifest.permission.ACCESS_FINE_LOCATION:
                        PreferencesManger.saveValue(Manifest.permission.ACCESS_FINE_LOCATION, true);
                        break;
                    case Manifest.permission.ACCESS_COARSE_LOCATION:
                        PreferencesManger.saveValue(Manifest.permission.ACCESS_COARSE_LOCATION, true);
                        break;
                    case Manifest.permission.CAMERA:
                        PreferencesManger.saveValue(Manifest.permission.CAMERA, true);
                        break;
                    case Manifest.permission.RECORD_AUDIO:
                        PreferencesManger.saveValue(Manifest.permission.RECORD_AUDIO, true);
                        break;
                    case Manifest.permission.READ_MEDIA_IMAGES:
                        PreferencesManger.saveValue(Manifest.permission.READ_MEDIA_IMAGES, true);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    public static String turnListToStringAppendComma(List<String> array) {
        // Joins with commas and trims the trailing one: a and b give a,b, and an empty list gives
        // an empty string. A null list throws.
        StringBuffer sb = new StringBuffer();
        for (String arr : array) {
            sb.append(arr).append(",");
        }

        if (!TextUtils.isEmpty(sb.toString()) && sb.toString().endsWith(",")) {
            return sb.toString().substring(0, sb.toString().length() - 1);
        }
        return sb.toString();

    }

    public static String verifyJsonString(String value) {
        // Any value containing null in any letter case becomes empty, so NULL, null and also a
        // word such as nullable all give an empty string.
        if (value == null) {
            return "";
        }
        if (value.toLowerCase().contains("null")) {
            return "";
        }
        return value;
    }

    public static String formatStringInMaxLength(String str, int length) {
        // Cuts to length characters and appends three dots, so the result is length + 3 long.
        // Example: abcdef with length 4 gives abcd followed by the dots.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        if (str.length() > length) {
            StringBuffer buffer = new StringBuffer();
            buffer.append(str.substring(0, length)).append("...");
            return buffer.toString();
        }
        return str;
    }

    public static List<AccountEntity> queryAllAccountFromDB() {
        // Loads every saved account and swaps the logged-in user's row to index 0, so the former
        // first row takes that user's old position. Any database error returns null.
        try {
            CommonDaoUtils<AccountEntity> accountModeUtils = DaoUtilsStore.getInstance().getAccountModeUtils();
            List<AccountEntity> accountEntities = accountModeUtils.queryAll();
            if (accountEntities != null) {
                for (int i = 0; i < accountEntities.size(); i++) {
                    if (accountEntities.get(i).getUser_id().equals(PreferencesManger.getUseId())) {
                        Collections.swap(accountEntities, i, 0);
                        break;
                    }
                }
            }
            return accountEntities;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 交换
     *
     * @param list
     * @param i
     * @param j
     * @param <E>
     * @return
     */
    public static <E> List<E> swap(List<E> list, int i, int j) {
        // Swaps in place and returns the same list so calls can be chained. An index out of range
        // throws.
        E temp = list.get(i);
        list.set(i, list.get(j));
        list.set(j, temp);
        return list;
    }

    public static void setColorForTextView(TextView titleTxt, Context ctx, String color) {
        // Empty or unparseable colours leave the text colour unchanged.
        if (TextUtils.isEmpty(color)) {
            return;
        }
        try {
            titleTxt.setTextColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setColorForTextView(TextView titleTxt, Context ctx, String color, String cf5f5f5) {
        // cf5f5f5 is the fallback for an empty or unparseable color. It is parsed outside any
        // guard, so it must itself be a valid colour string.
        if (TextUtils.isEmpty(color)) {
            titleTxt.setTextColor(Color.parseColor(cf5f5f5));
            return;
        }
        try {
            titleTxt.setTextColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
            titleTxt.setTextColor(Color.parseColor(cf5f5f5));
        }
    }

    public static void setBackGroundForView(View commonTitleBackground, Context ctx, String type, String url, List<String> color) {
        // Type 1 expects color as [red, green, blue, alpha] with alpha from 0 to 1, after spaces
        // are stripped. Example: 255, 0, 0, 0.5 gives red at alpha 127. Type 2 loads url with
        // Glide and sets the bitmap as the background when it arrives. Other types do nothing.
        if (TextUtils.isEmpty(type)) {
            return;
        }
        try {
            if ("1".equals(type)) {
                //纯色
                if (color.size() != 4) {
                    return;
                }
                commonTitleBackground.setBackgroundColor(Color.argb((int) (Double.parseDouble(color.get(3).replace(" ", "")) * 255), Integer.parseInt(color.get(0).replace(" ", "")), Integer.parseInt(color.get(1).replace(" ", "")),
                        Integer.parseInt(color.get(2).replace(" ", ""))));
            } else if ("2".equals(type)) {

                Glide.with(ctx)
                        .asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                BitmapDrawable bd = new BitmapDrawable(resource);
                                commonTitleBackground.setBackground(bd);
                            }

                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置地址标签
     *
     * @param addressTag
     * @param addressTagTV
     */
    public static void setAddressTagTheme(String addressTag, ShapeTextView addressTagTV) {
        // Shows the tag only when it is non-empty. 家, 公司 and 仓库 each get their own fill colour,
        // and other labels keep the view's current fill. An empty tag leaves visibility as it was.
        if (!TextUtils.isEmpty(addressTag)) {
            addressTagTV.setVisibility(View.VISIBLE);
            addressTagTV.setText(TextUtils.isEmpty(addressTag) ? "" : addressTag);
            if ("家".equals(addressTag)) {
                addressTagTV.setMSolid(Color.parseColor("#49CF94"));
            } else if ("公司".equals(addressTag)) {
                addressTagTV.setMSolid(Color.parseColor("#2172F7"));
            } else if ("仓库".equals(addressTag)) {
                addressTagTV.setMSolid(Color.parseColor("#FEB700"));
            }
        }
    }

    public static void setTagViewBgSelected(boolean isSelected, ShapeTextView shapeTextView) {
        // Selected: red text on a pale red fill with a darker red border. Unselected: dark text,
        // with fill and border the same light grey, so no border shows.
        if (isSelected) {
            shapeTextView.setTextColor(Color.parseColor("#F71111"));
            shapeTextView.setMSolid(Color.parseColor("#FFF1F1"));
            shapeTextView.setMStroke(Color.parseColor("#CB0000"));
        } else {
            shapeTextView.setTextColor(Color.parseColor("#333333"));
            shapeTextView.setMSolid(Color.parseColor("#F1F1F1"));
            shapeTextView.setMStroke(Color.parseColor("#F1F1F1"));
        }
    }

    public static void setTextSizeBySizeMode(TextView textView, float textSize) {
        // Sets the size in pixels, not sp, so callers pass an already converted value.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }

    public static boolean isBigSizeMode() {
        // True only when the text_size_mode preference equals BigSizeMode exactly.
        if ("BigSizeMode".equals(getCurrentSizeMode())) {
            return true;
        }
        return false;
    }

    public static String getCurrentSizeMode() {
        // If the stored value is not a String, the cast fails and an empty string is returned.
        String currentMode = "";
        try {
            currentMode = (String) PreferencesManger.getValue("text_size_mode", "");
        } catch (Exception e) {
            e.toString();
        }
        return currentMode;
    }

    public static void copyClipboard(Context ctx, String content) {
        // Uses the default success toast text.
        copyClipboard(ctx, content, "复制成功，快去粘贴吧~");
    }

    public static int changeAlpha(int color, float fraction) {
        // Scales the existing alpha rather than replacing it, unlike getAlphaColor. Example:
        // 0x80FF0000 with 0.5 gives alpha 64.
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = (int) (Color.alpha(color) * fraction);
        return Color.argb(alpha, red, green, blue);
    }

    public static void copyClipboard(Context ctx, String content, String mainStr) {
        // Empty content does nothing, and no toast appears. Otherwise the text becomes the primary
        // clip under the label Label, and mainStr is shown as a toast.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        ClipboardManager cmb = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", content);
        cmb.setPrimaryClip(mClipData);
        ToastUtils.show(mainStr);
    }

    public static String getClipboard(Context ctx) {
        // Returns the first clip item's text, trimmed, or an empty string. From Android 10, only
        // the focused app or the default input method can read the clipboard, so calls from the
        // background get nothing.
        ClipboardManager clipboardManager = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData;
        String text = "";

        // 检查是否存在主剪贴
        if (!clipboardManager.hasPrimaryClip()) {
            return text;
        }

        // 获取主剪贴
        clipData = clipboardManager.getPrimaryClip();

        // 处理数据
        if (clipData == null || clipData.getItemCount() <= 0) {
            return text;
        }

        // 取出第一个条目
        ClipData.Item item = clipData.getItemAt(0);

        if (item.getText() != null) {
            text = item.getText().toString().trim();
        }

        return text;
    }

    public static String formatFloat(float value, int scale) {
        // new BigDecimal(float) keeps the float's exact binary value, so rounding works on that
        // value. Example: 2.675f is stored slightly below 2.675 and rounds to 2.67 at scale 2.
        BigDecimal bigDecimal = new BigDecimal(value);
        BigDecimal setScale = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return setScale.toString();
    }

    /**
     * 保留scale位小数的double数值字符串
     *
     * @param value 目标double数
     * @param scale 保留小数点位数
     * @return 保留scale小数点的值
     */
    public static String formatDouble(double value, int scale) {
        // Scales 1 to 3 give that many fixed decimals, and any other scale, including 0, gives
        // four. DecimalFormat rounds half-even by default, so 0.125 at scale 2 gives 0.12.
        StringBuilder pattern = new StringBuilder("0");
        if (1 == scale) {
            pattern.append(".0");
        } else if (2 == scale) {
            pattern.append(".00");
        } else if (3 == scale) {
            pattern.append(".000");
        } else {
            pattern.append(".0000");
        }
        DecimalFormat df = new DecimalFormat(pattern.toString());

        return df.format(value);
    }

    /**
     * A number without a fraction is written without one: 12.0 gives "12", 12.5 gives "12.5".
     */
    public static String getDoubleIntString(double value) {
        // The long cast only runs for whole finite values. NaN fails the equality test and then
        // makes BigDecimal throw NumberFormatException. toPlainString avoids exponents, so 1.0E-5
        // prints as 0.00001.
        if (value == Math.rint(value) && !Double.isInfinite(value)) {
            return String.valueOf((long) value);
        }
        return new BigDecimal(String.valueOf(value)).stripTrailingZeros().toPlainString();
    }

    public static String formatDoubleDecimal(double value, int scale) {
        // Builds a pattern with exactly scale zeros after the dot: scale 3 gives 0.000, so 1.5
        // prints as 1.500. Scale 0 or below gives a whole number, rounded half-even.
        StringBuffer pattern = new StringBuffer();
        if (scale > 0) {
            pattern.append("0.");
        } else {
            pattern.append("0");
        }

        for (int i = 0; i < scale; i++) {
            pattern.append("0");
        }

        DecimalFormat df = new DecimalFormat(pattern.toString());

        return df.format(value);
    }

    public static String floatToString(float value) {
        // Two decimals, then trailing zeros and a bare dot are removed: 1.50 becomes 1.5 and 2.00
        // becomes 2. The loop stops once no dot remains, so 10.00 ends as 10.
        String str = String.format("%.2f", value);
        char lastchanr = str.charAt(str.length() - 1);
        while (str.contains(".") && (lastchanr == '0' || lastchanr == '.')) {
            str = str.substring(0, str.length() - 1);
            lastchanr = str.charAt(str.length() - 1);
        }
        return str;
    }

    public static String decimalsRemoveZero(String regexValue) {
        // Works on the text alone: 12.500 gives 12.5, 12.000 gives 12, and text without a dot
        // comes back unchanged.
        String afterRemovedZeroValue = regexValue;
        if (!regexValue.contains(".")) {
            return regexValue;
        }
        String[] stringArray = regexValue.split("\\.");
        if (stringArray.length > 1) {
            String decimalValue = stringArray[1];
            while (decimalValue.length() > 0 && decimalValue.substring(decimalValue.length() - 1).equals("0")) {
                decimalValue = decimalValue.substring(0, decimalValue.length() - 1);
            }
            if (decimalValue.length() > 0) {
                afterRemovedZeroValue = stringArray[0] + "." + decimalValue;
            } else {
                afterRemovedZeroValue = stringArray[0];
            }
        } else {
            // split drops the empty piece after a trailing dot, so 12. arrives here with one piece
            // and loses only its dot.
            afterRemovedZeroValue = regexValue.substring(0, regexValue.length() - 1);
        }
        return afterRemovedZeroValue;
    }

    /**
     * 获取系统导航栏高度
     *
     * @param context 接口
     * @return 系统导航栏高度
     */
    public static int getNavigationBarHeight(Context context) {
        // Only an Activity context is measured, and any other context returns 0. In portrait, the
        // height is the gap between the visible frame's bottom and the real display height. In
        // landscape, it is the gap between the real width and the content view's width. Example:
        // real height 2400 and visible bottom 2280 give 120.
        Activity activity;
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            return 0;
        }

        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();

        // Real size is without soft menu bar
        Point pointRealSize = new Point();
        display.getRealSize(pointRealSize);

        View decorView = activity.getWindow().getDecorView();

        int navigationBarHeight = 0;

        if (Configuration.ORIENTATION_LANDSCAPE == context.getResources().getConfiguration().orientation) {
            View rootView = decorView.findViewById(android.R.id.content);
            navigationBarHeight =  Math.abs(pointRealSize.x - rootView.getWidth());
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            navigationBarHeight = Math.abs(rect.bottom - pointRealSize.y);
        }

        return navigationBarHeight;
    }

    public static void contactTheServices(Context context, String title, String message, String content, String confirm) {
        // An empty message toasts that the number is invalid. Otherwise a non-cancelable dialog
        // shows the number after 客服热线. Its 呼叫 button opens the dialer through callPhone, and 取消
        // only closes the dialog.
        if (TextUtils.isEmpty(message)) {
            ToastUtils.show("无效电话号码");
            return;
        }
        new AlertDialogBuilder(context).create().setCancelable(false).setMessage("客服热线：" + message).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).setPositiveButton("呼叫", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callPhone(context, message);
            }
        }).show();
    }

    public static void callPhone(Context context, String phoneNumber) {
        // ACTION_DIAL only pre-fills the dialer, so no CALL_PHONE permission is needed.
        Intent dIntent = new Intent(Intent.ACTION_DIAL);
        dIntent.setData(Uri.parse("tel:" + phoneNumber));
        context.startActivity(dIntent);
    }

    public static String dateFormatConversion(String dateStr, String beforStyle, String afterStyle) throws Exception {
        // Parses with one pattern and formats with another. Example: 2020-08-20 from yyyy-MM-dd to
        // MM/dd gives 08/20. Parse errors are thrown to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat(beforStyle);
        SimpleDateFormat sdf2 = new SimpleDateFormat(afterStyle);
        return sdf2.format(sdf.parse(dateStr));
    }

    // 给图片加白色背景
    public static Bitmap addWhiteBackground(Bitmap bitmap) {
        // The white fill is drawn first and the image composited over it, so transparent pixels
        // come out white. This matters for formats such as JPEG that have no alpha. A null bitmap
        // gives null.
        if (bitmap == null) {
            return null;
        }
        Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return result;
    }

    // 计算长度，单字节字符算半个
    public static int calculateLength(CharSequence text) {
        // Characters up to 255 count as half and all others as one, and the sum is rounded half
        // up. Example: ab中 is 0.5 + 0.5 + 1 = 2, and a single a rounds 0.5 up to 1.
        double length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) <= 255 ? 0.5 : 1;
        }
        return (int) Math.round(length);
    }

    // rgba 列表转颜色值，解析失败返回 Integer.MAX_VALUE
    public static int colorListToColorInt(List<String> color) {
        // The list order is red, green, blue, alpha, with alpha as a fraction and spaces stripped,
        // the same rule as setBackGroundForView.
        if (color != null && color.size() == 4) {
            try {
                return Color.argb((int) (Double.parseDouble(color.get(3).replace(" ", "")) * 255), Integer.parseInt(color.get(0).replace(" ", "")), Integer.parseInt(color.get(1).replace(" ", "")),
                        Integer.parseInt(color.get(2).replace(" ", "")));
            } catch (Exception e) {
                e.printStackTrace();
                return Integer.MAX_VALUE;
            }
        }
        return Integer.MAX_VALUE;
    }

    private static Bitmap convertViewToBitmap(View view) {
        // Measures the detached view with UNSPECIFIED specs so it takes its natural size, lays it
        // out at that size, then reads its drawing cache. The returned bitmap belongs to the
        // view's cache.
        try {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            view.buildDrawingCache();
            return view.getDrawingCache();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 文件大小是否未超过限制
     *
     * @param fileSize 文件大小（字节）
     * @param maxSize  最大值（MB）
     */
    public static boolean fileCanUpload(Long fileSize, String maxSize) {
        // maxSize is a megabyte count in text form. Empty or unparseable text means no limit.
        // Example: 2 gives 2097152 bytes, so a file of that size passes and one byte more fails.
        if (TextUtils.isEmpty(maxSize)) {
            return true;
        }
        double maxMb;
        try {
            maxMb = Double.parseDouble(maxSize);
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        double maxBytes = maxMb * 1024.0 * 1024.0;
        Log.d(TAG, "formatFileSize: " + maxBytes);
        Log.d(TAG, "formatFileSize: &&&+size" + fileSize);
        return fileSize.longValue() <= maxBytes;
    }

    public static Uri filePathToUri(Context context, String path) {
        // Uses the <package>.fileprovider authority. getUriForFile throws if that provider does
        // not cover the file's path.
        return FileProvider.getUriForFile(context, context.getApplicationInfo().packageName + ".fileprovider", new File(path));
    }

    public static String formatAmountWithoutUnit(TextView tv, String amount, int integerSize, int dotSize, int decimalSize, int color) {
        try {
            if (CommonUtils.isNumeric(amount.substring(0, 1))) {
                if (amount.contains(".")) {
                    String[] numArr = amount.split("\\.");
                    tv.setText(new SpanTextBuilder().appendColorSize(numArr[0], color, integerSize).appendColorSize(".", color, dotSize).appendColorSize(numArr[1], color, decimalSize).getBuilder());
                } else {
                    tv.setText(new SpanTextBuilder().appendColorSize(amount, color, integerSize).getBuilder());
                }
            } else {
                String number = amount.substring(1);
                if (amount.contains(".")) {
                    String[] numArr = number.split("\\.");
                    tv.setText(new SpanTextBuilder().appendColorSize(numArr[0], color, integerSize).appendColorSize(".", color, dotSize).appendColorSize(numArr[1], color, decimalSize).getBuilder());
                } else {
                    tv.setText(new SpanTextBuilder().appendColorSize(number, color, integerSize).getBuilder());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tv.getText().toString();
    }

    public static String formatSubstringStringLength(String str, int length) {
        // Null or short strings come back unchanged, so null stays null here, while
        // formatStringInMaxLength turns it into an empty string.
        return !TextUtils.isEmpty(str) && str.length() > length ? str.substring(0, length) + "..." : str;
    }

    public static int getColor(String color) {
        // Unparseable or null colour text gives 0, which is fully transparent black.
        int colorInt;
        try {
            colorInt = Color.parseColor(color);
        } catch (Exception e) {
            e.printStackTrace();
            colorInt = 0;
        }
        return colorInt;
    }

    public static int getCurrentDay() {
        // Day of the month, 1 to 31, in the default time zone.
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    // 获取网络图片的宽高
    public static int[] getImgWH(String imgUrl) {
        // Downloads and fully decodes the image just to read its size, then recycles it. Empty
        // URLs and any failure return 0 and 0. The call blocks on network I/O, so it cannot run on
        // the main thread.
        int[] size = new int[2];
        if (TextUtils.isEmpty(imgUrl)) {
            return size;
        }
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            connection = (HttpURLConnection) new URL(imgUrl).openConnection();
            connection.setDoInput(true);
            connection.connect();
            inputStream = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            size[0] = width;
            size[1] = height;
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return size;
    }

    // 查找子串在字符串中出现的所有位置
    public static int[] getIndexsOfString(String str, String searchStr) {
        // Each new search starts one character after the last hit, so overlapping matches are
        // counted: aaa with aa gives 0 and 1. No match, or empty input, gives an empty array.
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(searchStr) && str.contains(searchStr)) {
            List<Integer> indexList = new ArrayList<>();
            int index = str.indexOf(searchStr);
            while (index != -1) {
                indexList.add(index);
                index++;
                index = str.indexOf(searchStr, index);
            }
            int[] indexes = new int[indexList.size()];
            for (int i = 0; i < indexList.size(); i++) {
                indexes[i] = indexList.get(i);
            }
            return indexes;
        }
        return new int[0];
    }

    // 直播消息中的角色标签
    public static ImageSpan getLiveMsgRoleTag(Context context, String roleName) {
        // Inflates the tag layout, renders it offscreen to a bitmap through convertViewToBitmap,
        // and wraps it in a span with 5 dp padding. The drawable's bounds come from the inner
        // TextView's size after that layout. Any failure returns null.
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.lv_msg_item_tag_layout, null);
            TextView roleNameTv = (TextView) view.findViewById(R.id.role_name_tv);
            roleNameTv.setText(roleName);
            Bitmap bitmap = convertViewToBitmap(view);
            Drawable drawable = new BitmapDrawable(bitmap);
            drawable.setBounds(0, 0, roleNameTv.getWidth(), roleNameTv.getHeight());
            return new PaddedImageSpan(drawable, 0, ScreenUtil.dip2px(5));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String[] getLookTime(long seconds) {
        // Plain numbers without the day unit or day padding.
        return getLookTime(seconds, false, false);
    }

    public static String[] getLookTime(long seconds, boolean showDayUnit) {
        // Adds the day unit when asked, without padding the day.
        return getLookTime(seconds, showDayUnit, false);
    }

    /**
     * 秒数转换为 天、时、分、秒
     */
    public static String[] getLookTime(long seconds, boolean showDayUnit, boolean padDay) {
        // Splits seconds into day, hour, minute and second strings and pads the last three to two
        // digits. Days get a leading zero only with padDay, and 天 only with showDayUnit. Example:
        // 90061 gives 1, 01, 01 and 01.
        long days = seconds / 86400;
        long totalHours = seconds / 3600;
        long dayHours = 24 * days;
        long hours = totalHours - dayHours;
        long totalMinutes = seconds / 60;
        long dayMinutes = dayHours * 60;
        long hourMinutes = hours * 60;
        // Each field is the total in its own unit minus what the larger units already cover. For
        // 90061, that is 1501 minutes minus 1440 minus 60, which gives 1.
        long minutes = totalMinutes - dayMinutes - hourMinutes;
        long secs = seconds - dayMinutes * 60 - hourMinutes * 60 - 60 * minutes;
        String[] times = new String[4];
        String dayUnit = "天";
        if (padDay && 1 == String.valueOf(days).length()) {
            times[0] = "0" + days + (showDayUnit ? dayUnit : "");
        } else {
            times[0] = days + (showDayUnit ? dayUnit : "");
        }
        times[1] = "" + hours;
        times[2] = "" + minutes;
        times[3] = "" + secs;
        if (times[1].length() == 1) {
            times[1] = "0" + times[1];
        }
        if (times[2].length() == 1) {
            times[2] = "0" + times[2];
        }
        if (times[3].length() == 1) {
            times[3] = "0" + times[3];
        }
        return times;
    }

    // 秒数转换为 分:秒
    public static String getMinuteAndSecond(int seconds) {
        // Negative input gives an empty string. Minutes are not capped at 59, so 3661 gives 61:01.
        if (seconds < 0) {
            return "";
        }
        int minute = seconds / 60;
        int second = seconds - minute * 60;
        StringBuffer buffer = new StringBuffer();
        if (minute > 9) {
            buffer.append(minute);
        } else {
            buffer.append("0");
            buffer.append(minute);
        }
        buffer.append(":");
        if (second > 9) {
            buffer.append(second);
        } else {
            buffer.append("0");
            buffer.append(second);
        }
        if (buffer.length() > 0) {
            return buffer.toString();
        }
        return "";
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getTopActivity(Context context) {
        // Reads the class name of the top activity in the first running task. Since Android 5,
        // only the caller's own tasks are listed.
        List<ActivityManager.RunningTaskInfo> runningTasks = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningTasks(1);
        if (runningTasks != null) {
            return runningTasks.get(0).topActivity.getClassName();
        }
        return "";
    }

    public static Bitmap imageScale(Bitmap bitmap, int dstWidth, int dstHeight) {
        // Scales each axis separately, so the aspect ratio is not kept: 200x100 scaled to 100x100
        // halves only the width. Filtering is on for smoother output.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        matrix.postScale((float) dstWidth / width, (float) dstHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
    }

    // 秒级时间戳转为 yyyy/MM/dd HH:mm:ss
    public static String int2DateLong(int seconds) {
        // The 1000L factor makes the product a long, so large second values do not overflow int.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000L);
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(calendar.getTime());
    }

    public static boolean isAppOnForeground(Context context) {
        // Finds the process named after this package and reports whether it is at foreground
        // importance. It returns false when no such process is listed.
        List<ActivityManager.RunningAppProcessInfo> appProcesses = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(context.getPackageName())) {
                return appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static boolean isJsonValid(String json) {
        // Only JSON objects pass. A valid array such as [1,2], or a bare value, fails because
        // JSONObject rejects them.
        try {
            if (json != null && !TextUtils.isEmpty(json)) {
                new JSONObject(json);
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    /**
     * 链接在白名单内时返回 false（不使用应用内浏览器打开）
     */
    public static Boolean isOpenAppBrowserByWhiteList(String url) {
        // The prefix test is a plain case-sensitive startsWith. With no config loaded, or an empty
        // list, every URL returns TRUE.
        ConfigBean configBean = MainIconUtils.configBean;
        if (configBean != null) {
            if (configBean.getOpen_the_whitelist_in_app() != null
                    && MainIconUtils.configBean.getOpen_the_whitelist_in_app().size() > 0) {
                for (String prefix : MainIconUtils.configBean.getOpen_the_whitelist_in_app()) {
                    if (url.startsWith(prefix)) {
                        return Boolean.FALSE;
                    }
                }
            }
            return Boolean.TRUE;
        }
        return Boolean.TRUE;
    }

    public static boolean saveAccountToDB(UserDataBean userDataBean) {
        // Saves the user id to preferences first, then replaces any stored row for that id with a
        // fresh one. The new row holds nickname, name, portrait, both tokens and the account
        // preference. An empty id or a database error returns false.
        if (TextUtils.isEmpty(userDataBean.getUser_id())) {
            return false;
        }
        PreferencesManger.saveUserId(userDataBean.getUser_id());
        try {
            CommonDaoUtils<AccountEntity> accountModeUtils = DaoUtilsStore.getInstance().getAccountModeUtils();
            String userId = userDataBean.getUser_id();
            List<AccountEntity> list = accountModeUtils.queryByQueryBuilder(AccountEntityDao.Properties.User_id.eq(userId));
            if (list.size() > 0) {
                accountModeUtils.delete(list.get(0));
            }
            return accountModeUtils.insert(new AccountEntity(userDataBean.getNickname(), userDataBean.getUser_name(),
                    userDataBean.getPortrait(), PreferencesManger.getToken(), PreferencesManger.getApiToken(),
                    PreferencesManger.getValue("account", "").toString(), userDataBean.getUser_id()));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static void setBackGroundForView(View view, Context ctx, String url) {
        // Loads the URL with Glide and sets the bitmap as the background once it is ready. An
        // empty URL does nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Glide.with(ctx)
                    .asBitmap()
                    .load(url)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            BitmapDrawable bd = new BitmapDrawable(resource);
                            view.setBackground(bd);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setBackGroundForView(View view, Context ctx, List<String> color) {
        // Same red, green, blue, alpha list rule as the type 1 branch above. A list of another
        // size does nothing.
        if (color != null && color.size() == 4) {
            try {
                view.setBackgroundColor(Color.argb((int) (Double.parseDouble(color.get(3).replace(" ", "")) * 255), Integer.parseInt(color.get(0).replace(" ", "")), Integer.parseInt(color.get(1).replace(" ", "")),
                        Integer.parseInt(color.get(2).replace(" ", ""))));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // 设置货源标签：1 现货，2 期货
    public static void setTextSource(TextView textView, String source) {
        // Empty source, or any code other than 1 or 2, hides the view.
        if (TextUtils.isEmpty(source)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            if ("1".equals(source)) {
                textView.setText("现货");
                textView.setTextColor(Color.parseColor("#f71111"));
                textView.setBackgroundResource(R.drawable.shape_corner_0af71111_2);
            } else if ("2".equals(source)) {
                textView.setText("期货");
                textView.setTextColor(Color.parseColor("#FFFF8F1F"));
                textView.setBackgroundResource(R.drawable.shape_corner_1fffc300_2);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    public static void showLoadingDialog(Context context) {
        // Casts the context to Activity to check isFinishing, so a context of another kind throws
        // ClassCastException. A null context or a finishing Activity shows nothing.
        if (context != null && !((Activity) context).isFinishing()) {
            if (dialog != null && dialog.isShowing()) {
                return;
            }
            dialog = LoadingDialog.createDefaultLoadingDialog(context);
            dialog.show();
        }
    }

    public static Calendar timestamp2Calendar(String timestamp) {
        // Seconds timestamp to a Calendar in the default time zone. Non-numeric text throws
        // NumberFormatException.
        Long ts = Long.parseLong(timestamp) * 1000L;
        Date date = new Date(ts.longValue());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    // 消息数量显示，超过99显示省略
    public static String updateMsgNum(int num) {
        // Zero or negative gives empty text. Values from 100 upward show three middle dots instead
        // of the number.
        if (num > 0) {
            return num > 99 ? "\u00b7\u00b7\u00b7" : "" + num;
        }
        return "";
    }

    public static Bitmap urlToBitmap(String imgUrl) {
        // Fetches the image by GET with a 2-second read timeout into memory, then decodes it. A
        // non-200 response or any error gives null, and decodeByteArray also returns null for
        // bytes that are not an image.
        InputStream inputStream = null;
        ByteArrayOutputStream output = null;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(imgUrl).openConnection();
            connection.setRequestMethod("GET");
            connection.setReadTimeout(2 * 1000);
            connection.connect();
            if (connection.getResponseCode() != 200) {
                return null;
            }
            inputStream = connection.getInputStream();
            output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                output.write(buffer, 0, length);
            }
            byte[] bytes = output.toByteArray();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static String formatAmount(TextView tv, String amount, int symbolSize, int integerSize, int dotSize, int decimalSize) {
        // Delegates with no prefix, no unit and unit size 0.
        return formatAmount("", tv, amount, symbolSize, integerSize, dotSize, decimalSize);
    }

    public static String formatAmount(String prefix, TextView tv, String amount, int symbolSize, int integerSize, int dotSize, int decimalSize) {
        // Delegates with no unit and unit size 0.
        return formatAmount(prefix, "", tv, amount, symbolSize, integerSize, dotSize, decimalSize, 0);
    }

    public static String formatAmount(String prefix, String unit, TextView tv, String amount, int symbolSize, int integerSize, int dotSize, int decimalSize, int unitSize) {
        // Delegates with unitColor 0, so the unit keeps the default colour.
        return formatAmount(prefix, unit, tv, amount, symbolSize, integerSize, dotSize, decimalSize, unitSize, 0);
    }

    /**
     * 按 前缀+符号、整数、小数点、小数、单位 分段设置金额样式
     */
    public static String formatAmount(String prefix, String unit, TextView tv, String amount, int symbolSize, int integerSize, int dotSize, int decimalSize, int unitSize, int unitColor) {
        try {
            String unitStr = !isBlank(unit) ? "/" + unit : "";
            if (isNumeric(amount.substring(0, 1))) {
                String symbol = !isBlank(prefix) ? prefix + "\u00a5" : "\u00a5";
                SpanTextBuilder ssb = new SpanTextBuilder();
                if (amount.contains(".")) {
                    String[] numArr = amount.split("\\.");
                    ssb.appendSize(symbol, symbolSize).appendSize(numArr[0], integerSize).appendSize(".", dotSize).appendSize(numArr[1], decimalSize);
                    if (unitColor != 0) {
                        ssb.appendColorSize(unitStr, unitColor, unitSize);
                    } else {
                        ssb.appendSize(unitStr, unitSize);
                    }
                } else {
                    ssb.appendSize(symbol, symbolSize).appendSize(amount, integerSize);
                    if (unitColor != 0) {
                        ssb.appendColorSize(unitStr, unitColor, unitSize);
                    } else {
                        ssb.appendSize(unitStr, unitSize);
                    }
                }
                tv.setText(ssb.getBuilder());
            } else {
                String symbol = amount.substring(0, 1);
                String number;
                if ("\uffe5".equals(symbol)) {
                    number = amount.substring(1);
                    symbol = "\u00a5";
                } else {
                    number = "";
                }
                // In this case the number part is the entire input, including its first character,
                // and only the displayed sign changes.
                if ("?".equals(symbol) || "\uff1f".equals(symbol)) {
                    number = amount;
                    symbol = "\u00a5";
                }
                // Any other sign, such as $, is kept and the rest is the number. Example: $8.00
                // shows $, then 8, the dot and 00, each in its own size.
                if (TextUtils.isEmpty(number)) {
                    number = amount.substring(1);
                }
                String fullSymbol = !isBlank(prefix) ? prefix + symbol : symbol;
                SpanTextBuilder ssb = new SpanTextBuilder();
                if (amount.contains(".")) {
                    String[] numArr = number.split("\\.");
                    ssb.appendSize(fullSymbol, symbolSize).appendSize(numArr[0], integerSize).appendSize(".", dotSize).appendSize(numArr[1], decimalSize);
                } else {
                    ssb.appendSize(fullSymbol, symbolSize).appendSize(number, integerSize);
                }
                if (unitColor != 0) {
                    ssb.appendColorSize(unitStr, unitColor, unitSize);
                } else {
                    ssb.appendSize(unitStr, unitSize);
                }
                tv.setText(ssb.getBuilder());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tv.getText().toString();
    }

    /**
     * 金额区间显示（amount ~ maxAmount）
     */
    public static String formatAmount(String prefix, String unit, TextView tv, String amount, String maxAmount, int symbolSize, int integerSize, int dotSize, int decimalSize, int unitSize, int unitColor) {
        try {
            String unitStr = isBlank(unit) ? "" : "/" + unit;
            SpanTextBuilder ssb = new SpanTextBuilder();
            appendRangeAmount(ssb, prefix, unitStr, amount, symbolSize, integerSize, dotSize, decimalSize, unitSize, unitColor);
            if (!TextUtils.isEmpty(maxAmount)) {
                ssb.appendSize(" ~ ", symbolSize);
                appendRangeAmount(ssb, prefix, unitStr, maxAmount, symbolSize, integerSize, dotSize, decimalSize, unitSize, unitColor);
            }
            tv.setText(ssb.getBuilder());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tv.getText().toString();
    }

    // 追加单个金额的各段样式
    private static void appendRangeAmount(SpanTextBuilder ssb, String prefix, String unitStr, String amount, int symbolSize, int integerSize, int dotSize, int decimalSize, int unitSize, int unitColor) {
        // Appends one amount using the same sign and unit rules as the ten-argument formatAmount.
        // It writes into the shared builder instead of setting the view, so the range method can
        // chain two amounts.
        if (isNumeric(amount.substring(0, 1))) {
            String symbol = isBlank(prefix) ? "\u00a5" : prefix + "\u00a5";
            if (amount.contains(".")) {
                String[] numArr = amount.split("\\.");
                ssb.appendSize(symbol, symbolSize).appendSize(numArr[0], integerSize).appendSize(".", dotSize).appendSize(numArr[1], decimalSize);
                if (unitColor != 0) {
                    ssb.appendColorSize(unitStr, unitColor, unitSize);
                } else {
                    ssb.appendSize(unitStr, unitSize);
                }
            } else {
                ssb.appendSize(symbol, symbolSize).appendSize(amount, integerSize);
                if (unitColor != 0) {
                    ssb.appendColorSize(unitStr, unitColor, unitSize);
                } else {
                    ssb.appendSize(unitStr, unitSize);
                }
            }
        } else {
            String symbol = amount.substring(0, 1);
            String number;
            if ("\uffe5".equals(symbol)) {
                number = amount.substring(1);
                symbol = "\u00a5";
            } else {
                number = "";
            }
            if ("?".equals(symbol) || "\uff1f".equals(symbol)) {
                number = amount;
                symbol = "\u00a5";
            }
            if (TextUtils.isEmpty(number)) {
                number = amount.substring(1);
            }
            String fullSymbol = !isBlank(prefix) ? prefix + symbol : symbol;
            if (amount.contains(".")) {
                String[] numArr = number.split("\\.");
                ssb.appendSize(fullSymbol, symbolSize).appendSize(numArr[0], integerSize).appendSize(".", dotSize).appendSize(numArr[1], decimalSize);
            } else {
                ssb.appendSize(fullSymbol, symbolSize).appendSize(number, integerSize);
            }
            if (unitColor != 0) {
                ssb.appendColorSize(unitStr, unitColor, unitSize);
            } else {
                ssb.appendSize(unitStr, unitSize);
            }
        }
    }

    public static boolean isShowSoftInput(Activity activity, EditText editText) {
        // Runs the layout check once right away instead of registering the listener. True when the
        // visible frame ends above the bottom of the root view.
        boolean[] isShow = {false};
        ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
                if (activity.getWindow().getDecorView().getRootView().getHeight() - rect.bottom <= 0) {
                    isShow[0] = false;
                } else {
                    isShow[0] = true;
                }
            }
        };
        listener.onGlobalLayout();
        return isShow[0];
    }

    /**
     * The registered listener is handed to the callback along with height and visibility, so the
     * receiver holds the reference removeOnGlobalLayoutListener needs.
     */
    public interface OnSoftKeyboardChangeListener {
        void onSoftKeyBoardChange(int softKeyboardHeight, boolean visible, ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener);
    }

    /**
     * 观察软键盘高度变化
     *
     * @param activity
     */
    public static void observeSoftKeyboard(final Activity activity, final OnSoftKeyboardChangeListener onSoftKeyboardChangeListener) {

        // Registers a global layout listener on the decor view that calls back only when the
        // computed keyboard height changes. The listener stays registered until the receiver
        // removes it through the reference it is given.
        final View decorView = activity.getWindow().getDecorView();

        ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts at -1 so that the first layout pass is reported, even when the keyboard
            // height is 0.
            int previousKeyboardHeight = -1;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                // 获取当前页面窗口的显示范围
                decorView.getWindowVisibleDisplayFrame(rect);
                int displayHeight = rect.bottom - rect.top;
                int height = decorView.getHeight();
                // Everything below the visible frame except the navigation bar counts as keyboard.
                // Example: 2400 - 1400 - 120 gives 880.
                int keyboardHeight = height - rect.bottom - getSoftButtonsBarHeight(activity);

                if (previousKeyboardHeight != keyboardHeight) {
                    // The keyboard counts as hidden while the visible frame covers more than 80%
                    // of the decor height. Example: 1400 / 2400 is about 0.58, so it is reported
                    // as visible.
                    boolean hide = (double) displayHeight / height > 0.8;
                    onSoftKeyboardChangeListener.onSoftKeyBoardChange(keyboardHeight, !hide, this);
                }
                previousKeyboardHeight = keyboardHeight;
            }
        };
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    }


}

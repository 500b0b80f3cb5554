/*
 * Builds and shows a confirmation dialog from the message_dialog layout, with a title, message,
 * sub-message, up to two buttons, and optionally a text carrying two or three clickable 《…》 links.
 * create(), or its aliases builder() and build(), must run first, because it inflates the views
 * and makes the Dialog that setCancelable, the button setters and dismiss use. The text setters
 * only store strings. show() runs refreshViews, which fills or hides the views and picks the link
 * variant, and then shows the dialog; a link click opens WebShopActivity with the stored URL.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.WebShopActivity;
import com.xjnyhg.R;

public class AlertDialogBuilder {
    public Context context;
    public TextView titleView, messageView, negativeView,  positiveView, subMessageView ;
    public View dividerView;
    public Display display;
    public LinearLayout bgLayout;
    public Dialog dialog;
    /**
     * Applied to messageView in create and again in refreshViews, so setGravity2 takes effect
     * whether it is called before or after create.
     */
    public int gravity = Gravity.CENTER;
    /**
     * An empty firstLinkUrl makes refreshViews use the two-link variant, which reads only the
     * second and third URLs.
     */
    public String firstLinkUrl;
    public String secondLinkUrl;
    public String thirdLinkUrl;
    public String linkText;

    public String title;
    public String message;
    public String negativeText;
    public String positiveText;
    public String subMessage;

    /**
     * Keeps the default display so that create can size the dialog from its width.
     */
    public AlertDialogBuilder(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public AlertDialogBuilder create() {
        View view = LayoutInflater.from(context).inflate(R.layout.message_dialog, null);

        // Each of these ids must exist in message_dialog; these references are the views that
        // refreshViews and the button setters write to later.
        bgLayout = (LinearLayout) view.findViewById(R.id.lLayout_bg);
        titleView = (TextView) view.findViewById(R.id.tv_title);
        messageView = (TextView) view.findViewById(R.id.tv_message);
        messageView.setGravity(gravity);
        negativeView = (TextView) view.findViewById(R.id.tv_negative);
        positiveView = (TextView) view.findViewById(R.id.tv_positive);
        subMessageView = (TextView) view.findViewById(R.id.tv_little_message);
        // 两个按钮之间的分隔线
        dividerView = view.findViewById(R.id.view_divider_center_line);
        // The background layout is then set to 72% of the display width with wrap-content height;
        // a 1080 px display gives 777, the cast truncating 777.6. The window background is made
        // transparent so that only the layout's own background shows.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // 调整dialog背景大小
        bgLayout.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.72), LinearLayout.LayoutParams.WRAP_CONTENT));
        // 去除dialog的背景图
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return this;
    }

    /** The same as create(). */
    public AlertDialogBuilder builder() {
        return create();
    }

    /** The same as create(). */
    public AlertDialogBuilder build() {
        return create();
    }

    /**
     * Needs create to have run. dismiss2 does the same but catches any exception and prints it
     * instead of throwing.
     */
    public void dismiss() {
        dialog.dismiss();
    }

    public void dismiss2() {
        try {
            dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 因为最多三个超链接区域展示，故进行个性化
     * @param linkText 展示文本
     */
    public AlertDialogBuilder setLinkText(String linkText, String link1, String link2, String link3) {
        // Only stored here; when linkText is non-empty, refreshViews renders it into the title
        // view and hides the message view.
        this.linkText = linkText;
        this.firstLinkUrl = link1;
        this.secondLinkUrl = link2;
        this.thirdLinkUrl = link3;
        return this;
    }

    /**
     * 小部分文本设置-2个的情况
     */
    public final void applyTwoLinks(TextView textView, String linkText, String secondUrl, String thirdUrl ) {
        textView.setText(linkText);
        SpannableStringBuilder spStr = new SpannableStringBuilder();
        spStr.append(linkText);

        //获取第一个点击链接的起始位置
        int firstIndex = linkText.indexOf("《");
        // 设置普通文字
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // The leading text uses a ClickableSpan with an empty onClick only to give it
                // grey, non-underlined styling.
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);//去掉下划线
            }
            @Override
            public void onClick(View widget) {
            }
        }, 0, firstIndex - 1, 0);

        // 设置可点击文字
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);//去掉下划线
            }
            @Override
            public void onClick(View widget) {
                WebShopActivity.start(context, "", secondUrl, 2);
            }
        }, firstIndex, linkText.indexOf("》", firstIndex) + 1, 0);

        // lastIndexOf is used, so the second link is always the last 《…》 pair, even if other pairs
        // appear in between.
        int secondFirstIndex = linkText.lastIndexOf("《");
        // 设置可点击文字
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);//去掉下划线
            }

            @Override
            public void onClick(View widget) {
                WebShopActivity.start(context, "", thirdUrl, 2);
            }
        }, secondFirstIndex, linkText.indexOf("》", secondFirstIndex) + 1, 0);

        // 设置点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // 设置带点击区域的文本
        textView.setText(spStr, TextView.BufferType.SPANNABLE);
    }

    /**
     * 小部分文本设置-3个的情况
     */
    public final void applyThreeLinks(TextView textView, String linkText, String firstUrl, String secondUrl, String thirdUrl ) {
        textView.setText(linkText);
        SpannableStringBuilder spStr = new SpannableStringBuilder();
        spStr.append(linkText);
        // 获取各个《》的位置
        int[] firstIndex = CommonUtils.getIndexsOfString(linkText, "《");
        int[] lastIndex = CommonUtils.getIndexsOfString(linkText, "》");
        // 设置普通文字
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#333333"));
                ds.setUnderlineText(false);//去掉下划线
            }
            @Override
            public void onClick(View view) {

            }
        }, 0, firstIndex[0] - 1, 0);

        // 设置可点击文字
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);//去掉下划线
            }
            @Override
            public void onClick(View widget) {
                // The final argument is false only when firstUrl equals the fixed agreement URL
                // literal and true for any other URL. firstUrl is non-empty here, because
                // refreshViews takes this path only in that case.
                WebShopActivity.startActivityWithBack(context, "", firstUrl, 2, !firstUrl.equals("https://e.189.cn/sdk/agreement/detail.do")) ;
            }
        }, firstIndex[0], lastIndex[0] + 1, 0);

        // 设置可点击文字
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);//去掉下划线
            }
            @Override
            public void onClick(View widget) {
                WebShopActivity.start(context, "", secondUrl, 2);
            }
        }, firstIndex[1], lastIndex[1] + 1, 0);


        // 设置可点击文字
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(CommonUtils.getMainColor());
                ds.setUnderlineText(false);//去掉下划线
            }

            @Override
            public void onClick(View widget) {
                WebShopActivity.start(context, "", thirdUrl, 2);
            }
        }, firstIndex[2], lastIndex[2] + 1, 0);
        // 设置点击
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // 设置带点击区域的文本
        textView.setText(spStr, TextView.BufferType.SPANNABLE);
    }

    /** The same as setLinkText: the agreement text with its links. */
    public AlertDialogBuilder setAgreementContent(String linkText, String link1, String link2, String link3) {
        return setLinkText(linkText, link1, link2, link3);
    }

    /** The same as setLinkText. */
    public AlertDialogBuilder setAgreementMsg(String linkText, String link1, String link2, String link3) {
        return setLinkText(linkText, link1, link2, link3);
    }

    /**
     * Works only after create, since it sets the flag directly on the dialog.
     */
    public AlertDialogBuilder setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * show calls this just before display, so all stored text and the gravity take effect at that
     * point.
     */
    public final void refreshViews() {
        messageView.setGravity(gravity);
        // 按钮颜色
        int mainColor = CommonUtils.getMainColor();
        positiveView.setTextColor(mainColor);
        negativeView.setTextColor(Color.parseColor("#1D2129"));

        // With both title and message, each goes to its own view. With a title alone, the message
        // view is hidden. With a message alone, the message is moved into the bold title view with
        // the chosen gravity. With neither, the title view is left untouched.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            messageView.setText(message);
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (!TextUtils.isEmpty(title)) {
            messageView.setVisibility(View.GONE);
            titleView.setText(title);
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (!TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.GONE);
            titleView.setText(message);
            titleView.setGravity(gravity);
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // Button labels come from the stored strings; an empty or null label hides its button, and
        // the divider shows only when both buttons are visible.
        negativeView.setText(negativeText);
        positiveView.setText(positiveText);

        if (TextUtils.isEmpty(negativeText)) {
            negativeView.setVisibility(View.GONE);
        } else {
            negativeView.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(positiveText)) {
            positiveView.setVisibility(View.GONE);
        } else {
            positiveView.setVisibility(View.VISIBLE);
        }

        if ((negativeView.getVisibility() == View.VISIBLE) && (positiveView.getVisibility() == View.VISIBLE)) {
            dividerView.setVisibility(View.VISIBLE);
        } else {
            dividerView.setVisibility(View.GONE);
        }

        // 针对协议等处理
        if (!TextUtils.isEmpty(linkText)) {
            // Link text replaces whatever title or message was put in the title view, because the
            // spannable is set on that same view.
            messageView.setVisibility(View.GONE);
            if (TextUtils.isEmpty(firstLinkUrl)) {
                applyTwoLinks(titleView, linkText, secondLinkUrl, thirdLinkUrl);
            } else {
                applyThreeLinks(titleView, linkText, firstLinkUrl, secondLinkUrl, thirdLinkUrl);
            }

        }
        // 副文本设置
        if (!TextUtils.isEmpty(subMessage)) {
            subMessageView.setText(subMessage);
            subMessageView.setVisibility(View.VISIBLE);
        } else {
            subMessageView.setVisibility(View.GONE);
        }

    }

    /**
     * Shown below the message in its own view; an empty value hides that view.
     */
    public AlertDialogBuilder setSubMessage(String message) {
        this.subMessage = message;
        return this;
    }

    public AlertDialogBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    /** The same as setMessage. */
    public AlertDialogBuilder setMsg(String message) {
        return setMessage(message);
    }

    /** The same as setGravity2. */
    public AlertDialogBuilder setMessageGravity(int gravity) {
        return setGravity2(gravity);
    }

    /**
     * 设置文本对齐方式
     */
    public AlertDialogBuilder setGravity2(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /**
     * 设置左侧按钮
     */
    public AlertDialogBuilder setNegativeButton(final String text) {
        return setNegativeButton(text, null);
    }

    /**
     * Stores the label for refreshViews but attaches the click handler right away, so create must
     * come first. A click runs the listener, if there is one, and then always dismisses the
     * dialog.
     */
    public AlertDialogBuilder setNegativeButton(final String text, final View.OnClickListener listener) {
        this.negativeText = text;
        negativeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /** A left button that only dismisses. */
    public AlertDialogBuilder setNegativeText(String text) {
        return setNegativeButton(text, null);
    }

    /**
     * 设置右侧按钮
     */
    public AlertDialogBuilder setPositiveButton(final String text) {
        return setPositiveButton(text, null);
    }

    /** A right button that only dismisses. */
    public AlertDialogBuilder setPositiveText(String text) {
        return setPositiveButton(text, null);
    }

    /** The same as setPositiveText. */
    public AlertDialogBuilder setOkButton(String text) {
        return setPositiveButton(text, null);
    }

    /**
     * Follows the same pattern as setNegativeButton for the right-hand view: the label is applied
     * at show time, and a click runs the listener and then dismisses.
     */
    public AlertDialogBuilder setPositiveButton(final String text, final View.OnClickListener listener) {
        this.positiveText = text;
        positiveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view);
                }
                dialog.dismiss();
            }
        });
        return this;
    }


    public AlertDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * An exception from dialog.show is caught and printed rather than passed to the caller.
     */
    public void show() {
        refreshViews();
        try{
            dialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}

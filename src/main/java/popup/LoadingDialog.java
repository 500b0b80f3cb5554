/*
 * Builds the dialog in code, with no layout resource: a vertical panel holding a ProgressBar and,
 * when the message is non-empty, a white text line below it, on a rounded, mostly opaque black
 * background. The dialog window is made transparent and undimmed, so only the panel shows.
 */
package popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The app's waiting dialog: a spinner on a dark rounded panel, with an optional line of text.
 * It can't be cancelled by touching outside; the back key closes it.
 */
public class LoadingDialog {

    public static Dialog createDefaultLoadingDialog(Context context) {
        return createLoadingDialog(context, "加载中...");
    }

    public static Dialog createLoadingDialog(Context context, String msg) {
        // Sizes are given in dp and multiplied by density; at density 2 the padding is 40 px, the
        // minimum width 220 px and the corner radius 16 px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        panel.setMinimumWidth((int) (110 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#CC000000"));
        background.setCornerRadius(8 * density);
        panel.setBackground(background);

        panel.addView(new ProgressBar(context));
        // A null or empty msg gives a spinner with no text.
        if (!TextUtils.isEmpty(msg)) {
            TextView text = new TextView(context);
            text.setText(msg);
            text.setTextColor(Color.WHITE);
            text.setTextSize(14);
            text.setPadding(0, (int) (10 * density), 0, 0);
            panel.addView(text);
        }

        Dialog dialog = new Dialog(context);
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(panel);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
        return dialog;
    }
}

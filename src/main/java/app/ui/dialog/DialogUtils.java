/*
 * Two helpers that place a given view in a Dialog styled BottomDialog, centered and closable by
 * touching outside. Each shows the dialog at once and returns it so the caller can dismiss it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.evdania.ddshop.util.ScreenUtil;
import com.xjnyhg.R;

public class DialogUtils {

    /**
     * 展示中间弹窗
     */
    public static Dialog showCenterDialog(Context context, View view) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Dialog dialog = new Dialog(context, R.style.BottomDialog);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Sets the width to 72% of the screen width, so 1080 px gives 777. Only the width changes;
        // the height keeps whatever the view's params already had.
        layoutParams.width = (int) (ScreenUtil.getScreenWidthPx(context) * 0.72);

        view.setLayoutParams(layoutParams);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        dialog.show();
        return dialog;
    }

    /**
     * 展示固定宽高的中间弹窗
     */
    public static Dialog showBottomDialog(Context context, View view) {
        Dialog dialog = new Dialog(context, R.style.BottomDialog);

        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Fixed size: the screen width minus 40 dp, and 400 dp tall, both converted to pixels.
        layoutParams.width = ScreenUtil.getScreenWidthPx(context) - ScreenUtil.dip2px(context, 40);
        layoutParams.height =  ScreenUtil.dip2px(context, 400);

        view.setLayoutParams(layoutParams);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        dialog.show();
        return dialog;
    }
}

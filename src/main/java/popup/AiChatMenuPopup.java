/*
 * Shows a wrap-content menu popup with a create-chat row and a history row. A click is reported to
 * ChatMenuListener as type 0 or 1, and the popup then dismisses. The constructor styles the create
 * row from canCreate, sets the PopupWindow options and adjusts the host Activity window.
 * showWithListener installs a listener and anchors the popup below a view.
 */
package popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.xjnyhg.R;

import java.lang.reflect.Field;

/**
 * @describe AI聊天菜单popup
 */
public class AiChatMenuPopup extends PopupWindow {

    public ChatMenuListener listener;

    public interface ChatMenuListener {
        void onMenuClick(int type);
    }

    public AiChatMenuPopup(final Context context, boolean canCreate) {
        this(context, canCreate, false);
    }

    public AiChatMenuPopup(final Context context, boolean canCreate, boolean isCanCount) {
        // 加载布局
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_ai_chat_menu, null);
        // The create row is fully opaque when canCreate is false and drawn at 0.4 alpha when it is
        // true. This matches onCreateChatClick, which acts only when canCreate is false.
        if (!canCreate) {
            contentView.findViewById(R.id.ll_create_chat).setAlpha(1);
        } else {
            contentView.findViewById(R.id.ll_create_chat).setAlpha(0.4f);
        }
        contentView.findViewById(R.id.ll_create_chat).setOnClickListener(v -> onCreateChatClick(canCreate, v));
        // 历史
        contentView.findViewById(R.id.ll_history).setOnClickListener(this::onHistoryClick);
        setContentView(contentView);
        // 设置宽度
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置高度
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置window背景
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        // 设置获取焦点
        setFocusable(true);
        // 设置触摸
        setTouchable(true);
        // 设置外部可触摸
        setOutsideTouchable(true);
        // Sets PopupWindow's private mLayoutInScreen flag through reflection. If the field is
        // missing or inaccessible, the stack trace is printed and construction continues.
        try {
            Field field = PopupWindow.class.getDeclaredField("mLayoutInScreen");
            field.setAccessible(true);
            field.set(this, true);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Sets the host window to alpha 1 and gravity RIGHT. If context is not an Activity, the
        // cast throws, the exception is printed, and no dismiss listener is installed.
        try {
            WindowManager.LayoutParams wl = ((Activity) context).getWindow().getAttributes();
            wl.alpha = 1f;
            wl.gravity = Gravity.RIGHT;
            ((Activity) context).getWindow().setAttributes(wl);
            setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    wl.alpha = 1f;
                    ((Activity) context).getWindow().setAttributes(wl);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onCreateChatClick(boolean canCreate, View view) {
        // When canCreate is true or no listener is set, nothing happens and the popup stays open.
        if (!canCreate && listener != null) {
            listener.onMenuClick(0);
            dismiss();
        }
    }

    private void onHistoryClick(View view) {
        ChatMenuListener l = listener;
        if (l != null) {
            l.onMenuClick(1);
            dismiss();
        }
    }

    /**
     * A null listener keeps whichever listener was set before. The popup drops below view with x
     * offset 53, y offset 0, and 70 passed as the gravity argument.
     */
    public void showWithListener(View view, ChatMenuListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
        showAsDropDown(view, 53, 0, 70);
    }
}

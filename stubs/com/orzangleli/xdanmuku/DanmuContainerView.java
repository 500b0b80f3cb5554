// Stand-in for XDanmuku's DanmuContainerView (com.orzangleli.xdanmuku, not served): each added danmu's
// view, made by the adapter, crosses the container from right to left on one line, then is removed.
package com.orzangleli.xdanmuku;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class DanmuContainerView extends FrameLayout {
    private XAdapter adapter;
    private int speed = 3;
    private int gravity = 7;
    private int nextLine = 0;

    public DanmuContainerView(Context context) {
        super(context);
    }

    public DanmuContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmuContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAdapter(XAdapter adapter) {
        this.adapter = adapter;
    }

    // Pixels moved per frame of about 16 ms.
    public void setSpeed(int speed) {
        this.speed = Math.max(1, speed);
    }

    // Lines danmu may use: 1 top third, 2 middle third, 4 bottom third, or a sum of them.
    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @SuppressWarnings("unchecked")
    public void addDanmu(Model model) {
        if (adapter == null) {
            return;
        }
        final View view = adapter.getView(model, null);
        int lineHeight = Math.max(1, adapter.getSingleLineHeight());
        int lines = Math.max(1, getHeight() / lineHeight);
        int line = pickLine(lines);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, lineHeight);
        params.topMargin = line * lineHeight;
        addView(view, params);
        int width = Math.max(getWidth(), 1);
        view.setTranslationX(width);
        long duration = (long) (width * 2 / speed) * 16 / 2;
        view.animate().translationX(-width).setDuration(Math.max(duration, 500)).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                removeView(view);
            }
        }).start();
    }

    private int pickLine(int lines) {
        int third = Math.max(1, lines / 3);
        int from = (gravity & 1) != 0 ? 0 : (gravity & 2) != 0 ? third : Math.min(2 * third, lines - 1);
        int to = (gravity & 4) != 0 ? lines : (gravity & 2) != 0 ? Math.min(2 * third, lines) : third;
        if (to <= from) {
            to = from + 1;
        }
        int line = from + nextLine % (to - from);
        nextLine++;
        return line;
    }
}

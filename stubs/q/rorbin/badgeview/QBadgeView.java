// Stand-in for BadgeView's QBadgeView (not served): a badge drawn over the corner of its target view
// showing a count ("99+" above 99, hidden at 0) or a text; the target is wrapped in a frame as the
// library does.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class QBadgeView extends View implements Badge {
    private String mBadgeText;
    private Drawable mBackground;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mPadding;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;
    private View mTarget;

    public QBadgeView(Context context) {
        super(context);
        mTextPaint.setColor(0xffffffff);
        mTextPaint.setTextSize(dp(11));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mBackgroundPaint.setColor(0xffe84e40);
        mPadding = dp(5);
        mOffsetX = dp(1);
        mOffsetY = dp(1);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    @Override
    public Badge bindTarget(View target) {
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent == null) {
            throw new IllegalStateException("targetView must have a parent");
        }
        mTarget = target;
        if (parent instanceof BadgeContainer) {
            ((BadgeContainer) parent).addView(this);
            return this;
        }
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams lp = target.getLayoutParams();
        parent.removeView(target);
        BadgeContainer container = new BadgeContainer(getContext());
        parent.addView(container, index, lp);
        container.addView(target, new FrameLayout.LayoutParams(-1, -1));
        container.addView(this, new FrameLayout.LayoutParams(-1, -1));
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        // A negative number hides the badge in this stub, while BadgeView draws a small dot with
        // no text; 0 hides it in both.
        mBadgeText = badgeNum <= 0 ? null : badgeNum > 99 ? "99+" : String.valueOf(badgeNum);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeText(String badgeText) {
        mBadgeText = badgeText;
        invalidate();
        return this;
    }

    public String getBadgeText() {
        return mBadgeText;
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        mBackground = drawable;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()) : size);
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? dp(padding) : padding;
        invalidate();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        // Any gravity is kept here, while the library accepts only the nine start/center/end and
        // top/center/bottom combinations and throws IllegalStateException for any other.
        mGravity = gravity;
        invalidate();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? dp(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (TextUtils.isEmpty(mBadgeText) || mTarget == null) {
            return;
        }
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float height = textHeight + mPadding;
        float width = Math.max(height, mTextPaint.measureText(mBadgeText) + mPadding * 2);
        float left;
        float top;
        int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            left = mTarget.getLeft() + mOffsetX;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left = (mTarget.getLeft() + mTarget.getRight() - width) / 2;
        } else {
            left = mTarget.getRight() - width - mOffsetX;
        }
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        if (vertical == Gravity.BOTTOM) {
            top = mTarget.getBottom() - height - mOffsetY;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            top = (mTarget.getTop() + mTarget.getBottom() - height) / 2;
        } else {
            top = mTarget.getTop() + mOffsetY;
        }
        RectF rect = new RectF(left, top, left + width, top + height);
        if (mBackground != null) {
            mBackground.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
            mBackground.draw(canvas);
        } else {
            canvas.drawRoundRect(rect, height / 2, height / 2, mBackgroundPaint);
        }
        canvas.drawText(mBadgeText, rect.centerX(), rect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }

    private static class BadgeContainer extends FrameLayout {
        BadgeContainer(Context context) {
            super(context);
        }
    }
}

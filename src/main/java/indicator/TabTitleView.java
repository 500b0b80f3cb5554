/*
 * A pager tab title that keeps two text sizes and two typefaces and applies one pair, depending on
 * whether the indicator last called onSelected or onDeselected. Each setter stores its value but
 * applies it at once only when it matches the current state. While selected, onDraw adds a bar
 * 16dp wide and 2dp high, centred at the bottom in the current text color, unless the line has
 * been switched off.
 */
package indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A tab title whose text size and weight change with selection, with an optional short line
 * under the selected title. Typeface values are Typeface styles (0 normal, 1 bold).
 */
public class TabTitleView extends SimplePagerTitleView {

    /**
     * Both sizes stay 0 until set; applySize ignores values not above zero, so an unset size
     * leaves the current text size unchanged.
     */
    private float normalSize;
    private float selectedSize;
    private int normalTypeface = Typeface.NORMAL;
    private int selectedTypeface = Typeface.NORMAL;
    private boolean bottomLineUseful = true;
    /**
     * Set by the last onSelected or onDeselected call; it starts false, so setters called before
     * any callback apply the normal values.
     */
    private boolean selected;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TabTitleView(Context context) {
        super(context);
    }

    public void setTitle(String title) {
        setText(title);
    }

    /** Text size in sp when not selected. */
    public void setNormalSize(float normalSize) {
        this.normalSize = normalSize;
        if (!selected) {
            applySize(normalSize);
        }
    }

    /** Text size in sp when selected. */
    public void setSeletedSize(float selectedSize) {
        this.selectedSize = selectedSize;
        if (selected) {
            applySize(selectedSize);
        }
    }

    public void setNormalTypeface(int style) {
        this.normalTypeface = style;
        if (!selected) {
            setTypeface(Typeface.defaultFromStyle(style));
        }
    }

    public void setSelectedTypeface(int style) {
        this.selectedTypeface = style;
        if (selected) {
            setTypeface(Typeface.defaultFromStyle(style));
        }
    }

    public void setBottomLineUseful(boolean bottomLineUseful) {
        this.bottomLineUseful = bottomLineUseful;
        invalidate();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        selected = true;
        applySize(selectedSize);
        setTypeface(Typeface.defaultFromStyle(selectedTypeface));
        // The redraw makes the bottom bar appear; the matching call in onDeselected removes it.
        invalidate();
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        selected = false;
        applySize(normalSize);
        setTypeface(Typeface.defaultFromStyle(normalTypeface));
        invalidate();
    }

    private void applySize(float sp) {
        if (sp > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At density 3 the bar spans centerX minus 24 px to centerX plus 24 px and is 6 px high,
        // flush with the view's bottom edge.
        super.onDraw(canvas);
        if (bottomLineUseful && selected) {
            float density = getResources().getDisplayMetrics().density;
            float half = 8 * density;
            float height = 2 * density;
            float centerX = getWidth() / 2f;
            // The color is read at draw time, so the bar matches whatever text color is current
            // when it is drawn.
            linePaint.setColor(getCurrentTextColor());
            canvas.drawRect(centerX - half, getHeight() - height, centerX + half, getHeight(), linePaint);
        }
    }
}

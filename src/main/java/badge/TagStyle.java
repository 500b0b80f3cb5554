package badge;

import android.graphics.Color;

/**
 * Look of a tag drawn into a TextView's text: its text, size and colours, a solid or gradient
 * background (or an outline when strokeWidth is set), paddings, margins and the character offset
 * it is put at (0 puts it before the text).
 */
public class TagStyle {

    final BadgeType type;
    String text = "";
    float textSize;
    int textColor = Color.WHITE;
    int backgroundColor = Color.TRANSPARENT;
    Integer startColor;
    Integer endColor;
    float radius;
    int strokeWidth;
    int paddingLeft;
    int paddingTop;
    int paddingRight;
    int paddingBottom;
    int marginLeft;
    int marginRight;
    int offset;

    public TagStyle(BadgeType type) {
        this.type = type;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setStartColor(int color) {
        this.startColor = color;
    }

    public void setEndColor(int color) {
        this.endColor = color;
    }

    public void setGradientStartColor(int color) {
        setStartColor(color);
    }

    public void setGradientEndColor(int color) {
        setEndColor(color);
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setCornerRadius(float radius) {
        setRadius(radius);
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setPadding(int padding) {
        paddingLeft = padding;
        paddingTop = padding;
        paddingRight = padding;
        paddingBottom = padding;
    }

    public void setPaddingLeft(int padding) {
        this.paddingLeft = padding;
    }

    public void setPaddingTop(int padding) {
        this.paddingTop = padding;
    }

    public void setPaddingRight(int padding) {
        this.paddingRight = padding;
    }

    public void setPaddingBottom(int padding) {
        this.paddingBottom = padding;
    }

    public void setLeftPadding(int padding) {
        setPaddingLeft(padding);
    }

    public void setTopPadding(int padding) {
        setPaddingTop(padding);
    }

    public void setRightPadding(int padding) {
        setPaddingRight(padding);
    }

    public void setBottomPadding(int padding) {
        setPaddingBottom(padding);
    }

    public void setMarginRight(int margin) {
        this.marginRight = margin;
    }

    /** Space on both sides of the tag. */
    public void setBadgeMargin(int margin) {
        this.marginLeft = margin;
        this.marginRight = margin;
    }

    /** Character index of the text where the tag goes. */
    public void setOffset(int offset) {
        this.offset = offset;
    }
}

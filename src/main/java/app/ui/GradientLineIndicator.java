/*
 * Pager indicator line painted with a two-color linear gradient instead of a flat color; the line
 * rectangle, corner radius and paint come from the base class.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;

public class GradientLineIndicator extends LinePagerConfig {
    public int startColor;
    public int endColor;

    public GradientLineIndicator(Context context) {
        super(context);
        startColor = 0xfff82727;
        endColor = 0xfffed5d5;
    }

    public GradientLineIndicator(Context context, int startColor, int endColor) {
        super(context);
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // A new gradient is built on every draw so it follows the current line rectangle, running
        // corner to corner with the colors spread evenly and clamped outside it.
        LinearGradient linearGradient = new LinearGradient(
                getLineRect().left, getLineRect().top, getLineRect().right, getLineRect().bottom,
                new int[] {startColor,endColor}, null, Shader.TileMode.CLAMP);
        getPaint().setShader(linearGradient);
        canvas.drawRoundRect(getLineRect(), getRoundRadius(), getRoundRadius(), getPaint());
    }
}

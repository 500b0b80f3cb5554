/*
 * Holds X and Y scale factors that start at 1, plus a ValueAnimator update listener supplied at
 * construction. The getters return the public fields, which callers can also write directly.
 */
package app.anim;

import android.animation.ValueAnimator;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class AnimatorHolder {

    public float scaleX = 1;
    public float scaleY = 1;

    // API level >= 11 才生效
    public ValueAnimator.AnimatorUpdateListener updateListener;

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public AnimatorHolder(ValueAnimator.AnimatorUpdateListener listener) {

        updateListener = listener;

    }

    public float getScaleY() {
        return scaleY;
    }

    public float getScaleX() {
        return scaleX;
    }

}

/*
 * An ImageView that makes a randomly chosen drawable from imageResIds rise and fade at a given
 * point, then stay hidden until it is shown again. showHeart adds the view to the given layout on
 * its first call only, centres it horizontally on x, and places it verticalOffset above y. It then
 * runs a three-second set that fades it out and moves it up and randomly left or right. When the
 * set ends, hideHeart leaves the view attached but transparent, so the same instance can be reused
 * by the next showHeart call.
 */
package com.evdania.ddshop.viewer.wegiht;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.xjnyhg.R;

import java.util.Random;

@SuppressLint("AppCompatCustomView")
public class VideoLikeHeartView extends ImageView {
    public Random random;
    public boolean animating;
    public AnimationSet animationSet;
    public Context context;
    /**
     * Width and height of the heart in pixels, 30dp converted in the constructor; halfSize centres
     * it on the touch x and verticalOffset (45dp) lifts it above the touch y.
     */
    public int heartSize;
    public int halfSize;
    public int verticalOffset;
    public float density;

    public int[] imageResIds = {
            R.drawable.emotion01,
            R.drawable.emotion02,
            R.drawable.emotion03,
            R.drawable.emotion04,
            R.drawable.emotion05,
            R.drawable.emotion06,
            R.drawable.emotion07,
            R.drawable.emotion08,
            R.drawable.emotion09,
            R.drawable.emotion10,
            R.drawable.emotion11,
            R.drawable.emotion12,
            R.drawable.emotion13,
            R.drawable.emotion14,
            R.drawable.emotion15,
            R.drawable.emotion16,
            R.drawable.emotion17,
            R.drawable.emotion18,
            R.drawable.emotion19,
            R.drawable.emotion20,
            R.drawable.emotion21,
            R.drawable.emotion22,
            R.drawable.emotion23,
            R.drawable.emotion24,
            R.drawable.emotion25
    };

    public int dpToPx(int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: at density 2.75, 30dp gives
        // 82.5 + 0.5 = 83.
        return (int) (density * dp + 0.5f);
    }

    public VideoLikeHeartView(Context context) {
        this(context, null);
    }

    public VideoLikeHeartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoLikeHeartView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // density has to be read before the dpToPx calls below, which all multiply by it.
        density = context.getResources().getDisplayMetrics().density;

        this.heartSize = dpToPx(30);
        this.halfSize = heartSize / 2;
        this.verticalOffset = dpToPx(45);
        random = new Random();
        this.context = context;

    }

    public void showHeart(ViewGroup layout, float x, float y, int rotation) {
        if (animating)
            animating = false;

        setAlpha(1f);
        animationSet = null;
        // Passing true makes the fade and the move share one interpolator, and the duration set on
        // the group applies to both children.
        animationSet = new AnimationSet(true);
        animationSet.setDuration(3000);

        // xDis falls in 20..49 and yDis in 20..59. With RELATIVE_TO_SELF these are multiples of
        // the view's own size, so 20 at an 83px heart means 1660px.
        int xDis = random.nextInt(30) + 20;
        int yDis = random.nextInt(40) + 20;

        TranslateAnimation translateAnim;
        // nextInt(4) gives 0..3, and 0 or 2 picks the rightward path, so each side has an even
        // chance; the y delta is negative in both branches, so the heart always moves up.
        if (random.nextInt(4) % 2 == 0) {
            translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, xDis, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -yDis);
        } else {
            translateAnim = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -xDis, Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -yDis);
        }


        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0f);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(translateAnim);

        animating = true;

        // The view is attached only while it has no parent, so a later call with a different
        // layout keeps it in the first one.
        if (getParent() == null) {
            setLayoutParams(new ViewGroup.LayoutParams(heartSize, heartSize));
            layout.addView(this);
        }

        int heartid = imageResIds[random.nextInt(imageResIds.length)];
        setImageResource(heartid);

        // Example: a touch at x = 500 with halfSize 41 puts the left edge at 459.
        setX(x - halfSize);
        setY(y - verticalOffset);
        setRotation(rotation);
        startAnimation(animationSet);

        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // With no fill-after, the view snaps back to its start position when the set ends;
                // setting its alpha to 0 keeps it from showing there.
                hideHeart();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void hideHeart() {
        setAlpha(0f);
        animating = false;
    }

    /**
     * The array must not be empty, because showHeart passes its length to Random.nextInt, which
     * throws on a bound of zero.
     */
    public void setImageResIdList(int[] imageResIds) {
        this.imageResIds = imageResIds;
    }
}

package live;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.xjnyhg.R;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;

/**
 * 动画资源管理类
 */
public class LiveAnimations {
    /**
     * isEnter picks the in animation, otherwise the out animation, for the explain view.
     */
    public static Animation getExplainAnimation(Context context, boolean isEnter) {
        return isEnter ?
                AnimationUtils.loadAnimation(context, R.anim.live_current_explain_in) :
                AnimationUtils.loadAnimation(context, R.anim.live_current_explain_out);
    }

    public static Animation getBigImg1Animation(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.live_super_welfare_big_img1);
    }

    public static Animation getBigImg3Animation(Context context) {
        return AnimationUtils.loadAnimation(context, R.anim.live_super_welfare_big_img3);
    }
    /**
     * Starts a three-stage sequence. First the loaded image plays big_img1 on the first red
     * layout. Then the GIF shows for 1.5 s. Finally the second red layout plays big_img3.
     */
    public static void showWelfareImage(Activity activity, String currentImageUrl, ImageView ivLivePopupSuperWelfareBigImg, ImageView ivGif, RelativeLayout rlSuperWelfare, LinearLayout rlSuperWelfareRedOne, RelativeLayout rlSuperWelfareRedTwo) {
        com.bumptech.glide.Glide.with(activity)
                .asBitmap()
                .load(currentImageUrl)
                .into(new BitmapImageTarget(
                        ivLivePopupSuperWelfareBigImg,
                        activity,
                        rlSuperWelfareRedOne,
                        ivGif,
                        rlSuperWelfare,
                        rlSuperWelfareRedTwo
                ));
    }

    /**
     * 图片加载完成后显示大图并播放动画
     */
    public static class BitmapImageTarget extends SimpleTarget<Bitmap> {
        public final ImageView imageView;
        public final Activity activity;
        public final LinearLayout rlSuperWelfareRedOne;
        public final ImageView ivGif;
        public final RelativeLayout rlSuperWelfare;
        public final RelativeLayout rlSuperWelfareRedTwo;

        public BitmapImageTarget(ImageView imageView, Activity activity,
                               LinearLayout rlSuperWelfareRedOne,
                               ImageView ivGif,
                               RelativeLayout rlSuperWelfare,
                               RelativeLayout rlSuperWelfareRedTwo) {
            super();
            this.imageView = imageView;
            this.activity = activity;
            this.rlSuperWelfareRedOne = rlSuperWelfareRedOne;
            this.ivGif = ivGif;
            this.rlSuperWelfare = rlSuperWelfare;
            this.rlSuperWelfareRedTwo = rlSuperWelfareRedTwo;
        }

        @Override
        public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
            // A null bitmap leaves every view untouched and the sequence never starts.
            if (resource == null) return;

            try {
                imageView.setImageBitmap(resource);

                // 播放动画
                Animation animationBigImg = getBigImg1Animation(activity);
                // Loaded here but started only by the listener, once the first animation ends.
                Animation animationGif = getBigImg3Animation(activity);

                animationBigImg.setAnimationListener(new AnimationEndListener(
                        BitmapImageTarget.this,
                        animationGif
                ));
                // The GIF stays hidden until the first stage ends. Both the first red layout and
                // rlSuperWelfare must be visible before it starts.
                ivGif.setVisibility(View.GONE);
                rlSuperWelfareRedOne.setVisibility(View.VISIBLE);
                rlSuperWelfare.setVisibility(View.VISIBLE);
                rlSuperWelfareRedOne.startAnimation(animationBigImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Second stage: when the first animation ends, swaps the first red layout for the GIF and
     * schedules the third stage.
     */
    public static class AnimationEndListener implements Animation.AnimationListener{
        public final BitmapImageTarget target;
        public final Animation nextAnimation;

        public AnimationEndListener(BitmapImageTarget target, Animation nextAnimation) {
            this.target = target;
            this.nextAnimation = nextAnimation;
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // The first red layout is hidden before the GIF is shown, so the two never appear
            // together.
            target.rlSuperWelfareRedOne.setVisibility(View.GONE);
            target.ivGif.setVisibility(View.VISIBLE);
            com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions()
                    .skipMemoryCache(true);

            com.bumptech.glide.Glide.with(target.activity)
                    .asGif()
                    .apply(options)
                    .load(R.drawable.lv_super_welfare_logo) // 设置本地GIF资源
                    .listener(new GifLoadListener(this))
                    .into(target.ivGif);

            // 1.5 秒后切换到第二个红包布局
            target.ivGif.postDelayed(new ShowImageRunnable(this), 1500);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

    }

    public static class GifLoadListener implements RequestListener<GifDrawable> {
        public final AnimationEndListener animationListener;

        public GifLoadListener(AnimationEndListener animationListener) {
            this.animationListener = animationListener;
        }

        @Override
        public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
            if (resource instanceof GifDrawable) {
                ((GifDrawable) resource).setLoopCount(1);
            }
            return false;
        }

        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
            return false;
        }
    }

    /**
     * Third stage: hides the GIF and rlSuperWelfare, then shows the second red layout and starts
     * the big_img3 animation prepared in the first stage.
     */
    public static class ShowImageRunnable implements Runnable {
        public final AnimationEndListener animationListener;

        public ShowImageRunnable(AnimationEndListener animationListener) {
            this.animationListener = animationListener;
        }

        @Override
        public void run() {
            animationListener.target.ivGif.setVisibility(View.GONE);
            animationListener.target.rlSuperWelfare.setVisibility(View.GONE);
            animationListener.target.rlSuperWelfareRedTwo.setVisibility(View.VISIBLE);
            animationListener.target.rlSuperWelfareRedTwo.startAnimation(animationListener.nextAnimation);
        }
    }
}

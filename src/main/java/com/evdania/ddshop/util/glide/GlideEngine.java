/*
 * Loads images into Android views through Glide, both as the ImageEngine that the picture-selector
 * library calls for its thumbnails and previews and as a set of static helpers for the rest of the
 * app. Every helper builds a RequestOptions (placeholder, error image, crop, rounded or circular
 * corners, cache policy), then runs Glide.with(context).load(...).apply(options).into(target). The
 * bitmap targets for long images check each decoded image's proportions and show it in either a
 * plain ImageView or a SubsamplingScaleImageView that can zoom and pan. The only shared state is
 * the lazily created singleton that createGlideEngine hands to the picker.
 */
package com.evdania.ddshop.util.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.xjnyhg.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.MultiTransformation;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;

import com.luck.picture.lib.tools.MediaUtils;

import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.transition.Transition;

import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;

import com.luck.picture.lib.engine.ImageEngine;

import com.luck.picture.lib.listener.OnImageCompleteCallback;

/**
 * The instance methods serve the picker through the ImageEngine contract, while the static methods
 * need no instance and are called directly with a Context and a target view.
 */
public class GlideEngine implements ImageEngine {

    private static final boolean SKIP_MEMORY_CACHE = false;

    /**
     * Private so that callers outside the class go through createGlideEngine and share one engine.
     */
    private GlideEngine() {
    }

    private static GlideEngine instance;

    /**
     * Lazily builds the shared engine on first call, checking for null once outside and once
     * inside the class lock so that later calls return without taking the lock.
     */
    public static GlideEngine createGlideEngine() {
        if (null == instance) {
            synchronized (GlideEngine.class) {
                if (null == instance) {
                    instance = new GlideEngine();
                }
            }
        }
        return instance;
    }

    /**
     * Wraps a remote or local image path in a LocalMedia that the picker can preview, marked
     * unchecked, uncut and uncompressed, with the MIME type fixed to image/jpeg whatever the path
     * actually points to.
     */
    public static LocalMedia getImageMedia(String url) {
        LocalMedia localMedia = new LocalMedia();
        localMedia.setChecked(false);
        localMedia.setCut(false);
        localMedia.setCompressed(false);
        // The value 1 is passed to the picker as its choose-model setting unchanged.
        localMedia.setChooseModel(1);
        localMedia.setPath(url);
        localMedia.setMimeType("image/jpeg");
        return localMedia;
    }

    /**
     * Plain load with no options, so Glide picks its transformation from the ImageView's scale
     * type.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Each Glide call in this class sits in a try/catch that only prints the stack trace, so
        // an exception thrown while starting the request, such as Glide.with refusing a destroyed
        // Activity, is swallowed; decode or network failures arrive later through Glide callbacks
        // and are not seen by these catches.
        try {
            Glide.with(context)
                    .load(url)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes to a Bitmap and decides which of the two views to show; unlike the callback overload
     * below it reports no loading state.
     */
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new ImageViewTarget<Bitmap>(imageView) {
                        @Override
                        public void setResource(@Nullable Bitmap resource) {
                            // ImageViewTarget also calls setResource with null when the request is
                            // cleared, and returning here leaves both views as they were.
                            if (resource == null) return;
                            // MediaUtils.isLongImg decides from the decoded width and height
                            // alone, so the choice depends on the image proportions and not on the
                            // URL or MIME type.
                            final boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            // Exactly one of the two views ends up VISIBLE and the other GONE, so
                            // the caller can stack both in the same place in the layout.
                            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(!isLongImg ? View.VISIBLE : View.GONE);
                            if (isLongImg) {
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                // The bitmap is handed over already decoded, with scale 0, center
                                // (0, 0) and orientation 0 as the starting view state.
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                imageView.setImageBitmap(resource);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * asGif makes Glide decode the data as an animated GIF, so a URL that is not a GIF ends in a
     * load failure instead of a still image.
     */
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        try {
            Glide.with(context)
                    .asGif()
                    .load(url)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same long-image branching as the three-argument-plus-view overload, but it drives the
     * picker's loading indicator through the callback; the callback may be null and every use of
     * it is guarded.
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new ImageViewTarget<Bitmap>(imageView) {

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // Calling super keeps ImageViewTarget's handling of the error drawable
                            // before the indicator is hidden.
                            super.onLoadFailed(errorDrawable);
                            if (callback != null) callback.onHideLoading();
                        }

                        @Override
                        public void onLoadStarted(@Nullable Drawable placeholder) {
                            // Calling super lets ImageViewTarget show the placeholder; the
                            // indicator is shown at the start of every load, including reloads
                            // into a recycled view.
                            super.onLoadStarted(placeholder);
                            if (callback != null) callback.onShowLoading();
                        }

                        @Override
                        public void setResource(@Nullable Bitmap resource) {
                            // Hidden before the null check so that a cleared request also ends the
                            // indicator, not only a successful one.
                            if (callback != null) callback.onHideLoading();
                            if (resource == null) return;
                            final boolean isLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            longImageView.setVisibility(isLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(!isLongImg ? View.VISIBLE : View.GONE);
                            if (isLongImg) {
                                // 长图设置
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(2);
                                longImageView.setDoubleTapZoomDpi(2);
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0), 0));
                            } else {
                                // 普通图片设置
                                imageView.setImageBitmap(resource);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Folder covers are requested at 180 by 180 and then scaled by the 0.5 size multiplier, so
        // Glide decodes about 90 by 90 pixels and center-crops to that box, keeping the folder
        // list cheap.
        RequestOptions options = new RequestOptions()
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .placeholder(R.drawable.app_nopic);
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        public void setResource(Bitmap resource) {
                            // BitmapImageViewTarget's own setResource is replaced, so the decoded
                            // bitmap is wrapped in a RoundedBitmapDrawable built from the
                            // context's resources before it reaches the view.
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            // The corner radius here is 8 pixels, not dp, so the rounding looks
                            // smaller on denser screens.
                            circularBitmapDrawable.setCornerRadius(8);
                            imageView.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grid cells get a 200 by 200 center-cropped request with the app's no-picture drawable as
     * placeholder; no error image is set, so a failed load keeps whatever Glide leaves in the
     * view.
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .override(200, 200)
                .centerCrop()
                .placeholder(R.drawable.app_nopic);
        try {
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载商品图
     *
     * @param context   context
     * @param imagePath 图片路径
     * @param iv        ImageView
     */
    public static void loadGoodsImage(Context context, String imagePath, ImageView iv) {
        // Both goods overloads pass the app's no-picture drawable as placeholder and error image;
        // a radius of 0 selects the unrounded path in the six-argument loader.
        loadImageWithPlaceHolder(context, imagePath, iv, R.drawable.app_nopic, 0);
    }

    public static void loadGoodsImage(Context context, String imagePath, ImageView iv, int cornersRadius) {
        loadImageWithPlaceHolder(context, imagePath, iv, R.drawable.app_nopic, cornersRadius);
    }


    /**
     * 加载图片，带占位图
     *
     * @param context     context
     * @param imagePath   图片路径
     * @param iv          ImageView
     * @param defaultRsId 默认图片
     */
    public static void loadImageWithPlaceHolder(Context context, String imagePath, ImageView iv, int defaultRsId) {
        loadImageWithPlaceHolder(context, imagePath, iv, defaultRsId, 0);
    }

    /**
     * Every loadImageWithPlaceHolder overload funnels into the six-argument version below, with
     * null for the listener and 0 for the radius where they are not given.
     */
    public static void loadImageWithPlaceHolder(Context context, String imagePath, ImageView iv, int defaultRsId, int cornersRadius) {
        loadImageWithPlaceHolder(context, imagePath, iv, defaultRsId, null, cornersRadius);
    }

    public interface PicRequestListener {
        void onResourceReady();

        void onLoadFailed();
    }

    public static void loadImageWithPlaceHolder(Context context, String imagePath, ImageView iv, int defaultRsId, PicRequestListener picRequestListener) {
        loadImageWithPlaceHolder(context, imagePath, iv, defaultRsId, picRequestListener, 0);
    }

    /**
     * The radius chooses between two request shapes: 0 gives a plain load that reports to the
     * optional listener, any other value gives a rounded-corner load with no listener attached, so
     * a listener passed together with a nonzero radius is never called.
     */
    public static void loadImageWithPlaceHolder(Context context, String imagePath, ImageView iv, int defaultRsId, PicRequestListener picRequestListener, int cornersRadius) {
        // 若是字符串为空，则在加载异常图片
        if (cornersRadius == 0) {
            // The same resource id serves as placeholder and error image, so a null or failing
            // path ends with the default drawable shown.
            RequestOptions options = new RequestOptions()
                    .placeholder(defaultRsId)
                    .error(defaultRsId);
            try {
                Glide.with(context)
                        .load(imagePath)
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                if (picRequestListener != null) {
                                    picRequestListener.onLoadFailed();
                                }
                                // Returning false from both listener methods tells Glide the event
                                // was not consumed, so it still puts the error drawable or the
                                // loaded image into the view after the listener runs.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                if (picRequestListener != null) {
                                    picRequestListener.onResourceReady();
                                }
                                return false;
                            }
                        })
                        .apply(options)
                        .into(iv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // The rounded branch uses RoundedCornersTransformation with margin 0 and turns off the
            // crossfade with dontAnimate; skipMemoryCache(false) keeps Glide's default memory
            // caching.
            RequestOptions options = new RequestOptions()
                    .placeholder(defaultRsId)
                    .error(defaultRsId)
                    .dontAnimate()
                    .transform(new RoundedCornersTransformation(cornersRadius, 0))
                    .skipMemoryCache(false);
            try {
                Glide.with(context)
                        .asDrawable()
                        .load(imagePath)
                        .apply(options)
                        .into(iv);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 加载图片，居中裁剪并设置圆角
     *
     * @param context     context
     * @param imagePath   图片路径
     * @param iv          ImageView
     * @param defaultRsId 默认图片
     * @param radius      圆角弧度
     */
    public static void loadImage(Context context, String imagePath, ImageView iv, float radius, int defaultRsId) {
        // A resource id of 0 is swapped for the no-picture drawable, so callers can pass 0 to mean
        // the default.
        if (defaultRsId == 0) {
            defaultRsId = R.drawable.app_nopic;
        }
        // A null context returns before any request is built, so the view keeps its current
        // content.
        if (context == null) {
            return;
        }

        // CenterCrop runs first and the rounded corners second, so the corners are cut on the
        // cropped edges that are actually shown; with the order reversed the rounding could be
        // cropped away. The float radius is truncated, e.g. 8.7f becomes 8 pixels.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation((int) radius, 0)))
                .placeholder(defaultRsId)
                .error(defaultRsId)
                .skipMemoryCache(false);

        try {
            Glide.with(context)
                    .asDrawable()
                    .load(imagePath)
                    .apply(options)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Rounds only the corners chosen by cornerType after center cropping; no placeholder or error
     * image is set, so the view shows nothing until the load completes.
     */
    public static void loadImage(Context context, String imagePath, ImageView iv, float radius, RoundedCornersTransformation.CornerType cornerType) {
        if (context == null) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation((int) radius, 0, cornerType)));

        try {
            Glide.with(context)
                    .asDrawable()
                    .load(imagePath)
                    .apply(options)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shortcut that fills in the no-picture drawable as placeholder and error image.
     */
    public static void loadImage(Context context, String imagePath, ImageView iv, float radius) {
        loadImage(context, imagePath, iv, radius, R.drawable.app_nopic);
    }

    public static void loadUrlImage(Context context, String picPath, ImageView picView) {
        loadUrlImage(context, picPath, picView, null);
    }

    /**
     * Loads a path with default options and reports success or failure to the optional listener;
     * the listener may be null.
     */
    public static void loadUrlImage(Context context, String picPath, ImageView picView, PicRequestListener picRequestListener) {
        try {
            RequestOptions options = new RequestOptions()
                    .skipMemoryCache(false);
            // As in the plain placeholder branch, both listener methods return false so Glide
            // still applies the result to the view.
            Glide.with(context)
                    .load(picPath)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            if (picRequestListener != null) {
                                picRequestListener.onLoadFailed();
                            }
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            if (picRequestListener != null) {
                                picRequestListener.onResourceReady();
                            }
                            return false;
                        }
                    })
                    .into(picView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载商店头像
     */
    public static void loadShopLogoImage(Context context, String picPath, ImageView iv) {
        // Uses the default shop drawable as placeholder and error image, with no rounding.
        loadImageWithPlaceHolder(context, picPath, iv, R.mipmap.ic_default_shop, 0);
    }

    /**
     * 加载群组头像，(问号组合)
     */
    public static void loadGroupAvatarImage(Context context, String picPath, ImageView iv) {
        // Group avatars use the question-mark drawable both while loading and on failure.
        if (context == null) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_group_default_question_mark)
                .placeholder(R.drawable.icon_group_default_question_mark)
                .skipMemoryCache(false);
        try {
            Glide.with(context)
                    .load(picPath)
                    .apply(options)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载背景图像
     *
     * @param context
     * @param picPath
     * @param view
     */
    public static void loadUrlImageBackground(Context context, String picPath, View view) {

        // Unlike the other helpers this has neither a null-context guard nor a try/catch, so an
        // exception from Glide.with reaches the caller. DiskCacheStrategy.NONE means every call
        // fetches and decodes the image again instead of reading Glide's disk cache.
        Glide
                .with(context)
                .load(picPath)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(new CustomTarget<Drawable>() {
                    // Left empty, so when Glide clears the request the old drawable stays as the
                    // view's background instead of being removed.
                    @Override
                    public void onLoadCleared(@Nullable Drawable drawable) {
                    }

                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        view.setBackground(resource);
                        // The drawable is also stored as the view's tag, which lets code holding
                        // the view read back the loaded background.
                        view.setTag(resource);
                    }
                });
    }

    /**
     * 加载圆头像
     *
     * @param context     context
     * @param path        图片路径
     * @param imageView   ImageView
     * @param isBoRder    有无边框
     */
    public static void loadCircleImageView(Context context, String path, ImageView imageView, boolean isBoRder,
                                           int defaultImgs) {
        // A null context is ignored; for an Activity the request is only made while it is not
        // destroyed, which Glide.with would otherwise reject, while any other Context type goes
        // through directly. The border flag picks which private loader runs.
        if (context != null) {
            if (context instanceof Activity) {
                if (!((Activity) context).isDestroyed()) {
                    if (isBoRder) {
                        loadCircleBorder(context, path, imageView, defaultImgs);
                    } else {
                        loadCircle(context, path, imageView);
                    }
                }
            } else {
                if (isBoRder) {
                    loadCircleBorder(context, path, imageView, defaultImgs);
                } else {
                    loadCircle(context, path, imageView);
                }
            }
        }
    }

    /**
     * 加载圆头像无边框
     */
    private static void loadCircle(Context context, String pathString, ImageView imageview) {
        // CircleCrop produces the round avatar, and DiskCacheStrategy.ALL keeps both the original
        // data and the transformed result on disk so a repeated avatar is not decoded and cropped
        // again.
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        try {
            Glide.with(context)
                    .load(pathString)
                    .apply(options)
                    .into(imageview);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 加载圆头像有边框
     */
    private static void loadCircleBorder(Context context, String pathString, ImageView imageview,
                                         int defaultImgs) {
        // CropCircleWithBorderTransformation takes a border width and a border color, so the
        // border is 1 pixel wide and defaultImgs is used as its color value, not as a drawable.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CropCircleWithBorderTransformation(1, defaultImgs));
        // The placeholder is added to the options object after it is built and before it is
        // applied to the request below.
        options.placeholder(R.drawable.shape_group_circle);
        try {
            Glide.with(context)
                    .load(pathString)
                    .apply(options)
                    .into(imageview);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads a long image straight into the zoomable view, with no plain ImageView fallback, and
     * starts it at a scale that fills the screen width.
     */
    public static void loadLongImageFitScreenWidth(@NonNull Context context, @NonNull String url, SubsamplingScaleImageView longImageView) {
        try {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onLoadCleared(@Nullable Drawable drawable) {
                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (resource == null) return;
                            // 长图设置
                            longImageView.setQuickScaleEnabled(true);
                            longImageView.setZoomEnabled(true);
                            longImageView.setPanEnabled(true);
                            longImageView.setDoubleTapZoomDuration(100);
                            // Limits zoom-in to five times the image's natural size.
                            longImageView.setMaxScale(5f);
                            // Scale is screen width over bitmap width, e.g. a 1080-pixel-wide
                            // display and a 720-pixel-wide bitmap give 1080 / 720 = 1.5, so the
                            // image opens filling the width and is panned from the top-left point
                            // (0, 0).
                            float bitmapScale = context.getResources().getDisplayMetrics().widthPixels / (float) (resource.getWidth());
                            longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(
                                    bitmapScale,
                                    new PointF(0, 0),
                                    0
                            ));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 指定资源中的图片地址 加载图片
     *
     * @param context context
     * @param resId   图片资源地址
     * @param iv      ImageView
     */
    public static void loadImage(Context context, int resId, ImageView iv) {
        // Loads a drawable resource by id; a null context returns early and no placeholder is set.
        if (context == null) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false);

        try {
            Glide.with(context)
                    .asDrawable()
                    .load(resId)
                    .apply(options)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 指定资源中的图片地址 加载图片，居中裁剪并设置圆角
     *
     * @param context context
     * @param resId   图片资源地址
     * @param iv      ImageView
     * @param radius  px 为单位
     */
    public static void loadImage(Context context, int resId, ImageView iv, float radius) {
        // Same center crop then rounding as the path-based version, but applied to a resource id,
        // with the radius truncated to whole pixels.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation((int) radius, 0)))
                .skipMemoryCache(false);

        try {
            Glide.with(context)
                    .asDrawable()
                    .load(resId)
                    .apply(options)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 指定资源中的图片地址 加载图片，居中裁剪并按指定的角设置圆角
     *
     * @param context    context
     * @param resId      图片资源地址
     * @param iv         ImageView
     * @param radius     px 为单位
     * @param cornerType 圆角位置
     */
    public static void loadImage(Context context, int resId, ImageView iv, float radius,
                                 RoundedCornersTransformation.CornerType cornerType) {
        if (context == null) {
            return;
        }

        // Center-crops the resource, then rounds only the corners named by cornerType.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation((int) radius, 0, cornerType)));

        try {
            Glide.with(context)
                    .asDrawable()
                    .load(resId)
                    .apply(options)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载图片 不裁剪 设置圆角
     *
     * @param context     context
     * @param imageString 路径地址
     * @param iv          ImageView
     * @param radius      px 为单位
     */
    public static void loadImageNoCrop(Context context, String imageString, ImageView iv,
                                       float radius, RoundedCornersTransformation.CornerType cornerType) {
        if (context == null) {
            return;
        }

        // No crop step runs, so the corners are rounded on the image as decoded, and because a
        // transformation is set Glide does not add its own crop from the ImageView's scale type.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .transform(new MultiTransformation<>(new RoundedCornersTransformation((int) radius, 0, cornerType)));
        try {
            Glide.with(context)
                    .asDrawable()
                    .load(imageString)
                    .apply(options)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void loadImageWithoutPlaceholder(Context context, String imageString, ImageView iv,
                                                   float radius) {
        if (context == null) {
            return;
        }

        // Rounds all four corners of the uncropped image and sets neither placeholder nor error
        // image, so the view keeps its previous content while loading.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .transform(new MultiTransformation<>(new RoundedCornersTransformation((int) radius, 0)));
        try {
            Glide.with(context)
                    .asDrawable()
                    .load(imageString)
                    .apply(options)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载图片 适应居中 设置圆角
     *
     * @param context     context
     * @param imagePath   图片路径
     * @param iv          ImageView
     * @param radius      圆角
     * @param defaultRsId 默认图片
     */
    public static void loadImageFitCenter(Context context, String imagePath, ImageView iv, float radius, int defaultRsId) {

        if (defaultRsId == 0) {
            defaultRsId = R.drawable.app_nopic;
        }

        if (context == null) {
            return;
        }

        // FitCenter scales the whole image inside the view bounds before rounding, so the corners
        // are cut on the fitted image and nothing is cropped; no error image is set, only the
        // placeholder.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new FitCenter(), new RoundedCornersTransformation((int) radius, 0)))
                .placeholder(defaultRsId)
                .skipMemoryCache(false);

        try {
            Glide.with(context)
                    .asDrawable()
                    .load(imagePath)
                    .apply(options)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载图片 设置圆角
     *
     * @param context   context
     * @param imagePath 图片路径
     * @param iv        ImageView
     * @param radius    圆角
     */
    public static void loadImageFitXY(Context context, String imagePath, ImageView iv, float radius) {

        if (context == null) {
            return;
        }

        // Rounds all corners without any crop and shows the no-picture drawable while loading.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new RoundedCornersTransformation((int) radius, 0)))
                .placeholder(R.drawable.app_nopic)
                .skipMemoryCache(false);

        try {
            Glide.with(context)
                    .asDrawable()
                    .load(imagePath)
                    .apply(options)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载图片 上2个角为圆角 下2个角为直角
     *
     * @param context   context
     * @param imagePath 图片路径
     * @param iv        ImageView
     * @param radius    圆角
     */
    public static void loadImageFitXYTlTrCircle(Context context, String imagePath, ImageView iv, float radius) {

        if (context == null) {
            return;
        }

        // CornerType.TOP rounds the top-left and top-right corners and leaves the bottom two
        // square.
        RequestOptions options = new RequestOptions()
                .transform(new MultiTransformation<>(new RoundedCornersTransformation((int) radius, 0,
                        RoundedCornersTransformation.CornerType.TOP)))
                .skipMemoryCache(false);

        try {
            Glide.with(context)
                    .asDrawable()
                    .load(imagePath)
                    .apply(options)
                    .into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加载图片 正中间
     *
     * @param context     context
     * @param imagePath   图片路径
     * @param iv          ImageView
     * @param radius      圆角
     */
    public static void loadImageFitCenter(Context context, String imagePath, ImageView iv, float radius) {
        // Shortcut that passes the no-picture drawable explicitly, which the five-argument version
        // would also substitute for 0.
        loadImageFitCenter(context, imagePath, iv, radius, R.drawable.app_nopic);
    }

    /**
     * The drawable is loaded as the Glide model, so the same border-crop transformation as the URL
     * avatar applies to an image already held in memory, with defaultImgs again passed as the
     * border color.
     */
    public static void loadLocalCircleBorder(Context context, Drawable drawable, ImageView imageview,
                                             int defaultImgs) {
        // The drawable is cropped to a circle with a border, with no placeholder, and the result is
        // cached on disk.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CropCircleWithBorderTransformation(1, defaultImgs));
        try {
            Glide.with(context)
                    .load(drawable)
                    .apply(options)
                    .into(imageview);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

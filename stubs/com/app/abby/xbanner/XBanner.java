// Stand-in for XBanner (com.app.abby.xbanner, not served): a pager of image slides loaded through the
// app's ImageLoader, with dot indicators, auto play every delay ms and the page listener's callbacks.
package com.app.abby.xbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class XBanner extends FrameLayout {
    private final List<String> mUrls = new ArrayList<>();
    private ImageLoader mImageLoader;
    private BannerPageListener mListener;
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_XY;
    private int mDelay = 5000;
    private boolean mAutoPlay = true;
    private int mIndicatorGravity = 1;
    private int mSelectedRes;
    private int mUnselectedRes;
    private int mIndicatorWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mIndicatorHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private ViewPager mPager;
    private LinearLayout mIndicators;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mPlay = new Runnable() {
        @Override
        public void run() {
            if (mPager != null && mUrls.size() > 1) {
                mPager.setCurrentItem((mPager.getCurrentItem() + 1) % mUrls.size());
                mHandler.postDelayed(this, mDelay);
            }
        }
    };

    public interface BannerPageListener {
        void onBannerClick(int position);

        void onBannerDragging(int position);

        void onBannerIdle(int position);

        void onPageChanged(int position);
    }

    public XBanner(Context context) {
        super(context);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XBanner setImageUrls(List<String> urls) {
        mUrls.clear();
        if (urls != null) {
            mUrls.addAll(urls);
        }
        return this;
    }

    public XBanner setImageLoader(ImageLoader loader) {
        mImageLoader = loader;
        return this;
    }

    public XBanner setImageScaleType(ImageView.ScaleType scaleType) {
        mScaleType = scaleType;
        return this;
    }

    /**
     * The type is ignored in this stub, so dot indicators are always built; the library chooses
     * its indicator style from the type.
     */
    public XBanner setBannerTypes(int type) {
        return this;
    }

    public XBanner setIndicatorGravity(int gravity) {
        mIndicatorGravity = gravity;
        return this;
    }

    public XBanner setDelay(int delay) {
        mDelay = delay;
        return this;
    }

    public XBanner setBannerPageListener(BannerPageListener listener) {
        mListener = listener;
        return this;
    }

    public XBanner setUpIndicators(int selectedRes, int unselectedRes) {
        mSelectedRes = selectedRes;
        mUnselectedRes = unselectedRes;
        return this;
    }

    public XBanner setUpIndicatorSize(int width, int height) {
        mIndicatorWidth = width;
        mIndicatorHeight = height;
        return this;
    }

    public XBanner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public void start() {
        mHandler.removeCallbacks(mPlay);
        removeAllViews();
        mPager = new ViewPager(getContext());
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mUrls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, final int position) {
                ImageView image = new ImageView(getContext());
                image.setScaleType(mScaleType);
                image.setOnClickListener(v -> {
                    if (mListener != null) {
                        mListener.onBannerClick(position);
                    }
                });
                container.addView(image, new ViewGroup.LayoutParams(-1, -1));
                if (mImageLoader != null) {
                    mImageLoader.loadImages(getContext(), mUrls.get(position), image);
                }
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markIndicator(position);
                if (mListener != null) {
                    mListener.onPageChanged(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (mListener == null) {
                    return;
                }
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mListener.onBannerDragging(mPager.getCurrentItem());
                } else if (state == ViewPager.SCROLL_STATE_IDLE) {
                    mListener.onBannerIdle(mPager.getCurrentItem());
                }
            }
        });
        addView(mPager, new LayoutParams(-1, -1));
        mIndicators = new LinearLayout(getContext());
        int gravity = mIndicatorGravity == 0 ? Gravity.START : mIndicatorGravity == 2 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        int margin = (int) (8 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(-2, -2, Gravity.BOTTOM | gravity);
        lp.setMargins(margin, margin, margin, margin);
        addView(mIndicators, lp);
        for (int i = 0; mUrls.size() > 1 && i < mUrls.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams dlp = new LinearLayout.LayoutParams(mIndicatorWidth, mIndicatorHeight);
            dlp.setMargins(margin / 4, 0, margin / 4, 0);
            mIndicators.addView(dot, dlp);
        }
        markIndicator(0);
        if (mAutoPlay && mUrls.size() > 1) {
            mHandler.postDelayed(mPlay, mDelay);
        }
    }

    private void markIndicator(int position) {
        for (int i = 0; i < mIndicators.getChildCount(); i++) {
            int res = i == position ? mSelectedRes : mUnselectedRes;
            if (res != 0) {
                ((ImageView) mIndicators.getChildAt(i)).setImageResource(res);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        mHandler.removeCallbacks(mPlay);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mPager != null && mAutoPlay && mUrls.size() > 1) {
            mHandler.removeCallbacks(mPlay);
            mHandler.postDelayed(mPlay, mDelay);
        }
    }

    /** Stops auto play; the slides stay until the next start(). */
    public void releaseBanner() {
        mHandler.removeCallbacks(mPlay);
    }
}

/*
 * Shows a full-screen, swipeable viewer over a gallery list that the caller has put into the
 * shared ImageDate store under the key "data". Each item becomes one page, in list order: a
 * JzvdStd video player for video items and a SubsamplingScaleImageView filled through GlideEngine
 * for the rest. The intent extra "index" picks the first page shown, and "type" equal to
 * "playVideo" starts each video player as soon as it is built. A page listener keeps the "n/total"
 * counter current and pauses or resumes a video at position 0. Leaving the screen releases every
 * video, and the close button finishes the activity.
 */
package com.evdania.ddshop.view.activity.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.home.ShowImagesAdapter;
import com.evdania.ddshop.view.custom.ShowImagesViewPager;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class PhotoViewActivity extends AppCompatActivity {
    /**
     * Holds the player built for the last video item in the list; each video item replaces it.
     */
    public JzvdStd videoPlayer;
    @BindView(R.id.photo_viewPager)
    ShowImagesViewPager mPhotoViewPager;
    @BindView(R.id.photo_index)
    TextView mPhotoIndex;
    @BindView(R.id.image_close)
    ImageView mImageClose;

    public ShowImagesAdapter adapter;
    /**
     * Parallel to pageViews: entry i is the gallery index i as decimal text, for example "0" or
     * "1".
     */
    public List<String> pageKeys;
    public List<View> pageViews;
    public List<GoodsGalleryBean> galleryItems;

    @Override
    public void onBackPressed() {
        // The video player consumes the back press when it is in full screen
        if (Jzvd.backPress()) return;
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_view1);
        // Binding has to run before setupPhotoViews, because that method uses mPhotoViewPager and
        // mPhotoIndex.
        ButterKnife.bind(this);
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.black), false);
        setupPhotoViews();
        mImageClose.setOnClickListener(this::onCloseClicked);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing here stops playback whenever the activity leaves the foreground, not only when
        // it is closed.
        Jzvd.releaseAllVideos();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    @SuppressLint("SetTextI18n")
    public final void setupPhotoViews() {
        // The caller must store the gallery list in ImageDate under "data" before starting this
        // activity.
        galleryItems = ImageDate.getInstance().retrieve("data");
        pageKeys = new ArrayList<>();
        pageViews = new ArrayList<>();
        // Page k is built from galleryItems k, so pager positions, pageKeys and the counter all
        // share one index.
        for (int i = 0; i < galleryItems.size(); i++) {
            if (galleryItems.get(i).isVideo()) {
                videoPlayer = new JzvdStd(this);
                ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                videoPlayer.setLayoutParams(param);
                videoPlayer.fullscreenButton.setVisibility(View.INVISIBLE);
                videoPlayer.setUp(galleryItems.get(i).getImg_url(), "");
                pageViews.add(videoPlayer);
                pageKeys.add(i +"");
                // Autoplay happens only when the caller asks for it; otherwise the player waits
                // for the user to start it.
                if ("playVideo".equals(getIntent().getStringExtra("type"))){
                    videoPlayer.startVideo();
                }
            } else {
                SubsamplingScaleImageView itemPhotoView = new SubsamplingScaleImageView(this);
                ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
                itemPhotoView.setLayoutParams(param);
                GlideEngine.loadLongImageFitScreenWidth(this,galleryItems.get(i).getImg_url(),itemPhotoView);
                pageViews.add(itemPhotoView);
                pageKeys.add(i +"");
            }

        }
        adapter = new ShowImagesAdapter(pageViews,pageKeys);
        mPhotoViewPager.setAdapter(adapter);
        // The start page comes from "index", default 0, and the counter shows it 1-based: index 2
        // with 5 items shows "3/5".
        mPhotoViewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
        mPhotoIndex.setText((getIntent().getIntExtra("index", 0) + 1) + "/" + galleryItems.size());
        mPhotoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int k) {
                // The video is the first page: pause it when leaving, resume it when coming back
                JzvdStd firstPlayer = galleryItems.get(0).isVideo() ? (JzvdStd) pageViews.get(0) : null;
                if (k !=0 && firstPlayer != null && firstPlayer.mediaInterface != null){
                    firstPlayer.mediaInterface.pause();
                }
                if ( k == 0 && firstPlayer != null && firstPlayer.mediaInterface != null){
                    firstPlayer.mediaInterface.start();
                }
                // Runs on every selection, keeping the counter 1-based, so page 0 of 4 shows
                // "1/4".
                mPhotoIndex.setText((k + 1) + "/" + galleryItems.size());
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

}

/*
 * Builds its whole layout in code: a ViewPager filling a black FrameLayout, with a counter text
 * over its bottom. items is filled once from the intent, and the pager's adapter, the page
 * listener and the first counter text all read it. Each page is a fresh ImageView that Glide loads
 * from the item's path and that the pager adds and removes as pages come and go.
 */
package com.evdania.ddshop.util.seletpicture;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.bean.ImageRemarkItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows pictures full screen on black, one a page: "data" (an ArrayList of ImageRemarkItem) from
 * "position" on, with "n/total" at the bottom. A tap closes it.
 */
public class PhotoViewActivity extends AppCompatActivity {

    private final List<ImageRemarkItem> items = new ArrayList<>();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Anything other than a List under "data", including a missing extra, leaves items empty
        // and the pager without pages.
        Object data = getIntent().getSerializableExtra("data");
        if (data instanceof List) {
            items.addAll((List<ImageRemarkItem>) data);
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView index = new TextView(this);
        index.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indexParams.bottomMargin = (int) (32 * getResources().getDisplayMetrics().density);
        root.addView(index, indexParams);
        setContentView(root);

        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page's key object is its own ImageView, so sameness is tested by identity.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(PhotoViewActivity.this);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                image.setOnClickListener(v -> finish());
                Glide.with(PhotoViewActivity.this).load(items.get(position).getPath()).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // A removed page is dropped entirely; if it is built again, Glide loads its
                // picture again.
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Runs only when the pager reports a page change, so the first counter text is set
                // separately below.
                index.setText((position + 1) + "/" + items.size());
            }
        });
        // Clamps the start to 0..size-1: position 7 with 5 items starts at 4, and -2 starts at 0.
        // With no items, min gives -1 and max raises it to 0.
        int start = Math.max(0, Math.min(getIntent().getIntExtra("position", 0), items.size() - 1));
        pager.setCurrentItem(start);
        // Covers a start page for which no change is reported, such as 0 when the pager is already
        // there. A start of 2 with 5 items shows 3/5, and an empty list shows no counter.
        index.setText(items.isEmpty() ? "" : (start + 1) + "/" + items.size());
    }
}

/*
 * Shows a row of round, overlapping avatar images built from a list of image URLs. Each setter
 * stores its values and calls rebuild, which throws away all image views and makes them again: one
 * per URL up to maxCount, or maxCount seats when empty seats are filled. URLs load through Glide
 * with a circle crop; seats without a URL get the placeholder image or a grey circle.
 */
package com.evdania.ddshop.widget.discussionavatarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of round avatars overlapping each other (the members of a group purchase), at most
 * maxCount of them. With fillEmpty, the seats not taken are shown with a placeholder image.
 */
public class DiscussionAvatarView extends LinearLayout {

    private int maxCount = 5;
    private int avatarSize;
    private int overlap;
    private final List<String> avatars = new ArrayList<>();
    private boolean fillEmpty;
    private int placeholderRes;

    public DiscussionAvatarView(Context context) {
        this(context, null);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        float density = context.getResources().getDisplayMetrics().density;
        // 30 dp and 8 dp turned into px, rounded to the nearest pixel.
        avatarSize = (int) (30 * density + 0.5f);
        overlap = (int) (8 * density + 0.5f);
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
        rebuild();
    }

    public void initData(List<String> urls, boolean fillEmpty) {
        // Keeps the placeholder of the last setAvatars call (0 before any).
        setAvatars(urls, fillEmpty, placeholderRes);
    }

    public void setData(List<String> urls, boolean fillEmpty) {
        initData(urls, fillEmpty);
    }

    /**
     * placeholderRes: the image of an empty seat and of an avatar that fails to load (0 for a
     * grey circle).
     */
    public void setAvatars(List<String> urls, boolean fillEmpty, int placeholderRes) {
        avatars.clear();
        if (urls != null) {
            avatars.addAll(urls);
        }
        this.fillEmpty = fillEmpty;
        this.placeholderRes = placeholderRes;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        // Example: 3 URLs and maxCount 5 give 5 seats with fillEmpty (3 avatars, 2 empty) and 3
        // seats without it; URLs past maxCount are not shown.
        int count = fillEmpty ? maxCount : Math.min(maxCount, avatars.size());
        for (int i = 0; i < count; i++) {
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams lp = new LayoutParams(avatarSize, avatarSize);
            if (i > 0) {
                // The negative margin pulls each avatar after the first over the right edge of the
                // one before; later children draw on top.
                lp.leftMargin = -overlap;
            }
            addView(image, lp);
            if (i < avatars.size()) {
                RequestOptions options = RequestOptions.circleCropTransform();
                if (placeholderRes != 0) {
                    options = options.placeholder(placeholderRes).error(placeholderRes);
                }
                Glide.with(getContext()).load(avatars.get(i)).apply(options).into(image);
            } else if (placeholderRes != 0) {
                image.setImageResource(placeholderRes);
            } else {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(Color.parseColor("#E5E5E5"));
                image.setImageDrawable(circle);
            }
        }
    }
}

// Stand-in for XBanner's ImageLoader (com.app.abby.xbanner, not served): the app loads each slide.
package com.app.abby.xbanner;

import android.content.Context;
import android.widget.ImageView;

import pl.droidsonroids.gif.GifImageView;

public interface ImageLoader {
    void loadImages(Context context, String url, ImageView image);

    void loadGifs(String url, GifImageView gifImageView, ImageView.ScaleType scaleType);
}

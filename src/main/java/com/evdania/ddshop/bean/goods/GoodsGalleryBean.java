/*
 * Describes one gallery item: an image URL, an optional thumbnail URL and a flag that marks it as
 * a video.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;

public class GoodsGalleryBean implements Serializable {
    /**
     * img_url
     */
    private String img_url;
    private boolean isVideo;
    /**
     * thumb_url
     */
    private String thumb_url;

    /**
     * This is the only constructor, so the class has no no-argument form and every creator must
     * pass both values; thumb_url stays null until setThumb_url.
     */
    public GoodsGalleryBean(boolean isVideo, String img_url) {
        this.isVideo = isVideo;
        this.img_url = img_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getThumb_url() {
        return thumb_url;
    }


    public boolean isVideo() {
        return isVideo;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setThumb_url(String thumb_url) {
        this.thumb_url = thumb_url;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }
}

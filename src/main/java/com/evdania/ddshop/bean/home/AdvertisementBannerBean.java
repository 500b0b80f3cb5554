/*
 * Serializable holder for one banner entry: a thumbnail image address, a full image address and an
 * ad flag, each reached through a getter and a setter.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class AdvertisementBannerBean implements Serializable
{
    private String thumb_url;
    private String img_url;
    private boolean is_ad;

    /**
     * Both image fields start from thumb_url, so they match until setImg_url gives img_url its own
     * value.
     */
    public AdvertisementBannerBean(String thumb_url, boolean is_ad)
    {
        this.thumb_url = thumb_url;
        this.img_url = thumb_url;
        this.is_ad = is_ad;
    }

    public String getImg_url()
    {
        return img_url;
    }

    public String getThumb_url()
    {
        return thumb_url;
    }

    public boolean isIs_ad()
    {
        return is_ad;
    }

    public void setImg_url(String img_url)
    {
        this.img_url = img_url;
    }

    public void setIs_ad(boolean is_ad)
    {
        this.is_ad = is_ad;
    }

    public void setThumb_url(String thumb_url)
    {
        this.thumb_url = thumb_url;
    }
}

/*
 * Carries gift data: an image, a link, a show flag and a list of GiftListBean entries, each with
 * an image and a name. Both classes implement Serializable, so an instance can go through Java
 * serialization as long as the list assigned to gift_list is itself serializable.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderGiftInfo implements Serializable {
    private String gift_image;
    private List<GiftListBean> gift_list;
    private String gift_url;
    /**
     * Starts false until setIs_show(true) is called. Its getter is isIs_show, and any name-based
     * mapping must match that name.
     */
    private boolean is_show;

    public String getGift_image() {
        return gift_image;
    }

    public List<GiftListBean> getGift_list() {
        return gift_list;
    }

    public String getGift_url() {
        return gift_url;
    }

    public boolean isIs_show() {
        return is_show;
    }

    public void setGift_image(String gift_image) {
        this.gift_image = gift_image;
    }

    public void setGift_list(List<GiftListBean> gift_list) {
        this.gift_list = gift_list;
    }

    public void setGift_url(String gift_url) {
        this.gift_url = gift_url;
    }

    public void setIs_show(boolean is_show) {
        this.is_show = is_show;
    }

    public static class GiftListBean implements Serializable{
        private String image;
        private String name;

        public String getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Models one home page: a name, a text recommend marker, a list of PublicPageBean content
 * sections, a side advertisement with a link and icon, and navigation content whose base data
 * carries a background image. The outer class ties these together only through fields, and the
 * other nested classes are standalone holders for image strings, store names and menu entries.
 * Every accessor returns or stores the reference it is given, so the list returned by getContent
 * is the same object the bean holds.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Implementing Serializable lets the page be written with Java serialization, which needs every
 * non-null field value, including the list's elements, to be serializable at runtime; with no
 * serialVersionUID declared, changing the fields also changes the derived id and makes older
 * serialized forms unreadable.
 */
public class HomePageBean implements Serializable {
    private SideAdvertisingContentBean side_advertising_content;
    /**
     * is_last_recommend is text, not a boolean, so callers compare its string value; null means it
     * was never set.
     */
    private String is_last_recommend;
    private String name;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only ArrayList instances and
     * callers get ArrayList methods directly.
     */
    private ArrayList<PublicPageBean> content;
    private HomeNavContentBean home_nav_content;

    public SideAdvertisingContentBean getSide_advertising_content() {
        return side_advertising_content;
    }

    public void setSide_advertising_content(SideAdvertisingContentBean side_advertising_content) {
        this.side_advertising_content = side_advertising_content;
    }

    public String getIs_last_recommend() {
        return is_last_recommend;
    }

    public void setIs_last_recommend(String is_last_recommend) {
        this.is_last_recommend = is_last_recommend;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ArrayList<PublicPageBean> getContent() {
        return content;
    }

    public void setContent(ArrayList<PublicPageBean> content) {
        this.content = content;
    }

    public HomeNavContentBean getHome_nav_content() {
        return home_nav_content;
    }

    public void setHome_nav_content(HomeNavContentBean home_nav_content) {
        this.home_nav_content = home_nav_content;
    }

    /**
     * ActivityImgBean has no fields of its own; only its nested DataBean carries a value, a single
     * image string.
     */
    public static class ActivityImgBean implements Serializable {

        public static class DataBean implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }

    /**
     * UpBeanX and DownBeanX have the same shape as ImgtopBean.DownBean but are separate types, so
     * an instance of one cannot be assigned or cast to another.
     */
    public static class ImgbottomBean implements Serializable {

        public static class DownBeanX implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        public static class UpBeanX implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }

    public static class ImgtopBean implements Serializable {

        public static class DownBean implements Serializable {
            private String image;

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }

    /**
     * MenuBean extends ComponentItemBaseData and adds link, title, id, page, creation time, click
     * count and chain values; page is an int, so it reads 0 when unset while the String fields
     * read null.
     */
    public static class MenuBean extends ComponentItemBaseData implements Serializable {
        private String url;
        private String title;
        private String id;
        private int page;
        private String created_at;
        /**
         * click_count is text, not a number; converting it with Integer.parseInt throws
         * NumberFormatException on null or non-digit values.
         */
        private String click_count;
        private String chain;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getClick_count() {
            return click_count;
        }

        public void setClick_count(String click_count) {
            this.click_count = click_count;
        }

        public String getChain() {
            return chain;
        }

        public void setChain(String chain) {
            this.chain = chain;
        }
    }

    public static class StoreBean implements Serializable {
        private String image;
        private String shop_name;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }

    public static class SideAdvertisingContentBean implements Serializable {
        private String url;
        private String icon;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }

    /**
     * The background image sits two levels down, home_nav_content then base_data then
     * home_bg_image, so each step needs a null check; for example
     * getHome_nav_content().getBase_data() throws NullPointerException when home_nav_content was
     * never set.
     */
    public static class HomeNavContentBean implements Serializable {
        private HomeNavContentBean.BaseDataBean base_data;

        public HomeNavContentBean.BaseDataBean getBase_data() {
            return base_data;
        }

        public void setBase_data(HomeNavContentBean.BaseDataBean base_data) {
            this.base_data = base_data;
        }

        public static class BaseDataBean implements Serializable {
            private String home_bg_image;

            public String getHome_bg_image() {
                return home_bg_image;
            }

            public void setHome_bg_image(String home_bg_image) {
                this.home_bg_image = home_bg_image;
            }
        }
    }
}

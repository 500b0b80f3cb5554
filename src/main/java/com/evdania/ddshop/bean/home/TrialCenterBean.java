/*
 * Describes a trial center page: a title, a list of banners each pairing an image with an app
 * path, and share data with a title, description, URL and a ShareWechatMiniBean. ResultBean is a
 * separate read-only shape for a page of goods, holding each entry's name, image and id plus the
 * last page number.
 */
package com.evdania.ddshop.bean.home;

import com.evdania.ddshop.bean.ShareWechatMiniBean;
import java.io.Serializable;
import java.util.List;

public class TrialCenterBean implements Serializable {
    private String page_title;
    private List<BannerBean> banner;
    private ShareDataBean share_data;

    public String getPage_title() {
        return page_title;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    /**
     * A banner is just an image string plus app_path; nothing here checks that either is non-null.
     */
    public static class BannerBean implements Serializable {
        private String image;
        private String app_path;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getApp_path() {
            return app_path;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }
    }

    /**
     * ResultBean has getters only, so a fresh instance reads last_page 0 and data null; code that
     * pages against last_page has to handle both.
     */
    public static class ResultBean implements Serializable {

        public static class DataBean implements Serializable {
            private String goods_name;
            private String image;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            /**
             * goods_id is declared after the methods and has no setter, so it is read-only through
             * this class, unlike goods_name and image.
             */
            private String goods_id;

            public String getGoods_id() {
                return goods_id;
            }
        }

        private int last_page;
        private List<DataBean> data;

        public int getLast_page() {
            return last_page;
        }

        public List<DataBean> getData() {
            return data;
        }
    }

    /**
     * ShareDataBean has the same four fields as SubscribeContentData.ShareData but is a separate
     * type, so values must be copied field by field from one to the other, not cast.
     */
    public static class ShareDataBean implements Serializable {
        private String share_title;
        private String share_desc;
        private String share_url;
        private ShareWechatMiniBean share_wechat_mini;

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public ShareWechatMiniBean getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public void setShare_wechat_mini(ShareWechatMiniBean share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
        }
    }
}

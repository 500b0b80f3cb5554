/*
 * Models a category page payload: a page title, share settings, one static image, banner and image
 * lists, and category entries that can nest child categories of the same type. Each nested class
 * is a static Serializable holder whose getters and setters read and write fields directly, with
 * no validation or copying. Reference fields read null and int fields 0 until set. Serializing the
 * outer bean walks every nested object, so each referenced type, including
 * SupermarketRecommendBean, must be serializable for it to succeed.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * Description: 自营超市一级分类页
 */
public class SupermarketBean implements Serializable {

    private String page_title;

    /**
     * Uses the ShareDataBean nested here. It is a different class from the share-data type
     * SpecialClassificationBean uses, even where fields match, so values can't pass between them
     * without copying.
     */
    private ShareDataBean share_data;

    /**
     * A single object, not a list, unlike banner and img1.
     */
    private StaticImgBean static_img;

    /**
     * The three lists have no default, so each is null until its setter runs; callers check before
     * iterating.
     */
    private List<BannerBean> banner;

    private List<Img1Bean> img1;

    /**
     * Top-level category entries, each of which may carry its own child list in secondCatArr.
     */
    private List<DataBeanXX> data;

    public String getPage_title() {
        return page_title;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public StaticImgBean getStatic_img() {
        return static_img;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<Img1Bean> getImg1() {
        return img1;
    }

    public List<DataBeanXX> getData() {
        return data;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    public void setStatic_img(StaticImgBean static_img) {
        this.static_img = static_img;
    }

    /**
     * Keeps the caller's list, so later changes to it show through getBanner.
     */
    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setImg1(List<Img1Bean> img1) {
        this.img1 = img1;
    }

    public void setData(List<DataBeanXX> data) {
        this.data = data;
    }

    /**
     * Share text and link plus a nested ShareWechatMiniDTO block, which stays null unless set.
     */
    public static class ShareDataBean implements Serializable {

        /**
         * share_title, share_desc and share_url are plain strings with no default or format check.
         */
        private String share_title;

        private String share_desc;

        private String share_url;

        /**
         * null until set; the getter returns it as stored and never creates an empty one.
         */
        private ShareWechatMiniDTO share_wechat_mini;

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_url() {
            return share_url;
        }

        public ShareWechatMiniDTO getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
        }

        /**
         * with_share_ticket and mini_program_type are primitives that read false and 0 when unset,
         * so an unset value can't be told apart from an explicit false or 0.
         */
        public static class ShareWechatMiniDTO implements Serializable {
            private String path;
            private String user_name;
            private boolean with_share_ticket;
            /**
             * Kept as a String; the bean does no decoding or size check on it.
             */
            private String hd_image_data;
            private int mini_program_type;
            private String web_path_url;

            public String getPath() {
                return path;
            }

            public String getUser_name() {
                return user_name;
            }

            public boolean isWith_share_ticket() {
                return with_share_ticket;
            }

            public String getHd_image_data() {
                return hd_image_data;
            }

            public int getMini_program_type() {
                return mini_program_type;
            }

            public String getWeb_path_url() {
                return web_path_url;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setWith_share_ticket(boolean with_share_ticket) {
                this.with_share_ticket = with_share_ticket;
            }

            public void setHd_image_data(String hd_image_data) {
                this.hd_image_data = hd_image_data;
            }

            public void setMini_program_type(int mini_program_type) {
                this.mini_program_type = mini_program_type;
            }

            public void setWeb_path_url(String web_path_url) {
                this.web_path_url = web_path_url;
            }
        }
    }

    /**
     * One image and title with several path and URL strings stored side by side; the bean never
     * chooses between them.
     */
    public static class StaticImgBean implements Serializable {

        /**
         * app_path, mini_url, url, web_url and web_path are separate strings. Nothing here derives
         * one from another, so each must be set on its own.
         */
        private String app_path;

        private String mini_url;

        private String url;

        private String web_url;

        private String image;

        private String title;

        private String web_path;

        public String getApp_path() {
            return app_path;
        }

        public String getMini_url() {
            return mini_url;
        }

        public String getUrl() {
            return url;
        }

        public String getWeb_url() {
            return web_url;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getWeb_path() {
            return web_path;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }

        public void setMini_url(String mini_url) {
            this.mini_url = mini_url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWeb_path(String web_path) {
            this.web_path = web_path;
        }
    }

    /**
     * Carries the same link and image strings as StaticImgBean plus sort, schedule and id ints.
     * Unlike Img1Bean, its title and imagetype are typed Object.
     */
    public static class BannerBean implements Serializable {

        private String app_path;

        private String mini_url;

        private String url;

        private String web_url;

        private String image;

        /**
         * Object, so it holds whatever was assigned. Callers test the runtime type, for example
         * with instanceof String, before using it as text.
         */
        private Object title;

        private String web_path;

        /**
         * sort is only stored; nothing here orders banners by it.
         */
        private int sort;

        private int seckill_id;

        private String theme_color;

        private int cateid;

        /**
         * end_time, start_time and time_type are ints with no unit or range check here, and read 0
         * when unset.
         */
        private int end_time;

        private int time_type;

        /**
         * Typed Object like title; whatever was assigned comes back unchanged.
         */
        private Object imagetype;

        private int start_time;

        private int id;

        /**
         * web_is_show, is_show and mini_is_show stay strings, so callers compare their text, and
         * null means unset.
         */
        private String web_is_show;

        private String is_show;

        private String mini_is_show;

        public String getApp_path() {
            return app_path;
        }

        public String getMini_url() {
            return mini_url;
        }

        public String getUrl() {
            return url;
        }

        public String getWeb_url() {
            return web_url;
        }

        public String getImage() {
            return image;
        }

        public Object getTitle() {
            return title;
        }

        public String getWeb_path() {
            return web_path;
        }

        public int getSort() {
            return sort;
        }

        public int getSeckill_id() {
            return seckill_id;
        }

        public String getTheme_color() {
            return theme_color;
        }

        public int getCateid() {
            return cateid;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getTime_type() {
            return time_type;
        }

        public Object getImagetype() {
            return imagetype;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getId() {
            return id;
        }

        public String getWeb_is_show() {
            return web_is_show;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getMini_is_show() {
            return mini_is_show;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }

        public void setMini_url(String mini_url) {
            this.mini_url = mini_url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public void setWeb_path(String web_path) {
            this.web_path = web_path;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSeckill_id(int seckill_id) {
            this.seckill_id = seckill_id;
        }

        public void setTheme_color(String theme_color) {
            this.theme_color = theme_color;
        }

        public void setCateid(int cateid) {
            this.cateid = cateid;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setTime_type(int time_type) {
            this.time_type = time_type;
        }

        /**
         * Accepts any object, including a String, a number or null.
         */
        public void setImagetype(Object imagetype) {
            this.imagetype = imagetype;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setWeb_is_show(String web_is_show) {
            this.web_is_show = web_is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setMini_is_show(String mini_is_show) {
            this.mini_is_show = mini_is_show;
        }
    }

    /**
     * Matches BannerBean field for field except that title and imagetype are Strings. A value held
     * as another type in a BannerBean can't be set here without converting it.
     */
    public static class Img1Bean implements Serializable {

        private String app_path;

        private String mini_url;

        private String url;

        private String web_url;

        private String image;

        private String title;

        private String web_path;

        /**
         * sort, seckill_id, cateid and id read 0 when unset.
         */
        private int sort;

        private int seckill_id;

        private String theme_color;

        private int cateid;

        private int end_time;

        private int time_type;

        private String imagetype;

        private int start_time;

        private int id;

        private String web_is_show;

        private String is_show;

        private String mini_is_show;

        public String getApp_path() {
            return app_path;
        }

        public String getMini_url() {
            return mini_url;
        }

        public String getUrl() {
            return url;
        }

        public String getWeb_url() {
            return web_url;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }

        public String getWeb_path() {
            return web_path;
        }

        public int getSort() {
            return sort;
        }

        public int getSeckill_id() {
            return seckill_id;
        }

        public String getTheme_color() {
            return theme_color;
        }

        public int getCateid() {
            return cateid;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getTime_type() {
            return time_type;
        }

        /**
         * Returns a String, unlike BannerBean's Object getter.
         */
        public String getImagetype() {
            return imagetype;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getId() {
            return id;
        }

        public String getWeb_is_show() {
            return web_is_show;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getMini_is_show() {
            return mini_is_show;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }

        public void setMini_url(String mini_url) {
            this.mini_url = mini_url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWeb_path(String web_path) {
            this.web_path = web_path;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSeckill_id(int seckill_id) {
            this.seckill_id = seckill_id;
        }

        public void setTheme_color(String theme_color) {
            this.theme_color = theme_color;
        }

        public void setCateid(int cateid) {
            this.cateid = cateid;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setTime_type(int time_type) {
            this.time_type = time_type;
        }

        public void setImagetype(String imagetype) {
            this.imagetype = imagetype;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setWeb_is_show(String web_is_show) {
            this.web_is_show = web_is_show;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setMini_is_show(String mini_is_show) {
            this.mini_is_show = mini_is_show;
        }
    }

    /**
     * One category node holding a name, an int id, a recommendation payload and secondCatArr.
     * Because secondCatArr is a list of this same type, categories form a tree of any depth. Code
     * that walks the tree recurses into secondCatArr and stops when that list is null or empty.
     */
    public static class DataBeanXX implements Serializable {

        private String cat_name;

        /**
         * cat_id reads 0 when unset, so 0 can't be told apart from a missing id.
         */
        private int cat_id;

        private SupermarketRecommendBean data;

        /**
         * For example, a parent with two children holds a two-element list whose entries each have
         * their own, possibly null, secondCatArr. A leaf's list is null or empty.
         */
        private List<DataBeanXX> secondCatArr;

        public String getCat_name() {
            return cat_name;
        }

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        /**
         * Returns the payload as stored, which is null for a node that never received one.
         */
        public SupermarketRecommendBean getData() {
            return data;
        }

        public void setData(SupermarketRecommendBean data) {
            this.data = data;
        }

        /**
         * Returns the live list, so edits by the caller change this node's children.
         */
        public List<DataBeanXX> getSecondCatArr() {
            return secondCatArr;
        }

        /**
         * Stores the list as is. Adding the node to its own list would make a recursive walk never
         * end.
         */
        public void setSecondCatArr(List<DataBeanXX> secondCatArr) {
            this.secondCatArr = secondCatArr;
        }
    }
}

/*
 * Holds the data for one integral-mall page as a tree of plain mutable beans. The outer object
 * carries scalar page fields plus references to nested share data, a paged goods block, category
 * lists, banners and article entries, and every nested type is a static member class with its own
 * getters and setters. No method computes or validates anything: each getter returns exactly the
 * reference or primitive last passed to its setter. Callers must therefore fill the tree before
 * reading it and handle the null, 0 and false defaults of unset fields. Every class in the tree
 * implements Serializable, so a filled instance can pass through Java serialization as one object
 * graph.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the JVM derives one from each
 * class's shape. Adding, removing or retyping a field changes that value, and previously
 * serialized instances then fail to deserialize with an InvalidClassException.
 */
public class IntegralMallBean implements Serializable {

    /**
     * This ShareDataBean is a distinct type from the same-named class in IntegralMallListBean, so
     * an instance of one cannot be assigned to a field of the other even though their fields
     * match.
     */
    private ShareDataBean share_data;
    private String supply_class;
    private String page_title;
    /**
     * The element type of this paged block's data list, IntegralClassDataBean.DataBean, is also
     * the element type of chose_list below, so items can move between the two lists without
     * conversion.
     */
    private IntegralClassDataBean integral_class_data;
    /**
     * The value is stored as text rather than a number, so any arithmetic needs an explicit parse.
     * Integer.parseInt on null or on non-numeric text throws NumberFormatException.
     */
    private String expire_integral;
    private String expire_time;
    /**
     * Every list field starts as null, not as an empty list, and stays null until its setter runs,
     * so iterate only after a null check.
     */
    private List<SupplyChildrenClassBean> supply_children_class;
    private List<ArticleBean> article;
    private List<IntegralClassBean> integral_class;
    private List<BannerBean> banner;
    /**
     * The list reuses IntegralClassDataBean.DataBean rather than a type of its own, so each entry
     * carries the same nine String fields, goods_link included.
     */
    private List<IntegralClassDataBean.DataBean> chose_list;

    /**
     * The stored list itself is returned with no copy, so changes a caller makes to it are seen by
     * every later reader of this bean. The same holds for every list getter in this file.
     */
    public List<ArticleBean> getArticle() {
        return article;
    }

    public List<BannerBean> getBanner() {
        return banner;
    }

    public List<IntegralClassDataBean.DataBean> getChose_list() {
        return chose_list;
    }

    public String getExpire_integral() {
        return expire_integral;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public List<IntegralClassBean> getIntegral_class() {
        return integral_class;
    }

    /**
     * The same paged block object is returned on each call, so paging fields a caller changes on
     * it are visible to later readers of this bean.
     */
    public IntegralClassDataBean getIntegral_class_data() {
        return integral_class_data;
    }

    public String getPage_title() {
        return page_title;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public List<SupplyChildrenClassBean> getSupply_children_class() {
        return supply_children_class;
    }

    public String getSupply_class() {
        return supply_class;
    }

    /**
     * The caller's list reference is kept as is, so later changes the caller makes to that list
     * show through getArticle. Passing null clears the field. Every list setter here behaves the
     * same way.
     */
    public void setArticle(List<ArticleBean> article) {
        this.article = article;
    }

    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }

    public void setChose_list(List<IntegralClassDataBean.DataBean> chose_list) {
        this.chose_list = chose_list;
    }

    public void setExpire_integral(String expire_integral) {
        this.expire_integral = expire_integral;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setIntegral_class(List<IntegralClassBean> integral_class) {
        this.integral_class = integral_class;
    }

    public void setIntegral_class_data(IntegralClassDataBean integral_class_data) {
        this.integral_class_data = integral_class_data;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    public void setSupply_children_class(List<SupplyChildrenClassBean> supply_children_class) {
        this.supply_children_class = supply_children_class;
    }

    public void setSupply_class(String supply_class) {
        this.supply_class = supply_class;
    }

    /**
     * The class is nested as a static class, so it can be created and serialized without an
     * IntegralMallBean instance. A non-static inner class would hold a hidden reference to the
     * outer object and pull it into serialization.
     */
    public static class ShareDataBean implements Serializable{

        private String share_title;
        private String share_keywords;
        private String share_desc;
        private String share_url;
        /**
         * The mini-program share settings sit in their own serializable object, null until set,
         * rather than as flat fields beside the title and URL.
         */
        private ShareWechatMiniDTO share_wechat_mini;

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_keywords() {
            return share_keywords;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public ShareWechatMiniDTO getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public void setShare_keywords(String share_keywords) {
            this.share_keywords = share_keywords;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
        }

        /**
         * The share settings passed for a mini-program share are grouped here; all six fields are
         * stored verbatim, with no check on their values.
         */
        public static class ShareWechatMiniDTO implements Serializable{

            private String path;
            private String user_name;
            /**
             * The field is a primitive int, so an unset value reads as 0 and cannot be told apart
             * from an explicit 0.
             */
            private int mini_program_type;
            private String web_path_url;
            private String hd_image_data;
            /**
             * The field is a primitive boolean that defaults to false. Its getter follows the
             * is-prefix rule for booleans, so bean introspection sees a property named
             * with_share_ticket.
             */
            private boolean with_share_ticket;

            public String getHd_image_data() {
                return hd_image_data;
            }

            public int getMini_program_type() {
                return mini_program_type;
            }

            public String getPath() {
                return path;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getWeb_path_url() {
                return web_path_url;
            }

            /**
             * Only an is-prefixed getter exists for this boolean, so code that looks up
             * getWith_share_ticket will not find it.
             */
            public boolean isWith_share_ticket() {
                return with_share_ticket;
            }

            public void setHd_image_data(String hd_image_data) {
                this.hd_image_data = hd_image_data;
            }

            public void setMini_program_type(int mini_program_type) {
                this.mini_program_type = mini_program_type;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setWeb_path_url(String web_path_url) {
                this.web_path_url = web_path_url;
            }

            public void setWith_share_ticket(boolean with_share_ticket) {
                this.with_share_ticket = with_share_ticket;
            }
        }
    }

    /**
     * One page of goods is held together with the paging values that came with it. Nothing here
     * checks that current_page, from, to, per_page, total and last_page agree with each other or
     * with the size of data.
     */
    public static class IntegralClassDataBean implements Serializable {

        private int current_page;
        private String first_page_url;
        private int from;
        private int last_page;
        private String last_page_url;
        private String next_page_url;
        private String path;
        private int per_page;
        /**
         * Unlike the other page URLs, this field is typed Object, so a reader must check the
         * runtime type before casting. For Java serialization to succeed, whatever value is stored
         * must itself be serializable, or writeObject throws NotSerializableException.
         */
        private Object prev_page_url;
        private int to;
        private int total;
        /**
         * The goods of this page, null until set; this class does not cap the list at per_page
         * entries.
         */
        private List<DataBean> data;

        public int getCurrent_page() {
            return current_page;
        }

        public List<DataBean> getData() {
            return data;
        }

        public String getFirst_page_url() {
            return first_page_url;
        }

        public int getFrom() {
            return from;
        }

        public int getLast_page() {
            return last_page;
        }

        public String getLast_page_url() {
            return last_page_url;
        }

        public String getNext_page_url() {
            return next_page_url;
        }

        public String getPath() {
            return path;
        }

        public int getPer_page() {
            return per_page;
        }

        public Object getPrev_page_url() {
            return prev_page_url;
        }

        public int getTo() {
            return to;
        }

        public int getTotal() {
            return total;
        }

        public void setCurrent_page(int current_page) {
            this.current_page = current_page;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setFirst_page_url(String first_page_url) {
            this.first_page_url = first_page_url;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }

        public void setLast_page_url(String last_page_url) {
            this.last_page_url = last_page_url;
        }

        public void setNext_page_url(String next_page_url) {
            this.next_page_url = next_page_url;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }

        public void setPrev_page_url(Object prev_page_url) {
            this.prev_page_url = prev_page_url;
        }

        public void setTo(int to) {
            this.to = to;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * One goods entry. Every field, prices and point amounts included, is a String, so values
         * keep the exact text they were given, leading zeros or decimals alike, until a caller
         * parses them.
         */
        public static class DataBean implements Serializable {

            private String goods_id;
            private String goods_thumb;
            private String goods_name;
            private String integral_num;
            private String seller_id;
            /**
             * Parsing a price such as "12.50" needs a decimal type like BigDecimal or Double,
             * because Integer.parseInt("12.50") throws NumberFormatException.
             */
            private String shop_price;
            private String unit;
            private String integral_money;
            private String goods_link;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_link() {
                return goods_link;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getIntegral_money() {
                return integral_money;
            }

            public String getIntegral_num() {
                return integral_num;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getUnit() {
                return unit;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_link(String goods_link) {
                this.goods_link = goods_link;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public void setIntegral_money(String integral_money) {
                this.integral_money = integral_money;
            }

            public void setIntegral_num(String integral_num) {
                this.integral_num = integral_num;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }

    /**
     * A child category entry with its own banner list. Its id is a primitive int, while
     * IntegralClassBean uses a String id, so the two cannot be compared without conversion.
     */
    public static class SupplyChildrenClassBean implements Serializable {

        private int id;
        private String name;
        private String alias;
        private String url;
        /**
         * Null until set. Each element has the same field layout as BannerBean but is a separate
         * type, so a BannerBean cannot be added to this list.
         */
        private List<SupplyBannerBean> supply_banner;

        public String getAlias() {
            return alias;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<SupplyBannerBean> getSupply_banner() {
            return supply_banner;
        }

        public String getUrl() {
            return url;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSupply_banner(List<SupplyBannerBean> supply_banner) {
            this.supply_banner = supply_banner;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * This class mirrors BannerBean field for field as a separate class, so edits to the
         * fields of one are not carried over to the other.
         */
        public static class SupplyBannerBean implements Serializable {

            private int id;
            private int cateid;
            private String url;
            private String image;
            /**
             * Like title below, this field is typed Object, so callers must check the runtime type
             * before use, and a stored value must be serializable for this bean to serialize.
             */
            private Object imagetype;
            private String is_show;
            private int sort;
            private Object title;
            private int time_type;
            /**
             * start_time and end_time are stored as int, so each value must fit the signed 32-bit
             * range, and this class does not check that start_time comes before end_time.
             */
            private int start_time;
            private int end_time;
            private String web_is_show;
            private String web_path;
            private String web_url;
            private String mini_is_show;
            private String mini_url;
            private int seckill_id;
            private String app_path;
            private String theme_color;

            public String getApp_path() {
                return app_path;
            }

            public int getCateid() {
                return cateid;
            }

            public int getEnd_time() {
                return end_time;
            }

            public int getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public Object getImagetype() {
                return imagetype;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getMini_is_show() {
                return mini_is_show;
            }

            public String getMini_url() {
                return mini_url;
            }

            public int getSeckill_id() {
                return seckill_id;
            }

            public int getSort() {
                return sort;
            }

            public int getStart_time() {
                return start_time;
            }

            public String getTheme_color() {
                return theme_color;
            }

            public int getTime_type() {
                return time_type;
            }

            public Object getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public String getWeb_is_show() {
                return web_is_show;
            }

            public String getWeb_path() {
                return web_path;
            }

            public String getWeb_url() {
                return web_url;
            }

            public void setApp_path(String app_path) {
                this.app_path = app_path;
            }

            public void setCateid(int cateid) {
                this.cateid = cateid;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public void setImagetype(Object imagetype) {
                this.imagetype = imagetype;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setMini_is_show(String mini_is_show) {
                this.mini_is_show = mini_is_show;
            }

            public void setMini_url(String mini_url) {
                this.mini_url = mini_url;
            }

            public void setSeckill_id(int seckill_id) {
                this.seckill_id = seckill_id;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public void setTheme_color(String theme_color) {
                this.theme_color = theme_color;
            }

            public void setTime_type(int time_type) {
                this.time_type = time_type;
            }

            public void setTitle(Object title) {
                this.title = title;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setWeb_is_show(String web_is_show) {
                this.web_is_show = web_is_show;
            }

            public void setWeb_path(String web_path) {
                this.web_path = web_path;
            }

            public void setWeb_url(String web_url) {
                this.web_url = web_url;
            }
        }
    }

    /**
     * A category entry that pairs its server-style id and name with a mutable selection flag; the
     * flag reads false until setSelected(true) runs.
     */
    public static class IntegralClassBean implements Serializable {

        private String id;
        private String name;
        /**
         * The field is named isSelected but is exposed through isSelected() and setSelected(), so
         * bean introspection reports a property called selected rather than isSelected.
         */
        private boolean isSelected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The assignment needs no this prefix because the parameter name selected differs from the
         * field name. Renaming the parameter to isSelected would make this line write to the
         * parameter and leave the field unchanged.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }

    /**
     * The top-level banner entry shares its whole field layout with
     * SupplyChildrenClassBean.SupplyBannerBean but is a separate type, with the same Object-typed
     * imagetype and title and int time fields.
     */
    public static class BannerBean implements Serializable {

        private int id;
        private int cateid;
        private String url;
        private String image;
        private Object imagetype;
        private String is_show;
        private int sort;
        private Object title;
        private int time_type;
        private int start_time;
        private int end_time;
        private String web_is_show;
        private String web_path;
        private String web_url;
        private String mini_is_show;
        private String mini_url;
        private int seckill_id;
        private String app_path;
        private String theme_color;

        public String getApp_path() {
            return app_path;
        }

        public int getCateid() {
            return cateid;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public Object getImagetype() {
            return imagetype;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getMini_is_show() {
            return mini_is_show;
        }

        public String getMini_url() {
            return mini_url;
        }

        public int getSeckill_id() {
            return seckill_id;
        }

        public int getSort() {
            return sort;
        }

        public int getStart_time() {
            return start_time;
        }

        public String getTheme_color() {
            return theme_color;
        }

        public int getTime_type() {
            return time_type;
        }

        public Object getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getWeb_is_show() {
            return web_is_show;
        }

        public String getWeb_path() {
            return web_path;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }

        public void setCateid(int cateid) {
            this.cateid = cateid;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImagetype(Object imagetype) {
            this.imagetype = imagetype;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setMini_is_show(String mini_is_show) {
            this.mini_is_show = mini_is_show;
        }

        public void setMini_url(String mini_url) {
            this.mini_url = mini_url;
        }

        public void setSeckill_id(int seckill_id) {
            this.seckill_id = seckill_id;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setTheme_color(String theme_color) {
            this.theme_color = theme_color;
        }

        public void setTime_type(int time_type) {
            this.time_type = time_type;
        }

        public void setTitle(Object title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWeb_is_show(String web_is_show) {
            this.web_is_show = web_is_show;
        }

        public void setWeb_path(String web_path) {
            this.web_path = web_path;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }
    }

    /**
     * An article entry whose primitive int article_id reads 0 when never set, so 0 cannot mark a
     * real id without ambiguity.
     */
    public static class ArticleBean implements Serializable {

        private int article_id;
        private String title;

        public int getArticle_id() {
            return article_id;
        }

        public String getTitle() {
            return title;
        }

        public void setArticle_id(int article_id) {
            this.article_id = article_id;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

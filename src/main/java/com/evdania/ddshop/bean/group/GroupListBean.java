/*
 * Models a group listing in three parts: a list of DataBean entries, a list of GroupBannerBean
 * entries and one ShareDataBean. Every class here stores values through setters and hands them
 * back through getters, with one exception: DataBean.getIs_group turns its stored string into 0 or
 * 1. DataBean nests a GoodsBean, which in turn nests an ExpiryDateBean and a list of
 * PriceLadderBean entries. ShareDataBean and its ShareWechatMiniDTO are non-static inner classes,
 * so each instance is tied to an enclosing object, while the other nested classes are static.
 * Nothing here parses, validates or copies the values it holds.
 */
package com.evdania.ddshop.bean.group;

import java.io.Serializable;
import java.util.List;

/**
 * All three fields start null, so a caller reading getData or getGroup_banner must handle null as
 * well as an empty list; nothing here fills in defaults.
 */
public class GroupListBean implements Serializable {

    private List<DataBean> data;
    private List<GroupBannerBean> group_banner;
    /**
     * Typed as the inner ShareDataBean, so a value assigned here must have been created through
     * some GroupListBean instance, not necessarily this one.
     */
    private ShareDataBean share_data;

    /**
     * Returns the held list itself rather than a copy, so adding or removing entries through it
     * changes this bean.
     */
    public List<DataBean> getData() {
        return data;
    }

    public List<GroupBannerBean> getGroup_banner() {
        return group_banner;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setGroup_banner(List<GroupBannerBean> group_banner) {
        this.group_banner = group_banner;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    /**
     * As a non-static inner class, each ShareDataBean keeps a hidden reference to the
     * GroupListBean it was created from. Creating one needs an enclosing instance, written as
     * outer.new ShareDataBean(). Java serialization of a ShareDataBean also writes that enclosing
     * GroupListBean, which must itself be Serializable for this to succeed.
     */
    public class ShareDataBean implements Serializable {
        private String share_desc;
        private String share_title;
        private String share_url;
        /**
         * Stays null until set; a ShareWechatMiniDTO can only be made through an existing
         * ShareDataBean, since that class is inner to this one.
         */
        private ShareWechatMiniDTO share_wechat_mini;

        public String getShare_desc() {
            return share_desc;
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
         * Also a non-static inner class, so it sits two levels deep: an instance refers to its
         * ShareDataBean, which refers to its GroupListBean, and serializing it writes both of them
         * as well.
         */
        public class ShareWechatMiniDTO implements Serializable{
            private String hd_image_data;
            /**
             * Primitive int, so it reads 0 when never set; the setter stores any int without a
             * range check.
             */
            private int mini_program_type;
            private String path;
            private String user_name;
            private String web_path_url;
            /**
             * Primitive boolean that defaults to false; its getter uses the JavaBeans boolean form
             * isWith_share_ticket, while the setter keeps the set prefix.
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
     * Static nested class, so unlike ShareDataBean it carries no reference to a GroupListBean and
     * can be created on its own with new GroupListBean.GroupBannerBean().
     */
    public static class GroupBannerBean implements Serializable {
        private String app_path;
        /**
         * cateid and id are primitive ints, so an entry whose values were never set reports 0 for
         * both, which cannot be told apart from a real 0.
         */
        private int cateid;
        private int id;
        /**
         * The remaining fields are plain Strings kept exactly as set and null by default; none is
         * checked for format, so theme_color or url holds whatever text was given.
         */
        private String image;
        private String mini_url;
        private String theme_color;
        private String title;
        private String url;
        private String web_path;
        private String web_url;

        public String getApp_path() {
            return app_path;
        }

        public int getCateid() {
            return cateid;
        }

        public int getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public String getMini_url() {
            return mini_url;
        }

        public String getTheme_color() {
            return theme_color;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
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

        public void setId(int id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMini_url(String mini_url) {
            this.mini_url = mini_url;
        }

        public void setTheme_color(String theme_color) {
            this.theme_color = theme_color;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWeb_path(String web_path) {
            this.web_path = web_path;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }
    }

    /**
     * Static nested class for one listing entry. It holds every field, including id, price,
     * people_number and the timestamps, as a String, and converts none of them except is_group in
     * getIs_group.
     */
    public static class DataBean implements Serializable {
        private String created_at;
        private GoodsBean goods;
        private String goods_id;
        private String id;
        private String people_number;
        private String price;
        /**
         * Keeps the raw string passed to setIs_group; only getIs_group interprets it.
         */
        private String is_group;
        private String sort;
        private String updated_at;

        public String getCreated_at() {
            return created_at;
        }

        /**
         * Returns the nested GoodsBean reference, or null until setGoods is called; changes made
         * through it alter the object held here.
         */
        public GoodsBean getGoods() {
            return goods;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getId() {
            return id;
        }

        /**
         * Normalizes the stored string to an int flag where only exactly "1" or "true" give 1. For
         * example, "1" returns 1 and "true" returns 1, but "TRUE", "yes", "0", "" and an unset
         * field all return 0, because String.equals is case-sensitive.
         */
        public int getIs_group() {
            // Calling equals on the literal rather than on is_group means a null field simply
            // compares false and falls through to 0, instead of raising NullPointerException.
            if ("1".equals(is_group) || "true".equals(is_group)){
                return 1;
            }else {
                return 0;
            }
        }

        public String getPeople_number() {
            return people_number;
        }

        public String getPrice() {
            return price;
        }

        public String getSort() {
            return sort;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The setter takes a String while the getter returns an int, so the two do not form a
         * matching property pair, and the original text is never read back: setIs_group("true")
         * followed by getIs_group() yields 1.
         */
        public void setIs_group(String is_group) {
            this.is_group = is_group;
        }

        public void setPeople_number(String people_number) {
            this.people_number = people_number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Static class nested inside DataBean and reached through DataBean.getGoods(); it only
         * carries values and holds no implicit link back to the DataBean that refers to it.
         */
        public static class GoodsBean implements Serializable {
            /**
             * Fields mix primitive ints, which read 0 when unset, with Strings, which read null.
             * The *_price fields and goods_number are Strings, so any arithmetic or comparison on
             * them needs parsing by the caller.
             */
            private String act_class;
            private String add_time;
            private String attribute_source;
            private int bonus_type_id;
            private int brand_id;
            private int cat_id;
            private String check_cause;
            private int check_status;
            private String check_user;
            private int click_count;
            private int comments_number;
            private int cost_id;
            private String customer_service;
            private String deposit_price;
            /**
             * Null until set; when present, it pairs a date string with an int number in
             * ExpiryDateBean.
             */
            private ExpiryDateBean expiry_date;
            private String extension_code;
            private int give_integral;
            private String goods_brief;
            private String goods_desc;
            private String goods_heft;
            private String goods_id;
            private String goods_name;
            private String goods_number;
            private String goods_pattern;
            /**
             * Declared as Object, so it can hold a value of any type; code reading it through
             * getGoods_product_tag must check the runtime type before casting.
             */
            private Object goods_product_tag;
            private String goods_sn;
            private String goods_subtitle;
            private String goods_thumb;
            private String goods_weight;
            private int integral;
            private int integral_class_id;
            private int integral_daily_limit;
            private String integral_money;
            private int integral_num;
            private int integral_singe_limit;
            private int is_alone_sale;
            private int is_app;
            private int is_best;
            /**
             * Also typed Object, unlike the other is_ flags here, which are ints, so its getter
             * returns whatever was set, possibly null, and needs a type check before use.
             */
            private Object is_check;
            private int is_delete;
            private int is_display;
            private int is_hot;
            /**
             * This flag is a String and is returned exactly as set; no 0/1 normalization like
             * DataBean.getIs_group is applied to it.
             */
            private String is_integral_chose;
            private int is_new;
            private int is_on_sale;
            private int is_ziying;
            private String keywords;
            /**
             * Primitive int that reads 0 when unset; the setter stores any int without a range
             * check.
             */
            private int last_update;
            private String market_price;
            private String need_zizhi;
            private String original_img;
            private String pinyin_keyword;
            private String price_range;
            private int rank_integral;
            private int sales_volume;
            private int seller_cat_id;
            private String seller_note;
            private String shiyong_price;
            private String shop_price;
            private String show_mini_wechat;
            private String sign;
            private int sort_order;
            private int try_sort_order;
            private String unit;
            private String video;
            private String warn_number;
            /**
             * Null until setPrice_ladder is called; each PriceLadderBean pairs an int amount with
             * a String price, and this class neither sorts nor checks the entries.
             */
            private List<PriceLadderBean> price_ladder;

            public String getAct_class() {
                return act_class;
            }

            public String getAdd_time() {
                return add_time;
            }

            public String getAttribute_source() {
                return attribute_source;
            }

            public int getBonus_type_id() {
                return bonus_type_id;
            }

            public int getBrand_id() {
                return brand_id;
            }

            public int getCat_id() {
                return cat_id;
            }

            public String getCheck_cause() {
                return check_cause;
            }

            public int getCheck_status() {
                return check_status;
            }

            public String getCheck_user() {
                return check_user;
            }

            public int getClick_count() {
                return click_count;
            }

            public int getComments_number() {
                return comments_number;
            }

            public int getCost_id() {
                return cost_id;
            }

            public String getCustomer_service() {
                return customer_service;
            }

            public String getDeposit_price() {
                return deposit_price;
            }

            public ExpiryDateBean getExpiry_date() {
                return expiry_date;
            }

            public String getExtension_code() {
                return extension_code;
            }

            public int getGive_integral() {
                return give_integral;
            }

            public String getGoods_brief() {
                return goods_brief;
            }

            public String getGoods_desc() {
                return goods_desc;
            }

            public String getGoods_heft() {
                return goods_heft;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public String getGoods_pattern() {
                return goods_pattern;
            }

            /**
             * Passes back the stored Object unchanged, with no conversion to a specific type.
             */
            public Object getGoods_product_tag() {
                return goods_product_tag;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public String getGoods_subtitle() {
                return goods_subtitle;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getGoods_weight() {
                return goods_weight;
            }

            public int getIntegral() {
                return integral;
            }

            public int getIntegral_class_id() {
                return integral_class_id;
            }

            public int getIntegral_daily_limit() {
                return integral_daily_limit;
            }

            public String getIntegral_money() {
                return integral_money;
            }

            public int getIntegral_num() {
                return integral_num;
            }

            public int getIntegral_singe_limit() {
                return integral_singe_limit;
            }

            public int getIs_alone_sale() {
                return is_alone_sale;
            }

            public int getIs_app() {
                return is_app;
            }

            public int getIs_best() {
                return is_best;
            }

            /**
             * Like getGoods_product_tag, this returns a bare Object, so a caller testing it as a
             * flag must first find out whether it holds a number, a string, a boolean or null.
             */
            public Object getIs_check() {
                return is_check;
            }

            public int getIs_delete() {
                return is_delete;
            }

            public int getIs_display() {
                return is_display;
            }

            public int getIs_hot() {
                return is_hot;
            }

            public String getIs_integral_chose() {
                return is_integral_chose;
            }

            public int getIs_new() {
                return is_new;
            }

            public int getIs_on_sale() {
                return is_on_sale;
            }

            public int getIs_ziying() {
                return is_ziying;
            }

            public String getKeywords() {
                return keywords;
            }

            public int getLast_update() {
                return last_update;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getNeed_zizhi() {
                return need_zizhi;
            }

            public String getOriginal_img() {
                return original_img;
            }

            public String getPinyin_keyword() {
                return pinyin_keyword;
            }

            public String getPrice_range() {
                return price_range;
            }

            public int getRank_integral() {
                return rank_integral;
            }

            public int getSales_volume() {
                return sales_volume;
            }

            public int getSeller_cat_id() {
                return seller_cat_id;
            }

            public String getSeller_note() {
                return seller_note;
            }

            public String getShiyong_price() {
                return shiyong_price;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getShow_mini_wechat() {
                return show_mini_wechat;
            }

            public String getSign() {
                return sign;
            }

            public int getSort_order() {
                return sort_order;
            }

            public int getTry_sort_order() {
                return try_sort_order;
            }

            public String getUnit() {
                return unit;
            }

            public String getVideo() {
                return video;
            }

            public String getWarn_number() {
                return warn_number;
            }

            /**
             * Returns the list itself, not a copy, so edits through the returned list change this
             * GoodsBean; the result is null if no list was set.
             */
            public List<PriceLadderBean> getPrice_ladder() {
                return price_ladder;
            }

            public void setAct_class(String act_class) {
                this.act_class = act_class;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public void setAttribute_source(String attribute_source) {
                this.attribute_source = attribute_source;
            }

            public void setBonus_type_id(int bonus_type_id) {
                this.bonus_type_id = bonus_type_id;
            }

            public void setBrand_id(int brand_id) {
                this.brand_id = brand_id;
            }

            public void setCat_id(int cat_id) {
                this.cat_id = cat_id;
            }

            public void setCheck_cause(String check_cause) {
                this.check_cause = check_cause;
            }

            public void setCheck_status(int check_status) {
                this.check_status = check_status;
            }

            public void setCheck_user(String check_user) {
                this.check_user = check_user;
            }

            public void setClick_count(int click_count) {
                this.click_count = click_count;
            }

            public void setComments_number(int comments_number) {
                this.comments_number = comments_number;
            }

            public void setCost_id(int cost_id) {
                this.cost_id = cost_id;
            }

            public void setCustomer_service(String customer_service) {
                this.customer_service = customer_service;
            }

            public void setDeposit_price(String deposit_price) {
                this.deposit_price = deposit_price;
            }

            public void setExpiry_date(ExpiryDateBean expiry_date) {
                this.expiry_date = expiry_date;
            }

            public void setExtension_code(String extension_code) {
                this.extension_code = extension_code;
            }

            public void setGive_integral(int give_integral) {
                this.give_integral = give_integral;
            }

            public void setGoods_brief(String goods_brief) {
                this.goods_brief = goods_brief;
            }

            public void setGoods_desc(String goods_desc) {
                this.goods_desc = goods_desc;
            }

            public void setGoods_heft(String goods_heft) {
                this.goods_heft = goods_heft;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public void setGoods_pattern(String goods_pattern) {
                this.goods_pattern = goods_pattern;
            }

            public void setGoods_product_tag(Object goods_product_tag) {
                this.goods_product_tag = goods_product_tag;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public void setGoods_subtitle(String goods_subtitle) {
                this.goods_subtitle = goods_subtitle;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public void setGoods_weight(String goods_weight) {
                this.goods_weight = goods_weight;
            }

            public void setIntegral(int integral) {
                this.integral = integral;
            }

            public void setIntegral_class_id(int integral_class_id) {
                this.integral_class_id = integral_class_id;
            }

            public void setIntegral_daily_limit(int integral_daily_limit) {
                this.integral_daily_limit = integral_daily_limit;
            }

            public void setIntegral_money(String integral_money) {
                this.integral_money = integral_money;
            }

            public void setIntegral_num(int integral_num) {
                this.integral_num = integral_num;
            }

            public void setIntegral_singe_limit(int integral_singe_limit) {
                this.integral_singe_limit = integral_singe_limit;
            }

            public void setIs_alone_sale(int is_alone_sale) {
                this.is_alone_sale = is_alone_sale;
            }

            public void setIs_app(int is_app) {
                this.is_app = is_app;
            }

            public void setIs_best(int is_best) {
                this.is_best = is_best;
            }

            public void setIs_check(Object is_check) {
                this.is_check = is_check;
            }

            public void setIs_delete(int is_delete) {
                this.is_delete = is_delete;
            }

            public void setIs_display(int is_display) {
                this.is_display = is_display;
            }

            public void setIs_hot(int is_hot) {
                this.is_hot = is_hot;
            }

            public void setIs_integral_chose(String is_integral_chose) {
                this.is_integral_chose = is_integral_chose;
            }

            public void setIs_new(int is_new) {
                this.is_new = is_new;
            }

            public void setIs_on_sale(int is_on_sale) {
                this.is_on_sale = is_on_sale;
            }

            public void setIs_ziying(int is_ziying) {
                this.is_ziying = is_ziying;
            }

            public void setKeywords(String keywords) {
                this.keywords = keywords;
            }

            public void setLast_update(int last_update) {
                this.last_update = last_update;
            }

            public void setMarket_price(String market_price) {
                this.market_price = market_price;
            }

            public void setNeed_zizhi(String need_zizhi) {
                this.need_zizhi = need_zizhi;
            }

            public void setOriginal_img(String original_img) {
                this.original_img = original_img;
            }

            public void setPinyin_keyword(String pinyin_keyword) {
                this.pinyin_keyword = pinyin_keyword;
            }

            public void setPrice_range(String price_range) {
                this.price_range = price_range;
            }

            public void setRank_integral(int rank_integral) {
                this.rank_integral = rank_integral;
            }

            public void setSales_volume(int sales_volume) {
                this.sales_volume = sales_volume;
            }

            public void setSeller_cat_id(int seller_cat_id) {
                this.seller_cat_id = seller_cat_id;
            }

            public void setSeller_note(String seller_note) {
                this.seller_note = seller_note;
            }

            public void setShiyong_price(String shiyong_price) {
                this.shiyong_price = shiyong_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public void setShow_mini_wechat(String show_mini_wechat) {
                this.show_mini_wechat = show_mini_wechat;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }

            public void setSort_order(int sort_order) {
                this.sort_order = sort_order;
            }

            public void setTry_sort_order(int try_sort_order) {
                this.try_sort_order = try_sort_order;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            public void setWarn_number(String warn_number) {
                this.warn_number = warn_number;
            }

            /**
             * Stores the given list reference as is, so later changes the caller makes to that
             * list are seen through getPrice_ladder.
             */
            public void setPrice_ladder(List<PriceLadderBean> price_ladder) {
                this.price_ladder = price_ladder;
            }

            /**
             * Static nested class, so it can be created without a GoodsBean instance; date is kept
             * as an unparsed String, and number is a primitive int that reads 0 when unset.
             */
            public static class ExpiryDateBean implements Serializable{
                private String date;
                private int number;

                public String getDate() {
                    return date;
                }

                public int getNumber() {
                    return number;
                }

                public void setDate(String date) {
                    this.date = date;
                }

                public void setNumber(int number) {
                    this.number = number;
                }
            }

            /**
             * Static nested class for one ladder entry; amount is a primitive int that is 0 when
             * unset and price is a String, and nothing ties an entry to a particular GoodsBean or
             * checks its values.
             */
            public static class PriceLadderBean implements Serializable{
                private int amount;
                private String price;

                public int getAmount() {
                    return amount;
                }

                public String getPrice() {
                    return price;
                }

                public void setAmount(int amount) {
                    this.amount = amount;
                }

                public void setPrice(String price) {
                    this.price = price;
                }
            }
        }
    }
}

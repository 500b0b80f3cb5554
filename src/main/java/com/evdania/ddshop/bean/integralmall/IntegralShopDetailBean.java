/*
 * Holds the parsed detail of one item as a tree of plain data holders: the outer bean owns one
 * goods record, one SKU block, two share blocks, a login flag and a sign string, and each nested
 * static class holds one branch of that tree. No method computes anything: every getter returns
 * its field as stored and every setter overwrites it, so whoever fills the tree decides which
 * branches stay null. Because the accessors keep the snake_case field names, a mapper that binds
 * by JavaBean property name sees keys such as goods_info and sku_param_list. Callers must
 * null-check each level before going deeper; for example,
 * getSku_param_list().getSku().getShop_price() throws NullPointerException if either intermediate
 * object was never set.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or retyping a field changes that value, and instances serialized
 * before the change then fail to deserialize with InvalidClassException. Serializing an instance
 * also walks every non-null object it holds, so each of those objects must be Serializable too.
 */
public class IntegralShopDetailBean implements Serializable {
    private GoodsInfoBean goods_info;
    private IntegrationShareData integration_share_data;
    /**
     * Kept as an int rather than a boolean, so it reads 0 when never set. Nothing here limits it
     * to 0 or 1, so a comparison against it should expect any int.
     */
    private int is_login;
    private ShareDataBean share_data;
    /**
     * Stored exactly as given and null when absent; this class neither builds nor checks it.
     */
    private String sign;
    private SkuParamList sku_param_list;

    /**
     * Returns the held GoodsInfoBean itself, not a copy, as every getter in this file does, so
     * changes made through the returned object show up in this bean.
     */
    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public IntegrationShareData getIntegration_share_data() {
        return integration_share_data;
    }

    public int getIs_login() {
        return is_login;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public String getSign() {
        return sign;
    }

    public SkuParamList getSku_param_list() {
        return sku_param_list;
    }

    /**
     * Replaces the reference without copying or validating it. Passing null clears the branch, and
     * later changes to the argument object remain visible through getGoods_info().
     */
    public void setGoods_info(GoodsInfoBean goods_info) {
        this.goods_info = goods_info;
    }

    public void setIntegration_share_data(IntegrationShareData integration_share_data) {
        this.integration_share_data = integration_share_data;
    }

    public void setIs_login(int is_login) {
        this.is_login = is_login;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSku_param_list(SkuParamList sku_param_list) {
        this.sku_param_list = sku_param_list;
    }

    /**
     * All four values, counts and prices included, are Strings, so any arithmetic must parse them
     * first. For example, a shop_price of "12.50" has to go through new BigDecimal or
     * Double.parseDouble, and a null or non-numeric value makes that parse throw.
     */
    public static class SkuBean implements Serializable {
        private String id;
        /**
         * A String here, while GoodsInfoBean.integral is an int, so comparing the two needs a
         * conversion first: Integer.parseInt("100") == 100.
         */
        private String integral_number;
        private String number;
        private String shop_price;

        public String getId() {
            return id;
        }

        public String getIntegral_number() {
            return integral_number;
        }

        public String getNumber() {
            return number;
        }

        public String getShop_price() {
            return shop_price;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntegral_number(String integral_number) {
            this.integral_number = integral_number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }
    }

    /**
     * Refers to itself through values, so one instance can head a tree of any depth. A recursive
     * walk over getValues() must stop on null as well as on an empty list, because values stays
     * null until setValues is called.
     */
    public static class SkuParamBean {
        /**
         * Both boolean flags default to false, and their setters are the only code that changes
         * them.
         */
        private boolean hidden;
        private String id;
        private String name;
        private boolean selected;
        private String thumb;
        /**
         * Holds the child entries of this node, all of the same type, and is null until set.
         */
        private List<SkuParamBean> values;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        /**
         * Returns the live list, so adding to or removing from it changes this node's children
         * directly.
         */
        public List<SkuParamBean> getValues() {
            return values;
        }

        public boolean isHidden() {
            return hidden;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setValues(List<SkuParamBean> values) {
            this.values = values;
        }
    }

    /**
     * Ties an integer count to a list of option groups and to one SkuBean; the three fields are
     * independent, and no code here keeps them consistent with one another.
     */
    public static class SkuParamList implements Serializable {
        /**
         * The explicit 0 equals Java's default for int, so a bean that never received a count
         * reports 0, which cannot be told apart from a real count of zero.
         */
        private int goods_number = 0;
        /**
         * Java serialization of this field requires both the List implementation and its elements
         * to be Serializable. java.util.List itself does not extend Serializable, so an ArrayList
         * serializes, but an arbitrary List implementation may not.
         */
        private List<IntegralGoodsSpecsBean> param;
        /**
         * Null until set, and then getSku() hands back that same SkuBean instance.
         */
        private SkuBean sku;

        public int getGoods_number() {
            return goods_number;
        }

        public List<IntegralGoodsSpecsBean> getParam() {
            return param;
        }

        public SkuBean getSku() {
            return sku;
        }

        public void setGoods_number(int goods_number) {
            this.goods_number = goods_number;
        }

        public void setParam(List<IntegralGoodsSpecsBean> param) {
            this.param = param;
        }

        public void setSku(SkuBean sku) {
            this.sku = sku;
        }
    }

    /**
     * Unlike most fields in this file, portraitBase64 and qrCode use camelCase. A property-name
     * mapper therefore binds them to the keys portraitBase64 and qrCode, not to snake_case forms.
     */
    public static class IntegrationShareData implements Serializable {
        private String name;
        private String portrait;
        private String portraitBase64;
        private String qrCode;
        private String time;
        private String url;

        public String getName() {
            return name;
        }

        public String getPortrait() {
            return portrait;
        }

        /**
         * Returns the String exactly as stored; this class performs no encoding or decoding.
         */
        public String getPortraitBase64() {
            return portraitBase64;
        }

        public String getQrCode() {
            return qrCode;
        }

        public String getTime() {
            return time;
        }

        public String getUrl() {
            return url;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setPortraitBase64(String portraitBase64) {
            this.portraitBase64 = portraitBase64;
        }

        public void setQrCode(String qrCode) {
            this.qrCode = qrCode;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Mixes ints, Strings and raw Objects for values that all look scalar. The int fields read 0
     * when absent, while the String and Object fields read null. So a missing brand_id and a real
     * brand_id of 0 look the same, but a missing goods_id is null.
     */
    public static class GoodsInfoBean implements Serializable {
        private String add_time;
        private String all_integral;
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
         * Typed as Object, so it keeps whatever runtime type the filler supplied, and callers must
         * test with instanceof before casting. Java serialization of the enclosing bean succeeds
         * only if this object is Serializable or null. The same applies to goods_pattern,
         * goods_product_tag, is_check and price_ladder.
         */
        private Object expiry_date;
        private String extension_code;
        private int give_integral;
        private String goods_brief;
        private String goods_desc;
        /**
         * Null until set. Serializing it requires a Serializable List implementation whose
         * GoodsGalleryBean elements are themselves Serializable, which they are.
         */
        private List<GoodsGalleryBean> goods_gallery;
        private String goods_heft;
        /**
         * A String here while cat_id and brand_id are ints, so identifiers are not compared by one
         * uniform type across this class.
         */
        private String goods_id;
        private String goods_name;
        /**
         * A String here, while SkuParamList.goods_number is an int, so comparing the two needs a
         * parse: Integer.parseInt("5") == 5 holds, and a null or non-numeric value throws instead.
         */
        private String goods_number;
        private Object goods_pattern;
        private Object goods_product_tag;
        private String goods_sn;
        private String goods_subtitle;
        private String goods_thumb;
        private String goods_weight;
        /**
         * integral is an int, but integral_num and integral_money below are Strings, so combining
         * them requires parsing the String fields first.
         */
        private int integral;
        private int integral_class_id;
        private String integral_money;
        private String integral_num;
        private int is_alone_sale;
        private int is_app;
        private int is_best;
        /**
         * Unlike the int is_ fields around it, this is an Object, so the 0 default does not apply:
         * it is null when absent, and reading it as a number requires a type check.
         */
        private Object is_check;
        private int is_delete;
        private int is_display;
        private int is_hot;
        private int is_new;
        private int is_on_sale;
        private String keywords;
        private int last_update;
        private String market_price;
        private String need_zizhi;
        private String original_img;
        private String pinyin_keyword;
        private Object price_ladder;
        private String price_range;
        private int rank_integral;
        private int sales_volume;
        private int seller_cat_id;
        private String seller_note;
        private String shiyong_price;
        private String shop_price;
        private String show_mini_wechat;
        private int sort_order;
        private int try_sort_order;
        private String unit;
        private String video;
        private int warn_number;

        public String getAdd_time() {
            return add_time;
        }

        public String getAll_integral() {
            return all_integral;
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

        public Object getExpiry_date() {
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

        /**
         * Returns the live gallery list, so changes made through it alter this bean's gallery.
         */
        public List<GoodsGalleryBean> getGoods_gallery() {
            return goods_gallery;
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

        public Object getGoods_pattern() {
            return goods_pattern;
        }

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

        public String getIntegral_money() {
            return integral_money;
        }

        public String getIntegral_num() {
            return integral_num;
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

        public int getIs_new() {
            return is_new;
        }

        public int getIs_on_sale() {
            return is_on_sale;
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

        public Object getPrice_ladder() {
            return price_ladder;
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

        public int getWarn_number() {
            return warn_number;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setAll_integral(String all_integral) {
            this.all_integral = all_integral;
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

        public void setExpiry_date(Object expiry_date) {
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

        public void setGoods_gallery(List<GoodsGalleryBean> goods_gallery) {
            this.goods_gallery = goods_gallery;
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

        public void setGoods_pattern(Object goods_pattern) {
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

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        public void setIntegral_num(String integral_num) {
            this.integral_num = integral_num;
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

        public void setIs_new(int is_new) {
            this.is_new = is_new;
        }

        public void setIs_on_sale(int is_on_sale) {
            this.is_on_sale = is_on_sale;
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

        public void setPrice_ladder(Object price_ladder) {
            this.price_ladder = price_ladder;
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

        public void setWarn_number(int warn_number) {
            this.warn_number = warn_number;
        }

        /**
         * Two independent Strings, each null until set; nothing links img_url to thumb_url.
         */
        public static class GoodsGalleryBean implements Serializable {
            private String img_url;
            private String thumb_url;

            public String getImg_url() {
                return img_url;
            }

            public String getThumb_url() {
                return thumb_url;
            }

            public void setImg_url(String img_url) {
                this.img_url = img_url;
            }

            public void setThumb_url(String thumb_url) {
                this.thumb_url = thumb_url;
            }
        }
    }

    /**
     * Four Strings plus an optional nested ShareWechatMiniDTO. getShare_wechat_mini() returns null
     * unless setShare_wechat_mini was called.
     */
    public static class ShareDataBean implements Serializable {
        private String share_desc;
        private String share_thumb;
        private String share_title;
        private String share_url;
        private ShareWechatMiniDTO share_wechat_mini;

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_thumb() {
            return share_thumb;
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

        public void setShare_thumb(String share_thumb) {
            this.share_thumb = share_thumb;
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
         * The int mini_program_type defaults to 0 and with_share_ticket defaults to false, so an
         * unset instance reports those values rather than null.
         */
        public static class ShareWechatMiniDTO implements Serializable {
            private String hd_image_data;
            private int mini_program_type;
            private String path;
            private String user_name;
            private String web_path_url;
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
             * The boolean getter uses the is prefix, so its JavaBean property name is
             * with_share_ticket, which matches the field.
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
}

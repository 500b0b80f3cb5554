/*
 * Holds a result page of item records as plain serializable data, with no logic beyond storing and
 * returning values. The outer class keeps paging-style counters and URLs plus a List of DataBean
 * rows. Each DataBean holds item strings and one ShopInfoBean, which in turn holds shop details
 * and one WapSignboardBean. Values go in through the setters and come out through the getters,
 * which return the stored references, so a list or nested bean read from a getter is the very
 * object the bean holds. No setter validates, trims or cross-checks anything, and no call order is
 * required.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in the nested classes, so Java derives one from each
 * class's shape. Adding, removing or retyping a field changes it, and bytes written with the
 * earlier shape then fail to deserialize. Serializing succeeds only if everything reachable is
 * serializable too: the List in data, each DataBean, and any value placed in the Object fields.
 */
public class SupermarketRecommendBean implements Serializable {

    /**
     * Every int field starts at 0 and the rest at null until set, so a fresh instance reports
     * getCurrent_page() 0, getTotal() 0 and getData() null; a caller cannot tell an unset counter
     * from a real zero.
     */
    private int current_page;
    private String first_page_url;
    /**
     * from, to, total and per_page are stored independently: setting to 20 and from 11 does not
     * update total or check that from is at most to.
     */
    private int from;
    /**
     * last_page and current_page are independent ints; setting current_page 5 with last_page 3 is
     * stored without complaint.
     */
    private int last_page;
    private String last_page_url;
    /**
     * next_page_url and prev_page_url are typed Object, unlike the String URL fields above, so any
     * value can be stored; serializing the bean throws NotSerializableException if the stored
     * value is not serializable.
     */
    private Object next_page_url;
    private String path;
    /**
     * per_page is not used to size or check data: a page with per_page 10 may hold any number of
     * DataBean rows.
     */
    private int per_page;
    private Object prev_page_url;
    private int to;
    private int total;
    /**
     * Holds whatever list reference setData was given; null is kept as is and the list is not
     * copied.
     */
    private List<DataBean> data;

    public int getCurrent_page() {
        return current_page;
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

    public Object getNext_page_url() {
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

    /**
     * Returns the held list itself, so adding or removing rows through it changes this bean's
     * contents directly.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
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

    /**
     * Accepts any Object, including null; no type check is made against the String used for the
     * other URL fields.
     */
    public void setNext_page_url(Object next_page_url) {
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

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Every DataBean field is a String or the nested ShopInfoBean, so prices, ids and flags stay
     * exactly as set; a shop_price of "12.50" is not parsed, and comparing two prices needs
     * explicit conversion.
     */
    public static class DataBean implements Serializable {

        private String goods_id;
        private String seller_id;
        private String act_type;
        /**
         * Kept as a String here, while ShopInfoBean.is_ziying is an int; the two are separate
         * fields and nothing copies one into the other.
         */
        private String is_ziying;
        private String image;
        private String goods_name;
        private String goods_thumb;
        /**
         * shop_price and shop_price_format are set independently; changing shop_price leaves
         * shop_price_format showing the old text until it is set too.
         */
        private String shop_price;
        private String shop_price_format;
        private String attribute_source;
        private String unit;
        /**
         * Null until setShop_info is called, so reading getShop_info().getShop_name() on a fresh
         * row throws NullPointerException.
         */
        private ShopInfoBean shop_info;
        /**
         * Separate from shop_info's own shop_name: setting one leaves the other unchanged, so the
         * two can disagree.
         */
        private String shop_name;
        private String is_group;
        private String sign;

        /**
         * goods_thumb and image are separate String fields; setting one does not fill the other,
         * so a row can carry a thumb with a null image.
         */
        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        // act_class is an alias backed by act_type
        public String getAct_class() {
            return act_type;
        }

        /**
         * Writes the same act_type field as setAct_type, so whichever of the two setters runs last
         * wins: setAct_class("1") then setAct_type("2") makes both getters return "2".
         * JavaBeans-style introspection sees act_class and act_type as two properties over one
         * value.
         */
        public void setAct_class(String act_class) {
            this.act_type = act_class;
        }


        /**
         * goods_id is a String, so ids compare with equals rather than ==, and "7" and "07" count
         * as different values.
         */
        public String getGoods_id() {
            return goods_id;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getAct_type() {
            return act_type;
        }

        public String getIs_ziying() {
            return is_ziying;
        }


        public String getImage() {
            return image;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getShop_price_format() {
            return shop_price_format;
        }

        public String getAttribute_source() {
            return attribute_source;
        }

        public String getUnit() {
            return unit;
        }

        public ShopInfoBean getShop_info() {
            return shop_info;
        }

        public String getShop_name() {
            return shop_name;
        }


        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        /**
         * Returns the String is_group field, not a boolean, so callers compare its text rather
         * than testing it directly.
         */
        public String isIs_group() {
            return is_group;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setIs_group(String is_group) {
            this.is_group = is_group;
        }

        public void setIs_ziying(String is_ziying) {
            this.is_ziying = is_ziying;
        }


        public void setImage(String image) {
            this.image = image;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setShop_price_format(String shop_price_format) {
            this.shop_price_format = shop_price_format;
        }

        public void setAttribute_source(String attribute_source) {
            this.attribute_source = attribute_source;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Stores the given ShopInfoBean reference as is; one shop object can be shared by several
         * rows, and a change to it then shows in each.
         */
        public void setShop_info(ShopInfoBean shop_info) {
            this.shop_info = shop_info;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }


        /**
         * Holds shop details as stored values only; ints such as status, rank and focus_counts
         * start at 0 and Strings and Objects at null until set, so a partly filled shop reads 0
         * for every unset counter.
         */
        public static class ShopInfoBean implements Serializable {

            private int id;
            private String shop_name;
            /**
             * country, province and city are int fields set independently; nothing checks that a
             * city value belongs to the province value.
             */
            private int country;
            private int province;
            private int city;
            private String address;
            private String shop_logo;
            private String wap_logo;
            private String telphone;
            private String kf_qq;
            /**
             * status is an int stored as given; setStatus applies no range check.
             */
            private int status;
            private String kf_ww;
            /**
             * create_time, shop_header, shop_desc and sub_mch_id are typed Object, so they accept
             * any value; each must be serializable or null for the enclosing bean to serialize.
             */
            private Object create_time;
            private Object shop_header;
            private int is_ziying;
            private int is_street;
            private String shop_color;
            private String seller_com;
            private String legal_person;
            private String fax;
            private String com_profile;
            private String kf_qq2;
            private String kf_qq3;
            /**
             * kf_tel is a separate field from telphone, and each is set and read on its own.
             */
            private String kf_tel;
            private String shop_title;
            private String shop_keyword;
            private String store_style;
            private int shop_style;
            private int pwd_time;
            private String seller_theme;
            private String api_key;
            private int app_template_id;
            private int template_id;
            private int apply;
            private int rank;
            /**
             * focus_counts and notification_count are plain ints with no lower bound, so
             * setFocus_counts(-1) is stored as -1.
             */
            private int focus_counts;
            private int notification_count;
            /**
             * Null until setWap_signboard is called; the getter returns the same WapSignboardBean
             * instance, so changes made through it show in this shop.
             */
            private WapSignboardBean wap_signboard;
            private int street_cate;
            private String notice;
            private String shop_address;
            private String access_time;
            private String agent_person;
            private int app_home_show;
            private String bank_account;
            private String open_bank;
            private String remark;
            private Object shop_desc;
            /**
             * street_logo, street_order, street_spjpg and street_tags are set independently of
             * is_street; setting is_street to 0 does not clear them.
             */
            private String street_logo;
            private int street_order;
            private String street_spjpg;
            private String street_tags;
            private Object sub_mch_id;
            private String subdomain;
            private String tax_number;

            public String getNotice() {
                return notice;
            }

            public void setNotice(String notice) {
                this.notice = notice;
            }

            public String getShop_title() {
                return shop_title;
            }

            public void setShop_title(String shop_title) {
                this.shop_title = shop_title;
            }

            public String getShop_address() {
                return shop_address;
            }

            public void setShop_address(String shop_address) {
                this.shop_address = shop_address;
            }

            public int getIs_street() {
                return is_street;
            }

            public void setIs_street(int is_street) {
                this.is_street = is_street;
            }

            public int getStreet_cate() {
                return street_cate;
            }

            public void setStreet_cate(int street_cate) {
                this.street_cate = street_cate;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getIs_ziying() {
                return is_ziying;
            }

            public void setIs_ziying(int is_ziying) {
                this.is_ziying = is_ziying;
            }

            public String getTelphone() {
                return telphone;
            }

            public void setTelphone(String telphone) {
                this.telphone = telphone;
            }

            public String getApi_key() {
                return api_key;
            }

            public void setApi_key(String api_key) {
                this.api_key = api_key;
            }

            public int getNotification_count() {
                return notification_count;
            }

            public void setNotification_count(int notification_count) {
                this.notification_count = notification_count;
            }

            public int getFocus_counts() {
                return focus_counts;
            }

            public void setFocus_counts(int focus_counts) {
                this.focus_counts = focus_counts;
            }


            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public int getApply() {
                return apply;
            }

            public void setApply(int apply) {
                this.apply = apply;
            }

            public int getTemplate_id() {
                return template_id;
            }

            public void setTemplate_id(int template_id) {
                this.template_id = template_id;
            }

            public int getApp_template_id() {
                return app_template_id;
            }

            public void setApp_template_id(int app_template_id) {
                this.app_template_id = app_template_id;
            }

            public String getSeller_theme() {
                return seller_theme;
            }

            public void setSeller_theme(String seller_theme) {
                this.seller_theme = seller_theme;
            }

            public int getPwd_time() {
                return pwd_time;
            }

            public void setPwd_time(int pwd_time) {
                this.pwd_time = pwd_time;
            }

            public int getShop_style() {
                return shop_style;
            }

            public void setShop_style(int shop_style) {
                this.shop_style = shop_style;
            }

            public String getStore_style() {
                return store_style;
            }

            public void setStore_style(String store_style) {
                this.store_style = store_style;
            }

            public String getShop_keyword() {
                return shop_keyword;
            }

            public void setShop_keyword(String shop_keyword) {
                this.shop_keyword = shop_keyword;
            }

            public String getKf_tel() {
                return kf_tel;
            }

            public void setKf_tel(String kf_tel) {
                this.kf_tel = kf_tel;
            }

            public String getKf_qq2() {
                return kf_qq2;
            }

            public void setKf_qq2(String kf_qq2) {
                this.kf_qq2 = kf_qq2;
            }

            public String getKf_qq3() {
                return kf_qq3;
            }

            public void setKf_qq3(String kf_qq3) {
                this.kf_qq3 = kf_qq3;
            }

            public String getCom_profile() {
                return com_profile;
            }

            public void setCom_profile(String com_profile) {
                this.com_profile = com_profile;
            }

            public String getLegal_person() {
                return legal_person;
            }

            public void setLegal_person(String legal_person) {
                this.legal_person = legal_person;
            }

            public String getFax() {
                return fax;
            }

            public void setFax(String fax) {
                this.fax = fax;
            }

            public String getSeller_com() {
                return seller_com;
            }

            public void setSeller_com(String seller_com) {
                this.seller_com = seller_com;
            }

            public String getShop_color() {
                return shop_color;
            }

            public void setShop_color(String shop_color) {
                this.shop_color = shop_color;
            }

            public String getIp() {
                return ip;
            }

            public void setIp(String ip) {
                this.ip = ip;
            }

            /**
             * Although it is declared below its accessors, ip is an ordinary instance field; Java
             * lets getIp and setIp refer to it regardless of where the declaration sits, and like
             * the other Strings it is null until set.
             */
            private String ip;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getShop_name() {
                return shop_name;
            }

            public void setShop_name(String shop_name) {
                this.shop_name = shop_name;
            }

            public int getCountry() {
                return country;
            }

            public void setCountry(int country) {
                this.country = country;
            }

            public int getProvince() {
                return province;
            }

            public void setProvince(int province) {
                this.province = province;
            }

            public int getCity() {
                return city;
            }

            public void setCity(int city) {
                this.city = city;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public void setShop_logo(String shop_logo) {
                this.shop_logo = shop_logo;
            }

            public String getWap_logo() {
                return wap_logo;
            }

            public void setWap_logo(String wap_logo) {
                this.wap_logo = wap_logo;
            }

            public String getKf_qq() {
                return kf_qq;
            }

            public void setKf_qq(String kf_qq) {
                this.kf_qq = kf_qq;
            }

            public String getKf_ww() {
                return kf_ww;
            }

            public void setKf_ww(String kf_ww) {
                this.kf_ww = kf_ww;
            }

            public Object getCreate_time() {
                return create_time;
            }

            public void setCreate_time(Object create_time) {
                this.create_time = create_time;
            }

            public Object getShop_header() {
                return shop_header;
            }

            public void setShop_header(Object shop_header) {
                this.shop_header = shop_header;
            }

            public String getTax_number() {
                return tax_number;
            }

            public void setTax_number(String tax_number) {
                this.tax_number = tax_number;
            }

            public String getSubdomain() {
                return subdomain;
            }

            public void setSubdomain(String subdomain) {
                this.subdomain = subdomain;
            }

            public WapSignboardBean getWap_signboard() {
                return wap_signboard;
            }

            public void setWap_signboard(WapSignboardBean wap_signboard) {
                this.wap_signboard = wap_signboard;
            }

            /**
             * Its sign100 and wap_custboard Strings start null and isDefault starts false, so a
             * fresh signboard reads isIsDefault() false until setIsDefault(true) is called.
             */
            public static class WapSignboardBean implements Serializable {

                private String sign100;
                private String wap_custboard;
                private boolean isDefault;

                public String getWap_custboard() {
                    return wap_custboard;
                }

                public void setWap_custboard(String wap_custboard) {
                    this.wap_custboard = wap_custboard;
                }

                public String getSign100() {
                    return sign100;
                }

                public void setSign100(String sign100) {
                    this.sign100 = sign100;
                }

                public boolean isIsDefault() {
                    return isDefault;
                }

                /**
                 * The parameter is named aDefault, so the plain assignment reaches the field
                 * without this.; renaming the parameter to isDefault would make the line assign
                 * the parameter to itself.
                 */
                public void setIsDefault(boolean aDefault) {
                    isDefault = aDefault;
                }
            }

            public Object getShop_desc() {
                return shop_desc;
            }

            public void setShop_desc(Object shop_desc) {
                this.shop_desc = shop_desc;
            }

            public String getAccess_time() {
                return access_time;
            }

            public void setAccess_time(String access_time) {
                this.access_time = access_time;
            }

            public String getOpen_bank() {
                return open_bank;
            }

            public void setOpen_bank(String open_bank) {
                this.open_bank = open_bank;
            }

            public String getBank_account() {
                return bank_account;
            }

            public void setBank_account(String bank_account) {
                this.bank_account = bank_account;
            }

            public String getStreet_logo() {
                return street_logo;
            }

            public void setStreet_logo(String street_logo) {
                this.street_logo = street_logo;
            }

            public Object getSub_mch_id() {
                return sub_mch_id;
            }

            public void setSub_mch_id(Object sub_mch_id) {
                this.sub_mch_id = sub_mch_id;
            }

            public String getAgent_person() {
                return agent_person;
            }

            public void setAgent_person(String agent_person) {
                this.agent_person = agent_person;
            }

            public int getApp_home_show() {
                return app_home_show;
            }

            public void setApp_home_show(int app_home_show) {
                this.app_home_show = app_home_show;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            /**
             * street_order is stored as given; nothing here sorts or compares shops by it.
             */
            public int getStreet_order() {
                return street_order;
            }

            public void setStreet_order(int street_order) {
                this.street_order = street_order;
            }

            public String getStreet_spjpg() {
                return street_spjpg;
            }

            public void setStreet_spjpg(String street_spjpg) {
                this.street_spjpg = street_spjpg;
            }

            public String getStreet_tags() {
                return street_tags;
            }

            public void setStreet_tags(String street_tags) {
                this.street_tags = street_tags;
            }
        }
    }
}

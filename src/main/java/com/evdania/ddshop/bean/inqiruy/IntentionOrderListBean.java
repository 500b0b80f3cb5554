/*
 * Holds one page of results as plain data. The outer class carries page-position numbers, URL
 * strings, a list of DataBean rows and a list of LinksBean entries. Each DataBean row can nest a
 * SupplyBean, which holds three region objects, and a UserBean. No method computes or checks
 * anything: each getter returns its field as stored and each setter overwrites it, so a field
 * reads as its default (0, false or null) until its setter runs. Every class in the file
 * implements Serializable, because Java serialization needs the whole object graph to be
 * serializable, not just the outer object.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

/**
 * None of the int fields are range-checked against each other. For example, current_page 5 with
 * last_page 3 is stored without complaint, so callers that page through results must apply their
 * own bounds.
 */
public class IntentionOrderListBean implements Serializable {


    /**
     * Defaults to 0 when never set, and a caller cannot tell that apart from a real 0.
     */
    private int current_page;
    /**
     * Null until setData runs, so an empty list and a missing list are different states, and
     * callers iterating rows must check for null first.
     */
    private List<DataBean> data;
    /**
     * Kept as a plain string; nothing parses or validates it as a URL, and like the other URL
     * fields it may stay null.
     */
    private String first_page_url;
    /**
     * from and to are independent ints that nothing ties to the size of data, so a list of 10 rows
     * with from 1 and to 5 is stored as given.
     */
    private int from;
    private int last_page;
    private String last_page_url;
    /**
     * Held apart from data; its entries are LinksBean objects whose url is untyped.
     */
    private List<LinksBean> links;
    /**
     * next_page_url and prev_page_url are stored like the other URL strings, and to this class a
     * null here is just an unset field.
     */
    private String next_page_url;
    private String path;
    /**
     * per_page is not used to derive last_page or to size data, so these numbers can disagree.
     */
    private int per_page;
    private String prev_page_url;
    private int to;
    /**
     * total is an int, so it cannot hold a value above 2147483647 (Integer.MAX_VALUE), and
     * whatever fills it must fit that range.
     */
    private int total;

    public int getCurrent_page() {
        return current_page;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing rows through the result
     * changes this bean's contents.
     */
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

    /**
     * Like getData, hands back the stored reference, so changes made through it are seen by every
     * later reader of this bean.
     */
    public List<LinksBean> getLinks() {
        return links;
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

    public String getPrev_page_url() {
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

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here too. For Java serialization, the list object itself must also be serializable.
     */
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

    /**
     * Stores the given reference without copying, and passing null clears the links.
     */
    public void setLinks(List<LinksBean> links) {
        this.links = links;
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

    public void setPrev_page_url(String prev_page_url) {
        this.prev_page_url = prev_page_url;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * One entry of the links list: a label string, an active flag and an untyped url. It
     * implements Serializable so the outer class's links list can be written out along with it.
     */
    public static class LinksBean implements Serializable{

        /**
         * Typed as Object, so it can hold any value a setter puts in, including null, and readers
         * must test the runtime type before treating it as a String. When serialized, the held
         * object must itself be serializable, or writing fails with NotSerializableException.
         */
        private Object url;
        private String label;
        /**
         * A primitive, so an unset flag reads as false rather than null.
         */
        private boolean active;

        public String getLabel() {
            return label;
        }

        public Object getUrl() {
            return url;
        }

        public boolean isActive() {
            return active;
        }

        public void setActive(boolean active) {
            this.active = active;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setUrl(Object url) {
            this.url = url;
        }
    }

    /**
     * One row of the data list: flat fields for the row itself plus two nested objects, supply and
     * user. All flat values, including numbers and flags, are held as strings.
     */
    public static class DataBean implements Serializable{

        private String id;
        private String supply_id;
        private String user_id;
        /**
         * price is a String, so any arithmetic needs the caller to parse it and to handle a null
         * or non-numeric value; this class never does.
         */
        private String price;
        /**
         * is_buy and status are free-form strings, and nothing here restricts them to a fixed set
         * of values.
         */
        private String is_buy;
        private String status;
        private String created_at;
        private String updated_at;
        /**
         * address and the user_com, user_phone and user_name strings sit on the row itself and are
         * stored apart from the nested user object, so the two can hold different values.
         */
        private String address;
        private String user_com;
        private String user_phone;
        private String user_name;
        /**
         * supply_sn and supply_id are separate from the nested supply's own goods_sn and id, and
         * nothing checks that they match.
         */
        private String supply_sn;
        /**
         * Null unless setSupply ran, so a chained call such as getSupply().getGoods_name() needs a
         * null check first.
         */
        private SupplyBean supply;
        /**
         * Same rule as supply: the user object may be absent, and its type must stay Serializable
         * for this row to serialize.
         */
        private UserBean user;

        public String getAddress() {
            return address;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getId() {
            return id;
        }

        public String getIs_buy() {
            return is_buy;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        /**
         * Returns the nested object itself, so setter calls on the result change this row's supply
         * in place.
         */
        public SupplyBean getSupply() {
            return supply;
        }

        public String getSupply_id() {
            return supply_id;
        }

        public String getSupply_sn() {
            return supply_sn;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        /**
         * As with getSupply, the returned object is shared, not copied.
         */
        public UserBean getUser() {
            return user;
        }

        public String getUser_com() {
            return user_com;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_phone() {
            return user_phone;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_buy(String is_buy) {
            this.is_buy = is_buy;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        /**
         * Replaces the nested reference outright; nothing from the previous supply object is
         * merged in.
         */
        public void setSupply(SupplyBean supply) {
            this.supply = supply;
        }

        public void setSupply_id(String supply_id) {
            this.supply_id = supply_id;
        }

        public void setSupply_sn(String supply_sn) {
            this.supply_sn = supply_sn;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public void setUser_com(String user_com) {
            this.user_com = user_com;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setUser_phone(String user_phone) {
            this.user_phone = user_phone;
        }

        /**
         * Nested supply record with flat goods, price and location strings plus three region
         * objects. The flat province, city and district strings and the region objects are set
         * independently, and nothing keeps them in step.
         */
        public static class SupplyBean implements Serializable{

            private String id;
            private String user_id;
            private String cat_id;
            private String goods_name;
            private String company_name;
            private String goods_sn;
            /**
             * goods_number and shop_price are strings, so quantity and price math must parse them
             * outside this class.
             */
            private String goods_number;
            private String shop_price;
            private String brand;
            private String unit;
            private String province;
            private String city;
            private String district;
            private String delivery_warehouse;
            /**
             * A single string; nothing here decides whether it holds one image reference or
             * several joined together, so any splitting happens in callers.
             */
            private String goods_images;
            private String desc;
            private String created_at;
            private String updated_at;
            /**
             * is_show is a string flag, not a boolean, so callers must compare its text.
             */
            private String is_show;
            private String contact;
            private String phone;
            /**
             * Each region field has its own class type even though all three have the same two
             * fields, so the compiler stops a city object from being stored in the province slot.
             */
            private RegionProvinceBean region_province;
            private RegionCityBean region_city;
            private RegionDistrictBean region_district;

            public String getBrand() {
                return brand;
            }

            public String getCat_id() {
                return cat_id;
            }

            public String getCity() {
                return city;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getContact() {
                return contact;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getDelivery_warehouse() {
                return delivery_warehouse;
            }

            public String getDesc() {
                return desc;
            }

            public String getDistrict() {
                return district;
            }

            public String getGoods_images() {
                return goods_images;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public String getId() {
                return id;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getPhone() {
                return phone;
            }

            public String getProvince() {
                return province;
            }

            public RegionCityBean getRegion_city() {
                return region_city;
            }

            public RegionDistrictBean getRegion_district() {
                return region_district;
            }

            public RegionProvinceBean getRegion_province() {
                return region_province;
            }

            public String getShop_price() {
                return shop_price;
            }

            public String getUnit() {
                return unit;
            }

            public String getUpdated_at() {
                return updated_at;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public void setContact(String contact) {
                this.contact = contact;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setDelivery_warehouse(String delivery_warehouse) {
                this.delivery_warehouse = delivery_warehouse;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setDistrict(String district) {
                this.district = district;
            }

            public void setGoods_images(String goods_images) {
                this.goods_images = goods_images;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setRegion_city(RegionCityBean region_city) {
                this.region_city = region_city;
            }

            public void setRegion_district(RegionDistrictBean region_district) {
                this.region_district = region_district;
            }

            public void setRegion_province(RegionProvinceBean region_province) {
                this.region_province = region_province;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setUpdated_at(String updated_at) {
                this.updated_at = updated_at;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            /**
             * Pairs a region_id with a region_name, both strings, and nothing here checks that the
             * id and name belong together.
             */
            public static class RegionProvinceBean implements Serializable{

                private String region_id;
                private String region_name;

                public String getRegion_id() {
                    return region_id;
                }

                public String getRegion_name() {
                    return region_name;
                }

                public void setRegion_id(String region_id) {
                    this.region_id = region_id;
                }

                public void setRegion_name(String region_name) {
                    this.region_name = region_name;
                }
            }

            /**
             * Same shape as RegionProvinceBean but a distinct type with no shared supertype of its
             * own beyond Serializable, so code that handles any region level has to deal with the
             * three classes separately.
             */
            public static class RegionCityBean implements Serializable{

                private String region_id;
                private String region_name;

                public String getRegion_id() {
                    return region_id;
                }

                public String getRegion_name() {
                    return region_name;
                }

                public void setRegion_id(String region_id) {
                    this.region_id = region_id;
                }

                public void setRegion_name(String region_name) {
                    this.region_name = region_name;
                }
            }

            /**
             * The third copy of the region shape, so a change to the region fields has to be made
             * in all three classes to keep them alike.
             */
            public static class RegionDistrictBean implements Serializable{

                private String region_id;
                private String region_name;

                public String getRegion_id() {
                    return region_id;
                }

                public String getRegion_name() {
                    return region_name;
                }

                public void setRegion_id(String region_id) {
                    this.region_id = region_id;
                }

                public void setRegion_name(String region_name) {
                    this.region_name = region_name;
                }
            }
        }

        /**
         * Nested user record with every field held as a String, including counts, money amounts
         * and times. It has only getters and setters, and every field in it is written out when
         * the enclosing row is serialized.
         */
        public static class UserBean implements Serializable{

            /**
             * user_id and id are two separate fields, and nothing here says which one identifies
             * the user or keeps them equal.
             */
            private String user_id;
            private String email;
            private String user_name;
            private String nickname;
            private String qq;
            private String alias;
            private String msn;
            private String office_phone;
            private String home_phone;
            private String mobile_phone;
            private String password_key;
            private String is_validated;
            /**
             * credit_line, frozen_money, user_money and the points fields are strings, so no
             * rounding or overflow happens here; parsing, and its failures, belong to callers.
             */
            private String credit_line;
            private String reg_time;
            private String question;
            private String answer;
            /**
             * Counts such as message_count and visit_count are strings too, so a missing value is
             * null, not 0.
             */
            private String message_count;
            private String notification_count;
            private String interest;
            /**
             * birthday, reg_time, last_login and the other time fields are unparsed strings with
             * no format enforced.
             */
            private String birthday;
            private String sex;
            private String volcano_uuid;
            private String user_rank;
            private String frozen_money;
            private String pay_points;
            private String rank_points;
            private String address_id;
            private String passwd_question;
            private String passwd_answer;
            private String mobile_phone_key;
            private String pay_phone;
            private String parent_id;
            private String last_ip;
            private String last_time;
            private String visit_count;
            private String group_id;
            private String seller_id;
            private String province;
            private String city;
            private String area;
            private String portrait;
            private String aite_id;
            private String flag;
            private String up_time;
            private String national_code;
            private String industrial_chain_id;
            private String is_special;
            private String is_synchronous;
            private String is_modify;
            private String company_name;
            private String xm_status;
            private String postbox;
            private String cheat;
            private String user_company_name;
            private String company_type_id;
            private String last_login;
            /**
             * This String from is unrelated to the int from of the outer page class; they sit in
             * different classes and share only the name.
             */
            private String from;
            private String salt;
            private String user_money;
            private String id;
            private String ec_salt;
            private String password_time;
            private String realname;

            public String getAddress_id() {
                return address_id;
            }

            public String getAite_id() {
                return aite_id;
            }

            public String getAlias() {
                return alias;
            }

            public String getAnswer() {
                return answer;
            }

            public String getArea() {
                return area;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getCheat() {
                return cheat;
            }

            public String getCity() {
                return city;
            }

            public String getCompany_name() {
                return company_name;
            }

            public String getCompany_type_id() {
                return company_type_id;
            }

            public String getCredit_line() {
                return credit_line;
            }

            public String getEc_salt() {
                return ec_salt;
            }

            public String getEmail() {
                return email;
            }

            public String getFlag() {
                return flag;
            }

            /**
             * Returns this user's from string, not the number held by the outer class's getFrom.
             */
            public String getFrom() {
                return from;
            }

            public String getFrozen_money() {
                return frozen_money;
            }

            public String getGroup_id() {
                return group_id;
            }

            public String getHome_phone() {
                return home_phone;
            }

            public String getId() {
                return id;
            }

            public String getIndustrial_chain_id() {
                return industrial_chain_id;
            }

            public String getInterest() {
                return interest;
            }

            public String getIs_modify() {
                return is_modify;
            }

            public String getIs_special() {
                return is_special;
            }

            public String getIs_synchronous() {
                return is_synchronous;
            }

            public String getIs_validated() {
                return is_validated;
            }

            public String getLast_ip() {
                return last_ip;
            }

            public String getLast_login() {
                return last_login;
            }

            public String getLast_time() {
                return last_time;
            }

            public String getMessage_count() {
                return message_count;
            }

            public String getMobile_phone() {
                return mobile_phone;
            }

            public String getMobile_phone_key() {
                return mobile_phone_key;
            }

            public String getMsn() {
                return msn;
            }

            public String getNational_code() {
                return national_code;
            }

            public String getNickname() {
                return nickname;
            }

            public String getNotification_count() {
                return notification_count;
            }

            public String getOffice_phone() {
                return office_phone;
            }

            public String getParent_id() {
                return parent_id;
            }

            public String getPasswd_answer() {
                return passwd_answer;
            }

            public String getPasswd_question() {
                return passwd_question;
            }

            public String getPassword_key() {
                return password_key;
            }

            public String getPassword_time() {
                return password_time;
            }

            public String getPay_phone() {
                return pay_phone;
            }

            public String getPay_points() {
                return pay_points;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getPostbox() {
                return postbox;
            }

            public String getProvince() {
                return province;
            }

            public String getQq() {
                return qq;
            }

            public String getQuestion() {
                return question;
            }

            public String getRank_points() {
                return rank_points;
            }

            public String getRealname() {
                return realname;
            }

            public String getReg_time() {
                return reg_time;
            }

            public String getSalt() {
                return salt;
            }

            public String getSeller_id() {
                return seller_id;
            }

            public String getSex() {
                return sex;
            }

            public String getUp_time() {
                return up_time;
            }

            public String getUser_company_name() {
                return user_company_name;
            }

            public String getUser_id() {
                return user_id;
            }

            public String getUser_money() {
                return user_money;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getUser_rank() {
                return user_rank;
            }

            public String getVisit_count() {
                return visit_count;
            }

            public String getVolcano_uuid() {
                return volcano_uuid;
            }

            public String getXm_status() {
                return xm_status;
            }

            public void setAddress_id(String address_id) {
                this.address_id = address_id;
            }

            public void setAite_id(String aite_id) {
                this.aite_id = aite_id;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public void setBirthday(String birthday) {
                this.birthday = birthday;
            }

            public void setCheat(String cheat) {
                this.cheat = cheat;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCompany_name(String company_name) {
                this.company_name = company_name;
            }

            public void setCompany_type_id(String company_type_id) {
                this.company_type_id = company_type_id;
            }

            public void setCredit_line(String credit_line) {
                this.credit_line = credit_line;
            }

            public void setEc_salt(String ec_salt) {
                this.ec_salt = ec_salt;
            }

            public void setEmail(String email) {
                this.email = email;
            }

            public void setFlag(String flag) {
                this.flag = flag;
            }

            public void setFrom(String from) {
                this.from = from;
            }

            public void setFrozen_money(String frozen_money) {
                this.frozen_money = frozen_money;
            }

            public void setGroup_id(String group_id) {
                this.group_id = group_id;
            }

            public void setHome_phone(String home_phone) {
                this.home_phone = home_phone;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIndustrial_chain_id(String industrial_chain_id) {
                this.industrial_chain_id = industrial_chain_id;
            }

            public void setInterest(String interest) {
                this.interest = interest;
            }

            public void setIs_modify(String is_modify) {
                this.is_modify = is_modify;
            }

            public void setIs_special(String is_special) {
                this.is_special = is_special;
            }

            public void setIs_synchronous(String is_synchronous) {
                this.is_synchronous = is_synchronous;
            }

            public void setIs_validated(String is_validated) {
                this.is_validated = is_validated;
            }

            public void setLast_ip(String last_ip) {
                this.last_ip = last_ip;
            }

            public void setLast_login(String last_login) {
                this.last_login = last_login;
            }

            public void setLast_time(String last_time) {
                this.last_time = last_time;
            }

            public void setMessage_count(String message_count) {
                this.message_count = message_count;
            }

            public void setMobile_phone(String mobile_phone) {
                this.mobile_phone = mobile_phone;
            }

            public void setMobile_phone_key(String mobile_phone_key) {
                this.mobile_phone_key = mobile_phone_key;
            }

            public void setMsn(String msn) {
                this.msn = msn;
            }

            public void setNational_code(String national_code) {
                this.national_code = national_code;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setNotification_count(String notification_count) {
                this.notification_count = notification_count;
            }

            public void setOffice_phone(String office_phone) {
                this.office_phone = office_phone;
            }

            public void setParent_id(String parent_id) {
                this.parent_id = parent_id;
            }

            public void setPasswd_answer(String passwd_answer) {
                this.passwd_answer = passwd_answer;
            }

            public void setPasswd_question(String passwd_question) {
                this.passwd_question = passwd_question;
            }

            public void setPassword_key(String password_key) {
                this.password_key = password_key;
            }

            public void setPassword_time(String password_time) {
                this.password_time = password_time;
            }

            public void setPay_phone(String pay_phone) {
                this.pay_phone = pay_phone;
            }

            public void setPay_points(String pay_points) {
                this.pay_points = pay_points;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setPostbox(String postbox) {
                this.postbox = postbox;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public void setQq(String qq) {
                this.qq = qq;
            }

            public void setQuestion(String question) {
                this.question = question;
            }

            public void setRank_points(String rank_points) {
                this.rank_points = rank_points;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }

            public void setReg_time(String reg_time) {
                this.reg_time = reg_time;
            }

            public void setSalt(String salt) {
                this.salt = salt;
            }

            public void setSeller_id(String seller_id) {
                this.seller_id = seller_id;
            }

            public void setSex(String sex) {
                this.sex = sex;
            }

            public void setUp_time(String up_time) {
                this.up_time = up_time;
            }

            public void setUser_company_name(String user_company_name) {
                this.user_company_name = user_company_name;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }

            public void setUser_money(String user_money) {
                this.user_money = user_money;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setUser_rank(String user_rank) {
                this.user_rank = user_rank;
            }

            public void setVisit_count(String visit_count) {
                this.visit_count = visit_count;
            }

            public void setVolcano_uuid(String volcano_uuid) {
                this.volcano_uuid = volcano_uuid;
            }

            /**
             * Like every setter here, it overwrites the field with no check, so passing null
             * erases the value.
             */
            public void setXm_status(String xm_status) {
                this.xm_status = xm_status;
            }
        }
    }
}

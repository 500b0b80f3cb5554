/*
 * Describes a user's profile as a tree of mutable holders. The top level has string fields for
 * company, contact and app details, three boolean flags, a company type, one industry chain entry
 * and a list of interest products. Each interest product carries a pivot that pairs a user id with
 * a product id. Every accessor only stores or returns its field, so nothing is validated, copied
 * or computed here. All nested types implement Serializable, so they can go through Java
 * serialization together with the outer object.
 */
package com.evdania.ddshop.bean.mine;

import com.evdania.ddshop.bean.login.RegisterInitBean;

import java.io.Serializable;
import java.util.List;
import com.evdania.ddshop.bean.mine.IndustryChainBean.IndustryChainChildBean;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field or member changes that value, and streams written before
 * the change will no longer read back.
 */
public class UserInfoBean implements Serializable {


    private String com_name;
    private String contacts;
    private String department_name;
    private String phone;
    private String portrait;
    private String mobile_phone;
    /**
     * Typed with a class from the login package. Serializing an instance with a non-null position
     * succeeds only if that class is serializable too, which is decided outside this class.
     */
    private RegisterInitBean.defaultPositionData position;
    /**
     * Stored as a String, not a boolean like the show flags, so its values are whatever text was
     * set.
     */
    private String is_modify;
    private String nickname;
    private String user_agree;
    private String privacy_policy;
    private String service_phone;
    private String user_name;
    /**
     * Holds an id and name pair rather than a plain string. Callers read
     * getCompany_type().getName() and must handle a null company_type.
     */
    private CompanyTypeBean company_type;
    private String national_code;
    private String licence_url;
    /**
     * licence_url and icp_number_url are stored as given, with no check that they hold valid URLs.
     */
    private String icp_number_url;
    private String icp_number;
    private String pay_phone;
    private String app_img;
    private String app_wechat_nickname;//微信昵称
    private String national_city;//城市
    /**
     * Null on a new instance, not an empty list, so code that iterates it must check for null
     * first.
     */
    private List<InterestProductBean> interest_product;
    /**
     * Holds a single entry, not a list, even though IndustryChainBean has a parent_id that can
     * point to another entry.
     */
    private IndustryChainBean industry_chain;
    /**
     * Both show flags are primitives, so they read false until set and have no separate unset
     * state.
     */
    private boolean is_show_interest_product;
    private boolean is_show_industry_chain;
    private boolean com_name_change;//公司名称能否修改（true可以，false不可改）

    public String getApp_img() {
        return app_img;
    }

    public String getApp_wechat_nickname() {
        return app_wechat_nickname;
    }

    public String getCom_name() {
        return com_name;
    }

    public CompanyTypeBean getCompany_type() {
        return company_type;
    }

    public String getContacts() {
        return contacts;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getIcp_number() {
        return icp_number;
    }

    public String getIcp_number_url() {
        return icp_number_url;
    }

    public IndustryChainBean getIndustry_chain() {
        return industry_chain;
    }

    /**
     * Returns the stored list itself, so adding or removing items through the result changes this
     * bean's contents.
     */
    public List<InterestProductBean> getInterest_product() {
        return interest_product;
    }

    public String getIs_modify() {
        return is_modify;
    }

    public String getLicence_url() {
        return licence_url;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getNational_city() {
        return national_city;
    }

    public String getNational_code() {
        return national_code;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPay_phone() {
        return pay_phone;
    }

    public String getPhone() {
        return phone;
    }

    public String getPortrait() {
        return portrait;
    }

    public RegisterInitBean.defaultPositionData getPosition() {
        return position;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getUser_agree() {
        return user_agree;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Reads the com_name_change primitive, which is false on a new instance.
     */
    public boolean isCom_name_change() {
        return com_name_change;
    }

    /**
     * Boolean getters put the is prefix on the field name, giving isIs_ for fields that already
     * start with is_.
     */
    public boolean isIs_show_industry_chain() {
        return is_show_industry_chain;
    }

    public boolean isIs_show_interest_product() {
        return is_show_interest_product;
    }

    public void setApp_img(String app_img) {
        this.app_img = app_img;
    }

    public void setApp_wechat_nickname(String app_wechat_nickname) {
        this.app_wechat_nickname = app_wechat_nickname;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public void setCom_name_change(boolean com_name_change) {
        this.com_name_change = com_name_change;
    }

    public void setCompany_type(CompanyTypeBean company_type) {
        this.company_type = company_type;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public void setIcp_number(String icp_number) {
        this.icp_number = icp_number;
    }

    public void setIcp_number_url(String icp_number_url) {
        this.icp_number_url = icp_number_url;
    }

    public void setIndustry_chain(IndustryChainBean industry_chain) {
        this.industry_chain = industry_chain;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes show
     * up here.
     */
    public void setInterest_product(List<InterestProductBean> interest_product) {
        this.interest_product = interest_product;
    }

    public void setIs_modify(String is_modify) {
        this.is_modify = is_modify;
    }

    public void setIs_show_industry_chain(boolean is_show_industry_chain) {
        this.is_show_industry_chain = is_show_industry_chain;
    }

    public void setIs_show_interest_product(boolean is_show_interest_product) {
        this.is_show_interest_product = is_show_interest_product;
    }

    public void setLicence_url(String licence_url) {
        this.licence_url = licence_url;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setNational_city(String national_city) {
        this.national_city = national_city;
    }

    public void setNational_code(String national_code) {
        this.national_code = national_code;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPay_phone(String pay_phone) {
        this.pay_phone = pay_phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setPosition(RegisterInitBean.defaultPositionData position) {
        this.position = position;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public void setUser_agree(String user_agree) {
        this.user_agree = user_agree;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Holds two strings and nothing more. It defines no equals or hashCode, so two instances with
     * the same id compare unequal with equals.
     */
    public static class CompanyTypeBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
    /**
     * Describes one node of a hierarchy: parent_id names another node's id. This class holds no
     * children and does not look the parent up.
     */
    public static class IndustryChainBean implements Serializable {

        private String parent_id;
        /**
         * Kept as a String, so ordering by it as text puts "10" before "9". Parse it to a number
         * first when numeric order is wanted.
         */
        private String sort;
        private String name;
        private String is_show;
        /**
         * Both timestamps stay as raw strings; no parsing or time zone handling happens in this
         * class.
         */
        private String created_at;
        private String updated_at;
        private String id;

        public String getCreated_at() {
            return created_at;
        }

        public String getId() {
            return id;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getName() {
            return name;
        }

        public String getParent_id() {
            return parent_id;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }
    }
    /**
     * Repeats the fields of IndustryChainBean except parent_id, and adds pivot. The two share no
     * superclass, so a change to the common fields has to be made in both.
     */
    public static class InterestProductBean  implements Serializable {

        private String created_at;
        private String sort;
        private String name;
        private String is_show;
        private String updated_at;
        private String id;
        /**
         * Null until set. When present, nothing here checks that its interest_product_id equals
         * this entry's id.
         */
        private PivotBean pivot;

        public String getCreated_at() {
            return created_at;
        }

        public String getId() {
            return id;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getName() {
            return name;
        }

        public PivotBean getPivot() {
            return pivot;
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

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPivot(PivotBean pivot) {
            this.pivot = pivot;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Pairs a user_id string with an interest_product_id string; both are plain text with no
         * format checks.
         */
        public static class PivotBean implements Serializable {

            private String user_id;
            private String interest_product_id;

            public String getInterest_product_id() {
                return interest_product_id;
            }

            public String getUser_id() {
                return user_id;
            }

            public void setInterest_product_id(String interest_product_id) {
                this.interest_product_id = interest_product_id;
            }

            public void setUser_id(String user_id) {
                this.user_id = user_id;
            }
        }
    }
}

/*
 * Holds the full detail of one supply listing as a serializable value object: plain fields with
 * getters and setters, plus nested static types for the category, the province, city and district,
 * and the share data. No method does more than read or write its own field, so there is no call
 * order to keep and no state shared beyond the object itself. Every value is kept as a String,
 * including shop_price, goods_number, the ids and the *_at times, so any parsing or arithmetic
 * happens in callers.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of a whole instance works only because every nested bean type it holds also
 * implements Serializable. The list stored in goods_images must also be of a serializable class at
 * runtime, or writing fails with NotSerializableException.
 */
public class SupplyDetails implements Serializable {
    private String address;
    private String brand;
    private CategoryBean category;
    private String company_name;
    private String contact;
    private String created_at;
    private String delivery_warehouse;
    private String desc;
    private String exp_time;
    /**
     * The image list is stored and handed back by reference, with no copy on set or get. A caller
     * that changes the returned list changes this object. It stays null until set.
     */
    private List<String> goods_images;
    private String goods_name;
    private String goods_number;
    private String goods_sn;
    private String id;
    /**
     * Kept as text rather than a boolean, so a check on it must compare strings, and it reads null
     * until set.
     */
    private String is_show;
    private String phone;
    /**
     * The three region fields use three distinct nested types. They have the same two fields, but
     * one cannot be assigned where another is expected.
     */
    private RegionCityBean region_city;
    private RegionDistrictBean region_district;
    private RegionProvinceBean region_province;
    private ShareDataDTO share_data;
    /**
     * A caller doing arithmetic on the price must parse it and handle null or non-numeric text
     * itself.
     */
    private String shop_price;
    /**
     * The show_ values are only stored. Nothing in this class hides company_name, contact or phone
     * based on them.
     */
    private String show_com_name;
    private String show_contacts;
    private String show_mobile_phone;
    private String unit;
    private String updated_at;
    private String user_id;

    /**
     * Each getter returns the field exactly as stored, so a field never set comes back as null.
     * Nothing is defaulted or checked.
     */
    public String getAddress() {
        return address;
    }

    public String getBrand() {
        return brand;
    }

    public CategoryBean getCategory() {
        return category;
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

    public String getExp_time() {
        return exp_time;
    }

    public List<String> getGoods_images() {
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

    public RegionCityBean getRegion_city() {
        return region_city;
    }

    public RegionDistrictBean getRegion_district() {
        return region_district;
    }

    public RegionProvinceBean getRegion_province() {
        return region_province;
    }

    public ShareDataDTO getShare_data() {
        return share_data;
    }

    public String getShop_price() {
        return shop_price;
    }

    public String getShow_com_name() {
        return show_com_name;
    }

    public String getShow_contacts() {
        return show_contacts;
    }

    public String getShow_mobile_phone() {
        return show_mobile_phone;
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

    /**
     * Setters store the argument as given, with no null or format check, so passing null clears
     * the field.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategory(CategoryBean category) {
        this.category = category;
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

    public void setExp_time(String exp_time) {
        this.exp_time = exp_time;
    }

    public void setGoods_images(List<String> goods_images) {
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

    public void setRegion_city(RegionCityBean region_city) {
        this.region_city = region_city;
    }

    public void setRegion_district(RegionDistrictBean region_district) {
        this.region_district = region_district;
    }

    public void setRegion_province(RegionProvinceBean region_province) {
        this.region_province = region_province;
    }

    public void setShare_data(ShareDataDTO share_data) {
        this.share_data = share_data;
    }

    public void setShop_price(String shop_price) {
        this.shop_price = shop_price;
    }

    public void setShow_com_name(String show_com_name) {
        this.show_com_name = show_com_name;
    }

    public void setShow_contacts(String show_contacts) {
        this.show_contacts = show_contacts;
    }

    public void setShow_mobile_phone(String show_mobile_phone) {
        this.show_mobile_phone = show_mobile_phone;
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
     * District, province and city beans each hold the same region_id and region_name pair as
     * Strings. Each is Serializable so it can travel inside a serialized SupplyDetails.
     */
    public static class RegionDistrictBean implements Serializable {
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

    public static class RegionProvinceBean implements Serializable {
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

    public static class RegionCityBean implements Serializable {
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
     * Category pair of cat_id and cat_name. It is a different type from the CategoryBean nested in
     * SupplyInquiryBean.SupplyInquiryData, which has the same fields but is not Serializable, so
     * the two cannot be assigned to each other.
     */
    public static class CategoryBean implements Serializable {
        private String cat_id;
        private String cat_name;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }
    }

    /**
     * Groups title, description, keywords and share_url as one nested value. When share_data is
     * null, none of these exist, so callers must check it before reading them.
     */
    public static class ShareDataDTO implements Serializable {
        private String description;
        private String keywords;
        private String share_url;
        private String title;

        public String getDescription() {
            return description;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getTitle() {
            return title;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

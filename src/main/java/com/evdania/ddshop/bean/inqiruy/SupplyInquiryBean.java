/*
 * Models one page of supply inquiry results: a list of entries plus per_page and total counts.
 * Each entry is a SupplyInquiryData carrying listing fields, a user_name and portrait, and an
 * optional nested user of the same type. Unlike SupplyDetails, none of these classes implement
 * Serializable, so they cannot go through Java serialization as they stand.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.util.List;

public class SupplyInquiryBean {
    /**
     * The list is null until set and is returned by reference, so changes to the returned list
     * change this bean.
     */
    private List<SupplyInquiryData> data;
    /**
     * per_page and total are primitive ints, so both read 0 if never set. They are stored apart
     * from data, so nothing here keeps them consistent with data.size().
     */
    private int per_page;
    private int total;

    public List<SupplyInquiryData> getData() {
        return data;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<SupplyInquiryData> data) {
        this.data = data;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Static nested class, so entries can be built without an outer SupplyInquiryBean instance.
     */
    public static class SupplyInquiryData {
        private String brand;
        private CategoryBean category;
        private String company_name;
        private String created_at;
        private String goods_name;
        private String goods_number;
        private String goods_sn;
        private String id;
        private String is_show;
        private String phone;
        private String portrait;
        private String shop_price;
        private String unit;
        /**
         * user has the same type as its enclosing class, so an entry can carry another entry
         * inside it. It is null when absent, so code that walks a chain of user values must stop
         * on null.
         */
        private SupplyInquiryData user;
        private String user_id;
        private String user_name;

        public String getBrand() {
            return brand;
        }

        public CategoryBean getCategory() {
            return category;
        }

        public String getCompany_name() {
            return company_name;
        }

        public String getCreated_at() {
            return created_at;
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

        public String getPortrait() {
            return portrait;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getUnit() {
            return unit;
        }

        public SupplyInquiryData getUser() {
            return user;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getUser_name() {
            return user_name;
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

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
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

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setUser(SupplyInquiryData user) {
            this.user = user;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        /**
         * Category type local to list entries. Turning it into the detail category means copying
         * cat_id and cat_name field by field.
         */
        public static class CategoryBean {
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
    }
}

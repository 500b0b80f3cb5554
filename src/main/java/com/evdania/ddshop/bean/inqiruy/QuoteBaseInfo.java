/*
 * Models the quote form for one inquiry: header terms such as title, deadline, deposit, payment
 * and delivery settings, plus a list of shipping options and a list of quoted goods. Each accessor
 * reads or writes a single field, except that getGood/getGoods and setGood/setGoods are two
 * spellings for the same list, so code using either spelling sees the same data. Lists are stored
 * and returned by reference, so a caller that adds to the list returned by getGoods changes this
 * object's contents. QuoteGoods differs from the other fields by starting price as an empty
 * string.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.util.List;

/**
 * Quote form data for one inquiry. All scalar fields are Strings that are null until set.
 * Both lists default to null.
 */
public class QuoteBaseInfo {

    private String title;
    private String rules_url;
    private String rules;
    private String delivery_time;
    private String invoicing;
    /**
     * The deadline is kept as text; nothing here parses it or checks it against the current time.
     */
    private String quote_end_time;
    /**
     * A new instance reports no deposit (null) until setDeposit runs. Passing null stores null.
     */
    private String deposit;
    private String ask_type;
    private String pay_type;
    private String com_name;
    private String can_change_num;
    private String can_num;
    private String can_part_quote;
    /**
     * QuoteGoods also has an inquiry_price_id field; the two are separate, and setting one does
     * not update the other.
     */
    private String inquiry_price_id;
    private String quote_require_desc;
    private String delivery_method;
    /**
     * Shipping choices, each an id and name pair; the list is kept as passed, with no copy.
     */
    private List<ShipTypesDTO> ship_types;
    /**
     * Backing list for both the singular and plural accessor pairs; a list stored through setGoods
     * is what getGood returns, and the reverse.
     */
    private List<QuoteGoods> good;

    public String getAsk_type() {
        return ask_type;
    }

    public String getCan_change_num() {
        return can_change_num;
    }

    public String getCan_num() {
        return can_num;
    }

    public String getCan_part_quote() {
        return can_part_quote;
    }

    public String getCom_name() {
        return com_name;
    }

    public String getDelivery_method() {
        return delivery_method;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getDeposit() {
        return deposit;
    }

    /**
     * Returns the same list object as getGoods.
     */
    public List<QuoteGoods> getGood() {
        return good;
    }

    public List<QuoteGoods> getGoods() {
        return good;
    }

    public String getInquiry_price_id() {
        return inquiry_price_id;
    }

    public String getInvoicing() {
        return invoicing;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getQuote_end_time() {
        return quote_end_time;
    }

    public String getQuote_require_desc() {
        return quote_require_desc;
    }

    public String getRules() {
        return rules;
    }

    public String getRules_url() {
        return rules_url;
    }

    public List<ShipTypesDTO> getShip_types() {
        return ship_types;
    }

    public String getTitle() {
        return title;
    }

    public void setAsk_type(String ask_type) {
        this.ask_type = ask_type;
    }

    public void setCan_change_num(String can_change_num) {
        this.can_change_num = can_change_num;
    }

    public void setCan_num(String can_num) {
        this.can_num = can_num;
    }

    public void setCan_part_quote(String can_part_quote) {
        this.can_part_quote = can_part_quote;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public void setDelivery_method(String delivery_method) {
        this.delivery_method = delivery_method;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    /**
     * Replaces the list for both accessor spellings, so whichever of setGood or setGoods runs last
     * decides the contents.
     */
    public void setGood(List<QuoteGoods> good) {
        this.good = good;
    }

    public void setGoods(List<QuoteGoods> good) {
        this.good = good;
    }

    public void setInquiry_price_id(String inquiry_price_id) {
        this.inquiry_price_id = inquiry_price_id;
    }

    public void setInvoicing(String invoicing) {
        this.invoicing = invoicing;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setQuote_end_time(String quote_end_time) {
        this.quote_end_time = quote_end_time;
    }

    public void setQuote_require_desc(String quote_require_desc) {
        this.quote_require_desc = quote_require_desc;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }

    public void setRules_url(String rules_url) {
        this.rules_url = rules_url;
    }

    public void setShip_types(List<ShipTypesDTO> ship_types) {
        this.ship_types = ship_types;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One shipping option as an id and a name, both Strings with no validation.
     */
    public static class ShipTypesDTO {

        private String name;
        private String id;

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
     * One line of goods in a quote: identity fields (id, goods_sn, sku), the requested and
     * quotable amounts, requirements text and links, and the supplier's price, all held as text.
     */
    public static class QuoteGoods {

        private String brand_name;
        private String can_num;
        private String desc;
        private String goods_name;
        private String goods_sn;
        private String id;
        private String inquiry_price_id;
        /**
         * number, can_num and quote_num are quantities kept as text, so "10" and "10.0" are
         * unequal Strings and must be parsed to compare as amounts.
         */
        private String number;
        /**
         * Starts as "" rather than null, so getPrice on a fresh item returns an empty string that
         * can be shown or tested with isEmpty without a null check; setPrice(null) still stores
         * null.
         */
        private String price = "";
        private String quality_index;
        private String quote_num;
        private String rules;
        private String rules_url;
        private String sku;
        private String unit;

        public String getBrand_name() {
            return brand_name;
        }

        public String getCan_num() {
            return can_num;
        }

        public String getDesc() {
            return desc;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_sn() {
            return goods_sn;
        }

        public String getId() {
            return id;
        }

        public String getInquiry_price_id() {
            return inquiry_price_id;
        }

        public String getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public String getQuality_index() {
            return quality_index;
        }

        public String getQuote_num() {
            return quote_num;
        }

        public String getRules() {
            return rules;
        }

        public String getRules_url() {
            return rules_url;
        }

        public String getSku() {
            return sku;
        }

        public String getUnit() {
            return unit;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setCan_num(String can_num) {
            this.can_num = can_num;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_sn(String goods_sn) {
            this.goods_sn = goods_sn;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInquiry_price_id(String inquiry_price_id) {
            this.inquiry_price_id = inquiry_price_id;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        /**
         * Overwrites the empty-string default; there is no check that the text is a number.
         */
        public void setPrice(String price) {
            this.price = price;
        }

        public void setQuality_index(String quality_index) {
            this.quality_index = quality_index;
        }

        public void setQuote_num(String quote_num) {
            this.quote_num = quote_num;
        }

        public void setRules(String rules) {
            this.rules = rules;
        }

        public void setRules_url(String rules_url) {
            this.rules_url = rules_url;
        }

        public void setSku(String sku) {
            this.sku = sku;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}

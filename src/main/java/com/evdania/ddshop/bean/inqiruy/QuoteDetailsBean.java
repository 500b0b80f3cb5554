/*
 * Represents a quote's details in two parts: the inquiry that was asked (InquiryInfoDTO) and the
 * quote answering it (QuoteInfoDTO), each with its own list of goods lines. Both nested classes
 * declare a class named GoodsDTO, so inside each part the bare name GoodsDTO means that part's own
 * type. Outside the file they must be named InquiryInfoDTO.GoodsDTO or QuoteInfoDTO.GoodsDTO, and
 * the two are not interchangeable. The inquiry's goods list starts null while the quote's starts
 * as an empty ArrayList. Every value except the emptyData flags is a String, returned exactly as
 * stored.
 */
package com.evdania.ddshop.bean.inqiruy;

import java.util.ArrayList;
import java.util.List;

public class QuoteDetailsBean {

    /**
     * The inquiry part is null until setInquiry_info runs, so callers must check it before reading
     * nested fields.
     */
    private InquiryInfoDTO inquiry_info;
    /**
     * The quote part is also null on a new instance, and setting either part leaves the other
     * untouched.
     */
    private QuoteInfoDTO quote_info;

    public InquiryInfoDTO getInquiry_info() {
        return inquiry_info;
    }

    public QuoteInfoDTO getQuote_info() {
        return quote_info;
    }

    public void setInquiry_info(InquiryInfoDTO inquiry_info) {
        this.inquiry_info = inquiry_info;
    }

    public void setQuote_info(QuoteInfoDTO quote_info) {
        this.quote_info = quote_info;
    }

    /**
     * What the buyer asked for: contact details, payment, deposit, invoicing and deadline terms, a
     * status, the supplier, and the requested goods.
     */
    public static class InquiryInfoDTO {

        private String inquiry_sn;
        private String link_name;
        private String link_phone;
        private String com_name;
        private String desc;
        private String pay_type;
        private String address;
        private String quote_require;
        /**
         * created_at and quote_end_time are kept as text in whatever format was supplied; nothing
         * here parses or compares them, so sorting by time needs parsing first.
         */
        private String created_at;
        private String deposit;
        private String invoicing;
        private String quote_end_time;
        /**
         * The status is a String code; this class gives it no meaning and does no checks on it.
         */
        private String status;
        /**
         * There is no default list, so getGoods returns null until setGoods runs; check for null
         * before iterating, unlike QuoteInfoDTO.goods.
         */
        private List<GoodsDTO> goods;

        public String getAddress() {
            return address;
        }

        public String getCom_name() {
            return com_name;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getDesc() {
            return desc;
        }

        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public String getInquiry_sn() {
            return inquiry_sn;
        }

        public String getInvoicing() {
            return invoicing;
        }

        public String getLink_name() {
            return link_name;
        }

        public String getLink_phone() {
            return link_phone;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getQuote_end_time() {
            return quote_end_time;
        }

        public String getQuote_require() {
            return quote_require;
        }

        public String getStatus() {
            return status;
        }

        public String getSupplier() {
            return supplier;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCom_name(String com_name) {
            this.com_name = com_name;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setGoods(List<GoodsDTO> goods) {
            this.goods = goods;
        }

        public void setInquiry_sn(String inquiry_sn) {
            this.inquiry_sn = inquiry_sn;
        }

        public void setInvoicing(String invoicing) {
            this.invoicing = invoicing;
        }

        public void setLink_name(String link_name) {
            this.link_name = link_name;
        }

        public void setLink_phone(String link_phone) {
            this.link_phone = link_phone;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setQuote_end_time(String quote_end_time) {
            this.quote_end_time = quote_end_time;
        }

        public void setQuote_require(String quote_require) {
            this.quote_require = quote_require;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSupplier(String supplier) {
            this.supplier = supplier;
        }

        /**
         * Declared after the accessors that use it; Java lets instance methods refer to a field
         * declared later in the class body, and it still starts null like the others.
         */
        private String supplier;


        /**
         * One requested goods line: id, goods_sn, quantity and unit, name, category id and name,
         * brand and description.
         */
        public static class GoodsDTO {

            private String id;
            private String goods_sn;
            private String number;
            private String unit;
            private String goods_name;
            private String cat_id;
            private String desc;
            private String brand_name;
            private String cat_name;
            /**
             * The only non-String field: a primitive boolean, so it is false on a new object and
             * can never be null.
             */
            private boolean emptyData;

            public String getBrand_name() {
                return brand_name;
            }

            public String getCat_id() {
                return cat_id;
            }

            public String getCat_name() {
                return cat_name;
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

            public String getNumber() {
                return number;
            }

            public String getUnit() {
                return unit;
            }

            /**
             * Named with "is" rather than "get", as the JavaBeans convention does for primitive
             * booleans.
             */
            public boolean isEmptyData() {
                return emptyData;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public void setCat_id(String cat_id) {
                this.cat_id = cat_id;
            }

            public void setCat_name(String cat_name) {
                this.cat_name = cat_name;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setEmptyData(boolean emptyData) {
                this.emptyData = emptyData;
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

            public void setNumber(String number) {
                this.number = number;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }

    /**
     * The supplier's answer: buyer and seller company names, quote number, shipping type and
     * price, total, status with check time and failure cause, the inquiry it answers, and the
     * goods priced in it.
     */
    public static class QuoteInfoDTO {

        private String id;
        private String buy_com;
        private String sell_com;
        private String created_at;
        private String quote_sn;
        private String ship_type;
        /**
         * Money amounts are text, and total is not computed here from ship_price or the goods
         * prices. For example, goods priced "10" and "5" with ship_price "2" do not make total
         * "17" unless a caller sets it.
         */
        private String ship_price;
        private String total;
        private String status;
        private String check_time;
        private String end_time;
        /**
         * Set independently of status and check_time; nothing here ties a failure cause to a
         * particular status value.
         */
        private String fail_cause;
        private String title;
        private String address;
        private String inquiry_sn;
        /**
         * Stored separately from status, so the inquiry's state and this quote's state can be read
         * independently and can differ.
         */
        private String inquiry_status;
        /**
         * Starts as an empty ArrayList, so getGoods can be iterated on a fresh object without a
         * null check; after setGoods(null) that no longer holds.
         */
        private List<GoodsDTO> goods = new ArrayList<>();

        public String getAddress() {
            return address;
        }

        public String getBuy_com() {
            return buy_com;
        }

        public String getCheck_time() {
            return check_time;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getFail_cause() {
            return fail_cause;
        }

        /**
         * Returns the live list, so adding items through it changes this quote.
         */
        public List<GoodsDTO> getGoods() {
            return goods;
        }

        public String getId() {
            return id;
        }

        public String getInquiry_sn() {
            return inquiry_sn;
        }

        public String getInquiry_status() {
            return inquiry_status;
        }

        public String getQuote_sn() {
            return quote_sn;
        }

        public String getSell_com() {
            return sell_com;
        }

        public String getShip_price() {
            return ship_price;
        }

        public String getShip_type() {
            return ship_type;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getTotal() {
            return total;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBuy_com(String buy_com) {
            this.buy_com = buy_com;
        }

        public void setCheck_time(String check_time) {
            this.check_time = check_time;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setFail_cause(String fail_cause) {
            this.fail_cause = fail_cause;
        }

        /**
         * Replaces the list object rather than copying into it, so references obtained earlier
         * from getGoods still point at the old list.
         */
        public void setGoods(List<GoodsDTO> goods) {
            this.goods = goods;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInquiry_sn(String inquiry_sn) {
            this.inquiry_sn = inquiry_sn;
        }

        public void setInquiry_status(String inquiry_status) {
            this.inquiry_status = inquiry_status;
        }

        public void setQuote_sn(String quote_sn) {
            this.quote_sn = quote_sn;
        }

        public void setSell_com(String sell_com) {
            this.sell_com = sell_com;
        }

        public void setShip_price(String ship_price) {
            this.ship_price = ship_price;
        }

        public void setShip_type(String ship_type) {
            this.ship_type = ship_type;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        /**
         * A quoted goods line: it adds price and sku to goods_sn, name, quantity, unit and brand,
         * but unlike the inquiry's line it has no id, category or description fields.
         */
        public static class GoodsDTO {

            private String goods_sn;
            private String goods_name;
            private String number;
            private String unit;
            /**
             * Unlike QuoteBaseInfo.QuoteGoods.price, this starts null, not as an empty string, so
             * code moving prices between the two should handle both.
             */
            private String price;
            private String sku;
            private String brand_name;
            /**
             * The same primitive, false-by-default flag as in the inquiry goods type, changed only
             * through setEmptyData.
             */
            private boolean emptyData;

            public String getBrand_name() {
                return brand_name;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_sn() {
                return goods_sn;
            }

            public String getNumber() {
                return number;
            }

            public String getPrice() {
                return price;
            }

            public String getSku() {
                return sku;
            }

            public String getUnit() {
                return unit;
            }

            public boolean isEmptyData() {
                return emptyData;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public void setEmptyData(boolean emptyData) {
                this.emptyData = emptyData;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_sn(String goods_sn) {
                this.goods_sn = goods_sn;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSku(String sku) {
                this.sku = sku;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }

}

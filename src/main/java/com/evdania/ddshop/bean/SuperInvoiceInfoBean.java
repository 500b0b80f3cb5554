/*
 * Groups billing fields with a list of per-order amounts and several shipping fields. The billing
 * fields are a status code, company and recipient names, a tax number, bank fields, registration
 * address and phone, and recipient address and phone. order_info holds one OrderInfoBean per order
 * line, and ship_info holds logistics entries whose type comes from the order package. Accessors
 * only read or write single fields, and nothing checks that related fields agree with each other.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.order.OrderLogisticsNormalBean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes both lists, so every element in order_info and
 * ship_info must itself be serializable. OrderInfoBean implements Serializable.
 */
public class SuperInvoiceInfoBean implements Serializable {

    /**
     * This is an int that defaults to 0 when never set, and nothing here limits its range or names
     * its values.
     */
    private int bill_status;
    private String com_name;
    private String ticket_username;
    private String taxer_no;
    private String open_blank;
    private String blank_account;
    private String reg_addr;
    private String reg_tel;
    private String ticket_address;
    private String ticket_phone;

    public int getBill_status() {
        return bill_status;
    }

    public void setBill_status(int bill_status) {
        this.bill_status = bill_status;
    }

    public String getCom_name() {
        return com_name;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public String getTicket_username() {
        return ticket_username;
    }

    public void setTicket_username(String ticket_username) {
        this.ticket_username = ticket_username;
    }

    public String getTaxer_no() {
        return taxer_no;
    }

    public void setTaxer_no(String taxer_no) {
        this.taxer_no = taxer_no;
    }

    public String getOpen_blank() {
        return open_blank;
    }

    public void setOpen_blank(String open_blank) {
        this.open_blank = open_blank;
    }

    public String getBlank_account() {
        return blank_account;
    }

    public void setBlank_account(String blank_account) {
        this.blank_account = blank_account;
    }

    public String getReg_addr() {
        return reg_addr;
    }

    public void setReg_addr(String reg_addr) {
        this.reg_addr = reg_addr;
    }

    public String getReg_tel() {
        return reg_tel;
    }

    public void setReg_tel(String reg_tel) {
        this.reg_tel = reg_tel;
    }

    public String getTicket_address() {
        return ticket_address;
    }

    public void setTicket_address(String ticket_address) {
        this.ticket_address = ticket_address;
    }

    public String getTicket_phone() {
        return ticket_phone;
    }

    public void setTicket_phone(String ticket_phone) {
        this.ticket_phone = ticket_phone;
    }

    /**
     * Returns the stored list itself rather than a copy, and it is null until setOrder_info is
     * called. The field is declared further down, which Java allows.
     */
    public List<OrderInfoBean> getOrder_info() {
        return order_info;
    }

    public void setOrder_info(List<OrderInfoBean> order_info) {
        this.order_info = order_info;
    }

    /**
     * Each amount appears twice, once as a plain field and once as an _app field, and the two are
     * independent. Setting price leaves price_app unchanged, so a caller filling one form has to
     * fill the other itself.
     */
    public static class OrderInfoBean implements Serializable {

        private String order_sn;
        private String goods_name;
        private String price;
        private String money_total;
        private String decr_money;
        /**
         * The field name matches its accessors' spelling. Renaming the field alone changes the
         * default serialized form of this class.
         */
        private String recevie_amount;
        private String bill_apply_num;
        private String bill_apply_money;
        private String price_app;
        private String money_total_app;
        private String decr_money_app;
        private String recevie_amount_app;
        private String bill_apply_num_app;
        private String bill_apply_money_app;

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMoney_total() {
            return money_total;
        }

        public void setMoney_total(String money_total) {
            this.money_total = money_total;
        }

        public String getDecr_money() {
            return decr_money;
        }

        public void setDecr_money(String decr_money) {
            this.decr_money = decr_money;
        }

        public String getRecevie_amount() {
            return recevie_amount;
        }

        public void setRecevie_amount(String recevie_amount) {
            this.recevie_amount = recevie_amount;
        }

        public String getBill_apply_num() {
            return bill_apply_num;
        }

        public void setBill_apply_num(String bill_apply_num) {
            this.bill_apply_num = bill_apply_num;
        }

        public String getBill_apply_money() {
            return bill_apply_money;
        }

        public void setBill_apply_money(String bill_apply_money) {
            this.bill_apply_money = bill_apply_money;
        }

        public String getPrice_app() {
            return price_app;
        }

        public void setPrice_app(String price_app) {
            this.price_app = price_app;
        }

        public String getMoney_total_app() {
            return money_total_app;
        }

        public void setMoney_total_app(String money_total_app) {
            this.money_total_app = money_total_app;
        }

        public String getDecr_money_app() {
            return decr_money_app;
        }

        public void setDecr_money_app(String decr_money_app) {
            this.decr_money_app = decr_money_app;
        }

        public String getRecevie_amount_app() {
            return recevie_amount_app;
        }

        public void setRecevie_amount_app(String recevie_amount_app) {
            this.recevie_amount_app = recevie_amount_app;
        }

        public String getBill_apply_num_app() {
            return bill_apply_num_app;
        }

        public void setBill_apply_num_app(String bill_apply_num_app) {
            this.bill_apply_num_app = bill_apply_num_app;
        }

        public String getBill_apply_money_app() {
            return bill_apply_money_app;
        }

        public void setBill_apply_money_app(String bill_apply_money_app) {
            this.bill_apply_money_app = bill_apply_money_app;
        }
    }
    /**
     * The shipping company and number here are separate from wuliuGongsi and wuliuNumber below and
     * from ship_info. Nothing copies values between them, so a caller must set whichever ones its
     * readers use.
     */
    private String ship_company;
    private String ship_number;
    /**
     * Province, city and district are three independent strings, and no code here joins them into
     * one address.
     */
    private String province;
    private String city;
    private String district;

    public String getShip_company() {
        return ship_company;
    }

    public void setShip_company(String ship_company) {
        this.ship_company = ship_company;
    }

    public String getShip_number() {
        return ship_number;
    }

    public void setShip_number(String ship_number) {
        this.ship_number = ship_number;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    private List<OrderInfoBean> order_info;
    /**
     * The elements are OrderLogisticsNormalBean.ListBean objects, so this list shares its element
     * type with that bean.
     */
    private List<OrderLogisticsNormalBean.ListBean> ship_info;

    public List<OrderLogisticsNormalBean.ListBean> getShip_info() {
        return ship_info;
    }

    public void setShip_info(List<OrderLogisticsNormalBean.ListBean> ship_info) {
        this.ship_info = ship_info;
    }
    /**
     * This field is declared among the methods, as is wuliuNumber at the end. Where a field is
     * declared does not change behavior, and both start null.
     */
    private String wuliuGongsi;

    public String getWuliuGongsi() {
        return wuliuGongsi;
    }

    public void setWuliuGongsi(String wuliuGongsi) {
        this.wuliuGongsi = wuliuGongsi;
    }

    public String getWuliuNumber() {
        return wuliuNumber;
    }

    public void setWuliuNumber(String wuliuNumber) {
        this.wuliuNumber = wuliuNumber;
    }

    private String wuliuNumber;
}

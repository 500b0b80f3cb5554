/*
 * Holds one order's checkout data together with the payment options offered for it, as mutable
 * fields with plain getters and setters. The outer bean carries order identity, amounts, receiver
 * region and goods details. online_payment and balance_payment hold the two kinds of payment
 * option, and each option has its own isSelected flag that a caller can toggle. All three classes
 * implement Serializable, so an instance serializes only when every list it holds is a
 * serializable List implementation with serializable elements. No serialVersionUID is declared, so
 * changing any field breaks reading older serialized copies.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

public class CashierDeskBean implements Serializable {

    private String integral_exchange;
    private String add_time;
    /**
     * Amounts such as payable, order_amount, deposit and pay_amount are Strings, so arithmetic
     * requires parsing and an unset value is null. The *_format fields are separate Strings that
     * are not derived from the raw ones here, so the two can disagree if only one is set.
     */
    private String payable;
    private String deposit_format;
    private String seller_id;
    /**
     * order_id, order_pay_status and is_ziying are the only int fields in the outer class. When
     * unset they read as 0, which cannot be told apart from a real 0.
     */
    private int order_id;
    private String goods_info;
    /**
     * The order is identified both by the int order_id and by this String. The bean keeps them
     * independently and does not check that they match.
     */
    private String order_sn;
    private String deposit_id;
    private String order_amount;
    private String deposit;
    private String order_amount_format;
    private String pay_amount;
    private String created_at;
    private String pay_phone;
    private String mobile_phone;
    private String extension_code;
    private String receive_province;
    private int order_pay_status;
    private String receive_county;
    private String receive_city;
    private int is_ziying;
    private String seckill_code;
    /**
     * Both payment lists default to null, not to an empty list, so iterating them without a null
     * check fails when they were never set.
     */
    private List<OnlinePaymentBean> online_payment;
    private List<BalancePaymentBean> balance_payment;
    /**
     * exchange_method_list and the goods_* lists are independent fields. Nothing here ties their
     * lengths or order together, so a caller that pairs entries by index must check sizes itself.
     * goods_num_list also holds counts as Strings that need parsing.
     */
    private List<String> exchange_method_list;
    private List<String> goods_num_list;
    private List<String> goods_id_list;
    private List<String> goods_name_list;
    private List<String> goods_specifications_list;

    public String getIntegral_exchange() {
        return integral_exchange;
    }

    public String getAdd_time() {
        return add_time;
    }

    public String getPayable() {
        return payable;
    }

    public String getDeposit_format() {
        return deposit_format;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public int getOrder_id() {
        return order_id;
    }

    public String getGoods_info() {
        return goods_info;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getDeposit_id() {
        return deposit_id;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getOrder_amount_format() {
        return order_amount_format;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getPay_phone() {
        return pay_phone;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public String getExtension_code() {
        return extension_code;
    }

    public String getReceive_province() {
        return receive_province;
    }

    public int getOrder_pay_status() {
        return order_pay_status;
    }

    public String getReceive_county() {
        return receive_county;
    }

    public String getReceive_city() {
        return receive_city;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public String getSeckill_code() {
        return seckill_code;
    }

    public List<OnlinePaymentBean> getOnline_payment() {
        return online_payment;
    }

    public List<BalancePaymentBean> getBalance_payment() {
        return balance_payment;
    }

    public List<String> getExchange_method_list() {
        return exchange_method_list;
    }

    public List<String> getGoods_num_list() {
        return goods_num_list;
    }

    public List<String> getGoods_id_list() {
        return goods_id_list;
    }

    public List<String> getGoods_name_list() {
        return goods_name_list;
    }

    public List<String> getGoods_specifications_list() {
        return goods_specifications_list;
    }

    public void setIntegral_exchange(String integral_exchange) {
        this.integral_exchange = integral_exchange;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }

    public void setDeposit_format(String deposit_format) {
        this.deposit_format = deposit_format;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setGoods_info(String goods_info) {
        this.goods_info = goods_info;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setDeposit_id(String deposit_id) {
        this.deposit_id = deposit_id;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setOrder_amount_format(String order_amount_format) {
        this.order_amount_format = order_amount_format;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setPay_phone(String pay_phone) {
        this.pay_phone = pay_phone;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }

    public void setExtension_code(String extension_code) {
        this.extension_code = extension_code;
    }

    public void setReceive_province(String receive_province) {
        this.receive_province = receive_province;
    }

    public void setOrder_pay_status(int order_pay_status) {
        this.order_pay_status = order_pay_status;
    }

    public void setReceive_county(String receive_county) {
        this.receive_county = receive_county;
    }

    public void setReceive_city(String receive_city) {
        this.receive_city = receive_city;
    }

    public void setIs_ziying(int is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setSeckill_code(String seckill_code) {
        this.seckill_code = seckill_code;
    }

    /**
     * Setters store the given list reference without copying, and getters return that same
     * reference, so edits made through either side change this bean.
     */
    public void setOnline_payment(List<OnlinePaymentBean> online_payment) {
        this.online_payment = online_payment;
    }

    public void setBalance_payment(List<BalancePaymentBean> balance_payment) {
        this.balance_payment = balance_payment;
    }

    public void setExchange_method_list(List<String> exchange_method_list) {
        this.exchange_method_list = exchange_method_list;
    }

    public void setGoods_num_list(List<String> goods_num_list) {
        this.goods_num_list = goods_num_list;
    }

    public void setGoods_id_list(List<String> goods_id_list) {
        this.goods_id_list = goods_id_list;
    }

    public void setGoods_name_list(List<String> goods_name_list) {
        this.goods_name_list = goods_name_list;
    }

    public void setGoods_specifications_list(List<String> goods_specifications_list) {
        this.goods_specifications_list = goods_specifications_list;
    }

    /**
     * One online payment option. Its use_balance is a String, unlike BalancePaymentBean, where
     * use_balance is a Double.
     */
    public static class OnlinePaymentBean implements Serializable {
        private String msg;
        private String open_url;
        private String phone_msg;
        private String mobile_phone;
        private int pay_id;
        private String pay_code;
        private String pay_name;
        private String icon;
        /**
         * amount_limit and pay_id are ints defaulting to 0. can_use defaults to false, so an
         * option whose flag was never set counts as unusable.
         */
        private int amount_limit;
        private boolean can_use;
        private String use_balance;
        private String use_balance_format;
        /**
         * The field is not transient, so a Java-serialized copy keeps whatever selection was set
         * on it.
         */
        private boolean isSelected = false;

        public String getUse_balance() {
            return use_balance;
        }

        public String getUse_balance_format() {
            return use_balance_format;
        }

        public int getPay_id() {
            return pay_id;
        }

        public String getPay_code() {
            return pay_code;
        }

        public String getPay_name() {
            return pay_name;
        }

        public String getIcon() {
            return icon;
        }

        public int getAmount_limit() {
            return amount_limit;
        }

        public boolean isCan_use() {
            return can_use;
        }

        /**
         * The accessor pair isSelected and setSelected follows the boolean bean convention for a
         * property named selected. The field itself is named isSelected, so tools that read fields
         * rather than accessors see that name.
         */
        public boolean isSelected() {
            return isSelected;
        }

        public String getMsg() {
            return msg;
        }

        public String getOpen_url() {
            return open_url;
        }

        public String getPhone_msg() {
            return phone_msg;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setUse_balance(String use_balance) {
            this.use_balance = use_balance;
        }

        public void setUse_balance_format(String use_balance_format) {
            this.use_balance_format = use_balance_format;
        }

        public void setPay_id(int pay_id) {
            this.pay_id = pay_id;
        }

        public void setPay_code(String pay_code) {
            this.pay_code = pay_code;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setAmount_limit(int amount_limit) {
            this.amount_limit = amount_limit;
        }

        public void setCan_use(boolean can_use) {
            this.can_use = can_use;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setOpen_url(String open_url) {
            this.open_url = open_url;
        }

        public void setPhone_msg(String phone_msg) {
            this.phone_msg = phone_msg;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }
    }

    /**
     * One balance-style payment option. It adds seller_com, bank_account and open_bank, and has no
     * can_use, amount_limit, msg, open_url, phone_msg or mobile_phone field.
     */
    public static class BalancePaymentBean implements Serializable {

        private int pay_id;
        private String pay_code;
        private String pay_name;
        private String seller_com;
        private String icon;
        /**
         * This is a boxed Double, so it is null when unset. Assigning getUse_balance() to a double
         * unboxes it and throws NullPointerException in that case.
         */
        private Double use_balance;
        private String use_balance_format;
        private String bank_account;
        private String open_bank;
        /**
         * Selection state is per instance, and nothing here clears the flag on other entries.
         * Keeping a single selected option across both payment lists is up to the caller.
         */
        private boolean isSelected = false;

        public int getPay_id() {
            return pay_id;
        }

        public String getPay_code() {
            return pay_code;
        }

        public String getPay_name() {
            return pay_name;
        }

        public String getSeller_com() {
            return seller_com;
        }

        public String getIcon() {
            return icon;
        }

        public Double getUse_balance() {
            return use_balance;
        }

        public String getUse_balance_format() {
            return use_balance_format;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setPay_id(int pay_id) {
            this.pay_id = pay_id;
        }

        public void setPay_code(String pay_code) {
            this.pay_code = pay_code;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public void setSeller_com(String seller_com) {
            this.seller_com = seller_com;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setUse_balance(Double use_balance) {
            this.use_balance = use_balance;
        }

        public void setUse_balance_format(String use_balance_format) {
            this.use_balance_format = use_balance_format;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public void setOpen_bank(String open_bank) {
            this.open_bank = open_bank;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}

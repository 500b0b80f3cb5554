/*
 * Holds one deposit record, or through its data list a set of such records, as string fields,
 * boolean display flags and two nested value classes for goods and bank details. Nothing here
 * derives or checks a value: the show_ flags are stored as given and read through is-prefixed
 * getters, and isTimeFlag is a separate flag that is read and written only through isTimeFlag()
 * and setTimeFlag. GoodsBean and SellerBankInfo are static, so they can be built without an outer
 * DepositBean instance.
 */
package com.evdania.ddshop.bean.bidding;

import java.util.List;

public class DepositBean {

    /**
     * The id, both statuses and the timestamps are Strings; an unset one reads as null.
     */
    private String id;
    private String status;
    private String auction_status;
    private String created_at;
    private GoodsBean goods;
    private String bill_url;
    private String mode;
    /**
     * The four show_ booleans default to false when never set, and a reader cannot tell that apart
     * from an explicit false.
     */
    private boolean show_pay;
    private boolean show_cancel;
    private boolean show_bank;
    private boolean show_bill;
    private SellerBankInfo seller_bank_info;
    /**
     * now_time and server_time are kept as raw strings; no code here compares or converts them, so
     * any time difference must be computed by the caller after parsing.
     */
    private String now_time;
    private String seckill_code;

    private String server_time;
    /**
     * With the is prefix on the field, its accessors are isTimeFlag() and setTimeFlag(boolean),
     * not isIsTimeFlag; renaming the field does not rename them.
     */
    private boolean isTimeFlag;

    /**
     * When the bean is used as a wrapper, the records live in this list; it is null until set.
     */
    private List<DepositBean> data;

    public String getAuction_status() {
        return auction_status;
    }

    public String getBill_url() {
        return bill_url;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<DepositBean> getData() {
        return data;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getNow_time() {
        return now_time;
    }

    public String getSeckill_code() {
        return seckill_code;
    }

    public SellerBankInfo getSeller_bank_info() {
        return seller_bank_info;
    }

    public String getServer_time() {
        return server_time;
    }

    public String getStatus() {
        return status;
    }

    public boolean isShow_bank() {
        return show_bank;
    }

    public boolean isShow_bill() {
        return show_bill;
    }

    public boolean isShow_cancel() {
        return show_cancel;
    }

    public boolean isShow_pay() {
        return show_pay;
    }

    public boolean isTimeFlag() {
        return isTimeFlag;
    }

    public void setAuction_status(String auction_status) {
        this.auction_status = auction_status;
    }

    public void setBill_url(String bill_url) {
        this.bill_url = bill_url;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setData(List<DepositBean> data) {
        this.data = data;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    public void setSeckill_code(String seckill_code) {
        this.seckill_code = seckill_code;
    }

    public void setSeller_bank_info(SellerBankInfo seller_bank_info) {
        this.seller_bank_info = seller_bank_info;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public void setShow_bank(boolean show_bank) {
        this.show_bank = show_bank;
    }

    public void setShow_bill(boolean show_bill) {
        this.show_bill = show_bill;
    }

    public void setShow_cancel(boolean show_cancel) {
        this.show_cancel = show_cancel;
    }

    public void setShow_pay(boolean show_pay) {
        this.show_pay = show_pay;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * No this. is needed here because the parameter timeFlag does not shadow the field isTimeFlag.
     */
    public void setTimeFlag(boolean timeFlag) {
        isTimeFlag = timeFlag;
    }

    /**
     * Static nested holder for goods values attached to a record; deposit is a String, not a
     * number.
     */
    public static class GoodsBean {

        private String deposit;
        private String goods_thumb;
        private String goods_name;
        private String seckill_id;

        public String getDeposit() {
            return deposit;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getSeckill_id() {
            return seckill_id;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setSeckill_id(String seckill_id) {
            this.seckill_id = seckill_id;
        }
    }

    /**
     * Static nested holder for seller bank details, null on the outer bean until
     * setSeller_bank_info is called. It has the same fields as
     * ShowDepositRechargeBean.PaymentInfoDTO but is a separate type, so values must be copied
     * field by field to move between the two.
     */
    public static class SellerBankInfo {

        private String bank_account;
        private String seller_com;
        private String branch_no;
        private String open_bank;
        private String comment;

        public String getBank_account() {
            return bank_account;
        }

        public String getBranch_no() {
            return branch_no;
        }

        public String getComment() {
            return comment;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getSeller_com() {
            return seller_com;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public void setBranch_no(String branch_no) {
            this.branch_no = branch_no;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setOpen_bank(String open_bank) {
            this.open_bank = open_bank;
        }

        public void setSeller_com(String seller_com) {
            this.seller_com = seller_com;
        }
    }
}

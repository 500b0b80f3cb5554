/*
 * Plain holder for a nested BillInfo, one boolean and seven strings: service phone, deposit money,
 * chat url, expiry time, membership flag, type and member fee. Every field is set and read
 * independently with no checks, and reference fields stay null until set.
 */
package com.evdania.ddshop.bean.bidding;

public class AuctionUCenterBean {

    private BillInfo bill_info;
    private String service_phone;
    /**
     * A primitive boolean, so it reads false until set. Its getter is isIs_open because the field
     * name already begins with is, so bean-property tools see a property named is_open.
     */
    private boolean is_open;
    /**
     * Money values such as deposit_money and member_fee are strings, so any arithmetic requires
     * parsing in the caller.
     */
    private String deposit_money;
    private String chat_url;
    /**
     * The expiry time is text and is never parsed here.
     */
    private String expire_time;
    /**
     * is_buy_member is a string rather than a boolean, unlike is_open, so checking it means
     * comparing text.
     */
    private String is_buy_member;
    private String type;
    private String member_fee;

    public BillInfo getBill_info() {
        return bill_info;
    }

    public String getService_phone() {
        return service_phone;
    }

    public boolean isIs_open() {
        return is_open;
    }

    public String getDeposit_money() {
        return deposit_money;
    }

    public String getChat_url() {
        return chat_url;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public String getIs_buy_member() {
        return is_buy_member;
    }

    public String getType() {
        return type;
    }

    public String getMember_fee() {
        return member_fee;
    }

    public void setBill_info(BillInfo bill_info) {
        this.bill_info = bill_info;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public void setIs_open(boolean is_open) {
        this.is_open = is_open;
    }

    public void setDeposit_money(String deposit_money) {
        this.deposit_money = deposit_money;
    }

    public void setChat_url(String chat_url) {
        this.chat_url = chat_url;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public void setIs_buy_member(String is_buy_member) {
        this.is_buy_member = is_buy_member;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMember_fee(String member_fee) {
        this.member_fee = member_fee;
    }

    /**
     * Bank details for billing, held as five independent strings; nothing validates the account or
     * branch formats.
     */
    public static class BillInfo {

        private String comment;
        private String bank_account;
        private String branch_no;
        private String open_bank;
        private String seller_com;

        public String getComment() {
            return comment;
        }

        public String getBank_account() {
            return bank_account;
        }

        public String getBranch_no() {
            return branch_no;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getSeller_com() {
            return seller_com;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public void setBranch_no(String branch_no) {
            this.branch_no = branch_no;
        }

        public void setOpen_bank(String open_bank) {
            this.open_bank = open_bank;
        }

        public void setSeller_com(String seller_com) {
            this.seller_com = seller_com;
        }
    }
}

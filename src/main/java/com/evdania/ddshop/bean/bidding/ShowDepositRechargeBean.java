/*
 * Stores the values for a recharge view: an edit flag, the chosen mode, the amount, payment text,
 * contact data, a flow image reference, one PaymentInfoDTO with bank details and a list of
 * ModeOptionsDTO choices. Every value is a String or a nested holder, and no conversion or check
 * happens here. ShowDepositApplyBean and ShowDepositWithDrawBean also use ModeOptionsDTO for their
 * withdrawal modes, so it is the shared id-and-name pair for modes across these beans.
 */
package com.evdania.ddshop.bean.bidding;

import java.util.List;

public class ShowDepositRechargeBean {

    /**
     * is_edit is a String, not a boolean, so callers must compare its text themselves; it is null
     * when absent.
     */
    private String is_edit;
    /**
     * mode holds a single value and mode_options holds the choices; nothing here checks that mode
     * matches any mode_id in that list.
     */
    private String mode;
    private String money;
    private String payment_desc;
    private String company_name;
    private String contact;
    private String mobile;
    private String flow_img;
    private PaymentInfoDTO payment_info;
    private List<ModeOptionsDTO> mode_options;

    public String getCompany_name() {
        return company_name;
    }

    public String getContact() {
        return contact;
    }

    public String getFlow_img() {
        return flow_img;
    }

    public String getIs_edit() {
        return is_edit;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMode() {
        return mode;
    }

    public List<ModeOptionsDTO> getMode_options() {
        return mode_options;
    }

    public String getMoney() {
        return money;
    }

    public String getPayment_desc() {
        return payment_desc;
    }

    public PaymentInfoDTO getPayment_info() {
        return payment_info;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setFlow_img(String flow_img) {
        this.flow_img = flow_img;
    }

    public void setIs_edit(String is_edit) {
        this.is_edit = is_edit;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Stores the list reference as passed, with no copy, so later changes to the caller's list
     * show through getMode_options.
     */
    public void setMode_options(
            List<ModeOptionsDTO> mode_options) {
        this.mode_options = mode_options;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setPayment_desc(String payment_desc) {
        this.payment_desc = payment_desc;
    }

    public void setPayment_info(PaymentInfoDTO payment_info) {
        this.payment_info = payment_info;
    }

    /**
     * Static nested bank-detail holder with the same five fields as DepositBean.SellerBankInfo,
     * kept as a separate type.
     */
    public static class PaymentInfoDTO {

        private String bank_account;
        private String branch_no;
        private String open_bank;
        private String seller_com;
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

    /**
     * Static id-and-name pair, both strings; equals is not overridden, so two options with the
     * same id are distinct objects and duplicates in a list are not detected.
     */
    public static class ModeOptionsDTO {

        private String mode_id;
        private String mode_name;

        public String getMode_id() {
            return mode_id;
        }

        public String getMode_name() {
            return mode_name;
        }

        public void setMode_id(String mode_id) {
            this.mode_id = mode_id;
        }

        public void setMode_name(String mode_name) {
            this.mode_name = mode_name;
        }
    }
}

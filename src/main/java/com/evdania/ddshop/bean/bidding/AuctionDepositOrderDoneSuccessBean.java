/*
 * Carries the result data for a completed auction deposit order: a seckill_id string and the
 * seller's bank details in a nested bean. Both classes implement Serializable, so an instance can
 * go through Java serialization as long as every field object it holds is serializable too.
 */
package com.evdania.ddshop.bean.bidding;

import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;

import java.io.Serializable;

public class AuctionDepositOrderDoneSuccessBean implements Serializable  {
    private String seckill_id;

    /**
     * Stays null until setSeller_bank_info is called, so readers of getSeller_bank_info must
     * handle that case.
     */
    private SellerBankInfoBean seller_bank_info;
    private GoodsOrderDoneSuccessBean.ShareDataBean share_data;

    public String getSeckill_id() {
        return seckill_id;
    }


    public SellerBankInfoBean getSeller_bank_info() {
        return seller_bank_info;
    }

    public void setSeckill_id(String seckill_id) {
        this.seckill_id = seckill_id;
    }

    public void setSeller_bank_info(SellerBankInfoBean seller_bank_info) {
        this.seller_bank_info = seller_bank_info;
    }

    /**
     * Groups the account, branch, bank, company and a free comment as plain strings with no format
     * checks. It implements Serializable itself because the enclosing Serializable class holds it
     * as a field.
     */
    public static class SellerBankInfoBean implements Serializable {

        private String bank_account;
        private String branch_no;
        private String comment;
        private String open_bank;
        private String seller_com;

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

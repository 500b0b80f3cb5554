/*
 * Holds one item's id, title, desc, inquiry_sn and status strings, plus an optional nested
 * QuoteInfoDTO with two count strings. Unlike the IntentionOrderListBean classes, neither class
 * here implements Serializable.
 */
package com.evdania.ddshop.bean.inqiruy;

public class MyBuyListBean {


    private String id;
    private String title;
    private String desc;
    private String inquiry_sn;
    private String status;
    /**
     * Null until setQuote_info runs, so reading counts through it needs a null check.
     */
    private QuoteInfoDTO quote_info;

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getInquiry_sn() {
        return inquiry_sn;
    }

    public QuoteInfoDTO getQuote_info() {
        return quote_info;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInquiry_sn(String inquiry_sn) {
        this.inquiry_sn = inquiry_sn;
    }

    public void setQuote_info(QuoteInfoDTO quote_info) {
        this.quote_info = quote_info;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public static class QuoteInfoDTO {

        /**
         * count and win_count are strings, so comparing them as numbers needs parsing, since text
         * order puts "10" before "9".
         */
        private String count;
        private String win_count;

        public String getCount() {
            return count;
        }

        public String getWin_count() {
            return win_count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public void setWin_count(String win_count) {
            this.win_count = win_count;
        }
    }
}

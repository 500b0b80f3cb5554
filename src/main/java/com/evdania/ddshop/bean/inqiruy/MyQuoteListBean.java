/*
 * Holds one record of string fields, including inquiry_sn, quote_sn, deposit, total and status,
 * plus one int ship_type, with only getters and setters. It does not implement Serializable.
 */
package com.evdania.ddshop.bean.inqiruy;

public class MyQuoteListBean {


    private String id;
    private String inquiry_sn;
    private String quote_sn;
    private String deposit;
    /**
     * deposit and total are strings, so the caller must parse them to sum or compare amounts, and
     * an unset value is null.
     */
    private String total;
    private String status;
    private String created_at;
    private String inquiry_title;
    /**
     * The only primitive here: when unset it reads as 0, and nothing limits which ints it accepts.
     */
    private int ship_type;

    public String getCreated_at() {
        return created_at;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getId() {
        return id;
    }

    public String getInquiry_sn() {
        return inquiry_sn;
    }

    public String getInquiry_title() {
        return inquiry_title;
    }

    public String getQuote_sn() {
        return quote_sn;
    }

    public int getShip_type() {
        return ship_type;
    }

    public String getStatus() {
        return status;
    }

    public String getTotal() {
        return total;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInquiry_sn(String inquiry_sn) {
        this.inquiry_sn = inquiry_sn;
    }

    public void setInquiry_title(String inquiry_title) {
        this.inquiry_title = inquiry_title;
    }

    public void setQuote_sn(String quote_sn) {
        this.quote_sn = quote_sn;
    }

    public void setShip_type(int ship_type) {
        this.ship_type = ship_type;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}

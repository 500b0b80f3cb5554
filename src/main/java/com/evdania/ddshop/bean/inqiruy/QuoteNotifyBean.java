/*
 * Carries one quote notification: the inquiry number, the names of the asking and quoting
 * companies, the title, the quoted total, and the review outcome as status, check time and failure
 * cause. All eight fields are Strings that start null, and each is read and written one to one by
 * its accessors, with no parsing of the total or the time.
 */
package com.evdania.ddshop.bean.inqiruy;

public class QuoteNotifyBean {

    private String inquiry_sn;
    private String inquiry_com_name;
    private String quote_com_name;
    private String title;
    /**
     * Kept as text such as "1200.00" and returned unchanged; convert it before any arithmetic.
     */
    private String total;
    private String status;
    private String check_time;
    private String fail_cause;

    public String getCheck_time() {
        return check_time;
    }

    public String getFail_cause() {
        return fail_cause;
    }

    public String getInquiry_com_name() {
        return inquiry_com_name;
    }

    public String getInquiry_sn() {
        return inquiry_sn;
    }

    public String getQuote_com_name() {
        return quote_com_name;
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

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public void setFail_cause(String fail_cause) {
        this.fail_cause = fail_cause;
    }

    public void setInquiry_com_name(String inquiry_com_name) {
        this.inquiry_com_name = inquiry_com_name;
    }

    public void setInquiry_sn(String inquiry_sn) {
        this.inquiry_sn = inquiry_sn;
    }

    public void setQuote_com_name(String quote_com_name) {
        this.quote_com_name = quote_com_name;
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
}

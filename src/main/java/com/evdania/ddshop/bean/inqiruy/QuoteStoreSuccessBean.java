/*
 * Pairs a quote_price_id with a deposit value, both unparsed Strings that read null until their
 * setters run.
 */
package com.evdania.ddshop.bean.inqiruy;

public class QuoteStoreSuccessBean {

    private String quote_price_id;
    private String deposit;

    public String getDeposit() {
        return deposit;
    }

    public String getQuote_price_id() {
        return quote_price_id;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setQuote_price_id(String quote_price_id) {
        this.quote_price_id = quote_price_id;
    }
}

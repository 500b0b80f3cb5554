/*
 * Holds the result of placing an auction goods order: a data string, a deposit_id, a remind_id and
 * an is_to_pay flag. All four are set and read through plain accessors.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionGoodsOrderDownBean implements Serializable {
    private String data;
    private String deposit_id;

    /**
     * Defaults to false when never set. Its reader is isIs_to_pay, which puts the is prefix in
     * front of the full field name.
     */
    private boolean is_to_pay;
    private String remind_id;


    public String getData() {
        return data;
    }

    public String getDeposit_id() {
        return deposit_id;
    }

    public String getRemind_id() {
        return remind_id;
    }

    public boolean isIs_to_pay() {
        return is_to_pay;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDeposit_id(String deposit_id) {
        this.deposit_id = deposit_id;
    }

    public void setIs_to_pay(boolean is_to_pay) {
        this.is_to_pay = is_to_pay;
    }

    public void setRemind_id(String remind_id) {
        this.remind_id = remind_id;
    }
}

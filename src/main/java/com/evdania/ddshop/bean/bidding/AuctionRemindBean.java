/*
 * Holds the two strings of a reminder response, set through the three-argument constructor and
 * changeable later through setters. No no-argument constructor is declared, so every instance must
 * be built by passing values explicitly.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionRemindBean implements Serializable {
    private String is_remind;
    private String success_msg;

    public AuctionRemindBean(String is_remind, String success_msg, String type_desc) {
        this.is_remind = is_remind;
        this.success_msg = success_msg;

    }

    public String getIs_remind() {
        return is_remind;
    }

    public String getSuccess_msg() {
        return success_msg;
    }

    public void setIs_remind(String is_remind) {
        this.is_remind = is_remind;
    }

    public void setSuccess_msg(String success_msg) {
        this.success_msg = success_msg;
    }

}

/*
 * Holds three String properties with direct getters and setters and no defaults, so each reads as
 * null until set. check_status is text, so callers must compare it with equals.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;

public class StoreVipRequestBean implements Serializable {
    private String check_comment;
    private String check_status;
    private String rank_name;

    public String getCheck_comment() {
        return this.check_comment;
    }

    public String getCheck_status() {
        return this.check_status;
    }

    public String getRank_name() {
        return this.rank_name;
    }

    public void setCheck_comment(String check_comment) {
        this.check_comment = check_comment;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

    public void setRank_name(String rank_name) {
        this.rank_name = rank_name;
    }
}

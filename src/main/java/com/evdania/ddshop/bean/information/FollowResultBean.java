/*
 * Returns a follow state as a read-only String, not a boolean.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;

public class FollowResultBean implements Serializable {
    private String is_follow;

    public String getIs_follow() {
        return is_follow;
    }
}

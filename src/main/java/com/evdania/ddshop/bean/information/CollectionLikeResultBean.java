/*
 * Reports a collect or like result as two read-only strings, status and count, with no setters or
 * parsing.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;

public class CollectionLikeResultBean implements Serializable {
    private String status;
    private String count;

    public String getStatus() {
        return status;
    }

    public String getCount() {
        return count;
    }
}

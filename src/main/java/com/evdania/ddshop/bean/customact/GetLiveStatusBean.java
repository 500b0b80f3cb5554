/*
 * Read-only holder for a living status, an id and an alias. With no setters and no constructor,
 * only reflection can fill these private fields.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

public class GetLiveStatusBean implements Serializable {
    private String living_status;
    private String id;
    private String alias;

    public String getLiving_status() {
        return living_status;
    }

    public String getId() {
        return id;
    }

    public String getAlias() {
        return alias;
    }
}

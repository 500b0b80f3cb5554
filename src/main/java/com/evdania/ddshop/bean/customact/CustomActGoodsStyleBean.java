/*
 * Holds one style setting as a type and a value, plus a list of colour strings for the app, all
 * set and read directly.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActGoodsStyleBean  implements Serializable {
    private String type;
    private String value;
    /**
     * Starts null, so a caller must check it before indexing into it.
     */
    private List<String> app_rgba_value;

    public List<String> getApp_rgba_value() {
        return app_rgba_value;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public void setApp_rgba_value(List<String> app_rgba_value) {
        this.app_rgba_value = app_rgba_value;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

/*
 * Holds one home-screen ad entry as three Strings: a component name, an icon and a url. Each
 * getter returns the value last set, or null.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class HomeScreenAdBean implements Serializable {

    private String component_name;
    private String icon;
    private String url;

    public String getComponent_name() {
        return component_name;
    }

    public void setComponent_name(String component_name) {
        this.component_name = component_name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

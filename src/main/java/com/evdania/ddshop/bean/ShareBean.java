/*
 * Pairs a name with an int icon value; the constructor sets both, and the setters can replace
 * either one.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ShareBean implements Serializable {
    private String name;
    private int icon;

    /**
     * The arguments go icon first, then name.
     */
    public ShareBean(int icon, String name) {
        this.icon = icon;
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}

/*
 * Describes one row on a message settings screen: a title, a description, an on/off state and an
 * optional alias.
 */
package com.evdania.ddshop.bean.message;

import java.io.Serializable;

/**
 * <p>设置item bean</p>
 */

public class MessageSettingBean implements Serializable{
    private String title;
    private String description;
    private boolean stateOff;
    private String alias;

    /**
     * Sets everything except alias, which stays null until setAlias is called.
     */
    public MessageSettingBean(String title, String description, boolean stateOff) {
        this.title = title;
        this.description = description;
        this.stateOff = stateOff;
    }

    public String getAlias() {
        return alias;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Named isStateOff, not getStateOff, as the usual accessor form for a boolean field.
     */
    public boolean isStateOff() {
        return stateOff;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setStateOff(boolean stateOff) {
        this.stateOff = stateOff;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}

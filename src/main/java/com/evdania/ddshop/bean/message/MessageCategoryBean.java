/*
 * Message category entry with id, alias, switch_name and switchValue, description, an unread count
 * and a checked flag, all mutable through plain setters.
 */
package com.evdania.ddshop.bean.message;

import java.io.Serializable;

public class MessageCategoryBean implements Serializable {
    /**
     * switchValue is camelCase while the other fields are snake_case, and each accessor follows
     * its field's exact spelling, so renaming a field means renaming its getter and setter too.
     */
    private String switchValue;
    private String alias;
    private String switch_name;
    private String description;
    /**
     * unread defaults to 0 and checked to false, so a fresh instance reads as no unread messages
     * and unchecked.
     */
    private int unread;
    private boolean checked;
    private String id;

    public String getSwitchValue() {
        return switchValue;
    }

    public void setSwitchValue(String switchValue) {
        this.switchValue = switchValue;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getSwitch_name() {
        return switch_name;
    }

    public void setSwitch_name(String switch_name) {
        this.switch_name = switch_name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

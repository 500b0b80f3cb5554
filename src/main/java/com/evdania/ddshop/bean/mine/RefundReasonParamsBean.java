/*
 * Holds one refund reason option with its id, text and time strings, plus a selected flag that
 * starts false and changes only through setSelected.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class RefundReasonParamsBean implements Serializable {
    private String id;
    private String reason;
    private String created_at;
    private String updated_at;
    /**
     * selected is mutable state on the item itself, so two lists that share the same item see the
     * same selection.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

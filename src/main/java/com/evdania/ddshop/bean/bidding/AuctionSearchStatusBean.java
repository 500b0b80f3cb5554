/*
 * Holds one choice in an auction status filter: a display label, its id and a selected flag that
 * setSelected can change after construction.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;

public class AuctionSearchStatusBean implements Serializable {
    private String statusId;
    private boolean selected;
    private String status;

    /**
     * Arguments come as status, statusId, selected, which is not the field order. With no
     * no-argument constructor, every instance is built with all three values.
     */
    public AuctionSearchStatusBean(String status, String statusId, boolean selected) {
        this.status = status;
        this.statusId = statusId;
        this.selected = selected;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}

/*
 * Holds a name and mobile string plus ship_company, a list of instances of this same class, so the
 * data can nest to any depth.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class ApplyRefundShipInfoBean implements Serializable {
    private String name;
    private String mobile;
    /**
     * The getter returns the stored list itself, so edits through it change this bean.
     */
    private List<ApplyRefundShipInfoBean> ship_company;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public List<ApplyRefundShipInfoBean> getShip_company() {
        return ship_company;
    }

    public void setShip_company(List<ApplyRefundShipInfoBean> ship_company) {
        this.ship_company = ship_company;
    }
}

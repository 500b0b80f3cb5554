/*
 * Holds a tracking result: a shipment number, a carrier, an overall state and an ordered list of
 * ListBean events. Each event has text, two time strings, a status and an area code and name. Both
 * classes implement Serializable, and all members are plain accessors.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderLogisticsNormalBean implements Serializable {

    private String ship_sn;
    private String ship_company;
    /**
     * state is a String kept separate from the per-event status values. Nothing here derives one
     * from the other.
     */
    private String state;
    /**
     * The list keeps whatever order the setter receives; no sorting by time happens in this type.
     */
    private List<ListBean> list;

    public String getShip_sn() {
        return ship_sn;
    }

    public String getShip_company() {
        return ship_company;
    }

    public String getState() {
        return state;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setShip_sn(String ship_sn) {
        this.ship_sn = ship_sn;
    }

    public void setShip_company(String ship_company) {
        this.ship_company = ship_company;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private String context;
        private String time;
        /**
         * time and ftime are both raw Strings; neither is parsed or checked against the other.
         */
        private String ftime;
        private String status;
        private String areaCode;
        private String areaName;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }

        public String getFtime() {
            return ftime;
        }

        public String getStatus() {
            return status;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setFtime(String ftime) {
            this.ftime = ftime;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}

/*
 * Holds one page of logistics records: a hasMorePages flag and a list of DataBean entries. Each
 * entry carries shipment fields such as carrier, number, driver, plate and vessel details, plus
 * one InfoBean status line. Every class in the chain implements Serializable, so a whole page can
 * go through Java serialization provided the List instances assigned are serializable too. All
 * members are plain accessors with no validation or derived values, and the flag is the only
 * paging signal this type carries.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class OrderLogisticsBean implements Serializable{

    /**
     * Defaults to false, so a page that was never filled reads as the last one.
     */
    private boolean hasMorePages;
    /**
     * Null until setData is called, so readers must handle null as well as an empty list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public boolean isHasMorePages() {
        return hasMorePages;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setHasMorePages(boolean hasMorePages) {
        this.hasMorePages = hasMorePages;
    }

    /**
     * Puts road fields (driver, plate), vessel fields (cargo_ship_name) and carrier fields in one
     * type. Any of them may be null for a given record, since nothing requires them.
     */
    public static class DataBean implements Serializable{
        private String cargo_ship_name;
        private String case_number;
        private String driver_name;
        private String driver_phone;
        private String id;
        private InfoBean info;
        private String license_plate_number;
        private String m_url;
        private String note;
        private String number;
        private String ship_code;
        private String ship_company;
        private String ship_sn;
        private String ship_type;
        /**
         * The only numeric field. It is 0 when never set, so a real 0 cannot be told apart from an
         * absent value.
         */
        private int type;
        private String unit;

        public String getCargo_ship_name() {
            return cargo_ship_name;
        }

        public String getCase_number() {
            return case_number;
        }

        public String getDriver_name() {
            return driver_name;
        }

        public String getDriver_phone() {
            return driver_phone;
        }

        public String getId() {
            return id;
        }

        public InfoBean getInfo() {
            return info;
        }

        public String getLicense_plate_number() {
            return license_plate_number;
        }

        public String getM_url() {
            return m_url;
        }

        public String getNote() {
            return note;
        }

        public String getNumber() {
            return number;
        }

        public String getShip_code() {
            return ship_code;
        }

        public String getShip_company() {
            return ship_company;
        }

        public String getShip_sn() {
            return ship_sn;
        }

        public String getShip_type() {
            return ship_type;
        }

        public int getType() {
            return type;
        }

        public String getUnit() {
            return unit;
        }

        public void setCargo_ship_name(String cargo_ship_name) {
            this.cargo_ship_name = cargo_ship_name;
        }

        public void setCase_number(String case_number) {
            this.case_number = case_number;
        }

        public void setDriver_name(String driver_name) {
            this.driver_name = driver_name;
        }

        public void setDriver_phone(String driver_phone) {
            this.driver_phone = driver_phone;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        public void setLicense_plate_number(String license_plate_number) {
            this.license_plate_number = license_plate_number;
        }

        public void setM_url(String m_url) {
            this.m_url = m_url;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setShip_code(String ship_code) {
            this.ship_code = ship_code;
        }

        public void setShip_company(String ship_company) {
            this.ship_company = ship_company;
        }

        public void setShip_sn(String ship_sn) {
            this.ship_sn = ship_sn;
        }

        public void setShip_type(String ship_type) {
            this.ship_type = ship_type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        /**
         * Each record holds a single InfoBean rather than a list, so only one status entry travels
         * with it. All four fields are Strings, so time values are not parsed here.
         */
        public static class InfoBean implements Serializable{
            private String status;
            private String context;
            private String ftime;
            private String time;

            public String getContext() {
                return context;
            }

            public String getFtime() {
                return ftime;
            }

            public String getStatus() {
                return status;
            }

            public String getTime() {
                return time;
            }

            public void setContext(String context) {
                this.context = context;
            }

            public void setFtime(String ftime) {
                this.ftime = ftime;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}

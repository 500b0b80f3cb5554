/*
 * Read-only page of equipment rows: a title, a total count and a list of DataBean rows, exposed
 * through getters only.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class MEquipmentListBean implements Serializable {

    /**
     * Has the same five fields as EquipmentInfoBean but with setters, plus an int id. The id has
     * only a getter, so it keeps its deserialized value or stays 0.
     */
    public static class DataBean implements Serializable {
        private int type;
        private String desc;
        private String mechanical_type;
        private String telephone;
        private String contact_person;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getMechanical_type() {
            return mechanical_type;
        }

        public void setMechanical_type(String mechanical_type) {
            this.mechanical_type = mechanical_type;
        }

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public String getContact_person() {
            return contact_person;
        }

        public void setContact_person(String contact_person) {
            this.contact_person = contact_person;
        }

        private int id;

        public int getId() {
            return id;
        }
    }

    private String page_title;
    /**
     * The total is stored apart from the list, and nothing here makes it equal to data.size().
     */
    private int total;
    private java.util.List<DataBean> data;

    public String getPage_title() {
        return page_title;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Returns the stored list itself, or null if the field was never filled.
     */
    public java.util.List<DataBean> getData() {
        return data;
    }
}

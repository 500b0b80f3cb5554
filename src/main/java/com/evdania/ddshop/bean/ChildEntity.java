/*
 * Models a two-level category node: a ChildEntity with id, name and logo strings, plus a list of
 * ChildChildEntity leaves that carry the same three strings. Neither class implements
 * Serializable, unlike the similar nested classes in CategoryEntity, so converting between them
 * means copying field by field.
 */
package com.evdania.ddshop.bean;

import java.util.List;

public class ChildEntity {
    private String cat_name;
    private String logo;
    private String cat_id;
    /**
     * Null until setChildChildEntityList is called. The list is stored and returned as the same
     * reference, so changes to it through either side are shared.
     */
    private List<ChildChildEntity> childChildEntityList;

    public String getCat_id() {
        return cat_id;
    }

    public String getCat_name() {
        return cat_name;
    }

    public List<ChildChildEntity> getChildChildEntityList() {
        return childChildEntityList;
    }

    public String getLogo() {
        return logo;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setChildChildEntityList(List<ChildChildEntity> childChildEntityList) {
        this.childChildEntityList = childChildEntityList;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }


    public static class ChildChildEntity {

        private String cat_id;
        private String cat_name;
        private String logo;

        public String getCat_id() {
            return cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public String getLogo() {
            return logo;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}

/*
 * Models one node of a category tree, holding ids, a name, a logo, a selection flag and a list of
 * child nodes of the same type. The recursion has no depth limit or cycle check, so code walking
 * children must stop on null or empty lists itself.
 */
package com.evdania.ddshop.bean.category;

import java.io.Serializable;
import java.util.List;

public class CateThreeLevelBean implements Serializable {

    private String type;
    private String cat_id;
    private String name;
    private String parent_id;
    private String logo;
    private String brand_id;
    /**
     * Null until set; entries are held by reference and may themselves carry children.
     */
    private List<CateThreeLevelBean> children;
    /**
     * The field is named isSelected while its accessors are isSelected and setSelected, so
     * bean-style introspection sees a property called selected.
     */
    private boolean isSelected;

    public String getBrand_id() {
        return brand_id;
    }

    public String getCat_id() {
        return cat_id;
    }

    public List<CateThreeLevelBean> getChildren() {
        return children;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getParent_id() {
        return parent_id;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setCat_id(String cat_id) {
        this.cat_id = cat_id;
    }

    public void setChildren(List<CateThreeLevelBean> children) {
        this.children = children;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent_id(String parent_id) {
        this.parent_id = parent_id;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }
}

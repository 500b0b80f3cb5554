/*
 * Mutable tag with a name, an id and a selected flag that callers toggle through setSelected.
 * Three constructors build an empty tag, an unselected tag or a tag with its selection preset.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class TagBean implements Serializable {
    private String name;
    private boolean selected;
    private String id;

    public TagBean() {
    }

    /**
     * Leaves selected at its default of false, so it has the same effect as TagBean(name, id,
     * false).
     */
    public TagBean(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public TagBean(String name, String id, boolean selected) {
        this.name = name;
        this.id = id;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}

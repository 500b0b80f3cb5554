/*
 * Two-level selectable list in which each parent carries a selected flag and a list of children.
 * Each child implements PickerItem, so a picker can show it by name and mark it by the child's own
 * flag. No code links a parent's flag to its children's flags, so callers must keep them in step.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

import picker.PickerItem;

public class IndustryChainBean implements Serializable {
    private boolean selected;
    private List<IndustryChainChildBean> children;
    private String name;
    private String id;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public List<IndustryChainChildBean> getChildren() {
        return children;
    }

    public void setChildren(List<IndustryChainChildBean> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Child entry that also serves as a picker row: getPickerViewText and isPickerSelected simply
     * return name and selected.
     */
    public static class IndustryChainChildBean implements Serializable, PickerItem {
        private boolean selected;
        private String name;
        private String id;

        public IndustryChainChildBean() {
        }

        /**
         * Lets a caller build a child with its selection state already set, for example an entry
         * that starts out marked.
         */
        public IndustryChainChildBean(String name, String id, boolean selected) {
            this.name = name;
            this.id = id;
            this.selected = selected;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Returns the name field itself, so a null name reaches the picker as null.
         */
        @Override
        public String getPickerViewText() {
            return name;
        }

        @Override
        public boolean isPickerSelected() {
            return selected;
        }
    }
}

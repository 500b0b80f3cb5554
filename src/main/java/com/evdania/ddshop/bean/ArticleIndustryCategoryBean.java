/*
 * Holds the filter options for an industry listing: a category tree, a code/name tree and a list
 * of time choices, each node type nesting a list of itself under data. AIndustryShowData is a
 * separate node with a selected flag and its own nested list, and none of the outer fields uses
 * it. All lists are null until set, and nothing here validates or copies them.
 */
package com.evdania.ddshop.bean;

import java.util.List;

public class ArticleIndustryCategoryBean {

    /**
     * Root of the category tree; its children sit in its data list.
     */
    private AIndustryCatBean cat;
    private AIndustryCatDiteBean catdite;
    /**
     * Top-level time choices; each entry may nest more under its own data.
     */
    private List<AIndustryTimeBean> time;

    public AIndustryCatBean getCat() {
        return cat;
    }

    public AIndustryCatDiteBean getCatdite() {
        return catdite;
    }

    public List<AIndustryTimeBean> getTime() {
        return time;
    }

    public void setCat(AIndustryCatBean cat) {
        this.cat = cat;
    }

    public void setCatdite(AIndustryCatDiteBean catdite) {
        this.catdite = catdite;
    }

    public void setTime(List<AIndustryTimeBean> time) {
        this.time = time;
    }

    /**
     * selected starts false; the two-argument constructor fills only childName and childId,
     * leaving data, mShowTitle and showId null.
     */
    public static class AIndustryShowData {
        private String childName;
        private String childId;
        /**
         * Child nodes of the same type, so a whole option tree can be built from this one class.
         */
        private List<AIndustryShowData> data;
        private String mShowTitle;
        private String showId;
        private boolean selected;

        public AIndustryShowData() {

        }

        public AIndustryShowData(String childName, String childId) {
            this.childName = childName;
            this.childId = childId;
        }

        public String getChildId() {
            return childId;
        }

        public String getChildName() {
            return childName;
        }

        public List<AIndustryShowData> getData() {
            return data;
        }

        public String getShowId() {
            return showId;
        }

        public String getmShowTitle() {
            return mShowTitle;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setChildId(String childId) {
            this.childId = childId;
        }

        public void setChildName(String childName) {
            this.childName = childName;
        }

        public void setData(List<AIndustryShowData> data) {
            this.data = data;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public void setShowId(String showId) {
            this.showId = showId;
        }

        public void setmShowTitle(String mShowTitle) {
            this.mShowTitle = mShowTitle;
        }
    }

    /**
     * Category node: id and category_name describe it and data lists child categories; null data
     * ends the branch.
     */
    public static class AIndustryCatBean {
        private String category_name;
        private List<AIndustryCatBean> data;
        private String id;

        public String getCategory_name() {
            return category_name;
        }

        public List<AIndustryCatBean> getData() {
            return data;
        }

        public String getId() {
            return id;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public void setData(List<AIndustryCatBean> data) {
            this.data = data;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Time option with label and value kept apart as strings; data can nest further options.
     */
    public static class AIndustryTimeBean {
        private List<AIndustryTimeBean> data;
        private String label;
        private String value;

        public List<AIndustryTimeBean> getData() {
            return data;
        }

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public void setData(List<AIndustryTimeBean> data) {
            this.data = data;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * Code and name node for catdite, nesting children of the same type under data.
     */
    public static class AIndustryCatDiteBean {
        private String code;
        private List<AIndustryCatDiteBean> data;
        private String name;

        public String getCode() {
            return code;
        }

        public List<AIndustryCatDiteBean> getData() {
            return data;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setData(List<AIndustryCatDiteBean> data) {
            this.data = data;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

/*
 * Describes one entry of a report form: text fields, the is_need and is_show strings, an option
 * string, content, and two child lists of image URLs and spinner keys. The int report_type doubles
 * as the item type handed to the multi-item adapter library through MultiItemEntity, so changing
 * it changes the item type such an adapter reads. All three classes implement Serializable, and
 * both lists start as empty ArrayLists.
 */
package com.evdania.ddshop.bean.TryGoods;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CustomAddReportBean implements MultiItemEntity, Serializable {
    /**
     * type is a String while report_type is a separate int; only report_type feeds getItemType.
     */
    private String type, name, titleHint;
    private int report_type;
    private String is_need, is_show, select_options, content, try_report_template_id;
    /**
     * Initialised to an empty list so getImages returns a usable list before any setter runs;
     * setImages replaces the reference, and passing null would undo that.
     */
    private List<ReportImage> images = new ArrayList<>();
    private List<ReportSpinnerBean> spinnerList = new ArrayList<>();

    public String getContent() {
        return content;
    }

    public List<ReportImage> getImages() {
        return images;
    }

    public String getIs_need() {
        return is_need;
    }

    public String getIs_show() {
        return is_show;
    }

    /**
     * Returns report_type itself, so getItemType and getReport_type always agree and a
     * setReport_type call changes the item type too.
     */
    @Override
    public int getItemType() {
        return report_type;
    }

    public String getName() {
        return name;
    }

    public int getReport_type() {
        return report_type;
    }

    public String getSelect_options() {
        return select_options;
    }

    public List<ReportSpinnerBean> getSpinnerList() {
        return spinnerList;
    }

    public String getTitleHint() {
        return titleHint;
    }

    public String getTry_report_template_id() {
        return try_report_template_id;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImages(List<ReportImage> images) {
        this.images = images;
    }

    public void setIs_need(String is_need) {
        this.is_need = is_need;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setReport_type(int report_type) {
        this.report_type = report_type;
    }

    public void setSelect_options(String select_options) {
        this.select_options = select_options;
    }

    public void setSpinnerList(List<ReportSpinnerBean> spinnerList) {
        this.spinnerList = spinnerList;
    }

    public void setTitleHint(String titleHint) {
        this.titleHint = titleHint;
    }

    public void setTry_report_template_id(String try_report_template_id) {
        this.try_report_template_id = try_report_template_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Holds one image URL; the no-argument constructor leaves url null until setUrl is called.
     */
    public static class ReportImage implements Serializable {

        private String url;

        public ReportImage() {
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public ReportImage(String url) {
            this.url = url;
        }
    }

    /**
     * Like the outer class and ReportImage, this nested class implements Serializable.
     */
    public static class ReportSpinnerBean implements Serializable {
        private String key;
        /**
         * Primitive, so it stays false whenever the one-argument or no-argument constructor is
         * used.
         */
        private boolean selected;

        public ReportSpinnerBean(String key, boolean selected) {
            this.key = key;
            this.selected = selected;
        }

        public String getKey() {
            return key;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public ReportSpinnerBean(String key) {
            this.key = key;
        }

        public ReportSpinnerBean() {
        }
    }
}

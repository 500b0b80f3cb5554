package com.evdania.ddshop.bean.information;

import java.io.Serializable;
import java.util.List;

public class ZiXunPublicPageBean implements Serializable {
    private String component_name;
    private String show_style;
    private String height;
    private String style;
    private String type;
    private List<String> futures;

    public String getComponent_name() {
        return component_name;
    }

    public void setComponent_name(String component_name) {
        this.component_name = component_name;
    }

    public String getShow_style() {
        return show_style;
    }

    public void setShow_style(String show_style) {
        this.show_style = show_style;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<String> getFutures() {
        return futures;
    }

    public void setFutures(List<String> futures) {
        this.futures = futures;
    }
}

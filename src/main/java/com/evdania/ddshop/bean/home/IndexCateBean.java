/*
 * Forms a category tree: each node has a name, an icon, a url_h5 value and a list of child nodes
 * of the same type.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class IndexCateBean implements Serializable {
    private String name;
    private String icon;
    /**
     * The children list is held by reference and stays null when unset, so a recursive walk must
     * treat null as a leaf; nothing here limits the depth.
     */
    private List<IndexCateBean> all_children;
    private String url_h5;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public List<IndexCateBean> getAll_children() {
        return all_children;
    }

    public void setAll_children(List<IndexCateBean> all_children) {
        this.all_children = all_children;
    }

    public String getUrl_h5() {
        return url_h5;
    }

    public void setUrl_h5(String url_h5) {
        this.url_h5 = url_h5;
    }
}

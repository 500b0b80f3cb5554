/*
 * Tree-shaped spec node: values holds child nodes of the same class, alongside id, name, thumb,
 * selected and hidden flags and a click position. All state is mutable through plain setters.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

public class IntegralGoodsSpecsBean implements Serializable {
    /**
     * Recursive list: the getter returns the stored reference, nesting depth is whatever callers
     * build, and it stays null when no children are set.
     */
    private List<IntegralGoodsSpecsBean> values;
    private boolean selected;
    private String name;
    private String id;
    private boolean hidden;
    private String thumb;
    /**
     * clickPosition defaults to 0 when never set, and no code here bounds it.
     */
    private int clickPosition;

    public List<IntegralGoodsSpecsBean> getValues() {
        return values;
    }

    public void setValues(List<IntegralGoodsSpecsBean> values) {
        this.values = values;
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

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getClickPosition() {
        return clickPosition;
    }

    public void setClickPosition(int clickPosition) {
        this.clickPosition = clickPosition;
    }
}

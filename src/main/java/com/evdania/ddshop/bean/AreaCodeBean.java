/*
 * Row item for an area-code list with a letter index bar: getTarget gives the library the first
 * field as the text to sort and group by. Entries marked top skip the pinyin conversion and the
 * floating section header, because isNeedToPinyin and isShowSuspension both return the negation of
 * isTop.
 */
package com.evdania.ddshop.bean;

import com.mcxtzhang.indexlib.IndexBar.bean.BaseIndexPinyinBean;

import java.io.Serializable;

public class AreaCodeBean extends BaseIndexPinyinBean implements Serializable {
    private String first;
    private String area;
    private String code;
    private boolean isTop;

    public AreaCodeBean() {

    }

    public String getArea() {
        return area;
    }

    public String getCode() {
        return code;
    }

    public String getFirst() {
        return first;
    }

    @Override
    public String getTarget() {
        return first;
    }

    @Override
    public boolean isNeedToPinyin() {
        return !isTop();
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop();
    }

    public boolean isTop() {
        return isTop;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFirst(String first) {
        this.first = first;
    }

    /**
     * Returns this so an entry can be marked in the same expression, for example new
     * AreaCodeBean(f, a, c).setTop(true).
     */
    public AreaCodeBean setTop(boolean top) {
        isTop = top;
        return this;
    }

    public AreaCodeBean(String first, String area, String code) {
        this.first = first;
        this.area = area;
        this.code = code;
    }
}

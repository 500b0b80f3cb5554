/*
 * Mutable row record with an int icon, title and message strings, and an int type, filled either
 * field by field through the setters or all at once through the four-argument constructor.
 */
package com.evdania.ddshop.bean.personal_info_list;

public class PersonalInfoListBean {

    private int icon;
    private String title;
    private String msg;
    /**
     * The accessors are getmType and setmType, so bean-style property discovery sees this field as
     * mType.
     */
    private int mType;

    public int getIcon() {
        return icon;
    }

    public String getMsg() {
        return msg;
    }

    public String getTitle() {
        return title;
    }

    public int getmType() {
        return mType;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setmType(int mType) {
        this.mType = mType;
    }

    /**
     * Leaves both ints at 0 and both strings null.
     */
    public PersonalInfoListBean() {
    }

    public PersonalInfoListBean(int icon, String title, String msg, int mType) {

        this.icon = icon;
        this.title = title;
        this.msg = msg;
        this.mType = mType;
    }
}

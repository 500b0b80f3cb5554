/*
 * Plain mutable record of ten string fields and one boolean flag. Each getter returns its field as
 * stored, and each setter overwrites it with no checks or conversion. Any string that is never set
 * reads as null.
 */
package com.evdania.ddshop.bean.personal_info_list;

/**
 * 功能: 点击通知中心item点击之后的详情
 */
public class PersonalInfoDetailsBean {

    private String bigTitleShowLocation;
    private String code;
    private String msg;
    private String scene;
    private String number;
    private String objective;
    private String title;
    private String desc;
    private String id;
    /**
     * bitTitle and bigTitleShowLocation are separate fields with separate accessors, so setting
     * one never changes the other.
     */
    private String bitTitle;
    /**
     * Primitive boolean, so it reads false until setJumpAppPage is called; unlike the string
     * fields it can never be null.
     */
    private boolean jumpAppPage;

    public String getBigTitleShowLocation() {
        return bigTitleShowLocation;
    }

    public String getBitTitle() {
        return bitTitle;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getMsg() {
        return msg;
    }

    public String getNumber() {
        return number;
    }

    public String getObjective() {
        return objective;
    }

    public String getScene() {
        return scene;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The getter uses the is-prefix form for booleans, so bean-style tools see the property as
     * jumpAppPage.
     */
    public boolean isJumpAppPage() {
        return jumpAppPage;
    }

    public void setBigTitleShowLocation(String bigTitleShowLocation) {
        this.bigTitleShowLocation = bigTitleShowLocation;
    }

    public void setBitTitle(String bitTitle) {
        this.bitTitle = bitTitle;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJumpAppPage(boolean jumpAppPage) {
        this.jumpAppPage = jumpAppPage;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setObjective(String objective) {
        this.objective = objective;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}

/*
 * Builds one title and content row with three display flags: a button, a clickable triangle and
 * red content text. The three constructors differ in which flags they accept and set the rest to
 * false.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

/**
 * 信息清单item
 *
 */

public class OrderMoneyBean implements Serializable{
    /**
     * Spelled tilte, and getTilte and setTilte keep that spelling.
     */
    private String tilte; //标题
    private String content; //内容
    private boolean showBtn;
    private boolean showClickTriangle;
    private boolean showRedContent;

    public OrderMoneyBean(String tilte, String content) {
        this.tilte = tilte;
        this.content = content;
        this.showBtn = false;
        this.showClickTriangle = false;
        this.showRedContent = false;
    }

    /**
     * Leaves content null, so a row built this way has only a title and, if btnShow is true, a
     * button.
     */
    public OrderMoneyBean(String tilte, boolean btnShow) {
        this.tilte = tilte;
        this.showBtn = btnShow;
        this.showClickTriangle = false;
        this.showRedContent = false;
    }

    /**
     * The button is always off here; this is the only constructor that lets the triangle and
     * red-content flags start as true.
     */
    public OrderMoneyBean(String tilte, String content, boolean showClickTriangle, boolean showRedContent) {
        this.tilte = tilte;
        this.content = content;
        this.showBtn = false;
        this.showClickTriangle = showClickTriangle;
        this.showRedContent = showRedContent;
    }

    public String getContent() {
        return content;
    }

    public String getTilte() {
        return tilte;
    }

    public boolean isShowBtn() {
        return showBtn;
    }

    public boolean isShowClickTriangle() {
        return showClickTriangle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setShowBtn(boolean showBtn) {
        this.showBtn = showBtn;
    }

    public void setShowClickTriangle(boolean showClickTriangle) {
        this.showClickTriangle = showClickTriangle;
    }

    public void setTilte(String tilte) {
        this.tilte = tilte;
    }

    public boolean isShowRedContent() {
        return showRedContent;
    }

    public void setShowRedContent(boolean showRedContent) {
        this.showRedContent = showRedContent;
    }
}

/*
 * Describes one tab: its title, an optional alias and checked title, a position index, and images
 * given as strings, int resource ids or Drawables. Each of the four constructors fills a different
 * subset of fields and leaves the rest at null or 0. Which getters return data therefore depends
 * on how the item was built, and setters can fill the remaining fields afterwards.
 */
package com.evdania.ddshop.bean;

import android.graphics.drawable.Drawable;

/**
 * The class does not implement Serializable, unlike the response beans in this package, so it
 * cannot go through Java serialization.
 */
public class TabItem {
    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    private String alias;
    private String check_title;

    public String getCheck_title() {
        return check_title;
    }

    public void setCheck_title(String check_title) {
        this.check_title = check_title;
    }

    private String title;
    private int index;
    private String selectorImage; // 图片选择器
    private String unSelectorImage;
    /**
     * This stays 0 for items built through the first two constructors.
     */
    private int imageRes; // 图片资源
    private Drawable imageDrawable; // 文字图片
    /**
     * This is separate from imageDrawable. Only setDrawable fills it, because the (title,
     * drawable) constructor stores into imageDrawable instead.
     */
    private Drawable drawable; // 文字图片
    private int placeHolderSelectedImage; // 图片资源
    private int placeHolderUnSelectedImage; // 图片资源

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public int getPlaceHolderSelectedImage() {
        return placeHolderSelectedImage;
    }

    public void setPlaceHolderSelectedImage(int placeHolderSelectedImage) {
        this.placeHolderSelectedImage = placeHolderSelectedImage;
    }

    public int getPlaceHolderUnSelectedImage() {
        return placeHolderUnSelectedImage;
    }

    public void setPlaceHolderUnSelectedImage(int placeHolderUnSelectedImage) {
        this.placeHolderUnSelectedImage = placeHolderUnSelectedImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Drawable getImageDrawable() {
        return imageDrawable;
    }

    public void setImageDrawable(Drawable imageDrawable) {
        this.imageDrawable = imageDrawable;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getSelectorImage() {
        return selectorImage;
    }

    public void setSelectorImage(String selectorImage) {
        this.selectorImage = selectorImage;
    }

    public String getUnSelectorImage() {
        return unSelectorImage;
    }

    public void setUnSelectorImage(String unSelectorImage) {
        this.unSelectorImage = unSelectorImage;
    }

    public int getImageRes() {
        return imageRes;
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * The drawable goes into imageDrawable. So new TabItem("Home", d) gives getImageDrawable() ==
     * d, getDrawable() == null and getIndex() == 0.
     */
    public TabItem(String title, Drawable drawable) {
        this.title = title;
        this.imageDrawable = drawable;
    }

    public TabItem(int index, String title) {
        this.index = index;
        this.title = title;
    }

    /**
     * Leaves alias, check_title and both Drawables null. The two image strings are stored exactly
     * as given.
     */
    public TabItem(int index, String title, int imageRes, String selectorImage, String unSelectorImage, int placeHolderSelectedImage, int placeHolderUnSelectedImage) {
        this.title = title;
        this.index = index;
        this.imageRes = imageRes;
        this.selectorImage = selectorImage;
        this.unSelectorImage = unSelectorImage;
        this.placeHolderSelectedImage = placeHolderSelectedImage;
        this.placeHolderUnSelectedImage = placeHolderUnSelectedImage;
    }

    /**
     * Does not set selectorImage or unSelectorImage, which stay null. Assigning null to drawable
     * only restates its default.
     */
    public TabItem(int index,String alias,String title,String check_title, int imageRes, int placeHolderSelectedImage, int placeHolderUnSelectedImage) {
        this.alias = alias;
        this.title = title;
        this.check_title = check_title;
        this.index = index;
        this.drawable = null;
        this.imageRes = imageRes;
        this.placeHolderSelectedImage = placeHolderSelectedImage;
        this.placeHolderUnSelectedImage = placeHolderUnSelectedImage;
    }
}

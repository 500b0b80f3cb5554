/*
 * Holds one configurable block of a shared category page: a set of string attributes, several
 * nested payloads and lists, and a login flag. Implementing MultiItemEntity lets a multi-type
 * adapter from the com.chad.library package ask each instance for its view type. getItemType
 * answers that by passing the whole instance to PublicPageUtils rather than reading a stored
 * value. Implementing Serializable lets the block travel through Java serialization along with its
 * nested beans and lists. That succeeds only if every bean type it references is serializable too.
 */
package com.evdania.ddshop.bean.home;

import com.evdania.ddshop.util.PublicPageUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description: 通用分类页面参数实体
 */
public class PublicPageBean implements MultiItemEntity, Serializable {
    private String id;
    private String style;
    private String component_name;
    /**
     * width, height and number are kept as text, so any numeric use means the caller parses them
     * and handles null or non-numeric values itself.
     */
    private String width;
    private String height;
    private String type;
    private String show_style;
    private String product_type;
    private String url;                   // 跳转url
    private String title;
    private String name;
    private String icon;
    /**
     * A String rather than a boolean, so callers compare its text, and it is null until set.
     */
    private String is_show_title;
    private String more_cate;
    private String cate_page_id;
    private String cate_id;               // 分类的id
    private String image;
    private String number;

    /**
     * data, hot_sale_items and zixun_index have no default and stay null until set, unlike the
     * lists below.
     */
    private PublicCustomDataBean data;
    /**
     * The lists start empty rather than null, so a fresh bean can be iterated at once. They become
     * null only if a setter or another writer assigns null.
     */
    private List<HomePageBean.MenuBean> items = new ArrayList<>();
    private List<HomePageBean.MenuBean> article = new ArrayList<>();
    private PublicHotSaleItemsBean hot_sale_items;
    private List<PublicNewsCateShowBean> primary_class = new ArrayList<>();
    private List<PublicNewsCateShowBean> second_class = new ArrayList<>();
    /**
     * Primitive, so it reads false until set, and an unset value can't be told apart from an
     * explicit false.
     */
    private boolean is_need_login;
    private ZiXunIndexMacroFuturesBean zixun_index;

    /**
     * Recomputed on every call from the current field values and never cached here. Changing
     * fields after the bean is in an adapter changes the type returned on the next query, so set
     * them before handing the bean over.
     */
    @Override
    public int getItemType() {
        int itemType = PublicPageUtils.getHomeItemType(this);
        return itemType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public String getComponent_name() {
        return component_name;
    }

    public void setComponent_name(String component_name) {
        this.component_name = component_name;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShow_style() {
        return show_style;
    }

    public void setShow_style(String show_style) {
        this.show_style = show_style;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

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

    public String getIs_show_title() {
        return is_show_title;
    }

    public void setIs_show_title(String is_show_title) {
        this.is_show_title = is_show_title;
    }

    public String getMore_cate() {
        return more_cate;
    }

    public void setMore_cate(String more_cate) {
        this.more_cate = more_cate;
    }

    public String getCate_page_id() {
        return cate_page_id;
    }

    public void setCate_page_id(String cate_page_id) {
        this.cate_page_id = cate_page_id;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public PublicCustomDataBean getData() {
        return data;
    }

    public void setData(PublicCustomDataBean data) {
        this.data = data;
    }

    public List<HomePageBean.MenuBean> getItems() {
        return items;
    }

    /**
     * Stores the caller's list itself with no copy, as the other list setters do. Later changes to
     * that list show through getItems, and passing null replaces the empty default.
     */
    public void setItems(List<HomePageBean.MenuBean> items) {
        this.items = items;
    }

    public List<HomePageBean.MenuBean> getArticle() {
        return article;
    }

    public void setArticle(List<HomePageBean.MenuBean> article) {
        this.article = article;
    }

    public PublicHotSaleItemsBean getHot_sale_items() {
        return hot_sale_items;
    }

    public void setHot_sale_items(PublicHotSaleItemsBean hot_sale_items) {
        this.hot_sale_items = hot_sale_items;
    }

    public List<PublicNewsCateShowBean> getPrimary_class() {
        return primary_class;
    }

    public void setPrimary_class(List<PublicNewsCateShowBean> primary_class) {
        this.primary_class = primary_class;
    }

    public List<PublicNewsCateShowBean> getSecond_class() {
        return second_class;
    }

    public void setSecond_class(List<PublicNewsCateShowBean> second_class) {
        this.second_class = second_class;
    }

    public boolean isIs_need_login() {
        return is_need_login;
    }

    public void setIs_need_login(boolean is_need_login) {
        this.is_need_login = is_need_login;
    }

    public ZiXunIndexMacroFuturesBean getZixun_index() {
        return zixun_index;
    }

    public void setZixun_index(ZiXunIndexMacroFuturesBean zixun_index) {
        this.zixun_index = zixun_index;
    }
}

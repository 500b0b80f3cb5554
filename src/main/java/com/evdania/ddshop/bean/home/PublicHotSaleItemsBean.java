/*
 * Holds one hot-sale block: an id, icon, title, url and url_alias, a title_is_show flag, and lists
 * of categories and goods. It reuses RecommendCategoryBean and PublicHomeRecommendGoodsBean. Each
 * getter returns the stored value or list reference unchanged.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublicHotSaleItemsBean implements Serializable {
    private String icon;
    private String id;
    private String title;
    private String url;
    private String url_alias;
    /**
     * A String rather than a boolean, so showing or hiding the title depends on the reader's own
     * comparison and handling of null.
     */
    private String title_is_show;
    /**
     * Both lists start as empty ArrayLists, so a fresh object's getters never return null. A
     * setter called with null still stores null, and callers adding to a returned list modify this
     * object.
     */
    private List<RecommendCategoryBean> category_list = new ArrayList<>();
    private List<PublicHomeRecommendGoodsBean> goods = new ArrayList<>();

    public List<RecommendCategoryBean> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<RecommendCategoryBean> category_list) {
        this.category_list = category_list;
    }

    public List<PublicHomeRecommendGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<PublicHomeRecommendGoodsBean> goods) {
        this.goods = goods;
    }

    public String getTitle_is_show() {
        return title_is_show;
    }

    public void setTitle_is_show(String title_is_show) {
        this.title_is_show = title_is_show;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getUrl_alias() {
        return url_alias;
    }

    public void setUrl_alias(String url_alias) {
        this.url_alias = url_alias;
    }
}

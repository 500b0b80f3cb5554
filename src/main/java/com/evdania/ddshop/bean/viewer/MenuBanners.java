/*
 * Plain holder for one banner entry: an id, a category id, an image, a title and a theme colour.
 * It also carries several alternative targets: url, app_path, mini_url, web_url and web_path. No
 * method chooses among the targets or checks them; each accessor only reads or writes its field,
 * so a caller deciding where a tap leads has to pick the field itself.
 */
package com.evdania.ddshop.bean.viewer;

public class MenuBanners {

    /**
     * id and cateid are ints and read as 0 when unset, so a real 0 cannot be told apart from a
     * missing value.
     */
    private int id;
    private String url;
    private String app_path;
    private String title;
    private int cateid;
    private String mini_url;
    private String theme_color;
    private String web_url;
    private String web_path;
    private String image;

    public String getApp_path() {
        return app_path;
    }

    public int getCateid() {
        return cateid;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMini_url() {
        return mini_url;
    }

    public String getTheme_color() {
        return theme_color;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public String getWeb_path() {
        return web_path;
    }

    public String getWeb_url() {
        return web_url;
    }

    public void setApp_path(String app_path) {
        this.app_path = app_path;
    }

    public void setCateid(int cateid) {
        this.cateid = cateid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMini_url(String mini_url) {
        this.mini_url = mini_url;
    }

    public void setTheme_color(String theme_color) {
        this.theme_color = theme_color;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWeb_path(String web_path) {
        this.web_path = web_path;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }
}

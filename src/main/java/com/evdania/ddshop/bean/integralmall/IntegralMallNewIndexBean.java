/*
 * A Serializable data holder for a points-mall index page, with no logic of its own: the outer
 * object groups banners, areas, an ad block, a category tree, a title, share data and the
 * king-class list. Nested static classes give the shape of each part. Values go in only through
 * setters and come out through getters, with no checks or conversion on the way. Every nested
 * class is also Serializable, so its instances do not stop the outer object from being serialized.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;
import java.util.List;

/**
 * 积分商城2
 */
public class IntegralMallNewIndexBean implements Serializable {


    /**
     * banner and share_data reuse nested types of IntegralMallBean, so changing those classes
     * changes what this page holds.
     */
    private List<IntegralMallBean.BannerBean> banner;                 //轮播图
    /**
     * The field keeps its capital A, and its accessors are getIntegral_Area and setIntegral_Area;
     * renaming either changes the property name that any name-based mapping sees.
     */
    private List<IntegralArea> integral_Area;        //区域（限时秒杀，超值特价...）
    private IntegralAad integral_ad;                 //广告位
    private List<IntegralClass> integral_class;

    private String page_title;                       //标题
    private IntegralMallBean.ShareDataBean share_data;               //积分商场分享


    /**
     * Each getter returns the stored reference itself, so a caller that edits a returned list
     * edits the bean; object fields read null until set.
     */
    public List<IntegralMallBean.BannerBean> getBanner() {
        return banner;
    }

    public List<IntegralArea> getIntegral_Area() {
        return integral_Area;
    }

    public IntegralAad getIntegral_ad() {
        return integral_ad;
    }

    public List<IntegralClass> getIntegral_class() {
        return integral_class;
    }

    public String getPage_title() {
        return page_title;
    }

    public IntegralMallBean.ShareDataBean getShare_data() {
        return share_data;
    }

    public List<IntegralKingClass> getIntegral_king_class() {
        return integral_king_class;
    }

    /**
     * Declared after its getter, which Java allows; like the other fields it starts null.
     */
    private List<IntegralKingClass> integral_king_class;    //金刚区


    public void setBanner(List<IntegralMallBean.BannerBean> banner) {
        this.banner = banner;
    }

    public void setIntegral_Area(List<IntegralArea> integral_Area) {
        this.integral_Area = integral_Area;
    }

    public void setIntegral_ad(IntegralAad integral_ad) {
        this.integral_ad = integral_ad;
    }

    public void setIntegral_class(List<IntegralClass> integral_class) {
        this.integral_class = integral_class;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setShare_data(IntegralMallBean.ShareDataBean share_data) {
        this.share_data = share_data;
    }

    public void setIntegral_king_class(List<IntegralKingClass> integral_king_class) {
        this.integral_king_class = integral_king_class;
    }


    /**
     * 积分广告位
     */
    public static class IntegralAad implements Serializable {
        /**
         * integral_ad_info, left and right are three separate image lists; nothing here links them
         * or requires any of them to be filled.
         */
        private List<IntegralAadImage> integral_ad_info;
        private List<IntegralAadImage> left;
        private List<IntegralAadImage> right;
        /**
         * This field has the enclosing type, so an ad block can hold a nested ad block, which can
         * hold another; code that walks it must stop at null.
         */
        private IntegralAad integral_ad_info_five;

        public List<IntegralAadImage> getIntegral_ad_info() {
            return integral_ad_info;
        }

        public List<IntegralAadImage> getLeft() {
            return left;
        }

        public List<IntegralAadImage> getRight() {
            return right;
        }

        public IntegralAad getIntegral_ad_info_five() {
            return integral_ad_info_five;
        }

        public void setIntegral_ad_info(List<IntegralAadImage> integral_ad_info) {
            this.integral_ad_info = integral_ad_info;
        }

        public void setLeft(List<IntegralAadImage> left) {
            this.left = left;
        }

        public void setRight(List<IntegralAadImage> right) {
            this.right = right;
        }

        public void setIntegral_ad_info_five(IntegralAad integral_ad_info_five) {
            this.integral_ad_info_five = integral_ad_info_five;
        }

        /**
         * type is an int, so an unset type reads 0 and looks the same as an explicit 0.
         */
        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }


    /**
     * One ad image entry; every field, sort included, is a String.
     */
    public static class IntegralAadImage implements Serializable {
        private String name;
        private String parent_id;
        /**
         * sort is text, so any ordering must parse it first; compared as strings, "10" comes
         * before "9".
         */
        private String sort;    //排序
        private String type;
        private String url;     //跳转链接
        private String img;


        public String getName() {
            return name;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getSort() {
            return sort;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getImg() {
            return img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setImg(String img) {
            this.img = img;
        }
    }

    /**
     * A page section that carries its own goods list along with its point bounds and display data.
     */
    public static class IntegralArea implements Serializable {


        private String id;
        private String name;            //分区名称
        private String pc_img_ur;
        private String app_img_url;
        /**
         * Both bounds are strings; a range check must parse them, and nothing here makes
         * min_integral at most max_integral.
         */
        private String max_integral;        //最大积分
        private String min_integral;        //最小积分
        /**
         * is_show is a string rather than a boolean, so callers must compare its text.
         */
        private String is_show;         //判断是否是推荐分区
        private String created_at;
        private String updated_at;
        private String sort;            //分区排序
        /**
         * The element type is the same as RecommendBean.data, so goods from an area and from a
         * recommend page are values of one type.
         */
        private List<IntegralMallBean.IntegralClassDataBean.DataBean> goods;    //商品数据

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPc_img_ur() {
            return pc_img_ur;
        }

        public String getApp_img_url() {
            return app_img_url;
        }

        public String getMax_integral() {
            return max_integral;
        }

        public String getMin_integral() {
            return min_integral;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public String getSort() {
            return sort;
        }


        public List<IntegralMallBean.IntegralClassDataBean.DataBean> getGoods() {
            return goods;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPc_img_ur(String pc_img_ur) {
            this.pc_img_ur = pc_img_ur;
        }

        public void setApp_img_url(String app_img_url) {
            this.app_img_url = app_img_url;
        }

        public void setMax_integral(String max_integral) {
            this.max_integral = max_integral;
        }

        public void setMin_integral(String min_integral) {
            this.min_integral = min_integral;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }


        public void setGoods(List<IntegralMallBean.IntegralClassDataBean.DataBean> goods) {
            this.goods = goods;
        }
    }

    public static class IntegralKingClass implements Serializable {
        private String icon;
        private String id;
        private String name;
        /**
         * image is an int while icon is a String; an unset image reads 0.
         */
        private int image;


        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public int getImage() {
            return image;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(int image) {
            this.image = image;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * A category node that forms a tree: children holds nodes of the same type, and parent_id
     * points back up by id.
     */
    public static class IntegralClass implements Serializable {
        private String id;
        private String parent_id;
        private String value;      //分类id
        private String name;       //分类名称，以 label 读写
        /**
         * children starts null, so a recursive walk should treat null as a leaf as well as an
         * empty list.
         */
        private List<IntegralClass> children;   //下级


        public String getId() {
            return id;
        }

        public String getParent_id() {
            return parent_id;
        }

        public String getValue() {
            return value;
        }

        /**
         * The name field has no getName or setName; getLabel and setLabel are its only accessors,
         * so accessor-based lookup sees the property "label" while field-based access sees "name".
         */
        public String getLabel() {
            return name;
        }

        public List<IntegralClass> getChildren() {
            return children;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setParent_id(String parent_id) {
            this.parent_id = parent_id;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setLabel(String name) {
            this.name = name;
        }


        public void setChildren(List<IntegralClass> children) {
            this.children = children;
        }
    }

    /**
     * None of the outer class's fields refer to this class; it pairs one list of items with
     * last_page.
     */
    public static class RecommendBean implements Serializable {

        private List<IntegralMallBean.IntegralClassDataBean.DataBean> data;
        /**
         * last_page reads 0 when never set, so a page counter that starts at 1 is already past it.
         */
        private int last_page;

        public List<IntegralMallBean.IntegralClassDataBean.DataBean> getData() {
            return data;
        }

        public int getLast_page() {
            return last_page;
        }

        public void setData(List<IntegralMallBean.IntegralClassDataBean.DataBean> data) {
            this.data = data;
        }

        public void setLast_page(int last_page) {
            this.last_page = last_page;
        }
    }


}

/*
 * Models the article home page as mutable holders: a banner list, three article lists sharing the
 * ExpertsData shape, and one meeting block. Nested static classes describe each element, and
 * ResMeetingBean can hold further ResMeetingBean entries, so meeting groups nest to any depth.
 * Getters and setters store and return the same references with no checks, and every list field
 * stays null until set. Dates, ids, colours and statuses are kept as raw strings, so any parsing
 * happens outside these classes.
 */
package com.evdania.ddshop.bean;

import java.util.List;

public class ArticleIndexBean {

    /**
     * Null until set; code iterating it must check first.
     */
    private List<BannerIndex> banner;
    /**
     * experts_data, formula_data and show_data all hold ExpertsData, so code written for one of
     * these lists works on the others unchanged.
     */
    private List<ExpertsData> experts_data;
    private List<ExpertsData> formula_data;
    /**
     * A single root meeting block, not a list; its own data field carries further groups.
     */
    private ResMeetingBean resMeeting;
    private List<ExpertsData> show_data;

    public List<BannerIndex> getBanner() {
        return banner;
    }

    public List<ExpertsData> getExperts_data() {
        return experts_data;
    }

    public List<ExpertsData> getFormula_data() {
        return formula_data;
    }

    public ResMeetingBean getResMeeting() {
        return resMeeting;
    }

    public List<ExpertsData> getShow_data() {
        return show_data;
    }

    public void setBanner(List<BannerIndex> banner) {
        this.banner = banner;
    }

    public void setExperts_data(List<ExpertsData> experts_data) {
        this.experts_data = experts_data;
    }

    public void setFormula_data(List<ExpertsData> formula_data) {
        this.formula_data = formula_data;
    }

    public void setResMeeting(ResMeetingBean resMeeting) {
        this.resMeeting = resMeeting;
    }

    public void setShow_data(List<ExpertsData> show_data) {
        this.show_data = show_data;
    }

    /**
     * Pairs a heading with an ExpertsData list; the outer class has no field of this type.
     */
    public static class ArticleShowData {
        private String title;
        /**
         * Package-private, unlike title, so code in this package can read or replace it without
         * the accessors.
         */
        List<ExpertsData> data;

        public ArticleShowData() {

        }

        public ArticleShowData(String title, List<ExpertsData> data) {
            this.title = title;
            this.data = data;
        }

        public List<ExpertsData> getData() {
            return data;
        }

        public String getTitle() {
            return title;
        }

        public void setData(List<ExpertsData> data) {
            this.data = data;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * One banner slide with every field a string, including id, cateid and theme_color. url,
     * webUrl, web_path, app_path and mini_url are kept separately and nothing here chooses among
     * them.
     */
    public static class BannerIndex {
        private String app_path;
        private String cateid;
        private String id;
        private String image;
        private String mini_url;
        private String theme_color;
        private String title;
        private String url;
        private String webUrl;
        private String web_path;

        public String getApp_path() {
            return app_path;
        }

        public String getCateid() {
            return cateid;
        }

        public String getId() {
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

        public String getWebUrl() {
            return webUrl;
        }

        public String getWeb_path() {
            return web_path;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }

        public void setCateid(String cateid) {
            this.cateid = cateid;
        }

        public void setId(String id) {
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

        public void setWebUrl(String webUrl) {
            this.webUrl = webUrl;
        }

        public void setWeb_path(String web_path) {
            this.web_path = web_path;
        }
    }

    /**
     * Article summary shared by the three article lists; add_time and show_add_time are separate
     * strings with no conversion between them here.
     */
    public static class ExpertsData {
        private String add_time;
        private String article_id;
        private String article_type;
        private String cat_id;
        private String description;
        private String file_url;
        private String keywords;
        private String show_add_time;
        private String title;
        private String url;

        public String getAdd_time() {
            return add_time;
        }

        public String getArticle_id() {
            return article_id;
        }

        public String getArticle_type() {
            return article_type;
        }

        public String getCat_id() {
            return cat_id;
        }

        public String getDescription() {
            return description;
        }

        public String getFile_url() {
            return file_url;
        }

        public String getKeywords() {
            return keywords;
        }

        public String getShow_add_time() {
            return show_add_time;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public void setArticle_type(String article_type) {
            this.article_type = article_type;
        }

        public void setCat_id(String cat_id) {
            this.cat_id = cat_id;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public void setShow_add_time(String show_add_time) {
            this.show_add_time = show_add_time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Meeting record, also the row type of ArticleIndustryListBean. start_time, end_time,
     * create_time, status and coordinate stay strings, so comparing times or reading the
     * coordinate needs parsing elsewhere, and status_text is stored on its own rather than derived
     * from status.
     */
    public static class MeetingBean {
        private String address;
        private String area_name;
        private String category_id;
        private String coordinate;
        private String cover_picture;
        private String create_time;
        private String end_time;
        private String id;
        private String meeting_link;
        private String place;
        private String share_link;
        private String start_time;
        private String status;
        private String status_text;
        private String title;

        public String getAddress() {
            return address;
        }

        public String getArea_name() {
            return area_name;
        }

        public String getCategory_id() {
            return category_id;
        }

        public String getCoordinate() {
            return coordinate;
        }

        public String getCover_picture() {
            return cover_picture;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public String getMeeting_link() {
            return meeting_link;
        }

        public String getPlace() {
            return place;
        }

        public String getShare_link() {
            return share_link;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getTitle() {
            return title;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public void setCategory_id(String category_id) {
            this.category_id = category_id;
        }

        public void setCoordinate(String coordinate) {
            this.coordinate = coordinate;
        }

        public void setCover_picture(String cover_picture) {
            this.cover_picture = cover_picture;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMeeting_link(String meeting_link) {
            this.meeting_link = meeting_link;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Code and name pair that labels one ResMeetingBean group.
     */
    public static class ResMeetingTypeBean {
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Tree node: meeting holds this level's meetings, type labels the level, and data holds child
     * nodes of the same class.
     */
    public static class ResMeetingBean {

        /**
         * A null or empty list ends a branch, so recursive walks must stop on either.
         */
        private List<ResMeetingBean> data;
        private List<MeetingBean> meeting;
        private ResMeetingTypeBean type;

        public List<ResMeetingBean> getData() {
            return data;
        }

        public List<MeetingBean> getMeeting() {
            return meeting;
        }

        public ResMeetingTypeBean getType() {
            return type;
        }

        public void setData(List<ResMeetingBean> data) {
            this.data = data;
        }

        public void setMeeting(List<MeetingBean> meeting) {
            this.meeting = meeting;
        }

        public void setType(ResMeetingTypeBean type) {
            this.type = type;
        }
    }
}

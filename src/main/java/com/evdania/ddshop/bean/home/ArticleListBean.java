/*
 * Carries one page of article entries: total holds a count and data holds DataBean entries, each
 * with a title, time, click count, file URL, type, a login flag and an id. Every value is returned
 * as stored, without copying or conversion.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;

public class ArticleListBean implements Serializable {

    public static class DataBean implements Serializable {
        private String title;
        private String add_time;
        private String click_count;
        private String file_url;
        private String article_type;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getClick_count() {
            return click_count;
        }

        public void setClick_count(String click_count) {
            this.click_count = click_count;
        }

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public String getArticle_type() {
            return article_type;
        }

        public void setArticle_type(String article_type) {
            this.article_type = article_type;
        }

        /**
         * need_login and article_id have getters but no setters, so they can only be read through
         * this class; an instance built with new keeps false and null for them.
         */
        private boolean need_login;
        private String article_id;

        public boolean isNeed_login() {
            return need_login;
        }

        public String getArticle_id() {
            return article_id;
        }
    }

    /**
     * total is an int, so an unset value reads 0 rather than null; data stays null until assigned,
     * so callers need to check it before iterating.
     */
    private int total;
    private java.util.List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public java.util.List<DataBean> getData() {
        return data;
    }
}

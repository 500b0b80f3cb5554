/*
 * Pairs a list of HomePageBean.MenuBean entries with a list of PublicNewsCateShowBean entries.
 * Both lists start null and are stored by reference, with no copying.
 */
package com.evdania.ddshop.bean.home;

import java.io.Serializable;
import java.util.List;

public class NewSecondBean implements Serializable {
    private List<HomePageBean.MenuBean> article_data;
    private List<PublicNewsCateShowBean> second_class;

    public List<HomePageBean.MenuBean> getArticle_data() {
        return article_data;
    }

    public void setArticle_data(List<HomePageBean.MenuBean> article_data) {
        this.article_data = article_data;
    }

    public List<PublicNewsCateShowBean> getSecond_class() {
        return second_class;
    }

    public void setSecond_class(List<PublicNewsCateShowBean> second_class) {
        this.second_class = second_class;
    }
}

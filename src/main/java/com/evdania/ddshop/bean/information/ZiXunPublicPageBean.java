package com.evdania.ddshop.bean.information;

import com.evdania.ddshop.bean.home.HomePageBean;
import com.evdania.ddshop.bean.home.PublicPageBean;

import java.util.List;

/**
 * One component of the information index page: a page component that may also carry futures quotes.
 */
public class ZiXunPublicPageBean extends PublicPageBean {
    private List<HomePageBean.MenuBean> futures;

    public List<HomePageBean.MenuBean> getFutures() {
        return futures;
    }

    public void setFutures(List<HomePageBean.MenuBean> futures) {
        this.futures = futures;
    }
}

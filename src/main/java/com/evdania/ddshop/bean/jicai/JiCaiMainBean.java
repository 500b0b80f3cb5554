/*
 * Groups a tdk object, a list of banners and a list of entries, storing and returning each as
 * given; all three are null until set.
 */
package com.evdania.ddshop.bean.jicai;

import java.util.List;

public class JiCaiMainBean {

    private JiCaiTdkBean tdk;

    private List<JiCaiMainBannerBean> banners;

    private List<JiCaiMainListBean> list;

    public List<JiCaiMainBannerBean> getBanners() {
        return banners;
    }

    public List<JiCaiMainListBean> getList() {
        return list;
    }

    public void setBanners(List<JiCaiMainBannerBean> banners) {
        this.banners = banners;
    }

    public void setList(List<JiCaiMainListBean> list) {
        this.list = list;
    }

    public JiCaiTdkBean getTdk() {
        return tdk;
    }

    public void setTdk(JiCaiTdkBean tdk) {
        this.tdk = tdk;
    }
}

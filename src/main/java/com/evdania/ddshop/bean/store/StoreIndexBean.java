/*
 * Gathers the parts of a store's home data into one object: a hot_heat entry, a list of
 * StoreIndexLoopBean modules, a nav list, a server_is_show text value, share_data and shop_info.
 * The nested static classes HotHeatBean and ShareData hold the hot_heat and share_data parts and
 * use the same store-and-return accessors as the outer class. Java serialization of an instance
 * succeeds only if the concrete List objects and every element in them are serializable too.
 * StoreIndexLoopBean, StoreIndexInfoBean and both nested classes implement Serializable.
 */
package com.evdania.ddshop.bean.store;

import java.io.Serializable;
import java.util.List;

public class StoreIndexBean implements Serializable {
    private HotHeatBean hot_heat;
    /**
     * Each StoreIndexLoopBean reports its module_type as its item type, so the order and types of
     * module entries come directly from the list set here.
     */
    private List<StoreIndexLoopBean> loop_list;

    private List<StoreNavBean> nav;
    /**
     * server_is_show is text while HotHeatBean.is_show is a boolean, so the two show values have
     * to be checked in different ways.
     */
    private String server_is_show;
    private ShareData share_data;
    private StoreIndexInfoBean shop_info;

    public HotHeatBean getHot_heat() {
        return hot_heat;
    }

    public List<StoreIndexLoopBean> getLoop_list() {
        return loop_list;
    }

    public List<StoreNavBean> getNav() {
        return nav;
    }

    public String getServer_is_show() {
        return server_is_show;
    }

    public ShareData getShare_data() {
        return share_data;
    }

    public StoreIndexInfoBean getShop_info() {
        return shop_info;
    }

    public void setHot_heat(HotHeatBean hot_heat) {
        this.hot_heat = hot_heat;
    }

    public void setLoop_list(List<StoreIndexLoopBean> loop_list) {
        this.loop_list = loop_list;
    }

    public void setNav(List<StoreNavBean> nav) {
        this.nav = nav;
    }

    public void setServer_is_show(String server_is_show) {
        this.server_is_show = server_is_show;
    }

    public void setShare_data(ShareData share_data) {
        this.share_data = share_data;
    }

    public void setShop_info(StoreIndexInfoBean shop_info) {
        this.shop_info = shop_info;
    }

    public static class HotHeatBean implements Serializable {
        private String act;

        private String act_name;
        private String h5_url;
        private String id;
        /**
         * A primitive boolean named is_show yields the accessor pair isIs_show/setIs_show, so bean
         * introspection sees a property called is_show; it defaults to false.
         */
        private boolean is_show;

        private String top;

        public String getAct() {
            return act;
        }

        public String getAct_name() {
            return act_name;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getId() {
            return id;
        }

        public String getTop() {
            return top;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public void setAct(String act) {
            this.act = act;
        }

        public void setAct_name(String act_name) {
            this.act_name = act_name;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public void setTop(String top) {
            this.top = top;
        }
    }

    public static class ShareData implements Serializable {
        private String share_desc;
        private String share_image;
        private String share_title;
        private String share_url;

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_image() {
            return share_image;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public void setShare_image(String share_image) {
            this.share_image = share_image;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }
}

/*
 * Groups scalar strings (id, name, title, is_deal, seckill_id, comment), a nested BuriedDataBean
 * of activity, shop and goods identifiers and names, a list of StoreReportParams.ParamsBean and
 * two lists of CustomAddReportBean entries. It is a plain holder: setters store the given
 * references without copying, and nothing is validated. Only the nested BuriedDataBean implements
 * Serializable here; the outer class does not.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;
import java.util.List;

public class RepostInitBean {

    private String id;
    private String name;
    private String title;
    private String is_deal;
    private String seckill_id;
    private String comment;
    /**
     * Null until setBuried_data is called.
     */
    private BuriedDataBean buried_data;
    /**
     * None of the list fields are initialised, so each getter returns null until its setter runs;
     * callers must check before iterating, unlike CustomAddReportBean whose lists start empty.
     */
    private List<StoreReportParams.ParamsBean> selected_fields;
    /**
     * Both report lists hold CustomAddReportBean, so each element's item type comes from its own
     * report_type.
     */
    private List<CustomAddReportBean> try_report_items;
    private List<CustomAddReportBean> try_report_template_fields;

    public BuriedDataBean getBuried_data() {
        return buried_data;
    }

    public String getComment() {
        return comment;
    }

    public String getId() {
        return id;
    }

    public String getIs_deal() {
        return is_deal;
    }

    public String getName() {
        return name;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public List<StoreReportParams.ParamsBean> getSelected_fields() {
        return selected_fields;
    }

    public String getTitle() {
        return title;
    }

    public List<CustomAddReportBean> getTry_report_items() {
        return try_report_items;
    }

    public List<CustomAddReportBean> getTry_report_template_fields() {
        return try_report_template_fields;
    }

    public void setBuried_data(BuriedDataBean buried_data) {
        this.buried_data = buried_data;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_deal(String is_deal) {
        this.is_deal = is_deal;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSeckill_id(String seckill_id) {
        this.seckill_id = seckill_id;
    }

    /**
     * Stores the passed list reference directly; later changes to that list show through
     * getSelected_fields.
     */
    public void setSelected_fields(List<StoreReportParams.ParamsBean> selected_fields) {
        this.selected_fields = selected_fields;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTry_report_items(List<CustomAddReportBean> try_report_items) {
        this.try_report_items = try_report_items;
    }

    public void setTry_report_template_fields(List<CustomAddReportBean> try_report_template_fields) {
        this.try_report_template_fields = try_report_template_fields;
    }

    /**
     * Seven strings only, with a getter and setter each; ids are kept as strings, so no number
     * parsing or overflow happens here.
     */
    public static class BuriedDataBean implements Serializable {

        private String trial_activity_id;
        private String trial_activity_name;
        private String shop_id;
        private String shop_name;
        private String goods_id;
        private String goods_name;
        private String shop_type;

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_type() {
            return shop_type;
        }

        public String getTrial_activity_id() {
            return trial_activity_id;
        }

        public String getTrial_activity_name() {
            return trial_activity_name;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public void setTrial_activity_id(String trial_activity_id) {
            this.trial_activity_id = trial_activity_id;
        }

        public void setTrial_activity_name(String trial_activity_name) {
            this.trial_activity_name = trial_activity_name;
        }
    }
}

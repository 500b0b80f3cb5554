/*
 * Holds a list of refund rows, each a DataBean with order, goods, shop, money, status and timing
 * data. The outer class exposes the list through a getter only, so it is filled by deserialization
 * or reflection, while each row is fully mutable. Times, money and most ids are strings that only
 * callers compare or parse.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class RefundListBean implements Serializable {

    public static class DataBean implements Serializable {
        /**
         * The one int among the identifiers. It reads 0 when unset, which callers cannot tell
         * apart from a real 0.
         */
        private int flow_sn;
        private String created_at;
        private String shop_name;
        private String goods_attr;
        private String goods_thumb;
        private String goods_name;
        private String money;
        private String status;
        /**
         * This end time and now_time are both raw strings. Any interval computed from them must
         * parse both, and nothing here checks their format.
         */
        private String seller_deal_end_time;
        private String now_time;
        private String seller_id;
        private String type;
        private String goods_id;
        private String order_id;
        private String id;
        /**
         * The only camelCase field. It starts false and changes only through setTimeFlag, so the
         * bean never derives it from the two time strings.
         */
        private boolean timeFlag;

        public int getFlow_sn() {
            return flow_sn;
        }

        public void setFlow_sn(int flow_sn) {
            this.flow_sn = flow_sn;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getGoods_attr() {
            return goods_attr;
        }

        public void setGoods_attr(String goods_attr) {
            this.goods_attr = goods_attr;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSeller_deal_end_time() {
            return seller_deal_end_time;
        }

        public void setSeller_deal_end_time(String seller_deal_end_time) {
            this.seller_deal_end_time = seller_deal_end_time;
        }

        public String getNow_time() {
            return now_time;
        }

        public void setNow_time(String now_time) {
            this.now_time = now_time;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public boolean isTimeFlag() {
            return timeFlag;
        }

        public void setTimeFlag(boolean timeFlag) {
            this.timeFlag = timeFlag;
        }
    }

    /**
     * An ordinary instance field, though it is declared after DataBean. With no setter, it stays
     * null unless deserialization or reflection fills it.
     */
    private List<DataBean> data;

    /**
     * Returns the stored list without copying it, so changes to the list or its rows reach this
     * bean.
     */
    public List<DataBean> getData() {
        return data;
    }
}

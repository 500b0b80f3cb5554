/*
 * Mutable record of one exchange order that nests a log list, a GoodsBean and a ShopBean beside
 * scalar order data. Every property is a bare getter and setter pair, so the only defaults are
 * Java's: null for objects and 0 for receive_quantity. Serializing it needs each nested object,
 * including the runtime list class and GoodsBean, to be serializable too; otherwise Java
 * serialization fails with NotSerializableException.
 */
package com.evdania.ddshop.bean.mine;

import com.evdania.ddshop.bean.goods.GoodsBean;
import java.io.Serializable;
import java.util.List;

public class ExchangeOrderBean implements Serializable {
    /**
     * The list is stored by reference: neither the getter nor the setter copies or wraps it, so
     * edits made through either side show on both.
     */
    private List<LogsDataBean> logs;
    private String number;
    private String id;
    private GoodsBean goods;
    private ShopBean shop;
    /**
     * The only numeric field in this file; other quantities, such as LogsDataBean.goods_number,
     * are strings.
     */
    private int receive_quantity;
    private String expiration_time;
    private String status;

    public List<LogsDataBean> getLogs() {
        return logs;
    }

    public void setLogs(List<LogsDataBean> logs) {
        this.logs = logs;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public ShopBean getShop() {
        return shop;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public int getReceive_quantity() {
        return receive_quantity;
    }

    public void setReceive_quantity(int receive_quantity) {
        this.receive_quantity = receive_quantity;
    }

    public String getExpiration_time() {
        return expiration_time;
    }

    public void setExpiration_time(String expiration_time) {
        this.expiration_time = expiration_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * One log row that ties an order id and serial number to a goods quantity, all as strings.
     */
    public static class LogsDataBean implements Serializable {
        private String order_id;
        private String order_sn;
        private String goods_number;

        public String getOrder_id() {
            return order_id;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }
    }

    /**
     * Shop name and seller id for the order, both kept as strings.
     */
    public static class ShopBean implements Serializable {
        private String shop_name;
        private String seller_id;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }
    }
}

/*
 * Carries the cost details for one cart line: price, quantity and stock figures, the ids of the
 * chosen payment, period, pickup point and shipping option, and the lists those ids can be picked
 * from. Each option list holds one of four static nested types, each a plain holder of strings or
 * a flag. No method checks or links the values, so a selected id such as shipping_id is stored
 * apart from the ships list and nothing in this class keeps the two consistent. All fields start
 * as null, 0.0 or false until set.
 */
package com.evdania.ddshop.bean.cart;

import com.evdania.ddshop.bean.goods.GoodsSkuParamListBean;

import java.io.Serializable;
import java.util.List;

public class GetCostInfoBean implements Serializable {
    private String act_type;//活动类型
    /**
     * Quantity is kept as text, so callers doing arithmetic must parse it and handle null or
     * non-numeric values themselves.
     */
    private String buy_number;//商品购买数量
    private String format_goods_stock;//商品的库存描述
    private String goods_id;//商品ID
    /**
     * The price is a string, not a number, so no rounding happens here and parsing and formatting
     * belong to the caller.
     */
    private String goods_price;//商品价格
    /**
     * Unlike the other figures this one is a double, reading 0.0 when never set, and it is stored
     * independently of format_goods_stock, which is not derived from it here.
     */
    private double goods_stock;//商品库存信息
    private String goods_subtitle;//商品副标题
    private String image;//商品图片
    /**
     * Stored apart from pays, and nothing here checks that it matches a pay_id in that list.
     */
    private String pay_type_id;
    private List<PaysBean> pays;//付款方式
    /**
     * Likewise kept apart from periods, with no check tying it to a periods_id in that list.
     */
    private String period_id;
    private List<PeriodsBean> periods;//自取时间列表
    private String rec_id;//购物车标识
    /**
     * The list entries carry their id in repositories_id, and this class never matches that field
     * against this one.
     */
    private String repository_id;//自提ID
    private List<RepostorysBean> repostorys;//自提点列表
    /**
     * No check ties this id to a shipping_id in ships.
     */
    private String shipping_id;//配送方式ID
    private List<ShipsBean> ships;//配送方式列表
    private GoodsSkuParamListBean sku_data;//商品规格数据
    private String unit;//商品小单位

    public String getAct_type() {
        return act_type;
    }

    public String getBuy_number() {
        return buy_number;
    }

    public String getFormat_goods_stock() {
        return format_goods_stock;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public double getGoods_stock() {
        return goods_stock;
    }

    public String getGoods_subtitle() {
        return goods_subtitle;
    }

    public String getImage() {
        return image;
    }

    public String getPay_type_id() {
        return pay_type_id;
    }

    public List<PaysBean> getPays() {
        return pays;
    }

    public String getPeriod_id() {
        return period_id;
    }

    public List<PeriodsBean> getPeriods() {
        return periods;
    }

    public String getRec_id() {
        return rec_id;
    }

    public String getRepository_id() {
        return repository_id;
    }

    public List<RepostorysBean> getRepostorys() {
        return repostorys;
    }

    public String getShipping_id() {
        return shipping_id;
    }

    public List<ShipsBean> getShips() {
        return ships;
    }

    public GoodsSkuParamListBean getSku_data() {
        return sku_data;
    }

    public String getUnit() {
        return unit;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public void setBuy_number(String buy_number) {
        this.buy_number = buy_number;
    }

    public void setFormat_goods_stock(String format_goods_stock) {
        this.format_goods_stock = format_goods_stock;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setGoods_stock(double goods_stock) {
        this.goods_stock = goods_stock;
    }

    public void setGoods_subtitle(String goods_subtitle) {
        this.goods_subtitle = goods_subtitle;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setPay_type_id(String pay_type_id) {
        this.pay_type_id = pay_type_id;
    }

    /**
     * List setters keep the caller's reference, so later changes to that list show through getPays
     * and the reverse also holds; the same applies to periods, repostorys and ships.
     */
    public void setPays(List<PaysBean> pays) {
        this.pays = pays;
    }

    public void setPeriod_id(String period_id) {
        this.period_id = period_id;
    }

    public void setPeriods(List<PeriodsBean> periods) {
        this.periods = periods;
    }

    public void setRec_id(String rec_id) {
        this.rec_id = rec_id;
    }

    public void setRepository_id(String repository_id) {
        this.repository_id = repository_id;
    }

    public void setRepostorys(List<RepostorysBean> repostorys) {
        this.repostorys = repostorys;
    }

    public void setShipping_id(String shipping_id) {
        this.shipping_id = shipping_id;
    }

    public void setShips(List<ShipsBean> ships) {
        this.ships = ships;
    }

    public void setSku_data(GoodsSkuParamListBean sku_data) {
        this.sku_data = sku_data;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Static nested, so it can be built without an outer GetCostInfoBean. Like the other option
     * types it does not override equals, so list lookups such as contains or indexOf compare
     * entries by identity and equal-looking duplicates are not merged.
     */
    public static class ShipsBean implements Serializable {
        private String shipping_id;
        private String shipping_name;

        public String getShipping_id() {
            return shipping_id;
        }

        public String getShipping_name() {
            return shipping_name;
        }

        public void setShipping_id(String shipping_id) {
            this.shipping_id = shipping_id;
        }

        public void setShipping_name(String shipping_name) {
            this.shipping_name = shipping_name;
        }
    }

    /**
     * Describes one pickup point; its price and goods_number are strings, and invalid reads false
     * when unset.
     */
    public static class RepostorysBean implements Serializable {
        private String format_goods_number;
        private String goods_id;
        private String goods_number;
        /**
         * Primitive boolean, so a missing value reads as false and isInvalid cannot tell an unset
         * flag from a false one.
         */
        private boolean invalid;
        private String name;
        private String price;
        private String repositories_id;

        public String getFormat_goods_number() {
            return format_goods_number;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_number() {
            return goods_number;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getRepositories_id() {
            return repositories_id;
        }

        public boolean isInvalid() {
            return invalid;
        }

        public void setFormat_goods_number(String format_goods_number) {
            this.format_goods_number = format_goods_number;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_number(String goods_number) {
            this.goods_number = goods_number;
        }

        public void setInvalid(boolean invalid) {
            this.invalid = invalid;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRepositories_id(String repositories_id) {
            this.repositories_id = repositories_id;
        }
    }

    /**
     * Pairs a name with a periods_id, and both strings stay null until set.
     */
    public static class PeriodsBean implements Serializable {
        private String name;
        private String periods_id;

        public String getName() {
            return name;
        }

        public String getPeriods_id() {
            return periods_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPeriods_id(String periods_id) {
            this.periods_id = periods_id;
        }
    }

    /**
     * Each payment option carries its own pay_price string, separate from the outer goods_price,
     * and nothing here adds or compares the two.
     */
    public static class PaysBean implements Serializable {
        private String pay_id;
        private String pay_name;
        private String pay_price;

        public String getPay_id() {
            return pay_id;
        }

        public String getPay_name() {
            return pay_name;
        }

        public String getPay_price() {
            return pay_price;
        }

        public void setPay_id(String pay_id) {
            this.pay_id = pay_id;
        }

        public void setPay_name(String pay_name) {
            this.pay_name = pay_name;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }
    }
}

/*
 * Models a shopping cart as a tree of plain serializable objects. The top level holds counts, a
 * TotalBean, a list of ShopBean groups that each own their GoodsBean lines, and a separate list of
 * InvalidGoodsBean entries; a GiftItem can hang off a GoodsBean. No method derives one value from
 * another, so after editing the lists the caller must update the counts and total. Selection sits
 * in isAllSelected and ShopBean.shop_select with nothing linking them: selecting every shop does
 * not set isAllSelected, and setting it does not select any shop.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type is static, so each can be built and serialized on its own without a
 * ShoppingCarBean instance.
 */
public class ShoppingCarBean implements Serializable {

    /**
     * These counters are independent ints that default to 0. For example, removing one ShopBean
     * from shop leaves shopnum unchanged until setShopnum is called.
     */
    private int cart_num;
    private int invalid_count;
    /**
     * service_time is a plain int with no unit stated here, so check where it is set before
     * treating it as seconds or milliseconds.
     */
    private int service_time;
    private int pay_goods_count;
    private int shopnum;
    private TotalBean total;
    /**
     * The field is named isAllSelected but the accessors are isAllSelected() and setAllSelected().
     * Bean introspection therefore sees a property called allSelected, while Java serialization
     * and field-based binding see isAllSelected.
     */
    private boolean isAllSelected;
    /**
     * Both lists are stored and returned by reference and stay null until set, so check before
     * iterating.
     */
    private List<ShopBean> shop;
    private List<InvalidGoodsBean> invalid_goods;

    public int getCart_num() {
        return cart_num;
    }

    public int getInvalid_count() {
        return invalid_count;
    }

    public int getService_time() {
        return service_time;
    }

    public int getPay_goods_count() {
        return pay_goods_count;
    }

    public int getShopnum() {
        return shopnum;
    }

    public TotalBean getTotal() {
        return total;
    }

    public boolean isAllSelected() {
        return isAllSelected;
    }

    public List<ShopBean> getShop() {
        return shop;
    }

    public List<InvalidGoodsBean> getInvalid_goods() {
        return invalid_goods;
    }

    public void setCart_num(int cart_num) {
        this.cart_num = cart_num;
    }

    public void setInvalid_count(int invalid_count) {
        this.invalid_count = invalid_count;
    }

    public void setService_time(int service_time) {
        this.service_time = service_time;
    }

    public void setPay_goods_count(int pay_goods_count) {
        this.pay_goods_count = pay_goods_count;
    }

    public void setShopnum(int shopnum) {
        this.shopnum = shopnum;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public void setAllSelected(boolean allSelected) {
        isAllSelected = allSelected;
    }

    public void setShop(List<ShopBean> shop) {
        this.shop = shop;
    }

    public void setInvalid_goods(List<InvalidGoodsBean> invalid_goods) {
        this.invalid_goods = invalid_goods;
    }

    /**
     * Keeps the price twice, as a boxed Float and as a preformatted string. Neither is derived
     * from the other, so changing one leaves the other stale.
     */
    public static class TotalBean implements Serializable {

        /**
         * Boxed Float, so it can be null, and unboxing it as in float p = total.getTotal_price()
         * throws NullPointerException when unset. As a float it holds about seven significant
         * digits, so a value like 0.1 is not stored exactly.
         */
        private Float total_price;
        private String total_price_format;

        public Float getTotal_price() {
            return total_price;
        }

        public String getTotal_price_format() {
            return total_price_format;
        }

        public void setTotal_price(Float total_price) {
            this.total_price = total_price;
        }

        public void setTotal_price_format(String total_price_format) {
            this.total_price_format = total_price_format;
        }
    }

    /**
     * Groups one seller's cart lines. shop_select defaults to false, is never derived from the
     * goods, and changes only through setShop_select.
     */
    public static class ShopBean implements Serializable {

        private String shop_name;
        private String seller_id;
        private int is_coupon;
        private List<GoodsBean> goods;
        private boolean shop_select;

        public String getShop_name() {
            return shop_name;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public int getIs_coupon() {
            return is_coupon;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public boolean isShop_select() {
            return shop_select;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setIs_coupon(int is_coupon) {
            this.is_coupon = is_coupon;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public void setShop_select(boolean shop_select) {
            this.shop_select = shop_select;
        }

        /**
         * One cart line. Quantities (goods_number, min_number, max_number) and money values
         * (goods_price, subtotal) are strings, while limit_number is an int. Compare them only
         * after parsing, for example Integer.parseInt("5") against a limit_number of 10; a null or
         * empty string makes the parse throw. subtotal is stored as set and is not recomputed from
         * price times quantity.
         */
        public static class GoodsBean implements Serializable {

            private String goods_id;
            private String goods_name;
            private String goods_number;
            private String rec_id;
            private String goods_thumb;
            private String min_number;
            private String max_number;
            private String increase_desc;
            private String is_pay;
            private int limit_number;
            private String sku_desc;
            private String sku_id;
            private String subtotal;
            private String act_type;
            private String goods_price;
            private boolean reselect;//判断是否是重新选择点击标志
            private boolean can_use_decimal;//limit_number的值是否支持小数

            //兑换 相关
            private long useTime;
            private boolean reselect_to_good;
            /**
             * end_time is held as a string while useTime is a long; no conversion between them
             * happens here, and useTime stays 0 until set.
             */
            private String end_time;
            private boolean timeFlag;
            /**
             * cost_id is a primitive int, so an unset value reads as 0, the same as an id of 0.
             * cost_info is kept beside it with no check that the two agree.
             */
            private int cost_id;
            private String cost_info;
            /**
             * Refers to the static GiftItem declared in ShoppingCarBean. It stays null until
             * setGift is called, so test it before reading its fields.
             */
            private GiftItem gift;
            private String unit;


            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public String getRec_id() {
                return rec_id;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getMin_number() {
                return min_number;
            }

            public String getMax_number() {
                return max_number;
            }

            public String getIncrease_desc() {
                return increase_desc;
            }

            public String getIs_pay() {
                return is_pay;
            }

            public int getLimit_number() {
                return limit_number;
            }

            public String getSku_desc() {
                return sku_desc;
            }

            public String getSku_id() {
                return sku_id;
            }

            public String getSubtotal() {
                return subtotal;
            }

            public long getUseTime() {
                return useTime;
            }

            public boolean isReselect_to_good() {
                return reselect_to_good;
            }

            public String getEnd_time() {
                return end_time;
            }

            public boolean isTimeFlag() {
                return timeFlag;
            }

            public int getCost_id() {
                return cost_id;
            }

            public String getCost_info() {
                return cost_info;
            }

            public GiftItem getGift() {
                return gift;
            }

            public String getUnit() {
                return unit;
            }

            public String getAct_type() {
                return act_type;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public boolean isReselect() {
                return reselect;
            }

            public boolean isCan_use_decimal() {
                return can_use_decimal;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public void setRec_id(String rec_id) {
                this.rec_id = rec_id;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public void setMin_number(String min_number) {
                this.min_number = min_number;
            }

            public void setMax_number(String max_number) {
                this.max_number = max_number;
            }

            public void setIncrease_desc(String increase_desc) {
                this.increase_desc = increase_desc;
            }

            public void setIs_pay(String is_pay) {
                this.is_pay = is_pay;
            }

            public void setLimit_number(int limit_number) {
                this.limit_number = limit_number;
            }

            public void setSku_desc(String sku_desc) {
                this.sku_desc = sku_desc;
            }

            public void setSku_id(String sku_id) {
                this.sku_id = sku_id;
            }

            public void setSubtotal(String subtotal) {
                this.subtotal = subtotal;
            }

            public void setUseTime(long useTime) {
                this.useTime = useTime;
            }

            public void setReselect_to_good(boolean reselect_to_good) {
                this.reselect_to_good = reselect_to_good;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setTimeFlag(boolean timeFlag) {
                this.timeFlag = timeFlag;
            }

            public void setCost_id(int cost_id) {
                this.cost_id = cost_id;
            }

            public void setCost_info(String cost_info) {
                this.cost_info = cost_info;
            }

            public void setGift(GiftItem gift) {
                this.gift = gift;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public void setAct_type(String act_type) {
                this.act_type = act_type;
            }

            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public void setReselect(boolean reselect) {
                this.reselect = reselect;
            }

            public void setCan_use_decimal(boolean can_use_decimal) {
                this.can_use_decimal = can_use_decimal;
            }
        }
    }

    /**
     * Kept in a list separate from the ShopBean goods and carries only identity and display fields
     * plus invalid_type. It has no price or quantity, so it cannot be priced from this object
     * alone. invalid_count is not derived from this list's size.
     */
    public static class InvalidGoodsBean implements Serializable {

        private String rec_id;
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String invalid_type;
        /**
         * cat_id is an int, unlike the string ids beside it, so comparing it with an id string
         * needs a conversion first.
         */
        private int cat_id;

        public String getRec_id() {
            return rec_id;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public String getInvalid_type() {
            return invalid_type;
        }

        public int getCat_id() {
            return cat_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setInvalid_type(String invalid_type) {
            this.invalid_type = invalid_type;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }
    }

    /**
     * Declared directly in ShoppingCarBean rather than inside GoodsBean, so refer to it as
     * ShoppingCarBean.GiftItem. Its number is a string and must be parsed before any arithmetic.
     */
    public static class GiftItem implements Serializable {

        private String goods_id;
        private String name;
        private String title;
        private String number;

        public String getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getNumber() {
            return number;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }
}

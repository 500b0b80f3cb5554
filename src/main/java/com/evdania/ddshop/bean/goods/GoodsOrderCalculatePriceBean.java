/*
 * Holds a price-calculation result for an order. It has usable and unusable bonus and coupon
 * lists, the chosen bonus and coupon ids, a points block, a goods-validity flag and a TotalBean of
 * amounts. The list element types are nested types of GoodsOrderCheckoutDirectBean, so entries
 * here have the same shapes as those types. No method derives a value; getters return stored
 * references and setters replace them.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class GoodsOrderCalculatePriceBean implements Serializable {


    /**
     * Usable and unusable entries sit in separate lists, and nothing here stops one item from
     * appearing in both.
     */
    private List<GoodsOrderCheckoutDirectBean.BonusListBean> bonusList;
    /**
     * Ids are kept as Strings, and nothing in this class links them by position to bonusList or
     * couponsList.
     */
    private List<String> bonus_id;
    private List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> cannotUseBonusList;
    private List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> cannotUseCouponList;
    private List<String> coupon_id;
    private List<GoodsOrderCheckoutDirectBean.CouponListBean> couponsList;
    /**
     * integral, invalidationGoods and total are null until set, so chained calls such as
     * getTotal().getTotal() need a null check.
     */
    private IntegralBean integral;
    private InvalidationGoodsBean invalidationGoods;
    private TotalBean total;

    public List<GoodsOrderCheckoutDirectBean.BonusListBean> getBonusList() {
        return bonusList;
    }

    public List<String> getBonus_id() {
        return bonus_id;
    }

    public List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> getCannotUseBonusList() {
        return cannotUseBonusList;
    }

    public List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> getCannotUseCouponList() {
        return cannotUseCouponList;
    }

    public List<String> getCoupon_id() {
        return coupon_id;
    }

    public List<GoodsOrderCheckoutDirectBean.CouponListBean> getCouponsList() {
        return couponsList;
    }

    public IntegralBean getIntegral() {
        return integral;
    }

    public InvalidationGoodsBean getInvalidationGoods() {
        return invalidationGoods;
    }

    public TotalBean getTotal() {
        return total;
    }

    public void setBonusList(List<GoodsOrderCheckoutDirectBean.BonusListBean> bonusList) {
        this.bonusList = bonusList;
    }

    public void setBonus_id(List<String> bonus_id) {
        this.bonus_id = bonus_id;
    }

    public void setCannotUseBonusList(List<GoodsOrderCheckoutDirectBean.CannotUseBonusListBean> cannotUseBonusList) {
        this.cannotUseBonusList = cannotUseBonusList;
    }

    public void setCannotUseCouponList(List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> cannotUseCouponList) {
        this.cannotUseCouponList = cannotUseCouponList;
    }

    public void setCoupon_id(List<String> coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCouponsList(List<GoodsOrderCheckoutDirectBean.CouponListBean> couponsList) {
        this.couponsList = couponsList;
    }

    public void setIntegral(IntegralBean integral) {
        this.integral = integral;
    }

    public void setInvalidationGoods(InvalidationGoodsBean invalidationGoods) {
        this.invalidationGoods = invalidationGoods;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    /**
     * All three values are Strings; comparing integral with pay_points, for example, needs both
     * parsed first.
     */
    public static class IntegralBean  implements Serializable{
        /**
         * integral
         */
        private String integral;
        /**
         * integral_money
         */
        private String integral_money;
        /**
         * pay_points
         */
        private String pay_points;

        public String getIntegral() {
            return integral;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public String getPay_points() {
            return pay_points;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        public void setPay_points(String pay_points) {
            this.pay_points = pay_points;
        }
    }

    /**
     * Wraps one boolean. A null InvalidationGoodsBean and a present one whose canDone is false are
     * two different states a caller checks separately.
     */
    public static class InvalidationGoodsBean implements Serializable{
        /**
         * canDone
         */
        private boolean canDone;

        public boolean isCanDone() {
            return canDone;
        }

        public void setCanDone(boolean canDone) {
            this.canDone = canDone;
        }
    }

    /**
     * Every amount is a String, so ordering by text misleads: "9.00".compareTo("10.00") is
     * positive because '9' follows '1'. Parse the values, e.g. into BigDecimal, before comparing
     * or adding them.
     */
    public static class TotalBean implements Serializable{
        /**
         * bonus
         */
        private String bonus;
        /**
         * coupon
         */
        private String coupon;
        /**
         * deposit
         */
        private String deposit;
        /**
         * fullReduction
         */
        private String fullReduction;
        /**
         * goodsPrice
         */
        private String goodsPrice;
        /**
         * groupPrice
         */
        private String groupPrice;
        /**
         * integral
         */
        private String integral;
        /**
         * integral_money
         */
        private String integral_money;
        /**
         * ship_price
         */
        private String ship_price;
        /**
         * total
         */
        private String total;

        public String getBonus() {
            return bonus;
        }

        public String getCoupon() {
            return coupon;
        }

        public String getDeposit() {
            return deposit;
        }

        public String getFullReduction() {
            return fullReduction;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public String getGroupPrice() {
            return groupPrice;
        }

        /**
         * TotalBean keeps its own integral and integral_money fields, separate from
         * IntegralBean's; setting one copy leaves the other unchanged.
         */
        public String getIntegral() {
            return integral;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public String getShip_price() {
            return ship_price;
        }

        /**
         * Nothing in this class checks that total equals the other amounts combined; it is
         * returned exactly as stored.
         */
        public String getTotal() {
            return total;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public void setFullReduction(String fullReduction) {
            this.fullReduction = fullReduction;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public void setGroupPrice(String groupPrice) {
            this.groupPrice = groupPrice;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        public void setShip_price(String ship_price) {
            this.ship_price = ship_price;
        }

        public void setTotal(String total) {
            this.total = total;
        }
    }

}

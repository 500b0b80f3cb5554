/*
 * Holds a region check result for an address: the address text, an is_limit flag, a shipping
 * block, a message and a city id. It is a plain value object with accessors only, and unlike the
 * other goods beans it is not Serializable.
 */
package com.evdania.ddshop.bean.goods;

public class RegionLimitBean {

    /**
     * address : 北京市3?市辖区-东城区普通地址
     * is_limit : 0
     * ship : {"price":"10.00","free_desc":""}
     * message :
     * city_id : 3
     */

    private String address;
    /**
     * is_limit is text, "0" in the sample. No getter converts it, so callers compare strings.
     */
    private String is_limit;
    private Ship ship;
    private String message;
    /**
     * city_id is kept as a String although the sample gives a number.
     */
    private String city_id;

    public String getAddress() {
        return address;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getIs_limit() {
        return is_limit;
    }

    public String getMessage() {
        return message;
    }

    public Ship getShip() {
        return ship;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setIs_limit(String is_limit) {
        this.is_limit = is_limit;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setShip(Ship ship) {
        this.ship = ship;
    }

    /**
     * Shipping cost as raw price text, such as 10.00, plus a free_desc string that is empty in the
     * sample.
     */
    public static class Ship {
        /**
         * price : 10.00
         * free_desc :
         */

        private String price;
        private String free_desc;

        public String getFree_desc() {
            return free_desc;
        }

        public String getPrice() {
            return price;
        }

        public void setFree_desc(String free_desc) {
            this.free_desc = free_desc;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }
}

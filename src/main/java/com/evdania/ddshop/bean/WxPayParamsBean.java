/*
 * Holds an int code, a message string and a DataBean. The DataBean carries a goods id, an
 * OrderInfoBean and a PaymentBean with the appid, partnerid, prepayid, noncestr, timestamp,
 * packageX and sign strings. Callers reach the payment fields through getData().getPayment(), and
 * either step may return null, since nothing here creates the nested objects. Every class here has
 * a setter for each of its fields.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class WxPayParamsBean implements Serializable {
    /**
     * Defaults to 0 when never set; nothing in these classes gives its values a meaning.
     */
    private int code;
    private DataBean data;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean implements Serializable {
        private PaymentBean payment;
        private String goods_id;
        /**
         * Inside DataBean, DataBean.OrderInfoBean names the same nested class that a bare
         * OrderInfoBean would.
         */
        private DataBean.OrderInfoBean order_info;

        public PaymentBean getPayment() {
            return payment;
        }

        public void setPayment(PaymentBean payment) {
            this.payment = payment;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public DataBean.OrderInfoBean getOrder_info() {
            return order_info;
        }

        public void setOrder_info(DataBean.OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        /**
         * All seven values are Strings, the timestamp included, and each is stored exactly as
         * given, with no check on format or presence.
         */
        public static class PaymentBean implements Serializable {
            private String appid;
            private String partnerid;
            private String prepayid;
            private String noncestr;
            private String timestamp;
            /**
             * The name is not a plain package because package is a Java keyword and cannot name a
             * field; any code that maps fields by name sees packageX.
             */
            private String packageX;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public void setAppid(String appid) {
                this.appid = appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public void setPartnerid(String partnerid) {
                this.partnerid = partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public void setPrepayid(String prepayid) {
                this.prepayid = prepayid;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public void setNoncestr(String noncestr) {
                this.noncestr = noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            public String getPackageX() {
                return packageX;
            }

            public void setPackageX(String packageX) {
                this.packageX = packageX;
            }

            public String getSign() {
                return sign;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }

        /**
         * Declares no fields or methods, so an instance carries no data beyond its type.
         */
        public static class OrderInfoBean implements Serializable {
        }
    }
}

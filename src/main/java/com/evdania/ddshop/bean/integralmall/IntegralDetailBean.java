/*
 * Describes integral data: the all, expire_time and expire_integral strings, plus a DataBeanX
 * holding a total count and a list of DataBean records. The top-level strings have setters, but
 * the DataBeanX reference and everything inside it have only getters, so they can be filled only
 * by reflection or Java deserialization and are otherwise null or zero.
 */
package com.evdania.ddshop.bean.integralmall;

import java.io.Serializable;

public class IntegralDetailBean implements Serializable {
    private String all;
    private String expire_time;
    private String expire_integral;

    public String getAll() {
        return all;
    }

    public void setAll(String all) {
        this.all = all;
    }

    public String getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(String expire_time) {
        this.expire_time = expire_time;
    }

    public String getExpire_integral() {
        return expire_integral;
    }

    public void setExpire_integral(String expire_integral) {
        this.expire_integral = expire_integral;
    }

    /**
     * Must stay Serializable because the outer bean holds it in its data field; otherwise Java
     * serialization of the outer bean throws NotSerializableException.
     */
    public static class DataBeanX implements Serializable {

        public static class DataBean implements Serializable {
            private String created_at;
            /**
             * integral_type and integral_num are ints and default to 0 when never set, so a zero
             * here cannot be told apart from a missing value.
             */
            private int integral_type;
            private int integral_num;
            private String integral_desc;
            private String order_id;

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getIntegral_type() {
                return integral_type;
            }

            public void setIntegral_type(int integral_type) {
                this.integral_type = integral_type;
            }

            public int getIntegral_num() {
                return integral_num;
            }

            public void setIntegral_num(int integral_num) {
                this.integral_num = integral_num;
            }

            public String getIntegral_desc() {
                return integral_desc;
            }

            public void setIntegral_desc(String integral_desc) {
                this.integral_desc = integral_desc;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }
        }

        /**
         * total is an int kept apart from data, so it need not equal data.size(); code must not
         * assume the two match.
         */
        private int total;
        private java.util.List<DataBean> data;

        public int getTotal() {
            return total;
        }

        public java.util.List<DataBean> getData() {
            return data;
        }
    }

    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }
}

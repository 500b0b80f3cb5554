/*
 * Holds a shopping-cart cost response as plain mutable values: a top-level code and message plus a
 * DataBeanX payload. DataBeanX carries a refresh flag, cost text, subtotal, price and SKU fields,
 * together with a GetCostInfoBean. Its nested DataBean groups the chosen period, repository,
 * payment and shipping ids with the option lists those ids are picked from. No method computes or
 * checks anything: every accessor reads or writes one field. Any parsing of the string-typed
 * prices and ids therefore happens in the caller.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.bean.cart.GetCostInfoBean;

import java.io.Serializable;
import java.util.List;

/**
 * The class implements Serializable without a serialVersionUID, so the JVM derives one from the
 * class shape. Adding, removing or renaming members changes that value and stops instances
 * serialized before the change from being read back.
 */
public class ShoppingCarCostBean implements Serializable {

    private String code;
    private String message;
    /**
     * This stays null until setData is called, so callers reading the nested cost fields have to
     * check it first.
     */
    private DataBeanX data;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setData(DataBeanX data) {
        this.data = data;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBeanX getData() {
        return data;
    }


    /**
     * The nested types are static, so each can be created and filled without an enclosing
     * ShoppingCarCostBean instance.
     */
    public static class DataBeanX implements Serializable {
        /**
         * This defaults to false when never set. The getter keeps the underscore field name, which
         * is why it is called isIs_refresh.
         */
        private boolean is_refresh;
        private String cost_info;
        /**
         * This is typed as GetCostInfoBean from the cart package, not as the nested DataBean
         * below, so getData() here returns that class with its own accessors.
         */
        private GetCostInfoBean data;
        /**
         * Amounts are kept as strings exactly as stored, and nothing here parses or rounds them. A
         * subtotal of "12.50" stays "12.50", and any sum or comparison needs parsing by the
         * caller.
         */
        private String subtotal;
        private String  goods_price;
        private String sku_id;
        private String sku_desc;

        public void setIs_refresh(boolean is_refresh) {
            this.is_refresh = is_refresh;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setSku_desc(String sku_desc) {
            this.sku_desc = sku_desc;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public void setCost_info(String cost_info) {
            this.cost_info = cost_info;
        }

        public void setData(GetCostInfoBean data) {
            this.data = data;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        public boolean isIs_refresh() {
            return is_refresh;
        }

        public String getCost_info() {
            return cost_info;
        }

        public GetCostInfoBean getData() {
            return data;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public String getGoods_price() {
            return goods_price;
        }
        public String getSku_id() {
            return sku_id;
        }
        public String getSku_desc() {
            return sku_desc;
        }
        /**
         * Each selected id here is a String, while the option beans below use int ids, so matching
         * a choice to an option needs a conversion. For example, a shipping_id of "3" matches a
         * ShipsBean only after Integer.parseInt("3") == 3 or String.valueOf(3).equals("3").
         */
        public static class DataBean implements Serializable {

            private String goods_price;
            private String period_id;
            private String repository_id;
            private String pay_type_id;
            private String shipping_id;
            /**
             * Each list stays null until set. The setters and getters store and return the same
             * reference without copying, so a change made to a returned list is seen by every
             * holder of this bean.
             */
            private List<RepostorysBean> repostorys;
            private List<PaysBean> pays;
            private List<ShipsBean> ships;
            private List<PeriodsBean> periods;
            public List<PeriodsBean> getPeriods() {
                return periods;
            }

            public void setPeriods(List<PeriodsBean> periods) {
                this.periods = periods;
            }
            public static class PeriodsBean implements Serializable {

                private String name;
                /**
                 * This is an int, unlike the String period_id of the enclosing DataBean, and it is
                 * 0 when never set.
                 */
                private int periods_id;

                public void setName(String name) {
                    this.name = name;
                }

                public void setPeriods_id(int periods_id) {
                    this.periods_id = periods_id;
                }

                public String getName() {
                    return name;
                }

                public int getPeriods_id() {
                    return periods_id;
                }
            }




            public void setGoods_price(String goods_price) {
                this.goods_price = goods_price;
            }

            public void setPeriod_id(String period_id) {
                this.period_id = period_id;
            }

            public void setRepository_id(String repository_id) {
                this.repository_id = repository_id;
            }

            public void setPay_type_id(String pay_type_id) {
                this.pay_type_id = pay_type_id;
            }

            public void setRepostorys(List<RepostorysBean> repostorys) {
                this.repostorys = repostorys;
            }

            public void setPays(List<PaysBean> pays) {
                this.pays = pays;
            }

            public void setShips(List<ShipsBean> ships) {
                this.ships = ships;
            }

            public String getGoods_price() {
                return goods_price;
            }

            public String getPeriod_id() {
                return period_id;
            }

            public String getRepository_id() {
                return repository_id;
            }

            public String getPay_type_id() {
                return pay_type_id;
            }

            public List<RepostorysBean> getRepostorys() {
                return repostorys;
            }

            public List<PaysBean> getPays() {
                return pays;
            }

            public List<ShipsBean> getShips() {
                return ships;
            }

            public void setShipping_id(String shipping_id) {
                this.shipping_id = shipping_id;
            }
            public String getShipping_id() {
                return shipping_id;
            }

            /**
             * Holds one repository option as an int id, a goods id, an int count, a string price
             * and an invalid flag that defaults to false. The count defaults to 0 when never set.
             */
            public static class RepostorysBean implements Serializable {
                    private int repositories_id;
                private String name;
                private String goods_id;
                private int goods_number;
                private String price;
                private boolean invalid;

                public void setRepositories_id(int repositories_id) {
                    this.repositories_id = repositories_id;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }

                public void setGoods_number(int goods_number) {
                    this.goods_number = goods_number;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setInvalid(boolean invalid) {
                    this.invalid = invalid;
                }

                public int getRepositories_id() {
                    return repositories_id;
                }

                public String getName() {
                    return name;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public int getGoods_number() {
                    return goods_number;
                }

                public String getPrice() {
                    return price;
                }

                public boolean isInvalid() {
                    return invalid;
                }
            }
            /**
             * The pay_price accessors come before the field declarations, but the order in which
             * members are declared does not change how they behave.
             */
            public static class PaysBean implements Serializable {

                private int pay_id;

                public String getPay_price() {
                    return pay_price;
                }

                public void setPay_price(String pay_price) {
                    this.pay_price = pay_price;
                }

                private String pay_name;
                private String pay_price;

                public void setPay_id(int pay_id) {
                    this.pay_id = pay_id;
                }

                public void setPay_name(String pay_name) {
                    this.pay_name = pay_name;
                }



                public int getPay_id() {
                    return pay_id;
                }

                public String getPay_name() {
                    return pay_name;
                }

            }
            /**
             * The int shipping_id here pairs with the String shipping_id of DataBean, so it needs
             * the same conversion described there.
             */
            public static class ShipsBean implements Serializable {

                private int shipping_id;
                private String shipping_name;

                public void setShipping_id(int shipping_id) {
                    this.shipping_id = shipping_id;
                }

                public void setShipping_name(String shipping_name) {
                    this.shipping_name = shipping_name;
                }


                public int getShipping_id() {
                    return shipping_id;
                }

                public String getShipping_name() {
                    return shipping_name;
                }

            }

        }

    }
}

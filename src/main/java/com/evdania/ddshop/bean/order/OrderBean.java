/*
 * Holds a page of order records as a tree of plain serializable beans. OrderBean carries a
 * recommend flag, an OrderListBean and a UserBuySellBean. OrderListBean pairs a list of DataBean
 * orders with MetaBean pagination, and each DataBean groups order info, logistics, group,
 * pre-sale, payment, goods and button parts. No method computes anything: every getter returns the
 * stored value or reference and every setter overwrites it, so the tree can be filled and read in
 * any order. Unset object fields stay null, booleans false and ints 0, so readers must null-check
 * each level before descending.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested class is static, so each can be built and serialized without an enclosing OrderBean
 * instance. No serialVersionUID is declared, so the JVM derives one from each class's shape.
 * Adding, removing or retyping a field changes that value, and instances serialized earlier then
 * fail to load with InvalidClassException.
 */
public class OrderBean implements Serializable{

    /**
     * Primitive, so a value never set reads as false and cannot be told apart from an explicit
     * false.
     */
    private boolean has_recommend;
    /**
     * Null until setOrder_list runs. The getter hands back this same instance, so edits made
     * through it change this OrderBean.
     */
    private OrderListBean order_list;
    /**
     * Independent of order_list: nothing links its items to the orders, and either may be null
     * while the other is set.
     */
    private UserBuySellBean user_buy_sell;

    /**
     * Returns the stored reference, not a copy, so a caller must check for null before calling
     * getData or getMeta on it.
     */
    public OrderListBean getOrder_list() {
        return order_list;
    }

    public UserBuySellBean getUser_buy_sell() {
        return user_buy_sell;
    }

    /**
     * The field is a primitive boolean, so the accessor is isHas_recommend rather than
     * getHas_recommend, and bean-style introspection sees a property named has_recommend.
     */
    public boolean isHas_recommend() {
        return has_recommend;
    }

    public void setHas_recommend(boolean has_recommend) {
        this.has_recommend = has_recommend;
    }

    public void setOrder_list(OrderListBean order_list) {
        this.order_list = order_list;
    }

    public void setUser_buy_sell(UserBuySellBean user_buy_sell) {
        this.user_buy_sell = user_buy_sell;
    }

    /**
     * Serializing this bean also writes the meta tree and every DataBean in data. The list's
     * runtime class must be serializable too; ArrayList is, while a list of a non-serializable
     * class makes writeObject throw NotSerializableException.
     */
    public static class OrderListBean implements Serializable {

        private MetaBean meta;
        /**
         * Kept in the order it was set. Nothing here sorts, deduplicates or filters, so two
         * entries with the same order_id both remain.
         */
        private List<DataBean> data;

        /**
         * Returns the stored list itself, so adding or removing through the result changes this
         * bean. The result is null when data was never set, so iterating it needs a null check.
         */
        public List<DataBean> getData() {
            return data;
        }

        /**
         * Null until setMeta runs; reaching the counters takes getMeta().getPagination(), and
         * either step may return null.
         */
        public MetaBean getMeta() {
            return meta;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        public void setMeta(MetaBean meta) {
            this.meta = meta;
        }

        /**
         * Wraps only pagination and adds no state of its own.
         */
        public static class MetaBean implements Serializable {

            private PaginationBean pagination;

            public PaginationBean getPagination() {
                return pagination;
            }

            public void setPagination(PaginationBean pagination) {
                this.pagination = pagination;
            }

            /**
             * The ints are stored exactly as set, with no check that they agree. For example,
             * total 45 with per_page 20 gives ceil(45/20) = 3 pages, yet setting total_pages to 2
             * is accepted unchanged. An unset bean reports 0 for all five counters.
             */
            public static class PaginationBean implements Serializable {

                private LinksBean links;
                private int count;
                private int total;
                private int total_pages;
                /**
                 * No range is enforced: 0, negative values or a value above total_pages are all
                 * accepted alike.
                 */
                private int current_page;
                /**
                 * A per_page of 0, the default when unset, makes any caller division by it throw
                 * ArithmeticException for ints.
                 */
                private int per_page;

                public LinksBean getLinks() {
                    return links;
                }

                public int getCount() {
                    return count;
                }

                public int getCurrent_page() {
                    return current_page;
                }

                public int getPer_page() {
                    return per_page;
                }

                public int getTotal() {
                    return total;
                }

                public int getTotal_pages() {
                    return total_pages;
                }

                public void setLinks(LinksBean links) {
                    this.links = links;
                }

                public void setCount(int count) {
                    this.count = count;
                }

                public void setCurrent_page(int current_page) {
                    this.current_page = current_page;
                }

                public void setPer_page(int per_page) {
                    this.per_page = per_page;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public void setTotal_pages(int total_pages) {
                    this.total_pages = total_pages;
                }

                /**
                 * Holds a single String and no other state.
                 */
                public static class LinksBean implements Serializable {

                    private String next;

                    /**
                     * Returns null whenever setNext was never called or was given null, so a null
                     * check is the only signal this bean gives that no further link is present.
                     */
                    public String getNext() {
                        return next;
                    }

                    public void setNext(String next) {
                        this.next = next;
                    }
                }
            }
        }

        /**
         * One element of the order list. Its nested parts are independent objects, each null until
         * set, so a DataBean with only order_info filled is accepted here.
         */
        public static class DataBean implements Serializable {

            private OrderInfoBean order_info;
            private LogisticsBean logistics;
            private GroupBean group;
            private PreInfoBean pre_info;
            private PaymentInfoBean payment_info;
            /**
             * Primitive, so a missing value reads as false rather than null.
             */
            private boolean canshare;
            /**
             * OrderDeletedBean stores lists of this same GoodsBean type, so changing GoodsBean
             * changes the serialized form of both beans.
             */
            private List<GoodsBean> goods;
            private List<ButtonBean> button;

            /**
             * Like the other list getters, returns the stored reference or null, in the order the
             * setter received.
             */
            public List<ButtonBean> getButton() {
                return button;
            }

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public GroupBean getGroup() {
                return group;
            }

            public LogisticsBean getLogistics() {
                return logistics;
            }

            /**
             * Null until setOrder_info runs; most order-level text lives in this nested bean, so
             * callers usually test it first.
             */
            public OrderInfoBean getOrder_info() {
                return order_info;
            }

            public PaymentInfoBean getPayment_info() {
                return payment_info;
            }

            public PreInfoBean getPre_info() {
                return pre_info;
            }

            /**
             * Named isCanshare because the field is a primitive boolean; introspection sees a
             * property named canshare.
             */
            public boolean isCanshare() {
                return canshare;
            }

            public void setButton(List<ButtonBean> button) {
                this.button = button;
            }

            public void setCanshare(boolean canshare) {
                this.canshare = canshare;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            public void setGroup(GroupBean group) {
                this.group = group;
            }

            public void setLogistics(LogisticsBean logistics) {
                this.logistics = logistics;
            }

            public void setOrder_info(OrderInfoBean order_info) {
                this.order_info = order_info;
            }

            public void setPayment_info(PaymentInfoBean payment_info) {
                this.payment_info = payment_info;
            }

            public void setPre_info(PreInfoBean pre_info) {
                this.pre_info = pre_info;
            }

            /**
             * Every amount, count and id here is a String, so arithmetic or numeric comparison
             * needs parsing by the caller. Parsing can throw NumberFormatException on blank or
             * non-numeric text.
             */
            public static class OrderInfoBean implements Serializable {

                /**
                 * Not tied to order_amount: setting one never updates the other, so both must be
                 * set together when the amount changes.
                 */
                private String order_amount_format;
                private String msg;
                /**
                 * Primitive flags in this bean default to false when never set.
                 */
                private boolean msg_gray;
                private String shop_name;
                private String add_time;
                private String type;
                private String address_id;
                private String order_sn;
                private String order_amount;
                private String order_id;
                private String delivery_apply;
                /**
                 * A String, so comparing counts as text gives "10" < "9"; parse them before
                 * comparing.
                 */
                private String counts;
                private boolean use_h5_apply_ship;
                private String seller_id;
                private boolean show_evaluate;
                /**
                 * A boolean field already starting with is_, so its getter becomes
                 * isIs_dealer_order and introspection sees a property named is_dealer_order.
                 */
                private boolean is_dealer_order;

                public String getAdd_time() {
                    return add_time;
                }

                public String getAddress_id() {
                    return address_id;
                }

                public String getCounts() {
                    return counts;
                }

                public String getDelivery_apply() {
                    return delivery_apply;
                }

                public String getMsg() {
                    return msg;
                }

                public String getOrder_amount() {
                    return order_amount;
                }

                public String getOrder_amount_format() {
                    return order_amount_format;
                }

                public String getOrder_id() {
                    return order_id;
                }

                public String getOrder_sn() {
                    return order_sn;
                }

                public String getSeller_id() {
                    return seller_id;
                }

                public String getShop_name() {
                    return shop_name;
                }

                public String getType() {
                    return type;
                }

                public boolean isIs_dealer_order() {
                    return is_dealer_order;
                }

                public boolean isMsg_gray() {
                    return msg_gray;
                }

                public boolean isShow_evaluate() {
                    return show_evaluate;
                }

                public boolean isUse_h5_apply_ship() {
                    return use_h5_apply_ship;
                }

                public void setAdd_time(String add_time) {
                    this.add_time = add_time;
                }

                public void setAddress_id(String address_id) {
                    this.address_id = address_id;
                }

                public void setCounts(String counts) {
                    this.counts = counts;
                }

                /**
                 * Stored and returned as the raw String; nothing here interprets its content.
                 */
                public void setDelivery_apply(String delivery_apply) {
                    this.delivery_apply = delivery_apply;
                }

                public void setIs_dealer_order(boolean is_dealer_order) {
                    this.is_dealer_order = is_dealer_order;
                }

                public void setMsg(String msg) {
                    this.msg = msg;
                }

                public void setMsg_gray(boolean msg_gray) {
                    this.msg_gray = msg_gray;
                }

                public void setOrder_amount(String order_amount) {
                    this.order_amount = order_amount;
                }

                public void setOrder_amount_format(String order_amount_format) {
                    this.order_amount_format = order_amount_format;
                }

                public void setOrder_id(String order_id) {
                    this.order_id = order_id;
                }

                public void setOrder_sn(String order_sn) {
                    this.order_sn = order_sn;
                }

                public void setSeller_id(String seller_id) {
                    this.seller_id = seller_id;
                }

                public void setShop_name(String shop_name) {
                    this.shop_name = shop_name;
                }

                public void setShow_evaluate(boolean show_evaluate) {
                    this.show_evaluate = show_evaluate;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public void setUse_h5_apply_ship(boolean use_h5_apply_ship) {
                    this.use_h5_apply_ship = use_h5_apply_ship;
                }
            }

            /**
             * ship_num and delivery_ship_id are plain Strings passed through untouched. ship_info
             * is a separate nested bean that is null when unset.
             */
            public static class LogisticsBean implements Serializable {

                private boolean is_large_ship;
                private String ship_num;
                private String delivery_ship_id;
                private ShipInfoBean ship_info;

                public String getDelivery_ship_id() {
                    return delivery_ship_id;
                }

                public ShipInfoBean getShip_info() {
                    return ship_info;
                }

                public String getShip_num() {
                    return ship_num;
                }

                /**
                 * Like the other primitive flags, reads false when never set.
                 */
                public boolean isIs_large_ship() {
                    return is_large_ship;
                }

                public void setDelivery_ship_id(String delivery_ship_id) {
                    this.delivery_ship_id = delivery_ship_id;
                }

                public void setIs_large_ship(boolean is_large_ship) {
                    this.is_large_ship = is_large_ship;
                }

                public void setShip_info(ShipInfoBean ship_info) {
                    this.ship_info = ship_info;
                }

                public void setShip_num(String ship_num) {
                    this.ship_num = ship_num;
                }

                /**
                 * Both fields are free text. status is a String, so any check against expected
                 * values is String equality done by callers.
                 */
                public static class ShipInfoBean implements Serializable {

                    private String context;
                    private String status;

                    public String getContext() {
                        return context;
                    }

                    public String getStatus() {
                        return status;
                    }

                    public void setContext(String context) {
                        this.context = context;
                    }

                    public void setStatus(String status) {
                        this.status = status;
                    }
                }
            }

            /**
             * The times and counts here are all Strings with no parsing. Computing remaining time
             * from end_time and now_time, or missing members from miss_number, needs callers to
             * convert both values first.
             */
            public static class GroupBean implements Serializable {

                private String end_time;
                private String surplus_number;
                private String group_target_number;
                private String miss_number;
                private String now_time;
                private ShareDataBean share_data;
                /**
                 * The field keeps the is prefix, but the accessors are isTimeFlag and setTimeFlag.
                 * Bean-style introspection therefore sees a property named timeFlag, not
                 * isTimeFlag.
                 */
                private boolean isTimeFlag;
                private String parent_log_id;
                /**
                 * The two portrait lists are separate. Nothing merges them or checks their sizes
                 * against group_target_number, and each getter returns the stored list or null.
                 */
                private List<String> default_portrait;
                private List<String> portrait;

                public List<String> getDefault_portrait() {
                    return default_portrait;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public String getGroup_target_number() {
                    return group_target_number;
                }

                public String getMiss_number() {
                    return miss_number;
                }

                public String getNow_time() {
                    return now_time;
                }

                public String getParent_log_id() {
                    return parent_log_id;
                }

                public List<String> getPortrait() {
                    return portrait;
                }

                public ShareDataBean getShare_data() {
                    return share_data;
                }

                /**
                 * Returned as stored; a value such as "3" must be parsed before comparing it with
                 * other counts.
                 */
                public String getSurplus_number() {
                    return surplus_number;
                }

                public boolean isTimeFlag() {
                    return isTimeFlag;
                }

                public void setDefault_portrait(List<String> default_portrait) {
                    this.default_portrait = default_portrait;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public void setGroup_target_number(String group_target_number) {
                    this.group_target_number = group_target_number;
                }

                public void setMiss_number(String miss_number) {
                    this.miss_number = miss_number;
                }

                public void setNow_time(String now_time) {
                    this.now_time = now_time;
                }

                public void setParent_log_id(String parent_log_id) {
                    this.parent_log_id = parent_log_id;
                }

                public void setPortrait(List<String> portrait) {
                    this.portrait = portrait;
                }

                public void setShare_data(ShareDataBean share_data) {
                    this.share_data = share_data;
                }

                public void setSurplus_number(String surplus_number) {
                    this.surplus_number = surplus_number;
                }

                /**
                 * Assigns isTimeFlag without this.; that works because the parameter is named
                 * timeFlag and does not shadow the field.
                 */
                public void setTimeFlag(boolean timeFlag) {
                    isTimeFlag = timeFlag;
                }

                /**
                 * Three independent Strings; nothing builds share_url from the other two or
                 * validates it.
                 */
                public static class ShareDataBean implements Serializable {

                    private String share_desc;
                    private String share_title;
                    private String share_url;

                    public String getShare_desc() {
                        return share_desc;
                    }

                    public String getShare_title() {
                        return share_title;
                    }

                    public String getShare_url() {
                        return share_url;
                    }

                    public void setShare_desc(String share_desc) {
                        this.share_desc = share_desc;
                    }

                    public void setShare_title(String share_title) {
                        this.share_title = share_title;
                    }

                    public void setShare_url(String share_url) {
                        this.share_url = share_url;
                    }
                }
            }

            /**
             * All eight fields are Strings holding text or preformatted prices.
             * deposit_price_format and balance_price_format are stored as given, so adding them up
             * requires the caller to strip formatting and parse.
             */
            public static class PreInfoBean implements Serializable {

                private String pre_sale_type;
                private String style_status;
                private String balance_msg;
                private String balance_price_format;
                private String logistics_desc;
                private String deposit_msg;
                private String deposit_price_format;
                private String msg_desc;

                public String getBalance_msg() {
                    return balance_msg;
                }

                public String getBalance_price_format() {
                    return balance_price_format;
                }

                public String getDeposit_msg() {
                    return deposit_msg;
                }

                public String getDeposit_price_format() {
                    return deposit_price_format;
                }

                public String getLogistics_desc() {
                    return logistics_desc;
                }

                public String getMsg_desc() {
                    return msg_desc;
                }

                public String getPre_sale_type() {
                    return pre_sale_type;
                }

                public String getStyle_status() {
                    return style_status;
                }

                public void setBalance_msg(String balance_msg) {
                    this.balance_msg = balance_msg;
                }

                public void setBalance_price_format(String balance_price_format) {
                    this.balance_price_format = balance_price_format;
                }

                public void setDeposit_msg(String deposit_msg) {
                    this.deposit_msg = deposit_msg;
                }

                public void setDeposit_price_format(String deposit_price_format) {
                    this.deposit_price_format = deposit_price_format;
                }

                public void setLogistics_desc(String logistics_desc) {
                    this.logistics_desc = logistics_desc;
                }

                public void setMsg_desc(String msg_desc) {
                    this.msg_desc = msg_desc;
                }

                public void setPre_sale_type(String pre_sale_type) {
                    this.pre_sale_type = pre_sale_type;
                }

                public void setStyle_status(String style_status) {
                    this.style_status = style_status;
                }
            }

            /**
             * Both fields are stored and returned unchanged; the getters return null until the
             * setters run.
             */
            public static class PaymentInfoBean implements Serializable {

                private String mobile_phone;
                private String pay_code;

                public String getMobile_phone() {
                    return mobile_phone;
                }

                public String getPay_code() {
                    return pay_code;
                }

                public void setMobile_phone(String mobile_phone) {
                    this.mobile_phone = mobile_phone;
                }

                public void setPay_code(String pay_code) {
                    this.pay_code = pay_code;
                }
            }

            /**
             * Refers to itself through children, so a goods entry can hold a tree of further
             * GoodsBean entries. Serialization writes the whole tree recursively, and a very deep
             * chain can exhaust the stack in writeObject.
             */
            public static class GoodsBean implements Serializable {

                private String goods_attr;
                private String goods_id;
                private String goods_number;
                /**
                 * goods_price, goods_price_format and goods_number are Strings with no link
                 * between them. For example, a line total needs goods_price and goods_number both
                 * parsed before multiplying.
                 */
                private String goods_price;
                private String goods_name;
                private String goods_price_format;
                /**
                 * is_gift is a String while is_show_after_sales is an int, so the two flags are
                 * tested differently: String equality for one, numeric comparison for the other.
                 * The unset int reads as 0.
                 */
                private String is_gift;
                private String unit;
                private String sku_id;
                private String image;
                private int is_show_after_sales;
                /**
                 * Null unless setChildren ran. An empty list and null are distinct states here,
                 * and code walking the tree must handle both.
                 */
                private List<GoodsBean> children;

                /**
                 * Returns the live child list, so changes through it alter this entry's subtree.
                 */
                public List<GoodsBean> getChildren() {
                    return children;
                }

                public String getGoods_attr() {
                    return goods_attr;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getGoods_number() {
                    return goods_number;
                }

                public String getGoods_price() {
                    return goods_price;
                }

                public String getGoods_price_format() {
                    return goods_price_format;
                }

                public String getImage() {
                    return image;
                }

                public String getIs_gift() {
                    return is_gift;
                }

                /**
                 * Reads 0 when never set, which cannot be told apart from an explicit 0.
                 */
                public int getIs_show_after_sales() {
                    return is_show_after_sales;
                }

                public String getSku_id() {
                    return sku_id;
                }

                public String getUnit() {
                    return unit;
                }

                public void setChildren(List<GoodsBean> children) {
                    this.children = children;
                }

                public void setGoods_attr(String goods_attr) {
                    this.goods_attr = goods_attr;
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

                public void setGoods_price(String goods_price) {
                    this.goods_price = goods_price;
                }

                public void setGoods_price_format(String goods_price_format) {
                    this.goods_price_format = goods_price_format;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public void setIs_gift(String is_gift) {
                    this.is_gift = is_gift;
                }

                public void setIs_show_after_sales(int is_show_after_sales) {
                    this.is_show_after_sales = is_show_after_sales;
                }

                public void setSku_id(String sku_id) {
                    this.sku_id = sku_id;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }
            }

            /**
             * Pairs display text with an alias and validates neither. The order of buttons is the
             * list order given to setButton.
             */
            public static class ButtonBean implements Serializable {

                private String text;
                private String alias;

                public String getAlias() {
                    return alias;
                }

                public String getText() {
                    return text;
                }

                public void setAlias(String alias) {
                    this.alias = alias;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
            /**
             * Declared after the nested classes but still a DataBean field. It is separate from
             * each GoodsBean's own goods_id, and nothing keeps them equal.
             */
            private String goods_id;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }
        }
    }

    /**
     * Holds a named list of ItemsBean; none of its fields refers to the orders in order_list.
     */
    public static class UserBuySellBean implements Serializable {

        private String component_name;
        private String name;
        private List<ItemsBean> items;

        public String getComponent_name() {
            return component_name;
        }

        /**
         * Same rules as the other list getters: the stored reference, or null when unset.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        public String getName() {
            return name;
        }

        public void setComponent_name(String component_name) {
            this.component_name = component_name;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Four Strings passed through unchanged. goods_id here is not tied to any GoodsBean in the
         * order list.
         */
        public static class ItemsBean implements Serializable {

            private String goods_id;
            private String goods_thumb;
            private String sign;
            private String goods_pattern;

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_pattern() {
                return goods_pattern;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public String getSign() {
                return sign;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_pattern(String goods_pattern) {
                this.goods_pattern = goods_pattern;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public void setSign(String sign) {
                this.sign = sign;
            }
        }
    }
}

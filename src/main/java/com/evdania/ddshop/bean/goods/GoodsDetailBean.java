/*
 * Holds one goods-detail record as a tree of mutable beans. Their getters and setters only read
 * and write fields, with no checks, so every reference field is null, every int 0 and every
 * boolean false until a setter runs. Through MultiItemEntity, getItemType turns the act_type field
 * into the view type that the library's multi-item adapters read to pick a layout. Any value
 * outside a fixed table becomes Integer.MIN_VALUE. clone gives a shallow copy whose nested beans
 * and lists stay shared with the original. The outer class and every nested class declared here
 * implement Serializable.
 */
package com.evdania.ddshop.bean.goods;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * The top of the bean tree. It refers to nested types declared below and to GoodsBean,
 * GoodsGalleryBean and GoodsSkuParamListBean, which it uses without an import and so come from
 * this same package. Java serialization of an instance succeeds only if every non-null field
 * value, those three types included, is itself serializable. Otherwise ObjectOutputStream throws
 * NotSerializableException.
 */
public class GoodsDetailBean implements MultiItemEntity,  Serializable, Cloneable {
    /**
     * Copies this bean with Object.clone, which copies each field value as it stands. The int and
     * boolean fields become independent, but goods, goods_cost, the lists and every other
     * reference point at the same objects as in the original. For example, setCart_number(3) on
     * the copy leaves the original's cart_number alone. Calling setSelected(true) on a PeriodsBean
     * reached through the copy's getGoods_cost().getPeriods() is seen through the original as
     * well. To change nested data on the copy alone, give the copy a new object through its setter
     * instead of mutating the shared one.
     */
    @Override
    public Object clone() {
        GoodsDetailBean goodsDetailBean = null;
        try {
            // The cast holds because Object.clone returns an object of the receiver's runtime
            // class. A subclass instance therefore clones as that subclass, and its own fields are
            // copied too.
            goodsDetailBean = (GoodsDetailBean)super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return goodsDetailBean;
    }

    /**
     * The act_type values that getItemType passes through unchanged: 1 to 13, Integer.MAX_VALUE
     * and Integer.MIN_VALUE, fifteen entries in all. The raw List holds autoboxed Integers, and
     * contains compares by equals, so an int argument is boxed and matched by value. Arrays.asList
     * gives a fixed-size list, so add or remove on it throws UnsupportedOperationException. Being
     * static, the table is shared by every instance and is not written by Java serialization.
     */
    private static List itemTypes = Arrays.asList(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, Integer.MAX_VALUE, Integer.MIN_VALUE);

    /**
     * Source of getItemType's result. Its default of 0 is not in itemTypes, so a bean whose
     * act_type was never set reports Integer.MIN_VALUE.
     */
    private int act_type;
    private BonusImgBean bonus_img;
    private int cart_number;
    private GoodsBean goods;
    private GoodsCostBean  goods_cost;
    /**
     * Lists such as this one are stored by reference as the setter received them. Whoever else
     * holds the same list, including a clone of this bean, sees every change made to it.
     */
    private List<CouponListBean>  coupon_list;
    private String group_rule_url;
    private List<GoodsGalleryBean>  goods_gallery;
    /**
     * Exposed as isIs_goods_stock and setIs_goods_stock, the boolean accessor naming applied to
     * the whole field name. It is false until set.
     */
    private boolean is_goods_stock;
    private InviteTemplate invite_template;
    private String chat_url;
    private String goods_stock_url;
    private String formatCount;
    private ConsultBean  consult;
    private ProSaleBean pro_sale;
    private List<GoodsAttrBean> goods_attr;
    /**
     * Kept as a String rather than a boolean, so any yes/no test on it compares text at the
     * caller, and a null value must be handled before calling methods on it.
     */
    private String server_is_show;
    private List<GroupBuyingBean> group_buying;
    private ShopInfoBean shop_info;
    private PromoteInfoBean promote_info;
    private HotHeatBean  hot_heat;
    private String showJicaiDemand;
    /**
     * Read and written only through getVr_url and setVr_url, whose names differ from this field's
     * name.
     */
    private String vr_info;
    private GiveItem give_item;
    private GoodsSkuParamListBean sku_param_list;
    private LiveInfoBean  live_info;

    public int getAct_type() {
        return act_type;
    }

    public BonusImgBean getBonus_img() {
        return bonus_img;
    }

    public int getCart_number() {
        return cart_number;
    }

    public String getChat_url() {
        return chat_url;
    }

    public ConsultBean getConsult() {
        return consult;
    }

    /**
     * Returns the stored list itself. Adding, removing or reordering through the result changes
     * this bean, and any clone sharing the list. It returns null until setCoupon_list runs.
     */
    public List<CouponListBean> getCoupon_list() {
        return coupon_list;
    }

    public String getFormatCount() {
        return formatCount;
    }

    public GiveItem getGive_item() {
        return give_item;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public List<GoodsAttrBean> getGoods_attr() {
        return goods_attr;
    }

    public GoodsCostBean getGoods_cost() {
        return goods_cost;
    }

    /**
     * Same shared-reference rule as getCoupon_list. Iterating the result needs a null check first,
     * because nothing here sets a default list.
     */
    public List<GoodsGalleryBean> getGoods_gallery() {
        return goods_gallery;
    }

    public String getGoods_stock_url() {
        return goods_stock_url;
    }

    public List<GroupBuyingBean> getGroup_buying() {
        return group_buying;
    }

    public String getGroup_rule_url() {
        return group_rule_url;
    }

    public HotHeatBean getHot_heat() {
        return hot_heat;
    }

    public InviteTemplate getInvite_template() {
        return invite_template;
    }

    /**
     * Returns the is_goods_stock flag, false when never set.
     */
    public boolean isIs_goods_stock() {
        return is_goods_stock;
    }

    public LiveInfoBean getLive_info() {
        return live_info;
    }

    public ProSaleBean getPro_sale() {
        return pro_sale;
    }

    public PromoteInfoBean getPromote_info() {
        return promote_info;
    }

    public String getServer_is_show() {
        return server_is_show;
    }

    public ShopInfoBean getShop_info() {
        return shop_info;
    }

    public String getShowJicaiDemand() {
        return showJicaiDemand;
    }

    public GoodsSkuParamListBean getSku_param_list() {
        return sku_param_list;
    }

    /**
     * Returns vr_info. The getter's name is the only place vr_url appears, so search for vr_info
     * when tracing where the value comes from.
     */
    public String getVr_url() {
        return vr_info;
    }

    /**
     * Returns act_type when itemTypes contains it, and Integer.MIN_VALUE otherwise. For example,
     * act_type 7 gives 7, while 14, -1 and the default 0 all give Integer.MIN_VALUE. Because
     * MIN_VALUE is itself in the table, a stored MIN_VALUE and an unknown value produce the same
     * type, and one layout bound to MIN_VALUE serves both. A new act value becomes its own view
     * type only after it is added to itemTypes.
     */
    @Override
    public int getItemType() {
        // contains scans the fifteen entries in order on each call, so the cost does not grow with
        // the number of beans.
        if (itemTypes.contains(act_type)) {
            return act_type;
        }
        return Integer.MIN_VALUE; // unknown act types fall back to this type
    }

    /**
     * Changing act_type changes the result of every later getItemType call on this bean.
     */
    public void setAct_type(int act_type) {
        this.act_type = act_type;
    }

    public void setBonus_img(BonusImgBean bonus_img) {
        this.bonus_img = bonus_img;
    }

    public void setCart_number(int cart_number) {
        this.cart_number = cart_number;
    }

    public void setChat_url(String chat_url) {
        this.chat_url = chat_url;
    }

    public void setConsult(ConsultBean consult) {
        this.consult = consult;
    }

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list show through getCoupon_list.
     */
    public void setCoupon_list(List<CouponListBean> coupon_list) {
        this.coupon_list = coupon_list;
    }

    public void setFormatCount(String formatCount) {
        this.formatCount = formatCount;
    }

    public void setGive_item(GiveItem give_item) {
        this.give_item = give_item;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setGoods_attr(List<GoodsAttrBean> goods_attr) {
        this.goods_attr = goods_attr;
    }

    public void setGoods_cost(GoodsCostBean goods_cost) {
        this.goods_cost = goods_cost;
    }

    public void setGoods_gallery(List<GoodsGalleryBean> goods_gallery) {
        this.goods_gallery = goods_gallery;
    }

    public void setGoods_stock_url(String goods_stock_url) {
        this.goods_stock_url = goods_stock_url;
    }

    public void setGroup_buying(List<GroupBuyingBean> group_buying) {
        this.group_buying = group_buying;
    }

    public void setGroup_rule_url(String group_rule_url) {
        this.group_rule_url = group_rule_url;
    }

    public void setHot_heat(HotHeatBean hot_heat) {
        this.hot_heat = hot_heat;
    }

    public void setInvite_template(InviteTemplate invite_template) {
        this.invite_template = invite_template;
    }

    public void setIs_goods_stock(boolean is_goods_stock) {
        this.is_goods_stock = is_goods_stock;
    }

    public void setLive_info(LiveInfoBean live_info) {
        this.live_info = live_info;
    }

    public void setPro_sale(ProSaleBean pro_sale) {
        this.pro_sale = pro_sale;
    }

    public void setPromote_info(PromoteInfoBean promote_info) {
        this.promote_info = promote_info;
    }

    public void setServer_is_show(String server_is_show) {
        this.server_is_show = server_is_show;
    }

    public void setShop_info(ShopInfoBean shop_info) {
        this.shop_info = shop_info;
    }

    public void setShowJicaiDemand(String showJicaiDemand) {
        this.showJicaiDemand = showJicaiDemand;
    }

    public void setSku_param_list(GoodsSkuParamListBean sku_param_list) {
        this.sku_param_list = sku_param_list;
    }

    /**
     * Writes vr_info. The parameter name vr_url and the field name differ but carry the same
     * value.
     */
    public void setVr_url(String vr_url) {
        this.vr_info = vr_url;
    }

    /**
     * Wraps the list of DataBean entries held in data. data is null until setData runs, so callers
     * check it before iterating.
     */
    public static class ConsultBean implements Serializable{
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One entry with text fields and a hidden flag. created_at is stored as text, so any date
         * comparison or formatting parses it at the caller.
         */
        public static class DataBean implements Serializable{
            private String content;
            private String created_at;
            private String name;
            private String reply_content;
            /**
             * Defaults to false when never set, so an entry whose flag never arrived counts as not
             * hidden.
             */
            private boolean content_hidden;

            public String getContent() {
                return content;
            }

            public String getCreated_at() {
                return created_at;
            }

            public String getName() {
                return name;
            }

            public String getReply_content() {
                return reply_content;
            }

            public boolean isContent_hidden() {
                return content_hidden;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public void setContent_hidden(boolean content_hidden) {
                this.content_hidden = content_hidden;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setReply_content(String reply_content) {
                this.reply_content = reply_content;
            }
        }
    }

    /**
     * Groups four option lists: periods, payTypes, repositorys and shipping. Each element type
     * carries its own isSelected flag, which is false by default and written through setSelected.
     * Nothing here ties the flags together, so keeping at most one entry selected per list is left
     * to the callers. Because clone shares this object, selection changes on a cloned detail bean
     * also reach the original.
     */
    public static class GoodsCostBean implements Serializable{
        private List<PeriodsBean> periods;
        private List<PayTypesBean> payTypes;
        private List<RepositorysBean> repositorys;
        private List<ShippingBean> shipping;

        public List<PayTypesBean> getPayTypes() {
            return payTypes;
        }

        public List<PeriodsBean> getPeriods() {
            return periods;
        }

        public List<RepositorysBean> getRepositorys() {
            return repositorys;
        }

        public List<ShippingBean> getShipping() {
            return shipping;
        }

        public void setPayTypes(List<PayTypesBean> payTypes) {
            this.payTypes = payTypes;
        }

        public void setPeriods(List<PeriodsBean> periods) {
            this.periods = periods;
        }

        public void setRepositorys(List<RepositorysBean> repositorys) {
            this.repositorys = repositorys;
        }

        public void setShipping(List<ShippingBean> shipping) {
            this.shipping = shipping;
        }

        /**
         * One entry of the periods list. rate is an int, while id and is_show are text.
         */
        public static class PeriodsBean implements Serializable{
            /**
             * Typed Object, so it can hold any value. Callers check its runtime type with
             * instanceof before casting, since a wrong cast throws ClassCastException.
             */
            private Object day;
            private String desc;
            private String id;

            private String is_show;
            private String name;
            /**
             * An int that defaults to 0 when never set. Any arithmetic on it at the caller should
             * treat 0 as a possible value.
             */
            private int rate;

            /**
             * Because the field name starts with is, its accessors are isSelected and setSelected.
             * The setter's parameter is named selected, which is why the assignment needs no this
             * qualifier.
             */
            private boolean isSelected;

            public Object getDay() {
                return day;
            }

            public String getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getName() {
                return name;
            }

            public int getRate() {
                return rate;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setDay(Object day) {
                this.day = day;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setRate(int rate) {
                this.rate = rate;
            }

            /**
             * Only writes the flag on this one entry. Clearing other entries in the same list is
             * not done here.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }

        /**
         * One entry of the payTypes list, with price as text and desc typed Object.
         */
        public static class PayTypesBean implements Serializable{
            /**
             * Typed Object like PeriodsBean.day. Check the runtime type before use, because a cast
             * to String fails if the stored value is anything else.
             */
            private Object desc;
            private String id;
            private String is_show;
            private String name;
            /**
             * Kept as text. Arithmetic needs parsing, for example new BigDecimal(price), which
             * throws NumberFormatException on non-numeric text and NullPointerException when price
             * is null.
             */
            private String price;
            private boolean isSelected;

            public Object getDesc() {
                return desc;
            }

            public String getId() {
                return id;
            }

            public String getIs_show() {
                return is_show;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setDesc(Object desc) {
                this.desc = desc;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_show(String is_show) {
                this.is_show = is_show;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }
        }

        /**
         * One entry of the repositorys list. id and status are ints defaulting to 0, while
         * goods_number, price and the repositories ids are held as strings. Compare them as text
         * or parse them first.
         */
        public static class RepositorysBean implements Serializable{
            private String alias;
            private String goods_id;
            private String goods_number;
            /**
             * Defaults to 0 when never set. A lookup by id cannot tell a missing id apart from a
             * real 0.
             */
            private int id;
            private String name;
            private String price;
            private String repositories_id;
            private String repositories_type_id;
            private int status;
            /**
             * Same selection flag as in PeriodsBean, set through setSelected below.
             */
            private boolean isSelected;

            public String getAlias() {
                return alias;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public int getId() {
                return id;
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

            public String getRepositories_type_id() {
                return repositories_type_id;
            }

            public int getStatus() {
                return status;
            }

            public boolean isSelected() {
                return isSelected;
            }

            public void setAlias(String alias) {
                this.alias = alias;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public void setId(int id) {
                this.id = id;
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

            public void setRepositories_type_id(String repositories_type_id) {
                this.repositories_type_id = repositories_type_id;
            }

            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public void setStatus(int status) {
                this.status = status;
            }
        }

        /**
         * One entry of the shipping list. Its four values are strings, plus the selection flag.
         */
        public static class ShippingBean implements Serializable{
            private String shipping_code;
            private String shipping_desc;
            private String shipping_id;
            private String shipping_name;
            private boolean isSelected;

            public String getShipping_code() {
                return shipping_code;
            }

            public String getShipping_desc() {
                return shipping_desc;
            }

            public String getShipping_id() {
                return shipping_id;
            }

            public String getShipping_name() {
                return shipping_name;
            }

            public boolean isSelected() {
                return isSelected;
            }
            /**
             * Writes this entry's flag only.
             */
            public void setSelected(boolean selected) {
                isSelected = selected;
            }

            public void setShipping_code(String shipping_code) {
                this.shipping_code = shipping_code;
            }

            public void setShipping_desc(String shipping_desc) {
                this.shipping_desc = shipping_desc;
            }

            public void setShipping_id(String shipping_id) {
                this.shipping_id = shipping_id;
            }

            public void setShipping_name(String shipping_name) {
                this.shipping_name = shipping_name;
            }
        }
    }
    /**
     * Seven string fields, all null until set. No getter supplies a default, so callers decide
     * what to show when one is missing.
     */
    public static class BonusImgBean implements Serializable{
        private String app_path;
        private String image;
        private String mini_url;
        private String title;
        private String url;
        private String web_path;
        private String web_url;

        public String getApp_path() {
            return app_path;
        }

        public String getImage() {
            return image;
        }

        public String getMini_url() {
            return mini_url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public String getWeb_path() {
            return web_path;
        }

        public String getWeb_url() {
            return web_url;
        }

        public void setApp_path(String app_path) {
            this.app_path = app_path;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setMini_url(String mini_url) {
            this.mini_url = mini_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setWeb_path(String web_path) {
            this.web_path = web_path;
        }

        public void setWeb_url(String web_url) {
            this.web_url = web_url;
        }
    }

    /**
     * One coupon. money, min_amount, start_time and end_time are text, so comparing amounts or
     * times needs parsing at the caller. status is an int.
     */
    public static class CouponListBean implements Serializable{
        private String desc;
        private String desc_show;
        private String end_time;
        private String id;
        private String info;
        private String is_new_guest;
        /**
         * Text, not a number. Comparing it with an order total means parsing both sides first, or
         * the comparison follows string order, in which "9" sorts after "10".
         */
        private String min_amount;
        private String money;
        private String seller_id;
        private String start_time;
        private int status;

        public String getDesc() {
            return desc;
        }

        public String getDesc_show() {
            return desc_show;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getId() {
            return id;
        }

        public String getInfo() {
            return info;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        public String getMin_amount() {
            return min_amount;
        }

        public String getMoney() {
            return money;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getStart_time() {
            return start_time;
        }
        /**
         * Returns the int status even though the name starts with is. Callers compare the number
         * rather than test it as a boolean.
         */
        public int isStatus() {
            return status;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setDesc_show(String desc_show) {
            this.desc_show = desc_show;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setIs_new_guest(String is_new_guest) {
            this.is_new_guest = is_new_guest;
        }

        public void setMin_amount(String min_amount) {
            this.min_amount = min_amount;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    /**
     * Carries its own is_show as a boolean. PeriodsBean and PayTypesBean carry an is_show as a
     * String, so the two cannot be tested the same way.
     */
    public static class HotHeatBean implements Serializable{
        private String act;
        private String act_name;
        private String h5_url;
        private String id;
        /**
         * False until set, read through isIs_show.
         */
        private boolean is_show;
        private String top;

        public String getAct() {
            return act;
        }

        public String getAct_name() {
            return act_name;
        }

        public String getH5_url() {
            return h5_url;
        }

        public String getId() {
            return id;
        }

        public String getTop() {
            return top;
        }

        public boolean isIs_show() {
            return is_show;
        }

        public void setAct(String act) {
            this.act = act;
        }

        public void setAct_name(String act_name) {
            this.act_name = act_name;
        }

        public void setH5_url(String h5_url) {
            this.h5_url = h5_url;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_show(boolean is_show) {
            this.is_show = is_show;
        }

        public void setTop(String top) {
            this.top = top;
        }
    }

    /**
     * Two separate booleans, is_promote and is_promote_good, plus text fields and a nested
     * parent_promote_info. The nested bean has its own is_promote, which is independent of this
     * one.
     */
    public static class PromoteInfoBean implements Serializable{
        /**
         * Null until setParent_promote_info runs, so reading its fields goes through a null check
         * first.
         */
        private ParentPromoteInfoBean parent_promote_info;
        /**
         * Text like the other price fields in this tree, so parse it before any arithmetic.
         */
        private String price;
        private boolean is_promote_good;
        private boolean is_promote;
        private String promote_alias;
        private String show_apply;
        private String url;

        public ParentPromoteInfoBean getParent_promote_info() {
            return parent_promote_info;
        }

        public String getPrice() {
            return price;
        }

        public String getPromote_alias() {
            return promote_alias;
        }

        public String getShow_apply() {
            return show_apply;
        }

        public String getUrl() {
            return url;
        }

        public boolean isIs_promote() {
            return is_promote;
        }

        public boolean isIs_promote_good() {
            return is_promote_good;
        }

        public void setIs_promote(boolean is_promote) {
            this.is_promote = is_promote;
        }

        public void setIs_promote_good(boolean is_promote_good) {
            this.is_promote_good = is_promote_good;
        }

        public void setParent_promote_info(ParentPromoteInfoBean parent_promote_info) {
            this.parent_promote_info = parent_promote_info;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPromote_alias(String promote_alias) {
            this.promote_alias = promote_alias;
        }

        public void setShow_apply(String show_apply) {
            this.show_apply = show_apply;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Nested parent record with id, portrait and user_name as strings. Its is_promote flag is
         * set independently of the outer PromoteInfoBean's is_promote.
         */
        public static class ParentPromoteInfoBean implements Serializable{
            private String id;
            private String portrait;
            private String user_name;
            private boolean is_promote;

            public String getId() {
                return id;
            }

            public String getPortrait() {
                return portrait;
            }

            public String getUser_name() {
                return user_name;
            }

            public boolean isIs_promote() {
                return is_promote;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIs_promote(boolean is_promote) {
                this.is_promote = is_promote;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }
        }
    }

    /**
     * A name and value pair of strings. The outer goods_attr list keeps these in whatever order
     * the setter received, and nothing here sorts or removes duplicates.
     */
    public static class GoodsAttrBean implements Serializable{
        private String attr_name;
        private String attr_value;

        public String getAttr_name() {
            return attr_name;
        }

        public String getAttr_value() {
            return attr_value;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public void setAttr_value(String attr_value) {
            this.attr_value = attr_value;
        }
    }

    /**
     * Mixes int fields, goods_count, is_ziying and rank, each 0 when unset, with string fields.
     * kf_qq1 is typed Object while kf_qq and kf_qq2 are Strings, so the three are not
     * interchangeable without a type check.
     */
    public static class ShopInfoBean implements Serializable{
        private String focus_counts;
        private int goods_count;
        private int is_ziying;
        private String kf_qq;
        /**
         * Typed Object, so callers check its runtime type before treating it as text.
         */
        private Object kf_qq1;
        private String kf_qq2;
        private String kf_tel;
        private int rank;
        private String seller_id;
        private String shop_keyword;
        private String shop_logo;
        private String shop_name;
        private String shop_title;
        private String shop_type;

        public String getFocus_counts() {
            return focus_counts;
        }

        public int getGoods_count() {
            return goods_count;
        }

        public int getIs_ziying() {
            return is_ziying;
        }

        public String getKf_qq() {
            return kf_qq;
        }

        public Object getKf_qq1() {
            return kf_qq1;
        }

        public String getKf_qq2() {
            return kf_qq2;
        }

        public String getKf_tel() {
            return kf_tel;
        }

        public int getRank() {
            return rank;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_keyword() {
            return shop_keyword;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getShop_type() {
            return shop_type;
        }

        public void setFocus_counts(String focus_counts) {
            this.focus_counts = focus_counts;
        }

        public void setGoods_count(int goods_count) {
            this.goods_count = goods_count;
        }

        public void setIs_ziying(int is_ziying) {
            this.is_ziying = is_ziying;
        }

        public void setKf_qq(String kf_qq) {
            this.kf_qq = kf_qq;
        }

        public void setKf_qq1(Object kf_qq1) {
            this.kf_qq1 = kf_qq1;
        }

        public void setKf_qq2(String kf_qq2) {
            this.kf_qq2 = kf_qq2;
        }

        public void setKf_tel(String kf_tel) {
            this.kf_tel = kf_tel;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setShop_keyword(String shop_keyword) {
            this.shop_keyword = shop_keyword;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }
    }

    /**
     * One group-buying entry. portrait is a list of strings, and surplus_number and id are ints.
     * end_time is text, so countdowns or expiry checks parse it at the caller.
     */
    public static class GroupBuyingBean implements Serializable{
        /**
         * Null until set. getPortrait returns this list itself, so edits through the getter change
         * the bean.
         */
        private List<String> portrait;
        private String address;
        private String end_time;
        private int id;
        private boolean is_ladder;
        private int surplus_number;
        /**
         * Uses camel case unlike the other fields, so its accessors are isTimeFlag and
         * setTimeFlag. It is false until set.
         */
        private boolean timeFlag;

        public String getAddress() {
            return address;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getId() {
            return id;
        }

        public List<String> getPortrait() {
            return portrait;
        }

        public int getSurplus_number() {
            return surplus_number;
        }

        public boolean isIs_ladder() {
            return is_ladder;
        }

        public boolean isTimeFlag() {
            return timeFlag;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIs_ladder(boolean is_ladder) {
            this.is_ladder = is_ladder;
        }

        public void setPortrait(List<String> portrait) {
            this.portrait = portrait;
        }

        public void setSurplus_number(int surplus_number) {
            this.surplus_number = surplus_number;
        }

        public void setTimeFlag(boolean timeFlag) {
            this.timeFlag = timeFlag;
        }
    }

    /**
     * Holds nineteen fields, every one a String, including prices, times, counts, progress and the
     * is_start and is_finish flags. Pairs such as deposit_price and format_deposit_price, or
     * start_time and format_start_time, are set separately. Nothing here keeps them consistent, so
     * a caller that changes one must also change the other.
     */
    public static class ProSaleBean implements Serializable{
        private String base_deposit;
        private String base_full_payment;
        private String base_reservation;
        private String buy_message;
        private String buy_type_deposit;
        private String buy_type_sale;
        private String deposit_price;
        private String deposit_total_price;
        private String end_time;
        private String format_deposit_price;
        private String format_deposit_total_price;
        private String format_start_time;
        /**
         * Text, not boolean, so a test of whether the sale has finished compares strings and must
         * handle null.
         */
        private String is_finish;
        private String is_start;
        private String join_num;
        private String logistics_desc;
        /**
         * Stored as text. Using it as a progress amount requires parsing, with the
         * NumberFormatException risk on non-numeric values.
         */
        private String progress;
        private String remain_days;
        private String start_time;

        public String getBase_deposit() {
            return base_deposit;
        }

        public String getBase_full_payment() {
            return base_full_payment;
        }

        public String getBase_reservation() {
            return base_reservation;
        }

        public String getBuy_message() {
            return buy_message;
        }

        public String getBuy_type_deposit() {
            return buy_type_deposit;
        }

        public String getBuy_type_sale() {
            return buy_type_sale;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public String getDeposit_total_price() {
            return deposit_total_price;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getFormat_deposit_price() {
            return format_deposit_price;
        }

        public String getFormat_deposit_total_price() {
            return format_deposit_total_price;
        }

        public String getFormat_start_time() {
            return format_start_time;
        }

        public String getIs_finish() {
            return is_finish;
        }

        public String getIs_start() {
            return is_start;
        }

        public String getJoin_num() {
            return join_num;
        }

        public String getLogistics_desc() {
            return logistics_desc;
        }

        public String getProgress() {
            return progress;
        }

        public String getRemain_days() {
            return remain_days;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setBase_deposit(String base_deposit) {
            this.base_deposit = base_deposit;
        }

        public void setBase_full_payment(String base_full_payment) {
            this.base_full_payment = base_full_payment;
        }

        public void setBase_reservation(String base_reservation) {
            this.base_reservation = base_reservation;
        }

        public void setBuy_message(String buy_message) {
            this.buy_message = buy_message;
        }

        public void setBuy_type_deposit(String buy_type_deposit) {
            this.buy_type_deposit = buy_type_deposit;
        }

        public void setBuy_type_sale(String buy_type_sale) {
            this.buy_type_sale = buy_type_sale;
        }

        public void setDeposit_price(String deposit_price) {
            this.deposit_price = deposit_price;
        }

        public void setDeposit_total_price(String deposit_total_price) {
            this.deposit_total_price = deposit_total_price;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public void setFormat_deposit_price(String format_deposit_price) {
            this.format_deposit_price = format_deposit_price;
        }

        public void setFormat_deposit_total_price(String format_deposit_total_price) {
            this.format_deposit_total_price = format_deposit_total_price;
        }

        public void setFormat_start_time(String format_start_time) {
            this.format_start_time = format_start_time;
        }

        public void setIs_finish(String is_finish) {
            this.is_finish = is_finish;
        }

        public void setIs_start(String is_start) {
            this.is_start = is_start;
        }

        public void setJoin_num(String join_num) {
            this.join_num = join_num;
        }

        public void setLogistics_desc(String logistics_desc) {
            this.logistics_desc = logistics_desc;
        }

        public void setProgress(String progress) {
            this.progress = progress;
        }

        public void setRemain_days(String remain_days) {
            this.remain_days = remain_days;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }
    }

    /**
     * A pair of strings, bg_img and url, both null until set.
     */
    public static class InviteTemplate implements Serializable{
        private String bg_img;
        private String url;

        public String getBg_img() {
            return bg_img;
        }

        public String getUrl() {
            return url;
        }

        public void setBg_img(String bg_img) {
            this.bg_img = bg_img;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Five strings, all null until set. goods_id is text here, while RepositorysBean also keeps
     * its goods_id as text, so the two compare with equals rather than ==.
     */
    public static class  GiveItem  implements Serializable{
        private String act_id;
        private String desc;
        private String goods_id;
        private String name;
        private String title;

        public String getAct_id() {
            return act_id;
        }

        public String getDesc() {
            return desc;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public void setAct_id(String act_id) {
            this.act_id = act_id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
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
    }

    /**
     * An alias string and an is_live flag that is false until set.
     */
    public static class  LiveInfoBean implements Serializable{
        private String alias;
        private boolean is_live;

        public String getAlias() {
            return alias;
        }

        /**
         * Returns a boolean but uses the get prefix, so the accessor pair is getIs_live and
         * setIs_live rather than isIs_live.
         */
        public boolean getIs_live() {
            return is_live;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setIs_live(boolean is_live) {
            this.is_live = is_live;
        }
    }
}

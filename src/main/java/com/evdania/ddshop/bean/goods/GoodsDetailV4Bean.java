/*
 * Models one goods-detail response as a tree of nested beans. The top level holds goods, cost
 * options, activities, attributes, discounts, service, group buying, comments, inquiries, store,
 * store coupons and recommendations, many as static nested classes here. Callers walk down the
 * tree through getters, for example getDiscount_list().getPopup_data().getCoupon_list(). Each
 * level is null until filled, so every step of such a chain needs a null check. The selected and
 * max_limit flags have setters, so they are the state a caller can change once the tree exists.
 */
package com.evdania.ddshop.bean.goods;

import com.evdania.ddshop.bean.mine.AddressBean;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only goods, goods_cost, sku_param_list and activity have setters at this level. Every later
 * top-level field has only a getter, so code outside this class cannot replace those parts once
 * the object exists.
 */
public class GoodsDetailV4Bean implements Serializable {
    private GoodsBean goods;
    private GoodsCostBean goods_cost;
    private GoodsSkuParamListBean sku_param_list;
    /**
     * A list of activities, while each ActivityBean holds its items as one object, not a list.
     */
    private List<ActivityBean> activity;
    private List<GoodsGalleryBean> goods_gallery;
    private GoodsAttrBean goods_attr;
    private DiscountListBean discount_list;
    private ServiceBean service;
    private GroupBuyingBean group_buying;
    /**
     * goods_comment and store_comment share GoodsCommentBean, so both expose the same count,
     * comment list and tag list shape and can be read by the same code.
     */
    private GoodsCommentBean goods_comment;
    private InquiryBean inquiry;
    private StoreBean store;
    private List<StoreCouponsBean> store_coupons;
    private GoodsCommentBean store_comment;
    private GoodsDetailRecommendBean recommend;
    /**
     * hot_list, after_sale and price_description are single strings, not nested beans; nothing in
     * the bean parses their contents.
     */
    private String hot_list;
    private String after_sale;
    private String price_description;

    public GoodsBean getGoods() {
        return goods;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public GoodsCostBean getGoods_cost() {
        return goods_cost;
    }

    public void setGoods_cost(GoodsCostBean goods_cost) {
        this.goods_cost = goods_cost;
    }

    public GoodsSkuParamListBean getSku_param_list() {
        return sku_param_list;
    }

    public void setSku_param_list(GoodsSkuParamListBean sku_param_list) {
        this.sku_param_list = sku_param_list;
    }

    public List<ActivityBean> getActivity() {
        return activity;
    }

    public void setActivity(List<ActivityBean> activity) {
        this.activity = activity;
    }

    public List<GoodsGalleryBean> getGoods_gallery() {
        return goods_gallery;
    }

    public GoodsAttrBean getGoods_attr() {
        return goods_attr;
    }

    public DiscountListBean getDiscount_list() {
        return discount_list;
    }

    public ServiceBean getService() {
        return service;
    }

    public GroupBuyingBean getGroup_buying() {
        return group_buying;
    }

    public GoodsCommentBean getGoods_comment() {
        return goods_comment;
    }

    public InquiryBean getInquiry() {
        return inquiry;
    }

    public StoreBean getStore() {
        return store;
    }

    public List<StoreCouponsBean> getStore_coupons() {
        return store_coupons;
    }

    public GoodsCommentBean getStore_comment() {
        return store_comment;
    }

    public GoodsDetailRecommendBean getRecommend() {
        return recommend;
    }

    public String getHot_list() {
        return hot_list;
    }

    public String getAfter_sale() {
        return after_sale;
    }

    public String getPrice_description() {
        return price_description;
    }

    /**
     * One activity with type, name, a short and a long description, and one linked item; every
     * field is settable.
     */
    public static class ActivityBean implements Serializable {
        private String type;
        private String name;
        private String short_desc;
        private String desc;
        /**
         * A single ItemsBean despite the plural name, so an activity points to at most one item
         * with a thumb, a name and a goods_id.
         */
        private ActivityBean.ItemsBean items;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShort_desc() {
            return short_desc;
        }

        public void setShort_desc(String short_desc) {
            this.short_desc = short_desc;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public ActivityBean.ItemsBean getItems() {
            return items;
        }

        public void setItems(ActivityBean.ItemsBean items) {
            this.items = items;
        }

        /**
         * Getter-only, so thumb, name and goods_id can be read but not set from outside.
         */
        public static class ItemsBean implements Serializable {
            private String thumb;
            private String name;
            private String goods_id;

            public String getThumb() {
                return thumb;
            }

            public String getName() {
                return name;
            }

            public String getGoods_id() {
                return goods_id;
            }
        }
    }

    /**
     * Splits discounts into short tag strings and a popup_data block that holds the full discount
     * and coupon lists. Neither field has a setter.
     */
    public static class DiscountListBean implements Serializable {
        private List<String> tags;
        private PopupDataBean popup_data;

        public List<String> getTags() {
            return tags;
        }

        public PopupDataBean getPopup_data() {
            return popup_data;
        }

        public static class PopupDataBean implements Serializable {
            /**
             * Two separate lists. A discount entry carries only a title and a desc, while a coupon
             * entry carries ids, money, validity times, limit text and a button.
             */
            private List<DiscountListBean.PopupDataBean.InnerDiscountListBean> discount_list;
            private List<DiscountListBean.PopupDataBean.CouponListBean> coupon_list;

            public List<DiscountListBean.PopupDataBean.InnerDiscountListBean> getDiscount_list() {
                return discount_list;
            }

            public void setDiscount_list(List<DiscountListBean.PopupDataBean.InnerDiscountListBean> discount_list) {
                this.discount_list = discount_list;
            }

            public List<DiscountListBean.PopupDataBean.CouponListBean> getCoupon_list() {
                return coupon_list;
            }

            public void setCoupon_list(List<DiscountListBean.PopupDataBean.CouponListBean> coupon_list) {
                this.coupon_list = coupon_list;
            }

            /**
             * One coupon in the popup. Every field except the nested button's url can be set from
             * outside.
             */
            public static class CouponListBean implements Serializable {
                private String coupon_id;
                private String is_new_guest;
                /**
                 * Nested button with a name and a url.
                 */
                private DiscountListBean.PopupDataBean.CouponListBean.BtnBean btn;
                /**
                 * A boolean, unlike is_new_guest on the same bean, which is a String. The bean
                 * attaches no behaviour to either flag.
                 */
                private boolean max_limit;
                /**
                 * Limit text held as a list of lines rather than one string; it is null, not
                 * empty, when nothing was set.
                 */
                private List<String> limit_info;
                private String money;
                private String desc;
                private String start_time;
                private String end_time;
                private String name;

                public String getCoupon_id() {
                    return coupon_id;
                }

                public void setCoupon_id(String coupon_id) {
                    this.coupon_id = coupon_id;
                }

                public String getIs_new_guest() {
                    return is_new_guest;
                }

                public void setIs_new_guest(String is_new_guest) {
                    this.is_new_guest = is_new_guest;
                }

                public DiscountListBean.PopupDataBean.CouponListBean.BtnBean getBtn() {
                    return btn;
                }

                public void setBtn(DiscountListBean.PopupDataBean.CouponListBean.BtnBean btn) {
                    this.btn = btn;
                }

                public boolean isMax_limit() {
                    return max_limit;
                }

                public void setMax_limit(boolean max_limit) {
                    this.max_limit = max_limit;
                }

                public List<String> getLimit_info() {
                    return limit_info;
                }

                public void setLimit_info(List<String> limit_info) {
                    this.limit_info = limit_info;
                }

                public String getMoney() {
                    return money;
                }

                public void setMoney(String money) {
                    this.money = money;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getStart_time() {
                    return start_time;
                }

                public void setStart_time(String start_time) {
                    this.start_time = start_time;
                }

                public String getEnd_time() {
                    return end_time;
                }

                public void setEnd_time(String end_time) {
                    this.end_time = end_time;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public static class BtnBean implements Serializable {
                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    /**
                     * Declared after the name accessors but still an ordinary private field. It
                     * has a getter and no setter, so url is read-only from outside.
                     */
                    private String url;

                    public String getUrl() {
                        return url;
                    }
                }
            }

            public static class InnerDiscountListBean implements Serializable {
                private String title;
                private String desc;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }
            }
        }
    }

    /**
     * Holds a title, a desc, a name and a goods_id, each readable and writable through its own
     * accessor pair.
     */
    public static class GiveGoods implements Serializable {
        private String title;
        private String desc;
        private String name;
        private String goods_id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }
    }

    /**
     * Standard and custom attributes both use the StandardBean name/value pair, so code that reads
     * one list reads the other the same way.
     */
    public static class GoodsAttrBean implements Serializable {
        /**
         * Typed as ArrayList rather than List, so whatever fills it must be an ArrayList. Neither
         * list has a setter.
         */
        private ArrayList<StandardBean> standard;
        private ArrayList<StandardBean> custom;

        public ArrayList<StandardBean> getStandard() {
            return standard;
        }

        public ArrayList<StandardBean> getCustom() {
            return custom;
        }

        public static class StandardBean implements Serializable {
            private String attr_name;
            private String attr_value;

            public String getAttr_name() {
                return attr_name;
            }

            public void setAttr_name(String attr_name) {
                this.attr_name = attr_name;
            }

            public String getAttr_value() {
                return attr_value;
            }

            public void setAttr_value(String attr_value) {
                this.attr_value = attr_value;
            }
        }
    }

    /**
     * Comment summary used for both the goods and the store comments.
     */
    public static class GoodsCommentBean implements Serializable {
        /**
         * Held apart from comment_list, so it need not equal comment_list.size(); it reads 0 when
         * unset. It is an int, whereas SemanticsTagListBean.count is a String.
         */
        private int count;
        private List<CommentListBean> comment_list;
        private List<SemanticsTagListBean> semantics_tag_list;

        public int getCount() {
            return count;
        }

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public List<SemanticsTagListBean> getSemantics_tag_list() {
            return semantics_tag_list;
        }

        public static class CommentListBean implements Serializable {
            private String portrait;
            private String nickname;
            /**
             * Anonymity is a String flag, not a boolean, and the bean keeps nickname and portrait
             * whatever its value.
             */
            private String is_anonymous;
            private String content;
            /**
             * An int rank that reads 0 when never set, so 0 and missing cannot be told apart.
             */
            private int rank;
            /**
             * Image references as plain strings; null rather than empty when no list was set.
             */
            private List<String> images;

            public String getPortrait() {
                return portrait;
            }

            public void setPortrait(String portrait) {
                this.portrait = portrait;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getIs_anonymous() {
                return is_anonymous;
            }

            public void setIs_anonymous(String is_anonymous) {
                this.is_anonymous = is_anonymous;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getRank() {
                return rank;
            }

            public void setRank(int rank) {
                this.rank = rank;
            }

            public List<String> getImages() {
                return images;
            }

            public void setImages(List<String> images) {
                this.images = images;
            }
        }

        public static class SemanticsTagListBean implements Serializable {
            private String name;
            /**
             * Kept as text, so summing tag counts or comparing them with the int count above needs
             * parsing.
             */
            private String count;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }
        }
    }

    /**
     * Four independent lists of choices, each entry with its own selected flag. Nothing here stops
     * two entries in one list from both being selected, so a caller that wants a single choice
     * must clear the others itself.
     */
    public static class GoodsCostBean implements Serializable {
        private List<GoodsCostBean.ShippingBean> shipping;
        private List<GoodsCostBean.RepositorysBean> repositorys;
        private List<GoodsCostBean.PayTypesBean> payTypes;
        private List<GoodsCostBean.PeriodsBean> periods;

        public List<GoodsCostBean.ShippingBean> getShipping() {
            return shipping;
        }

        public void setShipping(List<GoodsCostBean.ShippingBean> shipping) {
            this.shipping = shipping;
        }

        public List<GoodsCostBean.RepositorysBean> getRepositorys() {
            return repositorys;
        }

        public void setRepositorys(List<GoodsCostBean.RepositorysBean> repositorys) {
            this.repositorys = repositorys;
        }

        public List<GoodsCostBean.PayTypesBean> getPayTypes() {
            return payTypes;
        }

        public void setPayTypes(List<GoodsCostBean.PayTypesBean> payTypes) {
            this.payTypes = payTypes;
        }

        public List<GoodsCostBean.PeriodsBean> getPeriods() {
            return periods;
        }

        public void setPeriods(List<GoodsCostBean.PeriodsBean> periods) {
            this.periods = periods;
        }

        /**
         * A payment option with an id, a name, a price as text and its selected flag.
         */
        public static class PayTypesBean implements Serializable {
            private boolean selected;
            private String name;
            private String id;
            private String price;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * A period option carrying only an id, a name and its selected flag, with no price.
         */
        public static class PeriodsBean implements Serializable {
            private boolean selected;
            private String name;
            private String id;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }

        /**
         * One stock location. goods_number and price are text that callers must parse, and
         * repositories_id is spelled differently from the class name.
         */
        public static class RepositorysBean implements Serializable {
            private boolean selected;
            private String name;
            private String repositories_id;
            private String goods_number;
            private String price;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRepositories_id() {
                return repositories_id;
            }

            public void setRepositories_id(String repositories_id) {
                this.repositories_id = repositories_id;
            }

            public String getGoods_number() {
                return goods_number;
            }

            public void setGoods_number(String goods_number) {
                this.goods_number = goods_number;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * A shipping choice with an id, a name and its selected flag; unlike the pay type and
         * repository options it has no price field.
         */
        public static class ShippingBean implements Serializable {
            private boolean selected;
            private String shipping_name;
            private String shipping_id;

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public String getShipping_name() {
                return shipping_name;
            }

            public void setShipping_name(String shipping_name) {
                this.shipping_name = shipping_name;
            }

            public String getShipping_id() {
                return shipping_id;
            }

            public void setShipping_id(String shipping_id) {
                this.shipping_id = shipping_id;
            }
        }
    }

    /**
     * Only a getter for the list, though each entry inside stays mutable through its own setters.
     */
    public static class GroupBuyingBean implements Serializable {
        private List<GroupBuyingListBean> list;

        public List<GroupBuyingListBean> getList() {
            return list;
        }

        /**
         * One group-buying entry. Its id, end_time and surplus_number are text, and timeFlag and
         * is_ladder are plain booleans the caller can flip.
         */
        public static class GroupBuyingListBean implements Serializable {
            private String end_time;
            private boolean timeFlag;
            private boolean is_ladder;
            /**
             * Text, so a null or non-numeric value must be handled before it is used as a count.
             */
            private String surplus_number;
            private String address;
            /**
             * A list of portrait strings per entry, unlike CommentListBean, where portrait is a
             * single string.
             */
            private List<String> portrait;
            private String id;

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public boolean isTimeFlag() {
                return timeFlag;
            }

            public void setTimeFlag(boolean timeFlag) {
                this.timeFlag = timeFlag;
            }

            public boolean isIs_ladder() {
                return is_ladder;
            }

            public void setIs_ladder(boolean is_ladder) {
                this.is_ladder = is_ladder;
            }

            public String getSurplus_number() {
                return surplus_number;
            }

            public void setSurplus_number(String surplus_number) {
                this.surplus_number = surplus_number;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public List<String> getPortrait() {
                return portrait;
            }

            public void setPortrait(List<String> portrait) {
                this.portrait = portrait;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }

    /**
     * Has its own CommentListBean, distinct from GoodsCommentBean.CommentListBean. The two share a
     * simple name but not their fields, so references must name the enclosing class.
     */
    public static class InquiryBean implements Serializable {
        private List<CommentListBean> comment_list;

        public List<CommentListBean> getComment_list() {
            return comment_list;
        }

        public static class CommentListBean implements Serializable {
            private String content;
            /**
             * The reply count is a String, not a number.
             */
            private String reply_content_num;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getReply_content_num() {
                return reply_content_num;
            }

            public void setReply_content_num(String reply_content_num) {
                this.reply_content_num = reply_content_num;
            }
        }
    }

    /**
     * A title and subhead over a list of ItemsBean rows, each with an icon, a title and content;
     * every field is settable.
     */
    public static class ServiceBean implements Serializable {
        private String title;
        private String subhead;
        private List<ItemsBean> items;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSubhead() {
            return subhead;
        }

        public void setSubhead(String subhead) {
            this.subhead = subhead;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * A separate type from StoreBean.ItemsBean and ActivityBean.ItemsBean despite the same
         * simple name.
         */
        public static class ItemsBean implements Serializable {
            private String icon;
            private String title;
            private String content;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }
        }
    }

    /**
     * Store summary exposed through getters only. None of its own fields can be set from outside,
     * though each of its items can.
     */
    public static class StoreBean implements Serializable {
        private String seller_id;
        private String shop_name;
        private String shop_logo;
        private String shop_type;
        /**
         * A float, unlike the int comment rank, so it can hold fractional scores; it reads 0.0
         * when unset.
         */
        private float rank;
        private String open_time;
        private String kf_tel;
        /**
         * Text like the other flags in this class, not a boolean.
         */
        private String is_ziying;
        private List<ItemsBean> items;
        /**
         * A store-level recommendation list, separate from the top-level recommend field and of a
         * different type.
         */
        private List<GoodsDetailShopRecommendBean> recommend;

        public String getSeller_id() {
            return seller_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_logo() {
            return shop_logo;
        }

        public String getShop_type() {
            return shop_type;
        }

        public float getRank() {
            return rank;
        }

        public String getOpen_time() {
            return open_time;
        }

        public String getKf_tel() {
            return kf_tel;
        }

        public String getIs_ziying() {
            return is_ziying;
        }

        public List<ItemsBean> getItems() {
            return items;
        }

        public List<GoodsDetailShopRecommendBean> getRecommend() {
            return recommend;
        }

        /**
         * One store item with MId, name and desc, all settable; MId keeps its capital letters in
         * both the field and its accessors.
         */
        public static class ItemsBean implements Serializable {
            private String MId;
            private String name;
            private String desc;

            public String getMId() {
                return MId;
            }

            public void setMId(String MId) {
                this.MId = MId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }
        }
    }

    /**
     * A leaner coupon than CouponListBean, with only coupon_id, max_limit, type, money and desc.
     * coupon_id can be read but not set.
     */
    public static class StoreCouponsBean implements Serializable {
        private String coupon_id;
        /**
         * A boolean max_limit like the popup coupon's, and likewise settable after the tree is
         * read.
         */
        private boolean max_limit;
        private String type;
        private String money;
        private String desc;

        public String getCoupon_id() {
            return coupon_id;
        }

        public boolean isMax_limit() {
            return max_limit;
        }

        public void setMax_limit(boolean max_limit) {
            this.max_limit = max_limit;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }
}

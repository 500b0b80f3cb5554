/*
 * Models a checkout result as a tree of plain Java beans: order totals, two delivery option
 * groups, payment methods, goods grouped per shop with their gifts and usage plans, the address,
 * coupons and bonuses split into usable and unusable lists, region limits, invalid goods,
 * group-buy and pre-sale details. The types only store and return values through getters and
 * setters, with no validation, defaults, derived amounts or checks across fields. Whatever fills
 * the object is responsible for keeping related fields consistent, and whatever reads it must
 * handle any field being unset. Setters keep the exact reference they are given, so lists are
 * shared with the caller rather than copied.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the tree, with every nested type declared static so each can be created and serialized
 * without an enclosing instance. All classes here implement Serializable without declaring a
 * serialVersionUID, so the JVM computes one from each class's shape; adding, removing or retyping
 * a field changes it, and bytes written before the change then fail to read back. Java
 * serialization of the List fields also depends on the runtime list implementation being
 * serializable, which the declared List type does not guarantee.
 */
public class GoodsOrderCheckoutDirectBean implements Serializable {
    /**
     * Summary amounts for the order, null until set. Nothing in this class recomputes them when
     * goods, coupons or bonuses change, so a caller that edits those lists must refresh this value
     * itself.
     */
    private TotalBean total;
    /**
     * Delivery choices kept separate from delivery_type_options; the two groups use different
     * DefaultListBean types and each has its own checked string.
     */
    private DeliveryDefaultMethodBean delivery_default_method;
    private DeliveryTypeOptionsBean delivery_type_options;
    /**
     * Each entry carries its own selected flag and nothing here limits how many are true. Code
     * that looks for the chosen method must decide what to do when none or several are selected.
     */
    private List<PaymentMethodBean> paymentMethod;
    /**
     * A primitive boolean, so it reads false both when never set and when explicitly set false;
     * the two cases cannot be told apart afterwards.
     */
    private boolean showPlan;
    /**
     * Goods grouped per shop: each GoodsBeanX holds a shop name, a seller id and its own list of
     * GoodsBeanX.GoodsBean items. Counting or pricing all items therefore means walking two levels
     * of lists, and either level may be null.
     */
    private List<GoodsBeanX> goods;
    private AddressBean address;
    /**
     * Coupon ids as bare strings, held apart from couponsList, whose entries each carry their own
     * couponId and selected flag. No code here keeps the two in step, so selecting a coupon
     * through one does not change the other.
     */
    private List<String> couponId;
    /**
     * Usable and unusable coupons are different types with different fields (for example, only
     * CouponListBean has couponId, selected and totalDiscountAmount). Moving a coupon between
     * couponsList and cannotUseCouponList means building a new object of the other type.
     */
    private List<CouponListBean> couponsList;
    private List<CannotUseCouponListBean> cannotUseCouponList;
    /**
     * Bonus ids as bare strings, the counterpart of couponId; each BonusListBean entry has its own
     * bonusId and selected flag, and nothing here synchronises them with this list.
     */
    private List<String> bonusId;
    private List<BonusListBean> bonusList;
    /**
     * Entries use CannotUseBonusListBean, which has no bonusId or selected flag, so these items
     * cannot be matched against bonusId by id.
     */
    private List<CannotUseBonusListBean> cannotUseBonusList;
    /**
     * Order-level region limit information, separate from the per-item region_limit held on
     * GoodsBeanX.GoodsBean; nothing here derives one from the other.
     */
    private RegionLimitInfo regionLimitInfo;
    /**
     * Goods listed as deleted or sold out, kept outside the goods list and not removed from it by
     * this class.
     */
    private InvalidationGoodsBean invalidationGoods;
    private GroupBuyingBean groupBuying;
    /**
     * Store entries as a list; nothing here marks one of them as chosen.
     */
    private List<SellerStoreBean> seller_store;
    private PreSaleBean pre_sale;
    /**
     * Kept as unparsed text, so any date comparison needs parsing by the caller, who must also
     * handle null.
     */
    private String expiration_date;
    private String type;
    /**
     * Stored as a plain string with no format check.
     */
    private String rules_url;

    public TotalBean getTotal() {
        return total;
    }

    public void setTotal(TotalBean total) {
        this.total = total;
    }

    public DeliveryDefaultMethodBean getDelivery_default_method() {
        return delivery_default_method;
    }

    public void setDelivery_default_method(DeliveryDefaultMethodBean delivery_default_method) {
        this.delivery_default_method = delivery_default_method;
    }

    public DeliveryTypeOptionsBean getDelivery_type_options() {
        return delivery_type_options;
    }

    public void setDelivery_type_options(DeliveryTypeOptionsBean delivery_type_options) {
        this.delivery_type_options = delivery_type_options;
    }

    public List<PaymentMethodBean> getPaymentMethod() {
        return paymentMethod;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through getPaymentMethod.
     */
    public void setPaymentMethod(List<PaymentMethodBean> paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    /**
     * Uses the is-prefix because the field is a primitive boolean, so bean introspection sees the
     * property as showPlan.
     */
    public boolean isShowPlan() {
        return showPlan;
    }

    public void setShowPlan(boolean showPlan) {
        this.showPlan = showPlan;
    }

    public List<GoodsBeanX> getGoods() {
        return goods;
    }

    /**
     * Replaces the whole per-shop grouping with the caller's list reference; the previous list is
     * not merged into it or cleared.
     */
    public void setGoods(List<GoodsBeanX> goods) {
        this.goods = goods;
    }

    public AddressBean getAddress() {
        return address;
    }

    public void setAddress(AddressBean address) {
        this.address = address;
    }

    /**
     * Returns the live list, so callers that add or remove ids change this object's state
     * directly.
     */
    public List<String> getCouponId() {
        return couponId;
    }

    public void setCouponId(List<String> couponId) {
        this.couponId = couponId;
    }

    public List<CouponListBean> getCouponsList() {
        return couponsList;
    }

    public void setCouponsList(List<CouponListBean> couponsList) {
        this.couponsList = couponsList;
    }

    public List<CannotUseCouponListBean> getCannotUseCouponList() {
        return cannotUseCouponList;
    }

    public void setCannotUseCouponList(List<CannotUseCouponListBean> cannotUseCouponList) {
        this.cannotUseCouponList = cannotUseCouponList;
    }

    public List<String> getBonusId() {
        return bonusId;
    }

    public void setBonusId(List<String> bonusId) {
        this.bonusId = bonusId;
    }

    public List<BonusListBean> getBonusList() {
        return bonusList;
    }

    public void setBonusList(List<BonusListBean> bonusList) {
        this.bonusList = bonusList;
    }

    public List<CannotUseBonusListBean> getCannotUseBonusList() {
        return cannotUseBonusList;
    }

    public void setCannotUseBonusList(List<CannotUseBonusListBean> cannotUseBonusList) {
        this.cannotUseBonusList = cannotUseBonusList;
    }

    public RegionLimitInfo getRegionLimitInfo() {
        return regionLimitInfo;
    }

    public void setRegionLimitInfo(RegionLimitInfo regionLimitInfo) {
        this.regionLimitInfo = regionLimitInfo;
    }

    public InvalidationGoodsBean getInvalidationGoods() {
        return invalidationGoods;
    }

    public void setInvalidationGoods(InvalidationGoodsBean invalidationGoods) {
        this.invalidationGoods = invalidationGoods;
    }

    public GroupBuyingBean getGroupBuying() {
        return groupBuying;
    }

    public void setGroupBuying(GroupBuyingBean groupBuying) {
        this.groupBuying = groupBuying;
    }

    public List<SellerStoreBean> getSeller_store() {
        return seller_store;
    }

    public void setSeller_store(List<SellerStoreBean> seller_store) {
        this.seller_store = seller_store;
    }

    public PreSaleBean getPre_sale() {
        return pre_sale;
    }

    public void setPre_sale(PreSaleBean pre_sale) {
        this.pre_sale = pre_sale;
    }

    public String getExpiration_date() {
        return expiration_date;
    }

    public void setExpiration_date(String expiration_date) {
        this.expiration_date = expiration_date;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRules_url() {
        return rules_url;
    }

    public void setRules_url(String rules_url) {
        this.rules_url = rules_url;
    }

    /**
     * Delivery address with every field, ids and flags included, held as String. Code that reads
     * it must compare text and treat null as a possible value. Its own address field is a String
     * and unrelated to the outer address field of type AddressBean.
     */
    public static class AddressBean implements Serializable {
        private String address_id;
        /**
         * A String rather than a boolean, so any check against it is a text comparison and must
         * allow for null.
         */
        private String used;
        private String address_type;
        private String province;
        private String city;
        private String district;
        private String address;
        private String consignee;
        /**
         * Kept as text, so leading zeros and any separators survive unchanged; no format is
         * enforced.
         */
        private String mobile;

        public String getAddress_id() {
            return address_id;
        }

        public void setAddress_id(String address_id) {
            this.address_id = address_id;
        }

        public String getUsed() {
            return used;
        }

        public void setUsed(String used) {
            this.used = used;
        }

        public String getAddress_type() {
            return address_type;
        }

        public void setAddress_type(String address_type) {
            this.address_type = address_type;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getConsignee() {
            return consignee;
        }

        public void setConsignee(String consignee) {
            this.consignee = consignee;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }
    }

    /**
     * Usable bonus entry. money is text while minAmount is an int, so comparing the two needs
     * parsing of money by the caller; canUse is an int and reads 0 when never set.
     */
    public static class BonusListBean implements Serializable {
        private String money;
        private String bonusId;
        /**
         * Primitive int, so an unset value and an explicit 0 are the same.
         */
        private int canUse;
        /**
         * Each entry's own flag, independent of the root bonusId list and of other entries;
         * nothing prevents several entries being selected at once.
         */
        private boolean selected;
        private String isAdditivity;
        /**
         * The accessors follow this field's spelling (getStarTime/setStarTime), unlike the coupon
         * beans, which use startTime/getStartTime. Code reading start times from both kinds must
         * call different methods.
         */
        private String starTime;
        private String endTime;
        /**
         * An int threshold next to money, which is a String. For example, a minAmount of 100
         * against an order amount of "99.50" needs the amount parsed before comparing.
         */
        private int minAmount;
        private String name;
        private String limitInfo;
        private String is_new_guest;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getBonusId() {
            return bonusId;
        }

        public void setBonusId(String bonusId) {
            this.bonusId = bonusId;
        }

        public int getCanUse() {
            return canUse;
        }

        public void setCanUse(int canUse) {
            this.canUse = canUse;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getIsAdditivity() {
            return isAdditivity;
        }

        public void setIsAdditivity(String isAdditivity) {
            this.isAdditivity = isAdditivity;
        }

        public String getStarTime() {
            return starTime;
        }

        public void setStarTime(String starTime) {
            this.starTime = starTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(int minAmount) {
            this.minAmount = minAmount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLimitInfo() {
            return limitInfo;
        }

        public void setLimitInfo(String limitInfo) {
            this.limitInfo = limitInfo;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        public void setIs_new_guest(String is_new_guest) {
            this.is_new_guest = is_new_guest;
        }
    }

    /**
     * Unusable bonus entry with display fields (limitInfo, limitTitle, limitDesc) and a canClick
     * flag, but no bonusId or selected flag. Its goods list reuses
     * CannotUseCouponListBean.GoodsBean, so a change to that nested class affects both unusable
     * coupons and unusable bonuses.
     */
    public static class CannotUseBonusListBean implements Serializable {
        /**
         * Primitive boolean, so it reads false when never set.
         */
        private boolean canClick;
        private String limitInfo;
        private String limitTitle;
        /**
         * Typed with the coupon bean's nested GoodsBean; GoodsBeanX.GoodsBean is a different class
         * with other field types and cannot be placed here.
         */
        private List<CannotUseCouponListBean.GoodsBean> goods;
        private String starTime;
        private String endTime;
        /**
         * Primitive int, so an absent value reads as 0.
         */
        private int minAmount;
        private String name;
        private String limitDesc;
        private String money;
        private String is_new_guest;

        public boolean isCanClick() {
            return canClick;
        }

        public void setCanClick(boolean canClick) {
            this.canClick = canClick;
        }

        public String getLimitInfo() {
            return limitInfo;
        }

        public void setLimitInfo(String limitInfo) {
            this.limitInfo = limitInfo;
        }

        public String getLimitTitle() {
            return limitTitle;
        }

        public void setLimitTitle(String limitTitle) {
            this.limitTitle = limitTitle;
        }

        public List<CannotUseCouponListBean.GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<CannotUseCouponListBean.GoodsBean> goods) {
            this.goods = goods;
        }

        public String getStarTime() {
            return starTime;
        }

        public void setStarTime(String starTime) {
            this.starTime = starTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(int minAmount) {
            this.minAmount = minAmount;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLimitDesc() {
            return limitDesc;
        }

        public void setLimitDesc(String limitDesc) {
            this.limitDesc = limitDesc;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        public void setIs_new_guest(String is_new_guest) {
            this.is_new_guest = is_new_guest;
        }
    }

    /**
     * Unusable coupon entry. Compared with CouponListBean, it adds canClick, limitTitle, limitDesc
     * and a goods list, and lacks couponId, selected, isAdditivity and totalDiscountAmount.
     */
    public static class CannotUseCouponListBean implements Serializable {
        private boolean canClick;
        private String limitInfo;
        private String limitTitle;
        /**
         * The qualified name points at this class's own nested GoodsBean, the same type
         * CannotUseBonusListBean uses for its goods.
         */
        private List<CannotUseCouponListBean.GoodsBean> goods;
        private String startTime;
        private String endTime;
        /**
         * Primitive int, so 0 stands for both unset and an explicit zero.
         */
        private int minAmount;
        private String unit;
        private String name;
        private String shopName;
        private String limitDesc;
        private String desc;
        private String money;
        private String is_new_guest;

        public boolean isCanClick() {
            return canClick;
        }

        public void setCanClick(boolean canClick) {
            this.canClick = canClick;
        }

        public String getLimitInfo() {
            return limitInfo;
        }

        public void setLimitInfo(String limitInfo) {
            this.limitInfo = limitInfo;
        }

        public String getLimitTitle() {
            return limitTitle;
        }

        public void setLimitTitle(String limitTitle) {
            this.limitTitle = limitTitle;
        }

        public List<CannotUseCouponListBean.GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<CannotUseCouponListBean.GoodsBean> goods) {
            this.goods = goods;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(int minAmount) {
            this.minAmount = minAmount;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getLimitDesc() {
            return limitDesc;
        }

        public void setLimitDesc(String limitDesc) {
            this.limitDesc = limitDesc;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        public void setIs_new_guest(String is_new_guest) {
            this.is_new_guest = is_new_guest;
        }

        /**
         * Goods line shown under an unusable coupon or bonus. Here number is an int, while
         * GoodsBeanX.GoodsBean keeps number as a String, so copying between the two needs an
         * explicit conversion that can fail on non-numeric text.
         */
        public static class GoodsBean implements Serializable {
            private String goods_thumb;
            /**
             * Primitive int, so it reads 0 when never set.
             */
            private int number;
            private String goods_name;
            private String shop_price;
            private String unit;

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public int getNumber() {
                return number;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }
        }
    }

    /**
     * Usable coupon entry carrying its own couponId and selected flag. Amounts such as money and
     * totalDiscountAmount are text, while minAmount is an int.
     */
    public static class CouponListBean implements Serializable {
        private String money;
        /**
         * Independent per entry; nothing here keeps it consistent with the root couponId list or
         * limits how many entries are selected.
         */
        private boolean selected;
        private String couponId;
        private String isAdditivity;
        /**
         * Text amount with no link to TotalBean.coupon; changing one leaves the other as it was.
         */
        private String totalDiscountAmount;
        private String startTime;
        private String endTime;
        /**
         * Primitive int, so unset reads as 0.
         */
        private int minAmount;
        private String unit;
        private String name;
        private String shopName;
        private String limitInfo;
        private String is_new_guest;
        private String desc;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public String getIsAdditivity() {
            return isAdditivity;
        }

        public void setIsAdditivity(String isAdditivity) {
            this.isAdditivity = isAdditivity;
        }

        public String getTotalDiscountAmount() {
            return totalDiscountAmount;
        }

        public void setTotalDiscountAmount(String totalDiscountAmount) {
            this.totalDiscountAmount = totalDiscountAmount;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getMinAmount() {
            return minAmount;
        }

        public void setMinAmount(int minAmount) {
            this.minAmount = minAmount;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getLimitInfo() {
            return limitInfo;
        }

        public void setLimitInfo(String limitInfo) {
            this.limitInfo = limitInfo;
        }

        public String getIs_new_guest() {
            return is_new_guest;
        }

        public void setIs_new_guest(String is_new_guest) {
            this.is_new_guest = is_new_guest;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Holds a list of label/value options plus a checked string. Nothing here requires checked to
     * equal the value of any entry, so a reader matching them must handle no match and null on
     * either side.
     */
    public static class DeliveryDefaultMethodBean implements Serializable {
        private List<DeliveryDefaultMethodBean.DefaultListBean> default_list;
        /**
         * Compared as text against entries' value strings. A null here or a value that matches no
         * entry is not rejected.
         */
        private String checked;

        public List<DeliveryDefaultMethodBean.DefaultListBean> getDefault_list() {
            return default_list;
        }

        public void setDefault_list(List<DeliveryDefaultMethodBean.DefaultListBean> default_list) {
            this.default_list = default_list;
        }

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        /**
         * One of two distinct nested classes named DefaultListBean. The other, under
         * DeliveryTypeOptionsBean, also has a message field, which is why fields refer to each one
         * through its outer class.
         */
        public static class DefaultListBean implements Serializable {
            private String label;
            private String value;

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * Same shape as DeliveryDefaultMethodBean, but its entries carry an extra message string. The
     * checked string is likewise not tied to any entry by this code.
     */
    public static class DeliveryTypeOptionsBean implements Serializable {
        private String checked;
        /**
         * Qualified with DeliveryTypeOptionsBean so it resolves to this class's DefaultListBean,
         * not the one under DeliveryDefaultMethodBean.
         */
        private List<DeliveryTypeOptionsBean.DefaultListBean> default_list;

        public String getChecked() {
            return checked;
        }

        public void setChecked(String checked) {
            this.checked = checked;
        }

        public List<DeliveryTypeOptionsBean.DefaultListBean> getDefault_list() {
            return default_list;
        }

        public void setDefault_list(List<DeliveryTypeOptionsBean.DefaultListBean> default_list) {
            this.default_list = default_list;
        }

        /**
         * Option entry with label, value and message. It is not interchangeable with
         * DeliveryDefaultMethodBean.DefaultListBean despite the shared name.
         */
        public static class DefaultListBean implements Serializable {
            private String message;
            private String label;
            private String value;

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }

    /**
     * One shop's group within the root goods list, carrying the shop name, the seller id and that
     * shop's items.
     */
    public static class GoodsBeanX implements Serializable {
        private String shop_name;
        /**
         * The unqualified name resolves to GoodsBeanX.GoodsBean by Java's scoping of member
         * classes, not to CannotUseCouponListBean.GoodsBean, so the two goods types never mix
         * here.
         */
        private List<GoodsBean> goods;
        private String seller_id;

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        /**
         * One item in a shop group. Quantity and price are text, basis_cost_price is an int, and
         * the nested types describe the item's region limit, its gift item and its usage plan
         * entries.
         */
        public static class GoodsBean implements Serializable {
            private String goods_thumb;
            private String goods_name;
            /**
             * Per-item limit holding a single is_limit string, separate from the root
             * regionLimitInfo.
             */
            private GoodsBeanX.GoodsBean.RegionLimitBean region_limit;
            /**
             * Kept as text, unlike the int number in CannotUseCouponListBean.GoodsBean, so
             * arithmetic on quantities needs parsing and must allow for null or non-numeric
             * values.
             */
            private String number;
            private String shop_price;
            private String unit;
            private String act_type;
            /**
             * List of time/number pairs, both held as strings. Nothing here checks that the
             * numbers add up to the item's number.
             */
            private List<UsePlan> use_plan;
            /**
             * Single gift entry, null when unset; no list form is offered, so an item carries at
             * most one gift object here.
             */
            private GoodsBeanX.GoodsBean.GiveGoodBean give_good;
            private String goods_attr;
            private String basis_contact;
            /**
             * Primitive int, so a missing cost reads as 0 and cannot be told apart from a real
             * zero.
             */
            private int basis_cost_price;
            private String goods_id;

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public GoodsBeanX.GoodsBean.RegionLimitBean getRegion_limit() {
                return region_limit;
            }

            public void setRegion_limit(GoodsBeanX.GoodsBean.RegionLimitBean region_limit) {
                this.region_limit = region_limit;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public String getShop_price() {
                return shop_price;
            }

            public void setShop_price(String shop_price) {
                this.shop_price = shop_price;
            }

            public String getUnit() {
                return unit;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getAct_type() {
                return act_type;
            }

            public void setAct_type(String act_type) {
                this.act_type = act_type;
            }

            public List<UsePlan> getUse_plan() {
                return use_plan;
            }

            public void setUse_plan(List<UsePlan> use_plan) {
                this.use_plan = use_plan;
            }

            public GoodsBeanX.GoodsBean.GiveGoodBean getGive_good() {
                return give_good;
            }

            public void setGive_good(GoodsBeanX.GoodsBean.GiveGoodBean give_good) {
                this.give_good = give_good;
            }

            public String getGoods_attr() {
                return goods_attr;
            }

            public void setGoods_attr(String goods_attr) {
                this.goods_attr = goods_attr;
            }

            public String getBasis_contact() {
                return basis_contact;
            }

            public void setBasis_contact(String basis_contact) {
                this.basis_contact = basis_contact;
            }

            /**
             * Returns the primitive directly, so callers never see null, only 0 for an unset
             * value.
             */
            public int getBasis_cost_price() {
                return basis_cost_price;
            }

            public void setBasis_cost_price(int basis_cost_price) {
                this.basis_cost_price = basis_cost_price;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            /**
             * One usage plan step, with both the time and the number kept as unparsed strings.
             */
            public static class UsePlan implements Serializable {
                private String time;
                private String number;

                public String getTime() {
                    return time;
                }

                public void setTime(String time) {
                    this.time = time;
                }

                public String getNumber() {
                    return number;
                }

                public void setNumber(String number) {
                    this.number = number;
                }
            }

            /**
             * Holds the limit marker as a String. Callers compare its text, and must handle null
             * when the parent never set region_limit or this field.
             */
            public static class RegionLimitBean implements Serializable {
                private String is_limit;

                public String getIs_limit() {
                    return is_limit;
                }

                public void setIs_limit(String is_limit) {
                    this.is_limit = is_limit;
                }
            }

            /**
             * Gift attached to an item, with its own goods_id and name. give_number is text and is
             * not tied to the parent item's number.
             */
            public static class GiveGoodBean implements Serializable {
                private String goods_name;
                private String give_number;
                private String goods_id;

                public String getGoods_name() {
                    return goods_name;
                }

                public void setGoods_name(String goods_name) {
                    this.goods_name = goods_name;
                }

                public String getGive_number() {
                    return give_number;
                }

                public void setGive_number(String give_number) {
                    this.give_number = give_number;
                }

                public String getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(String goods_id) {
                    this.goods_id = goods_id;
                }
            }
        }
    }

    /**
     * Group-buy details: portrait is a list of strings and surplus_number is a primitive int.
     */
    public static class GroupBuyingBean implements Serializable {
        private List<String> portrait;
        /**
         * Primitive int, so an unset count reads as 0, the same as a real zero.
         */
        private int surplus_number;

        public List<String> getPortrait() {
            return portrait;
        }

        public void setPortrait(List<String> portrait) {
            this.portrait = portrait;
        }

        public int getSurplus_number() {
            return surplus_number;
        }

        public void setSurplus_number(int surplus_number) {
            this.surplus_number = surplus_number;
        }
    }

    /**
     * Splits invalid goods into deleted and sold-out lists, plus a canDone flag that nothing here
     * computes from those lists.
     */
    public static class InvalidationGoodsBean implements Serializable {
        private List<InvalidationGoodsBean.DeleteGoodsBean> deleteGoods;
        private List<InvalidationGoodsBean.SoldOutBean> soldOut;
        /**
         * Primitive boolean, false when never set, and set independently of whether deleteGoods or
         * soldOut are empty.
         */
        private boolean canDone;

        public List<InvalidationGoodsBean.DeleteGoodsBean> getDeleteGoods() {
            return deleteGoods;
        }

        public void setDeleteGoods(List<InvalidationGoodsBean.DeleteGoodsBean> deleteGoods) {
            this.deleteGoods = deleteGoods;
        }

        public List<InvalidationGoodsBean.SoldOutBean> getSoldOut() {
            return soldOut;
        }

        public void setSoldOut(List<InvalidationGoodsBean.SoldOutBean> soldOut) {
            this.soldOut = soldOut;
        }

        public boolean isCanDone() {
            return canDone;
        }

        public void setCanDone(boolean canDone) {
            this.canDone = canDone;
        }

        /**
         * Same four string fields as SoldOutBean but a separate type, so an entry cannot be moved
         * between the two lists without building a new object.
         */
        public static class DeleteGoodsBean implements Serializable {
            private String goods_id;
            private String goods_name;
            private String goods_thumb;
            /**
             * Quantity held as text, like GoodsBeanX.GoodsBean.number.
             */
            private String number;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }

        /**
         * Mirrors DeleteGoodsBean field for field; a change to one class's fields is not reflected
         * in the other.
         */
        public static class SoldOutBean implements Serializable {
            private String goods_id;
            private String goods_name;
            private String goods_thumb;
            private String number;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getGoods_thumb() {
                return goods_thumb;
            }

            public void setGoods_thumb(String goods_thumb) {
                this.goods_thumb = goods_thumb;
            }

            public String getNumber() {
                return number;
            }

            public void setNumber(String number) {
                this.number = number;
            }
        }
    }

    /**
     * Payment option with both a code and an id string, plus its own selected flag; nothing here
     * links code to id.
     */
    public static class PaymentMethodBean implements Serializable {
        private String code;
        private String id;
        /**
         * Primitive boolean, false when never set; several entries in the root list may be true at
         * once.
         */
        private boolean selected;
        private String name;
        private String desc;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }
    }

    /**
     * Order-level limit data, with every field held as a String, so flag checks are text
     * comparisons that must allow for null.
     */
    public static class RegionLimitInfo implements Serializable {
        private String isLimit;
        private String allTheFailure;
        private String message;

        public String getIsLimit() {
            return isLimit;
        }

        public void setIsLimit(String isLimit) {
            this.isLimit = isLimit;
        }

        public String getAllTheFailure() {
            return allTheFailure;
        }

        public void setAllTheFailure(String allTheFailure) {
            this.allTheFailure = allTheFailure;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }

    /**
     * Store entry with every field as a String; nothing here validates or formats the phone or
     * address.
     */
    public static class SellerStoreBean implements Serializable {
        private String name;
        private String address;
        private String id;
        private String contact;
        private String phone;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

    /**
     * Order amounts held as text. Nothing here computes total from goodsPrice, ship_price, coupon,
     * bonus or the other parts, so total is whatever was stored.
     */
    public static class TotalBean implements Serializable {
        private String bonus;
        private String goodsPrice;
        private String ship_price;
        private String fullReduction;
        private String deposit;
        private String integral;
        private String integral_money;
        /**
         * Not derived from the other amounts. Changing bonus or coupon through their setters
         * leaves this value untouched.
         */
        private String total;
        private String coupon;
        private String groupPrice;

        public String getBonus() {
            return bonus;
        }

        public void setBonus(String bonus) {
            this.bonus = bonus;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public String getShip_price() {
            return ship_price;
        }

        public void setShip_price(String ship_price) {
            this.ship_price = ship_price;
        }

        public String getFullReduction() {
            return fullReduction;
        }

        public void setFullReduction(String fullReduction) {
            this.fullReduction = fullReduction;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public String getIntegral_money() {
            return integral_money;
        }

        public void setIntegral_money(String integral_money) {
            this.integral_money = integral_money;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public String getCoupon() {
            return coupon;
        }

        public void setCoupon(String coupon) {
            this.coupon = coupon;
        }

        public String getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(String groupPrice) {
            this.groupPrice = groupPrice;
        }

        /**
         * Readable through its getter only; nothing in this class assigns it, so it stays null
         * unless filled by direct field access such as Java deserialization.
         */
        private String gb_coupon;

        public String getGb_coupon() {
            return gb_coupon;
        }
    }

    /**
     * Pre-sale figures held as text, so amounts and the payment window need parsing by the caller
     * before use.
     */
    public static class PreSaleBean implements Serializable {
        private String deposit_price_format;
        private String balance_price_format;
        /**
         * Unparsed text. Whether the window is open cannot be checked here; callers parse both
         * times and must allow for null.
         */
        private String pay_start_time;
        private String pay_end_time;

        public String getDeposit_price_format() {
            return deposit_price_format;
        }

        public void setDeposit_price_format(String deposit_price_format) {
            this.deposit_price_format = deposit_price_format;
        }

        public String getBalance_price_format() {
            return balance_price_format;
        }

        public void setBalance_price_format(String balance_price_format) {
            this.balance_price_format = balance_price_format;
        }

        public String getPay_start_time() {
            return pay_start_time;
        }

        public void setPay_start_time(String pay_start_time) {
            this.pay_start_time = pay_start_time;
        }

        public String getPay_end_time() {
            return pay_end_time;
        }

        public void setPay_end_time(String pay_end_time) {
            this.pay_end_time = pay_end_time;
        }
    }
}

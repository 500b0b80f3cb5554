/*
 * Carries what a group-buy product page shows: the product, the state of one group, recommended
 * goods, share texts, a rules link and an address. It is a tree of plain Serializable value
 * objects, with one nested static class per JSON object in the sample, and it has getters and
 * setters only. The same key can have a different type in different classes: act_type and
 * people_number are int in GoodsBean but String in RecommendBean. Code reading them must therefore
 * follow each class's own type.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * Every nested type is Serializable too, so a filled instance can be written out as one object
 * graph. Adding a non-transient field whose type is not Serializable would make serialization of a
 * filled instance throw NotSerializableException.
 */
public class GoodsSpellGroupDetailBean implements Serializable {

    /**
     * goods : {"goods_id":"338","goods_name":"手机选购指南","goods_thumb":"","unit":"个","shop_price":"6.77","price":"6.77","price_format":"￥6.77","shop_price_format":"￥6.77","attribute_source":"GOODS_ACT","goods_attr":"【活动类型：拼团】","is_group":"1","sign":"sign","act_type":3,"people_number":4}
     * group : {"order_id":"370","status":1,"surplus_number":1,"end_time":1503979155,"is_join_group":false,"msg":"","is_leader":false,"service_time":"1503550741","portrait":[]}
     * recommend : [{"goods_id":"351","goods_name":"","goods_thumb":"","unit":"个","shop_price":"20.00","price":"20.00","image":"5573f6b300df9f582f7db0721f8ec90e.jpg","sign":"","attribute_source":"GOODS_ACT","is_group":"1","is_ziying":"0","act_type":3,"shop_name":"自营商城","people_number":"3"}]
     * group_rule_url :
     * address : 天安门广场
     */

    /**
     * share_title : TEST拼团商品分享哈
     * share_desc : 来自【 的分享：手机选购指南
     * share_url :
     */

    private ShareDataBean share_data;
    /**
     * Product header for the page. The share comment block above describes share_data; the larger
     * block describes these fields in the sample's key order.
     */
    private GoodsBean goods;
    /**
     * Live group state made of ints and booleans, so a fresh GroupBean reads 0 and false until it
     * is filled.
     */
    private GroupBean group;
    /**
     * Empty in the sample, so callers may get empty text here as well as null.
     */
    private String group_rule_url;
    private String address;
    /**
     * No initializer, so this stays null until set. Callers iterating it need a null check,
     * because nothing here defaults it to an empty list.
     */
    private List<RecommendBean> recommend;

    public String getAddress() {
        return address;
    }

    public GoodsBean getGoods() {
        return goods;
    }

    public GroupBean getGroup() {
        return group;
    }

    public String getGroup_rule_url() {
        return group_rule_url;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    /**
     * Returns share_data as held, which is null when no share_data was supplied.
     */
    public ShareDataBean getShare_data() {
        return share_data;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setGoods(GoodsBean goods) {
        this.goods = goods;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public void setGroup_rule_url(String group_rule_url) {
        this.group_rule_url = group_rule_url;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    /**
     * Product header for the group-buy page. Prices come twice: raw (shop_price, price) and
     * currency-formatted (price_format, shop_price_format). Nothing here derives one pair from the
     * other, so each value is set on its own.
     */
    public static class GoodsBean implements Serializable {
        /**
         * goods_id : 338
         * goods_name : 手机选购指南
         * goods_thumb :
         * unit : 个
         * shop_price : 6.77
         * price : 6.77
         * price_format : ￥6.77
         * shop_price_format : ￥6.77
         * attribute_source : GOODS_ACT
         * goods_attr : 【活动类型：拼团】
         * is_group : 1
         * sign : sign
         * act_type : 3
         * people_number : 4
         */


        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String unit;
        private String shop_price;
        private String price;
        private String price_format;
        private String shop_price_format;
        private String attribute_source;
        private String goods_attr;
        /**
         * is_group is stored and returned as raw text. PresellDetailBean.GoodsBean maps its own
         * is_group to 0 or 1 in the getter, but this getter does no mapping.
         */
        private String is_group;
        private String sign;
        /**
         * act_type and people_number are primitive ints, so an absent value reads 0 and cannot be
         * told apart from a real zero.
         */
        private int act_type;
        private int people_number;

        public int getAct_type() {
            return act_type;
        }

        public String getAttribute_source() {
            return attribute_source;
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

        public String getGoods_thumb() {
            return goods_thumb;
        }

        /**
         * Returns the raw text, for example "1" in the sample, so callers compare strings, not
         * booleans.
         */
        public String getIs_group() {
            return is_group;
        }

        public int getPeople_number() {
            return people_number;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_format() {
            return price_format;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getShop_price_format() {
            return shop_price_format;
        }

        public String getSign() {
            return sign;
        }

        public String getUnit() {
            return unit;
        }

        public void setAct_type(int act_type) {
            this.act_type = act_type;
        }

        public void setAttribute_source(String attribute_source) {
            this.attribute_source = attribute_source;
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

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public void setIs_group(String is_group) {
            this.is_group = is_group;
        }

        public void setPeople_number(int people_number) {
            this.people_number = people_number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setPrice_format(String price_format) {
            this.price_format = price_format;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setShop_price_format(String shop_price_format) {
            this.shop_price_format = shop_price_format;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * State of one group: its order_id, the remaining count in surplus_number, status and
     * end_time, plus the is_join_group and is_leader flags and a portrait list.
     */
    public static class GroupBean implements Serializable {
        /**
         * order_id : 370
         * status : 1
         * surplus_number : 1
         * end_time : 1503979155
         * is_join_group : false
         * msg :
         * is_leader : false
         * service_time : 1503550741
         * portrait : []
         */


        private String order_id;
        private int status;
        private int surplus_number;
        /**
         * end_time and service_time are ints, so they hold values up to 2147483647. The sample's
         * 10-digit values fit. PresellDetailBean.GoodsBean types its service_time as long instead.
         */
        private int end_time;
        /**
         * Primitive booleans, so an absent flag reads false.
         */
        private boolean is_join_group;
        private String msg;
        private boolean is_leader;
        private int service_time;
        /**
         * Portrait strings, empty in the sample. There is no default, so this may be null.
         */
        private List<String> portrait;

        public int getEnd_time() {
            return end_time;
        }

        public String getMsg() {
            return msg;
        }

        public String getOrder_id() {
            return order_id;
        }

        public List<String> getPortrait() {
            return portrait;
        }

        public int getService_time() {
            return service_time;
        }

        public int getStatus() {
            return status;
        }

        public int getSurplus_number() {
            return surplus_number;
        }

        /**
         * Named isIs_join_group because JavaBeans boolean getters put the is prefix in front of
         * the property name, here is_join_group.
         */
        public boolean isIs_join_group() {
            return is_join_group;
        }

        public boolean isIs_leader() {
            return is_leader;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setIs_join_group(boolean is_join_group) {
            this.is_join_group = is_join_group;
        }

        public void setIs_leader(boolean is_leader) {
            this.is_leader = is_leader;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setPortrait(List<String> portrait) {
            this.portrait = portrait;
        }

        public void setService_time(int service_time) {
            this.service_time = service_time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSurplus_number(int surplus_number) {
            this.surplus_number = surplus_number;
        }
    }

    /**
     * One recommended product. Unlike GoodsBean, every field is a String, act_type and
     * people_number included. It adds image, is_ziying, shop_name and act_type_name, and
     * act_type_name has no key in the sample.
     */
    public static class RecommendBean implements Serializable {
        /**
         * goods_id : 351
         * goods_name :
         * goods_thumb :
         * unit : 个
         * shop_price : 20.00
         * price : 20.00
         * image : 5573f6b300df9f582f7db0721f8ec90e.jpg
         * sign :
         * attribute_source : GOODS_ACT
         * is_group : 1
         * is_ziying : 0
         * act_type : 3
         * shop_name : 自营商城
         * people_number : 3
         */


        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String unit;
        private String shop_price;
        private String price;
        /**
         * image holds a file name in the sample, and it is separate from goods_thumb, which is
         * empty there.
         */
        private String image;
        private String sign;
        private String attribute_source;
        private String is_group;
        private String is_ziying;
        /**
         * act_type is text here, for example "3". Comparing it with GoodsBean's int act_type needs
         * a parse first.
         */
        private String act_type;
        /**
         * act_type_name stays null unless a value is supplied, since the sample has no such key.
         */
        private String act_type_name;
        private String shop_name;
        private String people_number;

        public String getAct_type() {
            return act_type;
        }

        public String getAct_type_name() {
            return act_type_name;
        }

        public String getAttribute_source() {
            return attribute_source;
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

        public String getImage() {
            return image;
        }

        public String getIs_group() {
            return is_group;
        }

        public String getIs_ziying() {
            return is_ziying;
        }

        /**
         * Returns text such as "3", so parse it before any arithmetic.
         */
        public String getPeople_number() {
            return people_number;
        }

        public String getPrice() {
            return price;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_price() {
            return shop_price;
        }

        public String getSign() {
            return sign;
        }

        public String getUnit() {
            return unit;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
        }

        public void setAct_type_name(String act_type_name) {
            this.act_type_name = act_type_name;
        }

        public void setAttribute_source(String attribute_source) {
            this.attribute_source = attribute_source;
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

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_group(String is_group) {
            this.is_group = is_group;
        }

        public void setIs_ziying(String is_ziying) {
            this.is_ziying = is_ziying;
        }

        public void setPeople_number(String people_number) {
            this.people_number = people_number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setShop_price(String shop_price) {
            this.shop_price = shop_price;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }

    /**
     * Texts for sharing the group-buy page, described by the share comment block in the outer
     * class. All three fields are Strings.
     */
    public static class ShareDataBean implements Serializable {
        private String share_title;
        private String share_desc;
        private String share_url;

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_title() {
            return share_title;
        }

        /**
         * May return empty text, as in the sample, or null if the field was never set.
         */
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

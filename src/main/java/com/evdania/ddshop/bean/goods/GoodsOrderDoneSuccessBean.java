/*
 * Holds the data of an order-completion response. It carries status and message text, payment
 * flags, a button title and URL, recommended items, seller bank details, share data, gift info, a
 * subscribe bean and trader contact fields. Every method only reads or writes a field. The Gson
 * annotation binds delivery_apply to the key h5_delivery_apply, while under Gson's default naming
 * the other fields bind by their own names. ShareDataBean, its ShareWechatMiniDTO and
 * SellerBankInfoBean are inner classes tied to an enclosing instance; RecommendBean is static.
 */
package com.evdania.ddshop.bean.goods;

import com.google.gson.annotations.SerializedName;
import com.evdania.ddshop.bean.order.OrderGiftInfo;
import com.evdania.ddshop.bean.order.WxSubscribeBean;

import java.io.Serializable;
import java.util.List;

public class GoodsOrderDoneSuccessBean implements Serializable {
    /**
     * address_id
     */
    private String address_id;
    /**
     * button_title
     */
    private String button_title;
    /**
     * button_url
     */
    private String button_url;
    /**
     * data
     */
    private String data;
    /**
     * 申请物流
     */
    @SerializedName("h5_delivery_apply")
    private String delivery_apply;
    /**
     * gift_info
     */
    private OrderGiftInfo gift_info;
    /**
     * goods_info
     */
    private String goods_info;
    /**
     * is_integral
     */
    private String is_integral;
    /**
     * is_partial_payment
     */
    private String is_partial_payment;
    /**
     * is_pay_success
     */
    private boolean is_pay_success;


    /**
     * is_ziying
     */
    private String is_ziying;
    /**
     * message
     */
    private String message;
    /**
     * recommend
     */
    private List<RecommendBean> recommend;
    /**
     * seller_bank_info
     */
    private SellerBankInfoBean seller_bank_info;
    /**
     * share_data
     */
    private ShareDataBean share_data;
    /**
     * status
     */
    private String status;
    /**
     * title
     */
    private String title;
    /**
     * 电话
     */
    private String trader_phone;
    /**
     * 用户名
     */
    private String trader_user;
    /**
     * Under Gson's field-name binding, this field maps to the key use_h5_apply_ship even though
     * its accessors say app. Renaming only the accessors leaves parsing unchanged, but renaming
     * the field changes the key it binds to. Being a primitive, it reads false when absent.
     */
    private boolean use_h5_apply_ship;
    /**
     * wechat_subscribe
     */
    private WxSubscribeBean wechat_subscribe;

    public String getAddress_id() {
        return address_id;
    }

    public String getButton_title() {
        return button_title;
    }

    public String getButton_url() {
        return button_url;
    }

    /**
     * data is a plain String; any structure inside it is left to the caller to parse.
     */
    public String getData() {
        return data;
    }


    public String getDelivery_apply() {
        return delivery_apply;
    }

    public OrderGiftInfo getGift_info() {
        return gift_info;
    }

    public String getGoods_info() {
        return goods_info;
    }


    public String getIs_partial_payment() {
        return is_partial_payment;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getMessage() {
        return message;
    }

    /**
     * The list is null until set, and it is returned without copying.
     */
    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    /**
     * Null until set; callers check before reading the bank fields.
     */
    public SellerBankInfoBean getSeller_bank_info() {
        return seller_bank_info;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTrader_phone() {
        return trader_phone;
    }

    public String getTrader_user() {
        return trader_user;
    }

    public WxSubscribeBean getWechat_subscribe() {
        return wechat_subscribe;
    }

    /**
     * Despite the is prefix, this returns the stored String unchanged, with no conversion to
     * boolean.
     */
    public String isIs_integral() {
        return is_integral;
    }

    /**
     * Primitive boolean, so a missing value reads false.
     */
    public boolean isIs_pay_success() {
        return is_pay_success;
    }

    /**
     * Reads use_h5_apply_ship; the accessor name and the field name differ.
     */
    public boolean isUse_app_apply_ship() {
        return use_h5_apply_ship;
    }

    public void setAddress_id(String address_id) {
        this.address_id = address_id;
    }

    public void setButton_title(String button_title) {
        this.button_title = button_title;
    }

    public void setButton_url(String button_url) {
        this.button_url = button_url;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setDelivery_apply(String delivery_apply) {
        this.delivery_apply = delivery_apply;
    }

    public void setGift_info(OrderGiftInfo gift_info) {
        this.gift_info = gift_info;
    }

    public void setGoods_info(String goods_info) {
        this.goods_info = goods_info;
    }

    public void setIs_integral(String is_integral) {
        this.is_integral = is_integral;
    }

    public void setIs_partial_payment(String is_partial_payment) {
        this.is_partial_payment = is_partial_payment;
    }

    public void setIs_pay_success(boolean is_pay_success) {
        this.is_pay_success = is_pay_success;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRecommend(List<RecommendBean> recommend) {
        this.recommend = recommend;
    }

    public void setSeller_bank_info(SellerBankInfoBean seller_bank_info) {
        this.seller_bank_info = seller_bank_info;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrader_phone(String trader_phone) {
        this.trader_phone = trader_phone;
    }

    public void setTrader_user(String trader_user) {
        this.trader_user = trader_user;
    }

    /**
     * The parameter is named after the field, not the accessor, and its value is stored in
     * use_h5_apply_ship.
     */
    public void setUse_app_apply_ship(boolean use_h5_apply_ship) {
        this.use_h5_apply_ship = use_h5_apply_ship;
    }

    public void setWechat_subscribe(WxSubscribeBean wechat_subscribe) {
        this.wechat_subscribe = wechat_subscribe;
    }

    /**
     * Being a non-static inner class, each instance holds a hidden reference to a
     * GoodsOrderDoneSuccessBean. Outside code creates one as outer.new ShareDataBean(), and Java
     * serialization of it also writes that enclosing bean.
     */
    public class ShareDataBean implements Serializable {

        /**
         * share_desc
         */
        private String share_desc;
        /**
         * share_id
         */
        private int share_id;
        /**
         * share_thumb
         */
        private String share_thumb;
        /**
         * share_title
         */
        private String share_title;
        /**
         * share_url
         */
        private String share_url;
        /**
         * share_wechat_mini
         */
        private ShareWechatMiniDTO share_wechat_mini;

        public String getShare_desc() {
            return share_desc;
        }

        /**
         * share_id is an int, so it reads 0 when never set.
         */
        public int getShare_id() {
            return share_id;
        }

        public String getShare_thumb() {
            return share_thumb;
        }

        public String getShare_title() {
            return share_title;
        }

        public String getShare_url() {
            return share_url;
        }

        public ShareWechatMiniDTO getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public void setShare_id(int share_id) {
            this.share_id = share_id;
        }

        public void setShare_thumb(String share_thumb) {
            this.share_thumb = share_thumb;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
        }

        /**
         * Inner class of ShareDataBean, so creating one needs a ShareDataBean instance, and each
         * instance keeps a reference to it.
         */
        public class ShareWechatMiniDTO implements Serializable {

            /**
             * hd_image_data
             */
            private String hd_image_data;
            /**
             * mini_program_type
             */
            private int mini_program_type;
            /**
             * path
             */
            private String path;
            /**
             * user_name
             */
            private String user_name;
            /**
             * web_path_url
             */
            private String web_path_url;
            /**
             * with_share_ticket
             */
            private boolean with_share_ticket;

            public String getHd_image_data() {
                return hd_image_data;
            }

            /**
             * An int that reads 0 when unset; this class defines no named values for it.
             */
            public int getMini_program_type() {
                return mini_program_type;
            }

            public String getPath() {
                return path;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getWeb_path_url() {
                return web_path_url;
            }

            /**
             * Primitive boolean that reads false unless set.
             */
            public boolean isWith_share_ticket() {
                return with_share_ticket;
            }

            public void setHd_image_data(String hd_image_data) {
                this.hd_image_data = hd_image_data;
            }

            public void setMini_program_type(int mini_program_type) {
                this.mini_program_type = mini_program_type;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setWeb_path_url(String web_path_url) {
                this.web_path_url = web_path_url;
            }

            public void setWith_share_ticket(boolean with_share_ticket) {
                this.with_share_ticket = with_share_ticket;
            }
        }
    }

    /**
     * Being static, this can be created without an enclosing GoodsOrderDoneSuccessBean, unlike
     * ShareDataBean and SellerBankInfoBean.
     */
    public static class RecommendBean implements Serializable {
        /**
         * act_type
         */
        private String act_type;
        /**
         * attribute_source
         */
        private String attribute_source;
        /**
         * goods_id
         */
        private String goods_id;
        /**
         * goods_name
         */
        private String goods_name;
        /**
         * image
         */
        private String image;
        /**
         * is_group
         */
        private boolean is_group;
        /**
         * 是否是自营
         */
        private String is_ziying;

        /**
         * Kept as a String and null when absent.
         */
        private String seller_id;

        /**
         * shop_name
         */
        private String shop_name;
        /**
         * shop_price
         */
        private String shop_price;
        /**
         * sign
         */
        private String sign;
        /**
         * unit
         */
        private String unit;

        public String getAct_type() {
            return act_type;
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

        public String getImage() {
            return image;
        }

        public String getIs_ziying() {
            return is_ziying;
        }

        public String getSeller_id() {
            return seller_id;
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

        /**
         * is_group is a real boolean, while is_ziying in the same class is a String, so the two
         * flags are tested differently.
         */
        public boolean isIs_group() {
            return is_group;
        }

        public void setAct_type(String act_type) {
            this.act_type = act_type;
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

        public void setImage(String image) {
            this.image = image;
        }

        public void setIs_group(boolean is_group) {
            this.is_group = is_group;
        }

        public void setIs_ziying(String is_ziying) {
            this.is_ziying = is_ziying;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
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
     * A non-static inner class, so each instance refers to an enclosing GoodsOrderDoneSuccessBean
     * and is built through one. All five fields are Strings.
     */
    public class SellerBankInfoBean implements Serializable{


        /**
         * bank_account
         */
        private String bank_account;
        /**
         * branch_no
         */
        private String branch_no;
        /**
         * comment
         */
        private String comment;
        /**
         * open_bank
         */
        private String open_bank;
        /**
         * seller_com
         */
        private String seller_com;

        /**
         * Returned as stored text, so leading zeros or spacing in the value are kept.
         */
        public String getBank_account() {
            return bank_account;
        }

        public String getBranch_no() {
            return branch_no;
        }

        public String getComment() {
            return comment;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getSeller_com() {
            return seller_com;
        }

        public void setBank_account(String bank_account) {
            this.bank_account = bank_account;
        }

        public void setBranch_no(String branch_no) {
            this.branch_no = branch_no;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setOpen_bank(String open_bank) {
            this.open_bank = open_bank;
        }

        public void setSeller_com(String seller_com) {
            this.seller_com = seller_com;
        }
    }
}

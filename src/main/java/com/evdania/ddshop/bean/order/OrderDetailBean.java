/*
 * Holds one order's detail as a tree of plain beans built for Gson. The top-level class carries
 * order, payment, shipping and shop fields, and nested static classes hold the sub-objects:
 * company remittance, dealer text, pre-sale phases, payment rows, goods lines, share data,
 * group-buy state and help buttons. Nearly every accessor only reads or writes its field;
 * isIs_group alone converts a raw string into a boolean. When Gson finds no key for a field,
 * primitive fields keep 0 or false, while String, List and object fields stay null, so callers
 * must null-check them. Every nested class implements Serializable, so a filled instance can go
 * through Java serialization as long as every object it references is serializable too.
 */
package com.evdania.ddshop.bean.order;

import com.google.gson.annotations.SerializedName;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;

import java.io.Serializable;
import java.util.List;

/**
 * Root of the order-detail payload. Many flags here are Strings ("is_group", "how_oos",
 * "sever_is_show", "platform_chat_is_show"), while others are typed booleans or ints, so each flag
 * must be read in the form its field declares.
 */
public class OrderDetailBean implements Serializable {

    private String address;                     //收货地址
    @SerializedName("order_sign")
    private String appOrderSign;
    /**
     * Money values such as bonus, coupon, discount and the amounts below are kept as Strings, and
     * no arithmetic or parsing happens in this class; a caller that needs numbers must parse them
     * and handle null.
     */
    private String bonus;                       //红包抵扣
    private String cancel_time;                 //订单取消时间
    @SerializedName("can_share")
    private boolean canshare;                   //是否允许分享
    /**
     * Null when the payload has no company_remit object; CompanyRemitBean holds the transfer
     * details.
     */
    private CompanyRemitBean company_remit;     //对公转账信息
    private String confirm_time;                //订单确认时间
    private String consignee;                   //收货人
    private String coupon;                      //优惠券
    private DealerMessage dealer_message;       //分销信息
    private String dealer_ship_name;            //分销信息预约安装状态
    /**
     * Gson binds by field name, so the JSON key stays "delivery_list" even though the accessors
     * are named getDelivery_apply and setDelivery_apply. Because it is a String, the hide-when-≤0
     * rule in the comment needs the caller to parse it first, and a null or non-numeric value
     * needs its own case.
     */
    private String delivery_list;               //售后申请数量（小于等于0发货单部分隐藏，大于0显示）
    private String delivery_method;             //物流方式
    /**
     * Typed int, so an absent key reads as 0 rather than null.
     */
    private int deliverynum;                    //发货数量
    private String discount;                    //用户折扣
    private String discount_money;              //订单优惠金额
    private String end_time;                    //售后截止时间
    private String first_deposit_time;          //定金截止时间
    private String gb_coupon;                   //抵扣币
    private OrderGiftInfo gift_info;            //赠品信息
    /**
     * Top-level goods lines; each GoodsBean can carry its own children list, so the goods form a
     * tree rather than a flat list.
     */
    private List<GoodsBean> goods;              //商品列表
    private String goods_amount;                //商品总价
    /**
     * Group-buy state; stays null when the payload has no group object, whatever is_group says.
     */
    private GroupBean group;
    private String group_discount;              //团购优惠
    private List<PlatformBean> help_button_data;//平台帮助按钮数据
    private String how_oos;                     //是否显示商品缺货提醒
    private String integral;                    //使用积分
    /**
     * Typed boolean, unlike is_group, which is a String interpreted by isIs_group.
     */
    private boolean is_dealer_order;            //是否是分销订单
    /**
     * Raw text as received; use isIs_group for the boolean reading, which accepts only "1" or
     * "true".
     */
    private String is_group;                    //是否是团购
    private String is_show_receipt_address;     //是否显示收货地址
    /**
     * With the 0/1 meaning in the comment, an absent key leaves 0, which reads as self-operated.
     */
    private int is_ziying;                      // 0 自营 1 非自营
    private String last_balance_time;           //尾款支付截止时间
    private String mobile;                      //收货人电话
    private String money_paid;                  //已支付金额
    @SerializedName("open_type")
    private int openType;                                   //物流方式 0快递 1自提
    private String order_add_time;              //订单时间
    private String order_amount;                //订单总金额
    private String order_amount_format;
    /**
     * An absent or missing order_id reads as 0, so 0 cannot tell "no id" apart from a real zero.
     */
    private int order_id;
    /**
     * List of strings kept as received; null when the key is absent.
     */
    private List<String> order_refund_certificates;
    private String order_sn;                    //订单编号
    private String order_title;                 //订单标题
    private String orderstatus;                 //订单状态
    /**
     * Payment rows for this order, one PayDetailsBean each; null when absent.
     */
    private List<PayDetailsBean> pay_details;   //支付详情
    private String pay_name;                    //支付方式（线下支付，支付宝扫码，到货付款）
    private String pay_time;                    //支付时间
    private String platform_chat_is_show;       //是否显示平台客服
    private String postscript;                  //买家留言
    private PreSaleBean pre_sale;               //预售
    private String pre_sale_type;               //预售类型
    private String receive_time;                //确认收货时间
    /**
     * Reuses the store shape from GoodsOrderCheckoutDirectBean. Java serialization of this bean
     * succeeds only if that type is serializable whenever this field is non-null.
     */
    private GoodsOrderCheckoutDirectBean.SellerStoreBean seller_store;    //门店信息
    private String server_time;                 //服务器当前时间
    private String service_phone;               //客服电话
    private String sever_is_show;               //是否显示售后和退换货
    /**
     * Refers to the five-field OrderDetailBean.ShareDataBean, not the three-field class of the
     * same name nested in GroupBean.
     */
    private ShareDataBean share_data;
    private ShipInfoBean ship_info;             //物流信息
    private String shipping_fee;                //运费
    private String shipping_time;               //发货时间
    private String shop_id;                     //店铺id
    private String shop_name;                   //店铺名称
    private String shop_tel;                    //客服电话
    private boolean show_discount_money;        //是否显示优惠
    private boolean show_ship;                  //是否显示物流信息
    private int single_ship_id;                 //物流id
    private String type;                        //订单类型（待发货，待支付）

    public String getAddress() {
        return address;
    }

    public String getAppOrderSign() {
        return appOrderSign;
    }

    public String getBonus() {
        return bonus;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public CompanyRemitBean getCompany_remit() {
        return company_remit;
    }

    public String getConfirm_time() {
        return confirm_time;
    }

    public String getConsignee() {
        return consignee;
    }

    public String getCoupon() {
        return coupon;
    }

    public DealerMessage getDealer_message() {
        return dealer_message;
    }

    public String getDealer_ship_name() {
        return dealer_ship_name;
    }

    /**
     * Returns the delivery_list field; the accessor name differs from the field, and only the
     * field name decides the JSON key.
     */
    public String getDelivery_apply() {
        return delivery_list;
    }

    public String getDelivery_method() {
        return delivery_method;
    }

    public int getDeliverynum() {
        return deliverynum;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDiscount_money() {
        return discount_money;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getFirst_deposit_time() {
        return first_deposit_time;
    }

    public String getGb_coupon() {
        return gb_coupon;
    }

    public OrderGiftInfo getGift_info() {
        return gift_info;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean.
     */
    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public GroupBean getGroup() {
        return group;
    }

    public String getGroup_discount() {
        return group_discount;
    }

    /**
     * Same reference as stored; null when the payload has no help_button_data.
     */
    public List<PlatformBean> getHelp_button_data() {
        return help_button_data;
    }

    public String getHow_oos() {
        return how_oos;
    }

    public String getIntegral() {
        return integral;
    }

    /**
     * Raw string form of is_group; isIs_group below gives the boolean form.
     */
    public String getIs_group() {
        return is_group;
    }

    public int getIs_ziying() {
        return is_ziying;
    }

    public String getLast_balance_time() {
        return last_balance_time;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney_paid() {
        return money_paid;
    }

    public int getOpenType() {
        return openType;
    }

    public String getOrder_add_time() {
        return order_add_time;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getOrder_amount_format() {
        return order_amount_format;
    }

    public int getOrder_id() {
        return order_id;
    }

    public List<String> getOrder_refund_certificates() {
        return order_refund_certificates;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_title() {
        return order_title;
    }

    public String getOrderstatus() {
        return orderstatus;
    }

    public List<PayDetailsBean> getPay_details() {
        return pay_details;
    }

    public String getPay_name() {
        return pay_name;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPlatform_chat_is_show() {
        return platform_chat_is_show;
    }

    public String getPostscript() {
        return postscript;
    }

    public PreSaleBean getPre_sale() {
        return pre_sale;
    }

    public String getPre_sale_type() {
        return pre_sale_type;
    }

    public String getReceive_time() {
        return receive_time;
    }

    public GoodsOrderCheckoutDirectBean.SellerStoreBean getSeller_store() {
        return seller_store;
    }

    public String getServer_time() {
        return server_time;
    }

    public String getService_phone() {
        return service_phone;
    }

    public String getSever_is_show() {
        return sever_is_show;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public ShipInfoBean getShip_info() {
        return ship_info;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_tel() {
        return shop_tel;
    }

    public int getSingle_ship_id() {
        return single_ship_id;
    }

    public String getType() {
        return type;
    }

    public boolean isCanshare() {
        return canshare;
    }

    public boolean isIs_dealer_order() {
        return is_dealer_order;
    }

    /**
     * Compares with the literal first, so a null is_group returns false without throwing. Only
     * exact matches count: "1" and "true" give true, while "0", "TRUE", " 1" and null all give
     * false.
     */
    public boolean isIs_group() {
        if ("1".equals(is_group) || "true".equals(is_group))
            return true;
        else
            return false;
    }

    /**
     * Despite the "is" prefix, this returns the raw String, so callers compare its text
     * themselves.
     */
    public String isIs_show_receipt_address() {
        return is_show_receipt_address;
    }

    public boolean isShow_discount_money() {
        return show_discount_money;
    }

    public boolean isShow_ship() {
        return show_ship;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppOrderSign(String appOrderSign) {
        this.appOrderSign = appOrderSign;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public void setCanshare(boolean canshare) {
        this.canshare = canshare;
    }

    public void setCompany_remit(CompanyRemitBean company_remit) {
        this.company_remit = company_remit;
    }

    public void setConfirm_time(String confirm_time) {
        this.confirm_time = confirm_time;
    }

    public void setConsignee(String consignee) {
        this.consignee = consignee;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setDealer_message(DealerMessage dealer_message) {
        this.dealer_message = dealer_message;
    }

    public void setDealer_ship_name(String dealer_ship_name) {
        this.dealer_ship_name = dealer_ship_name;
    }

    /**
     * Writes delivery_list, the field behind getDelivery_apply.
     */
    public void setDelivery_apply(String delivery_list) {
        this.delivery_list = delivery_list;
    }

    public void setDelivery_method(String delivery_method) {
        this.delivery_method = delivery_method;
    }

    public void setDeliverynum(int deliverynum) {
        this.deliverynum = deliverynum;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDiscount_money(String discount_money) {
        this.discount_money = discount_money;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setFirst_deposit_time(String first_deposit_time) {
        this.first_deposit_time = first_deposit_time;
    }

    public void setGb_coupon(String gb_coupon) {
        this.gb_coupon = gb_coupon;
    }

    public void setGift_info(OrderGiftInfo gift_info) {
        this.gift_info = gift_info;
    }

    /**
     * Stores the caller's list reference as is; later changes to that list change this bean.
     */
    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public void setGroup(GroupBean group) {
        this.group = group;
    }

    public void setGroup_discount(String group_discount) {
        this.group_discount = group_discount;
    }

    public void setHelp_button_data(List<PlatformBean> help_button_data) {
        this.help_button_data = help_button_data;
    }

    public void setHow_oos(String how_oos) {
        this.how_oos = how_oos;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public void setIs_dealer_order(boolean is_dealer_order) {
        this.is_dealer_order = is_dealer_order;
    }

    /**
     * Sets the raw text that isIs_group later reads; values other than "1" or "true" will read as
     * false.
     */
    public void setIs_group(String is_group) {
        this.is_group = is_group;
    }

    public void setIs_show_receipt_address(String is_show_receipt_address) {
        this.is_show_receipt_address = is_show_receipt_address;
    }

    public void setIs_ziying(int is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setLast_balance_time(String last_balance_time) {
        this.last_balance_time = last_balance_time;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoney_paid(String money_paid) {
        this.money_paid = money_paid;
    }

    /**
     * Use 0 or 1 to match the mapping noted on openType.
     */
    public void setOpenType(int openType) {
        this.openType = openType;
    }

    public void setOrder_add_time(String order_add_time) {
        this.order_add_time = order_add_time;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrder_amount_format(String order_amount_format) {
        this.order_amount_format = order_amount_format;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public void setOrder_refund_certificates(List<String> order_refund_certificates) {
        this.order_refund_certificates = order_refund_certificates;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_title(String order_title) {
        this.order_title = order_title;
    }

    public void setOrderstatus(String orderstatus) {
        this.orderstatus = orderstatus;
    }

    /**
     * Keeps the caller's list; PayDetailsBean rows inside it are not copied.
     */
    public void setPay_details(List<PayDetailsBean> pay_details) {
        this.pay_details = pay_details;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPlatform_chat_is_show(String platform_chat_is_show) {
        this.platform_chat_is_show = platform_chat_is_show;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }

    public void setPre_sale(PreSaleBean pre_sale) {
        this.pre_sale = pre_sale;
    }

    public void setPre_sale_type(String pre_sale_type) {
        this.pre_sale_type = pre_sale_type;
    }

    public void setReceive_time(String receive_time) {
        this.receive_time = receive_time;
    }

    public void setSeller_store(GoodsOrderCheckoutDirectBean.SellerStoreBean seller_store) {
        this.seller_store = seller_store;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public void setService_phone(String service_phone) {
        this.service_phone = service_phone;
    }

    public void setSever_is_show(String sever_is_show) {
        this.sever_is_show = sever_is_show;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    public void setShip_info(ShipInfoBean ship_info) {
        this.ship_info = ship_info;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public void setShipping_time(String shipping_time) {
        this.shipping_time = shipping_time;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setShop_tel(String shop_tel) {
        this.shop_tel = shop_tel;
    }

    public void setShow_discount_money(boolean show_discount_money) {
        this.show_discount_money = show_discount_money;
    }

    public void setShow_ship(boolean show_ship) {
        this.show_ship = show_ship;
    }

    public void setSingle_ship_id(int single_ship_id) {
        this.single_ship_id = single_ship_id;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * 对公转账信息
     */
    public static class CompanyRemitBean implements Serializable {
        /**
         * Six remittance strings, each null when missing from the company_remit object; this class
         * only carries them and formats nothing.
         */
        private String bank_account;
        private String branch_no;
        private String note;
        private String open_bank;
        private String pay_method;
        private String seller_com;

        public String getBank_account() {
            return bank_account;
        }

        public String getBranch_no() {
            return branch_no;
        }

        public String getNote() {
            return note;
        }

        public String getOpen_bank() {
            return open_bank;
        }

        public String getPay_method() {
            return pay_method;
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

        public void setNote(String note) {
            this.note = note;
        }

        public void setOpen_bank(String open_bank) {
            this.open_bank = open_bank;
        }

        public void setPay_method(String pay_method) {
            this.pay_method = pay_method;
        }

        public void setSeller_com(String seller_com) {
            this.seller_com = seller_com;
        }
    }

    /**
     * 分销信息
     */
    public static class DealerMessage implements Serializable {
        /**
         * Three independent strings with no joining logic here; any combination of first,
         * highlight and last into one text is left to the caller.
         */
        private String first;
        private String highlight;
        private String last;

        public String getFirst() {
            return first;
        }

        public String getHighlight() {
            return highlight;
        }

        public String getLast() {
            return last;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public void setHighlight(String highlight) {
            this.highlight = highlight;
        }

        public void setLast(String last) {
            this.last = last;
        }
    }

    public static class DealerShipInfo implements Serializable {
        /**
         * Plain name/value pair of strings with no logic; both stay null until set or parsed.
         */
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    /**
     * 预售
     */
    public static class PreSaleBean implements Serializable {
        /**
         * The two phases are separate objects and either one may be null independently when its
         * key is absent.
         */
        private FirstPhaseBean first_phase;
        private SecondPhaseBean second_phase;

        public FirstPhaseBean getFirst_phase() {
            return first_phase;
        }

        public SecondPhaseBean getSecond_phase() {
            return second_phase;
        }

        public void setFirst_phase(FirstPhaseBean first_phase) {
            this.first_phase = first_phase;
        }

        public void setSecond_phase(SecondPhaseBean second_phase) {
            this.second_phase = second_phase;
        }

        public static class FirstPhaseBean implements Serializable {
            /**
             * Deposit amount and status kept as strings; status_message is a separate field, so
             * its text need not follow from status.
             */
            private String deposit_price;
            private String status;
            private String status_message;

            public String getDeposit_price() {
                return deposit_price;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_message() {
                return status_message;
            }

            public void setDeposit_price(String deposit_price) {
                this.deposit_price = deposit_price;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatus_message(String status_message) {
                this.status_message = status_message;
            }
        }

        public static class SecondPhaseBean implements Serializable {
            /**
             * Balance amount and its payment window; pay_start_time and pay_end_time stay raw
             * strings, and no parsing or start-before-end check happens here.
             */
            private String balance_price;
            private String pay_end_time;
            private String pay_start_time;
            private String status;
            private String status_message;

            public String getBalance_price() {
                return balance_price;
            }

            public String getPay_end_time() {
                return pay_end_time;
            }

            public String getPay_start_time() {
                return pay_start_time;
            }

            public String getStatus() {
                return status;
            }

            public String getStatus_message() {
                return status_message;
            }

            public void setBalance_price(String balance_price) {
                this.balance_price = balance_price;
            }

            public void setPay_end_time(String pay_end_time) {
                this.pay_end_time = pay_end_time;
            }

            public void setPay_start_time(String pay_start_time) {
                this.pay_start_time = pay_start_time;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setStatus_message(String status_message) {
                this.status_message = status_message;
            }
        }
    }

    /**
     * 物流信息
     */
    public static class ShipInfoBean implements Serializable {
        /**
         * Latest logistics entry: context carries the body text, while time and title are
         * described by their own comments.
         */
        private String context;
        private String time;//最新推送时间
        private String title;//状态说明

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public void setContext(String context) {
            this.context = context;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * 支付详情
     */
    public static class PayDetailsBean implements Serializable {
        /**
         * Every field except id, order_id and the flag is a String, so amounts such as money and
         * pay_money need parsing by the caller.
         */
        private String comment;
        private String created_at;
        private int id;
        private String money;
        private int order_id;
        private String pay_from;
        private String pay_money;
        private String pay_sn;
        /**
         * Kept as raw text; this class does not interpret status values.
         */
        private String pay_status;          //支付状态
        private String pay_time;
        private String pay_type;
        private String remit_account;
        private String remit_name;
        private String updated_at;
        /**
         * Has its own constructor, so a row can be built holding just this flag with every other
         * field null or 0.
         */
        private boolean showRefundCertification;            //是否展示打款凭证input

        /**
         * Sets only the flag; id and order_id stay 0 and every String stays null.
         */
        public PayDetailsBean(boolean showRefundCertification) {
            this.showRefundCertification = showRefundCertification;
        }

        public String getComment() {
            return comment;
        }

        public String getCreated_at() {
            return created_at;
        }

        public int getId() {
            return id;
        }

        public String getMoney() {
            return money;
        }

        public int getOrder_id() {
            return order_id;
        }

        public String getPay_from() {
            return pay_from;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getPay_sn() {
            return pay_sn;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getPay_time() {
            return pay_time;
        }

        public String getPay_type() {
            return pay_type;
        }

        public String getRemit_account() {
            return remit_account;
        }

        public String getRemit_name() {
            return remit_name;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public boolean isShowRefundCertification() {
            return showRefundCertification;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public void setPay_from(String pay_from) {
            this.pay_from = pay_from;
        }

        public void setPay_money(String pay_money) {
            this.pay_money = pay_money;
        }

        public void setPay_sn(String pay_sn) {
            this.pay_sn = pay_sn;
        }

        public void setPay_status(String pay_status) {
            this.pay_status = pay_status;
        }

        public void setPay_time(String pay_time) {
            this.pay_time = pay_time;
        }

        public void setPay_type(String pay_type) {
            this.pay_type = pay_type;
        }

        public void setRemit_account(String remit_account) {
            this.remit_account = remit_account;
        }

        public void setRemit_name(String remit_name) {
            this.remit_name = remit_name;
        }

        public void setShowRefundCertification(boolean showRefundCertification) {
            this.showRefundCertification = showRefundCertification;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * Declaring the boolean constructor means Java supplies no default one, so this explicit
         * no-arg constructor is what lets code call new PayDetailsBean(). Gson also uses a no-arg
         * constructor when one exists, which leaves showRefundCertification false unless the JSON
         * holds that key.
         */
        public PayDetailsBean() {
        }
    }

    /**
     * 商品列表
     */
    public static class GoodsBean implements Serializable {
        /**
         * Self-typed list, so a goods line can hold sub-lines of the same shape to any depth; code
         * walking it should handle a null list at each level.
         */
        private List<GoodsBean> children;
        private String goods_attr;
        private String goods_id;
        private String goods_name;
        /**
         * Quantity and both price forms are Strings; goods_price_format is kept separately from
         * goods_price, and neither is derived from the other here.
         */
        private String goods_number;
        private String goods_price;
        private String goods_price_format;
        private String image;
        /**
         * Gift and after-sales flags are raw strings with no boolean helper like isIs_group, so
         * callers compare the text themselves.
         */
        private String is_gift;
        private String is_show_after_sales;//是否显示售后和退换货
        private String sku_id;
        private String unit;
        private String value;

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

        public String getIs_show_after_sales() {
            return is_show_after_sales;
        }

        public String getSku_id() {
            return sku_id;
        }

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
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

        public void setIs_show_after_sales(String is_show_after_sales) {
            this.is_show_after_sales = is_show_after_sales;
        }

        public void setSku_id(String sku_id) {
            this.sku_id = sku_id;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }

    public static class ShareDataBean implements Serializable {
        /**
         * Top-level share payload with five fields; share_id is an int and reads as 0 when absent.
         */
        private String share_desc;
        private int share_id;
        private String share_thumb;
        private String share_title;
        private String share_url;

        public String getShare_desc() {
            return share_desc;
        }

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
    }

    public static class GroupBean implements Serializable {
        /**
         * Per its comment, seconds left until the group ends; for example 3600 means one hour
         * remains. Typed int, so an absent key reads as 0.
         */
        private int end_time;                   //距离结束还有？s/秒
        private int group_id;                   //用于分享
        private boolean is_leader;
        /**
         * Remaining poll count before the group forms, per the comment; a missing key gives 0.
         */
        private int loop_num;                   //剩余待成团轮询次数
        private String m_share_url;             //分享链接体
        private int miss_number;                //未开团的几件？
        private int now_time;                   //现在时间
        private int parent_id;
        /**
         * Avatar list as received; null when absent.
         */
        private List<String> portrait;          //团友们头像
        /**
         * Inside GroupBean the simple name ShareDataBean resolves to the nested three-field
         * GroupBean.ShareDataBean, not the outer five-field class.
         */
        private ShareDataBean share_data;       //分享
        /**
         * Per the comment, 1 formed, 0 waiting, 2 failed; an absent key leaves 0, which reads as
         * waiting.
         */
        private int status;                     //1成团 0等待 2失败
        /**
         * Typed int like miss_number, so an absent key reads as 0.
         */
        private int surplus_number;             //还差？人成团

        public int getEnd_time() {
            return end_time;
        }

        public int getGroup_id() {
            return group_id;
        }

        public int getLoop_num() {
            return loop_num;
        }

        public String getM_share_url() {
            return m_share_url;
        }

        public int getMiss_number() {
            return miss_number;
        }

        public int getNow_time() {
            return now_time;
        }

        public int getParent_id() {
            return parent_id;
        }

        public List<String> getPortrait() {
            return portrait;
        }

        public ShareDataBean getShare_data() {
            return share_data;
        }

        public int getStatus() {
            return status;
        }

        public int getSurplus_number() {
            return surplus_number;
        }

        /**
         * Typed boolean; absent in JSON means false.
         */
        public boolean isIs_leader() {
            return is_leader;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
        }

        public void setGroup_id(int group_id) {
            this.group_id = group_id;
        }

        public void setIs_leader(boolean is_leader) {
            this.is_leader = is_leader;
        }

        public void setLoop_num(int loop_num) {
            this.loop_num = loop_num;
        }

        public void setM_share_url(String m_share_url) {
            this.m_share_url = m_share_url;
        }

        public void setMiss_number(int miss_number) {
            this.miss_number = miss_number;
        }

        public void setNow_time(int now_time) {
            this.now_time = now_time;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public void setPortrait(List<String> portrait) {
            this.portrait = portrait;
        }

        public void setShare_data(ShareDataBean share_data) {
            this.share_data = share_data;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setSurplus_number(int surplus_number) {
            this.surplus_number = surplus_number;
        }


        /**
         * Three-field share shape that shadows the outer ShareDataBean within GroupBean; from
         * outside GroupBean it must be written as GroupBean.ShareDataBean, so the two classes are
         * not interchangeable.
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

    public static class PlatformBean implements Serializable {
        /**
         * One help-button entry; every field, including the show flags, is a raw String that
         * callers interpret.
         */
        private String button_name;         //一级按钮名
        private String chat_is_show;        //是否显示
        /**
         * Per its comment, the data behind the first-level button, stored as a single string; this
         * class does not parse it.
         */
        private String children_button_name;//一级按钮连接的数据
        private String is_platform;         //是否平台
        private String mobile_phone;        //客服电话？

        public String getButton_name() {
            return button_name;
        }

        public String getChat_is_show() {
            return chat_is_show;
        }

        public String getChildren_button_name() {
            return children_button_name;
        }

        public String getIs_platform() {
            return is_platform;
        }

        public String getMobile_phone() {
            return mobile_phone;
        }

        public void setButton_name(String button_name) {
            this.button_name = button_name;
        }

        public void setChat_is_show(String chat_is_show) {
            this.chat_is_show = chat_is_show;
        }

        public void setChildren_button_name(String children_button_name) {
            this.children_button_name = children_button_name;
        }

        public void setIs_platform(String is_platform) {
            this.is_platform = is_platform;
        }

        public void setMobile_phone(String mobile_phone) {
            this.mobile_phone = mobile_phone;
        }
    }
}

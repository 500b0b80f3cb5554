package com.evdania.ddshop.bean;

import java.util.List;

// 订单提交成功事件
public class EventOrderSuccess {

    /**
     * No accessors or constructor are declared, so these private fields are reachable only by
     * reflection; the coupon and red-envelope lists are separate, and nothing here keeps their
     * lengths in step.
     */
    private String activity_type;//活动类型
    private List<String> coupons_id;// 已使用优惠券ID
    private List<String> coupons_limit;//优惠券使用限制
    private List<String> coupons_name;//优惠券名称
    private List<String> coupons_new_customers_limit;//新用户限制
    private List<String> coupons_price;//优惠券金额
    private List<String> coupons_threshold;//使用门槛，满减用
    private List<String> coupons_type;//优惠券使用场景
    private List<String> coupons_type_id;//优惠券使用场景ID
    private List<String> red_envelopes_id;//已使用的红包ID
    private List<String> red_envelopes_limit;//已使用的红包限制
    private List<String> red_envelopes_name;//已使用的红包名称
    private List<String> red_envelopes_type_id;//已使用的红包类型ID
    private List<String> coupons_is_superpose;//可否叠加
    private String freight;//运费
    private String order_id;//订单ID
    private String order_time;//下单时间
    private String order_type;//下单类型
    private String pay_method;//付款方式
    private String shop_id;//店铺ID
    private String shop_name;
    private String shop_star;
    private String shop_type;//店铺类型
    private String use_coupons;
    private String use_red_envelopes;


}

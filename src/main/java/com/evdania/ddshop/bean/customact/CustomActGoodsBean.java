/*
 * Describes one goods entry on a custom activity page, covering several activity kinds in one flat
 * class that buy_type selects between. Every field is filled and read only through its own setter
 * and getter, and no method derives one field from another, so raw and formatted copies of a value
 * (prices, times) are kept side by side and can disagree if only one is set. Most values,
 * including prices, counts and times, are strings that callers must parse; only buy_type,
 * auction_count and the two flags are primitives, with 0 or false defaults.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;

/*
* 自定义活动获取商品列表
* */
public class CustomActGoodsBean  implements Serializable {
    private String goods_name;//	商品名称
    private String image;//	商品banner图片
    private String goods_id;//	商品ID
    private String status;//	活动商品状态
    private String status_title;//活动商品状态文本
    /**
     * A primitive boolean, so it reads false when never set; because the field name itself starts
     * with is, the getter is isIs_guest_show_price.
     */
    private boolean is_guest_show_price;//	是否隐藏价格，是、否
    private String end_time;//		结束时间（为0则返回'--:--:--'）
    private String url;//	活动详情链接
    private String limit_number;//	限购数量，0不限制
    /**
     * A primitive int, so an entry whose type was never set reads 0, which matches none of the
     * listed kinds; a switch over it needs a default branch for that case.
     */
    private int buy_type;	//哪个活动，1秒杀，2拼团，3拍卖，4竞拍，5外链
    private String no_applies_text;//按钮上的文字
    /**
     * Raw and formatted prices are separate fields, and setting one leaves the other unchanged.
     */
    private String activity_price;//价格
    private String activity_price_format;//格式化后的价格
    private String price;//商品活动商品价格（为0不显示）
    private String price_show_type;
    /**
     * The min and max values bound a price range, each with its own formatted copy; nothing here
     * checks that min does not exceed max.
     */
    private String min_price;//最低价格
    private String min_price_format;//格式化后的最低价格
    private String max_price;//最高价格
    private String max_price_format;//格式化后的最高价格
    private String start_time;//开始时间
    private String number;//商品库存总数（为0用total）
    private String total;//抢购&竞拍&拼团数量，拼团（已经拼团数量）
    private String user_count;//拼团人数
    private String msg;//拼团商品按钮显示
    private String goods_thumb;//获取活动商品图片（活动商品缩略图）
    private String end_price;//一口价格
    private String start_price;//起拍价
    /**
     * Both time fields are strings set independently; the formatted one is not computed from
     * now_time.
     */
    private String now_time_format;		//当前时间戳
    private String now_time;//当前时间戳
    /**
     * Held as text, so a zero test must compare with "0" or parse the value; as strings, "0.00" is
     * not equal to "0".
     */
    private String bid_number;//加价数量，0为一口价
    private String market_price;//商品市场售价
    private String desc;//活动描述
    private boolean is_stream_beat;//是否显示拍档直播
    private String activity_desc; //获取活动标题
    private String seckill_id;//	活动ID
    private String produce_points;//	积分、福分值获取增加
    private String sign;
    /**
     * Separate from status and status_title; the three are set independently, and nothing keeps
     * them in step.
     */
    private String state;	//1未开始，2开始，0结束
    /**
     * A primitive int, so it defaults to 0 when unset.
     */
    private int auction_count;
    private String is_order;	//自选拼，用于判断是否显示下单按钮
    private String views;	//街区浏览数量
    private String origin_time;	//倒计时未格式化的时间
    /**
     * Plain text; nothing here combines it with a price or a count.
     */
    private String unit;	//商品单位

    public String getActivity_desc() {
        return activity_desc;
    }

    /**
     * Returns the raw text; a caller that needs a number must parse it and handle non-numeric
     * text.
     */
    public String getActivity_price() {
        return activity_price;
    }

    public String getActivity_price_format() {
        return activity_price_format;
    }

    public int getAuction_count() {
        return auction_count;
    }

    public String getBid_number() {
        return bid_number;
    }

    /**
     * Returns 0 when no type was set.
     */
    public int getBuy_type() {
        return buy_type;
    }

    public String getDesc() {
        return desc;
    }

    public String getEnd_price() {
        return end_price;
    }

    public String getEnd_time() {
        return end_time;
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

    public String getIs_order() {
        return is_order;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getMax_price() {
        return max_price;
    }

    public String getMax_price_format() {
        return max_price_format;
    }

    public String getMin_price() {
        return min_price;
    }

    public String getMin_price_format() {
        return min_price_format;
    }

    public String getMsg() {
        return msg;
    }

    public String getNo_applies_text() {
        return no_applies_text;
    }

    public String getNow_time() {
        return now_time;
    }

    public String getNow_time_format() {
        return now_time_format;
    }

    /**
     * number and total are separate strings, and any choice between them happens in the caller,
     * not here.
     */
    public String getNumber() {
        return number;
    }

    public String getOrigin_time() {
        return origin_time;
    }

    public String getPrice() {
        return price;
    }

    public String getPrice_show_type() {
        return price_show_type;
    }

    public String getProduce_points() {
        return produce_points;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public String getSign() {
        return sign;
    }

    public String getStart_price() {
        return start_price;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_title() {
        return status_title;
    }

    public String getTotal() {
        return total;
    }

    public String getUnit() {
        return unit;
    }

    public String getUrl() {
        return url;
    }

    public String getUser_count() {
        return user_count;
    }

    public String getViews() {
        return views;
    }

    /**
     * Reads false both for an explicit false and for a value that was never set.
     */
    public boolean isIs_guest_show_price() {
        return is_guest_show_price;
    }

    /**
     * Like is_guest_show_price, this reads false when never set.
     */
    public boolean isIs_stream_beat() {
        return is_stream_beat;
    }

    public void setActivity_desc(String activity_desc) {
        this.activity_desc = activity_desc;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public void setActivity_price_format(String activity_price_format) {
        this.activity_price_format = activity_price_format;
    }

    public void setAuction_count(int auction_count) {
        this.auction_count = auction_count;
    }

    public void setBid_number(String bid_number) {
        this.bid_number = bid_number;
    }

    public void setBuy_type(int buy_type) {
        this.buy_type = buy_type;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEnd_price(String end_price) {
        this.end_price = end_price;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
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

    public void setIs_guest_show_price(boolean is_guest_show_price) {
        this.is_guest_show_price = is_guest_show_price;
    }

    public void setIs_order(String is_order) {
        this.is_order = is_order;
    }

    public void setIs_stream_beat(boolean is_stream_beat) {
        this.is_stream_beat = is_stream_beat;
    }

    public void setLimit_number(String limit_number) {
        this.limit_number = limit_number;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public void setMax_price_format(String max_price_format) {
        this.max_price_format = max_price_format;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public void setMin_price_format(String min_price_format) {
        this.min_price_format = min_price_format;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNo_applies_text(String no_applies_text) {
        this.no_applies_text = no_applies_text;
    }

    public void setNow_time(String now_time) {
        this.now_time = now_time;
    }

    public void setNow_time_format(String now_time_format) {
        this.now_time_format = now_time_format;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrigin_time(String origin_time) {
        this.origin_time = origin_time;
    }

    /**
     * Stores the string as given, with no formatting or validation, so an empty or null price
     * passes through unchanged.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrice_show_type(String price_show_type) {
        this.price_show_type = price_show_type;
    }

    public void setProduce_points(String produce_points) {
        this.produce_points = produce_points;
    }

    public void setSeckill_id(String seckill_id) {
        this.seckill_id = seckill_id;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    /**
     * Accepts any string; values outside the ones listed for state are stored as they are.
     */
    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_title(String status_title) {
        this.status_title = status_title;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    /**
     * Text like the other counts, so sorting by it as a string puts "10" before "9".
     */
    public void setViews(String views) {
        this.views = views;
    }
}

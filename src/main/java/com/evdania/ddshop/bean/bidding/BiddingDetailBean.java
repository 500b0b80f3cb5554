/*
 * Holds the data for one bidding item's detail view as a plain serializable value object. The
 * outer class carries the item, timing, price, deposit and display values, and static nested
 * classes hold the grouped pieces it points to: a flat record of extra fields, the share payload
 * with its mini-program block, banner images, attribute pairs, ladder price tiers and bid log
 * entries. Nothing here computes or validates. Callers fill it through the setters, or through
 * anything that binds by field or accessor name, and read it back through the getters. Most values
 * are kept as text, so parsing and null handling belong to the code that reads them. The
 * snake_case names decide which key each value is matched to, so renaming one changes that match.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.List;

/**
 * Because it is Serializable, the object is written whole, including its nested beans and lists,
 * so every object it refers to must be serializable too. The nested classes declare it. A List
 * field serializes only if the concrete list stored in it does, as ArrayList does; otherwise
 * writing throws NotSerializableException. No serialVersionUID is declared, so the JVM derives one
 * from the class's members. Adding, removing or retyping a field or non-private method changes
 * that value, and a copy written before the change then fails with InvalidClassException when read
 * back.
 */
public class BiddingDetailBean implements Serializable {

    /**
     * Identifiers are text, not numbers, so they are compared with equals. The act_id here and the
     * act_id inside each LogsBean are separate fields, and this class does not keep them equal.
     */
    private String act_id;//竞拍id
    /**
     * The type arrives as a string, so a branch on it compares against "1" or "2" as text. Putting
     * the literal first, as in "2".equals(getAct_type()), yields false rather than a
     * NullPointerException when the field was never set.
     */
    private String act_type;//竞拍类型1.阶梯竞拍2.单品竞拍
    private String goods_id;//商品id
    private String goods_name;//商品名
    private String goods_thumb;//商品图片
    private String goods_alias;
    /**
     * Counts such as goods_counts, focus_counts and views are stored as text.
     * Integer.parseInt("12") gives 12, but a null field makes parseInt throw
     * NumberFormatException, so readers have to guard before converting.
     */
    private String goods_counts;
    private String focus_counts;
    /**
     * start_time and end_time are kept exactly as received, while start_time_format and
     * end_time_format further down are separate fields set on their own. Nothing here derives one
     * pair from the other, so setting one does not update its partner.
     */
    private String start_time;
    private String end_time;
    /**
     * The retention flag sits apart from retention_price and retention_price_info. No setter
     * consults it, so a price can be present while the flag reads 0.
     */
    private String is_retention;//是否可以保留，可以保留显示保留按钮 0不可保留 1可保留
    /**
     * The delay settings are split across is_delay, delay_period, delay_time, delay_number and
     * delay_info. Each is set independently, with no cross-check between them.
     */
    private String is_delay;//是否可以延时1是可延时0为不能延时
    private String delay_period;
    private String delay_time;
    /**
     * Prices are held as text so their exact decimal digits survive. new BigDecimal("12.50") keeps
     * 12.50 exactly, whereas adding values parsed to double can drift, as 0.1 + 0.2 gives
     * 0.30000000000000004. start_price, activity_price, auction_start_price, market_price and each
     * LadderPriceBean price are stored independently of one another.
     */
    private String start_price;
    private String activity_price;
    private String increase;
    /**
     * These quantities are held as text. With "1" and "5", a reader parses them to 1 and 5, and
     * nothing here enforces that the first stays at or below the second.
     */
    private String start_number;//起拍件
    private String limit_number;//限购件
    private String goods_desc;
    private String market_price;//市场指导价格
    private String views;//浏览次数
    private String seller_id;//商家id
    private String shop_name;//机构名称
    private String shop_logo;
    private String wap_logo;
    private String kf_tel;
    /**
     * Flags such as is_remind, is_attention and is_ziying are strings rather than booleans. They
     * keep whatever token arrived, and read null, not false, when unset.
     */
    private String is_remind;
    private String is_attention;
    private String is_ziying;
    private String unit;
    private String related_help;
    private String per_person_number;
    private String is_award;
    /**
     * log_is_show is independent of the logs list below. A filled list can sit beside a flag that
     * says not to show it, and the class does not reconcile the two.
     */
    private String log_is_show;//出价记录显示
    private String server_is_show;//竞拍规则
    private String rank;
    private String order_id;
    private String apply_count;
    private String deposit;
    private String mode;
    private String mode_name;
    private String apply_total;
    private String my_count;
    private String my_total;
    /**
     * timer is text as well; Long.parseLong("90000") yields 90000. No numeric copy is cached here,
     * so a reader parses it again after each setTimer call.
     */
    private String timer;//根据返回剩余时间更新毫秒
    private String seckill_code;
    private String surplus_number;
    private String pop_title;
    private String stream_beat;
    private String min_apply_number;
    private String minimum_number;
    /**
     * The deposit flag sits apart from the deposit amounts and text (deposit, winning_amount,
     * white_list_deposit and deposit_instructions). Setting one leaves the others unchanged.
     */
    private String is_deposit;//是否需要保证金1是0不需要
    /**
     * hide_price_to_bidder and is_hide_price further down are two separate fields with no link in
     * this class. Updating one does not touch the other.
     */
    private String hide_price_to_bidder;
    private String is_finished;
    private String applies_number;
    private String end_time_format;
    private String start_time_format;
    private String retention_price;//保留金额
    private String amount;
    private String delay_number;
    private String delay_info;
    private String deposit_instructions;
    private String white_list_deposit;
    private String winning_amount;//保证金金额
    private String content;//商品详情
    private String count;
    private String auction_rule_url;
    private String auction_message;
    private String is_hide_price;//是否需要隐藏价格1是
    private String auction_start_price;
    private String auction_multiple;
    private String auction_status;//竞拍类型1.正常等待拍卖.2.正在进行中3.结束
    private String participate_code;
    /**
     * server_time is stored unparsed alongside start_time and end_time. Any comparison between
     * them needs the same parsing applied to each side.
     */
    private String server_time;
    private String type;//竞拍状态1正在进行中2已出局3已过期

    private String is_enroll;//是否报名1没报名0报名
    private String auction_type_info;

    /**
     * share_data and buried_data hold nested objects, not text. They stay null until a setter or
     * mapper fills them, so readers check for null before reading into them.
     */
    private ShareDataBean share_data;

    private String invite_type;

    private BuriedDataBean buried_data;

    /**
     * The four lists are null until set, which is different from an empty list. A reader that
     * loops over getLogs() without a null check throws NullPointerException when no logs were
     * supplied.
     */
    private List<GoodsBannerBean> goods_banner;
    private List<AttrArrayBean> attr_array;
    private List<LadderPriceBean> ladder_price;
    private List<LogsBean> logs;

    /**
     * Getters return the stored value unchanged and substitute no default, so an unset String
     * comes back as null.
     */
    public String getAct_id() {
        return act_id;
    }

    public String getAct_type() {
        return act_type;
    }

    public String getActivity_price() {
        return activity_price;
    }

    public String getAmount() {
        return amount;
    }

    public String getApplies_number() {
        return applies_number;
    }

    public String getApply_count() {
        return apply_count;
    }

    public String getApply_total() {
        return apply_total;
    }

    /**
     * Returns the same list object the bean holds, not a copy. Adding or removing elements through
     * the returned list changes this bean's contents too.
     */
    public List<AttrArrayBean> getAttr_array() {
        return attr_array;
    }

    public String getAuction_message() {
        return auction_message;
    }

    public String getAuction_multiple() {
        return auction_multiple;
    }

    public String getAuction_rule_url() {
        return auction_rule_url;
    }

    public String getAuction_start_price() {
        return auction_start_price;
    }

    public String getAuction_status() {
        return auction_status;
    }

    public String getAuction_type_info() {
        return auction_type_info;
    }

    /**
     * Returns the held BuriedDataBean instance itself, so setters called on it alter the data this
     * bean carries.
     */
    public BuriedDataBean getBuried_data() {
        return buried_data;
    }

    /**
     * buy_count is declared near the end of the class. Where a field sits has no effect on access,
     * so this getter works like the ones around it.
     */
    public String getBuy_count() {
        return buy_count;
    }

    public String getContent() {
        return content;
    }

    public String getCount() {
        return count;
    }

    public String getDelay_info() {
        return delay_info;
    }

    public String getDelay_number() {
        return delay_number;
    }

    public String getDelay_period() {
        return delay_period;
    }

    public String getDelay_time() {
        return delay_time;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getDeposit_instructions() {
        return deposit_instructions;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getEnd_time_format() {
        return end_time_format;
    }

    public String getFocus_counts() {
        return focus_counts;
    }

    public String getGoods_alias() {
        return goods_alias;
    }

    public List<GoodsBannerBean> getGoods_banner() {
        return goods_banner;
    }

    public String getGoods_counts() {
        return goods_counts;
    }

    public String getGoods_desc() {
        return goods_desc;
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

    public String getHide_price_to_bidder() {
        return hide_price_to_bidder;
    }

    /**
     * Reads the id field, which is declared after the setters.
     */
    public String getId() {
        return id;
    }

    public String getIncrease() {
        return increase;
    }

    public String getInvite_type() {
        return invite_type;
    }

    public String getIs_attention() {
        return is_attention;
    }

    public String getIs_award() {
        return is_award;
    }

    public String getIs_delay() {
        return is_delay;
    }

    public String getIs_deposit() {
        return is_deposit;
    }

    public String getIs_enroll() {
        return is_enroll;
    }

    public String getIs_finished() {
        return is_finished;
    }

    public String getIs_hide_price() {
        return is_hide_price;
    }

    public String getIs_remind() {
        return is_remind;
    }

    public String getIs_retention() {
        return is_retention;
    }

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getKf_tel() {
        return kf_tel;
    }

    public List<LadderPriceBean> getLadder_price() {
        return ladder_price;
    }

    public String getLimit_number() {
        return limit_number;
    }

    public String getLog_is_show() {
        return log_is_show;
    }

    public List<LogsBean> getLogs() {
        return logs;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getMin_apply_number() {
        return min_apply_number;
    }

    public String getMinimum_number() {
        return minimum_number;
    }

    public String getMode() {
        return mode;
    }

    public String getMode_name() {
        return mode_name;
    }

    public String getMy_count() {
        return my_count;
    }

    public String getMy_total() {
        return my_total;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getParticipate_code() {
        return participate_code;
    }

    public String getPer_person_number() {
        return per_person_number;
    }

    public String getPop_title() {
        return pop_title;
    }

    public String getPromise() {
        return promise;
    }

    public String getRank() {
        return rank;
    }

    public String getReason() {
        return reason;
    }

    public String getRelated_help() {
        return related_help;
    }

    public String getRetention_price() {
        return retention_price;
    }

    public String getRetention_price_info() {
        return retention_price_info;
    }

    public String getSeckill_code() {
        return seckill_code;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getServer_is_show() {
        return server_is_show;
    }

    public String getServer_time() {
        return server_time;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_name() {
        return shop_name;
    }

    /**
     * Reads sign, declared next to guest_forbid_see after the getters.
     */
    public String getSign() {
        return sign;
    }

    public String getStart_number() {
        return start_number;
    }

    public String getStart_price() {
        return start_price;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStart_time_format() {
        return start_time_format;
    }

    public String getStream_beat() {
        return stream_beat;
    }

    public String getSurplus_number() {
        return surplus_number;
    }

    public String getTimer() {
        return timer;
    }

    public String getTotal() {
        return total;
    }

    public String getType() {
        return type;
    }

    public String getUnit() {
        return unit;
    }

    public String getViews() {
        return views;
    }

    public String getWap_logo() {
        return wap_logo;
    }

    public String getWhite_list_deposit() {
        return white_list_deposit;
    }

    public String getWinning_amount() {
        return winning_amount;
    }

    /**
     * This is the outer class's only primitive boolean, read through an is-prefixed getter. Being
     * primitive, it reads false when never set, whereas the String flags read null.
     */
    public boolean isGuest_forbid_see() {
        return guest_forbid_see;
    }




    /**
     * Unlike the text flags above, this field is a primitive boolean. Its unset state is false and
     * cannot be told apart from an explicit false.
     */
    private boolean guest_forbid_see;
    /**
     * A plain text value, set and read only through setSign and getSign.
     */
    private String sign;


    /**
     * Setters assign the argument directly, with no validation or trimming. Passing null clears
     * the field, and a malformed number is accepted here and fails only where a reader parses it.
     */
    public void setAct_id(String act_id) {
        this.act_id = act_id;
    }

    public void setAct_type(String act_type) {
        this.act_type = act_type;
    }

    public void setActivity_price(String activity_price) {
        this.activity_price = activity_price;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setApplies_number(String applies_number) {
        this.applies_number = applies_number;
    }

    public void setApply_count(String apply_count) {
        this.apply_count = apply_count;
    }

    public void setApply_total(String apply_total) {
        this.apply_total = apply_total;
    }

    /**
     * Stores the caller's list reference. Later changes the caller makes to that list show through
     * this bean, and the list's concrete type decides whether serializing the bean succeeds.
     */
    public void setAttr_array(List<AttrArrayBean> attr_array) {
        this.attr_array = attr_array;
    }

    public void setAuction_message(String auction_message) {
        this.auction_message = auction_message;
    }

    public void setAuction_multiple(String auction_multiple) {
        this.auction_multiple = auction_multiple;
    }

    public void setAuction_rule_url(String auction_rule_url) {
        this.auction_rule_url = auction_rule_url;
    }

    public void setAuction_start_price(String auction_start_price) {
        this.auction_start_price = auction_start_price;
    }

    public void setAuction_status(String auction_status) {
        this.auction_status = auction_status;
    }

    public void setAuction_type_info(String auction_type_info) {
        this.auction_type_info = auction_type_info;
    }

    public void setBuried_data(BuriedDataBean buried_data) {
        this.buried_data = buried_data;
    }

    public void setBuy_count(String buy_count) {
        this.buy_count = buy_count;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setDelay_info(String delay_info) {
        this.delay_info = delay_info;
    }

    public void setDelay_number(String delay_number) {
        this.delay_number = delay_number;
    }

    public void setDelay_period(String delay_period) {
        this.delay_period = delay_period;
    }

    public void setDelay_time(String delay_time) {
        this.delay_time = delay_time;
    }

    public void setDeposit(String deposit) {
        this.deposit = deposit;
    }

    public void setDeposit_instructions(String deposit_instructions) {
        this.deposit_instructions = deposit_instructions;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setEnd_time_format(String end_time_format) {
        this.end_time_format = end_time_format;
    }

    public void setFocus_counts(String focus_counts) {
        this.focus_counts = focus_counts;
    }

    public void setGoods_alias(String goods_alias) {
        this.goods_alias = goods_alias;
    }

    public void setGoods_banner(List<GoodsBannerBean> goods_banner) {
        this.goods_banner = goods_banner;
    }

    public void setGoods_counts(String goods_counts) {
        this.goods_counts = goods_counts;
    }

    public void setGoods_desc(String goods_desc) {
        this.goods_desc = goods_desc;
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

    /**
     * Takes a primitive, so a caller cannot pass null here as it can for the String setters.
     */
    public void setGuest_forbid_see(boolean guest_forbid_see) {
        this.guest_forbid_see = guest_forbid_see;
    }

    public void setHide_price_to_bidder(String hide_price_to_bidder) {
        this.hide_price_to_bidder = hide_price_to_bidder;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncrease(String increase) {
        this.increase = increase;
    }

    public void setInvite_type(String invite_type) {
        this.invite_type = invite_type;
    }

    public void setIs_attention(String is_attention) {
        this.is_attention = is_attention;
    }

    public void setIs_award(String is_award) {
        this.is_award = is_award;
    }

    public void setIs_delay(String is_delay) {
        this.is_delay = is_delay;
    }

    public void setIs_deposit(String is_deposit) {
        this.is_deposit = is_deposit;
    }

    public void setIs_enroll(String is_enroll) {
        this.is_enroll = is_enroll;
    }

    public void setIs_finished(String is_finished) {
        this.is_finished = is_finished;
    }

    public void setIs_hide_price(String is_hide_price) {
        this.is_hide_price = is_hide_price;
    }

    public void setIs_remind(String is_remind) {
        this.is_remind = is_remind;
    }

    public void setIs_retention(String is_retention) {
        this.is_retention = is_retention;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setKf_tel(String kf_tel) {
        this.kf_tel = kf_tel;
    }

    public void setLadder_price(List<LadderPriceBean> ladder_price) {
        this.ladder_price = ladder_price;
    }

    public void setLimit_number(String limit_number) {
        this.limit_number = limit_number;
    }

    public void setLog_is_show(String log_is_show) {
        this.log_is_show = log_is_show;
    }

    public void setLogs(List<LogsBean> logs) {
        this.logs = logs;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setMin_apply_number(String min_apply_number) {
        this.min_apply_number = min_apply_number;
    }

    public void setMinimum_number(String minimum_number) {
        this.minimum_number = minimum_number;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setMode_name(String mode_name) {
        this.mode_name = mode_name;
    }

    public void setMy_count(String my_count) {
        this.my_count = my_count;
    }

    public void setMy_total(String my_total) {
        this.my_total = my_total;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setParticipate_code(String participate_code) {
        this.participate_code = participate_code;
    }

    public void setPer_person_number(String per_person_number) {
        this.per_person_number = per_person_number;
    }

    public void setPop_title(String pop_title) {
        this.pop_title = pop_title;
    }

    public void setPromise(String promise) {
        this.promise = promise;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setRelated_help(String related_help) {
        this.related_help = related_help;
    }

    public void setRetention_price(String retention_price) {
        this.retention_price = retention_price;
    }

    public void setRetention_price_info(String retention_price_info) {
        this.retention_price_info = retention_price_info;
    }

    public void setSeckill_code(String seckill_code) {
        this.seckill_code = seckill_code;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setServer_is_show(String server_is_show) {
        this.server_is_show = server_is_show;
    }

    public void setServer_time(String server_time) {
        this.server_time = server_time;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStart_number(String start_number) {
        this.start_number = start_number;
    }

    public void setStart_price(String start_price) {
        this.start_price = start_price;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStart_time_format(String start_time_format) {
        this.start_time_format = start_time_format;
    }

    public void setStream_beat(String stream_beat) {
        this.stream_beat = stream_beat;
    }

    public void setSurplus_number(String surplus_number) {
        this.surplus_number = surplus_number;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setWap_logo(String wap_logo) {
        this.wap_logo = wap_logo;
    }

    public void setWhite_list_deposit(String white_list_deposit) {
        this.white_list_deposit = white_list_deposit;
    }

    public void setWinning_amount(String winning_amount) {
        this.winning_amount = winning_amount;
    }

    /**
     * These fields, like guest_forbid_see and sign above, come after the methods; Java allows
     * members in any order. Their accessors sit among the others, which are listed in name order,
     * getters first and setters after.
     */
    private String buy_count;

    private String promise;

    private String reason;

    private String total;
    private String id;
    private String retention_price_info;

    /**
     * Static nested, so an instance carries no hidden reference to a BiddingDetailBean and can be
     * created, passed around or serialized on its own. A non-static inner class would capture its
     * enclosing instance and pull it into serialization.
     */
    public static class BuriedDataBean implements Serializable{

        /**
         * Every field here is a String with a getter and setter. This shop_name is separate from
         * the outer shop_name, and nothing copies one into the other.
         */
        private String shop_type;
        private String shop_id;
        private String activity_start_time;
        private String activity_end_time;
        private String shop_name;
        private String attend_customer;
        private String auction_volume;
        private String send_auction_company_id;
        private String send_auction_company_name;
        private String jp_activity_id;
        private String jp_activity_name;
        private String jp_method;
        private String bid_number_limit;
        private String auction_good_id;
        private String auction_good_name;
        /**
         * starting_price is its own value, unrelated in code to the outer start_price or
         * auction_start_price.
         */
        private String starting_price;
        private String activity_state;
        private String jp_type;
        private String surety;

        public String getShop_type() {
            return shop_type;
        }

        public String getShop_id() {
            return shop_id;
        }

        public String getActivity_start_time() {
            return activity_start_time;
        }

        public String getActivity_end_time() {
            return activity_end_time;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getAttend_customer() {
            return attend_customer;
        }

        public String getAuction_volume() {
            return auction_volume;
        }

        public String getSend_auction_company_id() {
            return send_auction_company_id;
        }

        public String getSend_auction_company_name() {
            return send_auction_company_name;
        }

        public String getJp_activity_id() {
            return jp_activity_id;
        }

        public String getJp_activity_name() {
            return jp_activity_name;
        }

        public String getJp_method() {
            return jp_method;
        }

        public String getBid_number_limit() {
            return bid_number_limit;
        }

        public String getAuction_good_id() {
            return auction_good_id;
        }

        public String getAuction_good_name() {
            return auction_good_name;
        }

        public String getStarting_price() {
            return starting_price;
        }

        public String getActivity_state() {
            return activity_state;
        }

        public String getJp_type() {
            return jp_type;
        }

        public String getSurety() {
            return surety;
        }

        public void setShop_type(String shop_type) {
            this.shop_type = shop_type;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public void setActivity_start_time(String activity_start_time) {
            this.activity_start_time = activity_start_time;
        }

        public void setActivity_end_time(String activity_end_time) {
            this.activity_end_time = activity_end_time;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setAttend_customer(String attend_customer) {
            this.attend_customer = attend_customer;
        }

        public void setAuction_volume(String auction_volume) {
            this.auction_volume = auction_volume;
        }

        public void setSend_auction_company_id(String send_auction_company_id) {
            this.send_auction_company_id = send_auction_company_id;
        }

        public void setSend_auction_company_name(String send_auction_company_name) {
            this.send_auction_company_name = send_auction_company_name;
        }

        public void setJp_activity_id(String jp_activity_id) {
            this.jp_activity_id = jp_activity_id;
        }

        public void setJp_activity_name(String jp_activity_name) {
            this.jp_activity_name = jp_activity_name;
        }

        public void setJp_method(String jp_method) {
            this.jp_method = jp_method;
        }

        public void setBid_number_limit(String bid_number_limit) {
            this.bid_number_limit = bid_number_limit;
        }

        public void setAuction_good_id(String auction_good_id) {
            this.auction_good_id = auction_good_id;
        }

        public void setAuction_good_name(String auction_good_name) {
            this.auction_good_name = auction_good_name;
        }

        public void setStarting_price(String starting_price) {
            this.starting_price = starting_price;
        }

        public void setActivity_state(String activity_state) {
            this.activity_state = activity_state;
        }

        public void setJp_type(String jp_type) {
            this.jp_type = jp_type;
        }

        public void setSurety(String surety) {
            this.surety = surety;
        }
    }





    /**
     * Groups the share title, description and URL with an optional nested mini-program block. It
     * is static and Serializable for the same reasons as the other nested beans.
     */
    public static class ShareDataBean implements Serializable {

        private String share_title;
        private String share_desc;
        private String share_url;
        /**
         * Null unless set, so readers of getShare_wechat_mini() must handle a payload that carries
         * only the title, description and URL.
         */
        private ShareWechatMiniDTO share_wechat_mini;

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_url() {
            return share_url;
        }

        public ShareWechatMiniDTO getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
        }

        /**
         * Nested a second level deep and static, so it can be built without a ShareDataBean. It is
         * the only nested bean here with an int field and a boolean field.
         */
        public static class ShareWechatMiniDTO  implements Serializable {

            private String path;
            private String hd_image_data;
            /**
             * A primitive int, so an unset value reads 0 rather than null and cannot be told apart
             * from an explicit 0.
             */
            private int mini_program_type;
            /**
             * A primitive boolean with an is-prefixed getter, so an unset value reads false.
             */
            private boolean with_share_ticket;
            private String user_name;
            private String web_path_url;

            public String getPath() {
                return path;
            }

            public String getHd_image_data() {
                return hd_image_data;
            }

            public int getMini_program_type() {
                return mini_program_type;
            }

            public boolean isWith_share_ticket() {
                return with_share_ticket;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getWeb_path_url() {
                return web_path_url;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setHd_image_data(String hd_image_data) {
                this.hd_image_data = hd_image_data;
            }

            public void setMini_program_type(int mini_program_type) {
                this.mini_program_type = mini_program_type;
            }

            public void setWith_share_ticket(boolean with_share_ticket) {
                this.with_share_ticket = with_share_ticket;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setWeb_path_url(String web_path_url) {
                this.web_path_url = web_path_url;
            }
        }
    }

    /**
     * One banner image entry. Its goods_id is independent of the outer goods_id, and nothing
     * checks that the two match.
     */
    public static class GoodsBannerBean implements Serializable{

        private String goods_id;
        private String img_id;
        private String img_url;
        private String thumb_url;

        public String getGoods_id() {
            return goods_id;
        }

        public String getImg_id() {
            return img_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getThumb_url() {
            return thumb_url;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setImg_id(String img_id) {
            this.img_id = img_id;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public void setThumb_url(String thumb_url) {
            this.thumb_url = thumb_url;
        }
    }

    /**
     * A name and value pair. The list keeps entries in the order they were added, and duplicate
     * names stay because nothing here removes them.
     */
    public static class AttrArrayBean implements Serializable {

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
     * One ladder price tier, with amount and price both held as text. Entries are neither sorted
     * nor checked here, so a list holding tiers "5"/"90" then "1"/"100" stays in the order it was
     * given.
     */
    public static class LadderPriceBean implements Serializable{

        private String amount;
        private String price;

        public String getAmount() {
            return amount;
        }

        public String getPrice() {
            return price;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * One entry of the bid log list; all thirteen fields are Strings, each with a plain getter and
     * setter.
     */
    public static class LogsBean implements Serializable{

        private String log_id;
        /**
         * act_id, order_id and participate_code reuse names from the outer bean but are separate
         * values. Matching a log entry to the current bean means comparing them with equals.
         */
        private String act_id;
        private String user_id;
        private String number;
        private String price;
        private String status;
        /**
         * add_time is the raw string received. Sorting entries by it as text gives time order only
         * if every value has the same fixed-width layout.
         */
        private String add_time;
        private String is_show;
        private String is_updated;
        private String remark;
        /**
         * is_myself is a text flag like the others, null when unset, so a check on it is written
         * null-tolerant.
         */
        private String is_myself;
        private String order_id;
        private String participate_code;

        public String getLog_id() {
            return log_id;
        }

        public String getAct_id() {
            return act_id;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getNumber() {
            return number;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getIs_show() {
            return is_show;
        }

        public String getIs_updated() {
            return is_updated;
        }

        public String getRemark() {
            return remark;
        }

        public String getIs_myself() {
            return is_myself;
        }

        public String getOrder_id() {
            return order_id;
        }

        public String getParticipate_code() {
            return participate_code;
        }

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }

        public void setAct_id(String act_id) {
            this.act_id = act_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setIs_show(String is_show) {
            this.is_show = is_show;
        }

        public void setIs_updated(String is_updated) {
            this.is_updated = is_updated;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setIs_myself(String is_myself) {
            this.is_myself = is_myself;
        }

        public void setOrder_id(String order_id) {
            this.order_id = order_id;
        }

        public void setParticipate_code(String participate_code) {
            this.participate_code = participate_code;
        }
    }
}

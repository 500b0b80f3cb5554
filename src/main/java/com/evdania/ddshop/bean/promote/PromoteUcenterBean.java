/*
 * Serializable model of the promotion-center data: top-level page links and an alias string, plus
 * five nested groups for user details, personal links, shop links, promoter figures and privilege
 * data. Each nested class also implements Serializable, which Java serialization needs so that
 * writing the outer object can also write the groups it holds. Accessors only pass values through
 * and supply no defaults, so a group missing from the data stays null and must be checked before
 * its fields are read.
 */
package com.evdania.ddshop.bean.promote;

import java.io.Serializable;

/**
 * 我的推广
 */
public class PromoteUcenterBean implements Serializable {

    /**
     * Setters store the object passed in rather than a copy, so later changes to that object show
     * through this bean.
     */
    private UserInfoBean userInfo;
    private MyBean my;
    private ShopBean shop;
    private String chat_url; // 在线客服url
    private String enter; // 申请成为分销商 或查看进度页面
    /**
     * Separate from the withdraw field inside PromoteInfoBean; the two share a name but are set
     * and read independently.
     */
    private String withdraw; //转账到余额页面的url
    private String promote_alias;  // 分销商 别称
    private PromoteInfoBean promoteInfo; //分销商的的具体数据
    private EquityBean equity; // 分销 小特权的具体数据

    public EquityBean getEquity() {
        return equity;
    }

    public void setEquity(EquityBean equity) {
        this.equity = equity;
    }

    public void setWithdraw(String withdraw) {
        this.withdraw = withdraw;
    }

    public void setPromoteInfo(PromoteInfoBean promoteInfo) {
        this.promoteInfo = promoteInfo;
    }

    public String getWithdraw() {
        return withdraw;
    }

    public PromoteInfoBean getPromoteInfo() {
        return promoteInfo;
    }

    public UserInfoBean getUserInfo() {
        return userInfo;
    }

    public MyBean getMy() {
        return my;
    }

    public ShopBean getShop() {
        return shop;
    }

    public String getChat_url() {
        return chat_url;
    }

    public String getEnter() {
        return enter;
    }

    public String getPromote_alias() {
        return promote_alias;
    }

    public void setUserInfo(UserInfoBean userInfo) {
        this.userInfo = userInfo;
    }

    public void setMy(MyBean my) {
        this.my = my;
    }

    public void setShop(ShopBean shop) {
        this.shop = shop;
    }

    public void setChat_url(String chat_url) {
        this.chat_url = chat_url;
    }

    public void setEnter(String enter) {
        this.enter = enter;
    }

    public void setPromote_alias(String promote_alias) {
        this.promote_alias = promote_alias;
    }

    // 分销小特权的具体数据
    public static class EquityBean implements Serializable {

        /**
         * Held as a string, so checks against the 1 and 0 values described beside it must compare
         * text such as "1", not numbers; null means it was never set.
         */
        private String is_numb; // 1 表示有编号显示推广二维码 0 表示没有编号显示领取按钮
        private String online_service_url; // 编号页面的 在线客服url
        private String share_url; // 领取编号botton跳转的链接

        public String getIs_numb() {
            return is_numb;
        }

        public void setIs_numb(String is_numb) {
            this.is_numb = is_numb;
        }

        public String getOnline_service_url() {
            return online_service_url;
        }

        public void setOnline_service_url(String online_service_url) {
            this.online_service_url = online_service_url;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }

    // 分销商信息
    public static class PromoteInfoBean implements Serializable {

        /**
         * Amounts and benefit figures in this group are strings kept exactly as received, so any
         * arithmetic, comparison or formatting needs parsing first, and a null must be handled
         * before that.
         */
        private String amount;
        /**
         * No date parsing happens here; nothing in this class keeps expire_time consistent with
         * the expired and due flags.
         */
        private String expire_time;
        /**
         * Status values are plain strings with no enumeration or validation, so any value in the
         * data is kept as is.
         */
        private String check_status;
        private String withdraw;
        private String eval_benefit;
        private String benefit;
        /**
         * frozen_money is a separate string; no code here relates it to amount or benefit.
         */
        private String frozen_money;
        private String promote_status;
        private String today_eval_benefit;
        /**
         * Primitive booleans, so due and expired read false when never set, which cannot be told
         * apart from an explicit false.
         */
        private boolean due;
        private boolean expired;

        /**
         * The is-prefix getters let bean-style tools expose these flags as expired and due.
         */
        public boolean isExpired() {
            return expired;
        }

        public void setExpired(boolean expired) {
            this.expired = expired;
        }

        public String getAmount() {
            return amount;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public String getCheck_status() {
            return check_status;
        }

        public String getWithdraw() {
            return withdraw;
        }

        public String getEval_benefit() {
            return eval_benefit;
        }

        public String getBenefit() {
            return benefit;
        }

        public String getFrozen_money() {
            return frozen_money;
        }

        public String getPromote_status() {
            return promote_status;
        }

        public String getToday_eval_benefit() {
            return today_eval_benefit;
        }

        public boolean isDue() {
            return due;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public void setCheck_status(String check_status) {
            this.check_status = check_status;
        }

        public void setWithdraw(String withdraw) {
            this.withdraw = withdraw;
        }

        public void setEval_benefit(String eval_benefit) {
            this.eval_benefit = eval_benefit;
        }

        public void setBenefit(String benefit) {
            this.benefit = benefit;
        }

        public void setFrozen_money(String frozen_money) {
            this.frozen_money = frozen_money;
        }

        public void setPromote_status(String promote_status) {
            this.promote_status = promote_status;
        }

        public void setToday_eval_benefit(String today_eval_benefit) {
            this.today_eval_benefit = today_eval_benefit;
        }

        public void setDue(boolean due) {
            this.due = due;
        }
    }

    /**
     * Two-string user group; both fields stay null until set.
     */
    public static class UserInfoBean implements Serializable {

        private String portrait;
        private String user_name;

        public String getPortrait() {
            return portrait;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }
    }

    /**
     * Pair of link strings, stored and returned unchanged.
     */
    public static class MyBean implements Serializable {

        private String equity_url;
        private String seller_url;

        public String getEquity_url() {
            return equity_url;
        }

        public String getSeller_url() {
            return seller_url;
        }

        public void setEquity_url(String equity_url) {
            this.equity_url = equity_url;
        }

        public void setSeller_url(String seller_url) {
            this.seller_url = seller_url;
        }
    }

    /**
     * Three independent link strings; none is derived from another.
     */
    public static class ShopBean implements Serializable {

        private String shop_url;
        private String treasure_url;
        private String pushorder_url;

        public String getShop_url() {
            return shop_url;
        }

        public String getTreasure_url() {
            return treasure_url;
        }

        public String getPushorder_url() {
            return pushorder_url;
        }

        public void setShop_url(String shop_url) {
            this.shop_url = shop_url;
        }

        public void setTreasure_url(String treasure_url) {
            this.treasure_url = treasure_url;
        }

        public void setPushorder_url(String pushorder_url) {
            this.pushorder_url = pushorder_url;
        }
    }


}

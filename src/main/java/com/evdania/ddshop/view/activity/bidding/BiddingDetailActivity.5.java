package com.evdania.ddshop.view.activity.bidding;

import android.text.TextUtils;

import com.evdania.ddshop.adapter.AuctionRulesAdapter;
import com.evdania.ddshop.bean.bidding.AuctionRulesBean;
import com.evdania.ddshop.bean.bidding.BiddingDetailBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail screen for a bidding item; this part turns the detail bean into the rule rows shown by
 * rulesAdapter.
 */
public class BiddingDetailActivity extends BaseBindingActivity {

    // ==================== 竞拍标规 ====================
    public List<AuctionRulesBean> auctionRules = new ArrayList<>();
    public AuctionRulesAdapter rulesAdapter;

    public boolean isClosed = false;
    /**
     * Selects the branch in buildAuctionRules; only "1" to "4" produce rows, and any other value
     * leaves the list empty.
     */
    public String biddingType = "1";
    /**
     * Decides whether the step row reads as a raise or a cut in price.
     */
    public boolean autoRefreshEnabled = true;

    /**
     * 构建竞拍标规
     */
    public final void buildAuctionRules(BiddingDetailBean bean) {
        // Cleared first so that calling this again on each refresh replaces the rows instead of
        // appending duplicates.
        auctionRules.clear();

        switch (biddingType) {
            case "1":
                if (!TextUtils.isEmpty(bean.getMode_name())) {
                    auctionRules.add(new AuctionRulesBean("竞拍方式", bean.getMode_name(), ""));
                }
                if (!TextUtils.isEmpty(bean.getAuction_type_info())) {
                    auctionRules.add(new AuctionRulesBean("竞拍类型", bean.getAuction_type_info(), bean.getPop_title()));
                }
                if (!TextUtils.isEmpty(bean.getDeposit())) {
                    auctionRules.add(new AuctionRulesBean("保证金", CommonUtils.formatAmount(bean.getDeposit()), ""));
                }
                if (!TextUtils.isEmpty(bean.getPer_person_number())) {
                    // "0" means no limit and shows as 不限制; any other value gets 次 appended, so "3"
                    // shows as 3次.
                    auctionRules.add(new AuctionRulesBean("每人出价次数", !TextUtils.isEmpty(bean.getPer_person_number()) && bean.getPer_person_number().equals("0") ? "不限制" : bean.getPer_person_number() + "次", ""));
                }
                // For type "1", the start price and step rows are left out once the item is
                // closed.
                if (!isClosed) {
                    if (!TextUtils.isEmpty(bean.getAuction_start_price())) {
                        // The price is masked as ¥-- when is_hide_price is "1" or "true", or when
                        // guests are forbidden to see it.
                        auctionRules.add(new AuctionRulesBean("起拍价", (!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || bean.isGuest_forbid_see() ? "¥--" : CommonUtils.formatAmount(bean.getAuction_start_price()), ""));
                    }
                    if (!TextUtils.isEmpty(bean.getIncrease())) {
                        // This is the same masking rule as the start price, written in negated
                        // form; the label follows autoRefreshEnabled.
                        auctionRules.add(new AuctionRulesBean(autoRefreshEnabled ? "加价幅度" : "降价幅度", (TextUtils.isEmpty(bean.getIs_hide_price()) || (!bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))) && !bean.isGuest_forbid_see() ? CommonUtils.formatAmount(bean.getIncrease()) : "¥--", ""));
                    }
                }
                if (!TextUtils.isEmpty(bean.getTotal())) {
                    // The quantity and unit are joined with no space, so "100" with unit 吨 shows
                    // as 100吨.
                    auctionRules.add(new AuctionRulesBean("竞拍量", bean.getTotal() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getIs_retention())) {
                    // Only "1" shows 有; any other non-empty value shows 无.
                    auctionRules.add(new AuctionRulesBean("保留价", bean.getIs_retention().equals("1") ? "有" : "无", bean.getRetention_price_info()));
                }
                // Shown only when CommonUtils.isBiggerThanZero accepts the value, so a count such
                // as "5" shows as 5人.
                if (CommonUtils.isBiggerThanZero(bean.getMin_apply_number())) {
                    auctionRules.add(new AuctionRulesBean("最低报名人数", bean.getMin_apply_number() + "人", ""));
                }
                if (CommonUtils.isBiggerThanZero(bean.getMinimum_number())) {
                    auctionRules.add(new AuctionRulesBean("最低竞价人数", bean.getMinimum_number() + "人", ""));
                }
                // The delay row needs is_delay to be exactly "1".
                if (!TextUtils.isEmpty(bean.getIs_delay()) && bean.getIs_delay().equals("1")) {
                    auctionRules.add(new AuctionRulesBean("延时周期", bean.getDelay_period(), bean.getDelay_info()));
                }
                break;

            // Types "2" and "3" share one layout: they have no closed check, and they add start,
            // applied and own-win quantities.
            case "2":
            case "3":
                if (!TextUtils.isEmpty(bean.getMode_name())) {
                    auctionRules.add(new AuctionRulesBean("竞拍方式", bean.getMode_name(), ""));
                }
                if (!TextUtils.isEmpty(bean.getAuction_type_info())) {
                    auctionRules.add(new AuctionRulesBean("竞拍类型", bean.getAuction_type_info(), bean.getPop_title()));
                }
                if (!TextUtils.isEmpty(bean.getDeposit())) {
                    auctionRules.add(new AuctionRulesBean("保证金", CommonUtils.formatAmount(bean.getDeposit()), ""));
                }
                if (!TextUtils.isEmpty(bean.getPer_person_number())) {
                    auctionRules.add(new AuctionRulesBean("每人出价次数", !TextUtils.isEmpty(bean.getPer_person_number()) && bean.getPer_person_number().equals("0") ? "不限制" : bean.getPer_person_number(), ""));
                }

                if (!TextUtils.isEmpty(bean.getAuction_start_price())) {
                    auctionRules.add(new AuctionRulesBean("起拍价", (!TextUtils.isEmpty(bean.getIs_hide_price()) && (bean.getIs_hide_price().equals("1") || bean.getIs_hide_price().equals("true"))) || bean.isGuest_forbid_see() ? "¥--" : CommonUtils.formatAmount(bean.getAuction_start_price()), ""));
                }
                if (!TextUtils.isEmpty(bean.getIncrease())) {
                    auctionRules.add(new AuctionRulesBean(autoRefreshEnabled ? "加价幅度" : "降价幅度", (TextUtils.isEmpty(bean.getIs_hide_price()) || (!bean.getIs_hide_price().equals("1") && !bean.getIs_hide_price().equals("true"))) && !bean.isGuest_forbid_see() ? CommonUtils.formatAmount(bean.getIncrease()) : "¥--", ""));
                }
                if (!TextUtils.isEmpty(bean.getTotal())) {
                    auctionRules.add(new AuctionRulesBean("竞拍量", bean.getTotal() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getStart_number())) {
                    auctionRules.add(new AuctionRulesBean("起拍量", bean.getStart_number() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getApply_total())) {
                    auctionRules.add(new AuctionRulesBean("申买量", bean.getApply_total() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getMy_total())) {
                    auctionRules.add(new AuctionRulesBean("我的中标", bean.getMy_total() + bean.getUnit(), ""));
                }
                if (CommonUtils.isBiggerThanZero(bean.getMin_apply_number())) {
                    auctionRules.add(new AuctionRulesBean("最低报名人数", bean.getMin_apply_number() + "人", ""));
                }
                if (CommonUtils.isBiggerThanZero(bean.getMinimum_number())) {
                    auctionRules.add(new AuctionRulesBean("最低竞价人数", bean.getMinimum_number() + "人", ""));
                }
                if (!TextUtils.isEmpty(bean.getIs_retention())) {
                    auctionRules.add(new AuctionRulesBean("保留价", bean.getIs_retention().equals("1") ? "有" : "无", bean.getRetention_price_info()));
                }
                if (!TextUtils.isEmpty(bean.getIs_delay()) && bean.getIs_delay().equals("1")) {
                    auctionRules.add(new AuctionRulesBean("延时周期", bean.getDelay_period(), bean.getDelay_info()));
                }
                break;

            // Type "4" has no per-person limit, no price rows and no reserve-price row.
            case "4":
                if (!TextUtils.isEmpty(bean.getMode_name())) {
                    auctionRules.add(new AuctionRulesBean("竞拍方式", bean.getMode_name(), ""));
                }
                if (!TextUtils.isEmpty(bean.getAuction_type_info())) {
                    auctionRules.add(new AuctionRulesBean("竞拍类型", bean.getAuction_type_info(), bean.getPop_title()));
                }
                if (!TextUtils.isEmpty(bean.getTotal())) {
                    auctionRules.add(new AuctionRulesBean("竞拍量", bean.getTotal() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getStart_number())) {
                    auctionRules.add(new AuctionRulesBean("起拍量", bean.getStart_number() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getApply_total())) {
                    auctionRules.add(new AuctionRulesBean("申买量", bean.getApply_total() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getMy_total())) {
                    auctionRules.add(new AuctionRulesBean("我的中标", bean.getMy_total() + bean.getUnit(), ""));
                }
                if (!TextUtils.isEmpty(bean.getDeposit())) {
                    auctionRules.add(new AuctionRulesBean("保证金", CommonUtils.formatAmount(bean.getDeposit()), ""));
                }
                if (CommonUtils.isBiggerThanZero(bean.getMin_apply_number())) {
                    auctionRules.add(new AuctionRulesBean("最低报名人数", bean.getMin_apply_number() + "人", ""));
                }
                if (CommonUtils.isBiggerThanZero(bean.getMinimum_number())) {
                    auctionRules.add(new AuctionRulesBean("最低竞价人数", bean.getMinimum_number() + "人", ""));
                }
                if (!TextUtils.isEmpty(bean.getIs_delay()) && bean.getIs_delay().equals("1")) {
                    auctionRules.add(new AuctionRulesBean("延时周期", bean.getDelay_period(), bean.getDelay_info()));
                }
                break;
        }

        // rulesAdapter must already be assigned before this runs; the same list instance is handed
        // over on every call.
        rulesAdapter.setData(auctionRules);
        rulesAdapter.notifyDataSetChanged();
    }

}

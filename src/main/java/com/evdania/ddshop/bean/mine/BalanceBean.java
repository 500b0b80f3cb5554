/*
 * Groups three balance totals, kept as strings, with a list of per-company entries whose pay types
 * hold the detailed balances; nothing here sums that list, so the totals are only what was set.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

//余额
public class BalanceBean implements Serializable {

    private String total_money;

    private String total_money_app;

    private String total_money_mini;

    /**
     * Each element is a BalanceCompanyBean, and the list stays null until setInfo is called.
     */
    private List<BalanceCompanyBean> info;

    public List<BalanceCompanyBean> getInfo() {
        return info;
    }

    public void setInfo(List<BalanceCompanyBean> info) {
        this.info = info;
    }

    public String getTotal_money() {
        return total_money;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public String getTotal_money_app() {
        return total_money_app;
    }

    public void setTotal_money_app(String total_money_app) {
        this.total_money_app = total_money_app;
    }

    public String getTotal_money_mini() {
        return total_money_mini;
    }

    public void setTotal_money_mini(String total_money_mini) {
        this.total_money_mini = total_money_mini;
    }
}

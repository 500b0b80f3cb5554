/*
 * Ties a company id and company name to the list of BalancePayTypeBean entries under it, forming
 * the middle level between BalanceBean and the per-pay-type balances.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class BalanceCompanyBean implements Serializable {

    private String company_id;

    private String company;

    /**
     * Stays null until setPay_types runs, and the setter stores the very list reference it is
     * given.
     */
    private List<BalancePayTypeBean> pay_types;

    public List<BalancePayTypeBean> getPay_types() {
        return pay_types;
    }

    public void setPay_types(List<BalancePayTypeBean> pay_types) {
        this.pay_types = pay_types;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }
}

/*
 * Wraps one CompanyInfoBean holding hidden_reg_tel and hidden_blank_account strings, each
 * reachable through plain getters and setters.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class EnterpriseHiddenInfoBean implements Serializable {
    /**
     * Null until set, so getCompany_info().getHidden_reg_tel() throws NullPointerException on a
     * fresh instance.
     */
    private CompanyInfoBean company_info;

    public CompanyInfoBean getCompany_info() {
        return company_info;
    }

    public void setCompany_info(CompanyInfoBean company_info) {
        this.company_info = company_info;
    }

    /**
     * Must stay Serializable because the outer bean holds it in a non-transient field.
     */
    public static class CompanyInfoBean implements Serializable {
        private String hidden_reg_tel;
        private String hidden_blank_account;

        public String getHidden_reg_tel() {
            return hidden_reg_tel;
        }

        public void setHidden_reg_tel(String hidden_reg_tel) {
            this.hidden_reg_tel = hidden_reg_tel;
        }

        public String getHidden_blank_account() {
            return hidden_blank_account;
        }

        public void setHidden_blank_account(String hidden_blank_account) {
            this.hidden_blank_account = hidden_blank_account;
        }
    }
}

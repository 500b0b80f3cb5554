/*
 * Holds enterprise fields such as name, person, regNum, address, registrationDate, reg_tel, bank
 * details and three_one, plus an is_original_name flag with now_name and a period list. All
 * members are mutable through plain getters and setters with no checks.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

public class EnterpriseOcrBean implements Serializable {
    private String three_one;
    /**
     * Property names mix camelCase (registrationDate, regNum) and snake_case; each accessor pair
     * follows its field's exact spelling, so renaming a field means renaming both accessors.
     */
    private String registrationDate;
    private String name;
    private String person;
    private String regNum;
    private String address;
    private String reg_tel;
    private String open_bank;
    private String bank_account;
    /**
     * Defaults to false when never set; isIs_original_name yields the JavaBeans property
     * is_original_name, matching the field.
     */
    private boolean is_original_name;
    private String now_name;
    /**
     * period is a list of strings whose length is not fixed here; code reading it must check size
     * before indexing, since an empty list or null is stored as given.
     */
    private List<String> period;

    public String getThree_one() {
        return three_one;
    }

    public void setThree_one(String three_one) {
        this.three_one = three_one;
    }

    public String getRegistrationDate() {
        return registrationDate;
    }

    public void setRegistrationDate(String registrationDate) {
        this.registrationDate = registrationDate;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPerson() {
        return person;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public String getRegNum() {
        return regNum;
    }

    public void setRegNum(String regNum) {
        this.regNum = regNum;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getReg_tel() {
        return reg_tel;
    }

    public void setReg_tel(String reg_tel) {
        this.reg_tel = reg_tel;
    }

    public String getOpen_bank() {
        return open_bank;
    }

    public void setOpen_bank(String open_bank) {
        this.open_bank = open_bank;
    }

    public String getBank_account() {
        return bank_account;
    }

    public void setBank_account(String bank_account) {
        this.bank_account = bank_account;
    }

    public boolean isIs_original_name() {
        return is_original_name;
    }

    public void setIs_original_name(boolean is_original_name) {
        this.is_original_name = is_original_name;
    }

    public String getNow_name() {
        return now_name;
    }

    public void setNow_name(String now_name) {
        this.now_name = now_name;
    }

    public List<String> getPeriod() {
        return period;
    }

    public void setPeriod(List<String> period) {
        this.period = period;
    }
}

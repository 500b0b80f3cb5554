/*
 * Holds one bank entry as String fields: names, number, type, location, id, index, two flag-like
 * values and a status. Each is reached only through its own getter and setter, and no value is
 * checked or derived, so getters return whatever was set, null included.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

//银行
public class BankBean implements Serializable {

    private String bankName;
    private String bankNumber;
    private String bankType;
    private String city;
    private String enBankName;
    private String id;
    private String index;

    /**
     * isBankCompanyBank and isPayBank are Strings, not booleans, so their accessors are
     * getIsBankCompanyBank and getIsPayBank, and their values must be compared as text.
     */
    private String isBankCompanyBank;
    private String isPayBank;
    private String name;
    private String provinces;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getBankType() {
        return bankType;
    }

    public void setBankType(String bankType) {
        this.bankType = bankType;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getEnBankName() {
        return enBankName;
    }

    public void setEnBankName(String enBankName) {
        this.enBankName = enBankName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * index is a String like the rest, so ordering by it is textual, e.g. "10" sorts before "9".
     */
    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getIsBankCompanyBank() {
        return isBankCompanyBank;
    }

    public void setIsBankCompanyBank(String isBankCompanyBank) {
        this.isBankCompanyBank = isBankCompanyBank;
    }

    public String getIsPayBank() {
        return isPayBank;
    }

    public void setIsPayBank(String isPayBank) {
        this.isPayBank = isPayBank;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvinces() {
        return provinces;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Declared after its own accessors at the end of the class; Java allows fields anywhere in the
     * body, so this placement has no effect.
     */
    private String status;

}

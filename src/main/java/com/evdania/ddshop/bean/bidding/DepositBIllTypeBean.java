/*
 * One class serves both as a deposit bill record and as a page wrapper. Record fields such as
 * type, status and money sit beside per_page and a data list whose elements are this same class.
 * Which fields are filled depends on how an instance is used; the code itself does not distinguish
 * the two roles.
 */
package com.evdania.ddshop.bean.bidding;

import java.util.List;

public class DepositBIllTypeBean {

    private String check_status;
    private String comment;
    private String created_at;
    private String status;
    private String type;
    private String type_desc;
    private int per_page;
    /**
     * The field is named id, but its only accessors are getDeposit_apply_id and
     * setDeposit_apply_id. Bean-property tools therefore see deposit_apply_id, while field-based
     * mappers see id.
     */
    private String id;
    private String flow_sn;
    /**
     * money and user_deposit_money are strings, and no relation between them is enforced.
     */
    private String money;
    private String user_deposit_money;

    /***********       标志     ***************/
    private boolean isNotSingleShow;


    /**
     * The elements are DepositBIllTypeBean too, so the nesting can go deeper; getData returns this
     * same list.
     */
    private List<DepositBIllTypeBean> data;

    public String getCheck_status() {
        return check_status;
    }

    public String getComment() {
        return comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public List<DepositBIllTypeBean> getData() {
        return data;
    }

    public String getDeposit_apply_id() {
        return id;
    }

    public String getFlow_sn() {
        return flow_sn;
    }

    public String getMoney() {
        return money;
    }

    public int getPer_page() {
        return per_page;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getType_desc() {
        return type_desc;
    }

    public String getUser_deposit_money() {
        return user_deposit_money;
    }

    /**
     * Defaults to false; the accessors isNotSingleShow and setNotSingleShow expose a bean property
     * named notSingleShow.
     */
    public boolean isNotSingleShow() {
        return isNotSingleShow;
    }

    public void setCheck_status(String check_status) {
        this.check_status = check_status;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setData(List<DepositBIllTypeBean> data) {
        this.data = data;
    }

    public void setDeposit_apply_id(String id) {
        this.id = id;
    }

    public void setFlow_sn(String flow_sn) {
        this.flow_sn = flow_sn;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setNotSingleShow(boolean notSingleShow) {
        isNotSingleShow = notSingleShow;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public void setUser_deposit_money(String user_deposit_money) {
        this.user_deposit_money = user_deposit_money;
    }
}

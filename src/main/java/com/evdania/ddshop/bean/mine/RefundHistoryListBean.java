/*
 * Holds one serializable history entry for a refund: identifiers, reason and comment text, an
 * action and action_name pair, money and time strings, an optional nested ApplyRefundShippingBean
 * and a list of certificate strings. The outer bean and the nested one only store and return
 * references, so every value is whatever its setter last received, and null until then.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;
import java.util.List;

/**
 * The outer entry and its nested ApplyRefundShippingBean both implement Serializable and hold only
 * strings and string lists, so the whole entry serializes; no serialVersionUID is declared, so
 * field changes alter the computed one.
 */
public class RefundHistoryListBean implements Serializable{

    private String id;
    private String refund_number;
    private String reason;
    private String comment;
    private String type;
    private String img;
    private String unit;
    /**
     * created_at and updated_at are raw strings with no parsing or ordering applied here, so
     * sorting entries by time needs the caller to parse them first.
     */
    private String created_at;
    private String updated_at;
    private String apply_comment;
    /**
     * apply_refund_shipping_id is a plain string stored beside the nested apply_refund_shipping
     * object; nothing here keeps it in step with that object's own id, so either can be set
     * without the other.
     */
    private String apply_refund_shipping_id;
    private String name;
    private String money;
    /**
     * action and action_name are stored separately and never derived from each other.
     */
    private String action;
    private String action_name;
    private String apply_refund_id;
    private ApplyRefundShippingBean apply_refund_shipping;
    /**
     * The certificate list may be null rather than empty, and the setter keeps the caller's list
     * reference rather than a copy.
     */
    private List<String> certificate;

    public String getId() {
        return id;
    }

    public String getRefund_number() {
        return refund_number;
    }

    public String getReason() {
        return reason;
    }

    public String getComment() {
        return comment;
    }

    public String getType() {
        return type;
    }

    public String getImg() {
        return img;
    }

    public String getUnit() {
        return unit;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getApply_comment() {
        return apply_comment;
    }

    public String getApply_refund_shipping_id() {
        return apply_refund_shipping_id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getAction() {
        return action;
    }

    public String getAction_name() {
        return action_name;
    }

    public String getApply_refund_id() {
        return apply_refund_id;
    }

    public ApplyRefundShippingBean getApply_refund_shipping() {
        return apply_refund_shipping;
    }

    public List<String> getCertificate() {
        return certificate;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRefund_number(String refund_number) {
        this.refund_number = refund_number;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setApply_comment(String apply_comment) {
        this.apply_comment = apply_comment;
    }

    public void setApply_refund_shipping_id(String apply_refund_shipping_id) {
        this.apply_refund_shipping_id = apply_refund_shipping_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public void setApply_refund_id(String apply_refund_id) {
        this.apply_refund_id = apply_refund_id;
    }

    public void setApply_refund_shipping(ApplyRefundShippingBean apply_refund_shipping) {
        this.apply_refund_shipping = apply_refund_shipping;
    }

    public void setCertificate(List<String> certificate) {
        this.certificate = certificate;
    }

    /**
     * Nested shipping detail with its own id, times and certificate list; its certificate list is
     * separate from the outer entry's, and nothing here merges the two. Any field may be null.
     */
    public static class ApplyRefundShippingBean implements Serializable {

        private String id;
        private String commit;
        private String phone;
        private String company;
        private String sn;
        private String created_at;
        private String updated_at;
        private List<String> certificate;

        public String getId() {
            return id;
        }

        public String getCommit() {
            return commit;
        }

        public String getPhone() {
            return phone;
        }

        public String getCompany() {
            return company;
        }

        public String getSn() {
            return sn;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public List<String> getCertificate() {
            return certificate;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setCommit(String commit) {
            this.commit = commit;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public void setSn(String sn) {
            this.sn = sn;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public void setCertificate(List<String> certificate) {
            this.certificate = certificate;
        }
    }
}

/*
 * Carries one apply_refund_id string, set and read back unchanged through its getter and setter.
 */
package com.evdania.ddshop.bean.mine;

public class RefundSubmitBean {

    private String apply_refund_id;

    public String getApply_refund_id() {
        return apply_refund_id;
    }

    public void setApply_refund_id(String apply_refund_id) {
        this.apply_refund_id = apply_refund_id;
    }
}

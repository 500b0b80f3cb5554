/*
 * Plain record of three strings with no logic and no Serializable marker. created_at stays an
 * unparsed string and any unset field is null, so parse or format it where it is displayed.
 */
package com.evdania.ddshop.bean;

public class ShakePrizeRecordBean {
    private String created_at;
    private String info;
    private String mobile_phone;

    public String getCreated_at() {
        return created_at;
    }

    public String getInfo() {
        return info;
    }

    public String getMobile_phone() {
        return mobile_phone;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setMobile_phone(String mobile_phone) {
        this.mobile_phone = mobile_phone;
    }
}

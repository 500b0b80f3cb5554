/*
 * One driver or vehicle entry of a delivery application, held as String fields with accessors and
 * a toString that prints every field. Several values have two spellings (carNo and plate_number,
 * idCardNo and id_card, phone and mobile); these are separate fields, and nothing copies one into
 * the other.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;

public class OrderApplyDeliveryItemDetailsBean implements Serializable {
    private String name;
    private String phone;
    private String carNo;
    private String idCardNo;
    private String quantity;
    /**
     * These three start as "", while name, phone, carNo, idCardNo and quantity start as null.
     */
    private String plate_number = "";
    private String id_card = "";
    private String  mobile= "";

    public String getCarNo() {
        return carNo;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getId_card() {
        return id_card;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPlate_number() {
        return plate_number;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        // Quotes every field in turn; an unset field prints as 'null' because string concatenation
        // turns null into "null".
        return "OrderApplyDeliveryItemDetailsBean{" +
                "name='" + name + '\'' +
                ", phone='" + phone + '\'' +
                ", carNo='" + carNo + '\'' +
                ", idCardNo='" + idCardNo + '\'' +
                ", quantity='" + quantity + '\'' +
                ", plate_number='" + plate_number + '\'' +
                ", id_card='" + id_card + '\'' +
                ", mobile='" + mobile + '\'' +
                '}';
    }
}

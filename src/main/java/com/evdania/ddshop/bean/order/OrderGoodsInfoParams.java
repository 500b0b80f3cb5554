/*
 * Holds five text fields describing one goods line: name, code, quantity, unit and model. They can
 * be set one by one through the setters or all at once through the five-argument constructor.
 */
package com.evdania.ddshop.bean.order;

public class OrderGoodsInfoParams {

    private String goodsName;
    private String goodsCode;
    /**
     * Quantity is a String, so no numeric check or range is applied here.
     */
    private String applicationQuantity;
    private String unit;
    private String productModel;

    /**
     * Leaves every field null; callers fill the fields through the setters.
     */
    public OrderGoodsInfoParams() {

    }

    public String getApplicationQuantity() {
        return applicationQuantity;
    }

    public String getGoodsCode() {
        return goodsCode;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getProductModel() {
        return productModel;
    }

    public String getUnit() {
        return unit;
    }

    public void setApplicationQuantity(String applicationQuantity) {
        this.applicationQuantity = applicationQuantity;
    }

    public void setGoodsCode(String goodsCode) {
        this.goodsCode = goodsCode;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * All five parameters are Strings, so the compiler cannot catch swapped arguments. Pass them
     * in the declared order: name, code, quantity, unit, model.
     */
    public OrderGoodsInfoParams(String goodsName, String goodsCode, String applicationQuantity, String unit, String productModel) {
        this.goodsCode = goodsCode;
        this.applicationQuantity = applicationQuantity;
        this.unit = unit;
        this.goodsName = goodsName;
        this.productModel = productModel;
    }
}

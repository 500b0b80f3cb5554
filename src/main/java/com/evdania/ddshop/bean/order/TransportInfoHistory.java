/*
 * Holds transport contact details and, through data, a list of further TransportInfoHistory
 * entries. One type therefore serves both as a container and as its own list items.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class TransportInfoHistory implements Serializable {
    /**
     * Self-referential list whose entries may carry their own data lists. It is null until set.
     * The four detail fields below start as empty strings rather than null, while total also
     * starts null.
     */
    private List<TransportInfoHistory> data;
    //汽车牌照
    private String plate_number = "";
    //艘船名字
    private String name = "";
    //联系电话
    private String mobile = "";
    //身份证号
    private String id_card = "";
    //总条数
    private String total;

    public List<TransportInfoHistory> getData() {
        return data;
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

    public String getPlate_number() {
        return plate_number;
    }

    /**
     * total is a String and is not derived from the size of data.
     */
    public String getTotal() {
        return total;
    }

    public void setData(List<TransportInfoHistory> data) {
        this.data = data;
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

    public void setPlate_number(String plate_number) {
        this.plate_number = plate_number;
    }

    public void setTotal(String total) {
        this.total = total;
    }


}

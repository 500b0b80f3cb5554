/*
 * Holds one equipment record as an int type and four strings. With only getters and no constructor
 * or setters, the fields can be filled only by deserialization or reflection.
 */
package com.evdania.ddshop.bean.mine;

import java.io.Serializable;

public class EquipmentInfoBean implements Serializable {
    private int type;
    private String mechanical_type;
    private String desc;
    private String contact_person;
    private String telephone;

    public int getType() {
        return type;
    }

    public String getMechanical_type() {
        return mechanical_type;
    }

    public String getDesc() {
        return desc;
    }

    public String getContact_person() {
        return contact_person;
    }

    public String getTelephone() {
        return telephone;
    }
}

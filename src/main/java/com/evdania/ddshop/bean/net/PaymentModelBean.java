/*
 * Holds one payment option: its label and a selection flag that the setters can change after
 * construction, so a list of these can track which option is chosen.
 */
package com.evdania.ddshop.bean.net;

import java.io.Serializable;

public class PaymentModelBean implements Serializable{
    private String  model;
    private boolean isSelected;



    public PaymentModelBean(String model, boolean isSelected) {
        this.model=model;
        this.isSelected=isSelected;
    }

    public String getModel() {
        return model;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Sets only the label and leaves isSelected at false.
     */
    public PaymentModelBean(String model) {
        this.model=model;
    }


}

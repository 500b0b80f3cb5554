/*
 * Carries the data for editing an order's address: a list of candidate AddressBean entries, the
 * delivery-method options, the current method and address id, and the original address. Every
 * member is a plain getter or setter with no checks. Each value is null until it is set, and lists
 * are stored and returned as the same reference that was passed in.
 */
package com.evdania.ddshop.bean.order;

import com.evdania.ddshop.bean.mine.AddressBean;

import java.util.List;

public class OrderEditAddressBean {

    private List<AddressBean>address_list;
    /**
     * Options are kept as a list of defaultDeliveryMethod, each with its own selected flag.
     * Nothing here keeps exactly one flag true or ties the flags to delivery_method.
     */
    private List<defaultDeliveryMethod>default_delivery_method;
    private String delivery_method;
    private String order_address_id;
    private AddressBean original_address;

    public List<AddressBean> getAddress_list() {
        return address_list;
    }

    public List<defaultDeliveryMethod> getDefault_delivery_method() {
        return default_delivery_method;
    }

    public String getDelivery_method() {
        return delivery_method;
    }

    public String getOrder_address_id() {
        return order_address_id;
    }

    public AddressBean getOriginal_address() {
        return original_address;
    }

    public void setAddress_list(List<AddressBean> address_list) {
        this.address_list = address_list;
    }

    public void setDefault_delivery_method(List<defaultDeliveryMethod> default_delivery_method) {
        this.default_delivery_method = default_delivery_method;
    }

    public void setDelivery_method(String delivery_method) {
        this.delivery_method = delivery_method;
    }

    public void setOrder_address_id(String order_address_id) {
        this.order_address_id = order_address_id;
    }

    public void setOriginal_address(AddressBean original_address) {
        this.original_address = original_address;
    }

    /**
     * Getter isSelected() and setter setSelected() name the bean property selected, not
     * isSelected. The flag starts false and stays false until setSelected(true) is called.
     */
    public static class defaultDeliveryMethod{
        private String label;
        private String value;
        private boolean isSelected;

        public String getLabel() {
            return label;
        }

        public String getValue() {
            return value;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}

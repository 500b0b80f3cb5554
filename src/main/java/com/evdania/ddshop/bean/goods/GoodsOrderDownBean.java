/*
 * Holds the result of placing an order as mutable, Serializable state: an order id and a service
 * id, a payment-eligibility flag, optional group details, a data string, and two lists of line
 * items that came back as deleted or sold out, plus a canDone flag. Each accessor reads or writes
 * one field directly, with no validation, conversion or copying. A bean that was only partly
 * filled therefore returns null for unset references and false for unset booleans, and readers
 * must handle that.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or renaming a field makes instances serialized before the change unreadable.
 */
public class GoodsOrderDownBean implements Serializable {
    private boolean canUseWechatPay;
    /**
     * Stays null until setGroup_info is called, so code that reads getIs_group through it must
     * check for null first.
     */
    private GroupInfoBean group_info;
    private String order_id;
    private String service_id;
    private String data;

    public boolean isCanUseWechatPay() {
        return canUseWechatPay;
    }

    public void setCanUseWechatPay(boolean canUseWechatPay) {
        this.canUseWechatPay = canUseWechatPay;
    }

    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    public void setGroup_info(GroupInfoBean group_info) {
        this.group_info = group_info;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getService_id() {
        return service_id;
    }

    public void setService_id(String service_id) {
        this.service_id = service_id;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * Has the same four fields as SoldOutBean but is a separate type. A List<DeleteGoodsBean>
     * can't be passed where a List<SoldOutBean> is expected, or the other way round.
     */
    public static class DeleteGoodsBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        /**
         * The quantity is kept as text. A value such as "3" must be parsed by the reader, and a
         * non-numeric string passes through unchecked.
         */
        private String number;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    public static class SoldOutBean implements Serializable {
        private String goods_id;
        private String goods_name;
        private String goods_thumb;
        private String number;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_thumb() {
            return goods_thumb;
        }

        public void setGoods_thumb(String goods_thumb) {
            this.goods_thumb = goods_thumb;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }
    }

    public static class GroupInfoBean implements Serializable {
        /**
         * Held as an int rather than a boolean, so it is 0 when unset and accepts any integer.
         */
        private int is_group;
        private String group_id;

        public int getIs_group() {
            return is_group;
        }

        public void setIs_group(int is_group) {
            this.is_group = is_group;
        }

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }
    }

    /**
     * These fields are declared after the nested classes but belong to the outer bean just like
     * those at the top. Both lists are null, not empty, until they are set.
     */
    private List<DeleteGoodsBean> deleteGoods;
    private List<SoldOutBean> soldOut;
    private boolean canDone;

    public List<DeleteGoodsBean> getDeleteGoods() {
        return deleteGoods;
    }

    /**
     * Stores the caller's list reference itself. Later changes to that list show through
     * getDeleteGoods, and changes made through the getter show in the caller's list.
     */
    public void setDeleteGoods(List<DeleteGoodsBean> deleteGoods) {
        this.deleteGoods = deleteGoods;
    }

    public List<SoldOutBean> getSoldOut() {
        return soldOut;
    }

    public void setSoldOut(List<SoldOutBean> soldOut) {
        this.soldOut = soldOut;
    }

    public boolean isCanDone() {
        return canDone;
    }

    public void setCanDone(boolean canDone) {
        this.canDone = canDone;
    }
}

/*
 * Describes one company entry with a name, a goods count and a zizhi_id, plus a local selection
 * flag.
 */
package com.evdania.ddshop.bean.bidding;

public class AuctionCompanyInfo  {

    private String com_name;
    private String goods_count;
    private String zizhi_id;

    /**
     * No received value in this class is paired with this flag. It starts false and changes only
     * through setSelected, so a caller can toggle it per entry.
     */
    private boolean isSelected;

    public String getCom_name() {
        return com_name;
    }

    public String getGoods_count() {
        return goods_count;
    }

    public String getZizhi_id() {
        return zizhi_id;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setCom_name(String com_name) {
        this.com_name = com_name;
    }

    public void setGoods_count(String goods_count) {
        this.goods_count = goods_count;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setZizhi_id(String zizhi_id) {
        this.zizhi_id = zizhi_id;
    }
}

package com.evdania.ddshop.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One type serves as the outer result, holding top, sale and soon_sale, and as each product inside
 * those. Fields of the other level stay null.
 */
public class PresellListBean implements MultiItemEntity {

    private String end_time;
    private String goods_id;
    private String goods_name;
    private String goods_thumb;
    private String is_order;
    private String logo;
    private String number;
    private String price;
    /**
     * price, progress and number are strings. Parse them before any numeric use.
     */
    private String progress;
    private String seckill_id;
    private com.evdania.ddshop.bean.mine.ShareBean share;
    private String start_time;
    private String sys_time;
    private PresellListBean top;
    private List<PresellListBean> sale;
    private List<PresellListBean> soon_sale;
    private String is_show;
    /**
     * Plain flags with no derived logic. They read false and 0 until set.
     */
    private boolean timeFlag;
    private int type;

    public String getEnd_time() {
        return end_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_thumb() {
        return goods_thumb;
    }

    public String getIs_order() {
        return is_order;
    }

    /**
     * Returns the same field as getType, so setType also changes the item type reported through
     * ItemTyped.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public String getLogo() {
        return logo;
    }

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getProgress() {
        return progress;
    }

    public String getSeckill_id() {
        return seckill_id;
    }

    public com.evdania.ddshop.bean.mine.ShareBean getShare() {
        return share;
    }

    public String getStart_time() {
        return start_time;
    }

    /**
     * Reads sys_time, but the accessor pair is named System_time.
     */
    public String getSystem_time() {
        return sys_time;
    }

    public PresellListBean getTop() {
        return top;
    }

    public List<PresellListBean> getSale() {
        return sale;
    }

    public List<PresellListBean> getSoon_sale() {
        return soon_sale;
    }

    public String getIs_show() {
        return is_show;
    }

    public boolean isTimeFlag() {
        return timeFlag;
    }

    public int getType() {
        return type;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_thumb(String goods_thumb) {
        this.goods_thumb = goods_thumb;
    }

    public void setIs_order(String is_order) {
        this.is_order = is_order;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setSeckill_id(String seckill_id) {
        this.seckill_id = seckill_id;
    }

    public void setShare(com.evdania.ddshop.bean.mine.ShareBean share) {
        this.share = share;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setSystem_time(String system_time) {
        this.sys_time = system_time;
    }

    public void setTop(PresellListBean top) {
        this.top = top;
    }

    public void setSale(List<PresellListBean> sale) {
        this.sale = sale;
    }

    public void setSoon_sale(List<PresellListBean> soon_sale) {
        this.soon_sale = soon_sale;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setTimeFlag(boolean timeFlag) {
        this.timeFlag = timeFlag;
    }

    public void setType(int type) {
        this.type = type;
    }
}

/*
 * Carries one comment submission for a goods item: several rank values, text content, an image
 * list and the goods id. Each field is set one at a time through its setter, and toString renders
 * every field on one line.
 */
package com.evdania.ddshop.bean.order;

import java.io.Serializable;
import java.util.List;

public class CommentBillBean implements Serializable{

    /**
     * Every rank is kept as a String, so nothing here checks that it is numeric or within a range;
     * CommentHasCommentListBean holds its rank as an int instead.
     */
    private String rank;
    private String productRank;
    private String priceRank;
    private String busRank;
    private String deliveryRank;
    private String salesRank;
    private String content;
    /**
     * The setter stores the caller's list reference, so later changes to that list show through
     * getImages; it stays null until it is set.
     */
    private List<String> images;
    private String goods_id;

    public String getBusRank() {
        return busRank;
    }

    public String getContent() {
        return content;
    }

    public String getDeliveryRank() {
        return deliveryRank;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public List<String> getImages() {
        return images;
    }

    public String getPriceRank() {
        return priceRank;
    }

    public String getProductRank() {
        return productRank;
    }

    public String getRank() {
        return rank;
    }

    public String getSalesRank() {
        return salesRank;
    }

    public void setBusRank(String busRank) {
        this.busRank = busRank;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeliveryRank(String deliveryRank) {
        this.deliveryRank = deliveryRank;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setPriceRank(String priceRank) {
        this.priceRank = priceRank;
    }

    public void setProductRank(String productRank) {
        this.productRank = productRank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public void setSalesRank(String salesRank) {
        this.salesRank = salesRank;
    }

    @Override
    public String toString() {
        // String fields print inside single quotes, and null ones print as null; images uses the
        // list's own toString, for example [a.jpg, b.jpg], with no quotes.
        return "CommentBillBean{" +
                "rank='" + rank + '\'' +
                ", productRank='" + productRank + '\'' +
                ", priceRank='" + priceRank + '\'' +
                ", busRank='" + busRank + '\'' +
                ", deliveryRank='" + deliveryRank + '\'' +
                ", salesRank='" + salesRank + '\'' +
                ", content='" + content + '\'' +
                ", images=" + images +
                ", goods_id='" + goods_id + '\'' +
                '}';
    }
}

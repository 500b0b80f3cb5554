/*
 * Gathers the data for an auction main page in one Serializable object: page title, help text,
 * server time, share data, banners, three auction item lists and a goods_info list. It reuses the
 * nested types of AuctionListBean for share data, banners and items, so a change to those types
 * affects both classes. The three item lists are separate fields, and nothing here moves items
 * between them. Each getter returns exactly what its setter received.
 */
package com.evdania.ddshop.bean.bidding;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AuctionNewMainData implements Serializable {

    private String auction_help;

    private String page_title;
    private String service_time;
    private AuctionListBean.ShareDataDTO share_data;
    private List<AuctionListBean.BannerDTO> banner;
    /**
     * Each list may be null on its own, and a missing list and an empty one are different states
     * for callers.
     */
    private List<AuctionListBean.GoodsDataDTO> auction_will;
    private List<AuctionListBean.GoodsDataDTO> auction_ing;
    private List<AuctionListBean.GoodsDataDTO> auction_finish;

    /**
     * Declared as ArrayList rather than List, so setGoods_info accepts only an ArrayList or a
     * subclass of it.
     */
    private  ArrayList<AuctionProduceGoods>  goods_info;

    public String getAuction_help() {
        return auction_help;
    }

    public String getPage_title() {
        return page_title;
    }

    public String getService_time() {
        return service_time;
    }

    public AuctionListBean.ShareDataDTO getShare_data() {
        return share_data;
    }

    public List<AuctionListBean.BannerDTO> getBanner() {
        return banner;
    }

    public List<AuctionListBean.GoodsDataDTO> getAuction_will() {
        return auction_will;
    }

    public List<AuctionListBean.GoodsDataDTO> getAuction_ing() {
        return auction_ing;
    }

    public List<AuctionListBean.GoodsDataDTO> getAuction_finish() {
        return auction_finish;
    }

    public void setAuction_help(String auction_help) {
        this.auction_help = auction_help;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

    public void setShare_data(AuctionListBean.ShareDataDTO share_data) {
        this.share_data = share_data;
    }

    public void setBanner(List<AuctionListBean.BannerDTO> banner) {
        this.banner = banner;
    }

    public void setAuction_will(List<AuctionListBean.GoodsDataDTO> auction_will) {
        this.auction_will = auction_will;
    }

    public void setAuction_ing(List<AuctionListBean.GoodsDataDTO> auction_ing) {
        this.auction_ing = auction_ing;
    }

    public void setAuction_finish(List<AuctionListBean.GoodsDataDTO> auction_finish) {
        this.auction_finish = auction_finish;
    }

    public ArrayList<AuctionProduceGoods> getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(ArrayList<AuctionProduceGoods> goods_info) {
        this.goods_info = goods_info;
    }
}

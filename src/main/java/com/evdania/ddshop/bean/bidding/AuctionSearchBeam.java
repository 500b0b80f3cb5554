/*
 * Groups the results of an auction search: a company list, a goods list, an AuctionListBean and a
 * service time string, all stored and returned as given.
 */
package com.evdania.ddshop.bean.bidding;

import java.util.ArrayList;

public class AuctionSearchBeam {
    /**
     * Declared as ArrayList rather than List, so the setters accept only ArrayList instances;
     * getters return the stored lists, not copies.
     */
    private ArrayList<AuctionCompanyInfo> company_info;
    private ArrayList<AuctionProduceGoods> goods_info;
    private AuctionListBean info;
    private String service_time;
    public ArrayList<AuctionCompanyInfo> getCompany_info() {
        return company_info;
    }

    public ArrayList<AuctionProduceGoods> getGoods_info() {
        return goods_info;
    }

    public AuctionListBean getInfo() {
        return info;
    }

    public String getService_time() {
        return service_time;
    }

    public void setCompany_info(ArrayList<AuctionCompanyInfo> company_info) {
        this.company_info = company_info;
    }

    public void setGoods_info(ArrayList<AuctionProduceGoods> goods_info) {
        this.goods_info = goods_info;
    }

    public void setInfo(AuctionListBean info) {
        this.info = info;
    }

    public void setService_time(String service_time) {
        this.service_time = service_time;
    }

}

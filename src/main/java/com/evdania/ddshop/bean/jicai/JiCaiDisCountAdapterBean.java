/*
 * Carries the data for one discount-ladder block: a title, a unit, two totals and a list of ladder
 * entries, with a showList flag. Nothing is computed, and each getter returns the field exactly as
 * last set; fields that were never set read as null.
 */
package com.evdania.ddshop.bean.jicai;

import java.util.List;

public class JiCaiDisCountAdapterBean {
    /**
     * Starts true, so a new instance reports the list as shown until setShowList(false) is called.
     */
    private boolean showList = true;
    private List<JiCaiGoodsDetailsBean.DisCountLadderBean> list;

    private String title;

    private String total_number;

    private String total_jicai_number;

    private String unit;

    public List<JiCaiGoodsDetailsBean.DisCountLadderBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public String getTotal_jicai_number() {
        return total_jicai_number;
    }

    public String getTotal_number() {
        return total_number;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isShowList() {
        return showList;
    }

    public void setList(List<JiCaiGoodsDetailsBean.DisCountLadderBean> list) {
        this.list = list;
    }

    public void setShowList(boolean showList) {
        this.showList = showList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal_jicai_number(String total_jicai_number) {
        this.total_jicai_number = total_jicai_number;
    }

    public void setTotal_number(String total_number) {
        this.total_number = total_number;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}

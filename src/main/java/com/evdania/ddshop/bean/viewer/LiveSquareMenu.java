/*
 * Describes one entry of the live-square menu: the platform key, the top-bar title, the self-run
 * flag and a live type, all as strings. is_ziying carries the same text as the ZIYING constants of
 * LiveSquareItemBean, so the two are compared as strings.
 */
package com.evdania.ddshop.bean.viewer;

public class LiveSquareMenu {
    private String plate;//直播平台名字
    private String page_title;//顶部导航标题
    private String is_ziying;//是否自营 1表示自营 0表示品牌直播
    private String live_type;

    public String getIs_ziying() {
        return is_ziying;
    }

    public String getLive_type() {
        return live_type;
    }

    public String getPage_title() {
        return page_title;
    }

    public String getPlate() {
        return plate;
    }

    public void setIs_ziying(String is_ziying) {
        this.is_ziying = is_ziying;
    }

    public void setLive_type(String live_type) {
        this.live_type = live_type;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    public void setPlate(String plate) {
        this.plate = plate;
    }
    
    
}

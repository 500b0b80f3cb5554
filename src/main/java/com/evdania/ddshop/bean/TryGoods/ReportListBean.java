/*
 * Holds one list entry's strings: id, template id, title, creation time, image, share URL and the
 * is_myself and is_deal values. It is Serializable and does no parsing or conversion of any of
 * them.
 */
package com.evdania.ddshop.bean.TryGoods;

import java.io.Serializable;

public class ReportListBean implements Serializable {

    // Accessor names differ from the field names (e.g. getDate reads created_at)
    private String try_report_template_id;
    private String title, created_at, img, share_url, is_myself, is_deal, id;

    /**
     * Returns the raw created_at string; no date parsing happens here.
     */
    public String getDate() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return img;
    }

    public String getIs_deal() {
        return is_deal;
    }

    public String getIs_myself() {
        return is_myself;
    }

    /**
     * getName and setName read and write the title field, since there is no name field.
     */
    public String getName() {
        return title;
    }

    public String getTry_report_template_id() {
        return try_report_template_id;
    }

    /**
     * getUrl and setUrl map to share_url, just as getImage and setImage map to img.
     */
    public String getUrl() {
        return share_url;
    }

    public void setDate(String created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String img) {
        this.img = img;
    }

    public void setIs_deal(String is_deal) {
        this.is_deal = is_deal;
    }

    public void setIs_myself(String is_myself) {
        this.is_myself = is_myself;
    }

    public void setName(String title) {
        this.title = title;
    }

    public void setTry_report_template_id(String try_report_template_id) {
        this.try_report_template_id = try_report_template_id;
    }

    public void setUrl(String share_url) {
        this.share_url = share_url;
    }
}

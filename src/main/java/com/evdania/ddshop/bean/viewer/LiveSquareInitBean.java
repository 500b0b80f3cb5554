package com.evdania.ddshop.bean.viewer;

import java.io.Serializable;
import java.util.List;

/**
 * Initial data for the live square. MenuBanners has no import, so it resolves from this package.
 * Not Serializable.
 */
public class LiveSquareInitBean {
    private List<MenuBanners> banners;
    private String page_title;
    private List<PlatformBean> platform;
    /**
     * A string with no check tying it to any plate in the platform list.
     */
    private String selected_type;
    private String share_desc;
    private String share_keywords;
    private String share_title;
    private String share_url;
    /**
     * Null until setShare_wechat_mini is called.
     */
    private ShareWechatMiniDTO share_wechat_mini;

    /**
     * Static, so entries exist independently of any enclosing bean.
     */
    public static class PlatformBean {
        private String label;
        private String plate;

        public String getLabel() {
            return this.label;
        }

        public String getPlate() {
            return this.plate;
        }

        public void setLabel(String str) {
            this.label = str;
        }

        public void setPlate(String str) {
            this.plate = str;
        }
    }

    /**
     * Static: instances hold no reference to an enclosing LiveSquareInitBean and are built as
     * new ShareWechatMiniDTO(). It is a separate type
     * from LiveNoticeData.ShareWechatMiniDTO, so values do not assign between them.
     */
    public static class ShareWechatMiniDTO implements Serializable{
        private String hd_image_data;
        /**
         * Reads 0 when never set; with_share_ticket likewise reads false.
         */
        private int mini_program_type;
        private String path;
        private String user_name;
        private String web_path_url;
        private boolean with_share_ticket;

        public String getHd_image_data() {
            return this.hd_image_data;
        }

        public int getMini_program_type() {
            return this.mini_program_type;
        }

        public String getPath() {
            return this.path;
        }

        public String getUser_name() {
            return this.user_name;
        }

        public String getWeb_path_url() {
            return this.web_path_url;
        }

        public boolean isWith_share_ticket() {
            return this.with_share_ticket;
        }

        public void setHd_image_data(String str) {
            this.hd_image_data = str;
        }

        public void setMini_program_type(int i) {
            this.mini_program_type = i;
        }

        public void setPath(String str) {
            this.path = str;
        }

        public void setUser_name(String str) {
            this.user_name = str;
        }

        public void setWeb_path_url(String str) {
            this.web_path_url = str;
        }

        public void setWith_share_ticket(boolean with_share_ticket) {
            this.with_share_ticket = with_share_ticket;
        }
    }

    public List<MenuBanners> getBanners() {
        return this.banners;
    }

    public String getPage_title() {
        return this.page_title;
    }

    public List<PlatformBean> getPlatform() {
        return this.platform;
    }

    public String getSelected_type() {
        return this.selected_type;
    }

    public String getShare_desc() {
        return this.share_desc;
    }

    public String getShare_keywords() {
        return this.share_keywords;
    }

    public String getShare_title() {
        return this.share_title;
    }

    public String getShare_url() {
        return this.share_url;
    }

    public ShareWechatMiniDTO getShare_wechat_mini() {
        return this.share_wechat_mini;
    }

    public void setBanners(List<MenuBanners> list) {
        this.banners = list;
    }

    public void setPage_title(String str) {
        this.page_title = str;
    }

    public void setPlatform(List<PlatformBean> list) {
        this.platform = list;
    }

    public void setSelected_type(String str) {
        this.selected_type = str;
    }

    public void setShare_desc(String str) {
        this.share_desc = str;
    }

    public void setShare_keywords(String str) {
        this.share_keywords = str;
    }

    public void setShare_title(String str) {
        this.share_title = str;
    }

    public void setShare_url(String str) {
        this.share_url = str;
    }

    public void setShare_wechat_mini(ShareWechatMiniDTO shareWechatMiniDTO) {
        this.share_wechat_mini = shareWechatMiniDTO;
    }
}

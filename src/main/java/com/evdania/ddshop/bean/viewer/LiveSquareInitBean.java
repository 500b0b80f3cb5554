/*
 * Holds the data for one square page: banners, a page title, a list of platform entries, a
 * selected type and sharing fields. All are exposed through direct getters and setters with no
 * defaults, so every reference reads as null until set. PlatformBean and ShareWechatMiniDTO are
 * nested static classes; only ShareWechatMiniDTO is Serializable, while the outer bean and
 * PlatformBean are not. Lists are stored and returned by reference without copying.
 */
package com.evdania.ddshop.bean.viewer;

import java.io.Serializable;
import java.util.List;

public class LiveSquareInitBean {
    /**
     * MenuBanners is not imported, so it resolves to a class in this package. This bean stores the
     * list and never inspects its items.
     */
    private List<MenuBanners> banners;
    private String page_title;
    private List<PlatformBean> platform;
    /**
     * This is kept as a String independent of the platform list. Nothing here checks that it
     * matches any PlatformBean's plate or label.
     */
    private String selected_type;
    private String share_desc;
    /**
     * share_keywords has no counterpart in LiveNoticeData, which otherwise carries the same
     * share_desc, share_title and share_url fields.
     */
    private String share_keywords;
    private String share_title;
    private String share_url;
    private ShareWechatMiniDTO share_wechat_mini;

    /**
     * Two String properties with direct accessors and no checks. Unlike the nested
     * ShareWechatMiniDTO, this class is not Serializable.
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

        public void setLabel(String label) {
            this.label = label;
        }

        public void setPlate(String plate) {
            this.plate = plate;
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
         * These are primitives, so mini_program_type reads 0 and with_share_ticket reads false on
         * a new instance, never null.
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

        public void setHd_image_data(String hd_image_data) {
            this.hd_image_data = hd_image_data;
        }

        public void setMini_program_type(int mini_program_type) {
            this.mini_program_type = mini_program_type;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public void setWeb_path_url(String web_path_url) {
            this.web_path_url = web_path_url;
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

    public void setBanners(List<MenuBanners> banners) {
        this.banners = banners;
    }

    public void setPage_title(String page_title) {
        this.page_title = page_title;
    }

    /**
     * The caller's list is stored as is, so an empty list and null stay distinct, and getPlatform
     * returns whichever was given.
     */
    public void setPlatform(List<PlatformBean> platform) {
        this.platform = platform;
    }

    public void setSelected_type(String selected_type) {
        this.selected_type = selected_type;
    }

    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }

    public void setShare_keywords(String share_keywords) {
        this.share_keywords = share_keywords;
    }

    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * This takes this class's own nested ShareWechatMiniDTO and stores the reference without
     * copying. Later setter calls on that DTO are therefore seen through getShare_wechat_mini.
     */
    public void setShare_wechat_mini(ShareWechatMiniDTO shareWechatMiniDTO) {
        this.share_wechat_mini = shareWechatMiniDTO;
    }
}

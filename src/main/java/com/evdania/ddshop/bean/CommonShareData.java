/*
 * Holds the text and links used to share something: a URL, title, description and logo, plus an
 * optional nested descriptor for a mini program. Each String field starts as "" so a new object
 * returns empty strings rather than null until set, while the nested descriptor starts as null.
 * Setters store whatever they are given, null included, so the empty defaults hold only until a
 * setter overrides them. Both classes implement Serializable, so the nested descriptor is written
 * and read along with the outer object.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class CommonShareData implements Serializable {
    
    private String share_url = "";
    private String share_title = "";
    private String share_desc = "";
    private String logo = "";
    /**
     * Null unless set, so callers must check it before use; the getter returns the stored
     * reference unchanged.
     */
    private ShareWechatMiniDTO share_wechat_mini = null;
    
    public String getLogo() {
        return logo;
    }
    
    public String getShare_desc() {
        return share_desc;
    }
    
    public String getShare_title() {
        return share_title;
    }
    
    public String getShare_url() {
        return share_url;
    }
    
    public ShareWechatMiniDTO getShare_wechat_mini() {
        return share_wechat_mini;
    }
    
    public void setLogo(String logo) {
        this.logo = logo;
    }
    
    public void setShare_desc(String share_desc) {
        this.share_desc = share_desc;
    }
    
    public void setShare_title(String share_title) {
        this.share_title = share_title;
    }
    
    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }
    
    public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
        this.share_wechat_mini = share_wechat_mini;
    }
    
    /**
     * Static, so it can be built and serialized without an outer instance, and it must be
     * Serializable itself for the outer field of this type to serialize.
     */
    public static class ShareWechatMiniDTO implements Serializable {
        private String user_name = "";
        private String web_path_url = "";
        private String path = "";
        /**
         * These two fields read as 0 and false until their setters are called.
         */
        private int mini_program_type;
        private boolean with_share_ticket;
        private String hd_image_data = "";

        
        public String getHd_image_data() {
            return hd_image_data;
        }
        
        public int getMini_program_type() {
            return mini_program_type;
        }
        
        public String getPath() {
            return path;
        }
        
        public String getUser_name() {
            return user_name;
        }
        
        public String getWeb_path_url() {
            return web_path_url;
        }
        
        public boolean isWith_share_ticket() {
            return with_share_ticket;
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
}

/*
 * Top-level holder of the mini-program share fields, with the same names and types as ShakeBean's
 * nested ShareWechatMiniDTO. Unlike that type, it needs no enclosing instance and serializes on
 * its own.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class ShareWechatMiniBean implements Serializable {

    /**
     * These are primitive fields, so with_share_ticket starts false and mini_program_type starts 0
     * until set, and neither can represent an absent value.
     */
    private boolean with_share_ticket;
    private String hd_image_data;
    private String path;
    private String user_name;
    private int mini_program_type;
    private String web_path_url;

    public boolean isWith_share_ticket() {
        return with_share_ticket;
    }

    public String getHd_image_data() {
        return hd_image_data;
    }

    public String getPath() {
        return path;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getMini_program_type() {
        return mini_program_type;
    }

    public String getWeb_path_url() {
        return web_path_url;
    }

    public void setWith_share_ticket(boolean with_share_ticket) {
        this.with_share_ticket = with_share_ticket;
    }

    public void setHd_image_data(String hd_image_data) {
        this.hd_image_data = hd_image_data;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setMini_program_type(int mini_program_type) {
        this.mini_program_type = mini_program_type;
    }

    public void setWeb_path_url(String web_path_url) {
        this.web_path_url = web_path_url;
    }
}

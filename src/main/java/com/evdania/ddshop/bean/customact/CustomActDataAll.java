/*
 * The top-level payload of a custom activity page, filled through setters and read through getters
 * with no logic. It gathers page look (background image and colour, banner, title, description), a
 * game block in CustomActGameBean, a list of CustomActInfoBean entries, sharing data, and a set of
 * string-valued page fields in BuriedDataBean. Sharing is split between a plain share_url and the
 * nested ShareWechatMiniDTO block for mini-program sharing. Nothing is checked or defaulted except
 * the primitives, which read 0 or false, so every object reference may be null.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

public class CustomActDataAll  implements Serializable {

    /**
     * Typed as Object, so its runtime class depends on whatever set it; a reader has to test it
     * with instanceof before casting, and a cast to the wrong type fails with ClassCastException.
     */
    private Object app_banner;
    private String app_bg_img;
    private String bg_color;
    private BuriedDataBean buried_data;
    private String desc;
    private String draw;
    private String draw_url;
    private CustomActGameBean game;
    /**
     * Starts null, so iterating it without a check throws NullPointerException.
     */
    private List<CustomActInfoBean> info;
    /**
     * A primitive int, so an unset value reads as 0 rather than null, and a reader cannot tell a
     * missing value from an explicit zero.
     */
    private int server_time;
    private String share_url;
    private ShareWechatMiniDTO share_wechat_mini;
    /**
     * Kept as text, so any yes/no reading of it is a string comparison made by the caller.
     */
    private String sold_out;
    private String title;

    /**
     * Returns the stored Object as it is, with no conversion.
     */
    public Object getApp_banner() {
        return app_banner;
    }

    public String getApp_bg_img() {
        return app_bg_img;
    }

    public String getBg_color() {
        return bg_color;
    }

    public BuriedDataBean getBuried_data() {
        return buried_data;
    }

    public String getDesc() {
        return desc;
    }

    public String getDraw() {
        return draw;
    }

    public String getDraw_url() {
        return draw_url;
    }

    public CustomActGameBean getGame() {
        return game;
    }

    public List<CustomActInfoBean> getInfo() {
        return info;
    }

    public int getServer_time() {
        return server_time;
    }

    public String getShare_url() {
        return share_url;
    }

    public ShareWechatMiniDTO getShare_wechat_mini() {
        return share_wechat_mini;
    }

    public String getSold_out() {
        return sold_out;
    }

    public String getTitle() {
        return title;
    }

    public void setApp_banner(Object app_banner) {
        this.app_banner = app_banner;
    }

    public void setApp_bg_img(String app_bg_img) {
        this.app_bg_img = app_bg_img;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setBuried_data(BuriedDataBean buried_data) {
        this.buried_data = buried_data;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDraw(String draw) {
        this.draw = draw;
    }

    public void setDraw_url(String draw_url) {
        this.draw_url = draw_url;
    }

    public void setGame(CustomActGameBean game) {
        this.game = game;
    }

    public void setInfo(List<CustomActInfoBean> info) {
        this.info = info;
    }

    public void setServer_time(int server_time) {
        this.server_time = server_time;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
        this.share_wechat_mini = share_wechat_mini;
    }

    public void setSold_out(String sold_out) {
        this.sold_out = sold_out;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Page fields kept entirely as strings, including the two activity times; callers that need
     * numbers must parse them and handle non-numeric text, which raises NumberFormatException.
     */
    public static class BuriedDataBean  implements Serializable {
        private String activity_end_time;
        private String activity_page_key;
        private String activity_page_name;
        private String activity_page_title;
        private String activity_range;
        /**
         * Paired with activity_end_time; both are text and are set independently of each other.
         */
        private String activity_start_time;
        private String activity_url;
        /**
         * A string, so a flag check here compares text rather than testing a boolean.
         */
        private String is_display;
        private String template_id;
        private String trader_user_id;

        public String getActivity_end_time() {
            return activity_end_time;
        }

        public String getActivity_page_key() {
            return activity_page_key;
        }

        public String getActivity_page_name() {
            return activity_page_name;
        }

        public String getActivity_page_title() {
            return activity_page_title;
        }

        public String getActivity_range() {
            return activity_range;
        }

        public String getActivity_start_time() {
            return activity_start_time;
        }

        public String getActivity_url() {
            return activity_url;
        }

        public String getIs_display() {
            return is_display;
        }

        public String getTemplate_id() {
            return template_id;
        }

        public String getTrader_user_id() {
            return trader_user_id;
        }

        public void setActivity_end_time(String activity_end_time) {
            this.activity_end_time = activity_end_time;
        }

        public void setActivity_page_key(String activity_page_key) {
            this.activity_page_key = activity_page_key;
        }

        public void setActivity_page_name(String activity_page_name) {
            this.activity_page_name = activity_page_name;
        }

        public void setActivity_page_title(String activity_page_title) {
            this.activity_page_title = activity_page_title;
        }

        public void setActivity_range(String activity_range) {
            this.activity_range = activity_range;
        }

        public void setActivity_start_time(String activity_start_time) {
            this.activity_start_time = activity_start_time;
        }

        public void setActivity_url(String activity_url) {
            this.activity_url = activity_url;
        }

        public void setIs_display(String is_display) {
            this.is_display = is_display;
        }

        public void setTemplate_id(String template_id) {
            this.template_id = template_id;
        }

        public void setTrader_user_id(String trader_user_id) {
            this.trader_user_id = trader_user_id;
        }
    }

    /**
     * Settings for sharing as a mini program; its two primitive fields read as 0 and false when
     * never set.
     */
    public static class ShareWechatMiniDTO  implements Serializable {
        private String hd_image_data;
        /**
         * Defaults to 0 when unset, which cannot be told apart from an explicit 0.
         */
        private int mini_program_type;
        private String path;
        private String user_name;
        private String web_path_url;
        /**
         * A primitive boolean, so its getter follows the is prefix and is named
         * isWith_share_ticket rather than getWith_share_ticket.
         */
        private boolean with_share_ticket;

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

/*
 * Describes one basic data entry of an activity block, pairing a content string with two nested
 * objects. content_type holds size, position, font and color settings. other_data holds a type and
 * value pair with image and title, plus live fields for live entries. CustomActInfoBean keeps a
 * list of these as basic_data. Every member is a plain field with a getter and a setter and no
 * defaults or checks, so values that arrive as strings must be parsed by whoever reads them.
 */
package com.evdania.ddshop.bean.customact;

import java.io.Serializable;
import java.util.List;

/**
 * One basic data entry of an activity block.
 */
public class CustomBasicDataBean implements Serializable {

    /**
     * type and sort are strings. Sorted as text, "10" comes before "2", so numeric ordering needs
     * parsing.
     */
    private String type;
    private String sort;
    private String content;
    /**
     * Null when the source omits it, so readers of its size or font settings must check it before
     * use.
     */
    private CustomContentTypeDTO content_type;
    private CustomOtherDataDTO other_data;
    private String name;

    public String getContent() {
        return content;
    }

    public CustomContentTypeDTO getContent_type() {
        return content_type;
    }

    public String getName() {
        return name;
    }

    public CustomOtherDataDTO getOther_data() {
        return other_data;
    }

    public String getSort() {
        return sort;
    }

    public String getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContent_type(CustomContentTypeDTO content_type) {
        this.content_type = content_type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOther_data(CustomOtherDataDTO other_data) {
        this.other_data = other_data;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Carries two groups of fields in one object. One is a type and value pair with image and
     * title; the other is the live fields: status, id, anchor name, time, cover, the two video
     * fields and alias. The data decides which group is filled, so readers should not expect both.
     */
    public static class CustomOtherDataDTO implements Serializable {

        private String type;
        private String value;
        private String image;
        private String title;

        private String portrait;
        private String live_status;
        private String live_id;
        private String anchor_name;
        /**
         * live_time and live_time_timestamp are both strings; nothing here converts one into the
         * other or checks that they agree.
         */
        private String live_time;
        private String live_time_timestamp;
        private String cover;
        private String video_flv;
        private String video_m3u8;
        private String live_alias;

        public String getAnchor_name() {
            return anchor_name;
        }

        public String getCover() {
            return cover;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public String getLive_alias() {
            return live_alias;
        }

        public String getLive_id() {
            return live_id;
        }

        public String getLive_status() {
            return live_status;
        }

        public String getLive_time_timestamp() {
            return live_time_timestamp;
        }

        public String getPortrait() {
            return portrait;
        }

        public String getVideo_flv() {
            return video_flv;
        }

        public String getVideo_m3u8() {
            return video_m3u8;
        }

        public void setAnchor_name(String anchor_name) {
            this.anchor_name = anchor_name;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setLive_alias(String live_alias) {
            this.live_alias = live_alias;
        }

        public void setLive_id(String live_id) {
            this.live_id = live_id;
        }

        public void setLive_status(String live_status) {
            this.live_status = live_status;
        }

        public void setLive_time_timestamp(String live_time_timestamp) {
            this.live_time_timestamp = live_time_timestamp;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }

        public void setVideo_flv(String video_flv) {
            this.video_flv = video_flv;
        }

        public void setVideo_m3u8(String video_m3u8) {
            this.video_m3u8 = video_m3u8;
        }

        public String getType() {
            return type;
        }

        public String getValue() {
            return value;
        }

        public String getImage() {
            return image;
        }

        public String getLive_time() {
            return live_time;
        }

        public void setLive_time(String live_time) {
            this.live_time = live_time;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public void setImage(String image) {
            this.image = image;
        }
    }

    /**
     * Mixes types: width, height, font_size and is_bold are strings that need parsing, while x and
     * y are ints. The ints stay 0 when not set, so a missing position cannot be told apart from a
     * real 0.
     */
    public static class CustomContentTypeDTO implements Serializable {

        private String width;
        private String height;
        private String font_size;
        /**
         * A list of color strings with no single-string counterpart in this class, unlike
         * DescStyleBean, which has both.
         */
        private List<String> app_bg_color;
        private String is_bold;
        private String font_color;
        private int x;
        private int y;
        /**
         * Kept beside font_color as a separate value; nothing here falls back from one to the
         * other when either is null.
         */
        private String title_color;

        public String getTitle_color() {
            return title_color;
        }

        public void setTitle_color(String title_color) {
            this.title_color = title_color;
        }

        public List<String> getApp_bg_color() {
            return app_bg_color;
        }

        public String getFont_color() {
            return font_color;
        }

        public String getFont_size() {
            return font_size;
        }

        public String getHeight() {
            return height;
        }

        public String getIs_bold() {
            return is_bold;
        }

        public String getWidth() {
            return width;
        }

        public int getX() {
            return x;
        }

        public int getY() {
            return y;
        }

        public void setApp_bg_color(List<String> app_bg_color) {
            this.app_bg_color = app_bg_color;
        }

        public void setFont_color(String font_color) {
            this.font_color = font_color;
        }

        public void setFont_size(String font_size) {
            this.font_size = font_size;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public void setIs_bold(String is_bold) {
            this.is_bold = is_bold;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public void setX(int x) {
            this.x = x;
        }

        public void setY(int y) {
            this.y = y;
        }


    }
}

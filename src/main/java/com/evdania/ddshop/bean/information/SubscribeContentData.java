/*
 * Represents one content row in a subscription feed, with text fields for time, title, poster,
 * counts, durations and live details, plus like, collect and top flags, a link and share data. It
 * implements MultiItemEntity so a multi-type list adapter can ask getItemType for the row's view
 * type, and that value is the stored int type unchanged.
 */
package com.evdania.ddshop.bean.information;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import java.io.Serializable;

public class SubscribeContentData implements Serializable, MultiItemEntity {
    private String created_at;
    private String title;
    private String poster;
    private boolean is_like;
    private boolean is_collect;
    /**
     * click_count, like_num and live_user_number are text, so changing a count means parsing and
     * writing back a string, e.g. "12" through Integer.parseInt gives 12, plus one is 13, and
     * String.valueOf gives "13"; a null or non-digit value makes parseInt throw
     * NumberFormatException.
     */
    private String click_count;
    private String like_num;
    private boolean is_top;
    private String url;
    private String id;
    /**
     * type is a primitive int, so an unset row reports 0; it is both the data field and the view
     * type returned by getItemType.
     */
    private int type;
    private String live_user_number;
    private String time_long;
    private String live_time;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public boolean isIs_like() {
        return is_like;
    }

    public void setIs_like(boolean is_like) {
        this.is_like = is_like;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public String getClick_count() {
        return click_count;
    }

    public void setClick_count(String click_count) {
        this.click_count = click_count;
    }

    public String getLike_num() {
        return like_num;
    }

    public void setLike_num(String like_num) {
        this.like_num = like_num;
    }

    public boolean isIs_top() {
        return is_top;
    }

    public void setIs_top(boolean is_top) {
        this.is_top = is_top;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getLive_user_number() {
        return live_user_number;
    }

    public void setLive_user_number(String live_user_number) {
        this.live_user_number = live_user_number;
    }

    public String getTime_long() {
        return time_long;
    }

    public void setTime_long(String time_long) {
        this.time_long = time_long;
    }

    public String getLive_time() {
        return live_time;
    }

    public void setLive_time(String live_time) {
        this.live_time = live_time;
    }

    /**
     * Returns type with no mapping, so calling setType changes which view type this row reports to
     * the adapter.
     */
    @Override
    public int getItemType() {
        return type;
    }

    /**
     * ShareData is a static nested class, so it can be created without a SubscribeContentData
     * instance; all four of its fields start null.
     */
    public static class ShareData implements Serializable {
        private ShareWechatMiniBean share_wechat_mini;
        private String share_title;
        private String share_desc;
        private String share_url;

        public ShareWechatMiniBean getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public void setShare_wechat_mini(ShareWechatMiniBean share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }
    }

    /**
     * share_data has a getter but no setter, so the row's share object cannot be replaced through
     * this class, though its own fields can still be changed through ShareData's setters.
     */
    private ShareData share_data;

    public ShareData getShare_data() {
        return share_data;
    }
}

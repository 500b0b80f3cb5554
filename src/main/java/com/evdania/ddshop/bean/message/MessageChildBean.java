/*
 * Models one merchant message entry: text, links, read state and a list of grouped sub-entries,
 * each of which holds its own list of notifications. Values go in through setters and come out
 * through getters unchanged; no method derives or checks a value. Every nested type implements
 * Serializable so the whole tree can be written out with the outer object. MessageListBean has the
 * same layout plus created_at_format and referer.
 */
package com.evdania.ddshop.bean.message;

import java.io.Serializable;
import java.util.List;

/**
 * <p>商家消息的子项目</p>
 */

public class MessageChildBean implements Serializable{
    /**
     * app_url, http_url and pc_url are three separate link strings; the bean stores each as given
     * and does not choose between them.
     */
    private String app_url;
    private String button;
    private String content;
    /**
     * Kept as the raw string it was set with; no parsing or formatting of the time happens here.
     */
    private String created_at;
    /**
     * A primitive int, so it reads 0 when never set, which cannot be told apart from a real count
     * of zero.
     */
    private int goods_count;
    private String http_url;
    private String icon;
    private String image_url;
    /**
     * A String rather than a boolean; any test of read state is a text comparison done by the
     * caller.
     */
    private String is_read;
    /**
     * Null until setList runs; getList returns this same list, so changes made through it show up
     * in the bean.
     */
    private List<ListBean> list;
    private String notify_category_id;
    private String notify_category_name;
    private String notify_item_id;
    private String pc_url;
    private String title;

    public String getApp_url() {
        return app_url;
    }

    public String getButton() {
        return button;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public String getHttp_url() {
        return http_url;
    }

    public String getIcon() {
        return icon;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getIs_read() {
        return is_read;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getNotify_category_id() {
        return notify_category_id;
    }

    public String getNotify_category_name() {
        return notify_category_name;
    }

    public String getNotify_item_id() {
        return notify_item_id;
    }

    public String getPc_url() {
        return pc_url;
    }

    public String getTitle() {
        return title;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public void setButton(String button) {
        this.button = button;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public void setHttp_url(String http_url) {
        this.http_url = http_url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes to that list by the caller are
     * seen here.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setNotify_category_id(String notify_category_id) {
        this.notify_category_id = notify_category_id;
    }

    public void setNotify_category_name(String notify_category_name) {
        this.notify_category_name = notify_category_name;
    }

    public void setNotify_item_id(String notify_item_id) {
        this.notify_item_id = notify_item_id;
    }

    public void setPc_url(String pc_url) {
        this.pc_url = pc_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * One group inside a message entry, with its own unread count and a list of notifications; it
     * has the same fields as MessageListBean.ChatListBean but is a separate type, so values of one
     * cannot be assigned to the other.
     */
    public static class ListBean implements Serializable {
        private String alias;//标识字段
        private String chat_url;
        private String created_at;
        private String icon;
        private String id;
        /**
         * is_show and manage_is_show are ints, not booleans; this class attaches no meaning to
         * their values.
         */
        private int is_show;
        private int manage_is_show;
        private String name;
        /**
         * Defaults to 0 when never set; the bean does not count it from notify_list.
         */
        private int not_read_count;
        /**
         * Null until setNotify_list runs; an empty list and a missing list are different states to
         * a caller.
         */
        private List<NotifyListBean> notify_list;
        private String seller_id;
        /**
         * Stored only; nothing in this class orders groups by it.
         */
        private int sort;
        private String updated_at;

        public String getAlias() {
            return alias;
        }

        public String getChat_url() {
            return chat_url;
        }

        public String getCreated_at() {
            return created_at;
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public int getIs_show() {
            return is_show;
        }

        public int getManage_is_show() {
            return manage_is_show;
        }

        public String getName() {
            return name;
        }

        public int getNot_read_count() {
            return not_read_count;
        }

        public List<NotifyListBean> getNotify_list() {
            return notify_list;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public int getSort() {
            return sort;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public void setChat_url(String chat_url) {
            this.chat_url = chat_url;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_show(int is_show) {
            this.is_show = is_show;
        }

        public void setManage_is_show(int manage_is_show) {
            this.manage_is_show = manage_is_show;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNot_read_count(int not_read_count) {
            this.not_read_count = not_read_count;
        }

        public void setNotify_list(List<NotifyListBean> notify_list) {
            this.notify_list = notify_list;
        }

        public void setSeller_id(String seller_id) {
            this.seller_id = seller_id;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        /**
         * One notification inside a group. It must stay Serializable: writing out a
         * MessageChildBean also writes every ListBean and NotifyListBean it reaches, and a
         * non-serializable one would make that fail with NotSerializableException.
         */
        public static class NotifyListBean implements Serializable {
            private String id;
            private String notify_category_id;
            private String send_time;
            private String send_time_format;
            private String title;

            public String getId() {
                return id;
            }

            public String getNotify_category_id() {
                return notify_category_id;
            }

            public String getSend_time() {
                return send_time;
            }

            public String getSend_time_format() {
                return send_time_format;
            }

            public String getTitle() {
                return title;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setNotify_category_id(String notify_category_id) {
                this.notify_category_id = notify_category_id;
            }

            public void setSend_time(String send_time) {
                this.send_time = send_time;
            }

            /**
             * Set independently of setSend_time, so the raw and formatted times can disagree if
             * only one is updated.
             */
            public void setSend_time_format(String send_time_format) {
                this.send_time_format = send_time_format;
            }

            public void setTitle(String title) {
                this.title = title;
            }
        }
    }
}

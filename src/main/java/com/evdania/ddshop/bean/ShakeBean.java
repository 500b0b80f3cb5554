/*
 * Carries one activity record as strings plus a list of content strings, and nests its sharing
 * settings two levels deep: ShakeBean owns a ShareDataBean, which owns a ShareWechatMiniDTO. Both
 * nested types are inner (non-static) classes, so each instance is bound to an enclosing object
 * and must be created from one, for example bean.new ShareDataBean(). Nothing is validated or
 * converted: times, counts and type codes stay as the strings they were set with, and unset fields
 * are null.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a declared serialVersionUID, so its stream identity is derived from the
 * class shape, including the nested types it references.
 */
public class ShakeBean implements Serializable {

    private String name;
    private String id;
    private String start_time;
    private String end_time;
    private String title;
    private String type;
    /**
     * Counts such as free_quantity and hasCount are held as strings, so a value like "3" must be
     * parsed before arithmetic, and a null or non-numeric value makes Integer.parseInt throw.
     */
    private String free_quantity;
    private String act_title;
    private String act_desc;
    private String hasCount;
    /**
     * Stored and returned by reference: setContent does not copy, so later changes to the caller's
     * list show through the bean.
     */
    private List<String> content;
    private ShareDataBean share_data;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getFree_quantity() {
        return free_quantity;
    }

    public String getAct_title() {
        return act_title;
    }

    public String getAct_desc() {
        return act_desc;
    }

    public String getHasCount() {
        return hasCount;
    }

    public List<String> getContent() {
        return content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFree_quantity(String free_quantity) {
        this.free_quantity = free_quantity;
    }

    public void setAct_title(String act_title) {
        this.act_title = act_title;
    }

    public void setAct_desc(String act_desc) {
        this.act_desc = act_desc;
    }

    public void setHasCount(String hasCount) {
        this.hasCount = hasCount;
    }

    public void setContent(List<String> content) {
        this.content = content;
    }

    public ShareDataBean getShare_data() {
        return share_data;
    }

    public void setShare_data(ShareDataBean share_data) {
        this.share_data = share_data;
    }

    /**
     * Inner class: every instance keeps a hidden reference to its ShakeBean, so serializing a
     * ShareDataBean on its own also writes that enclosing ShakeBean. Its implicit constructor
     * takes the outer instance, so it cannot be built without one.
     */
    public class ShareDataBean implements Serializable {

        private String share_title;
        private String share_desc;
        private String share_url;
        private ShareWechatMiniDTO share_wechat_mini;

        public String getShare_title() {
            return share_title;
        }

        public String getShare_desc() {
            return share_desc;
        }

        public String getShare_url() {
            return share_url;
        }

        public ShareWechatMiniDTO getShare_wechat_mini() {
            return share_wechat_mini;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }

        public void setShare_desc(String share_desc) {
            this.share_desc = share_desc;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setShare_wechat_mini(ShareWechatMiniDTO share_wechat_mini) {
            this.share_wechat_mini = share_wechat_mini;
        }

        /**
         * Nested one level deeper, so creating one needs an existing ShareDataBean (shareData.new
         * ShareWechatMiniDTO()). It has the same fields as the top-level ShareWechatMiniBean but
         * is not assignable to it, so moving data between them means copying field by field.
         */
        public class ShareWechatMiniDTO implements Serializable {

            /**
             * The boolean and int fields default to false and 0 when never set, so an unset value
             * cannot be told apart from an explicit false or 0.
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
    }
}

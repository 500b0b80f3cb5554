/*
 * Holds the content shown after a dealer order is completed, plus a list of recommendations. The
 * content is nested two levels deep: the top bean holds a ContentBean, which holds a title and a
 * MessageBean, which holds the contact, shop name and three message parts. No constructor fills
 * any level, so each getter returns null until its setter has run. A caller reading the contact
 * has to check getContent() and then getMessage() for null before reaching the strings.
 */
package com.evdania.ddshop.bean.goods;

import java.io.Serializable;
import java.util.List;

public class DealerOrderDoneSuccessBean implements Serializable {
    private ContentBean content;
    /**
     * Reuses the RecommendBean type nested in GoodsOrderDoneSuccessBean, so both order-done beans
     * carry the same recommendation shape; the getter hands back this same list reference.
     */
    private List<GoodsOrderDoneSuccessBean.RecommendBean> recommend;

    public ContentBean getContent() {
        return content;
    }

    public List<GoodsOrderDoneSuccessBean.RecommendBean> getRecommend() {
        return recommend;
    }

    public void setContent(ContentBean content) {
        this.content = content;
    }

    public void setRecommend(List<GoodsOrderDoneSuccessBean.RecommendBean> recommend) {
        this.recommend = recommend;
    }

    /**
     * Innermost level of the content; its message text is held as three separate strings, first,
     * sec and last, each set and read on its own.
     */
    public static class MessageBean implements Serializable{
        private String contact;
        private String message_first;
        private String message_last;
        private String message_sec;
        private String shop_name;

        public String getContact() {
            return contact;
        }

        public String getMessage_first() {
            return message_first;
        }

        public String getMessage_last() {
            return message_last;
        }

        public String getMessage_sec() {
            return message_sec;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public void setMessage_first(String message_first) {
            this.message_first = message_first;
        }

        public void setMessage_last(String message_last) {
            this.message_last = message_last;
        }

        public void setMessage_sec(String message_sec) {
            this.message_sec = message_sec;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }
    }

    /**
     * Middle level, reached through getContent(); pairs a title with the MessageBean below it.
     */
    public static class ContentBean implements Serializable{
        /**
         * Null until setMessage is called, so getMessage() can return null even when the title is
         * set.
         */
        private MessageBean message;
        private String title;

        public MessageBean getMessage() {
            return message;
        }

        public String getTitle() {
            return title;
        }

        public void setMessage(MessageBean message) {
            this.message = message;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}

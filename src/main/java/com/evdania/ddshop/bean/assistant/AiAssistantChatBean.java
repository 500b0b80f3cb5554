/*
 * Serves both as a paged list and as one item in it: data holds more AiAssistantChatBean objects
 * next to per_page and the per-item fields id, title, chat_user_id and msg. SessionHistoryBean
 * repeats this pattern with type, talk_type, content and id, and AiSessionHistoryLogBean holds a
 * single log_id. Each class only stores values through getters and setters.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;
import java.util.List;

public class AiAssistantChatBean implements Serializable {
    /**
     * A list of this same class, so an outer object can carry items while its own item fields stay
     * null.
     */
    private List<AiAssistantChatBean> data;
    /**
     * An int that is 0 when never set; nothing here ties it to the size of data.
     */
    private int per_page;
    private String id;
    private String title;
    private String chat_user_id;
    private String msg;

    public List<AiAssistantChatBean> getData() {
        return data;
    }

    public void setData(List<AiAssistantChatBean> data) {
        this.data = data;
    }

    public int getPer_page() {
        return per_page;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChat_user_id() {
        return chat_user_id;
    }

    public void setChat_user_id(String chat_user_id) {
        this.chat_user_id = chat_user_id;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Holds just one log id string, which is null until setLog_id is called.
     */
    public static class AiSessionHistoryLogBean implements Serializable {
        private String log_id;

        public String getLog_id() {
            return log_id;
        }

        public void setLog_id(String log_id) {
            this.log_id = log_id;
        }
    }

    public static class SessionHistoryBean implements Serializable {
        /**
         * Nests the same way as the outer class: one SessionHistoryBean can hold a page of
         * SessionHistoryBean entries.
         */
        private List<SessionHistoryBean> data;
        /**
         * type and talk_type are two separate strings; nothing here limits their values or relates
         * them to each other.
         */
        private String type;
        private String talk_type;
        private String content;
        private String id;
        /**
         * An int that is 0 until set, like per_page in the outer class.
         */
        private int per_page;

        public List<SessionHistoryBean> getData() {
            return data;
        }

        public void setData(List<SessionHistoryBean> data) {
            this.data = data;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTalk_type() {
            return talk_type;
        }

        public void setTalk_type(String talk_type) {
            this.talk_type = talk_type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getPer_page() {
            return per_page;
        }

        public void setPer_page(int per_page) {
            this.per_page = per_page;
        }
    }
}

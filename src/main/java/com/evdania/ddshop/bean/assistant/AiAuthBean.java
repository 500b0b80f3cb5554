/*
 * Bundles settings for an assistant: two token strings, two host strings, an agent id, a
 * BaseInfoBean with a name, a welcome text and a portrait, and a list of AiBottomBtnBean keywords
 * that each have a selected flag. Everything is stored as given through getters and setters, with
 * no validation and no derived values.
 */
package com.evdania.ddshop.bean.assistant;

import java.io.Serializable;
import java.util.List;

public class AiAuthBean implements Serializable {
    /**
     * The tokens and hosts are plain strings; nothing here checks that they are present or
     * well-formed before they are read.
     */
    private String user_token;
    private String access_token;
    private String agent_stream_host;
    private String ai_stop_host;
    private String agent_id;
    private BaseInfoBean base_info;
    /**
     * Null until setKeywords is called; getKeywords returns the stored list itself, so toggling an
     * item's selected flag through it changes this object's state.
     */
    private List<AiBottomBtnBean> keywords;

    public String getUser_token() {
        return user_token;
    }

    public void setUser_token(String user_token) {
        this.user_token = user_token;
    }

    public String getAccess_token() {
        return access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public String getAgent_stream_host() {
        return agent_stream_host;
    }

    public void setAgent_stream_host(String agent_stream_host) {
        this.agent_stream_host = agent_stream_host;
    }

    public String getAi_stop_host() {
        return ai_stop_host;
    }

    public void setAi_stop_host(String ai_stop_host) {
        this.ai_stop_host = ai_stop_host;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public BaseInfoBean getBase_info() {
        return base_info;
    }

    public void setBase_info(BaseInfoBean base_info) {
        this.base_info = base_info;
    }

    public List<AiBottomBtnBean> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<AiBottomBtnBean> keywords) {
        this.keywords = keywords;
    }

    public static class AiBottomBtnBean implements Serializable {
        /**
         * Starts false; nothing here keeps at most one item selected, so any single-choice rule
         * has to be kept by the code that calls setSelected.
         */
        private boolean selected;
        private String keyword;

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getKeyword() {
            return keyword;
        }

        public void setKeyword(String keyword) {
            this.keyword = keyword;
        }
    }

    /**
     * Three strings that are null until set; getBase_info itself may return null, so reading them
     * needs a null check on that call too.
     */
    public static class BaseInfoBean implements Serializable {
        private String name;
        private String welcome;
        private String portrait;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getWelcome() {
            return welcome;
        }

        public void setWelcome(String welcome) {
            this.welcome = welcome;
        }

        public String getPortrait() {
            return portrait;
        }

        public void setPortrait(String portrait) {
            this.portrait = portrait;
        }
    }
}

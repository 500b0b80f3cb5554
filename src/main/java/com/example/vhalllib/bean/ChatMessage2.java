/*
 * Carries one chat line: role name, nickname, content, a color array for the name, a color array
 * for the content, a numeric type, a url and a share_url. The five shorter constructors all chain
 * down to the eight-argument one. Each fills what it omits with url "", type 0, contentColor null
 * or share_url "". Any of these values can be replaced after construction through the setters.
 */
package com.example.vhalllib.bean;

import java.io.Serializable;

public class ChatMessage2 implements Serializable {

    private String rolename, nickname, content;
    /**
     * The color arrays are stored as passed, not copied, and the getters return that same array. A
     * caller that later edits its array therefore changes this message's colors too.
     */
    private int[] color;
    private int[] contentColor;

    private int type;
    private String url;
    private String share_url;

    public ChatMessage2(String rolename, String nickname, String content, int[] color) {
        // Chains through the five-argument constructor with type 0, which passes url "",
        // contentColor null and share_url "". For example, ChatMessage2("r", "n", "hi", c) ends
        // with type 0, url "", contentColor null and share_url "".
        this(0, rolename, nickname, content, color);
    }

    public int[] getColor() {
        return color;
    }

    public String getContent() {
        return content;
    }

    public int[] getContentColor() {
        return contentColor;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRolename() {
        return rolename;
    }

    public String getShare_url() {
        return share_url;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setColor(int[] color) {
        this.color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentColor(int[] contentColor) {
        this.contentColor = contentColor;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRolename(String rolename) {
        this.rolename = rolename;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ChatMessage2(int type, String rolename, String nickname, String content, int[] color) {
        this("", type, rolename, nickname, content, color, null, "");
    }

    public ChatMessage2(String url, int type, String rolename, String nickname, String content, int[] color) {
        this(url, type, rolename, nickname, content, color, null, "");
    }

    public ChatMessage2(String rolename, String nickname, String content, int[] color,
                        String share_url) {
        // This overload and the next are the only ones that set share_url; every other constructor
        // leaves it "". Only the next one sets contentColor; all others leave it null.
        this("", 0, rolename, nickname, content, color, null, share_url);
    }

    public ChatMessage2(String rolename, String nickname, String content, int[] color,
                        int[] contentColor, String share_url) {
        this("", 0, rolename, nickname, content, color, contentColor, share_url);
    }

    public ChatMessage2(String url, int type, String rolename, String nickname, String content, int[] color, int[] contentColor, String share_url) {
        // This is the one constructor that assigns fields. To change the defaults of the shorter
        // overloads, edit their this(...) calls, not this body.
        this.rolename = rolename;
        this.nickname = nickname;
        this.content = content;
        this.color = color;
        this.contentColor = contentColor;

        this.type = type;
        this.url = url;
        this.share_url = share_url;
    }
}

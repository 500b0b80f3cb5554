package com.evdania.ddshop.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * A signed-in account kept on the device, so the user can switch between accounts.
 */
@Entity
public class AccountEntity {
    @Id(autoincrement = true)
    private Long id;
    private String nickname;
    private String username;
    private String profile_url;
    private String token;
    private String api_token;
    private String account;
    private String user_id;

    /**
     * Whether the row is ticked in the account list; not stored.
     */
    @Transient
    private boolean selected;

    public AccountEntity(String nickname, String username, String profile_url, String token,
                         String api_token, String account, String user_id) {
        this.nickname = nickname;
        this.username = username;
        this.profile_url = profile_url;
        this.token = token;
        this.api_token = api_token;
        this.account = account;
        this.user_id = user_id;
    }

    @Generated
    public AccountEntity(Long id, String nickname, String username, String profile_url, String token,
                         String api_token, String account, String user_id) {
        this(nickname, username, profile_url, token, api_token, account, user_id);
        this.id = id;
    }

    @Generated
    public AccountEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProfile_url() {
        return profile_url;
    }

    public void setProfile_url(String profile_url) {
        this.profile_url = profile_url;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getApi_token() {
        return api_token;
    }

    public void setApi_token(String api_token) {
        this.api_token = api_token;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

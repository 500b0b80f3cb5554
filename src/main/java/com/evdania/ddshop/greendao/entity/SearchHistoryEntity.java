package com.evdania.ddshop.greendao.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * One searched text; key names the search box it was typed in (a store's search, for one).
 */
@Entity
public class SearchHistoryEntity {
    @Id(autoincrement = true)
    private Long id;
    private String text;
    private String key;

    public SearchHistoryEntity(String text, String key) {
        this.text = text;
        this.key = key;
    }

    @Generated
    public SearchHistoryEntity(Long id, String text, String key) {
        this.id = id;
        this.text = text;
        this.key = key;
    }

    @Generated
    public SearchHistoryEntity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}

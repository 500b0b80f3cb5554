/*
 * Holds one entry in a subscription log list, with a text type, a URL, a data type and id, a
 * title, a subscribe name, a poster and a creation time. As a MultiItemEntity it turns its text
 * type into an int view type on every getItemType call.
 */
package com.evdania.ddshop.bean.information;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import java.io.Serializable;

public class SubscribeLogsBean implements Serializable, MultiItemEntity {
    private String type;
    private String url;
    private String data_type;
    private String data_id;
    private String title;
    private String subscribe;
    private String poster;
    private String created_at;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getData_type() {
        return data_type;
    }

    public void setData_type(String data_type) {
        this.data_type = data_type;
    }

    public String getData_id() {
        return data_id;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubscribe() {
        return subscribe;
    }

    public void setSubscribe(String subscribe) {
        this.subscribe = subscribe;
    }

    public String getPoster() {
        return poster;
    }

    public void setPoster(String poster) {
        this.poster = poster;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    @Override
    public int getItemType() {
        // type holds the row kind as text: "1" article, "2" video, Integer.MIN_VALUE for a date title
        try {
            // Parses on every call, so "1" gives 1 and "2" gives 2; leading or trailing spaces, as
            // in " 2", make parseInt throw.
            return Integer.parseInt(type);
        } catch (NumberFormatException e) {
            // Any type that is null, empty or not a plain decimal int, for example "title" or
            // "2.0", ends up here and yields Integer.MAX_VALUE, so all such rows share one view
            // type.
            return Integer.MAX_VALUE;
        }
    }
}

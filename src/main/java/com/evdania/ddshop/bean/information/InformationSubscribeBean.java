/*
 * Holds one subscribable source with an image, a name, a description, a collect flag and an id.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;

public class InformationSubscribeBean implements Serializable {
    private String image;
    private String name;
    private String desc;
    private boolean is_collect;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isIs_collect() {
        return is_collect;
    }

    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    /**
     * id sits after the accessors and has only a getter, so unlike the other fields it cannot be
     * set through this class; a new instance reads null.
     */
    private String id;

    public String getId() {
        return id;
    }
}

package com.example.vhalllib.bean;

import java.io.Serializable;

/**
 * A red packet of the live room: its wishing text, how long it can be opened and who may take part.
 */
public class RedPack implements Serializable {
    private String id;
    private String alias;
    private String wishing;
    private int total_second;
    private String partake_object;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getWishing() {
        return wishing;
    }

    public void setWishing(String wishing) {
        this.wishing = wishing;
    }

    public int getTotal_second() {
        return total_second;
    }

    public void setTotal_second(int total_second) {
        this.total_second = total_second;
    }

    public String getPartake_object() {
        return partake_object;
    }

    public void setPartake_object(String partake_object) {
        this.partake_object = partake_object;
    }
}

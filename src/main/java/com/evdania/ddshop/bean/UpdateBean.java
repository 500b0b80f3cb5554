/*
 * Holds app-update data whose accessor names differ from the stored field names. getNode and
 * getUrl read android_content and android_download_url, and getVersionCode reads android_version.
 * isIsForce turns the android_force string into a boolean, and getVersionCode returns "0" in place
 * of a blank version.
 */
package com.evdania.ddshop.bean;

import com.evdania.ddshop.util.CommonUtils;

import java.io.Serializable;

public class UpdateBean implements Serializable {

    /**
     * versionName, updateTime and android_force start non-null. Before any setter runs, the first
     * two getters return "" and isIsForce returns false.
     */
    private String versionName="";
    private String updateTime="";
    private String android_force="0";
    private String android_version;
    private String android_download_url;
    private String android_content;

    public String getNode() {
        return android_content;
    }

    public void setNode(String node) {
        this.android_content = node;
    }

    public String getUrl() {
        return android_download_url;
    }

    public void setUrl(String url) {
        this.android_download_url = url;
    }

    /**
     * A value that CommonUtils.isBlank reports as blank yields false. Otherwise only the exact
     * string "1" yields true, so "0", "true" and " 1" all give false.
     */
    public boolean isIsForce() {
        if(CommonUtils.isBlank(android_force)){
            return false;
        }else {
            return android_force.equals("1");
        }

    }

    public void setIsForce(String android_force) {
        this.android_force = android_force;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * A blank android_version returns "0", so numeric parsing of the result does not meet a blank
     * value. Any other value, including non-numeric text, is returned unchanged.
     */
    public String getVersionCode() {
        if(CommonUtils.isBlank(android_version)){
            return "0";
        }
        return android_version;
    }

    /**
     * Setter names follow the accessors rather than the fields, so renaming a field affects Java
     * serialization but not callers.
     */
    public void setVersionCode(String android_version) {
        this.android_version = android_version;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

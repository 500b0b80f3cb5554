/*
 * Keeps the same update values and accessor names as UpdateBean but stores each one directly.
 * isIsForce returns a stored boolean set through setIsForce(boolean). getVersionCode returns null
 * rather than "0" when unset, and the class is not Serializable.
 */
package com.evdania.ddshop.bean;

public class UpdateBeanbackup {

    private String versionName;
    private String versionCode;
    /**
     * This defaults to false, and no string parsing happens here, unlike in UpdateBean.
     */
    private boolean isForce;
    private String node;
    private String url;
    private String updateTime;

    public String getNode() {
        return node;
    }

    public void setNode(String node) {
        this.node = node;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isIsForce() {
        return isForce;
    }

    public void setIsForce(boolean isForce) {
        this.isForce = isForce;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}

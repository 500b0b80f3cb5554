/*
 * Holds four string values for one entry, mTitle, mTimes, mBrowseCounts and mUrls, each behind a
 * plain getter and setter.
 */
package com.evdania.ddshop.bean;

import java.io.Serializable;

public class DNewRvBean implements Serializable {

    private String mTitle;
    private String mTimes;
    /**
     * The count is held as a String, so numeric use needs parsing by the caller, who must also
     * handle null.
     */
    private String mBrowseCounts;
    private String mUrls;

    public String getmBrowseCounts() {
        return mBrowseCounts;
    }

    public String getmTimes() {
        return mTimes;
    }

    public String getmTitle() {
        return mTitle;
    }

    public String getmUrls() {
        return mUrls;
    }

    public void setmBrowseCounts(String mBrowseCounts) {
        this.mBrowseCounts = mBrowseCounts;
    }

    public void setmTimes(String mTimes) {
        this.mTimes = mTimes;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public void setmUrls(String mUrls) {
        this.mUrls = mUrls;
    }
}

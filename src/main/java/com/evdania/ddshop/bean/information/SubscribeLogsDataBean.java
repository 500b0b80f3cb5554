/*
 * Pairs a list of subscribe log entries with response metadata; having no setters, both fields
 * stay null unless filled by reflection or Java deserialization.
 */
package com.evdania.ddshop.bean.information;

import java.io.Serializable;

public class SubscribeLogsDataBean implements Serializable {
    private java.util.List<SubscribeLogsBean> data;
    private com.evdania.ddshop.bean.net.ResponseBean.MetaBean meta;

    public java.util.List<SubscribeLogsBean> getData() {
        return data;
    }

    public com.evdania.ddshop.bean.net.ResponseBean.MetaBean getMeta() {
        return meta;
    }
}

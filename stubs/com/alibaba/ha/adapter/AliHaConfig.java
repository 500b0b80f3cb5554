// Stand-in for Alibaba HA's AliHaConfig (not served): the start settings.
package com.alibaba.ha.adapter;

import android.app.Application;
import android.content.Context;

public class AliHaConfig {
    public String appKey;
    public String appSecret;
    public String appVersion;
    public String channel;
    public String userNick;
    public Application application;
    public Context context;
    public Boolean isAliyunos = false;
    public String rsaPublicKey;
    public int noCollectionDataType;
}

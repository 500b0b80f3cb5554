// Stand-in for Alibaba HA's AliHaAdapter (not served): crash, performance and log reporting reach
// Aliyun, so start records the plugins and sends nothing.
package com.alibaba.ha.adapter;

import java.util.ArrayList;
import java.util.List;

public class AliHaAdapter {
    private static final AliHaAdapter INSTANCE = new AliHaAdapter();
    private final List<Plugin> plugins = new ArrayList<>();

    public static AliHaAdapter getInstance() {
        return INSTANCE;
    }

    public void addPlugin(Plugin plugin) {
        if (!plugins.contains(plugin)) {
            plugins.add(plugin);
        }
    }

    public Boolean start(AliHaConfig config) {
        return false;
    }
}

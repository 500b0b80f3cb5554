// Stand-in for Alibaba HA's Plugin (com.alibaba.ha.adapter, not served).
package com.alibaba.ha.adapter;

public enum Plugin {
    crashreporter, apm, tlog
}

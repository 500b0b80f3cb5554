// Stand-in for Sophix's PatchLoadStatusListener (not served).
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}

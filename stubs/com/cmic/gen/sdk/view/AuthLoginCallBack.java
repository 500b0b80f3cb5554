// Stand-in for China Mobile one-click login's AuthLoginCallBack (not served).
package com.cmic.gen.sdk.view;

public interface AuthLoginCallBack {
    void onAuthLoginCallBack(boolean agree);
}

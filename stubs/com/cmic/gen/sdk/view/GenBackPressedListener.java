// Stand-in for China Mobile one-click login's GenBackPressedListener (not served).
package com.cmic.gen.sdk.view;

public interface GenBackPressedListener {
    void onBackPressed();
}

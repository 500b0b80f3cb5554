// Stand-in for the zxing library's CaptureActivity (com.yzq.zxinglibrary, not served): scanning needs
// the camera, which is not here, so the screen returns at once with RESULT_CANCELED and no code.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

// Stand-in for Android-PickerView's OnTimeSelectChangeListener (not served).
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}

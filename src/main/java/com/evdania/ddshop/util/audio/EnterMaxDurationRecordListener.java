/*
 * Callback fired through AudioRecordUtil2's Handler when a recording passes its maximum duration.
 */
package com.evdania.ddshop.util.audio;

public interface EnterMaxDurationRecordListener {
    void finishRecord();
}

// Stand-in for MPAndroidChart's YAxis (not served).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    protected boolean mInverted = false;

    public enum AxisDependency {
        LEFT, RIGHT
    }

    public boolean isInverted() {
        return mInverted;
    }
}

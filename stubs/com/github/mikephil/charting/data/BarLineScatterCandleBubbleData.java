// Stand-in for MPAndroidChart's BarLineScatterCandleBubbleData (not served).
package com.github.mikephil.charting.data;

public abstract class BarLineScatterCandleBubbleData extends ChartData {
}

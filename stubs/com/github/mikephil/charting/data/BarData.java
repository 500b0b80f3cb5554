// Stand-in for MPAndroidChart's BarData (not served).
package com.github.mikephil.charting.data;

public class BarData extends BarLineScatterCandleBubbleData {
}

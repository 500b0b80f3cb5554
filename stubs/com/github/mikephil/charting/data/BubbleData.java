// Stand-in for MPAndroidChart's BubbleData (not served).
package com.github.mikephil.charting.data;

public class BubbleData extends BarLineScatterCandleBubbleData {
}

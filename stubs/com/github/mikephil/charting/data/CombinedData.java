// Stand-in for MPAndroidChart's CombinedData (not served).
package com.github.mikephil.charting.data;

public class CombinedData extends BarLineScatterCandleBubbleData {
}

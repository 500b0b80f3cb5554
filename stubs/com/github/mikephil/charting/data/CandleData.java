// Stand-in for MPAndroidChart's CandleData (not served).
package com.github.mikephil.charting.data;

public class CandleData extends BarLineScatterCandleBubbleData {
}

/*
 * Joins the line, bar, bubble, candle and scatter providers and adds access to the combined data
 * object.
 */
package chart;

import com.github.mikephil.charting.data.CombinedData;

public interface CombinedDataProvider extends LineDataProvider, BarDataProvider, BubbleDataProvider, CandleDataProvider, ScatterDataProvider {
    CombinedData getCombinedData();
}

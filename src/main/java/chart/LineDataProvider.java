/*
 * Exposes line chart data on top of the shared chart data provider.
 */
package chart;

import com.github.mikephil.charting.data.LineData;

public interface LineDataProvider extends ChartDataProvider {
    LineData getLineData();
}

/*
 * Exposes scatter chart data on top of the shared chart data provider.
 */
package chart;

import com.github.mikephil.charting.data.ScatterData;

public interface ScatterDataProvider extends ChartDataProvider {
    ScatterData getScatterData();
}

/*
 * Exposes candlestick chart data on top of the shared chart data provider.
 */
package chart;

import com.github.mikephil.charting.data.CandleData;

public interface CandleDataProvider extends ChartDataProvider {
    CandleData getCandleData();
}

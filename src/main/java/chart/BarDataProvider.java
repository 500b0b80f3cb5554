package chart;

import com.github.mikephil.charting.data.BarData;

public interface BarDataProvider extends ChartDataProvider {
    /**
     * Returns the data already typed as BarData, so callers need not cast.
     */
    BarData getBarData();
}

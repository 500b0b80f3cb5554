/*
 * Base chart contract: the current data, the highlight distance, the visible value count limit and
 * the y bounds.
 */
package chart;

import com.github.mikephil.charting.data.ChartData;

public interface ChartInterface {
    ChartData getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();

    float getYChartMax();

    float getYChartMin();
}

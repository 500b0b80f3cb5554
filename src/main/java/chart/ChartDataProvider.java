/*
 * Adds per-axis queries to ChartInterface: whether an axis is inverted and which Transformer it
 * uses. It also narrows getData to the bar-line family data type and reports the currently visible
 * x range.
 */
package chart;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.utils.Transformer;

public interface ChartDataProvider extends ChartInterface {
    boolean isInverted(YAxis.AxisDependency axis);

    Transformer getTransformer(YAxis.AxisDependency axis);

    BarLineScatterCandleBubbleData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}

package chart;

import components.YAxis;
import data.BarLineScatterCandleBubbleData;
import utils.Transformer;

public interface ChartDataProvider extends ChartInterface {
    boolean isInverted(YAxis.AxisDependency axis);

    Transformer getTransformer(YAxis.AxisDependency axis);

    /**
     * Narrows the return type of ChartInterface.getData to the bar, line, scatter, candle and
     * bubble data type.
     */
    BarLineScatterCandleBubbleData getData();

    float getHighestVisibleX();

    float getLowestVisibleX();
}

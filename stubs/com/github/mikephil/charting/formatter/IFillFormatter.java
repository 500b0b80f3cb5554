// Stand-in for MPAndroidChart's IFillFormatter (not served).
package com.github.mikephil.charting.formatter;

import chart.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface IFillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}

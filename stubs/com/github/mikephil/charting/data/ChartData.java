// Stand-in for MPAndroidChart's ChartData (not served): the data a chart holds.
package com.github.mikephil.charting.data;

public abstract class ChartData {
}

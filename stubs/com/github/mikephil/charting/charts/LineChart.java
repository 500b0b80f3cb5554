// Stand-in for MPAndroidChart's LineChart (com.github.mikephil:MPAndroidChart 3.1, not served): holds the
// data and axis settings the app sets; the chart drawing itself is left out, so the whole x range
// counts as visible. As in the library, the chart is the LineDataProvider (here the app's own
// chart.LineDataProvider) that its data set's fill formatter is given.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.utils.Transformer;

import chart.LineDataProvider;

public class LineChart extends View implements LineDataProvider {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Transformer leftAxisTransformer = new Transformer();
    private final Transformer rightAxisTransformer = new Transformer();
    private final float maxHighlightDistance = 500f;
    private final int maxVisibleCount = 100;
    private LineData data;
    private boolean touchEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Only redraws here; the library also recomputes the axis ranges from the data. In this stub
     * mAxisMinimum and mAxisMaximum stay 0 unless set, so the visible x range and the y chart
     * bounds read 0.
     */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Only stored, since no gestures are handled here; in the library this switches dragging,
     * scaling and highlighting on or off.
     */
    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    @Override
    public LineData getLineData() {
        return data;
    }

    @Override
    public boolean isInverted(YAxis.AxisDependency axis) {
        return (axis == YAxis.AxisDependency.LEFT ? axisLeft : axisRight).isInverted();
    }

    @Override
    public Transformer getTransformer(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? leftAxisTransformer : rightAxisTransformer;
    }

    @Override
    public float getHighestVisibleX() {
        return xAxis.mAxisMaximum;
    }

    @Override
    public float getLowestVisibleX() {
        return xAxis.mAxisMinimum;
    }

    @Override
    public float getMaxHighlightDistance() {
        return maxHighlightDistance;
    }

    @Override
    public int getMaxVisibleCount() {
        return maxVisibleCount;
    }

    @Override
    public float getYChartMax() {
        return Math.max(axisLeft.mAxisMaximum, axisRight.mAxisMaximum);
    }

    @Override
    public float getYChartMin() {
        return Math.min(axisLeft.mAxisMinimum, axisRight.mAxisMinimum);
    }
}

/*
 * Renders one line chart per ZiXunTrendChartBean. convert builds points from the first index_price
 * series against days, then applies the fixed look from styleChart. It then either swaps values
 * into the chart's existing data set, as happens on a recycled holder, or creates a new styled
 * data set. styleChart turns off touch, the right axis, the legend and the description, and draws
 * a dashed horizontal grid.
 */
package com.evdania.ddshop.view.adapter.information;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.ui.ListLabelFormatter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IFillFormatter;
import chart.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.evdania.ddshop.bean.information.ZiXunTrendChartBean;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class ZiXunIndexChartAdapter extends BaseQuickAdapter<ZiXunTrendChartBean, BaseViewHolder> {

    public ZiXunIndexChartAdapter(List<ZiXunTrendChartBean> data) {
        super(R.layout.rv_item_zixun_chart, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable ZiXunTrendChartBean item) {

        List<String> xValues2 = new ArrayList<>();;
        List<Entry> yValues2 = new ArrayList<>();;
        // The loop is bounded by the number of days and reads index_price(0) at the same index.
        // That series needs at least as many values as days, each parsable as a float, or parsing
        // throws. For example, days ["1","2"] with data ["3.5","4"] give entries (0,3.5) and
        // (1,4.0).
        for (int i=0;i<item.getDays().size();i++){
            yValues2.add(new Entry(i,Float.parseFloat(item.getIndex_price().get(0).getData().get(i))));
            xValues2.add(item.getDays().get(i));
        }
        LineChart lineChart=helper.getView(R.id.line_chart);
        styleChart(lineChart);
        // A new formatter on every bind makes a recycled chart show this item's day labels for the
        // index-based x values.
        lineChart.getXAxis().setValueFormatter(new ListLabelFormatter(xValues2));

        // A recycled chart already holds a data set, so only its values are swapped. The notify
        // calls go from the set to the data to the chart, so that ranges are recomputed in that
        // order.
        if (lineChart.getData() != null && lineChart.getData().getDataSetCount() > 0) {
            LineDataSet set = (LineDataSet) lineChart.getData().getDataSetByIndex(0);
            set.setValues(yValues2);
            set.notifyDataSetChanged();
            lineChart.getData().notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            LineDataSet set = new LineDataSet(yValues2, "label");
            set.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set.setDrawIcons(false); //是否填充颜色
            // The dash is enabled and then disabled straight away, so the line is drawn solid.
            set.enableDashedLine(10f,5f,0f);//虚线的长度和实体长度
            set.disableDashedLine();
            set.setColor(Color.parseColor("#165DFF"));//折线颜色
            set.setLineWidth(1f);//折线宽度
            set.setDrawCircles(false);//是否画点
            set.setDrawFilled(false);//是否填充背景色
            set.setDrawValues(false);
            set.disableDashedHighlightLine();
            set.setDrawHighlightIndicators(true);//是否绘制高亮线

            // The fill is anchored at the left axis minimum. It and the fill drawable below only
            // matter if filling is turned on, since setDrawFilled(false) switches it off.
            set.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return lineChart.getAxisLeft().getAxisMinimum();
                }
            });
            // API 18 and later get a drawable fill; older versions get solid black.
            if (Utils.getSDKInt() >= 18) {
                set.setFillDrawable(ContextCompat.getDrawable(getContext(),R.drawable.fade_red));
            } else {
                set.setFillColor(Color.BLACK); // 填充颜色
            }
            List<ILineDataSet> iLineDataSets = new ArrayList<>();
            iLineDataSets.add(set); //添加到曲线
            LineData lineData = new LineData(iLineDataSets);
            lineChart.setData(lineData);
            lineChart.invalidate();
        }

    }

    /**
     * Called on every bind; each call sets the same fixed values again, so repeating it on a
     * recycled chart changes nothing.
     */
    public final void styleChart(LineChart chart) {
        chart.setBackgroundColor(Color.WHITE);
        chart.getDescription().setEnabled(false);
        // With touch off, no tap, drag or zoom reaches the chart, highlighting included.
        chart.setTouchEnabled(false);
        chart.getAxisRight().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#666666"));
        xAxis.setAxisLineColor(Color.parseColor("#999999"));
        xAxis.setTextSize(11f);
        // A width of 0f gives the thinnest line the canvas draws.
        xAxis.setAxisLineWidth(0f);

        YAxis axisLeft = chart.getAxisLeft();
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);
        // Grid dashes are 10 px on and 5 px off with phase 0.
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{10f, 5f}, 0f));
        axisLeft.setAxisLineColor(Color.parseColor("#999999"));
        axisLeft.setGridColor(Color.parseColor("#E5E6EB"));
        axisLeft.setTextColor(Color.parseColor("#666666"));
        axisLeft.setTextSize(11f);
        axisLeft.setAxisLineWidth(0f);

        chart.getLegend().setEnabled(false);
    }
}

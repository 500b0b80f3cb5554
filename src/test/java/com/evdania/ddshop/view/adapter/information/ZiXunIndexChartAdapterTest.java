/*
 * Binds a hand-built trend row twice through the adapter's convert and checks the LineChart after
 * each bind. The first bind creates a single data set from the bean's prices. The fill formatter
 * takes the chart itself as its provider. A second bind with fewer prices reuses the same data set
 * object and only replaces its entries.
 */
package com.evdania.ddshop.view.adapter.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.Context;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.information.ZiXunTrendChartBean;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineDataSet;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * A trend row fills its line chart from the bean, its fill formatter reads the chart as the app's
 * chart.LineDataProvider; a recycled chart keeps its data set and takes the new points.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZiXunIndexChartAdapterTest {

    /**
     * Builds a bean with one price series and one day label per price, so bean("1.5", "2.25", "3")
     * gets the days 12-01, 12-02 and 12-03. Past nine prices the labels would read 12-010.
     */
    private static ZiXunTrendChartBean bean(String... prices) {
        ZiXunTrendChartBean.IndexPriceBean series = new ZiXunTrendChartBean.IndexPriceBean();
        series.setData(Arrays.asList(prices));
        ZiXunTrendChartBean bean = new ZiXunTrendChartBean();
        String[] days = new String[prices.length];
        for (int i = 0; i < days.length; i++) {
            days[i] = "12-0" + (i + 1);
        }
        bean.setDays(Arrays.asList(days));
        bean.setIndex_price(Collections.singletonList(series));
        return bean;
    }

    @Test
    public void bindFillsChartAndRebindReusesItsDataSet() {
        Context context = ApplicationProvider.getApplicationContext();
        ZiXunIndexChartAdapter adapter = new ZiXunIndexChartAdapter(new ArrayList<>());
        new RecyclerView(context).setAdapter(adapter);
        // The row is built by hand, a FrameLayout holding a LineChart with the line_chart id, so
        // convert finds the chart through the holder without inflating the item layout.
        FrameLayout row = new FrameLayout(context);
        LineChart chart = new LineChart(context);
        chart.setId(R.id.line_chart);
        row.addView(chart);
        BaseViewHolder holder = new BaseViewHolder(row);

        // Three prices give one data set with three entries.
        adapter.convert(holder, bean("1.5", "2.25", "3"));
        LineDataSet set = (LineDataSet) chart.getData().getDataSetByIndex(0);
        assertEquals(1, chart.getData().getDataSetCount());
        assertEquals(3, set.getEntryCount());
        // The fill goes down to the left axis' minimum of the chart that hands itself over as the provider.
        chart.getAxisLeft().mAxisMinimum = -2f;
        // The axis minimum is written straight into the field, and the formatter must return it
        // when the chart is passed as the provider.
        assertEquals(-2f, set.getFillFormatter().getFillLinePosition(set, chart), 0f);

        adapter.convert(holder, bean("4", "5"));
        // assertSame requires the rebind to keep the first data set object, now holding the two
        // new entries.
        assertSame(set, chart.getData().getDataSetByIndex(0));
        assertEquals(2, set.getEntryCount());
    }
}

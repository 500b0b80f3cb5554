// Stand-in for MPAndroidChart's LineData (not served): the chart's list of line data sets.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineData extends BarLineScatterCandleBubbleData {
    private final List<ILineDataSet> mDataSets;

    public LineData(List<ILineDataSet> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public ILineDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index);
    }

    /**
     * The library's notifyDataChanged recomputes the data's minimum and maximum values; this stub
     * instead calls notifyDataSetChanged on each set.
     */
    public void notifyDataChanged() {
        for (ILineDataSet set : mDataSets) {
            set.notifyDataSetChanged();
        }
    }
}

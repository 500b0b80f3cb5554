/*
 * Chart formatter mapping an axis value to the list label at that index.
 */
package app.ui;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.List;

public class ListLabelFormatter extends ValueFormatter {
    public final List<String> labels;

    public ListLabelFormatter(List<String> labels) {
        this.labels = labels;
    }

    @Override
    public String getFormattedValue(float value) {
        // The cast truncates toward zero, so 2.7 reads label 2; out-of-range indexes yield an
        // empty label.
        int index = (int) value;
        if (index >= 0 && index < labels.size()) {
            return labels.get(index);
        } else {
            return "";
        }
    }
}

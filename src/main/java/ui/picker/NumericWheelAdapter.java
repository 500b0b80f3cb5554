package ui.picker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 数字转轮适配器<br>
 * Numeric Wheel adapter.
 */
public class NumericWheelAdapter extends AbstractWheelAdapter {

    // Values
    public int minValue;
    /**
     * Inclusive upper bound. The item count is maxValue - minValue + 1, or (maxValue - minValue) / step + 1 when step is nonzero.
     */
    public int maxValue;
    /* 步长，为0时按1递增 */
    public int step;
    // format
    public String format;
    /**
     * Appended to every item's text by getItemView.
     */
    public String label = "";


    /**
     * Constructor
     * @param context the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     * @param format the format string
     */
    public NumericWheelAdapter(Context context,  int minValue, int maxValue, String format) {
        super(context);
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;

    }

    /**
     * Constructor
     * @param context the current context
     * @param minValue the wheel min value
     * @param maxValue the wheel max value
     */
    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
       this(context,minValue,maxValue,null);
    }

    @Override
    public int getItemsCount() {
        //轮的个数等于相减的差值+1个轮
        if (step != 0) {
            return (maxValue - minValue) / step + 1;
        }
        return maxValue - minValue + 1;
    }

    @Override
    public View getItemView(int index, View convertView, ViewGroup parent) {
        if (index >= 0 && index < getItemsCount()) {
            if (convertView == null) {
                // A view the wheel passes back in is reused, and a new one is inflated only when
                // none is given.
                convertView = getView(itemResourceId, parent);
            }
            TextView textView = getTextView(convertView, itemTextResourceId);
            if (textView != null) {
                CharSequence text = getItem(index);
                if (text == null) {
                    text = "";
                }
                text = text + label;
                textView.setText(text);
                // Padding values are in pixels.
                textView.setPadding(0,3,0,3);
                if (itemResourceId == -1) {
                    configureTextView(textView);
                }
            }
            return convertView;
        }
        // Indexes outside 0..getItemsCount()-1 produce no view.
        return null;
    }

    @Override
    public CharSequence getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            int value;
            if(step!=0) {
               // Example: min 0, step 5 gives index 3 the value 15.
               value = minValue + (index*step);
            }else{
               value = minValue + index;
            }
            // With a format such as "%02d", the value 5 shows as "05". Without a format, the plain
            // decimal string is used.
            return format != null ? String.format(format, value) : Integer.toString(value);
        }
        return null;
    }
    public void setLabel(String label){
        this.label = label;
    }
}

/*
 * Adapts any list to wheel labels by position: CharSequence items are returned unchanged and
 * anything else is shown through toString.
 */
package ui.picker;

import android.content.Context;

import java.util.List;

public class ListWheelAdapter<T> extends AbstractWheelAdapter {

    // items
    public List<T> items;

    /**
     * Constructor
     * @param items the items
     */
    public ListWheelAdapter(Context context, List<T> items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public CharSequence getItem(int index) {
        // Positions outside 0..size-1 yield null instead of throwing.
        if (index >= 0 && index < items.size()) {
            T item = items.get(index);
            if (item instanceof CharSequence) {
                return (CharSequence) item;
            }
            return item.toString();
        }
        return null;
    }
}

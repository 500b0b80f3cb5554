/*
 * Contract a wheel uses to get its item count, to build or reuse item views and placeholder views
 * for positions without data, and to follow data changes through DataSetObserver registration.
 */
package ui.picker;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public interface WheelViewAdapter {
    /**
     * 获得子view个数
     */
    int getItemsCount();

    /**
     * 获得子view
     */
    View getItemView(int position, View convertView, ViewGroup parent);

    /**
     * 获得空白的View item的数据是null
     */
    View getEmptyView(View convertView, ViewGroup parent);

    /**
     * 注册视图更新监听器
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * 反注册监听器
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}

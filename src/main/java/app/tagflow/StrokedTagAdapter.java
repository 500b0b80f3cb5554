/*
 * Shows each TagBean name as a stroked ShapeTextView in a FlowLayout, styling it as selected when
 * created and again on every select or deselect.
 */
package app.tagflow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.xjnyhg.R;

import java.util.List;

public class StrokedTagAdapter extends TagAdapter {

    public Context context;
    public List<TagBean> tags;

    public StrokedTagAdapter(Context context, List<TagBean> tags)
    {
        super(tags);
        this.context = context;
        this.tags = tags;
    }

    /**
     * Reads the same list the superclass was given, so adding or removing tags changes the count.
     */
    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // The layout's root must be a ShapeTextView, or this cast throws ClassCastException.
        TextView tv = (ShapeTextView) View.inflate(context, R.layout.tagflow_tv_products_of_interest, null);
        tv.setText(tags.get(position).getName());
        CommonUtils.setShapeTextViewWithStrokeSelected(tv, true);
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        super.onSelected(position, view);
        CommonUtils.setShapeTextViewWithStrokeSelected(view, true);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        // Passes true just as onSelected does, so a tag looks the same whether selected or not.
        CommonUtils.setShapeTextViewWithStrokeSelected(view, true);
    }


}

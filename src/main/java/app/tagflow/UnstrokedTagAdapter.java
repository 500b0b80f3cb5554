/*
 * Shows each TagBean name as a ShapeTextView in a FlowLayout with no style set at creation; the
 * unstroked selected look is switched on when a tag is selected and off when it is deselected.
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
import java.util.Set;

public class UnstrokedTagAdapter extends TagAdapter {

    public Context context;
    public List<TagBean> tags;

    /**
     * The same list goes to the superclass and is kept here, so changes to it show up in
     * getCount.
     */
    public UnstrokedTagAdapter(Context context, List<TagBean> tags)
    {
        super(tags);
        this.context = context;
        this.tags = tags;
    }

    /** The same as setSelectedList. */
    public void setSelectedPositions(Set<Integer> positions) {
        setSelectedList(positions);
    }

    /**
     * Reads the shared list directly, so a null list makes this throw NullPointerException.
     */
    @Override
    public int getCount() {
        return tags.size();
    }

    @Override
    public View getView(FlowLayout parent, int position, Object o) {
        // Needs the layout's root to be a ShapeTextView for this cast; each call inflates a new
        // view.
        TextView tv = (ShapeTextView) View.inflate(context, R.layout.tagflow_tv_context, null);
        tv.setText(tags.get(position).getName());
        return tv;
    }

    @Override
    public void onSelected(int position, View view) {
        // Calls the superclass first and then restyles the view; unSelected below undoes this by
        // passing false.
        super.onSelected(position, view);
        CommonUtils.setShapeTextViewWithoutStrokeSelected(view, true);
    }

    @Override
    public void unSelected(int position, View view) {
        super.unSelected(position, view);
        CommonUtils.setShapeTextViewWithoutStrokeSelected(view, false);
    }
}

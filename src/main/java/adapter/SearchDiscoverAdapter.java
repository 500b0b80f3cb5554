/*
 * Shows each search-discover entry as a single-line, centred, rounded chip with its title, and
 * reports taps to the listener by position. The list and listener are kept as given. getCount
 * reads the list's size on each call, so a null list shows nothing.
 */
package adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdania.ddshop.bean.SearchFindBean;

import java.util.List;

/**
 * The "search discover" words of a search screen, one rounded chip each; a tap gives the chip's
 * position to the listener.
 */
public class SearchDiscoverAdapter extends BaseAdapter {

    /**
     * Gets only the position, not the entry. The entry is at the same index of the list passed to
     * the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context context;
    private final List<SearchFindBean> list;
    private final OnItemClickListener listener;

    public SearchDiscoverAdapter(Context context, List<SearchFindBean> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the view asks for no chips.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView. Every style below is set again on
        // each call, so a reused chip does not keep an older look.
        TextView chip = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Pixel sizes are dp values times density. At density 3 the chip is 90 px tall with 45 px
        // corners, half the height, which makes its ends fully round.
        float density = context.getResources().getDisplayMetrics().density;
        chip.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (30 * density)));
        chip.setGravity(Gravity.CENTER);
        chip.setSingleLine(true);
        chip.setEllipsize(TextUtils.TruncateAt.END);
        chip.setTextSize(13);
        chip.setTextColor(Color.parseColor("#333333"));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F5F5F5"));
        background.setCornerRadius(15 * density);
        chip.setBackground(background);
        chip.setText(list.get(position).getTitle());
        // The listener is read at tap time, and with a null listener a tap does nothing. The
        // lambda captures this call's position, and a reused chip gets a new listener here.
        chip.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
        return chip;
    }
}

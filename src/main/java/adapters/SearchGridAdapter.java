/*
 * Shows goods search results as grid cells built in code. Each cell has a picture 170 dp tall
 * across its width, then the name in up to two lines, then the price. The price text comes from
 * SearchListAdapter.priceText, so the grid and the list show prices the same way. setNewData swaps
 * the list and redraws.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.bean.SearchResultEntity;

import java.util.List;

/**
 * Goods search results as grid cells: the picture over the name and the price.
 */
public class SearchGridAdapter extends BaseAdapter {

    public final Context context;
    public List<SearchResultEntity.ListBean> list;

    public SearchGridAdapter(Context context, List<SearchResultEntity.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list that is held, then notifyDataSetChanged redraws. Passing null empties the
     * grid, because getCount treats null as zero.
     */
    public void setNewData(List<SearchResultEntity.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        float density = context.getResources().getDisplayMetrics().density;
        SearchResultEntity.ListBean item = list.get(position);
        LinearLayout cell = new LinearLayout(context);
        cell.setOrientation(LinearLayout.VERTICAL);
        cell.setBackgroundColor(Color.WHITE);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Width follows the grid column and height is fixed at 170 dp. CENTER_CROP fills that box
        // and crops whatever sticks out.
        cell.addView(image, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (170 * density)));
        Glide.with(context).load(item.getGoods_thumb()).into(image);
        TextView name = new TextView(context);
        name.setMaxLines(2);
        name.setTextColor(Color.parseColor("#333333"));
        name.setText(item.getGoods_name());
        cell.addView(name);
        TextView price = new TextView(context);
        price.setTextColor(Color.parseColor("#F23030"));
        // Uses the server's formatted price when there is one, otherwise "¥" and the raw price,
        // and adds "/unit" when a unit is set.
        price.setText(SearchListAdapter.priceText(item));
        cell.addView(price);
        return cell;
    }
}

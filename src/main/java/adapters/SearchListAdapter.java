/*
 * Shows goods search results as list rows built in code: a 100 dp picture beside the name, the
 * price and the shop name. priceText has package access, so SearchGridAdapter prints prices the
 * same way. setNewData replaces the list and redraws. A null list counts as empty.
 */
package adapters;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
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
 * Goods search results as list rows: the picture beside the name, the price and the shop.
 */
public class SearchListAdapter extends BaseAdapter {

    public final Context context;
    public List<SearchResultEntity.ListBean> list;

    public SearchListAdapter(Context context, List<SearchResultEntity.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Keeps the given list object itself, so later changes to it show only after another
     * notifyDataSetChanged.
     */
    public void setNewData(List<SearchResultEntity.ListBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * The formatted price when the server sends one, else the plain price, with "/unit" when a unit is given.
     */
    static String priceText(SearchResultEntity.ListBean item) {
        // TextUtils.isEmpty treats null as empty too. A format of "¥12.00" with unit "box" gives
        // "¥12.00/box". An empty format with raw price 12 gives "¥12/box".
        String price = TextUtils.isEmpty(item.getShop_price_format()) ? "¥" + item.getShop_price() : item.getShop_price_format();
        return TextUtils.isEmpty(item.getUnit()) ? price : price + "/" + item.getUnit();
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
        // Everything is created anew for each row. Sizes are dp times density, so at density 3 the
        // picture is 300 px square and the padding is 30 px.
        float density = context.getResources().getDisplayMetrics().density;
        SearchResultEntity.ListBean item = list.get(position);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int padding = (int) (10 * density);
        row.setPadding(padding, padding, padding, padding);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(image, new LinearLayout.LayoutParams((int) (100 * density), (int) (100 * density)));
        // Glide loads the thumbnail asynchronously into the new ImageView, so the row is returned
        // before the picture arrives.
        Glide.with(context).load(item.getGoods_thumb()).into(image);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        TextView name = new TextView(context);
        // A name longer than two lines is cut at the second line.
        name.setMaxLines(2);
        name.setTextColor(Color.parseColor("#333333"));
        name.setText(item.getGoods_name());
        texts.addView(name);
        TextView price = new TextView(context);
        price.setTextColor(Color.parseColor("#F23030"));
        price.setText(priceText(item));
        texts.addView(price);
        TextView shop = new TextView(context);
        shop.setTextColor(Color.parseColor("#999999"));
        shop.setText(item.getShop_name());
        texts.addView(shop);
        // Weight 1 with a width of zero lets the texts take whatever is left of the row beside the
        // picture.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }
}

/*
 * Lists coupon goods as rows built entirely in code. Each row has a 100 dp square picture loaded
 * by Glide on the left, and beside it a column with the name, the price and the shop name. setData
 * swaps the whole list and redraws. getCount reads the current list on each call, so a null list
 * shows as empty.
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
import com.evdania.ddshop.bean.SearchResultCouponGoodsEntity;

import java.util.List;

/**
 * Goods found for a coupon, one row each: the picture beside the name, the price and the shop.
 */
public class SearchGoodsAdapter extends BaseAdapter {

    public final Context context;
    public List<SearchResultCouponGoodsEntity.ListBean> list;

    public SearchGoodsAdapter(Context context, List<SearchResultCouponGoodsEntity.ListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference rather than its contents. notifyDataSetChanged then makes the
     * view ask for every row again.
     */
    public void setData(List<SearchResultCouponGoodsEntity.ListBean> list) {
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
        // A new row is built on each call and convertView is not used, so nothing from an earlier
        // item has to be cleared.
        float density = context.getResources().getDisplayMetrics().density;
        SearchResultCouponGoodsEntity.ListBean item = list.get(position);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // This is 10 dp of padding. At density 2 that is 20 px on every side of the row, and
        // another 20 px between the picture and the texts.
        int padding = (int) (10 * density);
        row.setPadding(padding, padding, padding, padding);
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        row.addView(image, new LinearLayout.LayoutParams((int) (100 * density), (int) (100 * density)));
        Glide.with(context).load(item.getGoodsThumb()).into(image);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(padding, 0, 0, 0);
        TextView name = new TextView(context);
        name.setMaxLines(2);
        name.setTextColor(Color.parseColor("#333333"));
        name.setText(item.getGoodsName());
        texts.addView(name);
        TextView price = new TextView(context);
        price.setTextColor(Color.parseColor("#F23030"));
        // The unit is added only when it is not empty. Price 9.9 with unit "kg" gives "¥9.9/kg",
        // and with no unit it gives "¥9.9".
        price.setText(TextUtils.isEmpty(item.getUnit()) ? "¥" + item.getShopPrice() : "¥" + item.getShopPrice() + "/" + item.getUnit());
        texts.addView(price);
        TextView shop = new TextView(context);
        shop.setTextColor(Color.parseColor("#999999"));
        shop.setText(item.getShopName());
        texts.addView(shop);
        // A width of 0 with weight 1 gives the text column all the width left after the picture
        // and the padding.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }
}

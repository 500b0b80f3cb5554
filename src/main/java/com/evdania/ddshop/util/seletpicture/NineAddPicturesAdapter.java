/*
 * Keeps the picked pictures in its own list, which getPhotos returns as is, and shows one cell for
 * each picture. An add cell follows while fewer than maxCount are held. Each cell is built anew on
 * every getView, 80 dp square, without reusing convertView. The delete mark removes the picture
 * from the list itself and then tells its listener; the add cell only tells its listener, and new
 * pictures arrive through addAll.
 */
package com.evdania.ddshop.util.seletpicture;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.bean.ImageRemarkItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A grid of up to maxCount picked pictures, each with a delete mark, followed by an "add" cell
 * while there is room. Taps on the add cell and on a delete mark go to the listeners.
 */
public class NineAddPicturesAdapter extends BaseAdapter {

    public interface OnClickAddListener {
        void onClickAdd(int position);
    }

    public interface OnClickDeteleListener {
        void onClickDetele(int position);
    }

    private final Context context;
    private final int maxCount;
    /**
     * addAll never grows this list past maxCount, but changes made through getPhotos are not
     * capped.
     */
    private final List<ImageRemarkItem> photos = new ArrayList<>();
    private OnClickAddListener onClickAddListener;
    private OnClickDeteleListener onClickDeteleListener;

    public NineAddPicturesAdapter(Context context, int maxCount) {
        this.context = context;
        this.maxCount = maxCount;
    }

    public void setOnClickAddListener(OnClickAddListener listener) {
        onClickAddListener = listener;
    }

    public void setOnClickDeleteListener(OnClickDeteleListener listener) {
        onClickDeteleListener = listener;
    }

    /**
     * Appends pictures, as many as still fit.
     */
    public void addAll(List<ImageRemarkItem> items) {
        for (ImageRemarkItem item : items) {
            // Items past the cap are dropped without notice. For example, with maxCount 9 and 7
            // pictures held, adding 4 keeps only the first 2.
            if (photos.size() < maxCount) {
                photos.add(item);
            }
        }
        notifyDataSetChanged();
    }

    public int getPhotoCount() {
        return photos.size();
    }

    public List<ImageRemarkItem> getPhotos() {
        return photos;
    }

    @Override
    public int getCount() {
        // The count includes the add cell. With maxCount 9, no pictures gives 1 cell, 8 pictures
        // give 9 cells, and 9 pictures give 9 cells with no add cell.
        return photos.size() < maxCount ? photos.size() + 1 : photos.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no item behind it, so its position returns null.
        return position < photos.size() ? photos.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        float density = context.getResources().getDisplayMetrics().density;
        // At density 2.0 a cell is 160 px square; the delete mark below is 36 px.
        int size = (int) (80 * density);
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new AbsListView.LayoutParams(size, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Positions below the photo count are pictures; the only other position is the add cell,
        // which comes last.
        if (position < photos.size()) {
            Glide.with(context).load(photos.get(position).getPath()).into(image);
            TextView delete = new TextView(context);
            delete.setText("×");
            delete.setTextColor(Color.WHITE);
            delete.setGravity(Gravity.CENTER);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(0x99000000);
            delete.setBackground(dot);
            int markSize = (int) (18 * density);
            cell.addView(delete, new FrameLayout.LayoutParams(markSize, markSize, Gravity.TOP | Gravity.END));
            delete.setOnClickListener(v -> {
                // position is the index captured when this cell was built. After the removal the
                // later pictures move down one, the add cell returns if it was hidden, and
                // notifyDataSetChanged rebuilds the cells so each new click captures its new
                // index.
                photos.remove(position);
                notifyDataSetChanged();
                if (onClickDeteleListener != null) {
                    onClickDeteleListener.onClickDetele(position);
                }
            });
        } else {
            GradientDrawable box = new GradientDrawable();
            box.setColor(Color.parseColor("#F5F5F5"));
            // The stroke width is 1 dp cut to whole px, so it is 2 px at density 2.75.
            box.setStroke((int) density, Color.parseColor("#DDDDDD"));
            image.setBackground(box);
            TextView plus = new TextView(context);
            plus.setText("+");
            plus.setTextSize(28);
            plus.setTextColor(Color.parseColor("#999999"));
            plus.setGravity(Gravity.CENTER);
            cell.addView(plus, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            cell.setOnClickListener(v -> {
                if (onClickAddListener != null) {
                    // The add cell's position equals the current photo count.
                    onClickAddListener.onClickAdd(position);
                }
            });
        }
        return cell;
    }
}

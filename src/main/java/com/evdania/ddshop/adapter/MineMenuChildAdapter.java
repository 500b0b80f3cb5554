/*
 * Lays out menu entries as grid cells, each showing an image loaded by URL and a title. The cell
 * width is the screen width minus 28dp, divided by spanCount. Text size comes from textSize. Both
 * setters only store the value, so a change shows up in cells bound after it.
 */
package com.evdania.ddshop.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.MineMenu;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class MineMenuChildAdapter extends BaseQuickAdapter<MineMenu.DataBean, BaseViewHolder> {

    public int spanCount=4;
    public float textSize=13;

    public MineMenuChildAdapter(List<MineMenu.DataBean> data) {
        super(R.layout.rv_mine_menu_child, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable MineMenu.DataBean item) {
        GridLayoutManager.LayoutParams itemParams = (GridLayoutManager.LayoutParams) helper.findView(R.id.item_view).getLayoutParams();
        // Integer division: on a 1080px-wide screen where dip2px(28) gives 84, four columns get
        // (1080 - 84) / 4 = 249px each. spanCount must not be zero.
        itemParams.width = (getContext().getResources().getDisplayMetrics().widthPixels - ScreenUtil.dip2px(28)) / spanCount;
        helper.findView(R.id.item_view).setLayoutParams(itemParams);

        // The item is dereferenced without a null check, so every bound entry must be non-null.
        GlideEngine.loadUrlImage(getContext(), item.getImage(), (ImageView) helper.findView(R.id.iv_menu));
        ((TextView) helper.findView(R.id.tv_name)).setTextSize(textSize);
        helper.setText(R.id.tv_name, item.getTitle());

    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public void setTextSize2(float textSize) {
        this.textSize = textSize;
    }
}

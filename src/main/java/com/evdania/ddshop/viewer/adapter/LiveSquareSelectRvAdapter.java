/*
 * Binds one label row per platform bean in the live-square selector. When the bean is selected,
 * the check icon shows and the label takes the main color; otherwise the label is dark grey.
 */
package com.evdania.ddshop.viewer.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.viewer.LiveSquarePlatformBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class LiveSquareSelectRvAdapter extends BaseQuickAdapter<LiveSquarePlatformBean, BaseViewHolder> {


    public LiveSquareSelectRvAdapter(List<LiveSquarePlatformBean> data) {
        super( R.layout.rv_item_livesquare_select, data );
    }

    @Override
    public void convert(BaseViewHolder holder, @Nullable LiveSquarePlatformBean item) {
        ImageView iv_selected = (ImageView) holder.findView( R.id.iv_selected );
        // The icon is hidden first and shown again only for a selected bean, so a reused row never
        // keeps another row's check.
        iv_selected.setVisibility( View.GONE );
        // mutate() gives this view its own drawable state, so the tint does not change other views
        // that share the same drawable resource.
        Drawable wrappedDrawable = iv_selected.getDrawable().mutate();
        wrappedDrawable.setTint( CommonUtils.getMainColor() );
        TextView tv_label = (TextView) holder.findView( R.id.tv_label );
        tv_label.setText( item.getLabel() );
        if (item.isSelected()) {
            iv_selected.setVisibility( View.VISIBLE );
            tv_label.setTextColor( CommonUtils.getMainColor() );
        } else {
            tv_label.setTextColor( CommonUtils.getColor( "#333333" ) );
        }
    }
}

/*
 * Lists search keyword strings, one text row per keyword, with a divider line hidden only on the
 * keyword found at position 0.
 */
package com.evdania.ddshop.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xjnyhg.R;

import java.util.List;

public class SearchKeyWordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchKeyWordAdapter(List<String> allData) {
        super(R.layout.search_keywords_rv_item, allData);
    }

    @Override
    public void convert(BaseViewHolder holder, @Nullable String item) {
        holder.setText(R.id.name_tv,item);
        // Despite its name, size holds the item's position, found by looking the string up in the
        // data. A later duplicate of the first keyword resolves to 0 and also loses its divider.
        int size = getItemPosition(item);
        if (size == 0){
            holder.setGone(R.id.v_divide_line,true);
        }else {
            holder.setVisible(R.id.v_divide_line,true);
        }
    }
}

/*
 * Binds each brand in a search filter list to a shaped label whose look follows the bean's
 * isSelected flag. Selected brands use the app's main color for outline and text, and the others
 * use a light grey outline with dark text.
 */
package com.evdania.ddshop.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.SearchResultEntity;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

public class SearchDrawRvAdapter extends BaseQuickAdapter<SearchResultEntity.BrandsBean, BaseViewHolder> {

    public SearchDrawRvAdapter(List<SearchResultEntity.BrandsBean> data) {
        super(R.layout.rv_item_search_draw, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable SearchResultEntity.BrandsBean item) {
        ShapeTextView textView = helper.findView(R.id.textView);
        textView.setText(item.getBrand_name());
        // Selection is read from the bean on every bind, so flipping isSelected and notifying the
        // adapter redraws the label. The fill for both states comes from getMainSelectedColor.
        textView.setSelected(item.isSelected);
        textView.setMSolid(CommonUtils.getMainSelectedColor(item.isSelected));
        if (item.isSelected){
            textView.setMStroke(CommonUtils.getMainColor());
            textView.setTextColor(CommonUtils.getMainColor());
        }else{
            textView.setMStroke(CommonUtils.getColor("#f2f2f2"));
            textView.setTextColor(CommonUtils.getColor("#333333"));
        }
    }
}

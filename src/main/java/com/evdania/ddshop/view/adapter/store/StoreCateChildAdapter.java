/*
 * Binds the cells of one category's child grid. Each cell shows the category name and, on tap,
 * opens StoreSearchActivity for the storeId handed down by StoreCateAdapter. The appended "查看全部"
 * entry is recognised by is_show "false".
 */
package com.evdania.ddshop.view.adapter.store;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;
import com.xjnyhg.R;

import java.util.List;

public class StoreCateChildAdapter extends BaseQuickAdapter<StoreCateBean, BaseViewHolder> {
    public String storeId;

    public StoreCateChildAdapter(List<StoreCateBean> datas, String storeId) {
        super(R.layout.item_store_cate_child, datas);
        this.storeId = storeId;
    }

    /**
     * For example, a child named "Tea" with id 12 sends keywords "Tea" and catId 12. The "查看全部"
     * entry sends empty keywords with the parent's id, so only the category id narrows the search.
     */
    private void openChildCateSearch(StoreCateBean item, View view) {
        ActivityUtil.create(getContext())
                .go(StoreSearchActivity.class)
                .put("storeId", storeId)
                .put("keywords", "false".equals(item.getIs_show()) ? "" : item.getCat_name())
                .put("catId", item.getSeller_cat_id())
                .start();
    }

    @Override
    public void convert(BaseViewHolder helper, StoreCateBean item) {
        ((TextView) helper.getView(R.id.stv_item_content)).setText(TextUtils.isEmpty(item.getCat_name()) ? "" : item.getCat_name());
        helper.getView(R.id.stv_item_content).setOnClickListener(view -> openChildCateSearch(item, view));
    }
}

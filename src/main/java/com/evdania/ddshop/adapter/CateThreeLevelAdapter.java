/*
 * Top level of a three-level category list: each CateThreeLevelBean row shows its name and, when
 * it has children, a vertical nested list driven by CateThreeLevelSecondAdapter, which in turn
 * nests CateThreeLevelThirdAdapter grids. The shared DismissListener is passed down so taps at
 * lower levels can close the enclosing dialog before navigating.
 */
package com.evdania.ddshop.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.xjnyhg.R;

import java.util.List;

public class CateThreeLevelAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {

    public CateProductParentAdapter.DismissListener dismissListener;

    public void setDismissListener(CateProductParentAdapter.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public CateThreeLevelAdapter(List<CateThreeLevelBean> data) {
        super(R.layout.item_rv_cate_three_level_parent, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CateThreeLevelBean homeFirstAdColumncode) {
        baseViewHolder.setText(R.id.tv_cate_name, homeFirstAdColumncode.getName());
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.recyclerview_child_data);
        if (homeFirstAdColumncode.getChildren() != null && homeFirstAdColumncode.getChildren().size() > 0) {
            // The second level is laid out as a plain vertical list, with one row per child
            // category.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            CateThreeLevelSecondAdapter cateProductChildrenAdapter = new CateThreeLevelSecondAdapter(homeFirstAdColumncode.getChildren());
            recyclerView.setAdapter(cateProductChildrenAdapter);
            // The listener is handed down only at bind time, so it must be set before rows bind in
            // order to reach them.
            if (dismissListener != null) {
                cateProductChildrenAdapter.setDismissListener(dismissListener);
            }
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            // A null or empty children list hides the nested list.
            recyclerView.setVisibility(View.GONE);
        }
    }
}

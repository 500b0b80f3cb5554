/*
 * Second level of the three-level category list: each row shows a category name, an optional
 * three-column grid of its children and an ll_rank view. Tapping a grid child or ll_rank calls the
 * dismiss listener if one is set, then starts SearchActivity with a "catId" extra. For a grid
 * child the id comes from the tapped child; for ll_rank it comes from the row's own item.
 */
package com.evdania.ddshop.adapter;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.xjnyhg.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class CateThreeLevelSecondAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {

    public CateProductParentAdapter.DismissListener dismissListener;

    public void setDismissListener(CateProductParentAdapter.DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public CateThreeLevelSecondAdapter(List<CateThreeLevelBean> data) {
        super(R.layout.item_rv_cate_three_level_second, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, CateThreeLevelBean homeFirstAdColumncode) {
        baseViewHolder.setText(R.id.tv_cate_children_name, homeFirstAdColumncode.getName());
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.recyclerview_child_data);
        // A null or empty children list hides the grid, but the ll_rank listener below is still
        // attached.
        if (homeFirstAdColumncode.getChildren() != null && homeFirstAdColumncode.getChildren().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The three-column grid replaces the linear manager set just before it.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // A fresh child adapter is built on every bind, so recycled rows never keep another
            // item's children.
            CateThreeLevelThirdAdapter cateProductChildrenAdapter = new CateThreeLevelThirdAdapter(homeFirstAdColumncode.getChildren());
            recyclerView.setAdapter(cateProductChildrenAdapter);

            //监听
            cateProductChildrenAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (dismissListener != null) {
                        dismissListener.dismissDialog();
                    }
                    // position indexes the child adapter's data, so the extra carries the tapped
                    // child's getCat_id.
                    getContext().startActivity(new Intent(getContext(), SearchActivity.class)
                            .putExtra("catId", cateProductChildrenAdapter.getData().get(position).getCat_id()));
                }
            });


        } else {
            recyclerView.setVisibility(View.GONE);
        }
        //监听
        baseViewHolder.getView(R.id.ll_rank).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissListener != null) {
                    dismissListener.dismissDialog();
                }
                getContext().startActivity(new Intent(getContext(), SearchActivity.class)
                        .putExtra("catId", homeFirstAdColumncode.getCat_id()));
            }
        });
    }
}

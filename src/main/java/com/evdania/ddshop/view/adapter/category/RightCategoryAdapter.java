/*
 * Renders right-hand category sections, each with a name, an optional rank header and a 3-column
 * grid of child entries. Child taps and header taps go out through two optional listeners, which
 * are set by the caller through the setters.
 */
package com.evdania.ddshop.view.adapter.category;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.xjnyhg.R;

import java.util.List;

public class RightCategoryAdapter extends BaseQuickAdapter<CateThreeLevelBean, BaseViewHolder> {
    /**
     * Both listeners are null until set; while a listener is null, the matching clicks do nothing.
     */
    public SecondItemListener secondItemListener;
    public CategoryClickListener categoryClickListener;

    public RightCategoryAdapter(List<CateThreeLevelBean> data) {
        super(R.layout.item_right_category_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CateThreeLevelBean item) {
        helper.setText(R.id.tv_cat_name, item.getName());
        // Trend and hot-brand sections hide the rank header; every other type shows it.
        if ("is_trend_cate".equals(item.getType()) || "is_hot_brands".equals(item.getType())) {
            helper.setGone(R.id.ll_rank, true);
        } else {
            helper.setVisible(R.id.ll_rank, true);
        }
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Each bind creates a fresh grid manager and a fresh child adapter, so no child state
        // carries over between recycled rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        RightCategorySecondAdapter adapter = new RightCategorySecondAdapter(item.getChildren());
        // With null or empty children the grid is hidden, but the adapter is still attached.
        if (item.getChildren() != null && item.getChildren().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
        recyclerView.setAdapter(adapter);
        // The lambda captures this row's bean and child adapter, so a tap resolves against the
        // section that was bound.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            onSecondItemClick(item,adapter,adapter1,view,position);
        });
        helper.getView(R.id.rl_rank).setOnClickListener(view -> {
            onCategoryClick(item,view);
        });
    }

    /**
     * Hot-brand sections report the child's brand_id with type 2; all other sections report cat_id
     * with type 1. The position is the child's index within its own grid.
     */
    private void onSecondItemClick(CateThreeLevelBean item, RightCategorySecondAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        if (this.secondItemListener != null){
            if ("is_hot_brands".equals(item.getType())){
                this.secondItemListener.onItemSelected(position,adapter.getItem(position).getBrand_id(),adapter.getItem(position).getName(),2);
            }else {
                this.secondItemListener.onItemSelected(position,adapter.getItem(position).getCat_id(),adapter.getItem(position).getName(),1);
            }
        }
    }
    /**
     * A header tap reports the parent section's cat_id with an empty name.
     */
    private void onCategoryClick(CateThreeLevelBean item, View view) {
        if(this.categoryClickListener!=null){
            this.categoryClickListener.onCategorySelected(item.getCat_id(),"");
        }
    }
    public void setSecondItemListener(SecondItemListener secondItemListener){
        this.secondItemListener = secondItemListener;
    }

    public void setCategoryClickListener(CategoryClickListener categoryClickListener){
        this.categoryClickListener = categoryClickListener;
    }

    /**
     * Receives a child tap as its position, an id, a name and a type, where 1 means a category id
     * and 2 means a brand id.
     */
    public interface SecondItemListener {
        void onItemSelected(int position, String id, String name, int type);
    }

    public interface CategoryClickListener {
        void onCategorySelected(String cat_id,  String cat_name);
    }
}

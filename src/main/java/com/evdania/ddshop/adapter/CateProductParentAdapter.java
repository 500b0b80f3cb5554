/*
 * Parent-category rows for the category picker: each IndexCateBean shows its name and, when it has
 * children, a nested three-column grid backed by CateProductChildrenAdapter. Tapping a child cell
 * first calls the optional DismissListener, then hands the child's getUrl_h5 value to
 * NavigateUtils.navigate. Rows without children hide the nested grid.
 */
package com.evdania.ddshop.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.IndexCateBean;
import com.evdania.ddshop.util.NavigateUtils;
import com.xjnyhg.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

public class CateProductParentAdapter extends BaseQuickAdapter<IndexCateBean, BaseViewHolder> {

    /**
     * Optional; when set, it is told to dismiss before every navigation from a child cell.
     */
    public DismissListener dismissListener;

    public void setDismissListener(DismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public CateProductParentAdapter(List<IndexCateBean> data) {
        super(R.layout.item_rv_cate_product_parent, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, IndexCateBean homeFirstAdColumncode) {
        baseViewHolder.setText(R.id.tv_cate_children_name, homeFirstAdColumncode.getName());
        RecyclerView recyclerView = (RecyclerView) baseViewHolder.getView(R.id.recyclerview_child_data);
        // A null or empty getAll_children list takes the else branch and hides the nested list.
        if (homeFirstAdColumncode.getAll_children() != null && homeFirstAdColumncode.getAll_children().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            // The three-column grid is the layout manager that stays in effect, because it is set
            // last.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // A new child adapter is built on every bind, so a recycled row always shows the
            // current item's children.
            CateProductChildrenAdapter cateProductChildrenAdapter = new CateProductChildrenAdapter(homeFirstAdColumncode.getAll_children());
            recyclerView.setAdapter(cateProductChildrenAdapter);

            //监听
            cateProductChildrenAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    if (dismissListener != null) {
                        dismissListener.dismissDialog();
                    }
                    // position indexes the child adapter's own data, so the tapped child's
                    // getUrl_h5 is used.
                    NavigateUtils.navigate(getContext(), cateProductChildrenAdapter.getData().get(position).getUrl_h5());
                }
            });


        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }

    public interface DismissListener {
        void dismissDialog();
    }
}

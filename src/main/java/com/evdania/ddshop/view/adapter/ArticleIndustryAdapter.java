/*
 * Shows industry categories, each row holding a title and a horizontal nested list of its child
 * categories rendered by ArticleIndutryChildShowAdapter. Tapping a child marks it as the only
 * selected child of that row, refreshes the nested list and reports the row's show id with the
 * child id to the ChildSelectListener given through setListener. Selection is stored in the child
 * beans, so it survives rebinding.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndustryCategoryBean;
import com.xjnyhg.R;

import java.util.List;

public class ArticleIndustryAdapter extends BaseQuickAdapter<ArticleIndustryCategoryBean.AIndustryShowData, BaseViewHolder> {

    /**
     * Receives the parent row's show id and the tapped child's id.
     */
    public interface ChildSelectListener{
        void onChildSelected(String showId, String childId);
    }

    public void setListener(ChildSelectListener listener) {
        this.listener = listener;
    }

    /**
     * May stay null; taps then still update the highlight but nothing is reported.
     */
    public ChildSelectListener listener;

    public ArticleIndustryAdapter(List<ArticleIndustryCategoryBean.AIndustryShowData> data) {
        super(R.layout.rv_item_industry_show_data, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable ArticleIndustryCategoryBean.AIndustryShowData item) {

        baseViewHolder.setText(R.id.tv_title, item.getmShowTitle());

        // A new child adapter and layout manager are built on every bind, so the only selection
        // state is the selected flag in the child beans.
        ArticleIndutryChildShowAdapter adapter = new ArticleIndutryChildShowAdapter(item.getData());
        RecyclerView rv = (RecyclerView) baseViewHolder.getView(R.id.recyclerView_data);
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(manager);
        rv.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {

            onChildTabSelected(adapter,item,adapter1,view,position);

        });

    }

    /**
     * Sets selected only at the tapped position and clears it elsewhere; child_cat is reset each
     * pass, so the listener fires at most once, for the tapped child, and only if its child id is
     * non-empty. Example: three children, tap position 1, flags become false, true, false and one
     * callback is made.
     */
    private void onChildTabSelected(ArticleIndutryChildShowAdapter adapter, ArticleIndustryCategoryBean.AIndustryShowData item, BaseQuickAdapter adapter1, View view, int position) {

        for (int i=0;i<adapter.getData().size();i++){
            String child_cat = "";
            if (i == position){
                child_cat = adapter.getData().get(i).getChildId();
                adapter.getData().get(i).setSelected(true);
            }else{
                adapter.getData().get(i).setSelected(false);
            }
            adapter.notifyDataSetChanged();
            if(listener!=null&&!TextUtils.isEmpty(child_cat)){
                listener.onChildSelected(item.getShowId(),child_cat);
            }
        }
    }

}

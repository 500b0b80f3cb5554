/*
 * Builds meeting sections: each row shows a type name and a two-column grid of meetings rendered
 * by ArticleMeetingDataAdapter. Tapping a meeting opens its meeting link through NavigateUtils,
 * and the row's more label or arrow posts a fixed label on the selected_dn_article_new
 * LiveEventBus channel.
 */
package com.evdania.ddshop.view.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.util.NavigateUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.List;

public class ArticleResMeetingAdapter extends BaseQuickAdapter<ArticleIndexBean.ResMeetingBean, BaseViewHolder> {


    public ArticleResMeetingAdapter(List<ArticleIndexBean.ResMeetingBean> data) {
        super(R.layout.rv_item_res_meetings, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, @Nullable ArticleIndexBean.ResMeetingBean item) {

        baseViewHolder.setText(R.id.tv_data_title, item.getType().getName());

        // A fresh grid adapter is built per bind with statusVisible left at its default of true,
        // so status badges are shown here.
        ArticleMeetingDataAdapter adapter = new ArticleMeetingDataAdapter(item.getMeeting());
        RecyclerView rv = (RecyclerView) baseViewHolder.getView(R.id.recyclerView_data);
        rv.setLayoutManager(new GridLayoutManager(getContext(), 2));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Meetings without a link are ignored, so tapping such a card does nothing.
            String url = adapter.getData().get(position).getMeeting_link();
            if (!TextUtils.isEmpty(url)) {
                NavigateUtils.navigate(getContext(), url);
            }
        });
        // The text label forwards its click to the arrow icon, so both share the single handler
        // below.
        baseViewHolder.findView(R.id.tv_experts_more).setOnClickListener(view -> {
            baseViewHolder.findView(R.id.iv_experts_more).callOnClick();
        });
        baseViewHolder.findView(R.id.iv_experts_more).setOnClickListener(view -> {
            // Posts only when the section has at least one meeting; the payload is the fixed label
            // 行业峰会, not an id, unlike ArticleShowAdapter which posts a category id.
            if(item.getMeeting()!=null&&item.getMeeting().size()>0){
                LiveEventBus.get("selected_dn_article_new").post("行业峰会");
            }
        });

    }


}

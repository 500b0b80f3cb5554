package com.evdania.ddshop.view.adapter.home;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.xjnyhg.R;

import java.util.List;

public class NewsCateModeAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {

    public NewsCateModeAdapter(List<HomePageBean.MenuBean> list) {
        super(R.layout.public_rv_news_cate_show_data_layout, list);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable HomePageBean.MenuBean item) {
        // Shows the item's title, unlike IndexVideoDataAdapter, which shows getName for the same
        // bean type.
        helper.setText(R.id.tv_new_name, item.getTitle());
    }
}

/*
 * Lists home page article entries showing the title, creation time and click count with a reads
 * suffix. A top divider is drawn above every entry except the first.
 */
package com.evdania.ddshop.view.adapter.home;

import android.util.Log;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.home.HomePageBean;
import com.xjnyhg.R;

import java.util.List;

public class ZiXunArticleAdapter extends BaseQuickAdapter<HomePageBean.MenuBean, BaseViewHolder> {


    public ZiXunArticleAdapter(List<HomePageBean.MenuBean> data) {
        super(R.layout.rv_item_index_zixun_article, data);
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable HomePageBean.MenuBean item) {
        Log.d("TAG", "convert: 文章标题" + item.getTitle());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_article_time, item.getCreated_at());
        // The click count is concatenated with the suffix, so 25 gives "25次阅读".
        helper.setText(R.id.tv_article_views, item.getClick_count() + "次阅读");
        // getItemPosition finds the item in the data list rather than using the holder position.
        // Position 0 is the first item, whose divider is removed so the list does not start with a
        // line.
        if ( getItemPosition(item) == 0) {
            helper.setGone(R.id.view_top_divider, true);
        }else{
            helper.setVisible(R.id.view_top_divider, true);
        }
    }
}

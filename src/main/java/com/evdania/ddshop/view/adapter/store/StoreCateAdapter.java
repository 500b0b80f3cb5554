/*
 * Binds one row per top-level category, with a nested three-column grid of its children. For rows
 * with children, the arrow calls toggleExpand, which flips the bean's rotation string and triggers
 * a rebind; convert then reads the string to show or hide the grid. Rows without children hide the
 * grid and open a store search on tap. On the first bind of a row with children, convert appends a
 * "查看全部" child that carries the parent's seller_cat_id and is_show "false".
 */
package com.evdania.ddshop.view.adapter.store;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.store.StoreCateBean;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.view.activity.store.StoreSearchActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One row per top-level category. The expand state is kept as a rotation string: unset until the
 * first bind, "270.0" expanded, "90.0" collapsed.
 */
public class StoreCateAdapter extends BaseQuickAdapter<StoreCateBean, BaseViewHolder> {
    /**
     * Shared with every nested StoreCateChildAdapter and every search this adapter launches.
     */
    public String storeId;

    public StoreCateAdapter(List<StoreCateBean> datas, String storeId) {
        super(R.layout.item_store_cate, datas);
        this.storeId = storeId;
    }

    /**
     * Flips the bean's rotation and requests a rebind: "90.0" becomes "270.0" (grid shown) and
     * "270.0" becomes "90.0" (grid hidden). The string comes from String.valueOf(float), so it
     * matches the exact literals convert compares against.
     */
    private void toggleExpand(StoreCateBean item, ImageView ivRightIcon, View view) {
        if ("90.0".equals(item.getRotation())) { // 收起
            ivRightIcon.setRotation(270f);
            item.setRotation(String.valueOf(ivRightIcon.getRotation()));
            notifyItemChanged(getItemPosition(item));
        } else if ("270.0".equals(item.getRotation())) { // 展开
            ivRightIcon.setRotation(90f);
            item.setRotation(String.valueOf(ivRightIcon.getRotation()));
            notifyItemChanged(getItemPosition(item));
        } else { // 初始化展开
            ivRightIcon.setRotation(90f);
            item.setRotation(String.valueOf(ivRightIcon.getRotation()));
            notifyItemChanged(getItemPosition(item));
        }
    }

    /**
     * Searches the store for a category without children, passing its name as keywords and its
     * seller_cat_id as catId.
     */
    private void openCateSearch(StoreCateBean item, View view) {
        ActivityUtil.create(getContext())
                .go(StoreSearchActivity.class)
                .put("storeId", storeId)
                .put("keywords", item.getCat_name())
                .put("catId", item.getSeller_cat_id())
                .start();
    }

    @Override
    public void convert(BaseViewHolder helper, StoreCateBean item) {

        // 分类名称
        ((TextView) helper.getView(R.id.tv_cate_name)).setText(TextUtils.isEmpty(item.getCat_name()) ? "" : item.getCat_name());

        // 拉伸按钮
        View mRlRightLayout = helper.getView(R.id.rl_right_layout);
        ImageView ivRightIcon = (ImageView) helper.getView(R.id.iv_right_icon);
        RecyclerView rvCate = (RecyclerView) helper.getView(R.id.rv_cate);

        // A null or empty child list counts as having no children.
        if (item.getChild() != null && item.getChild().size() > 0) {
            if ("90.0".equals(item.getRotation())) { // 收起
                rvCate.setVisibility(View.GONE);
                ivRightIcon.setRotation(90f);
            } else if ("270.0".equals(item.getRotation())) { // 展开
                ivRightIcon.setRotation(270f);
                rvCate.setVisibility(View.VISIBLE);
            } else { // 初始化展开
                ivRightIcon.setRotation(270f);
                rvCate.setVisibility(View.VISIBLE);
                // The "查看全部" entry is appended to the bean's own child list. Setting the rotation
                // to "270.0" afterwards keeps later binds out of this branch, so the entry is
                // added only once per bean that starts without a rotation.
                StoreCateBean storeCateBean = new StoreCateBean();
                storeCateBean.setSeller_cat_id(item.getSeller_cat_id());// 当前分类id
                storeCateBean.setCat_name("查看全部");
                storeCateBean.setIs_show("false");// "全部" 状态码
                item.getChild().add(storeCateBean); // 追加一个"查看全部"
                item.setRotation("270.0");
            }


            // A new layout manager and child adapter are built on every bind, so the grid always
            // mirrors the current child list, including the appended entry.
            rvCate.setLayoutManager(new GridLayoutManager(getContext(), 3));
            StoreCateChildAdapter storeCateChildAdapter = new StoreCateChildAdapter(new ArrayList<>(), storeId);
            rvCate.setAdapter(storeCateChildAdapter);
            // The children are copied into the nested adapter's own new list rather than sharing
            // the bean's list object.
            storeCateChildAdapter.getData().addAll(item.getChild());
            storeCateChildAdapter.notifyDataSetChanged();

            // rvCate 拉伸小三角点击事件
            mRlRightLayout.setOnClickListener(view -> toggleExpand(item, ivRightIcon, view));
            // The holder may have been bound to a row without children before, so its row listener
            // is removed; otherwise tapping the row would also open a search.
            View layoutAllGoodsUnused = helper.getView(R.id.layout_all_goods);
            layoutAllGoodsUnused.setOnClickListener(null);
            layoutAllGoodsUnused.setClickable(false);
        } else {

            // 无子级分类时隐藏列表
            rvCate.setVisibility(View.GONE);
            // Rotation 0 resets an arrow that a recycled holder may still show turned.
            ivRightIcon.setRotation(0f);

            // 点击无子级分类跳转搜索结果页面
            View layoutAllGoods = helper.getView(R.id.layout_all_goods);
            layoutAllGoods.setOnClickListener(view -> openCateSearch(item, view));
            // The arrow listener left by a row with children is cleared for the same recycling
            // reason.
            mRlRightLayout.setOnClickListener(null);
            mRlRightLayout.setClickable(false);
        }
        // The tag holds the raw rotation string, which is null for categories without children.
        ivRightIcon.setTag(item.getRotation());

    }
}

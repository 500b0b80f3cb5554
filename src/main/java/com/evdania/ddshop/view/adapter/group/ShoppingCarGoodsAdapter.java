/*
 * Binds a two-level shopping cart: a header row per group and one row per good, both read from the
 * inherited groupList. Each bind call first rewrites the shared isChildSelectable field from the
 * group's type, then reads it in the same call to decide whether to wire selection, so its value
 * between calls means nothing. A header click flips the group and copies the flag to every child
 * before rebinding the whole group. A child click flips that good, recomputes the group flag in
 * updateGroupSelectedState and rebinds only the header. Removing the last good of a group removes
 * the group itself.
 */
package com.evdania.ddshop.view.adapter.group;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.BaseGroupEntity;
import com.evdania.ddshop.bean.GoodsEntity;
import com.ts_xiaoa.ts_widget.RichTextView;
import com.xjnyhg.R;

import java.util.ArrayList;

public class ShoppingCarGoodsAdapter extends BaseGroupedListAdapter {

    /**
     * Read only in bindChild to show or hide tv_right_glide_3, so a change shows only after the
     * rows are bound again.
     */
    public boolean isEditing;
    /**
     * Scratch state that bindGroup and bindChild overwrite on every call before reading it.
     */
    public boolean isChildSelectable;

    @Override
    public void bindGroup(final BaseGroupViewHolder holder, int groupIndex) {
        final BaseGroupEntity group = groupList.get(groupIndex);
        holder.setText(R.id.rtv_title_msg, group.getHeader());
        RichTextView rightText = (RichTextView) holder.getView(R.id.rtv_title_msg);
        ShapeTextView shapeTextView = (ShapeTextView) holder.getView(R.id.stv_tip_text);
        // A type 2 header gets no icons, a hidden select-all view, a white button with different
        // text, and no selection listener below.
        if (group.getType() == 2) {
            isChildSelectable = false;
            // 隐藏左右两侧图标
            rightText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            holder.setVisible(R.id.rtv_select_all, false);
            // 设置右侧的文字
            shapeTextView.setText("清空失效宝贝");
            shapeTextView.setMSolid(ContextCompat.getColor(context, R.color.white));
        } else {
            // 显示左侧店铺图标和右侧箭头
            Drawable left = ContextCompat.getDrawable(context, R.mipmap.iv_ison_shop);
            Drawable right = ContextCompat.getDrawable(context, R.drawable.icon_arrows_right_black);
            rightText.setCompoundDrawablesWithIntrinsicBounds(left, null, right, null);
            holder.setVisible(R.id.rtv_select_all, true);
            shapeTextView.setText("领券");
            shapeTextView.setMSolid(ContextCompat.getColor(context, R.color.color_fee7e7));
            isChildSelectable = true;
        }
        // The view's selected state comes from the model on every bind, so a recycled header shows
        // this group's flag and not the previous group's.
        if (isChildSelectable) {
            ///如果是可以选择的-则判断是否是选中的   如果选中就响应选中事件
            holder.getView(R.id.rtv_select_all).setSelected(group.isSelected());
            // The lambda keeps the groupIndex from bind time and passes it to notifyGroupChanged
            // after the toggle.
            holder.getView(R.id.rtv_select_all).setOnClickListener(v -> toggleGroupSelected(group, holder, groupIndex, v));
        }
    }

    /**
     * 绑定商品
     */
    @Override
    public void bindChild(BaseGroupViewHolder holder, int groupIndex, int childIndex) {
        final BaseGroupEntity group = groupList.get(groupIndex);
        // The cast requires every child of the group to be a GoodsEntity.
        final GoodsEntity goods = (GoodsEntity) group.getChildren().get(childIndex);
        holder.setText(R.id.tv_goods_info, goods.getChild());
        // A click removes this good from the model; removeGoods drops the whole group if this is
        // its only good.
        holder.getView(R.id.tv_right_glide_2).setOnClickListener(view -> removeGoods(group, goods, view));
        if (isEditing) {
            holder.setVisible(R.id.tv_right_glide_3, true);
        } else {
            holder.setVisible(R.id.tv_right_glide_3, false);
        }
        //为什么要在这里设置View的背景图而不是在item的布局中直接设置?
        //因为有的时候 一个商家下边有多件商品的时候需要将最后一项做一个样式跟其他的不同，所以得给他重新设置一下背景
        holder.setBackgroundRes(R.id.child_layout, R.drawable.bg_white);
        if (childIndex == group.getChildren().size() - 1) {
            holder.setBackgroundRes(R.id.child_layout, R.drawable.shape_corner_ffffff_bottom10);
        }

        //判断商品是否失效
        if (group.getType() == 2) {
            isChildSelectable = false;  //如果失效了那么该商品就不能选中
            ///如果失效的时候则显示失效宝贝的售罄图片
            holder.setVisible(R.id.rtv_select_child, false);//商品列表的勾选按钮设置为不显示
            holder.setVisible(R.id.ll_goods_details_msg, false);//商品信息模块设置不显示
            holder.setVisible(R.id.ll_shixiao_goods, true);//显示失效商品
            holder.setVisible(R.id.iv_goods_out_of_stock, true);  //售罄图片设置为显示
            holder.setVisible(R.id.stv_shixiao, true);  //失效文字显示
            holder.setTextColor(R.id.tv_goods_info, ContextCompat.getColor(context, R.color.black99));  //商品信息颜色
        } else {
            isChildSelectable = true;
            holder.setVisible(R.id.rtv_select_child, true);//商品列表的勾选按钮设置为显示
            holder.setVisible(R.id.ll_goods_details_msg, true);//商品信息模块设置显示
            holder.setVisible(R.id.ll_shixiao_goods, false);//隐藏失效商品图片模块
            holder.setVisible(R.id.iv_goods_out_of_stock, false);  //售罄图片设置为不显示
            holder.setVisible(R.id.stv_shixiao, false);  //失效文字不显示
            //商品信息颜色
            holder.setTextColor(R.id.tv_goods_info, ContextCompat.getColor(context, R.color.black3));
        }

        ///如果商品没有失效的话才需要考虑这个商品是否可以被选择
        if (isChildSelectable) {
            //如果这个商家已经选中了，则这个商家下的商品默认全选
            if (group.isSelected()) {
                // Binding also writes to the model: each bound child of a selected group is marked
                // selected. Unselecting a group does not clear its children here;
                // toggleGroupSelected does that.
                goods.setSelected(true);
                holder.getView(R.id.rtv_select_child).setSelected(true);
            } else {
                // In an unselected group each good shows its own flag, so some children can be
                // selected without the group.
                holder.getView(R.id.rtv_select_child).setSelected(goods.isSelected());
            }
            // The lambda keeps this holder, so a click updates the check box at once, before any
            // rebind.
            holder.getView(R.id.rtv_select_child).setOnClickListener(view -> toggleGoodsSelected(goods, holder, group, groupIndex, view));
        }
    }

    /**
     * 不是所有的布局都需要母设置尾部的
     * 这里暂时不用设置所以此处pass掉
     */
    @Override
    public void bindFooter(BaseGroupViewHolder holder, int groupIndex) {

    }

    /*****************************************事件响应*****************************************************/


    private void toggleGroupSelected(BaseGroupEntity group, BaseGroupViewHolder holder, int groupIndex, View view) {
        // Flips the group, copies the new value to every child, updates the header check box and
        // rebinds the group's rows. For a selected group of 3 goods, one click leaves the group
        // and all 3 goods unselected.
        group.setSelected(!group.isSelected());
        // The unchecked cast requires the children list to be an ArrayList of GoodsEntity.
        for (GoodsEntity goods : (ArrayList<GoodsEntity>)group.getChildren()) {
            goods.setSelected(group.isSelected());
        }
        holder.getView(R.id.rtv_select_all).setSelected(group.isSelected());
        notifyGroupChanged(groupIndex);
    }

    private void removeGoods(BaseGroupEntity group, GoodsEntity goods, View view) {
        // With one good left, the whole group is removed, so no header is left without goods.
        if (group.getChildren() != null && group.getChildren().size() == 1) {
            groupList.remove(group);
            notifyDataChanged();
            return;
        }
        // The good is removed by equality from its group's list, and the full list is then
        // refreshed.
        group.getChildren().remove(goods);
        notifyDataChanged();
    }

    private void toggleGoodsSelected(GoodsEntity goods, BaseGroupViewHolder holder, BaseGroupEntity group, int groupIndex, View view) {
        // Toggles one good, updates its check box at once, then recomputes the group's flag from
        // all its goods.
        goods.setSelected(!goods.isSelected());
        holder.getView(R.id.rtv_select_child).setSelected(goods.isSelected());
        updateGroupSelectedState(group, groupIndex);
    }

    public final void updateGroupSelectedState(BaseGroupEntity<GoodsEntity> group, int groupIndex) {
        // The flag becomes true on the first unselected good, so the group ends up selected only
        // when every good is selected. For goods marked true, false, true, the flag is true and
        // the group is unselected. An empty list leaves the flag false, so the group becomes
        // selected.
        boolean isSelectedAll = false;
        for (GoodsEntity goodsEntity : group.getChildren()) {
            if (!goodsEntity.isSelected()) {
                isSelectedAll = true;
                break;
            }
        }
        group.setSelected(!isSelectedAll);
        // Only the header is rebound, because this method changes only the group's flag and not
        // its goods.
        notifyHeaderChanged(groupIndex);
    }
}

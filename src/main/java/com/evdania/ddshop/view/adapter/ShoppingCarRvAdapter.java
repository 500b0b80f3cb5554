/*
 * Builds each shop row of the shopping cart. For every shop it creates a nested list adapter over
 * that shop's goods. It forwards that list's clicks, quantity steps and typed quantities to one
 * ShoppingCarActionListener, passing the shop row's position and the goods position. It also sets
 * the shop's check icon, coupon tip and title. Every nested adapter is kept in itemAdapters so
 * stopCountdowns can stop their timers. The value stored by setCountdown is handed to each nested
 * adapter when a row is bound.
 */
package com.evdania.ddshop.view.adapter;

import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.ShoppingCarBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ShoppingCarRvAdapter extends BaseQuickAdapter<ShoppingCarBean.ShopBean, BaseViewHolder> {

    /**
     * Target of every callback in this adapter; the handlers call it without a null check, so it
     * must be set before the user can tap a row.
     */
    public ShoppingCarActionListener listener;
    // 计时器剩余的时间
    public long countdown = 0;
    /**
     * Holds the nested adapter of each bound shop row, so their countdown timers can be stopped
     * together.
     */
    public List<ShoppingCarItemRvAdapter> itemAdapters = new ArrayList<>();
    public ShoppingCarRvAdapter(List<ShoppingCarBean.ShopBean> data) {
        super(R.layout.rv_item_shopping_car, data);
    }

    /**
     * Rebinds a recycled row: retires the row's old nested adapter, wires a new one to the
     * listener, fills it with the shop's goods and sets the shop-level views.
     */
    @Override
    public void convert(BaseViewHolder helper, @Nullable ShoppingCarBean.ShopBean item) {
        RecyclerView recyclerView = helper.findView(R.id.recyclerView);
        // A recycled row's RecyclerView can still hold the adapter from its previous bind; that
        // adapter's timer is stopped and it is dropped from itemAdapters, so the list does not
        // keep stale adapters.
        RecyclerView.Adapter<?> oldItemAdapter = recyclerView.getAdapter();
        if (oldItemAdapter instanceof ShoppingCarItemRvAdapter) {
            ((ShoppingCarItemRvAdapter) oldItemAdapter).stopCountdownTimer();
            itemAdapters.remove(oldItemAdapter);
        }
        ShoppingCarItemRvAdapter shoppingCarItemRvAdapter = new ShoppingCarItemRvAdapter(new ArrayList<>(), this.getContext());
        // Each bind builds a fresh child adapter and keeps it here in place of the row's previous
        // one, so stopCountdowns can reach every child currently bound.
        itemAdapters.add(shoppingCarItemRvAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        recyclerView.setAdapter(shoppingCarItemRvAdapter);
        // Only these view ids reach the child click handler; ll_goods_details_msg is registered
        // but has no case below, so its clicks make no call.
        shoppingCarItemRvAdapter.addChildClickViewIds(R.id.image_check, R.id.tv_right_glide_1, R.id.tv_right_glide_2, R.id.shapeTextView,
                R.id.size_layout, R.id.ll_goods_details_msg, R.id.tv_no_bg_sku_desc);
        shoppingCarItemRvAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.image_check: // CheckBox
                    //  需要重选的商品 不可以点击
                    ShoppingCarBean.ShopBean.GoodsBean bean = (ShoppingCarBean.ShopBean.GoodsBean) shoppingCarItemRvAdapter.getData().get(position);
                    if (bean.isReselect()) {
                        return;
                    }
                    // 店铺内商品全部需要重选时 不可以点击
                    boolean select = false;
                    // Scans for any goods that does not need reselecting; with goods all marked
                    // for reselect, or an empty list, select stays false and the tap is ignored.
                    for (int i = 0; i < item.getGoods().size(); i++) {
                        ShoppingCarBean.ShopBean.GoodsBean goodsBean = item.getGoods().get(i);
                        if (!goodsBean.isReselect()) {
                            select = true;
                            break;
                        }
                    }
                    if (!select) {
                        return;
                    }
                    // getAdapterPosition is read when the tap happens, not at bind time, so it
                    // reflects the row's current place after inserts or removals above it.
                    this.listener.onGoodsSelectClick(helper.getAdapterPosition(), position, shoppingCarItemRvAdapter);
                    break;
                case R.id.tv_right_glide_1:// 加号
                    // Type 3 is the plus control and type 4 the minus control, as the interface
                    // documents; these taps carry an empty cart id.
                    this.listener.onCountChange(3, helper.getAdapterPosition(), position, shoppingCarItemRvAdapter, "");
                    break;
                case R.id.tv_right_glide_2: // -号
                    this.listener.onCountChange(4, helper.getAdapterPosition(), position, shoppingCarItemRvAdapter, "");
                    break;
                // All three views open the same spec dialog through onSpecClick.
                case R.id.shapeTextView: //  规格显示框  数量显示框  就是点击的显示规格弹框
                case R.id.size_layout:
                case R.id.tv_no_bg_sku_desc:
                    this.listener.onSpecClick(helper.getAdapterPosition(), position, shoppingCarItemRvAdapter);
                    break;
            }
        });

        // 数量变化
        shoppingCarItemRvAdapter.setUpdateListener((type, position, cartId) ->
                this.listener.onCountChange(type, helper.getAdapterPosition(), position, shoppingCarItemRvAdapter, cartId)
        );

        // Passes the EditText and the goods bean along, so the listener can read the typed
        // quantity for that goods.
        shoppingCarItemRvAdapter.setCountEditedListener((position, editText, goodsBean) ->
                this.listener.onCountInput(helper.getAdapterPosition(), position, shoppingCarItemRvAdapter, editText, goodsBean)
        );

        // 去掉item的局部刷新动画
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) Objects.requireNonNull(recyclerView.getItemAnimator());
        itemAnimator.setSupportsChangeAnimations(false);

        // The goods list is set first, then the countdown last stored by setCountdown (0 until it
        // is called).
        shoppingCarItemRvAdapter.setList(item.getGoods());
        shoppingCarItemRvAdapter.setCurrentTime(this.countdown);

        TextView rtvTitleMsg = helper.getView(R.id.rtv_title_msg);
        helper.setText(R.id.rtv_title_msg, item.getShop_name());
        // Big-size mode picks the sp_14 dimension for the shop title, otherwise sp_12; both are
        // applied in pixels.
        if (CommonUtils.isBigSizeMode()) {
            rtvTitleMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getContext().getResources().getDimensionPixelSize(R.dimen.sp_14));
        } else {
            rtvTitleMsg.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getContext().getResources().getDimensionPixelSize(R.dimen.sp_12));
        }

        // 店铺内商品全部需要重选时 不可以选
        boolean select = false;
        // Same scan as in the click handler: if any goods is selectable, the icon follows
        // isShop_select; otherwise the disabled icon is shown.
        for (int i = 0; i < item.getGoods().size(); i++) {
            ShoppingCarBean.ShopBean.GoodsBean goodsBean = item.getGoods().get(i);
            if (!goodsBean.isReselect()) {
                select = true;
                break;
            }
        }
        if (select) {
            if (item.isShop_select()) {
                helper.setImageResource(R.id.image_check, R.mipmap.ic_check_red_selected);
            } else {
                helper.setImageResource(R.id.image_check, R.mipmap.ic_check_unselected);
            }
        } else {
            helper.setImageResource(R.id.image_check, R.mipmap.icon_check_unenable);
        }
        // The coupon tip appears only when is_coupon is 1; any other value hides it with setGone,
        // so it takes no space.
        if (item.getIs_coupon() == 1) {
            helper.setVisible(R.id.stv_tip_text, true);
        } else {
            helper.setGone(R.id.stv_tip_text, true);
        }
        ((ImageView) Objects.requireNonNull(helper.findView(R.id.image_check))).setOnClickListener(
                v -> {
                    // The shop check tap is forwarded with the nested adapter, with no reselect
                    // check at this point.
                    this.listener.onShopSelectClick(helper.getAdapterPosition(), shoppingCarItemRvAdapter);
                }
        );

        helper.findView(R.id.rtv_title_msg).setOnClickListener(v -> {
            // Tapping the shop name opens StoreActivity with the seller id under the extra key
            // "storeId".
            Intent intent = new Intent(this.getContext(), StoreActivity.class);
            intent.putExtra("storeId", item.getSeller_id());
            this.getContext().startActivity(intent);
        });
    }

    public void setListener(ShoppingCarActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks from a shop row; superParentPosition is the shop row's adapter position and
     * parentPosition is the goods position inside that shop's nested adapter.
     */
    public interface ShoppingCarActionListener {
        /**
         * 点击了 显示规格弹框
         *
         * @param superParentPosition
         * @param parentPosition
         */
        void onSpecClick(int superParentPosition, int parentPosition, ShoppingCarItemRvAdapter itemRvAdapter);

        /**
         * 点击了店铺上的全选按钮
         *
         * @param superParentPosition
         */
        void onShopSelectClick(int superParentPosition, ShoppingCarItemRvAdapter itemRvAdapter);

        /**
         * 点击了 商品前面的选中按钮
         *
         * @param superParentPosition
         * @param parentPosition
         */
        void onGoodsSelectClick(int superParentPosition, int parentPosition, ShoppingCarItemRvAdapter itemRvAdapter);

        /**
         * 点击了 改变数量
         *
         * @param type 3 图片+ 4 图标-
         * @param superParentPosition
         * @param parentPosition
         */
        void onCountChange(int type, int superParentPosition, int parentPosition, ShoppingCarItemRvAdapter itemRvAdapter, String carId);

        /**
         * 在输入框中修改了数量
         */
        void onCountInput(int superParentPosition, int parentPosition, ShoppingCarItemRvAdapter itemRvAdapter, EditText editText, ShoppingCarBean.ShopBean.GoodsBean goodsBean);
    }

    /**
     * Only stores the value; convert reads it, so rows already on screen keep the value they were
     * bound with until they are bound again.
     */
    public void setCountdown(long countdown) {
        Log.d("TAG", "倒计时刷新01: " + countdown);
        this.countdown = countdown;
    }

    /**
     * 停止所有子列表的倒计时
     */
    public void stopCountdowns() {
        // This stops every child adapter currently held by a shop row, including rows scrolled
        // off screen.
        if (this.itemAdapters != null && this.itemAdapters.size() > 0) {
            for (ShoppingCarItemRvAdapter itemAdapter : this.itemAdapters) {
                itemAdapter.stopCountdownTimer();
            }
        }
    }
}

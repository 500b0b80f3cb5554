/*
 * Shows a bottom sheet for a live room with a shop header, a coupon list and a goods list, and
 * lets the viewer claim coupons from it. GoodsDialogBuilder copies the activity, lists, shop,
 * alias and listener into the dialog's public fields before it is shown. initView then wraps those
 * lists in the two adapters and calls refreshViews. refreshViews binds the shop header once, sizes
 * the content area and toggles the lists and the empty placeholder; updateGoods and updateCoupons
 * swap adapter data and run it again. Tapping a coupon goes through requestWelfare, whose response
 * callback edits that coupon's status in the coupon adapter and redraws the list.
 */
package com.evdania.ddshop.viewer.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.vhalllib.bean.CouponBean2;
import com.example.vhalllib.bean.GoodsBean2;
import com.example.vhalllib.bean.LiveRoomInfo;
import com.example.vhalllib.view.MyContentLinearLayoutManager;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.DialogViewerGoodsBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.mine.MyOrderActivity;
import com.evdania.ddshop.view.activity.store.StoreActivity;
import com.evdania.ddshop.viewer.adapter.ViewerCouponAdapter;
import com.evdania.ddshop.viewer.adapter.ViewerGoodsAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.evdania.ddshop.viewer.listener.OnItemClickListener;

/**
  * @desc 观看直播时显示的商品与优惠券列表
 */
public class ViewerGoodsDialog extends BottomDialogFragment {

    /**
     * Set in initView from the base class's dataBinding; refreshViews, updateGoods, updateCoupons
     * and requestWelfare all read views or adapters created there, so they need initView to have
     * run first.
     */
    public DialogViewerGoodsBinding binding;

    public ViewerCouponAdapter couponAdapter;
    public ViewerGoodsAdapter goodsAdapter;

    /**
     * These are the builder's own list objects, assigned by reference, and they become the
     * adapters' initial data in initView; refreshViews decides list visibility from these fields,
     * while calcDialogHeight counts the adapters' lists.
     */
    public List<CouponBean2> coupons = new ArrayList<>();
    public List<GoodsBean2> goods = new ArrayList<>();

    // 店铺信息
    public LiveRoomInfo shop;

    public int page = 1;
    public boolean enabled = true;
    /**
     * Context for the adapters, layout managers and every dp-to-pixel conversion, so the builder
     * has to supply it before initView runs.
     */
    public Activity activity;
    public OnItemClickListener listener;
    /**
     * Live-room alias sent with every coupon claim request.
     */
    public String alias;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_viewer_goods;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogViewerGoodsBinding) dataBinding;

        // 关闭对话框
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // A click on the root layout closes the dialog as well, the same as the close button.
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // Both adapters start on the lists handed in by the builder; later data changes should go
        // through updateGoods or updateCoupons so the height and visibility are recomputed.
        couponAdapter = new ViewerCouponAdapter(activity, coupons);
        goodsAdapter = new ViewerGoodsAdapter(activity, goods);

        // 设置优惠券适配器与数据
        binding.goodsList1.setAdapter(couponAdapter);
        binding.goodsList1.setLayoutManager(new LinearLayoutManager(activity));

        couponAdapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int viewType) {
                // Sends the coupon's id together with its adapter position; the position is used
                // again when the claim response arrives, to update that coupon's status.
                requestWelfare(couponAdapter.getCoupons().get(position).getId(), position);
            }
        });

        // 设置商品列表项
        binding.goodsList2.setAdapter(goodsAdapter);
        binding.goodsList2.setLayoutManager(new MyContentLinearLayoutManager(activity));

        // Goods item clicks are forwarded only when the builder supplied a listener; otherwise the
        // goods adapter gets none.
        if (this.listener != null) {
            goodsAdapter.setItemListener(this.listener);
        }

        // The placeholder starts visible, and refreshViews hides it as soon as either list has
        // entries.
        binding.emptyLayout.setVisibility(View.VISIBLE);

        refreshViews();
    }

    /**
     * Can be called repeatedly: the shop header is bound only on the first call that has a shop,
     * the height is recomputed every time, and the empty placeholder ends up visible only when
     * both the coupon and goods fields are empty.
     */
    public final void refreshViews() {
        // 展示店铺信息
        bindShopInfo();

        // 更新对话框高度
        int height = calcDialogHeight();
        // The content area keeps full width and takes the computed pixel height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        binding.dialogContentLayout.setLayoutParams(layoutParams);

        // 刷新商品列表布局
        if (this.goods == null
                || this.goods.size() <= 0) {
            binding.goodsList2.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
            // Only reached with goods present; it re-evaluates whether the goods adapter is
            // enabled, which depends on whether any coupons are loaded.
            updateGoodsState();

            binding.goodsList2.setVisibility(View.VISIBLE);
        }

        // 刷新优惠券布局
        if (this.coupons == null
                || this.coupons.size() <= 0) {
            binding.goodsList1.setVisibility(View.GONE);
        } else {
            // 显示优惠券列表
            if (binding.emptyLayout.getVisibility() == View.VISIBLE) {
                binding.emptyLayout.setVisibility(View.GONE);
            }
            binding.goodsList1.setVisibility(View.VISIBLE);
        }

        // 检查是否需要显示暂无商品
        if (this.coupons.size() == 0
                && this.goods.size() == 0) {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the content height in pixels: 382dp, unless 50dp per coupon plus 90dp per goods item
     * (plus an extra 50dp when any goods exist) exceeds 499dp, in which case it is 499dp. For
     * example, 2 coupons and 3 goods give 100 + 270 + 50 = 420dp, so the height stays 382dp; 4
     * coupons and 4 goods give 200 + 360 + 50 = 610dp, so it becomes 499dp.
     */
    public final int calcDialogHeight() {
        int couponSize = couponAdapter.getCoupons().size(),
                goodsSize = goodsAdapter.getItems().size();

        // 默认高度为 382dp，内容超过 499dp 时为 499dp
        int height = ScreenUtil.dp2px(activity, 382);

        // 计算优惠券区域高度
        int couponHeight = 0;
        if (couponAdapter.getCoupons().size() > 0) {
            couponHeight = ScreenUtil.dp2px(activity, couponAdapter.getCoupons().size() * 50);
        }

        // 计算商品区域高度
        int goodsHeight = 0;
        if (goodsAdapter.getItems().size() > 0) {
            goodsHeight = ScreenUtil.dp2px(activity, goodsAdapter.getItems().size() * 90)
                    + ScreenUtil.dp2px(activity, 50);
        }

        if (couponHeight + goodsHeight > ScreenUtil.dp2px(activity, 499)) {
            height = ScreenUtil.dp2px(activity, 499);
        }

       return height;
    }

    /**
     * Passes true to the goods adapter's setEnabled while the coupon adapter holds at least one
     * coupon, and false when it holds none.
     */
    public final void updateGoodsState() {
         List<GoodsBean2> items = goodsAdapter.getItems();
         for (GoodsBean2 goods : items) {
             goods.isIs_top();
         }

         // 没有优惠券时禁用商品列表
        if (couponAdapter.getCoupons().size() == 0) {
            goodsAdapter.setEnabled(false);
        } else {
            goodsAdapter.setEnabled(true);
        }
    }

    // 加载商家信息
    public final void bindShopInfo() {
        // A non-empty shop name means the header is already bound, so later refreshes skip the
        // rebinding and do not register the click handlers again.
        if (!TextUtils.isEmpty(binding.shopNameText.getText().toString())) {
            return;
        }

        // 未传入店铺信息时不绑定
        if (shop == null) {
            // With no shop, this class sets none of the header text and none of the store, goods,
            // order and chat click handlers.
            return;
        }

        // 显示店铺信息
        binding.shopNameText.setText(shop.getShop_name());

        // 设置自营与第三方标签样式
        if (1 == shop.getIs_ziying()) {
            // is_ziying equal to 1 picks one tag background, and any other value picks the other.
            binding.explainingText.setBackgroundResource(R.drawable.shape_corner_f71111_fa5f5f_2);
        } else {
            binding.explainingText.setBackgroundResource(R.drawable.shape_corner_5436d5_735cff_2);
        }

        // 设置店铺标签信息
        if (TextUtils.isEmpty(shop.getShop_sign())) {
            binding.explainingText.setVisibility(View.GONE);
        } else {
            binding.explainingText.setVisibility(View.VISIBLE);
        }
        // The sign text is set even when it is empty; in that case the tag has already been
        // hidden.
        binding.explainingText.setText(shop.getShop_sign());

        // 打开店铺主页
        binding.shopDetailsLayout.setOnClickListener(this::openStore);

        // 打开店铺中的商品页面
        binding.shopGoodsLayout.setOnClickListener(this::openStoreTab);

        // 打开"我的订单"页面
        binding.myOrderLayout.setOnClickListener(this::openOrders);

        // 根据店铺配置显示"联系商家"入口
        binding.showWechatLayout.setVisibility(shop.isShow_chat()? View.VISIBLE : View.GONE);

        // 跳转"联系商家"页面
        binding.showWechatLayout.setOnClickListener(this::startShopChat);
    }

    // 打开"联系商家"页面
    private void startShopChat(View view) {
        // Starts the chat through GlobalRequest with the shop name, a fixed source label and the
        // seller id; both result callbacks are empty, so neither success nor failure changes this
        // dialog.
        GlobalRequest.startChat(shop.getShop_name(), "商品页", getActivity(), new CallbackUtils.NormalCallback() {

            @Override
            public void onSuccess(int code, String msg) { }

            @Override
            public void onFailed(int code, String msg) {

            }
        }, "", shop.getSeller_id());
    }

    // 跳转到"我的订单"页面
    private void openOrders(View view) {
        // A viewer who is not logged in gets an "outLogin" event on LiveEventBus instead of the
        // orders screen.
        if (!PreferencesManger.isLogin()) {
            LiveEventBus.get("outLogin").post("");
            return;
        }
        Intent intent = new Intent(getActivity(), MyOrderActivity.class);
        startActivity(intent);
    }


    // 跳转到店铺，并指定"店铺商品"
    private void openStoreTab(View view) {
        // Builds the same store intent as openStore, with the selectIndex extra added.
        Intent intent = new Intent(getActivity(), StoreActivity.class);
        intent.putExtra("storeId", shop.getSeller_id());
        // 直接跳到店铺商品tab
        intent.putExtra("selectIndex", 1);
        startActivity(intent);
    }

    // 打开店铺页面
    private void openStore(View view) {
        Intent intent = new Intent(getActivity(), StoreActivity.class);
        // The store screen is keyed by the shop's seller id.
        intent.putExtra("storeId", shop.getSeller_id());
        startActivity(intent);
    }

    /**
     * 更新商品列表数据
     */
    public void updateGoods(List<GoodsBean2> goods) {

        // 更新数据并刷新
        goodsAdapter.setItems(goods);
        // The adapter is notified before refreshViews, so the rows redraw and the height is then
        // recomputed from the adapter's new item count.
        goodsAdapter.notifyDataSetChanged();

        // 刷新对应的视图
        refreshViews();
    }

    /**
     * 更新优惠券列表数据
     */
    public void updateCoupons(List<CouponBean2> coupons) {
        // Any exception from replacing the coupons or refreshing is caught and printed, so a
        // failed update does not reach the caller.
        try {
            // 更新适配器中的数据
            couponAdapter.setCoupons(coupons);
            couponAdapter.notifyDataSetChanged();

            // 刷新对应的视图
            refreshViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 领取优惠券
     */
    public final void requestWelfare(String id, int position) {

        // position must be the coupon's index in the coupon adapter, because the response writes
        // the new status to whichever coupon sits at that index when it arrives.
        HashMap<String, String> params = new HashMap<>();
        params.put("alias", alias);
        params.put("id", id);

        OkUtil.getHeaderRequest("https://api.liveshop.example/api/app/v3/live/getWelfares", context, params, new JsonCallback<JSONObject>() {

            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject json = response.body();
                // The loading dialog is closed before the body is parsed; onFinish closes it
                // again.
                CommonUtils.cancelLoadingDialog();

                try {
                    int code = json.getIntValue("code");
                    String message = json.getString("message");
                    switch (code) {
                        case 200:
                            // 领取成功
                            JSONObject data = json.getJSONObject("data");
                            // The numeric status is turned into a string so it can be compared
                            // with, and stored as, the string "2" that the coupon bean uses.
                            String status = String.valueOf(data.getIntValue("status"));
                            String msg = data.getString("msg");

                            // Only status 2 changes the local coupon; any other status leaves it
                            // as it was, but the list is still redrawn and a toast is still shown.
                            if ("2".equals(status)) {
                                // 更新优惠券的领取状态
                                couponAdapter.getCoupons().get(position).setStatus("2");
                            }

                            couponAdapter.notifyDataSetChanged();
                            // A non-empty msg from the server replaces the default success text.
                            if (TextUtils.isEmpty(msg)) {
                                ToastUtils.show("领取成功");
                            } else {
                                ToastUtils.show(msg);
                            }

                            break;
                        case 403:
                            // 需要重新登录
                            LiveEventBus.get("outLogin").post("");
                            break;
                        case 404:
                            // An empty message ends handling silently: no toast and no status
                            // change.
                            if (TextUtils.isEmpty(message)) {
                                return;
                            }

                            // A message containing "结束" marks the coupon as status 2 and redraws
                            // the list.
                            if (message.contains("结束")) {
                                // 优惠券已经领取结束
                                couponAdapter.getCoupons().get(position).setStatus("2");
                                couponAdapter.notifyDataSetChanged();
                            }

                            ToastUtils.show(message);
                            break;
                        default:
                            // Any other code shows the server message when there is one.
                            if(TextUtils.isEmpty(message)) return;
                            ToastUtils.show(message);
                    }
                } catch (JSONException e) {
                    // A body that cannot be read as expected is only printed; no toast is shown.
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Response<JSONObject> response) {
                super.onError(response);
                // Shows the message of a MyException only, and only when non-empty.
                if(!(response.getException() instanceof MyException)) return;
                if(TextUtils.isEmpty(((MyException)response.getException()).getErrorBean().getMessage())) return;
                ToastUtils.show(((MyException)response.getException()).getErrorBean().getMessage());
            }

            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }
        });

    }

    /**
     * Collects the dialog's inputs through chained setters. Defaults are empty goods and coupon
     * lists, cancelable true, and null for everything else. build assigns each value directly to
     * the new dialog's fields, so the dialog shares the caller's list objects, and it applies
     * cancelability through setCancelable.
     */
    public static class GoodsDialogBuilder {

        public Activity activity;
        public OnItemClickListener listener;
        public List<GoodsBean2> goods = new ArrayList<>();
        public List<CouponBean2> coupons = new ArrayList<>();
        public boolean cancelable = true;
        public String alias;

        public LiveRoomInfo shop;

        public GoodsDialogBuilder withActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public GoodsDialogBuilder withListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public GoodsDialogBuilder withGoods(List<GoodsBean2> goods) {
            this.goods = goods;
            return this;
        }

        // 设置直播间 alias
        public GoodsDialogBuilder withAlias(String alias) {
            this.alias = alias;
            return this;
        }

        public GoodsDialogBuilder withCoupons(List<CouponBean2> coupons) {
            this.coupons = coupons;
            return this;
        }

        public GoodsDialogBuilder withShop(LiveRoomInfo shop) {
            this.shop = shop;
            return this;
        }

        public GoodsDialogBuilder withCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public ViewerGoodsDialog build() {
            ViewerGoodsDialog dialog = new ViewerGoodsDialog();
           dialog.activity = this.activity;
           dialog.listener = this.listener;
           dialog.goods = this.goods;
           dialog.alias = this.alias;
           dialog.coupons = this.coupons;
           dialog.shop = this.shop;
           dialog.setCancelable(this.cancelable);
           return dialog;
        }

    }
}

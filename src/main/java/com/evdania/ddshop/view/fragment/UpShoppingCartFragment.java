/*
 * Runs the shopping-cart screen. It loads the cart, the invalid goods and a recommendation grid
 * from the server and shows them through three adapters. It also keeps its own copy of each item's
 * check state, the selected-item count and the total price in cartData. Check toggles, quantity
 * edits, spec changes, deletions and moves to attention each post to the server, patch cartData in
 * place on success, then redraw the footer through updateTotalPrice and updateCheckoutButton. Bulk
 * actions and SKU changes reload the page instead, through the refresh layout, whose listener ends
 * in refreshCartPage. initViews must run before initData, because initData registers listeners on
 * the adapters that initViews creates.
 */
package com.evdania.ddshop.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ShoppingCarBean;
import com.evdania.ddshop.bean.ShoppingCarCheckResultBean;
import com.evdania.ddshop.bean.ShoppingCarCostBean;
import com.evdania.ddshop.bean.ShoppingCarNumBean;
import com.evdania.ddshop.bean.ShoppingCarUpdateResultBean;
import com.evdania.ddshop.bean.cart.ArchBean;
import com.evdania.ddshop.bean.cart.GetCostInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailRecommendBean;
import com.evdania.ddshop.databinding.FragmentShopingCartUpBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.ArchBottomDialogFragment;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.goods.ShoppingCarGoodsBuyNowActivity;
import com.evdania.ddshop.view.activity.shoppingcar.ShoppingCarActivity;
import com.evdania.ddshop.view.adapter.ShoppingCarItemRvAdapter;
import com.evdania.ddshop.view.adapter.ShoppingCarLoseRvAdapter;
import com.evdania.ddshop.view.adapter.ShoppingCarRvAdapter;
import com.evdania.ddshop.view.adapter.home.HomeRecommendGoodsRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.ui.dialog.AlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.ui.SpanTextBuilder;

/**
 * @Description 购物车
 */
public class UpShoppingCartFragment extends BaseBindingFragment {
    /**
     * Set only by the first fragment whose initViews runs; later instances never replace it, so
     * getInstance can return an older fragment than the one on screen.
     */
    private static UpShoppingCartFragment instance;
    FragmentShopingCartUpBinding binding;
    /**
     * 失效商品列表适配器
     */
    ShoppingCarLoseRvAdapter loseAdapter;
    /**
     * 购物车列表适配器
     */
    ShoppingCarRvAdapter shopCartAdapter;
    /**
     * Shop index and item index of the quantity field last reported by onCountInput; the top-frame
     * touch handler reads them when it commits the typed number.
     */
    private int shopPosition, goodsPosition;


    /**
     * editingAdapter, numberEdit and selectedGoods describe the quantity field being edited. The
     * touch handler commits an edit only while editingAdapter is non-null, and changeGoodsNumber
     * clears it before sending, so one edit is not sent twice.
     */
    ShoppingCarItemRvAdapter editingAdapter;
    private EditText numberEdit;
    private ShoppingCarBean.ShopBean.GoodsBean selectedGoods;

    /**
     * Placeholder created only by the first, non-forced load in loadCartIfLoggedIn; loadCart's
     * onFinish hides it when it exists.
     */
    SkeletonScreen skeletonScreen;
    /**
     * 购物车数据
     */
    ShoppingCarBean cartData;
    /**
     * Keeps loadCart to one request at a time. It is set before the request and cleared on error,
     * success and finish, so a call made while a load is pending returns at once.
     */
    private boolean loading;

    /**
     * Always uses two decimals and a dot separator, whatever the device locale, so
     * updateTotalPrice can split the result on '.'; e.g. 12.5f gives "12.50", then "12" and "50".
     */
    private final DecimalFormat priceFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
    HomeRecommendGoodsRvAdapter recommendAdapter;
    /**
     * Backing list shared with recommendAdapter; loadRecommend clears and refills it in place, so
     * the adapter sees the new items after notifyDataSetChanged.
     */
    List<OrderDetailRecommendBean> recommendList = new ArrayList<>();
    /**
     * When true, loadCart gives the new shop list to the adapter with setNewInstance. When false,
     * it refills the adapter's existing list, notifies, and sets the flag back to true. Error
     * paths set it false before reloading.
     */
    private boolean cartLoaded = true;
    /**
     * Text of the quantity field at the moment onCountInput fired; the touch handler compares it
     * with the item's stored goods_number.
     */
    private String inputNumber = "";
    /**
     * False while an item check-state request is pending, so onGoodsSelectClick ignores taps until
     * that request's onFinish sets it back.
     */
    protected boolean operationEnabled = true;
    /**
     * Single-flight flags for the shop check toggle and for checkout; each is set just before its
     * request and cleared in that request's onFinish.
     */
    protected boolean shopRequestInFlight = false;
    protected boolean orderRequestInFlight = false;

    /**
     * Returns the fragment recorded by initViews, or null before any fragment has initialised.
     */
    public static UpShoppingCartFragment getInstance() {
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shoping_cart_up;
    }

    /**
     * Wires event-bus observers, footer buttons and adapter callbacks. It dereferences
     * shopCartAdapter and loseAdapter, so initViews must already have created them.
     */
    @Override
    public void initData() {
        // Each observer is registered with this fragment as lifecycle owner, so events only reach
        // it while that lifecycle is active.
        LiveEventBus.get("text_size_mode", String.class).observe(this, s -> onTextSizeModeChanged(s));

        LiveEventBus.get("refresh_tab_content", String.class).observe(this, s -> onRefreshTabContent(s));

        // The channel named "705" turns pull-to-refresh back on and starts a refresh, which ends
        // in refreshCartPage.
        LiveEventBus.get("705", String.class).observe(this, s -> onForceRefresh(s));

        LiveEventBus.get("refreshCar", String.class).observe(this, s -> onRefreshCarEvent(s));

        binding.emptyGoView.setOnClickListener(this::onLoginClick);

        binding.refreshLayout.setOnRefreshListener(this::onPullRefresh);

        // cancelAttentionView is the checkout button: it calls placeOrder, its label comes from
        // updateCheckoutButton, and setEditModeUi shows it only in checkout mode.
        binding.cancelAttentionView.setOnClickListener(this::onCheckoutClick);
        binding.selectAllText.setOnClickListener(this::onSelectAllClick);
        binding.editText.setOnClickListener(this::toggleEditMode);

        binding.moveToAttentionButton.setOnClickListener(this::moveSelectedToFavorites);
        binding.deleteSelectedButton.setOnClickListener(this::deleteSelectedGoods);
        binding.clearAllSelectedText.setOnClickListener(this::confirmClearInvalid);

        // The empty view inside the invalid-goods card reuses the clear-invalid flow by clicking
        // clearAllSelectedText, so the user still gets the confirmation dialog.
        binding.loseCardEmptyView.setOnClickListener(this::clickDeleteButton);
        // Only taps on the stv_tip_text child of a shop row reach onSellerClick, which fetches
        // that shop's coupons.
        shopCartAdapter.addChildClickViewIds(R.id.stv_tip_text);
        shopCartAdapter.setOnItemChildClickListener(this::onSellerClick);

        // Three child views of an invalid row are routed: the main action (re-search or detail),
        // move to attention, and delete; onInvalidGoodsClick picks the action by view id.
        loseAdapter.addChildClickViewIds(R.id.shapeTextView, R.id.tv_right_glide_1, R.id.tv_right_glide_2);
        loseAdapter.setOnItemChildClickListener(this::onInvalidGoodsClick);
        shopCartAdapter.setListener(new ShoppingCarRvAdapter.ShoppingCarActionListener() {
            /**
             *  @param shopPosition       shopPosition
             * @param goodsPosition       goodsPosition
             * @param adapterFrom         adapterFrom
             * @param editText            下单数量edit
             * @param goodsBeanNumberEdit 选择的商品
             */
            @Override
            public void onCountInput(int shopPosition, int goodsPosition, ShoppingCarItemRvAdapter adapterFrom, EditText editText, ShoppingCarBean.ShopBean.GoodsBean goodsBeanNumberEdit) {
                // Nothing is sent here. The fields only record which quantity box is active, so
                // the touch handler in initViews can later commit or restore its value.
                editingAdapter = adapterFrom;
                UpShoppingCartFragment.this.goodsPosition = goodsPosition;
                UpShoppingCartFragment.this.shopPosition = shopPosition;
                inputNumber = editText.getText().toString();
                numberEdit = editText;
                selectedGoods = goodsBeanNumberEdit;
            }

            /**
             * 模拟点击店铺事件
             */
            @Override
            public void onShopSelectClick(int shopPosition, ShoppingCarItemRvAdapter adapterFrom) {
                // Shop checkbox: toggleShopSelection flips every non-reselect item of that shop on
                // the server, then updates local totals.
                toggleShopSelection(shopPosition, adapterFrom);
            }

            /**
             * 成本
             */
            @Override
            public void onSpecClick(int shopPosition, int goodsPosition, ShoppingCarItemRvAdapter adapterFrom) {
                // A reselect item with reselect_to_good opens goods detail. Every other item,
                // reselect or not, fetches its cost and spec options for the bottom sheet.
                if (adapterFrom.getData().get(goodsPosition).isReselect()) {
                    if (adapterFrom.getData().get(goodsPosition).isReselect_to_good()) {
                        startActivity(new Intent(getContext(), GoodDetailsActivity.class).putExtra("goods_id", adapterFrom.getData().get(goodsPosition).getGoods_id()));
                    } else {
                        requestCostInfo(goodsPosition, adapterFrom, adapterFrom.getData().get(goodsPosition).getGoods_id(), adapterFrom.getData().get(goodsPosition).getSku_id());
                    }
                } else {
                    requestCostInfo(goodsPosition, adapterFrom, adapterFrom.getData().get(goodsPosition).getGoods_id(), adapterFrom.getData().get(goodsPosition).getSku_id());
                }
            }

            /**
             * @param type
             * 1、onAdd
             *  2、 onReduce
             *  3、 addFocus
             *  4、blurFocus
             *  5、enterFocus
             */
            @Override
            public void onCountChange(int type, int shopPosition, int goodsPosition, ShoppingCarItemRvAdapter adapter, String str) {
                // Type 3 moves the item to attention and type 4 deletes it, both by its rec_id
                // with the row's adapter, so only that row is removed locally. All other types
                // send the new quantity string to changeGoodsNumber.
                if (type == 3) {
                    requestMoveToAttention(adapter.getData().get(goodsPosition).getRec_id(), shopPosition, goodsPosition, adapter);
                } else if (type == 4) {
                    requestDeleteCartItem(adapter.getData().get(goodsPosition).getRec_id(), shopPosition, goodsPosition, adapter);
                } else {
                    changeGoodsNumber(type, shopPosition, goodsPosition, adapter, str);
                }
            }

            /**
             * 点击商品时
             */
            @Override
            public void onGoodsSelectClick(int shopPosition, int goodsPosition, ShoppingCarItemRvAdapter adapterFrom) {
                // Drops the tap while an earlier check-state request is still pending.
                if (!operationEnabled) {
                    return;
                }
                // 选择、不选择
                String isPay = "1".equals(adapterFrom.getData().get(goodsPosition).getIs_pay()) ? "0" : "1";
                // Sends the inverse of the current flag: "1" becomes "0", and any other value,
                // including null, becomes "1".
                updateGoodsPayState(isPay, shopPosition, goodsPosition, adapterFrom);
            }
        });

        // Only the no-network retry view is handled; it reloads both the cart and the
        // recommendations.
        binding.statusView.setOnRetryClickListener(this::onNetworkRetry);
    }

    /**
     * The button's own label is the mode flag. When it reads 编辑, the screen switches to edit mode
     * and the label becomes 完成; otherwise it returns to checkout mode. refreshCartPage relies on
     * this by clicking the button when the label reads 完成.
     */
    private void toggleEditMode(View v) {
        if ("编辑".equals(binding.editText.getText().toString().trim())) {
            //编辑状态
            binding.editText.setText("完成");
            setEditModeUi(false);
        } else {
            //结算状态
            binding.editText.setText("编辑");
            setEditModeUi(true);
        }
    }

    /**
     * true shows the checkout button and total price and hides the clear-invalid, delete-selected
     * and move-to-attention buttons; false does the reverse, so the two sets are never visible
     * together.
     */
    private void setEditModeUi(boolean isShowPriceLabel) {
        binding.cancelAttentionView.setVisibility(isShowPriceLabel ? View.VISIBLE : View.GONE);
        binding.allPriceView.setVisibility(isShowPriceLabel ? View.VISIBLE : View.GONE);
        binding.clearAllSelectedText.setVisibility(!isShowPriceLabel ? View.VISIBLE : View.GONE);
        binding.deleteSelectedButton.setVisibility(!isShowPriceLabel ? View.VISIBLE : View.GONE);
        binding.moveToAttentionButton.setVisibility(isShowPriceLabel ? View.GONE : View.VISIBLE);
    }

    /**
     * Collects the rec_id of every checked item that is not flagged reselect, across all shops,
     * into a comma-separated string. With none selected it only shows a toast. On confirm, the
     * string goes to requestMoveToAttention with a null adapter, and that null makes the success
     * path refresh the whole page instead of removing one row. cartData must already be loaded.
     */
    private void moveSelectedToFavorites(View v) {
        int selectedCount = 0;
        StringBuilder recIds = new StringBuilder();
        for (int i = 0; i < cartData.getShop().size(); i++) {
            for (int j = 0; j < cartData.getShop().get(i).getGoods().size(); j++) {
                if (!cartData.getShop().get(i).getGoods().get(j).isReselect() &&
                        "1".equals(cartData.getShop().get(i).getGoods().get(j).getIs_pay())) {
                    selectedCount++;
                    recIds.append(cartData.getShop().get(i).getGoods().get(j).getRec_id()).append(",");
                }
            }
        }
        if (selectedCount == 0) {
            ToastUtils.show("请选择商品");
            return;
        }
        // Reached only when selectedCount > 0, so recIds ends with a comma that is cut off; e.g.
        // "11,12," becomes "11,12".
        String ids = recIds.toString().substring(0, recIds.length() - 1);
        new AlertDialogBuilder(getActivity()).create()
                .setNegativeButton("取消")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestMoveToAttention(ids, 0, 0, null);
                    }
                }).setTitle("您确定要将选中的" + selectedCount + "个商品移入我的关注？")
                .setCancelable(false).show();
    }

    /**
     * Same selection scan as moveSelectedToFavorites. The confirmed list goes to
     * requestDeleteCartItem with a null adapter, so the page reloads after the delete succeeds.
     */
    private void deleteSelectedGoods(View v) {
        int selectedCount = 0;
        StringBuilder recIds = new StringBuilder();
        for (int i = 0; i < cartData.getShop().size(); i++) {
            for (int j = 0; j < cartData.getShop().get(i).getGoods().size(); j++) {
                if (!cartData.getShop().get(i).getGoods().get(j).isReselect() &&
                        "1".equals(cartData.getShop().get(i).getGoods().get(j).getIs_pay())) {
                    selectedCount++;
                    recIds.append(cartData.getShop().get(i).getGoods().get(j).getRec_id()).append(",");
                }
            }
        }
        if (selectedCount == 0) {
            ToastUtils.show("请选择商品");
            return;
        }
        String ids = recIds.toString().substring(0, recIds.length() - 1);
        new AlertDialogBuilder(getActivity()).create()
                .setNegativeButton("取消")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestDeleteCartItem(ids, 0, 0, null);
                    }
                }).setTitle("您确定要将选中的" + selectedCount + "个商品删除吗？")
                .setCancelable(false).show();
    }

    /**
     * Asks for confirmation, then calls emptyInvalidGoods, which clears all invalid goods on the
     * server and locally.
     */
    private void confirmClearInvalid(View v) {
        new AlertDialogBuilder(getActivity()).create()
                .setNegativeButton("取消")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        emptyInvalidGoods();
                    }
                }).setTitle("您确定要清空购物车中失效商品吗？")
                .setCancelable(false).show();
    }

    /**
     * Delegates to the clear-invalid button, so both entry points share one confirmation flow.
     */
    private void clickDeleteButton(View v) {
        binding.clearAllSelectedText.performClick();
    }

    /**
     * position indexes the shop list, so the coupon sheet shows the tapped shop's seller_id.
     */
    private void onSellerClick(BaseQuickAdapter adapter, View view, int position) {
        fetchCoupon(shopCartAdapter.getData().get(position).getSeller_id());
    }

    /**
     * The main action depends on invalid_type: out_of_stock opens search by the item's category
     * id, and promote_change opens goods detail. Any other type does nothing.
     */
    private void onInvalidGoodsClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.shapeTextView:
                if ("out_of_stock".equals(loseAdapter.getData().get(position).getInvalid_type())) {
                    //重新搜索：分类ID
                    startActivity(new Intent(getContext(), SearchActivity.class).putExtra("catId", loseAdapter.getData().get(position).getCat_id() + ""));
                } else if ("promote_change".equals(loseAdapter.getData().get(position).getInvalid_type())) {
                    //促销改变。商品详情
                    startActivity(new Intent(getContext(), GoodDetailsActivity.class).putExtra("goods_id", loseAdapter.getData().get(position).getGoods_id()));
                }
                break;
            case R.id.tv_right_glide_1:
                moveInvalidToAttention(position);
                break;
            case R.id.tv_right_glide_2:
                deleteInvalidGoods(position);
                break;
        }
    }

    /**
     * Reloads both the cart and the recommendations after a network failure.
     */
    private void onNetworkRetry(View info) {
        if (info.getId() == R.id.no_network_retry_view) {
            reloadCart();
            loadRecommend();
        }
    }

    /**
     * 字体大小改变之后
     */
    private void onTextSizeModeChanged(String event) {
        // Redraws the total with the font sizes of the new mode; updateTotalPrice catches the
        // exception if cartData has not been loaded yet.
        updateTotalPrice();
        updateTextSize();
    }

    /**
     * Acts only on the value "cart". Without a token it shows the logged-out state, otherwise it
     * reloads the cart; recommendations reload in both cases.
     */
    private void onRefreshTabContent(String event) {
        if (!CommonUtils.isBlank(event) && event.equals("cart")) {
            if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                showLoggedOutState();
                loadRecommend();
            } else {
                reloadCart();
                loadRecommend();
            }
        }
    }

    /**
     * Re-enables pull-to-refresh first, so the automatic refresh can run even if it had been
     * turned off.
     */
    private void onForceRefresh(String event) {
        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.autoRefresh();
    }

    /**
     * 去刷新购物车
     */
    private void onRefreshCarEvent(String event) {
        // "delay" waits 1000 ms before refreshing, and any other value refreshes at once.
        // autoRefresh fires the refresh listener, so both paths end in refreshCartPage.
        if ("delay".equals(event)) {
            Log.d("TAG", "倒计时刷新05: post_refresh");
            binding.refreshLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.refreshLayout.autoRefresh();
                }
            }, 1000);
        } else {
            binding.refreshLayout.autoRefresh();
        }
    }

    /**
     * One button serves both the logged-out and the empty-cart states. Without a token it starts
     * quick login. With one, it restarts MainActivity as a fresh task when the "finish" argument
     * is true, then posts "home" on go_cart_event.
     */
    private void onLoginClick(View v) {
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            GlobalRequest.tryToFastLogin(getContext(), getActivity());
        } else {
            if (getArguments() != null && getArguments().getBoolean("finish", false)) {
                Intent i = new Intent(getActivity(), MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK,
                // so both are set.
                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(i);
            }
            LiveEventBus.get("go_cart_event").post("home");
        }
    }

    /**
     * Every pull or autoRefresh in this class lands here.
     */
    private void onPullRefresh(RefreshLayout refreshLayout) {
        refreshCartPage();
    }

    private void onCheckoutClick(View v) {
        placeOrder();
    }

    /**
     * Sends the opposite of the locally stored all-selected flag, which lives on cartData, so the
     * cart must be loaded first.
     */
    private void onSelectAllClick(View v) {
        selectAllGoods(cartData.isAllSelected() ? "0" : "1");
    }

    /**
     * Registered only when the host is ShoppingCarActivity; it closes that activity.
     */
    private void onBackClick(View v) {
        getActivity().finish();
    }

    /**
     * Opens goods detail for the recommendation at the tapped position.
     */
    private void onRecommendItemClick(BaseQuickAdapter adapter, View view, int position) {
        // 商品详情
        Intent intent = new Intent(getActivity(), GoodDetailsActivity.class);
        intent.putExtra("goods_id", recommendAdapter.getItem(position).getGoods_id());
        startActivity(intent);
    }

    /**
     * Reload without the blocking loading dialog.
     */
    private void reloadCart() {
        loadCart(false);
    }

    /**
     * Fetches the cart index and rebuilds every part of the screen from the reply: shop list,
     * invalid card, select-all icon, total, checkout label and cart count. forceLoading only adds
     * a blocking dialog. If a load is already pending, the call returns without doing anything.
     */
    private void loadCart(boolean forceLoading) {
        if (loading) {
            return;
        }
        if (forceLoading) {
            CommonUtils.showLoadingDialog(getContext());
        }
        loading = true;
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/cart/index", this, new JsonCallback<ResponseBean<ShoppingCarBean>>() {
            @Override
            public void onError(Response<ResponseBean<ShoppingCarBean>> response) {
                // A 403 error code clears the stored token and shows the logged-out state, and
                // other coded errors are ignored. If the exception is not a MyException carrying
                // an error bean, the cast or lookup throws and the default error handling runs
                // instead.
                loading = false;
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        PreferencesManger.clearToken();
                        showLoggedOutState();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                // Runs after both success and error: it closes the dialog, ends the refresh header
                // animation and hides the skeleton if one was shown.
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
                loading = false;
                binding.refreshLayout.closeHeaderOrFooter();
                if (skeletonScreen != null) {
                    skeletonScreen.hide();
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ShoppingCarBean>> response) {
                // A successful load also clears any no-network status view.
                binding.statusView.showContent();
                loading = false;
                // 购物车中商品集合
                cartData = response.body().getData();
                // A non-empty shop list shows the list, footer and edit button on a transparent
                // title bar. Otherwise the adapter's data is cleared and those views are hidden
                // behind a white title bar.
                if (null != cartData && cartData.getShop() != null && cartData.getShop().size() > 0) {
                    // 店铺集合
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.bottomLayout.setVisibility(View.VISIBLE);
                    // cartLoaded picks between swapping in the reply's list and refilling the
                    // adapter's existing list.
                    if (cartLoaded) {
                        shopCartAdapter.setNewInstance(cartData.getShop());
                    } else {
                        shopCartAdapter.getData().clear();
                        shopCartAdapter.getData().addAll(cartData.getShop());
                        // After a refill the flag returns to true, so the next load swaps in the
                        // list again.
                        shopCartAdapter.notifyDataSetChanged();
                        cartLoaded = true;
                    }
                    //  服务时间
                    shopCartAdapter.setCountdown(cartData.getService_time());

                    binding.editText.setVisibility(View.VISIBLE);
                    binding.cartTitleLayout.setBackgroundColor(UpShoppingCartFragment.this.getResources().getColor(R.color.transparent));
                } else {
                    shopCartAdapter.getData().clear();
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.bottomLayout.setVisibility(View.GONE);

                    binding.editText.setVisibility(View.GONE);
                    binding.cartTitleLayout.setBackgroundColor(UpShoppingCartFragment.this.getResources().getColor(R.color.white));
                }
                // 本页面什么都没有  空购物车
                if (null == cartData) {
                    // A null cart shows the empty-cart prompt and returns, so selection, totals
                    // and the cart-count update below are skipped.
                    binding.emptyViewLayout.setVisibility(View.VISIBLE);
                    binding.emptyCartView.setText("购物车是空的，您可以");
                    binding.emptyGoView.setText("去逛逛");
                    return;
                }
                // 失效商品集合
                if (cartData.getInvalid_goods() != null && cartData.getInvalid_goods().size() > 0) {
                    binding.loseCard.setVisibility(View.VISIBLE);
                    // The badge uses invalid_count from the reply, not the list size, and caps at
                    // 99+; e.g. 120 shows 失效商品 99+ 个.
                    binding.lostTextNumView.setText("失效商品 " + (cartData.getInvalid_count() > 99 ? "99+" : cartData.getInvalid_count()) + " 个");
                    loseAdapter.setList(cartData.getInvalid_goods());
                } else {
                    binding.loseCard.setVisibility(View.GONE);
                }
                // 购物车中是否全部商品选中
                boolean isNoPayChoose = false;
                // Looks for any shop whose shop_select is false.
                for (int i = 0; i < cartData.getShop().size(); i++) {
                    if (!cartData.getShop().get(i).isShop_select()) {
                        isNoPayChoose = true;
                        break;
                    }
                }
                // Select-all turns on only when every shop is selected and pay_goods_count is
                // above zero; e.g. all shops flagged with a count of 0 still shows the unselected
                // icon.
                isNoPayChoose = cartData.getPay_goods_count() == 0 || isNoPayChoose;
                if (isNoPayChoose) {
                    //未全选，仅部分商品选中
                    cartData.setAllSelected(false);
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_unselected, 0, 0, 0);
                } else {
                    //全选
                    cartData.setAllSelected(true);
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_red_selected, 0, 0, 0);
                }
                //  购物车数量
                LiveEventBus.get("refreshCarNum").post(response.body().getData().getCart_num());

                // The footer total and checkout label are redrawn from the fresh cartData before
                // the separate cart-count request.
                updateTotalPrice();

                updateCheckoutButton();
                // 请求购物车的数量
                fetchCartNum();

                // 判断   失效商品  购物车为空，显示一张空   购物车 的图和一句话
                if (loseAdapter.getData().size() == 0 && shopCartAdapter.getData().size() == 0) {
                    // The empty view appears only when both the valid and invalid lists are empty.
                    binding.emptyViewLayout.setVisibility(View.VISIBLE);
                    binding.emptyCartView.setText("购物车是空的，您可以");
                    binding.emptyGoView.setText("去逛逛");
                } else {
                    binding.emptyViewLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Asks the server to prepare checkout for the selected items; only success opens the buy-now
     * screen. Error codes: 1001 shows the certification dialog (default text when the message is
     * empty), 1002 shows a toast and reloads, 1004 shows a dialog whose confirm reloads, 403 shows
     * the logged-out state, and any other code shows the server message.
     */
    private void placeOrder() {
        if (orderRequestInFlight) {
            return;
        }
        orderRequestInFlight = true;
        // The request carries no parameters; the server works from its own record of checked
        // items, which is why every check toggle is sent to it first.
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/cart/placeOrder", this, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    if (1001 == code) {
                        UserOperationUtils.showCertificationDialog(MyApplication.getTopActivity(), TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "很抱歉！购买的商品需要企业认证，您暂没有购买资格！" : ((MyException) response.getException()).getErrorBean().getMessage(), false, false, true);
                    } else if (1002 == code) {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                        // cartLoaded=false makes the reload refill the adapter's existing list
                        // rather than swap in a new one.
                        cartLoaded = false;
                        reloadCart();
                    } else if (1004 == code) {
                        //该促销商品已失效
                        new AlertDialogBuilder(UpShoppingCartFragment.this.getActivity()).create()
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        cartLoaded = false;
                                        reloadCart();
                                    }
                                }).setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false).show();
                    } else if (403 == code) {
                        showLoggedOutState();
                    } else {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Cleared whatever the outcome, so a failed checkout can be retried.
                orderRequestInFlight = false;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Reached only on success; the buy-now screen is started from this fragment's
                // context.
                ActivityUtil.create(UpShoppingCartFragment.this.getContext()).go(ShoppingCarGoodsBuyNowActivity.class).start();
            }
        });
    }

    /**
     * 初始化
     */
    @Override
    public void initViews() {
        // Binds the views, builds the three adapters, registers the quantity-commit touch handler
        // and starts the first load. The first load passes false to loadCartIfLoggedIn, so it
        // shows both the skeleton and the loading dialog. Only the first fragment to initialise is
        // stored as the static instance.
        if (instance == null) {
            instance = this;
        }
        // viewBinding is supplied by the base class; every later binding access depends on this
        // cast.
        binding = (FragmentShopingCartUpBinding) viewBinding;
        binding.editText.setVisibility(View.GONE);
        binding.recommendLayout.setVisibility(View.GONE);
        binding.gridView.setVisibility(View.GONE);

        // The back arrow is shown only when the host is ShoppingCarActivity; in any other host it
        // stays hidden.
        if (getActivity() instanceof ShoppingCarActivity) {
            binding.backImageView.setVisibility(View.VISIBLE);
            binding.backImageView.setOnClickListener(this::onBackClick);
        } else {
            binding.backImageView.setVisibility(View.GONE);
        }

        // 只是固定条目大小，不影响布局内部
        binding.recyclerView.setHasFixedSize(true);
        // The screen starts in checkout mode.
        setEditModeUi(true);
        binding.refreshLayout.setEnableLoadMore(false);

        // 为你推荐适配器
        recommendAdapter = new HomeRecommendGoodsRvAdapter(recommendList);
        // Recommendations use a two-column grid, backed by recommendList.
        binding.gridView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.gridView.setAdapter(recommendAdapter);
        recommendAdapter.setOnItemClickListener(this::onRecommendItemClick);

        //失效商品列表
        binding.loseRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adapters start with empty lists; loadCart fills them.
        loseAdapter = new ShoppingCarLoseRvAdapter(new ArrayList<>());
        binding.loseRecycler.setAdapter(loseAdapter);

        //购物车列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        shopCartAdapter = new ShoppingCarRvAdapter(new ArrayList<>());
        // Change animations are turned off on the next statement, so notifyItemChanged after a
        // check toggle redraws the row without a cross-fade.
        binding.recyclerView.setAdapter(shopCartAdapter);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.recyclerView.getItemAnimator()))
                .setSupportsChangeAnimations(false);
        // 商品集合
        loadCartIfLoggedIn(false);

        // Any touch on the top frame commits a pending quantity edit. Focus moves away and the
        // keyboard closes, then, if editingAdapter is set, the typed text is compared with the
        // item's stored goods_number. Returning false lets the touch continue to the views
        // beneath.
        binding.topFrameView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //  获取焦点
                binding.nestedScrollViewLayout.requestFocus();
                //  关闭键盘
                if (CommonUtils.isShowSoftInput(getActivity())) {
                    CommonUtils.hideSoftInput(getActivity(), binding.refreshLayout);
                }
                if (null != editingAdapter) {
                    // Stops the quantity box from taking focus again until its row is rebound.
                    numberEdit.setFocusable(false);

                    try {
                        //  判断当前输入的内容和以前的内容  如果相同那么不管   如果不同了就 需要更新购物车数量
                        Double minGoodNumber = Double.parseDouble(editingAdapter.getData().get(goodsPosition).getGoods_number());
                        Double newInputNumber = Double.parseDouble(inputNumber);
                        // Any compareDouble result other than 3 counts as a changed value and is
                        // sent as a type-5 change; e.g. stored "2" and typed "5" sends "5".
                        if (3 != CommonUtils.compareDouble(minGoodNumber, newInputNumber)) {// 不同 那么 更新 购物车的数量
                            changeGoodsNumber(5, shopPosition, goodsPosition, editingAdapter, inputNumber);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // If parsing failed because the box was empty, the item's min_number is
                        // sent instead, so clearing the box resets the quantity to the minimum.
                        // Other unparsable text is dropped without a request.
                        if (TextUtils.isEmpty(inputNumber)) {
                            changeGoodsNumber(5, shopPosition, goodsPosition, editingAdapter, selectedGoods.getMin_number() + "");
                        }
                    }
                }
                return false;
            }
        });
        // Applies the font size for the current text mode to the select-all label.
        updateTextSize();
    }

    /**
     * Fetches the spec, payment, shipping, period and warehouse options for one item. It opens
     * CostInfoBottomDialogFragment only when at least one of those lists is non-empty; otherwise
     * nothing is shown. The sheet is given this fragment, the row position and the item adapter.
     */
    private void requestCostInfo(int position, ShoppingCarItemRvAdapter cartGoodsAdapter, String goods_id, String sku_id) {
        HashMap<String, String> param = new HashMap<>(1);
        param.put("goods_id", goods_id);
        param.put("sku_id", sku_id);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/cart/getCostInfo", this, param, new DialogCallback<ResponseBean<GetCostInfoBean>>(getActivity()) {

            @Override
            public void onError(Response<ResponseBean<GetCostInfoBean>> response) {
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // 404 shows the server message and fully reloads the cart; other codes fall
                    // back to the default handling.
                    if (404 == ((MyException) response.getException()).getErrorBean().getCode()) {//商品不存在
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                        cartLoaded = false;
                        reloadCart();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GetCostInfoBean>> response) {
                GetCostInfoBean data = response.body().getData();
                // act_type and rec_id are copied from the cart row onto the reply before it
                // reaches the sheet.
                data.setAct_type(cartGoodsAdapter.getData().get(position).getAct_type());
                data.setRec_id(cartGoodsAdapter.getData().get(position).getRec_id());
                if ((data.getSku_data() != null && data.getSku_data().getParam() != null && data.getSku_data().getParam().size() > 0) ||
                        (data.getPays() != null && data.getPays().size() > 0) ||
                        (data.getShips() != null && data.getShips().size() > 0) ||
                        (data.getPeriods() != null && data.getPeriods().size() > 0) ||
                        (data.getRepostorys() != null && data.getRepostorys().size() > 0)) {
                    // Added to the child fragment manager, so the sheet's lifetime is tied to this
                    // fragment.
                    CostInfoBottomDialogFragment.newInstance(data, UpShoppingCartFragment.this, position, cartGoodsAdapter)
                            .show(UpShoppingCartFragment.this.getChildFragmentManager(), "dialog");
                }
            }
        });
    }

    /**
     * 处理未登录状态
     */
    private void showLoggedOutState() {
        // Hides the list, footer, invalid card and edit button, switches the empty view to the
        // login prompt and clears the adapter's data; cartData itself is left as it was.
        binding.recyclerView.setVisibility(View.GONE);
        binding.bottomLayout.setVisibility(View.GONE);
        binding.emptyViewLayout.setVisibility(View.VISIBLE);

        binding.loseCard.setVisibility(View.GONE);
        binding.emptyCartView.setText("您还没有登录");
        binding.emptyGoView.setText("去登录");

        binding.editText.setVisibility(View.GONE);
        shopCartAdapter.getData().clear();
        shopCartAdapter.notifyDataSetChanged();
        binding.cartTitleLayout.setBackgroundColor(getResources().getColor(R.color.white));
    }

    @Override
    public void showNoNetwork() {
        // Tints the no-network view with a light grey background.
        binding.statusView.showNoNetwork();
        binding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    private void updateInvalidCount() {
        // Hides the invalid card when the list is now empty; otherwise it relabels the card with
        // the current list size.
        if (null == loseAdapter) return;
        if (loseAdapter.getData().size() == 0) {
            binding.loseCard.setVisibility(View.GONE);
        } else {
            binding.lostTextNumView.setText("失效商品" + loseAdapter.getData().size());

        }
    }

    /**
     * Removes one row locally after the server deleted it or moved it to attention, then
     * recomputes shop flags, select-all, visibility and the total from what remains. A checked,
     * non-reselect item first takes its subtotal off the total and one off pay_goods_count; e.g.
     * total 30.00 with subtotal 12.00 leaves 18.00. A shop left with no goods is removed as well.
     */
    @SuppressLint("SetTextI18n")
    private void removeGoodsFromCart(int cartGroupPos, int itemPos, ShoppingCarItemRvAdapter adapter) {
        // 重新选择而来的  那么不需要管  但是如果没有重新选择 那么需要把价格之类的给减去
        if (!adapter.getData().get(itemPos).isReselect() && "1".equals(adapter.getData().get(itemPos).getIs_pay())) {
            // 已选商品数量减一
            cartData.setPay_goods_count(cartData.getPay_goods_count() - 1);
            updateCheckoutButton();
            cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() - Float.parseFloat(adapter.getData().get(itemPos).getSubtotal()));
        }
        // The removal runs after the total is adjusted, because the subtotal is read from this
        // row.
        cartData.getShop().get(cartGroupPos).getGoods().remove(itemPos);
        if (cartData.getShop().get(cartGroupPos).getGoods().size() == 0) {
            cartData.getShop().remove(cartGroupPos);
        }
        int cartSum = 0;
        boolean isNoPayChoose = true; //通过标记位来判断 是否处于全选状态
        // A shop stays selected unless it has an unchecked non-reselect item, and the same test
        // drives the select-all flag. cartSum counts all remaining items, reselect ones included.
        for (int i = 0; i < cartData.getShop().size(); i++) {
            cartSum += cartData.getShop().get(i).getGoods().size();
            boolean isCurrentGroupAllChoose = true;
            for (int j = 0; j < cartData.getShop().get(i).getGoods().size(); j++) {
                if (!cartData.getShop().get(i).getGoods().get(j).isReselect() &&
                        "0".equals(cartData.getShop().get(i).getGoods().get(j).getIs_pay())) {
                    isNoPayChoose = false;
                    isCurrentGroupAllChoose = false;
                    break;
                }
            }
            shopCartAdapter.getData().get(i).setShop_select(isCurrentGroupAllChoose);
        }
        // The edit button and footer stay visible only while some valid item remains.
        if (cartSum == 0) {
            binding.editText.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            binding.editText.setVisibility(View.VISIBLE);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }

        int count = 0;
        //  失效商品
        if (null != loseAdapter) {
            // Invalid goods count toward the emptiness test, so the empty prompt needs both lists
            // to be empty.
            count = loseAdapter.getData().size();
            if (loseAdapter.getData().size() == 0) binding.loseCard.setVisibility(View.GONE);
            count = loseAdapter.getData().size();
        } else {
            count = cartData.getInvalid_count();
        }
        count = count + cartSum; // 购物车中的商品数量
        binding.cartTitleLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        // With nothing left at all, the empty prompt and a white title bar replace the list and
        // footer.
        if (count == 0) {
            binding.emptyViewLayout.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);

            binding.emptyCartView.setText("购物车是空的，您可以");
            binding.emptyGoView.setText("去逛逛");
            binding.bottomLayout.setVisibility(View.GONE);
            binding.cartTitleLayout.setBackgroundColor(getResources().getColor(R.color.white));
            return;
        }

        // 更新全选
        if (isNoPayChoose) {
            //  原来是全选、删除一个 剩下的都是选中 全选
            cartData.setAllSelected(true);
            binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_red_selected, 0, 0, 0);
        } else {
            // 全选变成部分选中
            cartData.setAllSelected(false);
            binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_unselected, 0, 0, 0);
        }
        // Every shop row's countdown is stopped before the full redraw.
        shopCartAdapter.stopCountdowns();
        shopCartAdapter.notifyDataSetChanged();
        updateTotalPrice();
    }

    /**
     * 更新商品小记
     */
    private void changeGoodsNumber(int type, int cartGroupPos, int itemPos, ShoppingCarItemRvAdapter adapter, String str) {
        // Posts the new quantity for one item. On code 200 or 1000 it patches the row and totals
        // from the reply instead of reloading. The edit-tracking fields are cleared first, so the
        // touch handler cannot send the same edit again while this request is pending.
        numberEdit = null;
        editingAdapter = null;
        // 需要把焦点释放掉
        binding.refreshLayout.setFocusable(true);
        Map<String, String> params = new HashMap<>(2);
        params.put("goods_id", adapter.getData().get(itemPos).getGoods_id());
        params.put("goods_number", str);
        params.put("sku_id", adapter.getData().get(itemPos).getSku_id());
        // 更新商品信息
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/cart/changeCartGoodsNumber", this, params, new DialogCallback<JSONObject>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                editingAdapter = null;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject body = response.body();
                try {
                    int code = body.getIntValue("code");
                    String message = body.getString("message");
                    // Code 1000 is handled as success plus a toast of the server message. 403
                    // posts outLogin and shows the logged-out state. Any other code only shows its
                    // message.
                    if (200 == code || 1000 == code) {
                        JSONObject data = body.getJSONObject("data");
                        ShoppingCarUpdateResultBean bean = JSON.parseObject(data.toJSONString(), ShoppingCarUpdateResultBean.class);
                        // A quantity change always checks the item. An already checked item has
                        // its old subtotal swapped for the new one, e.g. 30.00 − 10.00 + 15.00 =
                        // 35.00. An unchecked one adds the new subtotal and one to
                        // pay_goods_count.
                        if ("1".equals(adapter.getData().get(itemPos).getIs_pay())) {
                            cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() - Float.parseFloat(adapter.getData().get(itemPos).getSubtotal()));
                        }
                        cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() + Float.parseFloat(bean.getSubtotal()));
                        if (!"1".equals(adapter.getData().get(itemPos).getIs_pay())) {
                            cartData.setPay_goods_count(cartData.getPay_goods_count() + 1);
                            updateCheckoutButton();
                        }
                        // Set only after the two is_pay checks above, which must still see the old
                        // value for the count and total to stay right.
                        adapter.getData().get(itemPos).setIs_pay("1");

                        adapter.getData().get(itemPos).setSubtotal(bean.getSubtotal());
                        adapter.getData().get(itemPos).setGoods_price(bean.getGoods_price());
                        adapter.getData().get(itemPos).setGoods_number(bean.getGoods_number());

                        adapter.getData().get(itemPos).setMax_number(bean.getMax_number());
                        adapter.getData().get(itemPos).setMin_number(bean.getMin_number());
                        adapter.getData().get(itemPos).setIncrease_desc(bean.getIncrease_desc());

                        // A null gift clears the row's gift. Otherwise the existing gift object is
                        // updated field by field, and created first if absent. A parse failure
                        // leaves the gift as it was.
                        JSONObject gift = data.getJSONObject("gift");
                        if (null == gift) {
                            adapter.getData().get(itemPos).setGift(null);
                        } else {
                            try {
                                ShoppingCarBean.GiftItem giftItem = JSON.parseObject(gift.toJSONString(), ShoppingCarBean.GiftItem.class);
                                if (adapter.getData().get(itemPos).getGift() == null) {
                                    adapter.getData().get(itemPos).setGift(new ShoppingCarBean.GiftItem());
                                }
                                adapter.getData().get(itemPos).getGift().setName(giftItem.getName());
                                adapter.getData().get(itemPos).getGift().setNumber(giftItem.getNumber());
                                adapter.getData().get(itemPos).getGift().setGoods_id(giftItem.getGoods_id());
                                adapter.getData().get(itemPos).getGift().setTitle(giftItem.getTitle());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // If no unchecked non-reselect item is left in this shop, the shop becomes
                        // selected, its row is redrawn, and select-all turns on when every shop is
                        // selected. Otherwise only the item row is redrawn.
                        boolean isNoPayChoose = true;
                        for (int i = 0; i < cartData.getShop().get(cartGroupPos).getGoods().size(); i++) {
                            if (!shopCartAdapter.getData().get(cartGroupPos).getGoods().get(i).isReselect() &&
                                    "0".equals(cartData.getShop().get(cartGroupPos).getGoods().get(i).getIs_pay())) {
                                isNoPayChoose = false;
                                break;
                            }
                        }
                        if (isNoPayChoose) {// 店铺下商品全部选中
                            cartData.getShop().get(cartGroupPos).setShop_select(true);
                            // The countdown of the item adapter is stopped before its shop row is
                            // rebound.
                            adapter.stopCountdownTimer();
                            shopCartAdapter.notifyItemChanged(cartGroupPos);
                            boolean isNoShopChoose = false;
                            for (int i = 0; i < cartData.getShop().size(); i++) {
                                if (!cartData.getShop().get(i).isShop_select()) {
                                    isNoShopChoose = true;
                                    break;
                                }
                            }
                            if (!isNoShopChoose) {
                                //  所有店铺都选中 全选
                                cartData.setAllSelected(true);
                                binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_red_selected, 0, 0, 0);
                            }
                        } else {
                            // Only the item row is redrawn when its shop is still partly
                            // unchecked.
                            adapter.notifyItemChanged(itemPos);
                        }
                        updateTotalPrice();

                        if (1000 == code) {
                            //更新商品提示信息
                            if (!TextUtils.isEmpty(message)) {
                                ToastUtils.show(message);
                            }
                        }
                    } else if (403 == code) {
                        LiveEventBus.get("outLogin").post("");
                        showLoggedOutState();
                    } else {
                        if (!TextUtils.isEmpty(message))
                            ToastUtils.show(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Inside MainActivity the cart reloads on resume only while the current tab alias is "cart";
     * in any other host it reloads on every resume. Passing true means no skeleton and no loading
     * dialog.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof MainActivity) {
            MainActivity.getInstance();
            if (MainActivity.getCurrentAlias().equals("cart")) {
                loadCartIfLoggedIn(true);
            }
        } else {
            loadCartIfLoggedIn(true);
        }
    }

    /**
     * 失效商品移入我的关注
     */
    private void moveInvalidToAttention(int position) {
        // position is captured when the request starts; on success that index is removed from the
        // invalid list and the card label is refreshed.
        Map<String, String> params = new HashMap<>(1);
        params.put("rec_id", loseAdapter.getData().get(position).getRec_id());

        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/cart/newAddAttension", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                loseAdapter.getData().remove(position);
                loseAdapter.notifyItemRemoved(position);
                updateInvalidCount();
            }
        });
    }

    /**
     * 移入关注
     */
    private void requestMoveToAttention(String id, int cartGroupPos, int itemPos, ShoppingCarItemRvAdapter adapter) {
        // id is either one rec_id or a comma-joined list. A null adapter marks the bulk case and
        // triggers a full refresh; otherwise the single row is removed locally. The cart count is
        // fetched again in both cases.
        Map<String, String> params = new HashMap<>(1);
        params.put("rec_id", id);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/cart/newAddAttension", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("移入关注成功！");
                // 如果不传递Adapter  说明是那种全选删除或者 全选 移入关注的操作  那么直接重新刷新页面
                if (null == adapter) {
                    binding.refreshLayout.autoRefresh();
                } else {
                    //其他形式
                    removeGoodsFromCart(cartGroupPos, itemPos, adapter);
                }
                fetchCartNum();
            }
        });
    }

    /**
     * 更新全选
     */
    private void selectAllGoods(String isPay) {
        // Sends goods_id and sku_id "0" with the wanted is_pay so the server applies it to the
        // whole cart, then mirrors the change on every local item.
        Map<String, String> params = new HashMap<>(2);
        params.put("goods_id", "0");
        params.put("is_pay", isPay);
        params.put("sku_id", "0");
        // 0是不选  1 选中状态
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/cart/editByGoods", this, params, new DialogCallback<ResponseBean<ShoppingCarCheckResultBean>>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ShoppingCarCheckResultBean>> response) {
                List<ShoppingCarCheckResultBean.GoodsBean> goods = response.body().getData().getGoods();
                // increase_desc from the reply is copied onto the first item in each shop whose
                // goods_id matches; items with an empty goods_id are skipped.
                for (ShoppingCarCheckResultBean.GoodsBean bean : goods) {
                    String goods_id = bean.getGoods_id();

                    for (int i = 0; i < cartData.getShop().size(); i++) {
                        ShoppingCarBean.ShopBean shopBean = cartData.getShop().get(i);
                        for (int j = 0; j < shopBean.getGoods().size(); j++) {
                            ShoppingCarBean.ShopBean.GoodsBean goodsBean = shopBean.getGoods().get(j);
                            if (!TextUtils.isEmpty(goods_id) && !TextUtils.isEmpty(goodsBean.getGoods_id())) {
                                if (goods_id.equals(goodsBean.getGoods_id())) {
                                    cartData.getShop().get(i).getGoods().get(j).setIncrease_desc(bean.getIncrease_desc());
                                    break;
                                }
                            }
                        }
                    }
                }
                shopCartAdapter.notifyDataSetChanged();

                //全选
                int count = 0;
                // Per shop: clearing unchecks every item and zeroes the total. Selecting checks
                // each non-reselect item and adds subtotals only for items that were unchecked;
                // e.g. total 20.00 plus an unchecked 5.00 item gives 25.00. count tallies all
                // non-reselect items, so it stays 0 when clearing.
                for (int i = 0; i < cartData.getShop().size(); i++) {
                    shopCartAdapter.stopCountdowns();
                    if ("0".equals(isPay)) {
                        //点击全不选
                        for (int j = 0; j < cartData.getShop().get(i).getGoods().size(); j++) {
                            cartData.getShop().get(i).getGoods().get(j).setIs_pay("0");
                        }
                        cartData.getShop().get(i).setShop_select(false);
                        shopCartAdapter.notifyDataSetChanged();
                        cartData.getTotal().setTotal_price(0f);
                        updateTotalPrice();
                        //现在剩余失效商品
                        cartData.setAllSelected(false);
                        binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_unselected, 0, 0, 0);

                        cartData.setPay_goods_count(0);
                        updateCheckoutButton();
                    } else {
                        //点击全选
                        for (int j = 0; j < cartData.getShop().get(i).getGoods().size(); j++) {
                            if (!shopCartAdapter.getData().get(i).getGoods().get(j).isReselect()) {
                                count++;
                                if ("0".equals(cartData.getShop().get(i).getGoods().get(j).getIs_pay())) {
                                    // 将当前店铺下全部的商品都选中
                                    cartData.getShop().get(i).getGoods().get(j).setIs_pay("1");
                                    //操作后购物车总价格
                                    cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() + Float.parseFloat(cartData.getShop().get(i).getGoods().get(j).getSubtotal()));
                                }
                            }
                        }
                        // 仅仅是选中状态
                        cartData.getShop().get(i).setShop_select(true);
                        shopCartAdapter.notifyDataSetChanged();
                        updateTotalPrice();
                        //现在剩余失效商品
                        cartData.setAllSelected(true);
                        binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_red_selected, 0, 0, 0);
                    }
                }
                // pay_goods_count is replaced, not adjusted: it becomes the non-reselect total
                // when selecting and 0 when clearing.
                cartData.setPay_goods_count(count);
                updateCheckoutButton();
            }
        });
    }

    /**
     * 商品选中状态
     */
    private void updateGoodsPayState(String type, int cartGroupPos, int itemPos, ShoppingCarItemRvAdapter adapter) {
        // operationEnabled stays false until this request finishes, so further item taps are
        // dropped.
        operationEnabled = false;
        Map<String, String> params = new HashMap<>(2);
        params.put("goods_id", adapter.getData().get(itemPos).getGoods_id());
        params.put("is_pay", type); // 0是不选  1 选中状态
        params.put("sku_id", adapter.getData().get(itemPos).getSku_id());
        // 商品
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/cart/editByGoods", this, params, new DialogCallback<ResponseBean<ShoppingCarCheckResultBean>>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                operationEnabled = true;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ShoppingCarCheckResultBean>> response) {
                // Same increase_desc copy as in selectAllGoods, done before the local check state
                // changes.
                List<ShoppingCarCheckResultBean.GoodsBean> goods = response.body().getData().getGoods();
                for (ShoppingCarCheckResultBean.GoodsBean bean : goods) {
                    String goods_id = bean.getGoods_id();

                    for (int i = 0; i < cartData.getShop().size(); i++) {
                        ShoppingCarBean.ShopBean shopBean = cartData.getShop().get(i);
                        for (int j = 0; j < shopBean.getGoods().size(); j++) {
                            ShoppingCarBean.ShopBean.GoodsBean goodsBean = shopBean.getGoods().get(j);
                            if (!TextUtils.isEmpty(goods_id) && !TextUtils.isEmpty(goodsBean.getGoods_id())) {
                                if (goods_id.equals(goodsBean.getGoods_id())) {
                                    cartData.getShop().get(i).getGoods().get(j).setIncrease_desc(bean.getIncrease_desc());
                                    break;
                                }
                            }
                        }
                    }
                }
                shopCartAdapter.notifyDataSetChanged();

                //刷新商品是否勾选按钮的状态
                adapter.getData().get(itemPos).setIs_pay(type);
                // Checking adds the item's subtotal and one to the count. If the shop then has no
                // unchecked non-reselect item, the shop is flagged and redrawn, and select-all
                // turns on when every shop is selected.
                if ("1".equals(type)) {
                    //选中此商品
                    cartData.setPay_goods_count(cartData.getPay_goods_count() + 1);
                    updateCheckoutButton();
                    cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() + Float.parseFloat(adapter.getData().get(itemPos).getSubtotal()));
                    boolean isNoGoodChoose = false;
                    for (int i = 0; i < cartData.getShop().get(cartGroupPos).getGoods().size(); i++) {
                        if (!shopCartAdapter.getData().get(cartGroupPos).getGoods().get(i).isReselect() &&
                                "0".equals(cartData.getShop().get(cartGroupPos).getGoods().get(i).getIs_pay())) {
                            isNoGoodChoose = true;
                            break;
                        }
                    }
                    // 店铺下仍有未选中的商品
                    if (isNoGoodChoose) {
                        adapter.notifyItemChanged(itemPos);
                    } else {
                        // 店铺下商品全部选中，判断是否全选
                        cartData.getShop().get(cartGroupPos).setShop_select(true);
                        adapter.stopCountdownTimer();
                        shopCartAdapter.notifyItemChanged(cartGroupPos);
                        boolean isNoShop_select = false;
                        for (int i = 0; i < cartData.getShop().size(); i++) {
                            if (!cartData.getShop().get(i).isShop_select()) {
                                isNoShop_select = true;
                                break;
                            }
                        }
                        if (!isNoShop_select) {
                            cartData.setAllSelected(true);
                            binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_red_selected, 0, 0, 0);
                        }
                    }
                } else {
                    //取消选中此商品
                    cartData.setPay_goods_count(cartData.getPay_goods_count() - 1);
                    updateCheckoutButton();
                    cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() - Float.parseFloat(adapter.getData().get(itemPos).getSubtotal()));
                    // Unchecking subtracts the subtotal and one from the count. A selected shop
                    // loses its flag and is redrawn; otherwise only the item row is redrawn.
                    if (shopCartAdapter.getData().get(cartGroupPos).isShop_select()) {
                        cartData.getShop().get(cartGroupPos).setShop_select(false);
                        // 停止计时器
                        adapter.stopCountdownTimer();
                        shopCartAdapter.notifyItemChanged(cartGroupPos);
                    } else {
                        adapter.notifyItemChanged(itemPos);
                    }
                    // 如果现在是全选的按钮  那么 应该就是 部分选中
                    if (cartData.isAllSelected()) {
                        cartData.setAllSelected(false);
                        binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_unselected, 0, 0, 0);
                    }
                }
                updateTotalPrice();
            }
        });
    }

    /**
     * 更新商家全选
     */
    private void toggleShopSelection(int shopPos, ShoppingCarItemRvAdapter adapterFrom) {
        // Flips one shop on the server, sending the inverse of its current shop_select flag.
        // shopRequestInFlight ignores further shop taps until onFinish.
        if (shopRequestInFlight) {
            return;
        }
        shopRequestInFlight = true;
        Map<String, String> params = new HashMap<>(2);
        params.put("seller_id", shopCartAdapter.getData().get(shopPos).getSeller_id());
        // 0是不选  1 选中状态
        params.put("is_pay", shopCartAdapter.getData().get(shopPos).isShop_select() ? "0" : "1");
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/cart/editByShop", this, params, new DialogCallback<ResponseBean<ShoppingCarCheckResultBean>>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                shopRequestInFlight = false;
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ShoppingCarCheckResultBean>> response) {
                List<ShoppingCarCheckResultBean.GoodsBean> goods = response.body().getData().getGoods();
                for (ShoppingCarCheckResultBean.GoodsBean bean : goods) {
                    String goods_id = bean.getGoods_id();
                    for (int i = 0; i < cartData.getShop().size(); i++) {
                        ShoppingCarBean.ShopBean shopBean = cartData.getShop().get(i);
                        for (int j = 0; j < shopBean.getGoods().size(); j++) {
                            ShoppingCarBean.ShopBean.GoodsBean goodsBean = shopBean.getGoods().get(j);
                            if (!TextUtils.isEmpty(goods_id) && !TextUtils.isEmpty(goodsBean.getGoods_id())) {
                                if (goods_id.equals(goodsBean.getGoods_id())) {
                                    cartData.getShop().get(i).getGoods().get(j).setIncrease_desc(bean.getIncrease_desc());
                                    break;
                                }
                            }
                        }
                    }
                }
                shopCartAdapter.notifyDataSetChanged();

                // The local shop flag flips only after success, to match the value that was sent.
                shopCartAdapter.getData().get(shopPos).setShop_select(!shopCartAdapter.getData().get(shopPos).isShop_select());

                // cartSum is the net change in checked items, and reselect items are skipped.
                // Selecting adds one and the subtotal for each unchecked item; e.g. unchecked
                // items at 3.00 and 4.00 add 2 to pay_goods_count and 7.00 to the total.
                // Unselecting subtracts in the same way for each checked item.
                int cartSum = 0;
                for (int i = 0; i < shopCartAdapter.getData().get(shopPos).getGoods().size(); i++) {
                    if (!shopCartAdapter.getData().get(shopPos).getGoods().get(i).isReselect()) {
                        if ("1".equals(params.get("is_pay"))) {
                            if ("0".equals(cartData.getShop().get(shopPos).getGoods().get(i).getIs_pay())) {
                                cartSum++;
                                cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() + Float.parseFloat(cartData.getShop().get(shopPos).getGoods().get(i).getSubtotal()));
                                cartData.getShop().get(shopPos).getGoods().get(i).setIs_pay("1");
                            }
                        } else {
                            if ("1".equals(cartData.getShop().get(shopPos).getGoods().get(i).getIs_pay())) {
                                cartSum--;
                                cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() - Float.parseFloat(cartData.getShop().get(shopPos).getGoods().get(i).getSubtotal()));
                                cartData.getShop().get(shopPos).getGoods().get(i).setIs_pay("0");
                            }
                        }
                    }
                }
                // The countdown of the item adapter is stopped before its shop row is rebound.
                adapterFrom.stopCountdownTimer();
                shopCartAdapter.notifyItemChanged(shopPos);

                // 全选、非全选按钮的效果
                if ("1".equals(params.get("is_pay"))) {
                    // After selecting, select-all turns on only if every shop is now selected;
                    // after unselecting, it always turns off.
                    boolean isCheckAll = false;
                    for (int i = 0; i < cartData.getShop().size(); i++) {
                        if (!cartData.getShop().get(i).isShop_select()) {
                            isCheckAll = true;
                            break;
                        }
                    }
                    if (!isCheckAll) {
                        cartData.setAllSelected(true);
                        binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_red_selected, 0, 0, 0);
                    }
                } else {
                    cartData.setAllSelected(false);
                    binding.selectAllText.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_check_unselected, 0, 0, 0);
                }
                // 更新已选商品数量
                cartData.setPay_goods_count(cartData.getPay_goods_count() + cartSum);
                updateCheckoutButton();
                updateTotalPrice();
            }
        });
    }

    /**
     * Applies a chosen cost option to one row; cartGroupPos is the item's index within
     * cartGoodsAdapter. A non-empty sku_id means the spec itself changed, so the whole page is
     * refreshed instead.
     */
    @SuppressLint("SetTextI18n")
    public void applyCostInfo(int cartGroupPos, ShoppingCarItemRvAdapter cartGoodsAdapter, ShoppingCarCostBean.DataBeanX cartCostInfo) {
        if (!TextUtils.isEmpty(cartCostInfo.getSku_id())) {
            refreshCartPage();
            return;
        }

        //  成本  多规格  还有搞活动
        if (cartGoodsAdapter.getData().get(cartGroupPos).isReselect()) {
            // A reselect item loses its flag and takes the new price fields; the total is left
            // unchanged, because reselect items are not counted in it.
            cartGoodsAdapter.getData().get(cartGroupPos).setReselect(false);

            cartGoodsAdapter.getData().get(cartGroupPos).setGoods_price(cartCostInfo.getGoods_price());
            cartGoodsAdapter.getData().get(cartGroupPos).setSubtotal(cartCostInfo.getSubtotal());
            cartGoodsAdapter.getData().get(cartGroupPos).setCost_info(cartCostInfo.getCost_info());
            cartGoodsAdapter.notifyItemChanged(cartGroupPos);
        } else if ("1".equals(cartGoodsAdapter.getData().get(cartGroupPos).getIs_pay())) {
            // For a checked item the old subtotal is swapped for the new one in the total; e.g.
            // 50.00 − 8.00 + 9.50 = 51.50.
            cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() - Float.parseFloat(cartGoodsAdapter.getData().get(cartGroupPos).getSubtotal()));
            cartGoodsAdapter.getData().get(cartGroupPos).setGoods_price(cartCostInfo.getGoods_price());
            cartGoodsAdapter.getData().get(cartGroupPos).setSubtotal(cartCostInfo.getSubtotal());
            cartGoodsAdapter.getData().get(cartGroupPos).setCost_info(cartCostInfo.getCost_info());
            cartData.getTotal().setTotal_price(cartData.getTotal().getTotal_price() + Float.parseFloat(cartGoodsAdapter.getData().get(cartGroupPos).getSubtotal()));
            cartGoodsAdapter.notifyItemChanged(cartGroupPos);
            updateTotalPrice();
        } else {
            // An unchecked item only updates its fields, since it does not count toward the total.
            cartGoodsAdapter.getData().get(cartGroupPos).setGoods_price(cartCostInfo.getGoods_price());
            cartGoodsAdapter.getData().get(cartGroupPos).setSubtotal(cartCostInfo.getSubtotal());
            cartGoodsAdapter.getData().get(cartGroupPos).setCost_info(cartCostInfo.getCost_info());
            cartGoodsAdapter.notifyItemChanged(cartGroupPos);
        }
    }

    /**
     * 失效商品删除
     */
    private void deleteInvalidGoods(int position) {
        // position is captured when the request starts; on success that index is removed from the
        // invalid list.
        Map<String, String> params = new HashMap<>(1);
        params.put("rec_id", loseAdapter.getData().get(position).getRec_id());
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/cart/newDelete", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                loseAdapter.getData().remove(position);
                loseAdapter.notifyItemRemoved(position);
                updateInvalidCount();
            }
        });
    }

    /**
     * 商品删除
     */
    private void requestDeleteCartItem(String id, int cartGroupPos, int itemPos, ShoppingCarItemRvAdapter adapter) {
        // Deletes one rec_id or a comma-joined list and follows the same null-adapter rule as
        // requestMoveToAttention. cartLoaded takes the select-all view's selected state before
        // either path runs.
        Map<String, String> params = new HashMap<>(1);
        params.put("rec_id", id);
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/cart/newDelete", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                cartLoaded = binding.selectAllText.isSelected();
                // 如果不传递Adapter  说明是那种全选删除或者 全选 移入关注的操作  那么直接重新刷新页面
                if (null == adapter) {
                    binding.refreshLayout.autoRefresh();
                } else {
                    //其他形式
                    removeGoodsFromCart(cartGroupPos, itemPos, adapter);
                }
                fetchCartNum();
                // Moves focus to the invalid card after the delete.
                binding.loseCard.requestFocus();
            }
        });
    }

    /**
     * 更新字体大小
     */
    private void updateTextSize() {
        // Big-text mode uses the sp_14 dimension; the normal mode uses sp_11.
        if (CommonUtils.isBigSizeMode()) {
            binding.selectAllText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_14));
        } else {
            binding.selectAllText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.sp_11));
        }
    }

    /**
     * 更新总价格
     */
    private void updateTotalPrice() {
        // Shows 合计:¥, then the integer part in the larger size and the two decimals in the smaller
        // one: 16/13 in big-text mode, 15/11 otherwise. A total at or below zero shows a fixed
        // 0.00, so negatives never print. Any exception, such as cartData not yet loaded, is
        // caught and the old text stays.
        try {
            if (CommonUtils.isBigSizeMode()) {
                if (0 >= cartData.getTotal().getTotal_price()) {
                    //16sp   ff333333 合计:¥0.00
                    binding.allPriceView.setText(new SpanTextBuilder().appendText("合计:").appendStyle("¥", 0xff333333, 13, true).appendStyle("0.", 0xff333333, 16, true)
                            .appendStyle("00", 0xff333333, 13, true).getBuilder());
                } else {
                    // e.g. 1234.5 formats as "1234.50", with no grouping separator, and splits
                    // into "1234" and "50".
                    String[] prices = priceFormat.format(cartData.getTotal().getTotal_price()).split("\\.");
                    binding.allPriceView.setText(new SpanTextBuilder().appendText("合计:").appendStyle("¥", 0xff333333, 13, true).appendStyle(prices[0], 0xff333333, 16, true)
                            .append(".").appendStyle(prices[1], 0xff333333, 13, true).getBuilder());
                }
            } else {
                if (0 >= cartData.getTotal().getTotal_price()) {
                    //15sp   合计:¥0.00
                    binding.allPriceView.setText(new SpanTextBuilder().appendText("合计:").appendStyle("¥", 0xff333333, 11, true).appendStyle("0.", 0xff333333, 15, true)
                            .appendStyle("00", 0xff333333, 11, true).getBuilder());
                } else {
                    String[] prices = priceFormat.format(cartData.getTotal().getTotal_price()).split("\\.");
                    binding.allPriceView.setText(new SpanTextBuilder().appendText("合计:").appendStyle("¥", 0xff333333, 11, true).appendStyle(prices[0], 0xff333333, 15, true)
                            .append(".").appendStyle(prices[1], 0xff333333, 11, true).getBuilder());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears only the invalid list. The empty prompt, hidden footer and white title bar follow
     * only if the valid list is empty too.
     */
    private void emptyInvalidGoods() {
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v3/cart/emptyInvalid", this, new DialogCallback<BaseMessageBean>(getContext()) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                binding.loseCard.setVisibility(View.GONE);
                loseAdapter.getData().clear();
                // The invalid list was just cleared, so this test depends only on the shop list.
                if (loseAdapter.getData().size() == 0 && shopCartAdapter.getData().size() == 0) {
                    binding.emptyViewLayout.setVisibility(View.VISIBLE);
                    binding.emptyCartView.setText("购物车是空的，您可以");
                    binding.emptyGoView.setText("去逛逛");
                    binding.bottomLayout.setVisibility(View.GONE);
                    binding.cartTitleLayout.setBackgroundColor(UpShoppingCartFragment.this.getResources().getColor(R.color.white));
                } else {
                    binding.emptyViewLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 商城购物车数量
     */
    private void fetchCartNum() {
        // Posts the server's cart item count on refreshCarNum; loadCart posts cart_num on the same
        // channel just before calling this.
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/cart/getCartNum", this, new JsonCallback<ResponseBean<ShoppingCarNumBean>>() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<ShoppingCarNumBean>> response) {
                LiveEventBus.get("refreshCarNum").post(response.body().getData().getNumber());
            }
        });
    }

    /**
     * Fetches the seller's coupons and shows them in an ArchBottomDialogFragment held by the child
     * fragment manager.
     */
    private void fetchCoupon(String seller_id) {
        HashMap<String, String> params = new HashMap<>(1);
        params.put("seller_id", seller_id);
        OkUtil.getHeaderRequest("https://api.mall.example/api/app/v3/coupon/get_coupon", this, params, new DialogCallback<ResponseBean<ArchBean>>(getActivity()) {
            @Override
            public void onSuccess(Response<ResponseBean<ArchBean>> response) {
                ArchBottomDialogFragment.newInstance(response.body().getData())
                        .show(UpShoppingCartFragment.this.getChildFragmentManager(), "dialog");
            }
        });
    }

    /**
     * 刷新购物车整个页面
     */
    public void refreshCartPage() {
        // When logged in, it leaves edit mode by clicking the edit button if the label reads 完成,
        // hides the empty view and reloads the cart. Recommendations reload either way.
        if (PreferencesManger.isLogin()) {
            //恢复正常状态
            if ("完成".equals(binding.editText.getText().toString().trim())) {
                // performClick runs toggleEditMode, which restores the checkout-mode buttons.
                binding.editText.performClick();
            }
            if (binding.emptyViewLayout.getVisibility() == View.VISIBLE) {
                binding.emptyViewLayout.setVisibility(View.GONE);
            }
            reloadCart();
        }
        loadRecommend();
    }

    /**
     * forceLoading=false, the first load, shows the skeleton and asks loadCart for a dialog; true,
     * from onResume, shows neither. The flag reaches loadCart inverted.
     */
    private void loadCartIfLoggedIn(boolean forceLoading) {
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            showLoggedOutState();
            loadRecommend();
        } else {
            boolean showPlaceholder = false;
            if (!forceLoading) {
                showPlaceholder = true;
                // The skeleton covers the refresh layout until loadCart's onFinish hides it.
                skeletonScreen = Skeleton.bind(binding.refreshLayout)
                        .load(R.layout.skeleton_fragment_shop_car)
                        .shimmer(false)
                        .show();
            }
            loadCart(showPlaceholder);
            loadRecommend();
        }
    }

    /**
     * 商城购物车推荐
     */
    private void loadRecommend() {
        // onFinish sets visibility from recommendList after both success and error, so a failed
        // load keeps any earlier items visible. Without a token it also closes the refresh header,
        // because loadCart, which normally closes it, is not called then.
        OkUtil.getRequest("https://api.mall.example/api/app/v3/home/getZhiRecommend", this, new JsonCallback<ResponseBean<List<OrderDetailRecommendBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                if (TextUtils.isEmpty(PreferencesManger.getToken())) {
                    if (binding.refreshLayout.isRefreshing()) {
                        binding.refreshLayout.closeHeaderOrFooter();
                    }
                }
                // The grid and its header appear only when at least one recommendation is held.
                if (null != recommendList && recommendList.size() > 0) {
                    binding.recommendLayout.setVisibility(View.VISIBLE);
                    binding.gridView.setVisibility(View.VISIBLE);
                } else {
                    binding.recommendLayout.setVisibility(View.GONE);
                    binding.gridView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<OrderDetailRecommendBean>>> response) {
                binding.statusView.showContent();
                // The shared list is refilled in place, so the adapter keeps the same list object.
                recommendList.clear();
                recommendList.addAll(response.body().getData());
                recommendAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 更新结算
     */
    @SuppressLint("SetTextI18n")
    private void updateCheckoutButton() {
        // The label shows the selected count capped at 99+, e.g. 120 becomes 去结算(99+); a zero or
        // negative count shows (0).
        if (cartData.getPay_goods_count() > 0) {
            binding.cancelAttentionView.setText("去结算(" + (cartData.getPay_goods_count() > 99 ? "99+" : cartData.getPay_goods_count() + "") + ")");
        } else {
            binding.cancelAttentionView.setText("去结算(0)");
        }
    }
}

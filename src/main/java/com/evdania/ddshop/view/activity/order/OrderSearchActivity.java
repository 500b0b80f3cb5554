/*
 * Searches the user's orders by keyword and lets them act on each result row from the same screen.
 * Keywords come from the launching Intent, typed text, server suggestions or stored history, and
 * every search goes through performSearch. performSearch saves the keyword, switches from the
 * history panel to the results panel and calls loadOrders with the shared page counter. Row
 * buttons reach one listener in initOrderList, which sends cancel, delete, address, share,
 * deposit-payment and receipt requests, and most of these end by reloading page 1. Receipt
 * confirmation is a chain of verifyReceipt, then setPhoneVerifyViews, then sendReceiptCode and
 * submitReceipt, and the chain reads the position, orderId and cacheKey fields, so these must be
 * set before it starts.
 */
package com.evdania.ddshop.view.activity.order;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.evdania.ddshop.adapter.SearchKeyWordAdapter;
import com.evdania.ddshop.app.ComNum;
import com.evdania.ddshop.bean.CommonShareData;
import com.evdania.ddshop.bean.SearchFindBean;
import com.evdania.ddshop.bean.WxPayParamsBean;
import com.evdania.ddshop.bean.mine.ShanghaiSendCodeBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderBean;
import com.evdania.ddshop.bean.order.OrderEditAddressBean;
import com.evdania.ddshop.databinding.ActivityOrderSearchLayoutBinding;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.di.Urls;
import com.evdania.ddshop.dialog.ChangeAddressDialog;
import com.evdania.ddshop.dialog.ShareCommonDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.SmsTimeUtils1;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.activity.mine.CashierDeskActivity;
import com.evdania.ddshop.view.activity.mine.CashierPaySuccessActivity;
import com.evdania.ddshop.view.adapter.OrderRvAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;
import com.xjnyhg.R;

import app.ui.dialog.AlertDialogBuilder;

import history.SearchHistoryHelper;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import adapter.SearchDiscoverAdapter;

/**
 * Implements View.OnClickListener so the static back, history, search and eye controls share the
 * single onClick switch, while list rows, dialogs and the verification overlay use lambdas
 * instead.
 */
public class OrderSearchActivity extends BaseBindingActivity implements View.OnClickListener {
    private ActivityOrderSearchLayoutBinding binding;
    private OrderRvAdapter orderAdapter;
    /**
     * Backing list for the discovery grid. findAdapter receives this instance at construction and
     * is only notified after appends, so the list is changed in place and never reassigned.
     */
    private List<SearchFindBean> findList = new ArrayList<>();
    private SearchDiscoverAdapter findAdapter;
    /**
     * 1-based page sent to the order endpoint. Load-more increments it before searching, a failed
     * load-more decrements it, and the new-search paths in this class set it to 1 before
     * triggering the search button; performSearch itself never changes it.
     */
    private int page = 1;
    /**
     * Keyword last sent to the server; performSearch overwrites it with the resolved keyword right
     * before loadOrders reads it.
     */
    private String keywords;
    /**
     * Keyword from the launching Intent, shown as the field's hint. performSearch falls back to it
     * whenever the field is empty, so it stays in effect for every search until the user types
     * text.
     */
    private String keywordHint = "";
    /**
     * Rows shown by orderAdapter, which is constructed over this list; page 1 results replace its
     * contents and later pages append to it.
     */
    private List<OrderBean.OrderListBean.DataBean> orderList = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Scratch list of child views handed to flowLayout.setChildren; each history render clears and
     * refills it before the hand-off.
     */
    private List<View> viewList1 = new ArrayList<>();
    private SearchKeyWordAdapter keyWordAdapter;

    // 验证手机号、验证码
    private String cacheKey = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_search_layout;
    }

    @Override
    public void initData() {
        super.initData();
        // Subscriptions use this activity as lifecycle owner. A pay-success event goes to
        // jumpToPaySuccess, which itself posts "704", so it also ends in a reload.
        LiveEventBus.get(ComNum.WX_PAY_SUCCESS, String.class).observe(this, s -> jumpToPaySuccess());
        // "704" restarts the search at page 1. This activity posts it after confirming receipt,
        // after a pay success and from the address-error dialog, so each of those actions ends
        // with a fresh list.
        LiveEventBus.get("704", String.class).observe(this, s -> {
            page = 1;
            performSearch();
        });
        LiveEventBus.get("get_my_address", String.class).observe(this, s -> {
            page = 1;
            performSearch();
        });
    }

    @Override
    public void initViews() {
        // viewBinding is inherited from BaseBindingActivity; every view access below goes through
        // this cast reference, so it must be assigned first.
        binding = (ActivityOrderSearchLayoutBinding) viewBinding;

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white),
                true);
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);

        // The two literal labels checked below are treated as no keyword, so a caller that passes
        // prompt text does not start a search for it.
        keywords = getIntent().getStringExtra("keywords");

        if (!TextUtils.isEmpty(keywords)) {
            if (keywords.equals("搜索关键词") || keywords.equals("搜索")) {
                keywords = "";
            }
        }

        // The phone-verification overlay starts hidden; only setPhoneVerifyViews shows it during
        // receipt confirmation.
        binding.rlPhoneVerify.setVisibility(View.GONE);

        // Tapping the overlay dismisses it the same way resetSmsView does. The submit button is
        // detached and the SMS countdown is stopped, so a later receipt flow starts from a reset
        // state.
        binding.rlPhoneVerify.setOnClickListener(v -> {
            binding.rlPhoneVerify.setVisibility(View.GONE);
            binding.btnPayPhone.setOnClickListener(null);
            SmsTimeUtils1.endCountdown();
        });

        // Submit is wired here and again in setPhoneVerifyViews, because dismissing the overlay
        // sets this listener to null. Taps are dropped while CommonUtils.isClickEnable returns
        // false.
        binding.btnPayPhone.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) return;

            submitReceipt();
        });

        binding.phoneGetCode.setOnClickListener(v -> {
            sendReceiptCode();
        });

        // initOrderList must run before the Intent keyword block below. That block triggers
        // searchTv, whose click listener and the results adapter used by loadOrders are registered
        // there.
        initOrderList();

        // The field is cleared here, so the incoming keyword appears only as the hint. keywordHint
        // is assigned before performClick, so the search it triggers here uses that keyword.
        if (getIntent() != null && getIntent().hasExtra("keywords")) {
            keywords = getIntent().getStringExtra("keywords");
            if (!TextUtils.isEmpty(keywords)) {
                keywordHint = keywords;
                binding.searchEt.setHint(keywordHint);
                binding.searchEt.setText("");
                binding.searchEt.setSelection(binding.searchEt.getText().length());
                page = 1;
                binding.searchTv.performClick();
            }
        }

        if (!TextUtils.isEmpty(keywords)) {
            keywordHint = keywords;
            binding.searchEt.setHint(keywordHint);
        }

        // The discovery grid is only filled when the caller passes showFind; otherwise findList
        // stays empty.
        if (getIntent() != null && getIntent().getBooleanExtra("showFind", false)) {
            // 加载发现
            loadSearchFind();
        }

        // 是否展示关键词列表
        if (getIntent() != null && getIntent().getBooleanExtra("showKeywordsList", false)) {
            // Suggestions are wired only when showKeywordsList is set. Otherwise keyWordAdapter
            // stays null, and fetchKeywords, which reads it, is only reached through the watcher
            // added here.
            keyWordAdapter = new SearchKeyWordAdapter(new ArrayList<>());
            // Choosing a suggestion writes it into the field, which fires the watcher below once
            // more. It then runs a page-1 search and hides the list.
            keyWordAdapter.setOnItemClickListener((adapter, view, position) -> {
                binding.searchEt.setText(keyWordAdapter.getItem(position));
                page = 1;
                binding.searchTv.performClick();
                binding.keywordList.setVisibility(View.GONE);
            });

            binding.keywordList.setLayoutManager(new LinearLayoutManager(this));
            binding.keywordList.setAdapter(keyWordAdapter);

            binding.searchEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Empty text hides the suggestions at once without a request; any other text
                    // asks the server for matches on every edit.
                    if (TextUtils.isEmpty(s.toString())) {
                        binding.keywordList.setVisibility(View.GONE);
                    } else {
                        if (TextUtils.isEmpty(binding.searchEt.getText().toString())) {
                            binding.keywordList.setVisibility(View.GONE);
                        } else {
                            fetchKeywords();
                        }
                    }
                }
            });
        }

        // Focus plus the delayed keyboard opens the screen ready for typing.
        binding.searchEt.requestFocus();
        scheduleShowKeyboard();
    }

    @Override
    public void hideKeyboard() {
        // Hides the soft keyboard only when some view holds focus and is attached to a window,
        // because hideSoftInputFromWindow needs that view's window token.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            ((InputMethodManager) Objects.requireNonNull(getSystemService(Context.INPUT_METHOD_SERVICE)))
                    .hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 加载搜索历史
     */
    private void loadSearchHistory() {
        // Reads the same "search_history_my_order" key that performSearch writes and the
        // clear-history dialog empties. An empty history hides the whole history block instead of
        // showing an empty flow layout.
        List<String> histories = SearchHistoryHelper.getHistory(this, "search_history_my_order");
        if (histories.size() > 0) {
            showSearchHistory(histories);
            binding.searchHistoryLayout.setVisibility(View.VISIBLE);
        } else {
            binding.searchHistoryLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 加载订单列表
     */
    private void loadOrders() {
        // Sends page, an empty type and the keyword performSearch last resolved, which may be
        // empty.
        Map<String, String> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("type", "");
        params.put("keyword", keywords);

        OkUtil.getHeaderRequest(
                "https://api.shop.example/api/app/v4/order",
                this,
                params,
                new JsonCallback<ResponseBean<OrderBean>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<OrderBean>> sBean) {
                        // The empty-state view is rebuilt and set on every successful response, so
                        // it is in place before the adapter is notified.
                        View emptyView = LayoutInflater.from(OrderSearchActivity.this)
                                .inflate(R.layout.empty_data_layout, null);
                        TextView tv_desc = emptyView.findViewById(R.id.tv_desc);
                        tv_desc.setText("没有搜索到符合条件的订单!");
                        orderAdapter.setEmptyView(emptyView);

                        List<OrderBean.OrderListBean.DataBean> list =
                                sBean.body().getData().getOrder_list().getData();

                        // Page 1 replaces the rows and any higher page appends. Example: page 1
                        // returns 10 rows and page 2 returns 4, leaving 14 rows.
                        if (page == 1) {
                            orderList.clear();
                        }

                        orderList.addAll(list);

                        // A countdown is started on the adapter after each load; onDestroy cancels
                        // the adapter timer.
                        orderAdapter.startCountdown(0L, OrderSearchActivity.this);
                        orderAdapter.notifyDataSetChanged();

                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();
                        // No-more-data is cleared first so that each response decides it again.
                        binding.refreshLayout.setNoMoreData(false);

                        // Fewer than 9 rows is taken as the last page. With 10 rows load-more
                        // stays enabled; with 4 the footer switches to no-more-data.
                        if (list.size() < 9) {
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<OrderBean>> response) {
                        super.onError(response);
                        // A failed load-more steps page back; a failed first page clears the data.
                        if (page > 1) {
                            page--;
                        } else {
                            orderAdapter.getData().clear();
                            orderAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error, so the background and the empty state
                        // also update after a failed first page. The background reads orderList,
                        // while the empty state reads the adapter's data.
                        binding.refreshLayout.closeHeaderOrFooter();
                        if (orderList.size() > 0) {
                            binding.refreshLayout.setBackgroundColor(Color.parseColor("#f2f2f2"));
                        } else {
                            binding.refreshLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                        }
                        if (orderAdapter.getData().size() == 0) {
                            binding.multipleStatusView.showEmpty("没有搜索到符合条件的订单");
                        } else {
                            binding.multipleStatusView.showContent();
                        }
                    }
                }
        );
    }

    /**
     * Renders every stored keyword as a tag, then waits for a measured layout pass to decide
     * whether to collapse. Tags are added in list order, so a tag's position is the index of its
     * keyword in histories, which the listeners capture.
     */
    private void showSearchHistory(List<String> histories) {
        inflater = LayoutInflater.from(this);
        viewList1.clear();

        for (int i = 0; i < histories.size(); i++) {
            // Inflating with the parent but attachToRoot false gives the tag the flow layout's
            // layout params without adding it; setChildren does the adding.
            TextView historyText = (TextView) inflater.inflate(
                    R.layout.item_search_history,
                    binding.flowLayout,
                    false
            );
            historyText.setText(histories.get(i));
            viewList1.add(historyText);
        }

        binding.flowLayout.setChildren(viewList1);

        binding.flowLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // A line count of 0 with non-empty history means the flow layout has not
                        // been measured yet, so the listener stays registered and waits for the
                        // next pass.
                        int lineCount = binding.flowLayout.getLineCount();

                        if (histories.size() > 0 && lineCount == 0) {
                            return;
                        }

                        // Removed once a measured pass arrives, so later layouts, including the
                        // one caused by the collapse below, do not re-enter this listener.
                        binding.flowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        int realViewCount = binding.flowLayout.getTwoLineViewCount();

                        // More than three lines switches to the collapsed view, which shows as
                        // many tags as getTwoLineViewCount reports. Example: 25 keywords filling 5
                        // lines with a reported count of 9 show 9 tags plus a toggle icon.
                        if (lineCount > 3) {
                            renderHistoryCollapsed(histories, realViewCount);
                        }
                    }
                }
        );

        // A tag click searches for the keyword at the same index in histories and restarts at page
        // 1.
        binding.flowLayout.setOnTagClickListener((view, position) -> {
            binding.searchEt.setText(histories.get(position));
            page = 1;
            binding.searchTv.performClick();
        });
    }

    /**
     * Shows the first count keywords followed by a toggle icon, which switches to
     * renderHistoryExpanded with the same count. count must not exceed list.size(), because
     * list.get(i) is read for each index below count.
     */
    private void renderHistoryCollapsed(List<String> list, int count) {
        viewList1.clear();

        for (int i = 0; i < count; i++) {
            TextView tv = (TextView) inflater.inflate(
                    R.layout.item_search_history,
                    binding.flowLayout,
                    false
            );
            tv.setText(list.get(i));
            viewList1.add(tv);
        }

        ImageView iv = (ImageView) inflater.inflate(
                R.layout.item_search_history_img,
                binding.flowLayout,
                false
        );
        iv.setImageResource(R.mipmap.search_close);

        iv.setOnClickListener(v -> {
            renderHistoryExpanded(list, count);
        });

        viewList1.add(iv);

        binding.flowLayout.setChildren(viewList1);

        // The added icon can push the last tag onto another line, so a fresh layout pass is
        // checked as well. If it still spans more than three lines, the view is rebuilt with one
        // less than the newly reported count to make room for the icon; for example, a reported 8
        // rebuilds with 7. This repeats until the layout fits.
        binding.flowLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int lineCount = binding.flowLayout.getLineCount();

                        if (list.size() > 0 && lineCount == 0) {
                            return;
                        }

                        binding.flowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                        int realViewCount = binding.flowLayout.getTwoLineViewCount();

                        if (lineCount > 3) {
                            renderHistoryCollapsed(list, realViewCount - 1);
                        }
                    }
                }
        );
    }

    /**
     * Shows every keyword plus a toggle icon. No layout listener is added here, so the expanded
     * view may use any number of lines. count is kept only so the icon can restore the same
     * collapsed size.
     */
    private void renderHistoryExpanded(List<String> list, int count) {
        viewList1.clear();

        for (int i = 0; i < list.size(); i++) {
            TextView tv = (TextView) inflater.inflate(
                    R.layout.item_search_history,
                    binding.flowLayout,
                    false
            );
            tv.setText(list.get(i));
            viewList1.add(tv);
        }

        ImageView iv = (ImageView) inflater.inflate(
                R.layout.item_search_history_img,
                binding.flowLayout,
                false
        );
        iv.setImageResource(R.mipmap.search_open);

        iv.setOnClickListener(v -> {
            renderHistoryCollapsed(list, count);
        });

        viewList1.add(iv);
        binding.flowLayout.setChildren(viewList1);
    }

    /**
     * Sets the starting panel state (history visible, results and tip hidden). It registers the
     * listeners that drive searching, paging and every row action; initViews calls it before any
     * search is triggered.
     */
    private void initOrderList() {
        binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
        binding.searchResultParentLl.setVisibility(View.GONE);
        binding.tvTipHint.setVisibility(View.GONE);

        binding.tvTipHint.setOnClickListener(this);
        binding.searchTv1.setOnClickListener(this);

        // Pre-fills the field with the Intent keyword. When the Intent carries a non-empty
        // keyword, the block in initViews later clears the field again and moves the keyword to
        // the hint.
        if (!TextUtils.isEmpty(keywords)) {
            binding.searchEt.setText(keywords);
        }

        binding.backIv.setOnClickListener(this);
        binding.backIv1.setOnClickListener(this);
        binding.deleteHistory.setOnClickListener(this);
        binding.searchTv.setOnClickListener(this);

        // 加载搜索历史
        loadSearchHistory();

        // 搜索发现
        findAdapter = new SearchDiscoverAdapter(this, findList, position -> {
            if (!CommonUtils.isClickEnable()) {
                return;
            }

            // Each discovery item carries its own app_path, which NavigateUtils.navigate opens.
            String appPath = findList.get(position).getApp_path();
            NavigateUtils.navigate(this, appPath);
        });

        binding.searchDiscoverGv.setAdapter(findAdapter);

        binding.eyeCloseIv.setOnClickListener(this);
        binding.eyeOpenIv.setOnClickListener(this);
        // The starting icon follows the grid's layout visibility; the eye icons then toggle the
        // grid in onClick.
        toggleEyeIcon();

        // The keyboard's search action starts a page-1 search and returns true to consume the
        // action; other actions fall through to the default handling.
        binding.searchEt.setOnEditorActionListener((textView, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1;
                binding.searchTv.performClick();
                return true;
            }
            return false;
        });

        // Tapping the shown keyword chip clears the field and goes back to the history panel
        // through the search_ll branch of onClick.
        binding.textKeywords.setOnClickListener(v -> {
            binding.searchEt.setText("");
            binding.searchLl.performClick();
        });

        binding.searchLl.setOnClickListener(this);
        binding.tipTv.setVisibility(View.GONE);
        // Pull-to-refresh is off, so paging is load-more only. Load-more increments page and runs
        // the search again through the search button, and a failed load moves page back in
        // loadOrders.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setOnLoadMoreListener(refresh -> {
            page++;
            binding.searchTv.performClick();
        });

        // The adapter is built over orderList so loadOrders can change rows by editing that list
        // and calling notifyDataSetChanged.
        orderAdapter = new OrderRvAdapter(orderList);
        binding.recyclerview.setAdapter(orderAdapter);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // Every row button arrives here as a type string with the row's order id and adapter
        // position; types not listed in the switch do nothing.
        orderAdapter.setOrderButtonListener(new OrderRvAdapter.OrderButtonClickListener() {
            @Override
            public void onOrderButtonClick(String type, String orderId, int position) {
                // clickedOrderId is reset on every row action and set again only for a deposit
                // payment. As a result, a pay-success event opens the success screen only when a
                // deposit payment was the last row action.
                clickedOrderId = "";
                OrderBean.OrderListBean.DataBean dataBean = orderAdapter.getData().get(position);

                switch (type) {
                    case "can_cancel":
                        // Regular and small orders share this dialog; its last argument picks
                        // which cancel endpoint runs.
                        showCancelDialogMsg("确定要取消订单吗?", "", "确认", "取消", true, orderId, false);
                        break;

                    case "can_pay":
                        startActivity(new Intent(OrderSearchActivity.this,
                                CashierDeskActivity.class)
                                .putExtra("orderId", orderId));
                        break;

                    case "can_delete":
                        new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                .setCancelable(false)
                                .setTitle("确定删除订单？")
                                .setPositiveButton("确定", v -> deleteOrder(orderId))
                                .setNegativeButton("取消", v -> {})
                                .show();
                        break;

                    case "can_ship":
                        // When use_h5_apply_ship is false, the native delivery form opens with the
                        // order and address ids under request code 1000; otherwise the order's
                        // delivery_apply path goes to NavigateUtils.
                        if (!dataBean.getOrder_info().isUse_h5_apply_ship()) {
                            startActivityForResult(
                                    new Intent(OrderSearchActivity.this,
                                            OrderApplyDeliveryActivity.class)
                                            .putExtra("order_id", orderId)
                                            .putExtra("address_id",
                                                    dataBean.getOrder_info().getAddress_id()),
                                    1000
                            );
                        } else {
                            NavigateUtils.navigate(OrderSearchActivity.this,
                                    dataBean.getOrder_info().getDelivery_apply());
                        }
                        break;

                    case "show_ship":
                        GlobalRequest.checkOrderLogistics(OrderSearchActivity.this, orderId);
                        break;

                    // Both receipt types store the row position and order id in fields before
                    // verifyReceipt, because the rest of the receipt chain reads them from those
                    // fields, not from parameters.
                    case "is_show_receipt":
                    case "can_dealer_receipt":
                        OrderSearchActivity.this.position = position;
                        OrderSearchActivity.this.orderId = orderId;
                        verifyReceipt();
                        break;

                    case "can_evaluate":
                        startActivity(new Intent(OrderSearchActivity.this,
                                OrderCommentBillActivity.class)
                                .putExtra("order_id", orderId));
                        break;

                    // Buy-again opens the detail page of the order's first goods item; an order
                    // without goods does nothing.
                    case "show_again":
                        if (dataBean.getGoods() != null &&
                                dataBean.getGoods().size() > 0) {
                            Intent intent = new Intent(OrderSearchActivity.this,
                                    GoodDetailsActivity.class);
                            intent.putExtra("goods_id",
                                    dataBean.getGoods().get(0).getGoods_id());
                            startActivity(intent);
                        }
                        break;

                    // Address change also records position and orderId first, because editAddress
                    // reads orderId from the field.
                    case "is_show_change_address_new":
                        OrderSearchActivity.this.position = position;
                        OrderSearchActivity.this.orderId = orderId;
                        editAddress(dataBean.getOrder_info().getAddress_id());
                        break;

                    case "small_order_can_cancel":
                        showCancelDialogMsg("确定要取消订单吗?", "", "确认", "取消", true,
                                orderId, true);
                        break;

                    case "canShareGroup":
                        // Login is checked first. Its normal callbacks are empty, and only the
                        // login-state lambda acts: it finds the order again by id in the adapter
                        // data and shares the first match, or posts "outLogin" when not logged in.
                        GlobalRequest.checkLogin(OrderSearchActivity.this, new CallbackUtils.NormalCallback() {
                            @Override
                            public void onSuccess(int statusCode, String message) {
                            }

                            @Override
                            public void onFailed(int errorCode, String errorMessage) {
                            }
                        }, isLogin -> {
                            if (isLogin) {
                                for (OrderBean.OrderListBean.DataBean dataBean1 : orderAdapter.getData()) {
                                    if (orderId.equals(dataBean1.getOrder_info().getOrder_id())) {
                                        shareGroup(dataBean1.getGroup().getShare_data());
                                        return;
                                    }
                                }
                            } else {
                                LiveEventBus.get("outLogin").post("");
                            }
                        });
                        break;

                    case "deposit_can_pay":
                        // clickedOrderId is set before the payment request so jumpToPaySuccess can
                        // open the success screen for this order.
                        clickedOrderId = orderId;
                        payDeposit(orderId);
                        break;
                }
            }
        });

        binding.recyclerview.setAdapter(orderAdapter);
    }

    /**
     * Builds the cancel confirmation. allowEmptyInput is what gets passed to setCancelable, and
     * isSmallOrder selects cancelSmallOrder over cancelOrder.
     */
    private void showCancelDialogMsg(String title, String subtitle, String confirmText,
                                     String cancelText, boolean allowEmptyInput, String orderId, boolean isSmallOrder) {
        new AlertDialogBuilder(this).builder()
                .setNegativeText(cancelText)
                .setPositiveButton(confirmText, v -> {
                    if (isSmallOrder) {
                        cancelSmallOrder(orderId);
                    } else {
                        cancelOrder(orderId, false);
                    }
                })
                .setTitle(title)
                .setCancelable(allowEmptyInput)
                .show();
    }

    /**
     * sureDeductDeposit is sent as the text "true" or "false". The dialog path always sends false
     * first; when the server answers with code 1003, its message is shown as a confirmation, and
     * confirming retries the same order with true.
     */
    private void cancelOrder(String orderId, boolean sureDeductDeposit) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("sure_deduct_deposit", "" + sureDeductDeposit);

        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v3/order/cancel",
                this,
                params,
                new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        ToastUtils.show("取消订单成功");
                        page = 1;
                        loadOrders();
                    }

                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        // Errors that are not a MyException, or that lack an error bean, throw
                        // inside this block and fall back to the default error handling in the
                        // catch.
                        try {
                            int errorCode = ((MyException) response.getException())
                                    .getErrorBean().getCode();
                            String errorMessage = ((MyException) response.getException())
                                    .getErrorBean().getMessage();

                            if (errorCode != 1003) {
                                super.onError(response);
                            } else {
                                // 需扣除定金时再次确认
                                new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                        .setCancelable(false)
                                        .setTitle(errorMessage)
                                        .setPositiveButton("确定", v -> cancelOrder(orderId, true))
                                        .setNegativeButton("取消", v -> {})
                                        .show();
                            }
                        } catch (Exception e) {
                            super.onError(response);
                        }
                    }
                }
        );
    }

    /**
     * Error code 4000 shows the server message in a non-cancelable dialog whose button reloads
     * page 1; any other code, or a non-MyException failure, gets the default handling.
     */
    private void cancelSmallOrder(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);

        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v3/small_order/cancel",
                this,
                params,
                new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        ToastUtils.show("取消订单成功");
                        page = 1;
                        loadOrders();
                    }

                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        try {
                            int errorCode = ((MyException) response.getException())
                                    .getErrorBean().getCode();
                            String errorMessage = ((MyException) response.getException())
                                    .getErrorBean().getMessage();

                            if (errorCode != 4000) {
                                super.onError(response);
                            } else {
                                new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                        .setCancelable(false)
                                        .setMessage(errorMessage)
                                        .setPositiveButton("确定", v -> {
                                            page = 1;
                                            loadOrders();
                                        })
                                        .show();
                            }
                        } catch (Exception e) {
                            super.onError(response);
                        }
                    }
                }
        );
    }

    /**
     * The server's message becomes the toast, and the list restarts at page 1 so the deleted row
     * drops out.
     */
    private void deleteOrder(String orderId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);

        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v4/order/deleted",
                this,
                params,
                new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        ToastUtils.show(response.body().getMessage());
                        page = 1;
                        loadOrders();
                    }
                }
        );
    }

    /**
     * Sends the current field text and clears the suggestion data before the request. A non-empty
     * result replaces the list, while an empty or failed one leaves it cleared. Errors are
     * swallowed, so typing never raises a dialog.
     */
    private void fetchKeywords() {
        Map<String, String> params = new HashMap<>();
        params.put("keywords", binding.searchEt.getText().toString());
        keyWordAdapter.getData().clear();

        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v3/integration/getKeywords",
                this,
                params,
                new JsonCallback<ResponseBean<List<String>>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<List<String>>> response) {
                        if (response.body() != null && response.body().getData() != null
                                && response.body().getData().size() > 0) {
                            keyWordAdapter.setList(response.body().getData());
                        }
                    }

                    @Override
                    public void onError(Response<ResponseBean<List<String>>> response) {
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The field may have been emptied while the request was in flight, so
                        // empty text clears the suggestions before visibility is decided. The list
                        // shows only while at least one suggestion remains.
                        if (TextUtils.isEmpty(binding.searchEt.getText().toString())) {
                            keyWordAdapter.getData().clear();
                        }
                        if (keyWordAdapter.getData().size() > 0) {
                            binding.keywordList.setVisibility(View.VISIBLE);
                        } else {
                            binding.keywordList.setVisibility(View.GONE);
                        }
                    }
                }
        );
    }

    /**
     * Copies the order's group share data into a CommonShareData, turning an empty title,
     * description or URL into "" and blanking the logo. A null shareData still opens the dialog
     * with an untouched CommonShareData.
     */
    private void shareGroup(OrderBean.OrderListBean.DataBean.GroupBean.ShareDataBean shareData) {
        CommonShareData data = new CommonShareData();
        if (null != shareData) {
            data.setShare_title(TextUtils.isEmpty(shareData.getShare_title()) ? "" :
                    shareData.getShare_title());
            data.setShare_desc(TextUtils.isEmpty(shareData.getShare_desc()) ? "" :
                    shareData.getShare_desc());
            data.setShare_url(TextUtils.isEmpty(shareData.getShare_url()) ? "" :
                    shareData.getShare_url());
            data.setLogo("");
        }

        // The listener is created on the first share and reused for later dialogs; all of its
        // callbacks are empty.
        if (shareListener == null) {
            shareListener = new IUiListener() {
                @Override
                public void onComplete(Object o) {
                }

                @Override
                public void onError(UiError uiError) {
                }

                @Override
                public void onCancel() {
                }

                @Override
                public void onWarning(int i) {
                }
            };
        }

        ShareCommonDialog.newInstance(data, shareListener).show(getSupportFragmentManager());
    }

    /**
     * The response is parsed with Gson from the raw string body instead of a typed callback. A
     * body code of 200 passes the payment block to wechatPay; any other code shows the body's
     * message.
     */
    private void payDeposit(String orderId) {
        Map<String, String> params = new HashMap<>(2);
        params.put("order_id", orderId);
        params.put("pay_code", "wechat");

        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v3/order/depositPay",
                this,
                params,
                new DialogCallback<String>(this) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        WxPayParamsBean xbean = gson.fromJson(response.body(), WxPayParamsBean.class);
                        if (xbean.getCode() == 200) {
                            wechatPay(xbean.getData().getPayment());
                        } else {
                            ToastUtils.show(xbean.getMessage());
                        }
                    }
                }
        );
    }

    /**
     * Builds a PayReq from the server's payment fields and sends it through an SDK instance
     * registered under the appid from that response. Nothing is sent when the appid does not equal
     * the compared constant, or when the app is not installed, in which case a toast is shown.
     * This activity reacts to the result only through the WX_PAY_SUCCESS event observed in
     * initData.
     */
    private void wechatPay(WxPayParamsBean.DataBean.PaymentBean bean) {
        if ("YOUR_WECHAT_APP_ID".equals(bean.getAppid())) {
            IWXAPI packetParam = WXAPIFactory.createWXAPI(this, null);
            String appId = bean.getAppid();
            packetParam.registerApp(appId);

            if (!packetParam.isWXAppInstalled()) {
                ToastUtils.show("您没有安装微信");
                return;
            }

            PayReq nonceStr5 = new PayReq();
            nonceStr5.appId = bean.getAppid();
            nonceStr5.partnerId = bean.getPartnerid();
            nonceStr5.prepayId = bean.getPrepayid();
            nonceStr5.nonceStr = bean.getNoncestr();
            nonceStr5.timeStamp = bean.getTimestamp();
            nonceStr5.packageValue = bean.getPackageX();
            nonceStr5.sign = bean.getSign();
            nonceStr5.extData = "app data";

            packetParam.sendReq(nonceStr5);
        }
    }

    /**
     * Asks the server whether the order in orderId can be confirmed. Success and code 404 both
     * lead to a dialog whose confirm button opens the verification overlay; 404 shows the server's
     * message in place of the standard question. 403 gets the default handling, and any other code
     * only shows its message with no way forward.
     */
    private void verifyReceipt() {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);

        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v3/order/verify_order_goods",
                this,
                params,
                new DialogCallback<BaseMessageBean>(this) {
                    @Override
                    public void onSuccess(Response<BaseMessageBean> response) {
                        new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                .setCancelable(false)
                                .setTitle("确认收货")
                                .setMessage("确认收到货了吗？")
                                .setNegativeButton("取消", v -> {})
                                .setPositiveButton("确认收货", v -> setPhoneVerifyViews())
                                .show();
                    }

                    @Override
                    public void onError(Response<BaseMessageBean> response) {
                        try {
                            int errorCode = ((MyException) response.getException())
                                    .getErrorBean().getCode();
                            String errorMessage = ((MyException) response.getException())
                                    .getErrorBean().getMessage();

                            if (403 == errorCode) {
                                super.onError(response);
                            } else if (404 == errorCode) {
                                new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                        .setCancelable(false)
                                        .setTitle("确认收货")
                                        .setMessage(errorMessage)
                                        .setNegativeButton("取消", v -> {})
                                        .setPositiveButton("确认收货", v -> setPhoneVerifyViews())
                                        .show();
                            } else {
                                new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                        .setPositiveText("确定")
                                        .setMessage(errorMessage)
                                        .setCancelable(false)
                                        .show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }
                }
        );
    }

    /**
     * The typed phone is checked only while the phone field is enabled, which setPhoneVerifyViews
     * does only for orders without a stored payment phone. A code is always required.
     */
    private void submitReceipt() {
        if (binding.phonePhone.isEnabled()) {
            if (TextUtils.isEmpty(binding.phonePhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!CommonUtils.checkPhone(binding.phonePhone.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }

        if (TextUtils.isEmpty(binding.phoneCode.getText().toString().trim())) {
            ToastUtils.show("请输入验证码");
            return;
        }

        // Values come from the row at position in the adapter's data. The stored payment phone
        // takes priority over the typed one, as in sendReceiptCode. token carries whatever the
        // last "shanghai" code request stored in cacheKey, and is empty if none has run.
        Map<String, String> params = new HashMap<>();
        params.put("pay_code", orderAdapter
                .getData()
                .get(position)
                .getPayment_info()
                .getPay_code());

        params.put("phone", TextUtils.isEmpty(orderAdapter
                .getData()
                .get(position)
                .getPayment_info()
                .getMobile_phone()) ? binding.phonePhone.getText().toString() :
                orderAdapter
                        .getData()
                        .get(position)
                        .getPayment_info()
                        .getMobile_phone());

        params.put("code", binding.phoneCode.getText().toString());
        params.put("files", "");
        params.put("token", cacheKey);
        params.put("order_id", orderId);

        OkUtil.postHeaderRequest(
                "https://api.shop.example/api/app/v3/order/affirm_receipt",
                this,
                params,
                new DialogCallback<ResponseBean>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean> response) {
                        // Posting "704" makes this activity's own observer run a page-1 search,
                        // which refreshes the row's state; the overlay is then closed and the
                        // countdown stopped.
                        ToastUtils.show(response.body().getMessage());
                        LiveEventBus.get("704").post("");
                        resetSmsView();
                    }

                    @Override
                    public void onError(Response<ResponseBean> response) {
                        // 403 goes to the default handling. 4001, 4003 and any other code show the
                        // server message in differently titled dialogs, and nothing appears when
                        // that message is empty. A non-MyException failure drops to the catch and
                        // the default handling.
                        try {
                            if (403 == ((MyException) response.getException())
                                    .getErrorBean().getCode()) {
                                super.onError(response);
                            } else {
                                if (4001 == ((MyException) response.getException())
                                        .getErrorBean().getCode()) {
                                    if (TextUtils.isEmpty(((MyException) response.getException())
                                            .getErrorBean().getMessage())) {
                                    } else {
                                        new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                                .setPositiveText("确定")
                                                .setTitle("影像材料上传超时提醒")
                                                .setMessage(((MyException) response.getException())
                                                        .getErrorBean().getMessage())
                                                .setCancelable(false)
                                                .show();
                                    }
                                } else if (4003 == ((MyException) response.getException())
                                        .getErrorBean().getCode()) {
                                    if (TextUtils.isEmpty(((MyException) response.getException())
                                            .getErrorBean().getMessage())) {
                                    } else {
                                        new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                                .setPositiveText("确定")
                                                .setTitle("提示")
                                                .setMessage(((MyException) response.getException())
                                                        .getErrorBean().getMessage())
                                                .setCancelable(false)
                                                .show();
                                    }
                                } else {
                                    if (TextUtils.isEmpty(((MyException) response.getException())
                                            .getErrorBean().getMessage())) {
                                    } else {
                                        new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                                .setPositiveText("确定")
                                                .setTitle(((MyException) response.getException())
                                                        .getErrorBean().getMessage())
                                                .setCancelable(false)
                                                .show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }
                }
        );
    }

    /**
     * Prepares and shows the verification overlay for the row at position. The watcher is attached
     * before the fields are cleared, so clearing the code field runs updateSubmitButton(false) and
     * leaves submit disabled until a code is typed.
     */
    private void setPhoneVerifyViews() {
        binding.phoneCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSubmitButton(!TextUtils.isEmpty(s.toString()));
            }
        });

        binding.phonePhone.setText("");
        binding.phoneCode.setText("");

        // Submit is bound again because resetSmsView and the overlay tap set this listener to
        // null.
        binding.btnPayPhone.setOnClickListener(v -> {
            if (!CommonUtils.isClickEnable()) return;

            submitReceipt();
        });

        binding.rlPhoneVerify.setVisibility(View.VISIBLE);

        // Without a stored payment phone, the field is editable on white and, except for the
        // "shanghai" pay code, a note explains that the entered number becomes the payment phone.
        // With a stored phone, the field is disabled, shows that number as its hint, and the note
        // text depends on the pay code.
        if (TextUtils.isEmpty(orderAdapter
                .getData()
                .get(position)
                .getPayment_info()
                .getMobile_phone())) {
            binding.phonePhone.setEnabled(true);
            binding.stlPhoneNumber.setSolid(Color.parseColor("#ffffff"));

            if (!TextUtils.isEmpty(orderAdapter
                    .getData()
                    .get(position)
                    .getPayment_info()
                    .getPay_code())
                    && "shanghai".equals(orderAdapter
                    .getData()
                    .get(position)
                    .getPayment_info()
                    .getPay_code())) {
                binding.llPhoneVerifyMsg.setVisibility(View.GONE);
            } else {
                binding.llPhoneVerifyMsg.setVisibility(View.VISIBLE);
                binding.tvPhoneVerifyMsg.setText("*您未设置支付手机，支付验证通过后，此手机号将" +
                        "作为您在商城的支付手机使用");
            }
        } else {
            binding.phonePhone.setEnabled(false);
            binding.phonePhone.setHint(orderAdapter
                    .getData()
                    .get(position)
                    .getPayment_info()
                    .getMobile_phone());
            binding.llPhoneVerifyMsg.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(orderAdapter
                    .getData()
                    .get(position)
                    .getPayment_info()
                    .getPay_code())
                    && "shanghai".equals(orderAdapter
                    .getData()
                    .get(position)
                    .getPayment_info()
                    .getPay_code())) {
                binding.tvPhoneVerifyMsg.setText("*此手机为您在上海银行开户时填写的经办人手机号");
            } else if (!TextUtils.isEmpty(orderAdapter
                    .getData()
                    .get(position)
                    .getPayment_info()
                    .getPay_code())
                    && "ping_an".equals(orderAdapter
                    .getData()
                    .get(position)
                    .getPayment_info()
                    .getPay_code())) {
                binding.tvPhoneVerifyMsg.setText("*此手机为您在平安银行开户时设置的预留手机号码");
            } else {
                binding.tvPhoneVerifyMsg.setText("*此手机为您在商城绑定的支付手机号");
            }
        }
    }

    /**
     * Switches the submit gradient between a flat pale color when disabled and a two-color
     * gradient when enabled, and sets the enabled flag to match.
     */
    private void updateSubmitButton(boolean enabled) {
        if (!enabled) {
            binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F3C7C7"));
            binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#F3C7C7"));
            binding.btnPayPhone.setEnabled(false);
        } else {
            binding.btnPayPhone.setMGradientStartColor(Color.parseColor("#F71111"));
            binding.btnPayPhone.setMGradientEndColor(Color.parseColor("#FA5F5F"));
            binding.btnPayPhone.setEnabled(true);
        }
    }

    /**
     * Same teardown as tapping the overlay. setPhoneVerifyViews must run again before the next
     * submit can be bound.
     */
    private void resetSmsView() {
        binding.rlPhoneVerify.setVisibility(View.GONE);
        binding.btnPayPhone.setOnClickListener(null);
        SmsTimeUtils1.endCountdown();
    }

    /**
     * Requests an SMS code for the order at position, with the same phone validation as
     * submitReceipt. Both branches call the same endpoint with the same parameters; they differ
     * only in the response type and in what happens on success.
     */
    private void sendReceiptCode() {
        if (binding.phonePhone.isEnabled()) {
            if (TextUtils.isEmpty(binding.phonePhone.getText().toString().trim())) {
                ToastUtils.show("请输入手机号码");
                return;
            }
            if (!CommonUtils.checkPhone(binding.phonePhone.getText().toString())) {
                ToastUtils.show("请输入正确的手机号码");
                return;
            }
        }

        boolean isShanghai = "shanghai".equals(orderAdapter
                .getData()
                .get(position)
                .getPayment_info()
                .getPay_code());

        Map<String, String> params = new HashMap<>();
        params.put("pay_code", orderAdapter
                .getData()
                .get(position)
                .getPayment_info()
                .getPay_code());

        params.put("phone", TextUtils.isEmpty(orderAdapter
                .getData()
                .get(position)
                .getPayment_info()
                .getMobile_phone()) ? binding.phonePhone.getText().toString() :
                orderAdapter
                        .getData()
                        .get(position)
                        .getPayment_info()
                        .getMobile_phone());

        // operate_mobile_data carries the stored payment phone or an empty string, while phone
        // falls back to the typed number.
        params.put("operate_mobile_id", "0");
        params.put("operate_mobile_data",
                !TextUtils.isEmpty(orderAdapter
                        .getData()
                        .get(position)
                        .getPayment_info()
                        .getMobile_phone()) ? orderAdapter
                        .getData()
                        .get(position)
                        .getPayment_info()
                        .getMobile_phone() : "");

        params.put("order_id", orderId);
        // cache_key sends the token from any earlier "shanghai" request, and is empty before the
        // first one.
        params.put("cache_key", cacheKey);

        if (isShanghai) {
            // 上海银行返回的 token 用于确认收货
            OkUtil.postHeaderRequest(
                    "https://api.shop.example/api/app/v3/order/affirm_receipt_send",
                    this,
                    params,
                    new DialogCallback<ResponseBean<ShanghaiSendCodeBean>>(this) {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSuccess(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                            // The returned token is kept in cacheKey; submitReceipt later sends it
                            // as token, and the next code request sends it as cache_key.
                            cacheKey = response.body().getData().getToken();
                            ToastUtils.show("验证码发送成功，请去短信收件箱收取");
                            // The countdown starts on the get-code button only after the server
                            // accepts the request.
                            SmsTimeUtils1.check(1, false);
                            SmsTimeUtils1.startCountdown(binding.phoneGetCode);
                        }

                        @Override
                        public void onError(Response<ResponseBean<ShanghaiSendCodeBean>> response) {
                            // Errors map the same way as in submitReceipt, and a non-MyException
                            // failure falls back to the default handling.
                            try {
                                if (403 == ((MyException) response.getException())
                                        .getErrorBean().getCode()) {
                                    super.onError(response);
                                } else {
                                    if (4001 == ((MyException) response.getException())
                                            .getErrorBean().getCode()) {
                                        if (TextUtils.isEmpty(((MyException) response.getException())
                                                .getErrorBean().getMessage())) {
                                        } else {
                                            new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                                    .setPositiveText("确定")
                                                    .setTitle("影像材料上传超时提醒")
                                                    .setMessage(((MyException) response.getException())
                                                            .getErrorBean().getMessage())
                                                    .setCancelable(false)
                                                    .show();
                                        }
                                    } else if (4003 == ((MyException) response.getException())
                                            .getErrorBean().getCode()) {
                                        if (TextUtils.isEmpty(((MyException) response.getException())
                                                .getErrorBean().getMessage())) {
                                        } else {
                                            new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                                    .setPositiveText("确定")
                                                    .setTitle("提示")
                                                    .setMessage(((MyException) response.getException())
                                                            .getErrorBean().getMessage())
                                                    .setCancelable(false)
                                                    .show();
                                        }
                                    } else {
                                        if (TextUtils.isEmpty(((MyException) response.getException())
                                                .getErrorBean().getMessage())) {
                                        } else {
                                            new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                                    .setPositiveText("确定")
                                                    .setTitle(((MyException) response.getException())
                                                            .getErrorBean().getMessage())
                                                    .setCancelable(false)
                                                    .show();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                super.onError(response);
                            }
                        }
                    }
            );
        } else {
            OkUtil.postHeaderRequest(
                    "https://api.shop.example/api/app/v3/order/affirm_receipt_send",
                    this,
                    params,
                    new DialogCallback<ResponseBean>(this) {
                        @SuppressLint("SetTextI18n")
                        @Override
                        public void onSuccess(Response<ResponseBean> response) {
                            ToastUtils.show("验证码发送成功，请去短信收件箱收取");

                            // The "ping_an" pay code uses the overloads of check and
                            // startCountdown that take an extra argument of 1; every other code
                            // uses the plain ones.
                            if ("ping_an".equals(orderAdapter
                                    .getData()
                                    .get(position)
                                    .getPayment_info()
                                    .getPay_code())) {
                                SmsTimeUtils1.check(1, false, 1);
                                SmsTimeUtils1.startCountdown(binding.phoneGetCode, 1);
                            } else {
                                SmsTimeUtils1.check(1, false);
                                SmsTimeUtils1.startCountdown(binding.phoneGetCode);
                            }
                        }

                        @Override
                        public void onError(Response<ResponseBean> response) {
                            try {
                                if (403 == ((MyException) response.getException())
                                        .getErrorBean().getCode()) {
                                    super.onError(response);
                                } else {
                                    if (4001 == ((MyException) response.getException())
                                            .getErrorBean().getCode()) {
                                        if (TextUtils.isEmpty(((MyException) response.getException())
                                                .getErrorBean().getMessage())) {
                                        } else {
                                            new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                                    .setPositiveText("确定")
                                                    .setTitle("影像材料上传超时提醒")
                                                    .setMessage(((MyException) response.getException())
                                                            .getErrorBean().getMessage())
                                                    .setCancelable(false)
                                                    .show();
                                        }
                                    } else if (4003 == ((MyException) response.getException())
                                            .getErrorBean().getCode()) {
                                        if (TextUtils.isEmpty(((MyException) response.getException())
                                                .getErrorBean().getMessage())) {
                                        } else {
                                            new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                                    .setPositiveText("确定")
                                                    .setTitle("提示")
                                                    .setMessage(((MyException) response.getException())
                                                            .getErrorBean().getMessage())
                                                    .setCancelable(false)
                                                    .show();
                                        }
                                    } else {
                                        if (TextUtils.isEmpty(((MyException) response.getException())
                                                .getErrorBean().getMessage())) {
                                        } else {
                                            new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                                    .setPositiveText("确定")
                                                    .setTitle(((MyException) response.getException())
                                                            .getErrorBean().getMessage())
                                                    .setCancelable(false)
                                                    .show();
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                super.onError(response);
                            }
                        }
                    }
            );
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        overridePendingTransition(R.anim.fade_out, R.anim.fade_in);
        // Cancels the adapter timer that loadOrders starts. The null check covers a destroy that
        // happens before initOrderList created the adapter.
        if (orderAdapter != null) {
            orderAdapter.cancelTimer();
        }
    }

    /**
     * Appends the server's discovery items to findList and refreshes the grid. It runs once, from
     * initViews when showFind is set, so the list is not cleared first.
     */
    private void loadSearchFind() {
        OkUtil.getRequest(Urls.SEARCH_FIND, this, new DialogCallback<ResponseBean<List<SearchFindBean>>>(this) {
            @SuppressLint("SetTextI18n")
            @Override
            public void onSuccess(Response<ResponseBean<List<SearchFindBean>>> response) {
                findList.addAll(response.body().getData());
                findAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Fetches the editable address data for the order in orderId and opens the change-address
     * dialog with it; addressId passes through to the dialog unchanged.
     */
    private void editAddress(String addressId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        OkUtil.getHeaderRequest(
                "https://api.shop.example/api/app/v4/order/edit_address",
                this,
                params,
                new DialogCallback<ResponseBean<OrderEditAddressBean>>(this) {
                    @Override
                    public void onSuccess(Response<ResponseBean<OrderEditAddressBean>> response) {
                        showChangeAddressDialog(orderId, addressId, response.body().getData());
                    }

                    @Override
                    public void onError(Response<ResponseBean<OrderEditAddressBean>> response) {
                        // If the error is not a MyException carrying an error bean, the failure
                        // gets the default error handling.
                        try {
                            ((MyException) response.getException()).getErrorBean().getCode();
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                            return;
                        }

                        // Code 4000 shows the message and, on confirm, posts "704" to reload the
                        // list. 403 gets the default handling, and any other code is shown as a
                        // toast.
                        int code = ((MyException) response.getException()).getErrorBean().getCode();
                        String message = ((MyException) response.getException())
                                .getErrorBean()
                                .getMessage();

                        if (403 == code) {
                            super.onError(response);
                        } else if (4000 == code) {
                            new AlertDialogBuilder(OrderSearchActivity.this).builder()
                                    .setPositiveButton("确定", item -> LiveEventBus.get("704").post(""))
                                    .setMessage(message)
                                    .setCancelable(false)
                                    .show();
                        } else {
                            ToastUtils.show(message);
                        }
                    }
                }
        );
    }

    /**
     * Replaced each time showChangeAddressDialog runs, so only the latest dialog is referenced.
     */
    private ChangeAddressDialog changeAddressDialog;
    /**
     * orderId and position identify the row that a receipt or address flow started on, and later
     * callbacks and the verification overlay read them. position indexes orderAdapter's current
     * data, so it refers to the same order only while the rows are unchanged.
     */
    private String orderId;
    /**
     * Order id of the last deposit payment started here, or empty; jumpToPaySuccess opens the
     * success screen only when it is set.
     */
    private String clickedOrderId;
    private int position;
    private IUiListener shareListener;

    /**
     * Stores orderId again and builds a new cancelable dialog on each call instead of reusing the
     * previous one.
     */
    private void showChangeAddressDialog(String orderId,
                                         String addressId,
                                         OrderEditAddressBean editAddress) {
        this.orderId = orderId;
        changeAddressDialog = null;
        changeAddressDialog = new ChangeAddressDialog.Builder()
                .setCancelable(true)
                .setOrderId(orderId)
                .setEditAddress(editAddress)
                .setAddressId(addressId)
                .build();
        changeAddressDialog.show(getSupportFragmentManager());
    }

    /**
     * Resolves the keyword from the trimmed field text and falls back to keywordHint when that is
     * empty. Example: field "  shoes " searches "shoes", and an empty field with hint "bag"
     * searches "bag". A non-empty keyword is shown on the chip, saved to history and the history
     * view re-rendered; an empty one shows the tip instead and is not saved.
     */
    private void performSearch() {
        String keyword = binding.searchEt.getText().toString().trim();

        if (TextUtils.isEmpty(keyword)) {
            if (!TextUtils.isEmpty(keywordHint)) {
                keyword = keywordHint;
            }
        }

        if (TextUtils.isEmpty(keyword)) {
            binding.textKeywords.setVisibility(View.GONE);
            binding.tvTipHint.setVisibility(View.VISIBLE);
        } else {
            binding.tvTipHint.setVisibility(View.GONE);
            binding.textKeywords.setVisibility(View.VISIBLE);
            binding.textKeywords.setText(keyword);
            SearchHistoryHelper.saveHistory(
                    "search_history_my_order",
                    keyword,
                    this
            );
            loadSearchHistory();
        }

        // Either way the results panel is shown and orders load for the current page, which this
        // method does not change.
        binding.searchHistoryParentLl.setVisibility(View.GONE);
        binding.searchResultParentLl.setVisibility(View.VISIBLE);
        // Clears any no-more-data state left by the previous response before the request.
        binding.refreshLayout.setNoMoreData(false);

        keywords = keyword;
        loadOrders();
    }

    /**
     * Reloads the list through the "704" event on every pay success. It opens the success screen
     * with the "dealerOrder" type only when clickedOrderId shows that a deposit payment was
     * started here.
     */
    private void jumpToPaySuccess() {
        LiveEventBus.get("704").post("");

        if (!TextUtils.isEmpty(clickedOrderId)) {
            Intent intent = new Intent(this,
                    CashierPaySuccessActivity.class);
            intent.putExtra("mType", "dealerOrder");
            intent.putExtra("order_id", clickedOrderId);
            startActivity(intent);
        }
    }

    private void scheduleShowKeyboard() {
        // Shows the keyboard after 300 ms rather than at once, giving the field time to take focus
        // after the screen or panel changes.
        new Handler().postDelayed(this::showKeyboard, 300);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager)
                binding.searchEt.getContext().getSystemService(
                        Context.INPUT_METHOD_SERVICE
                );
        imm.showSoftInput(binding.searchEt, 0);
    }

    /**
     * Shows exactly one of the two eye icons, chosen from the grid's current visibility, so it
     * must run after the grid visibility changes.
     */
    private void toggleEyeIcon() {
        if (binding.searchDiscoverGv.getVisibility() == View.VISIBLE) {
            binding.eyeCloseIv.setVisibility(View.GONE);
            binding.eyeOpenIv.setVisibility(View.VISIBLE);
        } else {
            binding.eyeCloseIv.setVisibility(View.VISIBLE);
            binding.eyeOpenIv.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // search_tv and search_tv_1 run the search for the current page and then hide the
        // keyboard. tv_tip_hint and search_ll return to the history panel with the keyboard raised
        // and the history re-rendered. Both back buttons hide the keyboard and finish.
        switch (v.getId()) {
            // The two eye icons swap the discovery grid with the alternate content view and then
            // refresh the icons.
            case R.id.eye_close_iv:
                binding.textGoneContent.setVisibility(View.GONE);
                binding.searchDiscoverGv.setVisibility(View.VISIBLE);
                toggleEyeIcon();
                break;

            case R.id.eye_open_iv:
                binding.textGoneContent.setVisibility(View.VISIBLE);
                binding.searchDiscoverGv.setVisibility(View.GONE);
                toggleEyeIcon();
                break;

            // Clearing history needs confirmation. On confirm the stored list is removed and the
            // block hidden without re-rendering the tags.
            case R.id.delete_history:
                new AlertDialogBuilder(this).builder()
                        .setCancelable(false)
                        .setTitle("您确定要清空历史记录吗？")
                        .setPositiveButton("确定", v1 -> {
                            SearchHistoryHelper.clearHistory(
                                    this,
                                    "search_history_my_order"
                            );
                            binding.searchHistoryLayout.setVisibility(View.GONE);
                        })
                        .setNegativeButton("取消", v1 -> {})
                        .show();
                break;

            case R.id.search_tv:
            case R.id.search_tv_1:
                performSearch();
                CommonUtils.hideSoftInput(this, v);
                break;

            case R.id.tv_tip_hint:
            case R.id.search_ll:
                binding.searchHistoryParentLl.setVisibility(View.VISIBLE);
                binding.searchResultParentLl.setVisibility(View.GONE);
                binding.searchEt.requestFocus();
                scheduleShowKeyboard();
                binding.searchEt.setSelection(binding.searchEt.getText().length());
                loadSearchHistory();
                break;

            case R.id.back_iv:
            case R.id.back_iv1:
                hideKeyboard();
                finish();
                break;

            default:
                break;
        }
    }
}

/*
 * Shows the signed-in user's coupons in a paged, pull-to-refresh list and lets them redeem a
 * 10-character coupon code. initView builds the adapter and requests page 0, then initData wires
 * refresh, load-more, code exchange and row taps. Each of these paths ends in loadCoupons, which
 * replaces or appends rows according to pageIndex and, when the request finishes, sets the empty
 * view, footer and bottom bar. pageIndex is the state shared by all these callbacks, and a
 * successful exchange resets it to 0 to reload from the start. onResume closes the screen when no
 * login is stored.
 */
package com.evdania.ddshop.view.activity.mine.coupon;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.adapter.ConponAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.CouponBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.assets.CouponUseDescActivity;
import com.evdania.ddshop.view.base.BaseActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

//优惠券
public class CouponActivity extends BaseActivity {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.ll_nothing)
    LinearLayout ll_nothing;
    @BindView(R.id.et_no)
    EditText et_no;
    @BindView(R.id.btn_exchange)
    ShapeTextView btn_exchange;
    @BindView(R.id.layout_bottom1)
    LinearLayout layout_bottom1;

    /**
     * Zero-based page sent as the "page" query value; refresh, a successful exchange and initView
     * set it to 0, load-more adds one, and a failed request for a page above 0 takes it back one.
     */
    public int pageIndex = 0;
    public ConponAdapter couponAdapter;
    public View footerView;

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    public String getPageTitle() {
        return "我的优惠券";
    }

    /**
     * Dereferences couponAdapter, which only initView assigns, so initView must have run first.
     */
    @Override
    public void initData() {
        //刷新
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            //刷新
            pageIndex = 0;
            loadCoupons();
        });
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            //加载更多
            pageIndex++;
            loadCoupons();
        });

        findViewById(R.id.tv_coupon_remark1).setOnClickListener(v -> {
            ActivityUtil.create(this)
                    .go(CouponUseDescActivity.class)
                    .start();
        });
        findViewById(R.id.tv_coupon_not_use1).setOnClickListener(v -> {
            Intent intent = new Intent(this, CouponUnusableActivity.class);
            startActivity(intent);
        });

        //兑换优惠券码
        btn_exchange.setMSolid(CommonUtils.getMainColor());
        btn_exchange.setOnClickListener(v -> {
            // Only a code of exactly 10 characters is sent; any other length, including an empty
            // field, shows a toast and makes no request.
            if (et_no.getText().toString().length() == 10) {
                exchangeCoupon();
            } else {
                ToastUtils.show("没有优惠券信息");
            }
        });
        couponAdapter.addChildClickViewIds(R.id.btn_use, R.id.layout_limit);
        // Taps on each row's use button and limit area arrive here by view id, with position
        // indexing the adapter's current data list.
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_use) {
                String seller_id = ((CouponBean.CouponListBean) adapter.getData().get(position)).getSeller_id();
                String coupon_id = ((CouponBean.CouponListBean) adapter.getData().get(position)).getCoupon_id();
                // A coupon without a coupon_id posts "home" on the go_cart_event bus and restarts
                // MainActivity as a fresh task before finishing; a coupon with an id opens the
                // goods search with it under the "coupon_id" extra.
                if (TextUtils.isEmpty(coupon_id)) {
                    LiveEventBus.get("go_cart_event").post("home");
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    Intent intent = new Intent(this, CouponSearchGoodsActivity.class);
                    intent.putExtra("coupon_id", coupon_id);
                    startActivity(intent);
                }
            } else if (view.getId() == R.id.layout_limit) {
                CouponBean.CouponListBean couponBean = (CouponBean.CouponListBean) adapter.getData().get(position);
                // Flips the row's expanded flag and redraws only that row; change animations are
                // turned off in initView so the redraw does not crossfade.
                couponBean.setNotSingleShow(!couponBean.isNotSingleShow());
                couponAdapter.notifyItemChanged(position);
            }
        });
    }

    @Override
    public void initView() {
        StatusBarUtil.setColor(this, Color.parseColor("#F1F1F1"), true);
        getGuideView().setVisibility(View.INVISIBLE);
        getTitleLayout().setBackgroundColor(Color.parseColor("#f1f1f1"));
        couponAdapter = new ConponAdapter(new ArrayList<>());
        rv_data.setLayoutManager(new LinearLayoutManager(this));
        rv_data.setAdapter(couponAdapter);
        pageIndex = 0;
        loadCoupons();
        ((SimpleItemAnimator) rv_data.getItemAnimator()).setSupportsChangeAnimations(false);
        footerView = LayoutInflater.from(this).inflate(R.layout.item_adapter_footerview, null);
    }

    //兑换优惠券码
    public final void exchangeCoupon() {
        HashMap<String, String> params = new HashMap<>();
        params.put("coupon_sn", et_no.getText().toString());
        String url = "https://api.shop.example/api/app/v3/coupon/exchange";
        OkUtil.postHeaderRequest(url, this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // If the exception is not a MyException or has no error bean, the catch prints
                    // the trace and falls back to the default handling; an empty message ends
                    // handling with nothing shown.
                    if (TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage())) {
                        return;
                    }
                    int errorCode = ((MyException) response.getException()).getErrorBean().getCode();
                    // Code 403 goes to the default handler instead of being toasted here.
                    if (errorCode == 403) {
                        super.onError(response);
                        return;
                    }
                    // Code 1008 disables the exchange button and paints it a fixed color; any
                    // other code re-enables it in the main color before the message is toasted.
                    if (errorCode == 1008) {
                        btn_exchange.setMSolid(CommonUtils.getColor("#909399"));
                        btn_exchange.setClickable(false);
                    } else {
                        btn_exchange.setMSolid(CommonUtils.getMainColor());
                        btn_exchange.setClickable(true);
                    }
                    ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                if (!TextUtils.isEmpty(response.body().getMessage())) {
                    ToastUtils.show(response.body().getMessage());
                }
                et_no.setText("");
                //refresh
                pageIndex = 0;
                loadCoupons();
            }
        });
    }


    //优惠券列表
    public final void loadCoupons() {
        HashMap<String, String> requestMap = new HashMap<>();
        requestMap.put("page", "" + pageIndex);

        // A one-element array lets the anonymous callback change a flag that onSuccess sets and
        // onFinish reads for the same request; it stays true unless the last page arrived while
        // the list holds rows.
        final boolean[] footViewVisible = {true};

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/usercoupon", this, requestMap, new DialogCallback<ResponseBean<CouponBean.CouponInfoBean>>(this) {

            // Stops the refresh or load-more spinner, then picks the layout. With no rows,
            // load-more is disabled, the empty view and bottom bar are shown and the footer is
            // removed. With rows, e.g. 25 loaded and the last page held 5, footViewVisible is
            // false, so the footer is added and the bottom bar shown; after a full page of 10 the
            // footer is removed and the bottom bar hidden.
            @Override
            public void onFinish() {
                super.onFinish();
                //结束
                if (refresh_layout.isRefreshing()) {
                    refresh_layout.finishRefresh();
                }
                if (refresh_layout.isLoading()) {
                    refresh_layout.finishLoadMore();
                }
                if (couponAdapter.getData().size() == 0) {
                    //空布局：items为空，禁止加载
                    refresh_layout.setEnableLoadMore(false);
                    refresh_layout.setEnableLoadMore(false);
                    ll_nothing.setVisibility(View.VISIBLE);
                    layout_bottom1.setVisibility(View.VISIBLE);
                    if (couponAdapter.getFooterLayout() != null) {
                        couponAdapter.removeFooterView(footerView);
                    }
                } else {
                    refresh_layout.setEnableLoadMore(true);
                    ll_nothing.setVisibility(View.GONE);
                    if (!footViewVisible[0]) {
                        if (couponAdapter.getFooterLayout() == null) {
                            couponAdapter.addFooterView(footerView);
                        }
                        layout_bottom1.setVisibility(View.VISIBLE);
                    } else {
                        if (couponAdapter.getFooterLayout() != null) {
                            couponAdapter.removeFooterView(footerView);
                        }
                        layout_bottom1.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<CouponBean.CouponInfoBean>> response) {
                super.onError(response);
                // A failed later page is asked for again on the next load more.
                if (pageIndex > 0) {
                    pageIndex--;
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<CouponBean.CouponInfoBean>> response) {
                ResponseBean<CouponBean.CouponInfoBean> body = response.body();
                if (body != null) {
                    // Page 0 replaces the list and any later page appends, which is why refresh
                    // and exchange reset pageIndex before calling.
                    if (pageIndex == 0) {
                        couponAdapter.getData().clear();
                    }
                    CouponBean.CouponInfoBean couponListData = body.getData();
                    if (couponListData.getData() != null) {
                        couponAdapter.getData().addAll(couponListData.getData());
                    }
                    // A page with no list or fewer than 10 items is treated as the last: no more
                    // data is signalled, and the footer flag is cleared only if the list holds
                    // rows.
                    if (couponListData.getData() == null || couponListData.getData().size() < 10) {
                        if (couponAdapter.getData().size() != 0) {
                            footViewVisible[0] = false;
                        }
                        refresh_layout.setNoMoreData(true);
                    }
                    // An is_can_exchange of "1" disables the exchange button in a fixed color; any
                    // other value, including a missing one, enables it in the main color.
                    if (!TextUtils.isEmpty(couponListData.getIs_can_exchange()) && "1".equals(couponListData.getIs_can_exchange())) {
                        btn_exchange.setMSolid(CommonUtils.getColor("#909399"));
                        btn_exchange.setClickable(false);
                    } else {
                        btn_exchange.setMSolid(CommonUtils.getMainColor());
                        btn_exchange.setClickable(true);
                    }
                }
                // Called even when the body is null, so the list redraws whatever it already
                // holds.
                couponAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        // With no stored login, fast login is started and this screen is finished.
        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(this, this, true);
            finish();
        }
    }
}

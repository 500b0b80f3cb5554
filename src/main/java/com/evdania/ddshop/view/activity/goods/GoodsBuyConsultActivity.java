/*
 * Shows a product's buyer-to-seller consultations, filtered by a horizontal strip of question
 * types and paged through POST requests to the consult endpoint. initView reads the goods id,
 * builds both lists and requests page 1. initData then wires the type strip, load-more and the
 * ask-an-expert button, and relies on typeAdapter already being created by initView. Type taps,
 * pull-to-refresh, load-more and a return from the expert screen all set the shared page and
 * consultType fields and call loadConsults. Its callback replaces the list when page 1 arrives,
 * appends otherwise, and decides whether more pages remain.
 */
package com.evdania.ddshop.view.activity.goods;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.goods.BuyConsultBean;
import com.evdania.ddshop.bean.goods.GoodsBuyConsultBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.IsLoginCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.goods.GoodsBuyConsultAdapter;
import com.evdania.ddshop.view.adapter.goods.GoodsBuyConsultTypeAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import popup.TitleMenuPopup;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Describe:问卖家
 */

public class GoodsBuyConsultActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_consulting_experts)
    TextView tvConsultingExperts;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;
    @BindView(R.id.root_view)
    View clRootLayout;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;

    //内容部分主视图
    @BindView(R.id.rl_content)
    RelativeLayout rlContent;
    @BindView(R.id.iv_goods_image)
    ImageView iv_goods_image;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;

    //recyclerview
    @BindView(R.id.recyclerview_child_data)
    RecyclerView recyclerViewChildDataType;

    /**
     * Backing list shared with consultAdapter, so it is changed in place and then announced with
     * notifyDataSetChanged rather than replaced.
     */
    public List<GoodsBuyConsultBean> consults = new ArrayList<>();
    public GoodsBuyConsultAdapter consultAdapter;
    public GoodsBuyConsultTypeAdapter typeAdapter;
    /**
     * One-based number of the last requested page; load-more increments it before the request and
     * onError steps it back if that request fails.
     */
    public int page = 1;
    public String goodsId;
    public String consultType = "";//"" 全部  1商品咨询 2库存及运输 3支付问题 4发票及售后 5促销问题

    /**
     * Chips for the type strip; the first, "全部", carries an empty type, which loadConsults treats
     * as no type filter.
     */
    public List<BuyConsultBean> consultTypes = new ArrayList<>();

    @Override
    public int getContentLayout() {
        return R.layout.activity_goods_buy_consult_layout;
    }

    @Override
    public String getPageTitle() {
        return "问卖家";
    }

    @Override
    public void initData() {
        // Marks only the tapped chip as selected, then restarts paging at page 1 with that chip's
        // type, so the list is cleared rather than appended to.
        typeAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < typeAdapter.getData().size(); i++) {
                if (i != position) {
                    typeAdapter.getData().get(i).setSelected(false);
                } else {
                    typeAdapter.getData().get(i).setSelected(true);
                }
            }
            typeAdapter.notifyDataSetChanged();

            page = 1;
            consultType = typeAdapter.getData().get(position).getType();
            loadConsults(consultType, page);
        });
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        tvConsultingExperts.setOnClickListener(this::onConsultExpertsClick);
    }

    @Override
    public void initView() {
        // The goods id comes from the "goods_id" extra, or from the same-named query parameter
        // when the activity is opened from a URI; with neither, it stays null.
        if (getIntent() != null) {
            if (getIntent().hasExtra("goods_id")) {
                goodsId = getIntent().getStringExtra("goods_id");
            } else if (getIntent().getData() != null) {
                goodsId = getIntent().getData().getQueryParameter("goods_id");
            }
        }
        // The content area stays hidden until the first successful response makes it visible.
        rlContent.setVisibility(View.INVISIBLE);
        initRecyclerViews();
        // Turns off pull-to-refresh on the inner list layout, which keeps only load-more;
        // refreshing is handled by smartRefreshLayout below.
        disableLoadMore();
        loadConsults(consultType, page);

        getGuideView().setVisibility(View.GONE);
        getRightText().setVisibility(View.GONE);
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);
        getRightText().setOnClickListener(this::showMenu);

        getTitleLayout().setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white), true);

        // The outer layout only refreshes; pulling it restarts at page 1 through onRefresh.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(this::onRefresh);

        findViewById(R.id.ll_goods_data).setOnClickListener(this::onGoodsInfoClick);
    }

    public final void initRecyclerViews() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        consultAdapter = new GoodsBuyConsultAdapter(consults);
        recyclerView.setAdapter(consultAdapter);

        // Cleared first so that calling this again does not duplicate the chips.
        consultTypes.clear();
        consultTypes.add(new BuyConsultBean("全部", "", true));
        consultTypes.add(new BuyConsultBean("商品咨询", "1"));
        consultTypes.add(new BuyConsultBean("库存及运输", "2"));
        consultTypes.add(new BuyConsultBean("支付问题", "3"));
        consultTypes.add(new BuyConsultBean("发票及售后", "4"));
        consultTypes.add(new BuyConsultBean("促销问题", "5"));

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewChildDataType.setLayoutManager(layoutManager);
        typeAdapter = new GoodsBuyConsultTypeAdapter(consultTypes);
        recyclerViewChildDataType.setAdapter(typeAdapter);
    }

    public final void disableLoadMore() {
        refreshLayout.setEnableRefresh(false);
    }

    /**
     * 重新加载数据
     *
     * @param refreshLayout
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        // Passes 1 directly, so the request and the reset page field agree and the callback clears
        // the old list.
        page = 1;
        loadConsults(consultType, 1);
    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        // The incremented value is sent as the requested page; if the request fails, onError rolls
        // it back so the next load-more asks for the same page again.
        page++;
        loadConsults(consultType, page);
    }

    /**
     * 咨询专家
     *
     * @param view
     */
    private void onConsultExpertsClick(View view) {
        // Only the login-state callback acts: a logged-in user opens the expert screen with
        // request code 1000, which onActivityResult uses to reload; otherwise a fast login is
        // started.
        GlobalRequest.checkLogin(this, new CallbackUtils.NormalCallback() {
            @Override
            public void onSuccess(int code, String result) {

            }

            @Override
            public void onFailed(int code, String error) {

            }
        }, new IsLoginCallback() {
            @Override
            public void isLoginResult(boolean isLogin) {
                if (isLogin) {
                    Intent intent = new Intent(GoodsBuyConsultActivity.this, GoodsConsultExpertActivity.class);
                    intent.putExtra("goods_id", goodsId);
                    startActivityForResult(intent, 1000);
                } else {
                    GlobalRequest.tryToFastLogin(GoodsBuyConsultActivity.this, GoodsBuyConsultActivity.this);
                }
            }
        });
    }

    /**
     * 显示右上角菜单
     *
     * @param view
     */
    private void showMenu(View view) {
        TitleMenuPopup menuPopup = new TitleMenuPopup(this);
        menuPopup.showPopupWindow(clRootLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The expert screen reporting result 200 means the list may have changed, so it is
        // reloaded from page 1 with the current type filter.
        if (requestCode == 1000 && resultCode == 200) {
            //重新加载咨询
            page = 1;
            loadConsults(consultType, page);
        }
    }

    private void onGoodsInfoClick(View view) {
        Intent intent = new Intent(this, GoodDetailsActivity.class).putExtra("goods_id", goodsId);
        startActivity(intent);
    }

    /**
     * 加载咨询数据
     */
    public final void loadConsults(String type, int page) {
        // The type parameter is omitted when empty, so the "全部" chip fetches every type.
        HashMap<String, String> parmas = new HashMap<>();
        parmas.put("goods_id", goodsId);
        if (!TextUtils.isEmpty(type)) {
            parmas.put("type", type);
        }
        parmas.put("page", String.valueOf(page));
        OkUtil.postHeaderRequest("https://api.mall.example/api/app/v4/goods/consult", this, parmas, new DialogCallback<ResponseBean<GoodsBuyConsultBean.GoodsBuyConsultData>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                // Runs on success and on failure alike, so the outer refresh header always closes
                // and the empty view is decided from whatever the list now holds.
                smartRefreshLayout.closeHeaderOrFooter();
                if (consultAdapter.getData().size() == 0) {
                    // An empty list shows the empty-state message in the status view; any content
                    // shows the list and brings the type strip back.
                    statusView.showEmpty("有问题？快向卖家提问吧！", R.mipmap.common_empty_one_person);
                } else {
                    statusView.showContent();
                    recyclerViewChildDataType.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<GoodsBuyConsultBean.GoodsBuyConsultData>> response) {
                // A response without data changes nothing here, although onFinish still runs
                // afterwards.
                if (response.body().getData() != null) {
                    List<GoodsBuyConsultBean> dataList = response.body().getData().getData();
                    // This is the method's page parameter, not the field; only the first page
                    // clears old items and refreshes the product header.
                    if (page == 1) {
                        consults.clear();
                        if (response.body().getData().getGoods() != null) {
                            tv_goods_name.setText(response.body().getData().getGoods().getGoods_name());
                            GlideEngine.loadGoodsImage(GoodsBuyConsultActivity.this, response.body().getData().getGoods().getGoods_thumb(), iv_goods_image);
                            findViewById(R.id.ll_goods_data).setVisibility(View.VISIBLE);
                        } else {
                            findViewById(R.id.ll_goods_data).setVisibility(View.GONE);
                        }
                    }

                    consults.addAll(dataList);
                    consultAdapter.notifyDataSetChanged();

                    refreshLayout.finishRefresh();
                    // The no-more-data flag is reset before being decided again, so switching type
                    // after reaching the end re-enables load-more.
                    refreshLayout.setNoMoreData(false);
                    // Fewer than 7 items is taken as the last page: a reply of 5 ends load-more,
                    // while a reply of 7 keeps it on.
                    if (dataList.size() < 7) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishLoadMore();
                    }

                    rlContent.setVisibility(View.VISIBLE);
                    // With no type filter and nothing loaded, the product has no consultations at
                    // all, so the type strip is hidden.
                    if (type.equals("") && consultAdapter.getData().size() == 0) {
                        recyclerViewChildDataType.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<GoodsBuyConsultBean.GoodsBuyConsultData>> response) {
                super.onError(response);
                // The field is rolled back only when the failed request is still the latest page:
                // with field 3, a failed page 3 sets it to 2, while a failed page 1 never changes
                // it.
                if (page > 1 && GoodsBuyConsultActivity.this.page == page) {
                    GoodsBuyConsultActivity.this.page--;
                }
                refreshLayout.finishLoadMore(false);
            }
        });
    }
}

/*
 * Lists stores page by page, with pull-to-refresh and load-more. A shared page counter drives
 * every request: refresh resets it to 1, load-more increments it, and a failed load-more steps it
 * back. The success path clears the list only for page 1 before appending, and a skeleton
 * placeholder covers the list until that first page arrives. A scroll listener sums vertical
 * offsets to decide when the back-to-top button shows, and tapping a row's store button opens
 * StoreActivity with that row's seller id.
 */
package com.evdania.ddshop.view.activity.store;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.net.PageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreStreetBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.StoreStreetAdapter;
import com.evdania.ddshop.view.base.BaseActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class StoreStreetActivity extends BaseActivity {


    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.rv_store_street)
    RecyclerView rv_store_street;
    @BindView(R.id.image_back_top)
    ImageView image_back_top;
    public StoreStreetAdapter adapter;
    /**
     * 1-based number of the page most recently requested.
     */
    public int page = 1; // 页
    /**
     * Handed to the adapter as its data; rows are read back through adapter.getData().
     */
    public List<StoreStreetBean> storeList = new ArrayList<>();
    public SkeletonScreen skeletonScreen;

    @Override
    public int getContentLayout() {
        return R.layout.activity_store_street;
    }

    @Override
    public void initView() {
        getGuideView().setVisibility(View.GONE);
        rv_store_street.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreStreetAdapter(storeList);
        rv_store_street.setAdapter(adapter);
        // skeletonScreen is assigned right after this call, and the page-1 success path hides it,
        // so it must be set before that response is handled.
        requestStoreList();
        skeletonScreen = Skeleton.bind(rv_store_street)
                .load(R.layout.skeleton_item_store_street)
                .adapter(adapter)
                .frozen(false)
                .show();

        image_back_top.setOnClickListener(this::onBackTopClick);

        rv_store_street.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so the sum
                // tracks the distance from the top; for example, scrolling down 1600 and then up
                // 200 leaves 1400, which hides the button again.
                scrollDistance = scrollDistance + dy;
                Log.d("TAG", "onScrolled: "+scrollDistance);
                // The button appears only once the total exceeds 1500 pixels; a total of exactly
                // 1500 still hides it.
                if(scrollDistance<=1500){
                    image_back_top.setVisibility(View.GONE);
                }else {
                    image_back_top.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public String getPageTitle() {
        return "店铺街";
    }

    @Override
    public void initData() {
        refreshLayout.setOnRefreshListener(this::onRefresh);
        refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Child clicks fire only for the ids registered here, so only tv_store taps reach
        // onItemChildClick.
        adapter.addChildClickViewIds(R.id.tv_store);
        adapter.setOnItemChildClickListener(this::onItemChildClick);
    }

    /**
     * 刷新事件
     */
    private void onRefresh(RefreshLayout layout) {
        page = 1;
        requestStoreList();

    }

    /**
     * 加载事件
     */
    private void onLoadMore(RefreshLayout layout) {
        page++;
        requestStoreList();
    }

    /**
     * 点击事件
     */
    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.tv_store) {
            Intent intent = new Intent(this,StoreActivity.class);
            // The parameter named adapter shadows the field, so this.adapter selects the
            // StoreStreetAdapter; the row's seller id becomes the storeId extra.
            intent.putExtra("storeId", this.adapter.getData().get(position).getSeller_id());
            startActivity(intent);
        }
    }

    private void onBackTopClick(View view){
        rv_store_street.smoothScrollToPosition(0);
    }

    /**
     * 获取店铺列表
     */
    public final void requestStoreList() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/streetlist", this, map, new DialogCallback<ResponseBean<PageBean<StoreStreetBean>>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<PageBean<StoreStreetBean>>> response) {
                if (response.body().getData() != null) {
                    PageBean<StoreStreetBean> pageBean = response.body().getData();
                    if (pageBean.getData() != null) {
                        // Only the first page hides the skeleton and clears existing rows; later
                        // pages append, so a refresh replaces the whole list.
                        if (page == 1) {
                            skeletonScreen.hide();
                            adapter.getData().clear();
                        }
                        if (pageBean.getData() != null) {
                            adapter.getData().addAll(pageBean.getData());
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // When the current page reaches the server's page total, load-more is
                    // disabled; with total_pages 3, page 3 sets no-more-data while page 2 clears
                    // it. The check runs even when the page carried no rows.
                    if (page >= pageBean.getTotal_pages()) {
                        refreshLayout.setNoMoreData(true);
                    } else {
                        refreshLayout.setNoMoreData(false);
                    }
                }
            }

            @Override
            public void onError(Response<ResponseBean<PageBean<StoreStreetBean>>> response) {
                super.onError(response);
                // A failed load-more leaves the page unloaded, so step back to retry it next time.
                if (page > 1) {
                    page--;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and error, so the refresh header or the load-more footer
                // stops in either case.
                refreshLayout.closeHeaderOrFooter();
            }
        });
    }

    /**
     * Sum of every dy the scroll listener has seen; nothing in this class resets it.
     */
    public int scrollDistance = 0;


    /**
     * Static accessors on the activity's fields; addScrollDistance adds to the running sum and
     * returns the new total.
     */
    public static int getScrollDistance(StoreStreetActivity activity) {
        return activity.scrollDistance;
    }

    public static int addScrollDistance(StoreStreetActivity activity, int scrollDistance) {
        return activity.scrollDistance += scrollDistance;
    }


    public static int getPage(StoreStreetActivity activity) {
        return activity.page;
    }

    public static SkeletonScreen getSkeletonScreen(StoreStreetActivity activity) {
        return activity.skeletonScreen;
    }

    public static StoreStreetAdapter getAdapter(StoreStreetActivity activity) {
        return activity.adapter;
    }

}

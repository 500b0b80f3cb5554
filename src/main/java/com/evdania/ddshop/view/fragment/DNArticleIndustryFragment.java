/*
 * Shows a paged two-column grid of industry items that can be narrowed by up to three filter
 * groups fetched from the server. initViews sets up the grid and the filter list, then starts
 * loadList and loadCategories. Choosing a filter option writes time, categoryId or code, resets
 * pageNumber to 1 and reloads. loadList sends those three filters plus pageNumber; it replaces the
 * grid on page 1, appends otherwise, and advances pageNumber only when a full page came back.
 * Pull-to-refresh is turned off in initData, so paging happens through load-more and filter
 * changes.
 */
package com.evdania.ddshop.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ArticleIndexBean;
import com.evdania.ddshop.bean.ArticleIndustryCategoryBean;
import com.evdania.ddshop.bean.ArticleIndustryListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentDArticleIndustryBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.adapter.ArticleIndustryAdapter;
import com.evdania.ddshop.view.adapter.ArticleIndutryDataAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class DNArticleIndustryFragment extends BaseBindingFragment {

    public FragmentDArticleIndustryBinding binding;

    /**
     * Next page to request. It starts at 1, goes back to 1 on a filter change or refresh, and
     * loadList advances it only after a full page arrives.
     */
    public int pageNumber = 1;
    /**
     * These three fields hold the selected filter values sent with the list request. An empty
     * string means no filter for that group, and when all three are empty the empty-view hint
     * shows the plain no-data text.
     */
    public String time = "";
    public String categoryId = "";
    public String code = "";

    //文章适配器
    public ArticleIndutryDataAdapter categoryAdapter;
    public ArticleIndustryListBean listBean;
    //筛选类型列表
    public ArticleIndustryAdapter listAdapter;
    /**
     * Filter groups built from the last category response; cleared and refilled on each successful
     * loadCategories.
     */
    public List<ArticleIndustryCategoryBean.AIndustryShowData> showDataList = new ArrayList<>();

    public SkeletonScreen skeletonScreen;
    /**
     * Text view inside the grid's empty view, rewritten after every list request.
     */
    public TextView emptyHint;

    /**
     * Packs catId and type into the arguments bundle so they survive fragment re-creation.
     */
    public static DNArticleIndustryFragment newInstance(int catId, String type) {
        Bundle args = new Bundle();
        DNArticleIndustryFragment fragment = new DNArticleIndustryFragment();
        args.putInt("catId", catId);
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_d_article_industry;
    }

    @Override
    public void initViews() {

        // The binding cast has to come first because every step below reaches its views through
        // it.
        binding = (FragmentDArticleIndustryBinding) viewBinding;
        // Placeholder over the scroll view until the first list request finishes. loadList hides
        // it in onFinish, whether or not the request succeeded.
        skeletonScreen = Skeleton
                .bind(binding.scrollView)
                .load(R.layout.skeleton_fragment_news)
                .shimmer(false)
                .show();


        /** 返回顶部 */
        binding.imageBackTop.setOnClickListener(this::scrollToTop);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oi, oj) -> {
            // The back-to-top button appears only past 1500 pixels of vertical scroll: at scrollY
            // 1600 it is shown, at 1500 it is hidden.
            if (scrollY <= 1500) {
                binding.imageBackTop.setVisibility(View.GONE);
            } else {
                binding.imageBackTop.setVisibility(View.VISIBLE);
            }
        });


        /**设置数据列表*/
        {
            binding.recyclerViewShowData.setLayoutManager(new GridLayoutManager(activity, 2));
            binding.recyclerViewShowData.setAdapter(categoryAdapter = new ArticleIndutryDataAdapter(new ArrayList<>()));
            categoryAdapter.setOnItemClickListener(this::onMeetingClick);
            // The adapter shows this inflated view when the grid has no items. Its hint view is
            // kept so loadList can change the message.
            View emptyView = activity.getLayoutInflater().inflate(R.layout.custom_empty_view, null);
            emptyHint = emptyView.findViewById(R.id.status_hint_content);
            categoryAdapter.setEmptyView(emptyView);
        }

        {
            binding.recyclerViewType.setLayoutManager(new LinearLayoutManager(activity));
            binding.recyclerViewType.setAdapter(listAdapter = new ArticleIndustryAdapter(new ArrayList<>()));
            listAdapter.setListener(new ArticleIndustryAdapter.ChildSelectListener() {
                @Override
                public void onChildSelected(String parentId, String childId) {
                    // parentId is the group's showId set in loadCategories, so each case matches
                    // one group. An unknown id changes no filter but still reloads page 1.
                    switch (parentId) {
                        case "time":
                            time = childId;
                            break;
                        case "category_id":
                            categoryId = childId;
                            break;
                        case "code":
                            code = childId;
                            break;
                    }
                    pageNumber = 1;
                    // Clearing the no-more flag lets load-more work again after an earlier filter
                    // reached the last page.
                    binding.contentView.setNoMoreData(false);
                    loadList();
                }
            });
        }
        // The list and the filter groups are requested independently, so either may arrive first.
        loadList();
        loadCategories();
    }

    /**
     * 筛选信息
     */
    public final void loadCategories() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/industry_type", DNArticleIndustryFragment.this, new DialogCallback<ResponseBean<ArticleIndustryCategoryBean>>(getActivity()) {

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after success or failure, so the filter list is hidden whenever the adapter
                // ended up empty.
                if (listAdapter.getData() != null && listAdapter.getData().size() > 0) {
                    binding.recyclerViewType.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerViewType.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<ArticleIndustryCategoryBean>> response) {
                if (response.body().getData() != null) {
                    // A group is added only when the server sent at least one option for it. The
                    // filter list can therefore hold zero to three groups, in the order category,
                    // time, type.
                    showDataList.clear();

                    //分类
                    if (response.body().getData().getCat() != null
                            && response.body().getData().getCat().getData() != null
                            && response.body().getData().getCat().getData().size() > 0) {
                        ArticleIndustryCategoryBean.AIndustryShowData data = new ArticleIndustryCategoryBean.AIndustryShowData();
                        data.setmShowTitle("分类");
                        data.setShowId("category_id");
                        List<ArticleIndustryCategoryBean.AIndustryShowData> list = new ArrayList<>();

                        for (ArticleIndustryCategoryBean.AIndustryCatBean catBean : response.body().getData().getCat().getData()) {
                            // Each option carries a display label and the value that
                            // onChildSelected later receives as childId.
                            list.add(new ArticleIndustryCategoryBean.AIndustryShowData(catBean.getCategory_name(), catBean.getId()));
                        }

                        data.setData(list);
                        showDataList.add(data);
                    }

                    //时间
                    if (response.body().getData().getTime() != null
                            && response.body().getData().getTime() != null
                            && response.body().getData().getTime().size() > 0) {
                        ArticleIndustryCategoryBean.AIndustryShowData data = new ArticleIndustryCategoryBean.AIndustryShowData();
                        data.setmShowTitle("时间");
                        data.setShowId("time");
                        List<ArticleIndustryCategoryBean.AIndustryShowData> list = new ArrayList<>();

                        for (ArticleIndustryCategoryBean.AIndustryTimeBean timeBean : response.body().getData().getTime()) {
                            list.add(new ArticleIndustryCategoryBean.AIndustryShowData(timeBean.getLabel(), timeBean.getValue()));
                        }

                        data.setData(list);
                        showDataList.add(data);
                    }

                    //类型
                    if (response.body().getData().getCatdite() != null
                            && response.body().getData().getCatdite().getData() != null
                            && response.body().getData().getCatdite().getData().size() > 0) {
                        ArticleIndustryCategoryBean.AIndustryShowData data = new ArticleIndustryCategoryBean.AIndustryShowData();
                        data.setmShowTitle("类型");
                        data.setShowId("code");
                        List<ArticleIndustryCategoryBean.AIndustryShowData> list = new ArrayList<>();

                        for (ArticleIndustryCategoryBean.AIndustryCatDiteBean catDiteBean : response.body().getData().getCatdite().getData()) {
                            list.add(new ArticleIndustryCategoryBean.AIndustryShowData(catDiteBean.getName(), catDiteBean.getCode()));
                        }

                        data.setData(list);
                        showDataList.add(data);
                    }

                    //加入数据
                    listAdapter.getData().addAll(showDataList);
                    // The groups were appended to whatever the adapter already held, not swapped
                    // in; this redraws the list.
                    listAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void onMeetingClick(BaseQuickAdapter adapter, View view, int position) {
        // Items are read as MeetingBean; a tap on an item with an empty or missing link does
        // nothing.
        ArticleIndexBean.MeetingBean meetingBean = (ArticleIndexBean.MeetingBean) adapter.getData().get(position);
        if (!TextUtils.isEmpty(meetingBean.getMeeting_link())) {
            NavigateUtils.navigate(getActivity(), meetingBean.getMeeting_link());
        }
    }

    /**
     * 获取行业列表
     */
    public final void loadList() {
        // All four values are sent as strings, and empty filters are sent as empty strings rather
        // than left out.
        HashMap params = new HashMap<>();
        params.put("time", time);
        params.put("category_id", categoryId);
        params.put("code", code);
        params.put("pageNumber", String.valueOf(pageNumber));

        Log.d("TAG", "getList: params" + params.toString());
        OkUtil.getRequest("https://api.shop.example/api/app/v3/article/industry_list", DNArticleIndustryFragment.this, params, new DialogCallback<ResponseBean<ArticleIndustryListBean>>(getActivity()) {

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, so the skeleton and the header/footer
                // spinner are always closed.
                skeletonScreen.hide();
                binding.contentView.closeHeaderOrFooter();
                // The hint shows whether any filter is active. With no filters the list is simply
                // empty; otherwise the filters matched nothing.
                if (TextUtils.isEmpty(time)
                        && TextUtils.isEmpty(categoryId)
                        && TextUtils.isEmpty(code)) {
                    emptyHint.setText("暂无数据");
                } else {
                    emptyHint.setText("没有符合条件的结果！");
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<ArticleIndustryListBean>> response) {
                listBean = response.body().getData();

                if (listBean != null) {
                    // Page 1 means a fresh list after a filter change or refresh, so the old rows
                    // are dropped before adding.
                    if (1 == pageNumber) {/**刷新数据*/
                        categoryAdapter.getData().clear();
                    }
                    // A short page marks the end. For example, with per_page 10, page 1 returning
                    // 10 rows moves pageNumber to 2; if page 2 then returns 4 rows, load-more is
                    // turned off and pageNumber stays 2.
                    if (listBean.getRows().size() < listBean.getPer_page()) {
                        //不足一页，关闭加载
                        binding.contentView.finishLoadMoreWithNoMoreData();
                    } else {//足够一页
                        pageNumber++;
                    }
                    categoryAdapter.getData().addAll(listBean.getRows());
                    categoryAdapter.notifyDataSetChanged();
                }


            }
        });
    }

    @Override
    public void initData() {
        /** 加载更多 */
        binding.contentView.setOnLoadMoreListener((RefreshLayout refresh) -> {
            // Load-more calls loadList with the pageNumber already advanced by the last full page.
            onLoadMore(refresh);
        });

        /** 刷新 */
        binding.contentView.setOnRefreshListener((RefreshLayout refresh) -> {
            onRefresh(refresh);
        });

        // With refresh disabled, the pull gesture does not reach the refresh listener set above.
        binding.contentView.setEnableRefresh(false);
    }

    /**
     * 上拉加载更多
     */
    private void onLoadMore(RefreshLayout refresh) {
        loadList();
    }

    /**
     * 下拉刷新
     */
    private void onRefresh(RefreshLayout refresh) {
        binding.contentView.setNoMoreData(false);
        // Goes back to the first page, so loadList clears the grid before adding the new rows.
        pageNumber = 1;
        loadList();
    }

    /**
     * 返回顶部
     */
    private void scrollToTop(View v) {
        binding.scrollView.scrollTo(0, 0);
    }
}

/*
 * Shows a two-pane category browser: a left list of top-level categories, a right list of the
 * selected category's children, and a horizontal tag strip plus a pop-up flow layout that mirror
 * the right list. loadCategories fetches data for categoryId. setLeftCategories fills the left
 * list, and selectLeftItem copies the chosen entry's children into rightCategories, which the top
 * strip and flow tags also read. selectTopItem keeps one selection flag set across the strip and
 * tags, whether from a strip tap, a tag tap or the right list settling after a scroll. The
 * needRefresh flag makes a load also fetch the search keywords that rotate in the search bar's
 * view flipper.
 */
package com.evdania.ddshop.view.fragment.category;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.LabelBean;
import com.evdania.ddshop.bean.category.CateThreeLevelBean;
import com.evdania.ddshop.bean.category.CategoryListBean;
import com.evdania.ddshop.bean.home.HomeNavContent;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentCategoryLayoutBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.MainIconUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.adapter.category.CategoryTopAdapter;
import com.evdania.ddshop.view.adapter.category.LeftCategoryAdapter;
import com.evdania.ddshop.view.adapter.category.RightCategoryAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CategoryFragment extends BaseBindingFragment {

    public List<String> tabNames = new ArrayList<>();
    /**
     * Read from the "fromActivity" argument; it decides whether the search bar shows and which
     * status bar color is restored when the pop-up closes.
     */
    public String fromActivity;
    // 左边一级分类列表
    public List<CateThreeLevelBean> leftCategories = new ArrayList<>();
    /**
     * Wraps leftCategories, which setLeftCategories refills in place so the adapter keeps the same
     * list.
     */
    public LeftCategoryAdapter leftAdapter;


    // 右边分类列表
    public List<CateThreeLevelBean> rightCategories = new ArrayList<>();
    public RightCategoryAdapter rightAdapter;
    public LinearLayoutManager rightLayoutManager;// 右边分类列表布局管理器
    public LinearLayoutManager topLayoutManager;// topRv布局管理器
    public CategoryTopAdapter topAdapter;
    public TagAdapter<CateThreeLevelBean> tagAdapter;
    /**
     * Set to the left category's name on every left-item tap.
     */
    public String selectedCateName = "";
    public FragmentCategoryLayoutBinding binding;
    public SkeletonScreen skeletonScreen;
    /**
     * Replaced in initViews by the argument id or the main-screen label value, with "3" used when
     * that result is empty.
     */
    public String categoryId = "-1";
    public int selectedIndex = 0;
    /**
     * Last response from loadNavContent; its search items feed the view flipper.
     */
    public HomeNavContent homeNavContent;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_category_layout;
    }

    /**
     * Uses binding, which initViews assigns, so it relies on initViews having run first.
     */
    @Override
    public void initData() {
        // Blank payloads are ignored and only "category" reloads, without a loading dialog;
        // needRefresh is set so the search keywords are fetched again too.
        LiveEventBus.get("refresh_tab_content", String.class).observe(CategoryFragment.this, s -> {
            if (CommonUtils.isBlank(s))
                return;
            if (s.equals("category")) {
                needRefresh = true;
                loadCategories(categoryId, false);
            }
        });

        // Hands the keyword currently shown in the flipper to the search screen; if the view
        // lookup or the String cast throws, the exception is caught and an empty keyword is sent.
        binding.llSearch.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), SearchActivity.class);
            String search_word = "";
            try {
                if (null != binding.viewFlipper.getCurrentView()) {
                    search_word = (String) ((TextView) binding.viewFlipper.getCurrentView().findViewById(R.id.tv_search)).getText();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            intent.putExtra("keywords", search_word);
            intent.putExtra("from", "category");
            startActivity(intent);
        });

        //点击重试
        binding.statusView.setOnRetryClickListener(v -> {
            // Only the no-network retry view reloads, with the loading dialog shown.
            if (v.getId() == R.id.no_network_retry_view) {
                needRefresh = true;
                loadCategories(categoryId, true);
            }
        });
    }

    @Override
    public void initViews() {
        // Every other method reaches views through this binding, so it must be assigned before
        // anything else here runs.
        binding = (FragmentCategoryLayoutBinding) viewBinding;
        binding.ivMagnifyingGlass.getDrawable().setTint(CommonUtils.getMainColor());
        binding.llSearch.setStroke(CommonUtils.getMainColor());
        // The skeleton covers the content until the first category request finishes, when onFinish
        // hides it.
        skeletonScreen = Skeleton.bind(binding.contentView).load(R.layout.skeleton_fragment_category).shimmer(false).show();
        // The custom layout stays hidden unless a request fails with error code 3004.
        binding.customIndustryChainViewBinding.rootLayout.setVisibility(View.GONE);
        if (getArguments() != null) {
            fromActivity = getArguments().getString("fromActivity", "");
            // These two hosts hide the search bar; any other host shows it.
            if ("PublicCategoryActivity".equals(fromActivity) || "CategorySecondActivity".equals(fromActivity)) {
                binding.llTopSearch.setVisibility(View.GONE);
            } else {
                binding.llTopSearch.setVisibility(View.VISIBLE);
            }
            categoryId = getArguments().getString("id");
        }
        try {
            // Inside MainActivity the search bar is forced visible and the id comes from the label
            // item found by the "category" alias; if that lookup throws, the argument id is used
            // instead.
            if (getActivity() instanceof MainActivity) {
                binding.llTopSearch.setVisibility(View.VISIBLE);
                if (MainIconUtils.labelBean != null && CommonUtils.isNotEmpty(MainIconUtils.labelBean.getItems())) {
                    LabelBean.ItemsBean itemsBean = MainIconUtils.labelBean.getItems().get(MainIconUtils.aliasToIndex("category"));
                    categoryId = itemsBean.getValue();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            categoryId = getArguments().getString("id");
        }
        // Example: arguments without an "id" key give null here, so "3" is used; with no arguments
        // outside MainActivity the id stays "-1".
        if (TextUtils.isEmpty(categoryId)) {
            categoryId = "3";
        }


        // Adapters and layout managers are created before the first load, because the load
        // callbacks write into them.
        initViews4();
        loadCategories(categoryId, true);


        // Both pull gestures are turned off, although a refresh listener is still attached below.
        binding.categoryRefresh.setEnableRefresh(false);
        binding.categoryRefresh.setEnableLoadMore(false);
        //刷新监听
        binding.categoryRefresh.setOnRefreshListener(this::onRefreshAction);
        binding.customIndustryChainViewBinding.retryView.setOnClickListener(this::onReloadClick);
        binding.customIndustryChainViewBinding.goBackToHome.setOnClickListener(this::onBackToHome);
    }

    /**
     * Creates the left, right and top lists, then the flow-tag adapter last, since it is built
     * from topAdapter's data.
     */
    public final void initViews4() {
        //左边
        binding.recyclerViewLeft.setLayoutManager(new LinearLayoutManager(getActivity()));
        leftAdapter = new LeftCategoryAdapter(leftCategories);
        binding.recyclerViewLeft.setAdapter(leftAdapter);
        //左边条目（分类）点击监听
        leftAdapter.setOnItemClickListener(this::onLeftItemClick);

        //右边
        rightLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerViewRight.setLayoutManager(rightLayoutManager);
        rightAdapter = new RightCategoryAdapter(rightCategories);
        binding.recyclerViewRight.setAdapter(rightAdapter);
        // 右边分类点击搜索（带类型）
        rightAdapter.setSecondItemListener(this::openSearchWithType);
        // 右边分类点击搜索
        rightAdapter.setCategoryClickListener(this::openSearch);

        //右边滑动监听
        binding.recyclerViewRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // On each scroll state change, the first visible right item picks the top
                // selection. Example: once child 2 reaches the top, selectTopItem(2) runs and the
                // strip scrolls to it. The check skips items that are already selected, so the
                // adapters are not redrawn needlessly.
                if (rightCategories != null && rightCategories.size() > 0) {
                    //右边列表选中条目监听
                    int currentRightItemIndex = rightLayoutManager.findFirstVisibleItemPosition();
                    if (!rightCategories.get(currentRightItemIndex).isSelected()) {
                        selectTopItem(currentRightItemIndex);
                        topLayoutManager.scrollToPositionWithOffset(currentRightItemIndex, 0);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only logs where the list sits; no state changes here.
                if (!recyclerView.canScrollVertically(-1)) {
                    //已经到顶啦
                    Log.d("TAG", "onScrolled:   onScrolledToTop()");
                } else if (!recyclerView.canScrollVertically(1)) {
                    //已经到达底部
                    Log.d("TAG", "onScrolled:   onScrolledToBottom()");

                } else if (dy < 0) {
                    //向上滑动
                    Log.d("TAG", "onScrolled:   onScrolledUp()");
                } else if (dy > 0) {
                    //向下滑动
                    Log.d("TAG", "onScrolled:   onScrolledDown()");
                }
            }
        });
        //点击展开右边分类列表
        binding.ivTopCategoryMore.setOnClickListener(this::showRightMoreCate);

        // Tapping the pop-up's own content area closes it through hideRightMoreCate.
        binding.popCategoryTopFlowBinding.llPopContent.setOnClickListener(this::hideRightMoreCate);

        //遮挡点击
        binding.popCategoryTopFlowBinding.viewMask.setOnClickListener(this::onMaskClick);
        //右边分类列表内容头
        topLayoutManager = new LinearLayoutManager(getActivity());
        // Horizontal, so the top tags scroll sideways above the right list.
        topLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.recyclerviewTopTag.setLayoutManager(topLayoutManager);
        topAdapter = new CategoryTopAdapter(rightCategories);
        binding.recyclerviewTopTag.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(this::onTopItemClick);
        initTagAdapter();
    }

    /**
     * 标签点击
     */
    private boolean onTagClick(View view, int position, FlowLayout parent) {
        // Strip, tags and right list share positions, so one index selects the tag and scrolls
        // both lists to it; the mask click then closes the pop-up, and returning true marks the
        // tap as handled.
        selectTopItem(position);
        topLayoutManager.scrollToPositionWithOffset(position, 0);
        rightLayoutManager.scrollToPositionWithOffset(position, 0);
        //收起右边分类列表
        binding.popCategoryTopFlowBinding.viewMask.callOnClick();
        return true;
    }

    public final void initTagAdapter() {
        // getView runs again on every notifyDataChanged, so each tag's colors follow its selection
        // flag: the main color for text and stroke with a selected fill, or gray text on a light
        // fill.
        tagAdapter = new TagAdapter<CateThreeLevelBean>(topAdapter.getData()) {
            @Override
            public View getView(FlowLayout parent, int position, CateThreeLevelBean cateThreeLevelBean) {
                View view = getLayoutInflater().inflate(R.layout.item_category_top_layout
                        , binding.popCategoryTopFlowBinding.flowLayout, false);
                ShapeTextView tvCondition = view.findViewById(R.id.tv_condition);
                if (cateThreeLevelBean.isSelected()) {
                    tvCondition.setTextColor(CommonUtils.getMainColor());
                    tvCondition.setMStroke(CommonUtils.getMainColor());
                    tvCondition.setMSolid(CommonUtils.getMainSelectedColor(true));
                } else {
                    tvCondition.setTextColor(Color.parseColor("#333333"));
                    tvCondition.setMStroke(Color.parseColor("#ffffff"));
                    tvCondition.setMSolid(Color.parseColor("#F8F8F8"));
                }
                tvCondition.setText(cateThreeLevelBean.getName());


                return view;

            }


        };
        binding.popCategoryTopFlowBinding.flowLayout.setAdapter(tagAdapter);
        binding.popCategoryTopFlowBinding.flowLayout.setOnTagClickListener(this::onTagClick);
    }


    /**
     * 加载分类列表
     */
    public final void loadCategories(String id, boolean showLoading) {
        if (showLoading) {
            CommonUtils.showLoadingDialog(getActivity());
        }
        //下面开始请求服务
        HashMap<String, String> map = new HashMap<>();
        map.put("id", id);
        if (needRefresh) {
            loadNavContent();
            needRefresh = false;
        }
        OkUtil.getRequest("https://api.shop.example/api/app/v4/cate", getActivity(), map,
                new JsonCallback<ResponseBean<CategoryListBean>>() {
                    @Override
                    public void onError(Response<ResponseBean<CategoryListBean>> response) {
                        try {
                            // If the exception is not a MyException or has no error bean, the
                            // catch falls back to the default error handling.
                            MyException myException = (MyException) response.getException();
                            // Code 3004 swaps the status view for the custom layout, whose buttons
                            // retry or go home; any other code uses the default handling.
                            if (3004
                                    == myException.getErrorBean().getCode()) {
                                binding.statusView.setVisibility(View.GONE);
                                binding.customIndustryChainViewBinding.rootLayout.setVisibility(View.VISIBLE);
                            } else {
                                super.onError(response);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            super.onError(response);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // Runs whatever the outcome, so the dialog, skeleton and refresh header
                        // are always closed and the host is told to hide its own skeleton.
                        super.onFinish();
                        CommonUtils.cancelLoadingDialog();
                        if (null != skeletonScreen) {
                            skeletonScreen.hide();
                        }

                        binding.categoryRefresh.closeHeaderOrFooter();
                        //关闭骨架屏
                        LiveEventBus.get("hind_category_skeletonscreen").post("");
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<CategoryListBean>> response) {
                        // Posts the category name for the host's title, fills the left list, and
                        // undoes the visibility swap made by the 3004 error branch.
                        binding.statusView.showContent();
                        CategoryListBean bean = response.body().getData();
                        LiveEventBus.get("update_category_act_title").post(bean.getName());
                        setLeftCategories(bean.getCate_data());
                        binding.statusView.setVisibility(View.VISIBLE);
                        binding.customIndustryChainViewBinding.rootLayout.setVisibility(View.GONE);
                    }
                }
        );
    }

    /**
     * 设置左边一级分类列表数据
     */
    public final void setLeftCategories(List<CateThreeLevelBean> cates) {
        // Clears and refills the list in place; the first entry is marked selected and its
        // children are loaded. With no header views, getHeaderLayoutCount is 0, so index 0 is
        // used.
        leftCategories.clear();
        leftCategories.addAll(cates);
        if (leftAdapter.getData().size() > 0) {
            leftAdapter.getItem(0).setSelected(true);
        }
        leftAdapter.notifyDataSetChanged();
        if (leftAdapter.getData().size() > 0) {
            selectLeftItem(leftAdapter.getHeaderLayoutCount());
        }
    }

    /**
     * 左边一级分类点击监听
     */
    private void onLeftItemClick(BaseQuickAdapter adapter, View view, int position) {
        //左边分类点击选中状态
        for (int i = 0; i < leftAdapter.getData().size(); i++) {
            leftAdapter.getItem(i).setSelected(false);
        }
        leftAdapter.getItem(position).setSelected(true);
        selectedCateName = leftAdapter.getItem(position).getName();
        selectLeftItem(position);
        leftAdapter.notifyDataSetChanged();
    }

    /**
     * 选中左边（一级）分类处理
     */
    public final void selectLeftItem(int position) {
        //左边点击事件逻辑
        CateThreeLevelBean cateTwo = leftAdapter.getData().get(position);
        List<CateThreeLevelBean> cateThree = leftAdapter.getData().get(position).getChildren();
        //切换时，默认选中第一个
        if (null != cateThree && cateThree.size() > 0) {
            for (int m = 0; m < cateThree.size(); m++) {
                cateThree.get(m).setSelected(false);
            }
            cateThree.get(0).setSelected(true);
        }
        rightCategories.clear();
        rightCategories.addAll(null == cateThree || cateThree.size() < 0 ? new ArrayList<>() : cateThree);
        rightAdapter.setList(cateThree);
        rightAdapter.notifyDataSetChanged();

        if (rightAdapter.getData().size() > 0) {
            // 默认选中第一个
            rightCategories.get(0).setSelected(true);
            topAdapter.notifyDataSetChanged();
            tagAdapter.notifyDataChanged();
        }

        if (tagAdapter.getCount() > 0) {
            binding.llTopTag.setVisibility(View.VISIBLE);
        } else {
            binding.llTopTag.setVisibility(View.GONE);
        }
        // The pop-up header names the left category whose children it lists.
        binding.popCategoryTopFlowBinding.tvCategoryName.setText(leftAdapter.getData().get(position).getName());
    }

    /**
     * 选中本级（三级）分类
     */
    public final void selectTopItem(int position) {
        // Leaves exactly one strip item selected when position is in range, and none otherwise;
        // the tags and strip are then both redrawn.
        for (int i = 0; i < topAdapter.getData().size(); i++) {
            if (i == position) {
                topAdapter.getData().get(i).setSelected(true);
            } else {
                topAdapter.getData().get(i).setSelected(false);
            }
        }
        tagAdapter.notifyDataChanged();
        topAdapter.notifyDataSetChanged();
    }

    /**
     * 顶部分类条目点击事件
     */
    private void onTopItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Selects the tapped strip item and scrolls the strip and the right list to that same
        // index.
        selectTopItem(position);
        topLayoutManager.scrollToPositionWithOffset(position, 0);
        rightLayoutManager.scrollToPositionWithOffset(position, 0);
    }

    /**
     * 点击遮罩收起右侧
     */
    private void onMaskClick(View view) {
        // Delegates to llPopContent's click listener, which hides the pop-up.
        binding.popCategoryTopFlowBinding.llPopContent.callOnClick();
    }

    /**
     * 隐藏 右边列表
     */
    private void hideRightMoreCate(View view) {
        // Clears the search bar background, tells listeners the pop-up is hidden, and restores the
        // status bar to match the host: white for PublicCategoryActivity, light gray for
        // CategorySecondActivity, transparent otherwise.
        binding.llTopSearch.setBackgroundColor(Color.TRANSPARENT);

        LiveEventBus.get("category_show_right_more_cate").post("hidden");
        if ("PublicCategoryActivity".equals(fromActivity)) {
            StatusBarUtil.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white), true);
        } else if ("CategorySecondActivity".equals(fromActivity)) {
            StatusBarUtil.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.color_gray_f4f4f4), true);
        } else {
            StatusBarUtil.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.transparent), true);

        }
        binding.popCategoryTopFlowBinding.llPopContent.setVisibility(View.GONE);
    }

    /**
     * 显示 右侧列表
     */
    private void showRightMoreCate(View view) {
        // Turns the search bar and status bar white while the pop-up is open, and posts "show" so
        // listeners can react.
        binding.llTopSearch.setBackgroundColor(Color.WHITE);

        LiveEventBus.get("category_show_right_more_cate").post("show");
        StatusBarUtil.setStatusBarColor(getActivity(), ContextCompat.getColor(getActivity(), R.color.white), true);
        binding.popCategoryTopFlowBinding.llPopContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNoNetwork() {
        // Shows the no-network state with a light gray background.
        binding.statusView.showNoNetwork();
        binding.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    /**
     * Starts true so the first load also fetches the nav keywords; each reload path sets it again
     * before calling loadCategories.
     */
    public boolean needRefresh = true;

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 刷新监听
     */
    private void onRefreshAction(@NonNull RefreshLayout refreshLayout) {
        // Reloads without the loading dialog and refreshes the nav keywords too.
        needRefresh = true;
        loadCategories(categoryId, false);
    }

    /**
     * 重试点击
     */
    private void onReloadClick(View v) {
        // Retry from the custom error layout reloads without the dialog; onSuccess hides that
        // layout again.
        needRefresh = true;
        loadCategories(categoryId, false);
    }

    private void onBackToHome(View v) {
        // Inside MainActivity only a toast is shown. Elsewhere MainActivity starts as a new task
        // with the old task cleared, and the current activity finishes.
        if (getActivity() instanceof MainActivity) {
            ToastUtils.show("\u8fd4\u56de\u9996\u9875todo");
        } else {
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }


    public final void loadNavContent() {
        // Only fetched while the search bar is visible, since the flipper sits inside it; the
        // request sends no parameters.
        if (binding.llTopSearch.getVisibility() == View.VISIBLE) {
            OkUtil.getRequest("https://api.shop.example/api/app/v4/home/nav", this,
                    new JsonCallback<ResponseBean<HomeNavContent>>() {
                        @Override
                        public void onSuccess(Response<ResponseBean<HomeNavContent>> response) {
                            binding.statusView.showContent();
                            homeNavContent = response.body().getData();
                            if (homeNavContent != null
                                    && homeNavContent.getSearch_data() != null
                                    && homeNavContent.getSearch_data().getItems() != null
                                    && homeNavContent.getSearch_data().getItems().size() > 0) {
                                // Old keyword views are removed before adding new ones, so
                                // repeated refreshes do not pile up.
                                binding.viewFlipper.removeAllViews();
                                for (int i = 0; i < homeNavContent.getSearch_data().getItems().size(); i++) {
                                    View view = LayoutInflater.from(getContext())
                                            .inflate(R.layout.rv_item_search_scroll_layout, null);
                                    TextView textView = (TextView) view.findViewById(R.id.tv_search);
                                    textView.setText(homeNavContent.getSearch_data().getItems().get(i).getKeywords());
                                    // Each successful response refills the flipper with one view
                                    // per keyword.
                                    binding.viewFlipper.addView(view);
                                }
                                // With a single keyword the flipper stays still; with two or more
                                // it starts rotating.
                                if (homeNavContent.getSearch_data().getItems().size() > 1) {
                                    binding.viewFlipper.startFlipping();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Opens search filtered only by the category id passed as "catId".
     */
    private void openSearch(String catId, String name) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("catId", catId);
        startActivity(intent);
    }

    /**
     * Like openSearch, and also passes the child's type as the "type" extra.
     */
    private void openSearchWithType(int index, String catId, String title, int type) {
        startActivity(new Intent(getContext(), SearchActivity.class)
                .putExtra("catId", catId)
                .putExtra("type", type)
        );
    }
}

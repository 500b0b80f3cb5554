/*
 * Lists the user's followed goods under three filter tabs, with pull-to-refresh, paged loading and
 * an edit mode for unfollowing several items at once. page and tabType are the shared state. Tab
 * clicks set tabType and call autoRefresh, whose listener resets page to 0 before loadGoods.
 * Load-more calls loadGoods with whatever page the previous success left. deleteSelectedGoods
 * posts the selected ids and removes them from the local list. Both it and first-page loads then
 * report to the hosting MyAttentionActivity, through updateParentTabState, whether the list has
 * items.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.AttentionGoodsAdapter;
import com.evdania.ddshop.bean.AttentionGoods;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean1;
import com.evdania.ddshop.databinding.FragmentAttentionGoodsBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import listener.AttentionItemListener;

public class AttentionGoodsFragment extends BaseBindingFragment {

    public AttentionGoodsAdapter adapter;
    public FragmentAttentionGoodsBinding binding;
    /**
     * Zero-based page index sent to the server. It only advances after a successful load that was
     * not the last page.
     */
    public int page = 0;
    /**
     * 0, 1 and 2 stand for the first, second and third tab views. The value is sent as the type
     * parameter.
     */
    public int tabType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attention_goods;
    }

    @Override
    public void initViews() {
        // rootView is cast straight to the binding class for fragment_attention_goods, so every
        // view reference below goes through this binding.
        binding = (FragmentAttentionGoodsBinding) rootView;

        adapter = new AttentionGoodsAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        binding.layoutEmpty.setVisibility(View.GONE);
        binding.tvEmptyHint.setText("您还没有关注的商品哦～");
        // The empty-state layout and the bottom edit bar start hidden. Loads, deletes and
        // setEditMode show them later.
        binding.layoutEdit.setVisibility(View.GONE);

        binding.tvTabFirst.setTextColor(CommonUtils.getMainColor());
        binding.tvTabFirst.setSelected(true);
        page = 0;
        // First load, for tab 0 from page 0. Later loads come from the refresh and load-more
        // listeners set in initData.
        loadGoods();
    }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    @Override
    public void onViewReady() {
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // A refresh clears the no-more-data state set when the last page arrived, then
            // restarts from page 0.
            binding.refreshLayout.setNoMoreData(false);
            page = 0;
            loadGoods();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            loadGoods();
        });

        binding.tvCancelAttention.getBackground().setTint(CommonUtils.getMainColor());
        binding.tvCancelAttention.setOnClickListener(v -> {
            // This guard means deleteSelectedGoods never runs with an empty selection, which its
            // id-joining step depends on.
            if (adapter.getSelectedGoods().size() == 0) {
                ToastUtils.show("请先选择需要取消关注的商品");
            } else {
                deleteSelectedGoods();
            }
        });

        binding.layoutSelectAll.setOnClickListener(v -> {
            // Selecting all copies every loaded item into the selection, and deselecting empties
            // it. notifyDataSetChanged then fires the observer below, which updates the select-all
            // icon.
            v.setSelected(!v.isSelected());
            if (v.isSelected()) {
                adapter.getSelectedGoods().clear();
                adapter.getSelectedGoods().addAll(adapter.getData());
                adapter.notifyDataSetChanged();
            } else {
                adapter.getSelectedGoods().clear();
                adapter.notifyDataSetChanged();
            }
        });

        // The three tab handlers differ only in their index and view. Each sets tabType, gives its
        // own title the main colour and marks it selected, greys the other two, and then calls
        // autoRefresh. autoRefresh runs the refresh listener, so the list reloads from page 0 with
        // the new type.
        binding.tvTabFirst.setOnClickListener(v -> {
            tabType = 0;
            binding.tvTabFirst.setTextColor(CommonUtils.getMainColor());
            binding.tvTabSecond.setTextColor(CommonUtils.getColor("#343434"));
            binding.tvTabThird.setTextColor(CommonUtils.getColor("#343434"));

            binding.tvTabFirst.setSelected(true);
            binding.tvTabSecond.setSelected(false);
            binding.tvTabThird.setSelected(false);

            binding.refreshLayout.autoRefresh();
        });
        binding.tvTabSecond.setOnClickListener(v -> {
            tabType = 1;
            binding.tvTabFirst.setTextColor(CommonUtils.getColor("#343434"));
            binding.tvTabSecond.setTextColor(CommonUtils.getMainColor());
            binding.tvTabThird.setTextColor(CommonUtils.getColor("#343434"));

            binding.tvTabFirst.setSelected(false);
            binding.tvTabSecond.setSelected(true);
            binding.tvTabThird.setSelected(false);

            binding.refreshLayout.autoRefresh();
        });
        binding.tvTabThird.setOnClickListener(v -> {
            tabType = 2;
            binding.tvTabFirst.setTextColor(CommonUtils.getColor("#343434"));
            binding.tvTabSecond.setTextColor(CommonUtils.getColor("#343434"));
            binding.tvTabThird.setTextColor(CommonUtils.getMainColor());

            binding.tvTabFirst.setSelected(false);
            binding.tvTabSecond.setSelected(false);
            binding.tvTabThird.setSelected(true);

            binding.refreshLayout.autoRefresh();
        });

        // Keeps the select-all icon in step with the selection. The tinted selected icon shows
        // when the selection size equals the loaded size, and the unselected icon shows otherwise.
        // Only whole-set and range-changed notifications are handled here.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                if (adapter.getSelectedGoods().size() == adapter.getData().size()) {
                    binding.ivSelectAll.setImageResource(R.mipmap.icon_selected);
                    binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    binding.ivSelectAll.setImageResource(R.mipmap.ic_check_unselected);
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                if (adapter.getSelectedGoods().size() == adapter.getData().size()) {
                    binding.ivSelectAll.setImageResource(R.mipmap.icon_selected);
                    binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                } else {
                    binding.ivSelectAll.setImageResource(R.mipmap.ic_check_unselected);
                }
            }
        });

        adapter.setListener(new AttentionItemListener(this));
    }

    /**
     * 删除选中商品
     */
    public final void deleteSelectedGoods() {
        // Joins the selected goods ids with commas and then cuts the final character. Example: ids
        // 12 and 40 build "12,40," and then become "12,40". With no selection the end index would
        // be -1, which is why the click handler checks first.
        Map<String, String> params = new HashMap<>(1);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < adapter.getSelectedGoods().size(); i++) {
            builder.append(adapter.getSelectedGoods().get(i).getGoods_id());
            builder.append(",");
        }
        params.put("goods_arr", builder.toString().substring(0, builder.length() - 1));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/goods/edit", this, params, new DialogCallback<BaseMessageBean>(getContext()) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Removal matches by object from the loaded data. The selection list is then
                // emptied.
                for (int i = 0; i < adapter.getSelectedGoods().size(); i++) {
                    adapter.getData().remove(adapter.getSelectedGoods().get(i));
                }
                adapter.getSelectedGoods().clear();
                adapter.notifyDataSetChanged();
                // If the delete emptied the list, the edit bar hides, the empty state shows and
                // the end-of-list footer is removed.
                if (adapter.getData().size() == 0) {
                    binding.layoutEdit.setVisibility(View.GONE);
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    adapter.removeFooter();
                } else {
                    // The selection was just cleared, so this compares 0 with a non-empty list and
                    // always shows the unselected icon.
                    if (adapter.getSelectedGoods().size() == adapter.getData().size()) {
                        binding.ivSelectAll.setImageResource(R.mipmap.icon_selected);
                        binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                    } else {
                        binding.ivSelectAll.setImageResource(R.mipmap.ic_check_unselected);
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or failure, so the host's edit button is updated
                // after every delete attempt.
                updateParentTabState();
            }
        });
    }

    /**
     * 加载商品列表
     */
    public final void loadGoods() {
        Map<String, String> params = new HashMap<>(1);
        params.put("page", "" + page);
        params.put("type", "" + tabType);
        // The first-page flag is captured now because onSuccess may increment page before onFinish
        // reads it.
        final boolean firstPage = page == 0;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/collect/goods", this, params, new DialogCallback<ResponseBean1<List<AttentionGoods>>>(getActivity()) {

            @Override
            public void onSuccess(Response<ResponseBean1<List<AttentionGoods>>> response) {
                // A page-0 reply replaces the list and drops the old footer. Later pages append to
                // it.
                if (page == 0) {
                    adapter.getData().clear();
                    adapter.removeFooter();
                }
                // Example with total_pages 3: replies for page 0 and page 1 advance page to 1 and
                // then 2. For page 2, 3 >= 3, so load-more stops, the footer is added and page
                // stays at 2. With total_pages 0 or 1, the first page is already the last one.
                if (page + 1 >= response.body().getMate().getPagination().getTotal_pages()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    adapter.addFooter(R.layout.attention_goods_footerview);
                } else {
                    page++;
                }
                // An empty reply shows the empty layout and removes the footer that may have just
                // been added, on any page.
                if (response.body().getData().size() > 0) {
                    binding.layoutEmpty.setVisibility(View.GONE);
                } else {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    adapter.removeFooter();
                }
                adapter.getData().addAll(response.body().getData());
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Ends whichever refresh or load-more animation is running, after success or
                // error.
                binding.refreshLayout.closeHeaderOrFooter();
                // Only loads that started at page 0 report back to the host activity.
                if (firstPage) {
                    updateParentTabState();
                }
            }
        });
    }

    public void setEditMode(boolean editMode) {
        // The edit bar and the adapter's selection mode are switched together. The binding must
        // exist, so this can only be called after initViews.
        binding.layoutEdit.setVisibility(editMode ? View.VISIBLE : View.GONE);
        adapter.setSelectionMode(editMode);
    }

    /**
     * 请求完成后更新父Tab状态
     */
    public final void updateParentTabState() {
        // Nothing is reported if the fragment is no longer attached. Each branch fires only when
        // the selected tab view and tabType agree, and it passes whether any items are loaded.
        if (getActivity() == null) return;
        if (binding.tvTabFirst.isSelected() && 0 == tabType) {
            ((MyAttentionActivity) getActivity()).updateEditButton(adapter.getData().size() > 0, 0);
        }
        if (binding.tvTabSecond.isSelected() && 1 == tabType) {
            ((MyAttentionActivity) getActivity()).updateEditButton(adapter.getData().size() > 0, 0);
        }
        if (binding.tvTabThird.isSelected() && 2 == tabType) {
            ((MyAttentionActivity) getActivity()).updateEditButton(adapter.getData().size() > 0, 0);
        }

    }

    public boolean hasItems() {
        // Returns false before initViews has created the adapter.
        return adapter != null && adapter.getData().size() > 0;
    }

    public boolean isAllSelected() {
        return adapter.isSelectionMode();
    }
}

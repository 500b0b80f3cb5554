/*
 * Shows the user's followed stores in a paged, pull-to-refresh list and lets them unfollow stores
 * one at a time or in bulk, or pin a store to the top. loadStores fetches one page into the
 * adapter, using the page field as a cursor that onRefresh resets to 0 and each non-final page
 * advances. Row actions from the adapter go to cancelAttention or setTop, and the delete button
 * goes to unfollowSelected; each of these changes the local list only after its request succeeds.
 * The adapter's selection drives the select-all icon, and after loads and removals the hosting
 * MyAttentionActivity is told whether to show its edit button.
 */
package com.evdania.ddshop.view.activity.mine.attention;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.adapter.AttentionStoreAdapter;
import com.evdania.ddshop.bean.AttentionStore;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean1;
import com.evdania.ddshop.databinding.FragmentAttentionStoreBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class AttentionStoreFragment extends BaseBindingFragment {

    public FragmentAttentionStoreBinding binding;
    public AttentionStoreAdapter adapter;
    /**
     * Zero-based index of the next page to request; onRefresh sets it to 0 and a successful load
     * of a non-final page increments it.
     */
    public int page = 0;

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Requests whatever page the field points to, which the previous successful load has
        // already advanced.
        loadStores();
    }

    private void onDeleteClick(View v) {
        // With nothing selected, a toast asks the user to pick stores first and no request is
        // sent, so on this path unfollowSelected always gets at least one id.
        if (adapter.getSelectedStores().size() == 0) {
            ToastUtils.show("请先选择需要取消关注的店铺");
            return;
        }
        unfollowSelected();
    }

    private void toggleSelectAll(View v) {
        // The view's own selected flag holds the select-all state; flipping it first decides
        // whether the selection is filled or emptied.
        v.setSelected(!v.isSelected());
        if (v.isSelected()) {
            adapter.getSelectedStores().clear();
            // Copying every loaded store makes the selection size equal the data size, which the
            // data observer reads as all selected when notifyDataSetChanged fires.
            adapter.getSelectedStores().addAll(adapter.getData());
            adapter.notifyDataSetChanged();
        }else {
            adapter.getSelectedStores().clear();
            adapter.notifyDataSetChanged();
        }
    }

    // action 1 cancels the attention, any other action pins the store to the top
    private void onItemAction(int action, int position) {
        if (action == 1) {
            cancelAttention(((AttentionStore) adapter.getData().get(position)).getSeller_id(),position);
        }else {
            setTop(((AttentionStore) adapter.getData().get(position)).getCollect_id()+"",position);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_attention_store;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        binding.btnDelete.getBackground().setTint(CommonUtils.getMainColor());
        binding.btnDelete.setOnClickListener(v -> onDeleteClick(v));
        binding.llSelectAll.setOnClickListener(v -> toggleSelectAll(v));
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // The select-all icon is on exactly when selection and data sizes match; with both
                // empty, 0 equals 0 and the selected icon is shown.
                if (adapter.getSelectedStores().size() == adapter.getData().size()) {
                    binding.ivSelectAll.setImageResource(R.mipmap.icon_selected);
                    binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                }else {
                    binding.ivSelectAll.setImageResource(R.mipmap.ic_check_unselected);
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                if (adapter.getSelectedStores().size() == adapter.getData().size()) {
                    binding.ivSelectAll.setImageResource(R.mipmap.icon_selected);
                    binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                }else {
                    binding.ivSelectAll.setImageResource(R.mipmap.ic_check_unselected);
                }
            }
        });
        adapter.setListener((action, position) -> onItemAction(action, position));
    }

    @Override
    public void initViews() {
        // The base class inflates the layout; this typed copy is null until here, so every other
        // method depends on initViews having run first.
        this.binding = (FragmentAttentionStoreBinding) super.binding;
        adapter = new AttentionStoreAdapter();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        // Both bars start hidden: loadStores shows the empty layout when a page has no stores, and
        // setEditMode shows the bottom bar.
        binding.layoutEmpty.setVisibility(View.GONE);
        binding.tvEmpty.setText("您还没有关注的店铺噢～");
        binding.layoutBottom.setVisibility(View.GONE);
        // Starts a pull-to-refresh, which the refresh listener registered in initData routes to
        // onRefresh for the first page.
        binding.refreshLayout.autoRefresh();
    }

    public void setEditMode(boolean edit) {
        // Edit mode shows the delete and select-all bar and makes the adapter's rows selectable.
        binding.layoutBottom.setVisibility(edit ? View.VISIBLE : View.GONE);
        adapter.setSelectionMode(edit);
    }

    // the store tab has index 1 in the activity
    public final void updateEditButton() {
        // A fragment detached from its activity has no header to update, so the call is skipped.
        if (getActivity() == null) {
            return;
        }
        ((MyAttentionActivity)getActivity()).updateEditButton(adapter.getData().size() > 0, 1);
    }

    public final void setTop(String id,int position){
        Map<String,String> params = new HashMap<>(1);
        params.put("id",id);
        // The position is captured when the row action fires, so it must still point at the same
        // store when the response arrives.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/top",this,params,new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                AttentionStore attentionStore = (AttentionStore) adapter.getData().get(position);
                // Removing and reinserting at 0 moves the store to the top; e.g. position 3
                // becomes index 0 and the stores formerly at 0 to 2 shift to 1 to 3.
                adapter.getData().remove(position);
                adapter.getData().add(0,attentionStore);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public final void unfollowSelected() {
        Map<String, String> params = new HashMap<>(1);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < adapter.getSelectedStores().size(); i++) {
            // Stores leave the local list only in onSuccess, once the server has confirmed.
            builder.append(((AttentionStore) adapter.getSelectedStores().get(i)).getSeller_id()).append(",");
        }
        // Trims the trailing comma: seller ids 5 and 9 build "5,9," and the request sends "5,9".
        params.put("shop_arr", builder.toString().substring(0, builder.length() - 1));
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/edit", this, params, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or failure, so the edit button visibility is
                // refreshed either way.
                updateEditButton();
            }
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                for (int i = 0; i < adapter.getSelectedStores().size(); i++) {
                    // Removes by object rather than index, so taking out one store does not shift
                    // which store is removed next.
                    adapter.getData().remove(adapter.getSelectedStores().get(i));
                }
                adapter.getSelectedStores().clear();
                adapter.notifyDataSetChanged();
                // An emptied list hides the bottom bar and the footer and shows the empty layout.
                if (adapter.getData().size() == 0) {
                    binding.layoutBottom.setVisibility(View.GONE);
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    adapter.removeFooter();
                }else {
                    // With the selection just cleared and the list non-empty, this resolves to the
                    // unselected icon.
                    if (adapter.getSelectedStores().size() == adapter.getData().size()) {
                        binding.ivSelectAll.setImageResource(R.mipmap.icon_selected);
                        binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                    }else {
                        binding.ivSelectAll.setImageResource(R.mipmap.ic_check_unselected);
                    }
                }
            }
        });
    }

    public final void loadStores() {
        Map map = new HashMap<>(1);
        map.put("page", page + "");
        // Snapshot of the requested page, because onSuccess may increment the field before
        // onFinish runs; onFinish uses it to tell a first-page load from a load-more.
        final int requestedPage = page;
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/collect/shop", this, map, new JsonCallback<ResponseBean1<List<AttentionStore>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Ends whichever header or footer animation started this load, on success or
                // failure.
                binding.refreshLayout.closeHeaderOrFooter();
                if (requestedPage == 0) {
                    updateEditButton();
                }
            }
            @Override
            public void onSuccess(Response<ResponseBean1<List<AttentionStore>>> response) {
                // A first-page response replaces the list and drops the end-of-list footer, which
                // a later last page adds back.
                if (page == 0) {
                    adapter.getData().clear();
                    adapter.removeFooter();
                }
                // last page reached: stop loading more and show the footer
                if (page + 1 >= response.body().getMate().getPagination().getTotal_pages()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    adapter.addFooter(R.layout.attention_store_footerview);
                }else {
                    // Advances the cursor; e.g. with 3 total pages, loads of pages 0 and 1 step
                    // page to 1 and 2, and the load of page 2 meets 2 + 1 >= 3 and stops.
                    page++;
                }
                // A page with no stores shows the empty layout and removes any footer added just
                // above.
                if (response.body().getData().size() > 0) {
                    binding.layoutEmpty.setVisibility(View.GONE);
                }else {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    adapter.removeFooter();
                }
                adapter.getData().addAll(response.body().getData());
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Clears the no-more-data state left by an earlier last page so load-more works again, and
        // page 0 makes onSuccess replace the list.
        binding.refreshLayout.setNoMoreData(false);
        page = 0;
        loadStores();
    }

    @Override
    public void lazyLoad() {
        // Loads from the current cursor rather than resetting it to page 0.
        loadStores();
    }

    public final void cancelAttention(String storeId, int position) {
        Map<String, String> map = new HashMap<>(1);
        map.put("seller_id", storeId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/attentionOrCancelShop", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // notifyItemRemoved reaches neither the observer's onChanged nor its
                // onItemRangeChanged, so the select-all icon is recomputed below by hand.
                adapter.getData().remove(position);
                adapter.notifyItemRemoved(position);
                if (adapter.getData().size() == 0) {
                    binding.layoutBottom.setVisibility(View.GONE);
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                    adapter.removeFooter();
                }else {
                    if (adapter.getSelectedStores().size() == adapter.getData().size()) {
                        binding.ivSelectAll.setImageResource(R.mipmap.icon_selected);
                        binding.ivSelectAll.getDrawable().setTint(CommonUtils.getMainColor());
                    }else {
                        binding.ivSelectAll.setImageResource(R.mipmap.ic_check_unselected);
                    }
                }
            }
            @Override
            public void onFinish() {
                super.onFinish();
                updateEditButton();
            }
        });
    }

    public boolean hasItems() {
        // Returns false before initViews has created the adapter, for example when the activity
        // asks on a page change.
        return adapter != null && adapter.getData().size() > 0;
    }

    public boolean isEditMode() {
        // Edit mode is the adapter's selection mode, so the two cannot drift apart.
        return adapter.isSelectionMode();
    }
}

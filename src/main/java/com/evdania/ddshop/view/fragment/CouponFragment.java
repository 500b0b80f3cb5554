/*
 * Shows a list of coupon labels for one tab, built locally rather than fetched. newInstance stores
 * the tab index in the arguments, and initViews reads it and hides the selected-coupon label on
 * every tab except index 0. initData creates the adapter and wires refresh and load-more. Every
 * path refills the adapter from createCoupons and stops the refresh layout's animations. binding
 * is assigned in initViews and used by initData, so initViews must run first.
 */
package com.evdania.ddshop.view.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.databinding.FragmentCouponBinding;
import com.evdania.ddshop.view.adapter.CouponFragmentAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * desc ：优惠券
 */
public class CouponFragment extends BaseBindingFragment {

  public FragmentCouponBinding binding;
  /**
   * Tab position from the arguments: 1 yields unusable-coupon labels, and any other value yields
   * usable ones.
   */
  public int tabIndex;
  public CouponFragmentAdapter adapter;

  /**
   * The index travels in the arguments bundle under "index", so it survives fragment recreation.
   */
  public static CouponFragment newInstance(int index) {
    Bundle args = new Bundle();
    CouponFragment fragment = new CouponFragment();
    args.putInt("index", index);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_coupon;
  }

  @Override
  public void initViews() {

    // Bundle.getInt returns 0 when the key is absent, which selects the usable-coupon tab.
    tabIndex = getArguments().getInt("index");

    binding = (FragmentCouponBinding) dataBinding;
    // Retry taps from the status view's empty or error state are routed to onRetryClick.
    binding.statusView.setOnRetryClickListener(this::onRetryClick);

    if (tabIndex != 0) {
      binding.tvSelectedCoupon.setVisibility(View.GONE);
    }
  }

  /**
   * Reloads the list from scratch when a retry view is tapped, and ends any running refresh or
   * load-more animation so the layout is not left spinning.
   */
  private void onRetryClick(View v) {
    if (v.getId() == R.id.empty_retry_view || v.getId() == R.id.error_retry_view) {
      binding.statusView.showContent();
      adapter.getData().clear();
      adapter.getData().addAll(createCoupons());
      binding.refreshLayout.finishRefresh();
      binding.refreshLayout.finishLoadMore();
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void initData() {
    binding.statusView.showLoading();

    // The adapter starts from an empty list that is filled in place; every later step edits the
    // list the adapter holds.
    adapter = new CouponFragmentAdapter(new ArrayList<>());
    adapter.getData().clear();
    adapter.getData().addAll(createCoupons());
    binding.recyclerView.setLayoutManager(new LinearLayoutManager(me));
    binding.recyclerView.setAdapter(adapter);
    binding.statusView.showContent();
    adapter.notifyDataSetChanged();

    // Load-more appends six more labels to the existing ones, so the list grows by six on each
    // pull.
    binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        //load more
        binding.statusView.showContent();
        adapter.getData().addAll(createCoupons());
        binding.refreshLayout.finishLoadMore();
        adapter.notifyDataSetChanged();
      }
    });

    // Refresh replaces the list with a fresh set of six instead of appending.
    binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        //refresh
        binding.statusView.showContent();
        adapter.getData().clear();
        adapter.getData().addAll(createCoupons());
        binding.refreshLayout.finishRefresh();
        adapter.notifyDataSetChanged();
      }
    });
  }

  /**
   * Builds six labels. Tab 1 gives six identical unusable labels; any other tab puts the usable
   * label at even positions (0, 2, 4) and the non-stackable one at odd positions (1, 3, 5).
   */
  public final List<String> createCoupons() {
    List<String> data = new ArrayList<>();
    if (1 == tabIndex) {
      for (int i = 0; i < 6; i++) {
        data.add("不可以优惠券");
      }
    } else {
      for (int i = 0; i < 6; i++) {
        if (i % 2 == 0) {
          data.add("可用优惠券");
        } else {
          data.add("可用但不可叠加使用");
        }
      }
    }
    return data;
  }
}

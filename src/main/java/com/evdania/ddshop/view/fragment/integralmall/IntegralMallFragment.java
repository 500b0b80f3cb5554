/*
 * Shows a preview of one integral-mall class: up to four goods in a two-column grid, a detail
 * screen for each tapped item, and a more link. The class comes from the class_id argument, read
 * with -1 as the default. The same value and the title argument are passed on to the more screen.
 */
package com.evdania.ddshop.view.fragment.integralmall;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.integralmall.IntegralMallListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.integralmall.IntegralShareActivity;
import com.evdania.ddshop.view.activity.integralmall.IntegralShopDetailActivity;
import com.evdania.ddshop.view.adapter.integralmall.IntegralMallAdapter;
import com.evdania.ddshop.view.base.BaseFragment;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IntegralMallFragment extends BaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_more)
    TextView tvMore;

    /**
     * Shared with the adapter, so loadIntegralList clears and refills it in place, then notifies
     * the adapter.
     */
    public List<IntegralMallListBean.ListBean.DataBean> items = new ArrayList<>();
    public IntegralMallAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_integral_mall_layout;
    }

    @Override
    public void initData() {
        tvMore.setOnClickListener(view -> openShareActivity(view));
    }

    @Override
    public void initViews() {
        loadIntegralList();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new IntegralMallAdapter(items);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is off so the grid moves with its scrolling parent rather than on its
        // own.
        recyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> openGoodsDetail(baseQuickAdapter, view, position));
    }

    public final void loadIntegralList() {
        HashMap<String, String> integralMallMap = new HashMap<>();
        integralMallMap.put("class_id", String.valueOf(getArguments().getInt("class_id", -1)));
        OkUtil.getRequest("https://api.shop.example/api/app/v3/integration/load", this, integralMallMap, new JsonCallback<ResponseBean<IntegralMallListBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<IntegralMallListBean>> response) {
                items.clear();
                // Caps the preview at four: 7 returned items keep the first 4, while 3 items keep
                // all 3.
                if (response.body().getData().getList().getData().size() > 4) {
                    for (int i = 0; i < 4; i++) {
                        items.add(response.body().getData().getList().getData().get(i));
                    }
                } else {
                    items.addAll(response.body().getData().getList().getData());
                }
                adapter.notifyDataSetChanged();
                // The more link appears only when is_more is 1.
                tvMore.setVisibility(response.body().getData().getIs_more() == 1 ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void openGoodsDetail(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Intent intent = new Intent(getActivity(), IntegralShopDetailActivity.class);
        // position indexes the adapter's data, which is the same list as items.
        intent.putExtra("goods_id", adapter.getItem(position).getGoods_id());
        startActivity(intent);
    }

    private void openShareActivity(View view) {
        Intent intent = new Intent(getActivity(), IntegralShareActivity.class);
        intent.putExtra("class_id", getArguments().getInt("class_id", -1));
        intent.putExtra("title", getArguments().getString("title"));
        startActivity(intent);
    }
}

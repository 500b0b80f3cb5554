/*
 * A bottom dialog that lists the evaluation reports for one seckill_id. initView sets up the
 * adapter with an empty-state view, loads the reports, routes taps either to the user's own report
 * screen or to the report's URL, and reloads whenever refresh_try_goods_details is posted.
 * loadReports replaces the adapter contents on success. After each request finishes, it reports
 * the adapter's item count to the host TryGoodsDetailsActivity.
 */
package com.evdania.ddshop.view.fragment.tryGoods;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.TryGoods.ReportListBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.FragmentTryGoodsReportBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.activity.tryGoods.TryGoodsDetailsActivity;
import com.evdania.ddshop.view.adapter.tryGoods.TryGoodsReportAdapter;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TryGoodsReportFragment extends BaseBottomDialogFragment {

    public List<ReportListBean> reportList = new ArrayList<>();
    public TryGoodsReportAdapter adapter;
    public FragmentTryGoodsReportBinding binding;
    public String seckillId = "";

    public static TryGoodsReportFragment newInstance(String seckillId) {
        TryGoodsReportFragment fragment = new TryGoodsReportFragment();
        Bundle args = new Bundle();
        args.putString("seckill_id", seckillId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_try_goods_report;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (FragmentTryGoodsReportBinding) viewBinding;

        // The add-report button is hidden at setup; its click listener is still attached below.
        binding.addReportView.setVisibility(View.GONE);
        adapter = new TryGoodsReportAdapter(reportList);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // When the adapter starts empty, it is given a 300dp-tall empty view with a hint text,
        // which it shows while it holds no items.
        if (adapter.getData().size() == 0) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dip2px(300.0F));
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.custom_empty_view, null);
            ((TextView)emptyView.findViewById(R.id.status_hint_content)).setText("暂无测评报告~");
            emptyView.setLayoutParams(params);
            adapter.setEmptyView(emptyView);
        }

        // The id is read from the arguments each time rather than from the seckillId field.
        loadReports(getArguments().getString("seckill_id"));

        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            ReportListBean reportListBean = (ReportListBean) adapter1.getData().get(position);
            // Opens the report screen only when is_myself is "1" and is_deal is "2". Otherwise it
            // navigates to the report URL if one is present, and with neither condition met the
            // tap does nothing.
            if ("1".equals(reportListBean.getIs_myself()) && "2".equals(reportListBean.getIs_deal())) {
                startActivity(new Intent(getActivity(), TryGoodsShowRepostActivity.class)
                        .putExtra("try_report_template_id", reportListBean.getTry_report_template_id())
                        .putExtra("id", reportListBean.getId())
                        .putExtra("seckill_id", getArguments().getString("seckill_id"))
                );
            } else if (!TextUtils.isEmpty(reportListBean.getUrl())) {
                NavigateUtils.navigate(getActivity(), reportListBean.getUrl());
            }
        });

        // 订阅刷新信号
        LiveEventBus.get("refresh_try_goods_details", String.class).observe(this, v -> {
            // 重新加载测评报告
            loadReports(getArguments().getString("seckill_id"));
        });

        binding.addReportView.setOnClickListener(view1 -> {
            // The seckill_id from the arguments is forwarded so the new report is tied to the same
            // item.
            startActivity(new Intent(getActivity(), TryGoodsAddRepostActivity.class)
                    .putExtra("seckill_id", getArguments().getString("seckill_id"))
            );
        });
    }

    public final void loadReports(String seckillId) {
        // With an empty id, no request is sent and onFinish never runs, so the host's report count
        // is not updated.
        if (TextUtils.isEmpty(seckillId)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try_goods/report", this, params, new JsonCallback<ResponseBean<List<ReportListBean>>>() {
            @Override
            public void onFinish() {
                // Runs after both success and error. After an error the adapter keeps its previous
                // items, so the count sent reflects those.
                super.onFinish();
                if (adapter.getData().size() > 0) {
                    ((TryGoodsDetailsActivity) getActivity()).setReportNumber(String.valueOf(adapter.getData().size()));
                } else {
                    ((TryGoodsDetailsActivity) getActivity()).setReportNumber(String.valueOf(0));
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<ReportListBean>>> response) {
                // Null data leaves the list as it was. Otherwise the old items are cleared before
                // the new list is set.
                if (response.body().getData() != null) {
                    adapter.getData().clear();
                    adapter.setList(response.body().getData());
                }
            }
        });
    }
}

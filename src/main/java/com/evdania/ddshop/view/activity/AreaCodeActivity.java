/*
 * Lets the user pick a country or region dialling code from a list loaded from the server, with a
 * side index bar and floating group headers. initView sets up the layout manager, then requests
 * the data. On success, each group (a key with entries of area and code) is flattened into one
 * AreaCodeBean per entry, tagged with its group key. That single list feeds the adapter, the
 * header decoration and the index bar. Tapping an entry returns it as the serializable "areaCode"
 * extra with result code 3 and finishes the activity.
 */
package com.evdania.ddshop.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.bean.AreaCodeBean;
import com.evdania.ddshop.bean.AreaCodeFirstBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.widget.indexbar.AareCodeAdapter;
import com.evdania.ddshop.widget.indexbar.HeaderRecyclerAndFooterWrapperAdapter;
import com.evdania.ddshop.widget.indexbar.ViewHolder;
import com.lzy.okgo.model.Response;
import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.mcxtzhang.indexlib.suspension.SuspensionDecoration;
import com.xjnyhg.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AreaCodeActivity extends BaseActivity {
    @BindView(R.id.tvSideBarHint)
    TextView tvSideBarHint;
    @BindView(R.id.rv_area_code)
    RecyclerView rv_area_code;
    @BindView(R.id.indexBar)
    IndexBar indexBar;

    /**
     * Raw groups from the server. They are appended on each successful load and never cleared
     * here.
     */
    public List<AreaCodeFirstBean> firstLevelList = new ArrayList<>();
    /**
     * The flattened list that the adapter, decoration and index bar all share. Its positions are
     * what a tap resolves against.
     */
    public List<AreaCodeBean> areaCodeList = new ArrayList<>();

    public AareCodeAdapter adapter;
    public SuspensionDecoration suspensionDecoration;
    public LinearLayoutManager layoutManager;

    @Override
    public int getContentLayout() {
        return R.layout.activity_area_code;
    }

    @Override
    public String getPageTitle() {
        return "选择国家或地区";
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getBackImage().setImageResource(R.mipmap.lv_icon_close);
        getGuideView().setVisibility(View.INVISIBLE);
        // The layout manager must exist before getData, because the callback passes it to the
        // index bar.
        layoutManager = new LinearLayoutManager(this);
        rv_area_code.setLayoutManager(layoutManager);
        getData();
        indexBar.setShowSelectedColor(true);
    }

    public final void getData() {
        OkUtil.getRequest("https://api.demoshop.example/api/app/v3/areaCodeList", AreaCodeActivity.this, new JsonCallback<ResponseListBean<AreaCodeFirstBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<AreaCodeFirstBean>> response) {
                if (response.body().getData() != null) {
                    firstLevelList.addAll(response.body().getData());
                    // Only the flattened list is cleared before rebuilding from every stored
                    // group. Example: groups A with two entries and B with one give three beans
                    // tagged A, A, B. Null groups are skipped.
                    areaCodeList.clear();

                    for (int i = 0; i < firstLevelList.size(); i++) {
                        if (firstLevelList.get(i) != null) {
                            for (int j = 0; j < firstLevelList.get(i).getValue().size(); j++) {
                                areaCodeList.add(new AreaCodeBean(firstLevelList.get(i).getKey(), firstLevelList.get(i).getValue().get(j).getArea(), firstLevelList.get(i).getValue().get(j).getCode()));
                            }
                        }
                    }
                    // The tapped position indexes areaCodeList directly. The caller receives
                    // result code 3, not RESULT_OK.
                    adapter = new AareCodeAdapter(AreaCodeActivity.this, areaCodeList, (adapterView, position) -> {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("areaCode", (Serializable) areaCodeList.get(position));
                        intent.putExtras(bundle);
                        setResult(3, intent);
                        finish();
                    });
                    // The wrapper lets header rows be bound separately; each header's object is
                    // shown as its String text in tv_country.
                    HeaderRecyclerAndFooterWrapperAdapter cityAdapter = new HeaderRecyclerAndFooterWrapperAdapter(adapter) {
                        @Override
                        public void onBindHeaderHolder(ViewHolder holder, int position, int viewType, Object o) {
                            holder.setText(R.id.tv_country, (String) o);
                        }
                    };
                    rv_area_code.setAdapter(cityAdapter);
                    // The wrapper's header count is given to both the decoration and the index
                    // bar, so their positions line up with the list's rows.
                    suspensionDecoration = new SuspensionDecoration(AreaCodeActivity.this, areaCodeList).setHeaderViewCount(cityAdapter.getHeaderViewCount());
                    rv_area_code.addItemDecoration(suspensionDecoration);
                    indexBar.setmPressedShowTextView(tvSideBarHint)//1.设置索引Bar的HintTextView
                            .setNeedRealIndex(false)
                            .setmLayoutManager(layoutManager)//3.设置RecyclerView的布局管理器
                            .setmSourceDatas(areaCodeList)//4.设置数据
                            .setHeaderViewCount(cityAdapter.getHeaderViewCount())//设置HeaderView或FootView
                            .invalidate();
                    cityAdapter.notifyDataSetChanged();
                    // The decoration's data is set again to the same list after the index bar is
                    // configured.
                    suspensionDecoration.setmDatas(areaCodeList);
                }
            }
        });
    }

}

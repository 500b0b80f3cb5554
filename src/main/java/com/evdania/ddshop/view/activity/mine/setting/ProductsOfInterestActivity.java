/*
 * Lets the user pick interest tags and save them to the server. initView takes the previously
 * chosen tags from the "bundle" extra, binds an adapter to the shared tags list and starts an
 * asynchronous fetch of all available tags. The fetch refills that same list in place, marking
 * entries whose id matches a chosen tag, then tells the adapter to redraw. Tag taps toggle each
 * TagBean's selected flag. Confirm joins the selected ids into a comma-separated string and posts
 * it; on success the page broadcasts a user-info refresh and closes.
 */
package com.evdania.ddshop.view.activity.mine.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.mine.ProductsOfInterestBean;
import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.tagflow.UnstrokedTagAdapter;

public class ProductsOfInterestActivity extends BaseActivity {

    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.tv_confirm)
    ShapeTextView tv_confirm;
    @BindView(R.id.iv_line)
    ImageView iv_line;
    /**
     * Tags chosen earlier, passed in through start(). They are used only to pre-select fetched
     * tags by id.
     */
    public List<TagBean> chosenTags;
    /**
     * Shared with the adapter by reference, so the fetch refills it with clear and add instead of
     * replacing it.
     */
    public List<TagBean> tags = new ArrayList<>();
    public UnstrokedTagAdapter adapter;

    @Override
    public int getContentLayout() {
        return R.layout.activity_products_of_interest;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Unchecked cast of the serializable list that start() stored under "choseTagBeanList".
        chosenTags = (List<TagBean>) bundle.getSerializable("choseTagBeanList");
        getGuideView().setVisibility(View.GONE);

        iv_line.setBackgroundColor(CommonUtils.getMainColor());
        // The later call wins: the guide view ends up INVISIBLE, keeping its layout space, rather
        // than GONE.
        getGuideView().setVisibility(View.INVISIBLE);

        // Returns before data arrives. The adapter below starts on the empty list and is refreshed
        // from onSuccess.
        loadInterestProducts();
        TLog.d("onCreate:case16 ", tags + "");
        adapter = new UnstrokedTagAdapter(this, tags);
        flowlayout.setAdapter(adapter);
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Selection is kept in each TagBean rather than in the adapter, and
                // onConfirmClicked reads it back from tags.
                tags.get(position).setSelected(!tags.get(position).isSelected());
                return false;
            }
        });
        tv_confirm.setMSolid(CommonUtils.getMainColor());
        tv_confirm.setOnClickListener(this::onConfirmClicked);

    }

    private void onConfirmClicked(View v) {
        StringBuffer buffer = new StringBuffer();
        List<String> selectedNames = new ArrayList<>();
        // Builds the ids in list order, each followed by a comma: for example, selected ids 3 and
        // 7 give "3,7,".
        for (int i = 0; i < tags.size(); i++) {
            if (tags.get(i).isSelected()) {
                buffer.append(tags.get(i).getId());
                selectedNames.add(tags.get(i).getName());
                buffer.append(",");
            }
        }
        // An empty buffer means nothing was selected, so it shows a toast and sends no request.
        if (buffer.length() == 0) {
            ToastUtils.show("请选择感兴趣的产品");
            return;
        }
        // Drops the trailing comma, so "3,7," becomes "3,7".
        String interestProductIds = buffer.substring(0, buffer.length() - 1);
        submitInterestProducts(interestProductIds, selectedNames);
    }

    /**
     * The list must be Serializable at runtime because of the cast. It is wrapped in a Bundle
     * under "bundle", which is where initView looks for it.
     */
    public static void start(Context context, List<TagBean> tags) {
        Intent intent = new Intent(context, ProductsOfInterestActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("choseTagBeanList", (Serializable) tags);
        intent.putExtra("bundle", bundle);
        context.startActivity(intent);
    }

    //////////////////////////////////////////////接口///////////////////////////////////////////////

    /**
     * 获取用户感兴趣的产品标签
     */
    public final void loadInterestProducts() {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/interestProduct/index", this, new DialogCallback<ResponseBean<List<ProductsOfInterestBean>>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<List<ProductsOfInterestBean>>> response) {
                List<ProductsOfInterestBean> interestBeans = response.body().getData();//获取数据源
                // Reuses the existing list so the adapter, which holds this same reference, sees
                // the new contents.
                if (tags == null) {
                    tags = new ArrayList<>();
                } else {
                    tags.clear();
                }
                // 已选中标签的位置
                Set<Integer> selectedPositions = new HashSet<>();
                //初始化数据源
                for (int i = 0; i < interestBeans.size(); i++) {
                    ProductsOfInterestBean bean = interestBeans.get(i);
                    //  判断是否被选中
                    boolean isSelected = false;
                    // Scans every chosen tag for each fetched tag. A tag that matches several
                    // chosen entries still lands in the set only once.
                    for (int j = 0; j < chosenTags.size(); j++) {
                        if (chosenTags.get(j).getId().equals(bean.getId())) {
                            isSelected = true;
                            selectedPositions.add(i);
                        }
                    }
                    // Each TagBean's selected flag is seeded from the same match, so the flag and
                    // selectedPositions agree.
                    tags.add(new TagBean(bean.getName(), bean.getId(), isSelected));
                }
                adapter.setSelectedPositions(selectedPositions);
                // Redraws only after both the list and the selected positions are in place.
                adapter.notifyDataChanged();
            }
        });
    }

    /**
     * 提交选择感兴趣的产品
     */
    public final void submitInterestProducts(String ids, List<String> names) {
        HashMap<String, String> map = new HashMap<>();
        // The comma-joined id string built in onConfirmClicked is sent under this key.
        map.put("interest_product_ids", ids);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/interestProduct/update", this, map, new DialogCallback<ResponseBean>(this) {
            @Override
            public void onSuccess(Response<ResponseBean> response) {
                String msg = response.body().getMessage();
                ToastUtils.show(msg);
                // Notifies observers of "refresh_user_info" before this page finishes.
                LiveEventBus.get("refresh_user_info").post("");
                finish();
            }
        });
    }

    @Override
    public String getPageTitle() {
        return "感兴趣的产品";
    }

    @Override
    public void initData() {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels by this activity, the same object both network calls pass to OkUtil, so pending
        // requests started here are dropped when the page is destroyed.
        OkUtil.cancelTag(this);
    }
}

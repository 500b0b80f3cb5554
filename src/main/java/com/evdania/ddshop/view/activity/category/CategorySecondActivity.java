/*
 * Hosts a category list on a grey page. initViews adds a CategoryFragment tagged with this
 * screen's name and the "id" intent value, wires the back and search clicks, and subscribes to two
 * LiveEventBus channels that recolour the status bar, top bar and search box. It then calls
 * loadNavData, which fills viewFlipper with one rotating keyword row per returned search item. The
 * search click reads whichever row viewFlipper is showing and passes it to SearchActivity as the
 * keyword. Both steps rely on rows built from rv_item_search_scroll_layout with a tv_search text
 * view.
 */
package com.evdania.ddshop.view.activity.category;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.evdania.ddshop.bean.home.HomeNavContent;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityCategorySecondBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.category.CategoryFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

// 二级分类页面
public class CategorySecondActivity extends BaseBindingActivity {

    public ActivityCategorySecondBinding binding;
    public String categoryId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_category_second;
    }

    @Override
    public void initViews() {
        // The cast only holds if dataBinding was inflated from activity_category_second, the
        // layout getLayoutId returns.
        binding = (ActivityCategorySecondBinding) dataBinding;

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        categoryId = getIntentParam("id");
        bundle.putString("fromActivity", "CategorySecondActivity");
        bundle.putString("id", categoryId);
        fragment.setArguments(bundle);

        // After recreation the FragmentManager already holds the restored fragment in
        // fragment_container, so adding only when it is empty keeps a second copy from stacking on
        // top.
        if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
            fragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit();
        }

        binding.backIcon.setOnClickListener(this::onBackClicked);
        binding.searchLayout.setOnClickListener(this::onSearchClicked);

        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.color_gray_f4f4f4), true);

        // The event "show" switches the status bar and top search bar to white; any other value,
        // including null, returns them to the grey page colour with a transparent top bar.
        LiveEventBus.get("category_show_right_more_cate", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String event) {
                if ("show".equals(event)) {
                    StatusBarUtil.setColor(CategorySecondActivity.this,
                            ContextCompat.getColor(CategorySecondActivity.this,
                                    R.color.white), true);
                    binding.topSearchLayout.setBackgroundColor(Color.WHITE);
                } else {
                    StatusBarUtil.setColor(CategorySecondActivity.this,
                            ContextCompat.getColor(CategorySecondActivity.this,
                                    R.color.color_gray_f4f4f4), true);
                    binding.topSearchLayout.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });
        // The payload is ignored: any post tints the magnifying glass and the search box outline
        // with the main colour.
        LiveEventBus.get("hind_category_skeletonscreen", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String event) {
                binding.magnifyingGlassIcon.getDrawable().setTint(CommonUtils.getMainColor());
                binding.searchLayout.setStroke(CommonUtils.getMainColor());
            }
        });

        loadNavData();
    }

    public final void loadNavData() {
        // 获取顶部导航数据
        OkUtil.getRequest("https://api.shop.example/api/app/v4/home/nav", this, new JsonCallback<ResponseBean<HomeNavContent>>() {
            @Override
            public void onSuccess(Response<ResponseBean<HomeNavContent>> response) {
                HomeNavContent homeNavContent = response.body().getData();

                if (homeNavContent != null) {
                    if (homeNavContent.getSearch_data() != null) {
                        // Null data, null search_data or an empty item list leaves the flipper
                        // untouched.
                        if (homeNavContent.getSearch_data().getItems() != null && homeNavContent.getSearch_data().getItems().size() > 0) {
                            // Each keyword gets its own inflated row with the keyword text in
                            // tv_search, added in the order the server returned them.
                            for (int i = 0; i < homeNavContent.getSearch_data().getItems().size(); i++) {
                                View qhView = LayoutInflater.from(CategorySecondActivity.this).inflate(R.layout.rv_item_search_scroll_layout, null);
                                TextView searchTxt = qhView.findViewById(R.id.tv_search);
                                searchTxt.setText(homeNavContent.getSearch_data().getItems().get(i).getKeywords());
                                binding.viewFlipper.addView(qhView);
                            }
                            // A single row has nothing to rotate to, so flipping starts only with
                            // two or more keywords; with three items, the flipper cycles through
                            // three rows.
                            if (homeNavContent.getSearch_data().getItems().size() > 1) {
                                binding.viewFlipper.startFlipping();
                            }
                        }
                    }
                }
            }
        });
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onSearchClicked(View view) {
        // Stays empty when the flipper has no child yet, for example before loadNavData succeeds;
        // any failure reading the text, including the String cast, is also caught and leaves it
        // empty.
        String keyword = "";
        try {
            if (binding.viewFlipper.getCurrentView() != null) {
                TextView searchTxt = binding.viewFlipper.getCurrentView().findViewById(R.id.tv_search);
                keyword = (String) searchTxt.getText();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        startActivity(new Intent(CategorySecondActivity.this, SearchActivity.class)
                .putExtra("catId", "")
                .putExtra("keywords", keyword).putExtra("type", "1"));
    }

}

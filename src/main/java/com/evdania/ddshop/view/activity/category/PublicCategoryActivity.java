/*
 * Shows a category list under a white title bar. initViews adds a CategoryFragment carrying this
 * screen's name and the "id" intent value, and wires the back, popup-menu and search buttons. It
 * also listens on "update_category_act_title", so a posted title renames the page. onResume paints
 * the status bar white again each time the page returns to the foreground.
 */
package com.evdania.ddshop.view.activity.category;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evdania.ddshop.databinding.ActivityPublicCategoryBinding;
import com.evdania.ddshop.view.activity.SearchActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.category.CategoryFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import popup.TitleMenuPopup;

///公共商品列表界面
public class PublicCategoryActivity extends BaseBindingActivity {

    public ActivityPublicCategoryBinding binding;
    public String categoryId;//分类id

    @Override
    public void initViews() {
        binding = (ActivityPublicCategoryBinding) dataBinding;

        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = new CategoryFragment();
        Bundle bundle = new Bundle();
        categoryId = getIntentParam("id");
        bundle.putString("fromActivity", "PublicCategoryActivity");
        bundle.putString("id", categoryId);
        fragment.setArguments(bundle);
        // Adding only when the container is empty keeps a recreated activity from getting a second
        // fragment over the one the FragmentManager restored.
        if (fragmentManager.findFragmentById(R.id.fragment_container) == null) {
            fragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit();
        }

        binding.imageView.setOnClickListener(this::onBackClicked);
        binding.imageViewThird.setOnClickListener(this::onShareClicked);
        binding.imageViewSecond.setOnClickListener(this::onSearchClicked);

        // Observing with this activity as the lifecycle owner ties the subscription to the page,
        // so no manual unregistering is done.
        LiveEventBus.get("update_category_act_title", String.class).observe(this, event -> {
            setTitleText(event);
        });
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), true);
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Any exception while recolouring is printed and swallowed so resuming continues.
            StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setTitleText(String title) {
        // A null or empty title falls back to "分类" rather than blanking the header.
        if (!TextUtils.isEmpty(title)) {
            binding.textView.setText(title);
        } else {
            binding.textView.setText("分类");
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onShareClicked(View view) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(binding.constraintLayout);
    }

    private void onSearchClicked(View view) {
        // Opens search with an empty category and keyword, unlike CategorySecondActivity, which
        // passes the keyword currently shown.
        startActivity(new Intent(PublicCategoryActivity.this, SearchActivity.class)
                .putExtra("catId", "")
                .putExtra("keywords", "").putExtra("type", "1"));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_category;
    }

}

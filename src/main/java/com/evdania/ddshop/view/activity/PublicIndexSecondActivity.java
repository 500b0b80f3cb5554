/*
 * Hosts PublicIndexFragment in the same activity_public_common layout, marking it with
 * "fromActivity" and passing no id. The back and right title actions match the common page, and
 * the title starts empty.
 */
package com.evdania.ddshop.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.databinding.ActivityPublicCommonBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.PublicIndexFragment;
import com.xjnyhg.R;

import popup.TitleMenuPopup;

public class PublicIndexSecondActivity extends BaseBindingActivity {
    public ActivityPublicCommonBinding publicIndexBinding;

    @Override
    public void initViews() {
        publicIndexBinding = (ActivityPublicCommonBinding) binding;

        Bundle bundle = new Bundle();
        bundle.putString("fromActivity", "PublicIndexSecondActivity");

        Fragment fragment = new PublicIndexFragment();
        fragment.setArguments(bundle);
        // The fragment is added only when the container is empty, so a restored fragment is not
        // duplicated after recreation.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }

        publicIndexBinding.backIcon.setOnClickListener(view -> {
            onBackClick(view);
        });

        publicIndexBinding.titleRight.setOnClickListener(view -> {
            onShareClick(view);
        });

        // Starts with a blank title; setToolbarTitle can fill it in later.
        setToolbarTitle("");
    }

    private void onBackClick(View view) {
        finish();
    }

    public void setToolbarTitle(String title) {
        publicIndexBinding.titleText.setText(title);
    }

    private void onShareClick(View view) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.showAtView(publicIndexBinding.titleLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_common;
    }
}

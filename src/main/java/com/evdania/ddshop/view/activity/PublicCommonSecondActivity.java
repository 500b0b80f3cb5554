/*
 * Hosts PublicCommonFragment below a toolbar, passing on the intent's "id" and a "fromActivity"
 * marker as fragment arguments. Back finishes the activity, and the right title item opens a
 * TitleMenuPopup anchored to the title bar.
 */
package com.evdania.ddshop.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.databinding.ActivityPublicCommonBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.PublicCommonFragment;
import com.xjnyhg.R;

import popup.TitleMenuPopup;

public class PublicCommonSecondActivity extends BaseBindingActivity {
    public ActivityPublicCommonBinding publicCommonBinding;

    public String id;

    @Override
    public void initViews() {
        // The base class inflates activity_public_common, so binding can be cast to its generated
        // type.
        publicCommonBinding = (ActivityPublicCommonBinding) binding;

        Bundle bundle = new Bundle();

        // Passed through to the fragment unchanged.
        id = getIntentParam("id");
        bundle.putString("fromActivity", "PublicCommonSecondActivity");
        bundle.putString("id", id);

        Fragment fragment = new PublicCommonFragment();
        fragment.setArguments(bundle);
        // Adds the fragment only when the container is empty, so after recreation the restored
        // fragment is kept and the new instance is discarded instead of being stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }

        publicCommonBinding.backIcon.setOnClickListener(view -> {
            onBackClick(view);
        });

        publicCommonBinding.titleRight.setOnClickListener(view -> {
            onShareClick(view);
        });

        // Default title; setToolbarTitle is public and can replace it later.
        setToolbarTitle("公共页面");
    }

    private void onBackClick(View view) {
        finish();
    }

    public void setToolbarTitle(String title) {
        publicCommonBinding.titleText.setText(title);
    }

    private void onShareClick(View view) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        // The popup is anchored to the whole title layout rather than to the tapped item.
        titleMenuPopup.showAtView(publicCommonBinding.titleLayout);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_public_common;
    }
}

/*
 * Hosts a CustomFragment for a promotion page, identified by an "act" value taken from an intent
 * extra or from the "act" query parameter of the intent's data URI. The value is passed to the
 * fragment in its arguments along with "fromActivity" set to true. NiceVideoPlayerManager gets the
 * first chance to consume a back press.
 */
package com.evdania.ddshop.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.act.CustomFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.xjnyhg.R;

import com.xiao.nicevideoplayer.NiceVideoPlayerManager;

//活动自定义
public class CustomActActivity extends BaseBindingActivity {

    public String act;

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_act;
    }

    @Override
    public void initViews() {
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("act"))) {
            act = getIntent().getStringExtra("act");
        }
        // When the extra key is present it takes priority even if empty, in which case act stays
        // null; the URI's query parameter is read only when the key is absent.
        if (getIntent() != null) {
            if (getIntent().hasExtra("act")) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("act"))) {
                    act = getIntent().getStringExtra("act");
                }
            } else if (getIntent().getData() != null) {
                Uri uri = getIntent().getData();
                TextUtils.isEmpty(uri.getQueryParameter("act"));
                act = uri.getQueryParameter("act");

            }
        }

        Bundle bundle = new Bundle();
        bundle.putBoolean("fromActivity", true);
        bundle.putString("act", act);
        Fragment fragment = new CustomFragment();
        fragment.setArguments(bundle);

        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The fragment is added only when the container is empty, so a recreated activity that
        // already restored one does not stack a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public void onBackPressed() {
        // If the video player consumes the back press, the activity stays open.
        if (NiceVideoPlayerManager.instance().onBackPressd()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}

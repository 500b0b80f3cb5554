/*
 * Hosts a MsgFragment inside R.id.fragment_container, passing it a "finish" flag set to true in
 * its arguments bundle, and sets dark status-bar text through ImmersionBar.
 */
package com.evdania.ddshop.view.activity.message;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.MsgFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.xjnyhg.R;

public class MsgActivity extends BaseBindingActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_msg;
    }
    
    @Override
    public void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // The dark-text status-bar setup is applied once before the parent's initViews runs and
        // again after it.
        super.initViews();
        Bundle bundle = new Bundle();
        bundle.putBoolean("finish", true);
        // A new fragment and bundle are built on every call, but the fragment is only attached
        // when the container is empty.
        Fragment msgFragment = new MsgFragment();
        msgFragment.setArguments(bundle);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // This uses add, and only when the container does not already hold a restored fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, msgFragment).commit();
        }
    }
}

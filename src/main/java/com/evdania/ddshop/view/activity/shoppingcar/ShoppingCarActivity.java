/*
 * Shows the shopping cart screen by hosting an UpShoppingCartFragment in this activity's fragment
 * container. launch opens it from any context. initViews passes the fragment a "finish" flag set
 * to true, sets dark status bar icons and adds the fragment to R.id.fragment_container.
 */
package com.evdania.ddshop.view.activity.shoppingcar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.UpShoppingCartFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.xjnyhg.R;

/**
 * 购物车
 */
public class ShoppingCarActivity extends BaseBindingActivity {


    /**
     * 启动当前activity
     */
    public static void launch(Context context) {
        Intent intent = new Intent(context, ShoppingCarActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        super.initViews();
        Bundle mBundle = new Bundle();
        mBundle.putBoolean("finish", true);
        Fragment fragment = new UpShoppingCartFragment();
        fragment.setArguments(mBundle);


        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // The fragment is added only when the container is empty, because after the activity is
        // recreated the fragment manager restores the old fragment and adding again would stack a
        // second cart on top of it.
        if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_container, fragment)
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_car;
    }
}

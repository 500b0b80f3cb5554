/*
 * Base for pages without the shared title bar: the content layout itself becomes the activity
 * layout, and after ButterKnife binds, initData runs before initViews.
 */
package com.evdania.ddshop.view.base;

import android.annotation.SuppressLint;
import android.os.Bundle;

import butterknife.ButterKnife;

@SuppressLint("Registered")
public abstract class BaseNoTitleActivity extends BasePersonActivity {

    public abstract int getContentLayout();

    public abstract void initViews();

    public abstract void initData();

    @Override
    public int getLayoutId() {
        return getContentLayout();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        initData();
        initViews();
    }

}

/*
 * Base for activities whose layout is set through data binding. Returning true from useDataBinding
 * makes BasePersonActivity fill the binding fields from getLayoutId. After that, onCreate calls
 * the status bar hook, then initViews, initListeners and initData, each an empty default for
 * subclasses to override.
 */
package com.evdania.ddshop.view.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.xjnyhg.R;

import statusbar.StatusBarUtil;

@Deprecated
public abstract class BaseBindingActivity extends BasePersonActivity {

    /**
     * String.valueOf(this) gives the default toString, class name plus hash, so this value differs
     * per instance. TAG below is the simple class name, shared by every instance.
     */
    public final String tag = String.valueOf(this);
    public Activity activity;

    public BaseBindingActivity() {
        activity = this;
    }

    @Override
    public boolean useDataBinding() {
        return true;
    }

    public void initViews() {}

    public void initListeners() {}

    public void initData() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initStatusBar();
        initViews();
        initListeners();
        initData();
    }

    /**
     * The status bar hook run in onCreate; by default a white bar with dark icons.
     */
    public void initStatusBar() {
        setDefaultStatusBar();
    }

    public void setDefaultStatusBar() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.white), true);
    }

    public final String TAG = getClass().getSimpleName();
}

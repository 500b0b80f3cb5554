/*
 * A screen with a fixed title and layout that loads no data; its view setup attaches the base
 * class's right-hand menu to the logistics layout container.
 */
package com.evdania.ddshop.view.activity.mine.logistics;

import com.evdania.ddshop.view.base.BaseActivity;
import com.xjnyhg.R;

/**
 * <p>多多物流</p>
 */
public class LogisticsActivity extends BaseActivity {

    @Override
    public String getPageTitle() {
        return "多多物流";
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_logistics;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        initRightMenu(this, findViewById(R.id.ll_logistics_layout));
    }
}

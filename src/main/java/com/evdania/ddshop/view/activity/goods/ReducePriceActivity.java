/*
 * Declares a screen whose only shown behavior is giving BaseBindingActivity the
 * activity_reduce_price layout.
 */
package com.evdania.ddshop.view.activity.goods;

import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.xjnyhg.R;

public class ReducePriceActivity extends BaseBindingActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_reduce_price;
    }
}

/*
 * Defines a binding-based activity that returns 0 as its layout id and adds nothing else.
 */
package com.evdania.ddshop.view.activity;

import com.evdania.ddshop.view.base.BaseBindingActivity;

public class ShoppingTrolleyActivity extends BaseBindingActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }
}

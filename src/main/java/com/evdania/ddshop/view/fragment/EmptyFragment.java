/*
 * A fragment with no behaviour of its own that only inflates the coupon layout.
 */
package com.evdania.ddshop.view.fragment;

import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.xjnyhg.R;

public class EmptyFragment extends BaseBindingFragment {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_coupon;
    }
}

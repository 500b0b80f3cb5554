/*
 * Binds the activity_super_coupon layout and keeps its generated binding; the tab title and
 * fragment lists start empty here.
 */
package com.evdania.ddshop.view.activity.coupon;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.databinding.ActivitySuperCouponBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class SuperCouponActivity extends BaseBindingActivity {

    public ActivitySuperCouponBinding binding;
    public List<String> tabTitles = new ArrayList<>();
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_super_coupon;
    }

    @Override
    public void initViews() {
        // The cast only holds if dataBinding came from activity_super_coupon.
        binding = (ActivitySuperCouponBinding) dataBinding;
    }
}

/*
 * Bottom-sheet coupon dialog with two pages of CouponFragment, created with arguments 0 and 1, in
 * a ViewPager. The two text tabs and the indicator follow the pager: tapping a tab sets the
 * current page, and each page change makes that page's tab bold and the other normal. The close
 * icon dismisses the dialog, and the usage link only shows a toast.
 */
package com.evdania.ddshop.dialog;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.DialogCouponBinding;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.evdania.ddshop.view.fragment.CouponFragment;
import com.hjq.toast.ToastUtils;
import com.xjnyhg.R;

public class CouponDialog extends BaseBottomDialogFragment {
    public DialogCouponBinding binding;
    public CouponFragment firstTabFragment;
    public CouponFragment secondTabFragment;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_coupon;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogCouponBinding) super.binding;
        // Both pages are created up front, and getItem hands back these same instances; the pager
        // asks for a page only when no fragment for it is attached yet.
        firstTabFragment = CouponFragment.newInstance(0);
        secondTabFragment = CouponFragment.newInstance(1);
        // With this behavior only the visible page is resumed, while the other page stays started.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? firstTabFragment : secondTabFragment;
            }
        });
        binding.tabIndicator.setUpWithViewPager(binding.viewPager);
        // The starting styles are set here for page 0, because onPageSelected is not called for
        // the starting page.
        binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        initListeners();
        binding.tvUseDes.setOnClickListener(v -> onUsageInstructionClick(v));
    }

    public void initListeners() {
        binding.ivClose.setOnClickListener(v -> onCloseClick(v));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Position 0 is the goods tab; any other position is treated as the store tab.
                if (position == 0) {
                    binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    binding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });
        binding.tvTabGoods.setOnClickListener(v -> onFirstTabClick(v));
        binding.tvTabStore.setOnClickListener(v -> onSecondTabClick(v));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onFirstTabClick(View view) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onSecondTabClick(View view) {
        binding.viewPager.setCurrentItem(1);
    }

    /**
     * Static and independent of dialog state; it only shows a toast reading "usage instructions".
     */
    public static void onUsageInstructionClick(View view) {
        ToastUtils.show("使用说明");
    }
}

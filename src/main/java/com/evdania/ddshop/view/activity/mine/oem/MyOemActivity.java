/*
 * Hosts a two-page pager whose pages are fixed MyOemOneFragment and MyOemTwoFragment instances,
 * with two tab labels and an indicator that follow the pager. initViews builds the pager, styles
 * the header and sets up the right-hand menu button; initListeners wires the back button and the
 * tab clicks. A page listener keeps the bold label on the selected page. initListeners reads the
 * binding field that initViews assigns, so it must run after initViews.
 */
package com.evdania.ddshop.view.activity.mine.oem;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityOemBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.mine.MyOemOneFragment;
import com.evdania.ddshop.view.fragment.mine.MyOemTwoFragment;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import popup.TitleMenuPopup;

public class MyOemActivity extends BaseBindingActivity {
    public ActivityOemBinding binding;
    public MyOemOneFragment oneFragment;
    public MyOemTwoFragment twoFragment;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_oem;
    }
    
    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        // The base class supplies dataBinding; every later method uses this typed binding field.
        binding = (ActivityOemBinding) dataBinding;
        binding.tvRight.setVisibility(View.VISIBLE);
        
        oneFragment = new MyOemOneFragment();
        twoFragment = new MyOemTwoFragment();
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach RESUMED, and the
        // other page stays at STARTED.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }
            
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // The count is 2, so only positions 0 and 1 occur; position 1 gets twoFragment.
                return position == 0 ? oneFragment : twoFragment;
            }
        });
        binding.ivTopBg.getDrawable().setTint(CommonUtils.getMainColor());
        binding.indicator.setUpWithViewPager(binding.viewPager);
        // The pager opens on page 0 and does not call onPageSelected for that first page, so the
        // starting bold and normal styles are set here by hand.
        binding.tvTabOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvTabTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        
        // The button shows only a left-hand menu icon, because its text is cleared just below.
        binding.tvRight.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black),
                null, null, null);
        binding.tvRight.setOnClickListener(this::onShareClick);
        binding.tvRight.setText("");
    }
    
    private void onBackClick(View v) {
        onBackPressed();
    }
    
    @Override
    public void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        // Moves the bold style to the selected page's label. For example, swiping to page 1 makes
        // tvTabTwo bold and tvTabOne normal.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.tvTabOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvTabTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    binding.tvTabOne.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvTabTwo.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
                
            }
        });
        binding.tvTabOne.setOnClickListener(this::showFirstPage);
        binding.tvTabTwo.setOnClickListener(this::showSecondPage);
    }
    
    private void showFirstPage(View v) {
        binding.viewPager.setCurrentItem(0);
    }
    
    private void showSecondPage(View v) {
        binding.viewPager.setCurrentItem(1);
    }
    
    private void onShareClick(View v) {
        // Each click builds a new popup and shows it at the menuAnchor view.
        new TitleMenuPopup(this).show(binding.menuAnchor);
    }
}

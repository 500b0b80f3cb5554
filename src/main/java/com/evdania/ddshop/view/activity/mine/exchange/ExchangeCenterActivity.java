/*
 * Hosts a two-page pager, page 0 from mainFragment and page 1 from recordFragment, under a custom
 * two-item tab row whose colors and icons follow selectedIndex. The index starts from the
 * "mSelectedIndex" extra and moves whenever a page is selected by swipe or tab tap. Other screens
 * can also set it by posting a numeric string on the "change_exchange_selected_tab" LiveEventBus
 * channel. After each change, updateTabUi redraws the tab row from the index.
 */
package com.evdania.ddshop.view.activity.mine.exchange;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityExchangeCenterBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.exchange.ExchangeMainFragment;
import com.evdania.ddshop.view.fragment.exchange.ExchangeRecordFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

/**
 * 兑换中心
 */
public class ExchangeCenterActivity extends BaseBindingActivity {
    public ActivityExchangeCenterBinding viewBinding;

    public ExchangeMainFragment mainFragment;
    public ExchangeRecordFragment recordFragment;

    /**
     * Shared by the page listener, the event handler and updateTabUi; 0 styles the main tab as
     * selected, any other value the record tab.
     */
    public int selectedIndex = 0;

    /**
     * Parses the posted string, so "1" moves to the record page. A non-numeric string throws
     * NumberFormatException, which is caught and printed, leaving page and index unchanged. The
     * index is set first because the pager only fires onPageSelected when the page actually
     * changes.
     */
    private void onSelectedTabChanged(String selectedTab) {
        if (!TextUtils.isEmpty(selectedTab.toString())) {
            try {
                selectedIndex = Integer.parseInt(selectedTab);
                viewBinding.viewPager.setCurrentItem(selectedIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void selectMainTab(View view) {
        viewBinding.viewPager.setCurrentItem(0);
    }

    private void selectRecordTab(View view) {
        viewBinding.viewPager.setCurrentItem(1);
    }

    @Override
    public void initViews() {
        super.initViews();
        viewBinding = (ActivityExchangeCenterBinding) binding;
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Both fragments must exist before initViewPager, because the adapter's getItem returns
        // these fields.
        mainFragment = new ExchangeMainFragment();
        recordFragment = new ExchangeRecordFragment();

        selectedIndex = getIntent().getIntExtra("mSelectedIndex", 0);

        // The page listener is added after the initial setCurrentItem, so the first styling comes
        // from the direct updateTabUi calls, not from onPageSelected.
        initViewPager();
        bindListeners();
        updateTabUi();

        // Observed with this activity as lifecycle owner, so delivery is tied to this screen's
        // lifecycle.
        LiveEventBus.get("change_exchange_selected_tab", String.class).observe(this,
                new Observer<String>() {
                    @Override
                    public void onChanged(String selectedTab) {
                        onSelectedTabChanged(selectedTab);
                    }
                });
    }

    @SuppressLint("WrongConstant")
    public final void initViewPager() {
        viewBinding.viewPager.setAdapter(
                new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    @Override
                    public int getCount() {
                        return 2;
                    }

                    @NonNull
                    @Override
                    public Fragment getItem(int position) {
                        switch (position) {
                            case 0:
                                return mainFragment;
                            case 1:
                                return recordFragment;
                        }
                        // Not reached while getCount returns 2.
                        return null;
                    }
                }
        );
        viewBinding.tabLayout.setUpWithViewPager(viewBinding.viewPager);
        viewBinding.viewPager.setCurrentItem(selectedIndex);
        updateTabUi();
    }

    public final void updateTabUi() {
        Log.d(tag, "setBottomTabUi: " + selectedIndex);
        if (selectedIndex == 0) {
            viewBinding.mainText.setTextColor(Color.parseColor("#f71111"));
            viewBinding.mainIcon.setImageResource(R.mipmap.iv_exchange_main_selector);

            viewBinding.recordText.setTextColor(Color.parseColor("#333333"));
            viewBinding.recordIcon.setImageResource(R.mipmap.iv_exchange_record_unselector);
        } else {
            viewBinding.mainText.setTextColor(Color.parseColor("#333333"));
            viewBinding.mainIcon.setImageResource(R.mipmap.iv_exchange_main_unselector);

            viewBinding.recordText.setTextColor(Color.parseColor("#f71111"));
            viewBinding.recordIcon.setImageResource(R.mipmap.iv_exchange_record_selector);
        }
    }

    /**
     * Tab taps only move the pager, and onPageSelected then updates selectedIndex and the tab row,
     * so taps and swipes share one path.
     */
    public final void bindListeners() {
        viewBinding.mainLayout.setOnClickListener(v -> selectMainTab(v));
        viewBinding.recordLayout.setOnClickListener(v -> selectRecordTab(v));
        viewBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
                updateTabUi();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_center;
    }
}

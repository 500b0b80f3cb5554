/*
 * Shows equipment listings on two ViewPager pages, each a fragment built with index 0 or 1, and
 * keeps two tab labels in step with the page: the selected one bold, the other normal. Tapping a
 * tab switches the page and asks that fragment to reload. The publish button posts an "outLogin"
 * event when no token is stored, and otherwise opens the publish screen with the current page
 * index as "selectedTab". The title follows strings posted on "activity_show_title" while this
 * activity is alive. binding is assigned in initViews, so initListeners needs initViews to have
 * run first.
 */
package com.evdania.ddshop.view.activity.mine.machinery;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.databinding.ActivityMEquipmentBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.MEquipmentFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

/**
 * <p>机械设备</p>
 */
public class MEquipmentActivity extends BaseBindingActivity {
    /**
     * Created once in initViews and returned by the adapter for page 0; the first tab's click
     * handler also reloads it directly.
     */
    public MEquipmentFragment firstFragment;

    /**
     * Returned by the adapter for every position other than 0, which here means page 1.
     */
    public MEquipmentFragment secondFragment;

    public ActivityMEquipmentBinding binding;

    /**
     * <p>Click: Exit</p>
     */
    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * <p>Click: Tab1</p>
     */
    private void onFirstTabClick(View v) {
        // Switching the page lets the page-change listener update the bold state. The reload still
        // runs when page 0 was already showing, so a tap on the current tab acts as a refresh.
        binding.viewPager.setCurrentItem(0);
        if (firstFragment != null) {
            firstFragment.reloadData();
        }
    }

    /**
     * <p>Click: Tab2</p>
     */
    private void onSecondTabClick(View v) {
        binding.viewPager.setCurrentItem(1);
        if (secondFragment != null) {
            secondFragment.reloadData();
        }
    }

    /**
     * <p>Click: Pub</p>
     */
    private void onPublishClick(View v) {
        // A null or empty token counts as logged out, and the event is posted with an empty
        // payload instead of opening the publish screen.
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            LiveEventBus.get("outLogin").post("");
        } else {
            // The page index becomes the publish screen's starting form: 0 selects the demand form
            // and any other value the supply form.
            startActivity(new Intent(this, MEquipmentPublishActivity.class)
                    .putExtra("selectedTab", binding.viewPager.getCurrentItem()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_m_equipment;
    }

    @Override
    public void initViews() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        // dataBinding comes from the base class; the cast expects activity_m_equipment to inflate
        // to this binding type.
        binding = (ActivityMEquipmentBinding) dataBinding;

        // Indices 0 and 1 match the adapter positions and the tab index later passed as
        // "selectedTab".
        firstFragment = MEquipmentFragment.newInstance(0);
        secondFragment = MEquipmentFragment.newInstance(1);
        // 设置ViewPager的数据
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Fixed at two pages; getItem pairs position 0 with the first fragment and every other
            // position with the second.
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? firstFragment : secondFragment;
            }
        });
        // 将TabLayout与ViewPager绑定在一起
        binding.tabLayout.setUpWithViewPager(binding.viewPager);

        // Sets the starting bold state for page 0, because the page-change listener only reacts to
        // later page changes.
        binding.tvTabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvTabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        // Observing with this activity as owner ties the subscription to its lifecycle; each
        // posted string goes through setTitleText.
        LiveEventBus.get("activity_show_title", String.class).observe(this, this::setTitleText);
    }

    @Override
    public void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 bolds the second tab, which covers page 1, the only
                // other page.
                if (position == 0) {
                    binding.tvTabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.tvTabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    binding.tvTabFirst.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.tvTabSecond.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });

        binding.tvTabFirst.setOnClickListener(this::onFirstTabClick);
        binding.tvTabSecond.setOnClickListener(this::onSecondTabClick);
        binding.tvRight.setOnClickListener(this::onPublishClick);
    }

    /**
     * <p>修改标题栏的显示</p>
     *
     * @param title 显示的标题数据
     */
    private void setTitleText(String title) {
        // A null or empty title is ignored, so the current title stays.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // An equal title skips setText, so a repeated post does not reset the same text.
        if (title.equals(binding.tvTitle.getText().toString())) {
            return;
        }
        binding.tvTitle.setText(title);
    }
}

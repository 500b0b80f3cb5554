/*
 * Manages the user's own equipment entries on two ViewPager pages, each a fragment built with
 * index 0 or 1, reusing the equipment browsing layout. The right-hand title view is turned into a
 * menu icon that opens a popup anchored to the title bar. Tab taps switch the page and reload the
 * chosen fragment, and a page-change listener keeps the selected tab label bold. binding is
 * assigned in initViews, so initListeners needs initViews to have run first.
 */
package com.evdania.ddshop.view.activity.mine.machinery;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityMEquipmentBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.mine.MyEquipmentFragment;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import popup.TitleMenuPopup;

/**
 * <p>机械设备管理</p>
 */
public class MyEquipmentActivity extends BaseBindingActivity {

    /**
     * Created once in initViews and returned by the adapter for page 0; the first tab's click
     * handler reloads it.
     */
    public MyEquipmentFragment firstFragment;

    public MyEquipmentFragment secondFragment;

    public ActivityMEquipmentBinding binding;

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onFirstTabClick(View v) {
        // The reload runs even when page 0 is already showing, so tapping the current tab
        // refreshes it.
        binding.viewPager.setCurrentItem(0);
        if (firstFragment != null) {
            firstFragment.reload();
        }
    }

    private void onSecondTabClick(View v) {
        binding.viewPager.setCurrentItem(1);
        if (secondFragment != null) {
            secondFragment.reload();
        }
    }

    /**
     * A new popup is built on each tap and shown anchored to the title bar.
     */
    private void onMenuClick(View v) {
        new TitleMenuPopup(this).show(binding.titleBar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_m_equipment;
    }

    @Override
    public void initViews() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        // The shared layout inflates to ActivityMEquipmentBinding, so the cast reuses the browsing
        // screen's binding type.
        binding = (ActivityMEquipmentBinding) dataBinding;

        // The shared layout's title is overwritten here; this screen registers no title event
        // observer.
        binding.tvTitle.setText("机械设备管理");
        // Passing the icon as the left compound drawable with intrinsic bounds, and nulls for the
        // other sides, shows the menu icon in place of text.
        binding.tvRight.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null,null);
        binding.tvRight.setOnClickListener(this::onMenuClick);
        // Clearing the text leaves only the icon in the right-hand view.
        binding.tvRight.setText("");

        // Indices 0 and 1 match the adapter positions that getItem maps back to these fragments.
        firstFragment = MyEquipmentFragment.newInstance(0);
        secondFragment = MyEquipmentFragment.newInstance(1);
        // 设置ViewPager的数据
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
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
    }

}

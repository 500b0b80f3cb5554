/*
 * Shows a two-page OEM listing with OemOneFragment and OemTwoFragment in a pager, with two tab
 * labels and an indicator kept in step with the pager. The title starts as "OEM" and is replaced
 * whenever a non-empty, different string is posted on the "activity_show_title" event key. The
 * right-hand button opens OemPublishActivity, passing the current page index. If no token is
 * stored, it instead posts the "outLogin" event. initListeners uses the binding that initViews
 * assigns, so it depends on initViews running first.
 */
package com.evdania.ddshop.view.activity.mine.oem;

import android.annotation.SuppressLint;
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
import com.evdania.ddshop.databinding.ActivityOemBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.OemOneFragment;
import com.evdania.ddshop.view.fragment.OemTwoFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

public class OemActivity extends BaseBindingActivity {
    
    public ActivityOemBinding binding;
    public OemOneFragment oneFragment;
    public OemTwoFragment twoFragment;
    
    @Override
    public int getLayoutId() {
        return R.layout.activity_oem;
    }
    
    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        
        binding = (ActivityOemBinding) dataBinding;
        // This is only the starting title, and showTitle may overwrite it later.
        binding.tvTitle.setText("OEM");
        
        oneFragment = new OemOneFragment();
        twoFragment = new OemTwoFragment();
        // There are two fixed pages, and only the visible one is resumed under
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }
            
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? oneFragment : twoFragment;
            }
        });
        binding.indicator.setUpWithViewPager(binding.viewPager);
        // The first page is shown at start, and onPageSelected is not called for it, so the first
        // label's bold style is set here directly.
        binding.tvTabOne.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.tvTabTwo.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        
        // The observer is bound to this activity's lifecycle, so posts reach showTitle only while
        // the activity is active and stop once it is destroyed.
        LiveEventBus.get("activity_show_title", String.class).observe(this, this::showTitle);
    }
    
    private void onBackClick(View v) {
        onBackPressed();
    }
    
    @Override
    public void initListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        // Gives the selected page's label the bold style and the other label the normal style.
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
        binding.tvRight.setOnClickListener(this::onPublishClick);
    }
    
    private void showFirstPage(View v) {
        binding.viewPager.setCurrentItem(0);
    }
    
    private void showSecondPage(View v) {
        binding.viewPager.setCurrentItem(1);
    }
    
    private void onPublishClick(View v) {
        // An empty or null token blocks publishing. In that case the "outLogin" event is posted
        // with an empty payload and no screen is opened.
        if (TextUtils.isEmpty(PreferencesManger.getToken())) {
            LiveEventBus.get("outLogin").post("");
        } else {
            // The current page index goes along as "selectedTab". OemPublishActivity opens its
            // first form for 0 and its second form for any other value, so page 1 opens the second
            // form.
            startActivity(new Intent(this, OemPublishActivity.class).putExtra("selectedTab", binding.viewPager.getCurrentItem()));
        }
    }
    
    
    /**
     * Ignores empty or null titles, so the title never goes blank.
     */
    private void showTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }
        // Skips setText when the text is already shown, which avoids redrawing the same title.
        if (title.equals(binding.tvTitle.getText().toString())) {
            return;
        }
        binding.tvTitle.setText(title);
    }
}

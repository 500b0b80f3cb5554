/*
 * Shows two pages of contract lists, one ContractListFragment built with type 1 and one with type
 * 2, behind two tab labels and a skeleton placeholder. initViews assigns the binding, builds the
 * pages and applies any incoming Uri. initListeners reads that binding, so it needs initViews to
 * have run first. The fragments report load results through the "request_contract_complete" event,
 * and the activity then hides the skeleton or shows its empty view.
 */
package com.evdania.ddshop.view.activity.mine.contract;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityContractBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ContractActivity extends BaseBindingActivity {

    public ActivityContractBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract;
    }

    @Override
    public void initListeners() {
        // The observer is bound to this activity's lifecycle. Both pages post to the same key, so
        // whichever list finishes first removes the skeleton.
        LiveEventBus.get("request_contract_complete").observe(this, this::handleCompleteEvent);

        binding.backIcon.setOnClickListener(this::onBackClick);
        binding.buyTabText.setOnClickListener(this::onAllTabClick);
        binding.saleTabText.setOnClickListener(this::onSignedTabClick);
        // Keeps the selected page's label bold: position 0 bolds buyTabText, and any other
        // position bolds saleTabText.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    binding.buyTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.saleTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    binding.buyTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.saleTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });
    }

    @Override
    public void initViews() {
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);

        binding = (ActivityContractBinding) dataBinding;
        binding.skeletonView.setVisibility(View.VISIBLE);

        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(ContractListFragment.newInstance(1));
        fragments.add(ContractListFragment.newInstance(2));

        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches onResume, so a
        // page's pending reload waits until that page is current.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

            @Override
            public int getCount() {
                return fragments.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the instances built above, so page 0 is the type-1 list and page 1 is
                // the type-2 list.
                return fragments.get(position);
            }
        });
        binding.tabIndicator.setUpWithViewPager(binding.viewPager);

        // Styles the tabs directly, because page 0 starts selected without a page-change callback.
        binding.buyTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.saleTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        handleIntent(getIntent());
    }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    // 200: the list loaded, 1005: there are no contracts
    private void handleCompleteEvent(Object o) {
        // Any code other than 200 or 1005 leaves the views unchanged.
        int code = (int) o;
        if (code == 200) {
            binding.skeletonView.setVisibility(View.GONE);
        } else if (code == 1005) {
            binding.skeletonView.setVisibility(View.GONE);
            binding.statusView.showEmpty();
        }
    }

    /**
     * Reads only the "type" query parameter: "2" selects the second page and restyles the tabs
     * here, while a missing, empty or other value keeps page 0.
     */
    public final void handleIntent(Intent intent) {
        if (intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            final String host = uri.getHost();
            final String type = uri.getQueryParameter("type");
            if (!TextUtils.isEmpty(type)) {
                if (type.equals("2")) {
                    binding.viewPager.setCurrentItem(1);
                    binding.buyTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.saleTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onAllTabClick(View view) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onSignedTabClick(View view) {
        binding.viewPager.setCurrentItem(1);
    }
}

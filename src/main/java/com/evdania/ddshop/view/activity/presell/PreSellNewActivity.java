/*
 * Presale screen with a top-product list above two PreSellListFragment tabs in a ViewPager.
 * Position 0 holds the type 1 list and position 1 the type 0 list. The fragments call back into
 * setShareInfo, showTopProduct and setTabLoaded. tabLoaded holds three empty flags: index 0 for
 * the top product and indexes 1 and 2 for the tabs. updateStateViews shows the empty status only
 * while all three are true. Each onResume broadcasts a refresh so the tab lists reload.
 */
package com.evdania.ddshop.view.activity.presell;

import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.bean.PresellListBean;
import com.evdania.ddshop.bean.ShareWechatMiniBean;
import com.evdania.ddshop.databinding.ActivityOewSellNewLayoutBinding;
import com.evdania.ddshop.view.adapter.presell.PreSellListAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

import popup.TitleMenuPopup;

public class PreSellNewActivity extends BaseBindingActivity {

    private String actId;
    private List<PresellListBean> list = new ArrayList<>();
    private PreSellListAdapter adapter;
    private ActivityOewSellNewLayoutBinding binding;

    private PreSellListFragment currentFragment;
    private PreSellListFragment upcomingFragment;

    // 分享相关
    private String shareTitle, shareDescription, shareUrl;

    private ShareWechatMiniBean miniProgram;

    /**
     * All start true, so the screen counts as empty until a section reports data.
     */
    private boolean[] tabLoaded = {true, true, true};

    @Override
    public void initListeners() {
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Style value 1 is bold and 0 is normal; the selected tab gets bold red text and
                // the other normal grey.
                if (position == 0) {
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(1));
                    binding.tvTitle.setTypeface(Typeface.defaultFromStyle(0));
                    binding.tvTabStore.setTextColor(Color.parseColor("#f71111"));
                    binding.tvTitle.setTextColor(Color.parseColor("#333333"));
                } else if (position == 1) {
                    binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(0));
                    binding.tvTitle.setTypeface(Typeface.defaultFromStyle(1));
                    binding.tvTitle.setTextColor(Color.parseColor("#f71111"));
                    binding.tvTabStore.setTextColor(Color.parseColor("#333333"));
                }
            }
        });

        binding.tvTabStore.setOnClickListener(this::onTabOneClick);
        binding.tvTitle.setOnClickListener(this::onTabTwoClick);
        binding.ivAdd.setOnClickListener(this::onSharePanelClick);
    }

    @Override
    public void initViews() {
        binding = (ActivityOewSellNewLayoutBinding) this.viewBinding;

        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.FF7A40), true);


        // The link query is consulted only when there is no act_id extra at all. An extra that is
        // present but empty leaves actId null.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("act_id"))) {
            actId = getIntent().getStringExtra("act_id");
        }

        if (getIntent() != null) {
            if (getIntent().hasExtra("act_id")) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("act_id"))) {
                    actId = getIntent().getStringExtra("act_id");
                }
            } else {
                if (getIntent().getData() != null) {
                    Uri uri = getIntent().getData();
                    TextUtils.isEmpty(uri.getQueryParameter("act_id"));
                    // Read even when the query has no act_id, in which case actId stays null and
                    // the fragments skip loading.
                    actId = uri.getQueryParameter("act_id");
                }
            }
        }

        // Must come after actId is resolved, because newInstance copies the id into each
        // fragment's arguments.
        initFragments();
        initViewPager();

        binding.ivIndicator.setOnClickListener(this::onBackClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PreSellListAdapter(list);
        binding.recyclerView.setAdapter(adapter);

        binding.ivTitleRight.setOnClickListener(this::onShareClick);

        // Hidden until updateStateViews sees at least one non-empty section; nothing here hides it
        // again.
        binding.llContent.setVisibility(View.GONE);

        binding.ivBack.setVisibility(View.GONE);
    }

    private void initFragments() {
        // The first tab lists type 1 and the second type 0, matching the tab labels' order in
        // onPageSelected.
        currentFragment = PreSellListFragment.newInstance(actId, 1);
        upcomingFragment = PreSellListFragment.newInstance(actId, 0);
    }

    private void initViewPager() {
        // With this behavior only the visible page is moved to the resumed state; the other page
        // stays started.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                // Always two pages, and getItem hands back the instances built in initFragments.
                return 2;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                if (position == 0) {
                    return currentFragment;
                } else {
                    return upcomingFragment;
                }
            }
        };

        binding.viewPager.setAdapter(adapter);
        binding.tabIndicator.setUpWithViewPager(binding.viewPager);

        binding.tvTabStore.setTypeface(Typeface.defaultFromStyle(1));
        binding.tvTitle.setTypeface(Typeface.defaultFromStyle(0));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_oew_sell_new_layout;
    }

    private void onBackClick(View view) {
        PreSellNewActivity.this.finish();
    }

    /**
     * 分享
     */
    private void onShareClick(View view) {
        // The share fields stay null until a fragment's response supplies share info.
        shareMiniProgram(shareTitle, shareDescription, shareUrl,miniProgram);
    }

    private void onTabOneClick(View view) {
        binding.viewPager.setCurrentItem(0);
    }

    private void onTabTwoClick(View view) {
        binding.viewPager.setCurrentItem(1);
    }

    private void onSharePanelClick(View view) {
        new TitleMenuPopup(PreSellNewActivity.this).show(binding.statusView);
    }

    /**
     * A null bean keeps the previous top item. Whatever the adapter holds afterwards decides flag
     * 0 and whether the list is shown.
     */
    public void showTopProduct(PresellListBean bean) {
        if (bean != null) {
            list.clear();
            list.add(bean);
            adapter.releaseTimer();
            adapter.setList(list);
            adapter.notifyDataSetChanged();
        }

        if (adapter.getData().size() == 0) {
            setTabLoaded(0, true);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            setTabLoaded(0, false);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }

        updateStateViews();
    }

    public void setShareInfo(String shareTitle, String shareDescription, String shareUrl, ShareWechatMiniBean miniProgram) {
        this.shareTitle = shareTitle;
        this.shareDescription = shareDescription;
        this.shareUrl = shareUrl;
        this.miniProgram = miniProgram;
    }

    public void setTabLoaded(int position, boolean loaded) {
        // position must be 0, 1 or 2; any other value throws on the array access.
        tabLoaded[position] = loaded;
        updateStateViews();
    }

    private void updateStateViews() {
        // Example: no top product (flag 0 true) and the first tab has rows (flag 2 false). The
        // content is shown and llContent made visible, while ivBack stays hidden because it
        // depends on flag 0 alone.
        if (tabLoaded[0] && tabLoaded[1] && tabLoaded[2]) {
            binding.statusView.showEmpty();
        } else {
            binding.statusView.showContent();
            binding.llContent.setVisibility(View.VISIBLE);
        }

        if (tabLoaded[0]) {
            binding.ivBack.setVisibility(View.GONE);
        } else {
            binding.ivBack.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the top list's timers when the screen is destroyed.
        if (adapter != null) adapter.releaseTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fragments receive "current" and reload right away, so returning to this screen refreshes
        // the tab lists.
        LiveEventBus.get("refresh_presell_list").post("current");
    }
}

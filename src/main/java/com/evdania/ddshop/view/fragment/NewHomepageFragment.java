package com.evdania.ddshop.view.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.evdania.ddshop.databinding.FragmentHomepageNewBinding;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.view.base.FragmentVPAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The "home" tab: a pager whose first page is the shop's home page (PublicHomeFragment, which
 * loads itself). "go_home_subject_index" brings the home page to the front, or the page of the
 * industry id it carries (PublicIndustryChainFragment), added the first time it is asked for.
 */
public class NewHomepageFragment extends BaseBindingFragment<FragmentHomepageNewBinding> {

    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();
    public FragmentVPAdapter pagerAdapter;

    public static List<Fragment> getFragments(NewHomepageFragment fragment) {
        return fragment.fragments;
    }

    public static int getCurrentPosition(NewHomepageFragment fragment) {
        return fragment.binding == null ? 0 : fragment.binding.viewPager.getCurrentItem();
    }

    /**
     * Opens url with the device location added, through the page showing; a page that cannot add
     * it opens url as it is.
     */
    public static void openWithLocation(NewHomepageFragment fragment, String url) {
        Fragment page = fragment.fragments.isEmpty() ? null : fragment.fragments.get(getCurrentPosition(fragment));
        if (page instanceof PublicHomeFragment) {
            ((PublicHomeFragment) page).navigateWithLocation(url);
        } else if (page instanceof PublicIndustryChainFragment) {
            ((PublicIndustryChainFragment) page).navigateWithLocation(url);
        } else {
            NavigateUtils.navigate(fragment.getContext(), url);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homepage_new;
    }

    @Override
    public void initViews() {
        // Each page pulls to refresh by itself.
        binding.refreshLayout.setEnableRefresh(false);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.secondFloorAdBg.setVisibility(View.GONE);
        fragments.clear();
        titles.clear();
        fragments.add(PublicHomeFragment.newInstance(0, "", null));
        titles.add("首页");
        pagerAdapter = new FragmentVPAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initData() {
        LiveEventBus.get("go_home_subject_index", String.class).observe(getViewLifecycleOwner(), this::onSubjectIndex);
    }

    private void onSubjectIndex(String industryId) {
        if (binding == null) {
            return;
        }
        int page = 0;
        if (!TextUtils.isEmpty(industryId)) {
            page = fragments.size();
            for (int i = 1; i < fragments.size(); i++) {
                if (industryId.equals(fragments.get(i).getArguments().getString("category_id"))) {
                    page = i;
                }
            }
            if (page == fragments.size()) {
                fragments.add(PublicIndustryChainFragment.newInstance(page, industryId, ""));
                titles.add(industryId);
                pagerAdapter.notifyDataSetChanged();
            }
        }
        binding.viewPager.setCurrentItem(page);
    }
}

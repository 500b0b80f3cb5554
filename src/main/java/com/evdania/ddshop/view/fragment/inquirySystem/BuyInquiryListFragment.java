/*
 * Hosts the four inquiry status tabs: a ViewPager holds one BuyInquiryChildFragment per title,
 * each built with its own index, and a MagicIndicator navigator draws the tab strip. Tapping a
 * title and swiping to a page both record selectedIndex and call setPosition on that page's
 * fragment, which reloads its first page. The pager's scroll events are forwarded to the tab strip
 * so its indicator follows the swipe, and the opening page comes from the "type" argument.
 */
package com.evdania.ddshop.view.fragment.inquirySystem;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.FragmentBuyInquiryListBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import app.ui.GradientLineIndicator;
import app.ui.LinePagerConfig;

public class BuyInquiryListFragment extends BaseBindingFragment {
    /**
     * Cast from the base class's viewBinding in initView, before initViewPager uses it.
     */
    public FragmentBuyInquiryListBinding binding;
    public FragmentVPAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * The order fixes each child's index: the title at index i pairs with the fragment created by
     * newInstance(i).
     */
    public List<String> titles = Arrays.asList("全部", "报价中 ", "已截止", "已完成");
    /**
     * Index of the page last chosen by a tap or a swipe.
     */
    public int selectedIndex = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_inquiry_list;
    }

    @Override
    public void initView() {
        binding = (FragmentBuyInquiryListBinding) viewBinding;
        initViewPager();
    }



    public final void initViewPager() {

        // One child per title keeps fragments and titles the same length, which the pager adapter
        // and the index casts below rely on.
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(BuyInquiryChildFragment.newInstance(i));
        }

        pagerAdapter = new FragmentVPAdapter(getChildFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(pagerAdapter);
        // With the limit equal to the page count, every page stays within range of the current
        // one, so the pager keeps all children and their loaded rows alive.
        binding.viewPager.setOffscreenPageLimit(fragments.size());

        /* 与 ViewPager 一样，创建一个 CommonNavigator并设置相关属性 */
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.25F);
        // Adjust mode spreads the titles evenly across the navigator's full width instead of
        // letting them scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView scaleTitleView = new SimplePagerTitleView(context);
                scaleTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                scaleTitleView.setNormalColor(Color.parseColor("#333333"));
                scaleTitleView.setSelectedColor(Color.parseColor("#000000"));
                // The dp_13 dimension comes back in pixels and is converted to sp, the unit
                // setTextSize takes.
                scaleTitleView.setTextSize(ScreenUtil.px2sp(context, context.getResources().getDimension(R.dimen.dp_13)));
                scaleTitleView.setOnClickListener(view -> selectTab(index, view));

                return scaleTitleView;
            }

            // Calling setPosition here as well as in onPageSelected means tapping the tab already
            // shown still reloads its list, even though the page does not change.
            private void selectTab(int index, View view) {
                selectedIndex = index;
                ((BuyInquiryChildFragment) fragments.get(index)).setPosition(index);
                binding.viewPager.setCurrentItem(index);
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerConfig linePagerIndicator = new GradientLineIndicator(context);
                linePagerIndicator.setMode(2);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3.0));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 24.0));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 0.5));
                return linePagerIndicator;
            }
        });

        binding.tabLayout.setNavigator(commonNavigator);

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Forwarding all three pager callbacks keeps the indicator in step with a finger
                // swipe, not only with finished selections.
                binding.tabLayout.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                selectedIndex = position;
                binding.tabLayout.onPageSelected(position);
                ((BuyInquiryChildFragment) fragments.get(position)).setPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                binding.tabLayout.onPageScrollStateChanged(state);
            }
        });


        // A blank "type" falls back to "0"; any other value must parse as an int, so
        // newInstance(2) opens the third tab and a non-numeric string throws
        // NumberFormatException.
        binding.viewPager.setCurrentItem(Integer.parseInt(CommonUtils.isBlank(getArguments().getString("type")) ? "0" : getArguments().getString("type")));

    }

    /**
     * The status index is stored as a string under "type" and parsed back in initViewPager.
     */
    public static BuyInquiryListFragment newInstance(int status) {
        BuyInquiryListFragment fragment = new BuyInquiryListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", String.valueOf(status));
        fragment.setArguments(bundle);
        return fragment;
    }


}

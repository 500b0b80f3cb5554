/*
 * Shows quotations in three swipeable tabs, one QuotationFragment per title, with a
 * CommonNavigator tab bar above the ViewPager. initViews casts the binding, then setupViewPager
 * builds the fragments, adapter and tab bar, and finally opens the page named by the "type" extra.
 * Tab clicks, page changes and the keyboard search action all lead to search on one fragment. Each
 * such call passes the page index as a string and the trimmed text of keywordsInput. selectedIndex
 * remembers the current page so that the search action reaches the right fragment.
 */
package com.evdania.ddshop.view.activity.mine;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityQuotationBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.view.adapter.FragmentVPAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.fragment.QuotationFragment;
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

public class QuotationListActivity extends BaseBindingActivity {
    public ActivityQuotationBinding quotationListBinding;
    /**
     * Position i in this list matches position i in titles and the tab at index i, which is why
     * fragments.get(index) can be cast and searched.
     */
    public List<Fragment> fragments = new ArrayList<Fragment>();
    public FragmentVPAdapter pagerAdapter;
    /**
     * The number of titles sets the number of fragments and the number of tabs.
     */
    public List<String> titles = Arrays.asList("待确认 ", "已确认", "已过期");
    /**
     * Set by tab clicks and onPageSelected, and read by onSearchAction to pick the fragment to
     * search.
     */
    public int selectedIndex = 0;

    public final void setupViewPager() {
        for (int i = 0; i < titles.size(); i++) {
            // Each fragment gets its index as its type string, so the pages get "0", "1" and "2".
            fragments.add(QuotationFragment.newInstance(String.valueOf(i)));
        }
        pagerAdapter = new FragmentVPAdapter(getSupportFragmentManager(), fragments, titles);
        quotationListBinding.viewPager.setAdapter(pagerAdapter);
        // The limit equals the page count, so the ViewPager keeps all three pages alive instead of
        // recreating them on swipes.
        quotationListBinding.viewPager.setOffscreenPageLimit(fragments.size());

        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.25f);
        // Adjust mode spreads the tabs across the full width of the bar rather than letting it
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs rather than a NullPointerException.
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                GradientLineIndicator indicator = new GradientLineIndicator(context,
                        CommonUtils.getMainColor(), CommonUtils.getMainColor());
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 3));
                indicator.setLineWidth(UIUtil.dip2px(context, 24));
                indicator.setRoundRadius(UIUtil.dip2px(context,0.5f));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                // A null or empty title becomes an empty label.
                simplePagerTitleView.setText(TextUtils.isEmpty(titles.get(index)) ? "" : titles.get(index));
                simplePagerTitleView.setNormalColor(Color.parseColor("#333333"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#000000"));
                // The dimension resource is read in pixels and converted to sp, because
                // TextView.setTextSize takes sp.
                simplePagerTitleView.setTextSize(ScreenUtil.px2sp(context,context.getResources().getDimension(R.dimen.dp_13)));
                // The click searches the tapped page right away. If setCurrentItem then changes
                // the page, onPageSelected runs search again for the same index. Tapping the tab
                // that is already selected refreshes the page through this call only.
                simplePagerTitleView.setOnClickListener(v -> {
                    selectedIndex = index;
                    ((QuotationFragment) fragments.get(index)).search(index+"",quotationListBinding.keywordsInput.getText().toString().trim());
                    quotationListBinding.viewPager.setCurrentItem(index);

                });

                return simplePagerTitleView;
            }
        });
        quotationListBinding.tabIndicator.setNavigator(commonNavigator);
        // Keeps the tab indicator in step with the pager and reloads the selected page
        quotationListBinding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
                quotationListBinding.tabIndicator.onPageScrollStateChanged(arg0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
                quotationListBinding.tabIndicator.onPageScrolled(arg0, arg1, arg2);
            }

            @Override
            public void onPageSelected(int arg0) {
                // Recorded before the search, so a later keyboard search goes to this page.
                selectedIndex = arg0;
                quotationListBinding.tabIndicator.onPageSelected(arg0);
                ((QuotationFragment) fragments.get(arg0)).search(String.valueOf(arg0), quotationListBinding.keywordsInput.getText().toString().trim());
            }
        });
        // A missing or blank "type" extra opens page 0, and "2" opens the third tab. The value
        // goes through Integer.parseInt, so it must be a decimal number.
        quotationListBinding.viewPager.setCurrentItem(Integer.parseInt(CommonUtils.isBlank(getIntent().getStringExtra("type")) ? "0" : getIntent().getStringExtra("type")));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_quotation;
    }

    @Override
    public void initViews() {
        // The base binding is cast here, before setupViewPager, which needs quotationListBinding.
        quotationListBinding = (ActivityQuotationBinding) binding;
        // Runs before the listeners below are attached, so fragments is already filled when a
        // search action can index it.
        setupViewPager();
        quotationListBinding.backIcon.setOnClickListener(this::onBackClick);
        quotationListBinding.keywordsInput.setOnEditorActionListener(this::onSearchAction);
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Returns true only for the search action, which marks the event as handled. Any other editor
     * action returns false and is left to default handling.
     */
    private boolean onSearchAction(TextView view, int index, KeyEvent event) {
        if (index == EditorInfo.IME_ACTION_SEARCH) {
            ((QuotationFragment) fragments.get(selectedIndex)).search(String.valueOf(selectedIndex), quotationListBinding.keywordsInput.getText().toString().trim());
            // Focus moves from the input to the pager once the search has been sent.
            quotationListBinding.viewPager.requestFocus();
            return true;
        }
        return false;
    }
}

/*
 * Shows two invoice lists, one per fragment, in a two-page ViewPager with two text tabs and an
 * indicator line. initView creates both fragments and the adapter, and initData adds the page
 * listener and the tab clicks. The selected tab's label is drawn bold and the other normal.
 * Tapping a label moves the pager, and the page listener then updates the typefaces, so a tap and
 * a swipe end in the same state.
 */
package com.evdania.ddshop.view.activity.bill;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.view.fragment.bill.MarketInvoiceFragment;
import com.evdania.ddshop.view.fragment.bill.SuperMarketInvoiceFragment;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;
import com.xjnyhg.R;

public class InvoiceActivity extends BaseActivity {

    @BindView(R.id.tv_supermarket_invoice)
    TextView tvSupermarketInvoice;
    @BindView(R.id.tv_market_invoice)
    TextView tvMarketInvoice;
    @BindView(R.id.tab_indicator)
    TabIndicatorLayout tabIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    public SuperMarketInvoiceFragment superMarketFragment;
    public MarketInvoiceFragment marketFragment;

    @Override
    public int getContentLayout() {
        return R.layout.activity_invoice_layout;
    }

    @Override
    public String getPageTitle() {
        return "发票管理";
    }

    @Override
    public void initData() {
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page 0 bolds the supermarket label; any other position bolds the market label.
                if (position == 0) {
                    tvSupermarketInvoice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvMarketInvoice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    tvSupermarketInvoice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvMarketInvoice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });

        tvSupermarketInvoice.setOnClickListener(view -> onSuperMarketTabClick(view));
        tvMarketInvoice.setOnClickListener(view -> onMarketTabClick(view));
    }

    private void onMarketTabClick(View view) {
        viewpager.setCurrentItem(1);
    }

    private void onSuperMarketTabClick(View view) {
        viewpager.setCurrentItem(0);
    }

    @Override
    public void initView() {

        initFragments();
        initViewPager();
    }

    public final void initFragments() {
        superMarketFragment = new SuperMarketInvoiceFragment();
        marketFragment = new MarketInvoiceFragment();
    }

    public final void initViewPager() {
        // With this behavior only the visible fragment is resumed; the other one stops at the
        // started state.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Returns the instances made in initFragments, so that method must run first; any
                // position other than 0 maps to the market fragment.
                return position == 0 ? superMarketFragment : marketFragment;
            }
        });
        tabIndicator.setUpWithViewPager(viewpager);
        // onPageSelected does not fire for the initial page, so the first tab's bold style is set
        // here by hand.
        tvSupermarketInvoice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvMarketInvoice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }
}

/*
 * Hosts two review tabs in a ViewPager, with page 0 for orders awaiting review and page 1 for
 * written reviews. initView creates both fragments, attaches the adapter and tab indicator,
 * subscribes to two LiveEventBus channels and then moves to the page from the "index" extra;
 * initData adds the page listener and the tab clicks. The "no_comment_event" channel updates the
 * pending-count label, and "refresh_comment_selected_tab" closes the screen. The label of the
 * selected page is shown bold.
 */
package com.evdania.ddshop.view.activity.order;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.view.fragment.order.CommentHasCommentFragment;
import com.evdania.ddshop.view.fragment.order.CommentNoCommentFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

public class CommentActivity extends BaseActivity {

    @BindView(R.id.tv_no_comment)
    TextView tvNoComment;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tab_indicator)
    TabIndicatorLayout tabIndicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    public CommentNoCommentFragment noCommentFragment;
    public CommentHasCommentFragment hasCommentFragment;

    /**
     * Tab labels map to fixed pages: the pending label opens page 0 and the written label opens
     * page 1.
     */
    private void onNoCommentTabClick(View view) {
        viewpager.setCurrentItem(0);
    }

    private void onCommentTabClick(View view) {
        viewpager.setCurrentItem(1);
    }

    /**
     * Shows the number of pending comments in the tab.
     */
    private void showNoCommentCount(String count) {
        // Counts above 99 show as "99+", so "120" gives 待评价·99+; a count that is not numeric fails
        // parsing and is shown unchanged.
        try {
            if (Integer.parseInt(count) > 99) {
                count = "99+";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        tvNoComment.setText(String.format("待评价·%s", count));
    }

    /**
     * Closes the screen when the refresh event arrives.
     */
    private void onRefreshTabSelected(String count) {
        // The event's value is ignored, so any post closes the screen.
        finish();
    }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    @Override
    public int getContentLayout() {
        return R.layout.activity_comment_layout;
    }

    @Override
    public String getPageTitle() {
        return "我的评价";
    }

    @Override
    public void initView() {
        // The fragments must exist before the adapter is set, and the adapter before
        // setCurrentItem.
        initFragments();
        initViewPager();
        getTitleLayout().setBackgroundColor(getResources().getColor(R.color.backColor));
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);
        getGuideView().setVisibility(View.GONE);

        if (getIntent() != null) {
            // Defaults to page 0; an index of 1 opens the written-reviews tab.
            int index = getIntent().getIntExtra("index", 0);
            viewpager.setCurrentItem(index);
        }
    }

    public final void initFragments() {
        noCommentFragment = new CommentNoCommentFragment();
        hasCommentFragment = new CommentHasCommentFragment();
    }

    public final void initViewPager() {
        // Only the visible fragment reaches the resumed state; getItem returns the same two
        // instances built in initFragments.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? noCommentFragment : hasCommentFragment;
            }
        });
        tabIndicator.setUpWithViewPager(viewpager);

        // Both observers are tied to this activity's lifecycle and stop when it is destroyed.
        LiveEventBus
                .get("no_comment_event", String.class)
                .observe(this, this::showNoCommentCount);

        LiveEventBus
                .get("refresh_comment_selected_tab", String.class)
                .observe(this, this::onRefreshTabSelected);

        // The initial styling matches page 0.
        tvNoComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    @Override
    public void initData() {
        // Bolds the label of the selected page and unbolds the other one.
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    tvNoComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                } else {
                    tvNoComment.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    tvComment.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                }
            }
        });
        tvNoComment.setOnClickListener(this::onNoCommentTabClick);
        tvComment.setOnClickListener(this::onCommentTabClick);
    }
}

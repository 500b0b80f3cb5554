/*
 * Hosts two swipeable tabs, followed goods at index 0 and followed stores at index 1, under a
 * shared header with a back button and one edit button. The edit button toggles edit mode in
 * whichever fragment is shown and switches its label between done and edit. currentTab follows the
 * pager and lets updateEditButton ignore calls from the fragment that is not on screen, so the
 * button's visibility reflects only the visible tab's data. The starting tab comes from the intent
 * extra "index".
 */
package com.evdania.ddshop.view.activity.mine.attention;

import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evdania.ddshop.databinding.ActivityMyAttentionBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.xjnyhg.R;

public class MyAttentionActivity extends BaseBindingActivity {

    public ActivityMyAttentionBinding attentionBinding;
    public AttentionGoodsFragment goodsFragment;
    public AttentionStoreFragment storeFragment;
    /**
     * Index of the shown tab, 0 for goods and 1 for stores; updateEditButton compares each
     * caller's tab against it.
     */
    public int currentTab = 0;

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onEditClick(View v) {
        // The goods tab toggles by its isAllSelected result, the store tab by isEditMode; the
        // label is read back after the toggle so it matches the new state.
        if (attentionBinding.viewPager.getCurrentItem() == 0) {
            goodsFragment.setEditMode(!goodsFragment.isAllSelected());
            attentionBinding.tvEdit.setText(goodsFragment.isAllSelected() ? "完成":"编辑");
        }else {
            storeFragment.setEditMode(!storeFragment.isEditMode());
            attentionBinding.tvEdit.setText(storeFragment.isEditMode() ? "完成":"编辑");
        }
    }

    private void onGoodsTabClick(View v) {
        attentionBinding.viewPager.setCurrentItem(0);
    }

    private void onStoreTabClick(View v) {
        attentionBinding.viewPager.setCurrentItem(1);
    }

    @Override
    public void initListeners() {
        attentionBinding.ivBack.setOnClickListener(v -> onBackClick(v));
        attentionBinding.tvEdit.setOnClickListener(v -> onEditClick(v));
        attentionBinding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Updated before updateEditButton so the tab filter accepts this page's own call.
                currentTab = position;
                if (position == 0) {
                    attentionBinding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    attentionBinding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    attentionBinding.tvEdit.setText(goodsFragment.isAllSelected() ? "完成":"编辑");
                    updateEditButton(goodsFragment.hasItems(), currentTab);
                }else {
                    attentionBinding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    attentionBinding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    attentionBinding.tvEdit.setText(storeFragment.isEditMode() ? "完成":"编辑");
                    updateEditButton(storeFragment.hasItems(), currentTab);
                }
            }
        });
        attentionBinding.tvTabGoods.setOnClickListener(v -> onGoodsTabClick(v));
        attentionBinding.tvTabStore.setOnClickListener(v -> onStoreTabClick(v));
    }

    @Override
    public void initViews() {
        attentionBinding = (ActivityMyAttentionBinding) binding;
        goodsFragment = new AttentionGoodsFragment();
        storeFragment = new AttentionStoreFragment();
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the shown page reaches the resumed
        // state; getItem returns the instances kept in the fields, so the activity's calls reach
        // the fragments the pager shows.
        attentionBinding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? goodsFragment : storeFragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        attentionBinding.ivIndicator.getDrawable().setTint(CommonUtils.getMainColor());
        attentionBinding.tabIndicator.setUpWithViewPager(attentionBinding.viewPager);
        // Any index other than 0 bolds the store label, and the pager then moves to that index.
        currentTab = getIntent().getIntExtra("index", 0);
        // Fonts are set here because setCurrentItem to page 0, the page already shown, does not
        // raise onPageSelected.
        if (currentTab == 0) {
            attentionBinding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            attentionBinding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else {
            attentionBinding.tvTabGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            attentionBinding.tvTabStore.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        attentionBinding.viewPager.setCurrentItem(currentTab);
    }

    // only the tab currently shown may change the edit button
    public void updateEditButton(boolean dataEmpty,int tab) {
        // Calls from the tab that is not shown are dropped; for the shown tab a true flag shows
        // the button, and both fragments pass true when their list has items.
        if (currentTab == tab) {
            if (dataEmpty) {
                attentionBinding.tvEdit.setVisibility(View.VISIBLE);
            }else {
                attentionBinding.tvEdit.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_attention;
    }

}

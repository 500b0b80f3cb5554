/*
 * Builds a bottom-tab information screen whose tabs come from a label list fetched from the
 * server. initViews casts the shared binding and requests the labels. When the response holds a
 * non-empty item list, buildTabs clears any earlier fragments, picks the label colors and creates
 * one label and one fragment for each recognized alias. It then points both the label grid and the
 * ViewPager at the same fragments list. Tab clicks and the first build both go through
 * updateSelection, which keeps the highlighted label and the visible page on the index held in
 * selectedIndex.
 */
package com.evdania.ddshop.view.activity.information;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.information.InformationBottomBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityZixunMainBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.information.InformationBottomItemAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.evdania.ddshop.view.base.BaseRxFragment;
import com.evdania.ddshop.view.fragment.MainInformationFragment;
import com.evdania.ddshop.view.fragment.information.NewAttentionInformationFragment;
import com.evdania.ddshop.view.fragment.information.NewProduceInformationFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class NewInformationMainActivity extends BaseBindingActivity {

    public ActivityZixunMainBinding informationMainBinding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zixun_main;
    }

    @Override
    public void initViews() {
        // The base class fills binding before initViews runs; the cast must come before
        // loadBottomLabels because buildTabs reads informationMainBinding.
        informationMainBinding = (ActivityZixunMainBinding) binding;
        loadBottomLabels();
    }

    public InformationBottomItemAdapter bottomItemAdapter;
    /**
     * Index shared by the label list and the ViewPager; set back to 0 whenever the tabs are torn
     * down for a rebuild.
     */
    public int selectedIndex = 0;
    public MyPagerAdapter pagerAdapter;
    /**
     * This same list instance is handed to MyPagerAdapter, so adding to it or clearing it changes
     * what the pager reports.
     */
    public List<BaseRxFragment> fragments = new ArrayList<>();

    /**
     * Last label response that had at least one item; buildTabs reads its colors and items, so it
     * must be set before buildTabs runs.
     */
    public InformationBottomBean bottomBean;


    public final void loadBottomLabels() {
        OkUtil.getHeaderRequest("https://api.app.example/api/app/v4/zixun/label", this, new JsonCallback<ResponseBean<InformationBottomBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<InformationBottomBean>> response) {
                // buildTabs runs only when the body, its data and a non-empty item list all exist,
                // so an empty response leaves the current tabs untouched.
                if (response.body() != null && response.body().getData() != null) {
                    if (response.body().getData().getItems() != null && response.body().getData().getItems().size() > 0) {
                        bottomBean = response.body().getData();
                        buildTabs();
                    }
                }
            }
        });
    }

    public final void buildTabs() {
        // Teardown runs only on a rebuild with existing fragments: they are removed from the
        // fragment manager synchronously before the shared list is cleared and refilled.
        if (pagerAdapter != null) {
            FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (fragments.size() > 0) {
                for (BaseRxFragment f : fragments) {
                    mFragmentTransaction.remove(f);
                }
                mFragmentTransaction.commitNowAllowingStateLoss();
                fragments.clear();
                selectedIndex = 0;
                pagerAdapter.notifyDataSetChanged();
                pagerAdapter = null;
            }
        }

        // The colors are parsed as decimal integers; Integer.parseInt throws NumberFormatException
        // on null or non-numeric text such as "#FF0000", and then the main color (selected) or
        // #333333 (normal) is kept.
        int itemSelectColor = CommonUtils.getMainColor();
        try {
            itemSelectColor = Integer.parseInt(bottomBean.getFont_selection_color());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        int itemNormalColor = Color.parseColor("#333333");
        try {
            itemNormalColor = Integer.parseInt(bottomBean.getFont_default_color());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        bottomItemAdapter = new InformationBottomItemAdapter(new ArrayList<InformationBottomBean.InformationBottomItemBean>(), itemSelectColor, itemNormalColor);
        // The grid gets one column per returned item, so all labels sit in a single row.
        informationMainBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, bottomBean.getItems().size()));
        informationMainBinding.recyclerView.setAdapter(bottomItemAdapter);

        bottomItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Tapping the collect label while logged out posts an "outLogin" event and
                // returns, so selectedIndex and the visible page stay as they were.
                if ("collect".equals(bottomItemAdapter.getData().get(position).getAlias()) && !PreferencesManger.isLogin()) {
                    LiveEventBus.get("outLogin").post("");
                    return;
                }
                selectedIndex = position;
                updateSelection();
            }
        });

        // Only the aliases home, produce and collect add a label and a fragment, both in the same
        // order, so label i always matches page i; other aliases are skipped.
        for (InformationBottomBean.InformationBottomItemBean bean : bottomBean.getItems()) {
            if ("home".equals(bean.getAlias())) {
                bottomItemAdapter.getData().add(bean);
                fragments.add(new MainInformationFragment());
            } else if ("produce".equals(bean.getAlias())) {
                bottomItemAdapter.getData().add(bean);
                fragments.add(new NewProduceInformationFragment());
            } else if ("collect".equals(bean.getAlias())) {
                bottomItemAdapter.getData().add(bean);
                fragments.add(new NewAttentionInformationFragment());
            }
        }

        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments);
        informationMainBinding.viewPager.setAdapter(pagerAdapter);
        informationMainBinding.viewPager.setPageTransformer(true, null);
        // Keeps up to three pages on each side of the current one alive, so switching tabs does
        // not recreate their fragments.
        informationMainBinding.viewPager.setOffscreenPageLimit(3);
        informationMainBinding.viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Applies selectedIndex, which is 0 after construction or a rebuild, so the first label is
        // highlighted and its page shown.
        updateSelection();
    }


    public final void updateSelection() {
        // Exactly one item is flagged selected, the one at selectedIndex; the pager moves to the
        // same index and the list is refreshed so the label colors redraw.
        for (int i = 0; i < bottomItemAdapter.getData().size(); i++) {
            if (selectedIndex == i) {
                bottomItemAdapter.getData().get(i).setSelected(true);
            } else {
                bottomItemAdapter.getData().get(i).setSelected(false);
            }
        }
        informationMainBinding.viewPager.setCurrentItem(selectedIndex);
        bottomItemAdapter.notifyDataSetChanged();
    }


    /**
     * getItem and getCount read the list passed in at call time, so notifyDataSetChanged reflects
     * the list's current contents.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {
        public List<BaseRxFragment> fragments = new ArrayList<>();

        public MyPagerAdapter(FragmentManager fm, List<BaseRxFragment> fragments) {
            super(fm);
            getSupportFragmentManager().beginTransaction();
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}

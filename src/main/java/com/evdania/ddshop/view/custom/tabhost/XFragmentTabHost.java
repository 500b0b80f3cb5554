/*
 * Hosts tabs whose content is fragments in a single container, switched by hiding one and showing
 * another. setup must come before addTab, because addTab and showTab use the context and fragment
 * manager it stores. Each tab's tag, class and arguments are kept in a TabInfo, and showTab
 * creates its fragment on first selection and shows the existing one after that. The host
 * registers itself as TabHost's change listener and keeps a caller's listener apart, telling it
 * after the switch. lastTab is the tab now shown, shared by showTab, getCurrentFragment and
 * clearAllTabs.
 */
package com.evdania.ddshop.view.custom.tabhost;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TabHost;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

/**
 * A TabHost whose tabs are fragments in one container. Unlike FragmentTabHost, switching tabs
 * hides the old fragment and shows the new one, so a tab keeps its view and state; each fragment
 * is created on its first selection.
 */
public class XFragmentTabHost extends TabHost implements TabHost.OnTabChangeListener {

    /**
     * One tab: its tag, the fragment class to build, the arguments to give it, and the fragment
     * once created or found.
     */
    static final class TabInfo {
        final String tag;
        final Class<?> clss;
        final Bundle args;
        Fragment fragment;

        TabInfo(String tag, Class<?> clss, Bundle args) {
            this.tag = tag;
            this.clss = clss;
            this.args = args;
        }
    }

    /**
     * Gives TabHost an empty, zero-size view for each tab, since what the tab shows is its
     * fragment in the container.
     */
    static class DummyTabFactory implements TabContentFactory {
        private final Context context;

        DummyTabFactory(Context context) {
            this.context = context;
        }

        @Override
        public View createTabContent(String tag) {
            View v = new View(context);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    private final List<TabInfo> tabs = new ArrayList<>();
    private Context context;
    private FragmentManager fragmentManager;
    private int containerId;
    private OnTabChangeListener onTabChangeListener;
    private TabInfo lastTab;

    public XFragmentTabHost(Context context) {
        super(context, null);
    }

    public XFragmentTabHost(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * containerId is the view the tab fragments go into.
     */
    public void setup(Context context, FragmentManager manager, int containerId) {
        // TabHost's own setup must run before any tab is added.
        super.setup();
        this.context = context;
        this.fragmentManager = manager;
        this.containerId = containerId;
        // Calls super so the host itself is TabHost's listener; the override below only stores a
        // listener.
        super.setOnTabChangedListener(this);
    }

    @Override
    public void setOnTabChangedListener(OnTabChangeListener l) {
        // A caller's listener is kept here and called from onTabChanged after the fragment switch,
        // instead of replacing the host as TabHost's listener.
        onTabChangeListener = l;
    }

    public void addTab(@NonNull TabSpec tabSpec, @NonNull Class<?> clss, Bundle args) {
        tabSpec.setContent(new DummyTabFactory(context));
        TabInfo info = new TabInfo(tabSpec.getTag(), clss, args);
        // A fragment left from an earlier instance of the activity is reused, hidden.
        info.fragment = fragmentManager.findFragmentByTag(info.tag);
        // A fragment already hidden needs no transaction; a visible one is hidden so only the
        // selected tab's fragment ends up showing.
        if (info.fragment != null && !info.fragment.isHidden()) {
            fragmentManager.beginTransaction().hide(info.fragment).commitAllowingStateLoss();
        }
        tabs.add(info);
        // The first tab added becomes TabHost's current tab, which reaches showTab through
        // onTabChanged, so its TabInfo must already be in tabs.
        addTab(tabSpec);
    }

    /**
     * Drops every tab and removes their fragments, so the tabs can be built again.
     */
    public void clearAllTabs() {
        if (fragmentManager != null) {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            for (TabInfo info : tabs) {
                if (info.fragment != null) {
                    ft.remove(info.fragment);
                }
            }
            // commitNow runs the removals before returning, so tabs added again with the same tags
            // find no old fragment through findFragmentByTag.
            ft.commitNowAllowingStateLoss();
        }
        tabs.clear();
        // Cleared so showTab treats the next selection as new and does not hide a removed
        // fragment.
        lastTab = null;
        super.clearAllTabs();
    }

    public Fragment getCurrentFragment() {
        return lastTab == null ? null : lastTab.fragment;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Shows the current tab's fragment on attach; if onTabChanged already showed it, showTab
        // returns early because it is lastTab.
        showTab(getCurrentTabTag());
    }

    @Override
    public void onTabChanged(String tabId) {
        showTab(tabId);
        if (onTabChangeListener != null) {
            onTabChangeListener.onTabChanged(tabId);
        }
    }

    private void showTab(String tabId) {
        // Before setup, or with no current tab, nothing is shown.
        if (fragmentManager == null || tabId == null) {
            return;
        }
        TabInfo newTab = null;
        // The loop keeps the last match, so of two tabs with one tag the later wins.
        for (TabInfo info : tabs) {
            if (info.tag.equals(tabId)) {
                newTab = info;
            }
        }
        // Selecting the tab already showing commits nothing.
        if (newTab == null || lastTab == newTab) {
            return;
        }
        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (lastTab != null && lastTab.fragment != null) {
            ft.hide(lastTab.fragment);
        }
        if (newTab.fragment == null) {
            // The manager's fragment factory builds the class by name with the context's class
            // loader; the tag given to add is what addTab finds after the activity is recreated.
            newTab.fragment = fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), newTab.clss.getName());
            newTab.fragment.setArguments(newTab.args);
            ft.add(containerId, newTab.fragment, newTab.tag);
        } else {
            ft.show(newTab.fragment);
        }
        lastTab = newTab;
        // Allowing state loss lets a switch commit after state is saved, in which case the switch
        // is not kept in that saved state.
        ft.commitAllowingStateLoss();
    }
}

/*
 * Butter Knife binding for MyDepositActivity: the constructor looks up the tab strip and the pager
 * in source by id and assigns them to the activity's fields. The lookup throws when either view is
 * missing or has another type.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyDepositActivity_ViewBinding implements Unbinder {

    public MyDepositActivity target;

    @UiThread
    public MyDepositActivity_ViewBinding(MyDepositActivity target, View source) {
        this.target = target;
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MagicIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    /**
     * Nothing is cleared here; the activity keeps its view references after unbinding.
     */
    @Override
    public void unbind() {

    }
}

/*
 * Connects MyBiddingActivity's tabLayout and viewpager fields to views found in the given source
 * view, and clears them again on unbind.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyBiddingActivity_ViewBinding implements Unbinder
{
    public MyBiddingActivity target;

    @UiThread
    public MyBiddingActivity_ViewBinding(MyBiddingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has a different type. The
        // quoted field name goes into that error message.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MagicIndicator.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyBiddingActivity target = this.target;
        // A second unbind throws. Clearing target first makes that check work on the next call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewpager = null;
    }
}

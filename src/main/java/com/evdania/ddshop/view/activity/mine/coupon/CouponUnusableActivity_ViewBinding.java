/*
 * Connects CouponUnusableActivity's two view fields to the views in its layout. The constructor
 * finds each view by id and assigns it to the target, failing if a required view is missing.
 * unbind clears the fields and the target reference, and a second call throws
 * IllegalStateException.
 */
package com.evdania.ddshop.view.activity.mine.coupon;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CouponUnusableActivity_ViewBinding implements Unbinder {
    public CouponUnusableActivity target;

    @UiThread
    public CouponUnusableActivity_ViewBinding(CouponUnusableActivity target, View source) {
        this.target = target;

        target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        CouponUnusableActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.magic_indicator = null;
        target.viewPager = null;
    }
}

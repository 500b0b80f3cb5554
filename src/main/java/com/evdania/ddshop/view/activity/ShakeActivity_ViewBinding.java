/*
 * Binds the shake screen's views. The constructor looks each id up in the given source view and
 * assigns it to the matching field of ShakeActivity, and ButterKnife's findRequired calls fail
 * when a view is missing or of the wrong type. unbind clears those fields again.
 */
package com.evdania.ddshop.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.xjnyhg.R;

/**
 * 摇一摇
 */
public class ShakeActivity_ViewBinding implements Unbinder {
    public ShakeActivity target;

    /**
     * The target is kept so that unbind can later clear the same activity's fields.
     */
    @UiThread
    public ShakeActivity_ViewBinding(ShakeActivity target, View source) {
        this.target = target;
        target.tv_has_shake_count = Utils.findRequiredViewAsType(source, R.id.tv_has_shake_count, "field 'tv_has_shake_count'", TextView.class);
        target.tv_prize_rule  = Utils.findRequiredViewAsType(source, R.id.tv_prize_rule, "field 'tv_prize_rule'", TextView.class);
        target.tv_prize_records  = Utils.findRequiredViewAsType(source, R.id.tv_prize_records, "field 'tv_prize_records'", TextView.class);
        target.tv_shake_start  = Utils.findRequiredViewAsType(source, R.id.tv_shake_start, "field 'tv_shake_start'", ImageView.class);
        target.iv_shake_voice_icon  = Utils.findRequiredViewAsType(source, R.id.iv_shake_voice_icon, "field 'iv_shake_voice_icon'", ImageView.class);
        target.iv_shake_image  = Utils.findRequiredViewAsType(source, R.id.iv_shake_image, "field 'iv_shake_image'", ImageView.class);
        target.sll_shake_voice_icon  = Utils.findRequiredView(source, R.id.sll_shake_voice_icon, "field 'sll_shake_voice_icon'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShakeActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tv_has_shake_count = null;
        target.tv_prize_rule = null;
        target.tv_prize_records = null;
        target.tv_shake_start = null;
        target.iv_shake_voice_icon = null;
        target.iv_shake_image = null;
        target.sll_shake_voice_icon = null;
    }
}

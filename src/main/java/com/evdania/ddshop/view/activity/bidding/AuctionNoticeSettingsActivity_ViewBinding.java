/*
 * Binder that fills the activity's view fields from its layout in the constructor. Each lookup is
 * required, so a missing id or wrong view type fails at bind time instead of at first use. The
 * bind-phone row has no field here; the activity finds it itself with findViewById.
 */
package com.evdania.ddshop.view.activity.bidding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.xjnyhg.R;

import butterknife.internal.Utils;

public class AuctionNoticeSettingsActivity_ViewBinding implements Unbinder {
    public AuctionNoticeSettingsActivity target;


    @UiThread
    public AuctionNoticeSettingsActivity_ViewBinding(AuctionNoticeSettingsActivity target, View source) {
        this.target = target;

        target.ll_root_view = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'll_root_view'", LinearLayout.class);
        target.ll_auction_notice_befor_start = Utils.findRequiredViewAsType(source, R.id.ll_auction_notice_befor_start, "field 'll_auction_notice_befor_start'", LinearLayout.class);
        target.ll_auction_notice_befor_end = Utils.findRequiredViewAsType(source, R.id.ll_auction_notice_befor_end, "field 'll_auction_notice_befor_end'", LinearLayout.class);
        target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
        target.tv_mobile_title = Utils.findRequiredViewAsType(source, R.id.tv_mobile_title, "field 'tv_mobile_title'", TextView.class);

    }

    /**
     * Only drops the binder's reference to the activity; the activity's view fields keep their
     * views.
     */
    @Override
    public void unbind() {
        target = null;
    }
}

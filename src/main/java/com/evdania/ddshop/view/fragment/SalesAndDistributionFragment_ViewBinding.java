/*
 * Connects the fragment's annotated fields to views in the inflated layout, then clears them
 * again. The constructor looks up each id under the given root view and assigns it to the matching
 * field with its expected type. unbind nulls those same fields and drops the target. The
 * fragment's view fields are therefore usable only between construction and unbind, and a second
 * unbind throws.
 */
package com.evdania.ddshop.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import butterknife.internal.Utils;

public class SalesAndDistributionFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are bound. It is nulled on the first unbind, which is how a
     * repeated call is detected.
     */
    public SalesAndDistributionFragment target;

    @UiThread
    public SalesAndDistributionFragment_ViewBinding(SalesAndDistributionFragment salesAndDistributionFragment, View view) {
        this.target = salesAndDistributionFragment;
        salesAndDistributionFragment.ivUserHead = Utils.findRequiredViewAsType(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
        salesAndDistributionFragment.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        salesAndDistributionFragment.tvTreasureUrl = Utils.findRequiredViewAsType(view, R.id.tv_treasure_url, "field 'tvTreasureUrl'", TextView.class);
        salesAndDistributionFragment.tvPushorderUrl = Utils.findRequiredViewAsType(view, R.id.tv_pushorder_url, "field 'tvPushorderUrl'", TextView.class);
        salesAndDistributionFragment.tvShopUrl = Utils.findRequiredViewAsType(view, R.id.tv_shop_url, "field 'tvShopUrl'", TextView.class);
        salesAndDistributionFragment.tvShareUrl = Utils.findRequiredViewAsType(view, R.id.tv_share_url, "field 'tvShareUrl'", TextView.class);
        salesAndDistributionFragment.tvOnlineServiceUrl = Utils.findRequiredViewAsType(view, R.id.tv_online_service_url, "field 'tvOnlineServiceUrl'", TextView.class);
        salesAndDistributionFragment.tvSellerUrl = Utils.findRequiredViewAsType(view, R.id.tv_seller_url, "field 'tvSellerUrl'", TextView.class);
        salesAndDistributionFragment.tvFansUrl = Utils.findRequiredViewAsType(view, R.id.tv_fans_url, "field 'tvFansUrl'", TextView.class);
        salesAndDistributionFragment.tvEquityUrl = Utils.findRequiredViewAsType(view, R.id.tv_equity_url, "field 'tvEquityUrl'", TextView.class);
        salesAndDistributionFragment.mTextTime = Utils.findRequiredViewAsType(view, R.id.text_time, "field 'mTextTime'", TextView.class);
        salesAndDistributionFragment.mTvUserCompany = Utils.findRequiredViewAsType(view, R.id.tv_user_company, "field 'mTvUserCompany'", TextView.class);
        salesAndDistributionFragment.mPastDuLayout = Utils.findRequiredViewAsType(view, R.id.past_du_layout, "field 'mPastDuLayout'", LinearLayout.class);
        salesAndDistributionFragment.ll_amount = Utils.findRequiredViewAsType(view, R.id.ll_amount, "field 'll_amount'", LinearLayout.class);
        salesAndDistributionFragment.mTextAmount = Utils.findRequiredViewAsType(view, R.id.text_amount, "field 'mTextAmount'", TextView.class);
        salesAndDistributionFragment.mLlWithdraw = Utils.findRequiredViewAsType(view, R.id.ll_withdraw, "field 'mLlWithdraw'", LinearLayout.class);
        salesAndDistributionFragment.mTextWithdraw = Utils.findRequiredViewAsType(view, R.id.text_withdraw, "field 'mTextWithdraw'", TextView.class);
        salesAndDistributionFragment.mTodayEvalBenefit = Utils.findRequiredViewAsType(view, R.id.today_eval_benefit, "field 'mTodayEvalBenefit'", TextView.class);
        salesAndDistributionFragment.mEvalBenefit = Utils.findRequiredViewAsType(view, R.id.eval_benefit, "field 'mEvalBenefit'", TextView.class);
        salesAndDistributionFragment.mBenefit = Utils.findRequiredViewAsType(view, R.id.benefit, "field 'mBenefit'", TextView.class);
        salesAndDistributionFragment.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        salesAndDistributionFragment.tv_with_draw = Utils.findRequiredViewAsType(view, R.id.tv_with_draw, "field 'tv_with_draw'", TextView.class);
        salesAndDistributionFragment.mTextReauthentication = Utils.findRequiredViewAsType(view, R.id.text_reauthentication, "field 'mTextReauthentication'", TextView.class);
        // rootview and statusView are bound here too; initViews attaches the skeleton to rootview,
        // and the load and error paths switch statusView.
        salesAndDistributionFragment.rootview = Utils.findRequiredViewAsType(view, R.id.rootview, "field 'rootview'", LinearLayout.class);
        salesAndDistributionFragment.statusView = Utils.findRequiredViewAsType(view, R.id.status_view, "field 'statusView'", MultipleStatusView.class);
        salesAndDistributionFragment.tv_title = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tv_title'", TextView.class);
        // iv_back is declared as a plain View, so it is fetched with findRequiredView and no type
        // is checked.
        salesAndDistributionFragment.iv_back = Utils.findRequiredView(view, R.id.iv_back, "field 'iv_back'");
    }

    @Override
    public void unbind() {
        SalesAndDistributionFragment salesAndDistributionFragment = this.target;
        if (salesAndDistributionFragment != null) {
            this.target = null;
            salesAndDistributionFragment.ivUserHead = null;
            salesAndDistributionFragment.tvUserName = null;
            salesAndDistributionFragment.tvTreasureUrl = null;
            salesAndDistributionFragment.tvPushorderUrl = null;
            salesAndDistributionFragment.tvShopUrl = null;
            salesAndDistributionFragment.tvShareUrl = null;
            salesAndDistributionFragment.tvOnlineServiceUrl = null;
            salesAndDistributionFragment.tvSellerUrl = null;
            salesAndDistributionFragment.tvFansUrl = null;
            salesAndDistributionFragment.tvEquityUrl = null;
            salesAndDistributionFragment.mTextTime = null;
            salesAndDistributionFragment.mTvUserCompany = null;
            salesAndDistributionFragment.mPastDuLayout = null;
            salesAndDistributionFragment.ll_amount = null;
            salesAndDistributionFragment.mTextAmount = null;
            salesAndDistributionFragment.mLlWithdraw = null;
            salesAndDistributionFragment.mTextWithdraw = null;
            salesAndDistributionFragment.mTodayEvalBenefit = null;
            salesAndDistributionFragment.mEvalBenefit = null;
            salesAndDistributionFragment.mBenefit = null;
            salesAndDistributionFragment.mRefreshLayout = null;
            salesAndDistributionFragment.tv_with_draw = null;
            salesAndDistributionFragment.mTextReauthentication = null;
            salesAndDistributionFragment.rootview = null;
            salesAndDistributionFragment.statusView = null;
            salesAndDistributionFragment.tv_title = null;
            salesAndDistributionFragment.iv_back = null;
            return;
        }
        // Reached only when target is already null, meaning unbind has run before.
        throw new IllegalStateException("Bindings already cleared.");
    }
}

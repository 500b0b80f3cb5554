/*
 * Shows a distribution-center screen. It fetches one PromoteUcenterBean from the server and caches
 * it in promoteUcenter, then fills the header, balance figures and status banner from it. The
 * click listeners are rebound after each load and read links from that cached bean. Most of them
 * first call isPromoteValid, which inspects the bean's promote info and, when the account isn't
 * usable, shows a dialog and returns false. A load is started by pull-to-refresh, two LiveEventBus
 * events, the retry view, onResume while the "distribution" tab is current, and initViews when the
 * fragment was opened from SalesAndDistributionActivity.
 */
package com.evdania.ddshop.view.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.promote.PromoteUcenterBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.base.BaseFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xjnyhg.R;

import com.classic.common.MultipleStatusView;

import java.util.HashMap;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

import app.ui.dialog.AlertDialogBuilder;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.bumptech.glide.request.RequestOptions;

public class SalesAndDistributionFragment extends BaseFragment {
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.iv_back)
    View iv_back;
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.benefit)
    TextView mBenefit;
    @BindView(R.id.eval_benefit)
    TextView mEvalBenefit;
    @BindView(R.id.ll_withdraw)
    LinearLayout mLlWithdraw;
    @BindView(R.id.past_du_layout)
    LinearLayout mPastDuLayout;
    /**
     * The last successful response. It is null until the first onSuccess, and isPromoteValid and
     * the link handlers read it, so those handlers depend on a load having completed.
     */
    public PromoteUcenterBean promoteUcenter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.text_amount)
    TextView mTextAmount;
    @BindView(R.id.text_reauthentication)
    TextView mTextReauthentication;
    @BindView(R.id.text_time)
    TextView mTextTime;
    @BindView(R.id.text_withdraw)
    TextView mTextWithdraw;
    @BindView(R.id.today_eval_benefit)
    TextView mTodayEvalBenefit;
    @BindView(R.id.tv_user_company)
    TextView mTvUserCompany;
    @BindView(R.id.rootview)
    LinearLayout rootview;
    /**
     * Skeleton laid over rootview in initViews. It is hidden only by a successful load, so after a
     * failed first request it stays up while statusView shows the no-network view.
     */
    public SkeletonScreen skeletonScreen;
    @BindView(R.id.status_view)
    MultipleStatusView statusView;
    @BindView(R.id.tv_equity_url)
    TextView tvEquityUrl;
    @BindView(R.id.tv_fans_url)
    TextView tvFansUrl;
    @BindView(R.id.tv_online_service_url)
    TextView tvOnlineServiceUrl;
    @BindView(R.id.tv_pushorder_url)
    TextView tvPushorderUrl;
    @BindView(R.id.tv_seller_url)
    TextView tvSellerUrl;
    @BindView(R.id.tv_share_url)
    TextView tvShareUrl;
    @BindView(R.id.tv_shop_url)
    TextView tvShopUrl;
    @BindView(R.id.tv_treasure_url)
    TextView tvTreasureUrl;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_with_draw)
    TextView tv_with_draw;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sales_and_distribution;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void initData() {
        // Only the payload "category" causes a reload; onTabRefresh ignores every other payload on
        // this event.
        LiveEventBus.get("refresh_tab_content", String.class).observe(this, payload -> onTabRefresh(payload));
        this.mRefreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // Event "705" doesn't load directly. It calls autoRefresh, which animates the refresh
        // header and fires the listener above, and that listener runs loadPromoteUcenter.
        LiveEventBus.get("705", String.class).observe(this, payload -> onRefreshEvent(payload));
        this.mTextReauthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SalesAndDistributionFragment.this.onReauthenticationClick(view);
            }
        });
        // onRetryClick filters by view id, so only the no-network retry view triggers a reload.
        this.statusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SalesAndDistributionFragment.this.onRetryClick(view);
            }
        });
    }

    @Override
    public void initViews() {
        this.skeletonScreen = Skeleton.bind(this.rootview).load(R.layout.skeleton_fragment_sales_and_distribution).shimmer(false).show();
        this.mRefreshLayout.setEnableLoadMore(false);
        // The back button is hidden by default and shown only when the arguments carry from =
        // "SalesAndDistributionActivity". In that case the first load also starts here; otherwise
        // it waits for onResume or an event.
        this.iv_back.setVisibility(View.GONE);
        if (getArguments() != null && "SalesAndDistributionActivity".equals(getArguments().getString("from"))) {
            this.iv_back.setVisibility(View.VISIBLE);
            loadPromoteUcenter();
            this.iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SalesAndDistributionFragment.this.onBackClick(view);
                }
            });
        }
    }

    private void onTabRefresh(String payload) {
        // isBlank is checked before equals, so a null payload never reaches payload.equals.
        if (!CommonUtils.isBlank(payload) && payload.equals("category")) {
            loadPromoteUcenter();
        }
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadPromoteUcenter();
    }

    private void onRefreshEvent(String payload) {
        this.mRefreshLayout.autoRefresh();
    }

    private void onReauthenticationClick(View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Navigates to the cached getEnter link, so promoteUcenter must already hold a response.
        NavigateUtils.navigate(getContext(), this.promoteUcenter.getEnter());
    }

    private void onRetryClick(View view) {
        if (view.getId() == R.id.no_network_retry_view) {
            loadPromoteUcenter();
        }
    }

    private void onBackClick(View view) {
        // Reachable only when the back button was made visible in initViews; it finishes the
        // hosting activity.
        getActivity().finish();
    }

    /**
     * Posts an empty parameter map with a loading dialog showing. onFinish closes the dialog and
     * the refresh header on every outcome, and onSuccess replaces promoteUcenter and redraws the
     * screen. Each success rebinds all click listeners to the new sub-beans, so handlers never act
     * on an older response's links.
     */
    public final void loadPromoteUcenter() {
        CommonUtils.showLoadingDialog(getContext());
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v3/promote/ucenter", this, new HashMap(), new JsonCallback<ResponseBean<PromoteUcenterBean>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                // Ends the refresh animation, whether it was started by the user or by
                // autoRefresh.
                SalesAndDistributionFragment.this.mRefreshLayout.closeHeaderOrFooter();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onSuccess(Response<ResponseBean<PromoteUcenterBean>> response) {
                if (SalesAndDistributionFragment.this.skeletonScreen != null) {
                    SalesAndDistributionFragment.this.skeletonScreen.hide();
                }
                SalesAndDistributionFragment.this.statusView.showContent();
                // The cache is replaced before the setters below run, because the listeners they
                // install and isPromoteValid read this field.
                SalesAndDistributionFragment.this.promoteUcenter = response.body().getData();
                SalesAndDistributionFragment.this.setUserInfoView(SalesAndDistributionFragment.this.promoteUcenter.getUserInfo());
                SalesAndDistributionFragment.this.setMyClickListeners(SalesAndDistributionFragment.this.promoteUcenter.getMy());
                SalesAndDistributionFragment.this.setShopClickListeners(SalesAndDistributionFragment.this.promoteUcenter.getShop());
                SalesAndDistributionFragment.this.setEquityClickListeners(SalesAndDistributionFragment.this.promoteUcenter.getEquity());
                // The amount row and the withdraw text both receive the same getWithdraw link.
                SalesAndDistributionFragment.this.setAmountClickListener(SalesAndDistributionFragment.this.promoteUcenter.getWithdraw());
                SalesAndDistributionFragment.this.setWithdrawClickListener(SalesAndDistributionFragment.this.promoteUcenter.getWithdraw());
                // Each label joins a fixed prefix with the server alias. For example, alias "X"
                // yields "我的X" here and "邀请X" below.
                SalesAndDistributionFragment.this.tvSellerUrl.setText("我的" + SalesAndDistributionFragment.this.promoteUcenter.getPromote_alias());
                SalesAndDistributionFragment.this.tvEquityUrl.setText("邀请" + SalesAndDistributionFragment.this.promoteUcenter.getPromote_alias());
                // With no promote info, all four figures reset to "0.00", the frozen-money row is
                // hidden, and the method returns early. mTextTime, mPastDuLayout and
                // mTvUserCompany then keep whatever state the layout or an earlier load left them
                // in.
                if (response.body().getData().getPromoteInfo() == null) {
                    SalesAndDistributionFragment.this.mLlWithdraw.setVisibility(View.INVISIBLE);
                    SalesAndDistributionFragment.this.mTextAmount.setText("0.00");
                    SalesAndDistributionFragment.this.mTodayEvalBenefit.setText("0.00");
                    SalesAndDistributionFragment.this.mEvalBenefit.setText("0.00");
                    SalesAndDistributionFragment.this.mBenefit.setText("0.00");
                    return;
                }
                SalesAndDistributionFragment.this.mTextTime.setVisibility(View.GONE);
                // The banner shows when the info is either expired or due. In the text below,
                // expired takes precedence, and when neither flag holds, mTvUserCompany keeps its
                // previous text.
                if (response.body().getData().getPromoteInfo().isExpired() || response.body().getData().getPromoteInfo().isDue()) {
                    SalesAndDistributionFragment.this.mPastDuLayout.setVisibility(View.VISIBLE);
                } else {
                    SalesAndDistributionFragment.this.mPastDuLayout.setVisibility(View.GONE);
                }
                if (response.body().getData().getPromoteInfo().isExpired()) {
                    SalesAndDistributionFragment.this.mTvUserCompany.setText("分销身份资格已到期");
                } else if (response.body().getData().getPromoteInfo().isDue()) {
                    SalesAndDistributionFragment.this.mTvUserCompany.setText("分销身份资格即将到期");
                }
                String amount = response.body().getData().getPromoteInfo().getAmount();
                // A blank amount falls back to "0.00". The today, eval and benefit fields below
                // are set with no such fallback.
                if (!CommonUtils.isBlank(amount)) {
                    SalesAndDistributionFragment.this.mTextAmount.setText(amount);
                } else {
                    SalesAndDistributionFragment.this.mTextAmount.setText("0.00");
                }
                SalesAndDistributionFragment.this.mTodayEvalBenefit.setText(response.body().getData().getPromoteInfo().getToday_eval_benefit());
                String frozen_money = response.body().getData().getPromoteInfo().getFrozen_money();
                if (!CommonUtils.isBlank(frozen_money)) {
                    // The frozen-money row is visible only when compareDouble of the parsed value
                    // against 0.0 returns exactly 1. A blank value or any other result makes it
                    // INVISIBLE, which still keeps its space in the layout.
                    if (CommonUtils.compareDouble(Double.valueOf(Double.parseDouble(frozen_money)), Double.valueOf(0.0d)) == 1) {
                        SalesAndDistributionFragment.this.mLlWithdraw.setVisibility(View.VISIBLE);
                        SalesAndDistributionFragment.this.mTextWithdraw.setText(frozen_money);
                    } else {
                        SalesAndDistributionFragment.this.mLlWithdraw.setVisibility(View.INVISIBLE);
                    }
                } else {
                    SalesAndDistributionFragment.this.mLlWithdraw.setVisibility(View.INVISIBLE);
                }
                SalesAndDistributionFragment.this.mEvalBenefit.setText(response.body().getData().getPromoteInfo().getEval_benefit());
                SalesAndDistributionFragment.this.mBenefit.setText(response.body().getData().getPromoteInfo().getBenefit());
            }
        });
    }

    /**
     * Loads the portrait circle-cropped into ivUserHead. Exceptions from the Glide chain are
     * caught and printed, so the user name below is still set.
     */
    public final void setUserInfoView(PromoteUcenterBean.UserInfoBean userInfoBean) {
        RequestOptions circleCrop = new RequestOptions().circleCrop();
        try {
            Glide.with(getContext()).load(userInfoBean.getPortrait()).apply(circleCrop).into(this.ivUserHead);
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.tvUserName.setText(userInfoBean.getUser_name());
    }

    /**
     * Each listener captures this load's myBean, which is why every successful load calls this
     * again.
     */
    public final void setMyClickListeners(final PromoteUcenterBean.MyBean myBean) {
        this.tvSellerUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SalesAndDistributionFragment.this.onSellerClick(myBean, view);
            }
        });
        this.tvFansUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SalesAndDistributionFragment.this.onFansClick(view);
            }
        });
        this.tvEquityUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SalesAndDistributionFragment.this.onEquityClick(myBean, view);
            }
        });
    }

    public final void setShopClickListeners(final PromoteUcenterBean.ShopBean shopBean) {
        this.tvTreasureUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SalesAndDistributionFragment.this.onTreasureClick(shopBean, view);
            }
        });
        this.tvPushorderUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SalesAndDistributionFragment.this.onPushorderClick(shopBean, view);
            }
        });
        this.tvShopUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SalesAndDistributionFragment.this.onShopClick(shopBean, view);
            }
        });
    }

    /**
     * The share entry is shown and wired only when is_numb equals "1"; a null bean or a blank or
     * different value hides it. The online-service entry is wired in every case.
     */
    public final void setEquityClickListeners(final PromoteUcenterBean.EquityBean equityBean) {
        if (equityBean == null || CommonUtils.isBlank(equityBean.getIs_numb()) || !equityBean.getIs_numb().equals("1")) {
            this.tvShareUrl.setVisibility(View.GONE);
        } else {
            this.tvShareUrl.setVisibility(View.VISIBLE);
            this.tvShareUrl.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    SalesAndDistributionFragment.this.onShareClick(equityBean, view);
                }
            });
        }
        this.tvOnlineServiceUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SalesAndDistributionFragment.this.onOnlineServiceClick(view);
            }
        });
    }

    private void onShareClick(PromoteUcenterBean.EquityBean equityBean, View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        NavigateUtils.navigate(getContext(), equityBean.getShare_url());
    }

    private void onOnlineServiceClick(View view) {
        // When the preference server_is_show reads "1", this opens the in-app chat with no-op
        // callbacks. Any other value, including an absent one (String.valueOf turns null into
        // "null"), falls through to contacting the stored service_phone.
        if (!TextUtils.isEmpty(String.valueOf(PreferencesManger.getValue("server_is_show", String.class))) && String.valueOf(PreferencesManger.getValue("server_is_show", String.class)).equals("1")) {
            GlobalRequest.startChat("分销页", getContext(), new CallbackUtils.NormalCallback() {
                @Override
                public void onFailed(int i, String str) {
                }

                @Override
                public void onSuccess(int i, String str) {
                }
            });
        } else {
            CommonUtils.contactTheServices(getContext(), "1", PreferencesManger.getValue("service_phone", String.class).toString());
        }
    }

    private void onEquityClick(PromoteUcenterBean.MyBean myBean, View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (isPromoteValid()) {
            NavigateUtils.navigate(getContext(), myBean.getEquity_url());
        }
    }

    private void onSellerClick(PromoteUcenterBean.MyBean myBean, View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (isPromoteValid()) {
            NavigateUtils.navigate(getContext(), myBean.getSeller_url());
        }
    }

    /**
     * There is no link to open here: after the validity check it only shows a toast, and it has no
     * isClickEnable gate.
     */
    private void onFansClick(View view) {
        if (isPromoteValid()) {
            ToastUtils.show("没有对应url");
        }
    }

    private void onTreasureClick(PromoteUcenterBean.ShopBean shopBean, View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (isPromoteValid()) {
            NavigateUtils.navigate(getContext(), shopBean.getTreasure_url());
        }
    }

    private void onPushorderClick(PromoteUcenterBean.ShopBean shopBean, View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        // Unlike its sibling handlers, this opens the link without calling isPromoteValid, so
        // users without promote info can reach it.
        NavigateUtils.navigate(getContext(), shopBean.getPushorder_url());
    }

    private void onShopClick(PromoteUcenterBean.ShopBean shopBean, View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (isPromoteValid()) {
            NavigateUtils.navigate(getContext(), shopBean.getShop_url());
        }
    }

    /**
     * Returns true only when promote info exists, promote_status isn't "2", check_status is
     * neither "0" nor "2", and the info isn't expired; each false path shows a dialog first. For
     * example, status "1" with check "1" and expired gives the expired dialog and false, while
     * status "1" with check "0" gives the pending-review dialog. The first dialog is built on
     * getActivity(); the others use the top activity.
     */
    public final boolean isPromoteValid() {
        if (this.promoteUcenter.getPromoteInfo() == null) {
            // With no promote info, the positive button leads to the getEnter link so the user can
            // apply.
            new AlertDialogBuilder(getActivity()).create().setNegativeButton("暂不需要").setPositiveButton("立即申请", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CommonUtils.isClickEnable()) {
                        return;
                    }
                    NavigateUtils.navigate(SalesAndDistributionFragment.this.getContext(), SalesAndDistributionFragment.this.promoteUcenter.getEnter());
                }
            }).setTitle("您还未申请成为" + this.promoteUcenter.getPromote_alias() + "。").setCancelable(true).show();
            return false;
        }
        // promote_status "2": account disabled; check_status "0" or "2": application not yet approved
        String promote_status = this.promoteUcenter.getPromoteInfo().getPromote_status();
        if (!promote_status.equals("2")) {
            String check_status = this.promoteUcenter.getPromoteInfo().getCheck_status();
            if (!check_status.equals("0") && !check_status.equals("2")) {
                if (this.promoteUcenter.getPromoteInfo().isExpired()) {
                    new AlertDialogBuilder(MyApplication.getTopActivity()).create().setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    }).setPositiveButton("查看", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (!CommonUtils.isClickEnable()) {
                                return;
                            }
                            NavigateUtils.navigate(SalesAndDistributionFragment.this.getContext(), SalesAndDistributionFragment.this.promoteUcenter.getEnter());
                        }
                    }).setTitle("您的分销账户状态已过期").setCancelable(true).show();
                    return false;
                }
                return true;
            }
            new AlertDialogBuilder(MyApplication.getTopActivity()).create().setNegativeButton("取消", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }).setPositiveButton("查看", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!CommonUtils.isClickEnable()) {
                        return;
                    }
                    NavigateUtils.navigate(SalesAndDistributionFragment.this.getContext(), SalesAndDistributionFragment.this.promoteUcenter.getEnter());
                }
            }).setTitle("您的分销申请还未通过审核").setCancelable(true).show();
            return false;
        }
        // For a disabled account, the confirm button reloads the ucenter data instead of
        // navigating anywhere.
        new AlertDialogBuilder(MyApplication.getTopActivity()).create().setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SalesAndDistributionFragment.this.loadPromoteUcenter();
            }
        }).setTitle("您的分销账户状态已停用。").setCancelable(true).show();
        return false;
    }

    /**
     * The url is captured in the listener, so each successful load replaces the previous withdraw
     * link.
     */
    public final void setAmountClickListener(final String url) {
        this.ll_amount.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SalesAndDistributionFragment.this.onAmountClick(url, view);
            }
        });
    }

    private void onAmountClick(String url, View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (isPromoteValid()) {
            NavigateUtils.navigate(getContext(), url);
        }
    }

    /**
     * Binds the same withdraw link to the withdraw text, passing it through the same gating as the
     * amount row.
     */
    public final void setWithdrawClickListener(final String url) {
        this.tv_with_draw.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SalesAndDistributionFragment.this.onWithdrawTextClick(url, view);
            }
        });
    }

    private void onWithdrawTextClick(String url, View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (isPromoteValid()) {
            NavigateUtils.navigate(getContext(), url);
        }
    }

    /**
     * Switches statusView to its no-network view and paints that view #f2f2f2. The skeleton is not
     * hidden here.
     */
    @Override
    public void onRequestError() {
        this.statusView.showNoNetwork();
        this.statusView.getmNoNetworkView().setBackgroundColor(Color.parseColor("#f2f2f2"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, but only while MainActivity's current alias is
        // "distribution".
        if ("distribution".equals(MainActivity.getCurrentAlias())) {
            loadPromoteUcenter();
        }
    }
}

/*
 * Shows a store's membership rules and lets the user apply to join that store. The screen starts
 * from a StoreVipBean and a store id passed in the intent, fills the rule list from the bean, and
 * wires up the apply button and the title-bar menu. Tapping apply first posts the account and
 * token to the membership show endpoint. If that reports membership, a success dialog appears;
 * otherwise the returned rank status goes to checkMembershipStatus, which posts to the store
 * endpoint and picks a dialog or toast from the review status. Both success paths open
 * StoreVipInfoActivity for the same store and close this screen.
 */
package com.evdania.ddshop.view.activity.store;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.evdania.ddshop.adapter.StoreVipRuleAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.bean.store.StoreVipRequestBean;
import com.evdania.ddshop.databinding.ActivityStoreVipBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.base.BaseActivity;
import com.evdania.ddshop.view.fragment.store.StoreVipRequestFragment;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

import app.ui.dialog.AlertDialogBuilder;

import popup.TitleMenuPopup;

public class StoreVipActivity extends BaseActivity {
    /**
     * Typed view of the inherited binding, cast once in initView.
     */
    public ActivityStoreVipBinding storeVipBinding;

    @BindView(R.id.rv_rule)
    RecyclerView rvRule;

    /**
     * Comes from the intent; each checkMembershipStatus response overwrites its rank status.
     */
    public StoreVipBean vipInfo;
    public StoreVipRuleAdapter ruleAdapter;
    /**
     * Sent as seller_id in both requests and forwarded to StoreVipInfoActivity.
     */
    public String storeId;
    @BindView(R.id.cl_root_layout)
    View clRootLayout;

    @Override
    public int getContentLayout() {
        return R.layout.activity_store_vip;
    }

    @Override
    public String getPageTitle() {
        return "会员中心";
    }

    @Override
    public void initData() {
        // The apply button starts the flow in applyForMembership, which may lead on to
        // checkMembershipStatus.
        findViewById(R.id.tv_apply).setOnClickListener(this::applyForMembership);
    }

    @Override
    public void initView() {
        storeVipBinding = (ActivityStoreVipBinding) binding;

        // Both extras are expected: vipInfo and its rule list are dereferenced without a null
        // check, so the caller must pass a bean with a non-null list.
        vipInfo = (StoreVipBean) getIntent().getSerializableExtra("vipInfo");
        storeId = getIntent().getStringExtra("storeId");
        ruleAdapter = new StoreVipRuleAdapter();

        // Mark the last rule so the adapter can draw it differently
        if (vipInfo.getList().size() > 0) {
            vipInfo.getList().get(vipInfo.getList().size() - 1).setLastDate(true);
        }
        // The flag is set on the bean objects before they are copied into the adapter's data list,
        // so the adapter sees it; with three rules only index 2 is flagged, and an empty list
        // leaves the adapter empty.
        ruleAdapter.getData().addAll(vipInfo.getList());
        rvRule.setLayoutManager(new LinearLayoutManager(this));
        rvRule.setAdapter(ruleAdapter);
        // Puts a menu icon on the left of the right title view; tapping it opens the same popup
        // menu as the info screen.
        getRightText().setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.mipmap.ic_menu_black), null, null, null);
        getRightText().setOnClickListener(this::showPopupMenu);
    }

    /**
     * status is the rank status from the show response and matters only for a pending review,
     * where it chooses between a first-submission dialog and a reminder toast. The request sends
     * the same three parameters to the store endpoint, and every branch below is driven by the
     * returned check_status.
     */
    public final void checkMembershipStatus(String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", this.storeId);
        params.put("mobile", (String) PreferencesManger.getValue("account", ""));
        params.put("token", PreferencesManger.getToken());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/membership/store", this, params, new DialogCallback<ResponseBean<StoreVipRequestBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreVipRequestBean>> response) {
                // A missing body or data shows nothing and leaves vipInfo unchanged.
                if (response.body() != null && response.body().getData() != null) {

                    // Stored first, so the accepted check below reads the same value as
                    // check_status.
                    vipInfo.setRank_status(response.body().getData().getCheck_status());

                    // "2": rejected, "1": accepted, "0": waiting for the seller's review
                    if ("2".equals(response.body().getData().getCheck_status())) {
                        new AlertDialogBuilder(StoreVipActivity.this)
                                .create()
                                .setCancelable(true)
                                .setTitle("很抱歉！您没通过店铺的会员申请!")
                                .setMessage(String.format("商家反馈:%s", response.body().getData().getCheck_comment()))
                                .setPositiveButton("确定", this::ignoreClick)
                                .show();
                    } else {
                        // vipInfo's rank status was just set to check_status, so this is the
                        // accepted case.
                        if ("1".equals(vipInfo.getRank_status())) {
                            new AlertDialogBuilder(StoreVipActivity.this)
                                    .create()
                                    .setCancelable(true)
                                    .setTitle("恭喜您！申请加入会员成功")
                                    .setMessage(String.format("您现在是店铺的‘%s’", response.body().getData().getRank_name()))
                                    .setPositiveButton("确定", this::openStoreInfo)
                                    .show();
                        } else {
                            if ("0".equals(response.body().getData().getCheck_status())) {
                                // Example: if the show response gave "0", the user had already
                                // applied and only a toast appears; any other status means the
                                // application was just submitted, and a dialog confirms it.
                                if (!"0".equals(status)) {
                                    new AlertDialogBuilder(StoreVipActivity.this)
                                            .create()
                                            .setCancelable(true)
                                            .setTitle("申请提交成功！")
                                            .setMessage("请等待商家审核。如有疑问，请联系商家处理。")
                                            .setPositiveButton("确定", this::ignoreClickPending)
                                            .show();
                                } else {
                                    ToastUtils.show("您已提交成功，请等待商家审核。如有疑问，请联系商家处理。");
                                }
                            } else {
                                // Any other check_status is shown only when the server sent a
                                // comment, and that dialog's button closes this screen; without a
                                // comment nothing is shown.
                                if (!TextUtils.isEmpty(response.body().getData().getCheck_comment())) {
                                    new AlertDialogBuilder(StoreVipActivity.this)
                                            .create()
                                            .setCancelable(true)
                                            .setTitle(response.body().getData().getCheck_comment())
                                            .setPositiveButton("确定", this::finishActivity)
                                            .show();
                                }
                            }

                        }
                    }
                }
            }

            // Same exit as the success path in applyForMembership: it opens the member info page
            // for this store and finishes, so going back does not return here.
            private void openStoreInfo(View view) {
                startActivity(new Intent(StoreVipActivity.this, StoreVipInfoActivity.class).putExtra("storeId", storeId));
                finish();
            }

            private void finishActivity(View view) {
                finish();
            }

            private void ignoreClickPending(View view) {
            }

            private void ignoreClick(View view) {
            }
        });
    }

    /**
     * Asks the show endpoint whether the user is already a member of this store before any status
     * check.
     */
    private void applyForMembership(View view) {
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", this.storeId);
        params.put("mobile", (String) PreferencesManger.getValue("account", ""));
        params.put("token", PreferencesManger.getToken());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/membership/show", this, params, new DialogCallback<ResponseBean<StoreVipBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreVipBean>> response) {
                // A missing body or data ends the flow with no dialog and no status check.
                if (response.body() == null || response.body().getData() == null) {
                    return;
                }
                // When isStatus is true, membership is already granted, so the store endpoint is
                // skipped.
                if (response.body().getData().isStatus()) {
                    new StoreVipRequestFragment.Builder()
                            .setActivity(StoreVipActivity.this)
                            .setCancelable(true)
                            .setFinishOnConfirm(false)
                            .setTitle("恭喜您！申请加入会员成功")
                            .setMessage(String.format("您现在是店铺的‘%s’", response.body().getData().getRanks()))
                            .setConfirmListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(StoreVipActivity.this, StoreVipInfoActivity.class).putExtra("storeId", storeId));
                                    finish();
                                }
                            })
                            .build()
                            .showInManager(getSupportFragmentManager());
                } else {
                    // The returned rank status becomes the status argument that tells a first
                    // submission from a repeat.
                    checkMembershipStatus(response.body().getData().getRank_status());
                }
            }
        });
    }

    private void showPopupMenu(View view) {
        // The popup is anchored to the bound root layout.
        new TitleMenuPopup(this).show(clRootLayout);
    }
}

/*
 * Shows the contract detail layout with a back icon that calls onBackPressed. initViews sets the
 * status-bar colour and assigns the binding that initListeners then reads.
 */
package com.evdania.ddshop.view.activity.mine.contract;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.evdania.ddshop.databinding.ActivityContractDetailBinding;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.xjnyhg.R;

import statusbar.StatusBarUtil;

public class ContractDetailActivity extends BaseBindingActivity {

    public ActivityContractDetailBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_detail;
    }

    @Override
    public void initViews() {
        // Must run before initListeners, which dereferences binding.
        binding = (ActivityContractDetailBinding) dataBinding;
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.backColor), true);

    }

    @Override
    public void initListeners() {
        binding.backIcon.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}

/*
 * Shows the result after a purchase request is published and offers three exits, each of which
 * finishes this page: closing, opening a fresh PublishBuyActivity with no id to publish another,
 * or opening the detail page for the received id.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.content.Intent;
import android.view.View;

import com.evdania.ddshop.databinding.ActivityPublishBuySuccessBinding;
import com.evdania.ddshop.view.activity.mine.inquiry_system.MyBuyDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.xjnyhg.R;

/**
 * 发布成功
 */
public class PublishBuySuccessActivity extends BaseBindingActivity {

    public ActivityPublishBuySuccessBinding viewBinding;
    public String inquiryId;

    @Override
    public void initViews() {
        viewBinding = (ActivityPublishBuySuccessBinding) binding;
        viewBinding.backIcon.setOnClickListener(this::onCloseClick);      //关闭
        // This is the "id" extra that PublishBuyActivity puts on the intent after a successful
        // store; it is forwarded as "inquiry_detail_id".
        inquiryId = getIntentParam("id");
        viewBinding.publishButton.setOnClickListener(this::onPublishAgainClick);  //再次发布
        viewBinding.detailsButton.setOnClickListener(this::onDetailClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_buy_success;
    }

    private void onCloseClick(View view) {
        finish();
    }


    /**
     * 再次发布点击
     */
    private void onPublishAgainClick(View view) {
        startActivity(new Intent(this, PublishBuyActivity.class));
        finish();
    }

    private void onDetailClick(View view) {
        startActivity(new Intent(this, MyBuyDetailsActivity.class).putExtra("inquiry_detail_id", inquiryId));
        finish();
    }
}

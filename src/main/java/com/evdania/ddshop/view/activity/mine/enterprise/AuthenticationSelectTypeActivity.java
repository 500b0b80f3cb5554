/*
 * Lets the user pick personal (type 1) or company (type 2) certification and continue. Tapping
 * either card calls selectType, which records the choice, swaps both cards' images and check
 * icons, and replaces the outlined next button with the filled one. The outlined button does
 * nothing when tapped. onNextClick opens the personal edit screen or runs the company
 * qualification check, then finishes this screen 500 ms later.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.view.KeyEvent;
import android.view.View;

import com.evdania.ddshop.databinding.ActivityAuthenticationSelectTypeBinding;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.xjnyhg.R;

import popup.TitleMenuPopup;

public class AuthenticationSelectTypeActivity extends BaseBindingActivity {
    public ActivityAuthenticationSelectTypeBinding selectTypeBinding;

    /**
     * 0 until a card is tapped. The filled next button only becomes visible through selectType, so
     * onNextClick sees 1 or 2 in normal use.
     */
    public int selectedType;

    private void onBackClick(View view) {
        finish();
    }

    private void onCustomerServiceClick(View view) {
        new TitleMenuPopup(this).show(selectTypeBinding.titleBar);
    }

    private void onPersonalTypeClick(View view) {
        selectType(1);
    }

    private void onCompanyTypeClick(View view) {
        selectType(2);
    }

    /**
     * Static and empty; attached to the outlined next button that is shown before any type is
     * chosen, so those taps are ignored.
     */
    public static void onNoOpClick(View view) {
        // 不做任何处理
    }

    /**
     * The personal path opens the edit screen with no extras, so that screen reads its
     * certification from the intent and gets null, leaving its fields empty and editable.
     */
    private void onNextClick(View view) {
        if (selectedType == 1) {
            ActivityUtil
                    .create(AuthenticationSelectTypeActivity.this)
                    .go(AuthenticationPersonalEditActivity.class)
                    .start();
        } else if (selectedType == 2) {
            //企业资质判断
            UserOperationUtils.zizhiJudgeEnterprise(this);
        }
        // Finishing is posted on the button's handler 500 ms later instead of done at once, so
        // this screen stays alive briefly after the navigation call. It finishes whichever branch
        // ran.
        selectTypeBinding.nextClickableButton.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                },
                500);
    }


    /**
     * Reads selectTypeBinding, so this needs initViews to have run first.
     */
    @Override
    public void initListeners() {
        //返回按钮
        selectTypeBinding.backIcon.setOnClickListener(this::onBackClick);
        //菜单按钮
        selectTypeBinding.moreIcon.setOnClickListener(this::onCustomerServiceClick);
        //个人类型
        selectTypeBinding.personalTypeLayout.setOnClickListener(this::onPersonalTypeClick);
        //企业类型
        selectTypeBinding.companyTypeLayout.setOnClickListener(this::onCompanyTypeClick);
        //下一步
        selectTypeBinding.nextClickableButton.setMSolid(CommonUtils.getMainColor());
        selectTypeBinding.nextUnclickableButton.setMStroke(CommonUtils.getMainColor());
        selectTypeBinding.nextUnclickableButton.setTextColor(CommonUtils.getMainColor());
        // The outlined button uses the main colour for stroke and text over a 10% alpha fill; the
        // filled button uses the solid main colour.
        selectTypeBinding.nextUnclickableButton.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        selectTypeBinding.nextUnclickableButton.setOnClickListener(AuthenticationSelectTypeActivity::onNoOpClick);
        selectTypeBinding.nextClickableButton.setOnClickListener(this::onNextClick);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_authentication_select_type;
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        // Must precede every view access below and in initListeners.
        selectTypeBinding = (ActivityAuthenticationSelectTypeBinding) this.binding;
        //个人默认未选择
        selectTypeBinding.personalTypeImage.setImageResource(R.mipmap.authentication_type_personal_unselectedl);
        // INVISIBLE rather than GONE keeps the check icons' space, so the cards do not shift when
        // an icon appears.
        selectTypeBinding.personalSelectedIcon.setVisibility(View.INVISIBLE);
        //企业默认未选择
        selectTypeBinding.companyTypeImage.setImageResource(R.mipmap.authentication_type_company_unselected);
        selectTypeBinding.companySelectedIcon.setVisibility(View.INVISIBLE);
        //下一步
        selectTypeBinding.nextClickableButton.setVisibility(View.GONE);
        selectTypeBinding.nextUnclickableButton.setVisibility(View.VISIBLE);

        selectTypeBinding.nextUnclickableButton.setVisibility(View.VISIBLE);
        selectTypeBinding.nextClickableButton.setVisibility(View.GONE);
    }

    /**
     * Stores any value, but only 1 and 2 change the views. For example, selectType(3) keeps the
     * previous images and buttons, and onNextClick then navigates nowhere and still finishes after
     * 500 ms.
     */
    public final void selectType(int type) {
        selectedType = type;
        // Each case sets both cards, so choosing one type always shows the other as unselected.
        switch (type) {
            case 1:
                selectTypeBinding.personalTypeImage.setImageResource(R.mipmap.authentication_type_personal);
                selectTypeBinding.personalSelectedIcon.setVisibility(View.VISIBLE);
                selectTypeBinding.companyTypeImage.setImageResource(R.mipmap.authentication_type_company_unselected);
                selectTypeBinding.companySelectedIcon.setVisibility(View.INVISIBLE);

                selectTypeBinding.nextClickableButton.setVisibility(View.VISIBLE);
                selectTypeBinding.nextUnclickableButton.setVisibility(View.GONE);
                break;
            case 2:
                selectTypeBinding.personalTypeImage.setImageResource(R.mipmap.authentication_type_personal_unselectedl);
                selectTypeBinding.personalSelectedIcon.setVisibility(View.INVISIBLE);
                selectTypeBinding.companyTypeImage.setImageResource(R.mipmap.authentication_type_company);
                selectTypeBinding.companySelectedIcon.setVisibility(View.VISIBLE);


                selectTypeBinding.nextClickableButton.setVisibility(View.VISIBLE);
                selectTypeBinding.nextUnclickableButton.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes this screen and consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

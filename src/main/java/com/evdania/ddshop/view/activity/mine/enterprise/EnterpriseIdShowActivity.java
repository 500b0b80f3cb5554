/*
 * Shows an enterprise certification screen with two panels: a status panel (linearLayout3) and a
 * detail scroll view. The data comes from a certification request and a separate
 * requirement-config request. initViews and onNewIntent hide both panels, then start
 * loadCertification and loadCerConfig, which may return in either order. loadCertification's
 * success branch picks the status texts and buttons and fills the detail fields. Its onFinish then
 * sets the title and starts loadCompanyInfo, whose server-masked phone and bank account overwrite
 * the locally masked ones. The certification field is shared with the click handlers, and an edit
 * event on the bus triggers a reload.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.EnterpriseCertificationBean;
import com.evdania.ddshop.bean.mine.EnterpriseHiddenInfoBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityEnterpriseIdBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import popup.TitleMenuPopup;

public class EnterpriseIdShowActivity extends BaseBindingActivity
{
    /**
     * Cast of the base binding, assigned in initViews; every other method reads this field, so
     * none of them can run before that cast.
     */
    public ActivityEnterpriseIdBinding enterpriseBinding;
    /**
     * Latest result of loadCertification, overwritten on each response even when the response
     * carries null. The edit and image handlers read it, so it is null until the first response
     * arrives.
     */
    public EnterpriseCertificationBean certification;
    /**
     * Last non-null config passed to showCerConfig; a null config leaves the earlier value in
     * place.
     */
    public CerConfigBean cerConfig;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_enterprise_id;
    } // getLayoutId(...)

    @Override
    public void initListeners()
    {
        enterpriseBinding.ivBack.setOnClickListener(view -> onBackClick(view));
        enterpriseBinding.ivMore.setOnClickListener(view -> onContactClick(view));

        // tvEdit gets a solid main-color fill, while tvEditToMain and tvViewTheInfo get a
        // main-color outline and text over a 10%-alpha fill of the same color.
        enterpriseBinding.tvEdit.setMSolid(CommonUtils.getMainColor());
        enterpriseBinding.tvEdit.setOnClickListener(view -> onEditClick(view));
        enterpriseBinding.tvEditToMain.setMStroke(CommonUtils.getMainColor());
        enterpriseBinding.tvEditToMain.setTextColor(CommonUtils.getMainColor());
        enterpriseBinding.tvEditToMain.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        enterpriseBinding.tvEditToMain.setOnClickListener(view -> onHomeClick(view));

        enterpriseBinding.tvViewTheInfo.setMStroke(CommonUtils.getMainColor());
        enterpriseBinding.tvViewTheInfo.setTextColor(CommonUtils.getMainColor());
        enterpriseBinding.tvViewTheInfo.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        enterpriseBinding.tvViewTheInfo.setOnClickListener(view -> onShowDetailClick(view));

        // Each tile opens the full-screen viewer for its own picture, and only when that picture's
        // URL is non-empty.
        enterpriseBinding.ivCompany1.setOnClickListener(view -> onViewThreeOneImage(view));
        enterpriseBinding.ivCompany2.setOnClickListener(view -> onViewChangeNoticeImage(view));
        enterpriseBinding.ivCompany3.setOnClickListener(view -> onViewTaxerImage(view));



    } // initListeners(...)

    @Override
    public void initViews()
    {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        enterpriseBinding = (ActivityEnterpriseIdBinding) binding;
        // Both panels stay hidden until loadCertification picks one; llExpireTips stays hidden
        // until loadCerConfig finds a description.
        enterpriseBinding.scrollview.setVisibility(View.GONE);
        enterpriseBinding.linearLayout3.setVisibility(View.GONE);
        enterpriseBinding.llExpireTips.setVisibility(View.GONE);

        loadCertification();
        loadCerConfig();

        // The observer is bound to this activity's lifecycle, and any String posted on this key
        // reloads the certification; the payload is ignored. It is registered here only and not in
        // onNewIntent, so one instance never holds two observers.
        LiveEventBus.get("enterprise_certification_edit", String.class)
                .observe(this, s -> onCertificationEdited(s));

        // This runs before either asynchronous load returns; only the approved branch in
        // loadCertification shows tvEditToMain again.
        enterpriseBinding.tvEditToMain.setVisibility(View.GONE);
    } // initViews(...)

    private void onBackClick(View view)
    {
        finish();
    } // onBackClick(...)

    private void onContactClick(View view)
    {
        new TitleMenuPopup(this).show(enterpriseBinding.rootLayout);
    } // onContactClick(...)

    private void onEditClick(View view)
    {
        // A tap before the first successful response does nothing, because there is no bean to
        // pass to the edit screen.
        if(certification == null)
            return;
        Intent intent = new Intent(this, EnterpriseCertificationActivity.class);
        intent.putExtra("info", certification);
        // Sends the whole bean plus type 1; how type is read is up to the target activity.
        intent.putExtra("type", 1);
        startActivity(intent);
    } // onEditClick(...)

    private void onHomeClick(View view)
    {
        // The event is posted before MainActivity starts so that its listeners can switch to the
        // home tab. CLEAR_TASK only takes effect together with NEW_TASK, so the two flags together
        // replace the whole task, and finish ends this screen as well.
        LiveEventBus.get("go_cart_event").post("home");
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    } // onHomeClick(...)

    private void onShowDetailClick(View view)
    {
        // Switches from the status panel to the full details; the title is then recomputed from
        // the new visibility.
        enterpriseBinding.scrollview.setVisibility(View.VISIBLE);
        enterpriseBinding.linearLayout3.setVisibility(View.GONE);
        // Called after the visibility change because the title is derived from linearLayout3 being
        // visible.
        updateTitle();
    } // onShowDetailClick(...)

    private void onViewThreeOneImage(View view)
    {
        if (!TextUtils.isEmpty(certification.getThree_one()))
        {
            List<GoodsGalleryBean> list = new ArrayList<>();
            list.add(new GoodsGalleryBean(false, certification.getThree_one()));
            // The viewer receives its pictures through the ImageDate singleton under the key
            // "data", not through intent extras. Index 0 selects the single picture in the list.
            ImageDate.getInstance().save("data", list);
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("index", 0);
            startActivity(intent);
        }
    } // onViewThreeOneImage(...)

    private void onViewChangeNoticeImage(View view)
    {
        // Same hand-off as onViewThreeOneImage, used for the change-notice picture.
        if (!TextUtils.isEmpty(certification.getChange_notice()))
        {
            List<GoodsGalleryBean> list = new ArrayList<>();
            list.add(new GoodsGalleryBean(false, certification.getChange_notice()));
            ImageDate.getInstance().save("data", list);
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("index", 0);
            startActivity(intent);
        }
    } // onViewChangeNoticeImage(...)

    private void onViewTaxerImage(View view)
    {
        // Same hand-off again, used for the tax qualification picture shown in ivCompany3.
        if (!TextUtils.isEmpty(certification.getThree_taxer_zigezhengming()))
        {
            List<GoodsGalleryBean> list = new ArrayList<>();
            list.add(new GoodsGalleryBean(false, certification.getThree_taxer_zigezhengming()));
            ImageDate.getInstance().save("data", list);
            Intent intent = new Intent(this, PhotoViewActivity.class);
            intent.putExtra("index", 0);
            startActivity(intent);
        }
    } // onViewTaxerImage(...)

    private void onCertificationEdited(String s)
    {
        // A full reload returns the screen to the status panel and, through onFinish, fetches the
        // masked phone and bank account again.
        loadCertification();
    } // onCertificationEdited(...)

    public final void loadCompanyInfo()
    {
        // 获取脱敏后的电话和银行账号
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/company/index", this, new JsonCallback<ResponseBean<EnterpriseHiddenInfoBean>>()
        {
            @Override
            public void onSuccess(Response<ResponseBean<EnterpriseHiddenInfoBean>> response)
            {
                // Both the data and company_info are checked for null. Each masked value replaces
                // a field only when it is non-empty, so an empty server value keeps the locally
                // masked text from loadCertification.
                if(response.body().getData() != null && response.body().getData().getCompany_info() != null) {
                    // 脱敏电话和银行账号
                    String hidden_reg_tel = response.body().getData().getCompany_info().getHidden_reg_tel();
                    String hidden_blank_account = response.body().getData().getCompany_info().getHidden_blank_account();
                    if(!TextUtils.isEmpty(hidden_reg_tel)) {
                        enterpriseBinding.tvRegTel.setText(hidden_reg_tel);
                    }
                    if(!TextUtils.isEmpty(hidden_blank_account)) {
                        enterpriseBinding.tvBankAccount.setText(hidden_blank_account);
                    }
                }
            } // onSuccess(...)

            // Failures are ignored, so tvRegTel and tvBankAccount keep the masked values that
            // loadCertification wrote.
            @Override
            public void onError(Response<ResponseBean<EnterpriseHiddenInfoBean>> response)
            {

            } // onError(...)
        });

    } // loadCompanyInfo(...)

    public final void loadCertification()
    {
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/zizhi/show", this, new DialogCallback<ResponseBean<EnterpriseCertificationBean>>(this)
        {
            @Override
            public void onSuccess(Response<ResponseBean<EnterpriseCertificationBean>> response)
            {
                // Stored before the null check, so a null response also clears the bean that the
                // click handlers use.
                certification = response.body().getData();
                if (certification != null)
                {
                    // Each success returns to the status panel, even if the user was viewing the
                    // details when an edit event triggered the reload.
                    enterpriseBinding.scrollview.setVisibility(View.GONE);
                    enterpriseBinding.linearLayout3.setVisibility(View.VISIBLE);
                    // 如果cert_status为空，默认为0
                    String cert_status = TextUtils.isEmpty(certification.getCert_status())? "0" : certification.getCert_status();
                    // 1 审核中，2 审核失败，3 审核成功
                    if (cert_status.equals("1"))
                    {
                        // Status "1" means pending review, so only the view-info button is shown.
                        // A status outside 1 to 3, including the default "0", matches no branch
                        // and leaves the status icon, texts and buttons as they were.
                        enterpriseBinding.ivStatus.setImageResource(R.mipmap.icon_time_certification);
                        enterpriseBinding.tvStatus.setText("提交成功！等待平台审核...");
                        enterpriseBinding.tvRemark.setVisibility(View.VISIBLE);
                        enterpriseBinding.tvRemark.setText("审核周期1个工作日，审核结果将以短信通知您，请注意查收！");
                        enterpriseBinding.tvEditToMain.setVisibility(View.GONE);
                        enterpriseBinding.tvEdit.setVisibility(View.GONE);
                        enterpriseBinding.tvViewTheInfo.setVisibility(View.VISIBLE);
                    } else if (cert_status.equals("2"))
                    {
                        // Rejected: the remark is the reason prefix plus the cause, so an empty
                        // cause leaves only the prefix. Only the edit button is offered.
                        enterpriseBinding.ivStatus.setImageResource(R.mipmap.icon_fail_certification);
                        enterpriseBinding.tvStatus.setText("审核失败！");
                        enterpriseBinding.tvRemark.setVisibility(View.VISIBLE);
                        enterpriseBinding.tvRemark.setText("驳回原因：" + (TextUtils.isEmpty(certification.getCert_cause())? "" : certification.getCert_cause()));
                        enterpriseBinding.tvEdit.setVisibility(View.VISIBLE);
                        enterpriseBinding.tvEditToMain.setVisibility(View.GONE);
                        enterpriseBinding.tvViewTheInfo.setVisibility(View.GONE);
                    } else if (cert_status.equals("3"))
                    {
                        // Approved: the edit and home buttons are both shown, and equal weights
                        // make them split the row width.
                        enterpriseBinding.ivStatus.setImageResource(R.mipmap.icon_success_certification);
                        enterpriseBinding.tvRemark.setVisibility(View.VISIBLE);
                        enterpriseBinding.tvRemark.setText("恭喜您的资质审核通过，赶快去寻找想要的产品下单吧~");
                        enterpriseBinding.tvStatus.setText("审核通过！");
                        enterpriseBinding.tvEdit.setVisibility(View.VISIBLE);
                        enterpriseBinding.tvEditToMain.setVisibility(View.VISIBLE);
                        // 两个按钮等分宽度
                        ((LinearLayout.LayoutParams) enterpriseBinding.tvEdit.getLayoutParams()).weight = 1.0f;
                        ((LinearLayout.LayoutParams) enterpriseBinding.tvEditToMain.getLayoutParams()).weight = 1.0f;
                        enterpriseBinding.tvViewTheInfo.setVisibility(View.GONE);
                    }
                    // These views are shown only when a change notice exists.
                    if (TextUtils.isEmpty(certification.getChange_notice()))
                    {
                        enterpriseBinding.linearLayout1.setVisibility(View.GONE);
                        enterpriseBinding.linearLayout2.setVisibility(View.GONE);
                        enterpriseBinding.tvChangeNameTips.setVisibility(View.GONE);
                    } else
                    {
                        enterpriseBinding.linearLayout1.setVisibility(View.VISIBLE);
                        enterpriseBinding.linearLayout2.setVisibility(View.VISIBLE);
                        enterpriseBinding.tvChangeNameTips.setVisibility(View.VISIBLE);
                    }
                    // Empty text fields become empty strings, except the expiry date, which shows
                    // the long-term label instead. The phone and account are masked locally with
                    // hideCenterShowFirstAndLast, and loadCompanyInfo may replace them later.
                    enterpriseBinding.tvCompanyName.setText(TextUtils.isEmpty(certification.getCom_name())? "" : certification.getCom_name());
                    enterpriseBinding.tvBoss.setText(TextUtils.isEmpty(certification.getPaper_name())? "" : certification.getPaper_name());
                    enterpriseBinding.tvTaxerNo.setText(TextUtils.isEmpty(certification.getTaxer_no())? "" : certification.getTaxer_no());
                    enterpriseBinding.tvStartTime.setText(TextUtils.isEmpty(certification.getOpen_time())? "" : certification.getOpen_time());
                    enterpriseBinding.tvEndTime.setText(TextUtils.isEmpty(certification.getExpiry_date())? "长期" : certification.getExpiry_date());
                    enterpriseBinding.tvRegAddr.setText(TextUtils.isEmpty(certification.getReg_addr())? "" : certification.getReg_addr());
                    enterpriseBinding.tvRegTel.setText(TextUtils.isEmpty(certification.getReg_tel())? "" : CommonUtils.hideCenterShowFirstAndLast(certification.getReg_tel()));
                    enterpriseBinding.tvOpenBank.setText(TextUtils.isEmpty(certification.getOpen_bank())? "" : certification.getOpen_bank());
                    enterpriseBinding.tvBankAccount.setText(TextUtils.isEmpty(certification.getBank_account())? "" : CommonUtils.hideCenterShowFirstAndLast(certification.getBank_account()));
                    // Each tile is loaded from its URL with app_nopic_square as the placeholder.
                    GlideEngine.loadImageWithPlaceHolder(EnterpriseIdShowActivity.this, certification.getThree_one(), enterpriseBinding.ivCompany1, R.drawable.app_nopic_square);
                    GlideEngine.loadImageWithPlaceHolder(EnterpriseIdShowActivity.this, certification.getChange_notice(), enterpriseBinding.ivCompany2, R.drawable.app_nopic_square);
                    GlideEngine.loadImageWithPlaceHolder(EnterpriseIdShowActivity.this, certification.getThree_taxer_zigezhengming(), enterpriseBinding.ivCompany3, R.drawable.app_nopic_square);
                    // Empty contact fields show the not-filled label. The mobile number goes
                    // through hidePhone before display.
                    enterpriseBinding.tvName.setText(TextUtils.isEmpty(certification.getUsername())? "未填" : certification.getUsername());
                    enterpriseBinding.tvMobile.setText(TextUtils.isEmpty(certification.getPhone())? "未填" : CommonUtils.hidePhone(certification.getPhone()));
                    enterpriseBinding.tvEmail.setText(TextUtils.isEmpty(certification.getEmail())? "未填" : certification.getEmail());
                    enterpriseBinding.tvAddress.setText(TextUtils.isEmpty(certification.getAddress())? "未填" : certification.getAddress());
                    // The region line joins only the non-empty parts. For example, province A, an
                    // empty city and district C give "A C", while province A, city B and an empty
                    // district give "A B " with a trailing space.
                    if(TextUtils.isEmpty(certification.getProvince_name()) && TextUtils.isEmpty(certification.getCity_name()) && TextUtils.isEmpty(certification.getDistrict_name())) {
                        enterpriseBinding.tvProvince.setText("未填");
                    } else {
                        enterpriseBinding.tvProvince.setText((TextUtils.isEmpty(certification.getProvince_name())? "" : certification.getProvince_name() + " ")
                                + (TextUtils.isEmpty(certification.getCity_name())? "" : certification.getCity_name() + " ")
                                + (TextUtils.isEmpty(certification.getDistrict_name())? "" : certification.getDistrict_name()));
                    }
                    // The check-date row appears only when a check date exists.
                    String check_date = certification.getCheck_date();
                    if (TextUtils.isEmpty(check_date))
                    {
                        enterpriseBinding.llCheckDate.setVisibility(View.GONE);
                    } else
                    {
                        enterpriseBinding.llCheckDate.setVisibility(View.VISIBLE);
                        enterpriseBinding.tvCheckDate.setText(check_date);
                    }

                } else
                {
                    // No data means there is nothing to display, so the screen closes.
                    EnterpriseIdShowActivity.this.finish();
                }
            }


            @Override
            public void onFinish()
            {
                // The title is updated here, after onSuccess has set the panel visibility. The
                // masked-info request also starts here, so its results land after the local values
                // written in onSuccess.
                super.onFinish();

                // 更新标题
                updateTitle();

                // 获取脱敏后的电话和银行账号
                loadCompanyInfo();
            } // onFinish(...)
        });
    } // loadCertification(...)

    public final void loadCerConfig()
    {
        // Errors are ignored, so the requirement views keep their current state, and llExpireTips
        // stays hidden from initViews or onNewIntent.
        UserOperationUtils.getCerConfigBean(this, new UserOperationUtils.GetCerConfigBeanListener() {
            @Override
            public void onSuccessData(CerConfigBean cerConfigBean) {
                showCerConfig(cerConfigBean);
            }

            @Override
            public void onErrorData(Object resultObject) {
                // 忽略错误
            }

            @Override
            public void onFinish() {
            }
        });
    } // loadCerConfig(...)

    @Override
    public void onNewIntent(Intent intent)
    {
        super.onNewIntent(intent);
        // Repeats the reset from initViews, without registering the bus observer a second time.
        enterpriseBinding.scrollview.setVisibility(View.GONE);
        enterpriseBinding.linearLayout3.setVisibility(View.GONE);
        enterpriseBinding.llExpireTips.setVisibility(View.GONE);
        loadCertification();
        loadCerConfig();
        // Hidden before either request returns; only the approved branch shows it again.
        enterpriseBinding.tvEditToMain.setVisibility(View.GONE);
    } // onNewIntent(...)

    public final void showCerConfig(CerConfigBean cerConfig)
    {
        // A null config hides every requirement tag through hideAllRequirements but leaves
        // llExpireTips unchanged.
        if (cerConfig != null)
        {
            this.cerConfig = cerConfig;
            // 根据配置显示/隐藏不同的要求组件
            if(cerConfig.isIs_required_business()) {
                enterpriseBinding.ivCompany1Tag.setVisibility(View.VISIBLE);
            } else {
                enterpriseBinding.ivCompany1Tag.setVisibility(View.GONE);
            }
            if(cerConfig.isIs_required_bill()) {
                enterpriseBinding.ivCompany3Tag.setVisibility(View.VISIBLE);
            } else {
                enterpriseBinding.ivCompany3Tag.setVisibility(View.GONE);
            }
            if (cerConfig.isIs_required_ticket())
            {
                enterpriseBinding.ivNameTag.setVisibility(View.VISIBLE);
                enterpriseBinding.ivMobileTag.setVisibility(View.VISIBLE);
                enterpriseBinding.ivEmailTag.setVisibility(View.VISIBLE);
                enterpriseBinding.ivProvinceTag.setVisibility(View.VISIBLE);
                enterpriseBinding.ivAddressTag.setVisibility(View.VISIBLE);
            } else
            {
                enterpriseBinding.ivNameTag.setVisibility(View.GONE);
                enterpriseBinding.ivMobileTag.setVisibility(View.GONE);
                enterpriseBinding.ivEmailTag.setVisibility(View.GONE);
                enterpriseBinding.ivProvinceTag.setVisibility(View.GONE);
                enterpriseBinding.ivAddressTag.setVisibility(View.GONE);
            }
            // llExpireTips is shown only when a description exists, and tvExpireTips is filled only
            // in that case.
            if (TextUtils.isEmpty(cerConfig.getDying_period_desc()))
            {
                enterpriseBinding.llExpireTips.setVisibility(View.GONE);
            } else
            {
                enterpriseBinding.llExpireTips.setVisibility(View.VISIBLE);
                enterpriseBinding.tvExpireTips.setText(cerConfig.getDying_period_desc());
            }
        } else
        {
            // 配置为空时隐藏要求组件
            hideAllRequirements();
        }
    } // showCerConfig(...)

    /**
     * This hides ivCompany1Tag, ivCompany3Tag, ivNameTag, ivMobileTag, ivEmailTag, ivProvinceTag and
     * ivAddressTag; llExpireTips is not changed here.
     */
    public final void hideAllRequirements()
    {
        enterpriseBinding.ivCompany1Tag.setVisibility(View.GONE);
        enterpriseBinding.ivCompany3Tag.setVisibility(View.GONE);
        enterpriseBinding.ivNameTag.setVisibility(View.GONE);
        enterpriseBinding.ivMobileTag.setVisibility(View.GONE);
        enterpriseBinding.ivEmailTag.setVisibility(View.GONE);
        enterpriseBinding.ivProvinceTag.setVisibility(View.GONE);
        enterpriseBinding.ivAddressTag.setVisibility(View.GONE);
    } // hideAllRequirements(...)

    /**
     * 更新标题文本：
     * 审核状态页面显示时为"企业认证"，否则为"查看资料-企业认证"。
     */
    public final void updateTitle()
    {
        // The title depends on linearLayout3's visibility, so callers must change visibility before
        // calling this.
        if(enterpriseBinding.linearLayout3.getVisibility() == View.VISIBLE) {
            enterpriseBinding.tvTitle.setText("企业认证");
        } else {
            enterpriseBinding.tvTitle.setText("查看资料-企业认证");
        }
    } // updateTitle(...)

}

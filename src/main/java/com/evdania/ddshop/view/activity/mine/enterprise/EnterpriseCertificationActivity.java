/*
 * Drives a multi-step enterprise certification form: step 0 collects the business licence image
 * and the details read from it, step 1 the registered address, phone and bank data, and an
 * optional step 2 a hazardous-chemical certificate with its pictures and category choice.
 * initViews fills the form either blank or from an EnterpriseCertificationBean passed in the
 * intent, and starts the config, region and masked-data requests. The forward button runs
 * validateForm on the visible step before advancing. The last step calls submitCertification,
 * which builds one JSON map from the fields plus shared state (document URLs, longTerm, address
 * objects, picture adapters, danger flags) and opens a follow-up screen on success. Most edits end
 * in updateSubmitButton, which only toggles the change-letter row through needsChangeLetter.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.CertificateConfigBean;
import com.evdania.ddshop.bean.mine.CertificateTypeBean;
import com.evdania.ddshop.bean.mine.EnterpriseCertificationBean;
import com.evdania.ddshop.bean.mine.EnterpriseHiddenInfoBean;
import com.evdania.ddshop.bean.mine.EnterpriseOcrBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityEnterpriseCertificationBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.BlurUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.NavigateUtils;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.activity.mine.setting.AccountAndSafetyActivity;
import com.evdania.ddshop.view.adapter.mine.AddCertificationPicAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import com.bigkoo.pickerview.view.TimePickerView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

import com.bumptech.glide.request.transition.Transition;

import popup.TitleMenuPopup;

import address.picker.CityPickerPopup;

/**
 * The layout comes from getLayoutId and the base class supplies viewBinding, which initViews casts
 * into binding; every other method here reads binding, so none of them may run before that cast.
 */
public class EnterpriseCertificationActivity extends BaseBindingActivity {

    public ActivityEnterpriseCertificationBinding binding;
    /**
     * 0 means a fresh application; any other value makes initViews read the "info" extra and
     * prefill the form, and after a successful submit the value 1 is routed differently from all
     * others.
     */
    public int entryType;//进入当前页面方式

    /**
     * Holds the prefilled record in edit mode or, after a licence upload, the recognised data; it
     * also keeps the real phone and bank values behind the masked ones shown by loadHiddenInfo. It
     * is null on a fresh entry until uploadBizLicense creates it.
     */
    public EnterpriseCertificationBean certification;

    public ConfigBean config;

    /**
     * When true, textView8 shows "长期" instead of expiryDate and submitCertification sends
     * long_time "1"; the checkbox toggles it and picking a concrete end date clears it.
     */
    public boolean longTerm=false;//是否长期有效

    /**
     * Keeps the last concrete end date, so unticking long-term can show it again in textView8.
     */
    public String expiryDate="";//营业期限
    /**
     * Set only from the intent record in edit mode, so on a fresh entry it stays empty and
     * needsChangeLetter can return true only through changeLetter.
     */
    public String originalCompanyName = "";//原公司名称，更换公司名称才走验证流程

    /**
     * Updated only from the OCR result and applyCompanyName, never from typing in editText5;
     * needsChangeLetter compares it with originalCompanyName.
     */
    public String companyName="";//公司名称

    public String tempText="";

    /**
     * Starts true, so the certificate section is visible at first; imageView13 toggles it, and its
     * value is only sent when dangerCheckEnabled is also true.
     */
    public boolean dangerModeEnabled =true;//是否危化品单位
    /**
     * Defaults to false and is set only by loadCertConfig, which initViews calls just for
     * entryType 0, so the edit flow always submits at step 1.
     */
    public boolean dangerCheckEnabled;//是否危化品单位增加认证
    /**
     * Filled by loadRegions and handed to the address picker; it stays null until the first
     * response with data.
     */
    public List<CityAddress> regions;
    public List<HotCityBean> hotCities;
    public List<View> typeViews =new ArrayList<>();

    /**
     * Display names of the chosen address; the CityAddress objects below carry the codes that
     * submitCertification sends alongside them.
     */
    public String provinceName;
    public String cityName;
    public String districtName;
    public CityAddress province;
    public CityAddress city;
    public CityAddress district;
    /**
     * Id of the selected certificate type, one of "1" to "4" from the list built in initViews; it
     * picks the panel in refreshCertTypeUi and both the picture key and cert_type value in
     * submitCertification.
     */
    public String certType ="1";//证书类型
    public String licenseUrl;
    public String changeNoticeUrl;
    public String taxerCertUrl;
    /**
     * Set together with changeNoticeUrl when a notice is loaded or picked; clearChangeNotice
     * empties only changeNoticeUrl, so once this is non-blank needsChangeLetter keeps returning
     * true.
     */
    public String changeLetter;
    public LayoutInflater inflater;

    public String dangerPromiseUrl="";//危化品采销保证函模板
    public String dangerCateUrl="";//采销类目选择页面
    /**
     * Comma-separated ids as received from the category page; empty means nothing is chosen.
     */
    public String dangerCategoryId ="";//采销类目id

    /**
     * Each list keeps one empty ImageBean as the add-picture cell and holds at most 10 entries;
     * submitCertification skips entries without a URL.
     */
    public AddCertificationPicAdapter licensePicAdapter = new AddCertificationPicAdapter(new ArrayList<>());//证件图片
    public AddCertificationPicAdapter supportPicAdapter = new AddCertificationPicAdapter(new ArrayList<>());

    /**
     * Holds 0, 1 or 2; selectTab writes it, and validateForm and onNextStep branch on it.
     */
    public int currentStep=0;//当前操作步骤
    public String noticeText="";

    /**
     * While a flag is set its field shows a masked value and submitCertification sends the real
     * one from certification instead; the field's first focus clears the flag.
     */
    public boolean hiddenPhoneUsed=false;//是否使用隐藏预留手机号
    public boolean hiddenBankUsed=false;//是否使用隐藏银行卡号


    /**
     * Observer for "enterprise_certification_edit"; submitCertification posts that event after a
     * successful edit-mode save without payment, so this closes the screen.
     */
    private void onEnterpriseEdited(Object o) {
        finish();
    }


    /**
     * Applies the server flags deciding which document blocks are required: view2 for the licence,
     * view3 for the tax certificate and view1 and view4 to view7 for the ticket fields;
     * validateForm requires the licence image only while view2 is visible. It also redraws the
     * licence and tax thumbnails the way refreshImages does, and authentication mode "1" shows
     * linearLayout18, which sends a successful submit to the payment screen.
     */
    public final void applyCerConfig(CerConfigBean bean) {
        if (bean != null) {
            if (bean.isIs_required_business()) {
                binding.view2.setVisibility(View.VISIBLE);
            } else {
                binding.view2.setVisibility(View.GONE);
            }

            //营业执照图片
            if (TextUtils.isEmpty(licenseUrl)) {
                binding.imageView10.setVisibility(View.GONE);
                binding.imageView3.setVisibility(View.GONE);
                binding.imageView2.setBackground(null);
                binding.imageView2.setImageBitmap(null);
            } else {
                binding.imageView10.setVisibility(View.VISIBLE);
                binding.imageView3.setVisibility(View.VISIBLE);
                binding.imageView2.setBackgroundResource(R.drawable.round_stroke_e5e5e5_4);
                // Glide loads the file as a bitmap asynchronously and the view gets a blurred copy
                // from BlurUtil.doBlur with arguments 1 and 3; an exception while blurring is
                // printed and the view keeps its current bitmap.
                Glide.with(EnterpriseCertificationActivity.this).asBitmap().load(licenseUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource == null) {
                            return;
                        }
                        try {
                            binding.imageView2.setImageBitmap(BlurUtil.doBlur(EnterpriseCertificationActivity.this, resource, 1, 3));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
            if (bean.isIs_required_bill()) {
                binding.view3.setVisibility(View.VISIBLE);
            } else {
                binding.view3.setVisibility(View.GONE);
            }

            //纳税资格证明图片
            if (TextUtils.isEmpty(taxerCertUrl)) {
                binding.imageView9.setVisibility(View.GONE);
                binding.imageView8.setVisibility(View.GONE);
                binding.imageView7.setBackground(null);
                binding.imageView7.setImageBitmap(null);
                TLog.i("设置图片3，资源：" + taxerCertUrl);
            } else {
                binding.imageView9.setVisibility(View.VISIBLE);
                binding.imageView8.setVisibility(View.VISIBLE);
                binding.imageView7.setBackgroundResource(R.drawable.round_stroke_e5e5e5_4);
                Glide.with(EnterpriseCertificationActivity.this).asBitmap().load(taxerCertUrl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource == null) {
                            return;
                        }
                        try {
                            binding.imageView7.setImageBitmap(BlurUtil.doBlur(EnterpriseCertificationActivity.this, resource, 1, 3));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                TLog.i("设置图片4，url：" + taxerCertUrl);
            }

            if (bean.isIs_required_ticket()) {
                binding.view6.setVisibility(View.VISIBLE);
                binding.view5.setVisibility(View.VISIBLE);
                binding.view4.setVisibility(View.VISIBLE);
                binding.view7.setVisibility(View.VISIBLE);
                binding.view1.setVisibility(View.VISIBLE);
            } else {
                binding.view6.setVisibility(View.GONE);
                binding.view5.setVisibility(View.GONE);
                binding.view4.setVisibility(View.GONE);
                binding.view7.setVisibility(View.GONE);
                binding.view1.setVisibility(View.GONE);
            }
        }

        // Mode "1" labels the last step marker "3" and swaps linearLayout6 for linearLayout18;
        // submitCertification later checks linearLayout18's visibility to choose the payment
        // screen.
        if ("1".equals(bean.getAuthentication_mode())) {
            binding.shapeTextView5.setText("3");
            binding.linearLayout6.setVisibility(View.GONE);
            binding.linearLayout18.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayout18.setVisibility(View.GONE);
            binding.linearLayout6.setVisibility(View.VISIBLE);
            binding.shapeTextView5.setText("2");
        }

        // Step markers and labels take the app's main colour from CommonUtils, with lighter alpha
        // variants for strokes.
        binding.shapeTextView3.setMSolid(CommonUtils.getMainColor());
        binding.shapeTextView3.setMStroke(CommonUtils.getMainAlphaColor(0.5f));

        binding.textView14.setTextColor(CommonUtils.getMainColor());
        binding.textView16.setTextColor(CommonUtils.getMainColor());

        binding.shapeTextView4.setTextColor(CommonUtils.getMainColor());
        binding.shapeTextView5.setTextColor(CommonUtils.getMainColor());

        binding.shapeTextView4.setMStroke(CommonUtils.getMainAlphaColor(0.1f));
        binding.shapeTextView5.setMStroke(CommonUtils.getMainAlphaColor(0.1f));

        updateSubmitButton();
    }


    /**
     * Receives the selection from the category page through the "danger_category_id_selected"
     * event; a value of exactly two single quotes or two double quotes counts as no selection.
     */
    private void onDangerCategorySelected(String id) {
        if("''".equals(id)||"\"\"".equals(id)){
            dangerCategoryId ="";
        }else {
            dangerCategoryId=id;
        }
        if(!TextUtils.isEmpty(dangerCategoryId)){
            binding.imageView14.setVisibility(View.GONE);
            binding.textView19.setVisibility(View.VISIBLE);

            // The count is the number of comma-separated parts, e.g. "3,7,9" gives 3 and "12"
            // gives 1; String.split drops trailing empty parts, so "3,7," gives 2.
            int length=1;
            if(dangerCategoryId.contains(",")){
                String[] arr=dangerCategoryId.split(",");
                length=arr.length;
            }
            binding.textView3.setText("已选择"+length+"个危化品类目");
        }else {
            binding.imageView14.setVisibility(View.VISIBLE);
            binding.textView19.setVisibility(View.GONE);
            binding.textView3.setText("");
        }

        updateSubmitButton();
    }

    private void onDangerCategoryClick(View v) {
        // The current ids are joined with "&", so dangerCateUrl from loadCertConfig is used as if
        // it already carries a query part; the page answers through the selection event handled
        // above.
        NavigateUtils.navigate(this, dangerCateUrl+"&danger_category_id=" + dangerCategoryId);
    }

    /**
     * With no licence yet a tap opens the picker for slot 1, whose result goes to OCR; otherwise a
     * one-item gallery with the URL is saved in the ImageDate singleton under "data" and
     * PhotoViewActivity is started at index 0.
     */
    private void previewLicense(View v) {
        if (TextUtils.isEmpty(licenseUrl)) {
            pickPhotoForSlot(1);
        } else {
            List<GoodsGalleryBean> photoBean = new ArrayList<>();
            photoBean.add(new GoodsGalleryBean(false, licenseUrl));
            ImageDate.getInstance().save("data", photoBean);
            Intent i = new Intent(EnterpriseCertificationActivity.this, PhotoViewActivity.class);
            i.putExtra("index", 0);
            startActivity(i);
        }
    }

    /**
     * Same flow as previewLicense for the change notice, using picker slot 2.
     */
    private void previewChangeNotice(View v) {
        if (TextUtils.isEmpty(changeNoticeUrl)) {
            pickPhotoForSlot(2);
        } else {
            List<GoodsGalleryBean> photoBean = new ArrayList<>();
            photoBean.add(new GoodsGalleryBean(false, changeNoticeUrl));
            ImageDate.getInstance().save("data", photoBean);
            Intent i = new Intent(EnterpriseCertificationActivity.this, PhotoViewActivity.class);
            i.putExtra("index", 0);
            startActivity(i);
        }
    }

    /**
     * Same flow as previewLicense for the tax qualification image, using picker slot 3.
     */
    private void previewTaxerCert(View v) {
        if (TextUtils.isEmpty(taxerCertUrl)) {
            pickPhotoForSlot(3);
        } else {
            List<GoodsGalleryBean> photoBean = new ArrayList<>();
            photoBean.add(new GoodsGalleryBean(false, taxerCertUrl));
            ImageDate.getInstance().save("data", photoBean);
            Intent i = new Intent(EnterpriseCertificationActivity.this, PhotoViewActivity.class);
            i.putExtra("index", 0);
            startActivity(i);
        }
    }

    /**
     * Emptying the URL is enough: refreshImages then hides the delete icon and thumbnail, and
     * validateForm asks for a new upload while view2 is visible.
     */
    private void clearLicense(View v) {
        licenseUrl = "";
        refreshImages();
    }

    private void clearChangeNotice(View v) {
        changeNoticeUrl = "";
        refreshImages();
    }

    private void clearTaxerCert(View v) {
        taxerCertUrl = "";
        refreshImages();
    }

    /**
     * The picker opens 200 ms after the keyboard is asked to hide, so it is anchored once the
     * keyboard has had time to close.
     */
    private void dismissInputAndPickAddress(View v) {
        CommonUtils.hideSoftInput(EnterpriseCertificationActivity.this, v);
        v.postDelayed(() -> showAddressPicker(v), 200);
    }

    /**
     * Steps back one tab; at step 0 nothing happens, which matches selectTab hiding the back
     * button there.
     */
    private void onPrevStep(View v) {
        if (currentStep != 0) {
            currentStep--;
            selectTab(currentStep);
        }
    }

    /**
     * Only the fields of the current step are validated. With dangerCheckEnabled the flow is 0 → 1
     * → 2 and submits at 2; without it, 0 → 1 and submits at 1. Example: danger check off,
     * currentStep 1, valid form → submitCertification runs and step 2 is never shown.
     */
    private void onNextStep(View v) {


        if (validateForm()) {
            if (currentStep == 0) {
                //第一步
                currentStep++;
                selectTab(currentStep);
            } else {
                if (dangerCheckEnabled) {
                    //如果开启危化品类目认证
                    if (2 == currentStep) {
                        submitCertification();
                    } else {
                        currentStep++;
                        selectTab(currentStep);
                    }
                } else {
                    if (1 == currentStep) {
                        //如果没开启危化品类目认证
                        submitCertification();
                    } else {
                        currentStep++;
                        selectTab(currentStep);
                    }
                }
            }
        }
    }


    private void onStartDateClick(View v) {
        //营业执照起始日期
        showDatePicker(binding.textView13);
    }

    private void onEndDateClick(View v) {
        //营业执照过期时间
        showDatePicker(binding.textView8);
    }

    /**
     * Flipping long-term only rewrites textView8 through refreshExpiryUi; expiryDate is untouched,
     * so unticking shows the earlier date again.
     */
    private void onLongTermClick(View v) {
        longTerm = !longTerm;
        refreshExpiryUi();
    }

    private void onValidDateClick(View v) {
        //危化品证件有效期
        showDatePicker(binding.textView2);
    }

    /**
     * The checked icon is mutated before tinting so the tint does not spread to other views
     * sharing that drawable. textView8's text is what submitCertification sends as expiry_date, so
     * a long-term licence sends "长期".
     */
    public final void refreshExpiryUi() {
        if (longTerm) {
            binding.imageView11.setImageResource(R.mipmap.icon_square_checked);
            binding.imageView11.getDrawable().mutate().setTint(CommonUtils.getMainColor());
            binding.textView8.setText("长期");
        } else {
            binding.imageView11.setImageResource(R.mipmap.icon_square_unchecked);
            binding.textView8.setText(expiryDate);
        }
        updateSubmitButton();
    }

    /**
     * Only toggles linearLayout7, the change-letter row, from needsChangeLetter; nothing else on
     * screen changes, even though the text watchers call it after every edit.
     */
    public final void updateSubmitButton() {
        if (needsChangeLetter()) {
            binding.linearLayout7.setVisibility(View.VISIBLE);
        } else {
            binding.linearLayout7.setVisibility(View.GONE);
        }
    }

    /**
     * A logged-out user gets the fast-login flow and the activity finishes; the return stops setup
     * for a screen that will not be shown. selectTab(0) runs before loadCommonConfig so the config
     * callback finds step 0 and fills the notice.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        binding = (ActivityEnterpriseCertificationBinding) viewBinding;

        if (!PreferencesManger.isLogin()) {
            GlobalRequest.tryToFastLogin(EnterpriseCertificationActivity.this, EnterpriseCertificationActivity.this, true);
            finish();
            return;
        }

        //重置
        selectTab(0);

        loadCommonConfig();

        // linearLayout14, the step-2 tab, stays hidden until loadCertConfig turns the danger check
        // on, and linearLayout8 stays hidden until a check date exists.
        entryType = getIntent().getIntExtra("type", 0);
        binding.linearLayout8.setVisibility(View.GONE);
        binding.linearLayout14.setVisibility(View.GONE);
        binding.linearLayout20.setVisibility(View.GONE);
        // A fresh entry loads the certificate config and shows empty document slots; editing reads
        // the record from the "info" extra and fills every field from it, with blank values
        // written as empty strings.
        if (entryType == 0) {
            loadCertConfig();
            binding.linearLayout17.setVisibility(View.GONE);
            refreshImages();
            refreshExpiryUi();
        } else {
            certification = (EnterpriseCertificationBean) getIntent().getSerializableExtra("info");
            binding.linearLayout17.setVisibility(View.VISIBLE);


            //审核时间
            String check_date = certification.getCheck_date();
            if (TextUtils.isEmpty(check_date)) {
                binding.linearLayout8.setVisibility(View.GONE);
            } else {
                binding.linearLayout8.setVisibility(View.VISIBLE);
                binding.textView4.setText(check_date);
            }

            loadHiddenInfo();

            // Remembered so needsChangeLetter can tell whether a later recognised name differs
            // from the saved one.
            originalCompanyName = certification.getCom_name();
            binding.editText5.setText(TextUtils.isEmpty(certification.getCom_name()) ? "" : certification.getCom_name());
            binding.editText3.setText(TextUtils.isEmpty(certification.getPaper_name()) ? "" : certification.getPaper_name());
            binding.editText12.setText(TextUtils.isEmpty(certification.getTaxer_no()) ? "" : certification.getTaxer_no());
            binding.textView13.setText(TextUtils.isEmpty(certification.getOpen_time()) ? "" : certification.getOpen_time());
            //营业期限  0不长期；1-长期
            if (TextUtils.isEmpty(certification.getExpiry_date())) {
                // An empty saved end date means long-term: expiry "" gives longTerm true and
                // textView8 shows "长期"; any non-empty date is shown as is.
                longTerm = true;
            } else {
                longTerm = false;
            }
            expiryDate = TextUtils.isEmpty(certification.getExpiry_date()) ? "" : certification.getExpiry_date();
            refreshExpiryUi();
            binding.editText10.setText(TextUtils.isEmpty(certification.getReg_addr()) ? "" : certification.getReg_addr());
            binding.editText11.setText(TextUtils.isEmpty(certification.getReg_tel()) ? "" : certification.getReg_tel());
            binding.editText9.setText(TextUtils.isEmpty(certification.getOpen_bank()) ? "" : certification.getOpen_bank());
            binding.editText2.setText(TextUtils.isEmpty(certification.getBank_account()) ? "" : certification.getBank_account());
            licenseUrl = certification.getThree_one();
            changeLetter = changeNoticeUrl = certification.getChange_notice();
            taxerCertUrl = certification.getThree_taxer_zigezhengming();
            refreshImages();
            binding.editText8.setText(TextUtils.isEmpty(certification.getUsername()) ? "" : certification.getUsername());
            binding.editText7.setText(TextUtils.isEmpty(certification.getPhone()) ? "" : certification.getPhone());
            binding.editText6.setText(TextUtils.isEmpty(certification.getEmail()) ? "" : certification.getEmail());
            binding.editText1.setText(TextUtils.isEmpty(certification.getAddress()) ? "" : certification.getAddress());
            //地址
            provinceName =TextUtils.isEmpty(certification.getProvince_name()) ? "" : certification.getProvince_name();
            cityName = TextUtils.isEmpty(certification.getCity_name()) ? "" : certification.getCity_name();
            districtName = TextUtils.isEmpty(certification.getDistrict_name()) ? "" : certification.getDistrict_name();
            // The address line is written only when at least one of the three names is non-blank;
            // trim removes the joining spaces in the all-empty case.
            if (!TextUtils.isEmpty((provinceName + " " + cityName + " " + districtName).trim())) {
                binding.textView12.setText(provinceName + " " + cityName + " " + districtName);
            }
            // After this, restoreAddresses rebuilds the province, city and district objects with
            // their codes, so a resubmit without reopening the picker still sends the saved codes.
            updateSubmitButton();

            //恢复地址数据
            restoreAddresses(certification);
        }

        // resetPicViews hides every document block; loadCerConfigBean shows the required ones when
        // its answer arrives, so they stay hidden until then.
        resetPicViews();
        loadRegions();
        loadCerConfigBean();
        // With dangerModeEnabled still true this also runs refreshCertTypeUi for the default type
        // "1", creating the first picture list.
        refreshDangerSwitch();

        // Ids "1" to "4" must match the cases in refreshCertTypeUi and submitCertification, and
        // index 0 matches the default certType that setupCertTypes highlights.
        List<CertificateTypeBean> list = new ArrayList<>();
        list.add(new CertificateTypeBean("1", "危险化学品经营许可证"));
        list.add(new CertificateTypeBean("2", "安全生产许可证"));
        list.add(new CertificateTypeBean("3", "危险化学品登记证"));
        list.add(new CertificateTypeBean("4", "危险化学品安全使用许可证"));

        setupCertTypes(list);

        binding.imageView12.setOnClickListener(this::showHelpTip);
    }

    /**
     * Shows the help popup anchored to the app bar.
     */
    private void showHelpTip(View v) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        //弹出悬浮框
        popup.show(binding.appBarLayout);
    }

    /**
     * Hides the document blocks and clears the licence and tax bitmaps so nothing shows before the
     * config decides which blocks are required.
     */
    public final void resetPicViews() {
        binding.view2.setVisibility(View.GONE);
        binding.imageView2.setImageBitmap(null);
        binding.view3.setVisibility(View.GONE);
        binding.imageView7.setImageBitmap(null);
        TLog.i("设置图片5，资源：" + taxerCertUrl);
        binding.view6.setVisibility(View.GONE);
        binding.view5.setVisibility(View.GONE);
        binding.view7.setVisibility(View.GONE);
        binding.view1.setVisibility(View.GONE);
    }

    /**
     * Appends an empty ImageBean as the add cell; refreshCertTypeUi clears the data first, so
     * after a type switch the list is exactly [add cell]. In the child clicks, the empty-cell
     * layout opens the picker for that position, the delete icon rebuilds the list, and a tap on
     * the picture itself does nothing here.
     */
    public final void setupPicList(RecyclerView recyclerView, AddCertificationPicAdapter picAdapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<CertificateTypeBean.ImageBean> list = picAdapter.getData();
        recyclerView.setAdapter(picAdapter);
        list.add(list.size(), new CertificateTypeBean.ImageBean());
        picAdapter.addChildClickViewIds(R.id.ll_empty_pic_layout, R.id.iv_item_pic, R.id.iv_delete_pic);
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (R.id.ll_empty_pic_layout == view.getId()) {
                //添加照片
                pickPhotoForItem(picAdapter, position);
            } else if (R.id.iv_item_pic != view.getId() && R.id.iv_delete_pic == view.getId()) {
                //删除照片
                List<CertificateTypeBean.ImageBean> keptImages = new ArrayList<>();
                // Keeps every entry with a URL except the deleted one; the add cell is skipped
                // because its URL is empty. Example: [add, a, b] with position 1 deleted gives
                // [add, b]; ten pictures with no add cell, one deleted, give [add] plus nine.
                for (int i = 0; i < picAdapter.getData().size(); i++) {
                    CertificateTypeBean.ImageBean imageBean = picAdapter.getData().get(i);
                    if (i != position && !TextUtils.isEmpty(imageBean.getUrl())) {
                        keptImages.add(imageBean);
                    }
                    // The new add cell goes to index 0 on the loop's last pass, then the adapter
                    // gets the rebuilt list.
                    if (i == picAdapter.getData().size() - 1) {
                        keptImages.add(0, new CertificateTypeBean.ImageBean());
                        picAdapter.setList(keptImages);
                        picAdapter.notifyDataSetChanged();
                    }
                }
                updateSubmitButton();

            }
        });
    }

    /**
     * Switching off hides the certificate content and both picture sections; switching on rebuilds
     * the type panel through refreshCertTypeUi, which clears any pictures already picked.
     */
    public final void refreshDangerSwitch() {
        if (dangerModeEnabled) {
            binding.imageView13.setImageResource(R.mipmap.ic_switch_round_checked);
            binding.imageView13.getDrawable().mutate().setTint(CommonUtils.getMainColor());
            binding.dangerContentLayout.setVisibility(View.VISIBLE);
            refreshCertTypeUi();
        } else {
            binding.imageView13.setImageResource(R.mipmap.ic_switch_round_unchecked);
            binding.dangerContentLayout.setVisibility(View.GONE);
            binding.linearLayout12.setVisibility(View.GONE);
            binding.linearLayout13.setVisibility(View.GONE);
        }
    }

    /**
     * An empty url leaves the link inert. LinkMovementMethod is needed for the ClickableSpan to
     * receive taps, and the spannable text replaces the plain text set first.
     */
    public final void setDownloadLink(TextView textView, String url) {
        String uploadRules = "* 上传要求\n1、为确保您选择此采销类目范围是正确并有效的，请下载并上传证明文件。" +
                "点击下载危化品采销保证函模板" + "\n2、上传的图片中请勿存在与该业务不相关的文字或图片水印；\n3、最多上传10张，仅支持上传JPG/JPEG/PNG格式，大小在10M内的图片。";
        textView.setText(uploadRules);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(uploadRules);
        // The span starts at "点击下载" and covers 14 characters, exactly "点击下载危化品采销保证函模板"; if that
        // phrase changes, indexOf returns -1 and setSpan throws.
        int start = uploadRules.indexOf("点击下载");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                CommonUtils.goToBrowser(EnterpriseCertificationActivity.this, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#204FD4"));
                ds.setUnderlineText(false);
            }
        }, start, start + 14, 0);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(builder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Type "1" shows only the certificate pictures in linearLayout12; types "2" to "4" also show
     * linearLayout13, the supporting files with the template link. Every case empties both
     * adapters before recreating the lists, so changing type discards uploaded pictures; an
     * unknown type changes nothing.
     */
    public final void refreshCertTypeUi() {
        switch (certType) {
            case "1":
                binding.linearLayout12.setVisibility(View.VISIBLE);
                binding.linearLayout13.setVisibility(View.GONE);
                binding.textView6.setText("危险化学品经营许可证");
                binding.textView10.setText("上传要求\n" +
                        "1、请上传正/副本原件扫描件（包含附页），如上传复印件请加盖公章；\n" +
                        "2、上传的图片中请勿存在与该业务不相关的文字或图片水印；\n" +
                        "3、最多上传10张，仅支持上传JPG/JPEG/PNG格式，大小在10M内的图片。");
                licensePicAdapter.getData().clear();
                supportPicAdapter.getData().clear();
                setupPicList(binding.recyclerView1, licensePicAdapter);
                break;
            case "2":
                binding.linearLayout12.setVisibility(View.VISIBLE);
                binding.linearLayout13.setVisibility(View.VISIBLE);
                binding.textView6.setText("安全生产许可证");
                binding.textView10.setText("上传要求\n1、请上传正/副本原件扫描件（包含附页），如上传复印件请加盖公章；\n" +
                        "2、上传的图片中请勿存在与该业务不相关的文字或图片水印；\n" +
                        "3、最多上传10张，仅支持上传JPG/JPEG/PNG格式，大小在10M内的图片。");
                binding.textView7.setText("证明文件");
                setDownloadLink(binding.textView11, dangerPromiseUrl);
                licensePicAdapter.getData().clear();
                supportPicAdapter.getData().clear();
                setupPicList(binding.recyclerView1, licensePicAdapter);
                setupPicList(binding.recyclerView2, supportPicAdapter);
                break;
            case "3":
                binding.linearLayout12.setVisibility(View.VISIBLE);
                binding.linearLayout13.setVisibility(View.VISIBLE);
                binding.textView6.setText("危险化学品登记证");
                binding.textView10.setText("上传要求\n1、请上传正/副本原件扫描件（包含附页），如上传复印件请加盖公章；\n" +
                        "2、上传的图片中请勿存在与该业务不相关的文字或图片水印；\n" +
                        "3、最多上传10张，仅支持上传JPG/JPEG/PNG格式，大小在10M内的图片。");
                binding.textView7.setText("证明文件");
                setDownloadLink(binding.textView11, dangerPromiseUrl);
                licensePicAdapter.getData().clear();
                supportPicAdapter.getData().clear();
                setupPicList(binding.recyclerView1, licensePicAdapter);
                setupPicList(binding.recyclerView2, supportPicAdapter);
                break;
            case "4":
                binding.linearLayout12.setVisibility(View.VISIBLE);
                binding.linearLayout13.setVisibility(View.VISIBLE);
                binding.textView6.setText("危险化学品安全使用许可证");
                binding.textView10.setText("上传要求\n1、请上传正/副本原件扫描件（包含附页），如上传复印件请加盖公章；\n" +
                        "2、上传的图片中请勿存在与该业务不相关的文字或图片水印；\n" +
                        "3、最多上传10张，仅支持上传JPG/JPEG/PNG格式，大小在10M内的图片。");
                binding.textView7.setText("证明文件");
                setDownloadLink(binding.textView11, dangerPromiseUrl);
                licensePicAdapter.getData().clear();
                supportPicAdapter.getData().clear();
                setupPicList(binding.recyclerView1, licensePicAdapter);
                setupPicList(binding.recyclerView2, supportPicAdapter);
                break;
            default:
                break;
        }

    }

    /**
     * Uses binding, so it depends on initViews having run first. The LiveEventBus observers are
     * bound to this activity's lifecycle through observe(this, ...).
     */
    @Override
    public void initListeners() {
        //危化品类目选择
        LiveEventBus.get("danger_category_id_selected", String.class).observe(this, this::onDangerCategorySelected);
        binding.textView3.setOnClickListener(this::onDangerCategoryClick);
        //关闭按钮
        binding.imageView1.setOnClickListener(this::onCloseClick);
        //Tab步骤1
        binding.linearLayout5.setEnabled(false);
        // The three tab rows are disabled, so taps on them do not run these listeners while they
        // stay disabled; steps change through the back and forward buttons.
        binding.linearLayout5.setOnClickListener(this::onTabZeroClick);
        //Tab步骤2
        binding.linearLayout16.setEnabled(false);
        binding.linearLayout16.setOnClickListener(this::onTabOneClick);
        //Tab步骤3
        binding.linearLayout14.setEnabled(false);
        binding.linearLayout14.setOnClickListener(this::onTabTwoClick);

        binding.imageView13.setOnClickListener(this::toggleDangerMode);
        LiveEventBus.get("enterprise_certification_edit").observe(this, o -> onEnterpriseEdited(o));

        binding.imageView2.setOnClickListener(this::previewLicense);
        binding.imageView4.setOnClickListener(this::previewChangeNotice);
        binding.imageView7.setOnClickListener(this::previewTaxerCert);
        binding.imageView3.setOnClickListener(this::clearLicense);
        binding.imageView5.setOnClickListener(this::clearChangeNotice);
        binding.imageView8.setOnClickListener(this::clearTaxerCert);
        binding.linearLayout3.setOnClickListener(this::dismissInputAndPickAddress);
        // The back button is drawn as an outlined main-colour button on a faint fill, the forward
        // button as a solid one.
        binding.shapeTextView2.setMStroke(CommonUtils.getMainColor());
        binding.shapeTextView2.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        binding.shapeTextView2.setTextColor(CommonUtils.getMainColor());
        binding.shapeTextView2.setOnClickListener(this::onPrevStep);
        binding.shapeTextView6.setMSolid(CommonUtils.getMainColor());
        binding.shapeTextView6.setOnClickListener(this::onNextStep);
        binding.textView13.setOnClickListener(this::onStartDateClick);
        binding.textView8.setOnClickListener(this::onEndDateClick);
        findViewById(R.id.layout_long).setOnClickListener(this::onLongTermClick);
        binding.editText8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each watcher detaches itself while calling updateSubmitButton, so a text change
                // made during that call cannot re-enter it, then attaches again.
                binding.editText8.removeTextChangedListener(this);
                updateSubmitButton();
                binding.editText8.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.editText3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.editText3.removeTextChangedListener(this);
                updateSubmitButton();
                binding.editText3.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.editText7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.editText7.removeTextChangedListener(this);
                updateSubmitButton();
                binding.editText7.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.editText6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This one works in afterTextChanged instead of onTextChanged, with the same
                // detach and reattach.
                binding.editText6.removeTextChangedListener(this);
                updateSubmitButton();
                binding.editText6.addTextChangedListener(this);
            }
        });
        binding.editText1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.editText1.removeTextChangedListener(this);
                updateSubmitButton();
                binding.editText1.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.editText10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.editText10.removeTextChangedListener(this);
                updateSubmitButton();
                binding.editText10.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.editText11.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.editText11.removeTextChangedListener(this);
                updateSubmitButton();
                binding.editText11.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.editText9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.editText9.removeTextChangedListener(this);
                updateSubmitButton();
                binding.editText9.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.editText2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.editText2.removeTextChangedListener(this);
                updateSubmitButton();
                binding.editText2.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //内容输入框的变化监听
        binding.editText4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // editText4, the certificate number, calls updateSubmitButton without detaching.
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.textView2.setOnClickListener(this::onValidDateClick);
    }


    /**
     * For each of the three document slots an empty URL hides the delete icon and its companion
     * view and drops background and bitmap; a URL draws the bordered background and loads a
     * blurred thumbnail asynchronously, so the bitmap appears after this call returns.
     */
    public final void refreshImages() {

        //营业执照图片
        if (TextUtils.isEmpty(licenseUrl)) {
            binding.imageView10.setVisibility(View.GONE);
            binding.imageView3.setVisibility(View.GONE);
            binding.imageView2.setBackground(null);
            binding.imageView2.setImageBitmap(null);
        } else {
            binding.imageView10.setVisibility(View.VISIBLE);
            binding.imageView3.setVisibility(View.VISIBLE);
            binding.imageView2.setBackgroundResource(R.drawable.round_stroke_e5e5e5_4);
            Glide.with(EnterpriseCertificationActivity.this).asBitmap().load(licenseUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource == null) {
                        return;
                    }
                    try {
                        binding.imageView2.setImageBitmap(BlurUtil.doBlur(EnterpriseCertificationActivity.this, resource, 1, 3));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        //变更函图片
        if (TextUtils.isEmpty(changeNoticeUrl)) {
            binding.imageView6.setVisibility(View.GONE);
            binding.imageView5.setVisibility(View.GONE);
            binding.imageView4.setBackground(null);
            binding.imageView4.setImageBitmap(null);
        } else {
            binding.imageView6.setVisibility(View.VISIBLE);
            binding.imageView5.setVisibility(View.VISIBLE);
            binding.imageView4.setBackgroundResource(R.drawable.round_stroke_e5e5e5_4);
            Glide.with(EnterpriseCertificationActivity.this).asBitmap().load(changeNoticeUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource == null) {
                        return;
                    }
                    try {
                        binding.imageView4.setImageBitmap(BlurUtil.doBlur(EnterpriseCertificationActivity.this, resource, 1, 3));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        }
        //纳税资格证明图片
        if (TextUtils.isEmpty(taxerCertUrl)) {
            binding.imageView9.setVisibility(View.GONE);
            binding.imageView8.setVisibility(View.GONE);
            binding.imageView7.setBackground(null);
            binding.imageView7.setImageBitmap(null);
            TLog.i("设置图片1，资源：" + taxerCertUrl);
        } else {
            binding.imageView9.setVisibility(View.VISIBLE);
            binding.imageView8.setVisibility(View.VISIBLE);
            binding.imageView7.setBackgroundResource(R.drawable.round_stroke_e5e5e5_4);
            Glide.with(EnterpriseCertificationActivity.this).asBitmap().load(taxerCertUrl).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    if (resource == null) {
                        return;
                    }
                    try {
                        binding.imageView7.setImageBitmap(BlurUtil.doBlur(EnterpriseCertificationActivity.this, resource, 1, 3));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            TLog.i("设置图片2，url：" + taxerCertUrl);
        }
        updateSubmitButton();
    }

    /**
     * Resets all four markers, labels and panels, then highlights one; the back button shows on
     * steps 1 and 2 and hides on 0. Step 1's forward label is "确认并继续" when it is the last step,
     * meaning no danger check, otherwise "下一步". An index outside 0 to 2 leaves everything reset
     * with currentStep set to it.
     */
    public final void selectTab(int index) {
        currentStep = index;
        Log.d(tag, "selectTab: index" + index);
        //重置所有颜色
        binding.imageView15.getBackground().mutate().setTint(CommonUtils.getMainColor());
        binding.imageView17.getBackground().mutate().setTint(CommonUtils.getMainColor());
        binding.imageView18.getBackground().mutate().setTint(CommonUtils.getMainColor());
        binding.imageView16.getBackground().mutate().setTint(CommonUtils.getMainColor());

        binding.textView1.setTextColor(CommonUtils.getColor("#666666"));
        binding.textView9.setTextColor(CommonUtils.getColor("#666666"));
        binding.textView17.setTextColor(CommonUtils.getColor("#666666"));
        binding.textView5.setTextColor(CommonUtils.getColor("#666666"));

        binding.imageView15.setVisibility(View.INVISIBLE);
        binding.imageView17.setVisibility(View.INVISIBLE);
        binding.imageView18.setVisibility(View.INVISIBLE);
        binding.imageView16.setVisibility(View.INVISIBLE);

        binding.linearLayout4.setVisibility(View.GONE);
        binding.linearLayout15.setVisibility(View.GONE);
        binding.linearLayout19.setVisibility(View.GONE);
        binding.linearLayout9.setVisibility(View.GONE);

        binding.shapeTextView2.setText("上一步");
        binding.shapeTextView2.setVisibility(View.VISIBLE);
        switch (index) {
            case 0:
                // noticeText comes from loadCommonConfig and is still empty if that callback has
                // not finished.
                binding.shapeTextView1.setText(noticeText);
                binding.textView1.setTextColor(CommonUtils.getMainColor());
                binding.imageView15.setVisibility(View.VISIBLE);
                binding.linearLayout4.setVisibility(View.VISIBLE);
                binding.imageView15.getBackground().mutate().setTint(CommonUtils.getMainColor());
                binding.shapeTextView2.setText("修改名称");
                binding.shapeTextView2.setVisibility(View.GONE);
                binding.shapeTextView6.setText("下一步");
                break;
            case 1:
                binding.shapeTextView1.setText("注：\n" +
                        "1、填写说明：标注“*”的是必填项，未标注则是选填\n" +
                        "2、请确保您提供的开票信息与盖章文件保持一致，我们将按照您提供的开票信息为您开票");
                binding.textView9.setTextColor(CommonUtils.getMainColor());
                binding.imageView17.setVisibility(View.VISIBLE);
                binding.linearLayout15.setVisibility(View.VISIBLE);
                binding.imageView17.getBackground().mutate().setTint(CommonUtils.getMainColor());
                binding.shapeTextView6.setText("下一步");
                if (!dangerCheckEnabled) {
                    binding.shapeTextView6.setText("确认并继续");
                } else {
                    binding.shapeTextView6.setText("下一步");
                }
                break;
            case 2:
                binding.shapeTextView1.setText("填写说明：标注“*”的是必填项，未标注则是选填");
                binding.textView5.setTextColor(CommonUtils.getMainColor());
                binding.imageView16.setVisibility(View.VISIBLE);
                binding.linearLayout9.setVisibility(View.VISIBLE);
                binding.imageView16.getBackground().mutate().setTint(CommonUtils.getMainColor());
                binding.shapeTextView6.setText("确认并继续");
                break;
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onTabZeroClick(View view) {
        //点击第一步
        selectTab(0);

    }

    /**
     * The three document thumbnails are redrawn 200 ms after the switch through a Handler on the
     * main thread.
     */
    private void onTabOneClick(View view) {
        //点击第二步
        selectTab(1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshImages();
            }
        }, 200);
    }

    private void onTabTwoClick(View view) {
        //点击第三步
        selectTab(2);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_certification;
    }

    /**
     * A response with data replaces the contents of the existing list; an empty or missing list
     * keeps whatever regions were already loaded.
     */
    public final void loadRegions() {
        OkUtil.getRequest("https://api.shop.example/api/app/v3/region_group", EnterpriseCertificationActivity.this, new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    if (regions == null) {
                        regions = new ArrayList<>();
                    }
                    regions.clear();
                    regions.addAll(response.body().getData());
                }
            }
        });
    }


    /**
     * The popup starts from the current selection. The listener's parameters shadow the fields,
     * hence this.; a missing level is stored as null with an empty name, so with no district the
     * line ends in a trailing space.
     */
    public final void showAddressPicker(View anchor) {
        CityPickerPopup.Builder builder = new CityPickerPopup.Builder(this);
        builder.setProvince(province)
                .setCity(city)
                .setDistrict(district)
                .setHotCities(hotCities)
                .setRegions(regions)
                .setListener((province, city, district) -> {
                    this.province = province;
                    this.city = city;
                    this.district = district;
                    provinceName = province != null ? province.getName() : "";
                    cityName = city != null ? city.getName() : "";
                    districtName = district != null ? district.getName() : "";
                    binding.textView12.setText(String.format("%s %s %s", provinceName, cityName, districtName));
                    updateSubmitButton();
                });
        builder.build().showAnchored(anchor);
    }

    /**
     * Builds each level from the saved names and the record's codes, top down, and stops at the
     * first empty name: that level becomes null and deeper levels are left as they were. Example:
     * province named, city empty gives a province object, city null and district untouched.
     */
    public final void restoreAddresses(EnterpriseCertificationBean bean) {
        if (TextUtils.isEmpty(provinceName)) {
            province = null;
            return;
        } else if (!TextUtils.isEmpty(provinceName)) {
            province = new CityAddress();
            province.setName(provinceName);
            province.setCode(bean.getProvince());
        }

        if (TextUtils.isEmpty(cityName)) {
            city = null;
            return;
        } else if (!TextUtils.isEmpty(cityName)) {
            city = new CityAddress();
            city.setName(cityName);
            city.setCode(bean.getCity());
        }
        if (TextUtils.isEmpty(districtName)) {
            district = null;
            return;
        } else if (!TextUtils.isEmpty(districtName)) {
            district = new CityAddress();
            district.setName(districtName);
            district.setCode(bean.getDistrict());
        }
    }

    /**
     * Every child of zFlowLayout must be a ShapeTextView; the selected index gets dark text on a
     * tinted fill with a main-colour stroke, the rest grey text with a grey fill and stroke.
     */
    public final void highlightCertType(int selectedIndex) {
        for (int i = 0; i < binding.zFlowLayout.getChildCount(); i++) {
            if (i == selectedIndex) {
                ((ShapeTextView) binding.zFlowLayout.getChildAt(i)).setTextColor(Color.parseColor("#333333"));
                ((ShapeTextView) binding.zFlowLayout.getChildAt(i)).setMSolid(CommonUtils.getMainAlphaColor(0.1f));
                ((ShapeTextView) binding.zFlowLayout.getChildAt(i)).setMStroke(CommonUtils.getMainColor());
            } else {
                ((ShapeTextView) binding.zFlowLayout.getChildAt(i)).setTextColor(Color.parseColor("#666666"));
                ((ShapeTextView) binding.zFlowLayout.getChildAt(i)).setMSolid(CommonUtils.getColor("#F6F8FA"));
                ((ShapeTextView) binding.zFlowLayout.getChildAt(i)).setMStroke(CommonUtils.getColor("#F6F8FA"));
            }
        }
    }

    /**
     * Sends the fields of all steps in one JSON POST, whichever step is showing.
     */
    public final void submitCertification() {
        HashMap<String, Object> params = new HashMap<>();
        // While the masked account or phone is still shown, the real value from certification is
        // sent instead of the field text.
        params.put("bank_account", hiddenBankUsed?certification.getBank_account():binding.editText2.getText().toString());
        params.put("com_name", binding.editText5.getText().toString());
        params.put("open_time", binding.textView13.getText().toString());
        // expiry_date is textView8's text, so a long-term licence sends "长期" here together with
        // long_time "1".
        params.put("expiry_date", binding.textView8.getText().toString());
        params.put("open_bank", binding.editText9.getText().toString());
        params.put("paper_name", binding.editText3.getText().toString());
        params.put("reg_addr", binding.editText10.getText().toString());
        params.put("reg_tel", hiddenPhoneUsed?certification.getReg_tel():binding.editText11.getText().toString());
        params.put("taxer_no", binding.editText12.getText().toString());
        params.put("province_name", province != null ? province.getName() : "");
        params.put("province", province != null ? province.getCode() : "");
        params.put("city_name", city != null ? city.getName() : "");
        params.put("city", city != null ? city.getCode() : "");
        params.put("district_name", district != null ? district.getName() : "");
        params.put("district", district != null ? district.getCode() : "");
        params.put("file_taxer", taxerCertUrl);
        params.put("file_url", licenseUrl);
        params.put("change_notice", changeNoticeUrl);
        params.put("long_time", longTerm ? "1" : "0");
        params.put("phone", binding.editText7.getText().toString());
        params.put("email", binding.editText6.getText().toString());
        params.put("username", binding.editText8.getText().toString());
        params.put("address", binding.editText1.getText().toString());
        params.put("check_date", binding.textView4.getText().toString().trim());
        params.put("is_check_add_danger", dangerCheckEnabled?"1":"0");
        // Danger fields are sent only with the danger check on, and certificate data only when the
        // section is also switched on.
        if (dangerCheckEnabled) {
            params.put("danger_mode", dangerModeEnabled?"1":"0");
            if (dangerModeEnabled){
                List<String> pics = new ArrayList<>();
                for (int i = 0; i < licensePicAdapter.getData().size(); i++) {
                    if (!TextUtils.isEmpty(licensePicAdapter.getData().get(i).getUrl())) {
                        pics.add(licensePicAdapter.getData().get(i).getUrl());
                    }
                }
                // certType picks the picture key and cert_type: "1" → licences with "1", "2" →
                // safety_licenses with cert_type left "0", "3" → register_licenses with "2", "4" →
                // safety_use_licenses with "3"; an unknown type sends cert_type "1" and no picture
                // list.
                String certTypeValue = "0";
                switch (certType) {
                    case "1":
                        //危化品经营许可证
                        params.put("licences", pics);
                        certTypeValue="1";
                        break;
                    case "2":
                        //安全生产许可证
                        params.put("safety_licenses", pics);
                        break;
                    case "3":
                        //危化品登记证
                        params.put("register_licenses", pics);
                        certTypeValue="2";
                        break;
                    case "4":
                        //危化品安全使用许可证
                        params.put("safety_use_licenses", pics);
                        certTypeValue="3";
                        break;
                    default:
                        certTypeValue="1";
                        break;
                }
                params.put("cert_type", certTypeValue);
                params.put("danger_category_id", dangerCategoryId);

                params.put("cert_number", binding.editText4.getText().toString());
                params.put("expire_date", binding.textView2.getText().toString());
                List<String> supports = new ArrayList<>();
                for (int i = 0; i < supportPicAdapter.getData().size(); i++) {
                    if (!TextUtils.isEmpty(supportPicAdapter.getData().get(i).getUrl())) {
                        supports.add(supportPicAdapter.getData().get(i).getUrl());
                    }
                }
                params.put("support_files", supports);
            }
        }
        String url = "https://api.shop.example/api/app/v3/zizhi/store";
        OkUtil.postHeaderRequestWithJson(url, EnterpriseCertificationActivity.this, params, new DialogCallback<BaseMessageBean>(EnterpriseCertificationActivity.this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // A visible linearLayout18, set by authentication mode "1", always leads to the
                // payment screen. Otherwise entryType 1 posts "enterprise_certification_edit",
                // which onEnterpriseEdited answers by finishing, and any other entryType opens
                // EnterpriseIdShowActivity; "edit_qi" is posted in every case.
                if (entryType == 1) {
                    //跳转到支付页面
                    if (binding.linearLayout18.getVisibility() == View.VISIBLE) {
                        startActivity(new Intent(EnterpriseCertificationActivity.this, EnterpriseCertificationPaymentActivity.class));
                        finish();
                    } else {
                        LiveEventBus.get("enterprise_certification_edit").post("");
                    }
                } else {
                    if (binding.linearLayout18.getVisibility() == View.VISIBLE) {
                        startActivity(new Intent(EnterpriseCertificationActivity.this, EnterpriseCertificationPaymentActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(EnterpriseCertificationActivity.this, EnterpriseIdShowActivity.class));
                        finish();
                    }

                }
                LiveEventBus.get("edit_qi").post("");
            }
        });
    }

    /**
     * Collects value and message pairs for the current step in two parallel lists and checks them
     * in order; the first failure shows its message as a toast and returns false. Rules are chosen
     * by message text: "请输入银行账户" needs at least 6 characters, so "12345" fails, while other
     * messages only need a non-empty value. Editing a message string therefore changes which rule
     * applies.
     */
    public final boolean validateForm() {
        List<String> list=new ArrayList<>();
        List<String> text=new ArrayList<>();
        if(currentStep==0){
            // The licence is required only while view2 is visible, which applyCerConfig sets from
            // the config.
            if(binding.view2.getVisibility()== View.VISIBLE){
                list.add(licenseUrl);
                text.add("请上传营业执照");
            }
            list.add(binding.editText3.getText().toString().trim());
            text.add("请输入法人姓名");

            list.add(binding.editText12.getText().toString().trim());
            text.add("请输入正确的统一社会信息代码");

            list.add(binding.textView13.getText().toString().trim());
            text.add("请选择营业执照期限");

            // Start and end share one message; with long-term on, textView8 holds "长期" and passes.
            list.add(binding.textView8.getText().toString().trim());
            text.add("请选择营业执照期限");

            if(needsChangeLetter()){
                list.add(changeNoticeUrl);
                text.add("请上传变更函资料");
            }

        }else if(1==currentStep){
            list.add(binding.editText10.getText().toString().trim());
            text.add("请输入企业地址");

            list.add(binding.editText11.getText().toString().trim());
            text.add("请输入企业电话");

            list.add(binding.editText9.getText().toString().trim());
            text.add("请输入开户银行");

            // A masked account from loadHiddenInfo is checked as the shown text, not the real
            // value.
            list.add(binding.editText2.getText().toString().trim());
            text.add("请输入银行账户");

        }else if(2==currentStep){
            if(dangerCheckEnabled&& dangerModeEnabled){
                list.add(binding.editText4.getText().toString());
                // The messages for the certificate number and validity date are those fields'
                // hints.
                text.add(binding.editText4.getHint().toString());
                list.add(binding.textView2.getText().toString());
                text.add(binding.textView2.getHint().toString());
                list.add(dangerCategoryId);
                text.add("请选择采销类目范围");
                // A size below 2 means only the add cell is present, so nothing was uploaded:
                // [add] fails and [add, a] passes.
                if(licensePicAdapter.getData().size()<2){
                    list.add("");
                    text.add("请上传危险化学品经营许可证");
                }
            }
        }

        for (int i = 0; i < list.size(); i++) {
            if("请输入银行账户".equals(text.get(i))){
                if(TextUtils.isEmpty(list.get(i))){
                    ToastUtils.show(text.get(i));
                    return false;
                }else if(!TextUtils.isEmpty(list.get(i))&&list.get(i).length()<6){
                    ToastUtils.show(text.get(i));
                    return false;
                }
            }else if("请填写收票人手机".equals(text.get(i))){
                if(TextUtils.isEmpty(list.get(i))){
                    ToastUtils.show(text.get(i));
                    return false;
                }else if(!CommonUtils.checkPhone(list.get(i))){
                    ToastUtils.show("请输入正确的手机号码");
                    return false;
                }
            }else if("请填写电子邮箱".equals(text.get(i))){
                if(TextUtils.isEmpty(list.get(i))){
                    ToastUtils.show(text.get(i));
                    return false;
                }else if(!CommonUtils.isSpecialPattern(list.get(i),"^((\\w|-)+\\.?)+@((\\w|-)+\\.)+[a-zA-Z]{2,6}$")){
                    ToastUtils.show("请输入正确的电子邮箱");
                    return false;
                }
            }else {
                if(TextUtils.isEmpty(list.get(i))){
                    ToastUtils.show(text.get(i));
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Flips the certificate section and redraws it; turning it on clears the picture lists through
     * refreshCertTypeUi.
     */
    private void toggleDangerMode(View v) {
        dangerModeEnabled = !dangerModeEnabled;
        refreshDangerSwitch();
    }

    /**
     * @param type 1-营业执照，2-变更函，3-纳税资格证明
     */
    public final void pickPhotoForSlot(int type) {
        // Slot 1 takes the local compressed file from onResult and sends it to uploadBizLicense
        // for recognition; slots 2 and 3 take the URL passed to onSuccess. Slot 2 also sets
        // changeLetter, which keeps the change-letter row shown from then on.
        TakePhotoDialog.newInstance(EnterpriseCertificationActivity.this, new TakePhotoDialog.TakePhotoCallback() {
            @Override
            public void onResult(List<LocalMedia> list) {
                if (type == 1) {
                    uploadBizLicense(list.get(0).getCompressPath());
                }
            }

            @Override
            public void onSuccess(String url) {
                if (type == 2) {
                    changeLetter = changeNoticeUrl = url;
                } else if (type == 3) {
                    taxerCertUrl = url;
                }
                refreshImages();
                updateSubmitButton();
            }
        }).show(getSupportFragmentManager());
    }

    public final void pickPhotoForItem(AddCertificationPicAdapter picAdapter, int position) {
        // Fills the tapped add cell with the URL and, while the list has fewer than 10 entries,
        // puts a new add cell at index 0. Example: [add] becomes [add, a]; [add] plus nine
        // pictures becomes ten pictures with no add cell, which caps the list at 10.
        TakePhotoDialog.newInstance(EnterpriseCertificationActivity.this, new TakePhotoDialog.TakePhotoCallback() {
            @Override
            public void onResult(List<LocalMedia> list) {

            }

            @Override
            public void onSuccess(String url) {
                picAdapter.getData().get(position).setUrl(url);
                if (picAdapter.getData().size() < 10) {
                    picAdapter.getData().add(0, new CertificateTypeBean.ImageBean());
                }
                picAdapter.notifyDataSetChanged();
                updateSubmitButton();
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * Returns false only when there is no change letter and either name is unknown or both names
     * are equal. Example: original "A", recognised "B", no letter → true, so the row shows and
     * step 0 requires changeNoticeUrl; original "A", recognised "A" → false.
     */
    public final boolean needsChangeLetter() {
        if (CommonUtils.isBlank(changeLetter)
                && (TextUtils.isEmpty(originalCompanyName)
                || TextUtils.isEmpty(companyName)
                || originalCompanyName.equals(companyName))) {
            Log.d("show", "！needShowChangeLetter");
            return false;
        } else {
            Log.d("show", "needShowChangeLetter");
            return true;
        }
    }

    /**
     * dangerCheckEnabled is true only for is_check_add_danger "1"; it shows the step-2 tab and
     * changes how onNextStep and selectTab treat step 1. The template and category page URLs also
     * come from here, and refreshCertTypeUi reads the template URL each time it runs.
     */
    public final void loadCertConfig() {
        String url = "https://api.shop.example/api/app/v3/zizhi/config";
        HashMap<String, String> params = new HashMap<>();
        OkUtil.getHeaderRequest(url, EnterpriseCertificationActivity.this, params, new DialogCallback<ResponseBean<CertificateConfigBean>>(EnterpriseCertificationActivity.this) {

            @Override
            public void onSuccess(Response<ResponseBean<CertificateConfigBean>> response) {
                    if (response.body().getData() != null) {
                        dangerCheckEnabled = "1".equals(response.body().getData().getIs_check_add_danger());
                        dangerPromiseUrl = response.body().getData().getDanger_promise_url();
                        dangerCateUrl = response.body().getData().getDanger_cate_url();
                        if (dangerCheckEnabled) {
                            binding.linearLayout14.setVisibility(View.VISIBLE);
                        } else {
                            binding.linearLayout14.setVisibility(View.GONE);
                        }

                    }
            }
        });
    }

    /**
     * Uploads the licence file; the response carries the stored URL and the recognised fields,
     * which overwrite certification and the form.
     */
    public final void uploadBizLicense(String path) {
        String url = "https://api.shop.example/api/app/v3/zizhi/bizlicense";

        OkUtil.uploadHeaderRequest(url, EnterpriseCertificationActivity.this, new HashMap<>(), new File(path), new DialogCallback<ResponseBean<EnterpriseOcrBean>>(EnterpriseCertificationActivity.this) {
            @Override
            public void onError(Response<ResponseBean<EnterpriseOcrBean>> response) {
                try {
                    // An error with a MyException whose code is 3001 opens a dialog whose positive
                    // button leads to AccountAndSafetyActivity; any other code, or another
                    // exception type (the cast throws and is caught), gets the default
                    // DialogCallback handling.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    String message = ((MyException) response.getException()).getErrorBean().getMessage();
                    if (3001 == code) {
                        new AlertDialogBuilder(EnterpriseCertificationActivity.this).builder().setCancelable(false).setTitle("提示").setMsg(message)
                                .setPositiveButton("去绑定", v -> startActivity(new Intent(EnterpriseCertificationActivity.this, AccountAndSafetyActivity.class)))
                                .setNegativeButton("返回", v -> {
                                })
                                .show();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<EnterpriseOcrBean>> response) {
                    if (response.body().getData() != null) {
                        EnterpriseOcrBean ocrBean = response.body().getData();
                        licenseUrl = ocrBean.getThree_one();
                        // A fresh entry has no certification yet, so one is created to hold the
                        // recognised data.
                        if (certification == null) {
                            certification = new EnterpriseCertificationBean();
                        }
                        certification.setCheck_date(TextUtils.isEmpty(ocrBean.getRegistrationDate()) ? "" : ocrBean.getRegistrationDate());
                        certification.setCom_name(TextUtils.isEmpty(ocrBean.getName()) ? "" : ocrBean.getName());
                        certification.setPaper_name(TextUtils.isEmpty(ocrBean.getPerson()) ? "" : ocrBean.getPerson());
                        certification.setTaxer_no(TextUtils.isEmpty(ocrBean.getRegNum()) ? "" : ocrBean.getRegNum());
                        certification.setReg_addr(TextUtils.isEmpty(ocrBean.getAddress()) ? "" : ocrBean.getAddress());
                        certification.setReg_tel(TextUtils.isEmpty(ocrBean.getReg_tel()) ? "" : ocrBean.getReg_tel());
                        certification.setOpen_bank(TextUtils.isEmpty(ocrBean.getOpen_bank()) ? "" : ocrBean.getOpen_bank());
                        certification.setBank_account(TextUtils.isEmpty(ocrBean.getBank_account()) ? "" : ocrBean.getBank_account());

                        binding.editText11.setText(TextUtils.isEmpty(certification.getReg_tel()) ? "" : certification.getReg_tel());
                        binding.editText9.setText(TextUtils.isEmpty(certification.getOpen_bank()) ? "" : certification.getOpen_bank());
                        binding.editText2.setText(TextUtils.isEmpty(certification.getBank_account()) ? "" : certification.getBank_account());

                        //公司名称改变，保存新的
                        companyName=certification.getCom_name();

                        // companyName now holds the recognised name, so a name differing from
                        // originalCompanyName makes the change letter required. When the server
                        // flags the name as a former one, the dialog offers now_name, and
                        // accepting runs applyCompanyName.
                        if(ocrBean.isIs_original_name()){
                            String now_name=ocrBean.getNow_name();
                            new AlertDialogBuilder(EnterpriseCertificationActivity.this).builder().setCancelable(true).setTitle("您查询的公司名称已变更为【"+now_name+"】,是否更换？")
                                    .setPositiveButton("更换", v->applyCompanyName(now_name, v))
                                    .show();
                        }

                        //营业期限：1-长期 0-不长期
                        if(ocrBean.getPeriod()!=null&&ocrBean.getPeriod().size()>0){
                            // Any entry equal to "长期" marks the type long-term; index 0 is the
                            // start and index 1 the end, and a missing index is caught and stored
                            // as "". Example: ["X", "长期"] gives type "1", open_time "X" and expiry
                            // "长期"; a one-entry list gives an empty expiry.
                            for (String s : ocrBean.getPeriod()) {
                                if(s.equals("长期")){
                                    certification.setType("1");
                                }
                            }
                            /**
                             * 营业期限开始
                             */
                            try {
                                certification.setOpen_time(TextUtils.isEmpty(ocrBean.getPeriod().get(0)) ? "" : ocrBean.getPeriod().get(0));
                            } catch (Exception e) {
                                e.printStackTrace();
                                certification.setOpen_time("");
                            }
                            /**
                             * 营业期限截止
                             */
                            try {
                                certification.setExpiry_date(TextUtils.isEmpty(ocrBean.getPeriod().get(1)) ? "" : ocrBean.getPeriod().get(1));
                            } catch (Exception e) {
                                e.printStackTrace();
                                certification.setExpiry_date("");
                            }
                        }

                        if ("1".equals(certification.getType())) {
                            longTerm = true;
                        } else {
                            longTerm = false;
                        }

                        String checkDate = certification.getCheck_date();//审核时间

                        if (TextUtils.isEmpty(checkDate)) {
                            binding.linearLayout8.setVisibility(View.GONE);
                        } else {
                            binding.linearLayout8.setVisibility(View.VISIBLE);
                            binding.textView4.setText(checkDate);
                        }

                        binding.editText5.setText(TextUtils.isEmpty(certification.getCom_name()) ? "" : certification.getCom_name());
                        binding.editText3.setText(TextUtils.isEmpty(certification.getPaper_name()) ? "" : certification.getPaper_name());
                        binding.editText12.setText(TextUtils.isEmpty(certification.getTaxer_no()) ? "" : certification.getTaxer_no());
                        binding.textView13.setText(TextUtils.isEmpty(certification.getOpen_time()) ? "" : certification.getOpen_time());
                        //营业期限  0不长期；1-长期
                        expiryDate = TextUtils.isEmpty(certification.getExpiry_date()) ? "" : certification.getExpiry_date();
                        refreshExpiryUi();
                        binding.editText10.setText(TextUtils.isEmpty(certification.getReg_addr()) ? "" : certification.getReg_addr());
                        binding.editText11.setText(TextUtils.isEmpty(certification.getReg_tel()) ? "" : certification.getReg_tel());
                        binding.editText9.setText(TextUtils.isEmpty(certification.getOpen_bank()) ? "" : certification.getOpen_bank());
                        binding.editText2.setText(TextUtils.isEmpty(certification.getBank_account()) ? "" : certification.getBank_account());
                        refreshImages();
                        updateSubmitButton();
                        // linearLayout17 holds the detail fields hidden on a fresh entry; the
                        // first successful recognition reveals them.
                        if (binding.linearLayout17.getVisibility() != View.VISIBLE) {
                            binding.linearLayout17.setVisibility(View.VISIBLE);
                        }
                }
            }

        });
    }

    /**
     * onFinish runs after success or failure, so noticeText always gets either the server text or
     * the default; it is written to the screen only while step 0 is showing, since selectTab(0)
     * reads noticeText again later.
     */
    public final void loadCommonConfig() {
        String url = "https://api.shop.example/api/app/v4/common_config";
        OkUtil.getRequestMD5(url, EnterpriseCertificationActivity.this, new JsonCallback<ResponseBean<ConfigBean>>() {

            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                    config = response.body().getData();
            }

            @Override
            public void onFinish() {
                if (config != null && !TextUtils.isEmpty(config.getZizhi_notice_desc())) {
                    noticeText = config.getZizhi_notice_desc();
                } else {
                    noticeText = "填写说明：标注“*”的是必填项，未标注则是选填";
                }

                if (currentStep == 0) {
                    binding.shapeTextView1.setText(noticeText);
                }
            }
        });
    }

    /**
     * Shows masked versions of the registered phone and bank account when the server has them,
     * while the real values stay in certification. Errors are ignored, so the real values remain
     * in the fields.
     */
    public final void loadHiddenInfo() {
        String url="https://api.shop.example/api/app/v4/company/index";
        OkUtil.postHeaderRequest(url, EnterpriseCertificationActivity.this, new JsonCallback<ResponseBean<EnterpriseHiddenInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<EnterpriseHiddenInfoBean>> response) {
                    if(response.body().getData()!=null){
                        if(response.body().getData().getCompany_info()!=null){
                            String hidden_reg_tel = response.body().getData().getCompany_info().getHidden_reg_tel();
                            String hidden_blank_account = response.body().getData().getCompany_info().getHidden_blank_account();
                            // On the field's first focus the mask is replaced by the real value
                            // with the cursor at its end, and the flag is cleared so
                            // submitCertification sends the edited text.
                            if(!TextUtils.isEmpty(hidden_reg_tel)){
                                binding.editText11.setText(hidden_reg_tel);
                                hiddenPhoneUsed=true;
                                binding.editText11.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                    @Override
                                    public void onFocusChange(View v, boolean hasFocus) {
                                        if(hasFocus){
                                            if(hiddenPhoneUsed){
                                                hiddenPhoneUsed=false;
                                                binding.editText11.setText(TextUtils.isEmpty(certification.getReg_tel()) ? "" : certification.getReg_tel());
                                                if(!TextUtils.isEmpty(certification.getReg_tel())){
                                                    binding.editText11.setSelection(certification.getReg_tel().length());
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                            if(!TextUtils.isEmpty(hidden_blank_account)){
                                binding.editText2.setText(hidden_blank_account);
                                hiddenBankUsed=true;
                                binding.editText2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                    @Override
                                    public void onFocusChange(View v, boolean hasFocus) {
                                        if(hasFocus){
                                            if(hiddenBankUsed){
                                                hiddenBankUsed=false;
                                                binding.editText2.setText(TextUtils.isEmpty(certification.getBank_account()) ? "" : certification.getBank_account());
                                                if(!TextUtils.isEmpty(certification.getBank_account())){
                                                    binding.editText2.setSelection(certification.getBank_account().length());
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        }
                    }
            }

            @Override
            public void onError(Response<ResponseBean<EnterpriseHiddenInfoBean>> response) {

            }
        });
    }

    /**
     * Errors and finish are ignored, so after a failure the document blocks stay hidden and
     * validateForm does not require the licence.
     */
    public final void loadCerConfigBean(){
        UserOperationUtils.getCerConfigBean(this, new UserOperationUtils.GetCerConfigBeanListener() {
            @Override
            public void onSuccessData(CerConfigBean data) {
                applyCerConfig(data);
            }

            @Override
            public void onErrorData(Object o) {

            }

            @Override
            public void onFinish() {

            }
        });
    }

    /**
     * Adopts the server's current name; if needsChangeLetter then returns false, meaning no letter
     * and equal names, the notice URL is dropped and the slots are redrawn.
     */
    private void applyCompanyName(String name,View v){
        companyName=name;
        certification.setCom_name(name);
        binding.editText5.setText(TextUtils.isEmpty(certification.getCom_name()) ? "" : certification.getCom_name());

        if(!needsChangeLetter()){
            changeNoticeUrl = "";
            updateSubmitButton();
            refreshImages();
        }
    }

    /**
     * Formats the date only, as yyyy-MM-dd in the default time zone, with a new formatter on each
     * call.
     */
    public final String formatDate(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * The chosen date goes to the field that opened the picker: the end date also clears long-term
     * and is kept in expiryDate, and textView2 gets " 00:00:00" appended, giving "yyyy-MM-dd
     * 00:00:00". Only year, month and day wheels are shown.
     */
    public final void showDatePicker(final TextView target) {
        Calendar beginCal = null;
        if (target == binding.textView2) {
            beginCal = Calendar.getInstance();
            // For textView2, the certificate validity, the lower bound is now plus 24*60*60*1000 =
            // 86,400,000 ms, one day ahead; the other fields pass null and have no range.
            beginCal.setTime(new Date(System.currentTimeMillis() + 24 * 60 * 60 * 1000));
        }

        TimePickerView pvTime = new com.bigkoo.pickerview.builder.TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String newDate = formatDate(date);
                if (TextUtils.isEmpty(newDate)) {
                    return;
                }
                if (target == binding.textView13) {
                    binding.textView13.setText(newDate);
                    updateSubmitButton();
                } else if (target == binding.textView8) {
                    binding.textView8.setText(newDate);
                    longTerm = false;
                    expiryDate = newDate;
                    refreshExpiryUi();

                } else if (target == binding.textView2) {
                    binding.textView2.setText(newDate + " 00:00:00");
                    updateSubmitButton();
                } else if (target == binding.textView4) {
                    binding.textView4.setText(newDate);
                }
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                }).setRangDate(beginCal, null)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();

        // When the picker builds a dialog, it becomes a full-width sheet at the bottom with a
        // slide animation and 0.3 dim.
        Dialog dialog = pvTime.getDialog();
        if (dialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
        pvTime.show();
    }

    /**
     * Inflates one ShapeTextView per type into zFlowLayout and keeps them in typeViews, which is
     * cleared first so repeated calls do not add duplicates.
     */
    public final void setupCertTypes(List<CertificateTypeBean> list) {
        inflater = LayoutInflater.from(this);
        typeViews.clear();
        for (int i = 0; i < list.size(); i++) {
            ShapeTextView tv = (ShapeTextView) inflater.inflate(R.layout.item_certification_type, binding.zFlowLayout, false);
            tv.setText(list.get(i).getContent());
            typeViews.add(tv);
        }
        binding.zFlowLayout.setChildren(typeViews);
        // The layout listener removes itself once the flow layout reports at least one line, or on
        // the first layout when the list is empty.
        binding.zFlowLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int lineCount = binding.zFlowLayout.getLineCount();
                if (list.size() > 0 && lineCount == 0) {
                    return;
                }
                binding.zFlowLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Tapping the current type is ignored; otherwise the highlight moves, certType takes the
        // type id and refreshCertTypeUi rebuilds the section, discarding pictures.
        binding.zFlowLayout.setOnTagClickListener((view, position) -> {
            if (certType.equals(list.get(position).getId())) {
                return;
            }
            highlightCertType(position);
            certType = list.get(position).getId();
            refreshCertTypeUi();
        });
        // Index 0 is highlighted to match the default certType "1", the first entry of the list.
        highlightCertType(0);
    }
}

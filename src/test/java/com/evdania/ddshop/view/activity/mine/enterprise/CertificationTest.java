package com.evdania.ddshop.view.activity.mine.enterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.evdania.ddshop.AppStart;
import com.evdania.ddshop.bean.mine.UserCertificationBean;
import com.evdania.ddshop.databinding.FragmentMineBinding;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.activity.mine.oem.OemAndMachineryTest;
import com.evdania.ddshop.view.activity.mine.setting.MyQualificationsActivity;
import com.evdania.ddshop.view.activity.mine.setting.SettingActivity;
import com.evdania.ddshop.view.activity.mine.setting.SettingsTest;
import com.evdania.ddshop.view.activity.store.StoreActivityTest;
import com.evdania.ddshop.view.fragment.MineFragmentTest;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.xjnyhg.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import server.ShopApiServer;

/**
 * Certification from the mine tab. As a person: settings' 我的资质 lists the user's four
 * qualifications; the personal one leads to the choice of type, then to the personal form, which
 * refuses an empty name and (the server) a wrong identity number, and is then kept: the result
 * screen shows it done, the mine tab shows the user certified, and the form opens read-only with
 * the number masked. As a company: 企业查询 finds a renamed company in the registry and opens the
 * certification form; its steps refuse a missing licence and a short bank account; the licence
 * picked from the gallery is uploaded; the bank account check picks the bank and branch by search,
 * refuses a wrong amount and takes the paid one; the certification then waits for review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h6000dp", shadows = {AppStart.FrameworkTabHost.class, AppStart.FrameworkTabSpec.class})
public class CertificationTest {

    @Test
    public void aPersonIsCertifiedFromTheirQualifications() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = SettingsTest.signIn(server, "13700137002");
        FragmentMineBinding mine = MineFragmentTest.mineTab(main);
        assertEquals(View.VISIBLE, mine.notCertifyLayout.getVisibility());
        mine.settingIcon.performClick();
        SettingActivity settings = (SettingActivity) MineFragmentTest.next(main);
        settings.settingBinding.tvQualifications.performClick();
        MyQualificationsActivity qualifications = (MyQualificationsActivity) MineFragmentTest.next(settings);
        assertEquals(List.of("company", "personal", "danger", "transport"), aliases(qualifications));

        CommonUtils.setClickEnable();
        StoreActivityTest.item(qualifications.binding.rvQualifications, 1).performClick();
        AppStart.settle();
        AuthenticationSelectTypeActivity type = (AuthenticationSelectTypeActivity) MineFragmentTest.next(qualifications);
        type.selectTypeBinding.personalTypeLayout.performClick();
        type.selectTypeBinding.nextClickableButton.performClick();
        AuthenticationPersonalEditActivity form = (AuthenticationPersonalEditActivity) MineFragmentTest.next(type);
        form.editBinding.confirmUnclickableButton.performClick();
        assertEquals("请输入姓名", MineFragmentTest.toast());
        form.editBinding.nameEdit.setText("王丰收");
        form.editBinding.idcardNumberEdit.setText("37010219880506");
        form.editBinding.confirmClickableButton.performClick();
        AppStart.settle();
        assertEquals("请输入正确的身份证件号码", MineFragmentTest.toast());
        form.editBinding.idcardNumberEdit.setText("370102198805061234");
        form.editBinding.confirmClickableButton.performClick();
        AppStart.settle();
        AuthenticationPersonalResultActivity result = (AuthenticationPersonalResultActivity) MineFragmentTest.next(form);
        assertEquals("认证成功", result.resultBinding.resultTitleText.getText().toString());

        mine.refreshLayout.autoRefresh();
        AppStart.settle();
        assertEquals(View.VISIBLE, mine.certifiedLayout.getVisibility());
        // Certified as a person, the company card opens the personal certification, read-only.
        CommonUtils.setClickEnable();
        StoreActivityTest.item(qualifications.binding.rvQualifications, 0).performClick();
        AppStart.settle();
        AuthenticationPersonalEditActivity kept = (AuthenticationPersonalEditActivity) MineFragmentTest.next(qualifications);
        assertEquals("370***********1234", kept.editBinding.idcardNumberEdit.getText().toString());
        assertFalse(kept.editBinding.nameEdit.isEnabled());
        // Fetched from the server (as the personal info list opens it), the form offers no confirm button either.
        AuthenticationPersonalEditActivity fetched = Robolectric.buildActivity(AuthenticationPersonalEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthenticationPersonalEditActivity.class).putExtra("fromUserSetting", true)).setup().get();
        AppStart.settle();
        assertEquals(View.GONE, fetched.editBinding.confirmClickableButton.getVisibility());
        server.stop();
    }

    @Test
    public void aCertifiedRecordOpensTheFormWithNoConfirmButton() {
        UserCertificationBean.PersonalInfoBean info = new UserCertificationBean.PersonalInfoBean();
        info.setName("王丰收");
        info.setHidden_identity_number("370***********1234");
        UserCertificationBean certified = new UserCertificationBean();
        certified.setPersonal_status("1");
        certified.setPersonal_info(info);
        AuthenticationPersonalEditActivity form = Robolectric.buildActivity(AuthenticationPersonalEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AuthenticationPersonalEditActivity.class)
                        .putExtra("UserCertificationBean", certified)).setup().get();
        assertEquals(View.GONE, form.editBinding.confirmClickableButton.getVisibility());
        assertEquals(View.GONE, form.editBinding.confirmUnclickableButton.getVisibility());
    }

    @Test
    public void aCompanyFoundInTheRegistryIsCertifiedWithItsBankAccountChecked() throws Exception {
        ShopApiServer server = ShopApiServer.start();
        MainActivity main = SettingsTest.signIn(server, "13700137002");
        MineFragmentTest.mineTab(main);
        EnterpriseIdSearchActivity search = (EnterpriseIdSearchActivity) MineFragmentTest.entry(main, "企业查询");
        EditText name = search.findViewById(R.id.et_company_name);
        name.setText("丰收农资");
        search.findViewById(R.id.tv_search_clickable).performClick();
        AppStart.settle();
        assertEquals("未查询到该企业信息，请核对企业名称", MineFragmentTest.toast());
        name.setText("绿野植保服务社");
        search.findViewById(R.id.tv_search_clickable).performClick();
        AppStart.settle();
        assertTrue(OemAndMachineryTest.dialog().contains("您查询的公司名称已变更为【绿野植保科技有限公司】,是否更换？"));
        OemAndMachineryTest.press("更换");
        EnterpriseCertificationActivity form = (EnterpriseCertificationActivity) MineFragmentTest.next(search);

        // Step one: the licence is required before anything else.
        form.binding.shapeTextView6.performClick();
        assertEquals("请上传营业执照", MineFragmentTest.toast());
        form.binding.imageView2.performClick();
        AppStart.settle();
        pickFromGallery(form);
        assertTrue(form.licenseUrl, form.licenseUrl.contains("/uploads/"));
        form.binding.editText5.setText("绿野植保科技有限公司");
        form.binding.editText3.setText("李绿野");
        form.binding.editText12.setText("91370100MA3D2ABC3P");
        form.binding.textView13.performClick();
        OemAndMachineryTest.press("确定");
        form.findViewById(R.id.layout_long).performClick();
        assertEquals("长期", form.binding.textView8.getText().toString());
        form.binding.shapeTextView6.performClick();
        assertEquals(1, form.currentStep);

        // Step two: the invoicing details; a bank account under six digits is refused.
        form.binding.editText10.setText("示例省示例市稻香区田园路18号");
        form.binding.editText11.setText("0531-66668888");
        form.binding.editText9.setText("中国农业银行");
        form.binding.editText2.setText("12345");
        form.binding.shapeTextView6.performClick();
        assertEquals("请输入银行账户", MineFragmentTest.toast());
        form.binding.editText2.setText("6228480018880012345");
        form.binding.shapeTextView6.performClick();
        AppStart.settle();

        // The bank account check: the branch is required, bank and branch are searched for.
        EnterpriseCertificationPaymentActivity payment = (EnterpriseCertificationPaymentActivity) MineFragmentTest.next(form);
        assertEquals("绿野植保科技有限公司", payment.binding.companyNameText.getText().toString());
        payment.binding.confirmButton.performClick();
        assertEquals("请选择开户支行", MineFragmentTest.toast());
        payment.binding.openBankText.performClick();
        pickBank(payment, "农业", 0);
        assertEquals("中国农业银行", payment.binding.openBankText.getText().toString());
        payment.binding.branchText.performClick();
        pickBank(payment, "稻香", 0);
        assertEquals("中国农业银行示例市稻香支行", payment.binding.branchText.getText().toString());
        payment.binding.confirmButton.performClick();
        AppStart.settle();
        assertEquals("打款成功", payment.binding.statusTitleText.getText().toString());

        // The account ending 45 was paid 0.45: another amount is refused, and the check starts over.
        payment.binding.moneyInput.setText("0.12");
        payment.binding.submitButton.performClick();
        AppStart.settle();
        assertTrue(OemAndMachineryTest.dialog().contains("回填金额与打款金额不一致，请核对后重新认证"));
        OemAndMachineryTest.press("重新认证");
        assertEquals(View.VISIBLE, payment.binding.bankFormLayout.getVisibility());
        payment.binding.confirmButton.performClick();
        AppStart.settle();
        payment.binding.moneyInput.setText("0.45");
        payment.binding.submitButton.performClick();
        AppStart.settle();
        EnterpriseIdShowActivity submitted = (EnterpriseIdShowActivity) MineFragmentTest.next(payment);
        assertEquals("提交成功！等待平台审核...", submitted.enterpriseBinding.tvStatus.getText().toString());
        assertEquals("622************2345", submitted.enterpriseBinding.tvBankAccount.getText().toString());

        // Kept by the server: the mine tab's 企业认证 now shows the certification under review.
        EnterpriseIdShowActivity again = (EnterpriseIdShowActivity) MineFragmentTest.entry(main, "企业认证");
        assertEquals("绿野植保科技有限公司", again.enterpriseBinding.tvCompanyName.getText().toString());
        server.stop();
    }

    /** The gallery of the photo sheet open on screen, and a picture picked there. */
    private static void pickFromGallery(EnterpriseCertificationActivity form) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        MineFragmentTest.shown(form.getSupportFragmentManager(), TakePhotoDialog.class).binding.callText.performClick();
        AppStart.settle();
        File picture = File.createTempFile("licence", ".png");
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setCompressPath(picture.getPath());
        PictureSelectionConfig.listener.onResult(List.of(media));
        AppStart.settle();
    }

    /** In the bank search the payment screen opened: the keyword searched, the result at position picked and handed back. */
    private static void pickBank(EnterpriseCertificationPaymentActivity payment, String keyword, int position) throws Exception {
        SearchBankActivity banks = (SearchBankActivity) MineFragmentTest.next(payment);
        banks.viewBinding.searchEt.setText(keyword);
        banks.viewBinding.searchTv.performClick();
        AppStart.settle();
        StoreActivityTest.item(banks.viewBinding.recyclerView, position).performClick();
        shadowOf(payment).receiveResult(new Intent(payment, SearchBankActivity.class),
                shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
    }

    private static List<String> aliases(MyQualificationsActivity qualifications) {
        return qualifications.items.stream().map(item -> item.getAlias()).collect(java.util.stream.Collectors.toList());
    }
}

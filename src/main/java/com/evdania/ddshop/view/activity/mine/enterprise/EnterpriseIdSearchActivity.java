/*
 * Lets the user enter a company name, look it up on the server and hand the matched company either
 * to the certification screen or back to the caller. initViews reads the intent extras, fills the
 * name field and loads the notice text and the step indicator, which shows the payment
 * confirmation step only when the authentication mode is "1". Typing in the name field toggles
 * between two search buttons, and the enabled one calls searchCompany. The lookup result may first
 * go through a rename prompt, then forwardCompanyResult picks the exit path from type.
 */
package com.evdania.ddshop.view.activity.mine.enterprise;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.mine.CerConfigBean;
import com.evdania.ddshop.bean.mine.QueryCompanyBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityEnterpriseIdSearchBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.view.activity.mine.setting.AccountAndSafetyActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

import app.ui.dialog.AlertDialogBuilder;

import popup.TitleMenuPopup;

public class EnterpriseIdSearchActivity extends BaseBindingActivity {

    /**
     * Holds the binding cast in initViews; every other method reaches the views through this
     * field.
     */
    private ActivityEnterpriseIdSearchBinding viewBinding;

    /**
     * Read from the "type" extra, 0 when absent; forwardCompanyResult only treats 1 specially, and
     * every other value opens the certification screen.
     */
    private int type;//0:正常申请企业认证  1：修改企业ID

    private String companyName = "";
    /**
     * Filled from the "authentication_mode" extra, or from the fetched cert config when that extra
     * is empty.
     */
    private String authenticationMode = "";//为"1"时显示打款确认步骤
    /**
     * Stays null until the config request succeeds; the onFinish callback picks the notice text by
     * checking it.
     */
    private ConfigBean configBean;

    private String noticeText;

    @Override
    public int getLayoutId() {
        return R.layout.activity_enterprise_id_search;
    }

    @Override
    public void initListeners() {
        viewBinding.ivBack.setOnClickListener(this::onBackClick);
        viewBinding.ivMore.setOnClickListener(this::onMoreClick);
        // Both search buttons use the app's main colour: solid on the enabled one, outline, text
        // and a 10% alpha fill on the disabled one.
        viewBinding.tvSearchClickable.setMSolid(CommonUtils.getMainColor());
        viewBinding.tvSearchUnclickable.setMStroke(CommonUtils.getMainColor());
        viewBinding.tvSearchUnclickable.setTextColor(CommonUtils.getMainColor());
        viewBinding.tvSearchUnclickable.setMSolid(CommonUtils.getMainAlphaColor(0.1f));
        // The disabled button stays clickable so a tap on it explains why search is unavailable.
        viewBinding.tvSearchUnclickable.setOnClickListener(v -> ToastUtils.show("请输入企业名称"));
        viewBinding.tvSearchClickable.setOnClickListener(this::onSearchClick);

        viewBinding.etCompanyName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Detaches this watcher while the buttons are refreshed and reattaches it after,
                // so a text change made during the refresh would not re-enter this callback.
                viewBinding.etCompanyName.removeTextChangedListener(this);
                updateSearchButtons();
                viewBinding.etCompanyName.addTextChangedListener(this);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 更多点击事件
     */
    private void onMoreClick(View view) {
        new TitleMenuPopup(this).show(viewBinding.rootLayout);
    }

    /**
     * 返回点击事件
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 搜索点击事件
     */
    private void onSearchClick(View view) {
        // Checks the untrimmed text, while the button toggle trims. For "  " the toggle shows the
        // disabled button, so this path is reached only when trimmed text is non-empty.
        if (TextUtils.isEmpty(viewBinding.etCompanyName.getText().toString())) {
            ToastUtils.show("请输入企业名称");
            return;
        }
        searchCompany();
    }

    @Override
    public void initViews() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

        // The base class supplies a generic binding; casting it once here gives typed access to
        // this layout's views.
        viewBinding = ((ActivityEnterpriseIdSearchBinding) binding);

        type = getIntent().getIntExtra("type", 0);
        // A missing extra becomes "" below, so setText and the field always get a non-null string.
        companyName = getIntent().getStringExtra("companyName");
        authenticationMode = getIntent().getStringExtra("authentication_mode");
        if (TextUtils.isEmpty(companyName)) {
            companyName = "";
        }
        viewBinding.etCompanyName.setText(companyName);
        updateSearchButtons();
        // onFinish below chooses the notice whether or not onSuccess ran, so a failed request
        // still leaves a notice on screen.
        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new JsonCallback<ResponseBean<ConfigBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                configBean = response.body().getData();
            }

            @Override
            public void onFinish() {
                if (configBean != null) {
                    // A config with an empty notice description falls back to the built-in notice.
                    noticeText = TextUtils.isEmpty(configBean.getZizhi_notice_desc()) ? "注意：如您的采购金额大于10万元或者包含特殊品类的，需要提供加盖公章的营业执照、特殊资质等文件，经由平台审核后方可采购或销售。" : configBean.getZizhi_notice_desc();
                } else {
                    noticeText = "注意：Ur，需要提供加盖公章的营业执照、特殊资质等文件，经由平台审核后方可采购或销售。";
                }
                viewBinding.tvZizhiNoticeDesc.setText(noticeText);
            }
        });
        // Only when the caller passed no mode is the cert config fetched. On error nothing
        // changes, so the step views keep their layout defaults.
        if (TextUtils.isEmpty(authenticationMode)) {
            UserOperationUtils.getCerConfigBean(this, new UserOperationUtils.GetCerConfigBeanListener() {
                @Override
                public void onSuccessData(CerConfigBean cerConfigBean) {
                    authenticationMode = cerConfigBean.getAuthentication_mode();
                    // Mode "1" inserts the payment confirmation step, so the last step is numbered
                    // 3 and the centre line is hidden. Any other mode numbers it 2 and shows the
                    // line.
                    if ("1".equals(cerConfigBean.getAuthentication_mode())) {
                        viewBinding.llPayMoneyConfirm.setVisibility(View.VISIBLE);
                        viewBinding.llCenterLine.setVisibility(View.GONE);
                        viewBinding.tvStep3.setText("3");
                    } else {
                        viewBinding.tvStep3.setText("2");
                        viewBinding.llPayMoneyConfirm.setVisibility(View.GONE);
                        viewBinding.llCenterLine.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onErrorData(Object error) {

                }

                @Override
                public void onFinish() {

                }
            });
        } else {
            if ("1".equals(authenticationMode)) {
                viewBinding.tvStep3.setText("3");
                viewBinding.llPayMoneyConfirm.setVisibility(View.VISIBLE);
                viewBinding.llCenterLine.setVisibility(View.GONE);
            } else {
                viewBinding.llPayMoneyConfirm.setVisibility(View.GONE);
                viewBinding.tvStep3.setText("2");
                viewBinding.llCenterLine.setVisibility(View.VISIBLE);
            }
        }

        // The first step is drawn as the active one with a solid fill. Steps 2 and 3 only get
        // coloured text and strokes, 50% and 10% alpha.
        viewBinding.tvStep1.setMSolid(CommonUtils.getMainColor());
        viewBinding.tvStep1.setMStroke(CommonUtils.getMainAlphaColor(0.5f));

        viewBinding.tvStep1Desc.setTextColor(CommonUtils.getMainColor());
        viewBinding.tvStep2Desc.setTextColor(CommonUtils.getMainColor());
        viewBinding.tvStep3Desc.setTextColor(CommonUtils.getMainColor());

        viewBinding.tvStep2.setTextColor(CommonUtils.getMainColor());
        viewBinding.tvStep3.setTextColor(CommonUtils.getMainColor());

        viewBinding.tvStep2.setMStroke(CommonUtils.getMainAlphaColor(0.5f));
        viewBinding.tvStep3.setMStroke(CommonUtils.getMainAlphaColor(0.1f));
    }

    /**
     * 更新搜索对应按钮的显示样式
     */
    private void updateSearchButtons() {
        // Trimming means whitespace-only input counts as empty: "  " shows the disabled button,
        // "A" shows the enabled one.
        if (viewBinding.etCompanyName.getText().toString().trim().length() > 0) {
            viewBinding.tvSearchClickable.setVisibility(View.VISIBLE);
            viewBinding.tvSearchUnclickable.setVisibility(View.GONE);
        } else {
            viewBinding.tvSearchClickable.setVisibility(View.GONE);
            viewBinding.tvSearchUnclickable.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 查询公司
     */
    private void searchCompany() {
        HashMap<String, String> map = new HashMap<>();
        // The raw field text is sent untrimmed as "company_name".
        map.put("company_name", viewBinding.etCompanyName.getText().toString());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/zizhi/index", this, map, new DialogCallback<ResponseBean<QueryCompanyBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<QueryCompanyBean>> response) {
                QueryCompanyBean bean = response.body().getData();
                // When this flag is set, the server returned both the queried name and its current
                // name. The non-cancelable dialog makes the user choose: "更换" copies the current
                // name into com_name before forwarding, "不更换" forwards the bean unchanged.
                if (bean.isIs_original_name()) {
                    String nowName = bean.getNow_name();//更换的新的名字
                    String comName = bean.getCom_name();//老的名字
                    new AlertDialogBuilder(EnterpriseIdSearchActivity.this)
                            .builder()
                            .setCancelable(false)
                            .setTitle("您查询的公司名称已变更为【" + nowName + "】,是否更换？")
                            .setPositiveButton("更换", v -> {
                                bean.setCom_name(nowName);
                                forwardCompanyResult(bean);
                            }).setNegativeButton("不更换", v -> {
                        forwardCompanyResult(bean);
                    }).show();
                } else {
                    forwardCompanyResult(bean);
                }
            }


            @Override
            public void onError(Response<ResponseBean<QueryCompanyBean>> response) {

                try {
                    // A failure that is not a MyException raises ClassCastException here. The
                    // catch below then hands it to the default error handling, like any code other
                    // than 3001.
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    String message = ((MyException) response.getException()).getErrorBean().getMessage();
                    // Code 3001 shows the server message with a button that opens
                    // AccountAndSafetyActivity; "返回" only closes the dialog.
                    if (3001 == code) {
                        new AlertDialogBuilder(EnterpriseIdSearchActivity.this)
                                .builder()
                                .setCancelable(false)
                                .setTitle("提示")
                                .setMsg(message)
                                .setPositiveButton("去绑定", v -> EnterpriseIdSearchActivity.this.startActivity(new Intent(EnterpriseIdSearchActivity.this, AccountAndSafetyActivity.class)))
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
        });
    }


    /**
     * The single exit for a found company, reached directly or from either rename dialog button.
     */
    private void forwardCompanyResult(QueryCompanyBean bean) {
        if (type == 1) {
            //公司Id修改
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", bean);
            intent.putExtras(bundle);
            // Callers that started this screen for a result receive result code 1 and the bean
            // under the "company" extra.
            setResult(1, intent);
            finish();
        } else {
            Intent intent = new Intent(this, EnterpriseCertificationActivity.class);
            intent.putExtra("company", bean);
            startActivity(intent);
            // Both branches finish, so this search screen is removed from the back stack after a
            // company is chosen.
            finish();
        }
    }

}

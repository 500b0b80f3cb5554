/*
 * Shows a shop's license images after an optional NetEase captcha check. initViews loads the
 * common config. If its check flag is "0" the licenses load at once; otherwise the captcha runs,
 * and a successful validate token is stored in validateCode and routed through the handler to
 * loadLicense, which sends it with the seller id. The returned images fill both the list adapter
 * and glideItems, which the image click hands to PhotoViewActivity for preview.
 */
package com.evdania.ddshop.view.activity.store;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.ConfigBean;
import com.evdania.ddshop.bean.ImageDate;
import com.evdania.ddshop.bean.goods.GoodsGalleryBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreLicense;
import com.evdania.ddshop.databinding.ActivityStoreCredentialsMsgBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.activity.home.PhotoViewActivity;
import com.evdania.ddshop.view.adapter.store.StoreLicenseAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.netease.nis.captcha.Captcha;
import com.netease.nis.captcha.CaptchaConfiguration;
import com.netease.nis.captcha.CaptchaListener;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import popup.TitleMenuPopup;

/**
 * 网易易盾人机校验
 * 图片文件获取
 * 验证结果放在validate参数中
 */
public class StoreCredentialsMsgActivity extends BaseBindingActivity {

    /**
     * Cast from the base class binding in initViews; null before then.
     */
    public ActivityStoreCredentialsMsgBinding mBinding;


    /**
     * Shop id from the "storeId" extra, sent as seller_id.
     */
    public String storeId;

    public List<String> list = new ArrayList<>(); //图片列表
    public StoreLicenseAdapter adapter;//图片适配器

    /**
     * Null until the captcha validates; while it is empty the request sends "noyidun" in its
     * place.
     */
    public String validateCode;


    public final void loadLicense(){
        HashMap<String, String> params = new HashMap<>();
        params.put("seller_id", storeId);

        params.put("validate",TextUtils.isEmpty(validateCode)?"noyidun":validateCode);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/shop/license", this, params, new DialogCallback<ResponseBean<StoreLicense>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreLicense>> response) {
                StoreLicense bean = response.body().getData();
                if (bean == null) {
                    return;
                }
                // The three_one image goes first and the seller images follow, so with one of each
                // the list is [three_one, image1].
                list.clear();
                if(!TextUtils.isEmpty(bean.getThree_one()))list.add(bean.getThree_one());
                if(bean.getSeller_images()!=null&&bean.getSeller_images().size()>0)list.addAll(bean.getSeller_images());

                adapter.setList(list);
                // glideItems is rebuilt from the same list in the same order, so an adapter
                // position is also a valid preview index.
                glideItems.clear();
                //图片数据
                for(int i=0;i<list.size();i++){
                    //图片
                    GoodsGalleryBean b=new GoodsGalleryBean(false,list.get(i));
                    glideItems.add(b);
                }
            }
        });


    }


    public final void loadConfig() {


        OkUtil.getRequestMD5("https://api.shop.example/api/app/v4/common_config", this, new DialogCallback<ResponseBean<ConfigBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ConfigBean>> response) {
                ConfigBean bean = response.body().getData();
                if (bean != null) {
                    // Only the exact string "0" skips the captcha. An empty or other flag value
                    // needs a captcha id, and a missing id shows a toast and loads nothing; a null
                    // config bean does nothing at all.
                    if(!TextUtils.isEmpty(bean.getNet_east_is_check())){
                        //为0时不做验证
                        if("0".equals(bean.getNet_east_is_check())){//不开启
                            loadLicense();
                            return;
                        }
                    }
                    if(!TextUtils.isEmpty(bean.getCaptcha_id())){//启动验证

                        startCaptcha(bean.getCaptcha_id());
                    }else {
                        ToastUtils.show("未获取到验证信息");
                    }
                }
            }
        });
    }





    /**
     * Configures the captcha for the given id and starts validation at once; results arrive
     * through the listener.
     */
    public final void startCaptcha(String captchaId){
        CaptchaConfiguration configuration = new CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .listener(new CaptchaListener() {
                    @Override
                    public void onReady() {

                    }

                    @Override
                    public void onValidate(String result, String validate, String msg) {
                        // An empty validate string counts as failure and leaves validateCode
                        // unchanged.
                        if(!TextUtils.isEmpty(validate)){//验证成功

                            validateCode = validate;
                            // The result goes through the handler so loadLicense runs on the
                            // handler's thread.
                            handler.sendEmptyMessage(1);
                        }else {
                            ToastUtils.show("验证失败");
                        }
                    }

                    @Override
                    public void onClose(Captcha.CloseType closeType) {

                    }

                    @Override
                    public void onError(int errCode, String message) {
                        ToastUtils.show("验证出错");

                    }
                })
                .build(StoreCredentialsMsgActivity.this);
        Captcha captcha = Captcha.getInstance().init(configuration);
        captcha.validate();
    }

    /**
     * Bound to the looper of the thread that constructs the activity; only message 1 is handled.
     */
    public Handler handler=new Handler(){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    loadLicense();
                    break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_store_credentials_msg;
    }

    @Override
    public void initViews() {
        mBinding = (ActivityStoreCredentialsMsgBinding) binding;


        storeId = getIntent().getStringExtra("storeId");


        // Both refresh and load more are off, so the list changes only when a license request
        // succeeds.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(false);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StoreLicenseAdapter(new ArrayList<>());
        mBinding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(this::onImageClick);

        loadConfig();






    }
    public List<GoodsGalleryBean>glideItems=new ArrayList<>();
    /**
     * Stores glideItems under "data" in the ImageDate singleton before starting the preview, and
     * the clicked position becomes its "index" extra.
     */
    private void onImageClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        //预览图片
        ImageDate.getInstance().save("data", glideItems);
        Intent intent = new Intent(StoreCredentialsMsgActivity.this, PhotoViewActivity.class);
        intent.putExtra("index", position);
        startActivity(intent);
    }

    @Override
    public void initListeners() {
        mBinding.backView.setOnClickListener(this::onBackClick);
        mBinding.shareView.setOnClickListener(this::onShareClick);
    }

    @Override
    public void onRequestError() {
        checkNetworkAndToast();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onShareClick(View v) {

        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(mBinding.rootLayout);

    }

    @Override
    public void onDestroy() {
        // Releases the captcha singleton set up in startCaptcha before the activity goes away.
        Captcha.getInstance().destroy();
        super.onDestroy();
    }

}

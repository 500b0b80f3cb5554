/*
 * Shows one store's profile page. The store id arrives as an intent extra, and two requests then
 * fill the header texts and the background image. The company profile is rendered as HTML in an
 * AgentWeb view placed inside the description layout. Tapping follow sends a request whose success
 * posts the store id on the "attention_store" bus; this activity observes that same key and
 * reloads the store info, which is how the follow label and count refresh. The credentials row
 * opens StoreCredentialsMsgActivity with the same id, and the title button opens a menu popup.
 */
package com.evdania.ddshop.view.activity.store;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.store.StoreInfoBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.ActivityUtil;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.base.BaseNoTitleActivity;
import com.evdania.ddshop.view.custom.RoundImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.Map;

import popup.TitleMenuPopup;

public class StoreDetailsActivity extends BaseNoTitleActivity {

    @BindView(R.id.layout_desc)
    LinearLayout layoutDesc;
    @BindView(R.id.iv_store_icon)
    RoundImageView ivStoreIcon;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_attention_count)
    TextView tvAttentionCount;
    @BindView(R.id.tv_service)
    TextView tvService;
    @BindView(R.id.tv_service_phone)
    TextView tvServicePhone;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.layout_top)
    LinearLayout layout_top;
    @BindView(R.id.fl_layout_content)
    View fl_layout_content;
    @BindView(R.id.title_right)
    View share;
    @BindView(R.id.iv_bg)
    ImageView iv_bg;

    /**
     * Read once from the "storeId" extra in initData and null when that extra is absent; it is
     * sent as "id" or "seller_id" in every request and passed on to the credentials page.
     */
    public String storeId;
    /**
     * Replaced by each successful requestStoreInfo response, even when that response carries null
     * data; a failed call leaves the previous value.
     */
    public StoreInfoBean storeInfo;
    public AgentWeb agentWeb;
    /**
     * Stays null until the index request succeeds; only its shop_info signboard is used here, for
     * the background image.
     */
    public StoreIndexBean storeIndex;
    @Override
    public int getContentLayout() {
        return R.layout.activity_store_details;
    }

    @Override
    public void initViews() {
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.layout_img).setOnClickListener(this::onCredentialsClick);
        findViewById(R.id.layout_attention).setOnClickListener(this::onAttentionClick);
    }

    @Override
    public void initData() {
        ImmersionBar.with(this)
                .init();
        // Top padding equal to the status bar height keeps the header content below the status
        // bar.
        layout_top.setPadding(0, ScreenUtil.getStatusBarHeight(this), 0, 0);
        storeId = getIntent().getStringExtra("storeId");
        // Created before the requests below because the success path of requestStoreInfo writes
        // the profile HTML into this view, and the pause, resume and destroy overrides dereference
        // it.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(layoutDesc, -1,
                        new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                LinearLayout.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .createAgentWeb()
                .ready()
                .go("");

        // The two requests are independent and nothing here orders their responses; each one
        // writes to its own set of views.
        requestStoreIndex();
        requestStoreInfo();

        // observe(this, ...) ties the subscription to this activity's lifecycle; any post on this
        // key, including the one from requestAttention, triggers a fresh requestStoreInfo.
        LiveEventBus.get("attention_store", String.class).observe(this, this::onAttentionChanged);
        share.setOnClickListener(this::onShareClick);
    }


    /**
     * 返回点击事件
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 证件点击事件
     */
    private void onCredentialsClick(View view) {
        ActivityUtil.create(this)
                .go(StoreCredentialsMsgActivity.class)
                .put("storeId", storeId)
                .start();
    }

    /**
     * 关注点击事件
     */
    private void onAttentionClick(View view) {
        requestAttention();
    }


    /**
     * 分享点击事件
     */
    private void onShareClick(View view) {
        TitleMenuPopup popup = new TitleMenuPopup(this);
        popup.show(fl_layout_content);
    }

    /**
     * 数据变更事件
     */
    private void onAttentionChanged(String message) {
        requestStoreInfo();
    }

    /**
     * 关注
     */
    public final void requestAttention() {
        Map<String, String> map = new HashMap<>();
        map.put("seller_id", storeId);
        // Only seller_id is sent and the response body is not read; the new follow state appears
        // only after the bus event below reloads the store info.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/collect/shop/attentionOrCancelShop", this, map, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Posting on the bus instead of calling requestStoreInfo directly also reaches any
                // other observer of "attention_store".
                LiveEventBus.get("attention_store").post(storeId);
            }
        });
    }
    /**
     * 获取店铺信息
     */
    public final void requestStoreIndex() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("id", storeId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/index", this, map, new DialogCallback<ResponseBean<StoreIndexBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<StoreIndexBean>> response) {
                // If the exception is not a MyException, or its error bean is null, the cast or
                // getCode throws and the catch falls back to the default error handling.
                try {
                    // 错误码 4001 时不走默认错误处理
                    MyException exception = (MyException) response.getException();
                    if(exception.getErrorBean().getCode() != 4001){
                        super.onError(response);
                    }
                }catch (Exception e){
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                storeIndex = response.body().getData();
                // When either level is null, iv_bg keeps what it already showed, although
                // storeIndex has still been assigned above.
                if(storeIndex!= null && storeIndex.getShop_info()!= null){
                    GlideEngine.loadImageWithPlaceHolder(StoreDetailsActivity.this, storeIndex.getShop_info().getWap_signboard(), iv_bg, R.mipmap.iv_store_bg);
                }
            }
        });
    }


    /**
     * 获取店铺信息
     */
    public final void requestStoreInfo() {
        final HashMap<String, String> map = new HashMap<>();
        map.put("id", storeId);
        // mobile falls back to an empty string when nothing is stored under that key.
        map.put("mobile", (String) PreferencesManger.getValue("mobile", ""));
        map.put("token", PreferencesManger.getToken());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/show", this, map, new JsonCallback<ResponseBean<StoreInfoBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<StoreInfoBean>> response) {
                storeInfo = response.body().getData();
                // A null data payload skips every view update, so the header keeps its previous
                // text.
                if (storeInfo != null) {
                    GlideEngine.loadUrlImage(StoreDetailsActivity.this, storeInfo.getShop_logo(), ivStoreIcon);
                    tvStoreName.setText(TextUtils.isEmpty(storeInfo.getShop_name()) ? "" : storeInfo.getShop_name());
                    // A count of "12" shows as "12人关注", while an empty or null count leaves only
                    // the suffix.
                    tvAttentionCount.setText(TextUtils.isEmpty(storeInfo.getFocus_counts()) ? "人关注" : storeInfo.getFocus_counts() + "人关注");
                    // A null or empty follow value is treated as "0"; only the exact string "1"
                    // counts as followed, which switches the label and hides the follow icon.
                    if((TextUtils.isEmpty(storeInfo.getFollow()) ? "0":storeInfo.getFollow()).equals("1")){
                        ((TextView)findViewById(R.id.tv_attention)).setText("已关注");
                        findViewById(R.id.iv_attention_icon).setVisibility(View.GONE);
                    }else {
                        ((TextView)findViewById(R.id.tv_attention)).setText("关注");
                        findViewById(R.id.iv_attention_icon).setVisibility(View.VISIBLE);
                    }
                    tvService.setText(TextUtils.isEmpty(storeInfo.getKf_qq()) ? "" : storeInfo.getKf_qq());
                    tvServicePhone.setText(TextUtils.isEmpty(storeInfo.getKf_tel()) ? "" : storeInfo.getKf_tel());
                    // Country, province and city are joined with no separator, and an empty part
                    // simply drops out; for example, a null province puts the country directly
                    // before the city.
                    tvCity.setText((TextUtils.isEmpty(storeInfo.getCountry()) ? "" : storeInfo.getCountry())
                            + (TextUtils.isEmpty(storeInfo.getProvince()) ? "" : storeInfo.getProvince())
                            + (TextUtils.isEmpty(storeInfo.getCity()) ? "" : storeInfo.getCity()));
                    tvAddress.setText(TextUtils.isEmpty(storeInfo.getShop_address()) ? "" : storeInfo.getShop_address());
                    // Loads the profile string as UTF-8 HTML text into the WebView created in
                    // initData, replacing whatever it showed before.
                    getAgentWeb(StoreDetailsActivity.this).getWebCreator()
                            .getWebView()
                            .loadDataWithBaseURL("", storeInfo.getCom_profile(), "text/html", "UTF-8", null);
                    }
            }
        });
    }

    @Override
    public void onPause() {
        // Each lifecycle override forwards to AgentWeb before calling super, so agentWeb must
        // already have been assigned by initData when these run.
        agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The web view's lifecycle is ended before the activity's own teardown runs.
        agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * Static accessors reach the instance fields through an activity reference; each setter
     * assigns the field and returns the value it just stored.
     */
    public static String getStoreId(StoreDetailsActivity activity) {
        return activity.storeId;
    }

    public static StoreIndexBean getStoreIndex(StoreDetailsActivity activity) {
        return activity.storeIndex;
    }
    public static  StoreIndexBean setStoreIndex(StoreDetailsActivity activity,StoreIndexBean storeIndex) {
        activity.storeIndex = storeIndex;
        return activity.storeIndex;
    }

    public static StoreInfoBean getStoreInfo(StoreDetailsActivity activity) {
        return activity.storeInfo;
    }

    public static StoreInfoBean setStoreInfo(StoreDetailsActivity activity,StoreInfoBean storeInfo) {
        activity.storeInfo = storeInfo;
        return activity.storeInfo;
    }

    /**
     * Returns the same AgentWeb instance that the lifecycle overrides and requestStoreInfo use.
     */
    public static AgentWeb getAgentWeb(StoreDetailsActivity activity) {
        return activity.agentWeb;
    }

}

/*
 * Shows one shop's page. It reads the shop id from intent extras, a deep-link URI or a serialized
 * GlanceOverBean, then builds a home fragment and a classify fragment and swaps them in one frame
 * with hide/show transactions. Four bottom tabs drive it: the first two switch fragments and
 * recolor their icons, the third fetches store info if needed and then the shop card before
 * opening the customer-service chooser, and the fourth checks shop membership and opens one of two
 * VIP screens. storeInfo, cardInfo and currentTab are shared by the request callbacks and click
 * handlers, and a "705" bus event rebuilds everything.
 */
package com.evdania.ddshop.view.activity.store;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.GlanceOverBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.store.ShopCardBean;
import com.evdania.ddshop.bean.store.StoreIndexBean;
import com.evdania.ddshop.bean.store.StoreVipBean;
import com.evdania.ddshop.di.CallbackUtils;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.StoreKefuChooseDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.view.activity.MainActivity;
import com.evdania.ddshop.view.base.BaseBindingFragment;
import com.evdania.ddshop.view.base.BaseNoTitleActivity;
import com.evdania.ddshop.view.fragment.store.HomeStoreClassifyFragment;
import com.evdania.ddshop.view.fragment.store.HomeStoreFragment;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import popup.TitleMenuPopup;

public class StoreActivity extends BaseNoTitleActivity implements HomeStoreFragment.OnBackClickListener, HomeStoreClassifyFragment.StoreFragmentCallback {
    /**
     * Shop id sent to every request and fragment. An intent "storeId" extra wins over the deep
     * link, and when an "id" intent parameter is present the GlanceOverBean's seller id replaces
     * it.
     */
    public String storeId;

    /**
     * Both are set only from the GlanceOverBean and stay null otherwise; they are passed through
     * to HomeStoreFragment.newInstance.
     */
    public String isAdded, integral;

    /**
     * Starts as "", and a deep link with no "act" also leaves it "", so HomeStoreFragment never
     * receives null here.
     */
    public String actType = "";
    /**
     * Holds the home fragment at index 0 and the classify fragment at index 1, so currentTab
     * doubles as the index into it.
     */
    public List<BaseBindingFragment> fragments = new ArrayList<>();
    /**
     * The fragment now shown. switchFragment compares against it to skip redundant transactions
     * and hides it when switching.
     */
    public BaseBindingFragment currentFragment;
    public HomeStoreFragment homeFragment;
    public HomeStoreClassifyFragment classifyFragment;
    /**
     * Null until loadStoreIndex succeeds; the service dialog and contactService read shop_info
     * from it.
     */
    public StoreIndexBean storeInfo;
    /**
     * Only 0 or 1 is ever assigned. It survives a rebuild by initFragments unless the bus event
     * resets it.
     */
    public int currentTab = 0;
    /**
     * Result of the last shop-card request; if that request fails it keeps an earlier value or
     * stays null.
     */
    public ShopCardBean cardInfo;
    /**
     * Initial section index handed to HomeStoreFragment, taken from the "selectIndex" extra or the
     * deep-link query.
     */
    public int selectIndex = 0;


    @BindView(R.id.title_right)
    ImageView title_right;

    @BindView(R.id.tv_back_home)
    ShapeTextView tv_back_home;

    @BindView(R.id.iv_back)
    ImageView iv_back;


    @BindView(R.id.ll_shop_error)
    LinearLayout ll_shop_error;
    @BindView(R.id.ll_content_area)
    LinearLayout ll_content_area;


    @Override
    public int getContentLayout() {
        return R.layout.activity_store;
    }

    /**
     * Tab containers in index order, so tabViews.get(currentTab).callOnClick() replays the
     * matching tab handler.
     */
    public List<View> tabViews = new ArrayList<>();
    @Override
    public void initViews() {
        // Each "705" event reloads the shop through onStoreIdEvent; observing with this ties the
        // subscription to the activity's lifecycle.
        LiveEventBus.get("705", String.class).observe(this, (this::onStoreIdEvent));
    }


    @Override
    public void initData() {
        ImmersionBar.with(this).init();

        if(getIntent()!=null){
            // Extras take priority; the intent data URI is read only when "storeId" is absent.
            if(getIntent().hasExtra("storeId")){
                this.storeId = getIntent().getStringExtra("storeId");
                selectIndex = getIntent().getIntExtra("selectIndex",0);
            }else if(getIntent().getData()!=null){ //通过链接进入的店铺页面
                Uri uri=getIntent().getData();

                this.storeId = uri.getQueryParameter("seller_id");

                try {
                    // A missing or non-numeric "selectIndex" makes parseInt throw, which is
                    // caught, so selectIndex stays 0.
                    selectIndex = Integer.parseInt(uri.getQueryParameter("selectIndex"));
                }catch (Exception e){
                    e.printStackTrace();
                }

                actType = uri.getQueryParameter("act") == null ? "": uri.getQueryParameter("act");
            }
        }

        bindTabClicks();



        tabViews.clear();
        tabViews.add(findViewById(R.id.layout_tab1));
        tabViews.add(findViewById(R.id.layout_tab2));
        tabViews.add(findViewById(R.id.layout_tab3));
        tabViews.add(findViewById(R.id.layout_tab4));

        // A non-empty "id" parameter means a GlanceOverBean was passed, and its seller id and
        // flags must be read before fragments are built.
        if(!TextUtils.isEmpty(getIntentParam("id"))){
            loadFromGlanceBean();
        }else {
            initFragments();
        }

    }



    /**
     * Rebuilds both fragments from the current fields in this order: remove all old fragments in
     * one transaction, create new ones, show the one for currentTab, record a shop sign-in, load
     * store info, then replay the tab click so the tab icons and colors match. Resetting
     * currentFragment to null is what lets switchFragment add the new instance instead of hiding a
     * removed one.
     */
    public final void initFragments() {
        if (!fragments.isEmpty()) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (BaseBindingFragment old : fragments) {
                transaction.remove(old);
            }
            transaction.commit();
            currentFragment = null;
        }
        fragments.clear();
        homeFragment = HomeStoreFragment.newInstance(selectIndex, storeId, actType, isAdded, integral);
        classifyFragment = HomeStoreClassifyFragment.newInstance(storeId);

        fragments.add(homeFragment);
        fragments.add(classifyFragment);


        // On a rebuild, the old fragments were removed above, so switchFragment only adds the
        // new one.
        switchFragment(currentFragment,getFragment(currentTab));


        signShop();

        loadStoreIndex(1);


        // The replayed click calls switchFragment with the fragment already current, so only the
        // icon and text colors change; if it throws, the view falls back to tab 0.
        try {
            if(tabViews!=null&&tabViews.size()>0){
                tabViews.get(currentTab).callOnClick();

            }
        }catch (Exception e){
            e.printStackTrace();
            if(currentTab!=0){
                currentTab=0;
                switchFragment(currentFragment,getFragment(currentTab));
            }
        }


    }

    /**
     * Returns null while the list is empty; with two fragments the index must be 0 or 1, or get
     * throws.
     */
    public final BaseBindingFragment getFragment(int index){
        if(fragments!=null&&fragments.size()>0){
            return fragments.get(index);
        }
        return null;
    }


    //切换tab
    public final void switchFragment(Fragment from, BaseBindingFragment to) {
        // Skips a switch to the fragment already shown, so clicking the active tab commits
        // nothing.
        if (currentFragment != to) {
            currentFragment = to;

            if (to != null) {

                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction transaction = fm.beginTransaction();
                // A fragment is added to R.id.frameLayout once and afterwards only shown or
                // hidden, so each keeps its state across tab switches.
                if (!to.isAdded()) { // 先判断是否被add过
                    if (from != null) {
                        transaction.hide(from);
                    }
                    transaction.add(R.id.frameLayout, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
                } else {
                    if (from != null) {
                        transaction.hide(from);
                    }
                    transaction.show(to).commit(); // 隐藏当前的fragment，显示下一个
                }
            }
        }
    }

    /**
     * Recolors only tabs one and two; tabs three and four open other screens and keep their look.
     */
    private void onTabOneClick(View v) {
        ((ImageView) findViewById(R.id.iv_tab1)).setImageResource(R.mipmap.icon_store_tab1_sel);
        ((ImageView) findViewById(R.id.iv_tab2)).setImageResource(R.mipmap.icon_store_tab2);
        ((TextView) findViewById(R.id.tv_tab1)).setTextColor(Color.parseColor("#f71111"));
        ((TextView) findViewById(R.id.tv_tab2)).setTextColor(Color.parseColor("#333333"));


        currentTab = 0;
        switchFragment(currentFragment,getFragment(currentTab));

    }

    private void onTabTwoClick(View v) {
        ((ImageView) findViewById(R.id.iv_tab1)).setImageResource(R.mipmap.icon_store_tab1);
        ((ImageView) findViewById(R.id.iv_tab2)).setImageResource(R.mipmap.icon_store_tab2_sel);
        ((TextView) findViewById(R.id.tv_tab1)).setTextColor(Color.parseColor("#333333"));
        ((TextView) findViewById(R.id.tv_tab2)).setTextColor(Color.parseColor("#f71111"));



        currentTab = 1;
        switchFragment(currentFragment,getFragment(currentTab));
    }


    /**
     * The card dialog reads storeInfo, so when it is still null the store index is reloaded with
     * type 2, which chains into loadShopCard on success.
     */
    private void onTabThreeClick(View v) {
        if(storeInfo==null){
            loadStoreIndex(2);
        }else {
            loadShopCard();
        }

    }

    private void onTabFourClick(View v) {
        loadVipMembership();//店铺会员
    }

    private void onBackClick(View v) {
        this.finish();
    }



    private void onHomeClick(View v) {
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TASK takes effect only together with NEW_TASK; together they drop this activity
        // and its back stack so MainActivity becomes the root of a fresh task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        LiveEventBus.get("go_cart_event").post("home");
    }

    private void onShareClick(View v) {
        TitleMenuPopup titleMenuPopup = new TitleMenuPopup(this);
        titleMenuPopup.show(findViewById(R.id.rl_rootview));
    }


    public final void bindTabClicks(){


        findViewById(R.id.layout_tab1).setOnClickListener(this::onTabOneClick);

        findViewById(R.id.layout_tab2).setOnClickListener(this::onTabTwoClick);

        findViewById(R.id.layout_tab3).setOnClickListener(this::onTabThreeClick);

        findViewById(R.id.layout_tab4).setOnClickListener(this::onTabFourClick);

        tv_back_home.setMSolid(CommonUtils.getMainColor());
        iv_back.setOnClickListener(this::onBackClick);
        tv_back_home.setOnClickListener(this::onHomeClick);
        title_right.setOnClickListener(this::onShareClick);
    }

    /**
     * A missing bean or an empty seller id shows a toast and builds no fragments.
     */
    public final void loadFromGlanceBean() {
        GlanceOverBean bean = (GlanceOverBean)getIntent().getSerializableExtra("GlanceOverBean");
        if (bean != null) {//获取店铺id
            isAdded = bean.getIs_added();
            integral = bean.getIntegral();
            storeId = bean.getSeller_id();
            if (TextUtils.isEmpty(storeId)) {
                ToastUtils.show("店铺不存在");
                return;
            }
            initFragments();
        } else {
            ToastUtils.show("店铺不存在");
        }
    }

    /**
     * 获取店铺名片信息
     */
    public final void loadShopCard() {
        // Without a shop id, both the request and the service dialog are skipped.
        if (TextUtils.isEmpty(storeId)) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("seller_id", storeId);

        OkUtil.getRequest("https://api.shop.example/api/app/v3/shop/card", this, params, new DialogCallback<ResponseBean<ShopCardBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<ShopCardBean>> response) {
                cardInfo = response.body().getData();
            }

            @Override
            public void onError(Response<ResponseBean<ShopCardBean>> response) {

            }

            // The chooser opens in onFinish, so it appears after both success and failure. On
            // failure cardInfo is whatever an earlier request left, possibly null, and the card
            // flag then falls back to "false".
            @Override
            public void onFinish() {
                super.onFinish();
                StoreKefuChooseDialog.newInstance(new StoreKefuChooseDialog.OptionSelectedListener() {
                    @Override
                    public void onOptionSelected(int position) {
                        // Position 0 with a card and a non-empty path opens the mini program; with
                        // a card but an empty path it does nothing. Every other case calls
                        // contactService(position == 2): for example, position 2 starts the chat,
                        // while position 1, or position 0 with no card, dials the service phone.
                        if (position == 0 && cardInfo != null) {
                            if (!TextUtils.isEmpty(cardInfo.getPath())) {
                                launchMiniProgram(cardInfo);
                            }
                        } else {
                            contactService(2 == position);

                        }
                    }
                }, storeInfo.getServer_is_show(), cardInfo == null ? "false":cardInfo.getIs_card(),storeInfo.getShop_info().getKf_tel())

                        .show(getSupportFragmentManager());
            }
        });
    }

    /**
     * 店铺签到
     */
    public final void signShop() {
        Map<String, String> params = new HashMap<>();
        params.put("id", storeId);
        // Only success is logged here; failures are not handled in this method.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/toShopSign", this, params, new JsonCallback<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                Log.d("toShopSign","onSuccess: success");
            }
        });
    }

    //加载店铺数据
    public final void loadStoreIndex(int type) {
        // Type 2 means the call came from tab three and must open the shop card afterwards; type 1
        // only refreshes storeInfo and the layout.
        Map<String, String> params = new HashMap<>();
        params.put("id", storeId);
        params.put("mobile", (String) PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/shop/index", this, params, new JsonCallback<ResponseBean<StoreIndexBean>>() {
            @Override
            public void onSuccess(Response<ResponseBean<StoreIndexBean>> response) {
                // A successful load restores the content area in case an earlier 4001 error had
                // swapped in the error layout, and switches the status bar back to light text.
                ll_shop_error.setVisibility(View.GONE);
                ll_content_area.setVisibility(View.VISIBLE);
                ImmersionBar.with(StoreActivity.this).statusBarDarkFont(false).init();
                storeInfo = response.body().getData();
                if (type == 2)
                    loadShopCard();
            }


            @Override
            public void onError(Response<ResponseBean<StoreIndexBean>> response) {
                // Any error that is not a MyException with code 4001, including a failed cast or a
                // null error bean, falls through to the inherited onError.
                try {
                    MyException exception = (MyException) response.getException();
                    if (exception.getErrorBean().getCode() == 4001) {//店铺不存在 就只显示返回按钮
                        ll_shop_error.setVisibility(View.VISIBLE);
                        ll_content_area.setVisibility(View.GONE);
                        ImmersionBar.with(StoreActivity.this).statusBarDarkFont(true).init();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    super.onError(response);
                }

            }
        });
    }


    /**
     * 店铺会员
     */
    public final void loadVipMembership() {
        Map<String, String> params = new HashMap<>();
        params.put("seller_id", storeId);
        params.put("mobile", (String) PreferencesManger.getValue("account", ""));
        params.put("token", PreferencesManger.getToken());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/membership/show", this, params, new DialogCallback<ResponseBean<StoreVipBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<StoreVipBean>> response) {


                // Membership status picks the screen: members go to StoreVipInfoActivity with only
                // the shop id, and others go to StoreVipActivity with the fetched StoreVipBean as
                // an extra.
                if (response.body().getData().isStatus()) {//店铺会员
                    startActivity(new Intent(StoreActivity.this, StoreVipInfoActivity.class).putExtra("storeId", storeId));
                } else {
                    startActivity(new Intent(StoreActivity.this, StoreVipActivity.class).putExtra("storeId", storeId).putExtra("vipInfo", response.body().getData()));
                }


            }

        });
    }

    /// <summary>
    /// 在线客服
    /// </summary>
    public final void contactService(boolean isIMKefu) {

        // true comes from chooser option 2 and starts a chat through GlobalRequest with the shop's
        // name and seller id; false dials shop_info's kf_tel, or shows a toast if it is empty.
        if(isIMKefu){
            GlobalRequest.startChat(storeInfo.getShop_info().getShop_name(), "店铺首页", this, new CallbackUtils.NormalCallback() {
                @Override
                public void onSuccess(int i, String s) {

                }

                @Override
                public void onFailed(int i, String s) {
                }
            },"", storeInfo.getShop_info().getSeller_id());
        }else {
            //自定义  打电话
            if (storeInfo.getShop_info() != null) {
                String shopId = storeInfo.getShop_info().getSeller_id();
                String shopName = storeInfo.getShop_info().getShop_name();


            }


            if(TextUtils.isEmpty(storeInfo.getShop_info().getKf_tel())){
                ToastUtils.show("无效电话号码");
                return;
            }
            CommonUtils.callPhone(this, storeInfo.getShop_info().getKf_tel());
        }



    }

    @Override
    public void onAction() {
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
    }




    /**
     * With a glance "id" parameter the bean is read again; otherwise the view returns to tab 0 and
     * all fragments and requests are rebuilt.
     */
    private void onStoreIdEvent(String id) {
        if(!TextUtils.isEmpty(getIntentParam("id"))){
            loadFromGlanceBean();
        }else {
            //刷新数据
            currentTab=0;
            initFragments();
        }
    }

    /**
     * Opens the released build of the WeChat mini program named by the card's mini code, at the
     * card's path when one is set.
     */
    public final void launchMiniProgram(ShopCardBean bean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = bean.getMini_code();
        if (!TextUtils.isEmpty(bean.getPath()))
            req.path = bean.getPath();
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}

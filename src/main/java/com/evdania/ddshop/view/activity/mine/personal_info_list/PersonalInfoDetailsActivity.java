/*
 * Shows one category of personal-data collection entries, chosen by the "mType" intent extra: 0
 * for basic user info, 1 for shopping info and 3 for device info. loadByType posts to the matching
 * endpoint, and a non-empty response list replaces dataList. In the callback's onFinish,
 * displayList is cleared and refilled in a fixed order, one entry per code, through
 * findOrCreateBean. That method reuses and updates a server bean with the same code, or else
 * builds a local default with createBean. The adapter is built over displayList, so each rebuild
 * ends with notifyDataSetChanged, and onResume repeats the load.
 */
package com.evdania.ddshop.view.activity.mine.personal_info_list;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.bean.personal_info_list.PersonalInfoDetailsBean;
import com.evdania.ddshop.databinding.ActivityPersonalInfoDetailsBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.view.adapter.personal_info_list.PersonalInfoListDetailsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class PersonalInfoDetailsActivity extends BaseBindingActivity {
    /**
     * Cast from the base class's viewBinding in initViews, and null before that.
     */
    public ActivityPersonalInfoDetailsBinding binding;
    /**
     * Holds the last non-empty list returned by any of the three endpoints. It is never cleared,
     * so after an error or an empty reply it still holds the previous response. Lookups go by
     * code, so leftover beans only match if their code belongs to this category.
     */
    public List<PersonalInfoDetailsBean> dataList = new ArrayList<>();
    /**
     * Cleared and refilled in place, never reassigned, so the adapter built over it keeps showing
     * the current contents.
     */
    public List<PersonalInfoDetailsBean> displayList = new ArrayList<>();
    public PersonalInfoListDetailsAdapter adapter;

    /**
     * The default Integer.MAX_VALUE, like any value other than 0, 1 or 3, makes loadByType start
     * no request and set no title.
     */
    public int type = Integer.MAX_VALUE;
    /**
     * Set at the end of initViews, so onResume reloads only once binding, type and adapter are in
     * place.
     */
    public boolean initialized = false;
    @Override
    public int getLayoutId() {
        return R.layout.activity_personal_info_details;
    }

    @Override
    public void initViews() {
        binding= (ActivityPersonalInfoDetailsBinding) viewBinding;
        binding.ivBack.setOnClickListener((view)->{
            finish();
        });
        // Read before loadByType, which branches on it.
        type=getIntent().getIntExtra("mType",Integer.MAX_VALUE);
        // The request starts before the adapter exists, so the adapter must be assigned before the
        // callback's onFinish calls notifyDataSetChanged on it.
        loadByType();
        // The adapter gets displayList itself, so the clear and add calls in each onFinish change
        // what it shows.
        adapter=new PersonalInfoListDetailsAdapter(displayList);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding. recyclerview.setAdapter(adapter);
        initialized=true;
    }

    /**
     * Builds a local default entry when dataList has no bean for the code. The common fields come
     * from the arguments, with msg set only when jump is true. The switch then adds scene and
     * objective per code, and for four codes also a big-title text and its position, "top" or
     * "bottom". An unknown code gets only the common fields. Code must be non-null, since a switch
     * on a null String throws NullPointerException.
     */
    public final PersonalInfoDetailsBean createBean(String code,String title,String desc,String msg,boolean jump){
        PersonalInfoDetailsBean bean=new PersonalInfoDetailsBean();
        bean.setCode(code);
        bean.setTitle(title);
        bean.setDesc(desc);
        bean.setJumpAppPage(jump);
        // msg is the jump target label, so it is left unset for entries that do not jump.
        if(jump){
            bean.setMsg(msg);
        }

        switch (code){
            case "collect_order"://用户订单
                bean.setBitTitle("仅统计近一年的数据");
                bean.setBigTitleShowLocation("top");
                bean.setScene("用户每次下单时");
                bean.setObjective("交易、履约管理");
                break;
            case "collect_cart"://购物车
                bean.setScene("用户每次加购时");
                bean.setObjective("交易、履约管理");
                break;
            case "collect_appraise"://收集评价
                bean.setScene("用户主动评价时");
                bean.setObjective("交易、履约管理");
                break;
            case "collect_contact"://收集联系人
                bean.setScene("用户下单时");
                bean.setObjective("下单管理");
                break;
            case "collect_search"://收集搜索
                bean.setObjective("展示搜索记录；个性化推荐");
                bean.setScene("用户使用搜索服务时");
                break;
            case "collect_collection"://收集商品收藏
                bean.setObjective("展示收藏的商品；个性化推荐");
                bean.setScene("用户收藏商品时");
                break;
            case "collect_concern"://收集店铺关注
                bean.setScene("用户关注店铺时");
                bean.setObjective("展示关注的店铺；个性化推荐");
                bean.setBigTitleShowLocation("bottom");
                bean.setBitTitle("数据说明：统计数字部分为非实时更新，可能出现延迟");
                break;
            case "collect_realname_auth"://实名认证
                bean.setObjective("实名认证；配送联系");
                bean.setScene("用户首次进行实名认证；填写收货联系人时");
                break;
            case "collect_third_party":
                bean.setObjective("联合登录");
                bean.setScene("用户使用第三方账号登录时");
                break;
            case "collect_user_info":
                bean.setObjective("完善账号信息");
                bean.setBigTitleShowLocation("top");
                bean.setBitTitle("数据说明：统计数字部分为非实时更新，可能出现延迟");
                bean.setScene("用户补充账号信息时；用户注册、登录时；用于评价等页面信息展示");
                break;
            case "collect_device_name":
                bean.setObjective("账号安全、兼容性判断");
                bean.setScene("用户每次使用APP时");
                bean.setBitTitle("数据说明：统计数字部分为非实时更新，可能出现延迟");
                bean.setBigTitleShowLocation("top");
                break;
            // Both codes fall through to the same scene and objective.
            case "collect_system_version":
            case "collect_device_model":
                bean.setObjective("账号安全、兼容性判断");
                bean.setScene("用户每次使用APP时");
                break;
            case "collect_mac_address":
                bean.setObjective("账号安全、兼容性判断");
                bean.setScene("用户每次使用APP时；用户下单时");
                break;
            case "collect_android_id":
                bean.setObjective("识别设备，进行信息推送以及账号安全等功能");
                bean.setScene("用户每次使用APP时");
                break;
            case "collect_ip":
                bean.setObjective("账号安全、兼容性判断；安全验证");
                bean.setScene("用户每次使用APP时；用户下单时");
                break;
            case "collect_operators":
                bean.setObjective("用户登录");
                bean.setScene("使用一键登录功能");
                break;
            case "collect_account":
                bean.setObjective("创建账号");
                bean.setScene("用户首次创建账号时");
                break;
            case "collect_zizhi":
                bean.setObjective("企业认证；订单开票");
                bean.setScene("用户首次进行企业认证；申请开票时");
                break;
            case "collect_phone":
                bean.setObjective("创建账号；身份验证；联系用户交付商品或服务");
                bean.setScene("用户首次注册时；使用手机号登录、验证身份时；用户下单时");
                break;
        }
        return bean;
    }

    /**
     * Takes the first bean in dataList with the same code and updates it in place, so displayList
     * and dataList share that object. Title, desc and the jump flag always come from the caller,
     * and msg only when jump is true. Scene and objective keep the server values, except that
     * collect_user_info gets its local scene. Example: a found "collect_order" keeps its sent
     * scene, but bitTitle becomes "仅统计近一年的数据" at "top". If it is not found, createBean also sets
     * scene "用户每次下单时".
     */
    public final PersonalInfoDetailsBean findOrCreateBean(String code,String title,String desc,String msg,boolean jump){
        if(dataList.size()>0){
            for(PersonalInfoDetailsBean bean:dataList){
                // code must be non-null, because it is the receiver of equals.
                if(code.equals(bean.getCode())){
                    bean.setTitle(title);
                    bean.setDesc(desc);
                    if(jump){
                        bean.setMsg(msg);
                    }
                    bean.setJumpAppPage(jump);
                    // Only these four codes carry a big title, matching the cases in createBean
                    // that set one.
                    if("collect_user_info".equals(code)){
                        bean.setBigTitleShowLocation("top");
                        bean.setBitTitle("数据说明：统计数字部分为非实时更新，可能出现延迟");
                        bean.setScene("用户补充账号信息时；用户注册、登录时；用于评价等页面信息展示");
                    }else if("collect_order".equals(code)){
                        bean.setBitTitle("仅统计近一年的数据");
                        bean.setBigTitleShowLocation("top");
                    }else if("collect_concern".equals(code)){
                        bean.setBitTitle("数据说明：统计数字部分为非实时更新，可能出现延迟");
                        bean.setBigTitleShowLocation("bottom");
                    }else if("collect_device_name".equals(code)){
                        bean.setBitTitle("数据说明：统计数字部分为非实时更新，可能出现延迟");
                        bean.setBigTitleShowLocation("top");
                    }
                    return bean;
                }
            }
        }

        // Reached when dataList is empty or has no bean with this code, for example after a failed
        // request.
        return createBean(code,title,desc,msg,jump);
    }

    /**
     * Requests the basic user-info category and shows six entries, five of which jump to an app
     * page.
     */
    public final void loadUserInfo(){
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/privacy_collection/getUserData", PersonalInfoDetailsActivity.this, new JsonCallback<ResponseListBean<PersonalInfoDetailsBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<PersonalInfoDetailsBean>> response) {
                // An empty or null list leaves dataList untouched, so the rebuild in onFinish
                // falls back to local defaults or to beans kept from an earlier load.
                if(response.body().getData()!=null&&response.body().getData().size()>0){
                    dataList=response.body().getData();
                }
            }

            @Override
            public void onError(Response<ResponseListBean<PersonalInfoDetailsBean>> response) {
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so the list is rebuilt either way.
                super.onFinish();
                    //1. 用户基本信息
                    //个人信息
                    //手机号码
                    //第三方账户信息（头像、昵称）
                    //实名认证信息（实名、证件号码）
                    //企业认证信息（企业名称、统一社会信用代码、对公账号等）
                    //账号及密码
                displayList.clear();
                // The order of these adds is the display order, and each title carries its own
                // number, so reordering means renumbering the titles.
                displayList.add(findOrCreateBean(
                        "collect_user_info",
                        "1.个人信息",
                        "",
                        "基本信息",
                        true
                ));
                // jump is false, so the empty msg is ignored and the entry does not link anywhere.
                displayList.add(findOrCreateBean(
                        "collect_phone",
                        "2.手机号码",
                        "",
                        "",
                        false
                ));

                displayList.add(findOrCreateBean(
                        "collect_third_party",
                        "3.第三方账户信息",
                        "（头像、昵称）",
                        "账号关联",
                        true
                ));

                displayList.add(findOrCreateBean(
                        "collect_realname_auth",
                        "4.实名认证",
                        "（实名、证件号码）",
                        "实名认证",
                        true
                ));

                displayList.add(findOrCreateBean(
                        "collect_zizhi",
                        "5.企业认证",
                        "（企业名称、统一社会信用代码、对公账号等）",
                        "企业认证",
                        true
                ));

                displayList.add(findOrCreateBean(
                        "collect_account",
                        "6.账号及密码",
                        "",
                        "账号安全",
                        true
                ));
                // Needed because displayList was changed in place behind the adapter.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Requests the shopping category and shows seven entries, each with jump true and its own page
     * label in msg.
     */
    public final void loadShoppingInfo(){
        //2. 用户购物信息
        //交易信息
        //购物车信息
        //评价信息
        //联系人信息(收货人名称、联系电话）
        //搜索信息
        //收藏记录
        //关注记录

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/privacy_collection/getShoppingData", PersonalInfoDetailsActivity.this, new JsonCallback<ResponseListBean<PersonalInfoDetailsBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<PersonalInfoDetailsBean>> response) {
                if(response.body().getData()!=null&&response.body().getData().size()>0){
                    // Replaces the list, including any beans left from another category.
                    dataList=response.body().getData();
                }
            }

            @Override
            public void onError(Response<ResponseListBean<PersonalInfoDetailsBean>> response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Cleared before refilling so that repeated loads from onResume do not stack
                // entries.
                displayList.clear();
                displayList.add(findOrCreateBean(
                        "collect_order",
                        "1.交易信息",
                        "",
                        "我的订单",
                        true
                ));
                displayList.add(findOrCreateBean(
                        "collect_cart",
                        "2.购物车信息",
                        "",
                        "我的购物车",
                        true
                ));
                displayList.add(findOrCreateBean(
                        "collect_appraise",
                        "3.评价信息",
                        "",
                        "我的评价",
                        true
                ));
                // "查看详情" is reused as msg here and for collect_search, so the label alone does not
                // tell these two targets apart.
                displayList.add(findOrCreateBean(
                        "collect_contact",
                        "4.联系人信息",
                        "（收货人名称、联系电话）",
                        "查看详情",
                        true
                ));

                displayList.add(findOrCreateBean(
                        "collect_search",
                        "5.搜索信息",
                        "",
                        "查看详情",
                        true
                ));

                displayList.add(findOrCreateBean(
                        "collect_collection",
                        "6.收藏记录",
                        "",
                        "我的收藏",
                        true
                ));
                displayList.add(findOrCreateBean(
                        "collect_concern",
                        "7.关注记录",
                        "",
                        "店铺关注",
                        true
                ));

                // Refreshes the view after the in-place rebuild.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Requests the device category and shows seven entries, all with jump false, so msg is never
     * set for any of them.
     */
    public final void loadDeviceInfo(){
        //3. 其他设备信息
        //设备名称
        //操作系统版本
        //设备型号
        //Android ID
        //IP地址
        //MAC地址
        //电信运营商

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v4/privacy_collection/getDeviceInfo", PersonalInfoDetailsActivity.this, new JsonCallback<ResponseListBean<PersonalInfoDetailsBean>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<PersonalInfoDetailsBean>> response) {
                if(response.body().getData()!=null&&response.body().getData().size()>0){
                    dataList=response.body().getData();
                }
            }

            @Override
            public void onError(Response<ResponseListBean<PersonalInfoDetailsBean>> response) {
            }

            @Override
            public void onFinish() {
                super.onFinish();
                displayList.clear();
                // Only this device code gets a big title, placed at "top", by both createBean and
                // findOrCreateBean.
                displayList.add(findOrCreateBean(
                        "collect_device_name",
                        "1.设备名称",
                        "",
                        "",
                        false
                ));
                displayList.add(findOrCreateBean(
                        "collect_system_version",
                        "2.操作系统版本",
                        "",
                        "",
                        false
                ));
                displayList.add(findOrCreateBean(
                        "collect_device_model",
                        "3.设备型号",
                        "",
                        "",
                        false
                ));

                displayList.add(findOrCreateBean(
                        "collect_android_id",
                        "4.Android ID",
                        "",
                        "",
                        false
                ));

                displayList.add(findOrCreateBean(
                        "collect_ip",
                        "5.IP地址",
                        "",
                        "",
                        false
                ));
                displayList.add(findOrCreateBean(
                        "collect_mac_address",
                        "6.MAC地址",
                        "",
                        "",
                        false
                ));
                displayList.add(findOrCreateBean(
                        "collect_operators",
                        "7.电信运营商",
                        "",
                        "",
                        false
                ));
                // Refreshes the view after the in-place rebuild.
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Starts the request and sets the title text for types 0, 1 and 3 only. The title is set right
     * away, while the list fills in later when the callback finishes.
     */
    public final void loadByType(){
        if(type==0){
            loadUserInfo();
            binding.titleText.setText("用户基本信息");
        }else if(1==type){
            loadShoppingInfo();
            binding.titleText.setText("用户购物信息");
        }else if(3==type){
            loadDeviceInfo();
            binding.titleText.setText("用户设备信息");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume requests the current category again and rebuilds displayList. The guard
        // keeps this from running before initViews has set binding and adapter.
        if(initialized)loadByType();
    }
}

/*
 * Lets a user fill in and publish a purchase request, or edit a saved one when the launching
 * intent carries an "id" that is neither empty nor "0". initViews wires the click handlers and
 * starts the region, category and shipping-option requests. It also builds the two time pickers
 * and, in edit mode, loads the saved request, which fillInquiryDetails copies into the form and
 * the selection fields. submitInquiry later reads back the picked region, the shipping option id,
 * the two toggle flags and the goods rows held by the adapter, but only after validateInput passes
 * and the user confirms. A "705" event reruns the setup through reloadPage.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.alibaba.fastjson.JSON;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.inqiruy.CategoryBean;
import com.evdania.ddshop.bean.inqiruy.InquiryAddSuccessBean;
import com.evdania.ddshop.bean.inqiruy.InquiryBuyDetails;
import com.evdania.ddshop.bean.inqiruy.InquiryGoodsParams;
import com.evdania.ddshop.bean.inqiruy.QuoteBaseInfo;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityPublishBuyBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.inquirySystem.InquiryGoodsAddParamsAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import com.bigkoo.pickerview.view.TimePickerView;

import ui.picker.ShipTypeDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

import popup.TitleMenuPopup;

import address.picker.CityPickerPopup;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

/**
 * 发布求购页面
 */
public class PublishBuyActivity extends BaseBindingActivity {

    /**
     * Typed view of the base class's binding, assigned in initViews; every handler reads the form
     * through it, so none of them may run before initViews.
     */
    public ActivityPublishBuyBinding viewBinding;
    /**
     * Handed unchanged to the region picker as its hot-city list.
     */
    public List<HotCityBean> hotCities;
    /**
     * Filled by loadRegions and null until the first non-empty region response arrives; the region
     * picker receives whatever it holds when opened.
     */
    public List<CityAddress> cities; //城市地址
    /**
     * Both pickers are rebuilt by their setup methods on each initViews and reloadPage, and the
     * click handlers show them only when non-null.
     */
    public TimePickerView quoteEndTimePicker;
    public TimePickerView inquiryEndTimePicker;
    /**
     * Its data list is the single source of goods rows: validateInput checks it row by row and
     * submitInquiry sends it as "goods".
     */
    public InquiryGoodsAddParamsAdapter goodsAdapter;
    /**
     * Holds the most recently initialized page. It is assigned in initView and cleared in
     * onDestroy while it still refers to that page.
     */
    public static PublishBuyActivity instance;
    /**
     * The three selections come either from the region picker callback or from
     * restoreRegionFromDetails; submitInquiry sends their codes, or an empty string for any that
     * is null.
     */
    public CityAddress selectedProvince;
    public CityAddress selectedCity;
    public CityAddress selectedDistrict;
    /**
     * Display names for the region text; restoreRegionFromDetails reads these fields, so they must
     * be set before it runs.
     */
    public String provinceName; //省
    public String cityName;  //市
    public String districtName; //区
    /**
     * Shipping options from loadSupplierList; the option dialog is offered only while this is
     * non-empty, and a selected index is looked up here.
     */
    public List<QuoteBaseInfo.ShipTypesDTO> shipTypes;
    /**
     * Sent as "supplier"; set by the option dialog or from loaded details.
     */
    public String supplierId; //供货类型id
    /**
     * Overwritten from the intent in initViews and reloadPage; an empty value or "0" means a new
     * request, anything else puts the page in edit mode.
     */
    public String inquiryId = "0"; //如果id有就是编辑，没有就是新增
    /**
     * Both flags flip on their button clicks and are sent as "1" or "0".
     */
    public boolean canChangeNum = false; //修改采购数量
    public boolean canPartQuote = false; //分批报价
    /**
     * Also handed to the goods adapter through its static setter in loadCategories.
     */
    public List<CategoryBean> categories;
    /**
     * The first blank goods row, added in initViews so the list starts with one entry.
     */
    public InquiryGoodsParams initialGoods = new InquiryGoodsParams();
    /**
     * Epoch milliseconds of the end times picked on this page; 0 means none has been picked yet,
     * and each format method uses the other field to check the order of the two times.
     */
    public Long inquiryEndMillis,quoteEndMillis;
    {
        // Starting both at 0 keeps the boxed Long comparisons in the format methods from unboxing
        // null.
        inquiryEndMillis = quoteEndMillis = 0L;
    }

    /**
     * 当前页面实例
     */
    public static PublishBuyActivity getInstance() {
        // Null before initViews runs and after onDestroy; when two pages exist, the one
        // initialized last is returned.
        return instance;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the reference only if it still points to this page, so destroying an older page
        // does not drop a newer page's reference.
        if (instance == this) {
            instance = null;
        }
    }

    @Override
    public void initViews() {
        instance = this;
        viewBinding = (ActivityPublishBuyBinding) binding;

        viewBinding.publishButton.setOnClickListener(this::onPublishClick);   //发布求购
        viewBinding.backIcon.setOnClickListener(this::onBackClick);      //返回
        loadRegions();          //获取所有的省市区街道
        loadCategories();       //获取所有的采购商品分类数据
        goodsAdapter = new InquiryGoodsAddParamsAdapter();
        viewBinding.goodsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Seeds the list with one blank row so the form shows at least one goods entry before
        // anything is added.
        goodsAdapter.getData().add(initialGoods);           //集合里面添加一条数据
        viewBinding.goodsRecyclerView.setAdapter(goodsAdapter);
        goodsAdapter.notifyDataSetChanged();
        viewBinding.regionLayout.setOnClickListener(this::onSelectRegionClick);      //采购地址选择
        viewBinding.quoteEndTimeLayout.setOnClickListener(this::onQuoteEndTimeClick);      //报价时间
        viewBinding.inquiryEndTimeLayout.setOnClickListener(this::onInquiryEndTimeClick);    //有效时间
        viewBinding.changeNumButton.setOnClickListener(this::onChangeNumClick);   //修改采购数量
        viewBinding.partQuoteButton.setOnClickListener(this::onPartQuoteClick);    //分批报价
        viewBinding.addGoodsButton.setOnClickListener(this::onAddGoodsClick);      //添加求购产品
        viewBinding.categoryButton.setOnClickListener(this::onCategoryClick);      //商品分类筛选popwindow
        viewBinding.shipTypeText.setOnClickListener(this::onShipTypeClick);       //包邮类型
        setupQuoteEndPicker();      //报价时间
        setupInquiryEndPicker();    //有效时间（求购期限）
        // Runs before inquiryId is read, so its response may arrive before or after the detail
        // response; loadSupplierList only fills the company name when the field is still empty.
        loadSupplierList();
        //如果有id就请求数据
        inquiryId = getIntentParam("id");
        // Edit mode needs an id that is neither empty nor "0"; otherwise the page stays a blank
        // new request.
        if (!TextUtils.isEmpty(inquiryId) && !"0".equals(inquiryId)) {
            viewBinding.pageTitleText.setText("编辑");
            loadInquiryDetail();
        }

        //接收消息 id是705
        LiveEventBus.get("705", String.class).observe(this, this::onEventRefresh);
    }

    /**
     * 返回点击
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * 包邮类型点击
     */
    private void onShipTypeClick(View view) {
        // Before the shipping options load, or if they come back empty, the click does nothing.
        if (shipTypes != null && shipTypes.size() > 0) {
            new ShipTypeDialog((shipType, pos) -> onShipTypeSelected(shipType, pos), shipTypes).show(this.activity);
        }
    }

    /**
     * 收到刷新消息后重新加载页面
     */
    private void onEventRefresh(String event) {
        reloadPage();
    }

    /**
     * 所在地区点击
     */
    private void onSelectRegionClick(View view) {
        showRegionPicker(view);
    }

    /**
     * 报价截止时间点击
     */
    private void onQuoteEndTimeClick(View view) {
        if (quoteEndTimePicker != null) {
            quoteEndTimePicker.show();
        }
    }

    /**
     * 有效时间点击
     */
    private void onInquiryEndTimeClick(View view) {
        if (inquiryEndTimePicker != null) {
            inquiryEndTimePicker.show();
        }
    }

    /**
     * 修改采购单点击
     */
    private void onChangeNumClick(View view) {
        // Flips the flag, then restyles the button to match; the new value is read only at submit
        // time.
        canChangeNum = !canChangeNum;
        updateChangeNumButton();
    }

    /**
     * 分批报价点击
     */
    private void onPartQuoteClick(View view) {
        canPartQuote = !canPartQuote;
        updatePartQuoteButton();
    }

    /**
     * 添加求购产品
     */
    private void onAddGoodsClick(View view) {
        // Appends a blank row; notifyDataSetChanged redraws the whole list.
        goodsAdapter.getData().add(new InquiryGoodsParams());
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * 商品分类点击
     */
    private void onCategoryClick(View view) {
        new TitleMenuPopup(this).show(viewBinding.categoryButton);
    }

    private void onShipTypeSelected(String shipType, int index) {
        // The index is looked up in shipTypes, the list the dialog was built from, to get the id
        // sent on submit.
        supplierId = shipTypes.get(index).getId();
        viewBinding.shipTypeText.setText(shipType);
    }

    private void onPublishClick(View view) {
        // The confirmation dialog opens only when every check passes, and submitInquiry runs only
        // on its positive button.
        if (validateInput()) {
            new AlertDialogBuilder(this)
                    .create()
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            submitInquiry();
                        }
                    })
                    .setNegativeButton("取消")
                    .setMessage("是否发布求购?")
                    .setCancelable(false)
                    .show();
        }
    }

    /**
     * 发布或者编辑一个求购
     */
    public final void submitInquiry() {
        // Request body; the goods rows are put in as the adapter's own list objects.
        HashMap<String, Object> stringHashMap = new HashMap<>();
        stringHashMap.put("title", viewBinding.titleEdit.getText().toString().trim());                //采购物品名字
        if (goodsAdapter.getData() != null) {
            stringHashMap.put("goods", goodsAdapter.getData());         //采购商品集合
        }
        stringHashMap.put("address", viewBinding.addressEdit.getText().toString().trim());             //收货地址
        stringHashMap.put("com_name", viewBinding.companyNameEdit.getText().toString().trim());
        stringHashMap.put("link_name", viewBinding.linkNameEdit.getText().toString().trim());
        stringHashMap.put("link_phone", viewBinding.linkPhoneEdit.getText().toString().trim());
        stringHashMap.put("desc", viewBinding.descEdit.getText().toString().trim());
        // Both times are sent as the displayed text, in the yyyy-MM-dd HH:mm:ss form the pickers
        // write, or as the formatted strings loaded in edit mode.
        stringHashMap.put("quote_end_time", viewBinding.quoteEndTimeText.getText().toString().trim());           //报价截止时间
        stringHashMap.put("inquiry_end_time", viewBinding.inquiryEndTimeText.getText().toString().trim());
        stringHashMap.put("can_part_quote", canPartQuote ? "1" : "0");
        stringHashMap.put("can_change_num", canChangeNum ? "1" : "0");
        stringHashMap.put("supplier", supplierId);
        // A level left unselected is sent as an empty code.
        stringHashMap.put("district", selectedDistrict != null ? selectedDistrict.getCode() : "");
        stringHashMap.put("province", selectedProvince != null ? selectedProvince.getCode() : "");
        stringHashMap.put("city", selectedCity != null ? selectedCity.getCode() : "");
        // The id is sent whenever it is non-empty, so a new request sends "0".
        if (!TextUtils.isEmpty(inquiryId)) {
            stringHashMap.put("id", inquiryId);
        }

        Log.d(tag, "postStore: " + JSON.toJSONString(stringHashMap));
        OkUtil.postHeaderRequestWithJson("https://api.market.example/api/app/v3/inquiry/store", this, stringHashMap, new DialogCallback<ResponseBean<InquiryAddSuccessBean>>(this) {
            @Override
            public void onSuccess(Response<ResponseBean<InquiryAddSuccessBean>> response) {
                int code = response.body().getCode();
                String msg = response.body().getMessage();
                // A 200 code broadcasts "refresh_inquiry_buy_order", opens the success page with
                // the new id and closes this page; 403 posts "outLogin"; any other code shows the
                // server message.
                if (200 == code) {      //成功
                    LiveEventBus.get("refresh_inquiry_buy_order").post("");
                    Intent intent = new Intent(PublishBuyActivity.this, PublishBuySuccessActivity.class).putExtra("id", response.body().getData().getId());
                    startActivity(intent);
                    finish();
                } else if (403 == code) {   //退出
                    LiveEventBus.get("outLogin").post("");
                } else {
                    ToastUtils.show(msg);
                }
            }
        });
    }

    /**
     * 显示省市区选择器
     */
    public final void showRegionPicker(View view) {
        // Opens preset to the current selection and anchored to the clicked view; background
        // colour 0 is fully transparent in Android's ARGB ints.
        new CityPickerPopup.Builder(this)
                .setProvince(selectedProvince)
                .setCity(selectedCity)
                .setDistrict(selectedDistrict)
                .setBackgroundColor(0)
                .setHotCities(hotCities)
                .setRegions(cities)
                .setListener((p, c, d) -> onRegionSelected(p, c, d))
                .build()
                .showAnchored(view);
    }

    private void onRegionSelected(CityAddress province, CityAddress city, CityAddress district) {
        selectedProvince = province;
        selectedCity = city;
        selectedDistrict = district;
        // Each missing level shows as an empty string; for example a province named A with no city
        // or district gives the text "A" followed by two spaces.
        provinceName = province != null ? province.getName() : "";
        cityName = selectedCity != null ? selectedCity.getName() : "";
        districtName = selectedDistrict != null ? selectedDistrict.getName() : "";
        viewBinding.regionText.setText(String.format("%s %s %s", provinceName, cityName, districtName));
    }

    /**
     * 将一个新的inquiryBuyDetails 拆分后 映射为本类的 CityAddress数据类型
     *
     * @param inquiryBuyDetails 详情数据
     */
    public final void restoreRegionFromDetails(InquiryBuyDetails inquiryBuyDetails) {
        // Rebuilds the selections from names already set by fillInquiryDetails and codes from the
        // details, stopping at the first empty level. For example, with a province name set and an
        // empty city name, the province is rebuilt, the city becomes null and the district keeps
        // whatever value it had before.
        if (TextUtils.isEmpty(provinceName)) {
            selectedProvince = null;
            return;
        } else {
            if (!TextUtils.isEmpty(provinceName)) {
                selectedProvince = new CityAddress();
                selectedProvince.setName(provinceName);
                selectedProvince.setCode(inquiryBuyDetails.getProvince());
            }
        }

        if (TextUtils.isEmpty(cityName)) {
            selectedCity = null;
            return;
        } else {
            if (!TextUtils.isEmpty(cityName)) {
                selectedCity = new CityAddress();
                selectedCity.setName(cityName);
                selectedCity.setCode(inquiryBuyDetails.getCity());
            }
        }

        if (TextUtils.isEmpty(districtName)) {
            selectedDistrict = null;
            return;
        } else {
            if (!TextUtils.isEmpty(districtName)) {
                selectedDistrict = new CityAddress();
                selectedDistrict.setName(districtName);
                selectedDistrict.setCode(inquiryBuyDetails.getDistrict());
            }
        }
    }

    /**
     * 将本页面一些数据回显
     */
    public final void fillInquiryDetails(InquiryBuyDetails inquiryBuyDetails) {
        // The names must be assigned before restoreRegionFromDetails is called, because it reads
        // these fields rather than the details.
        cityName = inquiryBuyDetails.getCityName();
        provinceName = inquiryBuyDetails.getProvinceName();
        districtName = inquiryBuyDetails.getDistrictName();
//        同步地址选择器数据
        restoreRegionFromDetails(inquiryBuyDetails);
//        设置所在地区
        viewBinding.regionText.setText(String.format("%s %s %s", provinceName, cityName, districtName));
//        设置求购的标题名字
        viewBinding.titleEdit.setText(inquiryBuyDetails.getTitle());

//        如果有商品信息列表 就设置本页面的求购商品列表
        if (inquiryBuyDetails.getGoods() != null && inquiryBuyDetails.getGoods().size() > 0) {
//            重置
            goodsAdapter.getData().clear();
            // Rows are replaced only when the details carry goods; otherwise the rows already
            // shown, such as the initial blank one, are kept.
            goodsAdapter.getData().addAll(inquiryBuyDetails.getGoods());
        }
        goodsAdapter.notifyDataSetChanged();
//        设置供货类型（比如包邮等）
        viewBinding.shipTypeText.setText(inquiryBuyDetails.getSupplier_desc());
        supplierId = inquiryBuyDetails.getSupplier();
//        设置详细地址
        viewBinding.addressEdit.setText(inquiryBuyDetails.getAddress());
//        报价截止时间
        viewBinding.quoteEndTimeText.setText(inquiryBuyDetails.getQuote_end_time_format());
//        有效时间 求购期限
        viewBinding.inquiryEndTimeText.setText(inquiryBuyDetails.getInquiry_end_time_format());
//        分批报价
        if ("1".equals(inquiryBuyDetails.getCan_part_quote())) {
            // The flags are only ever set to true here, so a "0" from the server leaves the
            // current value; the button is then restyled to whatever the flag holds.
            canPartQuote = true;
        }
        updatePartQuoteButton();
//        采购单修改
        if ("1".equals(inquiryBuyDetails.getCan_change_num())) {
            canChangeNum = true;
        }
        updateChangeNumButton();

//        联系方式 比如公司名 姓名 电话
        viewBinding.companyNameEdit.setText(inquiryBuyDetails.getCom_name());
        viewBinding.linkNameEdit.setText(inquiryBuyDetails.getLink_name());
        viewBinding.linkPhoneEdit.setText(inquiryBuyDetails.getLink_phone());
//        备注
        viewBinding.descEdit.setText(inquiryBuyDetails.getDesc());
    }

    /**
     * 修改采购单按钮状态
     */
    public final void updateChangeNumButton() {
        // The button colours follow the flag: one style when it is true and another when it is
        // false.
        if (canChangeNum) {
            viewBinding.changeNumButton.setTextColor(Color.parseColor("#F71111"));
            viewBinding.changeNumButton.setMSolid(Color.parseColor("#FFF1F1"));
            viewBinding.changeNumButton.setMStroke(Color.parseColor("#F71111"));
        } else {
            viewBinding.changeNumButton.setTextColor(Color.parseColor("#999999"));
            viewBinding.changeNumButton.setMSolid(Color.parseColor("#FFFFFF"));
            viewBinding.changeNumButton.setMStroke(Color.parseColor("#CCCCCC"));
        }
    }


    /**
     * 分批报价按钮状态
     */
    public final void updatePartQuoteButton() {
        if (canPartQuote) {
            viewBinding.partQuoteButton.setTextColor(Color.parseColor("#F71111"));
            viewBinding.partQuoteButton.setMSolid(Color.parseColor("#FFF1F1"));
            viewBinding.partQuoteButton.setMStroke(Color.parseColor("#F71111"));
        } else {
            viewBinding.partQuoteButton.setTextColor(Color.parseColor("#999999"));
            viewBinding.partQuoteButton.setMSolid(Color.parseColor("#FFFFFF"));
            viewBinding.partQuoteButton.setMStroke(Color.parseColor("#CCCCCC"));
        }
    }

    /**
     * 结束以 startActivityForResult 启动的页面
     *
     * @param requestCode 请求码
     */
    @Override
    public void finishActivity(int requestCode) {
        // Only delegates to the base implementation.
        super.finishActivity(requestCode);
    }

    /**
     * 拦截判断
     */
    public final boolean validateInput() {
        // The checks run in form order and stop at the first failure, using the field's hint as
        // the message where one exists.
        if (TextUtils.isEmpty(viewBinding.titleEdit.getText().toString().trim())) {
            ToastUtils.show(viewBinding.titleEdit.getHint());
            return false;
        }
        // Each goods row needs a name, a quantity and a unit; an empty list passes this loop.
        for (InquiryGoodsParams params : goodsAdapter.getData()) {
            if (TextUtils.isEmpty(params.getGoods_name())) {
                ToastUtils.show("请输入商品名称");
                return false;
            }
            if (TextUtils.isEmpty(params.getNumber())) {
                ToastUtils.show("请输入采购数量");
                return false;
            }
            if (TextUtils.isEmpty(params.getUnit())) {
                ToastUtils.show("请输入单位");
                return false;
            }

        }
        if (TextUtils.isEmpty(viewBinding.quoteEndTimeText.getText().toString().trim())) {
            ToastUtils.show(viewBinding.quoteEndTimeText.getHint());
            return false;
        }
        if (TextUtils.isEmpty(viewBinding.inquiryEndTimeText.getText().toString().trim())) {
            ToastUtils.show(viewBinding.inquiryEndTimeText.getHint());
            return false;
        }
        if (TextUtils.isEmpty(viewBinding.companyNameEdit.getText().toString().trim())) {
            ToastUtils.show(viewBinding.companyNameEdit.getHint());
            return false;
        }
        if (TextUtils.isEmpty(viewBinding.linkNameEdit.getText().toString().trim())) {
            ToastUtils.show(viewBinding.linkNameEdit.getHint());
            return false;
        }
        if (TextUtils.isEmpty(viewBinding.linkPhoneEdit.getText().toString().trim())) {
            ToastUtils.show(viewBinding.linkPhoneEdit.getHint());
            return false;
        }
        // The phone format is checked on the untrimmed text, while the emptiness check above uses
        // the trimmed text.
        if (!CommonUtils.checkPhoneWhitFixedPhone(viewBinding.linkPhoneEdit.getText().toString())) {
            ToastUtils.show("请输入正确的联系电话");
            return false;
        }
        return true;
    }

    /**
     * 加载省市区数据
     */
    public final void loadRegions() {
        OkUtil.getRequest("https://api.market.example/api/app/v3/region_group", this, new JsonCallback<ResponseListBean<CityAddress>>() {
            @Override
            public void onSuccess(Response<ResponseListBean<CityAddress>> response) {
                // The old list is replaced only by a non-empty response; a null or empty one keeps
                // whatever was loaded before.
                if (response.body().getData() != null) {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        if (cities == null) {
                            cities = new ArrayList<>();
                        }
                        cities.clear();
                        cities.addAll(response.body().getData());
                    }
                }
            }
        });
    }

    /**
     * 加载配送方式
     */
    public final void loadSupplierList() {

        // Sent with no parameters; the response supplies a default company name and the shipping
        // options.
        HashMap<String, String> stringHashMap = new HashMap<>();
        // The loading dialog opens before the request and is closed in onFinish.
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.market.example/api/app/v3/inquiry/list/detail", this, stringHashMap, new JsonCallback<ResponseBean<InquiryBuyDetails>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<InquiryBuyDetails>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // loadInquiryDetail also sets this field. The default name fills it only
                    // while it is still empty.
                    if (TextUtils.isEmpty(viewBinding.companyNameEdit.getText().toString().trim())) {
                        viewBinding.companyNameEdit.setText(response.body().getData().getCom_name());
                    }
                    // Replaced on every response that has data, so a null option list here makes
                    // the shipping click a no-op again.
                    shipTypes = response.body().getData().getSupplier_lists();
                }
            }
        });
    }

    /**
     * 加载分类数据
     */
    public void loadCategories() {

        HashMap<String, String> stringHashMap = new HashMap<>();
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.market.example/api/app/v3/supply/get_category", this, stringHashMap, new JsonCallback<ResponseBean<List<CategoryBean>>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<List<CategoryBean>>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    categories = response.body().getData();
                    // Publishing through the static setter lets the goods adapter offer these
                    // categories in its rows.
                    InquiryGoodsAddParamsAdapter.setCategories(categories);
                }
            }
        });
    }

    /**
     * 接受消息后页面刷新
     */
    public final void reloadPage() {
        // Repeats the tail of initViews: the pickers are rebuilt, which discards their previous
        // state, but regions, categories, goods rows and listeners are left as they are.
        setupQuoteEndPicker();
        setupInquiryEndPicker();
        loadSupplierList();
        inquiryId = getIntentParam("id");
        if (!TextUtils.isEmpty(inquiryId) && !"0".equals(inquiryId)) {
            viewBinding.pageTitleText.setText("编辑");
            loadInquiryDetail();
        }
    }

    public final void loadInquiryDetail() {
        HashMap<String, String> map = new HashMap<>();
        // Callers only get here with an id that is neither empty nor "0".
        map.put("id", inquiryId);
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.market.example/api/app/v3/inquiry/detail", this, map, new JsonCallback<ResponseBean<InquiryBuyDetails>>() {
            @Override
            public void onFinish() {
                super.onFinish();
                CommonUtils.cancelLoadingDialog();
            }

            @Override
            public void onSuccess(Response<ResponseBean<InquiryBuyDetails>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    // Only a body with data updates the form; otherwise the form keeps its current
                    // values.
                    fillInquiryDetails(response.body().getData());
                }
            }
        });
    }

    /**
     * 报价截止时间变化监控
     */
    public final String formatQuoteEndTime(Date date) {
        Long dateMillis = System.currentTimeMillis();
        Long selectTimeMillis = date.getTime();
        // A past time is rejected with a toast; the empty return tells the picker listener to
        // leave the shown text unchanged.
        if (selectTimeMillis < dateMillis) {
            ToastUtils.show("报价截止时间不能小于当前时间");
            return "";
        }

        // Checked only once an inquiry end time has been picked here. Equal times pass: quote 5000
        // with inquiry end 5000 is accepted, 5001 is rejected.
        if (!TextUtils.isEmpty(viewBinding.inquiryEndTimeText.getText().toString().trim())) {
            // inquiryEndMillis is set only by a time picked on this page, so an end time restored
            // from details leaves it at 0 and this check is skipped.
            if (inquiryEndMillis > 0 && selectTimeMillis > inquiryEndMillis) {
                ToastUtils.show("报价截止时间必须小于等于求购有效期");
                return "";
            }
        }
        // Stored only on acceptance, so a rejected pick keeps the earlier value for the
        // cross-check in formatInquiryEndTime.
        quoteEndMillis = selectTimeMillis;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    /**
     * 有效时间
     */
    public final String formatInquiryEndTime(Date date) {
        Long dateMillis = System.currentTimeMillis();
        Long selectTimeMillis = date.getTime();
        // An end time earlier than the current time is rejected.
        if (selectTimeMillis < dateMillis) {
            ToastUtils.show("求购有效期不能小于当前时间");
            return "";
        }
        if (!TextUtils.isEmpty(viewBinding.quoteEndTimeText.getText().toString().trim())) {
            // Equal times pass: with quoteEndMillis 5000, picking 5000 is accepted and 4999 is
            // rejected; with quoteEndMillis still 0, any future time passes.
            if (selectTimeMillis < quoteEndMillis) {
                ToastUtils.show("求购有效期必须大于等于报价截止时间");
                return "";
            }
        }
        inquiryEndMillis = selectTimeMillis;
        // The text uses the default time zone and locale of SimpleDateFormat.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_buy;
    }

    public final void setupQuoteEndPicker() {
        // Shows all six wheels, year through second, in dialog mode; each pick goes through
        // formatQuoteEndTime before it reaches quoteEndTimeText.
        quoteEndTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String tempStr = formatQuoteEndTime(date);
                // An empty string means the pick was rejected, so the text keeps its previous
                // value.
                if (TextUtils.isEmpty(tempStr)) {
                    return;
                }
                viewBinding.quoteEndTimeText.setText(tempStr);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, true, true, true, true}).isDialog(true).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("pvTime", "onCancelClickListener");
            }
        }).setItemVisibleCount(5).setLineSpacingMultiplier(2.0f).isAlphaGradient(true).build();

        Dialog mDialog = quoteEndTimePicker.getDialog();
        // The styling runs only when the picker was built as a dialog.
        if (mDialog != null) {
            // Makes the picker content full width with no side margins, pinned to the bottom.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            quoteEndTimePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dims the page behind the picker to 30 percent.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    public final void setupInquiryEndPicker() {
        // Same construction as the quote end picker, but each pick goes through
        // formatInquiryEndTime into inquiryEndTimeText.
        inquiryEndTimePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String tempStr = formatInquiryEndTime(date);
                if (TextUtils.isEmpty(tempStr)) {
                    return;
                }
                viewBinding.inquiryEndTimeText.setText(tempStr);
            }
        }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
            @Override
            public void onTimeSelectChanged(Date date) {
            }
        }).setType(new boolean[]{true, true, true, true, true, true}).isDialog(true).addOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("pvTime", "onCancelClickListener");
            }
        }).setItemVisibleCount(5).setLineSpacingMultiplier(2.0f).isAlphaGradient(true).build();

        // Same full-width bottom styling as the quote end picker, applied only when a dialog
        // exists.
        Dialog mDialog = inquiryEndTimePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            inquiryEndTimePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }


}

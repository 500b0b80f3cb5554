/*
 * Screen for publishing a new supply listing or for viewing and changing a saved one; the path is
 * chosen by whether an id extra is present. initViews reads the extras. For a new supply it loads
 * categories and the company name and builds an empty picture grid; for a saved one it loads that
 * supply and fills the form from it. applyEditableState then enables or greys out every input.
 * Pictures go through checkCameraPermission, openGallery and uploadPic, which writes the returned
 * server path into the grid row that was tapped. On submit, validateForm gates submitSupply, which
 * posts every field with the category id, the region codes and a comma-joined image list, and on
 * code 200 broadcasts refresh events and closes the screen.
 */
package com.evdania.ddshop.view.activity.inquirySystem;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.example.shapelibrary.widget.ShapeEditText;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.HotCityBean;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.bean.UploadBean;
import com.evdania.ddshop.bean.address.CityAddress;
import com.evdania.ddshop.bean.inqiruy.CategoryBean;
import com.evdania.ddshop.bean.inqiruy.MySupplyDetails;
import com.evdania.ddshop.bean.inqiruy.SupplyCompanyBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityEditSupplyBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.PermissionUtil;
import com.evdania.ddshop.util.UserOperationUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.adapter.inquirySystem.AddSupplyPicAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import com.luck.picture.lib.config.PictureMimeType;

import ui.picker.CategoryDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import app.ui.dialog.AlertDialogBuilder;

import com.luck.picture.lib.PictureSelector;

import app.ui.SpanTextBuilder;

import popup.TitleMenuPopup;

import address.picker.CityPickerPopup;

/**
 * 询价-编辑供应信息页面
 */
public class EditSupplyActivity extends BaseBindingActivity {

    /**
     * Page title from the "title" extra, shown in the title bar.
     */
    public String title;
    /**
     * Empty for a new supply. Otherwise it is the id sent to supply/show, and sent again as "id"
     * to supply/store so that record is updated.
     */
    public String supplyId;
    /**
     * Read from the "editable" extra, defaulting to true. It must be set before applyEditableState
     * and setupPicList run, since both branch on it.
     */
    public boolean editable = true; // 是否可编辑
    public ActivityEditSupplyBinding supplyBinding;

    /**
     * Stays null until setupPicList runs. For a saved supply that only happens once fillDetails
     * has the details, and validateForm and submitSupply both read picAdapter.getData().
     */
    public AddSupplyPicAdapter picAdapter;
    /**
     * Backing list handed to the adapter. In editable mode it may hold one ReportImage with no url
     * that acts as the add-picture slot, so every consumer that wants real pictures filters on a
     * non-empty url.
     */
    public List<CustomAddReportBean.ReportImage> reportImages = new ArrayList<>();

    /**
     * Null until loadCategories succeeds; the tvCategory click handler uses this to decide whether
     * to fetch first.
     */
    public List<CategoryBean> categories; // 所有分类
    /**
     * Index into categories, passed to CategoryDialog as the initial selection. fillDetails sets
     * catId and the category name but not this index, so in edit mode the dialog still opens at 0.
     */
    public int categoryIndex = 0; // 当前选择分类的下标
    /**
     * Required by validateForm and sent as cat_id. It is set either by a pick in the dialog or by
     * fillDetails.
     */
    public String catId; // 分类ID

    // 地址选择器相关
    public List<HotCityBean> hotCities;  // 热门城市列表
    /**
     * Handed as-is to CityPickerPopup as its region data, together with hotCities.
     */
    public List<CityAddress> cityList;   // 省市区三级联动数据
    /**
     * Last picker result. It is fed back to the picker as the initial selection; fillDetails
     * restores only the codes below, so after loading a saved supply these stay null.
     */
    public CityAddress province;
    public CityAddress city;
    public CityAddress district;
    /**
     * Codes sent as province, city and district in submitSupply.
     */
    public String provinceCode;
    public String cityCode;
    public String districtCode;

    /**
     * Passes an empty id, so initViews takes the new-supply path with the form editable.
     */
    public static void startPublish(Context context) {
        launch(context, "", "发布供应", true);
    }

    // 跳转页面
    public static void launch(Context context, String id, String title, boolean editable) {
        // The three extras read back in initViews; an empty id means publish, a non-empty id means
        // load and edit that supply.
        Intent intent = new Intent(context, EditSupplyActivity.class);
        intent.putExtra("id", id); // 编辑类型时传递编辑供应id
        intent.putExtra("title", title); // 页面标题
        intent.putExtra("editable", editable); // 是否可编辑，默认true
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_supply;
    }

    /**
     * Builds the whole screen in one pass: extras, category picker, data loading for the chosen
     * mode, edit state, submit button behaviour, title bar, description counter, address picker
     * and icon tint.
     */
    @Override
    public void initViews() {
        // 绑定
        supplyBinding = (ActivityEditSupplyBinding) binding;
        // 赋值
        title = getIntentParam("title");
        // Read before the mode check below, which branches only on whether this is empty.
        supplyId = getIntentParam("id");
        // Defaults to true when the extra is absent, matching startPublish.
        editable = getIntent().getBooleanExtra("editable", true);

        // 选择商品所属分类
        supplyBinding.tvCategory.setOnClickListener(view -> {
            // 已经加载过分类，直接弹窗;否则先请求分类再弹窗
            if (categories != null && categories.size() > 0) {
                // Categories already loaded, so the dialog opens at once on the last chosen index.
                new CategoryDialog(categoryIndex, this::onCategoryPicked, categories).show(EditSupplyActivity.this);
            } else {
                // Passing true makes loadCategories open the dialog itself once the list arrives.
                loadCategories(true);
            }
        });

        // 判断类型
        if (TextUtils.isEmpty(this.supplyId)) {
            // 此处指添加供应
            loadCategories(false);
            // Prefills the company name; a non-empty name from the server also locks that field.
            loadCompany();
            // A new supply has no saved pictures, so the grid is built right away. In edit mode
            // fillDetails builds it after adding the saved images.
            setupPicList();
        } else {
            // 此处是编辑供应
            loadDetails();
            // Overwritten again below by the editable/view-only branch, which decides the final
            // label.
            supplyBinding.tvSubmit.setText("修改");
        }
        supplyBinding.tvSubmit.setMSolid(CommonUtils.getMainColor());
        // Runs before loadDetails returns. fillDetails and loadCompany later set etCompanyName's
        // enabled state on their own, after this call.
        applyEditableState();

        supplyBinding.tvSubmit.setVisibility(View.VISIBLE);
        // The branches below decide both the label and what the button does.
        if (editable) {
            supplyBinding.tvSubmit.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(supplyId)) {
                supplyBinding.tvSubmit.setText("发布供应");
            } else {
                // Example: launched with id "5" and editable true, the label is "修改" and the click
                // still goes through validation and submit.
                supplyBinding.tvSubmit.setText("修改");
            }
            // 提交数据
            supplyBinding.tvSubmit.setOnClickListener(view -> {
                // 提交前验证表单完整性
                if (validateForm()) {
                    // Submission happens only through the positive button of this non-cancelable
                    // confirmation.
                    new AlertDialogBuilder(this)
                            .builder()
                            .setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    submitSupply();
                                }
                            })
                            .setNegativeText("取消")
                            .setMessage("是否发布供应?")
                            .setCancelable(false)
                            .show();

                }
            });
        } else {
            // In view-only mode the button does not submit; it switches to edit mode instead.
            supplyBinding.tvSubmit.setText("修改");
            supplyBinding.tvSubmit.setOnClickListener(view -> {
                // Reopens this same screen with the same id in editable mode, and finish closes
                // the read-only copy so only one stays on the stack.
                launch(this, this.supplyId, "修改", true); // 以可编辑状态重新打开本页
                finish();
            });
        }

        // 标题类型设置
        supplyBinding.tvTitle.setText(title);
        // Title bar menu, independent of mode.
        supplyBinding.ivTitleMenu.setOnClickListener(view -> {
            // 弹出标题栏菜单
            new TitleMenuPopup(EditSupplyActivity.this).show(view);
        });
        // 点击返回
        supplyBinding.ivBack.setOnClickListener(view -> {
            finish();
        });
        // 监听输入字数
        supplyBinding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length out of 200. For example, 37 characters gives "37/200",
                // and an empty field gives "0/200".
                if (TextUtils.isEmpty("" + editable.toString())) {
                    supplyBinding.tvDescCount.setText("0/200");
                } else {
                    supplyBinding.tvDescCount.setText("" + editable.length() + "/200");
                }
            }
        });

        // 选择地址
        supplyBinding.tvAddress.setOnClickListener(view -> {
            // The keyboard is hidden first, and the picker is shown after a 200 ms delay, so it
            // opens after the soft input has gone.
            CommonUtils.hideSoftInput(EditSupplyActivity.this, view);
            view.postDelayed(() -> showRegionPicker(view), 200);
        });
        supplyBinding.tvAddress.setClickable(editable);

        // 设置图标颜色
        supplyBinding.ivFirstSectionIcon.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        supplyBinding.ivSecondSectionIcon.getDrawable().mutate().setTint(CommonUtils.getMainColor());
        supplyBinding.ivThirdSectionIcon.getDrawable().mutate().setTint(CommonUtils.getMainColor());
    }

    // 应用选中的分类
    private void onCategoryPicked(String categoryName, int position) {
        // position indexes categories as passed to CategoryDialog; the same index is kept so the
        // dialog reopens on this entry.
        categoryIndex = position;
        supplyBinding.tvCategory.setText(categoryName);
        catId = categories.get(position).getCat_id();
    }

    // 对已有数据设置是否可编辑（包括编辑键、上传图片）
    public final void applyEditableState() {
        // Every text input the user can type in. All of them are enabled or disabled together, and
        // their colours are switched together.
        List<ShapeEditText> editTexts = new ArrayList<>();
        editTexts.add(supplyBinding.etCompanyName); // 所属企业
        editTexts.add(supplyBinding.etContact); // 联系人
        editTexts.add(supplyBinding.etPhone); // 联系电话
        editTexts.add(supplyBinding.etGoodsName); // 商品名称
        editTexts.add(supplyBinding.etBrand); // 品   牌
        editTexts.add(supplyBinding.etGoodsSn); // 商品货号
        editTexts.add(supplyBinding.etGoodsNumber); // 商品数量
        editTexts.add(supplyBinding.etShopPrice); // 商品单价
        editTexts.add(supplyBinding.etUnit); // 单位
        editTexts.add(supplyBinding.etDesc); // 详细描述
        editTexts.add(supplyBinding.etDeliveryWarehouse); // 发货仓库

        // Reset to white first; the loop switches it to grey only when the screen is not editable.
        supplyBinding.layoutInputBackground.setSolid(Color.parseColor("#ffffff"));
        for (ShapeEditText editText : editTexts) {
            // Disabling, not just recolouring, is what stops input in view-only mode.
            editText.setEnabled(this.editable);
            if (this.editable) {
                editText.setMSolid(Color.parseColor("#ffffff"));
                editText.setTextColor(Color.parseColor("#333333"));
            } else {
                supplyBinding.layoutInputBackground.setSolid(Color.parseColor("#f8f8f8"));
                editText.setMSolid(Color.parseColor("#f8f8f8"));
                editText.setTextColor(Color.parseColor("#999999"));
            }
        }

        // 隐藏/显示 （根据当前状态）
        List<View> views = new ArrayList<>();
        // Required-field marks are shown only when editable. INVISIBLE, not GONE, keeps their
        // space so the rows do not shift between modes.
        views.add(supplyBinding.markCompanyName);
        views.add(supplyBinding.markContact);
        views.add(supplyBinding.markPhone);
        views.add(supplyBinding.markGoodsName);
        views.add(supplyBinding.markBrand);
        views.add(supplyBinding.markGoodsSn);
        views.add(supplyBinding.markGoodsNumber);
        views.add(supplyBinding.markShopPrice);
        views.add(supplyBinding.markUnit);
        views.add(supplyBinding.markDesc);
        views.add(supplyBinding.markCategory);
        views.add(supplyBinding.markAddress);
        views.add(supplyBinding.markDeliveryWarehouse);
        for (View view : views) {
            view.setVisibility(this.editable ? View.VISIBLE : View.INVISIBLE);
        }
        // Category and address are TextViews opened by click, so they are locked through
        // clickability and a grey outline rather than setEnabled.
        if (this.editable) {
            // 可编辑状态则显示出来
            supplyBinding.editOnlyLayout.setVisibility(View.VISIBLE);
            supplyBinding.tvCategory.setClickable(true); // 所属分类
            supplyBinding.layoutCategory.setBackgroundResource(R.drawable.lv_shape_corner_outline_cccccc_white_05);
            supplyBinding.tvCategory.setTextColor(Color.parseColor("#333333"));
            supplyBinding.tvAddress.setClickable(true); // 联系地址
            supplyBinding.layoutAddress.setBackgroundResource(R.drawable.lv_shape_corner_outline_cccccc_white_05);
            supplyBinding.tvAddress.setTextColor(Color.parseColor("#333333"));

            supplyBinding.tvUploadPicLabel.setVisibility(View.VISIBLE); // 上传图片
            // Label built from three spans: the caption at 13 in grey, a coloured "required" tag,
            // then the limits in the default style.
            supplyBinding.tvUploadPicLabel.setText(new SpanTextBuilder()
                    .appendWithColorAndSize("上传图片", Color.parseColor("#666666"), 13)
                    .appendWithColor("(必填)", Color.parseColor("#ECAAAA"))
                    .append("最多上传3张图片(仅支持.jpg、.png格式，大小10M内)")
                    .build());
        } else {
            // 不可编辑状态则隐藏
            supplyBinding.editOnlyLayout.setVisibility(View.GONE);
            supplyBinding.tvCategory.setClickable(false); // 所属分类
            supplyBinding.layoutCategory.setBackgroundResource(R.drawable.lv_shape_corner_outline_cccccc_f8f8f8_05);
            supplyBinding.tvCategory.setTextColor(Color.parseColor("#999999"));
            supplyBinding.tvAddress.setClickable(false); // 联系地址
            supplyBinding.layoutAddress.setBackgroundResource(R.drawable.lv_shape_corner_outline_cccccc_f8f8f8_05);
            supplyBinding.tvAddress.setTextColor(Color.parseColor("#999999"));

            supplyBinding.tvUploadPicLabel.setVisibility(View.GONE); // 上传图片
        }
    }

    // 请求企业信息
    public final void loadCompany() {
        // The company lookup needs login headers. Error code 1001 shows the certification dialog,
        // using a default message when the server gives none, and every other error goes to the
        // callback's default handling.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/company", this, new JsonCallback<ResponseBean<SupplyCompanyBean>>() {
            @Override
            public void onError(Response<ResponseBean<SupplyCompanyBean>> response) {
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // If the exception is not a MyException, the cast throws, and the catch below
                    // falls back to the default handling.
                    if ((1001 == ((MyException) response.getException()).getErrorBean().getCode())) {
                        String message = TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "发布供应，需要企业认证！" : ((MyException) response.getException()).getErrorBean().getMessage();
                        UserOperationUtils.showCertificationDialog(EditSupplyActivity.this, message, true, false, true);
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<SupplyCompanyBean>> response) {
                // A null data object leaves the field as it is. An empty name enables it for
                // typing; a non-empty name is filled in and locked.
                if (response.body().getData() != null) {
                    if (TextUtils.isEmpty(response.body().getData().getCom_name())) {
                        supplyBinding.etCompanyName.setEnabled(true);
                    } else {
                        supplyBinding.etCompanyName.setText(response.body().getData().getCom_name());
                        supplyBinding.etCompanyName.setEnabled(false);
                    }
                }
            }
        });
    }

    // 填充表单
    public final void fillDetails(MySupplyDetails supplyDetails) {
        // Copies a loaded supply into the form. The company name field is locked when the saved
        // record has one and enabled otherwise.
        supplyBinding.etCompanyName.setText(supplyDetails.getCompany_name());
        if (TextUtils.isEmpty(supplyDetails.getCompany_name())) {
            supplyBinding.etCompanyName.setEnabled(true);
        } else {
            supplyBinding.etCompanyName.setEnabled(false);
        }
        // Setting catId here lets validateForm pass without reopening the category dialog.
        catId = supplyDetails.getCat_id();
        supplyBinding.tvCategory.setText(supplyDetails.getCat_name());
        supplyBinding.etContact.setText(supplyDetails.getContact());
        supplyBinding.etPhone.setText(supplyDetails.getPhone());
        supplyBinding.etGoodsName.setText(supplyDetails.getGoods_name());
        supplyBinding.etBrand.setText(supplyDetails.getBrand());
        supplyBinding.etGoodsSn.setText(supplyDetails.getGoods_sn());
        supplyBinding.etGoodsNumber.setText(supplyDetails.getGoods_number());
        supplyBinding.etShopPrice.setText(supplyDetails.getShop_price());
        supplyBinding.etUnit.setText(supplyDetails.getUnit());
        supplyBinding.tvAddress.setText(supplyDetails.getAddress());
        // Only the codes are restored; the province, city and district objects stay as they were,
        // so the address text shown is the server's address string.
        provinceCode = supplyDetails.getProvince();
        cityCode = supplyDetails.getCity();
        districtCode = supplyDetails.getDistrict();
        supplyBinding.etDeliveryWarehouse.setText(supplyDetails.getDelivery_warehouse());
        supplyBinding.etDesc.setText(supplyDetails.getDesc());

        // goods_images is a comma-separated list. For example, "a.jpg,b.jpg" adds two rows, and
        // setupPicList then puts an empty slot in front of them when editable, giving three rows.
        if (!TextUtils.isEmpty(supplyDetails.getGoods_images())) {
            String[] picArr = supplyDetails.getGoods_images().split(",");
            for (String pic : picArr) {
                reportImages.add(new CustomAddReportBean.ReportImage(pic));
            }
        }
        // Called only here in edit mode, so picAdapter exists only after the details have arrived.
        setupPicList();
    }

    // 请求详情
    public final void loadDetails() {
        // The supply id is the only parameter; the response body's data is passed straight to
        // fillDetails.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", supplyId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/show", this, params, new JsonCallback<ResponseBean<MySupplyDetails>>() {
            @Override
            public void onError(Response<ResponseBean<MySupplyDetails>> response) {
                try {
                    // Code 1001 shows a non-cancelable dialog titled with the server message,
                    // whose button leads to verification. Any other error, or an exception that is
                    // not a MyException, falls back to default handling.
                    if ((1001 == ((MyException) response.getException()).getErrorBean().getCode())) {
                        // 未认证，提示去认证
                        new AlertDialogBuilder(EditSupplyActivity.this)
                                .builder()
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UserOperationUtils.verifyToPersonalOrCompanyAct(EditSupplyActivity.this, false);
                                    }
                                })
                                .setTitle(((MyException) response.getException()).getErrorBean().getMessage())
                                .setCancelable(false)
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
            public void onSuccess(Response<ResponseBean<MySupplyDetails>> response) {
                fillDetails(response.body().getData());
            }
        });
    }

    // 加载设置分类
    public void loadCategories(boolean requireDialog) {
        // A loading dialog is shown before the request. onFinish cancels it, and the callback runs
        // onFinish once the request ends either way.
        HashMap<String, String> params = new HashMap<>();
        CommonUtils.showLoadingDialog(this);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/supply/get_category", this, params,
                new JsonCallback<ResponseBean<List<CategoryBean>>>() {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        CommonUtils.cancelLoadingDialog();
                    }

                    @Override
                    public void onSuccess(Response<ResponseBean<List<CategoryBean>>> response) {
                        // The list is kept only when both body and data are present. A failed or
                        // empty response leaves categories as it was, so the next tap fetches
                        // again.
                        if (response.body() != null && response.body().getData() != null) {
                            categories = response.body().getData();

                            // requireDialog is false for the background load on a new supply, and
                            // true when the user tapped before the list was loaded.
                            if (requireDialog && categories.size() > 0) {
                                // 弹出分类选择
                                new CategoryDialog(categoryIndex, (categoryName, position) -> {
                                    categoryIndex = position;
                                    supplyBinding.tvCategory.setText(categoryName);
                                    catId = categories.get(position).getCat_id();
                                }, categories).show(EditSupplyActivity.this);
                            }
                        }
                    }
                });
    }

    // 初始化图片列表
    public final void setupPicList() {
        // Three columns, matching the three-picture limit.
        supplyBinding.rvPics.setLayoutManager(new GridLayoutManager(this, 3));

        if (editable) {
            // 可编辑时若不足3张图片，在首位插入空的占位
            if (reportImages.size() < 3) {
                // The empty slot goes at index 0. For example, 2 saved images give [slot, img1,
                // img2], while 3 saved images get no slot.
                reportImages.add(0, new CustomAddReportBean.ReportImage());
            }
        }

        // 设置适配器
        picAdapter = new AddSupplyPicAdapter(reportImages, editable);
        // The adapter wraps reportImages itself, so edits made through picAdapter.getData() change
        // the same rows.
        supplyBinding.rvPics.setAdapter(picAdapter);

        // 设置点击事件
        if (editable) {
            // Child views whose taps reach the listener below; in view-only mode no listener is
            // set, so taps do nothing.
            picAdapter.addChildClickViewIds(R.id.ll_empty_pic_layout, R.id.iv_item_pic, R.id.iv_delete_pic);
            picAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                // 点击占位添加图片
                if (R.id.ll_empty_pic_layout == view.getId()) {
                    // The tapped slot's position is carried through the permission flow into
                    // uploadPic, which writes the uploaded path into that row.
                    checkCameraPermission(position);
                } else if (R.id.iv_item_pic != view.getId() && R.id.iv_delete_pic == view.getId()) {
                    // 点击删除
                    List<CustomAddReportBean.ReportImage> newReportImages = new ArrayList<>();
                    // 移除非选中的item再重新添加
                    for (int i = 0; i < picAdapter.getData().size(); i++) {
                        // Rebuilds the list, keeping every row except the tapped one that has a
                        // url, so the old empty slot is also dropped.
                        CustomAddReportBean.ReportImage reportImage = picAdapter.getData().get(i);
                        // Example: [slot, A, B] with position 1 tapped gives [B]. After the last
                        // row a new slot is appended, giving [B, slot].
                        if (i != position && !TextUtils.isEmpty(reportImage.getUrl())) {
                            // 保留未删除且有图的
                            newReportImages.add(reportImage);
                        }
                        // 所有遍历完毕处理填充占位、刷新
                        if (i == picAdapter.getData().size() - 1) {
                            // Unlike setupPicList, which inserts the slot first, this appends it
                            // at the end.
                            newReportImages.add(new CustomAddReportBean.ReportImage());
                            // setList replaces the adapter's data with the rebuilt list.
                            picAdapter.setList(newReportImages);
                            picAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
        }
    }

    /**
     * 拍照权限判断
     *
     * @param position 当前点击的position
     */
    public final void checkCameraPermission(int position) {
        // Checks camera and image-read permission before opening the gallery for the given slot.
        // Denials are read back from stored per-permission flags, and those flags decide whether
        // to send the user to settings or to ask again.
        String[] permissions;

        // From target SDK 33 (TIRAMISU) image access is requested through READ_MEDIA_IMAGES; below
        // that, READ_EXTERNAL_STORAGE is used.
        if (CommonUtils.getTargetSdkVersion(this) >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Permission.READ_MEDIA_IMAGES, Permission.CAMERA};
        } else {
            permissions = new String[]{Permission.READ_EXTERNAL_STORAGE, Permission.CAMERA};
        }

        // 没有被授权
        if (!XXPermissions.isGranted(this, permissions)) {
            // 未保存过拒绝记录时默认为false
            boolean permissionExternalStorage = (boolean) PreferencesManger.getValue(Permission.READ_EXTERNAL_STORAGE, false);
            // Any stored deny flag counts as an earlier refusal; a missing flag reads as false.
            boolean permissionCamera = (boolean) PreferencesManger.getValue(Permission.CAMERA, false);
            boolean deniedCamera = permissionExternalStorage || permissionCamera;

            if (CommonUtils.getTargetSdkVersion(this) >= Build.VERSION_CODES.TIRAMISU) {
                // On target SDK 33 and later the decision is recomputed from the camera and
                // media-image flags.
                boolean permissionCameraA = (boolean) PreferencesManger.getValue(Permission.CAMERA, false);
                boolean permissionImages = (boolean) PreferencesManger.getValue(Permission.READ_MEDIA_IMAGES, false);
                deniedCamera = permissionCameraA || permissionImages;
            }

            // After an earlier refusal, the dialog only offers the system settings screen and
            // makes no new request.
            if (deniedCamera) {
                // 曾被拒绝，引导去设置
                new AlertDialogBuilder(this)
                        .builder()
                        .setTitle(String.format("允许“%s”使用摄像头和存储？", PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("请在设置中开启摄像头权限，用于拍照、选择图片等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                            }
                        })
                        .setPositiveButton("去设置", new View.OnClickListener() {
                            // Opens the system settings page; when the user returns, nothing
                            // reopens the gallery, so they must tap the slot again.
                            @Override
                            public void onClick(View v) {
                                // 拍照权限被拒绝,请求打开权限设置
                                PermissionUtil.gotoPermissionSettings(EditSupplyActivity.this);
                            }
                        })
                        .show();
            } else {
                // 说明用途后申请权限
                new AlertDialogBuilder(this)
                        .builder()
                        .setTitle(String.format("允许“%s”使用摄像头和存储？", PreferencesManger.getValue("shop_name", "应用")))
                        .setMessage("用于拍照、选择图片等")
                        .setCancelable(false)
                        .setNegativeButton("取消", new View.OnClickListener() {
                            // Cancelling takes no action: no request is made and the gallery does
                            // not open.
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("确定", new PermissionClickListener(this, permissions, position))
                        .show();
            }
        } else {
            // 权限已允许,直接调用
            if (CommonUtils.getTargetSdkVersion(this) >= Build.VERSION_CODES.TIRAMISU) {
                // 清除拒绝记录
                PreferencesManger.saveValue(Permission.CAMERA, false);
                // Already granted, so the stored deny flags for the pair in use are reset before
                // opening the gallery.
                PreferencesManger.saveValue(Permission.READ_MEDIA_IMAGES, false);
            } else {
                // 清除拒绝记录
                PreferencesManger.saveValue(Permission.CAMERA, false);
                // Same reset for the pre-33 permission pair.
                PreferencesManger.saveValue(Permission.READ_EXTERNAL_STORAGE, false);
            }
            // 进入相册
            openGallery(picAdapter, position);
        }
    }

    /**
     * 验证表单内容
     */
    public final boolean validateForm() {
        // Checks run in order and stop at the first failure. An empty field toasts that field's
        // own hint text as the message.
        if (TextUtils.isEmpty(supplyBinding.etCompanyName.getText().toString())) {
            ToastUtils.show(supplyBinding.etCompanyName.getHint());
            return false;
        }

        if (TextUtils.isEmpty(supplyBinding.etContact.getText().toString())) {
            ToastUtils.show(supplyBinding.etContact.getHint());
            return false;
        }

        if (TextUtils.isEmpty(supplyBinding.etPhone.getText().toString())) {
            ToastUtils.show(supplyBinding.etPhone.getHint());
            return false;
        }

        // The format check only runs after the emptiness check above has passed.
        if (!CommonUtils.checkPhoneWhitFixedPhone(supplyBinding.etPhone.getText().toString())) {
            ToastUtils.show("请输入正确的联系电话");
            return false;
        }

        // Goods name, number, price and unit are required. Brand, goods sn, description and
        // warehouse are not checked.
        List<TextView> textViewList = new ArrayList<>();
        textViewList.add(supplyBinding.etGoodsName);
        textViewList.add(supplyBinding.etGoodsNumber);
        textViewList.add(supplyBinding.etShopPrice);
        textViewList.add(supplyBinding.etUnit);
        for (TextView textView : textViewList) {
            if (TextUtils.isEmpty(textView.getText().toString())) {
                ToastUtils.show(textView.getHint());
                return false;
            }

            // The price field is recognised by its hint text, so changing that hint in the layout
            // also turns off this format check.
            if ("请输入商品单价".equals(textView.getHint().toString())) {
                String userInput = textView.getText().toString().trim();
                // Examples: "12345678.5" has 8 integer digits and is rejected. "12.345" has 3
                // decimals and is rejected. "12." splits to ["12"], so split[1] throws, and the
                // catch rejects it.
                if (userInput.contains(".")) {
                    try {
                        String[] split = userInput.split("\\.");
                        if (split[0].length() > 7) {
                            ToastUtils.show("商品单价整数不能大于7位保留后两位小数点");
                            return false;
                        }
                        if (split[1].length() > 2) {
                            ToastUtils.show("请输入正确的商品单价");
                            return false;
                        }
                        // 验证通过，无处理
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.show("请输入正确的商品单价");
                        return false;
                    }
                } else {
                    // Without a dot, up to 7 characters pass; for example, "1234567" is accepted
                    // and "12345678" is rejected.
                    if (userInput.length() > 7) {
                        ToastUtils.show("商品单价整数不能大于7位保留后两位小数点");
                        return false;
                    }
                }
            }
        }

        // Filled by the category dialog or by fillDetails.
        if (TextUtils.isEmpty(catId)) {
            ToastUtils.show("请选择所属分类");
            return false;
        }

        // An empty or null list skips the check. Otherwise at least one row must carry an uploaded
        // url, since the empty slot alone does not count.
        if (picAdapter.getData() == null || picAdapter.getData().size() <= 0) {
            // 没有图片列表时不校验
        } else {
            boolean uploadPic = false;
            for (CustomAddReportBean.ReportImage image : picAdapter.getData()) {
                if (!TextUtils.isEmpty(image.getUrl())) {
                    uploadPic = true;
                    break;
                }
            }
            if (!uploadPic) {
                ToastUtils.show("请上传商品图片");
                return false;
            }
        }

        return true;
    }

    // 打开相册
    public final void openGallery(AddSupplyPicAdapter picAdapter, int position) {
        // Opens the image picker for exactly one compressed picture; activity comes from the base
        // class.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isPreviewImage(true)
                .isCompress(true)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isPreviewImage(true)
                .isGif(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> images) {
                        // Only the compressed path is uploaded, into the same slot position that
                        // was tapped.
                        if (images.size() > 0) {
                            uploadPic(picAdapter, position, images.get(0).getCompressPath());
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    // 上传图片
    public final void uploadPic(AddSupplyPicAdapter picAdapter, int position, String file) {
        // The upload form carries the stored mobile number and token with is_auth set to "0", plus
        // the file itself.
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", (String) PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        params.put("is_auth", "0");

        OkUtil.uploadHeaderRequest("https://api.shop.example/api/app/upload", this, params, new File(file), new DialogCallback<ResponseBean<UploadBean>>(activity) {
            @Override
            public void onSuccess(Response<ResponseBean<UploadBean>> response) {
                // The returned server path replaces the slot at position, which turns the tapped
                // empty slot into a picture.
                String path = response.body().getData().getFile();
                picAdapter.getData().get(position).setUrl(path);

                // 不足3个显示占位
                if (picAdapter.getData().size() < 3) {
                    // A new empty slot is added at the end while the grid has fewer than 3 rows.
                    // For example, [slot] becomes [A, slot], and [A, B, slot] filled at position 2
                    // becomes [A, B, C] with no new slot.
                    picAdapter.getData().add(new CustomAddReportBean.ReportImage());
                }
                // 刷新
                picAdapter.notifyDataSetChanged();
            }
        });
    }

    // 显示地址选择器弹窗
    public final void showRegionPicker(View anchor) {
        // Passes the previous selection and the region lists to the popup; the chosen province,
        // city and district come back through applyRegion.
        new CityPickerPopup.Builder(this)
                .setProvince(this.province)
                .setCity(this.city)
                .setDistrict(this.district)
                .setHotCities(this.hotCities)
                .setSelectable(false)
                .setRegions(this.cityList)
                .setListener((p, c, d) -> applyRegion(p, c, d))
                .build()
                .showAnchored(anchor);
    }

    // 应用区域选择结果到UI与状态
    private void applyRegion(CityAddress p, CityAddress c, CityAddress d) {
        // A null level becomes an empty code and an empty name. For example, picking only a
        // province shows "Name//" and sends empty city and district codes.
        this.province = p;
        this.city = c;
        this.district = d;
        this.provinceCode = p == null ? "" : p.getCode();
        this.cityCode = c == null ? "" : c.getCode();
        this.districtCode = d == null ? "" : d.getCode();
        String pName = p == null ? "" : p.getName();
        String cName = c == null ? "" : c.getName();
        String dName = d == null ? "" : d.getName();
        supplyBinding.tvAddress.setText(String.format("%s/%s/%s", pName, cName, dName));
    }

    // 提交供应数据
    public final void submitSupply() {
        // Sends every field trimmed, in one request; "id" is added only when editing a saved
        // supply, which tells supply/store to update instead of create.
        HashMap<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(supplyId)) {
            params.put("id", supplyId);
        }

        params.put("cat_id", catId);
        params.put("company_name", supplyBinding.etCompanyName.getText().toString().trim());
        params.put("contact", supplyBinding.etContact.getText().toString().trim());
        params.put("phone", supplyBinding.etPhone.getText().toString().trim());
        params.put("goods_name", supplyBinding.etGoodsName.getText().toString().trim());
        params.put("brand", supplyBinding.etBrand.getText().toString().trim());
        params.put("goods_sn", supplyBinding.etGoodsSn.getText().toString().trim());
        params.put("goods_number", supplyBinding.etGoodsNumber.getText().toString().trim());
        params.put("shop_price", supplyBinding.etShopPrice.getText().toString().trim());
        params.put("unit", supplyBinding.etUnit.getText().toString().trim());
        params.put("desc", supplyBinding.etDesc.getText().toString().trim());

        // These codes are set in applyRegion, or by fillDetails from the saved supply. If neither
        // ran (a new supply with no region picked), they are still null.
        params.put("province", provinceCode);
        params.put("city", cityCode);
        params.put("district", districtCode);
        params.put("delivery_warehouse", supplyBinding.etDeliveryWarehouse.getText().toString().trim());

        // Joins the uploaded urls with a trailing comma, which the next step strips. For example,
        // A and B give "A,B," and then "A,B"; empty slots are skipped.
        StringBuffer goodsImages = new StringBuffer();
        for (CustomAddReportBean.ReportImage image : picAdapter.getData()) {
            if (!TextUtils.isEmpty(image.getUrl())) {
                goodsImages.append(image.getUrl());
                goodsImages.append(",");
            }
        }
        // 图片依次用逗号拼接，去掉末尾逗号
        params.put("goods_images", goodsImages.substring(0, goodsImages.length() - 1));

        // Logs the full parameter map as JSON under this screen's tag.
        Log.d(this.tag, "postStore: " + JSON.toJSONString(params));
        // DialogCallback ties the request to this screen, which is also used as the callback's
        // context.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/supply/store", this, params, new DialogCallback<BaseMessageBean>(this) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                int code = response.body().getCode();
                String message = response.body().getMessage();
                // Code 200 posts two refresh events with empty payloads, toasts the message and
                // closes the screen. Code 403 posts "outLogin". Any other code only toasts the
                // server message.
                if (200 == code) {
                    LiveEventBus.get("refresh_inquiry_supply_order").post("");
                    LiveEventBus.get("inquiry_supply_order_success").post("");
                    ToastUtils.show(message);
                    // 延迟关闭页面
                    supplyBinding.etPhone.postDelayed(new Runnable() {
                        // Closing is posted 1 s later on a view of this screen, so the screen
                        // stays open for that second before finish runs.
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 1000);
                } else if (403 == code) {
                    LiveEventBus.get("outLogin").post("");
                } else {
                    ToastUtils.show(message);
                }
            }

            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // Same 1001 certification handling as in loadCompany, with the same default
                    // message when the server sends none.
                    if (1001 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        String message = TextUtils.isEmpty(((MyException) response.getException()).getErrorBean().getMessage()) ? "发布供应，需要企业认证！" : ((MyException) response.getException()).getErrorBean().getMessage();
                        UserOperationUtils.showCertificationDialog(EditSupplyActivity.this, message, true, false, true);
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

}

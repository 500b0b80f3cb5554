/*
 * Shows a form for applying for a refund on one order item, or for editing an existing
 * application, and posts it to the shop's API. initViews reads the order, goods and application
 * ids from the Intent, wires the reason, amount, quantity, comment and picture inputs, then calls
 * loadInitData for a new application or loadRefundDetail for an existing one. Either load fills
 * the shared fields type, reasonList, maxAmount and maxNumber, fills the inputs, reveals llContent
 * and builds the picture grid through setupPicList when it finishes. submitRefund posts the
 * current inputs. On success, or on some server error codes, it opens another screen and closes
 * this one.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.bean.mine.RefundDetailsBean;
import com.evdania.ddshop.bean.mine.RefundReasonBean;
import com.evdania.ddshop.bean.mine.RefundReasonParamsBean;
import com.evdania.ddshop.bean.mine.RefundSubmitBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityRefundBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.RefundReasonDialog;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.order.OrderDetailActivity;
import com.evdania.ddshop.view.adapter.mine.RefundPicAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.NumericInputFilter;

public class RefundActivity extends BaseBindingActivity {
    private String goodsId;
    /**
     * Overwritten in initViews from the isAdd extra, which defaults to true when absent. True
     * selects loadInitData and false selects loadRefundDetail.
     */
    private boolean isAdd = true;
    private String orderId;
    private RefundPicAdapter picAdapter;
    /**
     * Refund type code. It starts from the type extra, which startRefundDetails does not set, and
     * each successful load overwrites it with the server's type, so submitRefund sends the
     * server's value. "0" is treated as refund only.
     */
    private String type;
    /**
     * Existing application id, sent with detail loads and submissions. It is replaced by the id
     * the server returns after a successful submit.
     */
    private String applyRefundId;
    /**
     * Decides whether setupPicList adds an empty upload slot and registers child clicks. Nothing
     * in this class assigns it after its initial true.
     */
    private boolean isEditable = true;
    /**
     * Backing list handed to RefundPicAdapter in setupPicList. loadRefundDetail fills it with the
     * stored certificate URLs before the grid is built. An entry with an empty URL is an empty
     * upload slot.
     */
    private List<CustomAddReportBean.ReportImage> imageList = new ArrayList();
    private String orderGoodsId = "";
    /**
     * Reasons offered in RefundReasonDialog. Each successful load clears the list first and
     * refills it only when the server sends at least one reason, so onReasonClick does nothing
     * while it is empty.
     */
    private List<RefundReasonParamsBean> reasonList = new ArrayList();
    /**
     * Set only by loadRefundDetail when the response has data and code 200. It stays null for new
     * applications.
     */
    private RefundDetailsBean refundDetails = null;
    /**
     * Upper bound for the amount field, parsed from maxAmountText. It is 0.0 until a load succeeds
     * with at least one reason.
     */
    private double maxAmount;
    /**
     * Server text for the maximum amount. It is written back into the field when input goes over
     * the limit, or is invalid on focus loss, so the shown text keeps the server's format.
     */
    private String maxAmountText;
    /**
     * Same pair for the quantity field: the parsed bound used in comparisons, and the server text
     * used to reset the field.
     */
    private double maxNumber;
    private String maxNumberText;
    /**
     * Digits passed to NumericInputFilter for the amount field. The quantity field passes 2
     * directly.
     */
    private int decimalDigits = 2;
    /**
     * Last EditText that isTouchOutsideEditText saw focused. dispatchTouchEvent hides the keyboard
     * for it and clears its focus.
     */
    private EditText focusedEditText = null;

    /**
     * Bound to tvBack in initViews. Leaves without submitting.
     */
    private void onBackClick(View view) {
        finish();
    }

    /**
     * Opens the reason picker only after a load has filled reasonList; before that, or if the
     * server sent no reasons, the tap is ignored. The dialog title is the current type code. A
     * picked reason is written into tvRefundReason, which submitRefund sends as the reason.
     */
    private void onReasonClick(View view) {
        if (this.reasonList != null && this.reasonList.size() > 0) {
            RefundReasonDialog.RefundReasonBuilder builder = new RefundReasonDialog.RefundReasonBuilder();
            builder.setListener(new RefundReasonDialog.ReasonSelectListener() {
                @Override
                public void onReasonSelected(RefundReasonParamsBean bean) {
                    ((ActivityRefundBinding) RefundActivity.this.binding).tvRefundReason.setText(bean.getReason());
                }
            }).setReasons(this.reasonList).setTitle(this.type).setCancelable(false).build().show(getSupportFragmentManager());
        }
    }

    /**
     * Only the reason is checked before submitting. Amount and quantity are sent exactly as their
     * fields hold them, as kept by the listeners set in initViews.
     */
    private void onSubmitClick(View view) {
        if (TextUtils.isEmpty(((ActivityRefundBinding) this.binding).tvRefundReason.getText().toString())) {
            ToastUtils.show("请选择退款原因");
        } else {
            submitRefund();
        }
    }

    /**
     * Starts the form for a new application. isAdd is always true here, so initViews calls
     * loadInitData with the given type.
     */
    public static void startAddRefund(Context context, String type, String orderId, String goodsId, String applyRefundId, String orderGoodsId) {
        Intent intent = new Intent(context, RefundActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("order_id", orderId);
        intent.putExtra("type", type);
        intent.putExtra("apply_refund_id", applyRefundId);
        intent.putExtra("isAdd", true);
        intent.putExtra("order_goods_id", orderGoodsId);
        context.startActivity(intent);
    }

    /**
     * Starts the form for an existing application identified by applyRefundId. Passing isAdd true
     * instead makes initViews call loadInitData with a null type, because no type extra is sent.
     */
    public static void startRefundDetails(Context context, String orderId, String goodsId, boolean isAdd, RefundDetailsBean detail, String applyRefundId, String orderGoodsId) {
        Intent intent = new Intent(context, RefundActivity.class);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("order_id", orderId);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("bean", detail);
        intent.putExtra("apply_refund_id", applyRefundId);
        intent.putExtra("order_goods_id", orderGoodsId);
        context.startActivity(intent);
    }

    /**
     * Reads the launch extras and registers every input listener before starting a load, so the
     * watchers are attached before the load's onSuccess writes values into the fields. llContent
     * stays hidden until a load succeeds with at least one reason.
     */
    @Override
    public void initViews() {
        // getStringExtra gives null for a missing extra. Both start methods set every id used
        // here, but only startAddRefund sets type.
        this.goodsId = getIntent().getStringExtra("goods_id");
        this.orderId = getIntent().getStringExtra("order_id");
        this.type = getIntent().getStringExtra("type");
        this.applyRefundId = getIntent().getStringExtra("apply_refund_id");
        this.orderGoodsId = getIntent().getStringExtra("order_goods_id");
        // Defaults to true, so an Intent without isAdd is treated as a new application.
        this.isAdd = getIntent().getBooleanExtra("isAdd", true);
        ((ActivityRefundBinding) this.binding).llContent.setVisibility(View.GONE);
        ((ActivityRefundBinding) this.binding).tvBack.setOnClickListener(view -> onBackClick(view));
        ((ActivityRefundBinding) this.binding).tvChooseReason.setOnClickListener(view -> onReasonClick(view));
        ((ActivityRefundBinding) this.binding).etComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Shows the comment length against 200; for example, "abc" shows 3/200. This listener
            // only displays the count and does not shorten the text.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    ((ActivityRefundBinding) RefundActivity.this.binding).tvCommentCount.setText("0/200");
                } else {
                    ((ActivityRefundBinding) RefundActivity.this.binding).tvCommentCount.setText(s.length() + "/200");
                }
            }
        });
        ((ActivityRefundBinding) this.binding).tvSubmit.setOnClickListener(view -> onSubmitClick(view));
        ((ActivityRefundBinding) this.binding).etRefundMoney.setFilters(new InputFilter[]{new NumericInputFilter(this.decimalDigits)});
        // Reset the amount to the maximum when the input exceeds it
        ((ActivityRefundBinding) this.binding).etRefundMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // The empty and "." checks come first because Double.parseDouble throws
            // NumberFormatException on both. On the clamp path, setText runs this watcher again
            // with the maximum text, which no longer exceeds maxAmount, so the clamp stops after
            // one pass.
            @Override
            public void afterTextChanged(Editable s) {
                // Example with maxAmount 59.9: typing 60 makes the comparison return 1, so the
                // field becomes maxAmountText, the cursor moves to its end and the keyboard is
                // hidden. Typing 5 or 59.9 leaves the text as typed.
                if (!TextUtils.isEmpty(((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.getText().toString().trim()) && !".".equals(((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.getText().toString().trim()) && CommonUtils.compareDouble(Double.valueOf(Double.parseDouble(((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.getText().toString().trim())), Double.valueOf(RefundActivity.this.maxAmount)) == 1) {
                    ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.setText(RefundActivity.this.maxAmountText);
                    ToastUtils.show("不可超过商品总金额");
                    ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.setSelection(((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.getText().length());
                    CommonUtils.hideSoftInput(RefundActivity.this, ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney);
                }
            }
        });
        // On losing focus, normalize a valid amount or fall back to the maximum
        ((ActivityRefundBinding) this.binding).etRefundMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only focus loss is handled; gaining focus leaves the text as it is. Focus is
                // also lost when dispatchTouchEvent clears it after a tap outside the field.
                if (!hasFocus) {
                    // Keeps a value only if it is above 0 and not above maxAmount, rewritten
                    // through getDoubleIntString. Empty text, ".", 0 and anything over the limit
                    // become maxAmountText. Example with a maximum of 59.9: "0" is replaced by the
                    // maximum text, while "20" is kept after reformatting.
                    if (!TextUtils.isEmpty(((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.getText().toString().trim()) && !".".equals(((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.getText().toString().trim()) && CommonUtils.compareDouble(Double.valueOf(Double.parseDouble(((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.getText().toString().trim())), Double.valueOf(RefundActivity.this.maxAmount)) != 1 && CommonUtils.compareDouble(Double.valueOf(Double.parseDouble(((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.getText().toString().trim())), Double.valueOf(0.0d)) == 1) {
                        ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.setText(CommonUtils.getDoubleIntString(Double.parseDouble(((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.getText().toString().trim())) + "");
                    } else {
                        ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.setText(RefundActivity.this.maxAmountText);
                    }
                }
            }
        });
        ((ActivityRefundBinding) this.binding).tvEditMoney.setOnClickListener(new View.OnClickListener() {
            // Opens the amount for editing: the field is made focusable and focused, the keyboard
            // is shown for it, and the cursor moves to the end so typing appends.
            @Override
            public void onClick(View v) {
                ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.setFocusable(true);
                ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.setFocusableInTouchMode(true);
                ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.requestFocus();
                ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.findFocus();
                CommonUtils.showSoftInput(RefundActivity.this, ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney);
                ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.setSelection(((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.getText().length());
            }
        });
        ((ActivityRefundBinding) this.binding).etRefundNumber.setFilters(new InputFilter[]{new NumericInputFilter(2)});
        ((ActivityRefundBinding) this.binding).etRefundNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Mirrors the amount watcher for quantity, clamping to maxNumberText when the parsed
            // value exceeds maxNumber. For example, with a maximum of 3, typing 5 resets the field
            // to 3 and shows the quantity toast.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.getText().toString().trim()) && !".".equals(((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.getText().toString().trim()) && CommonUtils.compareDouble(Double.valueOf(Double.parseDouble(((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.getText().toString().trim())), Double.valueOf(RefundActivity.this.maxNumber)) == 1) {
                    ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.setText(RefundActivity.this.maxNumberText);
                    ToastUtils.show("不可超过商品总数量");
                    ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.setSelection(((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.getText().length());
                    CommonUtils.hideSoftInput(RefundActivity.this, ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber);
                }
            }
        });
        ((ActivityRefundBinding) this.binding).etRefundNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Same rule as the amount field on focus loss. A quantity in (0, maxNumber] is
                // reformatted, and anything else, including 0 or empty text, is replaced by
                // maxNumberText.
                if (!hasFocus) {
                    if (!TextUtils.isEmpty(((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.getText().toString().trim()) && !".".equals(((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.getText().toString().trim()) && CommonUtils.compareDouble(Double.valueOf(Double.parseDouble(((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.getText().toString().trim())), Double.valueOf(RefundActivity.this.maxNumber)) != 1 && CommonUtils.compareDouble(Double.valueOf(Double.parseDouble(((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.getText().toString().trim())), Double.valueOf(0.0d)) == 1) {
                        ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.setText(CommonUtils.getDoubleIntString(Double.parseDouble(((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.getText().toString().trim())) + "");
                    } else {
                        ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.setText(RefundActivity.this.maxNumberText);
                    }
                }
            }
        });
        ((ActivityRefundBinding) this.binding).tvEditNumber.setOnClickListener(new View.OnClickListener() {
            // Same focusing sequence as tvEditMoney, applied to the quantity field.
            @Override
            public void onClick(View v) {
                ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.setFocusable(true);
                ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.setFocusableInTouchMode(true);
                ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.requestFocus();
                ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.findFocus();
                CommonUtils.showSoftInput(RefundActivity.this, ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber);
                ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.setSelection(((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.getText().length());
            }
        });
        // The load decides what the form shows. Both requests rebuild the picture grid when they
        // finish, whether they succeed or fail.
        if (this.isAdd) {
            loadInitData();
        } else {
            loadRefundDetail();
        }
    }

    /**
     * Handles taps inside picture cells, where position indexes the adapter's current data list. A
     * tap on the empty slot opens TakePhotoDialog, a tap on a picture does nothing, and the delete
     * button removes that picture.
     */
    private void onPicItemClick(BaseQuickAdapter baseQuickAdapter, View view, final int position) {
        if (R.id.ll_empty_pic_layout == view.getId()) {
            TakePhotoDialog.newInstance(this, new TakePhotoDialog.TakePhotoCallback() {
                @Override
                public void onSuccess(String url) {
                    // The uploaded URL fills the tapped slot, turning it into a picture. A new
                    // empty slot is appended only while the list holds fewer than three entries:
                    // [empty] becomes [pic, empty], but [pic, pic, empty] becomes three pictures
                    // with no slot left.
                    RefundActivity.this.picAdapter.getData().get(position).setUrl(url);
                    if (RefundActivity.this.picAdapter.getData().size() < 3) {
                        RefundActivity.this.picAdapter.getData().add(new CustomAddReportBean.ReportImage());
                    }
                    // The data list was changed in place, so the adapter must be told to redraw.
                    RefundActivity.this.picAdapter.notifyDataSetChanged();
                }

                @Override
                public void onResult(List<LocalMedia> medias) {
                }
            }).show(getSupportFragmentManager());
        } else {
            if (R.id.iv_item_pic == view.getId()) {
                return;
            }
            if (R.id.iv_delete_pic == view.getId()) {
                // Rebuild the list without the removed picture and with an empty slot at the end
                List<CustomAddReportBean.ReportImage> newImages = new ArrayList<>();
                // Entries with an empty URL are dropped along with the deleted one, so the rebuilt
                // list always ends with exactly one empty slot. Example: deleting position 0 from
                // [a, b, empty] gives [b, empty], and deleting position 1 from [a, b, c] gives [a,
                // c, empty].
                for (int i = 0; i < this.picAdapter.getData().size(); i++) {
                    CustomAddReportBean.ReportImage image = this.picAdapter.getData().get(i);
                    if (i != position && !TextUtils.isEmpty(image.getUrl())) {
                        newImages.add(image);
                    }
                    // The new list goes to the adapter only on the last index, after every entry
                    // has been checked. An empty data list skips the loop and leaves the grid
                    // unchanged.
                    if (i == this.picAdapter.getData().size() - 1) {
                        newImages.add(new CustomAddReportBean.ReportImage());
                        this.picAdapter.setList(newImages);
                        this.picAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }

    /**
     * Builds the three-column picture grid. It runs from the onFinish of both loads, so for an
     * existing application imageList already holds the stored certificates. When there are fewer
     * than three entries, an empty upload slot is inserted at index 0: two stored pictures give
     * [empty, a, b], and three give no slot.
     */
    public final void setupPicList() {
        ((ActivityRefundBinding) this.binding).rvRefundPic.setLayoutManager(new GridLayoutManager(this, 3));
        if (this.isEditable && this.imageList.size() < 3) {
            this.imageList.add(0, new CustomAddReportBean.ReportImage());
        }
        this.picAdapter = new RefundPicAdapter(this.imageList, this.isEditable);
        ((ActivityRefundBinding) this.binding).rvRefundPic.setAdapter(this.picAdapter);
        // Child clicks are wired only in editable mode; otherwise the grid just displays the
        // pictures.
        if (this.isEditable) {
            this.picAdapter.addChildClickViewIds(R.id.ll_empty_pic_layout, R.id.iv_item_pic, R.id.iv_delete_pic);
            this.picAdapter.setOnItemChildClickListener((adapter, view, position) -> onPicItemClick(adapter, view, position));
        }
    }

    /**
     * Collects the form into a POST. refund_number is sent untrimmed, while money and the comment
     * are trimmed.
     */
    public final void submitRefund() {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("order_id", this.orderId);
        postParams.put("order_goods_id", this.orderGoodsId);
        postParams.put("refund_number", ((ActivityRefundBinding) this.binding).etRefundNumber.getText().toString());
        postParams.put("apply_refund_id", this.applyRefundId);
        postParams.put("reason", ((ActivityRefundBinding) this.binding).tvRefundReason.getText().toString());
        postParams.put("type", this.type);
        // Type "0" (refund only) sends an empty certificate and comment and ignores any picture or
        // text entered. Other types send the trimmed comment and the pictures.
        if ("0".equals(this.type)) {
            postParams.put("certificate", "");
            postParams.put("apply_comment", "");
        } else {
            postParams.put("apply_comment", ((ActivityRefundBinding) this.binding).etComment.getText().toString().trim());
            StringBuffer stringBuffer = new StringBuffer();
            // Joins every non-empty URL with commas and drops the trailing comma, so URLs u1 and
            // u2 give "u1,u2". With no uploaded picture, the certificate key is left out of the
            // request instead of being sent empty.
            if (this.picAdapter.getData() != null && this.picAdapter.getData().size() > 0) {
                for (CustomAddReportBean.ReportImage reportImage : this.picAdapter.getData()) {
                    if (!TextUtils.isEmpty(reportImage.getUrl())) {
                        stringBuffer.append(reportImage.getUrl());
                        stringBuffer.append(",");
                    }
                }
                if (stringBuffer.length() > 0) {
                    postParams.put("certificate", stringBuffer.substring(0, stringBuffer.length() - 1));
                }
            }
        }
        postParams.put("money", ((ActivityRefundBinding) this.binding).etRefundMoney.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.store.example/api/app/v4/apply_refund/save", this, postParams, new DialogCallback<ResponseBean<RefundSubmitBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<RefundSubmitBean>> response) {
                // Reads the server code by casting the failure to MyException. If the cast or any
                // lookup throws, the catch falls back to the default error handling.
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // Code 4005 shows the server message, opens the order detail and closes this
                    // form. Code 4006 opens the refund details for this order item and closes this
                    // form. Any other code gets the default handling.
                    if (4005 == code) {
                        ToastUtils.show(response.body().getMessage());
                        Intent intent = new Intent(RefundActivity.this, OrderDetailActivity.class);
                        intent.putExtra("order_id", RefundActivity.this.orderId);
                        RefundActivity.this.startActivity(intent);
                        RefundActivity.this.finish();
                    } else if (4006 == code) {
                        RefundActivity.this.startActivity(new Intent(RefundActivity.this, RefundDetailsActivity.class).putExtra("order_id", RefundActivity.this.orderId).putExtra("order_goods_id", RefundActivity.this.orderGoodsId).putExtra("goods_id", RefundActivity.this.goodsId));
                        RefundActivity.this.finish();
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<RefundSubmitBean>> response) {
                // The details screen opens only when the server returns a non-empty application
                // id. In every case, the success toast is shown, the three refresh events are
                // posted with an empty string payload, and the form closes.
                if (response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getApply_refund_id())) {
                    RefundActivity.this.applyRefundId = response.body().getData().getApply_refund_id();
                    RefundActivity.this.startActivity(new Intent(RefundActivity.this, RefundDetailsActivity.class).putExtra("order_id", RefundActivity.this.orderId).putExtra("apply_refund_id", RefundActivity.this.applyRefundId).putExtra("goods_id", RefundActivity.this.goodsId));
                }
                ToastUtils.show("申请成功");
                LiveEventBus.get("refresh_refund_details").post("");
                LiveEventBus.get("refresh_refund_list").post("");
                LiveEventBus.get("refresh_order_details").post("");
                RefundActivity.this.finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_refund;
    }

    /**
     * Requests the reasons and limits for a new application of the current type. onSuccess fills
     * the form, and onFinish then builds the empty picture grid.
     */
    public final void loadInitData() {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("order_goods_id", this.orderGoodsId);
        postParams.put("order_id", this.orderId);
        postParams.put("type", this.type);
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v4/apply_refund/init_by_type", this, postParams, new DialogCallback<ResponseBean<RefundReasonBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<RefundReasonBean>> response) {
                try {
                    // Code 4007 shows the server message and opens the refund details for this
                    // order item. This form is not finished, so it stays underneath with llContent
                    // still hidden.
                    if (4007 == ((MyException) response.getException()).getErrorBean().getCode()) {
                        ToastUtils.show(response.body().getMessage());
                        RefundActivity.this.startActivity(new Intent(RefundActivity.this, RefundDetailsActivity.class).putExtra("order_id", RefundActivity.this.orderId).putExtra("goods_id", RefundActivity.this.goodsId).putExtra("order_goods_id", RefundActivity.this.orderGoodsId));
                    } else {
                        super.onError(response);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            // Runs after onSuccess or onError, so the grid is built even when the load fails.
            @Override
            public void onFinish() {
                super.onFinish();
                RefundActivity.this.setupPicList();
            }

            @Override
            public void onSuccess(Response<ResponseBean<RefundReasonBean>> response) {
                RefundActivity.this.reasonList.clear();
                // Nothing is filled or revealed unless the server sends at least one reason. An
                // empty reason list leaves llContent hidden and reasonList empty.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getReason() != null && response.body().getData().getReason().size() > 0) {
                    // Type "0" means refund only: the quantity row is hidden, and both fields are
                    // disabled with their edit buttons hidden, so the amount and quantity keep the
                    // values written below. Any other type is return and refund, with both fields
                    // editable.
                    if ("0".equals(response.body().getData().getType())) {
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvRefundType.setText("仅退款");
                        ((ActivityRefundBinding) RefundActivity.this.binding).llRefundNumber.setVisibility(View.GONE);
                        ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.setEnabled(false);
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvEditMoney.setVisibility(View.GONE);
                        ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.setEnabled(false);
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvEditNumber.setVisibility(View.GONE);
                    } else {
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvRefundType.setText("退货退款");
                        ((ActivityRefundBinding) RefundActivity.this.binding).llRefundNumber.setVisibility(View.VISIBLE);
                        ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.setEnabled(true);
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvEditMoney.setVisibility(View.VISIBLE);
                        ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.setEnabled(true);
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvEditNumber.setVisibility(View.VISIBLE);
                    }
                    // A blank explanation falls back to the built-in refund rules text.
                    if (!TextUtils.isEmpty(response.body().getData().getExplain())) {
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvRefundExplain.setText(response.body().getData().getExplain());
                    } else {
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvRefundExplain.setText("1、订单退款后，退款金额将按支付方式原路返回，订单关闭；\n2、订单关闭后，无法恢复；\n3、如订单已使用的优惠券，订单关闭后优惠券不返还；\n4、如遇订单拆分，部分订单退款后优惠券不返还。");
                    }
                    // The limits are stored before the fields are filled because setText triggers
                    // the watchers, which compare against maxAmount and maxNumber. Filling first
                    // would clamp against the old limits, which are 0.0 on the first load. The
                    // server must send numeric strings, since Double.parseDouble throws on null or
                    // other text.
                    RefundActivity.this.maxAmountText = response.body().getData().getOrder_detail().getRefund_max_amount();
                    RefundActivity.this.maxAmount = Double.parseDouble(RefundActivity.this.maxAmountText);
                    RefundActivity.this.maxNumberText = response.body().getData().getOrder_detail().getRefund_max_number();
                    RefundActivity.this.maxNumber = Double.parseDouble(RefundActivity.this.maxNumberText);
                    ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.setText(response.body().getData().getOrder_detail().getRefund_max_amount());
                    ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.setText(response.body().getData().getOrder_detail().getRefund_max_number());
                    ((ActivityRefundBinding) RefundActivity.this.binding).tvMaxNumber.setText(String.format("最多退%s(%s)", response.body().getData().getOrder_detail().getRefund_max_number(), response.body().getData().getOrder_detail().getUnit()));
                    // Builds the limit line from "最多退" and the formatted maximum. " 运费" and the
                    // formatted shipping fee are added only when the fee parses above 0, so a fee
                    // of "0" or blank adds nothing.
                    StringBuffer sb = new StringBuffer();
                    sb.append("最多退");
                    sb.append(CommonUtils.formatAmount(response.body().getData().getOrder_detail().getRefund_max_amount()));
                    if (!TextUtils.isEmpty(response.body().getData().getOrder_detail().getShipping_fee()) && CommonUtils.compareDouble(Double.valueOf(Double.parseDouble(response.body().getData().getOrder_detail().getShipping_fee())), Double.valueOf(0.0d)) == 1) {
                        sb.append(" 运费");
                        sb.append(CommonUtils.formatAmount(response.body().getData().getOrder_detail().getShipping_fee()));
                    }
                    ((ActivityRefundBinding) RefundActivity.this.binding).tvMaxMoney.setText(sb.toString());
                    // The server's type replaces the launch type, so submitRefund and the reason
                    // dialog title use it from here on.
                    RefundActivity.this.type = response.body().getData().getType();
                    RefundActivity.this.reasonList.addAll(response.body().getData().getReason());
                    ((ActivityRefundBinding) RefundActivity.this.binding).llContent.setVisibility(View.VISIBLE);
                    // Mark the currently shown reason as selected
                    if (RefundActivity.this.reasonList != null && RefundActivity.this.reasonList.size() > 0 && !TextUtils.isEmpty(((ActivityRefundBinding) RefundActivity.this.binding).tvRefundReason.getText().toString())) {
                        // Matching is by exact text, so every reason equal to the text in
                        // tvRefundReason is marked selected before the dialog receives reasonList.
                        for (int i = 0; i < RefundActivity.this.reasonList.size(); i++) {
                            if (RefundActivity.this.reasonList.get(i).getReason().equals(((ActivityRefundBinding) RefundActivity.this.binding).tvRefundReason.getText().toString())) {
                                RefundActivity.this.reasonList.get(i).setSelected(true);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Loads an existing application: its stored reason, pictures, comment, amount and quantity,
     * plus the limits and reasons from its from_init part.
     */
    public final void loadRefundDetail() {
        HashMap<String, String> postParams = new HashMap<>();
        postParams.put("order_id", this.orderId);
        postParams.put("order_goods_id", this.orderGoodsId);
        postParams.put("apply_refund_id", this.applyRefundId);
        OkUtil.getHeaderRequest("https://api.store.example/api/app/v4/apply_refund/detail", this, postParams, new DialogCallback<ResponseBean<RefundDetailsBean>>(this) {
            // Errors here go to the default error handling. onFinish
            // still builds the grid.
            @Override
            public void onError(Response<ResponseBean<RefundDetailsBean>> response) {
                super.onError(response);
            }

            // onSuccess runs first, so imageList already holds the stored pictures when the grid
            // is built here.
            @Override
            public void onFinish() {
                super.onFinish();
                RefundActivity.this.setupPicList();
            }

            @Override
            public void onSuccess(Response<ResponseBean<RefundDetailsBean>> response) {
                RefundActivity.this.reasonList.clear();
                // Stored values are applied only when the response carries data and code 200. The
                // stored reason is set here, before the matching loop below, so that reason is
                // marked selected.
                if (response.body().getData() != null && 200 == response.body().getCode()) {
                    RefundActivity.this.refundDetails = response.body().getData();
                    ((ActivityRefundBinding) RefundActivity.this.binding).tvRefundReason.setText(RefundActivity.this.refundDetails.getRefund_info().getReason());
                    // Stored pictures replace imageList only if there is at least one. Each URL
                    // becomes a filled entry, so setupPicList then adds an empty slot in front
                    // when there are fewer than three.
                    if (RefundActivity.this.refundDetails.getRefund_info().getCertificate() != null && RefundActivity.this.refundDetails.getRefund_info().getCertificate().size() > 0) {
                        RefundActivity.this.imageList.clear();
                        for (String newStr : RefundActivity.this.refundDetails.getRefund_info().getCertificate()) {
                            CustomAddReportBean.ReportImage image = new CustomAddReportBean.ReportImage(newStr);
                            RefundActivity.this.imageList.add(image);
                        }
                    }
                    ((ActivityRefundBinding) RefundActivity.this.binding).etComment.setText(RefundActivity.this.refundDetails.getRefund_info().getApply_comment());
                }
                // The form is revealed only when stored data exists and from_init has at least one
                // reason; otherwise llContent stays hidden.
                if (RefundActivity.this.refundDetails != null && RefundActivity.this.refundDetails.getFrom_init().getReason() != null && RefundActivity.this.refundDetails.getFrom_init().getReason().size() > 0) {
                    if ("0".equals(RefundActivity.this.refundDetails.getType())) {
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvRefundType.setText("仅退款");
                        ((ActivityRefundBinding) RefundActivity.this.binding).llRefundNumber.setVisibility(View.GONE);
                        ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.setEnabled(false);
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvEditMoney.setVisibility(View.GONE);
                        ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.setEnabled(false);
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvEditNumber.setVisibility(View.GONE);
                    } else {
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvRefundType.setText("退货退款");
                        ((ActivityRefundBinding) RefundActivity.this.binding).llRefundNumber.setVisibility(View.VISIBLE);
                        ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.setEnabled(true);
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvEditMoney.setVisibility(View.VISIBLE);
                        ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.setEnabled(true);
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvEditNumber.setVisibility(View.VISIBLE);
                    }
                    if (!TextUtils.isEmpty(RefundActivity.this.refundDetails.getExplain())) {
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvRefundExplain.setText(RefundActivity.this.refundDetails.getExplain());
                    } else {
                        ((ActivityRefundBinding) RefundActivity.this.binding).tvRefundExplain.setText("1、订单退款后，退款金额将按支付方式原路返回，订单关闭；\n2、订单关闭后，无法恢复；\n3、如订单已使用的优惠券，订单关闭后优惠券不返还；\n4、如遇订单拆分，部分订单退款后优惠券不返还。");
                    }
                    // Limits come from from_init and are stored before the fields are filled, as
                    // in loadInitData. The fields then get the stored refund money and number, so
                    // a stored value above the new limit is clamped by the watchers, with their
                    // toast.
                    RefundActivity.this.maxAmountText = RefundActivity.this.refundDetails.getFrom_init().getRefund_max_amount();
                    RefundActivity.this.maxAmount = Double.parseDouble(RefundActivity.this.maxAmountText);
                    RefundActivity.this.maxNumberText = RefundActivity.this.refundDetails.getFrom_init().getRefund_max_number();
                    RefundActivity.this.maxNumber = Double.parseDouble(RefundActivity.this.maxNumberText);
                    ((ActivityRefundBinding) RefundActivity.this.binding).etRefundMoney.setText(RefundActivity.this.refundDetails.getRefund_info().getRefund_money());
                    ((ActivityRefundBinding) RefundActivity.this.binding).etRefundNumber.setText(RefundActivity.this.refundDetails.getRefund_info().getRefund_number());
                    ((ActivityRefundBinding) RefundActivity.this.binding).tvMaxNumber.setText(String.format("最多退%s(%s)", RefundActivity.this.refundDetails.getFrom_init().getRefund_max_number(), RefundActivity.this.refundDetails.getOrder_detail().getUnit()));
                    // Same limit line as in loadInitData, except that the maximum comes from
                    // from_init while the unit and shipping fee come from order_detail.
                    StringBuffer sb = new StringBuffer();
                    sb.append("最多退");
                    sb.append(CommonUtils.formatAmount(RefundActivity.this.refundDetails.getFrom_init().getRefund_max_amount()));
                    if (!TextUtils.isEmpty(RefundActivity.this.refundDetails.getOrder_detail().getShipping_fee()) && CommonUtils.compareDouble(Double.valueOf(Double.parseDouble(RefundActivity.this.refundDetails.getOrder_detail().getShipping_fee())), Double.valueOf(0.0d)) == 1) {
                        sb.append(" 运费");
                        sb.append(CommonUtils.formatAmount(RefundActivity.this.refundDetails.getOrder_detail().getShipping_fee()));
                    }
                    ((ActivityRefundBinding) RefundActivity.this.binding).tvMaxMoney.setText(sb.toString());
                    RefundActivity.this.type = RefundActivity.this.refundDetails.getType();
                    RefundActivity.this.reasonList.addAll(RefundActivity.this.refundDetails.getFrom_init().getReason());
                    ((ActivityRefundBinding) RefundActivity.this.binding).llContent.setVisibility(View.VISIBLE);
                    // Mark the currently shown reason as selected
                    if (RefundActivity.this.reasonList != null && RefundActivity.this.reasonList.size() > 0 && !TextUtils.isEmpty(((ActivityRefundBinding) RefundActivity.this.binding).tvRefundReason.getText().toString())) {
                        // tvRefundReason was filled from refund_info above, so the stored reason
                        // is marked selected here before the dialog receives reasonList.
                        for (int i = 0; i < RefundActivity.this.reasonList.size(); i++) {
                            if (RefundActivity.this.reasonList.get(i).getReason().equals(((ActivityRefundBinding) RefundActivity.this.binding).tvRefundReason.getText().toString())) {
                                RefundActivity.this.reasonList.get(i).setSelected(true);
                            }
                        }
                    }
                }
            }
        });
    }

    // Hide the keyboard when touching outside the focused input
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN runs the outside-touch check, so a drag or lift outside the field
        // never closes the keyboard. Other actions go through the window first and fall back to
        // onTouchEvent, as the Activity's own dispatch does.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The view that holds focus is checked before this touch is delivered.
            View v = getCurrentFocus();
            // The keyboard is hidden for the remembered field and its focus is cleared. Clearing
            // focus on the amount or quantity field runs its focus listener, so an invalid or zero
            // value is replaced by the maximum. imm is only checked for null and is not used
            // further.
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && this.focusedEditText != null) {
                    CommonUtils.hideSoftInput(this, this.focusedEditText);
                    this.focusedEditText.clearFocus();
                }
            }
            // The touch is still delivered after the check, so tapping another field moves focus
            // to it normally.
            return super.dispatchTouchEvent(ev);
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true when the focused view is an EditText and the touch falls outside its bounds;
     * any other focused view, or none, gives false. As a side effect, it stores that EditText in
     * focusedEditText.
     */
    public boolean isTouchOutsideEditText(View currentFocus, MotionEvent ev) {
        if (currentFocus == null || !(currentFocus instanceof EditText)) {
            return false;
        }
        this.focusedEditText = (EditText) currentFocus;
        // Bounds are in window coordinates from getLocationInWindow. The comparisons are strict,
        // so a touch exactly on an edge counts as outside. Example: a field at (40, 300) sized 600
        // by 120 spans x 40 to 640 and y 300 to 420, so a touch at (100, 450) is outside because
        // its y is past the bottom.
        int[] location = {0, 0};
        currentFocus.getLocationInWindow(location);
        int left = location[0];
        int top = location[1];
        int bottom = top + currentFocus.getHeight();
        int right = left + currentFocus.getWidth();
        return !(ev.getX() > ((float) left) && ev.getX() < ((float) right)) || !(ev.getY() > ((float) top) && ev.getY() < ((float) bottom));
    }
}

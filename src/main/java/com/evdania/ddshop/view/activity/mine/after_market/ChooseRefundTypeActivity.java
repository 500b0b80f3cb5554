/*
 * Shows the refund types a user can choose for one ordered item, along with that item's goods
 * card, and then asks the server whether an after-sale application may start. The details arrive
 * in one of two ways: as a serialized bean in the launch intent, or from an init request keyed by
 * the order id and order-goods id. Both paths end in bindDetails, which fills the type list and
 * goods card and then reveals the content. bindDetails also stores the goods bean in
 * refundGoodsInfo, which the goods click and submitVerify depend on. A type tap runs the verify
 * request, and its result decides whether the refund form, the refund details screen or a message
 * appears.
 */
package com.evdania.ddshop.view.activity.mine.after_market;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.RefundTypeAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.RefundTypeDetailsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.databinding.ActivityChooseRefundTypeBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import app.ui.dialog.AlertDialogBuilder;

import java.util.HashMap;

public class ChooseRefundTypeActivity extends BaseBindingActivity {

    public ActivityChooseRefundTypeBinding refundTypeBinding;
    public RefundTypeAdapter adapter;
    /**
     * Details handed over by start; null when the screen was launched without the bean, in which
     * case requestRefundType fetches them instead.
     */
    public RefundTypeDetailsBean refundDetails;
    /**
     * Set only when bound details contain goods info; while null, onGoodsClick and submitVerify
     * return at once, so taps do nothing.
     */
    public RefundTypeDetailsBean.ApplyRefundGoodsBean refundGoodsInfo;

    /**
     * apply_refund_id and goods_id are read back only when the bound goods state redirects
     * straight to the refund details screen.
     */
    public static void start(Context context,RefundTypeDetailsBean data,String orderid,String goods_id,String apply_id,String order_goods_id){
        Intent intent = new Intent(context, ChooseRefundTypeActivity.class)
                .putExtra("goods_id",goods_id)
                .putExtra("order_id",orderid)
                .putExtra("apply_refund_id",apply_id)
                .putExtra("isAdd",true)
                .putExtra("order_goods_id",order_goods_id)
                .putExtra("refundTypeDetailsBean",data);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_refund_type;
    }

    @Override
    public void initViews() {
        refundTypeBinding = (ActivityChooseRefundTypeBinding) binding;
        // Kept hidden until bindDetails runs, so if the init request fails or returns no data the
        // content is never shown.
        refundTypeBinding.llContent.setVisibility(View.GONE);
        refundTypeBinding.ivBack.setOnClickListener(this::onBackClick);
        refundDetails = (RefundTypeDetailsBean) getIntent().getSerializableExtra("refundTypeDetailsBean");
        adapter = new RefundTypeAdapter();
        refundTypeBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        refundTypeBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this::onTypeItemClick);
        // Details passed in the intent skip the network request entirely.
        if(refundDetails!=null){
            bindDetails(refundDetails);
        }else{
            requestRefundType();
        }
        refundTypeBinding.llGoodsInfo.setOnClickListener(this::onGoodsClick);

    }

    public final void requestRefundType(){
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id",getIntent().getStringExtra("order_id"));
        params.put("order_goods_id",getIntent().getStringExtra("order_goods_id"));
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/init_base", this, params, new DialogCallback<ResponseBean<RefundTypeDetailsBean>>(this) {
            @Override
            public void onError(Response<ResponseBean<RefundTypeDetailsBean>> response) {
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // Code 4000 closes the screen without the default error handling. Other codes
                    // go to the dialog callback's default. If reading the code throws, the error
                    // is printed and also goes to the default.
                    if(4000 == code){
                        finish();
                    }else {
                        super.onError(response);
                    }
                }catch(Exception e){
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<RefundTypeDetailsBean>> response) {
                // A null data body is ignored, leaving the list empty and the content hidden.
                if(response.body().getData()!=null){
                    bindDetails(response.body().getData());
                }
            }
        });
    }

    /**
     * Replaces the adapter list only when at least one type is present, so a null or empty type
     * list keeps whatever the adapter already held.
     */
    public final void bindDetails(RefundTypeDetailsBean data) {
        if(data.getRefund_type()!=null && data.getRefund_type().size()>0){
            adapter.getData().clear();
            adapter.getData().addAll(data.getRefund_type());
            adapter.notifyDataSetChanged();
        }
        if(data.getGoods_info()!=null){
            refundGoodsInfo = data.getGoods_info();
            RefundTypeDetailsBean.ApplyRefundGoodsBean goodsBean = data.getGoods_info();
            GlideEngine.loadImage(this,goodsBean.getGoods_thumb(),refundTypeBinding.ivGoodsThumb,0f);
            refundTypeBinding.tvGoodsName.setText(goodsBean.getGoods_name());
            CommonUtils.formatAmount(refundTypeBinding.tvGoodsPrice,goodsBean.getGoods_price(),
                    11,15,11,11);
            if(TextUtils.isEmpty(goodsBean.getUnit())){
                //不展示单位
                refundTypeBinding.tvGoodsUnit.setVisibility(View.GONE);
            }else {
                refundTypeBinding.tvGoodsUnit.setVisibility(View.VISIBLE);
                refundTypeBinding.tvGoodsUnit.setText(String.format("/%s",goodsBean.getUnit()));
            }
            // INVISIBLE rather than GONE keeps the attribute row's space, unlike the unit, which
            // collapses when empty.
            if(!TextUtils.isEmpty(goodsBean.getGoods_attr())){
                refundTypeBinding.tvGoodsAttr.setVisibility(View.VISIBLE);
                refundTypeBinding.tvGoodsAttr.setText(goodsBean.getGoods_attr());
            }else {
                refundTypeBinding.tvGoodsAttr.setVisibility(View.INVISIBLE);
            }

            // For example, a goods number of 2 shows as "x 2".
            refundTypeBinding.tvGoodsNumber.setText(String.format("x %s",goodsBean.getGoods_number()));

            // An is_show_after_sales value of 2 or 3 opens the refund details screen with the
            // launch ids and closes this one; the content below is still made visible before
            // finish takes effect.
            if("2".equals(goodsBean.getIs_show_after_sales()) || "3".equals(goodsBean.getIs_show_after_sales())){
                startActivity(new Intent(this,RefundDetailsActivity.class)
                        .putExtra("order_id",getIntent().getStringExtra("order_id"))
                        .putExtra("apply_refund_id",getIntent().getStringExtra("apply_refund_id"))
                        .putExtra("goods_id",getIntent().getStringExtra("goods_id")));
                finish();
            }

        }
        // Runs for both the intent path and the request path, and also when goods info is null, so
        // the type list can show without a goods card.
        refundTypeBinding.llContent.setVisibility(View.VISIBLE);
    }

    private void onBackClick(View view){
        finish();
    }

    /**
     * position indexes the list that bindDetails filled, and the type's value becomes the refund
     * type passed on after verification.
     */
    private void onTypeItemClick(View view,int position){
        RefundTypeDetailsBean.RefundTypeBean typeBean = adapter.getData().get(position);
        submitVerify(typeBean.getValue());
    }

    private void onGoodsClick(View view){
        if(refundGoodsInfo==null) return;
        startActivity(new Intent(this, GoodDetailsActivity.class).putExtra("goods_id",refundGoodsInfo.getGoods_id()));
    }

    //校验能否申请售后，通过后进入申请页面
    public final void submitVerify(String type){
        // Takes the order and order-goods ids from the bound goods bean, not from the intent, so
        // it works the same for both launch paths.
        if(refundGoodsInfo==null) return;
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id",refundGoodsInfo.getOrder_id());
        params.put("order_goods_id",refundGoodsInfo.getOrder_goods_id());
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/verify", this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    int code = ((MyException) response.getException()).getErrorBean().getCode();
                    // 403 uses the callback's default handling; 4005 shows the server message in a
                    // dialog that cannot be cancelled, on the top activity; 4006 opens the refund
                    // details screen for the bound goods and closes this one.
                    if(403 == code)
                        super.onError(response);
                    else if(4005 == code){
                        new AlertDialogBuilder(MyApplication.getTopActivity()).create().setPositiveButton("确定")
                                .setMessage(((MyException) response.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                    }else if(4006 == code){
                        startActivity(new Intent(ChooseRefundTypeActivity.this,RefundDetailsActivity.class)
                                .putExtra("order_id",getRefundGoods(ChooseRefundTypeActivity.this).getOrder_id())
                                .putExtra("goods_id",getRefundGoods(ChooseRefundTypeActivity.this).getGoods_id())
                                .putExtra("order_goods_id",getRefundGoods(ChooseRefundTypeActivity.this).getOrder_goods_id()));
                        finish();
                    }
                    else {
                        //其他错误提示信息
                        ToastUtils.show(response.body().getMessage());
                    }
                }catch(Exception e){
                    e.printStackTrace();
                    //其他未知错误直接走默认处理
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Opens the add-refund form with the chosen type and the bound goods ids, with an
                // empty string as the apply id, then finishes so this screen leaves the back
                // stack.
                RefundActivity.startAddRefund(ChooseRefundTypeActivity.this,type,getRefundGoods(ChooseRefundTypeActivity.this).getOrder_id(),
                        getRefundGoods(ChooseRefundTypeActivity.this).getGoods_id(),
                        "",getRefundGoods(ChooseRefundTypeActivity.this).getOrder_goods_id());
                finish();
            }
        });
    }

    /**
     * Static accessor for refundGoodsInfo, used by the verify callbacks; it returns null until
     * details with goods info are bound.
     */
    public static RefundTypeDetailsBean.ApplyRefundGoodsBean getRefundGoods(ChooseRefundTypeActivity activity){
        return activity.refundGoodsInfo;
    }

    /**
     * Binds details into the given activity from outside, with every effect of bindDetails,
     * including the possible redirect and finish.
     */
    public static void setDetailsAndBind(ChooseRefundTypeActivity activity,RefundTypeDetailsBean data){
        activity.bindDetails(data);
    }
}

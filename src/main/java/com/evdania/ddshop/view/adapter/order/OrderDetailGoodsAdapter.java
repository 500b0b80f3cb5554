/*
 * Binds one row per ordered goods item on an order detail screen and runs the after-sales flow
 * from each row's refund button. convert fills the image, name, quantity, price, gift tag and
 * attributes, then styles the button from the item's after-sales status. A tap goes through
 * onRefundClick to requestRefundInit, which fetches refund data for the order and item. Depending
 * on the status that comes back, it either runs a second verify request before opening
 * ChooseRefundTypeActivity, or opens RefundDetailsActivity directly. The orderId field is shared
 * by every row and is read only when a button is tapped.
 */
package com.evdania.ddshop.view.adapter.order;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.dialog.AlertDialogBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.RefundTypeDetailsBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderDetailBean;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.mine.after_market.ChooseRefundTypeActivity;
import com.evdania.ddshop.view.activity.mine.after_market.RefundDetailsActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.List;

public class OrderDetailGoodsAdapter extends BaseQuickAdapter<OrderDetailBean.GoodsBean, BaseViewHolder> {

    public OrderDetailGoodsAdapter(List<OrderDetailBean.GoodsBean> data) {
        super(R.layout.rv_item_order_image, data);
    }

    /**
     * Read when a refund button is tapped, not when rows are bound, so setOrderId must run before
     * the user can tap; until then it is null and goes into the request map as is.
     */
    public String orderId;

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public void convert(BaseViewHolder holder, OrderDetailBean.GoodsBean item) {
        GlideEngine.loadImage(getContext(),item.getImage(), (ImageView) holder.getView(R.id.iv_goods_thumb),0f);
        // TextUtils.isEmpty is also true for null, so a missing unit gives "x3" for a quantity of
        // 3, while unit "kg" gives "x3kg" with no space between.
        if (TextUtils.isEmpty(item.getUnit())) {
            holder.setText(R.id.tv_goods_name, item.getGoods_name())
                    .setText(R.id.tv_number, "x" + item.getGoods_number());
        } else {
            holder.setText(R.id.tv_goods_name, item.getGoods_name())
                    .setText(R.id.tv_number, "x" + item.getGoods_number() + item.getUnit());
        }

        // Big-size mode passes sizes three larger at each position (13,18,13,13 against
        // 10,15,10,10); the meaning of each position is set by CommonUtils.formatAmount.
        if (CommonUtils.isBigSizeMode()){
            CommonUtils.formatAmount((TextView) holder.getView(R.id.tv_shop_price), item.getGoods_price(),13,18,13,13);
        }else {
            CommonUtils.formatAmount((TextView) holder.getView(R.id.tv_shop_price), item.getGoods_price(),10,15,10,10);
        }

        // A gift is recognised from either "1" or "true". Both branches set both views because
        // holders are recycled, so a view hidden for a gift row would otherwise stay hidden on a
        // reused non-gift row.
        if ("1".equals(item.getIs_gift()) || "true".equals(item.getIs_gift())) {
            holder.setVisible(R.id.stv_is_gift, true);
            holder.setGone(R.id.ll_integral_num1, true);
        } else {
            holder.setGone(R.id.stv_is_gift, true);
            holder.setVisible(R.id.ll_integral_num1, true);
        }
        TextView goods_attrs_tv = (TextView) holder.getView(R.id.tv_goods_attrs);
        if (TextUtils.isEmpty(item.getGoods_attr())) {
            // INVISIBLE rather than GONE, so the attribute line keeps its space in the layout when
            // it has no text.
            goods_attrs_tv.setVisibility(View.INVISIBLE);
        } else {
            goods_attrs_tv.setText(item.getGoods_attr());
            goods_attrs_tv.setVisibility(View.VISIBLE);
            // Lets long attribute text wrap over several lines.
            goods_attrs_tv.setSingleLine(false);
        }
        // Registering a click listener makes the view clickable, so the next line turns that off
        // again; only statuses "1" to "3" below make it clickable.
        holder.findView(R.id.tv_refund_btn).setOnClickListener(v -> onRefundClick(item, v));
        holder.findView(R.id.tv_refund_btn).setClickable(false);
        switch (item.getIs_show_after_sales()) {
            //0:不显示按钮1显示按钮2退款中3退款成功
            case "0":
                holder.setGone(R.id.tv_refund_btn, true);
                break;
            case "1":
                holder.setGone(R.id.tv_refund_btn,false);
                holder.setText(R.id.tv_refund_btn,"申请售后");
                holder.findView(R.id.tv_refund_btn).setClickable(true);
                holder.setTextColor(R.id.tv_refund_btn, Color.parseColor("#333333"));
                holder.setBackgroundResource(R.id.tv_refund_btn, R.drawable.shape_for_cart_normal);
                break;
            case "2":
                holder.setGone(R.id.tv_refund_btn,false);
                holder.setText(R.id.tv_refund_btn,"退款中");
                holder.findView(R.id.tv_refund_btn).setClickable(true);
                holder.setTextColor(R.id.tv_refund_btn, Color.parseColor("#f71111"));
                holder.setBackgroundResource(R.id.tv_refund_btn, R.drawable.shape_for_cart_selected);

                break;
            case "3":
                holder.setGone(R.id.tv_refund_btn,false);
                holder.setText(R.id.tv_refund_btn,"退款成功");
                holder.findView(R.id.tv_refund_btn).setClickable(true);
                holder.setTextColor(R.id.tv_refund_btn, Color.parseColor("#f71111"));
                holder.setBackgroundResource(R.id.tv_refund_btn, R.drawable.shape_for_cart_selected);
                break;
            default:
                break;
        }
    }

    /**
     * The item's value is sent as the order-goods id. A tap rejected by CommonUtils.isClickEnable
     * sends no request.
     */
    private void onRefundClick(OrderDetailBean.GoodsBean goodsBean, View view) {
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        //判断类型 然后跳转
        requestRefundInit(orderId, goodsBean.getValue());
    }

    /**
     * The orderId parameter shadows the field, and the callbacks capture the parameters, so a
     * later setOrderId does not change a flow already under way. The nested verify request is sent
     * with the same two parameters.
     */
    public final void requestRefundInit(String orderId,String rec_id) {
        HashMap<String, String> map = new HashMap<>();
        map.put("order_id", orderId);
        map.put("order_goods_id",rec_id);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/init_base", this, map, new JsonCallback<ResponseBean<RefundTypeDetailsBean>>() {
            @Override
            public void onError(Response<ResponseBean<RefundTypeDetailsBean>> response) {
                // Code 4000 is dropped with no message, and other codes go to the default handler.
                // If the cast fails or the error bean is missing, the default handler runs.
                try {
                    MyException exception = (MyException) response.getException();
                    int code = exception.getErrorBean().getCode();
                    if (code == 4000) {
                        return;
                    }
                    super.onError(response);
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<ResponseBean<RefundTypeDetailsBean>> response) {
                // Nothing happens when data or its goods_info is null, so in that case the tap
                // gives no feedback.
                if (response.body().getData() != null && response.body().getData().getGoods_info() != null) {
                    RefundTypeDetailsBean data = response.body().getData();
                    RefundTypeDetailsBean.ApplyRefundGoodsBean goods_info = response.body().getData().getGoods_info();
                    // The path follows the status the server returns now, not the status the row
                    // was bound with: "1" means a refund can still be applied for, and any other
                    // value opens the existing refund details.
                    if ("1".equals(goods_info.getIs_show_after_sales())) {
                        //即可以申请售后，跳转
                        HashMap<String, String> map = new HashMap<>();
                        map.put("order_id", orderId);
                        map.put("order_goods_id", rec_id);
                        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v4/apply_refund/verify", OrderDetailGoodsAdapter.this.getContext(), map, new JsonCallback<BaseMessageBean>(){

                            @Override
                            public void onSuccess(Response<BaseMessageBean> response1) {
                                // The init response data is passed on together with the goods id
                                // that it returned.
                                ChooseRefundTypeActivity.start(OrderDetailGoodsAdapter.this.getContext(),data,orderId,
                                        goods_info.getGoods_id(), "", rec_id);
                            }

                            @Override
                            public void onError(Response<BaseMessageBean> response1) {
                                // On code 403 the default handler runs. Code 4005 shows the server
                                // message in a dialog that cannot be cancelled, code 4006 opens
                                // the refund details in the same way as the non-"1" branch, and
                                // any other code shows the body message as a toast. A failed cast,
                                // a missing error bean or a null body throws inside the try and
                                // falls back to the default handler.
                                try {
                                    MyException exception = (MyException) response1.getException();
                                    int code = exception.getErrorBean().getCode();
                                    if (403 == code) {
                                        super.onError(response1);
                                        return;
                                    } else if (4005 == code) {
                                        // The dialog is built on MyApplication.getTopActivity(),
                                        // not on the adapter's context.
                                        new AlertDialogBuilder(MyApplication.getTopActivity()).builder().setPositiveText("确定")
                                                .setMessage(((MyException) response1.getException()).getErrorBean().getMessage()).setCancelable(false).show();
                                        return;
                                    } else if (4006 == code) {
                                        OrderDetailGoodsAdapter.this.getContext().startActivity(new Intent(OrderDetailGoodsAdapter.this.getContext(), RefundDetailsActivity.class)
                                                .putExtra("order_id", orderId)
                                                .putExtra("goods_id", goods_info.getGoods_id())
                                                .putExtra("order_goods_id", rec_id));
                                        return;
                                    }
                                    ToastUtils.show(response1.body().getMessage());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    super.onError(response1);
                                }
                            }
                        });
                    } else {
                        //显示退款详情
                        OrderDetailGoodsAdapter.this.getContext().startActivity(new Intent(OrderDetailGoodsAdapter.this.getContext(), RefundDetailsActivity.class)
                                .putExtra("order_id",orderId)
                                .putExtra("goods_id",goods_info.getGoods_id())
                                .putExtra("order_goods_id", rec_id));
                    }
                }
            }
        });
    }

}

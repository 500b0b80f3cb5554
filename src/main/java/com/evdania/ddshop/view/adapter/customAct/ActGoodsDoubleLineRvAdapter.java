/*
 * Binds custom-activity goods into a two-line grid cell. Each cell is styled from the activity's
 * style settings, and the activity type fixed at construction picks the price layout, the action
 * button text and the click behavior. setDisplayParams supplies the logo, button colors, sold-out
 * image and activity info that convert reads on every bind. Button taps go through small handlers
 * that check the type again, then start PreSellDetailsActivity, send a booking request through
 * bookPreSell, or run checkProbation. Server outcomes become toasts, a dialog, or LiveEventBus
 * posts ("refresh_activies", "outLogin", "user_is_need_verify") for other screens to handle.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.MyException;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodsProbationActivity;
import com.evdania.ddshop.view.activity.presell.PreSellDetailsActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

/**
 * 自定义活动-双行商品列表数据适配器
 * */
public class ActGoodsDoubleLineRvAdapter extends BaseCountDownTimeAdapter<CustomActGoodsBean> {
    /**
     * Numeric activity type. convert branches on 18, 21, 14, 11 and 15, and any other value takes
     * the general layout; the click handlers test it again before acting.
     */
    public int activityType;
    /**
     * Only setDisplayParams writes these. An empty buttonColor or buttonTextColor falls back to
     * red #E82C42 or white, and saleOutImageUrl is loaded with ic_sold_out as its placeholder.
     */
    public String logoUrl,buttonColor,buttonTextColor,saleOutImageUrl;
    /**
     * goods_style sets the cell background and style_params the text colors. When goods_style is
     * null the cell is painted white; when style_params is null the text colors are not touched.
     */
    public CustomActInfoBean activityInfo;

    /**
     * activityInfo is not set here. convert reads it without a null check, so setDisplayParams must
     * run before the first bind.
     */
    public ActGoodsDoubleLineRvAdapter(List<CustomActGoodsBean> data,int activityType,Context context) {
        super(R.layout.item_custom_act_index2_child1, data,context);
        this.activityType = activityType;
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable CustomActGoodsBean item) {
        // Cells are recycled, so visibility is reset at the start of each bind: the price range
        // row is hidden and the single price shown, and only the type 11 range branch below flips
        // them back.
        helper.setGone(R.id.ll_price_interval,true);
        helper.setVisible(R.id.price_tv,true);
        if(activityInfo.getGoods_style()!=null){
            CommonUtils.setBackGroundForView(helper.findView(R.id.goods_parent_bg_color),getContext(),activityInfo.getGoods_style().getType(),activityInfo.getGoods_style().getValue(),activityInfo.getGoods_style().getApp_rgba_value());
        }else {
            helper.findView(R.id.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
        }

        //活动logo
        if (!TextUtils.isEmpty(logoUrl)) {
            GlideEngine.loadUrlImage(getContext(), logoUrl, (ImageView) helper.findView(R.id.iv_goods_act_logo));
        }
        //商品名
        helper.setText(R.id.title_tv, item.getGoods_name());
        // Color passed to formatAmount for the unit part. It stays #333333 unless style_params is
        // present and the type is neither 14 nor 18, in which case it becomes unit_font_color.
        String unitTemp = "#333333";
        if(activityInfo.getStyle_params()!=null){
            // If any color call in this block throws, the exception is printed and the remaining
            // colors here stay unset for this cell, while the rest of convert still runs.
            try {
                CommonUtils.setColorForTextView((TextView) helper.findView(R.id.title_tv), getContext(), activityInfo.getStyle_params().getName_font_color(), "#333333");//商品名
                CommonUtils.setColorForTextView((TextView) helper.findView(R.id.price_tv), getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");//商品价格
                CommonUtils.setColorForTextView((TextView) helper.findView(R.id.price_tv_mine), getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");//商品价格
                CommonUtils.setColorForTextView((TextView) helper.findView(R.id.price_tv_max), getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");//商品价格
                CommonUtils.setColorForTextView((TextView) helper.findView(R.id.tv_price_center_line), getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");//商品价格
                //描述标签
                if(activityInfo.getStyle_params().getDesc_style()!=null){
                    CommonUtils.setBackGroundForView(helper.findView(R.id.tv_goods_act_des),getContext(),activityInfo.getStyle_params().getDesc_style().getApp_bg_color());
                    CommonUtils.setColorForTextView((TextView) helper.findView(R.id.tv_goods_act_des), getContext(), activityInfo.getStyle_params().getDesc_style().getFont_color(), "#ffffff");//描述
                }
                //类型14、18不设置单位颜色
                if(activityInfo.getStyle_params()!=null&&14 != activityType&&18!=activityType){
                    CommonUtils.setColorForTextView((TextView) helper.findView(R.id.unit_tv), getContext(), activityInfo.getStyle_params().getUnit_font_color());//商品单位
                    unitTemp = activityInfo.getStyle_params().getUnit_font_color();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // unit_tv is hidden for every type. Only the type 21 branch shows it again, writing "/"
        // plus the unit: unit "box" gives "/box", and an empty unit gives empty text.
        helper.setGone(R.id.unit_tv,true);
        if(18 == activityType){
            // Type 18 formats getPrice and loads goods_thumb, while the other branches use the
            // activity price and getImage.
            CommonUtils.formatAmount((TextView) helper.getView(R.id.price_tv),item.getPrice(),12,18,18,18);
            GlideEngine.loadGoodsImage(helper.itemView.getContext(),item.getGoods_thumb(), (ImageView) helper.findView(R.id.goods_icon_iv));
        }else if(21 == activityType){
            helper.setText(R.id.price_tv,item.getActivity_price());
            helper.setVisible(R.id.unit_tv,true);
            helper.setText(R.id.unit_tv,TextUtils.isEmpty(item.getUnit())?"":"/"+item.getUnit());
            GlideEngine.loadGoodsImage(helper.itemView.getContext(),item.getImage(), (ImageView) helper.findView(R.id.goods_icon_iv));
        }else {

            //多阶梯价格
            if(11 == activityType&&"2".equals(item.getPrice_show_type())){
                // For type 11 with price_show_type "2", min and max prices go into the range row
                // with the unit after the max, and the single price view is hidden. Every other
                // case draws activity_price into price_tv, dropping the unit for type 14.
                CommonUtils.formatAmount("","",(TextView) helper.getView(R.id.price_tv_mine),item.getMin_price(),14,14,14,14,8,
                        Color.parseColor(unitTemp));
                CommonUtils.formatAmount("",item.getUnit(),(TextView) helper.getView(R.id.price_tv_max),item.getMax_price(),14,14,14,14,8,
                        Color.parseColor(unitTemp));
                helper.setVisible(R.id.ll_price_interval,true);
                helper.setGone(R.id.price_tv,true);
            }else {
                CommonUtils.formatAmount("",activityType==14?"":item.getUnit(),(TextView) helper.getView(R.id.price_tv),item.getActivity_price(),12,18,18,18,10,Color.parseColor(unitTemp));
            }
            GlideEngine.loadGoodsImage(helper.itemView.getContext(),item.getImage(), (ImageView) helper.findView(R.id.goods_icon_iv));
        }

        ShapeTextView bottomButton = (ShapeTextView) helper.getView(R.id.stv_bottom_button);
        // The sold-out badge and the description tag start hidden on every bind and are shown
        // below only when the item's state or text calls for them; the tag was already styled
        // above while hidden.
        helper.setGone(R.id.sll_sale_out,true);
        helper.setGone(R.id.tv_goods_act_des,true);
        // Button colors are reapplied on each bind because the sold-out branch greys the button
        // and the view may be reused. A string Color.parseColor rejects lands in the catch, which
        // sets a red background and white text.
        try {
            if (!TextUtils.isEmpty(buttonColor)) {
                bottomButton.setMSolid(Color.parseColor(buttonColor));
            } else {
                bottomButton.setMSolid(Color.parseColor("#E82C42"));
            }
            if (!TextUtils.isEmpty(buttonTextColor)) {
                bottomButton.setTextColor(Color.parseColor(buttonTextColor));
            } else {
                bottomButton.setTextColor(Color.parseColor("#ffffff"));
            }
        }catch (Exception e){
            e.printStackTrace();
            bottomButton.setTextColor(Color.parseColor("#ffffff"));
            bottomButton.setMSolid(Color.parseColor("#E82C42"));
        }

        // Type 18 with status "1" shows "立即参与" and opens the detail page. Any other status shows
        // the reservation count, then opens details when is_order is "1" or else books the item:
        // status "0" with is_order "0" gives "点击预约" and bookPreSell.
        if (18 == activityType) {
            if("1".equals(item.getStatus())){
                bottomButton.setText("立即参与");
                if(!TextUtils.isEmpty(item.getNumber())){//参与人数
                    helper.setVisible(R.id.tv_goods_act_des,true);
                    helper.setText(R.id.tv_goods_act_des,String.format("参与人数：%s人",item.getNumber()));
                }
                bottomButton.setOnClickListener(v -> openPreSellDetails(item,v));


            } else {
                if(!TextUtils.isEmpty(item.getNumber())){//已预约人数
                    helper.setVisible(R.id.tv_goods_act_des,true);
                    helper.setText(R.id.tv_goods_act_des,String.format("已预约：%s人",item.getNumber()));
                }
                if("1".equals(item.getIs_order())){
                    bottomButton.setText("查看详情");
                    bottomButton.setOnClickListener(v -> openPreSellDetailsOnTap(item, v));
                } else {
                    bottomButton.setText("点击预约");
                    bottomButton.setOnClickListener(v -> bookPreSellOnTap(item, v));
                }

            }
        }else if(14 == activityType){//试样
            bottomButton.setText("立即试样");
            if(!TextUtils.isEmpty(item.getUnit())){
                helper.setVisible(R.id.tv_goods_act_des,true);
                helper.setText(R.id.tv_goods_act_des,String.format("样品数量：%s",item.getUnit()));
            }
            bottomButton.setOnClickListener(v -> onTrialClick(item,v));
        }else {
            // The sold-out state depends on the type: type 21 is sold out at state "2", every
            // other type at state "3". So type 21 with state "3" is not greyed, while type 11 with
            // state "3" is.
            if((21 != activityType&&"3".equals(item.getState())) || (21 == activityType&&"2".equals(item.getState()))){//3 已售罄  限时特价判断2
                bottomButton.setMSolid(Color.parseColor("#CCCCCC"));
                bottomButton.setTextColor(Color.parseColor("#ffffff"));
                helper.setVisible(R.id.sll_sale_out,true);
                GlideEngine.loadImageWithPlaceHolder(getContext(),saleOutImageUrl, (ImageView) helper.findView(R.id.iv_img_sale_status), R.mipmap.ic_sold_out,0);
            }
            bottomButton.setText(item.getMsg());
            // Type 15 puts activity_desc in the tag and every other type here uses desc; the tag
            // is shown only when that text is non-empty.
            if(15==activityType){
                if(!TextUtils.isEmpty(item.getActivity_desc())){
                    helper.setVisible(R.id.tv_goods_act_des,true);
                    helper.setText(R.id.tv_goods_act_des,item.getActivity_desc());
                }
            }else{
                if(!TextUtils.isEmpty(item.getDesc())){
                    helper.setVisible(R.id.tv_goods_act_des,true);
                    helper.setText(R.id.tv_goods_act_des,item.getDesc());
                }
            }
        }
    }


    /**
     * openPreSellDetails and openPreSellDetailsOnTap both start PreSellDetailsActivity with the
     * item's seckill_id under "seckill_id", and only when the adapter's type is 18.
     */
    private void openPreSellDetails(CustomActGoodsBean goods, View view) {
        if(18 == activityType){
            getContext().startActivity(new Intent(getContext(),PreSellDetailsActivity.class).putExtra("seckill_id",goods.getSeckill_id()));
        }
    }

    private void openPreSellDetailsOnTap(CustomActGoodsBean goods, View view) {
        if(18 == activityType){
            getContext().startActivity(new Intent(getContext(),PreSellDetailsActivity.class).putExtra("seckill_id",goods.getSeckill_id()));
        }
    }

    /**
     * Forwards seckill_id to bookPreSell only when the type is 18.
     */
    private void bookPreSellOnTap(CustomActGoodsBean goods, View view) {
        if(18 == activityType){
            bookPreSell(goods.getSeckill_id());
        }
    }

    /**
     * Items without a goods_id are ignored. Otherwise, type 14 runs the server check, which opens
     * the trial page only on success.
     */
    private void onTrialClick(CustomActGoodsBean goods, View v) {
        if(TextUtils.isEmpty(goods.getGoods_id())){
            return;
        }
        if(14 == activityType){//试样
            checkProbation(goods.getGoods_id());
        }
    }


    /**
     * 预约预售商品
     * @param seckillId 秒杀活动id
     */
    public void bookPreSell(String seckillId) {
        // No request is sent when CommonUtils.isClickEnable returns false or when seckillId is
        // empty.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if(TextUtils.isEmpty(seckillId)){
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id",seckillId);


        // Posts seckill_id using a DialogCallback built on the adapter's context. The "code" field
        // in the JSON body, not the HTTP status, picks the outcome.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pre/book", this, params, new DialogCallback<JSONObject>(getContext()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                try {
                    int rsaCode  = object.getIntValue("code");
                    String backText  = object.getString("message");
                    // Code 200 posts "immediately" on "refresh_activies" so listeners reload, and
                    // toasts success. Code 404 shows the message in a cancelable dialog whose
                    // button does nothing more, 403 posts "outLogin", and any other code toasts
                    // the message. A missing body throws inside the try and is only printed.
                    if (200 == rsaCode){//操作成功
                        LiveEventBus.get("refresh_activies").post("immediately");
                        ToastUtils.show("预约成功");
                    } else if (404 == rsaCode) {
                        new AlertDialogBuilder(ActGoodsDoubleLineRvAdapter.this.getContext()).builder().setCancelable(true)
                                .setMessage(backText)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    } else if (403 == rsaCode) {//退出登录
                        LiveEventBus.get("outLogin").post("");
                    }else {
                        ToastUtils.show(backText);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onTick() {

    }


    /**
     * Replaces all five display values at once. New values appear only on cells bound afterwards,
     * because nothing here triggers a rebind.
     */
    public void setDisplayParams(String logoUrl, String buttonColor, String buttonTextColor, String saleOutImageUrl, CustomActInfoBean activityInfo) {
        this.logoUrl = logoUrl;
        this.buttonColor = buttonColor;
        this.buttonTextColor = buttonTextColor;
        this.saleOutImageUrl = saleOutImageUrl;
        this.activityInfo = activityInfo;
    }

    /**
     * 试样前检查
     * @param goods_id 商品id
     */
    public final void checkProbation(String goods_id) {
        HashMap<String,String> params = new HashMap<>();
        params.put("goods_id",goods_id);
        // Sends goods_id by GET. The success body is not read: any successful response opens
        // GoodsProbationActivity with the same goods_id.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check", ActGoodsDoubleLineRvAdapter.this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    // The error path expects a MyException carrying an error bean. Code 1001 posts
                    // its message on "user_is_need_verify", 403 posts "outLogin", and any other
                    // code toasts the message. If the exception is another type, the cast throws
                    // and super.onError handles the response instead.
                    int rsaCode = (((MyException) response.getException()).getErrorBean()).getCode();
                    if(rsaCode == 1001){//需要认证资料
                        LiveEventBus.get("user_is_need_verify").post(((MyException) response.getException()).getErrorBean().getMessage());
                    }else if(403 == rsaCode){//退出登录
                        LiveEventBus.get("outLogin").post("");
                    }else {
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    super.onError(response);
                }

            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                Intent intent = new Intent(ActGoodsDoubleLineRvAdapter.this.getContext(), GoodsProbationActivity.class);
                intent.putExtra("goods_id",goods_id);
                ActGoodsDoubleLineRvAdapter.this.getContext().startActivity(intent);
            }
        });
    }
}

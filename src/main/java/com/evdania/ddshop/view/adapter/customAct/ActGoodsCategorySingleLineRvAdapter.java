/*
 * Binds each goods item of a custom activity into a single-line row, branching on the numeric
 * activity type (18, 21, 14, 11, 15 or any other) to choose the price format, image field,
 * description text and the bottom button's label and click action. Styling comes from the fields
 * filled by setActivityStyle, which has to run before any row binds, because convert reads
 * activityInfo without a null check. On presell rows the button opens the presell details screen
 * or posts a booking. On trial rows it sends an eligibility GET and opens the trial screen only on
 * success. Server replies are broadcast on LiveEventBus keys for list refresh, logout and identity
 * verification.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.customact.CustomActGoodsBean;
import com.evdania.ddshop.bean.customact.CustomActInfoBean;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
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
 * Rows inflate item_custom_act_single_good. The activity type passed at construction never
 * changes, and it drives every branch in convert and in the click handlers.
 */
public class ActGoodsCategorySingleLineRvAdapter extends BaseCountDownTimeAdapter<CustomActGoodsBean> {

    /**
     * Logo drawn on every row. No load is requested when it is empty.
     */
    public String logoUrl;
    /**
     * Hex color strings for the bottom button and the image URL for the sold-out badge. If a color
     * fails to parse, convert falls back to white text on the default red.
     */
    public String buttonBgColor, buttonTextColor, soldOutImageUrl;
    /**
     * Supplies goods_style and style_params, and is dereferenced on every convert call.
     */
    public CustomActInfoBean activityInfo;
    //活动的类型
    public int activityType;

    public ActGoodsCategorySingleLineRvAdapter(List<CustomActGoodsBean> datas, int activityType, Context c) {
        super(R.layout.item_custom_act_single_good, datas,c);
        this.activityType = activityType;
    }

    @Override
    public void convert(BaseViewHolder holder, @Nullable CustomActGoodsBean goods) {

        // Both price layouts are reset first because holders are recycled. The range layout is
        // shown again only for type 11 with price_show_type "2".
        holder.setGone(R.id.ll_price_interval,true);
        holder.setVisible(R.id.price_tv,true);

        // Without goods_style the row background is plain white.
        if(activityInfo.getGoods_style() != null){
            //设置 商品外边背景色
            CommonUtils.setBackGroundForView(holder.findView(R.id.goods_parent_bg_color), getContext(),
                    activityInfo.getGoods_style().getType(),
                    activityInfo.getGoods_style().getValue(),
                    activityInfo.getGoods_style().getApp_rgba_value());
        }else{
            holder.findView(R.id.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
        }

        if(!TextUtils.isEmpty(logoUrl)){
            GlideEngine.loadUrlImage(getContext(), logoUrl, holder.findView(R.id.iv_goods_act_logo));
        }

        holder.setText(R.id.title_tv, goods.getGoods_name());

        // Unit color passed to the price formatters. It stays dark gray unless style_params
        // supplies one and the type is neither 14 nor 18. For example, type 11 with
        // unit_font_color "#999999" hands that color to both range formatters.
        String unitColor = "#333333";

        CustomActStyleParamsBean styleParamsBean = activityInfo.getStyle_params();
        if(null != styleParamsBean){
            // The try means a malformed server color stops the remaining styling steps but not the
            // rest of the row binding.
            try {

                //设置产品标题的颜色
                CommonUtils.setColorForTextView(holder.findView(R.id.title_tv), getContext(), activityInfo.getStyle_params().getName_font_color(),"#333333");
                //设置价格的颜色
                CommonUtils.setColorForTextView(holder.findView(R.id.price_tv), getContext(), activityInfo.getStyle_params().getPrice_font_color(),"#f71111");
                CommonUtils.setColorForTextView(holder.findView(R.id.price_tv_mine), getContext(), activityInfo.getStyle_params().getPrice_font_color(),"#f71111");
                CommonUtils.setColorForTextView(holder.findView(R.id.price_tv_max), getContext(), activityInfo.getStyle_params().getPrice_font_color(),"#f71111");
                CommonUtils.setColorForTextView(holder.findView(R.id.tv_price_center_line), getContext(), activityInfo.getStyle_params().getPrice_font_color(),"#f71111");

                // 设置描述色
                if(activityInfo.getStyle_params().getDesc_style() != null){
                    CommonUtils.setBackGroundForView(holder.findView(R.id.tv_goods_act_des), getContext(), activityInfo.getStyle_params().getDesc_style().getApp_bg_color());
                    CommonUtils.setColorForTextView(holder.findView(R.id.tv_goods_act_des), getContext(), activityInfo.getStyle_params().getDesc_style().getFont_color(),"#ffffff");
                }

                //设置单位色
                if(null != activityInfo.getStyle_params() && 14 != this.activityType && 18 != this.activityType){

                    CommonUtils.setColorForTextView(holder.findView(R.id.unit_tv), getContext(), activityInfo.getStyle_params().getUnit_font_color());
                    unitColor = activityInfo.getStyle_params().getUnit_font_color();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Hidden by default. Only type 21 shows the unit as a separate "/unit" suffix; the other
        // types fold it into the formatted price or leave it out.
        holder.setGone(R.id.unit_tv,true);

        // Presell rows format the plain price field and take the image from goods_thumb. The other
        // types use activity_price or min/max prices and the image field.
        if(18 == this.activityType){
            CommonUtils.formatAmount((TextView) holder.getView(R.id.price_tv),  goods.getPrice() ,
                    12, 18,18,18);
            GlideEngine.loadGoodsImage(holder.itemView.getContext(), goods.getGoods_thumb(), holder.findView(R.id.goods_icon_iv));

        } else if(21 == this.activityType){
            //直接显示价格
            holder.setText(R.id.price_tv, goods.getActivity_price());
            holder.setVisible(R.id.unit_tv,true);
            // For example, unit "box" gives "/box", and an empty unit gives empty text.
            holder.setText(R.id.unit_tv, TextUtils.isEmpty(goods.getUnit()) ? "" : ("/" + goods.getUnit()));
            GlideEngine.loadGoodsImage(holder.itemView.getContext(), goods.getImage(), holder.findView(R.id.goods_icon_iv));
        }
        else{
            //处理价格区间
            if(11 == this.activityType && "2".equals(goods.getPrice_show_type())){
                CommonUtils.formatAmount("", "", (TextView) holder.getView(R.id.price_tv_mine), goods.getMin_price(),
                        14, 14, 14,14,8,Color.parseColor(unitColor));
                CommonUtils.formatAmount("", goods.getUnit(), (TextView) holder.getView(R.id.price_tv_max), goods.getMax_price(),
                        14, 14, 14,14,8,Color.parseColor(unitColor));

                holder.setVisible(R.id.ll_price_interval,true);
                holder.setGone(R.id.price_tv,true);
            } else {
                // Trial rows (type 14) pass an empty unit, so the price stands alone.
                CommonUtils.formatAmount("", this.activityType == 14 ? "" : goods.getUnit(), (TextView) holder.getView(R.id.price_tv), goods.getActivity_price(),
                        12, 18, 18, 18,10,Color.parseColor(unitColor));
            }

            //加载产品Icon图标
            GlideEngine.loadGoodsImage(holder.itemView.getContext(), goods.getImage(), holder.findView(R.id.goods_icon_iv));
        }

        ShapeTextView button = (ShapeTextView) holder.getView(R.id.stv_bottom_button);
        //处于出售中...
        holder.setGone(R.id.sll_sale_out,true);
        holder.setVisible(R.id.tv_goods_act_des, false);

        // The defaults are applied first and then overridden by the configured colors. A parse
        // failure restores the defaults, so the button is never left half-styled.
        try{
            button.setTextColor(Color.parseColor("#ffffff"));
            button.setMSolid(Color.parseColor("#E82C42"));
            if(!TextUtils.isEmpty(buttonBgColor)){
                button.setMSolid(Color.parseColor(buttonBgColor));
            }
            if(!TextUtils.isEmpty(buttonTextColor)){
                button.setTextColor(Color.parseColor(buttonTextColor));
            }
        }catch (Exception ex){
            ex.printStackTrace();
            button.setTextColor(Color.parseColor("#ffffff"));
            button.setMSolid(Color.parseColor("#E82C42"));
        }

        // In the presell branch, status "1" gives a join button that opens details. Any other
        // status shows the reservation count and either reserves or shows details.
        if(18 == this.activityType){
            //预售

            if("1".equals(goods.getStatus())){
                //预售中
                button.setText("立即参与");
                if(!TextUtils.isEmpty(goods.getNumber())){
                    holder.setVisible(R.id.tv_goods_act_des, true);
                    holder.setText(R.id.tv_goods_act_des, String.format("参与人数：%s人", goods.getNumber()));
                }
                // The lambdas capture this row's goods. Each bind replaces the listener, so a
                // recycled holder acts on its current item.
                button.setOnClickListener(v->openPreSellDetails(goods, v));
            }else{


                if(!TextUtils.isEmpty(goods.getNumber())){
                    holder.setVisible(R.id.tv_goods_act_des, true);
                    holder.setText(R.id.tv_goods_act_des, String.format("已预约：%s人", goods.getNumber()));
                }

                // is_order "1" means the user has already reserved, so the button opens details
                // instead of booking again.
                if("1".equals(goods.getIs_order())){
                    //已预约
                    button.setText("查看详情");
                    button.setOnClickListener(v->openPreSellDetailsFromOrder(goods, v));
                }else{
                    button.setText("点击预约");
                    button.setOnClickListener(v->onReserveClick(goods, v));
                }
            }
        }else if(14 == this.activityType){

            // Trial rows use the unit field as the sample quantity in the description.
            button.setText("立即试样");
            //试样数量
            if(!TextUtils.isEmpty(goods.getUnit())){
                holder.setVisible(R.id.tv_goods_act_des, true);
                holder.setText(R.id.tv_goods_act_des, String.format("样品数量：%s", goods.getUnit()));
            }
            button.setOnClickListener(v->onTrialClick(goods,v));
        }else{
            //其它
            if((21 != this.activityType && "3".equals(goods.getState()))
                    || (21 == this.activityType && "2".equals(goods.getState()))
            ){
                //售罄
                button.setMSolid(Color.parseColor("#CCCCCC"));
                button.setTextColor(Color.parseColor("#ffffff"));
                holder.setVisible(R.id.sll_sale_out,true);
                //设置活动售罄的图片显示
                GlideEngine.loadImageWithPlaceHolder(getContext(), soldOutImageUrl, holder.findView(R.id.iv_img_sale_status), R.mipmap.ic_sold_out,0);
            }

            // The label comes from the server's msg and is set even for sold-out rows.
            button.setText(goods.getMsg());
            // Type 15 reads activity_desc; every other type in this branch reads desc.
            if(15 == this.activityType){
                if(!TextUtils.isEmpty(goods.getActivity_desc())){
                    holder.setVisible(R.id.tv_goods_act_des, true);
                    holder.setText(R.id.tv_goods_act_des, goods.getActivity_desc());
                }
            } else {
                if (!TextUtils.isEmpty(goods.getDesc())) {
                    holder.setVisible(R.id.tv_goods_act_des, true);
                    holder.setText(R.id.tv_goods_act_des, goods.getDesc());
                }
            }
        }
    }

    /**
     * Opens the presell details screen with seckill_id. The type check makes it a no-op outside
     * type 18.
     */
    private void openPreSellDetails(CustomActGoodsBean goods, View v){
        if(18 == this.activityType){
            getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class)
                    .putExtra("seckill_id", goods.getSeckill_id()));
        }
    }

    /**
     * Reserved rows open the same screen with the same extra as openPreSellDetails.
     */
    private void openPreSellDetailsFromOrder(CustomActGoodsBean goods, View v){
        if(18 == this.activityType){
            getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class)
                    .putExtra("seckill_id", goods.getSeckill_id()));
        }
    }

    /**
     * Delegates to bookPreSell only for presell rows.
     */
    private void onReserveClick(CustomActGoodsBean goods, View v){
        if(18 == this.activityType) {
            bookPreSell(goods.getSeckill_id());
        }
    }

    /**
     * An empty goods_id is ignored before any request, and only type 14 triggers the eligibility
     * check.
     */
    private void onTrialClick(CustomActGoodsBean activityGoodsBean, View v){

        if(TextUtils.isEmpty(activityGoodsBean.getGoods_id())){
            return;
        }

        if(14 == this.activityType){
            checkTrialGoods(activityGoodsBean.getGoods_id());
        }
    }

    /**
     * Gated by CommonUtils.isClickEnable so repeated taps are dropped, and an empty seckill_id
     * sends nothing. The request body carries only seckill_id, and DialogCallback is built with
     * the adapter's context.
     */
    public final void bookPreSell(String seckill_id){
        if(!CommonUtils.isClickEnable()){
            return;
        }

        if(TextUtils.isEmpty(seckill_id)){
            return;
        }

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("seckill_id", seckill_id);

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pre/book", this, params, new DialogCallback<com.alibaba.fastjson.JSONObject>(getContext()) {

            @Override    public void onSuccess(Response<com.alibaba.fastjson.JSONObject> response) {

                com.alibaba.fastjson.JSONObject json = response.body();
                try {

                    // Result codes are read from the JSON body: 200 refreshes and toasts success,
                    // 404 shows the message in a cancelable dialog, 403 posts a logout event, and
                    // any other code toasts the message.
                    int code = json.getIntValue("code");
                    String message = json.getString("message");

                    if(200 == code){
                        // Listeners must subscribe with exactly this key string,
                        // "refresh_activies", to reload the activity list.
                        LiveEventBus.get("refresh_activies").post("immediately");
                        ToastUtils.show("预约成功");
                    }else if(404 == code){
                        new AlertDialogBuilder(ActGoodsCategorySingleLineRvAdapter.this.getContext()).create().setCancelable(true)
                                .setMessage(message)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    }else if(403 == code) {
                        //退出登录
                        LiveEventBus.get("outLogin").post("");
                    }else{
                        ToastUtils.show(message);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Unlike bookPreSell this method has no click gate or empty check; onTrialClick performs the
     * empty-id check before calling it.
     */
    public final void checkTrialGoods(String goods_id){

        HashMap<String, String> params = new HashMap<String, String>();
        params.put("goods_id",goods_id);

        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check", this, params, new JsonCallback<BaseMessageBean>() {

            @Override
            public void onError(Response<BaseMessageBean> response) {

                try {

                    // The exception is cast to MyException to read the error bean. Code 1001 posts
                    // the verification event with the server message, 403 posts logout, and any
                    // other code toasts the message.
                    if(((MyException) response.getException()).getErrorBean().getCode() == 1001){
                        //需要实名认证
                        LiveEventBus.get("user_is_need_verify").post(((MyException) response.getException()).getErrorBean().getMessage());
                    } else if(403 == ((MyException) response.getException()).getErrorBean().getCode()){
                        //退出登录
                        LiveEventBus.get("outLogin").post("");
                    }else{
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }

                } catch (Exception e) {
                    // If the cast or the bean access throws, the default JsonCallback error
                    // handling runs instead.
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override public void onSuccess(Response<BaseMessageBean> response) {

                // A successful check opens the trial screen with the same goods_id that was
                // checked.
                Intent intent = new Intent(ActGoodsCategorySingleLineRvAdapter.this.getContext(), GoodsProbationActivity.class);
                intent.putExtra("goods_id", goods_id);
                ActGoodsCategorySingleLineRvAdapter.this.getContext().startActivity(intent);
            }

        });
    }

    /**
     * Only stores the style values and does not rebind rows. Call it before data is shown, or
     * notify the adapter afterwards.
     */
    public void setActivityStyle(String logoUrl, String buttonBgColor, String buttonTextColor, String soldOutImageUrl, CustomActInfoBean activityInfo) {
        this.logoUrl = logoUrl;
        this.buttonBgColor = buttonBgColor;
        this.buttonTextColor = buttonTextColor;
        this.soldOutImageUrl = soldOutImageUrl;
        this.activityInfo = activityInfo;
    }

    /**
     * Left empty, so countdown ticks from the base adapter do not change these rows.
     */
    @Override
    public void onTick() {
    }


}

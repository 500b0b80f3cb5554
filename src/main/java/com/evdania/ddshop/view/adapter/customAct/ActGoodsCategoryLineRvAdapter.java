/*
 * Binds activity goods rows and turns each row's bottom button into a pre-sale details link, a
 * pre-sale booking request or a trial check, depending on activityType. The owner sets the public
 * fields before rows bind: convert reads activityInfo with no null check and branches on
 * activityType for price layout, image source, button text and click action. The click handlers
 * lead to requestPreBook or requestTrialCheck, which send requests through OkUtil and report back
 * through LiveEventBus events, toasts, a dialog or a newly started activity. Each bind first
 * resets the visibility of the price interval, unit, sold-out badge and description, so a recycled
 * row does not keep the previous item's state.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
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

import app.ui.dialog.AlertDialogBuilder;

/**
 * 活动商品列表适配器
 */
public class ActGoodsCategoryLineRvAdapter extends BaseCountDownTimeAdapter<CustomActGoodsBean> {
    /**
     * Read on every bind and dereferenced directly, so it must be non-null before the first
     * convert call; its goods_style sets the row background and its style_params set the text
     * colors.
     */
    public CustomActInfoBean activityInfo;

    /**
     * Loaded into iv_goods_act_logo only when non-empty; otherwise that view is left untouched.
     */
    public String logoUrl;
    //按钮样式
    public String buttonTextColor;
    /**
     * Both button colors go through Color.parseColor in convert, and a string that fails to parse
     * makes the button fall back to white text on "#E82C42".
     */
    public String buttonColor;
    //商品售罄样式
    public String soldOutImageUrl;

    /**
     * Chooses the price layout, button mode and description source in convert; the click handlers
     * read it again when the click happens, not when the row was bound.
     */
    public int activityType;

    /**
     * Protected, so instances can only be created from a subclass or from this package.
     */
    protected ActGoodsCategoryLineRvAdapter() {
        super(0, null, null);
    }

    @Override
    public void convert(BaseViewHolder holder, @Nullable CustomActGoodsBean item) {
        // Default layout is a single price; only type 11 with price_show_type "2" swaps this for
        // the min-max interval below.
        holder.setGone(R.id.ll_price_interval, true);
        holder.setVisible(R.id.price_tv, true);
        // Without goods_style the row background is plain white.
        if (activityInfo.getGoods_style() != null) {
            CommonUtils.setBackGroundForView(holder.findView(R.id.goods_parent_bg_color), getContext(), activityInfo.getGoods_style().getType(), activityInfo.getGoods_style().getValue(), activityInfo.getGoods_style().getApp_rgba_value());
        } else {
            holder.findView(R.id.goods_parent_bg_color).setBackgroundColor(Color.parseColor("#ffffff"));
        }
        if (!TextUtils.isEmpty(logoUrl)) {
            GlideEngine.loadUrlImage(getContext(), logoUrl, holder.findView(R.id.iv_goods_act_logo));
        }
        holder.setText(R.id.title_tv, item.getGoods_name());
        // Stays "#333333" for types 14 and 18, or when there are no style params or no unit font
        // color. Otherwise it takes the unit font color and is passed to Color.parseColor below.
        String unitColor = "#333333";
        if (activityInfo.getStyle_params() != null) {
            // Any exception thrown while styling is printed and the remaining style calls are
            // skipped, but binding goes on; if it happens before the unit color is read, unitColor
            // keeps its default.
            try {
                CommonUtils.setColorForTextView((TextView) holder.findView(R.id.title_tv), getContext(), activityInfo.getStyle_params().getName_font_color(), "#333333");
                CommonUtils.setColorForTextView((TextView) holder.findView(R.id.price_tv), getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");
                CommonUtils.setColorForTextView((TextView) holder.findView(R.id.price_tv_mine), getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");
                CommonUtils.setColorForTextView((TextView) holder.findView(R.id.price_tv_max), getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");
                CommonUtils.setColorForTextView((TextView) holder.findView(R.id.tv_price_center_line), getContext(), activityInfo.getStyle_params().getPrice_font_color(), "#f71111");
                if (activityInfo.getStyle_params().getDesc_style() != null) {
                    CommonUtils.setBackGroundForView(holder.findView(R.id.tv_goods_act_des), getContext(), activityInfo.getStyle_params().getDesc_style().getApp_bg_color());
                    CommonUtils.setColorForTextView((TextView) holder.findView(R.id.tv_goods_act_des), getContext(), activityInfo.getStyle_params().getDesc_style().getFont_color(), "#ffffff");
                }
                if (activityInfo.getStyle_params() != null) {
                    //单位样式：试用商品、预售商品不设置
                    if (14 != activityType && 18 != activityType) {
                        CommonUtils.setColorForTextView((TextView) holder.findView(R.id.unit_tv), getContext(), activityInfo.getStyle_params().getUnit_font_color());
                        if (!TextUtils.isEmpty(activityInfo.getStyle_params().getUnit_font_color())) {
                            unitColor = activityInfo.getStyle_params().getUnit_font_color();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The unit view is hidden on every bind, and only the type 21 branch shows it again.
        holder.setGone(R.id.unit_tv, true);
        if (18 == activityType) {
            // Type 18 is the only branch that formats getPrice and loads goods_thumb; the other
            // branches use activity_price or the min/max pair and load getImage.
            CommonUtils.formatAmount((TextView) holder.getView(R.id.price_tv), item.getPrice(), 12, 18, 18, 18);
            GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getGoods_thumb(), holder.findView(R.id.goods_icon_iv));
        } else if (21 == activityType) {
            // Type 21 sets the raw activity_price text and shows the unit separately, e.g. unit
            // "kg" gives "/kg", and an empty unit gives "".
            holder.setText(R.id.price_tv, item.getActivity_price());
            holder.setVisible(R.id.unit_tv, true);
            holder.setText(R.id.unit_tv, TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());
            GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getImage(), holder.findView(R.id.goods_icon_iv));
        } else if (11 == activityType && "2".equals(item.getPrice_show_type())) {
            // The unit is passed only for the max price, so a range reads min then max followed by
            // the unit, both in unitColor.
            CommonUtils.formatAmount("", "", (TextView) holder.getView(R.id.price_tv_mine), item.getMin_price(), 14, 14, 14, 14, 8, Color.parseColor(unitColor));
            CommonUtils.formatAmount("", item.getUnit(), (TextView) holder.getView(R.id.price_tv_max), item.getMax_price(), 14, 14, 14, 14, 8, Color.parseColor(unitColor));
            holder.setVisible(R.id.ll_price_interval, true);
            holder.setGone(R.id.price_tv, true);
            GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getImage(), holder.findView(R.id.goods_icon_iv));
        } else {
            // Type 14 passes an empty unit, so the trial price has no unit suffix.
            CommonUtils.formatAmount("", 14 == activityType ? "" : item.getUnit(), (TextView) holder.getView(R.id.price_tv), item.getActivity_price(), 12, 18, 18, 18, 10, Color.parseColor(unitColor));
            GlideEngine.loadGoodsImage(holder.itemView.getContext(), item.getImage(), holder.findView(R.id.goods_icon_iv));
        }
        ShapeTextView stvButton = (ShapeTextView) holder.getView(R.id.stv_bottom_button);
        //售罄标识与说明先统一隐藏
        holder.setGone(R.id.sll_sale_out, true);
        holder.setGone(R.id.tv_goods_act_des, true);
        // Sets the defaults first and then the overrides; the catch puts the defaults back because
        // a bad text color can throw after a custom fill has already been applied.
        try {
            stvButton.setTextColor(Color.parseColor("#ffffff"));
            stvButton.setMSolid(Color.parseColor("#E82C42"));
            if (!TextUtils.isEmpty(buttonColor)) {
                stvButton.setMSolid(Color.parseColor(buttonColor));
            }
            if (!TextUtils.isEmpty(buttonTextColor)) {
                stvButton.setTextColor(Color.parseColor(buttonTextColor));
            }
        } catch (Exception e) {
            e.printStackTrace();
            stvButton.setTextColor(Color.parseColor("#ffffff"));
            stvButton.setMSolid(Color.parseColor("#E82C42"));
        }
        // Three button modes: type 18 books or opens pre-sale details, type 14 starts a trial
        // check, and every other type shows the item's msg.
        if (18 == activityType) {
            // Status "1" means the item is open for joining, so the button opens details and the
            // description shows the participant count; any other status shows the booked count and
            // a book or view action.
            if ("1".equals(item.getStatus())) {
                stvButton.setText("立即参与");
                if (!TextUtils.isEmpty(item.getNumber())) {
                    holder.setVisible(R.id.tv_goods_act_des, true);
                    holder.setText(R.id.tv_goods_act_des, String.format("参与人数：%s人", item.getNumber()));
                }
                stvButton.setOnClickListener(view -> openPreSellDetails(item, view));
            } else {
                if (!TextUtils.isEmpty(item.getNumber())) {
                    holder.setVisible(R.id.tv_goods_act_des, true);
                    holder.setText(R.id.tv_goods_act_des, String.format("已预约：%s人", item.getNumber()));
                }
                //is_order 为 1 表示已预约
                if ("1".equals(item.getIs_order())) {
                    stvButton.setText("查看详情");
                    stvButton.setOnClickListener(view -> viewPreSellDetails(item, view));
                } else {
                    stvButton.setText("点击预约");
                    stvButton.setOnClickListener(view -> onPreSellBookClick(item, view));
                }
            }
        } else if (14 == activityType) {
            stvButton.setText("立即试样");
            if (!TextUtils.isEmpty(item.getUnit())) {
                holder.setVisible(R.id.tv_goods_act_des, true);
                holder.setText(R.id.tv_goods_act_des, String.format("样品数量：%s", item.getUnit()));
            }
            stvButton.setOnClickListener(view -> onTrialClick(item, view));
        } else {
            //商品状态
            if (((21 != activityType && "3".equals(item.getState())) || (21 == activityType && "2".equals(item.getState())))) {
                stvButton.setMSolid(Color.parseColor("#CCCCCC"));
                stvButton.setTextColor(Color.parseColor("#ffffff"));
                holder.setVisible(R.id.sll_sale_out, true);
                // Uses R.mipmap.ic_sold_out as the placeholder resource, so the badge has an image
                // even when soldOutImageUrl is empty.
                GlideEngine.loadImageWithPlaceHolder(getContext(), soldOutImageUrl, holder.findView(R.id.iv_img_sale_status), R.mipmap.ic_sold_out, 0);
            }
            // This branch sets no click listener; the button text comes from the item's msg.
            stvButton.setText(item.getMsg());
            //商品说明
            if (15 == activityType) {
                if (!TextUtils.isEmpty(item.getActivity_desc())) {
                    holder.setVisible(R.id.tv_goods_act_des, true);
                    holder.setText(R.id.tv_goods_act_des, item.getActivity_desc());
                }
            } else {
                if (!TextUtils.isEmpty(item.getDesc())) {
                    holder.setVisible(R.id.tv_goods_act_des, true);
                    holder.setText(R.id.tv_goods_act_des, item.getDesc());
                }
            }
        }
    }

    /**
     * Overrides the base adapter's tick hook with no work, so rows are not rebound when it fires.
     */
    @Override
    public void onTick() {

    }

    /**
     * 点击立即参与
     */
    private void openPreSellDetails(CustomActGoodsBean item, View view) {
        // Checks activityType when the click happens, so if the field has changed since the row
        // was bound, the click does nothing.
        if (18 == activityType) {
            getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class)
                    .putExtra("seckill_id", item.getSeckill_id()));
        }
    }

    /**
     * 点击查看
     */
    private void viewPreSellDetails(CustomActGoodsBean item, View view) {
        if (18 == activityType) {
            getContext().startActivity(new Intent(getContext(), PreSellDetailsActivity.class)
                    .putExtra("seckill_id", item.getSeckill_id()));
        }
    }

    /**
     * 点击预约
     */
    private void onPreSellBookClick(CustomActGoodsBean item, View view) {
        // Booking needs the seckill id; an empty id is rejected inside requestPreBook.
        if (18 == activityType) {
            requestPreBook(item.getSeckill_id());
        }
    }

    /**
     * 点击立即试样
     */
    private void onTrialClick(CustomActGoodsBean item, View view) {
        // A row without a goods id sends no trial request.
        if (TextUtils.isEmpty(item.getGoods_id())) {
            return;
        }
        if (14 == activityType) {
            requestTrialCheck(item.getGoods_id());
        }
    }

    /**
     * 预售预约
     */
    public final void requestPreBook(String seckillId) {
        // Returns early without sending a request when CommonUtils.isClickEnable reports false.
        if (!CommonUtils.isClickEnable()) {
            return;
        }
        if (TextUtils.isEmpty(seckillId)) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("seckill_id", seckillId);
        // The adapter itself is passed as the request's second argument, and DialogCallback is
        // built with the adapter's context.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/pre/book", ActGoodsCategoryLineRvAdapter.this, params, new DialogCallback<JSONObject>(getContext()) {
            @Override
            public void onSuccess(Response<JSONObject> response) {
                JSONObject object = response.body();
                try {
                    // Branches on the body's code: 200 posts "immediately" on refresh_activies so
                    // listeners can reload the booking state, then shows a success toast; 404
                    // shows the message in a dialog; 403 posts outLogin; any other code shows the
                    // message as a toast. A null body or missing field ends up in the catch and is
                    // only printed.
                    int code = object.getIntValue("code");
                    String msg = object.getString("message");
                    if (200 == code) {
                        //刷新预约状态
                        LiveEventBus.get("refresh_activies").post("immediately");
                        ToastUtils.show("预约成功");
                    } else if (404 == code) {
                        new AlertDialogBuilder(ActGoodsCategoryLineRvAdapter.this.getContext())
                                .builder()
                                .setCancelable(true)
                                .setMessage(msg)
                                .setPositiveButton("确定", new View.OnClickListener() {
                                    // Empty handler, so the positive button runs no action of its
                                    // own.
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                    } else if (403 == code) {
                        LiveEventBus.get("outLogin").post("");
                    } else {
                        ToastUtils.show(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 试样检查
     */
    public final void requestTrialCheck(String goodsId) {
        // No empty check here; onTrialClick already skips rows with an empty goods id.
        HashMap<String, String> params = new HashMap<>();
        params.put("goods_id", goodsId);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/try/check", ActGoodsCategoryLineRvAdapter.this, params, new JsonCallback<BaseMessageBean>() {
            @Override
            public void onError(Response<BaseMessageBean> response) {
                try {
                    //是否需要认证
                    if (((MyException) response.getException()).getErrorBean().getCode() == 1001) {
                        LiveEventBus.get("user_is_need_verify").post(((MyException) response.getException()).getErrorBean().getMessage());
                        return;
                    } else {
                        if (403 == ((MyException) response.getException()).getErrorBean().getCode()) {
                            //登出
                            LiveEventBus.get("outLogin").post("");
                            return;
                        }
                        //显示message
                        ToastUtils.show(((MyException) response.getException()).getErrorBean().getMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    super.onError(response);
                }
            }

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Any successful response opens GoodsProbationActivity with the same goods_id; the
                // response body is not read.
                Intent intent = new Intent(ActGoodsCategoryLineRvAdapter.this.getContext(), GoodsProbationActivity.class);
                intent.putExtra("goods_id", goodsId);
                ActGoodsCategoryLineRvAdapter.this.getContext().startActivity(intent);
            }
        });
    }
}

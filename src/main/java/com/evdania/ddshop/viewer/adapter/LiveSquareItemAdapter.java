/*
 * Binds live-square list rows in three layouts chosen by each bean's item type. The three rows are
 * a live row with up to three goods and a follow button, a playback row with a view count and
 * time, and a preview row with goods, a booking count and a booking button. Every layout first
 * passes through bindCommonViews for the poster, title, avatar and anchor name. Button clicks go
 * through onAttentionClick and onBookingClick to attentionShop and bookLive. Those two post to the
 * server and, on success, update both the bean and the same button views in place, so the row
 * matches what a later rebind would draw.
 */
package com.evdania.ddshop.viewer.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.viewer.LiveNoticeData;
import com.evdania.ddshop.bean.viewer.LiveSquareItemBean;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.GlobalRequest;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class LiveSquareItemAdapter extends BaseMultiItemQuickAdapter<LiveSquareItemBean.DataBean, BaseViewHolder> {
    /**
     * The type numbers registered here must match the values the beans report as their item type,
     * because the base adapter picks a layout, and the case in convert, by that value.
     */
    public LiveSquareItemAdapter( List<LiveSquareItemBean.DataBean> data) {
        super( data );
        // 1: living, 2: playback, 3: preview
        addItemType( 1, R.layout.rv_item_live_living );
        addItemType( 2, R.layout.rv_item_live_playback );
        addItemType( 3, R.layout.rv_item_live_preview );
    }

    @Override
    public void convert(BaseViewHolder holder, LiveSquareItemBean.DataBean item) {
        // Keeps this holder out of the recycled pool, so the views captured by the click lambdas
        // and by the network callbacks below stay attached to this item instead of being rebound
        // to another row.
        holder.setIsRecyclable( false );
        // This is the same number the bean reported and the constructor mapped; a type other than
        // 1, 2 or 3 matches no case, and the row is left as inflated.
        int layout_type = holder.getItemViewType();
        switch (layout_type) {
            case 1:
                bindCommonViews( holder, item );

                // Every goods slot and both goods/no-goods containers are hidden first, and the
                // loop below only switches slots on, so slots beyond the goods count stay hidden.
                holder.setVisible( R.id.cl_goods1, false );
                holder.setVisible( R.id.cl_goods2, false );
                holder.setVisible( R.id.cl_goods3, false );
                holder.getView( R.id.ll_item_goods_layout ).setVisibility( View.GONE );
                holder.getView( R.id.ll_item_nogoods_layout ).setVisibility( View.GONE );
                if (item.getGoods() != null && item.getGoods().size() > 0) {
                    holder.getView( R.id.ll_item_goods_layout ).setVisibility( View.VISIBLE );

                    // Only indices 0 to 2 have a slot. With five goods the last two are skipped;
                    // with two goods slots 1 and 2 are filled and slot 3 stays hidden from the
                    // reset above.
                    for (int i = 0; i < item.getGoods().size(); i++) {
                        switch (i) {
                            case 0:
                                holder.setVisible( R.id.cl_goods1, true );
                                GlideEngine.loadGoodsImage( getContext(), item.getGoods().get( i ).getGoods_thumb(), holder.findView( R.id.iv_item_goods1 ) );
                                holder.setText( R.id.tv_item_goods_name1, item.getGoods().get( i ).getGoods_name() );
                                holder.setText( R.id.tv_item_goods_price1, item.getGoods().get( i ).getShop_price() );

                                break;
                            case 1:
                                holder.setVisible( R.id.cl_goods2, true );
                                GlideEngine.loadGoodsImage( getContext(), item.getGoods().get( i ).getGoods_thumb(), holder.findView( R.id.iv_item_goods2 ) );
                                holder.setText( R.id.tv_item_goods_name2, item.getGoods().get( i ).getGoods_name() );
                                holder.setText( R.id.tv_item_goods_price2, item.getGoods().get( i ).getShop_price() );

                                break;
                            case 2:
                                holder.setVisible( R.id.cl_goods3, true );
                                GlideEngine.loadGoodsImage( getContext(), item.getGoods().get( i ).getGoods_thumb(), holder.findView( R.id.iv_item_goods3 ) );
                                holder.setText( R.id.tv_item_goods_name3, item.getGoods().get( i ).getGoods_name() );
                                holder.setText( R.id.tv_item_goods_price3, item.getGoods().get( i ).getShop_price() );

                                break;

                        }
                    }
                } else {
                    holder.getView( R.id.ll_item_nogoods_layout ).setVisibility( View.VISIBLE );
                }

                // The follow button is shown only for rows that belong to the current platform.
                ShapeLinearLayout layout = (ShapeLinearLayout) holder.getView( R.id.ll_click_btn );
                TextView tv_btn = (TextView) holder.getView( R.id.tv_click_btn );
                ImageView iv_btn = (ImageView) holder.getView( R.id.iv_click_btn );
                if (item.isIs_current_platform()) {
                    layout.setVisibility( View.VISIBLE );
                    // A value of "1" marks the shop as followed: the button is drawn greyed and
                    // gets no click listener in this branch. Any other value draws the active
                    // button in the main color and wires a click to attentionShop.
                    if ("1".equals( item.getIs_attension() )) {
                        layout.setSolid( CommonUtils.getColor( "#14333333" ) );
                        tv_btn.setTextColor( CommonUtils.getColor( "#80333333" ) );
                        tv_btn.setText( "已关注" );
                        iv_btn.setVisibility( View.GONE );
                    } else {
                        layout.setSolid( CommonUtils.getMainColor() );
                        tv_btn.setTextColor( CommonUtils.getColor( "#ffffff" ) );
                        tv_btn.setText( "关注" );
                        iv_btn.setVisibility( View.VISIBLE );
                        layout.setOnClickListener( view -> {
                            onAttentionClick( layout, tv_btn, iv_btn, item, view );
                        } );
                    }
                } else {
                    layout.setVisibility( View.GONE );
                }


                // The playing animation is loaded into both the with-goods and the no-goods
                // indicator views, since either container may be the visible one; the second load
                // is wrapped so an exception there does not end binding.
                GlideEngine.loadImage( getContext(), R.drawable.gif_playing, holder.findView( R.id.iv_left_gif ), 0f );
                try {
                    GlideEngine.loadImage( getContext(), R.drawable.gif_playing, holder.findView( R.id.iv_left_gif_no_goods ), 0f );
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                bindCommonViews( holder, item );
                // The view count is shown only when it is a non-empty string other than "0". For
                // "25" the label reads "25" followed by the watched suffix; for "" or "0" it is
                // hidden.
                if (!TextUtils.isEmpty( item.getView() ) && !"0".equals( item.getView() )) {
                    holder.getView( R.id.tv_item_play_time ).setVisibility( View.VISIBLE );
                    holder.setText( R.id.tv_item_play_time, item.getView() + "观看" );
                } else {
                    holder.getView( R.id.tv_item_play_time ).setVisibility( View.GONE );
                }
                holder.setText( R.id.tv_item_live_time, item.getLive_time() );

                break;
            case 3:
                bindCommonViews( holder, item );
                // Preview rows put the formatted start time, followed by the start suffix, in the
                // same text view that playback rows use for the view count.
                holder.setText( R.id.tv_item_play_time, item.getLive_time_format() + "开播" );
                holder.setVisible( R.id.cl_goods1, false );
                holder.setVisible( R.id.cl_goods2, false );
                holder.setVisible( R.id.cl_goods3, false );
                holder.getView( R.id.ll_item_goods_layout ).setVisibility( View.GONE );
                holder.getView( R.id.ll_item_nogoods_layout ).setVisibility( View.GONE );
                // This uses the same slot reset and fill as the live row. The booking count goes
                // to tv_preview_num_with_goods when goods exist and to
                // tv_preview_num_without_goods otherwise, and is hidden in either case when empty
                // or "0".
                if (item.getGoods() != null && item.getGoods().size() > 0) {
                    holder.getView( R.id.ll_item_goods_layout ).setVisibility( View.VISIBLE );
                    if (TextUtils.isEmpty( item.getBooking_people() ) || "0".equals( item.getBooking_people() )) {
                        holder.getView( R.id.tv_preview_num_with_goods ).setVisibility( View.GONE );
                    } else {
                        holder.getView( R.id.tv_preview_num_with_goods ).setVisibility( View.VISIBLE );
                        holder.setText( R.id.tv_preview_num_with_goods, item.getBooking_people() + "预约" );
                    }
                    for (int i = 0; i < item.getGoods().size(); i++) {
                        switch (i) {
                            case 0:
                                holder.setVisible( R.id.cl_goods1, true );
                                GlideEngine.loadGoodsImage( getContext(), item.getGoods().get( i ).getGoods_thumb(), holder.findView( R.id.iv_item_goods1 ) );
                                holder.setText( R.id.tv_item_goods_name1, item.getGoods().get( i ).getGoods_name() );
                                holder.setText( R.id.tv_item_goods_price1, item.getGoods().get( i ).getShop_price() );

                                break;
                            case 1:
                                holder.setVisible( R.id.cl_goods2, true );
                                GlideEngine.loadGoodsImage( getContext(), item.getGoods().get( i ).getGoods_thumb(), holder.findView( R.id.iv_item_goods2 ) );
                                holder.setText( R.id.tv_item_goods_name2, item.getGoods().get( i ).getGoods_name() );
                                holder.setText( R.id.tv_item_goods_price2, item.getGoods().get( i ).getShop_price() );

                                break;
                            case 2:
                                holder.setVisible( R.id.cl_goods3, true );
                                GlideEngine.loadGoodsImage( getContext(), item.getGoods().get( i ).getGoods_thumb(), holder.findView( R.id.iv_item_goods3 ) );
                                holder.setText( R.id.tv_item_goods_name3, item.getGoods().get( i ).getGoods_name() );
                                holder.setText( R.id.tv_item_goods_price3, item.getGoods().get( i ).getShop_price() );

                                break;

                        }
                    }
                } else {
                    holder.getView( R.id.ll_item_nogoods_layout ).setVisibility( View.VISIBLE );
                    if (TextUtils.isEmpty( item.getBooking_people() ) || "0".equals( item.getBooking_people() )) {
                        holder.getView( R.id.tv_preview_num_without_goods ).setVisibility( View.GONE );
                    } else {
                        holder.getView( R.id.tv_preview_num_without_goods ).setVisibility( View.VISIBLE );
                        holder.setText( R.id.tv_preview_num_without_goods, item.getBooking_people() + "预约" );
                    }
                }
                ShapeLinearLayout layout_preview = (ShapeLinearLayout) holder.getView( R.id.ll_click_btn );
                TextView tv_btn_preview = (TextView) holder.getView( R.id.tv_click_btn );
                ImageView iv_btn_preview = (ImageView) holder.getView( R.id.iv_click_btn );
                // The icon is always hidden for previews; the button shows only when the row
                // belongs to the current platform and the bean allows booking.
                iv_btn_preview.setVisibility( View.GONE );
                if (item.isIs_current_platform()) {
                    if (item.isIs_show_booking()) {
                        layout_preview.setVisibility( View.VISIBLE );
                        // A booked row clears the text view's listener and uses the light main
                        // color. bookLive draws this same state after a successful request, so a
                        // later rebind keeps the look unchanged.
                        if (item.isIs_booking()) {
                            tv_btn_preview.setOnClickListener( null );
                            layout_preview.setSolid( CommonUtils.getMainAlphaColor( 0.1f ) );
                            tv_btn_preview.setTextColor( CommonUtils.getMainColor() );
                            tv_btn_preview.setText( "已预约" );
                        } else {
                            layout_preview.setSolid( CommonUtils.getMainColor() );
                            tv_btn_preview.setTextColor( CommonUtils.getColor( "#ffffff" ) );
                            tv_btn_preview.setText( "预约" );
                            // The booking click is set on the text view, not on the outer layout
                            // that the follow button uses.
                            tv_btn_preview.setOnClickListener( view -> {
                                onBookingClick( layout_preview, tv_btn_preview, item, view );
                            } );
                        }
                    } else {
                        layout_preview.setVisibility( View.GONE );
                    }
                } else {
                    layout_preview.setVisibility( View.GONE );
                }
                break;
        }
    }

    /**
     * Click entry point for the follow button; the clicked view is not used, and the work is done
     * by attentionShop.
     */
    private void onAttentionClick(ShapeLinearLayout layout, TextView tv_btn, ImageView iv_btn, LiveSquareItemBean.DataBean item, View view) {
        attentionShop( layout, tv_btn, iv_btn, item );
    }

    /**
     * Click entry point for the booking button; the clicked view is not used, and the work is done
     * by bookLive.
     */
    private void onBookingClick(ShapeLinearLayout layout, TextView tv_btn, LiveSquareItemBean.DataBean item, View view) {
        bookLive( layout, tv_btn, item );
    }

    /**
     * Requests a follow for the row's seller. On success it redraws the button views passed in and
     * sets the bean's flag, so later binds show the followed state.
     */
    public final void attentionShop(ShapeLinearLayout layout, TextView tv_btn, ImageView iv_btn, LiveSquareItemBean.DataBean item) {
        if (item == null) {
            return;
        }
        // The guards run in order: null bean, already followed, not logged in (starts fast login
        // instead of the request), then a missing seller id. Each one ends the call without a
        // request.
        if ("1".equals( item.getIs_attension() )) {
            return;
        }
        if (!PreferencesManger.isLogin()) {
            // The cast requires getContext() to return an Activity at runtime; anything else throws
            // ClassCastException.
            GlobalRequest.tryToFastLogin( getContext(), (Activity) getContext() );
            return;
        }
        if (TextUtils.isEmpty( item.getSeller_id() )) {
            return;
        }
        Map<String, String> maps = new HashMap<>();
        // Only seller_id is sent in the request body.
        maps.put( "seller_id", item.getSeller_id() );
        OkUtil.postHeaderRequest( "https://api.liveshop.example/api/app/v3/collect/shop/attentionOrCancelShop", this, maps, new DialogCallback<JSONObject>() {
            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(Response<JSONObject> response) {
                try {
                    // The body is read as JSON. Code 200 with data.is_attention of 1 applies the
                    // followed style, 403 broadcasts outLogin, and any other code shows the server
                    // message when one is present.
                    int code = response.body().getIntValue( "code" );
                    String message = response.body().getString( "message" );
                    switch (code) {
                        case 200:
                            // A 200 whose is_attention is not 1 leaves the button and the bean
                            // unchanged; a missing data object throws, and the catch below prints
                            // the trace.
                            final int is_attention = response.body().getJSONObject( "data" ).getIntValue( "is_attention" );
                            if (is_attention == 1) {
                                item.setIs_attension( "1" );
                                layout.setSolid( CommonUtils.getColor( "#14333333" ) );
                                tv_btn.setTextColor( CommonUtils.getColor( "#80333333" ) );
                                tv_btn.setText( "已关注" );
                                iv_btn.setVisibility( View.GONE );
                            }
                            break;
                        case 403:
                            // Posted with an empty payload; observers of the outLogin key handle
                            // the logout.
                            LiveEventBus.get( "outLogin" ).post( "" );
                            break;
                        default:
                            if (!TextUtils.isEmpty( message )) {
                                ToastUtils.show( message );
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } );

    }

    /**
     * Books the preview row's live by id. With a non-null response body and data, it shows the
     * returned message, marks the bean booked and redraws the button in the booked style;
     * otherwise it leaves everything as it was.
     */
    public final void bookLive(ShapeLinearLayout layout, TextView tv_btn, LiveSquareItemBean.DataBean item) {
        HashMap<String, String> map = new HashMap<>();
        map.put( "id", item.getId() );
        OkUtil.postHeaderRequest( "https://api.liveshop.example/api/app/v3/live/booking", this, map, new DialogCallback<ResponseBean<LiveNoticeData>>() {
            @Override
            public void onSuccess(Response<ResponseBean<LiveNoticeData>> response) {
                if (response.body() != null && response.body().getData() != null) {
                    ToastUtils.show( response.body().getData().getMsg() );
                    item.setIs_booking( true );
                    tv_btn.setOnClickListener( null );
                    layout.setSolid( CommonUtils.getMainAlphaColor( 0.1f ) );
                    tv_btn.setTextColor( CommonUtils.getMainColor() );
                    tv_btn.setText( "已预约" );
                }
            }
        } );
    }

    /**
     * Binds the poster, title, avatar and anchor name shared by all three layouts; each case of
     * convert calls it first.
     */
    public final void bindCommonViews(BaseViewHolder holder, LiveSquareItemBean.DataBean item) {

        // The poster target depends on the row: living_status 2, or a row with no goods, uses the
        // no-goods image with all corners rounded, while a row with goods uses the big image
        // rounded on the left only. The 10dp radius is converted to pixels.
        if (item.getLiving_status() == 2) {
            GlideEngine.loadImage( getContext(), item.getPoster(), holder.findView( R.id.iv_item_big_image_no_goods ), ScreenUtil.dip2px( 10f ), RoundedCornersTransformation.CornerType.ALL );
        } else {
            if (item.getGoods() != null && item.getGoods().size() > 0) {
                GlideEngine.loadImage( getContext(), item.getPoster(), holder.findView( R.id.iv_item_big_image ), ScreenUtil.dip2px( 10f ), RoundedCornersTransformation.CornerType.LEFT );
            } else {
                GlideEngine.loadImage( getContext(), item.getPoster(), holder.findView( R.id.iv_item_big_image_no_goods ), ScreenUtil.dip2px( 10f ), RoundedCornersTransformation.CornerType.ALL );
            }
        }

        holder.setText( R.id.tv_item_title, item.getTitle() );
        // The avatar is loaded without rounding and falls back to the default head icon.
        GlideEngine.loadImage( getContext(), item.getPortrait(), holder.findView( R.id.iv_item_icon ), 0f, R.mipmap.icon_head_default );
        holder.setText( R.id.tv_name_of_anchor, item.getAnchor_name() );


    }


}

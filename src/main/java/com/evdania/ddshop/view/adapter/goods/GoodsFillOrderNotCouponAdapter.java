/*
 * Binds one coupon that cannot be used on the checkout page. Besides the coupon text and amount it
 * fills up to three optional rows: the reason it is unusable, its usage note and a description,
 * each hidden when its source text is blank. The reason row waits until its text is laid out,
 * checks whether the text was ellipsized and records the answer on the item with setCanClick. A
 * string tag written to ll_limitDesc records which branch wrote to it last.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import app.ui.SpanTextBuilder;

/**
 * 结算页面不可用优惠券adapter
 */
public class GoodsFillOrderNotCouponAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean,BaseViewHolder> {

    /**
     * Formats with US symbols so the decimal separator is always a dot, which the split on "\\."
     * in convert relies on; e.g. 5 formats as "5.00".
     */
    public DecimalFormat priceFormat = new DecimalFormat("0.00", new DecimalFormatSymbols(Locale.US));

    public GoodsFillOrderNotCouponAdapter(List<GoodsOrderCheckoutDirectBean.CannotUseCouponListBean> data) {
        super(R.layout.item_goods_fill_order_not_coupon_layout,data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.CannotUseCouponListBean item) {
        // The three optional rows are reset with setGone(..., true) before each is decided, so
        // recycled rows start from the same state.
        helper.setGone(R.id.ll_limitInfo,true);
        helper.setGone(R.id.ll_limitDesc,true);
        helper.setGone(R.id.ll_desc,true);

        helper.setText(R.id.tv_couponName,item.getName())
                .setText(R.id.tv_shopName,item.getShopName())
                .setText(R.id.tv_minAmount,"满" + item.getMinAmount() +(TextUtils.isEmpty(item.getUnit()) ? "元" : item.getUnit()) + "可用")
                .setText(R.id.tv_time,item.getStartTime() + " - " +item.getEndTime());

        // With no reason text, ll_limitInfo stays gone from the reset above and its title is
        // hidden as well.
        if (CommonUtils.isBlank(item.getLimitInfo())){//不可用原因为空时不显示该行
            helper.setGone(R.id.tv_limitTitle,true);
        }else {
            //不可用原因不为空时显示该行
            helper.setGone(R.id.ll_limitInfo,false);
            //不可用原因说明为空时不显示
            helper.setGone(R.id.tv_limitTitle,CommonUtils.isBlank(item.getLimitTitle()));
            helper.setText(R.id.tv_limitTitle,item.getLimitTitle());
            helper.setText(R.id.tv_limitInfo,item.getLimitInfo());
            //监听文字是否展示不全
            helper.getView(R.id.ll_limitDesc).setTag("limitInfo");
            // The ellipsis check needs a laid-out TextView, so it is deferred to the pre-draw pass
            // instead of running during binding.
            helper.getView(R.id.tv_limitInfo).getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The listener removes itself only once a layout exists; until then it stays
                    // registered and runs again on the next pre-draw. Only the last line is
                    // checked: an ellipsis count of 0 there means the whole reason fits. Returning
                    // false cancels the current drawing pass, as ViewTreeObserver defines.
                    if (helper.getView(R.id.tv_limitInfo) != null && ((TextView)helper.getView(R.id.tv_limitInfo)).getLayout() != null){
                        helper.getView(R.id.tv_limitInfo).getViewTreeObserver().removeOnPreDrawListener(this);
                        //获取文字信息
                        if(((TextView)helper.getView(R.id.tv_limitInfo)).getLayout().getEllipsisCount(((TextView)helper.getView(R.id.tv_limitInfo)).getLineCount() - 1) == 0){
                            //文字没有显示不全
                            item.setCanClick(false);
                            // This runs after convert returns, so the tv_right_icon visibility set
                            // here replaces the one set in the limitDesc branch below.
                            helper.setGone(R.id.tv_right_icon,true);
                        }else{
                            //文字显示不全
                            helper.setVisible(R.id.tv_right_icon,true);
                            //可点击查看更多
                            item.setCanClick(true);
                        }
                    }
                    return false;
                }
            });
        }

        helper.setGone(R.id.tv_can_use_goods,true);
        if (CommonUtils.isBlank(item.getLimitDesc())){
            //可用说明为空时不显示该行
            helper.setGone(R.id.ll_limitDesc,true);
        }else{
            //可用说明不为空时显示该行
            helper.setGone(R.id.ll_limitDesc,false);
            helper.setText(R.id.tv_limitDesc,item.getLimitDesc());
            // Overwrites the "limitInfo" tag set above. When limitDesc is blank, the earlier tag
            // stays on the view, or a tag left from a previous bind if the reason was blank too.
            helper.getView(R.id.ll_limitDesc).setTag("limitDesc");

            //商品数量大于1时 右边显示>
            if (item.getGoods() != null && item.getGoods().size() > 1){
                // More than one goods entry turns the row into a goods link: the text is shown,
                // the arrow hidden and the tag becomes "goods". A null or single-entry list keeps
                // the arrow instead.
                helper.setText(R.id.tv_can_use_goods,"本单可用商品>");//显示本单可用商品
                helper.setVisible(R.id.tv_can_use_goods,true);
                helper.setGone(R.id.tv_right_icon,true);
                helper.getView(R.id.ll_limitDesc).setTag("goods");
            }else{
                helper.setVisible(R.id.tv_right_icon,true);//显示右边 > icon
            }
        }

        if (CommonUtils.isBlank(item.getDesc())){
            helper.setGone(R.id.ll_desc,true);
        }else{
            helper.setGone(R.id.ll_desc,false);
            helper.setText(R.id.tv_desc,item.getDesc());
        }

        //price
        String priceFormatString = priceFormat.format(Double.parseDouble(item.getMoney()));
        // e.g. money "12.5" formats as "12.50" and splits into "12" and "50", while "12" becomes
        // "12.00" and the "00" fraction drops both the dot and the digits, leaving "12". A null or
        // non-numeric money makes parseDouble throw.
        String[] split = priceFormatString.split("\\.");
        SpanTextBuilder spanTextBuilder = new SpanTextBuilder();
        // The integer part is drawn at size 18, and the dot and fraction at size 12, all in the
        // same color.
        helper.setText(R.id.tv_price,spanTextBuilder.appendStyle(split[0],0xFF666666,18, Boolean.TRUE)
                .appendStyle("00".equals(split[1]) ? "" : ".",0xFF666666,12, Boolean.TRUE)
                .appendStyle("00".equals(split[1]) ? "" : split[1],0xFF666666,12, Boolean.TRUE).getBuilder());

        // The gray new-user tag is gone unless is_new_guest equals "1".
        helper.setGone(R.id.tv_new_user_gray,true);
        if("1".equals(item.getIs_new_guest())){
            helper.setVisible(R.id.tv_new_user_gray,true);
        }
    }
}

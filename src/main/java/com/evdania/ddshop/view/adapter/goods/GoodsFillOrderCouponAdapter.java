/*
 * Binds one usable coupon on the order-filling page: name, shop, minimum-spend line, validity
 * period, styled amount, check icon, an optional description and a new-user tag. Whether the
 * reason line tv_unused_msg appears depends on the adapter-wide useType, the coupon's isAdditivity
 * flag and its selection state. useType is read on every bind, so a row changes only when it is
 * rebound after setUseType.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.text.DecimalFormat;
import java.util.List;

public class GoodsFillOrderCouponAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.CouponListBean,BaseViewHolder> {

    public DecimalFormat priceFormat = new DecimalFormat("0.00");
    public String useType;

    public GoodsFillOrderCouponAdapter(List<GoodsOrderCheckoutDirectBean.CouponListBean> data) {
        super(R.layout.item_goods_fill_order_coupon_layout,data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderCheckoutDirectBean.CouponListBean item) {
        // ll_desc starts gone on every bind and is shown again at the end only when desc is not
        // blank, so a recycled row drops an old description.
        helper.setGone(R.id.ll_desc,true);
        // The minimum-spend line falls back to 元 when unit is empty, e.g. minAmount 100 with no
        // unit reads 满100元可用.
        helper.setText(R.id.tv_couponName,item.getName())
                .setText(R.id.tv_shopName,item.getShopName())
                .setText(R.id.tv_minAmount,"满" + item.getMinAmount() +(TextUtils.isEmpty(item.getUnit()) ? "元" : item.getUnit()) + "可用")
                .setText(R.id.tv_time,item.getStartTime() + " - " +item.getEndTime());
        TextView tv_price = helper.getView(R.id.tv_price);
        CommonUtils.formatAmountWithoutUnit(tv_price,item.getMoney(),18,12,12, Color.parseColor("#f71111"));
        // The reason text falls back to a fixed message when limitInfo is empty; whether it is
        // visible is decided below.
        helper.setText(R.id.tv_unused_msg,TextUtils.isEmpty(item.getLimitInfo()) ? "此券暂不可和已勾选券叠加使用" : item.getLimitInfo());

        if (item.isSelected()){
            helper.setImageResource(R.id.iv_checked, R.drawable.icon_use_coin);
        }else{
            helper.setImageResource(R.id.iv_checked,R.drawable.icon_not_use_coin);
        }

        // With useType empty the reason stays hidden. With useType "1" it stays hidden only for
        // coupons whose isAdditivity is "1". In every other case it shows unless the coupon is
        // selected, e.g. useType "1", isAdditivity "0", not selected gives a visible reason.
        helper.setVisible(R.id.tv_unused_msg,false);
        if (TextUtils.isEmpty(useType) == false){
            if (useType.equals("1")){
                if(TextUtils.isEmpty(item.getIsAdditivity()) == false){

                    if (item.getIsAdditivity().equals("1")){
                        helper.setVisible(R.id.tv_unused_msg,false);
                    }else{
                        helper.setVisible(R.id.tv_unused_msg,true);
                        if (item.isSelected()){
                            helper.setVisible(R.id.tv_unused_msg,false);
                        }
                    }
                }else{
                    helper.setVisible(R.id.tv_unused_msg,true);
                    if (item.isSelected()){
                        helper.setVisible(R.id.tv_unused_msg,false);
                    }
                }
            }else{
                helper.setVisible(R.id.tv_unused_msg,true);
                if (item.isSelected()){
                    helper.setVisible(R.id.tv_unused_msg,false);
                }
            }
        }
        // The yellow new-user tag is gone by default and shown only when is_new_guest equals "1";
        // putting the constant first makes a null value simply count as not equal.
        helper.setGone(R.id.tv_new_user_yellow,true);
        if("1".equals(item.getIs_new_guest())){
            helper.setVisible(R.id.tv_new_user_yellow,true);
        }
        if(!CommonUtils.isBlank(item.getDesc())){
            helper.setText(R.id.tv_desc,item.getDesc());
            helper.setVisible(R.id.ll_desc,true);
        }
    }

    /**
     * Sets the mode that convert reads; rows that are already bound keep their state until they
     * are bound again.
     */
    public void setUseType(String useType){
        this.useType = useType;
    }

}

/*
 * Binds each red-packet row from GoodsOrderCheckoutDirectBean: name, minimum spend, validity
 * range, amount and a check icon, plus a stacking notice and a new-guest badge. stackingFlag is
 * shared by all rows and set from outside through setStackingFlag, and convert reads it on every
 * bind to decide whether tv_unused_msg is shown.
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

public class GoodsCanUseRedPacketAdapter extends BaseQuickAdapter<GoodsOrderCheckoutDirectBean.BonusListBean, BaseViewHolder> {
    public DecimalFormat decimalFormat = new DecimalFormat("0.00");
    /**
     * Compared with "1" in convert. When it is null or empty, every row's notice stays hidden.
     */
    public String stackingFlag; //是否叠加（1=是）

    public GoodsCanUseRedPacketAdapter(List<GoodsOrderCheckoutDirectBean.BonusListBean> list) {
        super(R.layout.item_goods_fill_order_coupon_layout,list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GoodsOrderCheckoutDirectBean.BonusListBean dataBean) {
        baseViewHolder.setGone(R.id.ll_desc,true);
        baseViewHolder.setText(R.id.tv_couponName,dataBean.getName())
                .setText(R.id.tv_shopName,dataBean.getName())
                .setText(R.id.tv_minAmount,"满" + dataBean.getMinAmount() + "元可用")
                .setText(R.id.tv_time,dataBean.getStarTime() + " - " + dataBean.getEndTime());
        baseViewHolder.setGone(R.id.tv_shopName,true);
        CommonUtils.formatAmountWithoutUnit((TextView) baseViewHolder.getView(R.id.tv_price), dataBean.getMoney(),  18, 12,12, Color.parseColor("#f71111"));
        // Falls back to a fixed message saying this packet can't be stacked with the ones already
        // checked when getLimitInfo() is empty.
        baseViewHolder.setText(R.id.tv_unused_msg, TextUtils.isEmpty(dataBean.getLimitInfo()) ? "此红包暂不可和已勾选红包叠加使用":  dataBean.getLimitInfo());
        if(dataBean.isSelected()){
            baseViewHolder.setImageResource(R.id.iv_checked,R.drawable.icon_use_coin);
        }else{
            baseViewHolder.setImageResource(R.id.iv_checked,R.drawable.icon_not_use_coin);
        }
        // Hidden first so a recycled row never keeps an earlier visibility. Example: stackingFlag
        // "1" with isAdditivity "1" keeps the notice hidden. Flag "1" with isAdditivity "0" shows
        // it unless the row is selected. Flag "0" shows it on every unselected row.
        baseViewHolder.setVisible(R.id.tv_unused_msg,false);
        // 不可叠加时显示提示
        if (!TextUtils.isEmpty(stackingFlag)) {
            if (stackingFlag.equals("1") && !TextUtils.isEmpty(dataBean.getIsAdditivity()) && dataBean.getIsAdditivity().equals("1")) {
                baseViewHolder.setVisible(R.id.tv_unused_msg,false);
            }else {
                baseViewHolder.setVisible(R.id.tv_unused_msg,true);
                // 当已选已选中时，不做提示
                if(dataBean.isSelected()) { baseViewHolder.setVisible(R.id.tv_unused_msg,false); }
            }
        }
        // Gone unless is_new_guest is "1". Calling equals on the constant tolerates a null value.
        baseViewHolder.setGone(R.id.tv_new_user_yellow,true);
        if("1".equals(dataBean.getIs_new_guest())){
            baseViewHolder.setVisible(R.id.tv_new_user_yellow,true);
        }
    }

    /**
     * Affects later binds only. Rows already on screen keep their notice until the adapter is told
     * the data changed.
     */
    public void setStackingFlag(String stackingFlag) {
        this.stackingFlag = stackingFlag;
    }
}

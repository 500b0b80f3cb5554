/*
 * Binds each coupon: a new-guest tag, an action button styled by max_limit, and the amount
 * formatted by CommonUtils.formatAmount. It also shows the description, a validity range built
 * from whichever times exist, and a collapsible block of limit lines. The static toggleLimitInfo
 * expands or collapses that block using only the views' visibility, so nothing about the expanded
 * state is stored in the bean. Every rebind therefore collapses the block again.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Coupon rows in the goods detail discount popup. A tap on the button is passed to getOnItemChildClickListener() together
 * with tv_btn and getItemPosition(data).
 */
public class GoodsDetailCouponAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean, BaseViewHolder> {
    public DecimalFormat decimalFormat = new DecimalFormat("0.00");

    public GoodsDetailCouponAdapter(List<GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean> list) {
        super(R.layout.item_goods_detail_coupon_layout, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean data) {
        // Visible only when is_new_guest is "1", otherwise gone. The equals on the constant
        // handles null.
        if("1".equals(data.getIs_new_guest())){
            baseViewHolder.setVisible(R.id.tv_new_user_limit,true);
        }else {
            baseViewHolder.setGone(R.id.tv_new_user_limit,true);
        }


        TextView tv_btn = baseViewHolder.getView(R.id.tv_btn);
        // getBtn() must be non-null, since its name is read at once.
        tv_btn.setText(data.getBtn().getName());
        // A max_limit coupon gets #E12A61 text on an outlined background. Otherwise the text is
        // white on the shape_corner_ff3250_ffa494_13 background.
        if(data.isMax_limit())
        {
            tv_btn.setTextColor(Color.parseColor("#E12A61"));
            tv_btn.setBackgroundResource(R.drawable.shape_corner_outline_e12a61_13);
        } else {
            tv_btn.setTextColor(Color.parseColor("#ffffff"));
            tv_btn.setBackgroundResource(R.drawable.shape_corner_ff3250_ffa494_13);
        }

        tv_btn.setOnClickListener(view -> onCouponButtonClick(baseViewHolder,data,view));

        // Both are hidden first so a recycled row without limits shows nothing. With limits,
        // ll_limit appears but tv_limit stays gone, which is the collapsed state with the down
        // arrow.
        baseViewHolder.getView(R.id.tv_limit).setVisibility(View.GONE);
        baseViewHolder.getView(R.id.ll_limit).setVisibility(View.GONE);
        if (CommonUtils.isNotEmpty(data.getLimit_info())) {
            StringBuffer stringBuffer = new StringBuffer();
            // Joins the lines with "\n" and no trailing separator. Example: ["A", "B", "C"] gives
            // "A\nB\nC", because the separator is skipped at index size - 1.
            for (int i = 0; i < data.getLimit_info().size(); i++) {
                stringBuffer.append(data.getLimit_info().get(i));
                if (i != data.getLimit_info().size() - 1) {
                    stringBuffer.append("\n");
                }
            }
            baseViewHolder.setText(R.id.tv_limit, stringBuffer.toString());
            baseViewHolder.getView(R.id.ll_limit).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.iv_arrows_down).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.iv_arrows_up).setVisibility(View.GONE);
        }

        // Set on every bind. It also runs when ll_limit is hidden, but then it can't be tapped.
        baseViewHolder.getView(R.id.ll_limit).setOnClickListener(view -> toggleLimitInfo(baseViewHolder,view));
        CommonUtils.formatAmount((TextView) baseViewHolder.getView(R.id.tv_money), data.getMoney(), 10, 25, 12, 12);

        baseViewHolder.setText(R.id.tv_min_amount,TextUtils.isEmpty(data.getDesc()) ? "" : data.getDesc());
        // Example: start "S" and end "E" give "S - E". Only start gives "S", only end gives "E",
        // and neither gives "", which the check below hides.
        baseViewHolder.setText(R.id.tv_time,
                new StringBuffer().append(TextUtils.isEmpty(data.getStart_time()) ? "" : data.getStart_time()).append(!TextUtils.isEmpty(data.getStart_time()) && !TextUtils.isEmpty(data.getEnd_time()) ? " - " : "").append(!TextUtils.isEmpty(data.getEnd_time()) ? data.getEnd_time() : "").toString()
        );

        if (TextUtils.isEmpty(data.getStart_time()) && TextUtils.isEmpty(data.getEnd_time())) {
            baseViewHolder.getView(R.id.tv_time).setVisibility(View.GONE);
        } else {
            baseViewHolder.getView(R.id.tv_time).setVisibility(View.VISIBLE);
        }
        baseViewHolder.setText(R.id.tv_name, data.getName());
    }

    private void onCouponButtonClick(BaseViewHolder baseViewHolder,GoodsDetailV4Bean.DiscountListBean.PopupDataBean.CouponListBean data,View view) {
        // Does nothing when getOnItemChildClickListener() is null.
        if(getOnItemChildClickListener() != null) getOnItemChildClickListener().onItemChildClick(GoodsDetailCouponAdapter.this,baseViewHolder.getView(R.id.tv_btn),getItemPosition(data));
    }

    /**
     * Uses tv_limit's visibility as the toggle state. Gone becomes visible with the up arrow, and
     * visible becomes gone with the down arrow, so the two arrows always show opposite states.
     */
    public static void toggleLimitInfo(BaseViewHolder baseViewHolder,View view){
        if(baseViewHolder.getView(R.id.tv_limit).getVisibility() == View.GONE){
            baseViewHolder.getView(R.id.tv_limit).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.iv_arrows_down).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.iv_arrows_up).setVisibility(View.VISIBLE);
        }else{
            baseViewHolder.getView(R.id.tv_limit).setVisibility(View.GONE);
            baseViewHolder.getView(R.id.iv_arrows_down).setVisibility(View.VISIBLE);
            baseViewHolder.getView(R.id.iv_arrows_up).setVisibility(View.GONE);
        }
    }
}

/*
 * Binds a recommended goods card on the order-done page: image, name, unit suffix, group tag,
 * formatted price, a badge whose background depends on is_ziying, the activity label, shop name
 * and a source tag. The image view is looked up through Objects.requireNonNull, so a layout
 * without goods_icon_iv fails with NullPointerException. Each field is set or hidden on every
 * bind, so recycled cards do not keep the values of the goods they showed before.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.goods.GoodsOrderDoneSuccessBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;
import java.util.Objects;

public class GoodsOrderDownRecommendAdapter extends BaseQuickAdapter<GoodsOrderDoneSuccessBean.RecommendBean, BaseViewHolder> {

    public GoodsOrderDownRecommendAdapter(List<GoodsOrderDoneSuccessBean.RecommendBean> data) {
        super(R.layout.gridview_goods_item,data);
    }

    @Override
    public void convert(BaseViewHolder helper, GoodsOrderDoneSuccessBean.RecommendBean item) {

        //商品图片
        GlideEngine.loadGoodsImage(helper.itemView.getContext(),item.getImage(),Objects.requireNonNull(helper.findView(R.id.goods_icon_iv)));
        //商品名称
        helper.setText(R.id.title_tv,item.getGoods_name());
        //规格数量单位
        helper.setText(R.id.unit_tv,TextUtils.isEmpty(item.getUnit()) ? "" : "/" + item.getUnit());

        //商品标签
        helper.setText(R.id.is_dd_ziying_tv,item.getSign());
        // The group tag is gone unless isIs_group returns true.
        helper.setGone(R.id.tv_is_group,!item.isIs_group());
        //商品价格
        TextView price_tv = helper.findView(R.id.price_tv);
        //商品价格
        CommonUtils.formatAmount(price_tv,item.getShop_price(),11,15,15,11);
        //商品角标
        if (item.getIs_ziying() != null){
            // Only a non-null is_ziying other than "1" selects the second background; "1" and null
            // both use the first.
            if (item.getIs_ziying().equals("1")){
                helper.setBackgroundResource(R.id.is_dd_ziying_tv,R.drawable.shape_corner_f71111_fa5f5f_2);
            }else{
                helper.setBackgroundResource(R.id.is_dd_ziying_tv,R.drawable.shape_corner_5436d5_735cff_2);
            }
        }else{
            helper.setBackgroundResource(R.id.is_dd_ziying_tv,R.drawable.shape_corner_f71111_fa5f5f_2);
        }


        // The badge text was already set from sign. Whether sign is empty only decides whether
        // setGone or setVisible is applied.
        if (TextUtils.isEmpty(item.getSign())){
            helper.setGone(R.id.is_dd_ziying_tv,true);
        }else{
            helper.setVisible(R.id.is_dd_ziying_tv,true);
        }

        //活动
        TextView act_type_tv = helper.getView(R.id.act_type_tv);
        // A null or empty act_type is turned into an empty string before it is passed to
        // CommonUtils.setActTypeUi.
        CommonUtils.setActTypeUi(act_type_tv,TextUtils.isEmpty(item.getAct_type()) ? "" : item.getAct_type());

        //店铺名称
        helper.setText(R.id.shop_name_tv,item.getShop_name());

        TextView tvTag = helper.getView(R.id.is_dd_xh_tv);
        CommonUtils.setTextSource(tvTag, item.getAttribute_source());
    }
}

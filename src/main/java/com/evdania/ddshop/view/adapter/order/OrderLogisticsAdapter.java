/*
 * Binds the logistics entries of an order in two layouts chosen by the item's type. Type 0 shows
 * carrier and tracking number on one line, plus the latest tracking record. Type 1 shows a
 * transport card whose fields depend on the shipment type. Any other type sets nothing.
 */
package com.evdania.ddshop.view.adapter.order;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.order.OrderLogisticsBean;
import com.xjnyhg.R;

import java.util.List;

public class OrderLogisticsAdapter extends BaseQuickAdapter<OrderLogisticsBean.DataBean, BaseViewHolder> {

    public OrderLogisticsAdapter(List<OrderLogisticsBean.DataBean> data) {
        super(R.layout.item_order_logistics_layout, data);
    }

    @Override
    public void convert(BaseViewHolder helper, OrderLogisticsBean.DataBean item) {
        if (item.getType() == 0) {//类型为0全部为一行显示文本
            helper.setText(R.id.tv_ship_type_title , item.getShip_company() + ":    " + item.getShip_sn());//快递单号
            // Without tracking info, the row shows only the no-data text, with the arrow and the
            // data block hidden. With info, the type-zero block shows the record's context and
            // time.
            if (item.getInfo() == null){
                helper.setGone(R.id.tv_no_data,false);
                helper.setGone(R.id.iv_arraws_right,true);
                helper.setGone(R.id.ll_has_data,true);
            }else {
                helper.setGone(R.id.tv_no_data,true);
                helper.setGone(R.id.ll_has_data,false);
                helper.setGone(R.id.iv_arraws_right,false);
                helper.setGone(R.id.ll_type_zero,false);
                helper.setGone(R.id.ll_type_one,true);
                helper.setText(R.id.tv_context,item.getInfo().getContext());
                helper.setText(R.id.tv_time,item.getInfo().getTime());
            }
        } else if (item.getType() == 1) {
            helper.setGone(R.id.ll_has_data,false);
            helper.setGone(R.id.ll_type_zero,true);//类型为1，全为图文显示
            helper.setGone(R.id.ll_type_one,false);//类型为1，全为图文显示
            if (TextUtils.isEmpty(item.getNumber())) {
                helper.setGone(R.id.ll_number, true);
            } else {
                helper.setGone(R.id.ll_number, false);
                // A number of "20" with no unit gives "20吨", and with unit "t" it gives "20t",
                // with no space in either case.
                helper.setText(R.id.tv_number, String.format("%s%s", item.getNumber(), TextUtils.isEmpty(item.getUnit()) ? "吨" : item.getUnit()));
            }
            // An empty m_url shows the no-data text and hides the arrow; a non-empty one does the
            // opposite.
            if (TextUtils.isEmpty(item.getM_url())) {
                helper.setGone(R.id.tv_no_data,false);
                helper.setGone(R.id.iv_arraws_right,true);
            } else {
                helper.setGone(R.id.tv_no_data,true);
                helper.setGone(R.id.iv_arraws_right,false);
            }

            // "汽车" (car) shipments show the plate number, driver name and phone. "船运" (shipping)
            // shipments show the ship name and code, and a case number in the same name row, with
            // the phone row hidden.
            if ("汽车".equals(item.getShip_type())) {
                helper.setImageResource(R.id.iv_type, R.drawable.icon_logistics_car);
                helper.setGone(R.id.ll_phone,false);
                helper.setGone(R.id.ll_driver_name,false);
                helper.setText(R.id.tv_ship_type_title , item.getShip_type() + "：" + item.getLicense_plate_number());
                helper.setText(R.id.tv_driver_name_left , "司机姓名：");
                helper.setText(R.id.tv_driver_name,item.getDriver_name());
                helper.setText(R.id.tv_driver_phone,item.getDriver_phone());
                helper.setText(R.id.tv_note,item.getNote());
            } else if ("船运".equals(item.getShip_type())) {
                helper.setImageResource(R.id.iv_type,R.drawable.icon_logistics_ship);
                helper.setGone(R.id.ll_phone,true);
                helper.setGone(R.id.ll_driver_name,false);
                //船名/船编号
                helper.setText(R.id.tv_ship_type_title , String.format("%s：%s/%s",item.getShip_type(), item.getCargo_ship_name(), item.getShip_code()));
                //箱号
                helper.setText(R.id.tv_driver_name_left ,  "箱号：");
                helper.setText(R.id.tv_driver_name,item.getCase_number());
                helper.setText(R.id.tv_note,item.getNote());
            } else {
                // Any other shipment type hides both the driver and phone rows and puts fixed
                // placeholder text into the note.
                helper.setGone(R.id.ll_driver_name,true);
                helper.setGone(R.id.ll_phone,true);
                helper.setText(R.id.tv_ship_type_title , item.getShip_type());
                helper.setText(R.id.tv_note,"暂无");
            }
        }
    }
}

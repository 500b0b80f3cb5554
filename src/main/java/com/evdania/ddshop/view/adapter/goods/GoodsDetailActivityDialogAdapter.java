/*
 * Binds the rows of the activity dialog for a goods item, each with a name tag, a description and
 * extras chosen by type. "sample" and "jicai_demand" show an action button with a label. "gift"
 * shows an arrow and, when items exist, a goods card that makes the whole row open
 * GoodDetailsActivity. Every bind first resets all these extras, so the switch only turns on what
 * the current type needs.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.evdania.ddshop.view.activity.goods.GoodDetailsActivity;
import com.xjnyhg.R;

import java.util.List;

public class GoodsDetailActivityDialogAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.ActivityBean, BaseViewHolder> {
    public GoodsDetailActivityDialogAdapter(List<GoodsDetailV4Bean.ActivityBean> list) {
        super(R.layout.item_goods_detail_activity_dialog_layout, list);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, GoodsDetailV4Bean.ActivityBean activityBean) {
        ShapeLinearLayout llParent = baseViewHolder.getView(R.id.sll_parent);
        ImageView ivArrowsRight = baseViewHolder.getView(R.id.iv_arrows_right);
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        ShapeTextView stvBtn = baseViewHolder.getView(R.id.stv_btn);

        tvName.setText(activityBean.getName());
        baseViewHolder.setText(R.id.tv_desc,activityBean.getDesc());

        // The card, arrow, button and row click listener are all cleared before the switch.
        // Without this, a recycled row could keep another type's button or stay clickable.
        baseViewHolder.setGone(R.id.sll_goods,true);
        ivArrowsRight.setVisibility(View.GONE);
        stvBtn.setVisibility(View.GONE);
        llParent.setOnClickListener(null);

        switch (activityBean.getType()) {
            // The label means "order now". No click listener is attached to stvBtn here.
            case "sample":
                tvName.setBackgroundResource(R.drawable.shape_corner_outline_ff8f1f_solid_fff9f2_5);
                tvName.setTextColor(Color.parseColor("#FF8F1F"));
                stvBtn.setVisibility(View.VISIBLE);
                stvBtn.setText("立即下单");
                break;
            case "jicai_demand":
                // The button label means "fill in requirements".
                tvName.setBackgroundResource(R.drawable.shape_corner_outline_00b578_solid_f0fbf7_5);
                tvName.setTextColor(Color.parseColor("#00B578"));
                stvBtn.setVisibility(View.VISIBLE);
                stvBtn.setText("填写需求");
                break;
            case "gift":
                tvName.setBackgroundResource(R.drawable.shape_corner_outline_f71111_solid_ffefef_5);
                tvName.setTextColor(Color.parseColor("#F71111"));
                ivArrowsRight.setVisibility(View.VISIBLE);

                // The row becomes clickable only when items is present. A gift with null items
                // shows the arrow but no card and no click.
                if(activityBean.getItems() != null){
                    baseViewHolder.setVisible(R.id.sll_goods,true);
                    llParent.setOnClickListener(view -> openGoodsDetail(activityBean,view));
                    GlideEngine.loadImage(getContext(),activityBean.getItems().getThumb(),(ImageView)baseViewHolder.getView(R.id.iv_goods_thumb),5.0f);
                    // An empty item name clears tv_goods_name.
                    if(!TextUtils.isEmpty(activityBean.getItems().getName())){
                        baseViewHolder.setText(R.id.tv_goods_name,activityBean.getItems().getName());
                    }else{
                        baseViewHolder.setText(R.id.tv_goods_name,"");
                    }
                }else{
                    baseViewHolder.setGone(R.id.sll_goods,true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts GoodDetailsActivity from the adapter's context, passing the gift item's goods id as
     * "goods_id". getItems() is non-null here because the listener is only set in that case.
     */
    private void openGoodsDetail(GoodsDetailV4Bean.ActivityBean activityBean,View v){
        Intent intent = new Intent(getContext(), GoodDetailsActivity.class);
        intent.putExtra("goods_id",activityBean.getItems().getGoods_id());
        getContext().startActivity(intent);
    }
}

/*
 * Binds the store rows of a goods detail page, choosing one of two layouts per item by its mId.
 * For "category" and "place" it shows the first layout with an icon, the name padded to a fixed
 * width, and the description. For "vr" and "hot" it shows the second, shape-backed layout with its
 * own icon, background colors and description, and "hot" also shows the hot-list image. Any other
 * mId leaves both layouts and the hot-list image hidden. The padding width comes from the
 * constructor and is the same for every row.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.goods.GoodsDetailV4Bean;
import com.xjnyhg.R;

import java.util.List;

public class GoodsDetailStoreCategoryAndPlaceRvAdapter extends BaseQuickAdapter<GoodsDetailV4Bean.StoreBean.ItemsBean, BaseViewHolder> {

    /**
     * Target name width in characters, set by the constructor; convert pads each category or place
     * name up to this width.
     */
    public int targetNameLength = 0;
    public GoodsDetailStoreCategoryAndPlaceRvAdapter(List<GoodsDetailV4Bean.StoreBean.ItemsBean> data,int targetContentLength) {
        super(R.layout.rv_item_goods_store_category_and_place,data);
        targetNameLength = targetContentLength;
    }

    @Override
    public void convert(BaseViewHolder helper, @Nullable GoodsDetailV4Bean.StoreBean.ItemsBean item) {
        LinearLayout llParentLayout1 = helper.getView(R.id.ll_parent1);
        ImageView ivIcon1 = helper.getView(R.id.iv_icon1);
        TextView tvDesc1 = helper.getView(R.id.tv_desc1);

        ShapeLinearLayout llParentLayout2 = helper.getView(R.id.ll_parent2);
        ImageView ivIcon2 = helper.getView(R.id.iv_icon2);
        ImageView ivHotList = helper.getView(R.id.iv_hot_list);
        TextView tvDesc2 = helper.getView(R.id.tv_desc2);

        // Both layouts and the hot-list image are hidden before the switch so a recycled row never
        // keeps the layout of the item it showed before; each case then reveals only what it
        // needs.
        llParentLayout1.setVisibility(View.GONE);
        llParentLayout2.setVisibility(View.GONE);
        ivHotList.setVisibility(View.GONE);

        // item.getMId() must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (item.getMId()){
            //单据区
            case "category":
                llParentLayout1.setVisibility(View.VISIBLE);
                ivIcon1.setImageResource(R.mipmap.icon_good_details_class);

                //名称添加空格并指定字符长度
                int addSpaceCount = targetNameLength - item.getName().length();

                StringBuffer stringBuffer = new StringBuffer();
                stringBuffer.append(item.getName());

                // Appends one R.string.space_like_a_chinese_word per missing character, e.g.
                // targetNameLength 4 and a two-character name give two appends; a name as long as
                // or longer than the target gives a zero or negative count, so nothing is added
                // and the name is never cut.
                for(int i = 0;i < addSpaceCount;i ++){
                    stringBuffer.append(getContext().getResources().getString(R.string.space_like_a_chinese_word));
                }

                helper.setText(R.id.tv_name,stringBuffer.toString());
                tvDesc1.setText(TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc());

                break;

            case "place":
                llParentLayout1.setVisibility(View.VISIBLE);
                ivIcon1.setImageResource(R.mipmap.icon_good_details_location_black);

                //名称添加空格并指定字符长度
                int addSpaceCount1 = targetNameLength - item.getName().length();

                StringBuffer stringBuffer1 = new StringBuffer();
                stringBuffer1.append(item.getName());

                // Same padding as in the category case, e.g. target 3 and a one-character name
                // append the space string twice.
                for(int i = 0;i < addSpaceCount1;i ++){
                    stringBuffer1.append(getContext().getResources().getString(R.string.space_like_a_chinese_word));
                }
                helper.setText(R.id.tv_name,stringBuffer1.toString());
                tvDesc1.setText(TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc());

                break;


            //VR
            case "vr":
                llParentLayout2.setVisibility(View.VISIBLE);
                // The VR row gives start and end the same color value; the hot row below uses
                // another shared value.
                llParentLayout2.setMGradientStartColor(Color.parseColor("#F2F2FE"));
                llParentLayout2.setMGradientEndColor(Color.parseColor("#F2F2FE"));
                ivIcon2.setImageResource(R.mipmap.iv_details_vr);
                tvDesc2.setText(TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc());
                break;


            //单品热销榜
            case "hot":
                llParentLayout2.setVisibility(View.VISIBLE);
                // Only this case shows the hot-list image; the reset above keeps it hidden for
                // every other mId.
                ivHotList.setVisibility(View.VISIBLE);
                llParentLayout2.setMGradientStartColor(Color.parseColor("#FEF0F0"));
                llParentLayout2.setMGradientEndColor(Color.parseColor("#FEF0F0"));
                ivIcon2.setImageResource(R.mipmap.icon_good_details_hotlist);
                tvDesc2.setText(TextUtils.isEmpty(item.getDesc()) ? "" : item.getDesc());
                break;

            default:
                break;
        }
    }
}

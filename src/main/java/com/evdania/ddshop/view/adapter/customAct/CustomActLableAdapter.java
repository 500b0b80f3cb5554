/*
 * Binds a row of label tabs whose widths split the screen by columnCount. Each bind resolves four
 * colors, for the selected and default background and text, from the time-axis style in
 * styleParams, with fixed fallbacks. It then applies the selected pair only to the item at
 * selectedPosition. setSelectedPosition changes that index and rebinds every row, so the previous
 * selection reverts to the defaults.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CustomActLableAdapter extends BaseQuickAdapter<CustomActStyleParamsBean.LabelListBean, BaseViewHolder> {

    public CustomActStyleParamsBean styleParams;

    /**
     * Starts at 0, so the first label shows as selected until setSelectedPosition is called.
     */
    public int selectedPosition;

    public int columnCount;

    public CustomActLableAdapter(List<CustomActStyleParamsBean.LabelListBean> datas, CustomActStyleParamsBean styleParams, int columnCount) {
        super(R.layout.item_custom_act_lable, datas);
        this.styleParams = styleParams;
        this.columnCount = columnCount;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void convert(BaseViewHolder helper, CustomActStyleParamsBean.LabelListBean item) {
        // With a nonzero columnCount, a 1080 px screen and 3 columns give 360 px per label; 0
        // makes each label wrap its content.
        if (columnCount != 0) {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(UIUtil.getScreenWidth(getContext()) / columnCount, ViewGroup.LayoutParams.WRAP_CONTENT);
            helper.itemView.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            helper.itemView.setLayoutParams(params);
        }
        TextView tvItemHeaderStatus = (TextView) helper.getView(R.id.tv_item_header_status);
        ShapeLinearLayout slItemTime = (ShapeLinearLayout) helper.findView(R.id.sll_item_time);

        // Integer.MAX_VALUE marks a color that could not be read; the defaults are used then
        int bg_color_default = Color.parseColor("#33000000");
        if (styleParams != null && styleParams.getTime_axis_style() != null && styleParams.getTime_axis_style().getApp_bg_default_color() != null) {
            int i = CommonUtils.colorListToColorInt(styleParams.getTime_axis_style().getApp_bg_default_color());
            if (i != Integer.MAX_VALUE) {
                bg_color_default = i;
            }
        }

        // Fallback for the selected background; unlike the header time adapter, a missing check
        // color here gets #083baa rather than white.
        int bg_color_check = Color.parseColor("#083baa");
        if (styleParams != null && styleParams.getTime_axis_style() != null && styleParams.getTime_axis_style().getApp_bg_check_color() != null) {
            int i = CommonUtils.colorListToColorInt(styleParams.getTime_axis_style().getApp_bg_check_color());
            if (i != Integer.MAX_VALUE) {
                bg_color_check = i;
            }
        }

        // Fallback for the default text color is #46da06. A color string that Color.parseColor
        // rejects throws, is caught, and leaves this fallback in place.
        int color_default = Color.parseColor("#46da06");
        if (styleParams != null && styleParams.getTime_axis_style() != null && !TextUtils.isEmpty(styleParams.getTime_axis_style().getFont_default_color())) {
            try {
                int color = Color.parseColor(styleParams.getTime_axis_style().getFont_default_color());
                if (color != Integer.MAX_VALUE) {
                    color_default = color;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The fallback for the selected text color is white.
        int color_check = Color.parseColor("#ffffff");
        if (styleParams != null && styleParams.getTime_axis_style() != null && !TextUtils.isEmpty(styleParams.getTime_axis_style().getFont_check_color())) {
            try {
                int color = Color.parseColor(styleParams.getTime_axis_style().getFont_check_color());
                if (color != Integer.MAX_VALUE) {
                    color_check = color;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The position is looked up from the item in the data list, so a selectedPosition of 2
        // highlights the third label and all others get the default colors.
        if (getItemPosition(item) == selectedPosition) {
            slItemTime.setSolid(bg_color_check);
            tvItemHeaderStatus.setTextColor(color_check);
        } else {
            slItemTime.setSolid(bg_color_default);
            tvItemHeaderStatus.setTextColor(color_default);
        }

        tvItemHeaderStatus.setText(item.getName());
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the old selection reverts to the default colors;
     * for example, moving from 0 to 2 recolors both labels in one pass.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}

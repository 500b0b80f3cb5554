/*
 * Binds time-axis header cells, each showing an hour and a status message. Every bind first resets
 * the cell to its default look: its width, the default background, the default text colors and a
 * hidden white selection triangle. Only an item whose classX is "active" and whose status_title is
 * "over", "will" or "onsell" then switches to the check background and text colors and shows the
 * triangle. Colors come from styleParams.getTime_axis_style(), and each missing or unreadable
 * value falls back to a fixed color.
 */
package com.evdania.ddshop.view.adapter.customAct;

import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.customact.CustomActStyleParamsBean;
import com.evdania.ddshop.bean.customact.CustomActivityInfoData;
import com.evdania.ddshop.util.CommonUtils;
import com.xjnyhg.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

public class CustomActHeaderTimeAdapter extends BaseQuickAdapter<CustomActivityInfoData, BaseViewHolder> {

    /**
     * Optional; when it is null, or when its time-axis style is null, every color falls back to
     * its fixed default.
     */
    public CustomActStyleParamsBean styleParams;

    /**
     * Number of cells that share the screen width; 0 means each cell wraps its content.
     */
    public int columnCount;

    public CustomActHeaderTimeAdapter(List<CustomActivityInfoData> datas, CustomActStyleParamsBean styleParams, int columnCount) {
        super(R.layout.item_custom_act_index1_header, datas);
        this.styleParams = styleParams;
        this.columnCount = columnCount;
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void convert(BaseViewHolder helper, CustomActivityInfoData item) {
        if (columnCount != 0) {
            // Example: a 1080 px wide screen and a columnCount of 4 give 270 px per cell; the 0
            // branch avoids dividing by zero.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(UIUtil.getScreenWidth(getContext()) / columnCount, ViewGroup.LayoutParams.WRAP_CONTENT);
            helper.itemView.setLayoutParams(params);
        } else {
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            helper.itemView.setLayoutParams(params);
        }
        TextView tvItemHeaderTime = (TextView) helper.getView(R.id.tv_item_header_time);
        TextView tvItemHeaderStatus = (TextView) helper.getView(R.id.tv_item_header_status);
        ShapeLinearLayout slItemTime = (ShapeLinearLayout) helper.findView(R.id.sll_item_time);
        View ivSelectedTrangle = (TextView) helper.findView(R.id.iv_selected_trangle);
        // Reset on every bind because a recycled view may still carry the tint and visibility set
        // for an earlier active item.
        ivSelectedTrangle.getBackground().setTint(Color.parseColor("#ffffff"));
        ivSelectedTrangle.setVisibility(View.GONE);

        if (styleParams != null && styleParams.getTime_axis_style() != null && styleParams.getTime_axis_style().getApp_bg_default_color() != null) {
            int i = CommonUtils.colorListToColorInt(styleParams.getTime_axis_style().getApp_bg_default_color());
            // A result of Integer.MAX_VALUE is treated as no color and falls back to translucent
            // black #33000000, the same as the missing-style case.
            if (i != Integer.MAX_VALUE) {
                slItemTime.setSolid(i);
            } else {
                slItemTime.setSolid(Color.parseColor("#33000000"));
            }
        } else {
            slItemTime.setSolid(Color.parseColor("#33000000"));
        }

        if (styleParams != null && styleParams.getTime_axis_style() != null && !TextUtils.isEmpty(styleParams.getTime_axis_style().getFont_default_color())) {
            // -1 stands for "not parsed". Color.parseColor throws IllegalArgumentException on bad
            // input, which leaves -1 and so gives white. White itself is also -1 (0xFFFFFFFF), so
            // a configured "#ffffff" maps to white as well, with the same result.
            int color = -1;
            try {
                color = Color.parseColor(styleParams.getTime_axis_style().getFont_default_color());
            } catch (Exception e) {
                e.printStackTrace();
            }
            tvItemHeaderTime.setTextColor(color == -1 ? Color.parseColor("#ffffff") : color);
            tvItemHeaderStatus.setTextColor(color == -1 ? Color.parseColor("#ffffff") : color);
        } else {
            tvItemHeaderTime.setTextColor(Color.parseColor("#ffffff"));
            tvItemHeaderStatus.setTextColor(Color.parseColor("#ffffff"));
        }

        // A switch on a String needs status_title to be non-null. Any other status value, and any
        // item that is not active, keeps the defaults set above.
        switch (item.getStatus_title()) {
            case "over":
            // "over" and "will" share this branch; it differs from "onsell" only in using #666666
            // instead of #333333 as the fallback text color.
            case "will":
                if ("active".equals(item.getClassX())) {
                    if (styleParams != null && styleParams.getTime_axis_style() != null && styleParams.getTime_axis_style().getApp_bg_check_color() != null) {
                        int i = CommonUtils.colorListToColorInt(styleParams.getTime_axis_style().getApp_bg_check_color());
                        if (i != Integer.MAX_VALUE) {
                            slItemTime.setSolid(i);
                            // The triangle takes the check color only when that color is readable;
                            // otherwise it keeps the white tint set at the start.
                            ivSelectedTrangle.getBackground().setTint(i);
                        } else {
                            slItemTime.setSolid(Color.parseColor("#ffffff"));
                        }
                    } else {
                        slItemTime.setSolid(Color.parseColor("#ffffff"));
                    }

                    if (styleParams != null && styleParams.getTime_axis_style() != null && !TextUtils.isEmpty(styleParams.getTime_axis_style().getFont_check_color())) {
                        // null marks a failed parse; for example, an invalid color string leaves
                        // color null, and the text turns #666666.
                        Integer color = null;
                        try {
                            color = Color.parseColor(styleParams.getTime_axis_style().getFont_check_color());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tvItemHeaderTime.setTextColor(color == null ? Color.parseColor("#666666") : color);
                        tvItemHeaderStatus.setTextColor(color == null ? Color.parseColor("#666666") : color);
                    } else {
                        tvItemHeaderTime.setTextColor(Color.parseColor("#666666"));
                        tvItemHeaderStatus.setTextColor(Color.parseColor("#666666"));
                    }

                    // Shown for the active cell whatever colors were resolved.
                    ivSelectedTrangle.setVisibility(View.VISIBLE);
                }
                break;
            case "onsell":
                if ("active".equals(item.getClassX())) {
                    // Same background logic as the "over"/"will" branch.
                    if (styleParams != null && styleParams.getTime_axis_style() != null && styleParams.getTime_axis_style().getApp_bg_check_color() != null) {
                        int i = CommonUtils.colorListToColorInt(styleParams.getTime_axis_style().getApp_bg_check_color());
                        if (i != Integer.MAX_VALUE) {
                            slItemTime.setSolid(i);
                            ivSelectedTrangle.getBackground().setTint(i);
                        } else {
                            slItemTime.setSolid(Color.parseColor("#ffffff"));
                        }
                    } else {
                        slItemTime.setSolid(Color.parseColor("#ffffff"));
                    }

                    if (styleParams != null && styleParams.getTime_axis_style() != null && !TextUtils.isEmpty(styleParams.getTime_axis_style().getFont_check_color())) {
                        Integer color = null;
                        try {
                            color = Color.parseColor(styleParams.getTime_axis_style().getFont_check_color());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The fallback text color here is #333333.
                        tvItemHeaderTime.setTextColor(color == null ? Color.parseColor("#333333") : color);
                        tvItemHeaderStatus.setTextColor(color == null ? Color.parseColor("#333333") : color);
                    } else {
                        tvItemHeaderTime.setTextColor(Color.parseColor("#333333"));
                        tvItemHeaderStatus.setTextColor(Color.parseColor("#333333"));
                    }

                    ivSelectedTrangle.setVisibility(View.VISIBLE);
                }
                break;
        }

        // Set after all the styling; both texts are overwritten on every bind.
        tvItemHeaderTime.setText(item.getHour());
        tvItemHeaderStatus.setText(item.getStatus_msg());
    }
}

/*
 * Lays out each entry as an icon over a name at one fifth of the screen width. The icon comes from
 * a bundled resource when one is set, and otherwise from the icon URL.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdania.ddshop.bean.integralmall.IntegralMallNewIndexBean;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.util.glide.GlideEngine;
import com.xjnyhg.R;

import java.util.List;

public class IntegralKingClassAdapter extends BaseQuickAdapter<IntegralMallNewIndexBean.IntegralKingClass, BaseViewHolder> {


    public IntegralKingClassAdapter(List<IntegralMallNewIndexBean.IntegralKingClass> data) {
        super(R.layout.rv_item_imtegral_king_class, data);
    }

    @Override
    public void convert(BaseViewHolder helper, IntegralMallNewIndexBean.IntegralKingClass item) {
        // These holders are never recycled, so each entry keeps the views it was bound with.
        helper.setIsRecyclable(false);
        // The width is the screen width divided by five with integer division, so 1080 px gives
        // 216 per entry and five fit across.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ScreenUtil.getScreenWidth() / 5, ViewGroup.LayoutParams.WRAP_CONTENT);
        helper.getView(R.id.lv_king_class).setLayoutParams(layoutParams);
            helper.setText(R.id.tv_platform_rights, item.getName());
        // A nonzero image is used as a drawable resource id, and 0 falls back to loading the URL.
        if (item.getImage()!=0){
            helper.setImageResource(R.id.iv_platform_rights, item.getImage());
        } else {
            GlideEngine.loadUrlImage(helper.itemView.getContext(), item.getIcon(),
                    helper.getView(R.id.iv_platform_rights));
        }

    }
}

/*
 * Bottom-sheet dialog that fills four tag flow layouts, for pickup, warehouse, payment and
 * settlement options, from label lists built in initView. setupTagLayout gives each flow layout
 * its own adapter. The adapter inflates one text item per label and switches that item's text
 * color as the flow layout reports selection changes.
 */
package com.evdania.ddshop.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.evdania.ddshop.databinding.DialogSelectorQualityBinding;
import com.evdania.ddshop.util.TLog;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 质量弹出dialog
 */
public class SelectorQualityDialog extends BaseBottomDialogFragment {

    public DialogSelectorQualityBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_selector_quality;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Casts the base binding to this layout's type before the four tag layouts are reached
        // through it.
        binding = (DialogSelectorQualityBinding) super.binding;
        //提货方式
        List<String> lables = new ArrayList<>();
        lables.add("速达配送(不含运费)");
        lables.add("上门自提");
        setupTagLayout(binding.tflPickup, lables);

        //仓库
        List<String> lables4 = new ArrayList<>();
        lables4.add("天津仓(库存20吨)");
        lables4.add("上海仓(库存60吨)");
        setupTagLayout(binding.tflWarehouse, lables4);

        //付款
        List<String> lables2 = new ArrayList<>();
        lables2.add("现金");
        lables2.add("承兑");
        setupTagLayout(binding.tflPayment, lables2);

        //结款方式
        List<String> lables3 = new ArrayList<>();
        lables3.add("现结");
        lables3.add("7天账期");
        lables3.add("14天账期");
        lables3.add("30天账期");
        setupTagLayout(binding.tflSettlement, lables3);




    }


    /**
     * Each call wraps the given list in a new anonymous adapter. getCount reads the list's size
     * each time the layout asks for it.
     */
    public final void setupTagLayout(TagFlowLayout tagLayout, List<String> list) {
        TLog.i("list的数量" + list.size());
        tagLayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // The id check guards the cast: only a view whose id is tv_tab is treated as a
                // TextView and given the selected color. Any other view is left unchanged.
                if (view.getId() == R.id.tv_tab) {
                    TextView textView = (TextView) view;
                    textView.setTextColor(Color.parseColor("#f71111"));
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                // Restores the default text color under the same id guard, undoing what onSelected
                // applied.
                if (view.getId() == R.id.tv_tab) {
                    TextView textView = (TextView) view;
                    textView.setTextColor(Color.parseColor("#333333"));
                }
            }


            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflates against tagLayout without attaching, so the item gets the flow layout's
                // layout params while the flow layout adds the view itself. mContext comes from
                // the base dialog.
                View view = LayoutInflater.from(SelectorQualityDialog.this.mContext).inflate(R.layout.layout_tab_tv_item, tagLayout, false);

                TextView tv_tab = view.findViewById(R.id.tv_tab);
                tv_tab.setText(s);
                return view;
            }
        });
    }
}

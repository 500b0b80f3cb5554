/*
 * Shows each spec group as a name plus a TagFlowLayout of its values, and keeps selection state in
 * the value beans themselves. getView styles each tag from its hidden, selected and clickPosition
 * flags, and posts the value's thumb on LiveEventBus for selected or just-deselected tags. A tag
 * click changes selection within that group, then reports getSelectedIds to the SelectionListener.
 * setActivityAndSource must be called before binding, since getView inflates through activity.
 */
package com.evdania.ddshop.view.adapter.integralmall;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.List;

/**
 * 多属性多标签adapter
 */
public class IntegralGoodsSpecsAdapter extends BaseQuickAdapter<IntegralGoodsSpecsBean, BaseViewHolder> {


    /**
     * Optional, and a tag click skips the callback while it is null.
     */
    public SelectionListener listener;
    public Activity activity;
    public String source;

    public IntegralGoodsSpecsAdapter(@Nullable List<IntegralGoodsSpecsBean> data) {
        super(R.layout.rv_integral_good_specs, data);
    }

    @Override
    public void convert(BaseViewHolder holder, IntegralGoodsSpecsBean item) {
        holder.setText(R.id.tv_specs_name, item.getName());
        TagFlowLayout tagLayout = holder.getView(R.id.flow_specs);
        tagLayout.setAdapter(new TagAdapter<IntegralGoodsSpecsBean>(item.getValues()) {
            @Override
            public View getView(FlowLayout parent, int position, IntegralGoodsSpecsBean goodsSpecsBean) {
                // activity is dereferenced here, so it must already be set when tags are drawn.
                View specView = activity.getLayoutInflater().inflate(R.layout.rv_specs_item, tagLayout, false);
                ShapeTextView specName = specView.findViewById(R.id.stv_specs_name);
                View empty = specView.findViewById(R.id.tv_spec_empty_icon);

                specName.setText(goodsSpecsBean.getName());
                // Every tag starts from the neutral grey fill, stroke and dark text, and the
                // branches below override them.
                specName.setMSolid(Color.parseColor("#F6F6F6"));
                specName.setMStroke(Color.parseColor("#F6F6F6"));
                specName.setTextColor(Color.parseColor("#333333"));

                if (goodsSpecsBean.isHidden()) {//判断是不是禁用的规格
                    // disabledPositions is state held by the flow layout, and each hidden value
                    // adds its position here.
                    tagLayout.disabledPositions.add(position);
                    empty.setVisibility(View.VISIBLE);
                    specName.setTextColor(Color.parseColor("#999999"));
                } else {
                    // A position disabled in an earlier drawing is re-enabled once its value is no
                    // longer hidden.
                    if (tagLayout.disabledPositions.contains(position))
                        tagLayout.enablePosition(position);

                    empty.setVisibility(View.GONE);
                    if (goodsSpecsBean.isSelected()) {
                        specName.setMSolid(Color.parseColor("#FFF5F5"));
                        specName.setMStroke(Color.parseColor("#F71111"));
                        specName.setTextColor(Color.parseColor("#F71111"));
                        Log.d("TAG", "getView:INTEGRAL_SELECTED_PIC_URL " + goodsSpecsBean.getThumb());
                        // Each drawing of a selected tag posts again, so subscribers can receive
                        // the same thumb more than once.
                        LiveEventBus.get("integral_selected_pic_url").post(goodsSpecsBean.getThumb());
                    } else {
                        specName.setTextColor(Color.parseColor("#333333"));
                        // clickPosition is stored on the tapped value as its own index, so this
                        // matches the value last tapped. Tapping tag 2 twice deselects it, and
                        // when it is drawn again its thumb is posted here.
                        if (position == goodsSpecsBean.getClickPosition()) {
                            Log.d("TAG", "getView:INTEGRAL_UN_SELECTED_PIC_URL " + goodsSpecsBean.getThumb());
                            LiveEventBus.get("integral_un_selected_pic_url").post(goodsSpecsBean.getThumb());
                        }
                    }
                }
                return specView;
            }
        });

        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Written before the selection changes so getView can tell which value was tapped.
                item.getValues().get(position).setClickPosition(position);
                // Selection is single choice per group. Tapping an unselected tag selects only it
                // and clears the rest, and tapping the selected tag clears the whole group, with
                // other groups untouched.
                if (!item.getValues().get(position).isSelected()) {
                    for (int i = 0; i < item.getValues().size(); i++) {
                        if (i != position) {
                            item.getValues().get(i).setSelected(false);
                        } else {
                            item.getValues().get(i).setSelected(true);
                        }
                    }
                } else {
                    for (int i = 0; i < item.getValues().size(); i++) {
                        item.getValues().get(i).setSelected(false);
                    }
                }

                if (null != listener)
                    listener.onSelectionChanged(getSelectedIds());
                return false;
            }
        });
    }


    /**
     * 获取选中的规格id
     */
    public String getSelectedIds() {
        // Walks groups and their values in list order, joining selected ids with "_", so ids 12
        // and 34 give "12_34" and no selection gives "".
        StringBuffer result = new StringBuffer();
        StringBuffer names = new StringBuffer();
        for (IntegralGoodsSpecsBean data : getData()) {
            List<IntegralGoodsSpecsBean> goodsSpecsBeans = data.getValues();
            for (IntegralGoodsSpecsBean bean : goodsSpecsBeans) {
                if (bean.isSelected()) {
                    result.append(bean.getId());
                    result.append("_");

                    names.append(bean.getName());
                }
            }
        }
        // Drops the underscore appended after the last id.
        return result.length() > 0 ? result.substring(0, result.length() - 1) : "";
    }

    /**
     * 选择属性多重标签点击回调
     */
    public interface SelectionListener {
        void onSelectionChanged(String skuIds);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setActivityAndSource(Activity activity, String source) {
        this.activity = activity;
        this.source = source;
    }
}

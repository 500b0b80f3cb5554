/*
 * Renders one row per spec group of a goods item. The first group is a three-column image grid
 * (GoodsSpecsImageAdapter), and later groups are tag flows. Taps in either one go to selectSpec,
 * which toggles a single selection within that group directly on the value beans. It then reports
 * the joined ids of all selected values to the listener. Tag views are inflated through the
 * activity given to initHost, so initHost must run before any row past the first binds. While tags
 * are drawn, selected and deselected thumbnails are posted through LiveEventBus.
 */
package com.evdania.ddshop.view.adapter.goods;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeTextView;
import com.evdania.ddshop.bean.integralmall.IntegralGoodsSpecsBean;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.util.ScreenUtil;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

/**
 * 规格列表适配器
 */
public class NewGoodsSpecsAdapter extends BaseQuickAdapter<IntegralGoodsSpecsBean, BaseViewHolder> {

    /**
     * Used only to inflate tag views; it stays null until initHost is called.
     */
    public Activity activity;
    public String defaultSpecId;
    /**
     * Passed to the image grid as its default image when the first group binds.
     */
    public String specImageUrl;
    /**
     * Optional; when set, it receives the ids string after every selection change.
     */
    public OnSpecChangeListener specChangeListener;

    public interface OnSpecChangeListener {
        void onSpecChanged(String specIds);
    }

    public NewGoodsSpecsAdapter(@Nullable List<IntegralGoodsSpecsBean> data) {
        super(R.layout.rv_new_good_specs, data);
    }


    @Override
    public void convert(BaseViewHolder helper, final IntegralGoodsSpecsBean item) {
        // 格式："规格名称 (规格值数量)"，例如 "颜色 (6)"
        helper.setText(R.id.tv_specs_name, item.getName() + " (" + item.getValues().size() + ")");

        // Layout choice is by position: only the group at index 0 uses the image grid, and every
        // other group uses a tag flow.
        if (getItemPosition(item) == 0) {
            helper.setVisible(R.id.recyclerview_child_data, true);
            helper.setGone(R.id.flow_specs, true);
            RecyclerView recyclerViewChildData = helper.getView(R.id.recyclerview_child_data);
            final GoodsSpecsImageAdapter goodsSpecsImageAdapter = new GoodsSpecsImageAdapter(item.getValues());
            goodsSpecsImageAdapter.setDefaultImageUrl(specImageUrl);
            recyclerViewChildData.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerViewChildData.setAdapter(goodsSpecsImageAdapter);

            // The split gives even gaps with flush edges. If 10 dp is 30 px, the columns get
            // left/right offsets 0/15, 15/15 and 15/0, so neighbouring cells are 30 px apart and
            // the outer edges have none.
            int dividerWidth = ScreenUtil.dip2px(10);
            RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, RecyclerView parent, @NonNull RecyclerView.State state) {
                    GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();
                    int position = parent.getChildAdapterPosition(view);
                    outRect.bottom = 0;
                    outRect.top = 0;
                    switch (spanIndex % 3) {
                        case 0:
                            outRect.left = 0;
                            outRect.right = dividerWidth / 2;
                            break;
                        case 1:
                            outRect.left = dividerWidth / 2;
                            outRect.right = dividerWidth / 2;
                            break;
                        default:
                            outRect.left = dividerWidth / 2;
                            outRect.right = 0;
                            break;

                    }
                }
            };
            // A new decoration object is built on every bind, but it is attached only once;
            // otherwise the offsets would add up each time the row rebinds.
            if (recyclerViewChildData.getItemDecorationCount() == 0) {
                recyclerViewChildData.addItemDecoration(itemDecoration);
            }

            // After a selection the whole grid is redrawn, because selecting one value can clear
            // others in the group.
            goodsSpecsImageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    selectSpec(item, position);
                    adapter.notifyDataSetChanged();
                }
            });

        } else {
            helper.setGone(R.id.recyclerview_child_data, true);
            helper.setVisible(R.id.flow_specs, true);
            final TagFlowLayout mFlowLayout = helper.getView(R.id.flow_specs);
            TagAdapter tagAdapter = new TagAdapter<IntegralGoodsSpecsBean>(item.getValues()) {

                @Override
                public View getView(FlowLayout parent, int position, IntegralGoodsSpecsBean itemChild) {
                    // Throws if initHost has not supplied an activity.
                    View view = activity.getLayoutInflater()
                            .inflate(R.layout.item_new_normal_tag_view_layout, mFlowLayout, false);
                    ShapeTextView shapeTextView = view.findViewById(R.id.stv_content);
                    View sellOutView = view.findViewById(R.id.tv_sell_out);

                    shapeTextView.setText(itemChild.getName());
                    // Each tag starts unselected and is then restyled below, since the flag on the
                    // bean decides its final look.
                    CommonUtils.setTagViewBgSelected(false, shapeTextView);

                    // Unavailable values go into the layout's hidden set and get the sold-out mark
                    // and grey text. Available values are taken back out of that set, so a value
                    // that was hidden in an earlier draw and is now available is no longer listed.
                    if (itemChild.isHidden()) {
                        //可否选择
                        mFlowLayout.hiddenPositions.add(position);
                        sellOutView.setVisibility(View.VISIBLE);
                        shapeTextView.setTextColor(Color.parseColor("#999999"));
                    } else {
                        if (mFlowLayout.hiddenPositions.contains(position)) {
                            mFlowLayout.removeHiddenPosition(position);
                        }
                        sellOutView.setVisibility(View.GONE);
                        // Selected tags post their thumbnail on "integral_selected_pic_url". An
                        // unselected tag posts on "integral_un_selected_pic_url" only when its
                        // stored click position equals its index, which selectSpec records on each
                        // value it is handed.
                        if (itemChild.isSelected()) {
                            CommonUtils.setTagViewBgSelected(true, shapeTextView);
                            Log.d("TAG", "getView:INTEGRAL_SELECTED_PIC_URL " + itemChild.getThumb());
                            LiveEventBus.get("integral_selected_pic_url").post(itemChild.getThumb());
                        } else {
                            CommonUtils.setTagViewBgSelected(false, shapeTextView);
                            if (position == itemChild.getClickPosition()) {
                                Log.d("TAG", "getView:INTEGRAL_UN_SELECTED_PIC_URL " + itemChild.getThumb());
                                LiveEventBus.get("integral_un_selected_pic_url").post(itemChild.getThumb());
                            }
                        }
                    }
                    return view;
                }
            };

            // The tag adapter and click listener are replaced on every bind, so each listener
            // works on the group bound to this holder.
            mFlowLayout.setAdapter(tagAdapter);
            mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The selection is applied to the beans first, then the tags are redrawn from
                    // them. Returning false leaves the event to the layout's own handling.
                    selectSpec(item, position);
                    tagAdapter.notifyDataChanged();
                    return false;
                }
            });
        }
    }

    /**
     * 获取选中规格 id
     */
    public String getSelectedSpecIds() {
        // Walks the groups in order and appends the id of each selected value followed by "_",
        // then drops the trailing underscore. Selected ids 12 and 34 give "12_34", and no
        // selection gives "". Group order, not tap order, decides the sequence.
        StringBuffer indexId = new StringBuffer();
        StringBuffer indexName = new StringBuffer();
        List<IntegralGoodsSpecsBean> integralGoodsSpecsBeanList = getData();
        for (IntegralGoodsSpecsBean integralGoodsSpecsBean : integralGoodsSpecsBeanList) {
            List<IntegralGoodsSpecsBean> integralGoodsSpecsValueList = integralGoodsSpecsBean.getValues();
            for (IntegralGoodsSpecsBean integralGoodsSpecsValue : integralGoodsSpecsValueList) {
                if (integralGoodsSpecsValue.isSelected()) {
                    indexId.append(integralGoodsSpecsValue.getId());
                    indexId.append("_");
                    indexName.append(integralGoodsSpecsValue.getName());
                }
            }
        }
        if (indexId.length() > 0) {
            indexId = new StringBuffer(indexId.substring(0, indexId.length() - 1));
        }
        return indexId.toString();
    }

    /**
     * Must be called before rows bind, because the activity and image url are read during binding.
     */
    public void initHost(Activity activity, String defaultSpecId, String specImageUrl) {
        this.activity = activity;
        this.defaultSpecId = defaultSpecId;
        this.specImageUrl = specImageUrl;
    }

    /**
     * Stores the tapped index on the tapped value. Tapping an unselected value selects it and
     * clears every sibling. Tapping the selected one clears the whole group, so a group can end
     * with nothing selected. Only this group's values change. Callers redraw after this returns,
     * and the listener, if set, gets the recomputed ids.
     */
    public final void selectSpec(IntegralGoodsSpecsBean item, int position) {
        item.getValues().get(position).setClickPosition(position);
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
        if (specChangeListener != null) {
            specChangeListener.onSpecChanged(getSelectedSpecIds());
        }
    }

    public void setSpecChangeListener(OnSpecChangeListener listener) {
        this.specChangeListener = listener;
    }
}

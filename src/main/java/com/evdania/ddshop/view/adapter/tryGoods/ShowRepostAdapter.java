/*
 * Binds a list of report form fields, one row per CustomAddReportBean, and picks a layout by item
 * type: a title box, text boxes, a picture list, a drop-down picker, single- and multi-choice tag
 * groups, a date picker, and an add-report placeholder row. convert first sets the shared field
 * title, then switches on the view type and hands off to a binder for that type. Each binder
 * writes user input straight back into the bound bean (its content, its images or the selected
 * flags of its spinner list), so the data list itself holds the form's current answers. The
 * editable flag, set through setEditable, is read during binding and on clicks to decide whether
 * input is accepted.
 */
package com.evdania.ddshop.view.adapter.tryGoods;

import android.app.Activity;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.evdania.ddshop.bean.TryGoods.CustomAddReportBean;
import com.evdania.ddshop.dialog.TakePhotoDialog;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagAdapter;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.luck.picture.lib.entity.LocalMedia;
import com.xjnyhg.R;

import ui.picker.DatePicker;
import ui.picker.OptionPicker;

import app.report.ReportPicAdapter;
import app.ui.SpanTextBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ShowRepostAdapter extends BaseMultiItemQuickAdapter<CustomAddReportBean, BaseViewHolder> {


    /**
     * Registers a layout for each item type. Types 0 and 1 share a layout and differ only in how
     * convert binds them, and Integer.MAX_VALUE marks the placeholder row that the default branch
     * of convert handles.
     */
    public ShowRepostAdapter(List<CustomAddReportBean> data, Activity activity) {
        super(data);
        this.activity = activity;
        /*
         * 占位
         */
        addItemType(Integer.MAX_VALUE, R.layout.item_custom_add_report0);
        //标题输入框
        addItemType(0, R.layout.item_custom_add_report1);
        //文本框
        addItemType(1, R.layout.item_custom_add_report1);
        //文本框
        addItemType(2, R.layout.item_custom_add_report2);
        //图片
        addItemType(3, R.layout.item_custom_add_report3);
        //下拉弹出框
        addItemType(4, R.layout.item_custom_add_report4);
        //单选框
        addItemType(5, R.layout.item_custom_add_report5);
        //多选框
        addItemType(6, R.layout.item_custom_add_report6);
        //日期选择框
        addItemType(7, R.layout.item_custom_add_report7);
    }

    /**
     * Used to show the date and option pickers and, through getActivity, to inflate the tag views
     * of the choice rows.
     */
    public Activity activity;
    /**
     * Read when rows are bound and, for the drop-down row, again on each click. Rows already on
     * screen keep their old state until they are rebound, so a change shows only on rows bound
     * after it.
     */
    public boolean editable;

    /**
     * 设置是否可以编辑 默认是不可以编辑的
     *
     * @param editable
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public void convert(BaseViewHolder holder, final CustomAddReportBean bean) {
        // The title part is wrapped so that a failure while building it is printed and binding of
        // the field itself still goes on.
        try {
            if (TextUtils.isEmpty(bean.getName())) {
                //隐藏标题
                holder.setGone(R.id.tv_item_title, true);
            } else {
                holder.setVisible(R.id.tv_item_title, true);
                /*
                 * 必填标志
                 */
                if ("1".equals(bean.getIs_need()) || "true".equals(bean.getIs_need())) {
                    holder.setText(R.id.tv_item_title, new SpanTextBuilder().appendColor("* ", Color.parseColor("#f71111"))
                            .append(bean.getName()).getBuilder());
                } else {
                    holder.setText(R.id.tv_item_title, bean.getName());
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (holder.getItemViewType()) {
            /*
             * 标题输入框
             */
            case 0: {
                // The title-input row shows no label; the hint inside the box stands in for it.
                holder.setGone(R.id.tv_item_title, true);
                EditText titleET = holder.getView(R.id.set_item_content);
                // Rows are recycled, so the watcher added for the previous bean may still be on
                // this EditText. Removing it before setText keeps the new text from being written
                // into that old bean.
                clearTextWatcher(titleET);
                titleET.setText(bean.getContent());
                titleET.setHint("请输入标题名称");
                titleET.setEnabled(editable);
                TextWatcher titleWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        bean.setContent(editable.toString());

                    }
                };
                // The watcher is added only after setText, so filling in the stored content does
                // not fire it. It is kept in the tag so clearTextWatcher can find and remove it on
                // the next bind.
                titleET.addTextChangedListener(titleWatcher);
                titleET.setTag(titleWatcher);
                break;
            }
            /*
             * 文本框
             */
            case 1:
            // Types 1 and 2 are bound alike though their layouts differ. Unlike type 0, they keep
            // the field title visible and use a generic hint.
            case 2: {
                EditText contentET = holder.getView(R.id.set_item_content);
                clearTextWatcher(contentET);
                contentET.setText(bean.getContent());
                contentET.setHint("请输入");
                contentET.setEnabled(editable);
                TextWatcher textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        bean.setContent(editable.toString());

                    }
                };
                contentET.addTextChangedListener(textWatcher);
                contentET.setTag(textWatcher);
                break;
            }
            /*
             * 图片
             */
            case 3:
                bindImages(holder, bean);
                break;
            /*
             * 下拉弹出框
             */
            case 4:
                // The click listener is set whether or not the adapter is editable; onSpinnerClick
                // checks the flag at click time instead.
                holder.setText(R.id.stv_item_content, bean.getContent());
                holder.getView(R.id.sll_item_spinner).setOnClickListener(view -> onSpinnerClick(holder, bean, view));
                break;
            /*
             * 单选框
             */
            case 5:
                bindSingleChoice(holder, bean);
                break;
            /*
             * 多选框
             */
            case 6:
                bindMultiChoice(holder, bean);
                break;
            /*
             * 日期选择框
             */
            case 7:
                holder.setText(R.id.stv_item_content, bean.getContent());
                bindDate(holder, bean);
                break;
            /*
             * 占位
             */
            default:
                // Reached by any type without its own case; among the registered types that is
                // only the Integer.MAX_VALUE placeholder, whose button forwards to
                // addReportClickListener.
                holder.setGone(R.id.tv_item_title, true);
                holder.getView(R.id.stv_add_report).setOnClickListener(view -> onAddReportClick(holder, view));
                break;
        }
    }

    private void onSpinnerClick(BaseViewHolder holder, CustomAddReportBean bean, View view) {
        if (editable) {
            showSpinnerDialog(bean, holder, view);
        }
    }

    /**
     * Does nothing until setAddReportClickListener has been called.
     */
    private void onAddReportClick(BaseViewHolder holder, View view) {
        if (addReportClickListener != null) {
            addReportClickListener.onClick(holder.getView(R.id.stv_add_report));
        }
    }

    public View.OnClickListener addReportClickListener;

    public void setAddReportClickListener(View.OnClickListener addReportClickListener) {
        this.addReportClickListener = addReportClickListener;
    }

    /**
     * Removes the watcher stored in the tag by a previous bind; a null tag, or one holding
     * anything else, leaves the field alone. Focus is cleared only when a watcher was removed.
     */
    public final void clearTextWatcher(EditText contentET) {
        if (contentET.getTag() != null && contentET.getTag() instanceof TextWatcher) {
            contentET.removeTextChangedListener((TextWatcher) contentET.getTag());
            contentET.clearFocus();
        }
    }

    /**
     * Shows the bean's pictures in a vertical list and, when editable, keeps one empty entry at
     * the end as the add-picture slot, with at most 5 entries in total.
     */
    public final void bindImages(BaseViewHolder holder, CustomAddReportBean bean) {
        RecyclerView recyclerView = holder.getView(R.id.recyclerView_pic);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        List<CustomAddReportBean.ReportImage> repostImages = bean.getImages();
        ReportPicAdapter adapter = new ReportPicAdapter(repostImages, editable);
        recyclerView.setAdapter(adapter);
        // A blank slot is added only when there are fewer than 5 entries and the list is empty or
        // its last entry already has a url, so rebinding does not stack a second blank. Example:
        // two uploaded pictures give three entries, the last one blank; five uploaded pictures get
        // no blank.
        if (editable) {
            //添加空白的一个
            if (repostImages.size() < 5 && (repostImages.isEmpty() || !TextUtils.isEmpty(repostImages.get(repostImages.size() - 1).getUrl()))) {
                repostImages.add(repostImages.size(), new CustomAddReportBean.ReportImage());
            }
            /*
             * 设置点击事件
             */
            adapter.addChildClickViewIds(R.id.ll_empty_pic_layout, R.id.iv_item_pic, R.id.iv_delete_pic);
            // Taps on the blank slot, a picture or its delete icon all go to onImageClick with the
            // tapped position.
            adapter.setOnItemChildClickListener((baseAdapter, view, position) -> onImageClick(adapter, bean, baseAdapter, view, position));
        }
        //更新list
        bean.setImages(adapter.getData());

    }

    /**
     * The blank slot opens a photo dialog and the delete icon removes that picture. A tap on the
     * picture itself matches neither branch and does nothing.
     */
    private void onImageClick(ReportPicAdapter adapter, CustomAddReportBean bean, BaseQuickAdapter adapter1, View view, int position) {
        if (R.id.ll_empty_pic_layout == view.getId()) {
            // The dialog needs a FragmentManager, so nothing opens when the context is not an
            // AppCompatActivity.
            if (getContext() instanceof AppCompatActivity) {
                FragmentManager fragmentManager = ((AppCompatActivity) getContext()).getSupportFragmentManager();
                TakePhotoDialog.newInstance(getContext(), new TakePhotoDialog.TakePhotoCallback() {
                    @Override
                    public void onResult(List<LocalMedia> files) {

                    }

                    @Override
                    public void onSuccess(String url) {
                        // The uploaded url fills the tapped blank slot, and a new blank is
                        // appended while the list has fewer than 5 entries. Example: with [A,
                        // blank], tapping position 1 and uploading U gives [A, U, blank].
                        adapter.getData().get(position).setUrl(url);
                        if (adapter.getData().size() < 5) {
                            adapter.getData().add(new CustomAddReportBean.ReportImage());
                        }
                        adapter.notifyDataSetChanged();
                    }
                }).show(fragmentManager);
            }
        } else if (R.id.iv_item_pic != view.getId() && R.id.iv_delete_pic == view.getId()) {//删除图片
            /*
             * 删除图片 要判断当前是否空图片如果是空就不处理
             * 思路：先把当前位置的图片删掉 然后再在最后添加空图片
             */
            List<CustomAddReportBean.ReportImage> updateList = new ArrayList<>();
            // Rebuilds the list without the tapped entry and without any entry that has no url,
            // then appends one blank slot when the last index is reached. Example: [A, B, blank]
            // with position 0 tapped: A is skipped, B is kept, the old blank is dropped, and a new
            // blank is added, giving [B, blank].
            for (int i = 0; i < adapter.getData().size(); i++) {
                CustomAddReportBean.ReportImage item = adapter.getData().get(i);
                if (i != position && !TextUtils.isEmpty(item.getUrl())) {
                    updateList.add(item);
                }
                if (i == adapter.getData().size() - 1) {
                    updateList.add(new CustomAddReportBean.ReportImage());
                    // The new list replaces the picture adapter's data. It is also stored on the
                    // outer row's bean, found by its position in this adapter, so the form data
                    // keeps the deletion.
                    adapter.setList(updateList);
                    //更新数据到主列表
                    getData().get(getItemPosition(bean)).setImages(updateList);
                    adapter.notifyDataSetChanged();
                }

            }

        }
    }

    /**
     * 日期选择
     *
     * @param holder
     */
    public final void bindDate(BaseViewHolder holder, CustomAddReportBean bean) {
        // The date row opens a picker only when editable. Otherwise its listener is cleared, so a
        // recycled row keeps no listener from an editable bind.
        TextView dateContentTV = holder.getView(R.id.stv_item_content);
        if (editable) {
            holder.getView(R.id.sll_item_date).setOnClickListener(view -> showDatePicker(dateContentTV, bean, view));
        } else {
            holder.getView(R.id.sll_item_date).setOnClickListener(null);
        }
    }

    private void showDatePicker(TextView dateContentTV, CustomAddReportBean bean, View view) {
        DatePicker picker = new DatePicker((date, index) -> setDateContent(dateContentTV, bean, date, index));
        picker.show(activity);
    }

    /**
     * Writes the picked date to both the shown text and the bean, so the list data holds what the
     * user sees.
     */
    public static void setDateContent(TextView dateContentTV, CustomAddReportBean bean, String date, int index) {
        dateContentTV.setText(date);
        bean.setContent(date);
    }

    /**
     * 单选
     *
     * @param holder
     */
    public final void bindSingleChoice(BaseViewHolder holder, CustomAddReportBean bean) {
        // Builds one tag view per spinner option. Its round icon and stroke color follow that
        // option's selected flag, so the flags in the bean are the only selection state that gets
        // drawn.
        TagFlowLayout flowLayout = holder.getView(R.id.tagflow_single_selected);
        TagAdapter<CustomAddReportBean.ReportSpinnerBean> tagAdapter = new TagAdapter<CustomAddReportBean.ReportSpinnerBean>(bean.getSpinnerList()) {
            @Override
            public View getView(FlowLayout parent, int position, CustomAddReportBean.ReportSpinnerBean reportSpinnerBean) {
                // Each tag is inflated through the activity held by the adapter, from the same
                // layout the multi-choice row uses.
                View view = getActivity(ShowRepostAdapter.this).getLayoutInflater().inflate(R.layout.item_normal_single_choice_layout, flowLayout, false);
                TextView tv_item_content = view.findViewById(R.id.tv_item_content);
                tv_item_content.setText(reportSpinnerBean.getKey());
                ShapeLinearLayout sll_layout = view.findViewById(R.id.sll_layout);
                ImageView iv_item_content = view.findViewById(R.id.iv_btn_item);
                if (reportSpinnerBean.isSelected()) {
                    iv_item_content.setBackgroundResource(R.mipmap.iv_add_report_red_circle);
                    sll_layout.setStroke(Color.parseColor("#FF3F3F"));
                } else {
                    iv_item_content.setBackgroundResource(R.mipmap.iv_add_report_gray_circle);
                    sll_layout.setStroke(Color.parseColor("#CCCCCC"));
                }
                return view;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        flowLayout.setOnTagClickListener((view, position, parent) -> onSingleTagClick(view,position,parent));
        //单选编辑监听
        if (editable) {
            flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectedPosSet) {
                    // Clears every flag first, then sets those whose index is in the selected set,
                    // so the bean ends up matching the layout's selection. The tag views are
                    // redrawn after each match.
                    for (int i = 0; i < bean.getSpinnerList().size(); i++) {
                        bean.getSpinnerList().get(i).setSelected(false);
                    }
                    for (int i = 0; i < bean.getSpinnerList().size(); i++) {
                        for (Integer position : selectedPosSet) {
                            if (i == position) {
                                bean.getSpinnerList().get(i).setSelected(true);
                                tagAdapter.notifyDataChanged();
                                break;
                            }
                        }
                    }
                }
            });
        } else {
            // When not editable the listener is cleared, so a recycled row keeps no handler from
            // an editable bind and taps change no bean state.
            flowLayout.setOnSelectListener(null);
        }
    }

    /**
     * Does nothing and returns true for every tag click; onMultiTagClick below does the same.
     */
    public static boolean onSingleTagClick(View view, int position, FlowLayout parent) {
        //处理点击事件
        return true;
    }
    /*多选被点击*/
    public static boolean onMultiTagClick(View view, int position, FlowLayout parent) {
        return true;
    }

    /**
     * 多选
     *
     * @param holder
     * @param bean
     */
    public final void bindMultiChoice(BaseViewHolder holder, CustomAddReportBean bean) {
        // Draws tags the same way as the single-choice row, but with square icons.
        TagFlowLayout flowLayout = holder.getView(R.id.tagflow_mutil_selected);
        TagAdapter<CustomAddReportBean.ReportSpinnerBean> tagAdapter2 = new TagAdapter<CustomAddReportBean.ReportSpinnerBean>(bean.getSpinnerList()) {
            @Override
            public View getView(FlowLayout parent, int position, CustomAddReportBean.ReportSpinnerBean reportSpinnerBean) {
                View view = getActivity(ShowRepostAdapter.this).getLayoutInflater().inflate(R.layout.item_normal_single_choice_layout, flowLayout, false);
                TextView tv_item_content = view.findViewById(R.id.tv_item_content);
                tv_item_content.setText(reportSpinnerBean.getKey());
                ShapeLinearLayout sll_layout = view.findViewById(R.id.sll_layout);
                ImageView iv_item_content = view.findViewById(R.id.iv_btn_item);
                if (reportSpinnerBean.isSelected()) {
                    iv_item_content.setBackgroundResource(R.mipmap.iv_add_report_red_square);
                    sll_layout.setStroke(Color.parseColor("#FF3F3F"));
                } else {
                    iv_item_content.setBackgroundResource(R.mipmap.iv_add_report_gray_square);
                    sll_layout.setStroke(Color.parseColor("#CCCCCC"));
                }
                return view;
            }
        };

        flowLayout.setAdapter(tagAdapter2);
        flowLayout.setOnTagClickListener((view, position, parent) -> onMultiTagClick(view,position,parent));
        //多选编辑监听
        if (editable) {
            flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectedPosSet) {
                    // Unlike the single-choice row, flags are not cleared first. Each position in
                    // the reported set has its stored flag flipped, and positions outside the set
                    // keep theirs.
                    for (int i = 0; i < bean.getSpinnerList().size(); i++) {
                        for (Integer position : selectedPosSet) {
                            if (i == position) {
                                bean.getSpinnerList().get(i).setSelected(!bean.getSpinnerList().get(i).isSelected());
                                tagAdapter2.notifyDataChanged();
                            }
                        }
                    }
                }
            });
        } else {
            flowLayout.setOnSelectListener(null);
        }
    }

    /**
     * 绑定下拉弹出框事件
     *
     * @param holder
     */
    public final void bindSpinner(BaseViewHolder holder, CustomAddReportBean bean) {
        // Opens the option picker on tap only if the adapter was editable at bind time.
        if (editable) {
            holder.getView(R.id.sll_item_spinner).setOnClickListener(view -> showSpinnerDialog(bean, holder, view));
        }
    }

    /**
     * Lets the anonymous tag adapters reach the stored activity, since inside them the outer
     * adapter is addressed as ShowRepostAdapter.this.
     */
    public static Activity getActivity(ShowRepostAdapter adapter) {
        return adapter.activity;
    }

    private void showSpinnerDialog(CustomAddReportBean bean, BaseViewHolder holder, View view) {
        // The picker gets the bean's spinner list as its options, and its callback receives the
        // chosen text and its index.
        OptionPicker picker = new OptionPicker((select, index) -> onSpinnerSelected(bean, holder, select, index), bean.getSpinnerList());
        picker.show(activity);
    }

    /**
     * Leaves exactly one option selected: all flags are cleared, then the one at index is set, so
     * index must be a valid position in the spinner list. The chosen text is shown on the row and
     * stored as the bean's content.
     */
    public static void onSpinnerSelected(CustomAddReportBean bean, BaseViewHolder holder, String select, int index) {
        for (int i = 0; i < bean.getSpinnerList().size(); i++) {
            bean.getSpinnerList().get(i).setSelected(false);
        }
        holder.setText(R.id.stv_item_content, select);
        bean.getSpinnerList().get(index).setSelected(true);
        //保持到bean
        bean.setContent(select);
    }


}

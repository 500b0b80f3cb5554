/*
 * Binds each CustomAddReportBean of a custom report form to one of the registered row layouts,
 * chosen by its item type, and writes every user edit straight back into that bean, so the list
 * data holds the form's state. convert first sets the shared title row, marking required fields
 * with a red asterisk, then dispatches on the view type. Text rows attach a TextWatcher, type 3
 * hosts a nested ReportPicAdapter of pictures, and types 4 to 7 use an option picker, single and
 * multiple choice tag layouts and a date picker. The Integer.MAX_VALUE row forwards its button tap
 * to clickListener, and the pickers and tag views need the Activity passed to the constructor.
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

/**
 * 自定义报备列表adapter
 */
public class AddRepostAdapter extends BaseMultiItemQuickAdapter<CustomAddReportBean, BaseViewHolder> {

    /**
     * Receives taps on the add-report button of the Integer.MAX_VALUE row; while it is null those
     * taps are ignored. It is set through setClickListener.
     */
    public View.OnClickListener clickListener;
    /**
     * Used to show the date and option pickers and, through getActivity, to inflate the tag views
     * of the choice rows.
     */
    public Activity activity;

    public AddRepostAdapter(List<CustomAddReportBean> list, Activity activiy) {
        super(list);
        activity = activiy;
        // Item type to layout map: Integer.MAX_VALUE is the add-report row, 0 and 1 share one
        // input layout, 2 has its own text layout, 3 pictures, 4 drop-down, 5 single choice, 6
        // multiple choice, 7 date.
        addItemType(Integer.MAX_VALUE, R.layout.item_custom_add_report0);
        addItemType(0, R.layout.item_custom_add_report1);
        addItemType(1, R.layout.item_custom_add_report1);
        addItemType(2, R.layout.item_custom_add_report2);
        addItemType(3, R.layout.item_custom_add_report3);
        addItemType(4, R.layout.item_custom_add_report4);
        addItemType(5, R.layout.item_custom_add_report5);
        addItemType(6, R.layout.item_custom_add_report6);
        addItemType(7, R.layout.item_custom_add_report7);
    }


    /**
     * Title binding runs for every row first; the switch below then hides the title again for type
     * 0 and the add-report row.
     */
    @Override
    public void convert(BaseViewHolder helper, CustomAddReportBean item) {
        // The title setup is wrapped so that a failure there does not stop the type-specific
        // binding that follows.
        try {
            if (!TextUtils.isEmpty(item.getName())) {
                helper.setVisible(R.id.tv_item_title, true);
                // A field counts as required when is_need is "1" or "true"; since && binds before
                // ||, "true" matches without the isEmpty check, and a null value simply fails both
                // equals calls.
                if (!TextUtils.isEmpty(item.getIs_need()) && "1".equals(item.getIs_need()) || "true".equals(item.getIs_need())) {
                    helper.setText(R.id.tv_item_title, new SpanTextBuilder()
                            .appendColor("* ", Color.parseColor("#f71111"))
                            .append(item.getName())
                            .getBuilder());
                } else {
                    helper.setText(R.id.tv_item_title, item.getName());
                }
            } else {
                helper.setGone(R.id.tv_item_title, true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (helper.getItemViewType()) {
            case 0:
                // Type 0 edits the title name itself, so the separate title view is hidden
                // whatever the bean's name holds.
                helper.setGone(R.id.tv_item_title, true);
                EditText setItemNormal0 = helper.getView(R.id.set_item_content);
                // Rows are recycled, so the watcher left by the previous bean must come off before
                // setText, or setText would fire it and copy this bean's content into the old
                // bean. The new watcher is attached only after setText for the same reason, and
                // kept in the tag so the next bind can find it.
                clearTextWatcher(setItemNormal0);
                setItemNormal0.setText(item.getContent());
                setItemNormal0.setHint("请输入标题名称");
                TextWatcher projectName = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Every change is written to the bean at once, so the bean always holds
                        // the field's current text.
                        item.setContent(editable.toString());
                    }
                };
                setItemNormal0.addTextChangedListener(projectName);
                setItemNormal0.setTag(projectName);
                break;
            case 1:
            case 2:
                EditText setItemNormal1 = helper.getView(R.id.set_item_content);
                // Same remove, set, add order as type 0; types 1 and 2 differ only in layout.
                clearTextWatcher(setItemNormal1);
                setItemNormal1.setText(item.getContent());
                setItemNormal1.setHint("请输入");
                TextWatcher inputContent = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        item.setContent(editable.toString());
                    }
                };
                setItemNormal1.addTextChangedListener(inputContent);
                setItemNormal1.setTag(inputContent);
                break;
            case 3:
                bindPicList(helper, item);
                break;
            case 4://下拉选择
                // Shows the last chosen option text; the click listener is replaced on every bind
                // so it refers to the current bean and holder.
                helper.setText(R.id.stv_item_content, item.getContent());
                helper.getView(R.id.sll_item_spinner).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onSpinnerClick(helper, item, v);
                    }
                });
                break;
            case 5://单选
                bindSingleChoice(helper, item);
                break;
            case 6://多选
                bindMultiChoice(helper, item);
                break;
            case 7://日期
                bindDateItem(helper, item);
                break;
            default:
                // The default branch serves the Integer.MAX_VALUE row, which has no title and only
                // the add-report button.
                helper.setGone(R.id.tv_item_title, true);
                helper.getView(R.id.stv_add_report).setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAddReportClick(helper, v);
                    }
                });
                break;
        }
    }

    /**
     * Only a TextWatcher kept in the view's tag is removed, so an EditText this adapter never
     * bound is left untouched; focus is cleared too so a recycled field does not keep the previous
     * row's cursor.
     */
    public final void clearTextWatcher(EditText view) {
        if (view.getTag() != null && view.getTag() instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) view.getTag());
            view.clearFocus();
        }
    }

    private void onSpinnerClick(BaseViewHolder helper, CustomAddReportBean item, View v) {
        // Opens the same option picker that bindSpinnerItem uses.
        showSpinnerPicker(item, helper, v);
    }

    private void onAddReportClick(BaseViewHolder helper, View v) {
        if (clickListener != null) {
            // Hands the add-report button view itself to the listener.
            clickListener.onClick(helper.getView(R.id.stv_add_report));
        }
    }

    public void setClickListener(View.OnClickListener l) {
        clickListener = l;
    }

    //图片列表
    public final void bindPicList(BaseViewHolder helper, CustomAddReportBean item) {
        // A new LinearLayoutManager and ReportPicAdapter are created on each bind, so the nested
        // list always shows the images of the bean being bound.
        RecyclerView recyclerView_pic = helper.getView(R.id.recyclerView_pic);
        LinearLayoutManager m = new LinearLayoutManager(getContext());
        recyclerView_pic.setLayoutManager(m);

        // A rebound row keeps the pictures already chosen for its item.
        List<CustomAddReportBean.ReportImage> list = item.getImages();
        ReportPicAdapter picAdapter = new ReportPicAdapter(list);
        // An empty list starts with one empty ReportImage, which is the slot the user taps to add a
        // picture.
        if (list.isEmpty()) {
            list.add(new CustomAddReportBean.ReportImage());
        }
        recyclerView_pic.setAdapter(picAdapter);

        // Taps on the empty slot, on a picture and on its delete icon all reach
        // onPicItemChildClick together with this row's picAdapter and bean.
        picAdapter.addChildClickViewIds(R.id.ll_empty_pic_layout, R.id.iv_item_pic, R.id.iv_delete_pic);
        picAdapter.setOnItemChildClickListener((adapter, view, position) -> onPicItemChildClick(picAdapter, item, adapter, view, position));
        // Stores the adapter's data list in the bean, so the bean holds the list that the picture
        // edits below work on.
        item.setImages(picAdapter.getData());
    }

    /**
     * 图片类型ItemChild点击事件
     */
    private void onPicItemChildClick(ReportPicAdapter picAdapter, CustomAddReportBean item, BaseQuickAdapter adapter,
                                     View view, int position) {
        if (R.id.ll_empty_pic_layout == view.getId()) {
            // 点击item空布局
            if (getContext() instanceof AppCompatActivity) {
                // The photo dialog is shown only when the context is an AppCompatActivity; in any
                // other context a tap on the empty slot does nothing.
                FragmentManager fm = ((AppCompatActivity) getContext()).getSupportFragmentManager();
                TakePhotoDialog.newInstance(getContext(), new TakePhotoDialog.TakePhotoCallback() {
                    @Override
                    public void onSuccess(String path) {
                        // The tapped empty slot takes the new path, and a fresh empty slot is
                        // appended only while fewer than five entries exist. With four pictures
                        // plus one empty slot the size is 5, so the fifth picture fills that slot
                        // and none is added, capping the row at five pictures.
                        picAdapter.getData().get(position).setUrl(path);
                        if (picAdapter.getData().size() < 5) {
                            picAdapter.getData().add(new CustomAddReportBean.ReportImage());
                        }
                        picAdapter.notifyDataSetChanged();
                        item.setImages(picAdapter.getData());
                    }

                    // Only the single path from onSuccess is used; a result list delivered here is
                    // ignored.
                    @Override
                    public void onResult(List<LocalMedia> result) {

                    }
                }).show(fm);
            }
        } else if (R.id.iv_item_pic != view.getId() && R.id.iv_delete_pic == view.getId()) {
            //重新生成一个list
            List<CustomAddReportBean.ReportImage> list = new ArrayList<>();

            // Delete rebuilds the list, keeping every entry with a URL except the tapped one,
            // which also drops the empty slot. On the last index it appends a fresh empty slot and
            // installs the list, so [A, B, empty] with position 1 becomes [A, empty]. Taps on the
            // picture itself fall through both branches and do nothing.
            for (int i = 0; i < picAdapter.getData().size(); i++) {
                CustomAddReportBean.ReportImage img = picAdapter.getData().get(i);
                if (i != position && !TextUtils.isEmpty(img.getUrl())) {
                    list.add(img);
                }
                if (i == picAdapter.getData().size() - 1) {
                    list.add(new CustomAddReportBean.ReportImage());
                    picAdapter.setList(list);
                    // The outer bean is found by its position in this adapter's data and given the
                    // rebuilt list, keeping it in step with the nested adapter.
                    getData().get(getItemPosition(item)).setImages(list);
                    picAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    //日期
    public final void bindDateItem(BaseViewHolder helper, CustomAddReportBean item) {
        // Shows the stored date text; a tap opens the date picker, whose result goes to both this
        // TextView and the bean through updateContent.
        TextView tvContent = helper.getView(R.id.stv_item_content);
        tvContent.setText(item.getContent());
        View sll_item_date = helper.getView(R.id.sll_item_date);
        sll_item_date.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(tvContent, item, v);
            }
        });
    }

    //日期选择
    private void showDatePicker(TextView tv, CustomAddReportBean item, View v) {
        // The picker is shown over the Activity given to the constructor, and the chosen date
        // string is passed to updateContent.
        DatePicker picker = new DatePicker((date, index) -> updateContent(tv, item, date, index));
        picker.show(activity);
    }

    /**
     * Keeps view and bean in step: the text shown is the same string saved as the bean's content.
     */
    public static void updateContent(TextView textView, CustomAddReportBean item, String option1, int postion) {
        textView.setText(option1);
        item.setContent(option1);
    }

    //多选
    public final void bindMultiChoice(BaseViewHolder helper, CustomAddReportBean item) {
        // Each option of the bean's spinner list becomes a tag drawn from its own isSelected flag:
        // a red square and red stroke when selected, grey otherwise.
        TagFlowLayout taglayout = helper.getView(R.id.tagflow_mutil_selected);

        TagAdapter<CustomAddReportBean.ReportSpinnerBean> tagAdapter = new TagAdapter<CustomAddReportBean.ReportSpinnerBean>(item.getSpinnerList()) {
            @Override
            public View getView(FlowLayout parent, int position, CustomAddReportBean.ReportSpinnerBean s) {
                // Tag views are inflated through the Activity given to the constructor, with the
                // tag layout as parent but not attached to it.
                View inflate = getActivity(AddRepostAdapter.this).getLayoutInflater().inflate(R.layout.item_normal_single_choice_layout,
                        taglayout, false);
                TextView tv_item_content = inflate.findViewById(R.id.tv_item_content);
                tv_item_content.setText(s.getKey());
                ShapeLinearLayout sll_layout = inflate.findViewById(R.id.sll_layout);
                ImageView iv_btn_item = inflate.findViewById(R.id.iv_btn_item);
                if (s.isSelected()) {
                    iv_btn_item.setBackgroundResource(R.mipmap.iv_add_report_red_square);
                    sll_layout.setStroke(Color.parseColor("#FF3F3F"));
                } else {
                    iv_btn_item.setBackgroundResource(R.mipmap.iv_add_report_gray_square);
                    sll_layout.setStroke(Color.parseColor("#CCCCCC"));
                }
                return inflate;
            }
        };
        taglayout.setAdapter(tagAdapter);
        taglayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return onMultiTagClick(view, position, parent);
            }
        });
        taglayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // For every position in the reported set, the bean's flag is flipped rather than
                // set, and the tags are redrawn from the beans. With options [A, B] and the set
                // {1}, B changes state and A keeps its flag.
                for (int j = 0; j < item.getSpinnerList().size(); j++) {
                    for (Integer integer : selectPosSet) {
                        if (j == integer) {
                            item.getSpinnerList().get(j).setSelected(!item.getSpinnerList().get(j).isSelected());
                            tagAdapter.notifyDataChanged();
                        }
                    }
                }
            }
        });
    }

    /**
     * Always returns true, whatever tag was clicked; this is the value TagFlowLayout receives from
     * the multiple choice row.
     */
    public static boolean onMultiTagClick(View view, int position, FlowLayout parent) {
        return true;
    }

    //单选
    public final void bindSingleChoice(BaseViewHolder helper, CustomAddReportBean item) {
        // Renders tags the same way as the multiple choice row but with circle icons, and
        // selection replaces the old flags instead of flipping them.
        TagFlowLayout taglayout = helper.getView(R.id.tagflow_single_selected);

        TagAdapter<CustomAddReportBean.ReportSpinnerBean> tagAdapter = new TagAdapter<CustomAddReportBean.ReportSpinnerBean>(item.getSpinnerList()) {

            @Override
            public View getView(FlowLayout parent, int position, CustomAddReportBean.ReportSpinnerBean s) {
                View inflate = getActivity(AddRepostAdapter.this).getLayoutInflater().inflate(R.layout.item_normal_single_choice_layout,
                        taglayout, false);
                TextView tv_item_content = inflate.findViewById(R.id.tv_item_content);
                tv_item_content.setText(s.getKey());
                ShapeLinearLayout sll_layout = inflate.findViewById(R.id.sll_layout);
                ImageView iv_btn_item = inflate.findViewById(R.id.iv_btn_item);
                if (s.isSelected()) {
                    iv_btn_item.setBackgroundResource(R.mipmap.iv_add_report_red_circle);
                    sll_layout.setStroke(Color.parseColor("#FF3F3F"));
                } else {
                    iv_btn_item.setBackgroundResource(R.mipmap.iv_add_report_gray_circle);
                    sll_layout.setStroke(Color.parseColor("#CCCCCC"));
                }
                return inflate;
            }
        };
        taglayout.setAdapter(tagAdapter);
        taglayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return onSingleTagClick(view, position, parent);
            }
        });
        taglayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Every flag is cleared first, then each position in the set is marked selected,
                // so the beans match the set exactly; with [A, B, C] and {2}, only C ends up
                // selected.
                for (int j = 0; j < item.getSpinnerList().size(); j++) {
                    item.getSpinnerList().get(j).setSelected(false);
                }
                for (int j = 0; j < item.getSpinnerList().size(); j++) {
                    for (Integer integer : selectPosSet) {
                        if (j == integer) {
                            item.getSpinnerList().get(j).setSelected(true);
                            tagAdapter.notifyDataChanged();
                            break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Always returns true, as onMultiTagClick does.
     */
    public static boolean onSingleTagClick(View view, int position, FlowLayout parent) {
        return true;
    }

    //下拉选择
    public final void bindSpinnerItem(BaseViewHolder helper, CustomAddReportBean item) {
        // Attaches the same drop-down picker that type 4 sets up in convert, without setting the
        // shown text.
        View sll_item_spinner = helper.getView(R.id.sll_item_spinner);
        sll_item_spinner.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSpinnerPicker(item, helper, v);
            }
        });
    }

    private void showSpinnerPicker(CustomAddReportBean item, BaseViewHolder helper, View v) {
        // The picker lists the bean's spinner options and hands the chosen text and its index to
        // selectSpinnerOption.
        OptionPicker linkSPicker = new OptionPicker(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPickCompleted(String option1, int index) {
                selectSpinnerOption(item, helper, option1, index);
            }
        }, item.getSpinnerList());
        linkSPicker.show(activity);
    }

    public static void selectSpinnerOption(CustomAddReportBean item, BaseViewHolder helper, String option1, int index) {
        // All flags are cleared so only the picked option stays selected; index must lie within
        // the spinner list or the get call fails. The picked text becomes both the shown content
        // and the bean's content.
        for (int j = 0; j < item.getSpinnerList().size(); j++) {
            item.getSpinnerList().get(j).setSelected(false);
        }
        helper.setText(R.id.stv_item_content, option1);
        item.getSpinnerList().get(index).setSelected(true);
        item.setContent(option1);
    }

    /**
     * Static accessor that the tag adapters' getView uses to reach the Activity field of the given
     * adapter.
     */
    public static Activity getActivity(AddRepostAdapter addRepostAdapter) {
        return addRepostAdapter.activity;
    }
}

/*
 * Bottom-sheet dialog that lets the user pick an industry chain entry and reports the choice as a
 * pair of indices. initView chooses one of two modes. If childChains is non-empty, it shows a flat
 * list in rvTwo alone. Otherwise it builds a two-level list from industryChains, and tapping a
 * parent in rvOne swaps rvTwo to that parent's children. Each choice is kept both as the beans'
 * selected flags and as parentIndex and childIndex, and every click handler updates the two
 * together. Reset and confirm act on those indices, and confirmCallback and dismissCallback
 * receive them, with -1 meaning nothing chosen.
 */
package com.evdania.ddshop.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.databinding.DialogSelectMyInfoBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.mine.MyInfoOneAdapter;
import com.evdania.ddshop.view.adapter.mine.MyInfoTwoAdapter;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

public class SelectMyInfoDialog extends BaseBottomDialogFragment {
    public DialogSelectMyInfoBinding binding;
    /**
     * Parent entries for the two-level mode. The Builder hands over the caller's list reference,
     * and the dialog changes the selected flags on these beans in place, so the caller's list
     * holds the choice after closing.
     */
    public List<IndustryChainBean> industryChains;
    /**
     * When non-null and non-empty, this puts the dialog in single-list mode, and industryChains is
     * not read at all.
     */
    public List<IndustryChainBean.IndustryChainChildBean> childChains;
    public SelectListener dismissCallback;
    public MyInfoOneAdapter parentAdapter;
    public MyInfoTwoAdapter childAdapter;
    public SelectListener confirmCallback;
    public String title;
    public int type;
    /**
     * Position of the chosen parent, or -1 for none. It stays -1 in single-list mode, because only
     * the two-level code paths and reset assign it.
     */
    public int parentIndex = -1;
    /**
     * Position of the chosen child in the list rvTwo currently shows, or -1. It goes back to -1
     * whenever a different parent is picked.
     */
    public int childIndex = -1;
    public String subtitle;
    
    /**
     * Collects the options and copies each field onto a fresh dialog in build(). cancelable is
     * applied through the fragment's own setCancelable.
     */
    public static class Builder {
        public boolean cancelable;
        public List<IndustryChainBean> industryChains;
        public List<IndustryChainBean.IndustryChainChildBean> childChains;
        public SelectListener dismissCallback;
        public SelectListener confirmCallback;
        public String title = "";
        public int type;
        public String subtitle;

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }
        public Builder setIndustryChains(List<IndustryChainBean> industryChains) {
            this.industryChains = industryChains;
            return this;
        }
        
        public Builder setDismissCallback(SelectListener callback) {
            this.dismissCallback = callback;
            return this;
        }
        
        public Builder setConfirmCallback(SelectListener callback) {
            this.confirmCallback = callback;
            return this;
        }
        public Builder setType(int type) {
            this.type = type;
            return this;
        }
        

        public SelectMyInfoDialog build() {
            SelectMyInfoDialog dialog = new SelectMyInfoDialog();
            dialog.industryChains = industryChains;
            dialog.childChains = childChains;
            dialog.dismissCallback = dismissCallback;
            dialog.confirmCallback = confirmCallback;
            dialog.title = title;
            dialog.type = type;
            dialog.subtitle = subtitle;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
    
    @Override
    public int getLayoutId() {
        return R.layout.dialog_select_my_info;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Narrows the base class's generic binding to this layout's type. This is the only place
        // the field is assigned, and initViews dereferences it.
        binding = (DialogSelectMyInfoBinding) super.binding;
        binding.tvNegative.setMStroke(CommonUtils.getMainColor());
        binding.tvNegative.setTextColor(CommonUtils.getMainColor());
        binding.tvPositive.setMSolid(CommonUtils.getMainColor());
        // Single-list mode: rvOne is hidden and entries come straight from childChains.
        if (childChains != null&&childChains.size()!=0){
            if (childChains != null&&childChains.size() != 0) {
                // Starts from the first entry already flagged selected, so reopening with the same
                // list keeps the earlier choice. If none is flagged, childIndex stays -1.
                for (int i = 0; i < childChains.size(); i++) {
                    if (childChains.get(i).isSelected()) {
                        childIndex = i;
                        break;
                    }
                }
                binding.rvOne.setVisibility(View.GONE);
                binding.rvTwo.setLayoutManager(new LinearLayoutManager(getContext()));
                childAdapter = new MyInfoTwoAdapter(childChains, false);
                binding.rvTwo.setAdapter(childAdapter);
                childAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // Tapping the current choice again does nothing. Otherwise exactly one entry
                    // ends up flagged; for example, tapping 3 after 1 clears 1 and flags 3.
                    if (childIndex == position) {
                        return;
                    }
                    childIndex = position;
                    for (int i = 0; i < childChains.size(); i++) {
                        if (i != position) {
                            childChains.get(i).setSelected(false);
                        } else {
                            childChains.get(i).setSelected(true);
                        }
                    }
                    childAdapter.notifyDataSetChanged();
                });
            }
        }else if (industryChains != null&&industryChains.size()!=0){
            // Two-level mode: parents go in rvOne, and the selected parent's children go in rvTwo.
            binding.rvOne.setLayoutManager(new LinearLayoutManager(getContext()));
            parentAdapter = new MyInfoOneAdapter(industryChains);
            binding.rvOne.setAdapter(parentAdapter);
            binding.rvTwo.setLayoutManager(new LinearLayoutManager(getContext()));
            // Restores the first flagged parent, then the first flagged child within it. For
            // example, parent 2 flagged with its child 1 flagged gives parentIndex 2 and
            // childIndex 1.
            for (int i = 0; i < industryChains.size(); i++) {
                if (industryChains.get(i).isSelected()) {
                    parentIndex = i;
                    break;
                }
            }
            if (parentIndex != -1) {
                for (int i = 0; i < industryChains.get(parentIndex).getChildren().size(); i++) {
                    if (industryChains.get(parentIndex).getChildren().get(i).isSelected()) {
                        childIndex = i;
                        break;
                    }
                }
                childAdapter = new MyInfoTwoAdapter(industryChains.get(parentIndex).getChildren());
            } else {
                // No parent is flagged, so the child list starts empty until a parent is tapped.
                childAdapter = new MyInfoTwoAdapter(new ArrayList<>());
            }
            binding.rvTwo.setAdapter(childAdapter);
            parentAdapter.setOnItemClickListener((adapter, view, position) -> {
                // A new parent resets childIndex and clears every child flag under that parent, so
                // a child must be chosen again. The child adapter is then pointed at that parent's
                // children list.
                if (parentIndex == position) {
                    return;
                }
                parentIndex = position;
                childIndex = -1;
                for (int i = 0; i < industryChains.size(); i++) {
                    if (i != position) {
                        industryChains.get(i).setSelected(false);
                    } else {
                        industryChains.get(i).setSelected(true);
                    }
                }
                for (int i = 0; i < industryChains.get(position).getChildren().size(); i++) {
                    industryChains.get(position).getChildren().get(i).setSelected(false);
                }
                parentAdapter.notifyDataSetChanged();
                childAdapter.setList(industryChains.get(position).getChildren());
            });
            // Unlike the parent handler, re-tapping the current child is not skipped; it just
            // re-applies the same flags. Positions index into the children of parentIndex, the
            // list the adapter is showing.
            childAdapter.setOnItemClickListener((adapter, view, position) -> {
                childIndex = position;
                for (int i = 0; i < industryChains.get(parentIndex).getChildren().size(); i++) {
                    if (i != position) {
                        industryChains.get(parentIndex).getChildren().get(i).setSelected(false);
                    } else {
                        industryChains.get(parentIndex).getChildren().get(i).setSelected(true);
                    }
                }
                childAdapter.notifyDataSetChanged();
            });
        }
        
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // 重置选择
        binding.tvNegative.setOnClickListener(this::resetSelection);
        // 确定选择
        binding.tvPositive.setOnClickListener(this::confirmSelection);
    }

    /**
     * 重置选择
     * @param view 视图
     */
    private void resetSelection(View view) {
        if (!CommonUtils.isClickEnable()) return;
        // Single-list mode only unflags the chosen child and keeps the list visible so another can
        // be picked.
        if (childChains!=null&&childChains.size()!=0){
            if (childChains==null||childChains.size()==0){
                return;
            }
            if (childIndex==-1){
                return;
            }
            childChains.get(childIndex).setSelected(false);
            childAdapter.notifyDataSetChanged();
        }else{
            // Two-level mode unflags the parent and, if still in range, the chosen child. It then
            // empties the child list to match having no parent.
            if (industryChains==null||industryChains.size()==0){
                return;
            }
            if (parentIndex==-1){
                return;
            }
            industryChains.get(parentIndex).setSelected(false);
            if (childIndex!=-1&&childIndex<industryChains.get(parentIndex).getChildren().size()){
                industryChains.get(parentIndex).getChildren().get(childIndex).setSelected(false);
            }
            parentAdapter.notifyDataSetChanged();
            childAdapter.setList(new ArrayList<>());
        }
        // Both modes end with both indices at -1, which confirmSelection treats as no choice.
        parentIndex = -1;
        childIndex = -1;
    }

    /**
     * 确定选择
     * @param view 视图
     */
    private void confirmSelection(View view) {
        // Validation runs before the click check, so a missing choice always shows its toast.
        // Single-list mode requires a child, while two-level mode requires only a parent, so
        // childIndex may still be -1 on confirm.
        if (childChains!=null&&childChains.size()!=0){
            if(childIndex==-1){
                ToastUtils.show("请选择公司类型");
                return;
            }
        }else if (parentIndex == -1) {
            // 父菜单是否选中了产业链
            ToastUtils.show("请选择所属产业链");
            return;
        }
        if (!CommonUtils.isClickEnable()) return;
        // 产业链回调
        if (confirmCallback != null) {
            // Passes the indices as they are. In single-list mode parentIndex is -1 and childIndex
            // points into childChains.
            confirmCallback.onSelected(parentIndex, childIndex);
        }
        // dismiss() leads to onDismiss, so dismissCallback is also called after a confirm.
        dismiss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs on any dismissal, confirmed or cancelled, and reports whatever indices are current
        // at that moment.
        if (dismissCallback != null) {
            dismissCallback.onSelected(parentIndex, childIndex);
        }
    }
    /**
     * Receives a parent and a child position in the lists given to the dialog, each -1 when
     * nothing is selected.
     */
    public interface SelectListener {
        /**
         * 选择的产业链
         * @param parentIndex 父下标
         * @param childIndex 子下标
         */
        void onSelected(int parentIndex, int childIndex);
    }
}

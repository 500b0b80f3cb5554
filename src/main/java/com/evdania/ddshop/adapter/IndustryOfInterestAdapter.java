/*
 * Lists industry groups, each as a title over a flow layout of tags built from the group's
 * children. Tags the user toggles are collected into one id list shared by all groups. A tag click
 * flips that TagBean's selected flag and passes its id to updateSelection, which keeps selectedIds
 * free of duplicates. joinSelectedIds turns the list into a comma-separated string for the caller.
 */
package com.evdania.ddshop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.bean.mine.IndustryChainBean;
import com.evdania.ddshop.bean.mine.TagBean;
import com.evdania.ddshop.widget.flowlayout.FlowLayout;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import app.tagflow.UnstrokedTagAdapter;

public class IndustryOfInterestAdapter extends RecyclerView.Adapter<IndustryOfInterestAdapter.TopicViewHolder> {

    public List<IndustryChainBean> industryList;

    /**
     * Replaced on every bind, so it refers only to the tag adapter of the most recently bound row.
     */
    public UnstrokedTagAdapter tagAdapter;
    public Context context;
    /**
     * Ids from all groups, in the order they were first selected, kept without duplicates by
     * updateSelection.
     */
    public List<String> selectedIds = new ArrayList<>();

    public IndustryOfInterestAdapter(Context context,List<IndustryChainBean> industryList) {
        this.industryList = industryList;
        this.context = context;
    }

    public static class TopicViewHolder extends RecyclerView.ViewHolder{
        public TextView titleView;
        public TagFlowLayout tagLayout;

        public TopicViewHolder(View view) {
            super(view);

            tagLayout = (TagFlowLayout) view.findViewById(R.id.flowlayout);
            titleView = (TextView) view.findViewById(R.id.tv_title);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull TopicViewHolder holder, int position) {
        IndustryChainBean bean = industryList.get(position);
        // A null group, or one with no children, becomes an empty row with no click handling,
        // clearing whatever a reused holder showed.
        if (bean != null && bean.getChildren().size() != 0){
            holder.titleView.setText(bean.getName());

            List<TagBean> tags = new ArrayList<>();

            for (int i = 0; i < bean.getChildren().size(); i++) {
                tags.add(new TagBean(bean.getChildren().get(i).getName(), bean.getChildren().get(i).getId()));
            }

            // Each bind builds new TagBeans and a new tag adapter from the group's children.
            tagAdapter=new UnstrokedTagAdapter(this.context,tags);
            holder.tagLayout.setAdapter(tagAdapter);

            holder.tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Toggles the tag's own flag and mirrors the new state into selectedIds.
                    tags.get(position).setSelected(!tags.get(position).isSelected());
                    updateSelection(tags.get(position).getId(), tags.get(position).isSelected());
                    return false;
                }
            });

        } else {
            holder.titleView.setText("");
            holder.tagLayout.setAdapter(new UnstrokedTagAdapter(this.context, new ArrayList<TagBean>()));
            holder.tagLayout.setOnTagClickListener(null);
        }

    }

    @Override
    public TopicViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_industry_of_interest, viewGroup, false);
        return new TopicViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return industryList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Scans for the id. If found, it is removed when isAdd is false, and the scan stops either
     * way; if not found, the id is appended when isAdd is true. With [3, 7], ("7", false) gives
     * [3], ("3", true) leaves [3, 7] and ("9", false) changes nothing.
     */
    public final void updateSelection(String id, boolean isAdd) {
        for (int i = 0; i < selectedIds.size(); i++) {
            if (selectedIds.get(i).equals(id)){
                if (!isAdd){
                    selectedIds.remove(i);
                }
                return;//已存在于列表中
            }
        }
        if (isAdd){
            selectedIds.add(id);
        }
    }

    public String joinSelectedIds(){
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < selectedIds.size(); i++) {
            sb.append(selectedIds.get(i));
            sb.append(",");
        }
        // Each id is followed by a comma and the last comma is cut off, so [3, 7] gives "3,7" and
        // an empty list gives "".
        return sb.length() > 0 ? sb.substring(0,sb.length()-1) : "";
    }


}

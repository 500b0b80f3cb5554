/*
 * Shows a generic bottom list picker. The items come from the "data" argument and an optional
 * title from "title", and the adapter displays the items. The first accepted tap highlights its
 * row, then after a short delay passes the position to the listener and dismisses. itemPicked is
 * reset in initView and set on that first tap, so further taps during the same showing are
 * ignored.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.adapter.NewBottomSelectedAdapter;
import com.evdania.ddshop.databinding.DialogNewBottomSelectedLayoutBinding;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemSelectedListener;

/**
 * 底部弹框
 */
public class NewBottomSelectedDialog<T> extends BaseBottomDialogFragment {

    private OnItemSelectedListener listener;
    private DialogNewBottomSelectedLayoutBinding mBinding;
    private NewBottomSelectedAdapter<T> adapter;

    private List<T> items = new ArrayList<>();

    /**
     * Blocks a second selection while the delayed close is still pending.
     */
    private boolean itemPicked;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_bottom_selected_layout;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mBinding = (DialogNewBottomSelectedLayoutBinding) binding;
        itemPicked = false;
        // The raw cast is unchecked, so the stored list's elements are assumed to be of type T.
        items = (List) getArguments().getSerializable("data");

        mBinding.cancelText.setOnClickListener(v -> onCloseClick(v));

        adapter = new NewBottomSelectedAdapter<T>();
        // Clearing before copying makes the adapter's data match items exactly.
        adapter.getData().clear();
        adapter.getData().addAll(items);
        adapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // When no listener is set, taps do nothing at all, not even highlight the row.
                if (listener != null && !itemPicked) {
                    itemPicked = true;
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();

                    // 稍作延迟，让选中状态先显示出来再关闭
                    mBinding.selectedDataList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onItemSelected(position);
                            dismiss();
                        }
                    }, 200);

                }
            }
        });
        mBinding.selectedDataList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.selectedDataList.setAdapter(adapter);

        // An empty or missing title hides both the title and the divider line beneath it.
        if (TextUtils.isEmpty(getArguments().getString("title"))) {
            mBinding.titleText.setVisibility(View.GONE);
            mBinding.topDividerLine.setVisibility(View.GONE);
        } else {
            mBinding.titleText.setText(getArguments().getString("title"));
            mBinding.titleText.setVisibility(View.VISIBLE);
            mBinding.topDividerLine.setVisibility(View.VISIBLE);
        }
    }

    private void onCloseClick(View v) {
        dismiss();
    }

    /**
     * 设置监听器
     */
    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

}

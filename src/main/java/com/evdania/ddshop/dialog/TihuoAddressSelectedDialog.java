/*
 * Shows a bottom-sheet list of pick-up addresses passed in the arguments under "data", with an
 * optional title under "title", and reports the tapped row's position to an
 * OnItemSelectedListener. initViews fills TiHuoAddressSelectedAdapter from that list. A tap
 * highlights the row, then after 200 ms calls the listener and dismisses. The itemSelected flag
 * accepts only one tap per showing, and setListener must be called before any tap counts.
 */
package com.evdania.ddshop.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.BaseRvAdapter;
import com.evdania.ddshop.adapter.TiHuoAddressSelectedAdapter;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryBean;
import com.evdania.ddshop.databinding.DialogNewBottomSelectedLayoutBinding;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemSelectedListener;

/**
 * 底部弹出
 *
 */
public class TihuoAddressSelectedDialog extends BaseBottomDialogFragment {

    public DialogNewBottomSelectedLayoutBinding binding;
    public List<OrderApplyDeliveryBean.orderTihuoAddressBean> addressList = new ArrayList<>();
    public TiHuoAddressSelectedAdapter adapter;
    public OnItemSelectedListener listener;
    /**
     * Blocks a second tap during the 200 ms delay; it is reset to false each time the views are
     * initialized.
     */
    private boolean itemSelected;

    public static OnItemSelectedListener getListener(TihuoAddressSelectedDialog dialog) {
        return dialog.listener;
    }

    public static TiHuoAddressSelectedAdapter getAdapter(TihuoAddressSelectedDialog dialog) {
        return dialog.adapter;
    }

    public static DialogNewBottomSelectedLayoutBinding getBinding(TihuoAddressSelectedDialog dialog) {
        return dialog.binding;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_bottom_selected_layout;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (DialogNewBottomSelectedLayoutBinding) contentBinding;
        itemSelected = false;
        // The "data" argument must hold a Serializable list of this bean type; the unchecked cast
        // is not verified at runtime.
        addressList = (List<OrderApplyDeliveryBean.orderTihuoAddressBean>) getArguments().getSerializable("data");
        //关闭按钮
        binding.cancelText.setOnClickListener((view) -> onCloseClick(view));
        adapter = new TiHuoAddressSelectedAdapter();
        // Clearing first keeps the adapter from holding rows from an earlier initialization.
        adapter.getData().clear();
        adapter.getData().addAll(addressList);
        adapter.setOnItemClickListener(new BaseRvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are ignored when no listener is set, and after the first accepted tap.
                if (listener != null && !itemSelected) {
                    itemSelected = true;
                    adapter.setSelectedPosition(position);
                    adapter.notifyDataSetChanged();
                    // The 200 ms delay lets the highlighted row draw before the listener runs and
                    // the dialog closes; the listener gets the adapter position.
                    binding.selectedDataList.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            listener.onItemSelected(position);
                            dismiss();
                        }
                    }, 200);
                }
            }
        });
        binding.selectedDataList.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.selectedDataList.setAdapter(adapter);
        // An empty or missing title hides both the title text and its divider line.
        if (TextUtils.isEmpty(getArguments().getString("title"))) {
            binding.titleText.setVisibility(View.GONE);
            binding.topDividerLine.setVisibility(View.GONE);
        } else {
            binding.titleText.setText(getArguments().getString("title"));
            binding.titleText.setVisibility(View.VISIBLE);
            binding.topDividerLine.setVisibility(View.VISIBLE);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

}

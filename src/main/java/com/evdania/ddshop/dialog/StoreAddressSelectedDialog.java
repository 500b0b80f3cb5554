/*
 * Shows a full-screen list of seller stores and reports the one the user taps. The Builder passes
 * the store list, the preselected id and an AddressSelectListener. initViews loads those stores
 * into a StoreAddressAdapter, and a tap hands stores.get(position) to the listener and closes the
 * dialog. onActivityCreated sets up the window and then calls initData.
 */
package com.evdania.ddshop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.StoreAddressAdapter;
import com.evdania.ddshop.bean.goods.GoodsOrderCheckoutDirectBean;
import com.evdania.ddshop.databinding.DialogSelectedStoreAddressBinding;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.xjnyhg.R;

import java.util.List;

public class StoreAddressSelectedDialog extends BaseDialogFragment {
    public DialogSelectedStoreAddressBinding binding;
    public int selectionMode = 1;

    public StoreAddressSelectedDialog.AddressSelectListener listener;
    public StoreAddressAdapter adapter;
    public Activity activity;
    public List<GoodsOrderCheckoutDirectBean.SellerStoreBean> stores;
    public String selectedId;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_selected_store_address;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (DialogSelectedStoreAddressBinding) dataBinding;
        binding.ivAddressDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.recyclerViewAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new StoreAddressAdapter();
        adapter.setSelectedId(selectedId);
        // The adapter's list is cleared and refilled from stores in the same order, so adapter
        // position i is stores index i; with null stores the list stays empty.
        adapter.getData().clear();
        if (stores != null) {
            adapter.getData().addAll(stores);
        }
        binding.recyclerViewAddress.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener((view, position) -> onStoreClicked(view, position));

    }

    private void onStoreClicked(View view, int position) {
        // Without a listener, a tap does nothing and the dialog stays open.
        if (listener != null) {
            listener.onAddressSelected(stores.get(position));
            dismiss();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // childFragmentManager is inherited from BaseDialogFragment and is set here before
        // initData runs.
        childFragmentManager = getChildFragmentManager();
        final Dialog dialog = getDialog();
        if (null != dialog && null != dialog.getWindow()) {
            final Window window = dialog.getWindow();
            // The darkening comes from the window background color itself, so the normal dim is
            // set to 0 to avoid darkening twice.
            window.setBackgroundDrawableResource(R.color.black_percent_80);
            window.setDimAmount(0f);
            final WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            // The window fills the screen, and BOTTOM gravity anchors it to the bottom edge.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // initData runs after the window setup, and it also runs when the dialog or its window is
        // null.
        initData(savedInstanceState);
    }

    public static class Builder {
        public Activity activity;
        public AddressSelectListener listener;
        public List<GoodsOrderCheckoutDirectBean.SellerStoreBean> stores;
        public String selectedId;
        /**
         * No setter exists for cancelable, so built dialogs are not cancelable unless this field
         * is set directly.
         */
        public boolean cancelable = false;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setListener(AddressSelectListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setStores(List<GoodsOrderCheckoutDirectBean.SellerStoreBean> stores) {
            this.stores = stores;
            return this;
        }

        public Builder setSelectedId(String selectedId) {
            this.selectedId = selectedId;
            return this;
        }

        public StoreAddressSelectedDialog build() {
            StoreAddressSelectedDialog dialog = new StoreAddressSelectedDialog();
            dialog.activity = this.activity;
            dialog.listener = this.listener;
            dialog.stores = this.stores;
            dialog.selectedId = this.selectedId;
            dialog.setCancelable(this.cancelable);
            return dialog;
        }
    }

    /**
     * Receives the store bean for the row the user tapped.
     */
    public interface AddressSelectListener {
        void onAddressSelected(GoodsOrderCheckoutDirectBean.SellerStoreBean storeBean);
    }
}

/*
 * Lists the user's shipping addresses page by page in a dialog so one can be chosen, and offers
 * add, edit and delete actions. The page field is shared: pull-to-refresh resets it to 1,
 * load-more increments it, and loadAddressList sends it. A page-1 reply replaces the adapter data,
 * and later pages append to it. Choosing an address posts its id on get_limit_address and
 * dismisses the dialog. edit_address and delete_address events trigger an automatic refresh.
 */
package com.evdania.ddshop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.dialog.AlertDialogBuilder;

import com.evdania.ddshop.adapter.AddressLimitAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.DialogGoodsLimitAddressBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.activity.mine.address.AddressEditActivity;
import com.evdania.ddshop.view.base.BaseDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.HashMap;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

// 收货地址选择弹窗
public class AddressLimitDialog extends BaseDialogFragment {


    /**
     * binding is assigned in initViews, so members that touch it must run after the view is
     * created.
     */
    public DialogGoodsLimitAddressBinding binding;
    public Activity activity;
    public AddressLimitAdapter adapter;
    /**
     * The 1-based page that the next loadAddressList call requests.
     */
    public int page = 1;
    /**
     * The id of the address the adapter marks as selected after each load.
     */
    public String selectedAddressId;
    public String selectedAddressText;

    public static class Builder {
        public Activity activity;
        public boolean cancelable = false;
        public String selectedAddressId;
        public String selectedAddressText;

        /**
         * 是否可以取消Dialog
         * @param flag true：可以取消   false:不能取消
         * @return Builder
         */
        public AddressLimitDialog.Builder setCancelable(boolean flag) {
            cancelable = flag;
            return this;
        }
        public AddressLimitDialog.Builder setSelectedAddressId(String flag) {
            selectedAddressId = flag;
            return this;
        }
        public AddressLimitDialog.Builder setSelectedAddressText(String flag) {
            selectedAddressText = flag;
            return this;
        }

        /**
         * Copies the builder values into a new dialog; cancelable defaults to false.
         */
        public AddressLimitDialog build() {
            AddressLimitDialog dialog = new AddressLimitDialog();
            dialog.activity = activity;
            dialog.selectedAddressId = selectedAddressId;
            dialog.selectedAddressText = selectedAddressText;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.dialog_goods_limit_address;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawableResource(R.color.black_percent_80);
                window.setDimAmount(0f);
                // Bottom gravity with a full-screen layout, so the layout itself decides where its
                // content sits.
                window.getAttributes().gravity = Gravity.BOTTOM;
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
        initData(savedInstanceState);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        binding = (DialogGoodsLimitAddressBinding) dataBinding;

        binding.ivLimitAddressClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 添加收货地址
        binding.sllLimitAddressAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                // The new address shows up through the edit_address observer below, which
                // refreshes the list.
                AddressEditActivity.startCreate(getActivity());
            }
        });

        // 初始化地址列表
        binding.recyclerViewLimitAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AddressLimitAdapter();
        binding.recyclerViewLimitAddress.setAdapter(adapter);
        // The first load uses page 1, the field's initial value.
        loadAddressList();

        binding.refreshLayoutLimitAddress.setEnableRefresh(true);

        binding.refreshLayoutLimitAddress.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        // Load-more raises page before the request, and onSuccess then appends to the existing
        // rows.
        binding.refreshLayoutLimitAddress.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));

        adapter.setListener(new AddressLimitAdapter.AddressActionListener() {
            @Override
            public void onEditAddress(AddressBean addressBean, int position) {
                AddressEditActivity.startEdit(getContext(), addressBean);
            }

            @Override
            public void onSwitchAddress(AddressBean addressBean, int position) {
                // The choice is only broadcast; this dialog keeps no record of it once dismissed.
                LiveEventBus.get("get_limit_address").post(addressBean.getAddress_id());
                dismiss();
            }

            @Override
            public void onDeleteAddress(AddressBean address, int position) {

                // The top activity hosts the confirmation, and only the delete button calls
                // deleteAddress.
                new AlertDialogBuilder(MyApplication.getTopActivity())
                        .create()
                        .setCancelable(false)
                        .setMessage("确定要删除地址吗?")
                        .setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                            }
                        })
                        .setPositiveButton("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteAddress(address);
                            }
                        })
                        .show();
            }

            // Row taps do nothing; only the switch action chooses an address.
            @Override
            public void onAddressClick(AddressBean addressBean, int position) {

            }
        });

        // 添加/编辑收货地址成功后刷新
        LiveEventBus.get("edit_address",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                onEditEvent(s);
            }
        });
        // 删除收货地址成功后刷新
        LiveEventBus.get("delete_address",String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                onDeleteEvent(s);
            }
        });

        binding.tvLimitAddressTitle.setText(selectedAddressText);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Restarting at page 1 makes onSuccess clear the old rows before adding the new ones.
        page = 1;
        loadAddressList();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadAddressList();
    }
    /**
     * autoRefresh fires the refresh listener, which resets page to 1 and reloads.
     */
    private void onEditEvent(String string) {
        // 添加或编辑后刷新地址
        binding.refreshLayoutLimitAddress.autoRefresh();
    }

    private void onDeleteEvent(String string) {
        // 刷新用户收货地址
        binding.refreshLayoutLimitAddress.autoRefresh();

    }

    /**
     * The delete_address event posted on success is also observed here, so the local removal is
     * followed by a reload from page 1.
     */
    public final void deleteAddress(final AddressBean bean) {
        HashMap<String, String> map = new HashMap<>();
        map.put("address_ids", bean.getAddress_id());
        OkUtil.postHeaderRequest("https://api.app.example/api/app/v3/address/batch_del", this, map, new DialogCallback<BaseMessageBean>(getContext()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                LiveEventBus.get("delete_address").post(bean.getAddress_id());
                ToastUtils.show("删除成功");
                if (adapter != null) {
                    // Removal relies on the adapter's list holding the AddressBean instance passed
                    // to the delete callback.
                    adapter.getData().remove(bean);
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    public final void loadAddressList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("page", page + "");

        OkUtil.postHeaderRequest("https://api.app.example/api/app/v3/address/list", this, map, new DialogCallback<ResponseListBean<AddressBean>>(getContext()) {
            @Override
            public void onFinish() {
                super.onFinish();

                // Stops whichever gesture started this load; both checks run because either one
                // may be active.
                if (binding.refreshLayoutLimitAddress.isLoading()) {
                    binding.refreshLayoutLimitAddress.finishLoadMore();
                }
                if (binding.refreshLayoutLimitAddress.isRefreshing()) {
                    binding.refreshLayoutLimitAddress.finishRefresh();
                }
                // Runs after success or failure, so the empty layout always reflects the adapter's
                // current rows.
                if (adapter.getData().size() > 0) {
                    // 有地址，隐藏空布局
                    binding.llLimitAddressContainer.setVisibility(View.GONE);
                } else {
                    // 没有地址，显示空布局
                    binding.llLimitAddressContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onSuccess(Response<ResponseListBean<AddressBean>> response) {

                if (response.body().getData() != null) {
                    // Page 1 replaces the rows; later pages append. A null data field changes
                    // nothing.
                    if (page == 1) {
                        adapter.getData().clear();
                    }
                    if (response.body().getData().size() > 0) {
                        adapter.getData().addAll(response.body().getData());
                        // Reapplied after each append so newly loaded rows can show the saved
                        // selection.
                        if (!TextUtils.isEmpty(selectedAddressId)) {
                            adapter.selectAddress(selectedAddressId);
                        }
                    }
                    // A reply with fewer than 9 rows is treated as the last page. For example, 4
                    // rows mark the last row of the whole list as the end and disable further
                    // load-more.
                    if (response.body().getData().size() < 9) {
                        if (adapter.getData().size() > 0) {
                            adapter.getData().get(adapter.getData().size() - 1).setEnd(true);
                        }
                        binding.refreshLayoutLimitAddress.finishLoadMoreWithNoMoreData();
                    }

                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Same as a pull-to-refresh, but without the refresh animation.
     */
    public void reload() {
        this.page = 1;
        loadAddressList();
    }

    /**
     * Touches binding directly, so it must be called after initViews; the adapter re-marks the row
     * and redraws.
     */
    public void setSelectedAddress(String selectedAddressId, String selectedAddressText) {
        this.selectedAddressId = selectedAddressId;
        this.selectedAddressText = selectedAddressText;

        binding.tvLimitAddressTitle.setText(selectedAddressText);

        if (adapter != null) {
            adapter.selectAddress(selectedAddressId);
            adapter.notifyDataSetChanged();
        }
    }
}

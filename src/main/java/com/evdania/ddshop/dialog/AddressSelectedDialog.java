/*
 * Shows the user's shipping addresses in a full-screen, bottom-aligned dialog and hands the tapped
 * one to an OnAddressSelectedListener. The nested builder copies the listener and current address
 * id into a new instance before it is shown. initViews wires the list adapter and requests the
 * first page. loadAddressList is the one loader: load-more, the "edit_address" event, toggling an
 * address's used flag and deleting an address all reset or advance pageNo and call it again.
 * pageNo and the adapter's data list are state shared by these callbacks.
 */
package com.evdania.ddshop.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.dialog.AlertDialogBuilder;

import com.evdania.ddshop.adapter.AddressAdapter;
import com.evdania.ddshop.app.MyApplication;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.DialogGoodsAddressBinding;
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

/**
 * 地址选择弹窗
 */
public class AddressSelectedDialog extends BaseDialogFragment {
    private DialogGoodsAddressBinding binding;

    private Activity activity;

    private OnAddressSelectedListener listener;

    private AddressAdapter adapter;

    /**
     * Page sent with the next list request: starts at 1, load-more increments it, full reloads
     * reset it to 1, and a failed later page steps it back.
     */
    private int pageNo = 1;
    /**
     * 当前选中的地址Id
     */
    private String addressId;

    private String extraText;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_goods_address;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Casts the inherited binding to this layout's type so its views can be reached by name.
        binding = (DialogGoodsAddressBinding) super.binding;
        binding.ivAddressDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.sllAddressAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isClickEnable()) {
                    return;
                }
                AddressEditActivity.startCreate(getActivity());
            }
        });


        binding.recyclerViewAddress.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new AddressAdapter();
        adapter.setMode(1);
        binding.recyclerViewAddress.setAdapter(adapter);

        loadAddressList();
        // Pull-to-refresh is off. Load-more is off only when a specific address id was passed in
        // (non-empty and not "0"), because the loader then treats one response as the whole list.
        binding.refreshLayout.setEnableRefresh(false);
        if (!TextUtils.isEmpty(addressId) && !"0".equals(addressId)) {
            binding.refreshLayout.setEnableLoadMore(false);
        } else {
            binding.refreshLayout.setEnableLoadMore(true);
        }
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        adapter.setOnAddressActionListener(new AddressAdapter.AddressActionListener() {
            @Override
            public void onAddressSetDefault(AddressBean address, int position) {
                // The adapter's set-default callback opens the edit screen for this address.
                AddressEditActivity.startEdit(getActivity(), address);
            }

            @Override
            public void onAddressEdit(AddressBean address, int position) {
                // Passes the row at this position in the adapter's own list to the listener and
                // closes the dialog; with no listener set, the tap does nothing.
                if(listener != null) {
                    listener.onAddressSelected(adapter.getData().get(position));
                    dismiss();
                }
            }

            @Override
            public void onAddressDelete(AddressBean address, int position) {
                // Asks for confirmation in a non-cancelable alert on the top activity; the cancel
                // button does nothing, and only the delete button sends the request.
                new AlertDialogBuilder(MyApplication.getTopActivity()).create().setMessage("确定要删除地址吗?")
                        .setCancelable(false).setNegativeButton("取消", new View.OnClickListener() {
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

            @Override
            public void onAddressSelect(AddressBean address, int position) {
                // Toggles this address's used flag on the server instead of returning it to the
                // listener.
                setDefaultAddress(address);
            }

            @Override
            public void onSelectionChanged() {

            }
        });
        // The observer is bound to this fragment's lifecycle; each event reloads from page 1 so
        // created or edited addresses appear.
        LiveEventBus.get("edit_address", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String o) {
                pageNo = 1;
                loadAddressList();
            }
        });

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        loadAddressList();
    }

    /**
     * Asks for the next page; if that request fails, onError in loadAddressList steps pageNo back
     * so the same page is asked for again.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        loadAddressList();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        childFragmentManager = getChildFragmentManager();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if(window!=null) {
                // 设置window背景
                window.setBackgroundDrawableResource(R.color.black_percent_80);
                // The 80% black background already shades the screen, so system dimming is set to
                // 0.
                window.setDimAmount(0);
                window.getAttributes().gravity = Gravity.BOTTOM;
                // Makes the window fill the screen so the shaded background covers everything
                // behind the dialog content.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            }
        }
        initData(savedInstanceState);

    }

    private void setDefaultAddress(AddressBean address) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", (String) PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        // Sends the opposite of the current value: "1" becomes "0" and anything else becomes "1",
        // so repeated taps switch the flag back and forth.
        params.put("used", address.getUsed().equals("1") ? "0" : "1");
        params.put("address_id", address.getAddress_id());

        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/default", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("设置成功");
                // On success the list reloads from page 1 so the changed flags show.
                binding.refreshLayout.autoRefresh();
                pageNo = 1;
                loadAddressList();
            }
        });
    }

    /**
     * Receives the address the user picked, just before the dialog dismisses itself.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(AddressBean address);
    }

    private void deleteAddress(AddressBean address) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile_phone", (String) PreferencesManger.getValue("mobile", ""));
        params.put("token", PreferencesManger.getToken());
        params.put("address_id", address.getAddress_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/delete", this, params, new DialogCallback<BaseMessageBean>(getActivity()) {
            @Override
            public void onSuccess(Response<BaseMessageBean> response) {

                // Broadcasts the deleted id under "delete_address" for any observers of that key,
                // then leaves edit mode and reloads from page 1.
                LiveEventBus.get("delete_address").post(address.getAddress_id());
                ToastUtils.show("删除成功");
                if (adapter != null) {
                    adapter.setEditMode(false);
                }
                pageNo = 1;
                loadAddressList();
            }
        });
    }

    private void loadAddressList() {
        HashMap params = new HashMap();
        params.put("page", "" + pageNo);
        // Records which page this request asked for, so onError can tell whether pageNo still
        // points at it after other loads have started.
        final int requestedPage = pageNo;
        params.put("address_id", addressId);
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/list", this, params, new DialogCallback<ResponseListBean<AddressBean>>(getContext()) {
            @Override
            public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                // A null data list leaves the adapter untouched; only onFinish then updates the
                // empty view.
                if (response.body().getData() != null) {
                    // Page 1 replaces the list and later pages append to it; this check reads the
                    // live pageNo, not requestedPage.
                    if (pageNo == 1) {
                        adapter.getData().clear();
                    }
                    if (response.body().getData().size() > 0) {
                        adapter.getData().addAll(response.body().getData());
                        // When an id was given, the matching row is marked as selected again after
                        // each append.
                        if (!TextUtils.isEmpty(addressId)){
                            adapter.selectAddressById(addressId);
                        }
                    }

                    // A specific id ends paging after every response.
                    if (!TextUtils.isEmpty(addressId) && !"0".equals(addressId)) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        // 不足一页时标记最后一项并结束加载更多
                        if (response.body().getData().size() < 9 && adapter.getData().size() > 0) {
                            // Example: page 1 returns 9 rows, and page 2 returns 5 rows, leaving
                            // 14 rows; row 14 gets the end flag and load-more stops. A reply of 9
                            // or more rows keeps load-more open.
                            adapter.getData().get(adapter.getData().size() - 1).setEnd(true);
                            binding.refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onError(Response<ResponseListBean<AddressBean>> response) {
                super.onError(response);
                // Steps back only a failed later page that is still current. If page 3 fails,
                // pageNo returns to 2 and the next load-more asks for 3 again. If a reload has set
                // pageNo to 1 in the meantime, pageNo is left alone.
                if (requestedPage > 1 && pageNo == requestedPage) {
                    pageNo = requestedPage - 1;
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, to stop the loading indicator and set the
                // empty view.
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishRefresh();
                }
                // The empty placeholder shows only when the adapter ends up with no rows.
                if (adapter.getData().size() > 0) {
                    binding.llAddressEmpty.setVisibility(View.GONE);
                } else {
                    binding.llAddressEmpty.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    /**
     * Copies its values into a new dialog. The dialog is always built non-cancelable, because no
     * setter changes the cancelable flag.
     */
    public static class AddressSelectedDialogBuilder {
        private Activity activity;
        private boolean cancelable = false;

        private OnAddressSelectedListener listener;

        private String addressId;

        private String extraText;


        public AddressSelectedDialogBuilder() {
        }

        public AddressSelectedDialogBuilder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public AddressSelectedDialogBuilder setAddressId(String addressId) {
            this.addressId = addressId;
            return this;
        }

        public AddressSelectedDialogBuilder setListener(OnAddressSelectedListener listener) {
            this.listener = listener;
            return this;
        }


        /**
         * Values are assigned directly to the instance's fields, not passed through fragment
         * arguments.
         */
        public AddressSelectedDialog build() {
            AddressSelectedDialog dialog = new AddressSelectedDialog();
            dialog.activity = activity;
            dialog.addressId = addressId;
            dialog.extraText = extraText;
            dialog.listener = listener;
            dialog.setCancelable(cancelable);
            return dialog;
        }
    }
}

/*
 * Shows the user's saved shipping addresses, either to manage them (action 1, the default) or to
 * pick one and hand it back to the caller (action 2). initViews wires up the list,
 * pull-to-refresh, load-more, keyword search and the bottom buttons, then requests the first page.
 * Every reload goes through loadAddressList when the trimmed search text is empty, or through
 * searchAddressList otherwise. Both use the shared page counter and write into the adapter's data
 * list. Deleting, toggling the default and the edit_address event all reset page to 1 before
 * reloading. The adapter's edit mode switches the bottom button between creating an address and
 * batch-deleting the selected ones.
 */
package com.evdania.ddshop.view.activity.mine.address;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.dialog.AlertDialogBuilder;

import com.evdania.ddshop.adapter.AddressAdapter;
import com.evdania.ddshop.app.PreferencesManger;
import com.evdania.ddshop.bean.mine.AddressBean;
import com.evdania.ddshop.bean.net.BaseMessageBean;
import com.evdania.ddshop.bean.net.ResponseListBean;
import com.evdania.ddshop.databinding.ActivityAddressListBinding;
import com.evdania.ddshop.di.DialogCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.io.Serializable;
import java.util.HashMap;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;

/**
 * 地址列表：管理或选择收货地址
 * <p>
 * 删除地址后通过 delete_address 事件通知其他页面
 */
public class AddressListActivity extends BaseBindingActivity implements AddressAdapter.AddressActionListener {

    public ActivityAddressListBinding binding;
    public AddressAdapter adapter;
    /**
     * 1-based page number sent with every list or search request. Refresh, search and deletion
     * reset it to 1, and load-more increments it. Page 1 replaces the adapter data, while later
     * pages append to it.
     */
    public int page = 1;

    /**
     * 1,管理页面;2,选择页面
     */
    public int action;
    /**
     * 骨架屏幕
     */
    public SkeletonScreen skeleton;
    /**
     * Created with the no-argument constructor, so it runs on the looper of the thread that builds
     * the activity. The message's what value is ignored: every message resets paging and the
     * no-more-data flag, then reloads page 1 as a plain list or a keyword search.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (TextUtils.isEmpty(binding.textKeywords.getText().toString().trim())) {
                page = 1;
                loadAddressList();
                binding.refreshLayout.setNoMoreData(false);

            } else {
                page = 1;
                binding.refreshLayout.setNoMoreData(false);
                searchAddressList();
            }

        }
    };

    /**
     * Opens the list in pick mode (action 2). An empty or null id is not put into the intent. When
     * present, addressId is re-selected after each page loads and is checked again during batch
     * delete.
     */
    public static void startPickForResult(Activity activity, String id, int requestCode) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra("action", 2);
        if (!TextUtils.isEmpty(id)) {
            intent.putExtra("addressId", id);
        }

        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initStatusBar() {
        setDefaultStatusBar();
    }

    @Override
    public void initListeners() {
        adapter.setOnAddressActionListener(this);
    }

    @Override
    public void initViews() {
        // mBinding must be cast first, because every later step and the other methods reach views
        // through binding.
        binding = (ActivityAddressListBinding) mBinding;
        binding.titleBack.setOnClickListener(v -> {
            finish();
        });
        // An intent without the extra falls back to 1, which is manage mode.
        action = getIntent().getIntExtra("action", 1);

        // The adapter is created only here, and initListeners and refreshBottomBar both
        // dereference it.
        adapter = new AddressAdapter();
        adapter.setMode(action);
        binding.rvData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvData.setAdapter(adapter);
        binding.llSearchNothing.setVisibility(View.GONE);
        binding.llBottomBtn.setVisibility(View.GONE);

        // The skeleton covers the list until loadAddressList gets a non-empty result.
        // searchAddressList never hides it.
        skeleton = Skeleton.bind(binding.rvData)
                .load(R.layout.skeleton_item_address_list)
                .adapter(adapter)
                .frozen(false)
                .show();
        loadAddressList();

        // When another screen sends edit_address, page 1 is reloaded and any keywords in the box
        // are kept. Observing with this as owner ties the subscription to the activity's
        // lifecycle.
        LiveEventBus.get("edit_address", String.class).observe(this, id -> {
            page = 1;
            reloadCurrentList();
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            reloadCurrentList();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            page++;
            reloadCurrentList();
        });
        // Returning false lets the EditText still handle the touch itself, for focus and caret
        // placement. The listener only turns the cursor back on, since list loads hide it.
        binding.textKeywords.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN)
                    binding.textKeywords.setCursorVisible(true);
                return false;
            }
        });
        // Only the keyboard's search action triggers a reload, through the handler. Returning
        // false leaves the IME's default handling in place.
        binding.textKeywords.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    handler.sendEmptyMessage(3);
                }
                return false;
            }
        });
        binding.textKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s)) {
                    binding.ivAddressSearchDelete.setVisibility(View.GONE);
                } else {
                    binding.ivAddressSearchDelete.setVisibility(View.VISIBLE);
                }
            }
        });
        // Clears the keywords, leaves edit mode and reloads page 1. With the box now empty,
        // reloadCurrentList takes the plain list path.
        binding.ivAddressSearchDelete.setOnClickListener(v -> {
            binding.textKeywords.setText("");
            page = 1;
            if (adapter != null) {
                adapter.setEditMode(false);
                refreshBottomBar();
            }
            reloadCurrentList();
        });

        binding.btnNewAddressManager.setOnClickListener(v -> {
            if (adapter != null) {
                adapter.setEditMode(!adapter.isEditMode());
                refreshBottomBar(); // 更新底部按钮文本和状态
            }
        });

        //默认刷新底部
        refreshBottomBar();

        // In pick mode the new-address button gets weight 0 and the manage button is hidden. In
        // manage mode both buttons are visible and the new-address button takes weight 1.
        if (2 == action) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.btnNewAddress.getLayoutParams();
            layoutParams.weight = 0f;
            binding.btnNewAddress.setLayoutParams(layoutParams);
            binding.btnNewAddressManager.setVisibility(View.GONE);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.btnNewAddress.getLayoutParams();
            layoutParams.weight = 1f;
            binding.btnNewAddress.setLayoutParams(layoutParams);
            binding.btnNewAddressManager.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 删除地址--->具体操作逻辑
     */
    public final void deleteAddress(AddressBean item) {
        // Sends the stored mobile number (empty if none), the token and the single address id.
        HashMap<String, String> params = new HashMap<>();
        String phoneNumber = (String) PreferencesManger.getValue("mobile", "");
        params.put("mobile_phone", phoneNumber);
        params.put("token", PreferencesManger.getToken());
        params.put("address_id", item.getAddress_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/delete", this, params, new DialogCallback<BaseMessageBean>(this) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // Posts the deleted id on delete_address for other screens. It then leaves edit
                // mode, clears the search box and reloads page 1 as a plain list.
                LiveEventBus.get("delete_address").post(item.getAddress_id());
                ToastUtils.show("删除成功");
                if (adapter != null) {
                    adapter.setEditMode(false); // 删除后退出编辑模式
                }
                refreshBottomBar(); // 刷新底部按钮
                binding.textKeywords.setText(""); // 清空搜索框
                page = 1;
                loadAddressList(); // 重新加载地址列表
            }

        });
    }


    /**
     * 这是批量删除方法哈
     */
    public final void batchDeleteAddresses() {

        HashMap<String, String> params = new HashMap<>();
        StringBuffer stringBuffer = new StringBuffer();
        // The id the caller passed to startPickForResult, if any. curId keeps it only when that
        // address is among those selected for deletion.
        String finalAdreessId = getIntent().getStringExtra("addressId");
        String curId = "";
        for (AddressBean check : adapter.getSelectedItems()) {
            if (!TextUtils.isEmpty(finalAdreessId) && finalAdreessId.equals(check.getAddress_id()))
                curId = finalAdreessId;

            // Joins the selected ids with commas and drops the trailing comma below. For example,
            // ids 12 and 15 give "12,15", and no selection gives an empty string.
            stringBuffer.append("" + check.getAddress_id());
            stringBuffer.append(",");
        }
        params.put("address_ids", stringBuffer.length() > 0 ? stringBuffer.substring(0, stringBuffer.length() - 1) : "");
        String finalCurId = curId;
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/batch_del", this, params, new DialogCallback<BaseMessageBean>(this) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                // finalCurId is empty unless the caller's preselected address was deleted, so
                // listeners get either that id or an empty string.
                LiveEventBus.get("delete_address").post(finalCurId + "");
                ToastUtils.show("删除成功");
                if (adapter != null) {
                    adapter.setEditMode(false); // 删除后退出编辑模式
                }
                refreshBottomBar(); // 刷新底部按钮
                binding.textKeywords.setText(""); // 清空搜索框
                page = 1;
                loadAddressList(); // 重新加载地址列表

            }

        });
    }

    /**
     * Tapping an item toggles its default flag on the server instead of selecting it.
     */
    @Override
    public void onAddressSelect(AddressBean item, int position) {
        setDefaultAddress(item);
    }


    /**
     * This callback opens the edit screen for the item.
     */
    @Override
    public void onAddressSetDefault(AddressBean item, int position) {
        AddressEditActivity.startEdit(this, item);
    }

    /**
     * Only pick mode reacts: it returns the adapter's entry at position as a Serializable
     * "address" extra with RESULT_OK and closes. In manage mode nothing happens.
     */
    @Override
    public void onAddressEdit(AddressBean item, int position) {
        if (action == 2) {
            Intent intent = new Intent();
            intent.putExtra("address", (Serializable) adapter.getData().get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onAddressDelete(AddressBean item, int position) {
        // A non-cancelable confirm dialog. Only the positive button starts deleteAddress, and the
        // negative button just closes the dialog.
        new AlertDialogBuilder(this).create()
                .setMessage("确定要删除地址吗?")
                .setCancelable(false)
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                })
                .setPositiveButton("删除", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteAddress(item);
                    }
                })
                .show();
    }

    /**
     * The label stays on delete. The button is enabled in the main color only when at least one
     * item is selected, and is otherwise grey and disabled.
     */
    @Override
    public void onSelectionChanged() {
        if (adapter.getSelectedItems().size() > 0) {
            binding.btnNewAddress.setText("删除");
            binding.btnNewAddress.setMSolid(CommonUtils.getMainColor());
            binding.btnNewAddress.setEnabled(true);

        } else {
            binding.btnNewAddress.setText("删除");
            binding.btnNewAddress.setMSolid(CommonUtils.getColor("#999999"));
            binding.btnNewAddress.setEnabled(false);
        }
    }

    public final void loadAddressList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // The parameters hold only page. Whether the request is for the current user depends on
        // the headers OkUtil adds.
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/list", this, params, new DialogCallback<ResponseListBean<AddressBean>>(this) {
            // OkGo calls onFinish after onSuccess or onError, so the empty-state check below sees
            // the data as updated by this response. On failure it sees the old data.
            @Override
            public void onFinish() {
                super.onFinish();
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                if (adapter.getData().size() > 0) {
                    binding.llNothing.setVisibility(View.GONE);
                    binding.llBottomBtn.setBackgroundColor(Color.parseColor("#f2f2f2"));
                } else {
                    binding.llNothing.setVisibility(View.VISIBLE);
                    binding.llBottomBtn.setBackgroundColor(Color.parseColor("#ffffff"));
                }
                binding.llSearchNothing.setVisibility(View.GONE);
                binding.textKeywords.setCursorVisible(false);
                binding.llBottomBtn.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                if (response.body().getData() != null) {


                    // Page 1 replaces the list. Later pages append to it, so the refresh gesture
                    // must reset page before calling here.
                    if (page == 1) {
                        adapter.getData().clear();
                    }
                    // The plain list passes no keywords to the adapter's filter.
                    adapter.setFilter("");
                    if (response.body().getData().size() > 0) {

                        adapter.getData().addAll(response.body().getData());
                        // In pick mode the caller's address is re-selected after each page is
                        // appended, so the item stays marked even when it arrives on a later page.
                        if (action == 2) {
                            String addressId = getIntent().getStringExtra("addressId");
                            if (!TextUtils.isEmpty(addressId))//恢复默认选择的
                                adapter.selectAddressById(addressId);
                        }
                    }
                    // A response with fewer than 9 entries ends paging. For example, 5 entries on
                    // page 2 mark the last adapter item as the end and stop load-more. An empty
                    // page does the same for whatever is already listed.
                    if (response.body().getData().size() < 9) {
                        if (adapter.getData().size() > 0) {
                            adapter.getData().get(adapter.getData().size() - 1).setEnd(true);
                        }
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    adapter.notifyDataSetChanged();
                    if (adapter.getData().size() > 0)//请求成功且有数据后，隐藏骨架屏幕
                        skeleton.hide();


                }
            }
        });

    }

    /**
     * Picks the request that matches the search box. Callers set page first, so this method never
     * changes paging itself.
     */
    public final void reloadCurrentList() {
        if (TextUtils.isEmpty(binding.textKeywords.getText().toString().trim())) {
            loadAddressList();
        } else {
            searchAddressList();
        }


    }

    public final void searchAddressList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("page", page + "");
        // The same trimmed text that chose this path is sent as keywords.
        params.put("keywords", binding.textKeywords.getText().toString().trim());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/search_address", this, params, new DialogCallback<ResponseListBean<AddressBean>>(this) {
            @Override
            public void onFinish() {
                super.onFinish();
                if (binding.refreshLayout.isLoading()) {
                    binding.refreshLayout.finishLoadMore();
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                }
                // Closes the keyboard after every search, whether it succeeded or failed.
                CommonUtils.hideSoftInput(AddressListActivity.this, binding.textKeywords);//收起键盘

                // A search with no results hides the bottom bar and shows the search-specific
                // empty view instead of the general one.
                if (adapter.getData().size() > 0) {
                    binding.llSearchNothing.setVisibility(View.GONE);
                    binding.llBottomBtn.setVisibility(View.VISIBLE);
                    binding.textKeywords.setCursorVisible(true);
                    refreshBottomBar();
                } else {
                    binding.llSearchNothing.setVisibility(View.VISIBLE);
                    binding.llBottomBtn.setVisibility(View.GONE);
                    binding.textKeywords.setCursorVisible(false);
                }
                binding.llNothing.setVisibility(View.GONE);

            }

            @Override
            public void onSuccess(Response<ResponseListBean<AddressBean>> response) {
                if (response.body().getData() != null) {

                    if (page == 1) {
                        adapter.getData().clear();
                    }
                    // Hands the keywords to the adapter's filter. Preselection and end-of-list
                    // marking follow the same rules as the plain list.
                    adapter.setFilter(binding.textKeywords.getText().toString().trim());
                    if (response.body().getData().size() > 0) {

                        adapter.getData().addAll(response.body().getData());
                        if (action == 2) {
                            String addressId = getIntent().getStringExtra("addressId");
                            if (!TextUtils.isEmpty(addressId))
                                adapter.selectAddressById(addressId);
                        }
                    }
                    if (response.body().getData().size() < 9) {
                        if (adapter.getData().size() > 0) {
                            adapter.getData().get(adapter.getData().size() - 1).setEnd(true);
                        }
                        binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }


    /**
     * Syncs the bottom bar with the adapter's edit mode. Entering or re-entering edit mode clears
     * any selection, and onSelectionChanged then leaves delete disabled. The click listeners are
     * reattached on every call.
     */
    public final void refreshBottomBar() {
        if (adapter != null) {
            if (adapter.isEditMode()) {
                binding.btnNewAddressManager.setText("完成");
                binding.btnNewAddress.setText("删除");
                adapter.clearSelection();
                onSelectionChanged();
                // 进入编辑模式：管理按钮为“完成”，删除按钮为灰色禁用

            } else {
                binding.btnNewAddressManager.setText("管理");
                binding.btnNewAddress.setText("新增收货地址");
                binding.btnNewAddress.setEnabled(true);
                binding.btnNewAddress.setMSolid(CommonUtils.getMainColor());

            }
            adapter.notifyDataSetChanged(); // 刷新列表显示 checkbox
        }

        // 底部按钮点击
        binding.btnNewAddress.setOnClickListener(v -> {
            // The button's current label decides what it does. The delete label means batch
            // delete, and any other label means creating a new address. This relies on
            // onSelectionChanged and the edit-mode branch setting the text.
            if (!"删除".equals(binding.btnNewAddress.getText())) {
                AddressEditActivity.startCreate(this); // 新增地址
            } else {
                // 删除选中地址
                if (adapter == null || adapter.getSelectedItems().size() == 0) return;

                // 批量删除前弹窗确认
                new AlertDialogBuilder(this).create()
                        .setNegativeText("取消")
                        .setPositiveButton("确定", v2 -> {
                            batchDeleteAddresses();

                        })
                        .setMessage("确认是否要删除所选择地址？")
                        .setCancelable(false)
                        .show();


            }
        });
        // 空列表时的新增按钮
        findViewById(R.id.btn_new_address_empty).setOnClickListener(v -> {
            AddressEditActivity.startCreate(this); // 新增地址
        });
    }

    public final void setDefaultAddress(AddressBean item) {
        HashMap<String, String> params = new HashMap<>();
        String phoneNumber = (String) PreferencesManger.getValue("mobile", "");
        params.put("mobile_phone", phoneNumber);
        params.put("token", PreferencesManger.getToken());
        // Sends the opposite of the current used flag. "1" becomes "0", and any other value
        // becomes "1". getUsed() must not be null.
        params.put("used", item.getUsed().equals("1") ? "0" : "1");
        params.put("address_id", item.getAddress_id());
        OkUtil.postHeaderRequest("https://api.shop.example/api/app/v3/address/default", this, params, new DialogCallback<BaseMessageBean>(this) {

            @Override
            public void onSuccess(Response<BaseMessageBean> response) {
                ToastUtils.show("设置成功");
                // autoRefresh fires the refresh listener, which resets page to 1 and reloads with
                // the current keywords.
                binding.refreshLayout.autoRefresh();
            }

        });
    }

}

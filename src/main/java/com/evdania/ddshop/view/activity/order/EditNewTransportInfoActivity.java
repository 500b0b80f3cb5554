/*
 * Lets the user edit a list of transport entries (cars, trains, ships or flights) and hand the
 * list back to the calling screen. The caller's list arrives in the intent and fills the adapter.
 * A background request meanwhile loads earlier entries for the chosen transport mode into
 * historyList. New rows come either blank, from the add button, or from the history dialog; the
 * dialog preselects the numbers already shown, and history records are appended for newly chosen
 * numbers. Submit validates every row and returns them as the driverList extra with RESULT_OK;
 * back asks for confirmation and leaves without that result.
 */
package com.evdania.ddshop.view.activity.order;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.adapter.OrderApplyDeliverItemDetailsAdapter;
import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryItemDetailsBean;
import com.evdania.ddshop.bean.order.TransportInfoHistory;
import com.evdania.ddshop.databinding.ActivityEditNewTransportInfoBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TransportInfoHistoryDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

public class EditNewTransportInfoActivity extends BaseBindingActivity {
    public com.evdania.ddshop.databinding.ActivityEditNewTransportInfoBinding binding;
    /**
     * Selects which fields are mapped and validated; read from the intent and 0 when the extra is
     * missing.
     */
    public int transportType = 0;
    public OrderApplyDeliverItemDetailsAdapter adapter;
    public ArrayList<OrderApplyDeliveryItemDetailsBean> driverList = new ArrayList<>();
    /**
     * Sent as the transport_mode parameter of the history request; becomes null if the intent
     * lacks the extra, since getStringExtra returns null rather than keeping this initializer.
     */
    public String transportTypeName = "";
    /**
     * Replaced only by a non-empty server response; for ships the number and name of each record
     * are swapped after loading.
     */
    public List<TransportInfoHistory> historyList = new ArrayList<>();
    /**
     * Holds the numbers to preselect in the history dialog, then the numbers the dialog confirmed,
     * which addSelectedDrivers turns into rows.
     */
    public ArrayList<String> selectedPlates = new ArrayList<>();

    @Override
    public void initViews() {
        binding = (ActivityEditNewTransportInfoBinding) viewBinding;
        transportType = getIntent().getIntExtra("transportType", 0);
        transportTypeName = getIntent().getStringExtra("transportTypeName");

        // When the extra is absent the null is replaced by a fresh list so the addAll below has
        // something to copy.
        driverList = (ArrayList<OrderApplyDeliveryItemDetailsBean>) getIntent().getSerializableExtra("driverList");
        if (driverList == null) {
            this.driverList = new ArrayList<>();
            this.selectedPlates = new ArrayList<>();
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new OrderApplyDeliverItemDetailsAdapter();
        adapter.setMode(transportType);
        // driverList is not read again after this; the adapter's data holds the rows from here on.
        adapter.getData().addAll(driverList);
        binding.recyclerView.setAdapter(adapter);
        binding.addButton.setOnClickListener(this::onAddClick);
        binding.historyButton.setOnClickListener(this::onSelectHistoryClick);
        binding.submitButton.setOnClickListener(this::onSubmitClick);
        if (adapter.getData().size() > 0) {
            binding.statusView.showContent();
        } else {
            binding.statusView.showEmpty();
        }
        // Until this request answers, historyList is empty and the history dialog gets no records.
        loadHistory();
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.submitButton.setMSolid(CommonUtils.getMainColor());
        binding.addButton.setMStroke(CommonUtils.getMainColor());
        binding.addButton.setTextColor(CommonUtils.getMainColor());
        binding.historyButton.setMStroke(CommonUtils.getMainColor());
        binding.historyButton.setTextColor(CommonUtils.getMainColor());
    }

    /**
     * Linear scan by exact string equality; used to skip history picks that already have a row.
     */
    public final boolean isCarNoExists(String carNo) {
        if (adapter.getData() == null || adapter.getData().size() <= 0) {
            return false;
        }
        for (OrderApplyDeliveryItemDetailsBean item : adapter.getData()) {
            if (carNo.equals(item.getCarNo())) {
                return true;
            }
        }
        return false;
    }

    public final void addEmptyDriver() {
        if (adapter != null) {
            // A blank row is appended only when all current rows validate. So an unfilled blank
            // row blocks adding another: with one row whose number is empty, a toast is shown and
            // nothing is added.
            if (validateDrivers()) {
                adapter.getData().add(new OrderApplyDeliveryItemDetailsBean());
                adapter.notifyDataSetChanged();
                binding.statusView.showContent();

            }
        }
    }

    /**
     * Appends rows for confirmed numbers that are not yet present. It only adds, so a number
     * deselected in the dialog keeps its row.
     */
    public final void addSelectedDrivers() {

        if (selectedPlates != null && selectedPlates.size() > 0) {
            for (String plate : selectedPlates) {
                // Rows appended earlier in this loop also count, so a number listed twice yields
                // rows only once.
                if (isCarNoExists(plate)) continue;
                // Every matching history record is appended, so two history records with number A
                // give two rows for A.
                for (int i = 0; i < historyList.size(); i++) {
                    if (historyList.get(i).getPlate_number().equals(plate)) {
                        adapter.getData().add(toDriverBean(historyList.get(i)));
                    }
                }
                adapter.notifyDataSetChanged();
                binding.statusView.showContent();
            }
        }
    }

    // transport types: 0 car, 1 train, 2 ship, 3 flight
    public final boolean validateDrivers() {
        // An empty or null row list passes. Rows are checked in order, and the first failure shows
        // a toast and stops. A type code outside 0 to 3 skips all checks and returns true.
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            HashSet<String> seenNumbers = new HashSet<>();
            for (OrderApplyDeliveryItemDetailsBean item : adapter.getData()) {
                if (transportType == 0) {
                    // For cars only the number is required; name, ID card and phone are checked
                    // only when filled in.
                    if (TextUtils.isEmpty(item.getCarNo())) {
                        ToastUtils.show("请输入车牌号");
                        return false;
                    }
                    // Each number is compared with the numbers in all rows before it.
                    // For example, both A, B, A and A, A fail.
                    if (!seenNumbers.add(item.getCarNo())) {
                        ToastUtils.show(String.format("【车牌号:%s】重复，请修改", item.getCarNo()));
                        return false;
                    }
                    // 汽车运输：校验驾驶员姓名、身份证号、电话
                    if (!TextUtils.isEmpty(item.getName()) && item.getName().trim().length() > 30) {
                        ToastUtils.show("司机姓名不能超出30个字");
                        return false;
                    }
                    if (!TextUtils.isEmpty(item.getIdCardNo()) && item.getIdCardNo().trim().length() > 30) {
                        ToastUtils.show("请检查输入的身份证号是否符合规则！");
                        return false;
                    }
                    // The phone format rules come from CommonUtils.checkPhone; an empty phone is
                    // allowed.
                    if (!TextUtils.isEmpty(item.getPhone()) && !CommonUtils.checkPhone(item.getPhone())) {
                        ToastUtils.show("请检查输入的手机号码是否符合规则！");
                        return false;
                    }
                } else if (2 == transportType) {
                    // Ships, flights and trains only need a non-empty, unique number; no other
                    // field is checked.
                    if (TextUtils.isEmpty(item.getCarNo())) {
                        ToastUtils.show("请输入船名");
                        return false;
                    }
                    // Uniqueness uses exact strings, so A and A with a trailing space count as
                    // different.
                    if (!seenNumbers.add(item.getCarNo())) {
                        ToastUtils.show(String.format("【船名:%s】重复，请修改", item.getCarNo()));
                        return false;
                    }
                } else if (3 == transportType) {
                    if (TextUtils.isEmpty(item.getCarNo())) {
                        ToastUtils.show("请输入航班号");
                        return false;
                    }
                    if (!seenNumbers.add(item.getCarNo())) {
                        ToastUtils.show(String.format("【航班号:%s】重复，请修改", item.getCarNo()));
                        return false;
                    }
                } else if (1 == transportType) {
                    if (TextUtils.isEmpty(item.getCarNo())) {
                        ToastUtils.show("请输入列车编号");
                        return false;
                    }
                    if (!seenNumbers.add(item.getCarNo())) {
                        ToastUtils.show(String.format("【列车编号:%s】重复，请修改", item.getCarNo()));
                        return false;
                    }
                }
            }

        }
        return true;
    }

    /**
     * Copies only the fields the transport type uses: all four for cars, number and name for
     * ships, and the number alone for trains and flights. Any other type gets an empty row.
     */
    public final OrderApplyDeliveryItemDetailsBean toDriverBean(TransportInfoHistory history) {
        OrderApplyDeliveryItemDetailsBean item = new OrderApplyDeliveryItemDetailsBean();

        if (transportType == 0) {
            item.setCarNo(history.getPlate_number());
            item.setName(history.getName());
            item.setPhone(history.getMobile());
            item.setIdCardNo(history.getId_card());
        } else if (1 == transportType) {
            item.setCarNo(history.getPlate_number());
        } else if (2 == transportType) {
            item.setCarNo(history.getPlate_number());
            item.setName(history.getName());
        } else if (3 == transportType) {
            item.setCarNo(history.getPlate_number());
        }
        return item;
    }

    /**
     * Only a response whose nested data list is non-empty replaces historyList; otherwise the
     * previous list stays.
     */
    public final void loadHistory() {
        HashMap<String, String> params = new HashMap<>();
        params.put("transport_mode", transportTypeName);
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/new/delivery/history", this, params, new JsonCallback<ResponseBean<TransportInfoHistory>>() {
            @Override
            public void onSuccess(Response<ResponseBean<TransportInfoHistory>> response) {
                if (response.body().getData() != null && response.body().getData().getData() != null && response.body().getData().getData().size() > 0) {
                    historyList = response.body().getData().getData();
                    // ship records: swap the number and name fields
                    if (2 == transportType) {
                        // After the swap, the dialog, the number match in addSelectedDrivers and
                        // toDriverBean all read the swapped values. A record with plate_number X
                        // and name Y becomes a ship row with number Y and name X.
                        for (int i = 0; i < historyList.size(); i++) {
                            String plateNo = historyList.get(i).getPlate_number();
                            String oriName = historyList.get(i).getName();
                            historyList.get(i).setName(plateNo);
                            historyList.get(i).setPlate_number(oriName);
                        }
                    }
                }
            }
        });
    }

    public final void returnResult() {
        ArrayList<OrderApplyDeliveryItemDetailsBean> list = new ArrayList<>();
        // A new ArrayList goes through the Serializable putExtra overload under the same key that
        // initViews reads, so the returned list can be passed back in unchanged.
        list.addAll(adapter.getData());
        Intent intent = new Intent();
        intent.putExtra("driverList", list);
        setResult(RESULT_OK, intent);
        finish();
        Log.d(tag, "setResultData: " + list.toString());
    }

    @Override
    public void onBackPressed() {
        // Back never closes directly: only the confirm button reaches super.onBackPressed through
        // onConfirmClick. Cancelling or dismissing the dialog keeps the screen, and leaving this
        // way sets no RESULT_OK.
        new AlertDialogBuilder(this).create().setNegativeButton("取消").setPositiveButton("确认", this::onConfirmClick).setMessage("返回后，您选中的运输信息将不会被保存。")
                .setCancelable(true).show();

    }

    private void onAddClick(View v) {
        addEmptyDriver();
    }

    private void onSelectHistoryClick(View v) {
        // With rows present, selectedPlates is rebuilt from their numbers so the dialog preselects
        // them, including null for blank rows. With no rows it keeps its previous contents.
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            selectedPlates.clear();
            for (OrderApplyDeliveryItemDetailsBean item : adapter.getData()) {
                selectedPlates.add(item.getCarNo());
            }
        }
        TransportInfoHistoryDialog.newInstance(transportType, (ArrayList<TransportInfoHistory>) historyList, selectedPlates, new TransportInfoHistoryDialog.SelectionListener() {
            @Override
            public void onConfirm(List<String> selectedIds) {
                Log.d(tag, "setResultSuccess: " + selectedIds);
                // The dialog's choice replaces the whole selection before addSelectedDrivers runs.
                if (selectedPlates != null && selectedPlates.size() > 0) {
                    selectedPlates.clear();
                }
                if (selectedIds != null && selectedIds.size() > 0) {
                    selectedPlates.addAll(selectedIds);
                }
                addSelectedDrivers();
            }
        }).show(getSupportFragmentManager());
    }

    private void onSubmitClick(View v) {
        // Rows are returned only when validation passes; otherwise the toast names the first
        // problem and the screen stays open.
        if (validateDrivers()) {
            returnResult();
        }
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Calls the superclass directly, because this class's onBackPressed would show the dialog
     * again.
     */
    private void onConfirmClick(View v) {
        super.onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_new_transport_info;
    }

}

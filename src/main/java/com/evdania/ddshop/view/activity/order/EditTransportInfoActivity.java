/*
 * Lets the user edit a table of transport entries for one delivery, one row per vehicle, train,
 * ship or flight, and hands the result back to the screen that opened it. initViews reads the
 * transport type and any existing entries from the launching intent, builds the headers and rows
 * for that type, wires the buttons and then calls loadHistory to fetch earlier entries for the
 * same mode. Rows can be added blank or picked from that history through a dialog, which skips ids
 * already in the table. On confirm, validateRows checks every row and submitResult turns the rows
 * back into OrderApplyDeliveryItemDetailsBean objects under the same "driverList" extra the screen
 * was started with.
 */
package com.evdania.ddshop.view.activity.order;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.net.ResponseBean;
import com.evdania.ddshop.bean.order.OrderApplyDeliveryItemDetailsBean;
import com.evdania.ddshop.bean.order.TransportInfoHistory;
import com.evdania.ddshop.databinding.ActivityEditDeliveryTrainBinding;
import com.evdania.ddshop.di.JsonCallback;
import com.evdania.ddshop.di.OkUtil;
import com.evdania.ddshop.dialog.TransportInfoHistoryDialog;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.order.TableTransportInfoParentAdapter;
import com.evdania.ddshop.view.adapter.order.TableTransportInfoTopAdapter;
import com.evdania.ddshop.view.base.BaseBindingActivity;
import com.hjq.toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.dialog.AlertDialogBuilder;

import table.TransportRow;
import table.TableCell;
import table.TableColumn;

public class EditTransportInfoActivity extends BaseBindingActivity{

    public ActivityEditDeliveryTrainBinding transportInfoBinding;
    public TableTransportInfoParentAdapter parentAdapter;
    public TableTransportInfoTopAdapter topAdapter;
    /**
     * Every type branch in this class compares against these four values.
     */
    public int transportType = 0;//0:汽车;1:火车;2:船运;3:空运
    public List<TableColumn> headers = new ArrayList<>();
    public List<TransportRow> rows = new ArrayList<>();
    /**
     * Entries passed in under "driverList"; it is null when the extra is missing, which is why
     * initViews checks it before iterating. Only initViews reads it.
     */
    public ArrayList<OrderApplyDeliveryItemDetailsBean> drivers = new ArrayList<>();
    /**
     * Set in the type branch of initViews and sent as transport_mode by loadHistory, so
     * loadHistory has to run after that branch.
     */
    public String transportMode = "";

    /**
     * Replaced by the server list in loadHistory only when that list is non-empty;
     * addSelectedHistoryRows searches it by plate number.
     */
    public List<TransportInfoHistory> historyList = new ArrayList<>();
    /**
     * Refilled with the ids of the current rows just before the dialog opens and replaced by the
     * dialog's result on confirm, so it holds the latest selection rather than accumulating across
     * dialogs.
     */
    public ArrayList<String> selectedHistoryIds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_delivery_train;
    }

    @Override
    public void initViews() {
        // The base class holds an untyped binding; this cast must come before any use of
        // transportInfoBinding below.
        transportInfoBinding = (ActivityEditDeliveryTrainBinding) binding;
        transportType = getIntent().getIntExtra("transportType", 0);
        drivers = (ArrayList<OrderApplyDeliveryItemDetailsBean>) getIntent().getSerializableExtra("driverList");
        // Each branch builds its headers and, for every incoming bean, a row whose cells follow
        // the header order; the column flagged true is the same one validateRows later requires to
        // be non-empty.
        if (transportType == 0) {
            transportMode = "汽车";
            headers.add(new TableColumn("车牌号", true));
            headers.add(new TableColumn("司机姓名", false));
            headers.add(new TableColumn("司机电话", false));
            headers.add(new TableColumn("司机身份证", false));
            if (drivers != null && drivers.size() > 0) {
                for (OrderApplyDeliveryItemDetailsBean bean : drivers) {
                    ArrayList<TableCell> cells = new ArrayList<>();
                    // The key strings (carNo, name, phone, idCardNo) are what validateRows and
                    // submitResult pass to CommonUtils.getValueByType to read cells back, so keys
                    // must stay the same in every method that builds or reads rows.
                    cells.add(new TableCell("车牌号", "carNo", true, bean.getCarNo()));
                    cells.add(new TableCell("司机姓名", "name", false, bean.getName()));
                    cells.add(new TableCell("司机电话", "phone", false, bean.getPhone()));
                    cells.add(new TableCell("司机身份证", "idCardNo", false, bean.getIdCardNo()));
                    // Quantity travels on the row rather than in a cell; submitResult copies it
                    // back from getCarQuantity.
                    rows.add(new TransportRow(bean.getQuantity(), cells));
                }
            }
            // The four car columns sit in a horizontal list; the other types use a grid whose span
            // equals their column count (1 for train and flight, 2 for ships).
            transportInfoBinding.titleRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        } else if (1 == transportType) {
            transportMode = "火车";
            headers.add(new TableColumn("列车编号", true));
            if (drivers != null && drivers.size() > 0) {
                for (OrderApplyDeliveryItemDetailsBean bean : drivers) {
                    ArrayList<TableCell> cells = new ArrayList<>();
                    // Train, ship and flight all keep their main identifier in the bean's carNo,
                    // mirroring what submitResult writes.
                    cells.add(new TableCell("列车编号", "trainNumber", true, bean.getCarNo()));
                    rows.add(new TransportRow(bean.getQuantity(), cells));
                }
            }
            transportInfoBinding.titleRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        } else if (2 == transportType) {
            transportMode = "船运";
            headers.add(new TableColumn("船名", true));
            headers.add(new TableColumn("箱号", false));
            if (drivers != null && drivers.size() > 0) {
                for (OrderApplyDeliveryItemDetailsBean bean : drivers) {
                    ArrayList<TableCell> cells = new ArrayList<>();
                    cells.add(new TableCell("船名", "boatName", true, bean.getCarNo()));
                    cells.add(new TableCell("箱号", "boatNumber", false, bean.getName()));
                    rows.add(new TransportRow(bean.getQuantity(), cells));
                }
            }
            transportInfoBinding.titleRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        } else if (3 == transportType) {
            transportMode = "空运";
            headers.add(new TableColumn("航班号", true));
            if (drivers != null && drivers.size() > 0) {
                for (OrderApplyDeliveryItemDetailsBean bean : drivers) {
                    ArrayList<TableCell> cells = new ArrayList<>();
                    cells.add(new TableCell("航班号", "airName", true, bean.getCarNo()));
                    rows.add(new TransportRow(bean.getQuantity(), cells));
                }
            }
            transportInfoBinding.titleRecycler.setLayoutManager(new GridLayoutManager(this, 1));
        }
        topAdapter = new TableTransportInfoTopAdapter(headers, transportType);
        transportInfoBinding.titleRecycler.setAdapter(topAdapter);
        topAdapter.notifyDataSetChanged();

        transportInfoBinding.contentRecycler.setLayoutManager(new LinearLayoutManager(this));
        parentAdapter = new TableTransportInfoParentAdapter(transportType
                , 0
                , transportInfoBinding.titleRecycler);
        parentAdapter.setList(rows);
        transportInfoBinding.contentRecycler.setAdapter(parentAdapter);
        parentAdapter.notifyDataSetChanged();
        // With three incoming beans this shows 共3个; addEmptyRow and addSelectedHistoryRows refresh
        // the count the same way after adding rows.
        transportInfoBinding.totalNumberText.setText(String.format("共%s个", rows.size()));

        transportInfoBinding.addButton.setOnClickListener(this::onAddRowClick);
        transportInfoBinding.selectedHistoryButton.setOnClickListener(this::onSelectHistoryClick);
        transportInfoBinding.submitButton.setOnClickListener(this::onConfirmClick);
        // A null or empty driverList leaves no rows, so the empty state shows until a row is
        // added.
        if (parentAdapter.getData().size() > 0) {
            transportInfoBinding.statusView.showContent();
        } else {
            transportInfoBinding.statusView.showEmpty();
        }
        // Runs last so transportMode is already set for the request.
        loadHistory();

        transportInfoBinding.backImage.setOnClickListener(this::onBackClick);
    }

    private void onAddRowClick(View view) {
        addEmptyRow();
    }

    /**
     * Appends a row with blank cells and an empty quantity, using the same keys and header order
     * as initViews, then refreshes the list, status view and count.
     */
    public final void addEmptyRow() {
        if (transportType == 0) {
            ArrayList<TableCell> cells = new ArrayList<>();
            cells.add(new TableCell("车牌号", "carNo", true, ""));
            cells.add(new TableCell("司机姓名", "name", false, ""));
            cells.add(new TableCell("司机电话", "phone", false, ""));
            cells.add(new TableCell("司机身份证", "idCardNo", false, ""));
            parentAdapter.getData().add(new TransportRow("", cells));
        } else if (1 == transportType) {
            ArrayList<TableCell> cells = new ArrayList<>();
            cells.add(new TableCell("列车编号", "trainNumber", true, ""));
            parentAdapter.getData().add(new TransportRow("", cells));
        } else if (2 == transportType) {
            ArrayList<TableCell> cells = new ArrayList<>();
            cells.add(new TableCell("船名", "boatName", true, ""));
            cells.add(new TableCell("箱号", "boatNumber", false, ""));
            parentAdapter.getData().add(new TransportRow("", cells));
        } else if (3 == transportType) {
            ArrayList<TableCell> cells = new ArrayList<>();
            cells.add(new TableCell("航班号", "airName", true, ""));
            parentAdapter.getData().add(new TransportRow("", cells));
        }
        parentAdapter.notifyDataSetChanged();
        transportInfoBinding.statusView.showContent();
        transportInfoBinding.totalNumberText.setText(String.format("共%s个", parentAdapter.getData().size()));
    }

    private void onSelectHistoryClick(View view) {
        // Pre-selects the ids of rows already in the table; when the table is empty the previous
        // selection is passed unchanged.
        if (parentAdapter.getData() != null && parentAdapter.getData().size() > 0) {
            selectedHistoryIds.clear();
            for (TransportRow row : parentAdapter.getData()) {
                selectedHistoryIds.add(CommonUtils.getContentHistoryId(transportType, row));
            }
        }
        TransportInfoHistoryDialog.newInstance(transportType, (ArrayList<TransportInfoHistory>) historyList
                , selectedHistoryIds, new TransportInfoHistoryDialog.SelectionListener() {
                    @Override
                    public void onConfirm(List<String> ids) {
                        Log.d(tag, "setResultSuccess: " + ids);
                        // The dialog result replaces the old selection, so rows deselected in the
                        // dialog are not re-added, though rows already in the table stay.
                        if (selectedHistoryIds != null && selectedHistoryIds.size() > 0) {
                            selectedHistoryIds.clear();
                        }
                        if (ids != null && ids.size() > 0) {
                            selectedHistoryIds.addAll(ids);
                        }

                        addSelectedHistoryRows();
                    }
                }).show(getSupportFragmentManager());
    }

    /**
     * 将选中的历史记录添加到表格
     */
    public final void addSelectedHistoryRows() {
        // For each selected id not already present, every history record with that plate number is
        // appended. Example: rows hold A1 and the selection is [A1, B2]; A1 is skipped, B2's
        // record is appended and the count rises by one. Confirming the same selection again adds
        // nothing, since both ids are now present.
        if (selectedHistoryIds != null && selectedHistoryIds.size() > 0) {
            for (String uniID : selectedHistoryIds) {
                if (!containsHistoryId(uniID)) {
                    for (int i = 0; i < historyList.size(); i++) {
                        // A record's id here is its plate number, the same value
                        // buildRowFromHistory stores with setHistoryId.
                        if (historyList.get(i).getPlate_number().equals(uniID)) {
                            parentAdapter.getData().add(buildRowFromHistory(historyList.get(i)));
                        }
                    }
                    parentAdapter.notifyDataSetChanged();
                    transportInfoBinding.statusView.showContent();
                    transportInfoBinding.totalNumberText.setText(String.format("共%s个", parentAdapter.getData().size()));
                }
            }
        }
    }

    /**
     * Compares the id CommonUtils.getContentHistoryId derives for each current row with uniID and
     * returns false for an empty table; each call scans the whole table.
     */
    public final boolean containsHistoryId(String uniID) {
        if (parentAdapter.getData() != null && parentAdapter.getData().size() > 0) {
            for (TransportRow row : parentAdapter.getData()) {
                if (CommonUtils.getContentHistoryId(transportType, row).equals(uniID)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void onConfirmClick(View view) {
        // An invalid table leaves the screen open with the toast validateRows showed.
        if (validateRows()) {
            submitResult();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        new AlertDialogBuilder(this)
                .create()
                .setNegativeButton("取消")
                .setPositiveButton("确认", this::onCancelClick)
                .setMessage("返回后，您选中的运输信息将不会被保存。")
                .setCancelable(true)
                .show();
    }

    private void onCancelClick(View view) {
        // Finishes without setResult, so the caller gets no "driverList" back and its own entries
        // are not replaced.
        finish();
    }

    /**
     * 校验表格用户填写的数据
     */
    public final boolean validateRows() {
        // Stops at the first failing row and shows one toast for it; beyond the required first
        // column, only car rows have extra checks.
        if (parentAdapter.getData() != null && parentAdapter.getData().size() > 0) {
            for (TransportRow row : parentAdapter.getData()) {
                if (transportType == 0) {
                    if (TextUtils.isEmpty(CommonUtils.getValueByType("carNo", row))) {
                        ToastUtils.show("请输入车牌号");
                        return false;
                    }
                    String name = CommonUtils.getValueByType("name", row);
                    // Length is measured after trimming, so a 31-character name padded with spaces
                    // still fails while a 30-character one passes.
                    if (!TextUtils.isEmpty(name) && name.trim().length() > 30) {
                        ToastUtils.show("司机姓名不能超出30个字");
                        return false;
                    }
                    String idCardNo = CommonUtils.getValueByType("idCardNo", row);
                    if (!TextUtils.isEmpty(idCardNo) && idCardNo.trim().length() > 30) {
                        ToastUtils.show("请检查输入的身份证号是否符合规则！");
                        return false;
                    }
                    String phone = CommonUtils.getValueByType("phone", row);
                    // Phone is optional; only a non-empty value must pass CommonUtils.checkPhone.
                    if (!TextUtils.isEmpty(phone) && !CommonUtils.checkPhone(phone)) {
                        ToastUtils.show("请检查输入的手机号码是否符合规则！");
                        return false;
                    }
                } else if (2 == transportType) {
                    if (TextUtils.isEmpty(CommonUtils.getValueByType("boatName", row))) {
                        ToastUtils.show("请输入船名");
                        return false;
                    }
                } else if (3 == transportType) {
                    if (TextUtils.isEmpty(CommonUtils.getValueByType("airName", row))) {
                        ToastUtils.show("请输入航班号");
                        return false;
                    }
                } else if (1 == transportType) {
                    if (TextUtils.isEmpty(CommonUtils.getValueByType("trainNumber", row))) {
                        ToastUtils.show("请输入列车编号");
                        return false;
                    }
                }
            }
        }
        // An empty table is valid, so confirming with no rows returns an empty list.
        return true;
    }

    /**
     * Builds a row with an empty quantity and the same keys as initViews, so history rows validate
     * and submit like typed ones.
     */
    public final TransportRow buildRowFromHistory(TransportInfoHistory record) {
        ArrayList<TableCell> cells = new ArrayList<>();
        TransportRow row = new TransportRow("", cells);
        if (transportType == 0) {
            cells.add(new TableCell("车牌号", "carNo", true, record.getPlate_number()));
            cells.add(new TableCell("司机姓名", "name", false, record.getName()));
            cells.add(new TableCell("司机电话", "phone", false, record.getMobile()));
            cells.add(new TableCell("司机身份证", "idCardNo", false, record.getId_card()));
        } else if (1 == transportType) {
            cells.add(new TableCell("列车编号", "trainNumber", true, record.getPlate_number()));
        } else if (2 == transportType) {
            // For ships the plate number holds the ship name and the history name the box number,
            // as submitResult puts the ship name into carNo and the box number into name.
            cells.add(new TableCell("船名", "boatName", true, record.getPlate_number()));
            cells.add(new TableCell("箱号", "boatNumber", false, record.getName()));
        } else if (3 == transportType) {
            cells.add(new TableCell("航班号", "airName", true, record.getPlate_number()));
        }
        // The plate number doubles as the row's history id for every transport type.
        row.setHistoryId(record.getPlate_number());
        return row;
    }

    public final void loadHistory() {
        HashMap<String, String> params = new HashMap<>();
        params.put("transport_mode", transportMode);
        // Sends the mode name as a request parameter so the server can return history for that
        // mode.
        OkUtil.getHeaderRequest("https://api.shop.example/api/app/v3/new/delivery/history", this, params,
                new JsonCallback<ResponseBean<TransportInfoHistory>>() {
                    @Override
                    public void onSuccess(Response<ResponseBean<TransportInfoHistory>> response) {
                        // Guards every level of the nested response; a null or empty list keeps
                        // whatever historyList already held.
                        if (response.body().getData() != null && response.body().getData().getData() != null
                                && response.body().getData().getData().size() > 0) {
                            historyList = response.body().getData().getData();
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        for (int i = 0; i < 15; i++) {
                            TransportInfoHistory history = new TransportInfoHistory();
                            history.setMobile("13000000000");
                            history.setName("name" + i);
                            history.setId_card("");
                            history.setPlate_number("京000" + i);
                            historyList.add(history);
                        }
                    }
                });
    }

    /**
     * Walks the rows in table order and writes one bean per row, including rows the user added or
     * took from history.
     */
    public final void submitResult() {
        ArrayList<OrderApplyDeliveryItemDetailsBean> submitBeans = new ArrayList<>();
        for (TransportRow row : parentAdapter.getData()) {
            OrderApplyDeliveryItemDetailsBean bean = new OrderApplyDeliveryItemDetailsBean();
            // A missing quantity becomes an empty string rather than null, as in rows created by
            // addEmptyRow.
            bean.setQuantity(TextUtils.isEmpty(row.getCarQuantity()) ? "" : row.getCarQuantity());
            if (transportType == 0) {
                bean.setCarNo(CommonUtils.getValueByType("carNo", row));
                bean.setName(CommonUtils.getValueByType("name", row));
                bean.setPhone(CommonUtils.getValueByType("phone", row));
                bean.setIdCardNo(CommonUtils.getValueByType("idCardNo", row));
            } else if (1 == transportType) {
                bean.setCarNo(CommonUtils.getValueByType("trainNumber", row));
                // Fields the mode does not use are set to empty strings instead of being left
                // unset.
                bean.setName("");
                bean.setPhone("");
                bean.setIdCardNo("");
            } else if (2 == transportType) {
                bean.setCarNo(CommonUtils.getValueByType("boatName", row));
                bean.setName(CommonUtils.getValueByType("boatNumber", row));
                bean.setPhone("");
                bean.setIdCardNo("");
            } else if (3 == transportType) {
                bean.setCarNo(CommonUtils.getValueByType("airName", row));
                bean.setName("");
                bean.setPhone("");
                bean.setIdCardNo("");
            }
            submitBeans.add(bean);
        }
        Intent intent = new Intent();
        // Uses the same "driverList" key initViews reads, so reopening the screen with this result
        // rebuilds the same table.
        intent.putExtra("driverList", submitBeans);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}

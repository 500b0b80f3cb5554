/*
 * Shows a bottom-docked dialog that lists earlier transport records as a table, lets the user
 * search and select them, and passes the selected ids to a SelectionListener. newInstance packs
 * the histories, transportType and preselected ids into arguments. initView reads them and, when
 * there is data, setupContent turns each history into a TransportRow through toRow and builds the
 * header and body adapters. Preselected rows start selected with their state locked, so select-all
 * skips them. selectedIds starts empty and grows through select-all and the selected-id event
 * channel. Searching swaps the body adapter's list for filterRows output, while rows keeps the
 * full list.
 */
package com.evdania.ddshop.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdania.ddshop.bean.order.TransportInfoHistory;
import com.evdania.ddshop.databinding.DialogTransportinfoHistoryLayoutBinding;
import com.evdania.ddshop.util.CommonUtils;
import com.evdania.ddshop.view.adapter.order.TableTransportInfoParentAdapter;
import com.evdania.ddshop.view.adapter.order.TableTransportInfoTopAdapter;
import com.evdania.ddshop.view.base.BaseBottomDialogFragment;
import com.hjq.toast.ToastUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xjnyhg.R;

import java.util.ArrayList;
import java.util.List;

import table.TableCell;
import table.TableColumn;
import table.TransportRow;

public class TransportInfoHistoryDialog extends BaseBottomDialogFragment {
    public DialogTransportinfoHistoryLayoutBinding binding;
    public List<TableColumn> columns = new ArrayList<>();
    public TableTransportInfoTopAdapter topAdapter;
    public TableTransportInfoParentAdapter parentAdapter;
    public List<TransportRow> rows = new ArrayList<>();
    /**
     * Set by setupContent when every history's plate number is in preselectedIds, so nothing is
     * left to choose; setupContent and onSearchConfirm then use footer state 0.
     */
    public boolean allPreselected = false;

    public SelectionListener listener;
    public boolean searching = false;
    /**
     * Direction of the next select-all press: false selects, true deselects. onSelectedIdRemoved
     * resets it to false.
     */
    public boolean allSelected = false;
    public boolean hasUserSelection = false;
    public List<TransportInfoHistory> histories = new ArrayList<>();
    /**
     * Ids chosen in this dialog; its size is the shown count and it is what onConfirm receives.
     */
    public ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * Plate numbers passed in as already selected; null when the caller passed null, which
     * isPreselected treats as none.
     */
    public ArrayList<String> preselectedIds = new ArrayList<>();
    /**
     * 0 builds a four-column vehicle table; 1, 2 and 3 build tables keyed by train number, ship
     * name and flight number. Any other value yields no columns or cells.
     */
    public int transportType = 0;

    public interface SelectionListener {
        void onConfirm(List<String> selectedIds);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = (DialogTransportinfoHistoryLayoutBinding) super.binding;
        histories = (List<TransportInfoHistory>) getArguments().getSerializable("histories");
        preselectedIds = getArguments().getStringArrayList("selectedHistoryId");
        transportType = getArguments().getInt("transportType");

        binding.emptyView.setOnClickListener(this::onCloseClick);
        binding.closeLogsImage.setOnClickListener(this::onCancelClick);

        // Each id posted on these two channels updates selectedIds, the count and the footer; both
        // observers are bound to this fragment's lifecycle.
        LiveEventBus.get("refresh_transport_into_selected_history_id", String.class).observe(this, selectedHistoryId -> {
            onSelectedIdAdded(selectedHistoryId);

        });
        LiveEventBus.get("refresh_transport_into_un_selected_history_id", String.class).observe(this, unSelectedHistoryId -> {
            onSelectedIdRemoved(unSelectedHistoryId);
        });
        // Shows 0 at start because selectedIds begins empty; preselected rows are not counted.
        updateSelectedCount();

        binding.keywordsEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon appears only while the input holds text.
                if (TextUtils.isEmpty(editable)) {
                    binding.deleteKeywordImage.setVisibility(View.GONE);
                } else {
                    binding.deleteKeywordImage.setVisibility(View.VISIBLE);
                }
            }
        });
        // Search starts collapsed: the label shows the last keyword and the input stays hidden
        // until the label is tapped.
        binding.keywordsLabel.setVisibility(View.VISIBLE);
        binding.keywordsEditText.setVisibility(View.GONE);
        binding.deleteKeywordImage.setVisibility(View.GONE);

        binding.deleteKeywordImage.setOnClickListener(this::onClearSearchClick);
        binding.keywordsLabel.setOnClickListener(this::showSearchInput);
        binding.searchLayout.setOnClickListener(this::onSearchConfirm);
        binding.selectAllLayout.setOnClickListener(this::toggleSelectAll);
        binding.submitButton.setOnClickListener(this::onConfirmClick);

        binding.searchLayout.setSolid(CommonUtils.getMainColor());
        binding.selectedItemLayout.setSolid(CommonUtils.getMainColor());

        binding.bottomCountText.setTextColor(CommonUtils.getMainColor());
        binding.submitButton.setMSolid(CommonUtils.getMainColor());

        // Without histories no adapter is created, so parentAdapter stays null, which
        // onSearchConfirm checks for.
        if (histories != null && histories.size() > 0) {
            setupContent();
        } else {
            binding.statusView.showNoData();
        }
    }

    /**
     * 点击关键词显示输入框
     */
    private void showSearchInput(View view) {
        binding.keywordsEditText.setVisibility(View.VISIBLE);
        binding.keywordsLabel.setVisibility(View.GONE);
        // The input is seeded with the label's text, which after a search holds the last keyword,
        // so the user edits it rather than starting over.
        binding.keywordsEditText.setText(binding.keywordsLabel.getText().toString());
    }

    /**
     * 搜索按钮点击
     */
    private void onSearchConfirm(View view) {
        // Null until setupContent runs, which happens only when there are histories.
        if (parentAdapter == null) {
            return;
        }
        // A blank keyword ends the search and restores the full rows list; any other keyword
        // filters.
        if (TextUtils.isEmpty(binding.keywordsEditText.getText().toString().trim())) {
            searching = false;
            parentAdapter.setList(rows);
            parentAdapter.notifyDataSetChanged();
            binding.deleteKeywordImage.setVisibility(View.GONE);
            binding.keywordsEditText.setVisibility(View.GONE);
            binding.keywordsLabel.setVisibility(View.VISIBLE);
            binding.keywordsLabel.setText("");

            // After restoring, the footer is 0 when every row was preselected, 1 when selectedIds
            // has as many entries as the shown rows, and 2 otherwise. For example, 5 rows and 5
            // picked ids give 1.
            if (allPreselected) {
                updateFooterState(0);
            } else {
                if (rows.size() > 0 && selectedIds.size() == parentAdapter.getData().size()) {
                    updateFooterState(1);
                } else {
                    updateFooterState(2);
                }
            }

            // Empty hook here; a subclass can override it to react to the list change.
            onDataChanged();
            binding.totalNumberText.setText(String.format("共%s个", String.valueOf(parentAdapter.getData().size())));
        } else {
            searching = true;
            // Filtering uses the trimmed keyword, while the label then shows the untrimmed text.
            filterRows(binding.keywordsEditText.getText().toString().trim());
            binding.keywordsEditText.setVisibility(View.GONE);
            binding.deleteKeywordImage.setVisibility(View.GONE);
            binding.keywordsLabel.setVisibility(View.VISIBLE);
            binding.keywordsLabel.setText(binding.keywordsEditText.getText().toString());
        }
        // A non-empty list replaces any no-result view left by an earlier search.
        if (parentAdapter.getData().size() > 0) {
            binding.statusView.showContent();
        }
    }

    /**
     * 全部选中按钮点击
     */
    private void toggleSelectAll(View view) {
        // Acts only on the rows shown now, so during a search just the matching rows change.
        // Locked, preselected rows are skipped in both directions, and only rows whose flag
        // actually flips add to or remove from selectedIds.
        if (!allSelected) {
            for (int i = 0; i < parentAdapter.getData().size(); i++) {
                if (parentAdapter.getData().get(i).getCanChangeSelectedStatus() && !parentAdapter.getData().get(i).isSelected()) {
                    (parentAdapter.getData().get(i)).setSelected(true);
                    selectedIds.add((parentAdapter.getData().get(i)).getHistoryId());
                }
            }
            allSelected = true;
            updateFooterState(1);
        } else {
            for (int i = 0; i < parentAdapter.getData().size(); i++) {
                if (parentAdapter.getData().get(i).getCanChangeSelectedStatus() && parentAdapter.getData().get(i).isSelected()) {
                    (parentAdapter.getData().get(i)).setSelected(false);
                    selectedIds.remove((parentAdapter.getData().get(i)).getHistoryId());
                }
            }
            allSelected = false;
            updateFooterState(2);
        }

        // Redraws every row, since many selection flags may have changed.
        parentAdapter.notifyDataSetChanged();
        updateSelectedCount();
    }

    /**
     * 确定按钮点击
     */
    private void onConfirmClick(View view) {
        // Passes only while selectedIds holds at least one id. The listener receives selectedIds
        // as it stands.
        if (selectedIds.isEmpty()) {
            ToastUtils.show("至少选择一条数据");
        } else {
            if (listener != null) {
                listener.onConfirm(selectedIds);
                dismiss();
            }
        }
    }

    /**
     * 清空搜索按钮点击
     */
    private void onClearSearchClick(View view) {
        // Clearing the text and then running the search button's handler takes its blank-keyword
        // branch, which restores the full list.
        binding.keywordsEditText.setText("");
        binding.searchLayout.callOnClick();
    }

    /**
     * 过滤rows
     */
    public final void filterRows(String keywords) {
        // Builds a new list so that rows keeps every entry for a later reset.
        List<TransportRow> filteredRows = new ArrayList<>();
        for (TransportRow row : rows) {
            // Joins all of the row's cell values into one string and matches the keyword as a
            // case-sensitive substring, so a match can span cells: values AB and 12 become AB12,
            // which contains B1.
            StringBuffer test = new StringBuffer();

            List<TableCell> cellList = row.getRightDates();

            for (TableCell cell : cellList) {
                test.append(cell.getValue());
            }

            if (test.toString().contains(keywords)) {
                filteredRows.add(row);
            }

        }
        parentAdapter.setList(filteredRows);

        // selectedCount counts only changeable rows that are selected; unchangeCount counts locked
        // rows.
        int selectedCount = 0;
        int unchangeCount = 0;

        if (parentAdapter.getData().size() > 0) {
            binding.statusView.showContent();

            for (TransportRow row : parentAdapter.getData()) {
                if (row.getCanChangeSelectedStatus()) {
                    if (row.isSelected()) {
                        selectedCount++;
                    }
                } else {
                    unchangeCount++;
                }
            }
        } else {
            binding.statusView.showEmpty("抱歉没有搜索到符合条件的数据", R.mipmap.common_search_empty);

        }
        // The footer is 0 when nothing matched or every match is locked, and 1 when every match is
        // a changeable selected row, e.g. 3 of 3. It is 2 otherwise, including a mix of locked and
        // selected rows.
        if (parentAdapter.getData().size() == 0) {
            updateFooterState(0);
        } else {
            if (unchangeCount != 0 && unchangeCount == parentAdapter.getData().size()) {
                updateFooterState(0);
            } else {
                if (selectedCount != 0 && selectedCount == parentAdapter.getData().size()) {
                    updateFooterState(1);
                } else {
                    updateFooterState(2);
                }
            }
        }
        onDataChanged();
        binding.totalNumberText.setText(String.format("共%s个", String.valueOf(parentAdapter.getData().size())));
    }

    /**
     * 选中个数发生变化
     */
    public final void updateSelectedCount() {
        // Counts selectedIds entries, so locked preselected rows are not included.
        binding.bottomCountText.setText(String.format("已选%s个", String.valueOf(selectedIds.size())));
    }

    /**
     * The listener is set on the instance, not in the arguments, so only the three data values
     * travel in the Bundle.
     */
    public static TransportInfoHistoryDialog newInstance(
        int transportType,
        ArrayList<TransportInfoHistory> histories,
        ArrayList<String> selectedHistoryId,
        SelectionListener listener
    ) {
        TransportInfoHistoryDialog dialog = new TransportInfoHistoryDialog();
        Bundle args = new Bundle();
        args.putSerializable("histories", histories);
        args.putInt("transportType", transportType);
        args.putStringArrayList("selectedHistoryId", selectedHistoryId);

        dialog.setListener(listener);
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * 关闭弹窗
     */
    private void onCloseClick(View view) {
        this.dismiss();
    }

    /**
     * 关闭弹窗
     */
    private void onCancelClick(View view) {
        this.dismiss();
    }

    /**
     * 选中id时回调
     */
    private void onSelectedIdAdded(String historyId) {
        // Appends the posted id, then sets footer state 1 once every shown row's id is in
        // selectedIds. With 3 rows shown and 2 of their ids already held, the third id makes 3 of
        // 3; otherwise the footer is left as it was.
        hasUserSelection = true;
        selectedIds.add(historyId);
        updateSelectedCount();
        int shownSelected = 0;
        for (TransportRow row : parentAdapter.getData()) {
            if (selectedIds.contains(row.getHistoryId())) {
                shownSelected++;
            }
        }
        if (shownSelected == parentAdapter.getData().size()) {
            updateFooterState(1);
        }
    }

    /**
     * 取消选中时回调
     */
    private void onSelectedIdRemoved(String historyId) {
        // Removes one occurrence of the id and clears allSelected, so the next select-all press
        // selects again. The footer always drops to state 2.
        if (selectedIds.contains(historyId)) {
            selectedIds.remove(historyId);
        }
        allSelected = false;
        updateSelectedCount();
        updateFooterState(2);
    }

    /**
     * 设置选中状态显示
     */
    public final void updateFooterState(int status) {
        // 1 shows the selected marker and 2 the unselected one. Any other value, passed as 0 when
        // no shown row can be changed, also shows fromListView.
        if (1 == status) {
            binding.selectedItemLayout.setVisibility(View.VISIBLE);
            binding.unselectedItemLayout.setVisibility(View.GONE);
            binding.fromListView.setVisibility(View.GONE);
        } else if (2 == status) {
            binding.selectedItemLayout.setVisibility(View.GONE);
            binding.unselectedItemLayout.setVisibility(View.VISIBLE);
            binding.fromListView.setVisibility(View.GONE);
        } else {
            binding.selectedItemLayout.setVisibility(View.GONE);
            binding.unselectedItemLayout.setVisibility(View.VISIBLE);
            binding.fromListView.setVisibility(View.VISIBLE);
        }

    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * 初始化内容
     */
    public final void setupContent() {
        // Each history becomes one row, whose selected and locked state come from preselectedIds
        // in toRow.
        if (histories != null && histories.size() > 0) {
            for (TransportInfoHistory history : histories) {
                rows.add(toRow(history));
            }
        }

        // Header columns mirror the cells toRow builds for the same type. Type 0 lays its four
        // headers out in one horizontal row; the others use a grid with one span per column.
        if (transportType == 0) {

            columns.add(new TableColumn("车牌号", true));
            columns.add(new TableColumn("司机姓名", false));
            columns.add(new TableColumn("司机电话", false));
            columns.add(new TableColumn("司机身份证", false));

            binding.titleRecycler.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        } else if (1 == transportType) {
            columns.add(new TableColumn("列车编号", true));
            binding.titleRecycler.setLayoutManager(new GridLayoutManager(getContext(), 1));

        } else if (2 == transportType) {
            columns.add(new TableColumn("船名", true));
            columns.add(new TableColumn("箱号", false));

            binding.titleRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));


        } else if (3 == transportType) {
            columns.add(new TableColumn("航班号", true));
            binding.titleRecycler.setLayoutManager(new GridLayoutManager(getContext(), 1));

        }
        topAdapter = new TableTransportInfoTopAdapter(columns, transportType);
        binding.titleRecycler.setAdapter(topAdapter);
        topAdapter.notifyDataSetChanged();

        // 右侧表格数据
        binding.contentRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        parentAdapter = new TableTransportInfoParentAdapter(transportType, 1, binding.titleRecycler);
        parentAdapter.setList(rows);
        binding.contentRecycler.setAdapter(parentAdapter);
        parentAdapter.notifyDataSetChanged();
        if (parentAdapter.getData().size() > 0) {
            binding.statusView.showContent();
            binding.totalNumberText.setText(String.format("共%s个", String.valueOf(rows.size())));
            int selectedCount = 0;
            try {
                // Counts histories whose plate number was preselected; allPreselected is set only
                // when all of them were, e.g. 4 of 4. An exception here is printed and leaves the
                // count where it stopped.
                if (preselectedIds != null && preselectedIds.size() > 0 && histories != null && histories.size() > 0) {
                    for (TransportInfoHistory history : histories) {
                        if (preselectedIds.contains(history.getPlate_number())) {
                            selectedCount++;
                        }
                    }
                    if (selectedCount != 0 && selectedCount == histories.size()) {
                        allPreselected = true;
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (allPreselected) {
                updateFooterState(0);
            } else {
                if (selectedCount == histories.size()) {
                    updateFooterState(1);
                } else {
                    updateFooterState(2);
                }
            }
        } else {
            updateFooterState(0);
            binding.statusView.showEmpty("暂无历史数据", R.mipmap.common_no_transport_info_history);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_transportinfo_history_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            // Docks the window to the bottom and sizes it to match its parent in both directions.
            window.getAttributes().gravity = Gravity.BOTTOM;
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public final TransportRow toRow(TransportInfoHistory history) {
        ArrayList<TableCell> list = new ArrayList<>();
        TransportRow row = new TransportRow("", list);

        // The plate number serves as the row id for every type and is also the value matched
        // against preselectedIds.
        row.setSelected(isPreselected(history.getPlate_number()));
        row.setHistoryId(history.getPlate_number());

        if (transportType == 0) {

            // These cell values are what filterRows searches. Type 2 puts the name field under the
            // container-number column.
            list.add(new TableCell("车牌号", "carNo", true, history.getPlate_number()));
            list.add(new TableCell("司机姓名", "name", false, history.getName()));
            list.add(new TableCell("司机电话", "phone", false, history.getMobile()));
            list.add(new TableCell("司机身份证", "idCardNo", false, history.getId_card()));

        } else if (1 == transportType) {
            list.add(new TableCell("列车编号", "trainNumber", true, history.getPlate_number()));
        } else if (2 == transportType) {
            list.add(new TableCell("船名", "boatName", true, history.getPlate_number()));
            list.add(new TableCell("箱号", "boatNumber", false, history.getName()));


        } else if (3 == transportType) {
            list.add(new TableCell("航班号", "airName", true, history.getPlate_number()));
        }
        // A preselected row starts selected and can't be toggled; any other row starts unselected
        // and can be.
        row.setCanChangeSelectedStatus(!row.isSelected());
        return row;
    }

    /**
     * Called after search changes the shown list; empty here so a subclass can override it.
     */
    public void onDataChanged() {
    }

    /**
     * Returns false when preselectedIds is null or empty.
     */
    public final boolean isPreselected(String plateNumber) {
        if (preselectedIds != null && preselectedIds.size() > 0) {
            return preselectedIds.contains(plateNumber);
        }
        return false;
    }
}

/*
 * Holds one transport row's data. The quantity, selection state and history id can all be changed
 * after construction. selected and canChangeSelectedStatus start as false and historyId as null
 * until they are set.
 */
package table;

import java.util.List;

/**
 * One row of a transport table: the vehicle quantity, its cells, and its selection state in the history list.
 */
public class TransportRow {
    private String carQuantity;
    /**
     * The list is stored as given, not copied, so cell edits made through getRightDates change
     * this row.
     */
    private List<TableCell> rightDates;
    private boolean selected;
    /**
     * Only stored here; callers read and set it to decide whether the selection may change.
     */
    private boolean canChangeSelectedStatus;
    private String historyId;

    public TransportRow(String carQuantity, List<TableCell> rightDates) {
        this.carQuantity = carQuantity;
        this.rightDates = rightDates;
    }

    public String getCarQuantity() {
        return carQuantity;
    }

    public List<TableCell> getRightDates() {
        return rightDates;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean getCanChangeSelectedStatus() {
        return canChangeSelectedStatus;
    }

    public void setCanChangeSelectedStatus(boolean canChangeSelectedStatus) {
        this.canChangeSelectedStatus = canChangeSelectedStatus;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }

    public void setCarQuantity(String carQuantity) {
        this.carQuantity = carQuantity;
    }
}

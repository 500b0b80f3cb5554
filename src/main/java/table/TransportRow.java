package table;

import java.util.List;

/**
 * One row of a transport table: the quantity it carries and its cells.
 */
public class TransportRow {
    private String carQuantity;
    private List<TableCell> rightDates;
    private boolean selected;
    private Boolean canChangeSelectedStatus;
    private String historyId;

    public TransportRow(String carQuantity, List<TableCell> rightDates) {
        this.carQuantity = carQuantity;
        this.rightDates = rightDates;
    }

    public String getCarQuantity() {
        return carQuantity;
    }

    public void setCarQuantity(String carQuantity) {
        this.carQuantity = carQuantity;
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

    public Boolean getCanChangeSelectedStatus() {
        return canChangeSelectedStatus;
    }

    public void setCanChangeSelectedStatus(Boolean canChangeSelectedStatus) {
        this.canChangeSelectedStatus = canChangeSelectedStatus;
    }

    public String getHistoryId() {
        return historyId;
    }

    public void setHistoryId(String historyId) {
        this.historyId = historyId;
    }
}

package table;

/**
 * One cell of a transport table row: its column title (shown as the hint), the key its value is read by,
 * whether the column must be filled, and the value typed or taken from a history record.
 */
public class TableCell {
    private String desc;
    private String type;
    private boolean notNull;
    private String value;

    public TableCell(String desc, String type, boolean notNull, String value) {
        this.desc = desc;
        this.type = type;
        this.notNull = notNull;
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public String getType() {
        return type;
    }

    public boolean isNotNull() {
        return notNull;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
